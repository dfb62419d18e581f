/*
 * Pushes eight layout variables into a track-number entry row and writes the typed text back into
 * an observable string. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits under the object lock, then
 * updates only the views whose bit, or the invalidate-all bit, is set. The trackNo observable
 * occupies local slot 0, so changes made inside it mark it dirty through onFieldChange. Typing in
 * the field runs the inverse listener, which writes the text into trackNo.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;
import java.util.List;

import app.databinding.BR;
import app.ui.binding.EditTextBinding;
import app.ui.binding.ViewAttrBinding;

import belmevo.app.uikit.databinding.observable.YQObservableString;

/**
 * Binding of view_common_edit_memo: root (slot 0), text field (1, two-way with trackNo), category
 * chip (2) with icon (3) and name (4, the hint shows while no category is chosen), picker button (5).
 */
public class ViewCommonEditMemoBinding extends TrackNoInputBinding {

    /**
     * Both are null because there are no included layouts, and every bound view is found through
     * its binding tag rather than through an id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout carrierChip;
    @NonNull
    private final ImageView carrierIconView;
    @NonNull
    private final TextView carrierNameView;
    @NonNull
    private final TextView titleView;

    // variables
    @Nullable
    private String hintText;
    @Nullable
    private String titleText;
    private int maxLength;
    @Nullable
    private YQObservableString trackNo;
    @Nullable
    private View.OnClickListener clearClickListener;
    @Nullable
    private String carrierName;
    @Nullable
    private Drawable carrierIcon;
    @Nullable
    private View.OnClickListener carrierClickListener;

    // typed text goes back into trackNo
    private InverseBindingListener trackNoEditChanged = new InverseBindingListener() {
        // Runs after each edit, through the text watcher attached in executeBindings. When trackNo
        // is null, the typed text stays only in the field.
        @Override
        public void onChange() {
            String text = EditTextBinding.getText(trackNoEdit);
            YQObservableString observable = trackNo;
            if (observable != null) {
                observable.set(text);
            }
        }
    };

    /**
     * Bits 0 to 7 mark single variables and bit 8 (0x100) means rebind everything, per the mapping
     * at the end. The initial -1 has every bit set. Every read and write happens inside
     * synchronized (this).
     */
    private long mDirtyFlags = -1;

    public ViewCommonEditMemoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the views' binding tags, indexed 0 to 5 as the
        // private constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewCommonEditMemoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved: the one trackNo registers into through
        // updateRegistration(0, ...). The text field at index 1 is handed to TrackNoInputBinding,
        // which is why its tag is cleared through trackNoEdit below.
        super(bindingComponent, root, 1, (EditText) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each tag is cleared once mapping has read it, and setRootTag then ties this binding to
        // the root view.
        this.rootLayout.setTag(null);
        this.trackNoEdit.setTag(null);
        this.carrierChip = (LinearLayout) bindings[2];
        this.carrierChip.setTag(null);
        this.carrierIconView = (ImageView) bindings[3];
        this.carrierIconView.setTag(null);
        this.carrierNameView = (TextView) bindings[4];
        this.carrierNameView.setTag(null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 alone is enough, because every mask in executeBindings includes it. The next
            // pass therefore rebinds all views and reattaches the text watcher.
            mDirtyFlags = 0x100L;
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
        // Unknown ids return false so the caller learns the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (BR.trackNo == variableId) {
            setTrackNo((YQObservableString) variable);
        } else if (BR.hintText == variableId) {
            setHintText((String) variable);
        } else if (BR.titleText == variableId) {
            setTitleText((String) variable);
        } else if (BR.maxLength == variableId) {
            // The value is unboxed, so maxLength must arrive as a non-null Integer.
            setMaxLength((Integer) variable);
        } else if (BR.clearClickListener == variableId) {
            setClearClickListener((View.OnClickListener) variable);
        } else if (BR.carrierName == variableId) {
            setCarrierName((String) variable);
        } else if (BR.carrierIcon == variableId) {
            setCarrierIcon((Drawable) variable);
        } else if (BR.carrierClickListener == variableId) {
            setCarrierClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTrackNo(@Nullable YQObservableString trackNo) {
        // Moves the slot-0 observer from the old observable to the new one, and a null simply
        // unregisters. Later changes inside it then reach onFieldChange. The value is stored and
        // bit 0x1 is set afterwards.
        updateRegistration(0, trackNo);
        this.trackNo = trackNo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trackNo);
        super.requestRebind();
    }

    @Override
    public void setHintText(@Nullable String hintText) {
        this.hintText = hintText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hintText);
        super.requestRebind();
    }

    @Override
    public void setTitleText(@Nullable String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }

    @Override
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.maxLength);
        super.requestRebind();
    }

    @Override
    public void setClearClickListener(@Nullable View.OnClickListener clickListener) {
        this.clearClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clearClickListener);
        super.requestRebind();
    }

    @Override
    public void setCarrierName(@Nullable String carrierName) {
        this.carrierName = carrierName;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.carrierName);
        super.requestRebind();
    }

    @Override
    public void setCarrierIcon(@Nullable Drawable carrierIcon) {
        this.carrierIcon = carrierIcon;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.carrierIcon);
        super.requestRebind();
    }

    @Override
    public void setCarrierClickListener(@Nullable View.OnClickListener clickListener) {
        this.carrierClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.carrierClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change in slot 0 counts. Returning true makes ViewDataBinding
        // request a rebind, while any other field id returns false and is ignored.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setter that runs during this pass
            // sets its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YQObservableString trackNo = this.trackNo;
        String trackNoText = null;
        // Example: after only setTrackNo, dirtyFlags is 0x1, so 0x1 & 0x101 is non-zero and the
        // text is read and applied. Every other mask gives zero, so those views are untouched. A
        // null trackNo leaves trackNoText null, and that null is still passed on.
        if ((dirtyFlags & 0x101L) != 0 && trackNo != null) {
            trackNoText = trackNo.get();
        }
        if ((dirtyFlags & 0x101L) != 0) {
            EditTextBinding.setTextIfChanged(this.trackNoEdit, trackNoText);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Attached only on a full invalidation, so the watcher is installed once after
            // construction and again on each invalidateAll, not on every text change.
            TextViewBindingAdapter.setTextWatcher(this.trackNoEdit, null, null, null, trackNoEditChanged);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // android:maxLength: swaps the length filter, keeping the field's other filters
            List<InputFilter> filters = new ArrayList<>();
            for (InputFilter filter : this.trackNoEdit.getFilters()) {
                if (!(filter instanceof InputFilter.LengthFilter)) {
                    filters.add(filter);
                }
            }
            // Example: filters [AllCaps, LengthFilter(10)] with maxLength 20 become [AllCaps,
            // LengthFilter(20)]. With maxLength 0 or below they become [AllCaps], leaving the
            // length unlimited.
            if (maxLength > 0) {
                filters.add(new InputFilter.LengthFilter(maxLength));
            }
            this.trackNoEdit.setFilters(filters.toArray(new InputFilter[0]));
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // The hint is set on carrierNameView, where a TextView shows it while the text set
            // from carrierName is empty.
            this.carrierNameView.setHint(hintText);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // clearClickListener is attached to titleView, and a null value removes it.
            this.titleView.setOnClickListener(clearClickListener);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(this.carrierNameView, carrierName);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.carrierIconView, carrierIcon);
            // The visibility call sits in the same branch as the drawable, so the two stay in
            // step. Its last argument is true exactly when carrierIcon is null.
            ViewAttrBinding.setVisibilityFlags(this.carrierIconView, null, carrierIcon == null);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.carrierChip.setOnClickListener(carrierClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): trackNo
        flag 1 (0x2L): hintText
        flag 2 (0x4L): titleText
        flag 3 (0x8L): maxLength
        flag 4 (0x10L): clearClickListener
        flag 5 (0x20L): carrierName
        flag 6 (0x40L): carrierIcon
        flag 7 (0x80L): carrierClickListener
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
