package belmevo.app.ui.deal.page.petal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import belmevo.app.R;

/**
 * Interim mapper for the Petal search page (page_petal_search), listed in the root mapper list;
 * it joins the build together with the page.
 */
public class PetalPagesLayoutsMapper extends DataBinderMapper {

  private static final int LAYOUT_PAGEPETALSEARCH = 2000;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_petal_search, LAYOUT_PAGEPETALSEARCH);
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
        case  LAYOUT_PAGEPETALSEARCH: {
          if ("layout/page_petal_search_0".equals(tag)) {
            return new PetalSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for page_petal_search is invalid. Received: " + tag);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/page_petal_search_0", R.layout.page_petal_search);
    }
  }
}
