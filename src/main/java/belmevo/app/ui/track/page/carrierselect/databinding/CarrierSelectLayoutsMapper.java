package belmevo.app.ui.track.page.carrierselect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.databinding2.binding.ViewCommonRecyclerviewBinding;
import app.ui.databinding.SearchResultItemBinding;
import belmevo.app.R;
import belmevo.app.ui.track.page.carriersearch.databinding.DialogCarrierReportBinding;
import belmevo.app.ui.track.trackinputscan.databinding.ContentInputScanBinding;

/**
 * Interim mapper for the carrier picker (tabs, sticky list, rows), the carrier search page with its
 * report dialog, and the scan page's content, listed in the root mapper list; it joins the build
 * together with these screens. The carrier and express rows are mapped by TrackResultLayoutsMapper.
 */
public class CarrierSelectLayoutsMapper extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYBASEWITHTAB = 1800;

  private static final int LAYOUT_VIEWCOMMONSTICKYLISTVIEW = 1801;

  private static final int LAYOUT_TABTRACKCARRIERSELECTCOMMON = 1802;

  private static final int LAYOUT_TABTRACKCARRIERSELECTEXPRESS = 1803;

  private static final int LAYOUT_ITEMTRACKCARRIERSELECTAUTO = 1804;

  private static final int LAYOUT_ITEMTRACKCARRIERSELECTTIPS = 1805;

  private static final int LAYOUT_ITEMTRACKCARRIERSELECTTITLE = 1806;

  private static final int LAYOUT_ITEMTRACKCARRIERSELECTUNKNOWN = 1807;

  private static final int LAYOUT_PAGECARRIERSEARCHCONTENT = 1808;

  private static final int LAYOUT_DIALOGCARRIERREPORT = 1809;

  private static final int LAYOUT_CONTENTINPUTSCAN = 1810;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_with_tab, LAYOUT_ACTIVITYBASEWITHTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_stickylistview, LAYOUT_VIEWCOMMONSTICKYLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_track_carrier_select_common, LAYOUT_TABTRACKCARRIERSELECTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_track_carrier_select_express, LAYOUT_TABTRACKCARRIERSELECTEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_carrier_select_auto, LAYOUT_ITEMTRACKCARRIERSELECTAUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_carrier_select_tips, LAYOUT_ITEMTRACKCARRIERSELECTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_carrier_select_title, LAYOUT_ITEMTRACKCARRIERSELECTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_carrier_select_unknown, LAYOUT_ITEMTRACKCARRIERSELECTUNKNOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_carrier_search_content, LAYOUT_PAGECARRIERSEARCHCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_carrier_report, LAYOUT_DIALOGCARRIERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_input_scan, LAYOUT_CONTENTINPUTSCAN);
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
        case  LAYOUT_ACTIVITYBASEWITHTAB: {
          if ("layout/activity_base_with_tab_0".equals(tag)) {
            return new ActivityBaseWithTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_with_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONSTICKYLISTVIEW: {
          if ("layout/view_common_stickylistview_0".equals(tag)) {
            return new ViewCommonStickylistviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_common_stickylistview is invalid. Received: " + tag);
        }
        case  LAYOUT_TABTRACKCARRIERSELECTCOMMON: {
          if ("layout/tab_track_carrier_select_common_0".equals(tag)) {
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
        case  LAYOUT_ITEMTRACKCARRIERSELECTAUTO: {
          if ("layout/item_track_carrier_select_auto_0".equals(tag)) {
            return new ItemTrackCarrierSelectAutoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_carrier_select_auto is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKCARRIERSELECTTIPS: {
          if ("layout/item_track_carrier_select_tips_0".equals(tag)) {
            return new ItemTrackCarrierSelectTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_carrier_select_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKCARRIERSELECTTITLE: {
          if ("layout/item_track_carrier_select_title_0".equals(tag)) {
            return new ItemTrackCarrierSelectTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_carrier_select_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKCARRIERSELECTUNKNOWN: {
          if ("layout/item_track_carrier_select_unknown_0".equals(tag)) {
            return new ItemTrackCarrierSelectTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_carrier_select_unknown is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGECARRIERSEARCHCONTENT: {
          if ("layout/page_carrier_search_content_0".equals(tag)) {
            return new SearchResultItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for page_carrier_search_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCARRIERREPORT: {
          if ("layout/dialog_carrier_report_0".equals(tag)) {
            return new DialogCarrierReportBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_carrier_report is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTINPUTSCAN: {
          if ("layout/content_input_scan_0".equals(tag)) {
            return new ContentInputScanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_input_scan is invalid. Received: " + tag);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_base_with_tab_0", R.layout.activity_base_with_tab);
      sKeys.put("layout/view_common_stickylistview_0", R.layout.view_common_stickylistview);
      sKeys.put("layout/tab_track_carrier_select_common_0", R.layout.tab_track_carrier_select_common);
      sKeys.put("layout/tab_track_carrier_select_express_0", R.layout.tab_track_carrier_select_express);
      sKeys.put("layout/item_track_carrier_select_auto_0", R.layout.item_track_carrier_select_auto);
      sKeys.put("layout/item_track_carrier_select_tips_0", R.layout.item_track_carrier_select_tips);
      sKeys.put("layout/item_track_carrier_select_title_0", R.layout.item_track_carrier_select_title);
      sKeys.put("layout/item_track_carrier_select_unknown_0", R.layout.item_track_carrier_select_unknown);
      sKeys.put("layout/page_carrier_search_content_0", R.layout.page_carrier_search_content);
      sKeys.put("layout/dialog_carrier_report_0", R.layout.dialog_carrier_report);
      sKeys.put("layout/content_input_scan_0", R.layout.content_input_scan);
    }
  }
}
