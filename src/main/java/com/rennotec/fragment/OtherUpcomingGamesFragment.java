/*
 * Full-screen list of upcoming games for one player, whose id comes from the host activity's
 * intent extra "playerId". onViewCreated binds the list field to a GamesMapAdapter once. Every
 * onResume refetches from the server, refills that same list and notifies the adapter, so
 * returning to the screen always reloads. A loading dialog covers each request, and the toolbar
 * back arrow closes the host activity.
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
import com.rennotec.adapter.GamesMapAdapter;
import com.rennotec.databinding.FragmentGameListBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.DiscoverGamesData;
import com.rennotec.pojo.UpcomingGames;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtherUpcomingGamesFragment extends Fragment {

    private FragmentGameListBinding binding;

    /**
     * Shared with the adapter by reference; each successful response clears and refills it in
     * place.
     */
    private List<DiscoverGamesData> list = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_list, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView();
        setToolBar();
        setTitle();
    }

    private void setTitle() {
        binding.tvToolBarFab.setText(R.string.upcoming_stats);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in onViewCreated reloads the data whenever the screen returns
        // to the foreground; offline, only a snackbar appears.
        if (CheckNetworkConnection.isOnline(getContext()))
            apiGetGames();
        else
            GeneralClass.showSnack(getView(), R.string.network_error);
    }

    private void recyclerView() {
        binding.rvBroadcast.setLayoutManager(new LinearLayoutManager(getContext()));
        // Bound to the shared list, so later responses need only notifyDataSetChanged.
        binding.rvBroadcast.setAdapter(new GamesMapAdapter(getContext(), list, 3, false));
    }


    private void setToolBar() {
        // Uses the mirrored back icon for right-to-left layouts; tapping it finishes the whole
        // host activity.
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }

        binding.toolbar.setNavigationOnClickListener(v -> {
            getActivity().finish();

        });
    }

    private void apiGetGames() {
        LoadingBox.showLoadingDialog(getContext());
        // Tokens default to empty strings when not stored; getStringExtra yields null for the
        // player id if the extra was not put on the intent.
        RestClient.getClient().apiGetUpcomingGames(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""),
                getActivity().getIntent().getStringExtra("playerId")).enqueue(new Callback<UpcomingGames>() {
            @Override
            public void onResponse(Call<UpcomingGames> call, Response<UpcomingGames> response) {
                // On an empty result tvNoData is shown, otherwise it is hidden.
                if (response.isSuccessful() && getActivity() != null) {
                    list.clear();
                    list.addAll(response.body().getData());
                    if (list.isEmpty())
                        binding.tvNoData.setVisibility(View.VISIBLE);
                    else
                        binding.tvNoData.setVisibility(View.GONE);
                    binding.rvBroadcast.getAdapter().notifyDataSetChanged();
                } else
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                // The dialog is dismissed after both successful and error responses; errors pass
                // the error body to GeneralClass.validateResponse.
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<UpcomingGames> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                // The view may be gone by the time a failure arrives, so the snackbar is shown
                // only when it still exists.
                if (getView() != null)
                    GeneralClass.showSnack(getView(), R.string.network_error);
            }
        });
    }
}
