/*
 * Connects Android layout resource ids and root view tags to the binding classes built for them.
 * layoutIds turns a resource id into an index from 1 to 39. getDataBinder switches on that index,
 * checks the root view's tag against the expected "layout/<name>_0" string and constructs the
 * matching binding. getLayoutId goes the other way, from a tag to a resource id, through the map
 * in LayoutIdLookup. Both tables are filled once in static initialisers and are only read
 * afterwards; the indexes in layoutIds must match the case labels, and the case tags must match
 * the LayoutIdLookup keys.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding2.binding.ActivityBaseBinding;
import app.databinding2.binding.ActivityBaseFullContentBinding;
import belmevo.app.ui.track.page.carrierselect.databinding.ActivityBaseWithTabBinding;
import app.databinding2.binding.ActivityWebviewBinding;
import app.databinding2.binding.AppbarCommonPrimaryBinding;
import app.databinding2.binding.AppbarCommonSurfaceBinding;
import app.databinding2.binding.DViewCommonItemDividingLine1Binding;
import app.databinding2.binding.ItemCommonButtonBinding;
import app.databinding2.binding.ItemCommonExtraMarginBinding;
import app.core.uikit.databinding.ItemCommonInputBinding;
import app.ui.databinding.TextBinding;
import app.databinding2.binding.ItemCommonStickyHeaderBinding;
import app.ui.common.databinding.IncludedToolbarBinding;
import app.databinding2.binding.MenuItemBinding;
import app.databinding2.binding.MenuItemWithCircleBinding;
import app.databinding2.binding.MenuItemWordBinding;
import app.databinding2.binding.PopupMenuItemBinding;
import app.databinding2.binding.ProgressItemBinding;
import app.databinding2.binding.ToolbarCommonPrimaryBinding;
import app.databinding2.binding.ToolbarCommonSearchBindingImpl;
import app.databinding2.binding.ViewCampaignFloatingEntranceBinding;
import app.databinding2.binding.ViewCommonBottomNavigationBinding;
import app.core.uikit.databinding.CommonErrorBinding;
import app.databinding2.binding.ViewCommonItemDividingLineBinding;
import app.databinding2.binding.ViewCommonLoadingBinding;
import app.databinding2.binding.ViewCommonRecyclerViewWithEmptyBinding;
import app.databinding2.binding.ViewCommonRecyclerviewBinding;
import belmevo.app.ui.track.page.carrierselect.databinding.ViewCommonStickylistviewBinding;
import app.databinding2.binding.ViewCommonWebviewGroupBinding;
import belmevo.app.ui.deal.page.lightinthebox.databinding.ViewLitbBottomBarBinding;
import app.databinding2.binding.YqEditTextBinding;

/**
 * All three lookups read only the two static final tables and keep no per-call state, so a single
 * instance can serve every call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to its switch index and is sized for its 39 puts. A missing key
   * reads back as 0, which getDataBinder treats as not its own layout, because every real index is
   * 1 or more.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(39);

  /**
   * Stands in for the layout ids of item_common_list_title, toolbar_common_default,
   * toolbar_common_surface, view_common_empty, view_common_loading_message and
   * view_common_recycler_with_loading_empty, which this app's res does not have. 0 is no resource
   * id: no inflation asks for it, and getLayoutId answers 0 (unknown) for their tags.
   */
  private static final int NO_LAYOUT = 0;

  static {
    // Each put pairs a LayoutIds constant with the case number that builds its binding in
    // getDataBinder. Adding a layout means a put here, a case with the same number there and a tag
    // entry in LayoutIdLookup, all kept in step.
    layoutIds.put(LayoutIds.activity_base, 1);
    layoutIds.put(LayoutIds.activity_base_full_content, 2);
    layoutIds.put(LayoutIds.activity_base_with_tab, 3);
    layoutIds.put(LayoutIds.activity_webview, 4);
    layoutIds.put(LayoutIds.appbar_common_primary, 5);
    layoutIds.put(LayoutIds.appbar_common_surface, 6);
    layoutIds.put(LayoutIds.d_view_common_item_dividing_line_1, 7);
    layoutIds.put(LayoutIds.d_view_common_item_dividing_line_16, 8);
    layoutIds.put(LayoutIds.item_common_button, 9);
    layoutIds.put(LayoutIds.item_common_extra_margin, 10);
    layoutIds.put(LayoutIds.item_common_input, 11);
    layoutIds.put(LayoutIds.item_common_line_count_with_text, 12);
    layoutIds.put(NO_LAYOUT, 13);
    layoutIds.put(LayoutIds.item_common_sticky_header, 14);
    layoutIds.put(LayoutIds.item_common_verify, 15);
    layoutIds.put(LayoutIds.menu_item, 16);
    layoutIds.put(LayoutIds.menu_item_more, 17);
    layoutIds.put(LayoutIds.menu_item_with_circle, 18);
    layoutIds.put(LayoutIds.menu_item_word, 19);
    layoutIds.put(LayoutIds.popup_menu_item, 20);
    layoutIds.put(LayoutIds.progress_item, 21);
    layoutIds.put(NO_LAYOUT, 22);
    layoutIds.put(LayoutIds.toolbar_common_primary, 23);
    layoutIds.put(LayoutIds.toolbar_common_search, 24);
    layoutIds.put(NO_LAYOUT, 25);
    layoutIds.put(LayoutIds.view_campaign_floating_entrance, 26);
    layoutIds.put(LayoutIds.view_common_bottom_navigation, 27);
    layoutIds.put(NO_LAYOUT, 28);
    layoutIds.put(LayoutIds.view_common_error, 29);
    layoutIds.put(LayoutIds.view_common_item_dividing_line, 30);
    layoutIds.put(LayoutIds.view_common_loading, 31);
    layoutIds.put(NO_LAYOUT, 32);
    layoutIds.put(LayoutIds.view_common_recycler_view_with_empty, 33);
    layoutIds.put(NO_LAYOUT, 34);
    layoutIds.put(LayoutIds.view_common_recyclerview, 35);
    layoutIds.put(LayoutIds.view_common_stickylistview, 36);
    layoutIds.put(LayoutIds.view_common_webview_group, 37);
    layoutIds.put(LayoutIds.view_litb_bottom_bar, 38);
    layoutIds.put(LayoutIds.yq_edit_text, 39);
  }

  /**
   * Lists the mappers this one depends on: a fresh list holding fresh instances on every call.
   * Because getDataBinder returns null for ids it does not know, the data binding framework's
   * merged mapper can hand those layouts to these dependencies instead.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper for the androidx base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.tracking.CommonBinderMapper());
    return result;
  }

  /**
   * Builds the binding for one already-inflated root view. Example: layoutId LayoutIds.menu_item
   * gives index 16, the tag must equal "layout/menu_item_0", and a new MenuItemBinding is
   * returned. An id not in layoutIds gives null. A known id with no tag throws RuntimeException,
   * and a known id with a different tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so an id that belongs to another module ends
    // up as 0 here.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive indexes reach the switch; 0 goes straight to the final return null without
    // touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is recognised, so views from other mappers' layouts are
      // never inspected here.
      final Object tag = view.getTag();
      // A recognised layout whose root has no tag cannot be matched to any variant. The method
      // fails loudly instead of returning null, which callers would read as an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 39 has a case. Each case accepts only the tag strings written in it
      // and otherwise throws with the layout name and the tag it received. Calling equals on the
      // literal means a tag that is not a String simply fails the match rather than throwing a
      // ClassCastException.
      switch(localizedLayoutId) {
        // Every case has the same shape: compare the tag, construct on a match, throw otherwise.
        // The constructor receives the binding component and the inflated root, so no inflation
        // happens in this method.
        case  1: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_base_full_content_0".equals(tag)) {
            return new ActivityBaseFullContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_full_content is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_base_with_tab_0".equals(tag)) {
            return new ActivityBaseWithTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_with_tab is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/appbar_common_primary_0".equals(tag)) {
            return new AppbarCommonPrimaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for appbar_common_primary is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/appbar_common_surface_0".equals(tag)) {
            return new AppbarCommonSurfaceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for appbar_common_surface is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/d_view_common_item_dividing_line_1_0".equals(tag)) {
            return new DViewCommonItemDividingLine1Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for d_view_common_item_dividing_line_1 is invalid. Received: " + tag);
        }
        // Index 8 has its own tag but builds the same binding class as index 7.
        case  8: {
          if ("layout/d_view_common_item_dividing_line_16_0".equals(tag)) {
            return new DViewCommonItemDividingLine1Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for d_view_common_item_dividing_line_16 is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/item_common_button_0".equals(tag)) {
            return new ItemCommonButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_common_button is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/item_common_extra_margin_0".equals(tag)) {
            return new ItemCommonExtraMarginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_common_extra_margin is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/item_common_input_0".equals(tag)) {
            return new ItemCommonInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_common_input is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/item_common_line_count_with_text_0".equals(tag)) {
            return new TextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_common_line_count_with_text is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/item_common_list_title_0".equals(tag)) {
            return new ItemCommonStickyHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_common_list_title is invalid. Received: " + tag);
        }
        // Indexes 13 and 14 both build ItemCommonStickyHeaderBinding, each behind its own tag.
        case  14: {
          if ("layout/item_common_sticky_header_0".equals(tag)) {
            return new ItemCommonStickyHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_common_sticky_header is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_common_verify_0".equals(tag)) {
            // For index 15 the binding built is IncludedToolbarBinding, from a different package
            // than most classes here.
            return new IncludedToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_common_verify is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/menu_item_0".equals(tag)) {
            return new MenuItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
        }
        // Index 17 reuses MenuItemBinding from index 16; only the menu_item_more tag selects this
        // case.
        case  17: {
          if ("layout/menu_item_more_0".equals(tag)) {
            return new MenuItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for menu_item_more is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/menu_item_with_circle_0".equals(tag)) {
            return new MenuItemWithCircleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for menu_item_with_circle is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/menu_item_word_0".equals(tag)) {
            return new MenuItemWordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for menu_item_word is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/popup_menu_item_0".equals(tag)) {
            return new PopupMenuItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_menu_item is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/progress_item_0".equals(tag)) {
            return new ProgressItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for progress_item is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/toolbar_common_default_0".equals(tag)) {
            return new ToolbarCommonPrimaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_common_default is invalid. Received: " + tag);
        }
        // Indexes 22, 23 and 25 all return ToolbarCommonPrimaryBinding; they differ only in the
        // tag checked.
        case  23: {
          if ("layout/toolbar_common_primary_0".equals(tag)) {
            return new ToolbarCommonPrimaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_common_primary is invalid. Received: " + tag);
        }
        case  24: {
          // As with item_common_input, the class ToolbarCommonSearchBindingImpl serves the
          // toolbar_common_search layout and its single tag.
          if ("layout/toolbar_common_search_0".equals(tag)) {
            return new ToolbarCommonSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_common_search is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/toolbar_common_surface_0".equals(tag)) {
            return new ToolbarCommonPrimaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_common_surface is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/view_campaign_floating_entrance_0".equals(tag)) {
            return new ViewCampaignFloatingEntranceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_campaign_floating_entrance is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/view_common_bottom_navigation_0".equals(tag)) {
            return new ViewCommonBottomNavigationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_common_bottom_navigation is invalid. Received: " + tag);
        }
        // Indexes 28 and 29 both build CommonErrorBinding behind different tags.
        case  28: {
          if ("layout/view_common_empty_0".equals(tag)) {
            return new CommonErrorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_common_empty is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/view_common_error_0".equals(tag)) {
            return new CommonErrorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_common_error is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/view_common_item_dividing_line_0".equals(tag)) {
            return new ViewCommonItemDividingLineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_common_item_dividing_line is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/view_common_loading_0".equals(tag)) {
            return new ViewCommonLoadingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_common_loading is invalid. Received: " + tag);
        }
        // Indexes 31 and 32 share ViewCommonLoadingBinding.
        case  32: {
          if ("layout/view_common_loading_message_0".equals(tag)) {
            return new ViewCommonLoadingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_common_loading_message is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/view_common_recycler_view_with_empty_0".equals(tag)) {
            return new ViewCommonRecyclerViewWithEmptyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_common_recycler_view_with_empty is invalid. Received: " + tag);
        }
        // Indexes 33 and 34 share ViewCommonRecyclerViewWithEmptyBinding.
        case  34: {
          if ("layout/view_common_recycler_with_loading_empty_0".equals(tag)) {
            return new ViewCommonRecyclerViewWithEmptyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_common_recycler_with_loading_empty is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/view_common_recyclerview_0".equals(tag)) {
            return new ViewCommonRecyclerviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_common_recyclerview is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/view_common_stickylistview_0".equals(tag)) {
            return new ViewCommonStickylistviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_common_stickylistview is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/view_common_webview_group_0".equals(tag)) {
            return new ViewCommonWebviewGroupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_common_webview_group is invalid. Received: " + tag);
        }
        // Two tags share one index. Both the sw600dp variant and the default layout map to
        // LayoutIds.view_litb_bottom_bar; both variants have the same views and one binding class.
        case  38: {
          // The sw600dp variant of this layout
          if ("layout-sw600dp/view_litb_bottom_bar_0".equals(tag)) {
            return new ViewLitbBottomBarBinding(bindingComponent, view);
          }
          // The default-qualifier tag is checked second. The order does not change the result,
          // because either match returns the same class; only a tag matching neither throws.
          if ("layout/view_litb_bottom_bar_0".equals(tag)) {
            return new ViewLitbBottomBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_litb_bottom_bar is invalid. Received: " + tag);
        }
        // Highest index in use. A new layout would take 40, and that number must also be added to
        // layoutIds.
        case  39: {
          if ("layout/yq_edit_text_0".equals(tag)) {
            return new YqEditTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yq_edit_text is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for the id: every index from 1 to 39 has a case
    // that either returns or throws.
    return null;
  }

  /**
   * Entry point for layouts inflated with several roots. A null or empty array gives null. For a
   * recognised id, the first view must carry a tag or a RuntimeException is thrown. Every path
   * that does not throw ends in return null, so this mapper builds no binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The length check comes first so that views[0] below cannot throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
        return null;
    }
    // Same lookup as in the single-root method: an absent id gives 0 and skips the tag check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the remaining array elements are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to a layout resource id. Example:
   * "layout-sw600dp/view_litb_bottom_bar_0" gives LayoutIds.view_litb_bottom_bar, while
   * "layout/toolbar_common_default_0" gives NO_LAYOUT, so 0, the same answer as for a tag that is
   * not in the map.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also means LayoutIdLookup is not initialised by a call that could
    // never match.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutIdLookup runs its static initialiser, so the map is built on the
    // first non-null lookup rather than when this mapper class loads.
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    // The null check guards the unboxing: a missing key gives 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class that keeps the tag map separate, so it is built only when getLayoutId first needs
   * it. The JVM runs a class's static initialiser once, even if several threads call getLayoutId
   * at the same time.
   */
  private static class LayoutIdLookup {

    /**
     * One entry per tag, 40 in all, because the bottom bar has two tags. Values are layout
     * resource ids, not the switch indexes stored in layoutIds.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(40);

    static {
      // Keys are the same strings that getDataBinder compares against. A tag renamed in one place
      // must be renamed in the other, or getLayoutId and getDataBinder will disagree about that
      // layout.
      tagToLayoutId.put("layout/activity_base_0", LayoutIds.activity_base);
      tagToLayoutId.put("layout/activity_base_full_content_0", LayoutIds.activity_base_full_content);
      tagToLayoutId.put("layout/activity_base_with_tab_0", LayoutIds.activity_base_with_tab);
      tagToLayoutId.put("layout/activity_webview_0", LayoutIds.activity_webview);
      tagToLayoutId.put("layout/appbar_common_primary_0", LayoutIds.appbar_common_primary);
      tagToLayoutId.put("layout/appbar_common_surface_0", LayoutIds.appbar_common_surface);
      tagToLayoutId.put("layout/d_view_common_item_dividing_line_1_0", LayoutIds.d_view_common_item_dividing_line_1);
      tagToLayoutId.put("layout/d_view_common_item_dividing_line_16_0", LayoutIds.d_view_common_item_dividing_line_16);
      tagToLayoutId.put("layout/item_common_button_0", LayoutIds.item_common_button);
      tagToLayoutId.put("layout/item_common_extra_margin_0", LayoutIds.item_common_extra_margin);
      tagToLayoutId.put("layout/item_common_input_0", LayoutIds.item_common_input);
      tagToLayoutId.put("layout/item_common_line_count_with_text_0", LayoutIds.item_common_line_count_with_text);
      tagToLayoutId.put("layout/item_common_list_title_0", NO_LAYOUT);
      tagToLayoutId.put("layout/item_common_sticky_header_0", LayoutIds.item_common_sticky_header);
      tagToLayoutId.put("layout/item_common_verify_0", LayoutIds.item_common_verify);
      tagToLayoutId.put("layout/menu_item_0", LayoutIds.menu_item);
      tagToLayoutId.put("layout/menu_item_more_0", LayoutIds.menu_item_more);
      tagToLayoutId.put("layout/menu_item_with_circle_0", LayoutIds.menu_item_with_circle);
      tagToLayoutId.put("layout/menu_item_word_0", LayoutIds.menu_item_word);
      tagToLayoutId.put("layout/popup_menu_item_0", LayoutIds.popup_menu_item);
      tagToLayoutId.put("layout/progress_item_0", LayoutIds.progress_item);
      tagToLayoutId.put("layout/toolbar_common_default_0", NO_LAYOUT);
      tagToLayoutId.put("layout/toolbar_common_primary_0", LayoutIds.toolbar_common_primary);
      tagToLayoutId.put("layout/toolbar_common_search_0", LayoutIds.toolbar_common_search);
      tagToLayoutId.put("layout/toolbar_common_surface_0", NO_LAYOUT);
      tagToLayoutId.put("layout/view_campaign_floating_entrance_0", LayoutIds.view_campaign_floating_entrance);
      tagToLayoutId.put("layout/view_common_bottom_navigation_0", LayoutIds.view_common_bottom_navigation);
      tagToLayoutId.put("layout/view_common_empty_0", NO_LAYOUT);
      tagToLayoutId.put("layout/view_common_error_0", LayoutIds.view_common_error);
      tagToLayoutId.put("layout/view_common_item_dividing_line_0", LayoutIds.view_common_item_dividing_line);
      tagToLayoutId.put("layout/view_common_loading_0", LayoutIds.view_common_loading);
      tagToLayoutId.put("layout/view_common_loading_message_0", NO_LAYOUT);
      tagToLayoutId.put("layout/view_common_recycler_view_with_empty_0", LayoutIds.view_common_recycler_view_with_empty);
      tagToLayoutId.put("layout/view_common_recycler_with_loading_empty_0", NO_LAYOUT);
      tagToLayoutId.put("layout/view_common_recyclerview_0", LayoutIds.view_common_recyclerview);
      tagToLayoutId.put("layout/view_common_stickylistview_0", LayoutIds.view_common_stickylistview);
      tagToLayoutId.put("layout/view_common_webview_group_0", LayoutIds.view_common_webview_group);
      // Both bottom bar tags resolve to the same layout id. getDataBinder then tells them apart by
      // tag; both build ViewLitbBottomBarBinding.
      tagToLayoutId.put("layout-sw600dp/view_litb_bottom_bar_0", LayoutIds.view_litb_bottom_bar);
      tagToLayoutId.put("layout/view_litb_bottom_bar_0", LayoutIds.view_litb_bottom_bar);
      // Last entry; it corresponds to index 39 in layoutIds and case 39 in getDataBinder.
      tagToLayoutId.put("layout/yq_edit_text_0", LayoutIds.yq_edit_text);
    }
  }
}
