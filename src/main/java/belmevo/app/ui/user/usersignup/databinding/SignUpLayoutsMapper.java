package belmevo.app.ui.user.usersignup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.ui.databinding2.UserSignupBinding;
import belmevo.app.R;

/**
 * Interim mapper for the sign-up form layout (activity_sign_up_first), listed in the root mapper list; it joins the build together with the screen.
 */
public class SignUpLayoutsMapper extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYSIGNUPFIRST = 703;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_first, LAYOUT_ACTIVITYSIGNUPFIRST);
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
        case  LAYOUT_ACTIVITYSIGNUPFIRST: {
          if ("layout/activity_sign_up_first_0".equals(tag)) {
            return new UserSignupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up_first is invalid. Received: " + tag);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_sign_up_first_0", R.layout.activity_sign_up_first);
    }
  }
}
