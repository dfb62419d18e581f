// A small stand-in for the androidx data-binding runtime (the real artifact is not served here).
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/**
 * Value conversions used by bindings.
 */
public class Converters {

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
