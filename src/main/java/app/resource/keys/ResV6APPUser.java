/*
 * Declares four key constants in the logout, orderSync and signup groups. Keys with several parts,
 * such as __orderSync_tips_success, join every segment in camelCase, giving orderSyncTipsSuccess.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResV6APPUser", folderName = "V6APPUser")
public class ResV6APPUser extends ResourceField
{
	public static final ResourceField logoutDlgContent = new ResV6APPUser("__logout_dlgContent");
	public static final ResourceField orderSyncTipsSuccess = new ResV6APPUser("__orderSync_tips_success");
	public static final ResourceField signupUiContentForBuyer = new ResV6APPUser("__signup_uiContent_forBuyer");
	public static final ResourceField signupUiContentNoLogin = new ResV6APPUser("__signup_uiContent_noLogin");

	public ResV6APPUser(String pKey)
	{
		super(pKey);
	}
}
