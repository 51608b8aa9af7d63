/*
 * Shows the comments on one feed item, whose id comes from the "feedId" argument, in a full-screen
 * dialog, lets the user post new comments with @-mentions, and opens a reply dialog for a tapped
 * comment. onViewCreated builds the list and the avatar header from the stored user profile, then
 * loads the first page of comments. Typing inside an @-word sends a search; its results fill the
 * suggestion adapter and are added to the user pool that getMentionObjects scans when a comment is
 * posted. A successful post appends a locally built comment and sends two local broadcasts, and
 * ReplyDialogFragment reports edits back through onBackRefresh, which uses the stored row
 * position.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.adapter.CommentAdapter;
import com.rennotec.adapter.NewMentionAdapter;
import com.rennotec.databinding.DialogCommentBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.CommentList;
import com.rennotec.pojo.CommentPojo;
import com.rennotec.pojo.CommentPostPojo;
import com.rennotec.pojo.FollowListData;
import com.rennotec.pojo.FollowListMainPojo;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.Suggestions;
import com.rennotec.pojo.TagPojoBackend;
import com.rennotec.pojo.TagedUser;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentDialogFragment extends DialogFragment implements ReplyDialogFragment.RefreshData {

    private DialogCommentBinding binding;
    /**
     * The list handed to CommentAdapter; setApiData and the post callback change it in place and
     * then notify the adapter, so it is never reassigned.
     */
    public List<CommentList> commentList = new ArrayList<>();
    private CommentAdapter adapter;
    private com.rennotec.pojo.Register_Pojo register_pojo;
    public List<Suggestions> list = new ArrayList<>();
    /**
     * Starts false and becomes true after the first successful follow-list response; while it is
     * false, apiGetList shows the loading dialog.
     */
    private boolean count;
    NewMentionAdapter mentionAdapter;
    /**
     * Pool of users that mentions are matched against: apiGetList replaces it wholesale, while
     * apiSearchForTagging adds each response's users to it.
     */
    private List<FollowListData> data = new ArrayList<>();
    private DialogInterface.OnDismissListener onDismissListener;

    /**
     * Index of the comment last opened for reply; onBackRefresh writes the returned data back into
     * this row.
     */
    private int position=0;

    public CommentDialogFragment() {
        // Required empty public constructor
    }

    /**
     * The host sets this to learn when the dialog closes; it may stay null.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The fragment's own dismiss handling runs first, then the event goes to the host
        // listener, and nothing is forwarded when no listener was set.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_comment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter has to exist before apiGetComments runs, because setApiData calls
        // adapter.notifyDataSetChanged when the response arrives.
        setRecylerView();
        setClickEvents();
        setToolBar();
        // The avatar block sits in a try so that a missing stored profile or a null nested field
        // only skips the header; the comments still load below.
        register_pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, com.rennotec.pojo.Register_Pojo.class);
        try {
            GeneralClass.shieldImage(getActivity(),
                    register_pojo.data.profilePicURL.thumbnail, binding.ivUser,
                    register_pojo.data.gender, binding.viewShield,
                    register_pojo.data.shield, false,register_pojo.data.grintafyPlus);
            // Plus members whose frame is not a basic frame get the framed avatar built inside
            // frameLayout; everyone else sees the plain image with its shield view.
            if (register_pojo.data.grintafyPlus && !GeneralClass.checkForBasicFrames(register_pojo.data.frame)){
                binding.frameLayout.setVisibility(View.VISIBLE);
                binding.ivUser.setVisibility(View.GONE);
                binding.viewShield.setVisibility(View.GONE);
                GeneralClass.addSmallShieldAccordingToFrame(getContext(), register_pojo.data.frame,
                        binding.frameLayout, () -> { }, register_pojo.data._id, register_pojo.data.profilePicURL.original,
                        register_pojo.data.gender);
            }else {
                binding.frameLayout.setVisibility(View.GONE);
                binding.ivUser.setVisibility(View.VISIBLE);
                binding.viewShield.setVisibility(View.VISIBLE);
            }
            GeneralClass.updateShieldWithJourney(register_pojo.data.shield, binding.ivBgShield);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Comments are fetched only when online; otherwise a snackbar is shown and the list stays
        // empty.
        if (CheckNetworkConnection.isOnline(getContext()))
            apiGetComments();
        else GeneralClass.showSnack(getView(), R.string.network_error);
        swipeToRefresh();
        // The mention adapter is created before the text watcher is attached, so
        // updateSuggestionAdapter always has an adapter to fill once a search returns.
        setAdapterSuggestions();
        setSearchOnDescription();
    }

    /**
     * Tags every user from the search responses whose userName appears as a whole @-word in the text.
     * It only sees users in data, which each search response adds to.
     */
    private List<TagPojoBackend> getMentionObjects(String description) {
        List<TagPojoBackend> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (GeneralClass.isMentioned(description, data.get(i).userName)) {
                list.add(new TagPojoBackend(data.get(i)._id, data.get(i).userName));
            }
        }
        return list;
    }



    /**
     * Requests the follower/following list with isFollowing set to "0" and, on success, replaces
     * the mention pool with the returned users.
     */
    private void apiGetList() {
        if (!count)
            LoadingBox.showLoadingDialog(getActivity());
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("isFollowing", "0");
        RestClient.getClient().apiFollowerfollowingList(
                Prefs.with(getActivity()).getString("AcessToken", ""),
                Prefs.with(getActivity()).getString("appCheckToken", ""),
                hashMap
        ).enqueue(new Callback<FollowListMainPojo>() {
            @Override
            public void onResponse(@NonNull Call<FollowListMainPojo> call, @NonNull Response<FollowListMainPojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    count = true;
                    data.clear();
                    // Assigning the response list drops any users that earlier searches had added
                    // to the pool.
                    data = response.body().data;
                    if (isAdded() && getActivity() != null) {
                    }
                } else {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                }
                binding.swipe.setRefreshing(false);
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(@NonNull Call<FollowListMainPojo> call, @NonNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
                binding.swipe.setRefreshing(false);
            }
        });
    }

    /**
     * Sends the @-word under the cursor, without its '@', as the search term; each qualifying edit
     * sends its own request.
     */
    private void apiSearchForTagging(String search) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("search", search);
        RestClient.getClient().apiSearchForTagging(
                Prefs.with(getActivity()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""), hashMap).enqueue(new Callback<FollowListMainPojo>() {
            @Override
            public void onResponse(@NonNull Call<FollowListMainPojo> call, @NonNull Response<FollowListMainPojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    // The results join the pool that getMentionObjects matches against when
                    // posting, so users from an earlier search stay taggable.
                    GeneralClass.addSearchedUsers(data, response.body().data);
                    if (isAdded() && getActivity() != null) {
                        // The suggestion list shows only the latest response, while the mention
                        // pool keeps growing across searches.
                        updateSuggestionAdapter(response.body().data);
                    }
                } else {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                }
                binding.swipe.setRefreshing(false);
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(@NonNull Call<FollowListMainPojo> call, @NonNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
                binding.swipe.setRefreshing(false);
            }
        });
    }

    private void setAdapterSuggestions() {
        mentionAdapter = new NewMentionAdapter(getActivity(), new NewMentionAdapter.ClickListener() {

            @Override
            public void clickPerform(Suggestions suggestions) {
            }
        });
        // Hashtags and mentions are both enabled on the input; the adapter starts empty and is
        // filled only by updateSuggestionAdapter.
        binding.etComment.setThreshold(3);
        binding.etComment.setMentionAdapter(mentionAdapter);
        binding.etComment.setHashtagEnabled(true);
        binding.etComment.setMentionEnabled(true);
        binding.etComment.setMentionColor(ContextCompat.getColor(getActivity(), R.color.color_tag));
    }

    /**
     * Rebuilds the suggestions from one search response, mapping each user's fullName, userName,
     * _id and thumbnail into a Suggestions entry, then refreshes the list once at the end.
     */
    private void updateSuggestionAdapter(List<FollowListData> responseList) {
        mentionAdapter.clear();
        for (int i = 0; i < responseList.size(); i++) {
            Suggestions suggestions = new Suggestions();
            suggestions.name = responseList.get(i).fullName;
            suggestions.userName = responseList.get(i).userName;
            suggestions.id = responseList.get(i)._id;
            suggestions.image = responseList.get(i).profilePicURL.thumbnail;
            mentionAdapter.add(suggestions);
        }
        mentionAdapter.notifyDataSetChanged();
    }

    private void setToolBar() {
        // The back icon follows the layout direction, with a mirrored drawable for right-to-left
        // locales.
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before dismissing so it does not stay open over the
                // screen below.
                GeneralClass.hideKeyboard(getActivity(), getView());
                dismiss();
            }
        });
    }

    private void setClickEvents() {
        binding.tvPost.setOnClickListener(v -> {
            // Posting happens only when GeneralClass.checkIsGuest returns true and the trimmed
            // text is non-empty; when offline, a snackbar is shown and the typed text is left in
            // place.
            if (GeneralClass.checkIsGuest(getContext()) && !binding.etComment.getText().toString().trim().isEmpty()) {
                if (CheckNetworkConnection.isOnline(getContext()))
                    apiPostComment(binding.etComment.getText().toString().trim());
                else GeneralClass.showSnack(getView(), R.string.network_error);
            }
        });
    }

    /**
     * Requests only page "1" for this feed; setApiData then replaces the whole list with the
     * result.
     */
    private void apiGetComments() {
        LoadingBox.showLoadingDialog(getActivity());

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("feedId", getArguments().getString("feedId", ""));
        hashMap.put("pageNo", "1");

        RestClient.getClient().apiGetComment(
                Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""),
                hashMap
        ).enqueue(new Callback<CommentPojo>() {
            @Override
            public void onResponse(@NonNull Call<CommentPojo> call, @NonNull Response<CommentPojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    // The response can arrive after the dialog has been dismissed, so view work
                    // runs only while the fragment is still added.
                    if (getActivity() != null && isAdded())
                        setApiData(response.body().data);

                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();
            }
            @Override
            public void onFailure(@NonNull Call<CommentPojo> call, @NonNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    /**
     * Clearing and refilling keeps the list object shared with the adapter; with 12 comments the
     * view scrolls to position 11, and an empty result skips the scroll.
     */
    private void setApiData(List<CommentList> data) {
        commentList.clear();
        commentList.addAll(data);
        adapter.notifyDataSetChanged();
        if (!data.isEmpty()) {
            binding.rvComment.scrollToPosition(data.size() - 1);
        }
    }

    private void apiPostComment(String com) {
        // Mentions are resolved from the current text before the field is cleared, so they match
        // exactly the comment being sent.
        List<TagPojoBackend> tagedUsers = getMentionObjects(binding.etComment.getText().toString().trim());
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("feedId", getArguments().getString("feedId", ""));
        hashMap.put("comment", binding.etComment.getText().toString().trim());
        // The tagged users travel as one JSON array string inside the form map, and an empty list
        // is still sent as an empty array.
        hashMap.put("tagedUsers", new Gson().toJson(tagedUsers));
        // The input is cleared before the request; the error paths put the comment back only if
        // the user has not typed anything new since.
        binding.etComment.setText("");
        RestClient.getClient().apiPostComment(
                Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""),
                hashMap
        ).enqueue(new Callback<CommentPostPojo>() {
            @Override
            public void onResponse(@NonNull Call<CommentPostPojo> call, @NonNull Response<CommentPostPojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    if (isAdded() && getActivity() != null) {
                        // Instead of refetching, the new comment is built locally from the stored
                        // profile, the sent text, the resolved tags and the id returned by the
                        // server.
                        CommentList data = new CommentList();
                        List<TagedUser> users = new ArrayList<>();
                        for (int i = 0; i < tagedUsers.size(); i++) {
                            TagedUser tagedUser = new TagedUser();
                            tagedUser.tagedUserName = tagedUsers.get(i).tagedUserName;
                            tagedUser.tagedId = tagedUsers.get(i).tagedId;
                            users.add(tagedUser);
                        }
                        data.tagedUsers = users;
                        data.comment = com;
                        data.userImage = register_pojo.data.profilePicURL.thumbnail;
                        data.userName = register_pojo.data.userName;
                        data.userId = register_pojo.data._id;
                        data._id = response.body().data._id;
                        data.shield = register_pojo.data.shield;
                        data.gender = register_pojo.data.gender;
                        // The timestamp comes from the device clock, formatted in UTC to match the
                        // timestamp fields of comments.
                        data.commentedOn = getCurrentDateUTC();
                        commentList.add(data);
                        adapter.notifyDataSetChanged();
                        binding.rvComment.scrollToPosition(commentList.size() - 1);
                        // Two local broadcasts follow a post: "setData" with no extras, and
                        // "user_feeds_broadcast" carrying this feedId and "action_update_feed" for
                        // receivers of that action.
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("setData"));
                        Intent intent = new Intent("user_feeds_broadcast");
                        intent.putExtra("feedId", getArguments().getString("feedId", ""));
                        intent.putExtra("action", "action_update_feed");
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
                    }
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                    // The failed comment is restored only when the field is still empty, so newer
                    // typing is not overwritten.
                    if (binding.etComment.getText().toString().trim().isEmpty())
                        binding.etComment.setText(com);
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommentPostPojo> call, @NonNull Throwable t) {
                GeneralClass.showSomeWWerror(getView());
                if (binding.etComment.getText().toString().trim().isEmpty())
                    binding.etComment.setText(com);
            }
        });
    }

    /**
     * Builds the comment list; tapping a row opens ReplyDialogFragment for that comment.
     */
    private void setRecylerView() {
        // True when the caller did not pass the canOpenOtherProfile argument
        Boolean canShowMyProfile = !getArguments().containsKey("canOpenOtherProfile");

        adapter = new CommentAdapter(getContext(), commentList,
                getArguments().getString("feedId", ""), false,
                new CommentAdapter.PerformClick() {
            @Override
            public void clickPerform(int position) {
                // The position is saved so onBackRefresh later knows which row to update.
                CommentDialogFragment.this.position=position;
                List<CommentList> cmntList = new ArrayList<>();
                cmntList.add(commentList.get(position));
                ReplyDialogFragment fragment = new ReplyDialogFragment();
                // Registering this fragment as the listener lets the reply dialog call
                // onBackRefresh with the updated comment.
                fragment.setListnear(CommentDialogFragment.this);
                Bundle bundle = new Bundle();
                bundle.putString("commentId", commentList.get(position)._id);
                bundle.putString("feedId", getArguments().getString("feedId", ""));
                // The tapped comment is passed as a JSON array holding a single element, alongside
                // its id and the feed id.
                bundle.putString("data", new Gson().toJson(cmntList));
                bundle.putBoolean("canOpenOtherProfile", canShowMyProfile);
                fragment.setArguments(bundle);
                fragment.show(getActivity().getSupportFragmentManager(), "");
            }
        }, null,canShowMyProfile,false);
        binding.rvComment.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.rvComment.setAdapter(adapter);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog uses the DialogAnimation theme, has no title bar, and applies the same style
        // as its window animations.
        Dialog dialog = new Dialog(getActivity(), R.style.DialogAnimation);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        return dialog;
    }

    private void swipeToRefresh() {
    }

    @Override
    public void onBackRefresh(CommentList data) {
        // Copies replies, id, text, time, tags and author fields from the reply screen's data into
        // the saved row, then redraws only that row.
        commentList.get(position).replies = data.replies;
        commentList.get(position)._id = data._id;
        commentList.get(position).comment = data.comment;
        commentList.get(position).commentedOn = data.commentedOn;
        commentList.get(position).tagedUsers = data.tagedUsers;
        commentList.get(position).userId = data.userId;
        commentList.get(position).userImage = data.userImage;
        commentList.get(position).userName = data.userName;
        binding.rvComment.getAdapter().notifyItemChanged(position);
    }

    // Get the current date and time in the desired format
    private static String getCurrentDateUTC() {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe; the
        // literal 'Z' is only correct because the zone is set to UTC just below.
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        df.setTimeZone(timeZone);
        return df.format(new Date());
    }

    private void setSearchOnDescription() {
        // Watches the input and searches for users whenever the cursor sits inside an @-word.
        binding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For example, the text "hi @jo" with the cursor at the end gives the word "jo",
                // so "jo" is searched; text of one character or less never triggers a search.
                if (editable.length() > 1 && !getCurrentWord(binding.etComment).isEmpty()) {
                    apiSearchForTagging(getCurrentWord(binding.etComment));
                }
            }
        });

    }

    /**
     * Returns the letters of the @-word that holds the cursor, or "" when the cursor is outside
     * every @-word.
     */
    public String getCurrentWord(EditText editText) {
        Spannable spannable = editText.getText();
        int cursorPosition = editText.getSelectionStart();

        // Regular expression pattern to match words starting with "@"
        Pattern pattern = Pattern.compile("@(\\w+)");
        Matcher matcher = pattern.matcher(spannable);

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            // Both ends are inclusive, so the cursor right after the last letter still counts: in
            // "hey @sam ok" the match spans 4 to 8, and a cursor at 8 gives "sam" while a cursor
            // at 9 gives "".
            if (start <= cursorPosition && cursorPosition <= end) {
                String currentWord = spannable.subSequence(start, end).toString();
                // The match holds a single leading '@', so removing it leaves just the name.
                if (currentWord.contains("@"))
                    currentWord=currentWord.replace("@","");

                return currentWord;
            }
        }

        return ""; // Return an empty string if the cursor is not within an "@" tagged word
    }
}
