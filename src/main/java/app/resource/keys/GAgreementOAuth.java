/*
 * Declares one _desc ResourceField key, bound by FileLocation to the ResGAgreementOAuth file in
 * the GlobalAgreementOAuth folder.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(folderName = "GlobalAgreementOAuth", fileName = "ResGAgreementOAuth")
public class GAgreementOAuth extends ResourceField {

    public GAgreementOAuth(String key) {
        super(key);
    }

    public static final ResourceField desc = new GAgreementOAuth("_desc");
}
