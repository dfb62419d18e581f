/*
 * Binds a message to a TextView, and a label and click listener to a Button, inside a LinearLayout
 * root. Each of the three setters sets its own dirty bit and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock and updates only the views tied to set bits. The
 * constructor sets the invalidate-all bit 0x8, so the first pass writes all three values, even
 * nulls.
 */
package belmevo.app.ui.deal.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;

/**
 * Binding of item_deal_search_result_failed: failed-search row with a retry button (vars message, buttonText, clickListener).
 */
public class ItemDealSearchResultFailedBinding extends ViewDataBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings collects the three tagged
     * views by tag alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView messageView;
    @NonNull
    private final Button button;

    // variables
    @Nullable
    private String mMessage;
    @Nullable
    private String mButtonText;
    @Nullable
    private View.OnClickListener mClickListener;

    /**
     * The bits are 0x1 message, 0x2 buttonText, 0x4 clickListener and 0x8 invalidate-all.
     */
    private long mDirtyFlags = -1;

    public ItemDealSearchResultFailedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemDealSearchResultFailedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView = (TextView) bindings[1];
        this.messageView.setTag(null);
        this.button = (Button) bindings[2];
        // Each view's binding tag is cleared once the view is mapped, and setRootTag then attaches
        // this binding to the root layout.
        this.button.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Three ids are handled. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((String) variable);
        } else if (BR.buttonText == variableId) {
            setButtonText((String) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessage(@Nullable String message) {
        this.mMessage = message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    public void setButtonText(@Nullable String buttonText) {
        this.mButtonText = buttonText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }

    @Nullable
    public String getButtonText() {
        return mButtonText;
    }

    /**
     * Marks 0x4 only, so a new retry handler rebinds the Button's listener without rewriting its
     * label.
     */
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock. Bits set by a setter after this point
        // schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String message = mMessage;
        String buttonText = mButtonText;
        View.OnClickListener clickListener = mClickListener;

        // Each mask pairs one variable bit with 0x8. Example: setButtonText then setClickListener
        // give 0x6. 0x6 & 0x9 is 0, so the message is skipped; 0x6 & 0xa is 2, so the label is
        // written; 0x6 & 0xc is 4, so the listener is set.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, message);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // TextViewBindingAdapter.setText works on the Button because Button is a TextView.
            TextViewBindingAdapter.setText(this.button, buttonText);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // A null listener removes any click handler from the Button.
            this.button.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): buttonText
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
