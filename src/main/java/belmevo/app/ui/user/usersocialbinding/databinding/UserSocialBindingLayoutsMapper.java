package belmevo.app.ui.user.usersocialbinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.ui.databinding2.SocialBindingItemBinding;
import belmevo.app.R;

/**
 * Interim mapper for the social binding layouts (activity_user_social_binding and its platform
 * row), listed in the root mapper list; it joins the build together with the screen.
 */
public class UserSocialBindingLayoutsMapper extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYUSERSOCIALBINDING = 1200;

  private static final int LAYOUT_ACTIVITYUSERSOCIALBINDINGITEM = 1201;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_social_binding, LAYOUT_ACTIVITYUSERSOCIALBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_social_binding_item, LAYOUT_ACTIVITYUSERSOCIALBINDINGITEM);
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
        case  LAYOUT_ACTIVITYUSERSOCIALBINDING: {
          if ("layout/activity_user_social_binding_0".equals(tag)) {
            return new ActivityUserSocialBindingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_social_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSOCIALBINDINGITEM: {
          if ("layout/activity_user_social_binding_item_0".equals(tag)) {
            return new SocialBindingItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_social_binding_item is invalid. Received: " + tag);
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
      sKeys.put("layout/activity_user_social_binding_0", R.layout.activity_user_social_binding);
      sKeys.put("layout/activity_user_social_binding_item_0", R.layout.activity_user_social_binding_item);
    }
  }
}
