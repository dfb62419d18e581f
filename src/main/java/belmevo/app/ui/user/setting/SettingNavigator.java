/*
 * Turns settings navigation commands with codes 20001 to 20010 into actions: choice and
 * confirmation dialogs, screen launches, and share, mail and view intents. Commands come from the
 * row click listeners that SettingItemsBinder wires to the view model's navigation event, and some
 * of them carry a payload. Each case returns true to mark the command as consumed, and any other
 * code goes to LoginNavigator.handleRange3. Codes 20001, 20003 and 20008 are also used as request
 * codes, so the answers from the dialog or screen come back tagged with the same number.
 */
package belmevo.app.ui.user.setting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;
import java.util.List;

import app.core.databinding.AnimIds;
import app.injection.AppComponent;
import app.login.nav.LoginNavigator;
import app.resource.keys.AppUserCenterCDialogAppearance;
import app.resource.keys.GDialog;
import app.resource.keys.GLanguage;
import app.resource.keys.ResAppUserCenterPSetting;
import app.resource.keys.ResGNavigation;
import app.resource.keys.ResV6APP;
import app.resource.keys.ResV6APPUser;
import app.core.util.log.Analytics;
import app.core.ui.settings.appearance.AppearanceSettings;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.user.applanguage.AppLanguageActivity;
import belmevo.app.ui.user.translatelanguage.TranslateLanguageActivity;
import belmevo.app.ui.user.userplan.UserPlanActivity;
import belmevo.app.uikit.activityandfragment.dialog.ChoiceDialogFragment;
import belmevo.app.uikit.activityandfragment.dialog.ConfirmDialogFragment;
import belmevo.app.uikit.activityandfragment.webview.WebViewActivity;
import belmevo.app.uikit.utils.ToastUtils;
import belmevo.app.uikit.utils.navigation.NavigationCommand;
import belmevo.app.uikit.utils.navigation.NavigationHost;

public class SettingNavigator extends LoginNavigator {

    /**
     * Package-private; SettingActivity creates it with itself and the view model's navigation
     * event.
     */
    SettingNavigator(AppCompatActivity activity, SingleUIEvent<NavigationCommand> navigationEvent){
        super(activity, navigationEvent);
    }

    @Override
    protected boolean handleRange3(NavigationHost host, NavigationCommand command) {
        switch (command.code){
            case 20001: { // appearance
                String title = ResAppUserCenterPSetting.listAppearanceTitle.getGlobalValue();
                // The follow-system choice (-1) is offered only on API 28 (P) and above, so older
                // devices see just light (1) and dark (2).
                List<ChoiceDialogFragment.ChoiceItem> list;
                // -1: follow system, 1: light, 2: dark
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    list = Arrays.asList(
                            new ChoiceDialogFragment.ChoiceItem(-1, AppUserCenterCDialogAppearance.menuFollowSystem.getGlobalValue()),
                            new ChoiceDialogFragment.ChoiceItem(1, AppUserCenterCDialogAppearance.menuLight.getGlobalValue()),
                            new ChoiceDialogFragment.ChoiceItem(2, AppUserCenterCDialogAppearance.menuDark.getGlobalValue())
                    );
                } else {
                    list = Arrays.asList(
                            new ChoiceDialogFragment.ChoiceItem(1, AppUserCenterCDialogAppearance.menuLight.getGlobalValue()),
                            new ChoiceDialogFragment.ChoiceItem(2, AppUserCenterCDialogAppearance.menuDark.getGlobalValue())
                    );
                }
                // The dialog opens with the current night mode from AppearanceSettings as its
                // selection, and the user's choice returns under request code 20001.
                host.startFragmentForResult(
                        ChoiceDialogFragment.class,
                        ChoiceDialogFragment.createArguments(
                                title,
                                list,
                                AppearanceSettings.getInstance().getNightMode(),
                                null,
                                AppUserCenterCDialogAppearance.actionCancel.getGlobalValue(),
                                true),
                        20001);
                return true;
            }
            case 20002: { // app language
                // The app language screen is started without waiting for a result.
                Intent intent = new Intent(host.activity, AppLanguageActivity.class);
                host.activity.startActivity(intent);
                return true;
            }
            case 20003: { // translate language
                Intent intent = new Intent(host.activity, TranslateLanguageActivity.class);
                // Started for a result so the chosen translate language comes back to the activity
                // under 20003.
                host.activity.startActivityForResult(intent, 20003);
                return true;
            }
            case 20004: { // share
                Analytics.logEvent("设置-支持", "分享");
                String appLink = "\nhttps://www.shipment-app.example/v5/appdown";
                // The share text is the description followed by a newline and the app download
                // link.
                String desc = ResV6APP.ogDesc.getGlobalValue() + appLink;
                try {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, ResV6APP.ogTitle.getGlobalValue());
                    sendIntent.putExtra(Intent.EXTRA_TEXT, desc);
                    // The chooser is given an empty title. If no app can receive plain text, the
                    // ActivityNotFoundException is caught and a toast is shown.
                    host.activity.startActivity(Intent.createChooser(sendIntent, ""));
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showMessage(ResV6APP.dlgContentNoShareSupport.getGlobalValue());
                }
                return true;
            }
            case 20005: { // donate
                // Opens an app-specific URI with ACTION_VIEW, so the activity that registered that
                // scheme handles it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("belmevo://donate.shipment-app.example/"));
                host.activity.startActivity(intent);
                return true;
            }
            case 20006: { // feedback
                // The payload is the HTML report from SettingItemsBinder.buildBugReportText, and
                // Html.fromHtml turns its br and p tags into styled text for the mail body.
                String bugInfo = (String) command.payload;
                Analytics.logEvent("设置-支持", "提交问题");

                // ACTION_SENDTO with a mailto URI is handled only by mail apps. When none is
                // installed, a toast replaces the launch.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:feedback@shipment-app.example"));
                intent.putExtra(Intent.EXTRA_SUBJECT, "Report A Problem");
                intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(bugInfo));
                try {
                    host.activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showMessage(ResV6APP.dlgContentNotSupportEmail.getGlobalValue());
                }
                return true;
            }
            case 20007: { // help center
                AppComponent appComponent = AppComponent.getInstance();
                // The event bus's current language code is mapped to a config key, and the key is
                // then mapped to the help center's locale string, which replaces the single {0}
                // placeholder in the article URL.
                String language =
                        appComponent.getConfig().findKey(GLanguage.code,
                                appComponent.getEventBus().getLanguage());
                String baseUrl = "https://help.shipment-app.example/hc/{0}/articles/235533167?from=app";
                baseUrl = baseUrl.replace("{0}", GLanguage.codeZendesk.getValue(language));

                // The article opens in the in-app WebViewActivity, titled with the same label as
                // the settings row.
                Intent intent = WebViewActivity.createIntent(host.activity, ResGNavigation.otherLangEx.getGlobalValue(), baseUrl);
                host.activity.startActivity(intent);

                Analytics.logEvent("其它-帮助中心", "235533167");
                return true;
            }
            case 20008: { // confirm log out
                // The confirmation dialog receives its title, message and positive-button text
                // (the quit label) under these keys, and its answer returns under 20008.
                Bundle bundle = new Bundle();
                bundle.putString("TITLE", GDialog.titleInfo.getGlobalValue());
                bundle.putString("MESSAGE", ResV6APPUser.logoutDlgContent.getGlobalValue());
                bundle.putString("POSITIVE_TEXT", ResGNavigation.userQuit.getGlobalValue());
                host.startFragmentForResult(ConfirmDialogFragment.class, bundle, 20008);

                return true;
            }
            case 20009: { // log out
                return true;
            }
            case 20010: { // user plan
                // Only Boolean.TRUE counts as true; a null or any other payload sends SENIOR_ONLY
                // as false.
                boolean isJustShowSenior = Boolean.TRUE.equals(command.payload);

                Intent intent = new Intent(host.activity, UserPlanActivity.class);
                intent.putExtra("SENIOR_ONLY", isJustShowSenior);
                host.activity.startActivity(intent);
                // The slide transition is applied right after the launch so the new screen enters
                // from the right.
                host.activity.overridePendingTransition(AnimIds.slide_in_right, AnimIds.slide_out_left);
                return true;
            }
        }
        // Codes not matched above are left to the parent navigator.
        return super.handleRange3(host, command);
    }
}
