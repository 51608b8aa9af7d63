/*
 * Runs the main screen: a five-page ViewPager (feed pager, my activities, discover, then own
 * profile or notifications, then chats), a navigation drawer, and floating menus placed by
 * language. onCreate loads the stored user response, builds pages, listeners and drawer in
 * onCreateFunc, registers nine local broadcast receivers and routes the launch intent to
 * checkNotifications or a deep-link switch. Every onResume refetches the server user record, and
 * setApiData(DataUser) repaints badges, ratings and subscription labels, copying them into
 * DiscoverSingleton and the stored response. Tab switches end in changeViews, which depends on
 * that page order; other screens open in frameLayoutContainer or over android.R.id.content, and
 * onBackPressed unwinds those first.
 */
package com.rennotec.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.devs.vectorchildfinder.VectorChildFinder;
import com.devs.vectorchildfinder.VectorDrawableCompat;
import com.ethanhua.skeleton.SkeletonScreen;
import com.facebook.AccessToken;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;
import com.hendraanggrian.appcompat.countrypicker.Country;
import com.hendraanggrian.appcompat.countrypicker.CountryPickerSheetDialog;
import com.rennotec.R;
import com.rennotec.adapter.CommonPagerAdapter;
import com.rennotec.adapter.DataListAdapter;
import com.rennotec.adapter.PositionDataAdapter;
import com.rennotec.adapter.VotingDialogPagerAdapter;
import com.rennotec.base.BaseContainerActivity;
import com.rennotec.databinding.ActivityHomeBinding;
import com.rennotec.fragment.BookingFragment;
import com.rennotec.fragment.ChatConversationFragment;
import com.rennotec.fragment.EliteFragment;
import com.rennotec.fragment.FeedFragment;
import com.rennotec.fragment.HelpFragment;
import com.rennotec.fragment.LikedFieldsFragment;
import com.rennotec.fragment.LiveGameDetailActivity;
import com.rennotec.fragment.NotifGroupFragment;
import com.rennotec.fragment.NotificationFragment;
import com.rennotec.fragment.RateByPeopleListFragment;
import com.rennotec.fragment.SettingFragment;
import com.rennotec.fragment.TestViewPagerFragment;
import com.rennotec.interfaces.ChangeLanguage;
import com.rennotec.interfaces.OnFeedFloatingButtonClickListener;
import com.rennotec.locations.LocationFetcher;
import com.rennotec.locations.LocationUpdate;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.AcceptRejectInvitationPojo;
import com.rennotec.pojo.CategoryData;
import com.rennotec.pojo.ChatSupport;
import com.rennotec.pojo.CountryPojo;
import com.rennotec.pojo.DataPojo;
import com.rennotec.pojo.DataUser;
import com.rennotec.pojo.Datum;
import com.rennotec.pojo.DiscoverPlayer;
import com.rennotec.pojo.EventNotif;
import com.rennotec.pojo.GameStatus;
import com.rennotec.pojo.Info;
import com.rennotec.pojo.InvitePlayerPojo;
import com.rennotec.pojo.NotificationData;
import com.rennotec.pojo.Player;
import com.rennotec.pojo.PlayerRatePojo;
import com.rennotec.pojo.PositionPojo;
import com.rennotec.pojo.PrimaryDatum;
import com.rennotec.pojo.ProfilePicURL;
import com.rennotec.pojo.ReceiptData;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.ShareModel;
import com.rennotec.pojo.UpdateLocResponse;
import com.rennotec.pojo.VideoPlayerBroadcastData;
import com.rennotec.pojo.WeekData;
import com.rennotec.pojo.chat.SenderIdChat;
import com.rennotec.pojo.gamedetail.GameDetailMain;
import com.rennotec.pojo.support.ChatSupportResponse;
import com.rennotec.pojo.votingpopup.VotingPopUpData;
import com.rennotec.pojo.votingpopup.VotingPopUpMain;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.singletons.FeedsSingleton;
import com.rennotec.singletons.RegisterSingleton;
import com.rennotec.socket.SocketManager;
import com.rennotec.socket.UserChatSocket;
import com.rennotec.ui.OnDoubleTapListener;
import com.rennotec.ui.discover.DiscoverChallengesSubPageActivity;
import com.rennotec.ui.discover.DiscoverNewFragment;
import com.rennotec.ui.gamedetail.CommonGameDetailActivity;
import com.rennotec.ui.locationfetcher.LocationBaseActivity;
import com.rennotec.ui.loginsignup.LoginSignUpMainActivity;
import com.rennotec.ui.marketplace.summercamp.SummerCampActivity;
import com.rennotec.ui.marketplace.summercamp.detail.CampDetailActivity;
import com.rennotec.ui.myActivities.MyActivitiesFragment;
import com.rennotec.ui.packages.PackagesActivity;
import com.rennotec.ui.payment.PaymentHistoryFragment;
import com.rennotec.ui.profile.ProfileOtherFragment;
import com.rennotec.ui.profile.playerattributes.PlayerAttributesDialogFragment;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.DialogPopup;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.GeneralFunctionKt;
import com.rennotec.utils.Grintafy;
import com.rennotec.utils.LoadingBox;
import com.rennotec.utils.LocaleHelper;
import com.rennotec.utils.shields.MenuShieldCallBack;
import com.rennotec.workScheduler.LocationUpdater;
import com.rennotec.custom.frescoimageviewer.ImageViewer;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import me.relex.circleindicator.CircleIndicator;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Main screen. It hosts the bottom tabs and drawer and reacts to app broadcasts that switch tabs,
 * show badges or show result popups.
 *
 * Home screen that also dispatches incoming notification and deep-link intents to other screens.
 *
 * Host screen that keeps the five bottom tabs in a ViewPager, the navigation drawer and, for
 * signed-in users, the chat socket. Several branches depend on which tab sits at which pager
 * index.
 */
public class HomeActivity extends LocationBaseActivity implements View.OnClickListener, ChangeLanguage,
        LocationUpdate, OnFeedFloatingButtonClickListener, DiscoverNewFragment.onSupportChatListener {


    /**
     * Built on the first connectLocation call with the arguments 10000 and 2, then reused: later
     * calls only reconnect it. disConnectLocation destroys it from onDestroy but leaves the
     * reference in place.
     */
    private LocationFetcher locationFetcherForeground;
    /**
     * Assigned this in onCreate, so code that holds no reference to the activity can still reach
     * onLanuageChange through the static field. A newer HomeActivity overwrites it when it is
     * created.
     */
    public static ChangeLanguage changeLanguage;
    /**
     * Double-press exit guard for onBackPressed: true only during the 2000 ms after a first back
     * press on the main pager, during which a second press finishes the whole task.
     */
    private boolean flag;
    public SkeletonScreen skeletonScreen;
    /**
     * Time of the last accepted tap on the vote button in showRateDialog, read from
     * SystemClock.elapsedRealtime; taps within 1500 ms of it are ignored.
     */
    private long mLastClickTime = 0;
    private RotateAnimation rotate;
    /**
     * Still false during the pending-vote check in onCreate and set to true straight after, so the
     * apiCheckStatus call guarded by !firstTime in the Discover double-tap handler does not run
     * once onCreate has finished.
     */
    private boolean firstTime;
    /**
     * Both are read from the same Constant.USER_RESPONSE preference. data is reloaded by init()
     * and setToolBarImageAndPoints, so it follows later saves, while pojo is loaded only in
     * onCreateFunc and is what the club-account and page-order checks use.
     */
    private Register_Pojo data, pojo;
    /**
     * The pager's own notifications page. Its hitReadApi is still called from the notification
     * shortcuts even when addFragments puts the profile page at index 3 in its place.
     */
    private NotificationFragment notificationFragment;
    private UserData userData;
    private String userId;
    /**
     * Set only by deep-link type "44". The next successful apiGetUserData reads it once, opens the
     * packages screen if the user has no subscription, and then clears it whatever the outcome.
     */
    private boolean fromBranch = false;
    /**
     * Copy of the server's glive flag from the last user-data response; the Discover handlers show
     * the live-games icon only while it is true and DiscoverSingleton reports upcoming live games.
     */
    private boolean glive;
    /**
     * Page order of the main ViewPager. Code all over the activity uses fixed indexes: 0 feed, 1
     * my activities, 2 discover, 3 profile or notifications, 4 chats, so adding or reordering
     * pages changes every one of those checks.
     */
    private List<Fragment> fragmentsList = new ArrayList<>();
    private ActivityHomeBinding binding;
    /**
     * Keeps the settings prompt in onRequestPermissionsResult from being stacked: set before the
     * dialog is built and cleared when its OK button is pressed.
     */
    private boolean popShow = false;
    private FeedFragment feedFragment;
    /**
     * Follower and following totals from the last user-data response, passed as the "count" extra
     * when the follower or following list is opened from the drawer.
     */
    private int followerCount = 0, followingCount = 0;
    /**
     * Filled by getCountriesApi before the confirm-profile dialog opens. The response replaces the
     * list object itself rather than adding to the existing one.
     */
    private List<Datum> countryList = new ArrayList<>();
    private List<Datum> cityList = new ArrayList<>();
    private boolean dontHit = false;
    /**
     * Empty string means nothing has been selected yet for that field.
     *
     * Start as empty strings so equals() in showDialog and the edit-profile map never meet null
     * before a pick.
     */
    private String countyId = "", cityId = "", primId = "", secId = "";
    /**
     * Nationality values for the confirm-profile dialog, first taken from the stored country code
     * and then from the country picker. nationalityCode holds the dial code with its plus sign
     * removed, so a dial of "+44" is kept as "44".
     */
    private String nationalityCode = "", nationalityName = "", nationalityCountryCode = "";
    /**
     * The positions currently picked in the confirm-profile dialog. showDialog looks them up with
     * indexOf, so they must be the very objects, or equal ones, held in the position lists.
     */
    private PrimaryDatum primary, secondry;
    /**
     * allPositionList is the full server list; after a pick, the primary list is rebuilt as all
     * positions minus the chosen secondary and the secondary list as all positions minus the
     * chosen primary, so one position cannot be picked for both.
     */
    private List<PrimaryDatum> allPositionList = new ArrayList<>(),
            primaryPositionList = new ArrayList<>(),
            secondryPositionList = new ArrayList<>();
    /**
     * Created in setViewPager only for non-guest sessions and left null for guests; afterLogout
     * and onDestroy check it for null before use.
     */
    private UserChatSocket socket;
    /**
     * Set after the first successful location upload and then stops onLocationChanged from
     * uploading again for the life of this activity.
     */
    private boolean isLocationUpdated = false;
    /**
     * Views of the open confirm-profile dialog, kept as fields so the list-dialog callbacks in
     * showStatesDialog can write the chosen names back into them.
     */
    private TextView etCity, etNationality;
    /**
     * Pager page at index 2. Many deep-link cases call into it only after a null check, since it
     * is set only once addFragments has run.
     */
    private DiscoverNewFragment discoverFragment;
    /**
     * Views of the confirm-profile dialog; showDialog's callbacks rewrite tvPrimary and
     * tvSecondary when a pick forces the other position to change.
     */
    private TextView tvPrimary, tvSecondary, tvFlag, tvProceed;
    /**
     * Pager page at index 0. It also receives the points total and the toolbar shield gender from
     * setApiData and setToolBarImageAndPoints.
     */
    private TestViewPagerFragment feedPagerFragment;
    /**
     * Pager page at index 1; its init() is rerun when the user moves to My Activities from another
     * tab, not when tapping it while already there.
     */
    private MyActivitiesFragment gamesFragment;
    /**
     * Null until the first successful apiGetUserData. The follower, following and rating-list
     * handlers check it before use, and setToolBarImageAndPoints prefers its gender over the
     * stored one.
     */
    private DataUser homeSlideData;
    /**
     * Only assigned when addFragments chooses the profile page for index 3; the achievements
     * handler uses the instanceof check to tell the two layouts apart.
     */
    private Fragment fragmentProfile;
    //create receiver from outside
    private BroadcastReceiver receiverDiscover = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Simulates a tap on the Discover icon, so the same handling as a user tap runs for
            // the "gotoDiscover" action.
            binding.layout.contentMain.lower.ivDiscover.performClick();
        }
    };
    /**
     * Runs on the "slideData" action: when online it first refreshes the app-check token and then
     * refetches user data, so the drawer and badges are repainted from fresh server values.
     */
    private BroadcastReceiver broadcastReceiverSlideData = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (CheckNetworkConnection.isOnline(HomeActivity.this)) {
                GeneralClass.refreshAppCheckToken(HomeActivity.this);
                apiGetUserData();
            }
        }
    };
    /**
     * Runs on the "close" action and opens the drawer on the start side.
     */
    private BroadcastReceiver close = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            binding.drawerLayout.openDrawer(GravityCompat.START);
        }
    };
    //create receiver from outside
    private BroadcastReceiver backToDiscover = new BroadcastReceiver() {
        // Runs on the "backToDiscover" action: passing lytDiscover to onClick runs the Discover
        // branch there, then the overlay container is hidden so the pager shows again.
        @Override
        public void onReceive(Context context, Intent intent) {
            onClick(binding.layout.contentMain.lower.lytDiscover);
            binding.layout.frameLayoutContainer.setVisibility(View.GONE);
        }
    };
    /**
     * Runs on the "openField" action: the home entry is clicked first so the overlay closes and
     * the feed tab is selected, then the field screen opens for the broadcast's "feedId" with
     * today as a one-element JSON list of millis, like ["<current millis>"].
     */
    private BroadcastReceiver openField = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            binding.navigation.tvHome.performClick();
            List<String> dates = new ArrayList<>();
            dates.add(String.valueOf(new Date().getTime()));
            startActivity(new Intent(HomeActivity.this, LikedFieldActivity.class)
                    .putExtra("check", "fieldDescription")
                    .putExtra("date", new Gson().toJson(dates))
                    .putExtra("groundId", intent.getStringExtra("feedId")));
        }
    };
    //create receiver from outside
    private BroadcastReceiver updateCount = new BroadcastReceiver() {
        // Runs on the "updateCount" action and refreshes only the unread-chat badge, and only
        // while online.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (CheckNetworkConnection.isOnline(HomeActivity.this)) {
                apiGetUnReadChatCount();
            }
        }
    };
    /**
     * Runs on the "showIcon" action; a missing "hideIcon" extra counts as false, so such a
     * broadcast shows the feed dot.
     */
    private BroadcastReceiver showIcon = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra("hideIcon", false)) {
                binding.layout.contentMain.lower.circleFeed.setVisibility(View.GONE);
            } else {
                binding.layout.contentMain.lower.circleFeed.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Runs on the "showDialog" action. The checks run in order and the first match wins; a
     * broadcast matching none of them falls through to the booking-status popup using its "msg"
     * text. The branches read pojo, which onCreateFunc must have loaded.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 12: pickup game / tryout created, 22: pickup game / tryout edited
            if (intent.getIntExtra("pickupgame", 0) == 12) {
                // Club accounts get tryout wording and a tryout management hint; other accounts
                // get the pickup-game texts. The same split is used for the edit case below.
                if (pojo.data.clubAccount) {
                    showPop(R.string.pickup_tryout_created, getString(R.string.you_can_manage_tryout));
                } else {
                    showPop(R.string.pickupgame_success, getString(R.string.you_can_manage));
                }
            } else if (intent.getIntExtra("pickupgame", 0) == 22) {
                if (pojo.data.clubAccount) {
                    showPop(R.string.edit_tryout, getString(R.string.you_can_manage_tryout));
                } else {
                    showPop(R.string.edit_pickup, getString(R.string.you_can_manage));
                }
            } else if (intent.getBooleanExtra("sendRequest", false)) {
                if (intent.getBooleanExtra("isTryout", false)) {
                    showPop(R.string.tryout_request_success, getString(R.string.tryout_request_message));
                } else {
                    showPop(R.string.game_request_success, getString(R.string.game_request_message));
                }
            } else if (intent.getBooleanExtra("stcPaymentSuccessful", false)) {
                // The receipt is shown after a 1000 ms delay, and only when the extra is present
                // and deserialises to a non-null ReceiptData.
                if (intent.hasExtra("receipt_data")) {
                    ReceiptData receiptData = (ReceiptData) intent.getSerializableExtra("receipt_data");
                    if (receiptData != null) {
                        new Handler().postDelayed(() -> GeneralClass.showReceipt(HomeActivity.this, receiptData, true), 1000);
                    }
                }
            } else if (intent.getBooleanExtra("challengePostedSuccessfully", false)) {
                // The popup waits 1000 ms and is skipped if the activity started finishing in the
                // meantime; "showReview" is passed on as the player-card flag.
                new Handler().postDelayed(() -> {
                    if (!isFinishing()) {
                        showChalleneSubmissionPopup(getString(R.string.thank_you_for_your_submission),
                                getString(R.string.your_video_is_under_review),
                                intent.getBooleanExtra("showReview", false));
                    }
                }, 1000);
            } else {
                showPop(R.string.booking_status, intent.getStringExtra("msg"));
            }
        }
    };
    private BroadcastReceiver notiIcon = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // show the unread badge unless the notifications page is already open
            if (!(fragmentsList.get(binding.layout.contentMain.viewpager.getCurrentItem()) instanceof NotificationFragment)) {
                // Both the bottom-bar dot and the toolbar dot are shown, and EventNotif(1) tells
                // other subscribers there is something unread. This activity's own subscriber
                // reacts only to a count of 0.
                binding.layout.contentMain.lower.circle.setVisibility(View.VISIBLE);
                binding.layout.circleNotif.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new EventNotif(1));
            }
        }
    };

    /**
     * Only the camp receipt extra is read from the new intent. setIntent is not called, so
     * getIntent() keeps returning the launch intent and the deep-link and notification routing
     * does not run again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent.hasExtra("RECEIPT_DATA_FOR_CAMP")) {
            ReceiptData receiptData = (ReceiptData) intent.getSerializableExtra("RECEIPT_DATA_FOR_CAMP");
            // The dismiss listener is attached with an empty body, so closing the receipt changes
            // nothing else on this screen.
            GeneralClass.showReceiptForCamp(this, receiptData, true).setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Location lookup through the base class starts before the layout is set; its result
        // arrives later in onCurrentLocationFetch, which stores lat and lng.
        super.onCreate(savedInstanceState);
        getDeviceCurrentLocation();
        // The binding must exist before anything below runs, since the receivers, onCreateFunc and
        // the routing all reach views through it.
        binding = DataBindingUtil.setContentView(HomeActivity.this, R.layout.activity_home);

        // From API 33 on, posting notifications needs a runtime grant, so it is requested here;
        // the result callback has an empty body, so a refusal changes nothing on this screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean o) {

                }
            }).launch(Manifest.permission.POST_NOTIFICATIONS);
        }

        if (getIntent() != null && getIntent().hasExtra("InAppPurchase")) {
            binding.layout.ivGrintafyPlus.setVisibility(View.VISIBLE);
        }

        binding.navigation.tvGrintaPlus.setTextColor(ContextCompat.getColor(this, R.color.gold));
        binding.navigation.tvRenew.setTextColor(ContextCompat.getColor(this, R.color.gold));
        registerBroadcasts();
        // firstTime is still false at this point, so the pending-vote check runs once per creation
        // when online and the session is not a guest session.
        if (CheckNetworkConnection.isOnline(HomeActivity.this) && !firstTime) {
            if (!GeneralClass.isGuestUser(HomeActivity.this)) {
                apiCheckStatus();
            }

        }
        // Must load before onCreateFunc, because the menu labels and title there are chosen from
        // userData.languageID.
        userData = Prefs.with(HomeActivity.this).getObject("userData", UserData.class);
        firstTime = true;
        onCreateFunc();
        changeLanguage = this;
        // Routing runs after onCreateFunc so the fragments the deep-link cases call, such as
        // discoverFragment, already exist.
        checkForBranchIOAndNotifications();

        if (CheckNetworkConnection.isOnline(this)) {
            // Loads the "feeds" and "players" reason lists into the shared singleton while online,
            // so later screens can read them.
            FeedsSingleton feedsSingleton = FeedsSingleton.getInstance();
            feedsSingleton.getReasons("feeds");
            feedsSingleton.getReasons("players");
        }

        // Club and other special accounts never see the subscription or renew entries; setApiData
        // later only shows renew when this same check fails.
        if (GeneralClass.checkForClubAccountAndOtherSpecialAccounts(this)) {
            binding.navigation.tvGrintaPlus.setVisibility(View.GONE);
            binding.navigation.tvRenew.setVisibility(View.GONE);
        }
    }

    private void setGradientForGrintaPlus(TextView textView) {
        LinearGradient shaderKitKat = new LinearGradient(
                0, 0,
                textView.getPaint().measureText(textView.getText().toString()),
                textView.getTextSize(),
                new int[]{
                        Color.parseColor("#F9C924"),
                        Color.parseColor("#E4AF18"),
                        Color.parseColor("#FFF98C"),
                        Color.parseColor("#FFD440")
                },
                null,
                Shader.TileMode.CLAMP
        );


        textView.setTextColor(Color.parseColor("#F9C924"));
        textView.getPaint().setShader(shaderKitKat);
    }

    private void checkForBranchIOAndNotifications() {
        // The whole routing sits in one try: a missing "type" extra makes the String switch throw
        // NullPointerException, and a non-numeric "expiryTime" makes parseLong throw, and either
        // is only logged. A "requestId" extra takes precedence over "id".
        try {
            if (getIntent().hasExtra("requestId")){// push notification carrying a request id
                checkNotifications();
            }else if (getIntent().hasExtra("id")){ // deep link: the "type" extra picks the screen to open
                // "type" carries a numeric code as a string; codes not listed reach default and do
                // nothing.
                switch (getIntent().getStringExtra("type")){
                    case "5":
                        startActivity(new Intent(HomeActivity.this,LikedFieldActivity.class).putExtra("pushId",getIntent().getStringExtra("id")).putExtra("title","month").putExtra("check","fullDetail"));
                        break;
                    case "6":
                        startActivity(new Intent(HomeActivity.this,LikedFieldActivity.class).putExtra("pushId",getIntent().getStringExtra("id")).putExtra("title","week").putExtra("check","fullDetail"));
                        break;
                    case "1": // field details for today's date
                        List<String> date = new ArrayList<>();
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
                        // Type "49" opens the signed-in user's own spider chart, so it uses the
                        // stored user id from pojo rather than the "id" extra.
                        startActivity(new Intent(HomeActivity.this, ScoreCardActivity.class).putExtra("id", pojo.data._id).putExtra("spiderChart", true).putExtra("check", "3"));
                        break;
                    case "50":
                        startActivity(new Intent(HomeActivity.this, DiscoverChallengesSubPageActivity.class).putExtra("type", getIntent().getStringExtra("id")));
                        break;
                    case "2":
                        if (CheckNetworkConnection.isOnline(HomeActivity.this)) {
                            apiCheckGameStatus(getIntent().getStringExtra("id"));
                        }
                        break;
                    case "47":
                        // Opens the shared container screen with the "2" page argument and no
                        // extra data.
                        startActivity(BaseContainerActivity.getStartIntent(HomeActivity.this,"2",null));
                        break;
                    case "8":
                        startActivity(new Intent(HomeActivity.this, ScoreCardActivity.class).putExtra("id", getIntent().getStringExtra("id")).putExtra("check", "academy"));
                        break;
                    case "48":
                        startActivity(new Intent(HomeActivity.this, OneToOneChatActivity.class).putExtra("userId", getIntent().getStringExtra("id")).putExtra("image", "").putExtra("gender", "male").putExtra("name", ""));
                        break;
                    case "7": // live game while it has not expired, otherwise check its status
                        if (CheckNetworkConnection.isOnline(HomeActivity.this)) {
                            String expiryTime = getIntent().getStringExtra("expiryTime");
                            Calendar calendar = Calendar.getInstance();
                            // expiryTime is epoch millis; if now is before it, the live screen
                            // opens and the break inside the if leaves the switch. Otherwise, for
                            // example once the expiry has passed, control falls to the status
                            // lookup instead.
                            calendar.setTimeInMillis(Long.parseLong(expiryTime));
                            if (new Date().before(calendar.getTime())) {
                                startActivity(new Intent(HomeActivity.this, LiveGameDetailActivity.class).putExtra("gameId", getIntent().getStringExtra("id")));
                                overridePendingTransition((R.anim.slide_in), (R.anim.slide_out));
                                break;
                            }
                            apiCheckGameStatus(getIntent().getStringExtra("id"));
                        }
                        break;
                    case "9": // post a feed, only when the guest check passes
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
                        // The discover pages open only when discoverFragment exists; when it is
                        // null the deep link is dropped without notice.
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
                        // Tabs and profile pages opened from a deep link are posted with a 1000 or
                        // 2000 ms delay, so they run on the main thread after onCreate has
                        // returned.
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
                        // "22" treats the id as a created group, which opens the chat as a group
                        // or joins the user first; "21" opens it only if the user is already a
                        // member.
                        getGroupDetails(true, getIntent().getStringExtra("id"));
                        break;
                    case "21":
                        getGroupDetails(false, getIntent().getStringExtra("id"));
                        break;
                    case "23":
                        // getTypeForSaff takes the page name, two flags and a category id; the
                        // flag pairs used by cases 23 to 29 pick variants of the challenge pages,
                        // and only 26 and 27 pass the "categoryId" extra.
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
                        // Only sets fromBranch; the packages check happens once the next user-data
                        // response arrives.
                        fromBranch = true;
                        break;
                    case "31":
                        // The submission screen gets a WeekData built from empty strings, false
                        // and an empty category list, plus the challenge and category ids from the
                        // intent.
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
            e.printStackTrace();
        }

    }

    private void startDiscoverActivity(String check) {
        // Opens Discover with workouts off, the tab bar hidden and the "fdl" flag set; the "check"
        // value picks the page, "tryOut" or "academy" in the cases that use it.
        Intent intent = new Intent(HomeActivity.this, DiscoverActivity.class);
        intent.putExtra("isWorkoutEnabled", false);
        intent.putExtra("check", check);
        intent.putExtra("HIDE_TAB", true);
        intent.putExtra("fdl",true);
        startActivity(intent);
    }

    private void getGroupDetails(boolean isFromCreatedGroups, String groupId) {
        // A local data, read fresh from the stored user response, shadows the field of the same
        // name for this method and its callback.
        Register_Pojo data = Prefs.with(HomeActivity.this).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        RestClient.getClient().getGroupDetail(Prefs.with(HomeActivity.this).getString("AcessToken", ""), Prefs.with(this).getString("appCheckToken", ""), groupId).enqueue(new Callback<GameDetailMain>() {
            @Override
            public void onResponse(Call<GameDetailMain> call, Response<GameDetailMain> response) {
                // The membership check runs only on a successful response while the activity is
                // alive; failures show the server's error, and network failures are ignored.
                if (!HomeActivity.this.isFinishing() && response.isSuccessful()) {
                    // the user may open the chat only as the creator or a member of the group
                    boolean check = false;
                    // The user counts as allowed when their id equals the creator's id or any
                    // member's id; the member loop stops at the first match.
                    if (response.body().getData().getCreator().get_id().toString().equals(data.data._id)) {
                        check = true;
                    } else {
                        for (int i = 0; i < response.body().getData().getMembers().size(); i++) {
                            if (response.body().getData().getMembers().get(i).get_id().toString().equals(data.data._id)) {
                                check = true;
                                break;
                            }
                        }
                    }
                    if (check) {
                        if (isFromCreatedGroups) {
                            startActivity(new Intent(HomeActivity.this, GameGroupChatActivity.class).putExtra("gameId", groupId).putExtra("isGroup", true));
                        } else {
                            startActivity(new Intent(HomeActivity.this, GameGroupChatActivity.class).putExtra("gameId", groupId));
                        }
                    } else {
                        // A non-member from a created-group link is added to the group and then
                        // taken into its chat; from other links a snackbar says they are not a
                        // member.
                        if (isFromCreatedGroups) {
                            apiAddMember(groupId);
                        } else {
                            GeneralClass.showSnack(binding.getRoot(), R.string.you_are_not_a_member_of_this_group);
                        }
                    }
                } else {
                    GeneralClass.validateResponse(HomeActivity.this, response.errorBody(), binding.getRoot());
                }
            }

            @Override
            public void onFailure(Call<GameDetailMain> call, Throwable t) {

            }
        });
    }

    private void apiAddMember(String groupId) {
        // Sends the group id and deepLink "true"; on success the chat opens with isGroup set, the
        // same as for an existing member of a created group.
        HashMap<String, String> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("deepLink", String.valueOf(true));
        RestClient.getClient().apiAddPeople(Prefs.with(this).getString("AcessToken", ""), Prefs.with(this).getString("appCheckToken", ""), map).enqueue(new Callback<Register_Pojo>() {
            @Override
            public void onResponse(Call<Register_Pojo> call, Response<Register_Pojo> response) {
                if (!HomeActivity.this.isFinishing() && response.isSuccessful()) {
                    startActivity(new Intent(HomeActivity.this, GameGroupChatActivity.class).putExtra("gameId", groupId).putExtra("isGroup", true));
                } else {
                    GeneralClass.validateResponse(HomeActivity.this, response.errorBody(), binding.getRoot());
                }
            }

            @Override
            public void onFailure(Call<Register_Pojo> call, Throwable t) {

            }
        });
    }

    private void registerBroadcasts() {
        // Each action name here is matched by an unregisterReceiver call in onDestroy; these are
        // in-process local broadcasts, so only this app can deliver them.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter("showDialog"));
        LocalBroadcastManager.getInstance(this).registerReceiver(close, new IntentFilter("close"));
        LocalBroadcastManager.getInstance(this).registerReceiver(backToDiscover, new IntentFilter("backToDiscover"));
        LocalBroadcastManager.getInstance(this).registerReceiver(openField, new IntentFilter("openField"));
        LocalBroadcastManager.getInstance(this).registerReceiver(updateCount, new IntentFilter("updateCount"));
        LocalBroadcastManager.getInstance(this).registerReceiver(showIcon, new IntentFilter("showIcon"));
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiverSlideData, new IntentFilter("slideData"));
        LocalBroadcastManager.getInstance(this).registerReceiver(receiverDiscover, new IntentFilter("gotoDiscover"));
        LocalBroadcastManager.getInstance(this).registerReceiver(notiIcon, new IntentFilter("notificationIcon"));
    }

    private void apiCheckGameStatus(String gameId) {
        // Sends the game id with the device's current timezone offset; the server's keyType then
        // picks the game screen variant.
        HashMap<String, String> map = new HashMap<>();
        map.put("gameId", gameId);
        map.put("offset", GeneralClass.getCurrentTimezoneOffset());
        RestClient.getClient().apiGetUserGameStatus(Prefs.with(this).getString("AcessToken", ""), Prefs.with(this).getString("appCheckToken", ""), map).enqueue(new Callback<GameStatus>() {
            @Override
            public void onResponse(Call<GameStatus> call, Response<GameStatus> response) {
                if (response.isSuccessful()) {
                    Intent intent = new Intent(HomeActivity.this, PickUpGamesActivity.class);
                    intent.putExtra("gameId", response.body().data._id);
                    // keyType selects which variant of the game screen is opened
                    switch (response.body().data.keyType) {
                        case 0:
                        case 1:
                            intent.putExtra("isCreator", response.body().data.isCreator);
                            intent.putExtra("check", "upcoming");
                            break;
                        case 2:
                            intent.putExtra("check", "requested");
                            break;
                        case 3:
                            intent.putExtra("check", "request");
                            break;
                        case 5:
                            intent.putExtra("isCreator", false);
                            intent.putExtra("check", "upcoming");
                            break;
                        case 6:
                            intent.putExtra("isCreator", response.body().data.isCreator);
                            intent.putExtra("check", "sendRequest");
                            break;
                    }
                    startActivity(intent);
                } else {
                    GeneralClass.validateResponse(HomeActivity.this, response.errorBody(), binding.getRoot());
                }
            }

            @Override
            public void onFailure(Call<GameStatus> call, Throwable t) {

            }
        });
    }

    private void onCreateFunc() {
        // The steps depend on each other in this order: pojo feeds the page choice in
        // setViewPager, init fills data for setPlayerData. If any step throws, the rest, including
        // the language labels, is skipped and the exception only logged.
        try {
            pojo = Prefs.with(this).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
            init();
            clickEvent();
            setViewPager();
            setNavigationDrawer();
            binding.layout.contentMain.fbBookField.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

            // Both copies of the floating menu turn off their icon animation; only one of them is
            // visible at a time.
            binding.layout.contentMain.menu.setIconAnimated(false);
            binding.layout.contentMain.menuLeft.setIconAnimated(false);
            if (data != null) setPlayerData();

            if (GeneralClass.isDarkMode(this)) {
                binding.layout.contentMain.fbPostFeed.setImageResource(R.drawable.ic_post_feed_dark);
                binding.layout.contentMain.fbBookField.setImageResource(R.drawable.ic_book_field_dark);
                binding.layout.contentMain.fbPickUpGame.setImageResource(R.drawable.ic_pickup_game_dark);

                binding.layout.contentMain.fbPostFeedLeft.setImageResource(R.drawable.ic_post_feed_dark);
                binding.layout.contentMain.fbBookFieldLeft.setImageResource(R.drawable.ic_book_field_dark);
                binding.layout.contentMain.fbPickUpGameLeft.setImageResource(R.drawable.ic_pickup_game_dark);
            }

            // EN and any unrecognised id show the right-hand menu; AR shows the left-hand one. The
            // last branch covers every other id and uses the Spanish strings. Club accounts get
            // the tryout label instead of the game label on the pickup entry.
            if (userData.languageID.equals("EN")) {
                binding.layout.contentMain.menu.setVisibility(View.VISIBLE);
                binding.layout.contentMain.menuLeft.setVisibility(View.GONE);
                binding.layout.contentMain.fbPostFeed.setLabelText(getString(R.string.post_feed_en));
                if (pojo.data.clubAccount)
                    binding.layout.contentMain.fbPickUpGame.setLabelText(getString(R.string.create_a_tryout_en));
                else
                    binding.layout.contentMain.fbPickUpGame.setLabelText(getString(R.string.create_a_game_en));
                binding.layout.contentMain.fbBookField.setLabelText(getString(R.string.book_a_field_en));

                binding.layout.contentMain.fbPostFeedLeft.setLabelText(getString(R.string.post_feed_en));
                if (pojo.data.clubAccount)
                    binding.layout.contentMain.fbPickUpGameLeft.setLabelText(getString(R.string.create_a_tryout_en));
                else
                    binding.layout.contentMain.fbPickUpGameLeft.setLabelText(getString(R.string.create_a_game_en));
                binding.layout.contentMain.fbBookFieldLeft.setLabelText(getString(R.string.book_a_field_en));

                binding.layout.tvTitle.setText(getString(R.string.discover_en));

            } else if (userData.languageID.equals("AR")) {
                binding.layout.contentMain.menu.setVisibility(View.GONE);
                binding.layout.contentMain.menuLeft.setVisibility(View.VISIBLE);
                binding.layout.contentMain.fbPostFeed.setLabelText(getString(R.string.post_feed_ar));
                if (pojo.data.clubAccount)
                    binding.layout.contentMain.fbPickUpGame.setLabelText(getString(R.string.create_a_tryout_ar));
                else
                    binding.layout.contentMain.fbPickUpGame.setLabelText(getString(R.string.pick_up_game_float_ar));
                binding.layout.contentMain.fbBookField.setLabelText(getString(R.string.book_a_field_ar));

                binding.layout.contentMain.fbPostFeedLeft.setLabelText(getString(R.string.post_feed_ar));
                if (pojo.data.clubAccount)
                    binding.layout.contentMain.fbPickUpGameLeft.setLabelText(getString(R.string.create_a_tryout_ar));
                else
                    binding.layout.contentMain.fbPickUpGameLeft.setLabelText(getString(R.string.pick_up_game_float_ar));
                binding.layout.contentMain.fbBookFieldLeft.setLabelText(getString(R.string.book_a_field_ar));
                binding.layout.tvTitle.setText(getString(R.string.discover_ar));

            } else {
                binding.layout.contentMain.menu.setVisibility(View.VISIBLE);
                binding.layout.contentMain.menuLeft.setVisibility(View.GONE);
                binding.layout.contentMain.fbPostFeed.setLabelText(getString(R.string.post_feed_es));
                if (pojo.data.clubAccount)
                    binding.layout.contentMain.fbPickUpGame.setLabelText(getString(R.string.create_a_tryout_es));
                else
                    binding.layout.contentMain.fbPickUpGame.setLabelText(getString(R.string.create_a_game_es));
                binding.layout.contentMain.fbBookField.setLabelText(getString(R.string.book_a_field_es));

                binding.layout.contentMain.fbPostFeedLeft.setLabelText(getString(R.string.post_feed_es));
                if (pojo.data.clubAccount)
                    binding.layout.contentMain.fbPickUpGameLeft.setLabelText(getString(R.string.create_a_tryout_es));
                else
                    binding.layout.contentMain.fbPickUpGameLeft.setLabelText(getString(R.string.create_a_game_es));
                binding.layout.contentMain.fbBookFieldLeft.setLabelText(getString(R.string.book_a_field_es));
                binding.layout.tvTitle.setText(getString(R.string.discover_es));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setNavigationText() {
        // Labels are reapplied from resources so they follow the locale just set; setApiData calls
        // this after each user-data response.
        binding.navigation.tvPlayer.setText(R.string.playerss);
        binding.navigation.tvGliveTitle.setText(R.string.g_live);
        binding.navigation.tvHome.setText(R.string.home);
        binding.navigation.tvProfile.setText(R.string.profile);
        binding.navigation.tvAchievement.setText(R.string.tab_achievements);
        binding.navigation.tvElite.setText(R.string.the_elite);
        binding.navigation.tvPaymentHistory.setText(R.string.payment_history);
        binding.navigation.tvTop.setText(R.string.top_ranking);
        binding.navigation.tvMyBooking.setText(R.string.my_bookings);
        binding.navigation.tvLiked.setText(R.string.liked_fields);
        binding.navigation.tvPromotions.setText(R.string.promotions);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // The base context's resources are updated first so the new inflation below uses the new
        // configuration.
        super.onConfigurationChanged(newConfig);
        Resources resources = getBaseContext().getResources();
        resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        // Inflating again replaces binding and all its views, so listeners set earlier are on the
        // old views. onLanuageChange runs onCreateFunc right after this, which rewires the new
        // ones.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        binding.layout.ivSearchToolbar.setVisibility(View.GONE);
        binding.layout.toolbar.setVisibility(View.VISIBLE);
        binding.layout.frameLayoutContainer.setVisibility(View.VISIBLE);
        // After a configuration change the settings page is shown in the overlay container; the
        // commit allows state loss so it does not throw if the activity state is already saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayoutContainer, new SettingFragment(), "SettingFragment").commitAllowingStateLoss();
        binding.layout.ivCalandar.setVisibility(View.GONE);
        // The title is set 40 ms later, after the fragment transaction has been committed.
        new Handler().postDelayed(() -> binding.layout.tvTitle.setText(R.string.set), 40);
    }

    // Opens the screen that matches the notification type carried by the launch intent.
    private void checkNotifications() {

        // Most cases hand this id to the opened screen as a game, post, user or group id depending
        // on the type.
        String requestId = getIntent().getStringExtra("requestId");

        // Opening from a notification counts as seeing it, so both dots are cleared and
        // EventNotif(0) is posted before routing.
        binding.layout.contentMain.lower.circle.setVisibility(View.GONE);
        binding.layout.circleNotif.setVisibility(View.GONE);

        EventBus.getDefault().post(new EventNotif(0));


        binding.layout.lytPoints.setVisibility(View.GONE);
        // A missing "type" extra makes this switch throw; the caller's try logs it. Types not
        // listed open nothing; the badges are still cleared.
        switch (getIntent().getStringExtra("type")) {
            case "WITHDRAW_GAME":
                // Several notification types only open the notification list, through the same
                // handler as the toolbar bell.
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
                // The "createdBy" extra decides the view: equal to the stored user id opens the
                // creator's view, otherwise the upcoming view as a non-creator. data must have
                // been loaded by init().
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
                    // When the request was declined, nothing opens for the non-creator; the
                    // creator always gets the created view.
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
                // Both types open the played-game view; the reminder case below adds
                // "manOfTheMatch" set to "yes".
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
                // The local userId shadows the field. The profile opens only when "senderId" is
                // present and valid.
                String userId = "";
                if (getIntent().hasExtra("senderId")) {
                    userId = getIntent().getStringExtra("senderId");
                }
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
                // Grouped notifications open NotifGroupFragment with the "_id" extra and the group
                // type string.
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
                // The ratings list is put over the whole content with a back stack entry, so back
                // returns to the home screen.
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
                // A "gameId" extra wins over "postId"; with neither, the notifications tab is
                // selected. The broadcast count is reported afterwards in every case if
                // "broadcastId" is present and the device is online.
                if (getIntent().hasExtra("gameId")) {
                    startActivity(new Intent(this, CommonGameDetailActivity.class).putExtra("gameId", getIntent().getStringExtra("gameId")));
                } else if (getIntent().hasExtra("postId")) {
                    startActivity(new Intent(this, ScoreCardActivity.class).putExtra("id", getIntent().getStringExtra("postId")).putExtra("check", "4"));
                } else {
                    onClick(binding.layout.contentMain.lower.rlNotification);
                }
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

        call.enqueue(new Callback<AcceptRejectInvitationPojo>() {
            @Override
            public void onResponse(Call<AcceptRejectInvitationPojo> call, Response<AcceptRejectInvitationPojo> response) {
                // The result is not used: this only reports that the broadcast was opened.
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
        // Grintafy.language holds the system language recorded in onPause. An empty value skips
        // the check; otherwise a change while paused, say from "en" to "ar", finishes the whole
        // task and restarts at the login screen.
        if (!Grintafy.language.isEmpty() && !Grintafy.language.equals(Resources.getSystem().getConfiguration().locale.getLanguage())) {
            finishAffinity();
            startActivity(new Intent(HomeActivity.this, LoginSignUpMainActivity.class));
        } else {
            // init reloads the stored user first so changes saved by other screens reach the
            // drawer before setPlayerData paints it.
            init();
            setPlayerData();
            if (CheckNetworkConnection.isOnline(this)) {
                GeneralClass.refreshAppCheckToken(this);
                apiGetUserData();
            }
            // The no-argument setApiData reapplies the app language and layout direction on every
            // resume.
            setApiData();
        }
    }

    private void setApiData() {
        // Chosen locale: EN gives English with left-to-right layout, AR gives Arabic with
        // right-to-left, and any other id gives Spanish with left-to-right. languageID is also
        // normalised in memory, so "en" becomes "EN"; the stored preference is not rewritten.
        Configuration config = new Configuration(getResources().getConfiguration());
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
        // The base context's resources are updated too, so code using it formats with the same
        // locale.
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    private void apiGetUserData() {
        // The request carries ANDROID_ID and the stored coordinates; when none are stored, a fixed
        // pair of default coordinate strings is sent.
        Call<DataUser> call = RestClient.getClient().getUserData(Prefs.with(this).getString("AcessToken", ""),
                Prefs.with(this).getString("appCheckToken", ""),
                Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID), Prefs.with(this).getString("lat", "21.4858"), Prefs.with(this).getString("lng", "39.1925"));

        call.enqueue(new Callback<DataUser>() {
            @Override
            public void onResponse(Call<DataUser> call, Response<DataUser> response) {
                // The response is applied only while the activity is not finishing and the call
                // succeeded; failures are only logged.
                if (!isFinishing())
                    if (response.isSuccessful()) {
                        homeSlideData = response.body();
                        // The feed dot follows the server's feedDot each time, overriding any
                        // earlier "showIcon" broadcast.
                        if (homeSlideData.data.feedDot) {
                            binding.layout.contentMain.lower.circleFeed.setVisibility(View.VISIBLE);
                        } else {
                            binding.layout.contentMain.lower.circleFeed.setVisibility(View.GONE);
                        }
                        DiscoverSingleton.getInstance().isAchievementSeen = response.body().data.achievementSeen;
                        DiscoverSingleton.getInstance().socialLink = response.body().data.socialLink;
                        DiscoverSingleton.getInstance().dataEnter = response.body().data.dataEnter;
                        // The achievement popup is shown only when the server says it has not been
                        // seen; showAchievementPopup then marks it seen in the singleton.
                        if (!DiscoverSingleton.getInstance().isAchievementSeen) {
                            showAchievementPopup();
                        }
                        setApiData(response.body());

                        // fromBranch is cleared after the check whether or not the packages screen
                        // was opened, so it acts once.
                        if (fromBranch) {
                            if (!homeSlideData.data.grintafyPlus) {
                                startActivity(new Intent(HomeActivity.this, PackagesActivity.class));
                            }
                        }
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
        // Runs 1000 ms later. The seen flag is set before the club-account return, so club
        // accounts are marked as having seen it without a dialog.
        new Handler().postDelayed(() -> {
            try {
                DiscoverSingleton.getInstance().isAchievementSeen = true;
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

                // Tapping the details dismisses the dialog and opens the own profile with
                // achievements shown.
                rlDetails.setOnClickListener(vw -> {
                    detailsDialog.dismiss();
                    onProfileClick(false, true, false, false);
                });

                detailsDialog.show();
                // Width and height are applied after show(), on the dialog's window attributes
                // copied before.
                detailsDialog.getWindow().setAttributes(layoutParams);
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
                    // A count of 0 hides the chat badge; any other count is shown as a number, for
                    // example 3 shows "3".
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

    private void updateShieldAccToGender(String gender, boolean grintafyPlus) {
        GeneralClass.updateShieldBorderColour2(HomeActivity.this, gender, binding.navigation.frame, R.drawable.side_pannel, "outline", grintafyPlus);
        // Dark mode sets the dark logo first; a subscriber's logo is set afterwards and so wins in
        // both modes.
        if (GeneralClass.isDarkMode(this)) {
            binding.navigation.ivLogo.setImageResource(R.drawable.ic_profile_logo_dark);
        }
        if(grintafyPlus)
        {
            binding.navigation.ivLogo.setImageResource(R.drawable.ic_profile_grintafy_plus);
        }

        Drawable background = binding.navigation.ivLogo.getBackground();
        // The badge colour starts as the female colour for gender "female" and app green
        // otherwise; a subscription replaces it with gold, so a subscribed female user gets gold.
        int color = GeneralClass.isValidString(gender) && gender.equals("female") ? R.color.female_shield_color : R.color.app_green;
        color = grintafyPlus ? R.color.gold : color ;

        // Only shape, gradient and plain colour backgrounds are tinted; any other background type
        // is left as it is.
        if (background instanceof ShapeDrawable) {
            ShapeDrawable shapeDrawable = (ShapeDrawable) background;
            shapeDrawable.getPaint().setColor(ContextCompat.getColor(this, color));

        } else if (background instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) background;
            gradientDrawable.setColor(ContextCompat.getColor(this, color));

        } else if (background instanceof ColorDrawable) {
            ColorDrawable colorDrawable = (ColorDrawable) background;
            colorDrawable.setColor(ContextCompat.getColor(this, color));
        }
    }

    private void setApiData(DataUser response) {
        // The XP total goes both to the feed pager and to the toolbar label as "<xp> XP", for
        // example 120 shows "120 XP".
        if (feedPagerFragment != null) feedPagerFragment.updateEarnedPoints(response.data.xp);
        binding.layout.tvPointsAchieved.setText(String.valueOf(response.data.xp) + " XP");
        // Non-zero unread chats show the bottom badge with the number; 0 hides it.
        if (response.data.unreadChats != 0) {
            binding.layout.contentMain.lower.tvCount.setVisibility(View.VISIBLE);
            binding.layout.contentMain.lower.tvCount.setText(String.valueOf(response.data.unreadChats));
        } else {
            binding.layout.contentMain.lower.tvCount.setVisibility(View.GONE);
        }

        // Non-zero unread notifications show both dots and post EventNotif(1); 0 hides both and
        // posts EventNotif(0).
        if (response.data.unreadCount != 0) {
            binding.layout.contentMain.lower.circle.setVisibility(View.VISIBLE);
            binding.layout.circleNotif.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new EventNotif(1));
        } else {
            binding.layout.contentMain.lower.circle.setVisibility(View.GONE);
            binding.layout.circleNotif.setVisibility(View.GONE);
            EventBus.getDefault().post(new EventNotif(0));
        }

        try {
            // userId is the id later passed to the profile and achievement screens; it stays null
            // until this first succeeds.
            userId = response.data.userId;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only a non-zero promo count touches the drawer badge; a count of 0 leaves its visibility
        // as it already was.
        if (response.data.promoCount != 0) {
            binding.navigation.tvCount.setVisibility(View.VISIBLE);
            binding.navigation.tvCount.setText(String.valueOf(response.data.promoCount));
        }
        try {
            // The streak is formatted by getCountinK before being set on the counter; a formatting
            // failure is logged and leaves the counter as it was.
            String streak = GeneralFunctionKt.getCountinK(response.data.streak);

            if (streak.equals("0")) {
                binding.navigation.tvCounter.setVisibility(View.INVISIBLE);
            } else {
                binding.navigation.tvCounter.setVisibility(View.INVISIBLE);
            }

            binding.navigation.tvCounter.setText(streak);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.navigation.rating.setRating(response.data.rating);

        // The plain verified badge is set first; the block below replaces it with the gold badge
        // for organizer and thegoat subscribers. So unverified but subscribed as organizer shows
        // gold, while verified and subscribed as dreamer keeps the plain badge.
        if (response.data.grintaVerified) {
            binding.navigation.tvFullNameHome.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_verified_small, 0);
        } else {
            binding.navigation.tvFullNameHome.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }

        if (response.data.grintafyPlus && (response.data.packageName.equals("organizer") || response.data.packageName.equals("thegoat"))) {
            binding.navigation.tvFullNameHome.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_verified_small_gold, 0);
        } else if (!response.data.grintaVerified) {
            binding.navigation.tvFullNameHome.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }


        glive = response.data.glive;
        // The live flag is also saved under "gliveKey" for other screens.
        Prefs.with(HomeActivity.this).save("gliveKey", response.data.glive);

        // On the Discover tab, index 2, the live icon shows whenever the flag is on.
        if (response.data.glive && binding.layout.contentMain.viewpager.getCurrentItem() == 2)
            binding.layout.ivGlive.setVisibility(View.VISIBLE);


        if (!response.data.glive)
            binding.layout.ivGlive.setVisibility(View.GONE);
        else {
            // With the flag on, the overlay hidden and upcoming live games, the icon shows except
            // on My Activities (1) and Chats (4). For example on the feed tab it shows. A false
            // flag always hides it.
            if (binding.layout.frameLayoutContainer.getVisibility() == View.GONE && DiscoverSingleton.getInstance().isUpcomingGliveGames) {
                if (binding.layout.contentMain.viewpager.getCurrentItem() != 4 && binding.layout.contentMain.viewpager.getCurrentItem() != 1)
                    binding.layout.ivGlive.setVisibility(View.VISIBLE);
                else
                    binding.layout.ivGlive.setVisibility(View.GONE);
            }

        }


        // Ratings are shown as whole numbers out of 100: the value is multiplied by 20 and printed
        // with %.0f, so 4.3 becomes 86. Without live ratings, organizer and thegoat subscribers
        // with an organizer rating see the mean of rating and orgAvgRating, others the plain
        // rating.
        if (!response.data.glive || response.data.liveRating == 0) {
            binding.navigation.tvGliveTitle.setVisibility(View.GONE);
            binding.navigation.ratingLive.setVisibility(View.GONE);
            binding.navigation.tvNumberLive.setVisibility(View.GONE);

            if (response.data.grintafyPlus && (response.data.packageName.equals("organizer") || response.data.packageName.equals("thegoat")) && response.data.orgAvgRating != 0) {
                binding.navigation.ivAvgRating.setImageResource(R.drawable.ic_star_small_gold_12px);
                binding.navigation.tvAvgRating.setText(String.format(Locale.ENGLISH, "%.0f", Float.valueOf(calculateAvgForOrg(response.data) * 20)));
            } else {
                binding.navigation.tvAvgRating.setText(String.format(Locale.ENGLISH, "%.0f", Float.valueOf(response.data.rating * 20)));
                binding.navigation.ivAvgRating.setImageResource(R.drawable.ic_star_small);
            }

        } else {
            // With live ratings, the live row is shown and the summary uses the mean of rating and
            // liveRating; rating 4.0 and liveRating 3.0 give 3.5, shown as 70.
            binding.navigation.tvGliveTitle.setVisibility(View.VISIBLE);
            binding.navigation.ratingLive.setVisibility(View.VISIBLE);
            binding.navigation.tvNumberLive.setVisibility(View.VISIBLE);
            if (response.data.liveRating == 0) {
                binding.navigation.tvAvgRating.setText(String.format(Locale.ENGLISH, "%.0f", Float.valueOf(response.data.rating * 20)));
                binding.navigation.ivAvgRating.setImageResource(R.drawable.ic_star_small);
            } else {
                if(GeneralClass.isDarkMode(this))
                    binding.navigation.ivAvgRating.setImageResource(R.drawable.ic_star_small_12px_dark);
                else
                    binding.navigation.ivAvgRating.setImageResource(R.drawable.ic_star_small_12px);

                binding.navigation.tvAvgRating.setText(String.format(Locale.ENGLISH, "%.0f", Float.valueOf(calculateAvg(response.data) * 20)));
            }

        }

        // The drawer flag is looked up by the user's ISO country code; with no match the flag text
        // stays as it was.
        List<Country> list = GeneralClass.setCountryList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).iso2.equals(response.data.nationalityCountryCode)) {
                binding.navigation.tvFlag.setText(list.get(i).getFlagSymbols());
                break;
            }
        }


        // Re-reads userData from preferences into a local that shadows the field. EN and ES show
        // the English position code, any other language the Arabic one. A null primary shows "-";
        // a null position object throws and is logged.
        UserData userData = Prefs.with(this).getObject("userData", UserData.class);
        try {
            if (response.data.position.primary != null) {
                if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES"))
                    binding.navigation.tvPosition.setText(response.data.position.primary.codeEn);
                else
                    binding.navigation.tvPosition.setText(response.data.position.primary.codeAr);
            } else binding.navigation.tvPosition.setText("-");
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.navigation.ratingLive.setRating(response.data.liveRating);

        // The rating line shows the rating out of 100 with its rater count through the format
        // string; the live line is built as "<score>(<count>)", for example 3.5 and 12 give
        // "70(12)".
        binding.navigation.tvNumber.setText(getString(R.string.format_rating_side_menu, String.format(Locale.ENGLISH, "%.0f", Float.valueOf(response.data.rating * 20)), response.data.ratedBy.toString()));
        binding.navigation.tvNumberLive.setText(String.format(Locale.ENGLISH, "%.0f", Float.valueOf(response.data.liveRating * 20)) + "(" + response.data.liveRatedBy + ")");

        followerCount = response.data.followers;
        followingCount = response.data.following;
        // The span length is the number of digits in the count, so 125 followers styles the first
        // 3 characters.
        GeneralClass.setSpan(String.valueOf(followerCount).length(), binding.navigation.tvFollower, response.data.followers + " " + getString(R.string.followers), this);
        GeneralClass.setSpan(String.valueOf(followingCount).length(), binding.navigation.tvFollowing, response.data.following + " " + getString(R.string.followings), this);
        setNavigationText();

        // These singleton fields let other screens read subscription state without another
        // request.
        DiscoverSingleton.getInstance().grintafyPlus = response.data.grintafyPlus;
        DiscoverSingleton.getInstance().packageName = response.data.packageName;
        DiscoverSingleton.getInstance().homeApiData = response.data;

        updateShieldAccToGender(response.data.gender, response.data.grintafyPlus);

        // Six fields from the server are copied into the stored user response and saved, so
        // setToolBarImageAndPoints below, which rereads it, sees the current subscription and
        // frame.
        Register_Pojo register_pojo = Prefs.with(this).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        register_pojo.data.grintafyPlus = response.data.grintafyPlus;
        register_pojo.data.packageName = response.data.packageName;
        register_pojo.data.frame = response.data.frame;
        register_pojo.data.freePackage = response.data.freePackage;
        register_pojo.data.gamePlayed = response.data.gamePlayed;
        register_pojo.data.gameCreated = response.data.gameCreated;
        Prefs.with(this).save(Constant.USER_RESPONSE, register_pojo);

        if(response.data.grintafyPlus)
        {
            // In right-to-left mode the label is prefixed with the Unicode right-to-left mark and
            // "G+ ". thegoat gets a fixed label; any other package name leaves the text unchanged.
            switch (response.data.packageName){
                case "organizer":
                    if (GeneralClass.isRTLMode(this)) {
                        String packageName = "\u200fG+ " + getString(R.string.package_name_organizer);
                        binding.navigation.tvGrintaPlus.setText(packageName);
                    }
                    else binding.navigation.tvGrintaPlus.setText(R.string.package_name_organizer);
                    break;
                case "dreamer":
                    if (GeneralClass.isRTLMode(this)) {
                        String packageName = "\u200fG+ " + getString(R.string.package_name_dreamer);
                        binding.navigation.tvGrintaPlus.setText(packageName);
                    }
                    else binding.navigation.tvGrintaPlus.setText(R.string.package_name_dreamer);
                    break;
                case "thegoat":
                    binding.navigation.tvGrintaPlus.setText("G+ GOAT");
                    break;
            }
        }
        else{
            binding.navigation.tvGrintaPlus.setText(R.string.grintafy_plus);
        }

        // The renew entry is shown only to a user who had a subscription (grintafyPlusSince
        // non-zero), has none now, and is neither a special account nor a guest; this code only
        // shows it, never hides it.
        if(response.data.grintafyPlusSince != 0 && !response.data.grintafyPlus && !GeneralClass.checkForClubAccountAndOtherSpecialAccounts(this) && !GeneralClass.isGuestUser(this))
            binding.navigation.tvRenew.setVisibility(View.VISIBLE);

        // Runs after the stored response is saved, so the toolbar shield and the drawer journey
        // block use the fresh subscription and frame.
        setToolBarImageAndPoints();
        updateShieldWithJourney(response.data);
    }

    /**
     * Average of the player's regular and live ratings.
     *
     * @return avg ratings player
     */
    private float calculateAvg(DataPojo data) {
        // For example rating 4.5 and liveRating 3.5 give 4.0, shown in the drawer as 80 after the
        // multiplication by 20.
        return (data.rating + data.liveRating) / 2;
    }

    /**
     * Average of the player's regular and organizer ratings.
     */
    private float calculateAvgForOrg(DataPojo data) {
        // For example rating 4.0 and orgAvgRating 5.0 give 4.5, shown as 90.
        return (data.rating + data.orgAvgRating) / 2;
    }

    private void init() {
        // Rereads the stored user response into data; onCreateFunc and onResume call it so the
        // drawer shows edits saved elsewhere.
        data = Prefs.with(this).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
    }

    private void setPlayerData() {
        // Does nothing until a stored user exists. The handle is shown with an "@" prefix, for
        // example "sam" becomes "@sam", and the drawer picture is loaded with the gender's shield
        // style.
        if (data != null) {
            binding.navigation.tvFullNameHome.setText(data.data.fullName);
            Date dateObject = GeneralClass.parseDate(data.data.dob);
            Calendar calender = Calendar.getInstance();
            calender.setTime(dateObject);
            binding.navigation.tvUname.setText(String.format("@%s", data.data.userName));
            GeneralClass.shieldImageGlide(HomeActivity.this, data.data.profilePicURL.thumbnail, binding.navigation.ivProfilePic, data.data.gender);

            setToolBarImageAndPoints();

        }
    }

    private void setToolBarImageAndPoints() {
        try {
            // Rereads the stored response, so values setApiData just saved are used. The server
            // gender from homeSlideData replaces the stored one once it is loaded.
            data = Prefs.with(this).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
            String gender = data.data.gender;
            if (homeSlideData != null) {
                gender = homeSlideData.data.gender;
            }

            GeneralClass.shieldImage(this, data.data.profilePicURL.thumbnail, binding.layout.toolbarImage, gender, binding.layout.frameCDM, data.data.shield, false, data.data.grintafyPlus);

            // Subscribers with a non-basic frame get the framed shield in frameImage instead of
            // frameCDM. It is drawn later through post, and tapping it clicks toolbarImage, which
            // opens the drawer.
            if (data.data.grintafyPlus && !GeneralClass.checkForBasicFrames(data.data.frame)) {
                binding.layout.frameImage.setVisibility(View.VISIBLE);
                binding.layout.frameCDM.setVisibility(View.GONE);
                binding.layout.frameCDM.post(new Runnable() {
                    @Override
                    public void run() {
                        GeneralClass.addSmallShieldAccordingToFrame(HomeActivity.this, data.data.frame, binding.layout.frameImage,
                                () -> binding.layout.toolbarImage.callOnClick(), data.data._id, data.data.profilePicURL.thumbnail, data.data.gender);
                    }
                });
            } else {
                binding.layout.frameImage.setVisibility(View.GONE);
                binding.layout.frameCDM.setVisibility(View.VISIBLE);
            }

            GeneralClass.updateShieldWithJourney(data.data.shield, binding.layout.ivBgShield);

            if (feedPagerFragment != null)
                feedPagerFragment.updateToolBarImage(gender);

            if(homeSlideData != null) {

                if (feedPagerFragment != null)
                    feedPagerFragment.updateEarnedPoints(homeSlideData.data.xp);
                binding.layout.tvPointsAchieved.setText(homeSlideData.data.xp+" XP");
            }

            // The points row is never touched on the feed tab; on other tabs it shows only for
            // non-club, non-guest users while achievements are enabled.
            if(binding.layout.contentMain.viewpager.getCurrentItem() != 0){
                if (!pojo.data.clubAccount && (Prefs.with(this).getInt("guest", 0)) != 1 && DiscoverSingleton.getInstance().showAchievement)
                    binding.layout.lytPoints.setVisibility(View.VISIBLE);
                else
                    binding.layout.lytPoints.setVisibility(View.GONE);

                if (GeneralClass.isLTRMode(this)) {
                    if (GeneralClass.isDarkMode(this))
                        binding.layout.ivPointsAchieved.setBackgroundResource(R.drawable.ic_next_discover);
                    else
                        binding.layout.ivPointsAchieved.setBackgroundResource(R.drawable.ic_next_discover_white);
                } else {
                    if (GeneralClass.isDarkMode(this))
                        binding.layout.ivPointsAchieved.setBackgroundResource(R.drawable.ic_next_discover_arabic);
                    else
                        binding.layout.ivPointsAchieved.setBackgroundResource(R.drawable.ic_next_discover_white_arabic);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*"""""""""""""""""""""""""""""""""""""""""""""""""""""""
                        Click Events
    """""""""""""""""""""""""""""""""""""""""""""""""""""""""*/
    private void clickEvent() {
        // Every view below is routed to onClick, which switches on the view id, except Discover,
        // whose layout uses a double-tap listener.
        binding.layout.contentMain.lower.rlChat.setOnClickListener(this);
        binding.layout.ivChat.setOnClickListener(this);
        binding.layout.ivHistory.setOnClickListener(this);
        binding.layout.rlChatSupport.setOnClickListener(this);
        binding.layout.contentMain.vBackground.setOnClickListener(this);
        binding.layout.contentMain.lower.rlFeed.setOnClickListener(this);
        binding.layout.contentMain.lower.ivGames.setOnClickListener(this);
        binding.layout.contentMain.lower.rlNotification.setOnClickListener(this);
        binding.layout.contentMain.lower.rlAchievement.setOnClickListener(this);
        binding.layout.contentMain.lower.lytMyGames.setOnClickListener(this);
        binding.layout.ivCalandar.setOnClickListener(this);
        binding.navigation.tvGrintaPlus.setOnClickListener(this);
        binding.navigation.tvHome.setOnClickListener(this);
        binding.navigation.tvCounter.setOnClickListener(this);
        binding.navigation.tvElite.setOnClickListener(this);
        binding.navigation.tvPaymentHistory.setOnClickListener(this);
        binding.layout.ivSearchToolbar.setOnClickListener(this);
        binding.layout.ivNotifToolbar.setOnClickListener(this);
        binding.navigation.tvProfile.setOnClickListener(this);
        binding.navigation.frameShield.setOnClickListener(this);
        binding.navigation.tvAchievement.setOnClickListener(this);
        binding.navigation.tvMyBooking.setOnClickListener(this);
        binding.navigation.tvPromotions.setOnClickListener(this);
        binding.navigation.tvLiked.setOnClickListener(this);
        binding.navigation.ivProfilePic.setOnClickListener(this);
        binding.navigation.tvNumber.setOnClickListener(this);
        binding.navigation.tvNumberLive.setOnClickListener(this);
        binding.navigation.tvSettings.setOnClickListener(this);
        binding.navigation.tvContactUs.setOnClickListener(this);
        binding.navigation.tvShare.setOnClickListener(this);
        binding.navigation.tvLang.setOnClickListener(this);
        binding.navigation.tvHelp.setOnClickListener(this);
        binding.navigation.tvTop.setOnClickListener(this);
        binding.navigation.tvLogout.setOnClickListener(this);
        binding.navigation.ivChangeMode.setOnClickListener(this);
        binding.layout.ivGlive.setOnClickListener(this);
        binding.navigation.tvFollowing.setOnClickListener(this);
        binding.navigation.tvFollower.setOnClickListener(this);
        binding.layout.contentMain.fbBookField.setOnClickListener(this);
        binding.layout.contentMain.fbPostFeed.setOnClickListener(this);
        binding.layout.contentMain.fbPickUpGame.setOnClickListener(this);
        binding.layout.contentMain.fbBookFieldLeft.setOnClickListener(this);
        binding.layout.contentMain.fbPostFeedLeft.setOnClickListener(this);
        binding.layout.contentMain.fbPickUpGameLeft.setOnClickListener(this);
        binding.layout.toolbarImage.setOnClickListener(this);
        binding.layout.lytPoints.setOnClickListener(this);
        // Opening either floating menu shows the vBackground scrim, and a tap on it closes both
        // menus in onClick.
        binding.layout.contentMain.menu.setOnMenuToggleListener(opened -> {
            if (opened)
                binding.layout.contentMain.vBackground.setVisibility(View.VISIBLE);
            else
                binding.layout.contentMain.vBackground.setVisibility(View.GONE);
        });
        binding.layout.contentMain.menuLeft.setOnMenuToggleListener(opened -> {
            if (opened)
                binding.layout.contentMain.vBackground.setVisibility(View.VISIBLE);
            else
                binding.layout.contentMain.vBackground.setVisibility(View.GONE);

        });
        binding.layout.contentMain.lower.lytDiscover.setOnTouchListener(new OnDoubleTapListener(this) {
            @Override
            public void onDoubleTap(MotionEvent event) {
                super.onDoubleTap(event);
                // The pending-vote check here only runs when firstTime is false, which onCreate
                // sets to true, so after creation it is skipped.
                if (CheckNetworkConnection.isOnline(HomeActivity.this))
                    if (!firstTime) {
                        if (!GeneralClass.isGuestUser(HomeActivity.this)) {
                            apiCheckStatus();
                        }
                    }

                // A double tap while already on Discover scrolls it to the top; elsewhere it acts
                // as a single tap.
                if (binding.layout.contentMain.viewpager.getCurrentItem() == 2)
                    discoverFragment.scrollToFirstPosition();
                else onSingleTap(event);

            }

            @Override
            public void onSingleTap(MotionEvent event) {
                super.onSingleTap(event);
                try {
                    sendVideoPlayerBroadcast();
                    hideSkelton();
                    GeneralClass.addEventToFirebase(HomeActivity.this, "discover_android");
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    changeViews(2, binding.layout.contentMain.lower.ivDiscover, R.drawable.ic_discover_light_new, R.string.discover);
                    binding.layout.ivCalandar.setVisibility(View.GONE);
                    binding.layout.ivHistory.setVisibility(View.GONE);
                    // A "guest" preference of 1 marks a guest session, which gets no support chat
                    // or plus icon here. Before the first user-data response homeSlideData is
                    // null, the plus-icon step throws, and the catch skips the live-icon step;
                    // scaleView still runs since it sits outside the try.
                    if (Prefs.with(HomeActivity.this).getInt("guest", 0) != 1) {
                        binding.layout.rlChatSupport.setVisibility(View.VISIBLE);
                        if (homeSlideData.data.grintafyPlus)
                            binding.layout.ivGrintafyPlus.setVisibility(View.VISIBLE);
                        else binding.layout.ivGrintafyPlus.setVisibility(View.GONE);
                    }
                    if(glive && DiscoverSingleton.getInstance().isUpcomingGliveGames)
                        binding.layout.ivGlive.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                scaleView(binding.layout.contentMain.lower.ivDiscover);
            }
        });
    }

    private void setViewPager() {

        // The pages must be in fragmentsList before the adapter is built, since the adapter takes
        // that list.
        addFragments();
        CommonPagerAdapter commonPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), fragmentsList);
        binding.layout.contentMain.viewpager.setAdapter(commonPagerAdapter);
        binding.layout.contentMain.lower.tabLayout.setupWithViewPager(binding.layout.contentMain.viewpager);
        // A limit of 5 keeps every page alive in memory while another one is shown, so fragment
        // state is not rebuilt on tab switches.
        binding.layout.contentMain.viewpager.setOffscreenPageLimit(5);
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        binding.layout.contentMain.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting any page other than Discover asks the server whether to show the info
                // reminder, so it can be asked again on each switch.
                if(position!=2)
                    apiCheckInfoStatus();
                // On the feed page the history icon becomes an add-post icon; onClick reads the
                // current page to decide which of the two actions a tap performs.
                if (position == 0) {
                    binding.layout.ivHistory.setImageResource(R.drawable.ic_add_post);
                    binding.layout.ivHistory.setVisibility(View.VISIBLE);
                } else {
                    binding.layout.ivHistory.setImageResource(R.drawable.ic_history_msg);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });
        // Guests get no chat socket; both branches then start on the Discover tab at index 2.
        if (Prefs.with(this).getInt("guest", 0) == 1) {
            changeViews(2, binding.layout.contentMain.lower.ivDiscover, R.drawable.ic_discover_light_new, R.string.discover);
        } else {
            connectSocket();
            changeViews(2, binding.layout.contentMain.lower.ivDiscover, R.drawable.ic_discover_light_new, R.string.discover);
        }
    }

    private void apiCheckInfoStatus() {
        RestClient.getClient().apiInfoSetup(Prefs.with(HomeActivity.this).getString("AcessToken", ""), Prefs.with(HomeActivity.this).getString("appCheckToken", "")).enqueue(new Callback<DiscoverPlayer>() {
            @Override
            public void onResponse(Call<DiscoverPlayer> call, Response<DiscoverPlayer> response) {
                if (response.isSuccessful()) {
                    // The reminder dialog opens only when the server returns popup true; any other
                    // result or a failure is ignored.
                    if (response.body().data.popup) {
                        showInfoDialog();
                    }
                }
            }

            @Override
            public void onFailure(Call<DiscoverPlayer> call, Throwable t) {

            }
        });
    }

    private void showInfoDialog() {
        try {

            Dialog dialog = new Dialog(this, R.style.CustomDialog);
            dialog.setContentView(R.layout.dialog_info_reminder);
            Button btnOk = dialog.findViewById(R.id.btnOk);
            ImageView ivCheck = dialog.findViewById(R.id.ivCheck);
            if (GeneralClass.isDarkMode(this))
                ivCheck.setImageResource(R.drawable.ic_vote_popup_dark);
            // OK stops the discover player and shows the own profile in the overlay with the info
            // section open. userId is the server id from setApiData and is null until that has
            // run.
            btnOk.setOnClickListener(v -> {
                notifyPlayer();
                dialog.dismiss();
                binding.layout.toolbar.setVisibility(View.GONE);
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                binding.layout.frameLayoutContainer.setVisibility(View.VISIBLE);
                ProfileOtherFragment profileOtherFragment = new ProfileOtherFragment();
                Bundle bundle = new Bundle();
                bundle.putString("check", "1");
                bundle.putString("openInfo", "1");
                bundle.putString("id", userId);
                profileOtherFragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.frameLayoutContainer, profileOtherFragment).commit();
                binding.layout.ivCalandar.setVisibility(View.GONE);
                binding.layout.ivHistory.setVisibility(View.GONE);
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void connectSocket() {

        try {
            // The socket takes the access token without its "bearer " prefix, so "bearer abc" is
            // sent as "abc". Every callback is empty; this activity uses the socket only to send
            // birthday messages and the offline status at logout.
            socket = new UserChatSocket(Prefs.with(this).getString("AcessToken", "")
                    .replace("bearer ", ""), new UserChatSocket.SocketChatCallback() {
                @Override
                public void onBadgeReceived(int unseen) {

                }

                @Override
                public void onCoinsUpdate(int coins) {

                }

                @Override
                public void stoppedTyping(String userID, String firstName, String lastName, String groupId) {

                }

                @Override
                public void updateMessageId(String id, String groupId, int messageStatus) {

                }

                @Override
                public void isUserTyping(String userId, String groupId, String firstName, String lastName) {

                }

                @Override
                public void otherUserOnline(boolean status, String userId, String groupId) {

                }

                @Override
                public void allMessagesSeen(String senderId, String groupId, String reciverID, int isActive) {

                }


                @Override
                public void onMessageReceived(String senderId, String reciverId, String messageTime, String messageType, String message, String mediaSize, String thumbnail, String messageId, String emoji, String status, String replyMessage, ProfilePicURL profilePicURL, ProfilePicURL profilePicURL1, ProfilePicURL profilePicURL2, Info info, String emojiCount) {

                }

                @Override
                public void onMessageSentSuccessfully(String message) {

                }

                @Override
                public void onGroupMessageReceived(String id, String senderId, String groupId, String messageType, String message, String messageTime, String thumbnail, String emoji, String msgStatus, String emojiCount, String isActive, String mediaSize, ProfilePicURL profilePicURL, ProfilePicURL profilePicURL1, ProfilePicURL profilePicURL2) {

                }

                @Override
                public void onGroupRealMessageReceived(String id, String senderId, String groupId, String messageType, String message, String messageTime, String thumbnail, String emoji, String msgStatus, String emojiCount, String mediaSize, String replyText, ProfilePicURL profilePicURL, ProfilePicURL profilePicURL1, ProfilePicURL profilePicURL2, Info info, String replyFor, String replyType, ArrayList<String> users, String senderProfilePic, ProfilePicURL profilePicURL3, int isActive) {

                }

                @Override
                public void onCommentReceived(String commentId, String postId, String comment, String gameId, String toWhose, String isGroup, String isUserExist, ProfilePicURL senderId) {

                }

                @Override
                public void onRefreshLiveCount(Integer count) {

                }

                @Override
                public void onDisableChat(Boolean disable) {

                }

                @Override
                public void onGameDot(boolean show) {

                }

                @Override
                public void onBlocked(String gameId, boolean cantchat) {

                }

            });
            socket.socketOn();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // send birthday message over the chat socket
    public void sendBirthdayMessage(String message, NotificationData data, NotificationFragment notificationFragment) {
        SenderIdChat senderIdChat = new SenderIdChat();
        senderIdChat._id = pojo.data._id;
        senderIdChat.fullName = pojo.data.fullName;
        long date = new Date().getTime();
        senderIdChat.profilePicURL = pojo.data.profilePicURL;
        // The wish goes out as a text message from the stored user to the notification's sender,
        // tagged with the notification id; when the send callback runs, the fragment is told only
        // if the activity is not finishing and the fragment was given.
        socket.sendBirthdayMessage(pojo.data._id, data.senderId._id, message
                , date, "text", data._id, () -> {
                    if (!isFinishing()) {
                        if (notificationFragment != null) {
                            notificationFragment.onBirthdayWishSent(data);
                        }
                    }
                });
    }

    private void setNavigationDrawer() {
        // The toggle's drawer indicator is turned off; the toolbar shield opens the drawer in
        // onToolbarImageClick instead.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, binding.drawerLayout, binding.layout.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.setDrawerIndicatorEnabled(false);
        toggle.syncState();
    }

    private void addFragments() {
        // Clearing first matters because onLanuageChange runs onCreateFunc again, which would
        // otherwise append a second set of pages.
        fragmentsList.clear();
        feedPagerFragment = new TestViewPagerFragment();
        feedPagerFragment.setOnFabMenuClickListener(this);
        gamesFragment = new MyActivitiesFragment();
        discoverFragment = new DiscoverNewFragment();
        notificationFragment = new NotificationFragment();
        fragmentsList.add(feedPagerFragment);
        fragmentsList.add(gamesFragment);
        fragmentsList.add(discoverFragment);
        // Index 3 is chosen here: non-club, non-guest users with achievements enabled get the own
        // profile, for example [feed, games, discover, profile, chats]; others get notifications.
        // The profile case moves the bell to the toolbar and shows the achievements item in the
        // bottom bar.
        if (DiscoverSingleton.getInstance().showAchievement && !pojo.data.clubAccount && Prefs.with(this).getInt("guest", 0) != 1) {
            fragmentProfile = new ProfileOtherFragment();
            Bundle bundle = new Bundle();
            bundle.putString("check", "1");
            if (DiscoverSingleton.getInstance().showAchievement) {
                bundle.putBoolean("showAchievements", true);
            }
            bundle.putString("id", pojo.data._id);
            fragmentProfile.setArguments(bundle);
            binding.layout.rlToolbarNotification.setVisibility(View.VISIBLE);
            binding.layout.contentMain.lower.rlNotification.setVisibility(View.GONE);
            binding.layout.contentMain.lower.rlAchievement.setVisibility(View.VISIBLE);
            fragmentsList.add(fragmentProfile);
        } else {
            binding.layout.rlToolbarNotification.setVisibility(View.GONE);
            binding.layout.contentMain.lower.rlAchievement.setVisibility(View.GONE);
            binding.layout.contentMain.lower.rlNotification.setVisibility(View.VISIBLE);
            fragmentsList.add(notificationFragment);
        }
        fragmentsList.add(new ChatConversationFragment());
        // Guests also lose the support chat and plus icons.
        if (Prefs.with(this).getInt("guest", 0) == 1) {
            binding.layout.rlChatSupport.setVisibility(View.GONE);
            binding.layout.ivGrintafyPlus.setVisibility(View.GONE);
        }
    }

    // Reset the bottom bar icons to their unselected state for the user's language
    private void deselectFragment() {
        // The index-3 icon is reset on whichever of the achievements or notifications items is
        // visible; a missing userData skips the reset.
        try {
            UserData userData = Prefs.with(this).getObject("userData", UserData.class);
            if (userData != null) {
                if (userData.languageID.equalsIgnoreCase("EN")) {
                    binding.layout.contentMain.lower.ivBooking.setImageResource(R.drawable.ic_messages_new);
                    binding.layout.contentMain.lower.ivFeed.setImageResource(R.drawable.ic_highlights_gray);
                    binding.layout.contentMain.lower.ivGames.setImageResource(R.drawable.ic_my_activities);
                    if (binding.layout.contentMain.lower.rlAchievement.getVisibility() == View.VISIBLE)
                        binding.layout.contentMain.lower.ivAchievement.setImageResource(R.drawable.ic_achievement_new);
                    else
                        binding.layout.contentMain.lower.ivNotifications.setImageResource(R.drawable.ic_notifications);
                    binding.layout.contentMain.lower.ivDiscover.setImageResource(R.drawable.ic_discover_new);
                } else if (userData.languageID.equalsIgnoreCase("ES")) {
                    binding.layout.contentMain.lower.ivBooking.setImageResource(R.drawable.ic_messages_spanish_new);
                    binding.layout.contentMain.lower.ivFeed.setImageResource(R.drawable.ic_highlights_gray_spanish);
                    binding.layout.contentMain.lower.ivGames.setImageResource(R.drawable.ic_my_activities_spanish);
                    if (binding.layout.contentMain.lower.rlAchievement.getVisibility() == View.VISIBLE)
                        binding.layout.contentMain.lower.ivAchievement.setImageResource(R.drawable.ic_achievement_spanish_new);
                    else binding.layout.contentMain.lower.ivNotifications.setImageResource(R.drawable.ic_notifications_inactive_es);
                    binding.layout.contentMain.lower.ivDiscover.setImageResource(R.drawable.ic_discover_spanish_new);
                } else {
                    binding.layout.contentMain.lower.ivBooking.setImageResource(R.drawable.ic_messages_arabic_new);
                    binding.layout.contentMain.lower.ivFeed.setImageResource(R.drawable.ic_highlights_gray_arabic);
                    binding.layout.contentMain.lower.ivGames.setImageResource(R.drawable.ic_my_activities_arabic);
                    if (binding.layout.contentMain.lower.rlAchievement.getVisibility() == View.VISIBLE)
                        binding.layout.contentMain.lower.ivAchievement.setImageResource(R.drawable.ic_achievement_arabic_new);
                    else binding.layout.contentMain.lower.ivNotifications.setImageResource(R.drawable.ic_notifications_arabic);
                    binding.layout.contentMain.lower.ivDiscover.setImageResource(R.drawable.ic_discover_arabic_new);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Switches the bottom tabs: updates tab colors, toolbar and points visibility,
    // menu visibility, the selected tab icon and the title.
    private void changeViews(int pos, ImageView imageView, int icon, int tab_title) {
        // The discover player is stopped first so video does not keep playing behind another tab.
        notifyPlayer();

        binding.layout.contentMain.lower.loader.setVisibility(View.INVISIBLE);
        binding.layout.contentMain.lower.lytFeed.setVisibility(View.VISIBLE);

        UserData userData = Prefs.with(this).getObject("userData", UserData.class);

        // Only the feed tab has transparent bars and no toolbar; every other tab gets the solid
        // bottom colour and a toolbar.
        if (pos == 0) {
            binding.layout.contentMain.lower.lytTabs.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            binding.layout.contentMain.lower.lytBottomBar.setBackgroundColor(ContextCompat.getColor(HomeActivity.this, android.R.color.transparent));
            binding.layout.toolbar.setVisibility(View.GONE);
            binding.layout.lytPoints.setVisibility(View.GONE);
            feedPagerFragment.setFeedTabSelection(true);
        } else {
            binding.layout.contentMain.lower.lytBottomBar.setBackgroundColor(ContextCompat.getColor(HomeActivity.this, R.color.color_bottom_navigation_bg));
            binding.layout.contentMain.lower.lytTabs.setBackgroundColor(ContextCompat.getColor(HomeActivity.this, R.color.color_bottom_navigation_bg));
            binding.layout.toolbar.setVisibility(View.VISIBLE);

            // On index 3 the toolbar is hidden when the achievements item is visible, since that
            // page is the own profile; with notifications at index 3 it stays.
            if (pos == 3) {
                if (binding.layout.contentMain.lower.rlAchievement.getVisibility() == View.VISIBLE)
                    binding.layout.toolbar.setVisibility(View.GONE);
                else binding.layout.toolbar.setVisibility(View.VISIBLE);


            } else binding.layout.toolbar.setVisibility(View.VISIBLE);

            try {
                // The points row follows the same non-club, non-guest, achievements-on rule as
                // setToolBarImageAndPoints; on index 3 with notifications there it keeps the
                // toolbar visible instead of showing the row.
                if (!pojo.data.clubAccount && Prefs.with(this).getInt("guest", 0) != 1 && DiscoverSingleton.getInstance().showAchievement) {
                    if (pos == 3) {
                        if (binding.layout.contentMain.lower.rlAchievement.getVisibility() == View.GONE)
                            binding.layout.toolbar.setVisibility(View.VISIBLE);
                        else
                            binding.layout.lytPoints.setVisibility(View.VISIBLE);
                    } else
                        binding.layout.lytPoints.setVisibility(View.VISIBLE);

                } else
                    binding.layout.lytPoints.setVisibility(View.GONE);

            } catch (Exception e) {
                e.printStackTrace();
            }


            if (GeneralClass.isLTRMode(this)) {
                if (GeneralClass.isDarkMode(this)) {
                    binding.layout.ivPointsAchieved.setBackgroundResource(R.drawable.ic_next_discover);
                } else
                    binding.layout.ivPointsAchieved.setBackgroundResource(R.drawable.ic_next_discover_white);
            } else {
                if (GeneralClass.isDarkMode(this)) {
                    binding.layout.ivPointsAchieved.setBackgroundResource(R.drawable.ic_next_discover_arabic);
                } else
                    binding.layout.ivPointsAchieved.setBackgroundResource(R.drawable.ic_next_discover_white_arabic);
            }


            feedPagerFragment.setFeedTabSelection(false);
        }


        // The floating menus are hidden on Chats and on the profile page at index 3; elsewhere EN
        // and ES show the right-hand one and other languages the left-hand one.
        if (pos == 4) {
            binding.layout.contentMain.menu.setVisibility(View.GONE);
            binding.layout.contentMain.menuLeft.setVisibility(View.GONE);
        } else {
            if (userData.languageID.equals("EN") || userData.languageID.equals("ES")) {
                binding.layout.contentMain.menu.setVisibility(View.VISIBLE);
                binding.layout.contentMain.menuLeft.setVisibility(View.GONE);
            } else {
                binding.layout.contentMain.menu.setVisibility(View.GONE);
                binding.layout.contentMain.menuLeft.setVisibility(View.VISIBLE);
            }
        }


        if (pos == 3 && binding.layout.contentMain.lower.rlAchievement.getVisibility() == View.VISIBLE) {
            binding.layout.contentMain.menu.setVisibility(View.GONE);
            binding.layout.contentMain.menuLeft.setVisibility(View.GONE);
        }

        // All icons are reset before the selected one is highlighted; without this the previous
        // tab would stay highlighted.
        deselectFragment();

        // The page change is instant, with no smooth scroll; it also fires onPageSelected, which
        // checks the info reminder for every index except 2.
        binding.layout.contentMain.viewpager.setCurrentItem(pos, false);

        if (imageView != null) {
            // For indexes 0 to 4 the switch replaces the icon argument (in dark mode index 3 only
            // when pojo is loaded), so the icon passed by the callers is mostly overridden by the
            // theme and language choice.
            if (GeneralClass.isDarkMode(this)) {
                switch (pos) {
                    case 0:
                        if (userData.languageID.equalsIgnoreCase("EN"))
                            icon = R.drawable.ic_highlights;
                        else if (userData.languageID.equalsIgnoreCase("ES"))
                            icon = R.drawable.ic_highlights_spanish;
                        else
                            icon = R.drawable.ic_highlights_arabic;
                        break;


                    case 1:
                        if (userData.languageID.equalsIgnoreCase("EN"))
                            icon = R.drawable.ic_my_activities_dark;
                        else if (userData.languageID.equalsIgnoreCase("ES"))
                            icon = R.drawable.ic_my_activities_dark_spanish;
                        else
                            icon = R.drawable.ic_my_activities_dark_arabic;
                        break;

                    case 2:
                        if (userData.languageID.equalsIgnoreCase("EN"))
                            icon = R.drawable.ic_discover_dark_new;
                        else if (userData.languageID.equalsIgnoreCase("ES"))
                            icon = R.drawable.ic_discover_dark_spanish_new;
                        else
                            icon = R.drawable.ic_discover_dark_arabic_new;
                        break;

                    case 3:
                        if (pojo != null && pojo.data != null) {

                            if (userData.languageID.equalsIgnoreCase("EN")) {

                                if (binding.layout.contentMain.lower.rlAchievement.getVisibility() == View.VISIBLE)
                                    icon = R.drawable.ic_achievement_dark_new;
                                else
                                    icon = R.drawable.ic_notifications_active;
                            } else if (userData.languageID.equalsIgnoreCase("ES")) {

                                if (binding.layout.contentMain.lower.rlAchievement.getVisibility() == View.VISIBLE)
                                    icon = R.drawable.ic_achievement_dark_spanish_new;
                                else
                                    icon = R.drawable.ic_notifications_active_dark;
                            } else {

                                if (binding.layout.contentMain.lower.rlAchievement.getVisibility() == View.VISIBLE)
                                    icon = R.drawable.ic_achievement_dark_arabic_new;
                                else
                                    icon = R.drawable.ic_notifications_active_arabic;
                            }
                        }
                        break;

                    case 4:

                        if (userData.languageID.equalsIgnoreCase("EN"))
                            icon = R.drawable.ic_messages_dark_new;
                        else if (userData.languageID.equalsIgnoreCase("ES"))
                            icon = R.drawable.ic_messages_dark_spanish_new;
                        else
                            icon = R.drawable.ic_messages_dark_arabic_new;


                        break;
                }
            } else {
                switch (pos) {
                    case 0:
                        if (userData.languageID.equalsIgnoreCase("EN"))
                            icon = R.drawable.ic_highlights_light;
                        else if (userData.languageID.equalsIgnoreCase("ES"))
                            icon = R.drawable.ic_highlights_light_spanish;
                        else
                            icon = R.drawable.ic_highlights_light_arabic;
                        break;

                    case 1:
                        if (userData.languageID.equalsIgnoreCase("EN"))
                            icon = R.drawable.ic_my_activities_light;
                        else if (userData.languageID.equalsIgnoreCase("ES"))
                            icon = R.drawable.ic_my_activities_light_spanish;
                        else
                            icon = R.drawable.ic_my_activities_light_arabic;
                        break;

                    case 2:

                        if (userData.languageID.equalsIgnoreCase("EN"))
                            icon = R.drawable.ic_discover_active_white;
                        else if (userData.languageID.equalsIgnoreCase("ES"))
                            icon = R.drawable.ic_discover_active_light_es;
                        else icon = R.drawable.ic_discover_active_white_arabic;

                        break;

                    case 3:
                        try {
                            if (userData.languageID.equalsIgnoreCase("EN")) {
                                if (binding.layout.contentMain.lower.rlAchievement.getVisibility() == View.VISIBLE)
                                    icon = R.drawable.ic_achievement_light_new;
                                else icon = R.drawable.ic_notifications_active_white;

                            } else if (userData.languageID.equalsIgnoreCase("ES")) {

                                if (binding.layout.contentMain.lower.rlAchievement.getVisibility() == View.VISIBLE)
                                    icon = R.drawable.ic_achievement_light_spanish_new;
                                else icon = R.drawable.ic_notifications_active_light_es;

                            } else {

                                if (binding.layout.contentMain.lower.rlAchievement.getVisibility() == View.VISIBLE)
                                    icon = R.drawable.ic_achievement_light_arabic_new;
                                else
                                    icon = R.drawable.ic_notifications_active_white_arabic;
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;

                    case 4:

                        if (userData.languageID.equalsIgnoreCase("EN"))
                            icon = R.drawable.ic_messages_light_new;
                        else if (userData.languageID.equalsIgnoreCase("ES"))
                            icon = R.drawable.ic_messages_light_spanish_new;
                        else
                            icon = R.drawable.ic_messages_light_arabic_new;


                        break;
                }
            }

            imageView.setImageResource(icon);
        }

        // The title is set last, so callers that set a title before calling this, as
        // onMessageTabSelected does, end up with this one.
        binding.layout.tvTitle.setText(tab_title);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Every click first stops the discover player and asks video players to pause, then
        // recomputes the points row from account type and achievements setting.
        notifyPlayer();
        sendVideoPlayerBroadcast();
        binding.layout.lytPoints.setVisibility(View.GONE);
        try {
            if (!pojo.data.clubAccount) {
                if (Prefs.with(this).getInt("guest", 0) != 1) {
                    if (DiscoverSingleton.getInstance().showAchievement) {
                        binding.layout.lytPoints.setVisibility(View.VISIBLE);
                    } else {
                        binding.layout.lytPoints.setVisibility(View.GONE);
                    }
                }
            }else{
                binding.layout.lytPoints.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        if(v.getId() == R.id.toolbarImage){
            try {
                if (!pojo.data.clubAccount) {
                    if (Prefs.with(this).getInt("guest", 0) != 1) {
                        if (DiscoverSingleton.getInstance().showAchievement) {
                            binding.layout.lytPoints.setVisibility(View.VISIBLE);
                        } else {
                            binding.layout.lytPoints.setVisibility(View.GONE);
                        }
                    }
                }else{
                    binding.layout.lytPoints.setVisibility(View.GONE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        switch (v.getId()) {
            case R.id.toolbarImage:
                onToolbarImageClick();
                break;
            // The Discover branch scrolls the page to the top even when it is already selected,
            // then shows the live icon only when live is on and upcoming live games exist.
            case R.id.ivDiscover:
            case R.id.lytDiscover:
                hideSkelton();
                GeneralClass.addEventToFirebase(this,"discover_android");
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                discoverFragment.scrollToFirstPosition();
                changeViews(2, binding.layout.contentMain.lower.ivDiscover, R.drawable.ic_discover_light_new, R.string.discover);
                binding.layout.ivCalandar.setVisibility(View.GONE);
                binding.layout.ivHistory.setVisibility(View.GONE);
                if (glive) {
                    if (DiscoverSingleton.getInstance().isUpcomingGliveGames) {
                        binding.layout.ivGlive.setVisibility(View.VISIBLE);
                    }
                }

                scaleView(binding.layout.contentMain.lower.ivDiscover);
                break;

            case R.id.ivNotifToolbar:
                binding.layout.circleNotif.setVisibility(View.GONE);
                EventBus.getDefault().post(new EventNotif(0));
                onNotifToolbarClick();
                break;

            case R.id.ivSearchToolbar:
                onSearchClick();
                break;

            case R.id.ivGames:
            case R.id.lytMyGames:
                // My Activities reloads its page only when arriving from another tab.
                if (binding.layout.contentMain.viewpager.getCurrentItem() != 1) {
                    gamesFragment.init();
                }
                hideSkelton();
                GeneralClass.addEventToFirebase(this,"my_activities_android");
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                changeViews(1, binding.layout.contentMain.lower.ivGames, R.drawable.ic_my_activities_light, R.string.my_activities);
                binding.layout.ivCalandar.setVisibility(View.VISIBLE);


                binding.layout.ivHistory.setVisibility(View.GONE);
                binding.layout.rlChatSupport.setVisibility(View.GONE);

                binding.layout.ivGrintafyPlus.setVisibility(View.GONE);
                binding.layout.ivGlive.setVisibility(View.GONE);
                scaleView(binding.layout.contentMain.lower.ivGames);
                break;
            case R.id.ivProfilePic:
                // The full-size picture opens in a zoomable viewer once a thumbnail exists; the
                // original URL is what is shown.
                if (data.data != null && data.data.profilePicURL.thumbnail != null) {
                    List<String> images = new ArrayList<String>();
                    images.add(data.data.profilePicURL.original);
                    new ImageViewer.Builder<>(this, images)
                            .hideStatusBar(false)
                            .allowZooming(true)
                            .allowSwipeToDismiss(true)
                            .show();
                }
                break;
            case R.id.frameShield:
            case R.id.tvProfile:
                // Users who skipped registration first confirm their profile data; the same check
                // guards the points row.
                if(DiscoverSingleton.getInstance().isRegistrationSkipped){
                    initConfirmProfileDataProcess();
                } else{
                    onProfileClick(false, false, true, false);
                }
                break;

            case R.id.fbPickUpGame:
            case R.id.fbPickUpGameLeft:
                onPickUpGameClick();
                break;

            case R.id.fbPostFeed:
            case R.id.fbPostFeedLeft:
                onPostFeedClick();
                break;

            case R.id.fbBookField:
            case R.id.fbBookFieldLeft:
                onBookFieldClick();
                break;

            case R.id.ivChangeMode:
                binding.layout.contentMain.menu.close(true);
                changeAppMode();
                break;

            case R.id.vBackground:
                binding.layout.contentMain.menu.close(true);
                binding.layout.contentMain.menuLeft.close(true);
                break;

            case R.id.ivFeed:
            case R.id.rlFeed:
                hideSkelton();
                GeneralClass.addEventToFirebase(this,"feed_android");
                onFeedsClick();
                break;

            // Restores the main pager with the feed tab; onBackPressed and several receivers click
            // this view to leave the overlay container.
            case R.id.tvHome:
                binding.layout.ivSearchToolbar.setVisibility(View.VISIBLE);
                binding.layout.ivHistory.setVisibility(View.VISIBLE);
                binding.layout.toolbar.setVisibility(View.VISIBLE);
                binding.layout.frameLayoutContainer.setVisibility(View.GONE);
                binding.drawerLayout.closeDrawer(Gravity.START);
                changeViews(0, binding.layout.contentMain.lower.ivFeed, R.drawable.ic_feeds_light_new, R.string.feed);
                binding.layout.ivCalandar.setVisibility(View.GONE);
                binding.layout.ivGlive.setVisibility(View.GONE);
                break;

            case R.id.tvHelp:
                // checkIsGuest gates most actions here; only when it returns true is the help page
                // laid into the overlay container.
                if (GeneralClass.checkIsGuest(this)) {
                    binding.layout.toolbar.setVisibility(View.VISIBLE);
                    binding.drawerLayout.closeDrawer(Gravity.START);
                    binding.layout.tvTitle.setText(R.string.helpp);
                    binding.layout.ivSearchToolbar.setVisibility(View.GONE);
                    binding.drawerLayout.closeDrawer(Gravity.START);
                    binding.layout.frameLayoutContainer.setVisibility(View.VISIBLE);
                    getSupportFragmentManager().beginTransaction().replace(R.id.frameLayoutContainer, new HelpFragment()).commit();
                    binding.layout.ivCalandar.setVisibility(View.GONE);
                    binding.layout.ivHistory.setVisibility(View.GONE);
                    binding.layout.ivGlive.setVisibility(View.GONE);
                }
                break;
            case R.id.tvLiked:
                if (GeneralClass.checkIsGuest(this)) {
                    binding.layout.toolbar.setVisibility(View.VISIBLE);
                    binding.drawerLayout.closeDrawer(Gravity.START);
                    binding.layout.tvTitle.setText(R.string.like_fields);
                    binding.layout.ivSearchToolbar.setVisibility(View.GONE);
                    binding.drawerLayout.closeDrawer(Gravity.START);
                    binding.layout.frameLayoutContainer.setVisibility(View.VISIBLE);
                    getSupportFragmentManager().beginTransaction().replace(R.id.frameLayoutContainer, new LikedFieldsFragment()).commit();
                    binding.layout.ivCalandar.setVisibility(View.GONE);
                    binding.layout.ivHistory.setVisibility(View.GONE);
                    binding.layout.ivGlive.setVisibility(View.GONE);
                }
                break;
            case R.id.tvContactUs:
                binding.drawerLayout.closeDrawer(Gravity.START);
                startActivity(new Intent(this, PickUpGamesActivity.class).putExtra("check", "contactUs"));
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;

            case R.id.tvSettings:
                binding.layout.tvTitle.setText(R.string.set);
                binding.layout.ivSearchToolbar.setVisibility(View.GONE);
                binding.layout.toolbar.setVisibility(View.VISIBLE);
                binding.drawerLayout.closeDrawer(Gravity.START);
                binding.layout.frameLayoutContainer.setVisibility(View.VISIBLE);
                getSupportFragmentManager().beginTransaction().replace(R.id.frameLayoutContainer, new SettingFragment(), "SettingFragment").commit();
                binding.layout.ivCalandar.setVisibility(View.GONE);
                binding.layout.ivHistory.setVisibility(View.GONE);
                binding.layout.ivGlive.setVisibility(View.GONE);
                break;

            case R.id.tvGrintaPlus:
                // Subscribers open the packages screen in its after-subscribed mode; others are
                // logged to three analytics tools before it opens normally.
                if (GeneralClass.checkIsGuest(this)) {
                    binding.drawerLayout.closeDrawer(Gravity.START);
                    if (DiscoverSingleton.getInstance().grintafyPlus) {
                        startActivity(new Intent(this, PackagesActivity.class).putExtra("KEY_AFTER_SUBSCIBED", true));
                    } else {
                        GeneralClass.addEventToFirebase(HomeActivity.this,"side_menu_grintafy_plus");
                        AppsFlyerLib.getInstance().logEvent(this,"side_menu_grintafy_plus",null);
                        AppEventsLogger.newLogger(HomeActivity.this).logEvent("side_menu_grintafy_plus");
                        startActivity(new Intent(this, PackagesActivity.class));
                    }
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
                break;

            case R.id.tvPromotions:
                onPromotionsClick();
                break;

            case R.id.tvElite:
                onEliteClick();
                break;

            case R.id.tvLang:
                startActivity(new Intent(this, ScoreCardActivity.class).putExtra("check", "changeLanguage"));
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
            case R.id.tvTop:
                startActivity(new Intent(this, PickUpGamesActivity.class).putExtra("check", "topRanking"));
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                binding.drawerLayout.closeDrawer(Gravity.START);
                break;

            case R.id.tvFollowing:
                // Nothing opens while homeSlideData is still unset. The list opens only for a
                // non-zero following count.
                if (homeSlideData != null && homeSlideData.data.following != 0) {

                    binding.drawerLayout.closeDrawer(Gravity.START);

                    startActivity(new Intent(this, PickUpGamesActivity.class)
                            .putExtra("check", "0").
                                    putExtra("count", followingCount).
                                    putExtra("key", "0"));
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
                break;

            case R.id.tvFollower:
                // Unlike following, the followers list is gated by checkIsGuest and opens only for
                // a non-zero follower count.
                if (GeneralClass.checkIsGuest(this)) {
                    if (homeSlideData != null && homeSlideData.data.followers != 0) {
                        binding.drawerLayout.closeDrawer(Gravity.START);
                        startActivity(new Intent(this, PickUpGamesActivity.class)
                                .putExtra("check", "0").
                                        putExtra("count", followerCount).
                                        putExtra("key", "1"));


                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    }
                }
                break;

            case R.id.tvCounter:
                showAlertCounter();
                break;
            case R.id.tvNumber:
                if (GeneralClass.checkIsGuest(this)) {
                    // The rating list opens only once user data is loaded and someone has rated;
                    // the live variant compares the live rater count with the string "0".
                    if (data != null && homeSlideData != null && homeSlideData.data.ratedBy != 0) {
                        binding.layout.toolbar.setVisibility(View.VISIBLE);
                        binding.drawerLayout.closeDrawer(Gravity.START);
                        binding.layout.tvTitle.setText(R.string.rating_by);
                        binding.layout.ivSearchToolbar.setVisibility(View.GONE);
                        binding.layout.ivGlive.setVisibility(View.GONE);
                        binding.layout.ivHistory.setVisibility(View.GONE);
                        binding.drawerLayout.closeDrawer(Gravity.START);
                        binding.layout.frameLayoutContainer.setVisibility(View.VISIBLE);
                        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayoutContainer, new RateByPeopleListFragment()).commit();
                        binding.layout.ivCalandar.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.tvNumberLive:
                if (GeneralClass.checkIsGuest(this)) {
                    if (data != null && homeSlideData != null && !homeSlideData.data.liveRatedBy.equals("0")) {
                        binding.layout.toolbar.setVisibility(View.VISIBLE);
                        binding.drawerLayout.closeDrawer(Gravity.START);
                        binding.layout.ivHistory.setVisibility(View.GONE);
                        binding.layout.tvTitle.setText(R.string.rating_by);
                        binding.layout.ivSearchToolbar.setVisibility(View.GONE);
                        binding.layout.ivGlive.setVisibility(View.GONE);
                        binding.drawerLayout.closeDrawer(Gravity.START);
                        binding.layout.frameLayoutContainer.setVisibility(View.VISIBLE);
                        Bundle args = new Bundle();
                        args.putString("glive", "true");
                        RateByPeopleListFragment fragInfo = new RateByPeopleListFragment();
                        fragInfo.setArguments(args);
                        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayoutContainer, fragInfo).commit();
                        binding.layout.ivCalandar.setVisibility(View.GONE);
                    }
                }
                break;

            case R.id.tvLogout:
                showAlert();
                break;

            case R.id.rlNotification:
                hideSkelton();
                // Opening the notifications tab clears system notifications, marks them read on
                // the server, unlocks the drawer and clears both dots.
                if (GeneralClass.checkIsGuest(this)) {
                    GeneralClass.clearAllNotifications(this);
                    notificationFragment.hitReadApi();
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    binding.layout.contentMain.lower.circle.setVisibility(View.GONE);
                    binding.layout.circleNotif.setVisibility(View.GONE);
                    EventBus.getDefault().post(new EventNotif(0));

                    changeViews(3, binding.layout.contentMain.lower.ivNotifications, R.drawable.ic_notifications_active_white, R.string.notifications);

                    binding.layout.ivCalandar.setVisibility(View.GONE);
                    binding.layout.ivHistory.setVisibility(View.GONE);
                    binding.layout.ivGlive.setVisibility(View.GONE);
                    scaleView(binding.layout.contentMain.lower.ivNotifications);
                }
                break;

            case R.id.tvPaymentHistory:
                if (GeneralClass.checkIsGuest(this)) {
                    binding.drawerLayout.closeDrawer(Gravity.START);
                    // Payment history and bookings are added over the whole content with a back
                    // stack entry, so onBackPressed pops them.
                    getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).add(android.R.id.content, new PaymentHistoryFragment()).addToBackStack(null).commit();
                }
                break;

            case R.id.tvMyBooking:
                if (GeneralClass.checkIsGuest(this)) {
                    binding.drawerLayout.closeDrawer(Gravity.START);
                    getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).add(android.R.id.content, new BookingFragment()).addToBackStack(null).commit();
                }
                break;

            case R.id.ivHistory:
                if (GeneralClass.checkIsGuest(this)) {
                    // On the feed page this icon is add-post, matching the page listener's image
                    // swap; elsewhere it opens the history screen.
                    if (binding.layout.contentMain.viewpager.getCurrentItem() == 0) {
                        if (GeneralClass.checkIsGuest(this)) {
                            AppsFlyerLib.getInstance().logEvent(this,"PostFeedClickedOnMenu",null);
                            GeneralClass.sendEventFaceBook(HomeActivity.this, "PostFeedClickedOnMenu", null);
                            startActivity(new Intent(this, ScoreCardActivity.class).putExtra("check", "MediaSelectorFragment"));
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        }
                    } else {
                        startActivity(new Intent(this, PickUpGamesActivity.class).putExtra("check", "history"));
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    }
                }
                break;

            case R.id.ivCalandar:
                if (GeneralClass.checkIsGuest(this)) {
                    startActivity(new Intent(this, PickUpGamesActivity.class).putExtra("check", "3"));
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
                break;

            case R.id.rlChat:
                hideSkelton();
                GeneralClass.addEventToFirebase(this,"messages_android");
                onMessageTabSelected();
                break;
            case R.id.rlChatSupport:
                if (CheckNetworkConnection.isOnline(this)) {
                    apiGetSupportAccount();
                } else {
                    GeneralClass.showSnack(binding.getRoot(), R.string.check_internet_conn);
                }
                break;
            case R.id.tvShare:
                // The share entry stays disabled until the share-count request ends, so repeated
                // taps start no second request; both callbacks enable it again.
                binding.navigation.tvShare.setEnabled(false);
                LoadingBox.showLoadingDialog(this);
                HashMap<String, String> map = new HashMap<>();
                map.put("type", "appShare");
                RestClient.getClient().apiUpdateShare(Prefs.with(this).getString("AcessToken", ""),
                        Prefs.with(this).getString("appCheckToken", ""), map).enqueue(new Callback<ShareModel>() {
                    @Override
                    public void onResponse(Call<ShareModel> call, Response<ShareModel> response) {
                        binding.navigation.tvShare.setEnabled(true);
                        if (response.isSuccessful()) {
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            UserData userData = Prefs.with(HomeActivity.this).getObject("userData", UserData.class);
                            String text;
                            // The share text follows the language: EN and ES get their own text,
                            // any other id the Arabic one; the app link is appended on a new line.
                            if (userData.languageID.equalsIgnoreCase("EN")) {
                                text = "You got to download Grintafy- the first social platform for amateur footballers. Book🏟.Ball⚽. Brag🗣. And build your football CV✊🏼";
                            } else if (userData.languageID.equalsIgnoreCase("ES")) {
                                text = "Tienes que descargar Grintafy, la primera plataforma social para futbolistas aficionados. Libro🏟.Pelota⚽. Jactarse🗣. Y construye tu CV de fútbol:✊🏼";

                            } else {
                                text = "لازم تحمل تطبيق قرنتافاي- اول منصة اجتماعية للاعبي الكرة الغير محترفين.أحجز ملعبك🏟. العب تمرينك⚽. اتكلم عن كورتك 🗣. وابني ملفك الكروي✊🏼 ";
                            }
                            text = text.concat("\n" + "https://shareapp.example");
                            sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                            sendIntent.setType("text/plain");
                            startActivity(Intent.createChooser(sendIntent, "Share This App"));
                        } else {
                            GeneralClass.validateResponse(HomeActivity.this, response.errorBody(), binding.navigation.tvShare);
                        }
                        LoadingBox.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<ShareModel> call, Throwable t) {
                        binding.navigation.tvShare.setEnabled(true);
                        LoadingBox.dismissLoadingDialog();
                        GeneralClass.showSomeWWerror(binding.navigation.tvShare);
                    }
                });
                break;

            case R.id.tvAchievement:
                onProfileClick(false, true, false, false);

                break;
            case R.id.ivGlive:
                startActivity(new Intent(this, LikedFieldActivity.class).putExtra("check", "liveGames"));
                overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
                break;

            case R.id.lytPoints:
                // Skipped registration again leads to the confirm-profile flow; otherwise the
                // achievement points screen opens.
                if(DiscoverSingleton.getInstance().isRegistrationSkipped){
                    initConfirmProfileDataProcess();
                } else{
                    onClickAchievementPts(false, true);
                }
                break;
            case R.id.rlAchievement:
                hideSkelton();
                GeneralClass.addEventToFirebase(this,"achievements_android");
                if (GeneralClass.checkIsGuest(this)) {
                    GeneralClass.clearAllNotifications(this);
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    changeViews(3, binding.layout.contentMain.lower.ivAchievement, R.drawable.ic_achievement_light_new, R.string.tab_achievements);
                    // With achievements enabled, the profile page is told to show its achievements
                    // section by default.
                    if (fragmentProfile instanceof ProfileOtherFragment) {
                        if (DiscoverSingleton.getInstance().showAchievement) {
                            ((ProfileOtherFragment) fragmentProfile).setAchievementByDefault();
                        }
                    }
                    binding.layout.ivCalandar.setVisibility(View.GONE);
                    binding.layout.ivHistory.setVisibility(View.GONE);
                    binding.layout.ivGlive.setVisibility(View.GONE);
                    scaleView(binding.layout.contentMain.lower.ivAchievement);
                }
                break;



            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventNotif notif) {
        // Only a zero count changes anything here, hiding the toolbar dot; registration in onStart
        // and removal in onStop mean events posted while stopped are not received.
        if (notif.count == 0)
            binding.layout.circleNotif.setVisibility(View.GONE);

    }

    private void onMessageTabSelected() {
        if (GeneralClass.checkIsGuest(this)) {
            // The chat page is told to refresh with an empty first user before the tab is shown.
            LocalBroadcastManager.getInstance(this).sendBroadcast(
                    new Intent("refreshChat").putExtra("firstUser", ""));
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            binding.layout.ivCalandar.setVisibility(View.GONE);
            binding.layout.rlChatSupport.setVisibility(View.GONE);
            binding.layout.ivGrintafyPlus.setVisibility(View.GONE);
            binding.layout.ivHistory.setVisibility(View.VISIBLE);
            // changeViews later sets the Messages title, so this feed title is overwritten.
            binding.layout.tvTitle.setText(R.string.feed);
            binding.layout.ivGlive.setVisibility(View.GONE);

            changeViews(4, binding.layout.contentMain.lower.ivBooking,
                    R.drawable.ic_messages_light_new, R.string.messages);
            scaleView(binding.layout.contentMain.lower.ivBooking);
        }

    }

    private void onPromotionsClick() {
        // Promotions open only when checkIsGuest passes, through the same screen deep-link type
        // "41" uses.
        if (GeneralClass.checkIsGuest(this)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
            startActivity(new Intent(this, ScoreCardActivity.class).
                    putExtra("check", "PromotionFromBranch").putExtra("showToolbar", ""));
        }
    }

    private void onEliteClick() {
        // Elite has no guest gate here; it replaces android.R.id.content and adds a back stack
        // entry.
        binding.drawerLayout.closeDrawer(Gravity.START);
        getSupportFragmentManager().beginTransaction().
                setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left,
                        R.anim.exit_to_right).replace(android.R.id.content, new EliteFragment()).
                addToBackStack(null).commit();
    }

    public void onProfileClick(boolean openInfo, boolean showAchievements, boolean
            checkForProfilePopUp, boolean changeCard) {
        if (GeneralClass.checkIsGuest(this)) {
            // If the profile is already shown, a tap on the profile entry (the one call that asks
            // for the profile pop-up) only closes the drawer, so it does not replace the fragment
            // again. Calls that open a part of the profile, or reload it after an edit, still do.
            if (checkForProfilePopUp && binding.layout.frameLayoutContainer.getVisibility() == View.VISIBLE &&
                    getSupportFragmentManager().findFragmentById(R.id.frameLayoutContainer) instanceof ProfileOtherFragment) {
                // Returning here leaves the current profile page and its state untouched.
                binding.drawerLayout.closeDrawer(Gravity.START);
                return;
            }
            try {
                binding.layout.toolbar.setVisibility(View.GONE);
                binding.drawerLayout.closeDrawer(Gravity.START);
                binding.layout.frameLayoutContainer.setVisibility(View.VISIBLE);
                ProfileOtherFragment profileOtherFragment = new ProfileOtherFragment();
                Bundle bundle = new Bundle();
                bundle.putString("check", "1");
                if (checkForProfilePopUp)
                    bundle.putString("checkForProfilePopUp", "1");
                if (changeCard)
                    bundle.putBoolean("changeCard", changeCard);
                if (openInfo)
                    bundle.putString("openInfo", "1");
                // showAchievements is always written, unlike the other flags, which are added only
                // when true; "id" is the server user id, null until user data loads.
                bundle.putBoolean("showAchievements", showAchievements);
                bundle.putString("id", userId);
                profileOtherFragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().
                        replace(R.id.frameLayoutContainer, profileOtherFragment).
                        commit();
                binding.layout.ivCalandar.setVisibility(View.GONE);
                binding.layout.ivHistory.setVisibility(View.GONE);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void onNotifToolbarClick() {
        if (GeneralClass.checkIsGuest(this)) {
            // The pager's notification page is marked read, then a second NotificationFragment
            // with its own toolbar is added over the content with a back stack entry.
            binding.layout.frameLayoutContainer.setVisibility(View.GONE);
            GeneralClass.clearAllNotifications(this);
            notificationFragment.hitReadApi();
            binding.drawerLayout.closeDrawer(Gravity.START);
            NotificationFragment fragment = new NotificationFragment();

            Bundle bundle = new Bundle();
            bundle.putBoolean("showToolbar", true);
            fragment.setArguments(bundle);

            getSupportFragmentManager().beginTransaction().
                    setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left,
                            R.anim.exit_to_right).
                    add(android.R.id.content, fragment).addToBackStack(null).commit();
        }
    }

    private void changeAppMode() {
        // Flips the saved theme flag and the default night mode, then restarts the task so every
        // screen is rebuilt in the new mode.
        if (GeneralClass.isDarkMode(this)) {
            GeneralClass.setDarkMode(this, false);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else {
            GeneralClass.setDarkMode(this, true);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        finishAffinity();
        startActivity(new Intent(this, HomeActivity.class));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void onViewAllPopularVideosClick() {
        // Moving to index 0 first makes onFeedsClick see the feed page and take its refresh branch
        // instead of switching tabs.
        binding.layout.contentMain.viewpager.setCurrentItem(0, true);
        onFeedsClick();
    }

    private void onFeedsClick() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Tapping Feed while already on it refreshes the feed and loads the loader animation for
        // the theme; from another tab it switches, hides the feed dot and resumes the current feed
        // item.
        if (binding.layout.contentMain.viewpager.getCurrentItem() == 0) {
            feedPagerFragment.refreshFeedsData();
            binding.layout.contentMain.lower.lytFeed.setVisibility(View.VISIBLE);
            binding.layout.contentMain.lower.loader.setVisibility(View.INVISIBLE);
            if (GeneralClass.isDarkMode(this))
                Glide.with(this).load(R.raw.loader1).into(binding.layout.contentMain.lower.loader);
            else
                Glide.with(this).load(R.raw.loader_new).into(binding.layout.contentMain.lower.loader);
        } else {
            binding.layout.tvTitle.setText(R.string.feed);
            changeViews(0, binding.layout.contentMain.lower.ivFeed,
                    R.drawable.ic_feeds_light_new, R.string.feed);
            binding.layout.ivCalandar.setVisibility(View.GONE);
            binding.layout.ivGlive.setVisibility(View.GONE);
            binding.layout.rlChatSupport.setVisibility(View.GONE);
            binding.layout.ivGrintafyPlus.setVisibility(View.GONE);
            binding.layout.contentMain.lower.circleFeed.setVisibility(View.GONE);
            scaleView(binding.layout.contentMain.lower.ivFeed);
            feedPagerFragment.playCurrentFeed();
        }
    }

    public void onFeedsRefreshed() {
        // Ends the refresh started in onFeedsClick by hiding the loader and showing the feed item
        // again.
        binding.layout.contentMain.lower.loader.setVisibility(View.INVISIBLE);
        binding.layout.contentMain.lower.lytFeed.setVisibility(View.VISIBLE);
    }

    private void sendVideoPlayerBroadcast() {
        Intent intent = new Intent("videoPlayerBroadcast");
        VideoPlayerBroadcastData data = new VideoPlayerBroadcastData();
        // play false asks every listener for "videoPlayerBroadcast" to pause.
        data.play = false;
        intent.putExtra("data", data);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void onSearchClick() {
        binding.layout.contentMain.viewpager.getCurrentItem();
        startActivity(new Intent(this, SearchActivity.class));
        overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
    }

    private void onToolbarImageClick() {
        binding.drawerLayout.openDrawer(Gravity.START);
    }

    private void onPickUpGameClick() {
        binding.layout.contentMain.menu.close(true);
        binding.layout.contentMain.menuLeft.close(true);
        if (GeneralClass.checkIsGuest(this)) {
            // dataEnter comes from the user-data response; without it the player-attributes dialog
            // appears first, and its listener continues to the game screen.
            if (DiscoverSingleton.getInstance().dataEnter) {
                AppsFlyerLib.getInstance().logEvent(this, "PickupGameClickedOnMenu", null);
                GeneralClass.sendEventFaceBook(this, "PickupGameClickedOnMenu", null);
                startActivity(new Intent(this, PickUpGamesActivity.class).putExtra("check", "1"));
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            } else {
                PlayerAttributesDialogFragment playerAttributesFragmentDialog = new PlayerAttributesDialogFragment();
                playerAttributesFragmentDialog.setListener(() -> {
                    AppsFlyerLib.getInstance().logEvent(this, "PickupGameClickedOnMenu", null);
                    GeneralClass.sendEventFaceBook(this, "PickupGameClickedOnMenu", null);
                    startActivity(new Intent(this, PickUpGamesActivity.class).putExtra("check", "1"));
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                });
                playerAttributesFragmentDialog.show(getSupportFragmentManager(), "PlayerAttributesDialogFragment");
            }
        }
    }

    private void onPostFeedClick() {
        binding.layout.contentMain.menu.close(true);
        binding.layout.contentMain.menuLeft.close(true);
        if (GeneralClass.checkIsGuest(this)) {
            AppsFlyerLib.getInstance().logEvent(this, "PostFeedClickedOnMenu", null);
            GeneralClass.sendEventFaceBook(this, "PostFeedClickedOnMenu", null);
            startActivity(new Intent(this, ScoreCardActivity.class).
                    putExtra("check", "MediaSelectorFragment"));
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
    }

    private void onBookFieldClick() {
        binding.layout.contentMain.menu.close(true);
        binding.layout.contentMain.menuLeft.close(true);
        // The fields flag is checked before the guest gate; with fields off everyone sees the
        // not-available message.
        if (DiscoverSingleton.getInstance().showFields) {
            if (GeneralClass.checkIsGuest(this)) {
                AppsFlyerLib.getInstance().logEvent(this, "BookAFieldClickedOnMenu", null);
                GeneralClass.sendEventFaceBook(this, "BookAFieldClickedOnMenu", null);
                startActivity(new Intent(this, BookFieldActivity.class).
                        putExtra("type_booking_field", true));
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        } else {
            GeneralClass.showSnack(binding.getRoot(), getString(R.string.error_msg_fields_not_available));
        }

    }

    private void notifyPlayer() {
        // Safe to call before the pages exist, since a null discoverFragment is skipped.
        if (discoverFragment != null)
            discoverFragment.stopPlayer();
    }

    private void showAlert() {

        AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this, R.style.AlertDialogTheme);
        builder.setMessage(getString(R.string.want_to_logout));

        builder.setPositiveButton(R.string.yes, (dialog, which) -> {
            // Guests are logged out locally at once; other users need the server logout first, and
            // offline they only see a snackbar.
            if (Prefs.with(HomeActivity.this).getInt("guest", 0) == 1)
                afterLogout();
            else {
                if (CheckNetworkConnection.isOnline(HomeActivity.this))
                    apiLogout();
                else
                    GeneralClass.showSnack(binding.getRoot(), R.string.check_internet_conn);
            }
            dialog.cancel();
        });

        builder.setNegativeButton(R.string.no, (dialog, which) -> dialog.cancel());

        builder.show();
    }

    private void afterLogout() {
        // The socket is told the user is offline before local state is cleared.
        if (socket != null)
            socket.changeOnlineStatus(false);
        Grintafy.addFeed = false;
        Grintafy.addProfile = false;
        Grintafy.addHome = false;
        Grintafy.strings.clear();
        // Keep device token and last location across the logout
        String deviceToken = Prefs.with(HomeActivity.this).getString("deviceToken", "");
        String lat = Prefs.with(HomeActivity.this).getString("lat", "21.4858");
        String lng = Prefs.with(HomeActivity.this).getString("lng", "39.1925");
        // Only these four keys are removed; lat and lng are written back, so if they were never
        // set their fixed defaults end up stored.
        Prefs.with(this).remove("loginDetails");
        Prefs.with(this).remove("guest");
        Prefs.with(this).remove("AcessToken");
        Prefs.with(this).remove("grintafyPlusActive");
        Prefs.with(HomeActivity.this).save("deviceToken", deviceToken);
        Prefs.with(HomeActivity.this).save("lat", lat);
        Prefs.with(HomeActivity.this).save("lng", lng);
        GeneralClass.clearAllNotifications(this);
        logoutFacebookUser();
        logoutGoogleUser();
        if (RegisterSingleton.getInstance().userLocation != null) {
            RegisterSingleton.getInstance().userLocation = null;
        }
        // finishAffinity closes every screen of the task before the login screen starts with the
        // "logout" extra.
        finishAffinity();
        startActivity(new Intent(this, LoginSignUpMainActivity.class).putExtra("logout", "logout"));
    }

    private void logoutGoogleUser() {
        // Google sign-out runs only when a Google account is signed in.
        GoogleSignInAccount gsa = GoogleSignIn.getLastSignedInAccount(this);
        if (gsa != null) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestProfile()
                    .build();
            GoogleSignInClient signInClient = GoogleSignIn.getClient(this, gso);
            signInClient.signOut();
        }
    }

    private void logoutFacebookUser() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // Facebook logout runs only for a present, unexpired token.
        boolean isLoggedIn = accessToken != null && !accessToken.isExpired();
        if (isLoggedIn)
            LoginManager.getInstance().logOut();
    }

    private void apiLogout() {
        LoadingBox.showLoadingDialog(this);
        RestClient.getClient().apiLogout(Prefs.with(this).getString("AcessToken", ""),
                Prefs.with(this).getString("appCheckToken", "")).enqueue(new Callback<PlayerRatePojo>() {
            @Override
            public void onResponse(Call<PlayerRatePojo> call, Response<PlayerRatePojo> response) {
                // Local logout follows only a successful server logout; error responses show the
                // server's message and keep the session.
                if (response.isSuccessful())
                    afterLogout();
                else
                    GeneralClass.validateResponse(HomeActivity.this, response.errorBody(), binding.getRoot());
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<PlayerRatePojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    private void apiGetSupportAccount() {
        LoadingBox.showLoadingDialog(this);
        RestClient.getClient().getSupportAccount(Prefs.with(this).getString("AcessToken", ""),
                Prefs.with(this).getString("appCheckToken", ""), null).enqueue(new Callback<ChatSupportResponse>() {
            @Override
            public void onResponse(Call<ChatSupportResponse> call, Response<ChatSupportResponse> response) {
                if (response.isSuccessful()) {
                    ChatSupport data = response.body().getData();
                    // A visible support dot means there is an unread welcome message, passed to
                    // the chat as showWelcomeMsg; the dot is then hidden.
                    boolean welcomeMsg = binding.layout.circleSupport.getVisibility() == View.VISIBLE;
                    startActivity(new Intent(HomeActivity.this, OneToOneChatActivity.class)
                            .putExtra("userId", data._id)
                            .putExtra("image", data.profilePicURL.thumbnail)
                            .putExtra("name", data.fullName)
                            .putExtra("gender", data.gender)
                            .putExtra("isOnline", data.isOnline)
                            .putExtra("lastSeen", data.lastSeen)
                            .putExtra("showWelcomeMsg", welcomeMsg)
                            .putExtra("TYPE_DISCOVER_SUPPORT_CHAT", true)
                            .putExtra("shield", data.shield)
                    );
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    binding.layout.circleSupport.setVisibility(View.GONE);
                } else if (binding != null)
                    GeneralClass.validateResponse(HomeActivity.this, response.errorBody(), binding.getRoot());
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<ChatSupportResponse> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale is wrapped around the new base context before the activity uses it, then
        // ViewPump wraps that; the language comes from the stored userData.
        UserData data = Prefs.with(this).getObject("userData", UserData.class);
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.INSTANCE.onAttach(newBase, data.languageID)));
    }

    @Override
    public void onBackPressed() {
        // Back first leaves the overlay container, then pops stacked fragments, refetching user
        // data first when online, and only on the plain pager asks for a second press within 2000
        // ms to exit.
        if (binding.layout.frameLayoutContainer.getVisibility() == View.VISIBLE)
            binding.navigation.tvHome.performClick();
        else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            if (CheckNetworkConnection.isOnline(this)) {
                GeneralClass.refreshAppCheckToken(this);
                apiGetUserData();
            }
            getSupportFragmentManager().popBackStack();
        } else {
            if (flag)
                finishAffinity();
            else {
                // Second back press within the delay exits the app
                flag = true;
                Toast.makeText(this, R.string.exit_message, Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        flag = false;
                    }
                }, 2000);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so onMessageEvent runs only while the screen is
        // started.
        EventBus.getDefault().register(this);
    }

    private void apiCheckStatus() {
        RestClient.getClient().apiCheckPending(Prefs.with(this).getString("AcessToken", ""),
                Prefs.with(this).getString("appCheckToken", "")).enqueue(new Callback<VotingPopUpMain>() {
            @Override
            public void onResponse(Call<VotingPopUpMain> call, Response<VotingPopUpMain> response) {

                try {
                    if (response.isSuccessful()) {
                        // The voting dialog opens only for a non-empty list while the activity is
                        // alive and not in a guest session.
                        if (!response.body().data.isEmpty()) {
                            if (!isFinishing()) {
                                if (!GeneralClass.isGuestUser(HomeActivity.this)) {
                                    showRateDialog(response.body().data);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<VotingPopUpMain> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
            }
        });
    }

    private void showRateDialog(List<VotingPopUpData> votingPopUpDataList) {
        Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_voting_skip);

        VotingDialogPagerAdapter votingDialogPagerAdapter = new VotingDialogPagerAdapter(this, votingPopUpDataList);

        ViewPager pagerPlayers = dialog.findViewById(R.id.pagerPlayers);
        TextView tvSkip = dialog.findViewById(R.id.tvSkip);
        TextView tvVote = dialog.findViewById(R.id.tvVote);
        tvSkip.setOnClickListener(v -> {
            dialog.dismiss();
        });
        tvVote.setOnClickListener(v -> {
            // Debounce: a tap at 10000 ms followed by one at 11000 ms is ignored, being 1000 ms
            // apart, below the 1500 ms gap.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            String playerId = "";
            // The first selected player on the current page is voted for; with none selected a
            // toast asks for a choice, and offline nothing happens.
            for (int i = 0; i < votingPopUpDataList.get(pagerPlayers.getCurrentItem()).players.size(); i++) {
                if (votingPopUpDataList.get(pagerPlayers.getCurrentItem()).players.get(i).isSelected) {
                    playerId = votingPopUpDataList.get(pagerPlayers.getCurrentItem()).players.get(i).playerId._id;
                    break;
                }
            }
            if (CheckNetworkConnection.isOnline(HomeActivity.this)) {
                if (playerId.isEmpty()) {
                    Toast.makeText(HomeActivity.this, R.string.error_select_vote, Toast.LENGTH_LONG).show();
                } else {
                    apiForVote(votingPopUpDataList.get(pagerPlayers.getCurrentItem())._id, votingPopUpDataList.get(pagerPlayers.getCurrentItem()).createdById, dialog, votingPopUpDataList.get(pagerPlayers.getCurrentItem()).players, votingDialogPagerAdapter, pagerPlayers.getCurrentItem(), votingPopUpDataList);
                }
            }
        });

        pagerPlayers.setAdapter(votingDialogPagerAdapter);
        CircleIndicator circleIndicator = dialog.findViewById(R.id.circleIndicator);
        circleIndicator.setViewPager(pagerPlayers);
        // The indicator observes the adapter so its dots update when apiForVote removes a game.
        votingDialogPagerAdapter.registerDataSetObserver(circleIndicator.getDataSetObserver());
        dialog.show();
    }

    private void apiForVote(String id, String createdById, Dialog dialog, List<Player> players, VotingDialogPagerAdapter adapter, int currentItem, List<VotingPopUpData> votingPopUpDataList) {
        HashMap<String, String> map = new HashMap<>();
        map.put("gameId", id);
        // gameOwner is "true" when the stored user created the game, else "false"; only the first
        // selected player's id and creator flag are sent.
        if (Prefs.with(HomeActivity.this).getObject(Constant.USER_RESPONSE, Register_Pojo.class).data._id.equals(createdById))
            map.put("gameOwner", "true");
        else map.put("gameOwner", "false");
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).isSelected) {
                map.put("playerId", players.get(i).playerId._id);
                map.put("createdBy", String.valueOf(players.get(i).createdBy));
                break;
            }
        }

        LoadingBox.showLoadingDialog(HomeActivity.this);
        RestClient.getClient().apiCastVote(Prefs.with(HomeActivity.this).getString("AcessToken", ""), Prefs.with(HomeActivity.this).getString("appCheckToken", ""), map).enqueue(new Callback<InvitePlayerPojo>() {
            @Override
            public void onResponse(Call<InvitePlayerPojo> call, Response<InvitePlayerPojo> response) {
                if (response.isSuccessful()) {
                    // With one game left the dialog closes; otherwise the voted game is removed
                    // and the pager refreshed, so the next game shows. The server's message is
                    // shown as a toast.
                    if (votingPopUpDataList.size() == 1)
                        dialog.dismiss();
                    else {
                        votingPopUpDataList.remove(currentItem);
                        adapter.notifyDataSetChanged();
                    }
                    Toast.makeText(HomeActivity.this, response.body().data, Toast.LENGTH_LONG).show();
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<InvitePlayerPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Location and the socket are stopped before super.onDestroy; the receivers are removed
        // after it inside a try, so a failure there is only logged.
        disConnectLocation();
        if (SocketManager.getInstance(Prefs.with(this).getString("AcessToken", "").replace("bearer ", "")) != null) {
            if (socket != null) {
                socket.socketOff();
                SocketManager.disconnectNow();
            }
        }
        super.onDestroy();
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(updateCount);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(close);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(backToDiscover);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(openField);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(showIcon);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiverSlideData);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverDiscover);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(notiIcon);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLanuageChange(Configuration newConfig) {
        // The order matters: onConfigurationChanged inflates a new layout and binding, the user
        // data is refetched, and onCreateFunc rebuilds pages and listeners on the new views.
        onConfigurationChanged(newConfig);
        apiGetUserData();
        onCreateFunc();
    }

    /**
     * This method has been used to check weather permissions have been granted
     * or not.
     */
    private void checkPermissionStatus() {
        if (checkIfAlreadyhavePermission()) {
            connectLocation();
        } else {
            requestForSpecificPermission();
        }
    }

    /**
     * This method has been used to Request for Location permissions
     */
    private void requestForSpecificPermission() {
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

        ActivityCompat.requestPermissions(this, perms,
                101);
    }

    /**
     * This method has been used to check weath permission have been granted or
     * not.
     */
    private boolean checkIfAlreadyhavePermission() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int result2 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);

        return result == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED ;
    }


    /******************
     * Location Code Starts
     *****************/
    public void connectLocation() {
        // The first call creates the fetcher; later calls reconnect the existing one.
        // isLocationEnabled decides whether the location alert is shown.
        try {
            if (locationFetcherForeground == null) {

                this.locationFetcherForeground = new LocationFetcher(getApplicationContext(), this, 10000, 2);
                if (this.locationFetcherForeground.isLocationEnabled(this)) {
                    try {
                        new DialogPopup().alertPopup(this, getResources().getString(
                                R.string.please_enter_loc), "Location");
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }  else {
                locationFetcherForeground.connect();
                if (this.locationFetcherForeground.isLocationEnabled(this)) {
                    new DialogPopup().alertPopup(this, getResources().getString(
                            R.string.please_enter_loc), "Location");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void disConnectLocation() {
        try {
            // Stops the fetcher, keeping the reference for a later connectLocation.
            if (locationFetcherForeground != null) {
                locationFetcherForeground.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /******************
     * Location Code Ends
     *****************/

    /**
     * This method has been used to handle the result of the location permission
     * request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only request code 101 is handled; with both results granted location starts, otherwise a
        // single settings prompt is shown, guarded by popShow.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 101)

            if (grantResults.length > 0) {
                boolean cameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean location_permission = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                if (cameraPermission && location_permission) {
                    connectLocation();
                } else {
                    if (!popShow) {
                        popShow = true;
                        showMessageOKCancel(getResources().getString(R.string.permission),
                                (dialog, which) -> {
                                    popShow = false;
                                    // OK opens this app's system settings page so the user can
                                    // grant the permission there.
                                    Intent intent = new Intent(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(),
                                            null));
                                    startActivityForResult(intent, 100);
                                });
                    }
                }
            }
    }

    /**
     * This method has been used to display a alert message box.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        // The builder keeps the last value set, so the dialog ends up not cancelable: only OK
        // closes it.
        new android.app.AlertDialog.Builder(HomeActivity.this, R.style.AlertDialogTheme)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton("" + getResources().getString(R.string.ok), okListener)
                .setCancelable(false)
                .create()
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the system language on pause so onResume can detect a change made outside the app.
        Grintafy.language = Resources.getSystem().getConfiguration().locale.getLanguage();
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void scaleView(ImageView v) {
        // A pulse of about 500 ms: up to 1.1 times size about the centre in 200 ms with overshoot,
        // then back to normal in 300 ms through scaleViewAgain.
        Animation anim = new ScaleAnimation(
                1f, 1.1f, // Start and end values for the X axis scaling
                1f, 1.1f, // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
        anim.setFillAfter(true); // Needed to keep the result of the animation
        anim.setDuration(200);
        anim.setInterpolator(new OvershootInterpolator());
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                scaleViewAgain(v);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        v.startAnimation(anim);

    }

    private void scaleViewAgain(ImageView v) {
        Animation anim = new ScaleAnimation(1.1f, 1f,
                1.1f, 1f,
                Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        anim.setFillAfter(true); // Needed to keep the result of the animation
        anim.setDuration(300);
        anim.setInterpolator(HomeActivity.this, android.R.interpolator.linear);
        v.startAnimation(anim);
    }

    @Override
    public void onFabMenuClick(int id) {
        // Called by the feed page; stops the discover player and maps each id to the handler the
        // main screen uses for the same view.
        notifyPlayer();
        switch (id) {
            case R.id.toolbarImage:
                onToolbarImageClick();
                break;
            case R.id.ivSearchToolbar:
                onSearchClick();
                break;
            case R.id.fbPostFeed:
                onPostFeedClick();
                break;
            case R.id.fbBookField:
                onBookFieldClick();
                break;
            case R.id.fbPickUpGame:
                onPickUpGameClick();
                break;
        }
    }

    @Override
    public void hideFab() {
        binding.layout.contentMain.menu.setVisibility(View.GONE);
        binding.layout.contentMain.menuLeft.setVisibility(View.GONE);
    }

    @Override
    public void showFab() {
        // EN and ES show the right-hand menu, other languages the left-hand one, the same rule as
        // changeViews.
        if (userData.languageID.equals("EN") || userData.languageID.equals("ES")) {
            binding.layout.contentMain.menu.setVisibility(View.VISIBLE);
            binding.layout.contentMain.menuLeft.setVisibility(View.GONE);
        } else {
            binding.layout.contentMain.menu.setVisibility(View.GONE);
            binding.layout.contentMain.menuLeft.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideBottomBar() {
        // INVISIBLE keeps the bottom bar's space in the layout while hiding it.
        binding.layout.contentMain.lower.lytBottomBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showBottomBar() {
        binding.layout.contentMain.lower.lytBottomBar.setVisibility(View.VISIBLE);
    }

    private void showPopup() {
        try {
            // The dialog is skipped when the activity is finishing; it is the last step of
            // countries, then positions.
            if (isFinishing()) {
                return;
            }
            Dialog dialog = new Dialog(this, R.style.CustomDialog);
            dialog.setContentView(R.layout.dialog_confirm_profile_details);
            dialog.setCanceledOnTouchOutside(false);
            etNationality = dialog.findViewById(R.id.etNationality);
            etCity = dialog.findViewById(R.id.etCity);
            tvFlag = dialog.findViewById(R.id.tvFlag);
            tvPrimary = dialog.findViewById(R.id.tvPrimary);
            tvSecondary = dialog.findViewById(R.id.tvSecondary);
            tvProceed = dialog.findViewById(R.id.tvProceed);

            Register_Pojo item = Prefs.with(HomeActivity.this).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
            // Both positions must exist in the stored profile; a null there throws and the catch
            // drops the whole dialog.
            primId = item.data.position.primary._id;
            secId = item.data.position.secondary._id;
            primary = item.data.position.primary;
            secondry = item.data.position.secondary;
            if (item.data.city != null) {
                cityId = item.data.city._id;
            }
            if (item.data.nationality != null) {
                countyId = item.data.nationality._id;
            }
            List<Country> countries = GeneralClass.setCountryList();

            for (int i = 0; i < countries.size(); i++) {
                if (countries.get(i).iso2.equals(item.data.nationalityCountryCode)) {
                    // The stored ISO code picks the country; its dial code loses the plus sign, so
                    // "+44" becomes "44".
                    nationalityCode = countries.get(i).getDial().replace("+", "");
                    nationalityName = countries.get(i).getName(HomeActivity.this);
                    nationalityCountryCode = countries.get(i).iso2;

                    tvFlag.setText(countries.get(i).getFlagSymbols());
                    tvFlag.append(" ");
                    tvFlag.append(countries.get(i).getName(HomeActivity.this));
                    break;
                }
            }
            if (etNationality != null) {
                etNationality.setOnClickListener(view -> {
                    showStatesDialog(countryList, "countries");
                });
            }

            if (etCity != null) {
                etCity.setOnClickListener(view -> {
                    // The cities list opens only once a country was picked and its cities have
                    // loaded.
                    if (!cityList.isEmpty()) {
                        showStatesDialog(cityList, "cities");
                    }
                });
            }

            if (tvFlag != null) {
                tvFlag.setOnClickListener(view -> {
                    CountryPickerSheetDialog picker = new CountryPickerSheetDialog(this);
                    picker.setFlagShown(true);
                    picker.getPicker().setBackgroundColor(ContextCompat.getColor(this, R.color.color_app_bg));
                    picker.getPicker().getSearchBar().setQueryHint(getString(R.string.search_country_region));
                    picker.getPicker().setItems(countries);
                    picker.setOnSelectedListener(country -> {
                        nationalityName = country.getName(HomeActivity.this);
                        nationalityCode = country.getDial().replace("+", "");
                        nationalityCountryCode = country.iso2;
                        tvFlag.setText(country.getFlagSymbols());
                        tvFlag.append("  ");
                        tvFlag.append(country.getName(HomeActivity.this));
                    });
                    picker.show();
                });
            }

            if (tvPrimary != null) {
                tvPrimary.setOnClickListener(view -> {
                    showDialog(primaryPositionList, "primary");
                });
            }
            if (tvSecondary != null) {
                tvSecondary.setOnClickListener(view -> {
                    showDialog(secondryPositionList, "secondary");
                });
            }

            // EN and ES show English names, any other language Arabic names, matching getItemName.
            if (!userData.languageID.equalsIgnoreCase("EN") && !userData.languageID.equalsIgnoreCase("ES")) {
                if (item.data.nationality != null) {
                    etNationality.setText(item.data.nationality.ar);
                }
                if (item.data.city != null) {
                    etCity.setText(item.data.city.ar);
                }
                tvPrimary.setText(item.data.position.primary.ar);
                tvSecondary.setText(item.data.position.secondary.ar);
            } else {
                if (item.data.nationality != null) {
                    etNationality.setText(item.data.nationality.en);
                }
                if (item.data.city != null) {
                    etCity.setText(item.data.city.en);
                }
                tvPrimary.setText(item.data.position.primary.en);
                tvSecondary.setText(item.data.position.secondary.en);
            }
            // Proceed sends the picks and closes the dialog at once, without waiting for the
            // response.
            tvProceed.setOnClickListener(v -> {
                apiEditProfile();
                dialog.dismiss();
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showStatesDialog(List<Datum> list, String status) {
        Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_state);
        RecyclerView recyclerView = dialog.findViewById(R.id.rvData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new DataListAdapter(this, list, status, (item, status1, name) -> {
            // A city pick stores its id. A country pick stores its id, clears the city text, id
            // and list, then loads the new country's cities when online.
            switch (status1) {
                case "cities":
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    cityId = item._id;
                    if (etCity != null) {
                        etCity.setText(name);
                    }
                    break;
                case "countries":
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    countyId = item._id;
                    if (etCity != null) {
                        etCity.setText("");
                    }
                    cityId = "";
                    cityList.clear();
                    if (this.etNationality != null) {
                        this.etNationality.setText(name);
                    }
                    if (CheckNetworkConnection.isOnline(this)) {
                        getCitiesApi(countyId);
                    }
                    break;
            }
        }));
        dialog.show();
    }

    private void showDialog(List<PrimaryDatum> positionList, final String from) {
        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_state);

        RecyclerView rvData = (RecyclerView) dialog.findViewById(R.id.rvData);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(new PositionDataAdapter(
                this,
                positionList,
                from,
                (clickedData, from1, listName) -> {
                    // When the new primary equals the secondary, the secondary moves to the next
                    // item in its list. With [A,B,C,D], primary A, secondary B, picking B moves
                    // the secondary to C; a secondary at the last index takes the one before it.
                    switch (from1) {
                        case "primary":
                            if (dialog != null)
                                dialog.dismiss();
                            primId = clickedData._id;
                            primary = clickedData;
                            tvPrimary.setText(listName);
                            if (primId.equals(secId)) {
                                // If the secondary is not in the list, indexOf gives -1 and the
                                // first entry is taken.
                                int index = secondryPositionList.indexOf(secondry);
                                if (index == secondryPositionList.size() - 1) {
                                    secondry = secondryPositionList.get(secondryPositionList.size() - 2);
                                    tvSecondary.setText(getItemName(secondry));
                                    secId = secondry._id;
                                } else {
                                    secondry = secondryPositionList.get((index + 1));
                                    tvSecondary.setText(getItemName(secondry));
                                    secId = secondry._id;
                                }
                            }
                            // The secondary list becomes every position except the new primary.
                            secondryPositionList.clear();
                            secondryPositionList.addAll(allPositionList);
                            secondryPositionList.remove(clickedData);
                            break;
                        case "secondary":
                            if (dialog != null)
                                dialog.dismiss();

                            tvSecondary.setText(listName);
                            // The secondary pick is stored only when online; offline just the
                            // label changes. The same collision rule then moves the primary and
                            // rebuilds the primary list.
                            if (CheckNetworkConnection.isOnline(this)) {
                                secId = String.valueOf(clickedData._id);
                                secondry = clickedData;
                                if (primId.equals(secId)) {
                                    int index = primaryPositionList.indexOf(primary);
                                    if (index == primaryPositionList.size() - 1) {
                                        primary = primaryPositionList.get(primaryPositionList.size() - 2);
                                        primId = primary._id;
                                        tvPrimary.setText(getItemName(primary));
                                    } else {
                                        primary = primaryPositionList.get((index + 1));
                                        tvPrimary.setText(getItemName(primary));
                                        primId = primary._id;
                                    }
                                }
                                primaryPositionList.clear();
                                primaryPositionList.addAll(allPositionList);
                                primaryPositionList.remove(clickedData);
                            }
                            break;
                    }
                }));
        dialog.show();

    }


    String getItemName(PrimaryDatum positionList) {
        // ES shares the English names.
        if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
            return positionList.en;
        } else {
            return positionList.ar;
        }
    }


    private void getCitiesApi(String countryId) {
        if (CheckNetworkConnection.isOnline(this)) {
            LoadingBox.showLoadingDialog(HomeActivity.this);
            String token = Prefs.with(this).getString("appCheckToken", "");
            RestClient.getClient().cityList(token, countryId).enqueue(new Callback<CountryPojo>() {
                @Override
                public void onResponse(Call<CountryPojo> call, Response<CountryPojo> response) {
                    if (response.isSuccessful()) {
                        cityList.clear();
                        // The list object is replaced by the server's list; the city click handler
                        // reads the field at tap time, so it sees the new list.
                        cityList = response.body().data;
                    } else {
                        GeneralClass.validateResponse(HomeActivity.this, response.errorBody(), binding.getRoot());
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<CountryPojo> call, Throwable t) {
                    GeneralClass.showSomeWWerror(binding.getRoot());
                    LoadingBox.dismissLoadingDialog();

                }
            });

        } else {
            GeneralClass.showSnack(binding.getRoot(), getResources().getString(R.string.check_internet_conn));
        }
    }


    private void initConfirmProfileDataProcess() {
        // Closes the drawer and starts the chain: countries, then positions, then the dialog.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        getCountriesApi();
    }

    private void getCountriesApi() {
        // The loader is shown before the online check, and every path dismisses it; positions are
        // only requested after countries succeed.
        LoadingBox.showLoadingDialog(HomeActivity.this);
        if (CheckNetworkConnection.isOnline(this)) {
            String token = Prefs.with(this).getString("appCheckToken", "");
            RestClient.getClient().countryList(token).enqueue(new Callback<CountryPojo>() {
                @Override
                public void onResponse(Call<CountryPojo> call, Response<CountryPojo> response) {
                    if (response.isSuccessful() && !isFinishing()) {
                        countryList.clear();
                        countryList = response.body().data;
                        getPositionsApi();
                    } else {
                        GeneralClass.validateResponse(HomeActivity.this, response.errorBody(), binding.getRoot());
                    }
                    LoadingBox.dismissLoadingDialog();

                }

                @Override
                public void onFailure(Call<CountryPojo> call, Throwable t) {
                    GeneralClass.showSomeWWerror(binding.getRoot());
                    LoadingBox.dismissLoadingDialog();
                }
            });

        } else {
            LoadingBox.dismissLoadingDialog();
            GeneralClass.showSnack(binding.getRoot(), getResources().getString(R.string.network_error));
        }
    }

    private void getPositionsApi() {


        if (CheckNetworkConnection.isOnline(this)) {
            String usertoken = Prefs.with(this).getString("AcessToken", "");
            String token = Prefs.with(this).getString("appCheckToken", "");
            RestClient.getClient().positionList(usertoken, token).enqueue(new Callback<PositionPojo>() {
                @Override
                public void onResponse(Call<PositionPojo> call, Response<PositionPojo> response) {
                    // All three lists restart from the server list, so the first pick in the
                    // dialog can choose any position.
                    if (response.isSuccessful() && !isFinishing()) {
                        allPositionList.clear();
                        primaryPositionList.clear();
                        secondryPositionList.clear();
                        allPositionList = response.body().data;
                        primaryPositionList.addAll(allPositionList);
                        secondryPositionList.addAll(allPositionList);
                        showPopup();
                    } else {
                        GeneralClass.validateResponse(HomeActivity.this, response.errorBody(), binding.getRoot());
                    }
                }

                @Override
                public void onFailure(Call<PositionPojo> call, Throwable t) {
                    GeneralClass.showSomeWWerror(binding.getRoot());
                }
            });

        } else {
            GeneralClass.showSnack(binding.getRoot(), getResources().getString(R.string.check_internet_conn));
        }

    }

    private void apiEditProfile() {
        HashMap<String, String> map = new HashMap<>();
        // Fields never picked are sent as empty strings, since the id fields start empty.
        map.put("city", cityId);
        map.put("primary", primId);
        map.put("secondary", secId);
        map.put("nationality", countyId);
        map.put("nationalityCode", nationalityCode);
        map.put("nationalityCountryCode", nationalityCountryCode);
        // Sent as the string "false", matching the isRegistrationSkipped flag cleared once a
        // successful answer arrives.
        map.put("skip", "false");

        LoadingBox.showLoadingDialog(this);

        RestClient.getClient().apiEditProfile(
                Prefs.with(HomeActivity.this).getString("AcessToken", ""),
                Prefs.with(HomeActivity.this).getString("appCheckToken", ""),
                map).enqueue(new Callback<Register_Pojo>() {
            @Override
            public void onResponse(Call<Register_Pojo> call, Response<Register_Pojo> response) {
                if (!isFinishing() && response.isSuccessful()) {
                    // The returned user becomes the stored response, the lists are cleared and the
                    // skip flag dropped, then the own profile opens.
                    Prefs.with(HomeActivity.this).save(Constant.USER_RESPONSE, response.body());
                    allPositionList.clear();
                    primaryPositionList.clear();
                    secondryPositionList.clear();
                    countryList.clear();
                    cityList.clear();
                    LoadingBox.dismissLoadingDialog();
                    DiscoverSingleton.getInstance().isRegistrationSkipped = false;
                    onProfileClick(false, false, false, false);
                } else {
                    LoadingBox.dismissLoadingDialog();
                    if (!isFinishing())
                        GeneralClass.validateResponse(HomeActivity.this, response.errorBody(), binding.getRoot());
                }
            }

            @Override
            public void onFailure(Call<Register_Pojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    private void updateShieldWithJourney(DataPojo data) {
        try {
            // The journey block is only filled for non-club accounts, each step inside its own
            // try.
            if (!pojo.data.clubAccount) {
                try {
                    if (DiscoverSingleton.getInstance().showAchievement) {
                        binding.navigation.layoutJourneyInfo.setVisibility(View.VISIBLE);
                    }
                    binding.navigation.frameCDM.setVisibility(View.VISIBLE);
                    if (data.journey != null && data.journey.getTitle() != null)
                        binding.navigation.tvJourneyStatus.setText(data.journey.getTitle());
                    // The "20-24" age group is shown with the plus20 string; other groups show
                    // their text as returned.
                    if (GeneralClass.getAgeBadgeText(this, GeneralClass.getRegisterPojo(this).data.dob).equals("20-24"))
                        binding.navigation.tvAgeBadge.setText(getString(R.string.plus20));
                    else
                        binding.navigation.tvAgeBadge.setText(GeneralClass.getAgeBadgeText(this, GeneralClass.getRegisterPojo(this).data.dob));
                    if (data.journey != null)
                        Glide.with(this).load(data.journey.getLogo()).into(binding.navigation.ivJourney);

                    if (GeneralClass.isLTRMode(this))
                        binding.navigation.layoutJourneyInfo.setBackground(ContextCompat.getDrawable(this, R.drawable.draw_bg_journey));
                    else
                        binding.navigation.layoutJourneyInfo.setBackground(ContextCompat.getDrawable(this, R.drawable.draw_bg_journey_ar));
                    binding.navigation.clMain.setVisibility(View.VISIBLE);
                    binding.navigation.frameLayoutMenu.setVisibility(View.GONE);
                    // Subscribers with a non-basic frame get the framed menu shield instead of
                    // clMain; its picture and full-item callbacks click the existing drawer views.
                    if (data.grintafyPlus && !GeneralClass.checkForBasicFrames(data.frame)) {

                        binding.navigation.clMain.setVisibility(View.GONE);
                        binding.navigation.frameLayoutMenu.setVisibility(View.VISIBLE);
                        GeneralClass.addMenuShieldAccordingToFrame(this, data, binding.navigation.frameLayoutMenu, new MenuShieldCallBack() {
                            @Override
                            public void onProfilePicClick() {
                                binding.navigation.ivProfilePic.callOnClick();
                            }

                            @Override
                            public void onFullItemClick() {
                                binding.navigation.tvProfile.callOnClick();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateSheildAccToJourney(String jorneyColor, AppCompatImageView ivShield) {
        if (GeneralClass.isValidString(jorneyColor)) {
            VectorChildFinder vector = new VectorChildFinder(HomeActivity.this, R.drawable.side_pannel, ivShield);
            VectorDrawableCompat.VFullPath path1 = vector.findPathByName("outline");
            path1.setStrokeColor(Color.parseColor(jorneyColor));
            ivShield.invalidate();
        }
    }

    public void openFeedTab() {
        // Public entry points that reuse onClick, so the same steps run as for a user tap.
        onClick(binding.navigation.tvHome);
    }


    public void openMyActivitiesTab() {
        onClick(binding.layout.contentMain.lower.lytMyGames);
    }


    public void onNotifGroupClick(String notifId, String notifGroupType) {
        // The grouped notification page replaces the content with a back stack entry and hides the
        // overlay container first.
        if (GeneralClass.checkIsGuest(this)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);

            binding.layout.frameLayoutContainer.setVisibility(View.GONE);
            NotifGroupFragment notifGroupFragment = new NotifGroupFragment();
            Bundle notifGroupBundle = new Bundle();
            notifGroupBundle.putString("notif_id", notifId);
            notifGroupBundle.putString("notif_group_type", notifGroupType);
            notifGroupFragment.setArguments(notifGroupBundle);
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                    .replace(android.R.id.content, notifGroupFragment)
                    .addToBackStack(null)
                    .commit();
        }

    }

    private void showAlertCounter() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage(getString(R.string.counter_text));

        alert.setPositiveButton(R.string.ok, (dialog, id) -> dialog.cancel());

        alert.show();
    }

    public void onClickAchievementPts(boolean comingFromFavouriteList, boolean comingFromLoadFrame) {
        if (GeneralClass.checkIsGuest(HomeActivity.this)) {
            // The container screen opens with the "1" page, the two flags and the server user id.
            startActivity(BaseContainerActivity.getStartIntent(HomeActivity.this, "1", comingFromFavouriteList, comingFromLoadFrame, userId));
            overridePendingTransition
                    (
                            R.anim.slide_in,
                            R.anim.slide_out
                    );
        }
    }

    /**
     * Update location at server
     *
     * @param latitude  - current latitude
     * @param longitude - current longitude
     */
    private void updateLocation(String latitude, String longitude) {
        // Guest sessions never upload; success sets isLocationUpdated and errors show the server's
        // message.
        if (Prefs.with(this).getInt("guest", 0) != 1) {
            String userToken = Prefs.with(this).getString("AcessToken", "");
            String checkTocken = Prefs.with(this).getString("appCheckToken", "");
            RestClient.getClient().updateLocation(userToken, checkTocken, latitude, longitude).enqueue(new Callback<UpdateLocResponse>() {
                @Override
                public void onResponse(Call<UpdateLocResponse> call, Response<UpdateLocResponse> response) {
                    if (!isFinishing() && response.isSuccessful())
                        isLocationUpdated = true;
                    else
                        GeneralClass.validateResponse(HomeActivity.this, response.errorBody(), binding.getRoot());
                }

                @Override
                public void onFailure(Call<UpdateLocResponse> call, Throwable t) {

                }
            });
        }
    }

    private void periodicLocationUpdater() {
        PeriodicWorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder(LocationUpdater.class, 900000L, TimeUnit.MINUTES)
                .addTag("text").build();

        WorkManager.getInstance(this)
                .enqueueUniquePeriodicWork("text", ExistingPeriodicWorkPolicy.REPLACE, periodicWorkRequest);
    }


    private void showChalleneSubmissionPopup(String title, String description, boolean isPlayerCard) {
        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_booking_confirm);
        // The dialog spans the full width with its height fitted to content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvDescription = dialog.findViewById(R.id.tvDescriptionDialog);

        ImageView ivCheck = dialog.findViewById(R.id.ivCheck);

        tvTitle.setText(title);
        tvDescription.setText(description);

        if (isPlayerCard) {
            tvDescription.setVisibility(View.GONE);
        }

        tvDescription.setVisibility(View.GONE);
        // The under-review image is used, with its dark variant in dark mode.
        ivCheck.setImageResource(R.drawable.ic_video_under_review);
        if (GeneralClass.isDarkMode(tvTitle.getContext())) {
            ivCheck.setImageResource(R.drawable.ic_video_under_review_dark);
        }
        dialog.show();
    }


    private void showPop(int message, String description) {
        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_booking_confirm);

        Button btnBookings = (Button) dialog.findViewById(R.id.btnBookings);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvDescription = dialog.findViewById(R.id.tvDescriptionDialog);
        ImageView ivCheck = dialog.findViewById(R.id.ivCheck);
        tvTitle.setText(message);
        tvDescription.setText(description);
        if (GeneralClass.isDarkMode(tvTitle.getContext())) {
            ivCheck.setImageResource(R.drawable.check_box);
        }

        // Booking status popups add a bookings button and append a sentence to the description, so
        // "Booked" becomes "Booked. <again text>".
        if (message == R.string.booking_status) {
            btnBookings.setVisibility(View.VISIBLE);
            btnBookings.setOnClickListener(view -> {
                notifyPlayer();
                dialog.dismiss();
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                        .add(android.R.id.content, new BookingFragment())
                        .addToBackStack(null)
                        .commit();

            });
            description = String.format("%s. %s", description, getString(R.string.booking_msg_again));
            tvDescription.setText(description);

        }

        // The popup appears after 1000 ms, and only if the window's root view is still shown at
        // that moment.
        new Handler().postDelayed(() -> {
            if (getWindow().getDecorView().getRootView().isShown()) {
                dialog.show();
            }
        }, 1000);
    }

    @Override
    public void onLocationChanged(Location location, int provider) {
        if (location != null) {
            // An upload runs only while the stored latitude check passes and no upload has
            // succeeded yet; every fix then overwrites stored lat and lng, which apiGetUserData
            // sends.
            try {
                /*Update Location If not updated yet*/
                if ((Prefs.with(this).getString("lat", "0").isEmpty() || Prefs.with(this).getString("lat", "0") == "0") && !isLocationUpdated)
                    updateLocation(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));

                Prefs.with(this).save("lat", String.valueOf(location.getLatitude()));
                Prefs.with(this).save("lng", String.valueOf(location.getLongitude()));

                if (!dontHit) {
                    dontHit = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void updateSupportDotStatus(boolean showDot) {
        // The dot set here decides later whether the support chat opens with the welcome message.
        if (showDot) {
            binding.layout.circleSupport.setVisibility(View.VISIBLE);
        } else {
            binding.layout.circleSupport.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCurrentLocationFetch(Location location) {
        // Result of the lookup started in onCreate; the coordinates are stored for apiGetUserData
        // and the location upload.
        super.onCurrentLocationFetch(location);
        Prefs.with(this).save("lat", String.valueOf(location.getLatitude()));
        Prefs.with(this).save("lng", String.valueOf(location.getLongitude()));
    }

    public void loadSkelton() {
    }

    public void hideSkelton() {
    }
}
