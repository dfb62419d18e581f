/*
 * Adapter for the sticky-header country list that also serves as a section indexer for fast
 * scrolling. Rows come from the shared items list and are inflated through data binding, with the
 * layout id doubling as the view type. Headers are grouped by the first character of each row's
 * name and rendered as TitleItem bindings. Section lookups read the position and letter arrays
 * passed in as given.
 */
package belmevo.app.ui.user.usercountry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.databinding.BR;
import app.databinding.LayoutIds;
import belmevo.app.ui.user.usercountry.databinding.ActivityUserCountryItemTitleBinding;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class UserCountryAdapter extends BaseAdapter implements StickyListHeadersAdapter, SectionIndexer {
    private List<Object> items;
    private LayoutInflater inflater;
    private int[] sectionPositions;
    private Character[] sectionLetters;

    public UserCountryAdapter(Context context, List<Object> items, int[] sectionPositions, Character[] sectionLetters) {
        this.items = items;
        this.sectionPositions = sectionPositions;
        this.sectionLetters = sectionLetters;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getHeaderView(int position, View view, ViewGroup parent) {
        TitleViewHolder holder;
        if (view == null) {
            holder = new TitleViewHolder();
            holder.binding = ActivityUserCountryItemTitleBinding.inflate(inflater);
            view = holder.binding.getRoot();
            view.setTag(holder);
        } else {
            holder = (TitleViewHolder) view.getTag();
        }
        // A new TitleItem is built on every call from the row's name, which buildItems sets to the
        // section letter.
        TitleItem item = new TitleItem(((CountryItem) items.get(position)).getName());
        holder.bind(item);
        return view;
    }

    @Override
    public long getHeaderId(int position) {
        // Rows whose names start with the same character share one header, whose id is that
        // character's code, so 'A' gives 65. A null name throws NullPointerException and an empty
        // one StringIndexOutOfBoundsException.
        return ((CountryItem) items.get(position)).getName().charAt(0);
    }

    public static class TitleViewHolder {
        public ActivityUserCountryItemTitleBinding binding;

        public void bind(TitleItem item) {
            binding.setItem(item);
        }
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
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the layout resource id itself, which getView passes straight to
        // DataBindingUtil.inflate. Objects that are neither entries nor titles get the
        // dividing-line layout.
        Object item = items.get(position);
        if (item instanceof CountryEntry) {
            return LayoutIds.activity_user_country_item;
        } else if (item instanceof TitleItem) {
            return LayoutIds.activity_user_country_item_title;
        }
        return LayoutIds.d_view_common_item_dividing_line_16;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Clamps the index into range: with positions {0, 5, 9}, index 7 becomes 2 and returns 9,
        // and index -1 returns 0. An empty array returns 0.
        if (sectionPositions.length == 0) {
            return 0;
        }
        if (sectionIndex >= sectionPositions.length) {
            sectionIndex = sectionPositions.length - 1;
        } else if (sectionIndex < 0) {
            sectionIndex = 0;
        }
        return sectionPositions[sectionIndex];
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the last section whose start is at or before position. With {0, 5, 9}, position
        // 6 stops at i = 2 and returns 1, position 12 falls through to 2, and a negative position
        // returns -1.
        for (int i = 0; i < sectionPositions.length; i++) {
            if (position < sectionPositions[i]) {
                return i - 1;
            }
        }
        return sectionPositions.length - 1;
    }

    @Override
    public Object[] getSections() {
        return sectionLetters;
    }

    public static class ItemViewHolder {
        public ViewDataBinding binding;
        public int viewType;

        public void bind(Object item) {
            binding.setVariable(BR.item, item);
            // Flushes the binding at once so a recycled view does not briefly show the previous
            // item's values.
            binding.executePendingBindings();
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ItemViewHolder holder;
        // A recycled view is reused only when its cached view type matches this row's; otherwise a
        // binding for this row's layout is inflated.
        if(view == null || ((ItemViewHolder)view.getTag()).viewType != this.getItemViewType(position)) {
            holder = new ItemViewHolder();
            holder.binding = DataBindingUtil.inflate(inflater, this.getItemViewType(position), parent, false);
            holder.viewType = this.getItemViewType(position);
            view = holder.binding.getRoot();
            view.setTag(holder);
        } else {
            holder = (ItemViewHolder) view.getTag();
        }
        holder.bind(items.get(position));
        return view;
    }
}
