/*
 * Builds a new TrackRecordDAO on each get call from the Context its provider returns at that
 * moment; create and newInstance are static forms of the two constructors.
 */
package belmevo.app.trackrecorddal;

import android.content.Context;

import javax.inject.Provider;

public final class TrackRecordDAOFactory implements Provider<TrackRecordDAO> {
    private final Provider<Context> contextProvider;

    public TrackRecordDAOFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public TrackRecordDAO get() {
        return newInstance(contextProvider.get());
    }

    public static TrackRecordDAOFactory create(Provider<Context> contextProvider) {
        return new TrackRecordDAOFactory(contextProvider);
    }

    public static TrackRecordDAO newInstance(Context context) {
        return new TrackRecordDAO(context);
    }
}
