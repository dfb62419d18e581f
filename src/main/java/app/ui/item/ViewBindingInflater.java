/*
 * Inflates a data-binding layout after following resource references to the concrete layout id.
 */
package app.ui.item;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class ViewBindingInflater {
    /**
     * Follows reference-typed values recursively, so an alias that points to another layout
     * resolves to the target's id. Any non-reference resource returns its own id.
     */
    private static int resolveResourceId(Context context, int resource) {
        TypedValue resourceValue = new TypedValue();
        context.getResources().getValue(resource, resourceValue, false);
        if (resourceValue.type == TypedValue.TYPE_REFERENCE) {
            // For a reference type, resourceValue.data holds the id being referred to.
            return resolveResourceId(context, resourceValue.data);
        } else {
            return resource;
        }
    }

    public static <T extends ViewDataBinding> T inflateBinding(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil needs the concrete layout id to pick the matching binding class.
        return DataBindingUtil.inflate(inflater, resolveResourceId(inflater.getContext(), layoutId), parent, attachToParent);
    }
}
