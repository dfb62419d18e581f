package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.databinding2.binding.ViewCommonLevelTagBinding;
import app.ui.databinding2.ItemSettingPushBinding;
import app.ui.databinding2.SettingItemTextBinding;
import belmevo.app.R;

/**
 * Interim mapper: the four layouts (settings rows and the member level tag) that the project's
 * mappers don't list.
 */
public class CompiledLayoutsMapper extends DataBinderMapper {

  private static final int LAYOUT_VIEWCOMMONLEVELTAG = 605;

  private static final int LAYOUT_ITEMSETTINGHIDEDEALS = 794;

  private static final int LAYOUT_SETTINGITEMAPPEARANCE = 795;

  private static final int LAYOUT_SETTINGITEMTRANSLATELANGUAGE = 796;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_level_tag, LAYOUT_VIEWCOMMONLEVELTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_hide_deals, LAYOUT_ITEMSETTINGHIDEDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item_appearance, LAYOUT_SETTINGITEMAPPEARANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item_translate_language, LAYOUT_SETTINGITEMTRANSLATELANGUAGE);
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
        case  LAYOUT_ITEMSETTINGHIDEDEALS: {
          if ("layout/item_setting_hide_deals_0".equals(tag)) {
            return new ItemSettingPushBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_hide_deals is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGITEMAPPEARANCE: {
          if ("layout/setting_item_appearance_0".equals(tag)) {
            return new SettingItemTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for setting_item_appearance is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGITEMTRANSLATELANGUAGE: {
          if ("layout/setting_item_translate_language_0".equals(tag)) {
            return new SettingItemTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for setting_item_translate_language is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONLEVELTAG: {
          if ("layout/view_common_level_tag_0".equals(tag)) {
            return new ViewCommonLevelTagBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_common_level_tag is invalid. Received: " + tag);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/view_common_level_tag_0", R.layout.view_common_level_tag);
      sKeys.put("layout/item_setting_hide_deals_0", R.layout.item_setting_hide_deals);
      sKeys.put("layout/setting_item_appearance_0", R.layout.setting_item_appearance);
      sKeys.put("layout/setting_item_translate_language_0", R.layout.setting_item_translate_language);
    }
  }
}
