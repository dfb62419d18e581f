/*
 * Holds the data binding for one message detail row and binds each item to its variable. For the
 * HTML row, create configures the WebView: JavaScript on, long press swallowed, the holder exposed
 * to page scripts as "App", mail links handed to a mail app and mapped links rewritten into app
 * intents. When a page finishes loading, a script reports the body height back through resize,
 * which sets the WebView's height on the main thread so the full content fits inside the list row.
 */
package belmevo.app.ui.user.msg.detail.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import app.resource.keys.ResV6APP;
import app.databinding.BR;
import app.ui.databinding.WebPageBinding;

import belmevo.app.fundamental.Tools.MainThreadScheduler;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.utils.ToastUtils;

public class MessageDetailItemBindingHolder extends RecyclerView.ViewHolder {
    /**
     * Maps a URL's part before "?" to a target base; matching is exact, so a differing path or
     * trailing slash is not redirected.
     */
    private static HashMap<String, String> urlRedirects = new HashMap<String, String>() {{
        put("https://www.parcels.example/", "belmevo://m.parcels.example/result");
    }};
    private ViewDataBinding binding;

    public MessageDetailItemBindingHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    static MessageDetailItemBindingHolder create(final Activity activity, LayoutInflater inflater, ViewGroup parent, int viewType) {
        // viewType is a layout resource id, so the binding class returned depends on which layout
        // the adapter chose.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
        MessageDetailItemBindingHolder holder = new MessageDetailItemBindingHolder(binding);
        // Only the HTML layout produces a WebPageBinding; other rows get no extra setup.
        if (binding instanceof WebPageBinding) {
            WebView webView = ((WebPageBinding) binding).webView;
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setLongClickable(false);
            // Exposes this holder under the name "App", so the page script can call its resize
            // method.
            webView.addJavascriptInterface(holder, "App");
            webView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    return true;
                }
            });//屏蔽长按
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Asks the page for its body height and passes it to resize through the "App"
                    // interface.
                    view.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                    super.onPageFinished(view, url);
                }

                /**
                 * 拦截邮件
                 */
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // A URL whose scheme is "mailto" goes to a mail app and is never loaded
                    // by the WebView.
                    if ("mailto".equalsIgnoreCase(Uri.parse(url).getScheme())) {
                        // SENDTO with the mailto URI lets the mail app fill in the address from
                        // the link.
                        Intent intent = new Intent("android.intent.action.SENDTO",
                                Uri.parse(url));
                        try {
                            activity.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            //找不到邮箱处理
                            ToastUtils.showMessage(ResV6APP.dlgContentNotSupportEmail.getGlobalValue());
                        }
                        // Returning true stops the WebView from loading the URL itself, including
                        // when no mail app was found.
                        return true;
                    }

                    // Only a URL with exactly one "?" and a non-empty query splits into two parts;
                    // for example base plus "?n=1" becomes the mapped target plus "?n=1", while a
                    // URL with no "?" or a bare trailing "?" gives one part and loads normally.
                    String[] strings = url.split("\\?");
                    if (strings.length == 2) {
                        String ret = urlRedirects.get(strings[0]);
                        if (!TextUtils.isEmpty(ret)) {
                            // "?" part is param
                            Intent intent = new Intent("android.intent.action.VIEW",
                                    Uri.parse(ret + "?" + strings[1]));
                            // Tells the receiving screen the link was opened from a message.
                            intent.putExtra("from", "message");
                            activity.startActivity(intent);
                            return true;
                        }
                    }
                    // Unmatched URLs load inside the WebView.
                    return false;
                }
            });

        }
        return holder;
    }

    public void bind(Object object) {
        // Every row layout must declare a variable named v to receive the item.
        binding.setVariable(BR.v, object);
        // Binds now rather than on the next frame, so the row has its content before it is
        // measured.
        binding.executePendingBindings();
    }

    @JavascriptInterface
    public void resize(final float height) {
        // JavaScript interface calls arrive off the main thread, so the layout change is posted to
        // it.
        MainThreadScheduler.post(new Runnable() {
            @Override
            public void run() {
                if (binding instanceof WebPageBinding) {
                    WebView webView = ((WebPageBinding) binding).webView;
                    ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();

                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // The height arrives in CSS pixels and is scaled by screen density, e.g. 300
                    // at density 2.0 becomes 600 pixels.
                    layoutParams.height = (int) (height * ResourceUtils.getResources2().getDisplayMetrics().density);
                    webView.setLayoutParams(layoutParams);
                }
            }
        });
    }
}
