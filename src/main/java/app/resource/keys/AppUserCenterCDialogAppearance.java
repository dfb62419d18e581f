/*
 * Declares four ResourceField keys bound by FileLocation to the ResAppUserCenterCDialogAppearance
 * file in V2/App/AppUser. Three share the __menu_ prefix for the follow-system, light and dark
 * entries, and the fourth is a cancel action under __actions_. Each is an instance of this class.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(folderName = "V2/App/AppUser/AppUserCenterCDialogAppearance", fileName = "ResAppUserCenterCDialogAppearance")
public class AppUserCenterCDialogAppearance extends ResourceField {

    public AppUserCenterCDialogAppearance(String key) {
        super(key);
    }

    public static final ResourceField menuFollowSystem = new AppUserCenterCDialogAppearance("__menu_followSystem");

    public static final ResourceField menuLight = new AppUserCenterCDialogAppearance("__menu_light");

    public static final ResourceField menuDark = new AppUserCenterCDialogAppearance("__menu_dark");

    public static final ResourceField actionCancel = new AppUserCenterCDialogAppearance("__actions_actionCancel");
}
