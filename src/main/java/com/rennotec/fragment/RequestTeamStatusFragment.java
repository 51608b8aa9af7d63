/*
 * Shows the incoming join requests for one game as a selectable list and lets the user accept or
 * decline the selected players in bulk. The parent fragment pushes the rows and the game id in
 * through getRequestList, which rebuilds the RecyclerView adapter over the shared list field. Row
 * taps call checkSelection, which shows or hides the two action buttons. A local receiver for
 * "game_request_filter_broadcast" makes filterRequests fetch the rows again from the server by
 * position. Accept and decline both pass through a confirmation dialog, call the server, drop the
 * handled rows from the list and send a local broadcast: refreshCount after a decline, hitApi
 * after an accept.
 */
package com.rennotec.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.adapter.RequestTeamStatusAdapter;
import com.rennotec.databinding.LayoutRecyclerviewTeamStatusBinding;
import com.rennotec.dialogfragment.FilterGameRequestsFragment;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.InvitePlayerPojo;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.TeamStatusInvited;
import com.rennotec.pojo.TeamStatusPojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.Grintafy;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestTeamStatusFragment extends Fragment {
    /**
     * Created in setRecyclerView each time getRequestList runs; apiGetFilteredRequests calls
     * notifyDataSetChanged on it, so getRequestList must have run before a filtered reload.
     */
    private RequestTeamStatusAdapter adapter;
    /**
     * Rows shared with the adapter; each row's isSelected flag is the selection state that
     * selectAll, checkSelection and the accept and decline handlers read. getRequestList swaps
     * this reference for the caller's list and then rebuilds the adapter, so both keep pointing at
     * the same object.
     */
    private List<TeamStatusInvited> list = new ArrayList<>();
    private LayoutRecyclerviewTeamStatusBinding binding;
    /**
     * Empty until getRequestList sets it; sent as gameId in the filter, accept and decline
     * requests.
     */
    private String gameId = "";
    private Context context;
    /**
     * Stored user data read in onViewCreated; its data.clubAccount flag decides whether the filter
     * icon appears and whether getRequestList reloads with a filter.
     */
    private Register_Pojo pojo;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the network callbacks and the dialog, which build broadcasts, snackbars and
        // preferences from it.
        this.context = context;

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_recyclerview_team_status, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The receiver is registered here and unregistered in onDestroyView, so filter broadcasts
        // reach this fragment only while its view exists.
        pojo = Prefs.with(getContext()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(
                broadcastFilter, new IntentFilter("game_request_filter_broadcast"));
        clickEvents();

        // Only club accounts get the filter icon, with the white variant in dark mode; for other
        // users the icon keeps the visibility set in the layout.
        if (pojo.data.clubAccount) {
            binding.ivFilter.setVisibility(View.VISIBLE);
            if (GeneralClass.isDarkMode(getContext())) {
                binding.ivFilter.setImageResource(R.drawable.ic_switch_filter_white);
            }
        }

    }

    /**
     * Reloads the requests for gameId from the server. positionId is added only when
     * GeneralClass.isValidString accepts it, so a null id from filterRequests leaves the key out.
     * The loading dialog is dismissed after a response of either kind and on failure.
     */
    private void apiGetFilteredRequests(String positionId) {

        LoadingBox.showLoadingDialog(getContext());

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("gameId", gameId);

        if (GeneralClass.isValidString(positionId)) {
            hashMap.put("positionId", positionId);
        }

        Call<TeamStatusPojo> teamStatusPojoCall = RestClient.getClient().apiGetPeopleRequestByPosition(
                Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""),
                hashMap);
        teamStatusPojoCall.enqueue(new Callback<TeamStatusPojo>() {
            @Override
            public void onResponse(Call<TeamStatusPojo> call, Response<TeamStatusPojo> response) {
                // The getActivity() check stops a late response from touching a fragment that has
                // left its activity. A successful body whose requested list is null leaves the
                // current rows unchanged.
                if (response.isSuccessful() && getActivity() != null) {
                    if (response.body().data.requested != null) {
                        list.clear();
                        list.addAll(response.body().data.requested);
                        adapter.notifyDataSetChanged();
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("refreshCount"));

                        // A filter that matches nothing hides Select All, since there are no rows
                        // to select.
                        if (list.isEmpty()) {
                            binding.tvSelectAll.setVisibility(View.GONE);
                        } else
                            binding.tvSelectAll.setVisibility(View.VISIBLE);

                    }
                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<TeamStatusPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    /**
     * Forwards every filter broadcast to filterRequests, which reads the filter state saved in
     * Grintafy.
     */
    private BroadcastReceiver broadcastFilter = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            filterRequests();
        }
    };

    @Override
    public void onDestroyView() {

        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastFilter);
        // Clearing the shared filter flag makes the next view of this screen ask for every
        // position until a filter is set again.
        Grintafy.isFilterAppliedGameRequest = false;
        super.onDestroyView();
    }

    private void clickEvents() {
        // The two bottom buttons are reused: tvInviteMore acts as Decline and tvCancleInvite as
        // Accept, and the handlers below follow those labels.
        binding.tvInviteMore.setText(R.string.decline);
        binding.tvCancleInvite.setText(R.string.accept);

        binding.tvSelectAll.setOnClickListener(view -> {
            // The button's own text decides the toggle: while it reads the select-all string every
            // row is selected; with any other text every row is cleared.
            if (binding.tvSelectAll.getText().toString().equals(getString(R.string.select_all_text))) {
                selectAll(true);
            } else {
                selectAll(false);
            }
        });

        binding.ivFilter.setOnClickListener(view -> {
            DialogFragment dialogFragment = new FilterGameRequestsFragment();
            dialogFragment.show(getChildFragmentManager(), "");
        });

        binding.tvInviteMore.setOnClickListener(view -> {
            if (CheckNetworkConnection.isOnline(context)) {
                List<String> playersSelectedForDecline = new ArrayList<>();
                List<TeamStatusInvited> declinedList = new ArrayList<>(); // collecting removed players here to remove from adapter
                // Collects both the ids for the request and the row objects, so the same rows can
                // be taken out of the list once the server confirms.
                for (int i = 0; i < list.size(); i++)
                    if (list.get(i).isSelected) {
                        playersSelectedForDecline.add(list.get(i).playerId._id);
                        declinedList.add(list.get(i));
                    }

                // With nothing selected only a snackbar appears and no dialog or call is made.
                if (playersSelectedForDecline.isEmpty()) {
                    GeneralClass.showSnack(getView(), getString(R.string.error_choose_one_player));

                } else {

                    showAlertDialog(playersSelectedForDecline, declinedList, getString(R.string.decline_alert_meesagee), getString(R.string.decline_alert_meesage_extended), "decline");
                }

            } else GeneralClass.showSnack(getView(), R.string.network_error);
        });
        binding.tvCancleInvite.setOnClickListener(view -> {
            if (CheckNetworkConnection.isOnline(context)) {
                List<String> playersSelectedForAccept = new ArrayList<>();
                List<TeamStatusInvited> acceptedSelectedForAccept = new ArrayList<>();

                for (int i = 0; i < list.size(); i++)
                    if (list.get(i).isSelected) {
                        playersSelectedForAccept.add(list.get(i).playerId._id);
                        acceptedSelectedForAccept.add(list.get(i));
                    }


                if (playersSelectedForAccept.isEmpty()) {
                    GeneralClass.showSnack(getView(), getString(R.string.error_choose_one_player));
                } else {
                    String alertTitle = getString(R.string.accept_alert_meesagee);
                    showAlertDialog(playersSelectedForAccept, acceptedSelectedForAccept, alertTitle, getString(R.string.accept_alert_meesage_extended),
                            "accept");
                }
            } else GeneralClass.showSnack(getView(), R.string.network_error);
        });
    }

    /**
     * Asks for confirmation before a bulk call. The message puts the count of removedList between
     * the two strings, so two selected rows read as the message, then 2, then the hint. A type of
     * "decline" routes to apiDeclinePlayer; any other value routes to apiAcceptPlayers.
     * Connectivity is checked again on Yes because the dialog may stay open for a while. With
     * setCancelable(false) only the No button closes it without acting.
     */
    private void showAlertDialog(List<String> playerIds, List<TeamStatusInvited> removedList, String alertMessage, String alertMessageHint,
                                 String type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        builder.setMessage(alertMessage + " " + removedList.size() + " " + alertMessageHint).setCancelable(false)
                .setPositiveButton(R.string.yes, (dialog, id) -> {
                    if (CheckNetworkConnection.isOnline(context)) {
                        if (type.equals("decline"))
                            apiDeclinePlayer(playerIds, removedList);
                        else
                            apiAcceptPlayers(playerIds, removedList);
                    } else {
                        GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                    }

                }).setNegativeButton(R.string.no, (dialog, id) -> dialog.cancel());
        builder.create().show();
    }

    private void apiDeclinePlayer(List<String> playersSelectedForDecline, List<TeamStatusInvited> removedList) {
        LoadingBox.showLoadingDialog(context);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("gameId", gameId);
        // The ids go as one JSON array string under playerId, so two ids become a single value
        // like ["a","b"] rather than separate fields.
        hashMap.put("playerId", new Gson().toJson(playersSelectedForDecline));
        Call<InvitePlayerPojo> call = RestClient.getClient().rejectRequests(Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""),
                hashMap);
        call.enqueue(new Callback<InvitePlayerPojo>() {
            @Override
            public void onResponse(Call<InvitePlayerPojo> call, Response<InvitePlayerPojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    // removeAll drops every row of removedList that equals a list entry. The
                    // action buttons are hidden because the rows selected for this action are
                    // gone.
                    list.removeAll(removedList);
                    binding.recyclerview.getAdapter().notifyDataSetChanged();
                    binding.tvCancleInvite.setVisibility(View.GONE);
                    binding.tvInviteMore.setVisibility(View.GONE);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("refreshCount"));

                    // More than one declined row shows the plural message; a single row shows the
                    // singular one.
                    if (removedList.size() > 1)
                        GeneralClass.showSnack(getView(), R.string.msg_all_players_declined);
                    else
                        GeneralClass.showSnack(getView(), R.string.msg_player_declined);
                    // When the list empties, Select All is hidden and its text reset, so a later
                    // refill starts in select mode.
                    if (list.isEmpty()) {
                        binding.tvSelectAll.setVisibility(View.GONE);
                        binding.tvSelectAll.setText(R.string.select_all_text);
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
     * Picks the endpoint from the parent. Inside a parent that reports neither a cash game nor a
     * free game, acceptRequestsStcGame is used; with no parent, or with a cash or free game,
     * acceptRequests is used. The parent is cast to TeamStatusFragment whenever present, so it has
     * to be one.
     */
    private void apiAcceptPlayers(List<String> playersSelectedForAccept, List<TeamStatusInvited> removedList) {
        LoadingBox.showLoadingDialog(context);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("gameId", gameId);
        hashMap.put("playerId", new Gson().toJson(playersSelectedForAccept));
        Call<InvitePlayerPojo> call;
        if (getParentFragment() != null) {
            if (!((TeamStatusFragment) getParentFragment()).isCashGame() && !((TeamStatusFragment) getParentFragment()).isFreeGame())
                call = RestClient.getClient().acceptRequestsStcGame(Prefs.with(context).getString("AcessToken", ""),
                        Prefs.with(getContext()).getString("appCheckToken", ""),
                        hashMap);
            else
                call = RestClient.getClient().acceptRequests(Prefs.with(context).getString("AcessToken", ""),
                        Prefs.with(getContext()).getString("appCheckToken", ""),
                        hashMap);
        } else {
            call = RestClient.getClient().acceptRequests(Prefs.with(context).getString("AcessToken", ""),
                    Prefs.with(getContext()).getString("appCheckToken", ""),
                    hashMap);
        }

        call.enqueue(new Callback<InvitePlayerPojo>() {
            @Override
            public void onResponse(Call<InvitePlayerPojo> call, Response<InvitePlayerPojo> response) {

                if (response.isSuccessful() && getActivity() != null) {

                    list.removeAll(removedList);
                    binding.recyclerview.getAdapter().notifyDataSetChanged();
                    binding.tvCancleInvite.setVisibility(View.GONE);
                    binding.tvInviteMore.setVisibility(View.GONE);
                    // Accept sends hitApi here, where decline sends refreshCount.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("hitApi"));
                    // Exactly one accepted row picks msg_all_players_accepted_; any other count
                    // picks msg_all_players_accepted.
                    if (removedList.size() == 1)
                        GeneralClass.showSnack(getView(), R.string.msg_all_players_accepted_);
                    else
                        GeneralClass.showSnack(getView(), R.string.msg_all_players_accepted);
                    if (list.isEmpty()) {
                        binding.tvSelectAll.setVisibility(View.GONE);
                        binding.tvSelectAll.setText(R.string.select_all_text);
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
     * Sets every row's flag to the same value, then switches the label and both action buttons to
     * match. With an empty list only the label and the buttons change.
     */
    private void selectAll(boolean isAllSelected) {
        for (int i = 0; i < list.size(); i++)
            list.get(i).isSelected = isAllSelected;

        binding.recyclerview.getAdapter().notifyDataSetChanged();

        if (isAllSelected) {
            binding.tvSelectAll.setText(R.string.clear_all);
            binding.tvInviteMore.setVisibility(View.VISIBLE);
            binding.tvCancleInvite.setVisibility(View.VISIBLE);
        } else {
            binding.tvSelectAll.setText(R.string.select_all_text);
            binding.tvCancleInvite.setVisibility(View.GONE);
            binding.tvInviteMore.setVisibility(View.GONE);

        }
    }

    private void setRecyclerView() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        boolean isSTCgame = false;
        // The flag handed to the adapter is true when there is no parent or the parent reports a
        // cash or free game, the same cases in which apiAcceptPlayers uses acceptRequests.
        if (getParentFragment() == null || ((TeamStatusFragment) getParentFragment()).isCashGame() || ((TeamStatusFragment) getParentFragment()).isFreeGame()) {
            isSTCgame = true;
        }
        // The row callback ignores the position and re-runs checkSelection over the whole list.
        adapter = new RequestTeamStatusAdapter(context, list, position -> checkSelection(), isSTCgame);
        binding.recyclerview.setAdapter(adapter);

    }

    /**
     * Shows both buttons once any row is selected, else hides them. count only counts unselected
     * rows before the first selected one, so it reaches list.size() only when none is selected.
     * With three rows and the second selected, the loop stops at count 1 and the buttons stay
     * visible. With none selected, count reaches 3 and they hide. An empty list gives 0 == 0 and
     * also hides them.
     */
    private void checkSelection() {
        int count = 0;
        for (int i = 0; i < list.size(); i++)
            if (list.get(i).isSelected) {
                binding.tvCancleInvite.setVisibility(View.VISIBLE);
                binding.tvInviteMore.setVisibility(View.VISIBLE);
                break;
            } else
                count++;

        if (count == list.size()) {
            binding.tvCancleInvite.setVisibility(View.GONE);
            binding.tvInviteMore.setVisibility(View.GONE);
        }
    }

    /**
     * Entry point used by the parent, and it does nothing unless this fragment is added. It
     * replaces the rows, stores the game id, sets the empty-state views and rebuilds the adapter.
     * For a club account with isFilterApplied true, it then fetches the rows again through the
     * filter.
     */
    void getRequestList(List<TeamStatusInvited> requested, String id, boolean isFilterApplied) {
        if (isAdded()) {
            list.clear();
            this.list = requested;
            gameId = id;

            if (list.isEmpty()) {
                binding.tvSelectAll.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);

            } else {
                binding.tvNoData.setVisibility(View.GONE);
                binding.tvSelectAll.setVisibility(View.VISIBLE);
            }
            setRecyclerView();

            if (pojo.data.clubAccount && isFilterApplied) {
                filterRequests();
            }
        }
    }

    /**
     * Uses the saved filter's positionId only while Grintafy.isFilterAppliedGameRequest is true.
     * Otherwise it passes null, which apiGetFilteredRequests leaves out of the request.
     */
    private void filterRequests() {

        String positionId = null;
        if (Grintafy.isFilterAppliedGameRequest)
            positionId = Grintafy.filterGameRequestData.positionId;
        apiGetFilteredRequests(positionId);
    }

}
