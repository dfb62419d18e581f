// A small stand-in for the androidx data-binding runtime (the real artifact is not served here).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns an inflated layout (identified by its layout id) into its binding class. Each module of
 * the project has one subclass; {@link MergedDataBinderMapper} asks them in turn.
 */
public abstract class DataBinderMapper {

    /** Returns the binding for a single-root layout, or null if this mapper does not know it. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** Returns the binding for a layout with several roots, or null if this mapper does not know it. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** Returns the layout id whose root view carries the given tag, or 0 if unknown. */
    public abstract int getLayoutId(String tag);

    /** Returns the BR name of a variable id, or null. No project mapper supplies names. */
    public String convertBrIdToString(int id) {
        return null;
    }

    /** Mappers of the modules this one depends on. None by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
