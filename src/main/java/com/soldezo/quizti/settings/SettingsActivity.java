/*
 * Shows the sound and music switches and two help cards. initData loads each switch from the
 * "quizti" preferences and installs click listeners that write the new state back with a
 * synchronous commit. The music switch also starts or pauses the shared player held by getApp(),
 * so the saved preference and the playback stay in step. A back press finishes with a fade, and
 * the two cards reach onViewClicked, which picks its action by view id.
 */
package com.soldezo.quizti.settings;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldezo.quizti.R;

import app.base.BaseActivity;

import shared.helpers.Helpers;

public class SettingsActivity extends BaseActivity {

    public static final String TAG = SettingsActivity.class.getSimpleName();


    @BindView(R.id.sc_sound)
    public SwitchCompat scSound;
    @BindView(R.id.sc_music)
    public SwitchCompat scMusic;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public void onBackPressed() {
        finish();
        // Called after finish() so that the fade pair replaces the default exit transition for
        // this close.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @OnClick({R.id.cv_how_play, R.id.cv_terms})
    public void onViewClicked(View view) {
        // Only the two ids named in the click annotation are routed here; any other id matches no
        // case and does nothing.
        switch (view.getId()) {
            case R.id.cv_terms:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-developer.example/privacy-policy.html")));
                break;
            case R.id.cv_how_play:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-developer.example/faq.html")));
                break;
        }
    }

    @Override
    public void initData() {
        // Both keys default to true, so before any switch is touched, sound and music show as
        // enabled.
        scSound.setChecked(getSharedPreferences("quizti", MODE_PRIVATE).getBoolean("sound", true));
        scMusic.setChecked(getSharedPreferences("quizti", MODE_PRIVATE).getBoolean("music", true));

        scSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helpers.logEvent(SettingsActivity.this, "turn_off_sound");
                // A click listener runs after the switch has toggled, so isChecked() already holds
                // the new state that gets saved.
                getSharedPreferences("quizti", MODE_PRIVATE).edit().putBoolean("sound", scSound.isChecked()).commit();
            }
        });

        scMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSharedPreferences("quizti", MODE_PRIVATE).edit().putBoolean("music", scMusic.isChecked()).commit();
                // Checked means music on, so playback resumes; unchecked pauses the same app-wide
                // player.
                if (scMusic.isChecked()) {
                    Helpers.logEvent(SettingsActivity.this, "turn_off_music");
                    getApp().soundPlayer.play();
                } else {
                    getApp().soundPlayer.pause();
                }
                Log.i(TAG, "onClick: " + scSound.isChecked());
            }
        });


    }

}
