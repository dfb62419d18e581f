/*
 * Supplies TrackingDALRealmManager instances through a lazily created singleton provider; get and
 * newManager both build a new manager on each call.
 */
package belmevo.app.trackingdal;

/**
 * {@link TrackingDALRealmManager} 的提供者
 */

public final class TrackingDALRealmManagerProvider implements javax.inject.Provider<TrackingDALRealmManager> {
	public static TrackingDALRealmManagerProvider getInstance() {
		return Holder.INSTANCE;
	}

	private static final class Holder {
		private static final TrackingDALRealmManagerProvider INSTANCE = new TrackingDALRealmManagerProvider();
	}

	@Override
	public TrackingDALRealmManager get() {
		return newManager();
	}

	public static TrackingDALRealmManager newManager() {
		return new TrackingDALRealmManager();
	}
}
