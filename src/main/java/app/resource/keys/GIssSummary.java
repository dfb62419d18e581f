/*
 * Declares the _name, _tips and _iconBgColor ResourceField keys, bound by FileLocation to the
 * ResGISSummary file in the GlobalISSummary folder, whose spelling differs from the class name.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(folderName = "GlobalISSummary", fileName = "ResGISSummary")
public class GIssSummary extends ResourceField {

    public GIssSummary(String key) {
        super(key);
    }

    public static final ResourceField name = new GIssSummary("_name");

    public static final ResourceField tips = new GIssSummary("_tips");

    public static final ResourceField iconBgColor = new GIssSummary("_iconBgColor");
}
