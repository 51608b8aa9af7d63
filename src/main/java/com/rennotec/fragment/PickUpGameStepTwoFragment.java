/*
 * Loads the user's booked fields from the bookings endpoint and lists them, showing an empty
 * message when none come back. Skip or the toolbar back arrow pops this step off the back stack.
 */
package com.rennotec.fragment;

import android.content.Context;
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
import com.rennotec.adapter.PickUpGameStepTwoAdapter;
import com.rennotec.databinding.FragmentPickUpGameStepTwoBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.MyBookingDatum;
import com.rennotec.pojo.MyBookingPojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PickUpGameStepTwoFragment extends Fragment implements View.OnClickListener {

    private FragmentPickUpGameStepTwoBinding binding;
    private Context context;

    @Override public void onAttach(@NonNull Context context) {
        super.onAttach(context); this.context = context;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pick_up_game_step_two, container, false);
        return binding.getRoot();
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolBar(); clickEvent();
        // Bookings are fetched only when online; offline shows a network error snackbar and the
        // list stays empty.
        if (CheckNetworkConnection.isOnline(getContext())){
            apiMyBooking();
        } else {
            GeneralClass.showSnack(getView(), R.string.network_error);
        }
    }

    private void clickEvent() {
        binding.tvSkip.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
    }

    private void setToolBar() {
        // Picks the back icon by layout direction: ic_back for left-to-right, ic_back_a otherwise.
        if (GeneralClass.isLTRMode(getContext()))
            binding.toolbarStep2.setNavigationIcon(R.drawable.ic_back);
        else
            binding.toolbarStep2.setNavigationIcon(R.drawable.ic_back_a);
        binding.toolbarStep2.setNavigationOnClickListener(view ->
                getActivity().getSupportFragmentManager().popBackStack());
    }

    /**
     * Creates a fresh vertical layout manager and adapter on each call, so the list shows exactly
     * the latest response.
     */
    private void setRecylerViewAdapter(List<MyBookingDatum> data) {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerview.setAdapter(new PickUpGameStepTwoAdapter(getContext(), data));
    }

    private void apiMyBooking() {
        LoadingBox.showLoadingDialog(getContext());
        // Requests with the stored access and app check tokens, the value "1" and the device's
        // current timezone offset.
        RestClient.getClient().apiMyBookedField(
                Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""),
                "1", GeneralClass.getCurrentTimezoneOffset()
        ).enqueue(new Callback<MyBookingPojo>() {
            @Override public void onResponse(Call<MyBookingPojo> call, Response<MyBookingPojo> response) {
                if (response.isSuccessful()) {
                    // An empty result shows tvGone and leaves the list without an adapter;
                    // otherwise the adapter is set and tvGone hidden.
                    if (response.body().data.isEmpty()) {
                        binding.tvGone.setVisibility(View.VISIBLE);
                    } else {
                        setRecylerViewAdapter(response.body().data);
                        binding.tvGone.setVisibility(View.GONE);
                    }
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
                // Dismissed after both success and error replies; onFailure also dismisses it
                // before showing the generic error.
                LoadingBox.dismissLoadingDialog();
            }

            @Override public void onFailure(Call<MyBookingPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    @Override public void onClick(View view) {
        // Only Skip takes an action, popping this step off the activity's back stack.
        if (view.getId() == R.id.tvSkip) {
            getActivity().getSupportFragmentManager().popBackStack();
        } else if (view.getId() == R.id.tvNext) {

        }
    }

}
