/*
 * Declares the __title and __tips ResourceField keys, bound by FileLocation to the
 * ResUserPBindAccount file in the UserPBindAccount folder.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(folderName = "UserPBindAccount", fileName = "ResUserPBindAccount")
public class UserPBindAccount extends ResourceField {

    public UserPBindAccount(String key) {
        super(key);
    }

    public static final ResourceField title = new UserPBindAccount("__title");

    public static final ResourceField tips = new UserPBindAccount("__tips");
}
