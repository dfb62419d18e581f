/*
 * Declares this folder's resource keys as constants, each built through the public constructor
 * that hands its key string to ResourceField.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

/**
 * Folder "GlobalAutoTracking": texts of the sign-up screen reached from a third-party account.
 */
@FileLocation(folderName = "GlobalAutoTracking", fileName = "ResGAutoTracking")
public class GAutoTracking extends ResourceField {

    public GAutoTracking(String key) {
        super(key);
    }

    /**
     * Each key is the field name behind a "__" prefix, so confirm maps to "__confirm".
     */
    public static final ResourceField buyerAccount = new GAutoTracking("__buyerAccount");

    public static final ResourceField confirm = new GAutoTracking("__confirm");
    public static final ResourceField signupFooterUI = new GAutoTracking("__signupFooterUI");
}
