package common.lib.ui.core.databinding;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a setting row with a title and a switch (layouts item_setting_push and
 * item_setting_hide_deals). The switch shows the observed value; the row click is handed to the
 * listener.
 */
public abstract class SettingSwitchItemBinding extends ViewDataBinding {

    // bound data
    protected String mTitle;
    protected ObservableField<Boolean> mChecked;
    protected View.OnClickListener mOnClick;

    protected SettingSwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(String title);

    public abstract void setChecked(ObservableField<Boolean> checked);

    public abstract void setOnClick(View.OnClickListener onClick);
}
