/*
 * Declares the _text and _param ResourceField keys, tied by FileLocation to
 * ResAppTrackEFilterType. Both use a single-underscore prefix rather than the double underscore
 * seen in the dialog keys.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(folderName = "V2/App/AppTrack/AppTrackEFilterType", fileName = "ResAppTrackEFilterType")
public class AppTrackEFilterType extends ResourceField {

    public AppTrackEFilterType(String key) {
        super(key);
    }

    public static final ResourceField text = new AppTrackEFilterType("_text");

    public static final ResourceField param = new AppTrackEFilterType("_param");
}
