/*
 * Field whose value is the item key itself, so KEY.getValue("12") returns "12" without reading any
 * file.
 */
package app.resource;

public class KeyField extends ResourceField {
    public static final ResourceField KEY = new KeyField("__key");

    public KeyField(String valueKey) {
        super(valueKey);
    }

    @Override
    public String getValue(String key) {
        return key;
    }
}
