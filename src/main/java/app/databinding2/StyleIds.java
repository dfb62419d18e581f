package app.databinding2;

import belmevo.app.R;

/**
 * Style ids under the names the code uses (the app's R.style ids).
 */
public final class StyleIds {
    private StyleIds() {
    }

    public static final int MyProgressDialogTheme = R.style.MyProgressDialogTheme;
    public static final int YQ_Theme_MaterialComponents_Dialog_CopyNoDialog = R.style.YQ_Theme_MaterialComponents_Dialog_CopyNoDialog;
}
