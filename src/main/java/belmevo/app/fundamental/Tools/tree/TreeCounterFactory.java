package belmevo.app.fundamental.Tools.tree;

import android.content.Context;

/**
 * Factory for {@link TreeCounter}.
 */
public final class TreeCounterFactory implements h.a.a<TreeCounter> {
  private final h.a.a<Context> contextProvider;

  public TreeCounterFactory(h.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TreeCounter get() {
    // Every call builds a new TreeCounter; nothing is cached here.
    return createCounter(contextProvider.get());
  }

  public static TreeCounterFactory create(h.a.a<Context> contextProvider) {
    return new TreeCounterFactory(contextProvider);
  }

  /** Proxies {@link TreeCounter#TreeCounter(Context)}. */
  public static TreeCounter createCounter(Context context) {
    // The caller must still call init before getCount.
    return new TreeCounter(context);
  }
}
