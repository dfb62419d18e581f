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
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = R.style.Theme_MaterialComponents_Dialog_Alert_Bridge;
    public static final int YQ_TextAppearance_H6_Secondary = R.style.YQ_TextAppearance_H6_Secondary;
}
