/*
 * Provider that creates a new LitbConfigStore from the current Context on every get call. All
 * stores use the same preferences file, so separate instances read and write the same cached
 * value.
 */
package app.deal.litb;

import android.content.Context;

import javax.inject.Provider;

public final class LitbConfigStoreFactory implements Provider<LitbConfigStore> {

    private final Provider<Context> contextProvider;

    public LitbConfigStoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public LitbConfigStore get() {
        return newInstance(contextProvider.get());
    }

    public static LitbConfigStoreFactory create(Provider<Context> contextProvider) {
        return new LitbConfigStoreFactory(contextProvider);
    }

    public static LitbConfigStore newInstance(Context context) {
        return new LitbConfigStore(context);
    }
}
