package app.base.support;

/**
 * What a platform returned for a sign-in, in the order the third-party login request sends it:
 * platform type, access token, access token type and the platform's extra data.
 */
public class OauthResult {
    public final int authType;
    public final String authId;
    public final int authToken;
    public final Object authExtra;

    public OauthResult(int authType, String authId, int authToken, Object authExtra) {
        this.authType = authType;
        this.authId = authId;
        this.authToken = authToken;
        this.authExtra = authExtra;
    }
}
