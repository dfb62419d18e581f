/*
 * A hide-on-scroll behaviour that slides the attached view and a separately found bottom_view down
 * on scrolls with dy above 10 and back on dy below -10. onLayoutChild records the child's measured
 * height as the slide distance and caches the bottom_view lookup. visibilityState (1 hidden, 2
 * shown) guards both slide methods so repeated events start no new animation, and the animator
 * fields let a new slide cancel a running one. Any Snackbar is anchored to this view's top.
 */
package belmevo.app.uikit.widget.coordinator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.snackbar.Snackbar;

import app.databinding2.ViewIds;

/**
 * 底部导航的上拉隐藏功能
 *
 */
public class BottomNavigationBehavior extends HideBottomViewOnScrollBehavior<View> {

    /**
     * 内容的动画效果
     */
    private ViewPropertyAnimator childAnimator;

    /**
     * 导航的动画效果
     */
    private ViewPropertyAnimator bottomViewAnimator;

    /**
     * 底部导航的本体
     */
    private View bottomView;

    /**
     * 内容的高度
     */
    private int childHeight = 0;

    // =================     以下用于优化的，避免一直调用

    /**
     * 用于保存当前状态的 隐藏(1)/显示(2)
     */
    private int visibilityState = 2;

    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 实现动画

    private void animateChildTo(View child, int targetY, long duration, TimeInterpolator interpolator) {
        // The animator is kept until its run ends so a later slide can cancel it; onAnimationEnd
        // clears the field.
        childAnimator = child.animate().translationY(targetY)
                .setInterpolator(interpolator)
                .setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        childAnimator = null;
                    }
                });
    }

    private void animateBottomViewTo(View child, int targetY, long duration, TimeInterpolator interpolator) {
        bottomViewAnimator = child.animate().translationY(targetY)
                .setInterpolator(interpolator)
                .setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        bottomViewAnimator = null;
                    }
                });
    }


    // 关联依赖关系
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // The dependency check is used to re-anchor any Snackbar to this view as a side effect;
        // whether the dependency holds is left to the superclass.
        if (dependency instanceof Snackbar.SnackbarLayout) {
            adjustSnackbarLayout(child, (Snackbar.SnackbarLayout) dependency);
        }
        return super.layoutDependsOn(parent, child, dependency);
    }


    private void adjustSnackbarLayout(View yqTabLayout, Snackbar.SnackbarLayout dependency) {
        if (dependency.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) dependency.getLayoutParams();
            // Anchoring by this view's id with top gravity moves the Snackbar to this view's top
            // edge.
            params.setAnchorId(yqTabLayout.getId());
            params.anchorGravity = Gravity.TOP;
            params.gravity = Gravity.TOP;
            dependency.setLayoutParams(params);
        }
    }

    public int getVisibilityState() {
        return this.visibilityState;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // Measured again on every layout so the slide distance follows size changes.
        childHeight = child.getMeasuredHeight();
        if (bottomView == null) {
            // Searched from the window's root view, not just the coordinator; if not found it
            // stays null and is searched again on the next layout.
            bottomView = parent.getRootView().findViewById(ViewIds.bottom_view);
        }
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    // 隐藏显示
    @Override
    public void onNestedPreScroll(CoordinatorLayout parent, View child, View target, int dx, int dy, int[] consumed, int type) {
        // 避免多次动画被执行
        if (visibilityState != 1 && dy > 10) {
            // The 10 px dead zone ignores jitter: dy 15 while shown hides, dy -15 while hidden
            // shows, dy 5 does nothing.
            slideDown(child);
        } else if (visibilityState != 2 && dy < -10) {
            slideUp(child);
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, View child, View directTargetChild, View target, int nestedScrollAxes) {
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    ///////////////////////////////////////////////////
    // 移除底部导航

    @Override
    public void slideDown(View child) {
        if (this.visibilityState == 1) {
            return;
        }
        if (this.childAnimator != null) {
            this.childAnimator.cancel();
            child.clearAnimation();
        }
        // bottomViewAnimator is only set when bottomView was found, so bottomView is non-null
        // here.
        if (this.bottomViewAnimator != null) {
            this.bottomViewAnimator.cancel();
            this.bottomView.clearAnimation();
        }
        this.visibilityState = 1;
        // Both views move down by the child's own height, e.g. 56 px for a 56 px tall child, over
        // 175 ms.
        this.animateChildTo(child, this.childHeight, 175L, AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR);
        if (this.bottomView != null) {
            this.animateBottomViewTo(this.bottomView, this.childHeight, 175L, AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR);
        }
    }

    // 恢复底部导航
    @Override
    public void slideUp(View child) {
        if (this.visibilityState == 2) {
            return;
        }
        if (this.childAnimator != null) {
            this.childAnimator.cancel();
            child.clearAnimation();
        }
        if (this.bottomViewAnimator != null) {
            this.bottomViewAnimator.cancel();
            this.bottomView.clearAnimation();
        }
        this.visibilityState = 2;
        // Back to translation 0: the child takes 225 ms on a decelerating curve, the bottom view
        // 175 ms on the curve used for hiding.
        this.animateChildTo(child, 0, 225, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
        if (this.bottomView != null) {
            this.animateBottomViewTo(this.bottomView, 0, 175, AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR);
        }

    }

}
