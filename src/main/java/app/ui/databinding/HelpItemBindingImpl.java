/*
 * Binds a help list item: the row shows the HelpItem's title observable, and a click on the row
 * asks the item's view model to open the page for the item's key and content. Setting the item
 * marks bit 0x2. executeBindings then registers the item's title as local field 0, so later title
 * changes set bit 0x1. The row's click listener is created once in the constructor and routes
 * through onItemClick.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;
import app.ui.listener.PositionClickListener;
import belmevo.app.ui.user.help.HelpItem;
import belmevo.app.ui.user.help.HelpViewModel;

public class HelpItemBindingImpl extends HelpItemBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;

    // listeners
    private final View.OnClickListener clickListener;

    private long dirtyFlags = -1L;
    public HelpItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // Two tagged views: index 0 is the row layout, index 1 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HelpItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);

        setRootTag(root);
        // Created before invalidateAll, so the listener exists when the first pass attaches it in
        // executeBindings.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone matches both masks 0x7 and 0x4, so a full pass sets the title and the
            // click listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        // Only the all-properties change id sets bit 0x1; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.helpItem == variableId) {
            setHelpItem((HelpItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHelpItem(@Nullable HelpItem HelpItem) {
        this.helpItem = HelpItem;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.helpItem);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        HelpItem helpItem = this.helpItem;
        // Nothing happens when no item is bound or the item has no view model.
        if (helpItem != null) {
            HelpViewModel helpItemVm = helpItem.viewModel;
            if (helpItemVm != null) {
                helpItemVm.openPage(helpItem.key, helpItem.content);
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HelpItem helpItem = this.helpItem;
        java.lang.String helpItemTitleJavaLangStringTitle = null;
        ObservableField<java.lang.String> helpItemTitle = null;

        // Mask 0x7 covers a title value change, a new item or a full invalidate. setHelpItem alone
        // gives 0x2, which rereads helpItem.title and registers it again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (helpItem != null) {
                // read helpItem.title
                helpItemTitle = helpItem.title;
            }
            // Runs even for a null item, so switching to null, or to an item without a title,
            // stops watching the old observable and shows null text.
            updateRegistration(0, helpItemTitle);

            if (helpItemTitle != null) {
                // read helpItem.title.get()
                helpItemTitleJavaLangStringTitle = helpItemTitle.get();
            }
        }
        // The listener never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, helpItemTitleJavaLangStringTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): helpItem.title
        flag 1 (0x2L): helpItem
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
