/*
 * Declares two constants with single-underscore keys, _colorPrice and _name, each built by the
 * public constructor, which hands the key to ResourceField.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResBuyerSKU", folderName = "BuyerSKU")
public class ResBuyerSKU extends ResourceField
{
	public static final ResourceField colorPrice = new ResBuyerSKU("_colorPrice");
	public static final ResourceField name = new ResBuyerSKU("_name");
	
	public ResBuyerSKU(String pKey)
	{
		super(pKey);
	}
}
