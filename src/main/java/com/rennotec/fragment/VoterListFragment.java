/*
 * Shows a screen with two tabs: the people who have voted in a game and the people still left to
 * vote, both loaded with one network call. onViewCreated sets up the toolbar and a pager that
 * holds two VotersFragment pages. Then, only when the device is online, it requests both lists
 * using stored tokens and the "gameId" argument. The callback passes each list to its page through
 * setData and adds each list's size to its tab title. A loading dialog is shown for the request
 * and dismissed on either a response or a failure.
 */
package com.rennotec.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.rennotec.R;
import com.rennotec.adapter.CommonPagerAdapter;
import com.rennotec.databinding.FragmentTeamStatusBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.voterslist.VoterListMain;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VoterListFragment extends Fragment {

    private FragmentTeamStatusBinding binding;
    /**
     * Both tabs use the same page class. They differ only in which list each one receives after
     * the response.
     */
    private VotersFragment voterListFragment, nonVoterListFragment;
    private String count="0";

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_team_status,container,false);
        return  binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvTitle.setText(R.string.title_voting_list);
        setToolBar();
        // The pager must exist before the request is sent, because the callback writes into
        // voterListFragment, nonVoterListFragment and tabs 0 and 1.
        setViewPager();
        // When offline, no request is sent, so the tabs keep their plain titles and empty lists.
        if(CheckNetworkConnection.isOnline(getContext())){
            apiGetVoters();
        }
        else {
            GeneralClass.showSnack(getView(),R.string.network_error);
        }
    }

    private void setViewPager(){
        voterListFragment = new VotersFragment();
        nonVoterListFragment = new VotersFragment();
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(voterListFragment);
        fragmentList.add(nonVoterListFragment);
        List<String> headerList = new ArrayList<>();
        headerList.add(getString(R.string.tab_voted));
        headerList.add(getString(R.string.tab_left));
        // Fragments and titles are matched by index: position 0 is the voted tab and position 1 is
        // the left tab. The callback relies on this order in getTabAt.
        binding.vpTeamStatus.setAdapter(new CommonPagerAdapter(getChildFragmentManager(),fragmentList,headerList));
        binding.tabLayout.setupWithViewPager(binding.vpTeamStatus);
    }

    private void apiGetVoters(){
        LoadingBox.showLoadingDialog(getContext());
        // Sends the stored access token and app check token, each falling back to an empty string
        // when absent, plus the game id from the arguments.
        RestClient.getClient().apiGetVoterNonVoterList(Prefs.with(getContext()).getString("AcessToken",""),Prefs.with(getContext()).getString("appCheckToken",""),getArguments().getString("gameId","")).enqueue(new Callback<VoterListMain>() {
            @Override
            public void onResponse(Call<VoterListMain> call, Response<VoterListMain> response) {
                // The getActivity check skips view updates when the fragment has been detached
                // before the reply arrives. That case falls through to validateResponse together
                // with unsuccessful replies.
                if(response.isSuccessful() && getActivity() != null){
                    voterListFragment.setData(response.body().data.voters);
                    nonVoterListFragment.setData(response.body().data.leftVoters);
                    // For example, 12 voters gives a tab label of the voted string followed by "
                    // 12".
                    binding.tabLayout.getTabAt(0).setText(getString(R.string.tab_voted)+" "+response.body().data.voters.size());
                    binding.tabLayout.getTabAt(1).setText(getString(R.string.tab_left)+" "+response.body().data.leftVoters.size());
                }
                else {
                    GeneralClass.validateResponse(getContext(),response.errorBody(),getView());
                }
                // Runs after both branches, so the dialog opened in apiGetVoters is closed
                // whatever the response was.
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<VoterListMain> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
            }
        });
    }

    private void setToolBar(){
        // Picks the back arrow drawable by layout direction. A click on it is forwarded to the
        // activity's back handling.
        if(GeneralClass.isLTRMode(getContext())){
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        }
        else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        binding.toolbar.setNavigationOnClickListener(view -> {
            getActivity().onBackPressed();
        });
    }

}
