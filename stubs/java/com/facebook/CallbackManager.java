// Stand-in for the Facebook SDK's CallbackManager (Facebook login is a stand-in here): the caller
// hands it its onActivityResult, and it passes the result to the callback registered for that
// request code.
package com.facebook;

import android.content.Intent;


public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        public static CallbackManager create() {
            return new RequestCodeCallbacks();
        }
    }
}
