/*
 * Declares twelve key constants in three groups set by the segment after the double underscore:
 * carrierSearch, inputHint and inputMsg. Each is built through the public constructor, which
 * forwards the key to ResourceField. The FileLocation folder, GlobalTrack, differs from the file
 * name, ResGTrack.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResGTrack", folderName = "GlobalTrack")
public class ResGTrack extends ResourceField
{
	/**
	 * Group and name are joined in camelCase, so __carrierSearch_auto becomes carrierSearchAuto
	 * and __carrierSearch_autoTips becomes carrierSearchAutoTips.
	 */
	public static final ResourceField carrierSearchAuto = new ResGTrack("__carrierSearch_auto");
	public static final ResourceField carrierSearchAutoTips = new ResGTrack("__carrierSearch_autoTips");
	public static final ResourceField carrierSearchHistoryNullDesc = new ResGTrack("__carrierSearch_historyNullDesc");
	public static final ResourceField carrierSearchHistoryTitle = new ResGTrack("__carrierSearch_historyTitle");
	public static final ResourceField carrierSearchNoResut = new ResGTrack("__carrierSearch_noResut");
	/**
	 * inputHint keys come in a multi and a single variant, which map to inputHintMulti and
	 * inputHintSingle.
	 */
	public static final ResourceField inputHintMulti = new ResGTrack("__inputHint_multi");
	public static final ResourceField inputHintSingle = new ResGTrack("__inputHint_single");
	public static final ResourceField inputMsgCharacter = new ResGTrack("__inputMsg_character");
	public static final ResourceField inputMsgExceed = new ResGTrack("__inputMsg_exceed");
	public static final ResourceField inputMsgFilterNoResult = new ResGTrack("__inputMsg_filterNoResult");
	public static final ResourceField inputMsgIllegal = new ResGTrack("__inputMsg_illegal");
	public static final ResourceField inputMsgNull = new ResGTrack("__inputMsg_null");
	
	public ResGTrack(String pKey)
	{
		super(pKey);
	}
}
