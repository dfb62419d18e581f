/*
 * Applies a locale to app resources and restarts screens that showed an older one. applyRegion
 * checks and sets the locale through ResourceManager, copies it to a special user's profile and
 * saves it in preferences. As an activity lifecycle callback it records the locale each YQActivity
 * first resumes with and, on a later resume with a different locale, recreates that activity;
 * destroyed activities are dropped from the map. A user change event reapplies the user's stored
 * language.
 */
package app.ui.startup;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.account.request.UserChangedEvent;
import app.account.request.UserInfo;
import app.account.request.UserManager;
import app.account.request.UserStateManager;
import app.core.tracking.lifecycle.ActivityLifecycleCallbacksAdapter;
import common.app.fundamental.preferences.PreferencesTools;
import app.resource.ResourceManager;

import belmevo.app.fundamental.Tools.MainThreadScheduler;
import belmevo.app.uikit.activityandfragment.YQActivity;

public class RegionManager extends ActivityLifecycleCallbacksAdapter {
    private final PreferencesTools settings;
    private final UserStateManager userStore;
    private final ResourceManager regionProvider;
    /**
     * Holds activity references until onActivityDestroyed removes them; only YQActivity instances
     * are added.
     */
    private final Map<Activity, String> activityRegions = new HashMap<>();
    public RegionManager(Context context, UserStateManager userStore, UserManager eventBus, PreferencesTools settings, ResourceManager regionProvider){
        super();
        this.settings = settings;
        this.userStore = userStore;
        this.regionProvider = regionProvider;
        eventBus.registerSubscriber(this);
        ((Application)context).registerActivityLifecycleCallbacks(this);
    }

    /**
     * Returns false without changing preferences or the user if the locale is unsupported or
     * setLocale fails.
     */
    public boolean applyRegion(String language){
        if(!ResourceManager.isLocaleAvailable(language))
            return false;

        if(!regionProvider.setLocale(language))
            return false;

        // Reads the locale back so the user and preferences get the value the provider now holds
        // rather than the raw argument.
        language = regionProvider.getLocale();

        if(userStore.isSpecialUser()){
            UserInfo user = userStore.getCurrentUser();
            // Updates the user only when the stored language differs ignoring case, so an equal
            // value causes no updateUser call.
            if(!language.equalsIgnoreCase(user.getLanguage())) {
                user.setLanguage(language);
                userStore.updateUser(user);
            }
        }

        settings.setLanguage(language);

        return true;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if(activityRegions.containsKey(activity))
            activityRegions.remove(activity);
    }

    @Override
    public void onActivityResumed(final Activity activity) {
        // A tracked activity whose saved locale differs from the current one is recreated; the
        // recreated instance is a new Activity object, so it gets its own entry on its first
        // resume.
        if(activityRegions.containsKey(activity)){
            String lastRegion = activityRegions.get(activity);
            if(!TextUtils.equals(lastRegion, regionProvider.getLocale())){
                // Posting defers recreate until after the resume callback has returned.
                MainThreadScheduler.post(new Runnable() {
                    @Override
                    public void run() {
                        // 要重新运行一次activity使地区更改生效
                        activity.recreate();
                    }
                });
            }
        }else if(activity instanceof YQActivity){
            activityRegions.put(activity, regionProvider.getLocale());
        }
    }

    public void onEventMainThread(UserChangedEvent event){
        UserInfo user = userStore.getCurrentUser();
        // A null user or an empty language skips applyRegion, so the current locale is kept.
        if(user != null) {
            if(!TextUtils.isEmpty(user.getLanguage())){
                applyRegion(user.getLanguage());
            }
        }
    }

}
