/*
 * Declares five key constants: two btn keys, two dlgContent keys and one tips key, each made
 * through the public constructor. The btnOk here is a separate object from ResV6APPSplash.btnOk,
 * even though both use the key __btn_ok.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResV6APPVersion", folderName = "V6APPVersion")
public class ResV6APPVersion extends ResourceField
{
	public static final ResourceField btnCancel = new ResV6APPVersion("__btn_cancel");
	public static final ResourceField btnOk = new ResV6APPVersion("__btn_ok");
	public static final ResourceField dlgContentCanUpdate = new ResV6APPVersion("__dlgContent_canUpdate");
	public static final ResourceField dlgContentMustUpdate = new ResV6APPVersion("__dlgContent_mustUpdate");
	public static final ResourceField tipsIsNewest = new ResV6APPVersion("__tips_isNewest");

	public ResV6APPVersion(String pKey)
	{
		super(pKey);
	}
}
