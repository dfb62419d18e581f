package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

/**
 * Declares one _desc ResourceField key, bound by FileLocation to the ResUserErrorCode file in the
 * UserErrorCode folder.
 */
@FileLocation(folderName = "UserErrorCode", fileName = "ResUserErrorCode")
public class UserErrorCode extends ResourceField {

    public UserErrorCode(String key) {
        super(key);
    }

    public static final ResourceField desc = new UserErrorCode("_desc");
}
