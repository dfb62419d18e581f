/*
 * Wraps one SyncService and exposes a single shared instance, which it takes from the
 * application's component when the class is initialized.
 */
package app.provider;

import app.core.common.di.ComponentHolder;
import app.base.support.SyncService;

/**
 * 服务组件的持有者，用于获取组件
 */
public class ServiceHolder {
    /**
     * This runs when the class is initialized, so ComponentHolder must already hold a component
     * that implements ServiceComponent, or the cast throws ClassCastException.
     */
    private static final ServiceHolder INSTANCE = ((ServiceComponent) ComponentHolder.getComponent()).getHolder();
    private final SyncService settings;

    public ServiceHolder(SyncService settings) {
        this.settings = settings;
    }

    public static ServiceHolder getInstance() {
        return INSTANCE;
    }

    public SyncService getSettings() {
        return settings;
    }
}
