/*
 * Shows one upcoming game or tryout to a player who did not create it, and lets them withdraw,
 * chat, share, open team sorting or pay online to join. onViewCreated prepares the view and starts
 * apiMyGameDetails, whose response goes to setCreateData; that method stores the game in the data
 * field, which the click handlers and dialogs read afterwards. Paying is a chain of steps:
 * apiCheckGameCriteria, then showPaymentDetailsDialog with optional promo validation, then an
 * optional MoneySafeDialog, then the payment screen, and finally apiAcceptStcPayRequest once
 * onPaymentSuccessful reports the result. Promo state lives in promoData, and each step of that
 * chain reads or resets it.
 */
package com.rennotec.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.activity.GameGroupChatActivity;
import com.rennotec.activity.OneToOneChatActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.activity.SelectPaymentMethodActivity;
import com.rennotec.adapter.JoinedNewAdapter;
import com.rennotec.adapter.PositionAadpter;
import com.rennotec.adapter.StandByPositionAdapter;
import com.rennotec.adapter.ViewPositionAdapter;
import com.rennotec.databinding.FragmentGameDetailForAllBinding;
import com.rennotec.dialogfragment.MoneySafeDialog;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.AcceptRejectInvitationPojo;
import com.rennotec.pojo.Datum;
import com.rennotec.pojo.GameDetailsInvitaionData;
import com.rennotec.pojo.GameDetailsInvitationPojo;
import com.rennotec.pojo.JoinedPosition;
import com.rennotec.pojo.PaymentStatusResponseData;
import com.rennotec.pojo.RatedByPeopleData;
import com.rennotec.pojo.RatedByPeoplePojo;
import com.rennotec.pojo.ReceiptData;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.WithdrawPojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.ui.CommonPremimumLockedDialog;
import com.rennotec.ui.profile.playerattributes.PlayerAttributesDialogFragment;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.CustomPageTransformer;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;
import com.hbb20.CountryCodePicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the click listener for the views wired in clickEvents and setCreateData, with onClick
 * dispatching on view id. It also serves as the MoneySafeDialog callback, whose onDismiss
 * continues the payment flow with the amount the dialog was given.
 */
public class GameDetailUpcomingFragment extends BaseHyperPayPaymentFragment implements View.OnClickListener, MoneySafeDialog.Callback {
    /**
     * Data-binding for fragment_game_detail_for_all, set in onCreateView. Network callbacks also
     * write through it after their response arrives, so it is used well after the request that
     * triggered them.
     */
    private FragmentGameDetailForAllBinding binding;
    /**
     * The game loaded by apiMyGameDetails. It stays null until the first successful response, so
     * handlers that can run earlier either check it for null or sit inside a try/catch.
     * onActivityResult also changes it in place to record that support was asked.
     */
    private GameDetailsInvitaionData data;
    /**
     * Loaded from preferences in setToolBar. setCreateData and the share action read its
     * languageID, so setToolBar has to run before the details response is bound.
     */
    private UserData userData;
    /**
     * Promo result shared across the payment flow. apiCheckGameCriteria or apiValidatePromoCode
     * fill it, and showPaymentDetailsDialog, openStcPayActivity and apiAcceptStcPayRequest read
     * it. It is reset to null when a promo is removed, returns an error, or is premium-only for a
     * user without access, so later steps fall back to the undiscounted price.
     */
    private RatedByPeopleData promoData;
    /**
     * Context captured in onAttach, used by dialogs and network callbacks next to getContext().
     */
    private Context context;
    /**
     * Stored user profile read from preferences. It is re-read after a payment is accepted and
     * after apiEditProfile, so the stcPayNo check sees the latest saved copy.
     */
    private Register_Pojo pojo;
    /**
     * Copied into the stored profile's stcPayNo after an accepted payment, but only when the
     * profile has no number yet.
     */
    private String stcPayNumber;
    /**
     * Receipt id handed over by onPaymentSuccessful and copied into the receipt data built once
     * the server accepts the payment.
     */
    private String receiptId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_detail_for_all, container, false);
        return binding.getRoot();
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Keeps the attached context so callbacks and dialogs can reach it through the field.
        this.context = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setToolBar runs first because it loads userData, and setCreateData needs that once the
        // details response arrives.
        setToolBar();
        clickEvents();
        setLayout();
        // Cached profile, read later by apiAcceptStcPayRequest when it decides whether to store a
        // payment number.
        pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        // Without a connection no request is made, and the screen keeps the defaults from
        // setLayout with only a snackbar shown.
        if (CheckNetworkConnection.isOnline(getContext()))
            apiMyGameDetails();
        else
            GeneralClass.showSnack(getView(), R.string.network_error);
    }

    /**
     * Sets the non-creator defaults: the main action button reads as withdraw, the owner row is
     * shown, and the created-by block and menu icon are hidden. In dark mode the directions card
     * and the counter texts switch to dark colours; light mode keeps the colours from the layout.
     */
    private void setLayout() {
        binding.viewGradient.setBackground(GeneralClass.getGradient(getContext()));
        binding.tvInvitePeople.setText(R.string.withdraw);
        binding.rlOwner.setVisibility(View.VISIBLE);
        binding.llCreated.setVisibility(View.GONE);
        binding.ivMenu.setVisibility(View.GONE);
        if (GeneralClass.isDarkMode(getContext())) {
            binding.cvViewDirections.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_common_black_bg));
            binding.tvJoinedValue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
            binding.tvInviteValue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
            binding.tvRequestValue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
            binding.tvStandBy.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
        }
    }

    private void clickEvents() {
        binding.tvInvitePeople.setOnClickListener(this);
        binding.tvTeamSorting.setOnClickListener(this);
        binding.tvViewPosition.setOnClickListener(this);
        binding.tvCall.setOnClickListener(this);
        binding.ivMap.setOnClickListener(this);
        binding.cvViewDirections.setOnClickListener(this);
        binding.ivChat.setOnClickListener(this);
        binding.ivPeople.setOnClickListener(this);
        binding.tvSelectField.setOnClickListener(this);
        binding.tvBroadcasts.setOnClickListener(this);
        binding.tvChat.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.ivView.setOnClickListener(this);
        binding.ivGrintafyPlus.setOnClickListener(this);
    }

    /**
     * Loads userData and picks the back icon for the layout direction. In right-to-left mode the
     * mirrored back icon is used and the view-all arrow moves to the end side. Tapping navigation
     * triggers the activity's back press.
     */
    private void setToolBar() {
        userData = Prefs.with(getContext()).getObject("userData", UserData.class);
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
            binding.tvViewAllDetails.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_next_small_o, 0);
        }
        binding.toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    /**
     * Requests the game with gameType "1" and isCreator "false", taking gameId from the fragment
     * arguments, so the fragment has to be created with a "gameId" argument. Both tokens come from
     * preferences and default to empty strings.
     */
    private void apiMyGameDetails() {
        LoadingBox.showLoadingDialog(getContext());
        HashMap<String, String> params = new HashMap<>();
        params.put("gameId", getArguments().getString("gameId"));
        params.put("gameType", "1");
        params.put("timeZone", GeneralClass.getCurrentTimezoneOffset());
        params.put("isCreator", "false");
        Call<GameDetailsInvitationPojo> call = RestClient.getClient().apiGetGameDetails(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), params);
        call.enqueue(new Callback<GameDetailsInvitationPojo>() {
            @Override
            public void onResponse(Call<GameDetailsInvitationPojo> call, Response<GameDetailsInvitationPojo> response) {
                // The getActivity check drops responses that arrive after the fragment is
                // detached; in that case only the loader is dismissed.
                if (response.isSuccessful() && getActivity() != null) {
                    // setCreateData has to run before the analytics calls below, because the
                    // second event reads the title from the data field it assigns.
                    setCreateData(response.body().data);
                    HashMap<String, Object> eventValue = new HashMap<>();
                    eventValue.put("gameName", response.body().data.title);
                    AppsFlyerLib.getInstance().logEvent(getContext(), "GameDetailsOpened", eventValue);
                    Bundle params = new Bundle();
                    params.putString("gameName", data.title);
                    AppEventsLogger.newLogger(getActivity()).logEvent("GameDetailsOpened", params);
                    // This flag is set when the fragment is recreated after a successful payment,
                    // so the receipt opens only after the fresh details are bound.
                    if (getArguments().containsKey("showReceipt")) {
                        showReceipt();
                    }
                } else {
                    try {
                        // Reading the error body can throw; the exception is printed and the
                        // loader is still dismissed below.
                        GeneralClass.checkErrorMessage(response.errorBody().string(), getView(), requireContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Dismissed after both branches, so the loader closes on server errors as well as
                // on success.
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<GameDetailsInvitationPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });

    }

    /**
     * Binds the whole screen from one response and decides which actions are available. That
     * covers the payment label and icon, the contact and live badges, the city, texts in the
     * user's language, age and type icons, the joined and standby lists, standby restrictions, and
     * the pay, support and receipt buttons for online games. It can also replay a broadcast or
     * team-sorting click requested through the arguments.
     */
    private void setCreateData(GameDetailsInvitaionData data) {
        // Assigned first because the performClick calls further down, and every later handler,
        // read this field.
        this.data = data;
        if (data.pinned) {
            binding.ivPinnedGame.setVisibility(View.VISIBLE);
        }
        if (data.premium) {
            binding.ivGrintafyPlus.setVisibility(View.VISIBLE);
        }
        if (data.promo)
            binding.tvDiscount.setVisibility(View.VISIBLE);
        binding.ivStcPay.setVisibility(View.VISIBLE);
        // The label follows a precedence: cash by default, online for "stcPay", then the tryout
        // variants when tryOut is set, and "free" overrides everything. For example, a tryout with
        // paymentType "free" ends on the free label, while a tryout with "stcPay" reads as online
        // tryout.
        String labelText = getString(R.string.cash_game);
        if (GeneralClass.isValidString(data.paymentType) && data.paymentType.equals("stcPay")) {
            labelText = getString(R.string.online_game);
        }
        if (data.tryOut) {
            binding.tvChat.setText(R.string.chat_group_tryout);
            if (data.showGolden)
                binding.ivChat.setImageResource(R.drawable.ic_message_gold_new);
            labelText = getString(R.string.cash_tryout);
            if (GeneralClass.isValidString(data.paymentType) && data.paymentType.equals("stcPay")) {
                labelText = getString(R.string.online_tryout);
            }
        }
        if (GeneralClass.isValidString(data.paymentType) && data.paymentType.equals("free")) {
            labelText = getString(R.string.lable_free);
        }
        binding.ivStcPay.setText(labelText);
        // The cash icon is set first; below, it is replaced by the online icon only for "stcPay"
        // games.
        if (!GeneralClass.isDarkMode(getActivity())) {
            binding.ivStcPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_cash_light_, 0, 0, 0);
        } else {
            binding.ivStcPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_cash_dark, 0, 0, 0);
        }
        if (GeneralClass.isValidString(data.paymentType) && data.paymentType.equals("stcPay")) {
            if (!GeneralClass.isDarkMode(getActivity())) {
                binding.ivStcPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_online_light, 0, 0, 0);
            } else {
                binding.ivStcPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_online_dark, 0, 0, 0);
            }
            if (data.joinedCount == data.playersNeeded) {

            }
        }
        // The call button follows showContact, in both directions, so the layout default does not
        // decide it.
        if (data.showContact)
            binding.tvCall.setVisibility(View.VISIBLE);
        else
            binding.tvCall.setVisibility(View.GONE);
        // With nobody joined, the header background is set to a plain colour.
        if (data.joinedPeople.size() == 0)
            binding.rlBg.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_222222));
        // The live badge needs both the game's paid flag and the "gliveKey" preference set to
        // true.
        if (data.gLiveGamePaid && Prefs.with(getContext()).getBoolean("gliveKey", false)) {
            binding.ivGlive.setVisibility(View.VISIBLE);
        }
        // The two location entries are passed with index 1 before index 0, the same order used for
        // the static map and for directions. An empty city name hides the city card; otherwise the
        // name is looked up a second time for display.
        if (GeneralClass.getCityName(getContext(), data.location.get(1), data.location.get(0)).equals("")) {
            binding.cvCity.setVisibility(View.GONE);
        } else {
            binding.cvCity.setVisibility(View.VISIBLE);
            binding.tvCityName.setText(GeneralClass.getCityName(getContext(), data.location.get(1), data.location.get(0)));
        }
        // These argument flags let the opener jump straight to a section. performClick runs the
        // handler synchronously, and each key is removed afterwards so a later reload of the
        // details does not repeat the jump. For "teamForm" the order matters, because onClick
        // reads that key while it is still present.
        if (getArguments().containsKey("gameBroadcast")) {
            binding.tvBroadcasts.performClick();
            getArguments().remove("gameBroadcast");
        }
        if (getArguments().containsKey("teamSort")) {
            binding.tvTeamSorting.performClick();
            getArguments().remove("teamSort");
        }
        if (getArguments().containsKey("teamForm")) {
            binding.tvTeamSorting.performClick();
            getArguments().remove("teamForm");
        }
        binding.tvTitle.setText(data.title);
        // The date is epoch milliseconds stored as a string, and Long.parseLong throws if it is
        // not numeric. The text is the day and month, the time, then the weekday name. The time is
        // wrapped in U+202A and U+202C, the left-to-right embedding and pop-formatting marks, so
        // it keeps its order inside right-to-left text.
        binding.tvDate.setText(GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd MMMM", getContext()) + " . " + '\u202A' + data.time + '\u202C' + " · " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "EEEE", getContext()));
        binding.tvLocationNameCard.setText(data.address);
        binding.tvOrgName.setText(data.creatorName);
        // Language ids "EN" and "ES" use the English names and the English currency name; every
        // other id uses the Arabic ones. The price line goes through Html.fromHtml so its labels
        // render bold, with the price and duration values kept left-to-right.
        if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
            binding.tvGameType.setText(data.matchType.en);
            binding.tvGroundType.setText(data.fieldType.en);
            binding.tvPriceDis.setText(Html.fromHtml("<b>" + getString(R.string.price_new_card) + " : </b>" + data.currencyId.nameEn + " " + '\u202A' + data.price + '\u202C' + " · " + '\u202C' + "<b>" + getString(R.string.duration) + "</b>" + " : " + data.duration + " " + '\u202A' + getString(R.string.hr_sets)));

        } else {
            binding.tvGameType.setText(data.matchType.ar);
            binding.tvGroundType.setText(data.fieldType.ar);
            binding.tvPriceDis.setText(Html.fromHtml("<b>" + getString(R.string.price_new_card) + " : </b>" + data.currencyId.nameAr + " " + '\u202A' + data.price + '\u202C' + " · " + '\u202C' + "<b>" + getString(R.string.duration) + "</b>" + " : " + data.duration + " " + '\u202A' + getString(R.string.hr_sets)));
        }
        if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
            binding.tvGameType.setText(data.matchType.en);
            binding.tvGroundType.setText(data.fieldType.en);
        } else {
            binding.tvGameType.setText(data.matchType.ar);
            binding.tvGroundType.setText(data.fieldType.ar);
        }
        // Tryouts show birth years through setYearsData instead of a plain age range.
        if (GeneralClass.isDarkMode(getContext())) {
            if (data.tryOut)
                setYearsData(data);
            else {
                // The icon is chosen in two steps. A maxAge of 17 or below picks the under-18 icon
                // and a higher one picks the adult icon; then a range that straddles 18 overrides
                // both with the mixed icon. For example, minAge 16 and maxAge 25 end on the mixed
                // icon, while minAge 18 and maxAge 30 keep the adult icon.
                if (data.maxAge <= 17)
                    binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_12_plus_dark, 0, 0);
                else
                    binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_18_plus_group_dark, 0, 0);
                if (data.maxAge >= 18 && data.minAge < 18) {
                    binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_dark, 0, 0);
                }
                binding.tvAge.setText(data.minAge.toString() + " - " + data.maxAge.toString());
            }
            // Icons are picked from the English names in every language, by substring. Match types
            // are "Friendly", "Competitive", or otherwise drills; fields are Grass, Sand, Turf, or
            // otherwise indoor.
            if (data.matchType.en.contains("Friendly")) {
                setDrawableTop(binding.tvGameType, R.drawable.ic_match_type_dark);
            } else if (data.matchType.en.contains("Competitive")) {
                setDrawableTop(binding.tvGameType, R.drawable.ic_match_type_championship_dark);
            } else {
                setDrawableTop(binding.tvGameType, R.drawable.ic_match_type_drills_dark);
            }
            if (data.fieldType.en.contains("Grass")) {
                setDrawableTop(binding.tvGroundType, R.drawable.ic_field_type_grass_dark);
            } else if (data.fieldType.en.contains("Sand")) {
                setDrawableTop(binding.tvGroundType, R.drawable.ic_field_type_sand_dark);
            } else if (data.fieldType.en.contains("Turf")) {
                setDrawableTop(binding.tvGroundType, R.drawable.ic_field_type_turf_dark);
            } else {
                setDrawableTop(binding.tvGroundType, R.drawable.ic_field_type_indoor_dark);
            }
        } else {
            // Light theme: the same substring and age rules, using the light drawables.
            if (data.matchType.en.contains("Friendly")) {
                setDrawableTop(binding.tvGameType, R.drawable.ic_match_type);
            } else if (data.matchType.en.contains("Competitive")) {
                setDrawableTop(binding.tvGameType, R.drawable.ic_match_type_championship);
            } else {
                setDrawableTop(binding.tvGameType, R.drawable.ic_match_type_drills);
            }
            if (data.fieldType.en.contains("Grass")) {
                setDrawableTop(binding.tvGroundType, R.drawable.ic_field_type_grass);
            } else if (data.fieldType.en.contains("Sand")) {
                setDrawableTop(binding.tvGroundType, R.drawable.ic_field_type_sand);
            } else if (data.fieldType.en.contains("Turf")) {
                setDrawableTop(binding.tvGroundType, R.drawable.ic_field_type_turf);
            } else {
                setDrawableTop(binding.tvGroundType, R.drawable.ic_field_type_indoor);
            }
            if (data.tryOut) {
                setYearsData(data);
            } else {
                if (data.maxAge <= 17)
                    binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_12plus, 0, 0);
                else
                    binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group, 0, 0);
                if (data.maxAge >= 18 && data.minAge < 18) {
                    binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_8, 0, 0);
                }
                binding.tvAge.setText(data.minAge.toString() + " - " + data.maxAge.toString());
            }
        }

        binding.tvDescription.setText(data.description);
        // Places left are playersNeeded minus joinedCount. For example, 10 needed with 7 joined
        // shows "3", the position_left_of text, then "10".
        String neededPeople = String.valueOf(data.playersNeeded - data.joinedCount);

        binding.tvPositionLeft.setText(neededPeople + " " + getString(R.string.position_left_of) + " " + data.playersNeeded);
        // With no positions the button is dimmed, and onClick skips the positions dialog.
        if (data.position.isEmpty()) {
            binding.tvViewPosition.setAlpha(0.5f);
        }
        binding.tvViewPosition.setOnClickListener(this);
        GeneralClass.shieldImage(getContext(), data.creatorImage.thumbnail, binding.ivPeople, data.gender, binding.viewShield, data.shield, false, data.grintafyPlus);
        // A premium creator with a non-basic frame gets the framed avatar instead of the plain
        // image and shield. Building it is posted so it runs after the frame layout's pending
        // layout pass. Tapping the frame forwards to ivPeople's click, which opens the creator's
        // score card.
        if (data.grintafyPlus && !GeneralClass.checkForBasicFrames(data.frame)) {
            binding.frameLayout.setVisibility(View.VISIBLE);
            binding.ivPeople.setVisibility(View.GONE);
            binding.viewShield.setVisibility(View.GONE);
            binding.frameLayout.post(() -> {
                GeneralClass.addSmallShieldAccordingToFrame(getContext(), data.frame, binding.frameLayout, () -> {
                    binding.ivPeople.callOnClick();
                }, data._id, data.creatorImage.original, data.gender);
            });
        } else {
            binding.frameLayout.setVisibility(View.GONE);
            binding.ivPeople.setVisibility(View.VISIBLE);
            binding.viewShield.setVisibility(View.VISIBLE);
        }
        GeneralClass.updateShieldWithJourney(data.shield, binding.ivBgShield);
        binding.tvNameCard.setText(data.address);
        // Static map image, center-cropped, built from the coordinates in the same index order as
        // the city lookup.
        Glide.with(getActivity()).load(GeneralClass.generateStaticMapUrl(context, data.location.get(1), data.location.get(0))).apply(RequestOptions.centerCropTransform()).into(binding.ivMap);
        // Games not tied to a field hide the field selector and the field-name line. Otherwise the
        // address set into tvNameCard just above is replaced with the field name.
        if (!data.isField) {
            binding.tvSelectField.setVisibility(View.GONE);
            binding.tvNameCard.setVisibility(View.GONE);
        } else {
            binding.tvNameCard.setText(data.fieldName);
        }

        binding.tvJoinedPlayer.setText(getString(R.string.joined_player) + " · " + data.joinedCount);

        // Tryouts hide the joined players from non-creators unless settings.showPlayers is true;
        // regular games always show them.
        if (data.tryOut) {
            if (data.isCreator) {
                setJoinedPlayers();
            } else {
                if (data.settings != null && data.settings.showPlayers)
                    setJoinedPlayers();
            }
        } else {
            setJoinedPlayers();
        }
        // The standby header is hidden when the list is empty; otherwise it shows the count, and
        // the list adapter is attached.
        if (data.standByPosition.isEmpty()) {
            binding.tvStandByPlayers.setVisibility(View.GONE);
        } else {
            binding.tvStandByPlayers.setText(getString(R.string.standby_playr) + " · " + data.standByPosition.size());
        }
        if (data.standByPosition.size() != 0) {
            setStandbyCirculaImageAdapter(data.standByPosition);
        }
        // A player on standby gets the withdraw-standby action, and the broadcast, chat and
        // team-sorting entries are disabled and the menu dimmed. The disabled icons and extra
        // dimming are applied only in dark mode.
        if (data.isStandBy) {
            binding.tvInvitePeople.setText(R.string.withdraw_standby);
            binding.viewGradient.setBackground(GeneralClass.getGradient(getContext()));
            binding.llMenu.setAlpha(0.5f);
            binding.tvBroadcasts.setEnabled(false);
            binding.tvChat.setEnabled(false);
            binding.tvTeamSorting.setEnabled(false);
            if (GeneralClass.isDarkMode(getContext())) {
                binding.tvBroadcasts.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.drawable_broadcast_diable, 0, 0);
                binding.tvChat.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.drawable_chat_green_disable, 0, 0);
                binding.tvTeamSorting.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.drawable_teamsorting_disable, 0, 0);
                binding.tvBroadcasts.setAlpha(0.8F);
                binding.tvChat.setAlpha(0.8F);
                binding.tvTeamSorting.setAlpha(0.8F);
            }
        }
        // Tryouts that route chat to support disable the group-chat entry; ivChat then opens the
        // support chat instead.
        if (data.tryOut && data.settings != null && data.settings.chatWithSupport) {
            binding.tvChat.setEnabled(false);
            binding.tvChat.setAlpha(0.8F);
        }
        // Rebuilds the start moment by formatting the day as "dd/MM/yyyy " and appending the time
        // string, then parsing the result with "dd/MM/yyyy h:mm a". If that moment is already
        // past, the withdraw button is hidden.
        Date currentDate = GeneralClass.parseDate(GeneralClass.getFormatFromDate(new Date(Long.parseLong(data.date)), "dd/MM/yyyy ", getContext()) + data.time, "dd/MM/yyyy h:mm a");

        if (currentDate.before(new Date())) {
            binding.tvInvitePeople.setVisibility(View.GONE);
        }
        // Fades the content in over 200 ms once binding is done.
        binding.rlGone.animate().alpha(1f).setDuration(200);
        if (data.tryOut)
            binding.tvToolBarTitle.setText(getString(R.string.tryout_details));
        // For an online game the player has not joined, the action button is made visible again,
        // even after the past-start check above, and the pay layout appears. A full game only dims
        // the pay layout; the click handler decides whether joining is still allowed.
        if (GeneralClass.isValidString(data.paymentType) && data.paymentType.equals("stcPay") && !data.isPartOf) {
            binding.tvInvitePeople.setVisibility(View.VISIBLE);
            binding.tvInvitePeople.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.toolbar));
            binding.lytStcProceed.setVisibility(View.VISIBLE);
            binding.lytStcProceed.setOnClickListener(this);
            binding.ivProceedStcPay.setOnClickListener(this);
            if (data.joinedCount == data.playersNeeded) {
                binding.lytStcProceed.setAlpha(0.8F);
            }
            if (data.premium) {
                binding.ivProceedStcPay.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                binding.ivProceedStcPay.setBackgroundResource(R.drawable.game_detail_premium_shadow);
            }
        } else if (data.premium) {
            binding.tvInvitePeople.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            binding.tvInvitePeople.setBackgroundResource(R.drawable.game_detail_premium_shadow);
            int shadowSize = (int) getContext().getResources().getDimension(R.dimen.dp_16);
            binding.tvInvitePeople.setPaddingRelative(shadowSize, (int) getContext().getResources().getDimension(R.dimen.dp_20), shadowSize, shadowSize);
        }
        // Players already in an online game get the support-chat and receipt buttons; dark mode
        // swaps in their dark icons.
        if (GeneralClass.isValidString(data.paymentType) && data.paymentType.equals("stcPay") && data.isPartOf) {
            binding.ivChatSupport.setVisibility(View.VISIBLE);
            binding.ivChatSupport.setOnClickListener(this);
            binding.ivReceipt.setVisibility(View.VISIBLE);
            binding.ivReceipt.setOnClickListener(this);
            if (GeneralClass.isDarkMode(getActivity())) {
                binding.ivChatSupport.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_support, 0, 0, 0);
                binding.ivReceipt.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_receipt, 0, 0, 0);
            }
        }
        // Runs after the plain setText above, so the links in the description become tappable.
        GeneralClass.setDescriptionLinksClickable(getActivity(), data.description, binding.tvDescription);
    }

    /**
     * The vertical list is built only for 300 or fewer joined players. Above that, the list/card
     * toggle is made invisible, leaving the card pager, which is set up in both cases, as the only
     * view.
     */
    private void setJoinedPlayers() {
        if (data.joinedCount <= 300) {
            binding.rvJoinedPlayers.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rvJoinedPlayers.setAdapter(new ViewPositionAdapter(getActivity(), data.joinedPeople, false, false));
        } else {
            binding.ivView.setVisibility(View.INVISIBLE);
        }
        setviewPager(data.joinedPeople, false, false);
    }

    /**
     * Replaces the age range with a years block for tryouts, and settings.ageType picks the
     * content. "yob" joins the birth years with " . ", so [2008, 2009] gives "2008 . 2009". "dob"
     * reformats a "yyyy-MM-dd" date as "dd,MMM yyyy". "range" switches back to the age view with
     * the same icon rules as regular games. With null settings, the years block stays visible and
     * no text is set here.
     */
    private void setYearsData(GameDetailsInvitaionData data) {
        binding.tvAge.setVisibility(View.GONE);
        binding.lytYears.setVisibility(View.VISIBLE);
        int res = R.drawable.ic_calender_view_detail;
        if (GeneralClass.isDarkMode(getActivity()))
            res = R.drawable.ic_calender_view_detail_light;
        binding.tvCalendar.setCompoundDrawablesRelativeWithIntrinsicBounds(0, res, 0, 0);
        if (data.settings != null) {
            switch (data.settings.ageType) {
                case "yob":
                    StringBuilder sb = new StringBuilder();
                    if (!data.settings.yob.isEmpty()) {
                        // The separator goes before every item except the first, so a single year
                        // has no separator.
                        for (int i = 0; i < data.settings.yob.size(); i++) {
                            if (i == 0)
                                sb.append(data.settings.yob.get(i));
                            else {
                                sb.append(" . ");
                                sb.append(data.settings.yob.get(i));
                            }

                        }
                    }
                    binding.tvYears.setText(sb.toString());
                    break;
                case "dob":
                    Date dob = GeneralClass.parseDate(data.settings.dob, "yyyy-MM-dd");
                    binding.tvYears.setText(GeneralClass.getFormatFromDate(dob, "dd,MMM yyyy", getContext()));
                    break;
                case "range":
                    binding.tvAge.setVisibility(View.VISIBLE);
                    binding.lytYears.setVisibility(View.GONE);
                    if (GeneralClass.isDarkMode(getActivity())) {
                        if (data.maxAge <= 17)
                            binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_12_plus_dark, 0, 0);
                        else
                            binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_18_plus_group_dark, 0, 0);
                        if (data.maxAge >= 18 && data.minAge < 18) {
                            binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_dark, 0, 0);
                        }
                    } else {
                        if (data.maxAge <= 17)
                            binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_12plus, 0, 0);
                        else
                            binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group, 0, 0);
                        if (data.maxAge >= 18 && data.minAge < 18) {
                            binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_8, 0, 0);
                        }
                    }
                    binding.tvAge.setText(data.minAge.toString() + " - " + data.maxAge.toString());
                    break;
            }
        }
    }


    /**
     * Equal dp_72 side padding with clipToPadding off lets the neighbouring cards show at both
     * edges, and the custom transformer animates the swipe. The adapter takes the game id from the
     * host activity's intent extras, not from the fragment arguments.
     */
    private void setviewPager(List<JoinedPosition> joinedList, boolean isJoined, boolean isStandby) {
        binding.nested.setFillViewport(true);
        binding.viewPager.setClipToPadding(false);
        binding.viewPager.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_72), 0, getResources().getDimensionPixelOffset(R.dimen.dp_72), 0);
        binding.viewPager.setFocusable(true);
        binding.viewPager.setFocusableInTouchMode(true);
        JoinedNewAdapter adapter = new JoinedNewAdapter(getActivity(), joinedList, isJoined, isStandby, false, getActivity().getIntent().getStringExtra("gameId"), "", "", "", false, true);
        adapter.setFromGameDetails(true);
        adapter.setTryout(data.tryOut);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setPageTransformer(true, new CustomPageTransformer(getActivity()));
    }


    /**
     * Sets only the top compound drawable and clears the other three positions.
     */
    private void setDrawableTop(TextView textView, int idOfDrawable) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, idOfDrawable, 0, 0);

    }

    private void setCircularImageAdapter(List<JoinedPosition> data) {

    }

    private void setPositionAdapter(List<Datum> data) {
    }

    /**
     * The standby list uses the same vertical layout manager as the joined-players list.
     */
    private void setStandbyCirculaImageAdapter(List<JoinedPosition> data) {
        binding.rvStandBy.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvStandBy.setAdapter(new StandByPositionAdapter(getActivity(), data, false, false));
    }


    /**
     * Dispatches each tap on the view id; the handlers read the game stored in data.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvInvitePeople:
                try {
                    // Each branch here ends in showReasonDialog, because
                    // showStcWithdrawAlertDialog forwards to it; the endpoint is chosen later from
                    // isStandBy and paymentType. A null data or paymentType throws and is caught,
                    // so the tap does nothing until details load.
                    if (!data.paymentType.equals("stcPay") && !data.isPartOf) {
                        showReasonDialog();
                    } else if (data.paymentType.equals("stcPay") && data.isPartOf) {
                        showStcWithdrawAlertDialog();
                    } else {
                        showReasonDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.ivView:
                // Switches between the list and the card pager; the icon shows the mode the next
                // tap switches to.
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
            case R.id.tvTeamSorting:
                if (data != null) {
                    // Team sorting opens only once teamSetup is true; otherwise a snackbar says
                    // the team is not finalized yet.
                    if (data.teamSetup) {
                        TeamSortingFragment teamSortingFragment = new TeamSortingFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("gameId", data._id);
                        // "teamForm" is forwarded only while the argument key still exists, which
                        // holds during the performClick from setCreateData. Its value is read from
                        // the activity intent.
                        if (getArguments().containsKey("teamForm"))
                            bundle.putString("teamForm", getActivity().getIntent().getStringExtra("teamForm"));
                        bundle.putString("fromGameDetail", data._id);

                        bundle.putString("title", data.title);
                        bundle.putString("date", data.date);
                        bundle.putString("time", data.time);
                        // The count passed on is joinedCount plus one.
                        bundle.putInt("count", data.joinedCount + 1);
                        bundle.putBoolean("teamA", data.formationOne);
                        bundle.putBoolean("teamB", data.formationTwo);
                        bundle.putBoolean("formationSetup", data.formationSetup);
                        // The whole game is serialized with Gson so the team screen can rebuild it
                        // without another request.
                        String obj = new Gson().toJson(data);
                        bundle.putString("gameData", obj);
                        // When team one has no players, "hitApi" tells the next screen to fetch
                        // the teams itself; otherwise both teams are passed as JSON.
                        if (data.teamOne.players.isEmpty())
                            bundle.putString("hitApi", "yes");
                        else {
                            String teamOne = new Gson().toJson(data.teamOne);
                            String teamTwo = new Gson().toJson(data.teamTwo);
                            bundle.putString("teamOne", teamOne);
                            bundle.putString("teamTwo", teamTwo);
                        }

                        teamSortingFragment.setArguments(bundle);
                        if (getActivity() != null) {
                            // Replaces this fragment inside the activity's frameLayout and adds
                            // the change to the back stack, so back returns to these details.
                            getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null).
                                    setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).
                                    replace(R.id.frameLayout, teamSortingFragment).
                                    commit();
                        }

                    } else
                        GeneralClass.showSnack(getView(), getString(R.string.error_team_not_finalized));
                }
                break;

            case R.id.tvSelectField:
                if (data != null && data.isField) {
                    // The field screen takes a JSON array of dates; here it holds the single game
                    // date string.
                    List<String> myList = new ArrayList<>();
                    myList.add(data.date);
                    Bundle bundle = new Bundle();
                    bundle.putString("isGame", "1");
                    bundle.putString("groundId", data.fieldId);
                    String json = new Gson().toJson(myList);
                    bundle.putString("date", json);
                    FieldDescriptionFragment fieldDescriptionFragment = new FieldDescriptionFragment();
                    fieldDescriptionFragment.setArguments(bundle);
                    // add, unlike the replace used elsewhere, keeps this fragment's views under
                    // the field screen.
                    getActivity().getSupportFragmentManager().beginTransaction().
                            setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).addToBackStack(null).add(R.id.frameLayout, fieldDescriptionFragment).commit();
                }
                break;
            case R.id.tvViewPosition:
                try {
                    if (!data.position.isEmpty())
                        showDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.tvCall:
                // Dials only when GeneralClass.checkIsGuest returns true. The number is the
                // creator's country code concatenated directly with the mobile number, and any
                // exception is printed and ignored.
                if (GeneralClass.checkIsGuest(getContext()))
                    try {
                        GeneralClass.dialer(getContext(), data.creatorCountryCode + data.creatorMobileNo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                break;
            case R.id.ivMap:
            case R.id.cvViewDirections:
                // Directions receive location index 1, then index 0, both converted to strings.
                if (data != null)
                    GeneralClass.opeGoogleMaps(getActivity(), String.valueOf(data.location.get(1)), String.valueOf(data.location.get(0)));
                break;

            case R.id.ivPeople:
                if (data.createdById != null) {
                    // Opens the creator's score card with the creator id and "check" set to "3".
                    startActivity(new Intent(context, ScoreCardActivity.class).putExtra("id", data.createdById).putExtra("check", "3"));
                    getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
                break;
            case R.id.ivChat:
                if (GeneralClass.checkIsGuest(getContext())) {
                    if (data != null) {
                        // Tryouts that route chat to support open the support conversation instead
                        // of a direct chat with the creator.
                        if (data.tryOut && data.settings != null && data.settings.chatWithSupport)
                            onChatSupportClick();
                        else {
                            startActivity(new Intent(getContext(), OneToOneChatActivity.class).putExtra("userId", data.createdById).putExtra("image", data.creatorImage.thumbnail).putExtra("name", data.creatorName).putExtra("gender", data.gender).putExtra("shield", data.shield));
                            getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        }
                    }
                }
                break;
            case R.id.tvBroadcasts:
                if (data != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("gameId", data._id);
                    // isCreater false opens the broadcasts for a player, not the organiser.
                    bundle.putBoolean("isCreater", false);

                    BroadcastFragment broadcastFragment = new BroadcastFragment();
                    broadcastFragment.setArguments(bundle);
                    getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).addToBackStack(null).
                            replace(R.id.frameLayout, broadcastFragment).commit();
                }
                break;
            case R.id.tvChat:
                if (data != null) {
                    // The same event name goes to both analytics libraries before the group chat
                    // opens.
                    HashMap<String, Object> eventValue = new HashMap<>();
                    eventValue.put("gameName", data.title);
                    AppsFlyerLib.getInstance().logEvent(getContext(), "OpenGroupChat", eventValue);
                    Bundle params = new Bundle();
                    params.putString("gameName", data.title);
                    AppEventsLogger.newLogger(getActivity()).logEvent("OpenGroupChat", params);
                    // Falls back to a default thumbnail when the game has no cover picture
                    String gameImage = !data.coverPic.original.isEmpty() ? data.coverPic.thumbnail : "https://storage.example/profileThumb_1535443165773.jpeg";
                    // The chat is keyed by the gameId from the fragment arguments.
                    startActivity(new Intent(getActivity(), GameGroupChatActivity.class).putExtra("gameId", getArguments().getString("gameId")).putExtra("fromGame", true).putExtra("gameImage", gameImage).putExtra("title", data.title));
                    getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
                break;
            case R.id.ivShare:
                if (data != null) {
                    // The share text depends on the language. "EN" has separate tryout and game
                    // texts, "ES" uses one text for both, and every other language uses the Arabic
                    // texts. Each text formats the date as "dd.MM.yy" and joins it to the time,
                    // and the last three arguments are the same in every branch.
                    if (userData.languageID.equalsIgnoreCase("EN")) {
                        if (data.tryOut)
                            GeneralClass.openShareDialog("Ready for an exciting football match? \uD83D\uDD25\n" + "Tryout name: " + data.title + "\n" + '\u202A' + "Date & Time: " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd.MM.yy", getContext()) + "-" + data.time + "\nClick on the link for more details!\nGrintafy your tryout \u203C\uFE0F", getContext(), data._id, "2", 1, null);
                        else
                            GeneralClass.openShareDialog("Ready for an exciting football match? \uD83D\uDD25\n" + "Game name: " + data.title + "\n" + '\u202A' + "Date & Time: " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd.MM.yy", getActivity()) + "-" + data.time + "\nClick on the link for more details!\nGrintafy your game \u203C\uFE0F", getActivity(), data._id, "2", 1, null);

                    } else if (userData.languageID.equalsIgnoreCase("ES")) {
                        GeneralClass.openShareDialog("¿Listo para un emocionante partido de fútbol?\uD83D\uDD25\n" + "Nombre del juego: \n" + data.title + "\n" + '\u202A' + "Fecha y hora: " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd.MM.yy", getActivity()) + "-" + data.time + "\n¡Click en el link para mas detalles!\nJuega con Grinta \u203C\uFE0F", getActivity(), data._id, "2", 1, null);
                    } else {
                        // For the Arabic texts, "am" or "pm" inside the time is replaced by an
                        // Arabic marker. A time with neither stays unchanged, because the else
                        // branch's replace finds nothing.
                        String time = "";
                        if (data.time.contains("am")) {
                            time = data.time.replace("am", "ص");

                        } else {
                            time = data.time.replace("pm", "م");
                        }
                        if (data.tryOut)
                            GeneralClass.openShareDialog("جاهز لتجربة أداء رهيبة؟ \uD83D\uDD25\nاسم تجربة الاداء: " + data.title + "\n" + '\u202A' + " التاريخ: " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd.MM.yy", getContext()) + " " + "الوقت: " + time + '\u202C' + "\nاضغط على الرابط للتفاصيل! \n" + "قرنتافاي لعبك  \u203C\uFE0F", getContext(), data._id, "2", 1, null);
                        else
                            GeneralClass.openShareDialog("جاهز لمباراة رهيبة؟ \uD83D\uDD25\nاسم التمرين: " + data.title + "\n" + '\u202A' + " التاريخ:  " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd.MM.yy", getActivity()) + " " + "الوقت: " + time + '\u202C' + "\nاضغط على الرابط للتفاصيل!\n" + "قرنتافاي لعبك \u203C\uFE0F", getActivity(), data._id, "2", 1, null);

                    }
                }
                break;
            case R.id.ivProceedStcPay:
            case R.id.lytStcProceed:
                // Until DiscoverSingleton's dataEnter is set, the player-attributes dialog opens,
                // with an empty listener, instead of payment. Otherwise the criteria check runs
                // when standby is enabled, the player is already part of the game, or places
                // remain. For example, 10 of 10 joined, with standby off and the player not in it,
                // shows the game-full or tryout-full snackbar.
                if (DiscoverSingleton.getInstance().dataEnter) {
                    if (data.standByEnabled || data.isPartOf || data.joinedCount != data.playersNeeded) {
                        apiCheckGameCriteria();
                    } else {
                        if (data.tryOut) {
                            GeneralClass.showSnack(binding.getRoot(), context.getString(R.string.this_tryout_is_full_you_cannot_join));
                        } else {
                            GeneralClass.showSnack(binding.getRoot(), context.getString(R.string.this_game_is_full_you_cannot_join));
                        }
                    }
                } else {
                    PlayerAttributesDialogFragment playerAttributesDialogFragment = new PlayerAttributesDialogFragment();
                    playerAttributesDialogFragment.setListener(() -> {
                    });
                    playerAttributesDialogFragment.show(getParentFragmentManager(), "PlayerAttributesDialogFragment");
                }
                break;
            case R.id.ivChatSupport:
                onChatSupportClick();
                break;
            case R.id.ivReceipt:
                showReceipt();
                break;
            case R.id.ivGrintafyPlus:
                // Logs the detail event, then explains the premium badge through the locked dialog
                // with a tryout- or game-specific subtitle.
                GeneralClass.addEventForGameTryoutDetail(getContext(), data.tryOut);
                showAccessLockedDialog(R.string.premium, data.tryOut ? R.string.locked_tryout_detail_subtitle : R.string.locked_game_detail_subtitle);
                break;
        }
    }

    /**
     * Opens the support agent's chat for this game, started for a result so onActivityResult can
     * record askedSupport. It runs only when GeneralClass.checkIsGuest returns true, and any
     * exception, such as a null supportId, is printed and ignored.
     */
    private void onChatSupportClick() {
        try {
            if (GeneralClass.checkIsGuest(getContext())) {
                // REQUEST_CODE_SUPPORT_CHAT is matched in onActivityResult. askedSupport is passed so the
                // chat knows whether support was already asked.
                startActivityForResult(new Intent(getContext(), OneToOneChatActivity.class).putExtra("userId", data.supportId._id).putExtra("gameId", data._id).putExtra("image", data.supportId.profilePicURL.original).putExtra("shield", data.supportId.shield).putExtra("name", data.supportId.fullName).putExtra("gender", data.supportId.gender).putExtra("askedSupport", data.askedSupport), OneToOneChatActivity.REQUEST_CODE_SUPPORT_CHAT);
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds ReceiptData from the loaded game and shows it; while data is null, nothing happens.
     * The price string goes through Double.parseDouble, which throws on a non-numeric price. The
     * discount fields are copied only when a discount is present.
     */
    public void showReceipt() {
        ReceiptData receiptData = new ReceiptData();
        if (data != null) {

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
            if (data.discount != null) {
                receiptData.discount = data.discount;
                receiptData.discountedAmount = data.discountedAmount;
            }
            GeneralClass.showReceipt(getActivity(), receiptData, true);
        }
    }

    /**
     * Goes to the same reason dialog as the other withdrawals.
     */
    private void showStcWithdrawAlertDialog() {
        showReasonDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == OneToOneChatActivity.REQUEST_CODE_SUPPORT_CHAT) {
                this.data.askedSupport = true;
            }
        }
    }

    /**
     * First step of withdrawing. Submit hides the keyboard and moves to showRemarkDialog for a
     * written reason, while "no, just withdraw" withdraws at once with an empty remark. The
     * endpoint is chosen in order: the standby withdrawal if isStandBy, then the "stcPay"
     * withdrawal for online games, otherwise the regular one.
     */
    private void showReasonDialog() {
        Dialog dialog = new Dialog(getContext(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_decline_request);
        ImageView ivCross = dialog.findViewById(R.id.ivCross);
        TextView tvSubmit = dialog.findViewById(R.id.tvSubmit);
        TextView tvAddRemark = dialog.findViewById(R.id.tvAddRemark);
        TextView tvNoJustDecline = dialog.findViewById(R.id.tvNoJustDecline);
        if (data.tryOut)
            tvAddRemark.setText(R.string.withdraw_text_tryout);
        else
            tvAddRemark.setText(R.string.withdraw_text);
        // The dialog reuses the decline-request layout, so its texts are replaced with withdrawal
        // wording.
        tvNoJustDecline.setText(R.string.no_just_withdraw);
        tvSubmit.setOnClickListener(v -> {
            GeneralClass.hideKeyboard(getContext(), getView());
            showRemarkDialog();
            dialog.dismiss();
        });
        ivCross.setOnClickListener(v -> {
            dialog.dismiss();
        });
        tvNoJustDecline.setOnClickListener(v -> {

            // If data is null, nothing is sent and the dialog stays open.
            if (data != null) {
                if (data.isStandBy) {
                    binding.tvInvitePeople.setText(R.string.withdraw_standby);
                    apiStandByWithdraw("");
                } else if (data.paymentType.equals("stcPay")) {
                    apiWithdrawStcPayGame("");
                } else {
                    apiWithdraw("");
                }
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Asks for a written reason. Touching outside does not close the dialog, and the reason must
     * be non-empty after trimming; otherwise a toast asks for it and the dialog stays. A valid
     * reason uses the same endpoint order as the no-remark path.
     */
    private void showRemarkDialog() {
        Dialog dialog = new Dialog(getContext(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_add_remark);
        dialog.setCanceledOnTouchOutside(false);

        ImageView ivCross = dialog.findViewById(R.id.ivCross);
        TextView tvSubmit = dialog.findViewById(R.id.tvSubmit);
        EditText etRemark = dialog.findViewById(R.id.etRemark);
        etRemark.setHint(R.string.hint_withdraw);
        tvSubmit.setOnClickListener(v -> {
            GeneralClass.hideKeyboard(getContext(), v);
            String remark = etRemark.getText().toString().trim();
            if (!remark.isEmpty()) {
                if (data.isStandBy) {
                    binding.tvInvitePeople.setText(R.string.withdraw_standby);
                    apiStandByWithdraw(remark);
                } else if (data.paymentType.equals("stcPay")) {
                    apiWithdrawStcPayGame(remark);
                } else {
                    apiWithdraw(remark);
                }
                dialog.dismiss();
            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.error_empty_reason), Toast.LENGTH_SHORT).show();
            }
        });
        ivCross.setOnClickListener(v -> {
            GeneralClass.hideKeyboard(getContext(), v);
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Lists the game's open positions in the reused dates dialog, with the header set to the
     * position title.
     */
    private void showDialog() {
        final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_dates);
        TextView tvReview = dialog.findViewById(R.id.tvReviewCount);
        RecyclerView rvReview = dialog.findViewById(R.id.rvReview);
        rvReview.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvReview.setAdapter(new PositionAadpter(getContext(), data.position));
        tvReview.setText(R.string.position);
        dialog.show();
    }

    /**
     * Regular withdrawal; an empty remark is left out of the request instead of being sent blank.
     * On success, "updateGameStatus" with keyType 6 lets listeners update this game,
     * "notificationRefresh" refreshes notifications, and a back press leaves the screen.
     */
    private void apiWithdraw(String remark) {
        LoadingBox.showLoadingDialog(getContext());
        HashMap<String, String> params = new HashMap<>();
        params.put("gameId", data._id);
        if (!remark.isEmpty())
            params.put("remark", remark);
        Call<WithdrawPojo> call = RestClient.getClient().apiWithDrawPlayer(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), params);
        call.enqueue(new Callback<WithdrawPojo>() {
            @Override
            public void onResponse(Call<WithdrawPojo> call, Response<WithdrawPojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("updateGameStatus").putExtra("gameId", getActivity().getIntent().getStringExtra("gameId")).putExtra("keyType", 6));
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("notificationRefresh"));
                    getActivity().onBackPressed();
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), binding.getRoot());
                }
                LoadingBox.dismissLoadingDialog();

            }

            @Override
            public void onFailure(Call<WithdrawPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    /**
     * Withdrawal for online games. It follows the same flow and broadcasts as apiWithdraw, and
     * leaves the remark out when it equals "".
     */
    private void apiWithdrawStcPayGame(String remark) {
        LoadingBox.showLoadingDialog(context);
        HashMap<String, String> params = new HashMap<>();
        params.put("gameId", data._id);
        if (!remark.equals(""))
            params.put("remark", remark);
        Call<WithdrawPojo> call = RestClient.getClient().apiWithdrawStcPayGame(Prefs.with(context).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), params);
        call.enqueue(new Callback<WithdrawPojo>() {
            @Override
            public void onResponse(Call<WithdrawPojo> call, Response<WithdrawPojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("updateGameStatus").putExtra("gameId", getActivity().getIntent().getStringExtra("gameId")).putExtra("keyType", 6));
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("notificationRefresh"));
                    getActivity().onBackPressed();
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), binding.getRoot());
                }
                LoadingBox.dismissLoadingDialog();

            }

            @Override
            public void onFailure(Call<WithdrawPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    /**
     * Yes/no confirmation that withdraws with no remark, using the same endpoint order as the
     * reason dialogs. When offline, it shows a snackbar and sends nothing.
     */
    private void showAlertDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
        builder.setMessage(message).setCancelable(false).setPositiveButton(R.string.yes, (dialog, id) -> {
            if (CheckNetworkConnection.isOnline(getContext())) {
                if (data.isStandBy) {
                    binding.tvInvitePeople.setText(R.string.withdraw_standby);
                    apiStandByWithdraw("");
                } else if (data.paymentType.equals("stcPay")) {
                    apiWithdrawStcPayGame("");
                } else {
                    apiWithdraw("");
                }
            } else
                GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
        }).setNegativeButton(R.string.no, (dialog, id) -> dialog.cancel());
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Leaves the standby list. It uses the same remark rule, keyType 6 broadcast and back press as
     * apiWithdraw.
     */
    private void apiStandByWithdraw(String remark) {
        LoadingBox.showLoadingDialog(getContext());
        HashMap<String, String> params = new HashMap<>();
        params.put("gameId", data._id);
        if (!remark.isEmpty())
            params.put("remark", remark);
        Call<WithdrawPojo> call = RestClient.getClient().apiStandByWithdraw(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), params);
        call.enqueue(new Callback<WithdrawPojo>() {
            @Override
            public void onResponse(Call<WithdrawPojo> call, Response<WithdrawPojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("updateGameStatus").putExtra("gameId", getActivity().getIntent().getStringExtra("gameId")).putExtra("keyType", 6));
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("notificationRefresh"));
                    getActivity().onBackPressed();
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), binding.getRoot());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<WithdrawPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    /**
     * Shows the price breakdown before paying: game price, online fee, VAT and total, plus an
     * optional promo section. Its starting state comes from the promoData set by
     * apiCheckGameCriteria. After that, whether the discount rows are visible decides which total
     * formula applies, both on screen and in tvProceed.
     */
    private void showPaymentDetailsDialog() {
        Dialog mDialog = new Dialog(getActivity(), R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialog_payment_details);
        // The dialog spans the full width and wraps its height.
        mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ImageView ivCross = mDialog.findViewById(R.id.ivCross);
        TextView tvGamePrice = mDialog.findViewById(R.id.tvGamePrice);
        TextView tvTitle = mDialog.findViewById(R.id.tvTitle);
        TextView tvOnlineFeeTitle = mDialog.findViewById(R.id.tvOnlineFeeTitle);
        TextView tvPriceTitle = mDialog.findViewById(R.id.tvPriceTitle);
        TextView tvOne = mDialog.findViewById(R.id.tvOne);
        TextView tvTwo = mDialog.findViewById(R.id.tvTwo);
        TextView tvThree = mDialog.findViewById(R.id.tvThree);
        TextView tvOnlinePayment = mDialog.findViewById(R.id.tvOnlinePayment);
        TextView tvTotal = mDialog.findViewById(R.id.tvTotal);
        TextView tvProceed = mDialog.findViewById(R.id.tvProceed);
        TextView tvVat = mDialog.findViewById(R.id.tvVat);
        // Tryouts replace the title, the price label and the three refund lines with tryout
        // wording.
        if (data.tryOut) {
            tvTitle.setText(getString(R.string.your_money_is_safe_tryout));
            tvPriceTitle.setText(R.string.tryout_price_title);
            tvOne.setText(R.string.you_will_get_a_refund_if_the_tryout_got_cancelled_by_the_organizer);
            tvTwo.setText(R.string.you_will_get_a_refund_if_you_withdrew_from_the_tryout);
            tvThree.setText(R.string.you_will_get_a_refund_if_you_faced_any_issues_before_the_tryout);
        }
        TextView tvPromoApplied = mDialog.findViewById(R.id.tvPromoApplied);
        LinearLayout llPromo = mDialog.findViewById(R.id.llPromo);
        TextView tvDiscount = mDialog.findViewById(R.id.tvDiscount);
        TextView btnApplyPromo = mDialog.findViewById(R.id.btnApplyPromo);
        EditText etPromoCode = mDialog.findViewById(R.id.etPromoCode);
        RelativeLayout rlDiscount = mDialog.findViewById(R.id.rlDiscount);
        TextView vatTitle = mDialog.findViewById(R.id.vatTitle);
        ImageView ivDrop = mDialog.findViewById(R.id.ivDrop);
        ConstraintLayout clMain = mDialog.findViewById(R.id.clMain);
        View viewSafe = mDialog.findViewById(R.id.viewSafe);
        TextView tvTotalAfterDiscount = mDialog.findViewById(R.id.tvTotalAfterDiscount);
        RelativeLayout rlAfterDiscount = mDialog.findViewById(R.id.rlAfterDiscount);
        ImageView ivCancelSafe = mDialog.findViewById(R.id.ivCancelSafe);
        ImageView ivWithdrawSafe = mDialog.findViewById(R.id.ivWithdrawSafe);
        ImageView ivProblemSafe = mDialog.findViewById(R.id.ivProblemSafe);
        if (GeneralClass.isDarkMode(requireContext())) {
            ivCancelSafe.setImageResource(R.drawable.ic_cancel_safe);
            ivWithdrawSafe.setImageResource(R.drawable.ic_withdraw_safe);
            ivProblemSafe.setImageResource(R.drawable.ic_problem_safe);
        } else {
            ivCancelSafe.setImageResource(R.drawable.ic_cancel__light);
            ivWithdrawSafe.setImageResource(R.drawable.ic_withdraw_safe_light);
            ivProblemSafe.setImageResource(R.drawable.ic_problem_safe_light);
        }
        // Expands or collapses the explanation section; the arrow ends at 180 degrees when
        // expanded and at 0 when collapsed.
        ivDrop.setOnClickListener(v -> {
            if (clMain.getVisibility() == View.GONE) {
                clMain.setVisibility(View.VISIBLE);
                viewSafe.setVisibility(View.VISIBLE);
                ivDrop.setRotation(0);
                ivDrop.setRotation(180);
            } else {
                clMain.setVisibility(View.GONE);
                viewSafe.setVisibility(View.GONE);
                ivDrop.setRotation(180);
                ivDrop.setRotation(0);
            }

        });

        // Appends the percentage to the fee title, so a value of 2.5 adds " 2.5 %".
        if (data.onlineFeePercent != null) {
            tvOnlineFeeTitle.append(" " + data.onlineFeePercent + " %");
        }
        tvOnlinePayment.setText(data.stcFee + " " + getString(R.string.currency));
        tvVat.setText(data.vat + " " + getString(R.string.currency));
        // Restores the promo from the criteria check. An error shows its message and clears
        // promoData so later steps ignore it. A valid promo shows the discount rows only when the
        // game carries a promoId or the activity was opened with "PROMO_ID".
        if (promoData != null) {
            if (promoData.getPromoData() != null) {
                btnApplyPromo.setText(getString(R.string.remove));
                etPromoCode.setText(promoData.getPromoData().getCode());
                etPromoCode.setEnabled(false);
            }
            if (promoData.getError() != null) {
                btnApplyPromo.setText(getString(R.string.apply));
                etPromoCode.setEnabled(true);
                btnApplyPromo.setTextColor(ContextCompat.getColor(getContext(), R.color.app_green));
                tvPromoApplied.setVisibility(View.VISIBLE);
                rlDiscount.setVisibility(View.GONE);
                rlAfterDiscount.setVisibility(View.GONE);
                tvPromoApplied.setText(promoData.getError());
                promoData = null;
            } else {
                tvPromoApplied.setVisibility(View.GONE);
                if (data.promoId != null || requireActivity().getIntent().hasExtra("PROMO_ID")) {
                    rlDiscount.setVisibility(View.VISIBLE);
                    rlAfterDiscount.setVisibility(View.VISIBLE);
                    tvOnlinePayment.setText(promoData.getPromoData().getStcFee() + " " + context.getString(R.string.currency));
                    tvVat.setText(promoData.getPromoData().getVat() + " " + context.getString(R.string.currency));
                    tvTotalAfterDiscount.setText(promoData.getPromoData().getDiscountedAmount() + " " + context.getString(R.string.currency));
                    tvDiscount.setText("-" + promoData.getPromoData().getDiscount() + " " + getString(R.string.currency));
                }
            }

        }
        // The VAT title takes its percentage from DiscoverSingleton.
        vatTitle.setText(context.getString(R.string.vat) + " " + DiscoverSingleton.getInstance().vatPercentage + " %");
        tvGamePrice.setText(data.price + " " + getString(R.string.currency));
        // With a promo, the total is price minus discount plus the promo's online fee and VAT;
        // without one, it is price plus stcFee plus vat. For example, price "100", stcFee 2.5 and
        // vat 15.38 give "117.88", and a promo with discount 20, fee 2.0 and VAT 12.3 gives
        // "94.30". Locale.ENGLISH keeps the dot as the decimal separator.
        if (rlDiscount.getVisibility() == View.VISIBLE) {
            tvTotal.setText(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(data.price) - promoData.getPromoData().getDiscount() + promoData.getPromoData().getStcFee() + promoData.getPromoData().getVat()) + " " + getString(R.string.currency));
        } else {
            tvTotal.setText(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(data.price) + data.stcFee + data.vat) + " " + getString(R.string.currency));
        }

        ivCross.setOnClickListener(v -> {

            mDialog.dismiss();
        });
        ImageView ivInfo = mDialog.findViewById(R.id.ivInfo);
        ivInfo.setOnClickListener(v -> {
            GeneralClass.showPaymentInfoAlert(getActivity(), data.tryOut);
        });
        // Any edit resets the button to "apply" and hides the message; onApplyPromoClick branches
        // on that label.
        etPromoCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                btnApplyPromo.setText(getString(R.string.apply));
                tvPromoApplied.setVisibility(View.GONE);

            }
        });
        btnApplyPromo.setOnClickListener(v -> {
            onApplyPromoClick(btnApplyPromo, etPromoCode, tvDiscount, rlDiscount, tvPromoApplied, tvTotal, rlAfterDiscount, tvTotalAfterDiscount, tvOnlinePayment, tvVat, v);
        });
        // Recomputes the same total as the display. If GeneralClass.isMoneySafeShown is true,
        // payment opens directly; otherwise MoneySafeDialog opens and its onDismiss callback
        // continues with the amount. The details dialog closes in both cases.
        tvProceed.setOnClickListener(v -> {
            double totalPrice = 0.0;
            if (rlDiscount.getVisibility() == View.VISIBLE) {
                totalPrice = Double.parseDouble(data.price) - promoData.getPromoData().getDiscount() + promoData.getPromoData().getStcFee() + promoData.getPromoData().getVat();
            } else {
                totalPrice = Double.parseDouble(data.price) + data.stcFee + data.vat;
            }
            if (GeneralClass.isMoneySafeShown(context)) {
                openStcPayActivity(null, totalPrice);
            } else {
                MoneySafeDialog dialog = new MoneySafeDialog(requireContext(), R.style.CustomDialog, GameDetailUpcomingFragment.this, totalPrice);
                dialog.show();
            }
            mDialog.dismiss();
        });
        mDialog.show();

    }

    /**
     * The button label picks the action. "apply" with a non-empty code validates it online, and
     * nothing happens when offline. In every other case, a "remove" label or an empty code, the
     * field and promoData are cleared, the discount rows hidden, and the base fee, VAT and total
     * restored.
     */
    void onApplyPromoClick(TextView applyButton, EditText etPromoCode, TextView tvDiscount, RelativeLayout rlDiscount, TextView tvPromoApplied, TextView tvTotal, RelativeLayout rlAfterDiscount, TextView tvTotalAfterDiscount, TextView tvOnlineFee, TextView tvVat, View v) {
        if (applyButton.getText().toString().equals(getString(R.string.apply)) && !etPromoCode.getText().toString().trim().isEmpty()) {
            if (CheckNetworkConnection.isOnline(getContext())) {
                GeneralClass.hideKeyboard(getContext(), v);
                apiValidatePromoCode(etPromoCode.getText().toString().trim(), tvDiscount, applyButton, rlDiscount, tvPromoApplied, tvTotal, etPromoCode, Double.parseDouble(data.price), data.stcFee, data.vat, rlAfterDiscount, tvTotalAfterDiscount, tvOnlineFee, tvVat);
            }
        } else {
            etPromoCode.setText("");
            applyButton.setText(getString(R.string.apply));
            etPromoCode.setEnabled(true);
            rlAfterDiscount.setVisibility(View.GONE);
            rlDiscount.setVisibility(View.GONE);
            promoData = null;
            tvOnlineFee.setText(data.stcFee + " " + getString(R.string.currency));
            tvVat.setText(data.vat + " " + getString(R.string.currency));
            tvTotal.setText(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(data.price) + data.stcFee + data.vat) + " " + getString(R.string.currency));
        }
    }

    /**
     * Validates the code for this game and updates the dialog views passed in. The base price, fee
     * and VAT are passed so the undiscounted total can be shown when the promo fails.
     */
    private void apiValidatePromoCode(String promoCode, TextView tvDiscount, TextView btnApplyPromo, RelativeLayout rlDiscount, TextView tvPromoApplied, TextView tvTotal, EditText etPromoCode, double price, double stcFee, double vat, RelativeLayout rlAfterDiscount, TextView tvTotalDiscount, TextView tvOnlineFee, TextView tvVat) {
        LoadingBox.showLoadingDialog(getActivity());
        Call<RatedByPeoplePojo> callForPayment = RestClient.getClient().validatePromo(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), data._id, promoCode);
        callForPayment.enqueue(new Callback<RatedByPeoplePojo>() {
            @Override
            public void onResponse(Call<RatedByPeoplePojo> call, Response<RatedByPeoplePojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    promoData = response.body().data;
                    // A premium-only promo is refused for users without premium status and outside
                    // the special account types. The locked dialog appears, promoData is cleared,
                    // and the method returns. The loader is dismissed here because the early
                    // return skips the common dismissal at the end.
                    if (promoData.getPromoData() != null && promoData.getPromoData().getPremium() && !DiscoverSingleton.getInstance().grintafyPlus && !GeneralClass.checkForClubAccountAndOtherSpecialAccounts(context)) {
                        LoadingBox.dismissLoadingDialog();
                        showAccessLockedDialog(R.string.locked_promocode_title, R.string.locked_promocode_subtitle);
                        promoData = null;
                        return;
                    }
                    // A valid promo locks the code field and turns the button into "remove".
                    if (promoData.getPromoData() != null) {
                        btnApplyPromo.setText(getString(R.string.remove));
                        etPromoCode.setEnabled(false);
                    }
                    // An error keeps the code editable, shows the server's message, hides the
                    // discount rows and drops promoData.
                    if (promoData.getError() != null) {
                        btnApplyPromo.setText(getString(R.string.apply));
                        btnApplyPromo.setTextColor(ContextCompat.getColor(getContext(), R.color.app_green));
                        tvPromoApplied.setVisibility(View.VISIBLE);
                        rlDiscount.setVisibility(View.GONE);
                        rlAfterDiscount.setVisibility(View.GONE);
                        tvPromoApplied.setText(promoData.getError());
                        etPromoCode.setEnabled(true);
                        promoData = null;

                    } else {
                        tvPromoApplied.setVisibility(View.GONE);
                        rlDiscount.setVisibility(View.VISIBLE);
                        rlAfterDiscount.setVisibility(View.VISIBLE);
                        tvOnlineFee.setText(promoData.getPromoData().getStcFee() + " " + context.getString(R.string.currency));
                        tvVat.setText(promoData.getPromoData().getVat() + " " + context.getString(R.string.currency));
                        tvTotalDiscount.setText(promoData.getPromoData().getDiscountedAmount() + " " + context.getString(R.string.currency));
                        tvDiscount.setText("-" + promoData.getPromoData().getDiscount() + " " + getString(R.string.currency));
                    }
                    // Same total formula as in showPaymentDetailsDialog, chosen by whether the
                    // discount rows are visible.
                    if (rlDiscount.getVisibility() == View.VISIBLE) {
                        tvTotal.setText(String.format(Locale.ENGLISH, "%.2f", price - promoData.getPromoData().getDiscount() + promoData.getPromoData().getStcFee() + promoData.getPromoData().getVat()) + " " + getString(R.string.currency));

                    } else {
                        tvTotal.setText(String.format(Locale.ENGLISH, "%.2f", price + stcFee + vat) + " " + getString(R.string.currency));

                    }
                } else {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), binding.getRoot());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<RatedByPeoplePojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());


            }
        });
    }

    /**
     * Shows the locked-feature dialog at full width; the last argument is true when the user lacks
     * premium status. The owner activity ties the dialog to the host activity.
     */
    private void showAccessLockedDialog(int title, int subtitle) {
        Dialog dialog = new CommonPremimumLockedDialog(getActivity(), R.style.CustomDialog, title, subtitle, !DiscoverSingleton.getInstance().grintafyPlus);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setOwnerActivity(getActivity());
        dialog.show();
    }

    /**
     * Collects a payment mobile number, with checks in order. First an empty field, then digits
     * with at least one non-zero digit ("[0]*[1-9][0-9]*" on the trimmed text), then a leading 0,
     * then fewer than 8 characters. For example, "0512345678" passes the pattern but fails the
     * leading-zero check, and "5123456" fails on length. A valid number gets the picker's "+code"
     * prefix and goes to confirmation.
     */
    private void showAddStcNumberDialog() {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_enter_stc_pay_number);
        ImageView ivCross = dialog.findViewById(R.id.ivCross);
        EditText etMobileNo = dialog.findViewById(R.id.etMobileNo);
        TextView tvConfirm = dialog.findViewById(R.id.tvConfirm);
        TextView tvClickHere = dialog.findViewById(R.id.tvClickHere);
        CountryCodePicker country_code_picker = dialog.findViewById(R.id.ccp);
        ivCross.setOnClickListener(v -> {
            dialog.dismiss();


        });

        // Opens the payment app from the dialog's help link.
        tvClickHere.setOnClickListener(v -> GeneralClass.openStcPayApp(getActivity()));

        tvConfirm.setOnClickListener(v -> {
            if (etMobileNo.getText().toString().isEmpty())
                Toast.makeText(getActivity(), getString(R.string.error_number), Toast.LENGTH_SHORT).show();
            else if (!etMobileNo.getText().toString().trim().matches("[0]*[1-9][0-9]*"))
                Toast.makeText(getActivity(), getString(R.string.eror_valid_number), Toast.LENGTH_SHORT).show();
            else if (etMobileNo.getText().toString().startsWith("0"))
                Toast.makeText(getActivity(), getString(R.string.eror_valid_number_0), Toast.LENGTH_SHORT).show();
            else if (etMobileNo.getText().toString().trim().length() < 8)
                Toast.makeText(getActivity(), getString(R.string.length_msg), Toast.LENGTH_SHORT).show();
            else {
                showConfirmStcNumberDialog(country_code_picker.getSelectedCountryCodeWithPlus() + etMobileNo.getText().toString());
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Shows the full number entered, including its country code; both buttons close the dialog.
     */
    private void showConfirmStcNumberDialog(String countryCode) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_confirm_stc_pay_number);
        ImageView ivCross = dialog.findViewById(R.id.ivCross);
        TextView tvConfirm = dialog.findViewById(R.id.tvConfirm);
        TextView tvPhoneNumber = dialog.findViewById(R.id.tvPhoneNumber);
        tvPhoneNumber.setText(countryCode);
        ivCross.setOnClickListener(v -> dialog.dismiss());
        tvConfirm.setOnClickListener(v -> {
            dialog.dismiss();

        });
        dialog.show();
    }

    /**
     * Starts the payment-method screen with the total and game details as extras, using request
     * code 1527. With an active promo, it also sends the discount, the promo id and the
     * pre-discount total (price plus stcFee plus vat), for example 117.88 with the numbers in
     * showPaymentDetailsDialog.
     */
    private void openStcPayActivity(String stcPayNumber, double recievedPrice) {
        Intent intent = new Intent(getActivity(), SelectPaymentMethodActivity.class);
        intent.putExtra("totalPrice", recievedPrice);
        intent.putExtra("stcPayNumber", stcPayNumber);
        intent.putExtra("game_id", data._id);
        intent.putExtra("game_name", data.title);
        intent.putExtra("game_date", data.date);
        intent.putExtra("game_time", data.time);
        if (promoData != null) {
            intent.putExtra("promoDiscount", promoData.getPromoData().getDiscount());
            intent.putExtra("promoId", promoData.getPromoData().getId());
            intent.putExtra("total_price_before_discount", Double.parseDouble(data.price) + data.stcFee + data.vat);
        }
        startActivityForResult(intent, 1527);
        getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

    }

    /**
     * Confirms the join after payment, sending the base price as amountPaid and the charged total
     * as totalAmountPaid. With a promo, the total is price minus discount plus the game's stcFee
     * and vat, so "100", 20, 2.5 and 15 give "97.5"; without one it is price plus stcFee plus vat.
     * The bank reference and gateway go in as transactionId and paymentMethod.
     */
    private void apiAcceptStcPayRequest(String bankReferenceNumber, String gateWayId) {
        LoadingBox.showLoadingDialog(getContext());
        HashMap<String, String> params = new HashMap<>();
        params.put("gameId", data._id);
        params.put("isAccepted", String.valueOf(true));
        params.put("amountPaid", String.valueOf(data.price));
        if (promoData != null && promoData.getPromoData() != null) {
            params.put("totalAmountPaid", String.valueOf(Double.parseDouble(data.price) - promoData.getPromoData().getDiscount() + data.stcFee + data.vat));
            params.put("promoId", promoData.getPromoData().getId());
            params.put("discount", promoData.getPromoData().getDiscount().toString());
        } else
            params.put("totalAmountPaid", String.valueOf(Double.parseDouble(data.price) + data.stcFee + data.vat));
        params.put("transactionId", bankReferenceNumber);
        params.put("paymentMethod", gateWayId);
        Call<AcceptRejectInvitationPojo> call = RestClient.getClient().apiAcceptReject(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), params);
        call.enqueue(new Callback<AcceptRejectInvitationPojo>() {
            @Override
            public void onResponse(Call<AcceptRejectInvitationPojo> call, Response<AcceptRejectInvitationPojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    // keyType 5 marks a join here, where the withdrawals send 6.
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("updateGameStatus").putExtra("gameId", getActivity().getIntent().getStringExtra("gameId")).putExtra("keyType", 5));
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("notificationRefresh"));
                    pojo = Prefs.with(getActivity()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
                    // The profile is re-read first, then the payment number is saved only when a
                    // bank reference came back and the stored profile has none yet.
                    if (GeneralClass.isValidString(bankReferenceNumber) && (!GeneralClass.isValidString(pojo.data.stcPayNo))) {
                        pojo.data.stcPayNo = stcPayNumber;
                        Prefs.with(getActivity()).save(Constant.USER_RESPONSE, pojo);
                    }
                    // The screen is reopened only when there is a bank reference; otherwise this
                    // screen stays as it is and only the loader closes.
                    if (GeneralClass.isValidString(bankReferenceNumber)) {
                        ReceiptData receiptData = new ReceiptData();
                        receiptData.date = data.date;
                        receiptData.title = data.title;
                        receiptData.time = data.time;
                        receiptData.onlineFee = data.stcFee;
                        receiptData.vat = data.vat;
                        receiptData.price = Double.parseDouble(data.price);
                        receiptData.organiserName = data.creatorName;
                        receiptData.duration = data.duration;
                        receiptData.paymentId = receiptId;
                        receiptData.isTryout = data.tryOut;
                        receiptData._id = data._id;
                        if (promoData != null)
                            receiptData.discount = promoData.getPromoData().getDiscount();
                        // Reopen the details screen so it loads fresh data and shows the receipt
                        Bundle bundle = new Bundle();
                        bundle.putString("gameId", data._id);
                        bundle.putBoolean("showReceipt", true);
                        GameDetailUpcomingFragment gameDetailUpcomingFragment = new GameDetailUpcomingFragment();
                        gameDetailUpcomingFragment.setArguments(bundle);
                        openFragment(gameDetailUpcomingFragment);
                    }
                } else {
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
     * Replaces the content of the parent manager's frameLayout without adding to the back stack,
     * so the new instance takes this one's place.
     */
    private void openFragment(Fragment fragment) {
        getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }

    /**
     * Saves stcPayNo on the user profile. On success, it stores the response and re-reads it into
     * pojo; the check uses the saved context, not getActivity.
     */
    private void apiEditProfile(String stcPayNo) {
        HashMap<String, String> params = new HashMap<>();
        params.put("stcPayNo", stcPayNo);
        LoadingBox.showLoadingDialog(context);
        Call<Register_Pojo> call = RestClient.getClient().apiEditProfile(Prefs.with(context).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), params);
        call.enqueue(new Callback<Register_Pojo>() {
            @Override
            public void onResponse(Call<Register_Pojo> call, Response<Register_Pojo> response) {
                if (response.isSuccessful() && context != null) {
                    Prefs.with(context).save(Constant.USER_RESPONSE, response.body());
                    pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
                } else
                    GeneralClass.validateResponse(context, response.errorBody(), binding.getRoot());
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<Register_Pojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    /**
     * Implements the base payment fragment's hook. It keeps the receipt id for the receipt, then
     * confirms the join with the payment id as the bank reference and the method that was used.
     */
    @Override
    public void onPaymentSuccessful(PaymentStatusResponseData data, String receiptId) {
        this.receiptId = receiptId;
        apiAcceptStcPayRequest(data.id, data.paymentMethodUsed);
    }

    /**
     * Asks the server whether the player may join before payment. The promoId comes from the game,
     * but a "PROMO_ID" extra on the activity intent overwrites it because it is put second.
     * Success stores promoData, dropping a premium-only promo for users without premium status,
     * and opens the payment details. A 400 shows the server's message; other failures only close
     * the loader.
     */
    private void apiCheckGameCriteria() {
        LoadingBox.showLoadingDialog(getActivity());
        HashMap<String, String> params = new HashMap<>();
        params.put("gameId", data._id);
        params.put("tryOut", String.valueOf(data.tryOut));
        if (data.promoId != null)
            params.put("promoId", data.promoId);
        if (requireActivity().getIntent().hasExtra("PROMO_ID"))
            params.put("promoId", requireActivity().getIntent().getStringExtra("PROMO_ID"));
        Call<RatedByPeoplePojo> call = RestClient.getClient().checkGameCriteria(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), params);
        call.enqueue(new Callback<RatedByPeoplePojo>() {
            @Override
            public void onResponse(Call<RatedByPeoplePojo> call, Response<RatedByPeoplePojo> response) {
                if (response.isSuccessful()) {
                    promoData = response.body().data;
                    if (promoData != null && promoData.getPromoData() != null && promoData.getPromoData().getPremium() && !DiscoverSingleton.getInstance().grintafyPlus) {
                        promoData = null;
                    }
                    showPaymentDetailsDialog();
                } else if (response.code() == 400) {
                    try {
                        showAlertMessageDialog(GeneralClass.validateResponseMsg(getActivity(), response.errorBody(), binding.ivShare));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<RatedByPeoplePojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
            }
        });
    }

    /**
     * Shows a single OK message that the back button cannot dismiss.
     */
    @Override
    protected void showAlertMessageDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        builder.setMessage(message).setPositiveButton(R.string.ok, (dialog, id) -> dialog.cancel()).setCancelable(false);
        builder.show();
    }

    /**
     * MoneySafeDialog callback: proceeds to payment with the amount computed in tvProceed and no
     * preset payment number.
     */
    @Override
    public void onDismiss(double amount) {
        openStcPayActivity(null, amount);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }
}
