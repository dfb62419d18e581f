package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

/**
 * Folder "UserCenter": account texts of the user center.
 */
@FileLocation(folderName = "UserCenter", fileName = "ResUserCenter")
public class UserCenter extends ResourceField {

    public UserCenter(String key) {
        super(key);
    }

    public static final ResourceField create = new UserCenter("__create");
}
