/*
 * Implements ViewHost on top of a single Activity, answering each lookup from that activity, its
 * window, resources and theme.
 */
package app.view.host;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

/**
 * Activity 页面
 */
public class ActivityViewHost implements ViewHost {
    private final Activity activity;

    public ActivityViewHost(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View findView(int id) {
        return activity.findViewById(id);
    }

    @Override
    public Drawable getDrawable2(int id) {
        // API 21 and later use the activity's getDrawable, which applies the activity theme; older
        // versions fall back to Resources.getDrawable, which takes no theme.
        return Build.VERSION.SDK_INT >= 21 ? activity.getDrawable(id) : activity.getResources().getDrawable(id);
    }

    @Override
    public TypedArray obtainStyledAttributes(int resId, int[] attrs) {
        return activity.obtainStyledAttributes(resId, attrs);
    }

    @Override
    public Resources.Theme getTheme() {
        return activity.getTheme();
    }

    @Override
    public ViewGroup getDecorView2() {
        // The cast assumes the window's decor view is a ViewGroup and throws ClassCastException if
        // it is not.
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public Resources getResources() {
        return activity.getResources();
    }

}
