/*
 * Shows a help form with subject, comment and email fields and sends it to the server. When the
 * view is created, the stored user record is read from preferences to prefill and lock the email,
 * and then the toolbar and submit button are wired. Submit runs validation, checks connectivity
 * and sends the three trimmed fields with two stored tokens. A successful reply clears subject and
 * comment, writes the sent email back into the stored user record and shows a confirmation dialog.
 * The loading dialog shown before the request is dismissed on success, on an error reply and on
 * failure.
 */
package com.rennotec.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.rennotec.R;
import com.rennotec.databinding.FragmentHelpBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.PlayerRatePojo;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpFragment extends Fragment {
    private FragmentHelpBinding helpBinding;
    /**
     * Stored user record loaded in init. apiHelp writes the sent email into it and saves it back,
     * so it must be loaded before any submit.
     */
    private Register_Pojo pojo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        helpBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_help, container, false);
        return helpBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
        setToolBar();
        setClickEvents();

    }

    private void init() {
        // Assumes a user record is already stored and has a data object. An email found there
        // locks the field, so requests carry the account email; a missing or empty one leaves the
        // field editable.
        pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        if (pojo.data.email!=null && !pojo.data.email.isEmpty()) {
            helpBinding.etEmail.setEnabled(false);
            helpBinding.etEmail.setText(pojo.data.email);
        }
    }

    private void setToolBar() {
        if (GeneralClass.isLTRMode(getContext())) {
            helpBinding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            helpBinding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        helpBinding.toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    private void setClickEvents() {
        helpBinding.tvSubmit.setOnClickListener(v -> {
            if (validateOk()) {
                if (CheckNetworkConnection.isOnline(getActivity())) {
                    apiHelp();
                } else {
                    GeneralClass.showSnack(getView(), R.string.network_error);
                }
            }
        });
    }

    private void apiHelp() {
        LoadingBox.showLoadingDialog(getActivity());
        HashMap<String, String> map = new HashMap<>();
        map.put("title", helpBinding.etSubject.getText().toString().trim());
        map.put("description", helpBinding.etComment.getText().toString().trim());
        map.put("email", helpBinding.etEmail.getText().toString().trim());

        // Both tokens are read from preferences on every call, and a missing key falls back to the
        // default given here.
        RestClient.getClient().apiReportOrHelp(Prefs.with(getActivity()).
                        getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""),
                map).enqueue(new Callback<PlayerRatePojo>() {
            @Override
            public void onResponse(@NonNull Call<PlayerRatePojo> call, @NonNull Response<PlayerRatePojo> response) {
                // The getActivity check skips UI updates when the fragment was detached before the
                // reply arrived. The loading dialog is still dismissed below in either branch.
                if (response.isSuccessful() && getActivity() != null) {
                    helpBinding.etComment.setText("");
                    helpBinding.etSubject.setText("");
                    // Saving the sent email means the next visit finds it in init and locks the
                    // field to this address.
                    pojo.data.email = helpBinding.etEmail.getText().toString().trim();
                    Prefs.with(getContext()).save(Constant.USER_RESPONSE, pojo);
                    showAlert();

                } else {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();

            }

            @Override
            public void onFailure(@NonNull Call<PlayerRatePojo> call, @NonNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    private void showAlert() {
        Dialog dialog = new Dialog(requireContext(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_booking_confirm);

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvDescriptionDialog = dialog.findViewById(R.id.tvDescriptionDialog);
        ImageView ivCheck = dialog.findViewById(R.id.ivCheck);
        // Only dark mode swaps in another check image; otherwise the image from the layout stays.
        if (GeneralClass.isDarkMode(tvTitle.getContext()))
            ivCheck.setImageResource(R.drawable.check_box);
        tvTitle.setText(R.string.success);
        tvDescriptionDialog.setText(R.string.msg_help_past);

        dialog.show();
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which gets the error text and
     * focus. For example, a blank email together with an empty subject reports only the email.
     * Each field is trimmed first, so input that is only spaces counts as empty.
     */
    private boolean validateOk() {
        if (helpBinding.etEmail.getText().toString().trim().isEmpty()) {
            helpBinding.etEmail.setError(getString(R.string.error_email_address));
            helpBinding.etEmail.requestFocus();
            return false;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(helpBinding.etEmail.getText().toString().trim()).matches()) {
            helpBinding.etEmail.setError(getString(R.string.error_valid_email));
            helpBinding.etEmail.requestFocus();
            return false;
        }
        if (helpBinding.etSubject.getText().toString().trim().isEmpty()) {
            helpBinding.etSubject.setError(getString(R.string.error_subject));
            helpBinding.etSubject.requestFocus();
            return false;
        }
        if (helpBinding.etComment.getText().toString().trim().isEmpty()) {
            helpBinding.etComment.setError(getString(R.string.error_empty_comment));
            helpBinding.etComment.requestFocus();
            return false;
        }
        return true;
    }
}
