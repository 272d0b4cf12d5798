// Stand-in for Firebase Messaging's FirebaseMessaging (Firebase isn't served here): subscribing to
// a topic succeeds at once and reaches nobody.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * The topic goes unchecked here, while Firebase rejects a topic name holding characters it
     * does not allow.
     */
    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forResult(null);
    }
}
