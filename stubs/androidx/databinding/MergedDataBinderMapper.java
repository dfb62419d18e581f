// A small stand-in for the androidx data-binding runtime (the real artifact is not served here).
package androidx.databinding;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Asks a list of mappers in turn. {@link #addMapper} also adds, recursively, what each mapper
 * returns from {@link DataBinderMapper#collectDependencies()}; a mapper class is added only once.
 *
 * <p>A mapper that owns a layout id but rejects the root tag throws IllegalArgumentException; the
 * remaining mappers are still asked, and the first such exception is rethrown only if none of
 * them binds the view.
 */
public class MergedDataBinderMapper extends DataBinderMapper {

    private final Set<Class<? extends DataBinderMapper>> knownClasses = new HashSet<>();
    private final List<DataBinderMapper> mappers = new CopyOnWriteArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        if (mapper == null) {
            return;
        }
        synchronized (knownClasses) {
            if (!knownClasses.add(mapper.getClass())) {
                return;
            }
        }
        mappers.add(mapper);
        List<DataBinderMapper> dependencies = mapper.collectDependencies();
        if (dependencies != null) {
            for (DataBinderMapper dependency : dependencies) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        IllegalArgumentException rejected = null;
        for (DataBinderMapper mapper : mappers) {
            try {
                ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
                if (binding != null) {
                    return binding;
                }
            } catch (IllegalArgumentException e) {
                if (rejected == null) {
                    rejected = e;
                }
            }
        }
        if (rejected != null) {
            throw rejected;
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        IllegalArgumentException rejected = null;
        for (DataBinderMapper mapper : mappers) {
            try {
                ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
                if (binding != null) {
                    return binding;
                }
            } catch (IllegalArgumentException e) {
                if (rejected == null) {
                    rejected = e;
                }
            }
        }
        if (rejected != null) {
            throw rejected;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
