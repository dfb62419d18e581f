package belmevo.app.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.databinding2.ButtonRes;

/**
 * 宽度不超过track_main_land_content_width的LinearLayout
 */
@Deprecated
public class MaxWidthLinerLayout extends LinearLayout {
    public MaxWidthLinerLayout(Context context) {
        super(context);
    }

    public MaxWidthLinerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxWidthLinerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        if (width < getResources().getDimensionPixelSize(ButtonRes.track_main_land_content_width)) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        } else {
            super.onMeasure(MeasureSpec.makeMeasureSpec(
                    getResources().getDimensionPixelSize(ButtonRes.track_main_land_content_width), MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }
}
