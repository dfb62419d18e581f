package belmevo.app.uikit.activityandfragment.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The app's WebView, declared in layouts (id webView) and found by its screens.
 */
public class YQWebView extends WebView {

    public YQWebView(Context context) {
        super(context);
    }

    public YQWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
