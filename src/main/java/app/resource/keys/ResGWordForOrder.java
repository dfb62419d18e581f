/*
 * Declares four key constants in the order, platform and product groups, each built by the public
 * constructor, which forwards its key to ResourceField; for example, __order_createTime becomes
 * the field orderCreateTime.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResGWordForOrder", folderName = "GlobalWordForOrder")
public class ResGWordForOrder extends ResourceField
{
	public static final ResourceField orderCreateTime = new ResGWordForOrder("__order_createTime");
	public static final ResourceField orderNum = new ResGWordForOrder("__order_num");
	public static final ResourceField platformType = new ResGWordForOrder("__platform_type");
	public static final ResourceField productName = new ResGWordForOrder("__product_name");
	
	public ResGWordForOrder(String pKey)
	{
		super(pKey);
	}
}
