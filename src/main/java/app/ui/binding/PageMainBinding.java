/*
 * Declares the binding for the page_yq_main layout, exposing its RecyclerView and
 * DisableSwipeViewPager, and offers static inflate helpers that go through the data binding
 * library with the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import belmevo.app.R;
import belmevo.app.uikit.widget.DisableSwipeViewPager;

public abstract class PageMainBinding extends ViewDataBinding {
  public final RecyclerView pagerList;

  public final DisableSwipeViewPager mainPager;

  protected PageMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView pagerList, DisableSwipeViewPager mainPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerList = pagerList;
    this.mainPager = mainPager;
  }

  public static PageMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageMainBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToParent false, so the returned root is not yet in any
    // view hierarchy and the caller must add it.
    return (PageMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.page_yq_main, null, false, component);
  }
}
