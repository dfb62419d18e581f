/*
 * Gson model of one platform binding of a user, read from JSON keys prefixed with "F"; only the
 * platform type has a getter.
 */
package app.account.request;

import com.google.gson.annotations.SerializedName;

/**
 * 用户的平台绑定
 */
public class UserPlatformBinding {

    @SerializedName("FUserId")
    private String userId;

    public int getPlatformType() {
        return platformType;
    }

    @SerializedName("FPlatformType")
    private int platformType;

    @SerializedName("FPlatformUID")
    private String platformUid;

    @SerializedName("FPlatformEmail")
    private String platformEmail;

    @SerializedName("FLastSignIn")
    private String lastSignIn;
}
