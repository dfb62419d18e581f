/*
 * Provider that builds a new GroupIndex from the current ResourceManager on every get(). Each
 * instance registers itself with that manager through the LazyStore constructor.
 */
package app.resource;

import javax.inject.Provider;

public final class GroupIndexFactory implements Provider {
  private final Provider<ResourceManager> managerProvider;

  public GroupIndexFactory(Provider<ResourceManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static GroupIndexFactory create(Provider<ResourceManager> managerProvider) {
    return new GroupIndexFactory(managerProvider);
  }

  public static GroupIndex newInstance(ResourceManager manager) {
    return new GroupIndex(manager);
  }

  @Override
  public GroupIndex get() {
    return newInstance(managerProvider.get());
  }
}
