package app.provider;

import app.core.common.di.ComponentHolder;
import app.core.service.AppSettings;

/**
 * 服务组件的持有者，用于获取组件
 */
public class ServiceHolder {
    /**
     * Read once at class initialization. The current component must implement ServiceComponent, or
     * the cast fails and class loading fails.
     */
    private static final ServiceHolder INSTANCE = ((ServiceComponent) ComponentHolder.getComponent()).getHolder();
    private final AppSettings settings;

    public ServiceHolder(AppSettings settings) {
        this.settings = settings;
    }

    public static ServiceHolder getInstance() {
        return INSTANCE;
    }

    public AppSettings getSettings() {
        return settings;
    }
}
