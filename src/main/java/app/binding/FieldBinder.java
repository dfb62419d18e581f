/*
 * Groups cleanup actions for reactions to ObservableField and SingleUIEvent sources so that one
 * unbind call releases them all. The bindN, bindOneField and bindList methods read the current
 * values, call the mapper once, then register one change listener on all sources. When any source
 * changes, that listener unbinds the nested FieldBinders the mapper last returned and calls the
 * mapper again with every source's new value. Nested binders thus form a tree that unbind tears
 * down from the top, and an owning BaseBinder drops this instance from its set.
 */
package app.binding;

import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.SingleUIEvent;

/**
 * 用来解放用来观察field以及绑定视图的模板代码的工具类
 */
public class FieldBinder {
	private final BaseBinder owner;
	/**
	 * Filled by bindSources with one Runnable per source; each one detaches the listener and
	 * unbinds the current nested binders.
	 */
	private Set<Runnable> disposers = new HashSet<>();

	/**
	 * Without an owner, unbind only runs the disposers.
	 */
	public FieldBinder() {
		this(null);
	}

	FieldBinder(BaseBinder owner) {
		this.owner = owner;
	}

	@Deprecated
	public interface BiAction<T1, T2> {
		void accept(T1 t1, T2 t2);
	}

	@Deprecated
	public interface Action1<T> {
		void call(T t);
	}

	/**
	 * The returned array holds nested binders made for these values; they are unbound on the next
	 * change or at unbind, and null means none.
	 */
	public interface Mapper1<T> {
		FieldBinder[] call(T value);
	}

	public interface ListMapper {
		FieldBinder[] map(List<Object> values);
	}

	public interface Mapper4<T1, T2, T3, T4> {
		FieldBinder[] map(T1 value1, T2 value2, T3 value3, T4 value4);
	}

	public interface Mapper3<T1, T2, T3> {
		FieldBinder[] map(T1 value1, T2 value2, T3 value3);
	}

	public interface Mapper2<T1, T2> {
		FieldBinder[] map(T1 value1, T2 value2);
	}

	public void addDisposer(Runnable disposer) {
		disposers.add(disposer);
	}

	/**
	 * Reads the values before binding, so the first mapper result reflects current state; the
	 * listener later calls the mapper with all four values whenever any one field changes.
	 */
	public <T1, T2, T3, T4> void bind4(ObservableField<T1> o1, ObservableField<T2> o2, ObservableField<T3> o3,
			ObservableField<T4> o4, final Mapper4<T1, T2, T3, T4> mapper) {
		T1 value1 = o1.get();
		T2 value2 = o2.get();
		T3 value3 = o3.get();
		T4 value4 = o4.get();

		FieldBinder[] observers = mapper.map(value1, value2, value3, value4);
		bindFields(new ValuesMapper() {
			@Override
			public FieldBinder[] map(Object[] values) {
				// The unchecked casts rely on values keeping the o1 to o4 order that was passed to
				// bindFields.
				return mapper.map((T1) values[0], (T2) values[1], (T3) values[2], (T4) values[3]);
			}
		}, observers, o1, o2, o3, o4);
	}

	public <T1, T2, T3> void bind3(ObservableField<T1> o1, ObservableField<T2> o2, ObservableField<T3> o3,
			final Mapper3<T1, T2, T3> mapper) {
		T1 value1 = o1.get();
		T2 value2 = o2.get();
		T3 value3 = o3.get();

		FieldBinder[] observers = mapper.map(value1, value2, value3);
		bindFields(new ValuesMapper() {
			@Override
			public FieldBinder[] map(Object[] values) {
				return mapper.map((T1) values[0], (T2) values[1], (T3) values[2]);
			}
		}, observers, o1, o2, o3);
	}

	public <T1, T2> void bind2(ObservableField<T1> o1, ObservableField<T2> o2, final Mapper2<T1, T2> mapper) {
		T1 value1 = o1.get();
		T2 value2 = o2.get();

		FieldBinder[] observers = mapper.map(value1, value2);
		bindFields(new ValuesMapper() {
			@Override
			public FieldBinder[] map(Object[] values) {
				return mapper.map((T1) values[0], (T2) values[1]);
			}
		}, observers, o1, o2);
	}

	/**
	 * The action runs now and on each change; it returns no binders, so nothing is released
	 * between calls.
	 */
	@Deprecated
	public <T1, T2> void bindAndInvoke2(ObservableField<T1> o1, ObservableField<T2> o2, BiAction<T1, T2> action) {
		T1 value1 = o1.get();
		T2 value2 = o2.get();

		action.accept(value1, value2);

		bindFields2Action(o1, o2, action);
	}

	public <T1> void bindOneField(ObservableField<T1> o1, final Mapper1<T1> mapper) {
		T1 value1 = o1.get();

		FieldBinder[] observers = mapper.call(value1);
		bindFields(new ValuesMapper() {
			@Override
			public FieldBinder[] map(Object[] values) {
				return mapper.call((T1) values[0]);
			}
		}, observers, o1);
	}

	@Deprecated
	public <T> void bindAndInvoke1(ObservableField<T> o, Action1<T> action) {
		T value = o.get();
		action.call(value);

		bindFieldAction1(o, action);
	}

	/**
	 * values and fs follow the order of fields, so the mapper sees the same order on change; an
	 * empty list runs the mapper once and registers no listener.
	 */
	public void bindList(List<ObservableField> fields, final ListMapper mapper) {

		List<Object> values = new ArrayList<>();
		for (ObservableField field : fields) {
			values.add(field.get());
		}
		ObservableField[] fs = new ObservableField[fields.size()];
		fields.toArray(fs);

		FieldBinder[] binders = mapper.map(values);

		bindFields(new ValuesMapper() {
			@Override
			public FieldBinder[] map(Object[] values) {
				return mapper.map(Arrays.asList(values));
			}
		}, binders, fs);
	}

	/**
	 * 不再推荐,请优先使用bind2
	 */
	@Deprecated
	public <T1, T2> void bindFields2Action(ObservableField<T1> o1, ObservableField<T2> o2, final BiAction<T1, T2> action) {
		bindFields(new ValuesMapper() {
			@Override
			public FieldBinder[] map(Object[] values) {
				action.accept((T1) values[0], (T2) values[1]);
				return null;
			}
		}, null, o1, o2);
	}

	/**
	 * 不再推荐,请优先使用bindOneField
	 */
	@Deprecated
	public <T1> void bindFieldAction1(ObservableField<T1> o1, final Action1<T1> action) {
		bindFields(new ValuesMapper() {
			@Override
			public FieldBinder[] map(Object[] values) {
				action.call((T1) values[0]);
				return null;
			}
		}, null, o1);
	}

	/**
	 * 绑定事件,只在事件触发时调用mapper,绑定时不立即调用
	 */
	public <T1> void bindEvent(SingleUIEvent<T1> event, final Mapper1<T1> mapper) {
		// Null initial binders: the mapper first runs on the event's first change, and that change
		// has nothing to release.
		bindEventMapped(event, mapper, null);
	}

	private <T1> void bindEventMapped(SingleUIEvent<T1> event, final Mapper1<T1> mapper, final FieldBinder[] binders) {
		//noinspection unchecked
		bindEvents(new ValuesMapper() {
			@Override
			public FieldBinder[] map(Object[] values) {
				return mapper.call((T1) values[0]);
			}
		}, binders, event);
	}

	private void bindEvents(ValuesMapper mapper, FieldBinder[] binders, final SingleUIEvent... events) {
		bindSources(mapper, binders, new CollectionUtils2.Converter<SingleUIEvent, Object>() {
			@Override
			public Object convert(SingleUIEvent o) {
				return o.get();
			}
		}, events);
	}

	private void bindFields(ValuesMapper mapper, FieldBinder[] binders, ObservableField... observableFields) {
		bindSources(mapper, binders, new CollectionUtils2.Converter<ObservableField, Object>() {
			@Override
			public Object convert(ObservableField o) {
				return o.get();
			}
		}, observableFields);
	}

	/**
	 * E为源对象类型<br/>
	 * 在其变化的时候,解除当前的绑定,并把所有源的新值交给mapper,由mapper返回新的绑定
	 */
	private <E extends androidx.databinding.BaseObservable> void bindSources(final ValuesMapper mapper, final FieldBinder[] initialBinders, final CollectionUtils2.Converter<E, Object> converter, final E... sources) {
		// One listener is shared by all sources. For bind2(a, b, m) with m(a0, b0) returning [x]:
		// when b becomes b1, x.unbind() runs, then m(a0, b1) is called and its result replaces
		// [x].
		final ChangeListener listener = new ChangeListener() {
			//当前的绑定,在每次数据回调里更新
			FieldBinder[] currentBinders = initialBinders;

			@Override
			public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
				//解除当前的绑定
				refresh();
				//转换下数据后通过mapper拿到最新的绑定
				Object[] newValues = CollectionUtils2.mapArray(sources, converter);
				currentBinders = mapper.map(newValues);
			}

			/**
			 * 解除当前的绑定
			 */
			@Override
			void refresh() {
				// Null when no initial binders were given or the mapper last returned null, as the
				// action-style mappers always do.
				if (currentBinders != null) {
					applyValues(currentBinders);
				}
			}
		};
		// The same listener instance goes on every source, with a disposer per source to take it
		// off again.
		for (final androidx.databinding.BaseObservable sender : sources) {
			sender.addOnPropertyChangedCallback(listener);
			addDisposer(new Runnable() {
				@Override
				public void run() {
					sender.removeOnPropertyChangedCallback(listener);
					listener.refresh();
				}
			});
		}
	}

	/**
	 * 值变化监听,并提供解除当前绑定的方法
	 */
	private abstract class ChangeListener extends androidx.databinding.Observable.OnPropertyChangedCallback {
		/**
		 * 解除当前的绑定
		 */
		abstract void refresh();
	}

	private interface ValuesMapper {
		FieldBinder[] map(Object[] values);
	}


	/**
	 * Unbinds each binder of the array; the index is unused.
	 */
	private void applyValues(FieldBinder[] binders) {
		CollectionUtils2.forEachIndexed(binders, new CollectionUtils2.IndexedConsumer<FieldBinder>() {
			@Override
			public void accept(FieldBinder splashScreenBinder, int index) {
				splashScreenBinder.unbind();
			}
		});
	}

	/**
	 * Leaves the owner first, then runs every disposer. Disposers are not cleared, so calling
	 * unbind again runs them again.
	 */
	public void unbind() {
		if (owner != null) {
			owner.unbind(this);
		}
		for (Runnable disposer : disposers) {
			disposer.run();
		}
	}

}
