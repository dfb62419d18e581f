package app.core.databinding2;

import belmevo.app.R;

/**
 * String resource ids. Each field is the app's generated {@code R.string} id of the same name.
 */
public final class StringIds {
    public static final int icon_font_17 = R.string.icon_font_17;
    public static final int icon_font_carrier = R.string.icon_font_carrier;
    public static final int package_status_url = R.string.package_status_url;
    public static final int tracking_status_url = R.string.tracking_status_url;

    private StringIds() {}
}
