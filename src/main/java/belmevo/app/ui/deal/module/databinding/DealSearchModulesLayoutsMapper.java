package belmevo.app.ui.deal.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import belmevo.app.R;

/**
 * Interim mapper for the rows of the deal search modules (history, prompt, hot, data, petal, recommend), listed in the root mapper list; it joins the build together with the modules.
 */
public class DealSearchModulesLayoutsMapper extends DataBinderMapper {

  private static final int LAYOUT_ITEMDEALSEARCHHOTTITLE = 1700;

  private static final int LAYOUT_ITEMDEALSEARCHPROMTTITLE = 1701;

  private static final int LAYOUT_ITEMDEALSEARCHRECOMMENDTITLE = 1702;

  private static final int LAYOUT_ITEMDEALSEARCHPETALTITLE = 1703;

  private static final int LAYOUT_ITEMDEALSEARCHPROMPT = 1704;

  private static final int LAYOUT_ITEMDEALSEARCHPETALASSOCIATE = 1705;

  private static final int LAYOUT_ITEMDEALSEARCHRECOMMENDPROGRESS = 1706;

  private static final int LAYOUT_ITEMDEALSEARCHHISTORYTITLE = 1707;

  private static final int LAYOUT_ITEMDEALSEARCHINPUTHISTORY = 1708;

  private static final int LAYOUT_ITEMDEALSEARCHRESULTFAILED = 1709;

  private static final int LAYOUT_ITEMDEALSEARCHINPUTHOTSEARCH = 1710;

  private static final int LAYOUT_ITEMDEALSEARCHINPUTHOTSEARCHGROUP = 1711;

  private static final int LAYOUT_VIEWDEALSEARCHPETALCARD = 1712;

  private static final int LAYOUT_ITEMDEALRECOMMENDPRODUCT = 1713;

  private static final int LAYOUT_ITEMDEALSEARCHRESULTPRODUCT = 1714;

  private static final int LAYOUT_ITEMDEALSEARCHRESULTTITLE = 1715;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_search_hot_title, LAYOUT_ITEMDEALSEARCHHOTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_search_promt_title, LAYOUT_ITEMDEALSEARCHPROMTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_search_recommend_title, LAYOUT_ITEMDEALSEARCHRECOMMENDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_search_petal_title, LAYOUT_ITEMDEALSEARCHPETALTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_search_prompt, LAYOUT_ITEMDEALSEARCHPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_search_petal_associate, LAYOUT_ITEMDEALSEARCHPETALASSOCIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_search_recommend_progress, LAYOUT_ITEMDEALSEARCHRECOMMENDPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_search_history_title, LAYOUT_ITEMDEALSEARCHHISTORYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_search_input_history, LAYOUT_ITEMDEALSEARCHINPUTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_search_result_failed, LAYOUT_ITEMDEALSEARCHRESULTFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_search_input_hot_search, LAYOUT_ITEMDEALSEARCHINPUTHOTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_search_input_hot_search_group, LAYOUT_ITEMDEALSEARCHINPUTHOTSEARCHGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_deal_search_petal_card, LAYOUT_VIEWDEALSEARCHPETALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_recommend_product, LAYOUT_ITEMDEALRECOMMENDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_search_result_product, LAYOUT_ITEMDEALSEARCHRESULTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_search_result_title, LAYOUT_ITEMDEALSEARCHRESULTTITLE);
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
        case  LAYOUT_ITEMDEALSEARCHHOTTITLE: {
          if ("layout/item_deal_search_hot_title_0".equals(tag)) {
            return new ItemDealSearchHotTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_search_hot_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALSEARCHPROMTTITLE: {
          if ("layout/item_deal_search_promt_title_0".equals(tag)) {
            return new ItemDealSearchPromtTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_search_promt_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALSEARCHRECOMMENDTITLE: {
          if ("layout/item_deal_search_recommend_title_0".equals(tag)) {
            return new ItemDealSearchRecommendTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_search_recommend_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALSEARCHPETALTITLE: {
          if ("layout/item_deal_search_petal_title_0".equals(tag)) {
            return new ItemDealSearchPetalTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_search_petal_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALSEARCHPROMPT: {
          if ("layout/item_deal_search_prompt_0".equals(tag)) {
            return new ItemDealSearchPromptBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_search_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALSEARCHPETALASSOCIATE: {
          if ("layout/item_deal_search_petal_associate_0".equals(tag)) {
            return new ItemDealSearchPetalAssociateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_search_petal_associate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALSEARCHRECOMMENDPROGRESS: {
          if ("layout/item_deal_search_recommend_progress_0".equals(tag)) {
            return new ItemDealSearchRecommendProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_search_recommend_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALSEARCHHISTORYTITLE: {
          if ("layout/item_deal_search_history_title_0".equals(tag)) {
            return new ItemDealSearchHistoryTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_search_history_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALSEARCHINPUTHISTORY: {
          if ("layout/item_deal_search_input_history_0".equals(tag)) {
            return new ItemDealSearchInputHistoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_search_input_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALSEARCHRESULTFAILED: {
          if ("layout/item_deal_search_result_failed_0".equals(tag)) {
            return new ItemDealSearchResultFailedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_search_result_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALSEARCHINPUTHOTSEARCH: {
          if ("layout/item_deal_search_input_hot_search_0".equals(tag)) {
            return new DealSearchHotChipBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_search_input_hot_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALSEARCHINPUTHOTSEARCHGROUP: {
          if ("layout/item_deal_search_input_hot_search_group_0".equals(tag)) {
            return new DealSearchHotGroupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_search_input_hot_search_group is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDEALSEARCHPETALCARD: {
          if ("layout/view_deal_search_petal_card_0".equals(tag)) {
            return new DealSearchPetalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_deal_search_petal_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALRECOMMENDPRODUCT: {
          if ("layout/item_deal_recommend_product_0".equals(tag)) {
            return new DealProductItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_recommend_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALSEARCHRESULTPRODUCT: {
          if ("layout/item_deal_search_result_product_0".equals(tag)) {
            return new JalleRelDataItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_search_result_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALSEARCHRESULTTITLE: {
          if ("layout/item_deal_search_result_title_0".equals(tag)) {
            return new JalleRelDataHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_search_result_title is invalid. Received: " + tag);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/item_deal_search_hot_title_0", R.layout.item_deal_search_hot_title);
      sKeys.put("layout/item_deal_search_promt_title_0", R.layout.item_deal_search_promt_title);
      sKeys.put("layout/item_deal_search_recommend_title_0", R.layout.item_deal_search_recommend_title);
      sKeys.put("layout/item_deal_search_petal_title_0", R.layout.item_deal_search_petal_title);
      sKeys.put("layout/item_deal_search_prompt_0", R.layout.item_deal_search_prompt);
      sKeys.put("layout/item_deal_search_petal_associate_0", R.layout.item_deal_search_petal_associate);
      sKeys.put("layout/item_deal_search_recommend_progress_0", R.layout.item_deal_search_recommend_progress);
      sKeys.put("layout/item_deal_search_history_title_0", R.layout.item_deal_search_history_title);
      sKeys.put("layout/item_deal_search_input_history_0", R.layout.item_deal_search_input_history);
      sKeys.put("layout/item_deal_search_result_failed_0", R.layout.item_deal_search_result_failed);
      sKeys.put("layout/item_deal_search_input_hot_search_0", R.layout.item_deal_search_input_hot_search);
      sKeys.put("layout/item_deal_search_input_hot_search_group_0", R.layout.item_deal_search_input_hot_search_group);
      sKeys.put("layout/view_deal_search_petal_card_0", R.layout.view_deal_search_petal_card);
      sKeys.put("layout/item_deal_recommend_product_0", R.layout.item_deal_recommend_product);
      sKeys.put("layout/item_deal_search_result_product_0", R.layout.item_deal_search_result_product);
      sKeys.put("layout/item_deal_search_result_title_0", R.layout.item_deal_search_result_title);
    }
  }
}
