/*
 * Hosts the deals web page. createView inflates the full-content layout and lets LitbWebBinder
 * wire the view model into it. It then attaches a LitbNavigator to the view model's navigation
 * event and keeps the inflated web view. The back key and instance state are routed to that web
 * view, so its history is walked before the activity closes and is carried across recreation.
 */
package belmevo.app.ui.deal.page.lightinthebox;

import android.os.Bundle;
import android.view.View;

import app.jallerel.binding.ViewIds;
import app.databinding2.binding.ActivityBaseFullContentBinding;

import belmevo.app.ui.deal.page.lightinthebox.view.LitbNavigator;
import belmevo.app.ui.deal.page.lightinthebox.view.LitbWebBinder;
import belmevo.app.ui.deal.page.lightinthebox.viewmodel.DealsLITBWebViewModel;
import belmevo.app.uikit.activityandfragment.webview.YQWebView;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class DealsLITBWebActivity extends MVVMActivity<DealsLITBWebViewModel> {

    private YQWebView webView;

    @Override
    public void onBackPressed() {
        // Steps back through web history first; the activity handles back normally only when no
        // history is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Relies on webView having been assigned in createView; the web view's state shares the
        // activity's Bundle.
        webView.restoreState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    @Override
    protected View createView(DealsLITBWebViewModel viewModel) {
        ActivityBaseFullContentBinding binding = ActivityBaseFullContentBinding.inflate(getLayoutInflater());
        LitbWebBinder binder = new LitbWebBinder();
        binder.bind(viewModel, binding);
        // The navigator is not stored in a field; it receives the view model's navigation event in
        // its constructor.
        new LitbNavigator(this, viewModel.navigationEvent);
        // Looked up after bind, because binding inflates the content stub that contains the web
        // view.
        webView = (YQWebView) binding.contentStub.getRoot().findViewById(ViewIds.webView);
        return binding.getRoot();
    }

    @Override
    protected DealsLITBWebViewModel createViewModel() {
        return new DealsLITBWebViewModel();
    }
}
