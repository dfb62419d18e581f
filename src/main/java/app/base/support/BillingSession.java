// Stand-in for the app-store billing client session (Google Play Billing is not part of this build).
package app.base.support;

/**
 * The billing session the plan screens ask whether subscriptions are supported. No billing
 * service is connected, so its status always answers "not supported" (a non-zero code) and no
 * purchase can be completed through it.
 */
public class BillingSession {
    /** Google Play Billing's FEATURE_NOT_SUPPORTED response code. */
    public static final int FEATURE_NOT_SUPPORTED = -2;

    private final Status status = new Status(FEATURE_NOT_SUPPORTED);

    public Status getStatus() {
        return status;
    }

    /** Result of the session's subscriptions check: code 0 means supported. */
    public static class Status {
        private final int code;

        public Status(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
