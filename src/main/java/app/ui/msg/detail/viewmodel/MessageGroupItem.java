/*
 * Groups one message for the detail screen. items holds, in this order, a title item, a content
 * item carrying the creation time, the "dividing_line" string marker and the HTML body item.
 * contentItem and messageId are also kept as fields so the detail view model can reach them
 * without searching items.
 */
package app.ui.msg.detail.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import belmevo.app.backend.msg.database.MessageEntity;

/**
 * 分组
 *
 */

public class MessageGroupItem {

    //region 成员变量
    public MessageDetailViewModel detailViewModel;

    public final ObservableList<Object> items = new ObservableArrayList<Object>();
    /**
     * Notified by the detail view model after each detail result for this message.
     */
    public ObservableField<Object> selectedField = new ObservableField<Object>();

    public HtmlContentItem contentItem;
    public String messageId;

    //endregion

    //region 成员函数 覆盖 外部调用

    public MessageGroupItem(MessageDetailViewModel detailViewModel, MessageEntity data) {
        this.detailViewModel = detailViewModel;
        items.add(new MessageTitleItem(data.getTitle()));
        items.add(new MessageContentItem(data.getCreateTime()));
        items.add("dividing_line");
        contentItem = new HtmlContentItem(this, data.getContent());
        items.add(contentItem);
        messageId = data.getId();
    }

    //endregion

}
