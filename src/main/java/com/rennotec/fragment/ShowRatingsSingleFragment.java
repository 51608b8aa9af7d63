/*
 * Shows one rating that another player gave the signed-in user. On view creation it loads the
 * user's stored profile and settings from Prefs, then fetches the rating by the "ratingId"
 * argument from one of two REST endpoints, picked by the "glive" flag. The response goes to
 * setData, which fills in the rater's avatar, the per-skill star bars with their percentage
 * labels, and the game's date line. When the response's iRated is 0, a dialog appears three
 * seconds later offering to rate the rater back, and accepting opens a rating fragment with a
 * bundle built from the same response.
 */
package com.rennotec.fragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.base.ExtensionsKt;
import com.rennotec.databinding.FragmentShowPlayerRatingBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.ShowRatingData;
import com.rennotec.pojo.ShowRatingPojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Read-only screen: setChanges hides the submit button and makes every rating bar an indicator, so
 * the user cannot change the shown values.
 */
public class ShowRatingsSingleFragment extends Fragment {

    /**
     * Set in onCreateView and used by every other method, so none of them may run before the view
     * is inflated.
     */
    private FragmentShowPlayerRatingBinding binding;
    /**
     * The signed-in user's stored registration response, read in onViewCreated just before
     * setUserData, which is its only reader; it supplies the "me" side of the screen.
     */
    private Register_Pojo pojo;
    /**
     * Loaded in setToolbar; its languageID decides whether position codes are shown from codeEn or
     * codeAr in setUserData, setData and openFragment.
     */
    private UserData userData;

    public ShowRatingsSingleFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is not attached here because the fragment manager attaches the returned view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_show_player_rating, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ExtensionsKt.applySystemInsets(view, true, true);
        // setToolbar must come before setUserData because it is where userData is loaded;
        // setUserData reads userData.languageID.
        setToolbar();
        setChanges();
        // Must be loaded before setUserData, which reads every "me" field from this object.
        pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        setUserData();
        setProgressColor();
        // When the shared singleton asks to hide ratings, the detail block, the totals and both
        // review views are hidden before any data arrives.
        if (DiscoverSingleton.getInstance().isHideRating) {
            binding.lytDetails.setVisibility(View.GONE);
            binding.lytTotal.setVisibility(View.GONE);
            binding.tvReviewHeader.setVisibility(View.GONE);
            binding.tvReview.setVisibility(View.GONE);
        }
        // Offline, only a snackbar is shown: no request is made and no loading dialog appears, so
        // the screen keeps its layout defaults.
        if (CheckNetworkConnection.isOnline(getActivity())) {
            // Bundle.getBoolean returns false when the key is absent, so a missing "glive"
            // argument selects the standard endpoint.
            if (getArguments().getBoolean("glive"))
                apiGetGliveRatingDetails();
            else
                apiGetRatingDetails();
        } else
            GeneralClass.showSnack(getView(), R.string.network_error);
    }

    /**
     * Only the "glive" case changes anything; otherwise the bars, labels and overall badge keep
     * the colours defined in the layout.
     */
    private void setProgressColor() {
        if (getArguments().getBoolean("glive")) {
            binding.ratingSpeed.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_glive)));
            binding.ratingStamina.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_glive)));
            binding.ratingDribbling.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_glive)));
            binding.ratingPassing.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_glive)));
            binding.ratingShooting.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_glive)));
            binding.ratingAttitude.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_glive)));
            binding.ratingGoalKeeping.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_glive)));
            binding.ratingDefense.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_glive)));

            binding.tvRatingSpeed.setTextColor(ContextCompat.getColor(getContext(), R.color.color_glive));
            binding.tvRatingStamina.setTextColor(ContextCompat.getColor(getContext(), R.color.color_glive));
            binding.tvRatingDribbling.setTextColor(ContextCompat.getColor(getContext(), R.color.color_glive));
            binding.tvRatingPassing.setTextColor(ContextCompat.getColor(getContext(), R.color.color_glive));
            binding.tvRatingShooting.setTextColor(ContextCompat.getColor(getContext(), R.color.color_glive));
            binding.tvRatingAttitude.setTextColor(ContextCompat.getColor(getContext(), R.color.color_glive));
            binding.tvRatingDefense.setTextColor(ContextCompat.getColor(getContext(), R.color.color_glive));
            binding.tvRatingGoalKeeping.setTextColor(ContextCompat.getColor(getContext(), R.color.color_glive));
            binding.tvRatingOverall.setTextColor(ContextCompat.getColor(getContext(), R.color.color_glive));
            // The overall label also gets a bordered background drawable in this mode, not just a
            // new text colour.
            binding.tvRatingOverall.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.drawable_rating_blue_border));
        }
    }

    /**
     * Fills the "me" column: position code by language, avatar or framed avatar, shield background
     * and full name.
     */
    private void setUserData() {
        try {
            // EN and ES both show the English code; any other languageID falls back to the Arabic
            // code.
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES"))
                binding.tvPositionMe.setText(pojo.data.position.primary.codeEn);
            else
                binding.tvPositionMe.setText(pojo.data.position.primary.codeAr);

            GeneralClass.shieldImage(getActivity(), pojo.data.profilePicURL.original, binding.ivMe, pojo.data.gender, binding.viewShieldMe, pojo.data.shield, false, pojo.data.grintafyPlus);
            // A framed avatar replaces the plain image and shield only when grintafyPlus is set
            // and the frame is not one of the basic frames; otherwise the plain pair is shown and
            // the frame layout hidden.
            if (pojo.data.grintafyPlus && !GeneralClass.checkForBasicFrames(pojo.data.frame)) {
                binding.frameLayoutMe.setVisibility(View.VISIBLE);
                binding.ivMe.setVisibility(View.GONE);
                binding.viewShieldMe.setVisibility(View.GONE);
                // Queued with post so it runs after the frame layout is attached and laid out; the
                // empty lambda is the completion callback, which needs no action here.
                binding.frameLayoutMe.post(() -> GeneralClass.addSmallShieldAccordingToFrame(getContext(), pojo.data.frame, binding.frameLayoutMe, () -> {
                }, pojo.data._id, pojo.data.profilePicURL.original, pojo.data.gender));
            } else {
                binding.frameLayoutMe.setVisibility(View.GONE);
                binding.ivMe.setVisibility(View.VISIBLE);
                binding.viewShieldMe.setVisibility(View.VISIBLE);
            }
            GeneralClass.updateShieldWithJourney(pojo.data.shield, binding.ivBgShield2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.tvMe.setText(pojo.data.fullName);
    }

    //api call
    private void apiGetRatingDetails() {
        // The loading dialog is shown before the request and dismissed in both callbacks, whatever
        // the outcome.
        LoadingBox.showLoadingDialog(getActivity());
        RestClient.getClient().
                apiGetRatingDetails(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), getArguments().getString("ratingId")).
                enqueue(new Callback<ShowRatingPojo>() {
                    @Override
                    public void onResponse(Call<ShowRatingPojo> call, Response<ShowRatingPojo> response) {
                        // A null activity means the fragment was detached while waiting, so
                        // setData is skipped; the error path still runs validateResponse.
                        if (response.isSuccessful() && getActivity() != null)
                            setData(response.body());
                        else
                            GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                        // Here the dialog is dismissed after setData has run, whereas the glive
                        // variant dismisses it first.
                        LoadingBox.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<ShowRatingPojo> call, Throwable t) {
                        // A transport failure only closes the dialog; no message is shown to the
                        // user.
                        LoadingBox.dismissLoadingDialog();
                    }
                });
    }

    private void apiGetGliveRatingDetails() {
        LoadingBox.showLoadingDialog(getActivity());
        // The glive endpoint takes its parameters as a map rather than as separate arguments.
        HashMap<String, String> map = new HashMap<>();
        map.put("ratingId", getArguments().getString("ratingId"));
        // "ratedById" is sent only when the caller supplied it; "ratingId" is always sent, even if
        // null.
        if (getArguments().containsKey("ratedById"))
            map.put("ratedById", getArguments().getString("ratedById"));
        RestClient.getClient().apiGetGliveRatingDetails(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<ShowRatingPojo>() {
            @Override
            public void onResponse(Call<ShowRatingPojo> call, Response<ShowRatingPojo> response) {
                LoadingBox.dismissLoadingDialog();
                if (response.isSuccessful() && getActivity() != null)
                    setData(response.body());
                else
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
            }

            @Override
            public void onFailure(Call<ShowRatingPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
            }
        });
    }

    /**
     * Fills the rater's side, the skill bars, the game line and the review, then may schedule the
     * rate-back dialog.
     */
    private void setData(ShowRatingPojo body) {
        if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES"))
            binding.tvPosition.setText(body.data.ratedBy.position.primary.codeEn);
        else
            binding.tvPosition.setText(body.data.ratedBy.position.primary.codeAr);

        // With no valid message, tvMsg keeps its layout visibility; it is never hidden here.
        if (GeneralClass.isValidString(body.data.message)) {
            binding.tvMsg.setVisibility(View.VISIBLE);
            binding.tvMsg.setText(body.data.message);
        }

        try {
            GeneralClass.shieldImage(getActivity(), body.data.ratedBy.profilePicURL.original, binding.ivPlayer, body.data.ratedBy.gender, binding.viewShieldPlayer, body.data.ratedBy.shield, false, body.data.ratedBy.grintafyPlus);
            if (body.data.ratedBy.grintafyPlus && !GeneralClass.checkForBasicFrames(body.data.ratedBy.frame)) {
                binding.frameLayout.setVisibility(View.VISIBLE);
                binding.ivPlayer.setVisibility(View.GONE);
                binding.viewShieldPlayer.setVisibility(View.GONE);
                binding.frameLayout.post(() -> GeneralClass.addSmallShieldAccordingToFrame(getContext(), body.data.ratedBy.frame, binding.frameLayout, () -> {
                }, body.data.ratedBy._id, body.data.ratedBy.profilePicURL.original, body.data.ratedBy.gender));
            } else {
                binding.frameLayout.setVisibility(View.GONE);
                binding.ivPlayer.setVisibility(View.VISIBLE);
                binding.viewShieldPlayer.setVisibility(View.VISIBLE);
            }
            GeneralClass.updateShieldWithJourney(body.data.ratedBy.shield, binding.ivBgShield);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.tvUserName.setText(body.data.ratedBy.fullName);

        // The skill values arrive as strings and are parsed here outside any try, so a value that
        // is not a number throws out of setData.
        binding.ratingSpeed.setRating(Float.parseFloat(body.data.speed));
        binding.ratingStamina.setRating(Float.parseFloat(body.data.stamina));
        binding.ratingDribbling.setRating(Float.parseFloat(body.data.dribbling));
        binding.ratingPassing.setRating(Float.parseFloat(body.data.passing));
        binding.ratingShooting.setRating(Float.parseFloat(body.data.shooting));
        binding.ratingAttitude.setRating(Float.parseFloat(body.data.attitude));
        binding.tvGameName.setText(body.data.title);

        // The defense row is shown, and its value parsed, only when the primary or secondary
        // English position code is CB, RB or LB.
        if (body.data.position.primary.codeEn.equals("CB") || body.data.position.primary.codeEn.equals("RB") || body.data.position.primary.codeEn.equals("LB") ||
                body.data.position.secondary.codeEn.equals("CB") || body.data.position.secondary.codeEn.equals("RB") || body.data.position.secondary.codeEn.equals("LB")) {
            binding.llDefence.setVisibility(View.VISIBLE);
            binding.ratingDefense.setRating(Float.parseFloat(body.data.defense));
        } else {
            binding.llDefence.setVisibility(View.GONE);
        }
        // Likewise, goalkeeping is shown only for GK in either slot; for other positions its value
        // is never parsed.
        if (body.data.position.primary.codeEn.equals("GK") || body.data.position.secondary.codeEn.equals("GK")) {
            binding.llGoalKeeping.setVisibility(View.VISIBLE);
            binding.ratingGoalKeeping.setRating(Float.parseFloat(body.data.goalKeeping));
        } else {
            binding.llGoalKeeping.setVisibility(View.GONE);
        }

        try {
            // The date string is epoch milliseconds and gives a line of the form day-month · time
            // · weekday; the time is wrapped in the Unicode LRE and PDF marks so it keeps
            // left-to-right order in RTL layouts.
            binding.tvDateTime.setText(GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(body.data.date)), "dd MMM", getContext()) + " \u00b7 " + '\u202A' + body.data.time + '\u202C' + " \u00b7 "
                    + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(body.data.date)), "EEEE", getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The content block is revealed only once a response has been applied.
        binding.rlGone.setVisibility(View.VISIBLE);
        // The bars use a five-star scale, so each value is multiplied by 20 and rounded with no
        // decimals: a rating of 3.5 becomes "70%", and 4.25 becomes "85%".
        binding.tvRatingSpeed.setText(new DecimalFormat("#").format(binding.ratingSpeed.getRating() * 20) + "%");
        binding.tvRatingStamina.setText(new DecimalFormat("#").format(binding.ratingStamina.getRating() * 20) + "%");
        binding.tvRatingDribbling.setText(new DecimalFormat("#").format(binding.ratingDribbling.getRating() * 20) + "%");
        binding.tvRatingPassing.setText(new DecimalFormat("#").format(binding.ratingPassing.getRating() * 20) + "%");
        binding.tvRatingShooting.setText(new DecimalFormat("#").format(binding.ratingShooting.getRating() * 20) + "%");
        binding.tvRatingAttitude.setText(new DecimalFormat("#").format(binding.ratingAttitude.getRating() * 20) + "%");
        // The defense and goalkeeping labels are set even when their rows are hidden, using
        // whatever value the bar currently holds.
        binding.tvRatingDefense.setText(new DecimalFormat("#").format(binding.ratingDefense.getRating() * 20) + "%");
        binding.tvRatingGoalKeeping.setText(new DecimalFormat("#").format(binding.ratingGoalKeeping.getRating() * 20) + "%");

        // The overall label is computed from avgRating directly rather than from a bar; if
        // avgRating is not valid, the label keeps its previous text.
        if (GeneralClass.isValidString(body.data.avgRating))
            binding.tvRatingOverall.setText(new DecimalFormat("#").format(Float.parseFloat(body.data.avgRating) * 20) + "%");

        // The review views are only ever made visible here, and only when a valid note is present.
        if (GeneralClass.isValidString(body.data.note)) {
            binding.tvReview.setVisibility(View.VISIBLE);
            binding.tvReviewHeader.setVisibility(View.VISIBLE);
            binding.tvReview.setText(body.data.note);
        }
        // The rate-back offer appears only when iRated is 0; new Handler() binds to the current
        // thread's looper, so the dialog opens on that thread after 3000 ms.
        if (body.data.iRated == 0) {
            new Handler().postDelayed(() -> showRateDialog(body.data), 3000);
        }
    }

    private void showRateDialog(ShowRatingData body) {
        // The three-second delay means the fragment may already be detached, so no dialog is built
        // without an activity.
        if (getActivity() != null) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
            // The rater's name is wrapped in the same LRE and PDF directional marks so it stays
            // intact between the two localized strings.
            dialogBuilder.setMessage(getString(R.string.rate_other_player_how) + " " + '\u202A' + body.ratedBy.fullName + '\u202C' + " " + getString(R.string.rate_other_player));
            dialogBuilder.setPositiveButton(R.string.yes, (dialog, which) -> {
                openFragment(body);
                dialog.cancel();
            });
            dialogBuilder.setNegativeButton(R.string.no, (dialog, which) -> dialog.cancel());
            // The dialog cannot be dismissed by back or an outside tap; only Yes or No closes it.
            dialogBuilder.setCancelable(false);
            dialogBuilder.show();
        }
    }

    /**
     * Builds the argument bundle for the screen where the user rates the rater, from the same
     * response data.
     */
    private void openFragment(ShowRatingData data) {
        Bundle bundle = new Bundle();
        bundle.putString("playerId", data.ratedBy._id);
        bundle.putString("playerImage", data.ratedBy.profilePicURL.thumbnail);
        bundle.putString("gender", data.ratedBy.gender);
        bundle.putInt("shield", data.ratedBy.shield);
        bundle.putBoolean("grintafyPlus", data.ratedBy.grintafyPlus);
        bundle.putString("frame", data.ratedBy.frame);
        // If the rater's position data throws, the error is logged and "primaryPos" is simply left
        // out of the bundle.
        try {
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES"))
                bundle.putString("primaryPos", data.ratedBy.position.primary.codeEn); //send pos
            else
                bundle.putString("primaryPos", data.ratedBy.position.primary.codeAr); //send pos
        } catch (Exception e) {
            e.printStackTrace();
        }
        // "changeColor" is added only in glive mode; otherwise the key is absent, not set to
        // another value.
        if (getArguments().getBoolean("glive"))
            bundle.putString("changeColor", "yes");
        bundle.putString("gameName", data.title);
        bundle.putString("gameAddress", data.address);
        // Builds the same date and time text as tvDateTime, but outside any try, so a date that is
        // not a number throws here.
        bundle.putString("gameDate", GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd MMM", getContext()) + " \u00b7 " + '\u202A' + data.time + '\u202C' + " \u00b7 "
                + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "EEEE", getContext()));
        bundle.putString("fullname", data.ratedBy.fullName);
        bundle.putString("gameId", data.gameId);
        // The full position object is passed as Gson JSON, because a Bundle cannot hold it
        // directly.
        bundle.putString("positions", new Gson().toJson(data.ratedBy.position));

        // The shared singleton flag picks SelectRatingTypeFragment or PlayerRatingFragment; both
        // get the same bundle and the same transaction.
        if (DiscoverSingleton.getInstance().isSummaryRating) {
            Fragment fragment = new SelectRatingTypeFragment();
            fragment.setArguments(bundle);
            // The new screen replaces the whole activity content and is added to the back stack,
            // so pressing back returns to this rating.
            getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right).replace(android.R.id.content, fragment).addToBackStack(null).commit();
        } else {
            Fragment fragment = new PlayerRatingFragment();
            fragment.setArguments(bundle);
            getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right).replace(android.R.id.content, fragment).addToBackStack(null).commit();
        }
    }

    /**
     * Makes the screen display-only by setting the title and hiding submit; setIsIndicator stops
     * each bar from taking touch input.
     */
    private void setChanges() {
        binding.tvTitle.setText(R.string.text_rating_details);
        binding.tvSubmit.setVisibility(View.GONE);

        binding.ratingAttitude.setIsIndicator(true);
        binding.ratingDribbling.setIsIndicator(true);
        binding.ratingPassing.setIsIndicator(true);
        binding.ratingShooting.setIsIndicator(true);
        binding.ratingSpeed.setIsIndicator(true);
        binding.ratingStamina.setIsIndicator(true);
        binding.ratingGoalKeeping.setIsIndicator(true);
        binding.ratingDefense.setIsIndicator(true);
    }

    //method to set toolbar
    private void setToolbar() {
        // In dark mode both position labels are set to pure black and the arrow uses its dark
        // drawable.
        if (GeneralClass.isDarkMode(getContext())) {
            binding.tvPosition.setTextColor(ContextCompat.getColor(getContext(), R.color.color_pure_black));
            binding.tvPositionMe.setTextColor(ContextCompat.getColor(getContext(), R.color.color_pure_black));
            binding.ivArrow.setImageResource(R.drawable.ic_arrow_rating_dark);
        }
        // Loaded here rather than in onViewCreated, so every later language check depends on
        // setToolbar having run first.
        userData = Prefs.with(getContext()).getObject("userData", UserData.class);
        // In RTL layouts the mirrored back icon is used and the arrow is rotated 180 degrees to
        // point the other way.
        if (GeneralClass.isLTRMode(getContext()))
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
            binding.ivArrow.setRotation(180);
        }
        // The toolbar's back icon does the same as the system back button, so it pops this screen
        // off the back stack.
        binding.toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }
}
