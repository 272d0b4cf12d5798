package util.navigation;

import android.app.Activity;
import android.content.Intent;

import shared.helpers.Helpers;

/**
 * Opens a screen with the app's fade transition.
 */
public class ActivityNavigator {

    public static void start(Activity activity, Intent intent) {
        Helpers.startWithFade(activity, intent);
    }
}
