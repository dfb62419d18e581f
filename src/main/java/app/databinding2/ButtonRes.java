package app.databinding2;

import belmevo.app.R;

/**
 * Dimension resource ids. Each field is the app's generated {@code R.dimen} id of the same name.
 */
public final class ButtonRes {
    public static final int bottom_width = R.dimen.bottom_width;
    public static final int button_insert_left_right = R.dimen.button_insert_left_right;
    public static final int corner_radius = R.dimen.corner_radius;
    public static final int margin_24 = R.dimen.margin_24;
    public static final int track_main_land_content_width = R.dimen.track_main_land_content_width;

    private ButtonRes() {}
}
