/*
 * Declares one _desc ResourceField key, bound by FileLocation to the ResGErrorCode file in the
 * GlobalErrorCode folder.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(folderName = "GlobalErrorCode", fileName = "ResGErrorCode")
public class GErrorCode extends ResourceField {

    public GErrorCode(String key) {
        super(key);
    }

    public static final ResourceField desc = new GErrorCode("_desc");
}
