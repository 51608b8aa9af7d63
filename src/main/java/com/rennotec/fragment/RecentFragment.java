/*
 * Lists recent players for one game and offers a single button that invites or uninvites them in
 * bulk. Player data and the game id arrive through sendRecentBundle, which can be called before
 * the view exists and is replayed from onViewCreated. isInviteAllAble, set by setButtonState and
 * by the API callbacks, decides which request the button sends. Results are reported to the host
 * through RefreshData, and updatePlayerStatus later folds changed invite flags back into the rows.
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

public class RecentFragment extends Fragment {
    private FragmentLastGameBinding binding;
    private Context context;
    /**
     * Current rows, cleared and refilled by each sendRecentBundle call and handed to the adapter.
     */
    private List<Following> recentList = new ArrayList<>();
    private String gameId;
    /**
     * True when the button reads "invite all" and a click invites; false when it reads "uninvite"
     * and a click uninvites.
     */
    private boolean isInviteAllAble;
    /**
     * The host context, cast in onViewCreated; it receives the players whose invite state a bulk
     * request changed.
     */
    private RefreshData mListener;

    public RecentFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_last_game, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The host must implement RefreshData; otherwise a ClassCastException with an explanatory
        // message is thrown as soon as the view is created.
        try {
            mListener = (RefreshData) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnCompleteListener");
        }

        if (GeneralClass.isDarkMode(context)) {
            binding.tvInvite.setTextColor(ContextCompat.getColor(context, R.color.color_text_white_night_mode));
        }

        binding.tvInvite.setOnClickListener(v -> {
            if (CheckNetworkConnection.isOnline(context)) {
                if (isInviteAllAble) {
                    apiInvitePlayer();
                } else {
                    apiUnInvitePlayer();
                }
            } else {
                GeneralClass.showSnack(getView(), R.string.network_error);
            }
        });

        // A non-null gameId means data arrived earlier, possibly while binding was still null;
        // replaying redraws it. A copy is passed because sendRecentBundle clears recentList before
        // adding the given rows.
        if (gameId != null) {
            sendRecentBundle(new ArrayList<>(recentList), gameId);
        }
    }

    /**
     * Targets players who are invited but have not accepted; e.g. of rows invited/accepted,
     * invited/not accepted and not invited, only the second is sent.
     */
    private void apiUnInvitePlayer(){
        List<String> uninviteListIds = new ArrayList<>();
        ArrayList<Following> uninviteList = new ArrayList<>();
        for (int i = 0; i < recentList.size(); i++) {
            if (recentList.get(i).isInvited && !recentList.get(i).isAccepted) {
                uninviteListIds.add(recentList.get(i)._id);
                uninviteList.add(new Following(recentList.get(i)._id, false)); // Passed to the listener with the updated invite state
            }
        }

        LoadingBox.showLoadingDialog(context);
        HashMap<String, String> map = new HashMap<>();
        map.put("gameId", gameId);
        // All ids travel as one JSON array string such as ["a","b"]; if nobody qualifies the
        // request still goes out with an empty array.
        map.put("playerId", new Gson().toJson(uninviteListIds));
        RestClient.getClient().apiUnInviteAllPlayer(Prefs.with(context).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""),map).enqueue(new Callback<InvitePlayerPojo>() {
            @Override
            public void onResponse(@NotNull Call<InvitePlayerPojo> call, Response<InvitePlayerPojo> response) {
                // Rows in recentList are not changed here; only the listener learns the new state,
                // and the button switches back to "invite all".
                if (response.isSuccessful() && getActivity() != null) {
                    mListener.onComplete(uninviteList);
                    binding.tvInvite.setAlpha(1);
                    binding.tvInvite.setText(getString(R.string.invite_all));
                    isInviteAllAble = true;
                    GeneralClass.showSnack(getView(), R.string.msg_all_players_uninvited);
                } else {
                    GeneralClass.validateResponse(context, response.errorBody(), binding.getRoot());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(@NotNull Call<InvitePlayerPojo> call, @NotNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    /**
     * Targets players who are neither invited nor requested, the same test setButtonState uses to
     * offer "invite all".
     */
    private void apiInvitePlayer() {
        List<String> inviteListIds = new ArrayList<>();
        ArrayList<Following> inviteList = new ArrayList<>();
        for (int i = 0; i < recentList.size(); i++) {
            if (!recentList.get(i).isInvited && !recentList.get(i).isRequested) {
                inviteListIds.add(recentList.get(i)._id);
                inviteList.add(new Following(recentList.get(i)._id, true)); // Passed to the listener with the updated invite state

            }
        }
        LoadingBox.showLoadingDialog(context);
        HashMap<String, String> map = new HashMap<>();
        map.put("gameId", gameId);
        map.put("playerId", new Gson().toJson(inviteListIds));
        RestClient.getClient().apiInviteAllPlayer(Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""),
                map).enqueue(new Callback<InvitePlayerPojo>() {
            @Override
            public void onResponse(@NotNull Call<InvitePlayerPojo> call, Response<InvitePlayerPojo> response) {
                // After success the button switches to a dimmed "uninvite", so the next click
                // undoes this bulk invite.
                if (response.isSuccessful() && getActivity() != null) {
                    mListener.onComplete(inviteList);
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
            public void onFailure(@NotNull Call<InvitePlayerPojo> call, @NotNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    private void setRecyclerViewAdapter() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        // gameId is read here, so sendRecentBundle assigns it before this adapter is first
        // created.
        binding.recyclerview.setAdapter(new CommonPickupGameStepThreeAdapter(getContext(), recentList, gameId));
    }

    /**
     * Replaces the rows with the given list and refreshes the view; rec must not be recentList
     * itself, since the list is cleared before rec is copied in.
     */
    void sendRecentBundle(List<Following> rec, String gameId) {
        this.gameId = gameId; // To be used to invite all
        recentList.clear();
        recentList.addAll(rec);
        // If called before onCreateView, binding is null and the resulting exception is only
        // printed; the onViewCreated replay then redraws the list.
        try {
            if (recentList.isEmpty()) {
                binding.tvNoDataSecond.setVisibility(View.VISIBLE);
                binding.rlInviteAll.setVisibility(View.GONE);
                binding.view.setVisibility(View.GONE);
            } else {
                binding.tvNoDataSecond.setVisibility(View.GONE);
                binding.rlInviteAll.setVisibility(View.VISIBLE);
                binding.view.setVisibility(View.VISIBLE);
                // Button state is computed only for a non-empty list; with no rows the invite bar
                // is hidden instead.
                setButtonState();
            }
            // The adapter is created on the first successful call and merely notified on later
            // ones.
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
     * "Invite all" wins if any player is neither invited nor requested; e.g. invited then fresh
     * sets "uninvite" and then "invite all" before breaking. With no rows, the previous state is
     * kept.
     */
    private void setButtonState() {
        for (int i = 0; i < recentList.size(); i++) {
            if (!recentList.get(i).isInvited && !recentList.get(i).isRequested) {
                binding.tvInvite.setAlpha(1);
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
     * Rows are matched by _id and only isInvited is copied; each matched row is rebound and the
     * button recomputed, e.g. an update marking every row invited turns it into "uninvite".
     */
    public void updatePlayerStatus(ArrayList<Following> updatedFollowingList) {
        for (int i = 0; i < recentList.size(); i++) {
            for (int j = 0; j < updatedFollowingList.size(); j++) {
                if (recentList.get(i)._id.equals(updatedFollowingList.get(j)._id)) {
                    recentList.get(i).isInvited = updatedFollowingList.get(j).isInvited;
                    binding.recyclerview.getAdapter().notifyItemChanged(i); // Rebinds the changed item
                    // Stops at the first matching update for this row, so later duplicates of the
                    // same id are ignored.
                    break;
                }
            }
        }
        setButtonState();
    }
}
