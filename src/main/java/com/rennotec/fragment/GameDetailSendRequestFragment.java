/*
 * Shows the details of one game or tryout that the user has not joined yet, and runs the flow for
 * asking to join it. onViewCreated loads the cached user profile and fetches the game;
 * setCreateData then stores the result in the data field and fills the screen. Tapping the join
 * button runs the client-side eligibility checks in proceedToSendRequest, then onInviteClick,
 * which either sends a plain join request or, for paid auto-join tryouts, checks the game criteria
 * and opens a payment-details dialog with promo-code handling. A successful payment comes back
 * through onPaymentSuccessful and ends in an auto-join call. After a plain request, a user with no
 * profile picture is asked to pick, crop and upload one.
 */
package com.rennotec.fragment;

import static android.app.Activity.RESULT_OK;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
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
import com.google.gson.Gson;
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
import com.rennotec.network.RetrofitUtils;
import com.rennotec.pojo.AcceptRejectInvitationPojo;
import com.rennotec.pojo.Datum;
import com.rennotec.pojo.GameDetailsInvitaionData;
import com.rennotec.pojo.GameDetailsInvitationPojo;
import com.rennotec.pojo.GamePaymentData;
import com.rennotec.pojo.JoinedPosition;
import com.rennotec.pojo.PaymentStatusResponseData;
import com.rennotec.pojo.RatedByPeopleData;
import com.rennotec.pojo.RatedByPeoplePojo;
import com.rennotec.pojo.ReceiptData;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.simplecropimage.CropImage;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.ui.CommonPremimumLockedDialog;
import com.rennotec.ui.profile.playerattributes.PlayerAttributesDialogFragment;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.CustomPageTransformer;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;
import com.rennotec.utils.MediaPickerFragment;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment that holds the loaded game in data and the current promo result in promoData. Both
 * fields start null: data stays null until the details call succeeds, and promoData is set only by
 * the criteria and promo-validation calls. It extends the payment base class, which delivers paid
 * results to onPaymentSuccessful, and it is the MoneySafeDialog callback, so closing that dialog
 * continues into the payment screen.
 */
public class GameDetailSendRequestFragment extends BaseHyperPayPaymentFragment implements View.OnClickListener, MoneySafeDialog.Callback {

    private FragmentGameDetailForAllBinding binding;
    /**
     * Profile read in setToolBar; its languageID selects the English or Arabic text in
     * setCreateData and the share text, so it must be loaded before any game data is shown.
     */
    private UserData userData;
    /**
     * Working image file. onAttach points it at a timestamped path, the media picker replaces it
     * with the captured file, and apiUpdateProfilePic replaces it again with the decoded path of
     * the cropped picture.
     */
    private File imageFile;
    /**
     * Path of the cropped picture, set only when a crop result arrives; the upload button in the
     * profile-picture dialog refuses to upload while it is null.
     */
    private String profilePicPath;
    /**
     * Profile-picture dialog. It is kept as a field so the upload callback can dismiss it after a
     * successful response.
     */
    private Dialog dialog;
    /**
     * Game returned by the details call. It is null until setCreateData runs, which is why several
     * click handlers and API methods test it first.
     */
    private GameDetailsInvitaionData data;
    /**
     * Promo result from the criteria check or from code validation. A non-null value with promo
     * data means a discount is applied; an error result is cleared back to null.
     */
    private RatedByPeopleData promoData;
    /**
     * Cached registration profile, read from preferences. It is re-read after network calls so
     * that age, gender, nationality and picture checks see the latest saved copy.
     */
    private Register_Pojo pojo;
    /**
     * Request code for the crop screen; onActivityResult acts only on results carrying this code.
     */
    public static final int REQUEST_CODE_CROP_IMAGE = 3;
    /**
     * Preview image inside the profile-picture dialog; it stays null until that dialog is built,
     * and onActivityResult draws the cropped picture into it.
     */
    private ImageView ivProfilepic;
    private final int MY_PERMISSIONS_REQUEST_STORAGE = 20;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The timestamp becomes a directory segment, so each attach produces a distinct path such
        // as /1700000000000/temp_photo.jpg under the chosen root.
        String fileName = "/" + Calendar.getInstance().getTimeInMillis() + "/" + "temp_photo.jpg";
        // Removes the file left by an earlier attach before the field is pointed at a new path. On
        // the first attach the field is still null and nothing is deleted.
        if (imageFile != null) {
            if (imageFile.exists()) {
                imageFile.delete();
            }
        }
        // External storage is used only while it reports mounted; otherwise the activity's private
        // files directory is used, so getActivity() must be non-null here.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // Save images on external storage
            imageFile = new File(Environment.getExternalStorageDirectory(), fileName);
        } else {
            // Save images in internal memory
            imageFile = new File(getActivity().getFilesDir(), fileName);
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Data binding inflates the layout and keeps a reference to every view; all later code
        // reaches views through this binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_detail_for_all, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar step runs first because it also loads userData, which setCreateData reads
        // once the details response arrives.
        setToolBar();
        clickEvents();
        // The profile is loaded before the details call so the check below and the join checks
        // have it even when the network is off.
        pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        setLayout();
        // Offline, the game is never fetched, data stays null, and the null-guarded handlers do
        // nothing.
        if (CheckNetworkConnection.isOnline(getContext())) {
            apiMyGameDetails(false);
        } else {
            GeneralClass.showSnack(getView(), R.string.network_error);
        }
        // For either of two specific support usernames on a club account, the bottom action bar is
        // hidden, so those accounts get no join button on this screen.
        if (pojo != null && pojo.data != null && pojo.data.userName != null &&
                (pojo.data.userName.equalsIgnoreCase("grintafy")|| pojo.data.userName.equalsIgnoreCase("grintafysupport"))
                && pojo.data.clubAccount) {
            binding.llBottom.setVisibility(View.GONE);
        }
    }


    /**
     * Applies the fixed look of the request screen: a dimmed menu, the send-request label, the
     * owner block shown and the creator block and menu icon hidden. In dark mode it also swaps in
     * light text colours and the disabled icon variants.
     */
    private void setLayout() {
        binding.viewGradient.setBackground(GeneralClass.getGradient(getContext()));
        binding.llMenu.setAlpha(0.5f);
        binding.tvInvitePeople.setText(R.string.send_request);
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
     * Registers this fragment as the click listener for every tappable view; onClick then
     * dispatches on the view id.
     */
    private void clickEvents() {
        binding.tvInvitePeople.setOnClickListener(this);
        binding.tvViewPosition.setOnClickListener(this);
        binding.tvCall.setOnClickListener(this);
        binding.tvSelectField.setOnClickListener(this);
        binding.ivPeople.setOnClickListener(this);
        binding.ivMap.setOnClickListener(this);
        binding.cvViewDirections.setOnClickListener(this);
        binding.ivChat.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.ivView.setOnClickListener(this);
        binding.ivGrintafyPlus.setOnClickListener(this);
    }

    private void setToolBar() {
        // Loads the user profile stored under the "userData" key; the language checks later in the
        // fragment depend on this read.
        userData = Prefs.with(getContext()).getObject("userData", UserData.class);
        // Right-to-left layouts get a mirrored back icon, and the view-all arrow is reset to the
        // end position.
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
            binding.tvViewAllDetails.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                    R.drawable.ic_next_small_o, 0);
        }
        binding.toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
    }

    /**
     * Fetches the game by the gameId fragment argument. With isUpdate false it shows a loader and
     * fills the whole screen. With isUpdate true it skips the loader, copies only the
     * tryout-related fields into the existing data object and continues the join flow, so data
     * must already be set in that mode.
     */
    private void apiMyGameDetails(boolean isUpdate) {
        if (!isUpdate)
            LoadingBox.showLoadingDialog(getContext());
        HashMap<String, String> map = new HashMap<>();
        // requireNonNull throws at once if the fragment was created without arguments, instead of
        // sending a request with no game id.
        map.put("gameId", Objects.requireNonNull(getArguments()).getString("gameId"));
        // The details call is always made with game type "1" and the device's timezone offset.
        map.put("gameType", "1");
        map.put("timeZone", GeneralClass.getCurrentTimezoneOffset());
        RestClient.getClient().apiGetGameDetails(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<GameDetailsInvitationPojo>() {
            @Override
            public void onResponse(@NotNull Call<GameDetailsInvitationPojo> call, @NotNull Response<GameDetailsInvitationPojo> response) {
                // Responses that arrive after the fragment has left its activity are ignored,
                // because everything below needs a context and the binding.
                if (response.isSuccessful() && getActivity() != null) {
                    pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
                    if (isUpdate) {

                        // Only the video feed and tryout flags are refreshed, which is enough to
                        // decide again whether the requirements dialog is needed before joining.
                        data.videoFeed = response.body().data.videoFeed;
                        data.tryOut = response.body().data.tryOut;
                        data.tryOutNoRequirementsToJoin = response.body().data.tryOutNoRequirementsToJoin;

                        // A tryout whose settings ask for the requirements dialog shows it, and
                        // the dialog resumes the flow through onInviteClick; every other case goes
                        // straight to onInviteClick.
                        if (data.tryOut) {
                            if (data.settings != null && data.settings.showTryoutRequirementsDialog(getActivity())) {
                                showAddVideosPopup(data.videoFeed);
                            } else onInviteClick();
                        } else onInviteClick();

                    } else {
                        // If filling the screen throws, the error is only logged, so a partly
                        // filled screen is left; the analytics events below still fire.
                        try {
                            setCreateData(response.body().data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Logs a details-opened event to AppsFlyer with the game title, then the
                        // same event to the Facebook app events logger.
                        HashMap<String, Object> appsflyerMap = new HashMap<>();
                        appsflyerMap.put("gameName", response.body().data.title);

                        AppsFlyerLib.getInstance().logEvent(getContext(), "GameDetailsOpened", appsflyerMap);

                        Bundle bundle = new Bundle();
                        // Reads the title from the data field, which setCreateData assigned on its
                        // first line even if it threw later.
                        bundle.putString("gameName", data.title);
                        AppEventsLogger.newLogger(getActivity()).logEvent("GameDetailsOpened", bundle);
                    }
                } else {
                    try {
                        // The error body is read and handed to the shared error display; a null
                        // body or a failed read is caught and only logged.
                        GeneralClass.checkErrorMessage(response.errorBody().string(), getView(), requireContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The loader is dismissed for both success and error responses; with isUpdate true
                // none was shown, and dismissing is then a plain extra call.
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(@NotNull Call<GameDetailsInvitationPojo> call, @NotNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    /**
     * Places the given drawable above the text, using relative bounds so it stays in place in
     * right-to-left layouts.
     */
    private void setDrawableTop(TextView tvGameType, int drawable) {
        tvGameType.setCompoundDrawablesRelativeWithIntrinsicBounds(0, drawable, 0, 0);
    }

    /**
     * Stores the game and binds every part of the screen to it: badges, payment label, contact,
     * location, date, price, creator avatar, age or birth-year rules, match and field type icons,
     * and the joined and standby lists. It assumes location holds at least two entries and that
     * date parses as a millisecond timestamp.
     */
    private void setCreateData(GameDetailsInvitaionData data) {
        this.data = data;

        if (data.pinned)
            binding.ivPinnedGame.setVisibility(View.VISIBLE);

        if (data.premium)
            binding.ivGrintafyPlus.setVisibility(View.VISIBLE);

        if (data.promo)
            binding.tvDiscount.setVisibility(View.VISIBLE);

        // The payment chip is always shown. The label begins as cash game and is then overridden:
        // an online payment type gives online game, a tryout gives the cash or online tryout
        // wording, and a free type replaces all of these last.
        binding.ivStcPay.setVisibility(View.VISIBLE);
        String lable = getString(R.string.cash_game);

        if (GeneralClass.isValidString(data.paymentType) && data.paymentType.equals("stcPay")) {
            lable = getString(R.string.online_game);
        }
        if (data.tryOut) {
            binding.tvChat.setText(R.string.chat_group_tryout);
            binding.ivChat.setImageResource(R.drawable.ic_message_gold_new);
            lable = getString(R.string.cash_tryout);
            if (GeneralClass.isValidString(data.paymentType) && data.paymentType.equals("stcPay"))
                lable = getString(R.string.online_tryout);
        }
        // Because this test runs after the tryout block, a free tryout shows the free label, not a
        // tryout one.
        if (GeneralClass.isValidString(data.paymentType) && data.paymentType.equals("free")) {
            lable = getString(R.string.lable_free);
        }

        binding.ivStcPay.setText(lable);
        // The cash icon is set first, and the block below replaces it with the online icon when
        // the payment type is the online value.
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
        }

        // The call button is visible only when the server allows showing the creator's contact.
        if (data.showContact) {
            binding.tvCall.setVisibility(View.VISIBLE);
        } else {
            binding.tvCall.setVisibility(View.GONE);
        }
        // The live badge needs both the game flag and a "gliveKey" preference set to true.
        if (data.gLiveGamePaid && Prefs.with(getContext()).getBoolean("gliveKey", false)) {
            binding.ivGlive.setVisibility(View.VISIBLE);
        }

        // With no joined players the background is given a flat dark colour.
        if (data.joinedPeople.size() == 0)
            binding.rlBg.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_222222));
        binding.tvTitle.setText(data.title);

        // Index 1 of location is passed before index 0 in every call in this fragment, so the
        // stored order is the reverse of the helper's argument order.
        String cityName = GeneralClass.getCityName(getContext(), data.location.get(1), data.location.get(0));

        // An empty city name hides the city card; otherwise the name is looked up a second time
        // and shown.
        if (cityName.equals("")) {
            binding.cvCity.setVisibility(View.GONE);
        } else {
            binding.cvCity.setVisibility(View.VISIBLE);
            binding.tvCityName.setText(GeneralClass.getCityName(getContext(), data.location.get(1), data.location.get(0)));
        }

        // data.date is epoch milliseconds as text. The line reads like "12 March · 7:00 pm ·
        // Tuesday"; the time is wrapped in left-to-right embedding marks so it is not reordered
        // inside right-to-left text.
        binding.tvDate.setText(GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd MMMM", getContext()) + " " + "\u00b7" + " " + "\u202A" + data.time + "\u202C" + " " + "\u00b7" + " "
                + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "EEEE", getContext()));

        binding.tvLocationNameCard.setText(data.address);
        binding.tvOrgName.setText(data.creatorName);

        // English and Spanish users see the English names of the match type, field type and
        // currency; every other language gets the Arabic fields.
        if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {

            binding.tvGameType.setText(data.matchType.en);
            binding.tvGroundType.setText(data.fieldType.en);

            // Html.fromHtml bolds the labels. The price and the hours suffix are wrapped in
            // left-to-right marks so figures keep their order in right-to-left text.
            binding.tvPriceDis.setText(Html.fromHtml("<b>" + getString(R.string.price_new_card) + " : " + "</b>" +
                    data.currencyId.nameEn + " " + "\u202A" + data.price + "\u202C"
                    + " " + "\u00b7" + " " + "\u202C" + "<b>" + getString(R.string.duration) + "</b>" + " : " + data.duration + " " + "\u202A" + getString(R.string.hr_sets)));
        } else {

            binding.tvGameType.setText(data.matchType.ar);
            binding.tvGroundType.setText(data.fieldType.ar);

            binding.tvPriceDis.setText(Html.fromHtml("<b>" + getString(R.string.price_new_card) + " : " + "</b>" +
                    data.currencyId.nameAr + " " + "\u202A" + data.price + "\u202C"
                    + " " + "\u00b7" + " " + "\u202C" + "<b>" + getString(R.string.duration) + "</b>" + " : " + data.duration + " " + "\u202A" + getString(R.string.hr_sets)));
        }

        binding.tvDescription.setText(data.description);

        // Open places are needed minus joined. For example 14 needed and 10 joined shows "4 <left
        // of> 14".
        int playerLeft = (data.playersNeeded - data.joinedCount);

        binding.tvPositionLeft.setText(String.valueOf(playerLeft) + " " + getString(R.string.position_left_of) + " " + data.playersNeeded);
        // With no positions listed, the view-position link is dimmed, and its click handler does
        // nothing in that case.
        if (data.position.isEmpty()) {
            binding.tvViewPosition.setAlpha(0.5f);
        }
        // Draws the creator's avatar with gender, shield and premium styling into the people image
        // and shield views.
        GeneralClass.shieldImage(getContext(), data.creatorImage.thumbnail, binding.ivPeople, data.gender, binding.viewShield, data.shield, false, data.grintafyPlus);
        // A premium creator with a frame that is not one of the basic frames is shown through the
        // frame container; the plain avatar and shield views are hidden.
        if (data.grintafyPlus && !GeneralClass.checkForBasicFrames(data.frame)) {
            binding.frameLayout.setVisibility(View.VISIBLE);
            binding.ivPeople.setVisibility(View.GONE);
            binding.viewShield.setVisibility(View.GONE);
            // The frame drawing is posted to the container's queue so it runs on a later UI pass,
            // after the visibility change above. Tapping the framed avatar forwards to the people
            // image's click, which opens the creator's score card.
            binding.frameLayout.post(() ->
                    GeneralClass.addSmallShieldAccordingToFrame(getContext(), data.frame, binding.frameLayout, () -> binding.ivPeople.callOnClick(), data._id, data.creatorImage.original, data.gender));
        } else {
            binding.frameLayout.setVisibility(View.GONE);
            binding.ivPeople.setVisibility(View.VISIBLE);
            binding.viewShield.setVisibility(View.VISIBLE);
        }
        GeneralClass.updateShieldWithJourney(data.shield, binding.ivBgShield);
        binding.tvNameCard.setText(data.address);
        // Loads a static map image for the game's coordinates through Glide, cropped to fill the
        // map view.
        Glide.with(getActivity()).load(GeneralClass.generateStaticMapUrl(getContext(), data.location.get(1), data.location.get(0)))
                .apply(RequestOptions.centerCropTransform()).into(binding.ivMap);
        // Games not tied to a bookable field hide the field link and the field name; otherwise the
        // name card shows the field name in place of the address set above.
        if (!data.isField) {
            binding.tvSelectField.setVisibility(View.GONE);
            binding.tvNameCard.setVisibility(View.GONE);
        } else {
            binding.tvNameCard.setText(data.fieldName);
        }

        binding.tvJoinedPlayer.setText(getString(R.string.joined_player) + " " + "\u00b7" + " " + data.joinedCount);
        // Joined players are always listed for games. For tryouts they are listed only when the
        // settings allow it, and not at all when settings are null.
        if (data.tryOut) {
            if (data.settings != null) {
                if (data.settings.showPlayers)
                    setJoinedPlayers();
            }
        } else {
            setJoinedPlayers();
        }

        // The dark and light branches make the same choices with different icon sets. Tryouts show
        // age rules through setYearsData; games show a min–max age range.
        if (GeneralClass.isDarkMode(getContext())) {
            if (data.tryOut) {
                setYearsData(data);
            } else {
                // Age icon rules: a maximum of 17 or below gets the under-18 icon, otherwise the
                // 18-plus icon, and a range that crosses 18 is then switched to the mixed-age
                // icon. For example ages 12–20 first get the 18-plus icon, then the mixed one.
                if (data.maxAge <= 17) {
                    binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_12_plus_dark, 0, 0);
                } else {
                    binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_18_plus_group_dark, 0, 0);
                }
                if (data.maxAge >= 18 && data.minAge < 18) {
                    binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_dark, 0, 0);
                }

                binding.tvAge.setText(data.minAge.toString() + " - " + data.maxAge.toString());
            }
            // Icons are chosen from the English match-type name so they do not depend on the
            // display language; anything neither friendly nor competitive gets the drills icon.
            if (data.matchType.en.contains("Friendly")) {
                setDrawableTop(binding.tvGameType, R.drawable.ic_match_type_dark);
            } else if (data.matchType.en.contains("Competitive")) {
                setDrawableTop(binding.tvGameType, R.drawable.ic_match_type_championship_dark);
            } else {
                setDrawableTop(binding.tvGameType, R.drawable.ic_match_type_drills_dark);
            }

            // The field icon is picked from the English field name in the order grass, sand, turf,
            // and any other value falls back to indoor.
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
            if (data.tryOut) {
                setYearsData(data);
            } else {
                if (data.maxAge <= 17) {
                    binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_12plus, 0, 0);
                } else {
                    binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group, 0, 0);
                }
                if (data.maxAge >= 18 && data.minAge < 18) {
                    binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_8, 0, 0);
                }

                binding.tvAge.setText(data.minAge.toString() + " - " + data.maxAge.toString());
            }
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

        // This text replaces the joined label set earlier, so the label shown has no middle dot.
        binding.tvJoinedPlayer.setText(getString(R.string.joined_player) + " " + data.joinedCount);

        if (data.joinedPeople.size() != 0) {
            setCircularImageAdapter(data.joinedPeople);
        }
        // The standby heading is hidden when nobody is on standby; otherwise it shows the standby
        // count, and the list below is filled.
        if (data.standByPosition.isEmpty()) {
            binding.tvStandByPlayers.setVisibility(View.GONE);
        } else {
            binding.tvStandByPlayers.setText(getString(R.string.standby_playr) + " " + "\u00b7" + " " + data.standByPosition.size());
        }
        if (data.standByPosition.size() != 0) {
            setStandbyCirculaImageAdapter(data.standByPosition);
        }

        // Fades the main content in over 200 ms once everything above has been bound.
        binding.rlGone.animate().alpha(1f).setDuration(200);

        if (data.tryOut)
            binding.tvToolBarTitle.setText(getString(R.string.tryout_details));
        GeneralClass.setDescriptionLinksClickable(getActivity(), data.description, binding.tvDescription);

        // Paid online tryouts with auto-join show a plain join label instead of send request,
        // matching the payment path this button then takes.
        if (isValidForAutoJoin()) {
            binding.tvInvitePeople.setText(getString(R.string.join_));
        }

        // Premium games restyle the join button with black text and a shadow background. The top
        // padding is dp_20 against dp_16 on the other sides.
        if (data.premium) {
            binding.tvInvitePeople.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            binding.tvInvitePeople.setBackgroundResource(R.drawable.game_detail_premium_shadow);
            int pad = (int) getContext().getResources().getDimension(R.dimen.dp_16);
            int extraPadding = (int) getContext().getResources().getDimension(R.dimen.dp_20);
            binding.tvInvitePeople.setPaddingRelative(pad, extraPadding, pad, pad);
        }
    }

    /**
     * Fills the joined list and the swipe pager. Above 300 joined players the list is not built
     * and its toggle is made invisible, so only the pager shows them; the pager is always built.
     */
    private void setJoinedPlayers() {
        if (data.joinedCount <= 300) {
            binding.rvJoinedPlayers.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rvJoinedPlayers.setAdapter(new ViewPositionAdapter(getActivity(), data.joinedPeople, false, false));
        } else {
            binding.ivView.setVisibility(View.INVISIBLE);
        }

        setViewPager(data.joinedPeople, false, false);
    }

    /**
     * Replaces the age chip with a birth-year block for tryouts. The settings' ageType selects the
     * text: a joined birth-year list, one formatted date of birth, or, for "range", the ordinary
     * age chip again. Null settings or an unknown type leave the block with no text.
     */
    private void setYearsData(GameDetailsInvitaionData data) {
        binding.tvAge.setVisibility(View.GONE);
        binding.lytYears.setVisibility(View.VISIBLE);
        int icon = GeneralClass.isDarkMode(getActivity()) ? R.drawable.ic_calender_view_detail_light : R.drawable.ic_calender_view_detail;
        binding.tvCalendar.setCompoundDrawablesRelativeWithIntrinsicBounds(0, icon, 0, 0);
        if (data.settings != null) {
            switch (data.settings.ageType) {
                case "yob":
                    // Joins the years with " . ", so [2008, 2009, 2010] reads "2008 . 2009 .
                    // 2010"; an empty list gives empty text.
                    StringBuilder builder = new StringBuilder();
                    if (!data.settings.yob.isEmpty()) {
                        for (int i = 0; i < data.settings.yob.size(); i++) {
                            if (i == 0) {
                                builder.append(data.settings.yob.get(i));
                            } else {
                                builder.append(" . ");
                                builder.append(data.settings.yob.get(i));
                            }
                        }
                    }
                    binding.tvYears.setText(builder.toString());
                    break;
                case "dob":
                    // The stored date is in yyyy-MM-dd form and is shown as day, short month and
                    // year.
                    binding.tvYears.setText(GeneralClass.getFormatFromDate(GeneralClass.parseDate(data.settings.dob, "yyyy-MM-dd"), "dd,MMM yyyy", getContext()));
                    break;
                case "range":
                    // A range rule brings back the age chip and hides the years block, using the
                    // same icon rules as games.
                    binding.tvAge.setVisibility(View.VISIBLE);
                    binding.lytYears.setVisibility(View.GONE);
                    if (GeneralClass.isDarkMode(getActivity())) {
                        if (data.maxAge <= 17) {
                            binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_12_plus_dark, 0, 0);
                        } else {
                            binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_18_plus_group_dark, 0, 0);
                        }
                        if (data.maxAge >= 18 && data.minAge < 18) {
                            binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_dark, 0, 0);
                        }
                    } else {
                        if (data.maxAge <= 17) {
                            binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_12plus, 0, 0);
                        } else {
                            binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group, 0, 0);
                        }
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
     * Sets up the card pager. The 72 dp side padding together with clipToPadding false lets the
     * neighbouring cards show at the edges. Here the game id comes from the activity intent, not
     * from the fragment arguments used by the details call.
     */
    private void setViewPager(List<JoinedPosition> joinedPeople, boolean standByEnabled, boolean isPartOf) {

        binding.nested.setFillViewport(true);

        binding.viewPager.setClipToPadding(false);
        binding.viewPager.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_72), 0,
                getResources().getDimensionPixelOffset(R.dimen.dp_72), 0);
        binding.viewPager.setFocusable(true);
        binding.viewPager.setFocusableInTouchMode(true);
        JoinedNewAdapter joinedNewAdapter = new JoinedNewAdapter(getActivity(), joinedPeople, standByEnabled, isPartOf, false,
                getActivity().getIntent().getStringExtra("gameId"), "", "", "", false, true);
        // The adapter is told it sits on the details screen and whether the event is a tryout;
        // data must already be set.
        joinedNewAdapter.setFromGameDetails(true);
        joinedNewAdapter.setTryout(data.tryOut);
        binding.viewPager.setAdapter(joinedNewAdapter);
        binding.viewPager.setPageTransformer(true, new CustomPageTransformer(getActivity()));
    }


    private void setCircularImageAdapter(List<JoinedPosition> joinedPeople) {
    }

    /**
     * Lists standby players vertically; the two false flags are passed to the adapter in the same
     * way as for the joined list.
     */
    private void setStandbyCirculaImageAdapter(List<JoinedPosition> standByPosition) {
        binding.rvStandBy.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvStandBy.setAdapter(new StandByPositionAdapter(getActivity(), standByPosition, false, false));
    }


    /**
     * Dispatches every registered tap by view id. Handlers that read data either test it for null
     * or sit inside a try block, because taps can arrive before the details load.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Switches between the joined-player list and the swipe pager and swaps the toggle
            // icon to match.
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
            case R.id.ivShare:
                if (data != null) {
                    // Builds share text in the user's language and passes it with the game id to
                    // the shared share dialog. English has separate game and tryout wording;
                    // Spanish always uses the game wording.
                    if (userData.languageID.equalsIgnoreCase("EN")) {
                        if (data.tryOut) {
                            GeneralClass.openShareDialog("Ready for an exciting football match? \uD83D\uDD25\n"
                                            + "Tryout name: " + data.title + "\n"
                                            + "\u202A" + "Date & Time" + ": "
                                            + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd.MM.yy", getContext()) + "-"
                                            + data.time + "\n" +
                                            "Click on the link for more details!" + "\n"
                                            + "Grintafy your tryout " + "\u203C" + "\uFE0F",
                                    getContext(), data._id, "2", 1, null);
                        } else {
                            GeneralClass.openShareDialog("Ready for an exciting football match? \uD83D\uDD25\n"
                                            + "Game name: " + data.title + "\n"
                                            + "\u202A" + "Date & Time" + ": "
                                            + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd.MM.yy", getActivity()) + "-"
                                            + data.time + "\n" +
                                            "Click on the link for more details!" + "\n"
                                            + "Grintafy your game " + "\u203C" + "\uFE0F",
                                    getActivity(), data._id, "2", 1, null);
                        }
                    } else if (userData.languageID.equalsIgnoreCase("ES")) {
                        GeneralClass.openShareDialog("¿Listo para un emocionante partido de fútbol?" + "\uD83D\uDD25" + "\n"
                                        + "Nombre del juego: " + "\n" + data.title + "\n"
                                        + "\u202A" + "Fecha y hora" + ": "
                                        + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd.MM.yy", getActivity()) + "-"
                                        + data.time + "\n" +
                                        "¡Click en el link para mas detalles!" + "\n"
                                        + "Juega con Grinta " + "\u203C" + "\uFE0F",
                                getActivity(), data._id, "2", 1, null);
                    } else {
                        // For Arabic, an "am" in the time is replaced with an Arabic-script
                        // marker; otherwise only "pm" is replaced, so a time with neither is left
                        // unchanged.
                        String changedTime;
                        if (data.time.contains("am")) {
                            changedTime = data.time.replace("am", "ص");
                        } else {
                            changedTime = data.time.replace("pm", "م");
                        }
                        if (data.tryOut) {
                            GeneralClass.openShareDialog("جاهز لتجربة أداء رهيبة؟" + " \uD83D\uDD25" + "\n"
                                            + "اسم تجربة الاداء: " + data.title + "\n"
                                            + "\u202A" + " التاريخ: "
                                            + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd.MM.yy", getContext()) + " " + "الوقت: " + changedTime + "\u202C" + "\n"
                                            + "اضغط على الرابط للتفاصيل!" + " \n"
                                            + "قرنتافاي لعبك " + " \u203C" + "\uFE0F",
                                    getContext(), data._id, "2", 1, null);

                        } else {
                            GeneralClass.openShareDialog("جاهز لمباراة رهيبة؟" + " \uD83D\uDD25" + "\n"
                                            + "اسم التمرين: " + data.title + "\n"
                                            + "\u202A" + " التاريخ:  "
                                            + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd.MM.yy", getActivity()) + " " + "الوقت: " + changedTime + "\u202C" + "\n"
                                            + "اضغط على الرابط للتفاصيل!" + "\n"
                                            + "قرنتافاي لعبك " + "\u203C" + "\uFE0F",
                                    getActivity(), data._id, "2", 1, null);

                        }

                    }
                }
                break;
            case R.id.ivChat:
                // The chat opens only when GeneralClass.checkIsGuest returns true and the game has
                // loaded.
                if (GeneralClass.checkIsGuest(getContext())) {
                    if (data != null) {
                        // Tryouts whose settings enable support chat open a chat with the support
                        // account; everything else opens a direct chat with the creator, carrying
                        // the name, avatar, gender and shield.
                        if (data.tryOut && data.settings != null && data.settings.chatWithSupport) {
                            onChatSupportClick();
                        } else {
                            try {
                                startActivity(new Intent(getContext(), OneToOneChatActivity.class)
                                        .putExtra("userId", data.createdById)
                                        .putExtra("image", data.creatorImage.thumbnail)
                                        .putExtra("name", data.creatorName)
                                        .putExtra("gender", data.gender)
                                        .putExtra("shield", data.shield));

                                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }
                break;
            case R.id.tvInvitePeople:
                // Join flow gate. Until player attributes have been entered, the attributes dialog
                // is shown and its empty listener ends the tap. After that, a full event is
                // refused, then phone verification may be needed before proceedToSendRequest.
                if (GeneralClass.checkIsGuest(getContext())) {
                    try {
                        if (!DiscoverSingleton.getInstance().dataEnter) {
                            PlayerAttributesDialogFragment dialog = new PlayerAttributesDialogFragment();
                            dialog.setListener(() -> {
                            });
                            dialog.show(getParentFragmentManager(), "PlayerAttributesDialogFragment");
                        } else {
                            // A full event is refused only when standby is off and the user is not
                            // already part of it. joinedCount and playersNeeded are compared with
                            // equals, which compares the boxed values.
                            if (!data.standByEnabled && !data.isPartOf && data.joinedCount.equals(data.playersNeeded)) {
                                if (data.tryOut) {
                                    GeneralClass.showSnack(binding.getRoot(), getString(R.string.this_tryout_is_full_you_cannot_join));
                                } else {
                                    GeneralClass.showSnack(binding.getRoot(), getString(R.string.this_game_is_full_you_cannot_join));
                                }
                                return;
                            }
                            // A plain game with no mandatory phone number goes straight on.
                            // Tryouts, or any event once a phone number is mandatory, go on only
                            // if the OTP helper returns true.
                            if (!data.tryOut && !DiscoverSingleton.getInstance().isPhoneNumberMandatory) {
                                proceedToSendRequest();
                            } else {
                                if (GeneralClass.showOTPDialog(getContext(), getActivity())) {
                                    proceedToSendRequest();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
            case R.id.tvSelectField:
                try {
                    // Opens the field's description screen on top of this one, added over the
                    // frame container and kept on the back stack. The date list is sent as a
                    // one-element JSON array holding the game's timestamp.
                    if (data.isField) {
                        List<String> list = new ArrayList<>();
                        list.add(data.date);
                        Bundle bundle = new Bundle();
                        bundle.putString("isGame", "1");
                        bundle.putString("groundId", data.fieldId);
                        bundle.putString("date", new Gson().toJson(list));
                        FieldDescriptionFragment fragment = new FieldDescriptionFragment();
                        fragment.setArguments(bundle);
                        getActivity().getSupportFragmentManager()
                                .beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                                .addToBackStack(null)
                                .add(R.id.frameLayout, fragment)
                                .commit();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.ivGrintafyPlus:
                // Logs the detail event, then shows the premium-locked dialog with a tryout or
                // game subtitle; data is read without a null check here.
                GeneralClass.addEventForGameTryoutDetail(getContext(),data.tryOut);
                showAccessLockedDialog(R.string.premium, data.tryOut ? R.string.locked_tryout_detail_subtitle : R.string.locked_game_detail_subtitle);
                break;
            case R.id.tvViewPosition:
                try {
                    // The positions dialog opens only when positions exist; an exception here is
                    // caught and logged.
                    if (!data.position.isEmpty()) {
                        showPositionDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tvCall:
                // Dials the creator's country code followed by the mobile number, under the same
                // check as chat.
                if (GeneralClass.checkIsGuest(getContext()) && data != null) {
                    GeneralClass.dialer(getContext(), data.creatorCountryCode + data.creatorMobileNo);
                }
                break;
            case R.id.llBroadcast:
                if (data != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("gameId", data._id);
                    bundle.putBoolean("isCreater", false);
                    BroadcastFragment fragment = new BroadcastFragment();
                    fragment.setArguments(bundle);
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                            .addToBackStack(null)
                            .replace(R.id.frameLayout, fragment).commit();
                }
            // Opens the creator's score card with the check value "3".
            case R.id.ivPeople:
                try {
                    startActivity(new Intent(getActivity(), ScoreCardActivity.class).putExtra("id", data.createdById).putExtra("check", "3"));
                    getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The map image and the directions card share one handler, which opens external maps
            // at the game's coordinates.
            case R.id.ivMap:
            case R.id.cvViewDirections:
                try {
                    if (data != null) {
                        GeneralClass.opeGoogleMaps(getActivity(), String.valueOf(data.location.get(1)), String.valueOf(data.location.get(0)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Opens the support chat for a tryout, passing the support account's details and whether
     * support was already asked. It starts for a result with the chat activity's support request
     * code; supportId and its picture must be set, otherwise the exception is caught and logged.
     */
    private void onChatSupportClick() {
        try {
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
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs the client-side checks for a tryout in a fixed order: premium, age, registration
     * window, gender, nationality. The first failure shows a message and stops the flow. A tryout
     * that passes goes to the requirements dialog or to onInviteClick; a plain game skips every
     * check.
     */
    private void proceedToSendRequest() {
        if (data.tryOut) {

            // A premium tryout is blocked, with the locked dialog, when the user's premium flag in
            // DiscoverSingleton is false.
            if (data.premium) {
                if (!DiscoverSingleton.getInstance().grintafyPlus) {
                    showAccessLockedDialog(R.string.premium, R.string.you_dont_meet_grintafy_plus_restriction);
                    return;
                }
            }

            // From here data.settings and pojo.data are read without null checks, so a tryout
            // needs both loaded to reach this point.
            if (data.settings.ageType.equals("range")) {
                //check age restriction
                if (pojo.data.getAge() < data.minAge || pojo.data.getAge() > data.maxAge) {
                    GeneralClass.showSnack(binding.getRoot(), getString(R.string.you_dont_meet_age_restriction));
                    return;
                }
            }

            if (data.settings.ageType.equals("yob")) {
                // The user's year of birth must be one of the listed years.
                if (!data.settings.yob.contains(pojo.data.getUserYearOfBirth())) {
                    GeneralClass.showSnack(binding.getRoot(), getString(R.string.you_dont_meet_age_restriction));
                    return;
                }
            }

            if (data.settings.ageType.equals("dob")) {
                // Both dates are reformatted the same way and compared as text, so only the exact
                // same calendar day passes.
                String userDOB = GeneralClass.getFormatFromDate(GeneralClass.parseDate(pojo.data.dob, "yyyy-MM-dd"), "dd,MMM yyyy", getContext());
                String tryoutDOB = GeneralClass.getFormatFromDate(GeneralClass.parseDate(data.settings.dob, "yyyy-MM-dd"), "dd,MMM yyyy", getContext());
                if (!userDOB.equals(tryoutDOB)) {
                    GeneralClass.showSnack(binding.getRoot(), getString(R.string.you_dont_meet_age_restriction));
                    return;
                }
            }

            Date dateNow = new Date();
            //check for registration start and end date
            if (!(dateNow.after(GeneralClass.parseDate(data.settings.joinStartDate)) && dateNow.before(GeneralClass.parseDate(data.settings.joinEndDate)))) {
                GeneralClass.showSnack(binding.getRoot(), getString(R.string.registration_not_open_error));
                return;
            }

            //check for gender
            if (GeneralClass.isValidString(data.settings.gender)) {
                // A "mixed" or empty setting accepts anyone. On a mismatch, a male user sees the
                // female-only message and a female user the male-only one; any other gender value
                // returns with no message.
                if (!data.settings.gender.equals("mixed")) {
                    if (!data.settings.gender.equals(pojo.data.gender)) {
                        if (pojo.data.gender.equals("male")) {
                            GeneralClass.showSnack(binding.getRoot(), getString(R.string.error_female_allowed));
                        }
                        if (pojo.data.gender.equals("female")) {
                            GeneralClass.showSnack(binding.getRoot(), getString(R.string.error_male_allowed));
                        }
                        return;
                    }
                }
            }

            // The nationality rule blocks users whose country code differs from the setting,
            // unless the setting is "all" in any letter case.
            if (GeneralClass.isValidString(data.settings.nationality) && !data.settings.nationality.equals(pojo.data.nationalityCountryCode)) {
                if (!data.settings.nationality.equalsIgnoreCase("all")) {
                    GeneralClass.showSnack(binding.getRoot(), getString(R.string.error_nationality_restriction));
                    return;
                }
            }

            // The requirements dialog is shown only when the settings say so for this activity; it
            // then resumes through onInviteClick.
            if (data.settings != null && data.settings.showTryoutRequirementsDialog(getActivity())) {
                showAddVideosPopup(data.videoFeed);
            } else onInviteClick();
        } else onInviteClick();
    }

    /**
     * True for a tryout with the online payment type and auto-join turned on in its settings. Such
     * a join goes through the payment path, not a plain request. Because of short-circuiting,
     * paymentType is read only for tryouts.
     */
    private boolean isValidForAutoJoin() {
        return data.tryOut && data.paymentType.equals("stcPay") && data.settings != null && data.settings.autoJoin;
    }


    /**
     * Final step before any join call. It needs network and loaded data. Events more than 100
     * away, by the distance text from setDistance, which the message labels in km, first ask for
     * confirmation; others go straight to the criteria check for auto-join or to a plain request.
     */
    private void onInviteClick() {
        if (CheckNetworkConnection.isOnline(getContext()) && data != null) {
            // setDistance returns text, which is parsed here; a value such as "120.5" leads to the
            // confirmation dialog, while "100" does not.
            if (Float.parseFloat(GeneralClass.setDistance(data.distance)) > 100.0f) {
                if (data.tryOut) {
                    showDistanceInfoDialog(getString(R.string.distance_away_error_tryout) + " " + "\u202A" + GeneralClass.setDistance(data.distance) + "\u202C" + " " + getString(R.string.km_string) + " " + getString(R.string.distance_continue_tryout), "");
                } else {
                    showDistanceInfoDialog(getString(R.string.distance_away_error) + " " + "\u202A" + GeneralClass.setDistance(data.distance) + "\u202C" + " " + getString(R.string.km_string) + " " + getString(R.string.distance_continue), "");
                }
            } else {
                if (isValidForAutoJoin()) {
                    apiCheckGameCriteria();
                } else apiAcceptRequest();
            }
        } else {
            GeneralClass.showSnack(getView(), R.string.network_error);
        }
    }

    /**
     * Non-cancelable yes/no dialog. Yes repeats the network check, then takes the same auto-join
     * or plain-request branch as onInviteClick; no only closes the dialog.
     */
    private void showDistanceInfoDialog(String message, String msg) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
        alertDialogBuilder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, (dialog, id) -> {
                    if (CheckNetworkConnection.isOnline(getContext())) {
                        if (isValidForAutoJoin()) {
                            apiCheckGameCriteria();
                        } else apiAcceptRequest();
                    } else
                        GeneralClass.showSnack(binding.getRoot(), R.string.network_error);

                })
                .setNegativeButton(R.string.no, (dialog, id) -> dialog.cancel());
        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();
    }

    /**
     * Shows the tryout requirements dialog with the game's settings as a serializable argument.
     * Its listener is onInviteClick, so the join flow continues through the distance check when
     * the dialog calls it.
     */
    private void showAddVideosPopup(Integer videoFeed) {
        TryoutRequirementsDialogFragment dialog = new TryoutRequirementsDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("settingData", data.settings);
        dialog.setArguments(bundle);
        dialog.setListener(this::onInviteClick);
        dialog.show(this.getChildFragmentManager(), "");
        dialog.setOnDismissListener(dialogInterface -> {
        });
    }

    /**
     * Shows the shared premium-locked dialog at full width. The last argument is true when the
     * user has no premium flag.
     */
    private void showAccessLockedDialog(int title, int message) {
        final Dialog dialog = new CommonPremimumLockedDialog(getActivity(), R.style.CustomDialog, title, message, !DiscoverSingleton.getInstance().grintafyPlus);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.setOwnerActivity(getActivity());
        dialog.show();
    }

    private void showAlertDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setMessage(getActivity().getString(R.string.standby_alert_message))
                .setCancelable(false)
                .setPositiveButton(R.string.yes, (dialog, id) -> {
                    if (!CheckNetworkConnection.isOnline(getContext())) {
                        GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                    }
                })
                .setNegativeButton(R.string.no, (dialog, id) -> dialog.cancel());
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Asks a user with no profile picture to add one. The dialog cannot be cancelled by back or an
     * outside tap. The cross closes the screen through the activity's back press, the picture
     * opens the media picker, and upload works only after a crop result has set profilePicPath.
     */
    private void showProfilePicDialog() {
        dialog = new Dialog(requireContext(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_add_profile_pic);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView tvUpload = dialog.findViewById(R.id.tvUpload);
        ImageView ivCross = dialog.findViewById(R.id.ivCross);
        ivProfilepic = dialog.findViewById(R.id.ivProfilepic);
        ivCross.setOnClickListener(v -> {
            try {
                requireActivity().onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        tvUpload.setOnClickListener(view -> {
            if (profilePicPath != null) {
                if (CheckNetworkConnection.isOnline(getContext())) {
                    apiUpdateProfilePic();
                } else {
                    Toast.makeText(getContext(), R.string.network_error, Toast.LENGTH_SHORT).show();

                }
            } else {
                Toast.makeText(getContext(), "Please choose image first.", Toast.LENGTH_SHORT).show();

            }
        });
        ivProfilepic.setOnClickListener(view -> checkPermissionStatus());
        dialog.show();
    }

    /**
     * Uploads the cropped picture as a multipart part whose key is "profilePic" plus the file name
     * from RetrofitUtils. On success the returned profile replaces the cached one, the dialog
     * closes and the screen is left; on an error response only the loader is dismissed.
     */
    private void apiUpdateProfilePic() {
        LoadingBox.showLoadingDialog(getContext());
        // The stored path is URI-decoded before it is opened as a file.
        imageFile = new File(Uri.decode(profilePicPath));
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("profilePic" + RetrofitUtils.CreateFileName(imageFile), RetrofitUtils.ImagetoRequestBody(imageFile));
        RestClient.getClient().apiUpdateProfilePic(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""), params).enqueue(new Callback<Register_Pojo>() {
            @Override
            public void onResponse(@NotNull Call<Register_Pojo> call, @NotNull Response<Register_Pojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    Prefs.with(getContext()).save(Constant.USER_RESPONSE, response.body());
                    dialog.dismiss();
                    getActivity().onBackPressed();
                    Toast.makeText(getContext(), R.string.msg_profile, Toast.LENGTH_SHORT).show();

                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(@NotNull Call<Register_Pojo> call, @NotNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
            }
        });
    }

    /**
     * Opens the media picker in image-only mode. A captured, non-null file becomes imageFile and
     * goes straight to cropping; the video and remove callbacks do nothing here.
     */
    private void checkPermissionStatus() {
        MediaPickerFragment fragment = MediaPickerFragment.Companion.newInstance("OPTION_IMAGE", false);
        fragment.setListener(new MediaPickerFragment.CallBack() {
            @Override
            public void onImageCapture(File file) {
                if (file != null) {
                    imageFile = file;
                    startCropImage();
                }
            }

            @Override
            public void onVideoCapture(Uri uri) {

            }

            @Override
            public void onRemoveClick() {

            }
        });
        fragment.show(getParentFragmentManager(), "MediaOptionsFragment");
    }

    /**
     * Starts the crop screen on the working file with scaling and a 1:1 aspect ratio. It is
     * started through the activity with the crop request code that onActivityResult checks.
     */
    private void startCropImage() {
        Intent intent = new Intent(getActivity(), CropImage.class);
        intent.putExtra("image-path", imageFile.getPath());
        intent.putExtra("scale", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        getActivity().startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
    }

    private void setPositionAdapter(List<Datum> position) {
    }

    /**
     * Lists the game's positions in a dialog that reuses the dates layout, with its heading set to
     * the position title.
     */
    private void showPositionDialog() {
        final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_dates);
        TextView tvReviewCount = dialog.findViewById(R.id.tvReviewCount);
        RecyclerView rvReview = dialog.findViewById(R.id.rvReview);
        rvReview.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvReview.setAdapter(new PositionAadpter(getContext(), data.position));
        tvReviewCount.setText(R.string.position);
        dialog.show();
    }

    /**
     * Sends a plain join request for the loaded game, with a promo id only when the activity
     * intent carries PROMO_ID. On success it broadcasts a status update, then either asks for a
     * profile picture or broadcasts the request-sent dialog and leaves the screen.
     */
    private void apiAcceptRequest() {
        if (data == null) {
            return;
        }
        LoadingBox.showLoadingDialog(getContext());
        String promoId = getActivity().getIntent().hasExtra("PROMO_ID") ? getActivity().getIntent().getStringExtra("PROMO_ID") : null;
        RestClient.getClient().apiSendRequest(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""), data._id, promoId).enqueue(new Callback<AcceptRejectInvitationPojo>() {
            @Override
            public void onResponse(@NotNull Call<AcceptRejectInvitationPojo> call, @NotNull Response<AcceptRejectInvitationPojo> response) {
                if (response.isSuccessful() && getActivity() != null) {

                    // The local "updateGameStatus" broadcast carries the activity's game id and
                    // key type 2, so screens listening for it can refresh this game.
                    Intent intent = new Intent("updateGameStatus");
                    intent.putExtra("gameId", getActivity().getIntent().getStringExtra("gameId"));
                    intent.putExtra("keyType", 2);
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

                    // The profile is re-read so the picture check uses the latest saved copy.
                    pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
                    if (pojo.data.profilePicURL == null || pojo.data.profilePicURL.original == null || pojo.data.profilePicURL.original.isEmpty()) {
                        // The picture dialog is skipped when the activity is already finishing,
                        // which leaves the user on this screen with no confirmation.
                        if (!getActivity().isFinishing())
                            showProfilePicDialog();
                    } else {
                        // The "showDialog" broadcast tells a listener to show the request-sent
                        // dialog in its tryout or game wording; the screen is then closed by a
                        // back press.
                        Intent intentDialog = new Intent("showDialog");
                        intentDialog.putExtra("sendRequest", true);
                        intentDialog.putExtra("isTryout", data.tryOut);
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intentDialog);
                        getActivity().onBackPressed();
                    }
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), binding.getRoot());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(@NotNull Call<AcceptRejectInvitationPojo> call, @NotNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    /**
     * Confirms a paid auto-join with the transaction id, receipt id, amounts and payment method.
     * The parameter named data is the payment result, so the game is read through this.data. On
     * success it broadcasts a status update with key type 5 and replaces this screen with the
     * upcoming-game details, asking them to show the receipt.
     */
    private void apiAutoJoin(PaymentStatusResponseData data, String receiptId) {
        if (this.data == null)
            return;
        LoadingBox.showLoadingDialog(getContext());

        HashMap<String, String> map = new HashMap<>();
        map.put("gameId", this.data._id);
        map.put("transactionId", data.id);
        map.put("receiptId", receiptId);
        map.put("amountPaid", String.valueOf(this.data.price));
        if (promoData != null && promoData.getPromoData() != null) {
            // With a promo, the total paid is the price minus the discount plus the game's own
            // online fee and VAT: for example 100 − 10 + 2.5 + 15 gives "107.5". price is parsed
            // as a double, so it must be numeric text.
            map.put("totalAmountPaid", String.valueOf(Double.parseDouble(this.data.price) - promoData.getPromoData().getDiscount() + this.data.stcFee + this.data.vat));
            map.put("promoId", promoData.getPromoData().getId());
            map.put("discount", promoData.getPromoData().getDiscount().toString());
        } else {
            map.put("totalAmountPaid", String.valueOf(Double.parseDouble(this.data.price) + this.data.stcFee + this.data.vat));
        }
        map.put("paymentMethod", data.paymentMethodUsed);
        RestClient.getClient().apiAutoJoin(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<AcceptRejectInvitationPojo>() {
            @Override
            public void onResponse(@NotNull Call<AcceptRejectInvitationPojo> call, @NotNull Response<AcceptRejectInvitationPojo> response) {
                if (response.isSuccessful() && getActivity() != null) {

                    Intent intent = new Intent("updateGameStatus");
                    intent.putExtra("gameId", getActivity().getIntent().getStringExtra("gameId"));
                    intent.putExtra("keyType", 5);
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

                    ReceiptData receiptData = new ReceiptData();
                    receiptData.date = GameDetailSendRequestFragment.this.data.date;
                    receiptData.title = GameDetailSendRequestFragment.this.data.title;
                    receiptData.time = GameDetailSendRequestFragment.this.data.time;
                    receiptData.onlineFee = GameDetailSendRequestFragment.this.data.stcFee;
                    receiptData.vat = GameDetailSendRequestFragment.this.data.vat;
                    receiptData.price = Double.parseDouble(GameDetailSendRequestFragment.this.data.price);
                    receiptData.organiserName = GameDetailSendRequestFragment.this.data.creatorName;
                    receiptData.duration = GameDetailSendRequestFragment.this.data.duration;
                    receiptData.paymentId = receiptId;
                    receiptData.isTryout = GameDetailSendRequestFragment.this.data.tryOut;
                    if (promoData != null) {
                        receiptData.discount = promoData.getPromoData().getDiscount();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("gameId", GameDetailSendRequestFragment.this.data._id);
                    bundle.putBoolean("showReceipt", true);
                    GameDetailUpcomingFragment fragment = new GameDetailUpcomingFragment();
                    fragment.setArguments(bundle);
                    openFragment(fragment);

                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), binding.getRoot());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(@NotNull Call<AcceptRejectInvitationPojo> call, @NotNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    /**
     * Replaces the content of the frame container through the parent fragment manager without
     * adding to the back stack, so back does not return here.
     */
    private void openFragment(Fragment fragment) {
        getParentFragmentManager()
                .beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The locale is reapplied first, since returning from another activity can leave the wrong
        // language active.
        GeneralClass.setLocale(getActivity());
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CROP_IMAGE) {
                try {
                    // A crop result without an image path is ignored. Otherwise the working file's
                    // path is taken as the picture to upload and shown round in the dialog
                    // preview; that preview exists only while the profile-picture dialog has been
                    // built.
                    if (data.getStringExtra("image-path") == null) {
                        return;
                    }
                    profilePicPath = imageFile.getAbsolutePath();
                    GeneralClass.roundImage(getContext(), String.valueOf(profilePicPath), ivProfilepic);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Every result, including the crop one, is still passed to the base class so its own
        // request codes are handled.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called by the payment base class when payment succeeds; it finishes the join on the server
     * with the payment result and receipt id.
     */
    @Override
    public void onPaymentSuccessful(PaymentStatusResponseData data, String receiptId) {
        apiAutoJoin(data, receiptId);
    }

    /**
     * Builds the payment breakdown dialog for an auto-join. It shows price, online fee, VAT and
     * total, restores any promo in promoData, lets the user apply or remove a code, and on proceed
     * opens the money-safe notice or goes straight to payment. It needs data loaded with a numeric
     * price.
     */
    private void showPaymentDetailsDialog() {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_payment_details);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        ImageView ivCross = dialog.findViewById(R.id.ivCross);
        ImageView ivInfo = dialog.findViewById(R.id.ivInfo);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvPriceTitle = dialog.findViewById(R.id.tvPriceTitle);
        TextView tvOne = dialog.findViewById(R.id.tvOne);
        TextView tvTwo = dialog.findViewById(R.id.tvTwo);
        TextView tvThree = dialog.findViewById(R.id.tvThree);
        TextView tvGamePrice = dialog.findViewById(R.id.tvGamePrice);
        TextView tvOnlinePayment = dialog.findViewById(R.id.tvOnlinePayment);
        TextView tvTotal = dialog.findViewById(R.id.tvTotal);
        TextView tvProceed = dialog.findViewById(R.id.tvProceed);
        TextView tvVat = dialog.findViewById(R.id.tvVat);
        // Tryouts replace the refund and guarantee texts with tryout wording; games keep the
        // layout's defaults.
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
        TextView tvOnlineFee = dialog.findViewById(R.id.tvOnlineFeeTitle);
        ImageView ivDrop = dialog.findViewById(R.id.ivDrop);
        ConstraintLayout clMain = dialog.findViewById(R.id.clMain);
        View viewSafe = dialog.findViewById(R.id.viewSafe);
        TextView tvTotalAfterDiscount = dialog.findViewById(R.id.tvTotalAfterDiscount);
        RelativeLayout rlAfterDiscount = dialog.findViewById(R.id.rlAfterDiscount);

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

        // The arrow expands or collapses the money-safe section and turns 180 degrees to show the
        // state.
        ivDrop.setOnClickListener(v -> {
            if (clMain.getVisibility() == View.GONE) {
                clMain.setVisibility(View.VISIBLE);
                viewSafe.setVisibility(View.VISIBLE);
                ivDrop.setRotation(180.0f);
            } else {
                clMain.setVisibility(View.GONE);
                viewSafe.setVisibility(View.GONE);
                ivDrop.setRotation(0.0f);
            }
        });
        tvOnlinePayment.setText(data.stcFee + " " + getString(R.string.currency));
        tvVat.setText(data.vat + " " + getString(R.string.currency));

        // setPromodata
        if (promoData != null) {
            // A promo already found by the criteria check is shown as applied: its code is filled
            // in, the field is locked and the button offers removal.
            if (promoData.getPromoData() != null) {
                btnApplyPromo.setText(getString(R.string.remove));
                etPromoCode.setText(promoData.getPromoData().getCode());
                etPromoCode.setEnabled(false);
            }
            // An error result shows the error under the field, keeps the discount rows hidden and
            // clears promoData, so later totals ignore it.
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

                // Discount rows are shown only when the game has a promo id or the activity was
                // opened with PROMO_ID; a promo found otherwise leaves them hidden.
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
        // The online-fee title gets the percentage appended, for example " 2.5 %", when the game
        // supplies one.
        if (data.onlineFeePercent != null) {
            tvOnlineFee.append(" " + data.onlineFeePercent + " %");
        }
        vatTitle.setText(getActivity().getString(R.string.vat) + " " + DiscoverSingleton.getInstance().vatPercentage + " %");
        tvGamePrice.setText(data.price + " " + getString(R.string.currency));
        // These lines run after the promo block, so the fee and VAT rows show the game's own
        // values at this point.
        tvOnlinePayment.setText(data.stcFee + " " + getString(R.string.currency));
        tvVat.setText(data.vat + " " + getString(R.string.currency));
        // Total with discount rows shown is price − discount + promo fee + promo VAT, for example
        // 100 − 10 + 2.25 + 13.84 = "108.09"; otherwise price + fee + VAT, for example 100 + 2.5 +
        // 15 = "117.50". Locale.ENGLISH keeps the dot as the decimal separator.
        if (rlDiscount.getVisibility() == View.VISIBLE) {
            tvTotal.setText(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(data.price) - promoData.getPromoData().getDiscount() + promoData.getPromoData().getStcFee()
                    + promoData.getPromoData().getVat()) + " " + getString(R.string.currency));
        } else
            tvTotal.setText(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(data.price) + data.stcFee + data.vat) + " " + getString(R.string.currency));

        ivInfo.setOnClickListener(view -> GeneralClass.showPaymentInfoAlert(getActivity(), data.tryOut));

        ivCross.setOnClickListener(view -> dialog.dismiss());

        // The watcher is added after the saved code was filled in above, so restoring that code
        // does not reset the button; any later edit sets it back to apply and hides the message.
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

        // With the apply label and a non-empty code, the code is validated, but only when online;
        // offline the tap does nothing. Otherwise, whether the label is remove or the field is
        // empty, the promo is cleared and the rows and total fall back to the undiscounted values.
        btnApplyPromo.setOnClickListener(view -> {
            if (btnApplyPromo.getText().toString().equals(getString(R.string.apply)) && !etPromoCode.getText().toString().trim().isEmpty()) {
                if (CheckNetworkConnection.isOnline(getContext())) {
                    GeneralClass.hideKeyboard(getContext(), view);
                    apiValidatePromoCode(etPromoCode.getText().toString().trim(), tvDiscount, btnApplyPromo, rlDiscount, tvPromoApplied, tvTotal, etPromoCode, Double.parseDouble(GameDetailSendRequestFragment.this.data.price), GameDetailSendRequestFragment.this.data.stcFee, GameDetailSendRequestFragment.this.data.vat,
                            rlAfterDiscount, tvTotalAfterDiscount, tvOnlinePayment, tvVat);
                }
            } else {
                etPromoCode.setText("");
                btnApplyPromo.setText(getString(R.string.apply));
                etPromoCode.setEnabled(true);
                rlDiscount.setVisibility(View.GONE);
                rlAfterDiscount.setVisibility(View.GONE);
                promoData = null;
                tvOnlinePayment.setText(GameDetailSendRequestFragment.this.data.stcFee + " " + getString(R.string.currency));
                tvVat.setText(GameDetailSendRequestFragment.this.data.vat + " " + getString(R.string.currency));
                tvTotal.setText(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(GameDetailSendRequestFragment.this.data.price) + GameDetailSendRequestFragment.this.data.stcFee + GameDetailSendRequestFragment.this.data.vat) + " " + getString(R.string.currency));
            }
        });
        // Works out the amount to charge. With discount rows shown it is price − discount + promo
        // fee, plus promo VAT; otherwise price + game fee, plus game VAT. The total goes straight
        // to payment if the money-safe notice has already been seen, otherwise the notice is shown
        // and onDismiss continues with the same amount. The breakdown dialog is closed either way.
        tvProceed.setOnClickListener(view -> {
            double price, vat;
            if (rlDiscount.getVisibility() == View.VISIBLE) {
                price = Double.parseDouble(GameDetailSendRequestFragment.this.data.price) - promoData.getPromoData().getDiscount() + promoData.getPromoData().getStcFee();
                vat = promoData.getPromoData().getVat();
            } else {
                price = Double.parseDouble(GameDetailSendRequestFragment.this.data.price) + GameDetailSendRequestFragment.this.data.stcFee;
                vat = GameDetailSendRequestFragment.this.data.vat;
            }

            double totalPrice = price + vat;
            if (GeneralClass.isMoneySafeShown(requireContext())) {
                openStcPayActivity(null, totalPrice);
            } else {
                MoneySafeDialog moneySafeDialog = new MoneySafeDialog(requireContext(), R.style.CustomDialog, this, totalPrice);
                moneySafeDialog.show();
            }
            dialog.dismiss();
        });
        dialog.show();
    }


    /**
     * Validates a typed promo code for this game and updates the dialog views passed in. A promo
     * result locks the field and shows the discount rows; an error result shows the message and
     * clears promoData. The total is then recomputed from the original price, fee and VAT passed
     * by the caller.
     */
    private void apiValidatePromoCode(String promoCode, TextView tvDiscount, TextView btnApplyPromo, RelativeLayout rlDiscount, TextView tvPromoApplied, TextView tvTotal,
                                      EditText etPromoCode, double orignalPrice, double onlineFee, double vat, RelativeLayout rlAfterDiscount, TextView tvTotalAfterDiscount,
                                      TextView tvOnlineFee, TextView tvVat) {
        LoadingBox.showLoadingDialog(getActivity());
        RestClient.getClient().validatePromo(Prefs.with(getActivity()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""), data._id, promoCode).enqueue(new Callback<RatedByPeoplePojo>() {
            @Override
            public void onResponse(@NotNull Call<RatedByPeoplePojo> call, @NotNull Response<RatedByPeoplePojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    // The body's data replaces any earlier promo, so an error result here also
                    // removes a promo that was applied before.
                    promoData = response.body().data;
                    if (promoData.getPromoData() != null) {
                        btnApplyPromo.setText(getString(R.string.remove));
                        etPromoCode.setEnabled(false);
                    }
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
                        tvOnlineFee.setText(promoData.getPromoData().getStcFee() + " " + getString(R.string.currency));
                        tvVat.setText(promoData.getPromoData().getVat() + " " + getString(R.string.currency));
                        tvTotalAfterDiscount.setText(promoData.getPromoData().getDiscountedAmount() + " " + getString(R.string.currency));
                        tvDiscount.setText("-" + promoData.getPromoData().getDiscount() + " " + getString(R.string.currency));
                    }
                    // After an error, promoData is null but the discount rows have just been
                    // hidden, so the promo branch is never taken with a null promo.
                    if (rlDiscount.getVisibility() == View.VISIBLE) {
                        tvTotal.setText(String.format(Locale.ENGLISH, "%.2f", orignalPrice - promoData.getPromoData().getDiscount() + promoData.getPromoData().getStcFee()
                                + promoData.getPromoData().getVat()) + " " + getString(R.string.currency));
                    } else tvTotal.setText(String.format(Locale.ENGLISH, "%.2f", orignalPrice + onlineFee + vat) + " " + getString(R.string.currency));
                } else {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), binding.getRoot());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(@NotNull Call<RatedByPeoplePojo> call, @NotNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    /**
     * Shows a server error from the criteria check in a non-cancelable dialog whose only button
     * closes it.
     */
    @Override
    protected void showAlertMessageDialog(String error) {
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme)
                .setMessage(error)
                .setPositiveButton(R.string.ok, (dialogInterface, i) -> dialogInterface.cancel())
                .setCancelable(false)
                .show();
    }

    /**
     * Opens the payment-method screen for result with request code 1527. It passes the total, the
     * phone number, game id, name, date and time, and the auto-join payload. With a promo it also
     * sends the discount, the promo id and the total before the discount. Both callers in this
     * fragment pass a null phone number.
     */
    private void openStcPayActivity(String phoneNumber, double totalAmount) {
        Intent stcPayIntent = new Intent(getActivity(), SelectPaymentMethodActivity.class);
        stcPayIntent.putExtra("totalPrice", totalAmount);
        stcPayIntent.putExtra("stcPayNumber", phoneNumber);
        stcPayIntent.putExtra("game_id", data._id);
        stcPayIntent.putExtra("game_name", data.title);
        stcPayIntent.putExtra("game_date", data.date);
        stcPayIntent.putExtra("game_time", data.time);
        if (promoData != null) {
            stcPayIntent.putExtra("promoDiscount", promoData.getPromoData().getDiscount());
            stcPayIntent.putExtra("promoId", promoData.getPromoData().getId());
            stcPayIntent.putExtra("total_price_before_discount", Double.parseDouble(data.price) + data.stcFee + data.vat);
        }
        stcPayIntent.putExtra("autoJoinData", getAutoJoinData());
        startActivityForResult(stcPayIntent, 1527);
        getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Builds the payload passed to the payment screen: the game id, the price as amountPaid and a
     * totalAmountPaid.
     */
    private GamePaymentData getAutoJoinData() {
        GamePaymentData paymentData = new GamePaymentData();
        paymentData.gameId = data._id;
        paymentData.amountPaid = String.valueOf(data.price);
        if (promoData != null && promoData.getPromoData() != null) {
            paymentData.totalAmountPaid = String.valueOf(Double.parseDouble(data.price) - promoData.getPromoData().getDiscount() + data.stcFee + data.vat);
        } else {
            paymentData.totalAmountPaid = String.valueOf(Double.parseDouble(data.price) + data.stcFee + data.vat);
        }
        paymentData.totalAmountPaid = String.valueOf(Double.parseDouble(data.price) + data.stcFee);
        return paymentData;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Whenever this fragment is destroyed the activity's result is set to OK, whatever
        // happened to the join, so the caller can refresh.
        getActivity().setResult(RESULT_OK);
    }

    /**
     * First step of a paid auto-join. It asks the server whether the user meets the game criteria,
     * sending the tryout flag and a promo id. On success it stores the returned promo and opens
     * the payment breakdown. A 400 error is shown in an alert; other errors and network failures
     * only dismiss the loader.
     */
    private void apiCheckGameCriteria() {
        LoadingBox.showLoadingDialog(getActivity());
        HashMap<String, String> map = new HashMap<>();
        map.put("gameId", data._id);
        map.put("tryOut", String.valueOf(data.tryOut));
        // The game's own promo id is added first, and a PROMO_ID extra on the activity intent then
        // overwrites it, because both use the same map key.
        if (data.promoId != null) {
            map.put("promoId", data.promoId);
        }
        if (requireActivity().getIntent().hasExtra("PROMO_ID")) {
            map.put("promoId", requireActivity().getIntent().getStringExtra("PROMO_ID"));
        }
        RestClient.getClient().checkGameCriteria(Prefs.with(getActivity()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<RatedByPeoplePojo>() {
            @Override
            public void onResponse(@NotNull Call<RatedByPeoplePojo> call, @NotNull Response<RatedByPeoplePojo> response) {
                if (response.isSuccessful()) {
                    // The returned promo, if any, is kept in promoData so the breakdown dialog can
                    // show it as already applied.
                    promoData = response.body().data;
                    // a premium promo is dropped for users without Grintafy Plus
                    if (promoData != null && promoData.getPromoData().getPremium() && !DiscoverSingleton.getInstance().grintafyPlus) {
                        promoData = null;
                    }
                    showPaymentDetailsDialog();
                } else if (response.code() == 400) {
                    try {
                        // The error body is parsed into a message; a failure while parsing is
                        // caught and only logged.
                        showAlertMessageDialog(GeneralClass.validateResponseMsg(getActivity(), response.errorBody(), binding.ivShare));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(@NotNull Call<RatedByPeoplePojo> call, @NotNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
            }
        });
    }

    /**
     * Called by the money-safe dialog when it closes; opens payment with the total worked out in
     * the breakdown dialog.
     */
    @Override
    public void onDismiss(double totalAmount) {
        openStcPayActivity(null, totalAmount);
    }
}
