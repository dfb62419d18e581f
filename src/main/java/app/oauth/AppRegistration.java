/*
 * Gson model describing an app registration: its name, URL, description, session id and the list
 * of scopes it asks for.
 */
package app.oauth;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class AppRegistration {

    @SerializedName("appName")
    public String appName;

    @SerializedName("appUrl")
    public String appUrl;

    @SerializedName("appDescription")
    public String appDescription;

    @SerializedName("sessionId")
    public String sessionId;

    @SerializedName("appScopes")
    public List<AppScope> appScopes;


}
