/*
 * Binds an editable parcel row: number, carrier line, a state glyph drawn over a background
 * drawable, and a check box. Values live in private fields and are set only through typed setters,
 * each storing its value and calling markDirty with its own bit; setVariable accepts no id.
 * executeBindings snapshots and clears the flags, then writes each view whose bit or the
 * invalidate-all bit 0x80 is set. stateView takes two separate bindings, its background from
 * stateIcon and its text from stateText, and either can update without the other.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.binding.TextViewBinding;

/**
 * Binding of item_track_edit: the state glyph (slot 1: the state text is a glyph code of the icon
 * font, drawn on the state icon as background), number (2), carrier line (3) and the check box (4),
 * shown only while the row is editable, ticked while checked. The whole row (slot 0) takes the click.
 */
public class ItemTrackEditBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView stateView;
    @NonNull
    private final TextView trackNoView;
    @NonNull
    private final TextView trackHeaderView;
    @NonNull
    private final CheckBox checkView;

    // variables
    @Nullable
    private String trackNo;
    @Nullable
    private String trackHeader;
    @Nullable
    private Drawable stateIcon;
    @Nullable
    private String stateText;
    private boolean editable;
    private boolean checked;
    @Nullable
    private View.OnClickListener onClickListener;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x80; bit
     * meanings are listed at the end of the class.
     */
    private long mDirtyFlags = -1;

    public ItemTrackEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root row at 0, then state, number, carrier line and check box at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemTrackEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateView = (TextView) bindings[1];
        this.stateView.setTag(null);
        this.trackNoView = (TextView) bindings[2];
        this.trackNoView.setTag(null);
        this.trackHeaderView = (TextView) bindings[3];
        this.trackHeaderView.setTag(null);
        this.checkView = (CheckBox) bindings[4];
        this.checkView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 appears in every mask of executeBindings, so this forces all seven writes on
            // the next pass.
            mDirtyFlags = 0x80L;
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
        // Returns false for every id, so generic variable assignment by id has no effect here;
        // callers must use the typed setters.
        return false;
    }

    /**
     * Shared by all seven setters; unlike setters that call notifyPropertyChanged, it only records
     * the bit and requests a rebind, so no per-property change event is sent.
     */
    private void markDirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        super.requestRebind();
    }

    public void setTrackNo(@Nullable String TrackNo) {
        this.trackNo = TrackNo;
        markDirty(0x1L);
    }

    public void setTrackHeader(@Nullable String TrackHeader) {
        this.trackHeader = TrackHeader;
        markDirty(0x2L);
    }

    public void setStateIcon(@Nullable Drawable StateIcon) {
        this.stateIcon = StateIcon;
        markDirty(0x4L);
    }

    public void setStateText(@Nullable String StateText) {
        this.stateText = StateText;
        markDirty(0x8L);
    }

    /**
     * Editable drives only the check box visibility; the checked value is a separate bit, so a
     * hidden box keeps its checked state.
     */
    public void setEditable(boolean Editable) {
        this.editable = Editable;
        markDirty(0x10L);
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.onClickListener = OnClickListener;
        markDirty(0x20L);
    }

    public void setChecked(boolean Checked) {
        this.checked = Checked;
        markDirty(0x40L);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset under the lock so setters called during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.trackNoView, trackNo);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.trackHeaderView, trackHeader);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // The state icon becomes the background of stateView, behind the glyph text set from
            // stateText.
            ViewBindingAdapter.setBackground(this.stateView, stateIcon);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // stateText goes through the app's TextViewBinding.setFormattedText rather than the
            // plain text adapter; mask 0x88 is the stateText bit or invalidate-all.
            TextViewBinding.setFormattedText(this.stateView, stateText);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Example: setEditable(false) sets 0x10, and 0x10 & 0x90 is nonzero, so the check box
            // becomes GONE on the next pass.
            this.checkView.setVisibility(editable ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.rootLayout.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // 0xc0 is the checked bit 0x40 or invalidate-all 0x80.
            this.checkView.setChecked(checked);
        }
    }
    /* flag mapping
        flag 0 (0x1L): trackNo
        flag 1 (0x2L): trackHeader
        flag 2 (0x4L): stateIcon
        flag 3 (0x8L): stateText
        flag 4 (0x10L): editable
        flag 5 (0x20L): onClickListener
        flag 6 (0x40L): checked
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
