/*
 * Supplies PostalCodeIndex objects for injection: get fetches a ResourceManager from the wrapped
 * provider and hands it to create, so every get call builds a new, separate index.
 */
package app.resource;

import javax.inject.Provider;

public final class PostalCodeIndexFactory implements Provider {

    private final Provider<ResourceManager> provider;

    public PostalCodeIndexFactory(Provider<ResourceManager> provider) {
        this.provider = provider;
    }

    public static PostalCodeIndexFactory of(Provider<ResourceManager> provider) {
        return new PostalCodeIndexFactory(provider);
    }

    public static PostalCodeIndex create(ResourceManager manager) {
        return new PostalCodeIndex(manager);
    }

    @Override
    public PostalCodeIndex get() {
        return create(provider.get());
    }
}
