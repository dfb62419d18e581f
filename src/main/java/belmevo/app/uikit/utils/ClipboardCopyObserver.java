/*
 * Copies each string delivered by a SingleUIEvent into the system clipboard as plain text, using
 * the activity-bound delivery of its base class.
 */
package belmevo.app.uikit.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import belmevo.app.fundamental.Tools.SingleUIEvent;

public class ClipboardCopyObserver extends ActivityUiEventObserver<String> {

    public ClipboardCopyObserver(AppCompatActivity activity, SingleUIEvent<String> event) {
        super(activity, event);
    }

    @Override
    protected void onEvent(AppCompatActivity activity, String content) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService may return null, and in that case the copy is skipped without any
        // error.
        if (cm != null) {
            ClipData mClipData = ClipData.newPlainText("label", content);
            cm.setPrimaryClip(mClipData);
        }
    }
}
