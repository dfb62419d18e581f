/*
 * Holds the bindable values of the logged-in user center row as protected fields. Callers set them
 * only through the abstract setters. Storing each value and refreshing the views are left to a
 * concrete subclass.
 */
package app.core.feature.usercenter.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_user_center_login, the user center row of a logged-in user: the account title,
 * the e-mail, the membership texts and the account badge. Subclasses implement the setters.
 */
public abstract class LoginItemBinding extends ViewDataBinding {

    @Bindable
    protected String mTitle;
    @Bindable
    protected String mEmail;
    @Bindable
    protected String mLevelText;
    @Bindable
    protected String mTypeText;
    @Bindable
    protected String mActionText;
    /**
     * Boxed, so the badge flag can be null as well as true or false; how null is shown depends on
     * the subclass's bindings.
     */
    @Bindable
    protected Boolean mBadgeVisible;
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected View.OnClickListener mMemberClickListener;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
     * fields by it.
     */
    protected LoginItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Every setter accepts null, and none has a body here; writing the matching m-field and
     * scheduling a rebind happen in the subclass.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setEmail(@Nullable String email);

    public abstract void setLevelText(@Nullable String levelText);

    public abstract void setTypeText(@Nullable String typeText);

    public abstract void setActionText(@Nullable String actionText);

    public abstract void setBadgeVisible(@Nullable Boolean badgeVisible);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setMemberClickListener(@Nullable View.OnClickListener memberClickListener);
}
