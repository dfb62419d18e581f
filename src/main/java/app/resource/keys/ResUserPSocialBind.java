/*
 * Declares four key constants with no group segment: description, msgDelete, tipsDelete and title.
 * Each is made through the public constructor, which forwards the key string to ResourceField
 * under the UserPSocialBind folder.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResUserPSocialBind", folderName = "UserPSocialBind")
public class ResUserPSocialBind extends ResourceField
{
	public static final ResourceField description = new ResUserPSocialBind("__description");
	public static final ResourceField msgDelete = new ResUserPSocialBind("__msgDelete");
	public static final ResourceField tipsDelete = new ResUserPSocialBind("__tipsDelete");
	public static final ResourceField title = new ResUserPSocialBind("__title");
	
	public ResUserPSocialBind(String pKey)
	{
		super(pKey);
	}
}
