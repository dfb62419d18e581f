/*
 * Declares five shared key constants, each an instance of this class whose key string is passed to
 * the ResourceField constructor. The FileLocation annotation names a nested V2 folder path and a
 * file name equal to the class name.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResAppUserCenterPSetting", folderName = "V2/App/AppUser/AppUserCenterPSetting")
public class ResAppUserCenterPSetting extends ResourceField
{
	/**
	 * Field names come from the key: the leading underscores are dropped and the segments are
	 * joined in camelCase, so __list_appearance_title becomes listAppearanceTitle.
	 */
	public static final ResourceField listAppearanceDisableDealsNotSupportTips = new ResAppUserCenterPSetting("__list_appearance_disableDealsNotSupportTips");
	public static final ResourceField listAppearanceEnableDeals = new ResAppUserCenterPSetting("__list_appearance_enableDeals");
	public static final ResourceField listAppearanceTitle = new ResAppUserCenterPSetting("__list_appearance_title");
	public static final ResourceField listMailNotify = new ResAppUserCenterPSetting("__list_mailNotify");
	public static final ResourceField listMailNotifyUnavailable = new ResAppUserCenterPSetting("__list_mailNotifyUnavailable");
	
	public ResAppUserCenterPSetting(String pKey)
	{
		super(pKey);
	}
}
