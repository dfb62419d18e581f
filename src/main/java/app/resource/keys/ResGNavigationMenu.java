/*
 * Declares one constant, name, keyed _name. Its FileLocation folder, GlobalNavigationMenu, differs
 * from its file name, ResGNavigationMenu.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResGNavigationMenu", folderName = "GlobalNavigationMenu")
public class ResGNavigationMenu extends ResourceField
{
	public static final ResourceField name = new ResGNavigationMenu("_name");
	
	public ResGNavigationMenu(String pKey)
	{
		super(pKey);
	}
}
