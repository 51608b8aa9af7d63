/*
 * Binds a mixed feed list to a RecyclerView, choosing one of five row layouts for each entry from
 * its feedType and loader flag. The rows are posts, people suggestions, two kinds of ads, and
 * team-of-the-month/week cards. Rows change the shared list directly: like toggles change counts
 * locally and then call the server, while deletes and ad clicks remove entries once their request
 * succeeds. Failed like requests roll the local change back. Every tap first calls notifyPlayer,
 * so the host's player listener hears about it before the row opens a profile, link, dialog or
 * fragment. The context must be a HomeActivity, and the user records are read from Prefs once, in
 * the constructor.
 */
package com.rennotec.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.activity.HomeActivity;
import com.rennotec.activity.LikedFieldActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.customViews.ShapedDraweeView;
import com.rennotec.databinding.FeedsItemBinding;
import com.rennotec.databinding.ItemAdsFeedinBinding;
import com.rennotec.databinding.ItemTeamOfTheMonthBinding;
import com.rennotec.databinding.PeopleParentItemBinding;
import com.rennotec.fragment.FullDetailTeamFragment;
import com.rennotec.interfaces.OnFilterClickListener;
import com.rennotec.interfaces.OnRecyclerViewItemClick;
import com.rennotec.interfaces.OnShareButtonClickListener;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.Feed;
import com.rennotec.pojo.JoinedPosition;
import com.rennotec.pojo.PlayerRatePojo;
import com.rennotec.pojo.PostCommentPojo;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.TagedUser;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.CustomTypefaceSpan;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;
import com.rennotec.viewHolder.FeedAdvertisementViewHolder;
import com.like.LikeButton;
import com.like.OnLikeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The feed entries shown and edited in place. This is the same list object the caller passed
     * in, so removals and like-count changes made here are visible to the caller too.
     */
    private List<Feed> list;
    /**
     * Stored login response. Its data._id is compared with a post's createdById to decide whether
     * the row menu offers Delete or Report.
     */
    private Register_Pojo pojo;
    private HomeActivity activity;
    public final OnItemClickListener listener;
    /**
     * Its languageID picks between textFeed and textFeedAr on team cards. It also picks between
     * the English/Spanish share wording and the localized share templates.
     */
    private UserData userData;
    private OnShareButtonClickListener onShareButtonClickListener;
    private OnFilterClickListener onFilterClickListener;
    /**
     * Only handed to FeedAdvertisementViewHolder when a NEW_ADVERTISEMENT row is created; the
     * adapter itself never calls methods on it.
     */
    private SimpleExoPlayer player;
    /**
     * Called through notifyPlayer on row taps; it may be null.
     */
    private OnRecyclerViewItemClick listenerForPlayer;

    /**
     * View types returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; each value maps to exactly one holder class.
     */
    private static final int FEED_ITEM = 0;
    private static final int PEOPLE_ITEM = 1;
    private static final int ADVERTISEMENT_ITEM = 2;
    private static final int TOT_ITEM = 3;
    private static final int NEW_ADVERTISEMENT = 4;

    /**
     * Sends a delete (type 0) or a report (type 1) for the post at adapterPosition. A loading
     * dialog stays up until the call ends. The Feed object is captured before the request, so the
     * response can still find it after rows move. Only a successful delete removes the row; a
     * report, or a response with an error status, leaves the list as it was.
     */
    private void apiDeletePost(int adapterPosition, int type) {
        LoadingBox.showLoadingDialog(context);
        HashMap<String, String> map = new HashMap<>();
        map.put("postId", list.get(adapterPosition)._id);
        final Feed feed = list.get(adapterPosition);
        map.put("type", String.valueOf(type));
        RestClient.getClient().apiDeletePost(Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""), map).enqueue(new Callback<PlayerRatePojo>() {
            @Override
            public void onResponse(Call<PlayerRatePojo> call, Response<PlayerRatePojo> response) {
                if (response.isSuccessful()) {
                    if (type == 0) {
                        // The entry is looked up again when the response arrives, since the list
                        // may have shifted after the dialog was confirmed.
                        int index = list.indexOf(feed);
                        if (index != -1) {
                            list.remove(index);
                            notifyItemRemoved(index);
                        }
                    }
                }
                // Dismissed on every response, successful or not, so the loading box does not stay
                // up after a server error status.
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<PlayerRatePojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
            }
        });
    }

    /**
     * userData and the login response are read from Prefs only here. Later changes in Prefs are
     * not seen by this adapter until a new one is built.
     */
    public FeedAdapter(Context context, List<Feed> list, OnItemClickListener listener, SimpleExoPlayer player, OnRecyclerViewItemClick listenerForPlayer) {
        this.context = context;
        // The context must be a HomeActivity, or this cast throws ClassCastException. Each adapter
        // keeps its own activity.
        activity = ((HomeActivity) context);
        this.list = list;
        this.listener = listener;
        userData = Prefs.with(context).getObject("userData", UserData.class);
        pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        this.player = player;
        this.listenerForPlayer = listenerForPlayer;
    }

    /**
     * Optional. When it is unset, the share button on team cards shares nothing.
     */
    public void setOnShareButtonClickListener(OnShareButtonClickListener onShareButtonClickListener) {
        this.onShareButtonClickListener = onShareButtonClickListener;
    }

    /**
     * Optional. The filter icon on team cards only acts when this is set.
     */
    public void setOnFilterItemClickListener(OnFilterClickListener onFilterClickListener) {
        this.onFilterClickListener = onFilterClickListener;
    }

    /**
     * Loader entries skip the suggestion, ad and team checks, so they become FEED_ITEM rows, shown
     * as a spinner, unless their feedType is NEW_ADVERTISEMENT. Matching ignores case: a
     * non-loader entry with feedType "totw" gives TOT_ITEM, and one with "Media" falls through to
     * FEED_ITEM. feedType must not be null, since equalsIgnoreCase is called on it.
     */
    @Override
    public int getItemViewType(int position) {
        if (!list.get(position).is_loader) {
            if (list.get(position).feedType.equalsIgnoreCase("suggestion")) {
                return PEOPLE_ITEM;
            } else if (list.get(position).feedType.equalsIgnoreCase("add")) {
                return ADVERTISEMENT_ITEM;
            } else if (list.get(position).feedType.equalsIgnoreCase("TOTM") || list.get(position).feedType.equalsIgnoreCase("TOTW")) {
                return TOT_ITEM;
            }
        }
        // new advertisements are shown even for loader entries
        if (list.get(position).feedType.equalsIgnoreCase("NEW_ADVERTISEMENT")) {
            return NEW_ADVERTISEMENT;
        }
        return FEED_ITEM;
    }

    /**
     * Each of the five constants getItemViewType can return has a case here, so the null start
     * value is always replaced. Four types use generated view bindings. NEW_ADVERTISEMENT inflates
     * a plain layout and gives its holder the adapter's player.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case PEOPLE_ITEM:
                viewHolder = new ViewHolderSuggestions(PeopleParentItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false));
                break;
            case FEED_ITEM:
                viewHolder = new ViewHolder(FeedsItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false));
                break;
            case ADVERTISEMENT_ITEM:
                viewHolder = new AdsViewHolder(ItemAdsFeedinBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false));
                break;
            case TOT_ITEM:
                viewHolder = new ViewHolderTeam(ItemTeamOfTheMonthBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false));
                break;
            case NEW_ADVERTISEMENT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_advertisement_feed, parent, false);
                viewHolder = new FeedAdvertisementViewHolder(view, player);
                break;
        }
        return viewHolder;
    }


    /**
     * Dispatches on the holder's view type, which RecyclerView set from getItemViewType for this
     * position, so each cast matches the holder built in onCreateViewHolder. Visibility is set
     * explicitly in both directions, because a recycled holder keeps whatever the previous entry
     * left on its views.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        switch (viewHolder.getItemViewType()) {
            case PEOPLE_ITEM:
                final ViewHolderSuggestions holder = (ViewHolderSuggestions) viewHolder;
                // With an empty suggestion list, the row is hidden.
                if (!list.get(position).suggestionlist.isEmpty()) {
                    holder.peopleItemBinding.rlGone.setVisibility(View.VISIBLE);
                    // The horizontal layout manager is set on every bind. The inner PeopleAdapter
                    // is created only once per holder; after that it just gets the new suggestion
                    // list and row position through setData.
                    holder.peopleItemBinding.recycleView.setLayoutManager(new LinearLayoutManager(context,
                            RecyclerView.HORIZONTAL, false));
                    if (holder.peopleItemBinding.recycleView.getAdapter() == null) {
                        PeopleAdapter peopleAdapter = new PeopleAdapter(context);
                        holder.peopleItemBinding.recycleView.setAdapter(peopleAdapter);
                    }
                    ((PeopleAdapter) holder.peopleItemBinding.recycleView.getAdapter()).setData(list.get(position).suggestionlist, position);
                } else {
                    holder.peopleItemBinding.rlGone.setVisibility(View.GONE);
                }
                break;

            case FEED_ITEM:
                final ViewHolder user = (ViewHolder) viewHolder;
                // Loader rows hide the whole post and score areas and show only the progress view.
                if (list.get(position).is_loader) {
                    user.feedsItemBinding.rlScore.setVisibility(View.GONE);
                    user.feedsItemBinding.llScore.setVisibility(View.GONE);
                    user.feedsItemBinding.progress.setVisibility(View.VISIBLE);
                    user.feedsItemBinding.rlMain.setVisibility(View.GONE);
                } else {

                    // Score views start hidden; only the ScoreCard case further down shows them
                    // again.
                    user.feedsItemBinding.rlScore.setVisibility(View.GONE);
                    user.feedsItemBinding.llScore.setVisibility(View.GONE);
                    // The detail card is enabled only when the post has at least one image.
                    if (!list.get(user.getAdapterPosition()).activityImage.isEmpty()) {
                        user.feedsItemBinding.cvListDetail.setEnabled(true);
                    } else {
                        user.feedsItemBinding.cvListDetail.setEnabled(false);
                    }

                    // The like button is set from isLikedPost on every bind, so a recycled row
                    // never shows another post's like state.
                    if (list.get(position).isLikedPost) {
                        user.feedsItemBinding.ivLike.setLiked(true);
                    } else {
                        user.feedsItemBinding.ivLike.setLiked(false);
                    }

                    // tvLoad appears only when there are more comments than the two previews
                    // below. For example, 3 comments shows it and 2 hides it.
                    if (list.get(position).comments > 2) {
                        user.feedsItemBinding.tvLoad.setVisibility(View.VISIBLE);
                    } else {
                        user.feedsItemBinding.tvLoad.setVisibility(View.GONE);
                    }

                    user.feedsItemBinding.progress.setVisibility(View.GONE);
                    user.feedsItemBinding.rlMain.setVisibility(View.VISIBLE);

                    // shieldImage draws the author's thumbnail inside its shield. When the frame
                    // branch below applies, ivUser and viewShield are hidden again.
                    GeneralClass.shieldImage(context, list.get(position).createdByimage.thumbnail, user.feedsItemBinding.ivUser,
                            list.get(position).gender, user.feedsItemBinding.viewShield, 0, false, list.get(position).grintafyPlus);

                    // Members with grintafyPlus whose frame is rejected by checkForBasicFrames get
                    // the framed avatar in frameLayout instead of the plain shield.
                    if (list.get(position).grintafyPlus && !GeneralClass.checkForBasicFrames(list.get(position).frame)) {
                        user.feedsItemBinding.frameLayout.setVisibility(View.VISIBLE);
                        user.feedsItemBinding.ivUser.setVisibility(View.GONE);
                        user.feedsItemBinding.viewShield.setVisibility(View.GONE);
                        // post() runs the frame drawing as a later UI-thread message. The entry is
                        // captured at bind time, and drawing is skipped if the holder no longer shows it.
                        final Feed frameFeed = list.get(position);
                        user.feedsItemBinding.frameLayout.post(() -> {
                            int current = user.getAdapterPosition();
                            if (current == RecyclerView.NO_POSITION || current >= list.size() || list.get(current) != frameFeed) {
                                return;
                            }
                            // The click callback given to the frame forwards to ivUser, so tapping
                            // the framed avatar opens the author's profile just as the plain
                            // avatar does.
                            GeneralClass.addSmallShieldAccordingToFrame(context, frameFeed.frame,
                                    user.feedsItemBinding.frameLayout, () -> user.feedsItemBinding.ivUser.callOnClick(), frameFeed._id,
                                    frameFeed.createdByimage.thumbnail, frameFeed.gender);
                        });
                    } else {
                        user.feedsItemBinding.frameLayout.setVisibility(View.GONE);
                        user.feedsItemBinding.ivUser.setVisibility(View.VISIBLE);
                        user.feedsItemBinding.viewShield.setVisibility(View.VISIBLE);
                    }

                    user.feedsItemBinding.tvName.setText(list.get(position).createdByUserName);

                    GeneralClass.setTimeLap(list.get(position).createdOn, user.feedsItemBinding.tvTime, context);

                    // R.string.like is used for 0 and 1, and R.string.likes for any other count.
                    // For example, 1 gives the singular string after "1" and 5 gives the plural
                    // after "5".
                    if (list.get(position).likes != 0 && list.get(position).likes != 1) {
                        user.feedsItemBinding.tvLikes.setText(list.get(position).likes + " " + context.getString(R.string.likes));
                    } else {
                        user.feedsItemBinding.tvLikes.setText(list.get(position).likes + " " + context.getString(R.string.like));
                    }
                    // Same singular/plural rule for the comment count: only 0 and 1 take
                    // small_comment.
                    if (list.get(position).comments != 0 && list.get(position).comments != 1) {
                        user.feedsItemBinding.tvComments.setText(list.get(position).comments + " " + context.getString(R.string.small_comments));
                    } else {
                        user.feedsItemBinding.tvComments.setText(list.get(position).comments + " " + context.getString(R.string.small_comment));
                    }

                    // At most two comments are previewed. With none, both rows are hidden and the
                    // divider becomes INVISIBLE, so it still keeps its space in the layout.
                    if (list.get(position).commentList.isEmpty()) {
                        user.feedsItemBinding.llCommentOne.setVisibility(View.GONE);
                        user.feedsItemBinding.llCommentTwo.setVisibility(View.GONE);
                        user.feedsItemBinding.vLine.setVisibility(View.INVISIBLE);
                    } else {
                        if (list.get(position).commentList.size() == 1) {
                            user.feedsItemBinding.tvCommentOne.setText(list.get(position).commentList.get(0).comment);
                            user.feedsItemBinding.tvUserOne.setText(list.get(position).commentList.get(0).userName);
                            GeneralClass.shieldImage(context, list.get(position).commentList.get(0).userImage, user.feedsItemBinding.ivImageOne,
                                    list.get(position).commentList.get(0).userId.gender, user.feedsItemBinding.viewShieldOne, 0, false,
                                    list.get(position).commentList.get(0).userId.grintafyPlus);
                            user.feedsItemBinding.llCommentOne.setVisibility(View.VISIBLE);
                            user.feedsItemBinding.vLine.setVisibility(View.VISIBLE);
                            user.feedsItemBinding.llCommentTwo.setVisibility(View.GONE);
                        } else {
                            // Two or more comments fill both preview rows from the first two
                            // entries; further comments are reached through tvLoad.
                            user.feedsItemBinding.tvCommentOne.setText(list.get(position).commentList.get(0).comment);
                            user.feedsItemBinding.tvUserOne.setText(list.get(position).commentList.get(0).userName);
                            GeneralClass.shieldImage(context, list.get(position).commentList.get(0).userId.profilePicURL.thumbnail,
                                    user.feedsItemBinding.ivImageOne, list.get(position).commentList.get(0).userId.gender, user.feedsItemBinding.viewShieldOne,
                                    0, false, list.get(position).commentList.get(0).userId.grintafyPlus);

                            user.feedsItemBinding.tvCommentTwo.setText(list.get(position).commentList.get(1).comment);
                            user.feedsItemBinding.tvUserTwo.setText(list.get(position).commentList.get(1).userName);
                            GeneralClass.shieldImage(context, list.get(position).commentList.get(1).userId.profilePicURL.thumbnail,
                                    user.feedsItemBinding.ivImageTwo, list.get(position).commentList.get(1).userId.gender, user.feedsItemBinding.viewShieldTwo,
                                    0, false, list.get(position).commentList.get(1).userId.grintafyPlus);

                            user.feedsItemBinding.vLine.setVisibility(View.VISIBLE);
                            user.feedsItemBinding.llCommentOne.setVisibility(View.VISIBLE);
                            user.feedsItemBinding.llCommentTwo.setVisibility(View.VISIBLE);
                        }
                    }

                    // This switch on String matches case-sensitively, unlike getItemViewType, so
                    // only these exact spellings fill the post body.
                    switch (list.get(position).feedType) {
                        // ScoreCard shows the image pager with the overlay but without the
                        // indicator. It also shows the five numbers from scoreCard and the text in
                        // tvDescription.
                        case "ScoreCard":
                            user.feedsItemBinding.tvPosted.setText(R.string.posted_a_scorecard);
                            user.feedsItemBinding.rlScore.setVisibility(View.VISIBLE);
                            user.feedsItemBinding.llScore.setVisibility(View.VISIBLE);
                            user.feedsItemBinding.viewPager.setVisibility(View.VISIBLE);
                            user.feedsItemBinding.viewOverlay.setVisibility(View.VISIBLE);
                            user.feedsItemBinding.circleIndicator.setVisibility(View.GONE);
                            user.feedsItemBinding.tvDescription.setVisibility(View.VISIBLE);
                            user.feedsItemBinding.tvText.setVisibility(View.GONE);
                            user.feedsItemBinding.viewPager.setAdapter(new ImageAdapter(context, list.get(position).activityImage, null));
                            user.feedsItemBinding.tvMyTeam.setText(String.valueOf(list.get(position).scoreCard.myTeam));
                            user.feedsItemBinding.tvOpponent.setText(String.valueOf(list.get(position).scoreCard.opponent));
                            user.feedsItemBinding.tvGoal.setText(String.valueOf(list.get(position).scoreCard.goals));
                            user.feedsItemBinding.tvNutmegs.setText(String.valueOf(list.get(position).scoreCard.nutmegs));
                            user.feedsItemBinding.tvAssist.setText(String.valueOf(list.get(position).scoreCard.assists));
                            user.feedsItemBinding.tvDescription.setText(list.get(position).textFeed);
                            break;
                        // The pager gets a fresh ImageAdapter on every bind, and the indicator is
                        // attached to that pager.
                        case "Media":
                            user.feedsItemBinding.viewOverlay.setVisibility(View.GONE);
                            user.feedsItemBinding.viewPager.setVisibility(View.VISIBLE);
                            user.feedsItemBinding.circleIndicator.setVisibility(View.VISIBLE);
                            user.feedsItemBinding.tvText.setVisibility(View.GONE);
                            user.feedsItemBinding.viewPager.setAdapter(new ImageAdapter(context, list.get(position).activityImage, null));
                            user.feedsItemBinding.circleIndicator.setViewPager(user.feedsItemBinding.viewPager);
                            if (list.get(position).textFeed != null && !list.get(position).textFeed.isEmpty()) {
                                user.feedsItemBinding.tvDescription.setText(list.get(position).textFeed);
                                user.feedsItemBinding.tvDescription.setVisibility(View.VISIBLE);
                            } else {
                                user.feedsItemBinding.tvDescription.setVisibility(View.GONE);
                            }
                            // With a location, tvPosted reads the posted string, then " @" and the
                            // place, and setSpan bolds from the '@' to the end. The indicator
                            // shows only when there is more than one image.
                            if (list.get(position).location != null && !list.get(position).location.isEmpty()) {
                                if (list.get(position).activityImage.size() > 1) {
                                    String value = context.getString(R.string.posted) + " @" + list.get(position).location;
                                    int index = value.indexOf("@");
                                    setSpan(index, user.feedsItemBinding.tvPosted, value);
                                    user.feedsItemBinding.circleIndicator.setVisibility(View.VISIBLE);
                                } else {
                                    user.feedsItemBinding.circleIndicator.setVisibility(View.GONE);
                                    String value = context.getString(R.string.posted) + " @" + list.get(position).location;
                                    int index = value.indexOf("@");
                                    setSpan(index, user.feedsItemBinding.tvPosted, value);
                                }
                            } else {
                                // Without a location, a multi-image post states its image count.
                                // For example, 3 images gives the posted string, " 3 ", then the
                                // images string.
                                if (list.get(position).activityImage.size() > 1) {
                                    user.feedsItemBinding.tvPosted.setText(context.getString(R.string.posted) + " " +
                                            list.get(position).activityImage.size() + " " + context.getString(R.string.images));
                                    user.feedsItemBinding.circleIndicator.setVisibility(View.VISIBLE);
                                } else {
                                    user.feedsItemBinding.circleIndicator.setVisibility(View.GONE);
                                    user.feedsItemBinding.tvPosted.setText(context.getString(R.string.post_a_image));
                                }
                            }
                            break;

                        // Video posts hide the image pager entirely and keep the indicator
                        // INVISIBLE; no video view is bound in this case.
                        case "Video":
                            user.feedsItemBinding.viewOverlay.setVisibility(View.GONE);
                            user.feedsItemBinding.viewPager.setVisibility(View.GONE);
                            user.feedsItemBinding.circleIndicator.setVisibility(View.INVISIBLE);
                            user.feedsItemBinding.tvText.setVisibility(View.GONE);
                            if (list.get(position).textFeed != null && !list.get(position).textFeed.isEmpty()) {
                                user.feedsItemBinding.tvDescription.setText(list.get(position).textFeed);
                                user.feedsItemBinding.tvDescription.setVisibility(View.VISIBLE);
                            } else {
                                user.feedsItemBinding.tvDescription.setVisibility(View.GONE);
                            }
                            if (list.get(position).location != null && !list.get(position).location.isEmpty()) {
                                String value = context.getString(R.string.post_a_video) + " @" + list.get(position).location;
                                int index = value.indexOf("@");
                                setSpan(index, user.feedsItemBinding.tvPosted, value);
                            } else {
                                user.feedsItemBinding.tvPosted.setText(context.getString(R.string.post_a_video));
                            }
                            break;

                        // Location and Text posts show their text in tvText instead of
                        // tvDescription and show no media. tvPosted is cleared when there is no
                        // location, so a recycled row does not keep an older label.
                        case "Location":
                        case "Text":
                            user.feedsItemBinding.viewPager.setVisibility(View.GONE);
                            user.feedsItemBinding.viewOverlay.setVisibility(View.GONE);
                            user.feedsItemBinding.circleIndicator.setVisibility(View.GONE);
                            user.feedsItemBinding.tvText.setVisibility(View.VISIBLE);
                            user.feedsItemBinding.tvDescription.setVisibility(View.GONE);
                            user.feedsItemBinding.tvText.setText(list.get(position).textFeed);

                            if (list.get(position).location != null && !list.get(position).location.isEmpty()) {
                                String value = context.getString(R.string.posted) + " @" + list.get(position).location;
                                int index = value.indexOf("@");
                                setSpan(index, user.feedsItemBinding.tvPosted, value);
                            } else
                                user.feedsItemBinding.tvPosted.setText("");
                            break;
                    }
                }
                break;

            case NEW_ADVERTISEMENT:
                // The holder fills itself from the whole Feed entry.
                FeedAdvertisementViewHolder advertisementViewHolder = (FeedAdvertisementViewHolder) viewHolder;
                advertisementViewHolder.updateData(list.get(position));
                break;

            case ADVERTISEMENT_ITEM:
                AdsViewHolder holderAdd = (AdsViewHolder) viewHolder;
                // The background image is loaded with Glide from activityVideo.original.
                String urlVideo = list.get(position).activityVideo.original;
                Glide.with(context).load(urlVideo).into(holderAdd.adsBinding.ivBg);
                holderAdd.adsBinding.tvTitle.setText(list.get(position).textFeed);
                holderAdd.adsBinding.tvDescription.setText(list.get(position).createdByUserName);
                // A new click listener is set on each bind. It reads the entry at the holder's
                // position at tap time, not the position that was bound.
                holderAdd.adsBinding.rlClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        notifyPlayer();
                        // The ad's target URL is read from createdOn. An invalid URL only shows a
                        // toast, and the click is not reported.
                        if (URLUtil.isValidUrl(list.get(holderAdd.getAdapterPosition()).createdOn)) {
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            // These flags start the viewing activity in a new task and clear any
                            // task it would otherwise join.
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            i.setData(Uri.parse(list.get(holderAdd.getAdapterPosition()).createdOn));
                            context.startActivity(i);
                            // The click is reported only after the viewer is started. The entry is
                            // looked up again with getAbsoluteAdapterPosition for its id and
                            // viewId.
                            apiPerformClickOnAdd(context, list.get(holderAdd.getAbsoluteAdapterPosition()).getId(), list.get(holderAdd.getAbsoluteAdapterPosition()).getViewId());
                        } else {
                            Toast.makeText(context, R.string.error_invalid_url, Toast.LENGTH_SHORT).show();
                        }
                    }

                    // On a successful report, the first entry with a non-null advertisement and
                    // the same id and viewId is removed, so the clicked ad leaves the feed.
                    // Matching by id rather than by position still finds the right entry if rows
                    // moved while the request ran. A failure only prints the stack trace and keeps
                    // the ad.
                    private void apiPerformClickOnAdd(Context context, String adId, String viewId) {
                        RestClient.getClient().apiPerformClickOnAdds(Prefs.with(context).getString("AcessToken", ""), Prefs.with(context).getString("appCheckToken", ""), adId, viewId).enqueue(new Callback<PlayerRatePojo>() {
                            @Override
                            public void onResponse(Call<PlayerRatePojo> call, Response<PlayerRatePojo> response) {
                                if (response.isSuccessful()) {
                                    for (int i = 0; i < list.size(); i++) {
                                        if (list.get(i).advertisement != null && Objects.equals(list.get(i).getId(), adId) && Objects.equals(list.get(i).getViewId(), viewId)) {
                                            list.remove(i);
                                            notifyItemRemoved(i);
                                            break;
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<PlayerRatePojo> call, Throwable t) {
                                t.printStackTrace();
                            }
                        });
                    }
                });
                break;

            case TOT_ITEM:
                final ViewHolderTeam holderTeam = (ViewHolderTeam) viewHolder;
                // hideFilter hides the icon with INVISIBLE, keeping its space. This bind also
                // makes the icon visible again after a share has hidden it.
                if (list.get(position).hideFilter) {
                    holderTeam.itemTeamOfTheMonthBinding.imgFilter.setVisibility(View.INVISIBLE);
                } else {
                    holderTeam.itemTeamOfTheMonthBinding.imgFilter.setVisibility(View.VISIBLE);
                }
                // In LTR mode the two corner drawables go to the opposite sides from RTL mode:
                // ivRight gets left_top and ivLeft gets right_top.
                if (GeneralClass.isLTRMode(context)) {
                    holderTeam.itemTeamOfTheMonthBinding.ivRight.setImageResource(R.drawable.left_top);
                    holderTeam.itemTeamOfTheMonthBinding.ivLeft.setImageResource(R.drawable.right_top);
                } else {
                    holderTeam.itemTeamOfTheMonthBinding.ivLeft.setImageResource(R.drawable.left_top);
                    holderTeam.itemTeamOfTheMonthBinding.ivRight.setImageResource(R.drawable.right_top);
                }

                if (list.get(position).isLikedPost) {
                    holderTeam.itemTeamOfTheMonthBinding.ivLike.setLiked(true);
                } else {
                    holderTeam.itemTeamOfTheMonthBinding.ivLike.setLiked(false);
                }


                if (list.get(position).likes != 0 && list.get(position).likes != 1) {
                    holderTeam.itemTeamOfTheMonthBinding.tvLikes.setText(list.get(position).likes + " " + context.getString(R.string.likes));
                } else {
                    holderTeam.itemTeamOfTheMonthBinding.tvLikes.setText(list.get(position).likes + " " + context.getString(R.string.like));
                }
                if (list.get(position).comments != 0 && list.get(position).comments != 1) {
                    holderTeam.itemTeamOfTheMonthBinding.tvComments.setText(list.get(position).comments + " " + context.getString(R.string.small_comments));
                } else {
                    holderTeam.itemTeamOfTheMonthBinding.tvComments.setText(list.get(position).comments + " " + context.getString(R.string.small_comment));
                }
                if (list.get(position).comments > 2) {
                    holderTeam.itemTeamOfTheMonthBinding.tvLoad.setVisibility(View.VISIBLE);
                } else {
                    holderTeam.itemTeamOfTheMonthBinding.tvLoad.setVisibility(View.GONE);
                }

                // Only EN and ES show textFeed; every other languageID shows textFeedAr.
                if (userData.languageID.equalsIgnoreCase("EN") ||
                        userData.languageID.equalsIgnoreCase("ES")) {
                    holderTeam.itemTeamOfTheMonthBinding.tvDescription.setText(list.get(position).textFeed);
                } else {
                    holderTeam.itemTeamOfTheMonthBinding.tvDescription.setText(list.get(position).textFeedAr);
                }

                if (list.get(position).commentList.isEmpty()) {
                    holderTeam.itemTeamOfTheMonthBinding.llCommentOne.setVisibility(View.GONE);
                    holderTeam.itemTeamOfTheMonthBinding.llCommentTwo.setVisibility(View.GONE);
                    holderTeam.itemTeamOfTheMonthBinding.vLine.setVisibility(View.INVISIBLE);
                } else {
                    if (list.get(position).commentList.size() == 1) {
                        holderTeam.itemTeamOfTheMonthBinding.tvCommentOne.setText(list.get(position).commentList.get(0).comment);
                        holderTeam.itemTeamOfTheMonthBinding.tvUserOne.setText(list.get(position).commentList.get(0).userName);
                        GeneralClass.shieldImage(context, list.get(position).commentList.get(0).userImage, holderTeam.itemTeamOfTheMonthBinding.ivImageOne,
                                list.get(position).commentList.get(0).userId.gender, holderTeam.itemTeamOfTheMonthBinding.viewShieldOne,
                                0, false, list.get(position).commentList.get(0).userId.grintafyPlus);
                        holderTeam.itemTeamOfTheMonthBinding.llCommentOne.setVisibility(View.VISIBLE);
                        holderTeam.itemTeamOfTheMonthBinding.vLine.setVisibility(View.VISIBLE);
                        holderTeam.itemTeamOfTheMonthBinding.llCommentTwo.setVisibility(View.GONE);
                    } else {
                        holderTeam.itemTeamOfTheMonthBinding.tvCommentOne.setText(list.get(position).commentList.get(0).comment);
                        holderTeam.itemTeamOfTheMonthBinding.tvUserOne.setText(list.get(position).commentList.get(0).userName);
                        GeneralClass.shieldImage(context, list.get(position).commentList.get(0).userId.profilePicURL.thumbnail,
                                holderTeam.itemTeamOfTheMonthBinding.ivImageOne, list.get(position).commentList.get(0).userId.gender, holderTeam.itemTeamOfTheMonthBinding.viewShieldOne,
                                0, false, list.get(position).commentList.get(0).userId.grintafyPlus);

                        holderTeam.itemTeamOfTheMonthBinding.tvCommentTwo.setText(list.get(position).commentList.get(1).comment);
                        holderTeam.itemTeamOfTheMonthBinding.tvUserTwo.setText(list.get(position).commentList.get(1).userName);
                        GeneralClass.shieldImage(context, list.get(position).commentList.get(1).userId.profilePicURL.thumbnail,
                                holderTeam.itemTeamOfTheMonthBinding.ivImageTwo, list.get(position).commentList.get(1).userId.gender, holderTeam.itemTeamOfTheMonthBinding.viewShieldTwo,
                                0, false, list.get(position).commentList.get(1).userId.grintafyPlus);
                        holderTeam.itemTeamOfTheMonthBinding.vLine.setVisibility(View.VISIBLE);
                        holderTeam.itemTeamOfTheMonthBinding.llCommentOne.setVisibility(View.VISIBLE);
                        holderTeam.itemTeamOfTheMonthBinding.llCommentTwo.setVisibility(View.VISIBLE);
                    }
                }


                // Each single-player position shows the first team member whose primary codeEn
                // matches it.
                getUrl(list.get(position).team, "GK", holderTeam.itemTeamOfTheMonthBinding.ivGK);
                getUrl(list.get(position).team, "LB", holderTeam.itemTeamOfTheMonthBinding.ivLB);
                getUrl(list.get(position).team, "RB", holderTeam.itemTeamOfTheMonthBinding.ivRB);
                getUrl(list.get(position).team, "CDM", holderTeam.itemTeamOfTheMonthBinding.ivCDM);
                getUrl(list.get(position).team, "LW", holderTeam.itemTeamOfTheMonthBinding.ivLW);
                getUrl(list.get(position).team, "CAM", holderTeam.itemTeamOfTheMonthBinding.ivCAM);
                getUrl(list.get(position).team, "RW", holderTeam.itemTeamOfTheMonthBinding.ivRW);

                // CB and ST have two slots each. Both calls for a position build the same list of
                // matches, and checkOtherPositions picks the first or second one from the view's
                // id.
                checkOtherPositions(list.get(position).team, "ST", holderTeam.itemTeamOfTheMonthBinding.ivSTOne);
                checkOtherPositions(list.get(position).team, "ST", holderTeam.itemTeamOfTheMonthBinding.ivSTTwo);
                checkOtherPositions(list.get(position).team, "CB", holderTeam.itemTeamOfTheMonthBinding.ivCBOne);
                checkOtherPositions(list.get(position).team, "CB", holderTeam.itemTeamOfTheMonthBinding.ivCBTwo);

                // Only the exact string TOTM gets the month title and green background. TOTW, or a
                // lower-case totm that getItemViewType still accepted, gets the week title and
                // grey.
                if (list.get(position).feedType.equals("TOTM")) {
                    holderTeam.itemTeamOfTheMonthBinding.tvTitle.setText(R.string.team_of_month_big);
                    holderTeam.itemTeamOfTheMonthBinding.rlBg.setBackgroundResource(R.drawable.rectangle_expand_green);
                } else {
                    holderTeam.itemTeamOfTheMonthBinding.tvTitle.setText(R.string.team_of_week_big);
                    holderTeam.itemTeamOfTheMonthBinding.rlBg.setBackgroundResource(R.drawable.rectangle_epand_grey);
                }
                break;
        }
    }

    /**
     * Receives the tapped Feed when any of a row's comment controls is used.
     */
    public interface OnItemClickListener {
        void onItemClick(Feed item);
    }

    // Fills the two-player slots (CB/ST) with the first or second matching player's picture.
    private void checkOtherPositions(List<JoinedPosition> list, String position, ShapedDraweeView imageView) {
        List<String> urlList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).position.primary.codeEn.equals(position) && (position.equals("CB")
                    || position.equals("ST"))) {
                if (list.get(i).profilePicURL.thumbnail == null) {
                    urlList.add("");
                } else {
                    urlList.add(list.get(i).profilePicURL.thumbnail);
                }
            }
        }
        // Reset first, so a recycled view never keeps the previous card's player when nothing
        // matches.
        imageView.setController(Fresco.newDraweeControllerBuilder().
                setUri("https://images.example/avatars/profilePic_1569920122121.png").build());
        if (!urlList.isEmpty()) {
            // Slot ids with and without the Week suffix share a case, so both layouts' slots are
            // filled the same way.
            switch (imageView.getId()) {
                case R.id.ivSTOneWeek:
                case R.id.ivSTOne:
                case R.id.ivCBOneWeek:
                case R.id.ivCBOne:
                    imageView.setController(Fresco.newDraweeControllerBuilder().setUri(Uri.parse(urlList.get(0))).build());
                    if (urlList.get(0).isEmpty()) {
                        imageView.setController(Fresco.newDraweeControllerBuilder().setUri(Uri.parse("https://images.example/avatars/profilePic_1569916496313.png")).build());

                    }
                    break;
                case R.id.ivSTTwoWeek:
                case R.id.ivSTTwo:
                case R.id.ivCBTwoWeek:
                case R.id.ivCBTwo:
                    if (urlList.size() > 1) {
                        imageView.setController(Fresco.newDraweeControllerBuilder().setUri(Uri.parse(urlList.get(1))).build());
                        if (urlList.get(1).isEmpty()) {
                            imageView.setController(Fresco.newDraweeControllerBuilder().setUri(Uri.parse("https://images.example/avatars/profilePic_1569916496313.png")).build());

                        }
                    }
                    break;
            }
        }
    }

    /**
     * "question" marks no match, and "face" marks a match whose thumbnail is null. The break means
     * only the first matching player is used. No match keeps the first fixed URI, a null or empty
     * thumbnail switches to the second fixed URI, and any other value is loaded as it is.
     */
    private void getUrl(List<JoinedPosition> list, String position, ShapedDraweeView imageView) {
        String url = "question";
        imageView.setController(Fresco.newDraweeControllerBuilder().
                setUri("https://images.example/avatars/profilePic_1569920122121.png").build());

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).position.primary.codeEn.equals(position)) {
                if (list.get(i).profilePicURL.thumbnail == null) {
                    url = "face";
                } else {
                    url = list.get(i).profilePicURL.thumbnail;
                }
                break;
            }
        }
        if (url.equals("face") || url.equals("")) {
            imageView.setController(Fresco.newDraweeControllerBuilder().
                    setUri("https://images.example/avatars/profilePic_1569916496313.png").build());
        } else if (!url.equals("question")) {
            imageView.setController(Fresco.newDraweeControllerBuilder().setUri(Uri.parse(url)).build());
        }
    }

    /**
     * The count and liked flag have already been changed locally before this call. A failed
     * request changes them back.
     */
    private void apiLikeFeed(boolean isLike, String feedId, int adapterPosition) {
        HashMap<String, String> map = new HashMap<>();
        map.put("feedId", feedId);
        map.put("isLike", isLike ? "true" : "false");
        RestClient.getClient().apiLikeFeed(Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""), map).enqueue(new Callback<PostCommentPojo>() {
            @Override
            public void onResponse(Call<PostCommentPojo> call, Response<PostCommentPojo> response) {
            }

            @Override
            public void onFailure(Call<PostCommentPojo> call, Throwable t) {
                // The local like is taken back, as the server never got it.
                Feed feed = list.get(adapterPosition);
                // Example: a like that raised the count from 4 to 5 drops back to 4, and the post
                // shows as not liked. The entry is found by the position that was passed at tap
                // time.
                feed.likes += isLike ? -1 : 1;
                feed.isLikedPost = !isLike;
                notifyItemChanged(adapterPosition);
            }
        });
    }

    private void setSpan(int index, TextView tvPosted, String value) {
        SpannableStringBuilder text = new SpannableStringBuilder(value);
        Typeface font1 = Typeface.createFromAsset(activity.getAssets(), "fonts/circular-bold.otf");
        text.setSpan(new CustomTypefaceSpan("", font1), index, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPosted.setText(text);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holder for normal posts. Its listeners are registered once here and look up their entry
     * through getAdapterPosition at tap time, so they follow the row after recycling.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private FeedsItemBinding feedsItemBinding;

        public ViewHolder(FeedsItemBinding binding) {
            super(binding.getRoot());
            this.feedsItemBinding = binding;
            feedsItemBinding.ivMenu.setOnClickListener(this);
            feedsItemBinding.ivImageOne.setOnClickListener(this);
            feedsItemBinding.ivImageTwo.setOnClickListener(this);
            feedsItemBinding.ivComments.setOnClickListener(this);
            this.feedsItemBinding.tvLoad.setOnClickListener(this);
            feedsItemBinding.tvComments.setOnClickListener(this);
            feedsItemBinding.ivShare.setOnClickListener(this);
            feedsItemBinding.ivUser.setOnClickListener(this);
            // A like changes the count and the flag at once and writes tvLikes directly, then
            // sends the request; apiLikeFeed restores both if the request fails. When
            // GeneralClass.checkIsGuest returns false, the button is set back to unliked and
            // nothing else changes.
            feedsItemBinding.ivLike.setOnLikeListener(new OnLikeListener() {
                @Override
                public void liked(LikeButton likeButton) {
                    if (GeneralClass.checkIsGuest(context)) {
                        int temp = list.get(getAdapterPosition()).likes + 1;
                        list.get(getAdapterPosition()).likes = temp;
                        list.get(getAdapterPosition()).isLikedPost = true;
                        if (list.get(getAdapterPosition()).likes != 0 && list.get(getAdapterPosition()).likes != 1) {
                            feedsItemBinding.tvLikes.setText(list.get(getAdapterPosition()).likes + " " + context.getString(R.string.likes));
                        } else {
                            feedsItemBinding.tvLikes.setText(list.get(getAdapterPosition()).likes + " " + context.getString(R.string.like));
                        }

                        apiLikeFeed(true, list.get(getAdapterPosition())._id,
                                getAdapterPosition());
                    } else {
                        feedsItemBinding.ivLike.setLiked(false);
                    }
                }

                @Override
                public void unLiked(LikeButton likeButton) {
                    // The mirror of liked: the count goes down by one, the flag is cleared and the
                    // request is sent. The button is set back to liked when checkIsGuest returns
                    // false.
                    if (GeneralClass.checkIsGuest(context)) {
                        int temp = list.get(getAdapterPosition()).likes - 1;
                        list.get(getAdapterPosition()).likes = temp;
                        if (list.get(getAdapterPosition()).likes != 0 && list.get(getAdapterPosition()).likes != 1) {
                            feedsItemBinding.tvLikes.setText(list.get(getAdapterPosition()).likes + " " + context.getString(R.string.likes));
                        } else {
                            feedsItemBinding.tvLikes.setText(list.get(getAdapterPosition()).likes + " " + context.getString(R.string.like));
                        }
                        list.get(getAdapterPosition()).isLikedPost = false;
                        apiLikeFeed(false, list.get(getAdapterPosition())._id,
                                getAdapterPosition());
                    } else {
                        feedsItemBinding.ivLike.setLiked(true);
                    }
                }
            });
            feedsItemBinding.tvPosted.setOnClickListener(this);
            feedsItemBinding.tvLikes.setOnClickListener(this);
            // Mentions and links are enabled once per holder. Mention clicks strip the '@' and
            // look the name up in the post's tagList or in the tapped comment's tagedUsers.
            feedsItemBinding.tvCommentOne.setMentionEnabled(true);
            feedsItemBinding.tvCommentOne.setMentionColor(ContextCompat.getColor(context, R.color.color_tag));
            feedsItemBinding.tvDescription.setMentionEnabled(true);
            feedsItemBinding.tvDescription.setMentionColor(ContextCompat.getColor(context, R.color.color_tag));
            feedsItemBinding.tvText.setMentionEnabled(true);
            feedsItemBinding.tvText.setMentionColor(ContextCompat.getColor(context, R.color.color_tag));
            feedsItemBinding.tvText.setHyperlinkColor(Color.BLUE);
            feedsItemBinding.tvDescription.setHyperlinkColor(Color.BLUE);
            feedsItemBinding.tvCommentOne.setHyperlinkColor(Color.BLUE);
            feedsItemBinding.tvCommentTwo.setHyperlinkColor(Color.BLUE);
            feedsItemBinding.tvText.setOnHyperlinkClickListener((view, text) -> {
                notifyPlayer();
                openLink(text.toString());
            });
            feedsItemBinding.tvDescription.setOnHyperlinkClickListener((view, text) -> {
                notifyPlayer();
                openLink(text.toString());
            });
            feedsItemBinding.tvDescription.setOnMentionClickListener((view, text) -> {
                notifyPlayer();
                openUserProfile(text.toString().replace("@", ""), list.get(getAdapterPosition()).tagList);
            });
            feedsItemBinding.tvText.setOnMentionClickListener(((view, text) -> {
                notifyPlayer();
                openUserProfile(text.toString().replace("@", ""), list.get(getAdapterPosition()).tagList);
            }));

            feedsItemBinding.tvCommentOne.setOnMentionClickListener((view, text) -> {
                notifyPlayer();
                // The first and second comment rows read commentList at index 0 and 1 when tapped.
                openUserProfile(text.toString().replace("@", ""), list.get(getAdapterPosition()).commentList.get(0).tagedUsers);
            });
            feedsItemBinding.tvCommentTwo.setMentionEnabled(true);
            feedsItemBinding.tvCommentTwo.setMentionColor(ContextCompat.getColor(context, R.color.color_tag));
            feedsItemBinding.tvCommentTwo.setOnMentionClickListener((view, text) -> {
                notifyPlayer();
                openUserProfile(text.toString().replace("@", ""), list.get(getAdapterPosition()).commentList.get(1).tagedUsers);
            });
            feedsItemBinding.tvCommentOne.setOnHyperlinkClickListener((view, text) -> {
                notifyPlayer();
                openLink(text.toString());
            });
            feedsItemBinding.tvCommentTwo.setOnHyperlinkClickListener((view, text) -> {
                notifyPlayer();
                openLink(text.toString());
            });
        }

        private void openUserProfile(CharSequence text, List<TagedUser> tagedUsers) {
            String s = "";
            for (int j = 0; j < tagedUsers.size(); j++) {
                if (text.toString().equals(tagedUsers.get(j).tagedUserName)) {
                    s = tagedUsers.get(j).tagedId;
                }
            }
            if (!s.isEmpty()) {
                Intent intent = new Intent(context, ScoreCardActivity.class);
                intent.putExtra("id", s);
                intent.putExtra("check", "3");
                context.startActivity(intent);
            }

        }

        @Override
        public void onClick(View view) {
            // notifyPlayer runs before every action, including taps that end up doing nothing.
            notifyPlayer();
            switch (view.getId()) {
                case R.id.ivMenu:
                    // The menu opens only when checkIsGuest returns true. The post's author sees
                    // only Delete; anyone else sees only Report.
                    if (GeneralClass.checkIsGuest(context)) {
                        final Dialog dialog = new Dialog(context, R.style.CustomDialog);
                        dialog.setContentView(R.layout.bottom_sheet_delete);
                        TextView tvDelete = (TextView) dialog.findViewById(R.id.tvDelete);
                        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);
                        TextView tvReport = (TextView) dialog.findViewById(R.id.tvReport);
                        if (list.get(getAdapterPosition()).createdById.equals(pojo.data._id)) {
                            tvReport.setVisibility(View.GONE);
                            tvDelete.setVisibility(View.VISIBLE);
                        } else {
                            tvDelete.setVisibility(View.GONE);
                            tvReport.setVisibility(View.VISIBLE);
                        }
                        tvReport.setOnClickListener(v -> {
                            notifyPlayer();
                            dialog.dismiss();

                            // The position is read again after the sheet closes, because the row
                            // may have been removed or recycled while it was open. Type 1 reports
                            // and type 0 deletes.
                            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                                showAlertDialog(context.getString(R.string.alert_report_post), getAdapterPosition(), 1);
                            }
                        });
                        tvDelete.setOnClickListener(v -> {
                            notifyPlayer();
                            dialog.dismiss();

                            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                                showAlertDialog(context.getString(R.string.alert_delete_post), getAdapterPosition(), 0);
                            }
                        });
                        tvCancel.setOnClickListener(v -> {
                            notifyPlayer();
                            dialog.dismiss();
                        });
                        dialog.show();
                    }
                    break;

                // The author avatar opens their ScoreCardActivity profile with the slide
                // animation; the cast needs an AppCompatActivity context.
                case R.id.ivUser:
                    context.startActivity(new Intent(context, ScoreCardActivity.class).
                            putExtra("id", list.get(getAdapterPosition()).createdById)
                            .putExtra("check", "3"));
                    ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    break;

                case R.id.ivImageOne:
                    context.startActivity(new Intent(context, ScoreCardActivity.class).
                            putExtra("id", list.get(getAdapterPosition()).commentList.get(0).userId._id)
                            .putExtra("check", "3"));
                    ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    break;

                case R.id.ivImageTwo:
                    context.startActivity(new Intent(context, ScoreCardActivity.class).
                            putExtra("id", list.get(getAdapterPosition()).commentList.get(1).userId._id)
                            .putExtra("check", "3"));
                    ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    break;

                case R.id.ivLike:
                    if (GeneralClass.checkIsGuest(context)) {
                        getAdapterPosition();
                    }
                    break;

                // All three comment controls hand the whole Feed to the outer listener.
                case R.id.ivComments:
                case R.id.tvLoad:
                case R.id.tvComments:
                    listener.onItemClick(list.get(getAdapterPosition()));
                    break;
                // The share is logged as an analytics event before the share dialog opens with the
                // post's text and id.
                case R.id.ivShare:
                    AppsFlyerLib.getInstance().logEvent(context, "SharingFeed", null);
                    GeneralClass.sendEventFaceBook(context, "SharingFeed", null);
                    GeneralClass.openShareDialog(list.get(getAdapterPosition()).textFeed, context,
                            list.get(getAdapterPosition())._id, "0", 1, null);
                    break;

                // The liked-by list opens only when the like count is not zero.
                case R.id.tvLikes:
                    if (list.get(getAdapterPosition()).likes != 0) {
                        context.startActivity(new Intent(context, LikedFieldActivity.class).putExtra("check", "likedBy")
                                .putExtra("feedId", list.get(getAdapterPosition())._id));
                    }
                    break;

                case R.id.tvPosted:
                    // Maps opens for Location posts, or for a post of any other type whose lat is
                    // not empty; for other types lat must not be null.
                    if (list.get(getAdapterPosition()).feedType.equals("Location") || !list.get(getAdapterPosition()).lat.isEmpty()) {
                        GeneralClass.opeGoogleMaps(activity, list.get(getAdapterPosition()).lat, list.get(getAdapterPosition()).lng);
                    }
                    break;

            }
        }
    }

    /**
     * Holds the binding for a suggestion row; it registers no listeners of its own.
     */
    private class ViewHolderSuggestions extends RecyclerView.ViewHolder {
        private PeopleParentItemBinding peopleItemBinding;

        ViewHolderSuggestions(PeopleParentItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.peopleItemBinding = itemBinding;
        }
    }

    /**
     * Holds the binding for an old-style ad row; its click listener is set in onBindViewHolder.
     */
    private class AdsViewHolder extends RecyclerView.ViewHolder {
        private ItemAdsFeedinBinding adsBinding;

        AdsViewHolder(ItemAdsFeedinBinding itemBinding) {
            super(itemBinding.getRoot());
            this.adsBinding = itemBinding;
        }
    }

    /**
     * Holder for team-of-the-month/week cards. Besides the comment, like, filter and share
     * controls, each of the eleven position avatars opens the matching player's profile.
     */
    private class ViewHolderTeam extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemTeamOfTheMonthBinding itemTeamOfTheMonthBinding;

        ViewHolderTeam(ItemTeamOfTheMonthBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemTeamOfTheMonthBinding = itemBinding;
            itemTeamOfTheMonthBinding.imgFilter.setOnClickListener(this);

            itemTeamOfTheMonthBinding.ivImageOne.setOnClickListener(this);
            itemTeamOfTheMonthBinding.ivImageTwo.setOnClickListener(this);
            itemTeamOfTheMonthBinding.ivComments.setOnClickListener(this);
            this.itemTeamOfTheMonthBinding.tvLoad.setOnClickListener(this);
            itemTeamOfTheMonthBinding.tvComments.setOnClickListener(this);
            itemTeamOfTheMonthBinding.ivShare.setOnClickListener(this);
            itemTeamOfTheMonthBinding.ivLike.setOnLikeListener(new OnLikeListener() {
                @Override
                public void liked(LikeButton likeButton) {
                    // This liked handler first checks for a valid holder position, then makes the
                    // same local update and request as the post holder.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        if (GeneralClass.checkIsGuest(context)) {
                            int temp = list.get(getAdapterPosition()).likes + 1;
                            list.get(getAdapterPosition()).likes = temp;
                            list.get(getAdapterPosition()).isLikedPost = true;
                            if (list.get(getAdapterPosition()).likes != 0 && list.get(getAdapterPosition()).likes != 1) {
                                itemTeamOfTheMonthBinding.tvLikes.setText(list.get(getAdapterPosition()).likes + " " + context.getString(R.string.likes));
                            } else {
                                itemTeamOfTheMonthBinding.tvLikes.setText(list.get(getAdapterPosition()).likes + " " + context.getString(R.string.like));
                            }

                            apiLikeFeed(true, list.get(getAdapterPosition())._id,
                                    getAdapterPosition());
                        } else {
                            itemTeamOfTheMonthBinding.ivLike.setLiked(false);
                        }
                    }
                }

                @Override
                public void unLiked(LikeButton likeButton) {
                    int temp = list.get(getAdapterPosition()).likes - 1;
                    list.get(getAdapterPosition()).likes = temp;
                    if (list.get(getAdapterPosition()).likes != 0 && list.get(getAdapterPosition()).likes != 1) {
                        itemTeamOfTheMonthBinding.tvLikes.setText(list.get(getAdapterPosition()).likes + " " + context.getString(R.string.likes));
                    } else {
                        itemTeamOfTheMonthBinding.tvLikes.setText(list.get(getAdapterPosition()).likes + " " + context.getString(R.string.like));
                    }
                    list.get(getAdapterPosition()).isLikedPost = false;
                    apiLikeFeed(false, list.get(getAdapterPosition())._id,
                            getAdapterPosition());
                }
            });
            itemTeamOfTheMonthBinding.tvLikes.setOnClickListener(this);
            itemTeamOfTheMonthBinding.tvCommentOne.setMentionEnabled(true);
            itemTeamOfTheMonthBinding.tvCommentOne.setMentionColor(ContextCompat.getColor(context, R.color.color_tag));
            itemTeamOfTheMonthBinding.tvDescription.setMentionEnabled(true);
            itemTeamOfTheMonthBinding.tvDescription.setMentionColor(ContextCompat.getColor(context, R.color.color_tag));
            itemTeamOfTheMonthBinding.tvDescription.setHyperlinkColor(Color.BLUE);
            itemTeamOfTheMonthBinding.tvCommentOne.setHyperlinkColor(Color.BLUE);
            itemTeamOfTheMonthBinding.tvCommentTwo.setHyperlinkColor(Color.BLUE);
            itemTeamOfTheMonthBinding.ivCBOne.setOnClickListener(this);
            itemTeamOfTheMonthBinding.ivCBTwo.setOnClickListener(this);
            itemTeamOfTheMonthBinding.ivSTOne.setOnClickListener(this);
            itemTeamOfTheMonthBinding.ivSTTwo.setOnClickListener(this);
            itemTeamOfTheMonthBinding.ivRW.setOnClickListener(this);
            itemTeamOfTheMonthBinding.ivCAM.setOnClickListener(this);
            itemTeamOfTheMonthBinding.ivLW.setOnClickListener(this);
            itemTeamOfTheMonthBinding.ivCDM.setOnClickListener(this);
            itemTeamOfTheMonthBinding.ivRB.setOnClickListener(this);
            itemTeamOfTheMonthBinding.ivLB.setOnClickListener(this);
            itemTeamOfTheMonthBinding.ivGK.setOnClickListener(this);
            // A tap elsewhere on the card opens FullDetailTeamFragment over android.R.id.content,
            // on the back stack. The card's whole Feed goes in as Gson JSON under TeamData, with
            // the title month only for an exact TOTM and week otherwise.
            itemTeamOfTheMonthBinding.getRoot().setOnClickListener(v -> {
                notifyPlayer();
                FullDetailTeamFragment fragment = new FullDetailTeamFragment();
                Bundle bundle = new Bundle();
                if (list.get(getAdapterPosition()).feedType.equals("TOTM")) {
                    bundle.putString("title", "month");
                } else {
                    bundle.putString("title", "week");
                }
                bundle.putString("TeamData", new Gson().toJson(list.get(getAdapterPosition())));
                fragment.setArguments(bundle);
                ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                        .add(android.R.id.content, fragment)
                        .addToBackStack(null)
                        .commit();
            });
            itemTeamOfTheMonthBinding.tvDescription.setOnHyperlinkClickListener((view, text) -> {
                notifyPlayer();
                openLink(text.toString());
            });
            itemTeamOfTheMonthBinding.tvDescription.setOnMentionClickListener((view, text) -> {
                notifyPlayer();
                openUserProfile(text.toString().replace("@", ""), list.get(getAdapterPosition()).tagList);
            });
            itemTeamOfTheMonthBinding.tvCommentOne.setOnMentionClickListener((view, text) -> {
                notifyPlayer();
                openUserProfile(text.toString().replace("@", ""), list.get(getAdapterPosition()).commentList.get(0).tagedUsers);
            });

            itemTeamOfTheMonthBinding.tvCommentTwo.setMentionEnabled(true);
            itemTeamOfTheMonthBinding.tvCommentTwo.setMentionColor(ContextCompat.getColor(context, R.color.color_tag));
            itemTeamOfTheMonthBinding.tvCommentTwo.setOnMentionClickListener((view, text) -> {
                notifyPlayer();
                openUserProfile(text.toString().replace("@", ""), list.get(getAdapterPosition()).commentList.get(1).tagedUsers);
            });
            itemTeamOfTheMonthBinding.tvCommentOne.setOnHyperlinkClickListener((view, text) -> {
                notifyPlayer();
                openLink(text.toString());
            });
            itemTeamOfTheMonthBinding.tvCommentTwo.setOnHyperlinkClickListener((view, text) -> {
                notifyPlayer();
                openLink(text.toString());
            });
        }

        /**
         * Same lookup as in the post holder: the last matching tagged name wins, and no match
         * opens nothing.
         */
        private void openUserProfile(CharSequence text, List<TagedUser> tagedUsers) {
            String s = "";
            for (int j = 0; j < tagedUsers.size(); j++) {
                if (text.toString().equals(tagedUsers.get(j).tagedUserName)) {
                    s = tagedUsers.get(j).tagedId;
                }
            }
            if (!s.isEmpty()) {
                Intent intent = new Intent(context, ScoreCardActivity.class);
                intent.putExtra("id", s);
                intent.putExtra("check", "3");
                context.startActivity(intent);
            }
        }

        /**
         * Opens the first team member whose primary codeEn equals position; with no match nothing
         * opens.
         */
        private void openProfile(List<JoinedPosition> list, String position) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).position.primary.codeEn.equals(position)) {
                    String userId = list.get(i)._id;
                    context.startActivity(new Intent(context, ScoreCardActivity.class).
                            putExtra("id", userId).putExtra("check", "3"));
                    break;
                }
            }
        }

        /**
         * The second CB/ST slot opens a profile only when at least two players share the position.
         * It opens the second matching player.
         */
        private void openProfileForMultiple(List<JoinedPosition> list, String position, int id) {
            // Example: a team with CB players A and then B. ivCBOne opens A and ivCBTwo opens B;
            // with only A, ivCBTwo does nothing. Only the ids without the Week suffix are matched
            // here.
            List<String> userId = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).position.primary.codeEn.equals(position)
                        && (position.equals("CB") || position.equals("ST"))) {
                    userId.add(list.get(i)._id);
                }
            }
            if (!userId.isEmpty()) {
                switch (id) {
                    case R.id.ivCBOne:
                    case R.id.ivSTOne:
                        context.startActivity(new Intent(context, ScoreCardActivity.class).
                                putExtra("id", userId.get(0)).putExtra("check", "3"));
                        break;
                    case R.id.ivCBTwo:
                    case R.id.ivSTTwo:
                        if (userId.size() >= 2) {
                            context.startActivity(new Intent(context, ScoreCardActivity.class).
                                    putExtra("id", userId.get(1)).putExtra("check", "3"));
                        }
                        break;
                }
            }
        }

        @Override
        public void onClick(View view) {
            notifyPlayer();
            switch (view.getId()) {
                case R.id.ivImageOne:
                    context.startActivity(new Intent(context, ScoreCardActivity.class).
                            putExtra("id", list.get(getAdapterPosition()).commentList.get(0).userId._id).putExtra("check", "3"));
                    (((AppCompatActivity) context)).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    break;
                case R.id.ivImageTwo:
                    context.startActivity(new Intent(context, ScoreCardActivity.class).
                            putExtra("id", list.get(getAdapterPosition()).commentList.get(1).userId._id).putExtra("check", "3"));
                    (((AppCompatActivity) context)).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    break;
                case R.id.imgFilter:
                    if (onFilterClickListener != null) {
                        onFilterClickListener.onFilterClick(list.get(getAdapterPosition()), getAdapterPosition());
                    }
                    break;

                case R.id.tvLoad:
                case R.id.ivComments:
                case R.id.tvComments:
                    listener.onItemClick(list.get(getAdapterPosition()));
                    break;
                case R.id.ivLike:
                    // This path needs the device to be online. It flips the like from the stored
                    // flag and redraws through notifyItemChanged instead of writing tvLikes
                    // itself.
                    if (GeneralClass.checkIsGuest(context) && CheckNetworkConnection.isOnline(context)) {
                        boolean isLike = true;
                        int likes = list.get(getAdapterPosition()).likes;
                        if (list.get(getAdapterPosition()).isLikedPost) {
                            likes = likes - 1;
                            list.get(getAdapterPosition()).isLikedPost = false;
                            isLike = false;
                        } else {
                            likes = likes + 1;
                            list.get(getAdapterPosition()).isLikedPost = true;
                        }
                        list.get(getAdapterPosition()).likes = likes;
                        notifyItemChanged(getAdapterPosition());
                        apiLikeFeed(isLike, list.get(getAdapterPosition())._id, getAdapterPosition());
                    }
                    break;
                case R.id.ivMenu:
                    if (GeneralClass.checkIsGuest(context)) {
                        final Dialog dialog = new Dialog(context, R.style.CustomDialog);
                        dialog.setContentView(R.layout.bottom_sheet_delete);
                        TextView tvDelete = (TextView) dialog.findViewById(R.id.tvDelete);
                        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);
                        TextView tvReport = (TextView) dialog.findViewById(R.id.tvReport);
                        if (list.get(getAdapterPosition()).createdById.equals(pojo.data._id)) {
                            tvReport.setVisibility(View.GONE);
                            tvDelete.setVisibility(View.VISIBLE);
                        } else {
                            tvDelete.setVisibility(View.GONE);
                            tvReport.setVisibility(View.VISIBLE);
                        }
                        tvReport.setOnClickListener(v -> {
                            notifyPlayer();
                            dialog.dismiss();

                            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                                showAlertDialog(context.getString(R.string.alert_report_post), getAdapterPosition(), 1);
                            }
                        });
                        tvDelete.setOnClickListener(v -> {
                            notifyPlayer();
                            dialog.dismiss();

                            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                                showAlertDialog(context.getString(R.string.alert_delete_post), getAdapterPosition(), 0);
                            }
                        });
                        tvCancel.setOnClickListener(v -> {
                            notifyPlayer();
                            dialog.dismiss();
                        });
                        dialog.show();
                    }
                    break;
                case R.id.ivShare:
                    // The share text starts as the description on screen and is reworded only when
                    // the entry has filterData.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        AppsFlyerLib.getInstance().logEvent(context, "SharingFeed", null);
                        GeneralClass.sendEventFaceBook(context, "SharingFeed", null);
                        String message = itemTeamOfTheMonthBinding.tvDescription.getText().toString();
                        if (list.get(getAdapterPosition()).filterData != null) {
                            String areaName = list.get(getAdapterPosition()).filterData.cityName;
                            // Category names are gathered from filterData.ageGroup. Later, the
                            // brackets of the list's toString become spaces, so [U10, U12] turns
                            // into " U10, U12 ".
                            List<String> ageGroup = new ArrayList<>();
                            List ageGroups;
                            if (list.get(getAdapterPosition()).filterData.ageGroup.size() > 0) {
                                ageGroup.clear();
                                for (int i = 0; i < list.get(getAdapterPosition()).filterData.ageGroup.size(); i++) {
                                    ageGroup.add(list.get(getAdapterPosition()).filterData.ageGroup.get(i).getCategory());
                                }
                            }
                            ageGroups = ageGroup;

                            String replace = ageGroup.toString().replace("[", " ").replace("]", " ");
                            // When the city is R.string.all and the age groups include
                            // R.string.show_all, the description is shared unchanged. The return
                            // skips both the rewording and the shared call below.
                            if (areaName.equalsIgnoreCase(context.getString(R.string.all)) && ageGroups.contains(context.getString(R.string.show_all))) {
                                if (onShareButtonClickListener != null) {
                                    // imgFilter is hidden before rlBg is passed on and is not
                                    // shown again here; the next bind restores it from hideFilter.
                                    // Type "5" is sent for month cards and "6" for week cards.
                                    itemTeamOfTheMonthBinding.imgFilter.setVisibility(View.INVISIBLE);
                                    if (list.get(getAdapterPosition()).feedType.equals("TOTM")) {
                                        onShareButtonClickListener.onShareButtonClick(message, context, list.get(getAdapterPosition())._id, "5", 2,
                                                itemTeamOfTheMonthBinding.rlBg, getAdapterPosition());
                                    } else {
                                        onShareButtonClickListener.onShareButtonClick(message, context, list.get(getAdapterPosition())._id, "6", 2,
                                                itemTeamOfTheMonthBinding.rlBg, getAdapterPosition());
                                    }
                                }
                                return;
                            }
                            if (list.get(getAdapterPosition()).feedType.equals("TOTM")) {
                                // EN and ES replace a fixed opening sentence of the description
                                // with s; if the description lacks that exact sentence, it goes
                                // out unchanged. Later checks overwrite s: city all gives the
                                // age-only sentence, and show_all gives the city-only one.
                                if (userData.languageID.equalsIgnoreCase("EN") ||
                                        userData.languageID.equalsIgnoreCase("ES")) {
                                    String s = "Hey, check out Team of the month for " + areaName + " city, for Age group " + replace + ",";
                                    if (areaName.equalsIgnoreCase(context.getString(R.string.all))) {
                                        s = "Hey, check out Team of the month for Age group " + replace + ",";
                                    }
                                    if (ageGroups.contains(context.getString(R.string.show_all))) {
                                        s = "Hey, check out Team of the month for " + areaName + " city, ";
                                    }
                                    message = message.replace("Here is this month’s team of the month,", s);
                                } else {
                                    // Other languages build the whole message from a template.
                                    // "***" is replaced before "**", since replacing "**" first
                                    // would also take the first two stars of "***" and leave a
                                    // stray star. "##" becomes the link string.
                                    message = context.getString(R.string.tom_city_age).replace("***", areaName).replace("**", replace).replace("##", context.getString(R.string.link));
                                    if (areaName.equalsIgnoreCase(context.getString(R.string.all))) {
                                        message = context.getString(R.string.tom_age).replace("**", replace).replace("##", context.getString(R.string.link));
                                    }
                                    if (ageGroups.contains(context.getString(R.string.show_all))) {
                                        message = context.getString(R.string.tom_city).replace("***", areaName).replace("##", context.getString(R.string.link));
                                    }
                                }
                            } else {
                                if (userData.languageID.equalsIgnoreCase("EN") ||
                                        userData.languageID.equalsIgnoreCase("ES")) {
                                    String s = "Hey, check out Team of the week for " + areaName + " city, for Age group " + replace + ",";
                                    if (areaName.equalsIgnoreCase(context.getString(R.string.all))) {
                                        s = "Hey, check out Team of the week for Age group " + replace + ",";
                                    }
                                    if (ageGroups.contains(context.getString(R.string.show_all))) {
                                        s = "Hey, check out Team of the week for " + areaName + " city, ";
                                    }
                                    message = message.replace("Here is this week’s team of the week,", s);
                                } else {
                                    message = context.getString(R.string.tow_city_age).replace("***", areaName).replace("**", replace).replace("##", context.getString(R.string.link));
                                    if (areaName.equalsIgnoreCase(context.getString(R.string.all))) {
                                        message = context.getString(R.string.tow_age).replace("**", replace).replace("##", context.getString(R.string.link));
                                    }
                                    if (ageGroups.contains(context.getString(R.string.show_all))) {
                                        message = context.getString(R.string.tow_city).replace("***", areaName).replace("##", context.getString(R.string.link));
                                    }
                                }
                            }
                        }
                        // Shares the message, reworded or not, with type 5 or 6; nothing is shared
                        // when no listener is set.
                        if (onShareButtonClickListener != null) {
                            itemTeamOfTheMonthBinding.imgFilter.setVisibility(View.INVISIBLE);
                            if (list.get(getAdapterPosition()).feedType.equals("TOTM")) {
                                onShareButtonClickListener.onShareButtonClick(message, context, list.get(getAdapterPosition())._id, "5", 2, itemTeamOfTheMonthBinding.rlBg, getAdapterPosition());
                            } else {
                                onShareButtonClickListener.onShareButtonClick(message, context, list.get(getAdapterPosition())._id, "6", 2, itemTeamOfTheMonthBinding.rlBg, getAdapterPosition());
                            }
                        }
                    }
                    break;
                case R.id.ivUser:
                    context.startActivity(new Intent(context, ScoreCardActivity.class).
                            putExtra("id", list.get(getAdapterPosition()).createdById).putExtra("check", "3"));
                    (((AppCompatActivity) context)).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    break;
                // Each single-position avatar opens the first matching player. CB and ST slots
                // pass their view id, so the first or second match opens.
                case R.id.ivCAM:
                    openProfile(list.get(getAdapterPosition()).team, "CAM");
                    break;
                case R.id.ivCBOne:
                case R.id.ivCBTwo:
                    openProfileForMultiple(list.get(getAdapterPosition()).team, "CB", view.getId());
                    break;
                case R.id.ivCDM:
                    openProfile(list.get(getAdapterPosition()).team, "CDM");
                    break;
                case R.id.ivGK:
                    openProfile(list.get(getAdapterPosition()).team, "GK");
                    break;
                case R.id.ivLB:
                    openProfile(list.get(getAdapterPosition()).team, "LB");
                    break;
                case R.id.ivLW:
                    openProfile(list.get(getAdapterPosition()).team, "LW");
                    break;
                case R.id.ivRB:
                    openProfile(list.get(getAdapterPosition()).team, "RB");
                    break;
                case R.id.ivRW:
                    openProfile(list.get(getAdapterPosition()).team, "RW");
                    break;
                case R.id.ivSTOne:
                case R.id.ivSTTwo:
                    openProfileForMultiple(list.get(getAdapterPosition()).team, "ST", view.getId());
                    break;
                case R.id.tvLikes:
                    if (list.get(getAdapterPosition()).likes != 0) {
                        context.startActivity(new Intent(context, LikedFieldActivity.class).putExtra("check", "likedBy")
                                .putExtra("feedId", list.get(getAdapterPosition())._id));
                    }
                    break;
                case R.id.tvPosted:
                    if (list.get(getAdapterPosition()).feedType.equals("Location")) {
                        GeneralClass.opeGoogleMaps(activity, list.get(getAdapterPosition()).lat, list.get(getAdapterPosition()).lng);
                    }
                    break;
            }
        }
    }

    /**
     * Tells listenerForPlayer about a tap; with no listener nothing happens.
     */
    private void notifyPlayer() {
        if (listenerForPlayer != null) listenerForPlayer.onItemClick();
    }

    private void openLink(String text) {
        if (text.length() > 1) {
            String letter = text.substring(0, 1).toLowerCase();
            text = letter + text.substring(1);
        }
        if (text.startsWith("http://") || text.startsWith("https://")) {
        } else {
            text = "http://" + text;
        }
        if (URLUtil.isValidUrl(text)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(text));
            context.startActivity(intent);
        } else {
            Toast.makeText(context, R.string.error_invalid_url, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks for confirmation before calling apiDeletePost; the dialog cannot be dismissed with back
     * or an outside tap. Yes does nothing when the device is offline, and No only cancels.
     */
    private void showAlertDialog(String text, int adapterPosition, int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        builder.setMessage(text).setCancelable(false)
                .setPositiveButton(R.string.yes, (dialog, id) -> {
                    if (CheckNetworkConnection.isOnline(context))
                        apiDeletePost(adapterPosition, type);
                }).setNegativeButton(R.string.no, (dialog, id) -> dialog.cancel());
        AlertDialog alert = builder.create();
        alert.show();
    }
}
