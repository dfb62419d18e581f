/*
 * Compares old and new ItemModel lists for DiffUtil. Items of different types never match.
 * Same-type items are judged by the binder registered for that type if it implements
 * DiffComparator, and count as different otherwise, so DiffUtil reports them as removals and
 * insertions.
 */
package app.binding.recycler.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Map;

import app.binding.BaseBinder;
import app.binding.recycler.ItemModel;

public class BindingDiffCallback extends DiffUtil.Callback {
	/**
	 * In DiffingRecyclerAdapter this is a copy taken from getBinders when the diff starts.
	 */
	private final Map<Integer, BaseBinder> binders;
	private List<ItemModel> oldItems;
	private List<ItemModel> newItems;

	public BindingDiffCallback(List<ItemModel> oldList, List<ItemModel> newList, Map<Integer, BaseBinder> binders) {
		this.oldItems = oldList;
		this.newItems = newList;
		this.binders = binders;
	}

	@Override
	public int getOldListSize() {
		return oldItems.size();
	}

	@Override
	public int getNewListSize() {
		return newItems.size();
	}

	/**
	 * 类型相同时,由binder判断2个item是否代表同一个对象
	 */
	@Override
	public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
		ItemModel oldItemModel = oldItems.get(oldItemPosition);
		ItemModel newItemModel = newItems.get(newItemPosition);

		if (oldItemModel.viewType != newItemModel.viewType) {
			return false;
		}
		//noinspection unchecked
		BaseBinder binder = binders.get(oldItemModel.viewType);
		if (binder instanceof DiffComparator) {
			return ((DiffComparator) binder).areItemsTheSame(oldItemModel.getData(), newItemModel.getData());
		}
		return false;
	}


	/**
	 * 类型相同时,由binder判断2个item内容是否相同
	 */
	@Override
	public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
		ItemModel oldItemModel = oldItems.get(oldItemPosition);
		ItemModel newItemModel = newItems.get(newItemPosition);

		if (oldItemModel.viewType != newItemModel.viewType) {
			return false;
		}
		//noinspection unchecked
		BaseBinder binder = binders.get(oldItemModel.viewType);
		if (binder instanceof DiffComparator) {
			return ((DiffComparator) binder).areContentsTheSame(oldItemModel.getData(), newItemModel.getData());
		}
		// DiffUtil asks this only for pairs that areItemsTheSame accepted, so with no comparator
		// this fallback is not reached during a diff.
		return false;
	}
}
