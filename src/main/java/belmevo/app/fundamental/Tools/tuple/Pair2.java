package belmevo.app.fundamental.Tools.tuple;

/**
 * Immutable holder of two values; the fields are final, but the referenced objects are not
 * copied.
 */
public class Pair2<X,Y> {
	public final X first;
	public final Y second;

	public Pair2(X first, Y second) {
		this.first = first;
		this.second = second;
	}

	public static <X, Y> Pair2<X, Y> of(X xValue, Y yValue) {
		return new Pair2<X, Y>(xValue, yValue);
	}

	public static <X, Y> Pair2<X, Y> create(X xValue, Y yValue) {
		return new Pair2<X, Y>(xValue, yValue);
	}

	public static <X, Y> Pair2<X, Y> pairWith(X xValue, Y yValue) {
		return new Pair2<X, Y>(xValue, yValue);
	}

	public X getFirst() {
		return first;
	}

	public Y getSecond() {
		return second;
	}
}
