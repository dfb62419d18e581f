/*
 * Supplies TrackerSearch objects for injection: get takes a ResourceManager from the wrapped
 * provider and passes it to create, so each call yields a new searcher with its own indexes.
 */
package app.resource;

import javax.inject.Provider;

public final class TrackerSearchFactory implements Provider {

    private final Provider<ResourceManager> provider;

    public TrackerSearchFactory(Provider<ResourceManager> provider) {
        this.provider = provider;
    }

    public static TrackerSearchFactory of(Provider<ResourceManager> provider) {
        return new TrackerSearchFactory(provider);
    }

    public static TrackerSearch create(ResourceManager manager) {
        return new TrackerSearch(manager);
    }

    @Override
    public TrackerSearch get() {
        return create(provider.get());
    }
}
