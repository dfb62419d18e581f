/*
 * Declares three single-underscore keys, _iconBgColor, _name and _tips. They are created in
 * declaration order when the class initializes, and the public constructor passes each key to
 * ResourceField.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResGPSSummary", folderName = "GlobalPSSummary")
public class ResGPSSummary extends ResourceField
{
	public static final ResourceField iconBgColor = new ResGPSSummary("_iconBgColor");
	public static final ResourceField name = new ResGPSSummary("_name");
	public static final ResourceField tips = new ResGPSSummary("_tips");
	
	public ResGPSSummary(String pKey)
	{
		super(pKey);
	}
}
