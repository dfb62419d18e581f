/*
 * A text view that runs a countdown: startCountDown disables the view and shows the btnHasBeenSent
 * text with the seconds left on each tick, then restores the btnResend text and re-enables it at
 * the end. The end time is kept as elapsed realtime, so a countdown cancelled on detach resumes
 * with its true remaining time on reattach.
 */
package belmevo.app.uikit.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.resource.keys.ResUserPMailVerify;

/**
 * 功能：倒计时 控件
 */
public class YQCountDownTimeTextView extends AppCompatTextView {

    private CountDownTimer countDownTimer;
    private long countDownEndTime;

    public YQCountDownTimeTextView(Context context) {
        this(context, null);
    }

    public YQCountDownTimeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YQCountDownTimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setText(ResUserPMailVerify.btnResend.getGlobalValue());
    }

    /**
     * 开始倒计时，每秒刷新一次
     *
     * @param interval 倒计时总时长（毫秒）
     */
    public void startCountDown(int interval) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Elapsed realtime keeps counting through sleep and ignores wall-clock changes, so this
        // end point stays valid across a detach.
        countDownEndTime = SystemClock.elapsedRealtime() + interval;
        countDownTimer = new CountDownTimer(interval, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds replace the {0} placeholder and are truncated, so 59800 ms left
                // shows 59.
                setText(ResUserPMailVerify.btnHasBeenSent.getGlobalValue().replace("{0}", (millisUntilFinished / 1000) + ""));
                setEnabled(false);
            }

            @Override
            public void onFinish() {
                setText(ResUserPMailVerify.btnResend.getGlobalValue());
                setEnabled(true);
                countDownTimer = null;
            }
        };
        // Assigned before start, which finishes at once when no time is left.
        countDownTimer.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A timer cancelled on detach is still non-null, so it is restarted with what remains; one
        // that finished was set to null and is left alone.
        if (countDownTimer != null) {
            startCountDown((int) Math.max(0, countDownEndTime - SystemClock.elapsedRealtime()));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDetachedFromWindow();
    }

}
