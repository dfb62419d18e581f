/*
 * Supplies AppIndexer instances to a javax.inject consumer: get pulls a DAL and a settings
 * collector from the two providers and passes them to newInstance. Each call therefore builds a
 * new indexer, and each new indexer registers its own change listener when the index and results
 * are available. create and newInstance are static shortcuts for building the factory or the
 * indexer directly.
 */
package belmevo.app.businesslayer.appindexing;

import javax.inject.Provider;

import app.tracking.TrackNoCollector;

import belmevo.app.trackingdal.TrackingDALRealmManager;

@SuppressWarnings("WeakerAccess")
public final class AppIndexerFactory implements Provider<AppIndexer> {
    private final Provider<TrackingDALRealmManager> dalProvider;
    private final Provider<TrackNoCollector> settingsProvider;

    public AppIndexerFactory(Provider<TrackingDALRealmManager> dalProvider, Provider<TrackNoCollector> settingsProvider) {

        this.dalProvider = dalProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public AppIndexer get() {
        return newInstance(dalProvider.get(), settingsProvider.get());
    }

    public static AppIndexerFactory create(Provider<TrackingDALRealmManager> dalProvider, Provider<TrackNoCollector> settingsProvider) {
        return new AppIndexerFactory(dalProvider, settingsProvider);
    }

    public static AppIndexer newInstance(TrackingDALRealmManager dal, TrackNoCollector settings) {
        return new AppIndexer(dal, settings);
    }
}
