/*
 * Supplies DeviceInfo through javax.inject.Provider. get() reads the context and UserStateManager
 * providers on every call and hands both to newInstance, which runs the DeviceInfo constructor, so
 * each call returns a new DeviceInfo. create only wraps the two providers and reads neither.
 */
package app.core.ui.launch.startup;

import android.content.Context;

import javax.inject.Provider;

import app.account.request.UserStateManager;

public final class DeviceInfoFactory implements Provider<DeviceInfo> {
    private final Provider<Context> contextProvider;

    private final Provider<UserStateManager> userStateManagerProvider;

    public DeviceInfoFactory(Provider<Context> contextProvider, Provider<UserStateManager> userStateManagerProvider) {
        this.contextProvider = contextProvider;
        this.userStateManagerProvider = userStateManagerProvider;
    }

    @Override
    public DeviceInfo get() {
        return newInstance(contextProvider.get(), userStateManagerProvider.get());
    }

    public static DeviceInfoFactory create(Provider<Context> contextProvider, Provider<UserStateManager> userStateManagerProvider) {
        return new DeviceInfoFactory(contextProvider, userStateManagerProvider);
    }

    public static DeviceInfo newInstance(Context context, UserStateManager userStateManager) {
        return new DeviceInfo(context, userStateManager);
    }
}
