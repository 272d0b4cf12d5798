/*
 * Handles a tap on one menu row. A row with a destination activity opens it, unless login is
 * needed and the destination is the store, profile or messages screen; in that case a login prompt
 * is shown instead. A row without a destination acts on its numeric type instead. The holder is
 * used only to reach its adapter, and through it the host activity and an optional listener.
 */
package app.menu.actions;

import android.content.Intent;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.soldezo.quizti.App;
import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.CustomMenuItem;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.menu.adapters.MenuAdapter;
import com.soldezo.quizti.messages.MessagesActivity;
import com.soldezo.quizti.profile.ProfileActivity;
import com.soldezo.quizti.store.StoreActivity;

import shared.helpers.Helpers;

import com.google.gson.Gson;
import shared.Outline;

public class MenuItemClickListener implements View.OnClickListener
{

    /**
     * Read only for holder.adapter, which supplies the activity used for preferences, strings,
     * sound and starting screens, and the optional listener.
     */
    public final MenuAdapter.MenuViewHolder holder;
    /**
     * Supplies mDestination, checked first, and type, which is read only when mDestination is
     * null.
     */
    public final CustomMenuItem item;

    public MenuItemClickListener(MenuAdapter.MenuViewHolder holder, CustomMenuItem item)
    {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v)
    {
        Log.i(MenuAdapter.TAG, "onClick: aaaa");
        if(item.mDestination != null)
        {
            //check if user is logged in and if he isn't prompt him to login
            SharedPreferences prefs = holder.adapter.activity.getSharedPreferences("quizti", Context.MODE_PRIVATE);
            Gson jsonParser = new Gson();

            boolean needsLogin = false;
            String userString = prefs.getString("user", "");
            // When nothing is stored under "user", login is needed without parsing. Otherwise Gson
            // reads the saved JSON into a User, and login is needed when its mSocialId is null or
            // empty.
            if(TextUtils.isEmpty(userString))
                needsLogin = true;
            else
            {
                User user = jsonParser.fromJson(userString, User.class);
                needsLogin = TextUtils.isEmpty(user.mSocialId);
            }

            //if user isn't logged in and destination is store
            if((needsLogin && item.mDestination == StoreActivity.class))
            {
                // Classes are compared with ==, so only the exact StoreActivity class gets the
                // store prompt. A subclass would reach the branch that opens the screen.
                Helpers.askToLogin(holder.adapter.activity, holder.adapter.activity.getString(R.string.store_loing));
            }
            else if((needsLogin && item.mDestination == ProfileActivity.class)
                    || (needsLogin && item.mDestination == MessagesActivity.class))
            {
                // Profile and messages share the general prompt text. Any other destination opens
                // even when login is needed.
                Helpers.askToLogin(holder.adapter.activity, holder.adapter.activity.getString(R.string.pages_login));
            }
            else
            {
                // The application context is cast to App to reach its sound player, so the click
                // sound starts before the new screen is launched with a fade.
                App app = (App) holder.adapter.activity.getApplicationContext();
                app.soundPlayer.play(R.raw.click_1);
                Intent i = new Intent(holder.adapter.activity, item.mDestination);
                Helpers.startWithFade(holder.adapter.activity, i);
            }
        }
        else
        {
            // Each type code is tested on its own: 2 shares, 3 shares an invite link, 4 opens a web
            // page and 5 opens a page. Any other code does nothing.
            if(item.type == 2)
            {
                // The share text is built from the fixed line and a newline through
                // Outline.concat, with the store link appended. The chooser title is " Shared via
                // " followed by the app name.
                String shareBody = Outline.concat(" تحد ذكائك و حمل تطبيق كويزتي :","\n") +
                        "https://play.google.com/store/apps/details?id=com.example.quizapp";
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                sharingIntent.setType("text/plain");
                holder.adapter.activity.startActivity(Intent.createChooser(sharingIntent,
                        Outline.builder(" Shared via ")
                                .append(holder.adapter.activity.getResources().getString(R.string.app_name))
                                .toString()));
            }

            if(item.type == 3)
            {
                // Type 3 does nothing when the adapter has no listener set.
                if(holder.adapter.listener != null)
                    holder.adapter.listener.shareInviteLink();
            }

            if(item.type == 4)
            {
                String url = "https://quiz-apps.example/quiz-faq.html";
                // A plain view intent lets the system pick which installed app shows the fixed
                // page.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                holder.adapter.activity.startActivity(intent);
            }

            if(item.type == 5)
            {
                try {
                    // getPackageInfo throws when the package isn't installed, which sends control
                    // to the catch and its web address. The catch takes any Exception, so a
                    // failure to start the app-scheme link also falls back to the web page.
                    holder.adapter.activity.getPackageManager()
                            .getPackageInfo("com.facebook.katana", 0);
                    holder.adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("fb://page/123456789012345")));
                } catch (Exception e) {
                    holder.adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.facebook.com/123456789012345")));
                }
            }
        }
    }
}
