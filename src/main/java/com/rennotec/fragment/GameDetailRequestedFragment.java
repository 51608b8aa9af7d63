/*
 * Shows the details of a game or tryout that the current user has asked to join, and lets them
 * withdraw that request. onViewCreated sets up the toolbar, which also loads userData, then the
 * fixed layout and click listeners, and fetches the details only when the device is online. The
 * success callback passes the response to setCreateData, which stores it in the shared data field
 * and fills every view, list and pager from it. Click handlers read that field, so most of them do
 * nothing until the fetch has succeeded. The cancel button leads through a confirmation dialog to
 * apiReject, which broadcasts the status change and leaves the screen.
 */
package com.rennotec.fragment;

import static android.app.Activity.RESULT_OK;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.appevents.AppEventsLogger;
import com.rennotec.R;
import com.rennotec.activity.OneToOneChatActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.adapter.JoinedNewAdapter;
import com.rennotec.adapter.PositionAadpter;
import com.rennotec.adapter.StandByPositionAdapter;
import com.rennotec.adapter.ViewPositionAdapter;
import com.rennotec.databinding.FragmentGameDetailForAllBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.AcceptRejectInvitationPojo;
import com.rennotec.pojo.Datum;
import com.rennotec.pojo.GameDetailsInvitaionData;
import com.rennotec.pojo.GameDetailsInvitationPojo;
import com.rennotec.pojo.JoinedPosition;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.ui.CommonPremimumLockedDialog;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.CustomPageTransformer;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameDetailRequestedFragment extends Fragment implements View.OnClickListener {

    /**
     * Inflated in onCreateView and used by every other method; all view access goes through it.
     */
    private FragmentGameDetailForAllBinding binding;
    /**
     * Null until the first successful details fetch; setCreateData assigns it, the click handlers
     * guard on it, and onActivityResult changes its askedSupport flag.
     */
    private GameDetailsInvitaionData data;
    /**
     * Read from preferences under Constant.USER_RESPONSE in onViewCreated, after the layout and
     * click setup.
     */
    private Register_Pojo pojo;
    /**
     * Loaded from preferences in setToolBar; its languageID chooses between the Arabic and English
     * server fields in setCreateData and picks the share text language.
     */
    private UserData userData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_detail_for_all, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setToolBar must run before the fetch because it loads userData, and setCreateData reads
        // userData.languageID when the response arrives.
        setToolBar();
        setLayout();
        clickEvents();
        pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        // When offline, no request is made, so data stays null and the screen keeps only what
        // setLayout set.
        if (CheckNetworkConnection.isOnline(getContext())) {
            apiMyGameDetails();
        } else {
            GeneralClass.showSnack(getView(), R.string.network_error);
        }
    }

    /**
     * Puts the layout into its fixed requested-game state: the main button becomes cancel request,
     * the creator block is shown, and the created-game block, field picker and menu icon are
     * hidden, whatever the response later holds.
     */
    private void setLayout() {
        binding.viewGradient.setBackground(GeneralClass.getGradient(getContext()));
        // The menu row is dimmed to half opacity here and is not restored anywhere in this class.
        binding.llMenu.setAlpha(.5f);
        binding.tvInvitePeople.setText(R.string.cancel_request);
        binding.rlOwner.setVisibility(View.VISIBLE);
        binding.llCreated.setVisibility(View.GONE);
        binding.tvSelectField.setVisibility(View.GONE);
        binding.ivMenu.setVisibility(View.GONE);
        // In dark mode, the card background, the counter texts and the three action icons are
        // swapped for dark variants, and the action icons are dimmed to 0.8.
        if (GeneralClass.isDarkMode(getContext())) {
            binding.cvViewDirections.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_common_black_bg));
            binding.tvJoinedValue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
            binding.tvInviteValue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
            binding.tvRequestValue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
            binding.tvStandBy.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
            binding.tvBroadcasts.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.drawable_broadcast_diable, 0, 0);
            binding.tvChat.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.drawable_chat_green_disable, 0, 0);
            binding.tvTeamSorting.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.drawable_teamsorting_disable, 0, 0);
            binding.tvBroadcasts.setAlpha(.8f);
            binding.tvChat.setAlpha(.8f);
            binding.tvTeamSorting.setAlpha(.8f);
        }
    }

    /**
     * Call this api for GET game details
     */
    private void apiMyGameDetails() {
        // The loading dialog shown here is dismissed in both onResponse and onFailure, so every
        // outcome closes it.
        LoadingBox.showLoadingDialog(getContext());
        HashMap<String, String> stringStringMap = new HashMap<>();
        // Requires fragment arguments carrying "gameId"; getArguments() returning null here would
        // throw before any request is sent.
        stringStringMap.put("gameId", getArguments().getString("gameId"));
        stringStringMap.put("gameType", "2");
        // The current timezone offset is sent with the request alongside the game id and type.
        stringStringMap.put("timeZone", GeneralClass.getCurrentTimezoneOffset());

        // Both tokens come from preferences with an empty string as the default, so a missing
        // token is still sent, as an empty value.
        Call<GameDetailsInvitationPojo> call = RestClient.getClient().apiGetGameDetails(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), stringStringMap);
        call.enqueue(new Callback<GameDetailsInvitationPojo>() {
            @Override
            public void onResponse(Call<GameDetailsInvitationPojo> call, Response<GameDetailsInvitationPojo> response) {
                // The getActivity() check skips binding when the fragment has been detached before
                // the response arrived; that case falls into the error branch, where
                // requireContext throws and the catch swallows it.
                if (response.isSuccessful() && getActivity() != null) {
                    // setCreateData must run first: it assigns the data field, which the Facebook
                    // event below reads for the title.
                    setCreateData(response.body().data);
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("gameName", response.body().data.title);
                    // The same GameDetailsOpened event with the game title goes to AppsFlyer here
                    // and to the Facebook logger below.
                    AppsFlyerLib.getInstance().logEvent(getContext(), "GameDetailsOpened", eventValue);
                    Bundle parameters = new Bundle();
                    parameters.putString("gameName", data.title);
                    AppEventsLogger logger = AppEventsLogger.newLogger(getActivity());
                    logger.logEvent("GameDetailsOpened", parameters);
                } else {
                    try {
                        GeneralClass.checkErrorMessage(response.errorBody().string(), getView(), requireContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Dismissed after either branch, so the loading dialog also closes on an HTTP
                // error.
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<GameDetailsInvitationPojo> call, Throwable t) {
                // Runs on transport or parsing failure; only a generic error snackbar is shown and
                // data stays null.
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });

    }

    /**
     * Set data from the resource to view
     *
     * @param getGameResponse game details returned by the api
     */
    private void setCreateData(GameDetailsInvitaionData getGameResponse) {
        // Stored before anything else because later lines in this method, the click handlers and
        // onActivityResult all read the field.
        data = getGameResponse;
        // The pinned, premium, promo and live flags only ever make views visible here; nothing in
        // this method hides them again.
        if (getGameResponse.pinned) {
            binding.ivPinnedGame.setVisibility(View.VISIBLE);
        }
        if (getGameResponse.premium) {
            binding.ivGrintafyPlus.setVisibility(View.VISIBLE);
            binding.tvInvitePeople.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            binding.tvInvitePeople.setBackgroundResource(R.drawable.game_detail_premium_shadow);
            // getDimension returns pixels as a float, and the cast truncates them. The top padding
            // uses the larger dp_20 value and the other three sides use dp_16.
            int paddingVal = (int) getContext().getResources().getDimension(R.dimen.dp_16);
            int paddingVer = (int) getContext().getResources().getDimension(R.dimen.dp_20);
            binding.tvInvitePeople.setPaddingRelative(paddingVal, paddingVer, paddingVal, paddingVal);
        }
        if (getGameResponse.promo) {
            binding.tvDiscount.setVisibility(View.VISIBLE);
        }
        binding.tvTitle.setText(getGameResponse.title);
        binding.ivStcPay.setVisibility(View.VISIBLE);
        // The payment label is chosen by successive overrides. It starts as cash game, an "stcPay"
        // type makes it online game, a tryout replaces it with cash or online tryout, and "free"
        // overrides all. Example: tryOut true with paymentType "free" ends as lable_free.
        String typePayment = getString(R.string.cash_game);
        // isValidString is checked before equals, so a null paymentType keeps the cash label
        // instead of throwing.
        if (GeneralClass.isValidString(getGameResponse.paymentType) && getGameResponse.paymentType.equals("stcPay")) {
            typePayment = getString(R.string.online_game);
        }
        if (getGameResponse.tryOut) {
            binding.tvChat.setText(R.string.chat_group_tryout);
            if (getGameResponse.showGolden) {
                binding.ivChat.setImageResource(R.drawable.ic_message_gold_new);
            }
            typePayment = getString(R.string.cash_tryout);
            if (GeneralClass.isValidString(getGameResponse.paymentType) && getGameResponse.paymentType.equals("stcPay")) {
                typePayment = getString(R.string.online_tryout);
            }
        }
        if (GeneralClass.isValidString(getGameResponse.paymentType) && getGameResponse.paymentType.equals("free")) {
            typePayment = getString(R.string.lable_free);
        }
        binding.ivStcPay.setText(typePayment);
        // The cash icon is set by theme first and is replaced by the online icon just below when
        // the payment type is "stcPay".
        if (!GeneralClass.isDarkMode(getActivity())) {
            binding.ivStcPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_cash_light_, 0, 0, 0);
        } else {
            binding.ivStcPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_cash_dark, 0, 0, 0);
        }
        if (GeneralClass.isValidString(getGameResponse.paymentType) && getGameResponse.paymentType.equals("stcPay")) {
            if (!GeneralClass.isDarkMode(getActivity())) {
                binding.ivStcPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_online_light, 0, 0, 0);
            } else {
                binding.ivStcPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_online_dark, 0, 0, 0);
            }
            // The support chat icon appears only for online-paid games the user is part of, and
            // its listener is attached here rather than in clickEvents because the view may stay
            // hidden.
            if (data.isPartOf) {
                binding.ivChatSupport.setVisibility(View.VISIBLE);
                binding.ivChatSupport.setOnClickListener(this);
            }
        }
        if (getGameResponse.showContact) {
            binding.tvCall.setVisibility(View.VISIBLE);
        } else {
            binding.tvCall.setVisibility(View.GONE);
        }
        // An empty joined list switches the background to a flat colour; a non-empty list leaves
        // the layout's own background.
        if (getGameResponse.joinedPeople.size() == 0) {
            binding.rlBg.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_222222));
        }
        // The location list is read as element 1 followed by element 0, the same order used for
        // the static map and the directions button. getCityName is called twice, and an empty
        // result hides the city card.
        if (GeneralClass.getCityName(getContext(), getGameResponse.location.get(1), getGameResponse.location.get(0)).equals("")) {
            binding.cvCity.setVisibility(View.GONE);
        } else {
            binding.cvCity.setVisibility(View.VISIBLE);
            binding.tvCityName.setText(GeneralClass.getCityName(getContext(), getGameResponse.location.get(1), getGameResponse.location.get(0)));
        }
        // The live icon needs both the game's paid flag and the "gliveKey" preference set to true.
        if (getGameResponse.gLiveGamePaid) {
            if (Prefs.with(getContext()).getBoolean("gliveKey", false)) {
                binding.ivGlive.setVisibility(View.VISIBLE);
            }
        }
        // date is parsed as epoch milliseconds with Long.parseLong, so a non-numeric string
        // throws. The result reads day and month, then the time wrapped in the same directional
        // marks used in the price line, then the weekday name.
        binding.tvDate.setText(GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(getGameResponse.date)), "dd MMM", getContext()) + " \u00b7 \u202a" + getGameResponse.time + "\u202c \u00b7 " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(getGameResponse.date)), "EEEE", getContext()));
        // Any language other than EN or ES, compared case-insensitively, uses the .ar fields and
        // the Arabic currency name. Example: "es" uses the English fields.
        if (!userData.languageID.equalsIgnoreCase("EN") && !userData.languageID.equalsIgnoreCase("ES")) {
            binding.tvGameType.setText(getGameResponse.matchType.ar);
            binding.tvGroundType.setText(getGameResponse.fieldType.ar);
            // Html.fromHtml makes the price and duration labels bold; the currency, price and
            // duration come straight from the response.
            binding.tvPriceDis.setText(Html.fromHtml("<b>" + getString(R.string.price_new_card) + " : </b>" + getGameResponse.currencyId.nameAr + " \u202a" + getGameResponse.price + "\u202c \u00b7 \u202c<b>" + getString(R.string.duration) + "</b> : " + getGameResponse.duration + " \u202a" + getString(R.string.hr_sets)));
        } else {
            binding.tvGameType.setText(getGameResponse.matchType.en);
            binding.tvGroundType.setText(getGameResponse.fieldType.en);
            binding.tvPriceDis.setText(Html.fromHtml("<b>" + getString(R.string.price_new_card) + " : </b>" + getGameResponse.currencyId.nameEn + " \u202a" + getGameResponse.price + "\u202c \u00b7 \u202c<b>" + getString(R.string.duration) + "</b> : " + getGameResponse.duration + " \u202a" + getString(R.string.hr_sets)));
        }
        // Dark and light branches make the same decisions with different drawables. The only
        // difference is order: dark sets the age before the type icons, light sets it after.
        if (GeneralClass.isDarkMode(getContext())) {
            if (getGameResponse.tryOut) {
                // Tryouts show years or a date of birth instead of an age range, so setYearsData
                // takes over the age area.
                setYearsData(getGameResponse);
            } else {
                // minAge and maxAge are objects (toString is called on them), unboxed for these
                // comparisons. maxAge 17 or below gives the 12+ icon and anything above gives the
                // 18+ icon; a range crossing 18 then overrides both. Example: 16 to 20 gets the
                // mixed icon, 18 to 30 keeps 18+.
                if (getGameResponse.maxAge <= 17) {
                    binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_12_plus_dark, 0, 0);
                } else {
                    binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_18_plus_group_dark, 0, 0);
                }
                if (getGameResponse.maxAge >= 18 && getGameResponse.minAge < 18) {
                    binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_dark, 0, 0);
                }
                binding.tvAge.setText(getGameResponse.minAge.toString() + " - " + getGameResponse.maxAge.toString());
            }
            // Icons are chosen from the English name even when Arabic text is displayed. The first
            // substring match wins, and any other match type falls back to the drills icon.
            if (getGameResponse.matchType.en.contains("Friendly")) {
                setDrawableTop(binding.tvGameType, R.drawable.ic_match_type_dark);
            } else if (getGameResponse.matchType.en.contains("Competitive")) {
                setDrawableTop(binding.tvGameType, R.drawable.ic_match_type_championship_dark);
            } else {
                setDrawableTop(binding.tvGameType, R.drawable.ic_match_type_drills_dark);
            }
            // Field type uses the same first-match rule on the English name, with the indoor icon
            // as the fallback for anything that is not grass, sand or turf.
            if (getGameResponse.fieldType.en.contains("Grass")) {
                setDrawableTop(binding.tvGroundType, R.drawable.ic_field_type_grass_dark);
            } else if (getGameResponse.fieldType.en.contains("Sand")) {
                setDrawableTop(binding.tvGroundType, R.drawable.ic_field_type_sand_dark);
            } else if (getGameResponse.fieldType.en.contains("Turf")) {
                setDrawableTop(binding.tvGroundType, R.drawable.ic_field_type_turf_dark);
            } else {
                setDrawableTop(binding.tvGroundType, R.drawable.ic_field_type_indoor_dark);
            }
        } else {
            if (getGameResponse.matchType.en.contains("Friendly")) {
                setDrawableTop(binding.tvGameType, R.drawable.ic_match_type);
            } else if (getGameResponse.matchType.en.contains("Competitive")) {
                setDrawableTop(binding.tvGameType, R.drawable.ic_match_type_championship);
            } else {
                setDrawableTop(binding.tvGameType, R.drawable.ic_match_type_drills);
            }
            if (getGameResponse.fieldType.en.contains("Grass")) {
                setDrawableTop(binding.tvGroundType, R.drawable.ic_field_type_grass);
            } else if (getGameResponse.fieldType.en.contains("Sand")) {
                setDrawableTop(binding.tvGroundType, R.drawable.ic_field_type_sand);
            } else if (getGameResponse.fieldType.en.contains("Turf")) {
                setDrawableTop(binding.tvGroundType, R.drawable.ic_field_type_turf);
            } else {
                setDrawableTop(binding.tvGroundType, R.drawable.ic_field_type_indoor);
            }
            if (getGameResponse.tryOut) {
                setYearsData(getGameResponse);
            } else {
                if (getGameResponse.maxAge <= 17) {
                    binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_12plus, 0, 0);
                } else {
                    binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group, 0, 0);
                }
                if (getGameResponse.maxAge >= 18 && getGameResponse.minAge < 18) {
                    binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_8, 0, 0);
                }
                binding.tvAge.setText(getGameResponse.minAge.toString() + " - " + getGameResponse.maxAge.toString());
            }
        }
        binding.tvDescription.setText(getGameResponse.description);
        // Places left is playersNeeded minus joinedCount. Example: 10 needed and 7 joined gives
        // "3", followed by the position_left_of text and 10.
        String positionLeft = String.valueOf(getGameResponse.playersNeeded - getGameResponse.joinedCount);
        binding.tvPositionLeft.setText(positionLeft + " " + getString(R.string.position_left_of) + " " + getGameResponse.playersNeeded);
        // An empty position list only dims the button; the click handler checks the same emptiness
        // before opening the dialog.
        if (getGameResponse.position.isEmpty()) {
            binding.tvViewPosition.setAlpha(.5f);
        }
        binding.tvOrgName.setText(getGameResponse.creatorName);
        GeneralClass.shieldImage(getContext(), getGameResponse.creatorImage.thumbnail, binding.ivPeople, getGameResponse.gender, binding.viewShield, 0, false, getGameResponse.grintafyPlus);
        // A premium creator with a non-basic frame replaces the plain avatar and shield with the
        // frame container. post delays drawing until the container has been laid out, and tapping
        // the frame forwards to ivPeople's click, which opens the score card.
        if (getGameResponse.grintafyPlus && !GeneralClass.checkForBasicFrames(getGameResponse.frame)) {
            binding.frameLayout.setVisibility(View.VISIBLE);
            binding.ivPeople.setVisibility(View.GONE);
            binding.viewShield.setVisibility(View.GONE);
            binding.frameLayout.post(() ->
                    GeneralClass.addSmallShieldAccordingToFrame(getContext(),
                            getGameResponse.frame, binding.frameLayout,
                            () -> binding.ivPeople.callOnClick(), getGameResponse._id,
                            getGameResponse.creatorImage.original, getGameResponse.gender));
        } else {
            binding.frameLayout.setVisibility(View.GONE);
            binding.ivPeople.setVisibility(View.VISIBLE);
            binding.viewShield.setVisibility(View.VISIBLE);
        }
        // Both cards get the address; tvNameCard is later overwritten with the field name or
        // hidden, depending on isField.
        binding.tvNameCard.setText(getGameResponse.address);
        binding.tvLocationNameCard.setText(getGameResponse.address);
        // The static map image is centre-cropped into the card using the same coordinate order as
        // the city lookup.
        Glide.with(getActivity()).load(GeneralClass.generateStaticMapUrl(getContext(), getGameResponse.location.get(1), getGameResponse.location.get(0))).apply(RequestOptions.centerCropTransform()).into(binding.ivMap);
        binding.tvJoinedPlayer.setText(getString(R.string.joined_player) + " \u00b7 " + getGameResponse.joinedCount);
        // For tryouts, joined players are listed only when settings exist and showPlayers is true;
        // for regular games they are always listed.
        if (data.tryOut) {
            if (data.settings != null && data.settings.showPlayers) {
                setJoinedPlayers();
            }
        } else {
            setJoinedPlayers();
        }
        // The standby header is hidden when nobody is on standby. Otherwise it shows the count,
        // and the list below is built only in that case.
        if (getGameResponse.standByPosition.isEmpty()) {
            binding.tvStandByPlayers.setVisibility(View.GONE);
        } else {
            binding.tvStandByPlayers.setText(getString(R.string.standby_playr) + " \u00b7 " + getGameResponse.standByPosition.size());
        }
        if (getGameResponse.standByPosition.size() != 0) {
            setStandbyCirculaImageAdapter(getGameResponse.standByPosition);
        }
        // Without a field, the field picker and the name card are hidden; with one, the name card
        // shows the field name instead of the address.
        if (!getGameResponse.isField) {
            binding.tvSelectField.setVisibility(View.GONE);
            binding.tvNameCard.setVisibility(View.GONE);
        } else {
            binding.tvNameCard.setText(getGameResponse.fieldName);
        }
        // The content container fades in over 200 ms once every view above has been filled.
        binding.rlGone.animate().alpha(1.0f).setDuration(200);
        if (data.tryOut) {
            binding.tvToolBarTitle.setText(getString(R.string.tryout_details));
        }
        // Runs after tvDescription received the plain text, turning links in that same description
        // into clickable spans.
        GeneralClass.setDescriptionLinksClickable(getActivity(), getGameResponse.description, binding.tvDescription);
    }

    /**
     * Set joined players
     */
    private void setJoinedPlayers() {
        // At most 300 joined players are shown as a vertical list. Above that, the list is never
        // built and the list/cards toggle is made invisible, so only the card pager is available.
        // Example: joinedCount 301 skips the list.
        if (data.joinedCount <= 300) {
            binding.rvJoinedPlayers.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rvJoinedPlayers.setAdapter(new ViewPositionAdapter(getActivity(), data.joinedPeople, false, false));
        } else {
            binding.ivView.setVisibility(View.INVISIBLE);
        }
        // The card pager is built in every case, regardless of the count check above.
        setviewPager(data.joinedPeople, false, false);
    }

    /*
       Init tryout data
    */
    private void setYearsData(GameDetailsInvitaionData getGameResponse) {
        // The age text is swapped for the years block. Only the "range" case below swaps it back,
        // so an unknown ageType or null settings leave the years block showing with no text set
        // here.
        binding.tvAge.setVisibility(View.GONE);
        binding.lytYears.setVisibility(View.VISIBLE);
        // The calendar icon is picked by theme before the age type is known and stays even if the
        // range case hides the years block.
        int calenderImage = GeneralClass.isDarkMode(getActivity()) ? R.drawable.ic_calender_view_detail_light : R.drawable.ic_calender_view_detail;
        binding.tvCalendar.setCompoundDrawablesRelativeWithIntrinsicBounds(0, calenderImage, 0, 0);
        if (getGameResponse.settings != null) {
            // Example for "yob" with years [2008, 2009]: the text becomes "2008 . 2009". "dob"
            // turns a yyyy-MM-dd string into the "dd,MMM yyyy" form.
            switch (getGameResponse.settings.ageType) {
                case "yob":
                    StringBuilder yob = new StringBuilder();
                    if (!getGameResponse.settings.yob.isEmpty()) {
                        for (int i = 0; i < getGameResponse.settings.yob.size(); i++) {
                            if (i == 0) {
                                yob.append(getGameResponse.settings.yob.get(i));
                            } else {
                                yob.append(" . ").append(getGameResponse.settings.yob.get(i));
                            }
                        }
                    }
                    binding.tvYears.setText(yob.toString());
                    break;
                case "dob":
                    binding.tvYears.setText(GeneralClass.getFormatFromDate(
                            GeneralClass.parseDate(getGameResponse.settings.dob, "yyyy-MM-dd"),
                            "dd,MMM yyyy", getContext()));
                    break;
                case "range":
                    // "range" restores the plain age text and repeats the same icon rules used for
                    // regular games.
                    binding.tvAge.setVisibility(View.VISIBLE);
                    binding.lytYears.setVisibility(View.GONE);
                    if (GeneralClass.isDarkMode(getActivity())) {
                        if (getGameResponse.maxAge <= 17) {
                            binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_12_plus_dark, 0, 0);
                        } else {
                            binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_18_plus_group_dark, 0, 0);
                        }
                        if (getGameResponse.maxAge >= 18 && getGameResponse.minAge < 18) {
                            binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_dark, 0, 0);
                        }
                    } else {
                        if (getGameResponse.maxAge <= 17) {
                            binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_12plus, 0, 0);
                        } else {
                            binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group, 0, 0);
                        }
                        if (getGameResponse.maxAge >= 18 && getGameResponse.minAge < 18) {
                            binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_8, 0, 0);
                        }
                    }
                    binding.tvAge.setText(getGameResponse.minAge.toString() + " - " + getGameResponse.maxAge);
                    break;
            }
        }
    }

    private void setviewPager(List<JoinedPosition> dataList, boolean isSelected, boolean isGoal) {
        // Fill-viewport lets the nested scroll content stretch to the screen height so the pager
        // has room.
        binding.nested.setFillViewport(true);
        binding.viewPager.setClipToPadding(false);
        // The 72dp side padding, together with clipToPadding false, leaves neighbouring cards
        // partly visible on both sides of the current one.
        binding.viewPager.setPadding(
                getResources().getDimensionPixelOffset(R.dimen.dp_72),
                0,
                getResources().getDimensionPixelOffset(R.dimen.dp_72),
                0);
        binding.viewPager.setFocusable(true);
        binding.viewPager.setFocusableInTouchMode(true);
        // The adapter takes the game id from the host activity's intent extra, not from this
        // fragment's arguments used by the details request.
        JoinedNewAdapter mCustomPagerAdapter = new JoinedNewAdapter(getActivity(), dataList, isSelected, isGoal, false, getActivity().getIntent().getStringExtra("gameId"), "", "", "", false, true);
        mCustomPagerAdapter.setFromGameDetails(true);
        mCustomPagerAdapter.setTryout(data.tryOut);
        binding.viewPager.setAdapter(mCustomPagerAdapter);
        // Passing true to setPageTransformer draws pages in reverse order, which lets the custom
        // transformer overlap cards.
        binding.viewPager.setPageTransformer(true, new CustomPageTransformer(getActivity()));
    }

    private void setCircularImageAdapter(List<JoinedPosition> list) {
    }

    /**
     * Sets only the top drawable, using the relative variant so start and end follow the layout
     * direction.
     */
    private void setDrawableTop(@NonNull TextView textView, int res) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, res, 0, 0);
    }

    /**
     * The standby list uses a plain vertical layout manager and its own adapter, with the same two
     * false flags as the joined list.
     */
    private void setStandbyCirculaImageAdapter(List<JoinedPosition> dataList) {
        binding.rvStandBy.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvStandBy.setAdapter(new StandByPositionAdapter(getActivity(), dataList, false, false));
    }

    private void setPositionAdapter(List<Datum> list) {
    }

    /**
     * Every listener here goes to onClick; the support chat icon gets its listener later, in
     * setCreateData, and only when it is shown.
     */
    private void clickEvents() {
        binding.tvViewPosition.setOnClickListener(this);
        binding.tvInvitePeople.setOnClickListener(this);
        binding.tvCall.setOnClickListener(this);
        binding.ivPeople.setOnClickListener(this);
        binding.cvViewDirections.setOnClickListener(this);
        binding.ivChat.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.ivView.setOnClickListener(this);
        binding.ivGrintafyPlus.setOnClickListener(this);
    }

    /**
     * Set toolbar
     */
    private void setToolBar() {
        // userData is loaded here, ahead of the layout and the fetch, because setCreateData and
        // the share action depend on it.
        userData = Prefs.with(getContext()).getObject("userData", UserData.class);
        // In right-to-left layouts, a mirrored back icon is used and the view-all arrow is set as
        // the end drawable.
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
            binding.tvViewAllDetails.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                    R.drawable.ic_next_small_o, 0);
        }
        // Back navigation is delegated to the activity, so this fragment does no cleanup of its
        // own on exit.
        binding.toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
    }

    private void showAccessLockedDialog(int title, int subtitle) {
        // The last argument is true when the singleton reports the user is not premium. The window
        // width is set after construction and before show, so the dialog opens full width.
        Dialog deleteDialog = new CommonPremimumLockedDialog(getActivity(), R.style.CustomDialog, title, subtitle, !DiscoverSingleton.getInstance().grintafyPlus);
        deleteDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        deleteDialog.setOwnerActivity(getActivity());
        deleteDialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvInvitePeople:
                // The cancel-request button only opens the confirmation; the request goes out from
                // the dialog's Yes button.
                showAlertDialog(getString(R.string.cancelled_alert_message));
                break;
            case R.id.tvViewPosition:
                if (data != null && !data.position.isEmpty()) {
                    showPositionDialog();
                }
                break;
            case R.id.ivGrintafyPlus:
                // The event and subtitle depend on whether the item is a tryout, so the same lock
                // icon explains both kinds.
                GeneralClass.addEventForGameTryoutDetail(getContext(), data.tryOut);
                showAccessLockedDialog(R.string.premium, data.tryOut ? R.string.locked_tryout_detail_subtitle : R.string.locked_game_detail_subtitle);
                break;
            case R.id.ivPeople:
                if (data != null) {
                    // Opens the creator's score card with the "3" check value; nothing happens
                    // before the details have loaded.
                    startActivity(new Intent(getActivity(), ScoreCardActivity.class)
                            .putExtra("id", data.createdById).putExtra("check", "3"));
                    getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
                break;
            case R.id.tvCall:
                // Dialling, like the chat actions, proceeds only when GeneralClass.checkIsGuest
                // returns true. The number is the creator's country code concatenated directly
                // with the mobile number.
                if (GeneralClass.checkIsGuest(getContext())) {
                    if (data != null) {
                        GeneralClass.dialer(getContext(), data.creatorCountryCode + data.creatorMobileNo);
                    }
                }
                break;
            case R.id.cvViewDirections:
                // Any exception from reading the location list or opening the map app is caught
                // and printed, so a bad location does nothing visible.
                try {
                    if (data.location != null) {
                        GeneralClass.opeGoogleMaps(getActivity(), String.valueOf(data.location.get(1)), String.valueOf(data.location.get(0)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ivChat:
                if (GeneralClass.checkIsGuest(getContext())) {
                    if (data != null) {
                        // Only tryouts with settings can divert to support chat, and only when
                        // chatWithSupport is on. Every other case opens a direct chat with the
                        // creator using identical extras.
                        if (data.tryOut && data.settings != null) {
                            if (data.settings.chatWithSupport) {
                                onChatSupportClick();
                            } else {
                                startActivity(new Intent(getContext(), OneToOneChatActivity.class)
                                        .putExtra("userId", data.createdById)
                                        .putExtra("image", data.creatorImage.thumbnail)
                                        .putExtra("name", data.creatorName)
                                        .putExtra("gender", data.gender)
                                        .putExtra("shield", data.shield));
                                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            }
                        } else {
                            startActivity(new Intent(getContext(), OneToOneChatActivity.class)
                                    .putExtra("userId", data.createdById)
                                    .putExtra("image", data.creatorImage.thumbnail)
                                    .putExtra("name", data.creatorName)
                                    .putExtra("gender", data.gender)
                                    .putExtra("shield", data.shield));
                            getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        }
                    }
                }
                break;
            case R.id.ivChatSupport:
                onChatSupportClick();
                break;
            // Replaces the activity's frameLayout container with the broadcast screen and adds it
            // to the back stack, so Back returns here; isCreater is false because this user did
            // not create the game.
            case R.id.llBroadcast:
                if (data != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("gameId", data._id);
                    bundle.putBoolean("isCreater", false);
                    BroadcastFragment broadcastFragment = new BroadcastFragment();
                    broadcastFragment.setArguments(bundle);
                    getActivity().getSupportFragmentManager().beginTransaction().
                            setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).
                            addToBackStack(null).replace(R.id.frameLayout, broadcastFragment).commit();
                }
                break;
            // The share text depends on the language: English has separate tryout and game texts,
            // Spanish has one text for both, and any other language gets the Arabic texts. Each
            // uses the dd.MM.yy date and the raw time, and passes the same id, "2", 1 and null to
            // openShareDialog.
            case R.id.ivShare:
                if (data != null) {
                    if (userData.languageID.equalsIgnoreCase("EN")) {
                        if (data.tryOut) {
                            GeneralClass.openShareDialog("Ready for an exciting football match? \uD83D\uDD25\n" +
                                    "Tryout name: " + data.title + "\n" +
                                    "\u202aDate & Time: " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd.MM.yy", getContext()) + "-" + data.time + "\n"
                                    + "Click on the link for more details!\n" +
                                    "Grintafy your tryout \u203C\uFE0F", getContext(), data._id, "2", 1, null);
                        } else {
                            GeneralClass.openShareDialog("Ready for an exciting football match? \uD83D\uDD25\n" +
                                    "Game name: " + data.title + "\n"
                                    + "\u202aDate & Time: " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd.MM.yy", getActivity()) + "-" + data.time + "\n"
                                    + "Click on the link for more details!\n" +
                                    "Grintafy your game \u203C\uFE0F", getActivity(), data._id, "2", 1, null);
                        }
                    } else if (userData.languageID.equalsIgnoreCase("ES")) {
                        GeneralClass.openShareDialog("\u00bfListo para un emocionante partido de f\u00fatbol?\uD83D\uDD25\n" +
                                "Nombre del juego: " + "\n" + data.title + "\n"
                                + "\u202aFecha y hora: " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd.MM.yy", getActivity()) + "-" + data.time + "\n" + "\u00a1Click en el link para mas detalles!\n" +
                                "Juega con Grinta \u203C\uFE0F", getActivity(), data._id, "2", 1, null);
                    } else {
                        // Only for the non-English, non-Spanish texts, the am or pm suffix of the
                        // time is replaced with a single character. If the time contains "am" only
                        // that is replaced; otherwise "pm" is.
                        String time = "";
                        if (data.time.contains("am")) {
                            time = data.time.replace("am", "\u0635");
                        } else {
                            time = data.time.replace("pm", "\u0645");
                        }
                        if (data.tryOut) {
                            GeneralClass.openShareDialog("\u062c\u0627\u0647\u0632 \u0644\u062a\u062c\u0631\u0628\u0629 \u0623\u062f\u0627\u0621 \u0631\u0647\u064a\u0628\u0629\u061f \uD83D\uDD25\n" +
                                    "\u0627\u0633\u0645 \u062a\u062c\u0631\u0628\u0629 \u0627\u0644\u0627\u062f\u0627\u0621: " + data.title + "\n" +
                                    "\u202a \u0627\u0644\u062a\u0627\u0631\u064a\u062e: " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd.MM.yy", getContext()) + " \u0627\u0644\u0648\u0642\u062a: " + time + "\u202c\n" +
                                    "\u0627\u0636\u063a\u0637 \u0639\u0644\u0649 \u0627\u0644\u0631\u0627\u0628\u0637 \u0644\u0644\u062a\u0641\u0627\u0635\u064a\u0644! \n\u0642\u0631\u0646\u062a\u0627\u0641\u0627\u064a \u0644\u0639\u0628\u0643  \u203C\uFE0F", getContext(), data._id, "2", 1, null);
                        } else {
                            GeneralClass.openShareDialog("\u062c\u0627\u0647\u0632 \u0644\u0645\u0628\u0627\u0631\u0627\u0629 \u0631\u0647\u064a\u0628\u0629\u061f \uD83D\uDD25\n" +
                                    "\u0627\u0633\u0645 \u0627\u0644\u062a\u0645\u0631\u064a\u0646: " + data.title + "\n" +
                                    "\u202a \u0627\u0644\u062a\u0627\u0631\u064a\u062e:  " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd.MM.yy", getActivity()) + " \u0627\u0644\u0648\u0642\u062a: " + time + "\u202c\n" +
                                    "\u0627\u0636\u063a\u0637 \u0639\u0644\u0649 \u0627\u0644\u0631\u0627\u0628\u0637 \u0644\u0644\u062a\u0641\u0627\u0635\u064a\u0644!\n\u0642\u0631\u0646\u062a\u0627\u0641\u0627\u064a \u0644\u0639\u0628\u0643 \u203C\uFE0F", getActivity(), data._id, "2", 1, null);
                        }
                    }
                }
                break;
            // Toggles between the card pager and the list. The icon shows the view you would
            // switch to: the list icon while cards are visible, the cards icon while the list is
            // visible.
            case R.id.ivView:
                if (binding.viewPager.getVisibility() == View.GONE) {
                    binding.ivView.setImageResource(R.drawable.ic_list_card);
                    binding.rvJoinedPlayers.setVisibility(View.GONE);
                    binding.viewPager.setVisibility(View.VISIBLE);
                } else {
                    binding.ivView.setImageResource(R.drawable.ic_cards_swipe);
                    binding.rvJoinedPlayers.setVisibility(View.VISIBLE);
                    binding.viewPager.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void onChatSupportClick() {
        // Nothing opens without a supportId, and this applies to both the ivChat and ivChatSupport
        // paths. REQUEST_CODE_SUPPORT_CHAT must match the case in onActivityResult.
        if (GeneralClass.checkIsGuest(getContext()) && data.supportId != null) {
            // The current askedSupport flag is passed in. onActivityResult sets it to true on
            // RESULT_OK, so the next opening passes true.
            startActivityForResult(new Intent(getContext(), OneToOneChatActivity.class)
                    .putExtra("userId", data.supportId._id)
                    .putExtra("gameId", data._id)
                    .putExtra("image", data.supportId.profilePicURL.original)
                    .putExtra("shield", data.supportId.shield)
                    .putExtra("name", data.supportId.fullName)
                    .putExtra("gender", data.supportId.gender)
                    .putExtra("askedSupport", data.askedSupport), OneToOneChatActivity.REQUEST_CODE_SUPPORT_CHAT);
            getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
    }

    /**
     * The parameter named data hides the field, which is why the field is written as this.data
     * below.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // startActivityForResult was called on the fragment, so the result is delivered here. Only
        // RESULT_OK for REQUEST_CODE_SUPPORT_CHAT changes state.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case OneToOneChatActivity.REQUEST_CODE_SUPPORT_CHAT:
                    // This only updates the in-memory field; nothing is redrawn and no request is
                    // sent.
                    this.data.askedSupport = true;
                    break;
            }
        }
    }

    /**
     * Show position detail
     */
    private void showPositionDialog() {
        // Reuses the dates dialog layout, with its list filled from data.position and its header
        // replaced by the position label.
        Dialog writeReviewDialog = new Dialog(getActivity(), R.style.CustomDialog);
        writeReviewDialog.setContentView(R.layout.dialog_dates);
        TextView tvReviewCount = writeReviewDialog.findViewById(R.id.tvReviewCount);
        RecyclerView rvReview = writeReviewDialog.findViewById(R.id.rvReview);
        rvReview.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvReview.setAdapter(new PositionAadpter(getContext(), data.position));
        tvReviewCount.setText(R.string.position);
        writeReviewDialog.show();
    }

    /**
     * Call this api to reject the game request
     */
    private void apiReject() {
        // Without loaded details there is no game id to send, so cancelling before the fetch
        // succeeds does nothing.
        if (data == null) {
            return;
        }
        LoadingBox.showLoadingDialog(getContext());
        HashMap<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("gameId", data._id);
        // Sends the accept/reject request with isAccepted "false", which withdraws the user's
        // request for this game.
        stringStringMap.put("isAccepted", "false");

        Call<AcceptRejectInvitationPojo> call = RestClient.getClient().apiAcceptReject(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), stringStringMap);
        call.enqueue(new Callback<AcceptRejectInvitationPojo>() {
            @Override
            public void onResponse(Call<AcceptRejectInvitationPojo> call, Response<AcceptRejectInvitationPojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    // The local broadcast carries the activity's intent gameId and keyType 6, so
                    // receivers registered for "updateGameStatus" can update their copy of this
                    // game before the screen is popped.
                    LocalBroadcastManager.getInstance(getContext())
                            .sendBroadcast(new Intent("updateGameStatus")
                                    .putExtra("gameId", getActivity().getIntent().getStringExtra("gameId"))
                                    .putExtra("keyType", 6));
                    // Leaving through onBackPressed removes this screen once the cancellation
                    // succeeds.
                    getActivity().onBackPressed();
                } else {
                    // On an HTTP error, the error body goes to validateResponse, and the loading
                    // dialog is closed right after.
                    GeneralClass.validateResponse(getContext(), response.errorBody(), binding.getRoot());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<AcceptRejectInvitationPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });

    }

    /**
     * Method to show dialog
     */
    private void showAlertDialog(String messgae) {
        // The dialog cannot be dismissed by tapping outside or pressing Back, so the user must
        // answer. Yes checks connectivity at tap time, not when the dialog opened, and shows a
        // network snackbar instead of calling the API when offline.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
        builder.setMessage(messgae).setCancelable(false).setPositiveButton(R.string.yes, (dialog, id) -> {
            if (CheckNetworkConnection.isOnline(getContext())) {
                apiReject();
            } else {
                GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
            }
        }).setNegativeButton(R.string.no, (dialog, id) -> dialog.cancel());
        builder.create().show();
    }

}
