/*
 * Shows the players of one game, identified by the "gameId" argument, so the user can pick one to
 * rate. setRecyclerView binds the adapter to the data list and passes it the game's id, name, date
 * and address from the arguments; apiGetPlayerList then fetches the players and refills that list
 * in place. The recycler is set up before the request is made, so the adapter already exists when
 * the response handler notifies it.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennotec.R;
import com.rennotec.adapter.SelectPlayerToRateAdapter;
import com.rennotec.databinding.FragmentSelectPlayerRateBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.DataPlayerList;
import com.rennotec.pojo.PlayerList;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectPlayerToRateFragment extends Fragment {
    private FragmentSelectPlayerRateBinding binding;
    /**
     * Shared with the adapter and refilled in place, never reassigned, so the adapter sees each
     * new result.
     */
    private List<DataPlayerList> data= new ArrayList<>();
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_select_player_rate,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setRecyclerView();
        setToolBar();
        // Offline, no request is made, so the list stays empty and tvNoData keeps its layout
        // visibility.
        if (CheckNetworkConnection.isOnline(getActivity())){
            apiGetPlayerList();
        }else {
            GeneralClass.showSnack(getView(),R.string.check_internet_conn);
        }

    }

    private void setToolBar() {
        if(GeneralClass.isLTRMode(getContext())){
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        }else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        binding.toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
    }

    private void apiGetPlayerList() {
        LoadingBox.showLoadingDialog(getActivity());
        // The game id defaults to "" when the argument is absent, and the request is still sent.
        RestClient.getClient().apiGetPlayerListToRate(Prefs.with(getActivity()).getString("AcessToken","")
                ,Prefs.with(getContext()).getString("appCheckToken","")
                ,getArguments().getString("gameId","")).enqueue(new Callback<PlayerList>() {
            @Override
            public void onResponse(Call<PlayerList> call, Response<PlayerList> response) {
                if(response.isSuccessful() && getActivity()!=null){
                    // Clearing first replaces any earlier result instead of appending to it.
                    data.clear();
                    data.addAll(response.body().data);
                    // Checked after the refill, so an empty server list shows tvNoData and a
                    // non-empty one hides it.
                    if (data.isEmpty()){
                        binding.tvNoData.setVisibility(View.VISIBLE);
                    }else {
                        binding.tvNoData.setVisibility(View.GONE);
                    }
                    // The refill happens in place on the list the adapter holds, so it is told to
                    // redraw everything.
                    binding.rvPlayers.getAdapter().notifyDataSetChanged();
                }else{
                    GeneralClass.validateResponse(getActivity(),response.errorBody(),getView());

                }
                // Closes the loading dialog after either branch; onFailure closes it for transport
                // errors.
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<PlayerList> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());

            }
        });
    }

    private void setRecyclerView() {
        binding.rvPlayers.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each missing argument key is passed to the adapter as "".
        binding.rvPlayers.setAdapter(new SelectPlayerToRateAdapter(getActivity(),data,getArguments().getString("gameId","")
                ,getArguments().getString("gameName",""),getArguments().getString("gameDate",""),getArguments().getString("gameAddress","")));
    }
}
