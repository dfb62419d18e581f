/*
 * Binds a single chip view, which is also the layout root, to its text, background drawable and
 * click listener. Each setter stores its value, sets one bit in mDirtyFlags under the lock and
 * requests a rebind. executeBindings then applies only what changed, or everything when the
 * invalidate-all bit 0x8 is set. The chip field is public, so code holding the binding can reach
 * the view directly.
 */
package belmevo.app.ui.deal.module.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.databinding.BR;

/**
 * Binding of item_deal_search_input_hot_search: one hot-search chip (vars chipText, chipDrawable = chip background, chipClickListener).
 */
public class DealSearchHotChipBinding extends ViewDataBinding {

    /**
     * With no includes and no extra id table, the one view is located by its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final TextView chip;

    // variables
    @Nullable
    private String mChipText;
    @Nullable
    private Drawable mChipDrawable;
    @Nullable
    private View.OnClickListener mChipClickListener;

    /**
     * All bits are set at first, and invalidateAll in the constructor leaves only 0x8.
     */
    private long mDirtyFlags = -1;

    public DealSearchHotChipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one bound view: bindings[0] is both the root and the chip.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DealSearchHotChipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are tracked, hence onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.chip = (TextView) bindings[0];
        this.chip.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because 0x8 appears in all three masks in
            // executeBindings.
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
        // Unknown ids return false, and a value of the wrong type fails at its cast.
        boolean variableSet = true;
        if (BR.chipText == variableId) {
            setChipText((String) variable);
        } else if (BR.chipDrawable == variableId) {
            setChipDrawable((Drawable) variable);
        } else if (BR.chipClickListener == variableId) {
            setChipClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChipText(@Nullable String chipText) {
        // The value is written before its flag is set, so the next pass reads this value or a
        // newer one.
        this.mChipText = chipText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chipText);
        // Calls made before the next frame merge into one pass. For example, setChipText followed
        // by setChipClickListener leaves 0x5, so the background is not touched.
        super.requestRebind();
    }

    @Nullable
    public String getChipText() {
        return mChipText;
    }

    public void setChipDrawable(@Nullable Drawable chipDrawable) {
        this.mChipDrawable = chipDrawable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.chipDrawable);
        super.requestRebind();
    }

    @Nullable
    public Drawable getChipDrawable() {
        return mChipDrawable;
    }

    public void setChipClickListener(@Nullable View.OnClickListener chipClickListener) {
        this.mChipClickListener = chipClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.chipClickListener);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getChipClickListener() {
        return mChipClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags under the lock lets a setter that races with this pass raise its
            // bit again and schedule another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String chipText = mChipText;
        Drawable chipDrawable = mChipDrawable;
        View.OnClickListener chipClickListener = mChipClickListener;

        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.chip, chipText);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // A null drawable removes the chip's background.
            ViewBindingAdapter.setBackground(this.chip, chipDrawable);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // A null listener removes any earlier click handler.
            this.chip.setOnClickListener(chipClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): chipText
        flag 1 (0x2L): chipDrawable
        flag 2 (0x4L): chipClickListener
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
