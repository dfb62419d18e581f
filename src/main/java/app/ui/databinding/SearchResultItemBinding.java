/*
 * Data binding for a search result container with a content area (title and action button) and a
 * recycler view, whose visibility flags are driven by the enabled variable. Four variables each
 * own a dirty bit. Each setter stores the value, sets the bit, notifies and requests a rebind, and
 * executeBindings applies only the changed values. The click listener is registered under the
 * actionClickListener id, and both the hint and the listener end up on the action button.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewAttrBinding;
import app.resources.ResourceIds;

public class SearchResultItemBinding extends BaseListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;



  /**
   * Bits: 0x1 click listener, 0x2 enabled, 0x4 hint, 0x8 query, 0x10 full invalidate, which every
   * mask below includes.
   */
  private long mDirtyFlags = -1L;
  @SuppressWarnings("unchecked")
  public SearchResultItemBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: root, content layout, title view, action button and recycler view; the recycler
    // view is handed to the base constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, ((int) 5), sIncludes, sViewsWithIds));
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
      mDirtyFlags = 16;
    }
    requestRebind();
  }


  @Override
  public boolean setVariable(final int variableId, final Object variable) {

        if (ResourceIds.actionClickListener == variableId ) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (ResourceIds.enabled == variableId ) {
            // The cast is to Boolean, so null is accepted and later treated as false by safeUnbox.
            setEnabled((java.lang.Boolean) variable);
        }
        else if (ResourceIds.hint == variableId ) {
            setHint((String) variable);
        }
        else if (ResourceIds.query == variableId ) {
            setQuery((String) variable);
        }
        else {
            return false;
        }
    return true;
  }
      @Override
      public void setQuery(String Query) {
        this.query = Query;
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ResourceIds.query);
        super.requestRebind();
      }
      @Override
      public void setEnabled(Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ResourceIds.enabled);
        super.requestRebind();
      }
      @Override
      public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ResourceIds.actionClickListener);
        super.requestRebind();
      }
      @Override
      public void setHint(String Hint) {
        this.hint = Hint;
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ResourceIds.hint);
        super.requestRebind();
      }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared under the lock, so a setter called during this pass is kept
      // for the next one.
      mDirtyFlags = 0;
    }
    final android.view.View.OnClickListener clickListener = this.clickListener;
    final java.lang.Boolean enabled = this.enabled;
    final java.lang.String hint = this.hint;
    final java.lang.String query = this.query;
    boolean enabledViewGONE = false;
        if ((dirtyFlags & 0x12L) != 0) {

                // safeUnbox turns null into false, so a null enabled makes enabledViewGONE true;
                // the content layout gets this negated value and the recycler view gets enabled
                // itself.
                enabledViewGONE = !androidx.databinding.ViewDataBinding.safeUnbox(enabled);
                ViewAttrBinding.setVisibilityFlags(contentLayout, null, enabledViewGONE);
                ViewAttrBinding.setVisibilityFlags(this.recyclerView, null, enabled);
        }
        // Example: after setQuery alone the flags are 0x8, which only the 0x18 mask matches, so
        // only the title text changes.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, query);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Set directly on the button rather than through the binding adapter used for the
            // title.
            this.actionButton.setText(hint);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.actionButton.setOnClickListener(clickListener);
        }
  }

  private SearchResultItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (android.widget.LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.titleView = (android.widget.TextView) bindings[2];
    this.titleView.setTag(null);
    this.actionButton = (android.widget.Button) bindings[3];
    this.actionButton.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  private final android.widget.FrameLayout rootLayout;
  private final android.widget.LinearLayout contentLayout;
  private final android.widget.TextView titleView;
  private final android.widget.Button actionButton;
}
