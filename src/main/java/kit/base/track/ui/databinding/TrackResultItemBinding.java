/*
 * Abstract data-binding class for one tracking result page. The constructor receives the views the
 * layout exposes, and the bindable fields hold the header card's values and click listeners. Each
 * getter returns its stored field. The setters are abstract, so the concrete binding stores each
 * value and refreshes the bound views. listBinding is the binding of an included layout, and
 * setContainedBinding records this binding as its container.
 */
package kit.base.track.ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.uikit.databinding.ListBinding;
import belmevo.app.uikit.widget.refreshview.CustomRefreshLayout;

/**
 * Binding of page_track_result_normal_item, the result of one number: its toolbar
 * (listBinding), the header card (containerView: number, copy menu, remark, package state,
 * additional info) and the result rows (recyclerView) under pull-to-refresh.
 */
public abstract class TrackResultItemBinding extends ViewDataBinding {
    @NonNull
    public final ListBinding listBinding;

    @NonNull
    public final View containerView;

    @NonNull
    public final CustomRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A boxed Boolean, so it can be null as well as true or false; the concrete binding decides
     * what null shows.
     */
    @Bindable
    protected Boolean mCarrierMatched;

    @Bindable
    protected String mTrackNoText;

    @Bindable
    protected String mSubtitle;

    @Bindable
    protected String mStatusText;

    /**
     * A boxed Integer colour value, nullable like the other bindable fields.
     */
    @Bindable
    protected Integer mTagColor;

    @Bindable
    protected Drawable mTagBackground;

    @Bindable
    protected OnClickListener mCopyMenuClick;

    @Bindable
    protected OnClickListener mPackageStateHelpClick;

    @Bindable
    protected OnClickListener mAdditionalInfoClick;

    /**
     * localFieldCount goes straight to ViewDataBinding, and the views from the inflated layout are
     * stored unchanged.
     */
    protected TrackResultItemBinding(Object bindingComponent, View root, int localFieldCount, ListBinding listBinding, View containerView, CustomRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.listBinding = listBinding;
        // This call must come after the assignment, because it reads this.listBinding to register
        // the contained binding.
        setContainedBinding(this.listBinding);
        this.containerView = containerView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public Boolean getCarrierMatched() {
        return mCarrierMatched;
    }

    public abstract void setCarrierMatched(@Nullable Boolean carrierMatched);

    @Nullable
    public String getTrackNoText() {
        return mTrackNoText;
    }

    public abstract void setTrackNoText(@Nullable String trackNoText);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getStatusText() {
        return mStatusText;
    }

    public abstract void setStatusText(@Nullable String statusText);

    @Nullable
    public Integer getTagColor() {
        return mTagColor;
    }

    public abstract void setTagColor(@Nullable Integer tagColor);

    @Nullable
    public Drawable getTagBackground() {
        return mTagBackground;
    }

    public abstract void setTagBackground(@Nullable Drawable tagBackground);

    @Nullable
    public OnClickListener getCopyMenuClick() {
        return mCopyMenuClick;
    }

    public abstract void setCopyMenuClick(@Nullable OnClickListener copyMenuClick);

    @Nullable
    public OnClickListener getPackageStateHelpClick() {
        return mPackageStateHelpClick;
    }

    public abstract void setPackageStateHelpClick(@Nullable OnClickListener packageStateHelpClick);

    @Nullable
    public OnClickListener getAdditionalInfoClick() {
        return mAdditionalInfoClick;
    }

    public abstract void setAdditionalInfoClick(@Nullable OnClickListener additionalInfoClick);
}
