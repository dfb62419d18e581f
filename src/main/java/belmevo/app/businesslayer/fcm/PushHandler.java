/*
 * Contract for handling one push type's content; returns whether handling succeeded.
 */
package belmevo.app.businesslayer.fcm;

import android.app.Activity;

import belmevo.app.businesslayer.fcm.model.PushContent;

public interface PushHandler {
    boolean handle(Activity activity, PushContent content);
}
