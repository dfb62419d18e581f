/*
 * Turns an inflated view and its layout id into the matching binding object, and turns a layout
 * tag string back into a layout id. getDataBinder first translates the app layout id into a small
 * local number through INTERNAL_LAYOUT_ID_LOOKUP, then switches on that number and checks the root
 * view's tag before building the binding. getLayoutId reads the same layouts from
 * InnerLayoutIdLookup in the opposite direction. Adding a layout therefore takes four edits kept
 * in step: a LAYOUT_ constant, an entry in each of the two tables, and a switch case.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.databinding2.binding.ViewCommonLevelTagBinding;
import app.databinding2.binding.ViewCommonRecyclerviewBinding;
import app.ui.databinding.DialogTrackResultBindingImpl;
import app.ui.databinding.ItemTrackAdvancedFilterCategoryBinding;
import app.ui.databinding.ItemTrackResultFunctionButtonBinding;
import app.ui.databinding.ItemSettingPushBinding;
import app.ui.databinding.SettingItemTextBinding;
import belmevo.app.ui.deal.module.databinding.ItemDealSearchHotTitleBinding;
import belmevo.app.ui.deal.module.databinding.ItemDealSearchPetalTitleBinding;
import belmevo.app.ui.deal.module.databinding.ItemDealSearchRecommendProgressBinding;
import belmevo.app.ui.track.module.databinding.ItemTrackSearchMarginBinding;
import belmevo.app.ui.track.module.databinding.ItemTrackSearchTextBinding;
import belmevo.app.ui.track.module.databinding.TrackInfoBinding;
import belmevo.app.R;

/**
 * Interim mapper: the layouts that the project's mappers don't list (settings rows, the member level tag,
 * two track result rows, the advanced filter's carrier and status rows, the carrier picker's tabs, and
 * titles and spacers of the track and deal search modules).
 */
public class CompiledLayoutsMapper extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout it does not handle. Each value must stay unique and must
   * match its switch case.
   */
  private static final int LAYOUT_ITEMSETTINGHIDEDEALS = 1;

  private static final int LAYOUT_SETTINGITEMAPPEARANCE = 2;

  private static final int LAYOUT_SETTINGITEMTRANSLATELANGUAGE = 3;

  private static final int LAYOUT_VIEWCOMMONLEVELTAG = 4;

  private static final int LAYOUT_DIALOGTRACKRESULT = 5;

  private static final int LAYOUT_ITEMTRACKRESULTFUNCTIONBUTTON = 6;

  private static final int LAYOUT_ITEMTRACKADVANCEDFILTERCARRIER = 7;

  private static final int LAYOUT_ITEMTRACKADVANCEDFILTERSTATUS = 8;

  private static final int LAYOUT_TABTRACKCARRIERSELECTCOMMON = 9;

  private static final int LAYOUT_TABTRACKCARRIERSELECTEXPRESS = 10;

  private static final int LAYOUT_ITEMTRACKSEARCHCATEGORYTITLE = 11;

  private static final int LAYOUT_ITEMTRACKSEARCHPACKAGETITLE = 12;

  private static final int LAYOUT_ITEMTRACKSEARCHCATEGORYMARGIN = 13;

  private static final int LAYOUT_ITEMTRACKSEARCHPACKAGEMARGIN = 14;

  private static final int LAYOUT_ITEMTRACKSEARCHTRACKINFO = 15;

  private static final int LAYOUT_ITEMDEALSEARCHHOTTITLE = 16;

  private static final int LAYOUT_ITEMDEALSEARCHPROMTTITLE = 17;

  private static final int LAYOUT_ITEMDEALSEARCHRECOMMENDTITLE = 18;

  private static final int LAYOUT_ITEMDEALSEARCHPETALTITLE = 19;

  private static final int LAYOUT_ITEMDEALSEARCHRECOMMENDPROGRESS = 20;

  /**
   * Maps app layout ids to the local numbers above; the capacity of 20 matches its 20 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_hide_deals, LAYOUT_ITEMSETTINGHIDEDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item_appearance, LAYOUT_SETTINGITEMAPPEARANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item_translate_language, LAYOUT_SETTINGITEMTRANSLATELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_level_tag, LAYOUT_VIEWCOMMONLEVELTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_track_result, LAYOUT_DIALOGTRACKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_result_function_button, LAYOUT_ITEMTRACKRESULTFUNCTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_advanced_filter_carrier, LAYOUT_ITEMTRACKADVANCEDFILTERCARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_advanced_filter_status, LAYOUT_ITEMTRACKADVANCEDFILTERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_track_carrier_select_common, LAYOUT_TABTRACKCARRIERSELECTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_track_carrier_select_express, LAYOUT_TABTRACKCARRIERSELECTEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_search_category_title, LAYOUT_ITEMTRACKSEARCHCATEGORYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_search_package_title, LAYOUT_ITEMTRACKSEARCHPACKAGETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_search_category_margin, LAYOUT_ITEMTRACKSEARCHCATEGORYMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_search_package_margin, LAYOUT_ITEMTRACKSEARCHPACKAGEMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_search_track_info, LAYOUT_ITEMTRACKSEARCHTRACKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_search_hot_title, LAYOUT_ITEMDEALSEARCHHOTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_search_promt_title, LAYOUT_ITEMDEALSEARCHPROMTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_search_recommend_title, LAYOUT_ITEMDEALSEARCHRECOMMENDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_search_petal_title, LAYOUT_ITEMDEALSEARCHPETALTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_search_recommend_progress, LAYOUT_ITEMDEALSEARCHRECOMMENDPROGRESS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id that is not in the table yields 0, which skips the switch and falls through to the
    // final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Checking for a positive local number before reading the tag means views from unrelated
    // layouts never trigger the missing-tag exception.
    if(localizedLayoutId > 0) {
      // The tag is the marker the data binding library writes on a bound layout's root, such as
      // "layout/dialog_track_result_0". A root without one cannot be bound, and that is reported
      // at once.
      final Object tag = view.getTag();
      if(tag == null) {
        // A RuntimeException is thrown here because the view carries no tag at all, as opposed to
        // the IllegalArgumentException cases below, where the tag has a different value.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against one exact string, so a variant of the same layout with
      // a different suffix is rejected with IllegalArgumentException instead of being bound.
      switch(localizedLayoutId) {
        // This layout's views are bound by ItemSettingPushBinding, whose name differs from the
        // layout's; the tag check still uses the layout's own name.
        case  LAYOUT_ITEMSETTINGHIDEDEALS: {
          if ("layout/item_setting_hide_deals_0".equals(tag)) {
            return new ItemSettingPushBinding(bindingComponent, view);
          }
          // The message names the layout and echoes the tag that was found, so a mismatch between
          // a layout file and this table shows up directly in the exception.
          throw new IllegalArgumentException("The tag for item_setting_hide_deals is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGITEMAPPEARANCE: {
          // setting_item_appearance and setting_item_translate_language share
          // SettingItemTextBinding, so both layouts must provide the views that class looks up. A
          // change to one layout must keep the other compatible.
          if ("layout/setting_item_appearance_0".equals(tag)) {
            return new SettingItemTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for setting_item_appearance is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGITEMTRANSLATELANGUAGE: {
          if ("layout/setting_item_translate_language_0".equals(tag)) {
            return new SettingItemTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for setting_item_translate_language is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONLEVELTAG: {
          if ("layout/view_common_level_tag_0".equals(tag)) {
            return new ViewCommonLevelTagBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_common_level_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRACKRESULT: {
          if ("layout/dialog_track_result_0".equals(tag)) {
            return new DialogTrackResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_track_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKRESULTFUNCTIONBUTTON: {
          if ("layout/item_track_result_function_button_0".equals(tag)) {
            return new ItemTrackResultFunctionButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_result_function_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKADVANCEDFILTERCARRIER: {
          if ("layout/item_track_advanced_filter_carrier_0".equals(tag)) {
            // The carrier and status rows of the advanced filter share
            // ItemTrackAdvancedFilterCategoryBinding, just as the two carrier picker tabs below
            // share ViewCommonRecyclerviewBinding.
            return new ItemTrackAdvancedFilterCategoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_advanced_filter_carrier is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKADVANCEDFILTERSTATUS: {
          if ("layout/item_track_advanced_filter_status_0".equals(tag)) {
            return new ItemTrackAdvancedFilterCategoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_advanced_filter_status is invalid. Received: " + tag);
        }
        case  LAYOUT_TABTRACKCARRIERSELECTCOMMON: {
          if ("layout/tab_track_carrier_select_common_0".equals(tag)) {
            // The common and express tabs differ only in their tag string. The returned class is
            // the same, so code holding the binding cannot tell which tab layout it came from.
            return new ViewCommonRecyclerviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tab_track_carrier_select_common is invalid. Received: " + tag);
        }
        case  LAYOUT_TABTRACKCARRIERSELECTEXPRESS: {
          if ("layout/tab_track_carrier_select_express_0".equals(tag)) {
            return new ViewCommonRecyclerviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tab_track_carrier_select_express is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKSEARCHCATEGORYTITLE: {
          if ("layout/item_track_search_category_title_0".equals(tag)) {
            // Both search title rows share ItemTrackSearchTextBinding, and the two margin rows
            // further down share ItemTrackSearchMarginBinding.
            return new ItemTrackSearchTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_search_category_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKSEARCHPACKAGETITLE: {
          if ("layout/item_track_search_package_title_0".equals(tag)) {
            return new ItemTrackSearchTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_search_package_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKSEARCHCATEGORYMARGIN: {
          if ("layout/item_track_search_category_margin_0".equals(tag)) {
            return new ItemTrackSearchMarginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_search_category_margin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKSEARCHPACKAGEMARGIN: {
          if ("layout/item_track_search_package_margin_0".equals(tag)) {
            return new ItemTrackSearchMarginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_search_package_margin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKSEARCHTRACKINFO: {
          if ("layout/item_track_search_track_info_0".equals(tag)) {
            // item_track_search_track_info is bound by TrackInfoBinding, a class whose name does
            // not contain the layout's name; this case is the link between them.
            return new TrackInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_search_track_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALSEARCHHOTTITLE: {
          if ("layout/item_deal_search_hot_title_0".equals(tag)) {
            // Three deal search titles, hot, promt and recommend, all build
            // ItemDealSearchHotTitleBinding; only the petal title has a class of its own.
            return new ItemDealSearchHotTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_search_hot_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALSEARCHPROMTTITLE: {
          if ("layout/item_deal_search_promt_title_0".equals(tag)) {
            return new ItemDealSearchHotTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_search_promt_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALSEARCHRECOMMENDTITLE: {
          if ("layout/item_deal_search_recommend_title_0".equals(tag)) {
            return new ItemDealSearchHotTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_search_recommend_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALSEARCHPETALTITLE: {
          if ("layout/item_deal_search_petal_title_0".equals(tag)) {
            return new ItemDealSearchPetalTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_search_petal_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALSEARCHRECOMMENDPROGRESS: {
          if ("layout/item_deal_search_recommend_progress_0".equals(tag)) {
            // This is the last entry. A layout appended after it takes local number 21 and needs
            // matching entries in both tables, whose initial sizes of 20 then grow.
            return new ItemDealSearchRecommendProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_search_recommend_progress is invalid. Received: " + tag);
        }
      }
    }
    // null tells the caller that this mapper does not handle the layout id.
    return null;
  }

  /**
   * This multi-root form is for layouts whose root is a merge of several views. It returns null
   * for every layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from the table both give 0, which is never a valid resource id.
    if (tag == null) {
      return 0;
    }
    // sKeys.get returns a boxed Integer, which is null when the tag is absent, so it is checked
    // before unboxing to avoid a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested holder class: the JVM initializes it, and fills sKeys, only when the first getLayoutId
   * call with a non-null tag reaches it. The string table is not built while only getDataBinder is
   * used.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // The keys are the same tag strings that getDataBinder compares against. Each entry here
      // must match its case above character for character, or a tag could resolve to a layout id
      // whose case then rejects it.
      sKeys.put("layout/item_setting_hide_deals_0", R.layout.item_setting_hide_deals);
      sKeys.put("layout/setting_item_appearance_0", R.layout.setting_item_appearance);
      sKeys.put("layout/setting_item_translate_language_0", R.layout.setting_item_translate_language);
      sKeys.put("layout/view_common_level_tag_0", R.layout.view_common_level_tag);
      sKeys.put("layout/dialog_track_result_0", R.layout.dialog_track_result);
      sKeys.put("layout/item_track_result_function_button_0", R.layout.item_track_result_function_button);
      sKeys.put("layout/item_track_advanced_filter_carrier_0", R.layout.item_track_advanced_filter_carrier);
      sKeys.put("layout/item_track_advanced_filter_status_0", R.layout.item_track_advanced_filter_status);
      sKeys.put("layout/tab_track_carrier_select_common_0", R.layout.tab_track_carrier_select_common);
      sKeys.put("layout/tab_track_carrier_select_express_0", R.layout.tab_track_carrier_select_express);
      sKeys.put("layout/item_track_search_category_title_0", R.layout.item_track_search_category_title);
      sKeys.put("layout/item_track_search_package_title_0", R.layout.item_track_search_package_title);
      sKeys.put("layout/item_track_search_category_margin_0", R.layout.item_track_search_category_margin);
      sKeys.put("layout/item_track_search_package_margin_0", R.layout.item_track_search_package_margin);
      sKeys.put("layout/item_track_search_track_info_0", R.layout.item_track_search_track_info);
      sKeys.put("layout/item_deal_search_hot_title_0", R.layout.item_deal_search_hot_title);
      sKeys.put("layout/item_deal_search_promt_title_0", R.layout.item_deal_search_promt_title);
      sKeys.put("layout/item_deal_search_recommend_title_0", R.layout.item_deal_search_recommend_title);
      sKeys.put("layout/item_deal_search_petal_title_0", R.layout.item_deal_search_petal_title);
      sKeys.put("layout/item_deal_search_recommend_progress_0", R.layout.item_deal_search_recommend_progress);
    }
  }
}
