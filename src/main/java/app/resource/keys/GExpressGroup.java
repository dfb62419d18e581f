/*
 * Declares the _navTitle and _hideSelect ResourceField keys, bound by FileLocation to the
 * ResGExpressGroup file in the GlobalExpressGroup folder.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(folderName = "GlobalExpressGroup", fileName = "ResGExpressGroup")
public class GExpressGroup extends ResourceField {

    public GExpressGroup(String key) {
        super(key);
    }

    public static final ResourceField navTitle = new GExpressGroup("_navTitle");

    public static final ResourceField hideSelect = new GExpressGroup("_hideSelect");
}
