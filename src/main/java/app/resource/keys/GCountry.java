/*
 * Declares the _name, _mnemonic and _firstCode ResourceField keys, bound by FileLocation to the
 * ResGCountry file in the GlobalCountry folder; each constant is an instance of this class.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(folderName = "GlobalCountry", fileName = "ResGCountry")
public class GCountry extends ResourceField {

    public GCountry(String key) {
        super(key);
    }

    public static final ResourceField name = new GCountry("_name");

    public static final ResourceField mnemonic = new GCountry("_mnemonic");

    public static final ResourceField firstCode = new GCountry("_firstCode");
}
