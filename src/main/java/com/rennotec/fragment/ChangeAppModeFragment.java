/*
 * Lets the user pick a light or dark theme with two radio buttons and applies the choice when Done
 * is tapped. isDarkMode holds the pending choice. It is seeded from GeneralClass.isDarkMode in
 * onViewCreated, changed by the two row clicks, and compared with the current setting on Done. If
 * nothing changed, Done just goes back. Otherwise it stores the choice, sets AppCompat's default
 * night mode, clears the task and restarts HomeActivity with a fade.
 */
package com.rennotec.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.rennotec.R;
import com.rennotec.activity.HomeActivity;
import com.rennotec.databinding.FragmentChangeAppModeBinding;
import com.rennotec.utils.GeneralClass;

public class ChangeAppModeFragment extends Fragment {

    private FragmentChangeAppModeBinding binding;
    /**
     * Pending choice; it starts as the current mode and is only saved when Done is tapped with a
     * different value.
     */
    private boolean isDarkMode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_app_mode, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be read before setData, which checks the radio button that matches this value.
        isDarkMode = GeneralClass.isDarkMode(getContext());
        setToolbar();
        setClickListeners();
        setData();
    }

    private void setClickListeners() {

        // Each row click unchecks the other radio button and checks its own, so exactly one of the
        // two stays checked.
        binding.lytDarkMode.setOnClickListener(v -> {
            isDarkMode = true;
            binding.rbLightMode.setChecked(false);
            binding.rbDarkMode.setChecked(true);
        });

        binding.lytLightMode.setOnClickListener(v -> {
            isDarkMode = false;
            binding.rbDarkMode.setChecked(false);
            binding.rbLightMode.setChecked(true);
        });

        binding.tvDone.setOnClickListener(v -> {

            // Comparing with the current setting avoids a restart when nothing changed; for
            // example, choosing dark while dark is already on only goes back.
            if(isDarkMode == GeneralClass.isDarkMode(getActivity())){
                getActivity().onBackPressed();
            }else {
                if (isDarkMode) {
                    GeneralClass.setDarkMode(getContext(), true);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                } else {
                    GeneralClass.setDarkMode(getContext(), false);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }
                // finishAffinity closes every activity in this task, so the freshly started
                // HomeActivity is the only screen and is built under the new night mode.
                getActivity().finishAffinity();
                startActivity(new Intent(getContext(), HomeActivity.class));
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }

    private void setData() {
        if(isDarkMode){
            binding.rbDarkMode.setChecked(true);
        }else{
            binding.rbLightMode.setChecked(true);
        }
    }

    /**
     * The back arrow drawable follows layout direction: ic_back for left-to-right, ic_back_a
     * otherwise.
     */
    private void setToolbar() {
        if (GeneralClass.isLTRMode(getContext()))
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        else
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);

        binding.toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }
}
