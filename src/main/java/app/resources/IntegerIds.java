/*
 * Gives integer resource ids a second home: each public constant copies the int that R.integer
 * holds under the same name. R here comes from the belmevo.app package import. The class stores no
 * state beyond these ids and cannot be instantiated.
 */
package app.resources;

import belmevo.app.R;

/**
 * Holds resource ids, not the integer values themselves; to get a value such as a duration, a
 * caller still has to resolve the id through the Resources API.
 */
public final class IntegerIds {
  public static final int abc_config_activityDefaultDur = R.integer.abc_config_activityDefaultDur;
  public static final int abc_config_activityShortDur = R.integer.abc_config_activityShortDur;
  public static final int app_bar_elevation_anim_duration = R.integer.app_bar_elevation_anim_duration;
  public static final int bottom_sheet_slide_duration = R.integer.bottom_sheet_slide_duration;
  public static final int cancel_button_image_alpha = R.integer.cancel_button_image_alpha;
  public static final int config_tooltipAnimTime = R.integer.config_tooltipAnimTime;
  public static final int deals_product_item_loading_alpha = R.integer.deals_product_item_loading_alpha;
  public static final int design_snackbar_text_max_lines = R.integer.design_snackbar_text_max_lines;
  public static final int design_tab_indicator_anim_duration_ms = R.integer.design_tab_indicator_anim_duration_ms;
  public static final int empty_view_alpha = R.integer.empty_view_alpha;
  /**
   * Like every entry here, this field copies an id and not the number stored in the resource.
   */
  public static final int google_play_services_version = R.integer.google_play_services_version;
  public static final int hide_password_duration = R.integer.hide_password_duration;
  public static final int maxLine = R.integer.maxLine;
  public static final int mtrl_badge_max_character_count = R.integer.mtrl_badge_max_character_count;
  public static final int mtrl_btn_anim_delay_ms = R.integer.mtrl_btn_anim_delay_ms;
  public static final int mtrl_btn_anim_duration_ms = R.integer.mtrl_btn_anim_duration_ms;
  public static final int mtrl_calendar_header_orientation = R.integer.mtrl_calendar_header_orientation;
  public static final int mtrl_calendar_selection_text_lines = R.integer.mtrl_calendar_selection_text_lines;
  public static final int mtrl_calendar_year_selector_span = R.integer.mtrl_calendar_year_selector_span;
  public static final int mtrl_card_anim_delay_ms = R.integer.mtrl_card_anim_delay_ms;
  public static final int mtrl_card_anim_duration_ms = R.integer.mtrl_card_anim_duration_ms;
  public static final int mtrl_chip_anim_duration = R.integer.mtrl_chip_anim_duration;
  public static final int mtrl_tab_indicator_anim_duration_ms = R.integer.mtrl_tab_indicator_anim_duration_ms;
  public static final int network_error_view_alpha = R.integer.network_error_view_alpha;
  public static final int search_result_span_count = R.integer.search_result_span_count;
  public static final int show_password_duration = R.integer.show_password_duration;
  public static final int status_bar_notification_info_maxnum = R.integer.status_bar_notification_info_maxnum;
  public static final int track_no_main_item_latest_event_line = R.integer.track_no_main_item_latest_event_line;
  public static final int track_no_main_item_no_event_line = R.integer.track_no_main_item_no_event_line;
  public static final int track_no_main_item_span_count = R.integer.track_no_main_item_span_count;

  /**
   * The private constructor keeps this a pure holder of static fields.
   */
  private IntegerIds() {

  }
}
