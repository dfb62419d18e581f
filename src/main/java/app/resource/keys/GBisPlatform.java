/*
 * Declares three single-underscore ResourceField keys, _name, _isSiteBuilder and _order, bound by
 * FileLocation to the ResGBisPlatform file in the GlobalBisPlatform folder.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(folderName = "GlobalBisPlatform", fileName = "ResGBisPlatform")
public class GBisPlatform extends ResourceField {

    public GBisPlatform(String key) {
        super(key);
    }

    public static final ResourceField name = new GBisPlatform("_name");

    public static final ResourceField isSiteBuilder = new GBisPlatform("_isSiteBuilder");

    public static final ResourceField order = new GBisPlatform("_order");
}
