/*
 * Declares the bindable state of a settings row: a title, subtitle, hint, enabled state, styled
 * text, two nullable flags and two click listeners. It also exposes an included toolbar binding
 * and the row's root container. A subclass implements each setter to store its value and refresh
 * the views.
 */
package app.ui.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.core.uikit.databinding.CommonErrorBinding;

public abstract class SettingItemBinding extends ViewDataBinding {
    public final CommonErrorBinding toolbar;
    public final LinearLayout rootLayout;
    protected View.OnClickListener mPrimaryClickListener;
    protected View.OnClickListener mSecondaryClickListener;

    // bound data
    protected String mTitle;
    protected String mSubtitle;
    protected String mHint;
    protected boolean mEnabled;
    protected SpannableString mSpannedText;
    /**
     * These flags are boxed Booleans, so they can hold null as well as true or false, unlike
     * mEnabled.
     */
    protected Boolean mFirstFlag;
    protected Boolean mSecondFlag;

    protected SettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
         CommonErrorBinding toolbar,
         LinearLayout rootLayout
        ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // Registers the included binding as a child, so it is bound together with this row.
        setContainedBinding(this.toolbar);
        this.rootLayout = rootLayout;
    }

    public abstract void setFirstFlag(Boolean firstFlag);
    public abstract void setSecondFlag(Boolean secondFlag);
    public abstract void setSpannedText(SpannableString spannedText);
    public abstract void setEnabled(boolean enabled);
    public abstract void setSubtitle(String subtitle);
    public abstract void setPrimaryClickListener(View.OnClickListener primaryClickListener);
    public abstract void setSecondaryClickListener(View.OnClickListener secondaryClickListener);
    public abstract void setTitle(String title);
    public abstract void setHint(String hint);


}
