/*
 * Fills a row made of a tag icon, a tag name and a remark label inside a clickable LinearLayout,
 * using four values held in fields inherited from TrackMemoBinding. Each setter stores its value,
 * sets its own dirty bit and requests a rebind. executeBindings takes all pending bits at once and
 * touches only the views whose bit, or the invalidate-all bit, is set. A listener change therefore
 * reaches the root layout without setting any text or image again.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;
import core.app.track.ui.databinding.TrackMemoBinding;

/**
 * Binding of item_track_result_common_memo_wrap: tag icon (slot 1), tag name (slot 2), remark
 * label (slot 3).
 */
public class ItemTrackResultCommonMemoWrapBinding extends TrackMemoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView tagIconView;
    @NonNull
    private final TextView tagNameView;
    @NonNull
    private final TextView remarkView;

    /**
     * Bits: 0x1 tagIcon, 0x2 tagName, 0x4 remarkLabel, 0x8 clickListener, 0x10 redo all. The value
     * starts as -1 until the constructor's invalidateAll call sets it to 0x10.
     */
    private long mDirtyFlags = -1;

    public ItemTrackResultCommonMemoWrapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 4 entries: the root layout at index 0, then the icon, name and
        // remark views at 1 to 3. The casts below depend on that order and on the view types in
        // the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemTrackResultCommonMemoWrapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagIconView = (ImageView) bindings[1];
        this.tagIconView.setTag(null);
        this.tagNameView = (TextView) bindings[2];
        this.tagNameView.setTag(null);
        this.remarkView = (TextView) bindings[3];
        this.remarkView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every view mask in executeBindings, so this one bit makes all four
            // views refresh.
            mDirtyFlags = 0x10L;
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
        // Each id routes to its matching setter, which casts the raw value. A value of the wrong
        // type throws ClassCastException. An unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.tagIcon == variableId) {
            setTagIcon((Drawable) variable);
        } else if (BR.tagName == variableId) {
            setTagName((String) variable);
        } else if (BR.remarkLabel == variableId) {
            setRemarkLabel((String) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTagIcon(@Nullable Drawable tagIcon) {
        // Stores into the inherited field that executeBindings reads. The view itself is not
        // touched until the rebind runs.
        this.mTagIcon = tagIcon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tagIcon);
        super.requestRebind();
    }

    @Override
    public void setTagName(@Nullable String tagName) {
        this.mTagName = tagName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tagName);
        super.requestRebind();
    }

    @Override
    public void setRemarkLabel(@Nullable String remarkLabel) {
        this.mRemarkLabel = remarkLabel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.remarkLabel);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so bits set by setters during this
        // pass remain for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the flags are taken. A setter that runs after this read sets its
        // bit again, so its value is applied on the next pass.
        Drawable tagIcon = this.mTagIcon;
        String tagName = this.mTagName;
        String remarkLabel = this.mRemarkLabel;
        OnClickListener clickListener = this.mClickListener;

        // Worked case: calling setTagName alone leaves the flags at 0x2. Then 0x2 & 0x11 = 0 skips
        // the icon, 0x2 & 0x12 = 0x2 sets the name, and the remark and listener checks also give
        // 0. A null drawable clears the image.
        if ((dirtyFlags & 0x11L) != 0) {
            this.tagIconView.setImageDrawable(tagIcon);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // text, which avoids needless relayout. A null value shows as empty text.
            TextViewBindingAdapter.setText(this.tagNameView, tagName);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.remarkView, remarkLabel);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // The listener goes on the whole row, not on one child view. A null value removes the
            // row's click callback.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): tagIcon
        flag 1 (0x2L): tagName
        flag 2 (0x4L): remarkLabel
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
