/*
 * Declares three ResourceField keys bound by FileLocation to the ResAppUserCenterPMember file
 * under V2/App/AppUser. Each is an instance of this class with a flat double-underscore key and no
 * group segment: __title, __notSupportSubscriptionTips and __actionManage.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(folderName = "V2/App/AppUser/AppUserCenterPMember", fileName = "ResAppUserCenterPMember")
public class AppUserCenterPMember extends ResourceField {

    public AppUserCenterPMember(String key) {
        super(key);
    }

    public static final ResourceField title = new AppUserCenterPMember("__title");

    public static final ResourceField notSupportSubscriptionTips = new AppUserCenterPMember("__notSupportSubscriptionTips");

    public static final ResourceField actionManage = new AppUserCenterPMember("__actionManage");
}
