package belmevo.app.ui.user.page.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.core.uikit.databinding.ItemCommonInputBinding;
import app.ui.common.databinding.IncludedToolbarBinding;
import app.ui.databinding2.ItemUserTrackEmailMainBinding;
import app.ui.databinding2.PageUserTrackEmailInputBinding;
import app.ui.databinding2.ScrollListBinding;
import app.ui.databinding2.VerifyCodeBinding;
import belmevo.app.R;

/**
 * Interim mapper for the tracking-email pages (list, add, verify) and their rows and includes, listed in the root mapper list; it joins the build together with the screens.
 */
public class TrackEmailLayoutsMapper extends DataBinderMapper {

  private static final int LAYOUT_ITEMCOMMONINPUT = 1400;

  private static final int LAYOUT_ITEMCOMMONVERIFY = 1401;

  private static final int LAYOUT_PAGEUSERTRACKEMAILMAIN = 1402;

  private static final int LAYOUT_ITEMUSERTRACKEMAILMAIN = 1403;

  private static final int LAYOUT_PAGEUSERTRACKEMAILINPUT = 1404;

  private static final int LAYOUT_PAGEUSERTRACKEMAILVERIFY = 1405;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_input, LAYOUT_ITEMCOMMONINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_verify, LAYOUT_ITEMCOMMONVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_user_track_email_main, LAYOUT_PAGEUSERTRACKEMAILMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_track_email_main, LAYOUT_ITEMUSERTRACKEMAILMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_user_track_email_input, LAYOUT_PAGEUSERTRACKEMAILINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_user_track_email_verify, LAYOUT_PAGEUSERTRACKEMAILVERIFY);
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
        case  LAYOUT_ITEMCOMMONINPUT: {
          if ("layout/item_common_input_0".equals(tag)) {
            return new ItemCommonInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_common_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONVERIFY: {
          if ("layout/item_common_verify_0".equals(tag)) {
            return new IncludedToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_common_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEUSERTRACKEMAILMAIN: {
          if ("layout/page_user_track_email_main_0".equals(tag)) {
            return new ScrollListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for page_user_track_email_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERTRACKEMAILMAIN: {
          if ("layout/item_user_track_email_main_0".equals(tag)) {
            return new ItemUserTrackEmailMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_user_track_email_main is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEUSERTRACKEMAILINPUT: {
          if ("layout/page_user_track_email_input_0".equals(tag)) {
            return new PageUserTrackEmailInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for page_user_track_email_input is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEUSERTRACKEMAILVERIFY: {
          if ("layout/page_user_track_email_verify_0".equals(tag)) {
            return new VerifyCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for page_user_track_email_verify is invalid. Received: " + tag);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/item_common_input_0", R.layout.item_common_input);
      sKeys.put("layout/item_common_verify_0", R.layout.item_common_verify);
      sKeys.put("layout/page_user_track_email_main_0", R.layout.page_user_track_email_main);
      sKeys.put("layout/item_user_track_email_main_0", R.layout.item_user_track_email_main);
      sKeys.put("layout/page_user_track_email_input_0", R.layout.page_user_track_email_input);
      sKeys.put("layout/page_user_track_email_verify_0", R.layout.page_user_track_email_verify);
    }
  }
}
