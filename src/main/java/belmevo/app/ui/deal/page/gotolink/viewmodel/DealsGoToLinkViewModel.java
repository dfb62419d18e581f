package belmevo.app.ui.deal.page.gotolink.viewmodel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.i_2;

import java.util.Objects;

import app.account.request.UserInfo;
import lib.core.base.config.PreferencesTools;
import lib.core.base.log.Logger;
import lib.core.base.state.LoadState;
import app.deal.di.DealDependencies;

import belmevo.app.fundamental.Tools.MainThreadScheduler;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.fundamental.Tools.UrlBuilder;
import belmevo.app.uikit.framework.toolbox.InstanceUtils;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class DealsGoToLinkViewModel extends MVVMViewModel {
    public static final String TAG = DealsGoToLinkViewModel.class.getName();

    public final SingleUIEvent<String> messageEvent = new SingleUIEvent<>();

    public ObservableField<LoadState> statusField = new ObservableField<>();

    @InstanceUtils.InstanceStateField
    public String trackingNumber;
    @InstanceUtils.InstanceStateField
    public int linkType;
    @InstanceUtils.InstanceStateField
    public String linkCode;

    @InstanceUtils.InstanceStateField
    public String carrierCode;

    @Override
    public void onCreate(i_2 owner) {
        super.onCreate(owner);

        pendingTask = () -> {
            PreferencesTools webConfig = DealDependencies.getInstance().getWebConfig();
            UserInfo up = DealDependencies.getInstance().getLogger().getCountry();
            String newUrl = UrlBuilder.buildDealsUrl(webConfig.getDomain(), webConfig.getLanguage(), linkType, trackingNumber, carrierCode, up == null ? null : up.getGid());
            navigationEvent.navigateWithArgument(2, newUrl);
            navigationEvent.navigate(1);
        };
        // 有提示信息时先展示，延迟后再跳转
        if (!TextUtils.isEmpty(linkCode)) {
            statusField.set(LoadState.LOADING);
            messageEvent.set(linkCode);
            MainThreadScheduler.postDelayed(pendingTask, 2000L);
        } else {
            pendingTask.run();
            pendingTask = null;
        }
    }

    private Runnable pendingTask;

    @Override
    public void onDestroy(i_2 owner) {
        if (pendingTask != null) {
            MainThreadScheduler.removeCallbacks(pendingTask);
        }
        navigationEvent.navigate(1);
    }

    @Override
    public boolean checkArguments(Bundle bundle, Intent realIntent) {
        if (realIntent != null) {
            Uri data = realIntent.getData();
            try {
                Uri uri = data.buildUpon().encodedQuery(data.getEncodedQuery()).build();
                trackingNumber = uri.getQueryParameter("");
                linkType = Integer.parseInt(Objects.requireNonNull(uri.getQueryParameter("type")));
                linkCode = uri.getQueryParameter("code");
                carrierCode = uri.getQueryParameter("");
            } catch (Exception ex) {
                Logger.d(TAG, data + "");
                return false;
            }
            return !TextUtils.isEmpty(trackingNumber) && linkType != -1;
        }
        return false;
    }
}
