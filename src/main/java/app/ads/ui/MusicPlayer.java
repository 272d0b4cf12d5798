package app.ads.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

import com.google.gson.Gson;

import com.soldezo.quizti.R;

/**
 * Plays the looping theme music and single sounds, if they are enabled in shared preferences.
 * Playing a sound stops whatever is playing.
 */
public class MusicPlayer {

    public Context context;

    public MediaPlayer mediaPlayer;

    public MusicPlayer(Context context) {
        this.context = context;
    }

    public void playMusic() {
        // Music defaults to on when the "music" key is absent.
        SharedPreferences prefs = context.getSharedPreferences("quizti", Context.MODE_PRIVATE);
        new Gson();
        boolean music = prefs.getBoolean("music", true);
        if (music) {
            // only start the music if no player exists yet,
            // so it doesn't restart when called again or from a new activity
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer.create(context, R.raw.main_theme);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        }
    }

    public void stopMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
        }
        // Nulled even when already null, so playMusic can create a new player afterwards.
        mediaPlayer = null;
    }

    public void playSound(int resid) {
        SharedPreferences prefs = context.getSharedPreferences("quizti", Context.MODE_PRIVATE);
        new Gson();
        boolean sound = prefs.getBoolean("sound", true);
        if (sound) {
            // Sounds reuse the single player field. After a sound, mediaPlayer is non-null, so
            // playMusic does nothing until stopMusic runs.
            stopMusic();
            // Instantiate the MediaPlayer with the audio source
            mediaPlayer = MediaPlayer.create(context, resid);
            // A sound player is not looped and stays in mediaPlayer after it ends.
            mediaPlayer.start();
        }
    }

    // The names the screens call. A sound and the music share one player, so pausing, stopping
    // and releasing all end what plays and let play() start the music afresh.

    public void play(int resid) {
        playSound(resid);
    }

    public void play() {
        playMusic();
    }

    public void stop() {
        stopMusic();
    }

    public void pause() {
        stopMusic();
    }

    public void release() {
        stopMusic();
    }

    public void playDefaultSound() {
        playSound(R.raw.click_1);
    }
}
