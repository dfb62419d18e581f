/*
 * Shows one page in a YQWebView inflated from the fragment's layout, with JavaScript enabled and a
 * WebShellClient whose single shell sends each url the page opens through handleUrl. The url comes
 * from the arguments set by newInstance, so the fragment must be created through it. Subclasses
 * override handleUrl to take links themselves. loadUrl replaces the page later, but only after
 * onCreateView has run.
 */
package belmevo.app.uikit.activityandfragment.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import belmevo.app.R;
import belmevo.app.uikit.widget.WebViewSettings;
import belmevo.app.uikit.widget.webshell.WebShell;
import belmevo.app.uikit.widget.webshell.WebShellClient;
import belmevo.app.uikit.widget.webshell.WebShellClient.ShellResult;

/**
 * 显示一个网页的Fragment，网址通过 "url" 参数传入。页面内的跳转先交给 handleUrl 处理。
 */
public class WebViewFragment extends Fragment {

    private YQWebView webView;

    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be a YQWebView, or this cast fails.
        webView = (YQWebView) inflater.inflate(R.layout.fragment_web_view, container, false);
        WebViewSettings.enableJavaScript(webView.getSettings());
        WebShellClient client = new WebShellClient();
        client.addShell(new WebShell.DefaultWebShell() {
            @Override
            public ShellResult<Boolean> shouldOverrideUrlString(WebView view, String url) {
                // Every url the page opens is handed to handleUrl, and its answer is passed back
                // in the ShellResult.
                return new ShellResult<>(true, handleUrl(view, url));
            }
        });
        webView.setWebViewClient(client);
        // getArguments() is null unless the fragment was created through newInstance.
        webView.loadUrl(getArguments().getString("url"));
        return webView;
    }

    /**
     * Called for each link the page opens. Returns true when the link was handled here; false
     * lets the WebView load it.
     */
    protected boolean handleUrl(WebView wv, String url) {
        return false;
    }

    public void loadUrl(String url) {
        // webView is only assigned in onCreateView, so calling this earlier throws a
        // NullPointerException.
        webView.loadUrl(url);
    }
}
