/*
 * Shows a toast through ToastUtils.showMessage each time the given string event changes. When the
 * event's value is empty, a fallback message is shown instead.
 */
package belmevo.app.uikit.utils;

import android.text.TextUtils;

import androidx.databinding.Observable;

import app.tracking.util.log.Logger;
import app.resource.KeyField;
import app.resource.keys.GErrorOther;

import belmevo.app.fundamental.Tools.SingleUIEvent;

public class WordNotFoundHandler {
    public WordNotFoundHandler(final SingleUIEvent<String> event) {
        event.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String msg = event.get();
                // Null or empty values fall back to a different message: debug builds show a
                // KeyField.KEY lookup, and other builds show the global networkOther error text.
                if (TextUtils.isEmpty(msg)) {
                    if (Logger.isDebug()) {
                        msg = KeyField.KEY.getValue("找不到词条,请截屏找开发！");
                    } else {
                        msg = GErrorOther.networkOther.getGlobalValue();
                    }
                }
                ToastUtils.showMessage(msg);
            }
        });
    }
}
