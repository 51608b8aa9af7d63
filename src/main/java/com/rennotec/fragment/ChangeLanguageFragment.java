/*
 * Lets the user pick one of three interface language codes ("EN", "AR", "ES") and apply the
 * choice. When the view is created it sets up the toolbar, wires the option rows, then checks the
 * radio button that matches the code stored in the saved userData. The choice is held in
 * selectedLanguage until Done is pressed. If it differs from the stored code, guests save it
 * locally at once, while other users send it to the server first; both paths then persist userData
 * and restart the home screen.
 */
package com.rennotec.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.rennotec.R;
import com.rennotec.databinding.FragmentChangeLanguageBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.AcceptRejectInvitationPojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.ui.home.HomeNewActivity;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeLanguageFragment extends Fragment {

    private FragmentChangeLanguageBinding binding;
    private UserData userData;
    /**
     * Code currently chosen on screen; it starts as the stored code, changes on each row tap, and
     * is compared with userData.languageID when Done is pressed.
     */
    private String selectedLanguage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_language,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbar();
        setClickListeners();
        setData();
    }

    private void setClickListeners() {
        // Each row tap sets its code and checks only its own radio button, so after setData has
        // checked one, a single button stays checked as the rows are used.
        binding.lytArabic.setOnClickListener(v -> {
            selectedLanguage = "AR";
            binding.rbEng.setChecked(false);
            binding.rbSpanish.setChecked(false);
            binding.rbArabic.setChecked(true);
        });
        binding.lytEnglish.setOnClickListener(v -> {
            selectedLanguage = "EN";
            binding.rbArabic.setChecked(false);
            binding.rbSpanish.setChecked(false);
            binding.rbEng.setChecked(true);
        });
        binding.lytSpanish.setOnClickListener(v -> {
            selectedLanguage = "ES";

            binding.rbSpanish.setChecked(true);
            binding.rbEng.setChecked(false);
            binding.rbArabic.setChecked(false);

        });
        // This listener replaces the empty one set in setToolbar, because setToolbar runs first in
        // onViewCreated.
        binding.tvDone.setOnClickListener(v -> {
            updateLanguage();
        });
    }

    private void setData() {
        // userData is read only here and is reused by updateLanguage and setApiData, so Done
        // relies on this having run.
        userData = Prefs.with(getContext()).getObject("userData", UserData.class);
        selectedLanguage = userData.languageID;
        if (selectedLanguage.equalsIgnoreCase("EN")) {
            binding.rbEng.setChecked(true);
        } else if (selectedLanguage.equalsIgnoreCase("AR")) {
            binding.rbArabic.setChecked(true);
        } else {
            binding.rbSpanish.setChecked(true);
        }
    }

    private void updateLanguage() {
        // The comparison ignores case, so picking the stored language (for example stored "en",
        // chosen "EN") just leaves the screen without a request.
        if(!userData.languageID.equalsIgnoreCase(selectedLanguage)) {
            // Guests, marked by the "guest" preference equal to 1, skip the server and only save
            // the choice locally.
            if(Prefs.with(getContext()).getInt("guest", 0)==1) {
                setApiData(selectedLanguage);
            }else {
                if (CheckNetworkConnection.isOnline(getActivity()))
                    apiUpdateLanguage(selectedLanguage);
                else GeneralClass.showSnack(getView(), R.string.network_error);
            }
        }else {
            getActivity().onBackPressed();
        }
    }

    private void setApiData(String lang) {
        // Writes the new code into the cached userData and persists it under the same "userData"
        // key that setData reads.
        userData.languageID = lang;
        Prefs.with(getActivity()).save("userData", userData);
        // finishAffinity closes every activity in this task, so the home activity started next is
        // built again from scratch.
        getActivity().finishAffinity();
        startActivity(new Intent(getContext(), HomeNewActivity.class));
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void apiUpdateLanguage(String newLangID) {
        LoadingBox.showLoadingDialog(getActivity());
        // Sends the stored access and app-check tokens, or empty strings if they are absent, along
        // with the new code. Only the response's success status is used, not its body.
        RestClient.getClient().apiUpdateLanguage(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""), newLangID).enqueue(new Callback<AcceptRejectInvitationPojo>() {
            @Override
            public void onResponse(Call<AcceptRejectInvitationPojo> call, Response<AcceptRejectInvitationPojo> response) {
                // The activity check keeps setApiData from running after the fragment is detached.
                // The loading dialog is dismissed on both branches.
                if (response.isSuccessful() && getActivity()!=null) {
                    setApiData(newLangID);
                } else
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<AcceptRejectInvitationPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    private void setToolbar() {
        binding.tvDone.setOnClickListener(v -> {

        });
        // Chooses the back arrow drawable according to whether the current layout is
        // left-to-right.
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        binding.toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
    }
}
