package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;
import app.resource.keys.GIssSummary;

/**
 * Binding of item_track_result_locations: the first carrier row (slots 1-5) and the second
 * (slots 6-10). A state key is "A0" + the two-digit info state code (ResourceUtils.toCarrierKey).
 */
public class ItemTrackResultLocationsBinding extends BasePanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout firstRow;
    @NonNull
    private final TextView firstNameView;
    @NonNull
    private final TextView firstTagView;
    @NonNull
    private final TextView firstStateView;
    @NonNull
    private final TextView firstWebsiteView;
    @NonNull
    private final LinearLayout secondRow;
    @NonNull
    private final TextView secondNameView;
    @NonNull
    private final TextView secondTagView;
    @NonNull
    private final TextView secondStateView;
    @NonNull
    private final TextView secondWebsiteView;

    private long mDirtyFlags = -1;

    public ItemTrackResultLocationsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemTrackResultLocationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstRow = (LinearLayout) bindings[1];
        this.firstRow.setTag(null);
        this.firstNameView = (TextView) bindings[2];
        this.firstNameView.setTag(null);
        this.firstTagView = (TextView) bindings[3];
        this.firstTagView.setTag(null);
        this.firstStateView = (TextView) bindings[4];
        this.firstStateView.setTag(null);
        this.firstWebsiteView = (TextView) bindings[5];
        this.firstWebsiteView.setTag(null);
        this.secondRow = (LinearLayout) bindings[6];
        this.secondRow.setTag(null);
        this.secondNameView = (TextView) bindings[7];
        this.secondNameView.setTag(null);
        this.secondTagView = (TextView) bindings[8];
        this.secondTagView.setTag(null);
        this.secondStateView = (TextView) bindings[9];
        this.secondStateView.setTag(null);
        this.secondWebsiteView = (TextView) bindings[10];
        this.secondWebsiteView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40000L;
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
        if (BR.firstTag == variableId) {
            setFirstTag((String) variable);
        } else if (BR.firstCarrierName == variableId) {
            setFirstCarrierName((String) variable);
        } else if (BR.firstCarrierId == variableId) {
            setFirstCarrierId((Integer) variable);
        } else if (BR.firstCarrierState == variableId) {
            setFirstCarrierState((Integer) variable);
        } else if (BR.firstStateKey == variableId) {
            setFirstStateKey((String) variable);
        } else if (BR.firstStateColor == variableId) {
            setFirstStateColor((Integer) variable);
        } else if (BR.firstChangeListener == variableId) {
            setFirstChangeListener((OnClickListener) variable);
        } else if (BR.firstHelpListener == variableId) {
            setFirstHelpListener((OnClickListener) variable);
        } else if (BR.firstWebsiteListener == variableId) {
            setFirstWebsiteListener((OnClickListener) variable);
        } else if (BR.secondTag == variableId) {
            setSecondTag((String) variable);
        } else if (BR.secondCarrierName == variableId) {
            setSecondCarrierName((String) variable);
        } else if (BR.secondCarrierId == variableId) {
            setSecondCarrierId((Integer) variable);
        } else if (BR.secondCarrierState == variableId) {
            setSecondCarrierState((Integer) variable);
        } else if (BR.secondStateKey == variableId) {
            setSecondStateKey((String) variable);
        } else if (BR.secondStateColor == variableId) {
            setSecondStateColor((Integer) variable);
        } else if (BR.secondChangeListener == variableId) {
            setSecondChangeListener((OnClickListener) variable);
        } else if (BR.secondHelpListener == variableId) {
            setSecondHelpListener((OnClickListener) variable);
        } else if (BR.secondWebsiteListener == variableId) {
            setSecondWebsiteListener((OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirstTag(@Nullable String firstTag) {
        this.mFirstTag = firstTag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.firstTag);
        super.requestRebind();
    }

    @Override
    public void setFirstCarrierName(@Nullable String firstCarrierName) {
        this.mFirstCarrierName = firstCarrierName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.firstCarrierName);
        super.requestRebind();
    }

    @Override
    public void setFirstCarrierId(@Nullable Integer firstCarrierId) {
        this.mFirstCarrierId = firstCarrierId;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.firstCarrierId);
        super.requestRebind();
    }

    @Override
    public void setFirstCarrierState(@Nullable Integer firstCarrierState) {
        this.mFirstCarrierState = firstCarrierState;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.firstCarrierState);
        super.requestRebind();
    }

    @Override
    public void setFirstStateKey(@Nullable String firstStateKey) {
        this.mFirstStateKey = firstStateKey;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.firstStateKey);
        super.requestRebind();
    }

    @Override
    public void setFirstStateColor(@Nullable Integer firstStateColor) {
        this.mFirstStateColor = firstStateColor;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.firstStateColor);
        super.requestRebind();
    }

    @Override
    public void setFirstChangeListener(@Nullable OnClickListener firstChangeListener) {
        this.mFirstChangeListener = firstChangeListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.firstChangeListener);
        super.requestRebind();
    }

    @Override
    public void setFirstHelpListener(@Nullable OnClickListener firstHelpListener) {
        this.mFirstHelpListener = firstHelpListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.firstHelpListener);
        super.requestRebind();
    }

    @Override
    public void setFirstWebsiteListener(@Nullable OnClickListener firstWebsiteListener) {
        this.mFirstWebsiteListener = firstWebsiteListener;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.firstWebsiteListener);
        super.requestRebind();
    }

    @Override
    public void setSecondTag(@Nullable String secondTag) {
        this.mSecondTag = secondTag;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.secondTag);
        super.requestRebind();
    }

    @Override
    public void setSecondCarrierName(@Nullable String secondCarrierName) {
        this.mSecondCarrierName = secondCarrierName;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.secondCarrierName);
        super.requestRebind();
    }

    @Override
    public void setSecondCarrierId(@Nullable Integer secondCarrierId) {
        this.mSecondCarrierId = secondCarrierId;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.secondCarrierId);
        super.requestRebind();
    }

    @Override
    public void setSecondCarrierState(@Nullable Integer secondCarrierState) {
        this.mSecondCarrierState = secondCarrierState;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.secondCarrierState);
        super.requestRebind();
    }

    @Override
    public void setSecondStateKey(@Nullable String secondStateKey) {
        this.mSecondStateKey = secondStateKey;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.secondStateKey);
        super.requestRebind();
    }

    @Override
    public void setSecondStateColor(@Nullable Integer secondStateColor) {
        this.mSecondStateColor = secondStateColor;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.secondStateColor);
        super.requestRebind();
    }

    @Override
    public void setSecondChangeListener(@Nullable OnClickListener secondChangeListener) {
        this.mSecondChangeListener = secondChangeListener;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.secondChangeListener);
        super.requestRebind();
    }

    @Override
    public void setSecondHelpListener(@Nullable OnClickListener secondHelpListener) {
        this.mSecondHelpListener = secondHelpListener;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.secondHelpListener);
        super.requestRebind();
    }

    @Override
    public void setSecondWebsiteListener(@Nullable OnClickListener secondWebsiteListener) {
        this.mSecondWebsiteListener = secondWebsiteListener;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.secondWebsiteListener);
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
        String firstTag = this.mFirstTag;
        String firstCarrierName = this.mFirstCarrierName;
        Integer firstCarrierId = this.mFirstCarrierId;
        Integer firstCarrierState = this.mFirstCarrierState;
        String firstStateKey = this.mFirstStateKey;
        Integer firstStateColor = this.mFirstStateColor;
        OnClickListener firstChangeListener = this.mFirstChangeListener;
        OnClickListener firstHelpListener = this.mFirstHelpListener;
        OnClickListener firstWebsiteListener = this.mFirstWebsiteListener;
        String secondTag = this.mSecondTag;
        String secondCarrierName = this.mSecondCarrierName;
        Integer secondCarrierId = this.mSecondCarrierId;
        Integer secondCarrierState = this.mSecondCarrierState;
        String secondStateKey = this.mSecondStateKey;
        Integer secondStateColor = this.mSecondStateColor;
        OnClickListener secondChangeListener = this.mSecondChangeListener;
        OnClickListener secondHelpListener = this.mSecondHelpListener;
        OnClickListener secondWebsiteListener = this.mSecondWebsiteListener;

        if ((dirtyFlags & 0x40001L) != 0) {
            TextViewBindingAdapter.setText(this.firstTagView, firstTag);
        }

        if ((dirtyFlags & 0x40002L) != 0) {
            TextViewBindingAdapter.setText(this.firstNameView, firstCarrierName);
        }

        if ((dirtyFlags & 0x40004L) != 0) {
            this.firstRow.setVisibility(View.VISIBLE);
        }

        if ((dirtyFlags & 0x40008L) != 0) {
            // the state is shown through its key and color
        }

        if ((dirtyFlags & 0x40010L) != 0) {
            TextViewBindingAdapter.setText(this.firstStateView, firstStateKey == null ? null : GIssSummary.name.getValue(firstStateKey.substring(2)));
        }

        if ((dirtyFlags & 0x40020L) != 0) {
            this.firstStateView.setTextColor(ViewDataBinding.safeUnbox(firstStateColor));
        }

        if ((dirtyFlags & 0x40040L) != 0) {
            this.firstNameView.setOnClickListener(firstChangeListener);
        }

        if ((dirtyFlags & 0x40080L) != 0) {
            this.firstStateView.setOnClickListener(firstHelpListener);
        }

        if ((dirtyFlags & 0x40100L) != 0) {
            this.firstWebsiteView.setOnClickListener(firstWebsiteListener);
        }

        if ((dirtyFlags & 0x40200L) != 0) {
            TextViewBindingAdapter.setText(this.secondTagView, secondTag);
        }

        if ((dirtyFlags & 0x40400L) != 0) {
            TextViewBindingAdapter.setText(this.secondNameView, secondCarrierName);
        }

        if ((dirtyFlags & 0x40800L) != 0) {
            this.secondRow.setVisibility(ViewDataBinding.safeUnbox(secondCarrierId) != 0 ? View.VISIBLE : View.GONE);
        }

        if ((dirtyFlags & 0x41000L) != 0) {
            // the state is shown through its key and color
        }

        if ((dirtyFlags & 0x42000L) != 0) {
            TextViewBindingAdapter.setText(this.secondStateView, secondStateKey == null ? null : GIssSummary.name.getValue(secondStateKey.substring(2)));
        }

        if ((dirtyFlags & 0x44000L) != 0) {
            this.secondStateView.setTextColor(ViewDataBinding.safeUnbox(secondStateColor));
        }

        if ((dirtyFlags & 0x48000L) != 0) {
            this.secondNameView.setOnClickListener(secondChangeListener);
        }

        if ((dirtyFlags & 0x50000L) != 0) {
            this.secondStateView.setOnClickListener(secondHelpListener);
        }

        if ((dirtyFlags & 0x60000L) != 0) {
            this.secondWebsiteView.setOnClickListener(secondWebsiteListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): firstTag
        flag 1 (0x2L): firstCarrierName
        flag 2 (0x4L): firstCarrierId
        flag 3 (0x8L): firstCarrierState
        flag 4 (0x10L): firstStateKey
        flag 5 (0x20L): firstStateColor
        flag 6 (0x40L): firstChangeListener
        flag 7 (0x80L): firstHelpListener
        flag 8 (0x100L): firstWebsiteListener
        flag 9 (0x200L): secondTag
        flag 10 (0x400L): secondCarrierName
        flag 11 (0x800L): secondCarrierId
        flag 12 (0x1000L): secondCarrierState
        flag 13 (0x2000L): secondStateKey
        flag 14 (0x4000L): secondStateColor
        flag 15 (0x8000L): secondChangeListener
        flag 16 (0x10000L): secondHelpListener
        flag 17 (0x20000L): secondWebsiteListener
        flag 18 (0x40000L): invalidate all
    flag mapping end*/
}
