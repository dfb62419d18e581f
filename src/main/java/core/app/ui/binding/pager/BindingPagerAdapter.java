/*
 * Drives a ViewPager from a list of PageItems. setItems replaces the list and notifies the pager.
 * instantiateItem inflates the item's layout with data binding and passes item.data and the
 * binding to the binder registered under that same layout id. destroyItem unbinds that page and
 * removes its view. Each page object is a Page that pairs the root view with the FieldBinder that
 * bind returned, and both isViewFromObject and destroyItem rely on that pair. Binders must be
 * registered before the pager asks for a page.
 */
package core.app.ui.binding.pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.binding.BaseBinder;
import app.binding.FieldBinder;

/**
 * Pager adapter over {@link PageItem}s: each page inflates its item's layout and binds it with the
 * binder registered for that layout; a destroyed page is unbound.
 */
public class BindingPagerAdapter extends PagerAdapter {
    /**
     * Keyed by layout id; registering a second binder for the same id replaces the first.
     */
    private final Map<Integer, BaseBinder> binders = new HashMap<>();
    private final List<PageItem> items = new ArrayList<>();

    public void registerBinding(int layoutId, BaseBinder binder) {
        binders.put(layoutId, binder);
    }

    public void setItems(List<PageItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).title;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object instantiateItem(ViewGroup container, int position) {
        PageItem item = items.get(position);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), item.layoutId, container, false);
        // If no binder is registered for this layout, get returns null and this call throws
        // NullPointerException.
        FieldBinder fieldBinder = binders.get(item.layoutId).bind(item.data, binding);
        container.addView(binding.getRoot());
        // The FieldBinder is kept here so destroyItem can unbind the same instance when the page
        // goes.
        return new Page(binding.getRoot(), fieldBinder);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Page page = (Page) object;
        page.fieldBinder.unbind();
        container.removeView(page.view);
    }

    /**
     * Every page is built again from the items after a change, so a removed item's page goes.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Page) object).view == view;
    }

    private static class Page {
        final View view;
        final FieldBinder fieldBinder;

        Page(View view, FieldBinder fieldBinder) {
            this.view = view;
            this.fieldBinder = fieldBinder;
        }
    }
}
