/*
 * Loading indicator that inflates a layout with four child views and animates them endlessly: one
 * view swings back and forth while three slide horizontally at different speeds. startAnimation
 * builds the AnimatorSet lazily on first use and restarts that same set afterwards;
 * cancelAnimation ends it. createAnimatorSet can also add a slide-in of the whole view from above
 * before the loop.
 */
package belmevo.app.uikit.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import app.databinding2.LayoutIds;
import app.databinding2.ViewIds;

public class BubbleRefreshView extends RelativeLayout {
    public BubbleRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BubbleRefreshView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public BubbleRefreshView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(LayoutIds.pull_down_loading, this);
    }

    /**
     * Null until the first startAnimation, which always builds it with pullDown false.
     */
    private AnimatorSet animatorSet;

    public void startAnimation() {
        if (animatorSet == null) {
            animatorSet = createAnimatorSet(false);
        }
        animatorSet.start();
    }

    public void cancelAnimation() {
        if (animatorSet != null) {
            animatorSet.end();
        }
    }


    public AnimatorSet createAnimatorSet(final boolean pullDown) {
        final AnimatorSet animatorSet = new AnimatorSet();
        final View view1 = findViewById(ViewIds.view1);
        final View view2 = findViewById(ViewIds.view2);
        final View view3 = findViewById(ViewIds.view3);
        final View view4 = findViewById(ViewIds.view4);
        // view1 rotates from 0 to 12 and back to 0 degrees per cycle; views 2 to 4 move from
        // translationX 1240 to -240 in 600, 800 and 1500 ms, so they cross at different speeds.
        final PropertyValuesHolder rotationHolder = PropertyValuesHolder.ofFloat("Rotation", 0.0F, 12.0F, 0.0F);
        final PropertyValuesHolder transHolder1 = PropertyValuesHolder.ofFloat("translationX", 1240.0F, -240.0F);
        final PropertyValuesHolder transHolder2 = PropertyValuesHolder.ofFloat("translationX", 1240.0F, -240.0F);
        final PropertyValuesHolder transHolder3 = PropertyValuesHolder.ofFloat("translationX", 1240.0F, -240.0F);
        final ObjectAnimator rotation = ObjectAnimator.ofPropertyValuesHolder(view1, rotationHolder);
        final ObjectAnimator transForm1 = ObjectAnimator.ofPropertyValuesHolder(view2, transHolder1);
        final ObjectAnimator transForm2 = ObjectAnimator.ofPropertyValuesHolder(view3, transHolder2);
        final ObjectAnimator transForm3 = ObjectAnimator.ofPropertyValuesHolder(view4, transHolder3);
        if (pullDown) {
            final ObjectAnimator setMainY = ObjectAnimator.ofPropertyValuesHolder(this,
                    PropertyValuesHolder.ofFloat("translationY", -216.0F, 0.0F));
            setMainY.setRepeatCount(0);
            setMainY.setDuration(500);
            // In pull-down mode the view first slides down 216 px over 500 ms, and rotation, with
            // everything tied to it, starts only after that.
            animatorSet.play(setMainY).before(rotation);
        }
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        transForm1.setRepeatCount(ValueAnimator.INFINITE);
        transForm2.setRepeatCount(ValueAnimator.INFINITE);
        transForm3.setRepeatCount(ValueAnimator.INFINITE);
        rotation.setDuration(1000);
        transForm1.setDuration(600);
        transForm2.setDuration(800);
        transForm3.setDuration(1500);
        // These three chained with calls make all four looping animators start together.
        animatorSet.play(rotation).with(transForm1);
        animatorSet.play(transForm1).with(transForm2);
        animatorSet.play(transForm2).with(transForm3);
        // Positions are set after layout because the pivot needs measured sizes; the listener
        // removes itself, so it runs only once per created set.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (pullDown) {
                    // Matches the translationY start value, so the view does not appear in place
                    // before the slide-in.
                    BubbleRefreshView.this.setY(-216.0F);
                }

                BubbleRefreshView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                view1.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                // Pivot at view1's top-right corner, so the 12 degree rotation swings it around
                // that corner.
                view1.setPivotX(view1.getMeasuredWidth());
                view1.setPivotY(0);

                // Places views 2 to 4 at x 1240 before the slide animators take over.
                view2.setX(1240.0F);
                view3.setX(1240.0F);
                view4.setX(1240.0F);
            }
        });

        return animatorSet;
    }

}
