/*
 * Shows one player's posts in a vertical list whose data lives in FeedsSingleton under that
 * player's id, together with that player's page counter. onViewCreated takes the singleton, then
 * getDataAgrument seeds the list and counter from the fragment arguments and builds the adapter
 * only when there is at least one post. Later pages come from apiMyFeed, on pull-to-refresh or
 * when the last row is fully visible, and setData merges each page and advances the counter. A
 * local broadcast receiver, registered in onCreate and removed in onDestroy, lets other screens
 * reload, reset, remove or re-fetch single posts in the same shared list.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.adapter.ProfileOtherPostAdapter;
import com.rennotec.databinding.FragmentOtherPostBinding;
import com.rennotec.dialogfragment.CommentDialogFragment;
import com.rennotec.interfaces.OnUserPostClickListener;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.Feed;
import com.rennotec.pojo.MyFeedPojo;
import com.rennotec.pojo.SinglePost;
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

public class ProfileOtherPostFragment extends Fragment implements OnUserPostClickListener {

    private FragmentOtherPostBinding binding;
    private LinearLayoutManager layoutManager;
    private ArrayList<Feed> mainPostListing = new ArrayList<>();
    /**
     * True after a full page of 10 posts arrived, so reaching the bottom may ask for the next
     * page; false once a shorter page comes back.
     */
    private boolean moreData;
    private ProfileOtherPostAdapter postAdapter;
    private int mainPageNoUserPosts = 1;
    private FeedsSingleton singleton;
    /**
     * playerId is the key for every singleton list and page lookup in this fragment, so it must be
     * set in getDataAgrument before any of them run.
     */
    private String playerId, fullName;
    /**
     * Set just before apiMyFeed enqueues and cleared in both callbacks; the scroll listener checks
     * it so repeated scroll events at the bottom send only one page request.
     */
    private boolean isLoading;

    /**
     * Handles "user_feeds_broadcast" intents, choosing the case from the "action" extra; intents
     * with no valid action are ignored.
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
                            // A post id is required and the fragment must still be attached,
                            // because the fetch reads preferences through getContext().
                            if (GeneralClass.isValidString(postId) && isAdded()) {
                                if (CheckNetworkConnection.isOnline(getContext())) {
                                    fetchFeedDetailsApi(postId);
                                }
                            }

                            break;
                        case "action_delete_feed":
                            if (isAdded()) {
                                // -1 is the default when no "index" extra is sent, and in that
                                // case nothing is notified.
                                int position = intent.getIntExtra("index", -1);
                                if (position != -1 && postAdapter != null) {
                                    postAdapter.notifyItemRemoved(position);
                                    refreshViews();
                                }
                            }

                            break;
                        case "action_reload_feeds":
                            if (isAdded() && postAdapter != null) {
                                postAdapter.notifyDataSetChanged();
                                refreshViews();
                            }
                            break;

                        case "action_reset_feeds":
                            if (isAdded() && postAdapter != null) {
                                // Resetting the counter to 1 means the next refresh or scroll
                                // fetch asks for page 1, and setData then clears the list before
                                // refilling it.
                                singleton.addPageNoById(playerId, 1);
                                postAdapter.notifyDataSetChanged();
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
     * Re-downloads one post and swaps it into the shared list at its current index, so only that
     * row is rebound.
     */
    private void fetchFeedDetailsApi(String postId) {
        RestClient.getClient().apiGetSinglePost(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""),
                postId).enqueue(new Callback<SinglePost>() {
            @Override
            public void onResponse(@NonNull Call<SinglePost> call, @NonNull Response<SinglePost> response) {

                // The three guards drop the response if the fragment has left its activity or the
                // call failed, before any list or adapter is touched.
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
                        // contains and indexOf find the stale entry through Feed's equality, so
                        // the freshly fetched object matches the entry already in the list.
                        if (singleton.getPostListById(playerId).contains(response.body().data)) {
                            Feed feed = response.body().data;
                            int position = singleton.getPostListById(playerId).indexOf(feed);
                            // Removing and then inserting at the same index keeps the position
                            // unchanged, which is why notifyItemChanged with that position is
                            // enough.
                            singleton.getPostListById(playerId).remove(position);
                            singleton.getPostListById(playerId).add(position, feed);

                            if (isAdded() && postAdapter != null) {
                                postAdapter.notifyItemChanged(position);
                            }
                        }
                    }
                }
            }

            // A failed refresh of a single post is ignored and the old entry stays shown.
            @Override
            public void onFailure(@NonNull Call<SinglePost> call, @NonNull Throwable t) {

            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate rather than with the view, so broadcasts reach the fragment for
        // its whole life until the matching unregister in onDestroy.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(fetchFeedDetails, new IntentFilter("user_feeds_broadcast"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_other_post, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before getDataAgrument, which uses the singleton straight away.
        singleton = FeedsSingleton.getInstance();
        getDataAgrument();
    }

    private void setAdapter() {

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerview.setLayoutManager(layoutManager);
        // The adapter is built over the list returned for this player; setData and the receiver
        // change the list they get the same way and then notify this adapter. The click lambda
        // opens the comment dialog for that feed's _id.
        postAdapter = new ProfileOtherPostAdapter(getActivity(), singleton.getPostListById(playerId), feed -> {
            CommentDialogFragment commentDialogFragment = new CommentDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("feedId", feed._id);
            commentDialogFragment.setArguments(bundle);
            commentDialogFragment.show(getActivity().getSupportFragmentManager(), "");
            commentDialogFragment.setOnDismissListener(dialogInterface -> {

            });
        }, this);
        binding.recyclerview.setAdapter(postAdapter);

        recyclerViewSrollPaging();

        binding.swipe.setOnRefreshListener(() -> {
            // A refresh always starts again from page 1, so setData replaces the whole list
            // instead of appending.
            singleton.addPageNoById(playerId, 1);
            if (CheckNetworkConnection.isOnline(getContext())) {
                apiMyFeed();
            } else {
                GeneralClass.showSnack(getView(), R.string.network_error);
            }
        });


    }

    public void getDataAgrument() {
        // Expects the arguments "post_list", "user_id" and "full_name", plus the optional
        // "showAchievements".
        List<Feed> postLists = (List<Feed>) getArguments().getSerializable("post_list");
        singleton.clearUserPosts();
        // Wrapping the posts in a new ArrayList means later paging changes the singleton's own
        // list rather than the one held in the arguments.
        singleton.addPostListById(new ArrayList<>(postLists), getArguments().getString("user_id"));
        playerId = getArguments().getString("user_id");
        fullName = getArguments().getString("full_name");

        // Example: 10 posts in the arguments set the counter to 1 and then 2, so the first scroll
        // fetch asks for page 2; 6 posts leave it at 1 with moreData false, so only a refresh
        // loads more.
        singleton.addPageNoById(playerId, 1);
        if (postLists.size() >= 10) {
            moreData = true;
            singleton.addPageNoById(playerId, singleton.getPageNoById(playerId) + 1);
        }

        // With no posts, no adapter is created and pull-to-refresh is turned off, so postAdapter
        // stays null; this is why the receiver cases check it.
        if(postLists.isEmpty()){
            binding.tvNoData.setVisibility(View.VISIBLE);
            binding.swipe.setEnabled(false);
        }else{
            setAdapter();
            binding.tvNoData.setVisibility(View.GONE);
        }

        if (getArguments().getBoolean("showAchievements", false)) {
            binding.spacePost.setVisibility(View.VISIBLE);
        } else {
            binding.spacePost.setVisibility(View.GONE);
        }
    }

    /**
     * Merges one page of posts into the shared list. Page 1 replaces the list. On later pages the
     * last entry is removed before appending only when it is the loader placeholder added below.
     */
    private void setData(List<Feed> body) {
        try {
            if (singleton.getPageNoById(playerId) == 1) {
                singleton.getPostListById(playerId).clear();
            } else {
                List<Feed> posts = singleton.getPostListById(playerId);
                if (!posts.isEmpty() && posts.get(posts.size() - 1).is_loader) {
                    posts.remove(posts.size() - 1);
                }
            }

            singleton.getPostListById(playerId).addAll(body);

            // A full page of 10 is taken to mean more may follow, so a placeholder Feed with
            // is_loader set is appended as the last row. Example: page 2 returns 10 posts, giving
            // 10 more rows plus the loader; page 3 returns 4, so the loader is removed, 4 rows are
            // added and paging stops.
            if (body.size() == 10) {
                Feed f = new Feed();
                f.is_loader = true;
                singleton.getPostListById(playerId).add(f);
                moreData = true;
            } else {
                moreData = false;
            }

            // The counter moves forward after every merged page, so it always names the next page
            // to request.
            singleton.addPageNoById(playerId, singleton.getPageNoById(playerId) + 1);
            postAdapter.notifyDataSetChanged();

            refreshViews();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    private void recyclerViewSrollPaging() {
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (moreData && !isLoading) {
                    int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                    // The bottom counts as reached only when the last index, which may be the
                    // loader row, is completely visible.
                    if (lastVisibleItem == singleton.getPostListById(playerId).size() - 1) {
                        //bottom of list!
                        if (CheckNetworkConnection.isOnline(getContext())) {
                            apiMyFeed();
                        } else {
                            GeneralClass.showSnack(getView(), R.string.network_error);
                        }

                    }
                }

            }
        });
    }

    private void apiMyFeed() {
        HashMap<String, String> hashmap = new HashMap<>();
        hashmap.put("userId", playerId);
        // pageNo is the singleton counter, which setData has already moved on to the next page.
        hashmap.put("pageNo", String.valueOf(singleton.getPageNoById(playerId)));

        isLoading = true;
        RestClient.getClient().apiMyFeed(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""),
                hashmap).enqueue(new Callback<MyFeedPojo>() {
            @Override
            public void onResponse(@NonNull Call<MyFeedPojo> call, @NonNull Response<MyFeedPojo> response) {
                isLoading = false;
                if (response.isSuccessful()) {
                    if (getActivity() != null) {
                        // The page is merged only while the fragment still has an activity; an
                        // unsuccessful response goes to validateResponse together with its error
                        // body.
                        setData(response.body().data);
                    }
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
                // The loading dialog and the refresh spinner are stopped for every response,
                // successful or not.
                LoadingBox.dismissLoadingDialog();
                binding.swipe.setRefreshing(false);

            }

            @Override
            public void onFailure(@NonNull Call<MyFeedPojo> call, @NonNull Throwable t) {
                isLoading = false;
                binding.swipe.setRefreshing(false);
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }


    /**
     * Removes a trailing loader placeholder so the shared list holds only real posts, then opens
     * ScoreCardActivity at the tapped position. If the list is empty, get(-1) throws and the catch
     * skips opening the screen.
     */
    @Override
    public void onUserPostClick(int position) {
        try {
            int lastPostPosition = singleton.getPostListById(playerId).size() - 1;
            if (singleton.getPostListById(playerId).get(lastPostPosition).is_loader) {
                singleton.getPostListById(playerId).remove(lastPostPosition);
                postAdapter.notifyItemRemoved(lastPostPosition);
            }

            Intent intent = new Intent(getActivity(), ScoreCardActivity.class);
            intent.putExtra("check", "UserFeedsFragment");
            intent.putExtra("initialPage", position);
            intent.putExtra("type", "posts");
            intent.putExtra("playerId", playerId);
            intent.putExtra("fullName", fullName);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPostDeleted() {
        refreshViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(fetchFeedDetails);
    }

    /**
     * Switches only the "no data" text; whether pull-to-refresh is enabled is not changed here.
     */
    private void refreshViews() {
        if (singleton.getPostListById(playerId).isEmpty()) {
            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoData.setVisibility(View.GONE);
        }
    }
}
