package app.core.ui.launch.startup;

import android.content.res.Resources;
import android.text.TextUtils;

import belmevo.app.commonbusinesslayer.VersionControl.SplashImage;
import belmevo.app.commonbusinesslayer.VersionControl.VersionChecker;

/**
 * Built once per graph by DaggerAppComponent (AppComponent.getVersionNoticeHelper()). No code uses
 * its members yet; they come with the screens that read it.
 */
public class VersionNoticeHelper {
    private final VersionChecker versionChecker;

    public VersionNoticeHelper(VersionChecker versionChecker) {
        this.versionChecker = versionChecker;
    }

    /**
     * The splash screen's remote image (YQApplication.getSplashImageProvider()): the url of the
     * first image of the feature table's SPLASH_IMAGE list that has one, or null when there is
     * none, in which case the bundled splash_default is shown.
     */
    public String getImageUrl(Resources resources) {
        for (SplashImage image : versionChecker.getFeatures().getSplashImages()) {
            if (image != null && !TextUtils.isEmpty(image.getUrl())) {
                return image.getUrl();
            }
        }
        return null;
    }
}
