/*
 * Shows the downloaded games screen by reusing the player-rating layout with a different title and
 * a vertical list driven by DownloadAdapter. When the view is created it applies the system
 * insets, sets the title, attaches the list adapter and styles the toolbar's back button. The list
 * and its adapter are both ready once onViewCreated has run.
 */
package com.rennotec.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennotec.R;
import com.rennotec.adapter.DownloadAdapter;
import com.rennotec.base.ExtensionsKt;
import com.rennotec.databinding.FragmentSelectPlayerRateBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.DataPlayerList;
import com.rennotec.pojo.PlayerList;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadedGamesFragment extends Fragment {
    /**
     * The binding is for the shared select-player-rate layout, so its view ids carry
     * player-oriented names even on this screen.
     */
    private FragmentSelectPlayerRateBinding binding;
    private List<DataPlayerList> data = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_player_rate, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This shared extension is called on the root view before any content setup, with both of
        // its flags set to true.
        ExtensionsKt.applySystemInsets(view, true, true);
        // Overrides the layout's default title so the reused layout reads as the downloaded games
        // screen.
        binding.tvTitle.setText(R.string.title_downloaded);
        setRecyclerView();
        setToolBar();
    }

    private void setToolBar() {
        // Picks the back arrow for the layout direction: ic_back in left-to-right mode, ic_back_a
        // otherwise.
        if (GeneralClass.isLTRMode(getContext()))
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        else
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        // Navigation delegates to the host activity's back handling, so getActivity must not be
        // null when it is tapped.
        binding.toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    private void apiGetPlayerList() {
        LoadingBox.showLoadingDialog(getActivity());
        RestClient.getClient().apiGetPlayerListToRate(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), getArguments().getString("gameId", "")).enqueue(new Callback<PlayerList>() {
            @Override
            public void onResponse(Call<PlayerList> call, Response<PlayerList> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    data.clear();
                    data.addAll(response.body().data);
                    if (data.isEmpty())
                        binding.tvNoData.setVisibility(View.VISIBLE);
                    else
                        binding.tvNoData.setVisibility(View.GONE);
                    binding.rvPlayers.getAdapter().notifyDataSetChanged();
                } else {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                }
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
        // A LinearLayoutManager with default settings lays the items out as a vertical, scrolling
        // list.
        binding.rvPlayers.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built with the host activity as its context.
        binding.rvPlayers.setAdapter(new DownloadAdapter(getActivity()));
    }
}
