/*
 * Provider kept as one shared instance, but get() and create() build a new ResourceManager on
 * every call. Each new manager takes over ResourceField's static manager.
 */
package app.resource;

import javax.inject.Provider;

/**
 * 创建对象
 */
public final class ResourceManagerProvider implements Provider {
    public static ResourceManagerProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static ResourceManager create() {
        return new ResourceManager();
    }

    @Override
    public ResourceManager get() {
        return create();
    }

    private static final class Holder {
        private static final ResourceManagerProvider INSTANCE = new ResourceManagerProvider();
    }
}
