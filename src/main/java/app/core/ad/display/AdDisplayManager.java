package app.core.ad.display;

import app.base.support.SyncService;

/**
 * Built once per graph by DaggerAppComponent (AppComponent.getAdDisplayManager()). No code uses
 * its members yet; they come with the screens that read it.
 */
public class AdDisplayManager {
    private final SyncService adHelper;

    public AdDisplayManager(SyncService adHelper) {
        this.adHelper = adHelper;
    }
}
