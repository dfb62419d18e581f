/*
 * Routes payments to providers by type, keeps each order's outcome in memory and announces
 * completions. pay() registers a fresh status and asks the provider to start; providers or server
 * verification then report back through notifyPaySuccess or notifyPayError, which fill the status
 * and post a PayEvent to owners registered with addPayOwner. The payment screen forwards its
 * lifecycle here, and each onResume also asks every provider for stored payment info and sends it
 * to the server for verification.
 */
package belmevo.app.backendpay.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.account.request.UserStateManager;
import app.sync.tracking.TrackSyncManager;
import app.tracking.util.log.Logger;
import de.greenrobot.event.EventBus;

import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.backendpay.network.PayNetworkStack;
import belmevo.app.backendpay.network.PayRequestFactory;
import belmevo.app.backendpay.pay.model.PaymentRequest;
import belmevo.app.backendpay.pay.model.PaymentResponse;
import belmevo.app.backendpay.pay.web.WebPaymentServiceProvider;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;
import belmevo.app.fundamental.Tools.Callback;

/**
 * 管理支付商和订单的支付状态。支付界面把生命周期交给它, 它再转给各支付商;
 * 订单支付完成时记录状态并通过EventBus发送PayEvent, 支付成功后刷新用户信息和可追踪单号数。
 */
public class PayManager {
    public static final String TAG = PayManager.class.getName();

    /**
     * 支付商类型: web支付
     */
    public static final int PROVIDER_WEB = 5;

    /**
     * 支付商尚未实现
     */
    public static final int ERROR_PROVIDER_NOT_IMPLEMENTED = -21030102;

    /**
     * Insertion order fixes both the order of getPayProviders and the order in which lifecycle
     * calls reach the providers.
     */
    private final Map<Integer, BaseProvider> providers = new LinkedHashMap<>();
    /**
     * Maps order id to status; it is kept in memory only and is lost with the process.
     */
    private final Map<String, PayStatus> payStatuses = new HashMap<>();
    private final PayNetworkStack payNetworkStack;
    private final PayRequestFactory payRequestFactory;
    private final UserStateManager userStateManager;
    private final TrackSyncManager trackSyncManager;
    private final EventBus eventBus = EventBus.getDefault();

    /**
     * networkClient is accepted but not used.
     */
    public PayManager(Context context, PayNetworkStack payNetworkStack, PayRequestFactory payRequestFactory,
                      NetworkClient networkClient, UserStateManager userStateManager, TrackSyncManager trackSyncManager) {
        this.payNetworkStack = payNetworkStack;
        this.payRequestFactory = payRequestFactory;
        this.userStateManager = userStateManager;
        this.trackSyncManager = trackSyncManager;
        // This is the only registered provider, so a request with provider 5 reaches it and any
        // other type gets ERROR_PROVIDER_NOT_IMPLEMENTED from pay().
        providers.put(PROVIDER_WEB, new WebPaymentServiceProvider(context, this, payNetworkStack, payRequestFactory));
    }

    /**
     * 可用的支付商类型
     */
    public List<Integer> getPayProviders() {
        List<Integer> result = new ArrayList<>();
        for (Map.Entry<Integer, BaseProvider> entry : providers.entrySet()) {
            if (entry.getValue().isAvailable()) {
                result.add(entry.getKey());
            }
        }
        return result;
    }

    /**
     * 用订单对应的支付商开始支付; 无法开始时订单以错误码完成
     */
    public void pay(PayRequest request) {
        // A fresh status replaces any earlier one for the same order, so a retry shows as not
        // completed until the provider reports again.
        payStatuses.put(request.getOrderId(), new PayStatus());
        BaseProvider provider = providers.get(request.getProvider());
        // For example, a request with provider 2 finds no entry, so code becomes -21030102 and the
        // order is completed at once with that code and a PayEvent.
        int code = provider == null ? ERROR_PROVIDER_NOT_IMPLEMENTED : provider.startPayment(request);
        Logger.info(TAG, "开始支付 订单:%s 支付商:%s 结果:%s", request.getOrderId(), request.getProvider(), code);
        if (code != 0) {
            notifyPayError(request.getOrderId(), code, null);
        }
    }

    /**
     * 本次运行中发起或完成过的订单的状态, 其他订单为null
     */
    public PayStatus getPayStatus(String orderId) {
        return payStatuses.get(orderId);
    }

    /**
     * The order is completed and its event posted before the user info is cleared and tracking is
     * refreshed.
     */
    public void notifyPaySuccess(String orderId) {
        complete(orderId, 0, null);
        // 会员等级和可追踪单号数随支付改变
        userStateManager.clearUserInfo();
        trackSyncManager.refresh();
    }

    public void notifyPayError(String orderId, int code, String message) {
        complete(orderId, code, message);
    }

    /**
     * Creates the status when pay() never saw the order, as can happen with verification results;
     * a later call overwrites the code and message.
     */
    private void complete(String orderId, int code, String message) {
        PayStatus status = payStatuses.get(orderId);
        if (status == null) {
            status = new PayStatus();
            payStatuses.put(orderId, status);
        }
        status.complete(code, message);
        Logger.info(TAG, "支付完成 订单:%s code:%s", orderId, code);
        // Posted for success and error alike, so receivers must read the status to tell which it
        // was.
        eventBus.post(new PayEvent(orderId));
    }

    /**
     * 注册期间owner收到PayEvent
     */
    public void addPayOwner(PayOwner owner) {
        // This check makes a repeated add for the same owner do nothing instead of registering it
        // a second time.
        if (!eventBus.isRegistered(owner)) {
            eventBus.register(owner);
        }
    }

    public void removePayOwner(PayOwner owner) {
        eventBus.unregister(owner);
    }

    /**
     * 向服务器校验支付商保存的支付信息, 按每个订单的结果完成订单
     */
    private void verify(final BaseProvider provider, final PaymentRequest paymentRequest) {
        // No error listener is passed, so a failed request completes no order and does not call
        // onPayStatusChanged.
        payNetworkStack.send(payRequestFactory.createVerifyRequest(paymentRequest, new ApiResponseRequest.ResponseListener<PaymentResponse>() {
            @Override
            public void onResponse(ApiResponse<PaymentResponse> response) {
                // A bad or empty answer stops here: onPayStatusChanged is not called, and the
                // provider is queried again on the next onResume.
                if (response.getCode() != 0 || response.getData() == null || response.getData().getPayments() == null) {
                    Logger.warn(TAG, "校验支付失败 code:%s", response.getCode());
                    return;
                }
                // Each result completes its own order; every successful order also clears user
                // info and refreshes tracking once.
                for (PaymentResponse.PaymentResult result : response.getData().getPayments()) {
                    if (result.getCode() == 0) {
                        notifyPaySuccess(result.getOrderId());
                    } else {
                        notifyPayError(result.getOrderId(), result.getCode(), result.getMessage());
                    }
                }
                // Reached only after all the results have been applied.
                provider.onPayStatusChanged(paymentRequest);
            }
        }, null));
    }

    /**
     * Providers receive this as onAttach.
     */
    public void onCreate(LifecycleOwner owner) {
        for (BaseProvider provider : providers.values()) {
            provider.onAttach(owner);
        }
    }

    public void onStart(LifecycleOwner owner) {
        for (BaseProvider provider : providers.values()) {
            provider.onStart(owner);
        }
    }

    /**
     * 回到支付界面时, 支付商保存的支付信息交给服务器校验
     */
    public void onResume(LifecycleOwner owner) {
        for (final BaseProvider provider : providers.values()) {
            provider.onResume(owner);
            // The provider's own onResume runs first; a null payment request means there is
            // nothing to verify.
            provider.queryPayInfo(new Callback<PaymentRequest, Void>() {
                @Override
                public Void call(PaymentRequest paymentRequest) {
                    if (paymentRequest != null) {
                        verify(provider, paymentRequest);
                    }
                    return null;
                }
            });
        }
    }

    public void onPause(LifecycleOwner owner) {
        for (BaseProvider provider : providers.values()) {
            provider.onPause(owner);
        }
    }

    public void onStop(LifecycleOwner owner) {
        for (BaseProvider provider : providers.values()) {
            provider.onStop(owner);
        }
    }

    public void onDestroy(LifecycleOwner owner) {
        for (BaseProvider provider : providers.values()) {
            provider.onDestroy(owner);
        }
    }

    public void onActivityResult(LifecycleOwner owner, int requestCode, int resultCode, Intent data) {
        for (BaseProvider provider : providers.values()) {
            provider.onActivityResult(owner, requestCode, resultCode, data);
        }
    }

    public void onSaveInstanceState(LifecycleOwner owner, Bundle outState) {
        for (BaseProvider provider : providers.values()) {
            provider.onSaveInstanceState(owner, outState);
        }
    }

    public void onRestoreInstanceState(LifecycleOwner owner, Bundle savedInstanceState) {
        for (BaseProvider provider : providers.values()) {
            provider.onRestoreInstanceState(owner, savedInstanceState);
        }
    }
}
