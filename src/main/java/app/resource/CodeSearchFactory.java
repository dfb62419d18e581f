/*
 * Provider that builds a new CodeSearch from the current ResourceManager on every get(). Each
 * instance registers itself with that manager for locale change events through the LazyStore
 * constructor.
 */
package app.resource;

import javax.inject.Provider;

public final class CodeSearchFactory implements Provider {
  private final Provider<ResourceManager> managerProvider;

  public CodeSearchFactory(Provider<ResourceManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static CodeSearchFactory create(Provider<ResourceManager> managerProvider) {
    return new CodeSearchFactory(managerProvider);
  }

  public static CodeSearch newInstance(ResourceManager manager) {
    return new CodeSearch(manager);
  }

  @Override
  public CodeSearch get() {
    return newInstance(managerProvider.get());
  }
}
