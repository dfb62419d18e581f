package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.resources.LayoutIds;

/**
 * Interim mapper: the two layouts of the tracking result page that app.resources.TrackDataBinderMapper
 * doesn't list (the result dialog and the function buttons row).
 */
public class TrackResultLayoutsMapper extends DataBinderMapper {
  private static final int LAYOUT_DIALOGTRACKRESULT = 2;

  private static final int LAYOUT_ITEMTRACKRESULTFUNCTIONBUTTON = 13;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_track_result, LAYOUT_DIALOGTRACKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_track_result_function_button, LAYOUT_ITEMTRACKRESULTFUNCTIONBUTTON);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dialog_track_result_0", LayoutIds.dialog_track_result);
      sKeys.put("layout/item_track_result_function_button_0", LayoutIds.item_track_result_function_button);
    }
  }
}
