/*
 * Holds integer resource ids for the deal module as static constants. Most are literals, and five
 * are copied from the app's generated R.integer class when this class initializes. Callers pass
 * these ids to ResourceUtils.getInteger2 to read grid column counts and item sizes.
 */
package app.jallerel.binding;

/**
 * Integer resource ids of the deal module.
 */
public final class DealResIds {
    /**
     * Private and empty, so the class is used only through its static fields.
     */
    private DealResIds() {
    }

    /**
     * A field with a literal initializer is a compile-time constant, so javac copies its value
     * into each caller's bytecode, and changing one means recompiling its users.
     */
    public static final int abc_config_activityDefaultDur = 0x7f090000;
    public static final int abc_config_activityShortDur = 0x7f090001;
    public static final int app_bar_elevation_anim_duration = 0x7f090002;
    public static final int bottom_sheet_slide_duration = 0x7f090003;
    public static final int cancel_button_image_alpha = 0x7f090004;
    public static final int config_tooltipAnimTime = 0x7f090006;
    /**
     * Blank final: it is left unassigned here and set exactly once in the static block below, as
     * Java requires before class initialization ends.
     */
    public static final int deal_grid_space_count;
    public static final int deal_link_lines;
    public static final int deal_link_max_lines = 0x7f090009;
    public static final int deal_product_size;
    public static final int deals_link_size;
    public static final int deals_links_span_count;
    public static final int deals_product_item_loading_alpha = 0x7f09000d;
    public static final int design_snackbar_text_max_lines = 0x7f090013;
    public static final int design_tab_indicator_anim_duration_ms = 0x7f090014;
    public static final int empty_view_alpha = 0x7f090015;
    public static final int google_play_services_version = 0x7f090016;
    public static final int hide_password_duration = 0x7f090017;
    public static final int maxLine = 0x7f090018;
    public static final int mtrl_badge_max_character_count = 0x7f090019;
    public static final int mtrl_btn_anim_delay_ms = 0x7f09001a;
    public static final int mtrl_btn_anim_duration_ms = 0x7f09001b;
    public static final int mtrl_calendar_header_orientation = 0x7f09001c;
    public static final int mtrl_calendar_selection_text_lines = 0x7f09001d;
    public static final int mtrl_calendar_year_selector_span = 0x7f09001e;
    public static final int mtrl_card_anim_delay_ms = 0x7f09001f;
    public static final int mtrl_card_anim_duration_ms = 0x7f090020;
    public static final int mtrl_chip_anim_duration = 0x7f090021;
    public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f090022;
    public static final int network_error_view_alpha = 0x7f090023;
    public static final int search_result_span_count = 0x7f090024;
    public static final int show_password_duration = 0x7f090025;
    public static final int status_bar_notification_info_maxnum = 0x7f090026;

    // Assigned here, so these are not compile-time constants.
    static {
        // Each value is read from belmevo.app.R.integer the first time this class initializes.
        // Because these fields are not constants, they cannot be used as switch case labels or
        // annotation values.
        deal_grid_space_count = belmevo.app.R.integer.deal_grid_space_count;
        deal_link_lines = belmevo.app.R.integer.deal_link_lines;
        deal_product_size = belmevo.app.R.integer.deal_product_size;
        deals_link_size = belmevo.app.R.integer.deals_link_size;
        deals_links_span_count = belmevo.app.R.integer.deals_links_span_count;
    }
}
