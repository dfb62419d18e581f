/*
 * Declares seven key constants, one btn key and six uiContent keys, each passed to ResourceField
 * by the public constructor under the V6APPSplash folder.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResV6APPSplash", folderName = "V6APPSplash")
public class ResV6APPSplash extends ResourceField
{
	public static final ResourceField btnOk = new ResV6APPSplash("__btn_ok");
	/**
	 * uiContent keys carry an I-number and a part number, from __uiContent_I2_1 to
	 * __uiContent_I4_2, and the field keeps the underscore between the two numbers, giving
	 * uiContentI2_1.
	 */
	public static final ResourceField uiContentI2_1 = new ResV6APPSplash("__uiContent_I2_1");
	public static final ResourceField uiContentI2_2 = new ResV6APPSplash("__uiContent_I2_2");
	public static final ResourceField uiContentI3_1 = new ResV6APPSplash("__uiContent_I3_1");
	public static final ResourceField uiContentI3_2 = new ResV6APPSplash("__uiContent_I3_2");
	public static final ResourceField uiContentI4_1 = new ResV6APPSplash("__uiContent_I4_1");
	public static final ResourceField uiContentI4_2 = new ResV6APPSplash("__uiContent_I4_2");

	public ResV6APPSplash(String pKey)
	{
		super(pKey);
	}
}
