package ramadan;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.soldezo.quizti.api.models.RamadanDay;
import com.soldezo.quizti.ramadan.RamadanDaysActivity;
import com.soldezo.quizti.ramadan.RamadanQuizActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;

import d.x.t;

import f.h.b.e.a.f0.a;
import f.h.b.e.a.f0.c_2;
import f.h.b.e.a.f0.d_2;
import f.h.b.e.a.n_2;

public class RamadanDayAdCallback extends c_2 {
    public final RamadanDaysActivity activity;
    /**
     * Set only in a(rewardItem). a() reads it to decide whether the day opens.
     */
    public boolean adShown = false;
    public final RamadanDay day;

    public RamadanDayAdCallback(RamadanDaysActivity activity, RamadanDay day) {
        this.activity = activity;
        this.day = day;
    }

    @Override
    public void a(a rewardItem) {
        this.adShown = true;
    }

    @Override
    public void a(f.h.b.e.a.a error) {

    }

    @Override
    public void b() {

    }

    @Override
    public void a() {
        // rewardedAd.a is called again with a fresh AdRequest before the decision; both of its
        // handlers do nothing.
        f.h.b.e.a.f0.b ad = activity.rewardedAd;
        AdRequest.a builder = new AdRequest.a();
        ad.a(new AdRequest(builder), new d_2() {
            @Override
            public void a() {

            }

            @Override
            public void a(n_2 error) {

            }
        });

        // Without the reward, the day is neither stored nor opened.
        if (!adShown) {
            t.e(activity);
        } else {
            // The key is "ramadan_" plus the day name, e.g. "ramadan_5" for a day named 5. Days
            // that share a name share the flag. commit() writes synchronously, so the flag is
            // stored before the quiz starts.
            SharedPreferences sharedPreferences = activity.getSharedPreferences("quizti", Context.MODE_PRIVATE);
            new Gson();
            sharedPreferences.edit().putInt("ramadan_" + day.mName, 1).commit();

            Intent i = new Intent(activity, RamadanQuizActivity.class);
            // RamadanDay must be Serializable or Parcelable to go into the extra "ramadan_day".
            i.putExtra("ramadan_day", day);

            t.a(activity, i);
        }
    }
}
