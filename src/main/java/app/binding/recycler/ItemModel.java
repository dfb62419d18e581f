/*
 * Entry from which the binding adapters read a layout type and the data to bind.
 */
package app.binding.recycler;

/**
 * 使用此adapter的item data,包括类型和data
 */
public class ItemModel {

	/**
	 * view type,同时作为布局的layout id
	 */
	public final int viewType;

	/**
	 * item对应的data,在binder里bind的时候会用到
	 */
	private Object data;

	/**
	 * Unchecked cast: a wrong type fails only where the caller uses the result.
	 */
	public <O> O getData() {
		//noinspection unchecked
		return (O) data;
	}

	public ItemModel(int viewType) {
		this(viewType, null);
	}

	public ItemModel(int viewType, Object data) {
		this.viewType = viewType;
		this.data = data;
	}
}
