/*
 * Shows one player's videos in a three-column grid backed by the video list held in
 * FeedsSingleton, with singleton.pageNoUserVideos as the page counter. onViewCreated takes the
 * singleton, then getDataAgrument copies the videos from the arguments and builds the adapter only
 * when the list is not empty. apiGetPostedVideos loads pages on pull-to-refresh or, through
 * fetchMoreData, when the last cell is fully visible, and setData merges each page and moves the
 * counter on. A local broadcast receiver registered in onCreate and removed in onDestroy lets
 * other screens reload, reset, remove or re-fetch entries in that shared list.
 */
package com.rennotec.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.adapter.UserVideosAdapter;
import com.rennotec.databinding.FragmentOtherVideoBinding;
import com.rennotec.interfaces.OnUserPostClickListener;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.Feed;
import com.rennotec.pojo.SinglePost;
import com.rennotec.pojo.UserVideoResponse;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.singletons.FeedsSingleton;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileOtherVideoFragment extends Fragment implements OnUserPostClickListener {

    private FragmentOtherVideoBinding binding;
    /**
     * Declared as LinearLayoutManager but given a GridLayoutManager, which extends it, so
     * findLastCompletelyVisibleItemPosition still works for the grid.
     */
    private LinearLayoutManager layoutManager;
    /**
     * True after a page of exactly 10 videos, allowing fetchMoreData to request another page.
     */
    private boolean moreData;
    /**
     * Set by fetchMoreData before a scroll-triggered request and cleared in both callbacks, so
     * scroll events do not stack page requests.
     */
    private boolean isLoading;
    private UserVideosAdapter userVideosAdapter;
    private FeedsSingleton singleton;
    private String playerId, fullName;

    /**
     * Handles the same "user_feeds_broadcast" actions as the posts screen, but applied to the
     * singleton's video list and counter.
     */
    private final BroadcastReceiver fetchFeedDetails = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getStringExtra("action");
                if (GeneralClass.isValidString(action)) {
                    String postId = intent.getStringExtra("feedId");
                    switch (action) {
                        case "action_update_feed":
                            if (GeneralClass.isValidString(postId) && isAdded()) {
                                if (CheckNetworkConnection.isOnline(getContext())) {
                                    fetchFeedDetailsApi(postId);
                                }
                            }

                            break;
                        case "action_delete_feed":
                            if (isAdded()) {
                                // Without an "index" extra the default of -1 skips the adapter
                                // notification.
                                int position = intent.getIntExtra("index", -1);
                                if (position != -1 && userVideosAdapter != null) {
                                    userVideosAdapter.notifyItemRemoved(position);
                                    refreshViews();
                                }
                            }

                            break;
                        case "action_reload_feeds":
                            if (isAdded() && userVideosAdapter != null) {
                                userVideosAdapter.notifyDataSetChanged();
                                refreshViews();
                            }
                            break;

                        case "action_reset_feeds":
                            if (isAdded() && userVideosAdapter != null) {
                                // Setting the counter back to 1 makes the next fetch request page
                                // 1, which setData treats as a full replacement.
                                singleton.pageNoUserVideos = 1;
                                userVideosAdapter.notifyDataSetChanged();
                                refreshViews();
                            }
                            break;

                        default:
                            break;
                    }
                }
            }
        }
    };

    /**
     * Fetches one post by id and puts the new copy at the same index in the video list, found
     * through Feed's equality, then rebinds only that cell.
     */
    private void fetchFeedDetailsApi(String postId) {
        RestClient.getClient().apiGetSinglePost(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""),
                postId).enqueue(new Callback<SinglePost>() {
            @Override
            public void onResponse(@NonNull Call<SinglePost> call, @NonNull Response<SinglePost> response) {

                // Responses that arrive after the fragment has left its activity, or that failed,
                // are dropped before the list is touched.
                if (!isAdded()) {
                    return;
                }

                if (!response.isSuccessful()) {
                    return;
                }

                if (getActivity() == null) {
                    return;
                }

                if (response.body() != null) {
                    if (response.body().data != null) {
                        if (singleton.getVideoList().contains(response.body().data)) {
                            Feed feed = response.body().data;
                            int position = singleton.getVideoList().indexOf(feed);
                            singleton.getVideoList().remove(position);
                            singleton.getVideoList().add(position, feed);

                            if (isAdded() && userVideosAdapter != null) {
                                userVideosAdapter.notifyItemChanged(position);
                            }
                        }
                    }
                }
            }

            // On failure the old entry simply stays in place.
            @Override
            public void onFailure(@NonNull Call<SinglePost> call, @NonNull Throwable t) {

            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered for the fragment's whole life, not just its view; onDestroy removes it.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(fetchFeedDetails, new IntentFilter("user_feeds_broadcast"));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_other_video, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        singleton = FeedsSingleton.getInstance();
        getDataAgrument();
    }


    private void setAdapter() {
        // Three columns per row; the scroll check below compares adapter positions, so the column
        // count does not change it.
        layoutManager = new GridLayoutManager(getActivity(), 3);
        binding.recyclerview.setLayoutManager(layoutManager);

        // The adapter gets the singleton's video list and this fragment as click listener, so
        // onUserPostClick and onPostDeleted are called from the grid.
        userVideosAdapter = new UserVideosAdapter(singleton.getVideoList(), this);
        binding.recyclerview.setAdapter(userVideosAdapter);

        recyclerViewSrollPaging();

        binding.swipe.setOnRefreshListener(() -> {
            // Refresh restarts from page 1 and does not set isLoading, so the progress bar is not
            // shown for it.
            singleton.pageNoUserVideos = 1;

            if (CheckNetworkConnection.isOnline(getContext())) {
                apiGetPostedVideos();
            } else {
                GeneralClass.showSnack(getView(), R.string.network_error);
            }
        });

    }

    public void getDataAgrument() {
        // Expects "video_list" to hold an ArrayList of Feed, along with "user_id" and "full_name".
        ArrayList<Feed> postLists = (ArrayList<Feed>) getArguments().getSerializable("video_list");
        // Clearing first stops videos left over from a previous profile from staying in the shared
        // list.
        singleton.clearUserVideos();
        singleton.getVideoList().addAll(postLists);
        playerId = getArguments().getString("user_id");
        fullName = getArguments().getString("full_name");

        // Example: 10 or more videos in the arguments move the counter to 2 and enable paging; 4
        // videos leave it at 1 with moreData false.
        singleton.pageNoUserVideos = 1;

        if (singleton.getVideoList().size() >= 10) {
            singleton.pageNoUserVideos++;
            moreData = true;
        }

        // With no videos, no adapter is created and refresh is disabled, so userVideosAdapter
        // stays null; the receiver cases check it.
        if(singleton.getVideoList().isEmpty()){
            binding.tvNoData.setVisibility(View.VISIBLE);
            binding.swipe.setEnabled(false);
        }else{
            setAdapter();
            binding.tvNoData.setVisibility(View.GONE);
        }
    }

    private void refreshViews() {
        if (singleton.getVideoList().isEmpty()) {
            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Page 1 replaces the list and later pages append; unlike the posts list, no loader
     * placeholder is added. Example: page 2 returns 7 videos, which are appended, moreData turns
     * false and the counter becomes 3.
     */
    private void setData(List<Feed> feeds) {
        if (singleton.pageNoUserVideos == 1) singleton.getVideoList().clear();
        singleton.getVideoList().addAll(feeds);

        if (feeds.size() == 10) {
            moreData = true;
        } else {
            moreData = false;
        }
        singleton.pageNoUserVideos++;

        userVideosAdapter.notifyDataSetChanged();

        refreshViews();
    }

    private void recyclerViewSrollPaging() {
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Every scroll event goes through fetchMoreData, which decides on its own whether
                // to load.
                super.onScrolled(recyclerView, dx, dy);

                fetchMoreData();
            }
        });
    }

    /**
     * Loads only when more pages may exist, no request is running and the last cell is completely
     * visible; the progress bar and isLoading are set before the call so further scroll events
     * stop here.
     */
    private void fetchMoreData() {
        if (moreData && !isLoading) {
            int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
            if (lastVisibleItem == singleton.getVideoList().size() - 1) {
                //bottom of list!
                if (CheckNetworkConnection.isOnline(getContext())) {
                    binding.progress.setVisibility(View.VISIBLE);
                    isLoading = true;
                    apiGetPostedVideos();
                } else {
                    GeneralClass.showSnack(getView(), R.string.network_error);
                }
            }
        }
    }

    private void apiGetPostedVideos() {
        HashMap<String, String> hashmap = new HashMap<>();
        hashmap.put("playerId", playerId);
        // Uses "playerId" as the key, where the posts request uses "userId", and sends the current
        // counter as pageNo.
        hashmap.put("pageNo", String.valueOf(singleton.pageNoUserVideos));

        RestClient.getClient().getPostedVideos(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""),
                hashmap).enqueue(new Callback<UserVideoResponse>() {
            @Override
            public void onResponse(@NonNull Call<UserVideoResponse> call, @NonNull Response<UserVideoResponse> response) {
                if (response.isSuccessful()) {
                    if (getActivity() != null) {
                        // The new videos are read from data.feed of the response and merged only
                        // while an activity is attached; error responses go to validateResponse.
                        setData(response.body().getData().getFeed());
                    }
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
                // The dialog, spinner and progress bar are hidden and isLoading is cleared after
                // every response, so paging can start again.
                LoadingBox.dismissLoadingDialog();
                binding.swipe.setRefreshing(false);
                binding.progress.setVisibility(View.GONE);
                isLoading = false;
            }

            @Override
            public void onFailure(@NonNull Call<UserVideoResponse> call, @NonNull Throwable t) {
                // On a network failure the indicators are reset and isLoading cleared, so a later
                // scroll can retry the same page.
                binding.swipe.setRefreshing(false);
                LoadingBox.dismissLoadingDialog();
                binding.progress.setVisibility(View.GONE);
                isLoading = false;
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }


    /**
     * Opens ScoreCardActivity at the tapped grid position with type "videos"; there is no loader
     * cell to strip first.
     */
    @Override
    public void onUserPostClick(int position) {
        Intent intent = new Intent(getActivity(), ScoreCardActivity.class);
        intent.putExtra("check", "UserFeedsFragment");
        intent.putExtra("initialPage", position);
        intent.putExtra("type", "videos");
        intent.putExtra("playerId", playerId);
        intent.putExtra("fullName", fullName);
        startActivity(intent);
    }

    @Override
    public void onPostDeleted() {
        refreshViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in onCreate.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(fetchFeedDetails);
    }
}
