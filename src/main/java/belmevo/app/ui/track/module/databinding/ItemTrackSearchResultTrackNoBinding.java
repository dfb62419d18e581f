/*
 * Wraps a frame around one included track card and passes all binding work on to that card's own
 * TrackInfoBinding. Callers fill the card through the public trackInfo field. This binding keeps
 * only its own dirty bit, so that invalidation, pending checks and rebinds reach the card.
 */
package belmevo.app.ui.track.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import belmevo.app.R;

/**
 * Binding of item_track_search_result_track_no: a frame around the included tracked-number card
 * (trackInfo). No variables of its own.
 */
public class ItemTrackSearchResultTrackNoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The root at index 0 includes one layout, stored at slot 1 of the two-slot bindings
        // array; the constructor later casts that slot to TrackInfoBinding.
        sIncludes.setIncludes(0, new String[] {"item_track_search_track_info"}, new int[] {1}, new int[] {R.layout.item_track_search_track_info});
    }

    @NonNull
    public final TrackInfoBinding trackInfo;
    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public ItemTrackSearchResultTrackNoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemTrackSearchResultTrackNoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.trackInfo = (TrackInfoBinding) bindings[1];
        // Registering the card as a contained binding passes rebind requests made on the card up
        // to this binding.
        setContainedBinding(this.trackInfo);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        trackInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending when this binding's own bit is set, or else only when the card
            // still has work to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return trackInfo.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the card's pending bindings now, so one executePendingBindings
        // call on this binding also updates the card.
        executeBindingsOn(trackInfo);
    }
}
