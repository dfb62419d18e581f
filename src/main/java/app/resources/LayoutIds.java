/*
 * Gathers the R.layout ids of the layouts named below into one holder of int constants, with no
 * methods and no state beyond the fields. Reading a field gives exactly the R.layout value of the
 * same name, so an id taken from here and one taken from R.layout for the same layout compare
 * equal.
 */
package app.resources;

import belmevo.app.R;

/**
 * Layout ids of the track screens, under the names their code uses. Each is the app's R.layout id
 * of the same name, so every holder and mapper gives one layout the same value. Only layouts that
 * exist are listed; whoever adds a layout a caller names adds its field here.
 */
public final class LayoutIds {
    /**
     * Private, so the class serves only as a namespace for constants and no code can create an
     * instance.
     */
    private LayoutIds() {
    }

    /**
     * Also declared in app.jallerel.binding.LayoutIds from the same R field, so this layout has
     * one id in both holders.
     */
    public static final int appbar_common_surface = R.layout.appbar_common_surface;
    /**
     * Every field follows this pattern: the name must equal the layout's resource name, because
     * the right side reads R.layout by that name, and a renamed or removed resource stops this
     * line from compiling.
     */
    public static final int appwidget_onetrack_layout = R.layout.appwidget_onetrack_layout;
    public static final int item_common_extra_margin = R.layout.item_common_extra_margin;
    public static final int item_common_track_no = R.layout.item_common_track_no;
    public static final int item_common_track_no_loading = R.layout.item_common_track_no_loading;
    public static final int item_track_advanced_filter_btn = R.layout.item_track_advanced_filter_btn;
    public static final int item_track_advanced_filter_carrier = R.layout.item_track_advanced_filter_carrier;
    public static final int item_track_advanced_filter_status = R.layout.item_track_advanced_filter_status;
    public static final int item_track_edit = R.layout.item_track_edit;
    public static final int item_track_edit_memo_category = R.layout.item_track_edit_memo_category;
    /**
     * The fields sharing the item_track_main prefix sit together here, but a field's value does
     * not depend on its position, so the order carries no meaning.
     */
    public static final int item_track_main = R.layout.item_track_main;
    public static final int item_track_main_content = R.layout.item_track_main_content;
    public static final int item_track_main_empty = R.layout.item_track_main_empty;
    public static final int item_track_main_filter = R.layout.item_track_main_filter;
    public static final int item_track_main_filter_content = R.layout.item_track_main_filter_content;
    public static final int item_track_package_status_dialog = R.layout.item_track_package_status_dialog;
    public static final int item_track_select_category_child = R.layout.item_track_select_category_child;
    public static final int item_track_select_category_parent = R.layout.item_track_select_category_parent;
    /**
     * For example, a caller that checks whether an id equals LayoutIds.page_track_main gets true
     * for R.layout.page_track_main, because this field is initialised from that field.
     */
    public static final int page_track_main = R.layout.page_track_main;
    public static final int page_track_select_category = R.layout.page_track_select_category;
    public static final int tab_track_main_nos = R.layout.tab_track_main_nos;
    public static final int toolbar_track_main = R.layout.toolbar_track_main;
    public static final int view_common_bottom_navigation = R.layout.view_common_bottom_navigation;
    public static final int view_common_recyclerview = R.layout.view_common_recyclerview;
    public static final int view_track_main_donate = R.layout.view_track_main_donate;
    public static final int view_track_main_rate_us = R.layout.view_track_main_rate_us;
    /**
     * From here on the fields are not sorted by name, so finding a layout means searching the
     * whole list.
     */
    public static final int activity_track_input = R.layout.activity_track_input;
    /**
     * The name keeps the resource's own form, including the trailing digit, and changing it here
     * without changing the resource breaks the R reference.
     */
    public static final int d_view_common_item_dividing_line_1 = R.layout.d_view_common_item_dividing_line_1;
    public static final int dialog_copy_track_no = R.layout.dialog_copy_track_no;
    public static final int dialog_track_result = R.layout.dialog_track_result;
    public static final int fragment_captcha_dialog = R.layout.fragment_captcha_dialog;
    public static final int item_common_select_view = R.layout.item_common_select_view;
    public static final int item_track_additional_info_dialog = R.layout.item_track_additional_info_dialog;
    public static final int item_track_carrier_select_carrier = R.layout.item_track_carrier_select_carrier;
    public static final int item_track_carrier_select_express = R.layout.item_track_carrier_select_express;
    /**
     * The item_track_result_ group runs to item_track_result_title, and page_track_result with its
     * item variants comes after it.
     */
    public static final int item_track_result_banner_entrance = R.layout.item_track_result_banner_entrance;
    public static final int item_track_result_bing = R.layout.item_track_result_bing;
    public static final int item_track_result_common_memo_wrap = R.layout.item_track_result_common_memo_wrap;
    public static final int item_track_result_error_content = R.layout.item_track_result_error_content;
    public static final int item_track_result_error_title = R.layout.item_track_result_error_title;
    public static final int item_track_result_event = R.layout.item_track_result_event;
    public static final int item_track_result_extra_margin = R.layout.item_track_result_extra_margin;
    public static final int item_track_result_function_button = R.layout.item_track_result_function_button;
    public static final int item_track_result_info_state_refresh = R.layout.item_track_result_info_state_refresh;
    public static final int item_track_result_initial_carrier_tag = R.layout.item_track_result_initial_carrier_tag;
    public static final int item_track_result_initial_carrier_tag_group = R.layout.item_track_result_initial_carrier_tag_group;
    public static final int item_track_result_locations = R.layout.item_track_result_locations;
    public static final int item_track_result_package_state_tips = R.layout.item_track_result_package_state_tips;
    public static final int item_track_result_select_carrier = R.layout.item_track_result_select_carrier;
    public static final int item_track_result_title = R.layout.item_track_result_title;
    /**
     * This field and view_common_edit_memo further down are two separate resources, so they have
     * two ids even though both names contain edit_memo.
     */
    public static final int page_track_edit_memo = R.layout.page_track_edit_memo;
    public static final int page_track_result = R.layout.page_track_result;
    public static final int page_track_result_item = R.layout.page_track_result_item;
    public static final int page_track_result_loading_item = R.layout.page_track_result_loading_item;
    public static final int page_track_result_normal_item = R.layout.page_track_result_normal_item;
    public static final int view_campaign_floating_entrance = R.layout.view_campaign_floating_entrance;
    public static final int view_common_edit_memo = R.layout.view_common_edit_memo;
    /**
     * activity_code and the three code_*_screen fields are separate resources, and each one is
     * copied on its own line.
     */
    public static final int activity_code = R.layout.activity_code;
    public static final int code_barcode_screen = R.layout.code_barcode_screen;
    public static final int code_main_screen = R.layout.code_main_screen;
    public static final int code_qrcode_screen = R.layout.code_qrcode_screen;
    /**
     * activity_base_full_content and activity_base_with_tab, three lines apart, are different ids,
     * and using the wrong one inflates the other layout.
     */
    public static final int activity_base_full_content = R.layout.activity_base_full_content;
    public static final int toolbar_common_primary = R.layout.toolbar_common_primary;
    public static final int content_input_scan = R.layout.content_input_scan;
    public static final int activity_base_with_tab = R.layout.activity_base_with_tab;
    public static final int dialog_carrier_report = R.layout.dialog_carrier_report;
    /**
     * The name is copied from the resource exactly as it is spelled, so any rename must be made in
     * the resource and here together, or the R reference no longer resolves.
     */
    public static final int item_track_search_cateogry = R.layout.item_track_search_cateogry;
    public static final int item_track_search_category_title = R.layout.item_track_search_category_title;
    public static final int item_track_search_category_group = R.layout.item_track_search_category_group;
    public static final int item_track_search_category_margin = R.layout.item_track_search_category_margin;
    public static final int item_track_search_result_add_track_no = R.layout.item_track_search_result_add_track_no;
    public static final int item_track_search_result_title = R.layout.item_track_search_result_title;
    public static final int item_track_search_result_track_no = R.layout.item_track_search_result_track_no;
    public static final int item_track_search_package_title = R.layout.item_track_search_package_title;
    public static final int item_track_search_small_track_no = R.layout.item_track_search_small_track_no;
    public static final int item_track_search_add_track_no = R.layout.item_track_search_add_track_no;
    public static final int item_track_search_package_margin = R.layout.item_track_search_package_margin;
    /**
     * These item_track_carrier_select_* fields complete the set that begins with the carrier and
     * express rows above, and both parts read R.layout the same way.
     */
    public static final int item_track_carrier_select_auto = R.layout.item_track_carrier_select_auto;
    public static final int item_track_carrier_select_tips = R.layout.item_track_carrier_select_tips;
    public static final int item_track_carrier_select_title = R.layout.item_track_carrier_select_title;
    public static final int item_track_carrier_select_unknown = R.layout.item_track_carrier_select_unknown;
    public static final int page_carrier_search_content = R.layout.page_carrier_search_content;
    /**
     * A new layout that a caller names can go anywhere in this list, using the same pattern:
     * public static final int with the R.layout field of the same name.
     */
    public static final int item_track_select_platform_type = R.layout.item_track_select_platform_type;
}
