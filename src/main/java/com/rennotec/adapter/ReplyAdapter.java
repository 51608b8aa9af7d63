/*
 * Shows the replies under one comment as RecyclerView rows. Each row has the author's avatar with
 * shield or frame, the reply text with clickable mentions and links, the relative time, a like
 * counter, and a delete icon on the signed-in user's own replies. Each ViewHolder wires its tap
 * listeners once when it is created, while onBindViewHolder only fills in row data. Like and
 * delete taps call the server through RestClient, update the shared replies list, notify the
 * adapter and broadcast a local "setData" intent. The reply button either raises the keyboard or
 * opens ReplyNewFeedDialogFragment for the parent comment.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.databinding.ItemReplyBinding;
import com.rennotec.dialogfragment.ReplyNewFeedDialogFragment;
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
import com.rennotec.utils.Log;
import com.hanggrian.socialview.SocialView;
import com.like.LikeButton;
import com.like.OnLikeListener;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReplyAdapter extends RecyclerView.Adapter<ReplyAdapter.ViewHolder> {
    /**
     * Several paths cast this to AppCompatActivity: opening the reply sheet, and finishing the
     * screen when openPost is set. For those paths it has to be an activity of that type.
     */
    private Context context;
    /**
     * The caller's list is held by reference, so a delete in apiDeleteComment also shrinks the
     * caller's list.
     */
    private List<ReplyData> replies;
    private OnReplyListener onReplyListener;
    /**
     * commentId and feedId name the parent comment and post, and they go out with every like and
     * delete request.
     */
    private String commentId;
    private String feedId;
    private boolean fromCommentListing;
    /**
     * When true, the reply button only raises the keyboard instead of opening a new reply sheet.
     */
    private boolean fromReply;
    private OnCommentListener onCommentListener;
    /**
     * Gates profile navigation from avatars, frames and mentions, and is handed to the reply sheet
     * as "closePost".
     */
    private boolean canOpenOtherProfile = true;

    private List<CommentList> commentList;
    /**
     * The signed-in user's record, read once from Prefs in the constructor; its data._id is
     * matched against each reply's author to decide whether the delete icon shows.
     */
    private Register_Pojo pojo;
    /**
     * When true, profile navigation also passes the post id as POST_ID and finishes the current
     * activity.
     */
    private Boolean openPost = false;

    public void setOpenPost(boolean t) {
        openPost = t;
    }

    ReplyAdapter(Context context, List<ReplyData> replies, boolean fromCommentListing, String feedId, String commentId, boolean canOpen, boolean fromReply, List<CommentList> commentList) {
        this.context = context;
        this.replies = replies;
        this.feedId = feedId;
        this.commentId = commentId;
        this.onReplyListener = onReplyListener;
        this.commentList = commentList;
        this.fromReply = fromReply;
        this.fromCommentListing = fromCommentListing;
        pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        this.canOpenOtherProfile = canOpen;
    }

    @Override
    public ReplyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new ViewHolder(ItemReplyBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Both branches are needed because holders are recycled, so a row that last showed the
        // user's own reply would otherwise keep its delete icon.
        if(replies.get(position).userId._id.equals(pojo.data._id)){
            holder.binding.ivDelete.setVisibility(View.VISIBLE);
        }else{
            holder.binding.ivDelete.setVisibility(View.GONE);
        }
        // Boolean.TRUE.equals treats a null isLiked as not liked, without unboxing null.
        if(Boolean.TRUE.equals(replies.get(position).isLiked)){
            holder.binding.ivLike.setLiked(true);
        }else{
            holder.binding.ivLike.setLiked(false);
        }
        // The count is kept as a string, so the label is chosen by text: null shows "0 like", "0"
        // or "1" take the singular string, and anything else, e.g. "5", takes the plural.
        if (replies.get(position).replyLike == null) {
            holder.binding.tvLikes.setText("0 " + context.getString(R.string.like));
        } else if (replies.get(position).replyLike.equals("1") || replies.get(position).replyLike.equals("0")) {
            holder.binding.tvLikes.setText(replies.get(position).replyLike + " " + context.getString(R.string.like));
        } else {
            holder.binding.tvLikes.setText(replies.get(position).replyLike + " " + context.getString(R.string.likes));
        }

        holder.binding.tvUserOne.setText(replies.get(position).userId.userName);
        holder.binding.tvCommentOne.setText(replies.get(position).reply);
        GeneralClass.setTimeLap(replies.get(position).repliedOn, holder.binding.tvTime, context);
        // The listener is set again on every bind; the sheet receives the parent comment's ids and
        // the whole commentList serialized by Gson, not this row's reply.
        holder.binding.tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fromReply) {
                    GeneralClass.showKeyboard(context, v);
                } else {
                    ReplyNewFeedDialogFragment bottomSheetFragment = new ReplyNewFeedDialogFragment();
                    bottomSheetFragment.setOnCommentListener(onCommentListener);
                    Bundle bundle = new Bundle();
                    bundle.putString("commentId", commentId);
                    bundle.putString("feedId", feedId);
                    bundle.putString("data", new Gson().toJson(commentList));
                    bundle.putBoolean("closePost", canOpenOtherProfile);
                    bottomSheetFragment.setArguments(bundle);
                    bottomSheetFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
                    Log.e("open", "replyfragment");
                }
            }
        });


        // img stays empty when the original picture is null; when an original exists, the
        // thumbnail URL is the one shown.
        String img = "";
        if (replies.get(position).userId.profilePicURL.original != null) {
            img = replies.get(position).userId.profilePicURL.thumbnail;
        }

        // Any exception during avatar, frame or shield setup is only printed, so the row keeps its
        // text and like state already set above.
        try {
            GeneralClass.shieldImage(context, img, holder.binding.ivImageOne, replies.get(position).userId.gender,
                    holder.binding.viewShield, replies.get(position).userId.shield, false, replies.get(position).userId.grintafyPlus);
            // Plus users whose frame is not a basic one get the framed avatar in frameLayout, and
            // the plain avatar and shield are hidden; the else branch restores them for recycled
            // rows.
            if(replies.get(position).userId.grintafyPlus && !GeneralClass.checkForBasicFrames(replies.get(position).userId.frame)) {
                holder.binding.frameLayout.setVisibility(View.VISIBLE);
                holder.binding.ivImageOne.setVisibility(View.GONE);
                holder.binding.viewShield.setVisibility(View.GONE);
                // post queues the frame drawing on the view's message queue, to run after the
                // current layout pass. The callback forwards taps to ivImageOne's click listener,
                // so frame taps follow the same profile rule as the avatar.
                holder.binding.frameLayout.post(() -> GeneralClass.addSmallShieldAccordingToFrame(context, replies.get(position).userId.frame,
                        holder.binding.frameLayout, () -> holder.binding.ivImageOne.callOnClick(), replies.get(position)._id, replies.get(position).userId.profilePicURL.original, replies.get(position).userId.gender));
            } else{
                holder.binding.frameLayout.setVisibility(View.GONE);
                holder.binding.ivImageOne.setVisibility(View.VISIBLE);
                holder.binding.viewShield.setVisibility(View.VISIBLE);
            }

            GeneralClass.updateShieldWithJourney(replies.get(position).userId.shield, holder.binding.ivBgShield);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // In a comment listing only the first three replies are previewed
        if (fromCommentListing) {
            // For example, five replies give a count of 3, and two replies give 2.
            if (replies.size() > 3) {
                return 3;
            } else {
                return replies.size();
            }
        } else {
            return replies.size();
        }
    }

    /**
     * This listener is handed to each reply sheet opened afterwards and is told when a reply is
     * deleted, so set it before rows can be tapped.
     */
    public void setOnCommentListener(OnCommentListener onCommentListener) {
        this.onCommentListener = onCommentListener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemReplyBinding binding;

        public ViewHolder(ItemReplyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Done once per holder, since the icon never changes while the holder is reused.
            if (GeneralClass.isDarkMode(context))
                this.binding.ivDelete.setImageResource(R.drawable.ic_delete_white);
            // Mentions, hashtags and links are all coloured green; only link and mention taps lead
            // anywhere.
            this.binding.tvCommentOne.setMentionEnabled(true);
            this.binding.tvCommentOne.setHashtagEnabled(true);
            this.binding.tvCommentOne.setMentionColor(ContextCompat.getColor(context, R.color.green_42C55A));
            this.binding.tvCommentOne.setHyperlinkColor(ContextCompat.getColor(context, R.color.green_42C55A));
            this.binding.tvCommentOne.setHashtagColor(ContextCompat.getColor(context, R.color.green_42C55A));

            this.binding.tvCommentOne.setOnHyperlinkClickListener(new SocialView.OnClickListener() {
                @Override
                public void onClick(SocialView view, CharSequence text) {
                    openLink(text.toString());
                }
            });
            binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When offline, the tap does nothing and no dialog appears.
                    if (CheckNetworkConnection.isOnline(context)) {

                        apiOpenDialog();
                    }
                }
            });
            binding.ivLike.setOnLikeListener(new OnLikeListener() {
                @Override
                public void liked(LikeButton likeButton) {
                    // A null count counts as 0, so a first like turns null into "1", and "4"
                    // becomes "5".
                    int like = 0;
                    if (replies.get(getAbsoluteAdapterPosition()).replyLike != null) {
                        like = Integer.parseInt(replies.get(getAdapterPosition()).replyLike);
                    }
                    like = like + 1;
                    replies.get(getAdapterPosition()).replyLike = String.valueOf(like);
                    // Only when GeneralClass.checkIsGuest returns true is the like shown and sent;
                    // otherwise the button is put back to unliked.
                    if (GeneralClass.checkIsGuest(context)) {
                        replies.get(getAdapterPosition()).isLiked = true;
                        binding.ivLike.setLiked(true);
                        if (replies.get(getAdapterPosition()).replyLike.equals("1") || replies.get(getAdapterPosition()).replyLike.equals("0")) {
                            binding.tvLikes.setText(replies.get(getAdapterPosition()).replyLike + " " + context.getString(R.string.like));
                        } else {
                            binding.tvLikes.setText(replies.get(getAdapterPosition()).replyLike + " " + context.getString(R.string.likes));
                        }
                        // The position at tap time is passed on so a failed request can roll back
                        // this same row.
                        apiLikeComment(true, feedId, getAdapterPosition());
                    } else {
                        binding.ivLike.setLiked(false);
                    }
                }

                @Override
                public void unLiked(LikeButton likeButton) {
                    // The stored count is parsed with no null check and lowered by one, e.g. "5"
                    // becomes "4".
                    int like = Integer.parseInt(replies.get(getAdapterPosition()).replyLike);
                    like = like - 1;
                    replies.get(getAdapterPosition()).replyLike = String.valueOf(like);
                    if (GeneralClass.checkIsGuest(context)) {
                        replies.get(getAdapterPosition()).isLiked = false;
                        binding.ivLike.setLiked(false);
                        if (replies.get(getAdapterPosition()).replyLike.equals("1") || replies.get(getAdapterPosition()).replyLike.equals("0")) {
                            binding.tvLikes.setText(replies.get(getAdapterPosition()).replyLike + " " + context.getString(R.string.like));
                        } else {
                            binding.tvLikes.setText(replies.get(getAdapterPosition()).replyLike + " " + context.getString(R.string.likes));
                        }
                        apiLikeComment(false, feedId, getAdapterPosition());
                    }
                }
            });

            // The leading "@" is stripped before the name is looked up among this reply's tagged
            // users.
            this.binding.tvCommentOne.setOnMentionClickListener((view, text) -> {
                        String usename = text.toString().replace("@", "");
                        openUserProfile(usename, replies.get(getAdapterPosition()).tagedUsers);
                    }
            );
            // Hashtag taps are consumed with no action.
            this.binding.tvCommentOne.setOnHashtagClickListener((view, text) -> {

            });
            // Opens ScoreCardActivity for the reply's author with check "3", only while
            // canOpenOtherProfile is true.
            this.binding.ivImageOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (canOpenOtherProfile) {
                        Intent intent = new Intent(context, ScoreCardActivity.class).putExtra("id", replies.get(getAdapterPosition()).userId._id).putExtra("check", "3");
                        if (openPost) {
                            intent.putExtra("POST_ID", feedId);
                        }
                        context.startActivity(intent);
                        if (openPost) {
                            ((AppCompatActivity) context).finish();
                        }
                    }
                }
            });
        }

        /**
         * The dialog cannot be dismissed by tapping outside it, so the user must answer Yes or No.
         * Yes checks the network again, since it may have dropped while the dialog was open.
         */
        private void apiOpenDialog() {
            final AlertDialog.Builder dialog = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
            dialog.setMessage(R.string.want_to_delete_reply).setCancelable(
                            false)
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            if (CheckNetworkConnection.isOnline(context)) {
                                apiDeleteComment();
                            } else {
                                GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                            }
                        }
                    }).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alert = dialog.create();
            alert.show();
        }

        /**
         * Shows a loading box and sends the delete for the reply at this holder's current
         * position.
         */
        private void apiDeleteComment() {
            LoadingBox.showLoadingDialog(context);
            // The reply object is captured before the call so that the response removes it by
            // identity via indexOf, even if rows shifted meanwhile; -1 means it is already gone.
            ReplyData reply = replies.get(getAdapterPosition());
            // Both tokens fall back to an empty string when they are missing from Prefs.
            RestClient.getClient().apiDeleteReply(Prefs.with(context).getString("AcessToken", ""),
                    Prefs.with(context).getString("appCheckToken", ""),
                    feedId, commentId, reply._id).enqueue(new Callback<PostCommentPojo>() {
                @Override
                public void onResponse(Call<PostCommentPojo> call, Response<PostCommentPojo> response) {
                    if (response.isSuccessful()) {
                        int index = replies.indexOf(reply);
                        if (index != -1) {
                            replies.remove(index);
                            notifyItemRemoved(index);
                        }
                        // The listener and the "setData" broadcast let other screens refresh their
                        // counts after the row is removed.
                        if (onCommentListener != null)
                            onCommentListener.onReplytDeleted();
                        Intent intent = new Intent("setData");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    } else {
                        GeneralClass.validateResponse(context, response.errorBody(), binding.getRoot());
                    }
                    // The loading box is dismissed on both success and server error; onFailure
                    // dismisses it separately.
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<PostCommentPojo> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralClass.showSomeWWerror(binding.getRoot());
                }
            });
        }

        /**
         * Sends the like or unlike as a form map: commentLike is "1" to like and "0" to unlike,
         * isComment is "true", and replyId is taken from the holder's current position. Position
         * is kept only for the failure rollback.
         */
        private void apiLikeComment(boolean like, String feedId, int Position) {
            LoadingBox.showLoadingDialog(context);
            HashMap<String, String> map = new HashMap<>();
            map.put("feedId", feedId);
            map.put("commentLike", like == true ? "1" : "0");
            map.put("isComment", "true");
            map.put("commentId", commentId);
            map.put("replyId", replies.get(getAdapterPosition())._id);

            RestClient.getClient().apiLikeComment(Prefs.with(context).getString("AcessToken", ""),
                    Prefs.with(context).getString("appCheckToken", ""),
                    map).enqueue(new Callback<PostCommentPojo>() {
                @Override
                public void onResponse(Call<PostCommentPojo> call, Response<PostCommentPojo> response) {
                    if (response.isSuccessful()) {
                        // On success the row is rebound at the holder's current position, so the
                        // label matches the stored count.
                        notifyItemChanged(getAdapterPosition());
                        Intent intent = new Intent("setData");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<PostCommentPojo> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    // The local like is taken back, as the server never got it.
                    ReplyData reply = replies.get(Position);
                    // The count is reversed against the sent action: a failed like turns "5" back
                    // into "4", a failed unlike turns "4" into "5", and isLiked is flipped back.
                    reply.replyLike = String.valueOf(Integer.parseInt(reply.replyLike) + (like ? -1 : 1));
                    reply.isLiked = !like;
                    notifyItemChanged(Position);
                }
            });
        }
    }

    private void openLink(String url) {
        if (url.length() > 1) {
            url = url.substring(0, 1).toLowerCase() + url.substring(1);
        }
        if ((!url.startsWith("http://")) && (!url.startsWith("https://"))) {
            url = "http://" + url;
        }

        if (URLUtil.isValidUrl(url)) {
            Intent openLinkIntent = new Intent(Intent.ACTION_VIEW);
            openLinkIntent.setData(Uri.parse(url));
            context.startActivity(openLinkIntent);
        } else {
            Toast.makeText(context, R.string.error_invalid_url, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Scans every tagged user for an exact name match; if several share the name, the last one's
     * id is used. No match leaves the id empty, and nothing opens.
     */
    private void openUserProfile(String text, List<TagedUser> userList) {
        String userId = "";
        for (int i = 0; i < userList.size(); i++) {
            if (text.equals(userList.get(i).tagedUserName)) {
                userId = userList.get(i).tagedId;
            }
        }
        if (!userId.isEmpty()) {
            // Follows the same navigation rules as an avatar tap: check "3", plus POST_ID and
            // finishing the host when openPost is set.
            if (canOpenOtherProfile) {
                Intent intent = new Intent(context, ScoreCardActivity.class).putExtra("id", userId).putExtra("check", "3");
                if (openPost) {
                    intent.putExtra("POST_ID", feedId);
                }
                context.startActivity(intent);
                if (openPost) {
                    ((AppCompatActivity) context).finish();
                }
            }
        }
    }

    /**
     * Declares one callback that takes an int position.
     */
    public interface OnReplyListener {
        void onReplyClick(int position);
    }
}
