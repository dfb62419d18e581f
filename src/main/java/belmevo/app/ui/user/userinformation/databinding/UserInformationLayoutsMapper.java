package belmevo.app.ui.user.userinformation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.ui.databinding2.ChangePasswordBindingImpl;
import belmevo.app.R;

/**
 * Interim mapper for the account-information layouts (activity_user_information and its row)
 * and the change-password screen it opens (activity_user_change_password), listed in the root mapper list; it joins the build together with the screen.
 */
public class UserInformationLayoutsMapper extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYUSERINFORMATION = 820;

  private static final int LAYOUT_ACTIVITYUSERINFORMATIONITEM = 821;

  private static final int LAYOUT_ACTIVITYUSERCHANGEPASSWORD = 822;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_information, LAYOUT_ACTIVITYUSERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_information_item, LAYOUT_ACTIVITYUSERINFORMATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_change_password, LAYOUT_ACTIVITYUSERCHANGEPASSWORD);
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
        case  LAYOUT_ACTIVITYUSERINFORMATION: {
          if ("layout/activity_user_information_0".equals(tag)) {
            return new UserInformationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFORMATIONITEM: {
          if ("layout/activity_user_information_item_0".equals(tag)) {
            return new UserInformationItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_information_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCHANGEPASSWORD: {
          if ("layout/activity_user_change_password_0".equals(tag)) {
            return new ChangePasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_change_password is invalid. Received: " + tag);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_user_information_0", R.layout.activity_user_information);
      sKeys.put("layout/activity_user_information_item_0", R.layout.activity_user_information_item);
      sKeys.put("layout/activity_user_change_password_0", R.layout.activity_user_change_password);
    }
  }
}
