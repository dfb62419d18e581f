/*
 * Provider that builds a new TreeCounter from the injected Context on each get call. The static
 * create and createCounter helpers wrap the constructors, so every call yields a fresh counter
 * that still needs init.
 */
package belmevo.app.fundamental.Tools.tree;

import android.content.Context;

import javax.inject.Provider;

/**
 * Factory for {@link TreeCounter}.
 */
public final class TreeCounterFactory implements Provider<TreeCounter> {
  private final Provider<Context> contextProvider;

  public TreeCounterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TreeCounter get() {
    return createCounter(contextProvider.get());
  }

  public static TreeCounterFactory create(Provider<Context> contextProvider) {
    return new TreeCounterFactory(contextProvider);
  }

  /** Proxies {@link TreeCounter#TreeCounter(Context)}. */
  public static TreeCounter createCounter(Context context) {
    return new TreeCounter(context);
  }
}
