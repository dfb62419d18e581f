package app.ui.msg.detail.viewmodel;

import androidx.databinding.ObservableField;

/**
 * 消息内容
 *
 */
public class MessageContentItem {

    //region 成员变量

    public final ObservableField<String> text = new ObservableField<String>();

    //endregion

    //region 成员函数 覆盖 外部调用

    public MessageContentItem(String textString) {
        // Set once at construction; MessageGroupItem passes the message subtitle here.
        text.set(textString);
    }

    //endregion

}
