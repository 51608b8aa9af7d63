/*
 * Shows one comment and its replies in a dialog and lets the user post a reply with @mentions. The
 * comment list is parsed from the "data" argument and drawn by a CommentAdapter that reports back
 * through this fragment's OnCommentListener methods. Typing an @word near the cursor starts a user
 * search; results refill the mention suggestions and are collected in knownUsers, which the send
 * path uses to build the tagged-user list. A successful post appends the returned reply to the
 * first comment and scrolls down. Dismissing hands that first comment to the RefreshData callback.
 */
package com.rennotec.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rennotec.R;
import com.rennotec.adapter.CommentAdapter;
import com.rennotec.adapter.NewMentionAdapter;
import com.rennotec.base.ExtensionsKt;
import com.rennotec.databinding.DialogReplyFeedFragmentBinding;
import com.rennotec.interfaces.OnCommentListener;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.CommentList;
import com.rennotec.pojo.FollowListData;
import com.rennotec.pojo.FollowListMainPojo;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.Suggestions;
import com.rennotec.pojo.TagPojoBackend;
import com.rennotec.pojo.postreply.PostReplyMain;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered as the CommentAdapter's listener in getDataFromBack, so adapter events arrive here
 * and are forwarded to the listener given through setOnCommentListener.
 */
public class ReplyNewFeedDialogFragment extends DialogFragment implements OnCommentListener {
    private DialogReplyFeedFragmentBinding binding;
    NewMentionAdapter mentionAdapter;
    private OnCommentListener onCommentListener;
    private CommentAdapter adapter;
    /**
     * Starts false and becomes true after the first successful follower-list response; while
     * false, apiGetList shows the loading dialog before its request.
     */
    private boolean count;

    /**
     * Reassigned by reference on each successful response, so it holds only the latest result.
     */
    private List<FollowListData> data = new ArrayList<>();
    /**
     * Final and appended to by each successful search; this class never clears it, so mentions can
     * resolve to users from earlier searches.
     */
    private final List<FollowListData> knownUsers = new ArrayList<>();
    public List<Suggestions> list = new ArrayList<>();
    public List<CommentList> commentList = new ArrayList<>();
    private RefreshData refreshData;

    /**
     * onDismiss calls this callback only when one is set; without it, dismissal reports nothing.
     */
    void setListnear(RefreshData refreshDataNear) {
        this.refreshData = refreshDataNear;
    }

    @Override
    public void onCommentAdded() {
        // Needs setOnCommentListener to have been called before the adapter reports a new comment,
        // since the listener is used without a null check here.
        onCommentListener.onCommentAdded();
    }

    @Override
    public void onCommentDeleted(int position) {
        Log.d("TAG", "onCommentDeleted: ");
    }

    @Override
    public void onCommentLike(int position) {

    }

    @Override
    public void onReplytDeleted() {
        onCommentListener.onReplytDeleted();
    }

    public void setOnCommentListener(OnCommentListener onCommentListener) {
        this.onCommentListener = onCommentListener;
    }

    public interface RefreshData {
        void onBackRefresh(CommentList commentList);
    }

    /**
     * Every later method reads views through binding, so this must run before onViewCreated.
     */
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (DialogReplyFeedFragmentBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_reply_feed_fragment, viewGroup, false);
        return this.binding.getRoot();
    }

    public void onStart() {
        super.onStart();

        // The dialog window exists by onStart, so its size can be set here. Example: a 2000 px
        // screen with "fromFeed" present gives a bottom-anchored dialog 1200 px tall and full
        // width.
        if (getArguments() != null) {
            if (getArguments().containsKey("fromFeed")) {
                this.getDialog().getWindow().setGravity(Gravity.BOTTOM);
                int screenHeight = ExtensionsKt.getScreenHeight(getContext());
                this.getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (screenHeight * 0.6));
            }
        }

    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        ExtensionsKt.applySystemInsetsForParentBottomViews(binding.rlMian, true, true);
        setToolBar();
        setClickEvents();
        // Fills commentList, which the send path and onDismiss both read at index 0.
        getDataFromBack();
        Register_Pojo register_pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);

        setAdapterSuggestions();
        setSearchOnDescription();
    }

    private void setSearchOnDescription() {
        binding.etComment.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                // A search starts only when the cursor sits inside an @word. Example: "hi @jo"
                // with the cursor at the end gives the word "jo", which is searched. With no @word
                // at the cursor, the word is empty and nothing is sent.
                if (editable.length() > 1 && !getCurrentWord(binding.etComment).isEmpty()) {
                    apiSearchForTagging(getCurrentWord(binding.etComment));
                }
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
    }

    private void getDataFromBack() {

        binding.rvComment.setNestedScrollingEnabled(false);
        Gson gson = new Gson();
        // The comment being replied to must be the first element, because replies are appended to
        // index 0 and index 0 is returned on dismiss.
        commentList = gson.fromJson(getArguments().getString("data", ""), new TypeToken<List<CommentList>>() {
        }.getType());


        // Passing this as the listener routes the adapter's add and delete events through the
        // forwarding methods above.
        adapter = new CommentAdapter(getContext(), commentList, getArguments().getString("feedId", ""), true, new CommentAdapter.PerformClick() {
            @Override
            public void clickPerform(int pos) {

            }
        }, this, true,true);

        // Only the presence of the "closePost" key is checked; its value is ignored.
        if (getArguments().containsKey("closePost")) {
            adapter.setOpenPost(true);
        }
        binding.rvComment.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvComment.setAdapter(adapter);


        // Posting defers the scroll until the list has been laid out, so the child bottoms used by
        // scrollToBottom are measured.
        binding.rvComment.post(new Runnable() {
            @Override
            public void run() {
                scrollToBottom();
            }
        });

    }

    /**
     * The distance is from the visible bottom edge to the last child's bottom plus padding.
     * Example: last child bottom 1500, padding 20, scrollY 300 and height 800 give 1520 - 1100 =
     * 420 px downward. The nested view must have at least one child.
     */
    private void scrollToBottom() {
        View lastChild = binding.nested.getChildAt(binding.nested.getChildCount() - 1);
        int bottom = lastChild.getBottom() + binding.nested.getPaddingBottom();
        int deltaScrolly = bottom - (binding.nested.getScrollY() + binding.nested.getHeight());

        binding.nested.smoothScrollBy(0, deltaScrolly);
    }

    private void setClickEvents() {
        binding.imgSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sending goes ahead only when checkIsGuest returns true, the trimmed text is not
                // blank and the device is online. Blank input is ignored without any message.
                if (GeneralClass.checkIsGuest(getContext()))
                    if (!binding.etComment.getText().toString().trim().isEmpty()) {
                        if (CheckNetworkConnection.isOnline(getContext())) {
                            apiReplyComment(binding.etComment.getText().toString().trim());
                        } else {
                            GeneralClass.showSnack(getView(), R.string.network_error);
                        }
                    }


            }
        });
    }

    /**
     * Tags every user returned by any search so far whose userName appears in the text as a whole
     * @mention. The result is empty if no search has returned yet.
     */
    private List<TagPojoBackend> getMentionObjects(String post) {
        // This local list is built fresh on each call and hides the field of the same name.
        List<TagPojoBackend> data = new ArrayList<>();

        for (int i = 0; i < this.knownUsers.size(); i++) {
            FollowListData user = this.knownUsers.get(i);
            if (GeneralClass.isMentioned(post, user.userName)) {
                TagPojoBackend tagPojo = new TagPojoBackend(user._id, user.userName);
                data.add(tagPojo);
            }
        }
        return data;
    }

    /**
     * Requests the follower list with isFollowing set to "0". A successful response replaces data
     * and sets count so that later calls skip the loading dialog.
     */
    private void apiGetList() {
        if (!count) {
            LoadingBox.showLoadingDialog(getActivity());
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("isFollowing", "0");
        RestClient.getClient().apiFollowerfollowingList(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getActivity()).getString("appCheckToken", ""), params).enqueue(new Callback<FollowListMainPojo>() {
            @Override
            public void onResponse(Call<FollowListMainPojo> call, Response<FollowListMainPojo> resp) {
                if (resp.isSuccessful()) {
                    count = true;
                    data.clear();
                    data = resp.body().data;
                    if (isAdded()) {
                        if (getActivity() != null) ;
                    }
                } else {
                    GeneralClass.validateResponse(getActivity(), resp.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<FollowListMainPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });

    }

    /**
     * Each qualifying keystroke sends its own request. Suggestions are refreshed only while the
     * fragment is still attached to an activity.
     */
    private void apiSearchForTagging(String text) {
        HashMap<String, String> params = new HashMap<>();
        params.put("search", text);
        // Both tokens are read from Prefs under "AcessToken" and "appCheckToken", and each falls
        // back to an empty string.
        RestClient.getClient().apiSearchForTagging(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), params).enqueue(new Callback<FollowListMainPojo>() {
            @Override
            public void onResponse(Call<FollowListMainPojo> call, Response<FollowListMainPojo> resp) {
                if (resp.isSuccessful()) {
                    // data is replaced by the latest search result. Its users are also kept in
                    // knownUsers, which getMentionObjects resolves from.
                    data.clear();
                    data = resp.body().data;
                    GeneralClass.addSearchedUsers(knownUsers, data);
                    if (isAdded()) {
                        if (getActivity() != null)
                            updateSuggestionAdapter(resp.body().data);
                    }
                } else {
                    GeneralClass.validateResponse(getActivity(), resp.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<FollowListMainPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });

    }

    private void apiReplyComment(String reply) {
        // Mentions are resolved from the input before it is cleared below. The same trimmed text
        // arrives as reply and is kept so a failed post can restore it.
        List<TagPojoBackend> tagData = getMentionObjects(binding.etComment.getText().toString().trim());
        HashMap<String, String> params = new HashMap<>();
        params.put("feedId", getArguments().getString("feedId", ""));
        params.put("commentId", getArguments().getString("commentId", ""));
        params.put("reply", binding.etComment.getText().toString().trim());
        // The tag list is sent as one JSON string field, and an empty list still serializes as an
        // empty JSON array.
        params.put("tagedUsers", new Gson().toJson(tagData));

        // The input is cleared before the request is sent. A failed request puts the text back if
        // nothing new was typed.
        binding.etComment.setText("");
        RestClient.getClient().apiPostReply(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), params).enqueue(new Callback<PostReplyMain>() {
            @Override
            public void onResponse(Call<PostReplyMain> call, Response<PostReplyMain> resp) {
                if (resp.isSuccessful()) {
                    if (isAdded()) {
                        if (getActivity() != null) {
                            // The returned reply joins the first comment's replies, and only row 0
                            // is rebound. The scroll is posted so it runs after that rebind.
                            commentList.get(0).replies.add(resp.body().data);
                            adapter.notifyItemChanged(0);
                            binding.rvComment.post(() -> scrollToBottom());
                            if (onCommentListener != null) {
                                onCommentListener.onCommentAdded();
                            }
                        }
                    }
                } else {
                    GeneralClass.validateResponse(getContext(), resp.errorBody(), getView());
                    // The text is restored only if the field is still blank, so anything typed
                    // after sending is not overwritten.
                    if (binding.etComment.getText().toString().trim().isEmpty())
                        binding.etComment.setText(reply);
                }
            }

            @Override
            public void onFailure(Call<PostReplyMain> call, Throwable t) {
                GeneralClass.showSomeWWerror(getView());
                if (binding.etComment.getText().toString().trim().isEmpty())
                    binding.etComment.setText(reply);
            }
        });
    }

    private void setAdapterSuggestions() {
        mentionAdapter = new NewMentionAdapter(getActivity(), new NewMentionAdapter.ClickListener() {
            @Override
            public void clickPerform(Suggestions suggestions) {

            }
        });
        // Mention and hashtag highlighting share one colour. The suggestions shown come only from
        // updateSuggestionAdapter.
        binding.etComment.setThreshold(3);
        binding.etComment.setMentionAdapter(mentionAdapter);
        binding.etComment.setHashtagEnabled(true);
        binding.etComment.setMentionEnabled(true);
        binding.etComment.setMentionColor(ContextCompat.getColor(getActivity(), R.color.green_42C55A));
        binding.etComment.setHashtagColor(ContextCompat.getColor(getActivity(), R.color.green_42C55A));

    }

    /**
     * Clearing first keeps results from an earlier search from showing alongside the new ones.
     * Each user must carry a profilePicURL, because its thumbnail is read without a check.
     */
    private void updateSuggestionAdapter(List<FollowListData> data) {
        mentionAdapter.clear();
        for (int i = 0; i < data.size(); i++) {
            Suggestions suggestions = new Suggestions();
            suggestions.name = data.get(i).fullName;
            suggestions.userName = data.get(i).userName;
            suggestions.id = data.get(i)._id;
            suggestions.image = data.get(i).profilePicURL.thumbnail;
            mentionAdapter.add(suggestions);
        }
        mentionAdapter.notifyDataSetChanged();
    }

    private void setToolBar() {
        UserData user = Prefs.with(getContext()).getObject("userData", UserData.class);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden while the view still exists, before dismiss tears the
                // dialog down.
                GeneralClass.hideKeyboard(getActivity(), getView());
                dismiss();
            }
        });

    }


    public Dialog onCreateDialog(Bundle bundle) {
        // The same style serves as the dialog theme and the window animation. Because a touch
        // outside cancels the dialog, it also ends in onDismiss.
        Dialog dialog = new Dialog(getActivity(), R.style.blurDialogBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.blurDialogBackground;
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (refreshData != null) {
            // Hands back the first comment, including any replies posted in this session, and
            // needs commentList to be non-empty.
            refreshData.onBackRefresh(commentList.get(0));
        }
    }


    public String getCurrentWord(EditText editText) {
        String tagIDWord = "";
        Spannable spanText = editText.getText();
        Pattern tagIDRegex = Pattern.compile("@(\\w+)");
        Matcher tagIDMatch = tagIDRegex.matcher(spanText);
        int cursorPosition = editText.getSelectionStart();
        while (tagIDMatch.find()) {
            int foundSpanStart = tagIDMatch.start();
            int foundSpanEnd = tagIDMatch.end();
            if (foundSpanStart <= cursorPosition && cursorPosition <= foundSpanEnd) {
                CharSequence curWord = spanText.subSequence(foundSpanStart, foundSpanEnd);
                tagIDWord = curWord.toString();
                break;
            }
        }
        if (tagIDWord.contains("@")) {
            tagIDWord = tagIDWord.replace("@", "");
        }


        return tagIDWord;
    }


}
