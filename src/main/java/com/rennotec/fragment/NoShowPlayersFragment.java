/*
 * Loads the players of one game, whose id comes from the "gameId" fragment argument, and shows
 * them in a NoShowAdapter, with a no-data message when none come back. setRecyclerView builds the
 * adapter over playerListing before apiPlayers runs, so the callback refills that same list in
 * place and notifies the adapter instead of replacing it. The fragment needs arguments holding
 * "gameId", which both the adapter and the request read.
 */
package com.rennotec.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennotec.R;
import com.rennotec.adapter.NoShowAdapter;
import com.rennotec.databinding.FragmentSelectPlayerRateBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.noshow.NoShowPlayerData;
import com.rennotec.pojo.noshow.NoShowPlayerMain;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoShowPlayersFragment extends Fragment {


    private FragmentSelectPlayerRateBinding binding;
    /**
     * Shared with the adapter by reference, so it must be changed in place rather than reassigned.
     */
    private List<NoShowPlayerData> playerListing = new ArrayList<>();

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_player_rate,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolBar();
        setRecyclerView();
        // Offline, the list stays empty and only a snack is shown; the no-data text is left as the
        // layout sets it.
        if (CheckNetworkConnection.isOnline(getContext())) {
            apiPlayers();
        } else {
            GeneralClass.showSnack(view, R.string.network_error);
        }
    }

    private void setRecyclerView() {
        binding.rvPlayers.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvPlayers.setAdapter(new NoShowAdapter(getContext(), playerListing, getArguments().getString("gameId"), getView()));
    }

    private void setToolBar() {
        binding.tvTitle.setText(R.string.title_no_show);
        // The back icon follows layout direction: ic_back for left-to-right, ic_back_a otherwise.
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        binding.toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
    }

    private void apiPlayers() {
        LoadingBox.showLoadingDialog(getActivity());

        RestClient.getClient().apiGetNoShowList(Prefs.with(getActivity()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""),
                getArguments().getString("gameId")).enqueue(new Callback<NoShowPlayerMain>() {
            @Override
            public void onResponse(Call<NoShowPlayerMain> call, Response<NoShowPlayerMain> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    // Clearing and refilling keeps the adapter's list instance, so the
                    // notifyDataSetChanged below shows the new rows.
                    playerListing.clear();
                    playerListing.addAll(response.body().data);

                    // An empty result shows the no-player message; any returned player hides it.
                    if (!playerListing.isEmpty() && playerListing != null) {
                        binding.tvNoData.setVisibility(View.GONE);
                    } else {
                        binding.tvNoData.setText(R.string.no_player_available);
                        binding.tvNoData.setVisibility(View.VISIBLE);
                    }

                    binding.rvPlayers.getAdapter().notifyDataSetChanged();
                } else if (getActivity() != null) {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                }

                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<NoShowPlayerMain> call, Throwable t) {
                // A failed call leaves the current list unchanged.
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

}
