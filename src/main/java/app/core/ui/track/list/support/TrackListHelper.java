package app.core.ui.track.list.support;

import belmevo.app.fundamental.Tools.tree.TreeCounter;
import belmevo.app.trackingdal.TrackingDALRealmManager;

/**
 * Built once per graph by DaggerAppComponent (AppComponent.getTrackListHelper()); the home-screen
 * widget reads the track count from it (YQApplication.getDataManager()).
 */
public class TrackListHelper {
    private final TreeCounter treeCounter;
    private final TrackingDALRealmManager trackingDal;

    public TrackListHelper(TreeCounter treeCounter, TrackingDALRealmManager trackingDal) {
        this.treeCounter = treeCounter;
        this.trackingDal = trackingDal;
    }

    /**
     * Number of all tracked numbers, archived ones included.
     */
    public int getTrackCount() {
        return trackingDal.findAll().size();
    }
}
