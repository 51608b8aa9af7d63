/*
 * Fetches one ranking from player/topRankings and fills three cards from it: a podium of up to
 * three players, the team of the month and the team of the week. onViewCreated sets up the views
 * and calls apiTopRanking, whose answer goes through setData to setTopThree, setTeamOfMonth and
 * setTeamOfWeek. The filter state is kept in the static fields Grintafy.isFilterAppliedElite and
 * Grintafy.eliteData; the request reads them, and the "eliteFilter" receiver reruns setLocation
 * and the request when they change. teamOfWeek and teamOfMonth hold the last loaded feeds. Click
 * handlers and TeamLikeListener read these feeds, and likes are changed on them locally before the
 * like request is sent.
 */
package com.rennotec.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.hendraanggrian.appcompat.countrypicker.Country;
import com.like.LikeButton;
import com.like.OnLikeListener;
import com.rennotec.R;
import com.rennotec.activity.LikedFieldActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.base.ExtensionsKt;
import com.rennotec.customViews.ShapedDraweeView;
import com.rennotec.databinding.FragmentEliteBinding;
import com.rennotec.databinding.ItemTeamOfTheMonthBinding;
import com.rennotec.databinding.ItemTopThreeBinding;
import com.rennotec.dialogfragment.CommentDialogFragment;
import com.rennotec.dialogfragment.FilterEliteFragment;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.CommentListNew;
import com.rennotec.pojo.DiscoverPlayerData;
import com.rennotec.pojo.Feed;
import com.rennotec.pojo.JoinedPosition;
import com.rennotec.pojo.PostCommentPojo;
import com.rennotec.pojo.topranking.TopRankingData;
import com.rennotec.pojo.topranking.TopRankingMain;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.Grintafy;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The elite screen (drawer "Elite" in HomeActivity, elite icon in DiscoverActivity): the three
 * best players, the team of the month and the team of the week, from player/topRankings. The
 * filter (FilterEliteFragment) narrows all three to a city and age groups; it stores its choice in
 * Grintafy.eliteData and sends "eliteFilter", on which the screen reloads.
 */
public class EliteFragment extends Fragment implements View.OnClickListener {
    /**
     * Used for a team slot that has no player, or whose player has no usable thumbnail.
     */
    private static final String DEFAULT_PROFILE_PIC = "https://assets.example/default_profile.png";

    /**
     * Set in onCreateView and cleared in onDestroyView. Callbacks that can arrive later check it
     * for null before they touch any view.
     */
    private FragmentEliteBinding binding;
    private UserData userData;
    /**
     * Null when the last answer had no team of the week. Every action on that card then does
     * nothing, because each handler returns early on a null feed.
     */
    private Feed teamOfWeek;
    /**
     * Same rules as teamOfWeek, for the month card. Like counts are edited on this object in
     * place.
     */
    private Feed teamOfMonth;
    /**
     * Kept in podium order: index 0 is gold, 1 silver and 2 bronze. It is emptied and refilled on
     * every successful answer.
     */
    private final List<DiscoverPlayerData> topPlayers = new ArrayList<>();

    /**
     * The receiver is registered from onCreate to onDestroy, which outlives the view. A broadcast
     * that arrives between onDestroyView and onDestroy finds binding null and is ignored.
     */
    private final BroadcastReceiver eliteFilter = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (binding != null) {
                setLocation();
                // A filter change always reloads with the loading dialog shown.
                apiTopRanking(true);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregisterReceiver in onDestroy. The action string must match the one the
        // filter dialog sends.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(eliteFilter, new IntentFilter("eliteFilter"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver so the broadcast manager stops delivering to a fragment that is
        // being destroyed.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(eliteFilter);
        // The filter belongs to this visit of the screen; the next one starts unfiltered.
        Grintafy.isFilterAppliedElite = false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_elite, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ExtensionsKt.applySystemInsets(view, true, true);
        // Null when no user is stored. isEnglishLayout then returns false, so all texts fall back
        // to the Arabic fields.
        userData = Prefs.with(getContext()).getObject("userData", UserData.class);
        // The screen stays hidden until the first answer fills it.
        binding.rlGone.setVisibility(View.INVISIBLE);
        setToolbar();
        setClickListeners();
        setLocation();
        // When offline, only a snackbar is shown and rlGone stays invisible. A later filter
        // broadcast or a closed comment dialog is what requests the data again.
        if (CheckNetworkConnection.isOnline(getContext())) {
            apiTopRanking(true);
        } else {
            GeneralClass.showSnack(getView(), R.string.network_error);
        }
    }

    private void setToolbar() {
        // The two corner drawables swap between left and right in right-to-left mode, so each one
        // stays on the matching side of the card in either direction.
        if (GeneralClass.isLTRMode(getContext())) {
            binding.ivBack.setImageResource(R.drawable.ic_back);
            binding.ivRightWeek.setImageResource(R.drawable.left_top);
            binding.ivLeftWeek.setImageResource(R.drawable.right_top);
            binding.teamOfMonth.ivRight.setImageResource(R.drawable.left_top);
            binding.teamOfMonth.ivLeft.setImageResource(R.drawable.right_top);
        } else {
            binding.ivBack.setImageResource(R.drawable.ic_back_a);
            binding.ivLeftWeek.setImageResource(R.drawable.left_top);
            binding.ivRightWeek.setImageResource(R.drawable.right_top);
            binding.teamOfMonth.ivLeft.setImageResource(R.drawable.left_top);
            binding.teamOfMonth.ivRight.setImageResource(R.drawable.right_top);
        }
        // The filter sits in the toolbar; the ones on the cards and the city spinner are not used
        // here.
        binding.imgFilter.setVisibility(View.GONE);
        binding.teamOfMonth.imgFilter.setVisibility(View.GONE);
        binding.spinnerCity.setVisibility(View.GONE);
        binding.ivInfo.setVisibility(View.GONE);
        // ivFilter starts hidden. setData shows it only when the server marks the ranking as
        // filterable, and onClick opens the filter only while it is visible.
        binding.ivFilter.setVisibility(View.GONE);
    }

    private void setClickListeners() {
        // Every plain button goes to onClick, which tells them apart either by id or by comparing
        // the view objects.
        binding.ivBack.setOnClickListener(this);
        binding.ivFilter.setOnClickListener(this);
        binding.tvLocation.setOnClickListener(this);

        // Team of the week.
        binding.ivCommentsWeek.setOnClickListener(this);
        binding.tvCommentsWeek.setOnClickListener(this);
        binding.tvLoad.setOnClickListener(this);
        binding.ivShareWeek.setOnClickListener(this);
        binding.tvLikesWeek.setOnClickListener(this);
        binding.ivImageOneWeek.setOnClickListener(this);
        binding.ivImageTwoWeek.setOnClickListener(this);
        binding.cvWeek.setOnClickListener(this);
        // Likes use their own listener. The flag true selects the week feed.
        binding.ivLikeWeek.setOnLikeListener(new TeamLikeListener(true));

        // Team of the month.
        ItemTeamOfTheMonthBinding month = binding.teamOfMonth;
        month.ivComments.setOnClickListener(this);
        month.tvComments.setOnClickListener(this);
        month.tvLoad.setOnClickListener(this);
        month.ivShare.setOnClickListener(this);
        month.tvLikes.setOnClickListener(this);
        month.ivImageOne.setOnClickListener(this);
        month.ivImageTwo.setOnClickListener(this);
        month.cvMonth.setOnClickListener(this);
        month.ivLike.setOnLikeListener(new TeamLikeListener(false));

        // Podium.
        binding.topThree.rlGold.setOnClickListener(v -> openTopPlayer(0));
        binding.topThree.rlSilver.setOnClickListener(v -> openTopPlayer(1));
        binding.topThree.rlBronze.setOnClickListener(v -> openTopPlayer(2));
    }

    /**
     * "All" until a city is chosen in the filter.
     */
    private void setLocation() {
        // The city name is shown only when a filter is applied and has a non-empty name. A filter
        // with no city chosen still shows "All".
        if (Grintafy.isFilterAppliedElite && Grintafy.eliteData != null
                && GeneralClass.isValidString(Grintafy.eliteData.cityName)) {
            binding.tvLocation.setText(Grintafy.eliteData.cityName);
        } else {
            binding.tvLocation.setText(R.string.all);
        }
    }

    private boolean isEnglishLayout() {
        // Language ids EN and ES, in any case, read the English fields (en, codeEn, textFeed). Any
        // other id reads the Arabic ones.
        return userData != null && (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES"));
    }

    /**
     * showLoader is false only for the quiet reload after the comment dialog closes. Every outcome
     * dismisses the dialog.
     */
    private void apiTopRanking(boolean showLoader) {
        if (showLoader) {
            LoadingBox.showLoadingDialog(getContext());
        }
        HashMap<String, String> map = new HashMap<>();
        // Without an applied filter the map stays empty, and the request asks for the unfiltered
        // ranking.
        if (Grintafy.isFilterAppliedElite && Grintafy.eliteData != null) {
            // A city id equal to "All", in any case, stands for every city and is not sent.
            if (GeneralClass.isValidString(Grintafy.eliteData.city) && !"All".equalsIgnoreCase(Grintafy.eliteData.city)) {
                map.put("cityId", Grintafy.eliteData.city);
            }
            // Id 0 is "show all"; it sends no age filter. {0, 3, 5} sends "[3, 5]".
            ArrayList<Integer> ageGroup = new ArrayList<>();
            if (Grintafy.eliteData.ageGroup != null) {
                for (int i = 0; i < Grintafy.eliteData.ageGroup.size(); i++) {
                    if (Grintafy.eliteData.ageGroup.get(i).getId() != 0) {
                        ageGroup.add(Grintafy.eliteData.ageGroup.get(i).getId());
                    }
                }
            }
            if (!ageGroup.isEmpty()) {
                map.put("ageGroup", ageGroup.toString());
            }
        }
        // Both tokens are read from preferences and default to empty strings when they are not
        // stored.
        RestClient.getClient().apiTopRanking(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<TopRankingMain>() {
            @Override
            public void onResponse(@NonNull Call<TopRankingMain> call, @NonNull Response<TopRankingMain> response) {
                // The dialog is dismissed before the view check, so it closes even when the screen
                // is already gone.
                LoadingBox.dismissLoadingDialog();
                // The answer can arrive after the view was destroyed. In that case there is
                // nothing left to fill.
                if (getActivity() == null || binding == null) {
                    return;
                }
                // Only a body that carries data fills the screen. Every other answer goes to
                // validateResponse together with its error body.
                if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                    setData(response.body().data);
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
            }

            @Override
            public void onFailure(@NonNull Call<TopRankingMain> call, @NonNull Throwable t) {
                // A failure leaves the screen as it was. On the first load this means the content
                // stays hidden.
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    private void setData(TopRankingData data) {
        // The first successful answer reveals the content that onViewCreated hid.
        binding.rlGone.setVisibility(View.VISIBLE);
        // The server says whether this ranking can be filtered.
        binding.ivFilter.setVisibility(data.filter ? View.VISIBLE : View.GONE);

        // The list is cleared first, so a filter with fewer players does not leave players from an
        // earlier load behind.
        topPlayers.clear();
        if (data.topPlayers != null) {
            topPlayers.addAll(data.topPlayers);
        }
        setTopThree();

        teamOfMonth = data.totm;
        // A missing team hides its card and sets the field to null, which turns off that card's
        // actions.
        if (teamOfMonth == null) {
            binding.teamOfMonth.getRoot().setVisibility(View.GONE);
        } else {
            binding.teamOfMonth.getRoot().setVisibility(View.VISIBLE);
            setTeamOfMonth(teamOfMonth);
        }

        teamOfWeek = data.totw;
        if (teamOfWeek == null) {
            binding.rlTOW.setVisibility(View.GONE);
        } else {
            binding.rlTOW.setVisibility(View.VISIBLE);
            setTeamOfWeek(teamOfWeek);
        }
    }

    // ------------------------------------------------------------------ podium

    private void setTopThree() {
        ItemTopThreeBinding top = binding.topThree;
        // With no players the whole podium card is hidden, and its places are left untouched.
        if (topPlayers.isEmpty()) {
            top.cvTop.setVisibility(View.GONE);
            return;
        }
        top.cvTop.setVisibility(View.VISIBLE);
        // The country list is built once per fill and shared by all three places for the flag
        // lookup.
        List<Country> countries = GeneralClass.setCountryList();
        setPodiumPlace(0, countries, top.rlGold, top.ivGoldImage, top.tvNameOne, top.tvUname, top.tvPosition, top.tvFlag,
                top.tvAvgRating, top.ivAvgRating, top.tvPAC, top.tvSHO, top.tvDRI, top.tvPAS, top.tvSTM, top.tvGRT);
        setPodiumPlace(1, countries, top.rlSilver, top.ivSliverImage, top.tvNameTwo, top.tvUnameSilver, top.tvPositionSilver,
                top.tvFlagSilver, top.tvAvgRatingSilver, top.ivAvgRatingSilver, top.tvPACSilver, top.tvSHOSilver,
                top.tvDRISilver, top.tvPASSilver, top.tvSTMSilver, top.tvGRTSilver);
        setPodiumPlace(2, countries, top.rlBronze, top.ivBronzeImage, top.tvNameThree, top.tvUnameBronze, top.tvPositionBronze,
                top.tvFlagBronze, top.tvAvgRatingBronze, top.ivAvgRatingBronze, top.tvPACBronze, top.tvSHOBronze,
                top.tvDRIBronze, top.tvPASBronze, top.tvSTMBronze, top.tvGRTBronze);
    }

    private void setPodiumPlace(int index, List<Country> countries, View place, ImageView image, TextView name,
                                TextView userLine, TextView position, TextView flag, TextView rating, ImageView ratingIcon,
                                TextView pac, TextView sho, TextView dri, TextView pas, TextView stm, TextView grt) {
        // Example: with two ranked players, index 2 hides the bronze place and leaves gold and
        // silver showing.
        if (index >= topPlayers.size()) {
            // INVISIBLE keeps the podium's shape when fewer than three players are ranked.
            place.setVisibility(View.INVISIBLE);
            return;
        }
        place.setVisibility(View.VISIBLE);
        DiscoverPlayerData player = topPlayers.get(index);
        // A player without a picture object gets an empty URL, and the placeholder drawable is
        // applied to the request.
        Glide.with(this).load(player.profilePicURL != null ? player.profilePicURL.thumbnail : "")
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_holder))
                .into(image);
        name.setText(player.fullName);
        setAgeCityName(player, userLine);
        // Without a primary position the text is not cleared, so it keeps what it showed before.
        if (player.position != null && player.position.primary != null) {
            position.setText(isEnglishLayout() ? player.position.primary.codeEn : player.position.primary.codeAr);
        }
        // The flag is cleared first, so a player whose code matches no country shows no flag.
        // Codes are compared exactly, including case.
        flag.setText("");
        for (Country country : countries) {
            if (country.iso2.equals(player.nationalityCountryCode)) {
                flag.setText(country.getFlagSymbols());
                break;
            }
        }
        setRating(player, rating, ratingIcon);
        setStats(player, pac, sho, dri, pas, stm, grt);
    }

    /**
     * "@name · 23 yrs · City", without the city when the player has none.
     */
    private void setAgeCityName(DiscoverPlayerData data, TextView tvUname) {
        // Without a valid dob the calendar keeps the current time, and getAge is given today's
        // date.
        Calendar calendar = Calendar.getInstance();
        if (GeneralClass.isValidString(data.dob)) {
            calendar.setTime(GeneralClass.parseDate(data.dob));
        }
        // The marks U+202A and U+202C wrap the age so its digits read left to right inside
        // right-to-left text.
        String text = "@" + data.userName + " \u00b7 \u202a" + GeneralClass.getAge(calendar) + "\u202c " + getString(R.string.age_yrs);
        if (data.city != null) {
            text += "\u202c \u00b7 \u202a" + (isEnglishLayout() ? data.city.en : data.city.ar);
        }
        tvUname.setText(text);
    }

    /**
     * Ratings are out of 5 and shown out of 100: 4.35 shows "87". With G-Live on and a live
     * rating, the mean of both is shown with the live star.
     */
    private void setRating(DiscoverPlayerData player, TextView tvAvgRating, ImageView ivAvgRating) {
        // The mean of both ratings is used only when the gliveKey preference is on and the live
        // rating is not zero. Example: avgRating 4.0 and liveAvgRating 3.0 give (4.0 + 3.0) / 2 *
        // 20 = 70; with the key off, 4.0 alone gives 80.
        if (!Prefs.with(requireContext()).getBoolean("gliveKey", false) || player.liveAvgRating == 0f) {
            tvAvgRating.setText(String.format(Locale.ENGLISH, "%.0f", player.avgRating * 20));
            ivAvgRating.setImageResource(R.drawable.ic_star_small);
        } else {
            ivAvgRating.setImageResource(GeneralClass.isDarkMode(getContext())
                    ? R.drawable.ic_star_small_12px_dark : R.drawable.ic_star_small_12px);
            tvAvgRating.setText(String.format(Locale.ENGLISH, "%.0f", (player.avgRating + player.liveAvgRating) / 2 * 20));
        }
    }

    /**
     * Six skills out of 100. Keepers show their keeping (GKR) and defenders their defending (DEF)
     * in place of dribbling; a keeper who also defends shows GKR in place of shooting too.
     */
    private void setStats(DiscoverPlayerData player, TextView pac, TextView sho, TextView dri, TextView pas, TextView stm, TextView grt) {
        // All six default labels are written first, and the position rules below then overwrite
        // some of them.
        pac.setText(stat(player.speed) + " PAC");
        sho.setText(stat(player.shooting) + " SHO");
        dri.setText(stat(player.dribbling) + " DRI");
        pas.setText(stat(player.passing) + " PAS");
        stm.setText(stat(player.stamina) + " STM");
        grt.setText(stat(player.attitude) + " GRT");
        // Without a position the six default labels stay as written.
        if (player.position == null) {
            return;
        }
        boolean isGoalKeeper = hasPosition(player, "GK");
        // CB, RB or LB counts as defending whether it is the primary or the secondary position.
        // Example: primary GK with secondary CB shows GKR in the SHO slot and DEF in the DRI slot.
        boolean isDefender = hasPosition(player, "CB") || hasPosition(player, "RB") || hasPosition(player, "LB");
        if (isGoalKeeper && isDefender) {
            sho.setText(stat(player.goalKeeping) + " GKR");
            dri.setText(stat(player.defense) + " DEF");
        } else if (isGoalKeeper) {
            dri.setText(stat(player.goalKeeping) + " GKR");
        } else if (isDefender) {
            dri.setText(stat(player.defense) + " DEF");
        }
    }

    /**
     * Called only from setStats, after it has checked that position is not null.
     */
    private static boolean hasPosition(DiscoverPlayerData player, String code) {
        return (player.position.primary != null && code.equals(player.position.primary.codeEn))
                || (player.position.secondary != null && code.equals(player.position.secondary.codeEn));
    }

    /**
     * Skill values arrive as strings on a scale of 5. Example: "3.2" becomes 3.2 * 20 = 64; null
     * or "abc" becomes 0.
     */
    private static String stat(String value) {
        float number = 0f;
        try {
            if (value != null) number = Float.parseFloat(value);
        } catch (NumberFormatException ignored) {
            // shown as 0
        }
        // Locale.ENGLISH keeps Western digits whatever the device locale is.
        return String.format(Locale.ENGLISH, "%.0f", number * 20);
    }

    private void openTopPlayer(int index) {
        // An index past the list, such as a hidden place, opens nothing.
        if (index < topPlayers.size()) {
            openProfile(topPlayers.get(index)._id);
        }
    }

    // ------------------------------------------------------------------ teams

    private void setTeamOfWeek(Feed feed) {
        binding.tvTitle.setText(R.string.team_of_week_big);
        binding.ivLikeWeek.setLiked(feed.isLikedPost);
        setLikes(binding.tvLikesWeek, feed);
        setComments(binding.tvCommentsWeek, binding.tvLoad, feed);
        binding.tvDescriptionWeek.setText(isEnglishLayout() ? feed.textFeed : feed.textFeedAr);
        setCommentPreview(feed, binding.llCommentOneWeek, binding.tvCommentOneWeek, binding.tvUserOneWeek,
                binding.ivImageOneWeek, binding.viewShieldOne, binding.llCommentTwoWeek, binding.tvCommentTwoWeek,
                binding.tvUserTwoWeek, binding.ivImageTwoWeek, binding.viewShieldTwo, binding.vLineWeek);

        // A null team is treated as empty, so every slot gets the default picture.
        List<JoinedPosition> team = feed.team != null ? feed.team : new ArrayList<>();
        setPlayer(team, "GK", 0, binding.ivGKWeek, binding.frameGKWeek, binding.ivBgShieldM11, binding.frameGKWeekPlus);
        setPlayer(team, "LB", 0, binding.ivLBWeek, binding.frameLBWeek, binding.ivBgShieldM6, binding.frameLBWeekPlus);
        setPlayer(team, "RB", 0, binding.ivRBWeek, binding.frameRBWeek, binding.ivBgShieldM8, binding.frameRBWeekPlus);
        setPlayer(team, "CDM", 0, binding.ivCDMWeek, binding.frameCDMWeek, binding.ivBgShieldM7, binding.frameCDMWeekPlus);
        setPlayer(team, "LW", 0, binding.ivLWWeek, binding.frameLWWeek, binding.ivBgShieldM3, binding.frameLWWeekPlus);
        setPlayer(team, "CAM", 0, binding.ivCAMWeek, binding.frameCAMWeek, binding.ivBgShieldM4, binding.frameCAMWeekPlus);
        setPlayer(team, "RW", 0, binding.ivRWWeek, binding.frameRWWeek, binding.ivBgShieldM5, binding.frameRWWeekPlus);
        // There are two striker slots and two centre-back slots. The index n picks the first or
        // the second match in list order.
        setPlayer(team, "ST", 0, binding.ivSTOneWeek, binding.frameSTOneWeek, binding.ivBgShieldM1, binding.frameSTOneWeekPlus);
        setPlayer(team, "ST", 1, binding.ivSTTwoWeek, binding.frameSTTwoWeek, binding.ivBgShieldM2, binding.frameSTTwoWeekPlus);
        setPlayer(team, "CB", 0, binding.ivCBOneWeek, binding.frameCBOneWeek, binding.ivBgShieldM10, binding.frameCBOneWeekPlus);
        setPlayer(team, "CB", 1, binding.ivCBTwoWeek, binding.frameCBTwoWeek, binding.ivBgShieldM9, binding.frameCBTwoWeekPlus);
    }

    private void setTeamOfMonth(Feed feed) {
        ItemTeamOfTheMonthBinding month = binding.teamOfMonth;
        month.tvTitle.setText(R.string.team_of_month_big);
        month.rlBg.setBackgroundResource(R.drawable.rectangle_expand_green);
        month.ivLike.setLiked(feed.isLikedPost);
        setLikes(month.tvLikes, feed);
        setComments(month.tvComments, month.tvLoad, feed);
        month.tvDescription.setText(isEnglishLayout() ? feed.textFeed : feed.textFeedAr);
        setCommentPreview(feed, month.llCommentOne, month.tvCommentOne, month.tvUserOne, month.ivImageOne,
                month.viewShieldOne, month.llCommentTwo, month.tvCommentTwo, month.tvUserTwo, month.ivImageTwo,
                month.viewShieldTwo, month.vLine);

        List<JoinedPosition> team = feed.team != null ? feed.team : new ArrayList<>();
        setPlayer(team, "GK", 0, month.ivGK, month.frameGK, month.ivBgShieldM11, month.frameGKPlus);
        setPlayer(team, "LB", 0, month.ivLB, month.frameLb, month.ivBgShieldM6, month.frameLbPlus);
        setPlayer(team, "RB", 0, month.ivRB, month.frameRB, month.ivBgShieldM8, month.frameRBPlus);
        setPlayer(team, "CDM", 0, month.ivCDM, month.frameCDM, month.ivBgShieldM7, month.frameCDMPlus);
        setPlayer(team, "LW", 0, month.ivLW, month.frameLW, month.ivBgShieldM3, month.frameLWPlus);
        setPlayer(team, "CAM", 0, month.ivCAM, month.frameCAM, month.ivBgShieldM4, month.frameCAMPlus);
        setPlayer(team, "RW", 0, month.ivRW, month.frameRW, month.ivBgShieldM5, month.frameRWPlus);
        setPlayer(team, "ST", 0, month.ivSTOne, month.frameSTOne, month.ivBgShieldM1, month.frameSTOnePlus);
        setPlayer(team, "ST", 1, month.ivSTTwo, month.frameSTTwo, month.ivBgShieldM2, month.frameSTTwoPlus);
        setPlayer(team, "CB", 0, month.ivCBOne, month.frameCBOne, month.ivBgShieldM10, month.frameCBOnePlus);
        setPlayer(team, "CB", 1, month.ivCBTwo, month.frameCBTwo, month.ivBgShieldM9, month.frameCBTwoPlus);
    }

    private void setLikes(TextView tvLikes, Feed feed) {
        int likes = feed.likes != null ? feed.likes : 0;
        // Example: 0 and 1 use the singular "like", while 2 or more use "likes".
        tvLikes.setText(likes + " " + getString(likes == 1 || likes == 0 ? R.string.like : R.string.likes));
    }

    private void setComments(TextView tvComments, TextView tvLoad, Feed feed) {
        // Example: 3 comments show "3 comments" and reveal the load-more link; with 2 or fewer the
        // link is hidden.
        tvComments.setText(feed.comments + " " + getString(feed.comments == 1 || feed.comments == 0
                ? R.string.small_comment : R.string.small_comments));
        // Two comments are previewed; "load more" opens the rest.
        tvLoad.setVisibility(feed.comments > 2 ? View.VISIBLE : View.GONE);
    }

    private void setCommentPreview(Feed feed, View llOne, TextView commentOne, TextView userOne, ShapedDraweeView imageOne,
                                   View shieldOne, View llTwo, TextView commentTwo, TextView userTwo,
                                   ShapedDraweeView imageTwo, View shieldTwo, View line) {
        // Both rows are hidden first, so a shorter list from a reload does not leave an old row
        // showing.
        List<CommentListNew> comments = feed.commentList != null ? feed.commentList : new ArrayList<>();
        llOne.setVisibility(View.GONE);
        llTwo.setVisibility(View.GONE);
        // INVISIBLE keeps the divider's space when there are no comments.
        line.setVisibility(comments.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        if (!comments.isEmpty()) {
            bindComment(comments.get(0), commentOne, userOne, imageOne, shieldOne);
            llOne.setVisibility(View.VISIBLE);
        }
        if (comments.size() > 1) {
            bindComment(comments.get(1), commentTwo, userTwo, imageTwo, shieldTwo);
            llTwo.setVisibility(View.VISIBLE);
        }
    }

    private void bindComment(CommentListNew comment, TextView text, TextView user, ShapedDraweeView image, View shield) {
        text.setText(comment.comment);
        user.setText(comment.userName);
        // The flat comment fields are the defaults. A nested user object overrides gender and the
        // plus flag, and it overrides the picture only when it has a picture object.
        String picture = comment.userImage;
        String gender = comment.gender;
        boolean plus = false;
        if (comment.userId != null) {
            if (comment.userId.profilePicURL != null) picture = comment.userId.profilePicURL.thumbnail;
            gender = comment.userId.gender;
            plus = comment.userId.grintafyPlus;
        }
        GeneralClass.shieldImage(getContext(), picture, image, gender, shield, 0, false, plus);
    }

    /**
     * Shows the n-th (0 or 1) undeleted player of the team whose primary position is code, in the
     * plain shield or, for Grintafy+ players with a special frame, in that frame. An empty slot
     * shows the default picture.
     */
    private void setPlayer(List<JoinedPosition> team, String code, int n, ShapedDraweeView image, View frame,
                           ImageView shieldBackground, FrameLayout framePlus) {
        JoinedPosition player = null;
        // found counts the matches skipped so far. For n = 1 and a team [CB A, CB B], A raises
        // found to 1 and B is chosen. Deleted entries and entries without a primary position are
        // never counted.
        int found = 0;
        for (JoinedPosition joined : team) {
            if (!joined.isDeleted && joined.position != null && joined.position.primary != null
                    && code.equals(joined.position.primary.codeEn)) {
                if (found == n) {
                    player = joined;
                    break;
                }
                found++;
            }
        }
        // These are the values for an empty slot: the default picture, male, the gold design,
        // shield 1 and no plus.
        String url = DEFAULT_PROFILE_PIC;
        String gender = "male";
        String design = "gold";
        int shield = 1;
        boolean plus = false;
        if (player != null) {
            if (player.profilePicURL != null && GeneralClass.isValidString(player.profilePicURL.thumbnail)) {
                url = player.profilePicURL.thumbnail;
            }
            gender = player.gender;
            design = player.frame;
            shield = player.shield;
            plus = player.grintafyPlus;
        }
        GeneralClass.shieldImage(getActivity(), url, image, gender, frame, shield, false, plus);
        GeneralClass.updateShieldWithJourney(shield, shieldBackground);
        // A plus player whose frame is not a basic one is drawn inside framePlus, and the plain
        // image and frame are hidden. The framed view forwards taps to image.callOnClick, so it
        // opens the same profile.
        if (plus && !GeneralClass.checkForBasicFrames(design)) {
            framePlus.setVisibility(View.VISIBLE);
            image.setVisibility(View.GONE);
            frame.setVisibility(View.GONE);
            final String finalUrl = url;
            final String finalGender = gender;
            // Old children are removed so that reloads do not stack several framed shields.
            framePlus.removeAllViews();
            GeneralClass.addSmallShieldAccordingToFrame(getContext(), design, framePlus, image::callOnClick, "", finalUrl, finalGender);
        } else {
            framePlus.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
            frame.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on every fill. A tap on an empty slot does nothing.
        final JoinedPosition tapped = player;
        image.setOnClickListener(v -> {
            if (tapped != null) openProfile(tapped._id);
        });
    }

    // ------------------------------------------------------------------ actions

    private void openProfile(String userId) {
        // A null or empty id opens nothing.
        if (!GeneralClass.isValidString(userId)) {
            return;
        }
        startActivity(new Intent(getContext(), ScoreCardActivity.class).putExtra("id", userId).putExtra("check", "3"));
        // The transition is set right after startActivity, so it applies to this launch.
        requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    private void openComments(Feed feed) {
        if (feed == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("feedId", feed._id);
        CommentDialogFragment fragment = new CommentDialogFragment();
        fragment.setArguments(bundle);
        fragment.show(getChildFragmentManager(), "");
        // Comments written in the dialog show up in the counts and previews.
        fragment.setOnDismissListener(dialog -> {
            // The reload runs only while the view exists and the device is online. It skips the
            // loader.
            if (binding != null && CheckNetworkConnection.isOnline(getContext())) {
                apiTopRanking(false);
            }
        });
    }

    private void openLikes(Feed feed) {
        // With null or zero likes there is no list of people to open.
        if (feed != null && feed.likes != null && feed.likes != 0) {
            startActivity(new Intent(getContext(), LikedFieldActivity.class).putExtra("check", "likedBy")
                    .putExtra("feedId", feed._id));
        }
    }

    private void openTeam(Feed feed, boolean isWeek) {
        if (feed == null) return;
        FullDetailTeamFragment fragment = new FullDetailTeamFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", isWeek ? "week" : "month");
        // The whole feed is passed as JSON under "TeamData", with "week" or "month" as the title.
        bundle.putString("TeamData", new Gson().toJson(feed));
        fragment.setArguments(bundle);
        // The team screen is added over android.R.id.content and pushed onto the back stack, so
        // this fragment stays beneath it and back returns here.
        requireActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                .add(android.R.id.content, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * "6" marks a week team and "5" a month team in the shared link; the card itself is shared as
     * the picture.
     */
    private void share(Feed feed, boolean isWeek, View card, TextView description) {
        // Sharing continues only when checkIsGuest returns true, which the like listener treats as
        // a signed-in user.
        if (feed == null || !GeneralClass.checkIsGuest(getContext())) return;
        GeneralClass.openShareDialog(description.getText().toString(), getContext(), feed._id, isWeek ? "6" : "5", 2, card);
    }

    private void comment(Feed feed, int position) {
        // Opens a profile only when the preview index exists and the comment carries a user
        // object.
        if (feed != null && feed.commentList != null && position < feed.commentList.size()
                && feed.commentList.get(position).userId != null) {
            openProfile(feed.commentList.get(position).userId._id);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The month binding is read once for the comparisons below.
        ItemTeamOfTheMonthBinding month = binding.teamOfMonth;
        if (id == R.id.ivBack) {
            requireActivity().getSupportFragmentManager().popBackStack();
        } else if (id == R.id.ivFilter || id == R.id.tvLocation) {
            // tvLocation opens the filter too, but only while the ranking is marked filterable.
            if (binding.ivFilter.getVisibility() == View.VISIBLE) {
                new FilterEliteFragment().show(getChildFragmentManager(), "");
            }
        } else if (v == binding.ivCommentsWeek || v == binding.tvCommentsWeek || v == binding.tvLoad) {
            openComments(teamOfWeek);
        } else if (v == month.ivComments || v == month.tvComments || v == month.tvLoad) {
            openComments(teamOfMonth);
        } else if (v == binding.tvLikesWeek) {
            openLikes(teamOfWeek);
        } else if (v == month.tvLikes) {
            openLikes(teamOfMonth);
        } else if (v == binding.ivShareWeek) {
            share(teamOfWeek, true, binding.cvWeek, binding.tvDescriptionWeek);
        } else if (v == month.ivShare) {
            share(teamOfMonth, false, month.rlBg, month.tvDescription);
        } else if (v == binding.ivImageOneWeek) {
            comment(teamOfWeek, 0);
        } else if (v == binding.ivImageTwoWeek) {
            comment(teamOfWeek, 1);
        } else if (v == month.ivImageOne) {
            comment(teamOfMonth, 0);
        } else if (v == month.ivImageTwo) {
            comment(teamOfMonth, 1);
        } else if (v == binding.cvWeek) {
            openTeam(teamOfWeek, true);
        } else if (v == month.cvMonth) {
            openTeam(teamOfMonth, false);
        }
    }

    /**
     * Likes change the count at once; the request follows, and a failed one changes it back.
     * Guests are sent to sign in by checkIsGuest and the heart is reset.
     */
    private class TeamLikeListener implements OnLikeListener {
        /**
         * true handles the week card, false the month card.
         */
        private final boolean isWeek;

        TeamLikeListener(boolean isWeek) {
            this.isWeek = isWeek;
        }

        private Feed feed() {
            return isWeek ? teamOfWeek : teamOfMonth;
        }

        private TextView likesView() {
            return isWeek ? binding.tvLikesWeek : binding.teamOfMonth.tvLikes;
        }

        @Override
        public void liked(LikeButton likeButton) {
            Feed feed = feed();
            if (feed == null) return;
            // When checkIsGuest returns false, the heart is reset and nothing is counted or sent.
            if (!GeneralClass.checkIsGuest(getContext())) {
                likeButton.setLiked(false);
                return;
            }
            // The change is shown before the request; a null count is treated as 0.
            feed.likes = (feed.likes != null ? feed.likes : 0) + 1;
            feed.isLikedPost = true;
            setLikes(likesView(), feed);
            apiLikeFeed(true, feed, this);
        }

        @Override
        public void unLiked(LikeButton likeButton) {
            Feed feed = feed();
            if (feed == null) return;
            // The count is kept at 0 or more, so unliking at 0 stays at 0.
            feed.likes = Math.max(0, (feed.likes != null ? feed.likes : 0) - 1);
            feed.isLikedPost = false;
            setLikes(likesView(), feed);
            apiLikeFeed(false, feed, this);
        }

        /** The local like is taken back, as the server never got it. */
        private void undo(Feed feed, boolean isLike) {
            // Reverses the local step: undoing a like subtracts 1, undoing an unlike adds 1. The
            // feed is corrected even when the view is gone, and only the view update is skipped.
            feed.likes = (feed.likes != null ? feed.likes : 0) + (isLike ? -1 : 1);
            feed.isLikedPost = !isLike;
            if (binding == null) return;
            (isWeek ? binding.ivLikeWeek : binding.teamOfMonth.ivLike).setLiked(!isLike);
            setLikes(likesView(), feed);
        }
    }

    private void apiLikeFeed(boolean isLike, Feed feed, TeamLikeListener listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("feedId", feed._id);
        // isLike is sent as the string "true" or "false".
        map.put("isLike", isLike ? "true" : "false");
        RestClient.getClient().apiLikeFeed(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<PostCommentPojo>() {
            @Override
            public void onResponse(@NonNull Call<PostCommentPojo> call, @NonNull Response<PostCommentPojo> response) {
                // An error response is only reported, and the local count stays changed. Only
                // onFailure undoes it.
                if (!response.isSuccessful() && getActivity() != null) {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
            }

            @Override
            public void onFailure(@NonNull Call<PostCommentPojo> call, @NonNull Throwable t) {
                listener.undo(feed, isLike);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views. Late callbacks and the receiver see null here and stop.
        binding = null;
    }
}
