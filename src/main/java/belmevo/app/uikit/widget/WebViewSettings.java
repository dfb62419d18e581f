/*
 * Enables DOM storage and JavaScript together on a WebView's settings object through one static
 * call that takes the WebSettings to change.
 */
package belmevo.app.uikit.widget;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;

public class WebViewSettings {
    @SuppressLint("SetJavaScriptEnabled")
    public static void enableJavaScript(WebSettings settings) {
        settings.setDomStorageEnabled(true); //允许本地存储
        settings.setJavaScriptEnabled(true);//允许JavaScript
    }
}
