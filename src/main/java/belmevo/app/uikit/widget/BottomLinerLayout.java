/*
 * LinearLayout whose measured width is the smaller of the display width and the bottom_width
 * dimension, always in EXACTLY mode and ignoring the width offered by the parent. The height spec
 * passes through unchanged.
 */
package belmevo.app.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.databinding2.ButtonRes;

/**
 * 宽度不超过bottom_width的LinearLayout
 */
@Deprecated
public class BottomLinerLayout extends LinearLayout {
    public BottomLinerLayout(Context context) {
        super(context);
    }

    public BottomLinerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomLinerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // For example, a 1080 px display with bottom_width 720 px measures as 720; on a 600 px
        // display the layout measures 600.
        if (width > getResources().getDimensionPixelSize(ButtonRes.bottom_width)) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(
                    getResources().getDimensionPixelSize(ButtonRes.bottom_width),
                    MeasureSpec.EXACTLY), heightMeasureSpec);
        } else {
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    heightMeasureSpec);
        }
    }
}
