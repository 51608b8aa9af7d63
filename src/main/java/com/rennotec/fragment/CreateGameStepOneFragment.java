/*
 * Runs the screen for creating or editing a pickup game or tryout. It loads match types, field
 * types, currencies and positions from the server, then fills the form from a booked field, a
 * previous game or an existing game, and posts it. Field choices arrive through a local broadcast
 * receiver or a place-picker result, and cover images through a media picker, a crop screen and an
 * upload. Posting goes through validateOk, an optional morning-time confirmation, an OTP gate and,
 * for "stcPay", a terms dialog and payment-number dialogs. The first successful create sets
 * isFirstStepDone, so later posts edit that game; GameSettingFragment or GliveOptionFragment comes
 * next.
 */
package com.rennotec.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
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
import android.widget.RadioGroup;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.activity.BookFieldActivity;
import com.rennotec.adapter.DurationAdapterPopUp;
import com.rennotec.databinding.FragmentCreateGameStepOneBinding;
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
import com.rennotec.pojo.PickUpData;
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
import com.rennotec.utils.LoadingBox;
import com.rennotec.utils.MediaPickerFragment;
import com.hbb20.CountryCodePicker;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every view registered in setClickEvents or showDialog is routed by id to the single onClick
 * below, and the time picker reports back through onTimeSet.
 */
public class CreateGameStepOneFragment extends Fragment implements View.OnClickListener, TimePickerDialog.OnTimeSetListener {

    /**
     * Lets onActivityResult tell the place picker's result apart from the crop screen's result,
     * which uses REQUEST_CODE_CROP_IMAGE.
     */
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 19;
    private FragmentCreateGameStepOneBinding binding;
    private UserData userData;
    /**
     * Context kept from onAttach. The dialogs and the profile-update callback use it, and that
     * callback checks it for null before it touches preferences.
     */
    private Context context;
    /**
     * Location bottom sheet from showDialog. It is kept as a field so onClick can dismiss it when
     * one of its three options is tapped.
     */
    private BottomSheetDialog dialog;
    /**
     * Stored user response. clubAccount switches the labels, the player-count input and the
     * validation messages, and stcPayNo decides whether a payment number must be entered. It is
     * reloaded from preferences after a successful create, edit or profile update.
     */
    private Register_Pojo pojo;
    /**
     * True while the game is tied to a booked field: from the broadcast, the "wholeData" argument
     * or an edited field game. Requests then send fieldId, date_ms and duration in place of
     * timeMills and the typed duration. A place-picker result sets it back to false.
     */
    private boolean bcRecieved;
    private BroadcastReceiver broadcastReceiver;
    /**
     * Booking parsed from the "dataBook" extra when the broadcast is not the new-field case.
     */
    private MyBookingDatum datum;
    public static final int REQUEST_CODE_CROP_IMAGE = 3;
    /**
     * File from the media picker. The crop screen gets its path, and apiUploadImage later uploads
     * it; apiEditGame sends a cover only when it is set.
     */
    private File imageFile;
    private final int MY_PERMISSIONS_REQUEST_STORAGE = 20;
    /**
     * Cover image sent as JSON under "coverPic". An upload, a copied previous game or a booked
     * field's image sets it, and setInitialData clears it to null.
     */
    private UploadData uploadedImage;
    /**
     * Holds the picked date. The date listener changes only year, month and day, so the time of
     * day stays the one from when onViewCreated created the calendar.
     */
    private Calendar myCalendar;
    /**
     * Game parsed from the "data" argument in edit mode. isDateEdited, isPaymentTypeChangedToSTC,
     * the enableGLive rules of apiEditGame and the joined counts passed to the next screen all
     * read it.
     */
    private GameDetailCreatedData editGameData;
    private ArrayAdapter<Integer> adapter;
    /**
     * Server lists behind the match-type and field-type spinners. A spinner position maps to the
     * same index here to find the _id, and validateOk refuses to post while either list is empty.
     */
    private List<Datum> matchType = new ArrayList<>();
    private List<Datum> groundtypes = new ArrayList<>();
    /**
     * Coordinates are kept as strings and sent as "lat" and "lng". date_ms is the booked field's
     * date in epoch milliseconds as text; requests use it in place of timeMills when bcRecieved is
     * true.
     */
    private String latitude, longitude, date_ms;
    /**
     * Set after the first successful create or edit that opens a following screen. From then on
     * apiCreatePickUpGame adds "_id" with gameId.
     */
    private boolean flag;
    /**
     * Selected server ids. fieldId comes from a booked field and the other three from the spinner
     * selection listeners. Each is sent exactly as held, so an empty string goes out if no
     * selection has been reported.
     */
    private String fieldId = "";
    private String matchTypeId = "";
    private String groundId = "";
    private String currencyId = "";
    /**
     * Epoch milliseconds of the chosen date, as text. setDateTime sets it to now on start. Every
     * date check parses it with Long.parseLong, so it must always stay numeric.
     */
    private String timeMills = "0", duration = "";
    /**
     * Id of the game being edited or of the one just created. apiEditGame always sends it as
     * "_id"; apiCreatePickUpGame sends it only once flag is set.
     */
    private String gameId = "";
    private ArrayAdapter<String> adapterFieldType, adapterMatch;
    private ArrayAdapter<String> adapterCurrency;
    /**
     * Parallel lists filled in onViewCreated. Index 0 is cash, 1 is "stcPay" (shown as online
     * payment) and 2 is free. paymentTypes holds the labels shown to the user and
     * paymentTypesValues the values sent to the server.
     */
    List<String> paymentTypes = new ArrayList<>();
    List<String> paymentTypesValues = new ArrayList<>();
    /**
     * Always one of the paymentTypesValues, set by togglePaymentType and setPaymentSpinner.
     * validateOk and the post paths compare it as a string, so it must be set before any post.
     */
    private String selectedPaymentType;
    /**
     * Full currency list from the server, cleared and refilled on each currency response.
     */
    private List<CurrencyItem> currencies = new ArrayList<>();
    private ArrayAdapter<String> adapterPaymentType;
    /**
     * 0 until a field is chosen, 1 when the chosen field reports that it has the feature, 2 when
     * it does not. The create and edit requests combine it with isGliveEnabledForField.
     */
    private int gliveExists = 0;
    /**
     * isPreviousData marks a form copied from the last created game. editStcNumber is the server's
     * flag allowing the stored payment number to change. isGliveEnabledForField is the chosen
     * field's enable flag.
     */
    private boolean isGliveEnabledForField = false, editStcNumber = false, isPreviousData = false;
    private GameDetailsInvitaionData previousData;
    /**
     * When true, checking the online radio button does not call togglePaymentType. setDataFromBack
     * sets it for games already on "stcPay", and choosing cash or free clears it.
     */
    private boolean skipIt = false;
    /**
     * Response data of the first successful create. Once isFirstStepDone is true, apiEditGame
     * reads its enableGLive in place of editGameData.
     */
    private PickUpData createdGameData;
    /**
     * Positions from the server. New games send all their ids as "position", and the list is
     * passed to the next screen as a Serializable.
     */
    private List<PrimaryDatum> positionlist = new ArrayList<>();
    /**
     * Set once a create succeeds and a following screen opens. After that, proceedToCreateGame and
     * the number-confirm dialog edit the created game instead of creating another one, and the
     * terms dialog is skipped.
     */
    private boolean isFirstStepDone = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept because callbacks and dialogs still need a context after a request returns.
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated through data binding, so every view is reached as a typed field of binding.
        // attachToRoot is false because the fragment manager adds the view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_game_step_one, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order below matters. pojo must be loaded before setNoOfPlayerSpinner reads
        // clubAccount. setToolbar loads userData before any spinner reads languageID.
        // setClickEvents registers the radio-group listener before setPaymentSpinner checks a
        // button.
        pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        myCalendar = Calendar.getInstance();
        // setFilters replaces any filters set in the layout, so DecimalDigitsInputFilter becomes
        // the price field's only filter.
        binding.etPrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(5, 2)});
        setToolbar();
        setClickEvents();
        setNoOfPlayerSpinner();
        // Only builds the receiver. onStart registers it, and onStart runs after this method.
        setReciever();
        setDateTime();
        // Both lists must be filled in the same order, because togglePaymentType and
        // setPaymentSpinner read them by the same index.
        paymentTypesValues.add("cash");
        paymentTypesValues.add("stcPay");
        paymentTypesValues.add("free");
        paymentTypes.add(getString(R.string.cash_only));
        paymentTypes.add(getString(R.string.online_payment));
        paymentTypes.add(getString(R.string.free_s));
        // New games start on online payment. setPaymentSpinner checks rbOnline, which fires the
        // radio-group listener. The direct togglePaymentType call below then disables the currency
        // controls and moves the currency to position 0 in any case.
        setPaymentSpinner("stcPay");
        binding.tvPaymentinfo.setVisibility(View.GONE);
        binding.llCardsType.setVisibility(View.VISIBLE);
        togglePaymentType(paymentTypesValues.get(1));
        // Club accounts see tryout wording in place of game wording; the fields and the requests
        // stay the same.
        if (pojo.data.clubAccount) {
            binding.tvTitle.setText(getString(R.string.create_pickup_tryout));
            binding.tvEnter.setText(getString(R.string.enter_tryout_details_below));
            binding.cbPreviousGame.setText(getString(R.string.copy_previous_tryout_data));
            binding.tvSche.setText(getString(R.string.enter_tryout_schedule_and_type));
            binding.etGameTitle.setHint(getString(R.string.enter_tryout_title));
            binding.etDuration.setHint(getString(R.string.enter_tryout_duration));
        }
        // Dark mode swaps in other drawables for the currency arrow, the info icon and the card
        // logos.
        if (GeneralClass.isDarkMode(getContext())) {
            binding.ivCurrency.setImageResource(R.drawable.ic_dd_small__dark);
            binding.ivPaymentInfo.setImageResource(R.drawable.ic_information_card);
            binding.ivVisa.setImageResource(R.drawable.visa);
            binding.ivMasterCard.setImageResource(R.drawable.mastercard);
            binding.ivStc.setImageResource(R.drawable.stc);
            binding.ivMada.setImageResource(R.drawable.mada);
        }
        // The data loads as a chain: match types, then currencies, then bundle data and positions,
        // and finally edit data. Each step needs the adapters built by the step before it. The
        // loading dialog shown at the start is closed in the positions callback or when a step
        // fails.
        if (CheckNetworkConnection.isOnline(getContext())) {
            apiMatchTypeSpinner();
        } else GeneralClass.showSnack(getView(), R.string.network_error);
        // Runs right after the load chain is started, so the "is_cash" argument is applied before
        // server data arrives. An edit-data load through setPaymentSpinner can still change the
        // choice later.
        setPaymentTypeFromAchievement();
    }

    /**
     * Applies the optional "is_cash" argument. True checks cash and hides the card logos; false
     * checks online and shows them. Without the key, the online default from onViewCreated stays.
     * Checking a button also fires the radio-group listener set in setClickEvents.
     */
    private void setPaymentTypeFromAchievement() {
        if (getArguments() != null && getArguments().containsKey("is_cash")) {
            if (getArguments().getBoolean("is_cash", false)) {
                binding.rbCash.setChecked(true);
                binding.llCardsType.setVisibility(View.GONE);
            } else {
                binding.rbOnline.setChecked(true);
                binding.llCardsType.setVisibility(View.VISIBLE);
                binding.tvPaymentinfo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fetches the user's last created game when the copy checkbox is checked. With no game, the
     * checkbox is unchecked again and a message is shown. Otherwise setPreviousData fills the
     * form, and isPreviousData makes apiCreatePickUpGame reuse that game's settings.
     */
    private void apiGetPreviousGameDetails() {
        LoadingBox.showLoadingDialog(getContext());
        // Like every request here, this one carries the stored access token and app-check token
        // from preferences, with empty strings when they are absent.
        RestClient.getClient()
                .apiLastCreatedGame(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", "")).enqueue(new Callback<GameDetailsInvitationPojo>() {
                    @Override
                    public void onResponse(Call<GameDetailsInvitationPojo> call, Response<GameDetailsInvitationPojo> response) {
                        // getActivity() is checked because the response can arrive after the
                        // fragment has been detached.
                        if (response.isSuccessful() && getActivity() != null) {
                            if (response.body().data == null) {
                                binding.cbPreviousGame.setChecked(false);
                                isPreviousData = false;
                                GeneralClass.showSnack(getView(), R.string.msg_previous_game);
                            } else {
                                isPreviousData = true;
                                setPreviousData(response.body().data);
                            }
                        } else GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                        // The loading dialog is closed on every response, whether it succeeded or
                        // failed.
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
     * Copies the previous game into the form. Location is copied only for games not tied to a
     * field, whose place would belong to a booking. The location array is read as longitude at
     * index 0 and latitude at index 1. Spinners are matched by localized name, so each selection
     * depends on that name being in the current adapter.
     */
    private void setPreviousData(GameDetailsInvitaionData data) {
        if (data != null) {
            previousData = data;
            binding.etGameTitle.setText(data.title);
            binding.etDuration.setText(data.duration);
            binding.etDes.setText(data.description);
            if (!data.isField) {
                binding.etLocation.setText(data.address);
                longitude = String.valueOf(data.location.get(0));
                latitude = String.valueOf(data.location.get(1));
            }
            binding.tvTimeValue.setText(data.time);
            binding.etPrice.setText(data.price + "");
            // English and Spanish users get the en names and every other language the ar names,
            // matching how the adapters were built. The try block keeps a null nested object from
            // stopping the copy partway.
            try {
                if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                    binding.spinnerType.setSelection(adapterFieldType.getPosition(data.fieldType.en));
                    binding.spinnerMatchType.setSelection(adapterMatch.getPosition(data.matchType.en));
                    binding.spinnerCurrency.setSelection(adapterCurrency.getPosition(data.currencyId.nameEn));
                } else {
                    binding.spinnerType.setSelection(adapterFieldType.getPosition(data.fieldType.ar));
                    binding.spinnerMatchType.setSelection(adapterMatch.getPosition(data.matchType.ar));
                    binding.spinnerCurrency.setSelection(adapterCurrency.getPosition(data.currencyId.nameAr));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Club accounts type the player count. Others pick it from the spinner holding 2 to
            // 33, where a count outside that range has no position.
            if (pojo.data.clubAccount) {
                binding.etNoOfPlayers.setText(String.valueOf(data.playersNeeded));
            } else {
                binding.spinnerNumber.setSelection(adapter.getPosition(data.playersNeeded));
            }
            binding.tvTimeValue.setText(data.time);
            // The existing cover is reused as uploadedImage, so a game created from the copy keeps
            // the same picture without a new upload.
            if (data.coverPic != null && !data.coverPic.original.equals("")) {
                binding.tvTapupload.setVisibility(View.GONE);
                Glide.with(getActivity()).load(data.coverPic.original).into(binding.ivCoverPic);
                uploadedImage = new UploadData();
                uploadedImage.original = data.coverPic.original;
                uploadedImage.thumbnail = data.coverPic.thumbnail;
            }
            // Checks the matching radio button; its listener then applies togglePaymentType for
            // that type.
            setPaymentSpinner(data.paymentType);
        }
    }

    /**
     * Second step of the load chain, run only after match and field types arrive. It fills the
     * currency spinner, then applies the "wholeData" argument, which needs adapterFieldType, and
     * starts the positions request.
     */
    private void apiCurrencySpinner() {
        LoadingBox.showLoadingDialog(getContext());
        RestClient.getClient()
                .apiGetCurrencies(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", "")).enqueue(new Callback<CurrencyMain>() {
                    @Override
                    public void onResponse(Call<CurrencyMain> call, Response<CurrencyMain> response) {
                        if (response.isSuccessful() && getActivity() != null) {
                            currencies.clear();
                            currencies.addAll(response.body().data.currencies);
                            setCurrencySpinner(response.body().data);
                            setDataFomBundle();
                            setSecondaryList();
                        } else {
                            GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                            LoadingBox.dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<CurrencyMain> call, Throwable t) {
                        LoadingBox.dismissLoadingDialog();
                        GeneralClass.showSomeWWerror(getView());
                    }
                });
    }

    /**
     * Last step of the load chain. It stores the positions and, in edit mode, fills the form
     * through setDataFromBack, which needs all three adapters to exist already. This callback
     * closes the loading dialog on success.
     */
    private void setSecondaryList() {
        if (CheckNetworkConnection.isOnline(getContext())) {
            RestClient.getClient().positionList(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""))
                    .enqueue(new Callback<PositionPojo>() {
                        @Override
                        public void onResponse(Call<PositionPojo> call, Response<PositionPojo> response) {
                            if (response.isSuccessful() && getActivity() != null) {
                                positionlist.clear();
                                positionlist = response.body().data;
                                if (getArguments() != null && getArguments().containsKey("isEdit")) {
                                    setDataFromBack();
                                }
                            } else
                                GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                            LoadingBox.dismissLoadingDialog();
                        }

                        @Override
                        public void onFailure(Call<PositionPojo> call, Throwable t) {
                            LoadingBox.dismissLoadingDialog();
                            GeneralClass.showSomeWWerror(getView());
                        }
                    });
        } else {
            GeneralClass.showSnack(getView(), getResources().getString(R.string.check_internet_conn));
        }
    }

    /**
     * Builds the currency names in the user's language, in the same order as
     * currencyData.currencies. A spinner position therefore indexes the currency whose _id becomes
     * currencyId. The local list shadows the currencies field.
     */
    private void setCurrencySpinner(CurrencyData currencyData) {
        List<String> currencies = new ArrayList<>();
        for (int i = 0; i < currencyData.currencies.size(); i++) {
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                currencies.add(currencyData.currencies.get(i).nameEn);
            } else {
                currencies.add(currencyData.currencies.get(i).nameAr);
            }
        }
        adapterCurrency = new ArrayAdapter<>(getContext(), R.layout.item_spinner_pickup_18, currencies);
        adapterCurrency.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerCurrency.setAdapter(adapterCurrency);
        binding.spinnerCurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected row's text is then recolored and resized. The cast fails if the
                // first child is missing or is not a TextView, and the catch absorbs that.
                currencyId = currencyData.currencies.get(position)._id;
                try {
                    ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(getContext(), R.color.app_green));
                    ((TextView) parent.getChildAt(0)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Offers fixed durations from 1.0 to 4.0 in steps of 0.5, and 4.0 is also the largest value
     * validateOk accepts. Picking one writes it into etDuration and closes the dialog.
     */
    private void setDurationPopUp() {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_state);
        RecyclerView rvData = dialog.findViewById(R.id.rvData);
        List<String> dataList = new ArrayList<>();
        dataList.add("1.0");
        dataList.add("1.5");
        dataList.add("2.0");
        dataList.add("2.5");
        dataList.add("3.0");
        dataList.add("3.5");
        dataList.add("4.0");
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvData.setAdapter(new DurationAdapterPopUp(dataList, s -> {
            binding.etDuration.setText(s);
            dialog.dismiss();
        }));

        dialog.show();
    }

    /**
     * Edit mode: parses the "data" argument as GameDetailCreatedData and fills the form. It must
     * run after the type, match and currency adapters exist, which setSecondaryList ensures by
     * calling it last. A missing argument gives an empty string, which Gson parses to null, so
     * nothing is filled.
     */
    private void setDataFromBack() {

        binding.tvTitle.setText(R.string.edit_game);
        Gson gson = new Gson();
        GameDetailCreatedData data = gson.fromJson(getArguments().getString("data", ""), GameDetailCreatedData.class);
        if (data != null) {
            editGameData = data;
            binding.etGameTitle.setText(data.title);
            binding.etDuration.setText(data.duration);
            binding.etDes.setText(data.description);
            binding.etLocation.setText(data.address);
            binding.etPrice.setText(data.price + "");
            binding.tvPost.setText(R.string.save);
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
            // The stored date is epoch milliseconds as text, shown in the same pattern that the
            // date checks later rebuild and parse.
            binding.tvDateValue.setText(GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd/MMM/yyyy, EEE", getContext()));
            binding.tvTimeValue.setText(data.time);
            if (data.coverPic != null && !data.coverPic.original.isEmpty()) {
                binding.tvTapupload.setVisibility(View.GONE);
                Glide.with(getActivity()).load(data.coverPic.original).into(binding.ivCoverPic);
            }
            // timeMills becomes the game's stored date, so the date checks and a non-field edit
            // send that date unless a new one is picked.
            longitude = String.valueOf(data.location.get(0));
            latitude = String.valueOf(data.location.get(1));
            timeMills = data.date;
            // Field games lock date, time, field type, duration and the type arrow, because these
            // come from the booking. bcRecieved makes apiEditGame send fieldId, date_ms and
            // duration.
            if (data.isField) {
                binding.tvTimeValue.setEnabled(false);
                binding.tvDateValue.setEnabled(false);
                binding.spinnerType.setEnabled(false);
                binding.etDuration.setEnabled(false);
                binding.iv.setEnabled(false);
                binding.rlField.setVisibility(View.VISIBLE);
                binding.tvFieldName.setText(data.fieldName);
                bcRecieved = true;
                fieldId = data.fieldId;
                duration = data.duration;
                date_ms = data.date;
            } else {
                bcRecieved = false;
            }
            gameId = data._id;

            // skipIt stops the listener from calling togglePaymentType while setPaymentSpinner
            // rechecks online; the explicit call just after applies it exactly once.
            skipIt = data.paymentType.equals(paymentTypesValues.get(1));
            setPaymentSpinner(data.paymentType);
            if (data.paymentType.equals(paymentTypesValues.get(1))) {
                togglePaymentType(paymentTypesValues.get(1));
                // Once any player has joined or a payment is pending, the payment type can no
                // longer be switched. For online games the price is also locked as soon as someone
                // has joined. Example: joined 0 and pendingPaymentCount 1 lock the radio buttons
                // but leave the price editable.
                if (data.joined > 0 || data.pendingPaymentCount > 0) {
                    binding.radioGroupPayment.setEnabled(false);
                    binding.rbCash.setEnabled(false);
                    binding.rbOnline.setEnabled(false);
                    binding.rbFree.setEnabled(false);
                }
                if (data.joined > 0) {
                    binding.etPrice.setEnabled(false);
                }
            } else {
                if (data.joined > 0 || data.pendingPaymentCount > 0) {
                    binding.radioGroupPayment.setEnabled(false);
                    binding.rbCash.setEnabled(false);
                    binding.rbFree.setEnabled(false);
                    binding.rbOnline.setEnabled(false);
                }
            }
        }
    }

    /**
     * Used when the screen opens from a booked field passed as "wholeData". It fills location,
     * duration, date, time and field type from that booking and locks them. It reads
     * adapterFieldType, so it runs only from the currency callback, after setFieldTypeSpinner.
     */
    private void setDataFomBundle() {
        if (getArguments() != null && getArguments().containsKey("wholeData")) {
            bcRecieved = true;
            Gson gson = new Gson();
            Past data = gson.fromJson(getArguments().getString("wholeData", ""), Past.class);
            binding.etLocation.setText(data.fieldAddress);
            binding.etDuration.setText(data.duration);
            binding.rlField.setVisibility(View.VISIBLE);
            binding.tvFieldName.setText(data.fieldName);
            binding.tvDateValue.setText(GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd/MMM/yyyy, EEE", getContext()));
            date_ms = data.date;
            timeMills = data.date;
            binding.tvTimeValue.setText(data.time);
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                binding.spinnerType.setSelection(adapterFieldType.getPosition(data.fieldType.en));
            } else {
                binding.spinnerType.setSelection(adapterFieldType.getPosition(data.fieldType.ar));
            }
            fieldId = data.fieldId;
            longitude = String.valueOf(data.fieldlocation.get(0));
            latitude = String.valueOf(data.fieldlocation.get(1));
            duration = data.duration;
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
     * Starts the form at the current moment. The date label uses "dd/MMM/yyyy, EEE" and the time
     * label lower-case "h:mm a", for example "3:05 pm"; these are the patterns the date checks
     * rebuild and parse.
     */
    private void setDateTime() {
        Date date = new Date();
        binding.tvDateValue.setText(GeneralClass.getFormatedLocaleDate(date, "dd/MMM/yyyy, EEE", getContext()));
        binding.tvTimeValue.setText(GeneralClass.getFormatFromDate(date, "h:mm a", getContext()).toLowerCase());
        timeMills = String.valueOf(date.getTime());
    }

    /**
     * Handles the "myBooked" local broadcast. An int extra "pickup" of 45 means a field just
     * booked through BookFieldActivity, started from the new-field option with that same value,
     * and its details arrive as separate extras. Any other value means an existing booking, sent
     * as JSON in "dataBook". Both paths set bcRecieved and copy field, date, place, duration and
     * image.
     */
    private void setReciever() {
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                bcRecieved = true;
                if (intent.getIntExtra("pickup", 0) == 45) {
                    // showDialogResult shows the confirmation 500 ms later, so the form below is
                    // filled before it appears.
                    showDialogResult();
                    binding.rlField.setVisibility(View.VISIBLE);
                    binding.tvFieldName.setText(intent.getStringExtra("fieldName"));
                    binding.etLocation.setText(intent.getStringExtra("address"));
                    binding.etDuration.setText(intent.getStringExtra("duration"));
                    binding.tvTimeValue.setText(intent.getStringExtra("time"));
                    uploadedImage = new UploadData();
                    uploadedImage.original = intent.getStringExtra("fieldImage");
                    uploadedImage.thumbnail = intent.getStringExtra("fieldImage");
                    Glide.with(getActivity()).load(intent.getStringExtra("fieldImage")).into(binding.ivCoverPic);
                    binding.tvTapupload.setVisibility(View.GONE);
                    binding.cbPreviousGame.setVisibility(View.GONE);
                    // The "date" extra must be epoch milliseconds as text; a missing or
                    // non-numeric value throws from Long.parseLong.
                    binding.tvDateValue.setText(GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(intent.getStringExtra("date"))), "dd/MMM/yyyy, EEE", getContext()));
                    date_ms = intent.getStringExtra("date");
                    timeMills = intent.getStringExtra("date");
                    latitude = intent.getStringExtra("lat");
                    longitude = intent.getStringExtra("lng");
                    duration = intent.getStringExtra("duration");
                    fieldId = intent.getStringExtra("fieldId");
                    // After any field choice, gliveExists is 1 or 2, never 0 again.
                    if (intent.getBooleanExtra("gliveExists", false)) {
                        gliveExists = 1;
                    } else gliveExists = 2;
                    isGliveEnabledForField = intent.getBooleanExtra("isGliveEnabledForField", false);
                    Datum data = (Datum) intent.getSerializableExtra("groundType");
                    // The field type is matched by localized name. The null checks skip this when
                    // the extra is absent or the spinner was never built.
                    if (data != null && adapterFieldType != null) {
                        if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                            binding.spinnerType.setSelection(adapterFieldType.getPosition(data.en));
                        } else {
                            binding.spinnerType.setSelection(adapterFieldType.getPosition(data.ar));
                        }
                    }

                } else {
                    Gson gson = new Gson();
                    datum = gson.fromJson(intent.getStringExtra("dataBook"), MyBookingDatum.class);
                    binding.tvDateValue.setText(GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(datum.date)), "dd/MMM/yyyy, EEE", getContext()));
                    date_ms = datum.date;
                    timeMills = datum.date;
                    uploadedImage = new UploadData();
                    uploadedImage.original = datum.fieldImage.original;
                    uploadedImage.thumbnail = datum.fieldImage.thumbnail;
                    Glide.with(getActivity()).load(datum.fieldImage.original).into(binding.ivCoverPic);
                    binding.tvTapupload.setVisibility(View.GONE);
                    binding.tvTimeValue.setText(datum.time);
                    binding.etLocation.setText(datum.fieldAddress);
                    binding.etDuration.setText(datum.duration);
                    binding.rlField.setVisibility(View.VISIBLE);
                    binding.tvFieldName.setText(datum.fieldName);
                    binding.cbPreviousGame.setVisibility(View.GONE);
                    // Without field types from the server the spinner is empty and keeps no selection.
                    if (adapterFieldType != null) {
                        if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                            binding.spinnerType.setSelection(adapterFieldType.getPosition(datum.fieldType.en));
                        } else {
                            binding.spinnerType.setSelection(adapterFieldType.getPosition(datum.fieldType.ar));
                        }
                    }
                    fieldId = datum.fieldId;
                    // fieldLocation is read as longitude at index 0 and latitude at index 1, the
                    // same order as the other location arrays.
                    longitude = String.valueOf(datum.fieldLocation.get(0));
                    latitude = String.valueOf(datum.fieldLocation.get(1));
                    duration = datum.duration;
                    if (datum.gLiveExists) gliveExists = 1;
                    else gliveExists = 2;
                    isGliveEnabledForField = datum.enableGLive;
                }
                // Common to both paths: field type, duration, date and time come from the booking,
                // so their controls are disabled. A place-picker result enables type, time, date
                // and the arrow again.
                binding.spinnerType.setEnabled(false);
                binding.iv.setEnabled(false);
                binding.etDuration.setEnabled(false);
                binding.tvTimeValue.setEnabled(false);
                binding.tvDateValue.setEnabled(false);

            }
        };

    }

    /**
     * Also loads userData, whose languageID chooses between en and ar names in every spinner, so
     * it must run before the load chain. The back icon differs for left-to-right and right-to-left
     * layouts.
     */
    private void setToolbar() {
        userData = Prefs.with(getContext()).getObject("userData", UserData.class);
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        binding.toolbar.setNavigationOnClickListener(view -> {
            getActivity().onBackPressed();
        });
    }

    /**
     * Registers this fragment as the click listener for the form views, so onClick dispatches them
     * by id. The radio-group listener keeps selectedPaymentType, the labels and the price state in
     * step with the checked payment button.
     */
    private void setClickEvents() {
        binding.btnInvitePeople.setOnClickListener(this);
        binding.tvDateValue.setOnClickListener(this);
        binding.etDuration.setOnClickListener(this);
        binding.tvTimeValue.setOnClickListener(this);
        binding.etLocation.setOnClickListener(this);
        binding.cbPreviousGame.setOnClickListener(this);
        binding.radioGroupPayment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Cash and free clear skipIt, so a later switch to online goes through
                // togglePaymentType again. Free also forces the price to "0".
                if (checkedId == R.id.rbCash) {
                    skipIt = false;
                    binding.tvPaymentinfo.setVisibility(View.GONE);
                    binding.llCardsType.setVisibility(View.GONE);
                    togglePaymentType(paymentTypesValues.get(0));
                } else if (checkedId == R.id.rbFree) {
                    skipIt = false;
                    binding.tvPaymentinfo.setVisibility(View.GONE);
                    binding.llCardsType.setVisibility(View.GONE);
                    togglePaymentType(paymentTypesValues.get(2));
                    binding.etPrice.setText("0");
                } else if (checkedId == R.id.rbOnline) {
                    // While skipIt is true, the caller applies the online choice itself, as
                    // setDataFromBack does.
                    if (!skipIt) {
                        binding.tvPaymentinfo.setVisibility(View.GONE);
                        binding.llCardsType.setVisibility(View.VISIBLE);
                        togglePaymentType(paymentTypesValues.get(1));
                    }
                }
            }
        });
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
                // matches needs the whole text to equal "0", so a lone "0" is cleared while "05"
                // and "10" stay.
                if (binding.etNoOfPlayers.getText().toString().matches("^0")) {
                    binding.etNoOfPlayers.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.ivPaymentInfo.setOnClickListener(view -> showPaymentInfoAlert());
    }

    /**
     * Club accounts type the player count into etNoOfPlayers; everyone else picks from a spinner
     * of 2 to 33. Position 14 is preselected, which is 16 players (2 + 14). setInitialData calls
     * this again to rebuild the list and reset that default.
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
            List<Integer> integers = new ArrayList<>();
            for (int i = 2; i < 34; i++) {
                integers.add(i);
            }
            adapter = new ArrayAdapter<>(getContext(), R.layout.item_spinner_pickup, integers);
            adapter.setDropDownViewResource(R.layout.spinner_item);
            binding.spinnerNumber.setAdapter(adapter);
            binding.spinnerNumber.setSelection(14);
        }
    }

    /**
     * Match types and ground types arrive in one response and keep their server order in both the
     * stored lists and the spinners.
     */
    private void apiMatchTypeSpinner() {
        LoadingBox.showLoadingDialog(getContext());
        RestClient.getClient().getMatchType(Prefs.with(getContext()).getString("appCheckToken", "")).enqueue(new Callback<MatchTypePojo>() {
            @Override
            public void onResponse(Call<MatchTypePojo> call, Response<MatchTypePojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    matchType = response.body().data.matchType;
                    groundtypes = response.body().data.groundtypes;
                    setMatchTypeSpinner(response.body().data.matchType);
                    setFieldTypeSpinner(response.body().data.groundtypes);
                    apiCurrencySpinner();
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                    LoadingBox.dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(Call<MatchTypePojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    /**
     * Names follow the user's language. The position from the selection listener indexes
     * matchTypes to get the _id kept in matchTypeId.
     */
    private void setMatchTypeSpinner(List<Datum> matchTypes) {
        List<String> matchTypeNames = new ArrayList<>();
        for (int i = 0; i < matchTypes.size(); i++) {
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                matchTypeNames.add(matchTypes.get(i).en);
            } else {
                matchTypeNames.add(matchTypes.get(i).ar);
            }
        }

        adapterMatch = new ArrayAdapter<>(context, R.layout.item_spinner_pickup, matchTypeNames);
        adapterMatch.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerMatchType.setAdapter(adapterMatch);
        binding.spinnerMatchType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                matchTypeId = matchTypes.get(position)._id;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Same pattern for field types: localized names in server order, and the selected position
     * gives groundId, which is sent as "fieldType".
     */
    private void setFieldTypeSpinner(List<Datum> fieldType) {
        List<String> typestr = new ArrayList<>();
        for (int i = 0; i < fieldType.size(); i++) {
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                typestr.add(fieldType.get(i).en);
            } else {
                typestr.add(fieldType.get(i).ar);
            }
        }
        adapterFieldType = new ArrayAdapter<>(getContext(), R.layout.item_spinner_pickup, typestr);
        adapterFieldType.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerType.setAdapter(adapterFieldType);
        binding.spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                groundId = fieldType.get(position)._id;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Applies a payment type to the form. Only "cash" enables the currency controls; free disables
     * the price. Any other value counts as online: the price is enabled, the currency is forced to
     * position 0, and if another currency was chosen a note explains the rule. Example: cash with
     * currency at position 2, then online, shows the note and moves to 0.
     */
    private void togglePaymentType(String paymentType) {
        boolean enable = paymentType.equals("cash");
        binding.spinnerCurrency.setEnabled(enable);
        binding.ivCurrency.setEnabled(enable);
        binding.ivCurrency.setClickable(enable);
        if (enable) {
            selectedPaymentType = paymentTypesValues.get(0);
            binding.tvPaymentOptionValue.setText(paymentTypes.get(0));
            binding.etPrice.setEnabled(true);
            return;
        }
        if (paymentType.equals("free")) {
            selectedPaymentType = paymentTypesValues.get(2);
            binding.tvPaymentOptionValue.setText(paymentTypes.get(2));
            binding.etPrice.setEnabled(false);
            return;
        }
        binding.etPrice.setEnabled(true);
        selectedPaymentType = paymentTypesValues.get(1);
        binding.tvPaymentOptionValue.setText(paymentTypes.get(1));
        if (binding.spinnerCurrency.getSelectedItemPosition() != 0) {
            binding.tvPaymentinfo.setText(getString(R.string.in_order_to_select_online_currency_sar));
            binding.tvPaymentinfo.setVisibility(View.VISIBLE);
        }
        binding.spinnerCurrency.setSelection(0);
    }

    /**
     * Maps a payment value to its index in paymentTypesValues to set selectedPaymentType and the
     * label, then checks the matching radio button; any value other than cash or "stcPay" checks
     * free. Invalid strings change nothing. A valid value missing from the list gives index -1,
     * and get(-1) throws.
     */
    private void setPaymentSpinner(String paymentType) {
        if (GeneralClass.isValidString(paymentType)) {
            int indexOf = paymentTypesValues.indexOf(paymentType);
            selectedPaymentType = paymentTypesValues.get(indexOf);
            binding.tvPaymentOptionValue.setText(paymentTypes.get(indexOf));
            if (paymentType.equals("cash")) binding.rbCash.setChecked(true);
            else if (paymentType.equals("stcPay")) binding.rbOnline.setChecked(true);
            else binding.rbFree.setChecked(true);

        }
    }

    /**
     * Joins the date label of timeMills with the time label and parses them together, then counts
     * whole hours until that moment using integer division. Only 24 or more passes: 23 hours 59
     * minutes gives 23 and fails. It also sets the info text, and shows a snack only when asked to
     * and the check fails.
     */
    private boolean isValidDateForSTCPay(boolean showErrorMessage) {
        binding.tvPaymentinfo.setText(getString(R.string.in_order_to_select_stc_pay_the_game_must_be_more_than_24_hours_from_current_time));
        boolean result = false;
        Date date = null;
        if (!binding.tvDateValue.getText().toString().isEmpty() && !binding.tvTimeValue.getText().toString().isEmpty()) {
            date = GeneralClass.parseDate(GeneralClass.getFormatFromDate(new Date(Long.parseLong(timeMills)), "dd/MMM/yyyy, EEE", getContext()) + " " + binding.tvTimeValue.getText().toString(), "dd/MMM/yyyy, EEE h:mm a");
        }
        if (date != null && (date.getTime() - new Date().getTime()) / (60 * 60 * 1000) >= 24) {
            result = true;
        }
        if (showErrorMessage && !result) {
            GeneralClass.showSnack(getView(), getString(R.string.in_order_to_select_stc_pay_the_game_must_be_more_than_24_hours_from_current_time));
        }
        return result;
    }

    /**
     * Rebuilds both the chosen moment and editGameData's stored date and time in the same pattern,
     * and reports whether they differ. A chosen moment that fails to parse counts as not edited.
     * editGameData must be set, as it is in edit mode.
     */
    private boolean isDateEdited() {
        Date date = null;
        if (!binding.tvDateValue.getText().toString().isEmpty() && !binding.tvTimeValue.getText().toString().isEmpty()) {
            date = GeneralClass.parseDate(GeneralClass.getFormatFromDate(new Date(Long.parseLong(timeMills)), "dd/MMM/yyyy, EEE", getContext()) + " " + binding.tvTimeValue.getText().toString(), "dd/MMM/yyyy, EEE h:mm a");
        }
        Date gameOldDate = GeneralClass.parseDate(GeneralClass.getFormatFromDate(new Date(Long.parseLong(editGameData.date)), "dd/MMM/yyyy, EEE", getContext()) + " " + editGameData.time, "dd/MMM/yyyy, EEE h:mm a");
        return date != null && (date.after(gameOldDate) || date.before(gameOldDate));
    }

    /**
     * The reverse test of isValidDateForSTCPay, with the same whole-hour arithmetic. A moment
     * under 24 hours away, including one in the past, returns true and shows a snack. An
     * unparsable date returns false.
     */
    private boolean isGameTimeLessThan24Hrs() {
        boolean result = false;
        Date date = null;
        if (!binding.tvDateValue.getText().toString().isEmpty() && !binding.tvTimeValue.getText().toString().isEmpty()) {
            date = GeneralClass.parseDate(GeneralClass.getFormatFromDate(new Date(Long.parseLong(timeMills)), "dd/MMM/yyyy, EEE", getContext()) + " " + binding.tvTimeValue.getText().toString(), "dd/MMM/yyyy, EEE h:mm a");
        }
        if (date != null && (date.getTime() - new Date().getTime()) / (60 * 60 * 1000) < 24) {
            result = true;
        }
        if (result) {
            GeneralClass.showSnack(getView(), getString(R.string.error_time_less_than_24_hrs));
        }
        return result;
    }

    /**
     * Opens at myCalendar's date, with the dark theme applied through a wrapped context. The
     * minimum date is one second before now, so today stays selectable while earlier days are
     * blocked.
     */
    private void showDatePicker() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
        if (GeneralClass.isDarkMode(getContext())) {
            datePickerDialog = new DatePickerDialog(new ContextThemeWrapper(getActivity(), R.style.CustomPickerTheme), date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
        }
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    /**
     * Sets only year, month and day on myCalendar and keeps its time of day, then updateLabel
     * refreshes timeMills and the label.
     */
    private DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        }

    };

    /**
     * timeMills holds the full calendar time, but every later check reads only its date part and
     * takes the time from tvTimeValue.
     */
    private void updateLabel() {

        timeMills = String.valueOf((myCalendar.getTimeInMillis()));
        binding.tvDateValue.setText(GeneralClass.getFormatedLocaleDate(myCalendar.getTime(), "dd/MMM/yyyy, EEE", getContext()));
    }

    /**
     * The post buttons run validateOk, check the network, then branch. An "am" time is confirmed
     * in showAlert first. Edits go to the number dialogs or straight to apiEditGame. New games
     * need the OTP check and, for a first online-payment create, the terms dialog.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cbPreviousGame) {
            // Checking fetches and copies the last game. Unchecking clears isPreviousData and
            // resets the form, so apiCreatePickUpGame stops reusing the old settings.
            if (binding.cbPreviousGame.isChecked()) {
                apiGetPreviousGameDetails();
            } else {
                isPreviousData = false;
                setInitialData();
            }
        } else if (id == R.id.etDuration) {
            setDurationPopUp();
        } else if (id == R.id.tvDateValue) {
            showDatePicker();
        } else if (id == R.id.tvTimeValue) {
            showTimePicker();
        } else if (id == R.id.etLocation) {
            showDialog();
        } else if (id == R.id.iv) {
            binding.spinnerType.performClick();
        } else if (id == R.id.ivCurrency) {
            binding.spinnerCurrency.performClick();
        } else if (id == R.id.ivMatch) {
            binding.spinnerMatchType.performClick();
        } else if (id == R.id.ivNumber) {
            binding.spinnerNumber.performClick();
        } else if (id == R.id.tvAnyLocation) {
            // The three location options come from the showDialog sheet. Any place opens the place
            // picker, my bookings adds PickUpGameStepTwoFragment on the back stack, and a new
            // field opens BookFieldActivity with "pickup" 45, the value the receiver looks for.
            dialog.dismiss();
            showPlacePicker();
        } else if (id == R.id.tvMyBooking) {
            dialog.dismiss();
            getActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                    .addToBackStack(null)
                    .add(R.id.frameLayout, new PickUpGameStepTwoFragment())
                    .commit();
        } else if (id == R.id.tvNewField) {
            dialog.dismiss();
            // New fields are offered only when DiscoverSingleton's showFields is set; otherwise a
            // snack explains that fields are not available.
            if (DiscoverSingleton.getInstance().showFields) {
                getActivity().startActivity(new Intent(getActivity(), BookFieldActivity.class).putExtra("pickup", 45));
                getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            } else {
                GeneralClass.showSnack(binding.getRoot(), getString(R.string.error_msg_fields_not_available));
            }
        } else if (id == R.id.ivCoverPic) {
            checkPermissionStatus();
        } else if (id == R.id.btnInvitePeople || id == R.id.tvPost) {
            if (validateOk()) {
                if (CheckNetworkConnection.isOnline(getContext())) {
                    // The time label ends in "am" or "pm", as setDateTime and onTimeSet write it,
                    // and the last two characters are compared ignoring case. Example: "9:30 am"
                    // goes to showAlert, while "7:00 pm" continues here.
                    String s = binding.tvTimeValue.getText().toString();
                    if (s.substring(s.length() - 2, s.length()).equalsIgnoreCase("am")) {
                        showAlert(view.getId());
                    } else {
                        // Edit mode goes to the payment-number dialogs only when
                        // isPaymentTypeChangedToSTC is true; otherwise it edits with no number.
                        // Any exception is printed and the post stops.
                        if (getArguments() != null && getArguments().containsKey("isEdit")) {
                            try {
                                if (isPaymentTypeChangedToSTC()) {
                                    initCreateStcPayGame(view.getId(), true);
                                } else {
                                    apiEditGame(null, view.getId());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return;
                        } else {
                            // New games continue only when GeneralClass.showOTPDialog returns
                            // true. A first online-payment create shows the terms dialog. After
                            // the first step, or for cash and free, proceedToCreateGame runs
                            // directly.
                            if (GeneralClass.showOTPDialog(getContext(), getActivity())) {
                                if (selectedPaymentType.equals("stcPay") && !isFirstStepDone) {
                                    showAgreePaymentDialog(view.getId());
                                } else {
                                    proceedToCreateGame(view.getId());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Terms dialog shown before the first online-payment create. Only agreeing continues to
     * proceedToCreateGame; the cross and cancel just close it. viewId records which button started
     * the post, so the later response can pick the next screen.
     */
    public void showAgreePaymentDialog(int viewId) {
        Dialog setStateDialog = new Dialog(getActivity(), R.style.CustomDialog);
        setStateDialog.setContentView(R.layout.dialog_agree_payment_terms_game);
        setStateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View tvAgree = setStateDialog.findViewById(R.id.tvAgree);
        View ivCross = setStateDialog.findViewById(R.id.ivCross);
        View tvCancel = setStateDialog.findViewById(R.id.tvCancel);
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setStateDialog.dismiss();
                proceedToCreateGame(viewId);
            }
        });
        ivCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setStateDialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setStateDialog.dismiss();

            }
        });
        setStateDialog.show();
    }

    /**
     * Routes the post once every check has passed. After the first step the created game is
     * edited. Otherwise an online-payment game first needs a payment number, and cash or free
     * games are created at once.
     */
    private void proceedToCreateGame(int viewId) {
        if (isFirstStepDone) {
            apiEditGame(null, viewId);
        } else {
            if (selectedPaymentType.equals("stcPay")) {
                initCreateStcPayGame(viewId, false);
            } else {
                apiCreatePickUpGame(viewId, null);
            }
        }
    }

    /**
     * True only when the edited game was cash, the form now holds "stcPay", and the user has no
     * stored payment number; only then does an edit go through the number dialogs.
     */
    private boolean isPaymentTypeChangedToSTC() {
        return editGameData.paymentType.equals("cash") && selectedPaymentType.equals("stcPay") && !GeneralClass.isValidString(pojo.data.stcPayNo);
    }

    /**
     * Starts the payment-number path. isEdit decides whether the confirmed number goes to
     * apiEditGame or to apiCreatePickUpGame.
     */
    private void initCreateStcPayGame(int viewId, boolean isEdit) {
        getStcNumberStatus(viewId, isEdit);
    }

    /**
     * Asks the server whether the stored payment number may be changed and keeps the answer in
     * editStcNumber. It then shows the add dialog when no number is stored, or the confirm dialog
     * with the stored one. No loading dialog is shown for this request.
     */
    private void getStcNumberStatus(int viewId, boolean isEdit) {
        RestClient.getClient().getStcNumberStatus(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""))
                .enqueue(new Callback<StcNumberStatusResponse>() {
                    @Override
                    public void onResponse(Call<StcNumberStatusResponse> call, Response<StcNumberStatusResponse> response) {
                        if (response.isSuccessful() && getActivity() != null) {
                            editStcNumber = response.body().data.editNumber;
                            if (!GeneralClass.isValidString(pojo.data.stcPayNo)) {
                                showAddStcNumberDialog(viewId, isEdit);
                            } else {
                                showConfirmStcNumberDialog(pojo.data.stcPayNo, viewId, isEdit);
                            }
                        } else
                            GeneralClass.validateResponse(getActivity(), response.errorBody(), binding.getRoot());

                    }

                    @Override
                    public void onFailure(Call<StcNumberStatusResponse> call, Throwable t) {
                        GeneralClass.showSomeWWerror(binding.getRoot());
                    }
                });
    }

    /**
     * Collects a new payment number. The trimmed text must be digits with at least one non-zero
     * digit, must not start with 0, and must be at least 8 long. Example: "0512345678" passes the
     * pattern but is refused for its leading 0, "5123456" is too short, and "51234567" is accepted
     * and gets the picker's country code with plus in front.
     */
    private void showAddStcNumberDialog(int viewId, boolean isEdit) {
        Dialog dialogSuccess = new Dialog(context, R.style.CustomDialog);
        dialogSuccess.setContentView(R.layout.dialog_enter_stc_pay_number);
        ImageView ivcross = dialogSuccess.findViewById(R.id.ivCross);
        EditText etMobileNo = dialogSuccess.findViewById(R.id.etMobileNo);
        TextView tvConfirm = dialogSuccess.findViewById(R.id.tvConfirm);
        TextView tvClickHere = dialogSuccess.findViewById(R.id.tvClickHere);
        CountryCodePicker ccp = dialogSuccess.findViewById(R.id.ccp);
        ivcross.setOnClickListener(view -> dialogSuccess.dismiss());
        tvClickHere.setOnClickListener(view -> GeneralClass.openStcPayApp(getActivity()));
        tvConfirm.setOnClickListener(view -> {
            if (etMobileNo.getText().toString().isEmpty()) {
                Toast.makeText(context, context.getString(R.string.error_number), Toast.LENGTH_SHORT).show();
                return;
            }

            if (!etMobileNo.getText().toString().trim().matches("[0]*[1-9][0-9]*")) {
                Toast.makeText(context, context.getString(R.string.eror_valid_number), Toast.LENGTH_SHORT).show();
                return;
            }

            if (etMobileNo.getText().toString().startsWith("0")) {
                Toast.makeText(context, context.getString(R.string.eror_valid_number_0), Toast.LENGTH_SHORT).show();
                return;
            }
            if (etMobileNo.getText().toString().trim().length() < 8) {
                Context context = this.context;
                Toast.makeText(context, context.getString(R.string.length_msg), Toast.LENGTH_SHORT).show();
                return;
            }
            String stcPayNumber = ccp.getSelectedCountryCodeWithPlus() + etMobileNo.getText().toString();
            showConfirmStcNumberDialog(stcPayNumber, viewId, isEdit);
            dialogSuccess.dismiss();
        });
        dialogSuccess.show();
    }

    /**
     * Shows the number to confirm. The edit link appears only when the server allowed changes, and
     * it leads back to the add dialog. Confirming edits when isEdit or isFirstStepDone is true and
     * creates otherwise, passing the number on so the success callback can save it to the profile.
     */
    private void showConfirmStcNumberDialog(String stcPayNumber, int viewId, boolean isEdit) {
        Dialog dialogSuccess = new Dialog(context, R.style.CustomDialog);
        dialogSuccess.setContentView(R.layout.dialog_confirm_stc_pay_number);
        ImageView ivcross = dialogSuccess.findViewById(R.id.ivCross);
        TextView tvConfirm = dialogSuccess.findViewById(R.id.tvConfirm);
        TextView tvEdit = dialogSuccess.findViewById(R.id.tvEditNumber);
        TextView tvPhoneNumber = dialogSuccess.findViewById(R.id.tvPhoneNumber);
        tvPhoneNumber.setText(stcPayNumber);
        if (editStcNumber) {
            tvEdit.setVisibility(View.VISIBLE);
            tvEdit.setOnClickListener(view -> {
                showAddStcNumberDialog(viewId, isEdit);
                dialogSuccess.dismiss();
            });
        }
        ivcross.setOnClickListener(view -> dialogSuccess.dismiss());
        tvConfirm.setOnClickListener(view -> {
            if (isEdit || isFirstStepDone)
                apiEditGame(stcPayNumber, viewId);
            else apiCreatePickUpGame(viewId, stcPayNumber);
            dialogSuccess.dismiss();
        });
        dialogSuccess.show();
    }

    /**
     * Clears the form after the copy checkbox is unchecked: text fields, coordinates, spinner
     * selections to 0, the player default, date and time back to now, and the cover removed, with
     * uploadedImage set to null so no cover is sent. The payment type is left as it is.
     */
    private void setInitialData() {
        binding.etLocation.setText("");
        longitude = "";
        latitude = "";
        binding.etGameTitle.setText("");
        binding.etDuration.setText("");
        binding.etDes.setText("");
        binding.etPrice.setText("");
        binding.spinnerType.setSelection(0);
        binding.spinnerMatchType.setSelection(0);
        binding.spinnerCurrency.setSelection(0);
        setNoOfPlayerSpinner();
        setDateTime();
        binding.tvTapupload.setVisibility(View.VISIBLE);
        Glide.with(getActivity()).load("").into(binding.ivCoverPic);
        uploadedImage = null;
    }

    /**
     * Confirms a morning time before posting. English and Spanish get the time followed by " ?";
     * other languages get the time between characters written as Unicode escapes. Yes repeats the
     * edit-or-create routing of onClick.
     */
    private void showAlert(int id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES"))
            builder.setMessage(getString(R.string.error_evening) + " " + binding.tvTimeValue.getText().toString() + " ?");
        else
            builder.setMessage(getString(R.string.error_evening) + "\u202a " + binding.tvTimeValue.getText().toString() + " \u061f");


        builder.setPositiveButton(R.string.yes, (dialog, which) -> {
            if (getArguments() != null && getArguments().containsKey("isEdit")) {
                try {
                    if (isPaymentTypeChangedToSTC()) {
                        initCreateStcPayGame(id, true);
                    } else {
                        apiEditGame(null, id);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Club accounts, and users who must have a phone number, go through the OTP gate
                // here. As for afternoon times, the terms dialog comes before the first
                // online-payment create.
                if (!pojo.data.clubAccount && !DiscoverSingleton.getInstance().isPhoneNumberMandatory) {
                    if (selectedPaymentType.equals("stcPay") && !isFirstStepDone) {
                        showAgreePaymentDialog(id);
                    } else {
                        proceedToCreateGame(id);
                    }
                } else {
                    if (GeneralClass.showOTPDialog(getContext(), getActivity())) {
                        if (selectedPaymentType.equals("stcPay") && !isFirstStepDone) {
                            showAgreePaymentDialog(id);
                        } else {
                            proceedToCreateGame(id);
                        }

                    }
                }
            }
            // The alert closes once routing has started; any dialog that routing opens is a
            // separate window.
            dialog.cancel();
        });
        builder.setNegativeButton(R.string.no, (dialog, which) -> dialog.cancel());
        builder.show();
    }

    /**
     * Plain information dialog with a fixed layout; no listeners are set on it.
     */
    private void showPaymentInfoAlert() {
        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_payment_info_create_game);
        dialog.show();
    }

    /**
     * Builds the edit request from the form and posts it through the same call as creation, with
     * "_id" set to gameId. stcPayNumber is non-null only when coming from the number confirmation,
     * and viewId decides what happens after success.
     */
    private void apiEditGame(String stcPayNumber, int viewId) {
        LoadingBox.showLoadingDialog(getActivity());
        HashMap<String, String> map = new HashMap<>();
        map.put("title", binding.etGameTitle.getText().toString().trim());
        map.put("time", binding.tvTimeValue.getText().toString());
        map.put("lat", latitude);
        map.put("lng", longitude);
        map.put("_id", gameId);
        map.put("offset", GeneralClass.getCurrentTimezoneOffset());
        map.put("duration", binding.etDuration.getText().toString().trim());
        map.put("address", binding.etLocation.getText().toString());
        // coverPic is added only when a file was picked on this screen; otherwise imageFile is
        // null and the stored cover is not sent again.
        if (imageFile != null)
            map.put("coverPic", new Gson().toJson(uploadedImage));

        // fieldId goes out as an empty string for games not tied to a field. For field games, the
        // booking's fieldId, date_ms and duration replace the typed values.
        map.put("fieldId", "");
        if (!bcRecieved) {
            map.put("date", timeMills);
        } else {
            map.put("fieldId", fieldId);
            map.put("date", date_ms);
            map.put("duration", duration);
        }
        if (!binding.etDes.getText().toString().trim().isEmpty()) {
            map.put("description", binding.etDes.getText().toString());
        }
        map.put("price", binding.etPrice.getText().toString());
        map.put("fieldType", groundId);
        map.put("currencyId", currencyId);
        map.put("matchType", matchTypeId);
        if (pojo.data.clubAccount) {
            map.put("playersNeeded", binding.etNoOfPlayers.getText().toString().trim());
        } else {
            map.put("playersNeeded", binding.spinnerNumber.getSelectedItem().toString());
        }
        if (GeneralClass.isValidString(selectedPaymentType)) {
            // paymentType is sent only when selectedPaymentType is a valid string.
            map.put("paymentType", selectedPaymentType);
        }
        // enableGLive starts as false and becomes true only when the base game lacked it, the
        // field has the feature (gliveExists 1) and the field enables it. The base game is
        // createdGameData after a first create and editGameData in edit mode. Example: false, 1
        // and true send "true"; every other case sends "false".
        map.put("enableGLive", String.valueOf(false));
        if (isFirstStepDone) {
            if (createdGameData.enableGLive && gliveExists == 2) {
                map.put("enableGLive", String.valueOf(false));
            }
            if (!createdGameData.enableGLive && gliveExists == 1 && isGliveEnabledForField) {
                map.put("enableGLive", String.valueOf(true));
            }
            if (createdGameData.enableGLive && gliveExists == 1 && !isGliveEnabledForField) {
                map.put("enableGLive", String.valueOf(false));
            }
        } else {
            if (editGameData.enableGLive && gliveExists == 2) {
                map.put("enableGLive", String.valueOf(false));
            }
            if (!editGameData.enableGLive && gliveExists == 1 && isGliveEnabledForField) {
                map.put("enableGLive", String.valueOf(true));
            }
            if (editGameData.enableGLive && gliveExists == 1 && !isGliveEnabledForField) {
                map.put("enableGLive", String.valueOf(false));
            }
        }


        RestClient.getClient()
                .apiCreatePickUpGAme(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<PickUpPojo>() {
                    @Override
                    public void onResponse(Call<PickUpPojo> call, Response<PickUpPojo> response) {
                        if (response.isSuccessful() && getActivity() != null) {

                            // On success, other screens receive "gameRefresh", and pojo is
                            // reloaded so the check below sees the latest stored payment number.
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("gameRefresh"));
                            pojo = Prefs.with(getActivity()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
                            // A number confirmed in the dialog is saved to the profile only when
                            // none is stored yet.
                            if (GeneralClass.isValidString(stcPayNumber) && !GeneralClass.isValidString(pojo.data.stcPayNo)) {
                                apiEditProfile(stcPayNumber);
                            }
                            if (viewId == R.id.btnInvitePeople) {
                                // isStateSaved guards the transaction, because committing after
                                // the state is saved throws IllegalStateException.
                                if (!isStateSaved()) {
                                    flag = true;
                                    GameSettingFragment gameSettingFragment = new GameSettingFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("gameId", response.body().data._id);
                                    if (response.body().data.coverPic != null)
                                        bundle.putString("gameImage", response.body().data.coverPic.original);
                                    bundle.putString("pickup", "pickup");
                                    // maleJoined and femaleJoined come from editGameData only in
                                    // the edit path; after a first create there is no edited game
                                    // to read.
                                    if (!isFirstStepDone) {
                                        bundle.putInt("maleJoined", editGameData.maleJoined);
                                        bundle.putInt("femaleJoined", editGameData.femaleJoined);
                                    }
                                    bundle.putString("date", response.body().data.date);
                                    bundle.putString("dataFull", new Gson().toJson(response.body().data));
                                    bundle.putBoolean("isEdit", getArguments() != null && getArguments().containsKey("isEdit"));
                                    bundle.putSerializable("positionList", (Serializable) positionlist);
                                    gameSettingFragment.setArguments(bundle);
                                    gameId = response.body().data._id;
                                    getActivity().getSupportFragmentManager().beginTransaction()
                                            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                                            .add(R.id.frameLayout, gameSettingFragment)
                                            .addToBackStack(null)
                                            .commit();
                                }
                            } else {
                                // Save, as opposed to invite, broadcasts dialog code 22 plus
                                // refresh and discover events, sets RESULT_OK with "finish", and
                                // closes the activity.
                                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("showDialog").putExtra("pickupgame", 22));
                                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("refreshFinish"));
                                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("discoverGames"));
                                getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("finish", "finish"));
                                getActivity().finish();
                            }

                        } else
                            GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                        LoadingBox.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<PickUpPojo> call, Throwable t) {
                        LoadingBox.dismissLoadingDialog();
                        GeneralClass.showSomeWWerror(getView());
                    }
                });
    }

    /**
     * Checks the form in a fixed order and reports only the first failure. Duration must parse as
     * a number no greater than 4.0, so "4.5" fails. For "stcPay" the price may be neither "." nor
     * zero; "." is refused first because Float.parseFloat would throw on it. A cash game may not
     * start in the past.
     */
    private boolean validateOk() {

        if (binding.etGameTitle.getText().toString().trim().isEmpty()) {
            if (pojo.data.clubAccount) {
                GeneralClass.showSnack(getView(), getString(R.string.error_tryout_title));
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
        } else if (GeneralClass.checkForWhatsLink(binding.etDes.getText().toString().trim())) {
            // Descriptions flagged by GeneralClass.checkForWhatsLink are refused; this message is
            // a literal, not a string resource.
            GeneralClass.showSnack(getView(), "Whats app links are not allowed in description");
            return false;
        } else if (binding.etLocation.getText().toString().isEmpty()) {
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
        } else if (Float.parseFloat(binding.etDuration.getText().toString().trim()) > 4.0f) {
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
        } else if (pojo.data.clubAccount && binding.etNoOfPlayers.getText().toString().equals("0")) {
            GeneralClass.showSnack(getView(), getString(R.string.error_enter_valid_no_of_players));
            return false;
        } else if (selectedPaymentType.equals("stcPay") && binding.etPrice.getText().toString().trim().equals(".")) {
            GeneralClass.showSnack(getView(), getString(R.string.error_stc_zero_price));
            return false;
        } else if (selectedPaymentType.equals("stcPay") && Float.parseFloat(binding.etPrice.getText().toString().trim()) == 0.0f) {
            GeneralClass.showSnack(getView(), getString(R.string.error_stc_zero_price));
            return false;
        } else if (selectedPaymentType.equals("cash") && !binding.tvDateValue.getText().toString().isEmpty() && !binding.tvTimeValue.getText().toString().isEmpty() && GeneralClass.parseDate(GeneralClass.getFormatFromDate(new Date(Long.parseLong(timeMills)), "dd/MMM/yyyy, EEE", getContext()) + " " + binding.tvTimeValue.getText().toString(), "dd/MMM/yyyy, EEE h:mm a").before(new Date())) {
            GeneralClass.showSnack(getView(), getString(R.string.error_past_time));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Opens the media picker for images only. A captured or chosen file is kept in imageFile and
     * sent to the crop screen; the remove and video callbacks do nothing.
     */
    private void checkPermissionStatus() {

        MediaPickerFragment bottomSheetDialog = MediaPickerFragment.Companion.newInstance("OPTION_IMAGE", false);
        bottomSheetDialog.setListener(new MediaPickerFragment.CallBack() {
            @Override
            public void onImageCapture(@Nullable File imgPath) {
                if (imgPath != null) {
                    imageFile = imgPath;
                    startCropImage();
                }
            }

            @Override
            public void onRemoveClick() {

            }

            @Override
            public void onVideoCapture(@Nullable Uri filePath) {

            }
        });
        bottomSheetDialog.show(getParentFragmentManager(), "MediaOptionsFragment");


    }


    /**
     * Default settings for new games: only a gender of "mixed", serialized as the "settings"
     * field.
     */
    private GameSettingData getDefaultGender() {
        GameSettingData data = new GameSettingData();
        data.gender = "mixed";
        return data;
    }

    /**
     * Builds the create request, and flag adds "_id" once a game exists. New games, those without
     * an "isEdit" argument, get default settings. A copied previous game then overwrites them with
     * its own showContact, privacy, pin, ages, settings and positions. In both cases standby is
     * off for "stcPay" and on otherwise.
     */
    private void apiCreatePickUpGame(int viewId, String stcPayNumber) {
        LoadingBox.showLoadingDialog(getActivity());
        HashMap<String, String> map = new HashMap<>();
        map.put("title", binding.etGameTitle.getText().toString().trim());
        map.put("time", binding.tvTimeValue.getText().toString());
        map.put("lat", latitude);
        map.put("offset", GeneralClass.getCurrentTimezoneOffset());
        map.put("lng", longitude);
        map.put("address", binding.etLocation.getText().toString());
        map.put("duration", binding.etDuration.getText().toString().trim());
        if (uploadedImage != null) {
            map.put("coverPic", new Gson().toJson(uploadedImage));
        }
        if (!bcRecieved) {
            map.put("date", timeMills);
        } else {
            map.put("fieldId", fieldId);
            map.put("date", date_ms);
            map.put("duration", duration);
        }
        if (flag) {
            map.put("_id", gameId);
        }
        if (getArguments() == null || !getArguments().containsKey("isEdit")) {
            map.put("showContact", String.valueOf(true));
            if (GeneralClass.isValidString(selectedPaymentType) && selectedPaymentType.equals("stcPay")) {
                map.put("standByEnabled", String.valueOf(false));
            } else map.put("standByEnabled", String.valueOf(true));
            map.put("isPrivate", String.valueOf(false));
            // The default age range for new games is 8 to 60.
            map.put("minAge", String.valueOf(8));
            map.put("maxAge", String.valueOf(60));
            map.put("settings", new Gson().toJson(getDefaultGender()));
            List<String> list = new ArrayList<>();

            for (int i = 0; i < positionlist.size(); i++) {
                list.add(positionlist.get(i)._id);
            }
            // Positions go out as a JSON array of their _id strings.
            map.put("position", new Gson().toJson(list));
            // The stored user is read again here. Users with the plus flag and a packageName of
            // "organizer" (compared ignoring case) or "thegoat" (compared exactly) get pinned
            // games.
            Register_Pojo pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
            if (pojo.data.grintafyPlus) {
                if (pojo.data.packageName.equalsIgnoreCase("organizer") || pojo.data.packageName.equals("thegoat")) {
                    map.put("pinned", String.valueOf(true));
                }
            }
        }
        if (isPreviousData && previousData != null) {
            map.put("showContact", String.valueOf(previousData.showContact));
            if (GeneralClass.isValidString(selectedPaymentType) && selectedPaymentType.equals("stcPay")) {
                map.put("standByEnabled", String.valueOf(false));
            } else map.put("standByEnabled", String.valueOf(true));
            map.put("isPrivate", String.valueOf(previousData.isPrivate));
            map.put("pinned", String.valueOf(previousData.pinned));
            map.put("minAge", String.valueOf(previousData.minAge));
            map.put("maxAge", String.valueOf(previousData.maxAge));
            if (previousData.settings != null) {
                map.put("settings", new Gson().toJson(previousData.settings));
            } else map.put("settings", new Gson().toJson(getDefaultGender()));
            List<String> list = new ArrayList<>();
            // The copied game's own position ids replace the full positionlist used for new games.
            for (int i = 0; i < previousData.position.size(); i++) {
                list.add(previousData.position.get(i)._id);
            }
            map.put("position", new Gson().toJson(list));
        }
        if (!binding.etDes.getText().toString().trim().isEmpty()) {
            // The key is sent only when the trimmed text is non-empty, and the text is sent as
            // typed.
            map.put("description", binding.etDes.getText().toString());
        }
        map.put("price", binding.etPrice.getText().toString());
        map.put("fieldType", groundId);
        map.put("matchType", matchTypeId);
        map.put("currencyId", currencyId);
        // Club accounts send the typed count; others send the spinner's selected integer as text,
        // for example "16" for the default.
        if (pojo.data.clubAccount) {
            map.put("playersNeeded", binding.etNoOfPlayers.getText().toString().trim());

        } else {
            map.put("playersNeeded", binding.spinnerNumber.getSelectedItem().toString());
        }
        if (GeneralClass.isValidString(selectedPaymentType)) {
            map.put("paymentType", selectedPaymentType);
        }
        // When the field has the feature (gliveExists 1) but does not enable it, "disableGLive" is
        // sent as "true"; otherwise the key is left out.
        if (gliveExists == 1 && !isGliveEnabledForField) {
            map.put("disableGLive", String.valueOf(true));
        }
        RestClient.getClient()
                .apiCreatePickUpGAme(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<PickUpPojo>() {
                    @Override
                    public void onResponse(Call<PickUpPojo> call, Response<PickUpPojo> response) {
                        if (response.isSuccessful() && getActivity() != null) {
                            // Screens opened with "wholeData" are also told through a context
                            // broadcast, "addGame", carrying the title and the new id; the other
                            // notices use local broadcasts.
                            if (getArguments() != null && getArguments().containsKey("wholeData")) {
                                getActivity().sendBroadcast(new Intent("addGame").putExtra("gameName", binding.etGameTitle.getText().toString().trim()).putExtra("gameId", response.body().data._id).putExtra("yes", "yes"));
                            }
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("gameRefresh"));
                            pojo = Prefs.with(getActivity()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
                            // The number is saved when the profile has none stored; otherwise it
                            // is saved only when the server allowed changing it.
                            if (GeneralClass.isValidString(stcPayNumber) && !GeneralClass.isValidString(pojo.data.stcPayNo)) {
                                apiEditProfile(stcPayNumber);
                            } else {
                                if (editStcNumber) {
                                    apiEditProfile(stcPayNumber);
                                }
                            }
                            // Three outcomes. A response with enableGLive but without
                            // gLiveGamePaid opens GliveOptionFragment; otherwise the invite button
                            // opens GameSettingFragment; otherwise dialog code 12 is broadcast and
                            // the activity closes. The first two set isFirstStepDone, flag, gameId
                            // and createdGameData, so posting again after coming back edits the
                            // same game.
                            if (response.body().data.enableGLive && !response.body().data.gLiveGamePaid) {
                                if (!isStateSaved()) {
                                    flag = true;
                                    isFirstStepDone = true;
                                    gameId = response.body().data._id;
                                    createdGameData = response.body().data;
                                    GliveOptionFragment gameSettingFragment = new GliveOptionFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("gameId", response.body().data._id);
                                    bundle.putString("fieldId", fieldId);
                                    bundle.putString("gameName", response.body().data.title);
                                    bundle.putBoolean("gliveEnable", response.body().data.enableGLive);
                                    if (response.body().data.coverPic != null)
                                        bundle.putString("gameImage", response.body().data.coverPic.original);
                                    bundle.putString("pickup", "pickup");
                                    bundle.putString("date", response.body().data.date);
                                    bundle.putString("dataFull", new Gson().toJson(response.body().data));
                                    bundle.putBoolean("isEdit", getArguments() != null && getArguments().containsKey("isEdit"));
                                    bundle.putSerializable("positionList", (Serializable) positionlist);
                                    gameSettingFragment.setArguments(bundle);
                                    gameId = response.body().data._id;
                                    getActivity().getSupportFragmentManager().beginTransaction()
                                            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                                            .add(R.id.frameLayout, gameSettingFragment)
                                            .addToBackStack(null)
                                            .commit();
                                }
                            } else {
                                if (viewId == R.id.btnInvitePeople) {
                                    if (!isStateSaved()) {
                                        flag = true;
                                        isFirstStepDone = true;
                                        gameId = response.body().data._id;
                                        createdGameData = response.body().data;
                                        GameSettingFragment gameSettingFragment = new GameSettingFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("gameId", response.body().data._id);
                                        if (response.body().data.coverPic != null)
                                            bundle.putString("gameImage", response.body().data.coverPic.original);
                                        bundle.putString("pickup", "pickup");
                                        bundle.putString("date", response.body().data.date);
                                        bundle.putString("dataFull", new Gson().toJson(response.body().data));
                                        bundle.putBoolean("isEdit", getArguments() != null && getArguments().containsKey("isEdit"));
                                        bundle.putSerializable("positionList", (Serializable) positionlist);
                                        gameSettingFragment.setArguments(bundle);
                                        gameId = response.body().data._id;
                                        getActivity().getSupportFragmentManager().beginTransaction()
                                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                                                .add(R.id.frameLayout, gameSettingFragment)
                                                .addToBackStack(null)
                                                .commit();
                                    }
                                } else {
                                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("showDialog").putExtra("pickupgame", 12));
                                    getActivity().finish();
                                }
                            }

                        } else
                            GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                        LoadingBox.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<PickUpPojo> call, Throwable t) {
                        LoadingBox.dismissLoadingDialog();
                        GeneralClass.showSomeWWerror(getView());
                    }
                });
    }


    /**
     * Returns a new list holding only the checked entries, in their original order, and leaves the
     * input list as it is. An empty input gives an empty list.
     */
    public List<PrimaryDatum> getList(List<PrimaryDatum> modelList) {
        List<PrimaryDatum> booleans = new ArrayList<>();
        for (int i = 0; i < modelList.size(); i++) {
            if (modelList.get(i).isChecked) {
                booleans.add(modelList.get(i));
            }
        }
        return booleans;
    }

    /**
     * Saves the payment number to the profile. The response is stored under USER_RESPONSE and pojo
     * is reloaded, so later stcPayNo checks see the new number.
     */
    private void apiEditProfile(String stcPayNumber) {
        HashMap<String, String> map = new HashMap<>();
        map.put("stcPayNo", stcPayNumber);
        LoadingBox.showLoadingDialog(context);
        RestClient.getClient().apiEditProfile(Prefs.with(context).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<Register_Pojo>() {
            @Override
            public void onResponse(Call<Register_Pojo> call, Response<Register_Pojo> response) {
                if (response.isSuccessful() && context != null) {
                    Prefs.with(context).save(Constant.USER_RESPONSE, response.body());
                    pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
                } else GeneralClass.validateResponse(context, response.errorBody(), binding.getRoot());
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<Register_Pojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }


//---------------------------------------------------showDialog--------------------------------------------------------------

    private void showDialog() {
        // Bottom sheet with the three location options. All three clicks go to onClick, which
        // dismisses this sheet through the dialog field.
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
     * Starts the place picker for a result with PLACE_AUTOCOMPLETE_REQUEST_CODE, which
     * onActivityResult handles.
     */
    private void showPlacePicker() {
        Intent intent = new Intent(getContext(), PlacePickerActivity.class);
        startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
        getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The app locale is applied again before either result is handled.
        GeneralClass.setLocale(getActivity());
        // Crop result: the "image-path" extra is shown at once with center crop, and then
        // apiUploadImage uploads imageFile. A missing path returns here with nothing changed.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CROP_IMAGE) {
            try {
                String imagePath = data.getStringExtra("image-path");
                if (imagePath == null) {
                    return;
                }
                binding.tvTapupload.setVisibility(View.GONE);
                Glide.with(getActivity()).load(imagePath).apply(RequestOptions.centerCropTransform()).into(binding.ivCoverPic);
                if (CheckNetworkConnection.isOnline(getContext())) apiUploadImage();
                else GeneralClass.showSnack(binding.getRoot(), R.string.check_internet_conn);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Place result: any field link is dropped, the address and coordinates come from the
        // picker, and the controls a booking had locked are enabled again. With bcRecieved false
        // and fieldId empty, requests then send timeMills and the typed duration.
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            binding.tvFieldName.setText("");
            binding.rlField.setVisibility(View.GONE);
            binding.etLocation.setText(data.getStringExtra("address"));
            latitude = data.getStringExtra("lat");
            longitude = data.getStringExtra("lng");

            binding.spinnerType.setEnabled(true);
            binding.tvTimeValue.setEnabled(true);
            binding.tvDateValue.setEnabled(true);
            binding.cbPreviousGame.setVisibility(View.VISIBLE);
            binding.iv.setEnabled(true);
            bcRecieved = false;
            fieldId = "";
            binding.etLocation.clearFocus();
        }

    }

    /**
     * Uploads imageFile as a multipart part named "imageToUpload" plus the file name. On success
     * the server's data replaces uploadedImage, which later requests send as "coverPic"; on
     * failure the earlier value stays.
     */
    private void apiUploadImage() {
        LoadingBox.showLoadingDialog(getContext());
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("imageToUpload" + RetrofitUtils.CreateFileName(imageFile), RetrofitUtils.ImagetoRequestBody(imageFile));
        RestClient.getClient()
                .uploadImage(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<UploadImageVideoPojo>() {
                    @Override
                    public void onResponse(Call<UploadImageVideoPojo> call, Response<UploadImageVideoPojo> response) {
                        if (response.isSuccessful() && getActivity() != null) {
                            uploadedImage = response.body().data;
                        } else
                            GeneralClass.validateResponse(getContext(), response.errorBody(), binding.getRoot());
                        LoadingBox.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<UploadImageVideoPojo> call, Throwable t) {
                        LoadingBox.dismissLoadingDialog();
                        GeneralClass.showSomeWWerror(binding.getRoot());
                    }
                });
    }

    /**
     * Opens the crop screen on imageFile's path with scaling and a 2:1 aspect ratio, so covers
     * come back twice as wide as they are tall. The result returns with REQUEST_CODE_CROP_IMAGE.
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
     * Opens at the current hour and minute in 12-hour mode, which matches the "h:mm a" label; this
     * fragment receives onTimeSet.
     */
    private void showTimePicker() {

        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker;
        mTimePicker = new TimePickerDialog(getActivity(), this, hour, minute, false);
        if (GeneralClass.isDarkMode(getContext())) {
            mTimePicker = new TimePickerDialog(new ContextThemeWrapper(getActivity(), R.style.CustomPickerTheme), this, hour, minute, false);
        }
        mTimePicker.setTitle(getString(R.string.select_timee));
        mTimePicker.show();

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

    /**
     * The receiver is unregistered only when the fragment is destroyed, so broadcasts are still
     * handled while the fragment is stopped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);
    }

    /**
     * Prepares the booking confirmation and shows it 500 ms later through a Handler on the current
     * thread's looper. In dark mode the check image is replaced.
     */
    private void showDialogResult() {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_booking_confirm);
        ImageView ivCheck = dialog.findViewById(R.id.ivCheck);
        if (GeneralClass.isDarkMode(dialog.getContext())) {
            ivCheck.setImageResource(R.drawable.check_box);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.show();
            }
        }, 500);

    }

    /**
     * Applies a picked time to the chosen date. The date part of timeMills and the picked hour and
     * minute, formatted as lower-case "h:mm a", are parsed together. A moment before now is
     * refused with a snack and the label is left as it was. Example: today chosen at 3:00 pm,
     * picking 2:00 pm is refused and 4:00 pm sets "4:00 pm".
     */
    @Override
    public void onTimeSet(TimePicker timePicker, int i, int i1) {
        // Only the time of day of this date is used; timeMills itself is not changed here.
        Date date = new Date();
        date.setHours(i);
        date.setMinutes(i1);
        Date curDate = new Date();
        Date date1 = GeneralClass.parseDate(GeneralClass.getFormatFromDate(new Date(Long.parseLong(timeMills)), "dd/MMM/yyyy, EEE", getContext()) + " " + GeneralClass.getFormatFromDate(date, "h:mm a", getContext()).toLowerCase(), "dd/MMM/yyyy, EEE h:mm a");
        if (date1.before(curDate)) {
            GeneralClass.showSnack(getView(), getString(R.string.error_past_time));
        } else {
            binding.tvTimeValue.setText(GeneralClass.getFormatFromDate(date, "h:mm a", getContext()).toLowerCase());
        }
    }
}
