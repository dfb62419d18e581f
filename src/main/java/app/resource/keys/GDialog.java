/*
 * Declares nine ResourceField keys bound by FileLocation to the ResGDialog file in the
 * GlobalDialog folder. Three share the __title_ prefix for info, warning and error. Six share
 * __button_ for ok, cancel, yes, no, refresh and confirm. Each constant is an instance of this
 * class built from its fixed key string.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(folderName = "GlobalDialog", fileName = "ResGDialog")
public class GDialog extends ResourceField {

    public GDialog(String key) {
        super(key);
    }

    public static final ResourceField titleInfo = new GDialog("__title_info");

    public static final ResourceField titleWarning = new GDialog("__title_warning");

    public static final ResourceField titleError = new GDialog("__title_error");

    public static final ResourceField buttonOk = new GDialog("__button_ok");

    public static final ResourceField buttonCancel = new GDialog("__button_cancel");

    public static final ResourceField buttonYes = new GDialog("__button_yes");

    public static final ResourceField buttonNo = new GDialog("__button_no");

    public static final ResourceField buttonRefresh = new GDialog("__button_refresh");

    public static final ResourceField buttonConfirm = new GDialog("__button_confirm");
}
