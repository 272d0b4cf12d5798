// Stand-in for Firebase's FirebaseApp (Firebase isn't served here): it only knows the application
// Context, taken from the running application unless initializeApp named one.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        instance = new FirebaseApp(context);
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        // The app is made on first use in this stub, while the library's getInstance throws
        // IllegalStateException when no default app was initialized.
        if (instance == null) {
            instance = new FirebaseApp(currentApplication());
        }
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }

    // The real library is started by a content provider with the app's Context; here the running
    // application is asked for it.
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application to start the Firebase stand-in with", e);
        }
    }
}
