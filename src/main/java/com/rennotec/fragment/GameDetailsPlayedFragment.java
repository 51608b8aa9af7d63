/*
 * Shows the details of a game the user has played: it fetches the game from the server and binds
 * the title, price, date, payment type, man-of-the-match card and rating actions into a data-bound
 * layout. onViewCreated first prepares the toolbar, which also loads the user's language data,
 * then registers click handlers and reads the logged-in user; apiMyGameDetails then fills the
 * shared field data and calls setCreateData, which renders everything and may open a section named
 * in the arguments. Taps on the registered views go through onClick, which reads data and opens
 * fragments, activities or explanatory dialogs. Results from the organiser-rating and support-chat
 * activities come back through onActivityResult and update data. The organiser is recognised by
 * comparing the stored user id with the game's creator id.
 */
package com.rennotec.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.devs.vectorchildfinder.VectorChildFinder;
import com.devs.vectorchildfinder.VectorDrawableCompat;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.activity.GameGroupChatActivity;
import com.rennotec.activity.OneToOneChatActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.customViews.ShapedDraweeView;
import com.rennotec.databinding.FragmentGameDetailPlayedNewBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.GameDetailsInvitaionData;
import com.rennotec.pojo.GameDetailsInvitationPojo;
import com.rennotec.pojo.ManOfTheMatch;
import com.rennotec.pojo.PostBroadcast;
import com.rennotec.pojo.ReceiptData;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.ui.rateorganiser.OrganiserRateActivity;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;
import com.hendraanggrian.appcompat.countrypicker.Country;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnClickListener itself, so one switch on view id in onClick serves every registered
 * view. setCreateData also drives onClick through performClick, and openScreenAsPerAchievement
 * calls it directly.
 */
public class GameDetailsPlayedFragment extends Fragment implements View.OnClickListener {
    /**
     * Data-binding object for fragment_game_detail_played_new. It is created in onCreateView and
     * used by every rendering and click method, so none of them may run before the view exists.
     */
    private FragmentGameDetailPlayedNewBinding binding;


    /**
     * Logged-in user's registration response, read from Prefs in onViewCreated. pojo.data._id is
     * compared with data.createdById throughout to decide whether the current user organised the
     * game, and pojo.data.clubAccount switches several labels to tryout wording.
     */
    private Register_Pojo pojo;
    /**
     * Stored user profile, loaded by setToolBar. A languageID of EN or ES selects the English name
     * fields and any other value selects the Arabic ones. It must be loaded before setCreateData
     * runs.
     */
    private UserData userData;
    /**
     * Game details from the last successful fetch. The field is null until apiMyGameDetails
     * succeeds, which is why several click cases check it for null. onActivityResult and
     * apiRateOrganiser change its flags, so later taps see the new state.
     */
    private GameDetailsInvitaionData data;
    /**
     * Keeps the achievement deep link from firing twice. The fragment instance survives when its
     * view is rebuilt on return from the back stack, so this field stays true even though
     * setCreateData runs again.
     */
    private Boolean isFromAchievement = false;

    /**
     * Inflates with attachToRoot set to false because the fragment manager attaches the returned
     * root view to the container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_detail_played_new, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setToolBar runs first because it also loads userData, which setCreateData reads later
        // when the details arrive.
        setToolBar();
        clickEvents();
        // Read before the request is sent, so it is already set when the response callback runs.
        pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        // When offline, only a snackbar is shown. No request is made, data stays null, and nothing
        // is rendered until the view is created again.
        if (CheckNetworkConnection.isOnline(getContext())) {
            apiMyGameDetails();
        } else {
            com.rennotec.utils.GeneralClass.showSnack(getView(), R.string.network_error);
        }
    }

    /**
     * Fetches this game's details using the gameId from the fragment arguments, a fixed gameType
     * of "4" and the device timezone offset. It sends the stored access and app-check tokens, or
     * empty strings when they are absent. A loading dialog covers the request and is dismissed in
     * both callbacks.
     */
    private void apiMyGameDetails() {
        LoadingBox.showLoadingDialog(getContext());
        HashMap<String, String> map = new HashMap<>();
        // getArguments() must be present and hold "gameId"; without the bundle this line throws
        // before the request is built.
        map.put("gameId", getArguments().getString("gameId"));
        map.put("gameType", "4");
        map.put("timeZone", GeneralClass.getCurrentTimezoneOffset());
        RestClient.getClient().apiGetGameDetails(Prefs.with(getContext()).getString("AcessToken",""),Prefs.with(getContext()).getString("appCheckToken",""), map).enqueue(new Callback<GameDetailsInvitationPojo>() {
            @Override
            public void onResponse(Call<GameDetailsInvitationPojo> call, Response<GameDetailsInvitationPojo> response) {
                // The getActivity() check skips binding when the fragment was detached while the
                // request was in flight. A successful response is assumed to carry a non-null
                // body.
                if (response.isSuccessful() && getActivity()!=null) {
                    data = response.body().data;
                    // The glive indicator appears only when the game is marked as paid for it and
                    // the "gliveKey" preference is true.
                    if (data.gLiveGamePaid){
                        if (Prefs.with(getContext()).getBoolean("gliveKey",false)){
                            binding.ivGlive.setVisibility(View.VISIBLE);
                        }
                    }
                    // Logs the same "GameDetailsOpened" event, carrying the game name, to both
                    // AppsFlyer and the Facebook app-events logger before rendering.
                    HashMap<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("gameName", response.body().data.title);
                    AppsFlyerLib.getInstance().logEvent(getContext(), "GameDetailsOpened", eventValue);
                    Bundle bundle = new Bundle();
                    bundle.putString("gameName", data.title);
                    AppEventsLogger logger = AppEventsLogger.newLogger(getActivity());
                    logger.logEvent("GameDetailsOpened", bundle);
                    // Rendering happens only after data is assigned, because setCreateData reads
                    // data on almost every line.
                    setCreateData();
                } else {
                    try {
                        // The error body is expected to be JSON with a "message" field. That
                        // message is shown in a non-cancelable dialog whose OK button goes back.
                        // If the body is not such JSON, the exception is printed and no dialog
                        // appears.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
                        alertDialog.setMessage(jObjError.getString("message"))
                                .setCancelable(false)
                                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        getActivity().onBackPressed();
                                    }
                                });
                        AlertDialog alert = alertDialog.create();
                        alert.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs whether or not the JSON parse above succeeded, handing the same error
                    // body to the shared validateResponse helper.
                    com.rennotec.utils.GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<GameDetailsInvitationPojo> call, Throwable t) {
                // A failure with no HTTP response dismisses the loader and shows a generic error
                // snackbar; data is left unchanged.
                LoadingBox.dismissLoadingDialog();
                com.rennotec.utils.GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    /**
     * Binds data to every section of the layout and then handles the deep-link arguments. It reads
     * pojo, userData and data, so all three must be set. It runs after each successful fetch,
     * including the fetch made after the view is rebuilt.
     */
    private void setCreateData() {
        // A "manOfTheMatch" argument opens voting through the normal click path. The key is then
        // removed, so a later render of this instance does not open it again.
        if (getArguments().containsKey("manOfTheMatch")) {
            binding.tvSelectMan.performClick();
            getArguments().remove("manOfTheMatch");
        }
        // A "type" argument of "rateLink" opens player rating. Any other value opens
        // man-of-the-match voting, but only for a completed game that has not expired. The key is
        // removed afterwards for the same one-shot reason.
        if (getArguments().containsKey("type")) {
            if (getArguments().getString("type", "").equals("rateLink"))
                binding.tvRatePlayers.performClick();
            else {
                if (!data.expired) {
                    if (data.completed) {
                        binding.tvSelectMan.performClick();
                    }
                }
            }
            getArguments().remove("type");
        }


        // Only the organiser, whose stored user id equals createdById, gets the mark-no-show
        // action.
        if (pojo.data._id.equals(data.createdById)) {
            binding.tvMarkNoShow.setVisibility(View.VISIBLE);
        } else {
            binding.tvMarkNoShow.setVisibility(View.GONE);
        }

        // Everyone except the organiser may rate the organiser. Once rated, the in-process label
        // shows and the row is disabled. If the creator's account is deleted, the row is dimmed to
        // half opacity and disabled, so user taps no longer reach onClick.
        if (!pojo.data._id.equals(data.createdById)) {
            binding.rlRateOrganizer.setVisibility(View.VISIBLE);
            if (data.organizerRated) {
                binding.tvInProcessOrganizer.setVisibility(View.VISIBLE);
                binding.rlRateOrganizer.setEnabled(false);
            } else {
                binding.tvInProcessOrganizer.setVisibility(View.GONE);
                if (data.creatorDeleted) {
                    binding.rlRateOrganizer.setAlpha((float) 0.5);
                    binding.rlRateOrganizer.setEnabled(false);
                }
            }
        } else {
            binding.rlRateOrganizer.setVisibility(View.GONE);
        }

        binding.tvTitle.setText(data.title);
        binding.ivStcPay.setVisibility(View.VISIBLE);
        // The payment label is chosen by successive overrides. It is cash by default and online
        // for the online payment type; tryOut then switches to the matching tryout label, and a
        // paymentType of "free" is checked last and wins over all of these. For example, a free
        // tryout shows the free label.
        String title = getString(R.string.cash_game);

        if (com.rennotec.utils.GeneralClass.isValidString(data.paymentType)) {
            if (data.paymentType.equals("stcPay")) {
                title = getString(R.string.online_game);
            }
        }
        if (data.tryOut) {
            title = getString(R.string.cash_tryout);
            if (com.rennotec.utils.GeneralClass.isValidString(data.paymentType)) {
                if (data.paymentType.equals("stcPay")) {
                    title = getString(R.string.online_tryout);
                }
            }
            // Tryouts also swap the title and subtitle text of the score card row.
            binding.tvScoreCardTitile.setText(R.string.upload_tryout_title);
            binding.tvScorecardSubTitle.setText(R.string.upload_score_card_sub_title);
        }

        if (com.rennotec.utils.GeneralClass.isValidString(data.paymentType)) {
            if (data.paymentType.equals("free")) {
                title = getString(R.string.lable_free);
            }
        }

        binding.ivStcPay.setText(title);
        // Sets the cash icon for the current theme; below, it is replaced with the online icon
        // when the payment type is online.
        if (!com.rennotec.utils.GeneralClass.isDarkMode(getActivity())) {
            binding.ivStcPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_cash_light_, 0, 0, 0);
        } else {
            binding.ivStcPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_cash_dark, 0, 0, 0);
        }
        if (com.rennotec.utils.GeneralClass.isValidString(data.paymentType)) {
            if (data.paymentType.equals("stcPay")) {
                // For online games, the receipt button appears only for participants (isPartOf),
                // and support chat appears only while the game is not completed. Their click
                // listeners are set here rather than in clickEvents, so these views respond only
                // after rendering.
                if (data.isPartOf) {
                    binding.ivReceipt.setVisibility(View.VISIBLE);
                    binding.ivReceipt.setOnClickListener(this);
                    if (!data.completed) {
                        binding.ivChatSupport.setVisibility(View.VISIBLE);
                        binding.ivChatSupport.setOnClickListener(this);
                    }
                    if (com.rennotec.utils.GeneralClass.isDarkMode(getActivity())) {
                        binding.ivChatSupport.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_support, 0, 0, 0);
                        binding.ivReceipt.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_receipt, 0, 0, 0);
                    }
                }
                if (!com.rennotec.utils.GeneralClass.isDarkMode(getActivity())) {
                    binding.ivStcPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_online_light, 0, 0, 0);
                } else {
                    binding.ivStcPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_online_dark, 0, 0, 0);
                }
            }
        }

        // Builds the price line in HTML with bold labels, and the currency name follows
        // userData.languageID. U+202A and U+202C (left-to-right embedding and pop directional
        // formatting) keep the price and duration reading left to right inside Arabic text. U+00B7
        // is the middle-dot separator.
        if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
            binding.tvPriceDis.setText(Html.fromHtml("<b>" + getString(R.string.price_new_card) + " : </b>" + data.currencyId.nameEn
                    + " \u202a" + data.price + "\u202c" + " \u00B7 " + "\u202c<b>" + getString(R.string.duration) + "</b> : " + data.duration + " \u202a" + getString(R.string.hr_sets)));
        } else {
            binding.tvPriceDis.setText(Html.fromHtml("<b>" + getString(R.string.price_new_card) + " : </b>" + data.currencyId.nameAr
                    + " \u202a" + data.price + "\u202c" + " \u00B7 " + "\u202c<b>" + getString(R.string.duration) + "</b> : " + data.duration + " \u202a" + getString(R.string.hr_sets)));
        }
        // data.date is a string of epoch milliseconds. It is parsed twice: once for the "dd MMM"
        // day and month, and once for the full weekday name ("EEEE") after the time. A non-numeric
        // date throws NumberFormatException here.
        binding.tvDate.setText(com.rennotec.utils.GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd MMM", getContext()) +
                " \u00B7 \u202a" + data.time + "\u202c \u00B7 " + com.rennotec.utils.GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "EEEE", getContext()));
        // The field-rating row is hidden for games not played at a field. It is disabled, with an
        // in-process label, once the field has been rated.
        if (!data.isField) {
            binding.tvRateField.setVisibility(View.GONE);
        }
        if (data.fieldRated) {
            binding.tvInProcess.setVisibility(View.VISIBLE);
            binding.tvRateField.setEnabled(false);
        }

        // Marks the vote row as in process when the current user has already voted; iVoted is also
        // passed to PlayerVotingFragment from the tvSelectMan case in onClick.
        if (data.iVoted) {
            binding.tvInProcessVote.setVisibility(View.VISIBLE);

        }

        // While the game is ongoing, the rating, score card, organiser, field and request rows are
        // drawn at half opacity, and the status reads ongoing. Club accounts and tryouts get the
        // tryout wording in both states. The rating and score rows stay clickable, and their
        // onClick cases show an explanatory dialog instead.
        if (!data.completed) {
            setTextColor(binding.tvRatePlayers);
            setTextColor(binding.tvScoreCard);
            setTextColor(binding.rlRateOrganizer);
            setTextColor(binding.tvRateField);
            setTextColor(binding.tvRequest);
            binding.tvSelectMan.setAlpha((float) 0.5);
            binding.tvGameStatus.setText(R.string.game_ongoing_agian);
            if (pojo.data.clubAccount || data.tryOut) {
                binding.tvGameStatus.setText(getString(R.string.tryout_ongoing));
            }
        } else {
            Prefs.with(getContext()).getBoolean("gliveKey",false);
            binding.tvGameStatus.setText(R.string.game_ended);
            if (pojo.data.clubAccount || data.tryOut) {
                binding.tvGameStatus.setText(getString(R.string.tryout_ended));
            }
        }

        // A winner exists when manOfTheMatch._id is non-null, so manOfTheMatch itself must be
        // present in the response. This branch fills the winner card: name, username line, vote
        // share, picture, flag, rating, stats, crown and shield colour.
        if (data.manOfTheMatch._id != null) {
            binding.main.setVisibility(View.VISIBLE);
            binding.lytPercent.setVisibility(View.VISIBLE);
            binding.ivQuestionMark.setVisibility(View.GONE);
            binding.ivNoMOTM.setVisibility(View.GONE);
            binding.tvSelectMan.setVisibility(View.GONE);
            binding.tvManOf.setVisibility(View.VISIBLE);
            binding.tvName.setText(data.manOfTheMatch.fullName);
            Calendar c = Calendar.getInstance();
            // The date of birth is parsed into a Calendar so that getAge can compute the age shown
            // after the username.
            Date date = GeneralClass.parseDate(data.manOfTheMatch.dob);
            c.setTime(date);
            // With a city, the username line shows the username, age and city name in the user's
            // language. Without a city, it shows the age only when dob is present; otherwise it
            // shows just the username.
            if (data.manOfTheMatch.city != null) {
                if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                    binding.tvUname.setText("@" + data.manOfTheMatch.userName + " \u00B7 \u202a" + GeneralClass.getAge(c) + "\u202c" + " " + getString(R.string.age_yrs) + "\u202c" + " \u00B7 " + data.manOfTheMatch.city.en);
                } else {
                    binding.tvUname.setText("@" + data.manOfTheMatch.userName + " \u00B7 \u202a" + GeneralClass.getAge(c) + "\u202c" + " " + getString(R.string.age_yrs) + "\u202c" + " \u00B7 \u202a" + data.manOfTheMatch.city.ar);
                }
            } else {
                if (data.manOfTheMatch.dob == null) {
                    binding.tvUname.setText("@" + data.manOfTheMatch.userName);
                } else {
                    binding.tvUname.setText("@" + data.manOfTheMatch.userName + " \u00B7 \u202a" + GeneralClass.getAge(c) + "\u202c" + " " + getString(R.string.age_yrs));
                }
            }

            // manOfMatchVotes is a numeric string used twice: once as text with a percent sign and
            // once parsed as the progress value. So "62.5" shows "62.5%" and sets a progress of
            // 62.5. A non-numeric value throws NumberFormatException.
            binding.tvPercent.setText(data.manOfMatchVotes + "%");
            binding.circularProgressBar.setProgress(Float.parseFloat(data.manOfMatchVotes));
            binding.tvCount.setText(data.momVotesReceived + " " + getString(R.string.votes_players));
            // Glide loads the thumbnail into ivPlayer and shows the placeholder until it arrives.
            // The request is bound to this fragment, so it follows the fragment's lifecycle.
            Glide.with(this).load(data.manOfTheMatch.profilePicURL.thumbnail).apply(new RequestOptions().placeholder(R.drawable.ic_place_holder)).into(binding.ivPlayer);
            // Linear search of the country list by two-letter ISO code. The first match sets the
            // flag symbols and stops the loop; with no match, tvFlag keeps its previous text.
            List<Country> list = com.rennotec.utils.GeneralClass.setCountryList();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).iso2.equals(data.manOfTheMatch.nationalityCountryCode)) {
                    binding.tvFlag.setText(list.get(i).getFlagSymbols());
                    break;
                }
            }
            // The rating is shown as a whole number, twenty times the stored value, so an
            // avgRating of 4.3 prints "86". When the "gliveKey" preference is on and liveAvgRating
            // is non-zero, it shows the calculateAvg mean with the 12px star for the theme.
            // Otherwise it shows avgRating alone with the small star.
            if (!Prefs.with(getContext()).getBoolean("gliveKey",false)){
                binding.tvAvgRating.setText(String.format(Locale.ENGLISH, "%.0f", data.manOfTheMatch.avgRating * 20));
                binding.ivAvgRating.setImageResource(R.drawable.ic_star_small);
            }else {
                if (data.manOfTheMatch.liveAvgRating == 0) {
                    binding.tvAvgRating.setText(String.format(Locale.ENGLISH, "%.0f", data.manOfTheMatch.avgRating * 20));
                    binding.ivAvgRating.setImageResource(R.drawable.ic_star_small);
                }else {
                    if (com.rennotec.utils.GeneralClass.isDarkMode(getContext())) {
                        binding.ivAvgRating.setImageResource(R.drawable.ic_star_small_12px_dark);
                    } else {
                        binding.ivAvgRating.setImageResource(R.drawable.ic_star_small_12px);
                    }
                    binding.tvAvgRating.setText(String.format(Locale.ENGLISH, "%.0f", calculateAvg(data) * 20));
                }
            }

            // Separately from the branch above, the star is tinted red whenever liveAvgRating is
            // zero.
            if (data.manOfTheMatch.liveAvgRating==0.0){
                binding.ivAvgRating.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.red)));
            }
            // setStats fills the six attribute labels and may swap two of them for goalkeeping or
            // defence values.
            setStats(data.manOfTheMatch);
            // Picks the crown by theme and direction. Dark LTR uses green and light LTR uses dark
            // green; RTL layouts use the arabic variant of the same colour choice.
            int drawableCrown = R.drawable.ic_crown_green;
            if (!com.rennotec.utils.GeneralClass.isDarkMode(getActivity()))
                drawableCrown = R.drawable.ic_crown_darkgreen;
            if (!com.rennotec.utils.GeneralClass.isLTRMode(getActivity())) {
                drawableCrown = R.drawable.ic_crown_green_arabic;
                if (!com.rennotec.utils.GeneralClass.isDarkMode(getActivity())) {
                    drawableCrown = R.drawable.ic_crown_darkgreen_arabic;
                }
            }
            // Only dark mode sets a background here; the no-winner branch below clears the
            // background with resource 0.
            if (com.rennotec.utils.GeneralClass.isDarkMode(getActivity())) {
                binding.viewBG.setBackgroundResource(R.drawable.ic_mom_bg_dark);
            }

            binding.ivCrown.setImageResource(drawableCrown);

            // The man-of-the-match title image is chosen by direction first; in dark mode it is
            // replaced with the white variant for the same direction.
            int drawableMotm = R.drawable.mom_text;
            if (!com.rennotec.utils.GeneralClass.isLTRMode(getActivity()))
                drawableMotm = R.drawable.mom_text_arabic;
            binding.ivMOTM.setImageResource(drawableMotm);

            if (com.rennotec.utils.GeneralClass.isDarkMode(getActivity())) {
                drawableMotm = R.drawable.mom_text_white;
                if (!com.rennotec.utils.GeneralClass.isLTRMode(getActivity()))
                    drawableMotm = R.drawable.mom_text_arabic_white;
                binding.ivMOTM.setImageResource(drawableMotm);
            }

            // Shows the English or Arabic primary position code according to language. When
            // positions is null, the text is left as it was.
            if (data.manOfTheMatch.positions != null) {

                if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                    binding.tvPosition.setText(data.manOfTheMatch.positions.primary.codeEn);
                } else {
                    binding.tvPosition.setText(data.manOfTheMatch.positions.primary.codeAr);
                }
            }

            // The shield colour is app green, or grey for a deleted winner, turned into a
            // "#rrggbb" string. Masking with 0x00ffffff drops the alpha byte, so an ARGB value of
            // 0xFF2ECC71 becomes 0x2ECC71 and the string "#2ecc71".
            String colorHexCode = "#" + Integer.toHexString(ContextCompat.getColor(getActivity(), R.color.app_green) & 0x00ffffff);
            if (data.manOfTheMatch.isDeleted) {
                colorHexCode = "#" + Integer.toHexString(ContextCompat.getColor(getActivity(), R.color.color_shield_border_grey) & 0x00ffffff);
            }
            if (com.rennotec.utils.GeneralClass.isValidString(colorHexCode)) {
                // Recolours the path named "dynamic" inside the shield vector loaded into ivFrame,
                // then invalidates ivFrame so it redraws with the new stroke. The logo background
                // is tinted to match for shape, gradient and plain colour drawables; any other
                // drawable type keeps its colour.
                VectorChildFinder vector = new VectorChildFinder(getActivity(), R.drawable.drawable_profile_shield, binding.ivFrame);

                VectorDrawableCompat.VFullPath stroke = vector.findPathByName("dynamic");
                stroke.setStrokeColor(Color.parseColor(colorHexCode));
                binding.ivFrame.invalidate();
                Drawable backgroundDrawable = binding.ivLogo.getBackground();
                if (backgroundDrawable instanceof ShapeDrawable) {
                    ((ShapeDrawable) backgroundDrawable).getPaint().setColor(Color.parseColor(colorHexCode));
                } else if (backgroundDrawable instanceof GradientDrawable) {
                    ((GradientDrawable) backgroundDrawable).setColor(Color.parseColor(colorHexCode));
                } else if (backgroundDrawable instanceof ColorDrawable) {
                    ((ColorDrawable) backgroundDrawable).setColor(Color.parseColor(colorHexCode));
                }
            }


        } else {
            // No winner yet, so the background is cleared. An expired vote shows the red crown
            // (the arabic variant in RTL) and the no-winner image, and hides the select button; an
            // open vote shows the select button. In both cases the shield is tinted red.
            binding.viewBG.setBackgroundResource(0);
            if (data.expired) {
                binding.tvManOf.setVisibility(View.VISIBLE);
                binding.ivNoMOTM.setVisibility(View.VISIBLE);
                int drawableCrown = R.drawable.ic_crown_red;
                if (!com.rennotec.utils.GeneralClass.isLTRMode(getActivity())) {
                    drawableCrown = R.drawable.ic_crown_red_arabic;
                }
                binding.ivCrown.setImageResource(drawableCrown);
                binding.tvSelectMan.setVisibility(View.GONE);
            } else {
                binding.tvSelectMan.setVisibility(View.VISIBLE);
            }
            String colorHexCode = "#" + Integer.toHexString(ContextCompat.getColor(getActivity(), R.color.red) & 0x00ffffff);
            if (com.rennotec.utils.GeneralClass.isValidString(colorHexCode)) {
                VectorChildFinder vector = new VectorChildFinder(getActivity(), R.drawable.drawable_profile_shield, binding.ivFrame);

                VectorDrawableCompat.VFullPath stroke = vector.findPathByName("dynamic");
                stroke.setStrokeColor(Color.parseColor(colorHexCode));
                binding.ivFrame.invalidate();
                Drawable backgroundDrawable = binding.ivLogo.getBackground();
                if (backgroundDrawable instanceof ShapeDrawable) {
                    ((ShapeDrawable) backgroundDrawable).getPaint().setColor(Color.parseColor(colorHexCode));
                } else if (backgroundDrawable instanceof GradientDrawable) {
                    ((GradientDrawable) backgroundDrawable).setColor(Color.parseColor(colorHexCode));
                } else if (backgroundDrawable instanceof ColorDrawable) {
                    ((ColorDrawable) backgroundDrawable).setColor(Color.parseColor(colorHexCode));
                }
            }
            // INVISIBLE keeps the winner card's space in the layout, while GONE removes the
            // percentage block entirely.
            binding.main.setVisibility(View.INVISIBLE);
            binding.lytPercent.setVisibility(View.GONE);
            binding.ivQuestionMark.setVisibility(View.VISIBLE);

        }

        // Reveals the content container with a fade-in once everything above is bound.
        binding.rlGone.setVisibility(View.VISIBLE);
        Animation animation1 = AnimationUtils.loadAnimation(getActivity(), R.anim.your_fade_in_anim);
        binding.rlGone.startAnimation(animation1);
        // Club accounts and tryouts replace the rating explanations and the toolbar title with
        // tryout wording.
        if (pojo.data.clubAccount || data.tryOut) {
            binding.tvRateOtherPlayers.setText(getString(R.string.rating_motivates_tryout));
            binding.tvOrganizerText.setText(getString(R.string.organiser_rating_tryout));
            binding.tvTitleToolbar.setText(getString(R.string.tryout_details));
        }

        // A "type_achievement" argument opens one section through openScreenAsPerAchievement.
        // isFromAchievement limits this to once per fragment instance, even when setCreateData
        // runs again. Unlike the other deep-link keys, this one is not removed from the arguments.
        if (getArguments() != null) {
            if (getArguments().containsKey("type_achievement")) {
                if (!isFromAchievement) {
                    isFromAchievement = true;
                    openScreenAsPerAchievement();
                }
            }
        }

        // With fewer than five joined players, the voting and player-rating buttons are dimmed.
        // The matching onClick cases refuse those actions with a snackbar using the same
        // threshold.
        if (data.joinedCount < 5) {
            binding.tvSelectMan.setAlpha((float) 0.5);
            binding.tvRatePlayers.setAlpha((float) 0.5);
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request codes must match those passed to startActivityForResult: REQUEST_CODE_SUPPORT_CHAT in
        // onChatSupportClick and 440 in openRatingTypeScreen. The field is written as this.data
        // because the Intent parameter hides it.
        if (resultCode == Activity.RESULT_OK && requestCode == OneToOneChatActivity.REQUEST_CODE_SUPPORT_CHAT) {
            // Remembered so that the next support chat intent built by onChatSupportClick carries
            // askedSupport as true.
            this.data.askedSupport = true;
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 440) {
            com.rennotec.utils.GeneralClass.showSnack(getView(), getString(R.string.rated_sucess));
            // Once the organiser is marked as rated, the rlRateOrganizer case in onClick does
            // nothing on later taps, matching the in-process label shown here.
            this.data.organizerRated = true;
            binding.tvInProcessOrganizer.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Formats each attribute times twenty with no decimals, followed by its short label; a speed
     * of 3.5 gives "70 PAC". Without positions, it stops after the six base stats. Otherwise a CB,
     * RB or LB primary or secondary code counts as defender and GK counts as goalkeeper, so both
     * primary and secondary must be non-null.
     */
    private void setStats(ManOfTheMatch data) {
        binding.tvPAC.setText(String.format(Locale.ENGLISH, "%.0f", data.speed * 20) + " PAC");
        binding.tvSHO.setText(String.format(Locale.ENGLISH, "%.0f", data.shooting * 20) + " SHO");
        binding.tvDRI.setText(String.format(Locale.ENGLISH, "%.0f", data.dribbling * 20) + " DRI");
        binding.tvPAS.setText(String.format(Locale.ENGLISH, "%.0f", data.passing * 20) + " PAS");
        binding.tvSTM.setText(String.format(Locale.ENGLISH, "%.0f", data.stamina * 20) + " STM");
        binding.tvGRT.setText(String.format(Locale.ENGLISH, "%.0f", data.attitude * 20) + " GRT");
        if (data.positions==null){
            return;
        }

        boolean isDefender = false;
        boolean isGoalKeeper = false;
        if (data.positions.primary.codeEn.equals("CB") ||
                data.positions.primary.codeEn.equals("RB") ||
                data.positions.primary.codeEn.equals("LB") ||
                data.positions.secondary.codeEn.equals("CB") ||
                data.positions.secondary.codeEn.equals("RB") ||
                data.positions.secondary.codeEn.equals("LB")) {
            isDefender = true;
        }
        if (data.positions.primary.codeEn.equals("GK") || data.positions.secondary.codeEn.equals("GK")) {
            isGoalKeeper = true;
        }

        // goalkeepers and defenders show their own stats in place of shooting/dribbling
        if (isGoalKeeper && isDefender) {
            binding.tvSHO.setText(data.goalKeeping + " GKR");
            binding.tvDRI.setText(data.defense + " DEF");
        } else if (isGoalKeeper) {
            binding.tvDRI.setText(data.goalKeeping + " GKR");
        } else if (isDefender) {
            binding.tvDRI.setText(data.defense + " DEF");
        }

        // Scaled labels for the swapped slots. A goalkeeper who is also a defender shows
        // goalkeeping in the SHO slot and defence in the DRI slot; a goalkeeper alone or a
        // defender alone changes only DRI. For example, goalKeeping 4.0 gives "80 GKR".
        if (isGoalKeeper && isDefender) {
            binding.tvSHO.setText(String.format(Locale.ENGLISH, "%.0f", data.goalKeeping * 20) + " GKR");
            binding.tvDRI.setText(String.format(Locale.ENGLISH, "%.0f", data.defense * 20) + " DEF");
        } else if (isGoalKeeper) {
            binding.tvDRI.setText(String.format(Locale.ENGLISH, "%.0f", data.goalKeeping * 20) + " GKR");
        } else if (isDefender) {
            binding.tvDRI.setText(String.format(Locale.ENGLISH, "%.0f", data.defense * 20) + " DEF");
        }
    }

    /**
     * Plain mean of the overall and live ratings: 4.0 and 3.0 give 3.5, which setCreateData shows
     * as "70". manOfTheMatch must be present.
     */
    private float calculateAvg(GameDetailsInvitaionData data) {
        return ((data.manOfTheMatch.avgRating + data.manOfTheMatch.liveAvgRating) / 2);
    }

    /**
     * Only sets the view to half opacity, the dimmed look used here for actions that are not yet
     * available.
     */
    private void setTextColor(RelativeLayout layoutText) {
        layoutText.setAlpha((float) 0.5);
    }


    /**
     * Registers this fragment as the listener for views that are usable before data loads. The
     * receipt and support chat listeners are added later, in setCreateData.
     */
    private void clickEvents() {
        binding.tvBroadcasts.setOnClickListener(this);
        binding.tvChatGroups.setOnClickListener(this);
        binding.tvRatePlayers.setOnClickListener(this);
        binding.tvMarkNoShow.setOnClickListener(this);
        binding.tvRateField.setOnClickListener(this);
        binding.tvScoreCard.setOnClickListener(this);
        binding.rlMan.setOnClickListener(this);
        binding.tvSelectMan.setOnClickListener(this);
        binding.rlRateOrganizer.setOnClickListener(this);
        binding.rlbanner.setOnClickListener(this);
        binding.tvViewDetails.setOnClickListener(this);
        binding.tvManOf.setOnClickListener(this);

    }

    /**
     * Besides the toolbar, this loads userData from Prefs and sets theme- and direction-specific
     * icons. In RTL layouts, the row background images are mirrored with scaleX -1 and the next
     * arrows use their RTL drawables. The navigation icon triggers the activity's back handling.
     */
    private void setToolBar() {
        userData = Prefs.with(getContext()).getObject("userData", UserData.class);
        if (com.rennotec.utils.GeneralClass.isDarkMode(getContext())) {
            binding.tvBroadcasts.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_broadcast_light_green, 0);
            binding.tvChatGroups.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chat_light_green, 0);
            binding.ivLogo.setImageResource(R.drawable.ic_profile_logo_dark);
            binding.ivRateBg.setImageResource(R.drawable.ic_rate_player);
            binding.ivVoteBg.setImageResource(R.drawable.ic_vote_manom);
            binding.ivScoreBg.setImageResource(R.drawable.ic_scorecard_upload);
            binding.ivRateFieldsBg.setImageResource(R.drawable.ic_rate_field);
            binding.ivRateOrganizer.setImageResource(R.drawable.ic_rate_organisr);
            binding.ivManBg.setImageResource(R.drawable.ic_vote_manom);
            binding.ivCopyBg.setImageResource(R.drawable.ic_rqst_bd_cst_new);
        }
        if (com.rennotec.utils.GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
            if (com.rennotec.utils.GeneralClass.isDarkMode(getContext())) {
                binding.tvCopy.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_next_small_b, 0);
                binding.tvOrganizer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_next_small_b, 0);
                binding.tvField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_next_small_b, 0);
                binding.tvScoreCardTitile.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_next_small_b, 0);
                binding.tvVote.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_next_small_b, 0);
                binding.tvRating.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_next_small_b, 0);
            }
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
            binding.ivManBg.setScaleX(-1);
            binding.ivRateBg.setScaleX(-1);
            binding.ivVoteBg.setScaleX(-1);
            binding.ivScoreBg.setScaleX(-1);
            binding.ivRateFieldsBg.setScaleX(-1);
            binding.ivCopyBg.setScaleX(-1);
            binding.ivRateOrganizer.setScaleX(-1);
            binding.tvMarkNoShow.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_next_small_o, 0);
            binding.tvManResult.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_next_small_o, 0);
            if (com.rennotec.utils.GeneralClass.isDarkMode(getContext())) {
                binding.tvCopy.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_next_black_small_left, 0);
                binding.tvOrganizer.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_next_black_small_left, 0);
                binding.tvField.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_next_black_small_left, 0);
                binding.tvScoreCardTitile.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_next_black_small_left, 0);
                binding.tvVote.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_next_black_small_left, 0);
                binding.tvRating.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_next_black_small_left, 0);

            } else {
                binding.tvCopy.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_next_small_o, 0);
                binding.tvOrganizer.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_next_small_o, 0);
                binding.tvField.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_next_small_o, 0);
                binding.tvScoreCardTitile.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_next_small_o, 0);
                binding.tvVote.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_next_small_o, 0);
                binding.tvRating.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_next_small_o, 0);
            }
        }
        binding.toolbar.setNavigationOnClickListener(v -> {
            getActivity().onBackPressed();
        });

    }

    /**
     * Central tap handler keyed by view id. It is also reached through performClick in
     * setCreateData and called directly by openScreenAsPerAchievement. Most cases read data, which
     * is null until the first successful fetch; some cases check it for null and others catch the
     * exception.
     */
    @Override
    public void onClick(View view) {
        // intent and bundle are shared scratch values; each navigating case fills bundle with its
        // own keys.
        Intent intent = null;
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ivChat:
                // Proceeds only when checkIsGuest returns true. For a tryout whose settings allow
                // support chat, the support chat opens and break leaves the switch; otherwise a
                // one-to-one chat with the organiser opens.
                if (com.rennotec.utils.GeneralClass.checkIsGuest(getContext())) {
                    if (data != null) {
                        if (data.tryOut) {
                            if (data.settings != null) {
                                if (data.settings.chatWithSupport) {
                                    onChatSupportClick();
                                    break;
                                }
                            }
                        }
                        intent = new Intent(getContext(), OneToOneChatActivity.class)
                                .putExtra("userId", data.createdById)
                                .putExtra("image", data.creatorImage.thumbnail)
                                .putExtra("name", data.creatorName)
                                .putExtra("gender", data.gender)
                                .putExtra("shield", data.shield);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    }
                }
                break;
            case R.id.ivChatSupport:
                onChatSupportClick();
                break;
            case R.id.ivMap:
                // Passes the second element of data.location first and the first element second;
                // keep this order in step with the parameter order of opeGoogleMaps.
                com.rennotec.utils.GeneralClass.opeGoogleMaps(getActivity(), String.valueOf(data.location.get(1)), String.valueOf(data.location.get(0)));
                break;
            case R.id.ivPeople:
                // Opens ScoreCardActivity for the organiser's id with check "3", whereas the score
                // card case below passes check "1" with a game id.
                intent = new Intent(getActivity(), ScoreCardActivity.class).putExtra("id", data.createdById).putExtra("check", "3");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
            case R.id.ivReceipt:
                showReceipt();
                break;
            case R.id.rlMan:
            case R.id.tvManOf:
                // Opens voting results only when someone joined and the winner id is a valid
                // string. The new fragment replaces this one on the back stack, so this view is
                // rebuilt, and the details fetched again, on return.
                if (data.joinedCount != 0 && data.manOfTheMatch != null) {
                    if (com.rennotec.utils.GeneralClass.isValidString(data.manOfTheMatch._id)) {
                        PlayerVotingFragment pvf = new PlayerVotingFragment();
                        bundle.putString("gameId", data._id);
                        bundle.putBoolean("completed", data.completed);
                        // The organiser flag is passed as the string "true" or "false", not as a
                        // boolean.
                        if (pojo.data._id.equals(data.createdById)) {
                            bundle.putString("createdBy", "true");
                        } else {
                            bundle.putString("createdBy", "false");
                        }
                        pvf.setArguments(bundle);
                        getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right)
                                .replace(R.id.frameLayout, pvf)
                                .addToBackStack(null)
                                .commit();
                    }
                }
                break;

            case R.id.rlRateOrganizer:
                // For a completed game not yet rated, non-premium games rate the organiser in an
                // in-app dialog, and premium games open OrganiserRateActivity. An ongoing game
                // shows the explanatory dialog, with tryout wording for tryouts.
                if (data.completed) {
                    if (!data.organizerRated) {
                        if (!data.premium) {
                            showRatingDialog();
                        } else {
                            openRatingTypeScreen();
                        }
                    }
                } else {
                    int message = R.string.rate_organiser_pop_up;
                    if (data.tryOut) {
                        message = R.string.rate_organiser_pop_up_tryout;
                    }
                    showDialog(message);
                }
                break;
            case R.id.rlbanner:
                // The banner hides itself and stays hidden until the view is inflated again.
                binding.rlbanner.setVisibility(View.GONE);
                break;
            case R.id.tvBroadcasts:
                Bundle bundleJoined = new Bundle();
                BroadcastFragment broadcastFragment = new BroadcastFragment();
                // If data is still null, the exception from data._id is caught and printed, and
                // BroadcastFragment opens with whatever was put into the bundle before it.
                try {
                    bundleJoined.putString("gameId", data._id);
                    if (pojo.data._id.equals(data.createdById)) {
                        bundleJoined.putBoolean("isCreater", true);
                    } else {
                        bundleJoined.putBoolean("isCreater", false);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                broadcastFragment.setArguments(bundleJoined);
                // Replaces this fragment and adds the change to the back stack, so Back returns
                // here and rebuilds this view.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                        .addToBackStack(null)
                        .replace(R.id.frameLayout, broadcastFragment)
                        .commit();
                break;
            case R.id.tvCall:
                // Hands the organiser's mobile number to the dialer helper.
                com.rennotec.utils.GeneralClass.dialer(getContext(), data.creatorMobileNo);
                break;
            case R.id.tvChatGroups:
                // Uses the gameId from the arguments rather than data._id, but still requires
                // loaded data with a title.
                if (data != null && data.title != null) {
                    intent = new Intent(getActivity(), GameGroupChatActivity.class).putExtra("gameId", getArguments().getString("gameId")).putExtra("fromGame", true).putExtra("title", data.title);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
                break;
            case R.id.tvMarkNoShow:
                try {
                    // openFragment adds NoShowPlayersFragment on top, so this fragment's view
                    // stays alive underneath and is not fetched again on return.
                    NoShowPlayersFragment nsp = new NoShowPlayersFragment();
                    bundle.putString("gameId", data._id);
                    nsp.setArguments(bundle);
                    openFragment(R.id.frameLayout, nsp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tvRateField:
                if (data != null) {
                    {
                        // Logs "RateFieldTapped" to both analytics libraries on every tap, even
                        // when the game is ongoing and only the dialog follows.
                        HashMap<String, Object> eventValue = new HashMap<String, Object>();
                        eventValue.put("gameName", data.title);
                        AppsFlyerLib.getInstance().logEvent(getContext(), "RateFieldTapped", eventValue);
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("gameName", data.title);
                        AppEventsLogger logger = AppEventsLogger.newLogger(getActivity());
                        logger.logEvent("RateFieldTapped", bundle1);
                        if (data.completed) {
                            // FieldRateFragment receives the field id and name, plus the raw date
                            // string, duration, time and game id.
                            FieldRateFragment frf = new FieldRateFragment();
                            bundle.putString("groundId", data.fieldId);
                            bundle.putString("name", data.fieldName);
                            bundle.putString("date", data.date);
                            bundle.putString("duration", data.duration);
                            bundle.putString("time", data.time);
                            bundle.putString("gameId", data._id);
                            frf.setArguments(bundle);
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right)
                                    .replace(R.id.frameLayout, frf)
                                    .addToBackStack(null)
                                    .commit();
                        } else {
                            int message = R.string.rate_field_pop_up;
                            if (data.tryOut) {
                                message = R.string.rate_field_pop_up_tryout;
                            }
                            showDialog(message);
                        }
                    }

                }
                break;
            case R.id.tvRatePlayers:
                if (data != null) {
                    {
                        HashMap<String, Object> eventValue = new HashMap<String, Object>();
                        eventValue.put("gameName", data.title);
                        AppsFlyerLib.getInstance().logEvent(getContext(), "RatePlayersTapped", eventValue);
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("gameName", data.title);
                        AppEventsLogger logger = AppEventsLogger.newLogger(getActivity());
                        logger.logEvent("RatePlayersTapped", bundle2);
                        if (data.completed) {
                            // Player rating requires a completed game and at least five joined
                            // players. gameDate is built with the same format as tvDate.
                            if (data.joinedCount >= 5) {
                                SelectPlayerToRateFragment selectRate = new SelectPlayerToRateFragment();
                                bundle.putString("gameId", data._id);
                                bundle.putString("gameName", data.title);
                                bundle.putString("gameAddress", data.address);
                                bundle.putString("gameDate", com.rennotec.utils.GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd MMM", getContext()) + " \u00B7 \u202a" + data.time + "\u202c \u00B7 " + com.rennotec.utils.GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "EEEE", getContext()));
                                selectRate.setArguments(bundle);
                                openFragment(R.id.frameLayout, selectRate);
                            } else {
                                com.rennotec.utils.GeneralClass.showSnack(requireView(), R.string.error_ineligible_to_rate);
                            }
                        } else {
                            int message = R.string.rate_player_pop_up;
                            if (data.tryOut) {
                                message = R.string.rate_player_pop_up_tryout;
                            }
                            showDialog(message);
                        }
                    }
                }
                break;
            case R.id.tvScoreCard:
                // return leaves onClick entirely, which has the same effect as break here.
                if (data == null) return;
                {
                    HashMap<String, Object> eventValue = new HashMap<String, Object>();

                    eventValue.put("gameName", data.title);
                    AppsFlyerLib.getInstance().logEvent(getContext(), "ViewScoreCardTapped", eventValue);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("gameName", data.title);
                    AppEventsLogger logger = AppEventsLogger.newLogger(getActivity());
                    logger.logEvent("ViewScoreCardTapped", bundle1);
                    if (data.completed) {
                        // Opens the score card for this game with check "1" under request code 32.
                        startActivityForResult(new Intent(getActivity(), ScoreCardActivity.class).putExtra("check", "1").putExtra("gameId", data._id), 32);
                        getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    } else {
                        int message = R.string.score_pop_up;
                        if (data.tryOut) {
                            message = R.string.score_pop_up_tryout;
                        }
                        showDialog(message);
                    }
                }
                break;
            case R.id.tvSelectMan:
                // commitAllowingStateLoss does not throw if the activity state has already been
                // saved. That matters because this case also runs through performClick from the
                // network callback in setCreateData. The try block catches a null data before the
                // first fetch.
                try {
                    if (data.completed) {
                        if (data.joinedCount >= 5) {
                            {
                                HashMap<String, Object> eventValue = new HashMap<String, Object>();
                                eventValue.put("gameName", data.title);
                                AppsFlyerLib.getInstance().logEvent(getContext(), "SelectManOfTheMatchTapped", eventValue);
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("gameName", data.title);
                                AppEventsLogger logger = AppEventsLogger.newLogger(getActivity());
                                logger.logEvent("SelectManOfTheMatchTapped", bundle1);
                                PlayerVotingFragment pvf = new PlayerVotingFragment();
                                bundle.putString("gameId", data._id);
                                if (pojo.data._id.equals(data.createdById)) {
                                    bundle.putString("createdBy", "true");
                                } else {
                                    bundle.putString("createdBy", "false");
                                }
                                bundle.putBoolean("iVoted", data.iVoted);
                                pvf.setArguments(bundle);
                                getActivity().getSupportFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right)
                                        .replace(R.id.frameLayout, pvf)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        } else {
                            com.rennotec.utils.GeneralClass.showSnack(requireView(), R.string.error_ineligible_to_rate);
                        }
                    } else {
                        int message = R.string.man_of_pop_up;
                        if (data.tryOut) {
                            message = R.string.man_of_pop_up_tryout;
                        }
                        showDialog(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.tvViewDetails:
                // Adds PlayedGameDetailFullFragment over android.R.id.content. Once setCreateData
                // has removed the "manOfTheMatch" key, the value passed here is null.
                if (com.rennotec.utils.GeneralClass.checkIsGuest(getContext())) {
                    Fragment fragment = new PlayedGameDetailFullFragment();
                    bundle.putString("gameId", getArguments().getString("gameId"));
                    bundle.putString("manOfTheMatch", getArguments().getString("manOfTheMatch"));
                    fragment.setArguments(bundle);
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right)
                            .add(android.R.id.content, fragment)
                            .addToBackStack(null)
                            .commit();
                }
                break;
            case R.id.tvViewPlayers:
                // The joined players are serialised with Gson into a JSON string argument, because
                // a Bundle cannot hold the list of objects directly.
                if (data.joinedCount != 0) {
                    Fragment fragment = new PlayedListFragment();
                    Bundle args = new Bundle();
                    Gson gson = new Gson();
                    String myJson = gson.toJson(data.joinedPeople);
                    args.putString("joinedPlayers", myJson);
                    fragment.setArguments(args);

                    getActivity().getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right)
                            .add(android.R.id.content, fragment)
                            .addToBackStack(null)
                            .commit();
                }
                break;
        }
    }

    /**
     * Opens the organiser rating screen with the creator's profile and game details. Its result
     * returns to onActivityResult under request code 440, which shows a snackbar and marks the
     * organiser as rated.
     */
    private void openRatingTypeScreen() {
        Intent intent = new Intent(getContext(), OrganiserRateActivity.class);
        intent.putExtra("changeName", true);
        intent.putExtra("playerId", data.createdById);
        intent.putExtra("playerImage", data.creatorImage.thumbnail);
        intent.putExtra("gender", data.gender);
        intent.putExtra("shield", data.shield);
        intent.putExtra("grintafyPlus", data.grintafyPlus);
        intent.putExtra("frame", data.frame);
        // The primary position comes from the first joined person. An empty list or a missing
        // position throws, and the exception is caught, so the extra is simply left out.
        try {
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                intent.putExtra("primaryPos", data.joinedPeople.get(0).position.primary.codeEn);
            } else {
                intent.putExtra("primaryPos", data.joinedPeople.get(0).position.primary.codeAr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        intent.putExtra("gameName", data.title);
        intent.putExtra("gameAddress", data.address);
        intent.putExtra("gameDate", GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd MMM", getContext()) + " \u00B7 \u202a" + data.time + "\u202c \u00B7 " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "EEEE", getContext()));
        intent.putExtra("fullname", data.creatorName);
        intent.putExtra("gameId", data._id);
        // The positions JSON is added only when at least one person joined, which avoids get(0) on
        // an empty list.
        if (!data.joinedPeople.isEmpty()) {
            intent.putExtra("positions", new Gson().toJson(data.joinedPeople.get(0).position));
        }
        startActivityForResult(intent, 440);
        getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Opens a chat with the game's support user when checkIsGuest returns true; data.supportId and
     * its profile picture must be present. The result returns to onActivityResult under
     * REQUEST_CODE_SUPPORT_CHAT.
     */
    private void onChatSupportClick() {
        if (GeneralClass.checkIsGuest(getContext())) {
            Intent intent = new Intent(getContext(), OneToOneChatActivity.class)
                    .putExtra("userId", data.supportId._id)
                    .putExtra("gameId", data._id)
                    .putExtra("image", data.supportId.profilePicURL.original)
                    .putExtra("shield", data.supportId.shield)
                    .putExtra("shield", data.supportId.shield)
                    .putExtra("name", data.supportId.fullName)
                    .putExtra("gender", data.supportId.gender)
                    .putExtra("askedSupport", data.askedSupport);
            startActivityForResult(intent, OneToOneChatActivity.REQUEST_CODE_SUPPORT_CHAT);
            getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
    }

    /**
     * Copies the payment fields from data into a ReceiptData for the shared receipt dialog.
     * data.price is a string parsed here, so a non-numeric price throws NumberFormatException.
     */
    private void showReceipt() {
        ReceiptData receiptData = new ReceiptData();
        receiptData.date = data.date;
        receiptData.title = data.title;
        receiptData.time = data.time;
        receiptData.onlineFee = data.stcFee;
        receiptData.vat = data.vat;
        receiptData.price = Double.parseDouble(data.price);
        receiptData.organiserName = data.creatorName;
        receiptData.duration = data.duration;
        receiptData.paymentId = data.receiptId;
        receiptData.isTryout = data.tryOut;
        receiptData.onlineFeePercent = data.onlineFeePercent;
        // The discount fields are copied only when a discount exists; otherwise the ReceiptData
        // defaults are kept.
        if (data.discount != null) {
            receiptData.discount = data.discount;
            receiptData.discountedAmount = data.discountedAmount;
        }
        GeneralClass.showReceipt(getActivity(), receiptData, true);
    }

    /**
     * In-app organiser rating dialog for non-premium games. It shows the creator's shield or
     * frame, the game name and date, and submits through apiRateOrganiser.
     */
    private void showRatingDialog() {
        Dialog dialog = new Dialog(requireContext(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_rate_organiser);
        ShapedDraweeView ivPlayer = dialog.findViewById(R.id.ivPlayer);
        EditText etReview = dialog.findViewById(R.id.etReview);
        RatingBar rating = dialog.findViewById(R.id.rating);
        TextView tvSubmit = dialog.findViewById(R.id.tvSubmit);
        TextView txt = dialog.findViewById(R.id.tvName);
        TextView tvDateTime = dialog.findViewById(R.id.tvDateTime);
        TextView tvGamename = dialog.findViewById(R.id.tvGameName);
        ImageView ivBgShied = dialog.findViewById(R.id.ivBgShield);
        FrameLayout frameLayout = dialog.findViewById(R.id.frameLayout);
        View viewBorder = dialog.findViewById(R.id.viewBorder);
        txt.setText(data.creatorName);
        tvGamename.setText(data.title);
        tvSubmit.setOnClickListener(v -> {
            // A zero-star rating is refused with a toast, and the dialog stays open for another
            // try.
            if (rating.getRating()== 0){
                Toast.makeText(getContext(),getString(R.string.error_rating_zero),Toast.LENGTH_SHORT).show();
            }else {
                apiRateOrganiser(rating.getRating(), etReview.getText().toString().trim(), dialog);
            }

        });
        // A null original image becomes an empty string before it is passed to the shield helper.
        String image = data.creatorImage.original != null ? data.creatorImage.original : "";
        try {
            com.rennotec.utils.GeneralClass.shieldImage(getActivity(), image, ivPlayer, data.gender, viewBorder, data.shield, false,data.grintafyPlus);
            // With the frame flag set and a non-basic frame, the framed shield replaces the plain
            // picture and border; otherwise the plain picture and border are shown.
            if (data.grintafyPlus && !GeneralClass.checkForBasicFrames(data.frame)){
                frameLayout.setVisibility(View.VISIBLE);
                ivPlayer.setVisibility(View.GONE);
                viewBorder.setVisibility(View.GONE);
                // post defers building the small shield until after the frame layout has been laid
                // out.
                frameLayout.post(() -> {
                    GeneralClass.addSmallShieldAccordingToFrame(getContext(),data.frame,frameLayout,()->{},data._id,data.creatorImage.original, data.gender);
                });
            }else {
                frameLayout.setVisibility(View.GONE);
                ivPlayer.setVisibility(View.VISIBLE);
                viewBorder.setVisibility(View.VISIBLE);
            }
            com.rennotec.utils.GeneralClass.updateShieldWithJourney(data.shield,ivBgShied);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvDateTime.setText(com.rennotec.utils.GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd MMM", getContext()) + " \u00B7 \u202a" + data.time + "\u202c \u00B7 " + com.rennotec.utils.GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "EEEE", getContext()));
        dialog.show();
    }

    /**
     * Posts the star rating for the organiser of this game. The dialog is dismissed only on
     * success, so on failure it stays open for a retry.
     */
    private void apiRateOrganiser(float rating, String trim, Dialog dialog) {
        LoadingBox.showLoadingDialog(getContext());
        HashMap<String, String> map = new HashMap<>();
        // Stars are sent as the float's string form, so a rating of 4 becomes "4.0".
        map.put("stars", String.valueOf(rating));
        map.put("ratedTo", data.createdById);
        map.put("gameId", data._id);
        // The review key is sent only when the trimmed text is not empty.
        if (!trim.isEmpty()) {
            map.put("review", trim);
        }

        RestClient.getClient().apiRateVerifiedOrganiser(Prefs.with(getContext()).getString("AcessToken",""),Prefs.with(getContext()).getString("appCheckToken",""), map).enqueue(new Callback<PostBroadcast>() {
            @Override
            public void onResponse(Call<PostBroadcast> call, Response<PostBroadcast> response) {
                if (response.isSuccessful() && getActivity()!=null) {
                    dialog.dismiss();
                    com.rennotec.utils.GeneralClass.showSnack(getView(), getString(R.string.rated_sucess));
                    // Marks the organiser as rated locally, so the rlRateOrganizer case in onClick
                    // ignores later taps.
                    data.organizerRated = true;
                    binding.tvInProcessOrganizer.setVisibility(View.VISIBLE);
                } else {
                    // Error bodies are shown as a toast rather than a snackbar, because the rating
                    // dialog is still covering the screen.
                    com.rennotec.utils.GeneralClass.validateResponseToast(getContext(), response.errorBody());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<PostBroadcast> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                com.rennotec.utils.GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    /**
     * Shows an explanatory message in a dialog that fills the width and is 40 percent of the
     * screen height, so a 2400-pixel-tall display gives a 960-pixel dialog.
     */
    private void showDialog(int message) {
        Dialog dialog = new Dialog(requireContext(), R.style.CustomDialog);
        DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
        int height = (int) (displayMetrics.heightPixels);
        int Width = RelativeLayout.LayoutParams.MATCH_PARENT;
        dialog.setContentView(R.layout.dialog_ongoing_game);
        TextView txt = dialog.findViewById(R.id.tvMsg);
        txt.setText(message);
        dialog.getWindow().setLayout(Width, (int) (height * .4));
        dialog.show();
    }

    /**
     * Adds the fragment on top of this one instead of replacing it, with the slide animations and
     * a back stack entry, so Back removes it and leaves this view as it was.
     */
    private void openFragment(int layout, Fragment fragment) {
        getActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right)
                .add(layout, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Opens one section for an achievement deep link by calling onClick directly with the matching
     * view, so it follows the same checks and dialogs as a tap.
     */
    private void openScreenAsPerAchievement() {
        // A missing "type_achievement" value reads as 0, so it opens man-of-the-match voting;
        // values outside 0 to 2 do nothing.
        int type = getArguments().getInt("type_achievement", 0);
        // 0: vote man of the match, 1: rate players, 2: score card
        switch (type) {
            case 0:
                onClick(binding.tvSelectMan);
                break;
            case 1:
                onClick(binding.tvRatePlayers);
                break;
            case 2:
                onClick(binding.tvScoreCard);
                break;
        }
    }
}
