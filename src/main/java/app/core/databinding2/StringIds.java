package app.core.databinding2;

import belmevo.app.R;

/**
 * String resource ids. Each field is the app's generated {@code R.string} id of the same name.
 */
public final class StringIds {
    public static final int icon_font_17 = R.string.icon_font_17;
    public static final int icon_font_carrier = R.string.icon_font_carrier;

    private StringIds() {}
}
