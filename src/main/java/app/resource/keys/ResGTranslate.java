/*
 * Declares two single-underscore keys, _code and _name, as constants of this class under the
 * GlobalTranslate folder named by FileLocation.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResGTranslate", folderName = "GlobalTranslate")
public class ResGTranslate extends ResourceField
{
	public static final ResourceField code = new ResGTranslate("_code");
	public static final ResourceField name = new ResGTranslate("_name");
	
	public ResGTranslate(String pKey)
	{
		super(pKey);
	}
}
