package app.base.modules.common.member;

import app.account.request.UserInfo;
import app.databinding.DrawableIds;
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

    /**
     * The title of the member page's header: the level's name.
     */
    public static String getTitle(UserInfo.UserMessage message) {
        return getLevelText(message);
    }

    /**
     * The expiry time the server sends with the membership message ("et").
     */
    public static String getExpireTime(UserInfo.UserMessage message) {
        return message.getExtraText();
    }

    /**
     * The level's badge: 4020 senior, 4010 ordinary, anything else free.
     */
    public static int getIconRes(UserInfo.UserMessage message) {
        switch (message.getMessageLevel()) {
            case 4020:
                return DrawableIds.member_buyer_senior;
            case 4010:
                return DrawableIds.member_buyer_ordinary;
            default:
                return DrawableIds.member_free;
        }
    }
}
