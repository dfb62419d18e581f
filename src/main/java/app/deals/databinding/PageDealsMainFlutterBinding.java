/*
 * Defines the data binding for the main deals page. It holds the included bottom navigation
 * binding and a proxy for a view stub. The constructor stores both and registers the navigation
 * binding as a child, so that the parent's binding passes cover it. Both static inflate methods
 * inflate the page layout without a parent.
 */
package app.deals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.databinding2.binding.ViewCommonBottomNavigationBinding;
import app.deal.binding.LayoutIds;

public abstract class PageDealsMainFlutterBinding extends ViewDataBinding {
   public final ViewCommonBottomNavigationBinding bottomNavigation;
   public final ViewStubProxy campaignStub;

   protected PageDealsMainFlutterBinding(Object bindingComponent, View root, int localFieldCount, ViewCommonBottomNavigationBinding bottomNavigation, ViewStubProxy campaignStub, FrameLayout flutterContainer) {
      super(bindingComponent, root, localFieldCount);
      this.bottomNavigation = bottomNavigation;
      // Registering the child ties the child binding's lifecycle to this binding.
      this.setContainedBinding(bottomNavigation);
      this.campaignStub = campaignStub;
   }

   public static PageDealsMainFlutterBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static PageDealsMainFlutterBinding inflate(LayoutInflater inflater, Object component) {
      // A null parent with attachToRoot false leaves the returned root detached, so the caller
      // must add it to a window or container.
      return (PageDealsMainFlutterBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.page_deals_main_flutter, (ViewGroup)null, false, component);
   }
}
