/*
 * A floating-button behaviour that shrinks and fades the view out on scrolls with dy above 10,
 * grows it back on dy below -10, and lifts it above any Snackbar. The view's visibility is the
 * state: VISIBLE allows a hide, INVISIBLE allows a show, and a hide reaches INVISIBLE only when
 * its animation completes. Snackbar changes move the view up by the bar's visible height, and
 * removing the bar puts it back.
 */
package belmevo.app.uikit.widget.coordinator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.Snackbar;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public class FABBehavior extends CoordinatorLayout.Behavior<View> {

    public FABBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void hideFab(final View view) {
        // A running show is cancelled first so the hide starts from the current scale and alpha
        // with no other animation on them.
        view.animate().cancel();
        view.animate().scaleX(0).scaleY(0).alpha(0).setDuration(200).setInterpolator(new FastOutLinearInInterpolator()).setListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
                cancelled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A show started mid-hide cancels this animation; the flag stops the end callback
                // from hiding a view that is being shown again.
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Set the view to invisible if the animation wasn't cancelled
                if (!cancelled) {
                    view.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private void showFab(final View view) {
        view.animate().cancel();
        // Starts from zero scale and alpha every time, so a show that interrupts a hide jumps to
        // nothing before growing.
        view.setAlpha(0);
        view.setScaleY(0);
        view.setScaleX(0);
        view.animate().scaleX(1).scaleY(1).alpha(1).setDuration(200).setInterpolator(new LinearOutSlowInInterpolator()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }
        });

    }

    private boolean offsetByDependent(View child, View dependency) {
        boolean updatePos = false;
        if (dependency instanceof Snackbar.SnackbarLayout) {
            final float oldPos = child.getTranslationY();
            // The offset equals the bar's visible height: a 120 px bar at translation 0 puts the
            // view at -120, and as the bar slides in from translation 120 the view rises from 0.
            float translationY = dependency.getTranslationY() - dependency.getHeight();
            child.setTranslationY(translationY);
            // The return value tells the CoordinatorLayout whether the child moved.
            updatePos = oldPos != translationY;
        }
        return updatePos;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // We're dependent on all SnackbarLayouts
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return offsetByDependent(child, dependency);
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
        super.onDependentViewRemoved(parent, child, dependency);
        // Drops the Snackbar offset so the view goes back to its laid-out position.
        child.setTranslationY(0);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // A view mid-hide is still VISIBLE, so further qualifying scrolls restart the hide from
        // its current state.
        if (dy > 10 && child.getVisibility() == View.VISIBLE) {
            hideFab(child);
        } else if (dy < -10 && child.getVisibility() == View.INVISIBLE) {
            showFab(child);
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }
}
