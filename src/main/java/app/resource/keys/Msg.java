/*
 * Declares four ResourceField keys bound by FileLocation to the ResMsg file in the Msg folder. Two
 * use the __gContent_ prefix and two use __gButton_, and markAllAsUnread holds
 * __gButton_markAllAsUnRead.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(folderName = "Msg", fileName = "ResMsg")
public class Msg extends ResourceField {

    public Msg(String key) {
        super(key);
    }

    public static final ResourceField loadingDetailFailedTips = new Msg("__gContent_loadingDetailFailedTips");

    public static final ResourceField noMessage = new Msg("__gContent_noMessage");

    public static final ResourceField markAllAsUnread = new Msg("__gButton_markAllAsUnRead");

    public static final ResourceField markAsRead = new Msg("__gButton_markAsRead");
}
