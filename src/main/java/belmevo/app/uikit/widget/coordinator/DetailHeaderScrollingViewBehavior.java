/*
 * A scrolling-view behaviour that, each time a nested scroll stops, enables pull-down refresh on
 * the bga_rl layout only while the result_header view is fully on screen. It claims every vertical
 * nested scroll, plus those the AppBarLayout behaviour accepts; the other overrides just delegate.
 */
package belmevo.app.uikit.widget.coordinator;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding2.ViewIds;

import belmevo.app.uikit.widget.refreshview.CustomRefreshLayout;

public class DetailHeaderScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior {


    public DetailHeaderScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return super.layoutDependsOn(parent, child, dependency);
    }


    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL ||
                super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View abl, View target) {


        // Both views are looked up on each stop and must exist in the coordinator, as neither is
        // null-checked.
        View resultHeader = coordinatorLayout.findViewById(ViewIds.result_header);
        Rect rect = new Rect();
        CustomRefreshLayout bgaRefreshLayout = coordinatorLayout.findViewById(ViewIds.bga_rl);
        // 只有最上方的头部完整显示时才开启下拉刷新
        if (resultHeader.getGlobalVisibleRect(rect) &&
                resultHeader.getHeight() == rect.height() && resultHeader.getWidth() == rect.width()) {
            // Fully visible means the visible rectangle matches the view's size: a 300 px header
            // with 200 px showing gives a 200 px tall rect, so refresh stays off.
            bgaRefreshLayout.setPullDownRefreshEnable(true);
        } else {
            // Also reached when the header is entirely off screen, since getGlobalVisibleRect then
            // returns false.
            bgaRefreshLayout.setPullDownRefreshEnable(false);
        }
        super.onStopNestedScroll(coordinatorLayout, abl, target);
    }
}
