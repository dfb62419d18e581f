/*
 * Declares four ResourceField keys bound by FileLocation to the ResAppTrackCDialogCarrierReport
 * file in V2/App/AppTrack. Each is an instance of this class holding a fixed key string: two under
 * __fields_, one under __actions_ and a bare __title.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(folderName = "V2/App/AppTrack/AppTrackCDialogCarrierReport", fileName = "ResAppTrackCDialogCarrierReport")
public class AppTrackCDialogCarrierReport extends ResourceField {

    public AppTrackCDialogCarrierReport(String key) {
        super(key);
    }

    public static final ResourceField trackNo = new AppTrackCDialogCarrierReport("__fields_trackNo");

    /**
     * The key is written carriersite in lower case, so lookups use that exact form.
     */
    public static final ResourceField carrierSite = new AppTrackCDialogCarrierReport("__fields_carriersite");

    public static final ResourceField actionCancel = new AppTrackCDialogCarrierReport("__actions_actionCancel");

    public static final ResourceField title = new AppTrackCDialogCarrierReport("__title");
}
