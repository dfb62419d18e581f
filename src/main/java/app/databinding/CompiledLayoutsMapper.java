package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.databinding2.binding.ActivityBaseBinding;
import app.databinding2.binding.AppbarCommonSurfaceBinding;
import app.databinding2.binding.ItemCommonStickyHeaderBinding;
import app.databinding2.binding.MenuItemBinding;
import app.databinding2.binding.MenuItemMoreBinding;
import app.databinding2.binding.MenuItemWordBinding;
import app.databinding2.binding.PopupMenuItemBinding;
import app.databinding2.binding.ViewCampaignFloatingEntranceBinding;
import app.databinding2.binding.ViewCommonBottomNavigationBinding;
import app.databinding2.binding.ToolbarCommonSearchBinding2;
import app.databinding2.binding.ViewCommonRecyclerViewWithEmptyBinding;
import app.databinding2.binding.YqEditTextBinding;
import app.ui.databinding2.CheckableItemBinding;
import app.databinding2.binding.ItemCommonExtraMarginBinding;
import app.ui.databinding2.ItemUserCenterLoginBinding;
import app.ui.databinding2.ItemUserCenterNoLoginBinding;
import app.ui.databinding2.CommonTextBinding;
import app.ui.databinding2.ProgressItemBindingImpl;
import app.ui.databinding2.ActionButtonsBinding;
import app.ui.databinding2.ItemUserCenterTitleBinding;
import app.databinding2.binding.MenuItemWithCircleBinding;
import app.ui.databinding2.RecyclerPageBinding;
import app.databinding2.binding.ToolbarCommonPrimaryBinding;
import app.databinding2.binding.ViewCommonLoadingBinding;
import app.ui.databinding2.ItemPayMethodTitleBinding;
import app.databinding2.binding.ItemPayMethodBinding;
import app.ui.databinding2.DialogPayCallbackBinding;
import app.ui.databinding2.ItemUserPlansMemberBinding;
import app.databinding2.binding.ViewCommonLevelTagBinding;
import app.ui.databinding2.ItemUserPlanTitleBinding;
import app.databinding2.binding.ItemCommonButtonBinding;
import app.databinding2.binding.ViewCommonItemDividingLineBinding;
import app.databinding2.binding.ViewCommonRecyclerviewBinding;
import app.ui.databinding2.HelpItemBindingImpl;
import app.databinding2.binding.ActivityWebviewBinding;
import app.ui.databinding2.ActivityMainUserEntranceBinding;
import app.ui.databinding2.ButtonItemBinding;
import app.ui.databinding2.ItemSettingOneLineBinding;
import app.ui.databinding2.ItemSettingPushBinding;
import app.ui.databinding2.ItemSettingTitleBinding;
import app.ui.databinding2.ItemSettingTwoLineBinding;
import app.ui.databinding2.SettingItemTextBinding;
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

  private static final int LAYOUT_ACTIVITYBASE = 9;

  private static final int LAYOUT_APPBARCOMMONSURFACE = 10;

  private static final int LAYOUT_TOOLBARCOMMONSEARCH = 11;

  private static final int LAYOUT_VIEWCOMMONBOTTOMNAVIGATION = 12;

  private static final int LAYOUT_VIEWCAMPAIGNFLOATINGENTRANCE = 13;

  private static final int LAYOUT_ITEMCOMMONEXTRAMARGIN = 101;

  private static final int LAYOUT_ITEMUSERCENTERLOGIN = 102;

  private static final int LAYOUT_ITEMUSERCENTERNOLOGIN = 103;

  private static final int LAYOUT_ITEMUSERCENTERNORMAL = 104;

  private static final int LAYOUT_ITEMUSERCENTERPROGRESS = 105;

  private static final int LAYOUT_ITEMUSERCENTERSETTING = 106;

  private static final int LAYOUT_ITEMUSERCENTERTITLE = 107;

  private static final int LAYOUT_MENUITEMWITHCIRCLE = 108;

  private static final int LAYOUT_PAGEUSERCENTER = 109;

  private static final int LAYOUT_TOOLBARCOMMONPRIMARY = 110;

  private static final int LAYOUT_VIEWCOMMONITEMDIVIDINGLINE = 111;

  private static final int LAYOUT_VIEWCOMMONRECYCLERVIEW = 201;

  private static final int LAYOUT_ITEMUSERENTRANCEOAUTH = 304;

  private static final int LAYOUT_ACTIVITYMAINUSERENTRANCE = 303;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 302;

  private static final int LAYOUT_ACTIVITYHELPITEM = 301;

  private static final int LAYOUT_VIEWCOMMONLOADING = 601;

  private static final int LAYOUT_ITEMUSERPLANTITLE = 602;

  private static final int LAYOUT_ITEMCOMMONBUTTON = 603;

  private static final int LAYOUT_ITEMUSERPLANSMEMBER = 604;

  private static final int LAYOUT_VIEWCOMMONLEVELTAG = 605;

  private static final int LAYOUT_DIALOGPAYCALLBACK = 606;

  private static final int LAYOUT_ITEMPAYMETHODTITLE = 607;

  private static final int LAYOUT_ITEMPAYMETHOD = 608;

  private static final int LAYOUT_ITEMSETTINGTITLE = 790;

  private static final int LAYOUT_ITEMSETTINGONELINE = 791;

  private static final int LAYOUT_ITEMSETTINGTWOLINE = 792;

  private static final int LAYOUT_ITEMSETTINGPUSH = 793;

  private static final int LAYOUT_ITEMSETTINGHIDEDEALS = 794;

  private static final int LAYOUT_SETTINGITEMAPPEARANCE = 795;

  private static final int LAYOUT_SETTINGITEMTRANSLATELANGUAGE = 796;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_sticky_header, LAYOUT_ITEMCOMMONSTICKYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_method_renew, LAYOUT_ITEMPAYMETHODRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item, LAYOUT_MENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item_more, LAYOUT_MENUITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item_word, LAYOUT_MENUITEMWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_menu_item, LAYOUT_POPUPMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_recycler_view_with_empty, LAYOUT_VIEWCOMMONRECYCLERVIEWWITHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yq_edit_text, LAYOUT_YQEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_common_surface, LAYOUT_APPBARCOMMONSURFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_common_search, LAYOUT_TOOLBARCOMMONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_bottom_navigation, LAYOUT_VIEWCOMMONBOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_campaign_floating_entrance, LAYOUT_VIEWCAMPAIGNFLOATINGENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_extra_margin, LAYOUT_ITEMCOMMONEXTRAMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_center_login, LAYOUT_ITEMUSERCENTERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_center_no_login, LAYOUT_ITEMUSERCENTERNOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_center_normal, LAYOUT_ITEMUSERCENTERNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_center_progress, LAYOUT_ITEMUSERCENTERPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_center_setting, LAYOUT_ITEMUSERCENTERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_center_title, LAYOUT_ITEMUSERCENTERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item_with_circle, LAYOUT_MENUITEMWITHCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_user_center, LAYOUT_PAGEUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_common_primary, LAYOUT_TOOLBARCOMMONPRIMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_loading, LAYOUT_VIEWCOMMONLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_plan_title, LAYOUT_ITEMUSERPLANTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_button, LAYOUT_ITEMCOMMONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_plans_member, LAYOUT_ITEMUSERPLANSMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_level_tag, LAYOUT_VIEWCOMMONLEVELTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_callback, LAYOUT_DIALOGPAYCALLBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_method_title, LAYOUT_ITEMPAYMETHODTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_method, LAYOUT_ITEMPAYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_item_dividing_line, LAYOUT_VIEWCOMMONITEMDIVIDINGLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_recyclerview, LAYOUT_VIEWCOMMONRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_entrance_oauth, LAYOUT_ITEMUSERENTRANCEOAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_user_entrance, LAYOUT_ACTIVITYMAINUSERENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_item, LAYOUT_ACTIVITYHELPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_title, LAYOUT_ITEMSETTINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_one_line, LAYOUT_ITEMSETTINGONELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_two_line, LAYOUT_ITEMSETTINGTWOLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_push, LAYOUT_ITEMSETTINGPUSH);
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
        case  LAYOUT_ITEMSETTINGTITLE: {
          if ("layout/item_setting_title_0".equals(tag)) {
            return new ItemSettingTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGONELINE: {
          if ("layout/item_setting_one_line_0".equals(tag)) {
            return new ItemSettingOneLineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_one_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGTWOLINE: {
          if ("layout/item_setting_two_line_0".equals(tag)) {
            return new ItemSettingTwoLineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_two_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGPUSH: {
          if ("layout/item_setting_push_0".equals(tag)) {
            return new ItemSettingPushBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_push is invalid. Received: " + tag);
        }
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
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARCOMMONSURFACE: {
          if ("layout/appbar_common_surface_0".equals(tag)) {
            return new AppbarCommonSurfaceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for appbar_common_surface is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARCOMMONSEARCH: {
          if ("layout/toolbar_common_search_0".equals(tag)) {
            return new ToolbarCommonSearchBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_common_search is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONBOTTOMNAVIGATION: {
          if ("layout/view_common_bottom_navigation_0".equals(tag)) {
            return new ViewCommonBottomNavigationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_common_bottom_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCAMPAIGNFLOATINGENTRANCE: {
          if ("layout/view_campaign_floating_entrance_0".equals(tag)) {
            return new ViewCampaignFloatingEntranceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_campaign_floating_entrance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONEXTRAMARGIN: {
          if ("layout/item_common_extra_margin_0".equals(tag)) {
            return new ItemCommonExtraMarginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_common_extra_margin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERCENTERLOGIN: {
          if ("layout/item_user_center_login_0".equals(tag)) {
            return new ItemUserCenterLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_user_center_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERCENTERNOLOGIN: {
          if ("layout/item_user_center_no_login_0".equals(tag)) {
            return new ItemUserCenterNoLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_user_center_no_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERCENTERNORMAL: {
          if ("layout/item_user_center_normal_0".equals(tag)) {
            return new CommonTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_user_center_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERCENTERPROGRESS: {
          if ("layout/item_user_center_progress_0".equals(tag)) {
            return new ProgressItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_user_center_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERCENTERSETTING: {
          if ("layout/item_user_center_setting_0".equals(tag)) {
            return new ActionButtonsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_user_center_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERCENTERTITLE: {
          if ("layout/item_user_center_title_0".equals(tag)) {
            return new ItemUserCenterTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_user_center_title is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUITEMWITHCIRCLE: {
          if ("layout/menu_item_with_circle_0".equals(tag)) {
            return new MenuItemWithCircleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for menu_item_with_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEUSERCENTER: {
          if ("layout/page_user_center_0".equals(tag)) {
            return new RecyclerPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for page_user_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERPLANTITLE: {
          if ("layout/item_user_plan_title_0".equals(tag)) {
            return new ItemUserPlanTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_user_plan_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONBUTTON: {
          if ("layout/item_common_button_0".equals(tag)) {
            return new ItemCommonButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_common_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERPLANSMEMBER: {
          if ("layout/item_user_plans_member_0".equals(tag)) {
            return new ItemUserPlansMemberBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_user_plans_member is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONLEVELTAG: {
          if ("layout/view_common_level_tag_0".equals(tag)) {
            return new ViewCommonLevelTagBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_common_level_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYCALLBACK: {
          if ("layout/dialog_pay_callback_0".equals(tag)) {
            return new DialogPayCallbackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_callback is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMETHODTITLE: {
          if ("layout/item_pay_method_title_0".equals(tag)) {
            return new ItemPayMethodTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_method_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMETHOD: {
          if ("layout/item_pay_method_0".equals(tag)) {
            return new ItemPayMethodBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_method is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONLOADING: {
          if ("layout/view_common_loading_0".equals(tag)) {
            return new ViewCommonLoadingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_common_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARCOMMONPRIMARY: {
          if ("layout/toolbar_common_primary_0".equals(tag)) {
            return new ToolbarCommonPrimaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_common_primary is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONITEMDIVIDINGLINE: {
          if ("layout/view_common_item_dividing_line_0".equals(tag)) {
            return new ViewCommonItemDividingLineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_common_item_dividing_line is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONRECYCLERVIEW: {
          if ("layout/view_common_recyclerview_0".equals(tag)) {
            return new ViewCommonRecyclerviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_common_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERENTRANCEOAUTH: {
          if ("layout/item_user_entrance_oauth_0".equals(tag)) {
            return new ButtonItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_user_entrance_oauth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINUSERENTRANCE: {
          if ("layout/activity_main_user_entrance_0".equals(tag)) {
            return new ActivityMainUserEntranceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_user_entrance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPITEM: {
          if ("layout/activity_help_item_0".equals(tag)) {
            return new HelpItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_item is invalid. Received: " + tag);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/item_common_sticky_header_0", R.layout.item_common_sticky_header);
      sKeys.put("layout/item_pay_method_renew_0", R.layout.item_pay_method_renew);
      sKeys.put("layout/menu_item_0", R.layout.menu_item);
      sKeys.put("layout/menu_item_more_0", R.layout.menu_item_more);
      sKeys.put("layout/menu_item_word_0", R.layout.menu_item_word);
      sKeys.put("layout/popup_menu_item_0", R.layout.popup_menu_item);
      sKeys.put("layout/view_common_recycler_view_with_empty_0", R.layout.view_common_recycler_view_with_empty);
      sKeys.put("layout/yq_edit_text_0", R.layout.yq_edit_text);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/appbar_common_surface_0", R.layout.appbar_common_surface);
      sKeys.put("layout/toolbar_common_search_0", R.layout.toolbar_common_search);
      sKeys.put("layout/view_common_bottom_navigation_0", R.layout.view_common_bottom_navigation);
      sKeys.put("layout/view_campaign_floating_entrance_0", R.layout.view_campaign_floating_entrance);
      sKeys.put("layout/item_common_extra_margin_0", R.layout.item_common_extra_margin);
      sKeys.put("layout/item_user_center_login_0", R.layout.item_user_center_login);
      sKeys.put("layout/item_user_center_no_login_0", R.layout.item_user_center_no_login);
      sKeys.put("layout/item_user_center_normal_0", R.layout.item_user_center_normal);
      sKeys.put("layout/item_user_center_progress_0", R.layout.item_user_center_progress);
      sKeys.put("layout/item_user_center_setting_0", R.layout.item_user_center_setting);
      sKeys.put("layout/item_user_center_title_0", R.layout.item_user_center_title);
      sKeys.put("layout/menu_item_with_circle_0", R.layout.menu_item_with_circle);
      sKeys.put("layout/page_user_center_0", R.layout.page_user_center);
      sKeys.put("layout/toolbar_common_primary_0", R.layout.toolbar_common_primary);
      sKeys.put("layout/view_common_loading_0", R.layout.view_common_loading);
      sKeys.put("layout/item_user_plan_title_0", R.layout.item_user_plan_title);
      sKeys.put("layout/item_common_button_0", R.layout.item_common_button);
      sKeys.put("layout/item_user_plans_member_0", R.layout.item_user_plans_member);
      sKeys.put("layout/view_common_level_tag_0", R.layout.view_common_level_tag);
      sKeys.put("layout/dialog_pay_callback_0", R.layout.dialog_pay_callback);
      sKeys.put("layout/item_pay_method_title_0", R.layout.item_pay_method_title);
      sKeys.put("layout/item_pay_method_0", R.layout.item_pay_method);
      sKeys.put("layout/view_common_item_dividing_line_0", R.layout.view_common_item_dividing_line);
      sKeys.put("layout/view_common_recyclerview_0", R.layout.view_common_recyclerview);
      sKeys.put("layout/item_user_entrance_oauth_0", R.layout.item_user_entrance_oauth);
      sKeys.put("layout/activity_main_user_entrance_0", R.layout.activity_main_user_entrance);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_help_item_0", R.layout.activity_help_item);
      sKeys.put("layout/item_setting_title_0", R.layout.item_setting_title);
      sKeys.put("layout/item_setting_one_line_0", R.layout.item_setting_one_line);
      sKeys.put("layout/item_setting_two_line_0", R.layout.item_setting_two_line);
      sKeys.put("layout/item_setting_push_0", R.layout.item_setting_push);
      sKeys.put("layout/item_setting_hide_deals_0", R.layout.item_setting_hide_deals);
      sKeys.put("layout/setting_item_appearance_0", R.layout.setting_item_appearance);
      sKeys.put("layout/setting_item_translate_language_0", R.layout.setting_item_translate_language);
    }
  }
}
