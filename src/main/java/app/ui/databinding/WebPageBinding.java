/*
 * Holds the views of a page that shows an HtmlContentItem in a YQWebView, with a title, a
 * description and a footer button. The concrete binding passes the mapped views to the constructor
 * and sets mViewModel.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.ui.msg.detail.viewmodel.HtmlContentItem;
import belmevo.app.uikit.activityandfragment.webview.YQWebView;

/**
 * Base for the page that shows an HtmlContentItem in a YQWebView with a footer button. Subclasses
 * pass the views in constructor order and set mViewModel.
 */
public abstract class WebPageBinding extends ViewDataBinding {

    protected HtmlContentItem mViewModel;
    public final AppCompatButton submitButton;
    public final TextView titleView;
    public final RelativeLayout contentLayout;
    public final LinearLayout footerLayout;
    public final TextView descriptionView;
    public final YQWebView webView;

    /**
     * The concrete binding must pass the views in exactly this order. Two image views are accepted
     * here but are not kept as fields.
     */
    protected WebPageBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton submitButton, ImageView submitIcon, TextView titleView, RelativeLayout contentLayout, ImageView descriptionIcon, LinearLayout footerLayout, TextView descriptionView, YQWebView webView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.descriptionView = descriptionView;
        this.webView = webView;
    }
}
