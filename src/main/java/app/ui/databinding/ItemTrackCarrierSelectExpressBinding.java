/*
 * Binds one express service row to four values held in the ActionItemBinding base: title, icon and
 * a primary and a secondary click listener. Each setter stores its value, ORs its own bit into
 * mDirtyFlags under the object's lock, notifies property observers and requests a rebind.
 * executeBindings later takes and clears the flags in one locked step, then writes only the views
 * whose bit, or the invalidate-all bit 0x10, is set. The constructor captures the four views and
 * calls invalidateAll, so the first pass writes every view.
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

/**
 * Binding of item_track_carrier_select_express: an express service row, its icon (slot 1) and
 * title (slot 2); the row is the primary action, the mark (slot 3) the secondary one.
 */
public class ItemTrackCarrierSelectExpressBinding extends ActionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView secondaryView;

    /**
     * Starts with every bit set and is replaced by 0x10 in the constructor's invalidateAll; the
     * bit meanings are listed in the mapping at the end of the class.
     */
    private long mDirtyFlags = -1;

    public ItemTrackCarrierSelectExpressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 4 slots, 0 being the root; there are
        // no includes and no id-only views, so both static tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemTrackCarrierSelectExpressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, registers no observable fields, which is why onFieldChange
        // returns false for every call.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each captured view has its layout tag cleared once it is held in a field.
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.secondaryView = (TextView) bindings[3];
        this.secondaryView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 alone is enough, because every mask tested in executeBindings
            // contains 0x10, so all four branches run on the next pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is, while a setter or invalidateAll has run since
            // the last executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Example: BR.title with a String calls setTitle and returns true; an unknown id returns
        // false and changes nothing; a known id given the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.icon == variableId) {
            setIcon((Drawable) variable);
        } else if (BR.primaryClickListener == variableId) {
            setPrimaryClickListener((OnClickListener) variable);
        } else if (BR.secondaryClickListener == variableId) {
            setSecondaryClickListener((OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            // Bits accumulate until the next pass: setTitle followed by setIcon leaves 0x3, so
            // only titleView and iconView are rewritten and the listeners are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setIcon(@Nullable Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    @Override
    public void setPrimaryClickListener(@Nullable OnClickListener primaryClickListener) {
        this.primaryClickListener = primaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.primaryClickListener);
        super.requestRebind();
    }

    @Override
    public void setSecondaryClickListener(@Nullable OnClickListener secondaryClickListener) {
        this.secondaryClickListener = secondaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.secondaryClickListener);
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
            // Copying and resetting under the lock means a setter that runs during the pass marks
            // its bit for the following pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        Drawable icon = this.icon;
        OnClickListener primaryClickListener = this.primaryClickListener;
        OnClickListener secondaryClickListener = this.secondaryClickListener;

        // 0x11 is the title bit 0x1 together with the invalidate-all bit 0x10.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            this.iconView.setImageDrawable(icon);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            this.rootLayout.setOnClickListener(primaryClickListener);
        }

        // 0x18 tests the secondary bit or invalidate-all; the mark is shown only while a secondary
        // listener is set, and a null listener makes it GONE, so it takes no space in the row.
        if ((dirtyFlags & 0x18L) != 0) {
            this.secondaryView.setOnClickListener(secondaryClickListener);
            this.secondaryView.setVisibility(secondaryClickListener == null ? View.GONE : View.VISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): icon
        flag 2 (0x4L): primaryClickListener
        flag 3 (0x8L): secondaryClickListener
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
