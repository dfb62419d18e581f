/*
 * Binds a list screen with an included toolbar, whose title follows the subtitleText observable of
 * the bound country view model. Setting the view model marks bit 0x4. executeBindings then reads
 * subtitleText, registers it as local field 1 so that later changes to its value set bit 0x2, and
 * passes the string to the toolbar binding. The included toolbar is a nested binding:
 * invalidateAll and hasPendingBindings forward to it, and each executeBindings ends by running its
 * bindings too.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import app.ui.viewmodel.BaseImageViewModel;
import app.databinding.BR;
import app.databinding.ViewIds;
import app.databinding.LayoutIds;
import app.core.uikit.databinding.ListBinding;
import belmevo.app.ui.user.usercountry.UserCountryViewModel;

public class CountryListBinding extends CountryListBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: slot 0 is the root layout, slot 1 the toolbar layout included into
        // the root, and slot 2 the list view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"toolbar_common_primary"}, new int[] {1}, new int[] {LayoutIds.toolbar_common_primary});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.list_view, 2);
    }

    private long dirtyFlags = -1L;
    public CountryListBinding(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CountryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the toolbar binding, 1 for the subtitle observable.
        super(bindingComponent, root, 2
                , (ListBinding) bindings[1]
                , (StickyListHeadersListView) bindings[2]
                , (LinearLayout) bindings[0]
                );

        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this screen.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // Forwarded so that the toolbar's own views are also refreshed on a full rebind.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field slot: 0 is the toolbar binding, 1 the subtitle observable.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((ListBinding) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(ListBinding AppBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        // Only the all-properties id marks bit 0x2; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.countryViewModel == variableId) {
            setCountryViewModel((UserCountryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCountryViewModel(@Nullable UserCountryViewModel CountryViewModel) {
        this.countryViewModel = CountryViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.countryViewModel);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read through the base image view model type, whose subtitleText field supplies the
        // toolbar title.
        BaseImageViewModel countryViewModel = this.countryViewModel;
        java.lang.String countryViewModelSubtitleTextJavaLangStringTitle = null;
        ObservableField<java.lang.String> countryViewModelSubtitleText = null;

        // Mask 0xe means the subtitle value changed (0x2), a new view model was set (0x4), or a
        // full invalidate ran (0x8). After only setCountryViewModel the flags are 0x4 and the
        // title is recomputed; a toolbar-only change (0x1) skips this.
        if ((dirtyFlags & 0xeL) != 0) {
            if (countryViewModel != null) {
                // read countryViewModel.subtitleText
                countryViewModelSubtitleText = countryViewModel.subtitleText;
            }
            // Runs even when the view model is null, so a null subtitleText unregisters the
            // previous observable and the title becomes null.
            updateRegistration(1, countryViewModelSubtitleText);

            if (countryViewModelSubtitleText != null) {
                // read countryViewModel.subtitleText.get()
                countryViewModelSubtitleTextJavaLangStringTitle = countryViewModelSubtitleText.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.toolbar.setTitle(countryViewModelSubtitleTextJavaLangStringTitle);
        }
        // Runs on every pass, so pending toolbar changes are applied even when this binding's own
        // flags are zero.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): countryViewModel.subtitleText
        flag 2 (0x4L): countryViewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
