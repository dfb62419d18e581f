/*
 * Connects one list row layout, holding a container, a progress bar and two text views, to four
 * bound values: progress, max and two strings. Each setter stores its value, sets its own dirty
 * bit and asks for a rebind. executeBindings later reads and clears the bits and pushes only the
 * changed values into the views. All dirty-flag reads and writes hold the instance lock, so
 * setters may run on another thread than the one that binds.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

public class ProgressItemBindingImpl extends ProgressItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 is progress, 0x2 max, 0x4 firstText, 0x8 secondText and 0x10 means rebind
     * everything; -1 marks every bit dirty until the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final ProgressBar progressBar;
    private final TextView firstTextView;
    private final TextView secondTextView;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ProgressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of views mapped into the bindings array. Both tables are null
        // because this layout has no included layouts and no views that are found only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProgressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0
                        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once its reference is held, so the tags used to locate views
        // during mapping are not left on them.
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.firstTextView = (android.widget.TextView) bindings[2];
        this.firstTextView.setTag(null);
        this.secondTextView = (android.widget.TextView) bindings[3];
        this.secondTextView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after construction until the first executeBindings clears the full-rebind
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.progress == variableId) {
            // The int casts unbox the argument, so a null or non-Integer value throws instead of
            // setting progress or max.
            setProgress((int) variable);
        }
        else if (BR.max == variableId) {
            setMax((int) variable);
        }
        else if (BR.firstText == variableId) {
            setFirstText((java.lang.String) variable);
        }
        else if (BR.secondText == variableId) {
            setSecondText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMax(int max) {
        // update to max
        this.max = max;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.max);
        super.requestRebind();
    }
    @Override
    public void setSecondText(String secondText) {
        // update to secondText
        this.secondText = secondText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.secondText);
        super.requestRebind();
    }
    @Override
    public void setProgress(int progress) {
        // update to progress
        this.progress = progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    @Override
    public void setFirstText(String firstText) {
        // update to firstText
        this.firstText = firstText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.firstText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // marks new work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progress = this.progress;
        int max = this.max;
        java.lang.String firstText = this.firstText;
        java.lang.String secondText = this.secondText;

        // Every mask includes 0x10, so after invalidateAll all four views are written. Max is
        // applied before progress because the progress bar clamps progress to its current max. For
        // example, a fresh bar with max 100 and a new max of 500 with progress 300 needs the max
        // to be set first, or progress would be clamped to 100.
        if ((dirtyFlags & 0x12L) != 0) {

            this.progressBar.setMax(max);
        }
        // After only setProgress(5), dirtyFlags is 0x1: 0x1 & 0x12 is zero, so max is skipped, and
        // 0x1 & 0x11 is nonzero, so progress is set to 5.
        if ((dirtyFlags & 0x11L) != 0) {

            this.progressBar.setProgress(progress);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, firstText);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, secondText);
        }
    }
}
