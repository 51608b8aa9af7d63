/*
 * Shows the signed-in user's bookings as two horizontal lists, upcoming and past, both filled from
 * one booking API call. onViewCreated sets up the swipe refresh and the discover button, binds the
 * two adapters to this fragment's upcomingList and pastList, then loads with a blocking loading
 * dialog. Swipe refresh and any "bookingRefresh" local broadcast reload without the dialog. The
 * adapters hold the same list objects, so a response clears and refills those lists in place and
 * then notifies the adapters. The receiver is registered in onCreate and unregistered in
 * onDestroy, so it outlives any single view.
 */
package com.rennotec.ui.myActivities;

import android.annotation.SuppressLint;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.activity.DiscoverActivity;
import com.rennotec.databinding.FragMyactivitiesBookingBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.BookingPojo;
import com.rennotec.pojo.Past;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AcitivitiesBookingFragment extends Fragment {
    private FragMyactivitiesBookingBinding binding;
    private AcitivitiesBookingUpcomingAdap upcomingAdapter;
    /**
     * Shared by reference with upcomingAdapter, as pastList is with pastAdapter. Both lists are
     * only cleared and refilled, never reassigned, otherwise an adapter would keep drawing the old
     * list.
     */
    private List<Past> upcomingList = new ArrayList<>();

    private List<Past> pastList = new ArrayList<>();
    private ActivitiesBookingPastAdap pastAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered here rather than in onCreateView, so a single registration spans the
        // fragment's life and matches the unregister in onDestroy.
        super.onCreate(savedInstanceState);
        //receiver for refreshing the activity.
        LocalBroadcastManager.getInstance(requireContext()).
                registerReceiver(receiver, new IntentFilter("bookingRefresh"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_myactivities_booking, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both adapters are created before hitApi, because the response handler calls
        // notifyDataSetChanged on each of them.
        swipeToRefresh();
        setClickEvents();
        setData();
        setRecylerViewAdapter();
        hitApi(true);
    }

    private void setClickEvents() {
        binding.tvDiscoverField.setOnClickListener(view -> {
            Intent i = new Intent(getContext(), DiscoverActivity.class);
            i.putExtra("check", "2");
            startActivity(i);
            getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        });
    }

    private void setRecylerViewAdapter() {
        upcomingAdapter = new AcitivitiesBookingUpcomingAdap(getContext(), upcomingList);
        pastAdapter = new ActivitiesBookingPastAdap(getContext(), pastList);
        // Both lists scroll sideways. Each adapter sizes its cards to 86% of the screen width, so
        // the next card peeks in at the edge.
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.recyclerview.setAdapter(upcomingAdapter);
        binding.recyclerviewPast.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.recyclerviewPast.setAdapter(pastAdapter);
    }

    private void swipeToRefresh() {
        // A swipe reload passes false, so no dialog appears because the swipe spinner already
        // shows progress. Both API callbacks stop that spinner.
        binding.swipe.setOnRefreshListener(() -> hitApi(false));
    }

    private void setData() {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * checkIsLoading true shows the modal loading dialog. When offline, only a snackbar is shown
     * and no request is sent.
     */
    private void hitApi(Boolean checkIsLoading) {
        if (CheckNetworkConnection.isOnline(getContext())) {
            apiMyBooking(checkIsLoading);
        } else {
            GeneralClass.showSnack(getView(), R.string.network_error);
        }
    }

    /*API to get booking data*/
    private void apiMyBooking(Boolean loader) {
        if (loader) {
            LoadingBox.showLoadingDialog(requireContext());
        }
        // Sends the stored access token and app check token, each an empty string if absent, plus
        // the device's timezone offset. Retrofit's enqueue delivers the callbacks on the main
        // thread, so views can be touched directly.
        RestClient.getClient().apiMyBooking(Prefs.with(getContext()).
                getString("AcessToken", ""), Prefs.with(getContext()).
                getString("appCheckToken", ""), GeneralClass.getCurrentTimezoneOffset()).enqueue(new Callback<BookingPojo>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResponse(Call<BookingPojo> call, Response<BookingPojo> response) {
                //setting data in adapter and model
                if (response.isSuccessful() && isAdded() && getActivity() != null) {
                    // Clearing first makes each refresh replace the data instead of appending to
                    // it. A null upcoming or past field leaves that section empty.
                    upcomingList.clear();
                    pastList.clear();
                    if (response.body().data.upcoming != null)
                        upcomingList.addAll(response.body().data.upcoming);
                    if (response.body().data.past != null)
                        pastList.addAll(response.body().data.past);
                    // When both lists are empty, the upcoming empty-state view llView stretches to
                    // full height so it fills the screen. Otherwise it wraps its content; for
                    // example, with no upcoming and three past bookings, llView sits at content
                    // height above the past list.
                    if (upcomingList.isEmpty() && pastList.isEmpty()) {
                        binding.llView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else {
                        binding.llView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                    binding.llView.requestLayout();
                    // llView and llViewPast are the empty-state views. Each is shown only when its
                    // list is empty, while the matching section title is hidden.
                    if (upcomingList.isEmpty()) {
                        binding.tvUpcomingBooking.setVisibility(View.GONE);
                        binding.llView.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvUpcomingBooking.setVisibility(View.VISIBLE);
                        binding.llView.setVisibility(View.GONE);
                    }

                    if (pastList.isEmpty()) {
                        binding.tvPastBooking.setVisibility(View.GONE);
                        binding.llViewPast.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvPastBooking.setVisibility(View.VISIBLE);
                        binding.llViewPast.setVisibility(View.GONE);
                    }
                    // A full refresh is used because every row may have changed after the clear
                    // and refill.
                    upcomingAdapter.notifyDataSetChanged();
                    pastAdapter.notifyDataSetChanged();
                } else if (!response.isSuccessful() && isAdded()) {
                    // A failed status while attached shows a generic error. A successful reply
                    // after the fragment is detached changes no data.
                    GeneralClass.showSomeWWerror(getView());
                }
                // Reached on every path through onResponse, so neither the dialog nor the swipe
                // spinner stays up after a reply.
                LoadingBox.dismissLoadingDialog();
                binding.swipe.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<BookingPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                binding.swipe.setRefreshing(false);
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    //receiver for refreshing the bookings on a "bookingRefresh" broadcast.
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads quietly. The upcoming adapter sends this broadcast after a successful
            // cancel.
            hitApi(false);
        }
    };

    //onDestroy method for releasing broadcast receiver.
    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver);
    }

}
