/*
 * Binds a search card made of the query text, an attribution line, a numeric result count, a click
 * target for more results and a title above the associated-search list. Each setter stores its
 * value, sets a bit in mDirtyFlags under the lock and requests a rebind. executeBindings clears
 * the bits and redraws only the affected views, and the 0x20 bit forces all of them. The result
 * count is shown as decimal text, and the associated title hides itself when null. The list itself
 * is exposed as the public recyclerView and is not bound here.
 */
package belmevo.app.ui.deal.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BR;

/**
 * Binding of view_deal_search_petal_card: the Petal search card: query, result count, "more" action and associated searches (vars searchText, poweredBy, resultCount, moreClickListener, associateTitle).
 */
public class DealSearchPetalBinding extends ViewDataBinding {

    /**
     * There are no includes and no extra id table, so all seven views come from their binding
     * tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout card;
    @NonNull
    private final TextView searchTextView;
    @NonNull
    private final TextView poweredByView;
    @NonNull
    private final TextView resultCountView;
    @NonNull
    private final TextView moreView;
    @NonNull
    private final TextView associateTitleView;
    @NonNull
    public final RecyclerView recyclerView;

    // variables
    @Nullable
    private String mSearchText;
    @Nullable
    private String mPoweredBy;
    @Nullable
    private Integer mResultCount;
    @Nullable
    private View.OnClickListener mMoreClickListener;
    @Nullable
    private String mAssociateTitle;

    /**
     * All bits are set initially, and invalidateAll in the constructor reduces this to 0x20.
     */
    private long mDirtyFlags = -1;

    public DealSearchPetalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven views, matching bindings[0] through bindings[6].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DealSearchPetalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.card = (LinearLayout) bindings[0];
        this.card.setTag(null);
        this.searchTextView = (TextView) bindings[1];
        // Clears the tag left on each bound view by the mapping step.
        this.searchTextView.setTag(null);
        this.poweredByView = (TextView) bindings[2];
        this.poweredByView.setTag(null);
        this.resultCountView = (TextView) bindings[3];
        this.resultCountView.setTag(null);
        this.moreView = (TextView) bindings[4];
        this.moreView.setTag(null);
        this.associateTitleView = (TextView) bindings[5];
        this.associateTitleView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        // Links the root view to this binding, so the binding can be found from that view later.
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask in executeBindings, so this bit alone rebinds all views.
            mDirtyFlags = 0x20L;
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
        // Unknown ids return false. A value of the wrong class throws at its cast, for example an
        // Integer passed for searchText.
        boolean variableSet = true;
        if (BR.searchText == variableId) {
            setSearchText((String) variable);
        } else if (BR.poweredBy == variableId) {
            setPoweredBy((String) variable);
        } else if (BR.resultCount == variableId) {
            setResultCount((Integer) variable);
        } else if (BR.moreClickListener == variableId) {
            setMoreClickListener((View.OnClickListener) variable);
        } else if (BR.associateTitle == variableId) {
            setAssociateTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSearchText(@Nullable String searchText) {
        // The value is stored before its bit is set, so the next pass sees this value or a newer
        // one.
        this.mSearchText = searchText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchText);
        super.requestRebind();
    }

    @Nullable
    public String getSearchText() {
        return mSearchText;
    }

    public void setPoweredBy(@Nullable String poweredBy) {
        this.mPoweredBy = poweredBy;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.poweredBy);
        super.requestRebind();
    }

    @Nullable
    public String getPoweredBy() {
        return mPoweredBy;
    }

    public void setResultCount(@Nullable Integer resultCount) {
        this.mResultCount = resultCount;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.resultCount);
        // Setters called before the next frame share one pass. For example, setResultCount and
        // setAssociateTitle together leave 0x14.
        super.requestRebind();
    }

    @Nullable
    public Integer getResultCount() {
        return mResultCount;
    }

    public void setMoreClickListener(@Nullable View.OnClickListener moreClickListener) {
        this.mMoreClickListener = moreClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.moreClickListener);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getMoreClickListener() {
        return mMoreClickListener;
    }

    public void setAssociateTitle(@Nullable String associateTitle) {
        this.mAssociateTitle = associateTitle;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.associateTitle);
        super.requestRebind();
    }

    @Nullable
    public String getAssociateTitle() {
        return mAssociateTitle;
    }

    /**
     * Number of results the card shows, i.e. resultCount (0 while unset): with none, the caller
     * leaves the associated searches out.
     */
    public int getVisibleCount() {
        // A negative resultCount is returned as it is.
        return safeUnbox(mResultCount);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock lets a concurrent setter set its bit again and get a later
            // pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String searchText = mSearchText;
        String poweredBy = mPoweredBy;
        Integer resultCount = mResultCount;
        View.OnClickListener moreClickListener = mMoreClickListener;
        String associateTitle = mAssociateTitle;

        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.searchTextView, searchText);
        }

        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.poweredByView, poweredBy);
        }

        if ((dirtyFlags & 0x24L) != 0) {
            // A null count gives no text rather than "0": a count of 12 becomes "12", and null
            // becomes empty.
            TextViewBindingAdapter.setText(this.resultCountView, resultCount == null ? null : String.valueOf(resultCount));
        }

        if ((dirtyFlags & 0x28L) != 0) {
            // Only the listener changes here; this binding never alters moreView's visibility,
            // whatever the count.
            this.moreView.setOnClickListener(moreClickListener);
        }

        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.associateTitleView, associateTitle);
            // Only null hides the title. An empty string still leaves it visible, unlike a
            // TextUtils.isEmpty check.
            this.associateTitleView.setVisibility(associateTitle == null ? View.GONE : View.VISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): searchText
        flag 1 (0x2L): poweredBy
        flag 2 (0x4L): resultCount
        flag 3 (0x8L): moreClickListener
        flag 4 (0x10L): associateTitle
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
