package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.soldezo.quizti.api.models.User;

import f.h.e.o.r0.j2;
import f.h.f.j_2;

import java.util.LinkedHashMap;
import java.util.Map;

import k.e0;
import k.h0;
import k.i0;
import k.w;
import k.x;
import k.y;

/**
 * Adds the stored user's access token as X-Api-Key; with no stored user the request goes out
 * unchanged.
 */
public class AuthInterceptor implements y {
    public Context context;

    public AuthInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public i0 a(y.a chain) {
        e0 request = chain.g();
        // Read on every request, so storing or clearing "user" applies to the next call without
        // rebuilding the client.
        SharedPreferences sharedPreferences = context.getSharedPreferences("quizti", Context.MODE_PRIVATE);
        j_2 gson = new j_2();
        String userStr = sharedPreferences.getString("user", "");
        User user = null;
        if (!TextUtils.isEmpty(userStr)) {
            user = gson.a(userStr, User.class);
        }
        if (user != null) {
            Log.i("b", "intercept: " + request.b_3.j_3);

            // Rebuild the request with the access token header
            e0 original = chain.g();
            new LinkedHashMap<>();
            x url = original.b_3;
            String method = original.c;
            h0 body = original.e;
            Map tags = original.f_3.isEmpty() ? new LinkedHashMap<>() : j2.c(original.f_3);
            w.a headers = original.d.c();
            String accessToken = user.mAccessToken;
            headers.a("X-Api-Key", accessToken);
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            w builtHeaders = headers.a();
            Map immutableTags = k.n0.b.a(tags);
            // The new request keeps the original's url, method, body and tags; only the headers
            // gain X-Api-Key.
            e0 newRequest = new e0(url, method, builtHeaders, body, immutableTags);
            return chain.a(newRequest);
        }
        return chain.a(request);
    }
}
