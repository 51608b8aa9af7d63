/*
 * Shows one game's participants in a four-tab pager: joined, requests, invites, and a fourth tab
 * that is stand-by for cash or free games and payment pending for any other payment type.
 * onViewCreated reads the arguments, builds the child fragments and tabs, then fetches the people
 * lists from one of two endpoints chosen by paymentType. A successful response replaces the list
 * fields, pushes them into the child fragments and writes each list's size into its tab title. Two
 * local broadcasts hook in: "refreshCount" rewrites the tab titles from the lists already held,
 * and "hitApi" fetches again. Both receivers are registered in onCreate and unregistered in
 * onDestroy.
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

import com.rennotec.R;
import com.rennotec.adapter.CommonPagerAdapter;
import com.rennotec.databinding.FragmentTeamStatusBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.TeamStatusInvited;
import com.rennotec.pojo.TeamStatusPojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamStatusFragment extends Fragment {

    private FragmentTeamStatusBinding binding;
    /**
     * Index of the page to open first, kept as a string and parsed with Integer.parseInt in
     * setViewPager. getDataBundle overwrites it from the "count" argument before setViewPager
     * runs.
     */
    private String count = "0";
    /**
     * These lists start empty so the counts read 0 before any response arrives. A response
     * replaces a list outright rather than merging into it, and a null field in the response
     * leaves the previous list in place.
     */
    private List<TeamStatusInvited> inviteList = new ArrayList<>();
    private List<TeamStatusInvited> joinedList = new ArrayList<>();
    private List<TeamStatusInvited> requestList = new ArrayList<>();
    private List<TeamStatusInvited> standByList = new ArrayList<>();
    private List<TeamStatusInvited> paymentPendingList = new ArrayList<>();

    /**
     * Created only in setViewPager's non-cash, non-free branch, as is pendingTeamStatusFragment;
     * the other child fragments are always created.
     */
    private JoinedStcTeamStatusFragment joinedStcTeamStatusFragment;
    private JoinedTeamStatusFragment joinedTeamStatusFragment;
    /**
     * Same class as the joined tab, reused as the fourth page for cash and free games.
     */
    private JoinedTeamStatusFragment standbyStatusFragment;
    private RequestTeamStatusFragment requestTeamStatusFragment;
    private InviteTeamStatusFragment inviteTeamStatusFragment;
    private JoinedTeamStatusFragment pendingTeamStatusFragment;
    /**
     * Read from the "paymentType" argument with "cash" as the default; isCashGame and isFreeGame
     * both test it.
     */
    private String paymentType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_team_status, container, false);
        return binding.getRoot();
    }

    /**
     * Updates tab titles from the lists held here without refetching. It is registered in
     * onCreate, before the view and binding exist, so the catch absorbs failures such as a
     * broadcast arriving while binding or the tabs are absent.
     */
    private BroadcastReceiver broadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                binding.tabLayout.getTabAt(0).setText(getString(R.string.joined) + " " + joinedList.size());
                binding.tabLayout.getTabAt(1).setText(getString(R.string.requests) + " " + requestList.size());
                binding.tabLayout.getTabAt(2).setText(getString(R.string.invites_team) + " " + inviteList.size());
                if (isCashGame() || isFreeGame())
                    binding.tabLayout.getTabAt(3).setText(getString(R.string.stand_by) + " " + standByList.size());
                else
                    binding.tabLayout.getTabAt(3).setText(getString(R.string.payment_pending) + " " + paymentPendingList.size());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Triggers a new fetch with isRefresh set to true, which is passed on only to the request tab.
     */
    private BroadcastReceiver refreshData = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            hitApi(true);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate rather than with the view, so the receivers stay active across
        // view recreation until onDestroy unregisters them.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcast, new IntentFilter("refreshCount"));
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(refreshData, new IntentFilter("hitApi"));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolBar();
        // Must run before setViewPager and hitApi, because both read paymentType; while it is
        // still null both isCashGame and isFreeGame return false and the non-cash layout and
        // endpoint would be chosen.
        getDataBundle();
        setViewPager();
        hitApi(false);
    }

    /**
     * When offline only a snackbar is shown, and no loading dialog is opened.
     */
    private void hitApi(boolean isRefresh) {
        if (CheckNetworkConnection.isOnline(getContext())) {
            apiGetPeopleInGames(isRefresh);
        } else {
            GeneralClass.showSnack(getView(), R.string.network_error);
        }
    }

    /*Api to get people in game*/
    public void apiGetPeopleInGames(boolean isRefresh) {
        LoadingBox.showLoadingDialog(getContext());
        Call<TeamStatusPojo> call;
        // Cash and free games use apiGetPeopleInGame; any other payment type uses
        // apiGetPeopleInStcGame. Both send the stored access and app-check tokens, defaulting to
        // empty strings, plus the gameId argument.
        if (isCashGame() || isFreeGame()) {
            call = RestClient.getClient().apiGetPeopleInGame(Prefs.with(getContext()).getString("AcessToken", ""),
                    Prefs.with(getContext()).getString("appCheckToken", ""),getArguments().getString("gameId"));
        } else {
            call = RestClient.getClient().apiGetPeopleInStcGame(Prefs.with(getContext()).getString("AcessToken", ""),
                    Prefs.with(getContext()).getString("appCheckToken", ""), getArguments().getString("gameId"));
        }
        call.enqueue(new Callback<TeamStatusPojo>() {
            @Override
            public void onResponse(Call<TeamStatusPojo> call, Response<TeamStatusPojo> response) {
                // The getActivity check skips the UI work if the fragment was detached before the
                // response arrived.
                if (response.isSuccessful() && getActivity() != null) {
                    if (response.body().data.invited != null)
                        inviteList = response.body().data.invited;
                    if (response.body().data.joined != null)
                        joinedList = response.body().data.joined;
                    if (response.body().data.requested != null)
                        requestList = response.body().data.requested;
                    // The stand-by list is taken only for cash or free games; for other types
                    // standByList stays as it was.
                    if (response.body().data.standBy != null && (isCashGame() || isFreeGame()))
                        standByList = response.body().data.standBy;
                    if (response.body().data.paymentPending != null)
                        paymentPendingList = response.body().data.paymentPending;

                    // Chooses which child fragments receive the lists, matching the branch
                    // setViewPager used to build the pages.
                    if (isCashGame() || isFreeGame()) {
                        standbyStatusFragment.getJoinedList(standByList, false, getArguments().getString("gameId"));
                        joinedTeamStatusFragment.getJoinedList(joinedList, true, getArguments().getString("gameId"));
                    } else {
                        joinedStcTeamStatusFragment.setJoinedList(joinedList, paymentPendingList, (getArguments() != null ? getArguments().getString("gameId") : ""));
                        joinedStcTeamStatusFragment.setPaymentStatus(response.body().data.totalAmount, response.body().data.receivedAmount, response.body().data.remainingAmount);
                        pendingTeamStatusFragment.setPendingPaymentList(paymentPendingList, true, getArguments().getString("gameId"), true);
                    }
                    // isRefresh is forwarded only here; the invite tab instead gets title, date
                    // and time from the arguments.
                    requestTeamStatusFragment.getRequestList(requestList,getArguments().getString("gameId"), isRefresh);
                    inviteTeamStatusFragment.getInviteList(inviteList, getArguments().getString("gameId"), getArguments().getString("title"), getArguments().getString("date"), getArguments().getString("time"));

                    // Each title is the label, a space and the list size, so a joined list of 3
                    // items gives the joined label followed by " 3". Tab indexes 0 to 3 match the
                    // page order built in setViewPager.
                    binding.tabLayout.getTabAt(0).setText(getString(R.string.joined) + " " + joinedList.size());
                    binding.tabLayout.getTabAt(1).setText(getString(R.string.requests) + " " + requestList.size());
                    binding.tabLayout.getTabAt(2).setText(getString(R.string.invites_team) + " " + inviteList.size());
                    if (isCashGame() || isFreeGame())
                        binding.tabLayout.getTabAt(3).setText(getString(R.string.stand_by) + " " + standByList.size());
                    else
                        binding.tabLayout.getTabAt(3).setText(getString(R.string.payment_pending) + " " + paymentPendingList.size());
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
                // Dismissed on both the success and error paths; onFailure dismisses it
                // separately.
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<TeamStatusPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });

    }


    /**
     * Builds four pages and four titles in the same order, so each title matches its page and the
     * tab indexes used elsewhere.
     */
    private void setViewPager() {
        joinedTeamStatusFragment = new JoinedTeamStatusFragment();
        standbyStatusFragment = new JoinedTeamStatusFragment();
        requestTeamStatusFragment = new RequestTeamStatusFragment();
        inviteTeamStatusFragment = new InviteTeamStatusFragment();
        // The invite tab gets its own argument bundle only when "type_invite" is present in this
        // fragment's arguments; otherwise it has none.
        if (getArguments() != null && getArguments().containsKey("type_invite")) {
            Bundle b = new Bundle();
            b.putString("gameId", getArguments().getString("gameId"));
            b.putString("title", getArguments().getString("title"));
            b.putString("date", getArguments().getString("date"));
            b.putString("time", getArguments().getString("time"));
            b.putBoolean("type_invite", getArguments().getBoolean("type_invite", false));
            inviteTeamStatusFragment.setArguments(b);
        }
        List<Fragment> fragmentList = new ArrayList<>();
        if (isCashGame() || isFreeGame())
            fragmentList.add(joinedTeamStatusFragment);
        else
            fragmentList.add(joinedStcTeamStatusFragment = new JoinedStcTeamStatusFragment());
        fragmentList.add(requestTeamStatusFragment);
        fragmentList.add(inviteTeamStatusFragment);
        if (isCashGame() || isFreeGame())
            fragmentList.add(standbyStatusFragment);
        else
            fragmentList.add(pendingTeamStatusFragment = new JoinedTeamStatusFragment());

        List<String> menuTitlesList = new ArrayList<>();
        menuTitlesList.add(getString(R.string.joined));
        menuTitlesList.add(getString(R.string.requests));
        menuTitlesList.add(getString(R.string.invites_team));
        // A limit of 3 keeps all four pages alive (the current one plus 3), so the child fragments
        // that hitApi fills are not destroyed when the user swipes between tabs.
        binding.vpTeamStatus.setOffscreenPageLimit(3);

        if (isCashGame() || isFreeGame())
            menuTitlesList.add(getString(R.string.stand_by));
        else
            menuTitlesList.add(getString(R.string.payment_pending));

        binding.vpTeamStatus.setAdapter(new CommonPagerAdapter(getChildFragmentManager(), fragmentList, menuTitlesList));
        binding.tabLayout.setupWithViewPager(binding.vpTeamStatus);
        // Opens the tab given by count; for example "2" opens the invites tab.
        binding.vpTeamStatus.setCurrentItem(Integer.parseInt(count));

    }

    /*Set toolbar*/
    private void setToolBar() {
        // Picks a back icon that points the right way for the layout direction.
        if (GeneralClass.isLTRMode(getContext()))
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        else
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        binding.toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    /*Get data from bundle*/
    public void getDataBundle() {
        // Assumes arguments were set; count comes straight from the bundle and is later parsed as
        // an integer.
        count = getArguments().getString("count");
        paymentType = getArguments().getString("paymentType", "cash");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcast);
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshData);
    }


    public boolean isCashGame() {
        // Exact, case-sensitive match; a null or invalid value gives false. When neither this nor
        // isFreeGame holds, every branch takes the payment-pending path.
        return GeneralClass.isValidString(paymentType) && paymentType.equals("cash");
    }

    public boolean isFreeGame() {
        return GeneralClass.isValidString(paymentType) && paymentType.equals("free");
    }
}
