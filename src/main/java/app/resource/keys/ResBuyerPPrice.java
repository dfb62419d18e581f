/*
 * Provides one key constant, pMainTitle, from __pMain_title; the camelCase field name joins the
 * two segments that the underscore separates.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResBuyerPPrice", folderName = "BuyerPPrice")
public class ResBuyerPPrice extends ResourceField
{
	public static final ResourceField pMainTitle = new ResBuyerPPrice("__pMain_title");

	public ResBuyerPPrice(String pKey)
	{
		super(pKey);
	}
}
