package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.databinding2.binding.ActivityBaseFullContentBinding;
import belmevo.app.R;

/**
 * Interim mapper of the multi-select, advanced filter and category picker screens: their layouts
 * (and the common activity_base_full_content) while app.resources.TrackDataBinderMapper and
 * app.databinding2.DataBinderMapperImpl, which list them, are not in the build. A layout moves out
 * of here when its mapper is built; the class goes with the last one.
 */
public class TrackEditLayoutsMapper extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYBASEFULLCONTENT = 1;

  private static final int LAYOUT_ITEMTRACKADVANCEDFILTERBTN = 2;

  private static final int LAYOUT_ITEMTRACKADVANCEDFILTERCARRIER = 3;

  private static final int LAYOUT_ITEMTRACKADVANCEDFILTERSTATUS = 4;

  private static final int LAYOUT_ITEMTRACKEDITMEMOCATEGORY = 5;

  private static final int LAYOUT_ITEMTRACKPACKAGESTATUSDIALOG = 6;

  private static final int LAYOUT_ITEMTRACKSELECTCATEGORYCHILD = 7;

  private static final int LAYOUT_ITEMTRACKSELECTCATEGORYPARENT = 8;

  private static final int LAYOUT_PAGETRACKSELECTCATEGORY = 9;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_full_content, LAYOUT_ACTIVITYBASEFULLCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_advanced_filter_btn, LAYOUT_ITEMTRACKADVANCEDFILTERBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_advanced_filter_carrier, LAYOUT_ITEMTRACKADVANCEDFILTERCARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_advanced_filter_status, LAYOUT_ITEMTRACKADVANCEDFILTERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_edit_memo_category, LAYOUT_ITEMTRACKEDITMEMOCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_package_status_dialog, LAYOUT_ITEMTRACKPACKAGESTATUSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_select_category_child, LAYOUT_ITEMTRACKSELECTCATEGORYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_select_category_parent, LAYOUT_ITEMTRACKSELECTCATEGORYPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_track_select_category, LAYOUT_PAGETRACKSELECTCATEGORY);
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
        case  LAYOUT_ACTIVITYBASEFULLCONTENT: {
          if ("layout/activity_base_full_content_0".equals(tag)) {
            return new ActivityBaseFullContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_full_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKADVANCEDFILTERBTN: {
          if ("layout/item_track_advanced_filter_btn_0".equals(tag)) {
            return new ItemTrackAdvancedFilterBtnBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_advanced_filter_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKADVANCEDFILTERCARRIER: {
          if ("layout/item_track_advanced_filter_carrier_0".equals(tag)) {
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
        case  LAYOUT_ITEMTRACKEDITMEMOCATEGORY: {
          if ("layout/item_track_edit_memo_category_0".equals(tag)) {
            return new ItemTrackEditMemoCategoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_edit_memo_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKPACKAGESTATUSDIALOG: {
          if ("layout/item_track_package_status_dialog_0".equals(tag)) {
            return new TrackPackageStatusDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_package_status_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKSELECTCATEGORYCHILD: {
          if ("layout/item_track_select_category_child_0".equals(tag)) {
            return new ItemAlroRixChildBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_select_category_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKSELECTCATEGORYPARENT: {
          if ("layout/item_track_select_category_parent_0".equals(tag)) {
            return new ItemAlroRixParentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track_select_category_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGETRACKSELECTCATEGORY: {
          if ("layout/page_track_select_category_0".equals(tag)) {
            return new PageAlroRixBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for page_track_select_category is invalid. Received: " + tag);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_base_full_content_0", R.layout.activity_base_full_content);
      sKeys.put("layout/item_track_advanced_filter_btn_0", R.layout.item_track_advanced_filter_btn);
      sKeys.put("layout/item_track_advanced_filter_carrier_0", R.layout.item_track_advanced_filter_carrier);
      sKeys.put("layout/item_track_advanced_filter_status_0", R.layout.item_track_advanced_filter_status);
      sKeys.put("layout/item_track_edit_memo_category_0", R.layout.item_track_edit_memo_category);
      sKeys.put("layout/item_track_package_status_dialog_0", R.layout.item_track_package_status_dialog);
      sKeys.put("layout/item_track_select_category_child_0", R.layout.item_track_select_category_child);
      sKeys.put("layout/item_track_select_category_parent_0", R.layout.item_track_select_category_parent);
      sKeys.put("layout/page_track_select_category_0", R.layout.page_track_select_category);
    }
  }
}
