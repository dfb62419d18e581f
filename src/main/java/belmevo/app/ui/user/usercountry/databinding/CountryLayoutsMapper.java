package belmevo.app.ui.user.usercountry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.ui.databinding2.ActivityCountrySearchBinding;
import app.ui.databinding2.CountryListBinding;
import belmevo.app.R;

/**
 * Interim mapper for the change-country layouts (activity_user_country, its rows and letter headers, and the country search screen with its rows), listed in the root mapper list; it joins the build together with the screen.
 */
public class CountryLayoutsMapper extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYUSERCOUNTRY = 1100;

  private static final int LAYOUT_ACTIVITYUSERCOUNTRYITEM = 1101;

  private static final int LAYOUT_ACTIVITYUSERCOUNTRYITEMTITLE = 1102;

  private static final int LAYOUT_ACTIVITYUSERCOUNTRYSEARCHITEM = 1103;

  private static final int LAYOUT_ACTIVITYCOUNTRYSEARCH = 1104;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_country, LAYOUT_ACTIVITYUSERCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_country_item, LAYOUT_ACTIVITYUSERCOUNTRYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_country_item_title, LAYOUT_ACTIVITYUSERCOUNTRYITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_country_search_item, LAYOUT_ACTIVITYUSERCOUNTRYSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_search, LAYOUT_ACTIVITYCOUNTRYSEARCH);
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
        case  LAYOUT_ACTIVITYUSERCOUNTRY: {
          if ("layout/activity_user_country_0".equals(tag)) {
            return new CountryListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCOUNTRYITEM: {
          if ("layout/activity_user_country_item_0".equals(tag)) {
            return new ActivityUserCountryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_country_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCOUNTRYITEMTITLE: {
          if ("layout/activity_user_country_item_title_0".equals(tag)) {
            return new ActivityUserCountryItemTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_country_item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCOUNTRYSEARCHITEM: {
          if ("layout/activity_user_country_search_item_0".equals(tag)) {
            return new ActivityUserCountrySearchItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_country_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRYSEARCH: {
          if ("layout/activity_country_search_0".equals(tag)) {
            return new ActivityCountrySearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_search is invalid. Received: " + tag);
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
      sKeys.put("layout/activity_user_country_0", R.layout.activity_user_country);
      sKeys.put("layout/activity_user_country_item_0", R.layout.activity_user_country_item);
      sKeys.put("layout/activity_user_country_item_title_0", R.layout.activity_user_country_item_title);
      sKeys.put("layout/activity_user_country_search_item_0", R.layout.activity_user_country_search_item);
      sKeys.put("layout/activity_country_search_0", R.layout.activity_country_search);
    }
  }
}
