/*
 * Declares four single-underscore ResourceField keys, _name, _url, _iconBgColor and _expressGroup,
 * bound by FileLocation to the ResGExpress file in the GlobalExpress folder; each is an instance
 * of this class.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(folderName = "GlobalExpress", fileName = "ResGExpress")
public class GExpress extends ResourceField {

    public GExpress(String key) {
        super(key);
    }

    public static final ResourceField name = new GExpress("_name");

    public static final ResourceField url = new GExpress("_url");

    public static final ResourceField iconBgColor = new GExpress("_iconBgColor");

    public static final ResourceField expressGroup = new GExpress("_expressGroup");
}
