/*
 * Shows a redirect page's state from three values: styledText fills and shows the code line, flag
 * hides the progress bar, and text fills the status line. Each setter stores its value, ORs in its
 * own dirty bit and requests a rebind. executeBindings then updates only the views whose bit, or
 * the full-rebind bit 0x8, is set.
 */
package app.deal.databinding;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;

/**
 * Binding of page_deals_go_to_link: 1 the coupon code (styledText, hidden when empty), 2 a progress
 * bar shown until flag (= the redirect failed) is set, 3 the status text.
 */
public class DealGoToLinkBindingImpl extends DealGoToLinkBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ProgressBar mboundView2;
    @NonNull
    private final TextView mboundView3;

    private long mDirtyFlags = -1;

    public DealGoToLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout and its three bound children, all found by binding tags
        // since no id map is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DealGoToLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 alone matches every mask in executeBindings (0x9, 0xc and 0xa), so one full pass
     * refreshes all three views.
     */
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
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only the text and flag ids are recognised here. Any other id, styledText's included, returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.text == variableId) {
            setText((String) variable);
        } else if (BR.flag == variableId) {
            setFlag((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStyledText(@Nullable SpannableString styledText) {
        this.styledText = styledText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    /**
     * The dirty bit is OR-ed in, so a flag change made before a pending styledText or text rebind
     * runs joins the same pass.
     */
    @Override
    public void setFlag(@Nullable Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.flag);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setFlag(true) alone the bits are 0x4. Since 0x4 & 0x9 and 0x4 & 0xa are
        // both zero, only the progress-bar block below runs.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, styledText);
            // TextUtils.isEmpty treats null and zero-length text alike, so either one hides the
            // code line.
            this.mboundView1.setVisibility(TextUtils.isEmpty(styledText) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Boolean.TRUE.equals makes a null flag count as false, so the progress bar stays
            // visible until flag is exactly true.
            this.mboundView2.setVisibility(Boolean.TRUE.equals(flag) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, text);
        }
    }
    /* flag mapping
        flag 0 (0x1L): styledText
        flag 1 (0x2L): text
        flag 2 (0x4L): flag
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
