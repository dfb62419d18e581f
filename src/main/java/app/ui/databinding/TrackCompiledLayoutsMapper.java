package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.resources.LayoutIds;

/**
 * Interim mapper: the layouts of app.resources.TrackDataBinderMapper whose bindings are already in
 * the build (the parcel list page and its rows), while that mapper is not (it names binding
 * classes that are still missing). A layout moves out of here when that mapper is built; the class
 * goes with the last one.
 */
public class TrackCompiledLayoutsMapper extends DataBinderMapper {
  private static final int LAYOUT_ITEMCOMMONTRACKNO = 1;

  private static final int LAYOUT_ITEMCOMMONTRACKNOLOADING = 2;

  private static final int LAYOUT_ITEMTRACKMAIN = 3;

  private static final int LAYOUT_ITEMTRACKMAINCONTENT = 4;

  private static final int LAYOUT_ITEMTRACKMAINEMPTY = 5;

  private static final int LAYOUT_ITEMTRACKMAINFILTER = 6;

  private static final int LAYOUT_ITEMTRACKMAINFILTERCONTENT = 7;

  private static final int LAYOUT_PAGETRACKMAIN = 8;

  private static final int LAYOUT_TABTRACKMAINNOS = 9;

  private static final int LAYOUT_TOOLBARTRACKMAIN = 10;

  private static final int LAYOUT_VIEWTRACKMAINDONATE = 11;

  private static final int LAYOUT_VIEWTRACKMAINRATEUS = 12;

  private static final int LAYOUT_ITEMTRACKEDIT = 201;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_edit, LAYOUT_ITEMTRACKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_common_track_no, LAYOUT_ITEMCOMMONTRACKNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_common_track_no_loading, LAYOUT_ITEMCOMMONTRACKNOLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_main, LAYOUT_ITEMTRACKMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_main_content, LAYOUT_ITEMTRACKMAINCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_main_empty, LAYOUT_ITEMTRACKMAINEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_main_filter, LAYOUT_ITEMTRACKMAINFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_main_filter_content, LAYOUT_ITEMTRACKMAINFILTERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.page_track_main, LAYOUT_PAGETRACKMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.tab_track_main_nos, LAYOUT_TABTRACKMAINNOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.toolbar_track_main, LAYOUT_TOOLBARTRACKMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_track_main_donate, LAYOUT_VIEWTRACKMAINDONATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_track_main_rate_us, LAYOUT_VIEWTRACKMAINRATEUS);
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
        case  LAYOUT_ITEMTRACKEDIT: {
          if ("layout/item_track_edit_0".equals(tag)) {
            return new ItemTrackEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONTRACKNO: {
          if ("layout/item_common_track_no_0".equals(tag)) {
            return new ItemCommonTrackNoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_common_track_no is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONTRACKNOLOADING: {
          if ("layout/item_common_track_no_loading_0".equals(tag)) {
            return new ItemCommonTrackNoLoadingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_common_track_no_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKMAIN: {
          if ("layout/item_track_main_0".equals(tag)) {
            return new ItemObneRaBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKMAINCONTENT: {
          if ("layout/item_track_main_content_0".equals(tag)) {
            return new ItemObneRaContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_main_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKMAINEMPTY: {
          if ("layout/item_track_main_empty_0".equals(tag)) {
            return new ItemObneRaEmptyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_main_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKMAINFILTER: {
          if ("layout/item_track_main_filter_0".equals(tag)) {
            return new ItemObneRaFilterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_main_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKMAINFILTERCONTENT: {
          if ("layout/item_track_main_filter_content_0".equals(tag)) {
            return new SearchBarActionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_main_filter_content is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGETRACKMAIN: {
          if ("layout/page_track_main_0".equals(tag)) {
            return new PageObneRaBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for page_track_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TABTRACKMAINNOS: {
          if ("layout/tab_track_main_nos_0".equals(tag)) {
            return new TabObneRaNosBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tab_track_main_nos is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARTRACKMAIN: {
          if ("layout/toolbar_track_main_0".equals(tag)) {
            return new ToolbarObneRaBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_track_main is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRACKMAINDONATE: {
          if ("layout/view_track_main_donate_0".equals(tag)) {
            return new DonateLetterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_track_main_donate is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRACKMAINRATEUS: {
          if ("layout/view_track_main_rate_us_0".equals(tag)) {
            return new RateUsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_track_main_rate_us is invalid. Received: " + tag);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/item_track_edit_0", LayoutIds.item_track_edit);
      sKeys.put("layout/item_common_track_no_0", LayoutIds.item_common_track_no);
      sKeys.put("layout/item_common_track_no_loading_0", LayoutIds.item_common_track_no_loading);
      sKeys.put("layout/item_track_main_0", LayoutIds.item_track_main);
      sKeys.put("layout/item_track_main_content_0", LayoutIds.item_track_main_content);
      sKeys.put("layout/item_track_main_empty_0", LayoutIds.item_track_main_empty);
      sKeys.put("layout/item_track_main_filter_0", LayoutIds.item_track_main_filter);
      sKeys.put("layout/item_track_main_filter_content_0", LayoutIds.item_track_main_filter_content);
      sKeys.put("layout/page_track_main_0", LayoutIds.page_track_main);
      sKeys.put("layout/tab_track_main_nos_0", LayoutIds.tab_track_main_nos);
      sKeys.put("layout/toolbar_track_main_0", LayoutIds.toolbar_track_main);
      sKeys.put("layout/view_track_main_donate_0", LayoutIds.view_track_main_donate);
      sKeys.put("layout/view_track_main_rate_us_0", LayoutIds.view_track_main_rate_us);
    }
  }
}
