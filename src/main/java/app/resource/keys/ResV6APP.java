/*
 * Declares seventeen key constants, each built through the public constructor, which forwards its
 * key to ResourceField under the V6APP folder named by FileLocation. Some keys have no group
 * segment, like __checkUpdate, while others sit in the dlgContent or tips groups.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResV6APP", folderName = "V6APP")
public class ResV6APP extends ResourceField
{
	public static final ResourceField checkUpdate = new ResV6APP("__checkUpdate");
	/**
	 * dlgContent keys join the group and the name into one camelCase field:
	 * __dlgContent_noGoogleService becomes dlgContentNoGoogleService.
	 */
	public static final ResourceField dlgContentNoGoogleService = new ResV6APP("__dlgContent_noGoogleService");
	public static final ResourceField dlgContentNoShareSupport = new ResV6APP("__dlgContent_noShareSupport");
	public static final ResourceField dlgContentNotSupportBrowser = new ResV6APP("__dlgContent_notSupportBrowser");
	public static final ResourceField dlgContentNotSupportEmail = new ResV6APP("__dlgContent_notSupportEmail");
	public static final ResourceField ogDesc = new ResV6APP("__ogDesc");
	public static final ResourceField ogTitle = new ResV6APP("__ogTitle");
	public static final ResourceField rateContent = new ResV6APP("__rateContent");
	public static final ResourceField rateHint = new ResV6APP("__rateHint");
	public static final ResourceField tipsAddTrackNo = new ResV6APP("__tips_addTrackNo");
	public static final ResourceField tipsGoWebsite = new ResV6APP("__tips_goWebsite");
	public static final ResourceField tipsLeavePage = new ResV6APP("__tips_leavePage");
	/**
	 * This key has three segments, tips, operation and noNumber, and all of them are joined in
	 * camelCase to give tipsOperationNoNumber.
	 */
	public static final ResourceField tipsOperationNoNumber = new ResV6APP("__tips_operation_noNumber");
	public static final ResourceField tipsPayErrorAndroid = new ResV6APP("__tips_payErrorAndroid");
	public static final ResourceField tipsPayErrorOther = new ResV6APP("__tips_payErrorOther");
	public static final ResourceField tipsSwitchMode = new ResV6APP("__tips_switchMode");
	public static final ResourceField tipsSwitchSingleAdd = new ResV6APP("__tips_switchSingleAdd");

	public ResV6APP(String pKey)
	{
		super(pKey);
	}
}
