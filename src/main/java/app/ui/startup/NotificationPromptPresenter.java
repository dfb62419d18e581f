/*
 * Keeps prompt counters in a TreeCounter in step with unread messages, account state and user
 * settings. The constructor subscribes to message and user events, sets the unread counter from
 * hasUnread, then sets the account prompts and the night mode prompt. Each update passes a key
 * pair, a count of 1 or 0, and optionally a ValueSource whose consume records the prompt as
 * handled in the settings and returns 0. The event handlers repeat the unread and account updates
 * when events arrive.
 */
package app.ui.startup;

import app.account.request.AccountChangedEvent;
import app.account.request.UserStateManager;
import app.message.store.MessageManager;
import app.message.store.UnreadStatusEvent;
import app.usercenter.settings.UserCenterSettings;
import belmevo.app.fundamental.Tools.tree.TreeCounter;
import belmevo.app.fundamental.Tools.tree.ValueSource;

public class NotificationPromptPresenter {
    private final TreeCounter notifier;
    private final UserStateManager userStore;
    private final UserCenterSettings userSettings;
    public NotificationPromptPresenter(TreeCounter notifier,
                                       MessageManager userMessagesManager,
                                       UserStateManager userStore, UserCenterSettings userSettings){
        super();
        this.notifier = notifier;
        this.userStore = userStore;
        this.userSettings = userSettings;
        userMessagesManager.register(this);

        // Sets the unread counter before any event arrives so it starts from the current state;
        // unlike the settings-backed prompts, no ValueSource is given here.
        notifier.update("站内信提示", "站内信UI提示", userMessagesManager.hasUnread() ? 1 : 0, null);

        userStore.registerSubscriber(this);

        showSiteMessagePrompts();

        showNightModePrompt();
    }

    private void showSiteMessagePrompts(){
        // The count is 1 only for a user that is not special and whose login button flag is set; a
        // special user yields 0 whatever the flag holds, and the mailbox prompt below uses the
        // opposite isSpecialUser test.
        notifier.update("注册提示", "注册提示", !userStore.isSpecialUser() && userSettings.getLoginButtonClicked() ? 1 : 0, new ValueSource() {
            @Override
            public int consume() {
                userSettings.setLoginButtonClicked(false);
                return 0;
            }
        });

        notifier.update("绑定查询邮箱", "绑定查询邮箱", userStore.isSpecialUser() && userSettings.getEmailTrackingService() ? 1 : 0, new ValueSource() {
            @Override
            public int consume() {
                userSettings.setEmailTrackingService(false);
                return 0;
            }
        });
    }

    private void showNightModePrompt(){
        // Shows 1 until the settings button has been clicked, so the flag is inverted here while
        // consume sets it to true rather than false.
        notifier.update("Setting", "Night Mode", !userSettings.getSettingClicked() ? 1 : 0, new ValueSource() {
            @Override
            public int consume() {
                userSettings.setSettingClicked(true);
                return 0;
            }
        });
    }

    public void onEventMainThread(UnreadStatusEvent statusEvent){
        notifier.update("站内信提示", "站内信UI提示", statusEvent.getUnread() ? 1 : 0, null);
    }

    /**
     * Both account prompts depend on isSpecialUser, so they are recomputed; the night mode prompt
     * does not depend on the account and is left alone.
     */
    public void onEventMainThread(AccountChangedEvent event){
        showSiteMessagePrompts();
    }
}
