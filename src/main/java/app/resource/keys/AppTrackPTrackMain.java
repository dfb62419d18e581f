/*
 * Resource keys read from the file and folder named in FileLocation. Each static field wraps one
 * key string, so callers look up texts through these constants.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(folderName = "V2/App/AppTrack/AppTrackPTrackMain", fileName = "ResAppTrackPObneRa")
public class AppTrackPTrackMain extends ResourceField {

    public AppTrackPTrackMain(String key) {
        super(key);
    }

    public static final ResourceField menuFilterBtn = new AppTrackPTrackMain("__menu_filterBtn");

    public static final ResourceField snacksFieldFilter = new AppTrackPTrackMain("__snacks_fieldFilter");

    public static final ResourceField snacksCancelBtn = new AppTrackPTrackMain("__snacks_cancelBtn");
}
