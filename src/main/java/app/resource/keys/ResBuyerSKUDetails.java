/*
 * Exposes one constant, text, keyed _text; ResBuyerSKUDetailsGeneral declares a constant with the
 * same key under a different FileLocation.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResBuyerSKUDetails", folderName = "BuyerSKUDetails")
public class ResBuyerSKUDetails extends ResourceField
{
	public static final ResourceField text = new ResBuyerSKUDetails("_text");
	
	public ResBuyerSKUDetails(String pKey)
	{
		super(pKey);
	}
}
