/*
 * Declares one constant, desc, keyed _desc, the same key string as ResBuyerErrorCode.desc but in a
 * different class and folder.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResGTrackRet", folderName = "GlobalTrackRet")
public class ResGTrackRet extends ResourceField
{
	public static final ResourceField desc = new ResGTrackRet("_desc");
	
	public ResGTrackRet(String pKey)
	{
		super(pKey);
	}
}
