/*
 * Declares four ResourceField keys bound by FileLocation to the ResGErrorOther file in the
 * GlobalErrorOther folder, all under the __errorMsg_ prefix. The unknownHost constant holds the
 * key __errorMsg_unknowHost, which is spelled differently from the constant name.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(folderName = "GlobalErrorOther", fileName = "ResGErrorOther")
public class GErrorOther extends ResourceField {

    public GErrorOther(String key) {
        super(key);
    }

    public static final ResourceField other = new GErrorOther("__errorMsg_other");

    public static final ResourceField unknownHost = new GErrorOther("__errorMsg_unknowHost");

    public static final ResourceField requestFailed = new GErrorOther("__errorMsg_requestFailed");

    public static final ResourceField networkOther = new GErrorOther("__errorMsg_networkOther");
}
