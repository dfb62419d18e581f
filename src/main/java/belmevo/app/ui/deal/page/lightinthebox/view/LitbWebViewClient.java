/*
 * Page-specific web shell for the deals web view. It logs any page opened outside the shop domain
 * and turns OAuth redirects into navigation commands 20001 and 20002, which LitbNavigator handles.
 * On an SSL error it cancels the request when the URL is on connect.facebook.net, and for every
 * other URL it sets the binding's reload-prompt variables. Main-frame navigations go through
 * shouldOverrideUrlString, while subframe navigations are not intercepted.
 */
package belmevo.app.ui.deal.page.lightinthebox.view;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.tracking.util.log.Logger;
import app.databinding.BR;

import belmevo.app.ui.deal.page.lightinthebox.viewmodel.DealsLITBWebViewModel;
import belmevo.app.uikit.widget.webshell.WebShell;
import belmevo.app.uikit.widget.webshell.WebShellClient.ShellResult;

class LitbWebViewClient extends WebShell.DefaultWebShell {
    private final ViewDataBinding binding;
    private final DealsLITBWebViewModel model;

    LitbWebViewClient(ViewDataBinding binding, DealsLITBWebViewModel model) {
        this.binding = binding;
        this.model = model;
    }

    @Override
    public ShellResult<Void> onPageStarted(WebView view, String url, Bitmap favicon) {
        if (TextUtils.isEmpty(url)) {
           return super.onPageStarted(view, url, favicon);
        }
        // The query and then the fragment are stripped before matching, so a shop URL ending in
        // /cart?x=1#top is checked as just its /cart path.
        String pageUrl = url.split("\\?")[0];
        pageUrl = pageUrl.split("#")[0];
        // Only https URLs whose host ends in the dotted shop domain match, so any http URL and the
        // bare domain with no subdomain are logged.
        Pattern compile = Pattern.compile("https://.*\\.lightinthebox\\.com((/.*)?)");
        Matcher matcher = compile.matcher(pageUrl);
        if (!matcher.matches()) {
            Logger.logEvent("", "兰亭打开页面", "url:" + pageUrl);
        }
        return super.onPageStarted(view, url, favicon);
    }

    @Override
    public ShellResult<Boolean> shouldOverrideUrlString(WebView webView, String url) {
        Pattern compile = Pattern.compile("user.shipment.example/.*/oauth\\?.*");
        Matcher matcher = compile.matcher(url);
        Pattern compile2 = Pattern.compile("user.shipment.example/oauth\\?.*");
        Matcher matcher2 = compile2.matcher(url);
        Pattern compile3 = Pattern.compile("user.shipment.example/oauth-error\\?");
        Matcher matcher3 = compile3.matcher(url);
        // find matches anywhere in the URL; the encoded query is passed on unchanged so
        // LitbNavigator can build the OAuth URL from it.
        if (matcher.find() || matcher2.find()) {
            Uri uri = Uri.parse(url);
            String query = uri.getEncodedQuery();
            model.navigationEvent.sendNavigationWithObject(20001, query);
            return new ShellResult<>(true, true);
        } else if (matcher3.find()) {
            Uri uri = Uri.parse(url);
            String query = uri.getQueryParameter("errorCode");
            model.navigationEvent.sendNavigationWithObject(20002, query);
            return new ShellResult<>(true, true);
        }
        return new ShellResult<>(false, false);
    }

    @Override
    public ShellResult<Void> onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        String url = error.getUrl();
        // Errors on connect.facebook.net are cancelled; any other SSL error shows the loading
        // state, and a click on that state clears it and reloads the page.
        if (!TextUtils.isEmpty(url) && url.matches("https:\\/\\/connect\\.facebook\\.net\\/.*")) {
            handler.cancel();
        } else {
            binding.setVariable(BR.isFailed, false);
            binding.setVariable(BR.isLitbLoading, true);
            binding.setVariable(BR.clickPageReload, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.setVariable(BR.isLitbLoading, false);
                    view.reload();
                }
            });
        }
        // Both branches still pass the error on to the default shell.
        return super.onReceivedSslError(view, handler, error);
    }

    @Override
    public ShellResult<Void> onPageFinished(WebView view, String url) {
        if (url != null && url.matches("")) {
            Logger.logEvent("", "疑似兰亭第三方登录授权失败", url);
        }
        return super.onPageFinished(view, url);
    }

    @Override
    public ShellResult<Boolean> shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        // Subframe requests are never intercepted; main-frame requests go through the same
        // URL-string checks.
        if (!request.isForMainFrame()) {
            return new ShellResult<>(false, false);
        }
        return shouldOverrideUrlString(webView, request.getUrl().toString());
    }
}
