/*
 * Declares five ResourceField keys bound by FileLocation to the ResV7APPUserPOauth file. pTitle
 * sits under __pMain_, while the button, service agreement description, authorization info field
 * and service agreement field all share the __mbOAuth_ prefix. Each is an instance of this class.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(folderName = "V7APPUserPOauth", fileName = "ResV7APPUserPOauth")
public class V7AppUserPOauth extends ResourceField {

    public V7AppUserPOauth(String key) {
        super(key);
    }

    public static final ResourceField pTitle = new V7AppUserPOauth("__pMain_pTitle");

    public static final ResourceField btnOauth = new V7AppUserPOauth("__mbOAuth_btnOauth");

    public static final ResourceField serviceAgreementDesc = new V7AppUserPOauth("__mbOAuth_serviceAgreementDesc");

    public static final ResourceField fieldAuthorizationInfo = new V7AppUserPOauth("__mbOAuth_fieldAuthorizationInfo");

    public static final ResourceField fieldServiceAgreement = new V7AppUserPOauth("__mbOAuth_fieldServiceAgreement");
}
