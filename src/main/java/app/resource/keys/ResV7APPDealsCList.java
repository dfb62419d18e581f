/*
 * Holds one constant, alreadyBottom, keyed __alreadyBottom with no group segment, under the
 * V7APPDealsCList folder named by FileLocation.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResV7APPDealsCList", folderName = "V7APPDealsCList")
public class ResV7APPDealsCList extends ResourceField
{
	public static final ResourceField alreadyBottom = new ResV7APPDealsCList("__alreadyBottom");
	
	public ResV7APPDealsCList(String pKey)
	{
		super(pKey);
	}
}
