/*
 * Runs the sign-up form where a new user enters a name, username, password, date of birth and
 * gender. Typing a name triggers a debounced request for a username suggestion. Either action
 * button first validates the fields locally and then asks the server whether the username is free.
 * Only after that does the flow continue: Register passes the collected values to
 * PersonalFragment, while Skip confirms in a dialog and then uploads a profile filled with fixed
 * defaults before opening TutorialFragment. The string fields hold the values read at click time,
 * and the chosen date is shared through dateBackend.
 */
package com.rennotec.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennotec.R;
import com.rennotec.databinding.FragmentRegisterBinding;
import com.rennotec.network.RestClient;
import com.rennotec.network.RetrofitUtils;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.UserNameSuggestionResponse;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;
import com.hendraanggrian.appcompat.countrypicker.Country;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, TextWatcher {
    private FragmentRegisterBinding binding;
    /**
     * Birth date as "yyyy-MM-dd". It is set only by updateLabel and read by register and
     * onSkipClick, so it stays null until the user confirms a date in the picker.
     */
    private String dateBackend;
    private WheelDatePicker wheelCal;
    private Calendar myCalendar;
    /**
     * The debounce timer for the name field. It is replaced on each non-empty edit and cancelled
     * on each keystroke and in onDestroyView.
     */
    private Timer timer;
    /**
     * These values are refreshed from the form in onClick before validation, so validateOk,
     * register and onSkipClick all see the same trimmed snapshot. fullName and socialPicUrl may
     * also come from the fragment arguments.
     */
    private String fullName = "", password = "", socialPicUrl = "", rePassword = "", username = "";
    /**
     * Accepts only a non-empty run of ASCII letters, digits and underscores. For example, "ali_99"
     * matches, while "ali 99" and "ali-99" do not.
     */
    private String regx = "^[A-Za-z0-9_]+$";
    private UserData userData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The calendar is created once per attach and reused by every date-picker confirmation.
        myCalendar = Calendar.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports that the screen was shown, to both the AppsFlyer and Facebook event loggers.
        AppsFlyerLib.getInstance().logEvent(getContext(), "FillLoginDetailsScreenAppeared", null);
        AppEventsLogger logger = AppEventsLogger.newLogger(getActivity());
        logger.logEvent("FillLoginDetailsScreenAppeared");

        userData = Prefs.with(getContext()).getObject("userData", UserData.class);

        // getData runs before clickEvents, so prefilling etName does not reach the name watcher.
        // As a result, a prefilled name triggers exactly one suggestion request, the one made
        // inside getData.
        getData();
        clickEvents();
        checkLanguage();
        // Shows the first step of the progress indicator as inactive.
        binding.itemProgress.icCheckBoxOne.setImageResource(R.drawable.ic_checkbox_dark_inactive);
    }

    private void getData() {
        // Arguments are optional. When present, "fullname" prefills the name field, and
        // "socialPicUrl" is kept so it can be uploaded later on the skip path or forwarded on the
        // register path.
        if (getArguments() != null) {
            fullName = getArguments().getString("fullname");
            socialPicUrl = getArguments().getString("socialPicUrl");

            if (GeneralClass.isValidString(fullName)) {
                binding.etName.setText(fullName);
                getUserNameSuggestions();
            }
        }
    }

    private void checkLanguage() {
        // Sets the password field's text direction to match the layout direction reported by
        // GeneralClass.
        if (GeneralClass.isLTRMode(getContext())) {
            binding.etPasswordReg.setTextDirection(View.TEXT_DIRECTION_LTR);
        } else {
            binding.etPasswordReg.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
    }

    private void setToolBar() {
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbarRegister.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbarRegister.setNavigationIcon(R.drawable.ic_back_a);
        }
        // Back navigation is delegated to the hosting activity.
        binding.toolbarRegister.setNavigationOnClickListener(view -> getActivity().onBackPressed());
    }

    private void clickEvents() {
        // Both visibility toggles share onCheckedChanged, and the four clickable views share
        // onClick. Each handler branches on the view id.
        binding.cbRegPassVisibility.setOnCheckedChangeListener(this);
        binding.cbRePasswordVisibility.setOnCheckedChangeListener(this);
        binding.etDob.setOnClickListener(this);
        binding.btnSkip.setOnClickListener(this);
        binding.btnRegister.setOnClickListener(this);
        binding.tvSuggestion.setOnClickListener(this);
        binding.etUsername.addTextChangedListener(this);

        binding.etUsername.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus && !binding.etUsername.getText().toString().isEmpty()) {
                CheckNetworkConnection.isOnline(getContext());
            }
        });

        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any keystroke cancels the pending lookup, so only the last edit in a burst
                // survives.
                if (timer != null) {
                    timer.cancel();
                }
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // This schedules the suggestion lookup 500 ms after the latest change. For
                // example, typing "A" and then "l" within 500 ms cancels the first task and sends
                // a single request for "Al". Clearing the field schedules nothing.
                if (editable.length() > 0) {
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // TimerTask runs on the timer's background thread, so the request is
                            // posted back to the UI thread through the view before it touches the
                            // binding.
                            binding.etName.post(() -> getUserNameSuggestions());
                        }
                    }, 500L); // delay of 500 ms
                }
            }
        });

    }

    private void getUserNameSuggestions() {
        HashMap<String, String> map = new HashMap<>();
        // Sends the trimmed current name, not the value in the fullName field, together with the
        // stored app-check token.
        map.put("fullName", binding.etName.getText().toString().trim());
        RestClient.getClient().getUserNameSuggestions(Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<UserNameSuggestionResponse>() {
            @Override
            public void onResponse(Call<UserNameSuggestionResponse> call, Response<UserNameSuggestionResponse> response) {
                // An error response hides and clears the suggestion row before GeneralClass
                // handles the error body. A successful response shows the row only when the
                // returned data is a valid string.
                if (!response.isSuccessful()) {
                    binding.lytSuggestion.setVisibility(View.GONE);
                    binding.tvSuggestion.setText("");
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                } else {
                    if (GeneralClass.isValidString(response.body().data)) {
                        binding.lytSuggestion.setVisibility(View.VISIBLE);
                        binding.tvSuggestion.setText(response.body().data);
                    } else {
                        binding.lytSuggestion.setVisibility(View.GONE);
                        binding.tvSuggestion.setText("");
                    }
                }
            }

            @Override
            public void onFailure(Call<UserNameSuggestionResponse> call, Throwable t) {
                // On a network failure, only a generic error is shown, and the suggestion row
                // keeps its previous state.
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.etDob:
                showDatePicker();
                break;
            case R.id.btnSkip:
            // Skip and Register share the same snapshot and validation. The clicked id is passed
            // on so that uniqueNameApi can choose the next step once the server accepts the
            // username.
            case R.id.btnRegister:
                fullName = binding.etName.getText().toString().trim();
                password = binding.etPasswordReg.getText().toString().trim();
                username = binding.etUsername.getText().toString().trim();
                rePassword = binding.etRePasswordReg.getText().toString().trim();
                if (validateOk()) {
                    uniqueNameApi(username, view.getId());
                }
                break;

            case R.id.tvSuggestion:
                // Tapping the suggestion copies it into the username field, then clears and hides
                // the row so it cannot be applied twice.
                if (GeneralClass.isValidString(binding.tvSuggestion.getText().toString())) {
                    binding.etUsername.setText(binding.tvSuggestion.getText().toString());
                    binding.tvSuggestion.setText("");
                    binding.lytSuggestion.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void showSkipWarningPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
        builder.setMessage(getString(R.string.register_skip_warning_message))
                .setCancelable(false)
                .setPositiveButton(R.string.yes, (dialog, id) -> onSkipClick())
                .setNegativeButton(R.string.no, (dialog, id) -> dialog.cancel());
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void onSkipClick() {
        // Every failure inside the block is caught and printed, such as a date parse problem or a
        // parse error in the timezone offset. In that case no request is sent and the user stays
        // on this screen.
        try {
            String name = Country.SA.getName(requireContext());
            String iso = Country.SA.iso2;
            // Removes the plus sign from the dial string, so a value like "+12" becomes "12".
            String callingCode = Country.SA.getDial().replace("+", "");
            String playerGender = "male";
            // Gender defaults to "male" and becomes "female" only when the female radio button is
            // checked.
            if (binding.rbFemale.isChecked()) {
                playerGender = "female";
            }

            HashMap<String, RequestBody> map = new HashMap<>();
            // Name, username, password and social picture are added only when they are valid
            // strings. The remaining fields are always present.
            if (GeneralClass.isValidString(fullName)) {
                map.put("fullName", RetrofitUtils.StringtoRequestBody(fullName));
            }
            if (GeneralClass.isValidString(username)) {
                map.put("userName", RetrofitUtils.StringtoRequestBody(username));
            }
            if (GeneralClass.isValidString(password)) {
                map.put("password", RetrofitUtils.StringtoRequestBody(password));
            }
            if (GeneralClass.isValidString(socialPicUrl)) {
                map.put("socialPic", RetrofitUtils.StringtoRequestBody(socialPicUrl));
            }
            map.put("gender", RetrofitUtils.StringtoRequestBody(playerGender));
            map.put("skip", RetrofitUtils.StringtoRequestBody("true"));
            // Nationality and city are sent as fixed identifier strings on this path, not as
            // values chosen by the user.
            map.put("nationality", RetrofitUtils.StringtoRequestBody("5a096264c1cdc21f628eee48"));
            map.put("city", RetrofitUtils.StringtoRequestBody("5a09722ac1cdc21f628eee56"));


            // Converts the stored "yyyy-MM-dd" date to epoch milliseconds and adds the value from
            // getCurrentTimezoneOffset, parsed as a long, before sending it as text.
            Date date = GeneralClass.parseDate(dateBackend, "yyyy-MM-dd");
            map.put("dob", RetrofitUtils.StringtoRequestBody(String.valueOf(date.getTime() + Long.parseLong(GeneralClass.getCurrentTimezoneOffset()))));
            // Every skill is set to the same default, 60 / 20 = 3.0, formatted with two decimals.
            // Locale.ENGLISH forces a dot separator, so the text is "3.00" in every device
            // language.
            map.put("speed", RetrofitUtils.StringtoRequestBody(String.format(Locale.ENGLISH, "%.2f", (Float.parseFloat("60") / 20.0F))));
            map.put("shooting", RetrofitUtils.StringtoRequestBody(String.format(Locale.ENGLISH, "%.2f", (Float.parseFloat("60") / 20.0F))));
            map.put("dribbling", RetrofitUtils.StringtoRequestBody(String.format(Locale.ENGLISH, "%.2f", (Float.parseFloat("60") / 20.0F))));
            map.put("passing", RetrofitUtils.StringtoRequestBody(String.format(Locale.ENGLISH, "%.2f", (Float.parseFloat("60") / 20.0F))));
            map.put("stamina", RetrofitUtils.StringtoRequestBody(String.format(Locale.ENGLISH, "%.2f", (Float.parseFloat("60") / 20.0F))));
            map.put("attitude", RetrofitUtils.StringtoRequestBody(String.format(Locale.ENGLISH, "%.2f", (Float.parseFloat("60") / 20.0F))));
            map.put("defense", RetrofitUtils.StringtoRequestBody(String.format(Locale.ENGLISH, "%.2f", (Float.parseFloat("60") / 20.0F))));


            map.put("nationalityCode", RetrofitUtils.StringtoRequestBody(callingCode));
            map.put("nationalityName", RetrofitUtils.StringtoRequestBody(name));
            map.put("nationalityCountryCode", RetrofitUtils.StringtoRequestBody(iso));
            // The primary and secondary values are fixed identifier strings, and the coordinates
            // are sent as "0".
            map.put("primary", RetrofitUtils.StringtoRequestBody("5a0f3b1df782c113ce0cd18d"));
            map.put("secondary", RetrofitUtils.StringtoRequestBody("5a0a84870830c554e2250332"));
            map.put("lat", RetrofitUtils.StringtoRequestBody("0"));
            map.put("lng", RetrofitUtils.StringtoRequestBody("0"));
            // An empty string is sent when no device token has been stored.
            map.put("deviceToken", RetrofitUtils.StringtoRequestBody(Prefs.with(getContext()).getString("deviceToken", "")));
            map.put("deviceType", RetrofitUtils.StringtoRequestBody("ANDROID"));

            // The stored access token authorises the profile update and is written back unchanged
            // on success.
            String token = Prefs.with(getActivity()).getString("AcessToken", "");

            if (CheckNetworkConnection.isOnline(getContext())) {
                // The loading dialog is dismissed in both response branches and in onFailure, so
                // it never outlives the request.
                LoadingBox.showLoadingDialog(getActivity());
                RestClient.getClient().profileupdate(token, Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<Register_Pojo>() {
                    @Override
                    public void onResponse(Call<Register_Pojo> call, Response<Register_Pojo> response) {
                        if (response.isSuccessful()) {
                            // If the fragment has been detached before the reply arrives, nothing
                            // is logged, saved or navigated, though the loading dialog is still
                            // dismissed.
                            if (getActivity() != null) {
                                Bundle b = new Bundle();
                                b.putString("userId", response.body().data._id);
                                b.putString("userName", response.body().data.userName);
                                // Records completed registration in Firebase Analytics, tagged
                                // with the new user's id and username from the response.
                                FirebaseAnalytics.getInstance(getContext()).logEvent("registration_complete", b);

                                AppsFlyerLib.getInstance().logEvent(getContext(), "ProfileSetupDone", null);
                                AppEventsLogger logger1 = AppEventsLogger.newLogger(getActivity());
                                logger1.logEvent("ProfileSetupDone");

                                // Marks the user as no longer a guest and caches the full
                                // response. The stored "credentials" entry is removed before
                                // moving on.
                                Prefs.with(getContext()).save("guest", 0);
                                Prefs.with(getActivity()).save("AcessToken", token);
                                Prefs.with(getContext()).save(Constant.USER_RESPONSE, response.body());

                                Prefs.with(getActivity()).remove("credentials");
                                callTutorialFragment();
                            }

                        } else {
                            // A non-successful response is handed to GeneralClass along with its
                            // error body, and the user stays on this screen.
                            GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                        }
                        LoadingBox.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<Register_Pojo> call, Throwable t) {
                        LoadingBox.dismissLoadingDialog();
                        GeneralClass.showSomeWWerror(getView());
                    }
                });
            } else {
                GeneralClass.showSnack(binding.getRoot(), getResources().getString(R.string.check_internet_conn));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callTutorialFragment() {
        // Saves a "login" marker and clears the new-user flag, so later launches treat this user
        // as logged in.
        UserData loginData = new UserData();
        loginData.loginDetails = "login";
        Prefs.with(getContext()).save("loginDetails", loginData);
        GeneralClass.setIsUserNewToApp(getContext(), false);

        // The transaction is not added to the back stack, so Back from the tutorial does not
        // return to this form. commitAllowingStateLoss lets the commit proceed even after the
        // activity has saved its state.
        getActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                .replace(R.id.activity_splash_screen, new TutorialFragment()).commitAllowingStateLoss();
    }

    private void showDatePicker() {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_date_picker);

        TextView tvDone = (TextView) dialog.findViewById(R.id.tvDone);
        Calendar monthDays = Calendar.getInstance();
        wheelCal = (WheelDatePicker) dialog.findViewById(R.id.wheelCal);
        wheelCal.setSelectedItemTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
        // The wheels wrap around, and seven rows are shown at a time.
        wheelCal.setCyclic(true);
        wheelCal.setVisibleItemCount(7);
        // Limits the year wheel to the range from 60 years ago to 8 years ago, starting on the
        // latest allowed year. For example, if the current year is Y, the range is Y-60 to Y-8 and
        // Y-8 is preselected.
        Calendar minYear = Calendar.getInstance();
        minYear.add(Calendar.YEAR, -8);
        Calendar maxYear = Calendar.getInstance();
        maxYear.add(Calendar.YEAR, -60);
        wheelCal.setSelectedYear(minYear.get(Calendar.YEAR));
        wheelCal.getWheelYearPicker().setYearEnd(minYear.get(Calendar.YEAR));
        wheelCal.getWheelYearPicker().setYearStart(maxYear.get(Calendar.YEAR));
        wheelCal.setAtmospheric(true);
        wheelCal.setSelectedDay(monthDays.get(Calendar.DAY_OF_MONTH));
        // Calendar.MONTH is zero-based, while the wheel expects months numbered from 1, hence the
        // +1.
        wheelCal.setSelectedMonth(monthDays.get(Calendar.MONTH) + 1);

        tvDone.setOnClickListener(view -> {
            // Confirming copies the wheel's date into myCalendar and refreshes both the label and
            // dateBackend before the dialog closes.
            myCalendar.setTime(wheelCal.getCurrentDate());
            updateLabel(myCalendar);
            dialog.dismiss();
        });
        dialog.show();
    }

    private void updateLabel(Calendar myCalendar) {
        // The label uses a display format for the user, while dateBackend keeps a fixed
        // "yyyy-MM-dd" form that onSkipClick parses.
        binding.etDob.setText(GeneralClass.getFormatFromDate(myCalendar.getTime(), "dd MMMM, yyyy", getContext()));
        dateBackend = GeneralClass.getFormatFromDate(myCalendar.getTime(), "yyyy-MM-dd", getContext());
    }

    /**
     * Despite the parameter name, this is called with the username. It returns true only when the
     * entire string matches regx.
     */
    public boolean validate(final String password) {
        Pattern pattern = Pattern.compile(regx);
        Matcher matcher = pattern.matcher(password);
        return matcher.matches();
    }

    private boolean validateOk() {
        // Checks run in a fixed order, and the first failure stops validation. Birth date and name
        // failures show a snackbar, while the other failures set an error on the field and focus
        // it.
        if (binding.etDob.getText().toString().isEmpty()) {
            GeneralClass.showSnack(getView(), getString(R.string.error_DOB));
            return false;

        } else if (binding.etName.getText().toString().isEmpty()) {
            GeneralClass.showSnack(getView(), getString(R.string.error_fullname));
            return false;

        } else if (username.isEmpty()) {
            binding.etUsername.setError(getString(R.string.error_username));
            binding.etUsername.requestFocus();
            return false;

        } else if (!validate(binding.etUsername.getText().toString().trim())) {
            binding.etUsername.setError(getString(R.string.error_username_again));
            binding.etUsername.requestFocus();
            return false;

        } else if (password.isEmpty()) {
            binding.etPasswordReg.setError(getString(R.string.error_password));
            binding.etPasswordReg.requestFocus();
            return false;

        } else if (password.length() < 6) {
            binding.etPasswordReg.setError(getString(R.string.error_pass_short));
            binding.etPasswordReg.requestFocus();
            return false;

        } else if (rePassword.isEmpty()) {
            binding.etRePasswordReg.setError(getString(R.string.please_re_enter_your_password));
            binding.etRePasswordReg.requestFocus();
            return false;

        } else if (!password.equals(rePassword)) {
            binding.etRePasswordReg.setError(getString(R.string.password_mismatch));
            binding.etRePasswordReg.requestFocus();
            return false;

        } else return true;
    }


    private void register() {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("fullname", fullName);
            bundle.putString("username", username);
            bundle.putString("password", password);
            // The social picture is forwarded only if one was received. The agreement checkbox and
            // dateBackend are passed along with the other values.
            if (GeneralClass.isValidString(socialPicUrl)) {
                bundle.putString("socialPicUrl", socialPicUrl);
            }
            String gender = "male";
            if (binding.rbFemale.isChecked()) {
                gender = "female";
            }


            bundle.putString("gender", gender);
            bundle.putBoolean("agreeToWhatsApp", binding.cbAgree.isChecked());
            bundle.putString("dateBackend", dateBackend);

            AppsFlyerLib.getInstance().logEvent(getContext(), "FilledLoginDetails", null);
            AppEventsLogger logger2 = AppEventsLogger.newLogger(getActivity());
            logger2.logEvent("FilledLoginDetails");

            PersonalFragment personalFragment = new PersonalFragment();
            personalFragment.setArguments(bundle);
            // Unlike the skip path, this transaction is added to the back stack, so Back from
            // PersonalFragment returns here.
            getActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right)
                    .replace(R.id.activity_splash_screen, personalFragment).addToBackStack("").commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.cbRegPassVisibility:
                // When a toggle is unchecked, its password field is masked again and shows the
                // hidden-eye icon. When it is checked, the transformation is cleared so the text
                // shows plainly.
                if (!b) {
                    binding.cbRegPassVisibility.setButtonDrawable(R.drawable.ic_show_pass_not_show);
                    binding.etPasswordReg.setTransformationMethod(new PasswordTransformationMethod());
                } else {
                    binding.cbRegPassVisibility.setButtonDrawable(R.drawable.ic_show_pass);
                    binding.etPasswordReg.setTransformationMethod(null);
                }
                break;

            case R.id.cbRePasswordVisibility:
                if (!b) {
                    binding.cbRePasswordVisibility.setButtonDrawable(R.drawable.ic_show_pass_not_show);
                    binding.etRePasswordReg.setTransformationMethod(new PasswordTransformationMethod());
                } else {
                    binding.cbRePasswordVisibility.setButtonDrawable(R.drawable.ic_show_pass);
                    binding.etRePasswordReg.setTransformationMethod(null);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending name lookup so that no new suggestion request is scheduled after the
        // view is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    private void uniqueNameApi(String userName, int viewId) {
        UserData userData = Prefs.with(getContext()).getObject("userData", UserData.class);

        HashMap<String, String> map = new HashMap<>();
        // The username check is sent with the language id from the stored user data and the
        // app-check token.
        map.put("language", userData.languageID);
        map.put("userName", userName);
        RestClient.getClient().checkUnqueUsername(Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<Register_Pojo>() {
            @Override
            public void onResponse(Call<Register_Pojo> call, Response<Register_Pojo> response) {
                if (!response.isSuccessful()) {
                    // If the server rejects the username, the field is cleared so the user has to
                    // enter another before retrying.
                    binding.etUsername.setText("");
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                } else {
                    // Once the username is accepted, Skip continues only after confirmation in the
                    // warning dialog, while Register goes straight to PersonalFragment.
                    if (viewId == R.id.btnSkip) {
                        showSkipWarningPopup();
                    } else {
                        register();
                    }
                }
            }

            @Override
            public void onFailure(Call<Register_Pojo> call, Throwable t) {
                // On a network failure, only a generic error is shown and the form is left
                // unchanged.
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

}
