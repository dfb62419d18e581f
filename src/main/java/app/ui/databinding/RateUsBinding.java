/*
 * Data binding for a layout whose root LinearLayout holds a text view and an image view. It
 * declares no bindable variables, so setVariable accepts every id without storing anything and
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class RateUsBinding extends BaseTextViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * View ids mapped to their slot in the bindings array; slot 0 is the root, so mapBindings needs
   * 3 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.tv_rate_us, 1);
    sViewsWithIds.put(ViewIds.rate_us_image_view, 2);
  }
  // views
  private final android.widget.LinearLayout rootLayout;
  private long mDirtyFlags = -1L;
  public RateUsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RateUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is the image view and slot 1 the text view, matching the ids registered above.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only dirty bit; it replaces the initial -1, so hasPendingBindings stays
        // true until executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
