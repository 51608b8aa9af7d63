/*
 * Shows one team-of-the-month or team-of-the-week feed card. The card is a pitch of eleven player
 * shields drawn from feed.team in a big and a small size, with like, comment, share and filter
 * controls. The Feed comes from the fragment arguments, and init, setData and setPlayersData must
 * run in that order once the view exists, because each reads state the one before it set. Five
 * local broadcasts, registered in onCreate, act on the card from outside: they refilter the team
 * over the network, switch between the big and small pitch, open the filter dialog or record a
 * view, and most of them first compare a feed id so only the matching page reacts. Likes and
 * refiltered teams are written into the shared Feed object and pushed to a FeedNewFragment parent
 * through updateDataInList.
 */
package com.rennotec.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.customViews.ShapedDraweeView;
import com.rennotec.databinding.FragmentNewFeedTOMBinding;
import com.rennotec.dialogfragment.CommentNewFeedDialogFragment;
import com.rennotec.dialogfragment.FilterEliteFragment;
import com.rennotec.interfaces.OnCommentListener;
import com.rennotec.interfaces.OnTapListener;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.AgeGroupFilterData;
import com.rennotec.pojo.Feed;
import com.rennotec.pojo.FilterTeamResponse;
import com.rennotec.pojo.GliveBroadcastData;
import com.rennotec.pojo.JoinedPosition;
import com.rennotec.pojo.PlayerRatePojo;
import com.rennotec.pojo.PostCommentPojo;
import com.rennotec.pojo.votingpopup.FilterEliteData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;
import com.rennotec.viewHolder.ImageTypeViewHolder;
import com.like.LikeButton;
import com.like.OnLikeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewFeedTOMFragment extends BaseFeedPageFragment implements View.OnClickListener, OnCommentListener {

    /**
     * Assigned in onCreateView from a freshly inflated layout, so every view-touching method below
     * depends on onCreateView having run.
     */
    private FragmentNewFeedTOMBinding binding;
    private Feed feed;
    private UserData userData;
    /**
     * Set the first time viewFeedApi sends a request and never cleared, so each fragment instance
     * reports a view at most once, even if that request fails.
     */
    private boolean isViewed = false;
    /**
     * Holds the parent only when it is a FeedNewFragment and is null under any other parent, so
     * every use of it is null-checked.
     */
    private FeedNewFragment parentFrag;

    /**
     * Refilters the team for this card with the city and age groups chosen in the filter dialog,
     * then redraws the pitch and pushes the new team to the parent list.
     */
    private BroadcastReceiver feedFilter = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                FilterEliteData filterData = (FilterEliteData) intent.getSerializableExtra("filterData");
                String feedId = intent.getStringExtra("feedId");
                String feedType = intent.getStringExtra("feedType");
                String feedCreatedDate = intent.getStringExtra("feedCreatedDate");
                // Every card page receives the same broadcast, so only the page whose feed id
                // matches does the work and stores the chosen filter on the feed.
                if (feed._id.equals(feedId)) {
                    feed.filterData = filterData;

                    LoadingBox.showLoadingDialog(getContext());
                    HashMap<String, String> map = new HashMap<>();
                    map.put("_id", feedId);
                    map.put("cityId", filterData.city);
                    // Only one date key is sent: totmDate for TOTM feeds and totwDate for TOTW
                    // feeds, compared case-insensitively; any other type sends neither.
                    if (feedType.equalsIgnoreCase("TOTM")) {
                        map.put("totmDate", feedCreatedDate);
                    }
                    if (feedType.equalsIgnoreCase("TOTW")) {
                        map.put("totwDate", feedCreatedDate);
                    }

                    // Age group entries with id 0 are dropped, and that is the id onFilterClick
                    // gives its default "show all" entry, so choosing show all sends no ageGroup
                    // key.
                    ArrayList<Integer> ageGroup = new ArrayList<>();
                    if (filterData.ageGroup != null && filterData.ageGroup.size() > 0) {
                        for (int i = 0; i < filterData.ageGroup.size(); i++) {
                            if (filterData.ageGroup.get(i).getId() != 0) {
                                ageGroup.add((filterData.ageGroup.get(i).getId()));
                            }
                        }
                    }

                    // The list is sent in ArrayList.toString form, so ids 3 and 5 become the
                    // single string "[3, 5]".
                    if (ageGroup.size() > 0) {
                        map.put("ageGroup", ageGroup.toString());
                    }
                    // Both header tokens are read from Prefs and fall back to an empty string when
                    // they are missing.
                    RestClient.getClient().getFilterTeamData(Prefs.with(getContext()).getString("AcessToken", ""),Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<FilterTeamResponse>() {
                        @Override
                        public void onResponse(Call<FilterTeamResponse> call, Response<FilterTeamResponse> response) {
                            // The team is replaced only while the fragment is still attached to an
                            // activity; a successful response that arrives after detach goes to
                            // the error branch instead.
                            if (response.isSuccessful() && getActivity() != null) {
                                feed.team = response.body().getData().team;
                                setPlayersData();
                                updateDataInList();
                            } else {
                                GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                            }
                            // Reached after success or error, so the loading dialog opened above
                            // is closed on every response; onFailure closes it as well.
                            LoadingBox.dismissLoadingDialog();
                        }

                        @Override
                        public void onFailure(Call<FilterTeamResponse> call, Throwable t) {
                            GeneralClass.showSomeWWerror(getView());
                            LoadingBox.dismissLoadingDialog();
                        }
                    });
                }
            }
        }
    };
    /**
     * Switches the pitch between the big and small layout with the fade animation, for every card
     * page regardless of feed id.
     */
    private BroadcastReceiver gliveBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                GliveBroadcastData gliveBroadcastData = (GliveBroadcastData) intent.getSerializableExtra("data");
                if (gliveBroadcastData != null) {
                    updateTeamUI(gliveBroadcastData.showGliveView, true);
                    updateFilterButtons(gliveBroadcastData.isGliveOngoing, gliveBroadcastData.showGliveView);
                }
            }
        }
    };
    /**
     * The type extra names the kind of parent list, and this page counts as visible only when its
     * feed id matches and its parent fragment is of that kind. Any other type triggers no call at
     * all.
     */
    private BroadcastReceiver visibilityBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String feedId = intent.getStringExtra("feed_id");
                String type = intent.getStringExtra("type");
                if (type.equals("home_feeds")) {
                    isVisibleToUser(feed._id.equals(feedId) && getParentFragment() instanceof FeedNewFragment);
                }
                if (type.equals("other_feeds")) {
                    isVisibleToUser(feed._id.equals(feedId) && getParentFragment() instanceof UserFeedsFragment);
                }
                if (type.equals("challenge_feeds")) {
                    isVisibleToUser(feed._id.equals(feedId) && getParentFragment() instanceof ChallengeFeedsFragment);
                }
                if (type.equals("challenge_category_feeds")) {
                    isVisibleToUser(feed._id.equals(feedId) && getParentFragment() instanceof ChallengeSubmissionFragment);
                }
            }
        }
    };
    /**
     * Records a view for this feed when the broadcast carries its id; viewFeedApi itself enforces
     * the parent type and the once-only rule.
     */
    private BroadcastReceiver viewFeedBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String feedId = intent.getStringExtra("feed_id");
                if (feed._id.equals(feedId)) {
                    viewFeedApi();
                }
            }
        }
    };
    /**
     * Opens the filter dialog from outside the card, for the page whose feed id matches.
     */
    private BroadcastReceiver showFilter = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String feedId = intent.getStringExtra("feed_id");
                if (feed._id.equals(feedId) ) {
                    onFilterClick();
                }
            }
        }
    };

    public NewFeedTOMFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Receivers are registered here rather than with the view, so they exist from onCreate
        // until onDestroy, and each one added must also be unregistered in onDestroy.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(feedFilter, new IntentFilter("feedFilter"));
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(gliveBroadcast, new IntentFilter("gliveViewBroadcast"));
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(visibilityBroadcast, new IntentFilter("feed_visibility_broadcast"));
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(viewFeedBroadcast, new IntentFilter("view_feed_broadcast"));
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(showFilter, new IntentFilter("totm_totw_broadcast"));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters exactly the five receivers registered in onCreate, on the same
        // LocalBroadcastManager instance.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(feedFilter);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(gliveBroadcast);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(visibilityBroadcast);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(viewFeedBroadcast);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(showFilter);

        Log.d("NewFeedTOMFragment", "onDestroy: ====");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new layout is inflated on every view creation, so the shield shrinking in
        // onViewCreated always starts from the sizes declared in the layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_feed_t_o_m, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d("NewFeedTOMFragment", "onViewCreated: ====");
        // init must run first because setData reads feed and userData, and setPlayersData inside
        // setData reads feed.team.
        init();
        setData();
        setClickListeners();
        // Shrink the shields on screens of 4.4 inches or less
        if (getActivity() == null) return;
        // The diagonal is worked out in inches from pixel size and density. For example, 480 x 800
        // px at an xdpi of 240 gives 2.0 and 3.33 inches, a diagonal of about 3.89, which rounds
        // to 3.9 and shrinks the shields; 720 x 1280 at 320 gives 4.6 and keeps them.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // Both width and height are divided by the horizontal density xdpi.
        double wi = width / dm.xdpi;
        double hi = height / dm.xdpi;
        double x = Math.pow(wi, 2);
        double y = Math.pow(hi, 2);
        double screenDiagonal = (double) Math.sqrt(x + y);
        double result = screenDiagonal * 10;
        // Rounds to one decimal place: 45.89 rounds to 46, and 46 divided by 10.0 gives 4.6.
        double screenInches = Math.round(result) / 10.0;
        if (screenInches <= 4.4)
            updateBigShieldSize();

    }

    /**
     * Takes a fixed 60 px off the height and 40 px off the width of each big shield in its layout
     * params; these are raw pixels, not density-independent units.
     */
    private void updateBigShieldSize() {
        binding.ivCBOne.getLayoutParams().height = binding.ivCBOne.getLayoutParams().height - 60;
        binding.ivCBTwo.getLayoutParams().height = binding.ivCBTwo.getLayoutParams().height - 60;
        binding.ivSTOne.getLayoutParams().height = binding.ivSTOne.getLayoutParams().height - 60;
        binding.ivSTTwo.getLayoutParams().height = binding.ivSTTwo.getLayoutParams().height - 60;
        binding.ivRW.getLayoutParams().height = binding.ivRW.getLayoutParams().height - 60;
        binding.ivCAM.getLayoutParams().height = binding.ivCAM.getLayoutParams().height - 60;
        binding.ivLW.getLayoutParams().height = binding.ivLW.getLayoutParams().height - 60;
        binding.ivCDM.getLayoutParams().height = binding.ivCDM.getLayoutParams().height - 60;
        binding.ivRB.getLayoutParams().height = binding.ivRB.getLayoutParams().height - 60;
        binding.ivLB.getLayoutParams().height = binding.ivLB.getLayoutParams().height - 60;
        binding.ivGK.getLayoutParams().height = binding.ivGK.getLayoutParams().height - 60;

        binding.ivCBOne.getLayoutParams().width = binding.ivCBOne.getLayoutParams().width - 40;
        binding.ivCBTwo.getLayoutParams().width = binding.ivCBTwo.getLayoutParams().width - 40;
        binding.ivSTOne.getLayoutParams().width = binding.ivSTOne.getLayoutParams().width - 40;
        binding.ivSTTwo.getLayoutParams().width = binding.ivSTTwo.getLayoutParams().width - 40;
        binding.ivRW.getLayoutParams().width = binding.ivRW.getLayoutParams().width - 40;
        binding.ivCAM.getLayoutParams().width = binding.ivCAM.getLayoutParams().width - 40;
        binding.ivLW.getLayoutParams().width = binding.ivLW.getLayoutParams().width - 40;
        binding.ivCDM.getLayoutParams().width = binding.ivCDM.getLayoutParams().width - 40;
        binding.ivRB.getLayoutParams().width = binding.ivRB.getLayoutParams().width - 40;
        binding.ivLB.getLayoutParams().width = binding.ivLB.getLayoutParams().width - 40;
        binding.ivGK.getLayoutParams().width = binding.ivGK.getLayoutParams().width - 40;

        // Shrinking the big shields always shrinks the small ones too, so both pitch sizes stay
        // consistent on small screens.
        updateSmallShieldSize();
    }

    /**
     * Takes 42 px off the height and 22 px off the width of each small shield, the ones whose ids
     * end in "s".
     */
    private void updateSmallShieldSize() {
        binding.ivCBOnes.getLayoutParams().height = binding.ivCBOnes.getLayoutParams().height - 42;
        binding.ivCBTwos.getLayoutParams().height = binding.ivCBTwos.getLayoutParams().height - 42;
        binding.ivSTOnes.getLayoutParams().height = binding.ivSTOnes.getLayoutParams().height - 42;
        binding.ivSTTwos.getLayoutParams().height = binding.ivSTTwos.getLayoutParams().height - 42;
        binding.ivRWs.getLayoutParams().height = binding.ivRWs.getLayoutParams().height - 42;
        binding.ivCAMs.getLayoutParams().height = binding.ivCAMs.getLayoutParams().height - 42;
        binding.ivLWs.getLayoutParams().height = binding.ivLWs.getLayoutParams().height - 42;
        binding.ivCDMs.getLayoutParams().height = binding.ivCDMs.getLayoutParams().height - 42;
        binding.ivRBs.getLayoutParams().height = binding.ivRBs.getLayoutParams().height - 42;
        binding.ivLBs.getLayoutParams().height = binding.ivLBs.getLayoutParams().height - 42;
        binding.ivGKs.getLayoutParams().height = binding.ivGKs.getLayoutParams().height - 42;

        binding.ivCBOnes.getLayoutParams().width = binding.ivCBOnes.getLayoutParams().width - 22;
        binding.ivCBTwos.getLayoutParams().width = binding.ivCBTwos.getLayoutParams().width - 22;
        binding.ivSTOnes.getLayoutParams().width = binding.ivSTOnes.getLayoutParams().width - 22;
        binding.ivSTTwos.getLayoutParams().width = binding.ivSTTwos.getLayoutParams().width - 22;
        binding.ivRWs.getLayoutParams().width = binding.ivRWs.getLayoutParams().width - 22;
        binding.ivCAMs.getLayoutParams().width = binding.ivCAMs.getLayoutParams().width - 22;
        binding.ivLWs.getLayoutParams().width = binding.ivLWs.getLayoutParams().width - 22;
        binding.ivCDMs.getLayoutParams().width = binding.ivCDMs.getLayoutParams().width - 22;
        binding.ivRBs.getLayoutParams().width = binding.ivRBs.getLayoutParams().width - 22;
        binding.ivLBs.getLayoutParams().width = binding.ivLBs.getLayoutParams().width - 22;
        binding.ivGKs.getLayoutParams().width = binding.ivGKs.getLayoutParams().width - 22;
    }

    /**
     * Returns null until init has read the feed from the arguments during onViewCreated.
     */
    public Feed getData() {
        return feed;
    }

    /**
     * Big and small shields share one click handler, and onClick maps each pair to the same
     * position, so either pitch size opens the same profile.
     */
    private void setClickListeners() {
        binding.ivCBOne.setOnClickListener(this);
        binding.ivCBTwo.setOnClickListener(this);
        binding.ivSTOne.setOnClickListener(this);
        binding.ivSTTwo.setOnClickListener(this);
        binding.ivRW.setOnClickListener(this);
        binding.ivCAM.setOnClickListener(this);
        binding.ivLW.setOnClickListener(this);
        binding.ivCDM.setOnClickListener(this);
        binding.ivRB.setOnClickListener(this);
        binding.ivLB.setOnClickListener(this);
        binding.ivGK.setOnClickListener(this);

        binding.ivCBOnes.setOnClickListener(this);
        binding.ivCBTwos.setOnClickListener(this);
        binding.ivSTOnes.setOnClickListener(this);
        binding.ivSTTwos.setOnClickListener(this);
        binding.ivRWs.setOnClickListener(this);
        binding.ivCAMs.setOnClickListener(this);
        binding.ivLWs.setOnClickListener(this);
        binding.ivCDMs.setOnClickListener(this);
        binding.ivRBs.setOnClickListener(this);
        binding.ivLBs.setOnClickListener(this);
        binding.ivGKs.setOnClickListener(this);
        // The click listener on lytMain has no effect in onClick; taps on it are handled by the
        // gesture detector below.
        binding.lytMain.setOnClickListener(this);
        binding.lytBtns.tvLikes.setOnClickListener(this);
        binding.lytBtns.ivShare.setOnClickListener(this);
        binding.imgFilter.setOnClickListener(this);
        binding.imgFilterTop.setOnClickListener(this);
        binding.lytBtns.ivComments.setOnClickListener(this);

        // Returning the detector's result means a touch is consumed only when the detector
        // recognises a gesture.
        binding.lytMain.setOnTouchListener(new View.OnTouchListener() {

            private GestureDetector gestureDetector = new GestureDetector(getContext(), new ImageTypeViewHolder.TapGestureListener(new OnTapListener() {
                @Override
                public void onDoubleTap() {
                    // A double tap only adds a like: it is ignored when the post is already liked
                    // and when GeneralClass.checkIsGuest returns false.
                    if (GeneralClass.checkIsGuest(getContext()) && !feed.isLikedPost) {
                        // performClick toggles the LikeButton, which runs the liked callback
                        // below, so a double tap updates the count and calls the API exactly as a
                        // tap on the button does.
                        binding.lytBtns.ivLike.performClick();
                    }
                }

                @Override
                public void onSingleTap() {
                    openTomDetails();
                }
            }));

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return gestureDetector.onTouchEvent(event);
            }
        });

        // Updates the count and flag on the shared Feed before the request so the UI changes at
        // once; apiLikeFeed reverses them if the request fails.
        binding.lytBtns.ivLike.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                if (GeneralClass.checkIsGuest(getContext())) {
                    feed.likes = feed.likes + 1;
                    feed.isLikedPost = true;
                    binding.lytBtns.tvLikes.setText(feed.likes.toString());
                    apiLikeFeed(true, feed._id);
                } else {
                    // The LikeButton has already toggled itself, so this puts it back when
                    // GeneralClass.checkIsGuest returns false.
                    binding.lytBtns.ivLike.setLiked(false);
                }
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                if (GeneralClass.checkIsGuest(getContext())) {
                    feed.likes = feed.likes - 1;
                    feed.isLikedPost = false;
                    binding.lytBtns.tvLikes.setText(feed.likes.toString());
                    apiLikeFeed(false, feed._id);
                } else {
                    // Puts the button back to liked, mirroring the rejected-like case in liked.
                    binding.lytBtns.ivLike.setLiked(true);
                }
            }
        });

    }

    /**
     * Any exception, including one from a null feed type or a missing activity, is printed and the
     * tap then does nothing.
     */
    private void openTomDetails() {
        try {
            Intent intent = new Intent(getContext(), ScoreCardActivity.class);
            if (feed.feedType.equals("TOTM")) {
                intent.putExtra("title", "month");
            } else {
                intent.putExtra("title", "week");
            }
            // The whole feed travels to ScoreCardActivity as a Gson JSON string, so the activity
            // reads the team and its filter from this copy, not from the shared object.
            intent.putExtra("TeamData", new Gson().toJson(feed));
            intent.putExtra("check", "fullDetailTeamFragment");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the feed from the "data" argument; without arguments feed stays null and setData draws
     * nothing.
     */
    private void init() {
        if (getArguments() != null) {
            feed = (Feed) getArguments().getSerializable("data");
        }
        userData = Prefs.with(getContext()).getObject("userData", UserData.class);
        // parentFrag is captured once here, so a parent of any other type never receives
        // updateDataInList or screenshot restores.
        parentFrag = getParentFragment() instanceof FeedNewFragment ? (FeedNewFragment) getParentFragment() : null;
        if (parentFrag != null) {
            // Matches the parent's current pitch state without animation, since the page may be
            // created while the parent already shows the small layout.
            updateTeamUI(parentFrag.showTopView, false);
        }
        // In dark mode both logos use the same drawable and the layoutViews row is hidden.
        if (GeneralClass.isDarkMode(getContext())) {
            binding.ivLogo.setImageResource(R.drawable.ic_logo_home_tom_feeds);
            binding.ivLogo2.setImageResource(R.drawable.ic_logo_home_tom_feeds);
            binding.lytBtns.layoutViews.setVisibility(View.GONE);
        }
    }

    /**
     * Sends only when the parent is a FeedNewFragment and this instance has not sent before; the
     * response and any failure are ignored.
     */
    private void viewFeedApi() {
        if (getParentFragment() != null && getParentFragment() instanceof FeedNewFragment && !isViewed) {
            // Set before the request is queued, so a second visibility event that arrives before
            // the reply does not send again.
            isViewed = true;
            HashMap<String, String> map = new HashMap<>();
            map.put("feedId", feed._id);
            map.put("createdOn", feed.createdOn);
            // The feedType sent is always the literal "system", not the feed's own TOTM or TOTW
            // type.
            map.put("feedType", "system");
            RestClient.getClient().viewFeed(Prefs.with(getContext()).getString("AcessToken", ""),Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<PlayerRatePojo>() {
                @Override
                public void onResponse(Call<PlayerRatePojo> call, Response<PlayerRatePojo> response) {

                }

                @Override
                public void onFailure(Call<PlayerRatePojo> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Draws nothing when feed is null; otherwise the TOTW branch swaps backgrounds, logo, patterns
     * and label color, and any other type keeps the layout's own resources.
     */
    private void setData() {
        if (null != feed) {
            if (feed.feedType.equals("TOTW")) {
                binding.lytMain.setBackgroundResource(R.drawable.ic_totw_feed_bg);
                binding.lytTransaction.setBackgroundResource(R.drawable.bg_tow_feed);
                binding.imgLogo.setImageResource(R.drawable.ic_tow);
                binding.ivBackgroundSmall.setImageResource(R.drawable.ic_tow_feed_small);
                binding.ivTopRight.setImageResource(R.drawable.ic_pattern_tg_feeds);
                binding.ivBottomLeft.setImageResource(R.drawable.ic_pattern_bg_feeds);
                binding.tvMonth.setText(getString(R.string.week_feed));
                binding.tvMonth2.setText(getString(R.string.week_feed));
                binding.tvMonth.setTextColor(getResources().getColor(R.color.app_green));
                binding.tvMonth2.setTextColor(getResources().getColor(R.color.app_green));
            }

            binding.lytBtns.tvLikes.setText(feed.likes.toString());
            setLikeButtonImage();
            binding.lytBtns.tvComments.setText(String.valueOf(feed.comments));
            // EN and ES users see textFeed; every other language id gets textFeedAr.
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                binding.tvDescription.setText(feed.textFeed);
            } else {
                binding.tvDescription.setText(feed.textFeedAr);
            }
            setPlayersData();
        }
    }

    /**
     * Single positions go through getUrl, while the two ST slots and the two CB slots go through
     * checkOtherPositions, which chooses the first or second matching player from the image view's
     * id.
     */
    private void setPlayersData() {
        //------------------------------START GET URL-------------------------------------
        getUrl(feed.team, "GK", binding.ivGK, binding.frameGK, binding.ivBgShieldM11, binding.frameGKPlus);
        getUrl(feed.team, "LB", binding.ivLB, binding.frameLb, binding.ivBgShieldM6, binding.frameLbPlus);
        getUrl(feed.team, "RB", binding.ivRB, binding.frameRB, binding.ivBgShieldM8, binding.frameRBPlus);
        getUrl(feed.team, "CDM", binding.ivCDM, binding.frameCDM, binding.ivBgShieldM7, binding.frameCDMPlus);
        getUrl(feed.team, "LW", binding.ivLW, binding.frameLW, binding.ivBgShieldM3, binding.frameLWPlus);
        getUrl(feed.team, "CAM", binding.ivCAM, binding.frameCAM, binding.ivBgShieldM4, binding.frameCAMPlus);
        getUrl(feed.team, "RW", binding.ivRW, binding.frameRW, binding.ivBgShieldM5, binding.frameRWPlus);
        checkOtherPositions(feed.team, "ST", binding.ivSTOne, binding.frameSTOne, binding.ivBgShieldM1, binding.frameSTOnePlus);
        checkOtherPositions(feed.team, "ST", binding.ivSTTwo, binding.frameSTTwo, binding.ivBgShieldM2, binding.frameSTTwoPlus);
        checkOtherPositions(feed.team, "CB", binding.ivCBOne, binding.frameCBOne, binding.ivBgShieldM10, binding.frameCBOnePlus);
        checkOtherPositions(feed.team, "CB", binding.ivCBTwo, binding.frameCBTwo, binding.ivBgShieldM9, binding.frameCBTwoPlus);

        //------------------------------START GET Name-------------------------------------
        getName(feed.team, "GK", binding.txtGKName, binding.textGKRating);
        getName(feed.team, "LB", binding.txtLBName, binding.textLBRating);
        getName(feed.team, "RB", binding.txtRBName, binding.textRBRating);
        getName(feed.team, "CDM", binding.txtDMName, binding.textDMRating);
        getName(feed.team, "LW", binding.txtLWName, binding.textLWRating);
        getName(feed.team, "CAM", binding.txtCAMName, binding.textCAMRating);
        getName(feed.team, "RW", binding.txtRWName, binding.textRWRating);
        // getName always takes the first matching player, so both ST rows receive the same name
        // and rating, and so do both CB rows.
        getName(feed.team, "ST", binding.txtSTName, binding.txtSTRating);
        getName(feed.team, "ST", binding.txtLMName, binding.textLMRating);
        getName(feed.team, "CB", binding.txtCBName, binding.txtCBRating);
        getName(feed.team, "CB", binding.txtRMName, binding.txtRMRating);
    }

    /**
     * Looks for the first player who is not deleted and whose primary position code equals
     * position; if none matches, the fallback values declared here draw a default male gold shield
     * with shield level 1.
     */
    private void getUrl(List<JoinedPosition> joinedPositions, String position, ShapedDraweeView img, View frame, ImageView imgShield, FrameLayout frameGkPlus) {
        String url = "https://assets.example/default_profile.png";
        String gender = "male";
        String design = "gold";
        Integer shield = 1;
        boolean isGrintafyPlus = false;
        for (int i = 0; i < joinedPositions.size(); i++) {
            if (!joinedPositions.get(i).isDeleted && joinedPositions.get(i).position.primary.codeEn.equals(position)) {
                gender = joinedPositions.get(i).gender;
                shield = joinedPositions.get(i).shield;
                url = joinedPositions.get(i).profilePicURL.thumbnail;
                design = joinedPositions.get(i).frame;
                isGrintafyPlus = joinedPositions.get(i).grintafyPlus;
                break;
            }
        }
        // shieldImage draws the player picture and frame, and updateShieldWithJourney then sets
        // the background shield from the same shield value.
        GeneralClass.shieldImage(getActivity(), url, img, gender, frame, shield, false, isGrintafyPlus);
        GeneralClass.updateShieldWithJourney(shield, imgShield);

        // The plus frame replaces the plain shield when the feed's own grintafyPlus flag is set
        // and the feed's frame is not a basic one; the design drawn inside it is the player's.
        if (feed.grintafyPlus && !GeneralClass.checkForBasicFrames(feed.frame)) {
            frameGkPlus.setVisibility(View.VISIBLE);
            img.setVisibility(View.GONE);
            frame.setVisibility(View.GONE);
            // The tap callback forwards taps on the plus frame to the hidden image, so onClick's
            // profile routing still works while the image is GONE.
            GeneralClass.addSmallShieldAccordingToFrame(getContext(), design, frameGkPlus, () -> img.callOnClick(), "", url, gender);

        } else {
            frameGkPlus.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);
            frame.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Sets an empty name and a rating of "0" when no player matches; a matching player's avgRating
     * is converted to text and shown as it is.
     */
    private void getName(List<JoinedPosition> joinedPositions, String position, TextView text, TextView textView) {
        String name = "";
        String rating = "";
        for (int i = 0; i < joinedPositions.size(); i++) {
            if (!joinedPositions.get(i).isDeleted && joinedPositions.get(i).position.primary.codeEn.equals(position)) {
                name = joinedPositions.get(i).userName;
                rating = String.valueOf(joinedPositions.get(i).avgRating);
                break;
            }
        }
        text.setText(name);
        // String.valueOf never returns an empty string, so this branch is taken only when no
        // player matched.
        if (rating.isEmpty()) {
            textView.setText("0");
        } else {
            textView.setText(rating);
        }

    }

    /**
     * Collects every matching player in team order, then fills the "One" slot from the first and
     * the "Two" slot from the second. With CB players A and B, ivCBOne shows A and ivCBTwo shows
     * B; with only A, ivCBTwo keeps the default shield.
     */
    private void checkOtherPositions(List<JoinedPosition> joinedPositions, String position, ShapedDraweeView imageView, View playerDesignLayout, ImageView img, FrameLayout frameSTplus) {
        List<JoinedPosition> pos = new ArrayList<>();
        List<String> url = new ArrayList<>();
        for (int i = 0; i < joinedPositions.size(); i++) {
            if (!joinedPositions.get(i).isDeleted && joinedPositions.get(i).position.primary.codeEn.equals(position)) {
                pos.add(joinedPositions.get(i));
                if ((position.equals("CB")) || (position.equals("ST"))) {
                    // A null thumbnail is stored as an empty string so that url stays
                    // index-aligned with pos.
                    if (joinedPositions.get(i).profilePicURL.thumbnail == null)
                        url.add("");
                    else url.add(joinedPositions.get(i).profilePicURL.thumbnail);
                }
            }
        }
        String _url = "https://assets.example/default_profile.png";
        String _gender = "male";
        String _design = "gold";
        Integer shield = 1;
        boolean isGrintafyPlus = false;
        // url is filled only for ST and CB, so any other position keeps the fallback values.
        if (!url.isEmpty()) {
            // The week-variant ids are matched too, so one method serves the big, small and week
            // shields.
            if (imageView.getId() == R.id.ivSTOne || imageView.getId() == R.id.ivSTOnes || imageView.getId() == R.id.ivSTOneWeek
                    || imageView.getId() == R.id.ivCBOne || imageView.getId() == R.id.ivCBOnes || imageView.getId() == R.id.ivCBOneWeek) {
                _url = url.get(0);
                _gender = pos.get(0).gender;
                shield = pos.get(0).shield;
                _design = pos.get(0).frame;
                isGrintafyPlus = pos.get(0).grintafyPlus;
            } else if (imageView.getId() == R.id.ivSTTwo || imageView.getId() == R.id.ivSTTwos || imageView.getId() == R.id.ivSTTwoWeek
                    || imageView.getId() == R.id.ivCBTwo || imageView.getId() == R.id.ivCBTwos || imageView.getId() == R.id.ivCBTwoWeek) {
                // Without a second matching player the "Two" slot keeps the defaults instead of
                // repeating the first player.
                if (url.size() > 1) {
                    _url = url.get(1);
                    _gender = pos.get(1).gender;
                    shield = pos.get(1).shield;
                    _design = pos.get(1).frame;
                    isGrintafyPlus = pos.get(1).grintafyPlus;
                }
            }
        }
        GeneralClass.shieldImage(getActivity(), _url, imageView, _gender, playerDesignLayout, shield, false, isGrintafyPlus);
        // Unlike getUrl, this choice uses the selected player's own grintafyPlus flag and frame
        // design.
        if (isGrintafyPlus && !GeneralClass.checkForBasicFrames(_design)) {
            frameSTplus.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            playerDesignLayout.setVisibility(View.GONE);
            // As in getUrl, taps on the plus frame are forwarded to the hidden image view so
            // onClick receives its id.
            GeneralClass.addSmallShieldAccordingToFrame(getContext(), _design, frameSTplus, () -> imageView.callOnClick(), "", _url, _gender);
        } else {
            frameSTplus.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            playerDesignLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * showTopView true means the small pitch, its small background and lytTOM are shown and the
     * big pitch, background and lytTOMVert are hidden; false means the reverse.
     */
    void updateTeamUI(boolean showTopView, boolean showAnimation) {
        if (!isAdded() && binding == null) return;
        // The animated path fades the outgoing views for 50 ms, and after 600 ms fades the
        // incoming ones in over 1000 ms, so the two sets do not overlap on screen.
        if (showTopView) {
            if (showAnimation) {
                fadeOutAnimation(binding.rlTeamBig);
                fadeOutAnimation(binding.ivBackground);
                fadeOutAnimation(binding.lytTOMVert);
                new Handler().postDelayed(() -> {
                    fadeInAnimation(binding.rlGroundSmall);
                    fadeInAnimation(binding.ivBackgroundSmall);
                    fadeInAnimation(binding.lytTOM);
                }, 600);
            } else {
                // The non-animated path sets the final visibilities directly; it is used when a
                // page is created or becomes visible, so it matches the parent's state at once.
                if (binding.rlTeamBig.getVisibility() == View.VISIBLE) {
                    binding.rlTeamBig.setVisibility(View.GONE);
                }
                if (binding.rlGroundSmall.getVisibility() == View.GONE) {
                    binding.rlGroundSmall.setVisibility(View.VISIBLE);
                }
                binding.ivBackground.setVisibility(View.GONE);
                binding.ivBackgroundSmall.setVisibility(View.VISIBLE);
                binding.lytTOMVert.setVisibility(View.GONE);
                binding.lytTOM.setVisibility(View.VISIBLE);
            }
        } else {
            if (showAnimation) {
                fadeOutAnimation(binding.rlGroundSmall);
                fadeOutAnimation(binding.ivBackgroundSmall);
                fadeOutAnimation(binding.lytTOM);
                new Handler().postDelayed(() -> {
                    fadeInAnimation(binding.rlTeamBig);
                    fadeInAnimation(binding.ivBackground);
                    fadeInAnimation(binding.lytTOMVert);
                }, 600);
            } else {
                if (binding.rlTeamBig.getVisibility() == View.GONE) {
                    binding.rlTeamBig.setVisibility(View.VISIBLE);
                }
                if (binding.rlGroundSmall.getVisibility() == View.VISIBLE) {
                    binding.rlGroundSmall.setVisibility(View.GONE);
                }
                binding.ivBackground.setVisibility(View.VISIBLE);
                binding.ivBackgroundSmall.setVisibility(View.GONE);
                binding.lytTOMVert.setVisibility(View.VISIBLE);
                binding.lytTOM.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The view becomes GONE only when the fade ends, so it keeps its space during those 50 ms.
     */
    private void fadeOutAnimation(View view) {
        view.animate().alpha(0f).setDuration(50).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Alpha is set to 0 before the view is made visible so it does not flash at full opacity
     * before fading in.
     */
    private void fadeInAnimation(View view) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        // view.animate() returns the same animator each time, so clearing the listener stops an
        // earlier fadeOut listener from hiding the view when this fade-in ends.
        view
                .animate()
                .alpha(1f)
                .setDuration(1000)
                .setListener(null);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Shield ids resolve to a position code; ST and CB also pass the view id so the first or
     * second player of that position can be opened.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivGK:
            case R.id.ivGKs:
                openProfile(feed.team, "GK");
                break;
            case R.id.ivLB:
            case R.id.ivLBs:
                openProfile(feed.team, "LB");
                break;
            case R.id.ivRB:
            case R.id.ivRBs:
                openProfile(feed.team, "RB");
                break;
            case R.id.ivCDM:
            case R.id.ivCDMs:
                openProfile(feed.team, "CDM");
                break;
            case R.id.ivLW:
            case R.id.ivLWs:
                openProfile(feed.team, "LW");
                break;
            case R.id.ivCAM:
            case R.id.ivCAMs:
                openProfile(feed.team, "CAM");
                break;
            case R.id.ivRW:
            case R.id.ivRWs:
                openProfile(feed.team, "RW");
                break;
            // Only the big and small ST and CB ids are listed here; the week variants that
            // checkOtherPositions recognises have no case.
            case R.id.ivSTOne:
            case R.id.ivSTOnes:
            case R.id.ivSTTwo:
            case R.id.ivSTTwos:
                openProfileForMultiple(feed.team, "ST", v.getId());
                break;
            case R.id.ivCBOne:
            case R.id.ivCBOnes:
            case R.id.ivCBTwo:
            case R.id.ivCBTwos:
                openProfileForMultiple(feed.team, "CB", v.getId());
                break;
            case R.id.lytMain:
                // for whole constraint layout
                break;
            case R.id.tvLikes:
                // The liker list opens only when the count is not zero.
                if (feed.likes != 0) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("feedId", feed._id);
                    // The canOpenOtherProfile flag is passed on only from a UserFeedsFragment
                    // parent whose arguments contain that key.
                    if (getParentFragment() instanceof UserFeedsFragment && getParentFragment().getArguments() != null && getParentFragment().getArguments().containsKey("canOpenOtherProfile")) {
                        bundle1.putBoolean("canOpenOtherProfile", getParentFragment().getArguments().getBoolean("canOpenOtherProfile"));
                    }
                    LikedByFeedDialogFragment likedByFeedDialogFragment = new LikedByFeedDialogFragment();
                    likedByFeedDialogFragment.setArguments(bundle1);
                    likedByFeedDialogFragment.show(getChildFragmentManager(), "");
                }
                break;
            case R.id.ivShare:
                // Sharing runs only when GeneralClass.checkIsGuest returns true.
                if (GeneralClass.checkIsGuest(requireContext()))
                    onShareButtonClick();
                break;
            case R.id.imgFilter:
            case R.id.imgFilterTop:
                onFilterClick();
                break;
            case R.id.ivComments:
                // The dialog is given this fragment as its comment listener, so comments added or
                // deleted there update the count through onCommentAdded, onCommentDeleted and
                // onReplytDeleted.
                Bundle bundle1 = new Bundle();
                bundle1.putString("feedId", feed._id);
                if (getParentFragment() instanceof UserFeedsFragment && getParentFragment().getArguments() != null && getParentFragment().getArguments().containsKey("canOpenOtherProfile")) {
                    bundle1.putBoolean("canOpenOtherProfile", getParentFragment().getArguments().getBoolean("canOpenOtherProfile"));
                }
                CommentNewFeedDialogFragment commentNewFeedDialogFragment = new CommentNewFeedDialogFragment();
                commentNewFeedDialogFragment.setArguments(bundle1);
                commentNewFeedDialogFragment.setCommentListener(this);
                commentNewFeedDialogFragment.show(getChildFragmentManager(), "");
                break;
            default:
                break;
        }
    }

    /**
     * The bundle keys feedId, feedType, feedCreatedDate and filterData match those the feedFilter
     * receiver reads; any exception is printed and no dialog is shown.
     */
    public void onFilterClick() {
        try {
            FilterEliteFragment fragment = new FilterEliteFragment();
            Bundle bundle = new Bundle();
            bundle.putString("feedId", feed._id);
            bundle.putString("feedCreatedDate", feed.createdOn);
            bundle.putString("feedType", feed.feedType);
            bundle.putBoolean("isFeedFilter", true);
            FilterEliteData filterEliteData = null;
            // With no earlier filter on the feed, the dialog opens preset to city "All" and a
            // single selected "show all" age group.
            if (feed.filterData == null) {
                filterEliteData = new FilterEliteData();
                filterEliteData.city = "All";
                // Id 0 marks the "show all" entry, which the feedFilter receiver drops from its
                // request.
                filterEliteData.ageGroup.add(new AgeGroupFilterData(0, getString(R.string.show_all), true));
            } else {
                filterEliteData = feed.filterData;
            }
            bundle.putSerializable("filterData", filterEliteData);
            fragment.setArguments(bundle);
            fragment.show(getChildFragmentManager(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This hands the changed feed to the parent FeedNewFragment and does nothing when the parent
     * is not a FeedNewFragment.
     */
    private void updateDataInList() {
        if (parentFrag != null) {
            parentFrag.updateFeedDataInList(feed);
        }
    }

    @Override
    public void onCommentLike(int likes) {

    }

    /**
     * Sets the LikeButton state from the flag; used both when the card is first drawn and when a
     * failed like request is rolled back.
     */
    private void setLikeButtonImage() {
        binding.lytBtns.ivLike.setLiked(feed.isLikedPost);
    }

    /**
     * A failed request takes the local like back. The parent list is updated immediately,
     * without waiting for the response.
     */
    private void apiLikeFeed(boolean isLike, String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("feedId", id);
        // The like state is sent as the string "true" or "false".
        map.put("isLike", (isLike) ? "true" : "false");
        RestClient.getClient().apiLikeFeed(Prefs.with(getActivity()).getString("AcessToken", ""),Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<PostCommentPojo>() {
            // A response with an error status is not rolled back; only onFailure reverses the
            // local change.
            @Override
            public void onResponse(Call<PostCommentPojo> call, Response<PostCommentPojo> response) {
            }

            @Override
            public void onFailure(Call<PostCommentPojo> call, Throwable t) {
                // The local like is taken back, as the server never got it.
                feed.likes = feed.likes + (isLike ? -1 : 1);
                feed.isLikedPost = !isLike;
                binding.lytBtns.tvLikes.setText(feed.likes.toString());
                setLikeButtonImage();
            }
        });
        updateDataInList();
    }

    /**
     * Opens the profile of the first player who is not deleted and whose primary position code
     * matches; with no match, nothing happens.
     */
    private void openProfile(List<JoinedPosition> list, String position) {
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isDeleted && list.get(i).position.primary.codeEn.equals(position)) {
                String id = list.get(i)._id;
                Intent intent = new Intent(getActivity(), ScoreCardActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("check", "3");
                startActivity(intent);
                break;
            }
        }

    }

    /**
     * Filters and orders players exactly as checkOtherPositions does, so the player opened is the
     * same one shown on the tapped shield.
     */
    private void openProfileForMultiple(List<JoinedPosition> list, String position, int viewId) {
        List<String> playerId = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isDeleted && list.get(i).position.primary.codeEn.equals(position)) {
                if ((position.equals("CB")) || (position.equals("ST"))) {
                    playerId.add(list.get(i)._id);
                }
            }
        }
        // With no matching player nothing happens; a "Two" shield with only one player also opens
        // nothing.
        if (!playerId.isEmpty()) {
            if (viewId == R.id.ivCBOne || viewId == R.id.ivSTOne || viewId == R.id.ivCBOnes || viewId == R.id.ivSTOnes) {
                Intent intent = new Intent(getActivity(), ScoreCardActivity.class);
                intent.putExtra("id", playerId.get(0));
                intent.putExtra("check", "3");
                startActivity(intent);
            } else if (viewId == R.id.ivCBTwo || viewId == R.id.ivSTTwo || viewId == R.id.ivCBTwos || viewId == R.id.ivSTTwos) {
                if (playerId.size() > 1) {
                    Intent intent = new Intent(getActivity(), ScoreCardActivity.class);
                    intent.putExtra("id", playerId.get(1));
                    intent.putExtra("check", "3");
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Logs the share to AppsFlyer and through GeneralClass.sendEventFaceBook, then builds share
     * text from the displayed description, rewritten for the chosen city and age groups when a
     * filter is set.
     */
    private void onShareButtonClick() {
        AppsFlyerLib.getInstance().logEvent(getContext(), "SharingFeed", null);
        GeneralClass.sendEventFaceBook(getContext(), "SharingFeed", null);
        String description = binding.tvDescription.getText().toString();
        // Without a filter the displayed description is shared unchanged.
        if (feed.filterData != null) {
            String city = feed.filterData.cityName;
            ArrayList<String> ageGroupList = new ArrayList<>();
            if (feed.filterData.ageGroup.size() > 0) {
                ageGroupList.clear();
                for (int i = 0; i < feed.filterData.ageGroup.size(); i++) {
                    ageGroupList.add(feed.filterData.ageGroup.get(i).getCategory());
                }
            }
            // The brackets of the list text become spaces, so ["U12", "U14"] becomes " U12, U14 ".
            String ageGroup = ageGroupList.toString().replace("[", " ").replace("]", " ");

            // When both the city and the age group are set to "all", the original description is
            // shared as it is.
            if (city.equalsIgnoreCase(getString(R.string.all)) && ageGroupList.contains(getString(R.string.show_all))) {
                updateScreenShotUI(false);
                if (feed.feedType.equals("TOTM")) {
                    share(description, feed._id, "5", 2, binding.lytMain);
                } else {
                    share(description, feed._id, "6", 2, binding.lytMain);
                }
                return;
            }
            // For EN and ES, a fixed English sentence in the description is swapped for a
            // filter-specific one; for other languages the whole text comes from a string
            // resource.
            if (feed.feedType.equals("TOTM")) {
                if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                    String temp = "Hey, check out Team of the month for " + city + " city, for Age group " + ageGroup + ",";
                    if (city.equalsIgnoreCase(getString(R.string.all))) {
                        temp = "Hey, check out Team of the month for Age group " + ageGroup + ",";
                    }
                    // Checked after the city test, so when "show all" ages are selected the
                    // city-only wording wins even when the city is also "all".
                    if (ageGroupList.contains(getString(R.string.show_all))) {
                        temp = "Hey, check out Team of the month for " + city + " city, ";
                    }
                    description = description.replace("Here is this month’s team of the month,", temp);

                } else {
                    // "***" is replaced before "**", so the three-star city marker is not partly
                    // eaten by the two-star age-group replacement; "##" takes the link text.
                    description = getString(R.string.tom_city_age).replace("***", city).replace("**", ageGroup).replace("##", getString(R.string.link));
                    if (city.equalsIgnoreCase(getString(R.string.all))) {
                        description = getString(R.string.tom_age).replace("**", ageGroup).replace("##", getString(R.string.link));

                    }
                    if (ageGroupList.contains(getString(R.string.show_all))) {
                        description = getString(R.string.tom_city).replace("***", city).replace("##", getString(R.string.link));
                    }
                }
            } else {
                // tow
                if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {

                    String temp = "Hey, check out Team of the week for " + city + " city, for Age group " + ageGroup + ",";
                    if (city.equalsIgnoreCase(getString(R.string.all))) {
                        temp = "Hey, check out Team of the week for Age group " + ageGroup + ",";
                    }
                    if (ageGroupList.contains(getString(R.string.show_all))) {
                        temp = "Hey, check out Team of the week for " + city + " city, ";
                    }
                    description = description.replace("Here is this week’s team of the week,", temp);

                } else {
                    description = getString(R.string.tow_city_age).replace("***", city).replace("**", ageGroup).replace("##", getString(R.string.link));
                    if (city.equalsIgnoreCase(getString(R.string.all))) {
                        description = getString(R.string.tow_age).replace("**", ageGroup).replace("##", getString(R.string.link));

                    }
                    if (ageGroupList.contains(getString(R.string.show_all))) {
                        description = getString(R.string.tow_city).replace("***", city).replace("##", getString(R.string.link));
                    }
                }
            }
        }
        // Buttons and description are hidden before the capture; share restores them later.
        updateScreenShotUI(false);
        if (feed.feedType.equals("TOTM")) {
            share(description, feed._id, "5", 2, binding.lytMain);
        } else {
            share(description, feed._id, "6", 2, binding.lytMain);
        }
    }

    /**
     * Timeline: the loading dialog opens at once, the share dialog opens after 500 ms, and at 2000
     * ms loading is dismissed and the hidden views are shown again.
     */
    private void share(String description, String id, String title, int type, View view) {
        LoadingBox.showLoadingDialog(getContext());
        // Each step uses a new Handler that posts to the looper of the calling thread.
        new Handler().postDelayed(() -> {
            GeneralClass.openShareDialog(description, getContext(), id, title, type, view);
        }, 500);
        new Handler().postDelayed(() -> {
            LoadingBox.dismissLoadingDialog();
            updateScreenShotUI(true);
        }, 2000);
    }

    /**
     * INVISIBLE is used rather than GONE so the remaining views keep their positions in the
     * captured layout. The restore path reads parentFrag only when the parent is a FeedNewFragment.
     */
    private void updateScreenShotUI(boolean visible) {
        if (visible) {
            binding.btns.setVisibility(View.VISIBLE);
            binding.tvDescription.setVisibility(View.VISIBLE);
            if (parentFrag != null) {
                updateFilterButtons(parentFrag.isGliveGoingOn, parentFrag.showTopView);
            }
        } else {
            binding.btns.setVisibility(View.INVISIBLE);
            binding.tvDescription.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Resyncs the pitch layout with the parent's state without animation, then records a view only
     * when the page has become visible.
     */
    @Override
    public void isVisibleToUser(boolean isVisibleToUser) {
        if (parentFrag != null) {
            updateTeamUI(parentFrag.showTopView, false);
        }
        if (isVisibleToUser) {
            viewFeedApi();
        }

    }

    private void updateFilterButtons(boolean show, boolean isTeamVisible) {
        // Intentionally does nothing.
    }

    /**
     * Increments the count locally; the new value is not pushed to the parent list.
     */
    @Override
    public void onCommentAdded() {
        feed.comments++;
        binding.lytBtns.tvComments.setText(String.valueOf(feed.comments));
    }

    @Override
    public void onCommentDeleted(int comments) {
        // The count from the dialog is taken only while the local count is not zero, so a count of
        // zero stays zero.
        if (feed.comments != 0) {
            feed.comments = comments;
        }
        binding.lytBtns.tvComments.setText(String.valueOf(feed.comments));
    }

    @Override
    public void onReplytDeleted() {
        // Decrements by one but never below zero.
        if (feed.comments != 0) {
            feed.comments--;
        }
        binding.lytBtns.tvComments.setText(String.valueOf(feed.comments));
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
    }
}
