/*
 * Recycler adapter whose setItems dispatches fine-grained DiffUtil updates, with item identity and
 * content judged by the registered binders through BindingDiffCallback.
 */
package app.binding.recycler;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.binding.recycler.diff.BindingDiffCallback;

public class DiffingRecyclerAdapter extends BindingRecyclerAdapter {
	@Override
	protected DiffUtil.DiffResult calculateDiff(List<ItemModel> oldList, List<ItemModel> newList) {
		BindingDiffCallback callback = new BindingDiffCallback(oldList, newList, getBinders());
		return DiffUtil.calculateDiff(callback);
	}
}
