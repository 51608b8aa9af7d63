package com.rennotec.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.tabs.TabLayout;
import com.rennotec.R;
import com.rennotec.adapter.CommonPagerAdapter;
import com.rennotec.databinding.ActivityChatConversationBinding;
import com.rennotec.interfaces.OnclickMenuItem;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.DataUser;
import com.rennotec.pojo.Info;
import com.rennotec.pojo.PostCommentPojo;
import com.rennotec.pojo.ProfilePicURL;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.socket.UserChatSocket;
import com.rennotec.toolTip.TooltipWindow;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosts the Players and Groups chat tabs in a view pager. Shows a games dot on the Groups tab and
 * a tooltip for the all/unread filter.
 */
public class ChatConversationFragment extends Fragment implements OnclickMenuItem {

    private ActivityChatConversationBinding binding;
    private PlayerChatConversationFragment playerChatConversationFragment;
    private RecentGamesChatFragment recentGamesChatFragment;

    private UserChatSocket userChatSocket;

    private boolean isFromUnread = false;
    /**
     * Static, so all instances share it. onViewCreated resets it so that each new view runs the
     * lazy setup once, the first time it becomes visible.
     */
    static boolean isChatLoaded = false;
    TooltipWindow tipWindow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_chat_conversation, container, false);
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!isChatLoaded) {
                isChatLoaded = true;
                if (CheckNetworkConnection.isOnline(getContext())){
                    apiGetGameDot();
                }
                init();
                setListener();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isChatLoaded = false;
        tipWindow = new TooltipWindow(getActivity(), this);
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver, new IntentFilter("dotUpdate"));
        setViewPager();
        setSocket();
    }

    @Override
    public void onDestroyView() {
        // The socket is shared, so only the listeners that onViewCreated added for this view are
        // removed; the next view adds its own.
        userChatSocket.socketOff();
        super.onDestroyView();
    }

    private void init() {
        try {
            Register_Pojo userResponse = Prefs.with(getActivity())
                    .getObject(Constant.USER_RESPONSE, Register_Pojo.class);

            // The unread-filter icon is shown only to these three user names (any case). If
            // reading the saved user throws, the icon's visibility is left unchanged.
            if (userResponse.data.userName.equalsIgnoreCase("staffuser") ||
                    userResponse.data.userName.equalsIgnoreCase("helpdeskuser") ||
                    userResponse.data.userName.equalsIgnoreCase("regionaluser")) {
                binding.ivPopUnRead.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener() {
        binding.ivPopUnRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current filter to the tooltip before showing it. Tapping the icon
                // toggles the tooltip open or closed.
                tipWindow.setActiveStatus(isFromUnread);
                if (tipWindow.isTooltipShown())
                    tipWindow.dismissTooltip();
                else tipWindow.showToolTip(v);
            }
        });
    }

    private void setSocket() {

        // The stored token carries a lowercase "bearer " prefix. The socket gets the token with
        // the prefix removed.
        userChatSocket = new UserChatSocket(Prefs.with(getContext()).getString("AcessToken", "")
                .replace("bearer ", ""),
                new UserChatSocket.SocketChatCallback() {

                    @Override
                    public void onMessageReceived(String channelId, String senderId, String message, String messageType, String userId, String profilePic, String userType, String groupName, String groupId, String messageId, String blockedBy, ProfilePicURL profilePicURL, ProfilePicURL temfProfilePic, ProfilePicURL profilePicURLW, Info info, String senderBadgeData) {

                    }

                    @Override
                    public void onGroupMessageReceived(String channelId, String senderId, String message, String messageType, String userId, String profilePic, String userType, String groupName, String groupId, String adminId, String messageId, String blockedBy, ProfilePicURL profilePicURL, ProfilePicURL temfProfilePic, ProfilePicURL profilePicURLW) {

                    }

                    @Override
                    public void onMessageSentSuccessfully(String messageId) {

                    }

                    @Override
                    public void otherUserOnline(boolean isOline, String userId, String channelID) {

                    }

                    @Override
                    public void updateMessageId(String channelId2, String senderId, int messageId) {

                    }

                    @Override
                    public void onGroupRealMessageReceived(String channelId, String senderId, String message, String messageType, String userId, String profilePic, String userType, String groupName, String groupId, String postId, String messageId, String createdTime, ProfilePicURL profilePicos, ProfilePicURL wines, ProfilePicURL mens, Info info, String statusReel, String puser, ArrayList<String> mention, String isPostActive, ProfilePicURL guestProfilePic, int messageSeen) {

                    }

                    @Override
                    public void onCommentReceived(String value1, String value2, String value3, String value4, String value5, String value6, String value7, ProfilePicURL profilePicos) {

                    }

                    @Override
                    public void onBlocked(String message, boolean blockedBy) {

                    }

                    @Override
                    public void onGameDot(boolean dot) {
                        // Of all the socket events, only the games dot is handled here. The dot is
                        // turned on only when the Groups tab (index 1) is not the current page.
                        // This callback never turns it off.
                        if(dot && binding.viewpager.getCurrentItem() != 1)
                        binding.tabLayout.setGamesDot(true);
                    }

                    @Override
                    public void onDisableChat(Boolean disabled) {

                    }

                    @Override
                    public void isUserTyping(String to, String channelId, String userId, String profilePic) {

                    }

                    @Override
                    public void stoppedTyping(String to, String channelId, String userId, String profilePic) {

                    }

                    @Override
                    public void onCoinsUpdate(int coins) {

                    }

                    @Override
                    public void onBadgeReceived(int badgeId) {

                    }

                    @Override
                    public void allMessagesSeen(String groupChannelId, String channelId, String profilePic, int status) {

                    }

                    @Override
                    public void onRefreshLiveCount(Integer body) {

                    }
                });
        userChatSocket.socketOn();
    }

    private void apiGetGameDot() {
        RestClient.getClient().apiGetGameDot(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", "")).enqueue(new Callback<DataUser>() {
            @Override
            public void onResponse(Call<DataUser> call, Response<DataUser> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    // The server value drives the dot both on and off.
                    if(response.body().data.dot)
                    binding.tabLayout.setGamesDot(true);
                    else binding.tabLayout.setGamesDot(false);
                }
            }

            @Override
            public void onFailure(Call<DataUser> call, Throwable t) {
            }
        });
    }

    private void apiRemoveDot() {
        RestClient.getClient().apiRemoveDot(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", "")).enqueue(new Callback<PostCommentPojo>() {
            @Override
            public void onResponse(Call<PostCommentPojo> call, Response<PostCommentPojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                }
            }

            @Override
            public void onFailure(Call<PostCommentPojo> call, Throwable t) {

            }
        });
    }

    private void setViewPager() {
        List<Fragment> fragmentList = new ArrayList<>();
        playerChatConversationFragment = new PlayerChatConversationFragment();
        recentGamesChatFragment = new RecentGamesChatFragment();
        // Order matters: index 1 must be the games fragment, because the tab and dot checks test
        // position 1.
        fragmentList.add(playerChatConversationFragment);
        fragmentList.add(recentGamesChatFragment);
        List<String> titleList = new ArrayList<>();
        titleList.add(getString(R.string.players));
        titleList.add(getString(R.string.tab_groups));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Opening the Groups tab clears the dot locally, tells the server to clear it (the
                // reply is ignored), and asks listeners to reload their list with an empty
                // firstUser.
                if(tab.getPosition() == 1){
                binding.tabLayout.setGamesDot(false);
                apiRemoveDot();
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("refreshListAgain").putExtra("firstUser", ""));
                }
                    // Tab taps move the pager. The page-change listener below moves the tabs on
                    // swipe, keeping the two in step.
                    binding.viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));

        // The pages are nested in this fragment, so they use the child fragment manager.
        binding.viewpager.setAdapter(new CommonPagerAdapter(getChildFragmentManager(), fragmentList));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver);
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each "dotUpdate" broadcast re-fetches the dot state, but only when online.
            if (CheckNetworkConnection.isOnline(context)) {
                apiGetGameDot();
            }
        }
    };

    @Override
    public void onClickAll(boolean isFromUnread) {
        tipWindow.dismissTooltip();
        this.isFromUnread = isFromUnread;
        playerChatConversationFragment.refreshdata(isFromUnread);
        recentGamesChatFragment.refreshdata(this.isFromUnread);
    }

    @Override
    public void onClickUnread(boolean isFromUnread) {
        tipWindow.dismissTooltip();
        this.isFromUnread = isFromUnread;
        playerChatConversationFragment.refreshdata(isFromUnread);
        recentGamesChatFragment.refreshdata(this.isFromUnread);
    }
}
