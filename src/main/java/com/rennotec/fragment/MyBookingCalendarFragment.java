/*
 * Drives the booking calendar screen: for the shown month it fetches which days have bookings and
 * how many, marks them on the calendar view, and on a marked day's tap fetches that day's bookings
 * into the list below. isUpcoming ("1" upcoming, "0" past) is chosen from a bottom sheet and sent
 * with both requests, and every switch resets to the current month and empties the day list. The
 * dates and count fields are rebuilt from each month response and read by setCalender, while list
 * is shared with the recycler adapter. Two local broadcasts are registered from onStart:
 * "refreshBookings" reloads the current month and "refreshFinish" closes the host activity.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennotec.R;
import com.rennotec.adapter.PastUpcomingCalandarAdapter;
import com.rennotec.databinding.FragmentCalandarMyGamesBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.BookingCalender;
import com.rennotec.pojo.MyGamesCalendar;
import com.rennotec.pojo.MyGamesCalendarData;
import com.rennotec.pojo.Past;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;
import com.marcohc.robotocalendar.RobotoCalandarMyGames;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * Shows the user's upcoming or past bookings on a month calendar,
 * with the bookings of the selected day listed below it.
 * */

public class MyBookingCalendarFragment extends Fragment implements View.OnClickListener, RobotoCalandarMyGames.RobotoCalendarListener {

    // data members
    private FragmentCalandarMyGamesBinding binding;
    /**
     * Kept as a field so onClick can dismiss the sheet that setBottomSheet opened.
     */
    private BottomSheetDialog dialog;
    /**
     * "1" asks for upcoming bookings and "0" for past ones; both the month request and the day
     * request send it.
     */
    private String isUpcoming = "1";
    /**
     * Read in onViewCreated; setCalender needs its languageID, so it must be loaded before any
     * month response arrives.
     */
    private UserData userData;
    private BroadcastReceiver broadcastReceiver;
    private BroadcastReceiver refreshData;
    /**
     * Month used for the calendar view; it is reset to now on the first load, on a filter switch
     * and on a refresh broadcast.
     */
    private Calendar calendar;
    /**
     * Parallel to count: index i holds an unpadded day of the month and count index i holds that
     * day's booking number.
     */
    private List<String> dates = new ArrayList<>();
    private List<String> count = new ArrayList<>();
    private PastUpcomingCalandarAdapter adapter;
    /**
     * Shared with the recycler adapter, so it is cleared and refilled in place before notifying.
     */
    private List<Past> list = new ArrayList<>();

    public MyBookingCalendarFragment() {
        // The receivers are built in the constructor but only registered in onStart, so they exist
        // before any registration call uses them.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A "refreshFinish" broadcast closes the whole host activity, not just this
                // fragment.
                getActivity().finish();
            }
        };


        refreshData = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // A "refreshBookings" broadcast does the same reset as the first load: new
                // adapter, current month with a calendar reset, empty day list.
                if (CheckNetworkConnection.isOnline(getActivity())) {
                    setRecyclerView();
                    calendar = Calendar.getInstance();

                    setApiDates(calendar, true);
                    clearList();
                }
            }
        };
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again after the app returns from the background, so any earlier
        // registration is removed first.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshData);
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver);
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(refreshData,
                new IntentFilter("refreshBookings"));
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver,
                new IntentFilter("refreshFinish"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both receivers are removed here, which is the counterpart of the registration in
        // onStart.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshData);
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calandar_my_games, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        binding.tvTitle.setText(R.string.text_my_booking_calender);
        binding.tvSpinner.setText(getString(R.string.upcoming));
        // Stored user data supplies the language id that setCalender passes to the calendar view.
        userData = Prefs.with(getContext()).getObject("userData", UserData.class);
        dates.clear();
        count.clear();
        calendar = Calendar.getInstance();
        setToolBar();
        // An adapter must exist before clearList runs, because clearList notifies it; this call
        // covers the offline case too.
        setRecyclerView();

        // for showing bottom sheet [upcoming & past]
        binding.tvSpinner.setOnClickListener(view1 -> setBottomSheet());


        // Offline, the first load does nothing and shows no snackbar here, so the calendar keeps
        // no marked days until a later reload.
        if (CheckNetworkConnection.isOnline(getActivity())) {
            setRecyclerView();
            calendar = Calendar.getInstance();

            setApiDates(calendar, true);
            clearList();
        }
    }


    //    Below lines queries all the dates related to user if any schedule is available based on the month and year.
    private void setApiDates(Calendar calendar, boolean isResetCalander) {

        if (CheckNetworkConnection.isOnline(getActivity())) {
            apiGetDates(calendar, isResetCalander);
        } else {
            GeneralClass.showSnack(getView(), R.string.network_error);
        }
    }

    private void apiGetDates(Calendar calendar, boolean isResetCalander) {

        LoadingBox.showLoadingDialog(getContext());
        HashMap<String, String> map = new HashMap<>();
        // "MM" gives 01 to 12, and subtracting one sends a zero-based month like
        // java.util.Calendar's, e.g. March gives "03" and then "2".
        map.put("month", String.valueOf(Integer.parseInt(GeneralClass.getFormatFromDate(calendar.getTime(), "MM", getContext())) - 1));
        map.put("year", GeneralClass.getFormatFromDate(calendar.getTime(), "yyyy", getContext()));
        map.put("isUpcoming", isUpcoming);

        // The device's timezone offset, as GeneralClass formats it, is sent so the server can
        // group bookings by the user's local day.
        map.put("offset", GeneralClass.getCurrentTimezoneOffset());


        RestClient.getClient().apiMyBookingCalandar(Prefs.with(getActivity()).getString("AcessToken", ""),Prefs.with(getContext()).getString("appCheckToken",""), map).enqueue(new Callback<MyGamesCalendar>() {
            @Override
            public void onResponse(Call<MyGamesCalendar> call, Response<MyGamesCalendar> response) {

                if (response.isSuccessful() && getActivity() != null) {

                    // On an error or a failure, an empty list still redraws the calendar with no
                    // marked days.
                    setApiData(response.body().data, isResetCalander);
                } else {
                    setApiData(new ArrayList<>(), isResetCalander);
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<MyGamesCalendar> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                if (getActivity() != null) {
                    // The empty redraw on failure only happens while attached, since setCalender
                    // touches the binding.
                    setApiData(new ArrayList<>(), isResetCalander);
                    GeneralClass.showSomeWWerror(getView());
                }
            }
        });
    }

    private void setApiData(List<MyGamesCalendarData> data, boolean isResetCalander) {
// condition for fetching date from millis with different languages of locales
        dates.clear();
        count.clear();

        // Each entry's date is a millisecond timestamp string, and Long.parseLong throws if it is
        // not numeric.
        for (int i = 0; i < data.size(); i++) {

            // Days 1 to 9 are stored without their leading zero, e.g. "07" becomes "7", while "17"
            // is kept as is.
            if (GeneralClass.getFormatFromDate(new Date(Long.parseLong(data.get(i).date)), "dd", getContext()).substring(0, 1).equals("0")) {
                dates.add(GeneralClass.getFormatFromDate(new Date(Long.parseLong(data.get(i).date)), "dd", getContext()).substring(1));

            } else {

                dates.add(GeneralClass.getFormatFromDate(new Date(Long.parseLong(data.get(i).date)), "dd", getContext()));

            }
            // Counts are added at the same index as their day, so the two lists stay paired.
            count.add(String.valueOf(data.get(i).count));
        }

        // Passes the calendar field, not the month that was requested, along to the view.
        init(dates, count, calendar, isResetCalander);
    }

    // this method maintain calendar and set all the given dates in following list.
    private void init(List<String> dates, List<String> count, Calendar current, boolean isResetCalander) {

        // Only the calendar and reset flag are forwarded; setCalender reads the dates and count
        // fields, which are the same lists passed in here.
        setCalender(current, isResetCalander);
    }

    private void setCalender(Calendar current, boolean isResetCalander) {

        // The listener and display options are set again on every update, so each redraw keeps
        // this fragment as the receiver of day and arrow clicks.
        binding.calenderView.setRobotoCalendarListener(this);
        binding.calenderView.setShortWeekDays(false);
        binding.calenderView.showDateTitle(true);
        // isResetCalander is true on the first load, a filter switch and a refresh, and false on
        // month arrow navigation.
        binding.calenderView.updateView(dates, count, current, isResetCalander, userData.languageID);

    }

    //     create a custom dialog for upcoming / past using BOTTOMSHEET
    private void setBottomSheet() {

        dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(R.layout.bottomsheet_list);

        TextView tvUpcoming = dialog.findViewById(R.id.tvUpcoming);
        TextView tvRequested = dialog.findViewById(R.id.tvRequested);
        TextView tvInvites = dialog.findViewById(R.id.tvInvites);
        TextView tvPast = dialog.findViewById(R.id.tvPast);
        TextView tvAll = dialog.findViewById(R.id.tvAll);

        // Only two choices are shown, and the tvRequested row is relabelled to mean past bookings.
        tvInvites.setVisibility(View.GONE);
        tvPast.setVisibility(View.GONE);
        tvAll.setVisibility(View.GONE);

        tvUpcoming.setText(R.string.upcoming);
        tvRequested.setText(R.string.past);

        tvUpcoming.setOnClickListener(this);
        tvRequested.setOnClickListener(this);
        tvInvites.setOnClickListener(this);
        tvPast.setOnClickListener(this);
        // Hidden rows still get this listener; onClick leaves isUpcoming unchanged for them but
        // still dismisses and reloads.
        tvAll.setOnClickListener(this);

        dialog.show();
    }

    private void clearList() {

        // Requires setRecyclerView to have run first, since adapter is null until then.
        list.clear();
        adapter.notifyDataSetChanged();
    }

    private void setToolBar() {

        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);

        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);

        }

        binding.toolbar.setNavigationOnClickListener(view -> {
            getActivity().onBackPressed();

        });
    }


    private void setRecyclerView() {

        binding.rvGames.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PastUpcomingCalandarAdapter(getActivity(), list);
        binding.rvGames.setNestedScrollingEnabled(false);
        binding.rvGames.setAdapter(adapter);

    }

    // to maintain click listener of views.
    @Override
    public void onClick(View view) {

        // Any handled click dismisses the sheet and reloads the current month with a calendar
        // reset, even when the chosen filter did not change.
        int id = view.getId();
        if (id == R.id.tvUpcoming) {

            binding.tvSpinner.setText(R.string.upcoming);
            isUpcoming = "1";

        } else if (id == R.id.tvRequested) {

            binding.tvSpinner.setText(R.string.past);
            isUpcoming = "0";
        }
        dialog.dismiss();

        // A new adapter is built around the same list before reloading, then the day list is
        // emptied.
        setRecyclerView();
        calendar = Calendar.getInstance();
        setApiDates(calendar, true);
        clearList();


    }


    @Override
    public void onLeftButtonClick(Calendar calendar) {

        // Changing month empties the day list and fetches the new month's marked days without
        // resetting the calendar.
        clearList();
        setApiDates(calendar, false);
    }


    @Override
    public void onRightButtonClick(Calendar calendar) {

        clearList();
        setApiDates(calendar, false);
    }

    @Override
    public void onDayClick(Calendar calendar, boolean isGameExist) {

        // isGameExist comes from the calendar view; a day without bookings just clears the list
        // without a request.
        if (isGameExist) {
            if (CheckNetworkConnection.isOnline(getActivity())) {
                apiGetList(calendar);
            } else {
                GeneralClass.showSnack(getView(), R.string.check_internet_conn);
            }
        } else {
            clearList();
        }

    }

    private void apiGetList(Calendar calendar) {

        LoadingBox.showLoadingDialog(getActivity());
        HashMap<String, String> map = new HashMap<>();
        // The tapped day is sent as the millisecond value of the Calendar that the view passed in,
        // together with the current filter and offset.
        map.put("date", String.valueOf(calendar.getTimeInMillis()));
        map.put("isUpcoming", isUpcoming);
        map.put("offset", GeneralClass.getCurrentTimezoneOffset());

        RestClient.getClient().apiMyBookingsAgain(Prefs.with(getActivity()).getString("AcessToken", ""),Prefs.with(getContext()).getString("appCheckToken",""), map).enqueue(new Callback<BookingCalender>() {
            @Override
            public void onResponse(Call<BookingCalender> call, Response<BookingCalender> response) {

                if (response.isSuccessful() && getActivity() != null) {

                    list.clear();
                    list.addAll(response.body().data);
                    adapter.notifyDataSetChanged();

                    // After the list is filled the scroll view is moved down toward the list below
                    // the calendar.
                    binding.scroll.scrollTo(0, binding.scroll.getBottom());
                } else {

                    GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();

            }

            @Override
            public void onFailure(Call<BookingCalender> call, Throwable t) {

                LoadingBox.dismissLoadingDialog();

                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    /**
     * Long presses on a day are accepted from the calendar view but do nothing.
     */
    @Override
    public void onDayLongClick(Calendar calendar) {

    }
}
