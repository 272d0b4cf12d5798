package app.menu.share;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.ads.ApiCallback;

import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.main.fragments.HomeFragment;
import com.soldezo.quizti.menu.MenuActivity;

import f.h.b.e.m.e0;
import f.h.b.e.m.i_2;
import f.h.b.e.m.k_2;
import f.h.e.j.d_2;
import f.h.e.j.e.f_2;
import f.h.f.j_2;

/**
 * After the user is fetched, saves it and builds a share link that carries the user's code as the
 * invitedby value.
 */
public class InviteLinkCallback extends ApiCallback<User> {
    public final MenuActivity activity;

    public InviteLinkCallback(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(User user) {

        SharedPreferences sharedPreferences = activity.getSharedPreferences("quizti", 0);
        j_2 gson = new j_2();
        Log.i(HomeFragment.TAG, "interceptUser: ");
        // Stores the user as JSON under "user". apply() writes to disk later, but the in-memory
        // preferences hold the new value at once, so the reads below see this user.
        sharedPreferences.edit().putString("user", gson.a(user)).apply();

        sharedPreferences = activity.getSharedPreferences("quizti", 0);
        j_2 storedGson = new j_2();
        String storedUser = sharedPreferences.getString("user", "");
        if (!TextUtils.isEmpty(storedUser)) {
            User mUser = storedGson.a(storedUser, User.class);
        }
        Toast.makeText(activity, user.mCode, Toast.LENGTH_SHORT).show();

        // Invite link carrying the stored user's code
        String link = "https://links.example/?invitedby=";
        sharedPreferences = activity.getSharedPreferences("quizti", 0);
        j_2 linkGson = new j_2();
        String savedUser = sharedPreferences.getString("user", "");
        // The code is read back from the stored JSON rather than from user. After the write above,
        // that stored value is this same user.
        link = link + (TextUtils.isEmpty(savedUser) ? null : (User) linkGson.a(savedUser, User.class)).mCode;

        f_2 dynamicLinks = (f_2) f.h.e.j.b.a();
        f.h.e.j.a linkBuilder = new f.h.e.j.a(dynamicLinks);
        Uri uri = Uri.parse(link);
        linkBuilder.c.putParcelable("link", uri);
        linkBuilder.a("https://links.example");
        String packageName = activity.getPackageName();
        Bundle androidParameters = new Bundle();
        androidParameters.putString("apn", packageName);
        androidParameters.putInt("amv", 100014);
        // The package name goes under "apn" and the number under "amv" in one bundle, copied into
        // the builder's parameters.
        linkBuilder.c.putAll(androidParameters);
        i_2<d_2> linkTask = linkBuilder.a();
        ShareSuccessListener successListener = new ShareSuccessListener(activity);
        e0<d_2> task = (e0) linkTask;
        // Both listeners run on k_2.a. Success opens the share chooser; failure only logs.
        task.a(k_2.a, successListener);
        ShareFailureListener failureListener = new ShareFailureListener(activity);
        task.a(k_2.a, failureListener);
    }

    @Override
    public void onError(HttpError error) {
    }
}
