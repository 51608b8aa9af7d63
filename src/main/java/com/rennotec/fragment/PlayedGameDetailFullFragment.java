/*
 * Shows the full detail screen of one game or tryout and lets the viewer act on it. onViewCreated
 * sets up the toolbar, click routing and static layout, then fetches the game by the "gameId"
 * argument with game type "4". setCreateData stores the response in the data field and fills every
 * view from it; until that happens data is null, so most click cases check for null first. onClick
 * then opens maps, chats, the creator's score card, broadcasts, field details, team sorting or the
 * positions dialog, or sends a join request. If a join succeeds while the stored user has no
 * profile picture, a chain runs through showProfilePicDialog, the media picker, the crop activity,
 * onActivityResult and apiUpdateProfilePic. That chain shares imageFile, profilePicPath,
 * ivProfilepic and dialog.
 */
package com.rennotec.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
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
import com.rennotec.adapter.JoinedNewAdapter;
import com.rennotec.adapter.PositionAadpter;
import com.rennotec.adapter.StandByPositionAdapter;
import com.rennotec.adapter.ViewPositionAdapter;
import com.rennotec.databinding.FragmentGameDetailForAllBinding;
import com.rennotec.network.RestClient;
import com.rennotec.network.RetrofitUtils;
import com.rennotec.pojo.AcceptRejectInvitationPojo;
import com.rennotec.pojo.Datum;
import com.rennotec.pojo.GameDetailsInvitaionData;
import com.rennotec.pojo.GameDetailsInvitationPojo;
import com.rennotec.pojo.JoinedPosition;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.simplecropimage.CropImage;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.ui.CommonPremimumLockedDialog;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.CustomPageTransformer;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;
import com.rennotec.utils.MediaPickerFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayedGameDetailFullFragment extends Fragment implements View.OnClickListener {

    private final int MY_PERMISSIONS_REQUEST_STORAGE = 20;
    /**
     * Holds the last loaded game details and stays null until apiMyGameDetails gets a successful
     * response. setJoinedPlayers, setviewPager and onClick all read it.
     */
    private GameDetailsInvitaionData data;
    /**
     * Loaded in setToolBar from the "userData" preference. setCreateData reads its languageID to
     * choose English or Arabic text, so setToolBar has to run before the details response arrives.
     */
    private UserData userData;
    /**
     * Set to true only when the game's createdById equals the stored user's _id, and nothing
     * resets it. It is passed to the player adapters and forces formationSetup to true for team
     * sorting.
     */
    private boolean isCreatedBy;
    /**
     * Request code for the crop activity. onActivityResult handles only this code.
     */
    public static final int REQUEST_CODE_CROP_IMAGE = 3;
    /**
     * Image file shared by the photo flow: a temporary path from onAttach, then the file returned
     * by the media picker, then the decoded profilePicPath when uploading.
     */
    private File imageFile;
    /**
     * Profile picture dialog. It is kept as a field so a successful upload callback can dismiss
     * it.
     */
    private Dialog dialog;
    /**
     * Set only when the crop activity returns RESULT_OK with an "image-path" extra. The Upload
     * button shows a toast instead of uploading while this is null.
     */
    private String profilePicPath;
    /**
     * Image view inside the profile picture dialog that previews the cropped image. It stays null
     * until showProfilePicDialog has run.
     */
    private ImageView ivProfilepic;
    /**
     * Stored user response read in onViewCreated. After a join request succeeds, its profile
     * picture URL decides between leaving the screen and asking for a photo.
     */
    private Register_Pojo pojo;
    /**
     * Data binding for fragment_game_detail_for_all. It is assigned in onCreateView and every view
     * access goes through it.
     */
    private FragmentGameDetailForAllBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        String timeStamp = "/" + Calendar.getInstance().getTimeInMillis();
        String photo = "/temp_photo.jpg";

        // A file left from an earlier attach is deleted before a new path replaces it.
        if (imageFile != null && imageFile.exists()) {
            imageFile.delete();
        }

        String resultPath;
        // Both branches build the same relative path. Only the base directory depends on the
        // storage state.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            resultPath = timeStamp + photo;
            imageFile = new File(Environment.getExternalStorageDirectory(), resultPath);
        } else {
            resultPath = timeStamp + photo;
            imageFile = new File(requireActivity().getFilesDir(), resultPath);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through DataBindingUtil so the binding field holds typed references to all
        // views used later.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_detail_for_all, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: setToolBar loads userData, which setCreateData later needs. Click
        // listeners are attached before any data exists, which is why onClick checks data for
        // null.
        setToolBar();
        clickEvents();
        // Read once here. The join request callback relies on this snapshot and not on a fresh
        // read.
        pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        setLayout();
        // With no connection only a snackbar is shown, and the screen keeps the static layout from
        // setLayout with no game data.
        if (CheckNetworkConnection.isOnline(getContext())) {
            apiMyGameDetails();
        } else {
            GeneralClass.showSnack(getView(), R.string.network_error);
        }
    }


    /**
     * Applies the layout that does not depend on game data. It hides share, invite, the created
     * section and the menu, shows the owner row, and in dark mode switches the card and count
     * colours.
     */
    private void setLayout() {
        binding.viewGradient.setBackground(GeneralClass.getGradient(getContext()));
        binding.ivShare.setVisibility(View.GONE);
        binding.tvInvitePeople.setVisibility(View.GONE);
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

    /**
     * Sends every tappable view to onClick, which dispatches on the view id. A view that is not
     * registered here never reaches its case.
     */
    private void clickEvents() {

        binding.tvInvitePeople.setOnClickListener(this);
        binding.tvViewPosition.setOnClickListener(this);
        binding.tvCall.setOnClickListener(this);
        binding.tvSelectField.setOnClickListener(this);
        binding.ivPeople.setOnClickListener(this);
        binding.ivMap.setOnClickListener(this);
        binding.cvViewDirections.setOnClickListener(this);
        binding.tvInvitePeople.setOnClickListener(this);
        binding.tvTeamSorting.setOnClickListener(this);
        binding.tvBroadcasts.setOnClickListener(this);
        binding.tvChat.setOnClickListener(this);
        binding.tvViewPosition.setOnClickListener(this);
        binding.ivChat.setOnClickListener(this);
        binding.ivView.setOnClickListener(this);
        binding.ivGrintafyPlus.setOnClickListener(this);

    }


    /**
     * Picks the back icon by layout direction. In right-to-left mode it also swaps the arrow on
     * "view all details". The toolbar navigation delegates to the activity's back handling.
     */
    private void setToolBar() {
        userData = Prefs.with(getContext()).getObject("userData", UserData.class);
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
            binding.tvViewAllDetails.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_next_small_o, 0);
        }
        binding.toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
    }

    /**
     * Fetches the game details. The access token and app-check token are read from preferences,
     * and each falls back to an empty string. The loading dialog shown here is dismissed in both
     * callbacks.
     */
    private void apiMyGameDetails() {
        LoadingBox.showLoadingDialog(getContext());
        HashMap<String, String> map = new HashMap<>();
        // getArguments() must be set and contain "gameId". The same argument is read again when
        // the group chat opens.
        map.put("gameId", getArguments().getString("gameId"));
        map.put("gameType", "4");
        // The timezone offset lets the server return date and time values for the device's zone.
        map.put("timeZone", GeneralClass.getCurrentTimezoneOffset());
        (RestClient.getClient().apiGetGameDetails(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), map))
                .enqueue(new Callback<GameDetailsInvitationPojo>() {
                    @Override
                    public void onResponse(Call<GameDetailsInvitationPojo> call, Response<GameDetailsInvitationPojo> response) {
                        // The getActivity() check skips drawing when the response arrives after
                        // the fragment is detached. The loading dialog is still dismissed below.
                        if (response.isSuccessful() && getActivity() != null) {
                            // setCreateData assigns the data field first, so data.title is ready
                            // for the analytics events that follow.
                            setCreateData(response.body().data);
                            HashMap<String, Object> eventValue = new HashMap<String, Object>();
                            eventValue.put("gameName", data.title);
                            AppsFlyerLib.getInstance().logEvent(getContext(), "GameDetailsOpened", eventValue);
                            // This local Bundle named data hides the field, so the field is
                            // reached through PlayedGameDetailFullFragment.this.
                            Bundle data = new Bundle();
                            data.putString("gameName", PlayedGameDetailFullFragment.this.data.title);
                            AppEventsLogger.newLogger(getActivity()).logEvent("GameDetailsOpened", data);
                        } else {
                            // Any failure while reading or reporting the error body is caught and
                            // only printed, so the loading dialog is still dismissed.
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
                        // Network or conversion failures dismiss the loader and show a generic
                        // error snackbar.
                        LoadingBox.dismissLoadingDialog();
                        GeneralClass.showSomeWWerror(getView());
                    }
                });
    }

    /**
     * Sets only the top compound drawable and clears the others. The relative variant keeps start
     * and end correct in right-to-left layouts.
     */
    private void setDrawableTop(TextView view, int id) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, id, 0, 0);
    }

    /**
     * Binds every view from one details response. Some steps depend on others: userData must be
     * loaded, and the field is stored first because the helpers read it.
     */
    private void setCreateData(GameDetailsInvitaionData data) {

        this.data = data;

        // Only tryouts change the toolbar title. Regular games keep the layout's default.
        if (data.tryOut) {
            binding.tvToolBarTitle.setText(getString(R.string.tryout_details));
        }
        if (data.pinned) {
            binding.ivPinnedGame.setVisibility(View.VISIBLE);
        }

        // The premium badge appears for premium games, or for tryouts that also have showGolden.
        // It is never hidden here.
        if (data.premium || (data.tryOut && data.showGolden)) {
            binding.ivGrintafyPlus.setVisibility(View.VISIBLE);
        }

        // The payment label is chosen by priority: cash game by default, online game for "stcPay",
        // then the tryout variants, and "free" overrides everything. For example, tryOut true with
        // "free" gives lable_free, and tryOut true with "stcPay" gives online_tryout.
        String label = getString(R.string.cash_game);
        binding.ivStcPay.setVisibility(View.VISIBLE);

        // isValidString runs before equals, so a null or invalid paymentType keeps the cash label.
        if (GeneralClass.isValidString(data.paymentType) && data.paymentType.equals("stcPay")) {
            label = getString(R.string.online_game);
        }

        if (data.tryOut) {
            binding.tvChat.setText(R.string.chat_group_tryout);
            if (data.showGolden) {
                binding.ivChat.setImageResource(R.drawable.ic_message_gold_new);
            }
            label = getString(R.string.cash_tryout);
            if (GeneralClass.isValidString(data.paymentType) && data.paymentType.equals("stcPay")) {
                label = getString(R.string.online_tryout);
            }
        }

        if (GeneralClass.isValidString(data.paymentType) && data.paymentType.equals("free")) {
            label = getString(R.string.lable_free);
        }

        binding.ivStcPay.setText(label);

        // The cash icon is set first for the current theme. Only "stcPay" replaces it with the
        // online icon, so free games keep the cash icon.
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


        // Whether the call button shows comes from showContact. A creator viewing their own game
        // later gets it made INVISIBLE anyway.
        if (data.showContact) {
            binding.tvCall.setVisibility(View.VISIBLE);
        } else {
            binding.tvCall.setVisibility(View.GONE);
        }

        // The live badge needs both the game's paid flag and the locally stored "gliveKey"
        // preference set to true.
        if (data.gLiveGamePaid && Prefs.with(getContext()).getBoolean("gliveKey", false)) {
            binding.ivGlive.setVisibility(View.VISIBLE);
        }

        // With no joined people the header background becomes a solid colour.
        if (data.joinedPeople.size() == 0) {
            binding.rlBg.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_222222));
        }

        // Compares the creator id with the stored user's _id, so createdById must be non-null. A
        // match marks the viewer as the creator for the adapters and for team sorting.
        if (data.createdById.equals(Prefs.with(getActivity()).getObject(Constant.USER_RESPONSE, Register_Pojo.class).data._id)) {
            isCreatedBy = true;
        }

        // Location index 1 is passed first and index 0 second. The static map URL and the maps
        // launch use the same order. An empty city name hides the city card, and a non-empty one
        // is looked up a second time for display.
        if (GeneralClass.getCityName(getContext(), data.location.get(1), data.location.get(0)).equals("")) {
            binding.cvCity.setVisibility(View.GONE);
        } else {
            binding.cvCity.setVisibility(View.VISIBLE);
            binding.tvCityName.setText(GeneralClass.getCityName(getContext(), data.location.get(1), data.location.get(0)));
        }

        binding.tvTitle.setText(data.title);


        // The creator gets no chat or call button to themselves. INVISIBLE keeps the row's
        // spacing, unlike GONE.
        if (data.createdById.equals(Prefs.with(getActivity()).getObject(Constant.USER_RESPONSE, Register_Pojo.class).data._id)) {
            binding.ivChat.setVisibility(View.INVISIBLE);
            binding.tvCall.setVisibility(View.INVISIBLE);
        }

        // data.date holds epoch milliseconds as a string, so Long.parseLong throws if it is not
        // numeric. The text is the day and month, then the time, then the weekday. The time is
        // wrapped in left-to-right embedding and pop-direction marks so it stays in order inside
        // Arabic text.
        binding.tvDate.setText(GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(this.data.date)), "dd MMMM", getContext()) + " · " + "\u202A" + this.data.time + "\u202C" + " · " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(this.data.date)), "EEEE", getContext()));
        binding.tvLocationNameCard.setText(data.address);
        binding.tvOrgName.setText(data.creatorName);

        // The "EN" and "ES" language ids use the English names and currency. Every other id uses
        // the Arabic ones.
        if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
            binding.tvGameType.setText(data.matchType.en);
            binding.tvGroundType.setText(data.fieldType.en);
            // Html.fromHtml renders the bold labels. The price and duration sit inside directional
            // marks so their digits keep left-to-right order.
            binding.tvPriceDis.setText(Html.fromHtml("<b>" + getString(R.string.price_new_card) + " : </b>" + this.data.currencyId.nameEn + " \u202A" + this.data.price + "\u202C · \u202C<b>" + getString(R.string.duration) + "</b> : " + this.data.duration + " \u202A" + getString(R.string.hr_sets)));
        } else {
            binding.tvGameType.setText(data.matchType.ar);
            binding.tvGroundType.setText(data.fieldType.ar);
            binding.tvPriceDis.setText(Html.fromHtml("<b>" + getString(R.string.price_new_card) + " : </b>" + this.data.currencyId.nameAr + " \u202A" + this.data.price + "\u202C · \u202C<b>" + getString(R.string.duration) + "</b> : " + this.data.duration + " \u202A" + getString(R.string.hr_sets)));
        }
        binding.tvDescription.setText(data.description);
        // Positions left is playersNeeded minus joinedCount. For example, 14 needed with 9 joined
        // shows "5 … 14".
        String positionLeft = String.valueOf(data.playersNeeded - data.joinedCount);
        binding.tvPositionLeft.setText(positionLeft + " " + getString(R.string.position_left_of) + " " + data.playersNeeded);

        binding.tvViewPosition.setOnClickListener(this);

        // Failures while drawing the creator avatar, frame or shield are only printed, so the rest
        // of the binding still runs.
        try {
            GeneralClass.shieldImage(getContext(), data.creatorImage.thumbnail, binding.ivPeople, data.gender, binding.viewShield, data.shield, false, data.grintafyPlus);
            // Creators with the plus flag and a non-basic frame get a framed avatar in
            // frameLayout, and the plain avatar and shield are hidden. post() runs the drawing
            // after the current layout pass. Tapping the frame forwards to ivPeople, which opens
            // the score card.
            if (data.grintafyPlus && !GeneralClass.checkForBasicFrames(data.frame)) {
                binding.frameLayout.setVisibility(View.VISIBLE);
                binding.ivPeople.setVisibility(View.GONE);
                binding.viewShield.setVisibility(View.GONE);
                binding.frameLayout.post(() -> GeneralClass.addSmallShieldAccordingToFrame(getContext(), data.frame, binding.frameLayout, () -> binding.ivPeople.callOnClick(), data._id, data.creatorImage.original, data.gender));
            } else {
                binding.frameLayout.setVisibility(View.GONE);
                binding.ivPeople.setVisibility(View.VISIBLE);
                binding.viewShield.setVisibility(View.VISIBLE);
            }
            GeneralClass.updateShieldWithJourney(data.shield, binding.ivBgShield);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.tvNameCard.setText(data.address);

        // Glide loads a static map image for the game's location, centre-cropped into the map
        // view.
        Glide.with(getActivity())
                .load(GeneralClass.generateStaticMapUrl(getContext(), data.location.get(1), data.location.get(0)))
                .apply(RequestOptions.centerCropTransform())
                .into(binding.ivMap);

        // Games without a field hide the field picker and the field name. Otherwise the field name
        // replaces the address set just above.
        if (!data.isField) {
            binding.tvSelectField.setVisibility(View.GONE);
            binding.tvNameCard.setVisibility(View.GONE);
        } else {
            binding.tvNameCard.setText(data.fieldName);
        }
        binding.tvJoinedPlayer.setText(getString(R.string.joined_player) + " " + "·" + " " + data.joinedCount);
        // For tryouts the creator always sees the players, and others see them only when
        // settings.showPlayers is true. Regular games always show them. When they are hidden, the
        // list and pager get no adapter.
        if (data.tryOut) {
            // for tryout data overview
            // 1 -> Show players
            // 2 -> Don't Show players
            // 3 -> Check creator or not
            if (data.isCreator) {
                setJoinedPlayers();
            } else {
                if (data.settings != null && data.settings.showPlayers) {
                    setJoinedPlayers();
                }
            }
        } else {
            setJoinedPlayers();
        }


        // Tryouts take their age display from setYearsData. Otherwise the age icon is the youth
        // one when maxAge is 17 or less, and the 18-plus one otherwise. A range that crosses 18
        // overrides both with the mixed icon. For example, 15–20 gives mixed, 12–16 gives youth
        // and 18–30 gives 18-plus.
        if (GeneralClass.isDarkMode(getContext())) {
            if (data.tryOut) {
                setYearsData(data);
            } else {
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

            // Icons are matched on substrings of the English names even when Arabic text is shown.
            // Any unmatched match type falls to drills, and any unmatched field type falls to
            // indoor.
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


        // The final joined label is the label followed by the count, for example "<label> 7" for
        // seven joined players.
        binding.tvJoinedPlayer.setText(getString(R.string.joined_player) + " " + data.joinedCount);

        if (data.joinedPeople.size() != 0) {
            setCircularImageAdapter(data.joinedPeople);
        }

        // An empty position list only dims the button. onClick also ignores the tap in that case.
        if (data.position.isEmpty()) {
            binding.tvViewPosition.setAlpha(0.5f);
        }

        // With no standby players the label is hidden. Otherwise it reads label · count, for
        // example "<label> · 3".
        if (data.standByPosition.isEmpty()) {
            binding.tvStandByPlayers.setVisibility(View.GONE);
        } else {
            binding.tvStandByPlayers.setText(getString(R.string.standby_playr) + " · " + data.standByPosition.size());
        }

        if (data.standByPosition.size() != 0) {
            setStandbyCirculaImageAdapter(data.standByPosition);
        }

        // Fades the content container to full opacity over 200 ms once all views are bound.
        binding.rlGone.animate().alpha(1f).setDuration(200);


        // Replaces the plain description set earlier with a version whose links can be tapped.
        GeneralClass.setDescriptionLinksClickable(getActivity(), data.description, binding.tvDescription);

        // Tryouts that route chat to support disable the group chat button and dim it to 0.8
        // alpha. The ivChat case then opens the support chat instead.
        if (data.tryOut && data.settings != null && data.settings.chatWithSupport) {
            binding.tvChat.setEnabled(false);
            binding.tvChat.setAlpha(0.8f);
        }

    }

    /**
     * Feeds the same joinedPeople list to the vertical list and to the card pager. The ivView
     * toggle switches which one is visible.
     */
    private void setJoinedPlayers() {
        binding.rvJoinedPlayers.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvJoinedPlayers.setAdapter(new ViewPositionAdapter(getActivity(), data.joinedPeople, isCreatedBy, false));

        setviewPager(data.joinedPeople, false, false);

    }

    /**
     * Tryout age display. By default the age text is hidden and the years layout shown. "range"
     * restores the age text with the same icon rules as regular games. "dob" reformats a
     * "yyyy-MM-dd" date as "dd,MMM yyyy". "yob" joins the years so that [a, b, c] becomes "a . b .
     * c". Any other type, or null settings, leaves the years layout visible with empty text.
     */
    private void setYearsData(GameDetailsInvitaionData data) {
        binding.tvAge.setVisibility(View.GONE);
        binding.lytYears.setVisibility(View.VISIBLE);
        int image = GeneralClass.isDarkMode(getActivity()) ?
                R.drawable.ic_calender_view_detail_light : R.drawable.ic_calender_view_detail;
        binding.tvCalendar.setCompoundDrawablesRelativeWithIntrinsicBounds(0, image, 0, 0);

        StringBuilder yearBuilder = new StringBuilder();

        if (data.settings != null) {
            switch (data.settings.ageType) {

                case "range":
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
                case "dob":
                    binding.tvYears.setText(GeneralClass.getFormatFromDate(GeneralClass.parseDate(data.settings.dob, "yyyy-MM-dd"), "dd,MMM yyyy", getContext()));
                    break;
                case "yob":
                    // The first year is appended alone and each later one is preceded by " . ", so
                    // no separator leads or trails.
                    if (!data.settings.yob.isEmpty()) {
                        for (int i2 = 0; i2 < data.settings.yob.size(); i2++) {
                            if (i2 == 0) {
                                yearBuilder.append(data.settings.yob.get(i2));
                            } else {
                                yearBuilder.append(" . ");
                                yearBuilder.append(data.settings.yob.get(i2));
                            }
                        }
                    }
                    binding.tvYears.setText(yearBuilder.toString());
                    break;
                default:


                    break;

            }
        }
    }

    /**
     * Horizontal padding of dp_72 with clipToPadding off lets the neighbouring cards show at both
     * edges. The adapter's game id comes from the host activity's intent extra, not from this
     * fragment's arguments.
     */
    private void setviewPager(List<JoinedPosition> players, boolean show, boolean isCreator) {
        binding.nested.setFillViewport(true);
        binding.viewPager.setClipToPadding(false);
        binding.viewPager.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_72), 0, getResources().getDimensionPixelOffset(R.dimen.dp_72), 0);
        binding.viewPager.setFocusable(true);
        binding.viewPager.setFocusableInTouchMode(true);
        JoinedNewAdapter newAdapter = new JoinedNewAdapter(getActivity(), players, show, isCreator, false, getActivity().getIntent().getStringExtra("gameId"), "", "", "", false, true);
        newAdapter.setFromGameDetails(true);
        newAdapter.setTryout(data.tryOut);
        binding.viewPager.setAdapter(newAdapter);
        // The custom transformer animates cards as they are swiped. The true flag draws pages in
        // reverse order.
        binding.viewPager.setPageTransformer(true, new CustomPageTransformer(getActivity()));
    }

    private void setCircularImageAdapter(List<JoinedPosition> list) {

    }

    /**
     * Shows standby players in a vertical list, using the same creator flag as the joined list.
     */
    private void setStandbyCirculaImageAdapter(List<JoinedPosition> list) {
        binding.rvStandBy.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvStandBy.setAdapter(new StandByPositionAdapter(getActivity(), list, isCreatedBy, false));
    }

    /**
     * Shows the premium-locked dialog at full width. Its last flag is true when the shared
     * DiscoverSingleton says the user lacks the plus status.
     */
    private void showAccessLockedDialog(int title, int subtitle) {
        final Dialog dialog = new CommonPremimumLockedDialog(getActivity(), R.style.CustomDialog, title, subtitle, !DiscoverSingleton.getInstance().grintafyPlus);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setOwnerActivity(getActivity());
        dialog.show();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // Both the map image and the directions card open an external map with the same
            // coordinate order used for drawing, passed as strings.
            case R.id.cvViewDirections:
            case R.id.ivMap:
                if (data != null) {
                    GeneralClass.opeGoogleMaps(getActivity(), String.valueOf(data.location.get(1)), String.valueOf(data.location.get(0)));
                }
                break;

            case R.id.ivChat:
                // Runs only when GeneralClass.checkIsGuest returns true and data is loaded.
                // Tryouts with support chat go to onChatSupportClick and return before the creator
                // chat opens.
                if (GeneralClass.checkIsGuest(getContext()) && data != null) {
                    if (data.tryOut && data.settings != null && data.settings.chatWithSupport) {
                        onChatSupportClick();
                        return;
                    }
                    startActivity(new Intent(getContext(), OneToOneChatActivity.class)
                            .putExtra("userId", data.createdById)
                            .putExtra("image", data.creatorImage.thumbnail)
                            .putExtra("name", data.creatorName)
                            .putExtra("gender", data.gender)
                            .putExtra("shield", data.shield));
                    getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

                }
                break;

            case R.id.ivGrintafyPlus:
                // Logs the detail event and opens the locked dialog, with a subtitle that depends
                // on whether this is a tryout.
                GeneralClass.addEventForGameTryoutDetail(getContext(), data.tryOut);
                showAccessLockedDialog(R.string.premium, data.tryOut ? R.string.locked_tryout_detail_subtitle : R.string.locked_game_detail_subtitle);
                break;

            case R.id.ivPeople:
                if (data != null) {
                    startActivity(new Intent(getActivity(), ScoreCardActivity.class).putExtra("id", data.createdById).putExtra("check", "3"));
                    getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
                break;

            case R.id.ivView:
                // Toggles between the card pager and the vertical list. The icon shows the mode
                // the next tap will switch to.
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

            // Opens broadcasts as a viewer (isCreater false) in R.id.frameLayout. The tvBroadcasts
            // case below opens the same fragment in android.R.id.content. Both are added to the
            // back stack so back returns here.
            case R.id.llBroadcast:
                if (data != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("gameId", data._id);
                    bundle.putBoolean("isCreater", false);
                    BroadcastFragment fragment = new BroadcastFragment();
                    fragment.setArguments(bundle);

                    getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).addToBackStack(null).replace(R.id.frameLayout, fragment).commit();
                }
                break;
            case R.id.tvBroadcasts:
                if (data != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("gameId", data._id);
                    bundle.putBoolean("isCreater", false);
                    BroadcastFragment fragment = new BroadcastFragment();
                    fragment.setArguments(bundle);
                    getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).addToBackStack(null).replace(android.R.id.content, fragment).commit();
                }
                break;

            case R.id.tvCall:
                if (GeneralClass.checkIsGuest(getContext())) {
                    // The number is plain concatenation of country code and mobile number, so code
                    // "44" and number "12345" dial "4412345".
                    GeneralClass.dialer(requireContext(), data.creatorCountryCode + data.creatorMobileNo);
                }
                break;

            // The braces give this case its own scope for the Bundle named data, which hides the
            // field. The code below therefore uses this.data.
            case R.id.tvChat: {
                if (data == null) {
                    break;
                }
                HashMap<String, Object> eventValue = new HashMap<String, Object>();
                eventValue.put("gameName", data.title);
                AppsFlyerLib.getInstance().logEvent(getContext(), "OpenGroupChat", eventValue);

                Bundle data = new Bundle();
                data.putString("gameName", PlayedGameDetailFullFragment.this.data.title);
                AppEventsLogger.newLogger(getActivity()).logEvent("OpenGroupChat", data);

                // Uses the cover thumbnail when the original cover URL is non-empty, and a fixed
                // default image otherwise.
                String gameImage = (!this.data.coverPic.original.isEmpty()) ? this.data.coverPic.thumbnail : "https://images.example/default_game_thumb.jpeg";
                startActivity(new Intent(getActivity(), GameGroupChatActivity.class).putExtra("gameId", getArguments().getString("gameId")).putExtra("fromGame", true).putExtra("gameImage", gameImage).putExtra("title", this.data.title));
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
            }

            case R.id.tvInvitePeople:
                // Sends the join request only when checkIsGuest returns true and the device is
                // online.
                if (GeneralClass.checkIsGuest(getContext())) {
                    if (CheckNetworkConnection.isOnline(getContext())) {
                        apiAcceptRequest();
                    } else {
                        GeneralClass.showSnack(getView(), R.string.network_error);
                    }
                }
                break;

            case R.id.tvSelectField:
                // The field screen expects its date list as JSON, here a one-element array holding
                // the game date. It is added over frameLayout instead of replacing the current
                // fragment.
                if (data != null && data.isField) {
                    List<String> strings = new ArrayList<>();
                    strings.add(data.date);
                    Bundle args = new Bundle();
                    args.putString("isGame", String.valueOf(1));
                    args.putString("groundId", data.fieldId);
                    args.putString("date", new Gson().toJson(strings));
                    FieldDescriptionFragment descriptionFragment = new FieldDescriptionFragment();
                    descriptionFragment.setArguments(args);
                    getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).addToBackStack(null).add(R.id.frameLayout, descriptionFragment).commit();
                }
                break;

            case R.id.tvTeamSorting:
                if (data != null) {
                    // Team sorting opens only when team one already has players. Otherwise a "team
                    // not set up" snackbar appears.
                    if (data.teamOne.players.size() != 0) {
                        TeamSortingFragment teamSortingFragment = new TeamSortingFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("gameId", data._id);
                        bundle.putString("fromGameDetail", data._id);
                        bundle.putString("title", data.title);
                        bundle.putString("date", data.date);
                        bundle.putString("time", data.time);
                        bundle.putBoolean("teamA", data.formationOne);
                        bundle.putBoolean("teamB", data.formationTwo);
                        // The count is joinedCount plus one, so 9 joined players give 10.
                        bundle.putInt("count", data.joinedCount + 1);
                        bundle.putString("gameData", new Gson().toJson(data));
                        bundle.putString("teamOne", new Gson().toJson(data.teamOne));
                        bundle.putString("teamTwo", new Gson().toJson(data.teamTwo));

                        // The creator can always edit the formation. Other viewers follow the
                        // game's formationSetup flag.
                        if (isCreatedBy) {
                            bundle.putBoolean("formationSetup", true);
                        } else {
                            bundle.putBoolean("formationSetup", data.formationSetup);
                        }
                        bundle.putString("gameData", new Gson().toJson(data));
                        teamSortingFragment.setArguments(bundle);
                        getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null).setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(android.R.id.content, teamSortingFragment).commit();
                    } else {
                        GeneralClass.showSnack(getView(), R.string.team_not_setup);
                    }

                }
                break;

            case R.id.tvViewPosition:
                // Opens the dialog only after data has loaded and the game has at least one
                // position.
                if (data != null && !data.position.isEmpty()) {
                    showPositionDialog();
                }
                break;
        }


    }

    /**
     * Needs checkIsGuest to return true and a non-null supportId. It opens a one-to-one chat with
     * the support user, carrying the game id and askedSupport. The result comes back under
     * OneToOneChatActivity.REQUEST_CODE_SUPPORT_CHAT, which onActivityResult here does not handle.
     */
    private void onChatSupportClick() {
        if (!GeneralClass.checkIsGuest(getContext()) || data.supportId == null) {
            return;
        }

        // REQUEST_CODE_SUPPORT_CHAT is how the result of this support chat is recognised.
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

    /**
     * The dialog cannot be dismissed by back or an outside tap. The cross closes it and leaves the
     * screen. Tapping the picture starts the picker and crop chain, and Upload sends the cropped
     * file once profilePicPath is set.
     */
    private void showProfilePicDialog() {
        dialog = new Dialog(getContext(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_add_profile_pic);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView tvUpload = dialog.findViewById(R.id.tvUpload);
        ImageView ivCross = dialog.findViewById(R.id.ivCross);
        ivProfilepic = dialog.findViewById(R.id.ivProfilepic);
        ivCross.setOnClickListener(v -> {
            dialog.dismiss();
            getActivity().onBackPressed();
        });
        tvUpload.setOnClickListener(v -> {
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
        ivProfilepic.setOnClickListener(v -> checkPermissionStatus());
        dialog.show();
    }

    /**
     * The saved path is URI-decoded back into a file, and the multipart key is "profilePic"
     * followed by the name from RetrofitUtils.CreateFileName. On success the new user response
     * replaces the stored USER_RESPONSE, the dialog closes, and the screen goes back with a toast.
     */
    private void apiUpdateProfilePic() {
        LoadingBox.showLoadingDialog(getContext());
        imageFile = new File(Uri.decode(profilePicPath));
        final HashMap map = new HashMap<>();
        map.put("profilePic" + RetrofitUtils.CreateFileName(imageFile), RetrofitUtils.ImagetoRequestBody(imageFile));


        (RestClient.getClient().apiUpdateProfilePic(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), map))
                .enqueue(new Callback<Register_Pojo>() {
                    @Override
                    public void onResponse(Call<Register_Pojo> call, Response<Register_Pojo> response) {
                        if (response.isSuccessful() && getActivity() != null) {
                            Prefs.with(getContext()).save(Constant.USER_RESPONSE, response.body());
                            dialog.dismiss();
                            getActivity().onBackPressed();
                            Toast.makeText(getContext(), R.string.msg_profile, Toast.LENGTH_SHORT).show();


                        }
                        LoadingBox.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<Register_Pojo> call, Throwable t) {
                        // A failed upload only dismisses the loader. The dialog stays open so the
                        // user can retry.
                        LoadingBox.dismissLoadingDialog();
                    }
                });


    }

    /**
     * Opens the media picker in image-only mode. A captured file replaces imageFile and goes
     * straight to cropping, and a null file is ignored. Remove and video callbacks do nothing.
     */
    private void checkPermissionStatus() {
        MediaPickerFragment mediaPickerFragment = MediaPickerFragment.Companion.newInstance("OPTION_IMAGE", false);
        mediaPickerFragment.setListener(new MediaPickerFragment.CallBack() {
            @Override
            public void onImageCapture(@Nullable File file) {
                if (file != null) {
                    imageFile = file;
                    startCropImage();
                }
            }


            @Override
            public void onRemoveClick() {

            }

            @Override
            public void onVideoCapture(@NonNull Uri uri) {

            }
        });
        mediaPickerFragment.show(getParentFragmentManager(), "MediaOptionsFragment");

    }

    /**
     * Asks the crop screen for a scaled 1:1 square crop of imageFile. It is started from the
     * activity with request code 3.
     */
    private void startCropImage() {
        Intent intent = new Intent(getActivity(), CropImage.class);
        intent.putExtra("image-path", imageFile.getPath());
        intent.putExtra("scale", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        getActivity().startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
    }

    /**
     * Reuses the dates dialog layout to list the game's positions, with the heading set to
     * "position".
     */
    private void showPositionDialog() {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_dates);
        TextView tvReviewCount = dialog.findViewById(R.id.tvReviewCount);
        RecyclerView rvReview = dialog.findViewById(R.id.rvReview);
        rvReview.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvReview.setAdapter(new PositionAadpter(getContext(), data.position));
        tvReviewCount.setText(R.string.position);
        dialog.show();
    }

    /**
     * Sends a join request for the loaded game, so data must be non-null, and passes null as the
     * last argument. On success, a stored non-empty profile picture closes the screen with a
     * toast. Without one, the profile picture dialog opens instead.
     */
    private void apiAcceptRequest() {
        LoadingBox.showLoadingDialog(getContext());
        (RestClient.getClient().apiSendRequest(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), data._id, null)).enqueue(new Callback<AcceptRejectInvitationPojo>() {
            @Override
            public void onResponse(Call<AcceptRejectInvitationPojo> call, Response<AcceptRejectInvitationPojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    if (pojo.data.profilePicURL != null && pojo.data.profilePicURL.original != null && !pojo.data.profilePicURL.original.isEmpty()) {
                        getActivity().onBackPressed();
                        Toast.makeText(getContext(), R.string.request_send, Toast.LENGTH_SHORT).show();
                    } else {
                        showProfilePicDialog();
                    }
                } else {
                    // Non-success responses are reported through validateResponse using the error
                    // body.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        GeneralClass.setLocale(getActivity());
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CROP_IMAGE) {
                try {
                    String path = data.getStringExtra("image-path");
                    if (path == null)
                        return;

                    profilePicPath = imageFile.getAbsolutePath();
                    GeneralClass.roundImage(getContext(), String.valueOf(profilePicPath), ivProfilepic);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    private void setPositionAdapter(List<Datum> list) {


    }
}
