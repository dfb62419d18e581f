// A small stand-in for the androidx data-binding runtime (the real artifact is not served here).
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of the generated-style binding classes.
 *
 * <p>Differences from the real runtime, chosen for a deterministic host run: a rebind requested
 * on the main thread (or on a thread when no main looper exists) runs at once instead of on the
 * next frame; a rebind requested while bindings are executing makes the running pass repeat
 * (bounded) instead of scheduling another frame; a rebind requested on any other thread is
 * posted to the main looper.
 */
public abstract class ViewDataBinding extends BaseObservable {

    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout";
    /** Upper bound on repeated passes of one executePendingBindings call. */
    private static final int MAX_REBIND_PASSES = 100;

    /**
     * Root view to its binding. The map holds both weakly; the binding is kept alive by the root
     * view itself through a no-op attach listener (an {@link Anchor}), so a view and its binding
     * live and die together, as with the real runtime's view tag.
     */
    private static final Map<View, WeakReference<Anchor>> ROOTS = new WeakHashMap<>();

    private static Handler mainHandler;

    private final DataBindingComponent bindingComponent;
    private final View root;
    private final FieldListener[] fieldListeners;
    private ViewDataBinding containingBinding;

    private boolean executing;
    private boolean rebindAgain;
    private boolean rebindPosted;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.bindingComponent = toComponent(bindingComponent);
        this.root = root;
        this.fieldListeners = new FieldListener[localFieldCount];
    }

    private static DataBindingComponent toComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an"
                    + " instance of DataBindingComponent.");
        }
        return (DataBindingComponent) bindingComponent;
    }

    DataBindingComponent bindingComponent() {
        return bindingComponent;
    }

    // ---------------------------------------------------------------- members each binding writes

    /** Marks every expression dirty and requests a rebind. */
    public abstract void invalidateAll();

    /** Whether some expression is dirty (including those of included bindings). */
    public abstract boolean hasPendingBindings();

    /** Sets a layout variable by BR id; returns false if the layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Writes the dirty expressions to the views. */
    protected abstract void executeBindings();

    /** An observed field in slot localFieldId changed; returns true if a rebind is needed. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    // ------------------------------------------------------------------------------- public API

    public View getRoot() {
        return root;
    }

    /** Runs the pending bindings now (through the outermost containing binding). */
    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    // ------------------------------------------------------------------ helpers for the subclasses

    /** Stores this binding as the one belonging to its root view (see {@link DataBindingUtil#getBinding}). */
    protected void setRootTag(View view) {
        Anchor anchor = new Anchor(this);
        synchronized (ROOTS) {
            WeakReference<Anchor> previous = ROOTS.put(view, new WeakReference<>(anchor));
            Anchor old = previous == null ? null : previous.get();
            if (old != null) {
                view.removeOnAttachStateChangeListener(old);
            }
        }
        view.addOnAttachStateChangeListener(anchor);
    }

    /** The binding stored for this root view by {@link #setRootTag}, or null. */
    static ViewDataBinding bindingOf(View view) {
        if (view == null) {
            return null;
        }
        synchronized (ROOTS) {
            WeakReference<Anchor> ref = ROOTS.get(view);
            Anchor anchor = ref == null ? null : ref.get();
            return anchor == null ? null : anchor.binding;
        }
    }

    /** Makes an included binding hand its rebind requests to this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.containingBinding = this;
        }
    }

    /**
     * Asks for the bindings to be executed. An included binding passes the request to the binding
     * containing it. Otherwise the pending bindings run now (see the class comment).
     */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        if (executing) {
            rebindAgain = true;
            return;
        }
        Looper main = Looper.getMainLooper();
        if (main != null && Looper.myLooper() != main) {
            postRebind(main);
            return;
        }
        executePendingBindings();
    }

    private void postRebind(Looper main) {
        synchronized (this) {
            if (rebindPosted) {
                return;
            }
            rebindPosted = true;
        }
        Handler handler;
        synchronized (ViewDataBinding.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(main);
            }
            handler = mainHandler;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (ViewDataBinding.this) {
                    rebindPosted = false;
                }
                requestRebind();
            }
        });
    }

    private void executeBindingsInternal() {
        if (executing) {
            rebindAgain = true;
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            int passes = 0;
            do {
                rebindAgain = false;
                executeBindings();
                passes++;
            } while (rebindAgain && passes < MAX_REBIND_PASSES && hasPendingBindings());
        } finally {
            executing = false;
            rebindAgain = false;
        }
    }

    /** Runs another binding's pending bindings as part of this one's pass (used for includes). */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /**
     * Watches the observable in slot localFieldId, replacing what the slot watched before. A change
     * calls {@link #onFieldChange} and, when that returns true, {@link #requestRebind}. Returns
     * true if the slot changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        FieldListener current = fieldListeners[localFieldId];
        if (observable == null) {
            if (current == null) {
                return false;
            }
            fieldListeners[localFieldId] = null;
            current.detach();
            return true;
        }
        if (current != null) {
            if (current.target == observable) {
                return false;
            }
            current.detach();
        }
        FieldListener listener = new FieldListener(this, localFieldId, observable);
        fieldListeners[localFieldId] = listener;
        observable.addOnPropertyChangedCallback(listener);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object sender, int fieldId) {
        if (onFieldChange(localFieldId, sender, fieldId)) {
            requestRebind();
        }
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (T) DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                toComponent(bindingComponent));
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    /**
     * Moves a two-way listener that watches a property of an included binding from oldListener to
     * listener.
     */
    protected static void setBindingInverseListener(ViewDataBinding binder,
            InverseBindingListener oldListener, PropertyChangedInverseListener listener) {
        if (oldListener == listener) {
            return;
        }
        if (oldListener instanceof PropertyChangedInverseListener) {
            binder.removeOnPropertyChangedCallback((PropertyChangedInverseListener) oldListener);
        }
        if (listener != null) {
            binder.addOnPropertyChangedCallback(listener);
        }
    }

    // ----------------------------------------------------------------------------- view mapping

    /**
     * Collects the views of a freshly inflated layout into an array of numBindings slots: the
     * root (tag {@code layout/<name>_N} or a folder-qualified {@code layout-xxx/<name>_N}) goes to
     * slot N, a view tagged {@code binding_N} to slot N, an untagged view whose id is a key of
     * viewsWithIds to the mapped slot, and the root of an {@code <include>} listed in includes is
     * bound through the mapper and its binding placed in its slot. ViewStubs are found by id like
     * any other view.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        if (root.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapView(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot && bindingOf(view) != null) {
            return; // already bound by someone else: leave its views alone
        }
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        int slot = -1;
        if (tag != null) {
            if (isRoot && tag.startsWith(LAYOUT_TAG_PREFIX)) {
                int underscore = tag.lastIndexOf('_');
                if (underscore > 0) {
                    slot = parseIndex(tag, underscore + 1);
                }
            } else if (tag.startsWith(BINDING_TAG_PREFIX)) {
                slot = parseIndex(tag, BINDING_TAG_PREFIX.length());
            }
        }
        if (slot >= 0) {
            if (slot < bindings.length && bindings[slot] == null) {
                bindings[slot] = view;
            }
        } else if (viewsWithIds != null) {
            int id = view.getId();
            if (id != View.NO_ID && id != 0) {
                int mapped = viewsWithIds.get(id, -1);
                if (mapped >= 0 && mapped < bindings.length && bindings[mapped] == null) {
                    bindings[mapped] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        // Includes are listed per slot of their parent view; only a tagged parent can have them.
        int includeRow = (slot >= 0 && includes != null && slot < includes.layouts.length
                && includes.layouts[slot] != null) ? slot : -1;
        ViewGroup group = (ViewGroup) view;
        int childCount = group.getChildCount();
        int nextInclude = 0;
        for (int i = 0; i < childCount; i++) {
            View child = group.getChildAt(i);
            if (includeRow >= 0) {
                int include = findInclude(child, includes, includeRow, nextInclude);
                if (include >= 0) {
                    nextInclude = include + 1;
                    int target = includes.indexes[includeRow][include];
                    int layoutId = includes.layoutIds[includeRow][include];
                    ViewDataBinding included = DataBindingUtil.bind(bindingComponent, child, layoutId);
                    if (target >= 0 && target < bindings.length) {
                        bindings[target] = included;
                    }
                    continue;
                }
            }
            mapView(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** Index into the include row of the layout whose root this child is, or -1. */
    private static int findInclude(View child, IncludedLayouts includes, int row, int from) {
        Object tagObject = child.getTag();
        if (!(tagObject instanceof String)) {
            return -1;
        }
        String tag = (String) tagObject;
        int slash = tag.indexOf('/');
        int underscore = tag.lastIndexOf('_');
        if (!tag.startsWith(LAYOUT_TAG_PREFIX) || !tag.endsWith("_0") || slash < 0 || underscore <= slash) {
            return -1;
        }
        String name = tag.substring(slash + 1, underscore);
        String[] names = includes.layouts[row];
        for (int i = from; i < names.length; i++) {
            if (name.equals(names[i])) {
                return i;
            }
        }
        return -1;
    }

    private static int parseIndex(String text, int start) {
        if (start >= text.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9' || value > 100000) {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    // ---------------------------------------------------------------------------- nested types

    /** The {@code <include>}s of a layout, listed per slot of the view that holds them. */
    protected static class IncludedLayouts {
        private final String[][] layouts;
        private final int[][] indexes;
        private final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /**
         * Declares the includes that are direct children of the view in slot index: their layout
         * names, the slots their bindings go to, and their layout ids.
         */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** A two-way listener fired when a given property (or all, id 0) of an observable changes. */
    protected static abstract class PropertyChangedInverseListener extends Observable.OnPropertyChangedCallback
            implements InverseBindingListener {
        final int propertyId;

        public PropertyChangedInverseListener(int propertyId) {
            this.propertyId = propertyId;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (propertyId == this.propertyId || propertyId == 0) {
                onChange();
            }
        }
    }

    /**
     * The callback kept in one observed slot. It holds the binding weakly, so an observable that
     * outlives the views does not keep their binding alive; once the binding is gone the callback
     * unregisters itself.
     */
    private static final class FieldListener extends Observable.OnPropertyChangedCallback {
        private final WeakReference<ViewDataBinding> binding;
        private final int localFieldId;
        final Observable target;

        FieldListener(ViewDataBinding binding, int localFieldId, Observable target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        void detach() {
            target.removeOnPropertyChangedCallback(this);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                detach();
                return;
            }
            if (sender != target || owner.fieldListeners[localFieldId] != this) {
                return;
            }
            owner.handleFieldChange(localFieldId, sender, propertyId);
        }
    }

    /** Ties a binding's lifetime to its root view; does nothing on attach or detach. */
    private static final class Anchor implements View.OnAttachStateChangeListener {
        final ViewDataBinding binding;

        Anchor(ViewDataBinding binding) {
            this.binding = binding;
        }

        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    }
}
