/*
 * Declares a single _desc ResourceField key, tied by FileLocation to the
 * ResAppUserCenterEMemberInstruction file under V2/App/AppUser; it uses a single-underscore
 * prefix.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(folderName = "V2/App/AppUser/AppUserCenterEMemberInstruction", fileName = "ResAppUserCenterEMemberInstruction")
public class AppUserCenterEMemberInstruction extends ResourceField {

    public AppUserCenterEMemberInstruction(String key) {
        super(key);
    }

    public static final ResourceField desc = new AppUserCenterEMemberInstruction("_desc");
}
