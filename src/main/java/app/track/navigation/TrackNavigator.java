/*
 * Turns NavigationCommand codes raised by track screens into Activity launches. Each code expects
 * its own payload type: a String track number, a Map of named values, a String tag key or a
 * Bundle. Any other payload type fails its cast with a ClassCastException. The category and
 * carrier pickers are started for a result using the command code as request code.
 */
package app.track.navigation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.Map;

import belmevo.app.R;
import app.selectcategory.dialog.SelectCategoryDialog;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.fundamental.Tools.UrlBuilder;
import belmevo.app.ui.track.editmemo.TrackEditMemoActivity;
import belmevo.app.ui.track.page.trackresult.TrackResultActivity;
import belmevo.app.ui.track.trackinput.viewmodel.TrackInputActivity;
import belmevo.app.uikit.activityandfragment.YQFragmentActivity;
import belmevo.app.uikit.utils.navigation.NavigationCommand;
import belmevo.app.uikit.utils.navigation.NavigationHandler;

public class TrackNavigator extends NavigationHandler {
    public TrackNavigator(AppCompatActivity activity, SingleUIEvent<NavigationCommand> event) {
        // No fragment is supplied on this path.
        this(activity, null, event);
    }

    public TrackNavigator(AppCompatActivity activity, Fragment fragment, SingleUIEvent<NavigationCommand> event) {
        super(activity, fragment, event);
    }

    /**
     * Returns false for every command, so this class claims nothing here; subclasses may override
     * it, while the fallback below is final.
     */
    @Override
    protected boolean handleExtra(AppCompatActivity activity, NavigationCommand command) {
        return false;
    }

    @Override
    protected final boolean handleExtraFallback(AppCompatActivity activity, NavigationCommand command) {
        switch (command.code) {
            // 运单结果页
            case 10001: {
                // Payload is the track number itself, passed to the result page under "trackNo".
                String trackNo = (String) command.payload;
                Intent intent = new Intent(activity, TrackResultActivity.class);
                intent.putExtra("trackNo", trackNo);
                activity.startActivity(intent);
                return true;
            }
            // 输入运单号
            case 10005: {
                // The raw Map is read by key; a missing "startInputScan" gives a null Boolean,
                // which is put into the Intent as a null extra.
                Map payload = (Map) command.payload;
                String trackNo = (String) payload.get("trackNo");
                Boolean startInputScan = (Boolean) payload.get("startInputScan");
                Intent intent = new Intent(activity, TrackInputActivity.class);
                intent.putExtra("trackNo", trackNo);
                intent.putExtra("startInputScan", startInputScan);
                activity.startActivity(intent);
                return true;
            }
            // 编辑备注
            case 10003: {
                // Expects "trackNo" and "from" string entries.
                Map payload = (Map) command.payload;
                String trackNo = (String) payload.get("trackNo");
                String from = (String) payload.get("from");
                Intent intent = new Intent(activity, TrackEditMemoActivity.class);
                intent.putExtra("trackNo", trackNo);
                intent.putExtra("from", from);
                activity.startActivity(intent);
                return true;
            }
            // 选择类别
            case 10004:
                // Hosts SelectCategoryDialog inside YQFragmentActivity, which is told the
                // class name. The request code equals the command code, so the result can be
                // matched back.
                Intent intent = new Intent(activity, YQFragmentActivity.class);
                intent.putExtra("CLASS_NAME", SelectCategoryDialog.class.getName());
                // Payload is the tag key string forwarded to the dialog.
                intent.putExtra("tagKey", (String) command.payload);
                activity.startActivityForResult(intent, 10004);
                return true;
            // 选择运输商
            case 10002:
                Bundle context = (Bundle) command.payload;
                // The Intent is named carrierIntent because the 10004 case's intent variable
                // shares this switch scope, as neither case has braces.
                Intent carrierIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(UrlBuilder.buildCarrierListUrl(false, true)));
                carrierIntent.putExtra("CONTEXT", context);
                activity.startActivityForResult(carrierIntent, 10002);
                // Slides the new screen in from the right, and must follow the start call to apply
                // to it.
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return true;
        }
        // Unknown codes are reported as unhandled.
        return false;
    }
}
