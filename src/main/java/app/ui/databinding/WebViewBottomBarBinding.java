/*
 * Binds a layout with two included child bindings, a webview group and a bottom bar, and forwards
 * seven variables into them. Each setter stores its value in an inherited field, sets one bit in
 * dirtyFlags, notifies its property and requests a rebind. executeBindings then copies the changed
 * values into topDivider and actionButton and flushes both children. Bit 0x200, set by
 * invalidateAll, is in every forwarding mask, and both hasPendingBindings and invalidateAll also
 * reach into the two children.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.databinding.BR;
import app.databinding.bindings.ViewBrandBottomBarBinding;
import app.databinding2.binding.ViewCommonWebviewGroupBinding;
import belmevo.app.R;

public class WebViewBottomBarBinding extends DividerActionBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three bindings in all: the root at index 0, plus the two included layouts
        // placed at indices 1 and 2 under root position 0.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"view_common_webview_group", "view_dhl_bottom_bar"},
                new int[]{1, 2},
                new int[]{R.layout.view_common_webview_group, R.layout.view_dhl_bottom_bar});
        sViewsWithIds = null;
    }

    private final LinearLayout bottomBarLayout;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x200.
     */
    private long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    @Override
    public void setTitle(String icon) {
        // Stored in subtitle and forwarded to actionButton.setTitle when bit 0x100 is set.
        this.subtitle = icon;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        // Stored in title and forwarded to actionButton.setSubtitle when bit 0x8 is set.
        this.title = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    public void setShowBack(boolean showBack) {
        // Fires BR.canGoBack, and the next pass passes this flag to topDivider.setCanGoBack.
        this.topVisible = showBack;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.canGoBack);
        super.requestRebind();
    }

    public void setShowTopBar(boolean showTopBar) {
        // Reaches topDivider.setCanGoForward through bit 0x4, under the canGoForward property.
        this.bottomVisible = showTopBar;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.canGoForward);
        super.requestRebind();
    }

    public void setLoading(boolean loading) {
        // Forwarded to actionButton.setLoading via bit 0x20.
        this.pressedFlag = loading;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    public void setDarkMode(boolean darkMode) {
        // Forwarded to actionButton.setShowError via bit 0x80, under the showError property.
        this.enabledFlag = darkMode;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.showError);
        super.requestRebind();
    }

    public void setOnBackClick(OnClickListener onBackClick) {
        // Becomes the retry click listener of actionButton through bit 0x40.
        this.clickListener = onBackClick;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.retryClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and zeroed under the lock, so setters that run during this pass
            // mark a new change for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean showTopBar = this.bottomVisible;
        String title1 = this.title;
        boolean showBack = this.topVisible;
        boolean loading = this.pressedFlag;
        OnClickListener onBackClick = this.clickListener;
        boolean darkMode = this.enabledFlag;
        String subtitle1 = this.subtitle;

        // Each mask is one setter's bit plus 0x200. For example, after setLoading(true) alone,
        // only the 0x220 mask matches, so only actionButton.setLoading runs. Bits 0x1 and 0x2
        // appear in no mask.
        long showTopBarDirty = dirtyFlags & 0x204L;
        long title1Dirty = dirtyFlags & 0x208L;
        long loadingDirty = dirtyFlags & 0x220L;
        long onBackClickDirty = dirtyFlags & 0x240L;
        long darkModeDirty = dirtyFlags & 0x280L;
        long subtitle1Dirty = dirtyFlags & 0x300L;

        if ((dirtyFlags & 0x210L) != 0) {
            topDivider.setCanGoBack(showBack);
        }
        if (showTopBarDirty != 0) {
            topDivider.setCanGoForward(showTopBar);
        }
        if (subtitle1Dirty != 0) {
            actionButton.setTitle(subtitle1);
        }
        if (loadingDirty != 0) {
            actionButton.setLoading(loading);
        }
        if (darkModeDirty != 0) {
            actionButton.setShowError(darkMode);
        }
        if (onBackClickDirty != 0) {
            actionButton.setRetryClick(onBackClick);
        }
        if (title1Dirty != 0) {
            actionButton.setSubtitle(title1);
        }
        // These run on every pass, whatever the bits, so changes queued on either child are
        // applied in the same pass as this binding's forwarding.
        executeBindingsOn(actionButton);
        executeBindingsOn(topDivider);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the webview group binding and 1 is the bottom bar; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeWebView((ViewCommonWebviewGroupBinding) object, fieldId);
            case 1 :
                return onChangeBottomBar((ViewBrandBottomBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeWebView(ViewCommonWebviewGroupBinding WebView, int fieldId) {
        // Only a whole-binding change of the child marks bit 0x1; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomBar(ViewBrandBottomBarBinding BottomBar, int fieldId) {
        // Works like onChangeWebView, but marks bit 0x2 for the bottom bar.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public WebViewBottomBarBinding(DataBindingComponent bindingComponent, View root) {
        // Maps three bindings: the root and the two includes described by sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WebViewBottomBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] and bindings[1] are the included bottom bar and webview group bindings, cast
        // to their types.
        super(bindingComponent, root, 2, (ViewBrandBottomBarBinding) bindings[2], (ViewCommonWebviewGroupBinding) bindings[1]
                );
        this.bottomBarLayout = (LinearLayout) bindings[0];
        this.bottomBarLayout.setTag(null);
        setRootTag(root);
        // Called last so every reference is assigned before the first pass forces a full refresh.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, since executeBindings flushes both.
        if (actionButton.hasPendingBindings()) {
            return true;
        }
        if (topDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Invalidates any pending dirty flags.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is in every forwarding mask, so all seven values are pushed. The children are
            // invalidated too, so their own views refresh fully.
            dirtyFlags = 0x200L;
        }
        actionButton.invalidateAll();
        topDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The boolean casts unbox, so a null value for canGoBack, canGoForward, loading or
        // showError throws NullPointerException. A value of the wrong type throws
        // ClassCastException.
        if (BR.canGoBack == variableId) {
            setShowBack((boolean) variable);
        } else if (BR.canGoForward == variableId) {
            setShowTopBar((boolean) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.retryClick == variableId) {
            setOnBackClick((OnClickListener) variable);
        } else if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        } else if (BR.showError == variableId) {
            setDarkMode((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

}
