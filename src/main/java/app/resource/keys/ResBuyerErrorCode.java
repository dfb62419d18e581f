/*
 * Declares one constant, desc, whose key has a single leading underscore rather than the double
 * underscore used in classes such as ResBuyer.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResBuyerErrorCode", folderName = "BuyerErrorCode")
public class ResBuyerErrorCode extends ResourceField
{
	public static final ResourceField desc = new ResBuyerErrorCode("_desc");
	
	public ResBuyerErrorCode(String pKey)
	{
		super(pKey);
	}
}
