/*
 * RecyclerView adapter that binds each ItemModel with the BaseBinder registered for its viewType
 * and stores the resulting FieldBinder on the holder. A holder's old FieldBinder is unbound before
 * rebinding and on recycling, so a row stops reacting to its previous item. setItems notifies
 * through a DiffUtil result when calculateDiff gives one, and with a full refresh otherwise.
 */
package app.binding.recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.tracking.util.log.Logger;

public class BindingRecyclerAdapter extends RecyclerView.Adapter<BindingViewHolder> {

	private final List<ItemModel> items = new ArrayList<>();
	private final Map<Integer, BaseBinder> binders;

	public BindingRecyclerAdapter() {
		binders = new HashMap<>();
		binders.clear();
		// Runs inside the constructor, before subclass fields are initialised, so overrides should
		// only fill the given map.
		onRegisterBinders(binders);
	}

	/**
	 * The given map is used as is, so later registrations also change the caller's map.
	 */
	public BindingRecyclerAdapter(Map<Integer, BaseBinder> binders) {
		this.binders = binders;
		onRegisterBinders(binders);
	}

	/**
	 * 注册类型和显示的UI对应
	 */
	protected void onRegisterBinders(Map<Integer, BaseBinder> binders) {

	}

	public void registerBinder(int viewType, BaseBinder binder) {
		if (Logger.isDebug()) {
			if (binders.get(viewType) != null && binders.get(viewType) != binder) {
				throw new AssertionError("不允许对已存在viewBinding的layout重新覆盖新的viewBinding");
			}
		}
		binders.put(viewType, binder);
	}

	public BaseBinder getBinder(int viewType) {
		return binders.get(viewType);
	}

	public Map<Integer, BaseBinder> getBinders() {
		// Returns a copy; editing it does not change this adapter.
		return new HashMap<>(binders);
	}

	@Override
	public void onBindViewHolder(BindingViewHolder holder, int position) {
		FieldBinder observer = holder.getObserver();
		if (observer != null) {
			observer.unbind();
		}

		ItemModel item = items.get(position);
		//noinspection unchecked
		holder.setObserver(binders.get(item.viewType).bind(item.getData(), holder.getBinding()));
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Returns the raw viewType, which is also the layout that onCreateViewHolder inflates.
		return items.get(position).viewType;
	}

	@Override
	public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new BindingViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
	}

	@Override
	public void onViewRecycled(BindingViewHolder holder) {
		FieldBinder observer = holder.getObserver();
		if (observer != null) {
			observer.unbind();
		}
	}

	public void setItems(List<ItemModel> newItems) {
		// Copied before clearing because the diff needs the old contents.
		List<ItemModel> oldList = new ArrayList<>(this.items);
		items.clear();
		items.addAll(newItems);

		DiffUtil.DiffResult result = calculateDiff(oldList, newItems);
		if (result == null) {
			notifyDataSetChanged();
		} else {
			result.dispatchUpdatesTo(this);
		}
	}

	protected DiffUtil.DiffResult calculateDiff(List<ItemModel> oldList, List<ItemModel> newList) {
		return null;
	}

}
