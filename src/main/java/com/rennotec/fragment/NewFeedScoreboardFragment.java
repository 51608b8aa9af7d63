/*
 * Shows one scoreboard-type feed post as a page: a background image, team and opponent scores,
 * goal, assist and nutmeg counts, a description with mentions and links, the author's avatar or
 * frame, and like, comment, share and menu buttons. The post comes in as the serialized "data"
 * argument, and onViewCreated reads it with the stored user objects in init, fills the views in
 * setData and then wires the listeners. Three local broadcasts, registered for the whole fragment
 * lifetime, switch the goals panel, mark the page as visible and trigger a view report sent at
 * most once per instance. Likes change locally first and are then sent to the server, comment
 * counts follow callbacks from the comment dialog, and delete or report goes through a
 * confirmation dialog. The parent fragment's type decides which of these extra steps run.
 */
package com.rennotec.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.databinding.FragmentNewFeedScoreboardBinding;
import com.rennotec.dialogfragment.CommentNewFeedDialogFragment;
import com.rennotec.interfaces.OnCommentListener;
import com.rennotec.interfaces.OnTapListener;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.Feed;
import com.rennotec.pojo.GliveBroadcastData;
import com.rennotec.pojo.PlayerRatePojo;
import com.rennotec.pojo.PostCommentPojo;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.TagedUser;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;
import com.rennotec.viewHolder.ImageTypeViewHolder;
import com.like.LikeButton;
import com.like.OnLikeListener;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewFeedScoreboardFragment extends BaseFeedPageFragment implements View.OnClickListener, OnCommentListener {

    /**
     * Set in onCreateView; broadcasts registered in onCreate can arrive before then, which is why
     * updateGoalsUI checks it for null.
     */
    private FragmentNewFeedScoreboardBinding binding;
    /**
     * The post shown, read from the "data" argument in init; like and comment events change it in
     * place, and the same object is passed to the parent's list update and delete calls.
     */
    private Feed feed;
    private UserData userData;
    /**
     * Non-null only when the parent is a FeedNewFragment; with any other parent, the goals refresh
     * from its showTopView and updateDataInList do nothing.
     */
    private FeedNewFragment parentFrag;
    /**
     * Stored login response; its data._id is compared with the post author to choose between
     * Delete and Report in the menu.
     */
    private Register_Pojo pojo;
    /**
     * Becomes true as soon as the view request is sent, before any reply, so viewFeedApi reports a
     * post at most once per fragment instance even if that request fails.
     */
    private boolean isViewed = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Receivers are registered here, not in onCreateView, so they live from creation to
        // onDestroy and can fire while no view exists.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(gliveBroadcast, new IntentFilter("gliveViewBroadcast"));
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(visibilityBroadcast, new IntentFilter("feed_visibility_broadcast"));
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(viewFeedBroadcast, new IntentFilter("view_feed_broadcast"));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering all three here matches onCreate, so the receivers stop only when the
        // fragment itself is destroyed, not when only its view is.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(gliveBroadcast);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(visibilityBroadcast);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(viewFeedBroadcast);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_new_feed_scoreboard, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: init loads feed, which setData and the listeners then read, and init
        // already calls updateGoalsUI, which needs the binding set in onCreateView.
        init();
        setLayout();
        setData();
        setClickListeners();
    }

    private void setLayout() {
        // In dark mode both sets of stat icons switch to the feed variants of goal, assist and
        // nutmeg; in light mode the layout's own icons stay.
        if(GeneralClass.isDarkMode(getContext())) {
            binding.ivGoals.setImageResource(R.drawable.ic_goal_feeds);
            binding.ivAssists.setImageResource(R.drawable.ic_assist_feeds);
            binding.ivNutmegs.setImageResource(R.drawable.ic_nutmegs_feeds);

            binding.ivGoals2.setImageResource(R.drawable.ic_goal_feeds);
            binding.ivAssists2.setImageResource(R.drawable.ic_assist_feeds);
            binding.ivNutmegs2.setImageResource(R.drawable.ic_nutmegs_feeds);
        }
    }

    public Feed getData() {
        return feed;
    }


    private void init() {
        // setData dereferences feed right after this, so the "data" argument is a precondition for
        // showing the page.
        if (getArguments() != null)
            feed = (Feed) getArguments().getSerializable("data");
        userData = Prefs.with(getContext()).getObject("userData", UserData.class);
        pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);

        if (getParentFragment() != null && getParentFragment() instanceof FeedNewFragment)
            parentFrag = ((FeedNewFragment) getParentFragment());

        // Matches the goals panel to the parent's current showTopView at once, without the fade.
        if (parentFrag != null)
            updateGoalsUI(parentFrag.showTopView, false);

        // Inside a single-post screen the menu button is hidden, so delete and report cannot be
        // opened there.
        if (getParentFragment() != null && getParentFragment() instanceof SinglePostNewFragment)
            binding.lower.ivMenu.setVisibility(View.GONE);

    }

    private void viewFeedApi() {
        // Reports a view only when shown inside FeedNewFragment and not reported before; the
        // server reply is ignored either way.
        if (getParentFragment() != null && getParentFragment() instanceof FeedNewFragment && !isViewed) {
            isViewed = true;
            HashMap<String, String> map = new HashMap<>();
            map.put("feedId", feed._id);
            map.put("createdOn", feed.createdOn);
            map.put("feedType", "user");
            RestClient.getClient().viewFeed(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<PlayerRatePojo>() {
                @Override
                public void onResponse(Call<PlayerRatePojo> call, Response<PlayerRatePojo> response) {

                }

                @Override
                public void onFailure(Call<PlayerRatePojo> call, Throwable t) {

                }
            });
        }
    }


    private void setData() {
        binding.gradientView.setBackground(GeneralClass.getNewFeedsGradient(getContext()));
        // Premium posts show the badge and keep the layout margins; the others hide it and shift
        // the button views.
        if (feed.premium) {
            binding.lytBtns.ivPremiumPost.setVisibility(View.VISIBLE);
        } else {
            binding.lytBtns.ivPremiumPost.setVisibility(View.GONE);
            // Posted so the change runs on the view's message queue after the current pass, when
            // the view already has its RelativeLayout params; it adds a dp_22 top margin to the
            // button background.
            binding.lytBtns.ivBg.post(() -> {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.lytBtns.ivBg.getLayoutParams();
                layoutParams.setMargins(0, (int) getContext().getResources().getDimension(R.dimen.dp_22), 0, 0);
                binding.lytBtns.ivBg.setLayoutParams(layoutParams);

            });

            // Negative start and end margins the size of dp_28 widen the like button's area past
            // its slot in the LinearLayout on both sides.
            binding.lytBtns.ivLike.post(() -> {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.lytBtns.ivLike.getLayoutParams();
                layoutParams.setMargins(-(int) getContext().getResources().getDimension(R.dimen.dp_28), 0, -(int) getContext().getResources().getDimension(R.dimen.dp_28), 0);
                binding.lytBtns.ivLike.setLayoutParams(layoutParams);

            });
        }

        // Only the first activity image is loaded, so the list must hold at least one entry.
        Glide.with(getContext()).load(feed.activityImage.get(0).original).into(binding.ivBackground);
        // String.valueOf keeps numeric values from being read as string resource ids by
        // setText(int).
        binding.tvMyTeam.setText(String.valueOf(feed.scoreCard.myTeam));
        binding.tvOpponent.setText(String.valueOf(feed.scoreCard.opponent));
        binding.tvGoal.setText(String.valueOf(feed.scoreCard.goals));
        binding.tvNutmegs.setText(String.valueOf(feed.scoreCard.nutmegs));
        binding.tvAssist.setText(String.valueOf(feed.scoreCard.assists));

        // The second set of views repeats the same three counts.
        binding.tvGoal2.setText(String.valueOf(feed.scoreCard.goals));
        binding.tvNutmegs2.setText(String.valueOf(feed.scoreCard.nutmegs));
        binding.tvAssist2.setText(String.valueOf(feed.scoreCard.assists));

        // The description is shown only for a valid text; otherwise its visibility stays as the
        // layout sets it.
        if (GeneralClass.isValidString(feed.textFeed)) {
            binding.tvDescription.setText(feed.textFeed);
            binding.tvDescription.setVisibility(View.VISIBLE);
        }

        GeneralClass.shieldImage(getContext(), feed.createdByimage.thumbnail, binding.lower.ivUser, feed.gender, binding.lower.viewShield, feed.shield, false, feed.grintafyPlus);
        // Plus members with a non-basic frame get the framed avatar, which replaces the plain
        // image and shield; tapping it forwards to ivUser, which opens the author's profile
        // through onClick.
        if (feed.grintafyPlus && !GeneralClass.checkForBasicFrames(feed.frame)) {
            binding.lower.frameLayout.setVisibility(View.VISIBLE);
            binding.lower.ivUser.setVisibility(View.GONE);
            binding.lower.viewShield.setVisibility(View.GONE);

            // Posted so the frame layout is laid out before the shield is added to it.
            binding.lower.frameLayout.post(() -> {
                GeneralClass.addSmallShieldAccordingToFrame(getContext(), feed.frame, binding.lower.frameLayout, () -> binding.lower.ivUser.callOnClick(), feed._id, feed.createdByimage.thumbnail, feed.gender);
            });
        } else {
            binding.lower.frameLayout.setVisibility(View.GONE);
            binding.lower.ivUser.setVisibility(View.VISIBLE);
            binding.lower.viewShield.setVisibility(View.VISIBLE);
        }

        GeneralClass.updateShieldWithJourney(feed.shield, binding.lower.ivBgShield);

        // With no creation time the separator dot is made INVISIBLE rather than GONE, which keeps
        // its space in the row.
        if (feed.createdOn != null && !feed.createdOn.isEmpty()) {
            GeneralClass.setTimeLap(feed.createdOn, binding.lower.tvTime, getContext());
        } else {
            binding.lower.tvDot.setVisibility(View.INVISIBLE);
        }

        binding.lower.tvName.setText(feed.createdByUserName.trim());

        if (feed.grintafyPlus) {
            binding.lower.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_grintafy_plus_tiny, 0);
        }

        binding.lower.tvPosted.setText(feed.userName);
        // Both counters set here are updated again in place by the like and comment handlers
        // further down.
        binding.lytBtns.tvLikes.setText(feed.likes.toString());
        binding.lytBtns.tvComments.setText(String.valueOf(feed.comments));
        binding.tvDescription.setMentionEnabled(true);
        binding.tvDescription.setMentionColor(ContextCompat.getColor(getContext(), R.color.color_tag));
        binding.tvDescription.setHyperlinkColor(Color.BLUE);
        // The like listener is attached only later in setClickListeners, so setting this initial
        // state sends no request.
        setLikeButtonImage();

    }

    private void setLikeButtonImage() {
        binding.lytBtns.ivLike.setLiked(feed.isLikedPost);
    }

    private void setClickListeners() {

        binding.lytMain.setOnClickListener(this);

        binding.lytMain.setOnTouchListener(new View.OnTouchListener() {

            // A double tap likes the post only when checkIsGuest passes and it is not liked yet;
            // performClick then toggles the button and runs the liked callback below, so a double
            // tap never unlikes.
            private GestureDetector gestureDetector = new GestureDetector(getContext(), new ImageTypeViewHolder.TapGestureListener(new OnTapListener() {
                @Override
                public void onDoubleTap() {
                    if (GeneralClass.checkIsGuest(getContext()) && !feed.isLikedPost) {
                        binding.lytBtns.ivLike.performClick();
                    }
                }

                @Override
                public void onSingleTap() {

                }
            }));

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning the detector's result means the touch counts as consumed only when the
                // detector reports handling it.
                return gestureDetector.onTouchEvent(motionEvent);
            }
        });

        binding.tvDescription.setOnHyperlinkClickListener((view, clickableSpan) -> {
            openLink(clickableSpan.toString());
        });

        binding.tvDescription.setOnMentionClickListener((view, clickableSpan) -> {
            // The leading @ is stripped so the span text can match tagedUserName in the post's tag
            // list.
            openUserProfile(clickableSpan.toString().replace("@", ""), feed.tagList);
        });

        // The check result decides whether the toggle is kept. When it fails, the button is set
        // back so it keeps matching feed.isLikedPost. When it passes, the count and flag change
        // locally before the request, and are restored if the request fails.
        binding.lytBtns.ivLike.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                if (GeneralClass.checkIsGuest(getContext())) {
                    // E.g. 4 likes become 5 on screen at once, and apiLikeFeed then sends
                    // isLike=true.
                    feed.likes = feed.likes  + 1;
                    feed.isLikedPost = true;
                    binding.lytBtns.tvLikes.setText(feed.likes.toString());
                    apiLikeFeed(true, feed._id);
                } else {
                    binding.lytBtns.ivLike.setLiked(false);

                }
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                if (GeneralClass.checkIsGuest(getContext())) {

                    // Mirror of liked: 5 likes become 4 before the request is sent with
                    // isLike=false.
                    feed.likes = feed.likes  - 1;
                    feed.isLikedPost = false;
                    binding.lytBtns.tvLikes.setText(feed.likes.toString());
                    apiLikeFeed(false, feed._id);
                } else {
                    binding.lytBtns.ivLike.setLiked(true);

                }
            }
        });
        binding.lower.ivMenu.setOnClickListener(this);
        binding.lower.ivUser.setOnClickListener(this);
        binding.lytBtns.tvLikes.setOnClickListener(this);
        binding.lytBtns.ivShare.setOnClickListener(this);
        binding.lytBtns.ivComments.setOnClickListener(this);
    }

    /**
     * Swaps the visible goals panel: showGlive true hides lytGoalsVer and shows lytGoalsTriangle,
     * and false does the opposite. The isAdded and binding check skips calls from broadcasts that
     * arrive before the view exists.
     */
    void updateGoalsUI(boolean showGlive, boolean animate) {
        if (isAdded() && binding != null) {
            if (showGlive) {
                // Animated: the old panel fades out in 50 ms, and 600 ms later the new one fades
                // in over 1000 ms, so neither panel shows during that gap.
                if (animate) {
                    fadeOutAnimation(binding.lytGoalsVer);
                    new Handler().postDelayed(() -> {
                        fadeInAnimation(binding.lytGoalsTriangle);
                    }, 600);
                } else {
                    // Without animation a visibility is changed only when it differs, so repeated
                    // calls with the same value leave the views untouched.
                    if (binding.lytGoalsVer.getVisibility() == View.VISIBLE)
                        binding.lytGoalsVer.setVisibility(View.GONE);
                    if (binding.lytGoalsTriangle.getVisibility() == View.GONE)
                        binding.lytGoalsTriangle.setVisibility(View.VISIBLE);
                }
            } else {

                if (animate) {
                    fadeOutAnimation(binding.lytGoalsTriangle);
                    new Handler().postDelayed(() -> fadeInAnimation(binding.lytGoalsVer), 600);
                } else {
                    if (binding.lytGoalsVer.getVisibility() == View.GONE)
                        binding.lytGoalsVer.setVisibility(View.VISIBLE);
                    if (binding.lytGoalsTriangle.getVisibility() == View.VISIBLE)
                        binding.lytGoalsTriangle.setVisibility(View.GONE);
                }

            }
        }
    }

    private void fadeOutAnimation(View view) {
        // The listener hides the view once alpha reaches zero, so a faded panel stops taking
        // layout space.
        view.animate().alpha(0f).setDuration(50).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });


    }

    private void fadeInAnimation(View view) {
        // Alpha is reset to 0 before showing, and the listener is cleared so that an earlier
        // fade-out listener on this view's animator cannot set it GONE again when the fade-in
        // ends.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(1000).setListener(null);
    }

    private void openLink(String url) {
        if (url.length() > 1)
            url = url.substring(0, 1).toLowerCase() + url.substring(1);
        if (!url.startsWith("http://") && !url.startsWith("https://"))
            url = "http://" + url;

        // An invalid result shows a toast instead of starting the browser intent.
        if (URLUtil.isValidUrl(url)) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(url));
            startActivity(browserIntent);
        } else
            Toast.makeText(getActivity(), R.string.error_invalid_url, Toast.LENGTH_SHORT).show();

    }


    /**
     * Opens the ScoreCardActivity of the mentioned user if the name is found in the tagged user list.
     *
     * @param s           name of the clicked mentioned user
     * @param taggedUsers tagged users of the feed
     */
    private void openUserProfile(String s, List<TagedUser> taggedUsers) {
        // An empty id means no tag matched; if the name appears more than once, the loop keeps the
        // last matching entry.
        String id = "";

        for (int i = 0; i < taggedUsers.size(); i++)
            if (s.equals(taggedUsers.get(i).tagedUserName))
                id = taggedUsers.get(i).tagedId;

        if (!id.isEmpty()) {
            startActivity(new Intent(getActivity(), ScoreCardActivity.class).putExtra("id", id).putExtra("check", "3"));
            // The "closePost" argument makes the hosting activity close after the profile opens.
            if (getArguments() != null && getArguments().containsKey("closePost"))
                getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvName:
            case R.id.ivUser:
                // Opens the author's profile and, with the "closePost" argument, finishes the
                // current activity, as openUserProfile does for mentions.
                startActivity(new Intent(getActivity(), ScoreCardActivity.class).putExtra("id", feed.createdById).putExtra("check", "3"));
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                if (getArguments() != null && getArguments().containsKey("closePost"))
                    getActivity().finish();
                break;

            case R.id.tvLikes:
                // The liked-by list opens only when the post has at least one like.
                if (feed.likes != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("feedId", feed._id);

                    // canOpenOtherProfile is forwarded only from a UserFeedsFragment parent whose
                    // arguments carry it; elsewhere the dialog gets only feedId.
                    if (getParentFragment() instanceof UserFeedsFragment && getParentFragment().getArguments() != null && getParentFragment().getArguments().containsKey("canOpenOtherProfile"))
                        bundle.putBoolean("canOpenOtherProfile", getParentFragment().getArguments().getBoolean("canOpenOtherProfile"));

                    LikedByFeedDialogFragment dialog = new LikedByFeedDialogFragment();
                    dialog.setArguments(bundle);
                    dialog.show(getChildFragmentManager(), "");
                }
                break;

            case R.id.ivShare:
                // Sharing runs only when checkIsGuest passes, and it logs the SharingFeed event
                // through AppsFlyer and GeneralClass before opening the share dialog.
                if (GeneralClass.checkIsGuest(requireContext())) {
                    AppsFlyerLib.getInstance().logEvent(this.getContext(), "SharingFeed", null);
                    GeneralClass.sendEventFaceBook(getContext(),"SharingFeed",null);
                    GeneralClass.openShareDialog(feed.textFeed, getContext(), feed._id, "0", 1, null);
                }
                break;

            case R.id.ivMenu:
                if (GeneralClass.checkIsGuest(getContext())) {
                    Dialog dialog = new Dialog(getContext(), R.style.CustomDialog);
                    dialog.setContentView(R.layout.bottom_sheet_delete);
                    TextView tvDelete = dialog.findViewById(R.id.tvDelete);
                    TextView tvCancel = dialog.findViewById(R.id.tvCancel);
                    TextView tvReport = dialog.findViewById(R.id.tvReport);
                    // The author sees only Delete and everyone else sees only Report; the chosen
                    // entry maps to type 0 or 1 for apiDeletePost.
                    if (feed.createdById.equals(pojo.data._id)) {
                        tvReport.setVisibility(View.GONE);
                        tvDelete.setVisibility(View.VISIBLE);

                    } else {
                        tvDelete.setVisibility(View.GONE);
                        tvReport.setVisibility(View.VISIBLE);
                    }
                    tvReport.setOnClickListener(view -> {
                        dialog.dismiss();
                        showAlertDialog(getString(R.string.alert_report_post), 1);
                    });

                    tvDelete.setOnClickListener(view -> {
                        dialog.dismiss();
                        showAlertDialog(getString(R.string.alert_delete_post), 0);
                    });

                    tvCancel.setOnClickListener(view -> dialog.dismiss());
                    dialog.show();
                }
                break;

            case R.id.ivComments:
                Bundle bundle = new Bundle();
                bundle.putString("feedId", feed._id);

                if (getParentFragment() instanceof UserFeedsFragment && getParentFragment().getArguments() != null && getParentFragment().getArguments().containsKey("canOpenOtherProfile"))
                    bundle.putBoolean("canOpenOtherProfile", getParentFragment().getArguments().getBoolean("canOpenOtherProfile"));

                CommentNewFeedDialogFragment commentDialog = new CommentNewFeedDialogFragment();
                commentDialog.setArguments(bundle);
                // This fragment listens to the dialog, so the comment callbacks below keep the
                // count label in sync.
                commentDialog.setCommentListener(this);
                commentDialog.show(getChildFragmentManager(), "");
                break;

        }
    }

    private void showAlertDialog(String msg, int type) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
        // The dialog cannot be closed by back or an outside touch; on Yes the request is sent only
        // when online, and offline the tap does nothing.
        alertDialogBuilder.setMessage(msg).setCancelable(false).setPositiveButton(getString(R.string.yes), (dialog, id1) -> {
            if (CheckNetworkConnection.isOnline(getContext())) {
                apiDeletePost(type);
            }
        }).setNegativeButton(getString(R.string.no), (dialog, id12) -> dialog.cancel());
        AlertDialog alert1 = alertDialogBuilder.create();
        alert1.show();
    }

    private void apiDeletePost(int type) {

        // The loading dialog is shown before the request and dismissed in both onResponse and
        // onFailure.
        LoadingBox.showLoadingDialog(getContext());

        HashMap<String, String> map = new HashMap<>();
        map.put("postId", feed._id);
        map.put("type", String.valueOf(type));
        RestClient.getClient().apiDeletePost(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<PlayerRatePojo>() {
            @Override
            public void onResponse(Call<PlayerRatePojo> call, Response<PlayerRatePojo> response) {

                if (response.isSuccessful()) {
                    // Only a successful delete (type 0) removes the post from the parent's list; a
                    // report leaves it, and an error response only closes the loading dialog.
                    if (type == 0 && getParentFragment() != null) {
                        if(getParentFragment() instanceof FeedNewFragment)
                            ((FeedNewFragment) getParentFragment()).deleteFeedDataFromList(feed);
                        if(getParentFragment() instanceof UserFeedsFragment)
                            ((UserFeedsFragment) getParentFragment()).deleteFeedDataFromList(feed);
                    }
                }

                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<PlayerRatePojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
            }

        });
    }

    private BroadcastReceiver gliveBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                GliveBroadcastData data = (GliveBroadcastData) intent.getSerializableExtra("data");
                // A missing payload is ignored; otherwise the panel switch is animated, unlike the
                // direct calls from init and isVisibleToUser.
                if(data != null)
                    updateGoalsUI(data.showGliveView, true);
            }
        }
    };

    private BroadcastReceiver visibilityBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String feedId = intent.getStringExtra("feed_id");
                String type = intent.getStringExtra("type");
                // Every page under a matching parent type gets a call: the shown post gets true
                // and the others false, which for them only refreshes the goals panel.
                if(type.equals("home_feeds"))
                    isVisibleToUser(feed._id.equals(feedId) && getParentFragment() instanceof FeedNewFragment);
                if(type.equals("other_feeds"))
                    isVisibleToUser((feed._id.equals(feedId) && getParentFragment() instanceof UserFeedsFragment));
                if(type.equals("challenge_feeds"))
                    isVisibleToUser((feed._id.equals(feedId) && getParentFragment() instanceof ChallengeFeedsFragment));
                if(type.equals("challenge_category_feeds"))
                    isVisibleToUser((feed._id.equals(feedId) && getParentFragment() instanceof ChallengeSubmissionFragment));
            }
        }
    };

    private BroadcastReceiver viewFeedBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String feedId = intent.getStringExtra("feed_id");
                // Every page receives this broadcast, and only the one whose post id matches sends
                // the view report.
                if (feed._id.equals(feedId))
                    viewFeedApi();
            }
        }
    };

    private void apiLikeFeed(boolean isLike, String feedId) {

        HashMap<String, String> map = new HashMap<>();
        map.put("feedId", feedId);
        map.put("isLike", isLike ? "true" : "false");
        RestClient.getClient().apiLikeFeed(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<PostCommentPojo>() {
            @Override
            public void onResponse(Call<PostCommentPojo> call, Response<PostCommentPojo> response) {
                // The live update goes out only on success and only while the fragment is
                // attached.
                if (isAdded() && response.isSuccessful() && getActivity() != null) {
                    // Also send this to other sections for live update feature
                    sendUpdateFeedBroadcast("action_update_feed");
                }
            }

            @Override
            public void onFailure(Call<PostCommentPojo> call, Throwable t) {
                // The local like is taken back, as the server never got it.
                feed.likes = feed.likes + (isLike ? -1 : 1);
                // E.g. a failed like of a post that had 5 likes returns it from 6 to 5 and sets
                // isLikedPost back to false; setLikeButtonImage then turns the button back.
                feed.isLikedPost = !isLike;
                binding.lytBtns.tvLikes.setText(feed.likes.toString());
                setLikeButtonImage();
            }
        });
        // Runs right after enqueue, so the parent list gets the optimistic values before the
        // server answers.
        updateDataInList();
    }

    private void updateDataInList() {
        if (parentFrag != null)
            parentFrag.updateFeedDataInList(feed);
    }


    @Override
    public void onCommentAdded() {
        // A new comment adds one, e.g. 3 becomes 4, and the change is broadcast the same way as a
        // like.
        feed.comments = feed.comments + 1;
        binding.lytBtns.tvComments.setText(String.valueOf(feed.comments));
        sendUpdateFeedBroadcast("action_update_feed");
    }

    @Override
    public void onCommentLike(int commentLikes) {

    }

    @Override
    public void onCommentDeleted(int comment) {
        // The count from the dialog replaces the local one, except when the local count is already
        // 0, which then stays 0.
        if (feed.comments != 0)
            feed.comments = comment;

        binding.lytBtns.tvComments.setText(String.valueOf(feed.comments));
        sendUpdateFeedBroadcast("action_update_feed");
    }

    @Override
    public void onReplytDeleted() {
        // Each deleted reply takes one off and never goes below zero: 2 becomes 1, and 0 stays 0.
        if (feed.comments != 0)
            feed.comments = feed.comments - 1;

        binding.lytBtns.tvComments.setText(String.valueOf(feed.comments));
        sendUpdateFeedBroadcast("action_update_feed");
    }

    private void sendUpdateFeedBroadcast(String type) {
        // Only posts inside UserFeedsFragment send this update; under any other parent the method
        // returns without sending.
        if(!(getParentFragment() instanceof UserFeedsFragment)) {
            return;
        }
        Intent intent = new Intent("user_feeds_broadcast");
        intent.putExtra("feedId", feed._id);
        intent.putExtra("action", type);
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
    }

    private String getBroadcastType() {
        if(getParentFragment() != null && ((UserFeedsFragment) getParentFragment()).type.equals("popular_videos")) {
            return "popular_feeds_broadcast";
        }
        return "user_feeds_broadcast";
    }

    @Override
    public void isVisibleToUser(boolean visible) {
        // The goals panel is refreshed without animation on every call, whether the page is
        // visible or not.
        if (parentFrag != null)
            updateGoalsUI(parentFrag.showTopView, false);

        // Becoming visible reports a view, still subject to viewFeedApi's parent check and
        // once-only flag.
        if (visible) {
            viewFeedApi();
        }
    }

}
