/*
 * Collects a new user's primary and secondary playing positions and eight skill ratings on one
 * sign-up screen, then submits the whole profile. onCreateView sets up the sliders, reads the
 * earlier sign-up values from the fragment arguments, and fetches the position list; when an
 * earlier pass through this screen was stored in SignupData, those picks and slider values are
 * restored. Each slider change and each position pick updates shared fields and recomputes the
 * shown average through checkSkills and calculateAvg. Submitting, or accepting the skip prompt,
 * builds a multipart map from all those fields, posts it, stores the returned session, and moves
 * on to TutorialFragment.
 */
package com.rennotec.fragment;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennotec.R;
import com.rennotec.adapter.PositionDataAdapter;
import com.rennotec.databinding.FragmentMyskillsBinding;
import com.rennotec.network.RestClient;
import com.rennotec.network.RetrofitUtils;
import com.rennotec.pojo.PositionPojo;
import com.rennotec.pojo.PrimaryDatum;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.ui.SignUpDto;
import com.rennotec.ui.SignupData;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MySkillFragment extends Fragment implements View.OnClickListener {
    private FragmentMyskillsBinding myskillsBinding;
    /**
     * Skill values are kept as decimal strings of the slider's selected maximum, 0 to 100,
     * defaulting to "60" to match the sliders' start position; calculateAvg and setDataInHashMap
     * both parse them, so they must stay numeric.
     */
    private String staminaRange = "60";
    private String speedRange = "60";
    private String shootingRange = "60";
    private String goalKeeping = "60";
    private String defence = "60";
    private String passingRange = "60";
    private String attitudeRange = "60";
    private String dribblingRange = "60";
    private String fullname = "";
    private String gender = "";
    private String socialPicUrl = "";
    private String desc = "";
    private String state = "";
    private String nat = "";
    private String city = "";
    private String profilepic = "";
    private String dob = "";
    private String coverpic = "";
    private String password = "";
    private String username = "";
    private File outputFile1;
    /**
     * Multipart body for the profile update; setDataInHashMap rebuilds it from scratch on every
     * submit, so entries from an earlier attempt never carry over.
     */
    private HashMap<String, RequestBody> HMap;
    private String accessToken = Prefs.with(getActivity()).getString("AcessToken", null);
    private List<PrimaryDatum> secondaryPostionList = new ArrayList<>();
    private File outputFile2 = null;
    /**
     * Ids are sent to the server as "primary" and "secondary"; the codes (such as "CB" or "GK")
     * are only used locally by checkSkills to decide which extra skill rows appear.
     */
    private String primId = "", secId = "",primCode = "", secCode = "";
    private UserData userData;
    /**
     * isDefaultValue adds "skip=true" to the request; isFromSubmitButton, read from the arguments,
     * makes the skip prompt open as soon as the screen is shown.
     */
    private boolean isDefaultValue = false, isFromSubmitButton = false;
    /**
     * Kept as a field so the adapter callback in showStatesDialog can dismiss the picker it was
     * opened from.
     */
    private Dialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // userData is loaded here because the position callbacks read its languageID to choose
        // English or Arabic labels.
        myskillsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_myskills, container, false);
        userData = Prefs.with(getContext()).getObject("userData", UserData.class);

        AppsFlyerLib.getInstance().logEvent(getContext(), "TechnicalSkillsProfileScreenAppeared", null);
        AppEventsLogger.newLogger(getActivity()).logEvent("TechnicalSkillsProfileScreenAppeared");


        // setSeekbarRanges runs before getSeekbarRanges, so the sliders get their starting value
        // of 60 before the change listeners that write the skill fields are attached. getData must
        // run before setSecondaryList's response arrives and before the skip prompt can submit,
        // since both rely on the argument fields.
        setToolBar();
        setSeekbarRanges();
        getSeekbarRanges();
        listener();
        getData();
        setSecondaryList();
        // The short delay lets the view be attached before the dialog opens; choosing yes submits
        // straight away with the skip flag.
        if (isFromSubmitButton) {
            new Handler().postDelayed(() -> {
                showSkipWarningPopup();
            }, 500);

        }

        return myskillsBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Progress header for the sign-up flow: the first two steps show as done and the third as
        // still open.
        myskillsBinding.itemProgress.icCheckBoxOne.setImageResource(R.drawable.ic_checkbox_dark_active);
        myskillsBinding.itemProgress.icCheckBoxTwo.setImageResource(R.drawable.ic_checkbox_dark_active);
        myskillsBinding.itemProgress.icCheckBoxThree.setImageResource(R.drawable.ic_checkbox_dark_inactive);
    }


    private void showDialog() {
        final Dialog dialogThank = new Dialog(getContext(), R.style.CustomDialog);
        dialogThank.setContentView(R.layout.dialog_booking_confirm);
        TextView ivCross = dialogThank.findViewById(R.id.tvTitle);
        ImageView ivDoubleTick = dialogThank.findViewById(R.id.ivCheck);
        ivDoubleTick.setVisibility(View.GONE);
        TextView tvDescriptionDialog = dialogThank.findViewById(R.id.tvDescriptionDialog);
        ivCross.setText(getString(R.string.set_skills));
        tvDescriptionDialog.setText(getString(R.string.you_can_set_our_skills));
        dialogThank.show();

    }

    private void setToolBar() {

        // Right-to-left layouts get the mirrored back arrow; both variants just trigger the
        // activity's back handling.
        if (GeneralClass.isLTRMode(getContext())) {
            myskillsBinding.setupToolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            myskillsBinding.setupToolbar.setNavigationIcon(R.drawable.ic_back_a);
        }

        myskillsBinding.setupToolbar.setNavigationOnClickListener(view1 -> getActivity().onBackPressed());
    }

    /**
     * function to set #Seekbar range
     */
    private void setSeekbarRanges() {
        // Each slider covers 0 to 100 and starts at 60, the same default held in the skill fields,
        // so the first average shown is 60.
        myskillsBinding.seekbarSpeed.setRangeValues(0, 100);
        myskillsBinding.seekbarSpeed.setSelectedMaxValue(60);

        myskillsBinding.seekbarShooting.setRangeValues(0, 100);
        myskillsBinding.seekbarShooting.setSelectedMaxValue(60);

        myskillsBinding.seekbarDribbling.setRangeValues(0, 100);
        myskillsBinding.seekbarDribbling.setSelectedMaxValue(60);

        myskillsBinding.seekbarPassing.setRangeValues(0, 100);
        myskillsBinding.seekbarPassing.setSelectedMaxValue(60);

        myskillsBinding.seekbarStamina.setRangeValues(0, 100);
        myskillsBinding.seekbarStamina.setSelectedMaxValue(60);

        // The attitude slider gets only its starting value here, without an explicit
        // setRangeValues call.
        myskillsBinding.rangeSeekbarAttitude.setSelectedMaxValue(60);

        myskillsBinding.rangeSeekbartvDefence.setRangeValues(0, 100);
        myskillsBinding.rangeSeekbartvDefence.setSelectedMaxValue(60);

        myskillsBinding.rangeSeekbarGoalKeeping.setRangeValues(0, 100);
        myskillsBinding.rangeSeekbarGoalKeeping.setSelectedMaxValue(60);
        // primCode and secCode are still empty at this point, so checkSkills hides the defence and
        // goalkeeping rows and the first average covers six skills.
        checkSkills();
    }


    /**
     * function to get seekbar range values
     */
    private void getSeekbarRanges() {
        // Each listener stores only the selected maximum as a string and recomputes the average;
        // the minimum thumb value passed in is ignored.
        myskillsBinding.seekbarShooting.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {
            shootingRange = bar.getSelectedMaxValue() + "";
            calculateAvg();
        });

        myskillsBinding.seekbarSpeed.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {
            speedRange = bar.getSelectedMaxValue() + "";
            calculateAvg();
        });

        myskillsBinding.seekbarDribbling.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {
            dribblingRange = bar.getSelectedMaxValue() + "";
            calculateAvg();
        });

        myskillsBinding.rangeSeekbarAttitude.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {
            attitudeRange = bar.getSelectedMaxValue() + "";
            calculateAvg();
        });

        myskillsBinding.seekbarStamina.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {
            staminaRange = bar.getSelectedMaxValue() + "";
            calculateAvg();
        });

        myskillsBinding.seekbarPassing.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {
            passingRange = bar.getSelectedMaxValue() + "";
            calculateAvg();
        });
        myskillsBinding.rangeSeekbarGoalKeeping.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {
            goalKeeping = bar.getSelectedMaxValue() + "";
            calculateAvg();
        });
        myskillsBinding.rangeSeekbartvDefence.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {
            defence = bar.getSelectedMaxValue() + "";
            calculateAvg();
        });
    }

    /**
     * function to calculate average values of #Seekbar range
     */
    private void calculateAvg() {
        // The divisor follows which optional rows are visible, so hidden defence or goalkeeping
        // values never weigh on the average even though their fields still hold a value. Division
        // is integer and truncates: 60, 70, 55, 80, 65 and 50 sum to 380, and 380 / 6 shows 63;
        // adding a visible defence of 90 gives 470 / 7, shown as 67.
        int avg = 0;
        // Both optional rows visible: all eight skills count.
        if (myskillsBinding.rlGoalKeeping.getVisibility() == View.VISIBLE && myskillsBinding.rlDefence.getVisibility() == View.VISIBLE) {


            avg = (
                    Integer.parseInt(staminaRange)
                            + Integer.parseInt(speedRange)
                            + Integer.parseInt(shootingRange)
                            + Integer.parseInt(goalKeeping)
                            + Integer.parseInt(defence)
                            + Integer.parseInt(passingRange)
                            + Integer.parseInt(attitudeRange)
                            + Integer.parseInt(dribblingRange)) / 8;


        } else if (myskillsBinding.rlGoalKeeping.getVisibility() == View.VISIBLE) {


            avg = (
                    Integer.parseInt(staminaRange)
                            + Integer.parseInt(speedRange)
                            + Integer.parseInt(shootingRange)
                            + Integer.parseInt(goalKeeping)
                            + Integer.parseInt(passingRange)
                            + Integer.parseInt(attitudeRange)
                            + Integer.parseInt(dribblingRange)) / 7;


        } else if (myskillsBinding.rlDefence.getVisibility() == View.VISIBLE) {

            avg = (
                    Integer.parseInt(staminaRange)
                            + Integer.parseInt(speedRange)
                            + Integer.parseInt(shootingRange)
                            + Integer.parseInt(defence)
                            + Integer.parseInt(passingRange)
                            + Integer.parseInt(attitudeRange)
                            + Integer.parseInt(dribblingRange)) / 7;


        } else {
            avg = (
                    Integer.parseInt(staminaRange)
                            + Integer.parseInt(speedRange)
                            + Integer.parseInt(shootingRange)
                            + Integer.parseInt(passingRange)
                            + Integer.parseInt(attitudeRange)
                            + Integer.parseInt(dribblingRange)) / 6;

        }
        // The text view shows the truncated whole number, not a decimal value.
        myskillsBinding.tvAvgSkills.setText(String.valueOf(avg));


    }

    private void listener() {
        // All three views route to onClick, which tells them apart by view id.
        myskillsBinding.btnSubmit.setOnClickListener(this);
        myskillsBinding.tvPri.setOnClickListener(this);
        myskillsBinding.tvSec.setOnClickListener(this);
    }


    private void setSecondaryList() {
        // One position list feeds both the primary and the secondary picker; without a connection
        // only a snackbar is shown and the pickers keep an empty list.
        if (CheckNetworkConnection.isOnline(getContext())) {

            RestClient.getClient().positionList(accessToken,  Prefs.with(getContext()).getString("appCheckToken", "")).enqueue(new Callback<PositionPojo>() {
                @Override
                public void onResponse(Call<PositionPojo> call, Response<PositionPojo> response) {

                    if (response.isSuccessful()) {
                        // The first two positions in the response become the default primary and
                        // secondary picks, with labels in the user's language.
                        secondaryPostionList = response.body().data;

                        primId = response.body().data.get(0)._id;
                        secId = response.body().data.get(1)._id;
                        // English and Spanish users both see the "en" label; every other language
                        // ID gets the "ar" label.
                        if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                            myskillsBinding.tvPri.setText(response.body().data.get(0).en);
                            myskillsBinding.tvSec.setText(response.body().data.get(1).en);
                        } else {
                            myskillsBinding.tvPri.setText(response.body().data.get(0).ar);
                            myskillsBinding.tvSec.setText(response.body().data.get(1).ar);
                        }

                        // A stored sign-up state with a non-empty primary id means this screen was
                        // filled in before, so its ids, codes and skill values replace the
                        // defaults chosen just above.
                        if (SignupData.INSTANCE.getSignUpData() != null) {
                            SignUpDto data = SignupData.INSTANCE.getSignUpData();
                            data.getPrimId();
                            if (data.getPrimId() != null && !data.getPrimId().isEmpty()) {
                                primId = data.getPrimId();
                                secId = data.getSecId();
                                primCode = data.getPrimCode();
                                secCode = data.getSecCode();
                                // Labels are looked up by id across the whole list so the restored
                                // picks show their names; an id with no match leaves the default
                                // label in place.
                                for (int i = 0; i < response.body().data.size(); i++) {
                                    if (response.body().data.get(i)._id.equals(data.getPrimId())) {
                                        if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                                            myskillsBinding.tvPri.setText(response.body().data.get(i).en);
                                        } else {
                                            myskillsBinding.tvPri.setText(response.body().data.get(i).ar);
                                        }
                                    }
                                    if (response.body().data.get(i)._id.equals(data.getSecId())) {
                                        if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                                            myskillsBinding.tvSec.setText(response.body().data.get(i).en);
                                        } else {
                                            myskillsBinding.tvSec.setText(response.body().data.get(i).ar);
                                        }
                                    }

                                }
                                // Restored values are written to the fields before checkSkills
                                // runs, so the average it computes already reflects them and the
                                // optional rows match the restored codes.
                                shootingRange = data.getShootingRange();
                                speedRange = data.getSpeedRange();
                                dribblingRange = data.getDribblingRange();
                                attitudeRange = data.getAttitudeRange();
                                staminaRange = data.getStaminaRange();
                                passingRange = data.getPassingRange();
                                goalKeeping = data.getGoalKeeping();
                                defence = data.getDefence();
                                checkSkills();
                                // Slider positions are set from the same stored strings, which
                                // must parse as integers.
                                myskillsBinding.seekbarShooting.setSelectedMaxValue(Integer.parseInt(data.getShootingRange()));
                                myskillsBinding.seekbarSpeed.setSelectedMaxValue(Integer.parseInt(data.getSpeedRange()));
                                myskillsBinding.seekbarDribbling.setSelectedMaxValue(Integer.parseInt(data.getDribblingRange()));
                                myskillsBinding.rangeSeekbarAttitude.setSelectedMaxValue(Integer.parseInt(data.getAttitudeRange()));
                                myskillsBinding.seekbarStamina.setSelectedMaxValue(Integer.parseInt(data.getStaminaRange()));
                                myskillsBinding.seekbarPassing.setSelectedMaxValue(Integer.parseInt(data.getPassingRange()));
                                myskillsBinding.rangeSeekbarGoalKeeping.setSelectedMaxValue(Integer.parseInt(data.getGoalKeeping()));
                                myskillsBinding.rangeSeekbartvDefence.setSelectedMaxValue(Integer.parseInt(data.getDefence()));
                            }
                        }


                    } else {
                        // Non-2xx responses go to the shared error handler; network failures show
                        // a generic error instead.
                        GeneralClass.validateResponse(getContext(), response.errorBody(),getView());
                    }
                }

                @Override
                public void onFailure(Call<PositionPojo> call, Throwable t) {
                    GeneralClass.showSomeWWerror(getView());
                }
            });
        } else {
            GeneralClass.showSnack(myskillsBinding.getRoot(), getResources().getString(R.string.check_internet_conn));
        }
    }


    private void showStatesDialog(List<PrimaryDatum> position, String type) {
        // A new dialog is created on each tap, and the field is replaced so the callback below
        // dismisses the current one.
        dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_state);
        RecyclerView rvData = dialog.findViewById(R.id.rvData);

        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter reports the tapped position with an action string matching the type passed
        // in, plus the label text to show; the label, id and English code of the pick are stored.
        PositionDataAdapter locationsAdapter = new PositionDataAdapter(getActivity(), position, type, (data, action, message) -> {
            switch (action) {
                case "primary":
                    if (dialog != null)
                        dialog.dismiss();
                    primId = data._id;
                    primCode = data.codeEn;
                    myskillsBinding.tvPri.setText(message);
                    break;
                case "secondary":
                    if (dialog != null)
                        dialog.dismiss();

                    secCode = data.codeEn;
                    myskillsBinding.tvSec.setText(message);
                    // secId changes together with the label and secCode.
                    secId = String.valueOf(data._id);
                    break;
                default:
                    break;

            }
            // Runs after either pick so the defence and goalkeeping rows and the average follow
            // the new codes.
            checkSkills();
        });
        rvData.setAdapter(locationsAdapter);


        dialog.show();
    }

    private void checkSkills() {
        // A defender code (CB, RB or LB) in either the primary or the secondary slot shows the
        // defence row; otherwise it is hidden and its value is left out of the average and of the
        // request.
        if (primCode.equals("CB") || primCode.equals("RB") || primCode.equals("LB") || secCode.equals("CB") || secCode.equals("RB") || secCode.equals("LB")) {
            myskillsBinding.rlDefence.setVisibility(View.VISIBLE);

        } else {
            myskillsBinding.rlDefence.setVisibility(View.GONE);
        }
        // GK in either slot shows the goalkeeping row in the same way, so one player can show both
        // optional rows.
        if (primCode.equals("GK") ||   secCode.equals("GK")) {
            myskillsBinding.rlGoalKeeping.setVisibility(View.VISIBLE);

        } else {
            myskillsBinding.rlGoalKeeping.setVisibility(View.GONE);
        }
        calculateAvg();
    }

    private void setAdapter(Spinner spinner, List<PrimaryDatum> nationalityList) {
        ArrayAdapter<PrimaryDatum> adapter2 = new ArrayAdapter<>(getContext(), R.layout.item_spinner_position, nationalityList); //selected item will look like a spinner set from XML
        adapter2.setDropDownViewResource(R.layout.spinner_item);
        spinner.setAdapter(adapter2);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                // Submission needs both labels filled and different from each other; the check
                // compares the shown text, not the stored ids.
                if (myskillsBinding.tvPri.getText().toString().trim().isEmpty() ||
                        myskillsBinding.tvSec.getText().toString().trim().isEmpty()) {
                    GeneralClass.showSnack(getView(), getString(R.string.error_positions));
                } else if (myskillsBinding.tvPri.getText().toString().trim().equals(myskillsBinding.tvSec.getText().toString().trim())) {
                    GeneralClass.showSnack(getView(), getString(R.string.error_primary_secondary_values));
                } else {
                    setUpProfileApi();
                }
                break;
            case R.id.tvPri:
                // Both pickers list the same positions, so choosing one value for both is caught
                // only by the label comparison on submit.
                showStatesDialog(secondaryPostionList, "primary");

                break;
            case R.id.tvSec:
                showStatesDialog(secondaryPostionList, "secondary");
                break;
        }
    }

    private void getData() {
        // getArguments is expected to be set by whoever opens this fragment; each value read here
        // is later sent by setDataInHashMap.
        Bundle bundle = getArguments();
        // isDefaultValue is overwritten only when the key is present, so the field default of
        // false stays otherwise.
        if (bundle.containsKey("isDefaultValue"))
            isDefaultValue = bundle.getBoolean("isDefaultValue", false);
        isFromSubmitButton = bundle.getBoolean("isFromSubmitButton", false);
        fullname = bundle.getString("fullname", null);
        socialPicUrl =  bundle.getString("socialPicUrl", null);
        username =  bundle.getString("username", null);
        password =  bundle.getString("password", null);
        // Gender falls back to "male" when the argument is absent.
        gender =  bundle.getString("gender", "male");
        nat =  bundle.getString("nat", null);
        state =  bundle.getString("state", null);
        city =  bundle.getString("city", null);
        dob =  bundle.getString("dob", null);
        desc =  bundle.getString("desc", null);
        // Profile and cover pictures are optional: the path is URL-decoded into a File only when
        // its key is present, and setDataInHashMap adds the image part only when the path string
        // is non-empty.
        if (bundle.containsKey("pp")) {
            profilepic =  bundle.getString("pp", null);
            outputFile1 = new File(Uri.decode(profilepic));
        }
        if (bundle.containsKey("coverpic")) {
            coverpic = bundle.getString("coverpic", null);
            outputFile2 = new File(Uri.decode(coverpic));
        }

    }

    private void showSkipWarningPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
        // The prompt cannot be cancelled by tapping outside, so the user has to pick yes or no.
        builder.setMessage(getString(R.string.skip_warning_message))
                .setCancelable(false)
                .setPositiveButton(R.string.yes, (dialog, id) -> {
                    // Yes sets the skip flag before submitting, so setDataInHashMap adds
                    // "skip=true" alongside the current default or picked values.
                    isDefaultValue = true;
                    setUpProfileApi();


                })
                .setNegativeButton(R.string.no, (dialog, id) -> {
                    dialog.cancel();
                });
        AlertDialog alert = builder.create();
        alert.show();
    }


    private void setUpProfileApi() {
        // The map is built before the connectivity check, so it is rebuilt even when the request
        // is not sent.
        setDataInHashMap();

        if (CheckNetworkConnection.isOnline(getContext())) {
            // The loading box is dismissed on every outcome: after a success or error response,
            // and on failure.
            LoadingBox.showLoadingDialog(getActivity());
            RestClient.getClient().profileupdate(accessToken, Prefs.with(getContext()).getString("appCheckToken", ""), HMap).enqueue(new Callback<Register_Pojo>() {
                @Override
                public void onResponse(Call<Register_Pojo> call, Response<Register_Pojo> response) {

                    if (response.isSuccessful()) {
                        // Success work runs only while the fragment is attached, because it needs
                        // a context for analytics, preferences and the fragment transaction.
                        if (getActivity() != null) {
                            Bundle params = new Bundle();
                            // The new user's id and name go into the Firebase
                            // "registration_complete" event.
                            params.putString("userId", response.body().data._id);
                            params.putString("userName", response.body().data.userName);
                            FirebaseAnalytics.getInstance(getContext()).logEvent("registration_complete", params);
                            AppsFlyerLib.getInstance().logEvent(getContext(), "ProfileSetupDone", null);
                            AppEventsLogger.newLogger(getActivity()).logEvent("ProfileSetupDone");

                            // The user is stored as a non-guest with the session token and the
                            // full response, and the saved "credentials" entry is removed before
                            // leaving the screen.
                            Prefs.with(getContext()).save("guest", 0);
                            Prefs.with(getActivity()).save("AcessToken", accessToken);
                            Prefs.with(getContext()).save(Constant.USER_RESPONSE, response.body());
                            Prefs.with(getActivity()).remove("credentials");
                            callTutorialFragment();
                        }

                    } else {
                        GeneralClass.validateResponse(getContext(), response.errorBody(),getView());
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
            GeneralClass.showSnack(myskillsBinding.getRoot(), getResources().getString(R.string.check_internet_conn));
        }
    }

    private void callTutorialFragment() {
        // A fresh UserData carrying only loginDetails "login" is saved, and the app is marked as
        // no longer new to this user.
        UserData userData = new UserData();
        userData.loginDetails = "login";
        Prefs.with(getContext()).save("loginDetails", userData);
        GeneralClass.setIsUserNewToApp(getContext(),false);
        // commitAllowingStateLoss lets the replacement go through even when it runs after the
        // activity has saved its state, at the cost of that transaction not being kept in the
        // saved state.
        getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left).replace(R.id.activity_splash_screen, new TutorialFragment()).commitAllowingStateLoss();
    }


    private void setDataInHashMap() {
        HMap = new HashMap<>();
        if (isDefaultValue) {
            // Sent only when the user chose to skip.
            HMap.put("skip", RetrofitUtils.StringtoRequestBody("true"));
        }
        // Each of these four strings is added only when GeneralClass.isValidString accepts it.
        if(GeneralClass.isValidString(fullname)){
            HMap.put("fullName", RetrofitUtils.StringtoRequestBody(fullname));
        }
        if (GeneralClass.isValidString(username)) {
            HMap.put("userName", RetrofitUtils.StringtoRequestBody(username));
        }
        if (GeneralClass.isValidString(password)) {
            HMap.put("password", RetrofitUtils.StringtoRequestBody(password));
        }
        if (GeneralClass.isValidString(socialPicUrl)) {
            HMap.put("socialPic", RetrofitUtils.StringtoRequestBody(socialPicUrl));
        }
        // WhatsApp consent is read from the arguments on each build and sent as "true" or "false",
        // defaulting to false.
        HMap.put("whatsappAgreed", RetrofitUtils.StringtoRequestBody(String.valueOf(getArguments().getBoolean("agreeToWhatsApp", false))));

        HMap.put("gender", RetrofitUtils.StringtoRequestBody(gender));
        HMap.put("nationality", RetrofitUtils.StringtoRequestBody(nat));
        HMap.put("state", RetrofitUtils.StringtoRequestBody(state));
        HMap.put("city", RetrofitUtils.StringtoRequestBody(city));
        // The birth date string is parsed with the pattern yyyy-MM-dd into epoch milliseconds, and
        // the value from getCurrentTimezoneOffset, parsed as a long, is added before sending it as
        // text.
        HMap.put("dob", RetrofitUtils.StringtoRequestBody(String.valueOf((GeneralClass.parseDate(dob, "yyyy-MM-dd").getTime())+Long.parseLong(GeneralClass.getCurrentTimezoneOffset()))));
        // The referral code is sent only when a non-empty one came in the arguments.
        if(!getArguments().getString("referral","").equals("")){
            HMap.put("referralCode", RetrofitUtils.StringtoRequestBody(getArguments().getString("referral","")));
        }
        if (!profilepic.isEmpty()) {


            // The part key joins the field name with whatever CreateFileName derives from the
            // file, and the file itself becomes the image body.
            HMap.put("profilePic" + RetrofitUtils.CreateFileName(outputFile1), RetrofitUtils.ImagetoRequestBody(outputFile1));
        }
        if (!coverpic.isEmpty()) {
            HMap.put("coverPic" + RetrofitUtils.CreateFileName(outputFile2), RetrofitUtils.ImagetoRequestBody(outputFile2));
        }
        // Slider values of 0 to 100 are divided by 20 to send a 0 to 5 rating with two decimals:
        // 60 becomes "3.00" and 73 becomes "3.65". Locale.ENGLISH keeps a dot as the decimal
        // separator in every device locale.
        HMap.put("speed", RetrofitUtils.StringtoRequestBody(String.format(Locale.ENGLISH, "%.2f", (float) (Float.parseFloat(speedRange)) / 20)));
        HMap.put("shooting", RetrofitUtils.StringtoRequestBody(String.format(Locale.ENGLISH, "%.2f", (float) (Float.parseFloat(shootingRange)) / 20)));
        HMap.put("dribbling", RetrofitUtils.StringtoRequestBody(String.format(Locale.ENGLISH, "%.2f", (float) (Float.parseFloat(dribblingRange)) / 20)));
        HMap.put("passing", RetrofitUtils.StringtoRequestBody(String.format(Locale.ENGLISH, "%.2f", (float) (Float.parseFloat(passingRange)) / 20)));
        HMap.put("stamina", RetrofitUtils.StringtoRequestBody(String.format(Locale.ENGLISH, "%.2f", (float) (Float.parseFloat(staminaRange)) / 20)));
        HMap.put("attitude", RetrofitUtils.StringtoRequestBody(String.format(Locale.ENGLISH, "%.2f", (float) (Float.parseFloat(attitudeRange)) / 20)));
        // The optional ratings are sent only when their rows are visible, which checkSkills sets
        // from the chosen position codes.
        if (myskillsBinding.rlGoalKeeping.getVisibility() == View.VISIBLE)
            HMap.put("goalKeeping", RetrofitUtils.StringtoRequestBody(String.format(Locale.ENGLISH, "%.2f", (float) (Float.parseFloat(goalKeeping)) / 20)));
        if (myskillsBinding.rlDefence.getVisibility() == View.VISIBLE)
            HMap.put("defense", RetrofitUtils.StringtoRequestBody(String.format(Locale.ENGLISH, "%.2f", (float) (Float.parseFloat(defence)) / 20)));
        // All three nationality fields are sent together, and only when a nationality name came in
        // the arguments.
        if( getArguments().containsKey("nationalityName")){
            HMap.put("nationalityCode", RetrofitUtils.StringtoRequestBody(getArguments().getString("nationalityCode","")));
            HMap.put("nationalityName", RetrofitUtils.StringtoRequestBody(getArguments().getString("nationalityName","")));
            HMap.put("nationalityCountryCode", RetrofitUtils.StringtoRequestBody(getArguments().getString("nationalityCountryCode","")));
        }


        // The ids sent are either the defaults from the position list, restored ones, or the
        // user's picks.
        HMap.put("primary", RetrofitUtils.StringtoRequestBody(primId));
        HMap.put("secondary", RetrofitUtils.StringtoRequestBody(secId));

        // Location is always sent as 0, 0; the device token comes from preferences, defaulting to
        // an empty string.
        HMap.put("lat", RetrofitUtils.StringtoRequestBody("0"));
        HMap.put("lng", RetrofitUtils.StringtoRequestBody("0"));
        HMap.put("deviceToken", RetrofitUtils.StringtoRequestBody(Prefs.with(getContext()).getString("deviceToken", "")));
        HMap.put("deviceType", RetrofitUtils.StringtoRequestBody("ANDROID"));

    }

    public void saveData() {

        // Stores the current picks and the raw 0 to 100 skill strings in the shared sign-up state;
        // setSecondaryList reads them back when this screen is shown again, restoring both the
        // labels and the sliders.
        SignupData.INSTANCE.setScreenTwo(primId, secId, primCode,secCode, staminaRange, speedRange, shootingRange, goalKeeping, defence, passingRange, attitudeRange, dribblingRange);
    }


}
