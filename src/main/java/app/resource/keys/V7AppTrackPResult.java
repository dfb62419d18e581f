/*
 * Declares five ResourceField keys bound by FileLocation to the ResV7APPTrackPResult file. The
 * initial, first and second carrier entries share the __eventTitle_ prefix, while orgChannel and
 * orgNumber share __zexTagField_. Each is an instance of this class.
 */
package app.resource.keys;

import app.resource.FileLocation;
import app.resource.ResourceField;

@FileLocation(folderName = "V7APPTrackPResult", fileName = "ResV7APPTrackPResult")
public class V7AppTrackPResult extends ResourceField {

    public V7AppTrackPResult(String key) {
        super(key);
    }

    public static final ResourceField initialCarrier = new V7AppTrackPResult("__eventTitle_initialCarrier");

    public static final ResourceField secondCarrier = new V7AppTrackPResult("__eventTitle_secondCarrier");

    public static final ResourceField firstCarrier = new V7AppTrackPResult("__eventTitle_firstCarrier");

    public static final ResourceField orgChannel = new V7AppTrackPResult("__zexTagField_orgChannel");

    public static final ResourceField orgNumber = new V7AppTrackPResult("__zexTagField_orgNumber");
}
