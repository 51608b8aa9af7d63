/*
 * Loads the saved profile response and the user settings from Prefs into an edit-profile form,
 * lets the user change personal details, positions, location, pictures and tryout documents, and
 * sends everything in one edit-profile request. onViewCreated fixes the order of setup: setToolbar
 * loads userData, setData loads pojo and fills the form, and then position, club, country, city
 * and status data arrive asynchronously into fields that dialogs and validation read later.
 * Pictures go through a media picker, an optional crop activity and an upload call, and each
 * result is kept in a per-slot UploadData field. The shared int image records which slot a picked
 * file belongs to. Saving runs validateOk, then a chain of OTP dialogs for a changed email, phone
 * and etMobileNoStc number, and only then apiEditProfile.
 */
package com.rennotec.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.adapter.DataListAdapter;
import com.rennotec.adapter.PositionDataAdapter;
import com.rennotec.customViews.SingleShotLocationProvider;
import com.rennotec.databinding.FragmentEditProfileBinding;
import com.rennotec.interfaces.ValidateOtpDialogListener;
import com.rennotec.network.RestClient;
import com.rennotec.network.RetrofitUtils;
import com.rennotec.pojo.ClubAccountData;
import com.rennotec.pojo.ClubAccountResponse;
import com.rennotec.pojo.CountryPojo;
import com.rennotec.pojo.Datum;
import com.rennotec.pojo.PositionPojo;
import com.rennotec.pojo.PrimaryDatum;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.StcNumberStatusResponse;
import com.rennotec.pojo.TryOutData;
import com.rennotec.pojo.UploadData;
import com.rennotec.pojo.UploadImageVideoPojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.simplecropimage.CropImage;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.singletons.RegisterSingleton;
import com.rennotec.ui.ChangeCardDialog;
import com.rennotec.ui.CommonPremimumLockedDialog;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;
import com.rennotec.utils.MediaPickerFragment;
import com.rennotec.utils.shields.BlueSharkSmallShield;
import com.rennotec.utils.shields.DevilSmallShield;
import com.rennotec.utils.shields.EagleTwoSmallShield;
import com.rennotec.utils.shields.FcbSmallShield;
import com.rennotec.utils.shields.GreenTigerSmallShield;
import com.rennotec.utils.shields.GreyLionSmallShield;
import com.rennotec.utils.shields.RedBowSmallShield;
import com.rennotec.utils.shields.RedEagleSmallShield;
import com.rennotec.utils.shields.RoyalSmallShield;
import com.rennotec.utils.shields.SmallShieldCallBack;
import com.rennotec.utils.shields.SpikeSmallShield;
import com.rennotec.utils.shields.StarSmallShield;
import com.rennotec.utils.shields.SwordSmallShield;
import com.rennotec.utils.shields.TowerSmallShield;
import com.rennotec.utils.shields.WalkAloneSmallShield;
import com.rennotec.utils.shields.YellowTigerSmallShield;
import com.hanggrian.countrypicker.Country;
import com.hanggrian.countrypicker.FlagDisplay;
import com.hanggrian.countrypicker.bottomsheet.CountryPickerSheetDialog;
import com.hbb20.CountryCodePicker;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfileFragment extends Fragment implements View.OnClickListener {
    /**
     * Slot ids 1 to 6 for the six uploadable images. onClick stores one in image, and
     * apiUploadImage receives it so each response lands in the matching UploadData field. They are
     * static but not final, so nothing stops reassignment.
     */
    private static int PROFILE_PIC = 1;
    private static int COVER_PIC = 2;
    private static int ID_PROOF = 3;
    private static int IQAMA_PROOF = 4;
    private static int BIRTH_CERTIFICATE = 5;
    private static int PASSPORT_PROOF = 6;
    private FragmentEditProfileBinding binding;
    /**
     * Saved Register_Pojo read from Prefs in setData. Nearly every method and callback
     * dereferences pojo.data, so setData must run before any click, spinner or network callback
     * uses it.
     */
    private Register_Pojo pojo;
    /**
     * Full server position list. The primary and secondary lists start as copies of it, and each
     * is rebuilt without the entry chosen on the other side so both pickers cannot hold the same
     * position.
     */
    private List<PrimaryDatum> allPositionList = new ArrayList<>();
    private List<PrimaryDatum> primaryPositionList = new ArrayList<>();
    private List<PrimaryDatum> secondryPositionList = new ArrayList<>();
    private List<Datum> countryList = new ArrayList<>();
    private List<Datum> stateList = new ArrayList<>();
    private List<Datum> cityList = new ArrayList<>();
    private Dialog dialogBottom;
    private Dialog dialog;
    private PrimaryDatum primary, secondry;
    private Calendar myCalender;
    private WheelDatePicker wheelCal;
    private UserData userData;
    private final int MY_PERMISSIONS_REQUEST_STORAGE = 20;
    private int image = 0;
    /**
     * Ids of the chosen nationality, state and city. apiEditProfile sends them as "nationality",
     * "state" and "city", and an empty string means no selection.
     */
    private String countyId = "", stateID = "", cityId = "";
    private String primId = "", secId = "";
    /**
     * Filled from a country picker entry: the dial code with "+" removed, the display name and the
     * ISO code. An ISO code of "SA" switches the whole tryout section between the ID card set and
     * the iqama, birth certificate and passport set.
     */
    private String nationalityCode = "", nationalityName = "", nationalityCountryCode = "";
    private String gender = "male";
    /**
     * Debounce timer for the username check. It is replaced on each edit and cancelled in
     * onDestroyView.
     */
    private Timer timer;
    /**
     * Server results of apiUploadImage, one per slot. Null means nothing new was uploaded for that
     * slot in this session, and validation then falls back to URLs already stored in
     * pojo.data.tryOut.
     */
    private UploadData profilePicData, coverPicData, idProofData, iqamaProofData, birthCertificateData, passportData;
    /**
     * Last file returned by the media picker for any slot. startCropImage, onActivityResult,
     * checkForCustomShield and the gender listener all read it, so a later pick overwrites what
     * earlier steps see.
     */
    private File imageFile;
    /**
     * Set by onGeneralClick when the user removes a picture. When no new upload exists,
     * apiEditProfile sends an empty picture object for that key.
     */
    private boolean isCoverPicRemoved = false;
    private boolean isProfilePicRemoved = false;
    /**
     * Starts false so the etMobileNoStc field stays disabled until getStcNumberStatus reports the
     * server's editNumber flag.
     */
    private boolean isStcNumberEditingAllowed = false;
    /**
     * Read from the fragment arguments in setData. After a successful save it makes the host
     * activity finish with a result instead of just going back.
     */
    private boolean isForTryoutRequirements = false;
    public static final int REQUEST_CODE_CROP_IMAGE = 3;
    /**
     * clubAccounts is filled by apiGetClubAccounts. selectedClub is null while "None" is selected,
     * and a non-null selectedClub is what turns on every tryout check in checkTryOutValidations.
     */
    private ArrayList<ClubAccountData> clubAccounts;
    private ClubAccountData selectedClub;
    /**
     * Values compared with DiscoverSingleton's socialLink to decide whether the email or the phone
     * fields are locked.
     */
    private final String SOCIAL_EMAIL = "email";
    private String SOCIAL_PHONE = "mobile";
    /**
     * Frame identifiers from getStcNumberStatus. The change-card dialog opens only once this list
     * is non-empty.
     */
    private ArrayList<String> framesOrder = new ArrayList<>();

    /**
     * Writes the date in "dd,MMM yyyy". apiEditProfile parses the label back with the same pattern
     * before converting it to "yyyy-MM-dd", so both patterns must stay identical.
     */
    private void updateLabel(Calendar calendar) {
        binding.tvDOB.setText(GeneralClass.getFormatFromDate(calendar.getTime(), "dd,MMM yyyy", getContext()));
    }

    public EditProfileFragment() {
        // Required empty public constructor
    }

    /**
     * Cancels a pending debounce task so no username request is started after the view and its
     * binding are gone.
     */
    @Override
    public void onDestroyView() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding created here is what every other method reaches the views through, so it is
        // only usable between onCreateView and onDestroyView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: setToolbar loads userData, which setData reads for the language check,
        // and setData loads pojo, which the club spinner, validation and every later callback
        // dereference.
        setToolbar();
        clickEvent();
        setData();
        apiSetPostionList();
        // myCalender is only used by the date picker's Done button, which writes the chosen date
        // into it before updating the label.
        myCalender = Calendar.getInstance();
        // Club accounts and status are fetched only when online. Offline, the club spinner never
        // gets an adapter, etMobileNoStc stays disabled and framesOrder stays empty, so the
        // change-card button does nothing.
        if (CheckNetworkConnection.isOnline(getContext())) {
            apiGetClubAccounts();
            getStcNumberStatus();
        } else {
            GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
        }
        if (GeneralClass.isDarkMode(getContext())) {
            binding.ivStcPay.setImageResource(R.drawable.ic_stc_logo_dark_text);
            binding.ivBlurUser.setBackgroundResource(R.color.color_D4);
        }
        // The three country code pickers (own mobile, etMobileNoStc number and parent mobile) each
        // retitle their picker dialog when it opens. Cancel and dismiss need no handling.
        binding.ccp.setDialogEventsListener(new CountryCodePicker.DialogEventsListener() {
            @Override
            public void onCcpDialogOpen(Dialog dialog) {
                ((TextView) dialog.findViewById(com.hbb20.R.id.textView_title)).setText(getString(R.string.select_a_country));
            }

            @Override
            public void onCcpDialogCancel(DialogInterface dialog) {
            }

            @Override
            public void onCcpDialogDismiss(DialogInterface dialog) {

            }
        });
        binding.ccpStc.setDialogEventsListener(new CountryCodePicker.DialogEventsListener() {
            @Override
            public void onCcpDialogOpen(Dialog dialog) {
                ((TextView) dialog.findViewById(com.hbb20.R.id.textView_title)).setText(getString(R.string.select_a_country));
            }

            @Override
            public void onCcpDialogCancel(DialogInterface dialog) {
            }

            @Override
            public void onCcpDialogDismiss(DialogInterface dialog) {

            }
        });
        binding.ccp2.setDialogEventsListener(new CountryCodePicker.DialogEventsListener() {
            @Override
            public void onCcpDialogOpen(Dialog dialog) {
                ((TextView) dialog.findViewById(com.hbb20.R.id.textView_title)).setText(getString(R.string.select_a_country));
            }

            @Override
            public void onCcpDialogCancel(DialogInterface dialog) {
            }

            @Override
            public void onCcpDialogDismiss(DialogInterface dialog) {

            }
        });
        // When the account is linked by email, the email field stops taking focus and a tap shows
        // an explanatory snackbar instead. When it is linked by "mobile", the country picker and
        // the mobile field are locked the same way. A null or any other socialLink value leaves
        // both editable.
        if (DiscoverSingleton.getInstance().socialLink != null) {
            if (DiscoverSingleton.getInstance().socialLink.equals(SOCIAL_EMAIL)) {
                binding.etEmail.setFocusable(false);
                binding.etEmail.setOnClickListener(view1 -> GeneralClass.showSnack(getView(),
                        getString(R.string.error_social_link_email)));
            } else if (DiscoverSingleton.getInstance().socialLink.equals(SOCIAL_PHONE)) {
                binding.ccp.setCcpClickable(false);
                binding.etMobileNo.setFocusable(false);
                binding.etMobileNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GeneralClass.showSnack(getView(), getString(R.string.error_social_link_phone));
                    }
                });

            }
        }

    }

    /**
     * Goes straight to requestUserLocation only when both fine and coarse location are already
     * granted. Otherwise it asks for permission with REQUEST_CODE_LOCATION. If a rationale should
     * be shown, a coarse-only request is issued first, and the combined request is issued in every
     * case.
     */
    private void checkLocationPermission() {
        if (ActivityCompat.checkSelfPermission(
                getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(
                        getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
            requestUserLocation();

        } else {

            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        REQUEST_CODE_LOCATION);
            }

            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    REQUEST_CODE_LOCATION);

        }

    }

    /**
     * Request code shared by both permission requests in checkLocationPermission.
     */
    private static final int REQUEST_CODE_LOCATION = 2389;

    /**
     * Reuses the cached address in RegisterSingleton when it has a country code, so no GPS fix is
     * needed. It returns quietly when neither location permission is held. Otherwise it asks for a
     * single fix and asks once more after 500 ms if the cache is still empty, because only a
     * successful geocode in onLocationUpdate fills that cache. Both requests can end up calling
     * onLocationUpdate.
     */
    private void requestUserLocation() {

        if (RegisterSingleton.getInstance().userLocation != null && GeneralClass.isValidString(RegisterSingleton.getInstance().userLocation.getCountryCode())) {

            setCountryCodeAccToLocation(RegisterSingleton.getInstance().userLocation);

            return;
        } else if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        SingleShotLocationProvider.requestSingleUpdate(getActivity(),
                this::onLocationUpdate);

        new Handler().postDelayed(() -> {
            if (RegisterSingleton.getInstance().userLocation == null) {
                SingleShotLocationProvider.requestSingleUpdate(getActivity(),
                        this::onLocationUpdate);
            }
        }, 500);
    }

    /**
     * Only fills pickers that have no stored code: ccp2 only when a tryOut exists without
     * parentCountryCode, and ccp only when countryCode is missing. After setting the country, the
     * matching number field is limited to 9 digits for "+966" and 12 otherwise, the same rule the
     * ccp listener in clickEvent applies.
     */
    private void setCountryCodeAccToLocation(Address address) {

        if (pojo.data.tryOut != null && !GeneralClass.isValidString(pojo.data.tryOut.parentCountryCode)) {
            binding.ccp2.setCountryForNameCode(address.getCountryCode());
            if (binding.ccp2.getSelectedCountryCodeWithPlus().equals("+966")) {
                binding.etParentsMobileNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
            } else
                binding.etParentsMobileNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        }
        if (!GeneralClass.isValidString(pojo.data.countryCode)) {
            binding.ccp.setCountryForNameCode(address.getCountryCode());
            if (binding.ccp.getSelectedCountryCodeWithPlus().equals("+966")) {
                binding.etMobileNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
            } else
                binding.etMobileNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        }

    }

    /**
     * The location callback can arrive after the fragment is detached, hence the early return. The
     * Geocoder is asked for at most one address, and only an address with a non-empty country code
     * is cached and applied. An IOException is logged and changes nothing.
     */
    private void onLocationUpdate(SingleShotLocationProvider.GPSCoordinates location) {

        if (getActivity() == null || !isAdded()) {
            return;
        }
        Geocoder geocoder;
        List<Address> addresses;
        geocoder = new Geocoder(getActivity(), Locale.getDefault());

        try {
            addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1);

            if (addresses != null && addresses.size() > 0 && GeneralClass.isValidString(addresses.get(0).getCountryCode())) {
                RegisterSingleton.getInstance().userLocation = addresses.get(0);

                setCountryCodeAccToLocation(addresses.get(0));

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The loading dialog shown here is dismissed in both onResponse and onFailure. The spinner is
     * built only for a successful response while the fragment is still attached.
     */
    private void apiGetClubAccounts() {
        LoadingBox.showLoadingDialog(getContext());
        RestClient.getClient().getClubAccounts(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", "")).enqueue(new Callback<ClubAccountResponse>() {
            @Override
            public void onResponse(Call<ClubAccountResponse> call, Response<ClubAccountResponse> response) {
                if (response.isSuccessful() && isAdded()) {
                    clubAccounts = new ArrayList<>();
                    clubAccounts.addAll(response.body().getData());
                    setClubAccountsSpinner();
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), binding.getRoot());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<ClubAccountResponse> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
            }
        });
    }

    /**
     * Spinner entries are "None" at position 0 followed by club names in clubAccounts order, so a
     * position i above 0 maps to clubAccounts.get(i - 1). Example: clubs [A, B] give ["None", "A",
     * "B"], and picking position 2 sets selectedClub to B.
     */
    private void setClubAccountsSpinner() {
        List<String> clubAccountsList = new ArrayList<>();
        for (int j = 0; j < clubAccounts.size(); j++) {
            clubAccountsList.add(clubAccounts.get(j).getClubName());

        }
        clubAccountsList.add(0, getString(R.string.none));
        ArrayAdapter<String> clubAccountsAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_spinner, clubAccountsList);
        clubAccountsAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerClub.setAdapter(clubAccountsAdapter);

        binding.spinnerClub.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // In dark mode the selected item's text view is recolored to white on each
                // selection.
                if (GeneralClass.isDarkMode(getContext()) && adapterView.getChildAt(0) != null) {
                    ((TextView) adapterView.getChildAt(0)).setTextColor(ContextCompat.getColor(getActivity(), R.color.color_text_white));
                }

                if (i == 0)
                    selectedClub = null;
                else
                    selectedClub = clubAccounts.get(i - 1);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Preselects the club stored in the tryout by matching _id. If no club matches,
        // selectedIndex stays -1 and setSelection(0) picks "None". Example: a match at list index
        // 1 selects spinner position 2.
        if (pojo.data.tryOut != null && pojo.data.tryOut.club != null) {
            int selectedIndex = -1;
            for (int i = 0; i < clubAccounts.size(); i++) {
                if (clubAccounts.get(i).get_id().equals(pojo.data.tryOut.club.get_id())) {
                    selectedIndex = i;
                    break;
                }
            }
            binding.spinnerClub.setSelection(selectedIndex + 1);
        } else
            binding.spinnerClub.setSelection(0);
    }

    /**
     * Shows the position list in a dialog, and the adapter callback tells which picker was used
     * through type. The callback keeps primary and secondary distinct: choosing a primary equal to
     * the current secondary moves the secondary to the next entry of the secondary list, or to the
     * second-to-last entry when it was last. Example: with secondary list [A, B, C] and secondary
     * C, picking C as primary moves the secondary to B, and with secondary A it moves to B. The
     * secondary list is then rebuilt as all positions minus the new primary.
     */
    private void showDialog(final List<PrimaryDatum> list, final String etype) {
        dialogBottom = new Dialog(getActivity(), R.style.CustomDialog);
        dialogBottom.setContentView(R.layout.dialog_state);
        RecyclerView rvData = dialogBottom.findViewById(R.id.rvData);
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvData.setAdapter(new PositionDataAdapter(getActivity(), list, etype, (data, type, name) -> {
            switch (type) {
                case "primary":
                    if (dialogBottom != null) {
                        dialogBottom.dismiss();
                    }
                    primId = data._id;
                    primary = data;
                    binding.tvPrimary.setText(name);
                    if (primId.equals(secId)) {
                        int secposition = secondryPositionList.indexOf(secondry);
                        if (secposition == secondryPositionList.size() - 1) {
                            secondry = secondryPositionList.get(secondryPositionList.size() - 2);
                            binding.tvSecondary.setText(getItemName(secondry));
                            secId = secondry._id;
                        } else {
                            secondry = secondryPositionList.get(secposition + 1);
                            binding.tvSecondary.setText(getItemName(secondry));
                            secId = secondry._id;
                        }
                    }
                    secondryPositionList.clear();
                    secondryPositionList.addAll(allPositionList);
                    secondryPositionList.remove(data);
                    break;

                // A secondary choice is applied only when online. It mirrors the primary case: a
                // clash moves the primary within primaryPositionList, and that list is then
                // rebuilt without the new secondary.
                case "secondary":
                    if (dialogBottom != null) {
                        dialogBottom.dismiss();
                    }
                    if (CheckNetworkConnection.isOnline(getActivity())) {
                        binding.tvSecondary.setText(name);
                        secId = String.valueOf(data._id);
                        secondry = data;
                        if (primId.equals(secId)) {
                            int priposition = primaryPositionList.indexOf(primary);
                            if (priposition == primaryPositionList.size() - 1) {
                                primary = primaryPositionList.get(primaryPositionList.size() - 2);
                                primId = primary._id;
                                binding.tvPrimary.setText(getItemName(primary));
                            } else {
                                primary = primaryPositionList.get(priposition + 1);
                                binding.tvPrimary.setText(getItemName(primary));
                                primId = primary._id;
                            }
                        }
                        primaryPositionList.clear();
                        primaryPositionList.addAll(allPositionList);
                        primaryPositionList.remove(data);

                    }
                    break;
            }
        }));

        dialogBottom.show();
    }

    /**
     * The English name is shown when the language is EN or ES, and the Arabic field for any other
     * language. userData must already be loaded by setToolbar.
     */
    String getItemName(PrimaryDatum positionItem) {
        if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
            return positionItem.en;
        }
        return positionItem.ar;
    }

    /**
     * templist is a copy that backs the adapter. Typing replaces its contents with searchFor
     * results taken from the full field list matching type, and clearing the text restores the
     * full list, with a notify after each change. Because the full lists are read from the fields
     * at typing time, they reflect the latest fetch.
     */
    private void showStatesDialog(final List<Datum> list, final String type) {
        List<Datum> templist = new ArrayList<>();
        templist.addAll(list);
        dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_state);
        RecyclerView rvData = dialog.findViewById(R.id.rvData);
        EditText etSearch = dialog.findViewById(R.id.etSearch);
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        etSearch.setVisibility(View.VISIBLE);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0) {
                    switch (type) {
                        case "countries":
                            templist.clear();
                            templist.addAll(searchFor(s.toString(), (ArrayList<Datum>) countryList));
                            rvData.getAdapter().notifyDataSetChanged();
                            break;

                        case "states":
                            templist.clear();
                            templist.addAll(searchFor(s.toString(), (ArrayList<Datum>) stateList));
                            rvData.getAdapter().notifyDataSetChanged();
                            break;

                        case "cities":
                            templist.clear();
                            templist.addAll(searchFor(s.toString(), (ArrayList<Datum>) cityList));
                            rvData.getAdapter().notifyDataSetChanged();
                            break;
                    }
                } else {
                    switch (type) {
                        case "countries":
                            templist.clear();
                            templist.addAll(countryList);
                            rvData.getAdapter().notifyDataSetChanged();
                            break;

                        case "states":
                            templist.clear();
                            templist.addAll(stateList);
                            rvData.getAdapter().notifyDataSetChanged();
                            break;

                        case "cities":
                            templist.clear();
                            templist.addAll(cityList);
                            rvData.getAdapter().notifyDataSetChanged();
                            break;
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Picking a country stores its id, clears the chosen city and the cached city list, and
        // refetches cities for that country when online, so the city dialog cannot show cities of
        // the old country. "states" only clears the city, and "cities" stores cityId and shows the
        // name.
        rvData.setAdapter(new DataListAdapter(getActivity(), templist, type, (data, listType, name) -> {
            switch (listType) {
                case "countries":
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    countyId = data._id;
                    binding.tvCity.setText("");
                    cityId = "";
                    cityList.clear();
                    binding.tvCountry.setText(name);
                    if (CheckNetworkConnection.isOnline(getActivity())) {
                        stateID = String.valueOf(data._id);
                        setListCity(countyId);
                    }
                    break;

                case "states":
                    binding.tvCity.setText("");
                    cityId = "";
                    cityList.clear();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    break;

                case "cities":
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    cityId = data._id;
                    binding.tvCity.setText(name);
                    break;
            }
        }));
        dialog.show();
    }

    /**
     * Reads userData fresh from Prefs. For EN or ES it lowercases both the English name and the
     * query, so matching ignores case, for example "lon" matches "London". For other languages the
     * Arabic name is matched as stored against the lowercased query. Order follows the source
     * list.
     */
    private ArrayList<Datum> searchFor(String query, ArrayList<Datum> list) {
        ArrayList<Datum> new_data_arraylist = new ArrayList<>();

        UserData userData = Prefs.with(getActivity()).getObject("userData", UserData.class);
        for (int i = 0; i < list.size(); i++) {
            String item;
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                item = list.get(i).en;
                item = item.toLowerCase();
            } else {
                item = list.get(i).ar;
            }
            if (item.contains(query.toLowerCase())) {
                new_data_arraylist.add(list.get(i));
            }
        }
        return new_data_arraylist;
    }

    /**
     * The whole body runs inside one try block, so an exception such as a null nested field is
     * logged and every later step of the form fill is skipped. nationalityCountryCode must be
     * computed from the country list before the tryout and layout branches that test it for "SA".
     */
    private void setData() {
        try {
            pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);

            if (getArguments() != null) {
                isForTryoutRequirements = getArguments().getBoolean("isForTryoutRequirements", false);
            }

            // Disabled at first because isStcNumberEditingAllowed is still false.
            // getStcNumberStatus re-enables it later if the server allows editing.
            binding.etMobileNoStc.setEnabled(isStcNumberEditingAllowed);
            binding.etName.setText(pojo.data.fullName);
            binding.tvUsername.setText("@" + pojo.data.userName);
            binding.etEmail.setText(pojo.data.email);
            binding.etBio.setText(pojo.data.description);
            // The server stores the birth date as "yyyy-MM-dd" and the label shows "dd,MMM yyyy",
            // the format updateLabel and apiEditProfile also use.
            binding.tvDOB.setText(GeneralClass.getFormatFromDate(GeneralClass.parseDate(pojo.data.dob, "yyyy-MM-dd"), "dd,MMM yyyy", getContext()));
            if (pojo.data.city != null)
                cityId = pojo.data.city._id;
            if (pojo.data.nationality != null)
                countyId = pojo.data.nationality._id;
            if (pojo.data.mobileNo != null) {
                binding.etMobileNo.setText(pojo.data.mobileNo);
            }
            // A stored code such as "+966" becomes the int 966 for the picker. With no stored
            // code, the location lookup tries to guess a country instead.
            if (pojo.data.countryCode != null) {
                binding.ccp.setCountryForPhoneCode(Integer.parseInt(pojo.data.countryCode.replace("+", "")));
            } else {
                checkLocationPermission();
            }

            // Finds the nationality by ISO code in the picker's country list. The first match
            // fills the three nationality fields and a "flag name" label. With no match they stay
            // empty, which selects the non-"SA" document layout.
            List<? extends Country> countryList = GeneralClass.setCountryList();
            for (int i = 0; i < countryList.size(); i++) {
                if (countryList.get(i).getIsoCode().equals(pojo.data.nationalityCountryCode)) {
                    nationalityCode = countryList.get(i).getDialCode().replace("+", "");
                    nationalityName = countryList.get(i).getName(getContext());
                    nationalityCountryCode = countryList.get(i).getIsoCode();
                    binding.tvNationality.setText(countryList.get(i).getFlagSymbols());
                    binding.tvNationality.append(" ");
                    binding.tvNationality.append(countryList.get(i).getName(getContext()));
                    break;
                }
            }


            if (pojo.data.position.primary != null) {
                primId = pojo.data.position.primary._id;
                primary = pojo.data.position.primary;
            }
            if (pojo.data.position.secondary != null) {
                secId = pojo.data.position.secondary._id;
                secondry = pojo.data.position.secondary;
            }
            // Location and position labels use the language fields. The secondary label is only
            // set inside the primary branch, so a stored secondary with no primary shows no label.
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                if (pojo.data.nationality != null)
                    binding.tvCountry.setText(pojo.data.nationality.en);
                if (pojo.data.city != null)
                    binding.tvCity.setText(pojo.data.city.en);
                if (pojo.data.position.primary != null) {
                    binding.tvPrimary.setText(pojo.data.position.primary.en);
                    if (pojo.data.position.secondary != null)
                        binding.tvSecondary.setText(pojo.data.position.secondary.en);
                }
            } else {
                if (pojo.data.nationality != null)
                    binding.tvCountry.setText(pojo.data.nationality.ar);
                if (pojo.data.city != null)
                    binding.tvCity.setText(pojo.data.city.ar);
                if (pojo.data.position.primary != null) {
                    binding.tvPrimary.setText(pojo.data.position.primary.ar);
                    if (pojo.data.position.secondary != null)
                        binding.tvSecondary.setText(pojo.data.position.secondary.ar);
                }
            }

            gender = pojo.data.gender;

            // Draws the profile picture in a gendered shield. For a grintafyPlus user with a
            // non-basic frame, the plain shield is hidden, and the framed small shield is added
            // inside a post so frameLayout has been laid out first. Its tap callback forwards to
            // ivUser's click, which opens the picker.
            GeneralClass.shieldImage(getActivity(), pojo.data.profilePicURL.thumbnail, binding.ivUser, gender, binding.viewShield, 0, false, pojo.data.grintafyPlus);
            if (pojo.data.grintafyPlus && !GeneralClass.checkForBasicFrames(pojo.data.frame)) {
                binding.frameLayout.setVisibility(View.VISIBLE);
                binding.ivUser.setVisibility(View.GONE);
                binding.viewShield.setVisibility(View.GONE);

                binding.frameLayout.post(() -> {
                    GeneralClass.addSmallShieldAccordingToFrame(getContext(), pojo.data.frame, binding.frameLayout, () -> {
                        binding.ivUser.callOnClick();
                    }, "", pojo.data.profilePicURL.thumbnail, gender);
                });
            } else {
                binding.frameLayout.setVisibility(View.GONE);
                binding.ivUser.setVisibility(View.VISIBLE);
                binding.viewShield.setVisibility(View.VISIBLE);
            }
            // The cover is loaded at screen width by the dp_200 height, the size of the header
            // view.
            Glide.with(getActivity()).load(pojo.data.coverPic.original).
                    apply(new RequestOptions().override(getActivity().getResources().getDisplayMetrics().widthPixels,(int) getResources().getDimension(R.dimen.dp_200)))                   .into(binding.ivBlurUser);


            // Fetches the country list, then cities for the stored nationality id when online.
            // Both show the shared loading dialog.
            setListNationality();
            if (CheckNetworkConnection.isOnline(getActivity())) {

                setListCity(countyId);
            }

            // Only runs when a tryout exists. "SA" shows the stored ID card and number, and other
            // nationalities show the iqama, birth certificate and passport images and the iqama
            // number. Each "tap to upload" hint is hidden only when its image URL is present.
            if (pojo.data.tryOut != null) {

                if (nationalityCountryCode.equals("SA")) {
                    if (GeneralClass.isValidString(pojo.data.tryOut.idCard)) {
                        Glide.with(getActivity()).load(pojo.data.tryOut.idCard).into(binding.ivIdProof);
                        binding.tvTapupload.setVisibility(View.GONE);
                    }
                    binding.etIdNumber.setText(pojo.data.tryOut.idNo);
                } else {
                    if (GeneralClass.isValidString(pojo.data.tryOut.iqamaCard)) {
                        Glide.with(getActivity()).load(pojo.data.tryOut.iqamaCard).into(binding.ivIqamaCard);
                        binding.tvIqamaCard.setVisibility(View.GONE);
                    }
                    if (GeneralClass.isValidString(pojo.data.tryOut.birthCard)) {
                        Glide.with(getActivity()).load(pojo.data.tryOut.birthCard).into(binding.ivBirthCertificate);
                        binding.tvBirthCertificate.setVisibility(View.GONE);
                    }
                    if (GeneralClass.isValidString(pojo.data.tryOut.passportCard)) {
                        Glide.with(getActivity()).load(pojo.data.tryOut.passportCard).into(binding.ivPassport);
                        binding.tvPassport.setVisibility(View.GONE);
                    }
                    binding.etIqamaNumber.setText(pojo.data.tryOut.iqamaNumber);
                }

                // A stored parent code is parsed like the own code. A missing one starts a
                // location lookup, which may then run a second time alongside the one started for
                // the own code.
                if (GeneralClass.isValidString(pojo.data.tryOut.parentCountryCode))
                    binding.ccp2.setCountryForPhoneCode(Integer.parseInt(pojo.data.tryOut.parentCountryCode.replace("+", "")));
                else
                    checkLocationPermission();

                binding.etParentsMobileNo.setText(pojo.data.tryOut.parentMobileNo);
                binding.etAddress.setText(pojo.data.tryOut.address);
                binding.etSchoolName.setText(pojo.data.tryOut.schoolName);

            }
            if (nationalityCountryCode.equals("SA")) {

                binding.lytIdNumber.setVisibility(View.VISIBLE);
                binding.rlIdProof.setVisibility(View.VISIBLE);
                binding.tvIdProof.setVisibility(View.VISIBLE);
                binding.lytOtherProofs.setVisibility(View.GONE);
                binding.lytIqamaNumber.setVisibility(View.GONE);
            } else {

                binding.lytIdNumber.setVisibility(View.GONE);
                binding.rlIdProof.setVisibility(View.GONE);
                binding.tvIdProof.setVisibility(View.GONE);
                binding.lytOtherProofs.setVisibility(View.VISIBLE);
                binding.lytIqamaNumber.setVisibility(View.VISIBLE);
            }

            // The "+966" prefix is stripped for display because ccpStc supplies the code again on
            // save. Example: "+966512345678" shows as "512345678", while numbers with any other
            // prefix are shown unchanged.
            if (GeneralClass.isValidString(pojo.data.stcPayNo)) {
                if (pojo.data.stcPayNo.contains("+966"))
                    binding.etMobileNoStc.setText(pojo.data.stcPayNo.replace("+966", ""));
                else
                    binding.etMobileNoStc.setText(pojo.data.stcPayNo);
            }
            // Any gender other than exactly "female" checks the male button. clickEvent has
            // already attached the radio listener, so this check also redraws the shield for users
            // without grintafyPlus.
            if (GeneralClass.isValidString(pojo.data.gender) && pojo.data.gender.equals("female"))
                binding.rbFemale.setChecked(true);
            else
                binding.rbMale.setChecked(true);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after a nationality change. It discards every document number and image, both the
     * uploaded slot data and the values kept in pojo.data.tryOut, so checkTryOutValidations
     * demands fresh documents for the new set. Loading "" through Glide blanks the image views. It
     * then applies the same "SA" visibility switch as setData.
     */
    private void updateTryOutSection() {
        binding.tvTapupload.setVisibility(View.VISIBLE);
        binding.tvIdProof.setVisibility(View.VISIBLE);
        binding.tvIqamaCard.setVisibility(View.VISIBLE);
        binding.tvBirthCertificate.setVisibility(View.VISIBLE);
        binding.tvPassport.setVisibility(View.VISIBLE);
        iqamaProofData = null;
        birthCertificateData = null;
        passportData = null;
        if (pojo.data.tryOut != null) {
            pojo.data.tryOut.iqamaNumber = null;
            pojo.data.tryOut.iqamaCard = null;
            pojo.data.tryOut.birthCard = null;
            pojo.data.tryOut.passportCard = null;

        }
        binding.etIqamaNumber.setText("");
        Glide.with(getActivity()).load("").into(binding.ivIqamaCard);
        Glide.with(getActivity()).load("").into(binding.ivBirthCertificate);
        Glide.with(getActivity()).load("").into(binding.ivPassport);
        idProofData = null;
        if (pojo.data.tryOut != null) {
            pojo.data.tryOut.idCard = null;
            pojo.data.tryOut.idNo = null;
        }
        binding.etIdNumber.setText("");
        Glide.with(getActivity()).load("").into(binding.ivIdProof);

        if (nationalityCountryCode.equals("SA")) {

            binding.lytIdNumber.setVisibility(View.VISIBLE);
            binding.rlIdProof.setVisibility(View.VISIBLE);
            binding.tvIdProof.setVisibility(View.VISIBLE);
            binding.lytOtherProofs.setVisibility(View.GONE);
            binding.lytIqamaNumber.setVisibility(View.GONE);
        } else {

            binding.lytIdNumber.setVisibility(View.GONE);
            binding.rlIdProof.setVisibility(View.GONE);
            binding.tvIdProof.setVisibility(View.GONE);
            binding.lytOtherProofs.setVisibility(View.VISIBLE);
            binding.lytIqamaNumber.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads userData first, since setData and getItemName read its languageID. The back arrow
     * variant follows the layout direction, and the navigation tap goes back through the activity.
     */
    private void setToolbar() {
        userData = Prefs.with(getContext()).getObject("userData", UserData.class);
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        binding.toolbar.setNavigationOnClickListener((view) -> getActivity().onBackPressed());
    }

    /**
     * Routes taps on the listed views to onClick, which dispatches on view id.
     */
    private void clickEvent() {
        binding.tvPrimary.setOnClickListener(this);
        binding.tvSecondary.setOnClickListener(this);
        binding.tvDone.setOnClickListener(this);
        binding.ivUser.setOnClickListener(this);
        binding.rlUser.setOnClickListener(this);
        binding.rlUpdatePic.setOnClickListener(this);
        binding.viewShield.setOnClickListener(this);
        binding.ivIdProof.setOnClickListener(this);
        binding.ivIqamaCard.setOnClickListener(this);
        binding.ivBirthCertificate.setOnClickListener(this);
        binding.ivPassport.setOnClickListener(this);
        binding.ivBlurUser.setOnClickListener(this);
        binding.ivEditCoverPic.setOnClickListener(this);
        binding.tvCity.setOnClickListener(this);
        binding.tvCountry.setOnClickListener(this);
        binding.tvDOB.setOnClickListener(this);
        binding.tvNationality.setOnClickListener(this);
        // Limits the mobile field to 9 digits when the picker shows "+966" and 12 otherwise. The
        // limit is reapplied on every country change, so switching back and forth updates it.
        binding.ccp.setOnCountryChangeListener(() -> {
            if (binding.ccp.getSelectedCountryCodeWithPlus().equals("+966")) {
                binding.etMobileNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
            } else
                binding.etMobileNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        });

        // Gender changes redraw the shield only for users without grintafyPlus. The stored
        // thumbnail is used unless a profile file was picked this session, in which case
        // tempProfilePic is emptied and the file is drawn. With neither, an empty shield is drawn.
        // Example: after picking a new profile photo, switching to female redraws that file in the
        // female shield.
        binding.radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            if (!pojo.data.grintafyPlus) {
                String tempProfilePic = pojo.data.profilePicURL.thumbnail;

                if (image == PROFILE_PIC && imageFile != null) {
                    tempProfilePic = "";
                }

                if (i == R.id.rbMale)
                    gender = "male";
                else
                    gender = "female";

                if (GeneralClass.isValidString(tempProfilePic)) {
                    GeneralClass.shieldImage(getActivity(), tempProfilePic, binding.ivUser, gender, binding.viewShield, 0, false, false);
                } else if (imageFile != null) {
                    GeneralClass.shieldImageFromFile(getActivity(), imageFile, binding.ivUser, gender, binding.viewShield);
                } else
                    GeneralClass.shieldImage(getActivity(), "", binding.ivUser, gender, binding.viewShield, 0, false, false);
            }
        });

        // Debounces the username check: every change cancels the pending task, and a non-empty
        // result schedules a new check 500 ms later, so only the last edit in a burst reaches the
        // server. The task runs on the Timer's own thread, and uniqueNameApi only enqueues the
        // call.
        binding.tvUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (timer != null) {
                    timer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                                       @Override
                                       public void run() {
                                           uniqueNameApi(binding.tvUsername.getText().toString());
                                       }
                                   }
                            , 500);
                }
            }
        });
        // Special accounts do not get the change-card button. For other accounts a tap logs the
        // event to three analytics libraries and opens ChangeCardDialog with DiscoverSingleton's
        // grintafyPlus flag. If framesOrder is still empty, the tap only logs.
        if (GeneralClass.checkForClubAccountAndOtherSpecialAccounts(getContext())) {
            binding.tvChangeCard.setVisibility(View.GONE);
        } else {
            binding.tvChangeCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GeneralClass.addEventToFirebase(getContext(), "profile_edit_card");
                    AppsFlyerLib.getInstance().logEvent(getContext(), "profile_edit_card", null);
                    AppEventsLogger logger = AppEventsLogger.newLogger(getContext());
                    logger.logEvent("profile_edit_card");
                    if (DiscoverSingleton.getInstance().grintafyPlus) {
                        if (!framesOrder.isEmpty())
                            showChangeCardDialog(true);


                    } else {
                        if (!framesOrder.isEmpty())
                            showChangeCardDialog(false);

                    }
                }
            });
        }
    }

    /**
     * The dialog receives the frame order from getStcNumberStatus, and its owner activity is set
     * to the host.
     */
    private void showChangeCardDialog(boolean isPlus) {
        Dialog dialog = new ChangeCardDialog(getActivity(), R.style.CustomDialog, framesOrder, isPlus);
        dialog.setOwnerActivity(getActivity());
        dialog.show();
    }

    /**
     * Shown instead of the cover picker for users without grintafyPlus. Its window is stretched to
     * full width with wrapped height before it is shown.
     */
    private void showAccessLockedDialog() {
        Dialog dialog = new CommonPremimumLockedDialog(getActivity(), R.style.CustomDialog, R.string.locked_change_card_title, R.string.locked_change_card_subtitle, true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        dialog.setOwnerActivity(getActivity());
    }

    /**
     * On success the server list becomes allPositionList and is appended to both picker lists.
     * Offline, or on failure, both lists stay empty and the position dialogs open with nothing in
     * them.
     */
    private void apiSetPostionList() {
        if (CheckNetworkConnection.isOnline(getContext())) {
            RestClient.getClient().positionList(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", "")).enqueue(new Callback<PositionPojo>() {
                @Override
                public void onResponse(Call<PositionPojo> call, Response<PositionPojo> response) {
                    if (response.isSuccessful() && getActivity() != null) {
                        allPositionList = response.body().data;
                        primaryPositionList.addAll(allPositionList);
                        secondryPositionList.addAll(allPositionList);

                    } else {
                        GeneralClass.validateResponse(getContext(), response.errorBody(), getView());

                    }
                }

                @Override
                public void onFailure(Call<PositionPojo> call, Throwable t) {
                    GeneralClass.showSomeWWerror(getView());
                }
            });
        } else {
            GeneralClass.showSnack(binding.getRoot(), getResources().getString(R.string.check_internet_conn));
        }
    }

    /**
     * Fills countryList for the country dialog. The loading dialog is dismissed on success, error
     * and failure alike.
     */
    private void setListNationality() {
        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getContext());
            RestClient.getClient().countryList(Prefs.with(getContext()).getString("appCheckToken", "")).enqueue(new Callback<CountryPojo>() {
                @Override
                public void onResponse(Call<CountryPojo> call, Response<CountryPojo> response) {
                    if (response.isSuccessful() && getActivity() != null) {
                        countryList = response.body().data;

                    } else {
                        GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<CountryPojo> call, Throwable t) {
                    GeneralClass.showSomeWWerror(getView());
                    LoadingBox.dismissLoadingDialog();
                }
            });
        } else
            GeneralClass.showSnack(getView(), getResources().getString(R.string.network_error));

    }

    /**
     * Fills stateList for the "states" dialog type. It shows no loading dialog of its own but
     * dismisses the shared one only when stateID is empty.
     */
    private void setListState() {
        if (CheckNetworkConnection.isOnline(getContext())) {
            RestClient.getClient().stateList(Prefs.with(getContext()).getString("appCheckToken", "")).enqueue(new Callback<CountryPojo>() {
                @Override
                public void onResponse(Call<CountryPojo> call, Response<CountryPojo> response) {
                    if (response.isSuccessful() && getActivity() != null) {
                        stateList = response.body().data;
                    } else {
                        GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                    }
                    if (stateID.isEmpty()) {
                        LoadingBox.dismissLoadingDialog();
                    }
                }

                @Override
                public void onFailure(Call<CountryPojo> call, Throwable t) {
                    GeneralClass.showSomeWWerror(getView());
                    LoadingBox.dismissLoadingDialog();
                }
            });
        } else {
            GeneralClass.showSnack(getView(), getResources().getString(R.string.check_internet_conn));
        }
    }

    /**
     * Fetches cities for the given country id into cityList. setData calls it even when countyId
     * is still empty. The loading dialog is dismissed on every outcome.
     */
    private void setListCity(String country) {
        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getContext());
            RestClient.getClient().cityList(Prefs.with(getContext()).getString("appCheckToken", ""), country).enqueue(new Callback<CountryPojo>() {
                @Override
                public void onResponse(Call<CountryPojo> call, Response<CountryPojo> response) {
                    if (response.isSuccessful() && getActivity() != null) {
                        cityList = response.body().data;
                    } else {
                        GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<CountryPojo> call, Throwable t) {
                    GeneralClass.showSomeWWerror(getView());
                    LoadingBox.dismissLoadingDialog();
                }
            });
        } else {
            GeneralClass.showSnack(getView(), getResources().getString(R.string.check_internet_conn));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The nationality sheet lists the same countries as setData. A selection overwrites the
        // three nationality fields and the label, then calls updateTryOutSection, so even
        // reselecting the same country clears all tryout documents.
        if (id == R.id.tvNationality) {
            CountryPickerSheetDialog sheet = new CountryPickerSheetDialog(requireContext());
            sheet.setFlagDisplay(FlagDisplay.DEFAULT);
            sheet.getLayout().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_app_bg));
            sheet.getLayout().getSearchBar().setQueryHint(getString(R.string.search_country_region));
            sheet.setItems(GeneralClass.setCountryList());
            sheet.setOnSelectedListener(country -> {
                nationalityName = country.getName(requireContext());
                nationalityCode = country.getDialCode().replace("+", "");
                nationalityCountryCode = country.getIsoCode();
                binding.tvNationality.setText(country.getFlagSymbols());
                binding.tvNationality.append("  ");
                binding.tvNationality.append(country.getName(getActivity()));
                updateTryOutSection();

            });
            sheet.show();
        } else if (id == R.id.tvPrimary) {
            showDialog(primaryPositionList, "primary");
        } else if (id == R.id.tvSecondary) {
            showDialog(secondryPositionList, "secondary");
        } else if (id == R.id.tvCountry) {
            showStatesDialog(countryList, "countries");
        } else if (id == R.id.tvCity) {
            // The city dialog only opens once a non-empty city list has loaded for the current
            // country.
            if (!cityList.isEmpty()) {
                showStatesDialog(cityList, "cities");
            }
        } else if (id == R.id.rlUser || id == R.id.rlUpdatePic || id == R.id.viewShield || id == R.id.ivUser) {
            GeneralClass.addEventToFirebase(getContext(), "profile_edit_image");
            AppsFlyerLib.getInstance().logEvent(getContext(), "profile_edit_image", null);
            AppEventsLogger logger = AppEventsLogger.newLogger(getContext());
            logger.logEvent("profile_edit_image");
            image = PROFILE_PIC;
            checkPermissionStatus();
        } else if (id == R.id.tvDOB) {
            showDatePicker();
        } else if (id == R.id.ivEditCoverPic || id == R.id.ivBlurUser) {
            if (DiscoverSingleton.getInstance().grintafyPlus) {
                image = COVER_PIC;
                checkPermissionStatus();
            } else
                showAccessLockedDialog();
        } else if (id == R.id.ivIdProof) {
            image = ID_PROOF;
            checkPermissionStatus();
        } else if (id == R.id.ivIqamaCard) {
            image = IQAMA_PROOF;
            checkPermissionStatus();
        } else if (id == R.id.ivBirthCertificate) {
            image = BIRTH_CERTIFICATE;
            checkPermissionStatus();
        } else if (id == R.id.ivPassport) {
            image = PASSPORT_PROOF;
            checkPermissionStatus();
        } else if (id == R.id.tvDone) {
            if (validateOk()) {
                if (CheckNetworkConnection.isOnline(getActivity())) {
                    if (isEmailChanged()) {
                        initVerifyOtpProcess(true);
                    } else if (isPhoneNumberChanged()) {
                        initVerifyOtpProcess(false);
                    } else if (isStcNumberChanged()) {
                        initStcVerifyOtpProcess();
                    } else {
                        apiEditProfile();
                    }
                } else {
                    GeneralClass.showSnack(getView(), R.string.network_error);
                }
            }
        }
    }

    /**
     * Shows the OTP dialog for the email or the current phone and code, depending on the flag.
     * After verification and a 500 ms delay it continues the chain: after the email it checks the
     * phone, otherwise the etMobileNoStc number, then saves. Dismissing the dialog leaves the
     * screen by back press, dropping the edits. Example: with email and etMobileNoStc changed, the
     * email OTP is followed by the etMobileNoStc OTP and then apiEditProfile.
     */
    private void initVerifyOtpProcess(boolean isEmailVerification) {
        GeneralClass.showOTPVerificationDialog(getContext(), getActivity(), binding.etMobileNo.getText().toString(), binding.ccp.getSelectedCountryCodeWithPlus(), new ValidateOtpDialogListener() {
            @Override
            public void onDialogDismiss() {
                getActivity().onBackPressed();
            }

            @Override
            public void onOtpVerified() {
                new Handler().postDelayed(() -> {
                    if (isEmailVerification && isPhoneNumberChanged()) {
                        initVerifyOtpProcess(false);
                    } else if (isStcNumberChanged())
                        initStcVerifyOtpProcess();
                    else
                        apiEditProfile();
                }, 500);

            }
        }, isEmailVerification, binding.etEmail.getText().toString(), false);
    }

    /**
     * The last OTP step uses etMobileNoStc and ccpStc, and the final boolean marks this dialog as
     * the etMobileNoStc variant. A successful verification saves after 500 ms.
     */
    private void initStcVerifyOtpProcess() {
        GeneralClass.showOTPVerificationDialog(getContext(), getActivity(), binding.etMobileNoStc.getText().toString(), binding.ccpStc.getSelectedCountryCodeWithPlus(), new ValidateOtpDialogListener() {
            @Override
            public void onDialogDismiss() {
                getActivity().onBackPressed();
            }

            @Override
            public void onOtpVerified() {
                new Handler().postDelayed(() -> {
                    apiEditProfile();
                }, 500);

            }
        }, false, null, true);
    }

    /**
     * Counts as changed when a number is added where none was stored, when the trimmed number
     * differs from the stored one, or when a stored code differs from the picker. Example: stored
     * "512345678" with "+966", same digits but a different picker code returns true. A picker
     * change is ignored when no code was stored.
     */
    private boolean isPhoneNumberChanged() {

        String mobileNumber = binding.etMobileNo.getText().toString().trim();
        String countryCode = binding.ccp.getSelectedCountryCodeWithPlus().trim();

        if (!GeneralClass.isValidString(pojo.data.mobileNo) && GeneralClass.isValidString(mobileNumber))
            return true;
        else if (GeneralClass.isValidString(pojo.data.mobileNo) && !pojo.data.mobileNo.equals(mobileNumber))
            return true;
        else if (GeneralClass.isValidString(pojo.data.countryCode) && !pojo.data.countryCode.equals(countryCode))
            return true;

        return false;
    }

    /**
     * The stored number is compared after stripping "+966", while the ccpStc selection is not
     * compared. Example: stored "+966512345678" with field "512345678" is unchanged. Clearing the
     * field when a number is stored counts as a change.
     */
    private boolean isStcNumberChanged() {

        String mobileNumber = binding.etMobileNoStc.getText().toString().trim();
        String countryCode = binding.ccpStc.getSelectedCountryCodeWithPlus().trim();
        String pojoValue = pojo.data.stcPayNo;

        if (GeneralClass.isValidString(pojo.data.stcPayNo) && pojo.data.stcPayNo.contains("+966"))
            pojoValue = pojo.data.stcPayNo.replace("+966", "");

        if (!GeneralClass.isValidString(pojoValue) && GeneralClass.isValidString(mobileNumber))
            return true;
        else if (GeneralClass.isValidString(pojoValue) && !pojoValue.equals(mobileNumber))
            return true;

        return false;
    }

    /**
     * Uses the same rules as the phone check on the trimmed email. The comparison is exact, so a
     * case-only edit counts as a change and triggers an OTP.
     */
    private boolean isEmailChanged() {

        String emailID = binding.etEmail.getText().toString().trim();

        if (!GeneralClass.isValidString(pojo.data.email) && GeneralClass.isValidString(emailID))
            return true;
        else if (GeneralClass.isValidString(pojo.data.email) && !pojo.data.email.equals(emailID))
            return true;

        return false;
    }

    /**
     * The wheel offers years from the current year minus 60 up to the current year minus 8, and
     * opens at today's day and month eight years back. Done copies the wheel date into myCalender
     * and the label. The wheel is cyclic and shows seven rows.
     */
    private void showDatePicker() {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_date_picker);
        TextView tvDone = dialog.findViewById(R.id.tvDone);
        wheelCal = dialog.findViewById(R.id.wheelCal);
        wheelCal.setSelectedItemTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
        wheelCal.setCyclic(true);
        wheelCal.setVisibleItemCount(7);
        Calendar calendar = Calendar.getInstance();
        // Example: on day 15 of month M in year Y, the wheel opens at 15, M, Y-8, and the year
        // range is Y-60 to Y-8.
        calendar.add(Calendar.YEAR, -8);
        Calendar c2 = Calendar.getInstance();
        c2.add(Calendar.YEAR, -60);


        wheelCal.setSelectedYear(calendar.get(Calendar.YEAR));
        wheelCal.getWheelYearPicker().setYearEnd(calendar.get(Calendar.YEAR));
        wheelCal.getWheelYearPicker().setYearStart(c2.get(Calendar.YEAR));

        wheelCal.setAtmospheric(true);
        wheelCal.setSelectedDay(calendar.get(Calendar.DAY_OF_MONTH));
        wheelCal.setSelectedMonth((calendar.get(Calendar.MONTH) + 1));
        tvDone.setOnClickListener(view -> {
            myCalender.setTime(wheelCal.getCurrentDate());
            updateLabel(myCalender);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * All values travel as strings in one map. City, state and nationality ids are sent even when
     * empty, while primary and secondary are left out when unset. The username is sent without the
     * "@" shown in the field.
     */
    private void apiEditProfile() {
        HashMap<String, String> params = new HashMap<>();
        params.put("email", binding.etEmail.getText().toString().trim());
        params.put("fullName", binding.etName.getText().toString().trim());
        params.put("userName", binding.tvUsername.getText().toString().trim().replace("@", ""));
        params.put("city", cityId);
        params.put("state", stateID);
        params.put("nationality", countyId);
        params.put("description", binding.etBio.getText().toString().trim());
        if (!primId.isEmpty()) {
            params.put("primary", primId);

        }
        if (!secId.isEmpty()) {
            params.put("secondary", secId);
        }
        params.put("nationalityCode", nationalityCode);
        params.put("nationalityCountryCode", nationalityCountryCode);
        // Reparses the "dd,MMM yyyy" label and sends the date as "yyyy-MM-dd".
        params.put("dob", GeneralClass.getFormatFromDate(GeneralClass.parseDate(binding.tvDOB.getText().toString().trim(), "dd,MMM yyyy"), "yyyy-MM-dd", getContext()));


        // A fresh upload is sent as JSON. A removal sends an UploadData whose URL fields are null,
        // which default Gson leaves out of the JSON. With neither, the "profilePicURL" key is
        // omitted. The cover follows the same three cases.
        if (profilePicData != null) {
            params.put("profilePicURL", new Gson().toJson(profilePicData));
        } else if (isProfilePicRemoved) {

            UploadData profilePicData = new UploadData();
            profilePicData.original = null;
            profilePicData.thumbnail = null;

            params.put("profilePicURL", new Gson().toJson(profilePicData));
        }

        if (coverPicData != null) {
            params.put("coverPic", new Gson().toJson(coverPicData));
        } else if (isCoverPicRemoved) {

            UploadData profilePicData = new UploadData();
            profilePicData.original = null;
            profilePicData.thumbnail = null;

            params.put("coverPic", new Gson().toJson(profilePicData));
        }

        // Starts from the stored tryout data, so fields are only overwritten when the form has a
        // non-empty value, and an emptied field keeps its previous value. "SA" writes the ID
        // number and card, and other nationalities write the iqama number and the three document
        // URLs. The club is always written, as null when "None" is selected.
        TryOutData tryOutData;
        if (pojo.data.tryOut == null) {
            tryOutData = new TryOutData();
        } else {
            tryOutData = pojo.data.tryOut.getTryOutRequestData();
        }
        if (nationalityCountryCode.equals("SA")) {
            if (GeneralClass.isValidString(binding.etIdNumber.getText().toString().trim())) {
                tryOutData.idNo = binding.etIdNumber.getText().toString().trim();
            }

            if (idProofData != null) {
                tryOutData.idCard = idProofData.original;
            }
        } else {

            if (GeneralClass.isValidString(binding.etIqamaNumber.getText().toString().trim())) {

                tryOutData.iqamaNumber = binding.etIqamaNumber.getText().toString().trim();
            }
            if (iqamaProofData != null) {
                tryOutData.iqamaCard = iqamaProofData.original;
            }
            if (birthCertificateData != null) {
                tryOutData.birthCard = birthCertificateData.original;
            }
            if (passportData != null) {
                tryOutData.passportCard = passportData.original;
            }
        }

        // The parent code, mobile, school and address are copied only when present, and are sent
        // even when no club is selected.
        if (GeneralClass.isValidString(binding.ccp2.getSelectedCountryCodeWithPlus())) {

            tryOutData.parentCountryCode = binding.ccp2.getSelectedCountryCodeWithPlus();
        }

        if (GeneralClass.isValidString(binding.etParentsMobileNo.getText().toString().trim())) {

            tryOutData.parentMobileNo = binding.etParentsMobileNo.getText().toString().trim();
        }

        if (GeneralClass.isValidString(binding.etSchoolName.getText().toString().trim())) {

            tryOutData.schoolName = binding.etSchoolName.getText().toString().trim();
        }

        if (selectedClub != null)
            tryOutData.club = selectedClub.get_id();
        else
            tryOutData.club = null;
        if (GeneralClass.isValidString(binding.etAddress.getText().toString().trim())) {

            tryOutData.address = binding.etAddress.getText().toString().trim();
        }
        params.put("tryOut", new Gson().toJson(tryOutData));

        // Sent as picker code plus digits, for example "+966" and "512345678" give
        // "+966512345678". An empty field leaves the key out.
        if (GeneralClass.isValidString(binding.etMobileNoStc.getText().toString().trim()))
            params.put("stcPayNo", binding.ccpStc.getSelectedCountryCodeWithPlus() + binding.etMobileNoStc.getText().toString().trim());

        if (binding.rbFemale.isChecked())
            params.put("gender", "female");
        else
            params.put("gender", "male");

        // On success the returned Register_Pojo replaces the saved response under USER_RESPONSE,
        // so the next setData shows the new values. In tryout mode the activity finishes with
        // RESULT_OK and a "profileUploaded" extra, otherwise a local "refreshFeed" broadcast is
        // sent and the screen goes back.
        LoadingBox.showLoadingDialog(getActivity());
        RestClient.getClient().apiEditProfile(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), params).enqueue(new Callback<Register_Pojo>() {
            @Override
            public void onResponse(Call<Register_Pojo> call, Response<Register_Pojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    AppsFlyerLib.getInstance().logEvent(getContext(), "EditedProfile", null);
                    GeneralClass.sendEventFaceBook(getActivity(), "EditedProfile", null);

                    Toast.makeText(getContext(), R.string.profile_update, Toast.LENGTH_SHORT).show();
                    Prefs.with(getContext()).save(Constant.USER_RESPONSE, response.body());
                    if (isForTryoutRequirements) {
                        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("profileUploaded", true));
                        getActivity().finish();
                    } else {
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("refreshFeed"));
                        getActivity().onBackPressed();
                    }

                } else {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<Register_Pojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    /**
     * Stops at the first failing check and shows its message. The mobile number is required only
     * if one was stored. The pattern allows only digits containing a non-zero digit, a leading
     * zero is rejected separately, and fewer than 8 characters is too short. Example: "0512345678"
     * passes the pattern but fails the zero check, and "5123456" fails on length. The
     * etMobileNoStc number gets the same three checks, then name, username, email, bio, country
     * and city.
     */
    private boolean validateOk() {
        if (GeneralClass.isValidString(pojo.data.mobileNo) && binding.etMobileNo.getText().toString().isEmpty()) {
            GeneralClass.showSnack(getView(), getString(R.string.error_number));
            return false;
        } else if (!binding.etMobileNo.getText().toString().isEmpty() && !binding.etMobileNo.getText().toString().trim().matches("[0]*[1-9][0-9]*")) {
            GeneralClass.showSnack(getView(), getString(R.string.eror_valid_number));
            return false;

        } else if (!binding.etMobileNo.getText().toString().isEmpty() && binding.etMobileNo.getText().toString().startsWith("0")) {
            GeneralClass.showSnack(getView(), getString(R.string.eror_valid_number_0));
            return false;

        } else if (!binding.etMobileNo.getText().toString().isEmpty() && binding.etMobileNo.getText().toString().trim().length() < 8) {

            GeneralClass.showSnack(getView(), getString(R.string.length_msg));
            return false;
        }
        // STC number validation
        if (!binding.etMobileNoStc.getText().toString().isEmpty() && !binding.etMobileNoStc.getText().toString().trim().matches("[0]*[1-9][0-9]*")) {
            GeneralClass.showSnack(getView(), getString(R.string.eror_valid_number));
            return false;

        } else if (!binding.etMobileNoStc.getText().toString().isEmpty() && binding.etMobileNoStc.getText().toString().startsWith("0")) {
            GeneralClass.showSnack(getView(), getString(R.string.eror_valid_number_0));
            return false;

        } else if (!binding.etMobileNoStc.getText().toString().isEmpty() && binding.etMobileNoStc.getText().toString().trim().length() < 8) {

            GeneralClass.showSnack(getView(), getString(R.string.length_msg));
            return false;
        } else if (binding.etName.getText().toString().isEmpty()) {
            GeneralClass.showSnack(getView(), getString(R.string.error_fullname));
            return false;
        } else if (binding.tvUsername.getText().toString().isEmpty()) {
            GeneralClass.showSnack(getView(), getString(R.string.error_username));
            binding.tvUsername.requestFocus();
            return false;

        } else if (GeneralClass.isValidString(pojo.data.email) && binding.etEmail.getText().toString().isEmpty()) {

            GeneralClass.showSnack(getView(), getString(R.string.error_email_address));
            return false;
        } else if (!binding.etEmail.getText().toString().trim().isEmpty() &&
                !Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.getText().toString().trim()).matches()) {
            binding.etEmail.setError(getString(R.string.error_valid_email));
            binding.etEmail.requestFocus();
            return false;
        } else if (binding.etBio.getText().toString().isEmpty()) {
            GeneralClass.showSnack(getView(), getString(R.string.error_bio));
            return false;
        } else if (binding.tvCountry.getText().toString().trim().isEmpty()) {
            GeneralClass.showSnack(getView(), getString(R.string.error_nationality));
            return false;
        } else if (binding.tvCity.getText().toString().trim().isEmpty()) {
            GeneralClass.showSnack(getView(), getString(R.string.error_city));
            return false;

        } else {
            // Every basic field passed, so the result now depends on the tryout checks.
            return checkTryOutValidations();
        }
    }

    /**
     * All tryout checks are skipped when no club is selected. Otherwise the parent mobile follows
     * the same digit, leading-zero and length rules as the own mobile, and a school name is
     * required. Each document is accepted either as a new upload or as a URL already stored in the
     * tryout.
     */
    private boolean checkTryOutValidations() {
        if(selectedClub==null)
            return true;
        else if (binding.etParentsMobileNo.getText().toString().isEmpty()) {
            GeneralClass.showSnack(getView(), getString(R.string.error_number));
            return false;
        } else if (!binding.etParentsMobileNo.getText().toString().trim().matches("[0]*[1-9][0-9]*")) {
            GeneralClass.showSnack(getView(), getString(R.string.eror_valid_number));
            return false;

        } else if (binding.etParentsMobileNo.getText().toString().startsWith("0")) {
            GeneralClass.showSnack(getView(), getString(R.string.eror_valid_number_0));
            return false;

        } else if (binding.etParentsMobileNo.getText().toString().trim().length() < 8) {

            GeneralClass.showSnack(getView(), getString(R.string.length_msg));
            return false;
        } else if (binding.etSchoolName.getText().toString().isEmpty()) {
            GeneralClass.showSnack(getView(), getString(R.string.error_school_name));
            return false;
        }

        // "SA" needs an ID card. Other nationalities need an iqama card, a birth certificate and a
        // passport, checked in that order, so only the first missing one is reported.
        if (nationalityCountryCode.equals("SA") && idProofData == null && (pojo.data.tryOut == null || !GeneralClass.isValidString(pojo.data.tryOut.idCard))) {

            GeneralClass.showSnack(getView(), getString(R.string.error_id_proof));
            return false;
        } else if (!nationalityCountryCode.equals("SA") && iqamaProofData == null && (pojo.data.tryOut == null || !GeneralClass.isValidString(pojo.data.tryOut.iqamaCard))) {

            GeneralClass.showSnack(getView(), getString(R.string.error_iqama_proof));
            return false;
        } else if (!nationalityCountryCode.equals("SA") && birthCertificateData == null && (pojo.data.tryOut == null || !GeneralClass.isValidString(pojo.data.tryOut.birthCard))) {

            GeneralClass.showSnack(getView(), getString(R.string.error_birth_proof));
            return false;
        } else if (!nationalityCountryCode.equals("SA") && passportData == null && (pojo.data.tryOut == null || !GeneralClass.isValidString(pojo.data.tryOut.passportCard))) {

            GeneralClass.showSnack(getView(), getString(R.string.error_passport));
            return false;
        }

        // The ID or iqama number matching the nationality is required, then an address.
        if (nationalityCountryCode.equals("SA") && binding.etIdNumber.getText().toString().isEmpty()) {

            GeneralClass.showSnack(getView(), getString(R.string.error_id_number));
            return false;

        } else if (!nationalityCountryCode.equals("SA") && binding.etIqamaNumber.getText().toString().isEmpty()) {

            GeneralClass.showSnack(getView(), getString(R.string.error_iqama_number));
            return false;

        } else if (binding.etAddress.getText().toString().isEmpty()) {

            GeneralClass.showSnack(getView(), getString(R.string.error_address));
            return false;
        }
        // A club tryout also requires the user's own mobile number, even for accounts that had
        // none stored.
        if (!GeneralClass.isValidString(binding.etMobileNo.getText().toString().trim())) {

            GeneralClass.showSnack(getView(), getString(R.string.error_number));
            return false;
        }
        return true;
    }

    /**
     * Opens the image picker. Document slots upload the file immediately and preview it, while
     * profile and cover pictures go through the crop activity first. The picker's remove action
     * calls onGeneralClick with the slot still held in image.
     */
    private void checkPermissionStatus() {
        MediaPickerFragment fragment = MediaPickerFragment.Companion.newInstance("OPTION_IMAGE", true);
        fragment.setListener(new MediaPickerFragment.CallBack() {
            @Override
            public void onImageCapture(File file) {
                if (file != null) {
                    // imageFile is overwritten on every pick, including document picks. The
                    // preview appears before the upload finishes, and a failed upload leaves that
                    // slot's data null.
                    imageFile = file;
                    if (image == ID_PROOF) {
                        apiUploadImage(image, imageFile);
                        String capturedImagePath = imageFile.getAbsolutePath();
                        binding.tvTapupload.setVisibility(View.GONE);
                        Glide.with(getContext()).load(capturedImagePath).into(binding.ivIdProof);
                    } else if (image == IQAMA_PROOF) {
                        apiUploadImage(image, imageFile);
                        String capturedImagePath = imageFile.getAbsolutePath();
                        binding.tvIqamaCard.setVisibility(View.GONE);
                        Glide.with(getContext()).load(capturedImagePath).into(binding.ivIqamaCard);
                    } else if (image == BIRTH_CERTIFICATE) {
                        apiUploadImage(image, imageFile);
                        String capturedImagePath = imageFile.getAbsolutePath();
                        binding.tvBirthCertificate.setVisibility(View.GONE);
                        Glide.with(getContext()).load(capturedImagePath).into(binding.ivBirthCertificate);
                    } else if (image == PASSPORT_PROOF) {
                        apiUploadImage(image, imageFile);
                        String capturedImagePath = imageFile.getAbsolutePath();
                        binding.tvPassport.setVisibility(View.GONE);
                        Glide.with(getContext()).load(capturedImagePath).into(binding.ivPassport);
                    } else {
                        startCropImage();
                    }
                }
            }

            @Override
            public void onVideoCapture(Uri videoUri){}

            @Override
            public void onRemoveClick() {
                onGeneralClick();
            }
        });

        fragment.show(getParentFragmentManager(), "MediaOptionsFragment");
    }

    /**
     * Passes the picked file's path to the crop activity. The profile picture is cropped 1:1 and
     * any other slot, in practice the cover, 2:1. It is started through the host activity with
     * REQUEST_CODE_CROP_IMAGE.
     */
    private void startCropImage() {
        Intent intent = new Intent(getActivity(), CropImage.class);
        intent.putExtra("image-path", imageFile.getPath());
        intent.putExtra("scale", true);
        if (image == PROFILE_PIC) {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        } else {
            intent.putExtra("aspectX", 2);
            intent.putExtra("aspectY", 1);
        }
        getActivity().startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);

    }

    /**
     * Re-applies the app locale first. Only an OK crop result carrying an "image-path" extra is
     * handled, and it works on imageFile, the path handed to the crop activity. The profile slot
     * redraws the shield, updates a framed small shield for grintafyPlus users and uploads, and
     * the cover slot uploads and previews. Exceptions are logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        GeneralClass.setLocale(getActivity());
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CROP_IMAGE) {
            try {
                if (data.getStringExtra("image-path") != null) {
                    if (image == PROFILE_PIC) {
                        String capturedImagePath = imageFile.getAbsolutePath();
                        GeneralClass.shieldImageFromFile(getActivity(), imageFile, binding.ivUser, gender, binding.viewShield);

                        if (pojo.data.grintafyPlus && !GeneralClass.checkForBasicFrames(pojo.data.frame)) {
                            checkForCustomShield(imageFile.getAbsolutePath());
                        }
                        apiUploadImage(image, imageFile);

                    } else if (image == COVER_PIC) {
                        apiUploadImage(image, imageFile);
                        String capturedImagePath = imageFile.getAbsolutePath();
                        Glide.with(getContext()).load(capturedImagePath).into(binding.ivBlurUser);

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Finds the framed small shield inside frameLayout by a tag equal to the frame string, casts
     * it to that frame's view class and draws imageFile into its ivPeople view with the current
     * gender. An unknown frame draws nothing. A cast that does not match the attached view throws,
     * and the catch in onActivityResult logs it.
     */
    private void checkForCustomShield(String imagePath) {
        ImageView iv;

        switch (pojo.data.frame) {
            case "zamalek_sc": {
                RedBowSmallShield shieldView = (RedBowSmallShield) binding.frameLayout.findViewWithTag(pojo.data.frame);
                iv = shieldView.findViewById(R.id.ivPeople);
                break;
            }
            case "manchester_united_fc": {
                DevilSmallShield shieldView = (DevilSmallShield) binding.frameLayout.findViewWithTag(pojo.data.frame);
                iv = shieldView.findViewById(R.id.ivPeople);
                break;
            }
            case "paris_saint_germain": {
                TowerSmallShield shieldView = (TowerSmallShield) binding.frameLayout.findViewWithTag(pojo.data.frame);
                iv = shieldView.findViewById(R.id.ivPeople);
                break;
            }
            case "al_shabab_fc": {
                GreyLionSmallShield shieldView = (GreyLionSmallShield) binding.frameLayout.findViewWithTag(pojo.data.frame);
                iv = shieldView.findViewById(R.id.ivPeople);
                break;
            }
            case "al_nassr_fc": {
                SwordSmallShield shieldView = (SwordSmallShield) binding.frameLayout.findViewWithTag(pojo.data.frame);
                iv = shieldView.findViewById(R.id.ivPeople);
                break;
            }
            case "fcb": {
                FcbSmallShield shieldView = (FcbSmallShield) binding.frameLayout.findViewWithTag(pojo.data.frame);
                iv = shieldView.findViewById(R.id.ivPeople);
                break;
            }
            case "real_madrid": {
                RoyalSmallShield shieldView = (RoyalSmallShield) binding.frameLayout.findViewWithTag(pojo.data.frame);
                iv = shieldView.findViewById(R.id.ivPeople);
                break;
            }
            case "juventus_fc": {
                StarSmallShield shieldView = (StarSmallShield) binding.frameLayout.findViewWithTag(pojo.data.frame);
                iv = shieldView.findViewById(R.id.ivPeople);
                break;
            }
            case "al_ittihad": {
                YellowTigerSmallShield shieldView = (YellowTigerSmallShield) binding.frameLayout.findViewWithTag(pojo.data.frame);
                iv = shieldView.findViewById(R.id.ivPeople);
                break;
            }
            case "al_hilal_sfc": {
                BlueSharkSmallShield shieldView = (BlueSharkSmallShield) binding.frameLayout.findViewWithTag(pojo.data.frame);
                iv = shieldView.findViewById(R.id.ivPeople);
                break;
            }
            case "al_ahli_saudi_fc": {
                GreenTigerSmallShield shieldView = (GreenTigerSmallShield) binding.frameLayout.findViewWithTag(pojo.data.frame);
                iv = shieldView.findViewById(R.id.ivPeople);
                break;
            }
            case "liverpool": {
                WalkAloneSmallShield shieldView = (WalkAloneSmallShield) binding.frameLayout.findViewWithTag(pojo.data.frame);
                iv = shieldView.findViewById(R.id.ivPeople);
                break;
            }
            case "al_ahly_sc": {
                RedEagleSmallShield shieldView = (RedEagleSmallShield) binding.frameLayout.findViewWithTag(pojo.data.frame);
                iv = shieldView.findViewById(R.id.ivPeople);
                break;
            }
            case "fc_bayern_munich": {
                SpikeSmallShield shieldView = (SpikeSmallShield) binding.frameLayout.findViewWithTag(pojo.data.frame);
                iv = shieldView.findViewById(R.id.ivPeople);
                break;
            }
            case "ac_milan": {
                EagleTwoSmallShield shieldView = (EagleTwoSmallShield) binding.frameLayout.findViewWithTag(pojo.data.frame);
                iv = shieldView.findViewById(R.id.ivPeople);
                break;
            }

            default:
                iv = null;
        }

        if (iv != null) {
            GeneralClass.shieldImageGlide(getContext(), imageFile.getAbsolutePath(), iv, gender);
        }
    }

    /**
     * Sends the file as one multipart part keyed "imageToUpload" plus the generated file name. img
     * is captured per call, so a response is stored in the right slot even if image changes
     * meanwhile. A failed request leaves that slot's previous data unchanged. The loading dialog
     * is dismissed on every outcome.
     */
    private void apiUploadImage(int img, File imageFile) {
        LoadingBox.showLoadingDialog(getContext());
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("imageToUpload" + RetrofitUtils.CreateFileName(imageFile), RetrofitUtils.ImagetoRequestBody(imageFile));
        RestClient.getClient().uploadImage(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), params).enqueue(new Callback<UploadImageVideoPojo>() {
            @Override
            public void onResponse(Call<UploadImageVideoPojo> call, Response<UploadImageVideoPojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    if (img == PROFILE_PIC) {
                        profilePicData = response.body().data;
                    } else if (img == COVER_PIC) {
                        coverPicData = response.body().data;
                    } else if (img == ID_PROOF) {
                        idProofData = response.body().data;
                    } else if (img == IQAMA_PROOF) {
                        iqamaProofData = response.body().data;
                    } else if (img == BIRTH_CERTIFICATE) {
                        birthCertificateData = response.body().data;
                    } else if (img == PASSPORT_PROOF) {
                        passportData = response.body().data;
                    }
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), binding.getRoot());
                }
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
     * Sends the language, the user's own id and the name without "@". Any non-success status marks
     * the name as unavailable with a red line and error text, and success shows the check mark.
     * Results arriving after detach are ignored. validateOk does not read this result, so it does
     * not block saving.
     */
    private void uniqueNameApi(String userName) {
        UserData userData = Prefs.with(getContext()).getObject("userData", UserData.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("language", userData.languageID);
        params.put("userId", pojo.data._id);
        params.put("userName", userName.replace("@", ""));
        RestClient.getClient().checkUnqueUsername(Prefs.with(getContext()).getString("appCheckToken", ""), params).enqueue(new Callback<Register_Pojo>() {
            @Override
            public void onResponse(Call<Register_Pojo> call, Response<Register_Pojo> response) {
                if (isAdded()) {
                    if (!response.isSuccessful()) {
                        binding.viewUsername.setBackground(ContextCompat.getDrawable(getActivity(), R.color.red));
                        binding.tvUsernameError.setVisibility(View.VISIBLE);
                        binding.ivCheck.setVisibility(View.GONE);
                    } else {
                        binding.viewUsername.setBackground(ContextCompat.getDrawable(getActivity(), R.color.line_color));
                        binding.tvUsernameError.setVisibility(View.GONE);
                        binding.ivCheck.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<Register_Pojo> call, Throwable t) {
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    /**
     * Handles the picker's remove action, but only for the profile and cover slots. Document slots
     * are left unchanged. Profile removal clears the upload and sets the flag apiEditProfile
     * reads, then redraws an empty shield, or a framed small shield without a picture for
     * grintafyPlus users with a non-basic frame.
     */
    public void onGeneralClick() {
        if (image == PROFILE_PIC) {
            isProfilePicRemoved = true;
            profilePicData = null;
            GeneralClass.shieldImage(getActivity(), "", binding.ivUser, gender, binding.viewShield, 0, false, pojo.data.grintafyPlus);

            if (pojo.data.grintafyPlus && !GeneralClass.checkForBasicFrames(pojo.data.frame)) {
                binding.frameLayout.setVisibility(View.VISIBLE);
                binding.ivUser.setVisibility(View.GONE);
                binding.viewShield.setVisibility(View.GONE);

                GeneralClass.addSmallShieldAccordingToFrame(getContext(), pojo.data.frame, binding.frameLayout, new SmallShieldCallBack() {
                    @Override
                    public void onProfilePicClick() {
                        binding.ivUser.callOnClick();
                    }
                }, "", "", gender);
            } else {
                binding.frameLayout.setVisibility(View.GONE);
                binding.ivUser.setVisibility(View.VISIBLE);
                binding.viewShield.setVisibility(View.VISIBLE);
            }
        } else if (image == COVER_PIC) {
            // Cover removal clears the pending upload, flags the removal for apiEditProfile and
            // blanks the header image.
            isCoverPicRemoved = true;
            coverPicData = null;
            binding.ivBlurUser.setImageResource(0);
        }
    }

    /**
     * The server's editNumber flag enables or disables etMobileNoStc, and its frames list replaces
     * framesOrder for the change-card dialog. It is only called from onViewCreated when online.
     */
    private void getStcNumberStatus() {
        RestClient.getClient().getStcNumberStatus(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", "")).enqueue(new Callback<StcNumberStatusResponse>() {
            @Override
            public void onResponse(Call<StcNumberStatusResponse> call, Response<StcNumberStatusResponse> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    isStcNumberEditingAllowed = response.body().data.editNumber;
                    binding.etMobileNoStc.setEnabled(isStcNumberEditingAllowed);
                    framesOrder.clear();
                    framesOrder.addAll(response.body().data.frames);
                } else {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), binding.getRoot());
                }
            }

            @Override
            public void onFailure(Call<StcNumberStatusResponse> call, Throwable t) {
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }
}
