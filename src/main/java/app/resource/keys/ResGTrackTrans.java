/*
 * Declares six key constants split into the msg and other groups, each built through the public
 * constructor, which forwards the key to ResourceField as given; the FileLocation folder is
 * GlobalTrackTrans.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResGTrackTrans", folderName = "GlobalTrackTrans")
public class ResGTrackTrans extends ResourceField
{
	public static final ResourceField msgError = new ResGTrackTrans("__msg_error");
	public static final ResourceField msgNoContent = new ResGTrackTrans("__msg_noContent");
	public static final ResourceField msgNotSupport = new ResGTrackTrans("__msg_notSupport");
	/**
	 * The other group maps the same way as msg: __other_translating becomes otherTranslating.
	 */
	public static final ResourceField otherAction = new ResGTrackTrans("__other_action");
	public static final ResourceField otherAim = new ResGTrackTrans("__other_aim");
	public static final ResourceField otherTranslating = new ResGTrackTrans("__other_translating");

	public ResGTrackTrans(String pKey)
	{
		super(pKey);
	}
}
