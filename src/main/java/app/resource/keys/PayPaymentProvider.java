package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

/**
 * Declares one _name ResourceField key, bound by FileLocation to the ResPayPaymentProvider file in
 * the PayPaymentProvider folder.
 */
@FileLocation(folderName = "PayPaymentProvider", fileName = "ResPayPaymentProvider")
public class PayPaymentProvider extends ResourceField {

    public PayPaymentProvider(String key) {
        super(key);
    }

    public static final ResourceField name = new PayPaymentProvider("_name");
}
