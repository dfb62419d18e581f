/*
 * Defines the hooks that WebShellClient calls for each WebViewClient callback. Each hook returns a
 * ShellResult whose success flag says whether the shell claims the event and whose value is the
 * answer to use when it does. DefaultWebShell declines every hook, so a subclass overrides only
 * what it needs and returns super's result to stay passive. The String variants are fed from the
 * url-string overloads of WebViewClient.
 */
package belmevo.app.uikit.widget.webshell;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import belmevo.app.uikit.widget.webshell.WebShellClient.ShellResult;

/**
 * 包裹shell提供一个包裹类型
 */
public interface WebShell {
    /**
     * 处理不同的状态
     */
    ShellResult<Void> onLoadResource(final WebView view, String s);

    ShellResult<Void> onPageFinished(WebView view, String s);

    ShellResult<Void> onPageStarted(WebView view, String s, Bitmap bitmap);

    /**
     * For the notification hooks (resource load, page start, page finish, error), WebShellClient
     * ignores the returned result.
     */
    ShellResult<Void> onReceivedError(WebView view, int i, String s, String s1);

    ShellResult<Void> onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError);

    /**
     * When success is true, value becomes the client's return value: true consumes the key event.
     */
    ShellResult<Boolean> shouldOverrideKeyEvent(WebView view, KeyEvent keyEvent);

    ShellResult<Boolean> shouldOverrideUrlLoading(WebView view, WebResourceRequest request);

    /**
     * Called from the url-string overload of shouldOverrideUrlLoading; success with value true
     * stops the load.
     */
    ShellResult<Boolean> shouldOverrideUrlString(WebView view, String url);

    ShellResult<WebResourceResponse> shouldInterceptRequest(WebView view, WebResourceRequest s);

    /**
     * Called from the url-string overload of shouldInterceptRequest; a claimed value is the
     * response the WebView uses.
     */
    ShellResult<WebResourceResponse> shouldInterceptRequestString(WebView view, String s);


    /**
     * 默认的壳
     */
    class DefaultWebShell implements WebShell {
        @Override
        public ShellResult<Void> onLoadResource(WebView view, String s) {
            // success false means unclaimed, so the value is never read.
            return new ShellResult<>(false, null);
        }


        @Override
        public  ShellResult<Void> onPageFinished(WebView view, String s) {
            return new ShellResult<>(false, null);
        }

        @Override
        public  ShellResult<Void> onPageStarted(WebView view, String s, Bitmap bitmap) {
            return new ShellResult<>(false, null);
        }

        @Override
        public ShellResult<Void> onReceivedError(WebView view, int i, String s, String s1) {
            return new ShellResult<>(false, null);
        }

        @Override
        public ShellResult<Void> onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
            return new ShellResult<>(false, null);
        }

        @Override
        public ShellResult<Boolean> shouldOverrideKeyEvent(WebView view, KeyEvent keyEvent) {
            return new ShellResult<>(false, false);
        }

        @Override
        public ShellResult<Boolean> shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return new ShellResult<>(false, false);
        }

        @Override
        public  ShellResult<Boolean> shouldOverrideUrlString(WebView view, String s) {
            return new ShellResult<>(false, false);
        }

        @Override
        public ShellResult<WebResourceResponse> shouldInterceptRequest(WebView view, WebResourceRequest s) {
            return new ShellResult<>(false, (WebResourceResponse) null);
        }

        @Override
        public ShellResult<WebResourceResponse> shouldInterceptRequestString(WebView view, String s) {
            return new ShellResult<>(false, (WebResourceResponse) null);
        }
    }
}
