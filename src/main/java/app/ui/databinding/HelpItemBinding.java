/*
 * Abstract binding for a help list item that holds one HelpItem variable, with static inflate
 * helpers that create the binding from the activity_help_item layout.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.feature.user.LayoutIds;
import belmevo.app.ui.user.help.HelpItem;

public abstract class HelpItemBinding extends ViewDataBinding  {

    @Nullable
    protected HelpItem helpItem;

    protected HelpItemBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static HelpItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload with the default component, so the view is inflated
        // without a parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HelpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; root also supplies the
        // layout parameters.
        return (HelpItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_help_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HelpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (HelpItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_help_item, null, false, bindingComponent);
    }
    public abstract void setHelpItem(@Nullable HelpItem HelpItem);
}
