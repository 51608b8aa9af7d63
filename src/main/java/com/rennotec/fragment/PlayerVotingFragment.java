/*
 * Shows the man-of-the-match voting screen for one game, switching between a voting grid, live
 * results and final results. Arguments supply the game id, the creator flag ("createdBy") and the
 * starting voted/completed flags. The view setup loads players from the server, and every load or
 * vote response rebuilds the whole layout and restarts a one-second countdown. The mode flags, the
 * selected player list and the timer state live in fields shared by the network callbacks, the
 * timer chain and the click handler. A cast vote sets the voted flag and reloads, which moves the
 * screen from the grid to the results list.
 */
package com.rennotec.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.devs.vectorchildfinder.VectorChildFinder;
import com.devs.vectorchildfinder.VectorDrawableCompat;
import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.adapter.CircularImageVotersAdapter;
import com.rennotec.adapter.CircularImageVotersForCreatorAdapter;
import com.rennotec.adapter.ViewPlayersVotingAdapter;
import com.rennotec.adapter.VotingPlayerAdapter;
import com.rennotec.databinding.FragmentVotingPlayerBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.InvitePlayerPojo;
import com.rennotec.pojo.PlayedGameListing;
import com.rennotec.pojo.PlayerData;
import com.rennotec.pojo.PlayerListData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;
import com.hendraanggrian.appcompat.countrypicker.Country;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered as the click listener for the score card frame, the voters strip and label, and the
 * bottom vote button; onClick switches on the view id.
 */
public class PlayerVotingFragment extends Fragment implements View.OnClickListener {


    private FragmentVotingPlayerBinding binding;
    private VotingPlayerAdapter adapter;
    /**
     * The handler and runnable always hold the most recent pending countdown tick, so a reload or
     * onDestroy can cancel it.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * Time of the last accepted vote tap, used to ignore repeat taps within 1500 ms.
     */
    private long mLastClickTime = 0;
    /**
     * Copy of the players shown in the voting grid; apiForVote scans it for the selected entry, so
     * it must be the same list the grid adapter edits.
     */
    private List<PlayerData> data = new ArrayList<>();
    private String momPlayerId = "";
    /**
     * Seconds left in the voting window, counted down once per tick and never below zero.
     */
    private long timerValue = 0;
    /**
     * Pick the layout mode: isCompleted wins over iVoted, and when both are false the voting grid
     * is shown.
     */
    private boolean iVoted = false, isCompleted = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_voting_player, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both flags default to false when no arguments exist, so the screen starts in voting mode
        // unless told otherwise.
        if (getArguments() != null) {
            iVoted = getArguments().getBoolean("iVoted", false);
            isCompleted = getArguments().getBoolean("completed", false);
        }
        setToolbar();
        clickEvents();
        hitApi();
    }

    /**
     * Called after setLayoutAndData, which hides rlVoters first, so this decides the final
     * visibility: shown only when the creator argument is exactly the string "true".
     */
    private void setData() {
        if (getArguments().getString("createdBy", "").equals("true")) {
            binding.rlVoters.setVisibility(View.VISIBLE);
        } else {
            binding.rlVoters.setVisibility(View.GONE);
        }
    }

    /**
     * Without a connection no loading dialog is opened and only a snackbar appears, so the
     * previous layout stays on screen.
     */
    private void hitApi() {
        if (CheckNetworkConnection.isOnline(getContext())) {
            apiGetPlayers();
        } else {
            GeneralClass.showSnack(getView(), R.string.network_error);
        }
    }

    private void clickEvents() {
        // Uses the completed flag from the arguments only, since this runs once at view creation,
        // before any server response.
        if (isCompleted) {
            binding.rlBottom.setVisibility(View.GONE);
        } else {
            binding.rlBottom.setVisibility(View.VISIBLE);
        }
        binding.frame.setOnClickListener(this);
        binding.rvVoters.setOnClickListener(this);
        binding.tvVoters.setOnClickListener(this);
        binding.rlBottom.setOnClickListener(this);
    }

    /**
     * Builds the vote request from the game arguments and the first selected player in the grid
     * list; if nothing is selected, no playerId or createdBy entry is sent.
     */
    private void apiForVote() {
        HashMap<String, String> params = new HashMap<>();
        params.put("gameId", getArguments().getString("gameId", ""));
        params.put("gameOwner", getArguments().getString("createdBy", ""));
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelected) {
                params.put("playerId", data.get(i)._id);
                params.put("createdBy", String.valueOf(data.get(i).createdBy));
                break;
            }
        }
        LoadingBox.showLoadingDialog(getContext());
        RestClient.getClient().apiCastVote(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""),params).enqueue(new Callback<InvitePlayerPojo>() {
            @Override
            public void onResponse(Call<InvitePlayerPojo> call, Response<InvitePlayerPojo> response) {
                // On success the loading dialog stays open; the reload started by hitApi shows it
                // again and dismisses it when the player list arrives.
                if (response.isSuccessful()) {
                    iVoted = true;
                    hitApi();
                    Toast.makeText(getActivity(), response.body().data, Toast.LENGTH_LONG).show();
                } else {
                    LoadingBox.dismissLoadingDialog();
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
            }

            @Override
            public void onFailure(Call<InvitePlayerPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSnack(getView(), R.string.network_error);
            }
        });
    }

    /**
     * Loads the game's players and vote totals, then rebuilds the layout, restarts the countdown
     * and updates the bottom button text; any parse or view error inside is printed and the dialog
     * is still dismissed.
     */
    private void apiGetPlayers() {
        LoadingBox.showLoadingDialog(getContext());
        RestClient.getClient().apiGetPeopleInPlayerGame(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), getArguments().getString("gameId", ""), getArguments().getString("createdBy", "")).enqueue(new Callback<PlayedGameListing>() {
            @Override
            public void onResponse(Call<PlayedGameListing> call, Response<PlayedGameListing> response) {
                if (response.isSuccessful()) {
                    try {
                        // Completion is computed only while still open, so once true it stays
                        // true. Example: 10 players with totalUsersVoted 10 completes it, as does
                        // a timeLeft of "0" or less.
                        if (!isCompleted) {
                            isCompleted = response.body().data.totalUsersVoted == response.body().data.data.size() || Long.parseLong(response.body().data.timeLeft) <= 0;
                        }
                        setLayoutAndData(response.body().data.data, response.body().data.status, response.body().data.totalUsersVoted);
                        // timeLeft is read in milliseconds and converted to whole seconds, e.g.
                        // "90500" becomes 90.
                        timerValue = Long.parseLong(response.body().data.timeLeft) / 1000;
                        // The old tick is removed before a new chain starts, otherwise each reload
                        // would add another chain and the timer would drop several seconds per
                        // second.
                        if (runnable != null) {
                            try {
                                handler.removeCallbacks(runnable);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Shows the first value right away, decrementing once, so 90 seconds
                        // displays as 0:1:29. before the first delayed tick.
                        setTimer();
                        setTimeAgain();
                        // A true status shows how many have voted and disables the bottom button,
                        // so no further vote can be sent from this screen.
                        if (response.body().data.status) {
                            binding.tvSelect.setText(response.body().data.totalUsersVoted + " " + (getString(R.string.people_voted)));
                            binding.rlBottom.setEnabled(false);
                        } else {
                            binding.tvSelect.setText(R.string.select_vote);
                        }
                        setData();
                        if (getArguments().getString("createdBy", "").equals("true")) {
                            setVotersData(response.body().data);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<PlayedGameListing> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
            }
        });
    }

    /**
     * Fills the creator-only voters strip: the label reads voted over total, e.g. "4/10", and
     * tapping any avatar forwards to the label's click, which opens the full voter list.
     */
    private void setVotersData(PlayerListData data) {
        try {
            binding.tvVoters.setText(data.totalUsersVoted + "/" + data.data.size() + " " + getString(R.string.player_voted));
            binding.rvVoters.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.rvVoters.setAdapter(new CircularImageVotersAdapter(getContext(), data.voters, () -> binding.tvVoters.performClick()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The isAdded check stops a late tick from touching a detached fragment. Example: 3726 becomes
     * 3725, shown as 1:2:5. since the parts are not zero-padded.
     */
    private void setTimer() {
        if (isAdded()) {
            timerValue = Math.max(0, timerValue - 1);
            long hours = timerValue / 3600;
            long minutes = (timerValue / 60) % 60;
            long seconds = timerValue % 60;
            binding.leftHrs.setText(hours + ":" + minutes + ":" + seconds + ".");
        }
    }

    /**
     * Re-posts itself every 1000 ms, so the chain runs until removeCallbacks stops it or the time
     * left reaches zero. Each call replaces both handler and runnable, so the fields always hold
     * the latest pending tick.
     */
    private void setTimeAgain() {
        // No-arg Handler binds to the calling thread's Looper, so setTimer runs on the thread that
        // started the chain.
        try {
            runnable = () -> {
                setTimer();
                if (timerValue > 0) {
                    setTimeAgain();
                }
            };
            handler = new Handler();
            handler.postDelayed(runnable, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides every section, then shows exactly one of three layouts; an exception in any branch,
     * such as an empty list in the completed branch, is printed and leaves the sections hidden.
     */
    private void setLayoutAndData(List<PlayerData> data, boolean status, int totalVotedPeople) {
        try {
            binding.rlVoters.setVisibility(View.GONE);
            binding.rvPlayers.setVisibility(View.GONE);
            binding.rlPlayerVoting.setVisibility(View.GONE);
            binding.rvCircularImage.setVisibility(View.GONE);
            binding.tvCount.setVisibility(View.GONE);
            binding.lytLeft.setVisibility(View.GONE);
            binding.rlMan.setVisibility(View.GONE);
            binding.main.setVisibility(View.GONE);
            binding.lytPercent.setVisibility(View.GONE);
            // Final results: index 0 is taken as the man of the match and shown in its own card,
            // while the list below holds the remaining players.
            if (isCompleted) {
                binding.tvToolBarFab.setText(getString(R.string.game_detail_voting));
                List<PlayerData> listSorted = new ArrayList<>();
                listSorted.addAll(data);
                listSorted.remove(0);
                binding.rlPlayerVoting.setVisibility(View.VISIBLE);
                ViewPlayersVotingAdapter adapter = new ViewPlayersVotingAdapter(getContext(), listSorted, true, totalVotedPeople, getArguments().getString("createdBy", ""), true);
                binding.rvPlayersVoting.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                binding.rvPlayersVoting.setAdapter(adapter);
                binding.rvPlayersVoting.setMotionEventSplittingEnabled(false);
                setManOfTheMatchData(data.get(0), totalVotedPeople);

                // The creator sees the winner's voter avatars when there are any; other users see
                // only the winner's vote count.
                if (getArguments().getString("createdBy", "").equals("true")) {
                    if (!data.get(0).votedBy.isEmpty()) {
                        binding.rvCircularImage.setVisibility(View.VISIBLE);
                        binding.rvCircularImage.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                        // Taps on these avatars are ignored, as the listener body is empty.
                        binding.rvCircularImage.setAdapter(new CircularImageVotersForCreatorAdapter(getActivity(), data.get(0).votedBy, new CircularImageVotersForCreatorAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick() {

                            }
                        }));
                    }
                } else {
                    binding.tvCount.setVisibility(View.VISIBLE);
                    binding.tvCount.setText(data.get(0).votedBy.size() + " " + getString(R.string.votes_players));
                }
            } else if (iVoted) {
                binding.tvToolBarFab.setText(getString(R.string.game_detail_voting));
                List<PlayerData> listSorted = new ArrayList<>();
                listSorted.addAll(data);
                // Marks every player tied with the first entry's vote count for green progress,
                // but never at zero votes. Example: 3, 3, 1 marks the first two; 0, 0 marks none.
                // The sorted copy holds the same objects, so the adapter sees these flags.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).isGreenProgress = data.get(i).totalVotesReceived != 0 && data.get(0).totalVotesReceived == data.get(i).totalVotesReceived;
                }
                binding.rlPlayerVoting.setVisibility(View.VISIBLE);
                ViewPlayersVotingAdapter adapter = new ViewPlayersVotingAdapter(getContext(), listSorted, true, totalVotedPeople, getArguments().getString("createdBy", ""), false);
                binding.rvPlayersVoting.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                binding.rvPlayersVoting.setAdapter(adapter);
                binding.rvPlayersVoting.setMotionEventSplittingEnabled(false);
                binding.lytLeft.setVisibility(View.VISIBLE);
                if (GeneralClass.isDarkMode(getActivity())) {
                    binding.viewBg.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_mom_bg_dark));
                }
            } else {
                binding.tvToolBarFab.setText(getString(R.string.chose_man_of_match));
                // Refills the field list in place so apiForVote reads the same list the grid
                // adapter was given.
                this.data.clear();
                this.data.addAll(data);
                binding.rvPlayers.setVisibility(View.VISIBLE);
                // Kept in the field because the bottom button checks its id before voting.
                adapter = new VotingPlayerAdapter(getContext(), this.data, status, totalVotedPeople, getArguments().getString("createdBy", ""));
                binding.rvPlayers.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                binding.rvPlayers.setAdapter(adapter);
                binding.rvPlayers.setMotionEventSplittingEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the man-of-the-match card and stores the player id so tapping the frame opens that
     * player's score card.
     */
    private void setManOfTheMatchData(PlayerData item, int totalVotedPeople) {
        momPlayerId = item._id;
        UserData userData = Prefs.with(getContext()).getObject("userData", UserData.class);

        binding.rlMan.setVisibility(View.VISIBLE);
        binding.main.setVisibility(View.VISIBLE);
        binding.lytPercent.setVisibility(View.VISIBLE);

        // Crown art depends on theme and layout direction: light LTR darkgreen, dark LTR green,
        // and the arabic variants of each for right-to-left.
        int motmImage = R.drawable.ic_crown_darkgreen;
        if (GeneralClass.isDarkMode(getActivity())) {
            binding.ivLogo.setImageResource(R.drawable.ic_profile_logo_dark);
            motmImage = R.drawable.ic_crown_green;
        }
        if (!GeneralClass.isLTRMode(getActivity())) {
            motmImage = R.drawable.ic_crown_darkgreen_arabic;
            if (GeneralClass.isDarkMode(getActivity())) {
                motmImage = R.drawable.ic_crown_green_arabic;
            }
        }
        binding.ivCrown.setImageResource(motmImage);

        int motmText = R.drawable.mom_text;
        if (!GeneralClass.isLTRMode(getActivity())) {
            motmText = R.drawable.mom_text_arabic;
        }
        binding.ivMOTM.setImageResource(motmText);

        // Dark mode replaces the title art chosen above with its white variant and swaps the card
        // background.
        if (GeneralClass.isDarkMode(getActivity())) {
            int motmDarkText = R.drawable.mom_text_white;
            if (!GeneralClass.isLTRMode(getActivity())) {
                motmDarkText = R.drawable.mom_text_arabic_white;
            }
            binding.ivMOTM.setImageResource(motmDarkText);
            binding.viewBg.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_mom_bg_dark));
        }

        binding.ivQuestionMark.setVisibility(View.GONE);
        binding.ivNoMOTM.setVisibility(View.GONE);
        binding.tvName.setText(item.fullName);
        Calendar dob = Calendar.getInstance();
        dob.setTime(GeneralClass.parseDate(item.dob));

        // LTR embedding marks keep the age in order inside right-to-left text
        if (item.city != null) {
            // EN and ES users get the English city name; any other language gets the Arabic one.
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                binding.tvUname.setText("@" + item.userName + " · " + "\u202a" + GeneralClass.getAge(dob) + "\u202c " + getString(R.string.age_yrs) + "\u202c" + " · " + item.city.en);
            } else {
                binding.tvUname.setText("@" + item.userName + " · " + "\u202a" + GeneralClass.getAge(dob) + "\u202c " + getString(R.string.age_yrs) + "\u202c" + " · " + "\u202a" + item.city.ar);
            }
        } else if (item.dob == null) {
            binding.tvUname.setText("@" + item.userName);
        } else {
            binding.tvUname.setText("@" + item.userName + " · \u202a" + GeneralClass.getAge(dob) + "\u202c " + getString(R.string.age_yrs));
        }

        // Vote share of all voters, guarded against zero voters. Example: 3 of 8 gives 37.5, shown
        // as "38%", and Math.round also gives 38.
        float percentage = totalVotedPeople == 0 ? 0.0f : ((float) item.totalVotesReceived / (float) totalVotedPeople) * 100.0f;
        binding.tvPercent.setText(String.format(Locale.ENGLISH, "%.0f", percentage) + "%");
        binding.circularProgressBar.setProgress(Math.round(percentage));

        Glide.with(this).load(item.profilePicURL.thumbnail).apply(new RequestOptions().placeholder(R.drawable.ic_place_holder)).into(binding.ivPlayer);

        // Takes the flag of the first country whose iso2 code equals the player's nationality
        // code; with no match the flag text is left unchanged.
        List<Country> countryList = GeneralClass.setCountryList();
        for (int i = 0; i < countryList.size(); i++) {
            if (countryList.get(i).iso2.equals(item.nationalityCountryCode)) {
                binding.tvFlag.setText(countryList.get(i).getFlagSymbols());
                break;
            }
        }

        // Ratings are scaled by 20, e.g. 4.2 shows as 84. With the gliveKey preference set and a
        // nonzero live rating, the mean of both ratings is shown instead, e.g. 4.0 and 3.0 give
        // 70.
        if (!Prefs.with(getContext()).getBoolean("gliveKey", false)) {
            binding.tvAvgRating.setText(String.format(Locale.ENGLISH, "%.0f", (item.avgRating * 20)));
            binding.ivAvgRating.setImageResource(R.drawable.ic_star_small);
        } else {
            if (Float.parseFloat(item.liveAvgRating) == 0.0f) {
                binding.tvAvgRating.setText(String.format(Locale.ENGLISH, "%.0f", (item.avgRating * 20)));
                binding.ivAvgRating.setImageResource(R.drawable.ic_star_small);
            } else {
                if (GeneralClass.isDarkMode(getContext())) {
                    binding.ivAvgRating.setImageResource(R.drawable.ic_star_small_12px_dark);
                } else {
                    binding.ivAvgRating.setImageResource(R.drawable.ic_star_small_12px);
                }
                binding.tvAvgRating.setText(String.format(Locale.ENGLISH, "%.0f", (calculateAvg(item) * 20)));
            }
        }

        // Runs regardless of the preference: a zero live rating always tints the star red.
        if (Float.parseFloat(item.liveAvgRating) == 0.0) {
            binding.ivAvgRating.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.red)));
        }
        setStats(item);

        if (item.positions != null) {
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                binding.tvPosition.setText(item.positions.primary.codeEn);
            } else {
                binding.tvPosition.setText(item.positions.primary.codeAr);
            }
        }

        // Masking with 0x00ffffff drops the alpha byte so only the RGB digits go into the hex
        // string; deleted players get the grey border color instead of green.
        String hexColor = "#" + Integer.toHexString(ContextCompat.getColor(getActivity(), R.color.app_green) & 0x00ffffff);
        if (item.isDeleted) {
            hexColor = "#" + Integer.toHexString(ContextCompat.getColor(getActivity(), R.color.color_shield_border_grey) & 0x00ffffff);
        }

        if (GeneralClass.isValidString(hexColor)) {
            // Recolors only the stroke of the vector path named "dynamic" in the shield, then
            // invalidates the view so the new color is drawn.
            VectorChildFinder vector = new VectorChildFinder(getActivity(), R.drawable.drawable_profile_shield, binding.ivFrame);
            VectorDrawableCompat.VFullPath path1 = vector.findPathByName("dynamic");
            path1.setStrokeColor(Color.parseColor(hexColor));
            binding.ivFrame.invalidate();

            // Applies the same color to the logo background, handling each of the three drawable
            // kinds it may be.
            Drawable drawable = binding.ivLogo.getBackground();
            if (drawable instanceof ShapeDrawable) {
                ((ShapeDrawable) drawable).getPaint().setColor(Color.parseColor(hexColor));
            } else if (drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable).setColor(Color.parseColor(hexColor));
            } else if (drawable instanceof ColorDrawable) {
                ((ColorDrawable) drawable).setColor(Color.parseColor(hexColor));
            }
        }
    }

    /**
     * Plain mean of the stored average and the parsed live rating, e.g. 4.0 and 3.0 give 3.5.
     */
    private float calculateAvg(PlayerData item) {
        return (item.avgRating + Float.parseFloat(item.liveAvgRating)) / 2;
    }

    /**
     * Shows six ratings scaled by 20, then for goalkeepers and defenders swaps role stats into the
     * shooting and dribbling slots; players with no positions keep the six defaults.
     */
    private void setStats(PlayerData item) {
        binding.tvPAC.setText(String.format(Locale.ENGLISH, "%.0f", (item.speed * 20)) + " PAC");
        binding.tvSHO.setText(String.format(Locale.ENGLISH, "%.0f", (item.shooting * 20)) + " SHO");
        binding.tvDRI.setText(String.format(Locale.ENGLISH, "%.0f", (item.dribbling * 20)) + " DRI");
        binding.tvPAS.setText(String.format(Locale.ENGLISH, "%.0f", (item.passing * 20)) + " PAS");
        binding.tvSTM.setText(String.format(Locale.ENGLISH, "%.0f", (item.stamina * 20)) + " STM");
        binding.tvGRT.setText(String.format(Locale.ENGLISH, "%.0f", (item.attitude * 20)) + " GRT");
        if (item.positions == null) {
            return;
        }
        // A player counts as a defender or goalkeeper if either the primary or the secondary code
        // matches, so secondary must be present whenever positions is set.
        boolean isPlayerDefender = (item.positions.primary.codeEn.equals("CB") || item.positions.primary.codeEn.equals("RB") || item.positions.primary.codeEn.equals("LB")) || (item.positions.secondary.codeEn.equals("CB") || item.positions.secondary.codeEn.equals("RB") || item.positions.secondary.codeEn.equals("LB"));
        boolean isPlayerGoalkeeper = (item.positions.primary.codeEn.equals("GK")) || (item.positions.secondary.codeEn.equals("GK"));
        if (isPlayerGoalkeeper && isPlayerDefender) {
            binding.tvSHO.setText(item.goalKeeping + " GKR");
            binding.tvDRI.setText(item.defense + " DEF");
        } else if (isPlayerGoalkeeper) {
            binding.tvDRI.setText(item.goalKeeping + " GKR");
        } else if (isPlayerDefender) {
            binding.tvDRI.setText(item.defense + " DEF");
        }
        // Example: primary GK and secondary CB shows goalkeeping in the shooting slot and defense
        // in the dribbling slot; a GK alone changes only the dribbling slot.
        if (isPlayerGoalkeeper && isPlayerDefender) {
            binding.tvSHO.setText(String.format(Locale.ENGLISH, "%.0f", (item.goalKeeping * 20)) + " GKR");
            binding.tvDRI.setText(String.format(Locale.ENGLISH, "%.0f", (item.defense * 20)) + " DEF");
        } else if (isPlayerGoalkeeper) {
            binding.tvDRI.setText(String.format(Locale.ENGLISH, "%.0f", (item.goalKeeping * 20)) + " GKR");
        } else if (isPlayerDefender) {
            binding.tvDRI.setText(String.format(Locale.ENGLISH, "%.0f", (item.defense * 20)) + " DEF");
        }
    }

    /**
     * Picks the back arrow for the layout direction; the arrow triggers the activity's back
     * handling.
     */
    private void setToolbar() {
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        binding.toolbar.setNavigationOnClickListener(view -> {
            getActivity().onBackPressed();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // If no tick was ever scheduled the handler is still null, and the catch absorbs that
            // case.
            handler.removeCallbacks(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frame:
                // Opens the man of the match's score card with check "3"; momPlayerId stays empty
                // until results have been shown.
                startActivity(new Intent(getContext(), ScoreCardActivity.class)
                        .putExtra("id", momPlayerId)
                        .putExtra("check", "3"));
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
            case R.id.rvVoters:
            case R.id.tvVoters:
                // Adds the voter list over this screen inside frameLayout and puts it on the back
                // stack, so back returns here with this fragment kept.
                VoterListFragment fragment = new VoterListFragment();
                Bundle bundle = new Bundle();
                bundle.putString("gameId", getArguments().getString("gameId", ""));
                fragment.setArguments(bundle);
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right).add(R.id.frameLayout, fragment).addToBackStack(null).commit();
                break;
            case R.id.rlBottom:
                // Taps within 1500 ms of the last accepted tap are dropped, so a quick double tap
                // cannot send two votes.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // An empty adapter id means no player was picked yet; when offline with a pick,
                // nothing happens and no message is shown.
                if (!adapter.id.isEmpty()) {
                    if (CheckNetworkConnection.isOnline(getContext())) {
                        apiForVote();
                    }
                } else {
                    GeneralClass.showSnack(getView(), getString(R.string.error_select_vote));
                }
                break;
        }
    }
}
