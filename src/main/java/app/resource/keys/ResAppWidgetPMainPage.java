/*
 * Holds a single key constant, emptyTips, built from __emptyTips by the public constructor, which
 * passes the key to ResourceField as given.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResAppWidgetPMainPage", folderName = "V2/App/AppWidget/AppWidgetPMainPage")
public class ResAppWidgetPMainPage extends ResourceField
{
	public static final ResourceField emptyTips = new ResAppWidgetPMainPage("__emptyTips");
	
	public ResAppWidgetPMainPage(String pKey)
	{
		super(pKey);
	}
}
