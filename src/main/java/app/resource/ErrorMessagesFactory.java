/*
 * Provider that builds a new ErrorMessages from the current ResourceManager on every get(). Each
 * instance registers itself with that manager for locale change events through the LazyStore
 * constructor.
 */
package app.resource;

import javax.inject.Provider;

public final class ErrorMessagesFactory implements Provider {
  private final Provider<ResourceManager> managerProvider;

  public ErrorMessagesFactory(Provider<ResourceManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static ErrorMessagesFactory create(Provider<ResourceManager> managerProvider) {
    return new ErrorMessagesFactory(managerProvider);
  }

  public static ErrorMessages newInstance(ResourceManager manager) {
    return new ErrorMessages(manager);
  }

  @Override
  public ErrorMessages get() {
    return newInstance(managerProvider.get());
  }
}
