/*
 * Declares three ResourceField keys, a title, a payment-method list entry and an agreement, bound
 * by FileLocation to ResAppUserCenterCDialogPayMethod in V2/App/AppUser. The list entry's key
 * nests list and payMethod segments before its final name.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(folderName = "V2/App/AppUser/AppUserCenterCDialogPayMethod", fileName = "ResAppUserCenterCDialogPayMethod")
public class AppUserCenterCDialogPayMethod extends ResourceField {

    public AppUserCenterCDialogPayMethod(String key) {
        super(key);
    }

    public static final ResourceField title = new AppUserCenterCDialogPayMethod("__title");

    public static final ResourceField listPayMethodGooglePay = new AppUserCenterCDialogPayMethod("__list_payMethod_googlePay");

    public static final ResourceField agreement = new AppUserCenterCDialogPayMethod("__agreement");
}
