/*
 * Declares a single constant, order, keyed _order, under a FileLocation whose folder is DealArea.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResDealArea", folderName = "DealArea")
public class ResDealArea extends ResourceField
{
	public static final ResourceField order = new ResDealArea("_order");
	
	public ResDealArea(String pKey)
	{
		super(pKey);
	}
}
