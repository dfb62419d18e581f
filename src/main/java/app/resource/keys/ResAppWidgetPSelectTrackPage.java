/*
 * Holds one key constant keyed __title, and the class is tagged with FileLocation giving a nested
 * V2 folder path and a file name equal to the class name.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResAppWidgetPSelectTrackPage", folderName = "V2/App/AppWidget/AppWidgetPSelectTrackPage")
public class ResAppWidgetPSelectTrackPage extends ResourceField
{
	public static final ResourceField title = new ResAppWidgetPSelectTrackPage("__title");
	
	public ResAppWidgetPSelectTrackPage(String pKey)
	{
		super(pKey);
	}
}
