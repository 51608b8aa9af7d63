package com.rennotec.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.databinding.ActivityHomeBinding;
import com.rennotec.fragment.FeedFragment;
import com.rennotec.fragment.NotificationFragment;
import com.rennotec.fragment.TestViewPagerFragment;
import com.rennotec.interfaces.ChangeLanguage;
import com.rennotec.interfaces.OnFeedFloatingButtonClickListener;
import com.rennotec.locations.LocationFetcher;
import com.rennotec.locations.LocationUpdate;
import com.rennotec.pojo.DataUser;
import com.rennotec.pojo.Datum;
import com.rennotec.pojo.EventNotif;
import com.rennotec.pojo.PrimaryDatum;
import com.rennotec.pojo.ReceiptData;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.singletons.FeedsSingleton;
import com.rennotec.socket.UserChatSocket;
import com.rennotec.ui.discover.DiscoverNewFragment;
import com.rennotec.ui.locationfetcher.LocationBaseActivity;
import com.rennotec.ui.myActivities.MyActivitiesFragment;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Main screen. It hosts the bottom tabs and drawer and reacts to app broadcasts that switch tabs,
 * show badges or show result popups.
 */
public class HomeActivity extends LocationBaseActivity implements View.OnClickListener, ChangeLanguage,
        LocationUpdate, OnFeedFloatingButtonClickListener, DiscoverNewFragment.onSupportChatListener {


    private LocationFetcher locationFetcherForeground;
    public static ChangeLanguage changeLanguage;
    private boolean flag;
    public SkeletonScreen skeletonScreen;
    private long mLastClickTime = 0;
    private RotateAnimation rotate;
    private boolean firstTime;
    private Register_Pojo data, pojo;
    private NotificationFragment notificationFragment;
    private UserData userData;
    private String userId;
    private boolean fromBranch = false;
    private boolean glive;
    private List<Fragment> fragmentsList = new ArrayList<>();
    private ActivityHomeBinding binding;
    private boolean popShow = false;
    private FeedFragment feedFragment;
    private int followerCount = 0, followingCount = 0;
    private List<Datum> countryList = new ArrayList<>();
    private List<Datum> cityList = new ArrayList<>();
    private boolean dontHit = false;
    private String countyId = "", cityId = "", primId = "", secId = "";
    private String nationalityCode = "", nationalityName = "", nationalityCountryCode = "";
    private PrimaryDatum primary, secondry;
    private List<PrimaryDatum> allPositionList = new ArrayList<>(),
            primaryPositionList = new ArrayList<>(),
            secondryPositionList = new ArrayList<>();
    private UserChatSocket socket;
    private boolean isLocationUpdated = false;
    private TextView etCity, etNationality;
    private DiscoverNewFragment discoverFragment;
    private TextView tvPrimary, tvSecondary, tvFlag, tvProceed;
    private TestViewPagerFragment feedPagerFragment;
    private MyActivitiesFragment gamesFragment;
    private DataUser homeSlideData;
    private Fragment fragmentProfile;
    private BroadcastReceiver receiverDiscover = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            binding.layout.contentMain.lower.ivDiscover.performClick();
        }
    };
    private BroadcastReceiver broadcastReceiverSlideData = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Skipped when offline. The App Check token refresh is started before the user data
            // request.
            if (CheckNetworkConnection.isOnline(HomeActivity.this)) {
                GeneralClass.refreshAppCheckToken(HomeActivity.this);
                apiGetUserData();
            }
        }
    };
    private BroadcastReceiver close = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            binding.drawerLayout.openDrawer(GravityCompat.START);
        }
    };
    private BroadcastReceiver backToDiscover = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Switches to the Discover tab first, then hides the overlay container that may cover
            // it.
            onClick(binding.layout.contentMain.lower.lytDiscover);
            binding.layout.frameLayoutContainer.setVisibility(View.GONE);
        }
    };
    private BroadcastReceiver openField = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Resets to the home entry before the field screen is opened on top.
            binding.navigation.tvHome.performClick();
            List<String> dates = new ArrayList<>();
            // The target expects a JSON array of dates, so the current time in milliseconds is
            // sent as a one-element string list.
            dates.add(String.valueOf(new Date().getTime()));
            startActivity(new Intent(HomeActivity.this, LikedFieldActivity.class)
                    .putExtra("check", "fieldDescription")
                    .putExtra("date", new Gson().toJson(dates))
                    .putExtra("groundId", intent.getStringExtra("feedId")));
        }
    };
    private BroadcastReceiver updateCount = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (CheckNetworkConnection.isOnline(HomeActivity.this)) {
                apiGetUnReadChatCount();
            }
        }
    };
    private BroadcastReceiver showIcon = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra counts as false, so the feed icon is shown by default.
            if (intent.getBooleanExtra("hideIcon", false)) {
                binding.layout.contentMain.lower.circleFeed.setVisibility(View.GONE);
            } else {
                binding.layout.contentMain.lower.circleFeed.setVisibility(View.VISIBLE);
            }
        }
    };
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 12: pickup game / tryout created, 22: pickup game / tryout edited
            if (intent.getIntExtra("pickupgame", 0) == 12) {
                // Requires pojo and pojo.data to be loaded before a pickupgame broadcast arrives.
                // Club accounts get the tryout wording.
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
                if (intent.hasExtra("receipt_data")) {
                    ReceiptData receiptData = (ReceiptData) intent.getSerializableExtra("receipt_data");
                    if (receiptData != null) {
                        // The receipt is shown one second later and only when the extra is present
                        // and non-null.
                        new Handler().postDelayed(() -> GeneralClass.showReceipt(HomeActivity.this, receiptData, true), 1000);
                    }
                }
            } else if (intent.getBooleanExtra("challengePostedSuccessfully", false)) {
                // isFinishing is checked when the delayed call fires, not when the broadcast
                // arrives, since the activity may close during the second.
                new Handler().postDelayed(() -> {
                    if (!isFinishing()) {
                        showChalleneSubmissionPopup(getString(R.string.thank_you_for_your_submission),
                                getString(R.string.your_video_is_under_review),
                                intent.getBooleanExtra("showReview", false));
                    }
                }, 1000);
            } else {
                // Fallback for any other broadcast. The message may be null if the sender omitted
                // "msg".
                showPop(R.string.booking_status, intent.getStringExtra("msg"));
            }
        }
    };
    private BroadcastReceiver notiIcon = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // show the unread badge unless the notifications page is already open
            if (binding.layout.contentMain.viewpager.getCurrentItem() != 4) {
                binding.layout.contentMain.lower.circle.setVisibility(View.VISIBLE);
                binding.layout.circleNotif.setVisibility(View.VISIBLE);
                // Tells subscribers that an unread notification arrived.
                EventBus.getDefault().post(new EventNotif(1));
            }
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Reads the receipt from the new intent. getIntent() still returns the launching intent.
        if (intent.hasExtra("RECEIPT_DATA_FOR_CAMP")) {
            ReceiptData receiptData = (ReceiptData) intent.getSerializableExtra("RECEIPT_DATA_FOR_CAMP");
            GeneralClass.showReceiptForCamp(this, receiptData, true).setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so anything this triggers synchronously must not touch
        // binding, which is still null here.
        getDeviceCurrentLocation();
        binding = DataBindingUtil.setContentView(HomeActivity.this, R.layout.activity_home);

        if (Build.VERSION.SDK_INT >= 33) {
            // Registered inside onCreate because AndroidX only accepts result registrations before
            // the activity is STARTED. POST_NOTIFICATIONS is a runtime permission only from API
            // 33, and the result is ignored.
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean o) {

                }
            }).launch(Manifest.permission.POST_NOTIFICATIONS);
        }

        // Only the presence of the extra matters; its value is ignored.
        if (getIntent() != null && getIntent().hasExtra("InAppPurchase")) {
            binding.layout.ivGrintafyPlus.setVisibility(View.VISIBLE);
        }

        binding.navigation.tvGrintaPlus.setTextColor(ContextCompat.getColor(this, R.color.gold));
        binding.navigation.tvRenew.setTextColor(ContextCompat.getColor(this, R.color.gold));
        registerBroadcasts();
        // firstTime is still false here because it is set only afterwards, so the status check
        // depends only on being online and not a guest.
        if (CheckNetworkConnection.isOnline(HomeActivity.this) && !firstTime) {
            if (!GeneralClass.isGuestUser(HomeActivity.this)) {
                apiCheckStatus();
            }

        }
        // Loaded before onCreateFunc() and the branch/notification handling so they see the stored
        // user.
        userData = Prefs.with(HomeActivity.this).getObject("userData", UserData.class);
        firstTime = true;
        onCreateFunc();
        // Static hook that lets other classes reach the most recently created HomeActivity.
        changeLanguage = this;
        checkForBranchIOAndNotifications();

        if (CheckNetworkConnection.isOnline(this)) {
            FeedsSingleton feedsSingleton = FeedsSingleton.getInstance();
            feedsSingleton.getReasons("feeds");
            feedsSingleton.getReasons("players");
        }

        // Runs after the gold colouring, so club and other special accounts end with both entries
        // hidden regardless.
        if (GeneralClass.checkForClubAccountAndOtherSpecialAccounts(this)) {
            binding.navigation.tvGrintaPlus.setVisibility(View.GONE);
            binding.navigation.tvRenew.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the current text with a diagonal gold gradient from (0,0) to (text width, text size).
     * With null positions the four colours are spaced evenly at 0, 1/3, 2/3 and 1. CLAMP repeats
     * the edge colours beyond that box. The width is measured from the text at call time, so
     * calling this before setText or changing the text later leaves a mismatched gradient.
     */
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


        // The plain colour equals the first gradient stop. The shader set next takes over the
        // fill, while the colour still supplies alpha.
        textView.setTextColor(Color.parseColor("#F9C924"));
        textView.getPaint().setShader(shaderKitKat);
    }


}
