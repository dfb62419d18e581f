package app.resource;

public final class TrackerSearchFactory implements h.a.a {

    private final h.a.a<ResourceManager> provider;

    public TrackerSearchFactory(h.a.a<ResourceManager> provider) {
        this.provider = provider;
    }

    public static TrackerSearchFactory of(h.a.a<ResourceManager> provider) {
        return new TrackerSearchFactory(provider);
    }

    public static TrackerSearch create(ResourceManager manager) {
        return new TrackerSearch(manager);
    }

    /**
     * Builds a new TrackerSearch from provider.get() on every call. Nothing is cached here.
     */
    @Override
    public TrackerSearch get() {
        return create(provider.get());
    }
}
