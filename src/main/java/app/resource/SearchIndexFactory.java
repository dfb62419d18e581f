/*
 * Provider that builds a new SearchIndex on every get() from a manager and a GroupIndex taken from
 * their providers. Whether that GroupIndex is shared depends on the index provider. Each new store
 * registers itself with the manager through the LazyStore constructor.
 */
package app.resource;

import javax.inject.Provider;

public final class SearchIndexFactory implements Provider {
  private final Provider<ResourceManager> managerProvider;
  private final Provider<GroupIndex> indexProvider;

  public SearchIndexFactory(Provider<ResourceManager> managerProvider,
      Provider<GroupIndex> indexProvider) {
    this.managerProvider = managerProvider;
    this.indexProvider = indexProvider;
  }

  public static SearchIndexFactory create(Provider<ResourceManager> managerProvider,
      Provider<GroupIndex> indexProvider) {
    return new SearchIndexFactory(managerProvider, indexProvider);
  }

  public static SearchIndex newInstance(ResourceManager manager, GroupIndex index) {
    return new SearchIndex(manager, index);
  }

  @Override
  public SearchIndex get() {
    return newInstance(managerProvider.get(), indexProvider.get());
  }
}
