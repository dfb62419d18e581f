package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.databinding2.binding.ViewCommonRecyclerViewWithEmptyBinding;
import app.ui.databinding2.CheckableItemBinding;
import belmevo.app.R;

/**
 * Interim mapper: the layouts of app.databinding.DataBinderMapperImpl and
 * app.databinding2.DataBinderMapperImpl whose bindings are already in the build, while those two
 * mappers are not (they name binding classes that are still missing). A layout moves out of here
 * when its own mapper is built; the class goes when both are.
 */
public class CompiledLayoutsMapper extends DataBinderMapper {

  private static final int LAYOUT_ITEMPAYMETHODRENEW = 1;

  private static final int LAYOUT_VIEWCOMMONRECYCLERVIEWWITHEMPTY = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_method_renew, LAYOUT_ITEMPAYMETHODRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_recycler_view_with_empty, LAYOUT_VIEWCOMMONRECYCLERVIEWWITHEMPTY);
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
        case  LAYOUT_ITEMPAYMETHODRENEW: {
          if ("layout/item_pay_method_renew_0".equals(tag)) {
            return new CheckableItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_method_renew is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONRECYCLERVIEWWITHEMPTY: {
          if ("layout/view_common_recycler_view_with_empty_0".equals(tag)) {
            return new ViewCommonRecyclerViewWithEmptyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_common_recycler_view_with_empty is invalid. Received: " + tag);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_pay_method_renew_0", R.layout.item_pay_method_renew);
      sKeys.put("layout/view_common_recycler_view_with_empty_0", R.layout.view_common_recycler_view_with_empty);
    }
  }
}
