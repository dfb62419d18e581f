/*
 * Maps this module's layout names to the app's R.layout ids, one constant per layout with no
 * logic. Many names repeat ones in app.databinding.LayoutIds, such as toolbar_common_primary and
 * view_common_loading. Both classes read the same R field for these, so they hold equal values and
 * either can be passed where a layout id is expected.
 */
package app.databinding2;

import belmevo.app.R;

/**
 * Layout ids of this module, under the names its code uses. Each is the app's R.layout id of the
 * same name, so every holder and mapper gives one layout the same value.
 */
public final class LayoutIds {
    /**
     * Private and empty, so the class stays a holder of constants and never gets instances.
     */
    private LayoutIds() {
    }

    /**
     * view_common_recycler_view_with_empty and view_common_recyclerview, further down, are
     * different layouts with different ids despite their similar names.
     */
    public static final int pull_down_loading = R.layout.pull_down_loading;
    public static final int view_common_recycler_view_with_empty = R.layout.view_common_recycler_view_with_empty;
    public static final int view_toast_compat = R.layout.view_toast_compat;
    public static final int view_common_progress = R.layout.view_common_progress;
    public static final int item_common_sticky_header = R.layout.item_common_sticky_header;
    /**
     * Menu item layouts: plain, more, word and popup. MenuIds holds the menu resources themselves,
     * which are a separate resource type from these layouts.
     */
    public static final int menu_item = R.layout.menu_item;
    public static final int menu_item_more = R.layout.menu_item_more;
    public static final int menu_item_word = R.layout.menu_item_word;
    public static final int popup_menu_item = R.layout.popup_menu_item;
    public static final int toolbar_common_primary = R.layout.toolbar_common_primary;
    /**
     * Base screen layouts, plain and full content here and with tab further down, followed by the
     * app bar, search bar and search toolbar layouts.
     */
    public static final int activity_base = R.layout.activity_base;
    public static final int activity_base_full_content = R.layout.activity_base_full_content;
    public static final int appbar_common_surface = R.layout.appbar_common_surface;
    public static final int search_bar = R.layout.search_bar;
    public static final int toolbar_common_search = R.layout.toolbar_common_search;
    public static final int view_common_bottom_navigation = R.layout.view_common_bottom_navigation;
    public static final int view_campaign_floating_entrance = R.layout.view_campaign_floating_entrance;
    public static final int item_common_input = R.layout.item_common_input;
    public static final int item_common_verify = R.layout.item_common_verify;
    public static final int activity_base_with_tab = R.layout.activity_base_with_tab;
    public static final int activity_webview = R.layout.activity_webview;
    public static final int appbar_common_primary = R.layout.appbar_common_primary;
    /**
     * The two d_ dividing lines and view_common_item_dividing_line are three distinct layouts. The
     * trailing numbers are simply part of their names.
     */
    public static final int d_view_common_item_dividing_line_1 = R.layout.d_view_common_item_dividing_line_1;
    public static final int d_view_common_item_dividing_line_16 = R.layout.d_view_common_item_dividing_line_16;
    public static final int item_common_button = R.layout.item_common_button;
    public static final int item_common_extra_margin = R.layout.item_common_extra_margin;
    public static final int item_common_line_count_with_text = R.layout.item_common_line_count_with_text;
    public static final int menu_item_with_circle = R.layout.menu_item_with_circle;
    public static final int progress_item = R.layout.progress_item;
    public static final int view_common_error = R.layout.view_common_error;
    public static final int view_common_item_dividing_line = R.layout.view_common_item_dividing_line;
    public static final int view_common_loading = R.layout.view_common_loading;
    public static final int view_common_recyclerview = R.layout.view_common_recyclerview;
    public static final int view_common_stickylistview = R.layout.view_common_stickylistview;
    public static final int view_common_webview_group = R.layout.view_common_webview_group;
    public static final int view_litb_bottom_bar = R.layout.view_litb_bottom_bar;
    public static final int yq_edit_text = R.layout.yq_edit_text;
}
