/*
 * Declares one ResourceField key, __actions_actionCopyNumber, tied by FileLocation to the
 * ResAppTrackPTrackEdit file under the V2/App/AppTrack folder.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(folderName = "V2/App/AppTrack/AppTrackPTrackEdit", fileName = "ResAppTrackPTrackEdit")
public class AppTrackPTrackEdit extends ResourceField {

    public AppTrackPTrackEdit(String key) {
        super(key);
    }

    public static final ResourceField actionCopyNumber = new AppTrackPTrackEdit("__actions_actionCopyNumber");
}
