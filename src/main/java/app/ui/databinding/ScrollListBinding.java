/*
 * Binds a scrolling form: a hint text, an action button with a title, a click listener and an
 * enabled state, a footer text, and a visibility flag for the scroll view. The recycler view,
 * found by id, is handed to the base class. Six setters each own one dirty bit from 0x1 to 0x20,
 * and 0x40 is invalidate-all. executeBindings clears the flags under the lock, derives the enabled
 * and inverted visibility booleans, and updates only the views whose bits are set. Nothing is
 * observed, so the views change only through the setters.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BR;
import app.databinding.ViewIds;
import app.ui.binding.ViewAttrBinding;

public class ScrollListBinding extends RecyclerFormBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the recycler view's id to binding index 4, so mapBindings finds it by id rather than by
     * tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.recycler_view, 4);
    }
    // views
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final TextView hintView;
    @NonNull
    private final Button actionButton;
    @NonNull
    private final TextView footerView;

    private long dirtyFlags = -1L;
    public ScrollListBinding(@NonNull DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // Five binding slots: 0 scroll view, 1 hint, 2 action button, 3 footer, 4 recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ScrollListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4]);

        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.hintView = (TextView) bindings[1];
        this.hintView.setTag(null);
        this.actionButton = (Button) bindings[2];
        this.actionButton.setTag(null);
        this.footerView = (TextView) bindings[3];
        this.footerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 matches every mask in executeBindings (0x41 through 0x60), so a full pass
            // touches every bound view.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch casts to the matching setter's type; an id this layout does not declare
        // returns false.
        if (BR.enabledFlag == variableId) {
            setEnabledFlag((Boolean) variable);
        }
        else if (BR.hintText == variableId) {
            setHintText((String) variable);
        }
        else if (BR.actionListener == variableId) {
            setActionListener((View.OnClickListener) variable);
        }
        else if (BR.visibleFlag == variableId) {
            setVisibleFlag((Boolean) variable);
        }
        else if (BR.titleText == variableId) {
            setTitleText((String) variable);
        }
        else if (BR.subtitleText == variableId) {
            setSubtitleText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnabledFlag(@Nullable Boolean EnabledFlag) {
        this.enabledFlag = EnabledFlag;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enabledFlag);
        super.requestRebind();
    }
    @Override
    public void setActionListener(@Nullable View.OnClickListener ActionListener) {
        this.actionListener = ActionListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionListener);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.titleText = TitleText;
        synchronized(this) {
            // titleText feeds the action button's text.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }
    @Override
    public void setHintText(@Nullable String HintText) {
        this.hintText = HintText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hintText);
        super.requestRebind();
    }
    @Override
    public void setSubtitleText(@Nullable String SubtitleText) {
        this.subtitleText = SubtitleText;
        synchronized(this) {
            // subtitleText feeds the footer view.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.subtitleText);
        super.requestRebind();
    }
    @Override
    public void setVisibleFlag(@Nullable Boolean VisibleFlag) {
        this.visibleFlag = VisibleFlag;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.visibleFlag);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean enabledFlag = this.enabledFlag;
        java.lang.String hintText = this.hintText;
        View.OnClickListener actionListener = this.actionListener;
        java.lang.Boolean visibleFlag = this.visibleFlag;
        java.lang.String titleText = this.titleText;
        java.lang.String subtitleText = this.subtitleText;
        boolean invertedVisibleFlag = false;
        boolean enabled = false;

        if ((dirtyFlags & 0x41L) != 0) {
            // safeUnbox turns a null Boolean into false, so the button stays disabled until
            // enabledFlag is set to true.
            enabled = ViewDataBinding.safeUnbox(enabledFlag);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Inverted: a visibleFlag of true gives false here, while a null flag unboxes to false
            // and gives true. The result is passed as the third argument of setVisibilityFlags.
            invertedVisibleFlag = !ViewDataBinding.safeUnbox(visibleFlag);
        }

        if ((dirtyFlags & 0x48L) != 0) {
            ViewAttrBinding.setVisibilityFlags(this.scrollView, null, invertedVisibleFlag);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.hintView, hintText);
        }
        // setTitleText alone leaves the flags at 0x10, which matches only 0x50, so just the button
        // text changes.
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, titleText);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Runs on bit 0x4 or 0x40, independent of the enabled state applied below.
            this.actionButton.setOnClickListener(actionListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.actionButton.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.footerView, subtitleText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): enabledFlag
        flag 1 (0x2L): hintText
        flag 2 (0x4L): actionListener
        flag 3 (0x8L): visibleFlag
        flag 4 (0x10L): titleText
        flag 5 (0x20L): subtitleText
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
