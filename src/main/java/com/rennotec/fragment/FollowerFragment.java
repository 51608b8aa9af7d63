/*
 * Shows a game's followers with one button that either invites every eligible follower or
 * withdraws every pending invite. The host pushes data in through sendFollowerBundle, which fills
 * followerList, attaches or refreshes the adapter and calls setButtonState to choose the mode kept
 * in isInviteAllAble. A click sends one batch request. On success the host, which must implement
 * RefreshData, receives the changed players. updatePlayerStatus is the path that copies their
 * isInvited flags back into followerList.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowerFragment extends Fragment {
    private FragmentLastGameBinding binding;
    private Context context;
    private String gameId;
    private boolean isInviteAllAble;
    /**
     * Taken from the hosting context in onViewCreated, so it is set only once the view exists.
     * Both API callbacks report through it.
     */
    private RefreshData mListener;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<Following> followerList = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_last_game, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fails fast with a descriptive ClassCastException when the host does not implement
        // RefreshData, rather than failing at the first successful request.
        try {
            mListener = (RefreshData) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnCompleteListener");
        }

        if (GeneralClass.isDarkMode(context)) {
            binding.tvInvite.setTextColor(ContextCompat.getColor(context, R.color.color_text_white_night_mode));
        }

        // When offline no request is sent and only a snackbar appears.
        binding.tvInvite.setOnClickListener(view1 -> {
            if (CheckNetworkConnection.isOnline(context)) {
                if (isInviteAllAble)
                    apiInvitePlayer();
                else
                    apiUnInvitePlayer();
            } else {
                GeneralClass.showSnack(getView(), R.string.network_error);
            }
        });
    }

    /**
     * Withdraws invites from followers who are invited but have not accepted. For example, with a
     * invited and accepted, b invited only and c not invited, only b is sent and reported with
     * isInvited false.
     */
    private void apiUnInvitePlayer() {
        List<String> stringList = new ArrayList<>();
        ArrayList<Following> updatedPlayers = new ArrayList<>();
        for (int i = 0; i < followerList.size(); i++) {
            if (followerList.get(i).isInvited && !followerList.get(i).isAccepted) {
                stringList.add(followerList.get(i)._id);
                updatedPlayers.add(new Following(followerList.get(i)._id, false));
            }
        }

        LoadingBox.showLoadingDialog(context);
        HashMap<String, String> webParam = new HashMap<>();

        webParam.put("gameId", gameId);
        // All ids travel as one JSON array string in a single form field, e.g. ["b"]. An empty
        // selection still sends "[]".
        webParam.put("playerId", new Gson().toJson(stringList));
        Call<InvitePlayerPojo> call = RestClient.getClient().apiUnInviteAllPlayer(Prefs.with(context).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), webParam);

        call.enqueue(new Callback<InvitePlayerPojo>() {
            @Override
            public void onResponse(@NonNull Call<InvitePlayerPojo> call, @NonNull Response<InvitePlayerPojo> response) {
                // The getActivity check skips UI work if the fragment was detached while the call
                // ran. The loading dialog is dismissed in both branches.
                if (response.isSuccessful() && getActivity() != null) {
                    // followerList itself is not changed here. The host gets the new flags, and
                    // updatePlayerStatus applies them.
                    mListener.onComplete(updatedPlayers);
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
     * Invites followers who are neither invited nor already requested and reports each with
     * isInvited true. On success the button turns to its uninvite mode at half opacity.
     */
    private void apiInvitePlayer() {
        List<String> stringList = new ArrayList<>();
        ArrayList<Following> updatedPlayers = new ArrayList<>();
        for (int i = 0; i < followerList.size(); i++) {
            if (!followerList.get(i).isInvited && !followerList.get(i).isRequested) {
                stringList.add(followerList.get(i)._id);
                updatedPlayers.add(new Following(followerList.get(i)._id, true));
            }
        }

        LoadingBox.showLoadingDialog(context);
        HashMap<String, String> webParam = new HashMap<>();

        webParam.put("gameId", gameId);
        webParam.put("playerId", new Gson().toJson(stringList));
        Call<InvitePlayerPojo> call = RestClient.getClient().apiInviteAllPlayer(Prefs.with(context).getString("AcessToken", ""), Prefs.with(context).getString("appCheckToken", ""), webParam);

        call.enqueue(new Callback<InvitePlayerPojo>() {
            @Override
            public void onResponse(@NonNull Call<InvitePlayerPojo> call, @NonNull Response<InvitePlayerPojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    mListener.onComplete(updatedPlayers);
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
     * Runs only when no adapter is attached yet. The adapter reads followerList directly.
     */
    private void setRecyclerViewAdapter() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerview.setAdapter(new CommonPickupGameStepThreeAdapter(getContext(), followerList, gameId));
    }

    /**
     * Replaces the list contents, then shows either the empty message or the invite row and
     * divider. If the view is not created yet, binding is null. The resulting exception is caught
     * and printed, so followerList and gameId are updated but nothing is shown.
     */
    void sendFollowerBundle(List<Following> following, String gameID) {
        try {
            this.gameId = gameID;
            followerList.clear();
            followerList.addAll(following);
            if (followerList.isEmpty()) {
                binding.tvNoDataSecond.setVisibility(View.VISIBLE);
                binding.rlInviteAll.setVisibility(View.GONE);
                binding.view.setVisibility(View.GONE);
            } else {
                binding.tvNoDataSecond.setVisibility(View.GONE);
                binding.rlInviteAll.setVisibility(View.VISIBLE);
                binding.view.setVisibility(View.VISIBLE);
                setButtonState();
            }

            // Later calls only notify the existing adapter, which already points at followerList.
            if (binding.recyclerview.getAdapter() == null) {
                setRecyclerViewAdapter();
            } else {
                Objects.requireNonNull(binding.recyclerview.getAdapter()).notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends in invite mode if any follower is neither invited nor requested, otherwise in uninvite
     * mode. Example: x invited, y neither; i=0 sets uninvite, then i=1 sets invite and breaks. On
     * an empty list the loop does not run and the previous mode stays.
     */
    private void setButtonState() {
        for (int i = 0; i < followerList.size(); i++) {
            if (!followerList.get(i).isInvited && !followerList.get(i).isRequested) {
                binding.tvInvite.setAlpha(1f);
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
     * Matches incoming players to rows by _id and copies only isInvited, refreshing just that row.
     * It then recomputes the button mode. The adapter must already be attached, or requireNonNull
     * throws.
     */
    public void updatePlayerStatus(ArrayList<Following> players) {
        for (int i = 0; i < followerList.size(); i++) {
            for (int j = 0; j < players.size(); j++) {
                if (followerList.get(i)._id.equals(players.get(j)._id)) {
                    followerList.get(i).isInvited = players.get(j).isInvited;
                    Objects.requireNonNull(binding.recyclerview.getAdapter()).notifyItemChanged(i);
                    // Only the first matching entry in players is applied to each row.
                    break;
                }
            }
        }
        setButtonState();
    }
}
