package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

/**
 * Declares the _name and _type ResourceField keys, bound by FileLocation to the
 * ResUserEOauthScopeType file under V2/User/UserOauth; each is an instance of this class.
 */
@FileLocation(folderName = "V2/User/UserOauth/UserEOauthScopeType", fileName = "ResUserEOauthScopeType")
public class UserEOauthScopeType extends ResourceField {

    public UserEOauthScopeType(String key) {
        super(key);
    }

    public static final ResourceField name = new UserEOauthScopeType("_name");

    public static final ResourceField type = new UserEOauthScopeType("_type");
}
