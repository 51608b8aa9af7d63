/*
 * Entry screen that decides where the user goes at launch. An intent extra of "Login" or
 * "Register" goes straight to that fragment. Otherwise a version check runs when online, then
 * setFunctionality routes push launches to HomeActivity, guest and logout launches to login or
 * registration, and everything else to the splash request. A successful splash response starts a
 * full-screen video; when the video is prepared the sponsor rows are filled, and when it ends
 * performActionAfterVideo picks the walkthrough, login/registration, or HomeActivity (through
 * Branch when the intent has link data). splashDataFromApi and userData carry state between these
 * asynchronous steps.
 */
package com.rennotec.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.transition.Slide;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.rennotec.R;
import com.rennotec.adapter.SplashSponserImageAdapter;
import com.rennotec.adapter.SponserSaffImageAdapter;
import com.rennotec.databinding.FragmentSplashScreenBinding;
import com.rennotec.fragment.LoginFragment;
import com.rennotec.fragment.MySkillFragment;
import com.rennotec.fragment.PersonalFragment;
import com.rennotec.fragment.RegisterFragment;
import com.rennotec.fragment.RegisterPhoneNoFragment;
import com.rennotec.fragment.WalkThroughNewFragment;
import com.rennotec.locations.LocationFetcher;
import com.rennotec.locations.LocationUpdate;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.SplashDatum;
import com.rennotec.pojo.SplashPojo;
import com.rennotec.pojo.VersionMain;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.singletons.RegisterSingleton;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.DialogPopup;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.Grintafy;
import com.rennotec.utils.LocaleHelper;
import com.rennotec.utils.TextureVideoView;

import io.branch.referral.Branch;
import io.branch.referral.Defines;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * LocationUpdate delivers fixes from LocationFetcher into onLocationChanged; the two sponsor
 * adapter callbacks share showTitle, which reveals the sponsor heading.
 */
public class SplashScreenActivity extends AppCompatActivity implements LocationUpdate, SplashSponserImageAdapter.Callback, SponserSaffImageAdapter.Callback {

    /**
     * Binding for fragment_splash_screen: the video view, the loader, both sponsor rows, the
     * sponsor title and the fragment container.
     */
    private FragmentSplashScreenBinding fragmentSplashScreenBinding;
    /**
     * Created lazily by connectLocation and released in onDestroy; null until the first connect.
     */
    private LocationFetcher locationFetcherForeground;
    /**
     * Video position in milliseconds, saved in onPause and restored in onResume, so returning to
     * the screen resumes playback instead of restarting it.
     */
    private int stopPosition = 0;
    /**
     * Stops a second permission rationale dialog from opening while one is already up; set when
     * the dialog is shown and cleared by its OK button.
     */
    private boolean popShow = false;
    /**
     * Replaced by the server list in setApiData. setRecyclerView then removes the non-challenge
     * entries, so after that call it holds only challenge sponsors.
     */
    private List<SplashDatum> sponserList = new ArrayList<>();
    /**
     * Set by the splash request and read later by the video listener; calllSplashScreenFragment
     * dereferences it, so it must be assigned before that call.
     */
    private Response<SplashPojo> splashDataFromApi;
    /**
     * Loaded in attachBaseContext, which creates and saves a default when none is stored.
     * setFunctionality reloads it and can leave it null when preferences hold no user.
     */
    private UserData userData;
    private Branch branch;

    @Override
    protected void onStart() {
        super.onStart();
        // Fetched on every start; checkBranch, which runs only after the splash request or the
        // video finishes, reads this field.
        branch = Branch.getInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan rather than resize, and keep the keyboard hidden at launch, because login and
        // registration fragments with text fields are hosted in this same window.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        fragmentSplashScreenBinding = DataBindingUtil.setContentView(this,
                R.layout.fragment_splash_screen);
        // The "Login" and "Register" extras skip the version check, the loader and the splash
        // request; the return stops the rest of onCreate, so the sponsor and video setup never
        // happens on these paths.
        if (getIntent() != null && getIntent().hasExtra("Login")) {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                    .add(R.id.activity_splash_screen, new LoginFragment(), "LoginFragment")
                    .commit();
            return;
        }else if (getIntent() != null && getIntent().hasExtra("Register")) {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                    .add(R.id.activity_splash_screen, new RegisterPhoneNoFragment(), "RegisterPhoneNO")
                    .commit();
            return;
        }
        // The sponsor heading stays hidden until an adapter calls showTitle.
        fragmentSplashScreenBinding.tvSponser.setVisibility(View.GONE);
        setLoader();
        // Offline launches skip the version check. Online, setFunctionality runs only from the
        // version callbacks or from the update dialog's cancel button.
        if (CheckNetworkConnection.isOnline(SplashScreenActivity.this)) {
            checkUpdate();
        }else setFunctionality();
    }

    /**
     * Animated loader from a raw resource, loaded through Glide; it is hidden when the video is
     * prepared or when the splash request fails or is refused.
     */
    private void setLoader() {
        Glide.with(SplashScreenActivity.this)
                .load(R.raw.loader1)
                .into(fragmentSplashScreenBinding.loader);
    }

    /**
     * Routing order: a push "type" extra with a stored user wins, then "logout", then "guestCheck"
     * (true gives login, false gives phone registration), and only after these the splash request.
     */
    private void setFunctionality() {
        // The network callbacks can arrive after the activity has begun finishing; returning here
        // avoids committing fragments into a closing activity.
        if (isFinishing())
            return;
        // Re-read here, so a launch with a push "type" but no stored user falls through to the
        // later branches.
        userData = Prefs.with(this).getObject("userData",
                UserData.class);
        if (getIntent().hasExtra("type") && userData != null) {
            checkPush();
        } else if(getIntent().hasExtra("logout")){
           callLoginFragment();
        } else {
            try {
                if (getIntent().hasExtra("guestCheck")) {
                    if (getIntent().getBooleanExtra("guestCheck", false)) {
                        fragmentSplashScreenBinding.rlView.setVisibility(View.GONE);
                        getSupportFragmentManager().beginTransaction().replace(R.id.activity_splash_screen, new LoginFragment(), "LoginFragment").commit();
                    } else {
                        fragmentSplashScreenBinding.rlView.setVisibility(View.GONE);
                        // commitAllowingStateLoss does not throw when state has already been
                        // saved; the login branch above uses commit, which would throw in that
                        // case, and the surrounding catch logs it.
                        getSupportFragmentManager().beginTransaction().replace(R.id.activity_splash_screen, new RegisterPhoneNoFragment(), "RegisterPhoneNO").commitAllowingStateLoss();
                    }
                    return;
                }
                hitSplashApi();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Sends the version name with the literal arguments "1" and "ANDROID". appVersion 0 continues
     * the normal flow, 2 opens a forced update dialog, and any other value opens an optional one
     * whose cancel continues.
     */
    private void checkUpdate() {

        RestClient.getClient().apiCheckVersion("1",
                String.valueOf(GeneralClass.getAppVersionName(SplashScreenActivity.this)),
                "ANDROID").enqueue(new Callback<VersionMain>() {
            @Override
            public void onResponse(Call<VersionMain> call, Response<VersionMain> response) {
                // A response that arrives while the activity is finishing goes to the else branch;
                // setFunctionality there returns at once, so only the error snackbar runs.
                if (response.isSuccessful() && !SplashScreenActivity.this.isFinishing()) {
                    // Example: appVersion 2 shows the forced dialog and setFunctionality is never
                    // called, so routing waits on the store button alone.
                    if (response.body().data.appVersion == 0) {
                        setFunctionality();
                    } else if (response.body().data.appVersion == 2) {
                        showUpdatePopUp(2, getString(R.string.update_app));
                    } else {
                        showUpdatePopUp(1, getString(R.string.version_normal));
                    }
                    // The country list and the two labels are cached in RegisterSingleton whatever
                    // appVersion says. The list is cleared first so entries from earlier responses
                    // are not kept, and each label is replaced only when the new value is valid.
                    if (response.body().data.saudiCountries != null)
                    {
                        RegisterSingleton.getInstance().saudiCountries.clear();
                        RegisterSingleton.getInstance().saudiCountries.addAll(response.body().data.saudiCountries);
                        if(GeneralClass.isValidString(response.body().data.saudi)){
                            RegisterSingleton.getInstance().saudi = response.body().data.saudi;
                        }if(GeneralClass.isValidString(response.body().data.outsideSaudi)){
                            RegisterSingleton.getInstance().outsideSaudi = response.body().data.outsideSaudi;
                        }
                    }
                } else {
                    // Error responses and failures still continue into the normal flow, with a
                    // generic error snackbar, so a failed version check does not block startup.
                    setFunctionality();
                    GeneralClass.showSomeWWerror(fragmentSplashScreenBinding.getRoot());
                }
            }

            @Override
            public void onFailure(Call<VersionMain> call, Throwable t) {
                setFunctionality();
                GeneralClass.showSomeWWerror(fragmentSplashScreenBinding.getRoot());
            }
        });
    }

    /**
     * number 2 is the forced case: cancel is hidden and the dialog ignores back presses and
     * outside touches, so the store button is the only action. For other values, cancel dismisses
     * the dialog and resumes routing.
     */
    private void showUpdatePopUp(int number, String message) {

        try {
            final Dialog dialog = new Dialog(this, R.style.CustomDialog);
            dialog.setContentView(R.layout.dialog_version);
            final TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
            final TextView tvUpdate = (TextView) dialog.findViewById(R.id.tvUpdate);
            final TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);

            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            tvTitle.setText(message);

            if (number == 2) {
                tvCancel.setVisibility(View.GONE);
            }
            // The update button does not dismiss the dialog, so it is still showing when the user
            // returns from the store.
            tvUpdate.setOnClickListener(v -> {
                openPlayStore();
            });

            tvCancel.setOnClickListener(v -> {
                dialog.dismiss();
                setFunctionality();
            });

            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openPlayStore() {
        final String appPackageName = getPackageName();
        try {
            // Tries the store app through the market scheme first, then falls back to the web page
            // when no activity can handle that scheme.
            startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)), 10);
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)), 10);
        }
    }

    /**
     * Copies push payload extras into a HomeActivity intent. Each notification type forwards its
     * own fields; type and requestId are always added, and senderId only when it is a valid
     * string. finishAffinity removes this activity and its task stack.
     */
    private void checkPush() {
        if (getIntent().hasExtra("type")) {
            String type = getIntent().getStringExtra("type"),
                    requestId = getIntent().getStringExtra("requestId"),
                    senderId = getIntent().getStringExtra("senderId");

            Intent intent = new Intent(SplashScreenActivity.this, HomeActivity.class);
            // noPromo is set on every push route, just as on the Branch routes in checkBranch.
            intent.putExtra("noPromo", true);
            switch (type) {
                case "PLAYERS_FULL":
                case "GAME_START":
                case "PREPARE_TEAM":
                case "TEAM_FINAL":
                case "GAME_MODIFIED":
                case "GAME_START_SOON":
                    intent.putExtra("createdBy", getIntent().getStringExtra("createdBy"));
                    break;
                case "GAME_BROADCAST":
                    intent.putExtra("createdBy", getIntent().getStringExtra("createdBy"));
                    break;
                case "ORG_RATE":
                case "RATE_PLAYER":
                    intent.putExtra("ratingId", getIntent().getStringExtra("ratingId"));
                    break;
                case "ADMIN_GRINTAFY":
                    intent.putExtra("broadcastId", getIntent().getStringExtra("broadcastId"));
                    if (getIntent().hasExtra("gameId"))
                        intent.putExtra("gameId", getIntent().getStringExtra("gameId"));
                    if (getIntent().hasExtra("postId"))
                        intent.putExtra("postId", getIntent().getStringExtra("postId"));
                    break;
                case "REQUEST_ACTION":
                    intent.putExtra("isDeclined", getIntent().getBooleanExtra("isDeclined", false));
                    intent.putExtra("createdBy", getIntent().getStringExtra("createdBy"));
                    break;
                case "NEW_GROUP_MSG":
                case "NEW_GROUP":
                    // Group notifications rename groupImage and groupName to the gameImage and
                    // gameName keys, so group and game chats arrive under the same extra names.
                    intent.putExtra("gameImage", getIntent().getStringExtra("groupImage"));
                    intent.putExtra("gameName", getIntent().getStringExtra("groupName"));
                    break;
                case "GROUPMSG":
                    intent.putExtra("gameImage", getIntent().getStringExtra("gameImage"));
                    intent.putExtra("gameName", getIntent().getStringExtra("gameName"));
                    break;
                case "MESSAGE":
                    // For a direct message, requestId is passed a second time under the userId
                    // key.
                    intent.putExtra("userId", requestId);
                    intent.putExtra("fullName", getIntent().getStringExtra("fullName"));
                    intent.putExtra("profilePicURL", getIntent().getStringExtra("profilePicURL"));
                    break;
            }
            intent.putExtra("type", type);
            intent.putExtra("requestId", requestId);
            if (GeneralClass.isValidString(senderId)) {
                intent.putExtra("senderId", senderId);
            }
            startActivity(intent);
            finishAffinity();
        }
    }

    /**
     * Walking backwards lets remove(i) run without skipping the element that shifts into slot i.
     * Example: [A challenge, B, C challenge, D] gives temp [D, B] and sponserList [A, C], so the
     * sponsor row shows its entries in reverse server order.
     */
    private void setRecyclerView(boolean adjustHeight) {
        // Non-challenge sponsors move to the sponsor row; the rest stay for the splash row
        List<SplashDatum> temp = new ArrayList<>();
        for(int i = sponserList.size()-1;i>=0;i--){
            if(!sponserList.get(i).challenge){
                temp.add(sponserList.get(i));
                sponserList.remove(i);
            }
        }
        // A row gets a layout manager and adapter only when it has entries; adjustHeight is passed
        // to the first adapter only.
        if(!temp.isEmpty()){
            fragmentSplashScreenBinding.rvSponsors.setLayoutManager(new LinearLayoutManager(SplashScreenActivity.this, LinearLayoutManager.HORIZONTAL, false));
            fragmentSplashScreenBinding.rvSponsors.setAdapter(new SplashSponserImageAdapter(getApplicationContext(), temp, this, adjustHeight));
        }
        if(!sponserList.isEmpty()){
            fragmentSplashScreenBinding.rvSplash.setLayoutManager(new LinearLayoutManager(SplashScreenActivity.this, LinearLayoutManager.HORIZONTAL, false));
            fragmentSplashScreenBinding.rvSplash.setAdapter(new SponserSaffImageAdapter(getApplicationContext(), sponserList, this));
        }
    }

    /**
     * performActionAfterVideo checks only that this key is present, so its stored value does not
     * matter.
     */
    private void storeDataInPrefForAppAbout() {
        Prefs.with(this).save("WELCOME_SCREEN_SHOWN", "NotFirstTime");
    }

    /**
     * Sizes the video view to the full display in pixels, plays the server's androidSplash URL
     * with centre-crop scaling, and registers the prepare and end callbacks. It needs
     * splashDataFromApi to be non-null, including when it is reached from the permission result.
     */
    private void calllSplashScreenFragment() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fragmentSplashScreenBinding.videoview.getLayoutParams();
        layoutParams.width = displayMetrics.widthPixels;
        layoutParams.height = displayMetrics.heightPixels;
        layoutParams.leftMargin = 0;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);

        Uri video = Uri.parse(splashDataFromApi.body().data.androidSplash);
        fragmentSplashScreenBinding.videoview.setDataSource(this, video);
        fragmentSplashScreenBinding.videoview.play();
        fragmentSplashScreenBinding.videoview.setScaleType(TextureVideoView.ScaleType.CENTER_CROP);
        fragmentSplashScreenBinding.videoview.setListener(new TextureVideoView.MediaPlayerListener() {

            @Override
            public void onVideoPrepared() {
                Log.d("TAG", "onVideoPrepared: ");
                // The loader is hidden and the sponsor rows are filled only once the video is
                // ready, so they appear together with the first frame.
                fragmentSplashScreenBinding.loader.setVisibility(View.GONE);
                setApiData(splashDataFromApi);
            }

            @Override
            public void onVideoEnd() {

                try {
                    // Routing runs 300 ms after the video ends, posted on a Handler for the thread
                    // that delivers the end callback.
                    new Handler().postDelayed(() -> {
                        performActionAfterVideo();
                    }, 300);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * With no "loginDetails" stored, the walkthrough runs once and then login or registration on
     * later launches. With login details present, routing goes through checkBranch.
     */
    private void performActionAfterVideo() {
        if (Prefs.with(this).getString("loginDetails", null) == null) {
            if (Prefs.with(this).getString("WELCOME_SCREEN_SHOWN", null) != null) {
                callLoginFragment();
            } else {
                callAboutAppFragment();
                // The flag is written after the walkthrough commit, so the next launch without
                // login details goes to login or registration instead.
                storeDataInPrefForAppAbout();
            }
        } else
            checkBranch();
    }

    /**
     * Without link data in the intent it opens HomeActivity at once. With data, Branch resolves
     * the link asynchronously. On success, five link parameters are forwarded, each defaulting to
     * an empty string. On error, and only when online, a reduced set is forwarded; offline, this
     * activity stays open.
     */
    private void checkBranch() {
        Uri data = getIntent().getData();
        if (data == null) {
            Intent i = new Intent(this, HomeActivity.class);
            startActivity(i);
            finishAffinity();
            return;
        }
        branch.initSession((referringParams, error) -> {
            if (error == null) {
                String id = referringParams.optString("productId", "");
                String catId = referringParams.optString("categoryId", "");
                String challengeId = referringParams.optString("challengeId", "");
                String type = referringParams.optString("type", "");
                String expiryTime = referringParams.optString("expiryTime", "");
                Intent intent = new Intent(this, HomeActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("categoryId", catId);
                intent.putExtra("challengeId", challengeId);
                intent.putExtra("type", type);
                intent.putExtra("expiryTime", expiryTime);
                intent.putExtra("noPromo", true);
                // The no-animation flag together with overridePendingTransition(0, 0) makes the
                // switch to HomeActivity happen with no visible transition.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                finishAffinity();
                overridePendingTransition(0, 0);
            } else {
                if (CheckNetworkConnection.isOnline(getApplicationContext())) {
                    // referringParams can be null on error; an empty JSONObject makes every
                    // optString below return its "" default.
                    JSONObject params = referringParams != null ? referringParams : new JSONObject();
                    String id = params.optString("productId", "");
                    String type = params.optString("type", "");
                    String expiryTime = params.optString("expiryTime", "");
                    Intent intent = new Intent(this, HomeActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("noPromo", true);
                    intent.putExtra("expiryTime", expiryTime);
                    startActivity(intent);
                    finishAffinity();
                }
                Log.i("MyApp", error.getMessage());
            }
        }, data, this);

    }

    /**
     * The video area is hidden first so it does not show behind the walkthrough that replaces the
     * container.
     */
    private void callAboutAppFragment() {
        try {
            fragmentSplashScreenBinding.rlView.setVisibility(View.GONE);
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                    .replace(R.id.activity_splash_screen, new WalkThroughNewFragment(), "WalkThroughNewFragment")
                    .commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isUserNewToApp picks phone registration or login. The fragment is tagged to match, and it
     * slides in from the bottom.
     */
    private void callLoginFragment() {
        try {
            fragmentSplashScreenBinding.rlView.setVisibility(View.GONE);
            Fragment fragment;
            if (GeneralClass.isUserNewToApp(this))
                fragment = new RegisterPhoneNoFragment();
            else fragment = new LoginFragment();
            fragment.setEnterTransition(new Slide(Gravity.BOTTOM));
            FragmentTransaction transition = getSupportFragmentManager().beginTransaction();
            if (GeneralClass.isUserNewToApp(this)) {
                transition.replace(R.id.activity_splash_screen, fragment, "RegisterPhoneNO").commit();
            } else {
                transition.replace(R.id.activity_splash_screen, fragment, "LoginFragment").commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Online, it shows the loader and requests splash data with "1" and the device time zone ID.
     * Success stores the response, sets showAchievement to false, copies showLiveStream into
     * DiscoverSingleton and starts the video. An error or failure hides the loader and routes as
     * if the video had ended. Offline, only a snackbar appears.
     */
    private void hitSplashApi() {

        if (CheckNetworkConnection.isOnline(this)) {
            // The loader stays visible until the video is prepared or the request fails or is refused.
            fragmentSplashScreenBinding.loader.setVisibility(View.VISIBLE);
            RestClient.getClient().getSponserListV2("1", java.util.TimeZone.getDefault().getID()).enqueue(new Callback<SplashPojo>() {
                @Override
                public void onResponse(Call<SplashPojo> call, Response<SplashPojo> response) {
                    if (response.isSuccessful()) {
                        splashDataFromApi = response;
                        DiscoverSingleton.getInstance().showAchievement = false;
                        DiscoverSingleton
                                .getInstance()
                                .showLiveStream = splashDataFromApi
                                .body()
                                .data
                                .showLiveStream;

                        calllSplashScreenFragment();
                    } else {
                        GeneralClass.validateResponse(SplashScreenActivity.this, response.errorBody(), fragmentSplashScreenBinding.getRoot());
                        fragmentSplashScreenBinding.loader.setVisibility(View.GONE);
                        performActionAfterVideo();
                    }
                }

                @Override
                public void onFailure(Call<SplashPojo> call, Throwable t) {
                    GeneralClass.showSomeWWerror(fragmentSplashScreenBinding.getRoot());
                    fragmentSplashScreenBinding.loader.setVisibility(View.GONE);
                    performActionAfterVideo();
                }
            });
        } else {
            setApiData(null);
            GeneralClass.showSnack(fragmentSplashScreenBinding.getRoot(), getResources().getString(R.string.check_internet_conn));
        }

    }

    /**
     * Called when the video is prepared. A null response changes nothing. An empty sponsor list
     * hides the title. Otherwise the title is chosen by language: EN or ES get the English text
     * and any other ID the Arabic text. The rows are built 100 ms later.
     */
    private void setApiData(Response<SplashPojo> apiData) {
        if (apiData != null) {
            sponserList = apiData.body().data.sponsors;
            if (!sponserList.isEmpty()) {
                    // The delayed split changes sponserList after the title has already been set
                    // from the unsplit list.
                    new Handler().postDelayed(() -> {
                        setRecyclerView(apiData.body().data.adjustSponserHeight);

                    },100);

                if (!sponserList.isEmpty()) {
                    if (userData.languageID.equalsIgnoreCase("EN")
                            || userData.languageID.equalsIgnoreCase("ES"))
                        fragmentSplashScreenBinding.tvSponser.setText(apiData.body().data.sponsorTitleEn);
                    else
                        fragmentSplashScreenBinding.tvSponser.setText(apiData.body().data.sponsorTitleAr);
                }
            }else{
                fragmentSplashScreenBinding.tvSponser.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The first call creates the fetcher with 100000L and 2 as given; later calls reconnect the
     * existing fetcher instead of creating another. Either way, the please_enter_loc popup is
     * shown when isLocationEnabled returns true.
     */
    void connectLocation() {
        try {
            if (locationFetcherForeground == null) {

                locationFetcherForeground = new LocationFetcher(getApplicationContext(),
                        this, 100000L, 2);

                if (locationFetcherForeground.isLocationEnabled(this)) {
                    try {
                        new DialogPopup().alertPopup(SplashScreenActivity.this,
                                getResources().getString(R.string.please_enter_loc),
                                "Location");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                locationFetcherForeground.connect();
                if (locationFetcherForeground.isLocationEnabled(this)) {
                    new DialogPopup().alertPopup(SplashScreenActivity.this,
                            getResources().getString(R.string.please_enter_loc),
                            "Location");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * destroy is called on the fetcher, but the field keeps its reference.
     */
    void disConnectLocation() {
        try {
            if (locationFetcherForeground != null) {
                locationFetcherForeground.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        disConnectLocation();
        super.onDestroy();
    }

    /**
     * Each fix updates the in-memory userData and saves lat and lng as strings, then saves the
     * whole userData object, so later reads of "userData" include the position.
     */
    @Override
    public void onLocationChanged(Location location, int changed_from) {
        if (location != null) {
            try {
                userData.latitude = location.getLatitude();
                userData.longitude = location.getLongitude();
                Prefs.with(this).save("lat", String.valueOf(location.getLatitude()));
                Prefs.with(this).save("lng", String.valueOf(location.getLongitude()));
                Prefs.with(this).save("userData", userData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For request code 101, index 0 is read as the location result and index 1 as camera. If both
     * are granted, location starts and the splash video plays. Otherwise one rationale dialog
     * opens, whose OK leads to the app's settings page with request code 100. Every result,
     * whatever its code, is then passed on to a hosted login or phone-registration fragment.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101 && grantResults.length > 0) {
            boolean locationAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean cameraAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            if (locationAccepted && cameraAccepted) {
                connectLocation();
                calllSplashScreenFragment();
            } else if (!popShow) {
                popShow = true;
                showMessageOKCancel(getResources().getString(R.string.permission),
                        (dialog, which) -> {
                            popShow = false;
                            final Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivityForResult(intent, 100);
                        });
            }
        }
        if (getSupportFragmentManager().findFragmentById(R.id.activity_splash_screen) instanceof RegisterPhoneNoFragment) {
            getSupportFragmentManager().findFragmentById(R.id.activity_splash_screen)
                    .onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        if (getSupportFragmentManager().findFragmentById(R.id.activity_splash_screen) instanceof LoginFragment) {
            getSupportFragmentManager().findFragmentById(R.id.activity_splash_screen)
                    .onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The message is set by the caller; only the positive button carries a listener, so closing
     * the dialog any other way runs no callback.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(SplashScreenActivity.this, R.style.AlertDialogTheme)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton("" + getResources().getString(R.string.ok), okListener)
                .create()
                .show();
    }

    /**
     * Back depends on the fragment in the container. RegisterFragment blocks it with a snackbar.
     * PersonalFragment and MySkillFragment save their data and then go back. Login or phone
     * registration with an empty back stack return to the walkthrough rather than leaving.
     * Anything else pops the back stack, or closes when the stack is empty.
     */
    @Override
    public void onBackPressed() {

        if (getSupportFragmentManager().findFragmentById(R.id.activity_splash_screen) instanceof RegisterFragment) {
            GeneralClass.showSnack(fragmentSplashScreenBinding.getRoot(), getResources().getString(R.string.error_you_can_not_go_back));
        } else if (getSupportFragmentManager().findFragmentById(R.id.activity_splash_screen) instanceof PersonalFragment) {
            PersonalFragment personalFragment = (PersonalFragment) getSupportFragmentManager().findFragmentById(R.id.activity_splash_screen);
            if (personalFragment != null) {
                personalFragment.saveData();
            }
            super.onBackPressed();
        } else if (getSupportFragmentManager().findFragmentById(R.id.activity_splash_screen) instanceof MySkillFragment) {

            MySkillFragment mySkillFragment = (MySkillFragment) getSupportFragmentManager().findFragmentById(R.id.activity_splash_screen);
            if (mySkillFragment != null) {
                mySkillFragment.saveData();
            }
            super.onBackPressed();
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 0 && (getSupportFragmentManager().findFragmentById(R.id.activity_splash_screen) instanceof LoginFragment || getSupportFragmentManager().findFragmentById(R.id.activity_splash_screen) instanceof RegisterPhoneNoFragment)) {
            try {
                fragmentSplashScreenBinding.rlView.setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                        .replace(R.id.activity_splash_screen, new WalkThroughNewFragment(), "WalkThroughNewFragment")
                        .commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                super.onBackPressed();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    /**
     * message is a string resource ID. Yes finishes this activity and No only closes the dialog.
     */
    public void showPopUp(int message) {
        androidx.appcompat.app.AlertDialog.Builder builder =
                new androidx.appcompat.app.AlertDialog.Builder(SplashScreenActivity.this);
        builder.setMessage(getString(message));
        builder.setPositiveButton(R.string.yes, (dialog, id) -> {
            this.finish();
            dialog.cancel();
        });
        builder.setNegativeButton(R.string.no,
                (dialog, id) -> dialog.cancel());
        builder.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Only a hosted PersonalFragment receives results here, so requests 10 and 100 started
            // above reach nothing else in this class.
            if (getSupportFragmentManager().findFragmentById(R.id.activity_splash_screen) instanceof PersonalFragment) {
                getSupportFragmentManager().findFragmentById(R.id.activity_splash_screen)
                        .onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // rlView is visible only while the splash video area is showing; once a fragment has
        // hidden it, pause and resume leave the player alone.
        if (fragmentSplashScreenBinding.rlView.getVisibility() == View.VISIBLE) {
            fragmentSplashScreenBinding.videoview.seekTo(stopPosition);
            fragmentSplashScreenBinding.videoview.play();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (fragmentSplashScreenBinding.rlView.getVisibility() == View.VISIBLE) {
            // The position is saved before pausing so onResume can seek back to it.
            stopPosition = fragmentSplashScreenBinding.videoview.getCurrentPosition();
            fragmentSplashScreenBinding.videoview.pause();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forces a fresh Branch session for the new link; setIntent makes checkBranch's
        // getIntent() see the new data rather than the launch intent.
        intent.putExtra(Defines.IntentKeys.ForceNewBranchSession.getKey(), true);
        this.setIntent(intent);
    }

    /**
     * Runs before onCreate, so the language chosen here applies to every view. On a first launch,
     * userData is built from the device language and saved: ar gives AR, en gives EN, and anything
     * else, for example fr, gives ES. If userData already exists, Grintafy.onLanguageChange is
     * called instead. The base context is then localised by LocaleHelper and wrapped by ViewPump.
     */
    @Override
    protected void attachBaseContext(Context base) {
        userData = Prefs.with(this).getObject("userData",
                UserData.class);
        if(userData==null){
            userData = new UserData();
            if (Locale.getDefault().getLanguage().equalsIgnoreCase("ar")) {
                userData.languageID = "AR";
            } else if (Locale.getDefault().getLanguage().equalsIgnoreCase("en")) {
                userData.languageID = "EN";
            } else {
                userData.languageID = "ES";
            }
            Prefs.with(this).save("userData", userData);
        }
        else{
            Grintafy.onLanguageChange();
        }
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.INSTANCE.onAttach(base, userData.languageID)));
    }

    /**
     * Called back by either sponsor adapter to reveal the title that onCreate hid.
     */
    @Override
    public void showTitle() {
        fragmentSplashScreenBinding.tvSponser.setVisibility(View.VISIBLE);
    }
}
