/*
 * Defines the data binding for the ship page, which holds the included bottom navigation binding.
 * The constructor stores that binding and registers it as a child, so that the parent's binding
 * passes cover it. Both static inflate methods inflate the page layout without a parent.
 */
package app.deals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding2.binding.ViewCommonBottomNavigationBinding;
import app.deal.binding.LayoutIds;

public abstract class PageShipFlutterBinding extends ViewDataBinding {
   public final ViewCommonBottomNavigationBinding bottomNavigation;

   protected PageShipFlutterBinding(Object bindingComponent, View root, int localFieldCount, ViewCommonBottomNavigationBinding bottomNavigation, FrameLayout flutterContainer) {
      super(bindingComponent, root, localFieldCount);
      this.bottomNavigation = bottomNavigation;
      // Registering the child ties the child binding's lifecycle to this binding.
      this.setContainedBinding(bottomNavigation);
   }

   public static PageShipFlutterBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static PageShipFlutterBinding inflate(LayoutInflater inflater, Object component) {
      // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
      // root itself.
      return (PageShipFlutterBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.page_ship_flutter, (ViewGroup)null, false, component);
   }
}
