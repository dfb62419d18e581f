/*
 * Abstract binding for the loading panel: it exposes the spinner and an included function-button
 * binding as fields, and holds the background, texts, number and cancel listener as bindable data.
 */
package core.app.track.ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import core.app.widget.databinding.FunctionButtonBinding;

/**
 * Binding of page_track_result_loading_item, shown while a number is being queried: the
 * number, a spinner (loadingView), a waiting text, a function button and cancel.
 */
public abstract class TrackResultHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ContentLoadingProgressBar loadingView;

    /**
     * Binding of an included layout; its views are reached through it.
     */
    @NonNull
    public final FunctionButtonBinding functionButton;

    /**
     * Supplied as a Drawable, so the caller resolves the background.
     */
    @Bindable
    protected Drawable mPanelBackground;

    @Bindable
    protected String mCancelText;

    @Bindable
    protected String mWaitingText;

    @Bindable
    protected String mTrackNo;

    @Bindable
    protected OnClickListener mOnCancelClick;

    protected TrackResultHeaderBinding(Object bindingComponent, View root, int localFieldCount, ContentLoadingProgressBar loadingView, FunctionButtonBinding functionButton) {
        super(bindingComponent, root, localFieldCount);
        this.loadingView = loadingView;
        this.functionButton = functionButton;
        // Makes this binding the container of the included one, so the child's rebind requests and
        // executePendingBindings calls are routed through this parent and run in its binding pass.
        setContainedBinding(this.functionButton);
    }

    @Nullable
    public Drawable getPanelBackground() {
        return mPanelBackground;
    }

    public abstract void setPanelBackground(@Nullable Drawable panelBackground);

    @Nullable
    public String getCancelText() {
        return mCancelText;
    }

    public abstract void setCancelText(@Nullable String cancelText);

    @Nullable
    public String getWaitingText() {
        return mWaitingText;
    }

    public abstract void setWaitingText(@Nullable String waitingText);

    @Nullable
    public String getTrackNo() {
        return mTrackNo;
    }

    public abstract void setTrackNo(@Nullable String trackNo);

    @Nullable
    public OnClickListener getOnCancelClick() {
        return mOnCancelClick;
    }

    public abstract void setOnCancelClick(@Nullable OnClickListener onCancelClick);
}
