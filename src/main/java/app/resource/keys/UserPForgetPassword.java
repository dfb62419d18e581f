/*
 * Declares one __title ResourceField key, bound by FileLocation to the ResUserPForgetPassword file
 * in the UserPForgetPassword folder.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(folderName = "UserPForgetPassword", fileName = "ResUserPForgetPassword")
public class UserPForgetPassword extends ResourceField {

    public UserPForgetPassword(String key) {
        super(key);
    }

    public static final ResourceField title = new UserPForgetPassword("__title");
}
