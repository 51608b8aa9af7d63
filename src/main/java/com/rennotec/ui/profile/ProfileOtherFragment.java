/*
 * Shows one player, club or TV account profile fetched from the server by id, and lets the viewer
 * follow, chat, share, report, block and switch notification preferences for that account. Loading
 * starts in setUserVisibleHint or onViewCreated, which call getBundleData; that reads the
 * arguments, sets owner or visitor controls and calls apiProfileData, whose callback passes the
 * response to setData to fill the header, ratings, shield colours and the tab pager built by
 * setViewPager. Shared state includes the loaded profile in data, the shown id in fieldId, the
 * logged-in user record in pojo, the follow fields and the static isProfileLoaded flag. Four local
 * broadcast receivers, registered in onCreate and released in onDestroy, reload the profile,
 * rebuild the name line, close the screen or reset counts. A feed host reuses one instance for
 * many profiles through refreshUserProfile and hideProfile.
 */
package com.rennotec.ui.profile;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.devs.vectorchildfinder.VectorChildFinder;
import com.devs.vectorchildfinder.VectorDrawableCompat;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.activity.HomeActivity;
import com.rennotec.activity.LikedFieldActivity;
import com.rennotec.activity.OneToOneChatActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.adapter.CommonPagerAdapter;
import com.rennotec.adapter.PendingProfileItemAdapter;
import com.rennotec.base.BaseContainerActivity;
import com.rennotec.databinding.FragmentProfileOtherNewBinding;
import com.rennotec.dialogfragment.CommonListDialogFragment;
import com.rennotec.fragment.ProfileOtherPostFragment;
import com.rennotec.fragment.ProfileOtherStatsFragment;
import com.rennotec.fragment.ProfileOtherVideoFragment;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.BlockPojo;
import com.rennotec.pojo.Data_Profile;
import com.rennotec.pojo.DiscoverPlayer;
import com.rennotec.pojo.InfoProfile;
import com.rennotec.pojo.LeftPercentData;
import com.rennotec.pojo.PopUpFields;
import com.rennotec.pojo.PostCommentPojo;
import com.rennotec.pojo.Profile_pojo;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.SearchPojo;
import com.rennotec.pojo.UpdateLocResponse;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.singletons.FeedsSingleton;
import com.rennotec.ui.ChangeCardDialog;
import com.rennotec.ui.marketplace.summercamp.detail.ConfirmCampInfoDialog;
import com.rennotec.ui.profile.achievement.AchievementFragment;
import com.rennotec.ui.profile.dashboard.DashBoardFragment;
import com.rennotec.ui.profile.info.InfoFragment;
import com.rennotec.ui.profile.playerattributes.PlayerAttributesDialogFragment;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.Grintafy;
import com.rennotec.utils.LoadingBox;
import com.rennotec.utils.shields.ShieldCallBack;
import com.hendraanggrian.appcompat.countrypicker.Country;
import com.rennotec.custom.frescoimageviewer.ImageViewer;

import eightbitlab.com.blurview.RenderScriptBlur;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so that one switch in onClick handles every header control wired
 * in clickEvents. It implements ConfirmCampInfoDialog.InfoDialogCallback only so it can pass
 * itself to that dialog in showDetailDialog; proceedPayment has an empty body.
 */
public class ProfileOtherFragment extends Fragment implements View.OnClickListener, ConfirmCampInfoDialog.InfoDialogCallback {

    /**
     * Profile from the last successful response, assigned at the start of setData and null before
     * that. Most rendering helpers read it without a check, so they rely on setData having run;
     * the chat and notification clicks test it for null first.
     */
    private Data_Profile data;
    /**
     * True when the shown id equals the logged-in user's id and the profile was not opened by feed
     * swiping. It gates the complete-profile bar and is passed as the owner flag to the stats
     * fragment and the follower lists.
     */
    private boolean isEdit;
    /**
     * Logged-in user's record, read from Prefs under Constant.USER_RESPONSE in onResume and
     * getBundleData. Comparing its data._id with fieldId decides owner or visitor view, and
     * setData writes the new shield value back into it and saves it for the owner.
     */
    private Register_Pojo pojo;
    private ProfileOtherStatsFragment statsFragment;
    /**
     * Copy of the profile's frames list. setData clears and refills it on each load, and
     * showChangeCardDialog passes it to ChangeCardDialog.
     */
    private ArrayList<String> framesOrder = new ArrayList<>();
    private ProfileOtherPostFragment postFragment;
    private ProfileOtherVideoFragment videoFragment;
    /**
     * Id of the profile on screen. It starts empty and is set from the "id" argument or by
     * refreshUserProfile; getBundleData sends no request while it is not a valid string.
     */
    private String fieldId = "";
    /**
     * URL of the full-size profile picture. An empty value means a tap on the picture, or the
     * premium shield's picture callback, opens no viewer.
     */
    private String pic = "";
    /**
     * URL of the full-size cover image, opened by a tap on ivProfilePic when it is not empty.
     */
    private String coverPic = "";
    private boolean isFollowing;
    /**
     * Follow request code sent by apiFollowPeople: onClick sets 0 when the user already follows
     * this profile and 1 when they do not. The same value is sent again in the "updateItem"
     * broadcast.
     */
    private int action;
    /**
     * Follower count shown on screen. setData sets it from data.followers, each successful follow
     * or unfollow changes it by one, and the resetCount receiver overwrites it.
     */
    private int followCount;
    private int followingCount;
    private FragmentProfileOtherNewBinding binding;
    /**
     * Country list used to turn an ISO code into a flag symbol and a name. onViewCreated reloads
     * it; lookups scan it in order and stop at the first entry whose iso2 matches.
     */
    private final List<Country> countries = new ArrayList<>();
    private UserData userData;
    /**
     * Read from the "isFromGameDetails" argument. It makes the pager open on the first tab,
     * triggers InfoFragment's edit action, and makes the check "3" back button return RESULT_OK
     * before finishing.
     */
    private boolean isFromGameDetails = false;
    /**
     * Set to true only by refreshUserProfile, and nothing in this class sets it back to false.
     * While true, the refresh, age and count receivers ignore their broadcasts, and a successful
     * report or block leaves the screen open.
     */
    private boolean isFromFeedSwiping = false;
    private boolean isDataFetching = false;
    /**
     * Read from the "showAchievements" argument. It makes the check "1" back button send
     * "backToDiscover" instead of "close", is passed to the post and achievement fragments, and
     * moves the pager to the achievements tab after one second.
     */
    private boolean showAchievements = false;
    AchievementFragment achievementFragment;
    /**
     * Backing list shared with the PendingProfileItemAdapter. setCompleteProfileSeekbar replaces
     * its contents in place, so the adapter keeps the same list object and only needs
     * notifyDataSetChanged.
     */
    private final ArrayList<LeftPercentData> leftPercentData = new ArrayList<>();
    /**
     * Fields returned by the profile popup request and passed to ConfirmCampInfoDialog in
     * showDetailDialog.
     */
    public PopUpFields fields;
    /**
     * Set by refreshUserProfile. It makes setUserVisibleHint load through the feed path, which
     * keeps the current fieldId and leaves isProfileLoaded false.
     */
    boolean isProfileLoadingFromFeed = false;
    /**
     * Set on every setUserVisibleHint call, visible or not. Once it is true, onViewCreated skips
     * its own load, so the profile is requested only once.
     */
    boolean isProfileFromOtherPlace = false;

    /**
     * Static, so it is shared by every instance of this fragment. The first visible-hint load sets
     * it to true, which stops later visibility changes from loading again; onViewCreated and
     * refreshUserProfile reset it to false.
     */
    static boolean isProfileLoaded;

    /**
     * Info tab fragment, created anew by each setViewPager call. The pending-profile items and
     * setTabOnParticularPage call into it, so they need a pager to have been built first.
     */
    InfoFragment infoFragment;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Receivers are registered here and released in onDestroy, so they stay registered while
        // the view is destroyed and created again. Each one acts on the action named in its
        // IntentFilter: "refreshFeed", "refreshAge", "closeIt" and "resetCount".
        super.onCreate(savedInstanceState);
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, new IntentFilter("refreshFeed"));
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiverAge, new IntentFilter("refreshAge"));
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(closeIt, new IntentFilter("closeIt"));
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(resetCount, new IntentFilter("resetCount"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the stored user record again on each resume, so changes saved by other screens,
        // such as plan or gender, apply to the next owner check and shield colour.
        pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding field set here is used by every view update in the class. Methods that run
        // before this point, such as an early setUserVisibleHint call, find it null.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_other_new, container, false);
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A pager host calls this when the page changes visibility, possibly before onCreateView.
        // The block loads only when the page becomes visible and no instance has loaded yet. If
        // binding is still null, clickEvents throws and the catch below only logs it.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !isProfileLoaded) {
            try {
                // The feed path keeps the fieldId already set by refreshUserProfile and leaves the
                // static flag false so the next visible pass loads again. The normal path sets the
                // flag first and reads the id from the arguments.
                if (isProfileLoadingFromFeed) {
                    getBundleData(true);
                } else {
                    isProfileLoaded = true;
                    getBundleData(false);
                }

                clickEvents();

                if (CheckNetworkConnection.isOnline(getActivity())) {
                    boolean addProfile = Grintafy.addProfile;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs even when the page is not visible, so any hint call that comes before onViewCreated
        // makes onViewCreated skip its own load.
        isProfileFromOtherPlace = true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The popup request is made only when the host passes the "checkForProfilePopUp" key; its
        // value is not read.
        if (getArguments() != null && getArguments().containsKey("checkForProfilePopUp"))
            checkForProfileDialog();

        // Clearing the shared flag here lets the next visible-hint call, on this instance or any
        // other, load the profile again.
        isProfileLoaded = false;
        if (GeneralClass.isDarkMode(getContext())) {
            binding.tvInvite.setTextColor(ContextCompat.getColor(getContext(), R.color.app_green));
            binding.ivLogo.setImageResource(R.drawable.ic_profile_logo_dark);
            binding.ivProfilePic.setImageResource(R.drawable.ic_profile_header_dark);
        }
        // When the stored "gliveKey" flag is false, the live rating title, bar and count stay
        // hidden and the average uses the plain star icon. setData follows the same rule when it
        // fills the rating.
        if (!Prefs.with(getContext()).getBoolean("gliveKey", false)) {
            binding.tvGliveTitle.setVisibility(View.GONE);
            binding.ratingLive.setVisibility(View.GONE);
            binding.tvNumberLive.setVisibility(View.GONE);
            binding.ivAvgRating.setImageResource(R.drawable.ic_star_small);
        }

        countries.clear();
        // Refilled on each view creation because the list is only read from here on, in setData,
        // setViewPager and the shield dialog.
        countries.addAll(GeneralClass.setCountryList());
        binding.tabLayout.setTabIndicatorFullWidth(false);
        binding.tabLayoutTv.setTabIndicatorFullWidth(false);
        GradientDrawable drawable;

        // The cast requires drawable_green_circle to inflate as a GradientDrawable; a different
        // drawable type throws ClassCastException here.
        drawable = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.drawable_green_circle);

        drawable.setColor(Color.parseColor("#769E54"));

        binding.ivLogo.setBackground(drawable);
        // Placeholder flag shown until setData finds the profile's nationalityCountryCode in
        // countries; if no entry matches, this symbol stays.
        binding.tvFlag.setText(Country.WS.getFlagSymbols());

        // Loads here only if no setUserVisibleHint call came first; otherwise the hint call has
        // already started or will start the load.
        if (!isProfileFromOtherPlace) {
            getBundleData(false);
            clickEvents();
            if (CheckNetworkConnection.isOnline(getActivity())) {
                boolean addProfile = Grintafy.addProfile;
            }
        }
        binding.tvClickHere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The change-card dialog opens only when GeneralClass.checkIsGuest returns true.
                // Every other guarded action in this class uses the same gate.
                if (GeneralClass.checkIsGuest(getContext()))
                    showChangeCardDialog();
            }
        });
    }

    private void showChangeCardDialog() {
        // Passes the profile's frames list and the plan flag held in DiscoverSingleton. The owner
        // activity is set so the dialog can reach its host.
        ChangeCardDialog changeCardDialog = new ChangeCardDialog(getActivity(), R.style.CustomDialog, framesOrder,
                DiscoverSingleton.getInstance().grintafyPlus);
        changeCardDialog.setOwnerActivity(getActivity());
        changeCardDialog.show();
    }

    private void checkForProfileDialog() {
        // Asks the server whether a "profile" popup is due, sending the access token and app check
        // token stored in Prefs. The dialog opens only for a successful response whose data.popup
        // is true; failures are only printed.
        RestClient.getClient().profilePopup(Prefs.with(requireContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), "profile")
                .enqueue(new Callback<DiscoverPlayer>() {
                    @Override
                    public void onResponse(@NonNull Call<DiscoverPlayer> call, @NonNull Response<DiscoverPlayer> response) {
                        if (response.isSuccessful() && response.body().data.popup) {
                            fields = response.body().data.fields;
                            showDetailDialog();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<DiscoverPlayer> call, @NonNull Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    private void showDetailDialog() {
        // Passes this fragment as the callback and the popup fields loaded by
        // checkForProfileDialog. The layout is set after construction and the window is widened to
        // full width with content height.
        ConfirmCampInfoDialog infoDialog = new ConfirmCampInfoDialog(requireContext(), R.style.CustomDialog, null, null, false, fields, this);
        infoDialog.setContentView(R.layout.dialog_confirm_info_for_register);
        infoDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        infoDialog.setOwnerActivity(requireActivity());
        infoDialog.show();
    }

    private void setToolBar() {
        // Loads userData, which setData, setAgeAgain and the share and shield code read for the
        // language ID. getBundleData calls this method in every branch before it sends the
        // request, and that order keeps userData non-null when the response arrives.
        userData = Prefs.with(getContext()).getObject("userData", UserData.class);
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_left);
        } else
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_right);
        binding.toolbar.setNavigationOnClickListener(view ->
        {
            // Back behaviour follows the "check" argument: "1" sends a local broadcast to the
            // host, "3" finishes the activity (with RESULT_OK when opened from game details), "5"
            // forwards to onBackPressed, and any other value pops the activity's fragment back
            // stack. getArguments must be non-null when the icon is tapped.
            switch (getArguments().getString("check", "")) {
                case "1":
                    if (showAchievements)
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("backToDiscover"));
                    else
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("close"));
                    break;
                case "3":
                    if (isFromGameDetails)
                        getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                    break;
                case "5":
                    getActivity().onBackPressed();
                    break;
                default:
                    getActivity().getSupportFragmentManager().popBackStack();
            }

        })
        ;
    }

    public void refreshUserProfile(String id) {
        // Used by a feed host that keeps one instance and shows many profiles. Setting both feed
        // flags makes later loads skip the loading dialog and delay rendering, and clearing the
        // static flag lets the next visible pass load again.
        isFromFeedSwiping = true;
        isProfileLoaded = false;
        isProfileLoadingFromFeed = true;
        hideAchievemetnDesign();

        // Reloads only when no id is set or the id changed. For example, with fieldId "a", a call
        // with "a" only fades the card back in, while "b" stores "b" and loads it.
        if (!GeneralClass.isValidString(fieldId) || !id.equals(fieldId)) {
            fieldId = id;
            getBundleData(true);

        } else {
            binding.clProfileOther.animate().alpha(1f).setDuration(200);
        }

    }

    public void hideProfile() {
        // Fades the card out over 200 ms only while the fragment is attached; refreshUserProfile
        // or a successful response fades it back in.
        if (isAdded())
            binding.clProfileOther.animate().alpha(0f).setDuration(200);
    }

    /**
     * The parameter hides the field of the same name. When it is true, the fieldId set by
     * refreshUserProfile is kept; when false, fieldId comes from the "id" argument. Any exception,
     * such as missing arguments or no stored user record, is printed and no request is sent.
     */
    private void getBundleData(boolean isFromFeedSwiping) {
        try {
            if (!isFromFeedSwiping)
                fieldId = getArguments().getString("id", "");
            isFromGameDetails = getArguments().getBoolean("isFromGameDetails", false);
            showAchievements = getArguments().getBoolean("showAchievements", false);
            pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
            // Check values "1" and "3" hide the status row and every chat and notification button
            // before the toolbar is set up; other values only set up the toolbar.
            if (getArguments().getString("check", "").equals("1")) {
                binding.llStatus.setVisibility(View.INVISIBLE);
                binding.rlChat.setVisibility(View.GONE);
                binding.rlNotification.setVisibility(View.GONE);
                binding.rlChatPremium.setVisibility(View.GONE);
                binding.rlNotificationPremium.setVisibility(View.GONE);
                setToolBar();
            } else if (getArguments().getString("check", "").equals("3")) {
                binding.llStatus.setVisibility(View.INVISIBLE);
                binding.rlChat.setVisibility(View.GONE);
                binding.rlNotification.setVisibility(View.GONE);
                binding.rlChatPremium.setVisibility(View.GONE);
                binding.rlNotificationPremium.setVisibility(View.GONE);
                setToolBar();
            } else {
                setToolBar();
            }

            // With no id, the toolbar is ready but no request goes out, so the card keeps its
            // placeholder content.
            if (!GeneralClass.isValidString(fieldId)) {
                return;

            }


            // The logged-in user's own profile hides the menu, chat and notification buttons and
            // shows the edit icon instead. A null stored record throws here and ends in the outer
            // catch.
            if (fieldId.equals(pojo.data._id)) {
                binding.llStatus.setVisibility(View.INVISIBLE);
                binding.llRating.setGravity(Gravity.CENTER);
                binding.rlChat.setVisibility(View.GONE);
                binding.rlChatPremium.setVisibility(View.GONE);
                binding.rlNotificationPremium.setVisibility(View.GONE);
                binding.rlNotification.setVisibility(View.GONE);
                binding.ivMenu.setVisibility(View.GONE);
                binding.ivEdit.setVisibility(View.VISIBLE);
                isEdit = true;

            } else {
                isEdit = false;
                binding.llStatus.setVisibility(View.VISIBLE);
                binding.rlChat.setVisibility(View.VISIBLE);
                binding.rlNotification.setVisibility(View.VISIBLE);
                binding.ivMenu.setVisibility(View.VISIBLE);
            }

            // A feed swipe always uses visitor controls and removes the back icon, even for the
            // user's own profile, because the host screen handles navigation.
            if (isFromFeedSwiping) {
                isEdit = false;
                binding.llStatus.setVisibility(View.VISIBLE);
                binding.rlChat.setVisibility(View.VISIBLE);
                binding.rlNotification.setVisibility(View.VISIBLE);
                binding.ivMenu.setVisibility(View.VISIBLE);
                binding.toolbar.setNavigationIcon(null);
            }

            // When offline the method shows a snackbar and does not retry; the next visible pass
            // or broadcast has to trigger the load.
            if (CheckNetworkConnection.isOnline(getContext())) {
                apiProfileData(isFromFeedSwiping);
            } else {
                GeneralClass.showSnack(getView(), R.string.check_internet_conn);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void clickEvents() {
        // All these controls go to onClick, which tells them apart by view id. Both load paths
        // call this method, and setting a listener again replaces the earlier one.
        binding.btnFollow.setOnClickListener(this);
        binding.rlChat.setOnClickListener(this);
        binding.rlChatPremium.setOnClickListener(this);
        binding.tvInvite.setOnClickListener(this);
        binding.tvFollowers.setOnClickListener(this);
        binding.tvFollowing.setOnClickListener(this);
        binding.lytViewCount.setOnClickListener(this);
        binding.ivProfilePic.setOnClickListener(this);
        binding.rlNotification.setOnClickListener(this);
        binding.rlNotificationPremium.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.ivPeople.setOnClickListener(this);
        binding.ivMenu.setOnClickListener(this);
        binding.ivEdit.setOnClickListener(this);
    }

    private void apiProfileData(boolean isFromFeedSwiping) {
        // The loading dialog appears only for normal loads, because feed swipes fade the card
        // instead.
        isDataFetching = true;
        if (!isFromFeedSwiping)
            LoadingBox.showLoadingDialog(getContext());

        HashMap<String, String> map = new HashMap<>();
        // The request body holds the shown player's id and the device's current timezone offset;
        // the headers carry the stored access token and app check token.
        map.put("playerId", fieldId);
        map.put("offset", GeneralClass.getCurrentTimezoneOffset());
        RestClient.getClient().setProfileData(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""),
                map).enqueue(new Callback<Profile_pojo>() {
            @Override
            public void onResponse(@NonNull Call<Profile_pojo> call, @NonNull final Response<Profile_pojo> response) {
                // If the fragment is no longer attached, the response is dropped after closing the
                // dialog, because setData needs a context and a live view.
                if (!isAdded()) {
                    LoadingBox.dismissLoadingDialog();
                    return;
                }
                isDataFetching = false;
                if (response.isSuccessful() && getActivity() != null) {
                    // On a swipe, rendering waits 300 ms on a Handler, which is longer than the
                    // 200 ms fade started by hideProfile. The normal path renders at once. Both
                    // then open the shield dialog when present, otherwise the achievement dialog,
                    // and fade the card in.
                    if (isFromFeedSwiping) {
                        new Handler().postDelayed(() -> {
                            setData(response, isFromFeedSwiping);
                            // Only one dialog opens here. When both a new shield and an
                            // achievement are present, the journey dialog's dismiss listener opens
                            // the achievement dialog afterwards.
                            if (response.body().data.info.latestShield != null)
                                openJourneyShieldDialog(response);
                            else if (response.body().data.info.latestAchievement != null)
                                openCatShieldDialog(response);
                            binding.clProfileOther.animate().alpha(1f).setDuration(200);


                        }, 300);

                    } else {
                        setData(response, isFromFeedSwiping);
                        if (response.body().data.info.latestShield != null)
                            openJourneyShieldDialog(response);
                        else if (response.body().data.info.latestAchievement != null)
                            openCatShieldDialog(response);
                        binding.clProfileOther.animate().alpha(1f).setDuration(200);


                    }
                    // Clears any message left by an earlier 403 response.
                    binding.tvText.setVisibility(View.GONE);
                    binding.tvText.setText("");
                } else {
                    try {

                        // Reads statusCode and message from the JSON error body. Only a 403 hides
                        // the card and shows the message; other codes, or a body that is not JSON,
                        // are only printed.
                        JSONObject json = new JSONObject(response.errorBody().string());
                        int statusCode = json.getInt("statusCode");
                        String message = json.getString("message");
                        if (statusCode == 403) {
                            binding.clProfileOther.animate().alpha(0f).setDuration(200);
                            binding.tvText.setVisibility(View.VISIBLE);
                            binding.tvText.setText(message);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Runs after both the success and the error branch. On the delayed swipe path no
                // dialog was opened, so this has nothing to close.
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(@NonNull Call<Profile_pojo> call, @NonNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
            }
        });
    }

    private float calculateAvg(Data_Profile data) {
        // Mean of the normal and live ratings, which callers scale by 20 for display. For example,
        // 4.0 and 3.0 give 3.5, shown as "70".
        return (data.rating + data.liveRating) / (float) 2;
    }

    private float calculateAvgForOrg(Data_Profile data) {
        // Mean of the normal rating and the organizer average. For example, 4.0 and 5.0 give 4.5,
        // shown as "90".
        return (data.rating + data.stats.orgAvgRating) / (float) 2;
    }

    private void setAgeAgain(String timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(GeneralClass.parseDate(timestamp));
        if (data == null)
            return;
        if (data.city != null) {
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES"))
                binding.tvUname.setText(("@" + data.userName + "\u202c" + " " + "·" + " " + data.city.en));

            else {
                binding.tvUname.setText(("@" + data.userName + " " + "·" + " " + "\u202a" + data.city.ar));

            }
        } else {
            binding.tvUname.setText(("@" + data.userName));
        }
    }

    /**
     * Renders a successful profile response. It stores the profile, sets the header, ratings and
     * counts, builds the follow button, the premium shield and the child-fragment arguments, then
     * builds the pager and applies flags, stats, icon colours and the shield. The steps run in
     * order inside one try, so an exception at any step, such as a missing nested field or a stat
     * that will not parse, skips every later step and is only printed.
     */
    private void setData(Response<Profile_pojo> response, boolean isFromFeedSwiping) {
        try {

            data = response.body().data;
            framesOrder.clear();
            framesOrder.addAll(data.frames);
            // The skills-not-set overlay blurs the card. On the owner's own profile, tapping it
            // opens the attributes dialog, whose listener reloads the profile, recolours the
            // shield with the owner's gender and broadcasts "slideData". Visitors only see the
            // other-profile text.
            if (!response.body().data.dataEnter) {
                binding.viewNotSet.setVisibility(View.VISIBLE);
                setBlurEffect();
                if (fieldId.equals(pojo.data._id)) {
                    binding.viewNotSet.setOnClickListener(view ->
                    {
                        PlayerAttributesDialogFragment fragment = new PlayerAttributesDialogFragment();
                        fragment.setListener(() -> {
                            if (CheckNetworkConnection.isOnline(getContext()))
                                apiProfileData(false);
                            updateSheildAccToGender(true);
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("slideData"));

                        });
                        fragment.show(getParentFragmentManager(), "PlayerAttributesDialogFragment");

                    });

                    // The "checkSkills" argument opens the attributes dialog at once by firing the
                    // overlay's click.
                    if (getArguments() != null && getArguments().containsKey("checkSkills"))
                        binding.viewNotSet.callOnClick();
                } else
                    binding.tvNotSet.setText(R.string.not_set_other_profile);
            } else
                binding.viewNotSet.setVisibility(View.GONE);

            // The "changeCard" argument reopens the card dialog after every load, not only the
            // first.
            if (getArguments()!=null&&getArguments().containsKey("changeCard"))
                showChangeCardDialog();

            // Premium profiles get the premium logo; non-premium ones keep the logo set earlier.
            if (data.grintafyPlus)
                binding.ivLogo.setImageResource(R.drawable.ic_profile_grintafy_plus);
            // The upgrade prompt appears in two cases: on the user's own profile when they are not
            // premium, and on a premium profile viewed by a non-premium user. Margins are applied
            // in a posted runnable so they are set after the current layout pass.
            if (fieldId.equals(pojo.data._id) && !pojo.data.grintafyPlus) {
                binding.tvClickHere.setVisibility(View.VISIBLE);
                binding.tvClickHere.post(() -> {
                    if (GeneralClass.checkForBasicFrames(data.frame)) {
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.tvClickHere.getLayoutParams();
                        if (getContext() != null) {
                            params.setMargins(0, 0, 0, (int) getContext().getResources().getDimension(R.dimen.dp_24));
                            params.setMarginEnd(((int) getContext().getResources().getDimension(R.dimen.dp_68)));
                            binding.tvClickHere.setLayoutParams(params);
                        }
                    }


                });

            } else if (!fieldId.equals(pojo.data._id) && data.grintafyPlus && !pojo.data.grintafyPlus) {
                // Turns the premium star by 180 degrees in left-to-right layouts only.
                binding.tvClickHere.setVisibility(View.VISIBLE);
                if (GeneralClass.isLTRMode(getContext()))
                    binding.ivPremiumStar.setRotation(180);

                // Basic frames use fixed 24 dp bottom and 68 dp end margins. Other frames get
                // per-frame margins from checkAccordingToFrame, which runs after setData has added
                // the shield view, because the posted runnable runs later.
                binding.tvClickHere.post(() -> {
                    if (GeneralClass.checkForBasicFrames(data.frame)) {
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.tvClickHere.getLayoutParams();
                        if (getContext() != null) {
                            params.setMargins(0, 0, 0, (int) getContext().getResources().getDimension(R.dimen.dp_24));
                            params.setMarginEnd(((int) getContext().getResources().getDimension(R.dimen.dp_68)));
                        }
                        binding.tvClickHere.setLayoutParams(params);
                    } else {
                        checkAccordingToFrame(data.frame);

                    }


                });

            } else
                binding.tvClickHere.setVisibility(View.GONE);

            // This check runs after both branches above, so club accounts never show the upgrade
            // prompt.
            if (data.clubAccount)
                binding.tvClickHere.setVisibility(View.GONE);

            // Without live ratings, a premium "organizer" or "thegoat" profile with a non-zero
            // organizer average shows a gold star and the mean of both ratings; any other profile
            // shows rating × 20. With live ratings, a zero live rating falls back to the plain
            // rating and anything else shows the mean of normal and live.
            if (!Prefs.with(getContext()).getBoolean("gliveKey", false)) {
                if (data.grintafyPlus && (data.packageName.equals("organizer") || data.packageName.equals("thegoat")) && data.stats.orgAvgRating != 0) {
                    binding.ivAvgRating.setImageResource(R.drawable.ic_star_small_gold_12px);
                    // "%.0f" with Locale.ENGLISH rounds to a whole number and keeps ASCII digits
                    // whatever the device locale is. For example, 4.37 × 20 = 87.4 is shown as
                    // "87".
                    binding.tvAvgRating.setText(String.format(Locale.ENGLISH, "%.0f", (calculateAvgForOrg(data) * 20)));
                } else
                    binding.tvAvgRating.setText(String.format(Locale.ENGLISH, "%.0f", (data.rating * 20)));

            } else {
                if (data.liveRating == 0) {
                    binding.tvAvgRating.setText(String.format(Locale.ENGLISH, "%.0f", (data.rating * 20)));
                    binding.ivAvgRating.setImageResource(R.drawable.ic_star_small);

                } else {
                    if (GeneralClass.isDarkMode(getContext()))
                        binding.ivAvgRating.setImageResource(R.drawable.ic_star_small_12px_dark);
                    else
                        binding.ivAvgRating.setImageResource(R.drawable.ic_star_small_12px);
                    binding.tvAvgRating.setText(String.format(Locale.ENGLISH, "%.0f", (calculateAvg(data) * 20)));

                }
            }
            // The completion bar appears only on the owner's non-club profile below 100 percent.
            // The bar is filled before the adapter exists, so on a first load there is nothing to
            // notify and the new adapter reads the already filled list.
            if (isEdit && !data.clubAccount && data.info.profilePercent != 100) {
                binding.lytCompleteProfile.setVisibility(View.VISIBLE);
                setCompleteProfileSeekbar(data.info.profilePercent, data.info.leftPercent);
                binding.rvPendingProfile.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                // The lambda parameter named data is a pending item, not the profile field. Type 1
                // opens profile editing, 2 opens the OTP dialog, and 3 to 9 move to the info tab
                // and ask InfoFragment to add that kind of info; other types do nothing.
                binding.rvPendingProfile.setAdapter(new PendingProfileItemAdapter(leftPercentData, data -> {
                    switch (data.type) {
                        case 1:
                            startActivity(new Intent(getActivity(), ScoreCardActivity.class).putExtra("check", "editProfile"));
                            getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            break;
                        case 2:
                            GeneralClass.showOTPDialog(getContext(), getActivity());
                            break;

                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            binding.vpPost.setCurrentItem(0);
                            infoFragment.addInfoAccToType(data.type);
                            break;
                    }
                }));
            }

            binding.tvPeopleName.setText(data.fullName.trim());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(GeneralClass.parseDate(data.dob));
            // Builds the same name and city line as setAgeAgain, using the language rule and
            // directional characters described there.
            if (data.city != null) {
                if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES"))
                    binding.tvUname.setText(("@" + data.userName + "\u202c" + " " + "·" + " " + data.city.en));

                else {
                    binding.tvUname.setText(("@" + data.userName + " " + "·" + " " + "\u202a" + data.city.ar));

                }

            } else {
                binding.tvUname.setText(("@" + data.userName));
            }

            binding.rlGone.setVisibility(View.VISIBLE);


            // Shows the rating on the 0 to 100 scale followed by the number of raters. For
            // example, a rating of 4.2 from 15 raters shows "84(15)"; the live line follows the
            // same pattern.
            binding.tvNumber.setText(String.format(Locale.ENGLISH, "%.0f", (data.rating * 20)) + "(" + response.body().data.ratedBy + ")");
            binding.tvNumberLive.setText(String.format(Locale.ENGLISH, "%.0f", (data.liveRating * 20)) + "(" + response.body().data.liveRatedBy + ")");

            if (data.profilePicUrl != null) {
                GeneralClass.shieldImageGlide(getContext(), data.profilePicUrl.original, binding.ivPeople, data.gender);
            }
            // pic and coverPic feed openImage. Each is assigned only when the response carries a
            // URL; data.coverPic itself must not be null, or this step throws.
            if (data.profilePicUrl != null && data.profilePicUrl.original != null)
                pic = data.profilePicUrl.original;
            if (data.coverPic.original != null) {
                coverPic = data.coverPic.original;
            }
            binding.ratingBar.setRating(data.rating);
            binding.ratingLive.setRating(data.liveRating);
            // Live rating widgets are hidden when the live rating is zero, even if the "gliveKey"
            // flag enabled them.
            if (data.liveRating == 0) {
                binding.tvGliveTitle.setVisibility(View.GONE);
                binding.ratingLive.setVisibility(View.GONE);
                binding.tvNumberLive.setVisibility(View.GONE);
            }


            binding.tvPostCount.setVisibility(View.VISIBLE);
            // Posts use the plural label only above one, so 0 and 1 show the singular. Followers
            // below use the plural for every count except 1, so 0 shows "followers".
            binding.tvPostCount.setText(data.postCount.toString());
            binding.tvPost.setGravity(Gravity.CENTER);
            if (data.postCount > 1)
                binding.tvPost.setText(getString(R.string.caps_posts));
            else
                binding.tvPost.setText(getString(R.string.caps_post));
            boolean isTv = data.clubAccount;
            binding.tvFollowersCount.setVisibility(View.VISIBLE);
            binding.tvFollowingCount.setVisibility(View.VISIBLE);
            binding.tvFollowing.setGravity(Gravity.CENTER);
            binding.tvViews.setGravity(Gravity.CENTER);
            binding.tvFollowers.setGravity(Gravity.CENTER);
            // These fields are what later follow toggles and the resetCount receiver change; the
            // displayed views count is taken as text and is compared with "0" in onClick.
            followCount = data.followers;
            followingCount = data.following;
            binding.tvViewCount.setText(data.views);
            binding.tvFollowingCount.setText(data.following.toString());
            binding.tvFollowing.setText(getString(R.string.caps_following));
            binding.tvFollowersCount.setText(data.followers.toString());
            if (data.followers != 1)
                binding.tvFollowers.setText(getString(R.string.caps_followers));
            else
                binding.tvFollowers.setText(getString(R.string.caps_follower));
            boolean clubAccount = data.clubAccount;

            // Several Glide loads target the same ImageView, and a new into() on a view cancels
            // the earlier request. The final load below therefore wins when a cover URL exists;
            // otherwise the placeholder loads decide the header, with premium profiles getting a
            // club background from setAccordingToClubCard.
            if (GeneralClass.isDarkMode(getContext())) {
                if (data.grintafyPlus)
                    Glide.with(requireContext()).load(data.coverPic.original).apply(new RequestOptions().placeholder(R.drawable.ic_bg_plcaholder_golden)).into(binding.ivProfilePic);
                else
                    Glide.with(requireContext()).load(data.coverPic.original).apply(new RequestOptions().placeholder(R.drawable.ic_profile_header_dark)).into(binding.ivProfilePic);
            } else {
                Glide.with(requireContext()).load(data.coverPic.original).apply(new RequestOptions().placeholder(R.drawable.background_cover_pic)).into(binding.ivProfilePic);
            }

            if (fieldId.equals(pojo.data._id) && !pojo.data.grintafyPlus) {
                Glide.with(requireContext()).load("").apply(new RequestOptions().placeholder(R.drawable.ic_placeholder_all_shields)).into(binding.ivProfilePic);
            } else {
                Glide.with(requireContext()).load("").apply(new RequestOptions().placeholder(R.drawable.background_cover_pic)).into(binding.ivProfilePic);
                if (data.grintafyPlus)
                    setAccordingToClubCard();
            }
            if (data.coverPic.original != null)
                Glide.with(requireContext()).load(data.coverPic.original).apply(new RequestOptions().placeholder(R.drawable.background_cover_pic)).into(binding.ivProfilePic);
            // isFollowing drives the next follow action. It must match the button state set just below.
            isFollowing = data.isfollowing;
            if (data.isfollowing) {
                binding.btnFollow.setText(getString(R.string.following));
                binding.btnFollow.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.dwable_white_btn_shape));
                if (!GeneralClass.isDarkMode(getContext()))
                    binding.btnFollow.setTextColor(Color.WHITE);
                else
                    binding.btnFollow.setTextColor(ContextCompat.getColor(getContext(), R.color.color_pure_black));

            } else {

                binding.btnFollow.setText(getString(R.string.follow));
                binding.btnFollow.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.drawable_white_border_profile));
                if (!GeneralClass.isDarkMode(getContext()))
                    binding.btnFollow.setTextColor(Color.WHITE);
                else
                    binding.btnFollow.setTextColor(ContextCompat.getColor(getContext(), R.color.app_green));
            }

            // Premium non-club profiles with a non-basic frame switch to the premium layout, and
            // GeneralClass draws the frame's shield. The stat strings are parsed as floats here,
            // so a non-numeric value throws and ends the whole render.
            if (!data.clubAccount && data.grintafyPlus && !GeneralClass.checkForBasicFrames(data.frame)) {
                binding.clMain.setVisibility(View.GONE);
                binding.rlPremium.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams lytParams = (RelativeLayout.LayoutParams) binding.rlFollowing.getLayoutParams();
                lytParams.setMargins(0, 0, 0, 0);
                binding.rlFollowing.setLayoutParams(lytParams);

                GeneralClass.addMainShieldAccordingToFrame(getContext(), data.frame, binding.frameLayout,
                        data.fullName, data.userName, fieldId, data.profilePicUrl.thumbnail, data.gender, data.nationalityCountryCode,
                        Float.parseFloat(data.stats.speed),
                        Float.parseFloat(data.stats.shooting),
                        Float.parseFloat(data.stats.stamina),
                        Float.parseFloat(data.stats.dribbling),
                        Float.parseFloat(data.stats.passing),
                        Float.parseFloat(data.stats.attitude),
                        Float.parseFloat(data.stats.goalKeeping),
                        Float.parseFloat(data.stats.defense),
                        data.position,
                        data.rating, data.packageName, data.dataEnter, new ShieldCallBack() {
                            @Override
                            public void onProfilePicClick() {
                                // The shield's picture callback follows the same rule as ivPeople:
                                // open the viewer only when a picture URL is known.
                                if (!pic.isEmpty())
                                    openImage(pic);
                            }

                            @Override
                            public void onNotSetClick() {
                                // The shield's not-set callback fires the overlay click only on
                                // the owner's profile, where that click opens the attributes
                                // dialog.
                                if (fieldId.equals(pojo.data._id))
                                    binding.viewNotSet.callOnClick();
                            }


                        });


                // The premium chat and notification buttons are hidden on the owner's own profile
                // and shown to visitors.
                if (fieldId.equals(pojo.data._id)) {
                    binding.rlNotificationPremium.setVisibility(View.GONE);
                    binding.rlChatPremium.setVisibility(View.GONE);
                } else {
                    binding.rlNotificationPremium.setVisibility(View.VISIBLE);
                    binding.rlChatPremium.setVisibility(View.VISIBLE);

                }
                // Recolours the premium chat and notification vectors to the frame's colour.
                setIconsAccordingToCard();
            } else {
                binding.clMain.setVisibility(View.VISIBLE);
                binding.rlPremium.setVisibility(View.GONE);

            }

            // Arguments for the stats tab. When the primary position is missing, all four position
            // strings are empty; otherwise the secondary position must also be present, or reading
            // it throws.
            Bundle bundle = new Bundle();
            bundle.putParcelable("stats", data.stats);
            // English and Spanish users get the en names and codeEn abbreviations; every other
            // language gets the ar names and codeAr abbreviations.
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                if (data.position.primary != null)
                    binding.tvPosition.setText((data.position.primary.codeEn));
                else
                    binding.tvPosition.setText("-");
                if (data.city != null) {
                    binding.tvCity.setText(data.city.en);
                }

                if (data.position.primary == null) {
                    bundle.putString("primary", "");
                    bundle.putString("primaryShort", "");
                    bundle.putString("secondary", "");
                    bundle.putString("secondaryShort", "");
                } else {
                    bundle.putString("primary", data.position.primary.en);
                    bundle.putString("primaryShort", data.position.primary.codeEn);
                    bundle.putString("secondary", data.position.secondary.en);
                    bundle.putString("secondaryShort", data.position.secondary.codeEn);
                }
            } else {

                if (data.position.primary != null)
                    binding.tvPosition.setText((data.position.primary.codeAr));
                else
                    binding.tvPosition.setText("-");
                if (data.position.primary == null) {
                    bundle.putString("primary", "");
                    bundle.putString("primaryShort", "");
                    bundle.putString("secondary", "");
                    bundle.putString("secondaryShort", "");
                } else {
                    bundle.putString("primary", data.position.primary.ar);
                    bundle.putString("primaryShort", data.position.primary.codeAr);
                    bundle.putString("secondary", data.position.secondary.ar);
                    bundle.putString("secondaryShort", data.position.secondary.codeAr);
                }
                if (data.city != null) {
                    binding.tvCity.setText(data.city.ar);
                }
            }

            // The whole position object is passed as a JSON string produced by Gson.
            bundle.putString("wholePosition", new Gson().toJson(data.position));
            bundle.putInt("manOfTheMatchCount", data.totalManOfTheMatch);
            bundle.putInt("weekTeams", data.weekTeams);
            bundle.putInt("bestList", data.bestList);
            bundle.putInt("monthTeams", data.monthTeams);
            bundle.putInt("noShow", data.noShow);
            bundle.putFloat("gliveRating", data.liveRating);
            bundle.putBoolean("grintaVerified", data.stats.grintaVerified);
            bundle.putInt("upcoming", data.stats.upcoming);
            // The blue verified badge is set first. A premium "organizer" or "thegoat" account
            // then gets the gold badge instead, and the else branch clears the icon only when the
            // profile is not verified, so the blue badge survives for verified players.
            if (data.stats.grintaVerified) {
                binding.tvPeopleName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_verified_small, 0);
            } else {
                binding.tvPeopleName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }

            if (data.grintafyPlus && (data.packageName.equals("organizer") || data.packageName.equals("thegoat"))) {
                binding.tvPeopleName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_verified_small_gold, 0);
            } else if (!data.stats.grintaVerified) {
                binding.tvPeopleName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }

            bundle.putString("playerId", fieldId);
            bundle.putInt("orgRatedBy", data.stats.orgRatedBy);
            bundle.putFloat("orgAvgRating", data.stats.orgAvgRating);
            bundle.putBoolean("isEdit", isEdit);
            bundle.putBoolean("grintafyPlus", data.grintafyPlus);
            bundle.putString("packageName", data.packageName);
            // The stats and post fragments are new on every load and must exist before
            // setViewPager adds them. The cast requires data.post to be a Serializable list.
            statsFragment = new ProfileOtherStatsFragment();
            statsFragment.setArguments(bundle);

            postFragment = new ProfileOtherPostFragment();
            Bundle postBundle = new Bundle();

            postBundle.putSerializable("post_list", (Serializable) data.post);
            postBundle.putString("user_id", fieldId);
            postBundle.putString("full_name", data.fullName);
            postBundle.putBoolean("showAchievements", showAchievements);
            postFragment.setArguments(postBundle);

            // The flag loop stops at the first country whose iso2 matches and writes both the
            // player flag and the club flag.
            setViewPager(data.info, data.dob, data.bio, isFromFeedSwiping);
            for (int k = 0; k < countries.size(); k++) {
                if (countries.get(k).iso2.equals(data.nationalityCountryCode)) {
                    binding.tvFlag.setText(countries.get(k).getFlagSymbols());
                    binding.tvFlagClub.setText(countries.get(k).getFlagSymbols());
                    break;
                }
            }

            setStats(data);
            binding.tvAgeBadge.setText(data.getAgeBadgeText(getActivity()));

            // The notification icon is set before updateProfileShield, which may then replace the
            // chat and notification backgrounds with club-coloured ones.
            setNotificationIcon();
            updateProfileShield();
            binding.mainCard.setVisibility(View.VISIBLE);


            // For the owner, the new shield level is written back to the stored user record so
            // other screens can read it.
            if (fieldId.equals(pojo.data._id)) {
                pojo.data.shield = data.info.shield;
                Prefs.with(getActivity()).save(Constant.USER_RESPONSE, pojo);
            }


            // Shields of level 1 or below take the gender or premium colour.
            // updateShieldWithJourney runs last because it can change the text colours set above.
            if (data.info.shield <= 1)
                updateSheildAccToGender(false);

            updateShieldWithJourney();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setBlurEffect() {
        // Blurs the content of the cvCard view found in the host activity's window, so that view
        // must exist there; the window background is used as the clear drawable and the blur
        // radius is 3.
        View content = getActivity().getWindow().getDecorView();
        ViewGroup rootView = content.findViewById(R.id.cvCard);
        Drawable windowBackground = content.getBackground();
        binding.blurView.setupWith(rootView, new RenderScriptBlur(getActivity()))
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(3f);
    }

    /**
     * Picks a header background drawable from the profile's frame name. Each drawable is given as
     * a Glide placeholder with an empty model instead of as the image, and a frame not listed
     * leaves the header unchanged.
     */
    private void setAccordingToClubCard() {
        switch (data.frame) {
            case "real_madrid":
                Glide.with(requireContext()).load("").apply(new RequestOptions().placeholder(R.drawable.real_madrid_bg)).into(binding.ivProfilePic);
                break;
            case "paris_saint_germain":
                Glide.with(requireContext()).load("").apply(new RequestOptions().placeholder(R.drawable.paris_saint_germain_bg)).into(binding.ivProfilePic);
                break;
            case "fcb":
                Glide.with(requireContext()).load("").apply(new RequestOptions().placeholder(R.drawable.fc_barcelona_bg)).into(binding.ivProfilePic);
                break;
            case "manchester_united_fc":
                Glide.with(requireContext()).load("").apply(new RequestOptions().placeholder(R.drawable.manchester_united_fc_bg)).into(binding.ivProfilePic);
                break;
            case "ac_milan":
                Glide.with(requireContext()).load("").apply(new RequestOptions().placeholder(R.drawable.ac_milan_bg)).into(binding.ivProfilePic);
                break;
            case "zamalek_sc":
                Glide.with(requireContext()).load("").apply(new RequestOptions().placeholder(R.drawable.zamalek_sc_bg)).into(binding.ivProfilePic);
                break;
            case "liverpool":
                Glide.with(requireContext()).load("").apply(new RequestOptions().placeholder(R.drawable.liverpool_bg)).into(binding.ivProfilePic);
                break;
            case "al_ahly_sc":
                Glide.with(requireContext()).load("").apply(new RequestOptions().placeholder(R.drawable.al_ahly_sc_bg)).into(binding.ivProfilePic);
                break;
            case "al_ahli_saudi_fc":
                Glide.with(requireContext()).load("").apply(new RequestOptions().placeholder(R.drawable.al_ahli_saudi_fc_bg)).into(binding.ivProfilePic);
                break;
            case "al_shabab_fc":
                Glide.with(requireContext()).load("").apply(new RequestOptions().placeholder(R.drawable.al_shabab_fc_bg)).into(binding.ivProfilePic);
                break;
            case "al_nassr_fc":
                Glide.with(requireContext()).load("").apply(new RequestOptions().placeholder(R.drawable.al_nassr_pc_bg)).into(binding.ivProfilePic);
                break;
            case "fc_bayern_munich":
                Glide.with(requireContext()).load("").apply(new RequestOptions().placeholder(R.drawable.fc_bayern_munich_bg)).into(binding.ivProfilePic);
                break;
            case "juventus_fc":
                Glide.with(requireContext()).load("").apply(new RequestOptions().placeholder(R.drawable.juventus_fc_bg)).into(binding.ivProfilePic);
                break;
            case "al_ittihad":
                Glide.with(requireContext()).load("").apply(new RequestOptions().placeholder(R.drawable.al_ittihad_club_bg)).into(binding.ivProfilePic);
                break;
            case "al_hilal_sfc":
                Glide.with(requireContext()).load("").apply(new RequestOptions().placeholder(R.drawable.al_hilal_sfc_bg)).into(binding.ivProfilePic);
                break;
        }

    }

    /**
     * Sets the upgrade prompt's end margin for premium frames that need their own offset. For
     * al_hilal_sfc in right-to-left layouts and for paris_saint_germain, it also clears the
     * gravity of the first child of frameLayout, which is the shield view added in setData. Other
     * frames reapply the current parameters unchanged.
     */
    private void checkAccordingToFrame(String frame) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.tvClickHere.getLayoutParams();

        switch (frame) {
            case "al_nassr_fc":
                params.setMarginEnd((int) getContext().getResources().getDimension(R.dimen.dp_78));

                break;
            case "al_hilal_sfc":
                params.setMarginEnd((int) getContext().getResources().getDimension(R.dimen.dp_52));


                if (GeneralClass.isRTLMode(getContext())) {
                    params.setMarginEnd(((int) getContext().getResources().getDimension(R.dimen.dp_70)));
                    FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) binding.frameLayout.getChildAt(0).getLayoutParams();
                    params2.gravity = Gravity.NO_GRAVITY;
                    binding.frameLayout.getChildAt(0).setLayoutParams(params2);
                }
                break;
            case "paris_saint_germain":
                params.setMargins(0, 0, 0, 0);
                params.setMarginEnd((int) getContext().getResources().getDimension(R.dimen.dp_64));

                FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) binding.frameLayout.getChildAt(0).getLayoutParams();
                params2.gravity = Gravity.NO_GRAVITY;
                binding.frameLayout.getChildAt(0).setLayoutParams(params2);


                break;
            case "liverpool":
                // setMargins takes pixels, so the -6 is raw pixels, while the end margin comes
                // from a dimension resource.
                params.setMargins(0, 0, 0, -6);
                params.setMarginEnd((int) getContext().getResources().getDimension(R.dimen.dp_68));


                break;
        }
        binding.tvClickHere.setLayoutParams(params);
    }

    /**
     * Recolours the premium chat and notification icons for each supported frame. The colour
     * resource is masked with 0xFFFFFF to drop the alpha byte before it becomes a hex string; for
     * example, 0xFF1A2B3C becomes "#1a2b3c". Some frames also move the two buttons, and frames not
     * listed keep their current colours.
     */
    private void setIconsAccordingToCard() {

        switch (data.frame) {
            case "real_madrid":
                setColorsForVectors("#" + Integer.toHexString((ContextCompat.getColor(getActivity(), R.color.color_royal) & 0xFFFFFF)));
                break;
            case "paris_saint_germain":
                setColorsForVectors("#" + Integer.toHexString((ContextCompat.getColor(getActivity(), R.color.color_tower) & 0xFFFFFF)));
                break;
            case "liverpool":
                setColorsForVectors("#" + Integer.toHexString((ContextCompat.getColor(getActivity(), R.color.color_walk_alone) & 0xFFFFFF)));
                break;
            // The braces give this case its own scope, so its variable names do not clash with the
            // ones declared in later cases of the same switch.
            case "al_ahly_sc": {
                setColorsForVectors("#" + Integer.toHexString((ContextCompat.getColor(getActivity(), R.color.color_eagle) & 0xFFFFFF)));

                RelativeLayout.LayoutParams premiumParams = (RelativeLayout.LayoutParams) binding.rlChatPremium.getLayoutParams();
                RelativeLayout.LayoutParams premiumParams2 = (RelativeLayout.LayoutParams) binding.rlNotificationPremium.getLayoutParams();
                premiumParams.setMargins(0, 0, 0, (int) getContext().getResources().getDimension(R.dimen.dp_40));
                premiumParams.setMarginEnd(((int) getContext().getResources().getDimension(R.dimen.dp_12)));
                premiumParams2.setMargins(0, 0, 0, (int) getContext().getResources().getDimension(R.dimen.dp_40));
                premiumParams2.setMarginStart((int) getContext().getResources().getDimension(R.dimen.dp_12));
                binding.rlChatPremium.setLayoutParams(premiumParams);
                binding.rlNotificationPremium.setLayoutParams(premiumParams2);
                break;
            }
            case "zamalek_sc":
                setColorsForVectors("#" + Integer.toHexString((ContextCompat.getColor(getActivity(), R.color.color_archer) & 0xFFFFFF)));
                RelativeLayout.LayoutParams premiumParams3 = (RelativeLayout.LayoutParams) binding.rlChatPremium.getLayoutParams();
                RelativeLayout.LayoutParams premiumParams4 = (RelativeLayout.LayoutParams) binding.rlNotificationPremium.getLayoutParams();
                premiumParams3.setMargins(0, 0, 0, (int) getContext().getResources().getDimension(R.dimen.dp_40));
                premiumParams4.setMargins(0, 0, 0, (int) getContext().getResources().getDimension(R.dimen.dp_40));
                binding.rlChatPremium.setLayoutParams(premiumParams3);
                binding.rlNotificationPremium.setLayoutParams(premiumParams4);
                break;
            case "al_ahli_saudi_fc":
                setColorsForVectors("#" + Integer.toHexString((ContextCompat.getColor(getActivity(), R.color.color_green_tiger) & 0xFFFFFF)));
                break;
            case "manchester_united_fc":
                setColorsForVectors("#" + Integer.toHexString((ContextCompat.getColor(getActivity(), R.color.color_devil) & 0xFFFFFF)));
                break;
            case "al_shabab_fc":
                setColorsForVectors("#" + Integer.toHexString((ContextCompat.getColor(getActivity(), R.color.color_grey_lion) & 0xFFFFFF)));
                break;
            case "al_nassr_fc":
                setColorsForVectors("#" + Integer.toHexString((ContextCompat.getColor(getActivity(), R.color.color_sword) & 0xFFFFFF)));
                break;
            case "fc_bayern_munich":
                setColorsForVectors("#" + Integer.toHexString((ContextCompat.getColor(getActivity(), R.color.color_spike) & 0xFFFFFF)));
                break;
            case "juventus_fc":
                setColorsForVectors("#" + Integer.toHexString((ContextCompat.getColor(getActivity(), R.color.color_star) & 0xFFFFFF)));
                break;
            case "fcb":
                setColorsForVectors("#" + Integer.toHexString((ContextCompat.getColor(getActivity(), R.color.color_fcb) & 0xFFFFFF)));
                break;
            case "al_ittihad":
                setColorsForVectors("#" + Integer.toHexString((ContextCompat.getColor(getActivity(), R.color.color_yellow_tiger) & 0xFFFFFF)));
                break;
            case "ac_milan":
                setColorsForVectors("#" + Integer.toHexString((ContextCompat.getColor(getActivity(), R.color.color_eagle_two) & 0xFFFFFF)));
                break;
            case "al_hilal_sfc":
                setColorsForVectors("#" + Integer.toHexString((ContextCompat.getColor(getActivity(), R.color.color_shark) & 0xFFFFFF)));

                // al_hilal_sfc widens the gap between the buttons differently by direction:
                // left-to-right adds a start margin to the notification button, right-to-left adds
                // an end margin to the chat button.
                if (GeneralClass.isLTRMode(getContext())) {
                    RelativeLayout.LayoutParams premiumParams2 = (RelativeLayout.LayoutParams) binding.rlNotificationPremium.getLayoutParams();
                    premiumParams2.setMarginStart((int) getContext().getResources().getDimension(R.dimen.dp_20));
                    binding.rlNotificationPremium.setLayoutParams(premiumParams2);
                } else {
                    RelativeLayout.LayoutParams premiumParams = (RelativeLayout.LayoutParams) binding.rlChatPremium.getLayoutParams();
                    premiumParams.setMarginEnd((int) getContext().getResources().getDimension(R.dimen.dp_20));
                    binding.rlChatPremium.setLayoutParams(premiumParams);

                }
                break;
        }


    }

    private void setColorsForVectors(String color) {


        // VectorChildFinder loads the named vector into the target ImageView and gives access to
        // its named paths. The "outline" stroke and the "mainIcon" fill take the frame colour, and
        // invalidate redraws both views.
        VectorChildFinder vectorChildFinder = new VectorChildFinder(getActivity(), R.drawable.ic_message_icon_only_full, binding.rlChatPremium);
        VectorDrawableCompat.VFullPath outline = vectorChildFinder.findPathByName("outline");
        outline.setStrokeColor(Color.parseColor(color));
        VectorDrawableCompat.VFullPath mainIcon = vectorChildFinder.findPathByName("mainIcon");
        mainIcon.setFillColor(Color.parseColor(color));

        VectorChildFinder vectorChildFinder2 = new VectorChildFinder(getActivity(), R.drawable.ic_notification_icon_full, binding.rlNotificationPremium);
        VectorDrawableCompat.VFullPath outline2 = vectorChildFinder2.findPathByName("outline");
        outline2.setStrokeColor(Color.parseColor(color));
        VectorDrawableCompat.VFullPath mainIcon2 = vectorChildFinder2.findPathByName("mainIcon");
        mainIcon2.setFillColor(Color.parseColor(color));
        binding.rlChatPremium.invalidate();
        binding.rlNotificationPremium.invalidate();
        // With every follow flag off, the recoloured bell is replaced by the bell-off image with 4
        // dp of bottom padding. A later setIconsAccordingToCard call, made after each notification
        // toggle, loads the coloured vector again.
        if (!data.followFeedOf && !data.followJoiner && !data.followCreator) {
            binding.rlNotificationPremium.setImageResource(R.drawable.drawable_bell_off);

            binding.rlNotificationPremium.setPadding(0, 0, 0, (int) getContext().getResources().getDimension(R.dimen.dp_4));

        }

    }

    /**
     * The seek bar is disabled so it only shows progress, and the label reads like "60%". The list
     * is replaced in place and the adapter is notified when one is attached.
     */
    public void setCompleteProfileSeekbar(int percent, ArrayList<LeftPercentData> items) {
        /* Hides the view once the profile is complete. */
        if (isAdded()) {
            binding.seekbarCompleteProfile.setProgress(percent);
            binding.seekbarCompleteProfile.setEnabled(false);
            binding.tvPercentage.setText(percent + "%");
            leftPercentData.clear();
            leftPercentData.addAll(items);
            if (binding.rvPendingProfile.getAdapter() != null)
                binding.rvPendingProfile.getAdapter().notifyDataSetChanged();
            if (percent == 100)
                binding.lytCompleteProfile.setVisibility(View.GONE);
        }
    }

    /**
     * Colours the profile shield and logo. For non-club accounts with no linked club, false uses
     * the shown profile's gender and changes nothing unless it is "female"; true uses the
     * logged-in user's stored gender and picks the female or border colour. A premium profile
     * overrides either choice with gold, and an empty result changes nothing.
     */
    private void updateSheildAccToGender(boolean isNotLoaded) {
        String color = "";
        if (data != null)
            if (!data.clubAccount && data.clubLinked == null) {
                if (!isNotLoaded) {
                    if (GeneralClass.isValidString(data.gender) && data.gender.equals("female"))
                        color = "#" + Integer.toHexString(ContextCompat.getColor(getActivity(), R.color.female_shield_color) & 0xFFFFFF);
                } else {
                    Register_Pojo pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
                    if (GeneralClass.isValidString(pojo.data.gender) && pojo.data.gender.equals("female"))
                        color = "#" + Integer.toHexString(ContextCompat.getColor(getActivity(), R.color.female_shield_color) & 0xFFFFFF);
                    else
                        color = "#" + Integer.toHexString(ContextCompat.getColor(getActivity(), R.color.color_shield_border) & 0xFFFFFF);

                }

            }
        if (data != null)
            if (data.grintafyPlus)
                color = "#" + Integer.toHexString(ContextCompat.getColor(getActivity(), R.color.gold) & 0xFFFFFF);
        if (GeneralClass.isValidString(color)) {
            // The shield's path named "dynamic" takes the colour as its stroke. The logo
            // background is recoloured for whichever of the three drawable types it is.
            VectorChildFinder vectorChildFinder = new VectorChildFinder(getActivity(), R.drawable.drawable_profile_shield, binding.frame);
            VectorDrawableCompat.VFullPath outline = vectorChildFinder.findPathByName("dynamic");
            outline.setStrokeColor(Color.parseColor(color));
            binding.frame.invalidate();
            Drawable unwrappedDrawable = binding.ivLogo.getBackground();
            if (unwrappedDrawable instanceof ShapeDrawable) {
                ((ShapeDrawable) unwrappedDrawable).getPaint().setColor(Color.parseColor(color));
            } else if (unwrappedDrawable instanceof GradientDrawable) {
                ((GradientDrawable) unwrappedDrawable).setColor(Color.parseColor(color));
            } else if (unwrappedDrawable instanceof ColorDrawable) {
                ((ColorDrawable) unwrappedDrawable).setColor(Color.parseColor(color));
            }
        }


    }

    /**
     * Switches between club and player layouts and picks a header colour. Club accounts hide
     * skills, ratings and invite, widen the picture area to MATCH_PARENT (the -1) and show a
     * player count, and they use their own clubColor when valid. A non-premium profile with a
     * linked club takes the linked club's colour instead. A valid colour tints the shield, labels,
     * chat and notification icons; otherwise the defaults apply.
     */
    private void updateProfileShield() {
        String color = null;

        if (data.clubAccount) {
            if (GeneralClass.isValidString(data.clubColor))
                color = data.clubColor;
            binding.lytSkills.setVisibility(View.INVISIBLE);
            binding.tvFlagClub.setVisibility(View.VISIBLE);
            binding.frameCDM.setVisibility(View.INVISIBLE);
            binding.llRating.setVisibility(View.GONE);
            binding.tvInvite.setVisibility(View.GONE);
            binding.lytViewCount.setVisibility(View.GONE);
            ((RelativeLayout.LayoutParams) binding.rlProfilePic.getLayoutParams()).width = -1;
            binding.llStatus.setGravity(Gravity.CENTER_HORIZONTAL);
            binding.lytPlayerCount.setVisibility(View.VISIBLE);
            binding.tvPlayersCount.setText("" + data.clubMembers);
            binding.tvPlayers.setText(getString(R.string.players).toUpperCase());

        } else {
            binding.lytSkills.setVisibility(View.VISIBLE);
            // Only the owner sees the views count, and then only when
            // GeneralClass.checkForClubAccountAndOtherSpecialAccounts returns false.
            if (fieldId.equals(pojo.data._id) && !GeneralClass.checkForClubAccountAndOtherSpecialAccounts(getContext()))
                binding.lytViewCount.setVisibility(View.VISIBLE);
            else
                binding.lytViewCount.setVisibility(View.GONE);
            binding.tvFlagClub.setVisibility(View.GONE);
            binding.frameCDM.setVisibility(View.VISIBLE);
            binding.llRating.setVisibility(View.VISIBLE);
            binding.tvInvite.setVisibility(View.VISIBLE);
            binding.lytPlayerCount.setVisibility(View.GONE);

        }
        // Club TV accounts replace the normal tab strip with the TV one; setViewPager gives them
        // only the gallery tab.
        if (data.clubAccount && data.tvAccount) {
            binding.linearLayout.setVisibility(View.GONE);
            binding.tabLayout.setVisibility(View.GONE);
            binding.tabLayoutTv.setVisibility(View.VISIBLE);

        }
        if (data.clubLinked != null && !data.grintafyPlus)
            color = data.clubLinked.clubColor;
        if (GeneralClass.isValidString(color)) {
            VectorChildFinder vectorChildFinder = new VectorChildFinder(getActivity(), R.drawable.drawable_profile_shield, binding.frame);
            VectorDrawableCompat.VFullPath outline = vectorChildFinder.findPathByName("dynamic");
            outline.setStrokeColor(Color.parseColor(color));
            binding.frame.invalidate();
            Drawable unwrappedDrawable = binding.ivLogo.getBackground();
            if (unwrappedDrawable instanceof ShapeDrawable) {
                ((ShapeDrawable) unwrappedDrawable).getPaint().setColor(Color.parseColor(color));
            } else if (unwrappedDrawable instanceof GradientDrawable) {
                ((GradientDrawable) unwrappedDrawable).setColor(Color.parseColor(color));
            } else if (unwrappedDrawable instanceof ColorDrawable) {
                ((ColorDrawable) unwrappedDrawable).setColor(Color.parseColor(color));
            }

            // Club accounts get the gold message icon. Other accounts get the club-members icon
            // with its "bg" layer filled with the colour, which requires that layer to be a
            // GradientDrawable.
            updateNotificationIconColours(color);
            if (data.clubAccount) {
                binding.rlChat.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_message_gold_new));
            } else {
                binding.rlChat.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.drawable_message_club_members));
                Drawable unwrappedDrawable2 = binding.rlChat.getBackground();

                if (unwrappedDrawable2 instanceof LayerDrawable) {
                    Drawable wrappedDrawable2 = (GradientDrawable) ((LayerDrawable) unwrappedDrawable2)
                            .findDrawableByLayerId(R.id.bg);
                    ((GradientDrawable) wrappedDrawable2).setColor(Color.parseColor(color));
                }

            }
            binding.llName.setBackgroundColor(Color.parseColor(color));
            binding.tvPeopleName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_pure_black));
            binding.tvUname.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_222222));
            binding.tvAvgRating.setTextColor(Color.parseColor(color));
            binding.tvPosition.setTextColor(Color.parseColor(color));
            binding.tvPAC.setTextColor(Color.parseColor(color));
            binding.tvDRI.setTextColor(Color.parseColor(color));
            binding.tvSTM.setTextColor(Color.parseColor(color));
            binding.tvSHO.setTextColor(Color.parseColor(color));
            binding.tvPAS.setTextColor(Color.parseColor(color));
            binding.tvGRT.setTextColor(Color.parseColor(color));
        } else
            setDefaultColoursAndIcons();

        // The linked club logo shows only for non-plus players. Its background ring takes the club
        // colour when that is a valid string.
        if (data.clubLinked != null && !data.grintafyPlus) {
            String clubColor = data.clubLinked.clubColor;
            binding.ivClubLogo.setVisibility(View.VISIBLE);
            binding.seperator.setVisibility(View.VISIBLE);
            Glide.with(requireContext()).load(data.clubLinked.profilePicURL.original).circleCrop().into(binding.ivClubLogo);
            // With an invalid colour the background is taken as null, so every instanceof test
            // fails and parseColor is never called.
            Drawable unwrappedDrawable2 = GeneralClass.isValidString(clubColor) ? binding.ivClubLogo.getBackground() : null;
            if (unwrappedDrawable2 instanceof ShapeDrawable) {
                ((ShapeDrawable) unwrappedDrawable2).getPaint().setColor(Color.parseColor(clubColor));
            } else if (unwrappedDrawable2 instanceof GradientDrawable) {
                ((GradientDrawable) unwrappedDrawable2).setColor(Color.parseColor(clubColor));
            } else if (unwrappedDrawable2 instanceof ColorDrawable) {
                ((ColorDrawable) unwrappedDrawable2).setColor(Color.parseColor(clubColor));
            }

        } else {
            binding.ivClubLogo.setVisibility(View.GONE);
            binding.seperator.setVisibility(View.GONE);
        }

    }

    /**
     * Resets the header to the player defaults: the logo takes app green, or the female colour for
     * "female". Chat and notification icons come from the amateur set and switch to pink for
     * female profiles, and in dark mode the chat's "bg" layer is refilled with app green. Name and
     * stat labels return to white text on the accent bar.
     */
    private void setDefaultColoursAndIcons() {
        Drawable unwrappedDrawable = binding.ivLogo.getBackground();
        int color = GeneralClass.isValidString(data.gender) && data.gender.equals("female") ? R.color.female_shield_color : R.color.app_green;

        if (unwrappedDrawable instanceof ShapeDrawable) {
            ((ShapeDrawable) unwrappedDrawable).getPaint().setColor(ContextCompat.getColor(getContext(), color));
        } else if (unwrappedDrawable instanceof GradientDrawable) {
            ((GradientDrawable) unwrappedDrawable).setColor(ContextCompat.getColor(getContext(), color));
        } else if (unwrappedDrawable instanceof ColorDrawable) {
            ((ColorDrawable) unwrappedDrawable).setColor(ContextCompat.getColor(getContext(), color));
        }

        // The notification icon is replaced only when some follow flag is on; otherwise the
        // bell-off icon set by setNotificationIcon stays.
        if (data.followFeedOf || data.followJoiner || data.followCreator) {

            binding.rlNotification.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_notification_amature));
            if (GeneralClass.isValidString(data.gender) && data.gender.equals("female"))
                binding.rlNotification.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_profile_notification_pink));

        }
        binding.rlChat.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_chat_amature));
        String chatColor = "#" + Integer.toHexString(ContextCompat.getColor(getActivity(), R.color.white) & 0xFFFFFF);

        if (GeneralClass.isDarkMode(getActivity())) {
            String color1 = "#" + Integer.toHexString((ContextCompat.getColor(getActivity(), R.color.app_green)) & 0xFFFFFF);
            Drawable unwrappedDrawable2 = binding.rlChat.getBackground();

            if (unwrappedDrawable2 instanceof LayerDrawable) {
                Drawable wrappedDrawable2 = (GradientDrawable) ((LayerDrawable) unwrappedDrawable2)
                        .findDrawableByLayerId(R.id.bg);
                ((GradientDrawable) wrappedDrawable2).setColor(Color.parseColor(color1));
            }

        }

        // Runs after the dark-mode recolour, so for female profiles the pink icon replaces the
        // recoloured one.
        if (GeneralClass.isValidString(data.gender) && data.gender.equals("female"))
            binding.rlChat.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_profile_chat_pink));

        binding.llName.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        binding.tvPeopleName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
        binding.tvUname.setTextColor(ContextCompat.getColor(getContext(), R.color.white_40));
        binding.tvAvgRating.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
        binding.tvPosition.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
        binding.tvPAC.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
        binding.tvDRI.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
        binding.tvSTM.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
        binding.tvSHO.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
        binding.tvPAS.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
        binding.tvGRT.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
    }

    /**
     * Recolours the notification icon's "bg" layer only while some follow flag is on; with all
     * flags off the bell-off icon is left as it is.
     */
    private void updateNotificationIconColours(String clubColor) {
        if (data.followFeedOf || data.followJoiner || data.followCreator) {
            binding.rlNotification.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.drawable_bell_club_members));


            Drawable unwrappedDrawable2 = binding.rlNotification.getBackground();

            if (unwrappedDrawable2 instanceof LayerDrawable) {
                Drawable wrappedDrawable2 = (GradientDrawable) ((LayerDrawable) unwrappedDrawable2)
                        .findDrawableByLayerId(R.id.bg);
                ((GradientDrawable) wrappedDrawable2).setColor(Color.parseColor(clubColor));
            }

        }
    }

    private void setStats(Data_Profile data) {
        // Each stat string is parsed and scaled by 20 to the 0 to 100 display scale. For example,
        // a speed of "3.6" shows "72 PAC". A value that will not parse throws
        // NumberFormatException.
        binding.tvPAC.setText(String.format(Locale.ENGLISH, "%.0f", (Float.parseFloat(data.stats.speed) * 20)) + " " + "PAC");
        binding.tvSHO.setText(String.format(Locale.ENGLISH, "%.0f", (Float.parseFloat(data.stats.shooting) * 20)) + " " + "SHO");
        binding.tvDRI.setText(String.format(Locale.ENGLISH, "%.0f", (Float.parseFloat(data.stats.dribbling) * 20)) + " " + "DRI");
        binding.tvPAS.setText(String.format(Locale.ENGLISH, "%.0f", (Float.parseFloat(data.stats.passing) * 20)) + " " + "PAS");
        binding.tvSTM.setText(String.format(Locale.ENGLISH, "%.0f", (Float.parseFloat(data.stats.stamina) * 20)) + " " + "STM");
        binding.tvGRT.setText(String.format(Locale.ENGLISH, "%.0f", (Float.parseFloat(data.stats.attitude) * 20)) + " " + "GRT");


        boolean isDefender = false;
        boolean isGoalkeeper = false;
        // Positions are matched by codeEn in either slot, and the secondary slot must be present
        // whenever a primary exists. A player who is both goalkeeper and defender shows GKR in
        // place of SHO and DEF in place of DRI; a goalkeeper alone or a defender alone shows GKR
        // or DEF in place of DRI.
        if (data.position.primary != null) {
            isDefender = data.position.primary.codeEn.equals("CB") || data.position.primary.codeEn.equals("RB") || data.position.primary.codeEn.equals("LB") ||
                    data.position.secondary.codeEn.equals("CB") || data.position.secondary.codeEn.equals("RB") || data.position.secondary.codeEn.equals("LB");
            isGoalkeeper = data.position.primary.codeEn.equals("GK") || data.position.secondary.codeEn.equals("GK");
        }

        if (isGoalkeeper && isDefender) {
            binding.tvSHO.setText(String.format(Locale.ENGLISH, "%.0f", (Float.parseFloat(data.stats.goalKeeping) * 20)) + " " + "GKR");
            binding.tvDRI.setText(String.format(Locale.ENGLISH, "%.0f", (Float.parseFloat(data.stats.defense) * 20)) + " " + "DEF");
        } else if (isGoalkeeper)
            binding.tvDRI.setText(String.format(Locale.ENGLISH, "%.0f", (Float.parseFloat(data.stats.goalKeeping) * 20)) + " " + "GKR");
        else if (isDefender)
            binding.tvDRI.setText(String.format(Locale.ENGLISH, "%.0f", (Float.parseFloat(data.stats.defense) * 20)) + " " + "DEF");

    }

    /**
     * Builds the tab pager from the loaded profile, using statsFragment and postFragment made in
     * setData. Players get info, stats, posts, dashboard and, when DiscoverSingleton allows,
     * achievements; club accounts get the first three; TV accounts get posts alone, titled
     * gallery. The title list is built with the same conditions so that titles and pages match in
     * count and order.
     */
    private void setViewPager(InfoProfile infoData, String dob, String bio, boolean isFromFeedSwiping) {
        if (!isAdded())
            return;
        DashBoardFragment dashBoardFragment = new DashBoardFragment();
        // The dashboard gets rank arguments only for non-club players with at least one game
        // played; otherwise it is added with no arguments.
        if (data.stats.gameStat.gamePlayed > 0 && !data.clubAccount) {

            Bundle bundle = new Bundle();
            bundle.putLong("worldRank", data.worldRank);
            bundle.putLong("nationalityRank", data.nationalityRank);
            bundle.putLong("countryRank", data.countryRank);
            bundle.putLong("positionRank", data.positionRank);
            bundle.putLong("birthRank", data.birthRank);
            bundle.putLong("ratingRank", data.ratingRank);
            bundle.putString("worldLabel", data.worldLabel);
            bundle.putString("birthLabel", data.birthLabel);
            bundle.putString("positionLabel", data.positionLabel);
            bundle.putString("countryLabel", data.countryLabel);
            bundle.putString("nationalityLabel", data.nationalityLabel);
            bundle.putString("ratingLabel", data.ratingLabel);

            // The first loop looks up nationalityCountryCode for the flag and the localized name;
            // the second looks up data.nationality.code, which must not be null, for the country
            // flag.
            for (int k = 0; k < countries.size(); k++) {
                if (countries.get(k).iso2.equals(data.nationalityCountryCode)) {
                    bundle.putString("nationalitySymbol", countries.get(k).getFlagSymbols());
                    bundle.putString("nationality", countries.get(k).getName(getActivity()));
                    break;
                }
            }
            for (int k = 0; k < countries.size(); k++) {
                if (countries.get(k).iso2.equals(data.nationality.code)) {
                    bundle.putString("countrySymbol", countries.get(k).getFlagSymbols());
                    break;
                }
            }
            String position = "";
            if (data.position != null) {
                if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                    if (data.position.primary != null)
                        position = data.position.primary.codeEn;
                } else {
                    if (data.position.primary != null)
                        position = data.position.primary.codeAr;
                }
            }

            bundle.putString("position", position);
            dashBoardFragment.setArguments(bundle);


        }

        List<Fragment> fragmentList = new ArrayList<>();
        infoFragment = new InfoFragment();
        achievementFragment = new AchievementFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", fieldId);

        if (showAchievements) {
            bundle.putBoolean("showAchievements", showAchievements);
            if (getArguments().containsKey("showAchievementsSpace"))
                bundle.putBoolean("showAchievementsSpace", getArguments().getBoolean("showAchievementsSpace", false));

        }
        achievementFragment.setArguments(bundle);
        if (!data.clubAccount && !data.tvAccount) {
            fragmentList.add(infoFragment);
            fragmentList.add(statsFragment);
            fragmentList.add(postFragment);
            fragmentList.add(dashBoardFragment);
            if (DiscoverSingleton.getInstance().showAchievement)
                fragmentList.add(achievementFragment);
        } else if (data.clubAccount && !data.tvAccount) {
            fragmentList.add(infoFragment);
            fragmentList.add(statsFragment);
            fragmentList.add(postFragment);
        } else {
            fragmentList.add(postFragment);
        }
        List<String> title_list = new ArrayList<>();
        if (!data.clubAccount && !data.tvAccount) {
            title_list.add(getString(R.string.tab_info));
            title_list.add(getString(R.string.post_stats));
            title_list.add(getString(R.string.tab_posts));
            title_list.add(getString(R.string.tab_dashboard));
            if (DiscoverSingleton.getInstance().showAchievement)
                title_list.add(getString(R.string.tab_achievements));

        } else if (data.clubAccount && !data.tvAccount) {
            title_list.add(getString(R.string.tab_info));
            title_list.add(getString(R.string.post_stats));
            title_list.add(getString(R.string.tab_posts));
        } else {
            title_list.add(getString(R.string.tab_gallery));
        }

        CommonPagerAdapter pagerAdapter = new CommonPagerAdapter(getChildFragmentManager(), fragmentList, title_list);
        binding.vpPost.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.vpPost);
        binding.tabLayoutTv.setupWithViewPager(binding.vpPost);

        // Opens on the stats tab, index 1, for a normal visit, and on the first tab for
        // game-details visits and feed swipes. Swipes keep one page on each side in memory; other
        // visits keep five.
        if ((!isFromGameDetails) && !isFromFeedSwiping)
            binding.vpPost.setCurrentItem(1, false);
        else binding.vpPost.setCurrentItem(0, false);
        if (isFromFeedSwiping)
            binding.vpPost.setOffscreenPageLimit(1);
        else
            binding.vpPost.setOffscreenPageLimit(5);
        // The "spiderChart" argument collapses the app bar and posts the gold chart click to the
        // stats fragment, so it runs after the pager has attached its pages.
        if (getArguments() != null && getArguments().containsKey("spiderChart")) {
            binding.appBar.setExpanded(false, false);
            binding.vpPost.post(() -> statsFragment.performGoldSpiderChartClick());
        }
        try {

            // InfoFragment gets its data right after construction, before the pager attaches it.
            // Failures here are printed and the pager stays as built.
            infoFragment.setData(infoData, dob, fieldId, bio);
            if (isFromGameDetails) {
                infoFragment.performEditClick();
            }
            dashBoardFragment.setData(fieldId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (getArguments() != null && getArguments().containsKey("openInfo"))
            binding.vpPost.setCurrentItem(0);
        // One second later, moves to the achievements tab, index 4, under the same conditions that
        // added that tab for non-club accounts.
        new Handler().postDelayed(() -> {
            if (showAchievements)
                if (!data.clubAccount && DiscoverSingleton.getInstance().showAchievement)
                    binding.vpPost.setCurrentItem(4);

        }, 1000);

    }

    /**
     * Hides the chat, notification and upgrade controls, opens the share dialog for
     * binding.mainCard with a message in the user's language, and restores the controls one second
     * later. English and Spanish have their own texts, and any other language uses the third text.
     */
    private void checkPermissionStatus() {
        LoadingBox.showLoadingDialog(getContext());
        binding.rlChat.setVisibility(View.INVISIBLE);
        binding.rlNotification.setVisibility(View.INVISIBLE);
        if (!data.clubAccount)
            if (data.grintafyPlus && !GeneralClass.checkForBasicFrames(data.frame)) {
                binding.rlChatPremium.setVisibility(View.INVISIBLE);
                binding.rlNotificationPremium.setVisibility(View.INVISIBLE);
            }
        binding.tvClickHere.setVisibility(View.GONE);
        String msg = "";
        if (userData.languageID.equalsIgnoreCase("EN"))
            msg = "Hey, check out this player’s profile on Grintafy, we could invite him for a pickup game through the app , he seems good✊\uD83C\uDFFC";
        else if (userData.languageID.equalsIgnoreCase("ES"))
            msg = "Oye, mira el perfil de este jugador en Grintafy, podríamos invitarlo a un juego de recogida a través de la aplicación, parece bueno✊\uD83C\uDFFC";
        else
            msg = "سلام، شوف الملف الرياضي للاعب هذا في قرنتافاي ، شكله لعيب! ممكن نطلبه يلعب معنا تمرين او مباراه عبر التطبيق✊\uD83C\uDFFC";
        GeneralClass.openShareDialog(msg, getContext(), fieldId, "3", 2, binding.mainCard);
        new Handler().postDelayed(() -> {
            // Restores visibility with the same rules as loading: chat and notification only for
            // visitors, premium buttons for premium non-basic frames, and the upgrade prompt in
            // the same two cases as in setData.
            if (!fieldId.equals(pojo.data._id)) {
                binding.rlChat.setVisibility(View.VISIBLE);
                binding.rlNotification.setVisibility(View.VISIBLE);
                if (!data.clubAccount)
                    if (data.grintafyPlus && !GeneralClass.checkForBasicFrames(data.frame)) {
                        binding.rlChatPremium.setVisibility(View.VISIBLE);
                        binding.rlNotificationPremium.setVisibility(View.VISIBLE);
                    }
            }
            if (fieldId.equals(pojo.data._id) && !pojo.data.grintafyPlus)
                binding.tvClickHere.setVisibility(View.VISIBLE);
            else if (!fieldId.equals(pojo.data._id) && data.grintafyPlus && !pojo.data.grintafyPlus)
                binding.tvClickHere.setVisibility(View.VISIBLE);
            else
                binding.tvClickHere.setVisibility(View.GONE);
            LoadingBox.dismissLoadingDialog();
        }, 1000);

    }

    @Override
    public void onClick(View view) {
        // The bundle is shared by the two list cases, which both fill it before opening
        // CommonListDialogFragment.
        Bundle bundle = new Bundle();

        switch (view.getId()) {
            case R.id.ivShare:
                checkPermissionStatus();
                break;

            case R.id.ivPeople:
                if (!pic.isEmpty())
                    openImage(pic);
                break;
            case R.id.ivProfilePic:
                if (!coverPic.isEmpty())
                    openImage(coverPic);
                break;
            case R.id.ivEdit:
                startActivity(new Intent(getActivity(), ScoreCardActivity.class).putExtra("check", "editProfile"));
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
            case R.id.lytViewCount:
                // The views list opens only when the views text is not "0".
                if (!data.views.equals("0")) {
                    startActivity(BaseContainerActivity.getStartIntent(getContext(), "2", null));
                    getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
                break;
            case R.id.btnFollow:

                // isFollowing is read before the request, so a user who already follows sends 0 to
                // unfollow and anyone else sends 1 to follow.
                if (GeneralClass.checkIsGuest(getContext())) {
                    if (isFollowing)
                        action = 0;
                    else action = 1;
                    if (CheckNetworkConnection.isOnline(getContext()))
                        apiFollowPeople();

                    else
                        GeneralClass.showSnack(getView(), R.string.network_error);

                }


                break;
            case R.id.tvInvite:

                if (GeneralClass.checkIsGuest(getContext())) {
                    startActivity(new Intent(getContext(), LikedFieldActivity.class).putExtra("check", "5").putExtra("playerId", fieldId));
                    getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }

                break;
            case R.id.tvFollowing:


                // "key" selects the list: "0" for following here and "1" for followers below.
                // totalCount is parsed from the count text, which is always set from an integer,
                // and a loading dialog opens after the list dialog is shown.
                bundle.putString("id", fieldId);
                bundle.putString("key", "0");
                bundle.putString("key", "0");
                bundle.putBoolean("isOwner", isEdit);


                if (!binding.tvFollowingCount.getText().toString().isEmpty())
                    bundle.putInt("totalCount", Integer.parseInt(binding.tvFollowingCount.getText().toString()));
                bundle.putBoolean("isFromFeedSwiping", isFromFeedSwiping);

                CommonListDialogFragment fragment = new CommonListDialogFragment();
                fragment.setArguments(bundle);
                fragment.show(getActivity().getSupportFragmentManager(), "");
                LoadingBox.showLoadingDialog(getActivity());


                break;
            case R.id.tvFollowers:

                bundle.putString("id", fieldId);
                bundle.putString("key", "1");

                bundle.putBoolean("isOwner", isEdit);

                if (!binding.tvFollowersCount.getText().toString().isEmpty())
                    bundle.putInt("totalCount", Integer.parseInt(binding.tvFollowersCount.getText().toString()));
                bundle.putBoolean("isFromFeedSwiping", isFromFeedSwiping);

                CommonListDialogFragment dialogFragment = new CommonListDialogFragment();
                dialogFragment.setArguments(bundle);
                dialogFragment.show(getActivity().getSupportFragmentManager(), "");

                LoadingBox.showLoadingDialog(getActivity());

                break;
            case R.id.rlChat:
            case R.id.rlChatPremium:
                // Opens one-to-one chat with this profile's id, name, gender, shield and
                // thumbnail, or an empty image when there is no picture. Nothing happens before
                // the profile has loaded.
                if (GeneralClass.checkIsGuest(getContext()))
                    if (data != null) {
                        Intent chatIntent = new Intent(getContext(), OneToOneChatActivity.class);
                        chatIntent.putExtra("userId", fieldId);
                        chatIntent.putExtra("name", data.fullName);
                        chatIntent.putExtra("gender", data.gender);
                        chatIntent.putExtra("shield", data.shield);
                        if (data.profilePicUrl == null) {
                            chatIntent.putExtra("image", "");
                        } else {
                            chatIntent.putExtra("image", data.profilePicUrl.thumbnail);
                        }

                        startActivity(chatIntent);
                        getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    }

                break;

            case R.id.ivMenu:
                openPopMenu();
                break;

            case R.id.rlNotification:
            case R.id.rlNotificationPremium:
                if (data != null)
                    showBottomSheet();

                break;
        }
    }

    /**
     * Shows bell-off when every follow flag is off, otherwise the amateur bell. A club's own
     * colour, and then any linked club's colour, tint the icon; with no valid colour the full
     * default set, chat included, is applied.
     */
    private void setNotificationIcon() {
        if (!data.followFeedOf && !data.followJoiner && !data.followCreator)
            binding.rlNotification.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.drawable_bell_off));
        else
            binding.rlNotification.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_notification_amature));

        String color = null;
        if (data.clubAccount) {
            if (GeneralClass.isValidString(data.clubColor))
                color = data.clubColor;

        }
        if (data.clubLinked != null)
            color = data.clubLinked.clubColor;

        if (GeneralClass.isValidString(color))
            updateNotificationIconColours(color);
        else
            setDefaultColoursAndIcons();
    }

    private void showBottomSheet() {
        // Reuses the bottom_sheet_delete layout as a notification menu: tvDelete switches post
        // alerts, tvJoinNotification switches game-join alerts, tvReport switches game alerts and
        // tvCancel switches organised-game alerts. Each label reflects the current flag, and each
        // tap sends the opposite of that flag. The game row is hidden when the "gliveKey" flag is
        // off.
        if (GeneralClass.checkIsGuest(getActivity())) {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireActivity());
            bottomSheetDialog.setContentView(R.layout.bottom_sheet_delete);
            TextView tvDelete = bottomSheetDialog.findViewById(R.id.tvDelete);
            TextView tvCancel = bottomSheetDialog.findViewById(R.id.tvCancel);
            TextView tvJoinNotification = bottomSheetDialog.findViewById(R.id.tvJoinNotification);
            TextView tvGame = bottomSheetDialog.findViewById(R.id.tvReport);
            tvJoinNotification.setVisibility(View.VISIBLE);
            if (!Prefs.with(getContext()).getBoolean("gliveKey", false))
                tvGame.setVisibility(View.GONE);

            if (data.followFeedOf) {
                tvDelete.setText(R.string.text_post_on);
            } else
                tvDelete.setText(R.string.text_post_off);


            if (data.followJoiner) {
                tvJoinNotification.setText(R.string.text_game_join_off);
            } else
                tvJoinNotification.setText(R.string.text_game_join_on);


            if (data.followJoiningOf) {
                tvGame.setText(R.string.text_game_off);
            } else tvGame.setText(R.string.text_game_on);


            if (data.followCreator) {
                tvCancel.setText(R.string.text_game_organized_off);
            } else
                tvCancel.setText(R.string.text_game_orgazied_on);

            tvDelete.setOnClickListener(view4 ->
            {

                bottomSheetDialog.dismiss();
                if (CheckNetworkConnection.isOnline(getContext())) {
                    apiOnOffNotifications("feed", !data.followFeedOf);
                }
            });

            tvCancel.setOnClickListener(view5 ->
            {
                bottomSheetDialog.dismiss();
                if (CheckNetworkConnection.isOnline(getContext())) {
                    apiOnOffNotifications("creator", !data.followCreator);
                }
            });
            tvJoinNotification.setOnClickListener(view4 ->
            {

                bottomSheetDialog.dismiss();
                if (CheckNetworkConnection.isOnline(getContext())) {
                    apiOnOffNotifications("joiner", !data.followJoiner);
                }

            });

            tvGame.setOnClickListener(view6 ->
            {
                bottomSheetDialog.dismiss();
                if (CheckNetworkConnection.isOnline(getContext())) {
                    apiOnOffNotifications("game", !data.followJoiningOf);
                }
            });

            bottomSheetDialog.show();
        }
    }

    private void openPopMenu() {
        try {
            PopupMenu popup = new PopupMenu(requireActivity(), binding.ivMenu);
            MenuInflater menuInflater = popup.getMenuInflater();

            menuInflater.inflate(R.menu.menu_user_profile, popup.getMenu());
            // The title change targets the item at index 2, so the menu_user_profile resource must
            // keep the notification item in that position.
            if (data.noPushGame) {
                popup.getMenu().getItem(2).setTitle(getString(R.string.enable_notifications));
            } else
                popup.getMenu().getItem(2).setTitle(getString(R.string.disable_notifications));

            popup.setOnMenuItemClickListener(item1 ->
            {
                // Report opens a reason dialog; block and notification changes ask for
                // confirmation first. Each action runs only when checkIsGuest returns true.
                if (item1.getItemId() == R.id.itemReport) {
                    if (GeneralClass.checkIsGuest(getContext())) {
                        openAlertDialog();
                    }
                }
                if (item1.getItemId() == R.id.itemBlock && GeneralClass.checkIsGuest(getContext())) {

                    showAlertDialog(getString(R.string.alert_block_message), true);
                }

                if (item1.getItemId() == R.id.itemDisableNotification) {
                    if (GeneralClass.checkIsGuest(getContext())) {
                        showAlertDialog(data.noPushGame ? getString(R.string.alert_enable_notification) : getString(R.string.alert_disable_notification), false);
                    }
                }
                return true;
            });
            popup.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showAlertDialog(String msg, boolean isForBlock) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme);
        // Not cancellable, so the user must pick yes or no. Yes either blocks the user or sends
        // the opposite of noPushGame under the "noPush" flag; when offline it only shows a
        // snackbar.
        builder.setMessage(msg).setCancelable(false)
                .setPositiveButton(R.string.yes, (di, i) ->
                {

                    if (CheckNetworkConnection.isOnline(getContext())) {
                        if (isForBlock)
                            apiBlockUser();
                        else
                            apiOnOffNotifications("noPush", !data.noPushGame);

                    } else
                        GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        AlertDialog title = builder.create();
        title.show();
    }

    private void openAlertDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme);
        final EditText edittext = new EditText(requireContext());
        alert.setMessage(R.string.enter_your_reason);
        alert.setTitle(R.string.title_block_player);

        alert.setView(edittext);

        // An empty or whitespace-only reason sends no report; a non-empty one is trimmed, reported
        // and the dialog is cancelled.
        alert.setPositiveButton(R.string.submit, (di, i) ->
        {
            String name = edittext.getText().toString().trim();
            if (!name.isEmpty()) {
                apiReport(name);
                di.cancel();
            }
        });

        alert.setNegativeButton(R.string.cancel, (di, i) -> di.cancel());
        // Hides the keyboard opened for the reason field whenever the dialog closes.
        alert.setOnDismissListener(di -> GeneralClass.hideKeyboard(requireActivity(), edittext));
        alert.show();
    }

    private void apiReport(String reason) {
        LoadingBox.showLoadingDialog(getContext());

        RestClient.getClient().playerReport(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""),
                fieldId, reason).enqueue(new Callback<UpdateLocResponse>() {
            @Override
            public void onResponse(@NonNull Call<UpdateLocResponse> call, @NonNull Response<UpdateLocResponse> response) {
                // A successful report leaves the screen unless the fragment is hosted by the feed;
                // errors are passed to GeneralClass.validateResponse.
                if (response.isSuccessful()) {
                    if (!isFromFeedSwiping)
                        getActivity().onBackPressed();

                } else
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(@NonNull Call<UpdateLocResponse> call, @NonNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
            }
        });
    }

    private void apiBlockUser() {
        LoadingBox.showLoadingDialog(getContext());
        // Sends the block as the string "true" for the shown player; a success leaves the screen
        // unless hosted by the feed.
        RestClient.getClient().apiBlockPlayer(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""),
                fieldId, "true").enqueue(new Callback<BlockPojo>() {
            @Override
            public void onResponse(@NonNull Call<BlockPojo> call, @NonNull Response<BlockPojo> response) {
                if (response.isSuccessful()) {
                    if (!isFromFeedSwiping)
                        getActivity().onBackPressed();
                } else
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(@NonNull Call<BlockPojo> call, @NonNull Throwable t) {

                LoadingBox.dismissLoadingDialog();
            }
        });
    }


    /**
     * Sends the flag name, the new state as "true" or "false", and the shown player's id. Local
     * flags change only after the server accepts: "joiner", "noPush", "feed" and "creator" set
     * their own fields, and any other flag sets followJoiningOf. Each one except "noPush" shows a
     * matching toast.
     */
    private void apiOnOffNotifications(String flag, boolean status) {

        HashMap<String, String> map = new HashMap<>();

        map.put("flag", flag);
        map.put("status", String.valueOf(status));
        map.put("userId", fieldId);
        LoadingBox.showLoadingDialog(getContext());
        RestClient.getClient().apiOnOffNotifications(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<PostCommentPojo>() {
            @Override
            public void onResponse(@NonNull Call<PostCommentPojo> call, @NonNull Response<PostCommentPojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    switch (flag) {
                        case "joiner": {
                            data.followJoiner = status;
                            if (status)
                                Toast.makeText(getContext(), R.string.msg_game_join_on, Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(getContext(), R.string.msg_game_join_off, Toast.LENGTH_SHORT).show();

                            break;
                        }
                        case "noPush": {
                            data.noPushGame = status;
                            break;
                        }
                        case "feed": {
                            data.followFeedOf = status;
                            if (status)
                                Toast.makeText(getContext(), R.string.msg_post_on, Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(getContext(), R.string.msg_post_off, Toast.LENGTH_SHORT).show();

                            break;
                        }
                        case "creator": {
                            data.followCreator = status;
                            if (status)
                                Toast.makeText(getContext(), R.string.msg_game_onn, Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(getContext(), R.string.msg_game_offf, Toast.LENGTH_SHORT).show();

                            break;
                        }
                        default: {
                            data.followJoiningOf = status;
                            if (status)
                                Toast.makeText(getContext(), R.string.msg_game_on, Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(getContext(), R.string.msg_game_off, Toast.LENGTH_SHORT).show();

                            break;
                        }
                    }

                    // Both icon sets are refreshed, so the normal and premium bell match the new
                    // flags.
                    setNotificationIcon();
                    setIconsAccordingToCard();

                } else
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(@NonNull Call<PostCommentPojo> call, @NonNull Throwable t) {

                LoadingBox.dismissLoadingDialog();
            }
        });
    }

    private void openImage(String pic) {
        List<String> imagelist = new ArrayList<>();
        imagelist.add(pic);

        // Opens the full-screen viewer with this single image, with zoom and swipe-to-dismiss on
        // and the status bar shown.
        new ImageViewer.Builder<>(getActivity(), imagelist)
                .hideStatusBar(false)
                .allowZooming(true)
                .allowSwipeToDismiss(true)
                .show();
    }

    /**
     * Sends the follow or unfollow request with the action chosen in onClick. On success it
     * broadcasts "setData" unless hosted by the feed, and "updateItem" with the action and list
     * position when a "position" argument exists. It then flips the button and changes followCount
     * by one; for example, 10 while following becomes 9 after the unfollow.
     */
    private void apiFollowPeople() {

        LoadingBox.showLoadingDialog(getContext());
        HashMap<String, String> map = new HashMap<>();
        map.put("playerId", String.valueOf(fieldId));
        map.put("action", String.valueOf(action));
        RestClient.getClient().follow(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""),
                map).enqueue(new Callback<SearchPojo>() {
            @Override
            public void onResponse(@NonNull Call<SearchPojo> call, @NonNull Response<SearchPojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    if (!isFromFeedSwiping)
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("setData"));
                    if (getArguments().containsKey("position")) {
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("updateItem")
                                .putExtra("action", action)
                                .putExtra("position", getArguments().getInt("position", 0)));
                    }
                    // isFollowing true means the user was following, so this success was an unfollow and
                    // the count drops by one.
                    if (isFollowing) {
                        isFollowing = false;
                        followCount--;
                        binding.btnFollow.setText(getString(R.string.follow));
                        binding.btnFollow.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.drawable_white_border_profile));
                        if (!GeneralClass.isDarkMode(getContext()))
                            binding.btnFollow.setTextColor(Color.WHITE);
                        else
                            binding.btnFollow.setTextColor(ContextCompat.getColor(getContext(), R.color.app_green));


                    } else {
                        isFollowing = true;
                        followCount++;
                        binding.btnFollow.setText(getString(R.string.following));
                        binding.btnFollow.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.dwable_white_btn_shape));

                        if (!GeneralClass.isDarkMode(getContext()))
                            binding.btnFollow.setTextColor(Color.WHITE);
                        else
                            binding.btnFollow.setTextColor(ContextCompat.getColor(getContext(), R.color.color_pure_black));


                    }
                    binding.tvFollowersCount.setVisibility(View.VISIBLE);
                    binding.tvFollowingCount.setVisibility(View.VISIBLE);
                    binding.tvFollowing.setGravity(Gravity.CENTER);
                    binding.tvFollowers.setGravity(Gravity.CENTER);
                    binding.tvFollowing.setText(getString(R.string.caps_following));
                    binding.tvFollowing.setText(getString(R.string.caps_following));
                    binding.tvFollowersCount.setText(String.valueOf(followCount));
                    // Only a count of exactly 1 uses the singular label.
                    if (followCount != 1)
                        binding.tvFollowers.setText(getString(R.string.caps_followers));
                    else
                        binding.tvFollowers.setText(getString(R.string.caps_follower));


                    LoadingBox.dismissLoadingDialog();

                } else {

                    LoadingBox.dismissLoadingDialog();
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
            }

            @Override
            public void onFailure(@NonNull Call<SearchPojo> call, @NonNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the four receivers from onCreate and clears the user post and video lists
        // held in FeedsSingleton.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver);
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(closeIt);
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(resetCount);
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiverAge);

        FeedsSingleton.getInstance().clearUserPosts();
        FeedsSingleton.getInstance().clearUserVideos();

    }

    public Data_Profile getData() {
        // Returns the last loaded profile, or null before the first load.
        return data;
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Feed-hosted instances ignore this broadcast. Others reload without the loading
            // dialog and recolour the shield with the logged-in user's gender.
            if (isFromFeedSwiping)
                return;
            if (CheckNetworkConnection.isOnline(getContext()))
                apiProfileData(false);
            updateSheildAccToGender(true);

        }
    };

    private final BroadcastReceiver receiverAge = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isFromFeedSwiping)
                return;
            // Reads the "dob" extra and rebuilds the name and city line.
            setAgeAgain(intent.getStringExtra("dob"));

        }
    };

    private final BroadcastReceiver closeIt = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Sends back to the host activity; getActivity must be attached when the broadcast
            // arrives.
            getActivity().onBackPressed();

        }
    };
    private final BroadcastReceiver resetCount = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isFromFeedSwiping)
                return;
            // Feed-hosted instances ignore this broadcast. Others take both counts from the
            // extras, with 0 when an extra is missing.
            binding.tvFollowersCount.setVisibility(View.VISIBLE);
            binding.tvFollowingCount.setVisibility(View.VISIBLE);
            binding.tvFollowing.setGravity(Gravity.CENTER);
            binding.tvFollowers.setGravity(Gravity.CENTER);
            // followCount is updated here too, so the next follow toggle counts from the value in
            // this broadcast.
            followCount = intent.getIntExtra("followerCount", 0);
            binding.tvFollowingCount.setText("" + intent.getIntExtra("followingCount", 0));
            binding.tvFollowing.setText(getString(R.string.caps_following));

            binding.tvFollowersCount.setText(("" + intent.getIntExtra("followerCount", 0)));
            if (data != null) {
                if (data.followers != 1)
                    binding.tvFollowers.setText(getString(R.string.caps_followers));
                else
                    binding.tvFollowers.setText(getString(R.string.caps_follower));
            }
        }
    };

    /**
     * Shows the journey badge and the shield decoration for non-club accounts. A missing journey
     * throws at getLogo inside the try, which skips the badge background and is only printed.
     * Shield levels above 1 show the in-shield background with white labels; level 1 clears the
     * decoration and picks chat and notification icons by premium plan, then gender; club accounts
     * clear the decoration.
     */
    private void updateShieldWithJourney() {
        if (!data.clubAccount) {

            try {
                if (DiscoverSingleton.getInstance().showAchievement)
                    binding.layoutJourneyInfo.setVisibility(View.VISIBLE);

                if (data.info.journey != null)
                    if (data.info.journey.getTitle() != null)
                        binding.tvJourneyStatus.setText(data.info.journey.getTitle());

                Glide.with(requireContext())
                        .load(data.info.journey.getLogo())
                        .into(binding.ivJourney);
                if (GeneralClass.isLTRMode(getContext()))
                    binding.layoutJourneyInfo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.draw_bg_journey));
                else
                    binding.layoutJourneyInfo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.draw_bg_journey_ar));
            } catch (Exception e) {
                e.printStackTrace();

            }


        }
        if (!data.clubAccount) {


            if (data.info.shield > 1) {
                binding.ivBgWithInShield.setVisibility(View.VISIBLE);
                binding.viewBottom.setVisibility(View.INVISIBLE);
                binding.tvPeopleName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
                binding.tvUname.setTextColor(ContextCompat.getColor(getContext(), R.color.white_40));
                binding.tvAvgRating.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
                binding.tvPosition.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
                binding.tvPAC.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
                binding.tvDRI.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
                binding.tvSTM.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
                binding.tvSHO.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
                binding.tvPAS.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
                binding.tvGRT.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
                RequestOptions requestOptions = new RequestOptions();

            } else if (data.info.shield == 1) {
                hideAchievemetnDesign();
                if (data.grintafyPlus)
                    updateNotifAndChat(R.drawable.ic_chat_grintafy_plus, R.drawable.ic_notification_grintafy_plus);
                else if (data.gender.equals("female"))
                    updateNotifAndChat(R.drawable.ic_profile_chat_pink, R.drawable.ic_profile_notification_pink);
                else
                    updateNotifAndChat(R.drawable.ic_chat_amature, R.drawable.ic_notification_amature);


            }
        }
        if (data.clubAccount) {
            hideAchievemetnDesign();

        }
    }

    private void hideAchievemetnDesign() {
        // Hides every shield decoration and shows the bottom bar again, then applies the gender
        // shield colour; with no profile loaded yet, as when refreshUserProfile calls it, the
        // colour step changes nothing.
        binding.ivBgWithInShield.setVisibility(View.GONE);
        binding.ivKing.setVisibility(View.GONE);
        binding.ivGoatTop.setVisibility(View.GONE);

        binding.ivBgWithInShield2.setVisibility(View.GONE);
        binding.ivlight.setVisibility(View.GONE);
        binding.ivlight2.setVisibility(View.GONE);
        binding.ivBgWithInShield2.setVisibility(View.GONE);
        binding.ivBgWithInShield.setVisibility(View.GONE);
        binding.viewBottom.setVisibility(View.VISIBLE);
        updateSheildAccToGender(false);
    }

    private void updateNotifAndChat(Integer chat, Integer notif) {
        // After setting both icons, a linked club with a valid colour adds a 2 dp stroke in that
        // colour to the chat icon's "bg" layer. mutate gives that layer its own state, so the
        // stroke does not change other drawables loaded from the same resource.
        binding.rlChat.setBackground(ContextCompat.getDrawable(getContext(), chat));
        binding.rlNotification.setBackground(ContextCompat.getDrawable(getContext(), notif));
        if (data.clubLinked != null) {
            String color = data.clubLinked.clubColor;
            if (GeneralClass.isValidString(color)) {
                Drawable unwrappedDrawable2 = binding.rlChat.getBackground();

                GradientDrawable gd2 = null;
                if (unwrappedDrawable2 instanceof LayerDrawable) {
                    gd2 = (GradientDrawable) ((LayerDrawable) unwrappedDrawable2)
                            .findDrawableByLayerId(R.id.bg);
                    gd2.mutate();
                    gd2.setStroke((int) GeneralClass.pxFromDp(getContext(), 2), Color.parseColor(color));
                }
            }
        }

    }

    /**
     * Recolours the dialog shield's "dynamic" stroke in profile_test_shield and the logo and club
     * logo backgrounds with one colour; an invalid colour changes nothing and a null club logo is
     * skipped.
     */
    private void updateSheildAccToJourney(String color, AppCompatImageView frame, ImageView ivLogo, ImageView ivClubLogo) {
        if (GeneralClass.isValidString(color)) {
            VectorChildFinder vectorChildFinder = new VectorChildFinder(getActivity(), R.drawable.profile_test_shield, frame);
            VectorDrawableCompat.VFullPath outline = vectorChildFinder.findPathByName("dynamic");
            outline.setStrokeColor(Color.parseColor(color));

            frame.invalidate();
            Drawable unwrappedDrawable = ivLogo.getBackground();
            if (unwrappedDrawable instanceof ShapeDrawable) {
                ((ShapeDrawable) unwrappedDrawable).getPaint().setColor(Color.parseColor(color));
            } else if (unwrappedDrawable instanceof GradientDrawable) {
                ((GradientDrawable) unwrappedDrawable).setColor(Color.parseColor(color));
            } else if (unwrappedDrawable instanceof ColorDrawable) {
                ((ColorDrawable) unwrappedDrawable).setColor(Color.parseColor(color));
            }
            if (ivClubLogo != null) {
                unwrappedDrawable = ivClubLogo.getBackground();
                if (unwrappedDrawable instanceof ShapeDrawable) {
                    ((ShapeDrawable) unwrappedDrawable).getPaint().setColor(Color.parseColor(color));
                } else if (unwrappedDrawable instanceof GradientDrawable) {
                    ((GradientDrawable) unwrappedDrawable).setColor(Color.parseColor(color));
                } else if (unwrappedDrawable instanceof ColorDrawable) {
                    ((ColorDrawable) unwrappedDrawable).setColor(Color.parseColor(color));
                }
            }


        }


    }
    /**
     * Same recolouring as updateSheildAccToJourney, but it uses the draw_prof_shld vector and sets
     * the stroke width to 0 before setting its colour.
     */
    private void updateSheildAccToJourneyKey(String color, AppCompatImageView frame, ImageView ivLogo, ImageView ivClubLogo) {
        if (GeneralClass.isValidString(color)) {
            VectorChildFinder vectorChildFinder = new VectorChildFinder(getActivity(), R.drawable.draw_prof_shld, frame);
            VectorDrawableCompat.VFullPath outline = vectorChildFinder.findPathByName("dynamic");
            outline.setStrokeWidth(0);
            outline.setStrokeColor(Color.parseColor(color));

            frame.invalidate();
            Drawable unwrappedDrawable = ivLogo.getBackground();
            if (unwrappedDrawable instanceof ShapeDrawable) {
                ((ShapeDrawable) unwrappedDrawable).getPaint().setColor(Color.parseColor(color));
            } else if (unwrappedDrawable instanceof GradientDrawable) {
                ((GradientDrawable) unwrappedDrawable).setColor(Color.parseColor(color));
            } else if (unwrappedDrawable instanceof ColorDrawable) {
                ((ColorDrawable) unwrappedDrawable).setColor(Color.parseColor(color));
            }
            if (ivClubLogo != null) {
                unwrappedDrawable = ivClubLogo.getBackground();
                if (unwrappedDrawable instanceof ShapeDrawable) {
                    ((ShapeDrawable) unwrappedDrawable).getPaint().setColor(Color.parseColor(color));
                } else if (unwrappedDrawable instanceof GradientDrawable) {
                    ((GradientDrawable) unwrappedDrawable).setColor(Color.parseColor(color));
                } else if (unwrappedDrawable instanceof ColorDrawable) {
                    ((ColorDrawable) unwrappedDrawable).setColor(Color.parseColor(color));
                }
            }


        }


    }

    private void openJourneyShieldDialog(@NonNull Response<Profile_pojo> response) {
        // Builds the shield popup, fills it from the response and shows it. The full-width,
        // content-height layout is copied from the window first and applied after show. Closing it
        // opens the achievement popup when one is pending, so the two appear one after the other.
        Dialog journeyDialog = new Dialog(requireContext(), R.style.CustomDialog);
        journeyDialog.setContentView(R.layout.dialog_journey_shield);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(journeyDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        setShieldDataForDialog(journeyDialog, response);
        journeyDialog.show();
        journeyDialog.getWindow().setAttributes(layoutParams);
        journeyDialog.setCanceledOnTouchOutside(true);
        journeyDialog.setCancelable(true);
        journeyDialog.setOnDismissListener(dialog -> {
            if (response.body().data.info.latestAchievement!=null)
                openCatShieldDialog(response);

        });

    }

    private void setShieldDataForDialog(Dialog dialog, @NonNull Response<Profile_pojo> response) {
        // The local data hides the field and is read from the response passed in, so this dialog
        // shows that profile's values even if the field has since changed.
        Data_Profile data = response.body().data;
        TextView tvPeopleName = dialog.findViewById(R.id.tvPeopleName);

        TextView tvDescShield = dialog.findViewById(R.id.tvDescShield);
        TextView tvUname = dialog.findViewById(R.id.tvUname);
        TextView tvPAC = dialog.findViewById(R.id.tvPAC);
        TextView tvDRI = dialog.findViewById(R.id.tvDRI);
        TextView tvSTM = dialog.findViewById(R.id.tvSTM);
        TextView tvSHO = dialog.findViewById(R.id.tvSHO);
        TextView tvPAS = dialog.findViewById(R.id.tvPAS);
        TextView tvGRT = dialog.findViewById(R.id.tvGRT);
        TextView tvAvgRating = dialog.findViewById(R.id.tvAvgRating);
        ImageView ivAvgRating = dialog.findViewById(R.id.ivAvgRating);
        TextView tvPosition = dialog.findViewById(R.id.tvPosition);
        TextView tvFlag = dialog.findViewById(R.id.tvFlag);

        ImageView ivPeople = dialog.findViewById(R.id.ivPeople);
        TextView tvAgeBadge = dialog.findViewById(R.id.tvAgeBadge);
        ImageView ivBgWithInShield = dialog.findViewById(R.id.ivBgWithInShield);
        ImageView ivTopView = dialog.findViewById(R.id.ivTopView);
        AppCompatImageView frame = dialog.findViewById(R.id.frame);
        ImageView ivLogo = dialog.findViewById(R.id.ivLogo);
        ImageView ivClubLogo = dialog.findViewById(R.id.ivClubLogo);
        ImageView ivBgWithInShield2 = dialog.findViewById(R.id.ivBgWithInShield2);
        ImageView ivTopView2 = dialog.findViewById(R.id.ivTopView2);
        ImageView ivTopView5 = dialog.findViewById(R.id.ivTopView5);
        ImageView ivTopView3 = dialog.findViewById(R.id.ivTopView3);
        ImageView ivTopView6 = dialog.findViewById(R.id.ivTopView6);
        ImageView ivTopView4 = dialog.findViewById(R.id.ivTopView4);
        ImageView ivlight = dialog.findViewById(R.id.ivlight);
        ImageView ivlight2 = dialog.findViewById(R.id.ivlight2);
        ImageView ivTopView7 = dialog.findViewById(R.id.ivTopView7);
        ImageView ivKing = dialog.findViewById(R.id.ivKing);
        ImageView ivGoatTop = dialog.findViewById(R.id.ivGoatTop);
        LinearLayout llName = dialog.findViewById(R.id.llName);
        View viewBottom = dialog.findViewById(R.id.viewBottom);
        // The message is the upgrade text, a newline, the shield title, the word from R.string.in
        // and the app name. The bold spans start at a fixed offset per language; with a title of
        // length 6 in English, the title span is 33 to 39 and the app name span starts at 43. For
        // the first span to cover the title, the offset must equal the upgrade text's length plus
        // one.
        if (data.info.latestShield != null) {
            String firstMessage = getString(R.string.profile_upgrade_msg);
            String title = data.info.latestShield.getTitle();
            String inWord = getString(R.string.in);
            String appName = getString(R.string.app_name);
            String message = firstMessage + "\n" + title + " " + inWord + " " + appName + " ⚽";
            SpannableString spannableString = new SpannableString(message);
            if (userData.languageID.equalsIgnoreCase("EN")) {
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 33,
                        33 + title.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 33 + title.length() + 4,
                        33 + title.length() + 4 + appName.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (userData.languageID.equalsIgnoreCase("ES")) {
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 29,
                        29 + title.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 29 + title.length() + 4,
                        29 + title.length() + 4 + appName.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 19,
                        19 + title.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 19 + title.length() + 4,
                        19 + title.length() + 4 + appName.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvDescShield.setText(spannableString);
        }
        tvPeopleName.setText(data.fullName);
        if (data.city != null) {
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES"))
                tvUname.setText(("@" + data.userName + "\u202c" + " " + "·" + " " + data.city.en));

            else {
                tvUname.setText(("@" + data.userName + " " + "·" + " " + "\u202a" + data.city.ar));

            }

        } else {
            tvUname.setText(("@" + data.userName));
        }
        // Stats, position swaps and ratings repeat the header rules from setStats and setData,
        // here written into the dialog's views.
        tvPAC.setText(String.format(Locale.ENGLISH, "%.0f", (Float.parseFloat(data.stats.speed) * 20)) + " " + "PAC");
        tvSHO.setText(String.format(Locale.ENGLISH, "%.0f", (Float.parseFloat(data.stats.shooting) * 20)) + " " + "SHO");
        tvDRI.setText(String.format(Locale.ENGLISH, "%.0f", (Float.parseFloat(data.stats.dribbling) * 20)) + " " + "DRI");
        tvPAS.setText(String.format(Locale.ENGLISH, "%.0f", (Float.parseFloat(data.stats.passing) * 20)) + " " + "PAS");
        tvSTM.setText(String.format(Locale.ENGLISH, "%.0f", (Float.parseFloat(data.stats.stamina) * 20)) + " " + "STM");
        tvGRT.setText(String.format(Locale.ENGLISH, "%.0f", (Float.parseFloat(data.stats.attitude) * 20)) + " " + "GRT");

        boolean isDefender = false;
        boolean isGoalkeeper = false;
        if (data.position.primary != null) {
            isDefender = data.position.primary.codeEn.equals("CB") || data.position.primary.codeEn.equals("RB") || data.position.primary.codeEn.equals("LB") ||
                    data.position.secondary.codeEn.equals("CB") || data.position.secondary.codeEn.equals("RB") || data.position.secondary.codeEn.equals("LB");
            isGoalkeeper = data.position.primary.codeEn.equals("GK") || data.position.secondary.codeEn.equals("GK");
        }

        if (isGoalkeeper && isDefender) {
            tvSHO.setText(String.format(Locale.ENGLISH, "%.0f", (Float.parseFloat(data.stats.goalKeeping) * 20)) + " " + "GKR");
            tvDRI.setText(String.format(Locale.ENGLISH, "%.0f", (Float.parseFloat(data.stats.defense) * 20)) + " " + "DEF");
        } else if (isGoalkeeper)
            tvDRI.setText(String.format(Locale.ENGLISH, "%.0f", (Float.parseFloat(data.stats.goalKeeping) * 20)) + " " + "GKR");
        else if (isDefender)
            tvDRI.setText(String.format(Locale.ENGLISH, "%.0f", (Float.parseFloat(data.stats.defense) * 20)) + " " + "DEF");

        if (!Prefs.with(getContext()).getBoolean("gliveKey", false))
            tvAvgRating.setText(String.format(Locale.ENGLISH, "%.0f", (data.rating * 20)));
        else {
            if (data.liveRating == 0) {
                tvAvgRating.setText(String.format(Locale.ENGLISH, "%.0f", (data.rating * 20)));
                ivAvgRating.setImageResource(R.drawable.ic_star_small);
            } else {
                if (GeneralClass.isDarkMode(getContext()))
                    ivAvgRating.setImageResource(R.drawable.ic_star_small_12px_dark);
                else
                    ivAvgRating.setImageResource(R.drawable.ic_star_small_12px);
                tvAvgRating.setText(String.format(Locale.ENGLISH, "%.0f", (calculateAvg(data) * 20)));
            }
        }


        if (data.position.primary != null) {
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES"))
                tvPosition.setText(data.position.primary.codeEn);
            else
                tvPosition.setText(data.position.primary.codeAr);
        }
        for (int k = 0; k < countries.size(); k++) {
            if (countries.get(k).iso2.equals(data.nationalityCountryCode)) {
                tvFlag.setText(countries.get(k).getFlagSymbols());
                break;
            }
        }
        if (data.profilePicUrl != null) {
            GeneralClass.shieldImageGlide(getContext(), data.profilePicUrl.original, ivPeople, data.gender);
        }
        tvAgeBadge.setText(data.getAgeBadgeText(getActivity()));
        // Always passes false, so only a female non-club profile with no linked club recolours the
        // dialog shield at this step.
        updateSheildAccToGenderForDialog(false, data, frame, ivLogo);

        // Levels 2 to 6 each set their own shield colour, name bar colour and overlay images,
        // using _ar drawables in right-to-left layouts where they exist; levels at or below 1 keep
        // the plain shield.
        if (data.info.shield > 1) {
            ivBgWithInShield.setVisibility(View.VISIBLE);
            viewBottom.setVisibility(View.INVISIBLE);
            ivTopView.setVisibility(View.VISIBLE);
            tvPeopleName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
            tvUname.setTextColor(ContextCompat.getColor(getContext(), R.color.white_40));
            tvAvgRating.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
            tvPosition.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
            tvPAC.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
            tvDRI.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
            tvSTM.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
            tvSHO.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
            tvPAS.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
            tvGRT.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
            RequestOptions requestOptions = new RequestOptions();
            switch (data.info.shield) {

                case 2: {
                    // Level 2 uses the key vector, with stroke width 0, and shows three overlay
                    // layers.
                    updateSheildAccToJourneyKey("#8C000000", frame, ivLogo, ivClubLogo);
                    llName.setBackgroundColor(Color.parseColor("#0C1022"));
                    ivBgWithInShield2.setVisibility(View.VISIBLE);
                    ivTopView2.setVisibility(View.VISIBLE);
                    ivTopView5.setVisibility(View.VISIBLE);
                    if (GeneralClass.isLTRMode(getContext())) {
                        Glide.with(this).load(getResources().getDrawable(R.drawable.ic_bg_key)).into(ivBgWithInShield);
                        Glide.with(this).load(getResources().getDrawable(R.drawable.ic_top_key_new)).into(ivTopView);
                        Glide.with(this).load(getResources().getDrawable(R.drawable.ic_btm_key)).into(ivTopView2);
                        Glide.with(this).load(getResources().getDrawable(R.drawable.ic_btm_key_new)).into(ivTopView5);
                        Glide.with(this).load(getResources().getDrawable(R.drawable.ic_top_key_new)).into(ivBgWithInShield2);

                    } else {
                        Glide.with(this).load(getResources().getDrawable(R.drawable.ic_bg_key_ar)).into(ivBgWithInShield);
                        Glide.with(this).load(getResources().getDrawable(R.drawable.ic_top_key_new_ar)).into(ivTopView);
                        Glide.with(this).load(getResources().getDrawable(R.drawable.ic_btm_key_ar)).into(ivTopView2);
                        Glide.with(this).load(getResources().getDrawable(R.drawable.ic_top_key_new_ar)).into(ivBgWithInShield2);
                        Glide.with(this).load(getResources().getDrawable(R.drawable.ic_btm_key_new_ar)).into(ivTopView5);

                    }
                    ivTopView.setScaleType(ImageView.ScaleType.CENTER);
                    ivTopView2.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    ivTopView5.setScaleType(ImageView.ScaleType.CENTER);
                    break;
                }
                case 3: {
                    updateSheildAccToJourney("#B3424E", frame, ivLogo, ivClubLogo);
                    ivTopView.setVisibility(View.VISIBLE);
                    ivTopView3.setVisibility(View.GONE);
                    ivTopView6.setVisibility(View.VISIBLE);
                    llName.setBackgroundColor(Color.parseColor("#1A1F27"));
                    if (GeneralClass.isLTRMode(getContext())) {
                        Glide.with(this).load(getResources().getDrawable(R.drawable.ic_bg_pro)).into(ivBgWithInShield);
                        Glide.with(this).load(getResources().getDrawable(R.drawable.ic_pro_top)).into(ivTopView6);
                        Glide.with(this).load(getResources().getDrawable(R.drawable.ic_bg_nosheild_pro)).into(ivTopView);

                    } else {
                        Glide.with(this).load(getResources().getDrawable(R.drawable.ic_bg_pro_ar)).into(ivBgWithInShield);
                        Glide.with(this).load(getResources().getDrawable(R.drawable.ic_pro_top_ar)).into(ivTopView6);
                        Glide.with(this).load(getResources().getDrawable(R.drawable.ic_bg_nosheild_pro_ar)).into(ivTopView);

                    }
                    ivTopView.setScaleType(ImageView.ScaleType.FIT_XY);
                    ivTopView6.setScaleType(ImageView.ScaleType.CENTER);
                    break;

                }
                // Level 4 hides the top view and shows two light overlays; it has no
                // direction-specific drawables.
                case 4: {
                    ivTopView4.setVisibility(View.VISIBLE);
                    ivlight.setVisibility(View.VISIBLE);
                    ivlight2.setVisibility(View.VISIBLE);
                    ivTopView.setVisibility(View.GONE);
                    updateSheildAccToJourney("#ACAFA9", frame, ivLogo, ivClubLogo);
                    llName.setBackgroundColor(Color.parseColor("#ABB0A9"));
                    Glide.with(this).load(getResources().getDrawable(R.drawable.ic_bg_world)).into(ivBgWithInShield);
                    ivTopView2.setScaleType(ImageView.ScaleType.FIT_XY);
                    break;


                }
                case 5: {
                    updateSheildAccToJourney("#713D39", frame, ivLogo, ivClubLogo);
                    ivBgWithInShield2.setVisibility(View.VISIBLE);
                    ivTopView7.setVisibility(View.VISIBLE);
                    llName.setBackgroundColor(Color.parseColor("#94713D39"));
                    if (GeneralClass.isLTRMode(getContext())) {
                        Glide.with(this).load(getResources().getDrawable(R.drawable.ic_bg_legend_new)).into(ivBgWithInShield);
                        Glide.with(this).load(getResources().getDrawable(R.drawable.ic_bg_nosheild_legend)).into(ivBgWithInShield2);
                        Glide.with(this).load(getResources().getDrawable(R.drawable.ic_bg_nosheild_legend)).into(ivTopView);
                        Glide.with(this).load(getResources().getDrawable(R.drawable.ic_legend_top)).into(ivTopView7);
                    } else {
                        Glide.with(this).load(getResources().getDrawable(R.drawable.ic_bg_legend_new_ar)).into(ivBgWithInShield);
                        Glide.with(this).load(getResources().getDrawable(R.drawable.ic_bg_nosheild_legend_ar)).into(ivBgWithInShield2);
                        Glide.with(this).load(getResources().getDrawable(R.drawable.ic_bg_nosheild_legend_ar)).into(ivTopView);
                        Glide.with(this).load(getResources().getDrawable(R.drawable.ic_legend_top_ar)).into(ivTopView7);

                    }
                    ivTopView.setScaleType(ImageView.ScaleType.FIT_START);
                    ivTopView7.setScaleType(ImageView.ScaleType.CENTER);
                    ivBgWithInShield2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    break;


                }
                case 6: {
                    updateSheildAccToJourney("#CE302C", frame, ivLogo, ivClubLogo);
                    llName.setBackgroundColor(Color.parseColor("#CE302C"));
                    Glide.with(this).load(getResources().getDrawable(R.drawable.ic_bg_goat)).into(ivBgWithInShield);
                    ivKing.setVisibility(View.VISIBLE);
                    ivGoatTop.setVisibility(View.VISIBLE);
                    if (GeneralClass.isLTRMode(getContext())) {
                        Glide.with(this).load(getResources().getDrawable(R.drawable.ic_bg_nosheild_goat)).into(ivTopView);
                        Glide.with(this).load(getResources().getDrawable(R.drawable.ic_left_bottom)).into(ivGoatTop);

                    } else {
                        Glide.with(this).load(getResources().getDrawable(R.drawable.ic_bg_nosheild_goat_ar)).into(ivTopView);
                        Glide.with(this).load(getResources().getDrawable(R.drawable.ic_left_bottom_ar)).into(ivGoatTop);
                    }
                    break;


                }
            }
        }

    }

    /**
     * Shows the achievement popup with its logo, title, description and points followed by "XP";
     * for example, 150 points shows "150XP". Any failure, such as no latest achievement, is
     * printed and no dialog appears.
     */
    private void openCatShieldDialog(@NonNull Response<Profile_pojo> response) {
        try {
            Data_Profile data = response.body().data;
            Dialog dialog = new Dialog(requireContext(), R.style.CustomDialog);
            dialog.setContentView(R.layout.dialog_category_achieved);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            TextView tvTitleCatBtm = dialog.findViewById(R.id.tvTitleCatBtm);
            TextView tvCatDescBtm = dialog.findViewById(R.id.tvCatDescBtm);
            TextView tvCompXP = dialog.findViewById(R.id.tvCompXP);
            ImageView ivCat = dialog.findViewById(R.id.ivCat);
            Glide.with(this).load(data.info.latestAchievement.getLogo()).into(ivCat);
            tvCompXP.setText(data.info.latestAchievement.getPoints() + "XP");
            tvTitleCatBtm.setText(data.info.latestAchievement.getTitle());
            tvCatDescBtm.setText(data.info.latestAchievement.getDescription());
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Dialog version of updateSheildAccToGender that recolours the views passed in and skips the
     * premium gold override.
     */
    private void updateSheildAccToGenderForDialog(boolean isNotLoaded, Data_Profile data, AppCompatImageView frame, ImageView ivLogo) {
        String color = "";

        if (data != null)
            if (!data.clubAccount && data.clubLinked == null) {
                if (!isNotLoaded) {
                    if (GeneralClass.isValidString(data.gender) && data.gender.equals("female"))
                        color = "#" + Integer.toHexString(ContextCompat.getColor(getActivity(), R.color.female_shield_color) & 0xFFFFFF);
                } else {
                    Register_Pojo pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
                    if (GeneralClass.isValidString(pojo.data.gender) && pojo.data.gender.equals("female"))
                        color = "#" + Integer.toHexString(ContextCompat.getColor(getActivity(), R.color.female_shield_color) & 0xFFFFFF);
                    else
                        color = "#" + Integer.toHexString(ContextCompat.getColor(getActivity(), R.color.color_shield_border) & 0xFFFFFF);

                }

            }


        if (GeneralClass.isValidString(color)) {
            VectorChildFinder vectorChildFinder = new VectorChildFinder(getActivity(), R.drawable.drawable_profile_shield, frame);
            VectorDrawableCompat.VFullPath outline = vectorChildFinder.findPathByName("dynamic");
            outline.setStrokeColor(Color.parseColor(color));
            frame.invalidate();
            Drawable unwrappedDrawable = ivLogo.getBackground();
            if (unwrappedDrawable instanceof ShapeDrawable) {
                ((ShapeDrawable) unwrappedDrawable).getPaint().setColor(Color.parseColor(color));
            } else if (unwrappedDrawable instanceof GradientDrawable) {
                ((GradientDrawable) unwrappedDrawable).setColor(Color.parseColor(color));
            } else if (unwrappedDrawable instanceof ColorDrawable) {
                ((ColorDrawable) unwrappedDrawable).setColor(Color.parseColor(color));
            }
        }


    }

    /**
     * Page 0 shows the info tab and page 1 also opens its who-I-played-for section. Pages 2 and 3
     * switch tabs on the host, so the host must be a HomeActivity. pos must not be null, because
     * the switch unboxes it.
     */
    public void setTabOnParticularPage(Integer pos) {
        switch (pos) {
            case 0: {

                binding.vpPost.setCurrentItem(0);
                break;
            }
            case 1:
                binding.vpPost.setCurrentItem(0);
                infoFragment.openWhoIPlayedFor();
                break;
            case 2:
                ((HomeActivity) getActivity()).openFeedTab();
                break;
            case 3:
                ((HomeActivity) getActivity()).openMyActivitiesTab();

        }
    }

    public void setAchievementByDefault() {
      try {
          // Moves to index 4, the achievements tab when present. Any exception, such as a missing
          // binding, is printed.
          if (binding.vpPost.getCurrentItem()!=4)
              binding.vpPost.setCurrentItem(4);
      }catch (Exception e){
          e.printStackTrace();
      }
    }

    /**
     * No action is taken when the info dialog calls back.
     */
    @Override
    public void proceedPayment() {

    }
}
