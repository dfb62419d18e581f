/*
 * WebViewClient that forwards each callback to every registered WebShell. Notification callbacks
 * call all shells and discard their results. Decision callbacks (SSL error, request interception,
 * url override, key event) take the answer from the last shell in iteration order that reports
 * success, log a warning when more than one does, and otherwise fall back to WebViewClient's
 * default. Shells are kept in a HashSet, so iteration order is unspecified and which claimer wins
 * when several succeed is not fixed.
 */
package belmevo.app.uikit.widget.webshell;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashSet;
import java.util.Set;

import app.tracking.util.log.Logger;

/**
 * 包含一系列 WebShell 的 WebViewClient 代理类
 */
public class WebShellClient extends WebViewClient {
    /**
     * A HashSet keeps a shell added twice only once. addShell must not be called from inside a
     * shell hook, because it would modify the set while it is being iterated.
     */
    private final Set<WebShell> shells = new HashSet<>();
    private static final String TAG = WebShellClient.class.getName();

    public void addShell(WebShell webViewShell) {
        shells.add(webViewShell);
    }

    @Override
    public void onLoadResource(final WebView view, String url) {
        for (WebShell shell : shells) {
            shell.onLoadResource(view, url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        for (WebShell shell : shells) {
            shell.onPageFinished(view, url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The default is run before the shells, so shells see the page start after the base class.
        super.onPageStarted(view, url, favicon);
        for (WebShell shell : shells) {
            shell.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        for (WebShell shell : shells) {
            shell.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Unlike the other decision callbacks, an unclaimed SSL error is cancelled. Once a shell
        // claims the error, nothing here touches the handler, so that shell must proceed or cancel
        // itself. Example: with only SslProceedWebShell registered, its result is unclaimed, ret
        // stays null and the load is cancelled.
        ShellResult<Void> ret = null;
        for (WebShell shell : shells) {
            ShellResult<Void> curRet = shell.onReceivedSslError(view, handler, error);
            if (curRet.success) {
                if (ret != null) {
                    // 不能多个shell同时 success, 否则不好处理
                    Logger.warn(TAG, "多个 shell 处理 onReceivedSslError");
                }
                ret = curRet;
            }
        }

        if (ret == null) {
            handler.cancel();
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Requests that are not for the main frame skip the shells here, but WebViewClient's
        // default passes them to the url-string overload below, so they still reach every shell's
        // string hook. The same happens for a main-frame request that no shell claims.
        if (!request.isForMainFrame()) {
            return super.shouldInterceptRequest(view, request);
        }

        ShellResult<WebResourceResponse> ret = null;
        for (WebShell shell : shells) {
            ShellResult<WebResourceResponse> curRet = shell.shouldInterceptRequest(view, request);
            if (curRet.success) {
                if (ret != null)
                    Logger.warn(TAG, "多个 shell 处理 shouldInterceptRequest");
                ret = curRet;
            }
        }
        // A claimed null value returns null, which lets the WebView load normally without running
        // the default path.
        return ret != null ? ret.value : super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        ShellResult<Boolean> ret = null;
        for (WebShell shell : shells) {
            ShellResult<Boolean> curRet = shell.shouldOverrideKeyEvent(view, event);
            if (curRet.success) {
                if (ret != null)
                    Logger.warn(TAG, "多个 shell 处理 shouldOverrideKeyEvent");
                ret = curRet;
            }
        }
        return ret != null ? ret.value : super.shouldOverrideKeyEvent(view, event);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // As with interception, non-main-frame requests and unclaimed ones end up in the
        // url-string overload through the default implementation.
        if (!request.isForMainFrame()) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        ShellResult<Boolean> ret = null;
        for (WebShell shell : shells) {
            ShellResult<Boolean> curRet = shell.shouldOverrideUrlLoading(view, request);
            if (curRet.success) {
                if (ret != null)
                    Logger.warn(TAG, "多个 shell 处理 shouldOverrideUrlLoading");
                ret = curRet;
            }
        }
        return ret != null ? ret.value : super.shouldOverrideUrlLoading(view, request);
    }

    /**
     * Also reached through the WebResourceRequest overload's super call, so a shell can see one
     * request in both of its interception hooks.
     */
    @SuppressWarnings("deprecation")
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        ShellResult<WebResourceResponse> ret = null;
        for (WebShell shell : shells) {
            ShellResult<WebResourceResponse> curRet = shell.shouldInterceptRequestString(view, url);
            if (curRet.success) {
                if (ret != null)
                    Logger.warn(TAG, "多个 shell 处理 shouldInterceptRequest");
                ret = curRet;
            }
        }
        return ret != null ? ret.value : super.shouldInterceptRequest(view, url);
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        ShellResult<Boolean> ret = null;
        for (WebShell shell : shells) {
            ShellResult<Boolean> curRet = shell.shouldOverrideUrlString(view, url);
            if (curRet.success) {
                if (ret != null)
                    Logger.warn(TAG, "多个 shell 处理 shouldOverrideUrlLoading");
                ret = curRet;
            }
        }
        return ret != null ? ret.value : super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * 处理结果类型
     */
    public static class ShellResult<T> {
        /**
         * 表示当前shell 是否处理
         */
        public boolean success;
        /**
         * 当前shell 输出结果
         */
        public T       value;

        public ShellResult(boolean success, T value) {
            this.success = success;
            this.value = value;
        }
    }
}
