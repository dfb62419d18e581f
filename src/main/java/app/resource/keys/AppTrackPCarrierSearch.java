/*
 * Declares a single ResourceField key, __actions_report, bound by FileLocation to the
 * ResAppTrackPCarrierSearch file in the V2/App/AppTrack folder.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(folderName = "V2/App/AppTrack/AppTrackPCarrierSearch", fileName = "ResAppTrackPCarrierSearch")
public class AppTrackPCarrierSearch extends ResourceField {

    public AppTrackPCarrierSearch(String key) {
        super(key);
    }

    public static final ResourceField report = new AppTrackPCarrierSearch("__actions_report");
}
