/*
 * Declares sixty-nine key constants, each a ResGWord whose key string the public constructor
 * passes to ResourceField as given. A key starts with a double underscore, then a group segment
 * such as other, otherMsg, price or stateFor17, then an underscore and a name, and the field name
 * joins the two parts in camelCase. All constants are created in textual order when the class is
 * first initialized, and FileLocation names the GlobalWord folder.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResGWord", folderName = "GlobalWord")
public class ResGWord extends ResourceField
{
	/**
	 * Group and name each keep their inner casing: __copyMsg_success becomes copyMsgSuccess and
	 * __copyTrackNo_title becomes copyTrackNoTitle.
	 */
	public static final ResourceField copyMsgSuccess = new ResGWord("__copyMsg_success");
	public static final ResourceField copyTrackNoTitle = new ResGWord("__copyTrackNo_title");
	public static final ResourceField memoHint = new ResGWord("__memo_hint");
	/**
	 * The other group holds the most entries; each field is other plus the capitalised name, so
	 * __other_activated becomes otherActivated.
	 */
	public static final ResourceField otherActivated = new ResGWord("__other_activated");
	public static final ResourceField otherActivation = new ResGWord("__other_activation");
	public static final ResourceField otherAdd = new ResGWord("__other_add");
	public static final ResourceField otherAddNumbers = new ResGWord("__other_addNumbers");
	public static final ResourceField otherArchivation = new ResGWord("__other_archivation");
	public static final ResourceField otherArchived = new ResGWord("__other_archived");
	public static final ResourceField otherBarcode = new ResGWord("__other_barcode");
	public static final ResourceField otherCommon = new ResGWord("__other_common");
	public static final ResourceField otherCommonlyUsed = new ResGWord("__other_commonlyUsed");
	public static final ResourceField otherConfirm = new ResGWord("__other_confirm");
	public static final ResourceField otherDelete = new ResGWord("__other_delete");
	public static final ResourceField otherEdit = new ResGWord("__other_edit");
	public static final ResourceField otherEditNumbers = new ResGWord("__other_editNumbers");
	public static final ResourceField otherEditRemark = new ResGWord("__other_editRemark");
	public static final ResourceField otherFeatures = new ResGWord("__other_features");
	public static final ResourceField otherGlobalPostal = new ResGWord("__other_globalPostal");
	public static final ResourceField otherHelp = new ResGWord("__other_help");
	public static final ResourceField otherMailbox = new ResGWord("__other_mailbox");
	public static final ResourceField otherMore = new ResGWord("__other_more");
	public static final ResourceField otherNextStep = new ResGWord("__other_nextStep");

	/**
	 * The constants after the blank line follow the same pattern; where a constant sits affects
	 * only its initialization order, not its key.
	 */
	public static final ResourceField otherEnterYourEmail = new ResGWord("__other_enterYourEmail");
	public static final ResourceField otherNoData = new ResGWord("__other_noData");
	public static final ResourceField otherOther = new ResGWord("__other_other");
	public static final ResourceField otherPassword = new ResGWord("__other_password");
	public static final ResourceField otherPasswordConfirm = new ResGWord("__other_passwordConfirm");
	public static final ResourceField otherPasswordNew = new ResGWord("__other_passwordNew");
	public static final ResourceField otherPasswordNewConfirm = new ResGWord("__other_passwordNewConfirm");
	public static final ResourceField otherPasswordOld = new ResGWord("__other_passwordOld");
	public static final ResourceField otherPush = new ResGWord("__other_push");
	public static final ResourceField otherPushDisabled = new ResGWord("__other_pushDisabled");
	public static final ResourceField otherQrcode = new ResGWord("__other_qrcode");
	public static final ResourceField otherRateUs = new ResGWord("__other_rateUs");
	public static final ResourceField otherRefresh = new ResGWord("__other_refresh");
	public static final ResourceField otherReportProblem = new ResGWord("__other_reportProblem");
	public static final ResourceField otherSave = new ResGWord("__other_save");
	public static final ResourceField otherSearch = new ResGWord("__other_search");
	public static final ResourceField otherSelectAll = new ResGWord("__other_selectAll");
	public static final ResourceField otherSelectNone = new ResGWord("__other_selectNone");
	public static final ResourceField otherSettings = new ResGWord("__other_settings");
	public static final ResourceField otherSubmit = new ResGWord("__other_submit");
	public static final ResourceField otherSupport = new ResGWord("__other_support");
	public static final ResourceField otherSwitch = new ResGWord("__other_switch");
	public static final ResourceField otherToTop = new ResGWord("__other_toTop");
	public static final ResourceField otherTrack = new ResGWord("__other_track");
	public static final ResourceField otherUiLanguage = new ResGWord("__other_uiLanguage");
	public static final ResourceField otherTranslateLanguage = new ResGWord("__other_translateLanguage");
	public static final ResourceField otherUnknown = new ResGWord("__other_unknown");
	public static final ResourceField otherVerificationCode = new ResGWord("__other_verificationCode");
	public static final ResourceField otherVersion = new ResGWord("__other_version");
	public static final ResourceField otherViewAll = new ResGWord("__other_viewAll");
	public static final ResourceField otherViewMore = new ResGWord("__other_viewMore");
	/**
	 * otherMsg is a separate group from other: __otherMsg_notFound maps to otherMsgNotFound, so a
	 * field name alone does not show where the group segment ends.
	 */
	public static final ResourceField otherMsgNotFound = new ResGWord("__otherMsg_notFound");
	public static final ResourceField otherMsgOperationDone = new ResGWord("__otherMsg_operationDone");
	public static final ResourceField pinSuccessMsg = new ResGWord("__pin_successMsg");
	/**
	 * In the price group, a key __price_x maps to the field priceX; for example,
	 * __price_renewalFee maps to priceRenewalFee.
	 */
	public static final ResourceField priceBuyNow = new ResGWord("__price_buyNow");
	public static final ResourceField priceExpireTime = new ResGWord("__price_expireTime");
	public static final ResourceField priceRenewalFee = new ResGWord("__price_renewalFee");
	public static final ResourceField privacyDesc = new ResGWord("__privacy_desc");
	/**
	 * Digits in a group segment are kept: __stateFor17_country becomes stateFor17Country, and the
	 * three other stateFor17 keys follow the same form.
	 */
	public static final ResourceField stateFor17Country = new ResGWord("__stateFor17_country");
	public static final ResourceField stateFor17InfoState = new ResGWord("__stateFor17_infoState");
	public static final ResourceField stateFor17Number = new ResGWord("__stateFor17_number");
	public static final ResourceField stateFor17PackageState = new ResGWord("__stateFor17_packageState");
	/**
	 * Single-entry groups such as trackSupport, trackNo and viewOfficialWebSite follow the same
	 * rule, each ending in a name segment like no or hint.
	 */
	public static final ResourceField trackSupportNo = new ResGWord("__trackSupport_no");
	public static final ResourceField trackNoHint = new ResGWord("__trackNo_hint");
	public static final ResourceField viewOfficialWebSiteNo = new ResGWord("__viewOfficialWebSite_no");
	/**
	 * Although it comes last, this key belongs to the other group like the entries above; moving
	 * it changes only its initialization order.
	 */
	public static final ResourceField otherCarriers = new ResGWord("__other_carriers");
	
	/**
	 * The constructor is public, so callers can create ResGWord keys beyond these constants; each
	 * call makes a new instance holding the given key.
	 */
	public ResGWord(String pKey)
	{
		super(pKey);
	}
}
