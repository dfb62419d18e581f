package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

/**
 * Declares one ResourceField key, __sbSuccess_desc, bound by FileLocation to the
 * ResPayPPaymentResult file in the PayPPaymentResult folder.
 */
@FileLocation(folderName = "PayPPaymentResult", fileName = "ResPayPPaymentResult")
public class PayPPaymentResult extends ResourceField {

    public PayPPaymentResult(String key) {
        super(key);
    }

    public static final ResourceField sbSuccessDesc = new PayPPaymentResult("__sbSuccess_desc");
}
