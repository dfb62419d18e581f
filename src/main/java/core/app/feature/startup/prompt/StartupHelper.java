package core.app.feature.startup.prompt;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.List;

import app.core.ui.track.detail.TrackDependencies;
import belmevo.app.commonbusinesslayer.TrackNOValidation;
import belmevo.app.fundamental.device.DeviceInfo;
import belmevo.app.ui.base.dialog.copyNo.CopyTrackNoActivity;

/**
 * The parcel list's startup prompt: a tracking number the user copied elsewhere is offered for
 * adding (CopyTrackNoActivity). It reads the clipboard, which Android 10 and later allow only
 * while the app's window has focus, so the list calls it on resume up to Android 9 and on window
 * focus after. Each copied text is offered once; a text that is no valid number, or a number
 * already saved, is not offered.
 */
public class StartupHelper {
    private static String lastOfferedText;

    public static void showStartup() {
        Context context = DeviceInfo.getContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return;
        }
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || TextUtils.isEmpty(clip.getItemAt(0).getText())) {
            return;
        }
        String text = clip.getItemAt(0).getText().toString().trim();
        if (text.equals(lastOfferedText)) {
            return;
        }
        lastOfferedText = text;
        List<String> trackNos;
        try {
            trackNos = TrackNOValidation.parseTrackNos(text);
        } catch (TrackNOValidation.InvalidInputException e) {
            return;
        }
        if (trackNos.isEmpty() || TrackDependencies.getInstance().getTrackingDal().getModelByTrackNo(trackNos.get(0)) != null) {
            return;
        }
        Intent intent = new Intent(context, CopyTrackNoActivity.class);
        intent.putExtra("trackNo", trackNos.get(0));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
