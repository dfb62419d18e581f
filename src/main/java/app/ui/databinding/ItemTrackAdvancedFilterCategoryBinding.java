/*
 * Binds a labelled picker row: a title, a tappable box that shows an icon and either the chosen
 * value or a hint, and a side button whose glyph follows whether a value is present. Six setters
 * store a value and mark one bit each through markDirty. executeBindings applies only the groups
 * whose bits, or the full-rebind bit 0x40, are set. Hint and value share one group, because the
 * text view, its enabled state and the side glyph all depend on whether the value is null. Values
 * come only through the typed setters; setVariable accepts no id.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import core.app.feature.track.databinding.FilterSelectBinding;

/**
 * Binding of item_track_advanced_filter_status, item_track_advanced_filter_carrier and item_track_edit_memo_category (the same views): title (slot 1), the value box (2, opens the picker) with
 * its icon (3) and text (4: the value, else the hint), and the button beside it (5, clears; shows
 * "×" with a value and "›" without).
 */
public class ItemTrackAdvancedFilterCategoryBinding extends FilterSelectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final LinearLayout boxView;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView textView;
    @NonNull
    private final TextView clearView;

    // variables
    @Nullable
    private View.OnClickListener mOnOpenClickListener;
    @Nullable
    private View.OnClickListener mOnClearClickListener;
    @Nullable
    private String mTitleText;
    @Nullable
    private String mHintText;
    @Nullable
    private String mText;
    @Nullable
    private Drawable mIcon;

    /**
     * All ones at first; invalidateAll in the constructor narrows it to 0x40.
     */
    private long mDirtyFlags = -1;

    public ItemTrackAdvancedFilterCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped into slots 0 to 5, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemTrackAdvancedFilterCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.boxView = (LinearLayout) bindings[2];
        this.boxView.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        this.textView = (TextView) bindings[4];
        this.textView.setTag(null);
        this.clearView = (TextView) bindings[5];
        this.clearView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask in executeBindings, so a full rebind reapplies the listeners,
            // the title, the text group and the icon.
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
        // Returns false for every id; the six typed setters are the only way to set values.
        return false;
    }

    /**
     * ORs under the lock so bits set from different threads are kept; the rebind request follows
     * outside the lock.
     */
    private void markDirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        super.requestRebind();
    }

    @Override
    public void setOnOpenClickListener(@Nullable View.OnClickListener OnOpenClickListener) {
        this.mOnOpenClickListener = OnOpenClickListener;
        markDirty(0x1L);
    }

    @Override
    public void setOnClearClickListener(@Nullable View.OnClickListener OnClearClickListener) {
        this.mOnClearClickListener = OnClearClickListener;
        markDirty(0x2L);
    }

    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        markDirty(0x4L);
    }

    @Override
    public void setHintText(@Nullable String HintText) {
        this.mHintText = HintText;
        markDirty(0x8L);
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        markDirty(0x10L);
    }

    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        markDirty(0x20L);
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
            // Cleared in the same locked step as the read; a setter running during this pass sets
            // its bit again.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {
            this.boxView.setOnClickListener(mOnOpenClickListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The same clear listener is set whatever the glyph shows, so it also receives taps
            // while the button shows "›" with no value.
            this.clearView.setOnClickListener(mOnClearClickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, mTitleText);
        }
        // 0x58 joins hint 0x8, text 0x10 and full rebind 0x40, so a hint change alone also redraws
        // this group. For example, setText("Delivered") shows the value enabled with "×";
        // setText(null) then shows the hint, disables the text view and shows "›". An empty string
        // is not null, so it counts as a value.
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewBindingAdapter.setText(this.textView, mText != null ? mText : mHintText);
            this.textView.setEnabled(mText != null);
            TextViewBindingAdapter.setText(this.clearView, mText != null ? "×" : "›");
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Set independently of the text; a null icon is passed on to the view.
            ImageViewBindingAdapter.setImageDrawable(this.iconView, mIcon);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onOpenClickListener
        flag 1 (0x2L): onClearClickListener
        flag 2 (0x4L): titleText
        flag 3 (0x8L): hintText
        flag 4 (0x10L): text
        flag 5 (0x20L): icon
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
