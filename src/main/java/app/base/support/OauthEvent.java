package app.base.support;

/**
 * Posted by SyncService when a platform answers. Result code 0 carries the result, 1 is a cancel,
 * any other code is the platform's error.
 */
public class OauthEvent {
    private final int resultCode;
    private final OauthResult result;
    private final boolean valid;

    public OauthEvent(int resultCode, OauthResult result, boolean valid) {
        this.resultCode = resultCode;
        this.result = result;
        this.valid = valid;
    }

    /**
     * False when no login was waiting for this answer (it came after a reset).
     */
    public boolean isValid() {
        return valid;
    }

    public int getResultCode() {
        return resultCode;
    }

    public OauthResult getResult() {
        return result;
    }
}
