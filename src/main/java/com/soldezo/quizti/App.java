/*
 * Application object created once per process, before any screen. Its onCreate starts the ads SDK,
 * then builds the shared sound player, the app open ad manager, an interstitial, a rewarded ad and
 * the menu list. Screens reach these by casting getApplication() or the application context to
 * App, as AwsmAdDialog and QuizClickListener do. The fields are plain mutable state that screens
 * read and replace, and createRewardedAd decides which rewarded ad instance they share.
 */
package com.soldezo.quizti;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.soldezo.quizti.Utils.AppOpenManager;
import com.soldezo.quizti.api.models.CustomMenuItem;
import com.soldezo.quizti.category.CategoryActivity;
import com.soldezo.quizti.messages.MessagesActivity;
import com.soldezo.quizti.profile.ProfileActivity;
import com.soldezo.quizti.quiz.PremuimQuizActivty;
import com.soldezo.quizti.ramadan.RamadanDaysActivity;
import com.soldezo.quizti.redeem.RedeemActivity;
import com.soldezo.quizti.settings.SettingsActivity;
import com.soldezo.quizti.store.StoreActivity;
import com.soldezo.quizti.vs.VsHistoryActivity;

import java.util.ArrayList;

import app.ads.ui.MusicPlayer;
import app.ads.ui.RewardedAdPreloadCallback;

/**
 * Holds what the screens share: the sound player, the ads and the menu.
 */
public class App extends Application {

    /**
     * The one player for the theme music and the click and answer sounds.
     */
    public MusicPlayer soundPlayer;

    /**
     * Built in onCreate, so its lifecycle registration is in place before the first activity
     * starts and it can track the current screen.
     */
    public AppOpenManager appOpenManager;

    /**
     * Loaded once here; the quiz and report screens show it and load the next one.
     */
    public InterstitialAd interstitialAd;

    /**
     * The held rewarded ad (see createRewardedAd).
     */
    public RewardedAd rewardedAd;

    /**
     * The ad of the daily prize popup's "double it" button.
     */
    public RewardedAd rewardedDoubleGemAd;

    /**
     * The "invitedby" code of the dynamic link the app was opened with; Home sends it once the
     * player is known, then clears it.
     */
    public String referralCode;

    /**
     * Filled once in onCreate; entries appear in the order they are added there.
     */
    public ArrayList<CustomMenuItem> menuItems;

    @Override
    public void onCreate() {
        super.onCreate();
        // Started before any ad object below is created or loaded.
        MobileAds.initialize(this);

        soundPlayer = new MusicPlayer(this);

        appOpenManager = new AppOpenManager(this);
        // Requests an app open ad right away so one may be ready for the splash.
        appOpenManager.loadAd();

        interstitialAd = new InterstitialAd(this);
        // The unit id comes from resources, so swapping units needs no code change here.
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Ready before the first screen that shows it without loading it first
        createRewardedAd(true).loadAd(new AdRequest.Builder().build(), new RewardedAdPreloadCallback());

        menuItems = new ArrayList<>();
        // Store, profile and messages ask a guest to log in first (MenuItemClickListener)
        menuItems.add(new CustomMenuItem(getString(R.string.core_menu_profile), R.drawable.core_menu_icon, 0, ProfileActivity.class));
        menuItems.add(new CustomMenuItem(getString(R.string.core_menu_store), R.drawable.core_menu_icon, 0, StoreActivity.class));
        menuItems.add(new CustomMenuItem(getString(R.string.core_menu_messages), R.drawable.core_menu_icon, 0, MessagesActivity.class));
        // Screens only the menu opens
        menuItems.add(new CustomMenuItem(getString(R.string.core_menu_categories), R.drawable.core_menu_icon, 0, CategoryActivity.class));
        menuItems.add(new CustomMenuItem(getString(R.string.core_menu_premium), R.drawable.core_menu_icon, 0, PremuimQuizActivty.class));
        menuItems.add(new CustomMenuItem(getString(R.string.core_menu_vs_history), R.drawable.core_menu_icon, 0, VsHistoryActivity.class));
        menuItems.add(new CustomMenuItem(getString(R.string.core_menu_ramadan), R.drawable.core_menu_icon, 0, RamadanDaysActivity.class));
        menuItems.add(new CustomMenuItem(getString(R.string.core_menu_redeem), R.drawable.core_menu_icon, 0, RedeemActivity.class));
        menuItems.add(new CustomMenuItem(getString(R.string.core_menu_settings), R.drawable.core_menu_icon, 0, SettingsActivity.class));
        // Rows without a screen act on their type: 2 share, 3 invite link, 4 FAQ, 5 Facebook page
        menuItems.add(new CustomMenuItem(getString(R.string.core_menu_share), R.drawable.core_menu_icon, 0, null, 2));
        menuItems.add(new CustomMenuItem(getString(R.string.core_menu_invite), R.drawable.core_menu_icon, 0, null, 3));
        menuItems.add(new CustomMenuItem(getString(R.string.core_menu_faq), R.drawable.core_menu_icon, 0, null, 4));
        menuItems.add(new CustomMenuItem(getString(R.string.core_menu_facebook), R.drawable.core_menu_icon, 0, null, 5));
    }

    /**
     * A rewarded ad for a screen to load and show: true makes a fresh one (kept as the held ad),
     * false gives the held one, made on first use.
     */
    public RewardedAd createRewardedAd(boolean fresh) {
        // Example: onCreate calls createRewardedAd(true) and loads the result. A later
        // createRewardedAd(false), as AwsmAdDialog makes, returns that same preloaded instance.
        // Another true call replaces the held ad, and anyone still holding the previous object
        // keeps their own.
        if (fresh || rewardedAd == null) {
            rewardedAd = new RewardedAd(this, getString(R.string.rewarded_ad_unit));
        }
        return rewardedAd;
    }

    /**
     * Whether the build uses test ad units. This build uses its own units.
     */
    public static boolean isTestMode() {
        // Constant false, so callers branching on it always take the real-unit path.
        return false;
    }
}
