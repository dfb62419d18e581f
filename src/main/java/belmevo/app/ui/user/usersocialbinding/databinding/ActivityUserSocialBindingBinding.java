/*
 * Binds the social binding screen's layout: a root LinearLayout that holds an included toolbar
 * binding and a RecyclerView, driven by one view model variable. Setting the view model, or a
 * change to its subtitleText field, sets a dirty bit and requests a rebind. executeBindings then
 * clears the flags, moves the observer to the current subtitleText field and pushes its text into
 * the toolbar's title before running the toolbar's own pending bindings. The toolbar binding is
 * contained here, so invalidating it or checking it for pending bindings is done together with
 * this one.
 */
package belmevo.app.ui.user.usersocialbinding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.uikit.databinding.ListBinding;
import app.databinding.BR;
import app.databinding.LayoutIds;
import belmevo.app.R;
import belmevo.app.ui.user.usersocialbinding.UserSocialBindingViewModel;

/**
 * Binding of activity_user_social_binding: the included primary toolbar (title = the view model's
 * subtitleText) and the list of platform rows.
 */
public class ActivityUserSocialBindingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three bound views: index 0 is the root, index 1 is the toolbar_common_primary
        // layout included inside root 0, and index 2 is the RecyclerView found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"toolbar_common_primary"}, new int[] {1}, new int[] {LayoutIds.toolbar_common_primary});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @NonNull
    public final ListBinding toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout mboundView0;

    @Nullable
    private UserSocialBindingViewModel mViewModel;

    /**
     * Bit 0x1 means subtitleText changed, 0x2 means a new view model and 0x4 means invalidate all;
     * starting at -1 marks everything dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserSocialBindingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityUserSocialBindingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable field slot, index 0, which executeBindings uses for
        // subtitleText.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (ListBinding) bindings[1];
        // Marks the included toolbar binding as contained in this one, so its bindings are run
        // from here through executeBindingsOn.
        setContainedBinding(this.toolbar);
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty flags, so it is invalidated too; otherwise its views
        // would keep stale values after a full invalidate.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((UserSocialBindingViewModel) variable);
            return true;
        }
        // An unknown variable id returns false, telling the caller that this layout has no such
        // variable.
        return false;
    }

    public void setViewModel(@Nullable UserSocialBindingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (subtitleText) is observed; returning true tells the library the
        // change needs a rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Every dirty bit leads to the same work, so the flags are simply cleared rather than
            // checked one by one.
            mDirtyFlags = 0;
        }
        ObservableField<String> subtitleText = mViewModel != null ? mViewModel.subtitleText : null;
        // Moves the observation from any earlier subtitleText field to the current one, or drops
        // it when the view model is null, so later set() calls on the field reach onFieldChange.
        updateRegistration(0, subtitleText);
        // With no view model, or no field, the title is set to null.
        toolbar.setTitle(subtitleText != null ? subtitleText.get() : null);
        // Runs the toolbar's bindings now so the new title shows in the same pass.
        executeBindingsOn(toolbar);
    }
}
