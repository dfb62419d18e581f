package belmevo.app.ui.user.msg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.databinding2.binding.AppbarCommonPrimaryBinding;
import app.databinding2.binding.ProgressItemBinding;
import belmevo.app.R;

/**
 * Interim mapper for the message center (list, rows, detail pager and its rows) and the two shared
 * layouts they use (appbar_common_primary, progress_item), listed in the root mapper list; it joins
 * the build together with the screens.
 */
public class MessageLayoutsMapper extends DataBinderMapper {

  private static final int LAYOUT_APPBARCOMMONPRIMARY = 1500;

  private static final int LAYOUT_PROGRESSITEM = 1501;

  private static final int LAYOUT_ACTIVITYMESSAGEMAIN = 1502;

  private static final int LAYOUT_ACTIVITYMESSAGEITEM = 1503;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAILMAIN = 1504;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAILITEM = 1505;

  private static final int LAYOUT_MESSAGEDETAILITEMTITLEVIEW = 1506;

  private static final int LAYOUT_MESSAGEDETAILITEMCREATETIMEVIEW = 1507;

  private static final int LAYOUT_MESSAGEDETAILITEMDIVIDINGLINE = 1508;

  private static final int LAYOUT_MESSAGEDETAILITEMWEBVIWEVIEW = 1509;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_common_primary, LAYOUT_APPBARCOMMONPRIMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_item, LAYOUT_PROGRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_main, LAYOUT_ACTIVITYMESSAGEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_item, LAYOUT_ACTIVITYMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail_main, LAYOUT_ACTIVITYMESSAGEDETAILMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail_item, LAYOUT_ACTIVITYMESSAGEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_detail_item_title_view, LAYOUT_MESSAGEDETAILITEMTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_detail_item_create_time_view, LAYOUT_MESSAGEDETAILITEMCREATETIMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_detail_item_dividing_line, LAYOUT_MESSAGEDETAILITEMDIVIDINGLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_detail_item_webviwe_view, LAYOUT_MESSAGEDETAILITEMWEBVIWEVIEW);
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
        case  LAYOUT_APPBARCOMMONPRIMARY: {
          if ("layout/appbar_common_primary_0".equals(tag)) {
            return new AppbarCommonPrimaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for appbar_common_primary is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSITEM: {
          if ("layout/progress_item_0".equals(tag)) {
            return new ProgressItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for progress_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEMAIN: {
          if ("layout/activity_message_main_0".equals(tag)) {
            return new ActivityMessageMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEITEM: {
          if ("layout/activity_message_item_0".equals(tag)) {
            return new ActivityMessageItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAILMAIN: {
          if ("layout/activity_message_detail_main_0".equals(tag)) {
            return new ActivityMessageDetailMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAILITEM: {
          if ("layout/activity_message_detail_item_0".equals(tag)) {
            return new ActivityMessageDetailItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEDETAILITEMTITLEVIEW: {
          if ("layout/message_detail_item_title_view_0".equals(tag)) {
            return new MessageDetailItemTitleViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_detail_item_title_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEDETAILITEMCREATETIMEVIEW: {
          if ("layout/message_detail_item_create_time_view_0".equals(tag)) {
            return new MessageDetailItemCreateTimeViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_detail_item_create_time_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEDETAILITEMDIVIDINGLINE: {
          if ("layout/message_detail_item_dividing_line_0".equals(tag)) {
            return new MessageDetailItemDividingLineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_detail_item_dividing_line is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEDETAILITEMWEBVIWEVIEW: {
          if ("layout/message_detail_item_webviwe_view_0".equals(tag)) {
            return new MessageDetailItemWebviweViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_detail_item_webviwe_view is invalid. Received: " + tag);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/appbar_common_primary_0", R.layout.appbar_common_primary);
      sKeys.put("layout/progress_item_0", R.layout.progress_item);
      sKeys.put("layout/activity_message_main_0", R.layout.activity_message_main);
      sKeys.put("layout/activity_message_item_0", R.layout.activity_message_item);
      sKeys.put("layout/activity_message_detail_main_0", R.layout.activity_message_detail_main);
      sKeys.put("layout/activity_message_detail_item_0", R.layout.activity_message_detail_item);
      sKeys.put("layout/message_detail_item_title_view_0", R.layout.message_detail_item_title_view);
      sKeys.put("layout/message_detail_item_create_time_view_0", R.layout.message_detail_item_create_time_view);
      sKeys.put("layout/message_detail_item_dividing_line_0", R.layout.message_detail_item_dividing_line);
      sKeys.put("layout/message_detail_item_webviwe_view_0", R.layout.message_detail_item_webviwe_view);
    }
  }
}
