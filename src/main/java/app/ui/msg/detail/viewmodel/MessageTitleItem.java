package app.ui.msg.detail.viewmodel;

import androidx.databinding.ObservableField;

/**
 * Bound title row of a detail page; the text is set once at construction.
 */
public class MessageTitleItem {

    //region 成员变量

    public final ObservableField<String> text = new ObservableField<String>();

    //endregion

    //region 成员函数 覆盖 外部调用

    public MessageTitleItem(String textString) {
        text.set(textString);
    }

    //endregion

}
