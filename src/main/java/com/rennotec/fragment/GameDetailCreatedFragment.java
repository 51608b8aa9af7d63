/*
 * Shows one game that the signed-in user can manage, loaded from the server by the "gameId"
 * argument, and routes taps on its sections to other screens. onViewCreated reads the stored user
 * records, registers click handlers and starts apiMyGameDetails, whose success callback hands the
 * result to setCreateData; that method stores it in the data field and fills every view from it.
 * Until that response arrives, data is null, so most onClick branches do nothing. Cancelling a
 * game is a chain of calls: a confirm dialog, then apiGetCancelReasons, then the reason picker,
 * then apiCancelEvent.
 */
package com.rennotec.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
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
import com.rennotec.activity.DeepLinkActivity;
import com.rennotec.activity.GameGroupChatActivity;
import com.rennotec.activity.PickUpGamesActivity;
import com.rennotec.adapter.JoinedNewAdapter;
import com.rennotec.adapter.PositionAadpter;
import com.rennotec.adapter.ViewPositionAdapter;
import com.rennotec.databinding.FragmentGameDetailForAllBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.AcceptRejectInvitationPojo;
import com.rennotec.pojo.CancelReasonData;
import com.rennotec.pojo.CancelReasonsResponseData;
import com.rennotec.pojo.GameDetailCreatedData;
import com.rennotec.pojo.GameDetailCreatedPojo;
import com.rennotec.pojo.JoinedPosition;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.CustomPageTransformer;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameDetailCreatedFragment extends Fragment implements View.OnClickListener {

    /**
     * Inflated in onCreateView and used by every other method, so none of them may run before the
     * view exists.
     */
    private FragmentGameDetailForAllBinding binding;
    /**
     * Null until the detail request succeeds, then replaced whole by setCreateData; click branches
     * that can fire earlier guard against null.
     */
    private GameDetailCreatedData data;
    /**
     * Becomes true when the game's creator id equals the stored user's id and is never reset; it
     * is passed to both player adapters as their editable flag, so it must be set before they are
     * built.
     */
    private boolean isCreatedBy;
    /**
     * Stored registration response, read after the layout is set up; showPopMenu and the cancel
     * menu item read its clubAccount flag.
     */
    private Register_Pojo pojo;
    /**
     * Guards the automatic opening of the invites screen so it happens at most once for this
     * fragment instance, even if the detail callback runs again.
     */
    private boolean isFromAchievement = false;
    /**
     * Loaded in setToolBar; its languageID picks English or Arabic texts in setCreateData, the
     * share texts and the cancel-reason list.
     */
    private UserData userData;


    /**
     * Inflates the data-binding layout and keeps the binding for the rest of the fragment's life.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_detail_for_all, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setToolBar runs first because it loads userData, which the later steps and the network
        // callback read.
        setToolBar();
        clickEvents();
        setLayout();
        // Loaded after the layout steps and before the network request, so it is already in place
        // when the popup menu is opened.
        pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);


        // The detail request is only made when a connection is present; otherwise a snackbar is
        // shown and the layout keeps the state that setLayout gave it.
        if (CheckNetworkConnection.isOnline(getContext())) {
            apiMyGameDetails();
        } else {
            GeneralClass.showSnack(getView(), R.string.network_error);
        }
    }

    /**
     * Puts the views into their state before any data arrives: the owner row, the support chat
     * icon and the standby list are hidden.
     */
    private void setLayout() {
        binding.rlOwner.setVisibility(View.GONE);
        binding.ivChatSupport.setVisibility(View.GONE);
        binding.rvStandBy.setVisibility(View.GONE);
        binding.tvStandByPlayers.setVisibility(View.GONE);
        // The gradient comes from GeneralClass and depends on the context; it is applied once here
        // and not changed when data loads.
        binding.viewGradient.setBackground(GeneralClass.getGradient(getContext()));



        // In dark mode the directions card and the three counter labels are recoloured here,
        // before any values are written into them.
        if (GeneralClass.isDarkMode(getContext())) {
            binding.cvViewDirections.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_common_black_bg));
            binding.tvJoinedValue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
            binding.tvInviteValue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
            binding.tvRequestValue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
            binding.tvStandBy.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
        }

    }

    /**
     * Sends the taps of the listed views to onClick, which chooses what to do by view id; the
     * view-position label gets its listener later, in setCreateData.
     */
    private void clickEvents() {
        binding.llJoined.setOnClickListener(this);
        binding.llStandBy.setOnClickListener(this);
        binding.tvTeamSorting.setOnClickListener(this);
        binding.ivMenu.setOnClickListener(this);
        binding.llInvite.setOnClickListener(this);
        binding.llRequest.setOnClickListener(this);
        binding.tvSelectField.setOnClickListener(this);
        binding.tvInvitePeople.setOnClickListener(this);
        binding.tvBroadcasts.setOnClickListener(this);
        binding.ivMap.setOnClickListener(this);
        binding.cvViewDirections.setOnClickListener(this);
        binding.tvChat.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.ivView.setOnClickListener(this);
    }

    /**
     * Besides the toolbar, this loads userData from the stored preferences, so it must run before
     * anything that reads the language.
     */
    private void setToolBar() {

        userData = Prefs.with(getContext()).getObject("userData", UserData.class);

        // In right-to-left layouts a mirrored back icon is used, and the view-all arrow is placed
        // in the end slot with a different drawable.
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
            binding.tvViewAllDetails.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_next_small_o, 0);
        }

        // The navigation button acts as a system back press, so the host activity decides whether
        // to pop a fragment or to close.
        binding.toolbar.setNavigationOnClickListener(view -> {
            getActivity().onBackPressed();
        });
    }

    /**
     * Fetches the game's details, shows a loading dialog for the length of the call and fills the
     * screen on success.
     */
    private void apiMyGameDetails() {
        LoadingBox.showLoadingDialog(getContext());
        HashMap<String, String> map = new HashMap<>();
        // The game id comes from the fragment arguments; gameType is always sent as "0" and the
        // timezone as the device's current offset.
        map.put("gameId", getArguments().getString("gameId"));
        map.put("gameType", "0");
        map.put("timeZone", GeneralClass.getCurrentTimezoneOffset());

        // Both headers are read from preferences and fall back to an empty string when a key is
        // missing.
        RestClient.getClient().apiGetGameDetailsCreated(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<GameDetailCreatedPojo>() {
            @Override
            public void onResponse(Call<GameDetailCreatedPojo> call, Response<GameDetailCreatedPojo> response) {
                // The views are only filled while the fragment is attached to an activity; any
                // other outcome takes the error branch below.
                if (response.isSuccessful() && getActivity() != null) {

                    // Must run before the analytics calls and the auto-opens below, since they
                    // read the data field that this call sets.
                    setCreateData(response.body().data);

                    // The same "GameDetailsOpened" event, carrying the game title, is logged both
                    // to AppsFlyer and to the Facebook app-events logger.
                    HashMap<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("gameName", response.body().data.title);
                    AppsFlyerLib.getInstance().logEvent(getContext(), "GameDetailsOpened", eventValue);

                    Bundle params = new Bundle();
                    params.putString("gameName", data.title);
                    AppEventsLogger logger = AppEventsLogger.newLogger(getActivity());
                    logger.logEvent("GameDetailsOpened", params);

                    // An "openRequest" extra on the activity intent opens the requests list once;
                    // the extra is removed so that a later reload does not open it again.
                    if (getActivity().getIntent().hasExtra("openRequest")) {
                        binding.llRequest.performClick();
                        getActivity().getIntent().removeExtra("openRequest");
                    }

                    // When the arguments hold type_invite set to true, the invites screen opens
                    // automatically, and the isFromAchievement flag stops this from happening a
                    // second time.
                    if (getArguments() != null && getArguments().containsKey("type_invite") && !isFromAchievement) {
                        if (getArguments().getBoolean("type_invite", false)) {
                            isFromAchievement = true;
                            onClick(binding.llInvite);
                        }
                    }

                } else {
                    // On an error response the details and menu are hidden and a text view is
                    // shown in their place; the error body is then parsed for a message, and any
                    // exception from that is only printed.
                    binding.nested.setVisibility(View.GONE);
                    binding.ivMenu.setVisibility(View.GONE);
                    binding.tvText.setVisibility(View.VISIBLE);
                    binding.tvInvitePeople.setVisibility(View.GONE);
                    try {
                        GeneralClass.checkErrorMessage(response.errorBody().string(), getView(), requireContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The loading dialog is dismissed on both success and error responses; onFailure
                // dismisses it for network failures.
                LoadingBox.dismissLoadingDialog();
            }

            // Transport failures, such as no response at all, hide the loading dialog and show a
            // generic error snackbar without changing the layout.
            @Override
            public void onFailure(Call<GameDetailCreatedPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    /**
     * Fills every view from one game record and works out the creator flag; it also performs any
     * deferred clicks that the fragment arguments ask for.
     */
    private void setCreateData(GameDetailCreatedData data) {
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

        // The payment label is always shown; its text is picked by the chain below, in which a
        // later match overrides an earlier one.
        binding.ivStcPay.setVisibility(View.VISIBLE);
        String paymentMethod = getString(R.string.cash_game);

        // The label starts as the cash-game text and becomes the online-game text when paymentType
        // equals "stcPay".
        if (GeneralClass.isValidString(data.paymentType) && data.paymentType.equals("stcPay")) {
            paymentMethod = getString(R.string.online_game);
        }
        // Tryouts swap the chat caption, may use the gold chat icon, and replace the label with
        // the tryout text for cash or for online payment.
        if (data.tryOut) {
            binding.tvChat.setText(R.string.chat_group_tryout);

            if (data.showGolden) {
                binding.ivChat.setImageResource(R.drawable.ic_message_gold_new);
            }


            paymentMethod = getString(R.string.cash_tryout);
            if (GeneralClass.isValidString(data.paymentType) && data.paymentType.equals("stcPay")) {
                paymentMethod = getString(R.string.online_tryout);
            }
        }
        // A "free" paymentType wins over everything before it; for example, a tryout with
        // paymentType "free" shows lable_free, not cash_tryout.
        if (GeneralClass.isValidString(data.paymentType) && data.paymentType.equals("free")) {
            paymentMethod = getString(R.string.lable_free);
        }

        if (GeneralClass.isValidString(data.paymentType) && data.paymentType.equals("free")) {
            paymentMethod = getString(R.string.lable_free);
        }


        binding.ivStcPay.setText(paymentMethod);


        // The cash icon is set first in the theme's variant; for the online payment type the block
        // below swaps it for the online icon.
        if (!GeneralClass.isDarkMode(getActivity()))
            binding.ivStcPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_cash_light_, 0, 0, 0);
        else
            binding.ivStcPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_cash_dark, 0, 0, 0);

        // For online payment the standby section is made visible and headed as payment-pending, so
        // that section lists pending payments in place of standby players.
        if (GeneralClass.isValidString(data.paymentType) && data.paymentType.equals("stcPay")) {
            binding.llStandBy.setVisibility(View.VISIBLE);
            binding.tvStandByHeader.setText(R.string.payment_pending);
            if (!GeneralClass.isDarkMode(getActivity()))
                binding.ivStcPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_online_light, 0, 0, 0);
            else
                binding.ivStcPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_online_dark, 0, 0, 0);
        }

        // A game with no joined players gets a flat background colour on the players area.
        if (data.joinedPosition.size() == 0) {
            binding.rlBg.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_222222));
        }

        // The ivGlive badge needs both the game's gLiveGamePaid flag and the "gliveKey" preference
        // set to true.
        if (data.gLiveGamePaid) {
            if (Prefs.with(getContext()).getBoolean("gliveKey", false)) {
                binding.ivGlive.setVisibility(View.VISIBLE);
            }
        }


        // Compares the creator id with the id of the stored registration record; a missing record
        // or a null creator id would throw here.
        if (data.createdById.equals(Prefs.with(getActivity()).getObject(Constant.USER_RESPONSE, Register_Pojo.class).data._id)) {
            isCreatedBy = true;
        }

        // A "teamSort" argument opens team sorting at once; the key is removed so it fires only
        // once. It runs here, after this.data is set, so onClick sees non-null data.
        if (getArguments().containsKey("teamSort")) {
            binding.tvTeamSorting.performClick();
            getArguments().remove("teamSort");
        }

        // A "gameChanges" argument opens the joined-players screen in the same once-only way.
        if (getArguments().containsKey("gameChanges")) {
            binding.llJoined.performClick();
            getArguments().remove("gameChanges");
        }

        // The location list is read with index 1 as the first coordinate and index 0 as the
        // second, the same order used for the static map and for the directions call. An empty
        // city name hides the city card.
        if (GeneralClass.getCityName(getContext(), data.location.get(1), data.location.get(0)).equals("")) {
            binding.cvCity.setVisibility(View.GONE);
        } else {
            binding.cvCity.setVisibility(View.VISIBLE);
            binding.tvCityName.setText(GeneralClass.getCityName(getContext(), data.location.get(1), data.location.get(0)));
        }


        // joined, invites and requests are boxed numbers, so toString is called on them and a null
        // value would throw.
        binding.tvJoinedValue.setText(data.joined.toString());
        binding.tvInviteValue.setText(data.invites.toString());
        binding.tvRequestValue.setText(data.requests.toString());


        // For online payment the standby counter shows pendingPaymentCount; otherwise it shows the
        // size of standByPosition. The leading space is part of the text.
        if (GeneralClass.isValidString(data.paymentType) && data.paymentType.equals("stcPay")) {
            binding.tvStandBy.setText(" " + data.pendingPaymentCount);
        } else {
            binding.tvStandBy.setText(" " + data.standByPosition.size());
        }
        binding.tvTitle.setText(data.title);
        // data.date holds epoch milliseconds as a string. The line reads as day and month name,
        // then the time wrapped in left-to-right embedding marks, then the weekday, joined by
        // middle dots.
        binding.tvDate.setText(GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd MMMM", getContext()) + " · \u202A" + data.time + "\u202C" + " · " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "EEEE", getContext()));
        binding.tvLocationNameCard.setText(data.address);


        // The age, match-type and field-type icons are chosen in the same way in both themes; only
        // the drawable variants differ between the dark and the light branch.
        if (GeneralClass.isDarkMode(getContext())) {

            if (data.tryOut)
                setYearsData(data);
            else {
                // For non-tryouts the age icon comes from maxAge: 17 or less gives the 12-plus
                // icon, anything higher the 18-plus icon.
                if (data.maxAge <= 17)
                    binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_12_plus_dark, 0, 0);
                else
                    binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_18_plus_group_dark, 0, 0);


                // A range that spans the adult line overrides that icon: minAge 12 with maxAge 20
                // first gets the 18-plus icon, then the mixed-age icon.
                if (data.maxAge >= 18 && data.minAge < 18) {
                    binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_dark, 0, 0);
                }

                binding.tvAge.setText(data.minAge.toString() + " - " + data.maxAge.toString());
            }

            // Match type is matched on substrings of its English name, so the English text decides
            // the icon even when the Arabic text is shown; anything that is neither Friendly nor
            // Competitive gets the drills icon.
            if (data.matchType.en.contains("Friendly"))
                setDrawableTop(binding.tvGameType, R.drawable.ic_match_type_dark);
            else if (data.matchType.en.contains("Competitive"))
                setDrawableTop(binding.tvGameType, R.drawable.ic_match_type_championship_dark);
            else
                setDrawableTop(binding.tvGameType, R.drawable.ic_match_type_drills_dark);

            // Field type works the same way: Grass, Sand and Turf have their own icons, and any
            // other value falls through to the indoor icon.
            if (data.fieldType.en.contains("Grass"))
                setDrawableTop(binding.tvGroundType, R.drawable.ic_field_type_grass_dark);
            else if (data.fieldType.en.contains("Sand"))
                setDrawableTop(binding.tvGroundType, R.drawable.ic_field_type_sand_dark);
            else if (data.fieldType.en.contains("Turf"))
                setDrawableTop(binding.tvGroundType, R.drawable.ic_field_type_turf_dark);
            else
                setDrawableTop(binding.tvGroundType, R.drawable.ic_field_type_indoor_dark);
        } else {

            if (data.tryOut)
                setYearsData(data);
            else {
                if (data.maxAge <= 17)
                    binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_12plus, 0, 0);
                else
                    binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group, 0, 0);

                if (data.maxAge >= 18 && data.minAge < 18) {
                    binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_8, 0, 0);
                }

                binding.tvAge.setText(data.minAge.toString() + " - " + data.maxAge.toString());
            }

            if (data.matchType.en.contains("Friendly"))
                setDrawableTop(binding.tvGameType, R.drawable.ic_match_type);
            else if (data.matchType.en.contains("Competitive"))
                setDrawableTop(binding.tvGameType, R.drawable.ic_match_type_championship);
            else
                setDrawableTop(binding.tvGameType, R.drawable.ic_match_type_drills);

            if (data.fieldType.en.contains("Grass"))
                setDrawableTop(binding.tvGroundType, R.drawable.ic_field_type_grass);
            else if (data.fieldType.en.contains("Sand"))
                setDrawableTop(binding.tvGroundType, R.drawable.ic_field_type_sand);
            else if (data.fieldType.en.contains("Turf"))
                setDrawableTop(binding.tvGroundType, R.drawable.ic_field_type_turf);
            else
                setDrawableTop(binding.tvGroundType, R.drawable.ic_field_type_indoor);
        }


        // EN and ES both use the English names and currency name; every other language id uses the
        // Arabic ones.
        if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
            binding.tvGameType.setText(data.matchType.en);
            binding.tvGroundType.setText(data.fieldType.en);
            // The price line is HTML with bold labels: the currency name, the price inside
            // left-to-right marks, a dot, then the duration and its unit text.
            binding.tvPriceDis.setText(Html.fromHtml("<b>" + getString(R.string.price_new_card) + " : </b>" + data.currencyId.nameEn + " \u202A" + data.price + "\u202C" + " · \u202C" + "<b>" + getString(R.string.duration) + "</b>" + " : " + data.duration + " \u202A" + getString(R.string.hr_sets)));

        } else {
            binding.tvGameType.setText(data.matchType.ar);
            binding.tvGroundType.setText(data.fieldType.ar);
            binding.tvPriceDis.setText(Html.fromHtml("<b>" + getString(R.string.price_new_card) + " : </b>" + data.currencyId.nameAr + " \u202A" + data.price + "\u202C" + " · \u202C" + "<b>" + getString(R.string.duration) + "</b>" + " : " + data.duration + " \u202A" + getString(R.string.hr_sets)));

        }

        binding.tvDescription.setText(data.description);


        // Positions left is playersNeeded minus joined; with 10 needed and 7 joined it reads "3",
        // the of-text, then "10".
        String leftPosition = String.valueOf(data.playersNeeded - data.joined);
        binding.tvPositionLeft.setText(leftPosition + " " + getString(R.string.position_left_of) + " " + data.playersNeeded);
        // An empty position list only dims the label; the click handler checks the list again and
        // opens nothing when it is empty.
        if (data.position.isEmpty()) {
            binding.tvViewPosition.setAlpha(0.5f);
        }
        // This listener is only attached here, so a tap on the label always finds data already
        // set.
        binding.tvViewPosition.setOnClickListener(this);


        // Glide loads the static map image for the game's location, centre-cropped into the map
        // view.
        Glide.with(getActivity()).load(GeneralClass.generateStaticMapUrl(getContext(), data.location.get(1), data.location.get(0))).apply(RequestOptions.centerCropTransform()).into(binding.ivMap);

        // Games without a field hide both the field button and the field name; onClick also checks
        // isField before it opens the field screen.
        if (!data.isField) {
            binding.tvSelectField.setVisibility(View.GONE);
            binding.tvNameCard.setVisibility(View.GONE);

        } else {
            binding.tvNameCard.setText(data.fieldName);
        }


        // The list view and the pager both show joinedPosition; the ivView toggle switches between
        // them.
        binding.rvJoinedPlayers.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvJoinedPlayers.setAdapter(new ViewPositionAdapter(getActivity(), data.joinedPosition, isCreatedBy, false));

        binding.tvJoinedPlayer.setText(getString(R.string.joined_player) + " · " + data.joinedPosition.size());

        // Reads data.tryOut, so it must run after this.data has been set at the top of this
        // method.
        setviewPager(data.joinedPosition, isCreatedBy, false);

        // Fades the main container in over 200 ms once its content is filled.
        binding.rlGone.animate().alpha(1.0f).setDuration(200);

        if (data.tryOut) {
            binding.tvToolBarTitle.setText(getString(R.string.tryout_details));
        }

        // Description links are handled by the GeneralClass helper, which receives the activity,
        // the text and the target view.
        GeneralClass.setDescriptionLinksClickable(getActivity(), data.description, binding.tvDescription);

        // Premium games restyle the invite button: black text and the premium shadow background,
        // with the dp_20 value as top padding and dp_16 on the other three sides.
        if (data.premium) {
            binding.tvInvitePeople.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            binding.tvInvitePeople.setBackgroundResource(R.drawable.game_detail_premium_shadow);
            int paddingStart = (int) getContext().getResources().getDimension(R.dimen.dp_16);
            int paddingEnd = (int) getContext().getResources().getDimension(R.dimen.dp_20);
            binding.tvInvitePeople.setPaddingRelative(paddingStart, paddingEnd, paddingStart, paddingStart);
        }
    }

    private void setStandbyCirculaImageAdapter(List<JoinedPosition> standByList) {

    }

    /**
     * Tryouts show their age rule in the years layout in place of the age label, unless the rule
     * is a range.
     */
    private void setYearsData(GameDetailCreatedData data) {

        // The years layout replaces the age label by default; the "range" case below switches them
        // back.
        binding.tvAge.setVisibility(View.GONE);
        binding.lytYears.setVisibility(View.VISIBLE);

        int icon = R.drawable.ic_calender_view_detail;
        if (GeneralClass.isDarkMode(getActivity())) {
            icon = R.drawable.ic_calender_view_detail_light;
        }
        binding.tvCalendar.setCompoundDrawablesRelativeWithIntrinsicBounds(0, icon, 0, 0);

        // Without settings or with an empty ageType, the years layout stays visible but its text
        // is not set.
        if (data.settings != null && GeneralClass.isValidString(data.settings.ageType)) {
            switch (data.settings.ageType) {
                case "dob":
                    // "dob" is parsed as yyyy-MM-dd and shown as day, short month and year.
                    Date date = GeneralClass.parseDate(data.settings.dob, "yyyy-MM-dd");
                    binding.tvYears.setText(GeneralClass.getFormatFromDate(date, "dd,MMM yyyy", getContext()));
                    break;
                case "yob":
                    // "yob" joins the years with " . ", so [2008, 2009] becomes "2008 . 2009"; an
                    // empty list leaves the text blank.
                    StringBuilder stringBuilder = new StringBuilder();
                    if (!data.settings.yob.isEmpty()) {
                        for (int i = 0; i < data.settings.yob.size(); i++) {
                            if (i == 0)
                                stringBuilder.append(data.settings.yob.get(i));
                            else
                                stringBuilder.append(" . ").append(data.settings.yob.get(i));
                        }
                    }
                    binding.tvYears.setText(stringBuilder.toString());
                    break;
                // "range" restores the age label and chooses its icon with the same maxAge and
                // minAge rules as the non-tryout path.
                case "range":
                    binding.tvAge.setVisibility(View.VISIBLE);
                    binding.lytYears.setVisibility(View.GONE);
                    if (GeneralClass.isDarkMode(getActivity())) {
                        if (data.maxAge <= 17) {
                            binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_12_plus_dark, 0, 0);
                        } else binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_18_plus_group_dark, 0, 0);


                        if (data.maxAge >= 18 && data.minAge < 18) {
                            binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_dark, 0, 0);
                        }
                    } else {
                        if (data.maxAge <= 17) {
                            binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_12plus, 0, 0);
                        } else binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group, 0, 0);


                        if (data.maxAge >= 18 && data.minAge < 18) {
                            binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_age_group_8, 0, 0);
                        }
                    }

                    // Shown as "min - max"; both are boxed numbers, so either being null would
                    // throw.
                    binding.tvAge.setText(data.minAge.toString() + " - " + data.maxAge.toString());
                    break;
            }
        }


    }

    /**
     * set description clickable things
     */
    private void setDescriptionLinksClickable() {

        // Links are only added when the description holds a valid string; Linkify.ALL marks web
        // links, emails, phone numbers and map addresses.
        if (GeneralClass.isValidString(data.description)) {
            Linkify.addLinks(binding.tvDescription, Linkify.ALL);
            // The link click listener returns true, which marks the click as handled so the view
            // does not also open the link itself.
            binding.tvDescription.setMovementMethod(BetterLinkMovementMethod.newInstance().setOnLinkClickListener((textView, url) -> {
                // A URL that contains the fixed prefix opens DeepLinkActivity with the URL as the
                // "branch" extra and a request for a new session.
                if (GeneralClass.isValidString(url) && url.contains("https://playapp.example/")) {
                    Intent intent = new Intent(getActivity(), DeepLinkActivity.class);
                    intent.putExtra("branch", url);
                    intent.putExtra("branch_force_new_session", true);
                    startActivity(intent);
                } else {
                    // Any other URL is handed to the system with ACTION_VIEW, so whichever app
                    // handles that scheme opens it.
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
                return true;
            }));
        }

    }


    /**
     * Shows a message, and OK opens team sorting with hitApi set to "yes", so that screen loads
     * the teams from the server and not from passed JSON.
     */
    private void showAlert(String message) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
        alertBuilder.setMessage(message).setPositiveButton(R.string.ok, (dialog, which) -> {
            TeamSortingFragment teamSorting = new TeamSortingFragment();
            Bundle bundle = new Bundle();
            bundle.putString("gameId", data._id);
            bundle.putString("fromGameDetail", data._id);
            bundle.putString("title", data.title);
            bundle.putString("date", data.date);
            bundle.putString("time", data.time);
            // count is the number of joined players plus one; with 5 joined the team sorting
            // screen receives 6.
            bundle.putInt("count", data.joined + 1);
            bundle.putBoolean("teamA", data.formationOne);
            bundle.putBoolean("teamB", data.formationTwo);
            bundle.putString("hitApi", "yes");
            teamSorting.setArguments(bundle);
            // The transaction is added to the back stack as "TeamSorting", so back returns to this
            // screen.
            getActivity().getSupportFragmentManager().beginTransaction().addToBackStack("TeamSorting").setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(R.id.frameLayout, teamSorting).commit();
        });
        AlertDialog dialog = alertBuilder.create();
        dialog.show();
    }


    /**
     * set the joinedList View pager attributes
     *
     * @param joinedArray joined players shown in the pager
     * @param isEditable  whether the current user created the game
     * @param isPrivate   passed through to the adapter
     */
    private void setviewPager(List<JoinedPosition> joinedArray, boolean isEditable, boolean isPrivate) {
        // The pager has 72dp padding on each side and does not clip to its padding, so
        // neighbouring cards show at its edges.
        binding.nested.setFillViewport(true);
        binding.viewPager.setClipToPadding(false);
        binding.viewPager.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_72), 0, getResources().getDimensionPixelOffset(R.dimen.dp_72), 0);
        binding.viewPager.setFocusable(true);
        binding.viewPager.setFocusableInTouchMode(true);

        // The game id for the adapter comes from the activity intent extra, not from this
        // fragment's arguments, unlike the detail request.
        JoinedNewAdapter joinedAdapter = new JoinedNewAdapter(getActivity(), joinedArray, isEditable, isPrivate, false, getActivity().getIntent().getStringExtra("gameId"), "", "","",false, true);

        // The adapter is told it is on the game-details screen and whether this is a tryout before
        // it is attached.
        joinedAdapter.setFromGameDetails(true);
        joinedAdapter.setTryout(data.tryOut);
        binding.viewPager.setAdapter(joinedAdapter);
        binding.viewPager.setPageTransformer(true, new CustomPageTransformer(getActivity()));
    }

    /**
     * sets the given drawable on top of the text view
     *
     * @param textView view to decorate
     * @param icon     drawable resource id
     */
    private void setDrawableTop(TextView textView, int icon) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, icon, 0, 0);
    }


    /**
     * Lists the game's positions in a dialog that reuses the dates layout, with its title set to
     * the position string.
     */
    private void showPositionDialog() {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_dates);
        TextView textViewCount = dialog.findViewById(R.id.tvReviewCount);
        RecyclerView rvReview = dialog.findViewById(R.id.rvReview);
        rvReview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets data.position directly; callers only open this dialog when data is set
        // and the list is not empty.
        rvReview.setAdapter(new PositionAadpter(getContext(), data.position));
        textViewCount.setText(R.string.position);
        dialog.show();
    }

    /**
     * Dispatches every registered tap by view id. Most branches need data and do nothing before
     * the detail response.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvBroadcasts:
                // Opens the broadcasts screen for this game with isCreater set to true, replacing
                // this fragment and adding to the back stack.
                if (data != null) {

                    Bundle bundle = new Bundle();
                    bundle.putString("gameId", data._id);
                    bundle.putString("paymentType", data.paymentType);
                    bundle.putBoolean("isCreater", true);
                    BroadcastFragment broadcastFragment = new BroadcastFragment();
                    broadcastFragment.setArguments(bundle);
                    getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).addToBackStack(null).replace(R.id.frameLayout, broadcastFragment).commit();
                }

                break;

            // Without a null check on data; this is only reachable through the listener attached
            // in setCreateData.
            case R.id.tvViewPosition:
                if (!data.position.isEmpty()) {
                    showPositionDialog();
                }
                break;

            // The field screen receives the game date as a one-element JSON array and isGame "1",
            // and is added on top of this fragment, not replacing it.
            case R.id.tvSelectField:
                if (data != null && data.isField) {

                    List<String> dateList = new ArrayList<>();
                    dateList.add(data.date);
                    Bundle bundle = new Bundle();
                    bundle.putString("isGame", "1");
                    bundle.putString("groundId", data.fieldId);
                    // For example, a date string "1700000000000" is sent as ["1700000000000"].
                    bundle.putString("date", new Gson().toJson(dateList));
                    FieldDescriptionFragment fieldFragment = new FieldDescriptionFragment();
                    fieldFragment.setArguments(bundle);
                    getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).addToBackStack(null).add(R.id.frameLayout, fieldFragment).commit();
                }
                break;
            // Opens the invitation step with the game's id, title, date and time; the id is passed
            // twice, also as fromGameDetail.
            case R.id.tvInvitePeople:
                if (data != null) {
                    PickUpGameStepThreeFragment invitationFragment = new PickUpGameStepThreeFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("gameId", data._id);
                    bundle.putString("fromGameDetail", data._id);
                    bundle.putString("title", data.title);
                    bundle.putString("date", data.date);
                    bundle.putString("time", data.time);
                    invitationFragment.setArguments(bundle);
                    getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null).setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(R.id.frameLayout, invitationFragment).commit();

                }

                break;
            // Both the map image and the directions card open the maps helper, with the
            // coordinates in the same index order as above.
            case R.id.cvViewDirections:
            case R.id.ivMap:
                if (data != null) {
                    GeneralClass.opeGoogleMaps(getActivity(), String.valueOf(data.location.get(1)), String.valueOf(data.location.get(0)));
                }

                break;
            // Opens the edit screen with the game serialized as JSON and request code 10;
            // onActivityResult closes this activity when that screen returns RESULT_OK with data.
            case R.id.ivEdit:
                Intent intent = new Intent(getActivity(), PickUpGamesActivity.class);
                intent.putExtra("check", "1");
                intent.putExtra("isEdit", "1");
                intent.putExtra("data", new Gson().toJson(data));
                startActivityForResult(intent, 10);
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;

            // Logs "OpenGroupChat" to both analytics SDKs, then opens the group chat; the whole
            // step is in a try block, so a null field only prints a stack trace.
            case R.id.tvChat:
                try {
                    HashMap<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("gameName", data.title);
                    AppsFlyerLib.getInstance().logEvent(getContext(), "OpenGroupChat", eventValue);

                    Bundle params = new Bundle();
                    params.putString("gameName", data.title);
                    AppEventsLogger logger = AppEventsLogger.newLogger(getActivity());
                    logger.logEvent("OpenGroupChat", params);

                    // A fixed default image URL is used unless the cover picture has an original
                    // URL, in which case the cover's thumbnail is sent.
                    String groupImage = "https://s3-us-west-2.amazonaws.com/examplebucket/profileThumb_1535443165773.jpeg";
                    if (!data.coverPic.original.isEmpty()) {
                        groupImage = data.coverPic.thumbnail;
                    }
                    // The chat receives the game id from the fragment arguments together with the
                    // chosen image, the title and fromGame set to true.
                    startActivity(new Intent(getActivity(), GameGroupChatActivity.class).putExtra("gameId", getArguments().getString("gameId")).putExtra("gameImage", groupImage).putExtra("fromGame", true).putExtra("title", data.title));
                    getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            // Builds a share text in the user's language and passes it, with the game id and fixed
            // type values, to the share dialog helper.
            case R.id.ivShare:
                if (data != null) {

                    // English has separate tryout and game texts; Spanish uses one text for both;
                    // every other language uses the Arabic texts.
                    if (userData.languageID.equalsIgnoreCase("EN")) {
                        if (data.tryOut) {
                            GeneralClass.openShareDialog("Ready for an exciting football match? \uD83D\uDD25" + "\nTryout name: " + data.title + "\n\u202ADate & Time: " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd.MM.yy", getContext()) + "-" + data.time + "\nClick on the link for more details!\nGrintafy your tryout ‼️", getContext(), data._id, "2", 1, null);
                        } else {
                            GeneralClass.openShareDialog("Ready for an exciting football match? \uD83D\uDD25" + "\nGame name: " + data.title + "\n\u202ADate & Time: " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd.MM.yy", getContext()) + "-" + data.time + "\nClick on the link for more details!\nGrintafy your game ‼️", getContext(), data._id, "2", 1, null);
                        }
                    } else if (userData.languageID.equalsIgnoreCase("ES")) {
                        // The date is formatted as dd.MM.yy and followed by a dash and the raw
                        // time string.
                        GeneralClass.openShareDialog("¿Listo para un emocionante partido de fútbol?" + "\uD83D\uDD25" + "\nNombre del juego: " + "\n" + data.title + "\n\u202AFecha y hora: " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd.MM.yy", getActivity()) + "-" + data.time + "\n¡Click en el link para mas detalles!" + "\nJuega con Grinta ‼️", getContext(), data._id, "2", 1, null);

                    } else {

                        // For the Arabic text, "am" is replaced by an Arabic letter; when "am" is
                        // absent, "pm" is replaced instead. A time containing neither is left
                        // unchanged.
                        String time = "";
                        if (data.time.contains("am")) {
                            time = data.time.replace("am", "ص");
                        } else {
                            time = data.time.replace("pm", "م");
                        }

                        // The Arabic date and time are wrapped in left-to-right embedding marks so
                        // the digits keep their order inside right-to-left text.
                        if (data.tryOut) {
                            GeneralClass.openShareDialog("جاهز لتجربة أداء رهيبة؟ \uD83D\uDD25" + "\nاسم تجربة الاداء: " + data.title + "\n\u202A" + " التاريخ: " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd.MM.yy", getContext()) + " الوقت: " + time + "\u202C" + "\nاضغط على الرابط للتفاصيل! " + "\nقرنتافاي لعبك  ‼️", getContext(), data._id, "2", 1, null);
                        } else {
                            GeneralClass.openShareDialog("جاهز لمباراة رهيبة؟ \uD83D\uDD25" + "\nاسم التمرين: " + data.title + "\n\u202A" + " التاريخ: " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.date)), "dd.MM.yy", getContext()) + " الوقت: " + time + "\u202C" + "\nاضغط على الرابط للتفاصيل! " + "\nقرنتافاي لعبك  ‼️", getContext(), data._id, "2", 1, null);
                        }


                    }

                }
                break;


            // The four counter rows open the same status screen; the "count" string picks the tab:
            // "0" joined, "1" requests, "2" invites, "3" standby.
            case R.id.llJoined:
                if (data != null) {
                    TeamStatusFragment teamStatusFragment = new TeamStatusFragment();
                    Bundle b = new Bundle();
                    // "0" opens the joined tab; the fragment is tagged "status" and replaces this
                    // one on the back stack.
                    b.putString("count", "0");
                    b.putString("gameId", getArguments().getString("gameId"));
                    b.putString("title", data.title);
                    b.putString("date", data.date);
                    b.putString("time", data.time);
                    b.putString("paymentType", data.paymentType);
                    teamStatusFragment.setArguments(b);
                    getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null).setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(R.id.frameLayout, teamStatusFragment, "status").commit();

                }

                break;
            // Also reached by performClick when the activity intent carries "openRequest".
            case R.id.llRequest:
                if (data != null) {
                    TeamStatusFragment teamStatusFragment = new TeamStatusFragment();
                    Bundle b = new Bundle();
                    // "1" opens the requests tab.
                    b.putString("count", "1");
                    b.putString("gameId", getArguments().getString("gameId"));
                    b.putString("title", data.title);
                    b.putString("date", data.date);
                    b.putString("time", data.time);
                    b.putString("paymentType", data.paymentType);
                    teamStatusFragment.setArguments(b);
                    getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null).setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(R.id.frameLayout, teamStatusFragment, "status").commit();
                }

                break;
            // Also reached from the detail callback when type_invite is set, which passes the flag
            // on below.
            case R.id.llInvite:
                if (data != null) {
                    TeamStatusFragment teamStatusFragment = new TeamStatusFragment();
                    Bundle b = new Bundle();
                    // "2" opens the invites tab.
                    b.putString("count", "2");
                    b.putString("gameId", getArguments().getString("gameId"));
                    b.putString("title", data.title);
                    b.putString("date", data.date);
                    b.putString("time", data.time);
                    b.putString("paymentType", data.paymentType);
                    // type_invite is only copied when the key is present, so the status screen can
                    // tell whether it was set at all.
                    if (getArguments() != null && getArguments().containsKey("type_invite")) {
                        b.putBoolean("type_invite", getArguments().getBoolean("type_invite", false));
                    }
                    teamStatusFragment.setArguments(b);
                    getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null).setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(R.id.frameLayout, teamStatusFragment, "status").commit();

                }

                break;
            // For online-payment games this row lists pending payments, as set up in
            // setCreateData.
            case R.id.llStandBy:
                if (data != null) {
                    TeamStatusFragment teamStatusFragment = new TeamStatusFragment();
                    Bundle b = new Bundle();
                    // "3" opens the standby tab.
                    b.putString("count", "3");
                    b.putString("gameId", getArguments().getString("gameId"));
                    b.putString("title", data.title);
                    b.putString("date", data.date);
                    b.putString("time", data.time);
                    b.putString("paymentType", data.paymentType);
                    teamStatusFragment.setArguments(b);
                    getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null).setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(R.id.frameLayout, teamStatusFragment, "status").commit();

                }

                break;
            // The popup menu holds the edit and cancel actions.
            case R.id.ivMenu:
                showPopMenu();
                break;
            // Chooses the confirmation text by payment state, then starts the cancel flow.
            case R.id.tvCancelEvent:
                String message = getString(R.string.cancel_event_alert_message);

                // For online payment, needing 10 with 10 joined gives the all-paid text and 4
                // joined gives the some-paid text; otherwise the default text is used.
                if (GeneralClass.isValidString(data.paymentType) && data.paymentType.equals("stcPay") && data.playersNeeded.equals(data.joined)) {
                    message = getString(R.string.all_players_have_paid);
                } else if (GeneralClass.isValidString(data.paymentType) && data.paymentType.equals("stcPay") && data.joined > 0) {
                    message = getString(R.string.some_players_have_paid);
                }
                showAlertDialog(message);
                break;
            // Team sorting needs at least one joined player; with none, a snackbar explains why it
            // did not open.
            case R.id.tvTeamSorting:
                // A null data also leads to the snackbar branch, since the condition needs both
                // parts to be true.
                if (data != null && data.joined != 0) {
                    // When membership has changed, the alert is shown first and its OK button
                    // opens sorting with a fresh server load.
                    if (data.membersChanged) {
                        showAlert(getContext().getString(R.string.error_change_team));
                    } else {
                        TeamSortingFragment teamSorting = new TeamSortingFragment();
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("gameId", data._id);
                        bundle1.putString("fromGameDetail", data._id);
                        bundle1.putString("title", data.title);
                        bundle1.putString("date", data.date);
                        bundle1.putString("time", data.time);
                        bundle1.putInt("count", data.joined + 1);
                        bundle1.putBoolean("teamA", data.formationOne);
                        bundle1.putBoolean("teamB", data.formationTwo);
                        // An empty first team makes the sorting screen fetch teams from the
                        // server; otherwise both teams are passed as JSON.
                        if (data.teamOne.players.isEmpty())
                            bundle1.putString("hitApi", "yes");
                        else {
                            bundle1.putString("teamOne", new Gson().toJson(data.teamOne));
                            bundle1.putString("teamTwo", new Gson().toJson(data.teamTwo));
                        }
                        teamSorting.setArguments(bundle1);
                        // A commit exception is caught and printed, so the screen stays as it is.
                        try {
                            getActivity().getSupportFragmentManager().beginTransaction().addToBackStack("TeamSorting").setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(R.id.frameLayout, teamSorting).commit();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    GeneralClass.showSnack(getView(), R.string.error_player_joined);
                }

                break;

            // Switches the joined players between the swipe pager and the plain list and sets the
            // toggle icon to the other mode.
            case R.id.ivView:
                // When the pager is hidden, it is shown and the list is hidden; otherwise the
                // reverse.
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

    /**
     * Lets the user pick a cancel reason, or type a remark under "Others", before the game is
     * cancelled.
     */
    private void showCancelGameDialog(ArrayList<CancelReasonData> list) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_game_cancel_reason);
        // The dialog fills the width, wraps its height and stays open on outside taps; only the
        // cross button or a valid submit closes it.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);
        ImageView ivCross = dialog.findViewById(R.id.ivCross);
        TextView tvSubmit = dialog.findViewById(R.id.tvSubmit);
        EditText etRemark = dialog.findViewById(R.id.etRemark);
        Spinner spinner = dialog.findViewById(R.id.spinnerType);

        // One-element array so the spinner listener can change the chosen reason id and the submit
        // lambda can read it.
        final String[] reason = {null};

        List<String> strings = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                strings.add(list.get(i).en);
            } else {
                strings.add(list.get(i).ar);
            }
        }
        // The hint goes at index 0 and "Others" at the end, so server reasons sit at positions 1
        // to list.size().
        strings.add(0, getString(R.string.please_select_reason));
        strings.add(getString(R.string.others));


        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.item_spinner_language, strings);
        adapter.setDropDownViewResource(R.layout.spinner_item_choose_cancel_reason);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                etRemark.setVisibility(View.GONE);
                // With 3 reasons there are 5 items: position 0 and position 4 clear the reason, 4
                // also shows the remark box, and position 2 maps to list.get(1)._id.
                if (position == strings.size() - 1) {
                    etRemark.setVisibility(View.VISIBLE);
                    reason[0] = null;
                } else if (position == 0) {
                    reason[0] = null;
                } else {
                    // Shifting by one skips the hint at index 0.
                    reason[0] = list.get(position - 1)._id;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Submit hides the keyboard, then cancels with the selected reason id, or with "others"
        // when only a remark was entered.
        tvSubmit.setOnClickListener(view -> {
            GeneralClass.hideKeyboard(getContext(), view);
            String remark = etRemark.getText().toString().trim();
            // The dialog closes after a submit attempt even when offline; then only the snackbar
            // appears and no request is made.
            if (GeneralClass.isValidString(reason[0])) {
                if (CheckNetworkConnection.isOnline(getContext())) {
                    apiCancelEvent(reason[0]);
                } else {
                    GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                }
                dialog.dismiss();
            } else if (!GeneralClass.isValidString(reason[0]) && GeneralClass.isValidString(remark)) {
                if (CheckNetworkConnection.isOnline(getContext())) {
                    apiCancelEvent("others");
                } else {
                    GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                }
                dialog.dismiss();
            } else {
                // With neither a reason nor a remark, a toast asks for one and the dialog stays
                // open.
                Toast.makeText(getContext(), getContext().getString(R.string.error_empty_reason), Toast.LENGTH_SHORT).show();
            }
        });

        // The cross button closes the dialog without any request.
        ivCross.setOnClickListener(view -> {
            GeneralClass.hideKeyboard(getContext(), view);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Anchors the game menu to the menu icon; edit opens the editor and cancel starts the same
     * confirmation chain as tvCancelEvent.
     */
    private void showPopMenu() {
        PopupMenu popupMenu = new PopupMenu(getContext(), getView().findViewById(R.id.ivMenu));
        popupMenu.getMenuInflater().inflate(R.menu.menu_game, popupMenu.getMenu());

        // Club accounts and tryouts relabel the edit item; any exception from reading pojo.data is
        // printed and the default title is kept.
        try {
            if (pojo.data.clubAccount || data.tryOut)
                popupMenu.getMenu().findItem(R.id.menuEdit).setTitle(getString(R.string.edit_tryout_new));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both items return true, so the menu treats every click as handled.
        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menuEdit:
                    Intent intent = new Intent(getActivity(), PickUpGamesActivity.class);
                    intent.putExtra("check", "1");
                    intent.putExtra("isEdit", "1");
                    intent.putExtra("data", new Gson().toJson(data));
                    startActivityForResult(intent, 10);
                    getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    break;
                // Club accounts and tryouts first get the tryout wording; the payment checks below
                // then override it.
                case R.id.menuCancel:
                    String msg = getString(R.string.cancel_event_alert_message);

                    // Reads pojo.data without a guard, unlike the title change above, so a missing
                    // stored record would throw here.
                    if (pojo.data.clubAccount || data.tryOut) {
                        msg = getString(R.string.cancel_event_alert_message_tryout);
                    }
                    // The same paid-state rule as tvCancelEvent: all joined gives all paid, any
                    // joined gives some paid.
                    if (GeneralClass.isValidString(data.paymentType) && data.paymentType.equals("stcPay") && data.playersNeeded.equals(data.joined)) {
                        msg = getString(R.string.all_players_have_paid);
                    } else if (GeneralClass.isValidString(data.paymentType) && data.paymentType.equals("stcPay") && data.joined > 0) {
                        msg = getString(R.string.some_players_have_paid);
                    }
                    showAlertDialog(msg);
                    break;
            }
            return true;
        });
        popupMenu.show();
    }


    /**
     * APi Cancel GAme
     */

    private void apiCancelEvent(String reason) {
        // Cancels the game by id with the chosen reason id, or with "others", under a loading
        // dialog.
        LoadingBox.showLoadingDialog(getContext());
        RestClient.getClient().apiCancelEvent(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""), data._id, reason).enqueue(new Callback<AcceptRejectInvitationPojo>() {
            @Override
            public void onResponse(Call<AcceptRejectInvitationPojo> call, Response<AcceptRejectInvitationPojo> response) {
                // On success the screen is popped through a back press, and a local broadcast
                // tells any listeners to refresh their calendar data.
                if (response.isSuccessful() && getActivity() != null) {
                    getActivity().onBackPressed();
                    // The broadcast action "dataCalenderRefresh" must match the receivers' filter
                    // string exactly for them to refresh.
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("dataCalenderRefresh"));
                } else {
                    // Error responses go to the shared validator, which reads the error body and
                    // shows the message on this view.
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<AcceptRejectInvitationPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    /**
     * Fetches the cancel reasons for "games" and opens the reason dialog with them; it is started
     * by the Yes button of showAlertDialog.
     */
    private void apiGetCancelReasons() {
        LoadingBox.showLoadingDialog(getContext());
        // The type argument is always "games" here, so only game cancel reasons are requested.
        RestClient.getClient().getCancelReasons(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""), "games").enqueue(new Callback<CancelReasonsResponseData>() {
            @Override
            public void onResponse(Call<CancelReasonsResponseData> call, Response<CancelReasonsResponseData> response) {
                // The reason dialog only opens while the fragment is attached; error responses are
                // passed to the validator.
                if (response.isSuccessful() && getActivity() != null) {
                    showCancelGameDialog(response.body().data);
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<CancelReasonsResponseData> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }


    /**
     * Asks the user to confirm the cancellation; the dialog cannot be dismissed by back or outside
     * taps, only by Yes or No.
     */
    private void showAlertDialog(String msg) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
        // Yes fetches the reasons; No only closes the dialog.
        alertBuilder.setMessage(msg).setCancelable(false).setPositiveButton(R.string.yes, (dialog, which) -> {
            apiGetCancelReasons();
        }).setNegativeButton(R.string.no, (dialog, which) -> {
            dialog.cancel();
        });
        AlertDialog dialog = alertBuilder.create();
        dialog.show();

    }

    /**
     * Handles the result of the edit screen started with request code 10 from the menu or the edit
     * tap.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with a non-null result intent closes the host activity; other results
        // leave this screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            if (data != null) {
                getActivity().finish();
            }
        }
    }
}
