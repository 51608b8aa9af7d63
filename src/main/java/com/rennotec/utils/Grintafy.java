package com.rennotec.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.rennotec.R;
import com.rennotec.pojo.FilterAcademyData;
import com.rennotec.pojo.FilterDatapojo;
import com.rennotec.pojo.FilterGameRequestData;
import com.rennotec.pojo.FilterPlayerData;
import com.rennotec.pojo.votingpopup.FilterEliteData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.ui.home.RemoteConfigUpdateListener;

import java.util.ArrayList;

import io.branch.referral.Branch;
import io.github.inflationx.viewpump.ViewPump;

/**
 * The app's Application. Besides starting the process-wide services it keeps the state that the
 * screens share while the process lives: the application context, the filter and sort choices of
 * the discover, booking, tryout, camp, player, academy, game-request and elite lists, and a few
 * flags. All of it is static and starts empty on every launch.
 */
public class Grintafy extends Application {

    /** The application context, set in onCreate. */
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    // Filters of the lists. Each list keeps its own filter object and an "applied" flag; the
    // filter dialogs read the object back to show the current choice.
    public static FilterDatapojo filterModel = new FilterDatapojo();
    public static FilterDatapojo filterModelGames = new FilterDatapojo();
    public static FilterDatapojo filterModelTryOuts = new FilterDatapojo();
    /** Null until the camps filter dialog stores one; read only while isFilterAppliedCamps. */
    public static FilterDatapojo filterModelCamps;
    public static FilterAcademyData filterAcademyData = new FilterAcademyData();
    public static FilterPlayerData playerData = new FilterPlayerData();
    /** Set by the game-request filter before isFilterAppliedGameRequest is raised. */
    public static FilterGameRequestData filterGameRequestData;
    /** Set by the elite filter before isFilterAppliedElite is raised. */
    public static FilterEliteData eliteData;

    public static boolean filterIsAppliedField = false;
    public static boolean filterIsAppliedFieldGames = false;
    public static boolean filterIsAppliedTryouts = false;
    public static boolean filterIsAppliedPlayers = false;
    public static boolean isFilterAppliedAcademy = false;
    public static boolean isFilterAppliedCamps = false;
    public static boolean isFilterAppliedGameRequest = false;
    public static boolean isFilterAppliedElite = false;

    // Sort choices. The isApplied* flags say that a sort was picked; the check* codes are the
    // picked option, sent to the server as "type". Games and tryouts start on code 2, the rest
    // on 0, as DiscoverActivity restores them.
    public static boolean isApplied = false;
    public static boolean isAppliedGames = false;
    public static boolean isAppliedTryOuts = false;
    public static boolean isAppliedAcademy = false;
    public static boolean isAppliedPlayer = false;
    public static int check = 0;
    public static int checkGame = 2;
    public static int checkTryOut = 2;
    public static int checkAcademy = 0;
    public static int checkPlayer = 0;

    /** Set after a post, so the feed, profile and home lists reload once. Cleared on logout. */
    public static boolean addFeed = false;
    public static boolean addProfile = false;
    public static boolean addHome = false;
    /** Asks the feed list for a full reload on its next scroll to the top. */
    public static boolean isShow = false;

    /** Ids kept for the session (for example of grounds already handled); cleared on logout. */
    public static ArrayList<String> strings = new ArrayList<>();

    /**
     * The device language recorded when the home screen was last paused, or "" before that. On
     * resume a different device language restarts the app at sign-up.
     */
    public static String language = "";

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Created here, from the application context, so that activities can use it from
        // attachBaseContext, before their own context exists.
        Prefs.with(this);
        // The drawee views of the layouts (profile pictures, shields) need Fresco set up first.
        Fresco.initialize(this);
        // Activities wrap their context with ViewPumpContextWrapper in attachBaseContext.
        ViewPump.init(ViewPump.builder().build());
        // Firebase (remote config, analytics) reads its project settings from the resources.
        FirebaseApp.initializeApp(this);
        // Remote config starts from the defaults that the app ships; the coin, game and link
        // settings are read once they are in place, and a live update replaces them.
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
                .addOnSuccessListener(unused -> RemoteConfigUpdateListener.readConfig(remoteConfig));
        // Facebook app events and login read the app id and client token of the manifest.
        FacebookSdk.sdkInitialize(this);
        // Branch.getInstance() in the splash and DeepLinkActivity needs the instance set up here.
        // No app store answers for the install referrer here (and Branch's lookup needs the
        // optional store libraries), so Branch does not wait for one.
        Branch.setPlayStoreReferrerCheckTimeout(0);
        Branch.getAutoInstance(this);
        // Links that carry their own parameters (instant=true&type=..&productId=..) are read on
        // the device, without waiting for Branch's servers.
        Branch.disableInstantDeepLinking(false);
    }

    /**
     * Called when the app starts with an app language already chosen. The filter and sort choices
     * hold texts in the previous language (for example the "show all" entries), so they are
     * dropped and start over, and the recorded device language is forgotten so the home screen
     * does not take the language switch for a device change.
     */
    public static void onLanguageChange() {
        language = "";
        filterModel = new FilterDatapojo();
        filterModelGames = new FilterDatapojo();
        filterModelTryOuts = new FilterDatapojo();
        filterModelCamps = null;
        filterAcademyData = new FilterAcademyData();
        playerData = new FilterPlayerData();
        filterGameRequestData = null;
        eliteData = null;

        filterIsAppliedField = false;
        filterIsAppliedFieldGames = false;
        filterIsAppliedTryouts = false;
        filterIsAppliedPlayers = false;
        isFilterAppliedAcademy = false;
        isFilterAppliedCamps = false;
        isFilterAppliedGameRequest = false;
        isFilterAppliedElite = false;

        isApplied = false;
        isAppliedGames = false;
        isAppliedTryOuts = false;
        isAppliedAcademy = false;
        isAppliedPlayer = false;
        check = 0;
        checkGame = 2;
        checkTryOut = 2;
        checkAcademy = 0;
        checkPlayer = 0;
    }
}
