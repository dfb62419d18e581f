/*
 * Declares the binding type for the base page layout. It exposes two ViewStubProxy fields, one for
 * an app bar and one for a list, which callers inflate as they need them. The static inflate
 * methods build it from the layout id with no parent and cast the result to this type.
 */
package belmevo.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.databinding2.LayoutIds;

/**
 * Abstract binding of activity_base: a page made of an app bar stub over a list stub. The
 * concrete class is app.databinding2.binding.ActivityBaseBinding.
 */
public abstract class AppbarBaseBinding extends ViewDataBinding {

    @NonNull
    public final ViewStubProxy appbarStub;
    @NonNull
    public final ViewStubProxy recyclerStub;

    protected AppbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewStubProxy appbarStub, ViewStubProxy recyclerStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarStub = appbarStub;
        this.recyclerStub = recyclerStub;
    }

    @NonNull
    public static AppbarBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component set on DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppbarBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent and attachToRoot is false, so the caller must place the root view
        // itself, for example as the activity content.
        return (AppbarBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_base, null, false, bindingComponent);
    }
}
