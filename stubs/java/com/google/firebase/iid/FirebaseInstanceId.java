// Stand-in for Firebase's FirebaseInstanceId (Firebase isn't served here): the instance id and
// token are random ids made on first use and kept in the app's SharedPreferences file
// "firebase_instance_id", so they stay the same for one install. The task is complete at once.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        SharedPreferences prefs = FirebaseApp.getInstance().getApplicationContext()
                .getSharedPreferences("firebase_instance_id", Context.MODE_PRIVATE);
        // Firebase gets this token from its servers and completes the task later; here nothing
        // leaves the device.
        if (!prefs.contains("token")) {
            prefs.edit().putString("id", UUID.randomUUID().toString().replace("-", ""))
                    .putString("token", UUID.randomUUID().toString()).commit();
        }
        return Tasks.forResult(new InstanceIdResult(prefs.getString("id", ""), prefs.getString("token", "")));
    }
}
