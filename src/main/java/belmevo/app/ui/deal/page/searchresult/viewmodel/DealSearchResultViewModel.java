/*
 * Holds the search text of the search-result page and lazily creates the link-search and
 * product-search loaders, releasing whichever exist on destroy. checkArguments takes the text
 * either from a VIEW link's "text" query parameter or from the "text" extra. It returns false when
 * the text is empty, and only a true result stores it and logs the search.
 */
package belmevo.app.ui.deal.page.searchresult.viewmodel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import app.core.util.log.Analytics;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.deal.common.utils.tracking.ItemEventLogger;
import belmevo.app.ui.deal.page.searchresult.viewmodel.loader.LinkSearchLoader;
import belmevo.app.ui.deal.page.searchresult.viewmodel.loader.ProSearchLoader;
import belmevo.app.uikit.framework.toolbox.InstanceUtils;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class DealSearchResultViewModel extends MVVMViewModel {

    @InstanceUtils.InstanceStateField
    public String searchText;
    public SingleUIEvent<String> messageEvent = new SingleUIEvent<>();

    //非链接打开时由"type"参数更新
    public static int searchType = 3;

    private LinkSearchLoader linkSearchLoader;
    private ProSearchLoader proSearchLoader;

    @Override
    public boolean checkArguments(Bundle arguments, Intent intent) {
        if (intent == null) {
            return false;
        }
        String action = intent.getAction();
        Uri uri = intent.getData();
        String searchText;
        // The link path reads only the text, leaving searchType at its current value.
        if (Intent.ACTION_VIEW.equals(action) && uri != null) {
            searchText = uri.getQueryParameter("text");
        } else {
            searchText = intent.getStringExtra("text");
            // The current value is the default, so an intent without "type" keeps it.
            searchType = intent.getIntExtra("type", searchType);
        }

        // The check comes after searchType is read, so a rejected intent may still have changed
        // the type.
        if (TextUtils.isEmpty(searchText)) {
            return false;
        }
        Analytics.logEvent("Deal-搜索内容", "" + searchText);
        ItemEventLogger.logSearch(searchText);
        this.searchText = searchText;
        return true;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Either loader may never have been requested, so only created ones are released.
        if (linkSearchLoader != null) {
            linkSearchLoader.release();
        }
        if (proSearchLoader != null) {
            proSearchLoader.release();
        }
    }

    public LinkSearchLoader getLinkSearchLoader() {
        // Created on first request with this view model and reused afterwards.
        if (linkSearchLoader == null) {
            linkSearchLoader = new LinkSearchLoader(this);
        }
        return linkSearchLoader;
    }

    public ProSearchLoader getProSearchLoader() {
        if (proSearchLoader == null) {
            proSearchLoader = new ProSearchLoader(this);
        }
        return proSearchLoader;
    }


}
