/*
 * Builds one shared Retrofit instance on first use and creates service proxies from it. Requests
 * go through an OkHttp client that runs a header-level logging interceptor and then
 * AuthInterceptor. Retrofit gets the CallAdapterFactory singleton, so service methods can return
 * ApiCall, and Gson converts bodies. Only the context passed on the first call is kept, inside the
 * interceptor.
 */
package app.ads;

import android.content.Context;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static Retrofit retrofit;

    public static Retrofit getRetrofit(Context context) {
        // Later calls skip this block and reuse the cached client, so their context argument is
        // ignored.
        if (retrofit == null) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            AuthInterceptor authInterceptor = new AuthInterceptor(context);
            // Headers only: the replies' bodies carry the player's access token
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.addInterceptor(loggingInterceptor);
            // Application interceptors run in the order they are added, so the logging interceptor
            // sees each request before the auth header is attached.
            httpClient.addInterceptor(authInterceptor);

            OkHttpClient client = httpClient.build();
            // The system property can point the client at another server; Retrofit rejects a base
            // URL that does not end in a slash.
            String baseUrl = System.getProperty("quizti.api", "https://api.app.example/v2/");
            // Gson converter
            Gson gson = new Gson();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addCallAdapterFactory(CallAdapterFactory.getInstance())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }

        return retrofit;
    }

    public static <T> T createService(Class<T> service, Context context) {
        // Each call returns a new proxy, but all proxies share the cached Retrofit and its
        // interceptors.
        return getRetrofit(context).create(service);
    }
}
