/*
 * Shows the players from an earlier game and lets the user invite or uninvite all of them at once
 * for a given game. The host context must implement RefreshData. It is cast in onViewCreated and
 * receives the changed players after each successful bulk request. Data arrives through
 * sendLastBundle, which refills the list, toggles the empty state and creates or refreshes the
 * adapter; updatePlayerStatus merges invite flags into it later. isInviteAllAble is derived from
 * the list by setButtonState and flipped after each successful request, and it decides whether the
 * button sends an invite or an uninvite.
 */
package com.rennotec.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.adapter.CommonPickupGameStepThreeAdapter;
import com.rennotec.databinding.FragmentLastGameBinding;
import com.rennotec.interfaces.RefreshData;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.Following;
import com.rennotec.pojo.InvitePlayerPojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LastGameFragment extends Fragment {
    private FragmentLastGameBinding binding;
    /**
     * Refilled in place by sendLastBundle and never reassigned, so it stays the same object that
     * was handed to the adapter at creation.
     */
    private List<Following> recentList = new ArrayList<>();
    private String gameId;
    private RefreshData mListener;
    private Context context;
    /**
     * True when at least one listed player is neither invited nor requested (set by
     * setButtonState), or after a successful uninvite. It picks which request the button sends.
     */
    private boolean isInviteAllAble;

    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_last_game, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // The host must implement RefreshData. Otherwise this rethrows with a message naming
            // the context, so view creation fails at once rather than at the first successful
            // request.
            mListener = (RefreshData) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnCompleteListener");
        }
        if (GeneralClass.isDarkMode(context)) {
            binding.tvInvite.setTextColor(ContextCompat.getColor(context, R.color.color_text_white_night_mode));
        }
        binding.tvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckNetworkConnection.isOnline(context)) {
                    if (isInviteAllAble)
                        apiInvitePlayer();
                    else
                        apiUnInvitePlayer();
                } else {
                    GeneralClass.showSnack(getView(), R.string.network_error);
                }
            }
        });
    }

    private void setRecyclerViewAdapter() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerview.setAdapter(new CommonPickupGameStepThreeAdapter(getContext(), recentList, gameId));
    }

    /**
     * Replaces the list and the game id shown. View updates sit in try blocks, so a call made
     * before the binding exists is logged rather than thrown, and the list still keeps the new
     * data. The adapter is built by the first call that reaches it, using that call's gameId, and
     * later calls only notify it.
     */
    void sendLastBundle(List<Following> list, String gameId) {
        this.gameId = gameId;
        recentList.clear();
        recentList.addAll(list);
        try {
            // An empty list hides the invite-all row and divider and shows the no-data text.
            // setButtonState runs only when the list is not empty.
            if (recentList.isEmpty()) {
                binding.tvNoDataSecond.setVisibility(View.VISIBLE);
                binding.rlInviteAll.setVisibility(View.GONE);
                binding.view.setVisibility(View.GONE);
            } else {
                binding.tvNoDataSecond.setVisibility(View.GONE);
                binding.rlInviteAll.setVisibility(View.VISIBLE);
                binding.view.setVisibility(View.VISIBLE);
                setButtonState();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (binding.recyclerview.getAdapter() == null) {
                setRecyclerViewAdapter();
            } else {
                binding.recyclerview.getAdapter().notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Walks the list until the first player who is neither invited nor requested; that player
     * makes the button a full-opacity invite all and ends the loop. Every player before it sets a
     * dimmed uninvite. Example: flags invited, free, invited give uninvite at index 0, then invite
     * all at index 1, and the loop stops. An empty list leaves the button as it was.
     */
    private void setButtonState() {
        for (int i = 0; i < recentList.size(); i++) {
            if (!recentList.get(i).isInvited && !recentList.get(i).isRequested) {
                binding.tvInvite.setAlpha(1.0f);
                binding.tvInvite.setText(getString(R.string.invite_all));
                isInviteAllAble = true;
                break;
            } else {
                binding.tvInvite.setAlpha(0.5f);
                binding.tvInvite.setText(getString(R.string.text_uninvite));
                isInviteAllAble = false;
            }
        }
    }

    /**
     * Sends the ids of players not yet invited or requested, encoded by Gson as a JSON array
     * string; two ids a and b become ["a","b"]. The matching entries, marked invited, reach the
     * host only after a successful reply. This method itself does not change the flags in
     * recentList.
     */
    private void apiInvitePlayer() {
        List<String> playerIds = new ArrayList<>();
        ArrayList<Following> list = new ArrayList<>();
        for (int i = 0; i < recentList.size(); i++) {
            if (!recentList.get(i).isInvited && !recentList.get(i).isRequested) {
                playerIds.add(recentList.get(i)._id);
                list.add(new Following(recentList.get(i)._id, true));
            }
        }
        LoadingBox.showLoadingDialog(context);
        HashMap<String, String> map = new HashMap<>();
        map.put("gameId", gameId);
        map.put("playerId", new Gson().toJson(playerIds));

        RestClient.getClient().apiInviteAllPlayer(Prefs.with(context).
                        getString("AcessToken", ""), Prefs.with(context).getString("appCheckToken", ""),
                map).enqueue(new Callback<InvitePlayerPojo>() {
            @Override
            public void onResponse(@NonNull Call<InvitePlayerPojo> call, @NonNull Response<InvitePlayerPojo> response) {
                // On success the button flips to uninvite directly, without reading the list
                // again.
                if (response.isSuccessful() && getActivity() != null) {
                    mListener.onComplete(list);
                    binding.tvInvite.setText(getString(R.string.text_uninvite));
                    binding.tvInvite.setAlpha(0.5f);
                    isInviteAllAble = false;
                    GeneralClass.showSnack(getView(), R.string.msg_all_players);
                } else {
                    GeneralClass.validateResponse(context, response.errorBody(), binding.getRoot());
                }
                LoadingBox.dismissLoadingDialog();

            }

            @Override
            public void onFailure(@NonNull Call<InvitePlayerPojo> call, @NonNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });

    }

    /**
     * Mirrors apiInvitePlayer but picks players who are invited and have not accepted, so accepted
     * players keep their invite. The entries sent to the host are marked not invited.
     */
    private void apiUnInvitePlayer() {
        List<String> playerIds = new ArrayList<>();
        ArrayList<Following> list = new ArrayList<>();
        for (int i = 0; i < recentList.size(); i++) {
            if (recentList.get(i).isInvited && !recentList.get(i).isAccepted) {
                playerIds.add(recentList.get(i)._id);
                list.add(new Following(recentList.get(i)._id, false));
            }
        }
        LoadingBox.showLoadingDialog(context);
        HashMap<String, String> map = new HashMap<>();
        map.put("gameId", gameId);
        map.put("playerId", new Gson().toJson(playerIds));
        RestClient.getClient().apiUnInviteAllPlayer(Prefs.with(context).
                        getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""),
                map).enqueue(new Callback<InvitePlayerPojo>() {
            @Override
            public void onResponse(@NonNull Call<InvitePlayerPojo> call, @NonNull Response<InvitePlayerPojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    mListener.onComplete(list);
                    binding.tvInvite.setText(getString(R.string.invite_all));
                    binding.tvInvite.setAlpha(1.0f);
                    isInviteAllAble = true;
                    GeneralClass.showSnack(getView(), R.string.msg_all_players_uninvited);
                } else {
                    GeneralClass.validateResponse(context, response.errorBody(), binding.getRoot());
                }
                LoadingBox.dismissLoadingDialog();

            }

            @Override
            public void onFailure(@NonNull Call<InvitePlayerPojo> call, @NonNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    /**
     * Copies isInvited from each incoming entry onto the list entry with the same _id, stopping at
     * the first match, and redraws only that row. isRequested and isAccepted are left unchanged.
     * The adapter must already exist, which sendLastBundle ensures. The button state is then
     * recomputed from the merged list.
     */
    public void updatePlayerStatus(ArrayList<Following> list) {
        for (int i = 0; i < recentList.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                if (recentList.get(i)._id.equals(list.get(j)._id)) {
                    recentList.get(i).isInvited = list.get(j).isInvited;
                    binding.recyclerview.getAdapter().notifyItemChanged(i);
                    break;
                }
            }
        }
        setButtonState();
    }

}
