/*
 * Shows the details of a game or tryout the user was invited to, and lets them accept or reject
 * it, including an online payment path. onViewCreated loads the saved profile, styles the screen
 * and wires clicks, then apiMyGameDetails fetches the game and setCreateData stores it in the
 * shared data field that the handlers below read. Accepting can pass through an attributes dialog,
 * eligibility checks, a confirmation alert and a payment details dialog that hands a total to
 * SelectPaymentMethodActivity. onPaymentSuccessful then sends the accept with the transaction
 * through apiReject. promoData, isAccepted and receiptId carry state between these steps, so the
 * order of calls matters.
 */
package com.rennotec.fragment;

import static android.app.Activity.RESULT_OK;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.rennotec.R;
import com.rennotec.activity.OneToOneChatActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.activity.SelectPaymentMethodActivity;
import com.rennotec.adapter.JoinedNewAdapter;
import com.rennotec.adapter.PositionAadpter;
import com.rennotec.adapter.StandByPositionAdapter;
import com.rennotec.adapter.ViewPositionAdapter;
import com.rennotec.databinding.FragmentGameDetailForAllBinding;
import com.rennotec.dialogfragment.MoneySafeDialog;
import com.rennotec.dialogfragment.TryoutRequirementsDialogFragment;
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

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Overrides onPaymentSuccessful and showAlertMessageDialog from BaseHyperPayPaymentFragment. As a
 * MoneySafeDialog.Callback it gets onDismiss with the total the user is about to pay. One
 * View.OnClickListener (this) serves every clickable view, and onClick tells them apart by id.
 */
public class GameDetailsInvitationFragment extends BaseHyperPayPaymentFragment implements View.OnClickListener , MoneySafeDialog.Callback {

    private FragmentGameDetailForAllBinding binding;
    /**
     * Starts as an empty object in onViewCreated, so handlers that run before the fetch have an
     * object to write to. setCreateData then replaces it with the server's object. Any flag set on
     * the placeholder, such as askedSupport, does not carry over to the replacement.
     */
    private GameDetailsInvitaionData data;
    /**
     * Profile of the signed-in user, stored in Prefs under Constant.USER_RESPONSE. It is read
     * again after each details response and after an accept. The tryout checks read age, year of
     * birth, dob, gender and nationality code from it.
     */
    private Register_Pojo pojo;
    /**
     * receiptId is set only by onPaymentSuccessful. The receipt built after a paid accept in
     * apiReject's response uses it as the payment id.
     */
    private String stcPayNumber, receiptId;
    /**
     * onInviteClick sets this to true and the decline button sets it to false. apiReject sends it
     * as the "isAccepted" field, and its response picks broadcast keyType 5 for true or 6 for
     * false.
     */
    private boolean isAccepted;
    private UserData userData;
    /**
     * Holds the promo answer from checkGameCriteria or validatePromo. While it holds promo data,
     * its discount, fee and VAT replace the plain fee and VAT in the totals. It is set back to
     * null when the promo needs premium and the user lacks it, when the server returns an error,
     * or when the user taps remove.
     */
    private RatedByPeopleData promoData ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_detail_for_all, container, false);

        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        data = new GameDetailsInvitaionData();
        pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);

        // setToolBar also loads the userData field. The share handler in onClick reads its
        // languageID, so setToolBar must run before any click can arrive.
        setToolBar();

        setLayout();

        clickEvents();

        // When offline, only a snack is shown. There is no retry, and the screen keeps the static
        // layout with the empty placeholder data.
        if (CheckNetworkConnection.isOnline(getContext()))
            apiMyGameDetails(false);
        else
            GeneralClass.showSnack(getView(), R.string.network_error);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // onChatSupportClick uses REQUEST_CODE_SUPPORT_CHAT. A successful return marks support
            // as asked, and the next chat launch passes that on.
            if (requestCode == OneToOneChatActivity.REQUEST_CODE_SUPPORT_CHAT) {
                this.data.askedSupport = true;
            }
        }
    }

    /**
     * The receipt id is stored before the call so the response handler can put it on the receipt.
     * isAccepted still holds the true that onInviteClick set on the way to payment, so this call
     * sends an accept together with the transaction id and payment method.
     */
    @Override
    public void onPaymentSuccessful(PaymentStatusResponseData data, String receiptId) {
        this.receiptId = receiptId;
        apiReject(data.id, data.paymentMethodUsed);
    }

    /**
     * Sets up the invitee view before any data arrives. The decline button shows, the main button
     * reads accept, the owner row is visible, and the created row and menu are hidden. In dark
     * mode the broadcast, chat and team sorting actions get their disabled drawables at 0.8 alpha.
     */
    private void setLayout() {

        binding.viewGradient.setBackground(GeneralClass.getGradient(getContext()));
        binding.tvDecline.setVisibility(View.VISIBLE);
        binding.tvInvitePeople.setText(getString(R.string.accept));
        binding.tvDecline.setText(getString(R.string.reject));
        binding.rlOwner.setVisibility(View.VISIBLE);
        binding.llCreated.setVisibility(View.GONE);
        binding.ivMenu.setVisibility(View.GONE);

        if (GeneralClass.isDarkMode(getContext())) {
            binding.cvViewDirections.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_common_black_bg));
            binding.tvJoinedValue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
            binding.tvInviteValue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
            binding.tvRequestValue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
            binding.tvStandBy.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
            binding.tvBroadcasts.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.drawable_broadcast_diable, 0, 0);
            binding.tvChat.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.drawable_chat_green_disable, 0, 0);
            binding.tvTeamSorting.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.drawable_teamsorting_disable, 0, 0);
            binding.tvBroadcasts.setAlpha(0.8f);
            binding.tvChat.setAlpha(0.8f);
            binding.tvTeamSorting.setAlpha(0.8f);
        }

    }

    /**
     * Runs in one of two modes. With false it shows the loading dialog and renders the whole
     * screen through setCreateData. With true it shows no dialog: it copies videoFeed, tryOut and
     * tryOutNoRequirementsToJoin into the existing data and continues the join. In that case a
     * tryout whose settings ask for it gets the requirements dialog, and anything else goes
     * straight to onInviteClick.
     */
    private void apiMyGameDetails(boolean seeVideoCount) {

        if (!seeVideoCount)
            LoadingBox.showLoadingDialog(getContext());
        HashMap<String, String> map = new HashMap<>();
        // getArguments() must hold "gameId". A fragment created without arguments throws a
        // NullPointerException at this line.
        map.put("gameId", getArguments().getString("gameId"));
        map.put("gameType", "3");
        map.put("timeZone", GeneralClass.getCurrentTimezoneOffset());

        // Each request sends the access token and app check token from Prefs, with an empty string
        // when either is missing. enqueue runs the call off the main thread, and Retrofit posts
        // the callbacks back to the main thread on Android.
        RestClient.getClient().apiGetGameDetails(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<GameDetailsInvitationPojo>() {
            @Override
            public void onResponse(Call<GameDetailsInvitationPojo> call, Response<GameDetailsInvitationPojo> response) {
                // The getActivity() check stops a response that arrives after the fragment was
                // detached from touching the views. That case, and any HTTP error, goes to the
                // error branch.
                if (response.isSuccessful() && getActivity() != null) {
                    pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);

                    // The tryout settings kept from the earlier full render decide whether the
                    // requirements dialog shows. Only the three video and tryout fields are
                    // refreshed here.
                    if (seeVideoCount) {
                        data.videoFeed = response.body().data.videoFeed;
                        data.tryOut = response.body().data.tryOut;
                        data.tryOutNoRequirementsToJoin = response.body().data.tryOutNoRequirementsToJoin;
                        if (data.tryOut) {
                            if (data.settings != null && data.settings.showTryoutRequirementsDialog(getActivity()))
                                showAddVideosPopup(data.videoFeed);
                            else {
                                onInviteClick();
                            }
                        } else onInviteClick();
                    } else {

                        // A full render replaces data. It then logs a "GameDetailsOpened" event
                        // with the game title to both AppsFlyer and the Facebook app events
                        // logger.
                        setCreateData(response.body().data);

                        HashMap<String, Object> eventValue = new HashMap<String, Object>();
                        eventValue.put("gameName", response.body().data.title);
                        AppsFlyerLib.getInstance().logEvent(getContext(), "GameDetailsOpened", eventValue);

                        Bundle bundle = new Bundle();
                        bundle.putString("gameName", data.title);
                        AppEventsLogger logger = AppEventsLogger.newLogger(getActivity());
                        logger.logEvent("GameDetailsOpened", bundle);
                    }


                } else {
                    // checkErrorMessage gets the raw error body. Any exception while reading or
                    // parsing it is only logged, and the loading dialog is still dismissed below.
                    try {
                        GeneralClass.checkErrorMessage(response.errorBody().string(), getView(), requireContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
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
     * Uses the relative variant, so start and end follow the layout direction. Only the top slot
     * is set; passing 0 clears the other three.
     */
    private void setDrawableTop(TextView textView, int drawable) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, drawable, 0, 0);
    }

    /**
     * Binds every server field to the views once per full fetch. The badges, call button and city
     * card are driven only by flags in data. Some views are only ever turned visible here and keep
     * the layout's default otherwise.
     */
    private void setCreateData(GameDetailsInvitaionData data) {

        // This local userData is read from Prefs again and hides the field of the same name; it
        // decides the language used for labels in this method.
        final UserData userData = Prefs.with(getContext()).getObject("userData", UserData.class);

        // From this line on, this.data and the parameter data are the same object, so the mix of
        // both names below refers to one instance.
        this.data = data;

        if (data.pinned) {
            binding.ivPinnedGame.setVisibility(View.VISIBLE);
        }

        if (data.premium) {
            binding.ivGrintafyPlus.setVisibility(View.VISIBLE);
        }


        if (data.promo) {
            binding.tvDiscount.setVisibility(View.VISIBLE);
        }

        // The payment label starts as cash and is then overridden in order. Example: paymentType
        // "stcPay" with tryOut true gives online_tryout. Any tryout with another type gives
        // cash_tryout. "free" wins over every earlier choice. A null or other paymentType keeps
        // the cash label.
        binding.ivStcPay.setVisibility(View.VISIBLE);
        String onlineCashLable = getString(R.string.cash_game);
        if (GeneralClass.isValidString(data.paymentType) && data.paymentType.equals("stcPay")) {
            onlineCashLable = getString(R.string.online_game);
        }
        if (data.tryOut) {
            binding.tvChat.setText(R.string.chat_group_tryout);
            if (data.showGolden) {
                binding.ivChat.setImageResource(R.drawable.ic_message_gold_new);
            }
            onlineCashLable = getString(R.string.cash_tryout);
            if (GeneralClass.isValidString(data.paymentType) && data.paymentType.equals("stcPay")) {
                onlineCashLable = getString(R.string.online_tryout);
            }
        }
        if (GeneralClass.isValidString(data.paymentType) && data.paymentType.equals("free")) {
            onlineCashLable = getString(R.string.lable_free);
        }

        binding.ivStcPay.setText(onlineCashLable);
        // The cash icon goes on the start side in either theme. The online branch below swaps it
        // for an online icon when paymentType is "stcPay".
        if (!GeneralClass.isDarkMode(getActivity())) {
            binding.ivStcPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_cash_light_, 0, 0, 0);
        } else {
            binding.ivStcPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_cash_dark, 0, 0, 0);
        }

        // Online games hide the plain accept button and show the proceed layout instead. Its two
        // views are registered here because clickEvents does not register them.
        if (GeneralClass.isValidString(data.paymentType) && data.paymentType.equals("stcPay")) {
            if (!GeneralClass.isDarkMode(getActivity())) {
                binding.ivStcPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_online_light, 0, 0, 0);
            } else {
                binding.ivStcPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_online_dark, 0, 0, 0);
            }
            binding.lytStcProceed.setVisibility(View.VISIBLE);
            binding.lytStcProceed.setOnClickListener(this);
            binding.ivProceedStcPay.setOnClickListener(this);
            binding.tvInvitePeople.setVisibility(View.GONE);
            // A full game the user is not part of is only dimmed, not disabled. A tap still runs
            // apiCheckGameCriteria, which reports the game as full unless standby is enabled.
            if (!this.data.isPartOf && this.data.joinedCount == this.data.playersNeeded) {
                binding.lytStcProceed.setAlpha(0.8f);
            }

            if (data.premium) {
                binding.ivProceedStcPay.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                binding.ivProceedStcPay.setBackgroundResource(R.drawable.game_detail_premium_shadow);
            }

            // Members of an online game get the support chat and receipt buttons, registered here
            // with the same listener. Dark mode gives them their own drawables.
            if (this.data.isPartOf) {
                binding.ivChatSupport.setVisibility(View.VISIBLE);
                binding.ivChatSupport.setOnClickListener(this);
                binding.ivReceipt.setVisibility(View.VISIBLE);
                binding.ivReceipt.setOnClickListener(this);
                if (GeneralClass.isDarkMode(getActivity())) {
                    binding.ivChatSupport.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_support, 0, 0, 0);
                    binding.ivReceipt.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_receipt, 0, 0, 0);
                }
            }
        }else if (data.premium) {
            binding.tvInvitePeople.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            binding.tvInvitePeople.setBackgroundResource(R.drawable.game_detail_premium_shadow);
            int padding = (int) getContext().getResources().getDimension(R.dimen.dp_16);
            binding.tvInvitePeople.setPaddingRelative(padding,(int) getContext().getResources().getDimension(R.dimen.dp_20),padding,padding);
        }

        binding.tvTitle.setText(data.title);
        if (data.showContact) {
            binding.tvCall.setVisibility(View.VISIBLE);
        } else {
            binding.tvCall.setVisibility(View.GONE);
        }
        // The live badge needs both the game's paid flag and the local "gliveKey" preference to be
        // true.
        if (data.gLiveGamePaid && Prefs.with(getContext()).getBoolean("gliveKey", false)) {
            binding.ivGlive.setVisibility(View.VISIBLE);
        }
        if (!data.isField) {
            binding.tvSelectField.setVisibility(View.GONE);
            binding.tvNameCard.setVisibility(View.GONE);
        } else {
            binding.tvNameCard.setText(data.fieldName);
        }

        // location.get(1) is passed before location.get(0), the same order used for the static map
        // and for directions below. An empty city name hides the city card, otherwise the name is
        // shown. getCityName is called a second time to fill the text.
        if (GeneralClass.getCityName(getContext(), data.location.get(1), data.location.get(0)).equals("")) {
            binding.cvCity.setVisibility(View.GONE);
        } else {
            binding.cvCity.setVisibility(View.VISIBLE);
            binding.tvCityName.setText(GeneralClass.getCityName(getContext(), data.location.get(1), data.location.get(0)));
        }

        // data.date holds epoch milliseconds as a string and is parsed with Long.parseLong, so a
        // non-numeric value throws. The text reads day and month, then time, then weekday. The
        // U+202A and U+202C bidi marks keep the time left to right inside right-to-left text.
        binding.tvDate.setText(GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd MMMM",getContext()) + " · \u202A" + data.time + "\u202C" + " · " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "EEEE",getContext()));

        // Both EN and ES use the English names for match type, field type and currency; every
        // other language uses the Arabic ones. Html.fromHtml is needed for the bold price and
        // duration labels.
        if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {

            binding.tvGameType.setText(data.matchType.en);
            binding.tvGroundType.setText(data.fieldType.en);
            binding.tvPriceDis.setText(Html.fromHtml("<b>" + getString(R.string.price_new_card) + " : </b>" + data.currencyId.nameEn + " " + "\u202A" + data.price + "\u202C" + " " + "·" + " " + "\u202C<b>" + getString(R.string.duration) + "</b> : " + data.duration + " " + "\u202A" + getString(R.string.hr_sets)));
        } else {
            binding.tvGameType.setText(data.matchType.ar);
            binding.tvGroundType.setText(data.fieldType.ar);
            binding.tvPriceDis.setText(Html.fromHtml("<b>" + getString(R.string.price_new_card) + " : </b>" + data.currencyId.nameAr + " " + "\u202A" + data.price + "\u202C" + " " + "·" + " " + "\u202C<b>" + getString(R.string.duration) + "</b> : " + data.duration + " " + "\u202A" + getString(R.string.hr_sets)));
        }

        // Icons are matched on substrings of the English names in every language. A match type
        // with neither "Friendly" nor "Competitive" gets the drills icon, and a field type
        // matching none of the three gets the indoor icon.
        if (GeneralClass.isDarkMode(getContext())) {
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
        }else {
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
        }
        binding.tvDescription.setText(data.description);
        // Arabic puts the count between two strings ("players N needed"). Every other language
        // uses "N players needed".
        if (userData.languageID.equalsIgnoreCase("AR")) {

            binding.tvPositionLeft.setText(getString(R.string.players_text) + " " + data.playersNeeded + " " + getString(R.string.needed_text));

        } else {

            binding.tvPositionLeft.setText(data.playersNeeded + " " + getString(R.string.players_needed));
        }

        // An empty position list only dims the link; the tvViewPosition case in onClick also skips
        // the dialog when the list is empty.
        if (data.position.isEmpty()) {
            binding.tvViewPosition.setAlpha(0.5f);
        }


        binding.tvOrgName.setText(data.creatorName);
        GeneralClass.shieldImage(getContext(), data.creatorImage.thumbnail, binding.ivPeople, data.gender, binding.viewShield, data.shield,false,data.grintafyPlus);

        // A premium creator with a non-basic frame is shown through frameLayout instead of the
        // plain image and shield.
        if (data.grintafyPlus && !GeneralClass.checkForBasicFrames(data.frame)) {
            binding.frameLayout.setVisibility(View.VISIBLE);
            binding.ivPeople.setVisibility(View.GONE);
            binding.viewShield.setVisibility(View.GONE);
            // post delays the call until frameLayout has been laid out. Tapping the framed shield
            // forwards to ivPeople's click, which opens the creator's ScoreCardActivity.
            binding.frameLayout.post(() -> GeneralClass.addSmallShieldAccordingToFrame(getContext(), data.frame, binding.frameLayout, () -> binding.ivPeople.callOnClick(), data._id, data.creatorImage.original, data.gender));
        } else {
            binding.frameLayout.setVisibility(View.GONE);
            binding.ivPeople.setVisibility(View.VISIBLE);
            binding.viewShield.setVisibility(View.VISIBLE);
        }

        GeneralClass.updateShieldWithJourney(data.shield,binding.ivBgShield);

        // Glide loads the static map picture for the game's coordinates, center-cropped into
        // ivMap.
        Glide.with(getActivity()).load(GeneralClass.generateStaticMapUrl(getContext(),data.location.get(1),data.location.get(0))).apply(RequestOptions.centerCropTransform()).into(binding.ivMap);
        binding.tvLocationNameCard.setText(data.address);

        if (!data.isField) {
            binding.tvNameCard.setVisibility(View.GONE);
        } else {
            binding.tvNameCard.setText(data.fieldName);
        }

        // For games that are not tryouts the age icon follows two checks, and the second one
        // overrides the first. Example: ages 12 to 17 give the 12+ icon. Ages 16 to 20 first get
        // the 18+ icon, then the mixed group icon because min is under 18 and max is 18 or more.
        // Ages 18 to 30 keep the 18+ icon.
        if (GeneralClass.isDarkMode(getContext())) {

            // Tryouts show their age rule through setYearsData, which may also fall back to this
            // same age view.
            if (data.tryOut) {
                setYearsData(data);
            } else {

                if (data.maxAge <= 17)
                    binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_12_plus_dark, 0, 0);
                else
                    binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_18_plus_group_dark, 0, 0);

                if (data.maxAge >= 18 && data.minAge < 18)
                    binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_dark, 0, 0);

                // minAge and maxAge are objects, since toString is called on them, so a null from
                // the server throws here.
                binding.tvAge.setText(data.minAge.toString() + " - " + data.maxAge.toString());
            }

        } else {

            if (data.tryOut) {
                setYearsData(data);
            } else {

                if (data.maxAge <= 17)
                    binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_12plus, 0, 0);
                else
                    binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group, 0, 0);

                if (data.maxAge >= 18 && data.minAge < 18)
                    binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_8, 0, 0);

                binding.tvAge.setText(data.minAge.toString() + " - " + data.maxAge.toString());
            }
        }


        binding.tvJoinedPlayer.setText(getString(R.string.joined_player) + " · " + data.joinedCount);
        // Tryouts list joined players only when settings.showPlayers is true; games always list
        // them. The count line above is shown either way.
        if (data.tryOut) {
            if (data.settings != null && data.settings.showPlayers) {
                setJoinedPlayers();
            }
        } else {
            setJoinedPlayers();
        }

        // With no standby players the label is hidden and no adapter is set. Otherwise the label
        // shows the count and the list is filled.
        if (data.standByPosition.isEmpty())
            binding.tvStandByPlayers.setVisibility(View.GONE);
        else
            binding.tvStandByPlayers.setText(getString(R.string.standby_playr) + " · " + data.standByPosition.size());

        if (data.standByPosition.size() != 0)
            setStandbyCirculaImageAdapter(data.standByPosition);

        // With nobody joined, rlBg gets a flat background colour.
        if (data.joinedPeople.size() == 0) {
            binding.rlBg.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_222222));
        }

        // Fades the content in over 200 ms once all fields are bound.
        binding.rlGone.animate().alpha(1).setDuration(200);


        if (data.tryOut)
            binding.tvToolBarTitle.setText(getString(R.string.tryout_details));

        // Applied after setText above, so the description's links become tappable.
        GeneralClass.setDescriptionLinksClickable(getActivity(),data.description,binding.tvDescription);

    }

    private void setJoinedPlayers() {
        // Above 300 joined players the list adapter is skipped and the list/card toggle is hidden,
        // so only the swipe pager shows them. Example: 301 joined leaves only the pager.
        if (data.joinedCount <= 300) {
            binding.rvJoinedPlayers.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rvJoinedPlayers.setAdapter(new ViewPositionAdapter(getActivity(), data.joinedPeople, false, false));
        } else {
            binding.ivView.setVisibility(View.INVISIBLE);
        }
        setviewPager(data.joinedPeople, false, false);
    }

    /**
     * Shows the tryout age rule as years or a date instead of the age range. If settings is null,
     * the years row stays visible with no text.
     */
    private void setYearsData(GameDetailsInvitaionData data) {
        binding.tvAge.setVisibility(View.GONE);

        binding.lytYears.setVisibility(View.VISIBLE);
        int drawable = R.drawable.ic_calender_view_detail;
        if (GeneralClass.isDarkMode(getActivity())){
            drawable = R.drawable.ic_calender_view_detail_light;
        }
        binding.tvCalendar.setCompoundDrawablesRelativeWithIntrinsicBounds(0, drawable, 0, 0);

        if (data.settings != null) {

            // "yob" joins the allowed years with " . ", for example 2008 then 2009 gives "2008 .
            // 2009". "dob" reformats a "yyyy-MM-dd" value as "dd,MMM yyyy". "range" goes back to
            // the age view with the same icon rules as games that are not tryouts. Any other value
            // leaves the years row empty.
            switch (data.settings.ageType) {
                case "yob":
                    StringBuilder stringBuilder = new StringBuilder();
                    if (!data.settings.yob.isEmpty()) {
                        for (int i = 0; i < data.settings.yob.size(); i++) {
                            if (i == 0) {
                                stringBuilder.append(data.settings.yob.get(i));
                            } else
                                stringBuilder.append(" . ").append(data.settings.yob.get(i));
                        }
                    }

                    binding.tvYears.setText(stringBuilder.toString());
                    break;

                case "dob":
                    Date date = GeneralClass.parseDate(data.settings.dob, "yyyy-MM-dd");
                    binding.tvYears.setText(GeneralClass.getFormatFromDate(date, "dd,MMM yyyy",getContext()));
                    break;

                case "range":

                    binding.tvAge.setVisibility(View.VISIBLE);
                    binding.lytYears.setVisibility(View.GONE);
                    if (GeneralClass.isDarkMode(getActivity())) {

                        if (data.maxAge <= 17)
                            binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_12_plus_dark, 0, 0);
                        else
                            binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_18_plus_group_dark, 0, 0);

                        if (data.maxAge >= 18 && data.minAge < 18)
                            binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_dark, 0, 0);

                    } else {

                        if (data.maxAge <= 17)
                            binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_12plus, 0, 0);
                        else
                            binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group, 0, 0);

                        if (data.maxAge >= 18 && data.minAge < 18)
                            binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_8, 0, 0);
                    }
                    binding.tvAge.setText(data.minAge.toString() + " - " + data.maxAge.toString());
                    break;
            }
        }

    }

    /**
     * Padding of dp_72 on both sides, with clipToPadding off, lets the neighbouring cards show at
     * the edges. The adapter takes the game id from the host activity's intent, not from the
     * fragment arguments that apiMyGameDetails reads.
     */
    private void setviewPager(List<JoinedPosition> items1, boolean isCreatedBy, boolean showPoints) {
        binding.nested.setFillViewport(true);
        binding.viewPager.setClipToPadding(false);
        binding.viewPager.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_72), 0, getResources().getDimensionPixelOffset(R.dimen.dp_72), 0);
        binding.viewPager.setFocusable(true);
        binding.viewPager.setFocusableInTouchMode(true);
        JoinedNewAdapter adapter = new JoinedNewAdapter(getActivity(), items1, isCreatedBy, showPoints, false, getActivity().getIntent().getStringExtra("gameId"), "", "", "", false, true);
        adapter.setFromGameDetails(true);
        adapter.setTryout(data.tryOut);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setPageTransformer(true, new CustomPageTransformer(getActivity()));
    }

    private void setStandbyCirculaImageAdapter(List<JoinedPosition> standByPosition) {
        binding.rvStandBy.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvStandBy.setAdapter(new StandByPositionAdapter(getActivity(), standByPosition, false, false));
    }

    /**
     * Registers the views shown in every state. The proceed, support and receipt views are
     * registered in setCreateData only for online games.
     */
    private void clickEvents() {
        binding.tvInvitePeople.setOnClickListener(this);
        binding.tvDecline.setOnClickListener(this);
        binding.tvViewPosition.setOnClickListener(this);
        binding.tvCall.setOnClickListener(this);
        binding.ivPeople.setOnClickListener(this);
        binding.ivMap.setOnClickListener(this);
        binding.cvViewDirections.setOnClickListener(this);
        binding.ivChat.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.ivView.setOnClickListener(this);
        binding.ivGrintafyPlus.setOnClickListener(this);
    }

    /**
     * Loads the userData field used later by the share handler. Right-to-left layouts get the
     * mirrored back icon and a trailing arrow on the view-all text. Tapping the navigation icon
     * goes back through the activity.
     */
    private void setToolBar() {

        userData = Prefs.with(getContext()).getObject("userData", UserData.class);

        if (GeneralClass.isLTRMode(getContext()))
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
            binding.tvViewAllDetails.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_next_small_o, 0);
        }

        binding.toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // If the profile attributes have not been entered yet, the attributes dialog runs
            // first and its listener continues with initJoinGameProcess. Otherwise the join starts
            // at once.
            case R.id.tvInvitePeople:
                if (!DiscoverSingleton.getInstance().dataEnter) {
                    PlayerAttributesDialogFragment dialog = new PlayerAttributesDialogFragment();
                    dialog.setListener(() -> initJoinGameProcess());
                    dialog.show(getParentFragmentManager(),"PlayerAttributesDialogFragment");
                }else {
                    initJoinGameProcess();
                }
                break;
            // The online path first calls apiCheckGameCriteria, which fetches any promo and checks
            // whether the game is full before starting the join. The attributes dialog gates it in
            // the same way.
            case R.id.lytStcProceed:
            case R.id.ivProceedStcPay:
                if (!DiscoverSingleton.getInstance().dataEnter) {
                    PlayerAttributesDialogFragment dialog = new PlayerAttributesDialogFragment();
                    dialog.setListener(() -> apiCheckGameCriteria());
                    dialog.show(getParentFragmentManager(),"PlayerAttributesDialogFragment");

                }else {
                    apiCheckGameCriteria();
                }
                break;
            case R.id.ivGrintafyPlus:
                GeneralClass.addEventForGameTryoutDetail(getContext(), data.tryOut);
                showAccessLockedDialog(R.string.premium,data.tryOut? R.string.locked_tryout_detail_subtitle : R.string.locked_game_detail_subtitle);
                break;
            case R.id.ivChatSupport:
                onChatSupportClick();
                break;
            case R.id.ivReceipt:
                showReceipt();
                break;
            // isAccepted is cleared before any reject request is sent, so every call from the
            // reason dialogs sends a reject.
            case R.id.tvDecline:
                isAccepted = false;
                showReasonDialog();
                break;
            case R.id.tvViewPosition:
                if (!data.position.isEmpty()) {
                    showDialog();
                }
                break;
            // Dials only when checkIsGuest returns true. The number is the creator's country code
            // followed by the mobile number, with no separator.
            case R.id.tvCall:
                if (GeneralClass.checkIsGuest(getContext())) {
                    if (data != null)
                        GeneralClass.dialer(getContext(), data.creatorCountryCode + data.creatorMobileNo);
                }
                break;
            case R.id.ivPeople:
                if (data != null) {
                    startActivity(new Intent(getActivity(), ScoreCardActivity.class).putExtra("id", data.createdById).putExtra("check", "3"));
                    getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }

                break;
            // Coordinates are passed as strings in (get(1), get(0)) order. Exceptions, such as a
            // short location list, are only logged.
            case R.id.cvViewDirections:
            case R.id.ivMap:
                if (data != null) {
                    try {

                        GeneralClass.opeGoogleMaps(getActivity(),String.valueOf(data.location.get(1)),String.valueOf(data.location.get(0)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // A tryout whose settings enable chatWithSupport opens the support chat in place of
            // the organiser chat. Both are gated by checkIsGuest.
            case R.id.ivChat:
                if (GeneralClass.checkIsGuest(getContext())) {
                    if (data != null) {
                        try {
                            if (data.tryOut && data.settings != null && data.settings.chatWithSupport) {
                                onChatSupportClick();
                            } else {
                                startActivity(new Intent(getContext(), OneToOneChatActivity.class).putExtra("userId", data.createdById)
                                        .putExtra("image", data.creatorImage.thumbnail).putExtra("name", data.creatorName).putExtra("gender", data.gender).putExtra("shield", data.shield));
                                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;

            // The share text is chosen by languageID. EN has tryout and game versions, ES has a
            // single version, and any other language gets the Arabic versions. The date is
            // formatted as "dd.MM.yy" and joined to the time.
            case R.id.ivShare:
                if (data != null) {
                    if (userData.languageID.equalsIgnoreCase("EN")) {
                        if (data.tryOut) {
                            GeneralClass.openShareDialog("Ready for an exciting football match? \uD83D\uDD25\n" +
                                    "Tryout name: " + data.title + "\n\u202A" + "Date & Time: " +
                                    GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd.MM.yy",getContext()) + "-" + data.time + "\n" +
                                    "Click on the link for more details!\n" +
                                    "Grintafy your tryout \u203C\uFE0F", getContext(), data._id, "2", 1,null);
                        } else {
                            GeneralClass.openShareDialog("Ready for an exciting football match? \uD83D\uDD25\n" +
                                    "Game name: " + data.title + "\n\u202A" + "Date & Time: " +
                                    GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd.MM.yy",getActivity()) + "-" + data.time + "\n" +
                                    "Click on the link for more details!\n" +
                                    "Grintafy your game \u203C\uFE0F", getActivity(), data._id, "2", 1,null);
                        }
                    } else if (userData.languageID.equalsIgnoreCase("ES")) {

                        GeneralClass.openShareDialog("¿Listo para un emocionante partido de fútbol?\uD83D\uDD25\n" +
                                "Nombre del juego: \n" + data.title + "\n\u202A" + "Fecha y hora: " +
                                GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd.MM.yy",getActivity()) + "-" + data.time + "\n" +
                                "¡Click en el link para mas detalles!\n" +
                                "Juega con Grinta \u203C\uFE0F", getActivity(), data._id, "2", 1,null);
                    } else {

                        // For the Arabic text, "am" is replaced with an Arabic letter when
                        // present; otherwise "pm" is replaced. A time containing neither is left
                        // unchanged.
                        String time = "";
                        if (data.time.contains("am"))
                            time = data.time.replace("am", "ص");
                        else
                            time = data.time.replace("pm", "م");

                        if (data.tryOut) {
                            GeneralClass.openShareDialog("جاهز لتجربة أداء رهيبة؟ \uD83D\uDD25\n" +
                                    "اسم تجربة الاداء: " + data.title + "\n\u202A" + " التاريخ: " +
                                    GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd.MM.yy", getContext()) + " الوقت: " + time + "\u202C" + "\n" +
                                    "اضغط على الرابط للتفاصيل! \n" +
                                    "قرنتافاي لعبك  \u203C\uFE0F", getContext(), data._id, "2", 1, null);
                        } else {
                            GeneralClass.openShareDialog("جاهز لمباراة رهيبة؟ \uD83D\uDD25\n" +
                                    "اسم التمرين: " + data.title + "\n\u202A" + " التاريخ:  " +
                                    GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd.MM.yy",getActivity()) + " الوقت: " + time + "\u202C" + "\n" +
                                    "اضغط على الرابط للتفاصيل!\n" +
                                    "قرنتافاي لعبك \u203C\uFE0F", getActivity(), data._id, "2", 1,null);
                        }

                    }
                }
                break;
            // Switches between the list and the swipe pager. The icon always shows the view the
            // next tap will open.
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
            // Opens the broadcast screen as a non-creator. It replaces the activity's frameLayout
            // container and is added to the back stack, so back returns here.
            case R.id.llBroadcast: {
                Bundle bundle = new Bundle();
                bundle.putString("gameId", data._id);
                bundle.putBoolean("isCreater", false);
                BroadcastFragment broadcastFragment = new BroadcastFragment();
                broadcastFragment.setArguments(bundle);
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                        .addToBackStack(null).replace(R.id.frameLayout, broadcastFragment).commit();
                break;
            }
        }
    }

    /**
     * The result arrives under REQUEST_CODE_SUPPORT_CHAT in onActivityResult. data.supportId must be set.
     */
    private void onChatSupportClick() {
        if (GeneralClass.checkIsGuest(getContext())) {
            startActivityForResult(new Intent(getContext(), OneToOneChatActivity.class)
                            .putExtra("userId", data.supportId._id)
                            .putExtra("gameId", data._id)
                            .putExtra("image", data.supportId.profilePicURL.original)
                            .putExtra("shield", data.supportId.shield)
                            .putExtra("name", data.supportId.fullName)
                            .putExtra("gender", data.supportId.gender)
                            .putExtra("askedSupport", data.askedSupport)
                    , OneToOneChatActivity.REQUEST_CODE_SUPPORT_CHAT);
            getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }

    }

    /**
     * Builds the receipt from the loaded game. The server's receiptId is used as the payment id.
     * Discount fields are copied only when discount is non-null. price is a string, so a
     * non-numeric value throws at parseDouble.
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
        if (data.discount != null) {
            receiptData.discount = data.discount;
            receiptData.discountedAmount = data.discountedAmount;
        }
        GeneralClass.showReceipt(getActivity(), receiptData, true);
    }

    /**
     * Tryouts, and games when a phone number is mandatory, continue only if
     * GeneralClass.showOTPDialog returns true. Other games go straight to the checks.
     */
    private void initJoinGameProcess() {
        if (data.tryOut || DiscoverSingleton.getInstance().isPhoneNumberMandatory){
            if (GeneralClass.showOTPDialog(getContext(), getActivity()))
                checkConditionsToJoinGame();
        }else {
            checkConditionsToJoinGame();
        }
    }

    /**
     * Tryouts run the checks in order, and the first failure shows a snack and stops. A game that
     * is not a tryout skips all of them. data.settings is read without a null check until the last
     * step, so a tryout must carry settings.
     */
    private void checkConditionsToJoinGame() {
        if (data.tryOut) {
            // Example: for a range of 16 to 20, a user aged 21 or 15 is refused and ages 16 to 20
            // pass; both ends are allowed.
            if (data.settings.ageType.equals("range") && (pojo.data.getAge() < data.minAge || pojo.data.getAge() > data.maxAge)) {
                GeneralClass.showSnack(binding.getRoot(), getString(R.string.you_dont_meet_age_restriction));
                return;
            }
            if (data.settings.ageType.equals("yob") && !data.settings.yob.contains(pojo.data.getUserYearOfBirth())) {
                GeneralClass.showSnack(binding.getRoot(), getString(R.string.you_dont_meet_age_restriction));
                return;
            }
            // The dob rule needs an exact day match. Both dates are parsed as "yyyy-MM-dd" and
            // compared as formatted strings.
            if (data.settings.ageType.equals("dob") && !GeneralClass.getFormatFromDate(GeneralClass.parseDate(pojo.data.dob, "yyyy-MM-dd"), "dd,MMM yyyy",getContext()).equals(GeneralClass.getFormatFromDate(GeneralClass.parseDate(data.settings.dob, "yyyy-MM-dd"), "dd,MMM yyyy",getContext()))) {
                GeneralClass.showSnack(binding.getRoot(), getString(R.string.you_dont_meet_age_restriction));

                return;
            }
            // Registration is open only strictly after joinStartDate and strictly before
            // joinEndDate. A tap at exactly either instant is refused.
            Date date = new Date();
            if (!date.after(GeneralClass.parseDate(data.settings.joinStartDate)) || !date.before(GeneralClass.parseDate(data.settings.joinEndDate))) {
                GeneralClass.showSnack(binding.getRoot(), getString(R.string.registration_not_open_error));
                return;
            }

            // An empty gender setting or "mixed" allows everyone. Otherwise the user's gender must
            // match. The message names the allowed gender, so a male user is told only females are
            // allowed.
            if (GeneralClass.isValidString(data.settings.gender) && !data.settings.gender.equals("mixed")) {
                if (!data.settings.gender.equals(pojo.data.gender)) {
                    if (pojo.data.gender.equals("male"))
                        GeneralClass.showSnack(binding.getRoot(), getString(R.string.error_female_allowed));
                    if (pojo.data.gender.equals("female"))
                        GeneralClass.showSnack(binding.getRoot(), getString(R.string.error_male_allowed));
                    return;
                }
            }

            // The nationality setting must equal the user's country code, unless it is "all" in
            // any letter case.
            if (GeneralClass.isValidString(data.settings.nationality)) {
                if (!data.settings.nationality.equals(pojo.data.nationalityCountryCode) && !data.settings.nationality.equalsIgnoreCase("all")) {
                    GeneralClass.showSnack(binding.getRoot(), getString(R.string.error_nationality_restriction));
                    return;
                }
            }

            // Once every check passes, the requirements dialog may run first; its listener then
            // calls onInviteClick.
            if (data.settings != null && data.settings.showTryoutRequirementsDialog(getActivity())) {
                showAddVideosPopup(data.videoFeed);
            } else onInviteClick();
        } else {
            onInviteClick();
        }

    }

    /**
     * Marks the action as an accept before the confirmation. Over 100 km, the message includes the
     * distance, for example "120.5" km. Both alerts pass an empty check string, so yes leads to
     * payment or to apiReject.
     */
    private void onInviteClick() {
        isAccepted = true;
        if (Float.parseFloat(GeneralClass.setDistance(data.distance)) > 100f) {
            showAlertDialog(getString(R.string.distance_away_error) + " " + "\u202A" + GeneralClass.setDistance(data.distance) + "\u202C" + " " + getString(R.string.km_string) + " " + getString(R.string.distance_continue), "");
        } else
            showAlertDialog(getString(R.string.join_alert_message), "");
    }

    /**
     * Passes the tryout settings to the requirements dialog as a serializable. When the user
     * completes it, the listener moves on to onInviteClick.
     */
    private void showAddVideosPopup(Integer videoFeed) {
        TryoutRequirementsDialogFragment addPic = new TryoutRequirementsDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("settingData",data.settings);
        addPic.setArguments(bundle);
        addPic.setListener(() -> onInviteClick());
        addPic.show(getChildFragmentManager(), "");
        addPic.setOnDismissListener(dialogInterface -> {

        });
    }

    /**
     * Reuses the dates dialog layout, titled with the position string, to list the game's
     * positions.
     */
    private void showDialog() {

        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_dates);
        TextView tvReviewCount;
        RecyclerView rvReview;

        tvReviewCount = dialog.findViewById(R.id.tvReviewCount);
        rvReview = dialog.findViewById(R.id.rvReview);
        rvReview.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvReview.setAdapter(new PositionAadpter(getContext(), data.position));
        tvReviewCount.setText(R.string.position);
        dialog.show();
    }

    /**
     * Gives three ways out: give a reason (the remark dialog), decline now without one, or close.
     * Declining now sends the reject at once, because isAccepted was already set to false.
     */
    private void showReasonDialog() {
        Dialog dialog = new Dialog(getContext(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_decline_request);

        ImageView ivCross = dialog.findViewById(R.id.ivCross);
        TextView tvSubmit = dialog.findViewById(R.id.tvSubmit);
        TextView tvNoJustDecline = dialog.findViewById(R.id.tvNoJustDecline);

        tvSubmit.setOnClickListener((v) -> {
            GeneralClass.hideKeyboard(getContext(), getView());
            showRemarkDialog();
            dialog.dismiss();
        });
        ivCross.setOnClickListener((v) -> dialog.dismiss());

        tvNoJustDecline.setOnClickListener(v -> {

            apiReject(null, "");
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Cannot be dismissed by tapping outside. A blank or whitespace-only remark gets a toast and
     * keeps the dialog open. Otherwise the reject goes out with the same arguments as declining
     * without a reason.
     */
    private void showRemarkDialog() {
        final Dialog dialog = new Dialog(getContext(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_add_remark);
        dialog.setCanceledOnTouchOutside(false);

        ImageView ivCross = dialog.findViewById(R.id.ivCross);
        TextView tvSubmit = dialog.findViewById(R.id.tvSubmit);
        EditText etRemark = dialog.findViewById(R.id.etRemark);

        tvSubmit.setOnClickListener((v) -> {
            GeneralClass.hideKeyboard(getContext(), v);
            if (!etRemark.getText().toString().trim().isEmpty()) {
                apiReject(null, "");
                dialog.dismiss();
            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.error_empty_reason), Toast.LENGTH_SHORT).show();
            }
        });
        ivCross.setOnClickListener((v) -> {
            GeneralClass.hideKeyboard(getContext(), v);
            dialog.dismiss();
        });

        dialog.show();
    }

    private void setPositionAdapter(List<Datum> data) {

    }

    private void setCircularImageAdapter(List<JoinedPosition> data) {

    }

    /**
     * Sends the accept or the reject, chosen by isAccepted. A non-empty transactionId adds the
     * payment fields. Example: price "100", stcFee 2.5, vat 15.0 gives totalAmountPaid "117.5".
     * With a promo discount of 20 it gives "97.5" and adds promoId and discount.
     */
    private void apiReject(String transactionId, String paymentMethod) {
        LoadingBox.showLoadingDialog(getContext());
        HashMap<String, String> map = new HashMap<>();
        if (data == null)
            return;
        if (GeneralClass.isValidString(transactionId)) {
            map.put("amountPaid", String.valueOf(data.price));
            if (promoData != null && promoData.getPromoData() != null) {
                map.put("totalAmountPaid", String.valueOf((Double.parseDouble(data.price) - promoData.getPromoData().getDiscount() +data.stcFee+data.vat)));
                map.put( "promoId", promoData.getPromoData().getId());
                map.put( "discount", promoData.getPromoData().getDiscount().toString());
            }else {
                map.put("totalAmountPaid", String.valueOf(Double.parseDouble(data.price)+data.stcFee+data.vat));
            }
            map.put("transactionId", transactionId);
            map.put("paymentMethod", paymentMethod);
        }
        map.put("gameId", data._id);
        map.put("isAccepted", String.valueOf(isAccepted));

        RestClient.getClient().apiAcceptReject(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<AcceptRejectInvitationPojo>() {
            @Override
            public void onResponse(Call<AcceptRejectInvitationPojo> call, Response<AcceptRejectInvitationPojo> response) {
                // On success only accepts are logged as "JoinGameTapped". Both outcomes broadcast
                // "updateGameStatus" with the host activity's game id and keyType 5 for accept or
                // 6 for reject, then "notificationRefresh".
                if (response.isSuccessful() && getActivity() != null) {

                    if (isAccepted) {
                        HashMap<String, Object> eventValue = new HashMap<String, Object>();
                        eventValue.put("gameName", data.title);
                        AppsFlyerLib.getInstance().logEvent(getContext(), "JoinGameTapped", eventValue);

                        Bundle bundle = new Bundle();
                        bundle.putString("gameName", data.title);
                        AppEventsLogger logger = AppEventsLogger.newLogger(getActivity());
                        logger.logEvent("JoinGameTapped", bundle);


                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("updateGameStatus").putExtra("gameId", getActivity().getIntent().getStringExtra("gameId")).putExtra("keyType", 5));

                    } else
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("updateGameStatus").putExtra("gameId", getActivity().getIntent().getStringExtra("gameId")).putExtra("keyType", 6));
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("notificationRefresh"));

                    // The profile is read again, and after a paid accept the stcPayNumber field is
                    // saved into it only if it has no stcPayNo yet.
                    pojo = Prefs.with(getActivity()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
                    if (GeneralClass.isValidString(transactionId) && !GeneralClass.isValidString(pojo.data.stcPayNo)) {
                        pojo.data.stcPayNo = stcPayNumber;
                        Prefs.with(getActivity()).save(Constant.USER_RESPONSE, pojo);
                    }
                    if (GeneralClass.isValidString(transactionId)) {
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
                        if (data.discount != null) {
                            receiptData.discount = data.discount;
                        }

                        // A paid accept swaps this screen for the upcoming-game screen with
                        // showReceipt set, for the same game id.
                        Bundle bundle = new Bundle();
                        bundle.putString("gameId", data._id);
                        bundle.putBoolean("showReceipt", true);

                        GameDetailUpcomingFragment joinGameFragment = new GameDetailUpcomingFragment();
                        joinGameFragment.setArguments(bundle);
                        openFragment(joinGameFragment);
                    }
                } else if (response.code() == 402) {
                    showAlertDialog(getString(R.string.standby_alert_message), "standby");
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
     * Replaces the parent's frameLayout container without adding to the back stack, so back does
     * not return to this invitation.
     */
    private void openFragment(Fragment fragment) {
        getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment, "GameDetailUpcomingFragment").commit();
    }

    /**
     * Cannot be cancelled by the user. With check "standby", yes joins standby and no declines it
     * through apiJoinAsStandBy. With any other check, yes opens the payment dialog when
     * paymentType is "stcPay", and otherwise sends apiReject(null, ""). No then just closes.
     * Offline, both buttons show the network snack.
     */
    private void showAlertDialog(String message, final String check) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
        alertDialogBuilder
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, (dialog, id) -> {

                    if (CheckNetworkConnection.isOnline(getContext())) {
                        try {

                            if (check.equals("standby")) {
                                apiJoinAsStandBy("true");
                            } else {
                                if (data.paymentType.equals("stcPay")) {
                                    showPaymentDetailsDialog();
                                } else
                                    apiReject(null, "");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else
                        GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                })
                .setNegativeButton(R.string.no, (dialog, id) -> {

                    if (CheckNetworkConnection.isOnline(getContext())) {
                        if (check.equals("standby"))
                            apiJoinAsStandBy("false");
                    } else
                        GeneralClass.showSnack(binding.getRoot(), R.string.network_error);

                    dialog.cancel();
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * isJoin is sent as the text "true" or "false". On success it refreshes notifications, shows
     * the server's message as a toast and leaves this screen.
     */
    private void apiJoinAsStandBy(String joinStandBy) {
        LoadingBox.showLoadingDialog(getContext());

        if (data == null)
            return;
        HashMap<String, String> map = new HashMap<>();
        map.put("gameId", data._id);
        map.put("isJoin", joinStandBy);

        RestClient.getClient().apiJoinAsStandBy(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<AcceptRejectInvitationPojo>() {
            @Override
            public void onResponse(Call<AcceptRejectInvitationPojo> call, Response<AcceptRejectInvitationPojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("notificationRefresh"));
                    Toast.makeText(getContext(), response.body().data, Toast.LENGTH_LONG).show();
                    getActivity().onBackPressed();
                } else
                    GeneralClass.validateResponse(getContext(), response.errorBody(), binding.getRoot());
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
     * Shows the price breakdown, lets the user apply or remove a promo, and on proceed passes the
     * final total to payment. The views are handed to apiValidatePromoCode so its response updates
     * this open dialog.
     */
    private void showPaymentDetailsDialog() {
        final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_payment_details);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        ImageView ivCross = dialog.findViewById(R.id.ivCross);
        TextView tvGamePrice = dialog.findViewById(R.id.tvGamePrice);
        TextView tvOnlineFeeTitle = dialog.findViewById(R.id.tvOnlineFeeTitle);
        TextView tvTotalAfterDiscount = dialog.findViewById(R.id.tvTotalAfterDiscount);
        RelativeLayout rlAfterDiscount = dialog.findViewById(R.id.rlAfterDiscount);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvPriceTitle = dialog.findViewById(R.id.tvPriceTitle);
        TextView tvOne = dialog.findViewById(R.id.tvOne);
        TextView tvTwo = dialog.findViewById(R.id.tvTwo);
        TextView tvThree = dialog.findViewById(R.id.tvThree);
        TextView tvOnlinePayment = dialog.findViewById(R.id.tvOnlinePayment);
        TextView tvTotal = dialog.findViewById(R.id.tvTotal);
        TextView tvProceed = dialog.findViewById(R.id.tvProceed);
        TextView tvVat = dialog.findViewById(R.id.tvVat);
        // Tryouts swap the title, price label and the three refund lines for tryout wording.
        if (data.tryOut) {
            tvTitle.setText(getString(R.string.your_money_is_safe_tryout));
            tvPriceTitle.setText(R.string.tryout_price_title);
            tvOne.setText(R.string.you_will_get_a_refund_if_the_tryout_got_cancelled_by_the_organizer);
            tvTwo.setText(R.string.you_will_get_a_refund_if_you_withdrew_from_the_tryout);
            tvThree.setText(R.string.you_will_get_a_refund_if_you_faced_any_issues_before_the_tryout);
        }
        TextView tvPromoApplied = dialog.findViewById(R.id.tvPromoApplied);
        LinearLayout llPromo = dialog.findViewById(R.id.llPromo);
        TextView tvDiscount = dialog.findViewById(R.id.tvDiscount);
        TextView btnApplyPromo = dialog.findViewById(R.id.btnApplyPromo);
        EditText etPromoCode = dialog.findViewById(R.id.etPromoCode);
        RelativeLayout rlDiscount = dialog.findViewById(R.id.rlDiscount);
        TextView vatTitle = dialog.findViewById(R.id.vatTitle);

        ImageView ivDrop = dialog.findViewById(R.id.ivDrop);
        ConstraintLayout clMain = dialog.findViewById(R.id.clMain);
        View viewSafe = dialog.findViewById(R.id.viewSafe);

        ImageView ivCancelSafe = dialog.findViewById(R.id.ivCancelSafe);
        ImageView ivWithdrawSafe = dialog.findViewById(R.id.ivWithdrawSafe);
        ImageView ivProblemSafe = dialog.findViewById(R.id.ivProblemSafe);
        if (GeneralClass.isDarkMode(requireContext())) {
            ivCancelSafe.setImageResource(R.drawable.ic_cancel_safe);
            ivWithdrawSafe.setImageResource(R.drawable.ic_withdraw_safe);
            ivProblemSafe.setImageResource(R.drawable.ic_problem_safe);
        } else {
            ivCancelSafe.setImageResource(R.drawable.ic_cancel__light);
            ivWithdrawSafe.setImageResource(R.drawable.ic_withdraw_safe_light);
            ivProblemSafe.setImageResource(R.drawable.ic_problem_safe_light);
        }
        // The arrow shows or hides the money-safety section and turns 180 degrees while it is
        // open.
        ivDrop.setOnClickListener(v -> {
            if (clMain.getVisibility() == View.GONE) {
                clMain.setVisibility(View.VISIBLE);
                viewSafe.setVisibility(View.VISIBLE);
                ivDrop.setRotation(180f);
            } else {
                clMain.setVisibility(View.GONE);
                viewSafe.setVisibility(View.GONE);
                ivDrop.setRotation(0f);
            }
        });
        // Fee and VAT first show the game's own values; a valid promo below replaces them with the
        // promo's values.
        tvOnlinePayment.setText(data.stcFee + " " + getString(R.string.currency));
        tvVat.setText(data.vat + " " + getString(R.string.currency));

        // Restores the promo state from apiCheckGameCriteria or an earlier apply. Promo data turns
        // the button into remove and locks the code field. A server error shows the message and
        // clears promoData. Otherwise the discount rows show only when the game or the launching
        // intent carries a promo id.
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
                    tvOnlinePayment.setText(promoData.getPromoData().getStcFee() + " " + getString(R.string.currency));
                    tvVat.setText(promoData.getPromoData().getVat() + " " + getString(R.string.currency));
                    tvTotalAfterDiscount.setText(promoData.getPromoData().getDiscountedAmount() + " " + getString(R.string.currency));
                    tvDiscount.setText("-" + promoData.getPromoData().getDiscount() + " " + getString(R.string.currency));
                }
            }
        }


        // The fee title gets the percentage added, for example " 2.5 %", only when
        // onlineFeePercent is non-null.
        if (data.onlineFeePercent != null) {
            tvOnlineFeeTitle.append(" " + data.onlineFeePercent + " %");
        }
        vatTitle.setText(getActivity().getString(R.string.vat) + " " + DiscoverSingleton.getInstance().vatPercentage + " " + "%");
        tvGamePrice.setText(data.price + " " + getString(R.string.currency));

        // The shown total follows the visible discount row. Example with a promo: price 100,
        // discount 20, promo fee 2, promo VAT 12 gives "94.00". Without a promo: 100 + 2.5 + 15
        // gives "117.50". Locale.ENGLISH keeps the decimal point whatever the device locale.
        if (rlDiscount.getVisibility() == View.VISIBLE) {
            tvTotal.setText(String.format(Locale.ENGLISH, "%.2f", (Double.parseDouble(data.price) - promoData.getPromoData().getDiscount() + promoData.getPromoData().getStcFee() + promoData.getPromoData().getVat())) + " " + getString(R.string.currency));
        } else
            tvTotal.setText(String.format(Locale.ENGLISH, "%.2f", (Double.parseDouble(data.price) + data.stcFee + data.vat)) + " " + getString(R.string.currency));


        ImageView ivInfo = dialog.findViewById(R.id.ivInfo);

        ivInfo.setOnClickListener(v -> {

            GeneralClass.showPaymentInfoAlert(getActivity(), data.tryOut);
        });

        // Any edit to the code resets the button to apply and hides the message. promoData itself
        // is kept until remove is tapped or a new answer arrives.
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

        ivCross.setOnClickListener(v -> dialog.dismiss());


        // Applies when the button reads apply and the code is not blank; offline, that tap does
        // nothing. Any other tap, including apply with an empty field, clears the promo and
        // restores the plain fee, VAT and total.
        btnApplyPromo.setOnClickListener(v -> {
            if (btnApplyPromo.getText().toString().equals(getString(R.string.apply)) && !etPromoCode.getText().toString().trim().isEmpty()) {

                if (CheckNetworkConnection.isOnline(getContext())) {
                    GeneralClass.hideKeyboard(getContext(), v);
                    apiValidatePromoCode(etPromoCode.getText().toString().trim(), tvDiscount, btnApplyPromo, rlDiscount, tvPromoApplied, tvTotal, etPromoCode, Double.parseDouble(data.price), data.stcFee, data.vat, rlAfterDiscount, tvTotalAfterDiscount,tvOnlinePayment,tvVat);
                }
            } else {
                etPromoCode.setText("");
                btnApplyPromo.setText(getString(R.string.apply));
                etPromoCode.setEnabled(true);
                rlDiscount.setVisibility(View.GONE);
                rlAfterDiscount.setVisibility(View.GONE);
                promoData = null;
                tvOnlinePayment.setText(data.stcFee + " " + getString(R.string.currency));
                tvVat.setText(data.vat + " " + getString(R.string.currency));
                tvTotal.setText(String.format(Locale.ENGLISH, "%.2f",(Double.parseDouble(data.price) + data.stcFee + data.vat)) + " " + getString(R.string.currency));
            }
        });

        // Works out the total with the same formula as the display. The money-safety dialog shows
        // only while isMoneySafeShown is false; its onDismiss later opens payment with this total.
        // The details dialog closes either way.
        tvProceed.setOnClickListener(v -> {
            double totalPrice = 0.0;
            if (rlDiscount.getVisibility() == View.VISIBLE) {
                totalPrice = Double.parseDouble(data.price) - promoData.getPromoData().getDiscount() + promoData.getPromoData().getStcFee() + promoData.getPromoData().getVat();
            }else {
                totalPrice = Double.parseDouble(data.price) + data.stcFee+data.vat;
            }
            if (GeneralClass.isMoneySafeShown(requireContext())) {
                openStcPayActivity(null, totalPrice);
            }else {
                new MoneySafeDialog(requireContext(), R.style.CustomDialog,this,totalPrice).show();
            }
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * The last argument is true when the user lacks the premium flag. The window fills the width
     * and wraps its height.
     */
    private void showAccessLockedDialog(int titleResId,int subTitleResId) {
        CommonPremimumLockedDialog lockedDialog = new CommonPremimumLockedDialog(getActivity(), R.style.CustomDialog, titleResId, subTitleResId, !DiscoverSingleton.getInstance().grintafyPlus);
        lockedDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lockedDialog.setOwnerActivity(getActivity());
        lockedDialog.show();
    }

    private void apiValidatePromoCode(String enteredText, TextView tvDiscount, TextView btnApplyPromo, RelativeLayout rlDiscount, TextView tvPromoApplied, TextView tvTotal, EditText etPromoCode, double price, double stcFee, double vat, RelativeLayout rlAfterDiscount, TextView tvTotalAfterDiscount, TextView tvOnlineFee, TextView tvVat) {
        LoadingBox.showLoadingDialog(getActivity());
        // Validates the entered code against this game's id.
        RestClient.getClient().validatePromo(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), data._id, enteredText).enqueue(new Callback<RatedByPeoplePojo>() {
            @Override
            public void onResponse(Call<RatedByPeoplePojo> call, Response<RatedByPeoplePojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    promoData = response.body().data;
                    // A premium-only promo is refused for users without the premium flag, unless
                    // the account is a club or other special account. In that case the locked
                    // dialog shows, promoData is dropped, and the loading dialog is dismissed
                    // early because of the return.
                    if (promoData.getPromoData() != null && promoData.getPromoData().getPremium() && !DiscoverSingleton.getInstance().grintafyPlus && !GeneralClass.checkForClubAccountAndOtherSpecialAccounts(getContext())){
                        LoadingBox.dismissLoadingDialog();
                        showAccessLockedDialog(R.string.locked_promocode_title,R.string.locked_promocode_subtitle);
                        promoData = null;
                        return;
                    }
                    if (promoData.getPromoData() != null) {
                        btnApplyPromo.setText(getString(R.string.remove));
                        etPromoCode.setEnabled(false);
                    }
                    // An error keeps apply, shows the message and clears promoData. A valid promo
                    // shows the discount rows with the promo's fee, VAT and discounted amount, and
                    // the total is then worked out as in showPaymentDetailsDialog.
                    if (promoData.getError() != null) {
                        btnApplyPromo.setText(getString(R.string.apply));
                        btnApplyPromo.setTextColor(ContextCompat.getColor(getContext(), R.color.app_green));
                        tvPromoApplied.setVisibility(View.VISIBLE);
                        rlDiscount.setVisibility(View.GONE);
                        rlAfterDiscount.setVisibility(View.GONE);
                        tvPromoApplied.setText(promoData.getError());
                        promoData = null;
                        etPromoCode.setEnabled(true);
                    } else {
                        tvPromoApplied.setVisibility(View.GONE);
                        rlDiscount.setVisibility(View.VISIBLE);
                        rlAfterDiscount.setVisibility(View.VISIBLE);
                        tvOnlineFee.setText(promoData.getPromoData().getStcFee() + " " + getString(R.string.currency));
                        tvVat.setText(promoData.getPromoData().getVat() + " " + getString(R.string.currency));
                        tvTotalAfterDiscount.setText(promoData.getPromoData().getDiscountedAmount() + " " + getString(R.string.currency));
                        tvDiscount.setText("-" + promoData.getPromoData().getDiscount() + " " + getString(R.string.currency));
                    }
                    if (rlDiscount.getVisibility() == View.VISIBLE) {
                        tvTotal.setText(String.format(Locale.ENGLISH, "%.2f",(price - promoData.getPromoData().getDiscount() + promoData.getPromoData().getStcFee() + promoData.getPromoData().getVat())) + " " + getString(R.string.currency));
                    } else
                        tvTotal.setText(String.format(Locale.ENGLISH, "%.2f",(price + stcFee + vat)) + " " + getString(R.string.currency));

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
     * Checks run in order: empty, then the pattern "[0]*[1-9][0-9]*" (digits only, at least one
     * non-zero), then a leading 0, then fewer than 8 characters. Example: "0512345678" passes the
     * pattern but is refused for its leading 0, and "5123456" is refused at length 7. The saved
     * number is the picker's "+code" followed by the digits.
     */
    private void showAddStcNumberDialog() {
        final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_enter_stc_pay_number);
        ImageView ivCross = dialog.findViewById(R.id.ivCross);
        EditText etMobileNo = dialog.findViewById(R.id.etMobileNo);
        TextView tvConfirm = dialog.findViewById(R.id.tvConfirm);
        TextView tvClickHere = dialog.findViewById(R.id.tvClickHere);
        CountryCodePicker ccp = dialog.findViewById(R.id.ccp);

        ivCross.setOnClickListener(v -> dialog.dismiss());

        tvClickHere.setOnClickListener(v -> GeneralClass.openStcPayApp(getActivity()));

        tvConfirm.setOnClickListener(v -> {
            if (etMobileNo.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), getString(R.string.error_number), Toast.LENGTH_SHORT).show();
            } else if (!etMobileNo.getText().toString().trim().matches("[0]*[1-9][0-9]*")) {
                Toast.makeText(getActivity(), getString(R.string.eror_valid_number), Toast.LENGTH_SHORT).show();
            } else if (etMobileNo.getText().toString().startsWith("0")) {
                Toast.makeText(getActivity(), getString(R.string.eror_valid_number_0), Toast.LENGTH_SHORT).show();
            } else if (etMobileNo.getText().toString().trim().length() < 8) {
                Toast.makeText(getActivity(), getString(R.string.length_msg), Toast.LENGTH_SHORT).show();
            } else {
                String stcNumber = ccp.getSelectedCountryCodeWithPlus() + etMobileNo.getText().toString();
                showConfirmStcNumberDialog(stcNumber);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Shows the composed number so the user can check it. The cross closes the dialog.
     */
    private void showConfirmStcNumberDialog(String stcNumber) {
        final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_confirm_stc_pay_number);
        ImageView ivCross = dialog.findViewById(R.id.ivCross);
        TextView tvConfirm = dialog.findViewById(R.id.tvConfirm);
        TextView tvPhoneNumber = dialog.findViewById(R.id.tvPhoneNumber);
        tvPhoneNumber.setText(stcNumber);
        ivCross.setOnClickListener(v -> dialog.dismiss());

        tvConfirm.setOnClickListener(v -> {
        });

        dialog.show();
    }

    /**
     * Sends the total, game id, name, date and time to SelectPaymentMethodActivity. A promo adds
     * its discount, its id and the total before discount (price plus the game's own fee and VAT),
     * which promoData must hold at this point.
     */
    private void openStcPayActivity(String stcPayNumber, double totalPrice) {
        Intent intent = new Intent(getActivity(), SelectPaymentMethodActivity.class);
        intent.putExtra("totalPrice",totalPrice);
        intent.putExtra("stcPayNumber",stcPayNumber);
        intent.putExtra("game_id", data._id);
        intent.putExtra("game_name", data.title);
        intent.putExtra("game_date", data.date);
        intent.putExtra("game_time", data.time);
        if (promoData!=null) {
            intent.putExtra("promoDiscount",promoData.getPromoData().getDiscount());
            intent.putExtra("promoId",promoData.getPromoData().getId());
            intent.putExtra("total_price_before_discount", Double.parseDouble(data.price) + data.stcFee+data.vat);
        }
        startActivityForResult(intent, 1527);
        getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Saves the server's profile as the new USER_RESPONSE and reads it back into pojo, so later
     * checks see the updated stcPayNo.
     */
    private void apiEditProfile(String stcPayNumber) {

        HashMap<String, String> map = new HashMap<>();
        map.put("stcPayNo", stcPayNumber);
        LoadingBox.showLoadingDialog(getActivity());

        RestClient.getClient().apiEditProfile(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<Register_Pojo>() {
            @Override
            public void onResponse(Call<Register_Pojo> call, Response<Register_Pojo> response) {
                if (response.isSuccessful() && getActivity() != null) {

                    Prefs.with(getActivity()).save(Constant.USER_RESPONSE, response.body());
                    pojo = Prefs.with(getActivity()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);

                } else GeneralClass.validateResponse(getActivity(), response.errorBody(), binding.getRoot());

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
     * Checks whether the online game can be joined and fetches any promo. A promo id from the
     * launching intent's "PROMO_ID" overwrites the game's own, because it is put into the map
     * second.
     */
    private void apiCheckGameCriteria() {
        LoadingBox.showLoadingDialog(getActivity());
        HashMap<String, String> map = new HashMap<>();
        map.put("gameId", data._id);
        map.put("tryOut", String.valueOf(data.tryOut));
        if (data.promoId != null)
            map.put("promoId", data.promoId);
        if (requireActivity().getIntent().hasExtra("PROMO_ID"))
            map.put("promoId", requireActivity().getIntent().getStringExtra("PROMO_ID"));
        RestClient.getClient().checkGameCriteria(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<RatedByPeoplePojo>() {
            @Override
            public void onResponse(Call<RatedByPeoplePojo> call, Response<RatedByPeoplePojo> response) {
                if (response.isSuccessful()) {
                    promoData = response.body().data;
                    // A premium-only promo is discarded for users without the premium flag, so the
                    // payment dialog shows no discount.
                    if (promoData != null && promoData.getPromoData().getPremium() && !DiscoverSingleton.getInstance().grintafyPlus){
                        promoData =  null;
                    }

                    // The game counts as full only when standby is off, the user is not part of it
                    // and the joined count equals players needed. Example: 10 of 10 with standby
                    // off shows the full snack. With standby on, the join proceeds, and the
                    // accept's 402 response then offers standby.
                    if (!data.standByEnabled && !data.isPartOf && data.joinedCount == data.playersNeeded) {
                        if (data.tryOut) {
                            GeneralClass.showSnack(binding.getRoot(), getString(R.string.this_tryout_is_full_you_cannot_join));
                        } else {
                            GeneralClass.showSnack(binding.getRoot(), getString(R.string.this_game_is_full_you_cannot_join));
                        }
                    } else {
                        initJoinGameProcess();
                    }
                } else if (response.code() == 400) {
                    try {
                        showAlertMessageDialog(GeneralClass.validateResponseMsg(getActivity(), response.errorBody(), binding.ivProceedStcPay));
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
     * A single OK button closes it, and it cannot be dismissed any other way.
     */
    @Override
    protected void showAlertMessageDialog(String message) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);

        // set dialog message
        alertDialogBuilder
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, id) -> {
                    dialog.cancel();

                })
                .setCancelable(false)
                .show();
    }

    /**
     * Called back by MoneySafeDialog with the total it was built with, and continues to payment
     * without a prefilled number.
     */
    @Override
    public void onDismiss(double totalPrice) {
                    openStcPayActivity(null, totalPrice);
    }
}
