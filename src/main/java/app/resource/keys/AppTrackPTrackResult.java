/*
 * Declares one ResourceField key tied by FileLocation to ResAppTrackPTrackResult. The constant
 * menuAddToLaunch holds the key __menu_addToLunach, which is spelled differently from the constant
 * name.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(folderName = "V2/App/AppTrack/AppTrackPTrackResult", fileName = "ResAppTrackPTrackResult")
public class AppTrackPTrackResult extends ResourceField {

    public AppTrackPTrackResult(String key) {
        super(key);
    }

    public static final ResourceField menuAddToLaunch = new AppTrackPTrackResult("__menu_addToLunach");
}
