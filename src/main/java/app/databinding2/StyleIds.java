package app.databinding2;

import belmevo.app.R;

/**
 * Style ids under the names the code uses (the app's R.style ids).
 */
public final class StyleIds {
    private StyleIds() {
    }

    public static final int MyProgressDialogTheme = R.style.MyProgressDialogTheme;
}
