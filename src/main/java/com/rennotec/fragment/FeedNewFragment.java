/*
 * Drives a home feed screen: a vertical ViewPager2 of feed pages with two tabs, "videos" and
 * "battles", plus a horizontal strip of featured videos and a coin counter. Feeds load in pages of
 * ten through RestClient.getFeeds; setData merges each answer into the shared feeds list that
 * FeedsPagerAdapter reads, and inserts a feed advertisement at a server-given position when one
 * comes back. Scrolling to the third page from the end requests the next page, with moreData and
 * pageNo as the paging state. The first page of each tab is cached so switching tabs restores it
 * without a request. Local broadcasts trigger a full reload or add coins, and an EventBus event
 * toggles the notification badge.
 */
package com.rennotec.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.activity.ChallengeDetailActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.adapter.FeedsPagerAdapter;
import com.rennotec.adapter.LiveVideosAdapter;
import com.rennotec.databinding.FragmentFeedNewBinding;
import com.rennotec.extensions.TextViewExtensionsKt;
import com.rennotec.interfaces.OnFeedFloatingButtonClickListener;
import com.rennotec.interfaces.RefreshUserProfileListener;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.ApiResponse;
import com.rennotec.pojo.BaseLiveVideosData;
import com.rennotec.pojo.EventNotif;
import com.rennotec.pojo.Feed;
import com.rennotec.pojo.GliveBroadcastData;
import com.rennotec.pojo.HomeFeedPojo;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.advertisement.AdvertisementResponse;
import com.rennotec.pojo.coins.UserCoin;
import com.rennotec.pojo.discovernew.DailyStreakResponse;
import com.rennotec.pojo.request.HighLightFilterRequest;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.singletons.FeedFilterSingleton;
import com.rennotec.ui.home.HomeViewModel;
import com.rennotec.ui.home.sections.highlights.HighLightFilterDialogFragment;
import com.rennotec.ui.home.sections.play.fixture.items.TypeSubTypeItem;
import com.rennotec.ui.packages.PackagesActivity;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.CoroutineJava;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;
import com.rennotec.utils.Log;
import com.rennotec.utils.SoundPlayer;
import com.rennotec.utils.VideoCacheSingleton;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every handler here mutates the single feeds list that the pager adapter holds, so each
 * structural change is followed by a pagerAdapter.notifyDataSetChanged call before the pager is
 * moved.
 */
public class FeedNewFragment extends Fragment implements View.OnClickListener {
    public static String TAG = "FeedNewFragment";
    public FragmentFeedNewBinding binding;
    private FeedsPagerAdapter pagerAdapter;
    public boolean showTopView = false;
    public boolean isGliveGoingOn = true;
    public boolean isFeedTabSelected = false;
    /**
     * Backing list handed to FeedsPagerAdapter; it is cleared and refilled in place, never
     * replaced, so the adapter keeps seeing the same instance.
     */
    private ArrayList<Feed> feeds = new ArrayList<>();
    /**
     * First page of the "videos" tab, ads included, kept so setFollowingTab can restore it without
     * a network call; initialFeedsMoreData remembers whether that page was full.
     */
    private ArrayList<Feed> initialFeeds = new ArrayList<>();
    /**
     * Same cache for the "battles" tab, filled either by setData or by initialHitForBattles.
     */
    private ArrayList<Feed> initialBattles = new ArrayList<>();
    /**
     * Next page to request; 1 means the next answer replaces the list, and setData increments it
     * after each merge.
     */
    private int pageNo = 1;
    private List<AdvertisementResponse> advertisements = new ArrayList<>();
    private HomeViewModel homeViewModel;
    public String feedsType = "videos";
    private UserData userData;
    private ArrayList<BaseLiveVideosData> liveVideos = new ArrayList<>();
    private LiveVideosAdapter liveVideosAdapter;
    private int currentPage = -1;
    private RefreshUserProfileListener refreshUserProfileListener;
    private OnFeedFloatingButtonClickListener listener;
    /**
     * Cleared before each first-page request and read when the first page returns to decide
     * whether isGliveGoingOn may be recomputed.
     */
    private boolean isGetGamesResponseSuccessfull = false;
    private boolean isGetFeedsResponseSuccessfull = false;
    /**
     * True only when the last page held exactly ten feeds; cleared before a next-page request so
     * repeated page changes cannot fire it twice, and set back on failure.
     */
    private boolean moreData;
    private boolean initialFeedsMoreData;
    private boolean initialBattlesMoreData;
    /**
     * False until setData has run once after a reset; while false apiGetHomeFeeds shows the swipe
     * spinner, so only first loads and resets show it.
     */
    private boolean count;
    private int currentPosition = 0;
    private Register_Pojo data;
    private Handler handler = new Handler();
    /**
     * Static, so it is shared by every instance of this fragment; each new timer cancels the
     * previous one first.
     */
    public static CountDownTimer timer;

    private SoundPlayer soundPlayer;
    /**
     * Last known coin balance; apiGetCoins overwrites it and updateCoinsReceiver adds to it.
     */
    public int coins = 0;
    public List<String> followingList = new ArrayList<>();

    public FeedNewFragment() {
        // Required empty public constructor
    }

    public static FeedNewFragment newInstance() {
        return new FeedNewFragment();
    }

    @Override
    public void setTargetFragment(@Nullable Fragment fragment, int requestCode) {
        super.setTargetFragment(fragment, requestCode);
    }

    public void setOnFabMenuClickListener(OnFeedFloatingButtonClickListener listener) {
        this.listener = listener;
    }

    public void setRefreshUserProfileListener(RefreshUserProfileListener refreshUserProfileListener) {
        this.refreshUserProfileListener = refreshUserProfileListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy, so both receivers stay live while the view is
        // torn down and recreated; their handlers then work against whatever binding is current.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver, new IntentFilter("setData"));
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(updateCoinsReceiver, new IntentFilter("refreshCoins"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feed_new, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs as one block, so an exception in any step is printed and the steps after it,
        // including setObserver, do not run.
        try {
            homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
            data = Prefs.with(getActivity()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
            // The adapter is posted before the first request goes out, so a fast answer never
            // reaches setData before the adapter exists.
            setFeedsAdapterData();
            init();
            setViews();
            setClickListeners();
            // The notification row needs all three: the achievement flag on, a non-club account,
            // and the "guest" preference not equal to 1.
            if (DiscoverSingleton.getInstance().showAchievement && !data.data.clubAccount && Prefs.with(getActivity()).getInt("guest", 0) != 1) {
                binding.rlNotifications.setVisibility(View.VISIBLE);
            }

            if (DiscoverSingleton.getInstance().showLiveStream) {
                binding.lytGliveIcon.setVisibility(View.VISIBLE);
            }
            setObserver();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setObserver() {
        // Each emission from HomeViewModel, such as a filter change, redraws the filter dot and
        // reloads page 1 with the spinner shown.
        homeViewModel.getRefreshFeedObserver().observe(getViewLifecycleOwner(), value -> {
            if (homeViewModel.isHighlightFilterSet()) {
                binding.circleFilter.setVisibility(View.VISIBLE);
            } else {
                binding.circleFilter.setVisibility(View.INVISIBLE);
            }
            // Resetting both pageNo and count makes the next answer replace the list rather than
            // append to it.
            pageNo = 1;
            count = false;
            apiGetHomeFeeds();
        });
    }

    private void setViews() {
        // userData is read from preferences here; later code in this class does not read it.
        userData = Prefs.with(getActivity()).getObject("userData", UserData.class);
        if (!DiscoverSingleton.getInstance().grintafyPlus) {
            binding.ivGrintafyPlus.setVisibility(View.VISIBLE);
        } else {
            binding.ivGrintafyPlus.setVisibility(View.GONE);
        }
        // Runs after the plus-badge check so club and special accounts always end with the badge
        // hidden, whatever the subscription flag says.
        if (GeneralClass.checkForClubAccountAndOtherSpecialAccounts(getContext())) {
            binding.ivGrintafyPlus.setVisibility(View.GONE);
        }

        // Only dark mode swaps these two icons; otherwise the layout's own drawables stay.
        if (GeneralClass.isDarkMode(getContext())) {
            binding.ivCamera.setImageResource(R.drawable.ic_cam_feeds);
            binding.ivGliveActive.setImageResource(R.drawable.ic_g_live_active_feeds);
        }
        // The wallet screen opens only when GeneralClass.checkIsGuest returns true; otherwise the
        // tap does nothing.
        binding.cvCoins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GeneralClass.checkIsGuest(getContext())) {
                    startActivity(new Intent(getActivity(), ScoreCardActivity.class).putExtra("check", "walletFragment"));
                }
            }
        });
        // Picks one of four arrow drawables from two flags, layout direction and dark mode.
        if (GeneralClass.isLTRMode(getContext())) {
            if (GeneralClass.isDarkMode(getContext())) {
                binding.ivPointsAchieved.setImageResource(R.drawable.ic_next_discover);
            } else {
                binding.ivPointsAchieved.setImageResource(R.drawable.ic_next_discover_white);
            }
        } else {
            if (GeneralClass.isDarkMode(getContext())) {
                binding.ivPointsAchieved.setImageResource(R.drawable.ic_next_discover_arabic);
            } else {
                binding.ivPointsAchieved.setImageResource(R.drawable.ic_next_discover_white_arabic);
            }
        }

        binding.imgCreatePost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GeneralClass.checkIsGuest(getContext())) {
                    showCreatePostDialog();
                }
            }
        });
    }

    /**
     * Builds the pager adapter on a later main-thread pass and wires every page-change rule; the
     * isAdded and activity checks drop the work if the fragment was detached before the post ran.
     */
    private void setFeedsAdapterData() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (isAdded() && getActivity() != null) {
                    pagerAdapter = new FeedsPagerAdapter(getChildFragmentManager(), feeds, getLifecycle(), "main");
                    pagerAdapter.setFeedTypeForHome(feedsType);
                    binding.viewPager.setAdapter(pagerAdapter);
                    // Keeps two pages on each side alive, which the battles tab lowers again in
                    // setForYouTab.
                    binding.viewPager.setOffscreenPageLimit(2);
                    binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                        }

                        @Override
                        public void onPageSelected(int position) {
                            super.onPageSelected(position);
                            // currentPosition records the selected page; the tab switches set it
                            // back to 0.
                            currentPosition = position;
                            // On the videos tab an acceptChallenge page starts the 500 ms timer
                            // that opens its detail screen; selecting any other page cancels a
                            // pending timer, so a quick swipe past does not open it.
                            if (feeds.size() > position && feeds.get(position).feedType.equals("acceptChallenge") && feedsType.equals("videos")) {
                                if (GeneralClass.checkIsGuest(requireContext())) {
                                    startTimer(feeds.get(position));
                                }
                            } else {
                                if (timer != null) {
                                    timer.cancel();
                                }
                            }


                            // A club standing page hides the create button and the coin card;
                            // every other page shows them again.
                            if (feeds.size() > position && feeds.get(position).feedType.equals("clubStanding")) {
                                binding.imgCreatePost.setVisibility(View.GONE);
                                binding.cvCoins.setVisibility(View.GONE);
                            } else {
                                binding.imgCreatePost.setVisibility(View.VISIBLE);
                                binding.cvCoins.setVisibility(View.VISIBLE);
                            }


                            // The parent pager may swipe only when the page is none of the ten
                            // interactive types listed, so horizontal gestures on those pages stay
                            // inside the page.
                            if (getParentFragment() instanceof TestViewPagerFragment && feeds.size() > position) {
                                ((TestViewPagerFragment) getParentFragment()).toggleViewpagerSwiping(!(feeds.get(position).feedType.equals("NEW_ADVERTISEMENT") || feeds.get(position).feedType.equals("Result") || feeds.get(position).feedType.equals("acceptChallenge") || feeds.get(position).feedType.equals("TOTM") || feeds.get(position).feedType.equals("quiz") || feeds.get(position).feedType.equals("survey") || feeds.get(position).feedType.equals("grintafy") || feeds.get(position).feedType.equals("clubNews") || feeds.get(position).feedType.equals("TOTW") || feeds.get(position).feedType.equals("clubStanding")));
                            }

                            // No visibility broadcast is sent while the fragment is hidden or when
                            // the host intent carries "requestId" or "id".
                            if (!isHidden() && !getActivity().getIntent().hasExtra("requestId") && !getActivity().getIntent().hasExtra("id")) {
                                sendFeedVisibilityBroadcast(position);
                            }


                            // Passes the author id and club flag of the newly shown feed so the
                            // listener can show that profile.
                            if (refreshUserProfileListener != null && feeds.size() > position) {
                                refreshUserProfileListener.refreshUserProfile(feeds.get(position).createdById, feeds.get(position).clubAccount);
                            }

                            // Prefetch fires on the third page from the end: with 20 feeds,
                            // selecting index 17 requests the next page. It needs moreData and a
                            // connection; offline it only shows a snack and leaves moreData set
                            // for another try.
                            if (position == feeds.size() - 3) {
                                if (moreData) {
                                    if (CheckNetworkConnection.isOnline(getContext())) {
                                        // Cleared before the call so another selection of index 17
                                        // while the request is in flight cannot send a second one.
                                        moreData = false;
                                        apiGetHomeFeeds();
                                    } else {
                                        GeneralClass.showSnack(getView(), R.string.network_error);
                                    }
                                }
                            }
                            // Pull-to-refresh is enabled only on the first page, so the refresh
                            // gesture cannot clash with paging back up.
                            if (position == 0) {
                                binding.swipe.setEnabled(true);
                            } else {
                                binding.swipe.setEnabled(false);
                            }

                            // An advertisement page hides the live icons and the filter with an
                            // animated transition and hides the FAB only while the feed tab is
                            // selected; any other page restores the live views through
                            // toggleGliveView and shows the FAB.
                            if (!feeds.isEmpty()) {
                                if (feeds.get(position).feedType.equals("NEW_ADVERTISEMENT")) {
                                    TransitionManager.beginDelayedTransition(binding.lytTransaction);

                                    binding.ivGliveActive.setVisibility(View.GONE);
                                    binding.lytGliveIcon.setVisibility(View.GONE);
                                    binding.lytFilter.setVisibility(View.GONE);
                                    if (listener != null && isFeedTabSelected) {
                                        listener.hideFab();
                                    }
                                } else {
                                    toggleGliveView();
                                    if (listener != null) {
                                        listener.showFab();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                            super.onPageScrollStateChanged(state);
                        }
                    });
                }
            }
        });


    }

    /**
     * Tells listeners which feed id is visible after 300 ms; the bounds and hidden checks are
     * repeated inside the delayed task because the list can be cleared or the fragment hidden
     * during the wait.
     */
    private void sendFeedVisibilityBroadcast(int currentPosition) {
        if (feeds.size() > currentPosition) {
            new Handler().postDelayed(() -> {
                if (getActivity() != null && !isHidden() && feeds.size() > currentPosition) {
                    Intent intent = new Intent("feed_visibility_broadcast");
                    intent.putExtra("feed_id", feeds.get(currentPosition)._id);
                    intent.putExtra("type", "home_feeds");
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                }
            }, 300);
        }
    }


    /**
     * Re-announces the page the pager currently shows, going through the same delayed broadcast.
     */
    public void playCurrentFeed() {
        sendFeedVisibilityBroadcast(binding.viewPager.getCurrentItem());
    }

    private void setClickListeners() {
        // A pull refresh reloads page 1 of the current tab through refreshData.
        binding.swipe.setOnRefreshListener(this::refreshData);
        binding.ivGlive.setOnClickListener(this);
        binding.ivGliveActive.setOnClickListener(this);
        binding.toolbarImage.setOnClickListener(this);
        binding.ivCamera.setOnClickListener(this);
        binding.ivSearchToolbar.setOnClickListener(this);
        binding.ivNotifToolbar.setOnClickListener(this);
        binding.tvFollowing.setOnClickListener(this);
        binding.tvForYou.setOnClickListener(this);
        binding.lytFollowing.setOnClickListener(this);
        binding.lytForYou.setOnClickListener(this);
        binding.lytFollowing2.setOnClickListener(this);
        binding.lytForYou2.setOnClickListener(this);
        binding.imgFilter.setOnClickListener(this);
        binding.ivGrintafyPlus.setOnClickListener(this);
    }

    /**
     * Unlike init this reloads only the feed list for the current tab, not battles or coins; count
     * is left as it is, so the spinner already shown by the gesture is the only indicator.
     */
    public void refreshData() {
        pageNo = 1;
        if (CheckNetworkConnection.isOnline(getContext())) {
            isGetFeedsResponseSuccessfull = false;
            isGetGamesResponseSuccessfull = false;
            apiGetHomeFeeds();
        } else {
            GeneralClass.showSnack(getView(), R.string.network_error);
        }
    }

    /**
     * Full reload used on first view and when a tab has no cached page: page 1 of the current tab,
     * the battles cache and the coin balance, as three independent requests.
     */
    private void init() {
        soundPlayer = new SoundPlayer(getContext(), R.raw.buy_coin_new, false);
        if (CheckNetworkConnection.isOnline(getContext())) {
            count = false;
            isGetFeedsResponseSuccessfull = false;
            isGetGamesResponseSuccessfull = false;
            pageNo = 1;
            apiGetHomeFeeds();
            initialHitForBattles();
            apiGetCoins();

        } else {
            GeneralClass.showSnack(getView(), R.string.network_error);
        }
    }

    /**
     * Reads the balance as a string and parses it; a missing body or a non-numeric value is caught
     * and leaves the shown number unchanged. Failures are ignored silently.
     */
    private void apiGetCoins() {
        RestClient.getClient().getUserCoinsData(Prefs.with(getContext()).getString("AcessToken", ""),
                        Prefs.with(getContext()).getString("appCheckToken", ""))
                .enqueue(new Callback<ApiResponse<UserCoin>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<UserCoin>> call, Response<ApiResponse<UserCoin>> response) {
                        if (response.isSuccessful() && getActivity() != null) {
                            try {
                                coins = Integer.parseInt(response.body().getData().getCoins());
                                binding.txtCoin.setText(TextViewExtensionsKt.formatNumberWithCustomCommas(coins));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<UserCoin>> call, Throwable t) {
                    }
                });
    }

    private void apiGetHomeFeeds() {
        // count is false only before the first setData after a reset, so later page loads add
        // items without the spinner.
        if (!count) {
            binding.swipe.setRefreshing(true);
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(pageNo));

        // For later pages the server receives the ids of the last five feeds as a JSON array: with
        // 12 feeds that is indices 7 to 11. subList needs at least five entries here, which a full
        // ten-item page supplies.
        if(pageNo > 1)
        {
            List<String>feedIds=new ArrayList<>();
            List<Feed> feedList = feeds.subList(feeds.size() - 5, feeds.size());
            for(int i=0;i<feedList.size();i++)
            {
                feedIds.add(feedList.get(i)._id);
            }

            map.put("feedIds", new Gson().toJson(feedIds));
        }
        // The highlight filter applies only on the "videos" tab; when set, type becomes "filter"
        // and each non-null field is sent, while the battles tab always sends its own type.
        if (feedsType.equals("videos")) {
            if (homeViewModel.isHighlightFilterSet()) {
                HighLightFilterRequest highLightFilterRequest = homeViewModel.getHighLightFilterRequest();
                map.put("type", "filter");
                if (highLightFilterRequest.getCountryId() != null) {
                    map.put("countryId", highLightFilterRequest.getCountryId());
                }
                if (highLightFilterRequest.getFoot() != null) {
                    map.put("foot", highLightFilterRequest.getFoot());
                }
                if (highLightFilterRequest.getGender() != null) {
                    map.put("gender", highLightFilterRequest.getGender());
                }
                if (highLightFilterRequest.getNationalities() != null) {
                    // List fields are sent as JSON array strings inside the form map because the
                    // map only holds strings.
                    map.put("nationalities", new Gson().toJson(highLightFilterRequest.getNationalities()));
                }

                if (highLightFilterRequest.getCategoryIds() != null) {
                    map.put("categoryIds", new Gson().toJson(highLightFilterRequest.getCategoryIds()));
                }
                if (highLightFilterRequest.getAgeGroups() != null) {
                    map.put("ageGroups", new Gson().toJson(highLightFilterRequest.getAgeGroups()));
                }
                if (highLightFilterRequest.getPositionIds() != null) {
                    map.put("positionIds", new Gson().toJson(highLightFilterRequest.getPositionIds()));
                }
                if (highLightFilterRequest.getCityIds() != null) {
                    map.put("cityIds", new Gson().toJson(highLightFilterRequest.getCityIds()));
                }
            } else {
                map.put("type", feedsType);
            }
        } else {
            map.put("type", feedsType);
        }
        // Both values are captured at request time: the tab decides whether the answer is still
        // wanted, and isNextPage decides whether a failure should re-enable paging.
        final String requestType = feedsType;
        final boolean isNextPage = pageNo > 1;
        RestClient.getClient().getFeeds(Prefs.with(getContext()).getString("AcessToken", ""),
                        Prefs.with(getContext()).getString("appCheckToken", ""), map)
                .enqueue(new Callback<HomeFeedPojo>() {
                    @Override
                    public void onResponse(Call<HomeFeedPojo> call, Response<HomeFeedPojo> response) {
                        // The spinner is stopped even for an answer that is then discarded.
                        binding.swipe.setRefreshing(false);
                        // If the user switched tabs while the request was in flight the answer
                        // belongs to the other tab and is dropped, so it cannot overwrite the list
                        // now shown.
                        if (!requestType.equals(feedsType)) {
                            LoadingBox.dismissLoadingDialog();
                            return;
                        }
                        if (response.isSuccessful() && getActivity() != null) {
                            binding.lytPlaceHolder.setVisibility(View.GONE);
                            isGetFeedsResponseSuccessfull = true;
                            // The following list is rebuilt from each successful answer and, when
                            // not empty, also stored in preferences as JSON.
                            followingList.clear();
                            if(response.body().data.followingList != null && !response.body().data.followingList.isEmpty()) {
                                Prefs.with(getActivity()).save(Constant.STATUS_FOLLOWING_LIST, new Gson().toJson(response.body().data.followingList));
                                followingList.addAll(response.body().data.followingList);
                            }

                            // On page 1 isGliveGoingOn follows the featured videos; when the games
                            // answer already succeeded, the value is only ever raised to true
                            // here, never lowered.
                            if (pageNo == 1) {
                                if (isGetGamesResponseSuccessfull) {
                                    if(!isGliveGoingOn) {
                                        isGliveGoingOn = response.body().data.featuredVideos != null && response.body().data.featuredVideos.size() > 0;
                                    }
                                } else {
                                    isGliveGoingOn = response.body().data.featuredVideos != null && response.body().data.featuredVideos.size() > 0;
                                }
                                if (response.body().data.featuredVideos != null && response.body().data.featuredVideos.size() > 0) {
                                    // Old featured entries are removed walking backwards so
                                    // removing index i does not shift the entries still to be
                                    // checked; other video types in liveVideos are kept.
                                    for (int i = liveVideos.size() - 1; i >= 0; i--) {
                                        if (liveVideos.get(i).videoType != null) {
                                            if (liveVideos.get(i).videoType.equals("featured_videos")) {
                                                liveVideos.remove(i);
                                            }
                                        }
                                    }
                                    // New entries are tagged "featured_videos" before being added
                                    // so the next page-1 answer can find and remove them.
                                    for (int i = 0; i < response.body().data.featuredVideos.size(); i++) {
                                        response.body().data.featuredVideos.get(i).videoType = "featured_videos";
                                    }
                                    liveVideos.addAll(response.body().data.featuredVideos);
                                    if (liveVideosAdapter != null) {
                                        liveVideosAdapter.notifyDataSetChanged();
                                    } else {
                                        setFeaturedVideoData();
                                    }
                                    binding.rvLive.setVisibility(View.VISIBLE);
                                    binding.tvTitle.setText(getString(R.string.featured_videos));
                                    toggleGliveView();
                                } else {
                                    for (int i = liveVideos.size() - 1; i >= 0; i--) {
                                        if (liveVideos.get(i).videoType != null) {
                                            if (liveVideos.get(i).videoType.equals("featured_videos")) {
                                                liveVideos.remove(i);
                                            }
                                        }
                                    }
                                    if (liveVideosAdapter != null)
                                        liveVideosAdapter.notifyDataSetChanged();
                                    // When the strip is empty the top view is forced closed before
                                    // toggleGliveView redraws.
                                    if (showTopView && liveVideos.size() == 0) {
                                        showTopView = false;
                                    }
                                    toggleGliveView();

                                }
                            }

                            // An empty page 1 under an active feed filter clears the list and
                            // shows the placeholder; any other empty answer just stops paging.
                            if (response.body().data.feeds.isEmpty()) {
                                if (pageNo == 1 && FeedFilterSingleton.getInstance().isFilterHasValue) {
                                    binding.lytPlaceHolder.setVisibility(View.VISIBLE);
                                    feeds.clear();
                                    pagerAdapter.notifyDataSetChanged();
                                } else {
                                    moreData = false;
                                }
                            } else {
                                // Non-empty answers go through setData together with the optional
                                // advertisement and the daily streak list.
                                setData(response.body().data.feeds, response.body().data.ad,response.body().data.dailyStreax);
                            }
                        } else {
                            // A failed next-page request sets moreData back so the next prefetch
                            // point tries again; a failed page 1 leaves paging as it was.
                            if (isNextPage) {
                                moreData = true;
                            }
                            GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                        }
                        LoadingBox.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<HomeFeedPojo> call, Throwable t) {
                        LoadingBox.dismissLoadingDialog();
                        binding.swipe.setRefreshing(false);
                        // The same retry rule applies on network failure, but only if the tab has
                        // not changed since the request went out.
                        if (isNextPage && requestType.equals(feedsType)) {
                            moreData = true;
                        }
                        Log.e("###", t.toString());
                        GeneralClass.showSnack(getView(), R.string.sww_error);
                    }
                });
    }


    /**
     * Fetches page 1 of battles in the background so the battles tab can open from the cache; the
     * "videos" flag is added only when the feed filter asks for video-only items.
     */
    private void initialHitForBattles() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("type", "battles");
        if (FeedFilterSingleton.getInstance().isOnlyVideoSelected) {
            map.put("videos", "true");
        }
        RestClient.getClient().getFeeds(Prefs.with(getContext()).getString("AcessToken", ""),
                        Prefs.with(getContext()).getString("appCheckToken", ""), map)
                .enqueue(new Callback<HomeFeedPojo>() {
                    @Override
                    public void onResponse(Call<HomeFeedPojo> call, Response<HomeFeedPojo> response) {
                        binding.swipe.setRefreshing(false);
                        if (response.isSuccessful() && getActivity() != null) {
                            initialBattles.clear();
                            initialBattles.addAll(response.body().data.feeds);
                            // Ten is the page size used throughout, so a full page means another
                            // may exist.
                            initialBattlesMoreData = response.body().data.feeds.size() == 10;
                            preLoadVideos(response.body().data.feeds);
                            // The deep link check runs after the cache is filled so the tab switch
                            // it triggers finds battles ready instead of calling init.
                            checkForBattlesDeepLink();
                        } else {
                            GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                        }
                        LoadingBox.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<HomeFeedPojo> call, Throwable t) {
                        LoadingBox.dismissLoadingDialog();
                        binding.swipe.setRefreshing(false);
                        Log.e("###", t.toString());
                        GeneralClass.showSnack(getView(), R.string.sww_error);
                    }
                });

    }

    /**
     * When the host intent carries both "id" and "type" and type is "56", a click on the for-you
     * tab is simulated to open battles; any exception, such as a missing activity, is printed and
     * ignored.
     */
    private void checkForBattlesDeepLink() {
        try {
            if (getActivity().getIntent().hasExtra("id") && getActivity().getIntent().hasExtra("type")) {
                String type = getActivity().getIntent().getStringExtra("type");
                if (type.equals("56")) {
                    binding.lytForYou2.callOnClick();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showNoFeedsPopup() {
        Dialog dialog = new Dialog(getContext(), R.style.CustomDialog);
        dialog.setContentView(R.layout.item_no_feeds);
        dialog.show();
        new Handler().postDelayed(() -> {
            dialog.dismiss();
        }, 1500);
    }

    /**
     * Merges one server page into feeds: page 1 clears the list and ads first, ads are inserted,
     * the first page is cached for its tab, paging is updated, and pageNo advances.
     */
    private void setData(List<Feed> data, AdvertisementResponse advertisementResponse, List<DailyStreakResponse> dailyStreaks) {
        preLoadVideos(data);
        // From here on apiGetHomeFeeds stops showing the spinner until a reset clears count.
        count = true;
        // The adapter is notified right after clearing so it never holds positions beyond the
        // emptied list while new items are added.
        if (pageNo == 1) {
            feeds.clear();
            pagerAdapter.notifyDataSetChanged();
            advertisements.clear();
        }
        // Ad insertion happens before caching so the cached first page includes the ad.
        appendAddsInFeedList(data, advertisementResponse);
        // Only page 1 is cached, and only for the tab that asked; later pages are never cached.
        if (pageNo == 1 && feedsType.equals("videos")) {
            initialFeeds.clear();
            initialFeeds.addAll(feeds);
            initialFeedsMoreData = data.size() == 10;
        } else if (pageNo == 1 && feedsType.equals("battles")) {
            initialBattles.clear();
            initialBattles.addAll(feeds);
            initialBattlesMoreData = data.size() == 10;
        }
        // Paging continues only on a full page of ten; nine or fewer ends it until the next reset.
        if (data.size() == 10) {
            moreData = true;
        } else {
            moreData = false;
        }

        pagerAdapter.notifyDataSetChanged();

        if (pageNo == 1) {
            // A fresh first page always starts at the top without animation.
            binding.viewPager.setCurrentItem(0, false);
        }
        // Incremented after the merge so appendAddsInFeedList used the page number of the data it
        // just inserted.
        pageNo++;
    }

    /**
     * Warms caches for every video-bearing feed: Glide preloads the thumbnail, and a background
     * coroutine downloads the first media file into the shared video cache.
     */
    private void preLoadVideos(List<Feed> data) {
        for (int i = 0; i < data.size(); i++) {
            // Because && binds tighter than ||, Media feeds qualify only when their first item is
            // a Video, while Result and acceptChallenge feeds always qualify; each qualifying feed
            // must have at least one activityImage entry.
            if (data.get(i).feedType.equals("Media") && data.get(i).activityImage.get(0).mediaType.equals("Video") ||
                    data.get(i).feedType.equals("Result") ||
                    data.get(i).feedType.equals("acceptChallenge")) {
                Glide.with(this).load(data.get(i).activityImage.get(0).thumbnail).preload();
                int finalI = i;
                // finalI is copied because the lambda can only capture effectively final locals;
                // the download runs off the main thread.
                new CoroutineJava().launchGlobalAsyn(() -> {
                    {
                        Uri uri = Uri.parse(data.get(finalI).activityImage.get(0).original);
                        DataSpec dataSpec = new DataSpec(uri);
                        // Create a HTTP data source factory.
                        DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory()
                                .setUserAgent(Util.getUserAgent(getContext(), "Grintafy"));

// Create a CacheDataSource.Factory.
                        CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory()
                                .setCache(VideoCacheSingleton.getInstance(getContext()))
                                .setUpstreamDataSourceFactory(httpDataSourceFactory)
                                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);

                        // The cache data source reads from VideoCacheSingleton and falls back to
                        // HTTP; FLAG_IGNORE_CACHE_ON_ERROR lets reads skip the cache if it fails.
                        CacheDataSource dataSource = cacheDataSourceFactory.createDataSource();

// Create a CacheWriter and cache the media.
                        CacheWriter.ProgressListener progressListener = (requestLength, bytesCached, newBytesCached) -> {
                            // Progress updates are not used.
                        };

                        try {
                            // cache() blocks until the file is stored or fails; any error is
                            // printed and that feed is skipped, the others are unaffected.
                            CacheWriter cacheWriter = new CacheWriter(dataSource, dataSpec, null, progressListener);
                            cacheWriter.cache();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return null;

                });
            }
        }
    }

    /**
     * True only when feedsType is "foryou"; the tab methods here set "videos" or "battles".
     */
    public boolean isForYouTabSelected() {
        return feedsType.equals("foryou");
    }

    /**
     * Appends a page and, for a "feed" ad, inserts an advertisement page at a position counted
     * from the start of the whole list; any other ad type is shown as a popup instead.
     */
    private void appendAddsInFeedList(List<Feed> data, AdvertisementResponse advertisement) {
        if (advertisement != null) {
            // The ads list records each distinct ad once, using equals for the duplicate check.
            if (advertisement.getAdType().equals("feed")) {
                if (!advertisements.contains(advertisement)) {
                    advertisements.add(advertisement);
                }

                // Position is one-based within the page: pageNo 1 and position 3 give 10 - 7 - 1 =
                // 2, pageNo 2 and position 3 give 20 - 7 - 1 = 12. Position 0 on page 1 gives -1,
                // which is moved to 0.
                int indexToBeInserted = (pageNo * 10) - (10 - advertisement.getPosition()) - 1;
                if (indexToBeInserted == -1) {
                    indexToBeInserted = 0;
                }

                // The page is appended before the ad is placed so the index refers to the grown
                // list.
                feeds.addAll(data);

                Feed adFeed = new Feed();
                adFeed._id = advertisement.getAdId();
                adFeed.feedType = "NEW_ADVERTISEMENT";
                adFeed.advertisement = advertisement;

                // If the computed index lies past the last item, as with a short page, the ad goes
                // at the end instead.
                if (feeds.size() - 1 < indexToBeInserted) {
                    feeds.add(adFeed);
                } else {
                    feeds.add(indexToBeInserted, adFeed);
                }

            } else {
                // Non-feed ads leave the list untouched and are shown as a popup.
                feeds.addAll(data);
                showAddPopup(advertisement);
            }
        } else {
            feeds.addAll(data);
        }
    }

    /**
     * Waits 500 ms and shows the popup only if the fragment is still attached by then.
     */
    private void showAddPopup(AdvertisementResponse advertisement) {
        new Handler().postDelayed(() -> {
            if (isAdded()) {
                GeneralClass.showNewAddPopUp(getActivity(), advertisement, getChildFragmentManager());
            }
        }, 500);
    }

    private ArrayList<Feed> addAdds(List<Feed> data, AdvertisementResponse advertisement) {
        ArrayList<Feed> feedsWithAds = new ArrayList<>(data);

        if (data.size() <= 5) {
            int index = data.size();
            Random random = new Random();

            int randomIndex = random.nextInt(index);

            Feed adFeed = new Feed();
            adFeed._id = advertisement.getAdId();
            adFeed.feedType = "NEW_ADVERTISEMENT";
            adFeed.advertisement = advertisement;
            feedsWithAds.add(randomIndex, adFeed);
            return feedsWithAds;
        }

        int index = data.size();
        Random random = new Random();

        int randomIndex = random.nextInt(index - 2) + 1;

        Feed adFeed = new Feed();
        adFeed._id = advertisement.getAdId();
        adFeed.feedType = "NEW_ADVERTISEMENT";
        adFeed.advertisement = advertisement;
        feedsWithAds.add(randomIndex, adFeed);

        return feedsWithAds;

    }

    /**
     * Created once, on the first page-1 answer with featured videos; later answers only notify
     * this adapter because it reads the same liveVideos list.
     */
    private void setFeaturedVideoData() {
        liveVideosAdapter = new LiveVideosAdapter(getContext(), liveVideos);
        binding.rvLive.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvLive.setAdapter(liveVideosAdapter);
    }

    /**
     * Switches between two header states driven by showTopView: the open strip with title, or the
     * collapsed icon with a top margin. The change is animated within lytTransaction.
     */
    private void toggleGliveView() {
        TransitionManager.beginDelayedTransition(binding.lytTransaction);
        // Collapsed state: the strip hides, and while a live session is on, the icon shows only if
        // live streaming is enabled and the active icon hides.
        if (!showTopView) {
            if (binding.lytGlive.getVisibility() == View.VISIBLE) {
                binding.lytGlive.setVisibility(View.GONE);
            }
            if (isGliveGoingOn) {
                if (binding.lytGliveIcon.getVisibility() == View.GONE) {
                    if (DiscoverSingleton.getInstance().showLiveStream) {
                        binding.lytGliveIcon.setVisibility(View.VISIBLE);
                    } else {
                        binding.lytGliveIcon.setVisibility(View.GONE);
                    }
                }
                if (binding.ivGliveActive.getVisibility() == View.VISIBLE) {
                    binding.ivGliveActive.setVisibility(View.GONE);
                }
            }
            binding.tvTitle.setVisibility(View.GONE);
            binding.lytTopMargin.setVisibility(View.VISIBLE);
        } else {
            // Open state: the strip shows, and while live is on the plain icon hides and the
            // active icon shows instead.
            if (binding.lytGlive.getVisibility() == View.GONE) {
                binding.lytGlive.setVisibility(View.VISIBLE);
            }
            if (isGliveGoingOn) {
                if (binding.lytGliveIcon.getVisibility() == View.VISIBLE) {
                    binding.lytGliveIcon.setVisibility(View.GONE);
                }
                if (binding.ivGliveActive.getVisibility() == View.GONE) {
                    binding.ivGliveActive.setVisibility(View.VISIBLE);
                }

            }
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.lytTopMargin.setVisibility(View.GONE);
        }
    }

    /**
     * Shares the current header state, open or closed and whether live is on, with other screens
     * through a local broadcast.
     */
    private void sendGliveViewBroadcast() {
        Intent intent = new Intent("gliveViewBroadcast");
        GliveBroadcastData broadcastData = new GliveBroadcastData();
        broadcastData.showGliveView = showTopView;
        broadcastData.isGliveOngoing = isGliveGoingOn;
        intent.putExtra("data", broadcastData);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    /**
     * Called on the main thread by EventBus; any positive count shows the dot, zero or below hides
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventNotif eventNotif) {
        if (eventNotif.count > 0)
            binding.circleNotif.setVisibility(View.VISIBLE);
        else
            binding.circleNotif.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Logs the same event to three analytics services before opening the packages screen, all
        // only when GeneralClass.checkIsGuest returns true.
        if (id == R.id.ivGrintafyPlus) {
            if (GeneralClass.checkIsGuest(getContext())) {
                GeneralClass.addEventToFirebase(getContext(), "feed_g_plus_top");
                AppsFlyerLib.getInstance().logEvent(getContext(), "feed_g_plus_top", null);
                AppEventsLogger logger = AppEventsLogger.newLogger(getContext());
                logger.logEvent("feed_g_plus_top");

                startActivity(new Intent(getActivity(), PackagesActivity.class));
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        } else if (id == R.id.toolbarImage || id == R.id.ivSearchToolbar) {
            if (listener != null)
                listener.onFabMenuClick(view.getId());
        } else if (id == R.id.ivGlive || id == R.id.ivGliveActive) {
            // Flips the header state, redraws it and tells others about the new state.
            showTopView = !showTopView;
            toggleGliveView();
            sendGliveViewBroadcast();
        } else if (id == R.id.tvFollowing || id == R.id.lytFollowing2) {
            setFollowingTab();
        } else if (id == R.id.lytFollowing) {
            // These two larger tab areas are inactive while the top view is open, since the strip
            // covers them; the text tabs and the second layouts work in either state.
            if (!showTopView) setFollowingTab();
        } else if (id == R.id.tvForYou || id == R.id.lytForYou2) {
            setForYouTab();
        } else if (id == R.id.lytForYou) {
            if (!showTopView) setForYouTab();
        } else if (id == R.id.imgFilter) {
            try {
                onFilterClick();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * EventBus registration is tied to start and stop, so badge updates arrive only while the
     * fragment is visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void onFilterClick() {
        HighLightFilterDialogFragment highlightFilterDialogFragment = new HighLightFilterDialogFragment();
        highlightFilterDialogFragment.show(getChildFragmentManager(), "HighLightFilterDialogFragment");
    }

    /**
     * Selects the "videos" tab; the filter row shows even when the tab is already selected, and
     * nothing else changes in that case.
     */
    private void setFollowingTab() {
        binding.lytFilter.setVisibility(View.VISIBLE);
        if (feedsType.equals("videos")) return;

        // The videos tab keeps two off-screen pages, matching setFeedsAdapterData.
        binding.viewPager.setOffscreenPageLimit(2);
        currentPosition = 0;
        feedsType = "videos";
        pagerAdapter.setFeedTypeForHome("videos");

        binding.tvFollowing.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextWhite));
        binding.tvForYou.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextWhite50));

        binding.viewFollowing.setVisibility(View.VISIBLE);
        binding.viewForYou.setVisibility(View.INVISIBLE);

        binding.readStatusFollowingFeeds.setVisibility(View.INVISIBLE);

        // With no cached first page a full reload runs; its answer is kept because feedsType was
        // already switched above.
        if (initialFeeds.isEmpty()) {
            init();
            return;
        }
        // Restoring the cache puts page 1 back on screen, so the next request must be page 2;
        // paging resumes from the cached full-page flag.
        pageNo = 2;
        moreData = initialFeedsMoreData;
        feeds.clear();
        feeds.addAll(initialFeeds);
        binding.viewPager.setCurrentItem(0, false);
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Selects the "battles" tab and hides the filter, which applies only to videos; the same
     * cache-or-reload rules as the videos tab apply.
     */
    private void setForYouTab() {
        binding.lytFilter.setVisibility(View.GONE);
        if (feedsType.equals("battles")) return;

        // Battles use the pager's default off-screen limit rather than the two pages kept on the
        // videos tab.
        binding.viewPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        currentPosition = 0;
        feedsType = "battles";
        pagerAdapter.setFeedTypeForHome("battles");

        binding.tvFollowing.setTextColor(getResources().getColor(R.color.colorTextWhite50));
        binding.tvForYou.setTextColor(getResources().getColor(R.color.colorTextWhite));

        binding.viewFollowing.setVisibility(View.INVISIBLE);
        binding.viewForYou.setVisibility(View.VISIBLE);

        if (initialBattles.isEmpty()) {
            init();
            return;
        }
        pageNo = 2;
        moreData = initialBattlesMoreData;
        feeds.clear();
        feeds.addAll(initialBattles);
        binding.viewPager.setCurrentItem(0, false);
        pagerAdapter.notifyDataSetChanged();
    }

    public void updateFeedDataInList(Feed feed) {
        if (feeds.contains(feed)) {
            final int indexOf = feeds.indexOf(feed);

        }
    }

    public void pausePlayer() {
    }

    /**
     * Removes the first entry equal to the given feed and redraws the pager; a feed not in the
     * list is ignored.
     */
    public void deleteFeedDataFromList(Feed feed) {
        if (feeds.contains(feed)) {
            final int indexOf = feeds.indexOf(feed);
            feeds.remove(feed);
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * On "setData" the list and ads are dropped and page 1 is requested with the coin balance;
     * count is not reset, so the spinner is not shown for this reload.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            feeds.clear();
            advertisements.clear();
            pageNo = 1;
            if (CheckNetworkConnection.isOnline(context)) {
                isGetFeedsResponseSuccessfull = false;
                apiGetHomeFeeds();
                apiGetCoins();
            } else {
                GeneralClass.showSnack(getView(), R.string.network_error);
            }
        }
    };


    /**
     * Adds the broadcast's "coins" value to the balance; a missing extra counts as 0, and the
     * purchase sound plays only for a positive amount.
     */
    private BroadcastReceiver updateCoinsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (intent.getIntExtra("coins", 0) > 0)
                    soundPlayer.start();
                coins = coins + intent.getIntExtra("coins", 0);
                binding.txtCoin.setText(TextViewExtensionsKt.formatNumberWithCustomCommas(coins));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Receivers were registered in onCreate and are removed here, matching the fragment's
        // whole lifetime.
        soundPlayer.stop();
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver);
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(updateCoinsReceiver);
        // The timer is static, so it is cancelled here to stop a pending challenge screen from
        // opening after this fragment is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Offers post, challenge and cancel in a bottom sheet; club accounts get no challenge entry.
     * Items are matched by their localized label, so cancel simply falls through to dismiss.
     */
    private void showCreatePostDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.Bottom_Sheet_Style);
        bottomSheetDialog.setContentView(R.layout.dialog_bottom_sheet_type_sub_type);
        TextView tvCat = bottomSheetDialog.findViewById(R.id.tvCat);
        tvCat.setText(R.string.add_new_activity);
        RecyclerView rvFilter = bottomSheetDialog.findViewById(R.id.rvItems);
        GroupAdapter groupAdapter = new GroupAdapter();
        rvFilter.setAdapter(groupAdapter);
        ArrayList<String> categories = new ArrayList<>();
        categories.add(getString(R.string.create_new_post_to_feed));
        if (!data.data.clubAccount) {
            categories.add(getString(R.string.create_new_challenge));
        }
        categories.add(getString(R.string.cancel));
        for (int i = 0; i < categories.size(); i++) {
            groupAdapter.add(new TypeSubTypeItem(categories.get(i), categories.get(i), false));
        }
        groupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull Item item, @NonNull View view) {
                if (item instanceof TypeSubTypeItem) {
                    TypeSubTypeItem temTypeSubTypeItem = (TypeSubTypeItem) item;
                    if (temTypeSubTypeItem.getTypeValue().equals(getString(R.string.create_new_post_to_feed))) {
                        onPostFeedClick("post");
                    } else if (temTypeSubTypeItem.getTypeValue().equals(getString(R.string.create_new_challenge))) {
                        onPostFeedClick("challenge");
                    }
                }
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();
    }


    /**
     * Opens the media selector through ScoreCardActivity with the chosen post type after logging
     * the click, only when GeneralClass.checkIsGuest returns true.
     */
    private void onPostFeedClick(String type) {
        if (GeneralClass.checkIsGuest(getActivity())) {
            AppsFlyerLib.getInstance().logEvent(getActivity(), "PostFeedClickedOnMenu", null);
            GeneralClass.sendEventFaceBook(getActivity(), "PostFeedClickedOnMenu", null);

            startActivity(new Intent(getActivity(), ScoreCardActivity.class).putExtra("check", "MediaSelectorFragment").putExtra("post_type", type));
            getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }

    }

    /**
     * Opens the challenge detail after a 500 ms pause; selecting another page cancels the timer
     * first, so only a page that stays selected triggers it.
     */
    public void startTimer(Feed feed) {
        if (timer != null) {
            timer.cancel();
        }
        // The 100 ms tick interval does nothing; only onFinish acts.
        timer = new CountDownTimer(500, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The feed is passed both whole and by id to the detail screen.
                startActivity(new Intent(getActivity(), ChallengeDetailActivity.class).putExtra("feedData", feed).putExtra("feedId", feed._id));
            }
        }.start();
    }
}
