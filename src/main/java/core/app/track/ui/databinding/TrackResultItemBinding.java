package core.app.track.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of page_track_result_item, one page of the result pager: the header shown while the
 * number is being queried and the footer with the result.
 */
public abstract class TrackResultItemBinding extends ViewDataBinding {
    @NonNull
    public final TrackResultHeaderBinding header;

    @NonNull
    public final kit.base.track.ui.databinding.TrackResultItemBinding footer;

    protected TrackResultItemBinding(Object bindingComponent, View root, int localFieldCount, TrackResultHeaderBinding header, kit.base.track.ui.databinding.TrackResultItemBinding footer) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        setContainedBinding(this.header);
        this.footer = footer;
        setContainedBinding(this.footer);
    }
}
