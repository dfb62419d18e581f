/*
 * Data binding for a row layout with a title text view and an action button, driven by four
 * variables that each own one dirty bit. Each setter stores the value in a base-class field, sets
 * its bit, notifies the property change and requests a rebind; executeBindings then pushes only
 * the dirty values into the views. The setter names and the fields they fill do not line up: title
 * goes to rightText and the button text, subtitle to leftText and the title view, leftClick to the
 * button listener and rightClick to the row listener.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class SearchBarActionBinding extends BaseActionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;



  /**
   * Bits: 0x1 leftClick, 0x2 subtitle, 0x4 title, 0x8 rightClick, 0x10 full invalidate; the
   * initial -1 is overwritten by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;
  @SuppressWarnings("unchecked")
  public SearchBarActionBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: root layout, row layout, title view and action button, in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, ((int) 4), sIncludes, sViewsWithIds));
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
      // 16 is 0x10, a bit that every mask in executeBindings includes, so a full invalidate
      // rebinds all four views.
      mDirtyFlags = 16;
    }
    requestRebind();
  }


  @Override
  public boolean setVariable(final int variableId, final Object variable) {

        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (ResourceIds.leftClick == variableId ) {
            setLeftClick((android.view.View.OnClickListener) variable);
        }
        else if (ResourceIds.subtitle == variableId ) {
            setSubtitle((String) variable);
        }
        else if (ResourceIds.title == variableId ) {
            setTitle((String) variable);
        }
        else if (ResourceIds.rightClick == variableId ) {
            setRightClick((android.view.View.OnClickListener) variable);
        }
        else {
            return false;
        }
    return true;
  }
      @Override
      public void setTitle(String Title) {
        this.rightText = Title;
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ResourceIds.title);
        super.requestRebind();
      }
      @Override
      public void setSubtitle(String Subtitle) {
        this.leftText = Subtitle;
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ResourceIds.subtitle);
        super.requestRebind();
      }
      @Override
      public void setLeftClick(android.view.View.OnClickListener LeftClick) {
        this.rightClickListener = LeftClick;
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ResourceIds.leftClick);
        super.requestRebind();
      }
      @Override
      public void setRightClick(android.view.View.OnClickListener RightClick) {
        this.leftClickListener = RightClick;
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ResourceIds.rightClick);
        super.requestRebind();
      }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a setter called during this pass sets
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final android.view.View.OnClickListener rightClickListener = this.rightClickListener;
    final java.lang.String leftText = this.leftText;
    final java.lang.String rightText = this.rightText;
    final android.view.View.OnClickListener leftClickListener = this.leftClickListener;

        // Example: after only setTitle, the flags are 0x4, so only the 0x14 check matches and just
        // the button text changes.
        if ((dirtyFlags & 0x18L) != 0) {

            this.rowLayout.setOnClickListener(leftClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, leftText);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.actionButton.setOnClickListener(rightClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, rightText);
        }
  }

  private SearchBarActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rowLayout = (android.widget.RelativeLayout) bindings[1];
    this.rowLayout.setTag(null);
    this.titleView = (android.widget.TextView) bindings[2];
    this.titleView.setTag(null);
    this.actionButton = (android.widget.Button) bindings[3];
    this.actionButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  private final android.widget.LinearLayout rootLayout;
  private final android.widget.RelativeLayout rowLayout;
  private final android.widget.TextView titleView;
  private final android.widget.Button actionButton;
}
