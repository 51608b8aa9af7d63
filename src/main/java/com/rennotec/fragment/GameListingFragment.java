/*
 * Shows the games for the player whose id arrives in the fragment arguments. A RecyclerView is
 * first bound to a GameListAdapter over the shared created list. If the device is online, a
 * Retrofit request is then made with stored tokens, the timezone offset and that player id. On
 * success the list is refilled in place and the adapter notified, or a no-data view is shown if
 * nothing came back. Errors are reported through validateResponse or a snackbar, and the loading
 * dialog is dismissed in both callbacks.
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
import com.rennotec.adapter.GameListAdapter;
import com.rennotec.base.ExtensionsKt;
import com.rennotec.databinding.FragmentGameListBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.Created;
import com.rennotec.pojo.CreatedGames;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameListingFragment extends Fragment {
    private FragmentGameListBinding binding;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled rather than
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<Created> created = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ExtensionsKt.applySystemInsets(view, true, true);
        // The adapter must be set before the request so that notifyDataSetChanged in the callback
        // has an adapter to reach.
        recyclerView();
        setToolBar();
        // When offline, no request is made and the list stays empty.
        if (CheckNetworkConnection.isOnline(getContext())) {
            apiGetGames();
        } else {
            GeneralClass.showSnack(getView(), R.string.network_error);
        }
    }

    private void recyclerView() {
        binding.rvBroadcast.setLayoutManager(new LinearLayoutManager(getContext()));
        // Requires an arguments bundle; a missing "playerId" falls back to "".
        binding.rvBroadcast.setAdapter(new GameListAdapter(getContext(), created, getArguments().getString("playerId", "")));
    }

    private void setToolBar(){
        // Back finishes the whole hosting activity instead of popping a fragment.
        binding.toolbar.setNavigationOnClickListener(v -> getActivity().finish());
    }

    private void apiGetGames() {
        LoadingBox.showLoadingDialog(getContext());
        // Both tokens are read from preferences under the keys exactly as written, defaulting to
        // "" when absent.
        RestClient.getClient().apiGetGames(Prefs.with(getContext()).getString("AcessToken", "")
                ,Prefs.with(getContext()).getString("appCheckToken", ""),
                        GeneralClass.getCurrentTimezoneOffset(),
                getArguments().getString("playerId", ""))
                .enqueue(new Callback<CreatedGames>() {
                    @Override
                    public void onResponse(Call<CreatedGames> call, Response<CreatedGames> response) {
                        // The getActivity() check skips UI work if the fragment was detached
                        // before the response arrived.
                        if (response.isSuccessful() && GameListingFragment.this.getActivity() != null) {
                            created.clear();
                            created.addAll(response.body().data);
                            // For an empty result, only the no-data view is shown and the adapter
                            // is not notified.
                            if (created.isEmpty()) {
                                binding.llNoData.setVisibility(View.VISIBLE);
                            } else {
                                binding.rvBroadcast.getAdapter().notifyDataSetChanged();
                            }
                        } else if (!response.isSuccessful() && GameListingFragment.this.getActivity() != null) {
                            GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                        }
                        // Dismissal sits outside the activity check so the dialog closes even
                        // after detachment.
                        LoadingBox.dismissLoadingDialog();

                    }

                    @Override
                    public void onFailure(Call<CreatedGames> call, Throwable t) {
                        if (GameListingFragment.this.getActivity() != null) {
                            // Any transport failure, not only a lost connection, is reported as a
                            // network error.
                            GeneralClass.showSnack(getView(), R.string.network_error);
                        }
                        LoadingBox.dismissLoadingDialog();
                    }
                });
    }

}
