package com.rennotec.activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.rennotec.R;
import com.rennotec.databinding.ActivityHomeBinding;
import com.rennotec.fragment.EliteFragment;
import com.rennotec.fragment.NotificationFragment;
import com.rennotec.fragment.TestViewPagerFragment;
import com.rennotec.interfaces.ChangeLanguage;
import com.rennotec.interfaces.OnFeedFloatingButtonClickListener;
import com.rennotec.locations.LocationUpdate;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.ChatSupport;
import com.rennotec.pojo.EventNotif;
import com.rennotec.pojo.PlayerRatePojo;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.VideoPlayerBroadcastData;
import com.rennotec.pojo.support.ChatSupportResponse;
import com.rennotec.pojo.votingpopup.VotingPopUpMain;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.singletons.RegisterSingleton;
import com.rennotec.socket.UserChatSocket;
import com.rennotec.ui.discover.DiscoverNewFragment;
import com.rennotec.ui.locationfetcher.LocationBaseActivity;
import com.rennotec.ui.loginsignup.LoginSignUpMainActivity;
import com.rennotec.ui.profile.ProfileOtherFragment;
import com.rennotec.ui.profile.playerattributes.PlayerAttributesDialogFragment;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.Grintafy;
import com.rennotec.utils.LoadingBox;
import com.rennotec.utils.LocaleHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeActivity extends LocationBaseActivity implements
        View.OnClickListener, ChangeLanguage, LocationUpdate,
        OnFeedFloatingButtonClickListener, DiscoverNewFragment.onSupportChatListener {

    private ActivityHomeBinding binding;
    private boolean flag;
    private NotificationFragment notificationFragment;
    private String userId;
    private UserChatSocket socket;
    private Register_Pojo data;
    private DiscoverNewFragment discoverFragment;
    private TestViewPagerFragment feedPagerFragment;

    /**
     * Delivered on the main thread because of ThreadMode.MAIN, so views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventNotif notif) {
        // Only a count of zero hides the badge, and other counts leave its visibility unchanged.
        if (notif.count == 0)
            binding.layout.circleNotif.setVisibility(View.GONE);

    }

    private void onMessageTabSelected() {
        // The tab change below happens only when checkIsGuest returns true. Otherwise nothing
        // changes.
        if (GeneralClass.checkIsGuest(this)) {
            // Chat receivers are told to refresh before the views switch to the messages tab.
            LocalBroadcastManager.getInstance(this).sendBroadcast(
                    new Intent("refreshChat").putExtra("firstUser", ""));
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            binding.layout.ivCalandar.setVisibility(View.GONE);
            binding.layout.rlChatSupport.setVisibility(View.GONE);
            binding.layout.ivGrintafyPlus.setVisibility(View.GONE);
            binding.layout.ivHistory.setVisibility(View.VISIBLE);
            binding.layout.tvTitle.setText(R.string.feed);
            binding.layout.ivGlive.setVisibility(View.GONE);

            changeViews(4, binding.layout.contentMain.lower.ivBooking,
                    R.drawable.ic_messages_light_new, R.string.messages);
            scaleView(binding.layout.contentMain.lower.ivBooking);
        }

    }

    private void onPromotionsClick() {
        if (GeneralClass.checkIsGuest(this)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
            startActivity(new Intent(this, ScoreCardActivity.class).
                    putExtra("check", "PromotionFromBranch").putExtra("showToolbar", ""));
        }
    }

    private void onEliteClick() {
        binding.drawerLayout.closeDrawer(Gravity.START);
        // Elite replaces the whole content view with slide animations, and back pops it because it
        // is on the back stack.
        getSupportFragmentManager().beginTransaction().
                setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left,
                        R.anim.exit_to_right).replace(android.R.id.content, new EliteFragment()).
                addToBackStack(null).commit();
    }

    public void onProfileClick(boolean openInfo, boolean showAchievements, boolean
            checkForProfilePopUp, boolean changeCard) {
        if (GeneralClass.checkIsGuest(this)) {
            // If the profile is already shown, only the drawer closes, so another tap does not
            // replace the fragment again.
            if (binding.layout.frameLayoutContainer.getVisibility() == View.VISIBLE &&
                    getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof ProfileOtherFragment) {
                binding.drawerLayout.closeDrawer(Gravity.START);
                return;
            }
            // Any exception in this block is printed and ignored, and view changes made before it
            // stay in place.
            try {
                binding.layout.toolbar.setVisibility(View.GONE);
                binding.drawerLayout.closeDrawer(Gravity.START);
                binding.layout.frameLayoutContainer.setVisibility(View.VISIBLE);
                ProfileOtherFragment profileOtherFragment = new ProfileOtherFragment();
                Bundle bundle = new Bundle();
                bundle.putString("check", "1");
                // Flags are passed as the string "1" only when set. changeCard is added only when
                // true, while showAchievements is always added.
                if (checkForProfilePopUp)
                    bundle.putString("checkForProfilePopUp", "1");
                if (changeCard)
                    bundle.putBoolean("changeCard", changeCard);
                if (openInfo)
                    bundle.putString("openInfo", "1");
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
            binding.layout.frameLayoutContainer.setVisibility(View.GONE);
            GeneralClass.clearAllNotifications(this);
            // The existing fragment is told to mark notifications read before the overlay copy is
            // created.
            notificationFragment.hitReadApi();
            binding.drawerLayout.closeDrawer(Gravity.START);
            NotificationFragment fragment = new NotificationFragment();

            Bundle bundle = new Bundle();
            bundle.putBoolean("showToolbar", true);
            fragment.setArguments(bundle);

            // The notification screen is added on top of the whole content and put on the back
            // stack, so back pops it through the back-stack branch of onBackPressed.
            getSupportFragmentManager().beginTransaction().
                    add(android.R.id.content, fragment).
                    setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left,
                            R.anim.exit_to_right).addToBackStack(null).commit();
        }
    }

    private void changeAppMode() {
        if (GeneralClass.isDarkMode(this)) {
            GeneralClass.setDarkMode(this, false);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else {
            GeneralClass.setDarkMode(this, true);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        // Night mode is applied app-wide, so every activity in the task is finished and a fresh
        // HomeActivity is started to rebuild the UI under the new mode, with a fade instead of the
        // default transition.
        finishAffinity();
        startActivity(new Intent(this, HomeActivity.class));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void onViewAllPopularVideosClick() {
        // Selecting page 0 first makes onFeedsClick take its refresh branch instead of the tab
        // switch.
        binding.layout.contentMain.viewpager.setCurrentItem(0, true);
        onFeedsClick();
    }

    private void onFeedsClick() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // If the feed page is already current, its data is reloaded in place. Otherwise the tab is
        // switched and the current feed resumes playing.
        if (binding.layout.contentMain.viewpager.getCurrentItem() == 0) {
            feedPagerFragment.refreshFeedsData();
            binding.layout.contentMain.lower.lytFeed.setVisibility(View.VISIBLE);
            binding.layout.contentMain.lower.loader.setVisibility(View.INVISIBLE);
            // The loader animation asset depends on the current theme.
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
        binding.layout.contentMain.lower.loader.setVisibility(View.INVISIBLE);
        binding.layout.contentMain.lower.lytFeed.setVisibility(View.VISIBLE);
    }

    private void sendVideoPlayerBroadcast() {
        Intent intent = new Intent("videoPlayerBroadcast");
        VideoPlayerBroadcastData data = new VideoPlayerBroadcastData();
        // With play set to false, this broadcast asks receivers to stop playback.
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
        // Both floating menus close before any check, so they close even when nothing else
        // happens.
        binding.layout.contentMain.menu.close(true);
        binding.layout.contentMain.menuLeft.close(true);
        if (GeneralClass.checkIsGuest(this)) {
            // When dataEnter is false, the attributes dialog is shown first, and its listener runs
            // the same logging and navigation as the direct path.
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
        // showFields is checked before the guest check, so the snackbar appears whatever that
        // check returns.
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
        if (discoverFragment != null)
            discoverFragment.stopPlayer();
    }

    private void showAlert() {

        AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this, R.style.AlertDialogTheme);
        builder.setMessage(getString(R.string.want_to_logout));

        builder.setPositiveButton(R.string.yes, (dialog, which) -> {
            // A stored guest value of 1 logs out locally with no server call. Any other value
            // needs the network for the logout request.
            if (Prefs.with(HomeActivity.this).getInt("guest", 0) == 1)
                afterLogout();
            else {
                if (CheckNetworkConnection.isOnline(HomeActivity.this))
                    apiLogout();
                else
                    GeneralClass.showSnack(binding.getRoot(), R.string.check_internet_conn);
            }
            // The dialog closes right after logout starts, and the server result arrives later
            // through the callback.
            dialog.cancel();
        });

        builder.setNegativeButton(R.string.no, (dialog, which) -> dialog.cancel());

        builder.show();
    }

    private void afterLogout() {
        // The user is marked offline on the socket before local session data is cleared.
        if (socket != null)
            socket.changeOnlineStatus(false);
        Grintafy.addFeed = false;
        Grintafy.addProfile = false;
        Grintafy.addHome = false;
        Grintafy.strings.clear();
        // Keep device token and last location across the logout
        String deviceToken = Prefs.with(HomeActivity.this).getString("deviceToken", "");
        // If no location was ever saved, these fixed defaults are what gets written back as the
        // stored location.
        String lat = Prefs.with(HomeActivity.this).getString("lat", "21.4858");
        String lng = Prefs.with(HomeActivity.this).getString("lng", "39.1925");
        // Only these four keys are removed, and the three values read above are saved again
        // afterwards.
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
        // This clears every activity in the task before the login screen starts, so back cannot
        // return to a home screen whose session data was just removed.
        finishAffinity();
        startActivity(new Intent(this, LoginSignUpMainActivity.class).putExtra("logout", "logout"));
    }

    private void logoutGoogleUser() {
        GoogleSignInAccount gsa = GoogleSignIn.getLastSignedInAccount(this);
        // A Google sign-out is sent only when a signed-in account is cached on the device.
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
        // A Facebook logout happens only when a token exists and has not expired.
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
                // afterLogout runs only on a successful response. On any other response the user
                // stays signed in and the error body is shown.
                if (response.isSuccessful())
                    afterLogout();
                else
                    GeneralClass.validateResponse(HomeActivity.this, response.errorBody(), binding.getRoot());
                // The loading dialog is dismissed after both outcomes, including after afterLogout
                // has already finished the task.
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
                    // The welcome-message flag is read from the support badge before that badge is
                    // hidden below.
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
        UserData data = Prefs.with(this).getObject("userData", UserData.class);
        // The locale must be applied here, before any view is inflated, using the language ID
        // stored in the saved user data. The result is then wrapped by ViewPump so that inflated
        // views pass through it.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.INSTANCE.onAttach(newBase, data.languageID)));
    }

    @Override
    public void onBackPressed() {
        // Back is handled in this order: a visible profile container returns to home first, then
        // any overlay fragment on the back stack is popped, and only with an empty stack does the
        // exit check run.
        if (binding.layout.frameLayoutContainer.getVisibility() == View.VISIBLE)
            binding.navigation.tvHome.performClick();
        else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // Popping an overlay also reloads user data, but only when online. The app-check
            // refresh is started before the user-data request.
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
                // The flag is cleared after 2000 ms. A second press inside that window finishes
                // the task, and a later press shows the toast again.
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
        // The activity is registered with EventBus here so that onMessageEvent receives EventNotif
        // posts.
        EventBus.getDefault().register(this);
    }

    private void apiCheckStatus() {
        RestClient.getClient().apiCheckPending(Prefs.with(this).getString("AcessToken", ""),
                Prefs.with(this).getString("appCheckToken", "")).enqueue(new Callback<VotingPopUpMain>() {
            @Override
            public void onResponse(Call<VotingPopUpMain> call, Response<VotingPopUpMain> response) {

                try {
                    if (response.isSuccessful()) {
                        // The rate dialog appears only when the list is non-empty, the activity is
                        // not finishing, and the user is not a guest. Any exception is printed and
                        // ignored.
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


}
