// Part of the Facebook login stand-in (Facebook login is a stand-in here): the CallbackManager
// that Factory.create gives, one result callback per request code.
package com.facebook;

import android.content.Intent;


import java.util.HashMap;
import java.util.Map;

public class RequestCodeCallbacks implements CallbackManager {
    private final Map<Integer, Callback> callbacks = new HashMap<>();

    public void registerCallback(int requestCode, Callback callback) {
        callbacks.put(requestCode, callback);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback callback = callbacks.get(requestCode);
        return callback != null && callback.onActivityResult(resultCode, data);
    }

    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }
}
