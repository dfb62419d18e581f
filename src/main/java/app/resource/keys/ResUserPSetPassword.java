/*
 * Holds a single constant, title, keyed __title; other classes here use the same key string, kept
 * apart by class and FileLocation.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResUserPSetPassword", folderName = "UserPSetPassword")
public class ResUserPSetPassword extends ResourceField
{
	public static final ResourceField title = new ResUserPSetPassword("__title");
	
	public ResUserPSetPassword(String pKey)
	{
		super(pKey);
	}
}
