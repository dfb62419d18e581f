/*
 * Abstract binding that exposes the tag list and keeps an empty flag for the layout to read.
 */
package core.app.track.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of item_track_result_initial_carrier_tag_group: the tags of the original number and
 * carrier (recyclerView); hidden while empty.
 */
public abstract class CarrierTagGroupBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected Boolean mEmpty;

    protected CarrierTagGroupBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @Nullable
    public Boolean getEmpty() {
        // Returns the field as it stands, null before any value is assigned.
        return mEmpty;
    }

    public abstract void setEmpty(@Nullable Boolean empty);
}
