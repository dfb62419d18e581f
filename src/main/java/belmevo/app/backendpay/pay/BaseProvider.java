/*
 * Base type for a payment provider that PayManager keeps by provider type and drives from the
 * payment screen. The lifecycle hooks do nothing by default, while subclasses must implement
 * availability, starting a payment and reporting stored payment info for server verification.
 */
package belmevo.app.backendpay.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import belmevo.app.backendpay.pay.model.PaymentRequest;
import belmevo.app.fundamental.Tools.Callback;

/**
 * 支付商: 由PayManager按支付商类型管理, 收到支付界面的生命周期
 */
public abstract class BaseProvider {

    /**
     * context 和 payManager 由子类按需保存
     */
    public BaseProvider(Context context, PayManager payManager) {
    }

    /**
     * 支付界面创建时调用
     */
    public void onAttach(LifecycleOwner activity) {
    }

    /**
     * PayManager forwards its own onStart here; its onCreate arrives as onAttach instead.
     */
    public void onStart(LifecycleOwner activity) {
    }

    public void onResume(LifecycleOwner activity) {
    }

    public void onPause(LifecycleOwner activity) {
    }

    public void onStop(LifecycleOwner activity) {
    }

    public void onDestroy(LifecycleOwner activity) {
    }

    /**
     * Every provider receives every activity result, whatever the requestCode.
     */
    public void onActivityResult(LifecycleOwner activity, int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(LifecycleOwner activity, Bundle outState) {
    }

    public void onRestoreInstanceState(LifecycleOwner activity, Bundle savedInstanceState) {
    }

    /**
     * 查询支付商本地保存、需要服务器校验的支付信息, 没有时回调null
     */
    public abstract void queryPayInfo(Callback<PaymentRequest, Void> callback);

    /**
     * Callback form of the availability check; PayManager's provider list uses isAvailable
     * instead.
     */
    public abstract void queryAvailability(Callback<Boolean, Void> callback);

    /**
     * 开始支付
     *
     * @return 0 已开始, 其他为错误码
     */
    public abstract int startPayment(PayRequest request);

    /**
     * 服务器校验完queryPayInfo给出的支付信息后调用
     */
    public abstract void onPayStatusChanged(PaymentRequest paymentRequest);

    /**
     * Checked on every getPayProviders call; false hides this provider's type from purchase
     * results.
     */
    public abstract boolean isAvailable();
}
