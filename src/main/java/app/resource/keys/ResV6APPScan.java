/*
 * Declares six key constants for the V6APPScan folder, each a ResV6APPScan whose key goes to
 * ResourceField through the public constructor.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResV6APPScan", folderName = "V6APPScan")
public class ResV6APPScan extends ResourceField
{
	/**
	 * A lowercase segment stays one word in the field name: __btn_photoflash becomes
	 * btnPhotoflash, not btnPhotoFlash.
	 */
	public static final ResourceField btnPhotoflash = new ResV6APPScan("__btn_photoflash");
	public static final ResourceField dlgContentTitle = new ResV6APPScan("__dlgContent_title");
	public static final ResourceField tipsCameraAuthority = new ResV6APPScan("__tips_cameraAuthority");
	public static final ResourceField tipsImageUnrecognized = new ResV6APPScan("__tips_imageUnrecognized");
	public static final ResourceField title = new ResV6APPScan("__title");
	public static final ResourceField uiContent = new ResV6APPScan("__uiContent");
	
	public ResV6APPScan(String pKey)
	{
		super(pKey);
	}
}
