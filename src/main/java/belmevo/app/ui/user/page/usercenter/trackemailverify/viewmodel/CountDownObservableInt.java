/*
 * An observable integer that counts down by one each second on the main thread. Each set removes
 * the pending tick and schedules a new one while the value is positive. Starting from 60, the
 * value reaches 0 after about sixty ticks and then stops.
 */
package belmevo.app.ui.user.page.usercenter.trackemailverify.viewmodel;

import belmevo.app.fundamental.Tools.MainThreadScheduler;
import belmevo.app.uikit.databinding.observable.YQObservableInt;

public class CountDownObservableInt extends YQObservableInt {
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // A null value is skipped, so the countdown does not continue.
            Integer tmp = get();
            if(tmp!=null){
                set(tmp-1);
            }
        }
    };

    /**
     * The constructor calls set, so the countdown begins as soon as the object is created.
     */
    CountDownObservableInt(int defValue) {
        super(defValue);
        set(defValue);
    }

    void cancelTick() {
        MainThreadScheduler.removeCallbacks(runnable);
    }

    @Override
    public void set(Integer value) {
        super.set(value);
        // Removing the old tick first keeps at most one tick posted. Without it, a reset to 60
        // mid-count would make the value drop twice per second.
        cancelTick();
        if (value>0){
            MainThreadScheduler.postDelayed(runnable, 1000L);
        }
    }
}
