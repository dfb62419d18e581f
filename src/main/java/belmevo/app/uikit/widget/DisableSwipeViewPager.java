/*
 * ViewPager whose user swiping can be turned off with the swipeable XML attribute; when it is
 * false, touch handling is refused entirely.
 */
package belmevo.app.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import app.core.databinding.StyleableIds;

/**
 * Wrapper for ViewPager that can enable or disable swipe
 *
 */
public class DisableSwipeViewPager extends ViewPager {
    private boolean swipeable;

    public DisableSwipeViewPager(Context context) {
        // When the view is created from code, swipeable keeps the field default false, so swiping
        // is off.
        super(context);
    }

    public DisableSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        final TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.DisableSwipeViewPager);
        try {
            swipeable = array.getBoolean(StyleableIds.DisableSwipeViewPager_swipeable, true);
        } finally {
            array.recycle();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Short-circuit: with swipeable false, the ViewPager never sees the event and reports it
        // unconsumed.
        return this.swipeable && super.onInterceptTouchEvent(event);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.swipeable && super.onTouchEvent(event);
    }
}
