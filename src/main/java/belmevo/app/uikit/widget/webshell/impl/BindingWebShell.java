/*
 * Mirrors WebView page state into a data binding without ever claiming an event. A page start sets
 * loading and clears any error, a page finish clears loading, and an error shows the error state
 * along with a retry listener. Back and forward availability is refreshed whenever a request
 * passes through interception. Every override updates the binding and then returns the default
 * unclaimed result.
 */
package belmevo.app.uikit.widget.webshell.impl;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.databinding2.BindingIds;
import belmevo.app.fundamental.Tools.MainThreadScheduler;
import belmevo.app.uikit.widget.webshell.WebShell;
import belmevo.app.uikit.widget.webshell.WebShellClient.ShellResult;

public class BindingWebShell extends WebShell.DefaultWebShell{
    private ViewDataBinding binding;

    public BindingWebShell(ViewDataBinding viewDataBinding) {
        binding = viewDataBinding;
    }

    @Override
    public ShellResult<Void> onPageFinished(WebView view, String s) {
        binding.setVariable(BindingIds.loading, false);
        return super.onPageFinished(view, s);
    }

    @Override
    public ShellResult<Void> onPageStarted(WebView view, String url, Bitmap bm) {
        binding.setVariable(BindingIds.loading, true);
        // A new load hides the error from an earlier failure.
        binding.setVariable(BindingIds.showError, false);
        return super.onPageStarted(view, url, bm);
    }

    @Override
    public ShellResult<Void> onReceivedError(final WebView view, int errorCode, String description, String failingUrl) {
        binding.setVariable(BindingIds.loading, false);
        binding.setVariable(BindingIds.showError, true);
        // Retry hides the error and reloads; the reload's page start then sets loading again.
        binding.setVariable(BindingIds.retryClick, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.setVariable(BindingIds.showError, false);
                view.reload();
            }
        });
        return super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public ShellResult<WebResourceResponse> shouldInterceptRequest(final WebView view, WebResourceRequest request) {
        // Interception hooks can run off the UI thread, while WebView state and binding updates
        // belong on it, so the reads and writes are posted to the main thread. When the request
        // falls through to the string hook, the update runs twice.
        MainThreadScheduler.post(new Runnable() {
            @Override
            public void run() {
                binding.setVariable(BindingIds.canGoBack, view.canGoBack());
                binding.setVariable(BindingIds.canGoForward, view.canGoForward());
            }
        });
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public ShellResult<WebResourceResponse> shouldInterceptRequestString(final WebView view, String url) {
        MainThreadScheduler.post(new Runnable() {
            @Override
            public void run() {
                binding.setVariable(BindingIds.canGoBack, view.canGoBack());
                binding.setVariable(BindingIds.canGoForward, view.canGoForward());
            }
        });
        return super.shouldInterceptRequestString(view, url);
    }
}
