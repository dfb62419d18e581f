/*
 * Horizontal progress bar that looks indeterminate by looping two determinate values instead of
 * using the platform's indeterminate mode. The constructor reads colors and a duration from
 * attributes and replaces the layers of the platform horizontal progress drawable with flat
 * colored shapes. It then starts an AnimatorSet that sweeps progress and secondaryProgress from 0
 * to 1000 forever. The animator is cancelled on detach and restarted on attach.
 */
package belmevo.app.uikit.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ProgressBar;

import app.databinding.ColorRes;
import app.core.databinding.StyleableIds;

import belmevo.app.uikit.utils.ResourceUtils;

public class MaterialProgressBar extends ProgressBar {

    /**
     * Cycle length in ms for both sweeps; it defaults to the platform medium animation time.
     */
    private final int duration;
    private Animator animator = null;

    public MaterialProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MaterialProgressBar(Context context) {
        this(context, null, -1);
    }

    public MaterialProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray array = context.obtainStyledAttributes(attrs,
                StyleableIds.MaterialProgressBar, defStyleAttr, 0);
        int backgroundColor;
        int progressColor;
        try {
            backgroundColor = array.getColor(
                    StyleableIds.MaterialProgressBar_backgroundColour,
                    ResourceUtils.getContextColor(context, ColorRes.color_secondary)
            );
            progressColor = array.getColor(StyleableIds.MaterialProgressBar_progressColour,
                    ResourceUtils.getContextColor(context, ColorRes.gray_blue_light_special));
            int defaultDuration = context.getResources().getInteger(
                    android.R.integer.config_mediumAnimTime
            );
            duration = array.getInteger(StyleableIds.MaterialProgressBar_duration, defaultDuration);
        } finally {
            array.recycle();
        }
        Resources res = context.getResources();
        Drawable d = res.getDrawable(android.R.drawable.progress_horizontal);
        setProgressDrawable(d);
        applyColors(backgroundColor, progressColor);
        // 1000 matches the animators' end value, so each sweep fills the bar exactly once.
        setMax(1000);
        // The superclass is forced into determinate mode so it draws progress values; the override
        // below never calls super.
        super.setIndeterminate(false);
        // 重写的setIndeterminate会启动循环动画
        setIndeterminate(true);
    }

    private Drawable createClipDrawable(int color) {
        ShapeDrawable shape = createShapeDrawable(color);
        // ClipDrawable shows a slice of the shape from the start edge in proportion to its level,
        // which ProgressBar derives from progress over max; 500 of 1000 shows the left half.
        ClipDrawable clip = new ClipDrawable(shape, Gravity.START,
                ClipDrawable.HORIZONTAL);
        return clip;
    }

    private Animator createAnimator() {
        AnimatorSet animator = new AnimatorSet();
        // secondaryProgress decelerates and progress accelerates over the same duration, so the
        // secondary band leads and the primary catches up at 1000 each cycle.
        animator.playTogether(
                createProgressAnimator("secondaryProgress", new DecelerateInterpolator()),
                createProgressAnimator("progress", new AccelerateInterpolator())
        );
        animator.setDuration(duration);
        return animator;
    }

    private void applyColors(int backgroundColor, int progressColor) {
        // mutate comes first so the replaced layers do not change other views that share the
        // platform drawable's state.
        LayerDrawable d = (LayerDrawable) getProgressDrawable();
        if (d != null) {
            d.mutate();
            d.setDrawableByLayerId(android.R.id.background, createShapeDrawable(backgroundColor));
            d.setDrawableByLayerId(android.R.id.progress, createClipDrawable(backgroundColor));
            d.setDrawableByLayerId(android.R.id.secondaryProgress,
                    createClipDrawable(progressColor));
        }
    }

    private ShapeDrawable createShapeDrawable(int color) {
        ShapeDrawable shape = new ShapeDrawable();
        setShapeColor(shape, color);
        return shape;
    }

    private ObjectAnimator createProgressAnimator(String propertyName, Interpolator interpolator) {
        // Animates the named int property through its setter on this bar, such as setProgress,
        // from 0 to 1000, restarting endlessly.
        ObjectAnimator animator = ObjectAnimator.ofInt(this, propertyName, 0, 1000);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        return animator;
    }

    @Override
    public synchronized void setIndeterminate(boolean indeterminate) {
        // Whatever the flag, no new animator is made while one is running; otherwise a fresh set
        // is built and started, replacing any stopped one.
        if (isAnimatorStarted()) {
            return;
        }


        animator = createAnimator();
        animator.setTarget(this);
        animator.start();
    }

    private boolean isAnimatorStarted() {
        return animator != null && animator.isStarted();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes the existing set after the cancel on detach, which keeps the infinite loop from
        // running while the bar is off screen.
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    private void setShapeColor(ShapeDrawable shape, int color) {
        shape.getPaint().setColor(color);
    }
}
