/*
 * Holds a fixed table of public int constants that other code reads by name; there are no methods
 * and no state beyond the values themselves. Names appear in ascending character order, and the
 * values rise strictly in that same order, from 2131165190 to 2131165486. Of the 297 values in
 * that span, 40 belong to no name. Most fields get their value in the declaration, so they are
 * constant variables that javac copies into each class that reads them. Five are blank finals
 * filled in by the static block at the end, so callers read those through the field at run time.
 */
package app.jallerel.binding;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated, and every member is reached statically, as DrawableIds.name.
 */
public final class DrawableIds {
    /**
     * Empty and private; it exists only to stop construction, and nothing in the class calls it.
     */
    private DrawableIds() {}

    /**
     * Lowest value in the table. The abc_ entries from here through abc_vector_test take the 86
     * consecutive values 2131165190 to 2131165275, one per declaration with no gap. This and every
     * other initialized field is a constant variable, so a class compiled against it holds the
     * literal 2131165190 rather than a field reference. A change to a value here therefore does
     * not reach such a class until that class is recompiled.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    public static final int abc_btn_check_material_anim = 2131165194;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static final int abc_btn_colored_material = 2131165197;
    public static final int abc_btn_default_mtrl_shape = 2131165198;
    public static final int abc_btn_radio_material = 2131165199;
    public static final int abc_btn_radio_material_anim = 2131165200;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    public static final int abc_cab_background_internal_bg = 2131165205;
    public static final int abc_cab_background_top_material = 2131165206;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
    public static final int abc_control_background_material = 2131165208;
    public static final int abc_dialog_material_background = 2131165209;
    public static final int abc_edit_text_material = 2131165210;
    public static final int abc_ic_ab_back_material = 2131165211;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static final int abc_ic_clear_material = 2131165213;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    public static final int abc_ic_go_search_api_material = 2131165215;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
    public static final int abc_ic_menu_overflow_material = 2131165218;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
    public static final int abc_ic_search_api_material = 2131165222;
    public static final int abc_ic_star_black_16dp = 2131165223;
    public static final int abc_ic_star_black_36dp = 2131165224;
    public static final int abc_ic_star_black_48dp = 2131165225;
    public static final int abc_ic_star_half_black_16dp = 2131165226;
    public static final int abc_ic_star_half_black_36dp = 2131165227;
    public static final int abc_ic_star_half_black_48dp = 2131165228;
    public static final int abc_ic_voice_search_api_material = 2131165229;
    public static final int abc_item_background_holo_dark = 2131165230;
    public static final int abc_item_background_holo_light = 2131165231;
    public static final int abc_list_divider_material = 2131165232;
    public static final int abc_list_divider_mtrl_alpha = 2131165233;
    public static final int abc_list_focused_holo = 2131165234;
    public static final int abc_list_longpressed_holo = 2131165235;
    public static final int abc_list_pressed_holo_dark = 2131165236;
    public static final int abc_list_pressed_holo_light = 2131165237;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165238;
    public static final int abc_list_selector_background_transition_holo_light = 2131165239;
    public static final int abc_list_selector_disabled_holo_dark = 2131165240;
    public static final int abc_list_selector_disabled_holo_light = 2131165241;
    public static final int abc_list_selector_holo_dark = 2131165242;
    public static final int abc_list_selector_holo_light = 2131165243;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165244;
    public static final int abc_popup_background_mtrl_mult = 2131165245;
    public static final int abc_ratingbar_indicator_material = 2131165246;
    public static final int abc_ratingbar_material = 2131165247;
    public static final int abc_ratingbar_small_material = 2131165248;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165253;
    public static final int abc_seekbar_thumb_material = 2131165254;
    public static final int abc_seekbar_tick_mark_material = 2131165255;
    public static final int abc_seekbar_track_material = 2131165256;
    public static final int abc_spinner_mtrl_am_alpha = 2131165257;
    public static final int abc_spinner_textfield_background_material = 2131165258;
    public static final int abc_switch_thumb_material = 2131165259;
    public static final int abc_switch_track_mtrl_alpha = 2131165260;
    public static final int abc_tab_indicator_material = 2131165261;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165262;
    public static final int abc_text_cursor_material = 2131165263;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165264;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165265;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165266;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165267;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165268;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165269;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165270;
    public static final int abc_textfield_default_mtrl_alpha = 2131165271;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165272;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165273;
    public static final int abc_textfield_search_material = 2131165274;
    public static final int abc_vector_test = 2131165275;
    public static final int appwidget_background = 2131165276;
    /**
     * The sequence breaks here: appwidget_background takes 2131165276 and appwidget_preview takes
     * 2131165278, so 2131165277 belongs to no name in this table. Sixteen more such gaps follow
     * further down.
     */
    public static final int appwidget_preview = 2131165278;
    public static final int avd_hide_password = 2131165279;
    public static final int avd_show_password = 2131165280;
    public static final int bg_toolbar_shadow_dark = 2131165281;
    /**
     * bg_toolbar_shadow_dark sorts ahead of the bga_ names because the underscore character comes
     * before the letter a, and the values follow that order: 2131165281, then 2131165282 onward.
     */
    public static final int bga_banner_point_disabled = 2131165282;
    public static final int bga_banner_point_enabled = 2131165283;
    public static final int bga_banner_selector_point_hollow = 2131165284;
    public static final int bga_banner_selector_point_solid = 2131165285;
    public static final int bga_refresh_loding = 2131165286;
    /**
     * 2131165287 is skipped between bga_refresh_loding at 2131165286 and this entry, and
     * 2131165297 is skipped again before the campaign_ entries.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165288;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165289;
    public static final int btn_checkbox_unchecked_mtrl = 2131165290;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165291;
    public static final int btn_press_dark = 2131165292;
    public static final int btn_radio_off_mtrl = 2131165293;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165294;
    public static final int btn_radio_on_mtrl = 2131165295;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165296;
    public static final int campaign_floating_entrance_close = 2131165298;
    public static final int campaign_popup_entrance_close = 2131165299;
    /**
     * Blank final: it has no initializer, so it is not a constant variable, and its value
     * 2131165300 is assigned only in the static block. That block must assign it exactly once or
     * the class will not compile. Its slot keeps the ascending order, between
     * campaign_popup_entrance_close at 2131165299 and circle_red at 2131165302, with 2131165301
     * left unassigned.
     */
    public static final int chip_drawable_default;
    public static final int circle_red = 2131165302;
    public static final int circle_white = 2131165303;
    /**
     * The com_facebook_ entries run without a gap over the 23 values 2131165304 to 2131165326, and
     * the common_ entries continue straight on from 2131165327 to 2131165345.
     */
    public static final int com_facebook_auth_dialog_background = 2131165304;
    public static final int com_facebook_auth_dialog_cancel_background = 2131165305;
    public static final int com_facebook_auth_dialog_header_background = 2131165306;
    public static final int com_facebook_button_background = 2131165307;
    public static final int com_facebook_button_icon = 2131165308;
    public static final int com_facebook_button_like_background = 2131165309;
    public static final int com_facebook_button_like_icon_selected = 2131165310;
    public static final int com_facebook_button_send_background = 2131165311;
    public static final int com_facebook_button_send_icon_blue = 2131165312;
    public static final int com_facebook_button_send_icon_white = 2131165313;
    public static final int com_facebook_close = 2131165314;
    public static final int com_facebook_favicon_blue = 2131165315;
    public static final int com_facebook_profile_picture_blank_portrait = 2131165316;
    public static final int com_facebook_profile_picture_blank_square = 2131165317;
    public static final int com_facebook_send_button_icon = 2131165318;
    public static final int com_facebook_tooltip_black_background = 2131165319;
    public static final int com_facebook_tooltip_black_bottomnub = 2131165320;
    public static final int com_facebook_tooltip_black_topnub = 2131165321;
    public static final int com_facebook_tooltip_black_xout = 2131165322;
    public static final int com_facebook_tooltip_blue_background = 2131165323;
    public static final int com_facebook_tooltip_blue_bottomnub = 2131165324;
    public static final int com_facebook_tooltip_blue_topnub = 2131165325;
    public static final int com_facebook_tooltip_blue_xout = 2131165326;
    public static final int common_full_open_on_phone = 2131165327;
    public static final int common_google_signin_btn_icon_dark = 2131165328;
    public static final int common_google_signin_btn_icon_dark_focused = 2131165329;
    public static final int common_google_signin_btn_icon_dark_normal = 2131165330;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131165331;
    public static final int common_google_signin_btn_icon_disabled = 2131165332;
    public static final int common_google_signin_btn_icon_light = 2131165333;
    public static final int common_google_signin_btn_icon_light_focused = 2131165334;
    public static final int common_google_signin_btn_icon_light_normal = 2131165335;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131165336;
    public static final int common_google_signin_btn_text_dark = 2131165337;
    public static final int common_google_signin_btn_text_dark_focused = 2131165338;
    public static final int common_google_signin_btn_text_dark_normal = 2131165339;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131165340;
    public static final int common_google_signin_btn_text_disabled = 2131165341;
    public static final int common_google_signin_btn_text_light = 2131165342;
    public static final int common_google_signin_btn_text_light_focused = 2131165343;
    public static final int common_google_signin_btn_text_light_normal = 2131165344;
    public static final int common_google_signin_btn_text_light_normal_background = 2131165345;
    /**
     * 2131165346 is skipped between the last common_ entry at 2131165345 and this one at
     * 2131165347.
     */
    public static final int design_bottom_navigation_item_background = 2131165347;
    public static final int design_fab_background = 2131165348;
    public static final int design_ic_visibility = 2131165349;
    public static final int design_ic_visibility_off = 2131165350;
    public static final int design_password_eye = 2131165351;
    public static final int design_snackbar_background = 2131165352;
    public static final int dialog_background = 2131165353;
    public static final int donate_letter = 2131165354;
    public static final int drawable_item_product_discount = 2131165355;
    public static final int drawable_item_product_new = 2131165356;
    public static final int drawable_item_product_search = 2131165357;
    public static final int drawable_product_discount_background = 2131165359;
    /**
     * Second blank final, set to 2131165360 in the static block; that value fits between
     * drawable_product_discount_background at 2131165359 and error_state_image at 2131165361.
     * Unlike its initialized neighbours, it cannot serve as a case label in a switch, because case
     * labels require constant expressions. The same holds for the other four blank finals.
     */
    public static final int drawable_product_loading;
    public static final int error_state_image = 2131165361;
    public static final int fab_add = 2131165362;
    /**
     * Four values, 2131165363 to 2131165366, are skipped after fab_add. Three more, 2131165369 to
     * 2131165371, are skipped after googleg_standard_color_18.
     */
    public static final int googleg_disabled_color_18 = 2131165367;
    public static final int googleg_standard_color_18 = 2131165368;
    public static final int ic_ab_app = 2131165372;
    public static final int ic_arrow_back_black_24dp = 2131165373;
    public static final int ic_cancel = 2131165374;
    public static final int ic_clear_black_24dp = 2131165375;
    public static final int ic_close_white_24dp = 2131165376;
    /**
     * First of three adjacent blank finals that the static block sets to 2131165379, 2131165380
     * and 2131165381. Together with 2131165377 and 2131165378, which no name takes, they fill the
     * span between ic_close_white_24dp at 2131165376 and ic_logo at 2131165382.
     */
    public static final int ic_lightinthebox_logo;
    public static final int ic_link_coupon_btn;
    public static final int ic_link_deal_btn;
    public static final int ic_logo = 2131165382;
    public static final int ic_mtrl_checked_circle = 2131165383;
    public static final int ic_mtrl_chip_checked_black = 2131165384;
    public static final int ic_mtrl_chip_checked_circle = 2131165385;
    public static final int ic_mtrl_chip_close_circle = 2131165386;
    public static final int ic_petal_logo = 2131165387;
    public static final int ic_refresh = 2131165388;
    /**
     * img_product_loading at 2131165391 follows a two-value gap after ic_refresh at 2131165388.
     * list_divider at 2131165393 then skips 2131165392.
     */
    public static final int img_product_loading = 2131165391;
    public static final int list_divider = 2131165393;
    public static final int list_divider_slim = 2131165394;
    public static final int loading_state_image = 2131165395;
    public static final int logo_qrcode = 2131165396;
    public static final int main_empty_view = 2131165397;
    public static final int main_page_toolbar_logo = 2131165398;
    public static final int main_user_bg = 2131165399;
    /**
     * The material_ group takes 2131165400 to 2131165406. The four values after it, up to
     * 2131165410, precede messenger_bubble_large_blue.
     */
    public static final int material_ic_calendar_black_24dp = 2131165400;
    public static final int material_ic_clear_black_24dp = 2131165401;
    public static final int material_ic_edit_black_24dp = 2131165402;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165403;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165404;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165405;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165406;
    /**
     * From here the messenger_ and mtrl_ names take the consecutive values 2131165411 to
     * 2131165428. The run continues without a gap through navigation_empty_icon, the notification
     * entries and the oauth_ names, up to 2131165447.
     */
    public static final int messenger_bubble_large_blue = 2131165411;
    public static final int messenger_bubble_large_white = 2131165412;
    public static final int messenger_bubble_small_blue = 2131165413;
    public static final int messenger_bubble_small_white = 2131165414;
    public static final int messenger_button_blue_bg_round = 2131165415;
    public static final int messenger_button_blue_bg_selector = 2131165416;
    public static final int messenger_button_send_round_shadow = 2131165417;
    public static final int messenger_button_white_bg_round = 2131165418;
    public static final int messenger_button_white_bg_selector = 2131165419;
    public static final int mtrl_dialog_background = 2131165420;
    public static final int mtrl_dropdown_arrow = 2131165421;
    public static final int mtrl_ic_arrow_drop_down = 2131165422;
    public static final int mtrl_ic_arrow_drop_up = 2131165423;
    public static final int mtrl_ic_cancel = 2131165424;
    public static final int mtrl_ic_error = 2131165425;
    public static final int mtrl_popupmenu_background = 2131165426;
    public static final int mtrl_popupmenu_background_dark = 2131165427;
    public static final int mtrl_tabs_default_indicator = 2131165428;
    public static final int navigation_empty_icon = 2131165429;
    public static final int notification_action_background = 2131165430;
    public static final int notification_bg = 2131165431;
    public static final int notification_bg_low = 2131165432;
    public static final int notification_bg_low_normal = 2131165433;
    public static final int notification_bg_low_pressed = 2131165434;
    public static final int notification_bg_normal = 2131165435;
    public static final int notification_bg_normal_pressed = 2131165436;
    public static final int notification_icon_background = 2131165437;
    public static final int notification_template_icon_bg = 2131165438;
    public static final int notification_template_icon_low_bg = 2131165439;
    public static final int notification_tile_bg = 2131165440;
    public static final int notify_panel_notification_icon_bg = 2131165441;
    public static final int oauth_alipay = 2131165442;
    public static final int oauth_facebook = 2131165443;
    public static final int oauth_google = 2131165444;
    public static final int oauth_qq = 2131165445;
    public static final int oauth_vk = 2131165446;
    public static final int oauth_wechat = 2131165447;
    /**
     * progress jumps to 2131165452 after a four-value gap following oauth_wechat.
     * rating_star_empty, three lines down, follows another four-value gap after 2131165454.
     */
    public static final int progress = 2131165452;
    public static final int pull_down_loading_ball = 2131165453;
    public static final int pull_down_loading_cloud = 2131165454;
    public static final int rating_star_empty = 2131165459;
    public static final int rating_star_full = 2131165460;
    /**
     * ratingbar sorts after rating_star_full because the underscore precedes the letter b. The
     * value order still matches the name order: 2131165460, then 2131165461.
     */
    public static final int ratingbar = 2131165461;
    public static final int rotate_refresh = 2131165462;
    public static final int splash_default = 2131165463;
    public static final int test_custom_background = 2131165464;
    public static final int toast_frame = 2131165465;
    public static final int tooltip_frame_dark = 2131165466;
    public static final int tooltip_frame_light = 2131165467;
    public static final int track_input_add_number_drawable = 2131165468;
    /**
     * 2131165469 is skipped between track_input_add_number_drawable at 2131165468 and
     * translate_icon at 2131165470.
     */
    public static final int translate_icon = 2131165470;
    public static final int transparent_drawable = 2131165471;
    public static final int user_entrance_big_logo = 2131165472;
    public static final int user_face = 2131165473;
    /**
     * Two values, 2131165474 and 2131165475, are skipped between user_face and the vk_ group.
     */
    public static final int vk_clear_shape = 2131165476;
    public static final int vk_gray_transparent_shape = 2131165477;
    public static final int vk_share_send_button_background = 2131165478;
    /**
     * Highest value in the table, reached after the widest gap: the seven values 2131165479
     * through 2131165485 belong to no name. Every value in the table is positive and lies well
     * below Integer.MAX_VALUE.
     */
    public static final int webview_network_error_icon = 2131165486;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Runs once, when the class is initialized. Reading one of the initialized constants
        // elsewhere does not initialize the class, since the value was inlined, but reading any of
        // these five fields does, and that is what runs this block. Code that read one of them
        // during a circular initialization, before this block finished, would see 0.
        chip_drawable_default = 2131165300;
        // Each assignment must land on its blank final exactly once. Adding an initializer to the
        // declaration as well would be a compile error, as would dropping a line here.
        drawable_product_loading = 2131165360;
        // A change to any of these five values takes effect for callers without recompiling them,
        // because they read the field rather than an inlined copy. Every other entry in the table
        // works the opposite way.
        ic_lightinthebox_logo = 2131165379;
        ic_link_coupon_btn = 2131165380;
        ic_link_deal_btn = 2131165381;
    }
}
