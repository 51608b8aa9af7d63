/*
 * Shows one feed post, fetched by the "id" fragment argument, in the shared feed item layout.
 * onAttach stores the context and onCreateView inflates the binding. onViewCreated then hides the
 * content container, wires the listeners and starts the request. When the response arrives, data
 * is set and mangeData fills the views and shows the container. The like button changes the count
 * on screen and then sends a like request, and closing the comment dialog loads the post again.
 * Every click and mention handler reads the shared data field, so each one needs a post to have
 * loaded first.
 */
package com.rennotec.fragment;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.rennotec.R;
import com.rennotec.activity.LikedFieldActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.adapter.ImageAdapter;
import com.rennotec.databinding.FeedsItemBinding;
import com.rennotec.dialogfragment.CommentDialogFragment;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.Feed;
import com.rennotec.pojo.PostCommentPojo;
import com.rennotec.pojo.SinglePost;
import com.rennotec.pojo.TagedUser;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.CustomTypefaceSpan;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;
import com.like.LikeButton;
import com.like.OnLikeListener;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SinglePostFragment extends Fragment implements View.OnClickListener {

    /**
     * The loaded post. It is null until the first successful response and is replaced on each
     * reload. setData changes its like count and liked flag in place.
     */
    private Feed data;
    /**
     * Captured in onAttach. It is used for resources, stored tokens and starting activities, and
     * onClick casts it to AppCompatActivity for transitions.
     */
    private Context context;
    /**
     * Assigned in onCreateView, which runs before onViewCreated and every later use.
     */
    private FeedsItemBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false, so the fragment manager adds the returned root to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.feeds_item, container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The post body stays hidden until mangeData finishes filling it, so an empty layout never
        // shows while loading or after a failed request.
        binding.llGone.setVisibility(View.GONE);
        setClickEvents();
        setToolbar();
        // The request is asynchronous, so the listener setup below runs before data exists. The
        // lambdas only read data when they are clicked.
        hitApi();
        binding.tvCommentOne.setMentionEnabled(true);
        binding.tvCommentOne.setMentionColor(ContextCompat.getColor(context, R.color.color_tag));
        binding.tvDescription.setMentionEnabled(true);
        binding.tvDescription.setMentionColor(ContextCompat.getColor(context, R.color.color_tag));
        binding.tvText.setMentionEnabled(true);
        binding.tvText.setMentionColor(ContextCompat.getColor(context, R.color.color_tag));
        binding.tvText.setHyperlinkColor(Color.BLUE);
        binding.tvDescription.setHyperlinkColor(Color.BLUE);
        binding.tvCommentOne.setHyperlinkColor(Color.BLUE);
        binding.tvCommentTwo.setHyperlinkColor(Color.BLUE);
        binding.tvText.setOnHyperlinkClickListener((autoLinkView, matchedText) -> openLink(matchedText.toString()));
        binding.tvDescription.setOnHyperlinkClickListener((autoLinkView, matchedText) -> openLink(matchedText.toString()));
        // A mention such as "@sam" reaches openUserProfile as "sam" and is matched against the tag
        // list of the post itself.
        binding.tvDescription.setOnMentionClickListener((mentionsTextView, username) -> openUserProfile(username.toString().replace("@", ""), data.tagList));
        binding.tvText.setOnMentionClickListener((mentionsTextView, username) -> openUserProfile(username.toString().replace("@", ""), data.tagList));
        // Comment listeners read index 0 and 1 of commentList. mangeData only shows those rows
        // when the list has that many entries.
        binding.tvCommentOne.setOnMentionClickListener((mentionsTextView, username) -> openUserProfile(username.toString().replace("@", ""), data.commentList.get(0).tagedUsers));
        binding.tvCommentTwo.setMentionEnabled(true);
        binding.tvCommentTwo.setMentionColor(ContextCompat.getColor(context, R.color.color_tag));
        binding.tvCommentTwo.setOnMentionClickListener((mentionsTextView, username) -> openUserProfile(username.toString().replace("@", ""), data.commentList.get(1).tagedUsers));
        binding.tvCommentOne.setOnHyperlinkClickListener((autoLinkView, matchedText) -> openLink(matchedText.toString()));
        binding.tvCommentTwo.setOnHyperlinkClickListener((autoLinkView, matchedText) -> openLink(matchedText.toString()));
    }

    private void openLink(String url) {
        // Strings of length zero or one skip the lowercasing step.
        if (url.length() > 1)
            url = url.substring(0, 1).toLowerCase() + url.substring(1);
        if (!url.startsWith("https://") && !url.startsWith("http://"))
            url = "http://" + url;
        // URLs that URLUtil rejects show a toast, and no activity is started.
        if (URLUtil.isValidUrl(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } else {
            Toast.makeText(getActivity(), R.string.error_invalid_url, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Finds the tagged user's id by a linear scan. With duplicate names the last match wins. When
     * nothing matches, id stays empty and no profile opens.
     */
    private void openUserProfile(String name, List<TagedUser> tagedUsers) {
        String id = "";
        for (int i = 0; i < tagedUsers.size(); i++) {
            if (name.equals(tagedUsers.get(i).tagedUserName)) {
                id = tagedUsers.get(i).tagedId;
            }
        }
        if (!id.isEmpty()) {
            // Opens the profile screen with the found id and a "check" extra of "3", the same
            // extras the comment avatar taps use.
            context.startActivity(new Intent(context, ScoreCardActivity.class).putExtra("id", id).putExtra("check", "3"));
        }
    }

    /**
     * Picks the back arrow by layout direction: ic_back for left-to-right, ic_back_a otherwise.
     */
    private void setToolbar() {
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        binding.toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
    }

    /**
     * Loads the post when the device is online. Offline, it shows a snackbar and the content stays
     * hidden. It also runs again each time the comment dialog is dismissed.
     */
    private void hitApi() {
        if (CheckNetworkConnection.isOnline(context)) {
            apiSinglePost();
        } else {
            GeneralClass.showSnack(getView(), R.string.check_internet_conn);
        }
    }

    /**
     * Sends each click to the handler for its view id. Every branch except ivLike reads data, so a
     * post must be loaded first.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivShare) {
            // Logs the same "SharingFeed" event to AppsFlyer and to the Facebook logger, then
            // opens the share dialog with the post text and id.
            AppsFlyerLib.getInstance().logEvent(getContext(), "SharingFeed", null);
            AppEventsLogger logger = AppEventsLogger.newLogger(getActivity());
            logger.logEvent("SharingFeed");
            GeneralClass.openShareDialog(data.textFeed, context, data._id, "0", 1, null);
        } else if (view.getId() == R.id.tvComments || view.getId() == R.id.ivComments) {
            Bundle bundle = new Bundle();
            bundle.putString("feedId", data._id);
            CommentDialogFragment dialogFragment = new CommentDialogFragment();
            dialogFragment.setArguments(bundle);
            dialogFragment.show(getActivity().getSupportFragmentManager(), "");
            // Reloads the post when the dialog closes, so the comment count and the two preview
            // comments show any comments added there.
            dialogFragment.setOnDismissListener(dialog -> hitApi());
        } else if (view.getId() == R.id.tvLikes) {
            // The likers list only opens when the count is nonzero.
            if (data.likes != 0)
                context.startActivity(new Intent(context, LikedFieldActivity.class)
                        .putExtra("check", "likedBy").putExtra("feedId", data._id));
        } else if (view.getId() == R.id.ivLike) {
            CheckNetworkConnection.isOnline(context);
        } else if (view.getId() == R.id.ivImageOne) {
            // A commenter's avatar opens that commenter's profile using the id from the nested
            // user object.
            context.startActivity(new Intent(context, ScoreCardActivity.class)
                    .putExtra("id", data.commentList.get(0).userId._id).putExtra("check", "3"));
            ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        } else if (view.getId() == R.id.ivImageTwo) {
            context.startActivity(new Intent(context, ScoreCardActivity.class)
                    .putExtra("id", data.commentList.get(1).userId._id).putExtra("check", "3"));
            ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        } else if (view.getId() == R.id.tvPosted) {
            // Only Location posts open a map, at the post's lat and lng.
            if (data.feedType.equals("Location")) {
                GeneralClass.opeGoogleMaps(getActivity(), data.lat, data.lng);
            }
        }
    }

    /**
     * Sends the like state as the strings "true" or "false" with the stored access and app-check
     * tokens. Both callbacks are empty, so the count setData showed stays whatever the server
     * answers.
     */
    private void apiLikeFeed(boolean isLiked, String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("feedId", id);
        map.put("isLike", isLiked ? "true" : "false");
        RestClient.getClient().apiLikeFeed(
                Prefs.with(context).getString("AcessToken", ""), Prefs.with(context).getString("appCheckToken", ""), map)
                .enqueue(new Callback<PostCommentPojo>() {
                    @Override
                    public void onResponse(Call<PostCommentPojo> call, Response<PostCommentPojo> response) {

                    }

                    @Override
                    public void onFailure(Call<PostCommentPojo> call, Throwable t) {

                    }
                });
    }

    /**
     * Shows the toolbar and sends taps on the listed views to onClick. The like button instead
     * uses its own like and unlike callbacks.
     */
    private void setClickEvents() {
        binding.toolbar.setVisibility(View.VISIBLE);
        binding.tvComments.setOnClickListener(this);
        binding.tvPosted.setOnClickListener(this);
        binding.ivComments.setOnClickListener(this);
        binding.ivImageOne.setOnClickListener(this);
        binding.ivImageTwo.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.ivLike.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                // A like only counts when GeneralClass.checkIsGuest returns true. Otherwise the
                // button flips back to unliked and no request is sent.
                if (GeneralClass.checkIsGuest(context))
                    setData(true);
                else
                    binding.ivLike.setLiked(false);
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                // Unliking always decrements and sends a request, with no such check.
                setData(false);
            }
        });
        binding.tvLikes.setOnClickListener(this);
    }

    /**
     * Moves the shown like count by one and keeps data.isLikedPost and the button in step. It then
     * relabels and sends the request. For example, likes 1 liked gives 2 with the plural label,
     * and likes 2 unliked gives 1 with the singular label.
     */
    private void setData(boolean isLiked) {
        int i = data.likes;
        if (!isLiked) {
            i--;
            data.isLikedPost = false;
            binding.ivLike.setLiked(false);
        } else {
            i++;
            data.isLikedPost = true;
            binding.ivLike.setLiked(true);
        }
        data.likes = i;
        // Counts of 0 and 1 use the singular string and anything else the plural, so it reads "0
        // like", "1 like", "2 likes".
        if (data.likes == 0 || data.likes == 1)
            binding.tvLikes.setText(data.likes + " " + context.getString(R.string.like));
        else
            binding.tvLikes.setText(data.likes + " " + context.getString(R.string.likes));
        apiLikeFeed(isLiked, data._id);
    }

    /**
     * Shows a loading dialog and fetches the post by the "id" argument. getArguments must be
     * non-null here. The dialog is dismissed on both the response and failure paths.
     */
    private void apiSinglePost() {
        LoadingBox.showLoadingDialog(context);
        RestClient.getClient().apiGetSinglePost(Prefs.with(context).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), getArguments().getString("id", ""), true)
                .enqueue(new Callback<SinglePost>() {
                    @Override
                    public void onResponse(Call<SinglePost> call, Response<SinglePost> response) {
                        // A successful response that arrives after the fragment is detached binds
                        // nothing. The error branch runs only for unsuccessful responses, so that
                        // case is silently dropped.
                        if (response.isSuccessful() && getActivity() != null) {
                            // Replaces the whole post, so a reload overwrites any local like
                            // change with the server's values.
                            data = response.body().data;
                            mangeData();
                        } else if (!response.isSuccessful()) {
                            GeneralClass.validateResponse(context, response.errorBody(), getView());
                        }
                        LoadingBox.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<SinglePost> call, Throwable t) {
                        LoadingBox.dismissLoadingDialog();
                        GeneralClass.showSomeWWerror(getView());
                    }
                });
    }

    /**
     * Resets the menu and score views and then shows the views for data.feedType. feedType must be
     * non-null for the string switch. A type not listed gets only the reset plus the common
     * author, count and comment section below.
     */
    private void mangeData() {
        binding.ivMenu.setVisibility(View.GONE);
        binding.rlScore.setVisibility(View.GONE);
        binding.llScore.setVisibility(View.GONE);
        binding.rlMain.setVisibility(View.VISIBLE);
        switch (data.feedType) {
            // Scorecard posts show images in the pager without an indicator, the five score
            // numbers, and the text in tvDescription.
            case "ScoreCard":
                binding.tvPosted.setText(R.string.posted_a_scorecard);
                binding.rlScore.setVisibility(View.VISIBLE);
                binding.llScore.setVisibility(View.VISIBLE);
                binding.viewPager.setVisibility(View.VISIBLE);
                binding.circleIndicator.setVisibility(View.GONE);
                binding.tvDescription.setVisibility(View.VISIBLE);
                binding.tvText.setVisibility(View.GONE);
                binding.viewPager.setAdapter(new ImageAdapter(context, data.activityImage, null));
                binding.tvMyTeam.setText(String.valueOf(data.scoreCard.myTeam));
                binding.tvOpponent.setText(String.valueOf(data.scoreCard.opponent));
                binding.tvGoal.setText(String.valueOf(data.scoreCard.goals));
                binding.tvNutmegs.setText(String.valueOf(data.scoreCard.nutmegs));
                binding.tvAssist.setText(String.valueOf(data.scoreCard.assists));
                binding.tvDescription.setText(data.textFeed);
                break;
            // Text and Location posts share one branch, with the text in tvText and no images.
            case "Text":
            case "Location":
                binding.viewPager.setVisibility(View.GONE);
                binding.circleIndicator.setVisibility(View.GONE);
                binding.tvText.setVisibility(View.VISIBLE);
                binding.tvDescription.setVisibility(View.GONE);
                binding.tvText.setText(data.textFeed);
                if (data.location != null && !data.location.isEmpty()) {
                    // The bold span starts at the first "@". With a location of "Park", only
                    // "@Park" is bold, provided the resource text has no "@" of its own.
                    final String userprof = context.getString(R.string.posted) + " @" + data.location;
                    setSpan(userprof.indexOf("@"), binding.tvPosted, userprof);
                } else binding.tvPosted.setText("");
                break;
            // Media posts page through images with an indicator. The description shows only when
            // text is present.
            case "Media":
                binding.viewPager.setVisibility(View.VISIBLE);
                binding.circleIndicator.setVisibility(View.VISIBLE);
                binding.tvText.setVisibility(View.GONE);
                binding.viewPager.setAdapter(new ImageAdapter(context, data.activityImage, null));
                binding.circleIndicator.setViewPager(binding.viewPager);
                if (data.textFeed != null && !data.textFeed.isEmpty()) {
                    binding.tvDescription.setText(data.textFeed);
                    binding.tvDescription.setVisibility(View.VISIBLE);
                } else binding.tvDescription.setVisibility(View.GONE);
                if (data.location != null && !data.location.isEmpty()) {
                    // More than one image shows the image count and keeps the indicator. For three
                    // images at "Park" the text is the posted string, then "3", the images string
                    // and "@Park". A single image uses the single-image phrase and hides the
                    // indicator.
                    if (data.activityImage.size() > 1) {
                        final String userprof = context.getString(R.string.posted) + " " + data.activityImage.size() + " " + context.getString(R.string.images) + " @" + data.location;
                        setSpan(userprof.indexOf("@"), binding.tvPosted, userprof);
                        binding.circleIndicator.setVisibility(View.VISIBLE);
                    } else {
                        binding.circleIndicator.setVisibility(View.GONE);
                        final String userprof = context.getString(R.string.post_a_image) + " @" + data.location;
                        setSpan(userprof.indexOf("@"), binding.tvPosted, userprof);
                    }
                } else if (data.activityImage.size() > 1) {
                    binding.tvPosted.setText(context.getString(R.string.posted) + " " + data.activityImage.size() + " " + context.getString(R.string.images));
                    binding.circleIndicator.setVisibility(View.VISIBLE);
                } else {
                    binding.circleIndicator.setVisibility(View.GONE);
                    binding.tvPosted.setText(context.getString(R.string.post_a_image));
                }
                break;
            // Video posts hide the pager. INVISIBLE keeps the indicator's space in the layout,
            // unlike GONE.
            case "Video":
                binding.viewPager.setVisibility(View.GONE);
                binding.circleIndicator.setVisibility(View.INVISIBLE);
                binding.tvText.setVisibility(View.GONE);
                if (data.textFeed != null && !data.textFeed.isEmpty()) {
                    binding.tvDescription.setText(data.textFeed);
                    binding.tvDescription.setVisibility(View.VISIBLE);
                } else binding.tvDescription.setVisibility(View.GONE);
                if (data.location != null && !data.location.isEmpty()) {
                    final String userprof = context.getString(R.string.post_a_video) + " @" + data.location;
                    setSpan(userprof.indexOf("@"), binding.tvPosted, userprof);
                } else
                    binding.tvPosted.setText(context.getString(R.string.post_a_video));
                break;
        }
        // The detail card is enabled only when the post has images.
        if (data.activityImage.isEmpty())
            binding.cvListDetail.setEnabled(false);
        else binding.cvListDetail.setEnabled(true);
        // The like button follows the server's flag, which also undoes any like change made before
        // a reload.
        if (data.isLikedPost) binding.ivLike.setLiked(true);
        else binding.ivLike.setLiked(false);
        // Draws the author's avatar from the thumbnail and gender through
        // GeneralClass.shieldImage.
        GeneralClass.shieldImage(context, data.createdByimage.thumbnail, binding.ivUser, data.gender, binding.viewShield, 0, false, false);
        binding.tvName.setText(data.createdByUserName);
        // Without a creation time, tvTime keeps whatever text it already had.
        if (data.createdOn != null && !data.createdOn.isEmpty())
            GeneralClass.setTimeLap(data.createdOn, binding.tvTime, context);
        if (data.likes == 0 || data.likes == 1)
            binding.tvLikes.setText(data.likes + " " + context.getString(R.string.like));
        else
            binding.tvLikes.setText(data.likes + " " + context.getString(R.string.likes));
        // The comment label uses the same rule as likes: singular for 0 and 1, plural otherwise.
        if (data.comments == 0 || data.comments == 1)
            binding.tvComments.setText(data.comments + " " + context.getString(R.string.small_comment));
        else
            binding.tvComments.setText(data.comments + " " + context.getString(R.string.small_comments));
        // At most two comments show inline, so "load more" appears only above two. Tapping it does
        // the same as tapping tvComments and opens the comment dialog.
        if (data.comments > 2) binding.tvLoad.setVisibility(View.VISIBLE);
        else binding.tvLoad.setVisibility(View.GONE);
        binding.tvLoad.setOnClickListener(view -> binding.tvComments.performClick());
        // Previews up to two comments. An empty list hides both rows, one comment shows the first
        // row, and two or more show the first two.
        if (data.commentList.isEmpty()) {
            binding.llCommentOne.setVisibility(View.GONE);
            binding.llCommentTwo.setVisibility(View.GONE);
            binding.vLine.setVisibility(View.INVISIBLE);
        } else if (data.commentList.size() == 1) {
            binding.tvCommentOne.setText(data.commentList.get(0).comment);
            binding.tvUserOne.setText(data.commentList.get(0).userName);
            // For a single comment the avatar comes from the comment's own userImage field.
            GeneralClass.shieldImage(context, data.commentList.get(0).userImage, binding.ivImageOne, data.commentList.get(0).userId.gender, binding.viewShieldOne, 0, false, false);
            binding.llCommentOne.setVisibility(View.VISIBLE);
            binding.vLine.setVisibility(View.VISIBLE);
            binding.llCommentTwo.setVisibility(View.GONE);
        } else {
            binding.tvCommentOne.setText(data.commentList.get(0).comment);
            binding.tvUserOne.setText(data.commentList.get(0).userName);
            // With two or more comments, avatars come from each commenter's profile picture
            // thumbnail.
            GeneralClass.shieldImage(context, data.commentList.get(0).userId.profilePicURL.thumbnail, binding.ivImageOne, data.commentList.get(0).userId.gender, binding.viewShieldOne, 0, false, false);
            binding.tvCommentTwo.setText(data.commentList.get(1).comment);
            binding.tvUserTwo.setText(data.commentList.get(1).userName);
            GeneralClass.shieldImage(context, data.commentList.get(1).userId.profilePicURL.thumbnail, binding.ivImageTwo, data.commentList.get(1).userId.gender, binding.viewShieldTwo, 0, false, false);
            binding.vLine.setVisibility(View.VISIBLE);
            binding.llCommentOne.setVisibility(View.VISIBLE);
            binding.llCommentTwo.setVisibility(View.VISIBLE);
        }
        // Shown last, after every view holds the new post's values.
        binding.llGone.setVisibility(View.VISIBLE);
    }

    /**
     * Makes text from start to the end bold with the circular-bold asset font, loaded again on
     * each call. Callers always build text containing "@", so start is never -1.
     * EXCLUSIVE_EXCLUSIVE leaves text typed at either edge of the span unstyled.
     */
    private void setSpan(int start, TextView textView, String userprof) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(userprof);
        ssb.setSpan(new CustomTypefaceSpan("", Typeface.createFromAsset(context.getAssets(), "fonts/circular-bold.otf")),
                start, userprof.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ssb);
    }
}
