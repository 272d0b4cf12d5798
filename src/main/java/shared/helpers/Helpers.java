package shared.helpers;

import android.content.Context;

import d.x.t;

public class Helpers {

    /**
     * Logs an analytics event; the same helper the other screens call as t.b.
     */
    public static void logEvent(Context context, String name) {
        t.b(context, name);
    }
}
