/*
 * Provides a change-password form. Tapping Done runs validateOk, which reads the three fields,
 * stores the old and new passwords in fields, and reports the first problem on the offending
 * field. Only if validation passes and the device is online does apiChangePwd send both passwords
 * to the server, along with the stored access and app-check tokens. On success the form is cleared
 * and a snackbar confirms the change. An unsuccessful response's error body goes to
 * GeneralClass.validateResponse, and a transport failure shows a generic error. A loading dialog
 * covers the request and is dismissed in both callbacks.
 */
package com.rennotec.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.rennotec.R;
import com.rennotec.databinding.FragmentChangePasswordBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.PlayerRatePojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordFragment extends Fragment {


    private FragmentChangePasswordBinding binding;
    /**
     * Filled by validateOk and read by apiChangePwd, so validation must run before the request map
     * is built.
     */
    private String oldPassword = "", newPassword = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbar();

    }

    /**
     * Besides the navigation icon, this also wires the Done button that starts validation and the
     * request.
     */
    private void setToolbar() {

        binding.tvDone.setOnClickListener(view -> {
            if (validateOk()) {
                // Connectivity is checked only after validation, so field errors still show while
                // offline.
                if (CheckNetworkConnection.isOnline(getActivity())) {
                    apiChangePwd();
                } else {
                    GeneralClass.showSnack(getView(), R.string.network_error);
                }
            }
        });

        if (GeneralClass.isLTRMode(getContext()))
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        else
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);

        binding.toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    /**
     * Checks run in order and stop at the first failure, which sets the error text and focus on
     * that field. For example, new "abc12" with confirm "abc12" fails at the length check on the
     * new-password field before the match check is reached.
     */
    private boolean validateOk() {
        newPassword = binding.etNewPassword.getText().toString().trim();
        String confirmPassword = binding.etConfirmPassword.getText().toString().trim();
        oldPassword = binding.etOldPassword.getText().toString().trim();

        if (oldPassword.isEmpty()) {
            binding.etOldPassword.setError(getString(R.string.please_enter_old_password));
            binding.etOldPassword.requestFocus();
            return false;
        }

        if (oldPassword.trim().isEmpty()) {
            binding.etOldPassword.setError(getString(R.string.please_enter_valid_old_password));
            binding.etOldPassword.requestFocus();
            return false;
        }


        if (newPassword.isEmpty()) {
            binding.etNewPassword.setError(getString(R.string.please_enter_new_password));
            binding.etNewPassword.requestFocus();
            return false;
        }

        if (newPassword.trim().isEmpty()) {
            binding.etNewPassword.setError(getString(R.string.please_enter_valid_new_password));
            binding.etNewPassword.requestFocus();
            return false;
        }

        if (confirmPassword.isEmpty()) {
            binding.etConfirmPassword.setError(getString(R.string.please_enter_confirm_password));
            binding.etConfirmPassword.requestFocus();
            return false;
        }
        if (confirmPassword.trim().isEmpty()) {
            binding.etConfirmPassword.setError(getString(R.string.please_enter_valid_confirm_password));
            binding.etConfirmPassword.requestFocus();
            return false;
        }

        // The new password must be 6 to 15 characters after trimming. Confirm is only checked for
        // a minimum of 6 here; its upper bound follows from the equality check below.
        if (newPassword.length() < 6 || newPassword.length() > 15) {
            binding.etNewPassword.setError(getString(R.string.new_password_length_shuld_nt_be_less_thn_6));
            binding.etNewPassword.requestFocus();
            return false;
        }
        if (confirmPassword.length() < 6) {
            binding.etConfirmPassword.setError(getString(R.string.confirm_password_length_shuld_nt_be_less_thn_6));
            binding.etConfirmPassword.requestFocus();
            return false;
        }
        // Exact, case-sensitive comparison of the trimmed strings.
        if (!newPassword.equals(confirmPassword)) {
            binding.etConfirmPassword.setError(getString(R.string.password_mismatch));
            binding.etConfirmPassword.requestFocus();
            return false;
        }

        // Rejects reusing the current password as the new one.
        if (!oldPassword.isEmpty()) {
            if (oldPassword.equals(newPassword)) {
                binding.etNewPassword.setError(getString(R.string.same_pwd));
                binding.etNewPassword.requestFocus();
                return false;
            }
        }


        return true;
    }


    private void apiChangePwd() {
        HashMap<String, String> map = new HashMap<>();
        map.put("oldPassword", oldPassword);
        map.put("newPassword", newPassword);
        LoadingBox.showLoadingDialog(getActivity());
        // Both tokens come from Prefs under the keys "AcessToken" and "appCheckToken", defaulting
        // to an empty string when absent.
        RestClient.getClient().apiChangePwd(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<PlayerRatePojo>() {
            @Override
            public void onResponse(Call<PlayerRatePojo> call, Response<PlayerRatePojo> response) {
                // Success requires a 2xx response and an attached fragment; the fields are then
                // emptied so the form is ready for another change.
                if (response.isSuccessful() && getActivity() != null) {
                    binding.etOldPassword.setText("");
                    binding.etNewPassword.setText("");
                    binding.etConfirmPassword.setText("");
                    GeneralClass.showSnack(getView(), R.string.chnaged_success);
                } else {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                }
                // Dismissed after either branch, so the dialog does not outlive the response.
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<PlayerRatePojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                // Reached on network or conversion failure, when there is no HTTP response to
                // inspect.
                GeneralClass.showSomeWWerror(binding.toolbar);
            }
        });
    }


}
