/*
 * Shows a tutorial image picked by the stored user's language and moves on to HomeActivity when
 * the image is tapped or after 20 seconds, whichever comes first. The tap cancels the pending
 * timer, and destroying the view cancels it too, so HomeActivity is started once on each path.
 */
package com.rennotec.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.rennotec.R;
import com.rennotec.activity.HomeActivity;
import com.rennotec.databinding.FragmentTutorialBinding;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;

public class TutorialFragment extends Fragment {

    private FragmentTutorialBinding fragmentTutorialBinding;
    private Handler handler;
    /**
     * Set once the user taps; since it lives on the fragment, a later view recreation skips
     * scheduling the timer again.
     */
    private boolean flag = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentTutorialBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial, container, false);
        return fragmentTutorialBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        UserData currentUser = Prefs.with(getContext()).getObject("userData", UserData.class);
        String userImageWith = currentUser.languageID;
        // Only "ar", in any letter case, loads the Arabic image; every other language loads the
        // English one.
        if (userImageWith.equalsIgnoreCase("ar")) {
            Glide.with(getContext()).load(R.drawable.tutorial_arabic).into(fragmentTutorialBinding.ivTutorialImage);
        } else {
            Glide.with(getContext()).load(R.drawable.tutorial_english).into(fragmentTutorialBinding.ivTutorialImage);
        }
        fragmentTutorialBinding.ivTutorialImage.setOnClickListener(v -> {
            flag = true;
            handler.removeCallbacks(runnable);
            callHomeActivity();
        });
        if (!flag) {
            // 20 * 1000 milliseconds is a 20-second delay before moving on automatically.
            handler.postDelayed(runnable, 20 * 1000);
        }
    }

    private void init() {
        // A Handler built without arguments uses the current thread's looper, here the main thread
        // during onViewCreated.
        handler = new Handler();
    }

    @Override
    public void onDestroyView() {
        // Removing the callback stops the timer from finishing the activity after this view is
        // gone.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroyView();
    }

    /**
     * Held in a field so the same instance is both posted and removed; a new lambda would not
     * match in removeCallbacks.
     */
    private Runnable runnable = this::callHomeActivity;

    private void callHomeActivity() {
        try {
            // Finishes the host activity, then starts HomeActivity with "is_user_new_to_app" set
            // to true; any exception, such as from a detached fragment, is only printed.
            getActivity().finish();
            Intent intent = new Intent(getActivity(), HomeActivity.class);
            intent.putExtra("is_user_new_to_app", true);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
