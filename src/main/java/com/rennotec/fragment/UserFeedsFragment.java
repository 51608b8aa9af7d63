/*
 * Shows one list of feeds as full-screen pages in a ViewPager2 and loads more pages from the
 * server as the user nears the end. The "type" argument picks the list behind the pager. "posts"
 * and "videos" use lists kept in the shared FeedsSingleton, and every other type uses the local
 * popularVideos list, which is seeded from the arguments or fetched. onViewCreated must run init
 * before the toolbar and adapter setup, because both read type. Each API callback appends results,
 * updates moreData and the page counter or cursor, then refreshes the adapter. Page changes,
 * refreshes and deletions are announced through local broadcasts.
 */
package com.rennotec.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.widget.ViewPager2;

import com.rennotec.R;
import com.rennotec.adapter.FeedsPagerAdapter;
import com.rennotec.databinding.FragmentUserFeedsBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.ApiResponse;
import com.rennotec.pojo.Feed;
import com.rennotec.pojo.UserVideoResponse;
import com.rennotec.pojo.advertisement.AdvertisementResponse;
import com.rennotec.pojo.mylikedvideos.MyLikedVideosResponse;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.singletons.FeedsSingleton;
import com.rennotec.ui.home.sections.profile.ProfilePostResponse;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserFeedsFragment extends Fragment implements View.OnClickListener {
    private FragmentUserFeedsBinding binding;
    private FeedsPagerAdapter pagerAdapter;
    private String playerId, name;
    /**
     * Guards paging. A load clears it before the call so nearby page selections cannot start a
     * second request. Failure handlers set it back to true, and the data setters set it to true
     * only when more results appear to remain.
     */
    private boolean moreData;
    private FeedsSingleton singleton;
    /**
     * postId is the cursor for liked-videos paging: null asks for the first page, otherwise it
     * holds the _id of the last video loaded.
     */
    private String postId = null, feedId = null;
    private List<AdvertisementResponse> advertisements = new ArrayList<>();
    private int currentPage = -1;
    public String type; //posts, videos, popular_videos, best_videos
    /**
     * Page index shown first, read from the "initialPage" argument, default 0.
     */
    private int initialPage = 0;
    /**
     * Backs the pager for every type other than "posts" and "videos".
     */
    private ArrayList<Feed> popularVideos = new ArrayList<>();
    /**
     * 1-based page number used by getPopularFeeds. init sets it to 2 for the popular types because
     * their first page comes in the arguments.
     */
    private int pageNoPopularVideos = 1;
    /**
     * Read from the arguments; when any is true, back navigation broadcasts a request to fetch
     * featured feeds again.
     */
    private boolean isFeaturedSkills = false,isFeaturedGoals = false,isSuccessStories = false;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment;
     * setFeedsAdapterData posts to it.
     */
    private Handler handler = new Handler();

    @Override
    public void setTargetFragment(@Nullable Fragment fragment, int requestCode) {
        super.setTargetFragment(fragment, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_user_feeds, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be assigned before init, which reads cached lists from the singleton.
        singleton = FeedsSingleton.getInstance();
        init();
        setToolbar();
        setFeedsAdapterData();
        setClickListeners();
        // best_videos starts with an empty list, so the first page is fetched at once. The host
        // intent's "screenType" extra sets the starting page number, and getPopularFeeds checks
        // the same extra.
        if (type.equals("best_videos")){
            if (getActivity().getIntent().hasExtra("screenType")){
                pageNoPopularVideos = getActivity().getIntent().getIntExtra("pageNo", 1);
            }
            hitApi();
        }
    }

    private void setToolbar() {
        // The back icon follows layout direction, and the title depends on type: "<name> Posts", a
        // fixed entry of a string array for videos, or the bare name.
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        if (type.equals("posts")) {
            binding.tvTitle.setText(name + " " + getString(R.string.posts));
        }
        else if (type.equals("videos")){
            binding.tvTitle.setText(getResources().getStringArray(R.array.activities_list_player)[5]);
        }
        else binding.tvTitle.setText(name);
        binding.toolbar.setNavigationOnClickListener(v -> {
            // Sends the featured-feeds request with the three flags before navigating back, so
            // listeners learn which featured lists to fetch.
            if (isFeaturedGoals || isFeaturedSkills || isSuccessStories){
                Intent intent = new Intent("featured_feeds_broadcast");
                intent.putExtra("action","action_fetch_featured_feeds");
                intent.putExtra("isFeaturedGoals",isFeaturedGoals);
                intent.putExtra("isFeaturedSkills",isFeaturedSkills);
                intent.putExtra("isSuccessStories",isSuccessStories);
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
            }
            getActivity().onBackPressed();
        });
    }

    /**
     * Reads the arguments and sets the starting moreData for each type. Nothing is read when there
     * are no arguments.
     */
    private void init() {
        if (getArguments() != null) {
            type = getArguments().getString("type", "posts");
            initialPage = getArguments().getInt("initialPage", 0);
            playerId = getArguments().getString("playerId");
            name = getArguments().getString("fullName");
            isFeaturedSkills = getArguments().getBoolean("isFeaturedSkills",false);
            isFeaturedGoals = getArguments().getBoolean("isFeaturedGoals",false);
           isSuccessStories = getArguments().getBoolean("isSuccessStories",false);
            if (type.equals("posts")) {
                // A full page is 10 items, so 10 or more cached posts means more may exist. For
                // example, 12 cached posts give true and 7 give false.
                if (singleton.getPostListById(playerId) != null && singleton.getPostListById(playerId).size() >= 10) {
                    moreData = true;
                } else {
                    moreData = false;
                }
            } else if (type.equals("videos")) {
                // Only sets true here; with fewer than 10 cached videos moreData keeps its earlier
                // value.
                if (singleton.getVideoList().size() >= 10) {
                    moreData = true;
                }
            } else if (type.equals("featured_goals") || type.equals("featured_skills") || type.equals("success_stories")){
                ArrayList<Feed> customFeeds = (ArrayList<Feed>) getArguments().getSerializable("featured_feeds");
                popularVideos.addAll(customFeeds);
                // Only exactly 10 seeded feeds count as a full page, so 9 or 11 leave paging off.
                moreData = popularVideos.size()==10;
            } else if (type.equals("best_videos")){
                // Starts empty with paging off; onViewCreated fetches the first page directly
                // through hitApi.
                ArrayList<Feed> customFeeds = new ArrayList<>();
                popularVideos.addAll(customFeeds);
                moreData = false;
            } else {
                // Every remaining type, such as popular_videos, is seeded from "popular_feeds".
                // Page 1 is already present, so the next fetch asks for page 2.
                ArrayList<Feed> customFeeds = (ArrayList<Feed>) getArguments().getSerializable("popular_feeds");
                popularVideos.addAll(customFeeds);
                moreData = true;
                pageNoPopularVideos = 2;
            }
        }
    }

    private void setFeedsAdapterData() {
        // Runs as a posted Runnable after the current work on the handler's thread. The fragment
        // may be detached by then, hence the guard.
        handler.post(() -> {
            if (!isAdded() || getActivity() == null) return;
            if (type.equals("posts")) {
                pagerAdapter = new FeedsPagerAdapter(getChildFragmentManager(), singleton.getPostListById(playerId), getLifecycle(), "other");
            } else if (type.equals("videos")) {
                pagerAdapter = new FeedsPagerAdapter(getChildFragmentManager(), singleton.getVideoList(), getLifecycle(), "other");
                // Seeds the liked-videos cursor with the last cached video's id so the next fetch
                // continues after it. This expects the video list to hold at least one item.
                postId = singleton.getVideoList().get(singleton.getVideoList().size() - 1)._id;
            } else {
                pagerAdapter = new FeedsPagerAdapter(getChildFragmentManager(), popularVideos, getLifecycle(), "other");
            }
            binding.viewPager.setAdapter(pagerAdapter);
            // Keeps two pages built on each side of the current one.
            binding.viewPager.setOffscreenPageLimit(2);
            binding.viewPager.setCurrentItem(initialPage, false);

            // After one second, jumps to initialPage again and then broadcasts
            // view_feed_broadcast_current_item.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.viewPager.setCurrentItem(initialPage, false);
                    sendBroadCastForCurrentItem();
                }
            },1000);

            binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);

                    try {
                        String id;
                        if (type.equals("posts")) {
                            // An empty list still reports position 0, so the lookup below would
                            // fail without this check.
                            if (position == 0 && singleton.getPostListById(playerId).size() == 0)
                                return;
                            id = singleton.getPostListById(playerId).get(position)._id;
                        } else if (type.equals("videos")) {
                            if (position == 0 && singleton.getVideoList().size() == 0)
                                return;
                            id = singleton.getVideoList().get(position)._id;
                        } else {
                            if (position == 0 && popularVideos.size() == 0)
                                return;
                            id = popularVideos.get(position)._id;
                        }

                        // Tells listeners which feed id is now on screen, tagged "other_feeds".
                        Intent intent = new Intent("feed_visibility_broadcast");
                        intent.putExtra("feed_id", id);
                        intent.putExtra("type", "other_feeds");
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);

                        // Prefetch starts only when the selected page is exactly third from the
                        // end. For example, with 10 items, selecting position 7 loads the next
                        // page. Because moreData is cleared first, positions 8 and 9 cannot start
                        // another call, and a failed call turns it back on.
                        if (moreData) {
                            if (type.equals("posts")) {
                                if (position == singleton.getPostListById(playerId).size() - 3) {
                                    //load data
                                    if (CheckNetworkConnection.isOnline(getContext())) {
                                        moreData = false;
                                        hitApi();
                                    } else {
                                        GeneralClass.showSnack(getView(), R.string.network_error);
                                    }
                                }
                            } else if (type.equals("videos")) {
                                if (position == singleton.getVideoList().size() - 3) {
                                    //load data
                                    if (CheckNetworkConnection.isOnline(getContext())) {
                                        moreData = false;
                                        hitApi();
                                    } else {
                                        GeneralClass.showSnack(getView(), R.string.network_error);
                                    }
                                }
                            } else {
                                if (position == popularVideos.size() - 3) {
                                    //load data
                                    if (CheckNetworkConnection.isOnline(getContext())) {
                                        moreData = false;
                                        hitApi();
                                    } else {
                                        GeneralClass.showSnack(getView(), R.string.network_error);
                                    }
                                }
                            }
                        }

                        // Pull-to-refresh works only on the first page, so swipes on later pages
                        // are not taken as a refresh.
                        if (position == 0) {
                            binding.swipe.setEnabled(true);
                            return;
                        }
                        binding.swipe.setEnabled(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }
            });
        });
    }

    private void setClickListeners() {
        // Resets the paging position for the current type: posts back to page 1 in the singleton,
        // liked videos to a null cursor, and other types to page 1. The data setters then see a
        // first-page load and clear the list before filling it.
        binding.swipe.setOnRefreshListener(() -> {
            if (type.equals("posts")) {
                singleton.addPageNoById(playerId, 1);
            } else if (type.equals("videos")) {
                postId = null;
            } else {
                pageNoPopularVideos = 1;
            }
            if (CheckNetworkConnection.isOnline(getContext())) {
                hitApi();
            } else {
                GeneralClass.showSnack(getView(), R.string.network_error);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * "posts" goes to apiGetFeeds, "videos" to getLikedVideos, and every other type to
     * getPopularFeeds.
     */
    private void hitApi() {
        if (type.equals("posts"))
            apiGetFeeds();
        else if (type.equals("videos"))
            getLikedVideos();
        else
            getPopularFeeds();
    }

    /**
     * Requests the player's posted videos for the page number from getPageNo, sending the stored
     * "AcessToken" and "appCheckToken" preferences. An empty result beyond page 1 ends paging,
     * while an empty first page leaves moreData unchanged.
     */
    private void getVideoFeeds() {
        HashMap<String, String> datas = new HashMap<>();
        datas.put("playerId", playerId);
        datas.put("pageNo", String.valueOf(getPageNo()));
        Call<UserVideoResponse> call = RestClient.getClient().getPostedVideos(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken",""),datas);
        call.enqueue(new Callback<UserVideoResponse>() {
            @Override
            public void onResponse(Call<UserVideoResponse> call, Response<UserVideoResponse> response) {
                if (isAdded() && response.isSuccessful() && getActivity() != null) {
                    if (response.body().getData().getFeed().isEmpty()) {
                        if (getPageNo() != 1)
                            moreData = false;
                    } else {
                        setUserVideosData(response.body().getData().getFeed(), null);
                    }
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
                // The dialog and the refresh spinner are cleared whatever the outcome.
                LoadingBox.dismissLoadingDialog();
                binding.swipe.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<UserVideoResponse> call, Throwable t) {
                if (isAdded()) {
                    LoadingBox.dismissLoadingDialog();
                    binding.swipe.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Pages by cursor instead of by page number: a null postId fetches from the start.
     */
    private void getLikedVideos() {
        Call<MyLikedVideosResponse> call = RestClient.getClient().likedVideos(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken",""),postId);
        call.enqueue(new Callback<MyLikedVideosResponse>() {
            @Override
            public void onResponse(Call<MyLikedVideosResponse> call, Response<MyLikedVideosResponse> response) {
                if (isAdded() && response.isSuccessful() && getActivity() != null) {
                    if (response.body().getData().getFeeds().isEmpty()) {
                        // An empty result after a cursor means the end was reached. An empty first
                        // load leaves moreData as it was.
                        if (postId != null)
                            moreData = false;
                    } else {
                        setLikedVideosData(response.body().getData().getFeeds(), response.body().getData().getCount());
                    }
                } else {
                    // Turning paging back on lets the next selection of the third-from-last page
                    // retry.
                    moreData = true;
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();
                binding.swipe.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<MyLikedVideosResponse> call, Throwable t) {
                if (isAdded()) {
                    moreData = true;
                    LoadingBox.dismissLoadingDialog();
                    binding.swipe.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Returns the _id of the last cached video, or null when the list is empty.
     */
    private String getLastPageId() {
        if (singleton.getVideoList().isEmpty())
            return null;
        return singleton.getVideoList().get(singleton.getVideoList().size() - 1)._id;
    }

    /**
     * Sends the page number and a "success" flag when the host intent has "screenType", otherwise
     * a "best" flag. The loading dialog shows only for page 1, so later pages load in the
     * background.
     */
    private void getPopularFeeds() {
        HashMap<String, String> datas = new HashMap<>();
        datas.put("pageNo", String.valueOf(getPageNo()));
        if (getActivity().getIntent().hasExtra("screenType")){
            datas.put("success", String.valueOf(true));
        }
        else
            datas.put("best", String.valueOf(true));
        if (getPageNo() == 1)
            LoadingBox.showLoadingDialog(getContext());
        Call<ApiResponse<ProfilePostResponse>> call = RestClient.getClient().getBestVideos(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken",""),datas);
        call.enqueue(new Callback<ApiResponse<ProfilePostResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<ProfilePostResponse>> call, Response<ApiResponse<ProfilePostResponse>> response) {
                if (isAdded() && response.isSuccessful() && getActivity() != null) {
                    if (response.body().getData().getVideos().isEmpty()) {
                        if (getPageNo() != 1)
                            moreData = false;
                    } else {
                        setPopularVideosData(response.body().getData().getVideos(), null);
                    }
                } else {
                    moreData = true;
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();
                binding.swipe.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<ApiResponse<ProfilePostResponse>> call, Throwable t) {
                if (isAdded()) {
                    moreData = true;
                    LoadingBox.dismissLoadingDialog();
                    binding.swipe.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Fetches one page of the player's posts by userId, using the per-player page number kept in
     * the singleton. A failed response only sets moreData back to true and does not call
     * validateResponse.
     */
    private void apiGetFeeds() {
        HashMap<String, String> datas = new HashMap<>();
        datas.put("userId", playerId);
        datas.put("pageNo", String.valueOf(getPageNo()));
        Call<ApiResponse<ProfilePostResponse>> call = RestClient.getClient().apiPostDataForPlayer(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken",""),datas);
        call.enqueue(new Callback<ApiResponse<ProfilePostResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<ProfilePostResponse>> call, Response<ApiResponse<ProfilePostResponse>> response) {
                if (isAdded() && response.isSuccessful()) {
                    if (getActivity() != null) {
                        if (response.body().getData().getVideos().isEmpty()) {
                            if (getPageNo() != 1)
                                moreData = false;
                        } else {
                            setUserPostsData(response.body().getData().getVideos(), null);
                        }
                    }
                } else {
                    moreData = true;
                }
                LoadingBox.dismissLoadingDialog();
                binding.swipe.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<ApiResponse<ProfilePostResponse>> call, Throwable t) {
                if (isAdded()) {
                    moreData = true;
                    LoadingBox.dismissLoadingDialog();
                    binding.swipe.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Sends an action-only broadcast on the channel chosen by getBroadcastType.
     */
    private void sendUpdateFeedBroadcast(String action) {
        Intent intent = new Intent(getBroadcastType());
        intent.putExtra("action", action);
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
    }

    /**
     * Only "popular_videos" uses popular_feeds_broadcast. Every other type, including best and
     * featured videos, uses user_feeds_broadcast.
     */
    private String getBroadcastType() {
        if (type.equals("popular_videos")) {
            return "popular_feeds_broadcast";
        } else
            return "user_feeds_broadcast";
    }

    /**
     * Page 1 replaces the cached posts and signals a reset; later pages append. For example, page
     * 1 returning 10 items clears the list, adds 10, sets moreData true and advances to page 2.
     * Page 2 returning 4 items leaves 14 posts, moreData false and page 3.
     */
    private void setUserPostsData(List<Feed> posts, AdvertisementResponse advertisement) {
        if (getPageNo() == 1){
            singleton.getPostListById(playerId).clear();
            advertisements.clear();
            sendUpdateFeedBroadcast("action_reset_feeds");
        }
        singleton.getPostListById(playerId).addAll(posts);
        if (posts.size() == 10) {
            moreData = true;
            sendUpdateFeedBroadcast("action_reload_feeds");
        } else
            moreData = false;
        // The adapter holds this same list, so it must be told after each change.
        pagerAdapter.notifyDataSetChanged();
        if (getPageNo() == 1)
            binding.viewPager.setCurrentItem(0, false);
        // Advances the page last, so the page-1 checks above still see 1.
        singleton.addPageNoById(playerId, singleton.getPageNoById(playerId) + 1);
    }

    /**
     * Works like setUserPostsData but on the shared video list and the singleton's
     * pageNoUserVideos counter.
     */
    private void setUserVideosData(List<Feed> videos, AdvertisementResponse advertisement) {
        if (getPageNo() == 1){
            singleton.getVideoList().clear();
            advertisements.clear();
            sendUpdateFeedBroadcast("action_reset_feeds");
        }
        singleton.getVideoList().addAll(videos);
        if (videos.size() == 10) {
            moreData = true;
            sendUpdateFeedBroadcast("action_reload_feeds");
        } else
            moreData = false;
        pagerAdapter.notifyDataSetChanged();
        if (getPageNo() == 1)
            binding.viewPager.setCurrentItem(0, false);
        singleton.pageNoUserVideos++;
    }

    /**
     * Detects the end by comparing the total loaded with the server's count instead of the page
     * size. For example, with count 25, the first 10 give 10 != 25, so paging stays on and the
     * cursor moves to the 10th id. Once all 25 are loaded, paging stops.
     */
    private void setLikedVideosData(List<Feed> videos, Integer count) {
        if (postId == null){
            singleton.getVideoList().clear();
            advertisements.clear();
            sendUpdateFeedBroadcast("action_reset_feeds");
        }
        singleton.getVideoList().addAll(videos);
        if (singleton.getVideoList().size() != count) {
            moreData = true;
            sendUpdateFeedBroadcast("action_reload_feeds");
            postId = singleton.getVideoList().get(singleton.getVideoList().size() - 1)._id;
        } else
            moreData = false;
        pagerAdapter.notifyDataSetChanged();
        // The cursor is set above whenever more remain, so this jump runs only when a first load
        // already held the whole count.
        if (postId == null)
            binding.viewPager.setCurrentItem(0, false);
    }

    /**
     * Same page-size rule as the posts setter, applied to the local list. It does not clear
     * advertisements.
     */
    private void setPopularVideosData(List<Feed> videos, AdvertisementResponse advertisement) {
        if (getPageNo() == 1){
            popularVideos.clear();
            sendUpdateFeedBroadcast("action_reset_feeds");
        }
        popularVideos.addAll(videos);
        if (videos.size() == 10) {
            moreData = true;
            sendUpdateFeedBroadcast("action_reload_feeds");
        } else
            moreData = false;
        pagerAdapter.notifyDataSetChanged();
        if (getPageNo() == 1)
            binding.viewPager.setCurrentItem(0, false);
        pageNoPopularVideos++;
    }

    /**
     * Feed-type ads are remembered once in advertisements and mixed into the posts by addAdds. Any
     * other ad type appends the posts unchanged and schedules a popup. With no ad, the posts are
     * appended as they are.
     */
    private void appendAddsInPostList(List<Feed> posts, AdvertisementResponse advertisement) {
        if (advertisement != null) {
            if (advertisement.getAdType().equals("feed")) {
                if (!advertisements.contains(advertisement))
                    advertisements.add(advertisement);
                singleton.getPostListById(playerId).addAll(addAdds(posts, advertisement));
            } else {
                singleton.getPostListById(playerId).addAll(posts);
                showAddPopup(advertisement);
            }
        } else {
            singleton.getPostListById(playerId).addAll(posts);
        }
    }

    private void showAddPopup(AdvertisementResponse advertisement) {
        // Shows the popup after 500 ms on a new Handler bound to the calling thread.
        new Handler().postDelayed(() -> {
            GeneralClass.showNewAddPopUp(getActivity(), advertisement, getChildFragmentManager());
        }, 500);
    }

    /**
     * Returns a copy of posts with one synthetic Feed of type NEW_ADVERTISEMENT inserted at a
     * random index. With 5 or fewer posts the index is 0 to size-1; for example, 4 posts give 0 to
     * 3. With more posts it is nextInt(size-2)+1. For example, 8 posts give 1 to 6, so the ad is
     * never first and at least two posts follow it.
     */
    private ArrayList<Feed> addAdds(List<Feed> posts, AdvertisementResponse advertisement) {
        ArrayList<Feed> feedArrayList = new ArrayList<>(posts);
        if (posts.size() <= 5) {
            int index = posts.size();
            index = new Random().nextInt(index);
            Feed feed = new Feed();
            feed._id = advertisement.getAdId();
            feed.feedType = "NEW_ADVERTISEMENT";
            feed.advertisement = advertisement;
            feedArrayList.add(index, feed);
        } else {
            int index = posts.size() - 2;
            index = new Random().nextInt(index) + 1;
            Feed feed = new Feed();
            feed._id = advertisement.getAdId();
            feed.feedType = "NEW_ADVERTISEMENT";
            feed.advertisement = advertisement;
            feedArrayList.add(index, feed);
        }
        return feedArrayList;
    }

    public void updateFeedDataInList(Feed feed) {
        if (type.equals("posts")) {
            singleton.getPostListById(playerId).contains(feed);
        }
    }

    /**
     * Removes the feed from the list of the current type, matched with contains and indexOf. If
     * the list becomes empty, the screen is closed; otherwise the adapter is refreshed. In every
     * case it broadcasts action_delete_feed with the old index, or -1 when the feed was not found.
     */
    public void deleteFeedDataFromList(Feed feed) {
        int index = -1;
        if (type.equals("posts")) {
            if (singleton.getPostListById(playerId).contains(feed)) {
                index = singleton.getPostListById(playerId).indexOf(feed);
                singleton.getPostListById(playerId).remove(feed);
                if (singleton.getPostListById(playerId).size() == 0) {
                    getActivity().onBackPressed();
                }
                else
                    pagerAdapter.notifyDataSetChanged();
            }
        } else if (type.equals("videos")) {
            if (singleton.getVideoList().contains(feed)) {
                index = singleton.getVideoList().indexOf(feed);
                singleton.getVideoList().remove(feed);
                if (singleton.getVideoList().size() == 0) {
                    getActivity().onBackPressed();
                }
                else
                    pagerAdapter.notifyDataSetChanged();
            }
        } else {
            if (popularVideos.contains(feed)) {
                index = popularVideos.indexOf(feed);
                popularVideos.remove(feed);
                if (popularVideos.size() == 0) {
                    getActivity().onBackPressed();
                }
                else
                    pagerAdapter.notifyDataSetChanged();
            }
        }

        Intent intent = new Intent(getBroadcastType());
        intent.putExtra("action","action_delete_feed");
        intent.putExtra("index",index);
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
    }

    /**
     * Posts use the per-player page number in the singleton, videos the singleton's shared
     * counter, and all other types the local counter.
     */
    private int getPageNo(){
        if (type.equals("posts"))
            return singleton.getPageNoById(playerId);
        if (type.equals("videos"))
            return singleton.pageNoUserVideos;
        return pageNoPopularVideos;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Broadcast with no extras that tells listeners to act on the currently shown feed.
     */
    public void sendBroadCastForCurrentItem() {
        Intent intent = new Intent("view_feed_broadcast_current_item");
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }
}
