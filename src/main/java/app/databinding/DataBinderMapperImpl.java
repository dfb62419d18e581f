/*
 * Maps this module's layout resource IDs and layout tag strings to the ViewDataBinding classes
 * that the androidx data binding framework builds when a layout is inflated or bound. A static
 * SparseIntArray turns each resource ID from LayoutIds into a local number from 1 to 61.
 * getDataBinder uses that number to pick one of two switch methods, split at 50, which check the
 * root view's tag and then either construct the matching binding or throw when the tag names a
 * different layout file. getLayoutId works the other way, turning a tag string into a resource ID
 * through a HashMap that is built on first use. collectDependencies hands the framework three more
 * mappers for layouts not covered here, and a layout missing from the tables yields null or 0
 * rather than an error.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.databinding.ActionButtonsBinding;
import belmevo.app.ui.user.applanguage.databinding.ActivityAppLanguageItemBinding;
import app.ui.databinding.ActivityCountrySearchBinding;
import app.ui.databinding.ActivityMainUserEntranceBinding;
import belmevo.app.ui.user.msg.databinding.ActivityMessageDetailItemBinding;
import belmevo.app.ui.user.msg.databinding.ActivityMessageDetailMainBinding;
import belmevo.app.ui.user.msg.databinding.ActivityMessageItemBinding;
import belmevo.app.ui.user.msg.databinding.ActivityMessageMainBinding;
import belmevo.app.ui.user.usercountry.databinding.ActivityUserCountryItemBinding;
import belmevo.app.ui.user.usercountry.databinding.ActivityUserCountryItemTitleBinding;
import belmevo.app.ui.user.usercountry.databinding.ActivityUserCountrySearchItemBinding;
import belmevo.app.ui.user.userinformation.databinding.UserInformationBinding;
import belmevo.app.ui.user.userinformation.databinding.UserInformationItemBinding;
import belmevo.app.ui.user.usersocialbinding.databinding.ActivityUserSocialBindingBinding;
import app.ui.databinding.AppbarCommonPrimaryBinding;
import app.ui.databinding.AppbarCommonSurfaceBinding;
import app.ui.databinding.ChangePasswordBindingImpl;
import app.ui.databinding.CheckableItemBinding;
import app.ui.databinding.ButtonItemBinding;
import app.ui.databinding.CommonTextBinding;
import app.ui.databinding.CountryListBinding;
import app.ui.databinding.ForgetPasswordBindingImpl;
import app.ui.databinding.HelpItemBindingImpl;
import app.ui.databinding.IconTextItemBinding;
import app.ui.databinding.ItemInfoBinding;
import app.ui.databinding.ItemMemberInstructionBinding;
import app.ui.databinding.ItemPayMethodTitleBinding;
import app.ui.databinding.ItemSettingOneLineBinding;
import app.ui.databinding.ItemSettingPushBinding;
import app.ui.databinding.ItemSettingTitleBinding;
import app.ui.databinding.ItemSettingTwoLineBinding;
import app.ui.databinding.ItemUserCenterLoginBinding;
import app.ui.databinding.ItemUserCenterNoLoginBinding;
import app.ui.databinding.ItemUserCenterTitleBinding;
import app.ui.databinding.ItemUserPlanTitleBinding;
import app.ui.databinding.ItemUserPlansMemberBinding;
import app.ui.databinding.ItemUserTrackEmailMainBinding;
import app.ui.databinding.LoginFormBinding;
import belmevo.app.ui.user.msg.databinding.MessageDetailItemCreateTimeViewBinding;
import belmevo.app.ui.user.msg.databinding.MessageDetailItemDividingLineBinding;
import belmevo.app.ui.user.msg.databinding.MessageDetailItemTitleViewBinding;
import belmevo.app.ui.user.msg.databinding.MessageDetailItemWebviweViewBinding;
import app.ui.databinding.ModifyEmailBindingImpl;
import app.ui.databinding.PageUserTrackEmailInputBinding;
import app.ui.databinding.PayItemBinding;
import app.ui.databinding.ProgressItemBindingImpl;
import app.ui.databinding.RecyclerPageBinding;
import app.ui.databinding.ResetPasswordBinding;
import app.ui.databinding.ScrollListBinding;
import app.ui.databinding.SignUpInformationBinding;
import app.ui.databinding.SocialBindingItemBinding;
import app.ui.databinding.TextBinding;
import app.databinding.bindings.ToolbarBrandBinding;
import app.ui.databinding.TranslateLanguageItemBindingImpl;
import app.ui.databinding.UserModifyEmailBinding;
import app.ui.databinding.UserProfileBinding;
import app.ui.databinding.UserSignupBinding;
import app.ui.databinding.VerificationBinding;
import app.ui.databinding.VerificationViewBinding;
import app.ui.databinding.VerifyCodeBinding;
import app.databinding.bindings.ViewBrandBottomBarBinding;
import app.ui.databinding.WebViewBottomBarBinding;

/**
 * Every public method here is an override of the androidx DataBinderMapper contract that the
 * framework calls. All state is static and filled once during class initialization, so instances
 * hold no fields of their own and can be created freely, as collectDependencies does for other
 * mapper classes.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local layout numbers run without gaps from 1 to 61, in the same order as the switch cases
   * below. Zero is never used, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value that is not positive as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYAPPLANGUAGEITEM = 1;

  private static final int LAYOUT_ACTIVITYCHECKNEWEMAIL = 2;

  private static final int LAYOUT_ACTIVITYCHECKVERIFICATION = 3;

  private static final int LAYOUT_ACTIVITYCOUNTRYSEARCH = 4;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYHELPITEM = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAINUSERENTRANCE = 8;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAILITEM = 9;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAILMAIN = 10;

  private static final int LAYOUT_ACTIVITYMESSAGEITEM = 11;

  private static final int LAYOUT_ACTIVITYMESSAGEMAIN = 12;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 13;

  private static final int LAYOUT_ACTIVITYSIGNUPFIRST = 14;

  private static final int LAYOUT_ACTIVITYSIGNUPINFORMATION = 15;

  private static final int LAYOUT_ACTIVITYTRANSLATELANGUAGEITEM = 16;

  private static final int LAYOUT_ACTIVITYUSERCHANGEPASSWORD = 17;

  private static final int LAYOUT_ACTIVITYUSERCHECKMODIFYEMAILCODE = 18;

  private static final int LAYOUT_ACTIVITYUSERCOUNTRY = 19;

  private static final int LAYOUT_ACTIVITYUSERCOUNTRYITEM = 20;

  private static final int LAYOUT_ACTIVITYUSERCOUNTRYITEMTITLE = 21;

  private static final int LAYOUT_ACTIVITYUSERCOUNTRYSEARCHITEM = 22;

  private static final int LAYOUT_ACTIVITYUSERINFORMATION = 23;

  private static final int LAYOUT_ACTIVITYUSERINFORMATIONITEM = 24;

  private static final int LAYOUT_ACTIVITYUSERSOCIALBINDING = 25;

  private static final int LAYOUT_ACTIVITYUSERSOCIALBINDINGITEM = 26;

  private static final int LAYOUT_DIALOGPAYCALLBACK = 27;

  /**
   * Number 28 is the only local layout with two tag variants, a default one and a layout-sw600dp
   * one. Its case in getDataBinderFirstBlock therefore tests two strings and can return either of
   * two binding classes.
   */
  private static final int LAYOUT_DIALOGSTYLETOOLBAR = 28;

  private static final int LAYOUT_ITEMCOMMONRIGHTSLINE = 29;

  private static final int LAYOUT_ITEMMEMBERINSTRUCTION = 30;

  private static final int LAYOUT_ITEMPAYMETHOD = 31;

  private static final int LAYOUT_ITEMPAYMETHODRENEW = 32;

  private static final int LAYOUT_ITEMPAYMETHODTITLE = 33;

  private static final int LAYOUT_ITEMSETTINGONELINE = 34;

  private static final int LAYOUT_ITEMSETTINGPUSH = 35;

  private static final int LAYOUT_ITEMSETTINGTITLE = 36;

  private static final int LAYOUT_ITEMSETTINGTWOLINE = 37;

  private static final int LAYOUT_ITEMUSERCENTERLOGIN = 38;

  private static final int LAYOUT_ITEMUSERCENTERNOLOGIN = 39;

  private static final int LAYOUT_ITEMUSERCENTERNORMAL = 40;

  private static final int LAYOUT_ITEMUSERCENTERPROGRESS = 41;

  private static final int LAYOUT_ITEMUSERCENTERSETTING = 42;

  private static final int LAYOUT_ITEMUSERCENTERTITLE = 43;

  private static final int LAYOUT_ITEMUSERENTRANCEOAUTH = 44;

  private static final int LAYOUT_ITEMUSERMEMBERTOP = 45;

  private static final int LAYOUT_ITEMUSERPLANTITLE = 46;

  private static final int LAYOUT_ITEMUSERPLANSMEMBER = 47;

  private static final int LAYOUT_ITEMUSERTRACKEMAILMAIN = 48;

  private static final int LAYOUT_MESSAGEDETAILITEMCREATETIMEVIEW = 49;

  /**
   * Number 50 is the last one handled by getDataBinderFirstBlock, since (50 - 1) / 50 is 0 in
   * integer division.
   */
  private static final int LAYOUT_MESSAGEDETAILITEMDIVIDINGLINE = 50;

  /**
   * Number 51 opens the second block, since (51 - 1) / 50 is 1. From here up to 61 the cases live
   * in getDataBinderSecondBlock, and a constant moved across this boundary must have its case
   * moved with it.
   */
  private static final int LAYOUT_MESSAGEDETAILITEMTITLEVIEW = 51;

  private static final int LAYOUT_MESSAGEDETAILITEMWEBVIWEVIEW = 52;

  private static final int LAYOUT_PAGEBRANDWEB = 53;

  private static final int LAYOUT_PAGEUSERAUTHORIZE = 54;

  private static final int LAYOUT_PAGEUSERCENTER = 55;

  private static final int LAYOUT_PAGEUSERTRACKEMAILINPUT = 56;

  private static final int LAYOUT_PAGEUSERTRACKEMAILMAIN = 57;

  private static final int LAYOUT_PAGEUSERTRACKEMAILVERIFY = 58;

  private static final int LAYOUT_TOOLBARBRAND = 59;

  private static final int LAYOUT_VERIFICATIONVIEW = 60;

  /**
   * This is the highest local number, and the lookup table below is sized for exactly these 61
   * entries. A new layout would take 62, which still lands in block 1 because (62 - 1) / 50 is 1;
   * the second block can absorb numbers up to 100 before getDataBinder would need a third.
   */
  private static final int LAYOUT_VIEWBRANDBOTTOMBAR = 61;

  /**
   * Keys are the resource IDs generated in LayoutIds, and values are the local numbers above.
   * SparseIntArray stores int keys without boxing. A lookup for an ID that was never put yields 0,
   * which is how both getDataBinder overloads detect layouts from outside this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it,
    // because Java runs static initializers before the class is first used. Each resource ID is
    // put exactly once, so no later put overwrites an earlier entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_app_language_item, LAYOUT_ACTIVITYAPPLANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_check_new_email, LAYOUT_ACTIVITYCHECKNEWEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_check_verification, LAYOUT_ACTIVITYCHECKVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_country_search, LAYOUT_ACTIVITYCOUNTRYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_help_item, LAYOUT_ACTIVITYHELPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_main_user_entrance, LAYOUT_ACTIVITYMAINUSERENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_message_detail_item, LAYOUT_ACTIVITYMESSAGEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_message_detail_main, LAYOUT_ACTIVITYMESSAGEDETAILMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_message_item, LAYOUT_ACTIVITYMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_message_main, LAYOUT_ACTIVITYMESSAGEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_sign_up_first, LAYOUT_ACTIVITYSIGNUPFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_sign_up_information, LAYOUT_ACTIVITYSIGNUPINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_translate_language_item, LAYOUT_ACTIVITYTRANSLATELANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_user_change_password, LAYOUT_ACTIVITYUSERCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_user_check_modify_email_code, LAYOUT_ACTIVITYUSERCHECKMODIFYEMAILCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_user_country, LAYOUT_ACTIVITYUSERCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_user_country_item, LAYOUT_ACTIVITYUSERCOUNTRYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_user_country_item_title, LAYOUT_ACTIVITYUSERCOUNTRYITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_user_country_search_item, LAYOUT_ACTIVITYUSERCOUNTRYSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_user_information, LAYOUT_ACTIVITYUSERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_user_information_item, LAYOUT_ACTIVITYUSERINFORMATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_user_social_binding, LAYOUT_ACTIVITYUSERSOCIALBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_user_social_binding_item, LAYOUT_ACTIVITYUSERSOCIALBINDINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_pay_callback, LAYOUT_DIALOGPAYCALLBACK);
    // Only one resource ID is registered for this layout even though two tag variants exist. The
    // variant is told apart later by the view's tag string, not by the ID.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_style_toolbar, LAYOUT_DIALOGSTYLETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_common_rights_line, LAYOUT_ITEMCOMMONRIGHTSLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_member_instruction, LAYOUT_ITEMMEMBERINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_pay_method, LAYOUT_ITEMPAYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_pay_method_renew, LAYOUT_ITEMPAYMETHODRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_pay_method_title, LAYOUT_ITEMPAYMETHODTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_setting_one_line, LAYOUT_ITEMSETTINGONELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_setting_push, LAYOUT_ITEMSETTINGPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_setting_title, LAYOUT_ITEMSETTINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_setting_two_line, LAYOUT_ITEMSETTINGTWOLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_user_center_login, LAYOUT_ITEMUSERCENTERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_user_center_no_login, LAYOUT_ITEMUSERCENTERNOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_user_center_normal, LAYOUT_ITEMUSERCENTERNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_user_center_progress, LAYOUT_ITEMUSERCENTERPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_user_center_setting, LAYOUT_ITEMUSERCENTERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_user_center_title, LAYOUT_ITEMUSERCENTERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_user_entrance_oauth, LAYOUT_ITEMUSERENTRANCEOAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_user_member_top, LAYOUT_ITEMUSERMEMBERTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_user_plan_title, LAYOUT_ITEMUSERPLANTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_user_plans_member, LAYOUT_ITEMUSERPLANSMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_user_track_email_main, LAYOUT_ITEMUSERTRACKEMAILMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.message_detail_item_create_time_view, LAYOUT_MESSAGEDETAILITEMCREATETIMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.message_detail_item_dividing_line, LAYOUT_MESSAGEDETAILITEMDIVIDINGLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.message_detail_item_title_view, LAYOUT_MESSAGEDETAILITEMTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.message_detail_item_webviwe_view, LAYOUT_MESSAGEDETAILITEMWEBVIWEVIEW);
    // The local constant LAYOUT_PAGEBRANDWEB is spelled differently from this LayoutIds field. The
    // switch in getDataBinderSecondBlock keys on the constant, so the pairing made here is the
    // only link between the two names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.page_dhl_web, LAYOUT_PAGEBRANDWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.page_user_authorize, LAYOUT_PAGEUSERAUTHORIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.page_user_center, LAYOUT_PAGEUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.page_user_track_email_input, LAYOUT_PAGEUSERTRACKEMAILINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.page_user_track_email_main, LAYOUT_PAGEUSERTRACKEMAILMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.page_user_track_email_verify, LAYOUT_PAGEUSERTRACKEMAILVERIFY);
    // Same pairing as above: the toolbar resource ID is linked to LAYOUT_TOOLBARBRAND, which
    // selects the ToolbarBrandBinding case in the second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.toolbar_dhl, LAYOUT_TOOLBARBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.verification_view, LAYOUT_VERIFICATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_dhl_bottom_bar, LAYOUT_VIEWBRANDBOTTOMBAR);
  }

  /**
   * Handles local numbers 1 through 50. Each case compares the view's tag with the tag string its
   * layout's root view carries; for example, number 7 accepts only "layout/activity_login_0" and
   * builds a LoginFormBinding. A matching number with any other tag throws
   * IllegalArgumentException naming the layout and the received tag, so a view from one layout
   * cannot be bound with another layout's binding class.
   */
  private final ViewDataBinding getDataBinderFirstBlock(androidx.databinding.DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Every case block ends in either a return or a throw, so no case falls through to the next
    // one even without break statements.
    switch(localizedLayoutId) {
      case LAYOUT_ACTIVITYAPPLANGUAGEITEM: {
        // The literal sits on the left of equals, so a tag that is not a String simply compares as
        // false and reaches the throw. A null tag cannot arrive here, because getDataBinder
        // rejects it first.
        if ("layout/activity_app_language_item_0".equals(tag)) {
          return new ActivityAppLanguageItemBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for activity_app_language_item is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHECKNEWEMAIL: {
        if ("layout/activity_check_new_email_0".equals(tag)) {
          // activity_check_new_email is bound with ModifyEmailBindingImpl. Here and in many cases
          // below the class name does not follow the layout name, so the case label, not the
          // class, identifies the layout.
          return new ModifyEmailBindingImpl(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for activity_check_new_email is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHECKVERIFICATION: {
        if ("layout/activity_check_verification_0".equals(tag)) {
          return new VerificationBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for activity_check_verification is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOUNTRYSEARCH: {
        if ("layout/activity_country_search_0".equals(tag)) {
          return new ActivityCountrySearchBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for activity_country_search is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ForgetPasswordBindingImpl(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHELPITEM: {
        if ("layout/activity_help_item_0".equals(tag)) {
          return new HelpItemBindingImpl(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for activity_help_item is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          // activity_login maps to LoginFormBinding. The same kind of name mismatch holds for the
          // sign-up, password, country and user-center layouts further down.
          return new LoginFormBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMAINUSERENTRANCE: {
        if ("layout/activity_main_user_entrance_0".equals(tag)) {
          return new ActivityMainUserEntranceBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for activity_main_user_entrance is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMESSAGEDETAILITEM: {
        if ("layout/activity_message_detail_item_0".equals(tag)) {
          return new ActivityMessageDetailItemBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for activity_message_detail_item is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMESSAGEDETAILMAIN: {
        if ("layout/activity_message_detail_main_0".equals(tag)) {
          return new ActivityMessageDetailMainBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for activity_message_detail_main is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMESSAGEITEM: {
        if ("layout/activity_message_item_0".equals(tag)) {
          return new ActivityMessageItemBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for activity_message_item is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMESSAGEMAIN: {
        if ("layout/activity_message_main_0".equals(tag)) {
          return new ActivityMessageMainBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for activity_message_main is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ResetPasswordBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSIGNUPFIRST: {
        if ("layout/activity_sign_up_first_0".equals(tag)) {
          return new UserSignupBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for activity_sign_up_first is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSIGNUPINFORMATION: {
        if ("layout/activity_sign_up_information_0".equals(tag)) {
          return new SignUpInformationBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for activity_sign_up_information is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTRANSLATELANGUAGEITEM: {
        if ("layout/activity_translate_language_item_0".equals(tag)) {
          return new TranslateLanguageItemBindingImpl(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for activity_translate_language_item is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSERCHANGEPASSWORD: {
        if ("layout/activity_user_change_password_0".equals(tag)) {
          return new ChangePasswordBindingImpl(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for activity_user_change_password is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSERCHECKMODIFYEMAILCODE: {
        if ("layout/activity_user_check_modify_email_code_0".equals(tag)) {
          return new UserModifyEmailBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for activity_user_check_modify_email_code is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSERCOUNTRY: {
        if ("layout/activity_user_country_0".equals(tag)) {
          return new CountryListBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for activity_user_country is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSERCOUNTRYITEM: {
        if ("layout/activity_user_country_item_0".equals(tag)) {
          return new ActivityUserCountryItemBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for activity_user_country_item is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSERCOUNTRYITEMTITLE: {
        if ("layout/activity_user_country_item_title_0".equals(tag)) {
          return new ActivityUserCountryItemTitleBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for activity_user_country_item_title is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSERCOUNTRYSEARCHITEM: {
        if ("layout/activity_user_country_search_item_0".equals(tag)) {
          return new ActivityUserCountrySearchItemBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for activity_user_country_search_item is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSERINFORMATION: {
        if ("layout/activity_user_information_0".equals(tag)) {
          return new UserInformationBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for activity_user_information is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSERINFORMATIONITEM: {
        if ("layout/activity_user_information_item_0".equals(tag)) {
          return new UserInformationItemBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for activity_user_information_item is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSERSOCIALBINDING: {
        if ("layout/activity_user_social_binding_0".equals(tag)) {
          return new ActivityUserSocialBindingBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for activity_user_social_binding is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSERSOCIALBINDINGITEM: {
        if ("layout/activity_user_social_binding_item_0".equals(tag)) {
          return new SocialBindingItemBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for activity_user_social_binding_item is invalid. Received: " + tag);
      }
      // dialog_pay_callback is bound with PayItemBinding, so anyone searching by the layout name
      // will not find the class by that name.
      case LAYOUT_DIALOGPAYCALLBACK: {
        if ("layout/dialog_pay_callback_0".equals(tag)) {
          return new PayItemBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for dialog_pay_callback is invalid. Received: " + tag);
      }
      // The default resource directory and the layout-sw600dp directory both compile to this one
      // layout number but to different binding classes. Android selects the sw600dp directory on
      // devices whose smallest width is at least 600dp, so the tag decides which binding is built.
      case LAYOUT_DIALOGSTYLETOOLBAR: {
        if ("layout/dialog_style_toolbar_0".equals(tag)) {
          // Chosen when the view was inflated from the layout in the default directory.
          return new AppbarCommonPrimaryBinding(bindingComponent, view);
        }
        // Tested only after the default tag fails to match. A tag matching neither variant still
        // reaches the throw below.
        if ("layout-sw600dp/dialog_style_toolbar_0".equals(tag)) {
          return new AppbarCommonSurfaceBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for dialog_style_toolbar is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCOMMONRIGHTSLINE: {
        if ("layout/item_common_rights_line_0".equals(tag)) {
          return new TextBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for item_common_rights_line is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMEMBERINSTRUCTION: {
        if ("layout/item_member_instruction_0".equals(tag)) {
          return new ItemMemberInstructionBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for item_member_instruction is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPAYMETHOD: {
        if ("layout/item_pay_method_0".equals(tag)) {
          return new IconTextItemBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for item_pay_method is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPAYMETHODRENEW: {
        if ("layout/item_pay_method_renew_0".equals(tag)) {
          return new CheckableItemBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for item_pay_method_renew is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPAYMETHODTITLE: {
        if ("layout/item_pay_method_title_0".equals(tag)) {
          return new ItemPayMethodTitleBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for item_pay_method_title is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSETTINGONELINE: {
        if ("layout/item_setting_one_line_0".equals(tag)) {
          return new ItemSettingOneLineBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for item_setting_one_line is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSETTINGPUSH: {
        if ("layout/item_setting_push_0".equals(tag)) {
          return new ItemSettingPushBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for item_setting_push is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSETTINGTITLE: {
        if ("layout/item_setting_title_0".equals(tag)) {
          return new ItemSettingTitleBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for item_setting_title is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSETTINGTWOLINE: {
        if ("layout/item_setting_two_line_0".equals(tag)) {
          return new ItemSettingTwoLineBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for item_setting_two_line is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMUSERCENTERLOGIN: {
        if ("layout/item_user_center_login_0".equals(tag)) {
          return new ItemUserCenterLoginBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for item_user_center_login is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMUSERCENTERNOLOGIN: {
        if ("layout/item_user_center_no_login_0".equals(tag)) {
          return new ItemUserCenterNoLoginBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for item_user_center_no_login is invalid. Received: " + tag);
      }
      // item_user_center_normal is bound with CommonTextBinding, another case where the class is
      // shared-sounding but only this layout's tag reaches it.
      case LAYOUT_ITEMUSERCENTERNORMAL: {
        if ("layout/item_user_center_normal_0".equals(tag)) {
          return new CommonTextBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for item_user_center_normal is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMUSERCENTERPROGRESS: {
        if ("layout/item_user_center_progress_0".equals(tag)) {
          return new ProgressItemBindingImpl(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for item_user_center_progress is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMUSERCENTERSETTING: {
        if ("layout/item_user_center_setting_0".equals(tag)) {
          return new ActionButtonsBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for item_user_center_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMUSERCENTERTITLE: {
        if ("layout/item_user_center_title_0".equals(tag)) {
          return new ItemUserCenterTitleBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for item_user_center_title is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMUSERENTRANCEOAUTH: {
        if ("layout/item_user_entrance_oauth_0".equals(tag)) {
          return new ButtonItemBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for item_user_entrance_oauth is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMUSERMEMBERTOP: {
        if ("layout/item_user_member_top_0".equals(tag)) {
          return new ItemInfoBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for item_user_member_top is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMUSERPLANTITLE: {
        if ("layout/item_user_plan_title_0".equals(tag)) {
          return new ItemUserPlanTitleBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for item_user_plan_title is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMUSERPLANSMEMBER: {
        if ("layout/item_user_plans_member_0".equals(tag)) {
          return new ItemUserPlansMemberBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for item_user_plans_member is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMUSERTRACKEMAILMAIN: {
        if ("layout/item_user_track_email_main_0".equals(tag)) {
          return new ItemUserTrackEmailMainBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for item_user_track_email_main is invalid. Received: " + tag);
      }
      case LAYOUT_MESSAGEDETAILITEMCREATETIMEVIEW: {
        if ("layout/message_detail_item_create_time_view_0".equals(tag)) {
          return new MessageDetailItemCreateTimeViewBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for message_detail_item_create_time_view is invalid. Received: " + tag);
      }
      // Local number 50 is the last case in this method. Number 51 onward is handled only by
      // getDataBinderSecondBlock, so a case placed in the wrong method would return null instead
      // of a binding.
      case LAYOUT_MESSAGEDETAILITEMDIVIDINGLINE: {
        if ("layout/message_detail_item_dividing_line_0".equals(tag)) {
          return new MessageDetailItemDividingLineBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for message_detail_item_dividing_line is invalid. Received: " + tag);
      }
    }
    // Reached only when the switch has no case for the number, which the block arithmetic in
    // getDataBinder rules out for numbers 1 through 50.
    return null;
  }

  /**
   * Second block, covering local numbers 51 through 61, with the same tag check and exception
   * behaviour as getDataBinderFirstBlock. Each layout here has a single tag variant.
   */
  private final ViewDataBinding getDataBinderSecondBlock(androidx.databinding.DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local number 51 is the first to reach this method, because (51 - 1) / 50 = 1.
      case LAYOUT_MESSAGEDETAILITEMTITLEVIEW: {
        if ("layout/message_detail_item_title_view_0".equals(tag)) {
          return new MessageDetailItemTitleViewBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for message_detail_item_title_view is invalid. Received: " + tag);
      }
      case LAYOUT_MESSAGEDETAILITEMWEBVIWEVIEW: {
        if ("layout/message_detail_item_webviwe_view_0".equals(tag)) {
          return new MessageDetailItemWebviweViewBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for message_detail_item_webviwe_view is invalid. Received: " + tag);
      }
      // The tag string and the name in the message follow the resource file name, while the
      // constant is spelled with BRAND. Only the tag has to match what the inflated root view
      // carries.
      case LAYOUT_PAGEBRANDWEB: {
        if ("layout/page_dhl_web_0".equals(tag)) {
          return new WebViewBottomBarBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for page_dhl_web is invalid. Received: " + tag);
      }
      case LAYOUT_PAGEUSERAUTHORIZE: {
        if ("layout/page_user_authorize_0".equals(tag)) {
          return new UserProfileBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for page_user_authorize is invalid. Received: " + tag);
      }
      case LAYOUT_PAGEUSERCENTER: {
        if ("layout/page_user_center_0".equals(tag)) {
          return new RecyclerPageBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for page_user_center is invalid. Received: " + tag);
      }
      case LAYOUT_PAGEUSERTRACKEMAILINPUT: {
        if ("layout/page_user_track_email_input_0".equals(tag)) {
          return new PageUserTrackEmailInputBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for page_user_track_email_input is invalid. Received: " + tag);
      }
      case LAYOUT_PAGEUSERTRACKEMAILMAIN: {
        if ("layout/page_user_track_email_main_0".equals(tag)) {
          // page_user_track_email_main is bound with ScrollListBinding, while the item layout of
          // the same name in the first block has its own binding class.
          return new ScrollListBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for page_user_track_email_main is invalid. Received: " + tag);
      }
      case LAYOUT_PAGEUSERTRACKEMAILVERIFY: {
        if ("layout/page_user_track_email_verify_0".equals(tag)) {
          return new VerifyCodeBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for page_user_track_email_verify is invalid. Received: " + tag);
      }
      case LAYOUT_TOOLBARBRAND: {
        if ("layout/toolbar_dhl_0".equals(tag)) {
          return new ToolbarBrandBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for toolbar_dhl is invalid. Received: " + tag);
      }
      case LAYOUT_VERIFICATIONVIEW: {
        if ("layout/verification_view_0".equals(tag)) {
          return new VerificationViewBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for verification_view is invalid. Received: " + tag);
      }
      // Local number 61, the last case, with the same single-variant tag check as the others.
      case LAYOUT_VIEWBRANDBOTTOMBAR: {
        if ("layout/view_dhl_bottom_bar_0".equals(tag)) {
          return new ViewBrandBottomBarBinding(bindingComponent, view);
        }  throw new IllegalArgumentException("The tag for view_dhl_bottom_bar is invalid. Received: " + tag);
      }
    }
    // As in the first block, null is returned only for a number with no case here, which
    // getDataBinder never passes.
    return null;
  }

  /**
   * Returns the mappers of the libraries and modules this one depends on: the data binding
   * library's base adapters mapper and two more mappers from this application's packages. Each
   * call creates a new list and new mapper instances, sized for the three entries it holds. The
   * framework combines them with this mapper, so layouts not listed above can still be resolved.
   */
  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.tracking.CommonBinderMapper());
    result.add(new app.databinding2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Converts the resource ID to a local number. A result of 0 means the layout is not registered
   * here, and the method returns null so another mapper can handle it. For a registered layout,
   * number 31 gives (31 - 1) / 50 = 0 and goes to the first block, while 55 gives (55 - 1) / 50 =
   * 1 and goes to the second.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Read once and passed down, so the block methods compare the same tag object that was
      // checked for null.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown as a plain RuntimeException rather than the IllegalArgumentException used for a
        // wrong tag, so a missing tag and a mismatched tag can be told apart by type.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50
      int block = (localizedLayoutId - 1) / 50;
      // Integer division maps local numbers 1 to 50 to block 0 and 51 to 100 to block 1.
      // Subtracting 1 first keeps 50 in block 0 instead of pushing it into block 1.
      if (block == 0) {
        return getDataBinderFirstBlock(bindingComponent, view, localizedLayoutId, tag);
      }
      // With 61 local numbers, block 1 is the highest that occurs. A block of 2 or more would skip
      // both tests and fall through to the null below.
      if (block == 1) {
        return getDataBinderSecondBlock(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached for layouts not registered in INTERNAL_LAYOUT_ID_LOOKUP and for any block above 1.
    return null;
  }

  /**
   * Overload for bindings built from an array of root views. It returns null for a null or empty
   * array, and also returns null for every layout, since no layout in this mapper has a case here.
   * For a registered layout, its only other effect is the RuntimeException thrown when the first
   * view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked first so that views[0] below cannot throw on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and its value is not compared with any layout tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/activity_login_0" to the resource ID in
   * LayoutIds, so the framework can learn which layout a tagged view came from. Both
   * dialog_style_toolbar tags return the same ID. Null and unknown tags return 0, and the early
   * null return also avoids initializing InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test covers tags absent from the map; without it, unboxing the missing value would
    // throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class whose static map is built the first time getLayoutId touches sKeys, not when
   * DataBinderMapperImpl loads. Code that only calls getDataBinder therefore never builds the
   * string table. Java class initialization runs this static block once, even when several threads
   * reach it together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized to the entries put below: the 61 layouts plus the second dialog_style_toolbar variant.
     * Keys are tag strings and values are LayoutIds resource IDs, the same IDs used as keys in
     * INTERNAL_LAYOUT_ID_LOOKUP, so a tag becomes an ID here and the ID becomes a local number
     * there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);
    static {
      // Each key must match, character for character, the literal tested in the corresponding
      // switch case. A tag known here but spelled differently there would make getDataBinder throw
      // IllegalArgumentException for a view that this method recognizes.
      sKeys.put("layout/activity_app_language_item_0", LayoutIds.activity_app_language_item);
      sKeys.put("layout/activity_check_new_email_0", LayoutIds.activity_check_new_email);
      sKeys.put("layout/activity_check_verification_0", LayoutIds.activity_check_verification);
      sKeys.put("layout/activity_country_search_0", LayoutIds.activity_country_search);
      sKeys.put("layout/activity_forget_password_0", LayoutIds.activity_forget_password);
      sKeys.put("layout/activity_help_item_0", LayoutIds.activity_help_item);
      sKeys.put("layout/activity_login_0", LayoutIds.activity_login);
      sKeys.put("layout/activity_main_user_entrance_0", LayoutIds.activity_main_user_entrance);
      sKeys.put("layout/activity_message_detail_item_0", LayoutIds.activity_message_detail_item);
      sKeys.put("layout/activity_message_detail_main_0", LayoutIds.activity_message_detail_main);
      sKeys.put("layout/activity_message_item_0", LayoutIds.activity_message_item);
      sKeys.put("layout/activity_message_main_0", LayoutIds.activity_message_main);
      sKeys.put("layout/activity_reset_password_0", LayoutIds.activity_reset_password);
      sKeys.put("layout/activity_sign_up_first_0", LayoutIds.activity_sign_up_first);
      sKeys.put("layout/activity_sign_up_information_0", LayoutIds.activity_sign_up_information);
      sKeys.put("layout/activity_translate_language_item_0", LayoutIds.activity_translate_language_item);
      sKeys.put("layout/activity_user_change_password_0", LayoutIds.activity_user_change_password);
      sKeys.put("layout/activity_user_check_modify_email_code_0", LayoutIds.activity_user_check_modify_email_code);
      sKeys.put("layout/activity_user_country_0", LayoutIds.activity_user_country);
      sKeys.put("layout/activity_user_country_item_0", LayoutIds.activity_user_country_item);
      sKeys.put("layout/activity_user_country_item_title_0", LayoutIds.activity_user_country_item_title);
      sKeys.put("layout/activity_user_country_search_item_0", LayoutIds.activity_user_country_search_item);
      sKeys.put("layout/activity_user_information_0", LayoutIds.activity_user_information);
      sKeys.put("layout/activity_user_information_item_0", LayoutIds.activity_user_information_item);
      sKeys.put("layout/activity_user_social_binding_0", LayoutIds.activity_user_social_binding);
      sKeys.put("layout/activity_user_social_binding_item_0", LayoutIds.activity_user_social_binding_item);
      sKeys.put("layout/dialog_pay_callback_0", LayoutIds.dialog_pay_callback);
      sKeys.put("layout/dialog_style_toolbar_0", LayoutIds.dialog_style_toolbar);
      // Second key for the same resource ID. The layout-sw600dp prefix comes from the resource
      // directory the layout was compiled from, so a view inflated from either directory reports
      // the same layout ID.
      sKeys.put("layout-sw600dp/dialog_style_toolbar_0", LayoutIds.dialog_style_toolbar);
      sKeys.put("layout/item_common_rights_line_0", LayoutIds.item_common_rights_line);
      sKeys.put("layout/item_member_instruction_0", LayoutIds.item_member_instruction);
      sKeys.put("layout/item_pay_method_0", LayoutIds.item_pay_method);
      sKeys.put("layout/item_pay_method_renew_0", LayoutIds.item_pay_method_renew);
      sKeys.put("layout/item_pay_method_title_0", LayoutIds.item_pay_method_title);
      sKeys.put("layout/item_setting_one_line_0", LayoutIds.item_setting_one_line);
      sKeys.put("layout/item_setting_push_0", LayoutIds.item_setting_push);
      sKeys.put("layout/item_setting_title_0", LayoutIds.item_setting_title);
      sKeys.put("layout/item_setting_two_line_0", LayoutIds.item_setting_two_line);
      sKeys.put("layout/item_user_center_login_0", LayoutIds.item_user_center_login);
      sKeys.put("layout/item_user_center_no_login_0", LayoutIds.item_user_center_no_login);
      sKeys.put("layout/item_user_center_normal_0", LayoutIds.item_user_center_normal);
      sKeys.put("layout/item_user_center_progress_0", LayoutIds.item_user_center_progress);
      sKeys.put("layout/item_user_center_setting_0", LayoutIds.item_user_center_setting);
      sKeys.put("layout/item_user_center_title_0", LayoutIds.item_user_center_title);
      sKeys.put("layout/item_user_entrance_oauth_0", LayoutIds.item_user_entrance_oauth);
      sKeys.put("layout/item_user_member_top_0", LayoutIds.item_user_member_top);
      sKeys.put("layout/item_user_plan_title_0", LayoutIds.item_user_plan_title);
      sKeys.put("layout/item_user_plans_member_0", LayoutIds.item_user_plans_member);
      sKeys.put("layout/item_user_track_email_main_0", LayoutIds.item_user_track_email_main);
      sKeys.put("layout/message_detail_item_create_time_view_0", LayoutIds.message_detail_item_create_time_view);
      sKeys.put("layout/message_detail_item_dividing_line_0", LayoutIds.message_detail_item_dividing_line);
      sKeys.put("layout/message_detail_item_title_view_0", LayoutIds.message_detail_item_title_view);
      sKeys.put("layout/message_detail_item_webviwe_view_0", LayoutIds.message_detail_item_webviwe_view);
      sKeys.put("layout/page_dhl_web_0", LayoutIds.page_dhl_web);
      sKeys.put("layout/page_user_authorize_0", LayoutIds.page_user_authorize);
      sKeys.put("layout/page_user_center_0", LayoutIds.page_user_center);
      sKeys.put("layout/page_user_track_email_input_0", LayoutIds.page_user_track_email_input);
      sKeys.put("layout/page_user_track_email_main_0", LayoutIds.page_user_track_email_main);
      sKeys.put("layout/page_user_track_email_verify_0", LayoutIds.page_user_track_email_verify);
      sKeys.put("layout/toolbar_dhl_0", LayoutIds.toolbar_dhl);
      sKeys.put("layout/verification_view_0", LayoutIds.verification_view);
      // Entries follow the order of the local numbers, with the sw600dp variant as the only extra,
      // so this table always holds one entry more than the 61 local numbers.
      sKeys.put("layout/view_dhl_bottom_bar_0", LayoutIds.view_dhl_bottom_bar);
    }
  }
}
