/*
 * Second step of a signup flow: it collects nationality, city, a flag-based nationality, and
 * profile and cover pictures, then hands them to the next step or submits a skipped profile.
 * onAttach starts the country and state list requests and picks a temporary image file.
 * onCreateView restores earlier choices from the SignupData singleton and the argument bundle.
 * Taps on the location fields open a searchable list dialog over the fetched lists, and choosing a
 * country or state fetches its cities. Image taps go through a permission check, a picker, a crop
 * activity and onActivityResult, with the shared field image choosing the target.
 */
package com.rennotec.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennotec.R;
import com.rennotec.adapter.DataListAdapter;
import com.rennotec.databinding.FragmentPersonalBinding;
import com.rennotec.network.RestClient;
import com.rennotec.network.RetrofitUtils;
import com.rennotec.pojo.CountryPojo;
import com.rennotec.pojo.Datum;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.simplecropimage.CropImage;
import com.rennotec.ui.SignUpDto;
import com.rennotec.ui.SignupData;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.ImageUtils;
import com.rennotec.utils.LoadingBox;
import com.hendraanggrian.appcompat.countrypicker.Country;
import com.hendraanggrian.appcompat.countrypicker.CountryPickerSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is its own listener for clicks and touches on the location fields and buttons, so
 * onClick dispatches on the view id.
 */
public class PersonalFragment extends Fragment implements View.OnClickListener, TextWatcher, AdapterView.OnItemClickListener, View.OnTouchListener {

    /**
     * Request code for the crop activity. It differs from the camera (1) and gallery (2) codes
     * that onActivityResult also handles.
     */
    public static final int REQUEST_CODE_CROP_IMAGE = 3;
    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private final int MY_PERMISSIONS_REQUEST_STORAGE = 20;
    /**
     * Flag symbols of the nationality chosen in the country picker. saveData stores them so
     * setDataFromObjectClass can rebuild the tvFlag text.
     */
    private String countryFlag = "";
    private FragmentPersonalBinding personalBinding;
    private File imageFile;
    /**
     * Defaults to "male" until getData copies the "gender" argument over it.
     */
    private String gender = "male";
    /**
     * dateBackend holds the birth date as "yyyy-MM-dd", which onSkipClick parses. The nationality
     * strings come from the country picker or from restored SignupData.
     */
    private String profilePicPath, coverPicPath, accessToken, dateBackend = "", nationalityCode = "", nationalityName = "", nationalityCountryCode = "";
    /**
     * The network callbacks replace these lists by reassigning the reference. showStatesDialog
     * therefore copies a list rather than keeping it.
     */
    private List<Datum> countryList = new ArrayList<>(), cityList = new ArrayList<>(), stateList = new ArrayList<>();
    private Calendar myCalendar, myCalender;
    /**
     * 1 means the profile picture and 2 the cover. onClick sets it before the permission check,
     * and later it picks the crop aspect ratio and the view that shows the result.
     */
    private int image = 0;
    private boolean flag = false;
    /**
     * The open list dialog, kept as a field so the selection callback and setListCity can dismiss
     * it.
     */
    private Dialog dialog;
    private WheelDatePicker wheelCal;
    /**
     * Server ids of the chosen country, state and city. They stay empty until chosen or restored,
     * and sendData puts fixed ids in place of an empty country or city.
     */
    private String countyId = "", stateID = "", cityId = "";
    /**
     * Cleared whenever a local profile picture is set, so only one picture source is forwarded or
     * uploaded.
     */
    private String socialPicUrl = "";

    public PersonalFragment() {
    }

    /**
     * Runs before onCreateView, so the list requests start while personalBinding is still null.
     * That is why the offline branches of setListNationality and setListState guard their snack
     * calls.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Read under the key "AcessToken", the same spelling the skip flow saves under after a
        // successful update.
        accessToken = Prefs.with(getActivity()).getString("AcessToken", "");
        myCalendar = Calendar.getInstance();
        setListNationality();
        setListState();

        // The timestamp folder gives each attach its own path, for example
        // "/123456789/temp_photo.jpg".
        String photoFileName = "/" + Calendar.getInstance().getTimeInMillis() + "/temp_photo.jpg";
        // On the first attach imageFile is still null and nothing is deleted. On a later attach
        // the previous temp file is removed before a new one is chosen.
        if (imageFile != null && imageFile.exists()) {
            imageFile.delete();
        }
        // Uses external storage when it is mounted and otherwise falls back to the app's internal
        // files directory.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
            imageFile = new File(Environment.getExternalStorageDirectory(), photoFileName);
        else
            imageFile = new File(getActivity().getFilesDir(), photoFileName);
    }

    /**
     * The binding is inflated first because every following call writes to it. getData runs before
     * setDataFromObjectClass so that a saved local profile picture replaces a social picture URL
     * passed in the arguments.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        personalBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal, container, false);
        AppsFlyerLib.getInstance().logEvent(getContext(), "PersonalProfileScreenAppeared", null);
        AppEventsLogger.newLogger(getActivity()).logEvent("PersonalProfileScreenAppeared");
        setToolBar();
        getData();
        clickEvent();
        myCalender = Calendar.getInstance();
        setDataFromObjectClass();
        return personalBinding.getRoot();
    }

    /**
     * Restores what saveData stored when the user earlier moved on from this screen. Each block
     * applies only when its saved value is non-empty, so partial data leaves the other fields
     * alone.
     */
    private void setDataFromObjectClass() {
        if (SignupData.INSTANCE.getSignUpData() != null) {
            SignUpDto sign = SignupData.INSTANCE.getSignUpData();
            if (sign.getNationalityName() != null && !sign.getNationalityName().isEmpty()) {
                nationalityName = sign.getNationalityName();
                nationalityCountryCode = sign.getNationalityCountryCode();
                nationalityCode = sign.getNationalityCode();
                countryFlag = sign.getCountryFlag();
                // Builds the same "flag, two spaces, name" text that the country picker listener
                // writes.
                personalBinding.tvFlag.setText(sign.getCountryFlag());
                personalBinding.tvFlag.append("  ");
                if (nationalityName != null)
                    personalBinding.tvFlag.append(nationalityName);
            }

            if (sign.getPicPath() != null && !sign.getPicPath().isEmpty()) {
                profilePicPath = sign.getPicPath();
                // Points imageFile at the saved file and clears socialPicUrl, so the local picture
                // becomes the profile image source.
                imageFile = new File(profilePicPath);
                socialPicUrl = "";
                AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder().setUri(Uri.fromFile(imageFile)).build();
                personalBinding.ivProfilepic.setController(draweeController);
            }

            if (sign.getCoverPicPath() != null && !sign.getCoverPicPath().isEmpty()) {
                coverPicPath = sign.getCoverPicPath();
                // Hides the "tap to upload" hint once a cover image is shown, as the crop result
                // handler also does.
                Glide.with(getContext()).load(coverPicPath).into(personalBinding.ivCoverPic);
                personalBinding.tvTapupload.setVisibility(View.GONE);
            }
        }
    }

    /**
     * When arguments exist, their values replace the field defaults, including gender and the
     * birth date string.
     */
    private void getData() {
        if (getArguments() != null) {
            socialPicUrl = getArguments().getString("socialPicUrl");
            gender = getArguments().getString("gender");
            dateBackend = getArguments().getString("dateBackend");
        }

        // Loads the social picture into the profile view only when the URL is a valid string.
        if (GeneralClass.isValidString(socialPicUrl)) {
            GeneralClass.shieldImage(getActivity(), socialPicUrl, personalBinding.ivProfilepic, "", null, 0, false, false);
        }
    }

    /**
     * Marks the first step of the progress header active and the second inactive.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        personalBinding.itemProgress.icCheckBoxOne.setImageResource(R.drawable.ic_checkbox_dark_active);
        personalBinding.itemProgress.icCheckBoxTwo.setImageResource(R.drawable.ic_checkbox_dark_inactive);
    }

    /**
     * The adapter is bound to data, a copy of the given list. Filtering clears and refills that
     * copy and never touches countryList, stateList or cityList. The type string picks which
     * source list a search runs against, and it comes back as the key in the selection callback.
     */
    private void showStatesDialog(final List<Datum> list, final String type) {
        final List<Datum> data = new ArrayList<>();
        data.addAll(list);
        dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_state);
        RecyclerView rvData = dialog.findViewById(R.id.rvData);
        EditText editText = dialog.findViewById(R.id.etSearch);
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        editText.setVisibility(View.VISIBLE);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An empty query restores the full source list for the dialog's type.
                if (s.length() == 0) {
                    switch (type) {
                        case "countries":
                            data.clear();
                            data.addAll(countryList);
                            rvData.getAdapter().notifyDataSetChanged();
                            break;
                        case "states":
                            data.clear();
                            data.addAll(stateList);
                            rvData.getAdapter().notifyDataSetChanged();
                            break;
                        case "cities":
                            data.clear();
                            data.addAll(cityList);
                            rvData.getAdapter().notifyDataSetChanged();

                            break;
                    }
                } else {
                    // A non-empty query replaces the shown rows with the matches from searchFor.
                    switch (type) {
                        case "countries":
                            data.clear();
                            data.addAll(searchFor(s.toString(), (ArrayList<Datum>) countryList));
                            rvData.getAdapter().notifyDataSetChanged();
                            break;
                        case "states":
                            data.clear();
                            data.addAll(searchFor(s.toString(), (ArrayList<Datum>) stateList));
                            rvData.getAdapter().notifyDataSetChanged();
                            break;
                        case "cities":
                            data.clear();
                            data.addAll(searchFor(s.toString(), (ArrayList<Datum>) cityList));
                            rvData.getAdapter().notifyDataSetChanged();
                            break;
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The callback receives the picked row, the dialog type as key, and the displayed text as
        // value.
        rvData.setAdapter(new DataListAdapter(getActivity(), data, type, (datum, key, value) -> {
            switch (key) {
                // Picking a country stores its id, clears the city field and, when online, fetches
                // the cities for that country id.
                case "countries":
                    if (dialog != null)
                        dialog.dismiss();
                    countyId = datum._id;
                    personalBinding.etNationality.setText(value);
                    if (CheckNetworkConnection.isOnline(getActivity())) {
                        personalBinding.etCity.setText("");
                        setListCity(countyId);
                    }
                    break;
                // No explicit dismiss here, because setListCity dismisses the dialog when it runs.
                // When offline, the dialog stays open.
                case "states":
                    personalBinding.etState.setText(value);
                    if (CheckNetworkConnection.isOnline(getActivity())) {
                        stateID = String.valueOf(datum._id);
                        setListCity(stateID);
                    }
                    break;
                // Picking a city only records its id and name; no further request is made.
                case "cities":
                    if (dialog != null)
                        dialog.dismiss();
                    cityId = datum._id;
                    personalBinding.etCity.setText(value);
                    break;
            }

        }));
        dialog.show();
        // On any dismissal, whether by selection or by back, the keyboard is hidden 900 ms later
        // on the main thread.
        dialog.setOnDismissListener(dialog -> {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    GeneralClass.hideKeyboard(getActivity(), personalBinding.etCity);
                }
            }, 900);
        });
    }

    /**
     * The language is read from saved user data on every call. For "EN" or "ES" it matches against
     * the lowercased en field, and otherwise against the ar field as stored. The query is
     * lowercased and matched anywhere in the name: with "EN", the query "Al" becomes "al" and
     * matches an en value "Nepal". An empty source list gives an empty result.
     */
    private ArrayList<Datum> searchFor(String s, ArrayList<Datum> countryListTemp) {
        ArrayList<Datum> result = new ArrayList<>();
        UserData userdata = Prefs.with(getActivity()).getObject("userData", UserData.class);
        for (int i = 0; i < countryListTemp.size(); i++) {
            String name;
            if (userdata.languageID.equalsIgnoreCase("EN") || userdata.languageID.equalsIgnoreCase("ES")) {
                name = countryListTemp.get(i).en.toLowerCase();
            } else {
                name = countryListTemp.get(i).ar;
            }
            if (name.contains(s.toLowerCase())) {
                result.add(countryListTemp.get(i));
            }
        }
        return result;

    }

    /**
     * Returns true when any of nationality, city or flag text is blank. sendData forwards the
     * result as "isDefaultValue" only for the submit path.
     */
    private boolean isDefaultValue() {

        if (GeneralClass.isValidString(personalBinding.etNationality.getText().toString()) &&
                GeneralClass.isValidString(personalBinding.etCity.getText().toString()) &&
                GeneralClass.isValidString(personalBinding.tvFlag.getText().toString())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Chooses the back icon by layout direction, and the navigation tap goes through the
     * activity's back handling.
     */
    private void setToolBar() {
        if (GeneralClass.isLTRMode(getContext())) {
            personalBinding.setupToolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            personalBinding.setupToolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        personalBinding.setupToolbar.setNavigationOnClickListener(v -> {
            getActivity().onBackPressed();
        });
    }

    /**
     * Fetches countries with the stored app check token. On success it replaces countryList and,
     * if SignupData holds a country id, shows that country's name and fetches its cities. Errors
     * go to GeneralClass for display.
     */
    private void setListNationality() {
        if (CheckNetworkConnection.isOnline(getContext())) {
            RestClient.getClient().countryList(Prefs.with(getContext()).getString("appCheckToken", ""))
                    .enqueue(new Callback<CountryPojo>() {
                        @Override
                        public void onResponse(Call<CountryPojo> call, Response<CountryPojo> response) {
                            if (response.isSuccessful()) {
                                countryList = response.body().data;
                                if (SignupData.INSTANCE.getSignUpData() != null) {
                                    SignUpDto sign = SignupData.INSTANCE.getSignUpData();
                                    if (sign.getCountyId() != null && !sign.getCountyId().isEmpty()) {
                                        countyId = sign.getCountyId();
                                        UserData userdata = Prefs.with(getContext()).getObject("userData", UserData.class);
                                        // Stops at the first id match. If nothing matches, the
                                        // field keeps its text but the city request below still
                                        // runs.
                                        for (int i = 0; i < countryList.size(); i++) {
                                            if (countryList.get(i)._id.equals(countyId)) {
                                                if (userdata.languageID.equalsIgnoreCase("EN") || userdata.languageID.equalsIgnoreCase("ES")) {
                                                    personalBinding.etNationality.setText(countryList.get(i).en);
                                                } else {
                                                    personalBinding.etNationality.setText(countryList.get(i).ar);
                                                }
                                                break;
                                            }
                                        }
                                        setListCity(countyId);
                                    }
                                }
                            } else
                                GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                        }

                        @Override
                        public void onFailure(Call<CountryPojo> call, Throwable t) {
                            GeneralClass.showSomeWWerror(getView());
                        }
                    });
        } else {
            // Wrapped in try because this can run from onAttach, before personalBinding exists.
            try {
                GeneralClass.showSnack(personalBinding.btnNext, getResources().getString(R.string.check_internet_conn));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only stores the state list; etState opens its dialog once the list is non-empty.
     */
    private void setListState() {
        if (CheckNetworkConnection.isOnline(getContext())) {
            RestClient.getClient().stateList(Prefs.with(getContext()).getString("appCheckToken", ""))
                    .enqueue(new Callback<CountryPojo>() {
                        @Override
                        public void onResponse(Call<CountryPojo> call, Response<CountryPojo> response) {
                            if (response.isSuccessful())
                                stateList = response.body().data;
                            else
                                GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                        }

                        @Override
                        public void onFailure(Call<CountryPojo> call, Throwable t) {
                            GeneralClass.showSomeWWerror(getView());
                        }
                    });
        } else if (personalBinding != null) {
            GeneralClass.showSnack(personalBinding.getRoot(), getResources().getString(R.string.check_internet_conn));
        }
    }

    /**
     * The parameter is either a country id or a state id, depending on the caller. Any open list
     * dialog is dismissed first, and a loading box covers the request until either callback
     * dismisses it.
     */
    private void setListCity(String stateIds) {

        if (dialog != null)
            dialog.dismiss();
        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getActivity());
            RestClient.getClient().cityList(Prefs.with(getContext()).getString("appCheckToken", ""), stateIds)
                    .enqueue(new Callback<CountryPojo>() {
                        @Override
                        public void onResponse(Call<CountryPojo> call, Response<CountryPojo> response) {
                            if (response.isSuccessful()) {
                                // Empties the old list object and the city field before the new
                                // list reference replaces it, so a previous city never survives a
                                // new country or state.
                                cityList.clear();
                                personalBinding.etCity.setText("");
                                cityList = response.body().data;
                                // Restores a saved city only when its id appears in the new list;
                                // otherwise the field stays empty after the clear above.
                                if (SignupData.INSTANCE.getSignUpData() != null) {
                                    SignUpDto sign = SignupData.INSTANCE.getSignUpData();
                                    if (sign.getCityId() != null) {
                                        cityId = sign.getCityId();
                                        UserData userdata = Prefs.with(getContext()).getObject("userData", UserData.class);
                                        for (int i = 0; i < cityList.size(); i++) {
                                            if (cityList.get(i)._id.equals(cityId)) {
                                                if (userdata.languageID.equalsIgnoreCase("EN") || userdata.languageID.equalsIgnoreCase("ES")) {
                                                    personalBinding.etCity.setText(cityList.get(i).en);
                                                } else {
                                                    personalBinding.etCity.setText(cityList.get(i).ar);
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            } else
                                GeneralClass.validateResponse(getContext(), response.errorBody(), getView());

                            LoadingBox.dismissLoadingDialog();
                        }

                        @Override
                        public void onFailure(Call<CountryPojo> call, Throwable t) {
                            LoadingBox.dismissLoadingDialog();
                            GeneralClass.showSomeWWerror(getView());
                        }
                    });
        } else {
            GeneralClass.showSnack(personalBinding.getRoot(), getResources().getString(R.string.check_internet_conn));
        }
    }

    /**
     * Touch listeners return false in onTouch, so taps still reach the click listeners set after
     * them.
     */
    private void clickEvent() {

        personalBinding.etNationality.setOnTouchListener(this);
        personalBinding.etState.setOnTouchListener(this);
        personalBinding.etCity.setOnTouchListener(this);
        personalBinding.etNationality.setOnClickListener(this);
        personalBinding.etState.setOnClickListener(this);
        personalBinding.etCity.setOnClickListener(this);
        personalBinding.btnNext.setOnClickListener(this);
        personalBinding.tvSkip.setOnClickListener(this);
        personalBinding.btnSubmit.setOnClickListener(this);

        personalBinding.ivProfilepic.setOnClickListener(this);
        personalBinding.ivCoverPic.setOnClickListener(this);

        // Opens a country picker sheet filled from GeneralClass.setCountryList. The choice sets
        // the nationality name, ISO code, dial code and flag used by sendData and saveData.
        personalBinding.tvFlag.setOnClickListener(view1 -> {


            CountryPickerSheetDialog sheetPickerDialog = new CountryPickerSheetDialog(requireContext());
            sheetPickerDialog.setFlagShown(true);
            sheetPickerDialog.getPicker().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_app_bg));
            sheetPickerDialog.getPicker().getSearchBar().setQueryHint(getString(R.string.search_country_region));
            List<Country> setCountryList = GeneralClass.setCountryList();
            sheetPickerDialog.getPicker().setItems(setCountryList);
            sheetPickerDialog.setOnSelectedListener((Country country) -> {
                try {
                    nationalityName = country.getName(requireContext());
                    nationalityCountryCode = country.iso2;
                    // The dial code is stored without its plus sign, so "+44" becomes "44".
                    nationalityCode = country.getDial().replace("+", "");
                    // tvFlag becomes "flag symbols, two spaces, country name", and its non-empty
                    // text later tells sendData to use these picked values.
                    personalBinding.tvFlag.setText(country.getFlagSymbols());
                    countryFlag = country.getFlagSymbols();
                    personalBinding.tvFlag.append("  ");
                    if (country.getName(getActivity()) != null) {
                        personalBinding.tvFlag.append(country.getName(getActivity()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            sheetPickerDialog.show();
        });

    }

    /**
     * Next and Submit share one path; whether the tapped view was btnSubmit selects the lighter
     * validation and is forwarded to the next screen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnNext:
            case R.id.btnSubmit:
                if (validateOk(view.getId() == R.id.btnSubmit))
                    moveToNextScreen(view.getId() == R.id.btnSubmit);
                break;
            case R.id.etNationality:

                // The country dialog opens even before its list has loaded, while states and
                // cities open only once their lists have content.
                showStatesDialog(countryList, "countries");
                break;
            case R.id.etState:
                if (!stateList.isEmpty())
                    showStatesDialog(stateList, "states");
                break;
            case R.id.etCity:
                if (!cityList.isEmpty())
                    showStatesDialog(cityList, "cities");
                break;
            case R.id.ivCoverPic:
                // The target is recorded before the permission check so the crop step and its
                // result know which image to update.
                image = 2;
                checkPermissionStatus();
                break;
            case R.id.ivProfilepic:
                image = 1;
                checkPermissionStatus();
                break;

            case R.id.tvSkip:
                showSkipWarningPopup();
                break;
        }
    }

    /**
     * saveData runs first so coming back restores these choices. The next fragment is added with a
     * back stack entry, not replacing this one, so pressing back returns here.
     */
    private void moveToNextScreen(boolean isFromSubmit) {
        saveData();
        MySkillFragment myskill = new MySkillFragment();
        myskill.setArguments(sendData(isFromSubmit));
        getActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right)
                .addToBackStack(null)
                .add(R.id.activity_splash_screen, myskill, "")
                .commit();
    }

    /**
     * The dialog cannot be cancelled by tapping outside; only Yes leads to onSkipClick.
     */
    private void showSkipWarningPopup() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
        alertDialogBuilder.setMessage(getString(R.string.register_skip_warning_message));
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton(R.string.yes, (arg0, arg1) -> {
            onSkipClick();
        });

        alertDialogBuilder.setNegativeButton(R.string.no, (dialog, id) -> {
            dialog.cancel();
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Submits a profile update straight from this screen with default values. These are fixed
     * nationality and city ids, the Country.SA nationality fields, equal skill ratings, fixed
     * primary and secondary ids, zero coordinates and skip set to "true". On success it saves the
     * session and moves to the tutorial.
     */
    private void onSkipClick() {
        String nationalityNameTemp = Country.SA.getName(requireContext());
        String nationalityCountryCodeTemp = Country.SA.iso2;
        String nationalityCodeTemp = Country.SA.getDial().replace("+", "");
        String fullname = "", username = "", password = "";
        boolean agreeToWhatsApp = false;
        if (getArguments() != null) {
            fullname = getArguments().getString("fullname");
            username = getArguments().getString("username");
            password = getArguments().getString("password");
            agreeToWhatsApp = getArguments().getBoolean("agreeToWhatsApp");
        }
        // Both files stay null unless a picture path was chosen; the paths are URI-decoded before
        // being opened.
        File profilePic = null, coverImage = null;

        if (GeneralClass.isValidString(coverPicPath)) {
            coverImage = new File(Uri.decode(coverPicPath));
        }

        if (GeneralClass.isValidString(profilePicPath)) {
            profilePic = new File(Uri.decode(profilePicPath));
        }
        HashMap<String, RequestBody> fields = new HashMap<>();
        // Name, user name, password and social picture are sent only when valid; gender, WhatsApp
        // consent and skip are always sent.
        if (GeneralClass.isValidString(fullname))
            fields.put("fullName", RetrofitUtils.StringtoRequestBody(fullname));
        if (GeneralClass.isValidString(username))
            fields.put("userName", RetrofitUtils.StringtoRequestBody(username));
        if (GeneralClass.isValidString(password))
            fields.put("password", RetrofitUtils.StringtoRequestBody(password));
        if (GeneralClass.isValidString(socialPicUrl))
            fields.put("socialPic", RetrofitUtils.StringtoRequestBody(socialPicUrl));
        fields.put("gender", RetrofitUtils.StringtoRequestBody(gender));
        fields.put("whatsappAgreed", RetrofitUtils.StringtoRequestBody(String.valueOf(agreeToWhatsApp)));
        fields.put("skip", RetrofitUtils.StringtoRequestBody("true"));
        fields.put("nationality", RetrofitUtils.StringtoRequestBody("5a096264c1cdc21f628eee48"));
        fields.put("city", RetrofitUtils.StringtoRequestBody("5a09722ac1cdc21f628eee56"));
        // The "yyyy-MM-dd" birth date is turned into milliseconds, and the value from
        // GeneralClass.getCurrentTimezoneOffset, parsed as a long, is added before sending.
        Date date = GeneralClass.parseDate(dateBackend, "yyyy-MM-dd");
        fields.put("dob", RetrofitUtils.StringtoRequestBody(String.valueOf(date.getTime() + Long.parseLong(GeneralClass.getCurrentTimezoneOffset()))));

        // The referral code comes from the arguments here, not from the etReferral field that
        // sendData reads.
        if (getArguments() != null && getArguments().containsKey("referral") && !getArguments().getString("referral", "").equals("")) {
            fields.put("referralCode", RetrofitUtils.StringtoRequestBody(getArguments().getString("referral", "")));
        }

        if (GeneralClass.isValidString(profilePicPath)) {
            // The part key is "profilePic" followed by whatever RetrofitUtils.CreateFileName
            // returns for the file; the cover picture uses the same scheme.
            fields.put("profilePic" + RetrofitUtils.CreateFileName(profilePic), RetrofitUtils.ImagetoRequestBody(profilePic));
        }

        if (GeneralClass.isValidString(coverPicPath)) {
            fields.put("coverPic" + RetrofitUtils.CreateFileName(coverImage), RetrofitUtils.ImagetoRequestBody(coverImage));
        }
        // 60f / 20f is 3.0, and "%.2f" gives "3.00". Locale.ENGLISH keeps the dot as the decimal
        // separator whatever the device locale.
        fields.put("speed", RetrofitUtils.StringtoRequestBody(String.format(Locale.ENGLISH, "%.2f", 60f / 20f)));
        fields.put("shooting", RetrofitUtils.StringtoRequestBody(String.format(Locale.ENGLISH, "%.2f", 60f / 20f)));
        fields.put("dribbling", RetrofitUtils.StringtoRequestBody(String.format(Locale.ENGLISH, "%.2f", 60f / 20f)));
        fields.put("passing", RetrofitUtils.StringtoRequestBody(String.format(Locale.ENGLISH, "%.2f", 60f / 20f)));
        fields.put("stamina", RetrofitUtils.StringtoRequestBody(String.format(Locale.ENGLISH, "%.2f", 60f / 20f)));
        fields.put("attitude", RetrofitUtils.StringtoRequestBody(String.format(Locale.ENGLISH, "%.2f", 60f / 20f)));
        fields.put("defense", RetrofitUtils.StringtoRequestBody(String.format(Locale.ENGLISH, "%.2f", 60f / 20f)));

        // Only the presence of the "nationalityName" argument is checked; the values sent are
        // always the Country.SA ones built above, not the picker's choice.
        if (getArguments() != null && getArguments().containsKey("nationalityName")) {
            fields.put("nationalityCode", RetrofitUtils.StringtoRequestBody(nationalityCodeTemp));
            fields.put("nationalityName", RetrofitUtils.StringtoRequestBody(nationalityNameTemp));
            fields.put("nationalityCountryCode", RetrofitUtils.StringtoRequestBody(nationalityCountryCodeTemp));

        }
        fields.put("primary", RetrofitUtils.StringtoRequestBody("5a0f3b1df782c113ce0cd18d"));
        fields.put("secondary", RetrofitUtils.StringtoRequestBody("5a0a84870830c554e2250332"));

        fields.put("lat", RetrofitUtils.StringtoRequestBody(String.valueOf(0)));
        fields.put("lng", RetrofitUtils.StringtoRequestBody(String.valueOf(0)));
        fields.put("deviceToken", RetrofitUtils.StringtoRequestBody(Prefs.with(getContext()).getString("deviceToken", "")));
        fields.put("deviceType", RetrofitUtils.StringtoRequestBody("ANDROID"));


        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getActivity());
            // Sends the access token read in onAttach, the app check token and the multipart field
            // map.
            RestClient.getClient().profileupdate(accessToken, Prefs.with(getContext()).getString("appCheckToken", ""), fields)
                    .enqueue(new Callback<Register_Pojo>() {
                        @Override
                        public void onResponse(Call<Register_Pojo> call, Response<Register_Pojo> response) {
                            if (response.isSuccessful()) {
                                // Skips all UI and preference work if the fragment has already
                                // left its activity.
                                if (getActivity() != null) {
                                    {
                                        Bundle params = new Bundle();
                                        params.putString("userId", response.body().data._id);
                                        params.putString("userName", response.body().data.userName);

                                        FirebaseAnalytics.getInstance(getContext()).logEvent("registration_complete", params);
                                        AppsFlyerLib.getInstance().logEvent(getContext(), "ProfileSetupDone", null);
                                        AppEventsLogger.newLogger(getActivity()).logEvent("ProfileSetupDone");

                                        // Ends guest mode, saves the token and the full response,
                                        // and drops stored credentials before leaving for the
                                        // tutorial.
                                        Prefs.with(getContext()).save("guest", 0);
                                        Prefs.with(getActivity()).save("AcessToken", accessToken);
                                        Prefs.with(getContext()).save(Constant.USER_RESPONSE, response.body());
                                        Prefs.with(getActivity()).remove("credentials");

                                        callTutorialFragment();
                                    }
                                }
                            } else
                                GeneralClass.validateResponse(getContext(), response.errorBody(), getView());

                            // Runs after both the success and the error branch, so the loading box
                            // always closes once a response arrives.
                            LoadingBox.dismissLoadingDialog();
                        }

                        @Override
                        public void onFailure(Call<Register_Pojo> call, Throwable t) {
                            LoadingBox.dismissLoadingDialog();
                            GeneralClass.showSomeWWerror(getView());
                        }
                    });
        } else {
            GeneralClass.showSnack(personalBinding.getRoot(), getResources().getString(R.string.check_internet_conn));
        }
    }

    /**
     * Records the login state and clears the new-user flag, then replaces the screen with the
     * tutorial. commitAllowingStateLoss avoids the exception a plain commit throws if this
     * callback arrives after the activity has saved its state.
     */
    private void callTutorialFragment() {

        UserData userData = new UserData();
        userData.loginDetails = "login";
        Prefs.with(getContext()).save("loginDetails", userData);

        GeneralClass.setIsUserNewToApp(getContext(),false);
        getActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                .replace(R.id.activity_splash_screen, new TutorialFragment())
                .commitAllowingStateLoss();


    }

    /**
     * The locale is reapplied first, and only RESULT_OK results are handled. Camera and gallery
     * results both lead to startCropImage, and the crop result updates the view chosen by image.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        GeneralClass.setLocale(getActivity());
        if (resultCode == Activity.RESULT_OK)
            switch (requestCode) {
                // picture taken with the camera
                case 1:
                    try {
                        // ImageUtils.getFile supplies the file the camera wrote to, and that file
                        // becomes the one sent for cropping.
                        imageFile = ImageUtils.getFile(getContext());
                        startCropImage();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // picture chosen from the gallery
                case 2:
                    try {
                        // Resolves the picked gallery URI to a file before cropping.
                        imageFile = ImageUtils.getImagePathFromGallery(getActivity(), data.getData());
                        startCropImage();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case REQUEST_CODE_CROP_IMAGE:
                    try {
                        // A missing "image-path" extra ends the handling. Otherwise the picture
                        // shown is read from imageFile, the file that was sent to the crop screen.
                        String path = data.getStringExtra("image-path");
                        if (path == null)
                            return;
                        if (image == 1) {
                            socialPicUrl = "";
                            profilePicPath = imageFile.getAbsolutePath();
                            AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder().setUri(Uri.fromFile(imageFile)).build();
                            personalBinding.ivProfilepic.setController(draweeController);

                        } else {
                            coverPicPath = imageFile.getAbsolutePath();
                            Glide.with(getContext()).load(coverPicPath).into(personalBinding.ivCoverPic);
                            personalBinding.tvTapupload.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                // Request code 100 runs the permission check again.
                case 100:
                    try {
                        checkPermissionStatus();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
            }
    }

    /**
     * Builds the arguments for MySkillFragment by forwarding the credentials and picture paths
     * from this fragment's arguments and adding this screen's choices. Empty country or city ids
     * are replaced by fixed ids. The Country.SA nationality is used when tvFlag is empty.
     */
    private Bundle sendData(boolean isFromSubmit) {
        Bundle bundle = new Bundle();
        String nationalityNameTemp = Country.SA.getName(requireContext());
        String nationalityCountryCodeTemp = Country.SA.iso2;
        String nationalityCodeTemp = Country.SA.getDial().replace("+", "");
        if (isFromSubmit) {
            // Present only on the submit path. On the Next path the receiver finds no
            // "isDefaultValue" key.
            bundle.putBoolean("isDefaultValue", isDefaultValue());
        }
        bundle.putBoolean("isFromSubmitButton", isFromSubmit);
        if (getArguments() != null) {
            bundle.putString("fullname", getArguments().getString("fullname"));
            bundle.putString("username", getArguments().getString("username"));
            bundle.putString("password", getArguments().getString("password"));
            bundle.putBoolean("agreeToWhatsApp", getArguments().getBoolean("agreeToWhatsApp"));
            if (GeneralClass.isValidString(coverPicPath))
                bundle.putString("coverpic", coverPicPath);
            if (GeneralClass.isValidString(profilePicPath))
                bundle.putString("pp", profilePicPath);
            if (GeneralClass.isValidString(socialPicUrl))
                bundle.putString("socialPicUrl", socialPicUrl);
        }

        if (GeneralClass.isValidString(countyId))
            bundle.putString("nat", countyId);
        else
            bundle.putString("nat", "5a096264c1cdc21f628eee48");
        // The state id is always put, even when empty.
        bundle.putString("state", stateID);
        if (GeneralClass.isValidString(cityId))
            bundle.putString("city", cityId);
        else {
            bundle.putString("city", "5a09722ac1cdc21f628eee56");
        }
        bundle.putString("dob", dateBackend);
        bundle.putString("gender", gender);
        if (!personalBinding.tvFlag.getText().toString().isEmpty()) {
            bundle.putString("nationalityCode", nationalityCode);
            bundle.putString("nationalityName", nationalityName);
            bundle.putString("nationalityCountryCode", nationalityCountryCode);
        } else {
            bundle.putString("nationalityCode", nationalityCodeTemp);
            bundle.putString("nationalityName", nationalityNameTemp);
            bundle.putString("nationalityCountryCode", nationalityCountryCodeTemp);
        }
        // The referral is trimmed, but the description is forwarded as typed.
        bundle.putString("referral", personalBinding.etReferral.getText().toString().trim());
        bundle.putString("desc", personalBinding.etDescription.getText().toString());
        return bundle;
    }

    private boolean check(EditText field) {
        if (field.getText().toString().isEmpty()) {
            field.setError(field.getHint().toString() + "\t" + getResources().getString(R.string.required));
            field.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (check(personalBinding.etDescription))

            personalBinding.btnNext.setOnClickListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.tvDone:
                break;
        }
    }


    /**
     * Submit only rejects a nationality without a city: nationality "X" with an empty city fails,
     * while both empty passes. Next requires nationality (trimmed), city, flag text and
     * description in that order, and shows a snack for the first one missing.
     */
    private boolean validateOk(boolean isSubmit) {
        if (isSubmit) {
            if (!personalBinding.etNationality.getText().toString().isEmpty() && personalBinding.etCity.getText().toString().isEmpty()) {
                GeneralClass.showSnack(getView(), getString(R.string.error_city));
                return false;
            } else {
                return true;
            }
        } else {
            if (personalBinding.etNationality.getText().toString().trim().isEmpty()) {
                GeneralClass.showSnack(getView(), getString(R.string.error_nationality));
                return false;
            } else if (personalBinding.etCity.getText().toString().isEmpty()) {
                GeneralClass.showSnack(getView(), getString(R.string.error_city));
                return false;
            } else if (personalBinding.tvFlag.getText().toString().isEmpty()) {
                GeneralClass.showSnack(getView(), getString(R.string.please_choose_nationality));
                return false;
            } else if (personalBinding.etDescription.getText().toString().isEmpty()) {
                GeneralClass.showSnack(getView(), getString(R.string.error_bio));
                return false;
            }
        }
        return true;
    }

    /**
     * The picker opens only when both storage and camera are granted. Both branches of the
     * rationale test request the same two permissions, and the answer arrives in
     * onRequestPermissionsResult.
     */
    private void checkPermissionStatus() {

        int hasStoragePermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int hascamerPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
        if (hasStoragePermission == PackageManager.PERMISSION_GRANTED && hascamerPermission == PackageManager.PERMISSION_GRANTED) {
            ImageUtils.displayImagePicker(this);
        } else {
            if (!(shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    && !(shouldShowRequestPermissionRationale(Manifest.permission.CAMERA))) {
                this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                        MY_PERMISSIONS_REQUEST_STORAGE);

            } else {
                this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                        MY_PERMISSIONS_REQUEST_STORAGE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_STORAGE:
                if (grantResults.length > 0) {
                    // Index 0 is storage and index 1 is camera, following the order of the request
                    // array; a denial of either shows the storage permission message.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        ImageUtils.displayImagePicker(this);
                    } else if (grantResults[0] == PackageManager.PERMISSION_DENIED || grantResults[1] == PackageManager.PERMISSION_DENIED) {
                        GeneralClass.showMessageOKCancel(getActivity(), getActivity().getString(R.string.storage_permission));
                    }
                }
                break;

            default:
                break;
        }
    }

    private void showDatePicker() {
        final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_date_picker);
        final TextView tvDone = dialog.findViewById(R.id.tvDone);
        Calendar c = Calendar.getInstance();
        wheelCal = dialog.findViewById(R.id.wheelCal);
        wheelCal.setSelectedItemTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
        wheelCal.setCyclic(true);
        wheelCal.setVisibleItemCount(7);
        Calendar c1 = Calendar.getInstance();
        c1.add(Calendar.YEAR, -8);
        Calendar c2 = Calendar.getInstance();
        c2.add(Calendar.YEAR, (-(60)));
        wheelCal.setSelectedYear(c1.get(Calendar.YEAR));
        wheelCal.getWheelYearPicker().setYearEnd(c1.get(Calendar.YEAR));
        wheelCal.getWheelYearPicker().setYearStart(c2.get(Calendar.YEAR));
        wheelCal.setAtmospheric(true);
        wheelCal.setSelectedDay(c.get(Calendar.DAY_OF_MONTH));
        wheelCal.setSelectedMonth(c.get(Calendar.MONTH) + 1);
        tvDone.setOnClickListener(v -> {
            myCalendar.setTime(wheelCal.getCurrentDate());
            updateLabel(myCalendar);
            dialog.dismiss();
        });

        dialog.show();
    }

    private void updateLabel(Calendar myCalendar) {

    }

    /**
     * Sends imageFile's path to the crop screen with a 1:1 aspect ratio for the profile picture
     * (image == 1) and 2:1 for the cover.
     */
    private void startCropImage() {
        Intent intent = new Intent(getActivity(), CropImage.class);
        intent.putExtra("image-path", imageFile.getPath());
        intent.putExtra("scale", true);
        if (image == 1) {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        } else {
            intent.putExtra("aspectX", 2);
            intent.putExtra("aspectY", 1);
        }
        // Started through the activity, so the result goes to the activity's onActivityResult with
        // request code 3.
        getActivity().startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
    }

    /**
     * Returning false leaves the touch unconsumed, so the same tap still produces the onClick
     * call.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * Stores this screen's choices in the SignupData singleton, where setDataFromObjectClass,
     * setListNationality and setListCity read them back on a later visit.
     */
    public void saveData() {
        SignupData.INSTANCE.setScreenOne(countyId, cityId, nationalityName, nationalityCountryCode, nationalityCode, coverPicPath, profilePicPath, countryFlag);
    }

}
