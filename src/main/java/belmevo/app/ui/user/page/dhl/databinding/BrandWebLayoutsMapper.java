package belmevo.app.ui.user.page.dhl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.core.uikit.databinding.CommonErrorBinding;
import app.databinding.bindings.ToolbarBrandBinding;
import app.databinding.bindings.ViewBrandBottomBarBinding;
import app.databinding2.binding.ViewCommonWebviewGroupBinding;
import app.ui.databinding2.UserProfileBinding;
import app.ui.databinding2.WebViewBottomBarBinding;
import belmevo.app.R;

/**
 * Interim mapper for the DHL web page (page_dhl_web with its web view group and bottom bar,
 * toolbar_dhl) and the OAuth consent page (page_user_authorize with view_common_error), listed in
 * the root mapper list; it joins the build together with the two screens.
 */
public class BrandWebLayoutsMapper extends DataBinderMapper {

  private static final int LAYOUT_PAGEDHLWEB = 1900;

  private static final int LAYOUT_TOOLBARDHL = 1901;

  private static final int LAYOUT_VIEWDHLBOTTOMBAR = 1902;

  private static final int LAYOUT_VIEWCOMMONWEBVIEWGROUP = 1903;

  private static final int LAYOUT_PAGEUSERAUTHORIZE = 1904;

  private static final int LAYOUT_VIEWCOMMONERROR = 1905;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_dhl_web, LAYOUT_PAGEDHLWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_dhl, LAYOUT_TOOLBARDHL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dhl_bottom_bar, LAYOUT_VIEWDHLBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_webview_group, LAYOUT_VIEWCOMMONWEBVIEWGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_user_authorize, LAYOUT_PAGEUSERAUTHORIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_error, LAYOUT_VIEWCOMMONERROR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PAGEDHLWEB: {
          if ("layout/page_dhl_web_0".equals(tag)) {
            return new WebViewBottomBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for page_dhl_web is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARDHL: {
          if ("layout/toolbar_dhl_0".equals(tag)) {
            return new ToolbarBrandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_dhl is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDHLBOTTOMBAR: {
          if ("layout/view_dhl_bottom_bar_0".equals(tag)) {
            return new ViewBrandBottomBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_dhl_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONWEBVIEWGROUP: {
          if ("layout/view_common_webview_group_0".equals(tag)) {
            return new ViewCommonWebviewGroupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_common_webview_group is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEUSERAUTHORIZE: {
          if ("layout/page_user_authorize_0".equals(tag)) {
            return new UserProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for page_user_authorize is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONERROR: {
          if ("layout/view_common_error_0".equals(tag)) {
            return new CommonErrorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_common_error is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/page_dhl_web_0", R.layout.page_dhl_web);
      sKeys.put("layout/toolbar_dhl_0", R.layout.toolbar_dhl);
      sKeys.put("layout/view_dhl_bottom_bar_0", R.layout.view_dhl_bottom_bar);
      sKeys.put("layout/view_common_webview_group_0", R.layout.view_common_webview_group);
      sKeys.put("layout/page_user_authorize_0", R.layout.page_user_authorize);
      sKeys.put("layout/view_common_error_0", R.layout.view_common_error);
    }
  }
}
