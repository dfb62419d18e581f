/*
 * Runs one payment from an external request carried in the launching intent, showing only a
 * progress layout while the work happens elsewhere. onCreate parses the intent into a
 * PayProductInfo and builds a PayDelegate from that info plus the purchase records and pay manager
 * supplied by AppComponent. The delegate calls back through PayHost (toast, delegate lookup) and
 * PayResultListener (error, final result). Activity results and saved or restored instance state
 * are forwarded to it. onPayResult is the exit path: it packs the outcome into the launching
 * intent, returns it to the caller and closes the screen with a fade.
 */
package belmevo.app.ui.user.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import app.core.databinding.AnimIds;
import app.databinding.AppTextHelper;
import app.databinding.LayoutIds;
import app.injection.AppComponent;
import app.resource.keys.ResV6APP;
import app.tracking.util.log.Logger;

import belmevo.app.backendpay.PayDelegate;
import belmevo.app.backendpay.PayHost;
import belmevo.app.backendpay.pay.PayManager;
import belmevo.app.backendpay.pay.PayUriParser;
import belmevo.app.backendpay.pay.model.PayProductInfo;
import belmevo.app.backendpay.purchase.PurchaseService;
import belmevo.app.uikit.activityandfragment.YQActivity;
import belmevo.app.uikit.utils.ToastUtils;

public class PayActivity extends YQActivity implements PayDelegate.PayResultListener, PayHost {

    public static final String TAG = PayActivity.class.getSimpleName();

    /**
     * Set in onCreate only when the intent parses; the lifecycle callbacks below forward to it.
     */
    private PayDelegate delegate;

    @Override
    public void showToast(String message) {
        ToastUtils.showMessage(message);
    }

    @Override
    public PayDelegate getPayDelegate() {
        return delegate;
    }

    /**
     * A provider reports that the payment cannot go on (it finishes this activity itself).
     */
    @Override
    public void onPayError(String message) {
        showToast(message);
    }

    @Override
    public void finish() {
        super.finish();
        // The fade is applied on every close, including the one at the end of onPayResult.
        overridePendingTransition(AnimIds.fade_in, AnimIds.fade_out);

    }

    @Override
    public void onPayResult(boolean isPurchasing, int code, String response) {
        Logger.info(TAG, "onFinish,isPurchasing:" + isPurchasing + ",code:" + code + ",response:" + response);

        // The launching intent is reused as the result data, so the caller gets its own extras
        // back together with the three added below.
        Intent data = getIntent();

        // The user-facing text is the error built from code and response, plus one hint line: the
        // "other" hint when isPurchasing is true, the Android hint otherwise.
        String response2 = AppTextHelper.buildErrorMessage(code, response);
        if (isPurchasing) {
            response2 += "\n" + ResV6APP.tipsPayErrorOther.getGlobalValue();
        } else {
            response2 += "\n" + ResV6APP.tipsPayErrorAndroid.getGlobalValue();
        }

        data.putExtra("message", response2);
        data.putExtra("originalMessage", response);
        data.putExtra("code", code);
        // The result is RESULT_OK for success and failure alike, so the caller must read "code" to
        // tell them apart.
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from screens the delegate launched arrive here and are passed on after the
        // framework handles them.
        delegate.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passing 0 for both animations suppresses the entry transition.
        overridePendingTransition(0, 0);
        setContentView(LayoutIds.view_common_progress);

        PayProductInfo payProductInfo = PayUriParser.parse(getIntent());
        // An unparseable intent ends at once with code -1, a null response and isPurchasing false;
        // the early return leaves delegate unset.
        if (payProductInfo == null) {
            onPayResult(false, -1, null);
            return;
        }

        AppComponent appComponent = AppComponent.getInstance();
        PurchaseService payRecords = appComponent.getPayRecords();
        PayManager payManager = appComponent.getPayManager();

        // The activity is passed both as the first argument and as the result listener, and
        // savedInstanceState is handed over at construction.
        delegate = new PayDelegate(
                this,
                payRecords,
                payManager,
                payProductInfo,
                this,
                savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed so the user cannot leave mid-payment. The only way out is
        // onPayResult.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // consume it.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The delegate restores its own state from the same bundle after the framework restores
        // the views.
        delegate.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The delegate writes into the same bundle after the framework has saved the view state.
        delegate.onSaveInstanceState(outState);
    }
}
