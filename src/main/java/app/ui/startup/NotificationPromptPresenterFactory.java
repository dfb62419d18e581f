/*
 * Supplies NotificationPromptPresenter for dependency injection. get asks each of the four
 * providers for an instance, in the order notifier, message manager, user state manager, settings,
 * and hands them to newInstance, which calls the constructor. Because that constructor registers
 * the presenter with both event sources, each get call creates and subscribes another presenter.
 * create is a static shortcut for building the factory itself.
 */
package app.ui.startup;

import javax.inject.Provider;

import app.account.request.UserStateManager;
import app.message.store.MessageManager;
import app.usercenter.settings.UserCenterSettings;
import belmevo.app.fundamental.Tools.tree.TreeCounter;

public final class NotificationPromptPresenterFactory implements Provider<NotificationPromptPresenter> {
  private final Provider<TreeCounter> notifierProvider;

  /**
   * Yields the MessageManager that the presenter receives as userMessagesManager.
   */
  private final Provider<MessageManager> userProvider;

  private final Provider<UserStateManager> userStoreProvider;

  private final Provider<UserCenterSettings> settingsProvider;

  public NotificationPromptPresenterFactory(Provider<TreeCounter> notifierProvider,
      Provider<MessageManager> userProvider, Provider<UserStateManager> userStoreProvider,
      Provider<UserCenterSettings> settingsProvider) {
    this.notifierProvider = notifierProvider;
    this.userProvider = userProvider;
    this.userStoreProvider = userStoreProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public NotificationPromptPresenter get() {
    return newInstance(notifierProvider.get(), userProvider.get(), userStoreProvider.get(), settingsProvider.get());
  }

  public static NotificationPromptPresenterFactory create(Provider<TreeCounter> notifierProvider,
      Provider<MessageManager> userProvider, Provider<UserStateManager> userStoreProvider,
      Provider<UserCenterSettings> settingsProvider) {
    return new NotificationPromptPresenterFactory(notifierProvider, userProvider, userStoreProvider, settingsProvider);
  }

  public static NotificationPromptPresenter newInstance(TreeCounter notifier,
      MessageManager userMessagesManager, UserStateManager userStore,
      UserCenterSettings userSettings) {
    return new NotificationPromptPresenter(notifier, userMessagesManager, userStore, userSettings);
  }
}
