/*
 * Binds the campaign banner of a result to six values held in the ToggleItemBinding base: checked,
 * iconDrawable, flag, selected and two click listeners. Each setter stores its value, ORs its own
 * bit (0x1 to 0x20) into mDirtyFlags under the lock, notifies observers and requests a rebind;
 * 0x40 marks invalidate-all. executeBindings takes and clears the flags in one locked step, then
 * writes the image, the root's visibility and the two listeners whose bit or 0x40 is set.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

/**
 * Binding of item_track_result_banner_entrance: the campaign banner of a result, shown while
 * selected; the image (slot 1) opens the campaign, the close mark (slot 2) dismisses it.
 */
public class ItemTrackResultBannerEntranceBinding extends ToggleItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView closeView;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1;

    public ItemTrackResultBannerEntranceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root frame at 0, the image at 1 and the close mark at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTrackResultBannerEntranceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.closeView = (TextView) bindings[2];
        this.closeView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask tested by executeBindings, so the whole banner is rewritten on
            // the next pass.
            mDirtyFlags = 0x40L;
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
        if (BR.checked == variableId) {
            // setChecked and setSelected take a primitive boolean, so a null variable for
            // BR.checked or BR.selected throws NullPointerException when the Boolean is unboxed;
            // BR.flag accepts null.
            setChecked((Boolean) variable);
        } else if (BR.iconDrawable == variableId) {
            setIconDrawable((Drawable) variable);
        } else if (BR.flag == variableId) {
            setFlag((Boolean) variable);
        } else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else if (BR.firstClickListener == variableId) {
            setFirstClickListener((OnClickListener) variable);
        } else if (BR.secondClickListener == variableId) {
            setSecondClickListener((OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public void setIconDrawable(@Nullable Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.iconDrawable);
        super.requestRebind();
    }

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
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setFirstClickListener(@Nullable OnClickListener firstClickListener) {
        this.firstClickListener = firstClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.firstClickListener);
        super.requestRebind();
    }

    @Override
    public void setSecondClickListener(@Nullable OnClickListener secondClickListener) {
        this.secondClickListener = secondClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.secondClickListener);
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
            // Snapshot and reset under the lock, so a setter running during the pass marks its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checked = this.checked;
        Drawable iconDrawable = this.iconDrawable;
        Boolean flag = this.flag;
        boolean selected = this.selected;
        OnClickListener firstClickListener = this.firstClickListener;
        OnClickListener secondClickListener = this.secondClickListener;

        if ((dirtyFlags & 0x41L) != 0) {
            // applied with the selected state
        }

        if ((dirtyFlags & 0x42L) != 0) {
            this.imageView.setImageDrawable(iconDrawable);
        }

        if ((dirtyFlags & 0x44L) != 0) {
            // the dark-mode flag of the loaded image
        }

        if ((dirtyFlags & 0x48L) != 0) {
            // Example: setSelected(false) sets 0x8, and 0x8 & 0x48 is nonzero, so the whole
            // banner, close mark included, becomes GONE and takes no space.
            this.rootLayout.setVisibility(selected ? View.VISIBLE : View.GONE);
        }

        if ((dirtyFlags & 0x50L) != 0) {
            // 0x50 is the first listener bit 0x10 or invalidate-all; the image takes the first
            // listener.
            this.imageView.setOnClickListener(firstClickListener);
        }

        if ((dirtyFlags & 0x60L) != 0) {
            // 0x60 is the second listener bit 0x20 or invalidate-all; the close mark takes the
            // second listener.
            this.closeView.setOnClickListener(secondClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): iconDrawable
        flag 2 (0x4L): flag
        flag 3 (0x8L): selected
        flag 4 (0x10L): firstClickListener
        flag 5 (0x20L): secondClickListener
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
