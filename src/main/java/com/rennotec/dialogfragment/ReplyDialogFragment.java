/*
 * Shows one comment thread passed in as fragment arguments, lets the user write a reply with
 * @-mentions, posts it, and adds the server's reply to the first comment in the thread.
 * onViewCreated wires the toolbar and post button, parses the arguments into commentList and its
 * adapter, draws the user's avatar, then sets up mention suggestions and the text watcher. Typing
 * an @-word sends a search; results are merged into data and shown as suggestions. Posting reads
 * data through getMentionObjects to build the tag list. On dismiss, the listener receives
 * commentList.get(0), so the fragment and its caller share that first comment.
 */
package com.rennotec.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rennotec.R;
import com.rennotec.adapter.CommentAdapter;
import com.rennotec.adapter.NewMentionAdapter;
import com.rennotec.databinding.DialogFragmentReplyBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.CommentList;
import com.rennotec.pojo.FollowListData;
import com.rennotec.pojo.FollowListMainPojo;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.Suggestions;
import com.rennotec.pojo.TagPojoBackend;
import com.rennotec.pojo.postreply.PostReplyMain;
import com.rennotec.sharedpreferences.Prefs;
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
 * Full-screen reply dialog; the caller passes "data" (a JSON comment list), "feedId", "commentId"
 * and "canOpenOtherProfile" as arguments, and may register a RefreshData listener through
 * setListnear.
 */
public class ReplyDialogFragment extends DialogFragment {

    /**
     * Assigned in onCreateView, and every other method reads it, so none of them may run before
     * the view is inflated.
     */
    private DialogFragmentReplyBinding binding;
    private CommentAdapter adapter;
    public List<Suggestions> list = new ArrayList<>();
    /**
     * Replaced in getDataFromBack by the parsed argument list; the reply callback and onDismiss
     * both use index 0, so the "data" argument must hold at least one comment.
     */
    public List<CommentList> commentList = new ArrayList<>();
    NewMentionAdapter mentionAdapter;
    private RefreshData refreshData;
    /**
     * Users who can be tagged; each successful search merges its results in here, and
     * getMentionObjects reads it when a reply is posted.
     */
    private List<FollowListData> data = new ArrayList<>();
    /**
     * Becomes true after the first successful follower-list load, so apiGetList shows the loading
     * dialog only until that happens.
     */
    private boolean count;

    /**
     * Stores the callback that onDismiss invokes; if none is set, dismissing the dialog notifies
     * no one.
     */
    void setListnear(RefreshData refreshData1) {
        refreshData = refreshData1;
    }

    /**
     * Receives the thread's first comment, including any replies added while the dialog was open.
     */
    public interface RefreshData {
        void onBackRefresh(CommentList commentListData);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment itself places the returned root view in
        // its dialog.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_reply, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolBar();

        setClickEvents();
        getDataFromBack();
        // If the stored user or any nested field is missing, the resulting exception is caught
        // below and the avatar views keep their default state.
        Register_Pojo user = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);

        try {
            GeneralClass.shieldImage(getActivity(), user.data.profilePicURL.thumbnail, binding.ivUser, user.data.gender,
                    binding.viewShield, user.data.shield, false, user.data.grintafyPlus);

            // Premium users whose frame is not a basic one get the framed avatar in frameLayout,
            // with the plain image and shield hidden; everyone else gets the reverse.
            if (user.data.grintafyPlus && !GeneralClass.checkForBasicFrames(user.data.frame)) {
                binding.frameLayout.setVisibility(View.VISIBLE);
                binding.ivUser.setVisibility(View.GONE);
                binding.viewShield.setVisibility(View.GONE);

                GeneralClass.addSmallShieldAccordingToFrame(getContext(), user.data.frame, binding.frameLayout,
                        () -> {}, user.data._id, user.data.profilePicURL.original, user.data.gender);
            } else {
                binding.frameLayout.setVisibility(View.GONE);
                binding.ivUser.setVisibility(View.VISIBLE);
                binding.viewShield.setVisibility(View.VISIBLE);
            }

            GeneralClass.updateShieldWithJourney(user.data.shield, binding.ivBgShield);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The mention adapter must be attached to etComment before the watcher below can fill it
        // with search results.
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
            public void afterTextChanged(Editable s) {
                // Needs at least two characters, so "@a" can start a search but a lone "@" cannot.
                if (s.length() > 1) {
                    String currentWord = getCurrentWord(binding.etComment);
                    if (!currentWord.isEmpty()) {
                        // Sends one request for each edit while the cursor is on an @-word, so a
                        // word typed letter by letter triggers several searches.
                        apiSearchForTagging(getCurrentWord(binding.etComment));
                    }
                }
            }
        });
    }

    private void getDataFromBack() {

        binding.rvComment.setNestedScrollingEnabled(false);

        // The argument carries the thread as JSON and is parsed into a fresh list, which replaces
        // the field's initial empty list.
        commentList = new Gson().fromJson(getArguments().getString("data", ""),
                new TypeToken<List<CommentList>>() {
                }.getType());

        // The row click callback does nothing; the feed id and the profile-opening flag come
        // straight from the arguments.
        adapter = new CommentAdapter(getContext(), commentList, getArguments().getString("feedId", ""), true,
                new CommentAdapter.PerformClick() {
                    @Override
                    public void clickPerform(int position) {

                    }
                }, null, getArguments().getBoolean("canOpenOtherProfile"), true);
        binding.rvComment.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvComment.setAdapter(adapter);

        // Posted to the view's queue so the scroll runs after layout, once child heights and the
        // scroll view height are known.
        binding.rvComment.post(new Runnable() {
            @Override
            public void run() {
                scrollToBottom();
            }
        });
    }

    /**
     * Scrolls so that the last child's bottom edge meets the viewport bottom. For example, a
     * bottom of 1200 with no padding, scrollY 200 and height 800 gives delta 1200 − (200 + 800) =
     * 200, so the view scrolls down by 200 px.
     */
    private void scrollToBottom() {
        View lastChild = binding.nested.getChildAt(binding.nested.getChildCount() - 1);
        int bottom = lastChild.getBottom() + binding.nested.getPaddingBottom();
        int sy = binding.nested.getScrollY();
        int sh = binding.nested.getHeight();
        int delta = bottom - (sy + sh);

        binding.nested.smoothScrollBy(0, delta);
    }

    private void setClickEvents() {
        binding.tvPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reply is sent only when GeneralClass.checkIsGuest returns true and the
                // trimmed text is non-empty; blank text does nothing and shows no message.
                if (GeneralClass.checkIsGuest(getContext()) && !binding.etComment.getText().toString().trim().isEmpty()) {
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
     * Adds every fetched user whose userName appears in the text as a whole @-word. Duplicate
     * users in the list give duplicate tags, and an empty list serializes as "[]".
     */
    private List<TagPojoBackend> getMentionObjects(String description) {
        List<TagPojoBackend> tagedUser = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (GeneralClass.isMentioned(description, data.get(i).userName)) {
                TagPojoBackend tagPojoBackend = new TagPojoBackend(data.get(i)._id, data.get(i).userName);
                tagedUser.add(tagPojoBackend);
            }
        }
        return tagedUser;
    }


    /**
     * Loads the list with isFollowing set to "0" and swaps it in for data; the old list is cleared
     * before the reference is replaced.
     */
    private void apiGetList() {
        if (!count) {
            LoadingBox.showLoadingDialog(getActivity());
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("isFollowing", "0");

        RestClient.getClient().apiFollowerfollowingList(Prefs.with(getActivity()).getString("AcessToken", ""),
                Prefs.with(getActivity()).getString("appCheckToken", ""), map).enqueue(new Callback<FollowListMainPojo>() {
            @Override
            public void onResponse(Call<FollowListMainPojo> call, Response<FollowListMainPojo> response) {
                if (!response.isSuccessful()) {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                } else {
                    count = true;
                    // Clearing first empties the old list object as well, so any other holder of
                    // that list also sees it emptied.
                    data.clear();
                    data = response.body().data;
                    if (isAdded()) {
                        getActivity();
                    }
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
     * The search text is the @-word under the cursor with the '@' removed, sent as the "search"
     * parameter.
     */
    private void apiSearchForTagging(String search) {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("search", search);

        RestClient.getClient().apiSearchForTagging(Prefs.with(getActivity()).
                getString("AcessToken", ""), Prefs.with(getContext()).
                getString("appCheckToken", ""), parameters).
                enqueue(new Callback<FollowListMainPojo>() {
                    @Override
                    public void onResponse(@NonNull Call<FollowListMainPojo> call, Response<FollowListMainPojo> response) {
                        if (!response.isSuccessful()) {
                            GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                        } else {
                            // Adds new users to the list that getMentionObjects reads, so a reply
                            // can tag users returned by any earlier search.
                            GeneralClass.addSearchedUsers(data, response.body().data);
                            // Suggestions are only touched while the fragment is attached, but the
                            // merge into data above happens in either case.
                            if (isAdded() && getActivity() != null) {
                                updateSuggestionAdapter(response.body().data);
                            }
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

    private void apiReplyComment(String comment) {
        // Tags are worked out from the text before it is cleared below, matching only users that
        // earlier searches have put into data.
        List<TagPojoBackend> taggedList = getMentionObjects(binding.etComment.getText().toString().trim());

        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("feedId", getArguments().getString("feedId", ""));
        parameters.put("commentId", getArguments().getString("commentId", ""));
        parameters.put("reply", binding.etComment.getText().toString().trim());
        // Sent as one JSON string of id and userName pairs, so no tags gives "[]".
        parameters.put("tagedUsers", new Gson().toJson(taggedList));
        // The input is cleared before the request goes out; on an error or a failure the text is
        // put back only if the user has not typed anything new in the meantime.
        binding.etComment.setText("");

        RestClient.getClient().apiPostReply(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""), parameters).enqueue(new Callback<PostReplyMain>() {
            @Override
            public void onResponse(Call<PostReplyMain> call, Response<PostReplyMain> response) {
                if (response.isSuccessful()) {
                    if (isAdded() && getActivity() != null) {
                        // The server's reply object is appended to the first comment's replies and
                        // row 0 is redrawn, so the thread shows the new reply without a reload.
                        commentList.get(0).replies.add(response.body().data);
                        adapter.notifyItemChanged(0);
                        binding.rvComment.post(() -> scrollToBottom());
                        // Two local broadcasts follow: "setData" carries no extras, while
                        // "user_feeds_broadcast" carries the feedId and the "action_update_feed"
                        // action so receivers can refresh that one feed.
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("setData"));

                        Intent i = new Intent("user_feeds_broadcast");
                        i.putExtra("feedId", getArguments().getString("feedId", ""));
                        i.putExtra("action", "action_update_feed");
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(i);
                    }
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                    if (binding.etComment.getText().toString().trim().isEmpty())
                        binding.etComment.setText(comment);
                }
            }

            @Override
            public void onFailure(Call<PostReplyMain> call, Throwable t) {
                GeneralClass.showSomeWWerror(getView());
                if (binding.etComment.getText().toString().trim().isEmpty())
                    binding.etComment.setText(comment);
            }
        });
    }

    private void setAdapterSuggestions() {
        mentionAdapter = new NewMentionAdapter(getActivity(), new NewMentionAdapter.ClickListener() {
            @Override
            public void clickPerform(Suggestions suggestions) {

            }
        });

        // The threshold of 3 and the mention adapter are handed to the comment view, which shows
        // the suggestions that updateSuggestionAdapter supplies.
        binding.etComment.setThreshold(3);
        binding.etComment.setMentionAdapter(mentionAdapter);

        // Enable hashtags and mentions
        binding.etComment.setHashtagEnabled(true);
        binding.etComment.setMentionEnabled(true);

        binding.etComment.setMentionColor(ContextCompat.getColor(getActivity(), R.color.green_42C55A));
    }

    /**
     * Rebuilds the suggestions from the latest response only, while data keeps the users from
     * every search so far.
     */
    private void updateSuggestionAdapter(List<FollowListData> data) {
        mentionAdapter.clear();
        for (int i = 0; i < data.size(); i++) {
            Suggestions suggestion = new Suggestions();
            suggestion.name = data.get(i).fullName;
            suggestion.userName = data.get(i).userName;
            suggestion.id = data.get(i)._id;
            suggestion.image = data.get(i).profilePicURL.thumbnail;
            mentionAdapter.add(suggestion);
        }
        mentionAdapter.notifyDataSetChanged();
    }

    private void setToolBar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GeneralClass.hideKeyboard(getActivity(), getView());
                dismiss();
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A title-less dialog using the fragment's animation style and a drawable background
        // instead of the default window frame.
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.blurDialogBackground;
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.drawable_bg_login_signup);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (refreshData != null) {
            // Runs on every dismissal, including the toolbar's back action, and always passes the
            // first comment back.
            refreshData.onBackRefresh(commentList.get(0));
        }
    }

    public String getCurrentWord(EditText editText) {
        Spannable text = editText.getText();  // Get Editable from the EditText
        // getSelectionStart is −1 when the text has no cursor, and then no match can satisfy the
        // range check.
        int cursorPosition = editText.getSelectionStart();  // Get the current cursor position

        // Find the current word based on cursor position
        String currentWord = "";
        Pattern mentionPattern = Pattern.compile("@(\\w+)"); // Regex to match '@' followed by word characters
        Matcher matcher = mentionPattern.matcher(text);

        // Loop through the matches and check if the cursor is inside a word
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            // If cursor position is within this mention range
            if (start <= cursorPosition && cursorPosition <= end) {
                currentWord = text.subSequence(start, end).toString();
                break;
            }
        }

        // Remove the '@' symbol
        if (currentWord.contains("@")) {
            // Since \w cannot match '@', a matched word holds only its leading '@', and this
            // removes it.
            currentWord = currentWord.replace("@", "");
        }
        return currentWord;
    }

}
