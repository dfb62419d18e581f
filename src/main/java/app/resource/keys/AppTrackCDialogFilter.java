/*
 * Declares two ResourceField keys, a cancel action and a title, bound by FileLocation to the
 * ResAppTrackCDialogFilter file in V2/App/AppTrack; each is an instance of this class with a fixed
 * key.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(folderName = "V2/App/AppTrack/AppTrackCDialogFilter", fileName = "ResAppTrackCDialogFilter")
public class AppTrackCDialogFilter extends ResourceField {

    public AppTrackCDialogFilter(String key) {
        super(key);
    }

    public static final ResourceField actionCancel = new AppTrackCDialogFilter("__actions_actionCancel");

    public static final ResourceField title = new AppTrackCDialogFilter("__title");
}
