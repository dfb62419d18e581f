/*
 * Keeps account settings in a SharedPreferences through the getString, putString, getBoolean and
 * putBoolean helpers inherited from PreferencesTools. Each accessor pairs one private key constant
 * with a default that is returned when nothing is stored. Those defaults decide behaviour on a
 * fresh install: empty strings for the last email and user model, null for the push token, true
 * for push active and false for mail notify off.
 */
package app.account.request;

import android.content.SharedPreferences;

import common.app.fundamental.preferences.PreferencesTools;

/**
 * 控制帐户偏好的类
 */
public class AccountPreferences extends PreferencesTools {
    /**
     * The SharedPreferences is handed to PreferencesTools, which performs every read and write
     * below.
     */
    public AccountPreferences(SharedPreferences preferences) {
        super(preferences);
    }

    /**
     * The constant values are the stored keys, so changing one leaves values saved earlier
     * unreachable under the new key.
     */
    private static final String SHARE_PREFERENCES_LAST_USER_EMAIL = "SHARE_PREFERENCES_LAST_USER_EMAIL";

    // 消息推送: 是否激活
    private static final String SHARE_PREFERENCES_MESSAGE_PUSH_IS_ACTIVE = "SHARE_PREFERENCES_MESSAGE_PUSH_IS_ACTIVE";

    // 消息推送: 的Token id
    private static final String SHARE_PREFERENCES_MESSAGE_PUSH_TOKEN = "SHARE_PREFERENCES_MESSAGE_PUSH_TOKEN";

    //用户Models
    private static final String SHARE_PREFERENCES_USER_MODEL = "SHARE_PREFERENCES_USER_MODEL";

    // 特殊消息(4020): 是否已显示 / 已关闭
    private static final String SHARE_PREFERENCES_SPECIAL_MESSAGE_SHOWN = "SHARE_PREFERENCES_SPECIAL_MESSAGE_SHOWN";

    private static final String SHARE_PREFERENCES_SPECIAL_MESSAGE_DISMISSED = "SHARE_PREFERENCES_SPECIAL_MESSAGE_DISMISSED";

    // 邮件通知 / 邮件摘要: 是否已关闭 (settings mail switch)
    private static final String SHARE_PREFERENCES_MAIL_NOTIFY_OFF = "SHARE_PREFERENCES_MAIL_NOTIFY_OFF";

    private static final String SHARE_PREFERENCES_MAIL_SUMMARY_OFF = "SHARE_PREFERENCES_MAIL_SUMMARY_OFF";


    public String getLastUserEmail() {
        return getString(SHARE_PREFERENCES_LAST_USER_EMAIL, "");
    }

    public void setLastUserEmail(String email) {
        putString(SHARE_PREFERENCES_LAST_USER_EMAIL, email);
    }

    public boolean isMessagePushActive() {
        // Defaults to true, so push counts as active until setMessagePushActive(false) stores
        // otherwise; AccountRequests sends this value as FIsPush.
        return getBoolean(SHARE_PREFERENCES_MESSAGE_PUSH_IS_ACTIVE, true);
    }

    public void setMessagePushActive(boolean isEnable) {
        putBoolean(SHARE_PREFERENCES_MESSAGE_PUSH_IS_ACTIVE, isEnable);
    }

    public void setMessagePushToken(String token) {
        putString(SHARE_PREFERENCES_MESSAGE_PUSH_TOKEN, token);
    }

    public String getMessagePushToken() {
        // Defaults to null rather than an empty string, so callers must handle null;
        // AccountRequests checks it with TextUtils.isEmpty before use.
        return getString(SHARE_PREFERENCES_MESSAGE_PUSH_TOKEN, null);
    }


    public String getUserModel() {
        return getString(SHARE_PREFERENCES_USER_MODEL, "");
    }

    public void setUserModel(String userModel) {
        putString(SHARE_PREFERENCES_USER_MODEL, userModel);
    }

    public void setSpecialMessageShown(boolean shown) {
        putBoolean(SHARE_PREFERENCES_SPECIAL_MESSAGE_SHOWN, shown);
    }

    public void setSpecialMessageDismissed(boolean dismissed) {
        putBoolean(SHARE_PREFERENCES_SPECIAL_MESSAGE_DISMISSED, dismissed);
    }

    /**
     * Mail notifications count as on until they are explicitly turned off.
     */
    public boolean isMailNotifyOff() {
        return getBoolean(SHARE_PREFERENCES_MAIL_NOTIFY_OFF, false);
    }

    public void setMailNotifyOff(boolean off) {
        putBoolean(SHARE_PREFERENCES_MAIL_NOTIFY_OFF, off);
    }

    public void setMailSummaryOff(boolean off) {
        putBoolean(SHARE_PREFERENCES_MAIL_SUMMARY_OFF, off);
    }
}
