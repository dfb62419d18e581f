/*
 * Turns a layout resource id and its inflated root view into the matching generated data binding
 * object for this module's layouts. getDataBinder converts the resource id to a small internal id
 * through INTERNAL_LAYOUT_ID_LOOKUP and requires a non-null tag on the root. It then picks one of
 * two factory methods by the internal id's group of 50, and that factory checks the tag string
 * before constructing the binding. getLayoutId goes the other way, from a root tag string to a
 * resource id, through LayoutTagLookup. Both tables are static and filled in static initialisers,
 * so an instance holds no state of its own, and collectDependencies returns further mappers that
 * the library loads alongside this one.
 */
package app.resources;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import belmevo.app.ui.track.page.carrierselect.databinding.ItemTrackCarrierSelectAutoBinding;
import app.ui.databinding.ActionPanelBinding;
import app.ui.databinding.ButtonTextBinding;
import belmevo.app.ui.track.trackinputscan.databinding.ContentInputScanBinding;
import app.ui.databinding.DetailItemBinding;
import belmevo.app.ui.track.page.carriersearch.databinding.DialogCarrierReportBinding;
import app.ui.databinding.DonateLetterBinding;
import app.ui.databinding.ItemCommonSelectViewBinding;
import app.ui.databinding.ItemCommonTrackNoBinding;
import app.ui.databinding.ItemCommonTrackNoLoadingBinding;
import app.ui.databinding.ItemTrackAdditionalInfoDialogBinding;
import app.ui.databinding.ItemTrackAdvancedFilterBtnBinding;
import app.ui.databinding.ItemTrackAdvancedFilterCategoryBinding;
import app.ui.databinding.ItemTrackCarrierSelectExpressBinding;
import belmevo.app.ui.track.page.carrierselect.databinding.ItemTrackCarrierSelectTextBinding;
import app.ui.databinding.ItemTrackEditBinding;
import app.ui.databinding.ItemTrackMainBinding;
import app.ui.databinding.ItemTrackMainContentBinding;
import app.ui.databinding.ItemTrackMainEmptyBinding;
import app.ui.databinding.ItemTrackMainFilterBinding;
import app.ui.databinding.ItemTrackResultBannerEntranceBinding;
import app.ui.databinding.ItemTrackResultBingBinding;
import app.ui.databinding.ItemTrackResultCommonMemoWrapBinding;
import app.ui.databinding.ItemTrackResultErrorContentBinding;
import app.ui.databinding.ItemTrackResultErrorTitleBinding;
import app.ui.databinding.ItemTrackResultEventBinding;
import app.ui.databinding.ItemTrackResultExtraMarginBinding;
import app.ui.databinding.ItemTrackResultInfoStateRefreshBinding;
import app.ui.databinding.ItemTrackResultInitialCarrierTagBinding;
import app.ui.databinding.ItemTrackResultInitialCarrierTagGroupBinding;
import app.ui.databinding.ItemTrackResultTitleBinding;
import belmevo.app.ui.track.module.databinding.ItemTrackSearchActionBinding;
import belmevo.app.ui.track.module.databinding.ItemTrackSearchTextBinding;
import app.databinding2.binding.ViewCommonRecyclerviewBinding;
import belmevo.app.ui.track.module.databinding.ItemTrackSearchResultTitleBinding;
import belmevo.app.ui.track.module.databinding.ItemTrackSearchResultTrackNoBinding;
import belmevo.app.ui.track.module.databinding.TrackCompactItemBinding;
import app.ui.databinding.ItemSelectCategoryChildBinding;
import app.ui.databinding.ItemSelectCategoryParentBinding;
import app.ui.databinding.OperationItemBindingImpl;
import app.ui.databinding.PageTrackDetailBinding;
import app.ui.databinding.PageTrackMainBindingImpl;
import app.ui.databinding.PageTrackResultBinding;
import app.ui.databinding.PageTrackResultItemBinding;
import app.ui.databinding.PageTrackResultLoadingItemBinding;
import app.ui.databinding.PageTrackResultNormalItemBinding;
import app.ui.databinding.PageSelectCategoryBinding;
import app.ui.databinding.RateUsBinding;
import app.ui.databinding.SearchBarActionBinding;
import app.ui.databinding.SearchLabelBinding;
import app.ui.databinding.SearchResultItemBinding;
import app.ui.databinding.TabTrackMainNosBinding;
import app.ui.databinding.ToolbarTrackMainBinding;
import app.ui.databinding.TrackEditPageBindingImpl;
import app.ui.databinding.TrackPackageStatusDialogBindingImpl;
import app.ui.databinding.ViewCommonEditMemoBinding;
import app.tracking.CommonBinderMapper;
import app.databinding2.DataBinderMapperImpl;

/**
 * Maps layout resource ids from LayoutIds (the app's R.layout) to their binding classes.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into an internal id (1 to 63), and LayoutTagLookup
 * turns a root-view tag into a resource id. A null or 0 result means the layout belongs to another
 * mapper.
 */
public class TrackDataBinderMapper extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 63 with no gaps between the constants. A positive value marks a
   * layout this mapper owns, because 0 from the lookup means not found, and the value picks the
   * factory: 1 to 50 go to createFirstGroupBinding and 51 to 63 go to createSecondGroupBinding.
   * The numbers are private to this class, so they can be renumbered as long as the lookup values,
   * the switch cases and the 50-per-group split stay consistent.
   */
  private static final int LAYOUT_ACTIVITYTRACKINPUT = 1;

  private static final int LAYOUT_CONTENTINPUTSCAN = 2;

  private static final int LAYOUT_DIALOGCARRIERREPORT = 3;

  private static final int LAYOUT_DIALOGRATEUS = 4;

  private static final int LAYOUT_FRAGMENTCAPTCHADIALOG = 5;

  private static final int LAYOUT_ITEMCOMMONMEMO = 6;

  private static final int LAYOUT_ITEMCOMMONSELECTVIEW = 7;

  private static final int LAYOUT_ITEMCOMMONTRACKNO = 8;

  private static final int LAYOUT_ITEMCOMMONTRACKNOLOADING = 9;

  private static final int LAYOUT_ITEMTRACKADDITIONALINFODIALOG = 10;

  private static final int LAYOUT_ITEMTRACKADVANCEDFILTERBTN = 11;

  private static final int LAYOUT_ITEMTRACKADVANCEDFILTERCATEGORY = 12;

  private static final int LAYOUT_ITEMTRACKCARRIERSELECTAUTO = 13;

  private static final int LAYOUT_ITEMTRACKCARRIERSELECTCARRIER = 14;

  private static final int LAYOUT_ITEMTRACKCARRIERSELECTEXPRESS = 15;

  private static final int LAYOUT_ITEMTRACKCARRIERSELECTTIPS = 16;

  private static final int LAYOUT_ITEMTRACKCARRIERSELECTTITLE = 17;

  private static final int LAYOUT_ITEMTRACKCARRIERSELECTUNKNOWN = 18;

  private static final int LAYOUT_ITEMTRACKEDIT = 19;

  private static final int LAYOUT_ITEMTRACKEDITMEMOCATEGORY = 20;

  private static final int LAYOUT_ITEMTRACKMAIN = 21;

  private static final int LAYOUT_ITEMTRACKMAINCONTENT = 22;

  private static final int LAYOUT_ITEMTRACKMAINEMPTY = 23;

  private static final int LAYOUT_ITEMTRACKMAINFILTER = 24;

  private static final int LAYOUT_ITEMTRACKMAINFILTERCONTENT = 25;

  private static final int LAYOUT_ITEMTRACKPACKAGESTATUSDIALOG = 26;

  private static final int LAYOUT_ITEMTRACKRESULTBANNERENTRANCE = 27;

  private static final int LAYOUT_ITEMTRACKRESULTBING = 28;

  private static final int LAYOUT_ITEMTRACKRESULTCOMMONMEMOWRAP = 29;

  private static final int LAYOUT_ITEMTRACKRESULTERRORCONTENT = 30;

  private static final int LAYOUT_ITEMTRACKRESULTERRORTITLE = 31;

  private static final int LAYOUT_ITEMTRACKRESULTEVENT = 32;

  private static final int LAYOUT_ITEMTRACKRESULTEXTRAMARGIN = 33;

  private static final int LAYOUT_ITEMTRACKRESULTINFOSTATEREFRESH = 34;

  private static final int LAYOUT_ITEMTRACKRESULTINITIALCARRIERTAG = 35;

  private static final int LAYOUT_ITEMTRACKRESULTINITIALCARRIERTAGGROUP = 36;

  private static final int LAYOUT_ITEMTRACKRESULTLOCATIONS = 37;

  private static final int LAYOUT_ITEMTRACKRESULTPACKAGESTATETIPS = 38;

  private static final int LAYOUT_ITEMTRACKRESULTSELECTCARRIER = 39;

  private static final int LAYOUT_ITEMTRACKRESULTTITLE = 40;

  private static final int LAYOUT_ITEMTRACKSEARCHADDTRACKNO = 41;

  private static final int LAYOUT_ITEMTRACKSEARCHCATEGORYGROUP = 42;

  private static final int LAYOUT_ITEMTRACKSEARCHCATEOGRY = 43;

  private static final int LAYOUT_ITEMTRACKSEARCHRESULTADDTRACKNO = 44;

  private static final int LAYOUT_ITEMTRACKSEARCHRESULTTITLE = 45;

  private static final int LAYOUT_ITEMTRACKSEARCHRESULTTRACKNO = 46;

  private static final int LAYOUT_ITEMTRACKSEARCHSMALLTRACKNO = 47;

  private static final int LAYOUT_ITEMTRACKSELECTCATEGORYCHILD = 48;

  private static final int LAYOUT_ITEMTRACKSELECTCATEGORYPARENT = 49;

  /**
   * Last id of the first group, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMTRACKSELECTPLATFORMTYPE = 50;

  /**
   * First id of the second group, since (51 - 1) / 50 = 1, so this constant and every later one up
   * to 63 is built by createSecondGroupBinding.
   */
  private static final int LAYOUT_PAGECARRIERSEARCHCONTENT = 51;

  private static final int LAYOUT_PAGETRACKEDITMEMO = 52;

  private static final int LAYOUT_PAGETRACKMAIN = 53;

  private static final int LAYOUT_PAGETRACKRESULT = 54;

  private static final int LAYOUT_PAGETRACKRESULTITEM = 55;

  private static final int LAYOUT_PAGETRACKRESULTLOADINGITEM = 56;

  private static final int LAYOUT_PAGETRACKRESULTNORMALITEM = 57;

  private static final int LAYOUT_PAGETRACKSELECTCATEGORY = 58;

  private static final int LAYOUT_TABTRACKMAINNOS = 59;

  private static final int LAYOUT_TOOLBARTRACKMAIN = 60;

  private static final int LAYOUT_VIEWCOMMONEDITMEMO = 61;

  private static final int LAYOUT_VIEWTRACKMAINDONATE = 62;

  private static final int LAYOUT_VIEWTRACKMAINRATEUS = 63;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. SparseIntArray.get
   * returns 0 for a key that was never put, and getDataBinder reads that 0 as a layout it does not
   * own. The initial capacity of 63 covers the 59 puts below, so filling does not grow the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not affect lookups. If a resource id were put twice, only the last value would be
    // kept.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_track_input, LAYOUT_ACTIVITYTRACKINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.content_input_scan, LAYOUT_CONTENTINPUTSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_carrier_report, LAYOUT_DIALOGCARRIERREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_common_select_view, LAYOUT_ITEMCOMMONSELECTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_common_track_no, LAYOUT_ITEMCOMMONTRACKNO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_common_track_no_loading, LAYOUT_ITEMCOMMONTRACKNOLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_additional_info_dialog, LAYOUT_ITEMTRACKADDITIONALINFODIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_advanced_filter_btn, LAYOUT_ITEMTRACKADVANCEDFILTERBTN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_carrier_select_auto, LAYOUT_ITEMTRACKCARRIERSELECTAUTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_carrier_select_carrier, LAYOUT_ITEMTRACKCARRIERSELECTCARRIER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_carrier_select_express, LAYOUT_ITEMTRACKCARRIERSELECTEXPRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_carrier_select_tips, LAYOUT_ITEMTRACKCARRIERSELECTTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_carrier_select_title, LAYOUT_ITEMTRACKCARRIERSELECTTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_carrier_select_unknown, LAYOUT_ITEMTRACKCARRIERSELECTUNKNOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_edit, LAYOUT_ITEMTRACKEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_edit_memo_category, LAYOUT_ITEMTRACKEDITMEMOCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_main, LAYOUT_ITEMTRACKMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_main_content, LAYOUT_ITEMTRACKMAINCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_main_empty, LAYOUT_ITEMTRACKMAINEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_main_filter, LAYOUT_ITEMTRACKMAINFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_main_filter_content, LAYOUT_ITEMTRACKMAINFILTERCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_package_status_dialog, LAYOUT_ITEMTRACKPACKAGESTATUSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_result_banner_entrance, LAYOUT_ITEMTRACKRESULTBANNERENTRANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_result_bing, LAYOUT_ITEMTRACKRESULTBING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_result_common_memo_wrap, LAYOUT_ITEMTRACKRESULTCOMMONMEMOWRAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_result_error_content, LAYOUT_ITEMTRACKRESULTERRORCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_result_error_title, LAYOUT_ITEMTRACKRESULTERRORTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_result_event, LAYOUT_ITEMTRACKRESULTEVENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_result_extra_margin, LAYOUT_ITEMTRACKRESULTEXTRAMARGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_result_info_state_refresh, LAYOUT_ITEMTRACKRESULTINFOSTATEREFRESH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_result_initial_carrier_tag, LAYOUT_ITEMTRACKRESULTINITIALCARRIERTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_result_initial_carrier_tag_group, LAYOUT_ITEMTRACKRESULTINITIALCARRIERTAGGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_result_locations, LAYOUT_ITEMTRACKRESULTLOCATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_result_package_state_tips, LAYOUT_ITEMTRACKRESULTPACKAGESTATETIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_result_select_carrier, LAYOUT_ITEMTRACKRESULTSELECTCARRIER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_result_title, LAYOUT_ITEMTRACKRESULTTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_search_add_track_no, LAYOUT_ITEMTRACKSEARCHADDTRACKNO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_search_category_group, LAYOUT_ITEMTRACKSEARCHCATEGORYGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_search_cateogry, LAYOUT_ITEMTRACKSEARCHCATEOGRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_search_result_add_track_no, LAYOUT_ITEMTRACKSEARCHRESULTADDTRACKNO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_search_result_title, LAYOUT_ITEMTRACKSEARCHRESULTTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_search_result_track_no, LAYOUT_ITEMTRACKSEARCHRESULTTRACKNO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_search_small_track_no, LAYOUT_ITEMTRACKSEARCHSMALLTRACKNO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_select_category_child, LAYOUT_ITEMTRACKSELECTCATEGORYCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_select_category_parent, LAYOUT_ITEMTRACKSELECTCATEGORYPARENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_select_platform_type, LAYOUT_ITEMTRACKSELECTPLATFORMTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.page_carrier_search_content, LAYOUT_PAGECARRIERSEARCHCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.page_track_edit_memo, LAYOUT_PAGETRACKEDITMEMO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.page_track_main, LAYOUT_PAGETRACKMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.page_track_result, LAYOUT_PAGETRACKRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.page_track_result_item, LAYOUT_PAGETRACKRESULTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.page_track_result_loading_item, LAYOUT_PAGETRACKRESULTLOADINGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.page_track_result_normal_item, LAYOUT_PAGETRACKRESULTNORMALITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.page_track_select_category, LAYOUT_PAGETRACKSELECTCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.tab_track_main_nos, LAYOUT_TABTRACKMAINNOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.toolbar_track_main, LAYOUT_TOOLBARTRACKMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_common_edit_memo, LAYOUT_VIEWCOMMONEDITMEMO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_track_main_donate, LAYOUT_VIEWTRACKMAINDONATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_track_main_rate_us, LAYOUT_VIEWTRACKMAINRATEUS);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the root tag with the one tag
   * string for its layout and constructs the binding class with the given component and view. Any
   * other tag, including a tag object that is not a String, makes equals return false, and the
   * case then throws IllegalArgumentException naming the layout and the received tag.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is a value from INTERNAL_LAYOUT_ID_LOOKUP, not a resource id. A raw R.layout id
    // passed here would match no case, or the wrong one.
    switch(internalId) {
      case  LAYOUT_ACTIVITYTRACKINPUT: {
        // The literal is the receiver of equals because tag is typed Object: a String tag is
        // compared by content, and a tag of any other type is simply unequal and cannot throw
        // here.
        if ("layout/activity_track_input_0".equals(tag)) {
          return new TrackEditPageBindingImpl(component, view);
        }
        // Once the resource id has matched this mapper, a mismatched tag is treated as an error
        // rather than a miss. It throws instead of returning null as unknown ids do, and the
        // message carries the received tag so the wrongly tagged root can be found.
        throw new IllegalArgumentException("The tag for activity_track_input is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTINPUTSCAN: {
        if ("layout/content_input_scan_0".equals(tag)) {
          return new ContentInputScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_input_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCARRIERREPORT: {
        if ("layout/dialog_carrier_report_0".equals(tag)) {
          return new DialogCarrierReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_carrier_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONSELECTVIEW: {
        if ("layout/item_common_select_view_0".equals(tag)) {
          return new ItemCommonSelectViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_select_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONTRACKNO: {
        if ("layout/item_common_track_no_0".equals(tag)) {
          return new ItemCommonTrackNoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_track_no is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONTRACKNOLOADING: {
        if ("layout/item_common_track_no_loading_0".equals(tag)) {
          return new ItemCommonTrackNoLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_track_no_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKADDITIONALINFODIALOG: {
        if ("layout/item_track_additional_info_dialog_0".equals(tag)) {
          return new ItemTrackAdditionalInfoDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_additional_info_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKADVANCEDFILTERBTN: {
        if ("layout/item_track_advanced_filter_btn_0".equals(tag)) {
          return new ItemTrackAdvancedFilterBtnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_advanced_filter_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKCARRIERSELECTAUTO: {
        if ("layout/item_track_carrier_select_auto_0".equals(tag)) {
          return new ItemTrackCarrierSelectAutoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_carrier_select_auto is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKCARRIERSELECTCARRIER: {
        if ("layout/item_track_carrier_select_carrier_0".equals(tag)) {
          return new OperationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_carrier_select_carrier is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKCARRIERSELECTEXPRESS: {
        if ("layout/item_track_carrier_select_express_0".equals(tag)) {
          return new ItemTrackCarrierSelectExpressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_carrier_select_express is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKCARRIERSELECTTIPS: {
        if ("layout/item_track_carrier_select_tips_0".equals(tag)) {
          // The tips, title and unknown layouts (internal ids 16, 17 and 18) all build
          // ItemTrackCarrierSelectTextBinding. Only the tag string tells which layout the root
          // came from, so each of the three cases checks its own tag.
          return new ItemTrackCarrierSelectTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_carrier_select_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKCARRIERSELECTTITLE: {
        if ("layout/item_track_carrier_select_title_0".equals(tag)) {
          // Same binding class as id 16, but a root tagged for the tips layout that arrives with
          // id 17 still throws, because the tag must match this case's layout name.
          return new ItemTrackCarrierSelectTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_carrier_select_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKCARRIERSELECTUNKNOWN: {
        if ("layout/item_track_carrier_select_unknown_0".equals(tag)) {
          // Third user of ItemTrackCarrierSelectTextBinding, with id 18. Changing that class's
          // constructor affects all three carrier-select text cases at once.
          return new ItemTrackCarrierSelectTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_carrier_select_unknown is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKEDIT: {
        if ("layout/item_track_edit_0".equals(tag)) {
          return new ItemTrackEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKEDITMEMOCATEGORY: {
        if ("layout/item_track_edit_memo_category_0".equals(tag)) {
          return new ItemTrackAdvancedFilterCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_edit_memo_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKMAIN: {
        if ("layout/item_track_main_0".equals(tag)) {
          return new ItemTrackMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKMAINCONTENT: {
        if ("layout/item_track_main_content_0".equals(tag)) {
          return new ItemTrackMainContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_main_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKMAINEMPTY: {
        if ("layout/item_track_main_empty_0".equals(tag)) {
          return new ItemTrackMainEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_main_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKMAINFILTER: {
        if ("layout/item_track_main_filter_0".equals(tag)) {
          return new ItemTrackMainFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_main_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKMAINFILTERCONTENT: {
        if ("layout/item_track_main_filter_content_0".equals(tag)) {
          // The class built here need not share the layout's name. This case is the only place
          // that links item_track_main_filter_content to SearchBarActionBinding, so renaming
          // either side means editing this line and the import.
          return new SearchBarActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_main_filter_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKPACKAGESTATUSDIALOG: {
        if ("layout/item_track_package_status_dialog_0".equals(tag)) {
          return new TrackPackageStatusDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_package_status_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKRESULTBANNERENTRANCE: {
        if ("layout/item_track_result_banner_entrance_0".equals(tag)) {
          return new ItemTrackResultBannerEntranceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_result_banner_entrance is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKRESULTBING: {
        if ("layout/item_track_result_bing_0".equals(tag)) {
          return new ItemTrackResultBingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_result_bing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKRESULTCOMMONMEMOWRAP: {
        if ("layout/item_track_result_common_memo_wrap_0".equals(tag)) {
          return new ItemTrackResultCommonMemoWrapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_result_common_memo_wrap is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKRESULTERRORCONTENT: {
        if ("layout/item_track_result_error_content_0".equals(tag)) {
          return new ItemTrackResultErrorContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_result_error_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKRESULTERRORTITLE: {
        if ("layout/item_track_result_error_title_0".equals(tag)) {
          return new ItemTrackResultErrorTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_result_error_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKRESULTEVENT: {
        if ("layout/item_track_result_event_0".equals(tag)) {
          return new ItemTrackResultEventBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_result_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKRESULTEXTRAMARGIN: {
        if ("layout/item_track_result_extra_margin_0".equals(tag)) {
          return new ItemTrackResultExtraMarginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_result_extra_margin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKRESULTINFOSTATEREFRESH: {
        if ("layout/item_track_result_info_state_refresh_0".equals(tag)) {
          return new ItemTrackResultInfoStateRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_result_info_state_refresh is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKRESULTINITIALCARRIERTAG: {
        if ("layout/item_track_result_initial_carrier_tag_0".equals(tag)) {
          return new ItemTrackResultInitialCarrierTagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_result_initial_carrier_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKRESULTINITIALCARRIERTAGGROUP: {
        if ("layout/item_track_result_initial_carrier_tag_group_0".equals(tag)) {
          return new ItemTrackResultInitialCarrierTagGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_result_initial_carrier_tag_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKRESULTLOCATIONS: {
        if ("layout/item_track_result_locations_0".equals(tag)) {
          return new ActionPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_result_locations is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKRESULTPACKAGESTATETIPS: {
        if ("layout/item_track_result_package_state_tips_0".equals(tag)) {
          return new SearchLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_result_package_state_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKRESULTSELECTCARRIER: {
        if ("layout/item_track_result_select_carrier_0".equals(tag)) {
          return new DetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_result_select_carrier is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKRESULTTITLE: {
        if ("layout/item_track_result_title_0".equals(tag)) {
          return new ItemTrackResultTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_result_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKSEARCHADDTRACKNO: {
        if ("layout/item_track_search_add_track_no_0".equals(tag)) {
          // ItemTrackSearchActionBinding is also built for item_track_search_result_add_track_no
          // under id 44, so both layouts must stay compatible with this one class.
          return new ItemTrackSearchActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_search_add_track_no is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKSEARCHCATEGORYGROUP: {
        if ("layout/item_track_search_category_group_0".equals(tag)) {
          return new ViewCommonRecyclerviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_search_category_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKSEARCHCATEOGRY: {
        if ("layout/item_track_search_cateogry_0".equals(tag)) {
          return new ItemTrackSearchTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_search_cateogry is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKSEARCHRESULTADDTRACKNO: {
        if ("layout/item_track_search_result_add_track_no_0".equals(tag)) {
          // Second layout bound to ItemTrackSearchActionBinding, the first being id 41. The tag
          // check keeps a root from one layout from being accepted under the other's id.
          return new ItemTrackSearchActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_search_result_add_track_no is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKSEARCHRESULTTITLE: {
        if ("layout/item_track_search_result_title_0".equals(tag)) {
          return new ItemTrackSearchResultTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_search_result_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKSEARCHRESULTTRACKNO: {
        if ("layout/item_track_search_result_track_no_0".equals(tag)) {
          return new ItemTrackSearchResultTrackNoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_search_result_track_no is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKSEARCHSMALLTRACKNO: {
        if ("layout/item_track_search_small_track_no_0".equals(tag)) {
          return new TrackCompactItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_search_small_track_no is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKSELECTCATEGORYCHILD: {
        if ("layout/item_track_select_category_child_0".equals(tag)) {
          return new ItemSelectCategoryChildBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_select_category_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKSELECTCATEGORYPARENT: {
        if ("layout/item_track_select_category_parent_0".equals(tag)) {
          return new ItemSelectCategoryParentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_select_category_parent is invalid. Received: " + tag);
      }
      // Last case of the first group: id 50 gives (50 - 1) / 50 = 0, so it lands in this method
      // and not in the second factory.
      case  LAYOUT_ITEMTRACKSELECTPLATFORMTYPE: {
        if ("layout/item_track_select_platform_type_0".equals(tag)) {
          return new ButtonTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_select_platform_type is invalid. Received: " + tag);
      }
    }
    // An internal id with no case in this switch leaves it and the caller gets null, the same
    // answer it gives for a layout this mapper does not own.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 63, with the same rule as createFirstGroupBinding: a
   * matching tag constructs the binding and a mismatched one throws IllegalArgumentException.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Worked case: page_track_main maps to 53 in the lookup, and (53 - 1) / 50 = 1, so
    // getDataBinder sends it here. The case for 53 then requires the tag layout/page_track_main_0
    // before it builds PageTrackMainBindingImpl.
    switch(internalId) {
      // First case of this group: id 51 gives (51 - 1) / 50 = 1.
      case  LAYOUT_PAGECARRIERSEARCHCONTENT: {
        if ("layout/page_carrier_search_content_0".equals(tag)) {
          return new SearchResultItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for page_carrier_search_content is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGETRACKEDITMEMO: {
        if ("layout/page_track_edit_memo_0".equals(tag)) {
          return new PageTrackDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for page_track_edit_memo is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGETRACKMAIN: {
        if ("layout/page_track_main_0".equals(tag)) {
          return new PageTrackMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_track_main is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGETRACKRESULT: {
        if ("layout/page_track_result_0".equals(tag)) {
          return new PageTrackResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for page_track_result is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGETRACKRESULTITEM: {
        if ("layout/page_track_result_item_0".equals(tag)) {
          return new PageTrackResultItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for page_track_result_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGETRACKRESULTLOADINGITEM: {
        if ("layout/page_track_result_loading_item_0".equals(tag)) {
          return new PageTrackResultLoadingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for page_track_result_loading_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGETRACKRESULTNORMALITEM: {
        if ("layout/page_track_result_normal_item_0".equals(tag)) {
          return new PageTrackResultNormalItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for page_track_result_normal_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGETRACKSELECTCATEGORY: {
        if ("layout/page_track_select_category_0".equals(tag)) {
          return new PageSelectCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for page_track_select_category is invalid. Received: " + tag);
      }
      case  LAYOUT_TABTRACKMAINNOS: {
        if ("layout/tab_track_main_nos_0".equals(tag)) {
          return new TabTrackMainNosBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_track_main_nos is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARTRACKMAIN: {
        if ("layout/toolbar_track_main_0".equals(tag)) {
          return new ToolbarTrackMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_track_main is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONEDITMEMO: {
        if ("layout/view_common_edit_memo_0".equals(tag)) {
          return new ViewCommonEditMemoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_edit_memo is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRACKMAINDONATE: {
        if ("layout/view_track_main_donate_0".equals(tag)) {
          return new DonateLetterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_track_main_donate is invalid. Received: " + tag);
      }
      // Highest internal id, 63. An id of 101 or more would give the quotient 2, which has no case
      // in getDataBinder, so such a layout would come back null.
      case  LAYOUT_VIEWTRACKMAINRATEUS: {
        if ("layout/view_track_main_rate_us_0".equals(tag)) {
          return new RateUsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_track_main_rate_us is invalid. Received: " + tag);
      }
    }
    // Same fall-through as the first group: an id with no case here yields null rather than an
    // exception.
    return null;
  }

  /**
   * The list tells the data binding library which other mappers to load together with this one.
   * Resource ids missing from INTERNAL_LAYOUT_ID_LOOKUP, for which getDataBinder returns null,
   * therefore still have other mappers to try.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Written fully qualified because the app's own DataBinderMapperImpl is imported under the
    // same simple name and is added two lines below.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new CommonBinderMapper());
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a single inflated root, or null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. For a known id, the root's tag must be non-null and equal the
   * layout's tag string, otherwise it throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown resource id, so the positivity check below also
    // serves as the membership test.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this mapper, so roots of other
      // mappers' layouts are never inspected or rejected here.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched against its expected tag
      // string. It fails here with a plain RuntimeException, before any factory could throw its
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per factory method.
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50 give group 0; for example, item_track_main_filter has id 24, and (24 - 1) /
        // 50 = 0.
        case 0: {
          return createFirstGroupBinding(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100 give group 1, and of those only 51 to 63 exist. For example, id 63 gives
        // 62 / 50 = 1.
        case 1: {
          return createSecondGroupBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown resource ids and for any group index without a case above.
    return null;
  }

  /**
   * The multi-root variant returns null at once for a null or empty array. Otherwise, for a known
   * layout id, it only checks that the first root has a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null check comes first, so views.length is never read on a null array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is consulted here; the tags of the other roots are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. It returns 0 for no match, both for
   * a null tag and for a tag this mapper does not list.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and would return null for it. Returning 0 early gives the same
    // answer without a lookup.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a missing tag yields null. The check on the next line keeps
    // that null from being unboxed, which would throw NullPointerException.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class: its static initialiser, and with it the filling of the map, runs on first access
   * from getLayoutId rather than when TrackDataBinderMapper itself loads.
   */
  private static class LayoutTagLookup {
    /**
     * The capacity of 67 is above the entry count: one tag for each of the 59 layouts put below
     * (res has no qualifier variants of them).
     * HashMap rounds 67 up to 128 buckets, and with the 0.75 load factor it resizes only past 96
     * entries, so filling never resizes.
     */
    final static HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(67);

    static {
      // Each key is the same literal the factory methods compare against, so a layout's entry here
      // and its case above must change together. The values are the resource ids used as keys in
      // INTERNAL_LAYOUT_ID_LOOKUP, so a result from getLayoutId can be passed straight to
      // getDataBinder.
      tagToLayoutId.put("layout/activity_track_input_0", LayoutIds.activity_track_input);
      tagToLayoutId.put("layout/content_input_scan_0", LayoutIds.content_input_scan);
      tagToLayoutId.put("layout/dialog_carrier_report_0", LayoutIds.dialog_carrier_report);
      tagToLayoutId.put("layout/item_common_select_view_0", LayoutIds.item_common_select_view);
      tagToLayoutId.put("layout/item_common_track_no_0", LayoutIds.item_common_track_no);
      tagToLayoutId.put("layout/item_common_track_no_loading_0", LayoutIds.item_common_track_no_loading);
      tagToLayoutId.put("layout/item_track_additional_info_dialog_0", LayoutIds.item_track_additional_info_dialog);
      tagToLayoutId.put("layout/item_track_advanced_filter_btn_0", LayoutIds.item_track_advanced_filter_btn);
      tagToLayoutId.put("layout/item_track_carrier_select_auto_0", LayoutIds.item_track_carrier_select_auto);
      tagToLayoutId.put("layout/item_track_carrier_select_carrier_0", LayoutIds.item_track_carrier_select_carrier);
      tagToLayoutId.put("layout/item_track_carrier_select_express_0", LayoutIds.item_track_carrier_select_express);
      tagToLayoutId.put("layout/item_track_carrier_select_tips_0", LayoutIds.item_track_carrier_select_tips);
      tagToLayoutId.put("layout/item_track_carrier_select_title_0", LayoutIds.item_track_carrier_select_title);
      tagToLayoutId.put("layout/item_track_carrier_select_unknown_0", LayoutIds.item_track_carrier_select_unknown);
      tagToLayoutId.put("layout/item_track_edit_0", LayoutIds.item_track_edit);
      tagToLayoutId.put("layout/item_track_edit_memo_category_0", LayoutIds.item_track_edit_memo_category);
      tagToLayoutId.put("layout/item_track_main_0", LayoutIds.item_track_main);
      tagToLayoutId.put("layout/item_track_main_content_0", LayoutIds.item_track_main_content);
      tagToLayoutId.put("layout/item_track_main_empty_0", LayoutIds.item_track_main_empty);
      tagToLayoutId.put("layout/item_track_main_filter_0", LayoutIds.item_track_main_filter);
      tagToLayoutId.put("layout/item_track_main_filter_content_0", LayoutIds.item_track_main_filter_content);
      tagToLayoutId.put("layout/item_track_package_status_dialog_0", LayoutIds.item_track_package_status_dialog);
      tagToLayoutId.put("layout/item_track_result_banner_entrance_0", LayoutIds.item_track_result_banner_entrance);
      tagToLayoutId.put("layout/item_track_result_bing_0", LayoutIds.item_track_result_bing);
      tagToLayoutId.put("layout/item_track_result_common_memo_wrap_0", LayoutIds.item_track_result_common_memo_wrap);
      tagToLayoutId.put("layout/item_track_result_error_content_0", LayoutIds.item_track_result_error_content);
      tagToLayoutId.put("layout/item_track_result_error_title_0", LayoutIds.item_track_result_error_title);
      tagToLayoutId.put("layout/item_track_result_event_0", LayoutIds.item_track_result_event);
      tagToLayoutId.put("layout/item_track_result_extra_margin_0", LayoutIds.item_track_result_extra_margin);
      tagToLayoutId.put("layout/item_track_result_info_state_refresh_0", LayoutIds.item_track_result_info_state_refresh);
      tagToLayoutId.put("layout/item_track_result_initial_carrier_tag_0", LayoutIds.item_track_result_initial_carrier_tag);
      tagToLayoutId.put("layout/item_track_result_initial_carrier_tag_group_0", LayoutIds.item_track_result_initial_carrier_tag_group);
      tagToLayoutId.put("layout/item_track_result_locations_0", LayoutIds.item_track_result_locations);
      tagToLayoutId.put("layout/item_track_result_package_state_tips_0", LayoutIds.item_track_result_package_state_tips);
      tagToLayoutId.put("layout/item_track_result_select_carrier_0", LayoutIds.item_track_result_select_carrier);
      tagToLayoutId.put("layout/item_track_result_title_0", LayoutIds.item_track_result_title);
      tagToLayoutId.put("layout/item_track_search_add_track_no_0", LayoutIds.item_track_search_add_track_no);
      tagToLayoutId.put("layout/item_track_search_category_group_0", LayoutIds.item_track_search_category_group);
      tagToLayoutId.put("layout/item_track_search_cateogry_0", LayoutIds.item_track_search_cateogry);
      tagToLayoutId.put("layout/item_track_search_result_add_track_no_0", LayoutIds.item_track_search_result_add_track_no);
      tagToLayoutId.put("layout/item_track_search_result_title_0", LayoutIds.item_track_search_result_title);
      tagToLayoutId.put("layout/item_track_search_result_track_no_0", LayoutIds.item_track_search_result_track_no);
      tagToLayoutId.put("layout/item_track_search_small_track_no_0", LayoutIds.item_track_search_small_track_no);
      tagToLayoutId.put("layout/item_track_select_category_child_0", LayoutIds.item_track_select_category_child);
      tagToLayoutId.put("layout/item_track_select_category_parent_0", LayoutIds.item_track_select_category_parent);
      tagToLayoutId.put("layout/item_track_select_platform_type_0", LayoutIds.item_track_select_platform_type);
      tagToLayoutId.put("layout/page_carrier_search_content_0", LayoutIds.page_carrier_search_content);
      tagToLayoutId.put("layout/page_track_edit_memo_0", LayoutIds.page_track_edit_memo);
      tagToLayoutId.put("layout/page_track_main_0", LayoutIds.page_track_main);
      tagToLayoutId.put("layout/page_track_result_0", LayoutIds.page_track_result);
      tagToLayoutId.put("layout/page_track_result_item_0", LayoutIds.page_track_result_item);
      tagToLayoutId.put("layout/page_track_result_loading_item_0", LayoutIds.page_track_result_loading_item);
      tagToLayoutId.put("layout/page_track_result_normal_item_0", LayoutIds.page_track_result_normal_item);
      tagToLayoutId.put("layout/page_track_select_category_0", LayoutIds.page_track_select_category);
      tagToLayoutId.put("layout/tab_track_main_nos_0", LayoutIds.tab_track_main_nos);
      tagToLayoutId.put("layout/toolbar_track_main_0", LayoutIds.toolbar_track_main);
      tagToLayoutId.put("layout/view_common_edit_memo_0", LayoutIds.view_common_edit_memo);
      tagToLayoutId.put("layout/view_track_main_donate_0", LayoutIds.view_track_main_donate);
      // Last of 59 puts: the same layouts as INTERNAL_LAYOUT_ID_LOOKUP, in the same order.
      tagToLayoutId.put("layout/view_track_main_rate_us_0", LayoutIds.view_track_main_rate_us);
    }
  }
}
