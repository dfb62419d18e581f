package app.databinding2;

import belmevo.app.R;

/**
 * Layout ids of this module, under the names its code uses. Each is the app's R.layout id of the
 * same name, so every holder and mapper gives one layout the same value.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int pull_down_loading = R.layout.pull_down_loading;
    public static final int view_common_recycler_view_with_empty = R.layout.view_common_recycler_view_with_empty;
    public static final int view_toast_compat = R.layout.view_toast_compat;
    public static final int view_common_progress = R.layout.view_common_progress;
    public static final int item_common_sticky_header = R.layout.item_common_sticky_header;
    public static final int menu_item = R.layout.menu_item;
    public static final int menu_item_more = R.layout.menu_item_more;
    public static final int menu_item_word = R.layout.menu_item_word;
    public static final int popup_menu_item = R.layout.popup_menu_item;
}
