/*
 * Supplies MsgRequestBuilder instances for dependency injection. get() asks the configuration
 * provider for a MsgConfiguration on every call and wraps it in a new builder. The static methods
 * create the factory or a builder without an instance.
 */
package app.message.store;

import javax.inject.Provider;

public final class MsgRequestBuilderFactory implements Provider {
    private final Provider<MsgConfiguration> configProvider;

    public MsgRequestBuilderFactory(Provider<MsgConfiguration> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public MsgRequestBuilder get() {
        return provideBuilder(configProvider.get());
    }

    public static MsgRequestBuilderFactory create(Provider<MsgConfiguration> configProvider) {
        return new MsgRequestBuilderFactory(configProvider);
    }

    public static MsgRequestBuilder provideBuilder(MsgConfiguration config) {
        return new MsgRequestBuilder(config);
    }
}
