/*
 * Holds the bindable state of one message's HTML body: the raw content string, the html field that
 * a WebView shows through loadHtml, and the loading and empty flags. Setting content alone changes
 * nothing on screen; updateContent copies it into html and recomputes empty. Clicks are sent
 * through the parent group to the detail view model, which requests this message's detail.
 */
package app.ui.msg.detail.viewmodel;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.resource.keys.GDialog;
import app.resource.keys.GErrorOther;
import app.resource.keys.Msg;

/**
 * 消息正文
 *
 */
public class HtmlContentItem {

    //region 成员变量

    public final ObservableField<String> html = new ObservableField<String>("");//html全文
    public final ObservableField<String> date = new ObservableField<String>();
    public final ObservableField<String> source = new ObservableField<String>();
    public final ObservableField<String> link = new ObservableField<String>();
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ObservableBoolean empty = new ObservableBoolean(false);
    public String content;
    public MessageGroupItem parent;

    //endregion

    //region 成员函数 覆盖 外部调用

    /**
     * 设置WebView加载内容
     */
    public static void loadHtml(WebView webView, String content) {
        // With null or empty content nothing is loaded, and the next statement hides the view as
        // INVISIBLE, so it keeps its layout space.
        if (!TextUtils.isEmpty(content)) {
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
        webView.setVisibility((TextUtils.isEmpty(content)) ? View.INVISIBLE : View.VISIBLE);
    }

    public HtmlContentItem(MessageGroupItem messageGroupItem, String content) {
        this.content = content;
        this.parent = messageGroupItem;
        link.set(GDialog.buttonRefresh.getGlobalValue());
        date.set(GErrorOther.networkOther.getGlobalValue());
        source.set(Msg.loadingDetailFailedTips.getGlobalValue());

    }

    /**
     * Asks the detail view model to load the parent's message id, which also shows the loading
     * dialog.
     */
    public void onClick() {
        parent.detailViewModel.startEdit(parent.messageId);
    }

    /**
     * Called after a selection change or a detail result; empty is true for both null and ""
     * content.
     */
    public void updateContent() {

        html.set(content);
        empty.set(TextUtils.isEmpty(content));
    }

    //endregion

}
