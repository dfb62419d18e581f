/*
 * Implemented by a binder so BindingDiffCallback can match and compare its items' data.
 */
package app.binding.recycler.diff;

public interface DiffComparator<T> {
	/**
	 * 判断2个item本质上是不是同一个东西/逻辑上的同一个对象
	 */
	boolean areItemsTheSame(T oldData, T newData);

	/**
	 * 判断2个item的内容是否相同
	 */
	boolean areContentsTheSame(T oldData, T newData);
}
