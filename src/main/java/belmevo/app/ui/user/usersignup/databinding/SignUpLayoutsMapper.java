package belmevo.app.ui.user.usersignup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.ui.databinding2.ForgetPasswordBinding2;
import app.ui.databinding2.ResetPasswordBinding;
import app.ui.databinding2.SignUpInformationBinding;
import app.ui.databinding2.UserSignupBinding;
import app.ui.databinding2.VerificationBinding;
import belmevo.app.R;

/**
 * Interim mapper for the sign-up and password-reset layouts (activity_sign_up_first, activity_check_verification, activity_sign_up_information, activity_forget_password, activity_reset_password), listed in the root mapper list; it joins the build together with the screen.
 */
public class SignUpLayoutsMapper extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYSIGNUPFIRST = 703;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 704;

  private static final int LAYOUT_ACTIVITYCHECKVERIFICATION = 705;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 706;

  private static final int LAYOUT_ACTIVITYSIGNUPINFORMATION = 707;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_first, LAYOUT_ACTIVITYSIGNUPFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_verification, LAYOUT_ACTIVITYCHECKVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_information, LAYOUT_ACTIVITYSIGNUPINFORMATION);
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
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ForgetPasswordBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKVERIFICATION: {
          if ("layout/activity_check_verification_0".equals(tag)) {
            return new VerificationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ResetPasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUPINFORMATION: {
          if ("layout/activity_sign_up_information_0".equals(tag)) {
            return new SignUpInformationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up_information is invalid. Received: " + tag);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_sign_up_first_0", R.layout.activity_sign_up_first);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_check_verification_0", R.layout.activity_check_verification);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_sign_up_information_0", R.layout.activity_sign_up_information);
    }
  }
}
