/*
 * Holds a single constant, title, keyed __title, under the UserPSecurity folder named by its
 * FileLocation annotation.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResUserPSecurity", folderName = "UserPSecurity")
public class ResUserPSecurity extends ResourceField
{
	public static final ResourceField title = new ResUserPSecurity("__title");
	
	public ResUserPSecurity(String pKey)
	{
		super(pKey);
	}
}
