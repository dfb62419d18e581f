/*
 * StateController that shows an overlay over the activity's content view while any watched field
 * is active, and hides it otherwise. The overlay is inflated on the first show or hide and reused
 * after that. A tap on it, or a back press while it has focus, calls sendResult, which delivers
 * only if resultEnabled was true.
 */
package belmevo.app.uikit.activityandfragment.dialog.state;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;

import app.databinding2.LayoutIds;

import belmevo.app.uikit.framework.toolbox.MVVMActivity;

/**
 * 等待用户点击来退出的操作
 *
 * 被点击或按返回键时发送结果
 */
public class OverlayController extends StateController {

    private View overlay;

    public OverlayController(MVVMActivity activity, int requestCode,boolean resultEnabled, ObservableField... fields) {
        super(activity, requestCode,resultEnabled, fields);
    }

    private void ensureOverlay() {
        if (overlay != null) return;

        ViewGroup parent = (ViewGroup) navigator.activity.findViewById(android.R.id.content);
        // Inflated with the parent for layout params but not attached, then added with addView
        // once the listeners are set.
        overlay = LayoutInflater.from(navigator.activity).inflate(getLayoutId(), parent, false);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendResult();
            }
        });
        // Lets the overlay take focus in touch mode, so that show() can focus it and back presses
        // reach the key listener.
        overlay.setFocusableInTouchMode(true);
        overlay.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only the key-down of back is consumed, so one press sends one result.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    sendResult();
                    return true;
                }
                return false;
            }
        });
        parent.addView(overlay);
    }

    @Override
    protected void hide() {
        ensureOverlay();
        overlay.setVisibility(View.GONE);
    }

    @Override
    protected void show() {
        ensureOverlay();
        overlay.setVisibility(View.VISIBLE);
        overlay.requestFocus();
    }

    protected int getLayoutId() {
        return LayoutIds.view_common_progress;
    }
}
