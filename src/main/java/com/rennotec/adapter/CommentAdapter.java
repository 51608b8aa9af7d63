/*
 * Binds the comments of one feed post into RecyclerView rows, each showing the commenter's avatar
 * or frame, the time, the text, optional media, the like state and a nested list of replies run by
 * ReplyAdapter. In list mode (isSingle false) a row shows at most the latest three replies, a
 * label counting the rest, and a delete icon on the signed-in user's own comments; in single mode
 * all replies are passed on. Taps on a row's reply area go to the PerformClick callback, while
 * like, unlike and delete call the REST client, change commentList in place and then notify the
 * adapter. The user record read from Prefs in the constructor decides ownership, and openPost and
 * canOpenOtherProfile change how profile links open.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.databinding.ItemCommentBinding;
import com.rennotec.interfaces.OnCommentListener;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.CommentList;
import com.rennotec.pojo.PostCommentPojo;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.TagedUser;
import com.rennotec.pojo.postreply.ReplyData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;
import com.hanggrian.socialview.SocialView;
import com.like.LikeButton;
import com.like.OnLikeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the caller's list by reference, so removals and like changes made here are seen in that
 * same list.
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    /**
     * Used for inflating, strings, preferences and starting activities; openUserProfile casts it
     * to AppCompatActivity when openPost is true.
     */
    private Context context;
    private List<CommentList> commentList;
    /**
     * Id of the post that owns these comments; it is sent with delete and like requests, passed to
     * every ReplyAdapter, and added as POST_ID to profile intents when openPost is set.
     */
    private String feedId;

    /**
     * isSingle picks which reply branch onBindViewHolder takes for every row; fromReply is only
     * handed on to ReplyAdapter.
     */
    private boolean isSingle, fromReply;

    /**
     * Signed-in user's record, read once; its data._id is compared with each comment's userId to
     * decide whether the delete icon shows.
     */
    private Register_Pojo pojo;

    /**
     * Receives the holder's adapter position when the reply label, the more label or the reply
     * list is tapped.
     */
    private PerformClick performClick;
    public interface PerformClick{
        void clickPerform(int adapterPosition);
    }

    /**
     * When true, new ReplyAdapters get setOpenPost(true), profile intents carry POST_ID, and
     * tapping a mention also finishes the host activity.
     */
    private Boolean openPost = false;
    /**
     * When non-null, rows use the feed layout with tvUserCommentFeed and media cards, a delete is
     * reported to it instead of broadcast, and it is handed to each ReplyAdapter.
     */
    private OnCommentListener onCommentListener;
    /**
     * Read at click time by the avatar and mention handlers, so a change affects rows that are
     * already bound.
     */
    private boolean canOpenOtherProfile = true;

    public CommentAdapter(Context context, List<CommentList> commentList, String feedId, boolean isSingle,
                          PerformClick performClick, OnCommentListener onCommentListener, boolean canOpenOtherProfile, boolean fromReply) {
        this.context = context;
        this.commentList = commentList;
        this.feedId = feedId;
        this.isSingle = isSingle;
        this.fromReply = fromReply;

        // Loaded under Constant.USER_RESPONSE and kept for the adapter's life, so a user change
        // after construction is not seen here.
        pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        this.performClick = performClick;
        this.onCommentListener = onCommentListener;
        this.canOpenOtherProfile = canOpenOtherProfile;
    }

    /**
     * Sets no notification; rows already bound keep their old ReplyAdapters until they are bound
     * again.
     */
    public void setOpenPost(boolean openPost){
        this.openPost = openPost;
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is given for layout params, but attachToParent is false because the
        // RecyclerView attaches the row itself.
        return new CommentViewHolder(ItemCommentBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final CommentViewHolder holder, final int position) {
        holder.binding.tvPeopleName.setText(commentList.get(position).userName);

        // Avatar and frame drawing sit in a try so that any exception there is only printed and
        // the reply list, time and text below are still bound.
        try {
            GeneralClass.shieldImage(context,commentList.get(position).userImage,holder.binding.ivPeople,
                    commentList.get(position).gender,holder.binding.view,
                    commentList.get(position).shield,false,commentList.get(position).grintafyPlus);

            // Every branch sets all three views' visibility because holders are reused; a row that
            // once showed a frame would otherwise keep it for a plain avatar.
            if (commentList.get(position).grintafyPlus && !GeneralClass.checkForBasicFrames(commentList.get(position).frame)) {
                holder.binding.ivPeople.setVisibility(View.GONE);
                holder.binding.view.setVisibility(View.GONE);
                holder.binding.frameLayout.setVisibility(View.VISIBLE);

                // post defers the frame drawing to a later message on the view's thread, after
                // this bind returns.
                holder.binding.frameLayout.post(()->{
                    GeneralClass.addSmallShieldAccordingToFrame(context,commentList.get(position).frame,holder.binding.frameLayout,()->{
                        // Runs the ivPeople click listener set in the holder, so tapping the
                        // framed shield opens the profile just as the plain avatar does.
                        holder.binding.ivPeople.callOnClick();
                    },commentList.get(position)._id,commentList.get(position).userImage,commentList.get(position).gender);
                });
            }else {
                holder.binding.ivPeople.setVisibility(View.VISIBLE);
                holder.binding.view.setVisibility(View.VISIBLE);
                holder.binding.frameLayout.setVisibility(View.GONE);
            }

            // Errors here are also caught by the surrounding try.
            GeneralClass.updateShieldWithJourney(commentList.get(position).shield,holder.binding.ivBgShield);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A new layout manager is made on every bind, together with a new ReplyAdapter below.
        holder.binding.rvReplies.setLayoutManager(new LinearLayoutManager(context));

        GeneralClass.setTimeLap(commentList.get(position).commentedOn, holder.binding.tvTime, context);

        // List mode: trimmed replies, the more label, the delete icon and the like state; the else
        // branch shows all replies and hides the reply label.
        if (!isSingle) {

            //  View the delete option only for the current user's comment.
            if (commentList.get(position).userId.equals(pojo.data._id))
                holder.binding.ivDelete.setVisibility(View.VISIBLE);
            else
                holder.binding.ivDelete.setVisibility(View.GONE);

            //  Set more comment TextView.
            //  Set the latest three comments or replies.

            if (commentList.get(position).replies.size() > 3) {
                // Shows how many replies are hidden; 5 replies gives "2" with the plural
                // more_replies string, and exactly 4 gives "1" with the singular more_reply
                // string.
                holder.binding.llMore.setVisibility(View.VISIBLE);

                if((commentList.get(position).replies.size() - 3) == 1)
                    holder.binding.tvMore.setText(context.getString(R.string.text_view) + " " + (commentList.get(position).replies.size() - 3) + " " + context.getString(R.string.more_reply));
                else
                    holder.binding.tvMore.setText(context.getString(R.string.text_view) + " " + (commentList.get(position).replies.size() - 3) + " " + context.getString(R.string.more_replies));

            } else {
                holder.binding.llMore.setVisibility(View.GONE);
            }

            // Holds only the replies this row shows, in their original order.
            List<ReplyData> replyDataList = new ArrayList<>();

            //  Update comment like.
            //  Set comment like count.
            if (commentList.get(position).myComment)
                holder.binding.ivLike.setLiked(true);
            else
                holder.binding.ivLike.setLiked(false);

            // "0" and "1" take the singular like string and every other value the plural, so "12"
            // shows "12" plus likes; a null count shows "0" with the singular string.
            if (commentList.get(position).commentLike != null) {
                if (!commentList.get(position).commentLike.equals("0") && !commentList.get(position).commentLike.equals("1"))
                    holder.binding.tvLikes.setText(commentList.get(position).commentLike + " " + context.getString(R.string.likes));
                else
                    holder.binding.tvLikes.setText(commentList.get(position).commentLike + " " + context.getString(R.string.like));
            } else {
                holder.binding.tvLikes.setText("0 " + context.getString(R.string.like));
            }

            //  If there are fewer than three replies, add all.
            if (commentList.get(position).replies.size() <= 3 &&
                    commentList.get(position).replies.size() != 3) {
                //  If there are 2 comments. Add one by one.
                if (commentList.get(position).replies.size() == 2) {
                    // With exactly two replies both are added, older first.
                    replyDataList.add(commentList.get(position).replies.get(commentList.get(position).replies.size() - 2));
                    replyDataList.add(commentList.get(position).replies.get(commentList.get(position).replies.size() - 1));
                } else {
                    // Only zero or one reply reach here, since the test above admits sizes below
                    // three; an empty replies list gives an empty reply list.
                    replyDataList.addAll(commentList.get(position).replies);
                }
            } else {
                // Three or more replies: takes the last three in order, e.g. 5 replies gives
                // indices 2, 3 and 4; the earlier ones are reached through the more label.
                replyDataList.add(commentList.get(position).replies.get(commentList.get(position).replies.size() - 3));
                replyDataList.add(commentList.get(position).replies.get(commentList.get(position).replies.size() - 2));
                replyDataList.add(commentList.get(position).replies.get(commentList.get(position).replies.size() - 1));
            }

            // One-element list holding the parent comment, handed to ReplyAdapter along with its
            // id.
            List<CommentList> commentLists = new ArrayList<>();
            commentLists.add(commentList.get(position));

            ReplyAdapter replyAdapter = new ReplyAdapter(context, replyDataList, true, feedId, commentList.get(position)._id, canOpenOtherProfile,fromReply,commentLists);
            // Options are applied before setAdapter so the first bind of the replies already uses
            // them.
            if(openPost)
                replyAdapter.setOpenPost(true);

            if(onCommentListener != null)
                replyAdapter.setOnCommentListener(onCommentListener);

            holder.binding.rvReplies.setAdapter(replyAdapter);

            // Reset on each bind because the single-mode branch hides this label.
            holder.binding.tvReply.setVisibility(View.VISIBLE);
        } else {

            holder.binding.tvReply.setVisibility(View.GONE);

            List<CommentList> commentDataList = new ArrayList<>();
            commentDataList.add(commentList.get(position));

            // Passes the comment's own replies list, not a copy, with the flag false so every
            // reply is listed.
            ReplyAdapter replyAdapter = new ReplyAdapter(context, commentList.get(position).replies, false, feedId, commentList.get(position)._id, canOpenOtherProfile,fromReply, commentDataList);

            if(openPost)
                replyAdapter.setOpenPost(true);

            if(onCommentListener != null)
                replyAdapter.setOnCommentListener(onCommentListener);

            holder.binding.rvReplies.setAdapter(replyAdapter);
        }

        // onCommentListener is only set in the constructor, so every row of one adapter takes the
        // same branch and the else path has no visibility to undo.
        if (onCommentListener != null) {
            holder.binding.tvUserComment.setVisibility(View.INVISIBLE);
            holder.binding.tvUserCommentFeed.setVisibility(View.VISIBLE);
            holder.binding.topHorizontalView.setVisibility(View.VISIBLE);
            holder.binding.tvUserCommentFeed.setText(commentList.get(position).comment);
            holder.binding.tvUserCommentFeed.setText(commentList.get(position).comment);
            holder.binding.tvReply.setTextColor(context.getResources().getColor(R.color.app_green));

            // Media needs both commentMedia and its mediaType; a URL containing ".gif" in any
            // case, e.g. "A.GIF", goes to the GIF card, any other to the image card, both with
            // 6-pixel rounded corners.
            if (commentList.get(position).commentMedia != null && commentList.get(position).commentMedia.mediaType != null) {
                if (commentList.get(position).commentMedia.original.toLowerCase().contains(".gif")) {
                    holder.binding.layoutCardUser.setVisibility(View.GONE);
                    holder.binding.layoutCardUserForGif.setVisibility(View.VISIBLE);
                    holder.binding.tvUserCommentFeed.setVisibility(View.VISIBLE);

                    Glide.with(context)
                            .load(commentList.get(position).commentMedia.original)
                            .apply(new RequestOptions().transform(new RoundedCorners(6)))
                            .into(holder.binding.ivForGif);
                } else {
                    holder.binding.layoutCardUser.setVisibility(View.VISIBLE);
                    holder.binding.layoutCardUserForGif.setVisibility(View.GONE);
                    holder.binding.tvUserCommentFeed.setVisibility(View.VISIBLE);

                    Glide.with(context)
                            .load(commentList.get(position).commentMedia.original)
                            .apply(new RequestOptions().transform(new RoundedCorners(6)))
                            .into(holder.binding.ivComment);
                }
            } else {
                // Both cards are hidden because a reused holder may have shown one for an earlier
                // comment.
                holder.binding.layoutCardUser.setVisibility(View.GONE);
                holder.binding.layoutCardUserForGif.setVisibility(View.GONE);
                holder.binding.tvUserCommentFeed.setVisibility(View.VISIBLE);
            }
        } else {
            // The plain layout shows only text; no media card is filled in this path.
            holder.binding.tvUserComment.setText(commentList.get(position).comment);
        }
    }

    @Override
    public int getItemCount() {
        return commentList.size();
    }

    /**
     * Non-static inner class so it reaches the adapter's fields; listeners are set once per holder
     * and read getAdapterPosition at click time, so a reused holder acts on the row it shows now.
     */
    class CommentViewHolder extends RecyclerView.ViewHolder {

        private ItemCommentBinding binding;

        CommentViewHolder(ItemCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The icon is picked once when the holder is made, from the theme at that moment.
            if (GeneralClass.isDarkMode(context))
                this.binding.ivDelete.setImageResource(R.drawable.ic_delete_white);

            this.binding.ivDelete.setOnClickListener(view -> {
                // Offline taps do nothing; online taps open a confirmation dialog before any
                // request is made.
                if (CheckNetworkConnection.isOnline(context)) {
                    apiOpenDialog();
                }
            });

            // Forwards to the reply label so both labels end in the same PerformClick call.
            this.binding.tvMore.setOnClickListener(view -> {
                binding.tvReply.performClick();
            });

            this.binding.tvReply.setOnClickListener(view -> performClick.clickPerform(getAdapterPosition()));

            this.binding.rvReplies.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    performClick.clickPerform(getAdapterPosition());
                }
            });

            // Turns on mention and hashtag parsing so the click listeners below receive the tapped
            // span.
            this.binding.tvUserComment.setMentionEnabled(true);
            this.binding.tvUserComment.setHashtagEnabled(true);

            this.binding.tvUserComment.setMentionColor(ContextCompat.getColor(context, R.color.green_42C55A));
            this.binding.tvUserComment.setHyperlinkColor(ContextCompat.getColor(context, R.color.green_42C55A));
            this.binding.tvUserComment.setHashtagColor(ContextCompat.getColor(context, R.color.green_42C55A));


            //  Open the links coming in the comments.
            this.binding.tvUserComment.setOnHyperlinkClickListener((view, charSequence) -> {
                openLink(charSequence.toString());
            });

            this.binding.tvUserComment.setOnMentionClickListener((view, charSequence) -> {
                // The tapped text loses its "@" and is matched against the tagged users of the
                // comment at the holder's current position.
                openUserProfile(charSequence.toString().replace("@", ""), commentList.get(getAdapterPosition()).tagedUsers);
            });

            // Hashtags are highlighted, but a tap on one does nothing.
            this.binding.tvUserComment.setOnHashtagClickListener(new SocialView.OnClickListener() {
                @Override
                public void onClick(SocialView socialView, CharSequence charSequence) {
                }
            });

            // Gives the feed-style text the same colours and link and mention handling as
            // tvUserComment.
            if (commentList != null) {
                this.binding.tvUserCommentFeed.setMentionEnabled(true);
                this.binding.tvUserCommentFeed.setHashtagEnabled(true);

                this.binding.tvUserCommentFeed.setMentionColor(ContextCompat.getColor(context, R.color.green_42C55A));
                this.binding.tvUserCommentFeed.setHyperlinkColor(ContextCompat.getColor(context, R.color.green_42C55A));
                this.binding.tvUserCommentFeed.setHashtagColor(ContextCompat.getColor(context, R.color.green_42C55A));

                //   Open the links coming in the comments (For feed comments).
                this.binding.tvUserCommentFeed.setOnHyperlinkClickListener((view, charSequence) -> {
                    openLink(charSequence.toString());
                });

                this.binding.tvUserCommentFeed.setOnMentionClickListener((view, charSequence) -> {
                    openUserProfile(charSequence.toString().replace("@", ""), commentList.get(getAdapterPosition()).tagedUsers);
                });

                this.binding.tvUserCommentFeed.setOnHashtagClickListener(new SocialView.OnClickListener() {
                    @Override
                    public void onClick(SocialView socialView, CharSequence charSequence) {
                    }
                });
            }


            // Opens ScoreCardActivity with the commenter's id, CLUB_ACCOUNT and check "3", only
            // when canOpenOtherProfile is true at tap time.
            this.binding.ivPeople.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (canOpenOtherProfile) {
                        Intent intent = new Intent(context, ScoreCardActivity.class)
                                .putExtra("id", commentList.get(getAdapterPosition()).userId)
                                .putExtra("CLUB_ACCOUNT", commentList.get(getAdapterPosition()).clubAccount)
                                .putExtra("check", "3");

                        if(openPost)
                            intent.putExtra("POST_ID", feedId);

                        context.startActivity(intent);
                    }
                }
            });
            // Likes are applied to the list and the view first, then sent; a failed request rolls
            // them back in apiLikeComment.
            binding.ivLike.setOnLikeListener(new OnLikeListener() {
                @Override
                public void liked(LikeButton likeButton) {

                    // The like goes ahead only when GeneralClass.checkIsGuest returns true;
                    // otherwise the button is set back to not liked, so the tap leaves no trace.
                    if (GeneralClass.checkIsGuest(context)) {

                        // A null count counts as 0, so the first like on such a comment stores "1"
                        // and shows the singular label.
                        Integer likeCount = commentList.get(getAdapterPosition()).commentLike != null ?
                                Integer.valueOf(commentList.get(getAdapterPosition()).commentLike) : 0;

                        // Example: "4" becomes 5, stored as "5" and shown with the plural likes
                        // string.
                        likeCount = likeCount + 1;

                        commentList.get(getAdapterPosition()).commentLike = String.valueOf(likeCount);

                        if (!commentList.get(getAdapterPosition()).commentLike.equals("0") && !commentList.get(getAdapterPosition()).commentLike.equals("1"))
                            binding.tvLikes.setText(commentList.get(getAdapterPosition()).commentLike + " " + context.getString(R.string.likes));
                        else
                            binding.tvLikes.setText(commentList.get(getAdapterPosition()).commentLike + " " + context.getString(R.string.like));

                        // myComment records that the signed-in user has liked this comment, and
                        // onBindViewHolder reads it to set the button.
                        commentList.get(getAdapterPosition()).myComment = true;

                        binding.ivLike.setLiked(true);

                        apiLikeComment(true, feedId, getAdapterPosition());
                    } else {
                        binding.ivLike.setLiked(false);
                    }
                }

                @Override
                public void unLiked(LikeButton likeButton) {
                    // Same gate as liked, but with no else branch, so the button keeps whatever
                    // state the library gave it.
                    if (GeneralClass.checkIsGuest(context)) {
                        Integer likeCount = Integer.valueOf(commentList.get(getAdapterPosition()).commentLike);

                        // Example: "2" becomes 1, stored as "1" and shown with the singular like
                        // string.
                        likeCount = likeCount - 1;

                        commentList.get(getAdapterPosition()).commentLike = String.valueOf(likeCount);
                        commentList.get(getAdapterPosition()).myComment = false;

                        binding.ivLike.setLiked(false);

                        if (!commentList.get(getAdapterPosition()).commentLike.equals("0") && !commentList.get(getAdapterPosition()).commentLike.equals("1"))
                            binding.tvLikes.setText(commentList.get(getAdapterPosition()).commentLike + " " + context.getString(R.string.likes));
                        else
                            binding.tvLikes.setText(commentList.get(getAdapterPosition()).commentLike + " " + context.getString(R.string.like));

                        apiLikeComment(false, feedId, getAdapterPosition());
                    }
                }
            });

        }

        //  Show the dialog of delete comment.
        private void apiOpenDialog() {
            // Not cancelable, so only Yes or No closes the dialog; back presses and outside taps
            // do not.
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
            builder.setMessage(R.string.want_to_delete_comment)
                    .setCancelable(false)
                    .setPositiveButton(R.string.yes, (dialog, id) -> {
                        // The network is checked again at Yes, since time may have passed since
                        // the dialog opened.
                        if (CheckNetworkConnection.isOnline(context))
                            apiDeleteComment();
                        else
                            GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                    })
                    .setNegativeButton(R.string.no, (dialog, id) -> dialog.cancel());

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }

        //  Delete the comment or reply.
        private void apiDeleteComment() {
            // The loading box is closed in both callbacks, whatever the result.
            LoadingBox.showLoadingDialog(context);
            // Keeps the comment object rather than its position; the reply count sent to the
            // listener also comes from it.
            CommentList comment = commentList.get(getAdapterPosition());

            // Tokens come from Prefs under "AcessToken" and "appCheckToken", with an empty string
            // when unset, followed by the post id and comment id.
            RestClient.getClient().apiDeleteComment(Prefs.with(context).getString("AcessToken", ""),
                    Prefs.with(context).getString("appCheckToken", ""),
                    feedId,
                    comment._id).enqueue(new Callback<PostCommentPojo>() {
                @Override
                public void onResponse(Call<PostCommentPojo> call, Response<PostCommentPojo> response) {
                    if (response.isSuccessful()) {

                        if(onCommentListener != null){
                            // The count covers the comment itself plus its replies, so 3 replies
                            // reports 4.
                            onCommentListener.onCommentDeleted(comment.replies.size() + 1);
                        }else {
                            // Without a listener, two local broadcasts tell other screens to
                            // refresh: "setData" and "user_feeds_broadcast" carrying this feedId
                            // and action_update_feed.
                            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("setData"));

                            Intent intent = new Intent("user_feeds_broadcast");
                            intent.putExtra("feedId", feedId);
                            intent.putExtra("action", "action_update_feed");
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        }

                        // The list must shrink before notifyItemRemoved so the item count matches
                        // what the RecyclerView expects. The row is looked up again, since the
                        // list may have changed while the request was running.
                        int index = commentList.indexOf(comment);
                        if (index != -1) {
                            commentList.remove(index);
                            notifyItemRemoved(index);
                        }
                    } else {
                        // The error body is handled by validateResponse, with tvPeopleName passed
                        // as the anchor view.
                        GeneralClass.validateResponse(context, response.errorBody(), binding.tvPeopleName);
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<PostCommentPojo> call, Throwable t) {
                    // On failure the list and the row are left as they were.
                    LoadingBox.dismissLoadingDialog();
                    GeneralClass.showSomeWWerror(binding.tvPeopleName);
                }
            });
        }

        //  Like the comment or reply based on the parameter.
        private void apiLikeComment(boolean isLike, String feedId, int position) {
            LoadingBox.showLoadingDialog(context);

            // Form fields: commentLike is "1" to like and "0" to unlike, isComment is "true", and
            // commentId is taken from the list at the given position when the call is made.
            HashMap<String, String> param = new HashMap<>();
            param.put("feedId", feedId);
            param.put("commentLike", isLike ? "1" : "0");
            param.put("isComment", "true");
            param.put("commentId", commentList.get(position)._id);

            RestClient.getClient().apiLikeComment(Prefs.with(context).getString("AcessToken", ""),
                    Prefs.with(context).getString("appCheckToken", ""),
                    param).enqueue(new Callback<PostCommentPojo>() {
                @Override
                public void onResponse(Call<PostCommentPojo> call, Response<PostCommentPojo> response) {

                    if (response.isSuccessful()) {
                        // The list already holds the new values, so a rebind just redraws the row
                        // at the holder's current position.
                        notifyItemChanged(getAdapterPosition());


                    } else {
                        GeneralClass.validateResponse(context, response.errorBody(), binding.tvPeopleName);
                    }

                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<PostCommentPojo> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralClass.showSomeWWerror(binding.tvPeopleName);
                    // Rolls back the local change at the position from call time: a like that
                    // moved "4" to "5" returns to "4" with myComment false, and an unlike that
                    // moved "5" to "4" returns to "5" with myComment true.
                    CommentList item = commentList.get(position);
                    item.commentLike = String.valueOf(Integer.valueOf(item.commentLike) + (isLike ? -1 : 1));
                    item.myComment = !isLike;
                    notifyItemChanged(position);
                }
            });
        }

        //  Open the link in a browser which comes in a comment or reply.
        private void openLink(String text) {

            if (text.length() > 1)
                text = text.substring(0, 1).toLowerCase() + text.substring(1);

            if (!text.startsWith("http://") && !text.startsWith("https://"))
                text = "http://" + text;

            // Text that URLUtil rejects shows a toast instead of opening anything.
            if (URLUtil.isValidUrl(text)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(text));
                context.startActivity(intent);
            } else {
                Toast.makeText(context, R.string.error_invalid_url, Toast.LENGTH_SHORT).show();
            }
        }

        //  Open the user profile in (Other user profile). which comes in a comment or reply.
        private void openUserProfile(String text, List<TagedUser> taggedUsers) {
            // Stays empty when no tagged user matches; if names repeat, the last match in the list
            // wins.
            String id = "";

            for (int i = 0; i < taggedUsers.size(); i++) {
                if(text.equals(taggedUsers.get(i).tagedUserName))
                    id = taggedUsers.get(i).tagedId;
            }

            // Nothing opens when no tagged user matched or canOpenOtherProfile is false.
            if (!id.isEmpty()) {
                if (canOpenOtherProfile) {
                    Intent intent = new Intent(context, ScoreCardActivity.class)
                            .putExtra("id", id)
                            .putExtra("check", "3");

                    if(openPost)
                        intent.putExtra("POST_ID", feedId);

                    context.startActivity(intent);

                    // With openPost the host activity is finished after the profile starts, which
                    // requires context to be an AppCompatActivity.
                    if(openPost)
                        ((AppCompatActivity)context).finish();
                }
            }
        }
    }

    /**
     * Click handlers read the field when tapped, so bound rows change at once; ReplyAdapters made
     * earlier keep the value they were given.
     */
    public void setCanOpenOtherProfile(Boolean canOpenOtherProfile) {
        this.canOpenOtherProfile = canOpenOtherProfile;
    }
}
