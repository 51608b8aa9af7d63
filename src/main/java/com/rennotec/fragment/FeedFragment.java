/*
 * Shows a paged home feed in a RecyclerView nested inside a NestedScrollView, backed by the
 * `feeds` list that FeedAdapter reads by reference. apiHomeFeeds is called with `pageNo`, and
 * setData appends each page. It splices in an advertisement row when the ad type is "feed" and
 * adds a trailing loader row when the page holds exactly 10 items. The loader row is later removed
 * by the next page's setData or by the empty-page branch. Three local broadcasts, registered in
 * onCreate and unregistered in onDestroy, reload the whole feed, remove one row, or refetch one
 * feed's team under a filter. A single ExoPlayer built in init is handed to the adapter and
 * stopped on scroll, pause, clicks and reloads.
 */
package com.rennotec.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.rennotec.R;
import com.rennotec.activity.DiscoverActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.activity.SearchActivity;
import com.rennotec.adapter.FeaturedVideosAdapter;
import com.rennotec.adapter.FeedAdapter;
import com.rennotec.databinding.FragmentFeedsBinding;
import com.rennotec.dialogfragment.CommentDialogFragment;
import com.rennotec.dialogfragment.FilterEliteFragment;
import com.rennotec.interfaces.OnFilterClickListener;
import com.rennotec.interfaces.OnRecyclerViewItemClick;
import com.rennotec.interfaces.OnShareButtonClickListener;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.AgeGroupFilterData;
import com.rennotec.pojo.Feed;
import com.rennotec.pojo.FilterTeamResponse;
import com.rennotec.pojo.HomeFeedPojo;
import com.rennotec.pojo.LiveGameTopMain;
import com.rennotec.pojo.advertisement.AdvertisementResponse;
import com.rennotec.pojo.votingpopup.FilterEliteData;
import com.rennotec.pojo.workouts.FeaturedWorkoutVideos;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.Grintafy;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own listener for header clicks, and for the share, item and filter callbacks that
 * the adapter raises; onListEmpty does nothing.
 */
public class FeedFragment extends Fragment implements View.OnClickListener, OnShareButtonClickListener,
        OnRecyclerViewItemClick, OnFilterClickListener {
    private FragmentFeedsBinding binding;
    private Context context;
    /**
     * Number of the next page to request. It is reset to 1 for a fresh load and incremented by
     * setData after every non-empty page; for example, after page 1 returns 10 items it becomes 2.
     */
    private int pageNo = 1;
    /**
     * moreData is true only while the last page had exactly 10 items and no next-page request has
     * started. count turns true after the first non-empty page, so later requests skip the
     * blocking loading dialog.
     */
    private boolean moreData, count;
    private FeedAdapter feedAdapter;
    /**
     * Shared by reference with FeedAdapter and holds feed rows, ad rows and at most one trailing
     * loader row, so each change here must be followed by an adapter notify call.
     */
    private List<Feed> feeds = new ArrayList<>();
    /**
     * Distinct "feed"-type ads received since the last page-1 reset; duplicates are skipped via
     * contains.
     */
    private List<AdvertisementResponse> advertisements = new ArrayList<>();
    private SimpleExoPlayer player;
    private LinearLayoutManager layoutManager;
    private Feed feed;

    /**
     * Listens for "setData" and does a full reload: it empties the list and redraws before
     * resetting to page 1, so no stale rows stay visible while the request runs.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            feeds.clear();
            advertisements.clear();
            if (feedAdapter != null) feedAdapter.notifyDataSetChanged();
            pageNo = 1;
            if (CheckNetworkConnection.isOnline(context)) {
                apiGetHomeFeeds();
            } else {
                GeneralClass.showSnack(getView(), R.string.network_error);
            }
        }
    };
    private BroadcastReceiver receiverNotify = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The row index comes from the "position" extra, defaulting to 0. The same index goes
            // to notifyItemRemoved so the adapter shifts the following rows instead of redrawing
            // everything.
            feeds.remove(intent.getIntExtra("position", 0));
            feedAdapter.notifyItemRemoved(intent.getIntExtra("position", 0));
        }
    };

    /**
     * Listens for "feedFilter", builds a request for one feed's team under the chosen city and age
     * groups, and replaces only that row's team when the result matches a row in the list.
     */
    private BroadcastReceiver feedFilter = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                FilterEliteData filterData = (FilterEliteData) intent.getSerializableExtra("filterData");
                String feedId = intent.getStringExtra("feedId");
                String feedType = intent.getStringExtra("feedType");
                String feedCreatedDate = intent.getStringExtra("feedCreatedDate");
                LoadingBox.showLoadingDialog(getContext());
                HashMap<String, String> map = new HashMap<>();
                map.put("_id", feedId);
                // The city is always sent. The date key depends on the feed type: "TOTM" sends
                // totmDate, "TOTW" sends totwDate, and any other type sends no date.
                map.put("cityId", filterData.city);

                if (feedType.equalsIgnoreCase("TOTM")) {
                    map.put("totmDate", feedCreatedDate);
                }
                if (feedType.equalsIgnoreCase("TOTW")) {
                    map.put("totwDate", feedCreatedDate);
                }
                // Age-group id 0, the "show all" entry built in onFilterClick, is skipped. If
                // nothing remains, no ageGroup key is sent, so [0] adds no filter while ids 3 and
                // 5 are sent as "[3, 5]" from ArrayList.toString.
                ArrayList<Integer> ids = new ArrayList<>();
                if (filterData.ageGroup != null && filterData.ageGroup.size() > 0) {
                    for (int i = 0; i < filterData.ageGroup.size(); i++) {
                        if (filterData.ageGroup.get(i).getId() != 0) {
                            ids.add(filterData.ageGroup.get(i).getId());
                        }
                    }
                }
                if (ids.size() > 0) {
                    map.put("ageGroup", ids.toString());
                }
                RestClient.getClient().getFilterTeamData(Prefs.with(getContext()).getString("AcessToken", ""),
                        Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<FilterTeamResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<FilterTeamResponse> call, @NonNull Response<FilterTeamResponse> response) {
                        if (response.isSuccessful() && getActivity() != null) {
                            // contains and indexOf compare the returned data against list rows
                            // with Feed's equals. A response with no matching row changes nothing
                            // on screen.
                            if (feeds.contains(response.body().getData())) {
                                int indexOf = feeds.indexOf(response.body().getData());
                                feeds.get(indexOf).updateTeamAccToFilter(response.body().getData().team, filterData);
                                feedAdapter.notifyItemChanged(indexOf);
                            }
                        } else {
                            GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                        }
                        // Dismissed after both the success and error branches, so the dialog shown
                        // at the start of this request always closes.
                        LoadingBox.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(@NonNull Call<FilterTeamResponse> call, @NonNull Throwable t) {
                        GeneralClass.showSomeWWerror(getView());
                        LoadingBox.dismissLoadingDialog();
                    }
                });
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public FeedFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feeds, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        setRecyclerView();
        setClickEvents();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered once per fragment instance rather than per view, so the receivers survive
        // view recreation; onDestroy unregisters the same three objects.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver, new IntentFilter("setData"));
        LocalBroadcastManager.getInstance(context).registerReceiver(receiverNotify, new IntentFilter("notify"));
        LocalBroadcastManager.getInstance(context).registerReceiver(feedFilter, new IntentFilter("feedFilter"));

    }

    /**
     * Runs on every onViewCreated. When online it enqueues the games request and page 1; offline
     * it only shows a snackbar and still builds the player.
     */
    private void init() {
        if (CheckNetworkConnection.isOnline(context)) {
            apiGetGames();
            pageNo = 1;
            apiGetHomeFeeds();
        } else {
            GeneralClass.showSnack(getView(), R.string.network_error);
        }
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(getActivity(), new AdaptiveTrackSelection.Factory());
        // A single player instance is shared with the adapter for all rows. A previous instance is
        // released before a new one is created, and the last one is released in onDestroy.
        releasePlayer();
        // A new player replaces the old one each time the view is created. setRecyclerView, which
        // runs after this, passes this instance to the adapter.
        player = ExoPlayerFactory.newSimpleInstance(context, trackSelector, new DefaultLoadControl());
    }

    private void setClickEvents() {
        binding.tvCreateFeed.setOnClickListener(this);
        binding.tvFollowPlayers.setOnClickListener(this);
        binding.llSearch.setOnClickListener(this);
    }

    /**
     * Stops playback, then shows the loading dialog only before any page has been displayed (count
     * false), and requests `pageNo`. Every response and failure ends by dismissing the dialog and
     * the swipe-refresh spinner.
     */
    private void apiGetHomeFeeds() {
        stopPlayer();
        if (!count)
            LoadingBox.showLoadingDialog(context);
        RestClient.getClient().apiHomeFeeds(Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""), String.valueOf(pageNo)).enqueue(new Callback<HomeFeedPojo>() {
            @Override
            public void onResponse(@NonNull Call<HomeFeedPojo> call, @NonNull Response<HomeFeedPojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    // Sent on every successful response, telling the host to hide its icon.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("showIcon").putExtra("hideIcon", true));
                    // Featured videos are only refreshed with page 1, so later pages never hide or
                    // replace that section.
                    if (pageNo == 1) {
                        //set data to featured videos
                        if (response.body().data.featuredVideos != null && response.body().data.featuredVideos.size() > 0) {
                            binding.lytFeaturedVideo.setVisibility(View.VISIBLE);
                            setFeaturedVideoData(response.body().data.featuredVideos);
                        } else {
                            binding.lytFeaturedVideo.setVisibility(View.GONE);
                        }
                    }

                    // On page 1 an empty result clears the list and shows the empty-state view. On
                    // a later page it removes the trailing loader row and stops further paging.
                    if (response.body().data.feeds.isEmpty()) {
                        if (pageNo == 1) {
                            feeds.clear();
                            advertisements.clear();
                            feedAdapter.notifyDataSetChanged();
                            binding.llView.setVisibility(View.VISIBLE);
                        } else {
                            // The last row here is the loader row, because a later page is only
                            // requested while moreData was true, which setData sets together with
                            // appending that row.
                            feeds.remove(feeds.size() - 1);
                            feedAdapter.notifyDataSetChanged();
                            moreData = false;
                        }
                    } else {
                        binding.llView.setVisibility(View.GONE);
                        setData(response.body().data.feeds, response.body().data.ad);
                    }
                    if (getActivity() != null && CheckNetworkConnection.isOnline(getActivity()))
                        if (Grintafy.addFeed) {
                        }
                }
                LoadingBox.dismissLoadingDialog();
                binding.swipe.setRefreshing(false);
            }

            @Override
            public void onFailure(@NonNull Call<HomeFeedPojo> call, @NonNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
                binding.swipe.setRefreshing(false);
            }
        });
    }

    /**
     * Each page-1 response builds a fresh horizontal layout manager and adapter for the featured
     * videos.
     */
    private void setFeaturedVideoData(ArrayList<FeaturedWorkoutVideos> featuredVideos) {
        binding.rvFeaturedVideos.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        FeaturedVideosAdapter myTeamAdapter = new FeaturedVideosAdapter(featuredVideos);
        binding.rvFeaturedVideos.setAdapter(myTeamAdapter);
    }

    /**
     * Returns a copy of the page with one ad row inserted at a random index, leaving the caller's
     * list unchanged. With up to 5 items the index is in [0, size-1]; for example, 3 items give
     * nextInt(3), so 0 to 2.
     */
    private ArrayList<Feed> addAdds(List<Feed> feeds, AdvertisementResponse advertisement) {
        ArrayList<Feed> feeds1 = new ArrayList<>(feeds);
        if (feeds1.size() <= 5) {
            int max = (feeds1.size() - 1); // max range i.e. last index of list
            int min = 0; //min range i.e. starting index of list

            int randomIndex = new Random().nextInt((max - min) + 1) + min; //generate random index between min and max
            // An ad row is a Feed with feedType "NEW_ADVERTISEMENT", its _id taken from the ad id
            // and its advertisement field set. The scroll listener tells ad rows apart by that
            // field being non-null.
            Feed feedAdvertisement = new Feed();
            feedAdvertisement._id = advertisement.getAdId();
            feedAdvertisement.feedType = "NEW_ADVERTISEMENT";
            feedAdvertisement.advertisement = advertisement;

            feeds1.add(randomIndex, feedAdvertisement);


        } else {
            // For more than 5 items the index is in [1, size-2]. With 10 items, nextInt(8)+1 gives
            // 1 to 8, so at least one feed comes before the ad and at least two come after it.
            int max = (feeds1.size() - 2); // max range i.e. second to last index of list
            int min = 1; //min range i.e. second index of list

            int randomIndex = new Random().nextInt((max - min) + 1) + min; //generate random index between min and max
            Feed feedAdvertisement = new Feed();
            feedAdvertisement._id = advertisement.getAdId();
            feedAdvertisement.feedType = "NEW_ADVERTISEMENT";
            feedAdvertisement.advertisement = advertisement;

            feeds1.add(randomIndex, feedAdvertisement);
        }
        return feeds1;
    }

    /**
     * Shows the popup 500 ms later through a Handler on the current looper; it is used for ads
     * whose type is not "feed".
     */
    private void showAddPopup(AdvertisementResponse advertisementResponse) {
        Handler handler = new Handler();
        handler.postDelayed(() -> GeneralClass.showNewAddPopUp(getActivity(), advertisementResponse, getChildFragmentManager()), 500);
    }

    /**
     * Must run after init, because the adapter receives the current player reference at
     * construction. Clicking a row's comment opens CommentDialogFragment with that feed's id.
     */
    private void setRecyclerView() {
        prepareExoplayer();
        layoutManager = new LinearLayoutManager(getActivity());
        feedAdapter = new FeedAdapter(context, feeds, feed -> {
            Bundle bundle = new Bundle();
            bundle.putString("feedId", feed._id);
            CommentDialogFragment fragment = new CommentDialogFragment();
            fragment.setArguments(bundle);
            fragment.show(getActivity().getSupportFragmentManager(), "");

            fragment.setOnDismissListener(dialog -> {
                // Calls this fragment's onResume directly when the comment dialog closes.
                onResume();
            });
        }, player, FeedFragment.this);
        feedAdapter.setOnFilterItemClickListener(this);
        feedAdapter.setOnShareButtonClickListener(this);
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.setAdapter(feedAdapter);
        // The RecyclerView sits inside the NestedScrollView, which does the scrolling, so paging
        // listens to that outer view instead of the list.
        binding.recycleView.setNestedScrollingEnabled(false);
        recyclerViewSrollPaging();
        // Pull-to-refresh resets to page 1 and refetches the feed and the games. Old rows stay
        // visible until setData clears them on the page-1 response.
        binding.swipe.setOnRefreshListener(() -> {
            pageNo = 1;
            if (CheckNetworkConnection.isOnline(context)) {
                apiGetHomeFeeds();
                apiGetGames();
            } else {
                GeneralClass.showSnack(getView(), R.string.network_error);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        stopPlayer();
    }

    /**
     * Page 1 replaces the list; later pages first drop the loader row appended by the previous
     * call. The 10-item check counts only the server's feeds, not the inserted ad, so page 1 with
     * 10 feeds and a feed ad ends with 12 rows: 11 content rows plus the loader.
     */
    private void setData(List<Feed> list, AdvertisementResponse advertisementResponse) {
        count = true;
        if (pageNo == 1) {
            feeds.clear();
            advertisements.clear();
        } else {
            feeds.remove(feeds.size() - 1);
        }
        appendAddsInFeedList(list, advertisementResponse);
        if (list.size() == 10) {
            Feed feed = new Feed();
            feed.is_loader = true;
            feeds.add(feed);
            moreData = true;
        } else {
            moreData = false;
        }
        pageNo++;
        feedAdapter.notifyDataSetChanged();
    }

    /**
     * A "feed"-type ad is spliced into the page. Any other ad type leaves the page unchanged and
     * shows a popup instead, and a null ad simply appends the page.
     */
    private void appendAddsInFeedList(List<Feed> list, AdvertisementResponse advertisementResponse) {
        if (advertisementResponse != null) {
            if (advertisementResponse.getAdType().equals("feed")) {
                if (!advertisements.contains(advertisementResponse)) {
                    advertisements.add(advertisementResponse);
                }
                feeds.addAll(addAdds(list, advertisementResponse));
            } else {
                feeds.addAll(list);
                showAddPopup(advertisementResponse);
            }
        } else feeds.addAll(list);
    }

    /**
     * Listens to the outer scroll view. Positions are -1 when no row is completely visible, hence
     * the guards before indexing.
     */
    private void recyclerViewSrollPaging() {
        binding.nested.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
            int firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition();

            // Playback stops only when both the first and the last fully visible rows are non-ad
            // rows.
            if (lastPosition > -1 && (feeds.get(lastPosition).advertisement == null)) {
                if (firstPosition > -1) {
                    if (feeds.get(firstPosition).advertisement == null) {
                        stopPlayer();
                    }
                }
            }

            // Fetches the next page once the view cannot scroll further down and the final row,
            // the loader, is fully visible.
            if (moreData && !view.canScrollVertically(1)) {
                if (layoutManager.findLastCompletelyVisibleItemPosition() == feeds.size() - 1) {
                    if (CheckNetworkConnection.isOnline(getContext())) {
                        // Clearing moreData before the request stops repeated scroll events from
                        // starting duplicate requests. When offline it stays true, so the next
                        // scroll retries.
                        moreData = false;
                        apiGetHomeFeeds();
                    } else {
                        GeneralClass.showSnack(getView(), R.string.network_error);
                    }
                }
            }
        });
    }


    /**
     * Unregisters the same three receivers that onCreate registered and frees the player.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiverNotify);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(feedFilter);
        releasePlayer();
    }

    /**
     * Scrolls both the outer view and the list to the top and refreshes the games. When the
     * Grintafy.isShow flag is set, it also does a full page-1 reload and clears the flag. Any
     * exception is caught and printed.
     */
    public void scrollUp() {
        try {
            if (binding.nested != null) {
                binding.nested.scrollTo(0, 0);
            }
            apiGetGames();
            if (!feeds.isEmpty()) {
                binding.recycleView.scrollToPosition(0);
            }
            if (Grintafy.isShow) {
                feeds.clear();
                advertisements.clear();
                feedAdapter.notifyDataSetChanged();
                pageNo = 1;
                if (CheckNetworkConnection.isOnline(context)) {
                    apiGetHomeFeeds();
                } else {
                    GeneralClass.showSnack(getView(), R.string.network_error);
                }
                Grintafy.isShow = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops playback, then, on a successful response, only sets a horizontal layout manager on
     * rvLive; the response body is not read, and failures are ignored.
     */
    private void apiGetGames() {
        stopPlayer();
        RestClient.getClient().apiGetCurrentLiveGames(Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", "")).enqueue(new Callback<LiveGameTopMain>() {
            @Override
            public void onResponse(@NonNull Call<LiveGameTopMain> call, @NonNull Response<LiveGameTopMain> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    binding.rvLive.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                }
            }

            @Override
            public void onFailure(@NonNull Call<LiveGameTopMain> call, @NonNull Throwable t) {
            }
        });
    }

    @Override
    public void onClick(View view) {

        // Create-feed opens ScoreCardActivity only when GeneralClass.checkIsGuest returns true.
        // Each branch applies its own transition animation after starting the activity.
        switch (view.getId()) {
            case R.id.tvCreateFeed:
                if (GeneralClass.checkIsGuest(getContext())) {
                    startActivity(new Intent(getActivity(), ScoreCardActivity.class).putExtra("check", "MediaSelectorFragment"));
                    getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
                break;
            case R.id.tvFollowPlayers:
                startActivity(new Intent(getContext(), DiscoverActivity.class).putExtra("check", "3"));
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
            case R.id.llSearch:

                Intent intent2 = new Intent(context, SearchActivity.class);
                startActivity(intent2);
                getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
                break;
        }

    }

    @Override
    public void onShareButtonClick(String title, Context context, String id, String type, int index, View v, int position) {
        onItemClick();
        if (checkPermissionStatus()) {
            feeds.get(position).hideFilter = true;
            feedAdapter.notifyItemChanged(position);
            LoadingBox.showLoadingDialog(getContext());
            new Handler().postDelayed(() -> GeneralClass.openShareDialog(title, context, id, type, index, v), 500);
            new Handler().postDelayed(() -> {
                LoadingBox.dismissLoadingDialog();
                feeds.get(position).hideFilter = false;
                feedAdapter.notifyItemChanged(position);
            }, 2000);
        }
    }

    /**
     * Both inner branches request the permission with code 20 and return false, so this returns
     * true only when the permission was already granted, and sharing proceeds only on a later tap.
     */
    private boolean checkPermissionStatus() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 20);
                return false;
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 20);
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public void onItemClick() {
        stopPlayer();
    }

    @Override
    public void onListEmpty() {

    }

    /**
     * Stops only in the READY or BUFFERING states, leaving IDLE and ENDED alone. stop keeps the
     * instance reusable by the adapter, unlike release.
     */
    public void stopPlayer() {
        if (player != null) {
            if (player.getPlaybackState() == Player.STATE_READY || player.getPlaybackState() == Player.STATE_BUFFERING)
                player.stop();
        }

    }

    private void prepareExoplayer() {
    }

    /**
     * The field still points at the released instance afterwards; init assigns a new player right
     * after calling this.
     */
    private void releasePlayer() {
        if (player != null) player.release();
    }

    @Override
    public void onFilterClick(Feed feed, int position) {
        FilterEliteFragment filterEliteFragment = new FilterEliteFragment();
        Bundle args = new Bundle();
        args.putString("feedId", feed._id);
        args.putString("feedCreatedDate", feed.createdOn);
        args.putString("feedType", feed.feedType);
        args.putBoolean("isFeedFilter", true);
        FilterEliteData filterData;
        if (feed.filterData == null) {
            filterData = new FilterEliteData();
            filterData.city = "All";
            filterData.ageGroup.add(new AgeGroupFilterData(0, getString(R.string.show_all), true));
        } else {
            filterData = feed.filterData;
        }
        args.putSerializable("filterData", filterData);
        filterEliteFragment.setArguments(args);
        filterEliteFragment.show(getChildFragmentManager(), "");
    }
}
