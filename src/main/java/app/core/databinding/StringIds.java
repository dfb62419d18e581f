package app.core.databinding;

import belmevo.app.R;

/**
 * String resource ids. Each field is the app's generated {@code R.string} id of the same name.
 */
public final class StringIds {
    public static final int about_us_url = R.string.about_us_url;
    public static final int copyright_url = R.string.copyright_url;
    public static final int licensing_url = R.string.licensing_url;
    public static final int privacy_url = R.string.privacy_url;
    public static final int icon_font_17 = R.string.icon_font_17;
    public static final int icon_font_carrier = R.string.icon_font_carrier;
    public static final int package_status_url = R.string.package_status_url;
    public static final int tracking_status_url = R.string.tracking_status_url;

    private StringIds() {}
}
