/*
 * Static setters that map bound values onto general View attributes: visibility, solid or tinted
 * backgrounds, margins and height. Paired nullable arguments are alternatives, and supplying both
 * throws an AssertionError. The layout setters change the view's existing params in place and then
 * set them back so the change takes effect.
 */
package app.ui.binding;

import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import belmevo.app.uikit.utils.ResourceUtils;

public class ViewAttrBinding {

    /**
     * hideIfTrue switches between GONE and VISIBLE, while showIfTrue switches between VISIBLE and
     * INVISIBLE, so only the hide form frees layout space. A null argument leaves visibility as it
     * is.
     */
    public static void setVisibilityFlags(View view,
                                          Boolean showIfTrue,
                                          Boolean hideIfTrue) {
        if (hideIfTrue != null && showIfTrue != null) {
            throw new AssertionError("不允许同时设置这两个变量，避免冲突");
        }
        if (hideIfTrue != null) {
            view.setVisibility(hideIfTrue ? View.GONE : View.VISIBLE);
        }
        if (showIfTrue != null) {
            view.setVisibility(showIfTrue ? View.VISIBLE : View.INVISIBLE);
        }

    }

    /**
     * Takes either a color int or a color resource id. With neither, the background is left
     * unchanged.
     */
    public static void setBackgroundColor(View view, Integer color, Integer colorRes) {
        if (color != null && colorRes != null) {
            throw new AssertionError("不允许同时设置这两个变量，避免冲突");
        }
        if (color != null) {
            view.setBackground(new ColorDrawable(color));
        } else if (colorRes != null) {
            view.setBackground(new ColorDrawable(ResourceUtils.getContextColor(view.getContext(), colorRes)));
        }
    }

    public static void tintBackground(View view, int color) {
        // The view must already have a background. mutate stops the color filter from reaching
        // other views that share the same drawable state.
        Drawable background = view.getBackground();
        background.mutate();
        // SRC_IN keeps the drawable's alpha shape and replaces its colors with the given color.
        background.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        ViewCompat.setBackground(view, background);
    }

    /**
     * @deprecated 使用{@link #tintBackground(View, int)}代替
     */
    @Deprecated
    public static void tintBackgroundByRes(View view, int colorRes) {
        tintBackground(view, ResourceUtils.getContextColor(view.getContext(), colorRes));
    }

    /**
     * When a is set it fills all four margins and l, r, t and b are ignored. Otherwise each
     * non-null side is applied on its own. intValue truncates fractions. The params must be
     * MarginLayoutParams, or the cast throws ClassCastException.
     */
    public static void setMargins(View v, Number l, Number r, Number t, Number b, Number a) {
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        if (a != null) {
            p.leftMargin = a.intValue();
            p.rightMargin = a.intValue();
            p.topMargin = a.intValue();
            p.bottomMargin = a.intValue();
        } else {
            if (l != null) {
                p.leftMargin = l.intValue();
            }
            if (r != null) {
                p.rightMargin = r.intValue();
            }
            if (t != null) {
                p.topMargin = t.intValue();
            }
            if (b != null) {
                p.bottomMargin = b.intValue();
            }
        }
        // setLayoutParams requests a new layout, so the new margins are measured.
        v.setLayoutParams(p);
    }

    /**
     * Height is in pixels, and it can also be a LayoutParams constant such as MATCH_PARENT.
     */
    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }
}
