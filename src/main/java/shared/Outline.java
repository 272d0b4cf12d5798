/*
 * Static helpers that many screens share. The user-saving chain runs in a fixed order, each step
 * feeding the next: log and open an editor, write the JSON and apply it, then post the update
 * event.
 */
package shared;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import app.ads.ui.AppBus;

/**
 * Code the app repeats at many sites. The usual chain stores the user the server sent and tells
 * the screens:
 * apply(putJson(gson, user, logAndEdit(builder("interceptUser: "), token, tag, prefs), "user")).
 */
public class Outline {

    public static StringBuilder builder(String s) {
        return new StringBuilder(s);
    }

    /**
     * Logs the prefix and opens the preferences for writing. The token is a credential: it stays
     * out of the log.
     */
    public static SharedPreferences.Editor logAndEdit(StringBuilder sb, String token, String tag, SharedPreferences prefs) {
        Log.i(tag, sb.toString());
        return prefs.edit();
    }

    /**
     * Stores the value as JSON under key, then hands back the bus that announces it (PrizeRedeemCallback
     * posts on this result itself).
     */
    public static AppBus putJson(Gson gson, Object value, SharedPreferences.Editor editor, String key) {
        editor.putString(key, gson.toJson(value));
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so screens reacting to the event already read the new user.
        editor.apply();
        return AppBus.getInstance();
    }

    /**
     * Tells the screens showing coins, gems and boosters that the stored user changed.
     */
    public static void apply(AppBus bus) {
        bus.post(new AppBus.UserUpdatedEvent());
    }

    /**
     * Plain concatenation: a null side becomes the text "null", so concat(null, "x") gives
     * "nullx".
     */
    public static String concat(String s1, String s2) {
        return s1 + s2;
    }

    /**
     * Players' pictures are shown round.
     */
    public static RequestBuilder<Drawable> circleCrop(RequestBuilder<Drawable> requestBuilder) {
        return requestBuilder.apply(RequestOptions.circleCropTransform());
    }

    /**
     * The context comes from parent, but root and attach decide placement; with attach true and a
     * root, the root is returned instead of the new view.
     */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }
}
