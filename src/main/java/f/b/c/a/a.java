package f.b.c.a;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;

import app.ads.ui.AdManager;
import shared.Outline;

/**
 * R8's outline of code the app repeats (its GeneratedOutlineSupport); the call sites keep this
 * name. The work is done by its named twin {@link Outline}.
 */
public class a {

    public static StringBuilder a(String s) {
        return Outline.builder(s);
    }

    public static SharedPreferences.Editor a(StringBuilder sb, String token, String tag, SharedPreferences prefs) {
        return Outline.logAndEdit(sb, token, tag, prefs);
    }

    public static AdManager a(Gson gson, Object value, SharedPreferences.Editor editor, String key) {
        return Outline.putJson(gson, value, editor, key);
    }

    public static void a(AdManager bus) {
        Outline.apply(bus);
    }

    public static String a(String s1, String s2) {
        return Outline.concat(s1, s2);
    }

    public static RequestBuilder<Drawable> a(RequestBuilder<Drawable> requestBuilder) {
        return Outline.circleCrop(requestBuilder);
    }

    public static View a(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return Outline.inflate(parent, layout, root, attach);
    }
}
