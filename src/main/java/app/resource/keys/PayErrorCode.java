package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

/**
 * Declares one _desc ResourceField key, bound by FileLocation to the ResPayErrorCode file in the
 * PayErrorCode folder.
 */
@FileLocation(folderName = "PayErrorCode", fileName = "ResPayErrorCode")
public class PayErrorCode extends ResourceField {

    public PayErrorCode(String key) {
        super(key);
    }

    public static final ResourceField desc = new PayErrorCode("_desc");
}
