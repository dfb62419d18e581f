/*
 * Declares four single-underscore ResourceField keys, _name, _code, a second code key and _order,
 * bound by FileLocation to the ResGLanguage file in the GlobalLanguage folder; each is an instance
 * of this class.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(folderName = "GlobalLanguage", fileName = "ResGLanguage")
public class GLanguage extends ResourceField {

    public GLanguage(String key) {
        super(key);
    }

    public static final ResourceField name = new GLanguage("_name");

    public static final ResourceField code = new GLanguage("_code");

    public static final ResourceField codeZendesk = new GLanguage("_codeZendesk");

    public static final ResourceField order = new GLanguage("_order");
}
