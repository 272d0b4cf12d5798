// Stand-in for Firebase Messaging's FirebaseMessagingService (Firebase isn't served here): no
// message or token ever arrives from outside; a run delivers them by calling onMessageReceived /
// onNewToken on the service itself.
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
