/*
 * Binds one UserInformationItem, set as BR.item, to an account row with title text, value text, a
 * badge view and a row click. The item's title, value and showBadge fields are watched through
 * slots 0, 1 and 2. A change to any of them, or to the item, sets a bit and asks for a rebind.
 * executeBindings clears the flags and then rebinds every view in full, whichever bit was set.
 */
package belmevo.app.ui.user.userinformation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;
import belmevo.app.R;
import belmevo.app.ui.user.userinformation.UserInformationItem;
import belmevo.app.uikit.databinding.observable.YQObservableBoolean;

/**
 * Binding of activity_user_information_item: one account row with its title, value and badge
 * (shown while item.showBadge is true). A tap on the row calls the view model's onItemClick with
 * the row's type.
 */
public class UserInformationItemBinding extends ViewDataBinding {

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final View mboundView3;

    @Nullable
    private UserInformationItem mItem;

    private long mDirtyFlags = -1L;

    public UserInformationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views at indexes 0 to 3, with no includes and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private UserInformationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: title, value and showBadge.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static UserInformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout parameters here when attachToRoot is false; the caller then
        // adds the view to a parent itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_user_information_item, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the invalidate bit, above the slot bits 0x1 to 0x4 and the item bit 0x8.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((UserInformationItem) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable UserInformationItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Nullable
    public UserInformationItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // The slot id becomes the bit, for example a change in value (slot 1) sets 0x2. Every
            // notification counts, whatever its fieldId.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        final UserInformationItem item = mItem;
        ObservableField<String> title = item != null ? item.title : null;
        ObservableField<String> value = item != null ? item.value : null;
        YQObservableBoolean showBadge = item != null ? item.showBadge : null;
        // The order of registration fixes the slot ids seen in onFieldChange: 0 for title, 1 for
        // value, 2 for showBadge.
        updateRegistration(0, title);
        updateRegistration(1, value);
        updateRegistration(2, showBadge);
        mboundView1.setText(title != null ? title.get() : null);
        mboundView2.setText(value != null ? value.get() : null);
        // safeUnbox turns a null Boolean into false, so the badge is hidden unless showBadge holds
        // true.
        mboundView3.setVisibility(showBadge != null && safeUnbox(showBadge.get()) ? View.VISIBLE : View.GONE);
        // A new listener is built on every pass; with no item the row's listener is cleared.
        mboundView0.setOnClickListener(item == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.viewModel.onItemClick(item.itemType);
            }
        });
    }
}
