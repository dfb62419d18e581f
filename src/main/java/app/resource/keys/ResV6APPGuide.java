/*
 * Declares two constants whose keys have three segments, such as __tips_home_addNumber, which are
 * joined in camelCase into field names like tipsHomeAddNumber.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResV6APPGuide", folderName = "V6APPGuide")
public class ResV6APPGuide extends ResourceField
{
	public static final ResourceField tipsHomeAddNumber = new ResV6APPGuide("__tips_home_addNumber");
	public static final ResourceField tipsResultTranslation = new ResV6APPGuide("__tips_result_translation");

	public ResV6APPGuide(String pKey)
	{
		super(pKey);
	}
}
