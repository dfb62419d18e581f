/*
 * Declares eleven key constants grouped by the segment after the double underscore: menu, other,
 * top and user. Each is built by passing its key to ResourceField through the public constructor.
 * The FileLocation folder name, GlobalNavigation, differs from the file name, ResGNavigation.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResGNavigation", folderName = "GlobalNavigation")
public class ResGNavigation extends ResourceField
{
	public static final ResourceField menuCopyright = new ResGNavigation("__menu_copyright");
	public static final ResourceField menuLicensingAgreement = new ResGNavigation("__menu_licensingAgreement");
	public static final ResourceField menuPrivacyPolicy = new ResGNavigation("__menu_privacyPolicy");
	public static final ResourceField otherLangEx = new ResGNavigation("__other_langEx");
	public static final ResourceField topShare = new ResGNavigation("__top_share");
	public static final ResourceField userForgotPassword = new ResGNavigation("__user_forgotPassword");
	public static final ResourceField userLogin = new ResGNavigation("__user_login");
	public static final ResourceField userLoginWithSocial = new ResGNavigation("__user_loginWithSocial");
	public static final ResourceField userQuit = new ResGNavigation("__user_quit");
	public static final ResourceField userRegister = new ResGNavigation("__user_register");
	/**
	 * A group and a name can repeat the same word: __user_user becomes userUser and is still a
	 * separate key from the other user entries.
	 */
	public static final ResourceField userUser = new ResGNavigation("__user_user");
	
	public ResGNavigation(String pKey)
	{
		super(pKey);
	}
}
