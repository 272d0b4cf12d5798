/*
 * Attaches the signed-in player's access token to every outgoing request as an X-Api-Key header.
 * The stored user JSON is read and parsed again on each request, so a login or logout saved to
 * preferences affects the next call without rebuilding the client.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.soldezo.quizti.api.models.User;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {
    public Context context;

    public AuthInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        SharedPreferences sharedPreferences = context.getSharedPreferences("quizti", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // An empty default means no saved user, and the request then goes out unchanged.
        String userStr = sharedPreferences.getString("user", "");
        User user = null;
        if (!TextUtils.isEmpty(userStr)) {
            user = gson.fromJson(userStr, User.class);
        }
        if (user != null) {
            Log.i("AuthInterceptor", "intercept: " + request.url());

            // Rebuild the request with the access token header
            String accessToken = user.mAccessToken;
            // addHeader appends rather than replaces, so a header already set by a service method
            // would be sent twice.
            Request newRequest = request.newBuilder().addHeader("X-Api-Key", accessToken).build();
            return chain.proceed(newRequest);
        }
        return chain.proceed(request);
    }
}
