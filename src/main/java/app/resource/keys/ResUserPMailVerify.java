/*
 * Declares eight key constants with no group segment, so each field name is its key without the
 * two leading underscores. They are created through the public constructor, which passes the key
 * to ResourceField under the UserPMailVerify folder.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(fileName = "ResUserPMailVerify", folderName = "UserPMailVerify")
public class ResUserPMailVerify extends ResourceField
{
	public static final ResourceField btnHasBeenSent = new ResUserPMailVerify("__btnHasBeenSent");
	public static final ResourceField btnResend = new ResUserPMailVerify("__btnResend");
	public static final ResourceField sendPrompt = new ResUserPMailVerify("__sendPrompt");
	/**
	 * The numbered tips keys, __tips1 to __tips4, are four separate constants, and the digits are
	 * kept in their field names.
	 */
	public static final ResourceField tips1 = new ResUserPMailVerify("__tips1");
	public static final ResourceField tips2 = new ResUserPMailVerify("__tips2");
	public static final ResourceField tips3 = new ResUserPMailVerify("__tips3");
	public static final ResourceField tips4 = new ResUserPMailVerify("__tips4");
	public static final ResourceField title = new ResUserPMailVerify("__title");
	
	public ResUserPMailVerify(String pKey)
	{
		super(pKey);
	}
}
