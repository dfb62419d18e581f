/*
 * Overrides only the SSL hook and returns the default unclaimed result, so unless another shell
 * claims the error, WebShellClient cancels the load.
 */
package belmevo.app.uikit.widget.webshell.impl;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import belmevo.app.uikit.widget.webshell.WebShell;
import belmevo.app.uikit.widget.webshell.WebShellClient.ShellResult;

/**
 * SSL错误交由系统默认处理
 */
public class SslProceedWebShell extends WebShell.DefaultWebShell {
    @Override
    public ShellResult<Void> onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        return super.onReceivedSslError(view, handler, error);
    }
}
