package com.rennotec.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.rennotec.R;
import com.rennotec.databinding.ActivityHomeBinding;
import com.rennotec.fragment.SettingFragment;
import com.rennotec.interfaces.ChangeLanguage;
import com.rennotec.interfaces.OnFeedFloatingButtonClickListener;
import com.rennotec.locations.LocationUpdate;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.GameStatus;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.gamedetail.GameDetailMain;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.ui.discover.DiscoverNewFragment;
import com.rennotec.ui.locationfetcher.LocationBaseActivity;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeActivity extends LocationBaseActivity implements View.OnClickListener, ChangeLanguage, LocationUpdate, OnFeedFloatingButtonClickListener, DiscoverNewFragment.onSupportChatListener {
    private Register_Pojo pojo;
    private ActivityHomeBinding binding;
    private Register_Pojo data;
    private UserData userData;

    private BroadcastReceiver receiverDiscover = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // performClick runs the view's registered click listener, as a user tap would.
            binding.layout.contentMain.lower.ivDiscover.performClick();
        }
    };

    private BroadcastReceiver broadcastReceiverSlideData = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // When offline the broadcast is dropped, not retried. When online the app check token
            // is refreshed before the user data request is sent.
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
            // This goes through onClick so the Discover tab is selected by the same path as a tap,
            // then the overlay container is hidden.
            onClick(binding.layout.contentMain.lower.lytDiscover);
            binding.layout.frameLayoutContainer.setVisibility(View.GONE);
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

    private void getGroupDetails(boolean isFromCreatedGroups, String groupId) {
        Register_Pojo data = Prefs.with(HomeActivity.this).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        // Missing tokens are sent as empty strings, and the server's answer then goes through
        // validateResponse.
        RestClient.getClient().getGroupDetail(Prefs.with(HomeActivity.this).getString("AcessToken", ""), Prefs.with(this).getString("appCheckToken", ""), groupId).enqueue(new Callback<GameDetailMain>() {
            @Override
            public void onResponse(Call<GameDetailMain> call, Response<GameDetailMain> response) {
                if (!HomeActivity.this.isFinishing() && response.isSuccessful()) {
                    // the user may open the chat only as the creator or a member of the group
                    boolean check = false;
                    // This data is the local copy read from preferences on each call, not the
                    // field of the same name.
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
                        // A non-member coming from created groups is added first and enters the
                        // chat only after the add succeeds. Otherwise they only see a message.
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
        HashMap<String, String> map = new HashMap<>();
        map.put("groupId", groupId);
        // The flag is sent as the string "true" because the map holds only strings.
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

    /**
     * These action strings must match the ones the senders use. LocalBroadcastManager delivers
     * only within this app's process.
     */
    private void registerBroadcasts() {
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
        HashMap<String, String> map = new HashMap<>();
        map.put("gameId", gameId);
        // The server gets the device's current timezone offset together with the game id.
        map.put("offset", GeneralClass.getCurrentTimezoneOffset());
        RestClient.getClient().apiGetUserGameStatus(Prefs.with(this).getString("AcessToken", ""), Prefs.with(this).getString("appCheckToken", ""), map).enqueue(new Callback<GameStatus>() {
            @Override
            public void onResponse(Call<GameStatus> call, Response<GameStatus> response) {
                if (response.isSuccessful()) {
                    Intent intent = new Intent(HomeActivity.this, PickUpGamesActivity.class);
                    intent.putExtra("gameId", response.body().data._id);
                    // keyType selects which variant of the game screen is opened
                    switch (response.body().data.keyType) {
                        // keyType 0 and 1 share one branch. Values 4 and any unlisted value add no
                        // check extra, but the screen is still started.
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
                            // For keyType 5, isCreator is sent as false whatever the response
                            // says.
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

    /**
     * Any exception here is printed and the remaining steps are skipped. A step placed later runs
     * only if every earlier one succeeded, and pojo must be loaded before the clubAccount checks.
     */
    private void onCreateFunc() {
        try {
            pojo = Prefs.with(this).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
            init();
            clickEvent();
            setViewPager();
            setNavigationDrawer();
            binding.layout.contentMain.fbBookField.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

            binding.layout.contentMain.menu.setIconAnimated(false);
            binding.layout.contentMain.menuLeft.setIconAnimated(false);
            // Player data is filled in only when data is already set, and the rest of setup does
            // not depend on it.
            if (data != null) setPlayerData();

            // Only dark mode swaps the icons, for both button sets. Light mode keeps the layout's
            // icons.
            if (GeneralClass.isDarkMode(this)) {
                binding.layout.contentMain.fbPostFeed.setImageResource(R.drawable.ic_post_feed_dark);
                binding.layout.contentMain.fbBookField.setImageResource(R.drawable.ic_book_field_dark);
                binding.layout.contentMain.fbPickUpGame.setImageResource(R.drawable.ic_pickup_game_dark);

                binding.layout.contentMain.fbPostFeedLeft.setImageResource(R.drawable.ic_post_feed_dark);
                binding.layout.contentMain.fbBookFieldLeft.setImageResource(R.drawable.ic_book_field_dark);
                binding.layout.contentMain.fbPickUpGameLeft.setImageResource(R.drawable.ic_pickup_game_dark);
            }

            // Every language sets the right and left button sets to the same labels, so whichever
            // menu is visible reads the same. AR shows menuLeft and hides menu, and EN and the
            // fallback do the reverse.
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

    /**
     * Each label is read from resources of the current configuration, so calling this after a
     * language change shows the new strings.
     */
    private void setNavigationText() {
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

    /**
     * The layout is inflated again so every string resolves against the new configuration. The old
     * binding and its views are replaced, so code holding the previous binding works on detached
     * views.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Updating the base context's resources first makes the getString and layout lookups below
        // use the new configuration.
        Resources resources = getBaseContext().getResources();
        resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        binding.layout.ivSearchToolbar.setVisibility(View.GONE);
        binding.layout.toolbar.setVisibility(View.VISIBLE);
        binding.layout.frameLayoutContainer.setVisibility(View.VISIBLE);
        // The transaction may commit after state is saved, and is then lost if the activity is
        // restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayoutContainer, new SettingFragment(), "SettingFragment").commitAllowingStateLoss();
        binding.layout.ivCalandar.setVisibility(View.GONE);
        // The title is posted 40 ms later so it is applied after work already queued on the main
        // thread, such as the fragment transaction above.
        new Handler().postDelayed(() -> binding.layout.tvTitle.setText(R.string.set), 40);
    }
}
