/*
 * Holds the dialog's message and inflates dialog_track_result into a binding object. A concrete
 * subclass supplies setMessage, while getMessage simply returns the last value stored in mMessage.
 */
package app.core.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import belmevo.app.R;

/**
 * Binding of dialog_track_result, the body of the "translating" dialog: a spinner and the
 * message.
 */
public abstract class DialogTrackResultBinding extends ViewDataBinding {
    @Bindable
    protected String mMessage;

    protected DialogTrackResultBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    public abstract void setMessage(@Nullable String message);

    @NonNull
    public static DialogTrackResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component, which is null when none has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTrackResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and with attachToParent false, so the caller must add the
        // returned root view to a container itself.
        return ViewDataBinding.<DialogTrackResultBinding>inflateInternal(inflater, R.layout.dialog_track_result, null, false, component);
    }
}
