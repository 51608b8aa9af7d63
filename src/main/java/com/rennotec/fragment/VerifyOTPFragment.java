/*
 * Runs the six-box one-time-code step of registration, verifying the code either through Firebase
 * phone auth or through the app's own backend. onViewCreated reads the "code" and "phoneNumber"
 * arguments and asks isFirebaseSmsDisabled which path to use. On the Firebase path,
 * verifyPhoneNumber sends the SMS, the typed code becomes a credential that is signed in, and only
 * a successful sign-in leads to the backend verify call. On the other path the typed code goes
 * straight to the backend. A 60-second countdown gates resending; on back navigation its remaining
 * time is saved in RegisterSingleton so a reopened screen resumes it.
 */
package com.rennotec.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.rennotec.R;
import com.rennotec.databinding.FragmentVerifyOtpBinding;
import com.rennotec.interfaces.OnMonitoringEditTextListener;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.AcceptRejectInvitationPojo;
import com.rennotec.pojo.VerifyMobileNo_Pojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.singletons.RegisterSingleton;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.CountDownTimer;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyOTPFragment extends Fragment implements View.OnClickListener, TextWatcher, OnMonitoringEditTextListener {

    /**
     * Set in onCreateView; every view access goes through it, so nothing here may touch views
     * before that.
     */
    private FragmentVerifyOtpBinding binding;
    /**
     * Assigned in onViewCreated after the SMS send has started; it is only read when the user
     * submits a code, which comes later.
     */
    private FirebaseAuth mAuth;
    /**
     * Filled by onCodeSent; until then getCredential would pair the typed code with this empty id.
     */
    private String mVerificationId = "";
    /**
     * Token from onCodeSent, handed back on resend so the same verification flow is repeated.
     */
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    /**
     * Six digits joined by verifyOTPApi; apiVerifyOtp sends this field, so both paths must set it
     * first.
     */
    private String otp = "";
    /**
     * Filled from RegisterSingleton.saudiCountries in onViewCreated; while empty, every code
     * counts as outside the list in isFirebaseSmsDisabled.
     */
    private ArrayList<String> codes = new ArrayList<>();
    /**
     * While true, resend taps are ignored, and back navigation saves the remaining time instead of
     * clearing it.
     */
    private boolean isTimerOngoing = true;
    /**
     * With String.matches this requires the whole pasted text to be one or more digits.
     */
    private String regex;
    private ClipboardManager clipboard;
    /**
     * Last tick value in milliseconds, read by the back handler to save the remaining seconds.
     */
    private long  millisUntilFinished;
    /**
     * Empty when the "code" argument is absent, which isFirebaseSmsDisabled then treats as a code
     * not in codes.
     */
    private String countryCode = "";
    public VerifyOTPFragment() {
        regex = "\\d+";
    }

    /**
     * Bound to the activity passed to verifyPhoneNumber; both the first send and the resend report
     * here.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks =
            new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

                @Override
                public void onVerificationCompleted(PhoneAuthCredential credential) {
                    try {
                        // No sign-in happens here; the user still submits the code through
                        // btnCreateAcct.
                        credential.getSmsCode();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onVerificationFailed(FirebaseException e) {
                    try {
                        // The loader opened before sending is closed, the Firebase message shown
                        // and the screen left; requireActivity throws if the fragment is detached,
                        // which the catch absorbs.
                        LoadingBox.dismissLoadingDialog();
                        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
                        requireActivity().onBackPressed();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

                @Override
                public void onCodeSent(String verificationId,
                                       PhoneAuthProvider.ForceResendingToken token) {
                    super.onCodeSent(verificationId, token);
                    LoadingBox.dismissLoadingDialog();
                    // This id is what verifyVerificationCode later pairs with the typed code.
                    mVerificationId = verificationId;
                    mResendToken = token;
                    // The callback can arrive after the fragment lost its context, where
                    // requireContext would throw.
                    if (getContext() != null) {
                        Toast.makeText(requireContext(), getString(R.string.we_have_sent_a_verification_code_on_your_phone_number), Toast.LENGTH_SHORT).show();
                    }
                }
            };

    private void verifyVerificationCode(String code) {
        try {
            // Any exception from building the credential or starting sign-in is only printed.
            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId, code);
            signInWithPhoneAuthCredential(credential);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        // The listener is tied to the activity's lifecycle; the loader from verifyOTPApi is closed
        // on both outcomes.
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(requireActivity(), task -> {
                    LoadingBox.dismissLoadingDialog();
                    if (task.isSuccessful()) {
                        apiVerifyOtp();
                    } else {
                        try {
                            String s = getString(R.string.sww_error);
                            // Only invalid-credential errors show Firebase's own message; every
                            // other failure shows the generic sww_error text.
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                // The verification code entered was invalid
                                s = task.getException().getLocalizedMessage();
                            }
                            Toast.makeText(getActivity(), s, Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends otp with the stored "AcessToken" and "appCheckToken" values; on success it logs
     * MobileVerified and swaps activity_splash_screen to RegisterFragment.
     */
    private void apiVerifyOtp() {
        if (CheckNetworkConnection.isOnline(getContext())) {
            String accessToken = Prefs.with(getActivity()).getString("AcessToken", null);
            RestClient.getClient().verifyMobileNo(accessToken
                    ,Prefs.with(getActivity()).getString("appCheckToken",""),otp).enqueue(new Callback<VerifyMobileNo_Pojo>() {
                @Override
                public void onResponse(Call<VerifyMobileNo_Pojo> call, Response<VerifyMobileNo_Pojo> response) {
                    if (response.isSuccessful()) {
                        // Skips the analytics and navigation if the fragment was detached while
                        // the request ran.
                        if (getActivity() != null) {
                            AppsFlyerLib.getInstance().logEvent(getContext(), "MobileVerified", null);
                            AppEventsLogger.newLogger(getActivity()).logEvent("MobileVerified");
                            // commitAllowingStateLoss lets the replace go through even if the
                            // response arrives after the activity saved its state.
                            getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left).replace(R.id.activity_splash_screen, new RegisterFragment()).commitAllowingStateLoss();
                        }
                    } else {
                        GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                    }
                    // Runs after both branches, so the loader closes on success and on error
                    // responses.
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<VerifyMobileNo_Pojo> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralClass.showSomeWWerror(getView());
                }
            });
        } else {
            GeneralClass.showSnack(binding.getRoot(), getResources().getString(R.string.check_internet_conn));
        }
    }

    /**
     * The number is a plain concatenation, so the country code must already carry its plus sign,
     * as the "+91" default in onViewCreated does; 60 seconds is the auto-retrieval timeout.
     */
    private void sendVerificationCode(String countryCodea, String phoneNumber) {
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                countryCodea + phoneNumber,  // Phone number to verify
                60,                 // Timeout duration
                TimeUnit.SECONDS,   // Unit of timeout
                requireActivity(),               // Activity (for callback binding)
                mCallbacks);        // OnVerificationStateChangedCallbacks

    }

    /**
     * Unlike sendVerificationCode, this takes the already joined number as one string.
     */
    private void resendVerificationCode(String phoneNumber) {
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                phoneNumber,        // Phone number to verify
                60,                 // Timeout duration
                TimeUnit.SECONDS,   // Unit of timeout
                requireActivity(),               // Activity (for callback binding)
                mCallbacks,         // OnVerificationStateChangedCallbacks
                mResendToken);      // ForceResendingToken from callbacks
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // All later methods reach views through this binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verify_otp, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AppsFlyerLib.getInstance().logEvent(getContext(), "OTPScreenAppeared", null);
        AppEventsLogger.newLogger(getActivity()).logEvent("OTPScreenAppeared");
        // Must run before the isFirebaseSmsDisabled check below, which reads codes.
        codes.addAll(RegisterSingleton.getInstance().saudiCountries);
        binding.tvInfo.setVisibility(View.GONE);

        // countryCode is read first because the branch below decides the path from it.
        if (getArguments() != null && getArguments().containsKey("code")) {
            countryCode = getArguments().getString("code");
        }


        // Firebase path only when a phone number is given and Firebase SMS is allowed for this
        // country; onCodeSent or onVerificationFailed closes the loader.
        if (getArguments() != null && getArguments().containsKey("phoneNumber") && !isFirebaseSmsDisabled(countryCode)) {
            LoadingBox.showLoadingDialog(getContext());
            sendVerificationCode(getArguments().getString("code", "+91"), getArguments().getString("phoneNumber", ""));
        } else {
            // Without phoneNumber the texts switch to email wording and tvInfo appears; with a
            // phone number but Firebase disabled, the phone texts stay and the backend path is
            // used.
            if (!getArguments().containsKey("phoneNumber")) {
                binding.tvEntercode.setText( R.string.enter_verification_code_email);
                binding.tvResendSms.setText(R.string.resend_email);
                binding.tvInfo.setVisibility(View.VISIBLE);
            }
        }

        mAuth = FirebaseAuth.getInstance();
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clickEvent();
        setToolBar();
        // startTimer may resume a shorter countdown saved by an earlier visit instead of a full
        // minute.
        startTimer();
        binding.etOTP1.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the keyboard at once so typing starts in etOTP1.
        imm.toggleSoftInputFromWindow(binding.etOTP1.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);

    }

    /**
     * isFirebaseSmsDisabled - to check if Verification code can be send through FireBase
     * @param countryCode - selected country code
     * @return true or false
     */
    private boolean isFirebaseSmsDisabled(String countryCode) {
        // && binds tighter than ||, so this is (in codes and saudi is not "firebase") or (not in
        // codes and outsideSaudi is not "firebase"). Example: a listed code with saudi "firebase"
        // gives false, so Firebase sends the SMS; an unlisted code with outsideSaudi set to
        // anything else gives true, so the backend handles it.
        return codes.contains(countryCode) && !RegisterSingleton.getInstance().saudi.equals("firebase")|| (!codes.contains(countryCode) && !RegisterSingleton.getInstance().outsideSaudi.equals("firebase"));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void setToolBar() {
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbarVerifyOTP.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbarVerifyOTP.setNavigationIcon(R.drawable.ic_back_a);
        }

        // The screen is left first; the countdown state is then saved or cleared for the next
        // visit.
        binding.toolbarVerifyOTP.setNavigationOnClickListener(v -> {
            GeneralClass.hideKeyboard(requireContext(), getView());
            requireActivity().onBackPressed();
            if (isTimerOngoing) {
                RegisterSingleton.getInstance().isCounterGoingOn = true;
                // Keeps only the seconds within the current minute: 45000 ms gives 45 − 0 = 45
                // seconds saved.
                RegisterSingleton.getInstance().timerRemainingTime = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes( millisUntilFinished));
                // Exit time lets startTimer subtract the time spent away.
                RegisterSingleton.getInstance().verifyOtpScreenExitTime = System.currentTimeMillis();
            } else {
                resetResendOtpTimer();

            }
        });
    }

    /**
     * resetResendOtpTimer - to reset singleton value of timer to initial state
     */
    private void resetResendOtpTimer() {
        // Clears the three values startTimer reads, so the next visit counts a full 60 seconds.
        RegisterSingleton.getInstance().isCounterGoingOn = false;
        RegisterSingleton.getInstance().verifyOtpScreenExitTime = 0;
        RegisterSingleton.getInstance().timerRemainingTime = 0;
    }

    /**
     * Both listener sets are attached; afterTextChanged tells boxes apart by their Editable, so
     * registration order does not matter, and addListener routes paste events to onPaste.
     */
    private void clickEvent() {
        binding.btnCreateAcct.setOnClickListener(this);
        binding.tvResendSms.setOnClickListener(this);
        binding.etOTP1.addTextChangedListener(this);
        binding.etOTP2.addTextChangedListener(this);
        binding.etOTP3.addTextChangedListener(this);
        binding.etOTP5.addTextChangedListener(this);
        binding.etOTP4.addTextChangedListener(this);
        binding.etOTP6.addTextChangedListener(this);
        binding.etOTP1.addListener(this);
        binding.etOTP2.addListener(this);
        binding.etOTP3.addListener(this);
        binding.etOTP4.addListener(this);
        binding.etOTP5.addListener(this);
        binding.etOTP6.addListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCreateAcct:
                verifyOTPApi();
                break;
            case R.id.tvResendSms:
                // Taps during the countdown do nothing; the timer restarts before sending so
                // further taps are blocked at once.
                if (!isTimerOngoing) {
                    startTimer();
                    if (getArguments() != null && getArguments().containsKey("phoneNumber") && !isFirebaseSmsDisabled(countryCode)) {
                        LoadingBox.showLoadingDialog(getActivity());
                        resendVerificationCode(getArguments().getString("code", "+91") + getArguments().getString("phoneNumber", ""));
                    } else {
                        // Also the resend for the email case, where no phoneNumber argument
                        // exists.
                        resendApi();
                    }
                }
                break;
        }
    }

    private void startTimer() {
        isTimerOngoing = true;
        binding.tvResendTimer.setVisibility(View.VISIBLE);
        // Default 60 seconds, used when nothing was saved or the saved time has run out.
        long counterDuration = 60000;
        if(RegisterSingleton.getInstance().isCounterGoingOn){
            // Example: 40 seconds were saved and the user left 15 seconds ago, so the counter runs
            // (40 − 15) × 1000 = 25000 ms; after 50 seconds away the state is reset and 60000 ms
            // is used.
            long difference = System.currentTimeMillis()- RegisterSingleton.getInstance().verifyOtpScreenExitTime;
            long seconds = TimeUnit.MILLISECONDS.toSeconds(difference);
            if(RegisterSingleton.getInstance().timerRemainingTime>seconds) {
                counterDuration = ( RegisterSingleton.getInstance().timerRemainingTime - seconds)*1000;
            }else {
                resetResendOtpTimer();
            }
        }
        new CountDownTimer(counterDuration, 1000) {

            public void onTick(long millisUntilFinished1) {
                // Saved on every tick so the back handler can store what is left.
                millisUntilFinished = millisUntilFinished1;
                // Minutes and leftover seconds without padding: 45000 ms shows "0:45", 65000 ms
                // shows "1:5".
                binding.tvResendTimer.setText( "" + String.format("%d:%d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished1),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished1) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished1))));
            }

            public void onFinish() {
                // Clearing the flag is what re-enables the resend tap.
                isTimerOngoing = false;
                binding.tvResendTimer.setVisibility(View.GONE);
            }

        }.start();
    }

    /**
     * Backend resend; on success it empties all six boxes and shows the server's data text as a
     * snackbar.
     */
    private void resendApi() {
        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getActivity());
            RestClient.getClient().resendCode(Prefs.with(getContext()).getString("AcessToken", null)
                    ,Prefs.with(getContext()).getString("appCheckToken",""))
                    .enqueue(new Callback<AcceptRejectInvitationPojo>() {
                        @Override
                        public void onResponse(Call<AcceptRejectInvitationPojo> call, Response<AcceptRejectInvitationPojo> response) {
                            if (response.isSuccessful()) {
                                if (getActivity() != null) {
                                    binding.etOTP1.setText("");
                                    binding.etOTP2.setText("");
                                    binding.etOTP3.setText("");
                                    binding.etOTP4.setText("");
                                    binding.etOTP5.setText("");
                                    binding.etOTP6.setText("");
                                    GeneralClass.showSnack(getView(), response.body().data);
                                }
                            } else {
                                GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                            }
                            LoadingBox.dismissLoadingDialog();
                        }

                        @Override
                        public void onFailure(Call<AcceptRejectInvitationPojo> call, Throwable t) {
                            LoadingBox.dismissLoadingDialog();
                            GeneralClass.showSomeWWerror(getView());
                        }
                    });
        } else {
            GeneralClass.showSnack(binding.getRoot(), getResources().getString(R.string.check_internet_conn));
        }
    }

    /**
     * && stops at the first empty box, so only that box gets the required error and focus.
     */
    private void verifyOTPApi() {
        if (check(binding.etOTP1) && check(binding.etOTP2) && check(binding.etOTP3) && check(binding.etOTP4) && check(binding.etOTP5) && check(binding.etOTP6)) {
            otp = binding.etOTP1.getText().toString() +
                    binding.etOTP2.getText().toString() +
                    binding.etOTP3.getText().toString() +
                    binding.etOTP4.getText().toString() +
                    binding.etOTP5.getText().toString() +
                    binding.etOTP6.getText().toString();

            // Same decision as onViewCreated, so the code is checked by the channel that sent it.
            if (getArguments() != null && getArguments().containsKey("phoneNumber") && !isFirebaseSmsDisabled(countryCode)) {
                LoadingBox.showLoadingDialog(getActivity());
                verifyVerificationCode(otp);
            } else {
                apiVerifyOtp();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Log.d("TAG", "onTextChanged");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.d("TAG", "onTextChanged");
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The box is identified by comparing Editable objects; one character moves focus forward,
        // any other length moves it back.
        if (s == binding.etOTP1.getEditableText()) {
            // The first box has nowhere to go back to, so an empty etOTP1 keeps focus.
            if (s.toString().length() == 1) {
                binding.etOTP2.requestFocus();
            }
        } else if (s == binding.etOTP2.getEditableText()) {
            if (s.toString().length() == 1) {
                binding.etOTP3.requestFocus();
            } else {
                binding.etOTP1.requestFocus();
            }
        } else if (s == binding.etOTP3.getEditableText()) {
            if (s.toString().length() == 1) {
                binding.etOTP4.requestFocus();
            } else {
                binding.etOTP2.requestFocus();
            }
        } else if (s == binding.etOTP4.getEditableText()) {
            if (s.toString().length() == 1) {
                binding.etOTP5.requestFocus();
            } else {
                binding.etOTP3.requestFocus();
            }
        } else if (s == binding.etOTP5.getEditableText()) {
            if (s.toString().length() == 1) {
                binding.etOTP6.requestFocus();
            } else {
                binding.etOTP4.requestFocus();
            }
        } else if (s == binding.etOTP6.getEditableText()) {
            // The last box reverses the test: emptied goes back to etOTP5, filled closes the
            // keyboard.
            if (s.toString().length() == 0) {
                binding.etOTP5.requestFocus();
            } else {
                GeneralClass.hideKeyboard(requireActivity());
            }
        }
    }

    /**
     * Only emptiness is checked; content is limited by the layout, not here.
     */
    private boolean check(EditText et) {
        if (et.getText().toString().isEmpty()) {
            et.setError(getResources().getString(R.string.required));
            et.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onCopy() {

    }

    @Override
    public void onCut() {

    }

    @Override
    public void onPaste() {
        try {
            // An empty clipboard or a clip without text throws inside the try and is only printed,
            // leaving the boxes as they were.
            ClipData clipData = clipboard.getPrimaryClip();
            ClipData.Item item = clipData.getItemAt(0);

            String pasteData = item.getText().toString();
            // Example: "123456" puts one digit in each box, and each setText fires
            // afterTextChanged so focus walks to the end and the keyboard closes; "12a456" or
            // "12345" falls to the else branch.
            if(GeneralClass.isValidString(pasteData) && pasteData.length()==6 && pasteData.matches(regex)){
                binding.etOTP1.setText(String.valueOf(pasteData.charAt(0)));
                binding.etOTP2.setText(String.valueOf(pasteData.charAt(1)));
                binding.etOTP3.setText(String.valueOf(pasteData.charAt(2)));
                binding.etOTP4.setText(String.valueOf(pasteData.charAt(3)));
                binding.etOTP5.setText(String.valueOf(pasteData.charAt(4)));
                binding.etOTP6.setText(String.valueOf(pasteData.charAt(5)));

            }else {
                // Any paste that is not exactly six digits clears all six boxes.
                binding.etOTP1.setText("");
                binding.etOTP2.setText("");
                binding.etOTP3.setText("");
                binding.etOTP4.setText("");
                binding.etOTP5.setText("");
                binding.etOTP6.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
