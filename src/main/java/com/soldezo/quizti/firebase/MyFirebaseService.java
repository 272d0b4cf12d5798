/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed token is sent to the backend only when a
 * user is stored, and the server's reply replaces that stored user. Each incoming message becomes
 * a system notification built from its data payload. onMessageReceived downloads optional picture
 * and icon bitmaps through getBitmapFromUrl before building the notification. Tapping the
 * notification opens SplashActivity with the message data as extras.
 */
package com.soldezo.quizti.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.main.fragments.HomeFragment;
import com.soldezo.quizti.splash.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import shared.helpers.Helpers;

import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.PlayerService;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;

public class MyFirebaseService extends FirebaseMessagingService {
    public static final String TAG = MyFirebaseService.class.getSimpleName();

    /**
     * Sends the new token to the server together with the device id when a user is stored.
     */
    @Override
    public void onNewToken(@NonNull String token) {
        // The stored user is Gson JSON under key "user" in the "quizti" preferences; an empty or
        // missing value means no user, and then no request is sent.
        SharedPreferences pref = getSharedPreferences("quizti", MODE_PRIVATE);
        Gson  jsonParser = new Gson();
        User user = TextUtils.isEmpty(pref.getString("user", "")) ? null : jsonParser.fromJson(pref.getString("user", ""), User.class);
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        if (user != null) {
            ApiClient.createService(PlayerService.class, this).updateFcmToken(token,deviceId, Helpers.getDeviceName()).enqueue(new ApiCallback() {
                @Override
                public void onSuccess(Object data) {
                    // The response is cast to User and written back as JSON, so later readers of
                    // the "user" key get the server's copy.
                    User user = (User) data;
                    Log.i(TAG, "intercept3");
                    SharedPreferences pref = getSharedPreferences("quizti", MODE_PRIVATE);
                    Gson  jsonParser = new Gson();
                    Log.i(HomeFragment.TAG, "interceptUser");
                    pref.edit().putString("user", jsonParser.toJson(user)).apply();

                }

                // A failed update leaves the stored user as it was.
                @Override
                public void onError(HttpError err) {

                }
            });
        }
    }

    /**
     * Decodes the whole response body as a bitmap. A null or malformed URL, or a network error,
     * lands in the catch and returns null, and an undecodable body makes decodeStream return null,
     * so callers need only a null check. The download blocks the calling thread.
     */
    public Bitmap getBitmapFromUrl(String imageUrl) {
        Bitmap bitmap;
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(input);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        Log.i(TAG, "onMessageReceived: "+message.getNotification());
        Log.i(TAG, "onMessageReceived: "+message.getData());

        // Tapping opens SplashActivity in a new task kept out of the recents list.
        Intent launchInt = new Intent(this, SplashActivity.class);
        launchInt.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        launchInt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A per-message action makes Intent.filterEquals treat each intent as new, so an earlier
        // PendingIntent with its old extras is not matched and reused.
        launchInt.setAction("actionstring" + System.currentTimeMillis());

        Map<String, String> map = message.getData();
        Set<String> keyset = map.keySet();

        // Every data key is copied as a string extra, so the launched activity receives the full
        // payload.
        for (String st : keyset) {
            launchInt.putExtra(st, map.get(st));
        }

        // Title, body and image URLs come only from the data payload; getNotification() is only
        // logged.
        String title = map.get("title");
        String imageUrl = map.get("imageUrl");
        String iconUrl = map.get("iconUrl");
        String body = map.get("body");
        // A missing imageUrl or iconUrl key gives null, which getBitmapFromUrl turns into a null
        // bitmap.
        Bitmap big_picture_bitmap = getBitmapFromUrl(imageUrl);
        Bitmap small_picture_bitmap = getBitmapFromUrl(iconUrl);
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

        // The id is always 1, so each new message replaces the notification still shown from the
        // previous one.
        int id = Integer.parseInt("1");

        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(getApplicationContext().NOTIFICATION_SERVICE);
        // Channels exist only from Android O. Creating the same channel id again on later messages
        // does not reset light or vibration settings.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("my_channel_01", "my_channel",
                    NotificationManager.IMPORTANCE_HIGH);
            // Configure the notification channel.
            mChannel.setDescription("This is my channel");
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            mChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(mChannel);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "my_channel_01")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(body);

        // The downloaded icon is preferred; otherwise the launcher bitmap decoded above fills the
        // large-icon slot.
        if (small_picture_bitmap != null)
            notificationBuilder.setLargeIcon(small_picture_bitmap);
        else
            notificationBuilder.setLargeIcon(bmp);

        if (big_picture_bitmap != null)
            notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                    .bigPicture(big_picture_bitmap));

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(getApplicationContext());
        stackBuilder.addNextIntent(launchInt);

        // Request code 0 is shared by all messages; the action set above keeps the intents
        // distinct. FLAG_IMMUTABLE satisfies Android 12 and later, which require a mutability
        // flag.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE);

        notificationBuilder.setContentIntent(resultPendingIntent);
        notificationManager.notify(id, notificationBuilder.build());
    }

}
