/*
 * Declares the binding type for one row layout: it exposes the row's SwitchCompat and holds the
 * row item as the bindable viewModel, which a concrete subclass stores and applies through
 * setViewModel. The static inflate builds the row through DataBindingUtil, which picks the
 * concrete binding class registered for the layout id.
 */
package belmevo.app.ui.user.usersocialbinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import belmevo.app.ui.user.usersocialbinding.UserSocialBindingItem;

/**
 * Binding of activity_user_social_binding_item, one platform row of the social binding screen: the
 * switch and the row's item (variable viewModel). Impl: app.ui.databinding.SocialBindingItemBinding.
 */
public abstract class ItemUserSocialBindingBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat switchView;

    /**
     * Protected so the concrete subclass can read it when it executes its bindings.
     */
    @Bindable
    protected UserSocialBindingItem mViewModel;

    protected ItemUserSocialBindingBinding(Object bindingComponent, View root, int localFieldCount, SwitchCompat switchView) {
        super(bindingComponent, root, localFieldCount);
        this.switchView = switchView;
    }

    public abstract void setViewModel(@Nullable UserSocialBindingItem viewModel);

    @NonNull
    public static ItemUserSocialBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is typed by DataBindingUtil's generic return; with attachToRoot false the
        // caller adds the row view itself, as a RecyclerView adapter must.
        return DataBindingUtil.inflate(inflater, LayoutIds.activity_user_social_binding_item, root, attachToRoot);
    }
}
