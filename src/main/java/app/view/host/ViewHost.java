/*
 * Describes what a view-owning screen must provide: view lookup, drawables, styled attributes,
 * theme, root view group, context and resources, as ActivityViewHost does for an Activity.
 */
package app.view.host;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * 视图托管
 */
public interface ViewHost {
    View findView(int id);

    Drawable getDrawable2(int id);

    TypedArray obtainStyledAttributes(int resId, int[] attrs);

    Resources.Theme getTheme();

    ViewGroup getDecorView2();

    Context getContext();

    Resources getResources();
}
