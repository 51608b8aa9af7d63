/*
 * Binds feed posts into rows of a RecyclerView. Each row is either a loading spinner or a post
 * showing the author's avatar or frame, counts, up to two preview comments and a body laid out by
 * feed type. The adapter reads and edits the list it was given. Like taps change a post's likes
 * and isLikedPost in place and then call the like API, which reverses the change when the network
 * call fails. A successful delete removes the post and notifies the RecyclerView. Comment taps and
 * post taps go back to the two constructor listeners, and the stored user profile decides whether
 * a post's menu offers delete or report.
 */
package com.rennotec.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AppsFlyerLib;
import com.rennotec.R;
import com.rennotec.activity.LikedFieldActivity;
import com.rennotec.databinding.FeedsBlackThemeItemBinding;
import com.rennotec.interfaces.OnUserPostClickListener;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.Feed;
import com.rennotec.pojo.PlayerRatePojo;
import com.rennotec.pojo.PostCommentPojo;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.TagedUser;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.CustomTypefaceSpan;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;
import com.hanggrian.socialview.SocialView;
import com.like.LikeButton;
import com.like.OnLikeListener;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each row is one FeedsBlackThemeItemBinding. Holders are reused between posts, so every bind sets
 * the visibility of each view it toggles instead of relying on layout defaults.
 */
public class ProfileOtherPostAdapter extends RecyclerView.Adapter<ProfileOtherPostAdapter.MyPostViewHolder> {
    /**
     * This is the same list instance the caller passed in, not a copy. The adapter removes deleted
     * posts from it and writes like counts into its items, so the caller sees those changes. Any
     * edit made from outside must be followed by a matching notify call.
     */
    public  List<Feed> postList;
    private Context activity;
    /**
     * Receives the whole Feed at the holder's position when the comment icon, the comment count or
     * the load text is tapped.
     */
    public final OnItemClickListener listener;
    /**
     * Read once in the constructor. Its data._id is compared with a post's createdById to choose
     * between delete and report in the menu.
     */
    private Register_Pojo pojo;
    /**
     * May be null, and every use below checks for that first. It receives post taps by adapter
     * position and the callback after a successful delete.
     */
    private OnUserPostClickListener onUserPostClickListener;

    public ProfileOtherPostAdapter(Context context, List<Feed> list, OnItemClickListener listener, OnUserPostClickListener onUserPostClickListener) {
        this.activity = context;
        this.postList = list;
        this.listener = listener;
        this.onUserPostClickListener = onUserPostClickListener;
        // The profile is loaded only here, so a change to the stored user after this adapter is
        // built is not seen by the menu's owner check.
        pojo = Prefs.with(activity).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
    }

    @NonNull
    @Override
    public ProfileOtherPostAdapter.MyPostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView adds the root view itself
        // when it lays out the holder.
        return new MyPostViewHolder(FeedsBlackThemeItemBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileOtherPostAdapter.MyPostViewHolder holder, int position) {
        // Rows flagged is_loader show only the progress view. The main content and both score
        // views are hidden, and nothing else about the post is read.
        if(postList.get(position).is_loader){
            holder.binding.progress.setVisibility(View.VISIBLE);
            holder.binding.rlMain.setVisibility(View.GONE);
            holder.binding.rlScore.setVisibility(View.GONE);
            holder.binding.llScore.setVisibility(View.GONE);
        }else{
            try{
                // Both score views are hidden first for every post, and only the ScoreCard case
                // turns them back on. This stops a reused ScoreCard holder from showing its score
                // on another post.
                holder.binding.rlScore.setVisibility(View.GONE);
                holder.binding.llScore.setVisibility(View.GONE);
                holder.binding.progress.setVisibility(View.GONE);
                holder.binding.rlMain.setVisibility(View.VISIBLE);
                // With no createdByimage, the avatar is drawn from an empty thumbnail and the
                // decorative frame is never used, whatever grintafyPlus holds.
                if (postList.get(position).createdByimage != null) {
                    // Starts as an empty string so shieldImage receives a non-null thumbnail even
                    // if the value is not filled in below.
                    String thumbnail = "";
                    try {
                        if (postList.get(position).createdByimage != null) {
                            thumbnail = postList.get(position).createdByimage.thumbnail;
                        }
                        GeneralClass.shieldImage(activity, thumbnail, holder.binding.ivUser, postList.get(position).gender,
                                holder.binding.viewShield, postList.get(position).shield, false, postList.get(position).grintafyPlus);
                        // A frame replaces the plain avatar only when grintafyPlus is true and
                        // checkForBasicFrames returns false for the post's frame. In every other
                        // case the plain image and shield view are shown and the frame layout is
                        // hidden.
                        if (postList.get(position).grintafyPlus && !GeneralClass.checkForBasicFrames(postList.get(position).frame)) {
                            holder.binding.frameLayout.setVisibility(View.VISIBLE);
                            holder.binding.ivUser.setVisibility(View.GONE);
                            holder.binding.viewShield.setVisibility(View.GONE);
                            // The lambda below can only capture an effectively final variable, and
                            // thumbnail is reassigned above, so its value is copied into a new
                            // local first.
                            String shieldThumbnail = thumbnail;
                            // post queues the frame drawing on the view's message queue, so it
                            // runs after this bind returns. The position used inside is the value
                            // at bind time.
                            holder.binding.frameLayout.post(() -> {
                                GeneralClass.addSmallShieldAccordingToFrame(activity, postList.get(position).frame, holder.binding.frameLayout, () -> {
                                }, postList.get(position)._id, shieldThumbnail, postList.get(position).gender);
                            });
                        } else {
                            holder.binding.frameLayout.setVisibility(View.GONE);
                            holder.binding.ivUser.setVisibility(View.VISIBLE);
                            holder.binding.viewShield.setVisibility(View.VISIBLE);
                        }
                        // Runs for both framed and plain avatars, so the background shield image
                        // is always refreshed for the author's shield value.
                        GeneralClass.updateShieldWithJourney(postList.get(position).shield, holder.binding.ivBgShield);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    GeneralClass.shieldImage(activity, "", holder.binding.ivUser, postList.get(position).gender,
                            holder.binding.viewShield, postList.get(position).shield, false, postList.get(position).grintafyPlus);
                    holder.binding.frameLayout.setVisibility(View.GONE);
                    holder.binding.ivUser.setVisibility(View.VISIBLE);
                    holder.binding.viewShield.setVisibility(View.VISIBLE);
                    GeneralClass.updateShieldWithJourney(postList.get(position).shield, holder.binding.ivBgShield);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // If anything in the avatar stage throws, this return skips all counts, comments
                // and body binding below. Those views then keep whatever the reused holder showed
                // before.
                return;
            }



            try{
                // The view counter appears only for Media posts whose first item has mediaType
                // "Video". A null feedType, or a null activityImage on a Media post, throws here,
                // and the catch at the end of this stage skips everything after it.
                if (postList.get(position).feedType.equals("Media") && postList.get(position).activityImage.size() > 0 && postList.get(position).activityImage.get(0).mediaType.equals("Video")) {
                    holder.binding.ivViews.setVisibility(View.VISIBLE);
                    holder.binding.tvViews.setVisibility(View.VISIBLE);
                    // getRoundOffValue turns viewsNo into the short display text. The counter is
                    // hidden for every other kind of post.
                    holder.binding.tvViews.setText(GeneralClass.getRoundOffValue(postList.get(position).viewsNo, activity));
                } else {
                    holder.binding.ivViews.setVisibility(View.GONE);
                    holder.binding.tvViews.setVisibility(View.GONE);
                }

                holder.binding.tvName.setText(postList.get(position).createdByUserName);
                // setTimeLap writes the elapsed-time text built from createdOn directly into
                // tvTime.
                GeneralClass.setTimeLap(postList.get(position).createdOn, holder.binding.tvTime, activity);

                // Counts of 0 and 1 take the singular string. For example, 1 gives "1 " followed
                // by the like string, and 5 gives "5 " followed by the likes string. The like
                // listeners in the holder repeat this rule.
                if (postList.get(position).likes == 0 || postList.get(position).likes ==1 ) {
                    holder.binding.tvLikes.setText(postList.get(position).likes + " " + activity.getString(R.string.like));
                } else {
                    holder.binding.tvLikes.setText(postList.get(position).likes + " " + activity.getString(R.string.likes));
                }

                // Same singular and plural rule for comments. For example, 0 shows the
                // small_comment string and 3 shows small_comments.
                if (postList.get(position).comments == 0 || postList.get(position).comments ==1 ) {
                    holder.binding.tvComments.setText(postList.get(position).comments + " " + activity.getString(R.string.small_comment));
                } else {
                    holder.binding.tvComments.setText(postList.get(position).comments + " " + activity.getString(R.string.small_comments));
                }
                // Set in both branches so a reused like button does not keep the previous post's
                // state.
                if (postList.get(position).isLikedPost) {
                    holder.binding.ivLike.setLiked(true);
                } else {
                    holder.binding.ivLike.setLiked(false);
                }

                // The load text shows once the post has more comments than the two previews. For
                // example, comments = 3 shows it and 2 hides it. It follows the comments count
                // field, not the size of commentList.
                if (postList.get(position).comments > 2) {
                    holder.binding.tvLoad.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.tvLoad.setVisibility(View.GONE);
                }
                // Previews come from commentList. An empty list hides both rows and makes vLine
                // INVISIBLE, which keeps its space, unlike GONE. One entry fills only the first
                // row. Two or more entries fill both rows, and any further entries are not shown.
                if (postList.get(position).commentList.isEmpty()) {
                    holder.binding.llCommentOne.setVisibility(View.GONE);
                    holder.binding.llCommentTwo.setVisibility(View.GONE);
                    holder.binding.vLine.setVisibility(View.INVISIBLE);
                }else if(postList.get(position).commentList.size() == 1){
                    // With exactly one comment, the avatar image for this row comes from the
                    // comment's userImage field.
                    holder.binding.tvCommentOne.setText(postList.get(position).commentList.get(0).comment);
                    holder.binding.tvUserOne.setText(postList.get(position).commentList.get(0).userName);
                    // Each commenter avatar has its own try. A failing avatar still leaves that
                    // comment's text and the row visibility below set.
                    try {
                        GeneralClass.shieldImage(activity, postList.get(position).commentList.get(0).userImage, holder.binding.ivImageOne, postList.get(position).commentList.get(0).userId.gender,
                                holder.binding.viewShieldOne, postList.get(position).commentList.get(0).userId.shield, false, postList.get(position).commentList.get(0).userId.grintafyPlus);
                        // Same frame rule as the post author: a non-basic frame plus grintafyPlus
                        // shows the frame layout instead of the image and shield.
                        if (postList.get(position).commentList.get(0).userId.grintafyPlus && !GeneralClass.checkForBasicFrames(postList.get(position).commentList.get(0).userId.frame)) {
                            holder.binding.frameLayoutCommentOne.setVisibility(View.VISIBLE);
                            holder.binding.ivImageOne.setVisibility(View.GONE);
                            holder.binding.viewShieldOne.setVisibility(View.GONE);
                            String thumbnail = postList.get(position).commentList.get(0).userImage;
                            holder.binding.frameLayoutCommentOne.post(() -> {
                                GeneralClass.addSmallShieldAccordingToFrame(activity, postList.get(position).commentList.get(0).userId.frame, holder.binding.frameLayoutCommentOne, () -> {
                                }, "", thumbnail, postList.get(position).commentList.get(0).gender);
                            });
                        } else {
                            holder.binding.frameLayoutCommentOne.setVisibility(View.GONE);
                            holder.binding.ivImageOne.setVisibility(View.VISIBLE);
                            holder.binding.viewShieldOne.setVisibility(View.VISIBLE);
                        }
                        GeneralClass.updateShieldWithJourneyInvisible(postList.get(position).commentList.get(0).userId.shield, holder.binding.ivBgShield2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Set after the try, so the row and divider show even when the avatar block
                    // threw.
                    holder.binding.llCommentOne.setVisibility(View.VISIBLE);
                    holder.binding.vLine.setVisibility(View.VISIBLE);
                    holder.binding.llCommentTwo.setVisibility(View.GONE);
                }else {
                    holder.binding.tvCommentOne.setText(postList.get(position).commentList.get(0).comment);
                    holder.binding.tvUserOne.setText(postList.get(position).commentList.get(0).userName);
                    try {
                        // With two or more comments, the first avatar image comes from the
                        // commenter's profilePicURL thumbnail on userId.
                        GeneralClass.shieldImage(activity, postList.get(position).commentList.get(0).userId.profilePicURL.thumbnail, holder.binding.ivImageOne, postList.get(position).commentList.get(0).userId.gender,
                                holder.binding.viewShieldOne, postList.get(position).commentList.get(0).userId.shield, false, postList.get(position).commentList.get(0).userId.grintafyPlus);
                        if (postList.get(position).commentList.get(0).userId.grintafyPlus && !GeneralClass.checkForBasicFrames(postList.get(position).commentList.get(0).userId.frame)) {
                            holder.binding.frameLayoutCommentOne.setVisibility(View.VISIBLE);
                            holder.binding.ivImageOne.setVisibility(View.GONE);
                            holder.binding.viewShieldOne.setVisibility(View.GONE);
                            String thumbnail = postList.get(position).commentList.get(0).userImage;
                            holder.binding.frameLayoutCommentOne.post(() -> {
                                GeneralClass.addSmallShieldAccordingToFrame(activity, postList.get(position).commentList.get(0).userId.frame, holder.binding.frameLayoutCommentOne, () -> {
                                }, "", thumbnail, postList.get(position).commentList.get(0).gender);
                            });
                        } else {
                            holder.binding.frameLayoutCommentOne.setVisibility(View.GONE);
                            holder.binding.ivImageOne.setVisibility(View.VISIBLE);
                            holder.binding.viewShieldOne.setVisibility(View.VISIBLE);
                        }
                        GeneralClass.updateShieldWithJourneyInvisible(postList.get(position).commentList.get(0).userId.shield, holder.binding.ivBgShield2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reaching this branch means commentList has at least two entries, so index 1
                    // exists.
                    holder.binding.tvCommentTwo.setText(postList.get(position).commentList.get(1).comment);
                    holder.binding.tvUserTwo.setText(postList.get(position).commentList.get(1).userName);
                    try {

                        GeneralClass.shieldImage(activity, postList.get(position).commentList.get(1).userId.profilePicURL.thumbnail, holder.binding.ivImageTwo, postList.get(position).commentList.get(1).userId.gender,
                                holder.binding.viewShieldTwo, postList.get(position).commentList.get(1).userId.shield, false, postList.get(position).commentList.get(1).userId.grintafyPlus);

                        if (postList.get(position).commentList.get(1).userId.grintafyPlus && !GeneralClass.checkForBasicFrames(postList.get(position).commentList.get(1).userId.frame)) {
                            holder.binding.frameLayoutCommentTwo.setVisibility(View.VISIBLE);
                            holder.binding.ivImageTwo.setVisibility(View.GONE);
                            holder.binding.viewShieldTwo.setVisibility(View.GONE);
                            String thumbnail = postList.get(position).commentList.get(1).userImage;
                            holder.binding.frameLayoutCommentTwo.post(() -> {
                                GeneralClass.addSmallShieldAccordingToFrame(activity, postList.get(position).commentList.get(1).userId.frame, holder.binding.frameLayoutCommentTwo, () -> {
                                }, "", thumbnail, postList.get(position).commentList.get(1).gender);
                            });
                        } else {
                            holder.binding.frameLayoutCommentTwo.setVisibility(View.GONE);
                            holder.binding.ivImageTwo.setVisibility(View.VISIBLE);
                            holder.binding.viewShieldTwo.setVisibility(View.VISIBLE);
                        }

                        GeneralClass.updateShieldWithJourneyInvisible(postList.get(position).commentList.get(1).userId.shield, holder.binding.ivBgShield3);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // All three are set together so the two-row layout is complete however the
                    // holder was last used.
                    holder.binding.vLine.setVisibility(View.VISIBLE);
                    holder.binding.llCommentOne.setVisibility(View.VISIBLE);
                    holder.binding.llCommentTwo.setVisibility(View.VISIBLE);
                }

                // Lays out the body by feedType. A value outside these five cases matches nothing,
                // so the pager, indicator, text and posted views keep their state from the
                // holder's previous post.
                switch (postList.get(position).feedType) {
                    case "Media":
                        holder.binding.viewPager.setVisibility(View.VISIBLE);
                        holder.binding.circleIndicator.setVisibility(View.VISIBLE);
                        holder.binding.tvText.setVisibility(View.GONE);
                        // A tap on a page reports this row's bind-time position to
                        // onUserPostClickListener. The Feed that ImageAdapter passes to the
                        // callback is not used.
                        ImageAdapter myViewPagerAdapter = new ImageAdapter(activity, postList.get(position).activityImage, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Feed feed) {
                                if(onUserPostClickListener != null){
                                    onUserPostClickListener.onUserPostClick(position);
                                }
                            }
                        });
                        holder.binding.viewPager.setAdapter(myViewPagerAdapter);
                        holder.binding.circleIndicator.setViewPager(holder.binding.viewPager);
                        // The caption shows only when textFeed is non-null and not empty.
                        // Otherwise it is hidden, so no empty line is left below the pager.
                        if (postList.get(position).textFeed != null && !postList.get(position).textFeed.isEmpty()) {
                            holder.binding.tvDescription.setText(postList.get(position).textFeed);
                            holder.binding.tvDescription.setVisibility(View.VISIBLE);
                        } else {
                            holder.binding.tvDescription.setVisibility(View.GONE);
                        }
                        // Builds the posted line. With a location and 3 items, it reads the posted
                        // string, " 3 ", the images string, then " @" and the location. With one
                        // item it uses the single-image string instead, and the dots are hidden
                        // since there is only one page.
                        if (postList.get(position).location != null && !postList.get(position).location.isEmpty()) {
                            if (postList.get(position).activityImage.size() > 1) {
                                holder.binding.tvPosted.setText(activity.getString(R.string.posted) + " " +
                                        postList.get(position).activityImage.size() + " " + activity.getString(R.string.images) + " @" + postList.get(position).location);
                                holder.binding.circleIndicator.setVisibility(View.VISIBLE);
                            } else {
                                holder.binding.circleIndicator.setVisibility(View.GONE);
                                holder.binding.tvPosted.setText(activity.getString(R.string.post_a_image) + " @" + postList.get(position).location);
                            }

                        } else {
                            if (postList.get(position).activityImage.size() > 1) {
                                holder.binding.tvPosted.setText(activity.getString(R.string.posted) + " " +
                                        postList.get(position).activityImage.size() + " " + activity.getString(R.string.images));
                                holder.binding.circleIndicator.setVisibility(View.VISIBLE);
                            } else {
                                holder.binding.circleIndicator.setVisibility(View.GONE);
                                holder.binding.tvPosted.setText(activity.getString(R.string.post_a_image));
                            }

                        }
                        break;
                    // Text and Location posts bind the same way: the body goes in tvText, there is
                    // no pager, dots or caption, and the posted line is empty when there is no
                    // location.
                    case "Text":
                        holder.binding.viewPager.setVisibility(View.GONE);
                        holder.binding.circleIndicator.setVisibility(View.GONE);
                        holder.binding.tvText.setVisibility(View.VISIBLE);
                        holder.binding.tvDescription.setVisibility(View.GONE);
                        holder.binding.tvText.setText(postList.get(position).textFeed);
                        if (postList.get(position).location != null && !postList.get(position).location.isEmpty()) {
                            holder.binding.tvPosted.setText(activity.getString(R.string.posted) + " " + postList.get(position).location);
                        } else {
                            // Cleared explicitly so a reused holder does not keep the previous
                            // post's posted line.
                            holder.binding.tvPosted.setText("");
                        }
                        break;
                    case "Location":
                        holder.binding.viewPager.setVisibility(View.GONE);
                        holder.binding.circleIndicator.setVisibility(View.GONE);
                        holder.binding.tvText.setVisibility(View.VISIBLE);
                        holder.binding.tvDescription.setVisibility(View.GONE);
                        holder.binding.tvText.setText(postList.get(position).textFeed);
                        if (postList.get(position).location != null && !postList.get(position).location.isEmpty()) {
                            holder.binding.tvPosted.setText(activity.getString(R.string.posted) + " " + postList.get(position).location);
                        } else {
                            holder.binding.tvPosted.setText("");
                        }
                        break;
                    case "Video":
                        holder.binding.viewPager.setVisibility(View.GONE);
                        // INVISIBLE rather than GONE keeps the indicator's space in the layout
                        // even though the pager is hidden.
                        holder.binding.circleIndicator.setVisibility(View.INVISIBLE);
                        holder.binding.tvText.setVisibility(View.GONE);
                        if (postList.get(position).textFeed != null && !postList.get(position).textFeed.isEmpty()) {
                            holder.binding.tvDescription.setText(postList.get(position).textFeed);
                            holder.binding.tvDescription.setVisibility(View.VISIBLE);
                        } else {
                            holder.binding.tvDescription.setVisibility(View.GONE);
                        }
                        if (postList.get(position).location != null && !postList.get(position).location.isEmpty()) {
                            // The built string always contains " @", so indexOf never returns -1
                            // and setSpan gets a valid start. indexOf finds the first "@" anywhere
                            // in the whole string.
                            String str = activity.getString(R.string.post_a_video) + " @" + postList.get(position).location;
                            int indexOfHash = str.indexOf("@");
                            setSpan(indexOfHash, holder.binding.tvPosted, str);
                        } else {
                            // Without a location, the posted line is plain text with no bold span.
                            holder.binding.tvPosted.setText(activity.getString(R.string.post_a_video));
                        }
                        break;
                    // ScoreCard posts show both score panels, the pager without dots and the
                    // caption view. The caption is made visible even when textFeed is empty.
                    case "ScoreCard":
                        holder.binding.tvPosted.setText(R.string.posted_a_scorecard);
                        holder.binding.rlScore.setVisibility(View.VISIBLE);
                        holder.binding.llScore.setVisibility(View.VISIBLE);
                        holder.binding.viewPager.setVisibility(View.VISIBLE);
                        holder.binding.circleIndicator.setVisibility(View.GONE);
                        holder.binding.tvDescription.setVisibility(View.VISIBLE);
                        holder.binding.tvText.setVisibility(View.GONE);
                        // Pager taps report the bind-time position, as in the Media case. The
                        // indicator is not attached to this pager.
                        ImageAdapter myViewPagerAdapter_two = new ImageAdapter(activity, postList.get(position).activityImage, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Feed feed) {
                                if(onUserPostClickListener != null){
                                    onUserPostClickListener.onUserPostClick(position);
                                }
                            }
                        });
                        holder.binding.viewPager.setAdapter(myViewPagerAdapter_two);
                        // String.valueOf shows each score field as text. A numeric value passed
                        // straight to setText would go to the resource-id overload instead.
                        holder.binding.tvMyTeam.setText(String.valueOf(postList.get(position).scoreCard.myTeam));
                        holder.binding.tvOpponent.setText(String.valueOf(postList.get(position).scoreCard.opponent));
                        holder.binding.tvGoal.setText(String.valueOf(postList.get(position).scoreCard.goals));
                        holder.binding.tvNutmegs.setText(String.valueOf(postList.get(position).scoreCard.nutmegs));
                        holder.binding.tvAssist.setText(String.valueOf(postList.get(position).scoreCard.assists));
                        holder.binding.tvDescription.setText(postList.get(position).textFeed);
                        break;
                }
            }catch (Exception e) {
                // Any failure in this stage is only printed, and the views it did not reach stay
                // as the reused holder left them.
                e.printStackTrace();
            }
        }
        }

    private void setSpan(int indexOfHash, TextView tvText, String string) {
        SpannableStringBuilder builder = new SpannableStringBuilder(string);
        Typeface boldTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/circular-bold.otf");
        builder.setSpan(new CustomTypefaceSpan("", boldTypeface), indexOfHash,
                string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvText.setText(builder);
    }

    @Override
    public int getItemCount() {
        // Loader rows are ordinary entries of postList, so they are counted here too.
        return postList.size();
    }

    /**
     * The caller has already changed likes and isLikedPost. A failed request changes them back.
     */
    private void apiLikeFeed(boolean isLike, String feedId, int position) {
        // Sends feedId, and isLike as the string "true" or "false", together with the stored
        // access and app-check tokens. Each token defaults to an empty string when it is unset.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("feedId", feedId);
        hashMap.put("isLike", isLike ? "true" : "false");
        RestClient.getClient().apiLikeFeed(Prefs.with(activity).getString("AcessToken", ""),
                        Prefs.with(activity).getString("appCheckToken", ""), hashMap)
                .enqueue(new Callback<PostCommentPojo>() {
                    @Override
                    public void onResponse(Call<PostCommentPojo> call, Response<PostCommentPojo> response) {
                    }

                    @Override
                    public void onFailure(Call<PostCommentPojo> call, Throwable t) {
                        // The local like is taken back, as the server never got it.
                        Feed feed = postList.get(position);
                        // Worked example: liking a post at 4 made it 5, and a failure adds -1 to
                        // bring it back to 4 and sets isLikedPost false. Unliking from 5 to 4 is
                        // restored to 5, with isLikedPost true.
                        feed.likes += isLike ? -1 : 1;
                        feed.isLikedPost = !isLike;
                        // Rebinds the row so the like button and count label show the restored
                        // values.
                        notifyItemChanged(position);
                    }
                });
    }

    /**
     * Asks the user to confirm before apiDeletePost runs; type 0 means delete and type 1 means
     * report. The dialog cannot be cancelled by back or an outside touch, only by a button. When
     * offline, Yes just closes the dialog, and nothing is sent or shown.
     */
    private void showAlertDialog(String msg, int adapterPosition, int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
        builder.setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    if (CheckNetworkConnection.isOnline(activity)) {
                        apiDeletePost(adapterPosition, type);
                    }
                })
                .setNegativeButton(R.string.no, (dialog, id) -> {
                    dialog.cancel();
                });
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    /**
     * adapterPosition is captured when the menu option was tapped. The post is looked up again by
     * _id when the response arrives, since the list may have changed by then.
     */
    private void apiDeletePost(int adapterPosition, int type) {
        try {
            // Shown before the request is built. The success path, the failure path and the catch
            // below each dismiss it.
            LoadingBox.showLoadingDialog(activity);
            HashMap<String, String> hashMap = new HashMap<>();
            // postId is the post's _id. type is sent as "0" or "1" to the same endpoint for both
            // delete and report.
            hashMap.put("postId", postList.get(adapterPosition)._id);
            final Feed feed = postList.get(adapterPosition);
            hashMap.put("type", String.valueOf(type));
            RestClient.getClient().apiDeletePost(Prefs.with(activity).getString("AcessToken", ""),
                            Prefs.with(activity).getString("appCheckToken", ""), hashMap)
                    .enqueue(new Callback<PlayerRatePojo>() {
                        @Override
                        public void onResponse(Call<PlayerRatePojo> call, Response<PlayerRatePojo> response) {
                            if (response.isSuccessful()) {
                                // For a ScoreCard post, any successful reply sends the local
                                // broadcasts "refreshFeed" and "setData", whether it was a delete
                                // or a report.
                                if (feed.feedType.equals("ScoreCard")) {
                                    LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("refreshFeed"));
                                    LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("setData"));
                                }
                                // Only type 0 takes the post out of the list; a report leaves it
                                // shown. An index of -1 means the Feed object is no longer in the
                                // list, so nothing is removed. onPostDeleted still fires for every
                                // successful type-0 reply.
                                if(type == 0){
                                    int index = postList.indexOf(feed);
                                    if (index != -1) {
                                        postList.remove(index);
                                        notifyItemRemoved(index);
                                    }
                                    if(onUserPostClickListener != null){
                                        onUserPostClickListener.onPostDeleted();
                                    }
                                }

                            }
                            // An unsuccessful reply changes nothing in the list but still closes
                            // the loading box.
                            LoadingBox.dismissLoadingDialog();
                        }

                        @Override
                        public void onFailure(Call<PlayerRatePojo> call, Throwable t) {
                            LoadingBox.dismissLoadingDialog();
                        }
                    });
        } catch (Exception e) {
            // An out-of-range adapterPosition throws before the request is sent. This catch then
            // closes the box opened above.
            e.printStackTrace();
            LoadingBox.dismissLoadingDialog();
        }
    }

    /**
     * Callback that receives the tapped Feed. ImageAdapter takes the same type for taps on its
     * pages.
     */
    public interface OnItemClickListener {
        void onItemClick(Feed feed);
    }

    /**
     * Wires every listener once, when the holder is created. Each handler reads the post at the
     * holder's current adapter position when it fires rather than keeping a Feed, so one holder
     * serves every post later bound to it.
     */
    class MyPostViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private FeedsBlackThemeItemBinding binding;

        MyPostViewHolder(@NonNull FeedsBlackThemeItemBinding view) {
            super(view.getRoot());
            this.binding = view;

            // These views, plus tvPosted and tvLikes set below, all go to onClick, which tells
            // them apart by view id.
            this.binding.ivComments.setOnClickListener(this);
            this.binding.tvComments.setOnClickListener(this);
            this.binding.tvLoad.setOnClickListener(this);
            this.binding.ivShare.setOnClickListener(this);
            this.binding.ivMenu.setOnClickListener(this);
            this.binding.ivUser.setOnClickListener(this);

            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being
            // removed or rebound, and the listener receives that value as it is.
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onUserPostClickListener != null){
                        onUserPostClickListener.onUserPostClick(getAdapterPosition());
                    }
                }
            });


            this.binding.ivLike.setOnLikeListener(new OnLikeListener() {
                @Override
                public void liked(LikeButton likeButton) {
                    // Liking goes ahead only when checkIsGuest returns true. Otherwise the button
                    // is set back to unliked, and the count and server are left untouched.
                    if (GeneralClass.checkIsGuest(activity)) {
                        try {
                            // The count is raised and shown before the request is sent. For
                            // example, 1 becomes 2 and the label switches to the plural string.
                            int count = postList.get(getAdapterPosition()).likes + 1;
                            postList.get(getAdapterPosition()).likes = count;
                            postList.get(getAdapterPosition()).isLikedPost = true;
                            if (postList.get(getAdapterPosition()).likes == 0 || postList.get(getAdapterPosition()).likes == 1) {
                                binding.tvLikes.setText(postList.get(getAdapterPosition()).likes + " " + activity.getString(R.string.like));
                            } else {
                                binding.tvLikes.setText(postList.get(getAdapterPosition()).likes + " " + activity.getString(R.string.likes));
                            }
                            // The position passed here is the one the failure handler uses to
                            // reverse the change.
                            apiLikeFeed(true, postList.get(getAdapterPosition())._id, getAdapterPosition());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        binding.ivLike.setLiked(false);
                    }
                }

                @Override
                public void unLiked(LikeButton likeButton) {
                    // Unliking has no checkIsGuest gate. It lowers the count by one before the
                    // request; for example, 2 becomes 1 with the singular label.
                    try {
                        int count = postList.get(getAdapterPosition()).likes - 1;
                        postList.get(getAdapterPosition()).likes = count;
                        if (postList.get(getAdapterPosition()).likes == 0 || postList.get(getAdapterPosition()).likes == 1) {
                            binding.tvLikes.setText(postList.get(getAdapterPosition()).likes + " " + activity.getString(R.string.like));
                        } else {
                            binding.tvLikes.setText(postList.get(getAdapterPosition()).likes + " " + activity.getString(R.string.likes));
                        }
                        postList.get(getAdapterPosition()).isLikedPost = false;
                        apiLikeFeed(false, postList.get(getAdapterPosition())._id, getAdapterPosition());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            this.binding.tvPosted.setOnClickListener(this);
            this.binding.tvLikes.setOnClickListener(this);
            // Both comment rows get mentions and hashtags turned on, and the body views get
            // hashtags. Every mention uses the pie_chart_100 colour.
            binding.tvCommentOne.setMentionEnabled(true);
            binding.tvCommentOne.setHashtagEnabled(true);
            binding.tvText.setMentionColor(ContextCompat.getColor(activity, R.color.pie_chart_100));
            binding.tvDescription.setMentionColor(ContextCompat.getColor(activity, R.color.pie_chart_100));
            binding.tvText.setHashtagEnabled(true);
            binding.tvDescription.setHashtagEnabled(true);
            binding.tvCommentOne.setMentionColor(ContextCompat.getColor(activity, R.color.pie_chart_100));
            // Hyperlink taps in the body, the caption and both comment rows all go through
            // openLink.
            binding.tvText.setOnHyperlinkClickListener(new SocialView.OnClickListener() {
                @Override
                public void onClick(SocialView view, CharSequence text) {
                    openLink(text.toString());
                }
            });
            binding.tvDescription.setOnHyperlinkClickListener(new SocialView.OnClickListener() {
                @Override
                public void onClick(SocialView view, CharSequence text) {
                    openLink(text.toString());
                }
            });




            binding.tvText.setOnHashtagClickListener(new SocialView.OnClickListener() {
                @Override
                public void onClick(SocialView view, CharSequence text) {
                }
            });

            binding.tvDescription.setOnHashtagClickListener(new SocialView.OnClickListener() {
                @Override
                public void onClick(SocialView view, CharSequence text) {
                }
            });


            // Every "@" is stripped from the tapped mention before it is passed on. Body views
            // pass the post's tagList, and comment rows pass that comment's tagedUsers.
            binding.tvDescription.setOnMentionClickListener(new SocialView.OnClickListener() {
                @Override
                public void onClick(SocialView view, CharSequence text) {
                    openUserProfile(text.toString().replace("@", ""),
                            postList.get(getAdapterPosition()).tagList);
                }
            });

            binding.tvText.setOnMentionClickListener(new SocialView.OnClickListener() {
                @Override
                public void onClick(SocialView view, CharSequence text) {
                    openUserProfile(text.toString().replace("@", ""),
                            postList.get(getAdapterPosition()).tagList);
                }
            });


            binding.tvCommentOne.setOnMentionClickListener(new SocialView.OnClickListener() {
                @Override
                public void onClick(SocialView view, CharSequence text) {
                    openUserProfile(text.toString().replace("@", ""),
                            postList.get(getAdapterPosition()).commentList.get(0).tagedUsers);
                }
            });

            binding.tvCommentTwo.setMentionEnabled(true);
            binding.tvCommentTwo.setHashtagEnabled(true);
            binding.tvCommentTwo.setMentionColor(ContextCompat.getColor(activity, R.color.pie_chart_100));
            binding.tvCommentTwo.setOnMentionClickListener(new SocialView.OnClickListener() {
                @Override
                public void onClick(SocialView view, CharSequence text) {
                    openUserProfile(text.toString().replace("@", ""),
                            postList.get(getAdapterPosition()).commentList.get(1).tagedUsers);
                }
            });
            binding.tvCommentOne.setOnHyperlinkClickListener(new SocialView.OnClickListener() {
                @Override
                public void onClick(SocialView view, CharSequence text) {
                    openLink(text.toString());
                }
            });
            binding.tvCommentTwo.setOnHyperlinkClickListener(new SocialView.OnClickListener() {
                @Override
                public void onClick(SocialView view, CharSequence text) {
                    openLink(text.toString());
                }
            });
            binding.tvCommentOne.setOnHashtagClickListener(new SocialView.OnClickListener() {
                @Override
                public void onClick(SocialView view, CharSequence text) {
                }
            });

            binding.tvCommentTwo.setOnHashtagClickListener(new SocialView.OnClickListener() {
                @Override
                public void onClick(SocialView view, CharSequence text) {
                }
            });
        }

        private void openLink(String link) {

            // A one-character link skips the lower-casing, but the prefix check below still runs
            // on it.
            if (link.length() > 1) {
                link = link.substring(0, 1).toLowerCase() + link.substring(1);
            }
            if (!link.startsWith("http://") && !link.startsWith("https://"))
                link = "http://" + link;

            if (URLUtil.isValidUrl(link)) {
                Intent openURL = new Intent(android.content.Intent.ACTION_VIEW);
                openURL.setData(Uri.parse(link));
                activity.startActivity(openURL);
            } else {
                Toast.makeText(activity, R.string.error_invalid_url, Toast.LENGTH_SHORT).show();
            }
        }

        private void openUserProfile(String text, List<TagedUser> taggedUsers) {
        }

        /**
         * Tells taps apart by view id. Each branch reads the post at getAbsoluteAdapterPosition
         * when the tap happens.
         */
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.ivComments || id == R.id.tvLoad || id == R.id.tvComments) {
                try {
                    // The catch covers NO_POSITION, where postList.get(-1) throws.
                    listener.onItemClick(postList.get(getAbsoluteAdapterPosition()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (id == R.id.ivShare) {
                if (GeneralClass.checkIsGuest(activity)) {
                    // Share logs the "SharingFeed" event to AppsFlyer and through
                    // sendEventFaceBook. It then opens the share dialog with the post's text and
                    // _id.
                    AppsFlyerLib.getInstance().logEvent(activity, "SharingFeed", null);
                    GeneralClass.sendEventFaceBook(activity, "SharingFeed", null);
                    GeneralClass.openShareDialog(postList.get(getAbsoluteAdapterPosition()).textFeed, activity, postList.get(getAbsoluteAdapterPosition())._id, "0", 1,null);
                }
            } else if (id == R.id.ivMenu) {
                // The menu opens only when checkIsGuest returns true and the row still has a valid
                // position.
                if (GeneralClass.checkIsGuest(activity) && getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                    final Dialog dialog;
                    dialog = new Dialog(activity, R.style.CustomDialog);
                    dialog.setContentView(R.layout.bottom_sheet_delete);
                    TextView tvDelete = dialog.findViewById(R.id.tvDelete);
                    TextView tvCancel = dialog.findViewById(R.id.tvCancel);
                    TextView tvReport = dialog.findViewById(R.id.tvReport);
                    // For the stored user's own post, where createdById equals data._id, only
                    // Delete is shown; for anyone else's post only Report is shown.
                    if (postList.get(getAbsoluteAdapterPosition()).createdById.equals(pojo.data._id)) {
                        tvReport.setVisibility(View.GONE);
                        tvDelete.setVisibility(View.VISIBLE);

                    } else {
                        tvDelete.setVisibility(View.GONE);
                        tvReport.setVisibility(View.VISIBLE);
                    }
                    tvReport.setOnClickListener(v1 -> {
                        dialog.dismiss();
                        // The position is read again when the option is tapped and passed to the
                        // confirm dialog with type 1 for report.
                        showAlertDialog(activity.getString(R.string.alert_report_post), getAbsoluteAdapterPosition(), 1);

                    });
                    tvDelete.setOnClickListener(v1 -> {
                        dialog.dismiss();
                        // Same as report but with type 0, so a confirmed and successful reply
                        // removes the post from the list.
                        showAlertDialog(activity.getString(R.string.alert_delete_post), getAbsoluteAdapterPosition(), 0);


                    });
                    tvCancel.setOnClickListener(v12 -> dialog.dismiss());
                    dialog.show();
                }
            } else if (id == R.id.ivLike) {
                if (GeneralClass.checkIsGuest(activity)) {
                    if (CheckNetworkConnection.isOnline(activity)) {
                        int count = postList.get(getAbsoluteAdapterPosition()).likes;
                        if (postList.get(getAbsoluteAdapterPosition()).isLikedPost) {
                            count--;
                            postList.get(getAbsoluteAdapterPosition()).isLikedPost = false;
                        } else {
                            count++;
                            postList.get(getAbsoluteAdapterPosition()).isLikedPost = true;
                        }
                        postList.get(getAbsoluteAdapterPosition()).likes = count;
                        notifyItemChanged(getAbsoluteAdapterPosition());
                        apiLikeFeed(postList.get(getAbsoluteAdapterPosition()).isLikedPost, postList.get(getAbsoluteAdapterPosition())._id, getAbsoluteAdapterPosition());

                    }
                }
            } else if (id == R.id.tvPosted) {
                // Only Location posts react to a tap on the posted line, opening maps at the
                // post's lat and lng.
                if (postList.get(getAbsoluteAdapterPosition()).feedType.equals("Location")) {
                    GeneralClass.opeGoogleMaps(activity, postList.get(getAbsoluteAdapterPosition()).lat,
                            postList.get(getAbsoluteAdapterPosition()).lng);
                }
            } else if (id == R.id.tvLikes) {
                // A post with zero likes does nothing. Otherwise LikedFieldActivity opens with
                // check "likedBy", the post's feedId and canOpenOtherProfile set to false.
                if (postList.get(getAbsoluteAdapterPosition()).likes != 0) {
                    activity.startActivity(new Intent(activity, LikedFieldActivity.class).putExtra("check", "likedBy").putExtra("feedId", postList.get(getAbsoluteAdapterPosition())._id).putExtra("canOpenOtherProfile", false));

                }
            }

        }


    }
}
