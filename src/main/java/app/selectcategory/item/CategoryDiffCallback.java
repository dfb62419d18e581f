/*
 * Tells RecyclerView's DiffUtil how two lists of ItemModel rows differ, judging only rows whose
 * data is a CategoryItem. Every other pair counts as the same item with changed contents, so it is
 * always rebound.
 */
package app.selectcategory.item;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.binding.recycler.ItemModel;

/**
 * 比较两个list中元素的差异
 */
public class CategoryDiffCallback extends DiffUtil.Callback {
    private List<ItemModel> oldItems;
    private List<ItemModel> newItems;

    public CategoryDiffCallback(List<ItemModel> oldItems, List<ItemModel> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldItems.get(oldItemPosition).getData();
        Object newItem = newItems.get(newItemPosition).getData();
        //父Item依靠selected属性判断是否相同
        if (oldItem instanceof CategoryItem && newItem instanceof CategoryItem) {
            // Identity here is the selected flag, not the name: old (selected, "A") against new
            // (not selected, "A") is a different item, so DiffUtil removes and inserts it.
            return ((CategoryItem) oldItem).isSelected() == ((CategoryItem) newItem).isSelected();
        }
        return true;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldItems.get(oldItemPosition).getData();
        Object newItem = newItems.get(newItemPosition).getData();

        if (oldItem instanceof CategoryItem && newItem instanceof CategoryItem) {
            // Reached only when the selected flags already match, so equal names leave nothing to
            // redraw.
            return ((CategoryItem) oldItem).getName().equals(((CategoryItem) newItem).getName());
        }

        return false;
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }
}
