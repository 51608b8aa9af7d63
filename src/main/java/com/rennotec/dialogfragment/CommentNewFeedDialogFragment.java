/*
 * Shows a comment sheet for one feed post or club-news item, chosen by the "feedId" and "feedType"
 * arguments. On view creation it loads page 1 of comments into a vertical list. It also wires
 * @-mention autocomplete, which queries a tagging search as the user types, and lets the user post
 * text comments with the tagged users attached. An attach toggle shows a grid of gallery media
 * held in a shared selector singleton. Posting media first uploads the first selected file, then
 * posts a comment that carries the upload result. Successful posts are appended locally instead of
 * reloading, and the host is told through the comment listener.
 */
package com.rennotec.dialogfragment;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.adapter.CommentAdapter;
import com.rennotec.adapter.NewMentionAdapter;
import com.rennotec.asyncTasks.FetchUserGalleryAsyncTask;
import com.rennotec.base.ExtensionsKt;
import com.rennotec.databinding.DialogCommentNewFeedBinding;
import com.rennotec.imageselectorutils.ImageRecyclerViewAdapter;
import com.rennotec.imageselectorutils.ImagesSelectorActivity;
import com.rennotec.imageselectorutils.OnImageRecyclerViewInteractionListener;
import com.rennotec.imageselectorutils.SelectorSettings;
import com.rennotec.imageselectorutils.models.ImageItem;
import com.rennotec.imageselectorutils.models.MediaSelectorSingleton;
import com.rennotec.interfaces.OnCommentListener;
import com.rennotec.interfaces.OnFetchUserGalleryListener;
import com.rennotec.network.RestClient;
import com.rennotec.network.RetrofitUtils;
import com.rennotec.pojo.CommentList;
import com.rennotec.pojo.CommentPojo;
import com.rennotec.pojo.CommentPostPojo;
import com.rennotec.pojo.FollowListData;
import com.rennotec.pojo.FollowListMainPojo;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.Suggestions;
import com.rennotec.pojo.TagPojoBackend;
import com.rennotec.pojo.TagedUser;
import com.rennotec.pojo.UploadData;
import com.rennotec.pojo.UploadImageVideoPojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the reply dialog's refresh callback and as the gallery grid's item listener, so both
 * child components report back into this fragment's state.
 */
public class CommentNewFeedDialogFragment extends DialogFragment implements ReplyNewFeedDialogFragment.RefreshData,
        OnImageRecyclerViewInteractionListener {

    /**
     * Set in onCreateView; every network callback dereferences it when the response arrives.
     */
    private DialogCommentNewFeedBinding binding;
    /**
     * Shared by reference with CommentAdapter, so it is changed in place with clear, addAll and
     * add, never reassigned, and each change is followed by an adapter notify call.
     */
    public List<CommentList> commentList = new ArrayList<>();
    private CommentAdapter adapter;
    /**
     * Shared selection state: IMAGES holds gallery entries, SELECTED_IMAGES holds chosen paths,
     * plus selectedMediaType and the bReachMaxNumber flag. It is assigned in onViewCreated before
     * setToolBar reads IMAGES.
     */
    private MediaSelectorSingleton mediaSelectorSingleton;
    /**
     * Must be set through setCommentListener before a comment post succeeds, because the success
     * path calls onCommentAdded on it. It is also handed to the comments adapter and to every
     * reply dialog.
     */
    private OnCommentListener commentListener;
    private final int mColumnCount = 4;
    private ContentResolver contentResolver;
    private final String[] projections = new String[]{
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media._ID};

    private Register_Pojo register_pojo;
    private boolean fromReply = false;
    /**
     * Holds at most one UploadData, the result of the latest upload; apiPostComment reads only
     * element 0, and a plain text send resets it to empty so no earlier media is reattached.
     */
    private List<UploadData> uploadedImageList = new ArrayList<>();
    private long timeInMillisec = 0;
    private String feedType = "";
    public List<Suggestions> list = new ArrayList<>();
    NewMentionAdapter mentionAdapter;
    /**
     * Stays false until apiGetList succeeds once; while false that call shows the loading dialog,
     * and later calls run without it.
     */
    private boolean count;
    public static String TAG = "CommentNewFeedDialogFragment";
    /**
     * Pool of users that mentions are matched against; apiGetList replaces it with the follow list
     * and each tagging search adds its results.
     */
    private List<FollowListData> data = new ArrayList<>();
    private ArrayList<String> selectedImagelist = new ArrayList<>();
    /**
     * Attach-button toggle: true means the gallery panel is hidden, so the next tap opens it.
     */
    private boolean isClick = true;

    public CommentNewFeedDialogFragment() {
    }

    public void setCommentListener(OnCommentListener onCommentListener) {
        this.commentListener = onCommentListener;
    }

    /**
     * Only when the arguments contain "fromFeed" is the sheet pinned to the bottom at full width
     * and 60% of the screen height. For example, a screen height of 2001 pixels gives 1200.6,
     * which the int cast truncates to 1200.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getArguments() != null && getArguments().containsKey("fromFeed")) {
            Window window = getDialog().getWindow();
            window.setGravity(Gravity.BOTTOM);
            int height = ExtensionsKt.getScreenHeight(getContext());
            int heightToSet = (int) (height * 0.60);
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, heightToSet);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Index of the comment whose reply dialog was opened last. onBackRefresh writes into this row,
     * so opening another reply moves the target.
     */
    private int position = 0;

    /**
     * The view is inflated with attachToRoot false because the dialog framework attaches the
     * returned root itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_comment_new_feed, container,
                false);
        return binding.getRoot();
    }


    /**
     * The order of steps matters here. The singleton is fetched before setToolBar reads its
     * IMAGES. setRecylerView creates the adapter before any comment response reaches setApiData.
     * feedType is read before apiGetComments, which uses it to choose the request parameters.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ExtensionsKt.applySystemInsetsForParentBottomViews(binding.rlMian, true, true);
        mediaSelectorSingleton = MediaSelectorSingleton.getInstance();
        setRecylerView();
        setClickEvents();
        setToolBar();
        // The stored logged-in user, whose profile fields fill the local copy of each posted
        // comment.
        register_pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);

        if (getArguments() != null) {
            feedType = getArguments().getString("feedType", "");
        }

        // When offline, only a snackbar is shown and the list stays empty until a pull-to-refresh.
        if (CheckNetworkConnection.isOnline(getContext())) {
            apiGetComments();
        } else {
            GeneralClass.showSnack(getView(), R.string.network_error);
        }
        swipeToRefresh();
        setAdapterSuggestions();
        setSearchOnDescription();
    }


    private void setSearchOnDescription() {
        binding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable charSequence) {
                // The length test counts the whole field, not the word, so "@a" (length 2) already
                // qualifies and sends the search "a".
                if (charSequence.length() > 1) {
                    // getCurrentWord returns an empty string when the cursor is not inside an
                    // @-word, so plain typing sends no request.
                    if (!getCurrentWord(binding.etComment).isEmpty()) {
                        apiSearchForTagging(getCurrentWord(binding.etComment));
                    }
                }
            }
        });
    }

    /**
     * Matches only against data, which holds the results of every tagging search so far, not
     * every follower. A userName counts only as a whole @-word, so "al" is not mentioned in
     * "hello".
     */
    private List<TagPojoBackend> getMentionObjects(String des) {
        List<TagPojoBackend> mentionList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (GeneralClass.isMentioned(des, data.get(i).userName)) {
                mentionList.add(new TagPojoBackend(data.get(i)._id, data.get(i).userName));
            }
        }
        return mentionList;
    }

    /**
     * Pull-to-refresh reloads page 1 and replaces the whole list.
     */
    private void swipeToRefresh() {
        binding.swipe.setOnRefreshListener(this::apiGetComments);
    }

    /**
     * Requests the follow list with isFollowing set to "0". The loading dialog shows only until
     * the first success, which sets count.
     */
    private void apiGetList() {
        if (!count) {
            LoadingBox.showLoadingDialog(getActivity());
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("isFollowing", "0");
        RestClient.getClient().apiFollowerfollowingList(Prefs.with(getActivity()).getString("AcessToken", ""),
                Prefs.with(getActivity()).getString("appCheckToken", ""), params).enqueue(new Callback<FollowListMainPojo>() {
            @Override
            public void onResponse(Call<FollowListMainPojo> call, Response<FollowListMainPojo> response) {
                // An unsuccessful response, or a successful one that arrives after the activity is
                // gone, goes to validateResponse.
                if (response.isSuccessful() && getActivity() != null) {
                    count = true;
                    data.clear();
                    // The response list takes the place of data, so users gathered by earlier
                    // tagging searches are dropped.
                    data = response.body().data;
                    if (isAdded()) {
                        getActivity();
                    }
                } else {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                }
                // The spinner and the loading dialog are cleared whether the response succeeded or
                // not.
                binding.swipe.setRefreshing(false);
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<FollowListMainPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
                binding.swipe.setRefreshing(false);
            }
        });
    }

    /**
     * Sends the @-word without its "@". Results both feed the suggestion dropdown and widen the
     * pool that getMentionObjects matches against.
     */
    private void apiSearchForTagging(String search) {
        HashMap<String, String> params = new HashMap<>();
        params.put("search", search);
        RestClient.getClient().apiSearchForTagging(Prefs.with(getActivity()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""), params).enqueue(new Callback<FollowListMainPojo>() {
            @Override
            public void onResponse(Call<FollowListMainPojo> call, Response<FollowListMainPojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    // The users join data, so getMentionObjects also sees those of earlier
                    // searches.
                    GeneralClass.addSearchedUsers(data, response.body().data);
                    if (isAdded()) {
                        if (getActivity() != null)
                            updateSuggestionAdapter(response.body().data);
                    }
                } else {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                }
                binding.swipe.setRefreshing(false);
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<FollowListMainPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
                binding.swipe.setRefreshing(false);
            }
        });
    }

    //method to set up mention suggestions on the comment field
    private void setAdapterSuggestions() {
        // The click callback is empty, so choosing a suggestion runs no code in this fragment.
        mentionAdapter = new NewMentionAdapter(getActivity(), new NewMentionAdapter.ClickListener() {
            @Override
            public void clickPerform(Suggestions data) {
            }
        });
        binding.etComment.setThreshold(3);
        binding.etComment.setMentionAdapter(mentionAdapter);
        // Mentions and hashtags get the same green highlight in the comment field.
        binding.etComment.setHashtagEnabled(true);
        binding.etComment.setMentionEnabled(true);
        binding.etComment.setMentionColor(ContextCompat.getColor(getActivity(), R.color.green_42C55A));
        binding.etComment.setHashtagColor(ContextCompat.getColor(getActivity(), R.color.green_42C55A));
    }

    //method to update suggestion adapter
    private void updateSuggestionAdapter(List<FollowListData> body) {
        mentionAdapter.clear();
        for (int i = 0; i < body.size(); i++) {
            Suggestions suggestions = new Suggestions();
            suggestions.name = body.get(i).fullName;
            suggestions.userName = body.get(i).userName;
            suggestions.id = body.get(i)._id;
            suggestions.image = body.get(i).profilePicURL.thumbnail;
            mentionAdapter.add(suggestions);
        }
        mentionAdapter.notifyDataSetChanged();
    }

    /**
     * Besides closing on navigation, this sets up the gallery grid on the singleton's IMAGES list,
     * so later loads into that list appear once the grid is notified. Its local adapter is
     * separate from the comments adapter field.
     */
    private void setToolBar() {
        binding.toolbar.setNavigationOnClickListener(v -> {
            // The keyboard is hidden before dismiss while the view still exists.
            GeneralClass.hideKeyboard(getActivity(), getView());
            dismiss();
        });
        binding.imageRecycerview.setLayoutManager(new GridLayoutManager(getContext(), mColumnCount));
        ImageRecyclerViewAdapter adapter = new ImageRecyclerViewAdapter(getContext(), mediaSelectorSingleton.IMAGES, this);
        binding.imageRecycerview.setAdapter(adapter);
    }

    private void setClickEvents() {
        // Sends only when GeneralClass.checkIsGuest returns true and the trimmed text is not
        // empty.
        binding.imgSend.setOnClickListener(v -> {
            if (GeneralClass.checkIsGuest(getContext())) {
                if (!binding.etComment.getText().toString().trim().isEmpty()) {
                    // Clears any earlier upload so a text send never carries old media.
                    uploadedImageList = new ArrayList<>();
                    if (CheckNetworkConnection.isOnline(getContext())) {
                        apiPostComment(binding.etComment.getText().toString().trim());
                    } else {
                        GeneralClass.showSnack(getView(), R.string.network_error);
                    }
                }
            }
        });
        binding.imgAttach.setOnClickListener(v -> {
            if (isClick) {
                isClick = false;
                LoadFolderAndImages();
                binding.imageRecycerview.setVisibility(View.VISIBLE);
                binding.tvPostMedia.setVisibility(View.VISIBLE);
                // The height is changed in place without setLayoutParams and is 800 pixels, since
                // layout params are measured in pixels.
                binding.layoutBottom.getLayoutParams().height = 800;
            } else {
                isClick = true;
                binding.imageRecycerview.setVisibility(View.GONE);
                binding.tvPostMedia.setVisibility(View.GONE);
                // Closing restores wrap-content height and reapplies the params. The cast requires
                // layoutBottom's params to be RelativeLayout params.
                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) binding.layoutBottom.getLayoutParams();

                param.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                binding.layoutBottom.setLayoutParams(param);
            }
        });
        // Copies the singleton's selection and uploads only its first path. When nothing is
        // selected, the tap does nothing.
        binding.tvPostMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedImagelist.clear();
                selectedImagelist.addAll(MediaSelectorSingleton.getInstance().SELECTED_IMAGES);
                if (selectedImagelist.isEmpty()) {
                    return;
                }
                File file = new File(selectedImagelist.get(0));
                apiUploadImage(file);
            }
        });
    }

    /**
     * "clubNews" sends clubNewsId with feed "false"; any other feedType sends feedId with feed
     * "true". Only page 1 is requested, and the result replaces the list.
     */
    private void apiGetComments() {
        LoadingBox.showLoadingDialog(getActivity());

        HashMap<String, String> params = new HashMap<>();
        if (feedType.equals("clubNews")) {
            params.put("feed", "false");
            params.put("clubNewsId", getArguments().getString("feedId", ""));
        } else {
            params.put("feedId", getArguments().getString("feedId", ""));
            params.put("feed", "true");
        }
        params.put("pageNo", "1");

        RestClient.getClient().apiGetComment(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""), params).enqueue(new Callback<CommentPojo>() {
            @Override
            public void onResponse(Call<CommentPojo> call, Response<CommentPojo> response) {
                // The second getActivity check is redundant after the first, but isAdded also
                // guards against a detached fragment.
                if (response.isSuccessful() && getActivity() != null) {
                    if (getActivity() != null && isAdded()) {
                        setApiData(response.body().data);
                    }
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
                binding.swipe.setRefreshing(false);
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<CommentPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
                binding.swipe.setRefreshing(false);
            }
        });
    }

    /**
     * Replaces the list contents and scrolls to the newest item. For example, 12 comments scroll
     * to index 11. An empty result skips the scroll, since index -1 is not a valid position.
     */
    private void setApiData(List<CommentList> body) {
        commentList.clear();
        commentList.addAll(body);
        adapter.notifyDataSetChanged();
        if (!body.isEmpty()) {
            binding.rvComment.scrollToPosition(body.size() - 1);
        }
    }

    /**
     * The request text is read from the field, while com is used only for the comment added
     * locally. The upload path passes "" here.
     */
    private void apiPostComment(String com) {
        // Mentions are collected before the field is cleared a few lines below.
        List<TagPojoBackend> mentionList = getMentionObjects(binding.etComment.getText().toString().trim());
        HashMap<String, String> params = new HashMap<>();
        if (feedType.equals("clubNews")) {
            params.put("feed", "false");
            params.put("clubNewsId", getArguments().getString("feedId", ""));
        } else {
            params.put("feedId", getArguments().getString("feedId", ""));
            params.put("feed", "true");
        }
        params.put("comment", binding.etComment.getText().toString().trim());
        // Always sent; with no mentions, Gson writes "[]".
        params.put("tagedUsers", new Gson().toJson(mentionList));
        if (uploadedImageList.isEmpty() == false) {
            // Only the first upload is attached, serialized as JSON.
            params.put("commentMedia", new Gson().toJson(uploadedImageList.get(0)));
        }
        // The field is cleared before the request returns, so the user can keep typing; the
        // failure paths put the text back.
        binding.etComment.setText("");
        RestClient.getClient().apiPostComment(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""), params).enqueue(new Callback<CommentPostPojo>() {
            @Override
            public void onResponse(Call<CommentPostPojo> call, Response<CommentPostPojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    if (isAdded() && getActivity() != null) {
                        // Builds the new item locally from the sent data, the stored user profile
                        // and the server's returned _id, so the list needs no reload.
                        CommentList commentList = new CommentList();
                        List<TagedUser> tagedUserList = new ArrayList<>();
                        for (int i = 0; i < mentionList.size(); i++) {
                            TagedUser tagedUser = new TagedUser();
                            tagedUser.tagedUserName = mentionList.get(i).tagedUserName;
                            tagedUser.tagedId = mentionList.get(i).tagedId;
                            tagedUserList.add(tagedUser);
                        }
                        commentList.tagedUsers = tagedUserList;
                        commentList.comment = com;
                        commentList.userImage = register_pojo.data.profilePicURL.thumbnail;
                        commentList.userName = register_pojo.data.userName;
                        commentList.grintafyPlus = register_pojo.data.grintafyPlus;
                        commentList.frame = register_pojo.data.frame;
                        commentList.gender = register_pojo.data.gender;
                        commentList.userId = register_pojo.data._id;
                        commentList.shield = register_pojo.data.shield;
                        commentList._id = response.body().data._id;
                        // Writes UTC time in ISO-8601 form with a literal Z; for example,
                        // 14:05:09.123 UTC ends in "T14:05:09.123Z". TimeZone.getTimeZone falls
                        // back to GMT for an unknown ID, so "gmt" yields GMT either way.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        dateFormat.setTimeZone(TimeZone.getTimeZone("gmt"));
                        final String nowAsISO = dateFormat.format(new Date());
                        commentList.commentedOn = nowAsISO;
                        //set media
                        if (uploadedImageList.isEmpty() == false) {
                            commentList.commentMedia.mediaType = uploadedImageList.get(0).mediaType;
                            commentList.commentMedia.thumbnail = uploadedImageList.get(0).thumbnail;
                            commentList.commentMedia.original = uploadedImageList.get(0).original;
                        }
                        // Qualified with the outer this because the local variable commentList
                        // hides the field.
                        CommentNewFeedDialogFragment.this.commentList.add(commentList);
                        adapter.notifyItemInserted(CommentNewFeedDialogFragment.this.commentList.size() - 1);
                        binding.rvComment.scrollToPosition(CommentNewFeedDialogFragment.this.commentList.size() - 1);
                        // Lets the host react to the new comment, for example by updating a count.
                        commentListener.onCommentAdded();
                    }
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                    // Restores the sent text only if the user has not typed anything since, so new
                    // input is not overwritten.
                    if (binding.etComment.getText().toString().trim().isEmpty())
                        binding.etComment.setText(params.get("comment"));
                }
            }

            @Override
            public void onFailure(Call<CommentPostPojo> call, Throwable t) {
                GeneralClass.showSomeWWerror(getView());
                if (binding.etComment.getText().toString().trim().isEmpty())
                    binding.etComment.setText(params.get("comment"));
            }
        });
    }

    /**
     * openProfile is true unless the arguments contain "canOpenOtherProfile"; only the key's
     * presence counts, not its value. getArguments must be non-null here.
     */
    private void setRecylerView() {
        Boolean openProfile = false;
        if (!getArguments().containsKey("canOpenOtherProfile")) {
            openProfile = true;
        }
        Boolean finalOpenProfile = openProfile;
        // A reply tap records the row in position, then opens a reply dialog with the comment's
        // id, the feed id and a one-item JSON list holding that comment.
        adapter = new CommentAdapter(getContext(), commentList, getArguments().getString("feedId", ""), false, posit -> {
            position = posit;
            List<CommentList> data = new ArrayList<>();
            data.add(commentList.get(posit));
            ReplyNewFeedDialogFragment replyNewFeedDialogFragment = new ReplyNewFeedDialogFragment();
            replyNewFeedDialogFragment.setListnear(CommentNewFeedDialogFragment.this);
            replyNewFeedDialogFragment.setOnCommentListener(commentListener);
            Bundle bundle = new Bundle();
            bundle.putString("commentId", commentList.get(posit)._id);
            bundle.putString("feedId", getArguments().getString("feedId", ""));
            bundle.putString("data", new Gson().toJson(data));
            if (getArguments().containsKey("fromFeed")) {
                bundle.putBoolean("fromFeed", true);
            }
            if (getArguments().containsKey("closePost")) {
                // "closePost" is forwarded with the value of finalOpenProfile, not with true.
                bundle.putBoolean("closePost", finalOpenProfile);
            }
            replyNewFeedDialogFragment.setArguments(bundle);
            replyNewFeedDialogFragment.show(getActivity().getSupportFragmentManager(), "");
        }, commentListener, finalOpenProfile, false);
        if (getArguments().containsKey("closePost")) {
            adapter.setOpenPost(true);
        }
        binding.rvComment.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.rvComment.setAdapter(adapter);
    }

    /**
     * Builds a title-less dialog whose blur style doubles as its window animation; a tap outside
     * cancels it.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.blurDialogBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.blurDialogBackground;
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }


    /**
     * Copies the listed fields from the reply dialog's result into the row at position. Fields not
     * listed, such as media, frame and shield, keep their old values. Only that row is redrawn.
     */
    @Override
    public void onBackRefresh(CommentList comment) {
        commentList.get(position).replies = comment.replies;
        commentList.get(position)._id = comment._id;
        commentList.get(position).comment = comment.comment;
        commentList.get(position).commentedOn = comment.commentedOn;
        commentList.get(position).tagedUsers = comment.tagedUsers;
        commentList.get(position).userId = comment.userId;
        commentList.get(position).userImage = comment.userImage;
        commentList.get(position).userName = comment.userName;
        binding.rvComment.getAdapter().notifyItemChanged(position);
    }

    public String getCurrentWord(EditText et) {
        Spannable spannable = et.getText();
        String text = "";
        int cursorPosition = et.getSelectionStart();
        Pattern wordPattern = Pattern.compile("@(\\w+)");
        Matcher m = wordPattern.matcher(spannable);

        while (m.find()) {
            int start = m.start();
            int end = m.end();
            if (start <= cursorPosition && cursorPosition <= end) {
                text = spannable.subSequence(start, end).toString();
                break;
            }
        }
        // The pattern's \w excludes "@", so a match holds only its leading one.
        if (text.contains("@"))
            text = text.replace("@", "");
        return text;
    }

    /**
     * Any pending max-number hint from the previous tap is shown and cleared first. Camera items
     * are ignored. With exactly one item selected, a tap on the other media type swaps to the
     * tapped item; when the limit is 1, the tap swaps the selection; otherwise an unselected item
     * is added. With zero or several selected, the type follows the tapped item and the tap
     * toggles it, subject to the limit.
     */
    @Override
    public void onImageItemInteraction(ImageItem image, int position) {
        if (mediaSelectorSingleton.bReachMaxNumber) {
            String hintStr = getResources().getString(R.string.selector_reach_max_image_hint, SelectorSettings.mMaxImageNumber);
            Toast toast = Toast.makeText(getActivity(), hintStr, Toast.LENGTH_SHORT);
            toast.show();
            mediaSelectorSingleton.bReachMaxNumber = false;
        }

        if (!image.isCamera()) {
            if (mediaSelectorSingleton.SELECTED_IMAGES.size() == 1) {
                String type;
                String imagePath = mediaSelectorSingleton.IMAGES.get(position).path;
                // An item counts as video only if its lowercased path contains ".mp4"; everything
                // else counts as an image.
                type = imagePath.toLowerCase(Locale.getDefault()).contains(".mp4") ? "VIDEO" : "IMAGE";

                if (!mediaSelectorSingleton.selectedMediaType.equals(type)) {
                    mediaSelectorSingleton.toggleImageSelected(mediaSelectorSingleton.SELECTED_IMAGES.get(0));
                    mediaSelectorSingleton.toggleImageSelected(mediaSelectorSingleton.IMAGES.get(position).path);

                    if (mediaSelectorSingleton.IMAGES.get(position).path.toLowerCase(Locale.getDefault()).contains(".mp4")) {
                        mediaSelectorSingleton.selectedMediaType = "VIDEO";
                    } else {
                        mediaSelectorSingleton.selectedMediaType = "IMAGE";
                    }
                } else if (SelectorSettings.mMaxImageNumber == 1) {
                    mediaSelectorSingleton.toggleImageSelected(mediaSelectorSingleton.SELECTED_IMAGES.get(0));
                    mediaSelectorSingleton.toggleImageSelected(mediaSelectorSingleton.IMAGES.get(position).path);
                } else {
                    if (!mediaSelectorSingleton.isImageSelected(mediaSelectorSingleton.IMAGES.get(position).path)) {
                        mediaSelectorSingleton.toggleImageSelected(mediaSelectorSingleton.IMAGES.get(position).path);
                    }
                }
            } else {
                if (mediaSelectorSingleton.IMAGES.get(position).path.toLowerCase(Locale.getDefault()).contains(".mp4")) {
                    mediaSelectorSingleton.selectedMediaType = "VIDEO";
                } else {
                    mediaSelectorSingleton.selectedMediaType = "IMAGE";
                }

                if (!mediaSelectorSingleton.isImageSelected(mediaSelectorSingleton.IMAGES.get(position).path)) {// 点击行为为选择，如果该图片原先未被选择
                    if (mediaSelectorSingleton.SELECTED_IMAGES.size() < SelectorSettings.mMaxImageNumber) {
                        mediaSelectorSingleton.toggleImageSelected(mediaSelectorSingleton.IMAGES.get(position).path);
                    } else {
                        // Only the flag is set here; the hint appears at the start of the next
                        // tap.
                        mediaSelectorSingleton.bReachMaxNumber = true;
                    }
                } else {
                    mediaSelectorSingleton.toggleImageSelected(mediaSelectorSingleton.IMAGES.get(position).path);
                }
            }
            // The whole grid is redrawn, since one tap can change two items.
            binding.imageRecycerview.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Preselects the first gallery item and sets the media type from its path. The catch also
     * covers an empty IMAGES list, though the caller checks its size first.
     */
    private void resetMediaSelection() {
        try {
            mediaSelectorSingleton.SELECTED_IMAGES.add(mediaSelectorSingleton.IMAGES.get(0).path);

            if (mediaSelectorSingleton.IMAGES.get(0).path.toLowerCase(Locale.getDefault()).contains(".mp4")) {
                mediaSelectorSingleton.selectedMediaType = "VIDEO";
            } else {
                mediaSelectorSingleton.selectedMediaType = "IMAGE";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the gallery fetch task, which fills the singleton. When it completes and nothing is
     * selected yet, the first item is preselected after a 300 ms delay.
     */
    public void LoadFolderAndImages() {
        FetchUserGalleryAsyncTask fetchAsyncTask = new FetchUserGalleryAsyncTask(
                getActivity(), true, getActivity().getContentResolver(), new OnFetchUserGalleryListener() {
            @Override
            public void onComplete() {
                Log.d("TAG", "onComplete: ");
                LoadingBox.dismissLoadingDialog();
                new Handler().postDelayed(() -> {
                    if (mediaSelectorSingleton.IMAGES.size() > 0 && mediaSelectorSingleton.SELECTED_IMAGES.size() == 0) {
                        resetMediaSelection();
                    }
                }, 300);

            }

            @Override
            public void onError(Throwable e) {
                LoadingBox.dismissLoadingDialog();
                Log.d("TAG", "onError: ");
            }

            @Override
            public void onNext() {
            }
        });
        fetchAsyncTask.execute();

    }

    /**
     * Sends the file as a multipart part keyed "imageToUpload" plus a generated file name. On
     * success the result is stored as the only upload, with mediaType "Image" whatever the file
     * was, and a comment is posted at once.
     */
    private void apiUploadImage(File mfile) {
        LoadingBox.showLoadingDialog(getContext());
        HashMap<String, RequestBody> params = new HashMap<>();
        String keyName = "imageToUpload" + RetrofitUtils.CreateFileName(mfile);
        params.put(keyName, RetrofitUtils.ImagetoRequestBody(mfile));
        RestClient.getClient().uploadImage(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""), params).enqueue(new Callback<UploadImageVideoPojo>() {
            @Override
            public void onResponse(Call<UploadImageVideoPojo> call, Response<UploadImageVideoPojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    UploadData uploadData = response.body().data;
                    uploadData.mediaType = "Image";
                    uploadedImageList.clear();
                    uploadedImageList.add(uploadData);
                    // Posting happens inside the upload callback so that uploadedImageList is
                    // already filled when apiPostComment reads it.
                    apiPostComment("");
                    binding.imageRecycerview.setVisibility(View.GONE);
                    binding.tvPostMedia.setVisibility(View.GONE);
                    // The gallery panel is collapsed after the post, as when the attach button
                    // closes it.
                    RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) binding.layoutBottom.getLayoutParams();

                    param.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    binding.layoutBottom.setLayoutParams(param);
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), binding.getRoot());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<UploadImageVideoPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });

    }
}
