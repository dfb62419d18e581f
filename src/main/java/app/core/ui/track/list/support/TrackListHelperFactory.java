/*
 * Supplies TrackListHelper objects for injection: get() pulls one TreeCounter and one
 * TrackingDALRealmManager from the two stored providers and hands them to newInstance. Each call
 * to get() therefore builds a new helper. The static create and newInstance let callers build the
 * factory, or a helper, without calling a constructor directly.
 */
package app.core.ui.track.list.support;

import javax.inject.Provider;

import belmevo.app.fundamental.Tools.tree.TreeCounter;
import belmevo.app.trackingdal.TrackingDALRealmManager;

public final class TrackListHelperFactory implements Provider<TrackListHelper> {
    private final Provider<TreeCounter> treeCounterProvider;

    private final Provider<TrackingDALRealmManager> trackingDalProvider;

    public TrackListHelperFactory(Provider<TreeCounter> treeCounterProvider, Provider<TrackingDALRealmManager> trackingDalProvider) {
        this.treeCounterProvider = treeCounterProvider;
        this.trackingDalProvider = trackingDalProvider;
    }

    @Override
    public TrackListHelper get() {
        // The providers are asked only now, not when the factory is built, so each helper receives
        // whatever instances those providers return at the time of the call.
        return newInstance(treeCounterProvider.get(), trackingDalProvider.get());
    }

    public static TrackListHelperFactory create(Provider<TreeCounter> treeCounterProvider, Provider<TrackingDALRealmManager> trackingDalProvider) {
        return new TrackListHelperFactory(treeCounterProvider, trackingDalProvider);
    }

    public static TrackListHelper newInstance(TreeCounter treeCounter, TrackingDALRealmManager trackingDal) {
        return new TrackListHelper(treeCounter, trackingDal);
    }
}
