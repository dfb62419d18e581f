/*
 * Declares eight key constants in three groups, action, captcha and msg, each a ResGTrackResult
 * whose key string goes to ResourceField through the public constructor. FileLocation names the
 * folder GlobalTrackResult and the file ResGTrackResult.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResGTrackResult", folderName = "GlobalTrackResult")
public class ResGTrackResult extends ResourceField
{
	public static final ResourceField actionSelectCarrier = new ResGTrackResult("__action_selectCarrier");
	public static final ResourceField captchaError = new ResGTrackResult("__captcha_error");
	public static final ResourceField captchaReload = new ResGTrackResult("__captcha_reload");
	/**
	 * Every msg key names its entry in the form textX, so __msg_textError maps to msgTextError and
	 * __msg_textPleaseWait maps to msgTextPleaseWait.
	 */
	public static final ResourceField msgTextError = new ResGTrackResult("__msg_textError");
	public static final ResourceField msgTextNetworkTimeout = new ResGTrackResult("__msg_textNetworkTimeout");
	public static final ResourceField msgTextParmMultiple = new ResGTrackResult("__msg_textParmMultiple");
	public static final ResourceField msgTextPleaseWait = new ResGTrackResult("__msg_textPleaseWait");
	public static final ResourceField msgTextUnknowNumber = new ResGTrackResult("__msg_textUnknowNumber");
	
	public ResGTrackResult(String pKey)
	{
		super(pKey);
	}
}
