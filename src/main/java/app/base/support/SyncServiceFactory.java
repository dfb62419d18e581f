/*
 * Provider that builds a SyncService on the app preferences and registers the sign-in platforms on
 * it. Every get() creates a new service with new platform objects, so no platform is shared
 * between two services.
 */
package app.base.support;

import android.content.SharedPreferences;

import javax.inject.Provider;

import app.core.oauth.platform.AlipayPlatform;
import app.core.oauth.platform.FacebookPlatform;
import app.core.oauth.platform.GooglePlatform;
import app.core.oauth.platform.QqPlatform;
import app.core.oauth.platform.VkPlatform;
import app.core.oauth.platform.WeChatPlatform;

public final class SyncServiceFactory implements Provider<SyncService> {
    private final Provider<SharedPreferences> preferencesProvider;

    public SyncServiceFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public SyncService get() {
        return newInstance(preferencesProvider.get());
    }

    public static SyncServiceFactory create(Provider<SharedPreferences> preferencesProvider) {
        return new SyncServiceFactory(preferencesProvider);
    }

    public static SyncService newInstance(SharedPreferences preferences) {
        // The service must exist before any platform is added, because addProvider points each
        // platform's manager at it, and notifyResult and notifyError are reached through that
        // manager. The adding order is also the order login searches, and login stops at the first
        // platform whose class matches exactly.
        SyncService service = new SyncService(preferences);
        // The sign-in platforms that the entrance lists and the social-binding screen links.
        service.addProvider(new GooglePlatform());
        service.addProvider(new FacebookPlatform());
        service.addProvider(new VkPlatform());
        service.addProvider(new QqPlatform());
        service.addProvider(new AlipayPlatform());
        service.addProvider(new WeChatPlatform());
        return service;
    }
}
