/*
 * Gives drawable resource ids a second, plain home: each public constant copies the int that
 * R.drawable holds under the same name. Callers read these fields instead of R.drawable directly,
 * and nothing else is stored or computed here. The class is final and cannot be instantiated, so
 * it serves only as a namespace for the constants.
 */
package app.resources;

/**
 * Holds one int per drawable name, listed in the sorted order of the names. Each field is assigned
 * from R.drawable and never from a literal, so the values follow whatever the resource build
 * produces. A new drawable is added here as one more line of the same form, at its sorted place.
 */
public final class DrawableIds {
  /**
   * Each entry follows the same pattern: the field name matches the R.drawable name character for
   * character, so a search for either name finds both.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = R.drawable.abc_ab_share_pack_mtrl_alpha;
  public static final int abc_action_bar_item_background_material = R.drawable.abc_action_bar_item_background_material;
  public static final int abc_btn_borderless_material = R.drawable.abc_btn_borderless_material;
  public static final int abc_btn_check_material = R.drawable.abc_btn_check_material;
  public static final int abc_btn_check_material_anim = R.drawable.abc_btn_check_material_anim;
  /**
   * Entries that differ only in a trailing number are separate resources with separate ids; keep
   * the suffix exactly as it appears in R.drawable, or the field will not compile.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = R.drawable.abc_btn_check_to_on_mtrl_000;
  public static final int abc_btn_check_to_on_mtrl_015 = R.drawable.abc_btn_check_to_on_mtrl_015;
  public static final int abc_btn_colored_material = R.drawable.abc_btn_colored_material;
  public static final int abc_btn_default_mtrl_shape = R.drawable.abc_btn_default_mtrl_shape;
  public static final int abc_btn_radio_material = R.drawable.abc_btn_radio_material;
  public static final int abc_btn_radio_material_anim = R.drawable.abc_btn_radio_material_anim;
  public static final int abc_btn_radio_to_on_mtrl_000 = R.drawable.abc_btn_radio_to_on_mtrl_000;
  public static final int abc_btn_radio_to_on_mtrl_015 = R.drawable.abc_btn_radio_to_on_mtrl_015;
  public static final int abc_btn_switch_to_on_mtrl_00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001;
  public static final int abc_btn_switch_to_on_mtrl_00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012;
  public static final int abc_cab_background_internal_bg = R.drawable.abc_cab_background_internal_bg;
  public static final int abc_cab_background_top_material = R.drawable.abc_cab_background_top_material;
  public static final int abc_cab_background_top_mtrl_alpha = R.drawable.abc_cab_background_top_mtrl_alpha;
  public static final int abc_control_background_material = R.drawable.abc_control_background_material;
  public static final int abc_dialog_material_background = R.drawable.abc_dialog_material_background;
  public static final int abc_edit_text_material = R.drawable.abc_edit_text_material;
  public static final int abc_ic_ab_back_material = R.drawable.abc_ic_ab_back_material;
  public static final int abc_ic_arrow_drop_right_black_24dp = R.drawable.abc_ic_arrow_drop_right_black_24dp;
  public static final int abc_ic_clear_material = R.drawable.abc_ic_clear_material;
  public static final int abc_ic_commit_search_api_mtrl_alpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha;
  public static final int abc_ic_go_search_api_material = R.drawable.abc_ic_go_search_api_material;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;
  public static final int abc_ic_menu_cut_mtrl_alpha = R.drawable.abc_ic_menu_cut_mtrl_alpha;
  public static final int abc_ic_menu_overflow_material = R.drawable.abc_ic_menu_overflow_material;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha;
  public static final int abc_ic_menu_selectall_mtrl_alpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha;
  public static final int abc_ic_menu_share_mtrl_alpha = R.drawable.abc_ic_menu_share_mtrl_alpha;
  public static final int abc_ic_search_api_material = R.drawable.abc_ic_search_api_material;
  public static final int abc_ic_star_black_16dp = R.drawable.abc_ic_star_black_16dp;
  public static final int abc_ic_star_black_36dp = R.drawable.abc_ic_star_black_36dp;
  public static final int abc_ic_star_black_48dp = R.drawable.abc_ic_star_black_48dp;
  public static final int abc_ic_star_half_black_16dp = R.drawable.abc_ic_star_half_black_16dp;
  public static final int abc_ic_star_half_black_36dp = R.drawable.abc_ic_star_half_black_36dp;
  public static final int abc_ic_star_half_black_48dp = R.drawable.abc_ic_star_half_black_48dp;
  public static final int abc_ic_voice_search_api_material = R.drawable.abc_ic_voice_search_api_material;
  public static final int abc_item_background_holo_dark = R.drawable.abc_item_background_holo_dark;
  public static final int abc_item_background_holo_light = R.drawable.abc_item_background_holo_light;
  public static final int abc_list_divider_material = R.drawable.abc_list_divider_material;
  public static final int abc_list_divider_mtrl_alpha = R.drawable.abc_list_divider_mtrl_alpha;
  public static final int abc_list_focused_holo = R.drawable.abc_list_focused_holo;
  public static final int abc_list_longpressed_holo = R.drawable.abc_list_longpressed_holo;
  public static final int abc_list_pressed_holo_dark = R.drawable.abc_list_pressed_holo_dark;
  public static final int abc_list_pressed_holo_light = R.drawable.abc_list_pressed_holo_light;
  public static final int abc_list_selector_background_transition_holo_dark = R.drawable.abc_list_selector_background_transition_holo_dark;
  public static final int abc_list_selector_background_transition_holo_light = R.drawable.abc_list_selector_background_transition_holo_light;
  public static final int abc_list_selector_disabled_holo_dark = R.drawable.abc_list_selector_disabled_holo_dark;
  public static final int abc_list_selector_disabled_holo_light = R.drawable.abc_list_selector_disabled_holo_light;
  public static final int abc_list_selector_holo_dark = R.drawable.abc_list_selector_holo_dark;
  public static final int abc_list_selector_holo_light = R.drawable.abc_list_selector_holo_light;
  public static final int abc_menu_hardkey_panel_mtrl_mult = R.drawable.abc_menu_hardkey_panel_mtrl_mult;
  public static final int abc_popup_background_mtrl_mult = R.drawable.abc_popup_background_mtrl_mult;
  public static final int abc_ratingbar_indicator_material = R.drawable.abc_ratingbar_indicator_material;
  public static final int abc_ratingbar_material = R.drawable.abc_ratingbar_material;
  public static final int abc_ratingbar_small_material = R.drawable.abc_ratingbar_small_material;
  public static final int abc_scrubber_control_off_mtrl_alpha = R.drawable.abc_scrubber_control_off_mtrl_alpha;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005;
  public static final int abc_scrubber_primary_mtrl_alpha = R.drawable.abc_scrubber_primary_mtrl_alpha;
  public static final int abc_scrubber_track_mtrl_alpha = R.drawable.abc_scrubber_track_mtrl_alpha;
  public static final int abc_seekbar_thumb_material = R.drawable.abc_seekbar_thumb_material;
  public static final int abc_seekbar_tick_mark_material = R.drawable.abc_seekbar_tick_mark_material;
  public static final int abc_seekbar_track_material = R.drawable.abc_seekbar_track_material;
  public static final int abc_spinner_mtrl_am_alpha = R.drawable.abc_spinner_mtrl_am_alpha;
  public static final int abc_spinner_textfield_background_material = R.drawable.abc_spinner_textfield_background_material;
  public static final int abc_switch_thumb_material = R.drawable.abc_switch_thumb_material;
  public static final int abc_switch_track_mtrl_alpha = R.drawable.abc_switch_track_mtrl_alpha;
  public static final int abc_tab_indicator_material = R.drawable.abc_tab_indicator_material;
  public static final int abc_tab_indicator_mtrl_alpha = R.drawable.abc_tab_indicator_mtrl_alpha;
  public static final int abc_text_cursor_material = R.drawable.abc_text_cursor_material;
  public static final int abc_text_select_handle_left_mtrl_dark = R.drawable.abc_text_select_handle_left_mtrl_dark;
  public static final int abc_text_select_handle_left_mtrl_light = R.drawable.abc_text_select_handle_left_mtrl_light;
  public static final int abc_text_select_handle_middle_mtrl_dark = R.drawable.abc_text_select_handle_middle_mtrl_dark;
  public static final int abc_text_select_handle_middle_mtrl_light = R.drawable.abc_text_select_handle_middle_mtrl_light;
  public static final int abc_text_select_handle_right_mtrl_dark = R.drawable.abc_text_select_handle_right_mtrl_dark;
  public static final int abc_text_select_handle_right_mtrl_light = R.drawable.abc_text_select_handle_right_mtrl_light;
  public static final int abc_textfield_activated_mtrl_alpha = R.drawable.abc_textfield_activated_mtrl_alpha;
  public static final int abc_textfield_default_mtrl_alpha = R.drawable.abc_textfield_default_mtrl_alpha;
  public static final int abc_textfield_search_activated_mtrl_alpha = R.drawable.abc_textfield_search_activated_mtrl_alpha;
  public static final int abc_textfield_search_default_mtrl_alpha = R.drawable.abc_textfield_search_default_mtrl_alpha;
  public static final int abc_textfield_search_material = R.drawable.abc_textfield_search_material;
  /**
   * The abc_ block ends here; every name in it shares that prefix, so the sorted order keeps the
   * block together.
   */
  public static final int abc_vector_test = R.drawable.abc_vector_test;
  public static final int appwidget_background = R.drawable.appwidget_background;
  public static final int appwidget_onetrack_background = R.drawable.appwidget_onetrack_background;
  public static final int appwidget_preview = R.drawable.appwidget_preview;
  public static final int avd_hide_password = R.drawable.avd_hide_password;
  public static final int avd_show_password = R.drawable.avd_show_password;
  public static final int bg_toolbar_shadow_dark = R.drawable.bg_toolbar_shadow_dark;
  public static final int bga_refresh_loding = R.drawable.bga_refresh_loding;
  public static final int boarder_black_12 = R.drawable.boarder_black_12;
  public static final int btn_checkbox_checked_mtrl = R.drawable.btn_checkbox_checked_mtrl;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = R.drawable.btn_checkbox_checked_to_unchecked_mtrl_animation;
  public static final int btn_checkbox_unchecked_mtrl = R.drawable.btn_checkbox_unchecked_mtrl;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = R.drawable.btn_checkbox_unchecked_to_checked_mtrl_animation;
  public static final int btn_press_dark = R.drawable.btn_press_dark;
  public static final int btn_radio_off_mtrl = R.drawable.btn_radio_off_mtrl;
  public static final int btn_radio_off_to_on_mtrl_animation = R.drawable.btn_radio_off_to_on_mtrl_animation;
  public static final int btn_radio_on_mtrl = R.drawable.btn_radio_on_mtrl;
  public static final int btn_radio_on_to_off_mtrl_animation = R.drawable.btn_radio_on_to_off_mtrl_animation;
  public static final int btn_track_input_bottom = R.drawable.btn_track_input_bottom;
  public static final int campaign_floating_entrance_close = R.drawable.campaign_floating_entrance_close;
  public static final int campaign_popup_entrance_close = R.drawable.campaign_popup_entrance_close;
  public static final int chip_drawable_default = R.drawable.chip_drawable_default;
  public static final int chip_track_result_tag_background = R.drawable.chip_track_result_tag_background;
  public static final int circle_red = R.drawable.circle_red;
  public static final int circle_white = R.drawable.circle_white;
  /**
   * The com_facebook_ entries sort between circle_ and common_ because the underscore after com
   * sorts before the m of common.
   */
  public static final int com_facebook_auth_dialog_background = R.drawable.com_facebook_auth_dialog_background;
  public static final int com_facebook_auth_dialog_cancel_background = R.drawable.com_facebook_auth_dialog_cancel_background;
  public static final int com_facebook_auth_dialog_header_background = R.drawable.com_facebook_auth_dialog_header_background;
  public static final int com_facebook_button_background = R.drawable.com_facebook_button_background;
  public static final int com_facebook_button_icon = R.drawable.com_facebook_button_icon;
  public static final int com_facebook_button_like_background = R.drawable.com_facebook_button_like_background;
  public static final int com_facebook_button_like_icon_selected = R.drawable.com_facebook_button_like_icon_selected;
  public static final int com_facebook_button_send_background = R.drawable.com_facebook_button_send_background;
  public static final int com_facebook_button_send_icon_blue = R.drawable.com_facebook_button_send_icon_blue;
  public static final int com_facebook_button_send_icon_white = R.drawable.com_facebook_button_send_icon_white;
  public static final int com_facebook_close = R.drawable.com_facebook_close;
  public static final int com_facebook_favicon_blue = R.drawable.com_facebook_favicon_blue;
  public static final int com_facebook_profile_picture_blank_portrait = R.drawable.com_facebook_profile_picture_blank_portrait;
  public static final int com_facebook_profile_picture_blank_square = R.drawable.com_facebook_profile_picture_blank_square;
  public static final int com_facebook_send_button_icon = R.drawable.com_facebook_send_button_icon;
  public static final int com_facebook_tooltip_black_background = R.drawable.com_facebook_tooltip_black_background;
  public static final int com_facebook_tooltip_black_bottomnub = R.drawable.com_facebook_tooltip_black_bottomnub;
  public static final int com_facebook_tooltip_black_topnub = R.drawable.com_facebook_tooltip_black_topnub;
  public static final int com_facebook_tooltip_black_xout = R.drawable.com_facebook_tooltip_black_xout;
  public static final int com_facebook_tooltip_blue_background = R.drawable.com_facebook_tooltip_blue_background;
  public static final int com_facebook_tooltip_blue_bottomnub = R.drawable.com_facebook_tooltip_blue_bottomnub;
  public static final int com_facebook_tooltip_blue_topnub = R.drawable.com_facebook_tooltip_blue_topnub;
  public static final int com_facebook_tooltip_blue_xout = R.drawable.com_facebook_tooltip_blue_xout;
  public static final int common_full_open_on_phone = R.drawable.common_full_open_on_phone;
  /**
   * The common_google_signin_btn_ entries come in matching dark and light groups; each group lists
   * its base name before the _focused and _normal variants.
   */
  public static final int common_google_signin_btn_icon_dark = R.drawable.common_google_signin_btn_icon_dark;
  public static final int common_google_signin_btn_icon_dark_focused = R.drawable.common_google_signin_btn_icon_dark_focused;
  public static final int common_google_signin_btn_icon_dark_normal = R.drawable.common_google_signin_btn_icon_dark_normal;
  public static final int common_google_signin_btn_icon_dark_normal_background = R.drawable.common_google_signin_btn_icon_dark_normal_background;
  public static final int common_google_signin_btn_icon_disabled = R.drawable.common_google_signin_btn_icon_disabled;
  public static final int common_google_signin_btn_icon_light = R.drawable.common_google_signin_btn_icon_light;
  public static final int common_google_signin_btn_icon_light_focused = R.drawable.common_google_signin_btn_icon_light_focused;
  public static final int common_google_signin_btn_icon_light_normal = R.drawable.common_google_signin_btn_icon_light_normal;
  public static final int common_google_signin_btn_icon_light_normal_background = R.drawable.common_google_signin_btn_icon_light_normal_background;
  public static final int common_google_signin_btn_text_dark = R.drawable.common_google_signin_btn_text_dark;
  public static final int common_google_signin_btn_text_dark_focused = R.drawable.common_google_signin_btn_text_dark_focused;
  public static final int common_google_signin_btn_text_dark_normal = R.drawable.common_google_signin_btn_text_dark_normal;
  public static final int common_google_signin_btn_text_dark_normal_background = R.drawable.common_google_signin_btn_text_dark_normal_background;
  public static final int common_google_signin_btn_text_disabled = R.drawable.common_google_signin_btn_text_disabled;
  public static final int common_google_signin_btn_text_light = R.drawable.common_google_signin_btn_text_light;
  public static final int common_google_signin_btn_text_light_focused = R.drawable.common_google_signin_btn_text_light_focused;
  public static final int common_google_signin_btn_text_light_normal = R.drawable.common_google_signin_btn_text_light_normal;
  public static final int common_google_signin_btn_text_light_normal_background = R.drawable.common_google_signin_btn_text_light_normal_background;
  public static final int copy_track_no_background = R.drawable.copy_track_no_background;
  public static final int design_bottom_navigation_item_background = R.drawable.design_bottom_navigation_item_background;
  public static final int design_fab_background = R.drawable.design_fab_background;
  public static final int design_ic_visibility = R.drawable.design_ic_visibility;
  public static final int design_ic_visibility_off = R.drawable.design_ic_visibility_off;
  public static final int design_password_eye = R.drawable.design_password_eye;
  public static final int design_snackbar_background = R.drawable.design_snackbar_background;
  public static final int dialog_background = R.drawable.dialog_background;
  public static final int donate_letter = R.drawable.donate_letter;
  public static final int error_state_image = R.drawable.error_state_image;
  public static final int fab_add = R.drawable.fab_add;
  /**
   * Short names such as first and last are ordinary drawable names and follow the same rule as the
   * rest: same name, value from R.drawable.
   */
  public static final int first = R.drawable.first;
  public static final int first_event_icon = R.drawable.first_event_icon;
  public static final int flashlight_off = R.drawable.flashlight_off;
  public static final int flashlight_on = R.drawable.flashlight_on;
  public static final int googleg_disabled_color_18 = R.drawable.googleg_disabled_color_18;
  public static final int googleg_standard_color_18 = R.drawable.googleg_standard_color_18;
  public static final int ic_ab_app = R.drawable.ic_ab_app;
  public static final int ic_arrow_back_black_24dp = R.drawable.ic_arrow_back_black_24dp;
  public static final int ic_cancel = R.drawable.ic_cancel;
  public static final int ic_clear_black_24dp = R.drawable.ic_clear_black_24dp;
  public static final int ic_close_white_24dp = R.drawable.ic_close_white_24dp;
  public static final int ic_edit_24 = R.drawable.ic_edit_24;
  public static final int ic_logo = R.drawable.ic_logo;
  public static final int ic_mtrl_checked_circle = R.drawable.ic_mtrl_checked_circle;
  public static final int ic_mtrl_chip_checked_black = R.drawable.ic_mtrl_chip_checked_black;
  public static final int ic_mtrl_chip_checked_circle = R.drawable.ic_mtrl_chip_checked_circle;
  public static final int ic_mtrl_chip_close_circle = R.drawable.ic_mtrl_chip_close_circle;
  public static final int ic_refresh = R.drawable.ic_refresh;
  public static final int icon_select_carrier_background = R.drawable.icon_select_carrier_background;
  public static final int img_bing = R.drawable.img_bing;
  public static final int last = R.drawable.last;
  public static final int list_divider = R.drawable.list_divider;
  public static final int list_divider_slim = R.drawable.list_divider_slim;
  public static final int loading_state_image = R.drawable.loading_state_image;
  public static final int logo_qrcode = R.drawable.logo_qrcode;
  public static final int main_empty_view = R.drawable.main_empty_view;
  public static final int main_page_toolbar_logo = R.drawable.main_page_toolbar_logo;
  public static final int main_user_bg = R.drawable.main_user_bg;
  public static final int material_ic_calendar_black_24dp = R.drawable.material_ic_calendar_black_24dp;
  public static final int material_ic_clear_black_24dp = R.drawable.material_ic_clear_black_24dp;
  public static final int material_ic_edit_black_24dp = R.drawable.material_ic_edit_black_24dp;
  public static final int material_ic_keyboard_arrow_left_black_24dp = R.drawable.material_ic_keyboard_arrow_left_black_24dp;
  public static final int material_ic_keyboard_arrow_right_black_24dp = R.drawable.material_ic_keyboard_arrow_right_black_24dp;
  public static final int material_ic_menu_arrow_down_black_24dp = R.drawable.material_ic_menu_arrow_down_black_24dp;
  public static final int material_ic_menu_arrow_up_black_24dp = R.drawable.material_ic_menu_arrow_up_black_24dp;
  public static final int messenger_bubble_large_blue = R.drawable.messenger_bubble_large_blue;
  public static final int messenger_bubble_large_white = R.drawable.messenger_bubble_large_white;
  public static final int messenger_bubble_small_blue = R.drawable.messenger_bubble_small_blue;
  public static final int messenger_bubble_small_white = R.drawable.messenger_bubble_small_white;
  public static final int messenger_button_blue_bg_round = R.drawable.messenger_button_blue_bg_round;
  public static final int messenger_button_blue_bg_selector = R.drawable.messenger_button_blue_bg_selector;
  public static final int messenger_button_send_round_shadow = R.drawable.messenger_button_send_round_shadow;
  public static final int messenger_button_white_bg_round = R.drawable.messenger_button_white_bg_round;
  public static final int messenger_button_white_bg_selector = R.drawable.messenger_button_white_bg_selector;
  public static final int mtrl_dialog_background = R.drawable.mtrl_dialog_background;
  public static final int mtrl_dropdown_arrow = R.drawable.mtrl_dropdown_arrow;
  public static final int mtrl_ic_arrow_drop_down = R.drawable.mtrl_ic_arrow_drop_down;
  public static final int mtrl_ic_arrow_drop_up = R.drawable.mtrl_ic_arrow_drop_up;
  public static final int mtrl_ic_cancel = R.drawable.mtrl_ic_cancel;
  public static final int mtrl_ic_error = R.drawable.mtrl_ic_error;
  public static final int mtrl_popupmenu_background = R.drawable.mtrl_popupmenu_background;
  public static final int mtrl_popupmenu_background_dark = R.drawable.mtrl_popupmenu_background_dark;
  public static final int mtrl_tabs_default_indicator = R.drawable.mtrl_tabs_default_indicator;
  public static final int navigation_empty_icon = R.drawable.navigation_empty_icon;
  public static final int notification_action_background = R.drawable.notification_action_background;
  public static final int notification_bg = R.drawable.notification_bg;
  public static final int notification_bg_low = R.drawable.notification_bg_low;
  public static final int notification_bg_low_normal = R.drawable.notification_bg_low_normal;
  public static final int notification_bg_low_pressed = R.drawable.notification_bg_low_pressed;
  public static final int notification_bg_normal = R.drawable.notification_bg_normal;
  public static final int notification_bg_normal_pressed = R.drawable.notification_bg_normal_pressed;
  public static final int notification_icon_background = R.drawable.notification_icon_background;
  public static final int notification_template_icon_bg = R.drawable.notification_template_icon_bg;
  public static final int notification_template_icon_low_bg = R.drawable.notification_template_icon_low_bg;
  public static final int notification_tile_bg = R.drawable.notification_tile_bg;
  public static final int notify_panel_notification_icon_bg = R.drawable.notify_panel_notification_icon_bg;
  /**
   * The oauth_ entries are separate resources, one field per name, and are ordered by the part
   * after the prefix.
   */
  public static final int oauth_alipay = R.drawable.oauth_alipay;
  public static final int oauth_facebook = R.drawable.oauth_facebook;
  public static final int oauth_google = R.drawable.oauth_google;
  public static final int oauth_qq = R.drawable.oauth_qq;
  public static final int oauth_vk = R.drawable.oauth_vk;
  public static final int oauth_wechat = R.drawable.oauth_wechat;
  public static final int one_track_appwidget_preview = R.drawable.one_track_appwidget_preview;
  public static final int other_event_icon = R.drawable.other_event_icon;
  public static final int progress = R.drawable.progress;
  public static final int pull_down_loading_ball = R.drawable.pull_down_loading_ball;
  public static final int pull_down_loading_cloud = R.drawable.pull_down_loading_cloud;
  public static final int rate_us_bottom = R.drawable.rate_us_bottom;
  public static final int rate_us_ic_cancel = R.drawable.rate_us_ic_cancel;
  public static final int rate_us_main = R.drawable.rate_us_main;
  public static final int rate_us_main_text_background = R.drawable.rate_us_main_text_background;
  public static final int rating_star_empty = R.drawable.rating_star_empty;
  public static final int rating_star_full = R.drawable.rating_star_full;
  public static final int ratingbar = R.drawable.ratingbar;
  public static final int rotate_refresh = R.drawable.rotate_refresh;
  public static final int splash_default = R.drawable.splash_default;
  public static final int test_custom_background = R.drawable.test_custom_background;
  public static final int toast_frame = R.drawable.toast_frame;
  public static final int tooltip_frame_dark = R.drawable.tooltip_frame_dark;
  public static final int tooltip_frame_light = R.drawable.tooltip_frame_light;
  public static final int track_input_add_number_drawable = R.drawable.track_input_add_number_drawable;
  public static final int track_result_location_path = R.drawable.track_result_location_path;
  public static final int translate_icon = R.drawable.translate_icon;
  public static final int transparent_drawable = R.drawable.transparent_drawable;
  public static final int user_entrance_big_logo = R.drawable.user_entrance_big_logo;
  public static final int user_face = R.drawable.user_face;
  public static final int vk_clear_shape = R.drawable.vk_clear_shape;
  public static final int vk_gray_transparent_shape = R.drawable.vk_gray_transparent_shape;
  public static final int vk_share_send_button_background = R.drawable.vk_share_send_button_background;
  /**
   * This is the final constant; the list contains nothing but these assignments, with no method
   * that maps a name to an id at run time.
   */
  public static final int webview_network_error_icon = R.drawable.webview_network_error_icon;

  /**
   * The private constructor, together with the final class, prevents instances and subclasses, so
   * the only way to use the class is through its static fields.
   */
  private DrawableIds() {

  }
}
