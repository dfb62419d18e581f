/*
 * Binds one popup-menu row: an icon TextView, a title TextView and the row's LinearLayout, which
 * takes the click listener. Rows are made through inflate or the public constructor, and both end
 * in invalidateAll, so the first rebind writes every view. Each setter sets its own bit (title
 * 0x1, subtitle 0x2, onItemClick 0x4), and executeBindings applies only the parts whose bit, or
 * the invalidate-all bit 0x8, is set. The flags are shared under the binding's lock.
 */
package app.databinding2.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;
import app.ui.binding.TextViewBinding;
import app.ui.binding.ViewAttrBinding;
import belmevo.app.R;

/**
 * Binding of popup_menu_item, a row of the popup menu: an optional icon glyph (subtitle, a hex code
 * of the icon font; hidden when null), the title, and the row's click listener.
 */
public class PopupMenuItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView iconView;
    @NonNull
    private final TextView titleView;

    // variables
    @Nullable
    private java.lang.String title;
    @Nullable
    private java.lang.String subtitle;
    @Nullable
    private android.view.View.OnClickListener onItemClick;

    private long mDirtyFlags = -1;

    public PopupMenuItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 views: the root LinearLayout in bindings[0], the icon in 1 and the title in
        // 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PopupMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (TextView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @NonNull
    public static PopupMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; the binding that inflateInternal creates
        // for R.layout.popup_menu_item is typed as this class, so that layout must map to
        // PopupMenuItemBinding.
        return ViewDataBinding.<PopupMenuItemBinding>inflateInternal(inflater, R.layout.popup_menu_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate-all bit, one past the three variable bits.
            mDirtyFlags = 0x8L;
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
        // Ids other than title, subtitle and onItemClick return false; a value of the wrong type
        // for a known id fails its cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        } else if (BR.onItemClick == variableId) {
            setOnItemClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    /**
     * A null listener is applied as null on the row at the next rebind, which removes any earlier
     * listener.
     */
    public void setOnItemClick(@Nullable android.view.View.OnClickListener OnItemClick) {
        this.onItemClick = OnItemClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemClick);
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
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        android.view.View.OnClickListener onItemClick = this.onItemClick;
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa = subtitle (0x2) | invalidate-all (0x8). The text and the visibility share one
            // guard, so they always change together: a null subtitle sets null text and passes
            // true as the hide flag, and any non-null subtitle passes false.
            TextViewBinding.setFormattedText(this.iconView, subtitle);
            ViewAttrBinding.setVisibilityFlags(this.iconView, (java.lang.Boolean) null, subtitle == null);
        }
        // 0x9 = title (0x1) | invalidate-all (0x8); a subtitle-only change leaves the title alone.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // 0xc = onItemClick (0x4) | invalidate-all (0x8). The listener goes on the whole row, not
        // on the title or the icon, so a tap anywhere in the row triggers it.
        if ((dirtyFlags & 0xcL) != 0) {
            this.rootLayout.setOnClickListener(onItemClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): onItemClick
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
