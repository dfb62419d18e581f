// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging is not served):
// a plain Service whose two callbacks a subclass overrides; nothing delivers messages but a test.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
