/*
 * Shows the players who have joined a game in a list where they can be picked and removed, and
 * shows the game's payment totals. A parent calls setJoinedList to refill the list field and build
 * the adapter, and may call setPaymentStatus to fill the three payment labels. The select-all
 * toggle and each row's selection callback keep the remove button's text and visibility in step
 * with the isSelected flags in that list. Pressing remove gathers the picked players and asks for
 * confirmation. It then posts their ids to the server, and on success drops them from the list and
 * sends local refresh broadcasts.
 */
package com.rennotec.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.adapter.JoinedStcGameTeamStatusAdapter;
import com.rennotec.databinding.FragmentJoinedTeamStcGameBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.InvitePlayerPojo;
import com.rennotec.pojo.TeamStatusInvited;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JoinedStcTeamStatusFragment extends Fragment {
    /**
     * Null until onCreateView inflates the layout, so view work must wait for that.
     */
    private FragmentJoinedTeamStcGameBinding binding;
    /**
     * Kept from onAttach and used later by network checks, dialogs, preferences, the loading box
     * and broadcasts, including inside network callbacks.
     */
    private Context context;
    private JoinedStcGameTeamStatusAdapter adapter;
    /**
     * Rows behind the adapter; their isSelected flags are the only record of which players are
     * picked.
     */
    private List<TeamStatusInvited> list = new ArrayList<>();

    /**
     * Game sent with every removal request; stays empty until setJoinedList stores one.
     */
    private String gameId = "";


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_joined_team_stc_game, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starting label before anything is picked; selectAll and checkSelection replace it later.
        binding.tvCancleInvite.setText(R.string.text_remove_all);
        setClickEvents();
    }


    //Method to be called during on click
    private void setClickEvents() {

        // The label itself holds the toggle state: when it reads the select-all text a tap picks
        // every row and selectAll turns it into clear-all, and any other text clears every row.
        binding.tvSelectAll.setOnClickListener(view -> {
            if (binding.tvSelectAll.getText().toString().equals(getString(R.string.select_all_text))) {
                selectAll(true);
            } else {
                selectAll(false);
            }
        });

        binding.tvCancleInvite.setOnClickListener(view -> {
            if (CheckNetworkConnection.isOnline(context)) {
                // This local list holds ids and hides the field of the same name, so the field is
                // reached through this.list below.
                List<String> list = new ArrayList<>();
                List<TeamStatusInvited> listToremove = new ArrayList<>();
                //Collect selected players
                for (int i = 0; i < this.list.size(); i++) {
                    if (this.list.get(i).isSelected) {
                        list.add(this.list.get(i).playerId._id);
                        listToremove.add(this.list.get(i));
                    }
                }

                // Nothing is picked, so a hint is shown and no dialog opens.
                if (list.isEmpty()) {
                    GeneralClass.showSnack(getView(), getString(R.string.error_choose_one_player));
                } else {
                    showAlertDialog(list, listToremove);
                }
            } else {
                GeneralClass.showSnack(getView(), R.string.network_error);
            }


        });
    }

    //Select all methoid
    @SuppressLint("NotifyDataSetChanged")
    private void selectAll(boolean isSelect) {
        //Select all
        for (int i = 0; i < list.size(); i++) {
            // Flags change in place on the shared rows, so the adapter only needs a redraw.
            list.get(i).isSelected = isSelect;
        }
        // Full redraw so every row shows its new checked state.
        binding.recyclerview.getAdapter().notifyDataSetChanged();
        if (isSelect) {
            binding.tvSelectAll.setText(R.string.clear_all);
            // Text is set again because checkSelection may have switched it to the remove-players
            // wording.
            binding.tvCancleInvite.setText(getString(R.string.text_remove_all));
            binding.tvCancleInvite.setVisibility(View.VISIBLE);
        } else {
            binding.tvSelectAll.setText(R.string.select_all_text);
            binding.tvCancleInvite.setVisibility(View.GONE);
        }
    }


    //setting data
    @SuppressLint("NotifyDataSetChanged")
    void setJoinedList(List<TeamStatusInvited> finalJoined, List<TeamStatusInvited> standlByList, String gameId) {
        // Calls that arrive while the fragment is not attached are dropped and the old rows stay.
        if (isAdded()) {

            this.gameId = gameId;
            // Refilled from scratch on each call, so repeated calls do not pile up rows.
            list.clear();
            //Team joined list
            if (!finalJoined.isEmpty()) {
                // addAll adds the caller's objects themselves, so the header fields set below also
                // show on the caller's first object.
                list.addAll(finalJoined);
                //shoing header for total count
                list.get(0).showHeader=true;
                list.get(0).paymentStatus="Paid";
                list.get(0).totalCount = finalJoined.size();
            }

            // Select-all is shown only when there are rows to pick.
            if (list.isEmpty()) {
                binding.tvNoData.setVisibility(View.VISIBLE);
            } else {
                binding.tvNoData.setVisibility(View.GONE);
                binding.tvSelectAll.setVisibility(View.VISIBLE);
            }


            // A new layout manager and adapter are built on each call; the adapter's callback runs
            // checkSelection after a row's selection changes.
            binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
            adapter = new JoinedStcGameTeamStatusAdapter(context, list, position -> checkSelection());
            binding.recyclerview.setAdapter(adapter);
        }

    }

    //Check selection for remove option
    private void checkSelection() {
        // Counts the rows passed before the first picked one, so it equals the list size only when
        // nothing is picked.
        int isSelectedCount = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected) {
                binding.tvCancleInvite.setVisibility(View.VISIBLE);
                binding.tvCancleInvite.setText(getString(R.string.text_remove_players));
                break;
            }
            isSelectedCount++;
        }

        // With 4 rows and none picked the count reaches 4 and the button hides; if row 2 is picked
        // the loop stops at i = 1 with count 1 and the button stays. An empty list gives 0 == 0,
        // so the button hides.
        if (isSelectedCount == list.size()) {
            binding.tvCancleInvite.setVisibility(View.GONE);
        }
    }

    //Alert dialog fir removing players
    private void showAlertDialog(List<String> listToRemove, List<TeamStatusInvited> objListToRemove) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        // The count sits between two strings, so 3 picked players read as "<first text> 3 <second
        // text>".
        builder.setMessage(getString(R.string.remove_alert_meesagee) + " " + objListToRemove.size() + " " + getString(R.string.remove_alert_meesage_extended))

                .setCancelable(false)
                .setPositiveButton(R.string.yes, (dialog, id) -> {
                    // Connectivity is checked again because time may pass while the dialog is
                    // open.
                    if (CheckNetworkConnection.isOnline(context)) {
                        apiRemovePlayer(listToRemove, objListToRemove);
                    } else {
                        GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                    }
                })
                .setNegativeButton(R.string.no, (dialog, id) -> dialog.cancel());
        builder.create().show();
    }


    //Api for removing player from joined list
    @SuppressLint("NotifyDataSetChanged")
    private void apiRemovePlayer(List<String> listToRemove, List<TeamStatusInvited> objListToRemove) {
        // Shown before the request and dismissed in both onResponse and onFailure.
        LoadingBox.showLoadingDialog(context);
        HashMap<String, String> body = new HashMap<>();
        body.put("gameId", gameId);
        // Ids go as one JSON array string inside the String map, so ids a1 and b2 become
        // ["a1","b2"].
        body.put("playerId", new Gson().toJson(listToRemove));
        // Both tokens come from preferences and fall back to an empty string when missing.
        RestClient.getClient().removeJoined(Prefs.with(context).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), body).enqueue(new Callback<InvitePlayerPojo>() {
            @Override
            public void onResponse(Call<InvitePlayerPojo> call, Response<InvitePlayerPojo> response) {
                // A null activity means the fragment has left its host, so the list and views are
                // left alone; the loading box is still dismissed below.
                if (response.isSuccessful() && getActivity() != null) {
                    // The removed objects are the same instances taken from list, so removeAll
                    // finds them.
                    list.removeAll(objListToRemove);
                    binding.recyclerview.getAdapter().notifyDataSetChanged();
                    binding.tvCancleInvite.setVisibility(View.GONE);
                    // Two local broadcasts let other screens in the app refresh counts and reload
                    // data.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("refreshCount"));
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("hitApi"));
                    GeneralClass.showSnack(getView(), R.string.msg_all_players_removed);
                    // Once the last row is gone there is nothing left to pick, so the toggle is
                    // hidden.
                    if (list.isEmpty()) {
                        binding.tvSelectAll.setVisibility(View.GONE);
                    }
                } else {
                    // A non-success response passes its error body to validateResponse to show the
                    // error.
                    GeneralClass.validateResponse(context, response.errorBody(), binding.getRoot());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<InvitePlayerPojo> call, Throwable t) {
                // The request never completed, so the loading box closes and a generic error is
                // shown.
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });

    }


    //Api for removing player from standby list
    @SuppressLint("NotifyDataSetChanged")
    private void apiRemovePlayerFromStandBy(List<String> listToRemove, List<TeamStatusInvited> objListToRemove) {
        // Same flow as apiRemovePlayer, but it calls removeStandby and sends only the refreshCount
        // broadcast.
        LoadingBox.showLoadingDialog(context);
        HashMap<String, String> body = new HashMap<>();
        body.put("gameId", gameId);
        body.put("playerId", new Gson().toJson(listToRemove));
        RestClient.getClient().removeStandby(Prefs.with(context).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), body).enqueue(new Callback<InvitePlayerPojo>() {
            @Override
            public void onResponse(Call<InvitePlayerPojo> call, Response<InvitePlayerPojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    list.removeAll(objListToRemove);
                    binding.recyclerview.getAdapter().notifyDataSetChanged();
                    binding.tvCancleInvite.setVisibility(View.GONE);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("refreshCount"));
                    GeneralClass.showSnack(getView(), R.string.msg_all_players_removed);
                    if (list.isEmpty()) {
                        binding.tvSelectAll.setVisibility(View.GONE);
                    }
                } else {
                    GeneralClass.validateResponse(context, response.errorBody(), binding.getRoot());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<InvitePlayerPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });

    }

    /**
     * Each amount gets " SAR" appended, so "150" shows as "150 SAR"; the try block catches, for
     * example, a NullPointerException when this runs before onCreateView has set binding.
     */
    public void setPaymentStatus(String totalPayment, String receivedPayment, String remainingPayment) {
        try {
            binding.tvTotalPayment.setText(totalPayment + " SAR");
            binding.tvReceivedPayment.setText(receivedPayment + " SAR");
            binding.tvRemainingPayment.setText(remainingPayment + " SAR");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
