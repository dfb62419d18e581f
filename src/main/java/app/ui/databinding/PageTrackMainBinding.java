/*
 * Declares the abstract data-binding holder for the page_track_main layout. The static inflate
 * methods inflate that layout and return it as this type. The constructor keeps references to the
 * included toolbar binding, the action button, the pager and three view stubs.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding2.binding.ViewCommonBottomNavigationBinding;
import app.resources.LayoutIds;

/**
 * 主界面
 */
public abstract class PageTrackMainBinding extends ViewDataBinding {
  @Deprecated
  public static PageTrackMainBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself. The
    // cast assumes the layout's generated binding extends this class.
    return (PageTrackMainBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.page_track_main, null, false, bindingComponent);
  }

  public static PageTrackMainBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  protected PageTrackMainBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ViewCommonBottomNavigationBinding toolbar
      , FloatingActionButton newTrackFab
        , ViewStubProxy cameraStub
      , ViewPager pager
        , ViewStubProxy emptyStub
        , ViewStubProxy tipStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registers the included toolbar binding as a child of this binding.
    setContainedBinding(this.toolbar);
      this.fab = newTrackFab;
      this.cameraStub = cameraStub;
      this.pager = pager;
      this.emptyStub = emptyStub;
      this.tipStub = tipStub;

	}
  public final ViewCommonBottomNavigationBinding toolbar;
  public final FloatingActionButton fab;
  public final ViewStubProxy cameraStub;
  public final ViewPager pager;
  public final ViewStubProxy emptyStub;
  public final ViewStubProxy tipStub;
}
