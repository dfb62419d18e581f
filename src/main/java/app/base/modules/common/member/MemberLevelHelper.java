package app.base.modules.common.member;

import app.account.request.UserInfo;
import app.resource.keys.AppUserCenterPMember;
import app.resource.keys.GBisUserLevel;

/**
 * Texts of a user's membership, read from the membership message (type 40) of the user.
 */
public class MemberLevelHelper {

    /**
     * The name of the message's level (0 free, 4010 basic, 4020 premium) from GBisUserLevel.
     */
    public static String getLevelText(UserInfo.UserMessage message) {
        return GBisUserLevel.name.getValue(String.valueOf(message.getMessageLevel()));
    }

    /**
     * What the level is a level of: the membership.
     */
    public static String getTypeText(UserInfo.UserMessage message) {
        return AppUserCenterPMember.title.getGlobalValue();
    }
}
