/*
 * Shows a form for rating one player's skills in a game and posts the ratings to a REST endpoint.
 * Everything comes from the fragment arguments: player display data, a JSON positions string that
 * decides whether the defense and goalkeeping rows appear, a summary flag that swaps the detailed
 * bars for one bar, and a color flag that picks both the tint and the endpoint. Each rating change
 * recomputes the percentage labels and the submit button text. Submit checks the visible bars, may
 * ask once for confirmation when some are unrated, then calls apiRatePlayer, which on success
 * sends local broadcasts and closes the fragment.
 */
package com.rennotec.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.databinding.FragmentPlayerRatingNewBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.PlayerRatePojo;
import com.rennotec.pojo.Position;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.text.DecimalFormat;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressLint("NonConstantResourceId")

public class PlayerRatingFragment extends Fragment implements RatingBar.OnRatingBarChangeListener {

    /**
     * Time of the last accepted submit tap, from SystemClock.elapsedRealtime(). Ignored taps do
     * not update it, so the 1500 ms window always counts from the last tap that went through.
     */
    private long mLastClickTime = 0;
    private FragmentPlayerRatingNewBinding binding;
    /**
     * Set to true by showPopUp and never cleared in this class. The partial-rating confirmation
     * dialog therefore appears at most once per fragment instance; later partial submits go
     * straight to the network check and the API call.
     */
    private boolean flag;
    /**
     * Read from the "isFromGliveRating" argument in setToolbar. It selects the cross navigation
     * icon and makes dismissFragment remove this fragment from its parent instead of calling the
     * activity's back handling.
     */
    private boolean isFromGliveRating = false;
    /**
     * Read in setData. When true, the single summary bar replaces the detailed bars, and
     * apiRatePlayer copies its one value into every skill field.
     */
    private boolean isSummaryRating = false;

    /**
     * Public no-argument constructor that the framework uses to recreate the fragment; all input
     * arrives through the arguments bundle.
     */
    public PlayerRatingFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_player_rating_new, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Order matters: setData sets the visibility of the defense and goalkeeping rows, which
        // the submit handler and setRemainingCount read later to decide which bars count.
        super.onViewCreated(view, savedInstanceState);
        setToolbar();
        setData();
        setclickEvent();
        setRatingEvents();
        setProgressColor();
    }

    /**
     * Reads the "changeColor" argument. When it is true, tints all nine bars and their percentage
     * labels with color_glive and swaps the overall label's background. When it is false or
     * absent, the layout's default colors stay.
     */
    private void setProgressColor() {
        boolean isGlive = false;
        // Arguments are dereferenced without a null check, so the fragment expects to be created
        // with a bundle.
        if (getArguments().containsKey("changeColor")) {
            isGlive = getArguments().getBoolean("changeColor", false);
        }
        if (isGlive) {
            binding.ratingSpeed.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_glive)));
            binding.ratingStamina.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_glive)));
            binding.ratingDribbling.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_glive)));
            binding.ratingPassing.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_glive)));
            binding.ratingShooting.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_glive)));
            binding.ratingAttitude.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_glive)));
            binding.ratingGoalKeeping.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_glive)));
            binding.ratingDefense.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_glive)));
            binding.ratingSummary.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_glive)));
            binding.tvRatingSpeed.setTextColor(ContextCompat.getColor(getContext(), R.color.color_glive));
            binding.tvRatingStamina.setTextColor(ContextCompat.getColor(getContext(), R.color.color_glive));
            binding.tvRatingDribbling.setTextColor(ContextCompat.getColor(getContext(), R.color.color_glive));
            binding.tvRatingPassing.setTextColor(ContextCompat.getColor(getContext(), R.color.color_glive));
            binding.tvRatingShooting.setTextColor(ContextCompat.getColor(getContext(), R.color.color_glive));
            binding.tvRatingAttitude.setTextColor(ContextCompat.getColor(getContext(), R.color.color_glive));
            binding.tvRatingDefense.setTextColor(ContextCompat.getColor(getContext(), R.color.color_glive));
            binding.tvRatingGoalKeeping.setTextColor(ContextCompat.getColor(getContext(), R.color.color_glive));
            binding.tvRatingOverall.setTextColor(ContextCompat.getColor(getContext(), R.color.color_glive));
            binding.tvRatingOverall.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.drawable_rating_blue_border));
        }
    }

    /**
     * One listener serves all nine bars; onRatingChanged tells them apart by view id.
     */
    private void setRatingEvents() {
        binding.ratingSpeed.setOnRatingBarChangeListener(this);
        binding.ratingStamina.setOnRatingBarChangeListener(this);
        binding.ratingDribbling.setOnRatingBarChangeListener(this);
        binding.ratingPassing.setOnRatingBarChangeListener(this);
        binding.ratingShooting.setOnRatingBarChangeListener(this);
        binding.ratingAttitude.setOnRatingBarChangeListener(this);
        binding.ratingGoalKeeping.setOnRatingBarChangeListener(this);
        binding.ratingDefense.setOnRatingBarChangeListener(this);
        binding.ratingSummary.setOnRatingBarChangeListener(this);
    }

    /**
     * Fills the header from the arguments and decides which rating rows are visible. Missing keys
     * fall back to gender "", shield 1, frame "male" and no plus flag.
     */
    private void setData() {
        String gender = getArguments().containsKey("gender") ? getArguments().getString("gender") : "";
        Integer shield = getArguments().containsKey("shield") ? getArguments().getInt("shield") : 1;
        String frame = getArguments().containsKey("frame") ? getArguments().getString("frame") : "male";
        boolean grintafyPlus = getArguments().containsKey("grintafyPlus") ? getArguments().getBoolean("grintafyPlus", false) : false;
        isSummaryRating = getArguments().getBoolean("isSummaryRating", false);
        // The image helpers run inside this try, so a failure there only prints a stack trace and
        // the rest of the setup still runs.
        try {
            GeneralClass.shieldImage(getActivity(), getArguments().getString("playerImage"), binding.ivPlayer, gender, binding.viewShield, shield, false, grintafyPlus);
            // The framed avatar is used only when the plus flag is set and checkForBasicFrames
            // rejects the frame. In every other case the plain image and shield are shown and the
            // frame container is hidden.
            if (grintafyPlus && !GeneralClass.checkForBasicFrames(frame)) {
                binding.frameLayout.setVisibility(View.VISIBLE);
                binding.ivPlayer.setVisibility(View.GONE);
                binding.viewShield.setVisibility(View.GONE);
                // Drawing the frame is posted so it runs on a later main-thread pass, after the
                // visibility change above has been applied to the container.
                binding.frameLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        GeneralClass.addSmallShieldAccordingToFrame(getContext(), frame, binding.frameLayout, () -> {}, "", getArguments().getString("playerImage"), gender);
                    }
                });
            } else {
                binding.frameLayout.setVisibility(View.GONE);
                binding.ivPlayer.setVisibility(View.VISIBLE);
                binding.viewShield.setVisibility(View.VISIBLE);
            }
            GeneralClass.updateShieldWithJourney(shield, binding.ivBgShield);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String position = getArguments().getString("primaryPos", "");
        // In dark mode the position text is forced to pure black; otherwise it keeps the layout's
        // color.
        if (GeneralClass.isDarkMode(getContext())) {
            binding.tvPosition.setTextColor(ContextCompat.getColor(getContext(), R.color.color_pure_black));
        }
        binding.tvPosition.setText(position);
        binding.tvUserName.setText(getArguments().getString("fullname", ""));
        binding.tvGameName.setText(getArguments().getString("gameName", ""));
        binding.tvDateTime.setText(getArguments().getString("gameDate", ""));

        // Primary and secondary codeEn are read below without null checks, so the "positions" JSON
        // must contain both entries. Example: primary "CB" with secondary "GK" shows both optional
        // rows, for eight rated skills in total.
        Position pos = new Gson().fromJson(getArguments().getString("positions", ""), Position.class);

        // The defense row appears when either position slot is CB, RB or LB.
        if (pos.primary.codeEn.equals("CB") || pos.primary.codeEn.equals("RB") || pos.primary.codeEn.equals("LB") ||
                pos.secondary.codeEn.equals("CB") || pos.secondary.codeEn.equals("RB") || pos.secondary.codeEn.equals("LB"))
            binding.llDefence.setVisibility(View.VISIBLE);
        else
            binding.llDefence.setVisibility(View.GONE);

        if (pos.primary.codeEn.equals("GK") || pos.secondary.codeEn.equals("GK"))
            binding.llGoalKeeping.setVisibility(View.VISIBLE);
        else
            binding.llGoalKeeping.setVisibility(View.GONE);

        // Summary mode shows only the single bar; detailed mode shows the per-skill bars plus
        // whichever optional rows were made visible above.
        if(isSummaryRating) {
            binding.lytDetailedRating.setVisibility(View.GONE);
            binding.lytSummaryRating.setVisibility(View.VISIBLE);
        } else {
            binding.lytDetailedRating.setVisibility(View.VISIBLE);
            binding.lytSummaryRating.setVisibility(View.GONE);
        }
    }

    /**
     * The submit handler branches on the visible optional rows. In every branch: all bars at zero
     * shows the empty-rating snackbar; some at zero opens the confirmation dialog the first time;
     * no zeros submits when online. Offline, nothing further happens in this method.
     */
    private void setclickEvent() {

        binding.tvSubmit.setOnClickListener(v -> {

            //Prevent multiple click events with in 1500 msecs
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Summary mode only rejects an unrated bar, then calls the API directly, without the
            // online check or the confirmation dialog.
            if(isSummaryRating) {
                if(binding.ratingSummary.getRating() == 0) {
                    GeneralClass.showSnack(getView(), getString(R.string.error_rating_empty));
                    return;
                }

                apiRatePlayer();
                return;
            }

            // Neither optional row is visible, so only the six core bars are checked; hidden
            // defense and goalkeeping bars are ignored even at zero.
            if (binding.llDefence.getVisibility() == View.GONE && binding.llGoalKeeping.getVisibility() == View.GONE) {
                if (binding.ratingSpeed.getRating() == 0 &&
                        binding.ratingStamina.getRating() == 0 &&
                        binding.ratingDribbling.getRating() == 0 &&
                        binding.ratingPassing.getRating() == 0 &&
                        binding.ratingShooting.getRating() == 0 &&
                        binding.ratingAttitude.getRating() == 0) {
                    GeneralClass.showSnack(getView(), getString(R.string.error_rating_empty));
                } else if (binding.ratingSpeed.getRating() == 0 ||
                        binding.ratingStamina.getRating() == 0 ||
                        binding.ratingDribbling.getRating() == 0 ||
                        binding.ratingPassing.getRating() == 0 ||
                        binding.ratingShooting.getRating() == 0 ||
                        binding.ratingAttitude.getRating() == 0) {
                    // The first partial submit opens the dialog, and showPopUp sets flag, so the
                    // next partial tap skips the dialog and submits when online.
                    if (!flag) {
                        showPopUp();
                    } else {
                        if (CheckNetworkConnection.isOnline(getActivity())) {
                            apiRatePlayer();
                        }
                    }

                } else {
                    if (CheckNetworkConnection.isOnline(getActivity())) {
                        apiRatePlayer();
                    }
                }
            } else if (binding.llDefence.getVisibility() == View.VISIBLE && binding.llGoalKeeping.getVisibility() == View.VISIBLE) {
                if (binding.ratingSpeed.getRating() == 0 &&
                        binding.ratingStamina.getRating() == 0 &&
                        binding.ratingDribbling.getRating() == 0 &&
                        binding.ratingPassing.getRating() == 0 &&
                        binding.ratingShooting.getRating() == 0 &&
                        binding.ratingDefense.getRating() == 0 &&
                        binding.ratingAttitude.getRating() == 0 &&
                        binding.ratingGoalKeeping.getRating() == 0) {
                    GeneralClass.showSnack(getView(), getString(R.string.error_rating_empty));
                } else if (binding.ratingSpeed.getRating() == 0 ||
                        binding.ratingStamina.getRating() == 0 ||
                        binding.ratingDribbling.getRating() == 0 ||
                        binding.ratingPassing.getRating() == 0 ||
                        binding.ratingShooting.getRating() == 0 ||
                        binding.ratingDefense.getRating() == 0 ||
                        binding.ratingAttitude.getRating() == 0 ||
                        binding.ratingGoalKeeping.getRating() == 0) {
                    if (!flag) {
                        showPopUp();
                    } else {
                        if (CheckNetworkConnection.isOnline(getActivity())) {
                            apiRatePlayer();
                        }
                    }

                } else {
                    if (CheckNetworkConnection.isOnline(getActivity())) {
                        apiRatePlayer();
                    }
                }


            } else if (binding.llDefence.getVisibility() == View.VISIBLE) {
                if (binding.ratingSpeed.getRating() == 0 &&
                        binding.ratingStamina.getRating() == 0 &&
                        binding.ratingDribbling.getRating() == 0 &&
                        binding.ratingPassing.getRating() == 0 &&
                        binding.ratingShooting.getRating() == 0 &&
                        binding.ratingDefense.getRating() == 0 &&
                        binding.ratingAttitude.getRating() == 0) {
                    GeneralClass.showSnack(getView(), getString(R.string.error_rating_empty));
                } else if (binding.ratingSpeed.getRating() == 0 ||
                        binding.ratingStamina.getRating() == 0 ||
                        binding.ratingDribbling.getRating() == 0 ||
                        binding.ratingPassing.getRating() == 0 ||
                        binding.ratingShooting.getRating() == 0 ||
                        binding.ratingDefense.getRating() == 0 ||
                        binding.ratingAttitude.getRating() == 0) {
                    if (!flag) {
                        showPopUp();
                    } else {
                        if (CheckNetworkConnection.isOnline(getActivity())) {
                            apiRatePlayer();
                        }
                    }

                } else {
                    if (CheckNetworkConnection.isOnline(getActivity())) {
                        apiRatePlayer();
                    }
                }

            } else if (binding.llGoalKeeping.getVisibility() == View.VISIBLE) {
                if (binding.ratingSpeed.getRating() == 0 &&
                        binding.ratingStamina.getRating() == 0 &&
                        binding.ratingDribbling.getRating() == 0 &&
                        binding.ratingPassing.getRating() == 0 &&
                        binding.ratingShooting.getRating() == 0 &&
                        binding.ratingAttitude.getRating() == 0 &&
                        binding.ratingGoalKeeping.getRating() == 0) {
                    GeneralClass.showSnack(getView(), getString(R.string.error_rating_empty));
                } else if (binding.ratingSpeed.getRating() == 0 ||
                        binding.ratingStamina.getRating() == 0 ||
                        binding.ratingDribbling.getRating() == 0 ||
                        binding.ratingPassing.getRating() == 0 ||
                        binding.ratingShooting.getRating() == 0 ||
                        binding.ratingAttitude.getRating() == 0 ||
                        binding.ratingGoalKeeping.getRating() == 0) {
                    if (!flag) {
                        showPopUp();
                    } else {
                        if (CheckNetworkConnection.isOnline(getActivity())) {
                            apiRatePlayer();
                        }
                    }

                } else {
                    if (CheckNetworkConnection.isOnline(getActivity())) {
                        apiRatePlayer();
                    }
                }

            }
        });
    }

    /**
     * flag is set before the dialog is shown, so choosing "no" also counts as having been asked.
     * The dialog cannot be cancelled by tapping outside it; one of the two buttons must be
     * pressed.
     */
    private void showPopUp() {
        flag = true;

        AlertDialog.Builder builder1 = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
        builder1.setMessage(R.string.msg_rate);
        builder1.setCancelable(false);

        builder1.setPositiveButton(
                R.string.yes_rate,
                (dialog, id) -> {
                    // The positive button repeats the online check before submitting, because the
                    // dialog bypasses the submit handler's own check.
                    if (CheckNetworkConnection.isOnline(getActivity())) {
                        apiRatePlayer();
                    }
                    dialog.cancel();
                });

        builder1.setNegativeButton(
                R.string.no_rate,
                (dialog, id) -> dialog.cancel());

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * Builds a map of string fields and sends it with the stored access and app-check tokens from
     * Prefs. The loading dialog shown here is dismissed in every callback path, success, error and
     * failure.
     */
    private void apiRatePlayer() {

        LoadingBox.showLoadingDialog(getActivity());

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("playerId", getArguments().getString("playerId", ""));
        hashMap.put("gameId", getArguments().getString("gameId", ""));
        // The note is included only when the trimmed comment passes isValidString.
        if (GeneralClass.isValidString(binding.etComment.getText().toString().trim()))
            hashMap.put("note", binding.etComment.getText().toString().trim());

        // Summary mode copies one float, written as text, into the six core skills, for example
        // 4.0 becomes "4.0". Defense and goalKeeping are added by the same position rules setData
        // uses, so the fields sent match detailed mode.
        if(isSummaryRating) {
            String rating = String.valueOf(binding.ratingSummary.getRating());
            hashMap.put("speed", rating);
            hashMap.put("shooting", rating);
            hashMap.put("dribbling", rating);
            hashMap.put("passing", rating);
            hashMap.put("stamina", rating);
            hashMap.put("attitude", rating);

            Position pos = new Gson().fromJson(getArguments().getString("positions", ""), Position.class);

            if (pos.primary.codeEn.equals("CB") || pos.primary.codeEn.equals("RB") || pos.primary.codeEn.equals("LB") ||
                    pos.secondary.codeEn.equals("CB") || pos.secondary.codeEn.equals("RB") || pos.secondary.codeEn.equals("LB"))
                hashMap.put("defense", rating);

            if (pos.primary.codeEn.equals("GK") || pos.secondary.codeEn.equals("GK"))
                hashMap.put("goalKeeping", rating);
        } else {
            // Detailed mode sends each bar's own float. Bars left at zero after the confirmation
            // are sent as "0.0".
            hashMap.put("speed", String.valueOf(binding.ratingSpeed.getRating()));
            hashMap.put("shooting", String.valueOf(binding.ratingShooting.getRating()));
            hashMap.put("dribbling", String.valueOf(binding.ratingDribbling.getRating()));
            hashMap.put("passing", String.valueOf(binding.ratingPassing.getRating()));
            hashMap.put("stamina", String.valueOf(binding.ratingStamina.getRating()));
            hashMap.put("attitude", String.valueOf(binding.ratingAttitude.getRating()));

            if (GeneralClass.isValidString(binding.etComment.getText().toString().trim()))
                hashMap.put("note", binding.etComment.getText().toString().trim());

            // Optional skills are sent only when their row is visible, mirroring the checks in the
            // submit handler.
            if (binding.llDefence.getVisibility() == View.VISIBLE)
                hashMap.put("defense", String.valueOf(binding.ratingDefense.getRating()));

            if (binding.llGoalKeeping.getVisibility() == View.VISIBLE)
                hashMap.put("goalKeeping", String.valueOf(binding.ratingGoalKeeping.getRating()));
        }
        // The same "changeColor" flag that set the tint chooses between apiPlayerRateGlive and
        // apiPlayerRate; the fields and headers sent are the same for both.
        boolean isGlive = getArguments().containsKey("changeColor") ? getArguments().getBoolean("changeColor", false) : false;
        if (isGlive) {
            RestClient.getClient().apiPlayerRateGlive(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), hashMap).enqueue(new Callback<PlayerRatePojo>() {
                @Override
                public void onResponse(@NonNull Call<PlayerRatePojo> call, @NonNull Response<PlayerRatePojo> response) {
                    // Success requires an HTTP success code and an attached activity, so a
                    // successful reply that arrives after the fragment has lost its activity goes
                    // to the error branch. This path alone also sends "updatePlayerList" before
                    // the rating broadcast.
                    if (response.isSuccessful() && getActivity() != null) {
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("updatePlayerList"));
                        sendRatingBroadcast();
                        // The fragment is closed before the toast, which shows the server's data
                        // text through the activity context.
                        dismissFragment();
                        Toast.makeText(getActivity(), response.body().data, Toast.LENGTH_SHORT).show();
                    } else {
                        GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(@NonNull Call<PlayerRatePojo> call, @NonNull Throwable t) {
                    // onFailure covers requests that got no HTTP response at all; only a generic
                    // error is shown.
                    LoadingBox.dismissLoadingDialog();
                    GeneralClass.showSomeWWerror(getView());
                }
            });
        } else {
            RestClient.getClient().apiPlayerRate(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), hashMap).enqueue(new Callback<PlayerRatePojo>() {
                @Override
                public void onResponse(@NonNull Call<PlayerRatePojo> call, @NonNull Response<PlayerRatePojo> response) {
                    // Same success rule as the other endpoint, but without the "updatePlayerList"
                    // broadcast.
                    if (response.isSuccessful() && getActivity() != null) {
                        sendRatingBroadcast();
                        dismissFragment();
                        Toast.makeText(getActivity(), response.body().data, Toast.LENGTH_SHORT).show();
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


    }


    /**
     * Sends an in-process broadcast with action "rating_broadcast" and the extra action
     * "action_rating_submitted"; only receivers registered with LocalBroadcastManager in this app
     * receive it.
     */
    private void sendRatingBroadcast() {
        Intent intent = new Intent("rating_broadcast");
        intent.putExtra("action", "action_rating_submitted");
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
    }

    /**
     * Reads isFromGliveRating here, before setData runs, so dismissFragment already knows the mode
     * when the navigation icon is tapped. Icon choice: cross for that mode, ic_back for
     * left-to-right layouts, ic_back_a otherwise.
     */
    private void setToolbar() {
        if (getArguments() != null) {
            isFromGliveRating = getArguments().getBoolean("isFromGliveRating");
        }
        if (isFromGliveRating) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_cross);
        } else if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        binding.tvTitle.setText(getString(R.string.rate_a_playerr));

        // The navigation icon closes the fragment the same way a successful submit does.
        binding.toolbar.setNavigationOnClickListener(v -> dismissFragment());
    }

    /**
     * In the isFromGliveRating mode, removes itself from the parent's child fragment manager with
     * slide animations. commitAllowingStateLoss lets this run from a network callback even after
     * state has been saved. Without a parent fragment nothing happens; in the other mode the
     * activity's back handling runs.
     */
    private void dismissFragment() {
        if (isFromGliveRating) {
            if (getParentFragment() != null) {
                getParentFragment().getChildFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_up, R.anim.slide_down, R.anim.slide_out_down, R.anim.slide_out_up).remove(this).commitAllowingStateLoss();
            }
        } else {
            getActivity().onBackPressed();
        }
    }

    /**
     * Runs for user and programmatic changes alike, since fromUser is not checked. Any detailed
     * bar triggers a full recount. The summary bar only updates the overall label, for example 3.5
     * stars shows "70%".
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

        switch (ratingBar.getId()) {
            case R.id.ratingSpeed:
            case R.id.ratingStamina:
            case R.id.ratingDribbling:
            case R.id.ratingPassing:
            case R.id.ratingShooting:
            case R.id.ratingAttitude:
            case R.id.ratingDefense:
            case R.id.ratingGoalKeeping:
                setRemainingCount();
                break;
            case R.id.ratingSummary:
                // The "#" pattern prints no decimal places and rounds half-even, so 74.28 becomes
                // "74".
                DecimalFormat df = new DecimalFormat("#");

                binding.tvRatingOverall.setText(df.format(20.00f * binding.ratingSummary.getRating()) + "%");
                break;
        }
    }

    /**
     * Counts the unrated bars that still need a value, writes each bar's percentage (stars times
     * 20), and writes an average over the visible bars to the overall label.
     */
    private void setRemainingCount() {
        int remainingCount = 0;
        if (binding.ratingSpeed.getRating() == 0)
            ++remainingCount;
        if (binding.ratingStamina.getRating() == 0)
            ++remainingCount;
        if (binding.ratingDribbling.getRating() == 0)
            ++remainingCount;
        if (binding.ratingPassing.getRating() == 0)
            ++remainingCount;
        if (binding.ratingShooting.getRating() == 0)
            ++remainingCount;
        if (binding.ratingAttitude.getRating() == 0)
            ++remainingCount;

        DecimalFormat df = new DecimalFormat("#");

        // The defense and goalkeeping labels are updated even when their rows are hidden; only the
        // counts and averages below check visibility.
        binding.tvRatingSpeed.setText(df.format(20.00f * binding.ratingSpeed.getRating()) + "%");
        binding.tvRatingStamina.setText(df.format(20.00f * binding.ratingStamina.getRating()) + "%");
        binding.tvRatingDribbling.setText(df.format(20.00f * binding.ratingDribbling.getRating()) + "%");
        binding.tvRatingPassing.setText(df.format(20.00f * binding.ratingPassing.getRating()) + "%");
        binding.tvRatingShooting.setText(df.format(20.00f * binding.ratingShooting.getRating()) + "%");
        binding.tvRatingAttitude.setText(df.format(20.00f * binding.ratingAttitude.getRating()) + "%");
        binding.tvRatingDefense.setText(df.format(20.00f * binding.ratingDefense.getRating()) + "%");
        binding.tvRatingGoalKeeping.setText(df.format(20.00f * binding.ratingGoalKeeping.getRating()) + "%");

        // The base average covers the six core bars. Example: 5,4,3,4,5,3 sums to 24, 24/6*20
        // gives 80%.
        float overallRating = (binding.ratingSpeed.getRating() +
                binding.ratingStamina.getRating() +
                binding.ratingDribbling.getRating() +
                binding.ratingPassing.getRating() +
                binding.ratingShooting.getRating() +
                binding.ratingAttitude.getRating()) / 6 * 20;

        // Optional bars add to the remaining count only when their row is visible.
        if (binding.llDefence.getVisibility() == View.VISIBLE && binding.ratingDefense.getRating() == 0)
            ++remainingCount;
        if (binding.llGoalKeeping.getVisibility() == View.VISIBLE && binding.ratingGoalKeeping.getRating() == 0)
            ++remainingCount;

        // Defense row visible: with the ratings above plus defense 2, 26/7*20 gives about 74.29,
        // shown as "74%".
        if (binding.llDefence.getVisibility() == View.VISIBLE) {
            overallRating = (binding.ratingSpeed.getRating() +
                    binding.ratingStamina.getRating() +
                    binding.ratingDribbling.getRating() +
                    binding.ratingPassing.getRating() +
                    binding.ratingShooting.getRating() +
                    binding.ratingAttitude.getRating() +
                    binding.ratingDefense.getRating()) / 7 * 20;
        }

        if (binding.llGoalKeeping.getVisibility() == View.VISIBLE) {
            overallRating = (binding.ratingSpeed.getRating() +
                    binding.ratingStamina.getRating() +
                    binding.ratingDribbling.getRating() +
                    binding.ratingPassing.getRating() +
                    binding.ratingShooting.getRating() +
                    binding.ratingAttitude.getRating() +
                    binding.ratingGoalKeeping.getRating()) / 7 * 20;
        }

        // Checked last so that it replaces either seven-bar average when both rows are visible.
        // Example: add defense 2 and goalkeeping 4, 30/8*20 gives 75%.
        if (binding.llGoalKeeping.getVisibility() == View.VISIBLE && binding.llDefence.getVisibility() == View.VISIBLE) {
            overallRating = (binding.ratingSpeed.getRating() +
                    binding.ratingStamina.getRating() +
                    binding.ratingDribbling.getRating() +
                    binding.ratingPassing.getRating() +
                    binding.ratingShooting.getRating() +
                    binding.ratingAttitude.getRating() +
                    binding.ratingDefense.getRating() +
                    binding.ratingGoalKeeping.getRating()) / 8 * 20;
        }

        binding.tvRatingOverall.setText(df.format(overallRating) + "%");

        // The stored user data must exist with a languageID, because it is dereferenced without
        // checks below.
        UserData mCurrentUser = Prefs.with(getActivity()).getObject("userData", UserData.class);

        // With no unrated bars the button reads the submit text. For EN and ES the count comes
        // first, singular for 1 and plural otherwise, for example "2 " plus skills_bottom. Other
        // languages put skills_bottom_new first, then the count, then the plural string, even for
        // a count of 1.
        if (remainingCount == 0) {
            binding.tvSubmit.setText(R.string.submit_rating);
        } else if (remainingCount == 1) {
            if (mCurrentUser.languageID.equals("EN") || mCurrentUser.languageID.equals("ES")) {
                binding.tvSubmit.setText(remainingCount + " " + getString(R.string.skill_bottom));
            } else {
                binding.tvSubmit.setText((getString(R.string.skills_bottom_new)) + " " + remainingCount + " " + getString(R.string.skills_bottom));
            }
        } else {
            if (mCurrentUser.languageID.equals("EN") || mCurrentUser.languageID.equals("ES")) {
                binding.tvSubmit.setText(remainingCount + " " + getString(R.string.skills_bottom));
            } else {
                binding.tvSubmit.setText((getString(R.string.skills_bottom_new)) + " " + remainingCount + " " + getString(R.string.skills_bottom));
            }
        }
    }
}
