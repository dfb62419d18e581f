/*
 * Holds dimension resource ids under the names the code uses, each read from the R.dimen field of
 * the same name, so looking one up returns the size defined for that name. The fields cover
 * margins, icon font sizes, a corner radius, widths and heights, not only buttons.
 */
package app.databinding2;

import belmevo.app.R;

/**
 * Dimension resource ids. Each field is the app's generated {@code R.dimen} id of the same name.
 */
public final class ButtonRes {
    public static final int bottom_width = R.dimen.bottom_width;
    public static final int button_insert_left_right = R.dimen.button_insert_left_right;
    public static final int card_margin = R.dimen.card_margin;
    public static final int corner_radius = R.dimen.corner_radius;
    public static final int icon_font_size_14 = R.dimen.icon_font_size_14;
    public static final int icon_font_size_24 = R.dimen.icon_font_size_24;
    public static final int icon_font_size_48 = R.dimen.icon_font_size_48;
    /**
     * Field order carries no meaning, since each constant stands alone and is reached by name.
     */
    public static final int margin_8 = R.dimen.margin_8;
    public static final int margin_16 = R.dimen.margin_16;
    public static final int margin_20 = R.dimen.margin_20;
    public static final int margin_24 = R.dimen.margin_24;
    public static final int margin_0 = R.dimen.margin_0;
    public static final int margin_12 = R.dimen.margin_12;
    public static final int list_item_height_16 = R.dimen.list_item_height_16;
    public static final int toolbar_margin_left = R.dimen.toolbar_margin_left;
    public static final int track_main_land_content_width = R.dimen.track_main_land_content_width;
    public static final int margin_32 = R.dimen.margin_32;
    public static final int margin_44 = R.dimen.margin_44;

    /**
     * Private, so the constants are reached through the class and no instance is ever made.
     */
    private ButtonRes() {}
}
