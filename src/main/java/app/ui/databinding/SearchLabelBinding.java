/*
 * Data binding for a single text label with a click listener. Setting either variable stores it,
 * sets its dirty bit and requests a rebind. executeBindings then updates the label's text, its
 * listener or both, depending on which bits are set.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class SearchLabelBinding extends BaseTextActionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;



  /**
   * Bits: 0x1 label, 0x2 click listener, 0x4 full invalidate; the constructor's invalidateAll
   * replaces the initial -1.
   */
  private long mDirtyFlags = -1L;
  @SuppressWarnings("unchecked")
  public SearchLabelBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root layout and the label view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, ((int) 2), sIncludes, sViewsWithIds));
  }
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  public void invalidateAll() {
    synchronized (this) {
      // 4 is the invalidate bit, present in both masks in executeBindings, so every view is bound
      // on the first pass.
      mDirtyFlags = 4;
    }
    requestRebind();
  }


  @Override
  public boolean setVariable(final int variableId, final Object variable) {

        // Returns false for any other id; a value of the wrong type throws ClassCastException.
        if (ResourceIds.label == variableId ) {
            setLabel((String) variable);
        }
        else if (ResourceIds.clickListener == variableId ) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            return false;
        }
    return true;
  }
      @Override
      public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ResourceIds.clickListener);
        super.requestRebind();
      }
      @Override
      public void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ResourceIds.label);
        super.requestRebind();
      }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared together under the lock, so a setter racing this pass is kept
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final java.lang.String label = this.label;
    final android.view.View.OnClickListener clickListener = this.clickListener;

        // Example: after setLabel alone the flags are 0x1, which matches 0x5 but not 0x6, so only
        // the text is reset.
        if ((dirtyFlags & 0x6L) != 0) {

            this.labelView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
        }
  }

  private SearchLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.labelView = (android.widget.TextView) bindings[1];
    this.labelView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  private final android.widget.LinearLayout rootLayout;
  private final android.widget.TextView labelView;
}
