/*
 * Holds integer resource ids as public static final int fields, read by name from other code. Most
 * fields are hexadecimal literals listed in ascending name order, and their values also rise in
 * that order, with gaps between some neighbours. Those literals are compile-time constants, so
 * javac copies each value into every class that reads it. Four fields take their value from
 * belmevo.app.R.drawable instead, and transparent_drawable is a blank final set by the static
 * initializer at the end. Apart from these values the class keeps no state, and its fields need no
 * call order.
 */
package app.databinding2;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated, and every field is a static int. A new field should go in its name position so
 * that the ascending name and value order of the literals holds.
 */
public final class DrawableIds {
    /**
     * Declaring this empty private constructor stops the compiler from adding a public default
     * one. Nothing inside the class calls it, so no instance is ever created here.
     */
    private DrawableIds(){}

    /**
     * A literal id like this one is a constant variable, so reads elsewhere are replaced at
     * compile time by the number itself. Editing a value here does not change callers that are
     * already compiled until they are rebuilt. As a worked number, 0x7f070006 is 2131165190 in
     * decimal, the form a logged int shows. Every literal here begins with 0x7f, so the sign bit
     * is clear and each value is a positive int.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;

    /**
     * Consecutive literals often differ by one, as 0x7f070006 to 0x7f070007 here, but the sequence
     * has holes further down. An id must therefore never be derived from a neighbour by adding an
     * offset.
     */
    public static final int abc_action_bar_item_background_material = 0x7f070007;

    public static final int abc_btn_borderless_material = 0x7f070008;

    public static final int abc_btn_check_material = 0x7f070009;

    public static final int abc_btn_check_material_anim = 0x7f07000a;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;

    public static final int abc_btn_colored_material = 0x7f07000d;

    public static final int abc_btn_default_mtrl_shape = 0x7f07000e;

    public static final int abc_btn_radio_material = 0x7f07000f;

    public static final int abc_btn_radio_material_anim = 0x7f070010;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;

    public static final int abc_cab_background_internal_bg = 0x7f070015;

    public static final int abc_cab_background_top_material = 0x7f070016;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;

    public static final int abc_control_background_material = 0x7f070018;

    public static final int abc_dialog_material_background = 0x7f070019;

    public static final int abc_edit_text_material = 0x7f07001a;

    public static final int abc_ic_ab_back_material = 0x7f07001b;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;

    public static final int abc_ic_clear_material = 0x7f07001d;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;

    public static final int abc_ic_go_search_api_material = 0x7f07001f;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;

    public static final int abc_ic_menu_overflow_material = 0x7f070022;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;

    public static final int abc_ic_search_api_material = 0x7f070026;

    public static final int abc_ic_star_black_16dp = 0x7f070027;

    public static final int abc_ic_star_black_36dp = 0x7f070028;

    public static final int abc_ic_star_black_48dp = 0x7f070029;

    public static final int abc_ic_star_half_black_16dp = 0x7f07002a;

    public static final int abc_ic_star_half_black_36dp = 0x7f07002b;

    public static final int abc_ic_star_half_black_48dp = 0x7f07002c;

    public static final int abc_ic_voice_search_api_material = 0x7f07002d;

    public static final int abc_item_background_holo_dark = 0x7f07002e;

    public static final int abc_item_background_holo_light = 0x7f07002f;

    public static final int abc_list_divider_material = 0x7f070030;

    public static final int abc_list_divider_mtrl_alpha = 0x7f070031;

    public static final int abc_list_focused_holo = 0x7f070032;

    public static final int abc_list_longpressed_holo = 0x7f070033;

    public static final int abc_list_pressed_holo_dark = 0x7f070034;

    public static final int abc_list_pressed_holo_light = 0x7f070035;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070036;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f070037;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f070038;

    public static final int abc_list_selector_disabled_holo_light = 0x7f070039;

    public static final int abc_list_selector_holo_dark = 0x7f07003a;

    public static final int abc_list_selector_holo_light = 0x7f07003b;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003c;

    public static final int abc_popup_background_mtrl_mult = 0x7f07003d;

    public static final int abc_ratingbar_indicator_material = 0x7f07003e;

    public static final int abc_ratingbar_material = 0x7f07003f;

    public static final int abc_ratingbar_small_material = 0x7f070040;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070041;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070042;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070043;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070044;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070045;

    public static final int abc_seekbar_thumb_material = 0x7f070046;

    public static final int abc_seekbar_tick_mark_material = 0x7f070047;

    public static final int abc_seekbar_track_material = 0x7f070048;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f070049;

    public static final int abc_spinner_textfield_background_material = 0x7f07004a;

    public static final int abc_switch_thumb_material = 0x7f07004b;

    public static final int abc_switch_track_mtrl_alpha = 0x7f07004c;

    public static final int abc_tab_indicator_material = 0x7f07004d;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004e;

    public static final int abc_text_cursor_material = 0x7f07004f;

    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070050;

    public static final int abc_text_select_handle_left_mtrl_light = 0x7f070051;

    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070052;

    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070053;

    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070054;

    public static final int abc_text_select_handle_right_mtrl_light = 0x7f070055;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070056;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f070057;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070058;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070059;

    public static final int abc_textfield_search_material = 0x7f07005a;

    public static final int abc_vector_test = 0x7f07005b;

    public static final int appwidget_background = 0x7f07005c;

    /**
     * The field above holds 0x7f07005c and this one holds 0x7f07005e, so 0x7f07005d belongs to no
     * field in this class. A reverse lookup by value finds nothing for it.
     */
    public static final int appwidget_preview = 0x7f07005e;

    public static final int avd_hide_password = 0x7f07005f;

    public static final int avd_show_password = 0x7f070060;

    public static final int bg_toolbar_shadow_dark = 0x7f070061;

    /**
     * The value jumps from 0x7f070061 to 0x7f070066. The field name is kept exactly as spelled,
     * since every reader refers to it by that spelling.
     */
    public static final int bga_refresh_loding = 0x7f070066;

    public static final int btn_checkbox_checked_mtrl = 0x7f070068;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070069;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f07006a;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07006b;

    public static final int btn_press_dark = 0x7f07006c;

    public static final int btn_radio_off_mtrl = 0x7f07006d;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f07006e;

    public static final int btn_radio_on_mtrl = 0x7f07006f;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070070;

    /**
     * The value skips 0x7f070071 after btn_radio_on_to_off_mtrl_animation's 0x7f070070.
     */
    public static final int campaign_floating_entrance_close = 0x7f070072;

    public static final int campaign_popup_entrance_close = 0x7f070073;

    public static final int chip_drawable_default = 0x7f070074;

    /**
     * The value skips 0x7f070075 after chip_drawable_default's 0x7f070074.
     */
    public static final int circle_red = 0x7f070076;

    public static final int circle_white = 0x7f070077;

    public static final int com_facebook_auth_dialog_background = 0x7f070078;

    public static final int com_facebook_auth_dialog_cancel_background = 0x7f070079;

    public static final int com_facebook_auth_dialog_header_background = 0x7f07007a;

    public static final int com_facebook_button_background = 0x7f07007b;

    public static final int com_facebook_button_icon = 0x7f07007c;

    public static final int com_facebook_button_like_background = 0x7f07007d;

    public static final int com_facebook_button_like_icon_selected = 0x7f07007e;

    public static final int com_facebook_button_send_background = 0x7f07007f;

    public static final int com_facebook_button_send_icon_blue = 0x7f070080;

    public static final int com_facebook_button_send_icon_white = 0x7f070081;

    public static final int com_facebook_close = 0x7f070082;

    public static final int com_facebook_favicon_blue = 0x7f070083;

    public static final int com_facebook_profile_picture_blank_portrait = 0x7f070084;

    public static final int com_facebook_profile_picture_blank_square = 0x7f070085;

    public static final int com_facebook_send_button_icon = 0x7f070086;

    public static final int com_facebook_tooltip_black_background = 0x7f070087;

    public static final int com_facebook_tooltip_black_bottomnub = 0x7f070088;

    public static final int com_facebook_tooltip_black_topnub = 0x7f070089;

    public static final int com_facebook_tooltip_black_xout = 0x7f07008a;

    public static final int com_facebook_tooltip_blue_background = 0x7f07008b;

    public static final int com_facebook_tooltip_blue_bottomnub = 0x7f07008c;

    public static final int com_facebook_tooltip_blue_topnub = 0x7f07008d;

    public static final int com_facebook_tooltip_blue_xout = 0x7f07008e;

    public static final int common_full_open_on_phone = 0x7f07008f;

    public static final int common_google_signin_btn_icon_dark = 0x7f070090;

    public static final int common_google_signin_btn_icon_dark_focused = 0x7f070091;

    public static final int common_google_signin_btn_icon_dark_normal = 0x7f070092;

    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f070093;

    public static final int common_google_signin_btn_icon_disabled = 0x7f070094;

    public static final int common_google_signin_btn_icon_light = 0x7f070095;

    public static final int common_google_signin_btn_icon_light_focused = 0x7f070096;

    public static final int common_google_signin_btn_icon_light_normal = 0x7f070097;

    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f070098;

    public static final int common_google_signin_btn_text_dark = 0x7f070099;

    public static final int common_google_signin_btn_text_dark_focused = 0x7f07009a;

    public static final int common_google_signin_btn_text_dark_normal = 0x7f07009b;

    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f07009c;

    public static final int common_google_signin_btn_text_disabled = 0x7f07009d;

    public static final int common_google_signin_btn_text_light = 0x7f07009e;

    public static final int common_google_signin_btn_text_light_focused = 0x7f07009f;

    public static final int common_google_signin_btn_text_light_normal = 0x7f0700a0;

    public static final int common_google_signin_btn_text_light_normal_background = 0x7f0700a1;

    /**
     * The value skips 0x7f0700a2 after the 0x7f0700a1 that ends the common_google_signin_btn run.
     */
    public static final int design_bottom_navigation_item_background = 0x7f0700a3;

    public static final int design_fab_background = 0x7f0700a4;

    public static final int design_ic_visibility = 0x7f0700a5;

    public static final int design_ic_visibility_off = 0x7f0700a6;

    public static final int design_password_eye = 0x7f0700a7;

    public static final int design_snackbar_background = 0x7f0700a8;

    public static final int dialog_background = 0x7f0700a9;

    public static final int donate_letter = 0x7f0700aa;

    /**
     * The value jumps six from donate_letter's 0x7f0700aa to 0x7f0700b1, the widest single gap in
     * this part of the list.
     */
    public static final int error_state_image = 0x7f0700b1;

    public static final int fab_add = 0x7f0700b2;

    /**
     * Added with the tracking result page (EventBinder's timeline marks): first, first_event_icon,
     * last and other_event_icon are the app's R ids, not literals like their neighbours.
     */
    public static final int first = belmevo.app.R.drawable.first;

    /**
     * Like first above, this field is a constant variable only if the referenced
     * belmevo.app.R.drawable field is itself a compile-time constant. Otherwise its value is
     * copied from that field while DrawableIds initializes. If that resource name is renamed or
     * removed, this class no longer compiles.
     */
    public static final int first_event_icon = belmevo.app.R.drawable.first_event_icon;

    /**
     * The literal values resume here at 0x7f0700b7. Because the values of the R-backed fields just
     * above are not written in this class, the rising value order is only known among the literals
     * and cannot be assumed across those fields.
     */
    public static final int googleg_disabled_color_18 = 0x7f0700b7;

    public static final int googleg_standard_color_18 = 0x7f0700b8;

    public static final int ic_ab_app = 0x7f0700bc;

    public static final int ic_arrow_back_black_24dp = 0x7f0700bd;

    public static final int ic_cancel = 0x7f0700be;

    public static final int ic_clear_black_24dp = 0x7f0700bf;

    public static final int ic_close_white_24dp = 0x7f0700c0;

    /**
     * Added with the one-number widget (OneTrackWidgetProvider); its number is the app's R id, not a
     * literal like its neighbours.
     */
    public static final int ic_edit_24 = belmevo.app.R.drawable.ic_edit_24;

    /**
     * The value jumps from ic_close_white_24dp's 0x7f0700c0 to 0x7f0700c6, with the R-backed
     * ic_edit_24 sitting between them by name.
     */
    public static final int ic_logo = 0x7f0700c6;

    public static final int ic_mtrl_checked_circle = 0x7f0700c7;

    public static final int ic_mtrl_chip_checked_black = 0x7f0700c8;

    public static final int ic_mtrl_chip_checked_circle = 0x7f0700c9;

    public static final int ic_mtrl_chip_close_circle = 0x7f0700ca;

    /**
     * The value skips 0x7f0700cb after ic_mtrl_chip_close_circle's 0x7f0700ca.
     */
    public static final int ic_refresh = 0x7f0700cc;

    /**
     * This field is also taken from belmevo.app.R.drawable, so it can serve as a switch case label
     * only when that source field is a compile-time constant. Each literal field around it can
     * always be used that way.
     */
    public static final int last = belmevo.app.R.drawable.last;

    public static final int list_divider = 0x7f0700d1;

    public static final int list_divider_slim = 0x7f0700d2;

    public static final int loading_state_image = 0x7f0700d3;

    public static final int logo_qrcode = 0x7f0700d4;

    public static final int main_empty_view = 0x7f0700d5;

    public static final int main_page_toolbar_logo = 0x7f0700d6;

    public static final int main_user_bg = 0x7f0700d7;

    public static final int material_ic_calendar_black_24dp = 0x7f0700d8;

    public static final int material_ic_clear_black_24dp = 0x7f0700d9;

    public static final int material_ic_edit_black_24dp = 0x7f0700da;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0700db;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0700dc;

    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0700dd;

    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0700de;

    /**
     * The value jumps from 0x7f0700de to 0x7f0700e3 between the material_ and messenger_ groups.
     */
    public static final int messenger_bubble_large_blue = 0x7f0700e3;

    public static final int messenger_bubble_large_white = 0x7f0700e4;

    public static final int messenger_bubble_small_blue = 0x7f0700e5;

    public static final int messenger_bubble_small_white = 0x7f0700e6;

    public static final int messenger_button_blue_bg_round = 0x7f0700e7;

    public static final int messenger_button_blue_bg_selector = 0x7f0700e8;

    public static final int messenger_button_send_round_shadow = 0x7f0700e9;

    public static final int messenger_button_white_bg_round = 0x7f0700ea;

    public static final int messenger_button_white_bg_selector = 0x7f0700eb;

    public static final int mtrl_dialog_background = 0x7f0700ec;

    public static final int mtrl_dropdown_arrow = 0x7f0700ed;

    public static final int mtrl_ic_arrow_drop_down = 0x7f0700ee;

    public static final int mtrl_ic_arrow_drop_up = 0x7f0700ef;

    public static final int mtrl_ic_cancel = 0x7f0700f0;

    public static final int mtrl_ic_error = 0x7f0700f1;

    public static final int mtrl_popupmenu_background = 0x7f0700f2;

    public static final int mtrl_popupmenu_background_dark = 0x7f0700f3;

    public static final int mtrl_tabs_default_indicator = 0x7f0700f4;

    public static final int navigation_empty_icon = 0x7f0700f5;

    public static final int notification_action_background = 0x7f0700f6;

    public static final int notification_bg = 0x7f0700f7;

    public static final int notification_bg_low = 0x7f0700f8;

    public static final int notification_bg_low_normal = 0x7f0700f9;

    public static final int notification_bg_low_pressed = 0x7f0700fa;

    public static final int notification_bg_normal = 0x7f0700fb;

    public static final int notification_bg_normal_pressed = 0x7f0700fc;

    public static final int notification_icon_background = 0x7f0700fd;

    public static final int notification_template_icon_bg = 0x7f0700fe;

    public static final int notification_template_icon_low_bg = 0x7f0700ff;

    public static final int notification_tile_bg = 0x7f070100;

    public static final int notify_panel_notification_icon_bg = 0x7f070101;

    public static final int oauth_alipay = 0x7f070102;

    public static final int oauth_facebook = 0x7f070103;

    public static final int oauth_google = 0x7f070104;

    public static final int oauth_qq = 0x7f070105;

    public static final int oauth_vk = 0x7f070106;

    public static final int oauth_wechat = 0x7f070107;

    /**
     * This is the last of the four R-backed fields. It sits between the oauth_ literals and
     * progress because placement follows name order, not where the value comes from. Nothing in
     * this class checks that its value differs from the literal ids.
     */
    public static final int other_event_icon = belmevo.app.R.drawable.other_event_icon;

    /**
     * The value jumps from oauth_wechat's 0x7f070107 to 0x7f07010c.
     */
    public static final int progress = 0x7f07010c;

    public static final int pull_down_loading_ball = 0x7f07010d;

    public static final int pull_down_loading_cloud = 0x7f07010e;

    /**
     * The value jumps from 0x7f07010e to 0x7f070113.
     */
    public static final int rating_star_empty = 0x7f070113;

    public static final int rating_star_full = 0x7f070114;

    public static final int ratingbar = 0x7f070115;

    public static final int rotate_refresh = 0x7f070116;

    public static final int splash_default = 0x7f070117;

    public static final int test_custom_background = 0x7f070118;

    public static final int toast_frame = 0x7f070119;

    public static final int tooltip_frame_dark = 0x7f07011a;

    public static final int tooltip_frame_light = 0x7f07011b;

    public static final int track_input_add_number_drawable = 0x7f07011c;

    /**
     * The value skips 0x7f07011d after track_input_add_number_drawable's 0x7f07011c.
     */
    public static final int translate_icon = 0x7f07011e;

    /**
     * This is a blank final, and Java requires the static block below to assign it exactly once
     * before class initialization ends. Removing that assignment or adding a second one fails
     * compilation. Its value, 0x7f07011f, fits the rising sequence between translate_icon and
     * user_entrance_big_logo.
     */
    public static final int transparent_drawable;

    public static final int user_entrance_big_logo = 0x7f070120;

    public static final int user_face = 0x7f070121;

    /**
     * The value jumps from user_face's 0x7f070121 to 0x7f070124.
     */
    public static final int vk_clear_shape = 0x7f070124;

    public static final int vk_gray_transparent_shape = 0x7f070125;

    public static final int vk_share_send_button_background = 0x7f070126;

    /**
     * This is the highest literal. From 0x7f070006 to 0x7f07012e is 0x128, or 296 steps, so ids in
     * that range are not all matched by a field.
     */
    public static final int webview_network_error_icon = 0x7f07012e;

    // assigned at class init, so it is not a compile-time constant
    static {
        // Reads of this field from other classes are not inlined. The first such read initializes
        // DrawableIds, which runs the non-literal initializers above in textual order and then
        // this block. Because the field is not a constant, it cannot appear as a switch case
        // label.
        transparent_drawable = 0x7f07011f;
    }

}
