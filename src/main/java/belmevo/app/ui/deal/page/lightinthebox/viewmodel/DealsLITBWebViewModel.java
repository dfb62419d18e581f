/*
 * Prepares a web page of deals: it picks the URL to open from an incoming intent's data URI or
 * from a saved bundle, keeps the stored "uid" cookie in an observable field, and sends an
 * authorization URL to the view as a one-shot event. The cookie is read at construction, on every
 * resume and after a successful authorization result. buildUrl adds the current campaign, so a
 * fallback link built in checkArguments uses the campaign just read from the URI.
 */
package belmevo.app.ui.deal.page.lightinthebox.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import java.net.HttpCookie;

import app.core.common.analytics.screen.PageTracker;
import belmevo.app.fundamental.device.DeviceInfo;
import app.deal.litb.LitbListLoader;
import app.deal.di.DealDependencies;
import app.resource.ResourceManager;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.framework.toolbox.InstanceUtils;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class DealsLITBWebViewModel extends MVVMViewModel {
    public String url;
    /**
     * Set with the authorization URL returned by an authorization result so the view can load it.
     */
    public final SingleUIEvent<String> authorizeEvent = new SingleUIEvent<>();
    public final ObservableField<HttpCookie> uidCookie = new ObservableField<>();

    @InstanceUtils.InstanceStateField
    private String campaign;
    /**
     * Country of the device locale, read once when the view model is created and not refreshed
     * afterwards.
     */
    private final String country = DeviceInfo.getContext().getResources().getConfiguration().locale.getCountry();
    private final DealDependencies hostServices = DealDependencies.getInstance();
    private final LitbListLoader urlResolver = hostServices.getTracker();
    private final ResourceManager languageProvider = hostServices.getSettingsStore();

    public DealsLITBWebViewModel() {
        loadUidCookie();
    }

    private void loadUidCookie() {
        HttpCookie uidCookie = belmevo.app.fundamental.NetworkCommunication.storage.PreferenceStore.get("uid");
        this.uidCookie.set(uidCookie);
    }

    @Override
    public void onResume(LifecycleOwner lifecycle) {
        super.onResume(lifecycle);
        loadUidCookie();
    }

    @Override
    public boolean checkArguments(Bundle bundle, Intent intent) {
        if (intent != null) {//这里是scheme进来的
            Uri scheme = intent.getData();
            if (scheme != null) {
                campaign = scheme.getQueryParameter("utm_campaign");
                String url = scheme.getQueryParameter("url");
                if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
                    url = buildUrl("productMain");
                }
                this.url = url;
            }
        } else {//如果没有参就是Bundle保存的
            // This assigns the field, not a local, so the emptiness check below sees the restored
            // value; bundle is dereferenced here, so this path needs a non-null bundle.
            url = bundle.getString("url");
        }
        // Arguments are rejected only when both url and campaign are empty; otherwise the page
        // view is tracked with campaign appended as it is.
        if (TextUtils.isEmpty(url) && TextUtils.isEmpty(campaign)) {
            return false;
        }
        PageTracker.INSTANCE.trackPage("/Deals_LITB?utm_source=SampleApp&utm_medium=app&utm_campaign=" + campaign);

        return super.checkArguments(bundle, intent);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        //授权返回
        if (requestCode == 20001 && resultCode == Activity.RESULT_OK) {
            String authorizeUrl = data.getStringExtra("AUTHORIZE_URL");
            if (!TextUtils.isEmpty(authorizeUrl)) {
                loadUidCookie();
                authorizeEvent.set(authorizeUrl);
            }
        }
    }

    /**
     * Takes the base URL for path from the loader and appends language, country and UTM
     * parameters; for example, with locale "en" and country "US" the result ends in
     * language=en&country=US followed by the utm parameters.
     */
    public String buildUrl(String path) {
        String baseUrl = urlResolver.getPageUrl(path);
        return Uri
                .parse(baseUrl)
                .buildUpon()
                .appendQueryParameter("language", languageProvider.getLocale())
                .appendQueryParameter("country", country)
                .appendQueryParameter("utm_source", "")
                .appendQueryParameter("utm_medium", "app")
                .appendQueryParameter("utm_campaign", campaign)
                .toString();
    }
}
