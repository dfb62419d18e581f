package app.core.databinding;

import belmevo.app.R;

/**
 * Animation resource ids. Each field is the app's generated {@code R.anim} id of the same name.
 */
public final class AnimIds {
    public static final int fade_in = R.anim.fade_in;
    public static final int fade_out = R.anim.fade_out;
    public static final int slide_out_bottom = R.anim.slide_out_bottom;
    public static final int true_fade_in = R.anim.true_fade_in;
    public static final int slide_in_right = R.anim.slide_in_right;
    public static final int slide_out_left = R.anim.slide_out_left;
    public static final int slide_in_bottom = R.anim.slide_in_bottom;
    public static final int true_fade_out = R.anim.true_fade_out;

    private AnimIds() {}
}
