/*
 * Declares three ResourceField keys under the __main_ prefix, for the normal, copy-code and error
 * labels, bound by FileLocation to the ResV7APPDealsPURLRedirect file. The annotation's folder and
 * file names use upper-case APP and URL, unlike the class name.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(folderName = "V7APPDealsPURLRedirect", fileName = "ResV7APPDealsPURLRedirect")
public class V7AppDealsPUrlRedirect extends ResourceField {

    public V7AppDealsPUrlRedirect(String key) {
        super(key);
    }

    public static final ResourceField normalLabel = new V7AppDealsPUrlRedirect("__main_normalLabel");

    public static final ResourceField copyCodeLabel = new V7AppDealsPUrlRedirect("__main_copyCodeLabel");

    public static final ResourceField errorLabel = new V7AppDealsPUrlRedirect("__main_errorLabel");
}
