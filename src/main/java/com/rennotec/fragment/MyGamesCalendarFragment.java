/*
 * Shows the user's games on a month calendar, with a count on each marked day and a list of one
 * tapped day's games, filtered by a type picked from a bottom sheet. Month data runs through
 * setApiDates, apiGetDates and setApiData, then init and setCalender, which hand the day and count
 * lists to the calendar view. A day tap runs apiGetList to fill the shared GroupAdapter, while
 * month arrows and filter changes clear that list and reload month data. selectedType is sent with
 * both requests, and local broadcasts reload the screen or close the host activity.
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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennotec.R;
import com.rennotec.base.ExtensionsKt;
import com.rennotec.databinding.FragmentCalandarMyGamesBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.ApiResponse;
import com.rennotec.pojo.MyGamesCalendar;
import com.rennotec.pojo.MyGamesCalendarData;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.playsection.SearchItem;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.ui.home.sections.play.games.GamesCardPlaySection;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;
import com.marcohc.robotocalendar.RobotoCalandarMyGames;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyGamesCalendarFragment extends Fragment implements RobotoCalandarMyGames.RobotoCalendarListener,
        View.OnClickListener {
    /**
     * Rebuilt by each setRecyclerView call, so items held by an earlier instance are dropped with
     * it; clearList and apiGetList always work on whichever instance is current.
     */
    private GroupAdapter<GroupieViewHolder> adapter;
    private FragmentCalandarMyGamesBinding binding;
    /**
     * Parallel lists filled by setApiData: dates holds day-of-month strings without a leading
     * zero, count holds the game count at the same index, and the calendar view reads both.
     */
    private List<String> dates = new ArrayList<>();
    private List<String> count = new ArrayList<>();
    private String TYPE_UPCOMING = "upcoming";
    private String TYPE_INVITED = "invited";
    private String TYPE_REQUESTED = "requested";
    private String TYPE_PAST = "past";
    private String TYPE_ALL = "all";
    private UserData userData;
    /**
     * Holds the sheet last built by setBottomSheet; onClick dismisses it, and onClick is only
     * attached to that sheet's option views.
     */
    private BottomSheetDialog dialog;
    private String type = "upcoming";
    /**
     * Sent as the "type" parameter of both the month request and the day request; only onClick
     * changes it.
     */
    private String selectedType = TYPE_UPCOMING;
    /**
     * Reset to the current time on first load, on a filter change and on refresh; setApiData hands
     * this field, not the month that was queried, to the calendar view.
     */
    private Calendar calendar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calandar_my_games, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ExtensionsKt.applySystemInsets(view, true, true);
        // setCalender and apiGetList both read languageID from this object.
        userData = Prefs.with(getContext()).getObject("userData", UserData.class);

        AppsFlyerLib.getInstance().logEvent(getContext(),"GameCalenderScreenOpened",null);
        AppEventsLogger logger = AppEventsLogger.newLogger(getActivity());
        logger.logEvent("GameCalenderScreenOpened");

        dates.clear();
        count.clear();

        calendar = Calendar.getInstance();
        setToolBar();
        setRecyclerView();

        binding.tvSpinner.setOnClickListener(v -> {
            setBottomSheet();
        });

        // Offline, no month request is made and no message is shown here; online, the first load
        // uses the current month with value true, the same sequence a filter change and the
        // refresh broadcast run.
        if (CheckNetworkConnection.isOnline(getActivity())) {
            setRecyclerView();

            calendar = Calendar.getInstance();
            setApiDates(calendar, true);
            // Runs right after the request is queued, before its reply arrives, so the day list
            // starts empty.
            clearList();
        }
    }

    /**
     * A new sheet is built on every tap of the spinner; all five options report to onClick, which
     * tells them apart by view id.
     */
    private void setBottomSheet() {
        dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(R.layout.bottomsheet_list);

        TextView tvUpcoming = dialog.findViewById(R.id.tvUpcoming);
        TextView tvRequested = dialog.findViewById(R.id.tvRequested);
        TextView tvInvites = dialog.findViewById(R.id.tvInvites);
        TextView tvPast = dialog.findViewById(R.id.tvPast);
        TextView tvAll = dialog.findViewById(R.id.tvAll);

        tvUpcoming.setOnClickListener(this);
        tvRequested.setOnClickListener(this);
        tvInvites.setOnClickListener(this);
        tvPast.setOnClickListener(this);
        tvAll.setOnClickListener(this);

        dialog.show();
    }

    private void setRecyclerView() {
        binding.rvGames.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new GroupAdapter<>();
        // Nested scrolling is off so the list moves with the enclosing scroll view, which
        // apiGetList scrolls after loading.
        binding.rvGames.setNestedScrollingEnabled(false);
        binding.rvGames.setAdapter(adapter);
    }

    private void setApiDates(final Calendar date, final boolean value) {
        // Offline, no loader is shown and the calendar keeps whatever it last displayed.
        if (CheckNetworkConnection.isOnline(getActivity())) {
            apiGetDates(date, value);
        } else {
            GeneralClass.showSnack(getView(), R.string.network_error);
        }
    }

    private void apiGetDates(final Calendar date, final boolean value) {
        LoadingBox.showLoadingDialog(getContext());

        HashMap<String, String> hashMap = new HashMap<>();
        // The month is sent zero-based like Calendar.MONTH: a March date formats as "03", parses
        // to 3 and is sent as "2".
        hashMap.put("month", String.valueOf(Integer.parseInt(GeneralClass.getFormatFromDate(date.getTime(),
                "MM", getContext())) - 1));
        hashMap.put("year", GeneralClass.getFormatFromDate(date.getTime(), "yyyy", getContext()));
        hashMap.put("type", selectedType);

        RestClient.getClient().apiMyGamesCalenderNew(Prefs.with(getActivity()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""),
                hashMap).enqueue(new Callback<MyGamesCalendar>() {
            @Override
            public void onResponse(Call<MyGamesCalendar> call, Response<MyGamesCalendar> response) {
                // On success the body's data goes to setApiData; any other outcome first redraws
                // with an empty list so marks from the previous month or filter disappear.
                if (response.isSuccessful() && getActivity() != null) {
                    setApiData(response.body().data, value);
                } else {
                    setApiData(new ArrayList<>(), value);

                    // The error body is parsed as JSON for statusCode; a 400 gets no message,
                    // other codes go through validateResponse, and a parse failure is only
                    // printed.
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        int status = jsonObject.getInt("statusCode");
                        if (status != 400)
                            GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The loader is dismissed after both branches. onFailure also redraws with an
                // empty list and shows an error.
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<MyGamesCalendar> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                if (getActivity() != null) {
                    setApiData(new ArrayList<>(), value);
                    GeneralClass.showSomeWWerror(getView());
                }
            }
        });
    }

    private void setToolBar() {
        // Club accounts get a different title; if reading the stored response or its data throws,
        // the exception is caught and the layout's title stays.
        Register_Pojo signUpResponse = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        try {
            if (signUpResponse.data.clubAccount) {
                binding.tvTitle.setText(getString(R.string.title_tryout_calendar));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
    }

    /**
     * Only calendar and value are forwarded; setCalender reads the dates and count fields, the
     * same lists setApiData passes in here.
     */
    private void init(final List<String> eventDates, final List<String> count, final Calendar calendar,
                      final boolean value) {
        setCalender(calendar, value);
    }

    /**
     * Re-applies the listener and display options on every redraw, then hands the parallel day and
     * count lists, the calendar, the value flag and the user's language id to updateView.
     */
    private void setCalender(Calendar calendar, final boolean value) {
        binding.calenderView.setRobotoCalendarListener(this);
        binding.calenderView.setShortWeekDays(false);
        binding.calenderView.showDateTitle(true);
        binding.calenderView.updateView(dates, count, calendar, value, userData.languageID);
    }

    @Override
    public void onDayClick(Calendar calendar, boolean isInCurrentMonth) {
        if (isInCurrentMonth) {
            if (CheckNetworkConnection.isOnline(getActivity())) {
                apiGetList(calendar);
            } else {
                GeneralClass.showSnack(getView(), R.string.check_internet_conn);
            }
        } else {
            clearList();
        }
    }

    private void apiGetList(final Calendar calendar) {
        LoadingBox.showLoadingDialog(getActivity());

        HashMap<String, String> map = new HashMap<>();
        // The tapped day goes out as epoch milliseconds of the Calendar the view passed in.
        map.put("date", String.valueOf(calendar.getTimeInMillis()));
        map.put("type", selectedType);

        RestClient.getClient().getGamesOnSelectedDate(Prefs.with(getActivity()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(
                new Callback<ApiResponse<List<SearchItem>>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<List<SearchItem>>> call,
                                           Response<ApiResponse<List<SearchItem>>> response) {
                        if (response.isSuccessful() && getActivity() != null) {
                            // The list is replaced, not appended to, so a second tap shows only
                            // the new day's games; the scroll view is then moved down to reveal
                            // them.
                            adapter.clear();
                            List<SearchItem> gameList = response.body().getData();
                            for (int i = 0; i < gameList.size(); i++) {
                                adapter.add(new GamesCardPlaySection(gameList.get(i), getContext(), userData.languageID, null));
                            }
                            binding.scroll.scrollTo(0, binding.scroll.getBottom());
                        } else {
                            // On an error response the current list is left as it was.
                            GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                        }

                        LoadingBox.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<List<SearchItem>>> call, Throwable t) {
                        LoadingBox.dismissLoadingDialog();
                        GeneralClass.showSomeWWerror(getView());
                    }
                });
    }

    @Override
    public void onRightButtonClick(Calendar calendar) {// on next button click
        // Month arrows empty the day list and request the new month with value false, unlike the
        // true used on first load and filter change.
        clearList();
        setApiDates(calendar, false);
    }

    /**
     * Clears only the current adapter; the dates and count lists are untouched.
     */
    private void clearList() {
        adapter.clear();
    }

    @Override
    public void onLeftButtonClick(Calendar calendar1) {
        clearList();
        setApiDates(calendar1, false);
    }

    @Override
    public void onDayLongClick(Calendar calendar) {
    }

    /**
     * Each entry's date is epoch milliseconds as a string, formatted as "dd" with a leading zero
     * cut, so "07" becomes "7" and "17" stays; a non-numeric date makes Long.parseLong throw, and
     * an empty list redraws the calendar with no marks.
     */
    private void setApiData(List<MyGamesCalendarData> dateList, boolean value) {
        dates.clear();
        count.clear();
        for (int i = 0; i < dateList.size(); i++) {
            if (GeneralClass.getFormatFromDate(new Date(Long.parseLong(dateList.get(i).date)), "dd",
                    getContext()).substring(0, 1).equals("0")) {
                dates.add(GeneralClass.getFormatFromDate(new Date(Long.parseLong(dateList.get
                        (i).date)), "dd", getContext()).substring(1));
            } else {
                dates.add(GeneralClass.getFormatFromDate(new Date(Long.parseLong(dateList.get(i).date)), "dd",
                        getContext()));
            }
            // Added in the same iteration as the day, keeping both lists index-aligned.
            count.add(String.valueOf(dateList.get(i).count));
        }
        init(dates, count, calendar, value);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvUpcoming) {
            binding.tvSpinner.setText(R.string.upcoming_game);
            selectedType = TYPE_UPCOMING;
            type = "upcoming";
        } else if (v.getId() == R.id.tvRequested) {
            binding.tvSpinner.setText(R.string.requested);
            selectedType = TYPE_REQUESTED;
            type = "requested";
        } else if (v.getId() == R.id.tvInvites) {
            binding.tvSpinner.setText(R.string.invites);
            selectedType = TYPE_INVITED;
            type = "request";
        } else if (v.getId() == R.id.tvPast) {
            selectedType = TYPE_PAST;
            type = "played";
            binding.tvSpinner.setText(R.string.past_cal);
        } else if (v.getId() == R.id.tvAll) {
            binding.tvSpinner.setText(R.string.all);
            selectedType = TYPE_ALL;
            type = "all";
        }

        dialog.dismiss();

        setRecyclerView();

        calendar = Calendar.getInstance();
        setApiDates(calendar, true);
        clearList();
    }

    /**
     * Closes the host activity when a "dataCalenderRefresh" broadcast arrives.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getActivity().finish();
        }
    };
    /**
     * On a "refresh" broadcast, repeats the first-load sequence of new adapter, current month with
     * value true and empty day list; offline it does nothing.
     */
    private BroadcastReceiver refreshData = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (CheckNetworkConnection.isOnline(getActivity())) {
                setRecyclerView();

                calendar = Calendar.getInstance();
                setApiDates(calendar, true);
                clearList();
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();

        // Receivers are added in onStart, after any earlier registration is removed, and removed
        // only in onDestroy, so broadcasts are still handled while the fragment is stopped.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver);
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshData);
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver,
                new IntentFilter("dataCalenderRefresh"));

        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(refreshData,
                new IntentFilter("refresh"));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart, which may have run several times for one
        // instance.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver);
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshData);

    }
}
