package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.databinding2.binding.ItemCommonStickyHeaderBinding;
import app.databinding2.binding.MenuItemBinding;
import app.databinding2.binding.MenuItemMoreBinding;
import app.databinding2.binding.MenuItemWordBinding;
import app.databinding2.binding.PopupMenuItemBinding;
import app.databinding2.binding.ViewCommonRecyclerViewWithEmptyBinding;
import app.databinding2.binding.YqEditTextBinding;
import app.ui.databinding2.CheckableItemBinding;
import belmevo.app.R;

/**
 * Interim mapper: the layouts of app.databinding.DataBinderMapperImpl and
 * app.databinding2.DataBinderMapperImpl whose bindings are already in the build, while those two
 * mappers are not (they name binding classes that are still missing). A layout moves out of here
 * when its own mapper is built; the class goes when both are.
 */
public class CompiledLayoutsMapper extends DataBinderMapper {

  private static final int LAYOUT_ITEMCOMMONSTICKYHEADER = 1;

  private static final int LAYOUT_ITEMPAYMETHODRENEW = 2;

  private static final int LAYOUT_MENUITEM = 3;

  private static final int LAYOUT_MENUITEMMORE = 4;

  private static final int LAYOUT_MENUITEMWORD = 5;

  private static final int LAYOUT_POPUPMENUITEM = 6;

  private static final int LAYOUT_VIEWCOMMONRECYCLERVIEWWITHEMPTY = 7;

  private static final int LAYOUT_YQEDITTEXT = 8;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_sticky_header, LAYOUT_ITEMCOMMONSTICKYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_method_renew, LAYOUT_ITEMPAYMETHODRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item, LAYOUT_MENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item_more, LAYOUT_MENUITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item_word, LAYOUT_MENUITEMWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_menu_item, LAYOUT_POPUPMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_recycler_view_with_empty, LAYOUT_VIEWCOMMONRECYCLERVIEWWITHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yq_edit_text, LAYOUT_YQEDITTEXT);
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
        case  LAYOUT_ITEMCOMMONSTICKYHEADER: {
          if ("layout/item_common_sticky_header_0".equals(tag)) {
            return new ItemCommonStickyHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_common_sticky_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMETHODRENEW: {
          if ("layout/item_pay_method_renew_0".equals(tag)) {
            return new CheckableItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_method_renew is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUITEM: {
          if ("layout/menu_item_0".equals(tag)) {
            return new MenuItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUITEMMORE: {
          if ("layout/menu_item_more_0".equals(tag)) {
            return new MenuItemMoreBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for menu_item_more is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUITEMWORD: {
          if ("layout/menu_item_word_0".equals(tag)) {
            return new MenuItemWordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for menu_item_word is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPMENUITEM: {
          if ("layout/popup_menu_item_0".equals(tag)) {
            return new PopupMenuItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONRECYCLERVIEWWITHEMPTY: {
          if ("layout/view_common_recycler_view_with_empty_0".equals(tag)) {
            return new ViewCommonRecyclerViewWithEmptyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_common_recycler_view_with_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_YQEDITTEXT: {
          if ("layout/yq_edit_text_0".equals(tag)) {
            return new YqEditTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yq_edit_text is invalid. Received: " + tag);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/item_common_sticky_header_0", R.layout.item_common_sticky_header);
      sKeys.put("layout/item_pay_method_renew_0", R.layout.item_pay_method_renew);
      sKeys.put("layout/menu_item_0", R.layout.menu_item);
      sKeys.put("layout/menu_item_more_0", R.layout.menu_item_more);
      sKeys.put("layout/menu_item_word_0", R.layout.menu_item_word);
      sKeys.put("layout/popup_menu_item_0", R.layout.popup_menu_item);
      sKeys.put("layout/view_common_recycler_view_with_empty_0", R.layout.view_common_recycler_view_with_empty);
      sKeys.put("layout/yq_edit_text_0", R.layout.yq_edit_text);
    }
  }
}
