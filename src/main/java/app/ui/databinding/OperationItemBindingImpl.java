/*
 * Binds a five-view row layout to a title, a subtitle, an icon and two click listeners. Each
 * setter stores its value, ORs its own bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose mask matches.
 * Bit 0x20 is the full-refresh bit set by invalidateAll, and every mask includes it, so a full
 * refresh reapplies every view. setVariable routes generic variable ids to the same setters.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources.ResourceIds;
import app.ui.binding.TextViewBinding;
import app.ui.binding.ViewAttrBinding;

public class OperationItemBindingImpl extends OperationItemBinding
{

    // bind includes

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces that with 0x20
     * alone. Field bits are 0x1 for the icon listener, 0x2 for the title, 0x4 for the action
     * listener, 0x8 for the subtitle and 0x10 for the icon.
     */
    private long mDirtyFlags = -1L;

    // views
    private final LinearLayout containerLayout;
    private final ImageView iconView;
    private final TextView titleView;
    private final AppCompatButton actionButton;

    public OperationItemBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, sIncludes, sViewsWithIds));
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
            // This assigns rather than ORs, so pending field bits are dropped; 0x20 alone is
            // enough because every mask in executeBindings contains it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int fieldId, Object data) {
        boolean trig = true;
        // The itemClickListener id reaches setIconClickListener, whose listener goes on the
        // container layout. An unknown id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if(ResourceIds.itemClickListener==fieldId){
            setIconClickListener((View.OnClickListener) data);
        }
        else if(ResourceIds.title==fieldId){
            setTitle((String) data);
        }
        else if(ResourceIds.actionClickListener==fieldId){
            setActionClickListener((View.OnClickListener) data);
        }
        else if(ResourceIds.subtitle==fieldId){
            setSubtitle((String) data);
        }
        else if(ResourceIds.itemIcon==fieldId){
            setIcon((Drawable) data);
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
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ResourceIds.itemIcon);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitleText){
        mSubtitle = subtitleText;
        synchronized (this){
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ResourceIds.subtitle);
        super.requestRebind();
    }

    @Override
    public void setTitle(String titleText){
        mTitle = titleText;
        synchronized (this){
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ResourceIds.title);
        super.requestRebind();
    }

    @Override
    public void setIconClickListener(View.OnClickListener clickListener){
        mIconClickListener = clickListener;
        synchronized (this){
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ResourceIds.itemClickListener);
        super.requestRebind();
    }

    @Override
    public void setActionClickListener(View.OnClickListener clickListener){
        mActionClickListener = clickListener;
        synchronized (this){
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ResourceIds.actionClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Because the flags are cleared inside the lock, a setter that runs during this pass
            // sets a fresh bit and gets another pass instead of being lost.
            this.mDirtyFlags = 0;
        }

        boolean actionButtonIsGone = false;
        View.OnClickListener iconClickListenerVal = this.mIconClickListener;
        String titleVal = this.mTitle;
        View.OnClickListener actionClickListenerVal = this.mActionClickListener;
        String subtitleVal = this.mSubtitle;
        Drawable iconVal = this.mIcon;

        // the action button is hidden when it has no listener
        if ((dirtyFlags & 0x24L) != 0 && actionClickListenerVal == null) {
            actionButtonIsGone = true;
        }

        if ((dirtyFlags & 0x21L) != 0) {
            this.containerLayout.setOnClickListener(iconClickListenerVal);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconVal);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleVal);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.actionButton.setOnClickListener(actionClickListenerVal);
            ViewAttrBinding.setVisibilityFlags(this.actionButton, null, actionButtonIsGone);
        }
        // No setter sets 0x20, so this fixed text is applied only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBinding.setFormattedText(this.actionButton, "f059");
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleVal);
        }
    }

    private OperationItemBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings){
        // Mapped slot 3 is the subtitle view, which goes to the superclass; slots 0, 1, 2 and 4
        // are the container, icon, title and action button.
        super(bindingComponent,rootView, 0, (TextView)bindings[3]);
        this.containerLayout = (LinearLayout)bindings[0];
        // Each view was found by its tag, so the tag is cleared once the view is mapped;
        // setRootTag then links the root view to this binding.
        this.containerLayout.setTag(null);
        this.iconView = (ImageView)bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView)bindings[2];
        this.titleView.setTag(null);
        this.actionButton = (AppCompatButton)bindings[4];
        this.actionButton.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(rootView);
        // Marks the whole binding dirty so that the first pass fills every view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
