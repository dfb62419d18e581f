/*
 * Declares no key constants; its only constructor is protected and passes null as the key, so only
 * same-package code or subclasses can build one.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResDealErrorCode", folderName = "DealErrorCode")
public class ResDealErrorCode extends ResourceField
{
	protected ResDealErrorCode()
	{
		super(null);
	}

}
