/*
 * Declares two constants in the main group, keyed __main_getCoupon and __main_getDeals, each built
 * by the public constructor, which hands its key to ResourceField.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResV7APPDealsCLinkItem", folderName = "V7APPDealsCLinkItem")
public class ResV7APPDealsCLinkItem extends ResourceField
{
	public static final ResourceField mainGetCoupon = new ResV7APPDealsCLinkItem("__main_getCoupon");
	public static final ResourceField mainGetDeals = new ResV7APPDealsCLinkItem("__main_getDeals");
	
	public ResV7APPDealsCLinkItem(String pKey)
	{
		super(pKey);
	}
}
