/*
 * Runs one payment for one product inside a FragmentActivity. It forwards each lifecycle callback
 * to PayManager. On resume with no order id it asks PurchaseService for an order, and a good
 * result turns into a PayRequest for PayManager. The order id is kept in the saved instance state,
 * so a recreated activity checks the existing order's PayStatus instead of buying again. Results
 * reach the caller only through PayResultListener, either from resume or from a PayEvent.
 */
package belmevo.app.backendpay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.tracking.util.log.Logger;

import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.backendpay.purchase.PurchaseCallback;
import belmevo.app.backendpay.purchase.PurchaseResult;
import belmevo.app.backendpay.purchase.PurchaseService;
import belmevo.app.backendpay.pay.PayEvent;
import belmevo.app.backendpay.pay.PayManager;
import belmevo.app.backendpay.pay.PayOwner;
import belmevo.app.backendpay.pay.PayRequest;
import belmevo.app.backendpay.pay.PayStatus;
import belmevo.app.backendpay.pay.model.PayProductInfo;
import belmevo.app.fundamental.lifecycle.FullLifecycleObserver;
import belmevo.app.fundamental.lifecycle.FullLifecycleObserverAdapter;

public class PayDelegate implements FullLifecycleObserver, PayOwner {
    public static final String TAG = "PayDelegate";
    private static final String INSTANCE_STATE_KEY_ORDER_ID = "INSTANCE_STATE_KEY_ORDER_ID";
    private final LifecycleOwner activity;
    private final PayManager payManager;
    private final PurchaseService purchaseService;
    private final PayResultListener resultListener;
    private final PayProductInfo productInfo;
    /**
     * Null until a purchase succeeds or a saved state restores it; while null, each resume starts
     * a new purchase.
     */
    private String orderId;
    /**
     * The purchase call still in flight, kept so onPause can cancel it; cleared once its result
     * arrives.
     */
    private ApiResponseRequest pendingRequest;

    public interface PayResultListener {

        /**
         * @param success 是否成功
         * @param code    错误码
         * @param msg     如果错误，错误信息
         */
        void onPayResult(boolean success, int code, String msg);
    }

    public PayDelegate(FragmentActivity activity, PurchaseService purchaseService, PayManager payManager, PayProductInfo productInfo,
                       PayResultListener resultListener, Bundle savedInstanceState) {
        this.activity = activity;
        this.payManager = payManager;
        this.purchaseService = purchaseService;
        this.resultListener = resultListener;
        this.productInfo = productInfo;
        // Registering the adapter here means the lifecycle methods below run without the activity
        // calling them.
        activity.getLifecycle().addObserver(new FullLifecycleObserverAdapter(this));
        // Only a saved state restores the order id, and only if onSaveInstanceState stored one.
        if (savedInstanceState != null) {
            this.orderId = savedInstanceState.getString(INSTANCE_STATE_KEY_ORDER_ID);
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        payManager.onResume(owner);
        // No order yet, so ask the backend for one; the callback hands the result to
        // handlePurchaseResult.
        if (orderId == null) {
            pendingRequest = purchaseService.purchase(productInfo, new PurchaseCallback() {
                @Override
                public void onPurchaseResult(PurchaseResult purchaseResult) {
                    handlePurchaseResult(purchaseResult);
                }
            });
        } else {
            // An order already exists, so report it if PayManager has marked it completed, without
            // sending a new purchase.
            PayStatus payStatus = payManager.getPayStatus(orderId);
            if (payStatus == null) {
                Logger.warn(TAG, "找不到对应支付");
                // Returning here also skips addPayOwner, so this delegate is not registered for
                // this resume.
                return;
            }
            if (payStatus.isCompleted()) {
                resultListener.onPayResult(true, payStatus.getCode(), payStatus.getMessage());
            }
        }
        // Registered on each resume and removed on each pause, so PayManager sees this owner only
        // while it is in the foreground.
        payManager.addPayOwner(this);
    }

    /**
     * 处理Purchase结果
     */
    private void handlePurchaseResult(PurchaseResult purchaseResult) {
        // The request has finished, so onPause must no longer cancel it.
        pendingRequest = null;
        // Any nonzero code, a missing order id or an empty provider list counts as a failure and
        // passes on the backend's own code and message.
        if (purchaseResult.code != 0 || purchaseResult.orderId == null || purchaseResult.payProviders.size() == 0) {
            // Purchase失败
            Logger.info(TAG, "Purchase失败");
            resultListener.onPayResult(false, purchaseResult.code, purchaseResult.message);
        } else if (!purchaseResult.payProviders.contains(productInfo.getPayProvider())) {
            // 这里的请求Sku必须都是是当前支持的支付商，否则代表支付商尚未实现
            Logger.warn(TAG, "得到暂未实现的支付商");
            // The backend offered providers, but not the one this product asks for; a fixed local
            // code is reported with the backend message.
            resultListener.onPayResult(false, -21030102, purchaseResult.message);
        } else {
            // The order id is stored before pay so getOrderId and later status lookups can find
            // this payment.
            Logger.info(TAG, "Purchase成功，发起支付");
            // Purchase成功，发起支付
            this.orderId = purchaseResult.orderId;
            PayRequest payRequest = new PayRequest(
                    purchaseResult.orderId,
                    productInfo.getSku(),
                    purchaseResult.payload,
                    productInfo.getPayProvider()
            );
            payManager.pay(payRequest);
        }
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        payManager.onCreate(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        payManager.onPause(owner);
        // Cancels a purchase still running, so its result is not handled while paused; the next
        // resume starts a new one while orderId is null.
        if (pendingRequest != null) {
            pendingRequest.cancel();
        }
        payManager.removePayOwner(this);
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        payManager.onStop(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        payManager.onDestroy(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        payManager.onStart(owner);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        payManager.onActivityResult(activity, requestCode, resultCode, data);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        payManager.onRestoreInstanceState(activity, savedInstanceState);
    }

    public void onSaveInstanceState(Bundle outState) {
        // The id is written only when known, which keeps a restored delegate from skipping a
        // purchase it never made.
        if (orderId != null) {
            outState.putString(INSTANCE_STATE_KEY_ORDER_ID, orderId);
        }
        payManager.onSaveInstanceState(activity, outState);
    }

    // 订单支付完成时通知结果
    public void onEventMainThread(PayEvent payEvent) {
        // The event's own content is not read; the status is looked up by this delegate's order
        // id, and nothing happens without an id or a known status.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        PayStatus payStatus = payManager.getPayStatus(orderId);
        if (payStatus == null) {
            return;
        }
        if (payStatus.isCompleted()) {
            // Success is reported whenever the status is completed, and the code and message come
            // from PayStatus; resume and each later event may each report it.
            resultListener.onPayResult(true, payStatus.getCode(), payStatus.getMessage());
        }
    }
}
