/*
 * Holds fixed integer resource ids named after blend modes, font styles, font families and one
 * view, as constants in a class that cannot be instantiated.
 */
package app.view.host;

public final class ResourceIds {
    private ResourceIds() {
    }

    public static final int ADD = 2131230720;
    public static final int MULTIPLY = 2131230727;
    public static final int SCREEN = 2131230729;
    public static final int SRC_ATOP = 2131230734;
    public static final int SRC_IN = 2131230735;
    public static final int SRC_OVER = 2131230736;
    public static final int bold = 2131230827;
    public static final int italic = 2131231021;
    public static final int material_target_prompt_view;
    public static final int monospace = 2131231114;
    public static final int normal = 2131231155;
    public static final int sans = 2131231243;
    public static final int serif = 2131231270;

    static {
        // Assigned in a static initializer, so unlike the other fields it is not a compile-time
        // constant: it is read at run time and cannot be used as a switch case label.
        material_target_prompt_view = 2131231087;
    }
}
