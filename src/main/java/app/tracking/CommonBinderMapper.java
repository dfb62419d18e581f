/*
 * Resolves four shared layouts to their data binding classes. getDataBinder maps an R.layout id
 * through a SparseIntArray to a private code, checks the root view's tag and builds the binding,
 * while getLayoutId maps a tag back to its R.layout id. Both lookup tables must list the same four
 * layouts, and collectDependencies chains in the base adapters mapper.
 */
package app.tracking;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.ui.databinding.ItemBindingImpl;
import app.ui.databinding.LoadingDialogBindingImpl;
import belmevo.app.R;
import belmevo.app.uikit.databinding.SearchBarBindingImpl;

/**
 * Maps the shared layouts that no module mapper lists to their binding classes, using the tag on
 * the layout's root view to pick the class. The module mappers name this one in
 * collectDependencies.
 */
public class CommonBinderMapper extends DataBinderMapper {

  /**
   * The private codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout not listed here.
   */
  private static final int LAYOUT_LOADINGDIALOG = 1;

  private static final int LAYOUT_TABDEALSEARCHRESULTDEALS = 2;

  private static final int LAYOUT_TABDEALSEARCHRESULTPRODUCT = 3;

  private static final int LAYOUT_SEARCHBAR = 4;

  /**
   * The capacity of 4 matches the four entries below. A new layout needs an entry here, a code
   * constant, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_dialog, LAYOUT_LOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_deal_search_result_deals, LAYOUT_TABDEALSEARCHRESULTDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_deal_search_result_product, LAYOUT_TABDEALSEARCHRESULTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_bar, LAYOUT_SEARCHBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.search_bar yields 4 and reaches the search bar case, while an unlisted
    // layout yields 0, skips the block and gets null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag there is nothing to match against the expected value, so binding stops with
      // an exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOADINGDIALOG: {
          // Only this exact tag builds the binding, and any other value, such as the tag of a
          // different layout, throws IllegalArgumentException.
          if ("layout/loading_dialog_0".equals(tag)) {
            return new LoadingDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TABDEALSEARCHRESULTDEALS: {
          if ("layout/tab_deal_search_result_deals_0".equals(tag)) {
            // Both tab layouts bind to ItemBindingImpl, and only their tag strings tell them
            // apart.
            return new ItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tab_deal_search_result_deals is invalid. Received: " + tag);
        }
        case  LAYOUT_TABDEALSEARCHRESULTPRODUCT: {
          if ("layout/tab_deal_search_result_product_0".equals(tag)) {
            return new ItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tab_deal_search_result_product is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHBAR: {
          if ("layout/search_bar_0".equals(tag)) {
            return new SearchBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Layouts with several root views are not resolved by this mapper, so this always returns
    // null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/search_bar_0" gives R.layout.search_bar, while an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/loading_dialog_0", R.layout.loading_dialog);
      sKeys.put("layout/tab_deal_search_result_deals_0", R.layout.tab_deal_search_result_deals);
      sKeys.put("layout/tab_deal_search_result_product_0", R.layout.tab_deal_search_result_product);
      sKeys.put("layout/search_bar_0", R.layout.search_bar);
    }
  }
}
