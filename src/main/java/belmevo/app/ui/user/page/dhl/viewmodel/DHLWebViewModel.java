/*
 * Holds the state of an in-app web page: the address to load, a cookie read from preference
 * storage under "uid", and a one-shot event carrying an authorization address. checkArguments sets
 * url to the "home" entry of getUrl. The cookie is reloaded on construction, on every resume, and
 * after a successful activity result for request code 20001 whose AUTHORIZE_URL extra is
 * non-empty; that address is then published on authorizeUrlEvent.
 */
package belmevo.app.ui.user.page.dhl.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import java.net.HttpCookie;

import app.tracking.util.log.Logger;

import belmevo.app.fundamental.NetworkCommunication.storage.PreferenceStore;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class DHLWebViewModel extends MVVMViewModel {
    /**
     * 最终要访问的Url
     */
    public String url;
    /**
     * Set only from handleActivityResult, after the cookie has been reloaded.
     */
    public final SingleUIEvent<String> authorizeUrlEvent = new SingleUIEvent<>();

    public final ObservableField<HttpCookie> cookie = new ObservableField<>();

    public DHLWebViewModel() {
        refreshCookie();
    }

    private void refreshCookie() {
        // Read anew each time rather than cached, so a cookie stored while another screen was in
        // front is picked up on resume.
        HttpCookie httpCookie = PreferenceStore.get("uid");
        cookie.set(httpCookie);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        refreshCookie();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        Logger.info("DHL浏览", "DHL浏览");
    }

    /**
     * 检查传入参数的完整性
     *
     * @return true：参数可以正常加载 false：参数不足以正常加载
     */
    @Override
    public boolean checkArguments(Bundle arguments, Intent intent) {
        //获取url
        url = getUrl("home");
        // The "home" case always yields a non-null address, so url is set before the superclass
        // check and does not depend on the arguments.
        return super.checkArguments(arguments, intent);
    }


    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results leave the cookie and the event untouched.
        if (requestCode == 20001 && resultCode == Activity.RESULT_OK) {
            String oauthUrl = data.getStringExtra("AUTHORIZE_URL");
            if (!TextUtils.isEmpty(oauthUrl)) {
                //刷新Cookie
                refreshCookie();
                // Set after refreshCookie, so whoever consumes the event finds the updated value
                // already in cookie.
                authorizeUrlEvent.set(oauthUrl);
            }
        }
    }

    /**
     * 通过类型获取url
     */
    public String getUrl(String type) {
        // Stays null for any type not listed (for example, getUrl("cart") returns null), so
        // callers must handle null; "userCenter" and "order" return the same address.
        String targetUrl = null;
        switch (type) {
            case "home":
                targetUrl = "http://dhlglobalbuy.com/#/";
                break;
            case "introduction":
                targetUrl = "http://dhlglobalbuy.com/#/intro/";
                break;
            case "price":
                targetUrl = "http://dhlglobalbuy.com/#/price/";
                break;
            case "notice":
                targetUrl = "http://dhlglobalbuy.com/#/notice/";
                break;
            case "help":
                targetUrl = "http://dhlglobalbuy.com/#/help/guide/";
                break;
            case "userCenter":
                targetUrl = "http://dhlglobalbuy.com/home/user#/";
                break;
            case "order":
                targetUrl = "http://dhlglobalbuy.com/home/user#/";
                break;
            case "warehouse":
                targetUrl = "http://dhlglobalbuy.com/home/user#/warehouse/";
                break;
            case "account":
                targetUrl = "http://dhlglobalbuy.com/home/user#/myaccount/";
                break;

            default:
                break;
        }
        return targetUrl;
    }


}
