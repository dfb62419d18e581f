/*
 * Feeds ItemModels to a ListView, inflating each row from the item's viewType and binding it with
 * the BaseBinder registered for that type, whose FieldBinder is tracked per row root.
 */
package app.binding.listview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.binding.recycler.ItemModel;
import app.tracking.util.log.Logger;

public class BindingListAdapter extends BaseAdapter {

	private final List<ItemModel> items = new ArrayList<>();
	private final Map<Integer, BaseBinder> binders = new HashMap<>();
	/**
	 * Kept in registration order; getItemViewType returns an index into this list, since ListView
	 * needs types from 0 to getViewTypeCount() - 1. Registering a type twice lists it twice.
	 */
	private final List<Integer> viewTypes = new ArrayList<>();
	/**
	 * The binder of each row view's current item, released when the row is reused for another.
	 */
	private final Map<View, FieldBinder> rowObservers = new HashMap<>();

	/**
	 * When Logger.isDebug() is true, replacing a type's binder with a different instance throws;
	 * otherwise the later binder wins.
	 */
	public void registerBinder(int viewType, BaseBinder binder) {
		if (Logger.isDebug()) {
			if (binders.get(viewType) != null && binders.get(viewType) != binder) {
				throw new AssertionError("不允许对已存在viewBinding的layout重新覆盖新的viewBinding");
			}
		}
		binders.put(viewType, binder);
		viewTypes.add(viewType);
	}

	public List<? extends ItemModel> getItems() {
		return items;
	}

	public void setItems(List<? extends ItemModel> newItems) {
		this.items.clear();
		this.items.addAll(newItems);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		int viewType = items.get(position).viewType;
		// An unregistered type gives -1.
		return viewTypes.indexOf(viewType);
	}

	@Override
	public int getViewTypeCount() {
		return viewTypes.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemModel itemModel = items.get(position);

		ViewDataBinding binding;
		if (convertView != null) {
			// A recycled row is a binding root, so its existing binding is reused instead of
			// inflating a new one.
			binding = DataBindingUtil.getBinding(convertView);
		} else {
			binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), itemModel.viewType, parent, false);
		}

		// A reused row still carries the bindings of its previous item. They must be released
		// before binding the new one.
		FieldBinder observer = rowObservers.get(binding.getRoot());
		if (observer != null) {
			observer.unbind();
		}
		//noinspection unchecked
		rowObservers.put(binding.getRoot(), binders.get(itemModel.viewType).bind(itemModel.getData(), binding));
		return binding.getRoot();
	}
}
