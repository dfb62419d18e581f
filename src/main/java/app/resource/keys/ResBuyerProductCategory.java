/*
 * Declares two single-underscore keys, _level and _name, as constants of this class. FileLocation
 * gives a flat folder name with no nested path, unlike the V2 classes.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResBuyerProductCategory", folderName = "BuyerProductCategory")
public class ResBuyerProductCategory extends ResourceField
{
	public static final ResourceField level = new ResBuyerProductCategory("_level");
	public static final ResourceField name = new ResBuyerProductCategory("_name");
	
	public ResBuyerProductCategory(String pKey)
	{
		super(pKey);
	}
}
