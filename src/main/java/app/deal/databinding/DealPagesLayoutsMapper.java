package app.deal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.databinding2.binding.ProgressItemBinding;
import belmevo.app.R;

/**
 * Interim mapper for the native deal pages (search results, their link/product rows, the go-to-link
 * dialog), listed in the root mapper list while app.jallerel.binding.JalleRelBinderMapper stays out
 * of the build; it joins the build together with the pages.
 */
public class DealPagesLayoutsMapper extends DataBinderMapper {
  private static final int LAYOUT_PAGEDEALSEARCHRESULT = 1600;

  private static final int LAYOUT_ITEMCOMMONLINK = 1601;

  private static final int LAYOUT_ITEMCOMMONPRODUCT = 1602;

  private static final int LAYOUT_ITEMCOMMONTEXT = 1603;

  private static final int LAYOUT_PAGEDEALSGOTOLINK = 1604;

  private static final int LAYOUT_PROGRESSITEM = 1605;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_deal_search_result, LAYOUT_PAGEDEALSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_link, LAYOUT_ITEMCOMMONLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_product, LAYOUT_ITEMCOMMONPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_text, LAYOUT_ITEMCOMMONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_deals_go_to_link, LAYOUT_PAGEDEALSGOTOLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_item, LAYOUT_PROGRESSITEM);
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
        case  LAYOUT_PAGEDEALSEARCHRESULT: {
          if ("layout/page_deal_search_result_0".equals(tag)) {
            return new JalleRelResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for page_deal_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONLINK: {
          if ("layout/item_common_link_0".equals(tag)) {
            return new DealItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_common_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONPRODUCT: {
          if ("layout/item_common_product_0".equals(tag)) {
            return new ItemCommonProductBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_common_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONTEXT: {
          if ("layout/item_common_text_0".equals(tag)) {
            return new ItemCommonTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_common_text is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEDEALSGOTOLINK: {
          if ("layout/page_deals_go_to_link_0".equals(tag)) {
            return new DealGoToLinkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for page_deals_go_to_link is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSITEM: {
          if ("layout/progress_item_0".equals(tag)) {
            return new ProgressItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for progress_item is invalid. Received: " + tag);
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
      sKeys.put("layout/page_deal_search_result_0", R.layout.page_deal_search_result);
      sKeys.put("layout/item_common_link_0", R.layout.item_common_link);
      sKeys.put("layout/item_common_product_0", R.layout.item_common_product);
      sKeys.put("layout/item_common_text_0", R.layout.item_common_text);
      sKeys.put("layout/page_deals_go_to_link_0", R.layout.page_deals_go_to_link);
      sKeys.put("layout/progress_item_0", R.layout.progress_item);
    }
  }
}
