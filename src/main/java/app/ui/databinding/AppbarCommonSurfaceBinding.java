/*
 * Binds an app bar whose root FrameLayout holds an included appbar_common_surface layout. The view
 * model's subtitleText goes to the included search bar as its query, and the click listener
 * becomes the search bar's back action. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, updates only
 * the views whose bits are set, and runs the included binding's own pass.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.core.common.databinding.AppbarSurfaceView;
import app.ui.viewmodel.BaseImageViewModel;
import app.databinding.BR;
import app.databinding.LayoutIds;

public class AppbarCommonSurfaceBinding extends ToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-update bits: 0x1 included binding, 0x2 subtitleText field, 0x4 click listener, 0x8
     * view model, 0x10 full rebind. Every bit is set until the constructor's invalidateAll
     * replaces the value with 0x10.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout rootLayout;

    static {
        // Two slots: 0 is the root FrameLayout, 1 is the included appbar_common_surface binding,
        // which is handed to the superclass.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"appbar_common_surface"}, new int[] {1}, new int[] {LayoutIds.appbar_common_surface});
        sViewsWithIds = null;
    }

    public AppbarCommonSurfaceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AppbarCommonSurfaceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                        2
                        , (ViewDataBinding) bindings[1]
                        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout counts here, because this binding's pass is what
        // flushes it.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 is in both masks that executeBindings tests, so the
            // next pass rewrites both the query and the back click.
            mDirtyFlags = 0x10L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 1 is viewModel.subtitleText, as registered in executeBindings. Each handler marks its
        // bit only for BR._all.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((ViewDataBinding) object, fieldId);
            case 1 :
                return onChangeTitleField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ViewDataBinding toolbarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleField(ObservableField<String> titleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((BaseImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        // update to clickListener
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(BaseImageViewModel viewModel) {
        // update to viewModel
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives
            // mid-pass stays as new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.subtitleText.get()
        java.lang.String viewModelSubtitleGet = null;
        // viewModel.subtitleText
        ObservableField<String> viewModelSubtitle = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        android.view.View.OnClickListener clickListener = this.clickListener;
        BaseImageViewModel viewModel = this.viewModel;
        // viewModel.subtitleText != null
        boolean viewModelSubtitleJavaLangObjectNull = false;

        // 0x1a covers the subtitle field, the view model or a full rebind. Reading the field
        // re-registers it as local field 1, so a new view model moves the listener to its own
        // field. A null view model or field gives a null query. Example: after only
        // setClickListener the flags are 0x4, and 0x4 & 0x1a is 0, so the query is left alone.
        if ((dirtyFlags & 0x1aL) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSubtitle = viewModel.subtitleText;
            }
            updateRegistration(1, viewModelSubtitle);

            viewModelSubtitleJavaLangObjectNull = (viewModelSubtitle) != (null);
            if (viewModelSubtitleJavaLangObjectNull) {

                viewModelSubtitleGet = viewModelSubtitle.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ((AppbarSurfaceView) this.includedBinding).searchBar.setQuery(viewModelSubtitleGet);
        }
        // 0x14 covers the click listener or a full rebind, so a view model change alone leaves the
        // back click as it is.
        if ((dirtyFlags & 0x14L) != 0) {

            ((AppbarSurfaceView) this.includedBinding).searchBar.setBackClick(clickListener);
        }
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
}
