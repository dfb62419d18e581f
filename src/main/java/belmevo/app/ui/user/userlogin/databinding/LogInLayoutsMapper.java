package belmevo.app.ui.user.userlogin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.ui.databinding2.AppbarCommonPrimaryBinding;
import app.ui.databinding2.LoginFormBinding;
import app.ui.databinding2.VerificationViewBinding;
import belmevo.app.R;

/**
 * Interim mapper for the log-in form layouts (activity_login, its toolbar dialog_style_toolbar and the captcha row verification_view), listed in the root mapper list; it joins the build together with the screen.
 */
public class LogInLayoutsMapper extends DataBinderMapper {

  private static final int LAYOUT_VERIFICATIONVIEW = 700;

  private static final int LAYOUT_DIALOGSTYLETOOLBAR = 701;

  private static final int LAYOUT_ACTIVITYLOGIN = 702;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verification_view, LAYOUT_VERIFICATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_style_toolbar, LAYOUT_DIALOGSTYLETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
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
        case  LAYOUT_VERIFICATIONVIEW: {
          if ("layout/verification_view_0".equals(tag)) {
            return new VerificationViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for verification_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTYLETOOLBAR: {
          if ("layout/dialog_style_toolbar_0".equals(tag)) {
            return new AppbarCommonPrimaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_style_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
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
      sKeys.put("layout/verification_view_0", R.layout.verification_view);
      sKeys.put("layout/dialog_style_toolbar_0", R.layout.dialog_style_toolbar);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
    }
  }
}
