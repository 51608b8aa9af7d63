/*
 * Lets the user choose summary or detailed rating for a player, then opens ScoreCardActivity with
 * that choice and the player and game details copied from the arguments. When the arguments
 * contain "changeName", the subtitle switches to rating the organizer and the activity is started
 * for a result; an OK result for request 440 sets OK on the host activity and finishes it.
 * Separately, a "rating_broadcast" local broadcast triggers a back press 800 ms later. The
 * receiver is registered in onCreate and removed in onDestroy, so it listens for the fragment's
 * whole life, not just while its view exists.
 */
package com.rennotec.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.databinding.FragmentSelectRatingTypeBinding;
import com.rennotec.utils.GeneralClass;

public class SelectRatingTypeFragment extends Fragment implements View.OnClickListener {
    private FragmentSelectRatingTypeBinding binding;

    /**
     * Any non-null intent counts as a submitted rating; its extras are not read.
     */
    private final BroadcastReceiver ratingSubmitted = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent data) {
            if (data != null) {
                // A Handler built without a looper uses the current thread's looper, which is the
                // main thread because LocalBroadcastManager delivers broadcasts there.
                final Handler handler = new Handler();
                handler.postDelayed(() -> {
                    // Checked again inside the delayed task because the fragment may detach during
                    // the 800 ms wait.
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                }, 800);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireContext is valid here because onCreate runs only after the fragment is attached.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(ratingSubmitted, new IntentFilter("rating_broadcast"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate, so no delivery reaches this fragment after it
        // is destroyed.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(ratingSubmitted);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_rating_type, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbar();
        clickEvents();
    }

    private void clickEvents() {
        binding.cvSummaryRating.setOnClickListener(this);
        binding.cvDetailedRating.setOnClickListener(this);
    }

    private void setToolbar() {
        // In dark mode both option labels get their dark top icons; otherwise the layout's icons
        // stay.
        if (GeneralClass.isDarkMode(getActivity())) {
            binding.tcSummary.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_summary_dark, 0, 0);
            binding.tvDetailed.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_detailed_dark, 0, 0);
        }
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        binding.toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
        // Only the presence of the key matters here; its value is read later in
        // openRatingFragment.
        if (getArguments().containsKey("changeName")) {
            binding.tvSubTitle.setText(R.string.rate_the_organizer);
        }
    }

    @Override
    public void onClick(View view) {
        // One listener serves both cards and dispatches on the view id; any other id does nothing.
        int id = view.getId();
        if (id == R.id.cvSummaryRating) {
            openRatingFragment(true);
        } else if (id == R.id.cvDetailedRating) {
            openRatingFragment(false);
        }
    }

    /**
     * Copies each argument by key into the intent. Missing string keys become null, while shield
     * becomes 0 and grintafyPlus becomes false, following Bundle's defaults.
     */
    private void openRatingFragment(boolean isSummary) {
        Intent intent = new Intent(getActivity(), ScoreCardActivity.class);
        intent.putExtra("check", "PlayerRatingFragment");
        intent.putExtra("isSummaryRating", isSummary);
        intent.putExtra("playerId", getArguments().getString("playerId"));
        intent.putExtra("playerImage", getArguments().getString("playerImage"));
        intent.putExtra("gender", getArguments().getString("gender"));
        intent.putExtra("shield", getArguments().getInt("shield"));
        intent.putExtra("grintafyPlus", getArguments().getBoolean("grintafyPlus"));
        intent.putExtra("frame", getArguments().getString("frame"));
        intent.putExtra("primaryPos", getArguments().getString("primaryPos"));
        intent.putExtra("gameName", getArguments().getString("gameName"));
        intent.putExtra("gameAddress", getArguments().getString("gameAddress"));
        intent.putExtra("gameDate", getArguments().getString("gameDate"));
        intent.putExtra("fullname", getArguments().getString("fullname"));
        intent.putExtra("gameId", getArguments().getString("gameId"));
        intent.putExtra("positions", getArguments().getString("positions"));
        intent.putExtra("changeColor", getArguments().getString("changeColor"));

        if (getArguments().containsKey("changeName")) {
            intent.putExtra("changeName", getArguments().getString("changeName"));
            // 440 is the request code that onActivityResult matches to finish the host activity.
            startActivityForResult(intent, 440);
        } else {
            // Without changeName, the activity's result is never delivered to this fragment.
            startActivity(intent);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold; canceled results and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 440) {
                // Passes OK to whatever started the host activity and then closes it, which also
                // removes this fragment.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }
    }
}
