/*
 * Wires activity_webview. mapBindings fills three slots: the root LinearLayout at 0, the binding
 * of the included toolbar_common_primary layout at 1 (exposed as appBar), and the FrameLayout
 * found by id at 2 (flContent). No variables are set here; the work is keeping the included
 * binding in step. invalidateAll, hasPendingBindings and executeBindings each pass through to
 * appBar after handling this binding's own invalidate-all bit.
 */
package app.databinding2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.uikit.databinding.ListBinding;
import app.databinding.LayoutIds;
import app.databinding.ViewIds;

/**
 * Binding of activity_webview: the included primary toolbar (appBar) above the container
 * (flContent) that holds the web page fragment.
 */
public class ActivityWebviewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the three slots. Slot 1 is filled with the binding of toolbar_common_primary,
        // included inside the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"toolbar_common_primary"}, new int[] {1}, new int[] {LayoutIds.toolbar_common_primary});
        sViewsWithIds = new SparseIntArray();
        // flContent is found by its id rather than by a binding tag, and takes slot 2.
        sViewsWithIds.put(ViewIds.flContent, 2);
    }

    @NonNull
    public final ListBinding appBar;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll resets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityWebviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityWebviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.appBar = (ListBinding) bindings[1];
        // Makes appBar a child of this binding, so its rebinds run through this binding's passes.
        setContainedBinding(this.appBar);
        // Not untagged, because this view was found by id and never carried a binding tag.
        this.flContent = (FrameLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated too, so its views are refreshed in the same pass.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or appBar has some.
        return appBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is rejected.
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
        // Runs the included toolbar's own pass after this binding's flags are cleared.
        executeBindingsOn(appBar);
    }
}
