/*
 * Loads member plans as soon as it is constructed and keeps them in an observable list. It drives
 * the purchase flow through activity results: result 20003 picks a SKU and leads to 20001 with the
 * matching product, 20001 leads to either a toast or result page 20002, and 20002 with action 1
 * refreshes the user and plan data. Only one plan request is tracked at a time in pendingRequest;
 * onPause cancels it and clears it.
 */
package belmevo.app.ui.user.userplan.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.account.request.UserStateManager;
import app.injection.AppComponent;
import app.resource.ErrorMessages;
import app.resource.keys.GBisUserLevel;
import app.resource.keys.ResGWord;
import app.sync.tracking.TrackSyncManager;

import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.backendpay.network.PayRequestFactory;
import belmevo.app.backendpay.product.MemberProduct;
import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.uikit.framework.toolbox.InstanceUtils;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

/**
 * member 价格列表页
 */
public class UserPlanViewModel extends MVVMViewModel {
    /**
     * Set only on a successful response, and filtered when seniorOnly is set. It is read by the
     * 20003 result handling to resolve a SKU into a product.
     */
    public final ObservableField<List<MemberProduct>> plans = new ObservableField<>();
    /**
     * A non-null value means a plan request is in flight, and loadPlans will not start another.
     */
    public final ObservableField<ApiResponseRequest> pendingRequest = new ObservableField<>();

    /**
     * Read by the filter only when the response arrives, so a value set in checkArguments after
     * construction still applies to the first load.
     */
    @InstanceUtils.InstanceStateField
    private boolean seniorOnly;

    private final PayRequestFactory paymentRepository;
    private final UserStateManager userRepository;
    private final TrackSyncManager planCache;

    public UserPlanViewModel() {
        AppComponent component = AppComponent.getInstance();
        paymentRepository = component.getPayOrders();
        userRepository = component.getNetwork();
        planCache = component.getDataStore();
        // This call runs before checkArguments has had a chance to set seniorOnly.
        loadPlans();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        super.onPause(owner);

        // Clearing the field after cancelling lets a later loadPlans start a fresh request.
        ApiResponseRequest request = pendingRequest.get();
        if (request != null && !request.isCanceled()) {
            request.cancel();
        }
        pendingRequest.set(null);

    }

    @Override
    public boolean checkArguments(Bundle args, Intent intent) {
        // A null intent keeps the current (possibly restored) value.
        if (intent != null) {
            seniorOnly = intent.getBooleanExtra("SENIOR_ONLY", false);
        }
        return super.checkArguments(args, intent);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        // Any result that is not RESULT_OK is ignored, whatever the request code.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == 20003) {
            int actionType = data.getIntExtra("ACTION_TYPE", -1);
            if (actionType != -1) {
                // 跳转购买页面
                Bundle extra = data.getBundleExtra("EXTRA");
                if (extra == null) {
                    return;
                }
                String sku = extra.getString("SKU");
                int method = extra.getInt("METHOD");

                // The flow returns silently if the plans have not loaded yet or no plan has the
                // returned SKU. Otherwise the first match is used.
                List<MemberProduct> products = plans.get();
                if (CollectionUtils.isEmpty(products)) return;
                List<MemberProduct> product = CollectionUtils2.filter(products, item -> TextUtils.equals(sku, item.getSku()));
                if (CollectionUtils.isEmpty(product)) return;
                MemberProduct memberProduct = product.get(0);
                // The chosen product and the payment method from the result extras are sent on as
                // the 20001 navigation.
                navigationEvent.sendNavigationWithObject(20001, Pair2.of(memberProduct, method));
            }
        } else if (requestCode == 20001) {
            int code = data.getIntExtra("code", -1);
            // For this code the toast message is built by replacing "{0}" with the user's level
            // name, and "unknown" is used when the level has no name.
            if (code == -21010510) {
                // 获取当前的用户等级
                // 获取等级名称
                int level = userRepository.getCurrentUser().getSpecialMessage().getMessageLevel();
                // The numeric level becomes the lookup key; for example, level 4020 is looked up
                // as "4020".
                String key = level + "";
                String levelName = GBisUserLevel.name.getValue(key);
                if (levelName == null) {
                    levelName = ResGWord.otherUnknown.getGlobalValue();
                }
                ErrorMessages errorMessages = AppComponent.getInstance().getSettings();
                String message = errorMessages.getMessage(-21010510);
                // The generic message for code -1 is used as is, with no substitution.
                if (message == null) {
                    message = errorMessages.getMessage(-1);
                } else {
                    // 替换参数
                    if (message.contains("{0}")) {
                        // String.replace substitutes every occurrence of "{0}", not just the
                        // first.
                        message = message.replace("{0}", levelName);
                    }
                }
                toastEvent.set(message);
            } else {
                Map<String, Object> data1 = new HashMap<>();
                // A missing "code" extra reads as -1, so the result page is told the payment
                // failed.
                data1.put("IS_SUCCEED", code == 0);
                data1.put("MESSAGE", data.getStringExtra("message"));
                // The tag is joined to the double, so tag "$" with price 9.99 gives "$9.99", and a
                // price of 10 gives "$10.0".
                data1.put("PRICE_STRING", data.getStringExtra("tag") + data.getDoubleExtra("price", 0D));
                data1.put("RES_PROVIDER_KEY", data.getIntExtra("resProviderKey", -1));
                // 支付结果页
                navigationEvent.sendNavigationWithObject(20002, data1);
            }
        } else if (requestCode == 20002) {
            int actionType = data.getIntExtra("ACTION_TYPE", -1);
            // Only action 1 triggers the user-info fetch, the plan-cache refresh and
            // NavigationCommand(1). Other actions do nothing.
            if (actionType == 1) {
                AppComponent.getInstance().getRules().fetchUserInfo();
                planCache.refresh();
                navigationEvent.set(new NavigationCommand(1));
            }
        }
    }


    public void loadPlans() {
        // Both callbacks clear pendingRequest, so the guard reopens after a success or an error.
        if (pendingRequest.get() == null) {
            pendingRequest.set(paymentRepository.createMemberProductsRequest(
                    2, response -> {
                        pendingRequest.set(null);

                        // A non-zero code leaves the previous plans list untouched.
                        if (response.getCode() == 0) {
                            plans.set(response.getData().stream().
                                    filter(p -> {
                                        // 仅保留 4020 类型的方案
                                        if (seniorOnly) {
                                            return p.getLevel() == 4020;
                                        }
                                        return true;
                                    })
                                    .collect(Collectors.toList()));
                        }
                    }, error -> pendingRequest.set(null)));
            // The request is sent through the pay config after it is stored, so onPause can cancel
            // it.
            AppComponent.getInstance().getPayConfig().send(pendingRequest.get());
        }
    }
}
