/*
 * Holds int identifiers as named constants, grouped by prefix, with no behaviour and no instances.
 * Most constants receive their value in the declaration, which makes them compile-time constants
 * that the Java compiler copies into every class reading them. Five are blank finals that get
 * their value in the static block, so readers load them from this class at run time, and the first
 * such read triggers its initialization.
 */
package app.databinding;

/**
 * Final and never instantiated, so it serves only as a namespace for these constants.
 */
final public class StringRes {

    /**
     * Blank final: Java requires exactly one assignment before class initialization ends, which
     * the static block provides. Because it is not a constant expression, it cannot be used as a
     * switch case label or an annotation argument, though a changed value reaches readers without
     * recompiling them.
     */
    public static final int copyright_url;
    public static final int privacy_url;
    public static final int licensing_url;
    public static final int about_us_url;
    /**
     * Constant expression: its number is copied into each compiled caller, so changing it here
     * leaves callers that are already compiled holding the old value until they are rebuilt.
     */
    public static final int package_status_url = 2131755148;
    public static final int tracking_status_url = 2131755159;
    /**
     * Nothing in the class checks that values are distinct; a new entry needs a number not already
     * in use, or two names become indistinguishable to any code that compares by value.
     */
    public static final int app_name = 2131755038;
    public static final int vk_send = 2131755165;
    public static final int vk_name = 2131755161;
    public static final int vk_new_message_text = 2131755162;
    public static final int vk_new_post_settings = 2131755163;
    public static final int vk_retry = 2131755164;
    public static final int vk_enter_captcha_text = 2131755160;
    public static final int facebook_app_id = 2131755094;
    public static final int google_clinet_id = 2131755100;
    public static final int location = 2131755109;
    public static final int tencent_app_id = 2131755158;
    public static final int wechat_app_id = 2131755166;
    public static final int alipay_app_id = 2131755037;

    /**
     * Fields are grouped by purpose rather than sorted by value, so a new constant can go near
     * related names without any effect on behaviour.
     */
    public static final int chip_text = 2131755044;
    public static final int icon_content_description = 2131755104;
    public static final int status_bar_notification_info_overflow = 2131755157;

    /**
     * Each field is public static final, so any class can read these values but none can reassign
     * them at run time.
     */
    public static final int icon_font_carrier = 2131755106;

    public static final int icon_font_17 = 2131755105;

    /**
     * Both path_password names here have related entries further down, in the block that starts
     * with the abc constants; the spacing in the file has no effect on values.
     */
    public static final int path_password_eye = 2131755150;
    public static final int path_password_strike_through = 2131755153;

    /**
     * Constants in this run use the abc prefix and are written with literals, so switch statements
     * elsewhere may use them as case labels.
     */
    public static final int abc_action_bar_home_description = 2131755008;
    public static final int abc_action_bar_up_description = 2131755009;
    /**
     * Declared blank amid literal neighbours and assigned at the bottom of the class, so unlike
     * them it is not inlined, cannot be a case label, and reading it triggers initialization of
     * StringRes.
     */
    public static final int abc_action_menu_overflow_description;
    public static final int abc_action_mode_done = 2131755011;
    public static final int abc_activity_chooser_view_see_all = 2131755012;
    public static final int abc_activitychooserview_choose_application = 2131755013;
    public static final int abc_capital_off = 2131755014;
    public static final int abc_capital_on = 2131755015;
    public static final int abc_menu_alt_shortcut_label = 2131755016;
    public static final int abc_menu_ctrl_shortcut_label = 2131755017;
    public static final int abc_menu_delete_shortcut_label = 2131755018;
    public static final int abc_menu_enter_shortcut_label = 2131755019;
    public static final int abc_menu_function_shortcut_label = 2131755020;
    public static final int abc_menu_meta_shortcut_label = 2131755021;
    public static final int abc_menu_shift_shortcut_label = 2131755022;
    public static final int abc_menu_space_shortcut_label = 2131755023;
    public static final int abc_menu_sym_shortcut_label = 2131755024;
    public static final int abc_prepend_shortcut_label = 2131755025;
    public static final int abc_search_hint = 2131755026;
    public static final int abc_searchview_description_clear = 2131755027;
    public static final int abc_searchview_description_query = 2131755028;
    public static final int abc_searchview_description_search = 2131755029;
    public static final int abc_searchview_description_submit = 2131755030;
    public static final int abc_searchview_description_voice = 2131755031;
    public static final int abc_shareactionprovider_share_with = 2131755032;
    public static final int abc_shareactionprovider_share_with_application = 2131755033;
    public static final int abc_toolbar_collapse_description = 2131755034;
    /**
     * Names from here on drop the abc prefix; their values still sit in the same numeric range,
     * and nothing in the code depends on that range.
     */
    public static final int appbar_scrolling_view_behavior = 2131755039;
    public static final int bottom_sheet_behavior = 2131755040;
    public static final int character_counter_content_description = 2131755041;
    public static final int character_counter_overflowed_content_description = 2131755042;
    public static final int character_counter_pattern = 2131755043;
    public static final int clear_text_end_icon_content_description = 2131755045;
    public static final int error_icon_content_description = 2131755090;
    public static final int exposed_dropdown_menu_content_description = 2131755091;
    public static final int fab_transformation_scrim_behavior = 2131755092;
    public static final int fab_transformation_sheet_behavior = 2131755093;
    public static final int hide_bottom_view_on_scroll_behavior = 2131755103;
    public static final int item_view_role_description = 2131755107;
    public static final int material_slider_range_end = 2131755110;
    public static final int material_slider_range_start = 2131755111;
    public static final int password_toggle_content_description = 2131755149;
    public static final int path_password_eye_mask_strike_through = 2131755151;
    public static final int path_password_eye_mask_visible = 2131755152;
    public static final int search_menu_title = 2131755156;
    /**
     * The com_facebook block keeps the prefix as given; the class holds these numbers and does
     * nothing with them itself.
     */
    public static final int com_facebook_device_auth_instructions = 2131755047;
    public static final int com_facebook_image_download_unknown_error = 2131755048;
    public static final int com_facebook_internet_permission_error_message = 2131755049;
    public static final int com_facebook_internet_permission_error_title = 2131755050;
    public static final int com_facebook_like_button_liked = 2131755051;
    public static final int com_facebook_like_button_not_liked = 2131755052;
    public static final int com_facebook_loading = 2131755053;
    public static final int com_facebook_loginview_cancel_action = 2131755054;
    public static final int com_facebook_loginview_log_in_button = 2131755055;
    public static final int com_facebook_loginview_log_in_button_continue = 2131755056;
    public static final int com_facebook_loginview_log_in_button_long = 2131755057;
    public static final int com_facebook_loginview_log_out_action = 2131755058;
    public static final int com_facebook_loginview_log_out_button = 2131755059;
    public static final int com_facebook_loginview_logged_in_as = 2131755060;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131755061;
    public static final int com_facebook_send_button_text = 2131755062;
    public static final int com_facebook_share_button_text = 2131755063;
    public static final int com_facebook_smart_device_instructions = 2131755064;
    public static final int com_facebook_smart_device_instructions_or = 2131755065;
    public static final int com_facebook_smart_login_confirmation_cancel = 2131755066;
    public static final int com_facebook_smart_login_confirmation_continue_as = 2131755067;
    public static final int com_facebook_smart_login_confirmation_title = 2131755068;
    public static final int com_facebook_tooltip_default = 2131755069;
    /**
     * Every common_ entry below is a plain literal constant like its neighbours, so moving or
     * renaming one affects only code that names it.
     */
    public static final int common_google_play_services_enable_button = 2131755070;
    public static final int common_google_play_services_enable_text = 2131755071;
    public static final int common_google_play_services_enable_title = 2131755072;
    public static final int common_google_play_services_install_button = 2131755073;
    public static final int common_google_play_services_install_text = 2131755074;
    public static final int common_google_play_services_install_title = 2131755075;
    public static final int common_google_play_services_notification_channel_name = 2131755076;
    public static final int common_google_play_services_notification_ticker = 2131755077;
    public static final int common_google_play_services_unknown_issue = 2131755078;
    public static final int common_google_play_services_unsupported_text = 2131755079;
    public static final int common_google_play_services_update_button = 2131755080;
    public static final int common_google_play_services_update_text = 2131755081;
    public static final int common_google_play_services_update_title = 2131755082;
    public static final int common_google_play_services_updating_text = 2131755083;
    public static final int common_google_play_services_wear_update_text = 2131755084;
    public static final int common_open_on_phone = 2131755085;
    public static final int common_signin_button_text = 2131755086;
    public static final int common_signin_button_text_long = 2131755087;
    /**
     * A lone messenger entry sits between the common_ and mtrl blocks; position in the file has no
     * effect on values.
     */
    public static final int messenger_send_button_text = 2131755112;
    /**
     * The mtrl run continues to the end of the field list, and each entry is initialized in its
     * declaration.
     */
    public static final int mtrl_badge_numberless_content_description = 2131755113;
    public static final int mtrl_chip_close_icon_content_description = 2131755114;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131755115;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131755116;
    public static final int mtrl_picker_a11y_next_month = 2131755117;
    public static final int mtrl_picker_a11y_prev_month = 2131755118;
    public static final int mtrl_picker_announce_current_selection = 2131755119;
    public static final int mtrl_picker_cancel = 2131755120;
    public static final int mtrl_picker_confirm = 2131755121;
    public static final int mtrl_picker_date_header_selected = 2131755122;
    public static final int mtrl_picker_date_header_title = 2131755123;
    public static final int mtrl_picker_date_header_unselected = 2131755124;
    public static final int mtrl_picker_day_of_week_column_header = 2131755125;
    public static final int mtrl_picker_invalid_format = 2131755126;
    public static final int mtrl_picker_invalid_format_example = 2131755127;
    public static final int mtrl_picker_invalid_format_use = 2131755128;
    public static final int mtrl_picker_invalid_range = 2131755129;
    public static final int mtrl_picker_navigate_to_year_description = 2131755130;
    public static final int mtrl_picker_out_of_range = 2131755131;
    public static final int mtrl_picker_range_header_only_end_selected = 2131755132;
    public static final int mtrl_picker_range_header_only_start_selected = 2131755133;
    public static final int mtrl_picker_range_header_selected = 2131755134;
    public static final int mtrl_picker_range_header_title = 2131755135;
    public static final int mtrl_picker_range_header_unselected = 2131755136;
    public static final int mtrl_picker_save = 2131755137;
    public static final int mtrl_picker_text_input_date_hint = 2131755138;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131755139;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131755140;
    public static final int mtrl_picker_text_input_day_abbr = 2131755141;
    public static final int mtrl_picker_text_input_month_abbr = 2131755142;
    public static final int mtrl_picker_text_input_year_abbr = 2131755143;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131755144;
    public static final int mtrl_picker_toggle_to_day_selection = 2131755145;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131755146;
    public static final int mtrl_picker_toggle_to_year_selection = 2131755147;

    static {
        // Runs once, when the class is first initialized; dropping any of these assignments is a
        // compile error because each blank final must be definitely assigned here, and assigning
        // one twice is also rejected.
        abc_action_menu_overflow_description = 2131755010;
        about_us_url = 2131755035;
        copyright_url = 2131755088;
        licensing_url = 2131755108;
        privacy_url = 2131755154;
    }

    /**
     * Private and empty, so no instance can be created and all access goes through the static
     * fields.
     */
    private StringRes() {
    }

}
