/*
 * Declares six ResourceField keys bound by FileLocation to the ResAppTrackPAdvancedFilter file in
 * V2/App/AppTrack. Each constant is an instance of this class built from a fixed string. The three
 * filter fields share the __filterType_ prefix, reset and apply share __actions_, and the title
 * uses __title.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(folderName = "V2/App/AppTrack/AppTrackPAdvancedFilter", fileName = "ResAppTrackPAdvancedFilter")
public class AppTrackPAdvancedFilter extends ResourceField {

    public AppTrackPAdvancedFilter(String key) {
        super(key);
    }

    public static final ResourceField fieldCategories = new AppTrackPAdvancedFilter("__filterType_fieldCategories");

    public static final ResourceField fieldCarrier = new AppTrackPAdvancedFilter("__filterType_fieldCarrier");

    public static final ResourceField fieldPackageStatus = new AppTrackPAdvancedFilter("__filterType_fieldPackageStatus");

    public static final ResourceField actionReset = new AppTrackPAdvancedFilter("__actions_actionReset");

    public static final ResourceField actionApply = new AppTrackPAdvancedFilter("__actions_actionApply");

    public static final ResourceField title = new AppTrackPAdvancedFilter("__title");
}
