/*
 * Holds two constants, colon and period, keyed __colon and __period; these keys have no group
 * segment, so each field name is the key without its underscores.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResGPunctuation", folderName = "GlobalPunctuation")
public class ResGPunctuation extends ResourceField
{
	public static final ResourceField colon = new ResGPunctuation("__colon");
	public static final ResourceField period = new ResGPunctuation("__period");
	
	public ResGPunctuation(String pKey)
	{
		super(pKey);
	}
}
