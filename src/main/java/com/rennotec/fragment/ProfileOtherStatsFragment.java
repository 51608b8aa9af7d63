/*
 * Shows another user's rating stats, read from the fragment arguments: counts, award rows, rating
 * sliders, and either a bar-style list or a spider chart of the ratings. onViewCreated runs the
 * setup in a fixed order; getDataArguments comes first because it fills stats, position and
 * isOrganizerRating, which every later step reads. Which series are drawn depends on isShowPlayer,
 * isShowGlive and isOrganizerRating, and on the "0"/"1" tags on the player and organizer tabs. The
 * click handlers change these and redraw through setSpiderGraph or setSpiderOrganizer. When the
 * parent fragment's data marks a club account, the player sections are replaced by member and
 * tryout counts and an age-group list.
 */
package com.rennotec.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.activity.LikedFieldActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.adapter.AgeGroupsAdapter;
import com.rennotec.databinding.ItemStatsOtherBinding;
import com.rennotec.pojo.AgeGroupData;
import com.rennotec.pojo.Position;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.Stats;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.ui.CommonPremimumLockedDialog;
import com.rennotec.ui.profile.ProfileOtherFragment;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.SpiderGraphHelper;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The fragment is its own touch listener so it can be attached to every rating slider; onTouch
 * consumes each touch, so the sliders only display values and cannot be dragged.
 */
public class ProfileOtherStatsFragment extends Fragment implements View.OnTouchListener {

    /**
     * Assigned in onCreateView and read by every other method, so none of them may run before the
     * view is inflated.
     */
    private ItemStatsOtherBinding binding;
    /**
     * Parcelable from the "stats" argument; its rating fields are strings that setSeekbarRanges
     * parses as floats and the graph methods pass on unchanged.
     */
    private Stats stats;
    private String primPostn;
    private String secPostn;
    private String priShort;
    private String secShort;
    /**
     * Built from the "wholePosition" JSON argument; the codeEn of its primary and secondary
     * entries decides whether the defence and goalkeeping rows and chart axes appear.
     */
    private Position position;
    /**
     * Choose which series the player view shows; the two toggle handlers undo any click that would
     * leave both false.
     */
    private boolean isShowPlayer = true;
    private boolean isShowGlive = false;
    /**
     * Set in getDataArguments when orgAvgRating is non-zero; it picks the organizer layout and
     * makes the graph button redraw through setSpiderOrganizer instead of setSpiderGraph.
     */
    private boolean isOrganizerRating = false;



    public ProfileOtherStatsFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.item_stats_other, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: getDataArguments fills stats, position and isOrganizerRating;
        // setSeekbarRanges and setSpiderGraph dereference stats and position; setCheckbox reads
        // isOrganizerRating; setSliderValues(false) selects the player tab and then redraws from
        // the tags it has just set.
        getDataArguments();
        setSeekbarRanges();
        setCheckbox();
        setSpiderGraph();
        setPosition();
        clickEvents();
        setSliderValues(false);

        // A zero upcoming count is shown in a dimmed colour and a non-zero count in red;
        // onUpcomingClick uses the same zero test to decide whether tapping opens the list.
        if (getArguments().getInt("upcoming", 0) == 0) {
            binding.tvUpcoming.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_75));
        } else {
            binding.tvUpcoming.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_77));
        }

        // Runs last so that, for a club account, its visibility changes override those made by the
        // earlier steps, for example the hidden awards and position cards.
        checkAndSetClubAccountData();
    }

    private void checkAndSetClubAccountData() {
        // The parent is used only when it is a ProfileOtherFragment; any other parent, or none,
        // gives null and the club branch is skipped, leaving the player layout as set.
        ProfileOtherFragment profileOtherFragment = getParentFragment() instanceof ProfileOtherFragment
                ? (ProfileOtherFragment) getParentFragment() : null;
        // Club accounts hide the player-only cards (awards, games, position, skills) and show
        // member and tryout cards instead.
        if (profileOtherFragment != null && profileOtherFragment.getData() != null && profileOtherFragment.getData().clubAccount) {
            binding.tvUpcomingText.setText(getString(R.string.upcoming_stats_club));
            binding.cvMan.setVisibility(View.GONE);
            binding.cvTotalGames.setVisibility(View.GONE);
            binding.cvPosition.setVisibility(View.GONE);
            binding.cvSkills.setVisibility(View.GONE);

            binding.cvTotalPlayers.setVisibility(View.VISIBLE);
            binding.cvTotalTryouts.setVisibility(View.VISIBLE);
            // When not verified, the same row is still shown but with the organiser text and with
            // every compound drawable removed (resource id 0 means no drawable).
            if (profileOtherFragment.getData().stats.grintaVerified) {
                binding.llVerifiedTryout.setVisibility(View.VISIBLE);
            } else {
                binding.llVerifiedTryout.setVisibility(View.VISIBLE);
                binding.tvVerifiedTryout.setText(getString(R.string.text_organiser));
                binding.tvVerifiedTryout.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }

            // Appending "" turns the int counts into strings, so setText treats them as text and
            // not as string resource ids.
            binding.tvTotalPlayers.setText(profileOtherFragment.getData().clubMembers + "");
            binding.tvTryoutOrganised.setText(profileOtherFragment.getData().stats.gameStat.createdgame + "");
            binding.tvUpcomingTryouts.setText(profileOtherFragment.getData().stats.upcoming + "");
            // Total tryouts is upcoming plus already organised; for example 3 upcoming and 12
            // created give 15.
            int totalTryouts = profileOtherFragment.getData().stats.upcoming
                    +  profileOtherFragment.getData().stats.gameStat.createdgame;
            binding.tvTotalTryouts.setText(totalTryouts + "");

            // The age groups scroll horizontally as one row.
            binding.rvAgeGroups.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

            // Ten buckets in a fixed order from u13 to plus24, each paired with its count; labels
            // have spaces removed and are upper-cased, so "u 13" would become "U13".
            ArrayList<AgeGroupData> ageList = new ArrayList<>();
            ageList.add(new AgeGroupData(profileOtherFragment.getData().membersAge.u13, getString(R.string.under13).replace(" ", "").toUpperCase()));
            ageList.add(new AgeGroupData(profileOtherFragment.getData().membersAge.u14, getString(R.string.under14).replace(" ", "").toUpperCase()));
            ageList.add(new AgeGroupData(profileOtherFragment.getData().membersAge.u15, getString(R.string.under15).replace(" ", "").toUpperCase()));
            ageList.add(new AgeGroupData(profileOtherFragment.getData().membersAge.u16, getString(R.string.under16).replace(" ", "").toUpperCase()));
            ageList.add(new AgeGroupData(profileOtherFragment.getData().membersAge.u17, getString(R.string.under17).replace(" ", "").toUpperCase()));
            ageList.add(new AgeGroupData(profileOtherFragment.getData().membersAge.u18, getString(R.string.under18).replace(" ", "").toUpperCase()));
            ageList.add(new AgeGroupData(profileOtherFragment.getData().membersAge.u19, getString(R.string.under19).replace(" ", "").toUpperCase()));
            ageList.add(new AgeGroupData(profileOtherFragment.getData().membersAge.u20, getString(R.string.under20).replace(" ", "").toUpperCase()));
            ageList.add(new AgeGroupData(profileOtherFragment.getData().membersAge.group20to24, getString(R.string.under24).replace(" ", "").toUpperCase()));
            ageList.add(new AgeGroupData(profileOtherFragment.getData().membersAge.plus24, getString(R.string.plus24).replace(" ", "").toUpperCase()));

            binding.rvAgeGroups.setAdapter(new AgeGroupsAdapter(ageList));
        }
    }

    /**
     * Syncs the two checkboxes to the flags and shows either the organizer or the player legend,
     * depending on isOrganizerRating.
     */
    private void setCheckbox(){
        binding.cbGrintaLive.setChecked(isShowGlive);
        binding.cbPlayer.setChecked(isShowPlayer);

        if(isOrganizerRating){
            binding.llPlayer.setVisibility(View.GONE);
            binding.llOrganizerPlayer.setVisibility(View.VISIBLE);
        } else {
            binding.llOrganizerPlayer.setVisibility(View.GONE);
            binding.llPlayer.setVisibility(View.VISIBLE);
        }
    }

    /* Setting Spider graph */
    private void setSpiderGraph() {
        // llNormal being GONE means the chart is the visible view (the graph button hides llNormal
        // when it shows the chart); otherwise only the list rows need updating.
        if(binding.llNormal.getVisibility() == View.GONE){
            ArrayList<String> xLabels = new ArrayList<>();
            ArrayList<String> redGraphDataValues = new ArrayList<>();
            ArrayList<String> blueGraphDataValues = new ArrayList<>();
            ArrayList<String> orgGraphValues = new ArrayList<>();

            xLabels.add(getString(R.string.speed));
            xLabels.add(getString(R.string.shooting));
            xLabels.add(getString(R.string.dribbling));
            xLabels.add(getString(R.string.passing));
            xLabels.add(getString(R.string.stamina));
            xLabels.add(getString(R.string.attitude));

            // Player ratings form the red series in the same order as xLabels, so entry i of each
            // list belongs to label i.
            redGraphDataValues.add(stats.speed);
            redGraphDataValues.add(stats.shooting);
            redGraphDataValues.add(stats.dribbling);
            redGraphDataValues.add(stats.passing);
            redGraphDataValues.add(stats.stamina);
            redGraphDataValues.add(stats.attitude);

            // Five organizer values are passed with the player series to displayGraphData.
            orgGraphValues.add(stats.orgQuality);
            orgGraphValues.add(stats.orgCommitment);
            orgGraphValues.add(stats.orgCooperative);
            orgGraphValues.add(stats.orgPunctuality);
            orgGraphValues.add(stats.attitude);

            // The blue series is filled only when the gliveKey preference is set; otherwise an
            // empty list is passed.
            if (Prefs.with(getContext()).getBoolean("gliveKey", false)) {
                blueGraphDataValues.add(stats.liveSpeed);
                blueGraphDataValues.add(stats.liveShooting);
                blueGraphDataValues.add(stats.liveDribbling);
                blueGraphDataValues.add(stats.livePassing);
                blueGraphDataValues.add(stats.liveStamina);
                blueGraphDataValues.add(stats.liveAttitude);
            }

            // The defence axis is added when either position is CB, RB or LB; label and values are
            // appended together so the lists stay aligned. For example, primary "ST" and secondary
            // "RB" give seven axes.
            if (position.primary != null && (position.primary.codeEn.equals("CB") || position.primary.codeEn.equals("RB") || position.primary.codeEn.equals("LB") || position.secondary.codeEn.equals("CB") || position.secondary.codeEn.equals("RB") || position.secondary.codeEn.equals("LB"))) {
                xLabels.add(getString(R.string.defence));
                redGraphDataValues.add(stats.defense);
                if (Prefs.with(getContext()).getBoolean("gliveKey", false))
                    blueGraphDataValues.add(stats.liveDefense);
            }
            // Goalkeeping is checked separately, so both extra axes can appear; primary "GK" with
            // secondary "CB" gives eight axes, with defence before goalkeeping.
            if (position.primary != null && (position.primary.codeEn.equals("GK") || position.secondary.codeEn.equals("GK"))) {
                xLabels.add(getString(R.string.goal_keeping));
                redGraphDataValues.add(stats.goalKeeping);
                if (Prefs.with(getContext()).getBoolean("gliveKey", false))
                    blueGraphDataValues.add(stats.liveGoalKeeping);
            }
            // A new helper is built on each redraw and bound to binding.spider, with all series
            // and the two visibility flags passed in.
            SpiderGraphHelper spiderGraphHelper = new SpiderGraphHelper(getContext(), binding.spider, true);
            spiderGraphHelper.displayGraphData(xLabels, redGraphDataValues, blueGraphDataValues, orgGraphValues, isShowPlayer, isShowGlive);

        } else {
            // In list mode the red and blue rows are shown or hidden instead of redrawing the
            // chart.
            setStatsLinesVisibility(isShowPlayer, isShowGlive);

        }
    }


    /**
     * Organizer-mode counterpart of setSpiderGraph; which series to show comes from the tab tags,
     * not from the checkbox flags.
     */
    private void setSpiderOrganizer(){

        boolean isPlayer = false, isOrganizer = false;
        // setSliderValues tags the selected tab "1" and the other "0".
        if (binding.tvPlayerSlider.getTag() == "1"){
            isPlayer = true;
        }
        if (binding.tvOrganizerSlider.getTag() == "1"){
            isOrganizer = true;
        }

        // The chart is drawn only when both the player list and the organizer list are gone;
        // otherwise the lists are updated.
        if(binding.llNormal.getVisibility() == View.GONE && binding.llOrganizer.getVisibility() == View.GONE){
            ArrayList<String> xLabelsPlayer = new ArrayList<>();
            ArrayList<String> xLabelsOrganizer = new ArrayList<>();
            ArrayList<String> redGraphDataValues = new ArrayList<>();
            ArrayList<String> orgGraphValues = new ArrayList<>();

            xLabelsPlayer.add(getString(R.string.speed));
            xLabelsPlayer.add(getString(R.string.shooting));
            xLabelsPlayer.add(getString(R.string.dribbling));
            xLabelsPlayer.add(getString(R.string.passing));
            xLabelsPlayer.add(getString(R.string.stamina));
            xLabelsPlayer.add(getString(R.string.attitude));

            // Five organizer labels, in the same order as orgGraphValues below: quality,
            // cooperativeness, commitment, punctuality, attitude.
            xLabelsOrganizer.add(getString(R.string.game_quality));
            xLabelsOrganizer.add(getString(R.string.cooperativeness));
            xLabelsOrganizer.add(getString(R.string.committment));
            xLabelsOrganizer.add(getString(R.string.punctuality));
            xLabelsOrganizer.add(getString(R.string.attitude_organizer));

            redGraphDataValues.add(stats.speed);
            redGraphDataValues.add(stats.shooting);
            redGraphDataValues.add(stats.dribbling);
            redGraphDataValues.add(stats.passing);
            redGraphDataValues.add(stats.stamina);
            redGraphDataValues.add(stats.attitude);

            orgGraphValues.add(stats.orgQuality);
            orgGraphValues.add(stats.orgCooperative);
            orgGraphValues.add(stats.orgCommitment);
            orgGraphValues.add(stats.orgPunctuality);
            orgGraphValues.add(stats.orgAttitude);

            SpiderGraphHelper spiderGraphHelper = new SpiderGraphHelper(getContext(), binding.spider, true);
            // Both label sets and both series go to the helper, with isPlayer and isOrganizer
            // choosing which to draw.
            spiderGraphHelper.displayGraphDataOrganizer(xLabelsPlayer,xLabelsOrganizer, redGraphDataValues, orgGraphValues, isPlayer, isOrganizer);

        } else {

            // In list mode the player list (with all red rows visible) or the organizer list is
            // shown, according to the tab flags.
            setStatsLinesVisibilityNew(isPlayer, isOrganizer);

        }
    }

    /**
     * The two containers are set independently of each other: llNormal and its red rows follow
     * isPlayer, llOrganizer follows isOrganizer.
     */
    private void setStatsLinesVisibilityNew(boolean isPlayer, boolean isOrganizer) {
        if (isPlayer) {
            binding.llNormal.setVisibility(View.VISIBLE);

            binding.rlAttitudeRed.setVisibility(View.VISIBLE);
            binding.rlDefenceRed.setVisibility(View.VISIBLE);
            binding.rlDribblingRed.setVisibility(View.VISIBLE);
            binding.rlGoalRed.setVisibility(View.VISIBLE);
            binding.rlPassingRed.setVisibility(View.VISIBLE);
            binding.rlShootingRed.setVisibility(View.VISIBLE);
            binding.rlSpeedRed.setVisibility(View.VISIBLE);
            binding.rlStaminaRed.setVisibility(View.VISIBLE);

        } else {
            binding.llNormal.setVisibility(View.GONE);

        }

        if (isOrganizer){
            binding.llOrganizer.setVisibility(View.VISIBLE);
        } else {
            binding.llOrganizer.setVisibility(View.GONE);
        }
    }


    /* Listeners for clickevents */
    private void clickEvents() {
        // Opens ScoreCardActivity with check "editProfile" and a slide transition;
        // getDataArguments sets this icon to GONE.
        binding.ivEdit.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), ScoreCardActivity.class).putExtra("check", "editProfile"));
            getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        });

        // Toggles between chart and list. Hiding the chart shows the organizer list only when
        // organizer ratings exist and that tab is tagged "1", and otherwise the player list;
        // showing the chart hides both lists. The redraw that follows must come after these
        // changes, because both redraw methods check list visibility.
        binding.ivGraph.setOnClickListener(v -> {
            if(binding.spider.getVisibility() == View.VISIBLE){
                binding.spider.setVisibility(View.GONE);


                if(isOrganizerRating){
                    if (binding.tvOrganizerSlider.getTag() == "1"){
                        binding.llOrganizer.setVisibility(View.VISIBLE);
                    } else {
                        binding.llNormal.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.llNormal.setVisibility(View.VISIBLE);
                }

                // The icon shows the mode that will be switched to next: the spider icon in list
                // mode, the bar icon in chart mode.
                binding.ivGraph.setImageResource(R.drawable.ic_spider_graph);

            } else {
                binding.ivGraph.setImageResource(R.drawable.ic_bar_graph);
                binding.spider.setVisibility(View.VISIBLE);
                binding.llNormal.setVisibility(View.GONE);
                binding.llOrganizer.setVisibility(View.GONE);
            }
            if(isOrganizerRating){
                setSpiderOrganizer();
            } else {
                setSpiderGraph();
            }

        });

        // Ignored while the live toggle is INVISIBLE (no valid live rating), so the player series
        // cannot be turned off when it is the only one shown.
        binding.lytPlayer.setOnClickListener(v -> {
            if (binding.lytGrintaLive.getVisibility() == View.INVISIBLE)
                return;
            // Flip first, then revert if both series would be off. For example, player true and
            // live false: a click sets player false, both are false, so player returns to true and
            // nothing is redrawn.
            isShowPlayer = !isShowPlayer;
            if (!isShowGlive && !isShowPlayer) {
                isShowPlayer = true;
                return;
            }

            setSpiderGraph();
            setCheckbox();

        });

        // Same guard as the player toggle: a click that would leave neither series shown is undone
        // without a redraw.
        binding.lytGrintaLive.setOnClickListener(v -> {
            isShowGlive = !isShowGlive;
            if (!isShowGlive && !isShowPlayer) {
                isShowGlive = true;
                return;
            }
            setSpiderGraph();
            setCheckbox();

        });

        // The organizer view opens only when the stored user response has grintafyPlus and a
        // packageName of "organizer" or "thegoat".
        binding.tvOrganizerSlider.setOnClickListener(v -> {
            Register_Pojo data = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
            if (data.data.grintafyPlus && (data.data.packageName.equals("organizer") || data.data.packageName.equals("thegoat"))) {
                setSliderValues(true);
            } else {
                // Otherwise the locked dialog is shown only when checkIsGuest returns true; its
                // flag is the negation of grintafyPlus.
                if (GeneralClass.checkIsGuest(getContext())) {
                    showAccessLockedDialog(!data.data.grintafyPlus);
                }
            }



        });

        binding.tvPlayerSlider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the player tab and redraws for it.
                setSliderValues(false);
            }
        });

        // Opens the verified rating list for the profile's playerId from the arguments.
        binding.llRatingVerified.setOnClickListener(view ->
                startActivity(new Intent(getActivity(), LikedFieldActivity.class).putExtra("verified",true).putExtra("playerId",getArguments().getString("playerId")).putExtra("check", "verifiedRatingList")));

        // The upcoming count and the club upcoming-tryouts layout share one handler, so the same
        // zero-count rule applies to both.
        binding.rlUpcoming.setOnClickListener(v -> {
            onUpcomingClick();
        });
        binding.lytUpcomingTryouts.setOnClickListener(v -> {
            onUpcomingClick();
        });
    }

    /**
     * The dialog window is stretched to full width and wrapped in height before it is shown.
     */
    private void showAccessLockedDialog(boolean isGoat){
        CommonPremimumLockedDialog premimumLockedDialog = new CommonPremimumLockedDialog(getContext(), R.style.CustomDialog, R.string.locked_stats_title, R.string.locked_stats_subtitle, isGoat);
        premimumLockedDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        premimumLockedDialog.show();
    }

    /**
     * The selected tab gets tag "1", a highlighted background, black text and the bold font; the
     * other gets tag "0", no background, grey text and the book font. The redraw at the end reads
     * these tags, so they must be set before it.
     */
    private void setSliderValues(boolean isOrganizer) {
        if(isOrganizer){
            binding.tvPlayerSlider.setTag("0");
            binding.tvOrganizerSlider.setTag("1");

            binding.tvOrganizerSlider.setBackground(GeneralClass.getGoldGradientProfile(getContext()));

            binding.tvPlayerSlider.setBackground(null);
            binding.tvOrganizerSlider.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            binding.tvPlayerSlider.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_97));

            // Both fonts are loaded from assets again on every call.
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/circular-bold.otf");
            Typeface typeface2 = Typeface.createFromAsset(getContext().getAssets(), "fonts/circular-book.otf");
            binding.tvOrganizerSlider.setTypeface(typeface);
            binding.tvPlayerSlider.setTypeface(typeface2);
        } else {
            binding.tvPlayerSlider.setTag("1");
            binding.tvOrganizerSlider.setTag("0");

            binding.tvPlayerSlider.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.drawable_player_selected_state));
            binding.tvOrganizerSlider.setBackground(null);
            binding.tvOrganizerSlider.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_97));
            binding.tvPlayerSlider.setTextColor(ContextCompat.getColor(getContext(), R.color.black));

            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/circular-bold.otf");
            Typeface typeface2 = Typeface.createFromAsset(getContext().getAssets(), "fonts/circular-book.otf");
            binding.tvPlayerSlider.setTypeface(typeface);
            binding.tvOrganizerSlider.setTypeface(typeface2);
        }
        setSpiderOrganizer();
    }

    private void onUpcomingClick(){
        // With no upcoming games (count 0 or missing) the tap does nothing.
        if (getArguments().getInt("upcoming", 0) != 0) {
            Intent intent = new Intent(getContext(), LikedFieldActivity.class);
            intent.putExtra("check", "upcomingOthers");
            intent.putExtra("playerId", getArguments().getString("playerId"));
            startActivity(intent);
        }
    }

    /**
     * Copies the arguments into fields and applies the argument-driven visibility; the other setup
     * methods depend on what it sets.
     */
    private void getDataArguments()
    {
        // Resets the nested scroll to the top each time the view is set up.
        binding.nested.scrollTo(0,0);
        stats = getArguments().getParcelable("stats");
        primPostn = getArguments().getString("primary");
        secPostn = getArguments().getString("secondary");
        priShort = getArguments().getString("primaryShort");
        secShort = getArguments().getString("secondaryShort");
        // The whole position arrives as a JSON string and is parsed with Gson, separately from the
        // display strings above.
        position = new Gson().fromJson(getArguments().getString("wholePosition", ""), Position.class);
        // The position card is hidden only when both short codes are empty; if one of them is
        // present the card stays.
        if (priShort.isEmpty() && secShort.isEmpty())
            binding.cvPosition.setVisibility(View.GONE);


        // A non-zero average organizer rating is what marks the profile as having organizer
        // ratings.
        if(getArguments().getFloat("orgAvgRating") != 0){
            isOrganizerRating = true;
        }



        // Without a valid live rating the live toggle is made INVISIBLE, which is the state the
        // player toggle checks. The player label then gets a plain background and a red dot, and
        // its checkbox is hidden.
        if(!isValidGlive()){
            binding.lytGrintaLive.setVisibility(View.INVISIBLE);
            binding.tvPlayers.setBackgroundResource(R.drawable.drawable_graph_normal);

            binding.tvPlayers.setCompoundDrawablesWithIntrinsicBounds(
                                getActivity().getResources().getDrawable( R.drawable.drawbale_dot_red   ), null, null, null );

            // setCompoundDrawablePadding takes pixels, so this gap is 14 px at any screen density.
            binding.tvPlayers.setCompoundDrawablePadding(14);
            binding.cbPlayer.setVisibility(View.GONE);


        }

        // The awards card is hidden only when all four counts are zero; otherwise each row is
        // shown only when its own count is non-zero.
        if(getArguments().getInt("manOfTheMatchCount", 0) == 0 && getArguments().getInt("weekTeams", 0) == 0 && getArguments().getInt("monthTeams", 0) == 0 && getArguments().getInt("bestList", 0) == 0){

            binding.cvMan.setVisibility(View.GONE);

        } else {
            if(getArguments().getInt("manOfTheMatchCount", 0) == 0){
                binding.llmanOfMatch.setVisibility(View.GONE);
            } else {
                binding.llmanOfMatch.setVisibility(View.VISIBLE);
                binding.tvValue.setText(getArguments().getInt("manOfTheMatchCount", 0)+"");
            }

            if(getArguments().getInt("weekTeams", 0) == 0){
                binding.llTeamOfweek.setVisibility(View.GONE);
            } else {
                binding.llTeamOfweek.setVisibility(View.VISIBLE);
                binding.tvWeek.setText(getArguments().getInt("weekTeams", 0)+"");
            }


            if(getArguments().getInt("monthTeams", 0) == 0){
                binding.llteamOfMonth.setVisibility(View.GONE);
            } else {
                binding.llteamOfMonth.setVisibility(View.VISIBLE);
                binding.tvMonth.setText(getArguments().getInt("monthTeams", 0)+"");
            }

            if(getArguments().getInt("bestList", 0) == 0){
                binding.llBest.setVisibility(View.GONE);
            } else {
                binding.llBest.setVisibility(View.VISIBLE);
                binding.tvBest.setText(getArguments().getInt("bestList", 0)+"");
            }

        }

        binding.tvGameCount.setText(stats.gameStat.createdgame+"");
        // The no-show count is followed by a space and its label string.
        binding.tvNoShowCount.setText(getArguments().getInt("noShow", 0) + " " +getString(R.string.no_show_count));

        if (getArguments().getBoolean("isEdit", false)){
            binding.ivEdit.setVisibility(View.GONE);
        } else {
            binding.ivEdit.setVisibility(View.GONE);
        }

        // With a valid live rating and no organizer ratings, the list starts with only the red
        // rows showing, and the live toggle is shown again.
        if (isValidGlive() && !isOrganizerRating) {
            setStatsLinesVisibility(true, false);
            binding.lytGrintaLive.setVisibility(View.VISIBLE);
        }
        binding.tvUpcoming.setText("" + getArguments().getInt("upcoming"));


        ///< organizer Rating values
        binding.tvRatingVerified.setText(String.format(Locale.ENGLISH, "%.0f", getArguments().getFloat("orgAvgRating") * 20));
        // The number of raters is shown in brackets, for example "(7)".
        binding.tvRatedByVerified.setText("(" + getArguments().getInt("orgRatedBy") + ")");


        // With no raters, both the verified rating row and its companion view are hidden.
        if (getArguments().getInt("orgRatedBy", 0) == 0) {
            binding.llRatingVerified.setVisibility(View.GONE);
            binding.viewVerified.setVisibility(View.GONE);
        } else {
            binding.llRatingVerified.setVisibility(View.VISIBLE);
            binding.viewVerified.setVisibility(View.VISIBLE);
        }

        // An unverified profile shows the organiser text with its icon removed instead of the
        // verified label.
        if (getArguments().getBoolean("grintaVerified")) {
            binding.llVerified.setVisibility(View.VISIBLE);
        } else {
            binding.llVerified.setVisibility(View.VISIBLE);
            binding.tvOrganizer.setText(getString(R.string.text_organiser));
            binding.tvOrganizer.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }


    }

    /**
     * True only when the gliveKey preference is set and the "gliveRating" argument is non-zero; a
     * missing argument reads as 0.
     */
    private boolean isValidGlive() {
        if (Prefs.with(getContext()).getBoolean("gliveKey", false) && getArguments().getFloat("gliveRating") != 0) {
            return true;
        }
        return false;
    }

    /**
     * Blue rows need both the isGlive request and a valid live rating; red rows depend only on
     * isPlayer. The defence and goal rows sit inside llDefence and llGoalKeeping, which
     * setSeekbarRanges shows or hides by position.
     */
    private void setStatsLinesVisibility(boolean isPlayer, boolean isGlive) {
        if (isGlive && isValidGlive()) {

            binding.rlAttitudeBlue.setVisibility(View.VISIBLE);
            binding.rlDefenceBlue.setVisibility(View.VISIBLE);
            binding.rlDribblingBlue.setVisibility(View.VISIBLE);
            binding.rlGoalBlue.setVisibility(View.VISIBLE);
            binding.rlPassingBlue.setVisibility(View.VISIBLE);
            binding.rlShootingBlue.setVisibility(View.VISIBLE);
            binding.rlSpeedBlue.setVisibility(View.VISIBLE);
            binding.rlStaminaBlue.setVisibility(View.VISIBLE);

        } else {

            binding.rlAttitudeBlue.setVisibility(View.GONE);
            binding.rlDefenceBlue.setVisibility(View.GONE);
            binding.rlDribblingBlue.setVisibility(View.GONE);
            binding.rlGoalBlue.setVisibility(View.GONE);
            binding.rlPassingBlue.setVisibility(View.GONE);
            binding.rlShootingBlue.setVisibility(View.GONE);
            binding.rlSpeedBlue.setVisibility(View.GONE);
            binding.rlStaminaBlue.setVisibility(View.GONE);

        }

        if (isPlayer) {

            binding.rlAttitudeRed.setVisibility(View.VISIBLE);
            binding.rlDefenceRed.setVisibility(View.VISIBLE);
            binding.rlDribblingRed.setVisibility(View.VISIBLE);
            binding.rlGoalRed.setVisibility(View.VISIBLE);
            binding.rlPassingRed.setVisibility(View.VISIBLE);
            binding.rlShootingRed.setVisibility(View.VISIBLE);
            binding.rlSpeedRed.setVisibility(View.VISIBLE);
            binding.rlStaminaRed.setVisibility(View.VISIBLE);

        } else {
            binding.rlAttitudeRed.setVisibility(View.GONE);
            binding.rlDefenceRed.setVisibility(View.GONE);
            binding.rlDribblingRed.setVisibility(View.GONE);
            binding.rlGoalRed.setVisibility(View.GONE);
            binding.rlPassingRed.setVisibility(View.GONE);
            binding.rlShootingRed.setVisibility(View.GONE);
            binding.rlSpeedRed.setVisibility(View.GONE);
            binding.rlStaminaRed.setVisibility(View.GONE);


        }

    }

    /**
     * Sets the seekbar values and labels for player, live and organizer ratings
     */
    private void setSeekbarRanges() {

        // The game counts come from stats.gameStat and are shown as plain numbers.
        binding.tvGames.setText(stats.gameStat.totalgame+"");
        binding.tvGoals.setText(stats.gameStat.goals+"");
        binding.tvAssists.setText(stats.gameStat.assists+"");
        binding.tvNutmegs.setText(stats.gameStat.nutmegs+"");
        // Every player, live and organizer slider gets this fragment as its touch listener, so
        // onTouch blocks dragging on all of them.
        binding.speedRed.setOnTouchListener(this);
        binding.speedBlue.setOnTouchListener(this);
        binding.shootingRed.setOnTouchListener(this);
        binding.shootingBlue.setOnTouchListener(this);
        binding.dribblingRed.setOnTouchListener(this);
        binding.dribblingBlue.setOnTouchListener(this);
        binding.passingRed.setOnTouchListener(this);
        binding.passingBlue.setOnTouchListener(this);
        binding.staminaRed.setOnTouchListener(this);
        binding.staminaBlue.setOnTouchListener(this);
        binding.attitudeRed.setOnTouchListener(this);
        binding.AttitudeBlue.setOnTouchListener(this);
        binding.defenceRed.setOnTouchListener(this);
        binding.DefenceBlue.setOnTouchListener(this);
        binding.goalRed.setOnTouchListener(this);
        binding.GoalBlue.setOnTouchListener(this);

        binding.gameQuality.setOnTouchListener(this);
        binding.cooperativeness.setOnTouchListener(this);
        binding.committment.setOnTouchListener(this);
        binding.punctuality.setOnTouchListener(this);
        binding.attitude.setOnTouchListener(this);


        // Each rating string is parsed as a float: the slider takes the raw value, and the label
        // shows it times 20 rounded to a whole number. For example "3.6" gives the value 3.6 and
        // the label "72".
        binding.speedRed.setValue(Float.parseFloat(stats.speed));
        binding.tvSpeedRed.setText(String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(stats.speed) * 20));
        binding.speedBlue.setValue(Float.parseFloat(stats.liveSpeed));
        binding.tvSpeedBlue.setText(String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(stats.liveSpeed) * 20));

        binding.shootingRed.setValue(Float.parseFloat(stats.shooting));
        binding.tvShootingRed.setText(String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(stats.shooting) * 20));

        binding.shootingBlue.setValue(Float.parseFloat(stats.liveShooting));
        binding.tvShootingBlue.setText(String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(stats.liveShooting) * 20));

        binding.dribblingRed.setValue(Float.parseFloat(stats.dribbling));
        binding.tvDribblingRed.setText(String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(stats.dribbling) * 20));

        binding.dribblingBlue.setValue(Float.parseFloat(stats.liveDribbling));
        binding.tvDribblingBlue.setText(String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(stats.liveDribbling) * 20));

        binding.passingRed.setValue(Float.parseFloat(stats.passing));
        binding.tvPassingRed.setText(String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(stats.passing) * 20));

        binding.passingBlue.setValue(Float.parseFloat(stats.livePassing));
        binding.tvPassingBlue.setText(String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(stats.livePassing) * 20));

        binding.staminaRed.setValue(Float.parseFloat(stats.stamina));
        binding.tvStaminaRed.setText(String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(stats.stamina) * 20));

        binding.staminaBlue.setValue(Float.parseFloat(stats.liveStamina));
        binding.tvStaminaBlue.setText(String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(stats.liveStamina) * 20));

        binding.attitudeRed.setValue(Float.parseFloat(stats.attitude));
        binding.tvAttitudeRed.setText(String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(stats.attitude) * 20));

        binding.AttitudeBlue.setValue(Float.parseFloat(stats.liveAttitude));
        binding.tvAttitudeBlue.setText(String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(stats.liveAttitude) * 20));

        binding.defenceRed.setValue(Float.parseFloat(stats.defense));
        binding.tvDefenceRed.setText(String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(stats.defense) * 20));

        binding.DefenceBlue.setValue(Float.parseFloat(stats.liveDefense));
        binding.tvDefenceBlue.setText(String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(stats.liveDefense) * 20));

        binding.goalRed.setValue(Float.parseFloat(stats.goalKeeping));
        binding.tvGoalRed.setText(String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(stats.goalKeeping) * 20));

        binding.GoalBlue.setValue(Float.parseFloat(stats.liveGoalKeeping));
        binding.tvGoalBlue.setText(String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(stats.liveGoalKeeping) * 20));

        // If any organizer value is null or not numeric, parseFloat throws; the trace is printed,
        // and that slider and the ones after it keep their previous values.
        try {
            binding.gameQuality.setValue(Float.parseFloat(stats.orgQuality));
            binding.tvGameQuality.setText(String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(stats.orgQuality) * 20));

            binding.committment.setValue(Float.parseFloat(stats.orgCommitment));
            binding.tvCommittment.setText(String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(stats.orgCommitment) * 20));

            binding.cooperativeness.setValue(Float.parseFloat(stats.orgCooperative));
            binding.tvCooperativeness.setText(String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(stats.orgCooperative) * 20));

            binding.punctuality.setValue(Float.parseFloat(stats.orgPunctuality));
            binding.tvPunctuality.setText(String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(stats.orgPunctuality) * 20));

            binding.attitude.setValue(Float.parseFloat(stats.orgAttitude));
            binding.tvAttitude.setText(String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(stats.orgAttitude) * 20));
        }catch (Exception e){
            e.printStackTrace();
        }


        // Same position test as in setSpiderGraph, so the defence row in the list matches whether
        // the chart has a defence axis.
        if (position.primary != null && (position.primary.codeEn.equals("CB") || position.primary.codeEn.equals("RB") || position.primary.codeEn.equals("LB") || position.secondary.codeEn.equals("CB") || position.secondary.codeEn.equals("RB") || position.secondary.codeEn.equals("LB")))
            binding.llDefence.setVisibility(View.VISIBLE);
        else
            binding.llDefence.setVisibility(View.GONE);

        // The goalkeeping row uses the same GK test as the chart's goalkeeping axis.
        if (position.primary != null && (position.primary.codeEn.equals("GK") || position.secondary.codeEn.equals("GK")))
            binding.llGoalKeeping.setVisibility(View.VISIBLE);
        else
            binding.llGoalKeeping.setVisibility(View.GONE);


    }

    /**
     * Function  set Default Positions
     */
    private void setPosition() {

        // tvCF and tvRB take the primary and secondary position names, whatever the positions are;
        // the Abb views take the short codes.
        binding.tvCF.setText(primPostn);
        binding.tvRB.setText(secPostn);
        binding.tvCFAbb.setText(priShort);
        binding.tvRBAbb.setText(secShort);

    }



    /**
     * Lets code outside this fragment open the organizer view by firing the tab's click listener,
     * so the same subscription check applies.
     */
    public void performGoldSpiderChartClick() {
        binding.tvOrganizerSlider.callOnClick();
    }

    /**
     * Returning true consumes every touch event on the sliders, so their values cannot be changed
     * by the user.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
