/*
 * Shows the user's recent game conversations and chat groups as two lists inside one scroll view,
 * both filled from a single recent-group-messages request. Every reload sets the date cursor
 * chatId to 0 and calls hitApi, and that response replaces both lists. Scroll paging instead sends
 * the last group's date and appends further groups only. Reloads come from swipe-to-refresh, the
 * "refreshListAgain" broadcast, a RESULT_OK return from a launched screen, refreshdata, and a
 * socket group message that arrives while no game row is loaded. The socket passes new game
 * messages to matching rows, and a popup on a game row leads through a confirmation dialog to
 * deleting that chat.
 */
package com.rennotec.fragment;

import static android.app.Activity.RESULT_OK;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennotec.R;
import com.rennotec.activity.GameGroupChatActivity;
import com.rennotec.activity.LikedFieldActivity;
import com.rennotec.adapter.GroupChatConversationAdapter;
import com.rennotec.adapter.RealGroupChatConversationAdapter;
import com.rennotec.databinding.FragmentGroupchatOuterBinding;
import com.rennotec.databinding.ItemConversationBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.Info;
import com.rennotec.pojo.PostCommentPojo;
import com.rennotec.pojo.ProfilePicURL;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.groupmessages.Group;
import com.rennotec.pojo.groupmessages.GroupChatSummary;
import com.rennotec.pojo.recentchats.RecentChatData;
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

public class RecentGamesChatFragment extends Fragment {

    private FragmentGroupchatOuterBinding binding;
    private UserChatSocket userChatSocket;
    /**
     * Paging cursor sent as "date": 0 asks for the first page and makes the response replace both
     * lists; any other value is the date of the last loaded group and makes the response append
     * groups.
     */
    private long chatId = 0;
    /**
     * Once true, apiGetChats skips the blocking loading dialog; every successful load and every
     * scroll page sets it, and nothing here sets it back to false.
     */
    private boolean isRefreshing;
    /**
     * True only while the last group page came back full (10 items); the scroll listener acts only
     * while it is set and clears it before each page request.
     */
    private boolean moreData;
    /**
     * Belongs to rvGroups; the scroll listener reads it to see whether the last group row is fully
     * visible.
     */
    private LinearLayoutManager layoutManager;
    private Register_Pojo pojo;
    private GroupChatConversationAdapter adapter;
    /**
     * Group total shown in tvGroupTwo; taken from groupsCount on each response that shows the
     * group headers, and lowered by one through the groups adapter callback.
     */
    private int count = 0;
    private String idChat = "";

    /**
     * Backs the game list adapter, so it is cleared and refilled in place rather than replaced;
     * socket messages are matched to rows by gameId.
     */
    private List<RecentChatData> conversationList = new ArrayList<>();
    /**
     * Backs the groups adapter and grows page by page; the date of its last element becomes the
     * next cursor.
     */
    private List<Group> groupList = new ArrayList<>();
    /**
     * When true, every request adds unRead=true; set by a broadcast carrying both extras and by
     * refreshdata.
     */
    private boolean isFromUnread = false;


    /**
     * Handles "refreshListAgain" broadcasts. With both extras, the unread filter is taken from the
     * intent and the first page is reloaded. With only "firstUser", the first page is reloaded as
     * well. With neither, the first page is reloaded.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("isUnread") && intent.hasExtra("firstUser")) {
                isFromUnread = intent.getBooleanExtra("isUnread", false);
                chatId = 0;
                hitApi();
            } else if (intent.hasExtra("firstUser")) {
                chatId = 0;
                hitApi();
            } else {
                chatId = 0;
                hitApi();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy, so broadcasts reach the fragment for its whole
        // lifetime, not only while its view exists.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, new IntentFilter("refreshListAgain"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_groupchat_outer, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        // The adapters are set up before the socket starts, because onGroupMessageReceived writes
        // into the game adapter.
        setRecyclerView();
        setSocket();
        clickEvents();
        setRefresh();
    }

    private void clickEvents() {
        binding.ivNew.setOnClickListener(v -> {
            // Request code 100 is shared by every screen this fragment launches; onActivityResult
            // reloads the first page on RESULT_OK from any of them.
            startActivityForResult(new Intent(getContext(), LikedFieldActivity.class).putExtra("check", "newGroup"), 100);
            getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        });


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver);
    }

    @Override
    public void onDestroyView() {
        // The socket is shared, so only the listeners that onViewCreated added for this view are
        // removed; the next view adds its own.
        userChatSocket.socketOff();
        super.onDestroyView();
    }

    private void setRefresh() {
        binding.swipe.setOnRefreshListener(() -> {
            // Pull-to-refresh always restarts from the first page, dropping any group pages loaded
            // by scrolling.
            chatId = 0;
            hitApi();
        });
    }


    private void setSocket() {
        // The stored token is sent without its "bearer " prefix, so "bearer abc" becomes "abc"; a
        // missing token gives an empty string.
        userChatSocket = new UserChatSocket(Prefs.with(getContext()).getString("AcessToken", "").replace("bearer ", ""), new UserChatSocket.SocketChatCallback() {
            @Override
            public void onMessageReceived(String senderId, String msgId, String msg, String msgAt, String fullName,
                                          String type, String lat, String lng,
                                          String url, String audioUrl, String audioDuration,
                                          ProfilePicURL imageData, ProfilePicURL videoData, ProfilePicURL profileImage,
                                          Info customMessage, String senderName) {

            }

            @Override
            public void onGroupMessageReceived(String chatRoomId, String message, String time, String receiverId, String gameId,
                                               String senderId, String receiverPushToken, String senderPushToken,
                                               String receiverName, String senderName, String fromSserId,
                                               String invitationReceiverId, ProfilePicURL gameImage,
                                               ProfilePicURL smallImage, ProfilePicURL userImage) {

                // With rows present, only the first row with the same gameId is updated, at its
                // current index, and a message for a game not in the list changes nothing. With no
                // rows, the whole first page is fetched instead.
                if (conversationList.size() > 0) {
                    for (int i = 0; i < conversationList.size(); i++) {
                        if (conversationList.get(i).gameId.equals(gameId)) {
                            adapter.onNewMessage(i, message, time);
                            break;
                        }
                    }
                } else {
                    chatId = 0;
                    hitApi();
                }
            }

            @Override
            public void onGroupRealMessageReceived(String message, String chatId, String time, String receiverId,
                                                   String userId, String groupType, String name, String imageUrl,
                                                   String senderId, String gameName, String type, String groupId,
                                                   ProfilePicURL gameImage, ProfilePicURL smallImage, ProfilePicURL userImage,
                                                   Info metaData, String senderNickName, String smallImageStr,
                                                   ArrayList<String> typingArray, String typingName, ProfilePicURL pojo,
                                                   int viewType) {
                // Nothing to do.
            }

            @Override
            public void otherUserOnline(boolean online, String fromSserId, String toUserId) {

            }

            @Override
            public void onCommentReceived(String message, String chatId, String time, String recieverId, String squarePostSenderId,
                                          String postId, String commentId, ProfilePicURL profilePojo) {

            }

            @Override
            public void onRefreshLiveCount(Integer bookingCount) {

            }

            @Override
            public void onCoinsUpdate(int coin) {

            }

            @Override
            public void onDisableChat(Boolean isChatEnabled) {

            }

            @Override
            public void onBlocked(String idChat, boolean isBlocked) {

            }

            @Override
            public void allMessagesSeen(String databaseId, String senderId, String time, int viewType) {

            }

            @Override
            public void updateMessageId(String receiverId, String databaseId, int viewType) {

            }

            @Override
            public void stoppedTyping(String senderId, String chatRoom, String senderName, String fromSserId) {

            }

            @Override
            public void isUserTyping(String chatRoomId, String userId, String userName, String imageUrl) {

            }

            @Override
            public void onBadgeReceived(int notiCount) {

            }

            @Override
            public void onGameDot(boolean conversationUnReadExists) {

            }

            @Override
            public void onMessageSentSuccessfully(String databaseId) {

            }
        });
        // Listening starts only after the callback and the adapters exist; onDestroyView removes
        // this view's listeners.
        userChatSocket.socketOn();
    }

    private void setRecyclerView() {
        // The game list gets its own layout manager; the field layoutManager is kept only for the
        // groups list.
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new GroupChatConversationAdapter(getContext(), conversationList, (gameId, gameName, gameImage) -> {
            startActivityForResult(new Intent(getContext(), GameGroupChatActivity.class).putExtra("gameId", gameId).putExtra("gameImage", gameImage).putExtra("title", gameName), 100);
            getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }, new GroupChatConversationAdapter.CallBackItemForDelete() {
            @Override
            public void onItemClick(int posn, ItemConversationBinding binding) {
                openPopMenu(binding, posn);
            }
        });
        binding.rvList.setAdapter(adapter);
        // Both lists sit inside the NestedScrollView, which does the scrolling, so their own
        // nested scrolling is off.
        binding.rvList.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManager(getContext());
        binding.rvGroups.setLayoutManager(layoutManager);
        binding.rvGroups.setAdapter(new RealGroupChatConversationAdapter(getContext(), groupList, (roomId, name, image) -> {
            startActivityForResult(new Intent(getContext(), GameGroupChatActivity.class).putExtra("gameId", roomId).putExtra("isGroup", true).putExtra("gameImage", image).putExtra("title", name), 100);
            getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }, jsonGroups -> binding.tvGroupTwo.setText(getString(R.string.part_of) + " " + (--count) + " " + getString(R.string.groups))));
        binding.rvGroups.setNestedScrollingEnabled(false);
        // Paging listens on the outer scroll view, since the inner lists do not scroll on their
        // own.
        recyclerViewScrollPaging();
    }

    private void openPopMenu(ItemConversationBinding binding, int position) {
        PopupMenu menu = new PopupMenu(getContext(), binding.getRoot());
        menu.getMenuInflater().inflate(R.menu.menu_block_user, menu.getMenu());
        // The block-user menu is reused with its item retitled as delete chat; picking any item
        // opens the confirmation for the row position the adapter passed in.
        menu.getMenu().findItem(R.id.itemBlock).setTitle(getString(R.string.delete_chat));
        menu.setOnMenuItemClickListener(item -> {
            showAlertDialog(getString(R.string.alert_delete_chat_game), position);
            return true;
        });
        menu.show();
    }

    private void showAlertDialog(String message, int position) {
        RecentChatData chat = conversationList.get(position);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, (dialog, id) -> {
                    if (CheckNetworkConnection.isOnline(getContext())) {
                        // The chat was captured when the dialog opened. When offline, nothing
                        // happens and the dialog closes.
                        apiDeleteChat(chat.chatId, chat);
                    }
                }).setNegativeButton(R.string.no, (dialog, id) -> dialog.dismiss());
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void apiDeleteChat(String recentChatId, RecentChatData chat) {
        LoadingBox.showLoadingDialog(getContext());
        // Both tokens are read from preferences, and the access token is sent as stored, unlike
        // the socket, which strips the bearer prefix.
        RestClient.getClient().apiDeleteChat(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), recentChatId).enqueue(new Callback<PostCommentPojo>() {
            @Override
            public void onResponse(Call<PostCommentPojo> call, Response<PostCommentPojo> response) {
                if (response.isSuccessful()) {
                    // The "updateCount" broadcast goes out on every successful delete, before the
                    // row is removed.
                    LocalBroadcastManager.getInstance(binding.getRoot().getContext()).sendBroadcast(new Intent("updateCount"));
                    // The chat is looked up again, as new messages move rows to the top.
                    int index = conversationList.indexOf(chat);
                    if (index != -1) {
                        conversationList.remove(index);
                        binding.rvList.getAdapter().notifyItemRemoved(index);
                    }
                    // The game headers follow whether any game rows remain, so deleting the last
                    // row hides both.
                    if (conversationList.isEmpty()) {
                        binding.tvGameOne.setVisibility(View.GONE);
                        binding.tvGameTwo.setVisibility(View.GONE);
                    } else {
                        binding.tvGameOne.setVisibility(View.VISIBLE);
                        binding.tvGameTwo.setVisibility(View.VISIBLE);
                    }
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), binding.getRoot());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<PostCommentPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    private void recyclerViewScrollPaging() {
        binding.nested.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (moreData) {
                // Paging starts only at the bottom of the scroll view with the last group row
                // fully visible; clearing moreData first keeps further scroll events from
                // requesting the same page twice.
                if (!v.canScrollVertically(1) && layoutManager.findLastCompletelyVisibleItemPosition() == groupList.size() - 1) {
                    moreData = false;
                    isRefreshing = true;
                    // If the tenth loaded group has date D, the next request sends date=D with
                    // limit 10.
                    chatId = groupList.get(groupList.size() - 1).getDate();
                    // isRefreshing is set so that the swipe spinner stands in for the loading
                    // dialog while the page loads.
                    binding.swipe.setRefreshing(true);
                    hitApi();
                }
            }
        });
    }

    /**
     * Callers set chatId and the filter first; this method only checks connectivity before
     * requesting.
     */
    public void hitApi() {
        if (CheckNetworkConnection.isOnline(getContext())) {
            apiGetChats();
        } else {
            GeneralClass.showSnack(getView(), R.string.network_error);
            binding.swipe.setRefreshing(false);
            // When a paged request fails offline, scroll paging is turned back on, so reaching the
            // bottom again retries the same cursor.
            if (chatId != 0)
                moreData = true;
        }
    }

    private void apiGetChats() {
        if (!isRefreshing)
            LoadingBox.showLoadingDialog(getContext());
        HashMap<String, String> params = new HashMap<>();
        // A page size of 10 matches the full-page test in setData.
        params.put("limit", "10");
        if (chatId != 0)
            params.put("date", String.valueOf(chatId));

        if (isFromUnread) {
            params.put("unRead", "true");
        }

        RestClient.getClient().apiGetRecentGroupMessages(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), params).enqueue(new Callback<GroupChatSummary>() {
            @Override
            public void onResponse(Call<GroupChatSummary> call, Response<GroupChatSummary> response) {
                // Nothing is drawn once the fragment is no longer attached to an activity; the
                // spinner and the dialog are still cleared below.
                if (response.isSuccessful() && getActivity() != null) {
                    // Games are replaced only on the first page; later pages leave the game rows
                    // alone, though the game headers below still follow this response's games.
                    if (chatId == 0) {
                        conversationList.clear();
                        conversationList.addAll(response.body().getData().getGames());
                        binding.rvList.getAdapter().notifyDataSetChanged();
                    }
                    if (response.body().getData().getGames().isEmpty()) {
                        binding.tvGameOne.setVisibility(View.GONE);
                        binding.tvGameTwo.setVisibility(View.GONE);
                    } else {
                        binding.tvGameOne.setVisibility(View.VISIBLE);
                        binding.tvGameTwo.setVisibility(View.VISIBLE);
                    }
                    // The empty-state text appears only on a first page where both games and
                    // groups are empty.
                    if (chatId == 0 && response.body().getData().getGames().isEmpty() && response.body().getData().getGroups().isEmpty())
                        binding.tvNoDataSecond.setVisibility(View.VISIBLE);
                    else
                        binding.tvNoDataSecond.setVisibility(View.GONE);
                    setData(response.body().getData().getGroups());
                    // The group headers are hidden only for an empty first page; a later empty
                    // page keeps them shown and refreshes count.
                    if (chatId == 0 && response.body().getData().getGroups().isEmpty()) {
                        binding.tvGroupOne.setVisibility(View.GONE);
                        binding.tvGroupTwo.setVisibility(View.GONE);
                    } else {
                        binding.tvGroupOne.setVisibility(View.VISIBLE);
                        binding.tvGroupTwo.setVisibility(View.VISIBLE);
                        count = response.body().getData().getGroupsCount();
                        binding.tvGroupTwo.setText(getString(R.string.part_of) + " " + count + " " + getString(R.string.groups));
                    }
                    binding.rlGone.setVisibility(View.VISIBLE);
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
                binding.swipe.setRefreshing(false);
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<GroupChatSummary> call, Throwable t) {
                // A failed later page turns scroll paging back on, so the page can be requested
                // again.
                t.printStackTrace();
                if (chatId != 0)
                    moreData = true;
                GeneralClass.showSomeWWerror(binding.getRoot());
                binding.swipe.setRefreshing(false);
                LoadingBox.dismissLoadingDialog();
            }
        });
    }

    private void setData(List<Group> data) {
        // A full page of 10 means more may follow: 10 groups keep paging on, while 7 or 0 turn it
        // off.
        moreData = data.size() == 10;
        isRefreshing = true;
        // The first page replaces the groups; any other cursor appends them after the existing
        // ones.
        if (chatId == 0)
            groupList.clear();
        groupList.addAll(data);
        binding.rvGroups.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK triggers a first-page reload; a cancelled return
        // keeps the current lists.
        if (resultCode == RESULT_OK && requestCode == 100) {
            chatId = 0;
            hitApi();
        }
    }

    /**
     * Sets the unread filter for this request and later ones, then reloads from the first page.
     */
    public void refreshdata(boolean isFromUnread) {
        this.isFromUnread = isFromUnread;
        chatId = 0;
        hitApi();
    }
}
