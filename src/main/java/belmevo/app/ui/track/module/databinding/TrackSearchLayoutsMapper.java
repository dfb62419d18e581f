package belmevo.app.ui.track.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.databinding2.binding.ViewCommonRecyclerviewBinding;
import belmevo.app.R;

/**
 * Interim mapper for the tracked-number search modules' rows (category chips, results, add-number
 * rows), listed in the root mapper list; it joins the build together with belmevo/app/ui/track/module.
 */
public class TrackSearchLayoutsMapper extends DataBinderMapper {

  private static final int LAYOUT_ITEMTRACKSEARCHCATEOGRY = 1820;

  private static final int LAYOUT_ITEMTRACKSEARCHCATEGORYTITLE = 1821;

  private static final int LAYOUT_ITEMTRACKSEARCHPACKAGETITLE = 1822;

  private static final int LAYOUT_ITEMTRACKSEARCHCATEGORYMARGIN = 1823;

  private static final int LAYOUT_ITEMTRACKSEARCHPACKAGEMARGIN = 1824;

  private static final int LAYOUT_ITEMTRACKSEARCHADDTRACKNO = 1825;

  private static final int LAYOUT_ITEMTRACKSEARCHRESULTADDTRACKNO = 1826;

  private static final int LAYOUT_ITEMTRACKSEARCHRESULTTITLE = 1827;

  private static final int LAYOUT_ITEMTRACKSEARCHSMALLTRACKNO = 1828;

  private static final int LAYOUT_ITEMTRACKSEARCHTRACKINFO = 1829;

  private static final int LAYOUT_ITEMTRACKSEARCHRESULTTRACKNO = 1830;

  private static final int LAYOUT_ITEMTRACKSEARCHCATEGORYGROUP = 1831;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_search_cateogry, LAYOUT_ITEMTRACKSEARCHCATEOGRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_search_category_title, LAYOUT_ITEMTRACKSEARCHCATEGORYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_search_package_title, LAYOUT_ITEMTRACKSEARCHPACKAGETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_search_category_margin, LAYOUT_ITEMTRACKSEARCHCATEGORYMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_search_package_margin, LAYOUT_ITEMTRACKSEARCHPACKAGEMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_search_add_track_no, LAYOUT_ITEMTRACKSEARCHADDTRACKNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_search_result_add_track_no, LAYOUT_ITEMTRACKSEARCHRESULTADDTRACKNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_search_result_title, LAYOUT_ITEMTRACKSEARCHRESULTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_search_small_track_no, LAYOUT_ITEMTRACKSEARCHSMALLTRACKNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_search_track_info, LAYOUT_ITEMTRACKSEARCHTRACKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_search_result_track_no, LAYOUT_ITEMTRACKSEARCHRESULTTRACKNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_search_category_group, LAYOUT_ITEMTRACKSEARCHCATEGORYGROUP);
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
        case  LAYOUT_ITEMTRACKSEARCHCATEOGRY: {
          if ("layout/item_track_search_cateogry_0".equals(tag)) {
            return new ItemTrackSearchTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_search_cateogry is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKSEARCHCATEGORYTITLE: {
          if ("layout/item_track_search_category_title_0".equals(tag)) {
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
        case  LAYOUT_ITEMTRACKSEARCHADDTRACKNO: {
          if ("layout/item_track_search_add_track_no_0".equals(tag)) {
            return new ItemTrackSearchActionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_search_add_track_no is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKSEARCHRESULTADDTRACKNO: {
          if ("layout/item_track_search_result_add_track_no_0".equals(tag)) {
            return new ItemTrackSearchActionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_search_result_add_track_no is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKSEARCHRESULTTITLE: {
          if ("layout/item_track_search_result_title_0".equals(tag)) {
            return new ItemTrackSearchResultTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_search_result_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKSEARCHSMALLTRACKNO: {
          if ("layout/item_track_search_small_track_no_0".equals(tag)) {
            return new TrackCompactItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_search_small_track_no is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKSEARCHTRACKINFO: {
          if ("layout/item_track_search_track_info_0".equals(tag)) {
            return new TrackInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_search_track_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKSEARCHRESULTTRACKNO: {
          if ("layout/item_track_search_result_track_no_0".equals(tag)) {
            return new ItemTrackSearchResultTrackNoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_search_result_track_no is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKSEARCHCATEGORYGROUP: {
          if ("layout/item_track_search_category_group_0".equals(tag)) {
            return new ViewCommonRecyclerviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_search_category_group is invalid. Received: " + tag);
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
      sKeys.put("layout/item_track_search_cateogry_0", R.layout.item_track_search_cateogry);
      sKeys.put("layout/item_track_search_category_title_0", R.layout.item_track_search_category_title);
      sKeys.put("layout/item_track_search_package_title_0", R.layout.item_track_search_package_title);
      sKeys.put("layout/item_track_search_category_margin_0", R.layout.item_track_search_category_margin);
      sKeys.put("layout/item_track_search_package_margin_0", R.layout.item_track_search_package_margin);
      sKeys.put("layout/item_track_search_add_track_no_0", R.layout.item_track_search_add_track_no);
      sKeys.put("layout/item_track_search_result_add_track_no_0", R.layout.item_track_search_result_add_track_no);
      sKeys.put("layout/item_track_search_result_title_0", R.layout.item_track_search_result_title);
      sKeys.put("layout/item_track_search_small_track_no_0", R.layout.item_track_search_small_track_no);
      sKeys.put("layout/item_track_search_track_info_0", R.layout.item_track_search_track_info);
      sKeys.put("layout/item_track_search_result_track_no_0", R.layout.item_track_search_result_track_no);
      sKeys.put("layout/item_track_search_category_group_0", R.layout.item_track_search_category_group);
    }
  }
}
