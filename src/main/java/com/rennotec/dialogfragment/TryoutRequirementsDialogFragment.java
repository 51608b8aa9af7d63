/*
 * Shows a dialog listing the tryout requirements that a Settings parcel turns on, fills in and
 * locks the ones the server profile already meets, and sends the rest through an edit-profile
 * request. onViewCreated loads the cached user from Prefs, wires the clicks, reads the settings,
 * reveals the required rows and then fetches the profile. From then on, each row's visibility
 * serves as its requirement flag for the profile response handler, validateOK and
 * apiUpdateProfile. The picture and team rows are done in ScoreCardActivity, and returning from it
 * with RESULT_OK fetches the profile again. A successful submit caches the returned user, notifies
 * the listener and dismisses.
 */
package com.rennotec.dialogfragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.databinding.DialogAddVideosBinding;
import com.rennotec.interfaces.OnTryoutRequirementDialogListener;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.Profile_pojo;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.TryOutData;
import com.rennotec.pojo.detail.Settings;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TryoutRequirementsDialogFragment extends DialogFragment implements View.OnClickListener {
    private DialogAddVideosBinding binding;
    /**
     * Cached logged-in user; its data._id is the player id sent to the server and to
     * ScoreCardActivity. It is reloaded from Prefs after ScoreCardActivity returns.
     */
    private Register_Pojo pojo;
    /**
     * Which requirements apply, read from the "settingData" argument; the arguments must carry it
     * because setViews and apiUpdateProfile read it without a null check.
     */
    private Settings settingData;
    /**
     * Set only by the profile response, since the teams row has no input field for validateOK to
     * inspect.
     */
    private boolean isPlayedForAdded = false;
    /**
     * Set only by the profile response, for the same reason as the teams flag.
     */
    private boolean isProfilePicAdded = false;
    private OnTryoutRequirementDialogListener listener;
    /**
     * Kept apart from the dialog because the DialogFragment already handles the dialog's dismiss
     * event; onDismiss forwards to it.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs on every dismissal, whether from the cross button or after a successful submit.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_add_videos, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must load before apiGetProfileData, which reads pojo.data._id.
        pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        clickEvents();
        // getData has to come before setViews, which dereferences settingData. setViews has to
        // come before the profile fetch, whose handler only locks rows that are visible.
        getData();
        setViews();
        apiGetProfileData();
    }

    private void setViews() {
        // Rows are only ever switched on here, never hidden.
        if (settingData.getHeight()) {
            binding.rlHeight.setVisibility(View.VISIBLE);
        }
        if (settingData.getWeight()) {
            binding.rlWeight.setVisibility(View.VISIBLE);
        }
        if (settingData.getIdCard()) {
            binding.rlId.setVisibility(View.VISIBLE);
        }
        if (settingData.getProfilePic()) {
            binding.rlProfile.setVisibility(View.VISIBLE);
        }
        if (settingData.getTeams()) {
            binding.rlPlayerFor.setVisibility(View.VISIBLE);
        }
    }

    private void getData() {
        if (getArguments() != null) {
            settingData = getArguments().getParcelable("settingData");
        }
    }

    private void clickEvents() {
        binding.tvSubmit.setOnClickListener(this);
        binding.ivCross.setOnClickListener(this);
        binding.tvAddProfilePicture.setOnClickListener(this);
        binding.tvAddPlayedFor.setOnClickListener(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The style is also set as windowAnimations below, so the dialog opens and closes with
        // that animation.
        Dialog dialog = new Dialog(getActivity(), R.style.DialogAnimation);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Takes a share of the screen, truncated to whole pixels; on a 1080 by 2340 screen this
        // gives 1080 / 1.1 = 981 wide and 2340 / 1.6 = 1462 high.
        int width = (int) (getResources().getDisplayMetrics().widthPixels / 1.1);
        int height = (int) (getResources().getDisplayMetrics().heightPixels / 1.6);
        dialog.getWindow().setLayout(width, height);
        // A transparent window background lets only the inflated layout be drawn, not the window's
        // default background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        return dialog;
    }


    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.tvSubmit){
            // Nothing is sent until every visible requirement passes.
            if (validateOK()){
                apiUpdateProfile();
            }
        }else if (view.getId() == R.id.ivCross){
            dismiss();
        }else if (view.getId() == R.id.tvAddProfilePicture) {
            // Both launches use request code 439, so onActivityResult treats them the same and
            // just refreshes the profile.
            startActivityForResult(new Intent(getActivity(), ScoreCardActivity.class)
                            .putExtra("check", "editProfile")
                            .putExtra("isForTryoutRequirements",true),
                    439);
            // Called right after starting the activity, so the slide animations apply to this
            // transition.
            getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

        }else if (view.getId() == R.id.tvAddPlayedFor) {
            startActivityForResult(new Intent(getContext(), ScoreCardActivity.class)
                            .putExtra("id", pojo.data._id)
                            .putExtra("check", "3")
                            .putExtra("isFromGameDetails", true),
                    439);
            getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
    }

    private void apiUpdateProfile() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Built every time, but sent only when the ID row is required, as JSON under "tryOut".
        TryOutData tryOutData = new TryOutData();
        tryOutData.idNo = binding.etNationalId.getText().toString();
        if (settingData.getIdCard()) {
            // Rows not required are left out of the map, so only required fields are sent.
            hashMap.put("tryOut", new Gson().toJson(tryOutData));
        }
        if (settingData.getHeight()) {
            hashMap.put("height", binding.etHeight.getText().toString());
        }
        if (settingData.getWeight()) {
            hashMap.put("weight", binding.tvWeight.getText().toString());
        }
        LoadingBox.showLoadingDialog(getActivity());
        // Tokens come from Prefs and default to an empty string if missing.
        RestClient.getClient().apiEditProfile(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), hashMap).enqueue(new Callback<Register_Pojo>() {
            @Override
            public void onResponse(Call<Register_Pojo> call, Response<Register_Pojo> response) {
                // The response can arrive after the dialog is gone, so it is handled only while
                // the fragment is added and has an activity.
                if (isAdded() && response.isSuccessful() && getActivity() != null) {
                    // Replaces the cached user with the server's copy, so later reads of
                    // USER_RESPONSE see the new height, weight and tryOut.
                    Prefs.with(getContext()).save(Constant.USER_RESPONSE, response.body());
                    if (listener != null) {
                        listener.onRequirementsCompleted();
                    }
                    // The listener is told first, then the dialog closes, which also fires
                    // onDismissListener.
                    dismiss();

                } else {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(),getView());

                }
                // The loading box is closed on both the success and the error path.
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<Register_Pojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and cancelled results fall through to super untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == 439) {
            // Reloads the cached user before fetching, so the ID check below reads current data.
            pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
            apiGetProfileData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void apiGetProfileData() {
        LoadingBox.showLoadingDialog(getContext());
        HashMap<String, String> objectHashMap = new HashMap<>();
        objectHashMap.put("playerId", pojo.data._id);
        // Sends the device's timezone offset along with the player id.
        objectHashMap.put("offset", GeneralClass.getCurrentTimezoneOffset());

        RestClient.getClient().setProfileData(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), objectHashMap).enqueue(new Callback<Profile_pojo>() {
            @Override
            public void onResponse(Call<Profile_pojo> call, Response<Profile_pojo> response) {
                if (isAdded() && response.isSuccessful() && getActivity() != null && response.body() != null) {
                    // The picture counts as added only if its thumbnail is a valid string. It then
                    // locks the button and dims the row.
                    if (binding.rlProfile.getVisibility() == View.VISIBLE && response.body().data.profilePicUrl != null && GeneralClass.isValidString(response.body().data.profilePicUrl.thumbnail)) {
                        binding.tvAddProfilePicture.setText(getString(R.string.added));
                        binding.tvAddProfilePicture.setEnabled(false);
                        binding.tvAddProfilePicture.setClickable(false);
                        binding.rlProfile.setAlpha(0.5f);
                        isProfilePicAdded = true;
                    }
                    // Teams count only when the list is non-null and non-empty.
                    if (binding.rlPlayerFor.getVisibility() == View.VISIBLE && response.body().data.info != null && response.body().data.info.teams != null && !response.body().data.info.teams.isEmpty()) {
                        binding.tvAddPlayedFor.setText(getString(R.string.added));
                        binding.tvAddPlayedFor.setEnabled(false);
                        binding.tvAddPlayedFor.setClickable(false);
                        binding.rlPlayerFor.setAlpha(0.5f);
                        isPlayedForAdded = true;
                    }

                    // A height of 0 counts as not set. Any other value is shown in the field and
                    // locked, so it cannot be changed before submit.
                    if(binding.rlHeight.getVisibility() == View.VISIBLE && response.body().data.info != null && response.body().data.info.height != 0){
                        binding.rlHeight.setAlpha(0.5f);
                        binding.etHeight.setEnabled(false);
                        binding.etHeight.setText(String.valueOf(response.body().data.info.height));
                    }
                    if(binding.rlWeight.getVisibility() == View.VISIBLE && response.body().data.info != null && response.body().data.info.weight != 0){
                        binding.rlWeight.setAlpha(0.5f);
                        binding.tvWeight.setEnabled(false);
                        binding.tvWeight.setText(String.valueOf(response.body().data.info.weight));
                    }

                    // The ID is read from the cached user, not from this response, so it reflects
                    // the last saved USER_RESPONSE.
                    if(binding.rlId.getVisibility() == View.VISIBLE && pojo.data.tryOut != null && GeneralClass.isValidString(pojo.data.tryOut.idNo)){
                        binding.rlId.setAlpha(0.5f);
                        binding.etNationalId.setEnabled(false);
                        binding.etNationalId.setText(String.valueOf(pojo.data.tryOut.idNo));
                    }
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<Profile_pojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure, so only one snackbar message shows at a
     * time. Hidden rows are skipped.
     */
    private boolean validateOK() {
        // Only an empty field or the exact text "0" fails here. "00" or "0.0" pass.
        if (binding.rlHeight.getVisibility() == View.VISIBLE && (binding.etHeight.getText().toString().isEmpty() || binding.etHeight.getText().toString().equals("0"))) {
            GeneralClass.showSnack(binding.getRoot(), getString(R.string.error_height));
            return false;
        }else if (binding.rlWeight.getVisibility() == View.VISIBLE && (binding.tvWeight.getText().toString().isEmpty() || binding.tvWeight.getText().toString().equals("0"))) {
            GeneralClass.showSnack(binding.getRoot(), getString(R.string.error_weight));
            return false;

        }else if (binding.rlId.getVisibility() == View.VISIBLE && !GeneralClass.isValidString(binding.etNationalId.getText().toString())) {
            GeneralClass.showSnack(binding.getRoot(), getString(R.string.error_id_number));
            return false;

        }else if (binding.rlId.getVisibility() == View.VISIBLE && binding.etNationalId.getText().toString().trim().length() < 10) {
            GeneralClass.showSnack(binding.getRoot(), getString(R.string.error_id_number_length));
            return false;

        }else if (binding.rlProfile.getVisibility() == View.VISIBLE && !isProfilePicAdded) {
            GeneralClass.showSnack(binding.getRoot(), getString(R.string.please_add_profile_picture));
            return false;

        }else if (binding.rlPlayerFor.getVisibility() == View.VISIBLE && !isPlayedForAdded) {
            GeneralClass.showSnack(binding.getRoot(), getString(R.string.please_add_details_for_team_you_played));
            return false;
        }
        return true;
    }

    /**
     * The listener is told only after a successful submit, not when the dialog is closed with the
     * cross.
     */
    public void setListener(OnTryoutRequirementDialogListener listener) {
        this.listener = listener;
    }
}
