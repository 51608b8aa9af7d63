/*
 * Shows and toggles whether the user receives nearby push notifications, which the server keeps as
 * a noNearbyPush flag. When the view is created it fetches the flag, stores the response in data
 * and sets the switch to the flag's inverse. Tapping the switch row sends the opposite of the
 * current flag. The row changes the switch only through setSwitch, and only after the server
 * accepts. Each request shows a loading dialog that is dismissed on success, error and failure.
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
import com.rennotec.databinding.FragmentChangeGameNotificationBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.NoNearbyPushResponse;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeNearbyNotificationFragment extends Fragment {

    private FragmentChangeGameNotificationBinding binding;
    /**
     * Last status response. It is null until the first fetch succeeds, and tapping the row does
     * nothing while it is null.
     */
    private NoNearbyPushResponse data;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_game_notification, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbar();
        setClickListeners();
        setData();
    }

    private void setClickListeners() {
        binding.lytSwitch.setOnClickListener(v -> {
            // The network is checked before the null check, so an offline tap shows a snack even
            // before any data has loaded.
            if (CheckNetworkConnection.isOnline(getContext())) {
                if (data != null) {
                    updateNoNearbyUpdateStatus();
                }
            } else
                GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
        });

        binding.swNotification.setOnCheckedChangeListener((compoundButton, b) -> {
            if (compoundButton.isPressed()) {
            }
        });
    }

    private void setData() {
        // The status is fetched each time the view is created; with no connection a message is
        // shown instead of sending a request.
        if (CheckNetworkConnection.isOnline(getContext()))
            apiNearbyNotificationData();
        else GeneralClass.showSnack(getView(), R.string.check_internet_conn);
    }

    private void apiNearbyNotificationData() {
        LoadingBox.showLoadingDialog(getContext());
        RestClient.getClient().getNoNearByPushStatus(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", "")).enqueue(new Callback<NoNearbyPushResponse>() {
            @Override
            public void onResponse(Call<NoNearbyPushResponse> call, Response<NoNearbyPushResponse> response) {
                // On an unsuccessful response or a detached fragment, data stays as it was, so the
                // row stays inert if nothing was ever loaded.
                if (response.isSuccessful() && getActivity() != null) {
                    data = response.body();
                    setSwitch();
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<NoNearbyPushResponse> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    /**
     * Called only after a successful response, and it reads both data and its nested data object.
     */
    private void setSwitch() {
        // noNearbyPush == false means nearby notifications are received
        binding.swNotification.setChecked(!data.getData().getNoNearbyPush());
    }

    private void updateNoNearbyUpdateStatus() {
        LoadingBox.showLoadingDialog(getContext());
        // Sends the opposite of the current flag as text. With noNearbyPush false it sends "true";
        // on success the local flag becomes true and the switch turns off.
        RestClient.getClient().updateNoNearByPushStatus(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""), String.valueOf(!data.getData().getNoNearbyPush())).enqueue(new Callback<NoNearbyPushResponse>() {
            @Override
            public void onResponse(Call<NoNearbyPushResponse> call, Response<NoNearbyPushResponse> response) {
                if (response.isSuccessful()) {
                    // Flips the cached flag instead of reading the response body, which keeps it
                    // equal to the value just sent.
                    data.getData().setNoNearbyPush(!data.getData().getNoNearbyPush());
                    setSwitch();
                } else GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<NoNearbyPushResponse> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    private void setToolbar() {
        // Back navigation goes through the host activity; no navigation icon is set here.
        binding.toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
    }
}
