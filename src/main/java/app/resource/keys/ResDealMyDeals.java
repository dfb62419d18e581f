/*
 * Holds one constant, otherDeleteWarning, created from __other_deleteWarning; the group prefix
 * "other" becomes the first word of the field name.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResDealMyDeals", folderName = "DealMyDeals")
public class ResDealMyDeals extends ResourceField
{
	public static final ResourceField otherDeleteWarning = new ResDealMyDeals("__other_deleteWarning");
	
	public ResDealMyDeals(String pKey)
	{
		super(pKey);
	}
}
