/*
 * Shows a single word in one TextView. setWord stores the value, sets bit 0x1 and asks for a
 * rebind, and executeBindings writes the word into the view when bit 0x1 or the invalidate-all bit
 * 0x2 is set. The dirty bits are guarded by the binding's lock, and executeBindings reads and
 * clears them in one step.
 */
package app.databinding2.binding;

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
 * Binding of menu_item_word, a toolbar action showing a word.
 */
public class MenuItemWordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final TextView wordView;

    // variables
    @Nullable
    private java.lang.String word;

    /**
     * -1 sets every bit, so the binding is pending until invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public MenuItemWordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MenuItemWordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.wordView = (TextView) bindings[0];
        this.wordView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With only one variable, word takes 0x1 and invalidate-all takes 0x2, so the masks
            // here differ from those of the menu bindings that have two variables.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Ids other than word return false; a non-String value fails the cast.
        if (BR.word == variableId) {
            setWord((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the word, marks bit 0x1 and requests a rebind; the view is written later, in
     * executeBindings.
     */
    public void setWord(@Nullable java.lang.String Word) {
        this.word = Word;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.word);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String word = this.word;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // 0x3 = word (0x1) | invalidate-all (0x2). TextViewBindingAdapter.setText leaves the
            // view untouched when the new text equals the shown text, so setting the same word
            // again does not reset the view.
            TextViewBindingAdapter.setText(this.wordView, word);
        }
    }
    /* flag mapping
        flag 0 (0x1L): word
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
