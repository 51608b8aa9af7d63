/*
 * Lets a user request a password reset by email or by phone number, as picked by the "type"
 * argument. getDataFromBack switches the form to the phone layout when needed, and validateOk
 * checks the chosen field. apiForgotPassword then posts the request and closes the screen on
 * success. The country picker adjusts the phone length limit and relabels its own dialog title.
 */
package com.rennotec.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.rennotec.R;
import com.rennotec.databinding.FragmentForgotPasswordBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.PlayerRatePojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;
import com.hbb20.CountryCodePicker;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordFragment extends Fragment {

    private FragmentForgotPasswordBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbar();
        getDataFromBack();

        // With "+966" selected the number field accepts at most 9 characters; any other code
        // allows 12.
        binding.ccp.setOnCountryChangeListener(() -> {
            if (binding.ccp.getSelectedCountryCodeWithPlus().equals("+966"))
                binding.etMobileNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
            else
                binding.etMobileNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        });

        // Nothing is sent unless the field for the current type validates. An offline device only
        // gets a snackbar.
        binding.btnResetPassword.setOnClickListener(view1 -> {
            if (validateOk()) {
                if (CheckNetworkConnection.isOnline(getActivity()))
                    apiForgotPassword();
                else
                    GeneralClass.showSnack(getView(), R.string.network_error);
            }
        });

        binding.ccp.setDialogEventsListener(new CountryCodePicker.DialogEventsListener() {
            @Override
            public void onCcpDialogOpen(Dialog dialog) {
                // Replaces the picker library's dialog title text with the app's own localized
                // string.
                TextView txt = dialog.findViewById(com.hbb20.R.id.textView_title);
                txt.setText(getString(R.string.select_a_country));
            }

            @Override
            public void onCcpDialogCancel(DialogInterface dialog) {

            }

            @Override
            public void onCcpDialogDismiss(DialogInterface dialog) {

            }

        });
    }

    private void getDataFromBack() {
        // The arguments must carry "type". A missing key makes equals run on null and throw. The
        // email layout is the default, so only "number" changes the views.
        if (getArguments().getString("type").equals("number")) {
            binding.textView2.setText(R.string.txt_forgot_number);
            binding.rlPhone.setVisibility(View.VISIBLE);
            binding.etEmail.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false for any type other than "number" or "email", so such a screen can never send a
     * request.
     */
    private boolean validateOk() {
        switch (getArguments().getString("type", "")) {
            case "number":
                if (binding.etMobileNo.getText().toString().isEmpty()) {
                    binding.etMobileNo.setError(getString(R.string.error_number));
                    binding.etMobileNo.requestFocus();
                    return false;
                } else {
                    // Accepts digits only, optionally led by zeros, with at least one nonzero
                    // digit: "0012" matches, "000" and "12a" do not.
                    if (!binding.etMobileNo.getText().toString().trim().matches("[0]*[1-9][0-9]*")) {
                        binding.etMobileNo.requestFocus();
                        binding.etMobileNo.setError(getString(R.string.eror_valid_number));
                        return false;
                    } else if (binding.etMobileNo.getText().toString().startsWith("0")) {
                        binding.etMobileNo.requestFocus();
                        binding.etMobileNo.setError(getString(R.string.eror_valid_number_0));
                        return false;
                    } else if (binding.etMobileNo.getText().toString().trim().length() < 8) {
                        binding.etMobileNo.requestFocus();
                        binding.etMobileNo.setError(getString(R.string.length_msg));
                        return false;
                    }
                }
                return true;
            case "email":
                if (binding.etEmail.getText().toString().trim().isEmpty()) {
                    binding.etEmail.setError(getString(R.string.error_email_address));
                    binding.etEmail.requestFocus();
                    return false;
                } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.getText().toString().trim()).matches()) {
                    binding.etEmail.setError(getString(R.string.error_valid_email));
                    binding.etEmail.requestFocus();
                    return false;
                }
                return true;
        }
        return false;
    }

    private void apiForgotPassword() {
        LoadingBox.showLoadingDialog(getActivity());
        HashMap<String, String> webParam = new HashMap<>();
        // The email is trimmed and lowercased. A phone number is trimmed and sent with the country
        // code in its own field.
        if (getArguments().getString("type", "").equals("email"))
            webParam.put("email", binding.etEmail.getText().toString().trim().toLowerCase());
        else {
            webParam.put("countryCode", binding.ccp.getSelectedCountryCodeWithPlus());
            webParam.put("mobileNo", binding.etMobileNo.getText().toString().trim());
        }

        // The language comes from the stored userData object, and the "app" field is fixed at "1".
        // Only the app check token is sent, with no access token.
        webParam.put("language", Prefs.with(getContext()).getObject("userData", UserData.class).languageID);
        webParam.put("app", "1");
        Call<PlayerRatePojo> call = RestClient.getClient().apiForgotPassword(Prefs.with(getContext()).getString("appCheckToken", ""), webParam);
        call.enqueue(new Callback<PlayerRatePojo>() {
            @Override
            public void onResponse(@NonNull Call<PlayerRatePojo> call, @NonNull Response<PlayerRatePojo> response) {
                // On success the server's data text is shown, the keyboard is hidden and the back
                // stack is popped to leave the screen.
                if (response.isSuccessful() && getActivity() != null) {
                    GeneralClass.showSnack(getView(), response.body().data);
                    GeneralClass.hideKeyboard(getActivity(), binding.getRoot());
                    getActivity().getSupportFragmentManager().popBackStack();
                } else {
                    // Failure messages come from the error body and are shown on this view.
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(@NonNull Call<PlayerRatePojo> call, @NonNull Throwable t) {
                GeneralClass.showSomeWWerror(getView());
                LoadingBox.dismissLoadingDialog();
            }
        });
    }

    /**
     * In right-to-left layouts the reset button is rotated 180 degrees and a mirrored back icon is
     * used.
     */
    private void setToolbar() {
        if (GeneralClass.isLTRMode(getContext()))
            binding.toolbarForgotPass.setNavigationIcon(R.drawable.ic_back);
        else {
            binding.btnResetPassword.setRotation(180);
            binding.toolbarForgotPass.setNavigationIcon(R.drawable.ic_back_a);
        }
        // Back navigation hides the keyboard first, then pops this fragment.
        binding.toolbarForgotPass.setNavigationOnClickListener(view -> {
            GeneralClass.hideKeyboard(getActivity(), binding.getRoot());
            getActivity().getSupportFragmentManager().popBackStack();
        });
    }
}
