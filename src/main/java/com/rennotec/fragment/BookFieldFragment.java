package com.rennotec.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.marcohc.robotocalendar.RobotoCalendarView;
import com.rennotec.R;
import com.rennotec.adapter.TimeLapAdapter;
import com.rennotec.base.ExtensionsKt;
import com.rennotec.databinding.FragmentBookFieldBinding;
import com.rennotec.databinding.LayoutBookFieldBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.FieldDetailData;
import com.rennotec.pojo.SlotAvailablityPojo;
import com.rennotec.pojo.TimeLap;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * First step of booking a field: the booking type, the day, for a recurrent booking how often and
 * how many times, and a free time slot.
 * <p>
 * Opened by BookFieldActivity it searches all fields: "View fields" opens FieldResultFragment with
 * "date", "time", "bookingType" and, for a recurrent booking, "period" and "frequency" ("isGlive"
 * when only G-Live fields are wanted). The booking type can only be changed when the activity was
 * started with "type_booking_field" true; otherwise it is a one-time booking.
 * <p>
 * Opened from FieldDescriptionFragment with "check" = "1", "data" (the field's FieldDetailData as
 * JSON) and "id", it books that one field: the slots are the field's own and the button opens
 * OrderSummaryFragment in the same container with the same arguments plus "data".
 * <p>
 * "date" is always a JSON list of epoch-millisecond strings: one day for a one-time booking, every
 * day of the series for a recurrent one.
 */
public class BookFieldFragment extends Fragment implements View.OnClickListener {
    private static final String ONE = "ONE";
    private static final String RECURRENT = "RECURRENT";
    /**
     * Values sent as "period"; the receivers upper-case them.
     */
    private static final List<String> PERIODS = Arrays.asList("weekly", "monthly");
    /**
     * Choices for "frequency", the number of bookings in a recurrent series.
     */
    private static final int MIN_REPETITIONS = 2;
    private static final int MAX_REPETITIONS = 8;

    private FragmentBookFieldBinding fragmentBinding;
    private LayoutBookFieldBinding binding;

    private final List<TimeLap> timeSlots = new ArrayList<>();
    private TimeLapAdapter timeAdapter;

    /**
     * The chosen day at local midnight. Starts at today.
     */
    private final Calendar selectedDay = Calendar.getInstance();
    private String bookingType = ONE;
    private String period = PERIODS.get(0);
    private int frequency = MIN_REPETITIONS;

    /**
     * Set in "check" mode: the single field being booked.
     */
    private FieldDetailData fieldData;
    private String fieldId = "";

    /**
     * Counts slot requests, so an answer for a day that is no longer selected is dropped.
     */
    private int slotRequest = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_book_field, container, false);
        binding = fragmentBinding.bookFieldLayout;
        return fragmentBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isSingleField()) {
            // In the activity the root view already gets the insets; over a field's details this
            // fragment covers the screen itself.
            ExtensionsKt.applySystemInsets(view, true, true);
        }
        clearTime(selectedDay);
        getBundleData();
        setToolbar();
        setBookingTypeSpinner();
        setRecurrentSpinners();
        setCalendar();
        setTimeRecyclerView();
        setGliveOption();
        binding.btnViewFields.setOnClickListener(this);
        updateRecurrentVisibility();
        loadSlots();
    }

    private boolean isSingleField() {
        return getArguments() != null && "1".equals(getArguments().getString("check"));
    }

    private void getBundleData() {
        if (isSingleField()) {
            fieldData = new Gson().fromJson(getArguments().getString("data", ""), FieldDetailData.class);
            fieldId = getArguments().getString("id", fieldData != null ? fieldData._id : "");
        }
    }

    private void setToolbar() {
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick());
        if (isSingleField() && fieldData != null && GeneralClass.isValidString(fieldData.name)) {
            binding.tvToolBarFab.setText(fieldData.name);
            binding.btnViewFields.setText(R.string.book);
        } else {
            binding.tvToolBarFab.setText(R.string.select_booking);
            binding.btnViewFields.setText(R.string.view_fields);
        }
    }

    /**
     * As the root of BookFieldActivity, back closes the activity; otherwise it returns to the
     * screen below.
     */
    private void onNavigationClick() {
        if (requireActivity().getSupportFragmentManager().getBackStackEntryCount() == 0) {
            requireActivity().finish();
            requireActivity().overridePendingTransition(R.anim.slide_left_in, R.anim.slide_out_right);
        } else {
            requireActivity().getSupportFragmentManager().popBackStack();
        }
    }

    private boolean canChooseBookingType() {
        // A single field's slot can be booked once or as a series as well; from the create-game
        // flow the activity is started without the flag, and a game needs one booking only.
        return isSingleField() || (getArguments() != null && getArguments().getBoolean("type_booking_field", false));
    }

    private void setBookingTypeSpinner() {
        if (!canChooseBookingType()) {
            binding.rlSpinnerBook.setVisibility(View.GONE);
            binding.spinnerBookField.setVisibility(View.GONE);
            binding.ivDownSec.setVisibility(View.GONE);
            bookingType = ONE;
            return;
        }
        List<String> types = Arrays.asList(getString(R.string.one_time_booking), getString(R.string.recurrent_booking));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), R.layout.item_spinner_pickup, types);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerBookField.setAdapter(adapter);
        binding.ivDownSec.setOnClickListener(v -> binding.spinnerBookField.performClick());
        binding.spinnerBookField.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String type = position == 0 ? ONE : RECURRENT;
                if (!type.equals(bookingType)) {
                    bookingType = type;
                    updateRecurrentVisibility();
                    loadSlots();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void setRecurrentSpinners() {
        // "Frequency of booking": how many bookings the series has.
        List<String> counts = new ArrayList<>();
        for (int i = MIN_REPETITIONS; i <= MAX_REPETITIONS; i++) {
            counts.add(String.valueOf(i));
        }
        ArrayAdapter<String> countAdapter = new ArrayAdapter<>(requireContext(), R.layout.item_spinner_pickup, counts);
        countAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerFrequecy.setAdapter(countAdapter);
        binding.ivDownFre.setOnClickListener(v -> binding.spinnerFrequecy.performClick());
        binding.spinnerFrequecy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int value = MIN_REPETITIONS + position;
                if (value != frequency) {
                    frequency = value;
                    loadSlots();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // "Repetition period": every week or every month.
        List<String> periods = Arrays.asList(getString(R.string.weekly), getString(R.string.monthly_a));
        ArrayAdapter<String> periodAdapter = new ArrayAdapter<>(requireContext(), R.layout.item_spinner_pickup, periods);
        periodAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerRepeatition.setAdapter(periodAdapter);
        binding.ivDownRe.setOnClickListener(v -> binding.spinnerRepeatition.performClick());
        binding.spinnerRepeatition.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String value = PERIODS.get(position);
                if (!value.equals(period)) {
                    period = value;
                    loadSlots();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void updateRecurrentVisibility() {
        int visibility = RECURRENT.equals(bookingType) ? View.VISIBLE : View.GONE;
        binding.rlVisible.setVisibility(visibility);
        binding.frequencyOfBooking.setVisibility(visibility);
        binding.rlSpinnerFre.setVisibility(visibility);
        binding.spinnerFrequecy.setVisibility(visibility);
        binding.repititionPeroid.setVisibility(visibility);
        binding.rlSpinnerRe.setVisibility(visibility);
        binding.spinnerRepeatition.setVisibility(visibility);
    }

    private void setCalendar() {
        binding.calenderView.setShortWeekDays(false);
        binding.calenderView.showDateTitle(true);
        binding.calenderView.setRobotoCalendarListener(new RobotoCalendarView.RobotoCalendarListener() {
            @Override
            public void onDayClick(Date date) {
                onDaySelected(date);
            }

            @Override
            public void onDayLongClick(Date date) {
                onDaySelected(date);
            }

            @Override
            public void onRightButtonClick() {
            }

            @Override
            public void onLeftButtonClick() {
            }
        });
        showSelectedDay();
    }

    /**
     * Days before today can't be booked; the previous choice is kept then.
     */
    private void onDaySelected(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        clearTime(day);
        Calendar today = Calendar.getInstance();
        clearTime(today);
        if (day.before(today)) {
            GeneralClass.showSnack(getView(), R.string.eror_valid_date);
            return;
        }
        if (day.getTimeInMillis() != selectedDay.getTimeInMillis()) {
            selectedDay.setTimeInMillis(day.getTimeInMillis());
            showSelectedDay();
            loadSlots();
        }
    }

    private void showSelectedDay() {
        // For example "Friday, 12 July 2024".
        binding.tvSelect.setText(GeneralClass.getFormatedLocaleDate(selectedDay.getTime(), "EEEE, dd MMMM yyyy", getContext()));
    }

    private void setTimeRecyclerView() {
        binding.rvTime.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rvTime.setNestedScrollingEnabled(false);
    }

    /**
     * The G-Live filter is offered to users who can see G-Live, and only when searching all
     * fields.
     */
    private void setGliveOption() {
        if (!isSingleField() && Prefs.with(getContext()).getBoolean("gliveKey", false)) {
            binding.llCheck.setVisibility(View.VISIBLE);
            binding.cbGlive.setVisibility(View.VISIBLE);
            binding.cbGlive.setText(R.string.glive_fields_only);
        } else {
            binding.llCheck.setVisibility(View.GONE);
            binding.cbGlive.setVisibility(View.GONE);
            binding.cbGlive.setChecked(false);
        }
    }

    /**
     * The selected day, and for a recurrent booking the following ones, as epoch-millisecond
     * strings. A weekly series of 3 from Monday 1 July gives 1, 8 and 15 July.
     */
    private List<String> getDates() {
        List<String> dates = new ArrayList<>();
        int count = RECURRENT.equals(bookingType) ? frequency : 1;
        Calendar day = (Calendar) selectedDay.clone();
        for (int i = 0; i < count; i++) {
            dates.add(String.valueOf(day.getTimeInMillis()));
            if ("monthly".equals(period)) {
                day = (Calendar) selectedDay.clone();
                day.add(Calendar.MONTH, i + 1);
            } else {
                day.add(Calendar.WEEK_OF_YEAR, 1);
            }
        }
        return dates;
    }

    /**
     * Asks for the free slots of the chosen day(s): of the field in "check" mode, of any field
     * near the user otherwise.
     */
    private void loadSlots() {
        if (!CheckNetworkConnection.isOnline(getContext())) {
            slotRequest++;
            setSlots(null);
            GeneralClass.showSnack(getView(), R.string.network_error);
            return;
        }
        final int request = ++slotRequest;
        HashMap<String, String> map = new HashMap<>();
        map.put("date", new Gson().toJson(getDates()));
        map.put("bookingType", bookingType);
        if (RECURRENT.equals(bookingType)) {
            map.put("period", period.toUpperCase());
            map.put("frequency", String.valueOf(frequency));
        }
        map.put("offset", GeneralClass.getCurrentTimezoneOffset());
        if (isSingleField()) {
            map.put("groundId", fieldId);
        } else {
            map.put("lat", Prefs.with(getContext()).getString("lat", ""));
            map.put("lng", Prefs.with(getContext()).getString("lng", ""));
        }
        LoadingBox.showLoadingDialog(getContext());
        RestClient.getClient().getAvailbaleSLots(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<SlotAvailablityPojo>() {
            @Override
            public void onResponse(@NonNull Call<SlotAvailablityPojo> call, @NonNull Response<SlotAvailablityPojo> response) {
                LoadingBox.dismissLoadingDialog();
                if (getActivity() == null || binding == null || request != slotRequest) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    setSlots(response.body().data);
                } else {
                    setSlots(null);
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
            }

            @Override
            public void onFailure(@NonNull Call<SlotAvailablityPojo> call, @NonNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
                if (getActivity() != null && request == slotRequest) {
                    setSlots(null);
                    GeneralClass.showSomeWWerror(getView());
                }
            }
        });
    }

    private void setSlots(@Nullable List<String> slots) {
        timeSlots.clear();
        if (slots != null) {
            for (String slot : slots) {
                TimeLap timeLap = new TimeLap();
                timeLap.time = slot;
                timeSlots.add(timeLap);
            }
        }
        // A new adapter each time, so no selection carries over to another day's slots.
        timeAdapter = new TimeLapAdapter(getContext(), timeSlots, false);
        binding.rvTime.setAdapter(timeAdapter);
        binding.tvSlots.setVisibility(timeSlots.isEmpty() ? View.VISIBLE : View.GONE);
        binding.tvSlots.setText(R.string.no_slots_available);
    }

    private String getSelectedTime() {
        for (TimeLap timeLap : timeSlots) {
            if (timeLap.flag) {
                return timeLap.time;
            }
        }
        return "";
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnViewFields) {
            String time = getSelectedTime();
            if (time.isEmpty()) {
                GeneralClass.showSnack(getView(), R.string.select_a_time_slot);
                return;
            }
            if (!CheckNetworkConnection.isOnline(getContext())) {
                GeneralClass.showSnack(getView(), R.string.network_error);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("date", new Gson().toJson(getDates()));
            bundle.putString("time", time);
            bundle.putString("bookingType", bookingType);
            if (RECURRENT.equals(bookingType)) {
                bundle.putString("period", period);
                bundle.putString("frequency", String.valueOf(frequency));
            }
            // Guards against a double tap adding the next screen twice.
            binding.btnViewFields.setEnabled(false);
            binding.btnViewFields.postDelayed(() -> {
                if (binding != null) binding.btnViewFields.setEnabled(true);
            }, 1000);
            if (isSingleField()) {
                openOrderSummary(bundle);
            } else {
                openFieldResults(bundle);
            }
        }
    }

    private void openFieldResults(Bundle bundle) {
        if (binding.cbGlive.isChecked()) {
            bundle.putBoolean("isGlive", true);
        }
        FieldResultFragment fieldResultFragment = new FieldResultFragment();
        fieldResultFragment.setArguments(bundle);
        requireActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right)
                .add(R.id.activity_book_field, fieldResultFragment)
                .addToBackStack(null).commit();
    }

    private void openOrderSummary(Bundle bundle) {
        bundle.putString("data", getArguments().getString("data", ""));
        OrderSummaryFragment orderSummaryFragment = new OrderSummaryFragment();
        orderSummaryFragment.setArguments(bundle);
        // The summary goes in the container this screen sits in (the field details' container).
        int containerId = ((View) requireView().getParent()).getId();
        requireActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right)
                .add(containerId, orderSummaryFragment)
                .addToBackStack(null).commit();
    }

    private static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        slotRequest++;
        binding = null;
        fragmentBinding = null;
    }
}
