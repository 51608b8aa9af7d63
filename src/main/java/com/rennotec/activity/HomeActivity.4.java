package com.rennotec.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import com.rennotec.R;
import com.rennotec.databinding.ActivityHomeBinding;
import com.rennotec.fragment.LiveGameDetailActivity;
import com.rennotec.fragment.RateByPeopleListFragment;
import com.rennotec.interfaces.ChangeLanguage;
import com.rennotec.interfaces.OnFeedFloatingButtonClickListener;
import com.rennotec.locations.LocationUpdate;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.AcceptRejectInvitationPojo;
import com.rennotec.pojo.DataUser;
import com.rennotec.pojo.EventNotif;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.ui.discover.DiscoverNewFragment;
import com.rennotec.ui.gamedetail.CommonGameDetailActivity;
import com.rennotec.ui.locationfetcher.LocationBaseActivity;
import com.rennotec.ui.loginsignup.LoginSignUpMainActivity;
import com.rennotec.ui.packages.PackagesActivity;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.Grintafy;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen. On each resume it checks the language, refreshes user data and badges, and routes
 * launch intents from notifications to their screens.
 */
public class HomeActivity extends LocationBaseActivity implements View.OnClickListener, ChangeLanguage, LocationUpdate, OnFeedFloatingButtonClickListener, DiscoverNewFragment.onSupportChatListener {

    private ActivityHomeBinding binding;
    private Register_Pojo data;
    private UserData userData;
    private Register_Pojo pojo;
    private boolean fromBranch = false;
    private DataUser homeSlideData;

    // Opens the screen that matches the notification type carried by the launch intent.
    private void checkNotifications() {

        String requestId = getIntent().getStringExtra("requestId");

        // The badges are hidden and a zero count is posted before routing. This happens even for
        // types with no case below, which open nothing.
        binding.layout.contentMain.lower.circle.setVisibility(View.GONE);
        binding.layout.circleNotif.setVisibility(View.GONE);

        // Subscribers receive a count of 0, treating the notifications as read once one is opened.
        EventBus.getDefault().post(new EventNotif(0));


        binding.layout.lytPoints.setVisibility(View.GONE);
        switch (getIntent().getStringExtra("type")) {
            case "WITHDRAW_GAME":
                // Many types just open the notification list, the same as tapping the toolbar
                // icon.
                onClick(binding.layout.ivNotifToolbar);
                break;
            case "NEW_FEED":
            case "POST_LIKE":
            case "POST_COMMENT":
            case "TAGS":
                startActivity(new Intent(this, ScoreCardActivity.class).putExtra("id", requestId).putExtra("check", "4"));
                break;
            case "WISH_FOR_BDAY":
                onClick(binding.layout.ivNotifToolbar);
                break;
            case "RATE_PLAYER":

                startActivity(new Intent(this, LikedFieldActivity.class)
                        .putExtra("ratingId", getIntent().getStringExtra("ratingId"))
                        .putExtra("check", "rating"));
                break;
            case "GAME_START":
            case "PLAYERS_FULL":
            case "GAME_MODIFIED":
            case "GAME_START_SOON":
                // The game's creator gets the "created" view. Everyone else gets "upcoming" with
                // isCreator false. The same split is used for the broadcast, request and team
                // cases below.
                if (getIntent().getStringExtra("createdBy").equals(data.data._id)) {
                    startActivity(new Intent(this, PickUpGamesActivity.class)
                            .putExtra("gameId", requestId)
                            .putExtra("check", "created"));
                } else {
                    startActivity(new Intent(this, PickUpGamesActivity.class)
                            .putExtra("gameId", requestId)
                            .putExtra("check", "upcoming")
                            .putExtra("isCreator", false));
                }
                break;
            case "GAME_BROADCAST":
                if (getIntent().getStringExtra("createdBy").equals(data.data._id))
                    startActivity(new Intent(this, PickUpGamesActivity.class)
                            .putExtra("gameId", requestId)
                            .putExtra("gameBroadcast", "1")
                            .putExtra("check", "created"));
                else
                    startActivity(new Intent(this, PickUpGamesActivity.class)
                            .putExtra("gameId", requestId)
                            .putExtra("check", "upcoming")
                            .putExtra("gameBroadcast", "1")
                            .putExtra("isCreator", false)
                    );
                break;
            case "REQUEST_ACTION":
                if (getIntent().getStringExtra("createdBy").equals(data.data._id)) {
                    startActivity(new Intent(this, PickUpGamesActivity.class)
                            .putExtra("gameId", requestId)
                            .putExtra("check", "created")
                            .putExtra("isCreator", true));
                } else {
                    // A non-creator whose request was declined is left on this screen. The extra
                    // defaults to not declined when absent.
                    if (!getIntent().getBooleanExtra("isDeclined", false)) {
                        startActivity(new Intent(this, PickUpGamesActivity.class)
                                .putExtra("gameId", requestId)
                                .putExtra("check", "upcoming")
                                .putExtra("isCreator", false));
                    }
                }
                break;
            case "ADMIN_DELETE_POST":
                onClick(binding.layout.ivNotifToolbar);
                break;
            case "MAN_OF_MATCH":
            case "NO_SHOW_GAME":
                Intent intent = new Intent(this, PickUpGamesActivity.class);
                intent.putExtra("check", "played");
                intent.putExtra("gameId", requestId);
                startActivity(intent);
                break;
            case "MAN_OF_MATCH_REMINDER": {
                Intent intentManOfMatch = new Intent(this, PickUpGamesActivity.class);
                intentManOfMatch.putExtra("check", "played");
                intentManOfMatch.putExtra("manOfTheMatch", "yes");
                intentManOfMatch.putExtra("gameId", requestId);
                startActivity(intentManOfMatch);
                break;
            }
            case "PROMO_ADDED":
                onClick(binding.layout.ivNotifToolbar);
                break;
            case "CONTACT_REGISTERED":
                String userId = "";
                if (getIntent().hasExtra("senderId")) {
                    userId = getIntent().getStringExtra("senderId");
                }
                // The profile opens only when senderId is present and passes the validity check.
                // Otherwise nothing opens.
                if (GeneralClass.isValidString(userId)) {
                    startActivity(new Intent(this, ScoreCardActivity.class).putExtra("id", userId).putExtra("check", "3"));
                }
                break;
            case "RATING_REMINDER":
                Intent intentRemind = new Intent(this, PickUpGamesActivity.class);
                intentRemind.putExtra("check", "played");
                intentRemind.putExtra("gameId", requestId);
                startActivity(intentRemind);
                break;
            case "NEW_GROUP":
            case "NEW_GROUP_MSG":
                startActivity(new Intent(this, GameGroupChatActivity.class)
                        .putExtra("gameId", requestId)
                        .putExtra("isGroup", true)
                        .putExtra("gameImage", getIntent().getStringExtra("gameImage"))
                        .putExtra("title", getIntent().getStringExtra("gameName")));
                break;
            case "MULTI_GAME_AROUND":
                // Grouped notifications are handed to the group handler with the notification's
                // own _id rather than requestId.
                onNotifGroupClick(getIntent().getStringExtra("_id"), "notif_group_game");
                break;
            case "FOLLOWING":
            case "VERIFIED_ORGANIZER":
                startActivity(new Intent(this, ScoreCardActivity.class).putExtra("id", requestId).putExtra("check", "3"));
                break;
            case "PROFILE_VIEW":
                onClick(binding.layout.ivNotifToolbar);
                break;
            case "BOOKING_REJECTED":
                onClick(binding.layout.ivNotifToolbar);
                break;
            case "TEAM_FORMATION":
                startActivity(new Intent(this, PickUpGamesActivity.class)
                        .putExtra("gameId", requestId)
                        .putExtra("check", "upcoming")
                        .putExtra("teamForm", "1")
                        .putExtra("isCreator", false));
                break;
            case "GLIVE_RATINGS":
                Bundle bundle = new Bundle();
                bundle.putString("glive", "true");
                bundle.putString("notification", "true");
                RateByPeopleListFragment fragment = new RateByPeopleListFragment();
                fragment.setArguments(bundle);
                // The fragment covers the whole content view and goes on the back stack, so Back
                // returns to the home screen. Enter and exit animations are set for both push and
                // pop.
                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(android.R.id.content, fragment).addToBackStack(null).commit();
                break;
            case "RATE_FIELD":
            case "PAY_STC_TO_JOIN":
                onClick(binding.layout.ivNotifToolbar);
                break;
            case "NEW_TRYOUT":
                onClick(binding.layout.ivNotifToolbar);
                break;
            case "CHECK_REQUESTS":
                startActivity(new Intent(this, PickUpGamesActivity.class).putExtra("gameId", requestId).putExtra("openRequest", true).putExtra("check", "created"));
                break;
            case "PROFILE_VISITS":
                onClick(binding.layout.ivNotifToolbar);
                break;
            case "CHECK_GAMES":
                // Simulates a tap on the Discover tab so its own click handling runs.
                binding.layout.contentMain.lower.ivDiscover.performClick();
                break;
            case "JOIN_REQUEST":
                onClick(binding.layout.ivNotifToolbar);
                break;
            case "GAME_AROUND":
                onClick(binding.layout.ivNotifToolbar);
                break;
            case "CASH":
                onClick(binding.layout.ivNotifToolbar);
                break;
            case "TOTM":
                // Both cases open the same full-detail screen. Only the "title" extra ("month" or
                // "week") tells them apart.
                startActivity(new Intent(this, LikedFieldActivity.class).putExtra("pushId", requestId).putExtra("title", "month").putExtra("check", "fullDetail"));
                break;
            case "TOTW":
                startActivity(new Intent(this, LikedFieldActivity.class).putExtra("pushId", requestId).putExtra("title", "week").putExtra("check", "fullDetail"));
                break;
            case "FOLLOW_GAME":
            case "FOLLOW_JOINING":
                startActivity(new Intent(this, PickUpGamesActivity.class)
                        .putExtra("gameId", requestId)
                        .putExtra("check", "sendRequest")
                        .putExtra("isCreator", false));
                break;
            case "TEAM_FINAL":
            case "PREPARE_TEAM":
                if (getIntent().getStringExtra("createdBy").equals(data.data._id))
                    startActivity(new Intent(this, PickUpGamesActivity.class)
                            .putExtra("gameId", requestId)
                            .putExtra("teamSort", "1")
                            .putExtra("check", "created"));
                else
                    startActivity(new Intent(this, PickUpGamesActivity.class)
                            .putExtra("gameId", requestId)
                            .putExtra("check", "upcoming")
                            .putExtra("teamSort", "1")
                            .putExtra("isCreator", false));
                break;
            case "MULTI_WISH_FOR_BDAY":
                onNotifGroupClick(getIntent().getStringExtra("_id"), "notif_group_birthday");
                break;
            case "ADMIN_GRINTAFY":
                // gameId takes precedence over postId. With neither, it behaves like a tap on the
                // notification tab.
                if (getIntent().hasExtra("gameId")) {
                    startActivity(new Intent(this, CommonGameDetailActivity.class).putExtra("gameId", getIntent().getStringExtra("gameId")));
                } else if (getIntent().hasExtra("postId")) {
                    startActivity(new Intent(this, ScoreCardActivity.class).putExtra("id", getIntent().getStringExtra("postId")).putExtra("check", "4"));
                } else {
                    onClick(binding.layout.contentMain.lower.rlNotification);
                }
                // The broadcast counter is reported only when online, and regardless of which
                // screen was opened above.
                if (getIntent().hasExtra("broadcastId") && CheckNetworkConnection.isOnline(this)) {
                    hitBroadcastCountApi(getIntent().getStringExtra("broadcastId"));
                }
                break;
            case "GLIVE_STARTED":
                startActivity(new Intent(this, LiveGameDetailActivity.class).putExtra("gameId", requestId));
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
            case "STANDBY_ASK":
                onClick(binding.layout.ivNotifToolbar);
                break;
            case "STANDBY_MOVED":
                startActivity(new Intent(this, PickUpGamesActivity.class)
                        .putExtra("gameId", requestId)
                        .putExtra("gameChanges", "1")
                        .putExtra("check", "created"));
                break;
            case "GROUPMSG":
                startActivity(new Intent(this, GameGroupChatActivity.class)
                        .putExtra("gameId", requestId)
                        .putExtra("gameImage", getIntent().getStringExtra("gameImage"))
                        .putExtra("title", getIntent().getStringExtra("gameName")));
                break;
            case "BOOKING_CANCELLED":
                onClick(binding.layout.ivNotifToolbar);
                break;
            case "MESSAGE":
                startActivity(new Intent(this, OneToOneChatActivity.class)
                        .putExtra("userId", requestId)
                        .putExtra("image", getIntent().getStringExtra("profilePicURL"))
                        .putExtra("gender", getIntent().getStringExtra("gender"))
                        .putExtra("name", getIntent().getStringExtra("fullName"))
                );
                break;

            case "STANDBY_JOIN":
            case "PEOPLE_IN_GAME":
            case "REMOVED_GAME":
            case "BOOKING_ACCEPTED":
            case "JOIN_INVITE":
                onClick(binding.layout.ivNotifToolbar);
                break;
            case "ORG_RATE":
                startActivity(new Intent(this, LikedFieldActivity.class)
                        .putExtra("ratingId", getIntent().getStringExtra("ratingId"))
                        .putExtra("check", "verifiedRating"));
                break;
        }
    }

    private void hitBroadcastCountApi(String broadcastId) {
        Call<AcceptRejectInvitationPojo> call = RestClient.getClient().broadcastCount(Prefs.with(this).getString("AcessToken", ""),
                Prefs.with(this).getString("appCheckToken", ""), broadcastId);

        // Fire-and-forget: the outcome does not change anything on screen, and failures are not
        // retried.
        call.enqueue(new Callback<AcceptRejectInvitationPojo>() {
            @Override
            public void onResponse(Call<AcceptRejectInvitationPojo> call, Response<AcceptRejectInvitationPojo> response) {
                response.isSuccessful();
            }

            @Override
            public void onFailure(Call<AcceptRejectInvitationPojo> call, Throwable t) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only runs when an app language has been chosen. Resources.getSystem() reports the device
        // setting, not the locale this app forces below, so a mismatch means the device language
        // changed while the app was away. The whole task is cleared and restarted at the sign-up
        // screen instead of refreshing this one.
        if (!Grintafy.language.isEmpty() && !Grintafy.language.equals(Resources.getSystem().getConfiguration().locale.getLanguage())) {
            finishAffinity();
            startActivity(new Intent(HomeActivity.this, LoginSignUpMainActivity.class));
        } else {
            init();
            setPlayerData();
            // Token refresh and user-data fetch run only when online. The locale is applied either
            // way from locally stored data.
            if (CheckNetworkConnection.isOnline(this)) {
                GeneralClass.refreshAppCheckToken(this);
                apiGetUserData();
            }
            setApiData();
        }
    }

    private void setApiData() {
        Configuration config = new Configuration(getResources().getConfiguration());
        // EN and AR match in any case and are stored back upper-case, so "en" becomes "EN". Any
        // other value falls back to Spanish (es-ES) and is stored as "ES". Arabic also switches
        // the window to right-to-left.
        if (userData.languageID.equalsIgnoreCase("EN")) {
            config.setLocale(Locale.ENGLISH);
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            userData.languageID = "EN";
        } else if (userData.languageID.equalsIgnoreCase("AR")) {
            config.setLocale(new Locale("ar"));
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            userData.languageID = "AR";
        } else {
            config.setLocale(new Locale("es", "ES"));
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            userData.languageID = "ES";

        }
        // The base context's resources get the same locale, so lookups through it match the
        // activity's resources.
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    private void apiGetUserData() {
        Call<DataUser> call = RestClient.getClient().getUserData(Prefs.with(this).getString("AcessToken", ""),
                Prefs.with(this).getString("appCheckToken", ""),
                Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID), Prefs.with(this).getString("lat", "21.4858"), Prefs.with(this).getString("lng", "39.1925"));

        call.enqueue(new Callback<DataUser>() {
            @Override
            public void onResponse(Call<DataUser> call, Response<DataUser> response) {
                // Skips the response once the activity is finishing, so views are not updated on a
                // screen that is going away.
                if (!isFinishing())
                    if (response.isSuccessful()) {
                        homeSlideData = response.body();
                        // The feed dot follows the server flag on every resume, so it is cleared
                        // as well as set.
                        if (homeSlideData.data.feedDot) {
                            binding.layout.contentMain.lower.circleFeed.setVisibility(View.VISIBLE);
                        } else {
                            binding.layout.contentMain.lower.circleFeed.setVisibility(View.GONE);
                        }
                        // These values go into the shared singleton, where other screens can read
                        // them. The next check reads the value just stored.
                        DiscoverSingleton.getInstance().isAchievementSeen = response.body().data.achievementSeen;
                        DiscoverSingleton.getInstance().socialLink = response.body().data.socialLink;
                        DiscoverSingleton.getInstance().dataEnter = response.body().data.dataEnter;
                        if (!DiscoverSingleton.getInstance().isAchievementSeen) {
                            showAchievementPopup();
                        }
                        setApiData(response.body());

                        // When the flag is set, users without grintafyPlus are sent to the
                        // packages screen.
                        if (fromBranch) {
                            if (!homeSlideData.data.grintafyPlus) {
                                startActivity(new Intent(HomeActivity.this, PackagesActivity.class));
                            }
                        }
                        // Cleared only after a successful response. After a failure the flag stays
                        // set and the next onResume tries again. Once cleared, the packages screen
                        // is not offered again until the flag is set anew.
                        fromBranch = false;
                    }
            }

            @Override
            public void onFailure(Call<DataUser> call, Throwable t) {
                t.printStackTrace();
            }
        });

    }

    private void showAchievementPopup() {
        // Waits 1000 ms after the response before building the dialog. The try/catch keeps any
        // failure inside the delayed block from escaping the handler callback.
        new Handler().postDelayed(() -> {
            try {
                // Marked seen before the club-account check. Club accounts also count as having
                // seen it and skip the dialog.
                DiscoverSingleton.getInstance().isAchievementSeen = true;
                // Club accounts never see the achievement dialog.
                if (pojo.data.clubAccount) {
                    return;
                }

                Dialog detailsDialog = new Dialog(HomeActivity.this, R.style.CustomDialog);
                detailsDialog.setContentView(R.layout.dialog_achievement_launched);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(detailsDialog.getWindow().getAttributes());
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                RelativeLayout rlDetails = detailsDialog.findViewById(R.id.rlDetails);

                // Tapping the details area closes the dialog and opens the profile with the given
                // flags.
                rlDetails.setOnClickListener(vw -> {
                    detailsDialog.dismiss();
                    onProfileClick(false, true, false, false);
                });

                detailsDialog.show();
                // Width and height are applied after show(), so the dialog fills the screen width
                // and wraps its content height rather than keeping the window's own size.
                detailsDialog.getWindow().setAttributes(layoutParams);
                // Can be dismissed by Back or by touching outside.
                detailsDialog.setCanceledOnTouchOutside(true);
                detailsDialog.setCancelable(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 1000);

    }


    private void apiGetUnReadChatCount() {
        Call<DataUser> call = RestClient.getClient().getUnReadChatCount(Prefs.with(this).getString("AcessToken", ""), Prefs.with(this).getString("appCheckToken", ""));

        call.enqueue(new Callback<DataUser>() {
            @Override
            public void onResponse(Call<DataUser> call, Response<DataUser> response) {
                if (response.isSuccessful()) {
                    // A zero count hides the badge rather than showing "0".
                    if (response.body().data.count != 0) {
                        binding.layout.contentMain.lower.tvCount.setVisibility(View.VISIBLE);
                        binding.layout.contentMain.lower.tvCount.setText(String.valueOf(response.body().data.count));
                    } else {
                        binding.layout.contentMain.lower.tvCount.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<DataUser> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
