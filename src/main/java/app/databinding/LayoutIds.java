/*
 * Maps the names the user screens' code uses to layout resource ids. There is one public static
 * final int per layout, each copied from the R.layout field of the same name, and no logic or
 * state beyond these constants. A caller can pass one to an inflater or compare it against a view
 * type and gets exactly what the R field would give. Names that also appear in
 * app.databinding2.LayoutIds read the same R field, so both classes give one layout one value.
 */
package app.databinding;

import belmevo.app.R;

/**
 * Layout ids of the user screens, under the names their code uses. Each is the app's R.layout id
 * of the same name, so every holder and mapper gives one layout the same value.
 */
public final class LayoutIds {
    /**
     * Private and empty, and the class is final, so it serves only as a holder of constants and
     * can never be instantiated or given instance state.
     */
    private LayoutIds() {
    }

    /**
     * Each line reads the R field whose name matches its own. Renaming a layout file removes that
     * R field, and this line then fails to compile until the name here changes too.
     */
    public static final int activity_base_full_content = R.layout.activity_base_full_content;
    public static final int activity_webview = R.layout.activity_webview;
    public static final int activity_main_user_entrance = R.layout.activity_main_user_entrance;
    /**
     * Rows of the user center list, one layout per kind of row (login, no login, normal, progress,
     * setting, title), with the shared extra-margin row first. Each is its own resource, so the
     * ids differ and a list can tell row kinds apart by value.
     */
    public static final int item_common_extra_margin = R.layout.item_common_extra_margin;
    public static final int item_user_center_login = R.layout.item_user_center_login;
    public static final int item_user_center_no_login = R.layout.item_user_center_no_login;
    public static final int item_user_center_normal = R.layout.item_user_center_normal;
    public static final int item_user_center_progress = R.layout.item_user_center_progress;
    public static final int item_user_center_setting = R.layout.item_user_center_setting;
    public static final int item_user_center_title = R.layout.item_user_center_title;
    public static final int item_user_entrance_oauth = R.layout.item_user_entrance_oauth;
    public static final int menu_item_with_circle = R.layout.menu_item_with_circle;
    public static final int page_user_center = R.layout.page_user_center;
    public static final int toolbar_common_primary = R.layout.toolbar_common_primary;
    /**
     * The plain dividing line and the two d_ variants ending in 1 and 16 are three separate
     * layouts with three separate ids. Choose by full name, since the suffix is simply part of the
     * resource name.
     */
    public static final int view_common_item_dividing_line = R.layout.view_common_item_dividing_line;
    public static final int d_view_common_item_dividing_line_1 = R.layout.d_view_common_item_dividing_line_1;
    public static final int view_common_recyclerview = R.layout.view_common_recyclerview;
    public static final int view_common_loading = R.layout.view_common_loading;
    /**
     * Membership plan and payment rows: plan member, line count with text, rights line, plan
     * title, member instruction, then the payment method title, method and renew rows.
     */
    public static final int item_user_plans_member = R.layout.item_user_plans_member;
    public static final int item_common_line_count_with_text = R.layout.item_common_line_count_with_text;
    public static final int item_common_rights_line = R.layout.item_common_rights_line;
    public static final int item_user_plan_title = R.layout.item_user_plan_title;
    public static final int item_member_instruction = R.layout.item_member_instruction;
    public static final int item_pay_method_title = R.layout.item_pay_method_title;
    public static final int item_pay_method = R.layout.item_pay_method;
    public static final int item_pay_method_renew = R.layout.item_pay_method_renew;
    /**
     * Pieces placed inside other screens: a progress view, the verification view and a
     * dialog-style toolbar.
     */
    public static final int view_common_progress = R.layout.view_common_progress;
    public static final int verification_view = R.layout.verification_view;
    public static final int dialog_style_toolbar = R.layout.dialog_style_toolbar;
    /**
     * Sign-in and account screens. Login and the first sign-up step come here; profile, password,
     * language, email check and sign-up information screens follow after the settings rows.
     */
    public static final int activity_login = R.layout.activity_login;
    public static final int activity_sign_up_first = R.layout.activity_sign_up_first;
    /**
     * Settings list rows. Some are split by shape (title, one line, two lines) and some by purpose
     * (push, hide deals, appearance, translate language).
     */
    public static final int item_setting_title = R.layout.item_setting_title;
    public static final int item_setting_one_line = R.layout.item_setting_one_line;
    public static final int item_setting_two_line = R.layout.item_setting_two_line;
    public static final int item_setting_push = R.layout.item_setting_push;
    public static final int item_setting_hide_deals = R.layout.item_setting_hide_deals;
    public static final int setting_item_appearance = R.layout.setting_item_appearance;
    public static final int setting_item_translate_language = R.layout.setting_item_translate_language;
    public static final int activity_user_information = R.layout.activity_user_information;
    public static final int activity_user_change_password = R.layout.activity_user_change_password;
    public static final int activity_app_language_item = R.layout.activity_app_language_item;
    public static final int activity_translate_language_item = R.layout.activity_translate_language_item;
    public static final int activity_forget_password = R.layout.activity_forget_password;
    public static final int activity_check_verification = R.layout.activity_check_verification;
    public static final int activity_reset_password = R.layout.activity_reset_password;
    public static final int activity_sign_up_information = R.layout.activity_sign_up_information;
    public static final int activity_user_check_modify_email_code = R.layout.activity_user_check_modify_email_code;
    public static final int activity_check_new_email = R.layout.activity_check_new_email;
    /**
     * Pages of the email tracking flow: the main page with its item layout, then the input and
     * verify pages.
     */
    public static final int page_user_track_email_main = R.layout.page_user_track_email_main;
    public static final int item_user_track_email_main = R.layout.item_user_track_email_main;
    public static final int page_user_track_email_input = R.layout.page_user_track_email_input;
    public static final int page_user_track_email_verify = R.layout.page_user_track_email_verify;
    /**
     * Social binding and country selection screens with their row layouts. The country list has
     * separate layouts for a normal item, a section title and a search result, plus its own search
     * screen.
     */
    public static final int activity_user_social_binding = R.layout.activity_user_social_binding;
    public static final int activity_user_social_binding_item = R.layout.activity_user_social_binding_item;
    public static final int activity_user_country = R.layout.activity_user_country;
    public static final int activity_user_country_item = R.layout.activity_user_country_item;
    public static final int activity_user_country_item_title = R.layout.activity_user_country_item_title;
    public static final int activity_user_country_search_item = R.layout.activity_user_country_search_item;
    public static final int activity_country_search = R.layout.activity_country_search;
    public static final int d_view_common_item_dividing_line_16 = R.layout.d_view_common_item_dividing_line_16;
    public static final int appbar_common_primary = R.layout.appbar_common_primary;
    /**
     * Message list and message detail. The detail screen has separate layouts for its title,
     * creation time, dividing line and web view items, each with its own id.
     */
    public static final int activity_message_main = R.layout.activity_message_main;
    public static final int activity_message_item = R.layout.activity_message_item;
    public static final int progress_item = R.layout.progress_item;
    public static final int activity_message_detail_main = R.layout.activity_message_detail_main;
    public static final int activity_message_detail_item = R.layout.activity_message_detail_item;
    public static final int message_detail_item_title_view = R.layout.message_detail_item_title_view;
    public static final int message_detail_item_create_time_view = R.layout.message_detail_item_create_time_view;
    public static final int message_detail_item_dividing_line = R.layout.message_detail_item_dividing_line;
    public static final int message_detail_item_webviwe_view = R.layout.message_detail_item_webviwe_view;
    public static final int toolbar_dhl = R.layout.toolbar_dhl;
    public static final int page_dhl_web = R.layout.page_dhl_web;
    /**
     * Remaining user screens and rows: the authorize page, help and user information rows, the
     * dialog_pay_callback dialog, the member top row, a bottom bar and the surface app bar.
     */
    public static final int page_user_authorize = R.layout.page_user_authorize;
    public static final int activity_help_item = R.layout.activity_help_item;
    public static final int activity_user_information_item = R.layout.activity_user_information_item;
    public static final int dialog_pay_callback = R.layout.dialog_pay_callback;
    public static final int item_user_member_top = R.layout.item_user_member_top;
    public static final int view_dhl_bottom_bar = R.layout.view_dhl_bottom_bar;
    public static final int appbar_common_surface = R.layout.appbar_common_surface;
}
