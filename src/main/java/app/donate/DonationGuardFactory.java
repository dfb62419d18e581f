/*
 * Adapts a Provider of AppSettings into a Provider of DonationGuard. Each get() fetches settings
 * from that provider and builds a new guard, so the launch-count check runs again on every call.
 */
package app.donate;

import javax.inject.Provider;

import app.resources.settings.AppSettings;

public final class DonationGuardFactory implements Provider<DonationGuard> {
    private final Provider<AppSettings> provider;

    public DonationGuardFactory(Provider<AppSettings> provider) {
        this.provider = provider;
    }

    @Override
    public DonationGuard get() {
        return createGuard(provider.get());
    }

    public static DonationGuardFactory create(Provider<AppSettings> provider) {
        return new DonationGuardFactory(provider);
    }

    public static DonationGuard createGuard(AppSettings request) {
        return new DonationGuard(request);
    }
}
