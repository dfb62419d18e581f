package app.message.store;

import android.content.Context;

import app.account.request.UserStateManager;

/**
 * Builds a MessageManager from four providers.
 */
public final class MessageManagerFactory implements h.a.a {
    private final h.a.a<MsgRequestBuilder> requestBuilderProvider;
    private final h.a.a<MsgService> msgServiceProvider;
    private final h.a.a<UserStateManager> userStateManagerProvider;
    private final h.a.a<Context> contextProvider;

    public MessageManagerFactory(h.a.a<MsgRequestBuilder> requestBuilderProvider, h.a.a<MsgService> msgServiceProvider,
                                h.a.a<UserStateManager> userStateManagerProvider, h.a.a<Context> contextProvider) {
        this.requestBuilderProvider = requestBuilderProvider;
        this.msgServiceProvider = msgServiceProvider;
        this.userStateManagerProvider = userStateManagerProvider;
        this.contextProvider = contextProvider;
    }

    public static MessageManagerFactory create(h.a.a<MsgRequestBuilder> requestBuilderProvider, h.a.a<MsgService> msgServiceProvider,
                                              h.a.a<UserStateManager> userStateManagerProvider, h.a.a<Context> contextProvider) {
        return new MessageManagerFactory(requestBuilderProvider, msgServiceProvider, userStateManagerProvider, contextProvider);
    }

    /**
     * Lets callers build a manager directly from instances instead of providers.
     */
    public static MessageManager newInstance(MsgRequestBuilder api, MsgService requestQueue, UserStateManager userStateManager, Context context) {
        return new MessageManager(api, requestQueue, userStateManager, context);
    }

    /**
     * Each call creates a new MessageManager. That opens the database again and registers the
     * manager with the user manager again.
     */
    @Override
    public MessageManager get() {
        return newInstance(requestBuilderProvider.get(), msgServiceProvider.get(), userStateManagerProvider.get(), contextProvider.get());
    }
}
