package app.base.support;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import app.activityresult.ActivityListenerHub;
import de.greenrobot.event.EventBus;

/**
 * The app's third-party sign-in manager (the object the login screens and WXEntryActivity reach
 * through AppComponent.getSyncService() and ServiceHolder.getSettings()). One per graph, built on
 * the app's preferences. Its listeners are the sign-in platforms; the answers are posted as
 * OauthEvents to the registered subscribers.
 */
public class SyncService extends ActivityListenerHub {
    private final SharedPreferences preferences;
    private final List<OauthProvider> providers = new ArrayList<>();
    private final EventBus eventBus = new EventBus();
    /**
     * The platform whose login is running; null when none is.
     */
    private OauthProvider pendingProvider;

    public SyncService(SharedPreferences preferences) {
        this.preferences = preferences;
        setListeners(providers);
    }

    public void addProvider(OauthProvider provider) {
        provider.setManager(this);
        providers.add(provider);
    }

    /**
     * Tells every platform that a sign-in screen was created.
     */
    public void attach(Activity activity) {
        dispatchActivityCreated(activity);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        dispatchActivityResult(activity, requestCode, resultCode, data);
    }

    public void login(Activity activity, Class<?> providerClass) {
        for (OauthProvider provider : providers) {
            if (provider.getClass() == providerClass) {
                pendingProvider = provider;
                provider.login(activity);
                return;
            }
        }
    }

    public void notifyResult(OauthProvider provider, OauthResult result) {
        post(provider, 0, result);
    }

    public void notifyError(OauthProvider provider, int resultCode) {
        post(provider, resultCode, null);
    }

    private void post(OauthProvider provider, int resultCode, OauthResult result) {
        boolean valid = provider == pendingProvider;
        pendingProvider = null;
        eventBus.post(new OauthEvent(resultCode, result, valid));
    }

    /**
     * Forgets a running login; its answer, if it still comes, is posted as not valid.
     */
    public void reset() {
        pendingProvider = null;
    }

    /**
     * The sign-in screen is done with the platforms: they release what they hold for it.
     */
    public void finishLogin(Activity activity) {
        reset();
        dispatchDestroy();
    }

    public void register(Object subscriber) {
        eventBus.register(subscriber);
    }

    public boolean isRegistered(Object subscriber) {
        return eventBus.isRegistered(subscriber);
    }

    public void unregister(Object subscriber) {
        eventBus.unregister(subscriber);
    }
}
