package app.resource;

public final class PostalCodeIndexFactory implements h.a.a {

    private final h.a.a<ResourceManager> provider;

    public PostalCodeIndexFactory(h.a.a<ResourceManager> provider) {
        this.provider = provider;
    }

    public static PostalCodeIndexFactory of(h.a.a<ResourceManager> provider) {
        return new PostalCodeIndexFactory(provider);
    }

    public static PostalCodeIndex create(ResourceManager manager) {
        return new PostalCodeIndex(manager);
    }

    /**
     * Builds a new index from provider.get() on every call. Nothing is cached here.
     */
    @Override
    public PostalCodeIndex get() {
        return create(provider.get());
    }
}
