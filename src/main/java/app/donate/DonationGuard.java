/*
 * Computes a donation-prompt state once, in the constructor: 1 when the launch count is above 8
 * and checking is enabled, otherwise 0. cancel() then sets -1 and turns checking off in the
 * settings.
 */
package app.donate;

import app.resources.settings.AppSettings;
import app.tracking.util.log.Logger;

/**
 * 捐赠推荐判断的守卫
 */
public class DonationGuard {

    public static final String TAG = "k.a.h.a";
    private final AppSettings request;


    public DonationGuard(AppSettings request){
        this.request = request;
        if (request.getLaunchCount() > 8 && request.isDonationCheckEnabled()){
            Logger.d(TAG,"发送捐赠判断请求 第n次打开 %d",request.getLaunchCount());
            state = 1;
        }

    }

    /**
     * Field initializers run before the constructor body, so this 0 never overwrites the 1 set
     * above.
     */
    private int state = 0;


    public void cancel() {
        state = -1;
        request.setDonationCheckEnabled(false);
    }

    public int getState() {
        return state;
    }
}
