/*
 * Declares five ResourceField keys bound by FileLocation to the ResDealWord file in the DealWord
 * folder. Some constant names differ from their keys: topMenuProducts and topMenuCoupons use
 * __topSMenu_, and redirectionSlogan uses __redirection_slogen.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(folderName = "DealWord", fileName = "ResDealWord")
public class DealWord extends ResourceField {

    public DealWord(String key) {
        super(key);
    }

    public static final ResourceField recommendTags = new DealWord("__recommend_recommendTags");

    public static final ResourceField topMenuProducts = new DealWord("__topSMenu_products");

    public static final ResourceField topMenuCoupons = new DealWord("__topSMenu_coupons");

    public static final ResourceField overRangeDays = new DealWord("__field_overRangeDays");

    public static final ResourceField redirectionSlogan = new DealWord("__redirection_slogen");
}
