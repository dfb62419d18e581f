/*
 * Sends the global value of a fixed resource key as the String payload; showStandard and
 * showWarning each use one key.
 */
package belmevo.app.uikit.utils.toast;

import app.resource.keys.GErrorOther;
import app.resource.keys.ResGWord;

import belmevo.app.fundamental.Tools.SingleUIEvent;

/**
 * 对{@link SingleUIEvent}的封装，用于发送提示文本
 */
public class ToastEvent extends SingleUIEvent<String> {
    public void showStandard() {
        send(GErrorOther.networkOther.getGlobalValue());
    }

    public void showWarning() {
        send(ResGWord.otherMsgOperationDone.getGlobalValue());
    }
}
