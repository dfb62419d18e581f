package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

/**
 * Declares a FileLocation-bound ResourceField subtype with no constants; its protected constructor
 * passes a null key.
 */
@FileLocation(folderName = "MsgErrorCode", fileName = "ResMsgErrorCode")
public class MsgErrorCode extends ResourceField {

    protected MsgErrorCode() {
        super(null);
    }
}
