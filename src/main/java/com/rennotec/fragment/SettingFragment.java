/*
 * Builds the settings screen: it inflates a data-bound layout, wires its rows to one click
 * handler, and picks arrow icons to match layout direction and dark or light theme. Most rows open
 * ScoreCardActivity with a "check" extra naming the sub-screen. The terms and policy rows open a
 * custom tab, and the subscription row opens the premium screen. A separate chain deactivates the
 * account: showDeactivateDialog collects a reason, showAlertDialog asks for confirmation,
 * apiCancelEvent calls the server, and afterLogout clears the session and returns to login.
 */
package com.rennotec.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.databinding.FragmentSettingBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.AcceptRejectInvitationPojo;
import com.rennotec.pojo.CancelReasonData;
import com.rennotec.pojo.DataPojo;
import com.rennotec.pojo.DeactivateAccountRequest;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.singletons.FeedsSingleton;
import com.rennotec.singletons.RegisterSingleton;
import com.rennotec.ui.loginsignup.LoginSignUpMainActivity;
import com.rennotec.ui.packages.GrintafyPremiumActivity;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.Grintafy;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is its own click listener. setClickEvents registers twelve rows, and onClick has a
 * case for each of those twelve ids.
 */
public class SettingFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView and read by every later method, so it must not be used before the view
     * is created.
     */
    private FragmentSettingBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Listeners are attached before setIcon runs. setIcon also reads stored preferences and
        // may show the subscription row.
        super.onViewCreated(view, savedInstanceState);
        setClickEvents();
        setIcon();
    }

    private void setIcon() {
        // Chooses one of four arrow drawables from direction and theme, for example LTR plus dark
        // gives the sl dark icon. In LTR the plain setter's right slot and the relative setter's
        // end slot are the same side.
        if (GeneralClass.isLTRMode(getContext())) {
            if (GeneralClass.isDarkMode(getContext())) {
                binding.tvChangePassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sl_small_dark, 0);
                binding.tvChangeLanguage.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sl_small_dark, 0);
                binding.tvEditProfile.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sl_small_dark, 0);
                binding.tvReport.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sl_small_dark, 0);
                binding.tvTerms.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sl_small_dark, 0);
                binding.tvManage.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sl_small_dark, 0);
                binding.tvPolicy.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sl_small_dark, 0);
                binding.tvBlockedUsers.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sl_small_dark, 0);
                binding.tvNearByPush.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sl_small_dark, 0);
                binding.tvChangeAppMode.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sl_small_dark, 0);
                binding.tvChangeAppMode.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sl_small_dark, 0);
                binding.tvDeactivateAccount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sl_small_dark, 0);
                binding.tvManageSubscription.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sl_small_dark, 0);
            } else {
                binding.tvEditProfile.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sl_small_white, 0);
                binding.tvChangePassword.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sl_small_white, 0);
                binding.tvManage.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sl_small_white, 0);
                binding.tvChangeLanguage.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sl_small_white, 0);
                binding.tvReport.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sl_small_white, 0);
                binding.tvPolicy.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sl_small_white, 0);
                binding.tvTerms.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sl_small_white, 0);
                binding.tvBlockedUsers.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sl_small_white, 0);
                binding.tvNearByPush.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sl_small_white, 0);
                binding.tvChangeAppMode.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sl_small_white, 0);
                binding.tvDeactivateAccount.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sl_small_white, 0);
                binding.tvManageSubscription.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sl_small_white, 0);
            }
        } else {
            // In RTL the relative setter's end slot is on the left, so the sr drawables are used
            // here.
            if (GeneralClass.isDarkMode(getContext())) {
                binding.tvEditProfile.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sr_small_dark, 0);
                binding.tvChangePassword.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sr_small_dark, 0);
                binding.tvManage.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sr_small_dark, 0);
                binding.tvChangeLanguage.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sr_small_dark, 0);
                binding.tvReport.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sr_small_dark, 0);
                binding.tvPolicy.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sr_small_dark, 0);
                binding.tvTerms.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sr_small_dark, 0);
                binding.tvBlockedUsers.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sr_small_dark, 0);
                binding.tvNearByPush.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sr_small_dark, 0);
                binding.tvChangeAppMode.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sr_small_dark, 0);
                binding.tvDeactivateAccount.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sr_small_dark, 0);
                binding.tvManageSubscription.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sr_small_dark, 0);
            } else {
                binding.tvEditProfile.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sr_small_white, 0);
                binding.tvChangePassword.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sr_small_white, 0);
                binding.tvManage.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sr_small_white, 0);
                binding.tvChangeLanguage.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sr_small_white, 0);
                binding.tvReport.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sr_small_white, 0);
                binding.tvPolicy.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sr_small_white, 0);
                binding.tvTerms.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sr_small_white, 0);
                binding.tvBlockedUsers.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sr_small_white, 0);
                binding.tvNearByPush.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sr_small_white, 0);
                binding.tvChangeAppMode.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sr_small_white, 0);
                binding.tvDeactivateAccount.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sr_small_white, 0);
                binding.tvManageSubscription.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ic_sr_small_white, 0);
            }
        }
        // A stored guest value of 1 hides the deactivate row. When the key is absent the default 0
        // leaves the row as laid out.
        if (Prefs.with(requireContext()).getInt("guest", 0) == 1) {
            binding.tvDeactivateAccount.setVisibility(View.GONE);
        }
        // The subscription row is made visible only when the stored user has the plus flag set and
        // is not on the free package. For example, plus true with freePackage true leaves the row
        // untouched.
        Register_Pojo userResponse = Prefs.with(requireContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        if (userResponse.data.grintafyPlus && !userResponse.data.freePackage) {
            binding.tvManageSubscription.setVisibility(View.VISIBLE);
        }
    }

    private void setClickEvents() {
        binding.tvChangePassword.setOnClickListener(this);
        binding.tvChangeLanguage.setOnClickListener(this);
        binding.tvEditProfile.setOnClickListener(this);
        binding.tvReport.setOnClickListener(this);
        binding.tvTerms.setOnClickListener(this);
        binding.tvManage.setOnClickListener(this);
        binding.tvManageSubscription.setOnClickListener(this);
        binding.tvPolicy.setOnClickListener(this);
        binding.tvBlockedUsers.setOnClickListener(this);
        binding.tvNearByPush.setOnClickListener(this);
        binding.tvChangeAppMode.setOnClickListener(this);
        binding.tvDeactivateAccount.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each ScoreCardActivity launch passes a "check" extra telling that activity which screen
        // to show, then applies the slide animation.
        switch (view.getId()) {
            case R.id.tvChangePassword:
                // Rows wrapped in GeneralClass.checkIsGuest proceed only when it returns true.
                // Deactivate, app mode and language launch unconditionally.
                if (GeneralClass.checkIsGuest(getContext())) {
                    startActivity(new Intent(getActivity(), ScoreCardActivity.class).putExtra("check", "2"));
                    getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
                break;
            case R.id.tvReport:
                if (GeneralClass.checkIsGuest(getContext())) {
                    startActivity(new Intent(getActivity(), ScoreCardActivity.class).putExtra("check", "report"));
                    getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
                break;
            case R.id.tvBlockedUsers:
                if (GeneralClass.checkIsGuest(getContext())) {
                    startActivity(new Intent(getActivity(), ScoreCardActivity.class).putExtra("check", "blockedUsers"));
                    getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
                break;
            case R.id.tvDeactivateAccount:
                startActivity(new Intent(getActivity(), ScoreCardActivity.class).putExtra("check", "deleteAccount"));
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
            case R.id.tvChangeAppMode:
                startActivity(new Intent(getActivity(), ScoreCardActivity.class).putExtra("check", "changeAppMode"));
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
            case R.id.tvNearByPush:
                if (GeneralClass.checkIsGuest(getActivity())) {
                    startActivity(new Intent(getActivity(), ScoreCardActivity.class).putExtra("check", "changeNearbyGameNotification"));
                    getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
                break;
            case R.id.tvChangeLanguage:
                startActivity(new Intent(getActivity(), ScoreCardActivity.class).putExtra("check", "changeLanguage"));
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
            case R.id.tvEditProfile:
                if (GeneralClass.checkIsGuest(getContext())) {
                    startActivity(new Intent(getActivity(), ScoreCardActivity.class).putExtra("check", "editProfile"));
                    getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
                break;
            case R.id.tvTerms:
                // Terms and policy bypass ScoreCardActivity and load a web page in a custom tab
                // through openChromeTab.
                openChromeTab("https://sportsapp.example/termsofservice.html");
                break;
            case R.id.tvPolicy:
                openChromeTab("https://sportsapp.example/privacypolicy.html");
                break;
            case R.id.tvManage:
                if (GeneralClass.checkIsGuest(getContext())) {
                    startActivity(new Intent(getActivity(), ScoreCardActivity.class).putExtra("check", "manage"));
                    getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
                break;
            case R.id.tvManageSubscription:
                // The extras come from the home data cached in DiscoverSingleton. If nothing is
                // cached yet, the tap does nothing, and no slide animation is applied on this
                // path.
                if (DiscoverSingleton.getInstance().homeApiData != null) {
                    DataPojo homeApiData = DiscoverSingleton.getInstance().homeApiData;
                    startActivity(new Intent(getActivity(), GrintafyPremiumActivity.class)
                            .putExtra("packageName", homeApiData.packageName)
                            .putExtra("paidFrom", homeApiData.paidFrom)
                            .putExtra("sku", homeApiData.subscriptionId)
                            .putExtra("packageDate", homeApiData.grintafyPlusSince)
                            .putExtra("packageValidTo", homeApiData.validTo));
                }

                break;
        }
    }

    /**
     * Method used for chrome custom tabs.
     */
    private void openChromeTab(String url) {
        // Builds a default custom tab. Any exception from launchUrl is caught and printed, so a
        // failed launch leaves the user on this screen with no message.
        CustomTabsIntent builder = new CustomTabsIntent.Builder().build();
        try {
            builder.launchUrl(getContext(), Uri.parse(url));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a modal reason picker. A predefined reason produces a reason id, while "others"
     * requires a typed remark. Either one is then passed on to the confirmation alert.
     */
    private void showDeactivateDialog() {

        // The stored user's language id decides which text column of each reason is displayed.
        UserData userData = Prefs.with(getContext()).getObject("userData", UserData.class);

        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);

        dialog.setContentView(R.layout.dialog_game_cancel_reason);
        dialog.setCanceledOnTouchOutside(false);

        ImageView ivCross = dialog.findViewById(R.id.ivCross);
        TextView tvSubmit = dialog.findViewById(R.id.tvSubmit);
        EditText etRemark = dialog.findViewById(R.id.etRemark);
        Spinner spinner = dialog.findViewById(R.id.spinnerType);
        TextView tvAddRemark = dialog.findViewById(R.id.tvAddRemark);
        tvAddRemark.setText(R.string.select_your_reason_deactivate);
        // A one-element array lets the listener lambdas change the selection. Null means no
        // predefined reason is chosen.
        final String[] selectedReason = {null};

        List<String> strings = new ArrayList<>();
        ArrayList<CancelReasonData> data = FeedsSingleton.getInstance().getDeactivateAccountsReasons();

        // EN and ES both use the en text, and any other language id uses the ar text.
        for (int i = 0; i < data.size(); i++) {
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                strings.add(data.get(i).en);
            } else {
                strings.add(data.get(i).ar);
            }
        }
        // A placeholder is added at index 0 and "others" at the end, so list index i maps to data
        // index i-1. With three reasons the list holds five items: 0 is the placeholder, 1 to 3
        // are reasons, and 4 is "others".
        strings.add(0, getString(R.string.please_select_reason));
        strings.add(getString(R.string.others));

        // Initializing an ArrayAdapter
        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(getActivity(), R.layout.item_spinner_language, strings);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item_choose_cancel_reason);
        spinner.setAdapter(spinnerArrayAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Hiding the remark box on every selection keeps it visible only while "others" is
                // selected.
                etRemark.setVisibility(View.GONE);

                // Choosing "others" clears the id, so submit will fall back to the remark text.
                if (i == strings.size() - 1) {
                    etRemark.setVisibility(View.VISIBLE);
                    selectedReason[0] = null;

                } else if (i == 0) {
                    selectedReason[0] = null;
                } else {
                    // Subtracting one skips the placeholder. Index 2 picks data.get(1)._id.
                    selectedReason[0] = data.get(i - 1)._id;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Submit accepts a valid reason id, or, when there is none, a non-blank remark. Otherwise
        // it shows a toast and keeps the dialog open. A remark typed before switching to a
        // predefined reason is still passed along, but apiCancelEvent ignores it because the id is
        // non-null.
        tvSubmit.setOnClickListener(view -> {

            GeneralClass.hideKeyboard(getContext(), view);
            String remark = etRemark.getText().toString().trim();

            if (GeneralClass.isValidString(selectedReason[0])) {
                showAlertDialog(selectedReason[0], remark);
                dialog.dismiss();
            } else if (!GeneralClass.isValidString(selectedReason[0])) {
                if (GeneralClass.isValidString(remark)) {
                    showAlertDialog(selectedReason[0], remark);
                    dialog.dismiss();
                } else {
                    Toast.makeText(getContext(), getContext().getString(R.string.error_empty_reason), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Closing with the cross sends nothing and discards the selection.
        ivCross.setOnClickListener(view -> {
            GeneralClass.hideKeyboard(getContext(), view);
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * A non-cancelable yes/no confirmation. Yes first checks connectivity, and when offline it
     * shows a snackbar on the fragment root and makes no request. No simply closes the alert.
     */
    private void showAlertDialog(String id, String remark) {

        //Build an AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);

        builder.setMessage(R.string.message_deactivate_account)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    if (CheckNetworkConnection.isOnline(getContext()))
                        apiCancelEvent(remark, id);
                    else
                        GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                })
                .setNegativeButton(R.string.no, (dialog, which) -> dialog.cancel());
        builder.create().show();
    }

    /**
     * The loading box is shown before the request, and both callbacks dismiss it so it cannot stay
     * on screen.
     */
    private void apiCancelEvent(String remark, String id) {

        LoadingBox.showLoadingDialog(getContext());

        DeactivateAccountRequest request = new DeactivateAccountRequest();

        // Exactly one field is set: free-text reason when id is null, otherwise the reason id.
        if (id == null) {
            request.setReason(remark);
        } else {
            request.setReasonId(id);
        }

        // Both header tokens come from preferences with an empty-string default when absent. The
        // call runs asynchronously, and its callbacks run after the user confirms.
        RestClient.getClient().deactivate(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), request).enqueue(new Callback<AcceptRejectInvitationPojo>() {
            @Override
            public void onResponse(Call<AcceptRejectInvitationPojo> call, Response<AcceptRejectInvitationPojo> response) {
                LoadingBox.dismissLoadingDialog();
                // afterLogout needs the host activity, so it runs only if the fragment is still
                // attached when the response arrives.
                if (response.isSuccessful() && getActivity() != null) {
                    afterLogout();
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
            }

            @Override
            public void onFailure(Call<AcceptRejectInvitationPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                // Transport failures such as no response get a generic message. The local session
                // is left intact.
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    /**
     * Resets static feed, profile and home flags and clears the shared list. It then removes login
     * details, guest flag and access token, and hands control to the login screen.
     */
    private void afterLogout() {
        Grintafy.addFeed = false;
        Grintafy.addProfile = false;
        Grintafy.addHome = false;
        Grintafy.strings.clear();
        // The device token and coordinates are read before the removals and written back
        // afterwards, so they outlive the logout. If lat or lng were never stored, their fallback
        // strings become stored values.
        String token = Prefs.with(requireContext()).getString("deviceToken", "");
        String lat = Prefs.with(getContext()).getString("lat", "21.4858");
        String lng = Prefs.with(getContext()).getString("lng", "39.1925");
        Prefs.with(getContext()).remove("loginDetails");
        Prefs.with(getContext()).remove("guest");
        Prefs.with(getContext()).remove("AcessToken");
        Prefs.with(getContext()).save("deviceToken", token);
        Prefs.with(getContext()).save("lat", lat);
        Prefs.with(getContext()).save("lng", lng);

        // Clears all posted notifications for the app as part of the logout.
        GeneralClass.clearAllNotifications(getContext());

        // Clears the location held in the register singleton so the next session starts without
        // it.
        if (RegisterSingleton.getInstance().userLocation != null) {
            RegisterSingleton.getInstance().userLocation = null;
        }
        // finishAffinity closes this task's activities, and the login screen is then started with
        // a "logout" extra. The fragment is still attached at this point, so startActivity can
        // still use it.
        getActivity().finishAffinity();
        startActivity(new Intent(getContext(), LoginSignUpMainActivity.class).putExtra("logout", "logout"));
    }
}
