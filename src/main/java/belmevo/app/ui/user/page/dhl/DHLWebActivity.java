/*
 * Shows web pages in a YQWebView. createView inflates the layout, has DHLWebBinder wire it to a
 * DHLWebViewModel, and hands the view model's navigation event to a DHLWebNavigator. It also keeps
 * the web view it finds in the content stub. Back presses walk the web history first, the history
 * is saved to and restored from the instance state bundle, and a new intent can redirect the page.
 */
package belmevo.app.ui.user.page.dhl;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.databinding2.binding.ActivityBaseFullContentBinding;
import app.databinding.ViewIds;

import belmevo.app.ui.user.page.dhl.support.DHLWebBinder;
import belmevo.app.ui.user.page.dhl.support.DHLWebNavigator;
import belmevo.app.ui.user.page.dhl.viewmodel.DHLWebViewModel;
import belmevo.app.uikit.activityandfragment.webview.YQWebView;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class DHLWebActivity extends MVVMActivity<DHLWebViewModel> {
    private YQWebView webView;

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getData() == null) {
            return;
        }
        // Only a redirect parameter that passes isWebUrl is loaded. An intent without data, or
        // without the parameter, changes nothing.
        String redirectUri = intent.getData().getQueryParameter("redirect");
        if (!TextUtils.isEmpty(redirectUri) && isWebUrl(redirectUri)) {
            webView.loadUrl(redirectUri);
        }
    }

    private boolean isWebUrl(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        return ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))
                && !TextUtils.isEmpty(uri.getHost())
                && uri.getHost().equalsIgnoreCase(Uri.parse(getViewModel().getUrl("home")).getHost());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        webView.restoreState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    @Override
    protected View createView(final DHLWebViewModel viewModel) {
        ActivityBaseFullContentBinding binding = ActivityBaseFullContentBinding.inflate(getLayoutInflater());
        new DHLWebBinder().bind(viewModel, binding);
        new DHLWebNavigator(this, viewModel.navigationEvent);
        webView = (YQWebView) binding.contentStub.getRoot().findViewById(ViewIds.webView);
        return binding.getRoot();
    }

    @Override
    protected DHLWebViewModel createViewModel() {
        return new DHLWebViewModel();
    }
}
