package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.resources.LayoutIds;

/**
 * Interim mapper for the track input and edit-remark screens (their layouts are listed by
 * app.resources.TrackDataBinderMapper, which is not in the build yet). A layout moves out of here
 * when that mapper is built.
 */
public class TrackInputLayoutsMapper extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYTRACKINPUT = 301;

  private static final int LAYOUT_ITEMCOMMONSELECTVIEW = 302;

  private static final int LAYOUT_PAGETRACKEDITMEMO = 303;

  private static final int LAYOUT_VIEWCOMMONEDITMEMO = 304;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_track_input, LAYOUT_ACTIVITYTRACKINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_common_select_view, LAYOUT_ITEMCOMMONSELECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.page_track_edit_memo, LAYOUT_PAGETRACKEDITMEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_common_edit_memo, LAYOUT_VIEWCOMMONEDITMEMO);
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
        case  LAYOUT_ACTIVITYTRACKINPUT: {
          if ("layout/activity_track_input_0".equals(tag)) {
            return new TrackEditPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_track_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONSELECTVIEW: {
          if ("layout/item_common_select_view_0".equals(tag)) {
            return new ItemCommonSelectViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_common_select_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGETRACKEDITMEMO: {
          if ("layout/page_track_edit_memo_0".equals(tag)) {
            return new PageTrackDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for page_track_edit_memo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONEDITMEMO: {
          if ("layout/view_common_edit_memo_0".equals(tag)) {
            return new ViewCommonEditMemoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_common_edit_memo is invalid. Received: " + tag);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_track_input_0", LayoutIds.activity_track_input);
      sKeys.put("layout/item_common_select_view_0", LayoutIds.item_common_select_view);
      sKeys.put("layout/page_track_edit_memo_0", LayoutIds.page_track_edit_memo);
      sKeys.put("layout/view_common_edit_memo_0", LayoutIds.view_common_edit_memo);
    }
  }
}
