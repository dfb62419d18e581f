/*
 * Resolves data-binding objects for the eighteen layouts of this module. A layout resource id is
 * turned into a small internal number through a sparse lookup table, the root view's tag is
 * checked against the expected "layout/<name>_0" string, and the matching binding class is built
 * around that view. Layout ids not in the table give null, and collectDependencies names three
 * other mappers for everything else. getLayoutId goes the other way, from a tag string to a layout
 * resource id, using a separate map that is filled on first use.
 */
package app.jallerel.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.deal.databinding.DealItemBindingImpl;
import app.deal.databinding.DealSearchResultBindingImpl;
import app.deal.databinding.ItemCommonProductBinding;
import app.deal.databinding.ItemCommonTextBinding;
import belmevo.app.ui.deal.module.databinding.DealProductItemBinding;
import belmevo.app.ui.deal.module.databinding.ItemDealSearchHistoryTitleBinding;
import belmevo.app.ui.deal.module.databinding.ItemDealSearchInputHistoryBinding;
import belmevo.app.ui.deal.module.databinding.DealSearchHotChipBinding;
import belmevo.app.ui.deal.module.databinding.DealSearchHotGroupBinding;
import belmevo.app.ui.deal.module.databinding.ItemDealSearchPromptBinding;
import belmevo.app.ui.deal.module.databinding.ItemDealSearchResultFailedBinding;
import belmevo.app.ui.deal.module.databinding.DealSearchDataItemBinding;
import belmevo.app.ui.deal.module.databinding.DealSearchDataHeaderBinding;
import app.deal.databinding.DealGoToLinkBindingImpl;
import belmevo.app.ui.deal.page.lightinthebox.databinding.PageLitbWebBinding;
import belmevo.app.ui.deal.page.petal.databinding.PetalSearchBinding;
import belmevo.app.ui.deal.module.databinding.DealSearchPetalBinding;
import app.tracking.CommonBinderMapper;
import app.databinding2.DataBinderMapperImpl;
import belmevo.app.R;

/**
 * Each layout appears in four places that must agree: a numbered constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * TagLayoutIds. If one of them is left out, that layout resolves in one direction and not the
 * other.
 */
public class JalleRelBinderMapper extends DataBinderMapper {

  /**
   * The numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * stay free to mean "not a layout of this module"; each constant must also be distinct for the
   * switch to compile.
   */
  private static final int LAYOUT_ITEMCOMMONLINK = 1;

  private static final int LAYOUT_ITEMCOMMONPRODUCT = 2;

  private static final int LAYOUT_ITEMCOMMONTEXT = 3;

  private static final int LAYOUT_ITEMDEALRECOMMENDPRODUCT = 4;

  private static final int LAYOUT_ITEMDEALSEARCHHISTORYTITLE = 5;

  private static final int LAYOUT_ITEMDEALSEARCHINPUTHISTORY = 6;

  private static final int LAYOUT_ITEMDEALSEARCHINPUTHOTSEARCH = 7;

  private static final int LAYOUT_ITEMDEALSEARCHINPUTHOTSEARCHGROUP = 8;

  private static final int LAYOUT_ITEMDEALSEARCHPETALASSOCIATE = 9;

  private static final int LAYOUT_ITEMDEALSEARCHPROMPT = 10;

  private static final int LAYOUT_ITEMDEALSEARCHRESULTFAILED = 11;

  private static final int LAYOUT_ITEMDEALSEARCHRESULTPRODUCT = 12;

  private static final int LAYOUT_ITEMDEALSEARCHRESULTTITLE = 13;

  private static final int LAYOUT_PAGEDEALSEARCHRESULT = 14;

  private static final int LAYOUT_PAGEDEALSGOTOLINK = 15;

  private static final int LAYOUT_PAGELITBWEB = 16;

  private static final int LAYOUT_PAGEPETALSEARCH = 17;

  private static final int LAYOUT_VIEWDEALSEARCHPETALCARD = 18;

  // Maps layout resource ids to this module's internal layout numbers.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // The table's capacity of 18 matches the number of puts here, and a repeated resource id would
    // quietly replace the earlier mapping instead of failing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_link, LAYOUT_ITEMCOMMONLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_product, LAYOUT_ITEMCOMMONPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_text, LAYOUT_ITEMCOMMONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_recommend_product, LAYOUT_ITEMDEALRECOMMENDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_search_history_title, LAYOUT_ITEMDEALSEARCHHISTORYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_search_input_history, LAYOUT_ITEMDEALSEARCHINPUTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_search_input_hot_search, LAYOUT_ITEMDEALSEARCHINPUTHOTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_search_input_hot_search_group, LAYOUT_ITEMDEALSEARCHINPUTHOTSEARCHGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_search_petal_associate, LAYOUT_ITEMDEALSEARCHPETALASSOCIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_search_prompt, LAYOUT_ITEMDEALSEARCHPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_search_result_failed, LAYOUT_ITEMDEALSEARCHRESULTFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_search_result_product, LAYOUT_ITEMDEALSEARCHRESULTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_search_result_title, LAYOUT_ITEMDEALSEARCHRESULTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_deal_search_result, LAYOUT_PAGEDEALSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_deals_go_to_link, LAYOUT_PAGEDEALSGOTOLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_litb_web, LAYOUT_PAGELITBWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_petal_search, LAYOUT_PAGEPETALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_deal_search_petal_card, LAYOUT_VIEWDEALSEARCHPETALCARD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the three mappers added below; the returned list is what lets layouts
    // outside this module still be bound.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The library's base-adapters mapper is listed first, followed by the two other mappers this
    // module depends on.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new CommonBinderMapper());
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * Binds a single root view: the resource id picks the case, the view's tag confirms the layout,
   * and the case builds the binding; it either returns a binding, returns null, or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.item_common_text gives 3 (LAYOUT_ITEMCOMMONTEXT), while any resource
    // id never put into the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results belong to this module; a 0 skips the tag check entirely and falls
    // through to the null return at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so views from other modules are
      // never required to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so no case falls through into the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMCOMMONLINK: {
          // equals is called on the string literal, so a tag of any type can be compared without a
          // cast; a tag that is not an equal String fails the test.
          if ("layout/item_common_link_0".equals(tag)) {
            return new DealItemBindingImpl(bindingComponent, view);
          }
          // The message contains the tag that was actually found, so a view inflated from a
          // different layout, or with its tag overwritten, can be spotted from the exception
          // alone.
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
        case  LAYOUT_ITEMDEALRECOMMENDPRODUCT: {
          if ("layout/item_deal_recommend_product_0".equals(tag)) {
            return new DealProductItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_recommend_product is invalid. Received: " + tag);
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
        case  LAYOUT_ITEMDEALSEARCHPETALASSOCIATE: {
          if ("layout/item_deal_search_petal_associate_0".equals(tag)) {
            return new ItemDealSearchPromptBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_search_petal_associate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALSEARCHPROMPT: {
          if ("layout/item_deal_search_prompt_0".equals(tag)) {
            return new ItemDealSearchPromptBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_search_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALSEARCHRESULTFAILED: {
          if ("layout/item_deal_search_result_failed_0".equals(tag)) {
            return new ItemDealSearchResultFailedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_search_result_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALSEARCHRESULTPRODUCT: {
          if ("layout/item_deal_search_result_product_0".equals(tag)) {
            return new DealSearchDataItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_search_result_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALSEARCHRESULTTITLE: {
          if ("layout/item_deal_search_result_title_0".equals(tag)) {
            return new DealSearchDataHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_search_result_title is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEDEALSEARCHRESULT: {
          if ("layout/page_deal_search_result_0".equals(tag)) {
            return new DealSearchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for page_deal_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEDEALSGOTOLINK: {
          if ("layout/page_deals_go_to_link_0".equals(tag)) {
            return new DealGoToLinkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for page_deals_go_to_link is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGELITBWEB: {
          if ("layout/page_litb_web_0".equals(tag)) {
            return new PageLitbWebBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for page_litb_web is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEPETALSEARCH: {
          if ("layout/page_petal_search_0".equals(tag)) {
            return new PetalSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for page_petal_search is invalid. Received: " + tag);
        }
        // Last case in the switch; when adding a layout, its tag string here must be the same one
        // registered in TagLayoutIds.
        case  LAYOUT_VIEWDEALSEARCHPETALCARD: {
          if ("layout/view_deal_search_petal_card_0".equals(tag)) {
            return new DealSearchPetalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_deal_search_petal_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller
    // this mapper does not handle the layout.
    return null;
  }

  // No layout of this module binds to multiple root views; only the tag is validated.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id, returning 0 for a null tag or a tag not
   * registered in TagLayoutIds.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early because the map is never queried with a null key; 0 matches the not-found
    // result below.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/page_deal_search_result_0" gives R.layout.page_deal_search_result, and
    // a tag such as "layout/page_deal_search_result_1" is not a key and gives null.
    Integer tmpVal = TagLayoutIds.tagToLayoutId.get(tag);
    // The null check comes before unboxing, since unboxing a missing entry would throw a
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Being a nested holder, this class and its map are initialised only the first time getLayoutId
   * reaches the map, not when the outer class loads.
   */
  private static class TagLayoutIds {
    /**
     * With an initial capacity of 18 and the default load factor, the table is sized to 32 buckets
     * with a resize threshold of 24, so the 18 entries fit without rehashing.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(18);

    static {
      // Each key is the string that the single-view getDataBinder checks for the same layout, so
      // the two tables must stay spelled the same.
      tagToLayoutId.put("layout/item_common_link_0", R.layout.item_common_link);
      tagToLayoutId.put("layout/item_common_product_0", R.layout.item_common_product);
      tagToLayoutId.put("layout/item_common_text_0", R.layout.item_common_text);
      tagToLayoutId.put("layout/item_deal_recommend_product_0", R.layout.item_deal_recommend_product);
      tagToLayoutId.put("layout/item_deal_search_history_title_0", R.layout.item_deal_search_history_title);
      tagToLayoutId.put("layout/item_deal_search_input_history_0", R.layout.item_deal_search_input_history);
      tagToLayoutId.put("layout/item_deal_search_input_hot_search_0", R.layout.item_deal_search_input_hot_search);
      tagToLayoutId.put("layout/item_deal_search_input_hot_search_group_0", R.layout.item_deal_search_input_hot_search_group);
      tagToLayoutId.put("layout/item_deal_search_petal_associate_0", R.layout.item_deal_search_petal_associate);
      tagToLayoutId.put("layout/item_deal_search_prompt_0", R.layout.item_deal_search_prompt);
      tagToLayoutId.put("layout/item_deal_search_result_failed_0", R.layout.item_deal_search_result_failed);
      tagToLayoutId.put("layout/item_deal_search_result_product_0", R.layout.item_deal_search_result_product);
      tagToLayoutId.put("layout/item_deal_search_result_title_0", R.layout.item_deal_search_result_title);
      tagToLayoutId.put("layout/page_deal_search_result_0", R.layout.page_deal_search_result);
      tagToLayoutId.put("layout/page_deals_go_to_link_0", R.layout.page_deals_go_to_link);
      tagToLayoutId.put("layout/page_litb_web_0", R.layout.page_litb_web);
      tagToLayoutId.put("layout/page_petal_search_0", R.layout.page_petal_search);
      tagToLayoutId.put("layout/view_deal_search_petal_card_0", R.layout.view_deal_search_petal_card);
    }
  }
}
