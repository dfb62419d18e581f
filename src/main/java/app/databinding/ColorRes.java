/*
 * Collects the app's color resource ids in one class, so code in this package can refer to them
 * without importing R directly. Each constant is only an integer id. It becomes a color only when
 * it is passed to a resource lookup.
 */
package app.databinding;

import belmevo.app.R;

/**
 * Color resource ids. Each field is the app's generated {@code R.color} id of the same name.
 */
public final class ColorRes {
    /**
     * These values are resource ids, not colors; pass one to a lookup such as
     * ContextCompat.getColor to get the color value.
     */
    public static final int color_dhl_primary = R.color.color_dhl_primary;
    public static final int color_error = R.color.color_error;
    public static final int color_primary = R.color.color_primary;
    public static final int color_secondary = R.color.color_secondary;
    public static final int color_surface_1dp = R.color.color_surface_1dp;
    public static final int color_surface_4dp = R.color.color_surface_4dp;
    public static final int color_transparent_12 = R.color.color_transparent_12;
    public static final int color_transparent_8 = R.color.color_transparent_8;
    public static final int gray_100 = R.color.gray_100;
    public static final int gray_200 = R.color.gray_200;
    public static final int gray_600 = R.color.gray_600;
    public static final int gray_blue_light_special = R.color.gray_blue_light_special;
    public static final int gray_700 = R.color.gray_700;
    public static final int white_transparent_100 = R.color.white_transparent_100;
    public static final int green_500 = R.color.green_500;
    public static final int material_tap_target_prompt_color = R.color.material_tap_target_prompt_color;
    public static final int red_500 = R.color.red_500;
    public static final int red_600 = R.color.red_600;
    public static final int status_bar_light_color = R.color.status_bar_light_color;
    public static final int text_color_secondary = R.color.text_color_secondary;
    public static final int color_surface_24dp = R.color.color_surface_24dp;
    public static final int ucenter_text_primary = R.color.ucenter_text_primary;

    /**
     * Private and empty: the class holds only constants, and no instance can be created from
     * outside it.
     */
    private ColorRes() {}
}
