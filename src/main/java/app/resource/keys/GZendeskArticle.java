/*
 * Declares a single _title ResourceField key; the FileLocation annotation names the global article
 * folder and file it belongs to.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(folderName = "GlobalZendeskArticle", fileName = "ResGZendeskArticle")
public class GZendeskArticle extends ResourceField {

    public GZendeskArticle(String key) {
        super(key);
    }

    public static final ResourceField title = new GZendeskArticle("_title");
}
