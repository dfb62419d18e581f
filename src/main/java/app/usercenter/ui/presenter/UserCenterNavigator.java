/*
 * handleExtra builds one Intent for each listed code and starts it from the given activity. The
 * Intent is either an explicit activity class or an ACTION_VIEW on an app URI.
 */
package app.usercenter.ui.presenter;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.startup.UserNavigationHandler;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.fundamental.Tools.UrlBuilder;
import belmevo.app.ui.user.about.AboutActivity;
import belmevo.app.ui.user.help.HelpActivity;
import belmevo.app.ui.user.setting.SettingActivity;
import belmevo.app.ui.user.userinformation.UserInformationActivity;
import belmevo.app.ui.user.usermember.viewmodel.UserMemberActivity;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

/**
 * Maps user center navigation codes to activities or deep links. The codes must match those sent
 * by the presenters and NormalItem. Unlisted codes return false, meaning not handled here.
 */
public class UserCenterNavigator extends UserNavigationHandler{
    public UserCenterNavigator(AppCompatActivity activity, SingleUIEvent<NavigationCommand> uiEvent) {
        super(activity, uiEvent);
    }

    @Override
    protected boolean handleExtra(AppCompatActivity activity, NavigationCommand navigateCommand) {
        Intent intent;
        switch (navigateCommand.code){
            // 20001 comes from the toolbar's message menu item in UserCenterPresenter.
            case 20001:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://msg.tracking.example/"));
                activity.startActivity(intent);
                return true;
            // 20002 and 20003 come from the title and member clicks on the signed-in row.
            case 20002:
                intent = new Intent(activity, UserInformationActivity.class);
                activity.startActivity(intent);
                return true;
            case 20003:
                intent = new Intent(activity, UserMemberActivity.class);
                activity.startActivity(intent);
                return true;
            case 20004:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://deals.tracking.example/"));
                activity.startActivity(intent);
                return true;
            // 20005 is the feedback row's code; its target address comes from UrlBuilder instead
            // of a fixed URI.
            case 20005:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(UrlBuilder.buildCarrierListUrl(true, false)));
                activity.startActivity(intent);
                return true;
            // 20006 and 20007 match NormalItem.helpItem and aboutItem.
            case 20006:
                intent = new Intent(activity, HelpActivity.class);
                activity.startActivity(intent);
                return true;
            case 20007:
                intent = new Intent(activity, AboutActivity.class);
                activity.startActivity(intent);
                return true;
            // 20008 is sent by SettingItemPresenter.
            case 20008:
                intent = new Intent(activity, SettingActivity.class);
                activity.startActivity(intent);
                return true;
            case 20009:
                // The utm_campaign query parameter is appended with Uri.Builder, so it is encoded
                // and added after the fixed path.
                Uri uri = Uri.parse("exampleapp://deals.tracking.example/partner").buildUpon().appendQueryParameter("utm_campaign", "User_Main").build();
                intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
                return true;
            // For example, code 1 from the page content click and 10001 from the signed-out row
            // both end up here and return false.
            default:
                return false;
        }
    }
}
