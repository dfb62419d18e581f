package belmevo.app.ui.user.translatelanguage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.ui.databinding2.TranslateLanguageItemBinding2;
import belmevo.app.R;

/**
 * Interim mapper: the translation-language row (layout activity_translate_language_item), while app.databinding.DataBinderMapperImpl is not in the
 * build. Loaded by name from the root androidx.databinding.DataBinderMapperImpl.
 */
public class TranslateLanguageLayoutsMapper extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYTRANSLATELANGUAGEITEM = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_translate_language_item, LAYOUT_ACTIVITYTRANSLATELANGUAGEITEM);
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
        case  LAYOUT_ACTIVITYTRANSLATELANGUAGEITEM: {
          if ("layout/activity_translate_language_item_0".equals(tag)) {
            return new TranslateLanguageItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_translate_language_item is invalid. Received: " + tag);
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
      sKeys.put("layout/activity_translate_language_item_0", R.layout.activity_translate_language_item);
    }
  }
}
