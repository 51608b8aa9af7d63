package com.rennotec.activity;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.rennotec.R;
import com.rennotec.databinding.ActivityHomeBinding;
import com.rennotec.fragment.BookingFragment;
import com.rennotec.fragment.HelpFragment;
import com.rennotec.fragment.LikedFieldsFragment;
import com.rennotec.fragment.NotificationFragment;
import com.rennotec.fragment.RateByPeopleListFragment;
import com.rennotec.fragment.SettingFragment;
import com.rennotec.interfaces.ChangeLanguage;
import com.rennotec.interfaces.OnFeedFloatingButtonClickListener;
import com.rennotec.locations.LocationUpdate;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.DataUser;
import com.rennotec.pojo.EventNotif;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.ShareModel;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.ui.discover.DiscoverNewFragment;
import com.rennotec.ui.locationfetcher.LocationBaseActivity;
import com.rennotec.ui.myActivities.MyActivitiesFragment;
import com.rennotec.ui.packages.PackagesActivity;
import com.rennotec.ui.payment.PaymentHistoryFragment;
import com.rennotec.ui.profile.ProfileOtherFragment;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;
import com.stfalcon.frescoimageviewer.ImageViewer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen. onClick routes the clicks of the floating buttons, the bottom tabs,
 * the side menu entries and the share action.
 */
public class HomeActivity extends LocationBaseActivity implements View.OnClickListener, ChangeLanguage,
LocationUpdate, OnFeedFloatingButtonClickListener,
        DiscoverNewFragment.onSupportChatListener

{

    private ActivityHomeBinding binding;
    private DataUser homeSlideData;
    private DiscoverNewFragment discoverFragment;
    private MyActivitiesFragment gamesFragment;
    private Fragment  fragmentProfile;
    private Register_Pojo data;
    private NotificationFragment notificationFragment;
    private Register_Pojo pojo;
    private boolean glive;
    /**
     * Both counters start at 0 and are sent as "count" with the follower and following lists.
     */
    private int followerCount = 0;
    private int followingCount = 0;

    /**
     * Any broadcast this receiver gets opens the start drawer.
     */
    private BroadcastReceiver close = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            binding.drawerLayout.openDrawer(Gravity.START);
        }
    };

    /**
     * Lint flags switches over resource ids because those ids are not compile-time constants in
     * library modules. The annotation silences that warning for the switch below.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // These two calls run before any routing, for every click on every view this listener
        // handles.
        notifyPlayer();
        sendVideoPlayerBroadcast();
        // The points badge starts hidden on every click. It is shown again only for a non-club,
        // non-guest account with showAchievement set. If pojo or its data is null, the exception
        // is caught and the badge stays hidden.
        binding.layout.lytPoints.setVisibility(View.GONE);
        try {
            if (!pojo.data.clubAccount) {
                // A stored "guest" value of 1 skips the inner branch, so guests keep the hidden
                // state set above.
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

        // For the toolbar image, the same points-badge rule is evaluated again before
        // onToolbarImageClick runs.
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
            case R.id.ivDiscover:
            case R.id.lytDiscover:
                hideSkelton();
                GeneralClass.addEventToFirebase(this,"discover_android");
                // The drawer is locked closed on the Discover and My Activities tabs.
                // Notifications and achievements unlock it instead.
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                discoverFragment.scrollToFirstPosition();
                changeViews(2, binding.layout.contentMain.lower.ivDiscover, R.drawable.ic_discover_light_new, R.string.discover);
                binding.layout.ivCalandar.setVisibility(View.GONE);
                binding.layout.ivHistory.setVisibility(View.GONE);
                // The live-games icon is shown only when both flags hold. Otherwise this branch
                // leaves its current visibility unchanged.
                if (glive) {
                    if (DiscoverSingleton.getInstance().isUpcomingGliveGames) {
                        binding.layout.ivGlive.setVisibility(View.VISIBLE);
                    }
                }

                scaleView(binding.layout.contentMain.lower.ivDiscover);
                break;

            // EventNotif(0) goes to every EventBus subscriber, along with hiding the toolbar badge
            // here.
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
                // init runs only when the pager is not already on page 1, so tapping My Activities
                // while it is showing does not reload it.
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
                // data must be non-null here. The viewer opens only when a thumbnail URL exists,
                // but it displays the original URL.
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
                // With registration skipped, the profile-data confirmation runs instead of opening
                // the profile. lytPoints follows the same gate.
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

            // The floating menu closes with animation before the app mode changes.
            case R.id.ivChangeMode:
                binding.layout.contentMain.menu.close(true);
                changeAppMode();
                break;

            // Tapping the dimmed background closes both floating menus, the right one and the left
            // one.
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
                // Each guarded entry proceeds only when GeneralClass.checkIsGuest returns true.
                if (GeneralClass.checkIsGuest(this)) {
                    binding.layout.toolbar.setVisibility(View.VISIBLE);
                    binding.drawerLayout.closeDrawer(Gravity.START);
                    binding.layout.tvTitle.setText(R.string.helpp);
                    binding.layout.ivSearchToolbar.setVisibility(View.GONE);
                    binding.drawerLayout.closeDrawer(Gravity.START);
                    binding.layout.frameLayoutContainer.setVisibility(View.VISIBLE);
                    // The container is made visible just above. Each side-menu fragment replaces
                    // whatever that container currently holds.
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
                // The tag lets this SettingFragment be found again with
                // findFragmentByTag("SettingFragment").
                getSupportFragmentManager().beginTransaction().replace(R.id.frameLayoutContainer, new SettingFragment(), "SettingFragment").commit();
                binding.layout.ivCalandar.setVisibility(View.GONE);
                binding.layout.ivHistory.setVisibility(View.GONE);
                binding.layout.ivGlive.setVisibility(View.GONE);
                break;

            case R.id.tvGrintaPlus:
                if (GeneralClass.checkIsGuest(this)) {
                    binding.drawerLayout.closeDrawer(Gravity.START);
                    if (DiscoverSingleton.getInstance().grintafyPlus) {
                        // Subscribed users go straight to packages with KEY_AFTER_SUBSCIBED set.
                        // Everyone else first logs the same event to Firebase, AppsFlyer and
                        // Facebook.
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
                // homeSlideData and its data must be set before this entry is tapped, and nothing
                // catches a null here. The list opens only for a non-zero following count.
                if (homeSlideData.data.following != 0) {

                    binding.drawerLayout.closeDrawer(Gravity.START);

                    // "key" tells the two lists apart: "0" comes from the following entry and "1"
                    // from the follower entry. "count" carries the activity's own counter field,
                    // not homeSlideData's value.
                    startActivity(new Intent(this, PickUpGamesActivity.class)
                            .putExtra("check", "0").
                                    putExtra("count", followingCount).
                                    putExtra("key", "0"));
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
                break;

            case R.id.tvFollower:
                if (GeneralClass.checkIsGuest(this)) {
                    if (homeSlideData.data.followers != 0) {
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
                    // ratedBy is numeric, so any non-zero value opens the rating list.
                    if (data != null && homeSlideData.data.ratedBy != 0) {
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
                    // liveRatedBy is compared as text, so only the exact string "0" suppresses the
                    // list.
                    if (data != null && !homeSlideData.data.liveRatedBy.equals("0")) {
                        binding.layout.toolbar.setVisibility(View.VISIBLE);
                        binding.drawerLayout.closeDrawer(Gravity.START);
                        binding.layout.ivHistory.setVisibility(View.GONE);
                        binding.layout.tvTitle.setText(R.string.rating_by);
                        binding.layout.ivSearchToolbar.setVisibility(View.GONE);
                        binding.layout.ivGlive.setVisibility(View.GONE);
                        binding.drawerLayout.closeDrawer(Gravity.START);
                        binding.layout.frameLayoutContainer.setVisibility(View.VISIBLE);
                        Bundle args = new Bundle();
                        // The live flag is passed as the string "true", not as a boolean.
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

            // Opening notifications clears system notifications, calls the fragment's read API,
            // and hides both the tab dot and the toolbar dot. It also posts EventNotif(0).
            case R.id.rlNotification:
                hideSkelton();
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
                    // This fragment is added over android.R.id.content, above the whole layout,
                    // and goes on the back stack so Back removes it.
                    getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PaymentHistoryFragment()).setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).addToBackStack(null).commit();
                }
                break;

            case R.id.tvMyBooking:
                if (GeneralClass.checkIsGuest(this)) {
                    binding.drawerLayout.closeDrawer(Gravity.START);
                    getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BookingFragment()).setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).addToBackStack(null).commit();
                }
                break;

            case R.id.ivHistory:
                if (GeneralClass.checkIsGuest(this)) {
                    // On pager page 0 this icon opens the media selector for posting. On any other
                    // page it opens the history screen.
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
                // The support account is requested only while online. Offline, a snackbar is shown
                // on the root view.
                if (CheckNetworkConnection.isOnline(this)) {
                    apiGetSupportAccount();
                } else {
                    GeneralClass.showSnack(binding.getRoot(), R.string.check_internet_conn);
                }
                break;
            case R.id.tvShare:
                // The share entry stays disabled while the request is in flight, so repeated taps
                // cannot start parallel requests. Both onResponse and onFailure re-enable it and
                // dismiss the loading dialog.
                binding.navigation.tvShare.setEnabled(false);
                LoadingBox.showLoadingDialog(this);
                HashMap<String, String> map = new HashMap<>();
                map.put("type", "appShare");
                // Both tokens fall back to an empty string when they are not stored.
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
                            // The language match ignores case. Any languageID other than EN or ES,
                            // including a missing translation, gets the third text.
                            if (userData.languageID.equalsIgnoreCase("EN")) {
                                text = "You got to download Grintafy- the first social platform for amateur footballers. Book🏟.Ball⚽. Brag🗣. And build your football CV✊🏼";
                            } else if (userData.languageID.equalsIgnoreCase("ES")) {
                                text = "Tienes que descargar Grintafy, la primera plataforma social para futbolistas aficionados. Libro🏟.Pelota⚽. Jactarse🗣. Y construye tu CV de fútbol:✊🏼";

                            } else {
                                text = "لازم تحمل تطبيق قرنتافاي- اول منصة اجتماعية للاعبي الكرة الغير محترفين.أحجز ملعبك🏟. العب تمرينك⚽. اتكلم عن كورتك 🗣. وابني ملفك الكروي✊🏼 ";
                            }
                            // The link is appended on its own line after the chosen text.
                            text = text.concat("\n" + "https://shareapp.example");
                            sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                            sendIntent.setType("text/plain");
                            startActivity(Intent.createChooser(sendIntent, "Share This App"));
                        } else {
                            // A non-2xx response carries no share intent. Only the error body is
                            // handed on, with the share entry as the anchor view.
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
                    // The achievements tab is preselected only when the profile fragment is a
                    // ProfileOtherFragment and showAchievement is set.
                    if (fragmentProfile instanceof ProfileOtherFragment) {
                        if (DiscoverSingleton.getInstance().showAchievement) {
                            ((ProfileOtherFragment) fragmentProfile).setAchievementByDefault();
                        }
                    }
                    binding.layout.ivCalandar.setVisibility(View.GONE);
                    binding.layout.ivHistory.setVisibility(View.GONE);
                    binding.layout.ivGlive.setVisibility(View.GONE);
                    scaleView(binding.layout.contentMain.lower.ivNotifications);
                }
                break;



            default:
                break;
        }
    }

}
