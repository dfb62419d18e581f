// A small stand-in for the androidx data-binding runtime (the real artifact is not served here).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates data-bound layouts and finds their bindings.
 *
 * <p>Layouts are resolved through the app's root mapper, the class
 * {@code androidx.databinding.DataBinderMapperImpl} (normally a {@link MergedDataBinderMapper}
 * subclass listing the project's mappers). It is loaded by name on first use; when it is absent
 * no layout is known and every bind returns null.
 */
public class DataBindingUtil {

    private static final String ROOT_MAPPER_CLASS = "androidx.databinding.DataBinderMapperImpl";

    private static DataBinderMapper mapper;
    private static DataBindingComponent defaultComponent = null;

    private DataBindingUtil() {
    }

    /** The mapper every lookup goes through; its dependencies are expanded once. */
    static synchronized DataBinderMapper mapper() {
        if (mapper == null) {
            DataBinderMapper root = loadRootMapper();
            if (root instanceof MergedDataBinderMapper) {
                mapper = root;
            } else {
                MergedDataBinderMapper merged = new MergedDataBinderMapper();
                merged.addMapper(root);
                mapper = merged;
            }
        }
        return mapper;
    }

    private static DataBinderMapper loadRootMapper() {
        Class<?> rootClass;
        try {
            rootClass = Class.forName(ROOT_MAPPER_CLASS);
        } catch (ClassNotFoundException absent) {
            return null;
        }
        try {
            return (DataBinderMapper) rootClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Cannot create " + ROOT_MAPPER_CLASS, e);
        }
    }

    /** The component passed to bindings when the caller gives none. Always null here. */
    public static DataBindingComponent getDefaultComponent() {
        return defaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, defaultComponent);
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean addedToParent = parent != null && attachToParent;
        int childrenBefore = addedToParent ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (addedToParent) {
            return bindToAddedViews(bindingComponent, parent, childrenBefore, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    /** Sets the activity's content to the layout and returns the layout's binding. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        View decorView = activity.getWindow().getDecorView();
        ViewGroup content = (ViewGroup) decorView.findViewById(android.R.id.content);
        return bindToAddedViews(defaultComponent, content, 0, layoutId);
    }

    /** The binding whose root is this view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.bindingOf(view);
    }

    /**
     * The binding of a layout root that was inflated without data binding (for example an
     * {@code <include>} in a plain layout). The layout is found from the root's tag. A root that
     * already has a binding returns it.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        T existing = getBinding(root);
        if (existing != null) {
            return existing;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        int layoutId = mapper().getLayoutId((String) tag);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return (T) mapper().getDataBinder(defaultComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) mapper().getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent bindingComponent,
            ViewGroup parent, int firstAdded, int layoutId) {
        int end = parent.getChildCount();
        int added = end - firstAdded;
        if (added == 1) {
            return bind(bindingComponent, parent.getChildAt(end - 1), layoutId);
        }
        View[] roots = new View[Math.max(added, 0)];
        for (int i = 0; i < roots.length; i++) {
            roots[i] = parent.getChildAt(firstAdded + i);
        }
        return (T) mapper().getDataBinder(bindingComponent, roots, layoutId);
    }
}
