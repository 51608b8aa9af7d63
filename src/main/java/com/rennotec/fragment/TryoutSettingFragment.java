/*
 * Lets the organiser set how players join a tryout game: which profile details players must
 * supply, how join requests are accepted, chat rules, a join message and a join start/end window.
 * The game arrives as JSON in the "dataFull" argument and is loaded into the controls. startDate
 * and endDate are shared by the date and time pickers, with isEndDate choosing which one a picker
 * edits. On submit, the checkbox flags plus a JSON "settings" string go to the server. In create
 * mode, success either opens the invite step or finishes the activity. In edit mode, success sends
 * refresh broadcasts and returns RESULT_OK.
 */
package com.rennotec.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.base.ExtensionsKt;
import com.rennotec.databinding.FragmentTryoutSettingCopyBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.GameSettingData;
import com.rennotec.pojo.PickUpData;
import com.rennotec.pojo.PickUpPojo;
import com.rennotec.pojo.PrimaryDatum;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TryoutSettingFragment extends Fragment implements View.OnClickListener {

    /**
     * Read from preferences in onViewCreated.
     */
    private UserData userData;

    private int count = 0;
    /**
     * Stored user response, reloaded from preferences after each successful create or edit.
     */
    private Register_Pojo pojo;
    private FragmentTryoutSettingCopyBinding binding;
    /**
     * Game being configured, parsed from the "dataFull" argument. getGameEndDate and apiEditGame
     * read it without a null check, so the picker and edit paths need a game to have been
     * supplied.
     */
    private PickUpData data;
    /**
     * Chosen by the "isEdit" argument. In edit mode the invite button is hidden and submitting
     * calls apiEditGame instead of apiCreatePickUpGame.
     */
    private boolean isEdit = false;
    /**
     * Join window bounds. Each picker checks its choice against the other bound, and both are sent
     * as epoch milliseconds in the settings JSON.
     */
    private Date startDate, endDate;
    /**
     * Set by each date/time label's click listener just before a picker opens, so the picker's
     * callback knows which bound it is editing.
     */
    private boolean isEndDate = false;

    public TryoutSettingFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tryout_setting_copy, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userData = Prefs.with(getContext()).getObject("userData", UserData.class);
        pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);

        // All setup happens inside this block, so without arguments no listeners are attached and
        // no data is shown.
        if (getArguments() != null) {
            data = new Gson().fromJson(getArguments().getString("dataFull", ""), PickUpData.class);
            isEdit = getArguments().getBoolean("isEdit");
            if (isEdit) {
                binding.btnInvitePeople.setVisibility(View.GONE);
                binding.tvPost.setText(getString(R.string.save));
                binding.tvTitle.setText(getString(R.string.edit_tryout_));
            }

            // setClickEvents runs before setDataData, so the chat radio listeners are already
            // attached when stored values are applied. Checking rbOnlyAdmin from data therefore
            // also shows rgAdminOption.
            setToolbar();
            setClickEvents();
            setDataData();

            // Runs after setDataData so it overrides the stored idCard value. When the country
            // code passes checkForNationalId, the national ID requirement is forced on and cannot
            // be unticked.
            if (!getArguments().getString("countryCode", "").isEmpty() && ExtensionsKt.checkForNationalId(getArguments().getString("countryCode", ""))) {
                binding.cbNationalID.setChecked(true);
                binding.cbNationalID.setEnabled(false);
            }
        }
    }

    private void setToolbar() {
        // Picks the back arrow that matches the layout direction.
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        binding.toolbar.setNavigationOnClickListener(view -> {
            getActivity().onBackPressed();
        });
    }

    private void setClickEvents() {
        binding.btnInvitePeople.setOnClickListener(this);
        binding.tvPost.setOnClickListener(this);
        // Each of these two buttons unchecks the other when it is checked, so at most one is
        // selected. Only the club-chat choice shows the extra rgAdminOption group.
        binding.rbOnlyAdmin.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                binding.rgAdminOption.setVisibility(View.VISIBLE);
                binding.rbOnlySupportChat.setChecked(false);
            }
        });

        binding.rbOnlySupportChat.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                binding.rgAdminOption.setVisibility(View.GONE);
                binding.rbOnlyAdmin.setChecked(false);
            }
        });


        // Date and time labels share the two pickers. The flag set here decides which bound the
        // picker seeds from and writes back to.
        binding.tvStartDateValue.setOnClickListener(v -> {
            isEndDate = false;
            showDatePicker();
        });

        binding.tvEndDateValue.setOnClickListener(v -> {
            isEndDate = true;
            showDatePicker();
        });

        binding.tvStartTimeValue.setOnClickListener(v -> {
            isEndDate = false;
            showTimePicker();
        });
        binding.tvEndTimeValue.setOnClickListener(v -> {
            isEndDate = true;
            showTimePicker();
        });
    }

    /**
     * Copies a loaded game into the controls. With data null, nothing is filled in and
     * startDate/endDate stay null.
     */
    private void setDataData() {
        if (data != null) {
            binding.cbPrivate.setChecked(data.isPrivate);
            binding.cbShowContact.setChecked(data.showContact);
            binding.cbPremium.setChecked(data.premium);
            // Once anyone has joined or has a payment pending, the acceptance mode and the player
            // requirements are locked so they cannot change under existing entrants.
            if (data.joined > 0 || data.pendingPaymentCount > 0) {
                binding.rgAcceptance.setEnabled(false);
                binding.rbAccept.setEnabled(false);
                binding.rbAutomatic.setEnabled(false);
                binding.cbHeight.setEnabled(false);
                binding.cbWeight.setEnabled(false);
                binding.cbPreviousPlayed.setEnabled(false);
                binding.cbPlayerImage.setEnabled(false);
                binding.cbNationalID.setEnabled(false);
            }
            if (data.settings != null) {


                binding.cbHeight.setChecked(data.settings.height);
                binding.cbWeight.setChecked(data.settings.weight);
                binding.cbPreviousPlayed.setChecked(data.settings.teams);
                binding.cbPlayerImage.setChecked(data.settings.profilePic);
                binding.cbNationalID.setChecked(data.settings.idCard);
                binding.cbAllowParticipants.setChecked(data.settings.showPlayers);

                if (data.settings.disableChat) {
                    binding.rbDisable.setChecked(true);
                } else {
                    binding.rbEnable.setChecked(true);
                }
                // Automatic acceptance is restored only for online-paid games, otherwise manual
                // acceptance is selected. For example, autoJoin true with a non-online paymentType
                // still checks rbAccept.
                if (isOnlineGame(data.paymentType) && data.settings.autoJoin) {
                    binding.rbAutomatic.setChecked(true);
                } else {
                    binding.rbAccept.setChecked(true);
                }
                // If both stored flags are true, the support-chat check runs second and wins.
                if (data.settings.chatWithClub) {
                    binding.rbOnlyAdmin.setChecked(true);
                    binding.rbOnlySupportChat.setChecked(false);
                }
                if (data.settings.chatWithSupport) {
                    binding.rbOnlyAdmin.setChecked(false);
                    binding.rbOnlySupportChat.setChecked(true);
                }
                if (GeneralClass.isValidString(data.settings.joinMessage)) {
                    binding.etMessage.setText(data.settings.joinMessage);
                }

                if (GeneralClass.isValidString(data.settings.joinStartDate)) {
                    binding.tvStartDateValue.setText(GeneralClass.getFormatedLocaleDate(GeneralClass.parseDate(data.settings.joinStartDate), "dd/MMM/yyyy, EEE", getActivity()));
                    binding.tvStartTimeValue.setText(GeneralClass.getFormatFromDate(GeneralClass.parseDate(data.settings.joinStartDate), "h:mm a", getContext()).toLowerCase());

                    startDate = GeneralClass.parseDate(data.settings.joinStartDate);
                } else {
                    startDate = new Date();
                    binding.tvStartDateValue.setText(GeneralClass.getFormatedLocaleDate(startDate, "dd/MMM/yyyy, EEE", getActivity()));
                    binding.tvStartTimeValue.setText(GeneralClass.getFormatFromDate(startDate, "h:mm a", getContext()).toLowerCase());
                }
                if (GeneralClass.isValidString(data.settings.joinEndDate)) {
                    binding.tvEndDateValue.setText(GeneralClass.getFormatedLocaleDate(GeneralClass.parseDate(data.settings.joinEndDate), "dd/MMM/yyyy, EEE", getActivity()));
                    binding.tvEndTimeValue.setText(GeneralClass.getFormatFromDate(GeneralClass.parseDate(data.settings.joinEndDate), "h:mm a", getContext()).toLowerCase());

                    endDate = GeneralClass.parseDate(data.settings.joinEndDate);
                } else {
                    endDate = GeneralClass.parseDate(GeneralClass.getFormatFromDate(new Date(Long.parseLong(data.date)), "dd/MMM/yyyy, EEE", getContext()) + " " + data.time, "dd/MMM/yyyy, EEE h:mm a");

                    binding.tvEndDateValue.setText(GeneralClass.getFormatedLocaleDate(endDate, "dd/MMM/yyyy, EEE", getActivity()));
                    binding.tvEndTimeValue.setText(GeneralClass.getFormatFromDate(endDate, "h:mm a", getContext()).toLowerCase());
                }
            }
            // Outside online-paid games the automatic option is hidden and cleared.
            // addSettingDataToHashmap then sends autoJoin as the negation of rbAccept.
            if (!isOnlineGame(data.paymentType)) {
                binding.rbAutomatic.setVisibility(View.GONE);
                binding.rbAutomatic.setChecked(false);
            }
        }
    }

    /**
     * True only for the exact paymentType "stcPay". A null or invalid string gives false.
     */
    private boolean isOnlineGame(String paymentType) {
        return GeneralClass.isValidString(paymentType) && paymentType.equals("stcPay");
    }

    /**
     * Builds a one-entry map whose "settings" value is a GameSettingData serialised with Gson.
     * Both submit paths merge this map into their request.
     */
    private Map<? extends String, ? extends String> addSettingDataToHashmap() {
        HashMap<String, String> map = new HashMap<>();
        GameSettingData data = new GameSettingData();
        if (startDate != null) data.joinStartDate = String.valueOf(startDate.getTime());
        if (endDate != null) data.joinEndDate = String.valueOf(endDate.getTime());
        data.height = binding.cbHeight.isChecked();
        data.weight = binding.cbWeight.isChecked();
        data.teams = binding.cbPreviousPlayed.isChecked();
        data.profilePic = binding.cbPlayerImage.isChecked();
        data.idCard = binding.cbNationalID.isChecked();
        data.showPlayers = binding.cbAllowParticipants.isChecked();
        // autoJoin is true whenever manual acceptance is not checked, including when neither
        // acceptance radio is checked.
        data.autoJoin = !binding.rbAccept.isChecked();
        // If neither chat button is checked, the three chat fields keep GameSettingData's
        // defaults. disableChat is read from rbDisable only under club chat, and support chat
        // always sends it as false.
        if (binding.rbOnlyAdmin.isChecked()) {
            data.chatWithClub = true;
            data.disableChat = binding.rbDisable.isChecked();
            data.chatWithSupport = false;
        } else if (binding.rbOnlySupportChat.isChecked()) {
            data.chatWithClub = false;
            data.disableChat = false;
            data.chatWithSupport = true;
        }
        data.joinMessage = binding.etMessage.getText().toString();
        map.put("settings", new Gson().toJson(data));
        return map;
    }

    /**
     * Sends the create request. id is the clicked view's id and only decides where to go after
     * success. When a game was loaded, its _id is included in the request.
     */
    private void apiCreatePickUpGame(int id) {
        LoadingBox.showLoadingDialog(getActivity());
        HashMap<String, String> map = new HashMap<>();
        if (data != null) {
            map.put("_id", data._id);
        }
        map.put("isPrivate", String.valueOf(binding.cbPrivate.isChecked()));
        map.put("showContact", String.valueOf(binding.cbShowContact.isChecked()));
        map.put("premium", String.valueOf(binding.cbPremium.isChecked()));
        map.putAll(addSettingDataToHashmap());
        RestClient.getClient().apiCreatePickUpGAme(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<PickUpPojo>() {
            @Override
            public void onResponse(Call<PickUpPojo> call, Response<PickUpPojo> response) {
                // A success that arrives after the fragment has detached does nothing but dismiss
                // the loading dialog.
                if (response.isSuccessful() && getActivity() != null) {

                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("gameRefresh"));
                    // The "addGame" broadcast is sent only when the caller passed "wholeData". It
                    // is a global broadcast carrying the title and the returned game id.
                    if (getArguments() != null && getArguments().containsKey("wholeData")) {
                        getActivity().sendBroadcast(new Intent("addGame").putExtra("gameName", data.title).putExtra("gameId", response.body().data._id).putExtra("yes", "yes"));
                    }
                    pojo = Prefs.with(getActivity()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);

                    if (id == R.id.btnInvitePeople) {
                        // Skipped once state is saved, because committing a transaction then would
                        // throw IllegalStateException.
                        if (!isStateSaved()) {
                            // Opens the invite step on top of this screen, passing the returned
                            // game as JSON plus its id, date and cover image. The added back-stack
                            // entry lets back return here.
                            PickUpGameStepThreeFragment fragment = new PickUpGameStepThreeFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("gameId", response.body().data._id);
                            if (response.body().data.coverPic != null) {
                                bundle.putString("gameImage", response.body().data.coverPic.original);
                            }
                            bundle.putString("pickup", "pickup");
                            bundle.putString("date", response.body().data.date);
                            bundle.putString("dataFull", new Gson().toJson(response.body().data));
                            bundle.putBoolean("isFromGameSetting", true);
                            fragment.setArguments(bundle);
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left,
                                            R.anim.exit_to_right).add(R.id.frameLayout, fragment).addToBackStack(null).commit();
                        }
                    } else {
                        // Non-invite submits tell listeners to show dialog code 12 and then close
                        // the host activity.
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("showDialog").putExtra("pickupgame", 12));
                        getActivity().finish();
                    }

                } else if (!response.isSuccessful()) {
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
     * Filters a checked list. If element 0 is checked, it returns every other element whatever its
     * flag; otherwise it returns only checked elements. For example, [A✓,B✗,C✓] gives [B,C], while
     * [A✗,B✓,C✗] gives [B]. An empty list throws IndexOutOfBoundsException on get(0).
     */
    public List<PrimaryDatum> getList(List<PrimaryDatum> list) {
        List<PrimaryDatum> newList = new ArrayList<>();
        if (list.get(0).isChecked) {
            newList.addAll(list);
            newList.remove(0);
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isChecked) newList.add(list.get(i));
            }
        }
        return newList;
    }

    /**
     * Edit submit. It sends the same fields as create, plus the device timezone offset, through
     * the same endpoint, always including the loaded game's _id.
     */
    private void apiEditGame() {
        LoadingBox.showLoadingDialog(getActivity());
        HashMap<String, String> map = new HashMap<>();
        map.put("_id", data._id);
        map.put("offset", GeneralClass.getCurrentTimezoneOffset());
        map.put("showContact", String.valueOf(binding.cbShowContact.isChecked()));
        map.put("isPrivate", String.valueOf(binding.cbPrivate.isChecked()));
        map.put("premium", String.valueOf(binding.cbPremium.isChecked()));
        map.putAll(addSettingDataToHashmap());
        RestClient.getClient().apiCreatePickUpGAme(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), map).enqueue(new Callback<PickUpPojo>() {
            @Override
            public void onResponse(Call<PickUpPojo> call, Response<PickUpPojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    pojo = Prefs.with(getActivity()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
                    // On success it sends dialog code 22 and the refresh broadcasts, then returns
                    // RESULT_OK with "finish" so the caller can close as well.
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("showDialog").putExtra("pickupgame", 22));
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("refreshFinish"));
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("discoverGames"));
                    getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("finish", "finish"));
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvPost:
            case R.id.btnInvitePeople:
                if (isEdit) {
                    apiEditGame();
                } else {
                    apiCreatePickUpGame(v.getId());
                }
                break;
        }
    }

    private void showDatePicker() {
        ContextThemeWrapper ctw = getActivity();
        if (GeneralClass.isDarkMode(getContext())) {
            ctw = new ContextThemeWrapper(getActivity(), R.style.CustomPickerTheme);
        }

        // Seeds the calendar from the bound being edited. An end pick with no end yet falls back
        // to the start, and otherwise the calendar uses the current time.
        final Calendar calendar = Calendar.getInstance();
        if (isEndDate) {
            if (this.endDate != null) {
                calendar.setTime(endDate);
            } else if (this.startDate != null) {
                calendar.setTime(startDate);
            }
        } else {
            if (this.startDate != null) {
                calendar.setTime(startDate);
            }
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(ctw,
                (view, year, monthOfYear, dayOfMonth) -> {
                    // Only the day changes, so the seeded time of day is kept. For example, a
                    // start at 10:00 moved to another day keeps 10:00 until the time picker that
                    // follows changes it.
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, monthOfYear);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    if (isEndDate) {
                        if (this.startDate != null) {
                            // This comparison includes the kept time of day, so an end on the same
                            // day as the start passes only if its seeded time is not earlier than
                            // the start.
                            if (calendar.getTime().before(startDate)) {
                                GeneralClass.showSnack(binding.getRoot(), getString(R.string.end_date_cant_be_before_start_date));
                                return;
                            }
                        }
                        String eventDateString = GeneralClass.getFormatedLocaleDate(calendar.getTime(), "dd/MMM/yyyy, EEE", getContext());
                        binding.tvEndDateValue.setText(eventDateString);
                        this.endDate = calendar.getTime();
                        // The date is saved first so the time picker seeds from it and completes
                        // the same bound.
                        showTimePicker();
                    } else {
                        if (this.endDate != null) {
                            if (calendar.getTime().after(endDate)) {
                                GeneralClass.showSnack(binding.getRoot(), getString(R.string.start_date_cant_be_after_end_date));
                                return;
                            }
                        }
                        String eventDateString = GeneralClass.getFormatedLocaleDate(calendar.getTime(), "dd/MMM/yyyy, EEE", getContext());
                        binding.tvStartDateValue.setText(eventDateString);
                        this.startDate = calendar.getTime();
                        showTimePicker();
                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // Days before today cannot be picked. The one-second margin keeps today selectable.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        // No day after the game's day can be picked.
        datePickerDialog.getDatePicker().setMaxDate(getGameEndDate());
        datePickerDialog.show();
    }

    private void showTimePicker() {
        final Calendar calendar = Calendar.getInstance();
        if (isEndDate) {
            if (this.endDate != null) {
                calendar.setTime(endDate);
            } else if (this.startDate != null) {
                calendar.setTime(startDate);
            }
        } else {
            if (this.startDate != null) {
                calendar.setTime(startDate);
            }
        }
        ContextThemeWrapper ctw = getActivity();
        if (GeneralClass.isDarkMode(getContext())) {
            ctw = new ContextThemeWrapper(getActivity(), R.style.CustomPickerTheme);
        }

        // The final check is on the full timestamp. A time is rejected if it breaks the start/end
        // order or falls after the game starts; for example, a game at 7:00 pm rejects an end time
        // of 7:30 pm that day. A rejected choice leaves the field and label unchanged.
        new TimePickerDialog(ctw, (view, hourOfDay, minute) -> {
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            if (isEndDate) {
                if (this.startDate != null) {
                    if (calendar.getTime().before(startDate)) {
                        GeneralClass.showSnack(binding.getRoot(), getString(R.string.end_date_cant_be_before_start_date));
                        return;
                    }
                }
                if (calendar.getTime().getTime() > getGameEndDate()) {
                    GeneralClass.showSnack(binding.getRoot(), getString(R.string.end_time_cant_be_after_game_time));
                    return;
                }

                binding.tvEndTimeValue.setText(GeneralClass.getFormatFromDate(calendar.getTime(), "h:mm a", getContext()).toLowerCase());
                this.endDate = calendar.getTime();
            } else {
                if (this.endDate != null) {
                    if (calendar.getTime().after(endDate)) {
                        GeneralClass.showSnack(binding.getRoot(), getString(R.string.start_date_cant_be_after_end_date));
                        return;
                    }
                }
                if (calendar.getTime().getTime() > getGameEndDate()) {
                    GeneralClass.showSnack(binding.getRoot(), getString(R.string.start_time_cant_be_after_game_time));
                    return;
                }
                binding.tvStartTimeValue.setText(GeneralClass.getFormatFromDate(calendar.getTime(), "h:mm a", getContext()).toLowerCase());
                this.startDate = calendar.getTime();
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
    }

    /**
     * Returns the game's start as epoch millis. The day comes from data.date, read as a decimal
     * millisecond string and formatted as "dd/MMM/yyyy, EEE". The time comes from data.time, which
     * must fit "h:mm a" for the combined parse to succeed. A non-numeric data.date makes
     * Long.parseLong throw NumberFormatException.
     */
    private long getGameEndDate() {
        return GeneralClass.parseDate(GeneralClass.getFormatFromDate(new Date(Long.parseLong(data.date)), "dd/MMM/yyyy, EEE", getContext()) + " " + data.time, "dd/MMM/yyyy, EEE h:mm a").getTime();
    }
}
