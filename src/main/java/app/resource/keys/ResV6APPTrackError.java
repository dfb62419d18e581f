/*
 * Declares four key constants, a title and three uiContent keys numbered I1 to I3, each built by
 * the public constructor, which forwards its key to ResourceField.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResV6APPTrackError", folderName = "V6APPTrackError")
public class ResV6APPTrackError extends ResourceField
{
	public static final ResourceField title = new ResV6APPTrackError("__title");
	public static final ResourceField uiContentI1 = new ResV6APPTrackError("__uiContent_I1");
	public static final ResourceField uiContentI2 = new ResV6APPTrackError("__uiContent_I2");
	public static final ResourceField uiContentI3 = new ResV6APPTrackError("__uiContent_I3");
	
	public ResV6APPTrackError(String pKey)
	{
		super(pKey);
	}
}
