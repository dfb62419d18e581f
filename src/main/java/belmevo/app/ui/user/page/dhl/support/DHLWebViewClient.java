/*
 * Intercepts main-frame navigations in the web page and turns some URLs into native navigation
 * events on the view model. Outside debug builds, it replaces the page with a retry error view
 * when an SSL error occurs. shouldOverrideUrlLoading drops sub-frame requests and hands the URL to
 * shouldOverrideUrlString.
 */
package belmevo.app.ui.user.page.dhl.support;

import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.databinding2.BindingIds;
import app.tracking.util.log.Logger;

import belmevo.app.ui.user.page.dhl.viewmodel.DHLWebViewModel;
import belmevo.app.uikit.widget.webshell.WebShell;
import belmevo.app.uikit.widget.webshell.WebShellClient;

class DHLWebViewClient extends WebShell.DefaultWebShell {
    private final ViewDataBinding binding;
    private final DHLWebViewModel model;

    DHLWebViewClient(ViewDataBinding binding, DHLWebViewModel model) {
        this.binding = binding;
        this.model = model;
    }

    @Override
    public WebShellClient.ShellResult<Boolean> shouldOverrideUrlString(WebView view, String url) {
        //处理需要调起Native页面的情况
        //oauth跳转回调页面
        Pattern oauthScheme = Pattern.compile("user.parcelapp.example/oauth\\?");
        Matcher m = oauthScheme.matcher(url);
        if (m.find()) {
            // The callback page sends code 20001 with a fixed OAuth query string, which
            // DHLWebNavigator builds into an OAuth URL.
            model.navigationEvent.sendNavigationWithObject(
                    20001,
                    "response_type=code&client_id=YOUR_CLIENT_ID&redirect_uri=http%3a%2f%2fpartner-shop.example%2fpassport%2fPartner%2fFeedBack%2fPARCELAPP"
            );
            return new WebShellClient.ShellResult<>(true, true);
        }

        //oauth错误页面
        Pattern errorPattern = Pattern.compile("user.parcelapp.example/oauth-error\\?");
        Matcher errorMatcher = errorPattern.matcher(url);
        if (errorMatcher.find()) {
            // The errorCode query parameter, which may be null, is sent with code 20002 for the
            // error dialog.
            String errorCode = Uri.parse(url).getQueryParameter("errorCode");
            model.navigationEvent.sendNavigationWithObject(20002, errorCode);
            return new WebShellClient.ShellResult<>(true, true);
        }

        //银联支付
        Pattern unionPay = Pattern.compile("https://qr.chinaums.com/*");
        Matcher unionPayMatcher = unionPay.matcher(url);
        if (unionPayMatcher.find()) {
            // A payment QR URL is sent out with code 2, and the web view loads the order page
            // instead of opening it.
            model.navigationEvent.sendNavigationWithObject(2, url);

            view.loadUrl(model.getUrl("order"));
            return new WebShellClient.ShellResult<>(true, true);
        }

        // 其他不需要Native进行处理的
        return new WebShellClient.ShellResult<>(false, false);
    }

    @Override
    public WebShellClient.ShellResult<Void> onReceivedSslError(final WebView webView, SslErrorHandler handler, SslError error) {
        // Outside debug builds, the page shows its error view with loading turned off, and retry
        // hides the error and reloads. The super handler runs in both cases.
        if (!Logger.isDebug()) {
            binding.setVariable(BindingIds.loading, false);
            binding.setVariable(BindingIds.showError, true);
            binding.setVariable(BindingIds.retryClick, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.setVariable(BindingIds.showError, false);
                    webView.reload();
                }
            });
        }
        return super.onReceivedSslError(webView, handler, error);
    }

    @Override
    public WebShellClient.ShellResult<Boolean> shouldOverrideUrlLoading(final WebView view, WebResourceRequest request) {
        // 只处理主框架的请求
        if (!request.isForMainFrame()) {
            return new WebShellClient.ShellResult<>(false, false);
        } else {
            return shouldOverrideUrlString(view, request.getUrl().toString());
        }

    }
}
