/*
 * Shows the user's recent one-to-one chats as a paged list and keeps that list current. Pages of
 * 20 come from a REST call, and the date of the last loaded row is sent as the cursor for the next
 * page. A cursor of zero means start over and replace the list. Reloads are started by a local
 * broadcast, a swipe, the public refreshdata method, or a socket message that arrives while the
 * list is empty. Otherwise, socket messages update the matching row in place through the adapter.
 */
package com.rennotec.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.adapter.ChatConversationAdapter;
import com.rennotec.databinding.ChatConversationRecyclerViewBinding;
import com.rennotec.dialogfragment.NewMessageDialogFragment;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.Info;
import com.rennotec.pojo.ProfilePicURL;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.recentchats.RecentChatData;
import com.rennotec.pojo.recentchats.RecentChatMain;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.socket.UserChatSocket;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayerChatConversationFragment extends Fragment {

    private ChatConversationRecyclerViewBinding binding;
    private UserChatSocket userChatSocket;
    private LinearLayoutManager layoutManager;
    /**
     * Paging cursor: 0 requests the first page and makes setData replace the list. Any other value
     * is the date of the last loaded row, sent as the "date" parameter.
     */
    private long chatId = 0;
    private String idChat = "";
    /**
     * moreData is true only when the last page came back full (20 rows), and it gates the scroll
     * trigger. Once isRefreshing is set after the first page, later loads no longer show the
     * blocking loading dialog.
     */
    private boolean moreData, isRefreshing;
    private ChatConversationAdapter adapter;
    private List<RecentChatData> conversationList = new ArrayList<>();
    private Register_Pojo pojo;
    /**
     * When true, requests add unRead=true. It is set by the broadcast extra or refreshdata and
     * cleared by the firstUser-only broadcast.
     */
    private boolean isFromUnread = false;

    /**
     * Every branch resets chatId and reloads from the first page. The "firstUser"-only branch
     * also clears the unread filter.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("isUnread") && intent.hasExtra("firstUser")) {
                isFromUnread = intent.getBooleanExtra("isUnread", false);
                chatId = 0L;
                hitApi();
            } else if (intent.hasExtra("firstUser")) {
                isFromUnread = false;
                chatId = 0L;
                hitApi();
            } else {
                chatId = 0L;
                hitApi();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onCreate, so the receiver belongs to the fragment
        // rather than its view and stays registered while the view is destroyed and recreated.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver);
    }

    @Override
    public void onDestroyView() {
        // The socket is shared, so only the listeners that onViewCreated added for this view are
        // removed; the next view adds its own.
        userChatSocket.socketOff();
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listens only for the "refreshChat" action sent within the app process.
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(receiver, new IntentFilter("refreshChat"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_conversation_recycler_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        // The adapter must exist before setSocket runs, because socket callbacks call
        // adapter.onNewMessage. No load starts here; the list fills only once hitApi is called by
        // refreshdata, the broadcast, a swipe or a socket message.
        setRecyclerView();
        setSocket();
        setClickEvents();
        binding.ivNew.setVisibility(View.VISIBLE);
    }

    private void setClickEvents() {
        binding.ivNew.setOnClickListener(v -> {
            NewMessageDialogFragment newMessageDialog = new NewMessageDialogFragment();
            newMessageDialog.show(getChildFragmentManager(), "");
        });
        binding.swipe.setOnRefreshListener(() -> {
            // A swipe resets the cursor so the list is replaced rather than appended to.
            chatId = 0L;
            hitApi();
        });
    }

    private void setSocket() {
        // The socket gets the stored access token with its "bearer " prefix stripped, while the
        // REST calls send the token as stored.
        userChatSocket = new UserChatSocket(Prefs.with(getContext()).getString("AcessToken", "").replace("bearer ", ""), new UserChatSocket.SocketChatCallback() {
            @Override
            public void onMessageReceived(String senderId, String receiverId, String message, String timeStamp, String id, String userName, String nickname, String oname, String masterCategory, String favChannel, String msgId, ProfilePicURL profilePicURLS, ProfilePicURL profilePicURL, ProfilePicURL profilePicURLRight, Info info, String game) {
                // Only the first row whose sender id matches is updated, and a message from a
                // sender with no row changes nothing. An empty list triggers a full first-page
                // reload instead.
                if (conversationList.size() > 0) {
                    for (int i = 0; i < conversationList.size(); i++) {
                        // An error on one row, for example a row whose senderId is null, is logged
                        // and the loop moves on to the next row.
                        try {
                            if (conversationList.get(i).senderId._id.equals(senderId)) {
                                adapter.onNewMessage(i, message, timeStamp, userName, game, info);
                                break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    chatId = 0L;
                    hitApi();
                }
            }

            @Override
            public void onMessageSentSuccessfully(String message) {}

            @Override
            public void otherUserOnline(boolean othersOnline, String timeStamp, String id) {}

            @Override
            public void isUserTyping(String typing, String othersOnline, String timeStamp, String id) {}

            @Override
            public void stoppedTyping(String typing, String othersOnline, String timeStamp, String id) {}

            @Override
            public void onBlocked(String text, boolean status) {}

            @Override
            public void onDisableChat(Boolean status) {}

            @Override
            public void onCommentReceived(String channel, String userId, String authorId, String nickName, String postId, String commentId, String comment, ProfilePicURL dpURL) {}

            @Override
            public void allMessagesSeen(String id, String gameId, String nickName, int size) {}

            @Override
            public void onGameDot(boolean anyMatch) {}

            @Override
            public void onBadgeReceived(int val) {}

            @Override
            public void onCoinsUpdate(int coins) {}

            @Override
            public void onRefreshLiveCount(Integer liveMatchMessagesCount) {}

            @Override
            public void onGroupMessageReceived(String senderId, String message, String time, String userName, String oName, String userId, String nickName, String gameConversation, String realConversation, String groupId, String matchId, String count, ProfilePicURL profilePicURLS, ProfilePicURL profilePicURL, ProfilePicURL profilePicURLRight) {}

            @Override
            public void onGroupRealMessageReceived(String senderId, String message, String time, String userName, String oName,
                                                   String userId, String nickName, String gameConversation, String realConversation,
                                                   String groupId, String matchId, String count, ProfilePicURL profilePicURLS, ProfilePicURL profilePicURL,
                                                   ProfilePicURL profilePicURLRight, Info info, String id, String profileLabel, ArrayList<String>familyArr,
                                                   String commentType, ProfilePicURL userData, int userType) {

            }

            @Override
            public void updateMessageId(String id, String prevId, int position) {}
        });
        // Attaches this view's listeners to the socket; onDestroyView removes them.
        userChatSocket.socketOn();
    }

    private void hitApi() {
        // When offline, no request is made and only a snackbar is shown.
        if (CheckNetworkConnection.isOnline(getContext())) {
            apiGetChats();
        } else {
            GeneralClass.showSnack(getView(), R.string.network_error);
        }
    }

    private void apiGetChats() {
        if (!isRefreshing) {
            LoadingBox.showLoadingDialog(getContext());
        }
        HashMap<String, String> params = new HashMap<>();
        // A page size of 20 matches the full-page check in setData.
        params.put("limit", "20");
        // Example: cursor 0 sends only limit=20. After paging, the cursor holds the last row's
        // date and adds date=that value, and the unread filter adds unRead=true.
        if (chatId != 0) {
            params.put("date", String.valueOf(chatId));
        }
        if (isFromUnread) {
            params.put("unRead", "true");
        }
        RestClient.getClient().apiGetRecentMessages(
                Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""),
                params).enqueue(new Callback<RecentChatMain>() {
            @Override
            public void onResponse(Call<RecentChatMain> call, Response<RecentChatMain> response) {
                if (response.isSuccessful()) {
                    setData(response.body());
                } else {
                    GeneralClass.validateResponse(getContext(),
                            response.errorBody(),
                            getView());
                }
                // Both outcomes clear the swipe spinner, the loading dialog and the footer
                // progress that the scroll listener shows.
                binding.swipe.setRefreshing(false);
                LoadingBox.dismissLoadingDialog();
                binding.progress.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<RecentChatMain> call, Throwable t) {
                t.printStackTrace();
                binding.swipe.setRefreshing(false);
                LoadingBox.dismissLoadingDialog();
                binding.progress.setVisibility(View.GONE);
            }
        });
    }

    private void setData(RecentChatMain body) {
        // Example: 20 rows back means another page may exist, while 7 rows means the end was
        // reached and scrolling stops requesting.
        moreData = body.data.size() == 20;
        isRefreshing = true;
        // Only a first-page load clears the list and updates the empty-state text; later pages are
        // appended and leave that text alone.
        if (chatId == 0) {
            conversationList.clear();
            if (body.data.isEmpty()) {
                binding.tvNoDataSecond.setVisibility(View.VISIBLE);
            } else {
                binding.tvNoDataSecond.setVisibility(View.GONE);
            }
        }
        conversationList.addAll(body.data);
        adapter.notifyDataSetChanged();
    }

    private void recyclerViewSrollPaging() {
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This fires when the last row is fully visible, for example with 40 rows loaded
                // and position 39 on screen.
                if (moreData && layoutManager.findLastCompletelyVisibleItemPosition() == conversationList.size() - 1) {
                    // Clearing moreData before the request stops further scroll events from
                    // sending duplicate requests, and setData sets it again from the page size.
                    moreData = false;
                    isRefreshing = true;
                    // The last row's date becomes the cursor, so the next page continues after it.
                    chatId = conversationList.get(conversationList.size() - 1).date;
                    binding.progress.setVisibility(View.VISIBLE);
                    hitApi();
                }
            }
        });
    }

    private void setRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext());
        binding.rvList.setLayoutManager(layoutManager);
        // conversationList is changed in place and never reassigned, so the reference passed here
        // is the one that setData and the socket callback update.
        adapter = new ChatConversationAdapter(getActivity(), conversationList, id -> idChat = id);
        binding.rvList.setAdapter(adapter);
        recyclerViewSrollPaging();
    }

    /**
     * Public entry point that reloads from the first page with the given unread filter.
     */
    public void refreshdata(boolean isUnread) {
        isFromUnread = isUnread;
        chatId = 0L;
        hitApi();
    }
}
