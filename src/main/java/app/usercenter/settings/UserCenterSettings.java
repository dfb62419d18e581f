/*
 * Stores three user center flags as booleans in the injected SharedPreferences, going through the
 * putBoolean and getBoolean helpers of PreferencesTools. Each flag has its own key and its own
 * default for when nothing has been stored yet. The setting-click flag reads false until it is
 * set. The email-tracking and login-button flags read true until they are set.
 */
package app.usercenter.settings;

import android.content.SharedPreferences;

import common.app.fundamental.preferences.PreferencesTools;

public class UserCenterSettings extends PreferencesTools{

    public UserCenterSettings(SharedPreferences prefs) {
        super(prefs);
    }


    private static final String SETTING_CLICK = "USER_CENTER_SETTING_CLICK";

    public void setSettingClicked(boolean clicked){
        putBoolean(SETTING_CLICK, clicked);
    }

    public Boolean getSettingClicked(){
        return getBoolean(SETTING_CLICK, false);
    }

    private static final String NEW_FUNCTION_EMAIL_TRACKING_SERVICE = "USER_CENTER_NEW_FUNCTION_EMAIL_TRACKING_SERVICE";
    public void setEmailTrackingService(boolean newed){
        putBoolean(NEW_FUNCTION_EMAIL_TRACKING_SERVICE, newed);
    }
    public Boolean getEmailTrackingService(){
        return getBoolean(NEW_FUNCTION_EMAIL_TRACKING_SERVICE, true);
    }

    private static final String LOGIN_BUTTON_CLICK = "USER_CENTER_LOGIN_BUTTON_CLICK";

    public void setLoginButtonClicked(boolean clicked){
        putBoolean(LOGIN_BUTTON_CLICK, clicked);
    }

    public Boolean getLoginButtonClicked(){
        return getBoolean(LOGIN_BUTTON_CLICK, true);
    }
}
