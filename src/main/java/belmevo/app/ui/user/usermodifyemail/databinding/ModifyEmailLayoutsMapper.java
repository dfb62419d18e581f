package belmevo.app.ui.user.usermodifyemail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.ui.databinding2.ModifyEmailBinding2;
import app.ui.databinding2.UserModifyEmailBinding;
import belmevo.app.R;

/**
 * Interim mapper for the two change-e-mail steps (activity_user_check_modify_email_code and activity_check_new_email; their toolbar dialog_style_toolbar is mapped by LogInLayoutsMapper), listed in the root mapper list; it joins the build together with the screen.
 */
public class ModifyEmailLayoutsMapper extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYUSERCHECKMODIFYEMAILCODE = 1300;

  private static final int LAYOUT_ACTIVITYCHECKNEWEMAIL = 1301;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_check_modify_email_code, LAYOUT_ACTIVITYUSERCHECKMODIFYEMAILCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_new_email, LAYOUT_ACTIVITYCHECKNEWEMAIL);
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
        case  LAYOUT_ACTIVITYUSERCHECKMODIFYEMAILCODE: {
          if ("layout/activity_user_check_modify_email_code_0".equals(tag)) {
            return new UserModifyEmailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_check_modify_email_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKNEWEMAIL: {
          if ("layout/activity_check_new_email_0".equals(tag)) {
            return new ModifyEmailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_new_email is invalid. Received: " + tag);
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
      sKeys.put("layout/activity_user_check_modify_email_code_0", R.layout.activity_user_check_modify_email_code);
      sKeys.put("layout/activity_check_new_email_0", R.layout.activity_check_new_email);
    }
  }
}
