/*
 * Runs after the user request succeeds. It stores the returned User as JSON in private
 * preferences, shows the user's code in a toast, and then builds a Firebase short dynamic link
 * whose query carries that code. The link task reports to ShareSuccessListener, which opens the
 * share chooser, or to ShareFailureListener. Both listeners get the same MenuActivity, which also
 * supplies the preferences, the package name and the toast context.
 */
package app.menu.share;

import android.content.Context;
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

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.Gson;

public class InviteLinkCallback extends ApiCallback<User> {
    public final MenuActivity activity;

    public InviteLinkCallback(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(User user) {

        // The whole User is serialized with Gson under the key "user" in the "quizti" preferences
        // file, replacing any earlier value.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("quizti", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        Log.i(HomeFragment.TAG, "interceptUser: ");
        sharedPreferences.edit().putString("user", gson.toJson(user)).apply();

        sharedPreferences = activity.getSharedPreferences("quizti", Context.MODE_PRIVATE);
        Gson storedGson = new Gson();
        String storedUser = sharedPreferences.getString("user", "");
        if (!TextUtils.isEmpty(storedUser)) {
            User parsedUser = storedGson.fromJson(storedUser, User.class);
        }
        Toast.makeText(activity, user.mCode, Toast.LENGTH_SHORT).show();

        // Invite link carrying the stored user's code
        String link = "https://links.example/?invitedby=";
        sharedPreferences = activity.getSharedPreferences("quizti", Context.MODE_PRIVATE);
        Gson linkGson = new Gson();
        String savedUser = sharedPreferences.getString("user", "");
        // The code is read back from preferences, not taken from the argument. apply() updates the
        // in-memory preferences at once, so this read sees the user just stored. For mCode "AB12"
        // the link ends in invitedby=AB12.
        link = link + (TextUtils.isEmpty(savedUser) ? null : (User) linkGson.fromJson(savedUser, User.class)).mCode;

        FirebaseDynamicLinks dynamicLinks = FirebaseDynamicLinks.getInstance();
        DynamicLink.Builder linkBuilder = dynamicLinks.createDynamicLink();
        Uri uri = Uri.parse(link);
        linkBuilder.setLink(uri);
        // setLink holds the long link that the short link resolves to. The domain prefix is the
        // host the short link is issued under.
        linkBuilder.setDomainUriPrefix("https://links.example");
        String packageName = activity.getPackageName();
        // The Android parameters point at this app's own package and set the minimum version code
        // it requires.
        DynamicLink.AndroidParameters androidParameters = new DynamicLink.AndroidParameters.Builder(packageName)
                .setMinimumVersion(100014).build();
        linkBuilder.setAndroidParameters(androidParameters);
        // Building the short link is asynchronous, so the result arrives only through the
        // listeners added below.
        Task<ShortDynamicLink> linkTask = linkBuilder.buildShortDynamicLink();
        ShareSuccessListener successListener = new ShareSuccessListener(activity);
        // Both listeners run on the main thread. Success opens the share chooser; failure only logs.
        linkTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
        ShareFailureListener failureListener = new ShareFailureListener(activity);
        linkTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);
    }

    @Override
    public void onError(HttpError error) {
    }
}
