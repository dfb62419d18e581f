package common.lib.ui.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a setting row with a title and a value text (layouts setting_item_appearance and
 * setting_item_translate_language); the row click is handed to the listener.
 */
public abstract class SettingTextItemBinding extends ViewDataBinding {

    // bound data
    protected String mTitle;
    protected String mValue;
    protected View.OnClickListener mOnClick;

    protected SettingTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(String title);

    public abstract void setValue(String value);

    public abstract void setOnClick(View.OnClickListener onClick);
}
