/*
 * Declares no key constants; its protected constructor passes null as the key, and FileLocation
 * gives a nested V2 folder path.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResUserROauthErrorCode", folderName = "V2/User/UserOauth/UserROauthErrorCode")
public class ResUserROauthErrorCode extends ResourceField
{
	protected ResUserROauthErrorCode()
	{
		super(null);
	}
}
