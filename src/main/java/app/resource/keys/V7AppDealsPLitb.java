/*
 * Declares six ResourceField keys, all under the __navs_ prefix, for the account, address, order,
 * service, qa and refresh entries. The FileLocation annotation ties them to the V7 deals folder
 * and file it names, and each is an instance of this class.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(folderName = "V7APPDealsPLitb", fileName = "ResV7APPDealsPLitb")
public class V7AppDealsPLitb extends ResourceField {

    public V7AppDealsPLitb(String key) {
        super(key);
    }

    public static final ResourceField navAccount = new V7AppDealsPLitb("__navs_account");

    public static final ResourceField navAddress = new V7AppDealsPLitb("__navs_address");

    public static final ResourceField navOrder = new V7AppDealsPLitb("__navs_order");

    public static final ResourceField navService = new V7AppDealsPLitb("__navs_service");

    public static final ResourceField navQa = new V7AppDealsPLitb("__navs_qa");

    public static final ResourceField navRefresh = new V7AppDealsPLitb("__navs_refresh");
}
