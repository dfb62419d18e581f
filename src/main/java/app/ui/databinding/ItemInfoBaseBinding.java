/*
 * Declares the three variables of an info row: subtitle and title strings and an icon resource id,
 * with abstract setters for a concrete binding to implement.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBaseBinding extends ViewDataBinding  {

    @Nullable
    protected String subtitle;
    protected int iconRes;
    @Nullable
    protected String title;

    protected ItemInfoBaseBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setSubtitle(@Nullable String Subtitle);
    public abstract void setIconRes(int IconRes);
    public abstract void setTitle(@Nullable String Title);
}
