package app.databinding2;

import belmevo.app.R;

/**
 * Menu resource ids. Each field is the app's generated {@code R.menu} id of the same name.
 */
public final class MenuIds {
    public static final int menu_common = R.menu.menu_common;
    public static final int menu_common_word = R.menu.menu_common_word;

    private MenuIds() {}
}
