/*
 * Supplies VersionUpdatePresenter for dependency injection. get fetches a Context and a
 * VersionChecker from their providers and passes them to newInstance. Every presenter built this
 * way adds its own listener to the checker in its constructor, so each get call adds one more
 * handler for version changes.
 */
package app.ui.startup;

import android.content.Context;

import javax.inject.Provider;

import belmevo.app.commonbusinesslayer.VersionControl.VersionChecker;

public final class VersionUpdatePresenterFactory implements Provider<VersionUpdatePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<VersionChecker> versionControlProvider;

  public VersionUpdatePresenterFactory(Provider<Context> contextProvider,
      Provider<VersionChecker> versionControlProvider) {
    this.contextProvider = contextProvider;
    this.versionControlProvider = versionControlProvider;
  }

  @Override
  public VersionUpdatePresenter get() {
    return newInstance(contextProvider.get(), versionControlProvider.get());
  }

  public static VersionUpdatePresenterFactory create(Provider<Context> contextProvider,
      Provider<VersionChecker> versionControlProvider) {
    return new VersionUpdatePresenterFactory(contextProvider, versionControlProvider);
  }

  public static VersionUpdatePresenter newInstance(Context context, VersionChecker versionControl) {
    return new VersionUpdatePresenter(context, versionControl);
  }
}
