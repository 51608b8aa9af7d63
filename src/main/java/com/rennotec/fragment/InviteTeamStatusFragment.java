/*
 * Lists the players invited to a game, lets the user select pending invitations and withdraw them,
 * and opens PickUpGameStepThreeFragment to invite more players. The list, game id, title, date and
 * time arrive through getInviteList, which replaces the list and builds a new adapter. Selection
 * is stored in each row's isSelected flag, which selectAll, checkSelection and the cancel button
 * all read. Withdrawing goes through a confirmation dialog, then apiUnInvitePlayer removes the
 * rows on success and sends a "refreshCount" local broadcast. When the arguments carry type_invite
 * set to true, the invite screen opens as soon as the view is created.
 */
package com.rennotec.fragment;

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
import com.rennotec.adapter.InviteTeamStatusAdapter;
import com.rennotec.databinding.LayoutRecyclerviewTeamStatusBinding;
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

public class InviteTeamStatusFragment extends Fragment {

    private LayoutRecyclerviewTeamStatusBinding binding;
    /**
     * Saved in onAttach and used in later callbacks for dialogs, preferences, loading boxes and
     * broadcasts.
     */
    private Context context;
    private InviteTeamStatusAdapter adapter;
    /**
     * Replaced as a whole by getInviteList. Rows are removed from it after a successful uninvite,
     * followed by notifyDataSetChanged.
     */
    private List<TeamStatusInvited> list = new ArrayList<>();
    /**
     * Stays empty until getInviteList runs, so tapping "invite more" before then sends an empty
     * gameId.
     */
    private String gameId = "";
    private String date = "";
    private String title = "";
    private String time = "";


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_recyclerview_team_status, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The "invite more" button is shown every time the view is created.
        binding.tvInviteMore.setVisibility(View.VISIBLE);
        setClickEvents();
        getData();
    }

    private void getData() {
        // The invite screen opens only when type_invite is present in the arguments and set to
        // true.
        if (getArguments() != null && getArguments().containsKey("type_invite") && getArguments().getBoolean("type_invite", false)) {
            Fragment frg = new PickUpGameStepThreeFragment();
            Bundle bundle = new Bundle();
            // The game id comes from the arguments here, whereas the click handler below uses the
            // field. title, date and time come from the fields, which are empty strings until
            // getInviteList sets them.
            bundle.putString("gameId", getArguments().getString("gameId"));
            bundle.putString("fromGameDetail", "");
            bundle.putString("title",title);
            bundle.putString("date",date);
            bundle.putString("time",time);
            frg.setArguments(bundle);
            // add() keeps this fragment underneath, and addToBackStack lets Back pop the invite
            // screen and return here.
            getActivity().getSupportFragmentManager().beginTransaction()
                    .addToBackStack(null)
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                    .add(R.id.frameLayout, frg, PickUpGameStepThreeFragment.TAG)
                    .commit();
        }
    }

    private void setClickEvents() {
        binding.tvInviteMore.setOnClickListener(view -> {
            Fragment frg = new PickUpGameStepThreeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("gameId", gameId);
            bundle.putString("fromGameDetail", "");
            bundle.putString("title",title);
            bundle.putString("date",date);
            bundle.putString("time",time);
            frg.setArguments(bundle);
            getActivity().getSupportFragmentManager().beginTransaction()
                    .addToBackStack(null)
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                    .add(R.id.frameLayout, frg, PickUpGameStepThreeFragment.TAG)
                    .commit();
        });

        // Collects the selected rows. Their ids go into the request, and the row objects are kept
        // so exactly those rows can be removed after the server confirms.
        binding.tvCancleInvite.setOnClickListener(view -> {
            if (CheckNetworkConnection.isOnline(context)) {
                List<String> playerList = new ArrayList<>();
                List<TeamStatusInvited> list1 = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelected) {
                        playerList.add(list.get(i).playerId._id);
                        list1.add(list.get(i));
                    }
                }
                // With nothing selected, a snackbar is shown and no dialog opens.
                if (playerList.isEmpty())
                    GeneralClass.showSnack(getView(), getString(R.string.error_choose_one_player));
                else
                    showAlertDialog(playerList, list1);
            } else {
                GeneralClass.showSnack(getView(), R.string.network_error);
            }

        });

        binding.tvSelectAll.setOnClickListener(view -> {
            // The button's own text holds the toggle state. When it reads select-all, this
            // selects; any other text clears.
            if (binding.tvSelectAll.getText().toString().equals(getString(R.string.select_all_text))) {
                selectAll(true);
            } else {
                selectAll(false);
            }
        });
    }

    private void selectAll(boolean isSelected) {
        for (int i = 0; i < list.size(); i++) {
            // Only rows whose status is "Pending" change isSelected. The button label and the
            // cancel button's visibility still switch even if no row is Pending.
            if (list.get(i).playerId.status.equals("Pending"))
                list.get(i).isSelected = isSelected;
        }
        binding.recyclerview.getAdapter().notifyDataSetChanged();
        if (isSelected) {
            binding.tvSelectAll.setText(R.string.clear_all);
            binding.tvCancleInvite.setVisibility(View.VISIBLE);
        } else {
            binding.tvSelectAll.setText(R.string.select_all_text);
            binding.tvCancleInvite.setVisibility(View.GONE);
        }
    }


    private void setRecyclerView() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        // The listener given to the adapter runs checkSelection each time it is invoked, keeping
        // the cancel button in step with the flags.
        adapter = new InviteTeamStatusAdapter(context, list, view -> checkSelection());
        binding.recyclerview.setAdapter(adapter);
    }

    private void showAlertDialog(List<String> playerList, List<TeamStatusInvited> list1) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        // The count sits between two strings. For example, 3 selected rows produce the first
        // string, " 3 ", then the second string.
        builder.setMessage(getString(R.string.uninvite_alert_meesage) + " " + list1.size() + " " + getString(R.string.uninvite_alert_meesage_extended))
                .setCancelable(false)
                .setPositiveButton(R.string.yes, (dialog, id) -> {
                    // Connectivity is checked again on confirmation, because the dialog may have
                    // stayed open for some time.
                    if (CheckNetworkConnection.isOnline(context))
                        apiUnInvitePlayer(playerList, list1);
                    else
                        GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                })
                .setNegativeButton(R.string.no, (dialog, id) -> dialog.cancel());
        builder.create().show();
    }

    private void checkSelection() {
        int i = 0;
        // The loop leaves i equal to list.size() only when no row is selected. For example, with 4
        // unselected rows, i ends at 4 and the button is hidden. A break leaves i smaller.
        for (i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected) {
                binding.tvCancleInvite.setVisibility(View.VISIBLE);
                break;
            }
        }
        if (i == list.size())
            binding.tvCancleInvite.setVisibility(View.GONE);
    }

    private void apiUnInvitePlayer(List<String> playerList, List<TeamStatusInvited> list1) {
        LoadingBox.showLoadingDialog(context);
        HashMap<String, String> map = new HashMap<>();
        map.put("gameId", gameId);
        // The whole id list is sent as a single JSON array string under playerId.
        map.put("playerId", new Gson().toJson(playerList));
        RestClient.getClient().apiUnInviteAllPlayer(Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""), map)
                .enqueue(new Callback<InvitePlayerPojo>() {
                    @Override
                    public void onResponse(Call<InvitePlayerPojo> call, Response<InvitePlayerPojo> response) {
                        if (response.isSuccessful()) {
                            // The UI is updated only while the fragment still has an activity. The
                            // loading box is dismissed either way.
                            if (getActivity() != null) {
                                // Removes exactly the rows captured when the cancel button was
                                // pressed, even if the selection changed afterwards.
                                list.removeAll(list1);
                                binding.recyclerview.getAdapter().notifyDataSetChanged();
                                binding.tvCancleInvite.setVisibility(View.GONE);
                                // Notifies any local receiver of "refreshCount" that the invite
                                // count changed.
                                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("refreshCount"));
                                GeneralClass.showSnack(getView(), R.string.msg_all_players_uninvited);
                                if(list.isEmpty())
                                    binding.tvSelectAll.setVisibility(View.GONE);
                            }
                        } else
                            GeneralClass.validateResponse(context, response.errorBody(), binding.getRoot());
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
     * Package-private entry point through which the caller supplies the game's invite data. The
     * call is ignored when the fragment is not added.
     */
    void getInviteList(List<TeamStatusInvited> list, String gameId, String title, String date, String time) {
        if (isAdded()) {
            this.gameId = gameId;
            this.title = title;
            this.date = date;
            this.time = time;
            // Takes the caller's list itself, so selections made on the previous list are
            // discarded.
            this.list = list;
            if(!list.isEmpty())
                binding.tvSelectAll.setVisibility(View.VISIBLE);
            if (this.list.isEmpty()) {
                binding.tvNoData.setVisibility(View.VISIBLE);
            } else
                binding.tvNoData.setVisibility(View.GONE);
            // A new adapter is created on every call, bound to the list just received.
            setRecyclerView();
        }
    }
}
