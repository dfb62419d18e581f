/*
 * Binds no variables: it writes a fixed formatted string into the inherited text view on each full
 * invalidation. The static block maps the letter image's view id to slot 2 so mapBindings can find
 * that view by id. The constructor passes slots 0 to 2 to the base class as container, image and
 * text view.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.TextViewBinding;
import app.resources.ViewIds;

public class DonateLetterBinding extends BaseDonateBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The initial -1 is replaced with 1 by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public DonateLetterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: two from binding tags and slot 2 from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag this binding uses.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this){
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The text is written only after invalidateAll, since no setter sets this bit.
        if ((dirtyFlags & 1L) != 0L) {
            TextViewBinding.setFormattedText(this.textView, "f010");
        }

    }

    private DonateLetterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The slot order differs from the argument order: the image is slot 2 and the text view is
        // slot 1.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ImageView) bindings[2], (AppCompatTextView) bindings[1]);
        this.container.setTag(null);
        this.textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // Runs at class load, before any constructor, so the id map is ready when mapBindings
        // reads it.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(ViewIds.iv_donate_letter, 2);
    }
}
