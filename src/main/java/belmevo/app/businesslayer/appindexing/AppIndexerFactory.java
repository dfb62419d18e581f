package belmevo.app.businesslayer.appindexing;

import h.a.a;

import app.tracking.TrackNoCollector;

import belmevo.app.trackingdal.TrackingDALRealmManager;

/**
 * Each get call reads both sources afresh and builds a new AppIndexer. When indexing is available,
 * each instance attaches its own change listener.
 */
@SuppressWarnings("WeakerAccess")
public final class AppIndexerFactory implements a<AppIndexer> {
    private final a<TrackingDALRealmManager> dalProvider;
    private final a<TrackNoCollector> settingsProvider;

    public AppIndexerFactory(a<TrackingDALRealmManager> dalProvider, a<TrackNoCollector> settingsProvider) {

        this.dalProvider = dalProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public AppIndexer get() {
        return newInstance(dalProvider.get(), settingsProvider.get());
    }

    public static AppIndexerFactory create(a<TrackingDALRealmManager> dalProvider, a<TrackNoCollector> settingsProvider) {
        return new AppIndexerFactory(dalProvider, settingsProvider);
    }

    /**
     * Takes the two dependencies directly, with no source lookup.
     */
    public static AppIndexer newInstance(TrackingDALRealmManager dal, TrackNoCollector settings) {
        return new AppIndexer(dal, settings);
    }
}
