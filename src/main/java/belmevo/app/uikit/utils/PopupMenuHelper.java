/*
 * Shows a modal ListPopupWindow of menu items anchored to a view. Both show methods funnel into
 * showMenuWithOffsets. That method wraps the caller's listener so a tap dismisses the popup before
 * reporting the item id. It then sizes the popup to its widest row by measuring every row
 * off-screen. Rows are inflated from a data-binding layout that receives a title, an optional
 * subtitle and a click handler for each position.
 */
package belmevo.app.uikit.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.databinding.DataBindingUtil;

import java.util.List;

import app.databinding2.binding.PopupMenuItemBinding;

import belmevo.app.uikit.widget.menu.MenuHelper;

@SuppressWarnings("WeakerAccess")
public class PopupMenuHelper {

    public static void showMenu(View parent, List<PopupMenuItem> items, MenuHelper.OnMenuItemClickListener listener) {
        showMenuAt(parent, items, listener, Gravity.END);
    }

    public static void showMenuAt(View parent, List<PopupMenuItem> items, MenuHelper.OnMenuItemClickListener listener, int gravity) {
        // A negative offset equal to the anchor's height moves the list up so it overlaps the
        // anchor rather than dropping below it. For example, a 48px anchor gives a yOffset of -48.
        int yOffset = -parent.getHeight();
        showMenuWithOffsets(parent, items, listener, gravity, 0, yOffset);
    }

    public static void showMenuWithOffsets(View parent, final List<PopupMenuItem> items, final MenuHelper.OnMenuItemClickListener listener,
                                           int gravity, int xOffset, int yOffset) {
        final Context context = parent.getContext();
        final ListPopupWindow popWindow = new ListPopupWindow(context);
        // The adapter receives this wrapper instead of the caller's listener, so every row click
        // closes the popup as well as reporting the id.
        PopupMenuAdapter adapter = new PopupMenuAdapter(items, new MenuHelper.OnMenuItemClickListener() {
            @Override
            public void onItemClick(int itemId) {
                // The popup is dismissed before the caller's listener runs, so the listener can
                // open another popup or screen without this one still showing.
                popWindow.dismiss();
                listener.onItemClick(itemId);
            }
        });
        popWindow.setAdapter(adapter);
        popWindow.setAnchorView(parent);
        // The content width is the widest row's natural width. An empty item list yields 0.
        int contentWidth = measureAdapterWidth(adapter, context);
        popWindow.setContentWidth(contentWidth);
        popWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setDropDownGravity(gravity);
        popWindow.setHorizontalOffset(xOffset);
        popWindow.setVerticalOffset(yOffset);
        // Modal makes the popup take input focus from the current window while it is shown.
        popWindow.setModal(true);
        popWindow.show();

    }

    private static int measureAdapterWidth(PopupMenuAdapter adapter, Context context) {
        // Under UNSPECIFIED the size part of the spec is ignored, so 0 here does not limit the row
        // and each row reports its natural width.
        final int maxWidth = 0;
        // Make a fake parent to imitate how many pixels the menu should expand out for an item
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.UNSPECIFIED);

        FrameLayout mMeasureParent = new FrameLayout(context);//随便找个父布局

        int maxMenuWidth = 0;
        View itemView = null;
        for (int i = 0; i < adapter.getCount(); i++) {
            // The previous row is passed back as convertView, so a single view is reused and
            // rebound for every measurement instead of inflating one per item.
            itemView = adapter.getView(i, itemView, mMeasureParent);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);

            final int itemWidth = itemView.getMeasuredWidth();
            if (itemWidth > maxMenuWidth) {
                maxMenuWidth = itemWidth;
            }
        }

        return maxMenuWidth;
    }

    /**
     * Adapter that binds each PopupMenuItem to a row and forwards row clicks, with the item's id,
     * to the listener it was given.
     */
    private static class PopupMenuAdapter extends BaseAdapter {

        public List<PopupMenuItem> items;
        private MenuHelper.OnMenuItemClickListener listener;

        PopupMenuAdapter(List<PopupMenuItem> items, MenuHelper.OnMenuItemClickListener listener) {
            this.items = items;
            this.listener = listener;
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
            // Returns the menu item's own id, not its position.
            return items.get(position).id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PopupMenuItemBinding binding;
            View rootView;
            if (convertView == null) {
                binding = PopupMenuItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                rootView = binding.getRoot();
            } else {
                // A recycled row carries its binding, which is recovered from the view instead of
                // inflating again.
                binding = DataBindingUtil.getBinding(convertView);
                rootView = convertView;
            }
            final PopupMenuItem item = items.get(position);
            if (binding == null) {//应该不会发生
                return rootView;
            }
            binding.setSubtitle(item.subtitle);
            binding.setTitle(item.title);
            // A new listener is made on every bind and captures this position's item, so a
            // recycled row reports the id of the item it now shows.
            binding.setOnItemClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item.id);
                }
            });
            // Applies the bound title and subtitle immediately instead of on the next frame, so
            // measureAdapterWidth measures the row with its text in place.
            binding.executePendingBindings();
            return rootView;
        }
    }

    /**
     * Immutable menu entry. id is the value handed to the click listener.
     */
    public static class PopupMenuItem {

        final public int id;
        final public String title;
        final public String subtitle;

        public PopupMenuItem(int id, String title) {
            // The two-argument form leaves subtitle null.
            this(id, null, title);
        }

        /**
         * Note the argument order: the subtitle comes before the title.
         */
        public PopupMenuItem(int id, String subTile, String title) {
            this.id = id;
            this.subtitle = subTile;
            this.title = title;
        }
    }

}
