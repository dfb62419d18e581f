package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

/**
 * Declares two ResourceField keys under the __payment_ prefix, amount and provider, bound by
 * FileLocation to the ResPayField file in the PayField folder.
 */
@FileLocation(folderName = "PayField", fileName = "ResPayField")
public class PayField extends ResourceField {

    public PayField(String key) {
        super(key);
    }

    public static final ResourceField paymentAmount = new PayField("__payment_amount");

    public static final ResourceField paymentProvider = new PayField("__payment_provider");
}
