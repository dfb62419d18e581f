package app.ui.feature.user;

import belmevo.app.R;

/**
 * Layout ids of the user screens, under the names their code uses (the app's R.layout ids).
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int activity_help_item = R.layout.activity_help_item;
}
