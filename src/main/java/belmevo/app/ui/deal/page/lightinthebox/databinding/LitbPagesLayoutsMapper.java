package belmevo.app.ui.deal.page.lightinthebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import belmevo.app.R;

/**
 * Interim mapper for the LightInTheBox web page (page_litb_web with its bottom bar view_litb_bottom_bar, phone and sw600dp variants), listed in the root mapper list;
 * it joins the build together with the page.
 */
public class LitbPagesLayoutsMapper extends DataBinderMapper {

  private static final int LAYOUT_PAGELITBWEB = 2001;

  private static final int LAYOUT_VIEWLITBBOTTOMBAR = 2002;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_litb_web, LAYOUT_PAGELITBWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_litb_bottom_bar, LAYOUT_VIEWLITBBOTTOMBAR);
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
        case  LAYOUT_PAGELITBWEB: {
          if ("layout/page_litb_web_0".equals(tag)) {
            return new PageLitbWebBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for page_litb_web is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLITBBOTTOMBAR: {
          if ("layout/view_litb_bottom_bar_0".equals(tag) || "layout-sw600dp/view_litb_bottom_bar_0".equals(tag)) {
            return new ViewLitbBottomBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_litb_bottom_bar is invalid. Received: " + tag);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/page_litb_web_0", R.layout.page_litb_web);
      sKeys.put("layout/view_litb_bottom_bar_0", R.layout.view_litb_bottom_bar);
      sKeys.put("layout-sw600dp/view_litb_bottom_bar_0", R.layout.view_litb_bottom_bar);
    }
  }
}
