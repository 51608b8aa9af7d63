/*
 * Runs the screen that creates a new pickup game or tryout, or edits one, and sends it to the
 * server. onViewCreated sets up the widgets and then starts a chain of requests: match and field
 * types, then currencies, then positions. The chain ends by filling the form from a past booking
 * (the "wholeData" argument) or from the game being edited (the "isEdit" and "data" arguments).
 * Booking broadcasts, the place picker and the image crop result update shared fields (timeMills,
 * date_ms, bcRecieved, fieldId, latitude, longitude, uploadedImage), which later become request
 * parameters. A submit tap goes through validateOk, an optional morning-time confirmation and
 * optional STC number dialogs before apiCreatePickUpGAme or apiEditGame, which then open a
 * follow-up fragment or finish the activity.
 */
package com.rennotec.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.rennotec.CountryPickerNewTest.CountryPickerDialogTest;
import com.rennotec.CountryPickerNewTest.CountryTest;
import com.rennotec.R;
import com.rennotec.activity.BookFieldActivity;
import com.rennotec.adapter.DurationAdapterPopUp;
import com.rennotec.adapter.YearOfBirthAdapter;
import com.rennotec.databinding.FragmentPickUpGameStepOneBinding;
import com.rennotec.network.RestClient;
import com.rennotec.network.RetrofitUtils;
import com.rennotec.placepickercustom.PlacePickerActivity;
import com.rennotec.pojo.Datum;
import com.rennotec.pojo.GameDetailCreatedData;
import com.rennotec.pojo.GameDetailsInvitaionData;
import com.rennotec.pojo.GameDetailsInvitationPojo;
import com.rennotec.pojo.GameSettingData;
import com.rennotec.pojo.MatchTypePojo;
import com.rennotec.pojo.MyBookingDatum;
import com.rennotec.pojo.Past;
import com.rennotec.pojo.PickUpPojo;
import com.rennotec.pojo.PositionPojo;
import com.rennotec.pojo.PrimaryDatum;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.StcNumberStatusResponse;
import com.rennotec.pojo.UploadData;
import com.rennotec.pojo.UploadImageVideoPojo;
import com.rennotec.pojo.dynamiccurrency.CurrencyData;
import com.rennotec.pojo.dynamiccurrency.CurrencyItem;
import com.rennotec.pojo.dynamiccurrency.CurrencyMain;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.simplecropimage.CropImage;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.DecimalDigitsInputFilter;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.Grintafy;
import com.rennotec.utils.LoadingBox;
import com.rennotec.utils.MediaPickerFragment;
import com.hbb20.CountryCodePicker;
import com.wefika.flowlayout.FlowLayout;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so one onClick handles the form's views and the three rows of
 * the location bottom sheet, and OnTimeSetListener so the time picker reports back through
 * onTimeSet.
 */
public class PickUpGameStepOneFragment extends Fragment implements View.OnClickListener, TimePickerDialog.OnTimeSetListener {


    /**
     * Inflated in onCreateView; every view this fragment touches is reached through it, so no
     * method that uses it may run before onCreateView.
     */
    private FragmentPickUpGameStepOneBinding binding;
    public static String TAG = PickUpGameStepOneFragment.class.getSimpleName();
    /**
     * Replaced by the server's match types in apiMatchTypeSpinner; a spinner position is used
     * directly as an index into the list, and validateOk refuses to submit while it is empty.
     */
    private List<Datum> matchType = new ArrayList<>();
    /**
     * Replaced by the server's ground types in apiMatchTypeSpinner; setDataFomBundle searches it
     * by _id, and validateOk refuses to submit while it is empty.
     */
    private List<Datum> groundtypes = new ArrayList<>();
    /**
     * Holds the currencies from the last successful currency request; the currency spinner's
     * listener reads the CurrencyData it was built from instead.
     */
    private List<CurrencyItem> currencies = new ArrayList<>();
    /**
     * Position chips shown in the flow layout; each entry's isChecked flag records the selection,
     * and getList filters on that flag to build the "position" parameter.
     */
    private List<PrimaryDatum> positionlist = new ArrayList<>();
    /**
     * Count of checked positions, kept in step by chip taps, manageClick and the copy and edit
     * loaders; when it equals positionlist.size() the tvAll label reads "clear all", otherwise
     * "select all".
     */
    private int count=0;
    /**
     * Id of the booked field, sent as "fieldId" only while bcRecieved is true; cleared when the
     * place picker returns a free location.
     */
    private String fieldId="";
    /**
     * Set by the match type spinner listener and sent as "matchType".
     */
    private String matchTypeId="";
    /**
     * Set by the field type spinner listener and sent as "fieldType".
     */
    private String groundId="";
    /**
     * Set by the currency spinner listener and sent as "currencyId".
     */
    private String currencyId="";
    /**
     * Built once in setReciever, then registered for "myBooked" in onStart and unregistered in
     * onDestroy.
     */
    private BroadcastReceiver broadcastReceiver;
    /**
     * Booking parsed from the "dataBook" extra of a broadcast that does not carry the pickup
     * marker.
     */
    private MyBookingDatum datum;
    /**
     * True while the location comes from a booked field (broadcast, "wholeData" argument or an
     * edited field game); the request builders then send fieldId, date_ms and duration instead of
     * timeMills and the typed duration.
     */
    private boolean bcRecieved=false;
    /**
     * Epoch-millisecond string of the booked field's date, used as "date" while bcRecieved is
     * true.
     */
    private String date_ms;
    /**
     * Epoch-millisecond string whose calendar day is the game day; every date check formats only
     * the day part of it and appends the time label, so its time of day does not matter. It is
     * parsed with Long.parseLong, so it must stay numeric.
     */
    private String timeMills="0";
    /**
     * Country code of the chosen location, passed to TryoutSettingFragment in the bundle.
     */
    private String countryCode="";
    /**
     * Display labels, parallel by index to paymentTypesValues: index 0 cash, 1 online, 2 free.
     */
    List<String> paymentTypes = new ArrayList<>();
    /**
     * Values sent to the server, filled in onViewCreated in the fixed order "cash", "stcPay",
     * "free"; togglePaymentType and the radio listener pick entries by index, so reordering these
     * adds changes their meaning.
     */
    List<String> paymentTypesValues = new ArrayList<>();
    /**
     * Server value of the current payment type, sent as "paymentType"; validateOk compares it
     * against "stcPay" and "cash".
     */
    private String selectedPaymentType;
    /**
     * Built when the currency response arrives; the copy and edit loaders call getPosition on it,
     * so they must run after the currency spinner exists.
     */
    private ArrayAdapter<String> adapterCurrency;
    /**
     * Built from the match type response; getPosition maps a saved display name back to a spinner
     * position.
     */
    private ArrayAdapter<String> adapterMatch;
    /**
     * Built from the ground type response; the broadcast receiver and the loaders look up the
     * booked field's type through it by display name.
     */
    private ArrayAdapter<String> adapterFieldType;
    /**
     * Declared for the payment spinner but not assigned anywhere in this class.
     */
    private ArrayAdapter<String> adapterPaymentType;
    // 0 = not set, 1 = the chosen field has G-Live, 2 = it has none
    private int gliveExists = 0;
    /**
     * Whether the booked field has G-Live switched on, read from the booking broadcast; it
     * combines with gliveExists to decide the G-Live flags sent on create and edit.
     */
    private boolean isGliveEnabledForField = false;
    /**
     * The editNumber flag from getStcNumberStatus; when true the confirm dialog offers an "edit
     * number" link and a successful create saves the entered number to the profile.
     */
    private boolean editStcNumber = false;
    /**
     * Wheel of the date-of-birth dialog, reassigned each time showAgePicker runs.
     */
    private WheelDatePicker wheelCal;

    /**
     * Birth years shown as chips in rvYears, stored as strings; onClick caps it at ten entries and
     * showYearPicker rejects duplicates, so each year appears at most once.
     */
    private ArrayList<String> yearOfBirths = new ArrayList<>();


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    private Context context;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pick_up_game_step_one, container, false);
        return binding.getRoot();
    }
    /**
     * Holds the date chosen in the date picker; created in onViewCreated with the current date and
     * time, and only its year, month and day are changed afterwards.
     */
    private Calendar myCalendar;

    /**
     * Stores the picked day as epoch milliseconds in timeMills and shows it as, for example,
     * "05/Mar/yyyy, Tue"; the time of day kept in myCalendar is ignored later because date checks
     * rebuild the game time from the day and the time label.
     */
    private void updateLabel() {
        timeMills = String.valueOf(myCalendar.getTimeInMillis());
        binding.tvDateValue.setText(GeneralClass.getFormatedLocaleDate(myCalendar.getTime(), "dd/MMM/yyyy, EEE", getContext()));
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads the stored registration response; clubAccount and stcPayNo are read from it
        // throughout the screen.
        pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        // Starting label for the age range bar, shown until the bar reports its first change.
        binding.tvAge.setText("8 - 60");
        myCalendar = Calendar.getInstance();
        // Besides the navigation icon, this loads userData, whose languageID decides
        // English/Spanish or Arabic names in every spinner and chip.
        setToolbar();
        setClickEvents();
        setAgeRangeBar();
        setNoOfPlayerSpinner();
        setReciever();
        setDateTime();
        // Limits what can be typed into the price through the project's DecimalDigitsInputFilter
        // with the arguments 5 and 2.
        binding.etPrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(5, 2)});


        // Server values are added in the order cash, stcPay, free so that index 0, 1 and 2 mean
        // the same payment type in both parallel lists.
        paymentTypesValues.add("cash");
        paymentTypesValues.add("stcPay");
        paymentTypesValues.add("free");

        paymentTypes.add(getString(R.string.cash_only));
        paymentTypes.add(getString(R.string.online_payment));
        paymentTypes.add(getString(R.string.free_s));
        // Online payment is the default: setPaymentSpinner checks rbOnline, which fires the radio
        // listener, and the explicit togglePaymentType call disables the currency choice and moves
        // it to position 0.
        setPaymentSpinner("stcPay");
        binding.llCardsType.setVisibility(View.VISIBLE);
        binding.tvPaymentinfo.setVisibility(View.GONE);
        togglePaymentType(paymentTypesValues.get(1));
        // Club accounts create tryouts, so the title, the copy checkbox and two hints switch to
        // tryout wording; the request fields stay the same.
        if (pojo.data.clubAccount) {
            binding.tvTitle.setText(getString(R.string.create_pickup_tryout));
            binding.cbPreviousGame.setText(getString(R.string.copy_previous_tryout_data));
            binding.etGameTitle.setHint(getString(R.string.enter_tryout_title));
            binding.etDuration.setHint(getString(R.string.enter_tryout_duration));

        }

        // In dark mode the currency arrow and payment info icons are replaced by variants drawn
        // for a dark background.
        if(GeneralClass.isDarkMode(getContext())){
            binding.ivCurrency.setImageResource(R.drawable.ic_dd_small__dark);
            binding.ivPaymentInfo.setImageResource(R.drawable.ic_information_card);
        }

        // The year adapter must exist before setTryoutSettingData runs, because that method
        // notifies rvYears' adapter after replacing yearOfBirths.
        setYearOfBirthAdapter();
        // Starts the request chain (match types, then currencies, then positions); offline,
        // nothing is loaded, the spinners stay empty and validateOk rejects submission because
        // groundtypes is empty.
        if (CheckNetworkConnection.isOnline(getContext())) {
            apiMatchTypeSpinner();
        } else {
            GeneralClass.showSnack(getView(), R.string.network_error);
        }

        // Runs before any response callback can arrive, since Retrofit delivers callbacks on the
        // main thread after onViewCreated returns, so genderValues is filled before the loaders
        // look genders up in it.
        setGenderSpinner();
        setYearsSelectionRadioGroup();
    }

    /**
     * Dial code of the chosen nationality with the "+" removed; for example "+34" is kept as "34".
     */
    private String nationalityCode="";
    private String nationalityName="";
    /**
     * ISO two-letter code of the chosen nationality; addSettingDataToHashmap sends it as
     * settings.nationality, or "all" when it is empty or one of the "all" spellings.
     */
    private String nationalityCountryCode="";

    /**
     * Restores the nationality label and fields from a saved ISO code by scanning the project
     * country list case-insensitively and stopping at the first match; an invalid string returns
     * at once, and a code with no match leaves the previous nationality in place.
     */
    private void setNationality(String countryISOCode) {
        if(!GeneralClass.isValidString(countryISOCode)) return;
        List<CountryTest> countries=GeneralClass.setCountryListTest();
        for(int i=0;i<countries.size();i++){
            if(countries.get(i).iso2.equalsIgnoreCase(countryISOCode)){
                nationalityCode=countries.get(i).getDial().replace("+","");
                nationalityName=countries.get(i).getName(getContext());
                nationalityCountryCode=countries.get(i).iso2;
                // The label is built as flag symbols, one space, then the name.
                binding.spinnerNationality.setText(countries.get(i).getFlagSymbols());
                binding.spinnerNationality.append(" ");
                // The language is read again from preferences here rather than from the userData
                // field.
                UserData userData = Prefs.with(Grintafy.context).getObject("userData", UserData.class);
                // For an "all" entry in any of its five accepted spellings, English and Spanish
                // users see the country list's own name, and any other language gets the fixed
                // Arabic label.
                if(nationalityCountryCode.equals("الكل")||nationalityCountryCode.equals("all")||nationalityCountryCode.equals("All")||nationalityCountryCode.equals("ALL")||nationalityCountryCode.equals("Todos")){
                    if(userData.languageID.equalsIgnoreCase("EN")){
                        binding.spinnerNationality.append(countries.get(i).getName(getContext()));
                    }else if(userData.languageID.equalsIgnoreCase("ES")){
                        binding.spinnerNationality.append(countries.get(i).getName(getContext()));
                    }else{
                        binding.spinnerNationality.append("الكل");
                    }
                }else {
                    binding.spinnerNationality.append(countries.get(i).getName(getContext()));
                }
                // Stops at the first country whose iso2 matches, so only one entry ever fills the
                // fields.
                break;
           }
        }
    }

    /**
     * Shows a wheel date picker for the player's date of birth, limited to birth years from sixty
     * to eight years before the current year and opening on today's day and month eight years
     * back; for a current year Y the wheel covers Y-60 through Y-8 and starts on Y-8.
     */
    private void showAgePicker(){
        Calendar finalCal = Calendar.getInstance();
        Dialog dialogCal = new Dialog(getActivity(), R.style.CustomDialog);
        dialogCal.setContentView(R.layout.dialog_date_picker);
        TextView tvDone;
        tvDone = dialogCal.findViewById(R.id.tvDone);
        wheelCal = dialogCal.findViewById(R.id.wheelCal);
        wheelCal.setSelectedItemTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
        wheelCal.setCyclic(true);
        wheelCal.setVisibleItemCount(7);
        Calendar currentYear = Calendar.getInstance();
        currentYear.add(Calendar.YEAR, -8);
        Calendar minDate= Calendar.getInstance();
        minDate.add(Calendar.YEAR,-60);
        wheelCal.setSelectedYear(currentYear.get(Calendar.YEAR));
        wheelCal.getWheelYearPicker().setYearEnd(currentYear.get(Calendar.YEAR));
        wheelCal.getWheelYearPicker().setYearStart(minDate.get(Calendar.YEAR));
        wheelCal.setAtmospheric(true);
        wheelCal.setSelectedDay(currentYear.get(Calendar.DAY_OF_MONTH));
        // Calendar.MONTH is zero-based while the wheel's month setter is one-based, hence the +1.
        wheelCal.setSelectedMonth(currentYear.get(Calendar.MONTH) + 1);

        // Writes the picked date as "dd,MMM yyyy"; addSettingDataToHashmap parses the label back
        // with the same pattern, so the two patterns must be changed together.
        tvDone.setOnClickListener(v -> {
            finalCal.setTime(wheelCal.getCurrentDate());
            binding.tvPlayerAge.setText(GeneralClass.getFormatFromDate(finalCal.getTime(), "dd,MMM yyyy", getContext()));
            dialogCal.dismiss();
        });

        dialogCal.show();
    }


    /**
     * Keeps the age label in step with the range bar as "min - max", for example "10 - 14".
     */
    private void setAgeRangeBar() {
        binding.rangeAge.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> binding.tvAge.setText(String.valueOf(minValue) + " - " + String.valueOf(
                maxValue)));
    }

    /**
     * Shows exactly one of the three age layouts for the checked radio button;
     * addSettingDataToHashmap reads which button is checked to choose the ageType value it sends.
     */
    private void setYearsSelectionRadioGroup() {
        binding.rgYearsSelection.setOnCheckedChangeListener((radioGroup, i) -> {
            if(i == R.id.rbAge){
                binding.lytAge.setVisibility(View.VISIBLE);
                binding.lytYear.setVisibility(View.GONE);
                binding.lytDOB.setVisibility(View.GONE);
            }else if(i == R.id.rbYear){
                binding.lytAge.setVisibility(View.GONE);
                binding.lytYear.setVisibility(View.VISIBLE);
                binding.lytDOB.setVisibility(View.GONE);
            }else if(i == R.id.rbDOB){
                binding.lytAge.setVisibility(View.GONE);
                binding.lytYear.setVisibility(View.GONE);
                binding.lytDOB.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Server values parallel to the localized labels in genders: index 0 "male", 1 "female", 2
     * "mixed".
     */
    private ArrayList<String> genderValues = new ArrayList<>();
    private ArrayList<String> genders = new ArrayList<>();
    /**
     * Gender sent in settings; it starts as "mixed" and is replaced by a saved game's gender when
     * a game is copied or edited.
     */
    private String selectedGender = "mixed";
    /**
     * Joined player counts from the game being edited; they stay 0 when creating and only limit
     * the gender choice.
     */
    private int maleJoined=0;
    private int femaleJoined=0;
    /**
     * Builds the gender spinner; at this point maleJoined and femaleJoined still hold their
     * starting 0 unless they were set earlier, and setDataFromBack applies its own lock later.
     */
    private void setGenderSpinner() {
        genders.addAll(Arrays.asList(getString(R.string.male), getString(R.string.female), getString(R.string.mixed)));
        genderValues.addAll(Arrays.asList("male", "female", "mixed"));

        if (maleJoined > 0 && femaleJoined > 0) {
            binding.spinnerGender.setEnabled(false);
            binding.tvErrorGender.setVisibility(View.VISIBLE);
        }

        ArrayAdapter<String> adapterGender = new ArrayAdapter<>(getContext(), R.layout.item_spinner_pickup, genders);
        adapterGender.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerGender.setAdapter(adapterGender);


        binding.spinnerGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // When only males have joined, choosing female (index 1) is refused and the
                // previous choice is restored; for example maleJoined 3 and femaleJoined 0 with
                // position 1 puts the spinner back on selectedGender.
                if (maleJoined > 0 && femaleJoined == 0 && position == 1) {
                    GeneralClass.showSnack(getView(), R.string.players_already_joined_you_cannot_edit_game_gender);
                    int pos = genderValues.indexOf(selectedGender);
                    binding.spinnerGender.setSelection(pos);
                } else if (maleJoined == 0 && femaleJoined > 0 && position == 0) {
                    GeneralClass.showSnack(getView(), R.string.players_already_joined_you_cannot_edit_game_gender);
                    int pos = genderValues.indexOf(selectedGender);
                    binding.spinnerGender.setSelection(pos);
                }else{
                    // Any other choice, including "mixed", is accepted and becomes the gender sent
                    // with the game.
                    selectedGender = genderValues.get(position);
                }

                ((TextView) view).setTextColor(getResources().getColor(R.color.grey_order_text_21)); //Change selected text color
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Index 2 is "mixed", matching the starting value of selectedGender; the call also fires
        // the listener once.
        binding.spinnerGender.setSelection(2);
    }

    /**
     * Shows the chosen birth years in a horizontal list; the adapter's remove callback deletes the
     * tapped year from yearOfBirths and notifies the removal at the index the year had.
     */
    private void setYearOfBirthAdapter() {

        binding.rvYears.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        YearOfBirthAdapter yearOfBirthAdapter = new YearOfBirthAdapter(getActivity(), yearOfBirths, (i, year) -> {
            // Years are unique because showYearPicker rejects duplicates, so indexOf finds the one
            // entry to remove.
            if (yearOfBirths.contains(year)) {
                int pos = yearOfBirths.indexOf(year);
                yearOfBirths.remove(year);
                binding.rvYears.getAdapter().notifyItemRemoved(pos);
            }
        });
        binding.rvYears.setAdapter(yearOfBirthAdapter);
    }

    /**
     * Fetches the user's most recently created game when "copy previous game" is ticked; with no
     * such game the box is unticked and a message shown, otherwise setPreviousData fills the form.
     * The loading dialog is dismissed on every response and on failure.
     */
    private void apiGetPreviousGameDetails() {
        LoadingBox.showLoadingDialog(getContext());
        HashMap<String, String> params = new HashMap<>();
        RestClient.getClient().apiLastCreatedGame(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", "")).enqueue(new Callback<GameDetailsInvitationPojo>() {
            @Override
            public void onResponse(@NonNull Call<GameDetailsInvitationPojo> call, @NonNull Response<GameDetailsInvitationPojo> response) {
                // Skips all view work once the fragment has no activity, so a late response does
                // not touch a detached screen.
                if (response.isSuccessful() && getActivity() != null) {
                    if (response.body().data == null) {
                        binding.cbPreviousGame.setChecked(false);
                        GeneralClass.showSnack(getView(), R.string.msg_previous_game);
                    } else {
                        setPreviousData(response.body().data);
                    }
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<GameDetailsInvitationPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    /**
     * Registration response loaded in onViewCreated and reloaded after saving a game or the STC
     * number; its clubAccount and stcPayNo fields steer validation and the payment flow.
     */
    private Register_Pojo pojo;
    /**
     * Settings of the copied game; while set, addSettingDataToHashmap copies its toggles into the
     * new game, and unticking the copy box clears it.
     */
    private GameSettingData previousGameSettings;
    /**
     * The game being edited, set only by setDataFromBack; isDateEdited,
     * isStartJoinDateAfterGameDate, isPaymentTypeChangedToSTC and the edit branch of
     * addSettingDataToHashmap read it, so they only belong to the edit flow.
     */
    private GameDetailCreatedData editGameData;
    /**
     * Copies a previous game into the form: texts, spinners looked up by localized name, player
     * count, cover image, positions, payment type, nationality and age settings. The address and
     * coordinates are copied only when the old game was not at a booked field.
     */
    private void setPreviousData(GameDetailsInvitaionData data) {
        if (data == null)
            return;

        previousGameSettings = data.settings;
        countryCode=data.countryCode;
        binding.etGameTitle.setText(data.title);
        binding.etDuration.setText(data.duration);
        binding.etDes.setText(data.description);
        if (!data.isField) {
            binding.etLocation.setText(data.address);
            // The location list is read with index 0 as longitude and index 1 as latitude, the
            // same order used wherever this class reads a location list.
            longitude=String.valueOf(data.location.get(0));
            latitude=String.valueOf(data.location.get(1));
        }
        binding.tvTimeValue.setText(data.time);
        binding.etPrice.setText(data.price+"");
        // Spinner positions are found by display name in the same language the adapters were built
        // with, English for EN and ES users and Arabic otherwise.
        if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")){
            binding.spinnerType.setSelection(adapterFieldType.getPosition(data.fieldType.en));
            binding.spinnerMatchType.setSelection(adapterMatch.getPosition(data.matchType.en));
            binding.spinnerCurrency.setSelection(adapterCurrency.getPosition(data.currencyId.nameEn));
        } else {
            binding.spinnerType.setSelection(adapterFieldType.getPosition(data.fieldType.ar));
            binding.spinnerMatchType.setSelection(adapterMatch.getPosition(data.matchType.ar));
            Log.d("ARABIC Currency", "setPreviousData: "+adapterCurrency.getPosition(data.currencyId.nameAr));
            binding.spinnerCurrency.setSelection(adapterCurrency.getPosition(data.currencyId.nameAr));
        }
        // Club accounts type the player count, others pick from the 2–33 spinner, where
        // getPosition looks up the Integer value.
        if (pojo.data.clubAccount) {
            binding.etNoOfPlayers.setText(String.valueOf(data.playersNeeded));
        } else {
            binding.spinnerNumber.setSelection(adapter.getPosition(data.playersNeeded));
        }
        binding.tvTimeValue.setText(data.time);
        // A non-empty cover URL is shown and kept as uploadedImage so the create request sends it
        // as "coverPic".
        if (!data.coverPic.original.equals("")) {
            binding.tvTapupload.setVisibility(View.GONE);
            Glide.with(getActivity()).load(data.coverPic.original).into(binding.ivCoverPic);
            uploadedImage = new UploadData();
            uploadedImage.original=(data.coverPic.original);
            uploadedImage.thumbnail=(data.coverPic.thumbnail);
        }
        // Marks each position whose codeEn matches one of the saved game's positions; entries with
        // no match keep their current flag.
        for(PrimaryDatum mainItem : positionlist) {
            for (Datum item : data.position) {
                if ((item.codeEn).equals(mainItem.codeEn)) {
                    mainItem.isChecked = true;
                }
            }
        }
        // The count is taken from the saved game's list, and the tvAll label reads "clear all"
        // only when it equals the number of positions on screen.
        count=data.position.size();
        if (count != positionlist.size()) {
            binding.tvAll.setText(R.string.select_all_text);
        }else {
            binding.tvAll.setText(R.string.clear_all);
        }
        addTextViewToFlowLAyout(binding.flowlayout);

        // Restores the saved payment radio; for a saved "stcPay" the currency is also locked by
        // togglePaymentType.
        setPaymentSpinner(data.paymentType);
        if(data.paymentType.equals("stcPay")){
            togglePaymentType(paymentTypesValues.get(1));
        }

        if(data.settings!=null) setNationality(data.settings.nationality);

        // Restores gender and the age rule last, after the copied settings have been stored in
        // previousGameSettings.
        setTryoutSettingData(data.minAge,data.maxAge,data.settings);

    }

    /**
     * Applies saved gender and age settings to the controls; null settings change nothing. A known
     * ageType checks its radio and restores range bounds, years or birth date; with no ageType but
     * saved years, the years option is used. For example ageType "range" with 10 and 14 sets both
     * thumbs and the label "10 - 14".
     */
    private void setTryoutSettingData(Integer minAge, Integer maxAge, GameSettingData settings) {
        if (settings == null) return;
        if (GeneralClass.isValidString(settings.gender)) {
            selectedGender = settings.gender;
            int pos = genderValues.indexOf(selectedGender);
            binding.spinnerGender.setSelection(pos);
        }

        if (GeneralClass.isValidString(settings.ageType)) {
            switch (settings.ageType) {
                case "range":
                    binding.rbAge.setChecked(true);
                    // The range is restored only when both bounds are present; otherwise the bar
                    // keeps its current values.
                    if (minAge != null && maxAge != null) {
                        binding.rangeAge.setSelectedMinValue(minAge);
                        binding.rangeAge.setSelectedMaxValue(maxAge);
                        binding.tvAge.setText(minAge + " - " + maxAge);
                    }
                    break;

                case "yob":
                    binding.rbYear.setChecked(true);
                    // The list is cleared and refilled rather than reassigned, so the list object
                    // given to the year adapter in setYearOfBirthAdapter is the one that changes.
                    if (!settings.yob.isEmpty()) {
                        yearOfBirths.clear();
                        yearOfBirths.addAll(settings.yob);
                        if (binding.rvYears.getAdapter() != null) {
                            binding.rvYears.getAdapter().notifyDataSetChanged();
                        }
                    }
                    break;

                case "dob":
                    binding.rbDOB.setChecked(true);
                    if (GeneralClass.isValidString(settings.dob)) {
                        // Saved birth dates use "yyyy-MM-dd" and are shown as "dd,MMM yyyy", the
                        // pattern the date-of-birth dialog also writes.
                        String dateString = GeneralClass.getFormatFromDate(GeneralClass.parseDate(settings.dob, "yyyy-MM-dd"), "dd,MMM yyyy", getContext());
                        binding.tvPlayerAge.setText(dateString);
                    }
                    break;
            }
        } else {
            if (!settings.yob.isEmpty()) {
                binding.rbYear.setChecked(true);
                yearOfBirths.clear();
                yearOfBirths.addAll(settings.yob);
                if (binding.rvYears.getAdapter() != null) {
                    binding.rvYears.getAdapter().notifyDataSetChanged();
                }
            }
        }

    }

    /**
     * Second request of the setup chain: on success it builds the currency spinner, applies the
     * booking passed in "wholeData" and starts the position request. The loading dialog is left
     * showing for setSecondaryList, whose callbacks dismiss it; on an error response or failure it
     * is dismissed here.
     */
    private void apiCurrencySpinner() {
        LoadingBox.showLoadingDialog(getContext());
        RestClient.getClient().apiGetCurrencies(Prefs.with(getActivity()).getString("AcessToken",""), Prefs.with(getContext()).getString("appCheckToken", "")).enqueue(new Callback<CurrencyMain>() {
            @Override
            public void onResponse(@NonNull Call<CurrencyMain> call, @NonNull Response<CurrencyMain> response) {
                if(response.isSuccessful() && getActivity() != null) {
                    currencies.clear();
                    currencies.addAll(response.body().data.currencies);
                    // The spinner must be built before setDataFomBundle, and setSecondaryList
                    // leads to setDataFromBack, both of which select currencies through
                    // adapterCurrency.
                    setCurrencySpinner(response.body().data);
                    setDataFomBundle();
                    setSecondaryList();
                }else {
                    LoadingBox.dismissLoadingDialog();
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
            }

            @Override
            public void onFailure(@NonNull Call<CurrencyMain> call, @NonNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    /**
     * Builds the currency spinner from localized names; the listener maps the chosen position back
     * to the currency's _id and styles the visible selection in green at 16sp.
     */
    private void setCurrencySpinner(CurrencyData currencyData) {
        List<String> currencies=new ArrayList<>();
        for(int i=0;i<currencyData.currencies.size();i++){
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                currencies.add(currencyData.currencies.get(i).nameEn);
            }
            else {
                currencies.add(currencyData.currencies.get(i).nameAr);
            }
        }

        adapterCurrency=new ArrayAdapter<>(getContext(), R.layout.item_spinner_pickup_18, currencies);
        adapterCurrency.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerCurrency.setAdapter(adapterCurrency);
        binding.spinnerCurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions line up with currencyData.currencies because the name list was built
                // from it in the same order.
                currencyId = currencyData.currencies.get(position)._id;
                ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(getContext(), R.color.app_green));
                ((TextView) parent.getChildAt(0)).setTextSize(TypedValue.COMPLEX_UNIT_SP,16f);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Offers durations from 1.0 to 4.0 hours in half-hour steps; picking one writes it into the
     * duration field and closes the dialog. validateOk rejects values above 4.
     */
    private void setDurationPopUp() {
        Dialog stateDialog = new Dialog(getActivity(),R.style.CustomDialog);
        stateDialog.setContentView(R.layout.dialog_state);
        RecyclerView rvData = stateDialog.findViewById(R.id.rvData);
        List<String> list = new ArrayList<>();
        list.add("1.0");
        list.add("1.5");
        list.add("2.0");
        list.add("2.5");
        list.add("3.0");
        list.add("3.5");
        list.add("4.0");
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvData.setAdapter(new DurationAdapterPopUp(list, s -> {
            binding.etDuration.setText(s);
            stateDialog.dismiss();
        }));

        stateDialog.show();
    }

    /**
     * Fills the form from the game being edited, passed as JSON in the "data" argument, then locks
     * what may no longer change. It runs from setSecondaryList after all spinners and positions
     * exist, because it selects spinner items and marks positions. With joined players the gender
     * is fixed; with joined players or pending payments the payment and age controls are disabled.
     */
    private void setDataFromBack() {
        if (pojo.data.clubAccount) {
            binding.tvTitle.setText(R.string.edit_tryout_);
        } else {
            binding.tvTitle.setText(R.string.edit_game);
        }
        // getArguments is not null here because this method is only reached when the arguments
        // contain "isEdit".
        GameDetailCreatedData data = new Gson().fromJson(getArguments().getString("data", ""), GameDetailCreatedData.class);
        if (data != null) {
            editGameData= data;
            maleJoined = editGameData.maleJoined;
            femaleJoined = editGameData.femaleJoined;
            // In edit mode any joined player, male or female, disables the gender spinner
            // completely.
            if (maleJoined > 0 || femaleJoined > 0) {
                binding.spinnerGender.setEnabled(false);
                binding.tvErrorGender.setVisibility(View.VISIBLE);
            }
            binding.etGameTitle.setText(data.title);
            binding.etDuration.setText(data.duration);
            binding.etDes.setText(data.description);
            binding.etLocation.setText(data.address);
            binding.etPrice.setText(data.price + "");
            binding.tvPost.setText(R.string.save);

            countryCode=data.countryCode;
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                binding.spinnerType.setSelection(adapterFieldType.getPosition(data.fieldType.en));
                binding.spinnerMatchType.setSelection(adapterMatch.getPosition(data.matchType.en));
                binding.spinnerCurrency.setSelection(adapterCurrency.getPosition(data.currencyId.nameEn));
            } else {
                binding.spinnerType.setSelection(adapterFieldType.getPosition(data.fieldType.ar));
                binding.spinnerMatchType.setSelection(adapterMatch.getPosition(data.matchType.ar));
                binding.spinnerCurrency.setSelection(adapterCurrency.getPosition(data.currencyId.nameAr));
            }
            if (pojo.data.clubAccount) {
                binding.etNoOfPlayers.setText(String.valueOf(data.playersNeeded));
            } else {
                binding.spinnerNumber.setSelection(adapter.getPosition(data.playersNeeded));
            }

            binding.cbPreviousGame.setVisibility(View.GONE);
            setTryoutSettingData(data.minAge, data.maxAge, data.settings);

            binding.tvTimeValue.setText(data.time);
            // The saved date is an epoch-millisecond string, shown in the same "dd/MMM/yyyy, EEE"
            // form as a picked date.
            binding.tvDateValue.setText(GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd/MMM/yyyy, EEE", getContext()));


            if (data.coverPic != null && !data.coverPic.original.isEmpty()) {
                binding.tvTapupload.setVisibility(View.GONE);
                Glide.with(getActivity()).load(data.coverPic.original).into(binding.ivCoverPic);
            }
            longitude=String.valueOf(data.location.get(0));
            latitude=String.valueOf(data.location.get(1));
            // Keeps the saved day in timeMills so the date checks and the "date" parameter start
            // from the game's own day.
            timeMills = data.date;


            // A game at a booked field keeps its date, time, field type and duration; bcRecieved
            // makes the edit request send fieldId, date_ms and duration again.
            if (data.isField) {
                binding.tvTimeValue.setEnabled(false);
                binding.tvDateValue.setEnabled(false);
                binding.spinnerType.setEnabled(false);
                binding.etDuration.setEnabled(false);
                binding.iv.setEnabled(false);
                binding.rlField.setVisibility(View.VISIBLE);
                binding.tvFieldName.setText(data.fieldName);
                bcRecieved=true;
                fieldId=data.fieldId;
                duration=data.duration;
                date_ms=data.date;

            } else {
                bcRecieved=false;
            }
            // Sent as "_id" so the server updates this game rather than creating another.
            gameId = data._id;
            for (PrimaryDatum mainItem : positionlist) {
                for (Datum item : data.position) {
                    if ((item.codeEn).equals(mainItem.codeEn)) {
                        mainItem.isChecked = true;
                    }
                }
            }

            count=data.position.size();

            if (count != positionlist.size()) {
                binding.tvAll.setText(R.string.select_all_text);
            } else {
                binding.tvAll.setText(R.string.clear_all);
            }
            addTextViewToFlowLAyout(binding.flowlayout);
            // skipIt makes the radio listener ignore the rbOnline check that setPaymentSpinner
            // performs for a saved "stcPay" game, and togglePaymentType is called directly below
            // instead; skipIt stays true until cash or free is chosen.
            skipIt = data.paymentType.equals(paymentTypesValues.get(1));
            setPaymentSpinner(data.paymentType);

            if(data.paymentType.equals(paymentTypesValues.get(1))){
                togglePaymentType(paymentTypesValues.get(1));

                // Once players have joined or payments are pending, payment type, age rule, birth
                // years, birth date and the age mode radios are disabled and dimmed to half
                // opacity.
                if (data.joined > 0 || data.pendingPaymentCount >0 ) {
                    binding.tvPaymentOptionValue.setEnabled(false);
                    binding.tvAgeGrpInfo.setVisibility(View.VISIBLE);
                    binding.rangeAge.setEnabled(false);
                    binding.rangeAge.setAlpha(0.5f);
                    YearOfBirthAdapter yearOfBirthAdapter1 = (YearOfBirthAdapter) binding.rvYears.getAdapter();
                    yearOfBirthAdapter1.setDisabled(true);
                    binding.etYear.setEnabled(false);
                    binding.etYear.setAlpha(0.5f);

                    binding.tvPlayerAge.setEnabled(false);
                    binding.tvPlayerAge.setAlpha(0.5f);

                    binding.radioGroupPayment.setEnabled(false);
                    binding.rbCash.setEnabled(false);
                    binding.rbOnline.setEnabled(false);
                    binding.rbFree.setEnabled(false);
                    binding.rgYearsSelection.setEnabled(false);
                    binding.rbAge.setEnabled(false);
                    binding.rbYear.setEnabled(false);
                    binding.rbDOB.setEnabled(false);
                }

                // For online payment the price is locked only when players have actually joined,
                // not for pending payments alone.
                if (data.joined > 0) {
                    binding.etPrice.setEnabled(false);
                }
            } else{
                // For cash and free games the same controls are locked, while the price stays
                // editable.
                if (data.joined > 0 || data.pendingPaymentCount > 0) {
                    binding.tvPaymentOptionValue.setEnabled(false);
                    binding.tvAgeGrpInfo.setVisibility(View.VISIBLE);
                    binding.rangeAge.setEnabled(false);
                    binding.rangeAge.setAlpha(0.5f);
                    YearOfBirthAdapter yearOfBirthAdapter1 = (YearOfBirthAdapter) binding.rvYears.getAdapter();
                    yearOfBirthAdapter1.setDisabled(true);
                    binding.etYear.setEnabled(false);
                    binding.etYear.setAlpha(0.5f);

                    binding.tvPlayerAge.setEnabled(false);
                    binding.tvPlayerAge.setAlpha(0.5f);

                    binding.radioGroupPayment.setEnabled(false);
                    binding.rbCash.setEnabled(false);
                    binding.rbOnline.setEnabled(false);
                    binding.rbFree.setEnabled(false);
                    binding.rgYearsSelection.setEnabled(false);
                    binding.rbAge.setEnabled(false);
                    binding.rbYear.setEnabled(false);
                    binding.rbDOB.setEnabled(false);

                }
            }

            // The nationality is restored last; setNationality returns early for an invalid code.
            if(data.settings!=null) setNationality(data.settings.nationality);
        }
    }

    /**
     * Prefills the form from a past booking passed as JSON in "wholeData": field, address,
     * duration, date, time and ground type, then disables the location, date, time, duration and
     * type controls. It runs after the ground type spinner exists so the selection can take
     * effect.
     */
    private void setDataFomBundle() {
        if (getArguments() != null && getArguments().containsKey("wholeData")) {
            bcRecieved=true;
            Past past = new Gson().fromJson(getArguments().getString("wholeData", ""), Past.class);
            binding.etLocation.setText(past.fieldAddress);
            binding.etDuration.setText(past.duration);
            binding.rlField.setVisibility(View.VISIBLE);
            binding.tvFieldName.setText(past.fieldName);
            binding.tvDateValue.setText(GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(past.date)), "dd/MMM/yyyy, EEE", getContext()));
            date_ms=past.date;
            timeMills=past.date;
            binding.tvTimeValue.setText(past.time);
            // Matches the booking's ground type by _id against the server list and selects that
            // spinner position.
            for (int i = 0; i < groundtypes.size(); i++) {
                if (groundtypes.get(i)._id.equals(past.fieldType._id)) binding.spinnerType.setSelection(i);
            }
            fieldId=past.fieldId;
            longitude=String.valueOf(past.fieldlocation.get(0));
            latitude=String.valueOf(past.fieldlocation.get(1));
            duration=past.duration;
            binding.etLocation.setEnabled(false);
            binding.spinnerType.setEnabled(false);
            binding.etDuration.setEnabled(false);
            binding.iv.setEnabled(false);
            binding.tvTimeValue.setEnabled(false);
            binding.tvDateValue.setEnabled(false);
            binding.cbPreviousGame.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the date and time labels to now and timeMills to the current epoch time; the time label
     * is lowercased, for example "5:30 pm".
     */
    private void setDateTime() {
        final Date date = new Date();
        binding.tvDateValue.setText(GeneralClass.getFormatedLocaleDate(date, "dd/MMM/yyyy, EEE", getContext()));
        binding.tvTimeValue.setText(GeneralClass.getFormatFromDate(date, "h:mm a", getContext()).toLowerCase());
        timeMills=String.valueOf(date.getTime());
    }

    /**
     * Builds the receiver for "myBooked" broadcasts, which carry one of two payloads: loose extras
     * marked with pickup 45, or a "dataBook" JSON booking. Both fill field, address, date, time,
     * cover image and G-Live state, set bcRecieved, and then lock type, duration, date and time.
     */
    private void setReciever() {
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                bcRecieved=true;
                // 45 is the same marker onClick puts on the BookFieldActivity intent for a new
                // field booking.
                if (intent.getIntExtra("pickup", 0) == 45) {
                    // Shows the booking confirmation dialog, which appears after a 500 ms delay.
                    showDialogResult();
                    binding.rlField.setVisibility(View.VISIBLE);
                    binding.tvFieldName.setText(intent.getStringExtra("fieldName"));
                    binding.etLocation.setText(intent.getStringExtra("address"));
                    binding.etDuration.setText(intent.getStringExtra("duration"));
                    binding.tvTimeValue.setText(intent.getStringExtra("time"));
                    // The field image is used as both original and thumbnail so the create request
                    // sends it as the cover picture.
                    uploadedImage=new UploadData();
                    uploadedImage.original=(intent.getStringExtra("fieldImage"));
                    uploadedImage.thumbnail=(intent.getStringExtra("fieldImage"));
                    Glide.with(getActivity()).load(intent.getStringExtra("fieldImage")).into(binding.ivCoverPic);
                    binding.tvTapupload.setVisibility(View.GONE);
                    binding.cbPreviousGame.setVisibility(View.GONE);
                    // The "date" extra must be an epoch-millisecond string, since it is parsed
                    // with Long.parseLong.
                    binding.tvDateValue.setText(GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(intent.getStringExtra("date"))), "dd/MMM/yyyy, EEE", getContext()));
                    date_ms=intent.getStringExtra("date");
                    timeMills=intent.getStringExtra("date");
                    latitude=intent.getStringExtra("lat");
                    longitude=intent.getStringExtra("lng");
                    duration=intent.getStringExtra("duration");
                    fieldId=intent.getStringExtra("fieldId");
                    // Encodes the field's G-Live state as 1 (present) or 2 (absent); 0 remains
                    // only when no booking was received.
                    if(intent.getBooleanExtra("gliveExists",false)) gliveExists=1;
                    else gliveExists=2;

                    isGliveEnabledForField=intent.getBooleanExtra("isGliveEnabledForField",false);

                    // The ground type arrives as a serialized Datum and is selected by its
                    // localized display name.
                    Datum pos = (Datum) intent.getSerializableExtra("groundType");
                    if (pos != null) {
                        if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                            binding.spinnerType.setSelection(adapterFieldType.getPosition(pos.en));
                        } else {
                            binding.spinnerType.setSelection(adapterFieldType.getPosition(pos.ar));
                        }
                    }
                } else {
                    // Without the marker the broadcast carries a booked field as JSON, which
                    // supplies the same values through MyBookingDatum.
                    datum = new Gson().fromJson(intent.getStringExtra("dataBook"), MyBookingDatum.class);
                    binding.tvDateValue.setText(GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(datum.date)), "dd/MMM/yyyy, EEE", getContext()));
                    date_ms=datum.date;
                    timeMills=datum.date;
                    uploadedImage=new UploadData();
                    uploadedImage.original=(datum.fieldImage.original);
                    uploadedImage.thumbnail=(datum.fieldImage.thumbnail);
                    Glide.with(getActivity()).load(datum.fieldImage.original).into(binding.ivCoverPic);
                    binding.tvTapupload.setVisibility(View.GONE);
                    binding.tvTimeValue.setText(datum.time);
                    binding.etLocation.setText(datum.fieldAddress);
                    binding.etDuration.setText(datum.duration);
                    binding.rlField.setVisibility(View.VISIBLE);
                    binding.tvFieldName.setText(datum.fieldName);
                    binding.cbPreviousGame.setVisibility(View.GONE);
                    if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                        binding.spinnerType.setSelection(adapterFieldType.getPosition(datum.fieldType.en));
                    } else {
                        binding.spinnerType.setSelection(adapterFieldType.getPosition(datum.fieldType.ar));
                    }
                    fieldId=datum.fieldId;
                    // Location index 0 is taken as longitude and index 1 as latitude.
                    longitude=String.valueOf(datum.fieldLocation.get(0));
                    latitude=String.valueOf(datum.fieldLocation.get(1));
                    duration=datum.duration;
                    if(datum.gLiveExists) gliveExists=1;
                    else gliveExists=2;

                    isGliveEnabledForField=datum.enableGLive;
                }
                // In both cases the booked field fixes type, duration, date and time, so those
                // controls are disabled.
                binding.spinnerType.setEnabled(false);
                binding.iv.setEnabled(false);
                binding.etDuration.setEnabled(false);
                binding.tvTimeValue.setEnabled(false);
                binding.tvDateValue.setEnabled(false);
            }
        };
    }

    /**
     * Loads userData, which the language checks across this class depend on, and picks the back
     * arrow for left-to-right or right-to-left layouts.
     */
    private void setToolbar() {
        userData = Prefs.with(getContext()).getObject("userData", UserData.class);
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        binding.toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    /**
     * Routes the form's taps to onClick, clears a lone "0" from the player count field, and wires
     * the payment info, date of birth, nationality and payment radio controls.
     */
    private void setClickEvents() {
        binding.tvDateValue.setOnClickListener(this);
        binding.etYear.setOnClickListener(this);
        binding.etDuration.setOnClickListener(this);
        binding.tvTimeValue.setOnClickListener(this);
        binding.etLocation.setOnClickListener(this);
        binding.cbPreviousGame.setOnClickListener(this);
        binding.btnInvitePeople.setOnClickListener(this);
        binding.tvAll.setOnClickListener(this);
        binding.ivCoverPic.setOnClickListener(this);
        binding.tvPost.setOnClickListener(this);
        binding.iv.setOnClickListener(this);
        binding.ivCurrency.setOnClickListener(this);
        binding.ivNumber.setOnClickListener(this);
        binding.ivMatch.setOnClickListener(this);
        binding.etNoOfPlayers.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // String.matches needs the whole text to match, so only the exact text "0" is
                // cleared; "05" or "10" stay. Clearing re-enters the watcher with an empty text,
                // which does not match.
                if (binding.etNoOfPlayers.getText().toString().matches("^0")) {
                    binding.etNoOfPlayers.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.ivPaymentInfo.setOnClickListener(v -> showPaymentInfoAlert());
        binding.lytDOB.setOnClickListener(v -> showAgePicker());
        binding.rlNationality.setOnClickListener(v -> onNationalityClick());
        // Maps the payment radios onto togglePaymentType: cash and free clear skipIt and hide the
        // cards row, free also sets the price to "0", and online shows the cards row unless skipIt
        // is set.
        binding.radioGroupPayment.setOnCheckedChangeListener((radioGroup, i) -> {
            if(i == R.id.rbCash) {
                skipIt=false;
                binding.tvPaymentinfo.setVisibility(View.GONE);
                binding.llCardsType.setVisibility(View.GONE);
                togglePaymentType(paymentTypesValues.get(0));
            } else if(i == R.id.rbFree) {
                skipIt=false;
                binding.tvPaymentinfo.setVisibility(View.GONE);
                binding.llCardsType.setVisibility(View.GONE);
                togglePaymentType(paymentTypesValues.get(2));
                // Free games send a price of "0"; validateOk skips the empty-price check when
                // rbFree is checked.
                binding.etPrice.setText("0");
            } else if(i == R.id.rbOnline) {
                if(!skipIt) {
                    binding.llCardsType.setVisibility(View.VISIBLE);
                    binding.tvPaymentinfo.setVisibility(View.GONE);
                    togglePaymentType(paymentTypesValues.get(1));
                }
            }
        });
    }

    /**
     * Opens the country picker with the project country list; the chosen country sets the
     * nationality fields and the label in the same way as setNationality, with two spaces after
     * the flag here.
     */
    private void onNationalityClick() {
        final CountryPickerDialogTest picker = new CountryPickerDialogTest(requireContext());
        picker.setFlagShown(true);
        picker.getPicker().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_app_bg));
        List<CountryTest> countries= GeneralClass.setCountryListTest();
        picker.getPicker().setItems(countries);
        picker.setOnSelectedListener(country -> {
            nationalityName=country.getName(requireContext());
            nationalityCode=country.getDial().replace("+","");
            nationalityCountryCode=country.iso2;
            binding.spinnerNationality.setText(country.getFlagSymbols());
            binding.spinnerNationality.append("  ");
            UserData userData = Prefs.with(Grintafy.context).getObject("userData", UserData.class);
            if(nationalityCountryCode.equals("الكل")||nationalityCountryCode.equals("all")||nationalityCountryCode.equals("All")||nationalityCountryCode.equals("ALL")||nationalityCountryCode.equals("Todos")){
                if(userData.languageID.equalsIgnoreCase("EN")){
                    binding.spinnerNationality.append(country.getName(getActivity()));
                }else if(userData.languageID.equalsIgnoreCase("ES")){
                    binding.spinnerNationality.append(country.getName(getActivity()));
                }else{
                    binding.spinnerNationality.append("الكل");
                }
            }else {
                binding.spinnerNationality.append(country.getName(getActivity()));
            }
        });
        picker.show();
    }


    /**
     * Club accounts type the player count freely; other accounts get a spinner of the values 2 to
     * 33, starting at position 14, which is the value 16 (2 + 14). setInitialData calls this
     * again, which builds a new adapter.
     */
    private void setNoOfPlayerSpinner() {
        if (pojo.data.clubAccount) {
            binding.spinnerNumber.setVisibility(View.GONE);
            binding.ivNumber.setVisibility(View.GONE);
            binding.etNoOfPlayers.setVisibility(View.VISIBLE);
        } else {
            binding.spinnerNumber.setVisibility(View.VISIBLE);
            binding.ivNumber.setVisibility(View.VISIBLE);
            binding.etNoOfPlayers.setVisibility(View.GONE);
            List<Integer> number = new ArrayList<Integer>();
            for (int i = 2; i < 34; i++) {
                number.add(i);
            }
            adapter = new ArrayAdapter<>(getContext(), R.layout.item_spinner_pickup, number);
            adapter.setDropDownViewResource(R.layout.spinner_item);
            binding.spinnerNumber.setAdapter(adapter);
            binding.spinnerNumber.setSelection(14);
        }
    }

    /**
     * First request of the setup chain, sent with only the app check token: it stores match and
     * ground types, builds both spinners and starts the currency request while the loading dialog
     * stays open.
     */
    private void apiMatchTypeSpinner() {
        LoadingBox.showLoadingDialog(getContext());
        RestClient.getClient().getMatchType(Prefs.with(getContext()).getString("appCheckToken", "")).enqueue(new Callback<MatchTypePojo>() {
            @Override
            public void onResponse(@NonNull Call<MatchTypePojo> call, @NonNull Response<MatchTypePojo> response) {
                if(response.isSuccessful() && getActivity() != null) {
                    // The lists are replaced by the server's lists, and the same lists are handed
                    // to the spinner builders, so spinner positions and list indexes line up.
                    matchType = response.body().data.matchType;
                    groundtypes = response.body().data.groundtypes;
                    setMatchTypeSpinner(response.body().data.matchType);
                    setFieldTypeSpinner(response.body().data.groundtypes);
                    apiCurrencySpinner();
                }else{
                    LoadingBox.dismissLoadingDialog();
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
            }
            @Override
            public void onFailure(@NonNull Call<MatchTypePojo> call,@NonNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    /**
     * Last request of the setup chain: it loads positions, then either fills the form for editing,
     * which also draws the chips, or draws the chips directly. The loading dialog is dismissed on
     * every response and on failure.
     */
    private void setSecondaryList() {
        if (CheckNetworkConnection.isOnline(getContext())) {
            RestClient.getClient().positionList(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", "")).enqueue(new Callback<PositionPojo>() {
                @Override
                public void onResponse(@NonNull Call<PositionPojo> call, @NonNull Response<PositionPojo> response) {
                    if(response.isSuccessful() && getActivity() != null) {
                        positionlist.clear();
                        // Replaces the list with the server's; the clear call affects only the
                        // list held before.
                        positionlist = response.body().data;
                        if(getArguments() != null && getArguments().containsKey("isEdit")) {
                            setDataFromBack();
                        }else{
                            addTextViewToFlowLAyout(binding.flowlayout);
                        }
                    }else
                        GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(@NonNull Call<PositionPojo> call, @NonNull Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralClass.showSomeWWerror(getView());
                }
            });
        } else {
            GeneralClass.showSnack(getView(), getResources().getString(R.string.check_internet_conn));
        }
    }

    /**
     * Rebuilds all position chips from positionlist, using localized names and a filled style for
     * checked entries. A tap flips the entry's flag, updates count and the tvAll label, and
     * restyles the chip. For example, with 5 positions and 4 checked, checking the fifth makes
     * count 5 and the label "clear all".
     */
    private void addTextViewToFlowLAyout(FlowLayout flowLayout) {
        flowLayout.removeAllViews();
        for (int i = 0; i < positionlist.size(); i++) {
            // A final copy of the index is captured by the click lambda.
            final int KEY = i;
            TextView txtView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.content_flow_layout_interest, flowLayout, false);

            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                txtView.setText(positionlist.get(i).en);
            } else {
                txtView.setText(positionlist.get(i).ar);
            }

            if (!positionlist.get(i).isChecked) {
                txtView.setBackgroundResource(com.marcohc.robotocalendar.R.drawable.ring_one);
                txtView.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
            } else {
                txtView.setBackgroundResource(R.drawable.drawable_round_no_border_new);
                txtView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_text_white));
                if(GeneralClass.isDarkMode(getContext())){
                    txtView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_black));
                }
            }

            txtView.setOnClickListener(v -> {
                positionlist.get(KEY).isChecked = !positionlist.get(KEY).isChecked;
                if (positionlist.get(KEY).isChecked) {
                    count++;
                    if (count == positionlist.size())
                        binding.tvAll.setText(R.string.clear_all);
                    v.setBackgroundResource(R.drawable.drawable_round_no_border_new);
                    txtView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_text_white));
                    if(GeneralClass.isDarkMode(getContext())){
                        txtView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_black));
                    }
                } else {
                    count--;
                    // After unchecking, not every position is checked, so the label can only be
                    // "select all".
                    binding.tvAll.setText(R.string.select_all_text);
                    v.setBackgroundResource(com.marcohc.robotocalendar.R.drawable.ring_one);
                    txtView.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
                }
            });
            flowLayout.addView(txtView);
        }
    }

    /**
     * Player count spinner adapter over Integer values 2 to 33; the loaders select a saved count
     * with getPosition on the Integer value.
     */
    private ArrayAdapter<Integer> adapter;

    /**
     * Builds the match type spinner from localized names; the chosen position maps back to that
     * match type's _id. It uses the context kept in onAttach.
     */
    private void setMatchTypeSpinner(List<Datum> matchType) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < matchType.size(); i++) {
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                list.add(matchType.get(i).en);
            } else {
                list.add(matchType.get(i).ar);
            }
        }

        adapterMatch = new ArrayAdapter<>(context, R.layout.item_spinner_pickup, list);

        adapterMatch.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerMatchType.setAdapter(adapterMatch);
        binding.spinnerMatchType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                matchTypeId = matchType.get(position)._id;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Builds the field type spinner from localized names; the chosen position maps back to that
     * ground type's _id.
     */
    private void setFieldTypeSpinner(List<Datum> groundtypes) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < groundtypes.size(); i++) {
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                list.add(groundtypes.get(i).en);
            } else {
                list.add(groundtypes.get(i).ar);
            }
        }

        adapterFieldType = new ArrayAdapter<>(getContext(), R.layout.item_spinner_pickup, list);
        adapterFieldType.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerType.setAdapter(adapterFieldType);
        binding.spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                groundId = groundtypes.get(position)._id;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * Builds a payment options popup anchored to the payment label; the non-cash item calls
     * isValidDateForSTCPay(false), which also rewrites tvPaymentinfo's text, before choosing which
     * type to toggle.
     */
    private void openPopMenu() {
        PopupMenu popupMenu = new PopupMenu(getContext(), binding.tvPaymentOptionValue);
        popupMenu.getMenuInflater().inflate(R.menu.menu_payment_options, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menuCashOnly) {
                binding.tvPaymentinfo.setVisibility(View.GONE);
                togglePaymentType(paymentTypesValues.get(0));
            } else {
                if (!isValidDateForSTCPay(false)) {
                    binding.tvPaymentinfo.setVisibility(View.VISIBLE);
                    togglePaymentType(paymentTypesValues.get(1));
                } else {
                    binding.tvPaymentinfo.setVisibility(View.GONE);
                    togglePaymentType(paymentTypesValues.get(0));
                }
            }
            return true;
        });
        popupMenu.show();

    }

    /**
     * Applies a payment type to the form: the currency spinner and arrow are enabled only for
     * cash, the price is disabled only for free, and selectedPaymentType and the label follow the
     * type. Online payment forces currency position 0 and, when another currency had been chosen,
     * shows a notice; for example currency position 2 plus online shows the notice and moves the
     * spinner to 0.
     */
    private void togglePaymentType(String paymentType) {
        binding.spinnerCurrency.setEnabled(paymentType.equals(paymentTypesValues.get(0)));
        binding.ivCurrency.setEnabled(paymentType.equals(paymentTypesValues.get(0)));
        binding.ivCurrency.setClickable(paymentType.equals(paymentTypesValues.get(0)));
        boolean isStandbyEnabled = paymentType.equals(paymentTypesValues.get(0)) || paymentType.equals(paymentTypesValues.get(2));
        toggleStandbyCheckbox(isStandbyEnabled);

        if (paymentType.equals(paymentTypesValues.get(0))) {
            selectedPaymentType = paymentTypesValues.get(0);
            binding.tvPaymentOptionValue.setText(paymentTypes.get(0));
            binding.etPrice.setEnabled(true);
        } else if(paymentType.equals(paymentTypesValues.get(2))) {
            selectedPaymentType = paymentTypesValues.get(2);
            binding.tvPaymentOptionValue.setText(paymentTypes.get(2));
            binding.etPrice.setEnabled(false);
        }else {
            binding.etPrice.setEnabled(true);
            selectedPaymentType = paymentTypesValues.get(1); // stcPay
            binding.tvPaymentOptionValue.setText(paymentTypes.get(1));
            // The check runs before the reset below, so it sees the currency the user had chosen.
            if (binding.spinnerCurrency.getSelectedItemPosition() != 0){
                binding.tvPaymentinfo.setText(getString(R.string.in_order_to_select_online_currency_sar));
                binding.tvPaymentinfo.setVisibility(View.VISIBLE);
            }

            binding.spinnerCurrency.setSelection(0);
        }

    }

    /**
     * Shows a saved payment type in the label and radios; the value must be one of the three in
     * paymentTypesValues, because its index is used directly. Checking a radio here fires the
     * radio listener registered in setClickEvents.
     */
    private void setPaymentSpinner(String paymentType) {
        if (!GeneralClass.isValidString(paymentType)) return;
        int i = paymentTypesValues.indexOf(paymentType);
        selectedPaymentType = paymentTypesValues.get(i);
        binding.tvPaymentOptionValue.setText(paymentTypes.get(i));
        binding.llCardsType.setVisibility(View.GONE);
        if(paymentType.equals("cash")){
            binding.rbCash.setChecked(true);
        }else if(paymentType.equals("stcPay")){
            binding.llCardsType.setVisibility(View.VISIBLE);
            binding.rbOnline.setChecked(true);
        }else {
            binding.rbFree.setChecked(true);
        }

    }

    /**
     * Tells whether the game starts at least 24 whole hours from now: the game time is the day in
     * timeMills plus the time label, and the difference is cut down to whole hours. For example 23
     * hours 59 minutes becomes 23 and fails. It also puts the 24-hour notice into tvPaymentinfo,
     * and shows a snack on failure only when asked.
     */
    private boolean isValidDateForSTCPay(boolean needToShowAlert) {
        binding.tvPaymentinfo.setText(getString(R.string.in_order_to_select_stc_pay_the_game_must_be_more_than_24_hours_from_current_time));
        Date selectedDate = null;
        if (!binding.tvDateValue.getText().toString().isEmpty() && !binding.tvTimeValue.getText().toString().isEmpty()) {
            // The day is formatted as "dd/MMM/yyyy, EEE" and the time label appended after a
            // space, then parsed with "dd/MMM/yyyy, EEE h:mm a"; the time label must keep the
            // "h:mm a" shape for this parse to succeed.
            String gameDateTime = GeneralClass.getFormatFromDate(new Date(Long.parseLong(timeMills)), "dd/MMM/yyyy, EEE", getContext()) + " " + binding.tvTimeValue.getText().toString();
            selectedDate = GeneralClass.parseDate(gameDateTime, "dd/MMM/yyyy, EEE h:mm a");
        }

        boolean isValid = false;
        if (selectedDate != null) {
            long diff = selectedDate.getTime() - new Date().getTime();
            long diffInHour = diff / (60 * 60 * 1000);
            if (diffInHour >= 24) {
                isValid = true;
            }
        }


        if (needToShowAlert && !isValid) {
            GeneralClass.showSnack(getView(), getString(R.string.in_order_to_select_stc_pay_the_game_must_be_more_than_24_hours_from_current_time));
        }


        return isValid;
    }

    /**
     * In edit mode, reports whether the chosen date and time differ from the saved game's, both
     * rebuilt in the same day-plus-time format; being after or before means not equal to the
     * millisecond. A missing date or time label returns false.
     */
    private boolean isDateEdited() {
        Date selectedDate = null;
        if (!binding.tvDateValue.getText().toString().isEmpty() && !binding.tvTimeValue.getText().toString().isEmpty()) {
            String gameDateTime = GeneralClass.getFormatFromDate(new Date(Long.parseLong(timeMills)), "dd/MMM/yyyy, EEE", getContext()) + " " + binding.tvTimeValue.getText().toString();
            selectedDate = GeneralClass.parseDate(gameDateTime, "dd/MMM/yyyy, EEE h:mm a");
        }

        Date selectedDateCopy = GeneralClass.parseDate(GeneralClass.getFormatFromDate(new Date(Long.parseLong(editGameData.date)), "dd/MMM/yyyy, EEE", getContext()) + " " + editGameData.time, "dd/MMM/yyyy, EEE h:mm a");

        return selectedDate != null && (selectedDate.after(selectedDateCopy) || selectedDate.before(selectedDateCopy));
    }
    /**
     * Reports whether the saved join start date falls after the newly chosen game time, in which
     * case addSettingDataToHashmap resets the join start to now; either date missing returns
     * false.
     */
    private boolean isStartJoinDateAfterGameDate() {
        Date gameDate = null;
        if (!binding.tvDateValue.getText().toString().isEmpty() && !binding.tvTimeValue.getText().toString().isEmpty()) {
            String gameDateTime = GeneralClass.getFormatFromDate(new Date(Long.parseLong(timeMills)), "dd/MMM/yyyy, EEE", getContext()) + " " + binding.tvTimeValue.getText().toString();
            gameDate = GeneralClass.parseDate(gameDateTime, "dd/MMM/yyyy, EEE h:mm a");
        }

        Date startJoinDate = GeneralClass.parseDate(this.editGameData.settings.joinStartDate);
        return gameDate != null && startJoinDate != null && startJoinDate.after(gameDate);
    }

    /**
     * Returns true and shows a snack when the game starts in under 24 whole hours; a game in the
     * past also counts, since its difference is below 24. For example a start 30 minutes ago gives
     * a negative difference that integer division truncates to 0.
     */
    private boolean isGameTimeLessThan24Hrs() {
        Date selectedDate = null;
        if (!binding.tvDateValue.getText().toString().isEmpty() && !binding.tvTimeValue.getText().toString().isEmpty()) {
            String gameDateTime = GeneralClass.getFormatFromDate(new Date(Long.parseLong(timeMills)), "dd/MMM/yyyy, EEE", getContext()) + " " + binding.tvTimeValue.getText().toString();
            selectedDate = GeneralClass.parseDate(gameDateTime, "dd/MMM/yyyy, EEE h:mm a");
        }

        boolean isGameInLessThan24 = false;
        if (selectedDate != null) {
            long diff = selectedDate.getTime() - new Date().getTime();
            long diffInHour = diff / (60 * 60 * 1000);
            if (diffInHour < 24) {
                isGameInLessThan24 = true;
            }
        }

        if (isGameInLessThan24) {
            GeneralClass.showSnack(getView(), getString(R.string.error_time_less_than_24_hrs));
        }

        return isGameInLessThan24;
    }

    /**
     * Writes the picked year, month and day into myCalendar, keeping its time of day, and
     * refreshes timeMills and the date label through updateLabel.
     */
    private DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();

        }

    };

    /**
     * Opens the date picker on myCalendar's date, rebuilt with a themed context in dark mode; the
     * minimum date is one second before now, so today stays selectable and earlier days do not.
     */
    private void showDatePicker() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        if (GeneralClass.isDarkMode(getContext())) {
            datePickerDialog = new DatePickerDialog(new ContextThemeWrapper(getActivity(), R.style.CustomPickerTheme), date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH));
        }
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    /**
     * User preferences loaded in setToolbar; languageID "EN" or "ES" selects English names, any
     * other value selects Arabic names.
     */
    private UserData userData;

    /**
     * Single click handler for the form and the location bottom sheet, dispatched by view id.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cbPreviousGame) {
            // Ticking the copy box loads the previous game; unticking clears the copied settings
            // and resets the form.
            if (binding.cbPreviousGame.isChecked()) {
                apiGetPreviousGameDetails();
            } else {
                previousGameSettings=null;
                setInitialData();
            }
        } else if (view.getId() == R.id.etDuration) {
            setDurationPopUp();
        } else if (view.getId() == R.id.tvDateValue) {
            showDatePicker();
        } else if (view.getId() == R.id.etYear) {
            // At most ten birth years can be added; the picker is not opened once ten are chosen.
            if (yearOfBirths.size() < 10) {
                showYearPicker();
            } else {
                GeneralClass.showSnack(getView(), getString(R.string.max_year_selected_error));
            }

        } else if (view.getId() == R.id.tvTimeValue) {
            showTimePicker();

        } else if (view.getId() == R.id.etLocation) {
            showDialog();

        } else if (view.getId() == R.id.iv) {
            binding.spinnerType.performClick();

        } else if (view.getId() == R.id.ivCurrency) {
            binding.spinnerCurrency.performClick();

        } else if (view.getId() == R.id.ivMatch) {
            binding.spinnerMatchType.performClick();

        } else if (view.getId() == R.id.ivNumber) {
            binding.spinnerNumber.performClick();

        } else if (view.getId() == R.id.tvAnyLocation) {
            dialog.dismiss();
            showPlacePicker();

        } else if (view.getId() == R.id.tvMyBooking) {
            dialog.dismiss();
            // Step two is added on top of this fragment in the activity's frameLayout and kept on
            // the back stack, so Back returns to this form.
            getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).addToBackStack(null).add(R.id.frameLayout, new PickUpGameStepTwoFragment()).commit();

        } else if (view.getId() == R.id.tvNewField) {
            dialog.dismiss();
            // New field bookings open only when the shared settings allow fields; the booking flow
            // replies with a "myBooked" broadcast carrying the pickup 45 marker.
            if (DiscoverSingleton.getInstance().showFields) {
                getActivity().startActivity(new Intent(getActivity(), BookFieldActivity.class).putExtra("pickup", 45));
                getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            } else {
                GeneralClass.showSnack(binding.getRoot(), getString(R.string.error_msg_fields_not_available));
            }

        } else if (view.getId() == R.id.tvAll) {
            manageClick();

        } else if (view.getId() == R.id.ivCoverPic) {
            checkPermissionStatus();
        } else if (view.getId() == R.id.btnInvitePeople || view.getId() == R.id.tvPost) {

            // Submit flow: validate, require a connection, confirm morning times, then edit or
            // create.
            if(validateOk()){

                if (CheckNetworkConnection.isOnline(getContext())) {
                    String resultFromInput = binding.tvTimeValue.getText().toString();
                    // Reads the last two characters of the time label, for example "9:15 am" gives
                    // "am", which asks for confirmation first; a "pm" time goes straight on.
                    String myLast2Chars = resultFromInput.substring(resultFromInput.length() - 2, resultFromInput.length());
                    if (myLast2Chars.equalsIgnoreCase("am")) {
                        showAlert(view.getId());
                    } else {
                        // When editing, a switch from cash to online payment without a stored STC
                        // number goes through the number dialogs; any other edit is saved
                        // directly.
                        if(getArguments()!=null && getArguments().containsKey("isEdit"))
                        {
                            boolean isPaymentTypeChangedToSTC = isPaymentTypeChangedToSTC();
                            if (isPaymentTypeChangedToSTC) {

                                initCreateStcPayGame(view.getId(), true);
                            } else {
                                apiEditGame(null,view.getId());
                            }
                        }else if(GeneralClass.showOTPDialog(getContext(), getActivity())) {
                            proceedToCreateGame(view.getId());
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a wheel year picker limited to birth years from sixty to eight years before the
     * current year, opening on the most recently added year if there is one; Done adds the year
     * unless it is already in the list.
     */
    private void showYearPicker() {
        Dialog dialogCal = new Dialog(getActivity(), R.style.CustomDialog);
        dialogCal.setContentView(R.layout.dialog_year_picker);
        TextView tvDone;
        tvDone = dialogCal.findViewById(R.id.tvDone);
        WheelYearPicker wheelYearPicker = dialogCal.findViewById(R.id.wheelCal);
        wheelYearPicker.setSelectedItemTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
        wheelYearPicker.setCyclic(true);
        wheelYearPicker.setVisibleItemCount(7);
        Calendar currentYear = Calendar.getInstance();
        currentYear.add(Calendar.YEAR, -8);
        Calendar minDate= Calendar.getInstance();
        minDate.add(Calendar.YEAR,-60);
        wheelYearPicker.setSelectedYear(currentYear.get(Calendar.YEAR));
        wheelYearPicker.setYearEnd(currentYear.get(Calendar.YEAR));
        wheelYearPicker.setYearStart(minDate.get(Calendar.YEAR));
        if (!yearOfBirths.isEmpty()) {
            wheelYearPicker.setSelectedYear(Integer.parseInt(yearOfBirths.get(yearOfBirths.size() - 1)));
        }
        wheelYearPicker.setAtmospheric(true);
        tvDone.setOnClickListener(v -> {
            if (!yearOfBirths.contains(String.valueOf(wheelYearPicker.getCurrentYear()))) {
                yearOfBirths.add(String.valueOf(wheelYearPicker.getCurrentYear()));
                binding.rvYears.getAdapter().notifyDataSetChanged();
            }else{
                GeneralClass.showSnack(getView(),getString(R.string.year_already_selected));
            }
            dialogCal.dismiss();
        });
        dialogCal.show();
    }

    /**
     * Online games first go through the STC number dialogs; other payment types are created at
     * once without a number.
     */
    private void proceedToCreateGame(int resId) {
        if (selectedPaymentType.equals("stcPay")) {
            initCreateStcPayGame(resId, false);
        } else {
            apiCreatePickUpGAme(resId, null);
        }
    }

    /**
     * True only when the saved game used cash, online payment is now chosen and the profile has no
     * STC number; for example a saved cash game switched to online with a number already on the
     * profile gives false.
     */
    private boolean isPaymentTypeChangedToSTC() {

        return editGameData.paymentType.equals("cash") && selectedPaymentType.equals("stcPay") && !GeneralClass.isValidString(pojo.data.stcPayNo);
    }

    private void initCreateStcPayGame(int id, boolean isEdit) {
        getStcNumberStatus(id, isEdit);
    }

    /**
     * Asks the server whether the STC number may be edited, then shows the entry dialog when the
     * profile has no number or the confirm dialog with the stored number; no loading dialog is
     * shown during this request.
     */
    private void getStcNumberStatus(int id, boolean isEdit) {
        RestClient.getClient().getStcNumberStatus(Prefs.with(getContext()).getString("AcessToken", ""),
                        Prefs.with(getContext()).getString("appCheckToken", ""))
                .enqueue(new Callback<StcNumberStatusResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<StcNumberStatusResponse> call, @NonNull Response<StcNumberStatusResponse> response) {
                        if (response.isSuccessful() && getActivity() != null) {
                            editStcNumber = response.body().data.editNumber;
                            if (!GeneralClass.isValidString(pojo.data.stcPayNo)) {
                                showAddStcNumberDialog(id, isEdit);
                            } else {
                                String number = pojo.data.stcPayNo;
                                showConfirmStcNumberDialog(number, id, isEdit);
                            }
                        } else {
                            GeneralClass.validateResponse(getActivity(), response.errorBody(), binding.getRoot());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<StcNumberStatusResponse> call, @NonNull Throwable t) {
                        GeneralClass.showSomeWWerror(binding.getRoot());
                    }
                });
    }

    /**
     * Collects an STC number; the checks run in order. For example "000" fails the digit pattern,
     * "0123456789" passes it but starts with 0, "1234567" has fewer than 8 digits, and "12345678"
     * is accepted and prefixed with the picked country code including "+".
     */
    private void showAddStcNumberDialog(int id, boolean isEdit) {
        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_enter_stc_pay_number);
        ImageView ivCross = dialog.findViewById(R.id.ivCross);
        EditText etMobileNo = dialog.findViewById(R.id.etMobileNo);
        TextView tvConfirm = dialog.findViewById(R.id.tvConfirm);
        TextView tvClickHere = dialog.findViewById(R.id.tvClickHere);
        // Held in a one-element array so the listener code can read the picker.
        final CountryCodePicker[] ccp = {dialog.findViewById(R.id.ccp)};
        ccp[0].setDialogEventsListener(new CountryCodePicker.DialogEventsListener() {
            @Override
            public void onCcpDialogOpen(Dialog dialog) {
                // Replaces the library dialog's title with the app's own "select a country" text
                // each time it opens.
                TextView txt = dialog.findViewById(com.hbb20.R.id.textView_title);
                txt.setText(getString(R.string.select_a_country));
            }
            @Override
            public void onCcpDialogCancel(DialogInterface dialog) {

            }

            @Override
            public void onCcpDialogDismiss(DialogInterface dialogInterface) {

            }
        });
        ivCross.setOnClickListener(v -> dialog.dismiss());

        tvClickHere.setOnClickListener(v -> GeneralClass.openStcPayApp(getActivity()));

        tvConfirm.setOnClickListener(v -> {
            if (etMobileNo.getText().toString().isEmpty()) {
                Toast.makeText(context, context.getString(R.string.error_number), Toast.LENGTH_SHORT).show();
            } else if (!etMobileNo.getText().toString().trim().matches("[0]*[1-9][0-9]*")) {
                Toast.makeText(context, context.getString(R.string.eror_valid_number), Toast.LENGTH_SHORT).show();
            } else if (etMobileNo.getText().toString().startsWith("0")) {
                Toast.makeText(context, context.getString(R.string.eror_valid_number_0), Toast.LENGTH_SHORT).show();
            } else if (etMobileNo.getText().toString().trim().length() < 8) {
                Toast.makeText(context, context.getString(R.string.length_msg), Toast.LENGTH_SHORT).show();
            } else {
                String enteredNumber = ccp[0].getSelectedCountryCodeWithPlus() + etMobileNo.getText().toString();
                showConfirmStcNumberDialog(enteredNumber, id, isEdit);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Shows the number for confirmation; the "edit number" link appears only when the server
     * allows editing. Confirm sends the number with the edit or create request, depending on
     * isEdit.
     */
    private void showConfirmStcNumberDialog(String number, int id, boolean isEdit) {
        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_confirm_stc_pay_number);
        ImageView ivCross = dialog.findViewById(R.id.ivCross);
        TextView tvConfirm = dialog.findViewById(R.id.tvConfirm);
        TextView tvEditNumber = dialog.findViewById(R.id.tvEditNumber);
        TextView tvPhoneNumber = dialog.findViewById(R.id.tvPhoneNumber);
        tvPhoneNumber.setText(number);

        if (editStcNumber) {
            tvEditNumber.setVisibility(View.VISIBLE);
            tvEditNumber.setOnClickListener(v -> {
                showAddStcNumberDialog(id, isEdit);
                dialog.dismiss();
            });
        }

        ivCross.setOnClickListener(v -> dialog.dismiss());

        tvConfirm.setOnClickListener(v -> {
            if (isEdit) {
                apiEditGame(number, id);
            } else {
                apiCreatePickUpGAme(id, number);
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Resets the form when "copy previous game" is unticked: location and coordinates, texts,
     * spinners at position 0, player count, date and time to now, cover picture and every position
     * chip.
     */
    private void setInitialData() {
        binding.etLocation.setText("");
        longitude="";
        latitude="";
        binding.etGameTitle.setText("");
        binding.etDuration.setText("");
        binding.etDes.setText("");
        binding.etPrice.setText("");
        binding.spinnerType.setSelection(0);
        binding.spinnerMatchType.setSelection(0);
        binding.spinnerCurrency.setSelection(0);
        setAgeRangeBar();
        setNoOfPlayerSpinner();
        setDateTime();
        binding.tvTapupload.setVisibility(View.VISIBLE);
        Glide.with(getActivity()).load("").into(binding.ivCoverPic);
        uploadedImage=null;
        for (int i = 0; i < positionlist.size(); i++) {
            positionlist.get(i).isChecked = false;
        }
        count=0;
        binding.tvAll.setText(R.string.select_all_text);
        addTextViewToFlowLAyout(binding.flowlayout);
    }

    /**
     * Asks the user to confirm a morning ("am") game time, with tryout wording for club accounts.
     * For non-English, non-Spanish languages the time is preceded by U+202A, a left-to-right
     * embedding mark, so it reads correctly inside right-to-left text, and the Arabic question
     * mark is used. Yes continues with the same edit or create logic as onClick.
     */
    private void showAlert(int view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        if (pojo.data.clubAccount) {
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                builder.setMessage(getString(R.string.error_evening_tryout) + " " + binding.tvTimeValue.getText().toString() + " ?");
            } else {
                builder.setMessage(getString(R.string.error_evening_tryout) + "\u202A " + binding.tvTimeValue.getText().toString() + " ؟");
            }
        } else {
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                builder.setMessage(getString(R.string.error_evening) + " " + binding.tvTimeValue.getText().toString() + " ?");
            } else {
                builder.setMessage(getString(R.string.error_evening) + "\u202A " + binding.tvTimeValue.getText().toString() + " ؟");
            }
        }

        builder.setPositiveButton(R.string.yes, (dialog, which) -> {
            if(getArguments() != null && getArguments().containsKey("isEdit")) {
                boolean isPaymentTypeChangedToSTC = isPaymentTypeChangedToSTC();
                if (isPaymentTypeChangedToSTC) {
                    initCreateStcPayGame(view, true);
                } else {
                    apiEditGame(null,view);
                }
            } else{
                // On this path the OTP check is applied only for club accounts or when a phone
                // number is mandatory.
                if (pojo.data.clubAccount || DiscoverSingleton.getInstance().isPhoneNumberMandatory) {
                    if(GeneralClass.showOTPDialog(getContext(), getActivity())) {
                        proceedToCreateGame(view);
                    }
                } else {
                    proceedToCreateGame(view);
                }
            }

            dialog.cancel();
        });

        builder.setNegativeButton(R.string.no, (dialog, which) -> dialog.cancel());
        builder.show();
    }

    private void showPaymentInfoAlert() {
        final Dialog dialog = new Dialog(context,R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_payment_info_create_game);
        dialog.show();
    }

    /**
     * Duration of the booked field, sent in place of the typed duration while bcRecieved is true.
     */
    private String duration="";
    /**
     * Id of the game being edited, or of the game created on this screen; it is sent as "_id" to
     * update that game.
     */
    private String gameId="";
    /**
     * Saves changes to an existing game with the same endpoint used for creating, sending the
     * "_id" of the game. Parameters come from the form, the booked field, the settings map and the
     * G-Live rules. On success, Invite opens TryoutSettingFragment and other buttons broadcast
     * refresh events and finish the activity with RESULT_OK.
     */
    private void apiEditGame(String stcPayNo, int resId) {
        LoadingBox.showLoadingDialog(getActivity());
        HashMap<String, String> params = new HashMap<>();
        params.put("title", binding.etGameTitle.getText().toString().trim());
        params.put("time", binding.tvTimeValue.getText().toString());
        params.put("lat", latitude);
        params.put("lng", longitude);
        params.put("_id", gameId);
        params.put("offset",GeneralClass.getCurrentTimezoneOffset());
        params.put("duration",binding.etDuration.getText().toString().trim());
        params.put("address",binding.etLocation.getText().toString());
        // The cover is sent only when imageFile is set, which happens when the user picks a new
        // image on this screen.
        if(imageFile!=null) params.put("coverPic",new Gson().toJson(uploadedImage));
        // Defaults to an empty field id for a free location; a booked field overwrites it below.
        params.put("fieldId","");
        if(!bcRecieved) {
            // A free location sends the day held in timeMills; a booked field sends its own date
            // and duration instead.
            params.put("date",timeMills);
        }else {
            params.put("fieldId",fieldId);
            params.put("date",date_ms);
            params.put("duration",duration);
        }

        if(!binding.etDes.getText().toString().trim().isEmpty())params.put("description",binding.etDes.getText().toString());
        params.put("price",binding.etPrice.getText().toString());

        // Merges the settings JSON and the premium, isPrivate and showContact flags before the
        // type, currency and match ids are added.
        params.putAll(addSettingDataToHashmap(false));

        params.put("fieldType",groundId);
        params.put("currencyId",currencyId);
        params.put("matchType",matchTypeId);
        if (pojo.data.clubAccount) {
            params.put("playersNeeded", binding.etNoOfPlayers.getText().toString().trim());
        } else {
            params.put("playersNeeded", binding.spinnerNumber.getSelectedItem().toString());
        }
        List<String> strings=new ArrayList<>();
        // Sends the ids of the checked positions as a JSON array string, for example
        // ["id1","id2"].
        for(int i=0;i<getList(positionlist).size();i++){
            strings.add(getList(positionlist).get(i)._id);
        }
        params.put("position",new Gson().toJson(strings));

        if (GeneralClass.isValidString(selectedPaymentType)){
            params.put("paymentType", selectedPaymentType);
        }

        // G-Live rules for an edit: the flag is switched off when the game had G-Live but the
        // booked field has none, on when it had none and the field has it enabled, and off when
        // the field has it but disabled. With gliveExists still 0, because no booking arrived, no
        // flag is sent.
        if(editGameData.enableGLive && this.gliveExists==2){
            params.put("enableGLive", String.valueOf(false));

        }

        if(!editGameData.enableGLive && this.gliveExists==1 && isGliveEnabledForField){
            params.put("enableGLive", String.valueOf(true));
        }

        if(editGameData.enableGLive && this.gliveExists==1 && !isGliveEnabledForField){
            params.put("enableGLive", String.valueOf(false));
        }

        RestClient.getClient().apiCreatePickUpGAme(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), params).enqueue(new Callback<PickUpPojo>() {
            @Override
            public void onResponse(@NonNull Call<PickUpPojo> call, @NonNull Response<PickUpPojo> response) {
                if(response.isSuccessful() && getActivity() != null) {
                    // Reloads the profile so the check below sees whether it already stores an STC
                    // number; a newly entered number is saved only when the profile has none.
                    pojo = Prefs.with(getActivity()).getObject(Constant.USER_RESPONSE,Register_Pojo.class);

                    if (GeneralClass.isValidString(stcPayNo) && !GeneralClass.isValidString(pojo.data.stcPayNo)) {
                        apiEditProfile(stcPayNo);
                    }


                    if(getArguments() != null && getArguments().containsKey("isEdit")) {
                        if (resId == R.id.btnInvitePeople) {
                            // isStateSaved prevents committing a fragment transaction after the
                            // activity state was saved, which would throw; flag marks that the
                            // game now exists.
                            if (!isStateSaved()){
                                flag=true;
                                TryoutSettingFragment fragment = new TryoutSettingFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("gameId",response.body().data._id);
                                bundle.putString("countryCode",countryCode);
                                bundle.putString("gameImage",response.body().data.coverPic.original);
                                bundle.putString("pickup","pickup");
                                bundle.putString("date",response.body().data.date);
                                bundle.putString("dataFull",new Gson().toJson(response.body().data));
                                bundle.putBoolean("isEdit",getArguments() != null && getArguments().containsKey("isEdit"));
                                bundle.putSerializable("positionList", (Serializable) positionlist);
                                fragment.setArguments(bundle);
                                gameId=response.body().data._id;
                                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).add(R.id.frameLayout, fragment).addToBackStack(null).commit();
                            }
                        } else {
                            // Tells other screens to show the result dialog (22) and refresh, then
                            // closes the activity with RESULT_OK.
                            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("showDialog").putExtra("pickupgame", 22));
                            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("refreshFinish"));
                            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("discoverGames"));
                            getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("finish", "finish"));
                            getActivity().finish();
                        }
                    } else if (resId == R.id.tvPost) {
                        if (!isStateSaved()){
                            flag=true;
                            TryoutSettingFragment fragment = new TryoutSettingFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("gameId",response.body().data._id);
                            bundle.putString("countryCode",countryCode);
                            bundle.putString("gameImage",response.body().data.coverPic.original);
                            bundle.putString("pickup","pickup");
                            bundle.putString("date",response.body().data.date);
                            bundle.putString("dataFull",new Gson().toJson(response.body().data));
                            bundle.putBoolean("isEdit",getArguments() != null && getArguments().containsKey("isEdit"));
                            bundle.putSerializable("positionList", (Serializable) positionlist);
                            fragment.setArguments(bundle);
                            gameId=response.body().data._id;
                            getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).add(R.id.frameLayout, fragment).addToBackStack(null).commit();
                        }
                    } else {
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("showDialog").putExtra("pickupgame", 22));
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("refreshFinish"));
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("discoverGames"));
                        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("finish", "finish"));
                        getActivity().finish();
                    }
                }else
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(@NonNull Call<PickUpPojo> call, @NonNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    /**
     * Builds the "settings" JSON and related top-level flags. Later blocks override earlier ones:
     * create defaults, then the edited game's toggles, then the copied game's toggles, then a
     * recomputed join end date, then the age rule. For example copying a previous game while
     * creating starts from the defaults and takes every toggle from previousGameSettings.
     */
    private Map<? extends String, ? extends String> addSettingDataToHashmap(boolean isCreate) {
        HashMap<String,String> map=new HashMap<>();
        GameSettingData settingData=new GameSettingData();
        settingData.gender=selectedGender;
        // An empty code or any accepted spelling of "all" is sent as "all"; any other code is sent
        // as it is.
        if(!nationalityCountryCode.isEmpty()&&!(nationalityCountryCode.equals("الكل")||nationalityCountryCode.equals("all")||nationalityCountryCode.equals("All")||nationalityCountryCode.equals("ALL")||nationalityCountryCode.equals("Todos"))){
            settingData.nationality=nationalityCountryCode;
        }
        else {
            settingData.nationality="all";
        }

        if(isCreate){
            settingData.height=true;
            settingData.weight=true;
            settingData.teams=true;
            settingData.profilePic=true;
            settingData.idCard=true;
            settingData.autoJoin=false;
            settingData.showPlayers=true;
            settingData.chatWithClub=true;
            settingData.disableChat=false;
            settingData.chatWithSupport=false;
            // A new game's join window opens now and closes at the game's start (day plus time
            // label).
            settingData.joinStartDate= String.valueOf(new Date().getTime());

            // The game day comes from the booked field when bcRecieved is true, otherwise from
            // timeMills.
            settingData.joinEndDate = getJoinEndDate(bcRecieved ? date_ms : timeMills);

            // flag turns true after a first successful create has navigated on; from then these
            // three defaults are no longer sent.
            if(!flag) {
                map.put("isPrivate", String.valueOf(false));
                map.put("showContact", String.valueOf(false));
                map.put("premium", String.valueOf(true));
            }
        }else{
            // Edits send back the premium, privacy and contact flags of the loaded game unchanged.
            map.put("premium", String.valueOf(editGameData.premium));
            map.put("isPrivate", String.valueOf(this.editGameData.isPrivate));
            map.put("showContact", String.valueOf(this.editGameData.showContact));
        }

        // When editing, the saved toggles are kept, and the join start is reset to now only if it
        // would otherwise fall after the new game time.
        if (editGameData!=null){
            settingData.height=editGameData.settings.height;
            settingData.weight=editGameData.settings.weight;
            settingData.teams=editGameData.settings.teams;
            settingData.profilePic=editGameData.settings.profilePic;
            settingData.idCard=editGameData.settings.idCard;
            settingData.autoJoin=editGameData.settings.autoJoin;
            settingData.showPlayers=editGameData.settings.showPlayers;
            settingData.chatWithClub=editGameData.settings.chatWithClub;
            settingData.disableChat=editGameData.settings.disableChat;
            settingData.chatWithSupport=editGameData.settings.chatWithSupport;
            map.put("showContact", String.valueOf(this.editGameData.showContact));
            if (isStartJoinDateAfterGameDate()) {
                settingData.joinStartDate= String.valueOf(new Date().getTime());
            }
        }

        if (previousGameSettings!=null) {
            settingData.height=previousGameSettings.height;
            settingData.weight=previousGameSettings.weight;
            settingData.teams=previousGameSettings.teams;
            settingData.profilePic=previousGameSettings.profilePic;
            settingData.idCard=previousGameSettings.idCard;
            settingData.autoJoin=previousGameSettings.autoJoin;
            settingData.showPlayers=previousGameSettings.showPlayers;
            settingData.chatWithClub=previousGameSettings.chatWithClub;
            settingData.disableChat=previousGameSettings.disableChat;
            settingData.chatWithSupport=previousGameSettings.chatWithSupport;
        }

        // The join end date follows the game time only when the date or time was changed in this
        // edit.
        if (editGameData!=null && isDateEdited()){
            settingData.joinEndDate = getJoinEndDate(bcRecieved ? date_ms : timeMills);
        }

        // Chooses the age rule from the checked radio: "range" adds top-level minAge and maxAge,
        // "yob" puts the year list in settings, "dob" converts the label back to "yyyy-MM-dd". For
        // example a range of 10 to 14 sends minAge "10", maxAge "14" and ageType "range". With no
        // radio checked the type stays "range" without bounds.
        String type = "range";
        if (binding.rbAge.isChecked()) {
            type = "range";
            map.put("minAge", String.valueOf(binding.rangeAge.getSelectedMinValue()));
            map.put("maxAge", String.valueOf(binding.rangeAge.getSelectedMaxValue()));
        } else if (binding.rbYear.isChecked()) {
            type = "yob";
            settingData.yob = yearOfBirths;
        } else if (binding.rbDOB.isChecked()) {
            type = "dob";
            String playerAge = binding.tvPlayerAge.getText().toString().trim();
            Date dob = GeneralClass.parseDate(playerAge, "dd,MMM yyyy");
            settingData.dob = GeneralClass.getFormatFromDate(dob, "yyyy-MM-dd", getContext());
        }

        settingData.ageType = type;

        // The settings object is sent as a single JSON string under "settings".
        map.put("settings",new Gson().toJson(settingData));
        return map;
    }

    /**
     * Returns the epoch milliseconds of the given day at the time in the time label; for example a
     * day plus "6:00 pm" gives that day at 18:00 in local time.
     */
    private String getJoinEndDate(String date) {
        String selectedDate = GeneralClass.getFormatFromDate(new Date(Long.parseLong(date)), "dd/MMM/yyyy, EEE", getContext()) + " " + binding.tvTimeValue.getText().toString();
        Date endDate = GeneralClass.parseDate(selectedDate, "dd/MMM/yyyy, EEE h:mm a");
        return String.valueOf(endDate.getTime());
    }

    /**
     * Checks the form in a fixed order and stops at the first problem, showing its snack and
     * returning false; club accounts get tryout wording. Only when every check passes does the
     * submit flow go on.
     */
    private boolean validateOk() {
        if (binding.etGameTitle.getText().toString().trim().isEmpty()) {
            if (pojo.data.clubAccount) {
                GeneralClass.showSnack(getView(),getString(R.string.error_tryout_title));
            } else {
                GeneralClass.showSnack(getView(), getString(R.string.error_game_title));
            }
            return false;
        } else if (binding.etDes.getText().toString().isEmpty()) {
            if (pojo.data.clubAccount) {
                GeneralClass.showSnack(getView(), getString(R.string.description_error_tryout));
            } else {
                GeneralClass.showSnack(getView(), getString(R.string.description_error));
            }
            return false;
        } else if(GeneralClass.checkForWhatsLink(binding.etDes.getText().toString().trim())) {
            GeneralClass.showSnack(getView(), "Whats app links are not allowed in description");
            return false;
        }else if (binding.etLocation.getText().toString().isEmpty()) {
            if (pojo.data.clubAccount) {
                GeneralClass.showSnack(getView(), getString(R.string.error_location_empty_tryout));
            } else {
                GeneralClass.showSnack(getView(), getString(R.string.error_location_empty));
            }
            return false;
        } else if (!binding.rbFree.isChecked() && binding.etPrice.getText().toString().trim().isEmpty()) {
            GeneralClass.showSnack(getView(), getString(R.string.error_empty_price));
            return false;
        } else if (binding.etDuration.getText().toString().trim().isEmpty()) {
            if (pojo.data.clubAccount) {
                GeneralClass.showSnack(getView(), getString(R.string.error_tryout_duration));
            } else {
                GeneralClass.showSnack(getView(), getString(R.string.error_empty_duration));
            }
            return false;
        } else if (Float.parseFloat(binding.etDuration.getText().toString().trim()) > 4) {
            if (pojo.data.clubAccount) {
                GeneralClass.showSnack(getView(), getString(R.string.error_tryout_duration_max));
            } else {
                GeneralClass.showSnack(getView(), getString(R.string.error_duration_max));
            }
            return false;
        } else if (groundtypes == null || groundtypes.isEmpty()) {
            GeneralClass.showSnack(getView(), getString(R.string.error_field_type));
            return false;
        } else if (matchType == null || matchType.isEmpty()) {
            GeneralClass.showSnack(getView(), getString(R.string.error_match_type));
            return false;
        } else if (pojo.data.clubAccount && !GeneralClass.isValidString(binding.etNoOfPlayers.getText().toString().trim())) {
            GeneralClass.showSnack(getView(), getString(R.string.error_enter_valid_no_of_players));
            return false;
        }else if (pojo.data.clubAccount && binding.etNoOfPlayers.getText().toString().equals("0")) {
            GeneralClass.showSnack(getView(), getString(R.string.error_enter_valid_no_of_players));
            return false;
        }else if (binding.rbYear.isChecked() && pojo.data.clubAccount && yearOfBirths.isEmpty()) {
            GeneralClass.showSnack(getView(), getString(R.string.error_please_select_year));
            return false;
        }else if(binding.rbDOB.isChecked() && pojo.data.clubAccount && !GeneralClass.isValidString(binding.tvPlayerAge.getText().toString())) {
            GeneralClass.showSnack(getView(), getString(R.string.error_DOB));
            return false;
        }
        else if(getArguments() != null && getArguments().containsKey("isEdit") && !nationalityCountryCode.equals(editGameData.settings.nationality)&&!(nationalityCountryCode.equals("الكل")||nationalityCountryCode.equals("all")||nationalityCountryCode.equals("All")||nationalityCountryCode.equals("ALL")||nationalityCountryCode.equals("Todos")) && editGameData.joined > 0 ) {
            GeneralClass.showSnack(getView(), getString(R.string.error_nationality_not_matched));
            return false;
        }else if (selectedPaymentType.equals("stcPay") && Float.parseFloat(binding.etPrice.getText().toString().trim()) == 0) {
            GeneralClass.showSnack(getView(), getString(R.string.error_stc_zero_price));
            return false;
        } else if (selectedPaymentType.equals(paymentTypesValues.get(0))
                && !binding.tvDateValue.getText().toString().isEmpty()
                && !binding.tvTimeValue.getText().toString().isEmpty()) {
            String gameDateTime = GeneralClass.getFormatFromDate(new Date(Long.parseLong(timeMills)), "dd/MMM/yyyy, EEE", getContext()) + " " +
                    binding.tvTimeValue.getText().toString();
            Date selectedDate = GeneralClass.parseDate(gameDateTime, "dd/MMM/yyyy, EEE h:mm a");
            if (selectedDate.before(new Date())) {
                GeneralClass.showSnack(getView(), getString(R.string.error_past_time));
                return false;
            }
        }

        return true;
    }

    /**
     * Captured image file from the media picker, cropped next and uploaded after the crop.
     */
    private File imageFile;
    /**
     * Cover picture sent as "coverPic": filled by the upload response, a booked field's image or a
     * copied game's cover, and cleared by setInitialData.
     */
    private UploadData uploadedImage;
    /**
     * Location bottom sheet; onClick dismisses it before handling the chosen row.
     */
    private BottomSheetDialog dialog;

    /**
     * Opens the media picker for images only; a captured file is stored and sent on to cropping,
     * while the video and remove callbacks do nothing.
     */
    private void checkPermissionStatus() {
        MediaPickerFragment fragment = MediaPickerFragment.Companion.newInstance("OPTION_IMAGE",false);
        fragment.setListener(new MediaPickerFragment.CallBack() {
            @Override
            public void onImageCapture(File image) {
                if(image != null) {
                    imageFile=image;
                    startCropImage();
                }
            }

            @Override
            public void onVideoCapture(Uri uri) {

            }

            @Override
            public void onRemoveClick() {

            }
        });
        fragment.show(getParentFragmentManager(), "MediaOptionsFragment");
    }

    /**
     * Selects or clears all positions, depending on whether the label currently reads "select
     * all", sets count to match and redraws the chips.
     */
    private void manageClick() {
        boolean cbValue;
        if (binding.tvAll.getText().toString().equals(getString(R.string.select_all_text))) {
            count=positionlist.size();
            binding.tvAll.setText(R.string.clear_all);
            cbValue = true;
        } else {
            count=0;
            binding.tvAll.setText(R.string.select_all_text);
            cbValue = false;
        }
        for (int i = 0; i < positionlist.size(); i++) {
            positionlist.get(i).isChecked = cbValue;
        }
        addTextViewToFlowLAyout(binding.flowlayout);
    }

    /**
     * When true, the online radio's listener branch is skipped; setDataFromBack sets it for saved
     * online games and choosing cash or free clears it.
     */
    private boolean skipIt=false;
    /**
     * Creates the game from the form, the booked field and the create settings, adding "_id" when
     * this screen already created a game. On success it notifies other screens, may save the STC
     * number, then opens G-Live options, opens tryout settings or finishes, in that order of
     * precedence.
     */
    private void apiCreatePickUpGAme(int id, String stcPayNo) {
        LoadingBox.showLoadingDialog(getActivity());
        HashMap<String, String> params = new HashMap<>();
        params.put("title", binding.etGameTitle.getText().toString().trim());
        params.put("time", binding.tvTimeValue.getText().toString());
        params.put("lat", latitude);
        params.put("offset",GeneralClass.getCurrentTimezoneOffset());
        params.put("lng", longitude);
        params.put("address",binding.etLocation.getText().toString());
        params.put("duration",binding.etDuration.getText().toString().trim());
        // uploadedImage can come from an upload, a booked field or a copied game, so any of them
        // is sent as the cover.
        if(uploadedImage!=null) params.put("coverPic",new Gson().toJson(uploadedImage));
        if(!bcRecieved) {
            params.put("date",timeMills);
        }else{
            params.put("fieldId",fieldId);
            params.put("date",date_ms);
            params.put("duration", duration);
        }
        // After a first successful create, flag is true and the request carries that game's id.
        if(flag) {
            params.put("_id",gameId);
        }
        if(!binding.etDes.getText().toString().trim().isEmpty())params.put("description",binding.etDes.getText().toString());
        params.put("price",binding.etPrice.getText().toString());

        params.putAll(addSettingDataToHashmap(true));

        params.put("fieldType",groundId);
        params.put("matchType",matchTypeId);
        params.put("currencyId",currencyId);

        if (pojo.data.clubAccount) {
            params.put("playersNeeded", binding.etNoOfPlayers.getText().toString().trim());
        } else {
            params.put("playersNeeded", binding.spinnerNumber.getSelectedItem().toString());
        }

        List<String> strings = new ArrayList<>();
        for (int i = 0; i < getList(positionlist).size(); i++) {
            strings.add(getList(positionlist).get(i)._id);
        }
        params.put("position", new Gson().toJson(strings));

        if (GeneralClass.isValidString(selectedPaymentType)) {
            params.put("paymentType", selectedPaymentType);
        }

        // A booked field that has G-Live but has it switched off asks the server to disable it for
        // this game.
        if (gliveExists == 1 && !isGliveEnabledForField) {
            params.put("disableGLive", String.valueOf(true));
        }


        RestClient.getClient().apiCreatePickUpGAme(Prefs.with(getActivity()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""), params).enqueue(new Callback<PickUpPojo>() {
            @Override
            public void onResponse(@NonNull Call<PickUpPojo> call, @NonNull Response<PickUpPojo> response) {
                if (response.isSuccessful()&&getActivity()!=null) {
                    // "gameRefresh" goes through the local broadcast manager; when the game was
                    // made from a past booking, an "addGame" broadcast also goes out through the
                    // activity with the game's name and id.
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("gameRefresh"));
                    if (getArguments() != null && getArguments().containsKey("wholeData")) {
                        getActivity().sendBroadcast(new Intent("addGame").putExtra("gameName", binding.etGameTitle.getText().toString().trim()).putExtra("gameId", response.body().data._id).putExtra("yes", "yes"));
                    }

                    pojo = Prefs.with(getActivity()).getObject(Constant.USER_RESPONSE,Register_Pojo.class);

                    // A number entered in the dialogs is saved to the profile when the profile has
                    // none, or when the server allows editing the number.
                    if (GeneralClass.isValidString(stcPayNo) && !GeneralClass.isValidString(pojo.data.stcPayNo)) {
                        apiEditProfile(stcPayNo);
                    } else{
                        if (editStcNumber && GeneralClass.isValidString(stcPayNo)) {
                            apiEditProfile(stcPayNo);
                        }
                    }


                    // A game with G-Live enabled but not yet paid goes to GliveOptionFragment
                    // first, even when Invite was tapped.
                    if ((response.body().data.enableGLive) && !response.body().data.gLiveGamePaid) {
                        if (!isStateSaved()){
                            flag=true;
                            GliveOptionFragment gliveOptionFragment = new GliveOptionFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("gameId",response.body().data._id);
                            bundle.putString("fieldId", fieldId);
                            bundle.putString("gameName", response.body().data.title);
                            bundle.putBoolean("gliveEnable", response.body().data.enableGLive);
                            bundle.putString("gameImage",response.body().data.coverPic.original);
                            bundle.putString("pickup","pickup");
                            bundle.putString("date",response.body().data.date);
                            bundle.putString("dataFull",new Gson().toJson(response.body().data));
                            gliveOptionFragment.setArguments(bundle);
                            gameId=response.body().data._id;
                            getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).add(R.id.frameLayout, gliveOptionFragment).addToBackStack(null).commit();
                        }
                    } else if (id == R.id.btnInvitePeople) {
                        if (!isStateSaved()){
                            flag=true;
                            TryoutSettingFragment fragment = new TryoutSettingFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("gameId",response.body().data._id);
                            bundle.putString("countryCode",countryCode);
                            bundle.putString("gameImage",response.body().data.coverPic.original);
                            bundle.putString("pickup","pickup");
                            bundle.putString("date",response.body().data.date);
                            bundle.putString("dataFull",new Gson().toJson(response.body().data));
                            bundle.putBoolean("isEdit",getArguments() != null && getArguments().containsKey("isEdit"));
                            bundle.putSerializable("positionList", (Serializable) positionlist);
                            fragment.setArguments(bundle);
                            gameId=response.body().data._id;
                            getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).add(R.id.frameLayout, fragment).addToBackStack(null).commit();
                        }
                    } else {
                        // Any other button tells listeners to show the created-game dialog (12)
                        // and closes the activity.
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("showDialog").putExtra("pickupgame", 12));
                        getActivity().finish();
                    }
                }else
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                LoadingBox.dismissLoadingDialog();
            }
            @Override
            public void onFailure(@NonNull Call<PickUpPojo> call, @NonNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    /**
     * Returns the checked entries of the given list in their original order; an empty input gives
     * an empty list.
     */
    public List<PrimaryDatum> getList(List<PrimaryDatum> positionlist) {
        List<PrimaryDatum> list = new ArrayList<>();
        for (int i = 0; i < positionlist.size(); i++) {
            if (positionlist.get(i).isChecked) {
                list.add(positionlist.get(i));
            }
        }
        return list;
    }

    /**
     * Saves the STC number to the user's profile and stores the returned profile as the new
     * registration response, so later checks see the number.
     */
    private void apiEditProfile(String stcNo) {
        HashMap<String, String> params = new HashMap<>();
        params.put("stcPayNo", stcNo);

        LoadingBox.showLoadingDialog(context);
        RestClient.getClient().apiEditProfile(Prefs.with(context).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), params).enqueue(new Callback<Register_Pojo>() {

            @Override
            public void onResponse(@NonNull Call<Register_Pojo> call, @NonNull Response<Register_Pojo> response) {
                if(response.isSuccessful() && context != null) {
                    Prefs.with(context).save(Constant.USER_RESPONSE, response.body());
                    pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE,Register_Pojo.class);
                }else
                    GeneralClass.validateResponse(context, response.errorBody(), binding.getRoot());
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(@NonNull Call<Register_Pojo> call, @NonNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    /**
     * Builds the location bottom sheet; its three rows share onClick, which tells them apart by
     * view id.
     */
    private void showDialog() {
        dialog = new BottomSheetDialog(getContext());
        dialog.setContentView(R.layout.dialog_select_location);
        TextView tvAnyLocation = dialog.findViewById(R.id.tvAnyLocation);
        TextView tvMyBooking = dialog.findViewById(R.id.tvMyBooking);
        TextView tvNewField = dialog.findViewById(R.id.tvNewField);
        tvAnyLocation.setOnClickListener(this);
        tvMyBooking.setOnClickListener(this);
        tvNewField.setOnClickListener(this);
        dialog.show();
    }

    /**
     * Opens the place picker with request code 19; its result is handled in onActivityResult.
     */
    private void showPlacePicker() {
        Intent intent = new Intent(getContext(), PlacePickerActivity.class);
        startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
        getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    private String longitude;
    private String latitude;
    /**
     * Crop request code; onActivityResult compares it as the literal 3, so the two must stay
     * equal.
     */
    public static final int REQUEST_CODE_CROP_IMAGE = 3;
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 19;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        GeneralClass.setLocale(getActivity());
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            try {
                String imagePath = data.getStringExtra("image-path");

                // A crop result without an image path ends here without changing the form.
                if (imagePath == null) return;

                binding.tvTapupload.setVisibility(View.GONE);
                Glide.with(getActivity()).load(imagePath).apply(RequestOptions.centerCropTransform()).into(binding.ivCoverPic);
                if (CheckNetworkConnection.isOnline(getContext())) {
                    apiUploadImage();
                } else {
                    GeneralClass.showSnack(binding.getRoot(), R.string.check_internet_conn);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            binding.tvFieldName.setText("");
            binding.rlField.setVisibility(View.GONE);
            binding.etLocation.setText(data.getStringExtra("address"));
            latitude = data.getStringExtra("lat");
            longitude = data.getStringExtra("lng");
            countryCode = data.getStringExtra("countryCode");
            binding.spinnerType.setEnabled(true);
            binding.tvTimeValue.setEnabled(true);
            binding.tvDateValue.setEnabled(true);
            binding.cbPreviousGame.setVisibility(View.VISIBLE);
            binding.iv.setEnabled(true);
            binding.etDuration.setEnabled(true);
            binding.etLocation.setEnabled(true);
            // A free location drops the booked field, so the requests send timeMills and no field
            // id, and the controls locked by a booking are enabled again.
            bcRecieved=false;
            fieldId="";
            binding.etLocation.clearFocus();
        }
    }

    /**
     * Becomes true once a create or edit has opened a follow-up fragment; later create requests
     * then carry "_id" and skip the first-create defaults.
     */
    private boolean flag=false;

    /**
     * Uploads imageFile as a multipart part named "imageToUpload" followed by the file name from
     * RetrofitUtils; the returned data becomes uploadedImage and later the "coverPic" parameter.
     */
    private void apiUploadImage() {
        LoadingBox.showLoadingDialog(getContext());
        HashMap<String, RequestBody> map = new HashMap<>();

        map.put("imageToUpload"+ RetrofitUtils.CreateFileName(imageFile), RetrofitUtils.ImagetoRequestBody(imageFile));

        RestClient.getClient().uploadImage(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<UploadImageVideoPojo>() {
            @Override
            public void onResponse(@NonNull Call<UploadImageVideoPojo> call,@NonNull Response<UploadImageVideoPojo> response) {
                if(response.isSuccessful() && getActivity() != null) {
                    uploadedImage = response.body().data;
                }else
                    GeneralClass.validateResponse(getContext(), response.errorBody(), binding.getRoot());
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(@NonNull Call<UploadImageVideoPojo> call, @NonNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    /**
     * Sends the captured image to the crop screen with scaling and a 2:1 aspect ratio; the result
     * returns with REQUEST_CODE_CROP_IMAGE.
     */
    private void startCropImage() {
        Intent intent = new Intent(getActivity(), CropImage.class);
        intent.putExtra("image-path", imageFile.getPath());
        intent.putExtra("scale", true);
        intent.putExtra("aspectX", 2);
        intent.putExtra("aspectY", 1);
        startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
    }

    /**
     * Opens a 12-hour time picker at the current time, using the themed context in dark mode; the
     * choice arrives in onTimeSet.
     */
    private void showTimePicker() {
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int min = c.get(Calendar.MINUTE);
        TimePickerDialog tp = new TimePickerDialog(getActivity(), this, hour, min, false);
        if (GeneralClass.isDarkMode(getContext())) {
            tp = new TimePickerDialog(new ContextThemeWrapper(getActivity(), R.style.CustomPickerTheme), this, hour, min, false);
        }
        tp.setTitle(getString(R.string.select_timee));
        tp.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The booking screens send "myBooked" through the app's local broadcasts. onStart runs
        // again after the app returns from the background, so an earlier registration is removed
        // first.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, new IntentFilter("myBooked"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy so the receiver cannot update this fragment's views after it is
        // gone.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);
    }

    /**
     * Shows the booking confirmation dialog after a 500 ms delay on the main thread, with the
     * dark-mode check icon when needed.
     */
    private void showDialogResult() {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_booking_confirm);
        ImageView ivCheck = dialog.findViewById(R.id.ivCheck);
        if(GeneralClass.isDarkMode(dialog.getContext())){
            ivCheck.setImageResource(R.drawable.check_box);
        }
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                dialog.show();
            }
        }, 500);

    }

    private void toggleStandbyCheckbox(boolean isCash) {
    }

    /**
     * Accepts a picked time only if, on the day held in timeMills, it is not already past; the
     * label then shows it lowercased, for example "4:30 pm". For example, with today selected at
     * 15:00, picking 14:30 shows the past-time error and leaves the label unchanged. timeMills is
     * not changed here; the time lives only in the label.
     */
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        final Date m_time = new Date();
        // Sets hours and minutes on today's Date; only its formatted "h:mm a" text is used below,
        // joined to the selected day.
        m_time.setHours(hourOfDay);
        m_time.setMinutes(minute);
        Date currentTime=new Date();
        Date gameTime=GeneralClass.parseDate(GeneralClass.getFormatFromDate(new Date(Long.parseLong(timeMills)), "dd/MMM/yyyy, EEE", getContext()) + " " +
                GeneralClass.getFormatFromDate(m_time, "h:mm a", getContext()).toLowerCase(), "dd/MMM/yyyy, EEE h:mm a");
        if (gameTime.before(currentTime)) {
            GeneralClass.showSnack(getView(), getString(R.string.error_past_time));
        } else {
            binding.tvTimeValue.setText(GeneralClass.getFormatFromDate(m_time, "h:mm a", getContext()).toLowerCase());
        }
    }
}
