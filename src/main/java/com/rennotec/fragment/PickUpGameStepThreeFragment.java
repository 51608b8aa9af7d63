/*
 * Runs the invite step of setting up a game, after the game already exists under the id in the
 * fragment arguments. Each time the fragment resumes, it fetches the invite candidates for that
 * game and passes the following, followers, recent and last-game lists to four child tab
 * fragments. A nearby dialog with a distance slider asks the server to count players in range,
 * then sends the invite, with the allowed range set by account flags. The share button builds a
 * localized game message, makes a Branch short link for it, and hands both to a messaging intent.
 * setViewPager must run in onViewCreated before onResume, because the invite-list response calls
 * the child fragments directly.
 */
package com.rennotec.fragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.adapter.CommonPagerAdapter;
import com.rennotec.databinding.FragmentPickUpGameStepThreeBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.Following;
import com.rennotec.pojo.GameDetailCreatedData;
import com.rennotec.pojo.PickUpData;
import com.rennotec.pojo.PickUpPojo;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.autoshuffle.AutoShuffleMain;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.ui.CommonPremimumLockedDialog;
import com.rennotec.ui.SearchToInviteActivity;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PickUpGameStepThreeFragment extends Fragment implements View.OnClickListener {

    public static final String TAG = "PickUpGameStepThreeFragment";
    private FragmentPickUpGameStepThreeBinding binding;
    /**
     * Child tab pages, created in setViewPager. They receive their lists from apiInviteUser and
     * invite-status changes from updatePlayerStatus.
     */
    private FollowingFragment followingFragment;
    private FollowerFragment followerFragment;
    private RecentFragment recentFragment;
    private LastGameFragment lastGameFragment;
    /**
     * Copied from the gameImage argument in onViewCreated.
     */
    private String gameImage;
    /**
     * When true, openWhtsAppOrSms takes the SMS path. The share click sets it to false before it
     * builds the link.
     */
    private boolean sms;
    /**
     * Parsed from the dataFull JSON only when the pickup argument equals "pickup"; it stays null
     * otherwise. It supplies the title, time and date for the share and group flows.
     */
    private PickUpData pickUpData;
    /**
     * Points to the count label of the most recently opened nearby dialog. apiGetNearBy writes the
     * player count here, so showDialog must set it before any count request.
     */
    private TextView tvCount;
    /**
     * Read from preferences in onViewCreated. Its languageID picks the language of the share
     * message.
     */
    private UserData userData;
    /**
     * The four lists start empty, so a response that leaves one out still sends an empty list to
     * its tab.
     */
    private List<Following> followingList = new ArrayList<>();
    private List<Following> followerList = new ArrayList<>();
    private List<Following> recentList = new ArrayList<>();
    private List<Following> lastGame = new ArrayList<>();
    /**
     * Kept so that showAccessLockedDialog can tell whether a lock dialog is already on screen and
     * not stack a second one.
     */
    private CommonPremimumLockedDialog commonPremimumLockedDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pick_up_game_step_three, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userData = Prefs.with(getContext()).getObject("userData", UserData.class);
        Register_Pojo register_pojo = Prefs.with(getActivity()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);

        // The game-settings entry shows the progress view, and club accounts also get tryout
        // wording in place of the game labels.
        if (getArguments() != null && getArguments().containsKey("isFromGameSetting")) {
            binding.viewProgress.setVisibility(View.VISIBLE);
            if (register_pojo.data.clubAccount) {
                binding.tvGameDetail.setText(getString(R.string.tryout_details));
                binding.tvGameSettings.setText(getString(R.string.tryout_settings));
            }
        }

        // The order matters: setToolBar parses pickUpData before any click can read it, and
        // setViewPager creates the child tabs before onResume calls apiInviteUser.
        setToolBar();
        clickEvent();
        setLayout();
        gameImage = getArguments().getString("gameImage");
        setViewPager();
    }

    private void setLayout() {
        // Dark mode swaps the header background and the top icons of the three share buttons.
        // Light mode keeps the layout defaults.
        if (GeneralClass.isDarkMode(getContext())) {
            binding.rlUpper.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_app_bg));
            binding.llWhatsapp.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_whatsapp_message_dark, 0, 0);
            binding.tvGroups.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_mygroup_message_dark, 0, 0);
            binding.tvNearBy.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_nearby_area_dark, 0, 0);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched again on every resume, for example after returning from the search
        // screen, so the invite states shown in the tabs stay current. When offline, only a
        // snackbar is shown.
        if (CheckNetworkConnection.isOnline(getContext())) {
            apiInviteUser();
        } else GeneralClass.showSnack(getView(), R.string.network_error);
    }

    /**
     * The game id from the arguments. It is the key for every request here and is passed to every
     * child tab.
     */
    public String getDataBundel() {
        return getArguments().getString("gameId");
    }

    /**
     * Api call getNearby
     *
     * @param progress    distance in km
     * @param showLoading true to send the invite, false to only count the players
     */
    public void apiGetNearBy(int progress, boolean showLoading) {

        // Count mode (showLoading false) shows no loading box and sends invite "false". Invite
        // mode shows the box and sends invite "true". For example, apiGetNearBy(7, false) posts
        // gameId, distance "7" and invite "false", and the reply's players value fills tvCount.
        HashMap<String, String> hashMap = new HashMap<>();

        if (showLoading) {
            LoadingBox.showLoadingDialog(getContext());
        }

        hashMap.put("gameId", getDataBundel());
        hashMap.put("distance", String.valueOf(progress));

        if (!showLoading) {
            hashMap.put("invite", "false");
        } else {
            hashMap.put("invite", "true");
        }
        // Both tokens come from preferences and fall back to an empty string when missing.
        RestClient.getClient().apiNearByInviteGame(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""),
                hashMap).enqueue(new Callback<AutoShuffleMain>() {
            @Override
            public void onResponse(@NonNull Call<AutoShuffleMain> call, @NonNull Response<AutoShuffleMain> response) {
                // The activity check skips the UI update once the fragment is detached, because
                // the callback can arrive after the user has left.
                if (response.isSuccessful() && getActivity() != null) {
                    if (!showLoading) {
                        // Only count mode writes to tvCount. Invite mode only shows a toast,
                        // because its dialog was already dismissed before the call.
                        tvCount.setText(getString(R.string.text_found) + " " + response.body().data.players + " " + getString(R.string.text_found_extened));
                    } else {
                        Toast.makeText(getContext(), R.string.msg_invite_sent, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
                // Dismissal runs in both modes, including count mode, where no loading box was
                // opened here.
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(@NonNull Call<AutoShuffleMain> call, @NonNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }


    /**
     * Api call for getting players list for invite
     */
    public void apiInviteUser() {
        // The loading box stays up until the response or the failure callback dismisses it.
        LoadingBox.showLoadingDialog(getContext());
        RestClient.getClient().apiInviteUser(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""),
                getDataBundel()).enqueue(new Callback<PickUpPojo>() {
            @Override
            public void onResponse(@NonNull Call<PickUpPojo> call, @NonNull Response<PickUpPojo> response) {
                if (response.isSuccessful()) {
                    // isAdded guards the child calls, because the response can come back after the
                    // fragment has been removed.
                    if (isAdded()) {
                        // A null list in the reply keeps whatever the field held before: the
                        // initial empty list or the previous response.
                        if (response.body().data.following != null) {
                            followingList = response.body().data.following;
                        }
                        if (response.body().data.followers != null) {
                            followerList = response.body().data.followers;
                        }
                        if (response.body().data.recent != null) {
                            recentList = response.body().data.recent;
                        }
                        if (response.body().data.lastGame != null) {
                            lastGame = response.body().data.lastGame;
                        }
                        // Each tab gets its own list together with the game id, which the tabs use
                        // for their own invite actions.
                        followingFragment.sendFollowingBundle(followingList, getDataBundel());
                        followerFragment.sendFollowerBundle(followerList, getDataBundel());
                        recentFragment.sendRecentBundle(recentList, getDataBundel());
                        lastGameFragment.sendLastBundle(lastGame, getDataBundel());
                    }
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(@NonNull Call<PickUpPojo> call, @NonNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());

            }
        });
    }


    //Set Onclick
    private void clickEvent() {

        // One listener handles all five buttons; onClick dispatches on the view id.
        binding.tvSkip.setOnClickListener(this);
        binding.llWhatsapp.setOnClickListener(this);
        binding.tvNearBy.setOnClickListener(this);
        binding.llSearch.setOnClickListener(this);
        binding.tvGroups.setOnClickListener(this);
    }

    /**
     * Set view pager adapter
     */
    private void setViewPager() {
        // fragmentList and titleList are matched by index, so tab titles follow the same order:
        // following, followers, recent, last game.
        followingFragment = new FollowingFragment();
        followerFragment = new FollowerFragment();
        recentFragment = new RecentFragment();
        lastGameFragment = new LastGameFragment();
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(followingFragment);
        fragmentList.add(followerFragment);
        fragmentList.add(recentFragment);
        fragmentList.add(lastGameFragment);
        List<String> titleList = new ArrayList<>();
        titleList.add(getString(R.string.following));
        titleList.add(getString(R.string.followers_lower));
        titleList.add(getString(R.string.recent));
        titleList.add(getString(R.string.tab_last));
        // A limit of 3 with four pages keeps every tab retained. This matters because
        // apiInviteUser and updatePlayerStatus call all four fragments directly, not only the
        // visible one.
        binding.vpInvite.setOffscreenPageLimit(3);
        // Child fragment manager, so the tab fragments are scoped to this fragment's lifecycle.
        binding.vpInvite.setAdapter(new CommonPagerAdapter(getChildFragmentManager(), fragmentList, titleList));
        binding.tabLayout.setupWithViewPager(binding.vpInvite);
    }

    //Set toolbar and its action
    private void setToolBar() {
        new GameDetailCreatedData();
        // Only a pickup flow carries the full game as JSON. Other flows pass the title, time and
        // date as separate arguments under fromGameDetail.
        if (getArguments().getString("pickup", "").equals("pickup")) {
            String json = getArguments().getString("dataFull", "");
            Gson gson = new Gson();
            pickUpData = gson.fromJson(json, PickUpData.class);
        }
        // The back icon is mirrored for right-to-left layouts.
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbarStep3.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbarStep3.setNavigationIcon(R.drawable.ic_back_a);
        }

        // A pickup flow pops the top back-stack entry. Any other flow delegates to the activity's
        // back handling.
        binding.toolbarStep3.setNavigationOnClickListener(v -> {
            if (getArguments().getString("pickup", "").equals("pickup")) {
                getActivity().getSupportFragmentManager().popBackStack();
            } else getActivity().onBackPressed();

        });
    }


    /**
     * url is stored as the productId metadata; the share click passes the game id and type "2".
     * When link creation succeeds, the message and the short link are joined with a newline and
     * sent on. When it fails, nothing is shown to the user.
     */
    public void getDeepLink(String title, Context context, String url, String type) {

        ContentMetadata contentMetadata = new ContentMetadata();
        contentMetadata.addCustomMetadata("productId", url);
        contentMetadata.addCustomMetadata("type", type);

        BranchUniversalObject buo = new BranchUniversalObject()
                .setCanonicalIdentifier("item/12345")
                .setTitle("Grintafy")
                .setContentMetadata(contentMetadata);

        LinkProperties lp = new LinkProperties()
                .setChannel("facebook")
                .setFeature("sharing")
                .addControlParameter("$desktop_url", "http://playerapp.example/")
                .addControlParameter("$ios_url", "https://itunes.apple.com/us/app/grintafy-%D9%82%D8%B1%D9%86%D8%AA%D8%A7%D9%81%D8%A7%D9%8A/id1278333539?ls=1&mt=8")
                .addControlParameter("$android_url", "https://play.google.com/store/apps/details?id=com.rennotec");

        buo.generateShortUrl(context, lp, new Branch.BranchLinkCreateListener() {
            private BranchError error;

            @Override
            public void onLinkCreate(String url, BranchError error) {
                this.error = error;
                if (error == null) {
                    openWhtsAppOrSms(title + "\n" + url);
                }
            }
        });
    }


    /**
     * The SMS path opens the sms: scheme with the text in sms_body. The other path sends plain
     * text to a single app fixed by package name and shows a snackbar if that app is not
     * installed. An empty message starts nothing on either path.
     */
    private void openWhtsAppOrSms(String s) {
        if (sms) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setData(Uri.parse("sms:"));
            if (!s.isEmpty()) {
                sendIntent.putExtra("sms_body", s);
                startActivity(sendIntent);
            }
        } else {
            try {
                Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.setType("text/plain");
                sendIntent.setPackage("com.whatsapp");
                if (!s.isEmpty()) {
                    sendIntent.putExtra(Intent.EXTRA_TEXT, s);
                    getActivity().startActivity(sendIntent);
                }
            } catch (ActivityNotFoundException e) {
                GeneralClass.showSnack(getView(), getString(R.string.whatsapp_error));
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The view id selects the action: the nearby dialog, sending to groups, skipping, sharing,
        // or searching.
        int id = view.getId();
        if (id == R.id.tvNearBy) {
            showDialog();

        } else if (id == R.id.tvGroups) {
            // Game details are put into the bundle first from pickUpData and then from the
            // fromGameDetail arguments. Because the later puts use the same keys, the arguments
            // win when both are present.
            SendToGroupFragment sendToGroupFragment = new SendToGroupFragment();
            Bundle bundle = new Bundle();
            bundle.putString("gameId", getArguments().getString("gameId"));
            if (pickUpData != null) {
                bundle.putString("title", pickUpData.title);
                bundle.putString("time", pickUpData.time);
                bundle.putString("date", pickUpData.date);
            }
            if (getArguments() != null && getArguments().containsKey("fromGameDetail")) {
                bundle.putString("title", getArguments().getString("title", ""));
                bundle.putString("time", getArguments().getString("time", ""));
                bundle.putString("date", getArguments().getString("date", ""));
            }
            sendToGroupFragment.setArguments(bundle);
            // The group screen is added over the whole content area and pushed on the back stack,
            // so back returns to this step.
            getActivity().getSupportFragmentManager().beginTransaction().
                    setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                            R.anim.enter_from_left, R.anim.exit_to_right)
                    .add(android.R.id.content, sendToGroupFragment)
                    .addToBackStack(null).commit();

        } else if (id == R.id.tvSkip) {
            // This checks only that the pickup key exists, unlike setToolBar, which compares its
            // value. Here the pickup flow broadcasts showDialog with pickupgame 12 and closes the
            // activity; any other flow goes back.
            if (getArguments().containsKey("pickup")) {
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(
                        new Intent("showDialog").putExtra("pickupgame", 12));
                getActivity().finish();
            } else getActivity().onBackPressed();

        } else if (id == R.id.llWhatsapp) {
            // Title, time and date default to empty, are filled from pickUpData, and are then
            // overridden by the fromGameDetail arguments when those are present.
            sms = false;
            String title = "";
            String time = "";
            String date = "";
            if (pickUpData != null) {
                title = pickUpData.title;
                time = pickUpData.time;
                date = pickUpData.date;
            }
            if (getArguments() != null && getArguments().containsKey("fromGameDetail")) {
                title = getArguments().getString("title", "");
                time = getArguments().getString("time", "");
                date = getArguments().getString("date", "");
            }
            String msg;
            // Language "EN" or "ES" picks that message; any other languageID gets the Arabic
            // message. The date string is read as epoch milliseconds and formatted as dd.MM.yy.
            if (userData.languageID.equalsIgnoreCase("EN"))
                msg = "Ready for an exciting football match? \uD83D\uDD25\nGame name" + ": " + title + "\n\u202A" + "Date & " + "Time" + ": " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(date)), "dd.MM.yy", getContext()) + "-" + time + "\n" + "Click on the link for more details!" + "\n" + "Grintafy your game \u203C\uFE0F";
            else if (userData.languageID.equalsIgnoreCase("ES"))
                msg = "¿Listo para un emocionante partido de fútbol?" + "\uD83D\uDD25" + "\n" + "Nombre del juego" + ": " + "\n" + title + "\n\u202A" + "Fecha y hora" + ": " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(date)), "dd.MM.yy", getContext()) + "-" + time + "\n" + "¡Click en el link para mas detalles!" + "\n" + "Juega con Grinta" + " \u203C\uFE0F";
            else {
                // Only one suffix is replaced: if the time contains "am", only "am" is changed;
                // otherwise "pm" is. For example, "7:30 pm" becomes "7:30 م".
                if (time.contains("am")) {
                    time = time.replace("am", "ص");
                } else time = time.replace("pm", "م");
                msg = "جاهز لمباراة رهيبة؟" + " \uD83D\uDD25" + "\n" + "اسم التمرين" + ": " + title + "\n\u202A " + "التاريخ" + ":  " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(date)), "dd.MM.yy", getContext()) + " " + "الوقت" + ": " + time + "\u202C" + "\n" + "اضغط على الرابط للتفاصيل!" + "\n" + "قرنتافاي لعبك \u203C\uFE0F";
            }
            getDeepLink(msg, getContext(), getDataBundel(), "2");

        } else if (id == R.id.llSearch) {
            // The search screen gets the game id, and when the user returns, onResume reloads the
            // invite lists.
            getActivity().startActivity(new Intent(getActivity(), SearchToInviteActivity.class).
                    putExtra("gameId", getDataBundel()));
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
        }
    }

    private void showDialog() {
        // The dialog spans the full width and wraps its height, with its own window animation.
        Dialog dialog = new Dialog(getContext(), R.style.CustomDialog);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.dialog_nearby);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        AppCompatSeekBar seekBar = dialog.findViewById(R.id.seekbar);
        TextView txtDistance = dialog.findViewById(R.id.tvDistance);
        TextView tvSend = dialog.findViewById(R.id.tvSend);
        tvCount = dialog.findViewById(R.id.tvCount);
        // The zero-count text also serves as the marker that the send button compares against, so
        // the two strings must be built the same way.
        tvCount.setText(getString(R.string.text_found) + " 0 " + getString(R.string.text_found_extened));

        // Plus accounts on the organizer or thegoat package get the gold seek bar, thumb and send
        // button, and the gold view is hidden.
        if (DiscoverSingleton.getInstance().grintafyPlus) {
            if (DiscoverSingleton.getInstance().packageName.equals("organizer") ||
                    DiscoverSingleton.getInstance().packageName.equals("thegoat")) {
                seekBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.drawable_progress_near_by_gold));
                seekBar.setThumb(ContextCompat.getDrawable(getContext(), R.drawable.drawable_gold_thumb_16));
                Drawable drawable = tvSend.getBackground();
                // mutate gives this view its own drawable state, so recoloring the background does
                // not change other views that share the same resource.
                drawable.mutate();
                if (drawable instanceof ShapeDrawable) {
                    ((ShapeDrawable) drawable).getPaint().setColor(Color.parseColor("#FEE66B"));
                } else if (drawable instanceof GradientDrawable) {
                    ((GradientDrawable) drawable).setColor(Color.parseColor("#FEE66B"));
                } else if (drawable instanceof ColorDrawable) {
                    ((ColorDrawable) drawable).setColor(Color.parseColor("#FEE66B"));
                }
                tvSend.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                dialog.findViewById(R.id.viewGold).setVisibility(View.GONE);
            }
        }
        Register_Pojo register_pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        // Club accounts also hide the gold view, whatever their plan.
        if (register_pojo.data.clubAccount) {
            dialog.findViewById(R.id.viewGold).setVisibility(View.GONE);
        }
        tvSend.setOnClickListener(view -> {
            // A send is refused when the count text reports zero players. This is checked before
            // any network or access check.
            if (tvCount.getText().toString().equals(getString(R.string.text_found) + " 0 " + getString(R.string.text_found_extened))) {
                Toast.makeText(getContext(), getString(R.string.no_players), Toast.LENGTH_SHORT).show();
            } else {
                // When offline, the tap does nothing and shows no message.
                if (CheckNetworkConnection.isOnline(getContext())) {
                    // Club accounts and plus accounts on organizer or thegoat may send at any
                    // distance. Plus on dreamer is locked above 4 km with isFrom false. Non-plus
                    // accounts are locked above 4 km with isFrom true. For example, a non-plus
                    // user at 6 km sees the lock dialog, and the nearby dialog stays open.
                    if (!register_pojo.data.clubAccount) {
                        if (DiscoverSingleton.getInstance().grintafyPlus && (DiscoverSingleton.getInstance().packageName.equals("organizer") ||
                                DiscoverSingleton.getInstance().packageName.equals("thegoat"))) {
                            dialog.dismiss();
                            apiGetNearBy(seekBar.getProgress(), true);
                        } else if (DiscoverSingleton.getInstance().grintafyPlus && DiscoverSingleton.getInstance().packageName.equals("dreamer")) {
                            if (seekBar.getProgress() > 4) {
                                showAccessLockedDialog(false);
                            } else {
                                dialog.dismiss();
                                apiGetNearBy(seekBar.getProgress(), true);
                            }
                        } else {
                            if (!DiscoverSingleton.getInstance().grintafyPlus && seekBar.getProgress() > 4) {
                                showAccessLockedDialog(true);
                            } else {
                                dialog.dismiss();
                                apiGetNearBy(seekBar.getProgress(), true);
                            }
                        }
                    } else {
                        dialog.dismiss();
                        apiGetNearBy(seekBar.getProgress(), true);
                    }
                }
            }
        });
        // Every progress change updates the label and, when online and progress is above zero,
        // sends a count request under the same limits as the send button. Progress 0 resets the
        // count text to the zero marker.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                txtDistance.setText(progress + " " + getString(R.string.km_string));
                if (progress == 0) {
                    tvCount.setText(getString(R.string.text_found) + " 0 " + getString(R.string.text_found_extened));
                }
                if (!register_pojo.data.clubAccount) {
                    if (DiscoverSingleton.getInstance().grintafyPlus && (DiscoverSingleton.getInstance().packageName.equals("organizer") ||
                            DiscoverSingleton.getInstance().packageName.equals("thegoat"))) {
                        if (CheckNetworkConnection.isOnline(getContext())) {
                            if (progress != 0)
                                apiGetNearBy(progress, false);
                        }
                    } else if (DiscoverSingleton.getInstance().grintafyPlus && DiscoverSingleton.getInstance().packageName.equals("dreamer")) {
                        if (seekBar.getProgress() > 4) {
                            showAccessLockedDialog(false);
                            // Resetting to 4 fires this listener again with 4, which then requests
                            // the 4 km count, so a capped user who drags past the limit ends up
                            // seeing the allowed count.
                            seekBar.setProgress(4);
                        } else {
                            if (CheckNetworkConnection.isOnline(getContext())) {
                                if (progress != 0)
                                    apiGetNearBy(progress, false);
                            }
                        }
                    } else {
                        if (!DiscoverSingleton.getInstance().grintafyPlus && seekBar.getProgress() > 4) {
                            showAccessLockedDialog(true);
                            seekBar.setProgress(4);
                        } else {
                            if (CheckNetworkConnection.isOnline(getContext())) {
                                if (progress != 0)
                                    apiGetNearBy(progress, false);
                            }
                        }
                    }
                } else {
                    if (CheckNetworkConnection.isOnline(getContext())) {
                        if (progress != 0)
                            apiGetNearBy(progress, false);
                    }
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Because the listener is already attached, a change to 4 here fires onProgressChanged, so
        // the dialog opens showing 4 km and requests that count.
        seekBar.setProgress(4);
        dialog.show();
    }

    /**
     * An existing lock dialog that is still showing is kept, so repeated slider moves past the
     * limit open only one. isFrom is passed on to the dialog unchanged.
     */
    private void showAccessLockedDialog(boolean isFrom) {
        if (commonPremimumLockedDialog != null && commonPremimumLockedDialog.isShowing()) {
            return;
        }
        commonPremimumLockedDialog = new CommonPremimumLockedDialog(getContext(), R.style.CustomDialog, R.string.locked_near_by_title, R.string.locked_near_by_subtitle, isFrom);
        commonPremimumLockedDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        commonPremimumLockedDialog.show();
    }


    /**
     * Updating invited players status in all tabs.
     *
     * @param playerListNow ArrayList
     */
    public void updatePlayerStatus(ArrayList<Following> playerListNow) {
        // Each tab is checked for null, because this can be called before setViewPager has created
        // the children. Every existing tab receives the same list.
        if (followerFragment != null) {
            followerFragment.updatePlayerStatus(playerListNow);
        }
        if (followingFragment != null) {
            followingFragment.updatePlayerStatus(playerListNow);
        }
        if (recentFragment != null) {
            recentFragment.updatePlayerStatus(playerListNow);
        }
        if (lastGameFragment != null) {
            lastGameFragment.updatePlayerStatus(playerListNow);
        }
    }

}
