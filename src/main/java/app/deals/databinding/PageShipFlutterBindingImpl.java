/*
 * Binds the ship page: a CoordinatorLayout root with an included bottom navigation and a Flutter
 * container. The only observed field is the navigation binding. A change to it sets bit 1, and
 * invalidateAll sets bit 2 and also invalidates the child. Each binding pass clears the flags and
 * runs the navigation's pending bindings; there is no stub to handle.
 */
package app.deals.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.LayoutIds;
import app.databinding2.binding.ViewCommonBottomNavigationBinding;
import app.deal.binding.BR;
import app.deal.binding.FlutterViewIds;

public class PageShipFlutterBindingImpl extends PageShipFlutterBinding {
   private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags = -1L;
   private final CoordinatorLayout root;

   static {
      // Root slot 0 includes the bottom navigation layout at binding index 1.
      sIncludes.setIncludes(0, new String[]{"view_common_bottom_navigation"}, new int[]{1}, new int[]{LayoutIds.view_common_bottom_navigation});
      // The Flutter container is found by id at index 2.
      sViewsWithIds.put(FlutterViewIds.flutterContainer, 2);
   }

   public PageShipFlutterBindingImpl(DataBindingComponent bindingComponent, View view) {
      // Three slots: index 0 is the root, 1 is the included navigation and 2 is the container.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
   }

   private PageShipFlutterBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // One local field, id 0, is the bottom navigation binding watched by onFieldChange.
      super(bindingComponent, view, 1, (ViewCommonBottomNavigationBinding)bindings[1], (FrameLayout)bindings[2]);
      CoordinatorLayout rootLayout = (CoordinatorLayout)bindings[0];
      this.root = rootLayout;
      rootLayout.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   private boolean onBottomNavigationChanged(ViewCommonBottomNavigationBinding bottomNavigation, int fieldId) {
      // Any other property id on the navigation returns false, leaving the flags unchanged.
      if (fieldId == BR.bottomNavigation) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Returns true when this binding is clean but the child still has pending work.
      return !this.bottomNavigation.hasPendingBindings() ? false : true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      // Also invalidates the child so a full refresh reaches the included layout.
      this.bottomNavigation.invalidateAll();
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         return false;
      } else {
         return this.onBottomNavigationChanged((ViewCommonBottomNavigationBinding)object, fieldId);
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Stores nothing and reports every variable id as handled.
      return true;
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      // This binding has no views of its own to update, so a pass only flushes the navigation's
      // pending work.
      ViewDataBinding.executeBindingsOn(this.bottomNavigation);
   }
}
