package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.databinding2.binding.DViewCommonItemDividingLine1Binding;
import app.resources.LayoutIds;

/**
 * Interim mapper: the layouts of the tracking result page (page_track_result, its pages and rows,
 * and its dialogs), while app.resources.TrackDataBinderMapper and app.databinding2.DataBinderMapperImpl
 * (which list them) are not in the build. item_track_result_locations binds with
 * ItemTrackResultLocationsBinding (the carrier panel CarrierInfoBinder fills), not with the
 * ActionPanelBinding that TrackDataBinderMapper names. A layout moves out of here when its mapper is
 * built; the class goes with the last one.
 */
public class TrackResultLayoutsMapper extends DataBinderMapper {
  private static final int LAYOUT_DVIEWCOMMONITEMDIVIDINGLINE1 = 1;

  private static final int LAYOUT_DIALOGTRACKRESULT = 2;

  private static final int LAYOUT_ITEMTRACKADDITIONALINFODIALOG = 3;

  private static final int LAYOUT_ITEMTRACKCARRIERSELECTCARRIER = 4;

  private static final int LAYOUT_ITEMTRACKCARRIERSELECTEXPRESS = 5;

  private static final int LAYOUT_ITEMTRACKRESULTBANNERENTRANCE = 6;

  private static final int LAYOUT_ITEMTRACKRESULTBING = 7;

  private static final int LAYOUT_ITEMTRACKRESULTCOMMONMEMOWRAP = 8;

  private static final int LAYOUT_ITEMTRACKRESULTERRORCONTENT = 9;

  private static final int LAYOUT_ITEMTRACKRESULTERRORTITLE = 10;

  private static final int LAYOUT_ITEMTRACKRESULTEVENT = 11;

  private static final int LAYOUT_ITEMTRACKRESULTEXTRAMARGIN = 12;

  private static final int LAYOUT_ITEMTRACKRESULTFUNCTIONBUTTON = 13;

  private static final int LAYOUT_ITEMTRACKRESULTINFOSTATEREFRESH = 14;

  private static final int LAYOUT_ITEMTRACKRESULTINITIALCARRIERTAG = 15;

  private static final int LAYOUT_ITEMTRACKRESULTINITIALCARRIERTAGGROUP = 16;

  private static final int LAYOUT_ITEMTRACKRESULTLOCATIONS = 17;

  private static final int LAYOUT_ITEMTRACKRESULTPACKAGESTATETIPS = 18;

  private static final int LAYOUT_ITEMTRACKRESULTSELECTCARRIER = 19;

  private static final int LAYOUT_ITEMTRACKRESULTTITLE = 20;

  private static final int LAYOUT_PAGETRACKRESULT = 21;

  private static final int LAYOUT_PAGETRACKRESULTITEM = 22;

  private static final int LAYOUT_PAGETRACKRESULTLOADINGITEM = 23;

  private static final int LAYOUT_PAGETRACKRESULTNORMALITEM = 24;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.d_view_common_item_dividing_line_1, LAYOUT_DVIEWCOMMONITEMDIVIDINGLINE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_track_result, LAYOUT_DIALOGTRACKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_additional_info_dialog, LAYOUT_ITEMTRACKADDITIONALINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_carrier_select_carrier, LAYOUT_ITEMTRACKCARRIERSELECTCARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_carrier_select_express, LAYOUT_ITEMTRACKCARRIERSELECTEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_result_banner_entrance, LAYOUT_ITEMTRACKRESULTBANNERENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_result_bing, LAYOUT_ITEMTRACKRESULTBING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_result_common_memo_wrap, LAYOUT_ITEMTRACKRESULTCOMMONMEMOWRAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_result_error_content, LAYOUT_ITEMTRACKRESULTERRORCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_result_error_title, LAYOUT_ITEMTRACKRESULTERRORTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_result_event, LAYOUT_ITEMTRACKRESULTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_result_extra_margin, LAYOUT_ITEMTRACKRESULTEXTRAMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_result_function_button, LAYOUT_ITEMTRACKRESULTFUNCTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_result_info_state_refresh, LAYOUT_ITEMTRACKRESULTINFOSTATEREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_result_initial_carrier_tag, LAYOUT_ITEMTRACKRESULTINITIALCARRIERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_result_initial_carrier_tag_group, LAYOUT_ITEMTRACKRESULTINITIALCARRIERTAGGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_result_locations, LAYOUT_ITEMTRACKRESULTLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_result_package_state_tips, LAYOUT_ITEMTRACKRESULTPACKAGESTATETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_result_select_carrier, LAYOUT_ITEMTRACKRESULTSELECTCARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_result_title, LAYOUT_ITEMTRACKRESULTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.page_track_result, LAYOUT_PAGETRACKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.page_track_result_item, LAYOUT_PAGETRACKRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.page_track_result_loading_item, LAYOUT_PAGETRACKRESULTLOADINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.page_track_result_normal_item, LAYOUT_PAGETRACKRESULTNORMALITEM);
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
        case  LAYOUT_DVIEWCOMMONITEMDIVIDINGLINE1: {
          if ("layout/d_view_common_item_dividing_line_1_0".equals(tag)) {
            return new DViewCommonItemDividingLine1Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for d_view_common_item_dividing_line_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRACKRESULT: {
          if ("layout/dialog_track_result_0".equals(tag)) {
            return new DialogTrackResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_track_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKADDITIONALINFODIALOG: {
          if ("layout/item_track_additional_info_dialog_0".equals(tag)) {
            return new ItemTrackAdditionalInfoDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_additional_info_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKCARRIERSELECTCARRIER: {
          if ("layout/item_track_carrier_select_carrier_0".equals(tag)) {
            return new OperationItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_carrier_select_carrier is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKCARRIERSELECTEXPRESS: {
          if ("layout/item_track_carrier_select_express_0".equals(tag)) {
            return new ItemTrackCarrierSelectExpressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_carrier_select_express is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKRESULTBANNERENTRANCE: {
          if ("layout/item_track_result_banner_entrance_0".equals(tag)) {
            return new ItemTrackResultBannerEntranceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_result_banner_entrance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKRESULTBING: {
          if ("layout/item_track_result_bing_0".equals(tag)) {
            return new ItemTrackResultBingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_result_bing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKRESULTCOMMONMEMOWRAP: {
          if ("layout/item_track_result_common_memo_wrap_0".equals(tag)) {
            return new ItemTrackResultCommonMemoWrapBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_result_common_memo_wrap is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKRESULTERRORCONTENT: {
          if ("layout/item_track_result_error_content_0".equals(tag)) {
            return new ItemTrackResultErrorContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_result_error_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKRESULTERRORTITLE: {
          if ("layout/item_track_result_error_title_0".equals(tag)) {
            return new ItemTrackResultErrorTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_result_error_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKRESULTEVENT: {
          if ("layout/item_track_result_event_0".equals(tag)) {
            return new ItemTrackResultEventBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_result_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKRESULTEXTRAMARGIN: {
          if ("layout/item_track_result_extra_margin_0".equals(tag)) {
            return new ItemTrackResultExtraMarginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_result_extra_margin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKRESULTFUNCTIONBUTTON: {
          if ("layout/item_track_result_function_button_0".equals(tag)) {
            return new ItemTrackResultFunctionButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_result_function_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKRESULTINFOSTATEREFRESH: {
          if ("layout/item_track_result_info_state_refresh_0".equals(tag)) {
            return new ItemTrackResultInfoStateRefreshBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_result_info_state_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKRESULTINITIALCARRIERTAG: {
          if ("layout/item_track_result_initial_carrier_tag_0".equals(tag)) {
            return new ItemTrackResultInitialCarrierTagBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_result_initial_carrier_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKRESULTINITIALCARRIERTAGGROUP: {
          if ("layout/item_track_result_initial_carrier_tag_group_0".equals(tag)) {
            return new ItemTrackResultInitialCarrierTagGroupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_result_initial_carrier_tag_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKRESULTLOCATIONS: {
          if ("layout/item_track_result_locations_0".equals(tag)) {
            return new ItemTrackResultLocationsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_result_locations is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKRESULTPACKAGESTATETIPS: {
          if ("layout/item_track_result_package_state_tips_0".equals(tag)) {
            return new SearchLabelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_result_package_state_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKRESULTSELECTCARRIER: {
          if ("layout/item_track_result_select_carrier_0".equals(tag)) {
            return new DetailItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_result_select_carrier is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKRESULTTITLE: {
          if ("layout/item_track_result_title_0".equals(tag)) {
            return new ItemTrackResultTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_result_title is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGETRACKRESULT: {
          if ("layout/page_track_result_0".equals(tag)) {
            return new PageTrackResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for page_track_result is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGETRACKRESULTITEM: {
          if ("layout/page_track_result_item_0".equals(tag)) {
            return new PageTrackResultItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for page_track_result_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGETRACKRESULTLOADINGITEM: {
          if ("layout/page_track_result_loading_item_0".equals(tag)) {
            return new PageTrackResultLoadingItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for page_track_result_loading_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGETRACKRESULTNORMALITEM: {
          if ("layout/page_track_result_normal_item_0".equals(tag)) {
            return new PageTrackResultNormalItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for page_track_result_normal_item is invalid. Received: " + tag);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      sKeys.put("layout/d_view_common_item_dividing_line_1_0", LayoutIds.d_view_common_item_dividing_line_1);
      sKeys.put("layout/dialog_track_result_0", LayoutIds.dialog_track_result);
      sKeys.put("layout/item_track_additional_info_dialog_0", LayoutIds.item_track_additional_info_dialog);
      sKeys.put("layout/item_track_carrier_select_carrier_0", LayoutIds.item_track_carrier_select_carrier);
      sKeys.put("layout/item_track_carrier_select_express_0", LayoutIds.item_track_carrier_select_express);
      sKeys.put("layout/item_track_result_banner_entrance_0", LayoutIds.item_track_result_banner_entrance);
      sKeys.put("layout/item_track_result_bing_0", LayoutIds.item_track_result_bing);
      sKeys.put("layout/item_track_result_common_memo_wrap_0", LayoutIds.item_track_result_common_memo_wrap);
      sKeys.put("layout/item_track_result_error_content_0", LayoutIds.item_track_result_error_content);
      sKeys.put("layout/item_track_result_error_title_0", LayoutIds.item_track_result_error_title);
      sKeys.put("layout/item_track_result_event_0", LayoutIds.item_track_result_event);
      sKeys.put("layout/item_track_result_extra_margin_0", LayoutIds.item_track_result_extra_margin);
      sKeys.put("layout/item_track_result_function_button_0", LayoutIds.item_track_result_function_button);
      sKeys.put("layout/item_track_result_info_state_refresh_0", LayoutIds.item_track_result_info_state_refresh);
      sKeys.put("layout/item_track_result_initial_carrier_tag_0", LayoutIds.item_track_result_initial_carrier_tag);
      sKeys.put("layout/item_track_result_initial_carrier_tag_group_0", LayoutIds.item_track_result_initial_carrier_tag_group);
      sKeys.put("layout/item_track_result_locations_0", LayoutIds.item_track_result_locations);
      sKeys.put("layout/item_track_result_package_state_tips_0", LayoutIds.item_track_result_package_state_tips);
      sKeys.put("layout/item_track_result_select_carrier_0", LayoutIds.item_track_result_select_carrier);
      sKeys.put("layout/item_track_result_title_0", LayoutIds.item_track_result_title);
      sKeys.put("layout/page_track_result_0", LayoutIds.page_track_result);
      sKeys.put("layout/page_track_result_item_0", LayoutIds.page_track_result_item);
      sKeys.put("layout/page_track_result_loading_item_0", LayoutIds.page_track_result_loading_item);
      sKeys.put("layout/page_track_result_normal_item_0", LayoutIds.page_track_result_normal_item);
    }
  }
}
