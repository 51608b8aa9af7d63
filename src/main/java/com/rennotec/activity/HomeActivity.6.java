package com.rennotec.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.rennotec.R;
import com.rennotec.adapter.CommonPagerAdapter;
import com.rennotec.databinding.ActivityHomeBinding;
import com.rennotec.fragment.ChatConversationFragment;
import com.rennotec.fragment.NotificationFragment;
import com.rennotec.fragment.TestViewPagerFragment;
import com.rennotec.interfaces.ChangeLanguage;
import com.rennotec.interfaces.OnFeedFloatingButtonClickListener;
import com.rennotec.locations.LocationUpdate;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.DataUser;
import com.rennotec.pojo.DiscoverPlayer;
import com.rennotec.pojo.Info;
import com.rennotec.pojo.NotificationData;
import com.rennotec.pojo.ProfilePicURL;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.chat.SenderIdChat;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.socket.UserChatSocket;
import com.rennotec.ui.OnDoubleTapListener;
import com.rennotec.ui.discover.DiscoverNewFragment;
import com.rennotec.ui.locationfetcher.LocationBaseActivity;
import com.rennotec.ui.myActivities.MyActivitiesFragment;
import com.rennotec.ui.profile.ProfileOtherFragment;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Host screen that keeps the five bottom tabs in a ViewPager, the navigation drawer and, for
 * signed-in users, the chat socket. Several branches depend on which tab sits at which pager
 * index.
 */
public class HomeActivity extends LocationBaseActivity implements View.OnClickListener, ChangeLanguage, LocationUpdate, OnFeedFloatingButtonClickListener, DiscoverNewFragment.onSupportChatListener {
    private ActivityHomeBinding binding;

    private TestViewPagerFragment feedPagerFragment;
    private NotificationFragment notificationFragment;
    private DiscoverNewFragment discoverFragment;
    private Fragment fragmentProfile;
    private MyActivitiesFragment gamesFragment;
    /**
     * Page order is fixed by addFragments: 0 feed, 1 games, 2 discover, 3 profile or
     * notifications, 4 chat. The checks for position 2 below assume discover stays at index 2.
     */
    private List<Fragment> fragmentsList = new ArrayList<>();
    private DataUser homeSlideData;
    private String userId;
    private UserChatSocket socket;
    private Register_Pojo data,pojo;
    private boolean firstTime, glive;

    /*"""""""""""""""""""""""""""""""""""""""""""""""""""""""
                        Click Events
    """""""""""""""""""""""""""""""""""""""""""""""""""""""""*/
    private void clickEvent() {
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
                // The status check runs only when online, when firstTime is false and for
                // non-guest users. It runs even when the tap lands on another tab.
                if (CheckNetworkConnection.isOnline(HomeActivity.this))
                    if (!firstTime) {
                        if (!GeneralClass.isGuestUser(HomeActivity.this)) {
                            apiCheckStatus();
                        }
                    }

                // A double tap while already on discover scrolls its list back to the top. From
                // any other tab, a double tap acts like a single tap and switches to discover.
                if (binding.layout.contentMain.viewpager.getCurrentItem() == 2)
                    discoverFragment.scrollToFirstPosition();
                else onSingleTap(event);

            }

            @Override
            public void onSingleTap(MotionEvent event) {
                super.onSingleTap(event);
                // Any exception here, for example while homeSlideData is still unset, skips the
                // remaining visibility updates. scaleView runs after the try, so the tab still
                // animates.
                try {
                    sendVideoPlayerBroadcast();
                    hideSkelton();
                    GeneralClass.addEventToFirebase(HomeActivity.this, "discover_android");
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    changeViews(2, binding.layout.contentMain.lower.ivDiscover, R.drawable.ic_discover_light_new, R.string.discover);
                    binding.layout.ivCalandar.setVisibility(View.GONE);
                    binding.layout.ivHistory.setVisibility(View.GONE);
                    // A guest flag of 1 marks a guest session. Chat support and the plus badge are
                    // only updated for non-guests, and addFragments hides them for guests.
                    if (Prefs.with(HomeActivity.this).getInt("guest", 0) != 1) {
                        binding.layout.rlChatSupport.setVisibility(View.VISIBLE);
                        if (homeSlideData.data.grintafyPlus)
                            binding.layout.ivGrintafyPlus.setVisibility(View.VISIBLE);
                        else binding.layout.ivGrintafyPlus.setVisibility(View.GONE);
                    }
                    // This only ever shows the Glive button. Hiding it is left to other code
                    // paths.
                    if(glive && DiscoverSingleton.getInstance().isUpcomingGliveGames)
                        binding.layout.ivGlive.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                scaleView(binding.layout.contentMain.lower.ivDiscover);
            }
        });
    }

    /**
     * addFragments must run before the adapter is built, because the adapter takes fragmentsList
     * as it stands at that point.
     */
    private void setViewPager() {

        addFragments();
        CommonPagerAdapter commonPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), fragmentsList);
        binding.layout.contentMain.viewpager.setAdapter(commonPagerAdapter);
        binding.layout.contentMain.lower.tabLayout.setupWithViewPager(binding.layout.contentMain.viewpager);
        // With five pages, a limit of 5 keeps every page alive, so switching tabs does not
        // recreate them or lose their state.
        binding.layout.contentMain.viewpager.setOffscreenPageLimit(5);
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        binding.layout.contentMain.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every page change except to discover fires a network request. A popup flag in
                // the reply opens the info dialog, so it can appear again on later tab switches.
                if(position!=2)
                    apiCheckInfoStatus();
                // Only the feed tab forces the history icon visible, with the add-post image.
                // Other tabs swap the image but leave visibility as it was.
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
        // Both branches open on discover. The only difference is that guests never connect the
        // socket, so socket stays null for them.
        if (Prefs.with(this).getInt("guest", 0) == 1) {
            changeViews(2, binding.layout.contentMain.lower.ivDiscover, R.drawable.ic_discover_light_new, R.string.discover);
        } else {
            connectSocket();
            changeViews(2, binding.layout.contentMain.lower.ivDiscover, R.drawable.ic_discover_light_new, R.string.discover);
        }
    }

    private void apiCheckInfoStatus() {
        // Missing tokens are sent as empty strings. The request is asynchronous and its callbacks
        // run on the main thread.
        RestClient.getClient().apiInfoSetup(Prefs.with(HomeActivity.this).getString("AcessToken", ""), Prefs.with(HomeActivity.this).getString("appCheckToken", "")).enqueue(new Callback<DiscoverPlayer>() {
            @Override
            public void onResponse(Call<DiscoverPlayer> call, Response<DiscoverPlayer> response) {
                // Non-2xx replies and network failures are ignored, and no dialog is shown.
                if (response.isSuccessful()) {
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

    /**
     * Reminder dialog. Its OK button opens the user's own profile with the info section, layered
     * over the pager in frameLayoutContainer with the toolbar hidden.
     */
    private void showInfoDialog() {
        try {

            // The try block also covers a dialog shown after the activity's window is gone. The
            // exception is only logged.
            Dialog dialog = new Dialog(this, R.style.CustomDialog);
            dialog.setContentView(R.layout.dialog_info_reminder);
            Button btnOk = dialog.findViewById(R.id.btnOk);
            ImageView ivCheck = dialog.findViewById(R.id.ivCheck);
            if (GeneralClass.isDarkMode(this))
                ivCheck.setImageResource(R.drawable.ic_vote_popup_dark);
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
                // replace() without addToBackStack, so Back does not pop this fragment off the
                // stack.
                getSupportFragmentManager().beginTransaction().replace(R.id.frameLayoutContainer, profileOtherFragment).commit();
                binding.layout.ivCalandar.setVisibility(View.GONE);
                binding.layout.ivHistory.setVisibility(View.GONE);
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the chat socket. Every callback is empty, so in this class the socket is only used to
     * send birthday messages.
     */
    private void connectSocket() {

        try {
            // Only the exact lowercase "bearer " prefix is stripped. Any other casing reaches the
            // socket unchanged.
            socket = new UserChatSocket(Prefs.with(this).getString("AcessToken", "")
                    .replace("bearer ", ""), new UserChatSocket.SocketChatCallback() {
                @Override
                public void onBadgeReceived(int unseen) {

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
            // Listening starts only after the callback is attached. If construction throws, socket
            // stays null.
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
        // The message time is sent in epoch milliseconds.
        long date = new Date().getTime();
        senderIdChat.profilePicURL = pojo.data.profilePicURL;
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
        // The toggle is kept for drawer state sync. The hamburger icon is turned off just below,
        // so the toolbar does not show it.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, binding.drawerLayout, binding.layout.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.setDrawerIndicatorEnabled(false);
        toggle.syncState();
    }

    private void addFragments() {
        // Clearing first keeps a second call from appending duplicate pages.
        fragmentsList.clear();
        feedPagerFragment = new TestViewPagerFragment();
        feedPagerFragment.setOnFabMenuClickListener(this);
        gamesFragment = new MyActivitiesFragment();
        discoverFragment = new DiscoverNewFragment();
        notificationFragment = new NotificationFragment();
        fragmentsList.add(feedPagerFragment);
        fragmentsList.add(gamesFragment);
        fragmentsList.add(discoverFragment);
        // Slot 3 becomes the profile/achievements tab only when achievements are enabled, the
        // account is not a club account and the user is not a guest. Otherwise it holds
        // notifications. pojo must be loaded before this runs.
        if (DiscoverSingleton.getInstance().showAchievement && !pojo.data.clubAccount && Prefs.with(this).getInt("guest", 0) != 1) {
            fragmentProfile = new ProfileOtherFragment();
            Bundle bundle = new Bundle();
            bundle.putString("check", "1");
            if (DiscoverSingleton.getInstance().showAchievement) {
                bundle.putBoolean("showAchievements", true);
            }
            bundle.putString("id", pojo.data._id);
            fragmentProfile.setArguments(bundle);
            // When profile takes slot 3, the notification entry moves from the bottom bar to the
            // toolbar.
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
        // Chat is always the last page, at index 4.
        fragmentsList.add(new ChatConversationFragment());
        if (Prefs.with(this).getInt("guest", 0) == 1) {
            binding.layout.rlChatSupport.setVisibility(View.GONE);
            binding.layout.ivGrintafyPlus.setVisibility(View.GONE);
        }
    }

    // Reset the bottom bar icons to their unselected state for the user's language
    private void deselectFragment() {
        try {
            UserData userData = Prefs.with(this).getObject("userData", UserData.class);
            if (userData != null) {
                // Language codes are compared without regard to case. Any code other than EN or
                // ES, including an empty one, gets the Arabic icon set. A null languageID throws
                // and is caught below, which leaves the icons unchanged.
                if (userData.languageID.equalsIgnoreCase("EN")) {
                    binding.layout.contentMain.lower.ivBooking.setImageResource(R.drawable.ic_messages_new);
                    binding.layout.contentMain.lower.ivFeed.setImageResource(R.drawable.ic_highlights_gray);
                    binding.layout.contentMain.lower.ivGames.setImageResource(R.drawable.ic_my_activities);
                    // Whichever slot-3 tab addFragments installed is reset here, and the hidden
                    // one is left alone.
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
}
