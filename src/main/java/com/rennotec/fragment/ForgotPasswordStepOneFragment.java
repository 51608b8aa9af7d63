/*
 * Opens the first step of password recovery, where the user picks whether to recover by email or
 * by phone number. The layout is inflated through data binding. Once the view exists, the toolbar
 * and the two option listeners are wired. Tapping either option adds a ForgotPasswordFragment on
 * top, inside the activity_splash_screen container, and passes the chosen channel in a "type"
 * argument. The toolbar's back button hides the keyboard and pops the back stack.
 */
package com.rennotec.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.rennotec.R;
import com.rennotec.databinding.FragmentForgotPasswordStepOneBinding;
import com.rennotec.utils.GeneralClass;

public class ForgotPasswordStepOneFragment extends Fragment implements View.OnClickListener {
    private FragmentForgotPasswordStepOneBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password_step_one, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in onCreateView so that binding is already assigned when the
        // toolbar and listeners use it.
        setToolbar();
        clickEvents();
    }

    private void clickEvents() {
        binding.tvViaEmail.setOnClickListener(this);
        binding.tvViaNumber.setOnClickListener(this);
    }

    private void setToolbar() {
        // The normal back icon is used in left-to-right layouts and the alternate icon otherwise,
        // so the arrow points the right way in right-to-left languages.
        if (GeneralClass.isLTRMode(getContext())){
            binding.toolbarForgotPass.setNavigationIcon(R.drawable.ic_back);
        }else {
            binding.toolbarForgotPass.setNavigationIcon(R.drawable.ic_back_a);
        }
        binding.toolbarForgotPass.setNavigationOnClickListener(v -> {
            // The keyboard is hidden before popping so it does not stay open over the screen
            // revealed underneath.
            GeneralClass.hideKeyboard(getActivity(), binding.getRoot());
            getActivity().getSupportFragmentManager().popBackStack();
        });
    }

    @Override
    public void onClick(View v) {
        // A fresh fragment and bundle are built on every click. If the id matches neither option,
        // they are discarded and nothing is shown.
        Fragment fragment = new ForgotPasswordFragment();
        Bundle bundle = new Bundle();
        int id = v.getId();
        if (id == R.id.tvViaEmail) {
                // The next fragment receives "email" under the "type" key to know which recovery
                // channel was chosen.
                bundle.putString("type", "email");
                fragment.setArguments(bundle);
                // add keeps this fragment alive underneath instead of replacing it.
                // addToBackStack(null) lets Back undo the add. The four animations are for enter,
                // exit, pop-enter and pop-exit.
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right)
                        .add(R.id.activity_splash_screen, fragment)
                        .addToBackStack(null)
                        .commit();
        } else if (id == R.id.tvViaNumber) {
                // Same transaction as the email branch, differing only in the "number" value.
                bundle.putString("type", "number");
                fragment.setArguments(bundle);
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right)
                        .add(R.id.activity_splash_screen, fragment)
                        .addToBackStack(null)
                        .commit();
        }
    }
}
