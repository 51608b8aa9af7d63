/*
 * Shows and sends live comments for the game whose id comes from the host activity's "gameId"
 * intent extra. onViewCreated sets up the list, pull-to-refresh and a UserChatSocket, then fetches
 * comments over REST. Pull-to-refresh passes the id of the first loaded comment so that older
 * comments are put at the top. A sent comment is added to the list at once, keyed by its
 * timestamp, then emitted on the socket; the id later reported by the socket is matched back by
 * that timestamp. Incoming socket comments are kept only when their type equals fielddId, which
 * the host sets through setFieldId along with the liked state hitLike uses.
 */
package com.rennotec.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennotec.R;
import com.rennotec.adapter.LiveCommentsAdapter;
import com.rennotec.databinding.FragmentLiveCommentsBinding;
import com.rennotec.interfaces.TextClicked;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.AcceptRejectInvitationPojo;
import com.rennotec.pojo.Info;
import com.rennotec.pojo.ProfilePicURL;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.SenderId;
import com.rennotec.pojo.livecomments.CommentData;
import com.rennotec.pojo.livecomments.LiveCommentsMain;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.socket.UserChatSocket;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveCommentsFragment extends Fragment {

    private FragmentLiveCommentsBinding binding;
    /**
     * The host activity, cast in init; hitLike calls startAnimation on it.
     */
    private TextClicked mCallback;
    /**
     * Set through setFieldId and set to true when apiLike succeeds; once true, hitLike skips the
     * request but still animates.
     */
    private boolean liked;
    /**
     * Stored user profile loaded in init; sendComment copies the sender id, names and picture from
     * it.
     */
    private Register_Pojo pojo;

    private UserChatSocket socket;

    /**
     * fielddId filters incoming socket comments and is sent with each outgoing one; commentId,
     * once assigned by pull-to-refresh, stays set and makes apiComments request and prepend older
     * comments.
     */
    private String fielddId = "", commentId = "";

    /**
     * Ordered oldest to newest and shared with LiveCommentsAdapter; REST results, sent comments
     * and socket comments all go into it.
     */
    private ArrayList<CommentData> list = new ArrayList<>();

    public LiveCommentsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_comments, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
        setRecyclerView();
        clickEvents();
        connectSocket();
        hitApi();
    }

    @Override
    public void onDestroyView() {
        // The socket is shared, so only the listeners that onViewCreated added for this view are
        // removed; the next view adds its own.
        if (socket != null) {
            socket.socketOff();
        }
        super.onDestroyView();
    }

    /**
     * Public entry point for the host; does nothing unless GeneralClass.checkIsGuest returns true,
     * then requests a like only while liked is false and plays the host's animation on every
     * accepted tap.
     */
    public void hitLike() {
        if (GeneralClass.checkIsGuest(getContext())){
            if (!liked) {
                apiLike();
            }
            mCallback.startAnimation();
        }
    }

    /**
     * Posts a like for the intent's gameId; success sets liked, other responses go through
     * validateResponse, and every outcome stops the refresh spinner.
     */
    private void apiLike() {
        RestClient.getClient().apiSendLike(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""), getActivity().getIntent().getStringExtra("gameId")).enqueue(new Callback<AcceptRejectInvitationPojo>() {
            @Override
            public void onResponse(Call<AcceptRejectInvitationPojo> call, Response<AcceptRejectInvitationPojo> response) {

                if (response.isSuccessful() && getActivity() != null) {

                    liked = true;

                } else {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), binding.getRoot());
                }

                binding.swipe.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<AcceptRejectInvitationPojo> call, Throwable t) {
                binding.swipe.setRefreshing(false);
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    /**
     * gameId is always sent, and commentId only when non-empty, so the first load fetches the
     * latest comments and later refreshes fetch those before the oldest one shown.
     */
    private void apiComments() {

        HashMap<String, String> map = new HashMap<>();

        map.put("gameId", getActivity().getIntent().getStringExtra("gameId"));

        if (commentId != null && !commentId.isEmpty()) {
            map.put("commentId", commentId);
        }

        RestClient.getClient().apiFetchGliveComment(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""),
                map).
                enqueue(new Callback<LiveCommentsMain>() {
                    @Override
                    public void onResponse(Call<LiveCommentsMain> call, Response<LiveCommentsMain> response) {

                        if (response.isSuccessful() && getActivity() != null) {

                            // older comments loaded via pull-to-refresh go to the top
                            if (!commentId.isEmpty()) {
                                list.addAll(0, response.body().getData().getComments());

                                // Example: with 20 comments shown and 5 older ones arriving, the
                                // new ones take positions 0 to 4 and the old ones shift to 5 to 24
                                // without a full rebind.
                                binding.rvComments.getAdapter().notifyItemRangeInserted(0, response.body().getData().getComments().size());
                            } else {
                                // First load appends and jumps to the newest comment at the
                                // bottom.
                                list.addAll(response.body().getData().getComments());

                                binding.rvComments.getAdapter().notifyDataSetChanged();
                                binding.rvComments.scrollToPosition(list.size() - 1);
                            }


                        } else {
                            GeneralClass.validateResponse(getActivity(), response.errorBody(), binding.getRoot());
                        }

                        binding.swipe.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(Call<LiveCommentsMain> call, Throwable t) {
                        binding.swipe.setRefreshing(false);
                        GeneralClass.showSomeWWerror(binding.getRoot());
                    }
                });
    }

    private void init() {
        // Throws ClassCastException if the host activity does not implement TextClicked.
        mCallback = (TextClicked) getActivity();

        pojo = Prefs.with(requireContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
    }

    private void clickEvents() {
        binding.swipe.setOnRefreshListener(() -> {

            // With an empty list, commentId keeps its previous value, so the refresh repeats the
            // previous kind of request.
            if (!list.isEmpty()) {
                commentId = list.get(0).get_id();
            }

            hitApi();
        });

    }

    /**
     * Public entry for the host's send action.
     */
    public void hitComment(String text) {
        sendComment(text);
    }

    private void hitApi() {

        if (CheckNetworkConnection.isOnline(requireContext())) {
            apiComments();
        } else {
            GeneralClass.showSnack(getView(), "");
        }

    }

    /**
     * Builds a CommentData from the stored profile with no _id yet, shows it right away, then
     * emits it; the timestamp is the key updateMessageId later uses to attach the server id.
     */
    private void sendComment(String text) {

        // Millisecond timestamp shared by the local item and the socket payload.
        long timestamp = new Date().getTime();

        ProfilePicURL profilePicURL = new ProfilePicURL();
        profilePicURL.original = pojo.data.profilePicURL.original;
        profilePicURL.thumbnail = pojo.data.profilePicURL.thumbnail;

        SenderId senderId = new SenderId();

        senderId._id = pojo.data._id;
        senderId.profilePicURL = profilePicURL;
        senderId.fullName = pojo.data.fullName;
        senderId.userName = pojo.data.userName;

        CommentData data = new CommentData();
        data.setSenderId(senderId);
        data.setDate(timestamp);
        data.setText(text);

        list.add(data);
        binding.rvComments.getAdapter().notifyDataSetChanged();
        binding.rvComments.scrollToPosition(list.size() - 1);

        socket.sendComment(getActivity().getIntent().getStringExtra("gameId"), pojo.data._id, text, timestamp, fielddId);

    }

    /**
     * Creates the socket with the access token minus its "bearer " prefix and registers listeners
     * through socketOn; only onCommentReceived and updateMessageId act, the other callbacks are
     * empty. An exception is only printed, so socket can stay unset.
     */
    private void connectSocket() {
        try {
            socket = new UserChatSocket(Prefs.with(requireContext()).getString("AcessToken", "").replace("bearer ", ""), new UserChatSocket.SocketChatCallback() {
                @Override
                public void onMessageReceived(String gameId, String messageId, String senderId, String fullName, String userName, String messageText, String message, String message1, String message2, String message3, String messageDate, ProfilePicURL profilePicURL, ProfilePicURL groupPicURL, ProfilePicURL groupPicURL1, Info info, String profilePicURL1) {

                }

                @Override
                public void onBlocked(String blockedBy, boolean isBlockedTVStatus) {

                }

                @Override
                public void otherUserOnline(boolean _isOnline, String resStatusId, String userId) {

                }

                @Override
                public void onMessageSentSuccessfully(String messageId) {

                }

                @Override
                public void isUserTyping(String msgType, String userId, String otherUserId, String userName) {

                }

                @Override
                public void stoppedTyping(String msgType, String userId, String otherUserId, String userName) {

                }

                @Override
                public void onBadgeReceived(int badgeCount) {

                }

                @Override
                public void allMessagesSeen(String msgType, String currentUserId, String otherUserId, int totalCount) {

                }

                @Override
                public void onGameDot(boolean showGameDot) {

                }

                @Override
                public void onDisableChat(Boolean gameStatus) {

                }

                @Override
                public void onCoinsUpdate(int coins) {

                }

                @Override
                public void onRefreshLiveCount(Integer count) {

                }

                @Override
                public void onCommentReceived(String gameId, String type, String commentId, String senderId, String text, String fullName, String _date, ProfilePicURL profilePicURL) {
                    // Comments whose type differs from the current fielddId are dropped.
                    if (fielddId.equals(type)) {

                        SenderId senderbody = new SenderId();
                        senderbody._id = senderId;
                        senderbody.profilePicURL = profilePicURL;
                        senderbody.fullName = fullName;

                        CommentData data = new CommentData();
                        data.setSenderId(senderbody);
                        // _date must be a numeric millisecond string, otherwise Long.parseLong
                        // throws NumberFormatException.
                        data.setDate(Long.parseLong(_date));
                        data.setText(text);
                        data.set_id(commentId);

                        list.add(data);
                        binding.rvComments.getAdapter().notifyDataSetChanged();
                        binding.rvComments.scrollToPosition(list.size() - 1);
                    }
                }

                @Override
                public void onGroupMessageReceived(String gameId, String messageId, String senderId, String fullName, String userName, String messageText, String message, String message1, String message2, String message3, String messageDate, String message4, ProfilePicURL profilePicURL, ProfilePicURL groupPicURL, ProfilePicURL groupPicURL1) {

                }

                @Override
                public void onGroupRealMessageReceived(String gameId, String messageId, String groupId, String fullName, String userName, String fieldType, String messageText, String message, String message1, String message2, String messageDate, String message3, ProfilePicURL profilePicURL, ProfilePicURL groupPicURL, ProfilePicURL groupPicURL1, Info info, String messageText1, String mentionerId, ArrayList<String> mentionId, String mentionName, ProfilePicURL mentionUrl, int mentionCount) {

                }

                @Override
                public void updateMessageId(String messageId, String messageUniId, int messageId1) {

                    // the locally sent comment is matched by its timestamp
                    for (int i = list.size() - 1; i >= 0; i--) {

                        // messageId carries the timestamp sent by sendComment; the search runs
                        // newest-first and stops at the first match, so if two comments were sent
                        // in the same millisecond only the later one gets the id.
                        if (list.get(i).getDate() == Long.parseLong(messageId)) {
                            list.get(i).set_id(messageUniId);
                            break;
                        }
                    }

                    binding.rvComments.getAdapter().notifyDataSetChanged();
                }
            });

            socket.socketOn();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Grows the view to 110% around its center over 200 ms with an overshoot, then scaleViewAgain
     * shrinks it back over 300 ms; fill-after holds each end scale between the two steps.
     */
    private void scaleView(View v) {
        Animation anim = new ScaleAnimation(
                1f, 1.1f, // Start and end values for the X axis scaling
                1f, 1.1f, // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
        anim.setFillAfter(true); // Needed to keep the result of the animation
        anim.setDuration(200);
        anim.setInterpolator(new OvershootInterpolator());
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                scaleViewAgain(v);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        v.startAnimation(anim);
    }

    private void scaleViewAgain(View v) {
        Animation anim = new ScaleAnimation(
                1.1f, 1f, // Start and end values for the X axis scaling
                1.1f, 1f, // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
        anim.setFillAfter(true); // Needed to keep the result of the animation
        anim.setDuration(300);
        anim.setInterpolator(getContext(), android.R.interpolator.linear);
        v.startAnimation(anim);
    }

    private void setRecyclerView() {
        // Runs before connectSocket and hitApi, so the adapter exists before any comment arrives.
        binding.rvComments.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvComments.setAdapter(new LiveCommentsAdapter(getContext(), list));
    }

    /**
     * Ignored while the fragment is not added, so an earlier call leaves both fields unchanged; a
     * null isLiked throws NullPointerException on unboxing.
     */
    public void setFieldId(String fieldId, Boolean isLiked) {
        if (isAdded()) {
            liked = isLiked;
            fielddId = fieldId;
        }
    }
}
