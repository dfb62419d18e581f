/*
 * Declares ResourceField keys bound by FileLocation to the ResAppTrackCDialogAdditionalTrackInfo
 * file in its V2/App/AppTrack folder. Each constant is an instance of this class built with a
 * fixed key string. The key prefix groups them: __fields_ covers the event, time and unknown-value
 * entries, __actions_ the confirm action, and __title stands on its own.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(folderName = "V2/App/AppTrack/AppTrackCDialogAdditionalTrackInfo", fileName = "ResAppTrackCDialogAdditionalTrackInfo")
public class AppTrackCDialogAdditionalTrackInfo extends ResourceField {

    public AppTrackCDialogAdditionalTrackInfo(String key) {
        super(key);
    }

    public static final ResourceField fieldLatestEvent = new AppTrackCDialogAdditionalTrackInfo("__fields_fieldLatestEvent");

    public static final ResourceField fieldAcceptedTime = new AppTrackCDialogAdditionalTrackInfo("__fields_fieldAcceptedTime");

    public static final ResourceField fieldAttemptTime = new AppTrackCDialogAdditionalTrackInfo("__fields_fieldAttemptTime");

    public static final ResourceField fieldDeliveredTime = new AppTrackCDialogAdditionalTrackInfo("__fields_fieldDeliveredTime");

    public static final ResourceField valueUnknown = new AppTrackCDialogAdditionalTrackInfo("__fields_valueUnknown");

    public static final ResourceField actionConfirm = new AppTrackCDialogAdditionalTrackInfo("__actions_actionConfirm");

    public static final ResourceField title = new AppTrackCDialogAdditionalTrackInfo("__title");
}
