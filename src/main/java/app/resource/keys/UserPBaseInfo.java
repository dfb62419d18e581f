package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

/**
 * Declares eight ResourceField keys bound by FileLocation to the ResUserPBaseInfo file in the
 * UserPBaseInfo folder. Four are flat double-underscore keys for the nickname and country labels
 * and setters. Four share the __modifyEmail_ prefix for the old and new email titles, an
 * explanation and a verification send. Each is an instance of this class.
 */
@FileLocation(folderName = "UserPBaseInfo", fileName = "ResUserPBaseInfo")
public class UserPBaseInfo extends ResourceField {

    public UserPBaseInfo(String key) {
        super(key);
    }

    public static final ResourceField labNickname = new UserPBaseInfo("__labNickname");

    public static final ResourceField labCountry = new UserPBaseInfo("__labCountry");

    public static final ResourceField setNickname = new UserPBaseInfo("__setNickname");

    public static final ResourceField setCountry = new UserPBaseInfo("__setCountry");

    public static final ResourceField oldEmailTitle = new UserPBaseInfo("__modifyEmail_oldEmailTitle");

    public static final ResourceField newEmailTitle = new UserPBaseInfo("__modifyEmail_newEmailTitle");

    public static final ResourceField modifyExplain2 = new UserPBaseInfo("__modifyEmail_modifyExplain2");

    public static final ResourceField sendVerification = new UserPBaseInfo("__modifyEmail_sendVerification");
}
