/*
 * Reads a tracking number, link type, optional message code and carrier code from the launching
 * intent's query string, then builds a deals URL from them plus the web config's country and
 * language and the current user's id. It sends that URL as navigation code 2, followed by code 1.
 * onCreate reads the fields that checkArguments fills, and those fields are marked for
 * instance-state saving. When a message code is present, the view model shows it under a loading
 * state and defers the navigation by two seconds; onDestroy cancels a deferral that is still
 * pending.
 */
package belmevo.app.ui.deal.page.gotolink.viewmodel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;

import app.account.request.UserInfo;
import core.app.ui.web.WebConfig;
import app.tracking.util.log.Logger;
import app.core.common.list.LoadState;
import app.deal.di.DealDependencies;

import belmevo.app.fundamental.Tools.MainThreadScheduler;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.fundamental.Tools.UrlBuilder;
import belmevo.app.uikit.framework.toolbox.InstanceUtils;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class DealsGoToLinkViewModel extends MVVMViewModel {
    public static final String TAG = DealsGoToLinkViewModel.class.getName();

    /**
     * Carries the link code to the view so it can be shown before the delayed navigation.
     */
    public final SingleUIEvent<String> messageEvent = new SingleUIEvent<>();

    /**
     * Set to LOADING only on the path where navigation is deferred.
     */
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
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);

        // The URL is built when the task runs, not when onCreate runs, so a deferred run reads the
        // config and current user two seconds later; a null user passes a null id.
        pendingTask = () -> {
            WebConfig webConfig = DealDependencies.getInstance().getWebConfig();
            UserInfo up = DealDependencies.getInstance().getLogger().getCurrentUser();
            String newUrl = UrlBuilder.buildDealsUrl(webConfig.getCountry(), webConfig.getLanguage(), linkType, trackingNumber, carrierCode, up == null ? null : up.getGid());
            navigationEvent.sendNavigationWithObject(2, newUrl);
            navigationEvent.sendNavigation(1);
        };
        // 有提示信息时先展示，延迟后再跳转
        if (!TextUtils.isEmpty(linkCode)) {
            statusField.set(LoadState.LOADING);
            messageEvent.set(linkCode);
            // The same Runnable reference is posted and kept in pendingTask, which is what lets
            // onDestroy remove it.
            MainThreadScheduler.postDelayed(pendingTask, 2000L);
        } else {
            // With no message the navigation runs at once and the field is cleared, so onDestroy
            // has nothing to cancel.
            pendingTask.run();
            pendingTask = null;
        }
    }

    /**
     * removeCallbacks matches by reference, so this must stay the exact instance that was posted.
     */
    private Runnable pendingTask;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        if (pendingTask != null) {
            MainThreadScheduler.removeCallbacks(pendingTask);
        }
        // Navigation code 1 is sent on every destroy, even when the task has already sent it.
        navigationEvent.sendNavigation(1);
    }

    @Override
    public boolean checkArguments(Bundle bundle, Intent realIntent) {
        if (realIntent != null) {
            Uri data = realIntent.getData();
            try {
                // A null data Uri makes this line throw a NullPointerException, which the catch
                // turns into a rejected argument set.
                Uri uri = data.buildUpon().encodedQuery(data.getEncodedQuery()).build();
                trackingNumber = uri.getQueryParameter("id");
                // A missing type makes requireNonNull throw, and a non-numeric one makes parseInt
                // throw; both end in the catch and return false.
                linkType = Integer.parseInt(Objects.requireNonNull(uri.getQueryParameter("type")));
                linkCode = uri.getQueryParameter("code");
                carrierCode = uri.getQueryParameter("lt");
            } catch (Exception ex) {
                Logger.d(TAG, data + "");
                return false;
            }
            // Accepts only a non-empty id and a type other than -1; code and lt stay optional and
            // may be null.
            return !TextUtils.isEmpty(trackingNumber) && linkType != -1;
        }
        return false;
    }
}
