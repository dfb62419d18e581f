package core.module.ui;

import belmevo.app.R;

/**
 * Theme attribute ids used from code.
 */
public class ThemeAttrs {
    public static final int portraitOnPhone = R.attr.portraitOnPhone;
}
