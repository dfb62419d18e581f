/*
 * Holds two constants, copyDetails and copyNumber, whose keys have no group segment, so each field
 * name is just the key with its leading underscores removed.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResGTrackCopy", folderName = "GlobalTrackCopy")
public class ResGTrackCopy extends ResourceField
{
	public static final ResourceField copyDetails = new ResGTrackCopy("__copyDetails");
	public static final ResourceField copyNumber = new ResGTrackCopy("__copyNumber");
	
	public ResGTrackCopy(String pKey)
	{
		super(pKey);
	}
}
