/*
 * Binds one list row to a UserSocialBindingItem: the title goes to a text view, labelResId picks
 * the icon, and the switch is two-way bound to the item's checked flag. Setters and field-change
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits, re-reads just the view-model fields that the bits cover, re-registers the
 * observables and writes the views. A tap on the social layout goes through PositionClickListener
 * to onItemClick, which calls toggle on the current item.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import belmevo.app.ui.user.usersocialbinding.databinding.ItemUserSocialBindingBinding;
import app.ui.binding.ImageBinding;
import app.databinding.BR;
import app.ui.listener.PositionClickListener;
import belmevo.app.ui.user.usersocialbinding.UserSocialBindingItem;

/**
 * One switch row bound to a UserSocialBindingItem. Dirty bits: 0x1 title, 0x2 checked, 0x4
 * viewModel, 0x8 full rebind.
 */
public class SocialBindingItemBinding extends ItemUserSocialBindingBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Both stay null and are passed as-is to mapBindings, so the five slots come from tagged views
     * alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes and no id-only views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These four views are kept here rather than in the base class; the switch is the only view
     * the base class exposes.
     */
    private final LinearLayout rowLayout;
    private final LinearLayout socialLayout;
    private final ImageView iconView;
    private final TextView labelView;
    // Writes the switch state back to viewModel.checked
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The value is read from the widget. If there is no view model, or its checked field
            // is null, the new state stays only in the switch.
            boolean checked = switchView.isChecked();
            UserSocialBindingItem viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelChecked = viewModel.checked;
                if (viewModelChecked != null) {
                    viewModelChecked.set(checked);
                }
            }
        }
    };
    /**
     * Built once in the constructor before invalidateAll, so it is already set when the first full
     * rebind attaches it.
     */
    private final View.OnClickListener clickListener;

    /**
     * All bits start set; the constructor's invalidateAll replaces this with 0x8 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public SocialBindingItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 row, 1 social layout, 2 icon, 3 label, 4 switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SocialBindingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 title, slot 1 checked.
        super(bindingComponent, root, 2
            , (SwitchCompat) bindings[4]
            );
        this.rowLayout = (LinearLayout) bindings[0];
        this.rowLayout.setTag(null);
        this.socialLayout = (LinearLayout) bindings[1];
        this.socialLayout.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.labelView = (TextView) bindings[3];
        this.labelView.setTag(null);
        this.switchView.setTag(null);
        setRootTag(root);
        // Clicks on the social layout reach onItemClick with callback id 1.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than adding to them. That is enough
                // because 0x8 is part of every mask in executeBindings (0xf, 0xc, 0xd, 0xe and
                // 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The layout has no included bindings, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id, such as clickListener, is not a variable of this layout, so the method
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((UserSocialBindingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(UserSocialBindingItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside the 0xc, 0xd and 0xe masks, so a new item refreshes the icon, title
            // and switch. Because 0x8 stays clear, the listeners are not attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered to title and slot 1 to checked in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Returning true tells the framework that this change needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChecked(ObservableBoolean ViewModelChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserSocialBindingItem viewModel = mViewModel;
        String viewModelTitleGet;
        boolean viewModelCheckedGet;
        int viewModelLabelResId;

        if ((dirtyFlags & 0xfL) != 0) {
            // labelResId is a plain field with no registration, so it is re-read only on a new
            // view model or a full rebind (0xc). It is 0 when there is no view model.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelLabelResId = viewModel.labelResId;
            }
            else {
                viewModelLabelResId = 0;
            }
            // 0xd is title (0x1), viewModel (0x4) and full rebind (0x8). For example, flags 0x2
            // give 0x2 & 0xd = 0, so a checked change leaves the label untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelTitle = viewModel != null ? viewModel.title : null;
                updateRegistration(0, viewModelTitle);
                viewModelTitleGet = viewModelTitle != null ? viewModelTitle.get() : null;
            }
            else {
                viewModelTitleGet = null;
            }
            // 0xe is checked (0x2), viewModel and full rebind. Flags 0x1 give 0, so a title change
            // does not reset the switch.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableBoolean viewModelChecked = viewModel != null ? viewModel.checked : null;
                updateRegistration(1, viewModelChecked);
                // A missing item or a null checked field shows the switch as off.
                viewModelCheckedGet = viewModelChecked != null ? viewModelChecked.get() : false;
            }
            else {
                viewModelCheckedGet = false;
            }
        }
        else {
            viewModelTitleGet = null;
            viewModelCheckedGet = false;
            viewModelLabelResId = 0;
        }
        // The click and switch listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.socialLayout.setOnClickListener(clickListener);
            // There is no separate change listener (null); checkedListener alone writes the user's
            // toggles back to the item.
            CompoundButtonBindingAdapter.setListeners(this.switchView, null, checkedListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Only the resource id is passed and every other argument is null. With no view model
            // the id is 0.
            ImageBinding.loadImage(this.iconView, null, viewModelLabelResId, null, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.labelView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchView, viewModelCheckedGet);
        }
    }
    @Override
    public final void onItemClick(int position, View view) {
        UserSocialBindingItem viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.toggle();
        }
    }
}
