package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The row a list tab shows when it has no numbers (layout item_track_main_empty).
 */
public abstract class TrackSectionViewBinding extends ViewDataBinding {

    protected TrackSectionViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTitle(String title);
}
