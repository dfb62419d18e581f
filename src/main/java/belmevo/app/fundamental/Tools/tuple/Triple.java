/*
 * Immutable holder of three values of independent types; of is a static factory that infers the
 * type arguments, and the getters return the public fields.
 */
package belmevo.app.fundamental.Tools.tuple;

public class Triple<X,Y,Z> {
	public final X first;
	public final Y second;
	public final Z third;

	public Triple(X first, Y second, Z third) {
		this.first = first;
		this.second = second;
		this.third = third;
	}

	public static <X, Y, Z> Triple<X, Y, Z> of(X xValue, Y yValue, Z zValue) {
		return new Triple<X, Y, Z>(xValue, yValue, zValue);
	}

	public X getFirst() {
		return first;
	}

	public Y getSecond() {
		return second;
	}

	public Z getThird() {
		return third;
	}
}
