/*
 * Binds a four-view item layout to a label, an icon and a click listener: each setter stores its
 * value, sets one dirty bit and requests a rebind, and executeBindings later updates only the
 * views whose bits are set. The label becomes valueView's text, the icon becomes labelView's
 * background, and labelView gets a fixed formatted text only on a full rebind. Every read and
 * write of the dirty bits holds the binding's monitor, so a setter and a binding pass never
 * interleave on them.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.TextViewBinding;
import app.resources.ResourceIds;

public class DetailItemBinding extends IconLabelBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final LinearLayout rootLayout;
  private final TextView labelView;
  private final LinearLayout clickLayout;
  private final TextView valueView;
  /**
   * Bits: 0x1 label, 0x2 icon, 0x4 click listener, 0x8 full rebind; starting at -1 (all bits set)
   * keeps hasPendingBindings true until the constructor's invalidateAll replaces it with 0x8.
   */
  private long dirtyFlags = -1;

  public DetailItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId,
      Object object,
      int fieldId) {
    // No observable fields are registered (local field count 0), so a field change never marks
    // this binding dirty.
    switch (localFieldId) {
      default:
        return false;
    }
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
      // Assigns rather than ORs: 0x8 alone is enough because every mask in executeBindings
      // includes it.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (ResourceIds.label == variableId) {
      setLabel((String) variable);
    } else if (ResourceIds.icon == variableId) {
      setIcon((Drawable) variable);
    } else if (ResourceIds.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIcon(@Nullable Drawable icon) {
    this.icon = icon;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(ResourceIds.icon);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(ResourceIds.clickListener);
    super.requestRebind();
  }

  @Override
  public void setLabel(@Nullable String label) {
    this.label = label;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ResourceIds.label);
    super.requestRebind();
  }

  private DetailItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: none of the variables is an observable that needs a change listener.
    super(bindingComponent, root, 0
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.clickLayout = (LinearLayout) bindings[1];
    this.clickLayout.setTag(null);
    this.labelView = (TextView) bindings[2];
    this.labelView.setTag(null);
    this.valueView = (TextView) bindings[3];
    this.valueView.setTag(null);
    setRootTag(root);
    // Schedules the first full pass so every view gets its value even if no setter is ever called.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Take and clear the bits under the lock; a setter that runs afterwards sets its bit again and
    // requests another pass, so its change is not lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String label = this.label;
    android.graphics.drawable.Drawable icon = this.icon;
    android.view.View.OnClickListener clickListener = this.clickListener;
    // Each mask pairs one variable's bit with 0x8; for example, setLabel alone gives 0x1 & 0x9 =
    // 0x1, and a full rebind gives 0x8 & 0x9 = 0x8, so both update valueView.
    long dirtyFlagsLabel = dirtyFlags & 0x9L;
    long dirtyFlagsIcon = dirtyFlags & 0xaL;
    long dirtyFlagsClickListener = dirtyFlags & 0xcL;
    if ((dirtyFlagsClickListener) != 0) {
      this.clickLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Runs only on a full rebind because this text is a constant with no variable bit of its
      // own.
      TextViewBinding.setFormattedText(this.labelView, "f101");
    }
    if ((dirtyFlagsIcon) != 0) {
      // api 16
      if (ViewDataBinding.getBuildSdkInt() >= 16) {
        this.labelView.setBackground(icon);
      }
    }
    if ((dirtyFlagsLabel) != 0) {
      TextViewBindingAdapter.setText(this.valueView, label);
    }
  }
}
