/*
 * Declares one _name ResourceField key, bound by FileLocation to the ResGBisUserLevel file in the
 * GlobalBisUserLevel folder.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(folderName = "GlobalBisUserLevel", fileName = "ResGBisUserLevel")
public class GBisUserLevel extends ResourceField {

    public GBisUserLevel(String key) {
        super(key);
    }

    public static final ResourceField name = new GBisUserLevel("_name");
}
