/*
 * Shows a pickup-game settings screen where a host picks gender, age range, positions and the
 * private, show-contact, standby and pinned flags, then sends them to the server to create or
 * update the game. onViewCreated reads stored user data and the fragment arguments, then sets up
 * the toolbar, click listeners, age bar and gender spinner before setDataData fills the controls
 * from an existing game. Position chips in a FlowLayout mirror positionlist index by index, with
 * index 0 standing for "All", and count tracks how many single positions are checked. Both submit
 * buttons go through onClick to the edit or the create request, which call the same endpoint with
 * near-identical form maps.
 */
package com.rennotec.fragment;

import static android.app.Activity.RESULT_OK;
import static com.rennotec.utils.GeneralClass.isDarkMode;
import static com.rennotec.utils.GeneralClass.isValidString;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.databinding.FragmentGameSettingBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.Datum;
import com.rennotec.pojo.GameSettingData;
import com.rennotec.pojo.PickUpData;
import com.rennotec.pojo.PickUpPojo;
import com.rennotec.pojo.PrimaryDatum;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.ui.CommonPremimumLockedDialog;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;
import com.wefika.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameSettingFragment extends Fragment implements View.OnClickListener {
    private FragmentGameSettingBinding binding;
    private UserData userData;
    /**
     * Positions shown as chips; after onViewCreated index 0 is the synthetic "All" entry and every
     * other index is a real position whose isChecked flag is the selection state.
     */
    private List<PrimaryDatum> positionlist = new ArrayList<>();
    /**
     * Existing game parsed from the "dataFull" argument; it stays null when that argument is
     * absent, which setDataData and apiCreatePickUpGame treat as creating a new game.
     */
    private PickUpData data;
    private Register_Pojo pojo;
    /**
     * Number of individually checked positions, not counting the "All" entry; reset to 0 whenever
     * "All" becomes the selection.
     */
    private int count = 0;
    private boolean isEdit = false;
    /**
     * Chip views kept in the same order as positionlist so click handlers can restyle a chip by
     * its position index.
     */
    private ArrayList<TextView> textViews = new ArrayList<>();
    /**
     * Server value for the chosen gender, one of the strings in genderValues; stays "mixed" unless
     * the loaded game or the spinner changes it.
     */
    private String selectedGender = "mixed";
    private ArrayList<String> genderValues = new ArrayList<>();
    private ArrayList<String> genders = new ArrayList<>();
    /**
     * Counts of players already in the game, read from the arguments; they decide which gender
     * choices the spinner still allows.
     */
    private int maleJoined = 0;
    private int femaleJoined = 0;

    public GameSettingFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_setting, container, false);
        return binding.getRoot();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both stored objects are read before anything else because the chip builder uses
        // userData.languageID and the toolbar and pin checkbox read the stored response.
        userData = Prefs.with(getContext()).getObject("userData", UserData.class);
        pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        // Default label matching the age bar's starting range; setDataData replaces it with the
        // game's own range when editing.
        binding.tvAge.setText("8 - 60");
        if (getArguments() != null) {
            data = (new Gson()).fromJson(getArguments().getString("dataFull", ""), PickUpData.class);
            isEdit = getArguments().getBoolean("isEdit");
            // Unchecked cast of the serialized list passed by the caller; the "All" entry below is
            // inserted into this same list object.
            positionlist = (List<PrimaryDatum>) getArguments().getSerializable("positionList");
            if (getArguments().containsKey("maleJoined")) {
                maleJoined = getArguments().getInt("maleJoined");
            }
            if (getArguments().containsKey("femaleJoined")) {
                femaleJoined = getArguments().getInt("femaleJoined");
            }
            // Leading "All" entry that stands for every position
            PrimaryDatum datum = new PrimaryDatum();
            datum.isChecked = true;
            datum._id = "addId";
            datum.en = getString(R.string.all);
            datum.ar = getString(R.string.all);
            if (!positionlist.contains(datum)) {
                positionlist.add(0, datum);
            }
        }
        // When editing, only tvPost remains to submit, so onClick never receives the invite
        // button's id in edit mode.
        if (isEdit) {
            binding.btnInvitePeople.setVisibility(View.GONE);
        }

        // The gender is only stored here; the spinner is moved to it later in setDataData, after
        // setGenderSpinner has filled genderValues.
        if (data != null && data.settings != null && isValidString(data.settings.gender)) {
            selectedGender = data.settings.gender;
        }

        // Order matters: setToolbar may pre-check the pin box, and setDataData, running last,
        // overrides it with the saved game's pinned flag.
        setToolbar();
        setClickEvents();
        setAgeRangeBar();
        setGenderSpinner();
        setDataData();
    }

    /**
     * Opens a link in a Custom Tab; any exception thrown while launching is printed and swallowed
     * rather than reaching the caller.
     */
    private void openChromeTab(String link) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        try {
            customTabsIntent.launchUrl(getContext(), Uri.parse(link));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Labels and server values are kept in two parallel lists, so spinner index 0 means "male", 1
     * "female" and 2 "mixed".
     */
    private void setGenderSpinner() {
        genders.addAll(Arrays.asList(getString(R.string.male), getString(R.string.female), getString(R.string.mixed)));
        genderValues.addAll(Arrays.asList("male", "female", "mixed"));
        // With both genders already joined no choice can fit everyone, so the spinner is disabled
        // and an error label is shown instead.
        if (maleJoined > 0 && femaleJoined > 0) {
            binding.spinnerGender.setEnabled(false);
            binding.tvErrorGender.setVisibility(View.VISIBLE);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.item_spinner_pickup, genders);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerGender.setAdapter(adapter);
        binding.spinnerGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Rejects a gender that would exclude joined players: with only males joined,
                // picking index 1 (female) shows a snackbar and moves the spinner back to the
                // previous selectedGender; the return keeps selectedGender unchanged.
                if (maleJoined > 0 && femaleJoined == 0 && i == 1) {
                    GeneralClass.showSnack(getView(), R.string.players_already_joined_you_cannot_edit_game_gender);
                    int selectedIndex = genderValues.indexOf(selectedGender);
                    binding.spinnerGender.setSelection(selectedIndex);
                    return;
                } else if (maleJoined == 0 && femaleJoined > 0 && i == 0) {
                    GeneralClass.showSnack(getView(), R.string.players_already_joined_you_cannot_edit_game_gender);
                    int selectedIndex = genderValues.indexOf(selectedGender);
                    binding.spinnerGender.setSelection(selectedIndex);
                    return;
                }
                selectedGender = genderValues.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Picks the back arrow for the text direction, wires it to the activity's back handling, and
     * pre-checks the pin box for users whose stored data has grintafyPlus with package "organizer"
     * (any case) or exactly "thegoat".
     */
    private void setToolbar() {
        if (GeneralClass.isLTRMode(getContext()))
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        else
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        binding.toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());

        Register_Pojo pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        if (pojo.data.grintafyPlus && (pojo.data.packageName.equalsIgnoreCase("organizer") || pojo.data.packageName.equals("thegoat"))) {
            binding.cbPinGame.setChecked(true);
        }
    }

    private void setClickEvents() {
        binding.btnInvitePeople.setOnClickListener(this);
        binding.tvPost.setOnClickListener(this);

        // Gatekeeps the pin checkbox after the click has already toggled it: users without
        // grintafyPlus get it unchecked and the upgrade form of the locked dialog (true), while
        // grintafyPlus users on the "dreamer" package get it unchecked and the non-upgrade form
        // (false). Other users keep their choice.
        binding.cbPinGame.setOnClickListener(v -> {
            Register_Pojo pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
            if (!pojo.data.grintafyPlus) {
                if (binding.cbPinGame.isChecked()) {
                    binding.cbPinGame.setChecked(false);
                    showAccessLockedDialog(true);
                }
            } else {
                if (pojo.data.grintafyPlus && pojo.data.packageName.equalsIgnoreCase("dreamer")) {
                    if (binding.cbPinGame.isChecked()) {
                        binding.cbPinGame.setChecked(false);
                        showAccessLockedDialog(false);
                    }
                }
            }
        });
    }

    /**
     * The flag is passed through to CommonPremimumLockedDialog unchanged; the window is widened to
     * full width before showing.
     */
    private void showAccessLockedDialog(boolean isForUpgarde) {
        Dialog lockedDialog = new CommonPremimumLockedDialog(getActivity(), R.style.CustomDialog, R.string.locked_pinned_game_title,
                R.string.locked_pinned_game_sub_title, isForUpgarde);
        lockedDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lockedDialog.setOwnerActivity(getActivity());
        lockedDialog.show();
    }

    /**
     * Copies an existing game into every control and rebuilds the chips; with no game only the
     * chips are built, using the flags already in positionlist.
     */
    private void setDataData() {
        if (data != null) {
            // Moving the spinner fires onItemSelected, which applies the joined-gender checks and
            // sets selectedGender again from the chosen index.
            int selectedIndex = genderValues.indexOf(selectedGender);
            binding.spinnerGender.setSelection(selectedIndex);
            binding.rangeAge.setSelectedMinValue(data.minAge);
            binding.rangeAge.setSelectedMaxValue(data.maxAge);
            binding.tvAge.setText(data.minAge + " - " + data.maxAge);
            binding.cbPrivate.setChecked(data.isPrivate);
            binding.cbShowContact.setChecked(data.showContact);
            binding.cbShowStandBy.setChecked(data.standByEnabled);
            binding.cbPinGame.setChecked(data.pinned);

            count = 0;
            // If the game already covers every real position, "All" stays checked. Example: 5 real
            // positions give a list size of 6; a game with 2 positions differs from 6 - 1 = 5, so
            // "All" is cleared and the two entries whose codeEn matches are checked, leaving count
            // at 2.
            if (data.position.size() != positionlist.size() - 1) {
                positionlist.get(0).isChecked = false;
                for (PrimaryDatum primaryDatum : positionlist) {
                    for (Datum datum : data.position) {
                        if (datum.codeEn.equals(primaryDatum.codeEn)) {
                            primaryDatum.isChecked = true;
                            count++;
                            break;
                        }
                    }
                }
            }
            addTextViewToFlowLAyout(binding.flowlayout);
            // Once anyone has joined or has a payment pending, the age range is locked and dimmed
            // and an info label explains it.
            if (data.joined > 0 || data.pendingPaymentCount > 0) {
                binding.tvAgeGrpInfo.setVisibility(View.VISIBLE);
                binding.rangeAge.setEnabled(false);
                binding.rangeAge.setAlpha(0.5f);
            }

            // The standby option is hidden for games whose payment type matches isOnlineGame.
            toggleStandbyCheckbox(!isOnlineGame(data.paymentType));
        } else {
            addTextViewToFlowLAyout(binding.flowlayout);
        }
    }

    /**
     * True only for a non-empty payment type equal to the single literal compared here.
     */
    private boolean isOnlineGame(String paymentType) {
        return isValidString(paymentType) && paymentType.equals("stcPay");
    }

    /**
     * Rebuilds every chip from positionlist; clearing textViews first keeps its indices aligned
     * with positionlist, which the click handlers depend on.
     */
    private void addTextViewToFlowLAyout(FlowLayout flowLayout) {
        flowLayout.removeAllViews();
        textViews.clear();
        for (int i = 0; i < positionlist.size(); i++) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            TextView textView = (TextView) inflater.inflate(R.layout.content_flow_layout_interest, flowLayout, false);

            // "EN" and "ES" (any case) show the en label; every other language shows ar.
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES"))
                textView.setText(positionlist.get(i).en);
            else
                textView.setText(positionlist.get(i).ar);

            // Checked chips use the filled background with white text, or black text in dark mode;
            // unchecked chips use the ring background with green text. The click handlers repeat
            // these same two styles.
            if (positionlist.get(i).isChecked) {
                textView.setBackgroundResource(R.drawable.drawable_round_no_border_new);
                textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_text_white));
                if (isDarkMode(getContext()))
                    textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_black));
            } else {
                textView.setBackgroundResource(com.marcohc.robotocalendar.R.drawable.ring_one);
                textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
            }
            int finalI = i;
            textView.setOnClickListener(v -> {

                // Tapping "All" unchecks and restyles every real position, checks index 0 and
                // zeroes count.
                if (finalI == 0) {
                    for (int j = 0; j < positionlist.size(); j++) {
                        positionlist.get(j).isChecked = false;
                        count = 0;
                        if (j == 0) {
                            positionlist.get(j).isChecked = true;
                            textViews.get(j).setBackgroundResource(R.drawable.drawable_round_no_border_new);
                            textViews.get(j).setTextColor(ContextCompat.getColor(getActivity(), R.color.color_text_white));
                            if (isDarkMode(getContext()))
                                textViews.get(j).setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_black));
                        } else {
                            textViews.get(j).setBackgroundResource(com.marcohc.robotocalendar.R.drawable.ring_one);
                            textViews.get(j).setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
                        }
                    }
                } else {
                    // Tapping a real position toggles it and always clears "All", so an explicit
                    // list replaces the catch-all selection.
                    positionlist.get(finalI).isChecked = !positionlist.get(finalI).isChecked;
                    positionlist.get(0).isChecked = false;
                    textViews.get(0).setBackgroundResource(com.marcohc.robotocalendar.R.drawable.ring_one);
                    textViews.get(0).setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
                    if (!positionlist.get(finalI).isChecked) {
                        --count;
                        v.setBackgroundResource(com.marcohc.robotocalendar.R.drawable.ring_one);
                        textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
                    } else {
                        ++count;

                        // Every single position selected: fall back to the "All" entry
                        if (count == positionlist.size() - 1) {
                            for (int j = 0; j < positionlist.size(); j++) {
                                positionlist.get(j).isChecked = false;
                                count = 0;
                                if (j == 0) {
                                    positionlist.get(j).isChecked = true;
                                    textViews.get(j).setBackgroundResource(R.drawable.drawable_round_no_border_new);
                                    textViews.get(j).setTextColor(ContextCompat.getColor(getActivity(), R.color.color_text_white));
                                    if (isDarkMode(getContext()))
                                        textViews.get(j).setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_black));
                                } else {
                                    textViews.get(j).setBackgroundResource(com.marcohc.robotocalendar.R.drawable.ring_one);
                                    textViews.get(j).setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
                                }
                            }
                        } else {
                            v.setBackgroundResource(R.drawable.drawable_round_no_border_new);
                            textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_text_white));
                            if (isDarkMode(getContext()))
                                textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_black));
                        }
                    }
                }
            });
            textViews.add(textView);
            flowLayout.addView(textView);
        }
    }

    /**
     * Keeps the age label in step with the bar while the user drags either thumb.
     */
    private void setAgeRangeBar() {
        binding.rangeAge.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {
            binding.tvAge.setText(String.valueOf(minValue) + " - " + String.valueOf(maxValue));
        });
    }

    /**
     * The checkbox is made clickable, enabled and visible together, or all three are turned off
     * and it is removed from the layout.
     */
    private void toggleStandbyCheckbox(boolean shouldVisible) {
        binding.cbShowStandBy.setClickable(shouldVisible);
        binding.cbShowStandBy.setEnabled(shouldVisible);
        if (shouldVisible) {
            binding.cbShowStandBy.setVisibility(View.VISIBLE);
        } else {
            binding.cbShowStandBy.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps only the chosen gender; the request sends it as a JSON string under "settings".
     */
    private GameSettingData getGender() {
        GameSettingData data = new GameSettingData();
        data.gender = selectedGender;
        return data;
    }

    /**
     * Creates the game, or updates it when data was loaded, from the current controls. The id of
     * the tapped view decides what happens after success: the invite button opens the invite step,
     * anything else closes the screen.
     */
    private void apiCreatePickUpGame(int id) {

        LoadingBox.showLoadingDialog(getActivity());
        HashMap<String, String> map = new HashMap<>();
        // "_id" is sent only when an existing game was loaded; without it the request describes a
        // new game.
        if (data != null)
            map.put("_id", data._id);
        map.put("settings", new Gson().toJson(getGender()));
        map.put("offset", GeneralClass.getCurrentTimezoneOffset());
        map.put("standByEnabled", String.valueOf(binding.cbShowStandBy.isChecked()));
        map.put("showContact", String.valueOf(binding.cbShowContact.isChecked()));

        if (binding.cbPrivate.isChecked())
            map.put("isPrivate", "true");
        else
            map.put("isPrivate", "false");


        // "pinned" is left out of the map entirely while the pin checkbox is not visible.
        if (binding.cbPinGame.getVisibility() == View.VISIBLE)
            map.put("pinned", String.valueOf(binding.cbPinGame.isChecked()));

        map.put("minAge", String.valueOf(binding.rangeAge.getSelectedMinValue()));
        map.put("maxAge", String.valueOf(binding.rangeAge.getSelectedMaxValue()));

        // Collects the ids getList returns: every real position when "All" is checked, otherwise
        // only the checked ones, and sends them as a JSON array string.
        List<String> positionLst = new ArrayList<>();
        for (int i = 0; i < getList(positionlist).size(); i++) {
            positionLst.add(getList(positionlist).get(i)._id);
        }

        map.put("position", new Gson().toJson(positionLst));

        RestClient.getClient().apiCreatePickUpGAme(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken",""), map)
                .enqueue(new Callback<PickUpPojo>() {
                    @Override
                    public void onResponse(Call<PickUpPojo> call, Response<PickUpPojo> response) {
                        // The getActivity check skips all UI work when the response arrives after
                        // the fragment has been detached.
                        if (response.isSuccessful() && getActivity() != null) {
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("gameRefresh"));
                            if (getArguments() != null) {
                                // The "addGame" broadcast goes out through the activity, not the
                                // local broadcast manager, and only when the caller passed
                                // "wholeData".
                                if (getArguments().containsKey("wholeData")) {
                                    getActivity().sendBroadcast(new Intent("addGame").
                                            putExtra("gameName", data.title).
                                            putExtra("gameId", response.body().data._id).
                                            putExtra("yes", "yes"));
                                }
                            }
                            pojo = Prefs.with(getActivity()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);

                            if (id == R.id.btnInvitePeople) {
                                // Adding a fragment after the state has been saved would make
                                // commit throw, so the navigation is skipped in that case.
                                if (!isStateSaved()) {
                                    PickUpGameStepThreeFragment stepThreeFragment = new PickUpGameStepThreeFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("gameId", response.body().data._id);
                                    if (response.body().data.coverPic != null) {
                                        bundle.putString("gameImage", response.body().data.coverPic.original);
                                    }
                                    bundle.putString("pickup", "pickup");
                                    bundle.putString("date", response.body().data.date);
                                    // The next step gets the server's copy of the game, serialized
                                    // again as "dataFull" with its id, cover image and date.
                                    bundle.putString("dataFull", new Gson().toJson(response.body().data));
                                    bundle.putBoolean("isFromGameSetting", true);
                                    stepThreeFragment.setArguments(bundle);
                                    getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left,
                                            R.anim.exit_to_right).add(R.id.frameLayout, stepThreeFragment).addToBackStack(null).commit();
                                }
                            }
                            else {
                                // Asks listeners to show the dialog identified by 12, then closes
                                // the activity.
                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("showDialog").putExtra("pickupgame", 12));
                                getActivity().finish();
                            }
                        } else {
                            // Non-success responses, and successes arriving after detach, go
                            // through validateResponse; the loading box is dismissed on every
                            // path.
                            GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                        }
                        LoadingBox.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<PickUpPojo> call, Throwable t) {
                        LoadingBox.dismissLoadingDialog();
                        GeneralClass.showSomeWWerror(getView());
                    }
                });

    }

    /**
     * Returns a new list and leaves positionlist unchanged. Example: [All unchecked, A checked, B
     * unchecked, C checked] gives [A, C]; with All checked it returns every entry after index 0
     * whatever their own flags. Expects a non-empty list.
     */
    public List<PrimaryDatum> getList(List<PrimaryDatum> positionlist) {

        List<PrimaryDatum> list = new ArrayList<>();

        if (positionlist.get(0).isChecked) {
            list.addAll(positionlist);
            list.remove(0);
            return list;
        } else {
            for (int i = 0; i < positionlist.size(); i++) {
                if (positionlist.get(i).isChecked) {
                    list.add(positionlist.get(i));
                }
            }
            return list;
        }
    }

    /**
     * Sends the edited settings for the loaded game to the same endpoint as creation; data must be
     * non-null because its _id is always put into the map.
     */
    private void apiEditGame() {
        LoadingBox.showLoadingDialog(getActivity());

        HashMap<String, String> map = new HashMap<>();
        map.put("_id", data._id);
        map.put("standByEnabled", String.valueOf(binding.cbShowStandBy.isChecked()));
        map.put("offset", GeneralClass.getCurrentTimezoneOffset());
        map.put("settings", new Gson().toJson(getGender()));
        map.put("showContact", String.valueOf(binding.cbShowContact.isChecked()));

        if (binding.cbPrivate.isChecked())
            map.put("isPrivate", "true");
        else
            map.put("isPrivate", "false");

        if (binding.cbPinGame.getVisibility() == View.VISIBLE)
            map.put("pinned", String.valueOf(binding.cbPinGame.isChecked()));
        map.put("minAge", String.valueOf(binding.rangeAge.getSelectedMinValue()));
        map.put("maxAge", String.valueOf(binding.rangeAge.getSelectedMaxValue()));

        List<String> positionLst = new ArrayList<>();
        for (int i = 0; i < getList(positionlist).size(); i++) {
            positionLst.add(getList(positionlist).get(i)._id);
        }

        map.put("position", new Gson().toJson(positionLst));

        RestClient.getClient().apiCreatePickUpGAme(Prefs.with(getActivity()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""), map)
                .enqueue(new Callback<PickUpPojo>() {
                    @Override
                    public void onResponse(Call<PickUpPojo> call, Response<PickUpPojo> response) {
                        // On success it asks for dialog 22, broadcasts "refreshFinish" and
                        // "discoverGames", then finishes the activity with RESULT_OK and a
                        // "finish" extra so the caller can react.
                        if (response.isSuccessful() && getActivity() != null) {
                            pojo = Prefs.with(getActivity()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("showDialog").putExtra("pickupgame", 22));
                            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("refreshFinish"));
                            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("discoverGames"));
                            getActivity().setResult(RESULT_OK, new Intent().putExtra("finish", "finish"));
                            getActivity().finish();
                        } else {
                            GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                        }
                        LoadingBox.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<PickUpPojo> call, Throwable t) {
                        LoadingBox.dismissLoadingDialog();
                        GeneralClass.showSomeWWerror(getView());
                    }
                });
    }

    /**
     * Switches between selecting and clearing every entry, "All" included, based on tvAll's
     * current text; count becomes the full list size or 0, and the chips are rebuilt to show the
     * new flags.
     */
    private void manageClick() {
        boolean check = false;
        if (binding.tvAll.getText().toString().equals(getString(R.string.select_all_text))) {
            count = positionlist.size();
            binding.tvAll.setText(R.string.clear_all);
            check = true;
        } else {
            count = 0;
            binding.tvAll.setText(R.string.select_all_text);
            check = false;
        }
        for (int i = 0; i < positionlist.size(); i++) {
            positionlist.get(i).isChecked = check;
        }
        addTextViewToFlowLAyout(binding.flowlayout);
    }

    @Override
    public void onClick(View view) {
        // Both submit views share one path; only the create request uses the view id, to decide
        // whether to open the invite step afterwards.
        switch (view.getId()) {
            case R.id.btnInvitePeople:
            case R.id.tvPost:
                if (isEdit)
                    apiEditGame();
                else
                    apiCreatePickUpGame(view.getId());
                break;
        }
    }
}
