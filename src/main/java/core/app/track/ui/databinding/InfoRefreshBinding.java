/*
 * Abstract binding that holds a hint text and a refresh click listener as bindable fields; the
 * concrete binding implements the setters.
 */
package core.app.track.ui.databinding;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_track_result_info_state_refresh: a hint about the number's state and a
 * refresh action.
 */
public abstract class InfoRefreshBinding extends ViewDataBinding {
    @Bindable
    protected String mHint;

    /**
     * The listener is held as bindable data like the hint, so the layout attaches it to the click
     * target and callers do not touch the view.
     */
    @Bindable
    protected OnClickListener mRefreshListener;

    protected InfoRefreshBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public String getHint() {
        return mHint;
    }

    public abstract void setHint(@Nullable String hint);

    @Nullable
    public OnClickListener getRefreshListener() {
        return mRefreshListener;
    }

    public abstract void setRefreshListener(@Nullable OnClickListener refreshListener);
}
