/*
 * Supplies VersionNoticeHelper objects to the injection graph, each one built around a
 * VersionChecker taken from the provider that was passed in at construction.
 */
package app.core.ui.launch.startup;

import javax.inject.Provider;

import belmevo.app.commonbusinesslayer.VersionControl.VersionChecker;

public final class VersionNoticeHelperFactory implements Provider<VersionNoticeHelper> {
    private final Provider<VersionChecker> versionCheckerProvider;

    public VersionNoticeHelperFactory(Provider<VersionChecker> versionCheckerProvider) {
        this.versionCheckerProvider = versionCheckerProvider;
    }

    @Override
    public VersionNoticeHelper get() {
        // The provider is asked for a VersionChecker on every call, so each get() builds a new
        // helper; whether the checker inside it is shared depends on how that provider is bound.
        return newInstance(versionCheckerProvider.get());
    }

    public static VersionNoticeHelperFactory create(Provider<VersionChecker> versionCheckerProvider) {
        return new VersionNoticeHelperFactory(versionCheckerProvider);
    }

    public static VersionNoticeHelper newInstance(VersionChecker versionChecker) {
        return new VersionNoticeHelper(versionChecker);
    }
}
