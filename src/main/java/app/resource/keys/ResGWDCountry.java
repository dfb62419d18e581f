/*
 * Declares three constants keyed _mnemonic, _firstCode and _name. Their declaration order,
 * mnemonic then firstCode then name, is also the order in which they are initialized.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResGWDCountry", folderName = "GlobalWDCountry")
public class ResGWDCountry extends ResourceField
{
	public static final ResourceField mnemonic = new ResGWDCountry("_mnemonic");
	public static final ResourceField firstCode = new ResGWDCountry("_firstCode");
	public static final ResourceField name = new ResGWDCountry("_name");
	
	public ResGWDCountry(String pKey)
	{
		super(pKey);
	}
}
