/*
 * Declares the views and bindable state for a layout that has an action button and an included
 * toolbar binding; the setters are left to a subclass. Subclasses store values in the protected
 * fields and decide how they reach the views.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.core.uikit.databinding.ItemCommonInputBinding;
import belmevo.app.uikit.databinding.observable.YQObservableString;

public abstract class ButtonActionBinding extends ViewDataBinding {
    
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ItemCommonInputBinding toolbarBinding;
    @Bindable
    protected String titleText;
    @Bindable
    protected String subtitleText;
    @Bindable
    protected YQObservableString observableText;
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected View.OnClickListener actionListener;

    protected ButtonActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton actionButton
        , ItemCommonInputBinding toolbarBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.toolbarBinding = toolbarBinding;
        // Registering the included binding as contained routes its rebind requests through this
        // binding, so both bindings refresh together.
        setContainedBinding(this.toolbarBinding);
    }
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    public abstract void setTitle(@Nullable String titleText);
    public abstract void setActionListener(@Nullable View.OnClickListener actionListener);
    public abstract void setObservableText(@Nullable YQObservableString observableText);
    public abstract void setSubtitle(@Nullable String subtitleText);
}
