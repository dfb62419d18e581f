/*
 * Exposes one constant keyed _text, the same key string as in ResBuyerSKUDetails; the two differ
 * in class and in their FileLocation file and folder names.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResBuyerSKUDetailsGeneral", folderName = "BuyerSKUDetailsGeneral")
public class ResBuyerSKUDetailsGeneral extends ResourceField
{
	public static final ResourceField text = new ResBuyerSKUDetailsGeneral("_text");
	
	public ResBuyerSKUDetailsGeneral(String pKey)
	{
		super(pKey);
	}
}
