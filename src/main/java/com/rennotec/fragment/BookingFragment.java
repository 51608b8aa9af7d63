/*
 * Shows upcoming and past bookings in two tabs, both filled from one booking API call. The call
 * runs on every onResume, on swipe-to-refresh and whenever a local "bookingRefresh" broadcast
 * arrives. The receiver for that broadcast is registered in onViewCreated and unregistered in
 * onDestroy. A successful response hands each list to its child fragment and adds the counts to
 * the tab titles. Every completed request dismisses the loading dialog and stops the swipe
 * spinner.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.rennotec.R;
import com.rennotec.activity.PickUpGamesActivity;
import com.rennotec.adapter.CommonPagerAdapter;
import com.rennotec.databinding.FragmentBookingBinding;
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

public class BookingFragment extends Fragment {

    private FragmentBookingBinding binding;
    private MyBookingUpcomingFragment upcomingFragment;
    private MyBookingPastFragment pastFragment;
    /**
     * Both lists start empty. If a response has a null list, the previous list is kept and handed
     * on again.
     */
    private List<Past> upcomingList = new ArrayList<>();
    private List<Past> pastList = new ArrayList<>();

    public BookingFragment() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_booking, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unregistering first means the receiver ends up registered only once, even when the view
        // is created again for the same fragment.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver);
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, new IntentFilter("bookingRefresh"));

        setViewPager();
        swipeToRefresh();
        setToolbar();
        setClickEvents();
    }

    private void setClickEvents() {

        binding.ivCalandar.setOnClickListener(v -> {
            // Opens PickUpGamesActivity with a "check" extra and a slide transition.
            startActivity(new Intent(getContext(), PickUpGamesActivity.class).putExtra("check", "4"));
            getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        });

    }

    private void setToolbar() {

        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        binding.toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    private void swipeToRefresh() {

        // Pulling to refresh takes the same path as a resume or a broadcast.
        binding.swipe.setOnRefreshListener(this::hitApi);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on the first display and again each time the screen comes back into view.
        hitApi();
    }

    private void hitApi() {
        if (CheckNetworkConnection.isOnline(getContext()))
            apiMyBooking();
        else
            GeneralClass.showSnack(getView(), R.string.network_error);
    }

    private void apiMyBooking() {
        // The loading dialog is shown before the request is queued and is dismissed in both
        // callbacks.
        LoadingBox.showLoadingDialog(requireContext());
        RestClient.getClient().apiMyBooking(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""
                ), GeneralClass.getCurrentTimezoneOffset()).enqueue(new Callback<BookingPojo>() {
            @Override
            public void onResponse(@NonNull Call<BookingPojo> call, @NonNull Response<BookingPojo> response) {

                if (response.isSuccessful()) {
                    // The UI and the children are touched only while the fragment is attached. The
                    // dialog and spinner are still cleared afterwards either way.
                    if (isAdded() && getActivity() != null) {
                        if (response.body().data.upcoming != null) {
                            upcomingList = response.body().data.upcoming;
                        }

                        if (response.body().data.past != null) {
                            pastList = response.body().data.past;
                        }

                        // Needs setViewPager to have run, which onViewCreated does before onResume
                        // can trigger this request.
                        upcomingFragment.getUpcomingList(upcomingList);
                        pastFragment.getPastList(pastList);

                        // Example: with three upcoming bookings, the first tab reads the upcoming
                        // string followed by " 3".
                        binding.tabLayout.getTabAt(0).setText(getString(R.string.upcoming) + " " + upcomingList.size());
                        binding.tabLayout.getTabAt(1).setText(getString(R.string.past) + " " + pastList.size());

                    }

                } else {
                    GeneralClass.showSomeWWerror(getView());
                }

                LoadingBox.dismissLoadingDialog();
                binding.swipe.setRefreshing(false);

            }

            @Override
            public void onFailure(@NonNull Call<BookingPojo> call, Throwable t) {

                LoadingBox.dismissLoadingDialog();
                binding.swipe.setRefreshing(false);
                GeneralClass.showSomeWWerror(getView());
            }
        });

    }

    /**
     * New child fragments are made on each view creation. Their tab titles carry no counts until
     * the first response arrives.
     */
    private void setViewPager() {
        upcomingFragment = new MyBookingUpcomingFragment();
        pastFragment = new MyBookingPastFragment();

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(upcomingFragment);
        fragments.add(pastFragment);

        List<String> title = new ArrayList<>();
        title.add(getString(R.string.upcoming));
        title.add(getString(R.string.past));

        binding.viewpager.setAdapter(new CommonPagerAdapter(getChildFragmentManager(), fragments, title));
        // Builds the tabs from the adapter's titles, which is why getTabAt(0) and getTabAt(1)
        // exist when the response arrives.
        binding.tabLayout.setupWithViewPager(binding.viewpager);

    }

    /**
     * Created when the fragment is constructed, so it already exists when onViewCreated
     * unregisters and registers it.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            hitApi();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver);
    }
}
