package com.rennotec.activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.base.BaseContainerActivity;
import com.rennotec.fragment.LiveGameDetailActivity;
import com.rennotec.interfaces.ChangeLanguage;
import com.rennotec.interfaces.OnFeedFloatingButtonClickListener;
import com.rennotec.locations.LocationUpdate;
import com.rennotec.pojo.CategoryData;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.WeekData;
import com.rennotec.ui.discover.DiscoverChallengesSubPageActivity;
import com.rennotec.ui.discover.DiscoverNewFragment;
import com.rennotec.ui.locationfetcher.LocationBaseActivity;
import com.rennotec.ui.marketplace.summercamp.SummerCampActivity;
import com.rennotec.ui.marketplace.summercamp.detail.CampDetailActivity;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Home screen that also dispatches incoming notification and deep-link intents to other screens.
 */
public class HomeActivity extends LocationBaseActivity implements View.OnClickListener , ChangeLanguage, LocationUpdate, OnFeedFloatingButtonClickListener, DiscoverNewFragment.onSupportChatListener {

    private DiscoverNewFragment discoverFragment;
    private Register_Pojo pojo;
    private boolean fromBranch=false;

    /**
     * Routes the launch intent to a target screen. Push notifications carry "requestId"; links
     * carry "id" plus a numeric "type" string. Some types open an activity, some drive
     * discoverFragment, and some call back into this activity after a delay.
     */
    private void checkForBranchIOAndNotifications() {
        try {
            // A request id takes precedence: when both extras are present, the deep-link switch is
            // never consulted.
            if (getIntent().hasExtra("requestId")){// push notification carrying a request id
                checkNotifications();
            }else if (getIntent().hasExtra("id")){ // deep link: the "type" extra picks the screen to open
                // Switching on a null String throws, so an intent with "id" but no "type" extra
                // opens nothing and the exception is caught below. Types not listed fall to
                // default and are ignored.
                switch (getIntent().getStringExtra("type")){
                    case "5":
                        startActivity(new Intent(HomeActivity.this,LikedFieldActivity.class).putExtra("pushId",getIntent().getStringExtra("id")).putExtra("title","month").putExtra("check","fullDetail"));
                        break;
                    case "6":
                        startActivity(new Intent(HomeActivity.this,LikedFieldActivity.class).putExtra("pushId",getIntent().getStringExtra("id")).putExtra("title","week").putExtra("check","fullDetail"));
                        break;
                    case "1": // field details for today's date
                        List<String> date = new ArrayList<>();
                        // The date is sent as a JSON array holding one string, the current time in
                        // epoch milliseconds.
                        date.add(String.valueOf(new Date().getTime()));
                        startActivity(new Intent(HomeActivity.this,LikedFieldActivity.class).putExtra("check","fieldDescription").putExtra("date",new Gson().toJson(date)).putExtra("groundId",getIntent().getStringExtra("id")));
                        break;
                    case "0":
                        startActivity(new Intent(HomeActivity.this, ScoreCardActivity.class).putExtra("id", getIntent().getStringExtra("id")).putExtra("check", "4"));
                        break;
                    case "3":
                        startActivity(new Intent(HomeActivity.this, ScoreCardActivity.class).putExtra("id", getIntent().getStringExtra("id")).putExtra("check", "3"));
                        break;
                    case "46":
                        startActivity(new Intent(HomeActivity.this, ScoreCardActivity.class).putExtra("id", getIntent().getStringExtra("id")).putExtra("checkSkills", true).putExtra("check", "3"));
                        break;
                    case "49":
                        // Unlike the other cases, this takes the id from pojo rather than from the
                        // intent. If pojo or its data is null, the exception is caught and nothing
                        // opens.
                        startActivity(new Intent(HomeActivity.this, ScoreCardActivity.class).putExtra("id", pojo.data._id).putExtra("spiderChart", true).putExtra("check", "3"));
                        break;
                    case "50":
                        // The intent's "id" value is forwarded under the "type" key.
                        startActivity(new Intent(HomeActivity.this, DiscoverChallengesSubPageActivity.class).putExtra("type", getIntent().getStringExtra("id")));
                        break;
                    case "2":
                        // When offline, this type does nothing.
                        if (CheckNetworkConnection.isOnline(HomeActivity.this)) {
                            apiCheckGameStatus(getIntent().getStringExtra("id"));
                        }
                        break;
                    case "47":
                        startActivity(BaseContainerActivity.getStartIntent(HomeActivity.this,"2",null));
                        break;
                    case "8":
                        startActivity(new Intent(HomeActivity.this, ScoreCardActivity.class).putExtra("id", getIntent().getStringExtra("id")).putExtra("check", "academy"));
                        break;
                    case "48":
                        // Only the user id comes from the intent; image and name are empty and
                        // gender is fixed to "male".
                        startActivity(new Intent(HomeActivity.this, OneToOneChatActivity.class).putExtra("userId", getIntent().getStringExtra("id")).putExtra("image", "").putExtra("gender", "male").putExtra("name", ""));
                        break;
                    case "7": // live game while it has not expired, otherwise check its status
                        if (CheckNetworkConnection.isOnline(HomeActivity.this)) {
                            String expiryTime = getIntent().getStringExtra("expiryTime");
                            Calendar calendar = Calendar.getInstance();
                            // expiryTime is read as epoch milliseconds. A missing or non-numeric
                            // value throws here and ends routing through the catch, with neither
                            // screen opened.
                            calendar.setTimeInMillis(Long.parseLong(expiryTime));
                            if (new Date().before(calendar.getTime())) {
                                startActivity(new Intent(HomeActivity.this, LiveGameDetailActivity.class).putExtra("gameId", getIntent().getStringExtra("id")));
                                overridePendingTransition((R.anim.slide_in), (R.anim.slide_out));
                                // This break leaves the switch, so the status check below runs
                                // only once the expiry time has passed. Date.before is strict, so
                                // at the exact expiry millisecond the game counts as expired.
                                break;
                            }
                            apiCheckGameStatus(getIntent().getStringExtra("id"));
                        }
                        break;
                    case "9": // post a feed, only when the guest check passes
                        // The post-feed flow, including both analytics events, runs only when
                        // checkIsGuest returns true.
                        if (GeneralClass.checkIsGuest(HomeActivity.this)) {

                            AppsFlyerLib.getInstance().logEvent(HomeActivity.this, "PostFeedClickedOnMenu", null);
                            GeneralClass.sendEventFaceBook(this, "PostFeedClickedOnMenu", null);

                            startActivity(new Intent(HomeActivity.this, ScoreCardActivity.class).putExtra("check", "MediaSelectorFragment"));
                            overridePendingTransition((R.anim.slide_in), (R.anim.slide_out));
                        }

                        break;
                    case "10":
                        onFeedsClick();
                        break;
                    case "11":
                        // Fragment-based cases are dropped silently while discoverFragment is
                        // null.
                        if (discoverFragment!=null)discoverFragment.openPage("1");
                        break;
                    case "12":
                        if (discoverFragment!=null)discoverFragment.openPage("3");
                        break;
                    case "13":
                        if (discoverFragment!=null)discoverFragment.openPage("academy");
                        break;
                    case "14":
                        if (discoverFragment!=null)discoverFragment.openPage("2");
                        break;
                    case "15":
                        if (discoverFragment!=null)discoverFragment.openPage("tryOut");
                        break;
                    case "16":
                        // The no-argument Handler posts to the current thread's Looper. These
                        // actions run after a fixed delay (1000 ms for "45", 2000 ms otherwise),
                        // and nothing here cancels them.
                        new Handler().postDelayed(this::onMessageTabSelected, 2000);
                        break;
                    case "17":
                        new Handler().postDelayed(() -> onProfileClick(true, false, false, false), 2000);
                        break;
                    case "45":
                        new Handler().postDelayed(() -> onProfileClick(false, false, false, true), 1000);
                        break;
                    case "18":
                        new Handler().postDelayed(() -> {
                            if (discoverFragment!=null)discoverFragment.onViewAllTopPlayerClick(false);
                        }, 2000);
                        break;
                    case "19":
                        new Handler().postDelayed(this::onEliteClick, 2000);
                        break;
                    case "20":
                        new Handler().postDelayed(this::onPromotionsClick, 2000);
                        break;
                    case "22":
                        getGroupDetails(true, getIntent().getStringExtra("id"));
                        break;
                    case "21":
                        getGroupDetails(false, getIntent().getStringExtra("id"));
                        break;
                    case "23":
                        // Types "23" and "25" differ only in the second flag; "26" and "27" also
                        // pass categoryId and differ in which flag is set.
                        if (discoverFragment!=null)discoverFragment.getTypeForSaff("challengesFragment",false,false,"");
                        break;
                    case "24":
                        if (discoverFragment!=null)discoverFragment.getTypeForSaff("challengeFeeds",false,false,"");
                        break;
                    case "25":
                        if (discoverFragment!=null)discoverFragment.getTypeForSaff("challengesFragment",true,false,"");
                        break;
                    case "28":
                        if (discoverFragment!=null)discoverFragment.getTypeForSaff("challengesFragmentWinning",false,false,"");
                        break;
                    case "29":
                        if (discoverFragment!=null)discoverFragment.getTypeForSaff("challengesFragmentQualified",false,false,"");
                        break;
                    case "26":
                        if (discoverFragment!=null)discoverFragment.getTypeForSaff("challengesFragment",true,true,getIntent().getStringExtra("categoryId"));
                        break;
                    case "30":
                        // The challenge cases read "challengeId" instead of "id", but the intent
                        // still needs an "id" extra to reach this switch at all.
                        startActivity(new Intent(HomeActivity.this,PickUpGamesActivity.class).putExtra("check","challengeLandingGrintafy").putExtra("challengeId",getIntent().getStringExtra("challengeId")).putExtra("toolbarImage",""));
                        break;
                    case "41":
                        startActivity(new Intent(HomeActivity.this,ScoreCardActivity.class).putExtra("check","PromotionFromBranch").putExtra("showToolbar",""));
                        break;
                    case "42":
                        startActivity(new Intent(HomeActivity.this,PickUpGamesActivity.class).putExtra("check","challengesFragment").putExtra("challengeId",getIntent().getStringExtra("challengeId")).putExtra("toolbarImage","").putExtra("isVoting",false));
                        break;
                    case "43":
                        startActivity(new Intent(HomeActivity.this,PickUpGamesActivity.class).putExtra("check","challengesFragment").putExtra("challengeId",getIntent().getStringExtra("challengeId")).putExtra("toolbarImage","").putExtra("isVoting",true));
                        break;
                    case "44":
                        // This type opens nothing; it only sets fromBranch.
                        fromBranch = true;
                        break;
                    case "31":
                        // An empty WeekData with an empty category list is sent, so the receiving
                        // screen gets a non-null object.
                        startActivity(new Intent(HomeActivity.this,PickUpGamesActivity.class).putExtra("check","challengeSubmissionFragment").putExtra("challengeId",getIntent().getStringExtra("challengeId")).putExtra("categoryId",getIntent().getStringExtra("categoryId") ).putExtra("weekData",new WeekData("","",false,"",new ArrayList<CategoryData>())).putExtra("toolbarImage",""));
                        break;
                    case "32":
                        startActivity(new Intent(HomeActivity.this,PickUpGamesActivity.class).putExtra("check","votingStatus").putExtra("challengeId",getIntent().getStringExtra("challengeId")).putExtra("categoryId",getIntent().getStringExtra("categoryId") ).putExtra("toolbarImage","").putExtra("isVoting",true));
                        break;
                    case "33":
                        startActivity(new Intent(HomeActivity.this,PickUpGamesActivity.class).putExtra("check","challengesFragmentWinning").putExtra("challengeId",getIntent().getStringExtra("challengeId")).putExtra("toolbarImage","").putExtra("isVoting",true));
                        break;
                    case "34":
                        startActivity(new Intent(HomeActivity.this,PickUpGamesActivity.class).putExtra("check","FDLLandingFragment").putExtra("challengeId",getIntent().getStringExtra("challengeId")).putExtra("toolbarImage",""));
                        break;
                    case "35":
                        startDiscoverActivity("tryOut");
                        break;
                    case "36":
                        startActivity(new Intent(HomeActivity.this,PickUpGamesActivity.class).putExtra("check","FDLClubsFragment").putExtra("challengeId",getIntent().getStringExtra("challengeId")).putExtra("toolbarImage",""));
                        break;
                    case "37":
                        startDiscoverActivity("academy");
                        break;
                    case "38":
                        startActivity(new Intent(HomeActivity.this,CampDetailActivity.class).putExtra("campId",getIntent().getStringExtra("id")));
                        break;

                    case "39":
                        startActivity(new Intent(HomeActivity.this, PickUpGamesActivity.class).putExtra("check","marketplace"));
                        break;
                    case "40":
                        startActivity(new Intent(HomeActivity.this, SummerCampActivity.class));
                        break;
                    case "27":
                        if (discoverFragment!=null)discoverFragment.getTypeForSaff("challengesFragment",false,true,getIntent().getStringExtra("categoryId"));
                        break;
                    default:
                        break;
                }
            }

        }catch (Exception e){
            // Any exception from routing is only printed, so a malformed notification or link
            // leaves the user on this screen.
            e.printStackTrace();
        }

    }

    /**
     * Opens DiscoverActivity with workouts disabled, HIDE_TAB and fdl set, and the given check
     * value. It is used for the "tryOut" and "academy" types.
     */
    private void startDiscoverActivity(String check) {
        Intent intent = new Intent(HomeActivity.this, DiscoverActivity.class);
        intent.putExtra("isWorkoutEnabled", false);
        intent.putExtra("check", check);
        intent.putExtra("HIDE_TAB", true);
        intent.putExtra("fdl",true);
        startActivity(intent);
    }

}
