/*
 * Binds a text string and a click listener to one TextView that is the row root. The text and
 * onClick setters each set their own dirty bit and request a rebind. executeBindings swaps the
 * bits out under the lock and then updates the text, the listener or both; the invalidate-all bit
 * 0x4 set by the constructor forces both on the first pass.
 */
package belmevo.app.ui.deal.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;

/**
 * Binding of item_deal_search_prompt and item_deal_search_petal_associate (the same views): one prompt
 * (hint) row, or one associated search of the Petal card (vars text, onClick).
 */
public class ItemDealSearchPromptBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final TextView textView;

    // variables
    @Nullable
    private String mText;
    @Nullable
    private View.OnClickListener mOnClick;

    /**
     * The bits are 0x1 text, 0x2 onClick and 0x4 invalidate-all. The value -1 never survives the
     * constructor.
     */
    private long mDirtyFlags = -1;

    public ItemDealSearchPromptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 1 because the only tagged view is the root TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemDealSearchPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Only BR.text and BR.onClick are accepted. Other ids return false without touching the
        // flags.
        boolean variableSet = true;
        if (BR.text == variableId) {
            setText((String) variable);
        } else if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Nullable
    public String getText() {
        return mText;
    }

    /**
     * A new listener marks only bit 0x2, so swapping the click handler on a reused row does not
     * rewrite its text.
     */
    public void setOnClick(@Nullable View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step. A setter that runs after this point
        // sets a bit that schedules the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = mText;
        View.OnClickListener onClick = mOnClick;

        // Example: after setText alone the flags are 0x1. 0x1 & 0x5 is 1, so the text is written,
        // and 0x1 & 0x6 is 0, so the listener stays.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.textView.setOnClickListener(onClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): onClick
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
