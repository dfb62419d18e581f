/*
 * Binds a three-view layout to an icon and a status text. Each setter stores its value, sets one
 * bit and requests a rebind; executeBindings takes and clears the bits under the lock and updates
 * only the views whose mask matches. No observable is registered, so onFieldChange always reports
 * no change.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources.ResourceIds;

public class TrackPackageStatusDialogBindingImpl extends TrackPackageStatusDialogBinding
{

    // bind includes

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits are 0x1 for the icon, 0x2 for the status text and 0x4 for the full refresh from
     * invalidateAll; the field starts with all bits set.
     */
    private long mDirtyFlags = -1L;

    // views
    private final LinearLayout containerLayout;
    private final ImageView iconView;
    private final TextView statusView;

    public TrackPackageStatusDialogBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int fieldId, Object data) {
        boolean trig = true;
        // Matches the statusIcon and statusText ids rather than the generic icon ids; any other id
        // returns false.
        if(ResourceIds.statusIcon==fieldId){
            setIcon((Drawable) data);
        }
        else if(ResourceIds.statusText==fieldId){
            setStatusText((String) data);
        }
        else {
            trig = false;
        }

        return trig;
    }

    // setters

    @Override
    public void setIcon(Drawable drawable){
        mIcon = drawable;
        synchronized (this){
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ResourceIds.statusIcon);
        super.requestRebind();
    }

    @Override
    public void setStatusText(String statusText){
        mStatusText = statusText;
        synchronized (this){
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ResourceIds.statusText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        Drawable iconVal = this.mIcon;
        String statusTextVal = this.mStatusText;
        // Example: after setStatusText alone the flags are 0x2, so 0x2 & 0x6 updates the text
        // while 0x2 & 0x5 is zero and the icon is left as it was. After invalidateAll the flags
        // are 0x4, and both masks match.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.statusView, statusTextVal);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconVal);
        }
    }

    private TrackPackageStatusDialogBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings){
        super(bindingComponent,rootView, 0);
        // Slots 0 to 2 are the container, icon and status view, all found by tag, so each tag is
        // cleared once the view is mapped.
        this.containerLayout = (LinearLayout)bindings[0];
        this.containerLayout.setTag(null);
        this.iconView = (ImageView)bindings[1];
        this.iconView.setTag(null);
        this.statusView = (TextView)bindings[2];
        this.statusView.setTag(null);
        setRootTag(rootView);
        // Schedules a first pass that fills both views.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
