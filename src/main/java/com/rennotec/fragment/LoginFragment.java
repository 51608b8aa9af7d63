/*
 * Runs the sign-in screen, where the user logs in with a country code and mobile number or with a
 * username, in either case with a password, or continues as a guest. On view creation it asks for
 * location permission and geocodes a one-off location fix, then presets the country picker and the
 * phone-length limit. It also restores remembered credentials and the terms checkbox from Prefs.
 * Which login mode is active is held only by the visibility of rlPhone, which validateOk,
 * storeUnamePassInPref and login all read. Successful login or guest calls go through setApiData,
 * which stores the bearer token, and then checkStatus, which routes by profileSetUpStep to a
 * registration step or to HomeActivity.
 */
package com.rennotec.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.rennotec.R;
import com.rennotec.activity.HomeActivity;
import com.rennotec.customViews.SingleShotLocationProvider;
import com.rennotec.databinding.FragmentLoginBinding;
import com.rennotec.dialogfragment.AgreePrivacyDialogFragment;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.singletons.RegisterSingleton;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;
import com.hbb20.CountryCodePicker;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Set in onCreateView; every other method reaches views through it, so none of them may run
     * before the view is inflated.
     */
    private FragmentLoginBinding binding;
    /**
     * Preferences object loaded from "userData" in onViewCreated; its languageID drives the
     * language menu and the login request, and setLanguage changes and saves it back.
     */
    private UserData userData;
    /**
     * Captured in onClick just before login() reads it; unlike userName, the password is taken
     * untrimmed.
     */
    private String password;
    private String userName;
    /**
     * Request code matched in onRequestPermissionsResult for both location permission requests.
     */
    private static final int REQUEST_CODE_LOCATION = 2389;
    public static final int REQUEST_CODE_READ_PHONE_STATE = 573;


    /**
     * Inflates with data binding and attachToRoot false, because the fragment manager attaches the
     * returned root view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the location flow first, so the country picker can be preset while the rest of
        // the screen is set up.
        checkLocationPermission();
        userData = Prefs.with(getContext()).getObject("userData", UserData.class);
        // Listeners must be registered before setUnamePass, because that method switches tabs with
        // performClick, which only invokes a listener that is already set.
        clickEvents();
        setUnamePass();
        setLayout();
        binding.tvlanguage.setOnClickListener(v -> {
            openPopMenu();
        });

        // Reapplies the phone length limit whenever the user picks another country.
        binding.ccp.setOnCountryChangeListener(() -> setLimitForPhoneNumber());

        // Picks the back arrow drawable that points the right way for the current layout
        // direction.
        if (GeneralClass.isLTRMode(getContext())) {
            binding.ivBack.setImageResource(R.drawable.ic_back);
        } else {
            binding.ivBack.setImageResource(R.drawable.ic_back_a);
        }
        // Applies the limit for whichever country the picker starts with, before any location
        // result arrives.
        setLimitForPhoneNumber();

        // Replaces the picker dialog title with the app's localized string each time it opens;
        // cancel and dismiss need no handling.
        binding.ccp.setDialogEventsListener(new CountryCodePicker.DialogEventsListener() {
            @Override
            public void onCcpDialogOpen(@NonNull Dialog dialog) {
                TextView tv = dialog.findViewById(com.hbb20.R.id.textView_title);
                tv.setText(getString(R.string.select_a_country));
            }

            @Override
            public void onCcpDialogCancel(DialogInterface dialogInterface) {

            }

            @Override
            public void onCcpDialogDismiss(DialogInterface dialogInterface) {

            }
        });
        setSpan();

    }

    /**
     * Turns the terms and privacy phrases inside tvAgree into tappable links, each opening its
     * page in a Custom Tab.
     */
    private void setSpan() {
        String privacyText = binding.tvAgree.getText().toString().trim();
        SpannableString spannableString = new SpannableString(privacyText);

        ClickableSpan terms = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openChromeTab("https://sportsapp.example/termsofservice.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The underline is turned off because the links are marked by the green
                // ForegroundColorSpan added below.
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan privacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openChromeTab("https://sportsapp.example/privacypolicy.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };


        // Offsets come from searching the displayed text for the localized phrases, so the layout
        // text must contain both phrases exactly in every language. A missing phrase gives a start
        // of -1, which SpannableString.setSpan rejects. For example, a phrase found at index 11
        // with length 5 gives the span 11 to 16.
        int tStart = privacyText.indexOf(getString(R.string.text_terms_conditions));
        int tEnd = tStart + getString(R.string.text_terms_conditions).length();

        int pStart = privacyText.indexOf(getString(R.string.text_privacy));
        int pEnd = pStart + getString(R.string.text_privacy).length();


        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link.
        spannableString.setSpan(terms, tStart, tEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacy, pStart, pEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.appGreenNew)), tStart, tEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.appGreenNew)), pStart, pEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvAgree.setText(spannableString);
        // LinkMovementMethod is needed for ClickableSpan.onClick to receive taps on a TextView.
        binding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());

    }


    /**
     * Builds a default Custom Tab; any exception from launching, such as no app able to open the
     * URL, is printed and the tap does nothing.
     */
    private void openChromeTab(String url) {

        final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        final CustomTabsIntent customTabsIntent = builder.build();

        try {
            customTabsIntent.launchUrl(getContext(), Uri.parse(url));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Starts the location lookup at once when both fine and coarse permission are granted;
     * otherwise it asks for them.
     */
    private void checkLocationPermission() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            requestUserLocation();
        } else {
            // When a rationale is due, a coarse-only request is sent before the combined request,
            // and both use the same request code.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(getActivity(), new String[]
                        {Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_LOCATION);
            }
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    REQUEST_CODE_LOCATION);

        }
    }

    /**
     * Reuses a cached address from RegisterSingleton when it already has a country code, so a new
     * fix is not needed on every visit.
     */
    private void requestUserLocation() {
        if (RegisterSingleton.getInstance().userLocation != null && GeneralClass.isValidString(RegisterSingleton.getInstance().userLocation.getCountryCode())) {
            setCountryCodeAccToLocation(RegisterSingleton.getInstance().userLocation);
            return;
        }

        // Returns only when neither permission is granted; one of the two is enough to ask for a
        // fix.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // isAdded guards against the fragment having been detached, because getActivity would then
        // be null.
        if (isAdded()) {
            SingleShotLocationProvider.requestSingleUpdate(getActivity(), this::onLocationUpdate);
        }
        // retry once shortly afterwards if no location has arrived yet
        Handler handler = new Handler();
        // After 500 ms, asks once more only if no address has been cached yet; both requests
        // report to onLocationUpdate.
        handler.postDelayed(() -> {
            if (RegisterSingleton.getInstance().userLocation == null) {

                if (isAdded()) {
                    SingleShotLocationProvider.requestSingleUpdate(getActivity(), this::onLocationUpdate);
                }
            }
        }, 500);

    }

    private void onLocationUpdate(SingleShotLocationProvider.GPSCoordinates location) {

        // Location callbacks can arrive after the fragment has left its activity, so the lookup is
        // dropped in that case.
        if (getActivity() == null || !isAdded()) {
            return;
        }

        // When offline, the reverse geocoding is skipped and the picker keeps its current country.
        if (!CheckNetworkConnection.isOnline(requireContext())) {
            return;
        }

        Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
        try {
            // Asks for at most one address; Geocoder.getFromLocation runs on the calling thread.
            List<Address> listAddressesFrom = geocoder.getFromLocation
                    (location.latitude, location.longitude, 1);

            if (listAddressesFrom != null && listAddressesFrom.size() > 0) {
                String countryCode = listAddressesFrom.get(0).getCountryCode();
                // Only an address with a usable country code is applied and cached, so the cache
                // check and the 500 ms retry in requestUserLocation both see it.
                if (GeneralClass.isValidString(countryCode)) {
                    setCountryCodeAccToLocation(listAddressesFrom.get(0));
                    RegisterSingleton.getInstance().userLocation = listAddressesFrom.get(0);
                }
            }
        } catch (IOException e) {
            // On a geocoder IOException the picker is left unchanged.
            e.printStackTrace();
        }


    }

    private void setCountryCodeAccToLocation(Address address) {
        // setCountryForNameCode takes the region code from the address, not a dialing code, and
        // the length limit is reapplied directly afterwards.
        binding.ccp.setCountryForNameCode(address.getCountryCode());
        setLimitForPhoneNumber();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. That is fine location for the combined request and
        // coarse location for the coarse-only request.
        if (requestCode == LoginFragment.REQUEST_CODE_LOCATION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestUserLocation();
        }
    }

    private void checkPermissionStatus() {
    }

    /**
     * Saudi numbers (+966) are capped at 9 characters and every other country at 12. setFilters
     * replaces any earlier filters. Since validateOk requires at least 8 digits, only 8 or 9
     * digits can pass for +966.
     */
    private void setLimitForPhoneNumber() {
        String code = binding.ccp.getSelectedCountryCodeWithPlus();
        if (code.equals("+966")) {
            binding.etMobileNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        } else {
            binding.etMobileNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        }
    }

    /**
     * Shows the language menu anchored to the language label. Choosing the language already set,
     * compared case-insensitively, does nothing, and any item other than English or Arabic is
     * treated as Spanish.
     */
    private void openPopMenu() {
        PopupMenu popup = new PopupMenu(getContext(), binding.tvlanguage);
        popup.getMenuInflater().inflate(R.menu.menu_language, popup.getMenu());
        popup.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.menuEnglish) {
                if (!userData.languageID.equalsIgnoreCase("EN")) {
                    setLanguage("EN");
                }
            } else if (menuItem.getItemId() == R.id.menuArabic) {
                if (!userData.languageID.equalsIgnoreCase("AR")) {
                    setLanguage("AR");
                }
            } else {
                if (!userData.languageID.equalsIgnoreCase("ES")) {
                    setLanguage("ES");
                }
            }
            return true;
        });
        popup.show();
    }

    /**
     * Each branch updates languageID, saves userData under both "language_id" and "userData",
     * switches the resources locale and sets the decor view direction: right-to-left for Arabic
     * and left-to-right otherwise.
     */
    private void setLanguage(String languageId) {
        if (languageId.equalsIgnoreCase("AR")) {
            userData.languageID = languageId;
            Prefs.with(getActivity()).save("language_id", userData);
            Prefs.with(getActivity()).remove("userData");
            Prefs.with(getActivity()).save("userData", userData);
            Configuration configuration = new Configuration(getResources().getConfiguration());
            Locale locale = new Locale("ar");
            configuration.setLocale(locale);
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
            getActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else if (languageId.equalsIgnoreCase("EN")) {
            userData.languageID = languageId;
            Prefs.with(getActivity()).save("language_id", userData);
            Prefs.with(getActivity()).save("userData", userData);
            Configuration configuration = new Configuration(getResources().getConfiguration());
            Locale locale = new Locale("en");
            configuration.setLocale(locale);
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
            getActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            userData.languageID = languageId;
            Prefs.with(getActivity()).save("language_id", userData);
            Prefs.with(getActivity()).save("userData", userData);
            Configuration configuration = new Configuration(getResources().getConfiguration());
            Locale locale = new Locale("es", "ES");
            configuration.setLocale(locale);
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
            getActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // reattach this fragment so it is redrawn with the new locale
        Fragment frg = getActivity().getSupportFragmentManager().findFragmentByTag("LoginFragment");
        final FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.detach(frg);
        ft.attach(frg);
        ft.commit();
    }


    private void setLayout() {

    }

    /**
     * Shows the non-cancelable privacy dialog only when nothing, or an empty value, is stored
     * under "showPrivacy".
     */
    private void showPrivacyPolicy() {
        String privacyName = Prefs.with(requireContext()).getString("showPrivacy", "");

        if (privacyName.equals("")) {
            AgreePrivacyDialogFragment agreePrivacyDialogFragment = new AgreePrivacyDialogFragment();
            agreePrivacyDialogFragment.setCancelable(false);
            agreePrivacyDialogFragment.show(getActivity().getSupportFragmentManager(), "Agree");
        }
    }

    /**
     * Sets the language label and the username tab background for the current language; Spanish
     * shares the English background, and any id other than EN or ES falls to the Arabic one.
     */
    private void retainLanguage() {

        if (userData.languageID.equalsIgnoreCase("EN")) {
            binding.tvUserName.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.english_language));
            binding.tvPhone.setBackground(null);
            binding.tvlanguage.setText(R.string.english);
        } else if (userData.languageID.equalsIgnoreCase("ES")) {
            binding.tvUserName.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.english_language));
            binding.tvPhone.setBackground(null);
            binding.tvlanguage.setText(R.string.spanish);
        } else {
            binding.tvUserName.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.english_language_in_arabic));
            binding.tvPhone.setBackground(null);
            binding.tvlanguage.setText(R.string.arabic);
        }

    }


    //set username and password
    private void setUnamePass() {
        // Reads the remembered credentials written by storeUnamePassInPref; this local variable
        // hides the userData field.
        UserData userData = Prefs.with(getContext()).getObject("credentials", UserData.class);
        if (userData == null) {
            userData = new UserData();
        }
        // Type 0 means phone login. performClick switches to the phone tab, and the remember box
        // follows the "remember" flag. The stored code has its plus stripped before parsing, so
        // "+966" becomes 966, which means code must hold digits with an optional leading plus.
        if (userData.type == 0) {
            binding.tvPhone.performClick();
            binding.cbRemeberMe.setChecked("1".equals(Prefs.with(getActivity()).getString("remember", "0")));
            binding.ccp.setCountryForPhoneCode(Integer.parseInt(userData.code.replace("+", "")));
            binding.etMobileNo.setText(userData.mobileNo);
            binding.etPassword.setText(userData.password);
        } else if (userData.type == 1) {
            binding.tvUserName.performClick();
            binding.cbRemeberMe.setChecked(true);
            binding.etUsername.setText(userData.userName);
            binding.etPassword.setText(userData.password);
        } else {
            binding.etUsername.setText("");
            binding.etPassword.setText("");
        }
        // AGREE_TERMS is set by a successful login, so after that the agreement box starts
        // checked.
        if (Prefs.with(getActivity()).getBoolean("AGREE_TERMS", false)) {
            binding.cbAgree.setChecked(true);
        } else {
            binding.cbAgree.setChecked(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * All taps go to onClick, while the password visibility toggle goes to onCheckedChanged.
     */
    private void clickEvents() {
        binding.tvSignUp.setOnClickListener(this);
        binding.tvSkip.setOnClickListener(this);
        binding.cbPassVisiblity.setOnCheckedChangeListener(this);
        binding.tvForgotPass.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.tvUserName.setOnClickListener(this);
        binding.tvPhone.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view.
        switch (v.getId()) {
            case R.id.btnLogin:
                if (validateOk()) {
                    userName = binding.etUsername.getText().toString().trim();
                    password = binding.etPassword.getText().toString();
                    // The remember choice is saved before the network call, so credentials are
                    // stored or cleared whether or not the login then succeeds.
                    if (binding.cbRemeberMe.isChecked()) {
                        storeUnamePassInPref(userName, password);
                    } else {
                        removeUnamePassFromPref();
                    }
                    login();
                }
                break;
            case R.id.ivBack:
                getActivity().onBackPressed();
                break;
            case R.id.tvForgotPass:
                GeneralClass.hideKeyboard(getContext(), getView());
                // Forgot-password is added on top and put on the back stack, so Back returns here;
                // sign-up below replaces this screen without a back stack entry.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right)
                        .add(R.id.activity_splash_screen, new ForgotPasswordStepOneFragment()).addToBackStack(null).commit();
                break;
            case R.id.tvPhone:
                // Switches to phone mode only when username mode is showing, so tapping the active
                // tab changes nothing. Visibility of rlPhone is the mode that the rest of the
                // class reads.
                if (binding.etUsername.getVisibility() == View.VISIBLE) {
                    binding.etUsername.setVisibility(View.GONE);
                    binding.rlPhone.setVisibility(View.VISIBLE);
                    binding.tvPhone.setTextColor(ContextCompat.getColor(getActivity(), R.color.appGreenNew));
                    binding.viewPhone.setVisibility(View.VISIBLE);
                    binding.viewUsername.setVisibility(View.INVISIBLE);
                    binding.tvUserName.setTextColor(ContextCompat.getColor(getActivity(), R.color.edittext_hint));
                }
                break;
            case R.id.tvSignUp:
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right)
                        .replace(R.id.activity_splash_screen, new RegisterPhoneNoFragment(), "RegisterPhoneNO").commit();
                break;
            case R.id.tvSkip:
                // Guest login needs a connection; offline, a network error snackbar is shown
                // instead.
                if (CheckNetworkConnection.isOnline(getContext())) {
                    apiGuestLogin();
                } else {
                    GeneralClass.showSnack(getView(), R.string.network_error);

                }
                break;
            case R.id.tvUserName:
                // Mirror of the phone tab switch: shows the username field and swaps the highlight
                // and the underline views.
                if (binding.rlPhone.getVisibility() == View.VISIBLE) {
                    binding.rlPhone.setVisibility(View.GONE);
                    binding.etUsername.setVisibility(View.VISIBLE);
                    binding.tvUserName.setTextColor(ContextCompat.getColor(getActivity(), R.color.appGreenNew));
                    binding.viewUsername.setVisibility(View.VISIBLE);
                    binding.viewPhone.setVisibility(View.INVISIBLE);
                    binding.tvPhone.setTextColor(ContextCompat.getColor(getActivity(), R.color.edittext_hint));
                }
                break;

        }

    }

    /**
     * Sends the stored app-check and device tokens (empty strings when none are stored), the
     * platform name and the device's ANDROID_ID to the guest endpoint.
     */
    private void apiGuestLogin() {
        LoadingBox.showLoadingDialog(getContext());
        @SuppressLint("HardwareIds") String android_id = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        RestClient.getClient().apiSkip(Prefs.with(getContext()).getString("appCheckToken", ""), Prefs.with(getContext()).getString("deviceToken", ""), "ANDROID", android_id)
                .enqueue(new Callback<Register_Pojo>() {
                    @Override
                    public void onResponse(Call<Register_Pojo> call, Response<Register_Pojo> response) {
                        // On success with an attached activity, it logs GuestLogin to both
                        // analytics loggers, marks the session as guest with 1 and routes through
                        // setApiData. Otherwise the error body is handed to validateResponse.
                        if (response.isSuccessful() && getActivity() != null) {
                            AppEventsLogger.newLogger(getActivity()).logEvent("GuestLogin");
                            AppsFlyerLib.getInstance().logEvent(getContext(), "GuestLogin", null);
                            Prefs.with(getContext()).save("guest", 1);
                            setApiData(response, true);
                        } else {
                            GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                        }
                        LoadingBox.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<Register_Pojo> call, Throwable t) {
                        // A transport failure only closes the loading dialog, with no message to
                        // the user.
                        LoadingBox.dismissLoadingDialog();
                    }
                });

    }

    /**
     * Returns false at the first failing check, after showing its message or field error. Phone
     * mode checks, in order: empty, digit pattern, leading zero, fewer than 8 digits, password,
     * agreement. Username mode checks username, password and agreement.
     */
    private boolean validateOk() {
        if (binding.rlPhone.getVisibility() == View.VISIBLE) {
            if (binding.etMobileNo.getText().toString().isEmpty()) {
                GeneralClass.showSnack(getView(), getString(R.string.error_number));
                return false;
            } else if (!binding.etMobileNo.getText().toString().trim().matches("[0]*[1-9][0-9]*")) {
                GeneralClass.showSnack(getView(), getString(R.string.eror_valid_number));
                return false;
            } else if (binding.etMobileNo.getText().toString().startsWith("0")) {
                GeneralClass.showSnack(getView(), getString(R.string.eror_valid_number_0));
                return false;
            } else if (binding.etMobileNo.getText().toString().trim().length() < 8) {
                GeneralClass.showSnack(getView(), getString(R.string.length_msg));
                return false;
            } else if (binding.etPassword.getText().toString().trim().isEmpty()) {
                binding.etPassword.requestFocus();
                binding.etPassword.setError(getString(R.string.error_password));
                return false;
            } else if (!binding.cbAgree.isChecked()) {
                GeneralClass.showSnack(getView(), R.string.privacy_agree_error);
                return false;
            }

        } else {
            if (binding.etUsername.getText().toString().trim().isEmpty()) {
                binding.etUsername.requestFocus();
                binding.etUsername.setError(getString(R.string.error_user));
                return false;
            } else if (binding.etPassword.getText().toString().trim().isEmpty()) {
                binding.etPassword.requestFocus();
                binding.etPassword.setError(getString(R.string.error_password));
                return false;
            } else if (!binding.cbAgree.isChecked()) {
                GeneralClass.showSnack(getView(), R.string.privacy_agree_error);
                return false;
            }

        }
        return true;
    }

    /**
     * Removes the saved credentials and sets remember to "0", so setUnamePass restores neither the
     * fields nor the checkbox next time.
     */
    private void removeUnamePassFromPref() {
        Prefs.with(getContext()).remove("credentials");
        Prefs.with(getActivity()).save("remember", "0");
    }

    /**
     * Updates the existing credentials object rather than a new one, so fields from the other mode
     * stay stored. The type field tells setUnamePass which tab to restore.
     */
    private void storeUnamePassInPref(String userName, String password) {
        UserData userData1 = Prefs.with(getContext()).getObject("credentials", UserData.class);
        Prefs.with(getActivity()).save("remember", "1");
        if (userData1 == null) {
            userData1 = new UserData();
        }
        // Phone mode saves the trimmed number and the dialing code with its plus, which is the
        // form setUnamePass parses back.
        if (binding.rlPhone.getVisibility() == View.VISIBLE) {
            userData1.type = 0;
            userData1.mobileNo = binding.etMobileNo.getText().toString().trim();
            userData1.code = binding.ccp.getSelectedCountryCodeWithPlus();
            userData1.password = password;
            Prefs.with(getContext()).save("credentials", userData1);

        } else {
            userData1.type = 1;
            userData1.password = password;
            userData1.userName = userName;
            Prefs.with(getContext()).save("credentials", userData1);
        }
    }

    /**
     * Builds the form for the login endpoint: countryCode and mobileNo in phone mode, or userName
     * otherwise, plus password, device token, platform, the current language id and lat/lng fixed
     * at "0". When offline it only shows a snackbar and opens no loading dialog.
     */
    private void login() {
        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getActivity());
            HashMap<String, String> map = new HashMap<>();
            if (binding.rlPhone.getVisibility() == View.VISIBLE) {
                map.put("countryCode", binding.ccp.getSelectedCountryCodeWithPlus());
                map.put("mobileNo", binding.etMobileNo.getText().toString().trim());
            } else {
                map.put("userName", userName);
            }
            map.put("password", password);
            map.put("deviceToken", Prefs.with(getContext()).getString("deviceToken", ""));
            map.put("deviceType", "ANDROID");
            map.put("language", userData.languageID);
            map.put("lat", "0");
            map.put("lng", "0");
            RestClient.getClient().login(map).enqueue(new Callback<Register_Pojo>() {
                @Override
                public void onResponse(Call<Register_Pojo> call, Response<Register_Pojo> response) {
                    // On success, it logs PlayerLogin, clears the guest flag with 0 and records
                    // the terms agreement for the next visit, then hands the response to
                    // setApiData.
                    if (response.isSuccessful() && getActivity() != null) {
                        AppsFlyerLib.getInstance().logEvent(getContext(), "PlayerLogin", null);
                        AppEventsLogger.newLogger(getActivity()).logEvent("PlayerLogin");
                        Prefs.with(getContext()).save("guest", 0);
                        Prefs.with(getActivity()).save("AGREE_TERMS", true);
                        setApiData(response, false);
                    } else {
                        GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<Register_Pojo> call, Throwable t) {
                    // Transport failures close the dialog and show a generic error.
                    LoadingBox.dismissLoadingDialog();
                    GeneralClass.showSomeWWerror(getView());
                }
            });
        } else {
            GeneralClass.showSnack(getView(), R.string.check_internet_conn);
        }

    }

    /**
     * Expects a successful response whose body and data are present. The token is stored with a
     * "bearer " prefix under "AcessToken" before routing.
     */
    private void setApiData(Response<Register_Pojo> response, boolean isGuest) {
        String status = response.body().data.profileSetUpStep;
        String token = "bearer " + response.body().data.accessToken;
        Prefs.with(getActivity()).save("AcessToken", token);
        checkStatus(status, isGuest);
        // checkStatus sends every step other than "0" to "2" to the home screen, but only step "3"
        // also stores the full response and the "login" marker.
        if (status.equals("3")) {
            Prefs.with(getContext()).save(Constant.USER_RESPONSE, response.body());
            UserData userData = new UserData();
            userData.loginDetails = "login";
            Prefs.with(getContext()).save("loginDetails", userData);
        }

    }

    /**
     * Routes by profile setup step: "0" opens OTP verification, "1" registration and "2" personal
     * details, each replacing the current screen without a back stack entry and showing an
     * incomplete-registration toast. Any other value finishes this activity and starts
     * HomeActivity.
     */
    private void checkStatus(String status, boolean isGuest) {
        switch (status) {
            case "0":
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                        .replace(R.id.activity_splash_screen, new VerifyOTPFragment(), "").commit();
                Toast.makeText(getContext(), R.string.incomplete_registeration, Toast.LENGTH_SHORT).show();
                break;
            case "1":
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                        .replace(R.id.activity_splash_screen, new RegisterFragment(), "").commit();
                Toast.makeText(getContext(), R.string.incomplete_registeration, Toast.LENGTH_SHORT).show();
                break;
            case "2":
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                        .replace(R.id.activity_splash_screen, new PersonalFragment(), "").commit();
                Toast.makeText(getContext(), R.string.incomplete_registeration, Toast.LENGTH_SHORT).show();
                break;
            default:
                if (getContext() != null) {
                    // Only a real login clears the new-user flag; guest sessions leave it as it
                    // was.
                    if (!isGuest) {
                        GeneralClass.setIsUserNewToApp(getContext(), false);
                    }
                    getActivity().finish();
                    startActivity(new Intent(getActivity(), HomeActivity.class));
                }


        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked shows the password as plain text by removing the transformation, unchecked masks
        // it again, and the eye icon is swapped to match.
        if (buttonView.getId() == R.id.cbPassVisiblity) {
            if (!isChecked) {
                binding.cbPassVisiblity.setButtonDrawable(R.drawable.ic_show_pass_not_show);
                binding.etPassword.setTransformationMethod(new PasswordTransformationMethod());
            } else {
                binding.cbPassVisiblity.setButtonDrawable(R.drawable.ic_show_pass);
                binding.etPassword.setTransformationMethod(null);
            }
        }
    }
}
