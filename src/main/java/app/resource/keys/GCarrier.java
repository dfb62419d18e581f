/*
 * Declares four single-underscore ResourceField keys, _name, _url, _country and _canTrack, bound
 * by FileLocation to the ResGCarrier file in the GlobalCarrier folder; each is an instance of this
 * class.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(folderName = "GlobalCarrier", fileName = "ResGCarrier")
public class GCarrier extends ResourceField {

    public GCarrier(String key) {
        super(key);
    }

    public static final ResourceField name = new GCarrier("_name");

    public static final ResourceField url = new GCarrier("_url");

    public static final ResourceField country = new GCarrier("_country");

    public static final ResourceField canTrack = new GCarrier("_canTrack");
}
