/*
 * Binds a floating entrance made of an image, a close view and a root FrameLayout whose visibility
 * follows visible. Four setters each store a value, set their own bit (image 0x1, visible 0x2,
 * clickListener 0x4, closeListener 0x8) and request a rebind. executeBindings then applies each
 * part only when its bit, or invalidate-all (0x10), is set, so toggling visibility does not reload
 * the image. The dirty bits are shared under the binding's lock, and executeBindings reads and
 * clears them in one step.
 */
package app.databinding2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;
import app.ui.binding.ImageBinding;

/**
 * Binding of view_campaign_floating_entrance, a page's floating campaign entrance: the campaign
 * image (an image URL; tapping it calls clickListener), a close button (closeListener), and the
 * whole entrance shown only while visible is true.
 */
public class ViewCampaignFloatingEntranceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final View closeView;

    // variables
    @Nullable
    private java.lang.String image;
    @Nullable
    private java.lang.Boolean visible;
    @Nullable
    private android.view.View.OnClickListener clickListener;
    @Nullable
    private android.view.View.OnClickListener closeListener;

    private long mDirtyFlags = -1;

    public ViewCampaignFloatingEntranceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 views: the root FrameLayout in bindings[0], the image in 1 and the close view
        // in 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewCampaignFloatingEntranceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.closeView = (View) bindings[2];
        this.closeView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask below, so the first rebind loads the image, sets visibility
            // and attaches both listeners.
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
        // Ids other than image, visible, clickListener and closeListener return false.
        boolean variableSet = true;
        if (BR.image == variableId) {
            setImage((java.lang.String) variable);
        } else if (BR.visible == variableId) {
            setVisible((java.lang.Boolean) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.closeListener == variableId) {
            setCloseListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Changing the image marks only bit 0x1, so the next rebind reloads just the image and leaves
     * visibility and listeners as they are.
     */
    public void setImage(@Nullable java.lang.String Image) {
        this.image = Image;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }

    /**
     * null is allowed and is treated as false by safeUnbox in executeBindings, which hides the
     * entrance.
     */
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.visible = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public void setCloseListener(@Nullable android.view.View.OnClickListener CloseListener) {
        this.closeListener = CloseListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.closeListener);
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
        java.lang.String image = this.image;
        java.lang.Boolean visible = this.visible;
        android.view.View.OnClickListener clickListener = this.clickListener;
        android.view.View.OnClickListener closeListener = this.closeListener;
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // 0x11 = image (0x1) | invalidate-all (0x10). A null image is passed through
            // unchanged, and the five other arguments are always null here.
            ImageBinding.loadImage(this.imageView, image, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // 0x12 = visible | invalidate-all. TRUE gives VISIBLE; false or null gives GONE, so a
            // hidden entrance also takes no layout space.
            this.rootLayout.setVisibility(ViewDataBinding.safeUnbox(visible) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // 0x14 = clickListener | invalidate-all. The listener goes on the image, not on the
            // root, so taps on the close view are not routed to it.
            this.imageView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // 0x18 = closeListener | invalidate-all; a null closeListener removes any earlier
            // listener from the close view.
            this.closeView.setOnClickListener(closeListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): visible
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): closeListener
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
