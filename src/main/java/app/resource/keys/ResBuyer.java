/*
 * Declares nineteen key constants, each created through the public constructor, which forwards its
 * key string to ResourceField. A key has a double-underscore prefix, then a group segment, an
 * underscore and a name, and each field name joins the group and the name in camelCase. The
 * constants are created in declaration order when the class is first initialized, and FileLocation
 * names the Buyer folder.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResBuyer", folderName = "Buyer")
public class ResBuyer extends ResourceField
{
	/**
	 * The gMaster group follows this rule: __gMaster_category maps to gMasterCategory, with the
	 * prefix and the inner underscore dropped and the second part capitalised.
	 */
	public static final ResourceField gMasterCategory = new ResBuyer("__gMaster_category");
	public static final ResourceField gMasterMsgActivation = new ResBuyer("__gMaster_msgActivation");
	public static final ResourceField gMasterMsgArchived = new ResBuyer("__gMaster_msgArchived");
	public static final ResourceField gMasterMsgArchivedFirst = new ResBuyer("__gMaster_msgArchivedFirst");
	public static final ResourceField gMasterMsgDelete = new ResBuyer("__gMaster_msgDelete");
	public static final ResourceField gridDetailLabTracking = new ResBuyer("__gridDetail_labTracking");
	/**
	 * The inner casing of each segment is kept: __gridDetail_sTipNeedParmMultiple becomes
	 * gridDetailSTipNeedParmMultiple, and the lowercase s is raised only because it starts the
	 * second segment.
	 */
	public static final ResourceField gridDetailSTipNeedParmMultiple = new ResBuyer("__gridDetail_sTipNeedParmMultiple");
	public static final ResourceField otherOrderInfoDesc = new ResBuyer("__other_orderInfoDesc");
	/**
	 * The key string is what goes to ResourceField, so renaming a field does not change its key;
	 * the key changes only if the literal is edited.
	 */
	public static final ResourceField pageArchivedChangeCarrierTips = new ResBuyer("__pageArchived_changeCarrierTips");
	public static final ResourceField pageOverviewShipmentCountTitle = new ResBuyer("__pageOverview_shipmentCountTitle");
	public static final ResourceField pageSettingDelEmailComfirm = new ResBuyer("__pageSetting_delEmailComfirm");
	public static final ResourceField pageSettingHowToUse = new ResBuyer("__pageSetting_howToUse");
	public static final ResourceField pageSettingLabelAddEmail = new ResBuyer("__pageSetting_labelAddEmail");
	public static final ResourceField pageSettingLabelAddEmailTips = new ResBuyer("__pageSetting_labelAddEmailTips");
	public static final ResourceField pageSettingLimitEmail = new ResBuyer("__pageSetting_limitEmail");
	public static final ResourceField pageSettingPageDesc = new ResBuyer("__pageSetting_pageDesc");
	public static final ResourceField pageSettingPageTitle = new ResBuyer("__pageSetting_pageTitle");
	public static final ResourceField pageSettingSendCodeAgain = new ResBuyer("__pageSetting_sendCodeAgain");
	public static final ResourceField pageShipmentNullDesc = new ResBuyer("__pageShipment_nullDesc");

	/**
	 * The constructor is public, so other code can create more ResBuyer keys beyond the constants
	 * listed here.
	 */
	public ResBuyer(String pKey)
	{
		super(pKey);
	}
}
