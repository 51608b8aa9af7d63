/*
 * Drives a sign-up screen where the user registers with a phone number or an email address, signs
 * in through Google, Facebook or the "apple.com" OAuth provider, or skips as a guest. onCreateView
 * inflates the data-binding layout. onViewCreated then loads the saved UserData, prepares the
 * sign-in clients and wires every listener, so the view-touching methods depend on that order. A
 * location lookup preselects the country picker and caches the resulting Address in
 * RegisterSingleton, which also holds the OTP resend countdown that edits to the number, email or
 * country clear. Each successful server call stores a bearer token, and the guest and register
 * calls then pick the next screen from the profileSetUpStep in the reply.
 */
package com.rennotec.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.appsflyer.AppsFlyerLib;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.OAuthProvider;
import com.rennotec.R;
import com.rennotec.activity.HomeActivity;
import com.rennotec.activity.WebViewCommonActivity;
import com.rennotec.customViews.SingleShotLocationProvider;
import com.rennotec.databinding.FragmentRegisterPhoneNoBinding;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the single click listener for every tappable view wired in clickEvent, dispatching on
 * view id in onClick. It also acts as the checked-change listener for the agreement checkbox.
 */
public class RegisterPhoneNoFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Assigned in onCreateView and read by nearly every other method, so none of them may run
     * before the view exists.
     */
    private FragmentRegisterPhoneNoBinding binding;
    /**
     * Loaded from preferences in onViewCreated. retainLanguage, openPopMenu, setLanguage, sendCode
     * and onSocialLoginSuccess all read languageID from it, so it has to hold a non-null id before
     * those run.
     */
    private UserData userData;
    /**
     * Holds the SystemClock.elapsedRealtime() value of the last accepted send-code tap, used for a
     * 1500 ms debounce. Starting at 0 lets the first tap through once the device has been up
     * longer than 1.5 seconds.
     */
    private long mLastClickTime = 0;
    /**
     * Built in onViewCreated with requestEmail(), because the social signup path refuses to
     * continue without an email.
     */
    private GoogleSignInOptions gso;
    /**
     * Supplies the sign-in intent launched by signInWithGoogle; the result returns through
     * onActivityResult under GOOGLE_SIGN_IN_REQUEST_CODE.
     */
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Created in onViewCreated before clickEvent registers the Facebook callback on it.
     * onActivityResult forwards every non-Google result to it, and that is how Facebook login
     * results reach the callback.
     */
    private CallbackManager callbackManager;
    /**
     * Set up once in onViewCreated with the email and name scopes; onClick builds a fresh provider
     * from it on each Apple tap.
     */
    private OAuthProvider.Builder provider;
    private static final String EMAIL = "email";
    /**
     * Must match the branch in onActivityResult, which otherwise hands the result to the Facebook
     * callback manager.
     */
    private static final int GOOGLE_SIGN_IN_REQUEST_CODE = 158;

    /**
     * Used for every location permission request here and checked again in
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE_LOCATION = 2389;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * Inflates through DataBindingUtil with attachToRoot false because the fragment manager
     * attaches the returned root itself; the binding kept here is what onViewCreated and all later
     * methods use.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_phone_no, container, false);
        return binding.getRoot();
    }

    /**
     * Goes straight to the location lookup only when both fine and coarse permissions are already
     * granted. Otherwise it asks for permission, and the lookup resumes from
     * onRequestPermissionsResult.
     */
    private void checkLocationPermission() {

        if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            requestUserLocation();
        } else {
            // When a rationale is due, a coarse-only request is issued, and the combined request
            // below follows right after it in the same call.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},REQUEST_CODE_LOCATION);
            }
            // In this combined request fine location is the first entry, which is the entry
            // onRequestPermissionsResult inspects.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    REQUEST_CODE_LOCATION);
        }

    }

    /**
     * Either permission is enough here, unlike checkLocationPermission, which needs both before
     * calling straight in. A cached address with a country code short-circuits the whole lookup.
     */
    private void requestUserLocation() {

        // The cache lives in RegisterSingleton, so it outlives this fragment's view. When
        // setLanguage detaches and reattaches the fragment, the picker is restored from it without
        // geocoding again.
        if(RegisterSingleton.getInstance().userLocation != null && GeneralClass.isValidString(RegisterSingleton.getInstance().userLocation.getCountryCode())) {
            setCountryCodeAccToLocation(RegisterSingleton.getInstance().userLocation);
            return;
        }

        if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // isAdded guards against starting a lookup after the fragment has left its activity,
            // because getActivity would then be unavailable.
            if (isAdded())
                SingleShotLocationProvider.requestSingleUpdate(getActivity(), this::onLocationUpdate);

            // Retry once shortly after in case the first request gave no location
            new Handler().postDelayed(() -> {
                // userLocation is set only after a successful geocode in onLocationUpdate. The
                // retry is skipped if the first request has already produced a country within the
                // 500 ms; otherwise a second request starts.
                if (RegisterSingleton.getInstance().userLocation == null) {
                    if (isAdded())
                        SingleShotLocationProvider.requestSingleUpdate(getActivity(), this::onLocationUpdate);
                }
            }, 500);

        }
    }

    /**
     * Turns the coordinates into a country via Geocoder and applies it to the picker. It returns
     * early when the fragment is detached or the device is offline, since the lookup goes to the
     * geocoding service.
     */
    private void onLocationUpdate(final SingleShotLocationProvider.GPSCoordinates location) {

        if (getActivity() != null && isAdded()) {
            if (!CheckNetworkConnection.isOnline(getContext())) {
                return;
            }
        } else return;

        Geocoder geocoder;

        // Locale.getDefault() only affects the language of the returned address text; the ISO
        // country code used below is the same in any locale.
        geocoder = new Geocoder(getActivity(), Locale.getDefault());

        List<Address> addresses = null;
        try {
            // Asks for at most one result, so only the nearest address is considered.
            addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1);

            // An address without a country code leaves both the picker and the cache unchanged, so
            // a later call to requestUserLocation will try again.
            if(addresses != null && addresses.size() > 0 && GeneralClass.isValidString(addresses.get(0).getCountryCode())) {
                setCountryCodeAccToLocation(addresses.get(0));
                // The address is cached only after the picker has been updated, so a cached
                // address always means a country was applied.
                RegisterSingleton.getInstance().userLocation = addresses.get(0);
            }

        } catch (IOException e) {
            // A geocoder I/O failure is only logged, and the picker keeps whatever country it
            // already shows.
            e.printStackTrace();
        }
    }

    /**
     * Selects the picker country by its two-letter ISO code and then reapplies the length cap,
     * because the cap depends on the selected calling code.
     */
    private void setCountryCodeAccToLocation(Address userLocation) {
        binding.ccp.setCountryForNameCode(userLocation.getCountryCode());
        setLimitForPhoneNumber();
    }

    /**
     * Only the first grant is examined. For the combined request that is fine location, and
     * requestUserLocation then checks the permissions again, accepting either one.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_LOCATION) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestUserLocation();
            }
        }
    }

    /**
     * The order matters here. userData must be loaded before retainLanguage, callbackManager must
     * exist before clickEvent registers the Facebook callback, and setSpan reads the label text
     * the layout has already set.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts the country preselection as soon as the view exists; the geocode result arrives
        // later and updates the picker asynchronously.
        checkLocationPermission();

        // The same screen-appeared event goes to both analytics libraries, and it fires again each
        // time the view is recreated, including after a language change.
        AppsFlyerLib.getInstance().logEvent(getContext(), "RegisterMobileScreenAppeared", null);
        AppEventsLogger.newLogger(getActivity()).logEvent("RegisterMobileScreenAppeared");

        // The stored object under "userData" provides the current languageID used for the language
        // label, the popup menu and every request body.
        userData = Prefs.with(getContext()).getObject("userData", UserData.class);
        callbackManager = CallbackManager.Factory.create();

        gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(getActivity(), gso);

        // "apple.com" is the Firebase provider id for Apple sign-in, and the ivApple click builds
        // a provider from this builder.
        provider = OAuthProvider.newBuilder("apple.com");

        // Requests the email and name scopes from the Apple provider through an anonymous
        // ArrayList subclass with an instance initializer.
        List<String> scopes = new ArrayList<String>() {
            {
                add("email");
                add("name");
            }
        };
        provider.setScopes(scopes);


        clickEvent();
        retainLanguage();
        setSpan();

        // A new country makes any running OTP countdown meaningless, since the full number
        // changes, so both the length cap and the timer are reset.
        binding.ccp.setOnCountryChangeListener(() -> {
            setLimitForPhoneNumber();
            resetResendOtpTimer();
        });

        binding.tvlanguage.setOnClickListener(v -> openPopMenu());

        // The back arrow artwork is chosen by layout direction, because the drawable itself is not
        // mirrored.
        if (GeneralClass.isLTRMode(getContext())) {
            binding.ivBack.setImageResource(R.drawable.ic_back);
        } else {
            binding.ivBack.setImageResource(R.drawable.ic_back_a);
        }

        // Applies the cap for whatever country the picker starts with, before any location result
        // arrives.
        setLimitForPhoneNumber();

        // Only the open event matters. It replaces the library dialog title with the app's own
        // string, looking up the title view by the library's resource id.
        binding.ccp.setDialogEventsListener(new CountryCodePicker.DialogEventsListener() {
            @Override
            public void onCcpDialogOpen(Dialog dialog) {
                TextView textView = dialog.findViewById(com.hbb20.R.id.textView_title);
                textView.setText(getString(R.string.select_a_country));
            }

            @Override
            public void onCcpDialogCancel(DialogInterface dialogInterface) {

            }

            @Override
            public void onCcpDialogDismiss(DialogInterface dialogInterface) {

            }
        });
    }

    /**
     * Replaces the whole filter array, so only one length cap is in effect at a time. With +966
     * the field accepts at most 9 characters and with any other code 12; validateOk's minimum of 8
     * gives ranges of 8–9 and 8–12 digits.
     */
    private void setLimitForPhoneNumber() {
        if (binding.ccp.getSelectedCountryCodeWithPlus().equals("+966")) {
            binding.etMobileNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        } else {
            binding.etMobileNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        }
    }

    /**
     * The dialog appears only while the "showPrivacy" preference is empty. setCancelable(false)
     * keeps the user from dismissing it by back press or an outside tap.
     */
    private void showPrivacyPolicy() {
        if (Prefs.with(requireContext()).getString("showPrivacy", "").equals("")) {
            AgreePrivacyDialogFragment dialog = new AgreePrivacyDialogFragment();
            dialog.setCancelable(false);
            dialog.show(getActivity().getSupportFragmentManager(), "Agree");
        }
    }

    /**
     * Only EN and ES are matched explicitly; any other id, including AR, shows the Arabic label.
     */
    private void retainLanguage() {
        if (userData.languageID.equalsIgnoreCase("EN")) {
            binding.tvlanguage.setText(R.string.english);
        } else if (userData.languageID.equalsIgnoreCase("ES")) {
            binding.tvlanguage.setText(R.string.spanish);
        } else {
            binding.tvlanguage.setText(R.string.arabic);
        }
    }

    /**
     * Any menu item other than English or Arabic is treated as Spanish. Picking the language
     * already active does nothing, so the fragment is not rebuilt needlessly.
     */
    private void openPopMenu() {
        PopupMenu popup = new PopupMenu(getContext(), binding.tvlanguage);
        popup.getMenuInflater()
                .inflate(R.menu.menu_language, popup.getMenu());
        popup.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menuEnglish) {
                if (!userData.languageID.equalsIgnoreCase("EN"))
                    setLanguage("EN");
            } else if (item.getItemId() == R.id.menuArabic) {
                if (!userData.languageID.equalsIgnoreCase("AR"))
                    setLanguage("AR");
            } else {
                if (!userData.languageID.equalsIgnoreCase("ES"))
                    setLanguage("ES");
            }
            return true;
        });
        popup.show();
    }

    /**
     * Each branch saves the updated userData under both "language_id" and "userData", then swaps
     * the resource locale and sets the decor view's layout direction. Arabic is the only
     * right-to-left option. The detach/attach at the end rebuilds the view so every string
     * resolves again in the new locale.
     */
    private void setLanguage(String languageId) {
        if (languageId.equalsIgnoreCase("AR")) {
            userData.languageID = languageId;
            Prefs.with(getActivity()).save("language_id", userData);
            // The Arabic branch removes the old entry before saving; the other branches just
            // overwrite it under the same key.
            Prefs.with(getActivity()).remove("userData");
            Prefs.with(getActivity()).save("userData", userData);

            // The current configuration is copied so the new locale is set on a separate object
            // and then applied through updateConfiguration.
            Configuration configuration = new Configuration(getResources().getConfiguration());
            configuration.setLocale(new Locale("ar"));
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
            getActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else if (languageId.equalsIgnoreCase("EN")) {
            userData.languageID = languageId;
            Prefs.with(getActivity()).save("language_id", userData);
            Prefs.with(getActivity()).save("userData", userData);

            Configuration configuration = new Configuration(getResources().getConfiguration());
            configuration.setLocale(Locale.ENGLISH);
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
            getActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            userData.languageID = languageId;
            Prefs.with(getActivity()).save("language_id", userData);
            Prefs.with(getActivity()).save("userData", userData);

            Configuration configuration = new Configuration(getResources().getConfiguration());
            configuration.setLocale(new Locale("es", "ES"));
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
            getActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // Re-attach this fragment so the new locale is applied
        Fragment currentFrag = getActivity().getSupportFragmentManager().findFragmentByTag("RegisterPhoneNO");

        // Detaching destroys the view and attaching creates it again, so onCreateView and
        // onViewCreated rerun in full: the location check, both analytics events and all listener
        // wiring.
        FragmentTransaction fragTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragTransaction.detach(currentFrag);
        fragTransaction.attach(currentFrag);
        fragTransaction.commit();
    }

    private void setSpan() {

        String privacyPolicy = binding.tvTermCondn.getText().toString();

        Spannable spannable = new SpannableString(privacyPolicy);

        String termsAndService = getString(R.string.span_terms_and_conditions);

        spannable.setSpan(new ClickableSpan() {
                              @Override
                              public void onClick(@NonNull View widget) {
                                  // The "conditions" extra tells WebViewCommonActivity which page
                                  // to show, and the custom animation pair replaces the default
                                  // transition.
                                  startActivity(new Intent(getActivity(), WebViewCommonActivity.class).putExtra("key", "conditions"));
                                  getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                              }

                              @Override
                              public void updateDrawState(@NonNull TextPaint ds) {
                                  // Overriding without calling super keeps the label's own text
                                  // color and adds only an underline, instead of the default link
                                  // color.
                                  ds.setUnderlineText(true);

                              }
                          },
                privacyPolicy.indexOf(termsAndService), privacyPolicy.indexOf(termsAndService) + termsAndService.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvTermCondn.setLinksClickable(true);
        // Clicks on a ClickableSpan are only delivered when the TextView uses LinkMovementMethod,
        // so it is set before the span text is applied.
        binding.tvTermCondn.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvTermCondn.setText(spannable);
    }


    /**
     * Results come back here only because signInWithGoogle and the Facebook login are both started
     * from this fragment. Google results are matched by their request code; any other code is
     * handed to the Facebook callback manager, which dispatches to the callback registered in
     * clickEvent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == GOOGLE_SIGN_IN_REQUEST_CODE) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * getResult throws ApiException when sign-in fails or is cancelled, and that case is only
     * logged, so the user stays on this screen. On success the Google account id becomes googleId.
     * A missing photo URL is passed on as an empty string rather than null.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            Log.d("GoogleSignInAccount", "handleSignInResult: " + account);
            String photoUrl = ( account.getPhotoUrl() != null )? account.getPhotoUrl().toString() : "";
            onSocialLoginSuccess(account.getId(), null, account.getEmail(), account.getDisplayName(), null, null, photoUrl);
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            Log.d("ApiException", "handleSignInResult: " + e);
        }
    }

    /**
     * Routes every tappable view to onClick, registers the two text watchers and the Facebook
     * login callback. It needs callbackManager to exist already.
     */
    private void clickEvent() {
        binding.btnSendCode.setOnClickListener(this);
        binding.tvSkip.setOnClickListener(this);
        binding.cbIAgree.setOnCheckedChangeListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.tvPhone.setOnClickListener(this);
        binding.ivEmail.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.ivFacebook.setOnClickListener(this);
        binding.ivGoogle.setOnClickListener(this);
        binding.ivApple.setOnClickListener(this);

        binding.etMobileNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit to the number means a running countdown belongs to a different number,
                // so the next send tap requests a fresh code.
                resetResendOtpTimer();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The same reset applies to email edits, because an OTP screen opened for the old
                // address no longer matches the typed one.
                resetResendOtpTimer();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // A successful login does not yet give profile data. A Graph "me" request fetches it, and
        // only its result goes on to onSocialLoginSuccess with the Facebook id.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        Log.d("TAG", "onSuccess: " + loginResult);

                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                (object, response) -> {

                                    try {
                                        Log.d( "Facebook login success=", "onSuccess: " + String.valueOf(object));

                                        // id is required: a reply without it throws JSONException,
                                        // which is caught and logged, so signup does not start.
                                        // Email and name fall back to empty strings, and
                                        // onSocialLoginSuccess then decides whether the email is
                                        // usable.
                                        String id = object.getString("id");
                                        String email = object.has("email") ? object.getString("email") : "";
                                        String name = object.has("name") ? object.getString("name") : "";
                                        String image_url = "";
                                        // Each nested level (picture, then data, then url) is
                                        // checked before reading, so a reply missing any of them
                                        // leaves image_url empty instead of throwing.
                                        if(response.getJSONObject().has("picture")
                                                && response.getJSONObject().getJSONObject("picture").has("data")
                                                && response.getJSONObject().getJSONObject("picture").getJSONObject("data").has("url") ) {
                                            image_url = (String) response.getJSONObject().getJSONObject("picture").getJSONObject("data").get("url");
                                        }

                                        onSocialLoginSuccess(null, id,  email, name, null, null, image_url);

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                        );
                        Bundle parameters = new Bundle();
                        // picture.type(large) asks for the larger profile image, whose URL is read
                        // above from picture.data.url.
                        parameters.putString("fields", "id,name,email,gender,birthday,cover,picture.type(large)");
                        request.setParameters(parameters);
                        // Runs asynchronously, so onSocialLoginSuccess is called later from the
                        // Graph callback, not from this onSuccess.
                        request.executeAsync();
                    }

                    @Override
                    public void onCancel() {
                        Log.d("TAG", "onCancel: ");
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        Log.d("TAG", "onError: " + exception);
                    }
                });

    }

    /**
     * Clearing all three fields makes the next send tap skip the countdown check in onClick and go
     * straight to sendCode.
     */
    private void resetResendOtpTimer() {
        RegisterSingleton.getInstance().isCounterGoingOn = false;
        RegisterSingleton.getInstance().verifyOtpScreenExitTime = 0;
        RegisterSingleton.getInstance().timerRemainingTime = 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                getActivity().onBackPressed();
                break;
            case R.id.btnSendCode:

                // Taps within 1500 ms of the last accepted one are dropped without updating
                // mLastClickTime. For example, taps at 10,000 ms and 11,000 ms give a difference
                // of 1,000, so the second is ignored, and a third at 11,600 ms is accepted.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();

                // verifyOtpScreenExitTime is wall-clock milliseconds and timerRemainingTime is
                // seconds. With 45 s left at exit, a tap 20 s later finds 45 > 20 and reopens the
                // OTP screen without a new request. A tap 50 s later resets the timer and sends a
                // new code. Equal values also count as expired.
                if(RegisterSingleton.getInstance().isCounterGoingOn) {
                    long millis = System.currentTimeMillis() - RegisterSingleton.getInstance().verifyOtpScreenExitTime;
                    long lapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(millis);

                    if(RegisterSingleton.getInstance().timerRemainingTime > lapsedSeconds) {
                        openVerifyOtpFragment();
                    } else {
                        resetResendOtpTimer();
                        sendCode();
                    }
                } else
                    sendCode();

                break;
            // Guest login runs only when online; offline the user gets a snackbar and stays here.
            case R.id.tvSkip:
                if (CheckNetworkConnection.isOnline(getContext()))
                    apiGuestLogin();
                else GeneralClass.showSnack(getView(), R.string.network_error);
                break;
            case R.id.tvLogin:
                // replace removes this fragment rather than stacking on it, and the
                // "LoginFragment" tag lets the login screen be looked up later.
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right)
                        .replace(R.id.activity_splash_screen, new LoginFragment(), "LoginFragment").commit();
                break;
            case R.id.ivEmail:
                // The visibility of rlPhone is the mode flag that validateOk, sendCode and
                // openVerifyOtpFragment all read. This toggle swaps it with the email field and
                // shows the icon for the other mode; if neither view is visible, nothing changes.
                if (binding.etEmail.getVisibility() == View.VISIBLE) {
                    binding.etEmail.setVisibility(View.GONE);
                    binding.rlPhone.setVisibility(View.VISIBLE);
                    binding.ivEmail.setImageResource(R.drawable.ic_email_signup);
                } else if (binding.rlPhone.getVisibility() == View.VISIBLE) {
                    binding.rlPhone.setVisibility(View.GONE);
                    binding.etEmail.setVisibility(View.VISIBLE);
                    binding.ivEmail.setImageResource(R.drawable.ic_phone_signup);
                }
                break;

            case R.id.ivGoogle:
                signInWithGoogle();
                break;

            case R.id.ivFacebook:
                // An unexpired current token is logged out first, so each tap starts a new login
                // from a logged-out state.
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                boolean isLoggedIn = accessToken != null && !accessToken.isExpired();

                if(isLoggedIn) {
                    LoginManager.getInstance().logOut();
                }

                // Passing the fragment rather than the activity makes the login result arrive in
                // this fragment's onActivityResult, which forwards it to callbackManager.
                LoginManager.getInstance().logInWithReadPermissions(this,
                        Arrays.asList("public_profile", "user_birthday"));

                break;

            case R.id.ivApple:
                // Firebase runs the Apple web flow itself. On success only the user is logged;
                // nothing else happens on this screen.
                FirebaseAuth.getInstance()
                        .startActivityForSignInWithProvider(getActivity(), provider.build())
                        .addOnSuccessListener( new OnSuccessListener<AuthResult>() {
                            @Override
                            public void onSuccess(AuthResult authResult) {
                                Log.d("TAG", "onSuccess: " + authResult.getUser());
                            }
                        })
                        .addOnFailureListener( new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                Log.w("TAG", "activitySignIn:onFailure", e);
                            }
                        });

                break;


            default:
                break;
        }
    }


    private void signInWithGoogle() {
        // If an account is already cached, a separate client signs it out so the account chooser
        // is offered again instead of reusing the previous account.
        GoogleSignInAccount alreadyloggedAccount = GoogleSignIn.getLastSignedInAccount(getActivity());
        if (alreadyloggedAccount != null) {
            GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestProfile()
                    .build();
            GoogleSignInClient client = GoogleSignIn.getClient(getActivity(), options);
            client.signOut();
        }

        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // The result comes back to onActivityResult under GOOGLE_SIGN_IN_REQUEST_CODE and is
        // handled by handleSignInResult.
        startActivityForResult(signInIntent, GOOGLE_SIGN_IN_REQUEST_CODE);
    }

    /**
     * Creates a guest session keyed by the device's ANDROID_ID, sending the stored app-check and
     * device tokens, which default to empty strings when absent. The loading dialog is dismissed
     * on every outcome. A network failure shows no message, while an error response goes through
     * validateResponse.
     */
    private void apiGuestLogin() {
        LoadingBox.showLoadingDialog(getContext());
        @SuppressLint("HardwareIds") String androidId = Settings.Secure.getString(getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        RestClient.getClient().apiSkip(Prefs.with(getContext()).getString("appCheckToken", ""),
                Prefs.with(getContext()).getString("deviceToken", ""),
                "ANDROID", androidId).enqueue(new Callback<Register_Pojo>() {
            @Override
            public void onResponse(@NonNull Call<Register_Pojo> call, @NonNull Response<Register_Pojo> response) {

                // When the fragment has detached, a successful reply is dropped, but the loading
                // dialog is still dismissed below.
                if (response.isSuccessful() && getActivity() != null) {
                    AppEventsLogger.newLogger(getActivity()).logEvent("GuestLogin");
                    AppsFlyerLib.getInstance().logEvent(getContext(), "GuestLogin", null);
                    // The "guest" flag is saved before navigation, so the next screens can already
                    // tell that this is a guest session.
                    Prefs.with(getContext()).save("guest", 1);

                    setApiData( response);

                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }

                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(@NonNull Call<Register_Pojo> call, @NonNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
            }
        });
    }

    /**
     * Starts guest login directly when READ_PHONE_STATE is granted. Otherwise both branches issue
     * the same request, so the rationale check does not change what happens, and guest login does
     * not run from this method in that case.
     */
    private void checkPermissionStatus() {

        boolean result = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;

        if (result) {
            apiGuestLogin();
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_PHONE_STATE)) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_PHONE_STATE}, 573);
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_PHONE_STATE}, 573);
            }
        }
    }

    /**
     * A successful reply is expected to carry a body with data. The bearer token is stored before
     * navigation. Step "3", which onGuestLoginSuccess treats as complete by opening HomeActivity,
     * additionally saves the full response and a "login" marker in loginDetails.
     */
    private void setApiData(Response<Register_Pojo> response) {
        String profileSetUpStep = response.body().data.profileSetUpStep;
        String token = "bearer " + response.body().data.accessToken;
        Prefs.with(getActivity()).save("AcessToken", token);

        onGuestLoginSuccess(profileSetUpStep);

        if (profileSetUpStep.equals("3")) {
            Prefs.with(getContext()).save(Constant.USER_RESPONSE, response.body());
            UserData userData = new UserData();
            userData.loginDetails = "login";
            Prefs.with(getContext()).save("loginDetails", userData);
        }
    }


    /**
     * Steps "0", "1" and "2" each resume registration at a different screen with an "incomplete
     * registration" toast. Any other value, such as "3", finishes this activity and opens
     * HomeActivity.
     */
    private void onGuestLoginSuccess(String profileSetUpStep) {
        switch (profileSetUpStep) {
            case "0":
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                        .replace(R.id.activity_splash_screen, new VerifyOTPFragment(), "").commit();
                Toast.makeText(getContext(), R.string.incomplete_registeration, Toast.LENGTH_SHORT).show();
                break;
            case "1":
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                        .replace(R.id.activity_splash_screen, new RegisterFragment(), "").commit();
                Toast.makeText(getContext(), R.string.incomplete_registeration, Toast.LENGTH_SHORT).show();
                break;
            case "2":
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                        .replace(R.id.activity_splash_screen, new PersonalFragment(), "").commit();
                Toast.makeText(getContext(), R.string.incomplete_registeration, Toast.LENGTH_SHORT).show();
                break;
            default:
                // The context check keeps a detached fragment from touching its activity; in that
                // case the reply changes nothing.
                if (getContext() != null) {
                    getActivity().finish();
                    startActivity(new Intent(getActivity(), HomeActivity.class));
                }
                break;
        }
    }

    /**
     * Sends either the country code plus the number as typed, or the trimmed, lowercased email,
     * depending on which mode is visible, together with language and device data. The registration
     * request runs only after validateOk passes and the device is online. A successful reply
     * stores the bearer token and routes through checkStatus.
     */
    private void sendCode() {
        String countryCode = binding.ccp.getSelectedCountryCodeWithPlus();
        String phoneNumber = binding.etMobileNo.getText().toString();

        if (validateOk()) {
            if (CheckNetworkConnection.isOnline(getContext())) {
                LoadingBox.showLoadingDialog(getActivity());

                HashMap<String, String> JsonObject = new HashMap<>();

                if (binding.rlPhone.getVisibility() == View.VISIBLE) {
                    JsonObject.put("countryCode", countryCode);
                    JsonObject.put("mobileNo", phoneNumber);
                } else {
                    JsonObject.put("email", binding.etEmail.getText().toString().trim().toLowerCase());
                }

                JsonObject.put("language", userData.languageID);
                JsonObject.put("deviceToken", Prefs.with(getContext()).getString("deviceToken", ""));
                JsonObject.put("deviceType", "ANDROID");

                RestClient.getClient().register(JsonObject).enqueue(new Callback<Register_Pojo>() {
                    @Override
                    public void onResponse(@NonNull Call<Register_Pojo> call, @NonNull Response<Register_Pojo> response) {
                        if (response.isSuccessful()) {
                            if (getActivity() != null) {
                                AppsFlyerLib.getInstance().logEvent(getContext(), "PhoneRegistered", null);

                                AppEventsLogger.newLogger(getActivity()).logEvent("PhoneRegistered");
                                String token = "bearer " + response.body().data.accessToken;
                                Prefs.with(getActivity()).save("AcessToken", token);
                                String profileSetUpStep = response.body().data.profileSetUpStep;
                                checkStatus(profileSetUpStep);
                            }
                        } else {
                            GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                        }
                        LoadingBox.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(@NonNull Call<Register_Pojo> call, @NonNull Throwable t) {
                        LoadingBox.dismissLoadingDialog();
                        GeneralClass.showSomeWWerror(getView());
                    }
                });
            } else {
                GeneralClass.showSnack(binding.getRoot(), getResources().getString(R.string.check_internet_conn));
            }
        }
    }

    /**
     * Phone mode checks in order: empty, then the digit pattern, then a leading zero, then a
     * minimum length of 8. "000" fails the pattern, "0501234567" passes it but fails the
     * leading-zero check, and "1234567" fails on length. Phone errors show as a snackbar; email
     * errors are set on the field, which also takes focus.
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
            }
            return true;
        } else if (binding.rlPhone.getVisibility() != View.VISIBLE) {
            if (binding.etEmail.getText().toString().trim().isEmpty()) {
                binding.etEmail.setError(getString(R.string.error_email_address));
                binding.etEmail.requestFocus();
                return false;
            } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.getText().toString().trim()).matches()) {
                binding.etEmail.setError(getString(R.string.error_valid_email));
                binding.etEmail.requestFocus();
                return false;
            }
        }
        return true;
    }


    /**
     * "0" opens the OTP screen on top of this one, "1" and "2" replace it with the registration or
     * personal-details screen, and any other step replaces it with LoginFragment. Unlike the guest
     * flow, an unknown step here leads to login rather than HomeActivity.
     */
    private void checkStatus(String profileSetUpStep) {
        switch (profileSetUpStep) {
            case "0":
                openVerifyOtpFragment();
                break;
            case "1":
                try {
                    getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right)
                            .replace(R.id.activity_splash_screen, new RegisterFragment()).commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "2":
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right)
                        .replace(R.id.activity_splash_screen, new PersonalFragment()).commit();
                break;
            default:
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right)
                        .replace(R.id.activity_splash_screen, new LoginFragment()).commit();
                break;
        }
    }

    /**
     * add with addToBackStack keeps this fragment and its typed values underneath, so back returns
     * here, and onClick can reopen the screen while the countdown runs. In email mode the
     * arguments bundle stays empty. Any exception in the transaction is only logged.
     */
    private void openVerifyOtpFragment() {
        try {
            Bundle extras = new Bundle();
            if (binding.rlPhone.getVisibility() == View.VISIBLE) {
                extras.putString("code", binding.ccp.getSelectedCountryCodeWithPlus());
                extras.putString("phoneNumber", binding.etMobileNo.getText().toString());
            }


            VerifyOTPFragment verifyOTPFragment = new VerifyOTPFragment();
            verifyOTPFragment.setArguments(extras);
            getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right)
                    .add(R.id.activity_splash_screen, verifyOTPFragment).addToBackStack(null).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Only the checkbox drawable and a warning snackbar react to the state; unchecking shows the
     * message that agreement is required.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (!b) {
            binding.cbIAgree.setButtonDrawable(R.drawable.ic_check_zero_wt);
            GeneralClass.showSnack(binding.getRoot(), getResources().getString(R.string.must_agree_condn));
        } else {
            binding.cbIAgree.setButtonDrawable(R.drawable.ic_check_one_wt);
        }
    }

    /**
     * Common endpoint for Google and Facebook results: an invalid email stops at a snackbar.
     * Otherwise only fields that pass isValidString are sent, so the Google path carries googleId
     * and the Facebook path facebookId. A successful reply stores the token and opens
     * RegisterFragment with the social profile prefilled.
     */
    private void onSocialLoginSuccess(String googleId, String facebookId, String email, String name, String mobileNo, String countryCode, String socialPicUrl) {

        if (!GeneralClass.isValidString(email)) {
            GeneralClass.showSnack(binding.getRoot(), getString(R.string.email_not_available_error));
            return;
        }

        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getActivity());

            HashMap<String, String> hashMap = new HashMap<>();
            if (GeneralClass.isValidString(email)) {
                hashMap.put("email", email);
            }

            if (GeneralClass.isValidString(googleId)) {
                hashMap.put("googleId", googleId);
            }

            if (GeneralClass.isValidString(facebookId)) {
                hashMap.put("facebookId", facebookId);
            }

            if (GeneralClass.isValidString(mobileNo)) {
                hashMap.put("mobileNo", mobileNo);
            }

            if (GeneralClass.isValidString(countryCode)) {
                hashMap.put("countryCode", countryCode);
            }

            // Language and device fields are always included, whatever subset of identity fields
            // was sent above.
            hashMap.put("language", userData.languageID);
            hashMap.put("deviceToken", Prefs.with(getContext()).getString("deviceToken", ""));
            hashMap.put("deviceType", "ANDROID");

            RestClient.getClient().socialSignUp(Prefs.with(getContext()).getString("appCheckToken", ""), hashMap)
                    .enqueue(new retrofit2.Callback<Register_Pojo>() {
                        @Override
                        public void onResponse(Call<Register_Pojo> call, Response<Register_Pojo> response) {
                            if (response.isSuccessful()) {
                                // The reply can arrive after the user has left this screen; the
                                // check prevents navigating from a detached fragment, while the
                                // dialog is still dismissed below.
                                if (getActivity() != null && isAdded()) {

                                    String token = "bearer " + response.body().data.accessToken;
                                    Prefs.with(getActivity()).save("AcessToken", token);

                                    Bundle extra = new Bundle();

                                    String id = null;
                                    if (GeneralClass.isValidString(googleId)) {
                                        id = googleId;
                                    }
                                    // If both ids were valid the Facebook id would win, but each
                                    // caller here passes only one, so id is whichever the signup
                                    // used.
                                    if (GeneralClass.isValidString(facebookId)){
                                        id = facebookId;
                                    }
                                    if(GeneralClass.isValidString(id))
                                        extra.putString("id", id);

                                    extra.putString("email", email);
                                    extra.putString("fullname", name);
                                    extra.putString("socialPicUrl", socialPicUrl);

                                    // isSocialLogin tells RegisterFragment that these values come
                                    // from a social account rather than from typed input.
                                    extra.putBoolean("isSocialLogin", true);
                                    RegisterFragment registerFragment = new RegisterFragment();
                                    registerFragment.setArguments(extra);

                                    getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right)
                                            .replace(R.id.activity_splash_screen, registerFragment).commit();
                                }
                            } else {
                                GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                            }
                            LoadingBox.dismissLoadingDialog();
                        }

                        @Override
                        public void onFailure(Call<Register_Pojo> call, Throwable t) {
                            // A transport failure dismisses the dialog and shows a generic error,
                            // leaving the user on this screen to retry.
                            LoadingBox.dismissLoadingDialog();
                            GeneralClass.showSomeWWerror(getView());
                        }
                    });
        } else {
            GeneralClass.showSnack(binding.getRoot(), getResources().getString(R.string.check_internet_conn));
        }
    }
}
