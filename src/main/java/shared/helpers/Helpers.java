/*
 * Static helpers shared by the app's screens: starting and finishing activities with the
 * fade_in/fade_out pair, a dialog that sends a guest to log in, analytics events named from a
 * fixed prefix plus a booster name, and short toasts. They hold no state of their own. Every call
 * takes the Activity or Context it acts on, so any screen can call any helper without setup or
 * call order.
 */
package shared.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.soldezo.quizti.R;
import com.soldezo.quizti.Utils.AwsmDialog;

import app.ads.ui.LoginClickListener;

/**
 * The app's own static helpers: navigation with the app's fade, the login prompt, analytics
 * events and short notices.
 */
public class Helpers {

    /**
     * Starts a screen with the fade pair. A null intent starts nothing: the splash starts Main
     * itself and passes null when there is no extra screen to open.
     */
    public static void startWithFade(Activity activity, Intent intent) {
        if (intent != null) {
            activity.startActivity(intent);
            // overridePendingTransition comes right after startActivity so the fade pair replaces
            // the system animation for this very transition.
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    /**
     * Finishes the screen with the fade pair.
     */
    public static void finishWithFade(Activity activity) {
        activity.finish();
        // Set after finish so the pair applies to this screen's closing transition.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Asks a guest to log in: OK opens LoginActivity without the sign-later option.
     */
    public static void askToLogin(Activity activity, String message) {
        AwsmDialog dialog = new AwsmDialog(activity);
        dialog.message = message;
        dialog.showOk = true;
        dialog.showClose = true;
        dialog.cancelable = true;
        // The listener gets the activity so it can start the login screen from the one showing the
        // prompt; Close and cancelable also let the guest leave without logging in.
        dialog.okListener = new LoginClickListener(activity);
        dialog.show();
    }

    /**
     * Resource id by name, or -1 when there is none (the callers test != -1).
     */
    public static int getResourceId(Context context, String name, String type, String packageName) {
        int id = context.getResources().getIdentifier(name, type, packageName);
        // getIdentifier returns 0 when nothing matches, and that is turned into -1 to fit the
        // callers' test. For example, a name missing from the resources gives 0 and is returned as
        // -1.
        return id == 0 ? -1 : id;
    }

    /**
     * Logs an analytics event.
     */
    public static void logEvent(Context context, String event) {
        // The Bundle is empty: these events carry only their name.
        FirebaseAnalytics.getInstance(context).logEvent(event, new Bundle());
    }

    /**
     * A booster bought in the store costs more gems than the player has.
     */
    public static void showNotEnoughGems(Activity activity) {
        Toast.makeText(activity, R.string.core_not_enough_gems, Toast.LENGTH_SHORT).show();
    }

    /**
     * Device model sent with the FCM token.
     */
    public static String getDeviceName() {
        // The two values are joined by one space; for example, maker M and model X give "M X".
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * No reply from the server: no internet.
     */
    public static void showNoInternet(Activity activity) {
        Toast.makeText(activity, activity.getString(R.string.no_internet_error), Toast.LENGTH_SHORT).show();
    }

    /**
     * Analytics: a booster used in a quiz that is not a standard one.
     */
    public static void logPremiumBoosterUsed(Context context, String booster) {
        // For example, booster "skip" logs the event "booster_premium_skip".
        logEvent(context, "booster_premium_" + booster);
    }

    /**
     * Analytics: a booster used in a standard quiz.
     */
    public static void logStandardBoosterUsed(Context context, String booster) {
        // Same scheme with another prefix: "skip" gives "booster_standard_skip".
        logEvent(context, "booster_standard_" + booster);
    }

    /**
     * Analytics: a booster bought with gems.
     */
    public static void logBoosterBought(Context context, String booster) {
        // "skip" gives "booster_buy_skip".
        logEvent(context, "booster_buy_" + booster);
    }

    /**
     * The rewarded ad was watched to the end: the reward is on its way.
     */
    public static void showRewardGranted(Activity activity) {
        Toast.makeText(activity, R.string.core_reward_granted, Toast.LENGTH_SHORT).show();
    }

    /**
     * The rewarded ad was closed early: no reward.
     */
    public static void showRewardNotGranted(Activity activity) {
        Toast.makeText(activity, R.string.core_reward_not_granted, Toast.LENGTH_SHORT).show();
    }
}
