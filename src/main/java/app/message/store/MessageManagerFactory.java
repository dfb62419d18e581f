/*
 * Supplies MessageManager instances through the javax.inject Provider interface. It holds one
 * provider per constructor argument; get pulls a value from each and passes them to newInstance,
 * which calls the constructor. Nothing is cached, so each get builds a new manager with its own
 * Room database instance and its own account subscription. A caller that needs a single manager
 * has to keep one itself.
 */
package app.message.store;

import android.content.Context;

import app.account.request.UserStateManager;
import javax.inject.Provider;

public final class MessageManagerFactory implements Provider<MessageManager> {
    private final Provider<MsgRequestBuilder> requestBuilderProvider;
    private final Provider<MsgService> msgServiceProvider;
    private final Provider<UserStateManager> userStateManagerProvider;
    private final Provider<Context> contextProvider;

    public MessageManagerFactory(Provider<MsgRequestBuilder> requestBuilderProvider, Provider<MsgService> msgServiceProvider,
                                Provider<UserStateManager> userStateManagerProvider, Provider<Context> contextProvider) {
        this.requestBuilderProvider = requestBuilderProvider;
        this.msgServiceProvider = msgServiceProvider;
        this.userStateManagerProvider = userStateManagerProvider;
        this.contextProvider = contextProvider;
    }

    public static MessageManagerFactory create(Provider<MsgRequestBuilder> requestBuilderProvider, Provider<MsgService> msgServiceProvider,
                                              Provider<UserStateManager> userStateManagerProvider, Provider<Context> contextProvider) {
        return new MessageManagerFactory(requestBuilderProvider, msgServiceProvider, userStateManagerProvider, contextProvider);
    }

    /**
     * Builds a manager from values the caller already holds, without going through providers.
     */
    public static MessageManager newInstance(MsgRequestBuilder api, MsgService requestQueue, UserStateManager userStateManager, Context context) {
        return new MessageManager(api, requestQueue, userStateManager, context);
    }

    @Override
    public MessageManager get() {
        // Each provider is read once per call, in constructor argument order.
        return newInstance(requestBuilderProvider.get(), msgServiceProvider.get(), userStateManagerProvider.get(), contextProvider.get());
    }
}
