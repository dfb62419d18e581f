/*
 * Abstract data-binding class for the tracking result screen, created through the static inflate
 * methods from R.layout.page_track_result. The constructor stores the views the layout exposes,
 * including a ViewStubProxy whose view exists only after the stub is inflated. The five bindable
 * fields hold four click listeners and the translate button's visibility flag. Each getter returns
 * its stored value, and the abstract setters leave it to the concrete binding to store the value
 * and refresh the views.
 */
package shared.app.module.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import belmevo.app.R;

/**
 * Binding of page_track_result, the tracking result screen: a pager of result pages,
 * the previous / next / translate / help bar (tapTarget = the translate button, where the
 * translate guide points) and the stub of the floating campaign entrance.
 */
public abstract class TrackResultBinding extends ViewDataBinding {
    @NonNull
    public final View operationBack;

    @NonNull
    public final View operationNext;

    @NonNull
    public final View tapTarget;

    @NonNull
    public final ViewPager viewPager;

    /**
     * This is a proxy, not a view: check isInflated, or go through getViewStub, before reaching
     * the entrance's inflated views.
     */
    @NonNull
    public final ViewStubProxy campaignFloatingEntrance;

    @Bindable
    protected OnClickListener mOperationBackClick;

    @Bindable
    protected OnClickListener mOperationNextClick;

    @Bindable
    protected OnClickListener mOperationTranslateClick;

    @Bindable
    protected OnClickListener mOperationHelpClick;

    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    @Bindable
    protected Boolean mTranslateVisible;

    protected TrackResultBinding(Object bindingComponent, View root, int localFieldCount, View operationBack, View operationNext, View tapTarget, ViewPager viewPager, ViewStubProxy campaignFloatingEntrance) {
        super(bindingComponent, root, localFieldCount);
        this.operationBack = operationBack;
        this.operationNext = operationNext;
        this.tapTarget = tapTarget;
        this.viewPager = viewPager;
        this.campaignFloatingEntrance = campaignFloatingEntrance;
    }

    @Nullable
    public OnClickListener getOperationBackClick() {
        return mOperationBackClick;
    }

    public abstract void setOperationBackClick(@Nullable OnClickListener operationBackClick);

    @Nullable
    public OnClickListener getOperationNextClick() {
        return mOperationNextClick;
    }

    public abstract void setOperationNextClick(@Nullable OnClickListener operationNextClick);

    @Nullable
    public OnClickListener getOperationTranslateClick() {
        return mOperationTranslateClick;
    }

    public abstract void setOperationTranslateClick(@Nullable OnClickListener operationTranslateClick);

    @Nullable
    public OnClickListener getOperationHelpClick() {
        return mOperationHelpClick;
    }

    public abstract void setOperationHelpClick(@Nullable OnClickListener operationHelpClick);

    @Nullable
    public Boolean getTranslateVisible() {
        return mTranslateVisible;
    }

    public abstract void setTranslateVisible(@Nullable Boolean translateVisible);

    @NonNull
    public static TrackResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent, which is null unless one was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrackResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself; inflateInternal types the result as this class.
        return ViewDataBinding.<TrackResultBinding>inflateInternal(inflater, R.layout.page_track_result, null, false, component);
    }
}
