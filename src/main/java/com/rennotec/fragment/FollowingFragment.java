/*
 * Shows the users a person follows for a given game, with one button that invites all eligible
 * users or withdraws all pending invites. sendFollowingBundle loads follwingList and, through
 * setButtonState, sets isInviteAllAble, which decides which batch request a click sends.
 * Successful requests hand the changed players to the host through RefreshData. updatePlayerStatus
 * later writes isInvited flags into the list and refreshes the affected rows.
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

public class FollowingFragment extends Fragment {
    private FragmentLastGameBinding binding;
    /**
     * Shared by reference with the adapter, so every update mutates this instance in place.
     */
    private List<Following> follwingList = new ArrayList<>();
    /**
     * Starts empty rather than null, so a request made before any bundle arrives sends an empty
     * gameId.
     */
    private String gameId = "";
    private Context context;
    private boolean isInviteAllAble;
    /**
     * Cast from the host in onViewCreated. It is null until then.
     */
    private RefreshData mListener;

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

        // The host activity must implement RefreshData. Any other host makes view creation throw.
        try {
            mListener = (RefreshData) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnCompleteListener");
        }
        // In night mode the button text gets the night color. Otherwise the layout default stays.
        if (GeneralClass.isDarkMode(context)) {
            binding.tvInvite.setTextColor(ContextCompat.getColor(context, R.color.color_text_white_night_mode));
        }
        // isInviteAllAble picks the request. An offline device gets a snackbar and no call.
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
     * Selects users who are invited but have not accepted. Each one is also reported with
     * isInvited false, so the host can clear its copy. Accepted users keep their invite.
     */
    private void apiUnInvitePlayer() {
        List<String> stringList = new ArrayList<>();
        ArrayList<Following> updatedPlayers = new ArrayList<>();
        for (int i = 0; i < follwingList.size(); i++) {
            if (follwingList.get(i).isInvited && !follwingList.get(i).isAccepted) {
                stringList.add(follwingList.get(i)._id);
                updatedPlayers.add(new Following(follwingList.get(i)._id, false));
            }
        }
        LoadingBox.showLoadingDialog(context);
        HashMap<String, String> webParam = new HashMap<>();

        webParam.put("gameId", gameId);
        // Gson turns the id list into one JSON array string, e.g. ["u1","u2"], sent as the
        // playerId field.
        webParam.put("playerId", new Gson().toJson(stringList));
        Call<InvitePlayerPojo> call = RestClient.getClient().apiUnInviteAllPlayer(Prefs.with(context).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), webParam);

        call.enqueue(new Callback<InvitePlayerPojo>() {
            @Override
            public void onResponse(@NonNull Call<InvitePlayerPojo> call, @NonNull Response<InvitePlayerPojo> response) {
                // UI updates run only while an activity is attached. Errors go to
                // validateResponse, which receives the error body.
                if (response.isSuccessful() && getActivity() != null) {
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
     * Selects users with no invite and no pending request, e.g. of u1 invited, u2 requested and u3
     * neither, only u3 is sent. After success the button switches to uninvite at alpha 0.5.
     */
    private void apiInvitePlayer() {
        List<String> stringList = new ArrayList<>();
        ArrayList<Following> updatedPlayers = new ArrayList<>();
        for (int i = 0; i < follwingList.size(); i++) {
            if (!follwingList.get(i).isInvited && !follwingList.get(i).isRequested) {
                stringList.add(follwingList.get(i)._id);
                updatedPlayers.add(new Following(follwingList.get(i)._id, true));
            }
        }

        LoadingBox.showLoadingDialog(context);
        HashMap<String, String> webParam = new HashMap<>();

        webParam.put("gameId", gameId);
        webParam.put("playerId", new Gson().toJson(stringList));
        Call<InvitePlayerPojo> call = RestClient.getClient().apiInviteAllPlayer(Prefs.with(context).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), webParam);

        call.enqueue(new Callback<InvitePlayerPojo>() {
            @Override
            public void onResponse(@NonNull Call<InvitePlayerPojo> call, @NonNull Response<InvitePlayerPojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    // Only the host is told. follwingList changes when updatePlayerStatus is
                    // called.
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

    private void setRecyclerViewAdapter() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        // The adapter keeps follwingList itself, which is why the list is refilled in place.
        binding.recyclerview.setAdapter(new CommonPickupGameStepThreeAdapter(getContext(), follwingList, gameId));
    }

    /**
     * Does nothing unless the fragment is added. An empty list hides the invite row and divider
     * and shows the empty text, and it skips setButtonState.
     */
    void sendFollowingBundle(List<Following> following, String gameID) {
        if (isAdded()) {
            this.gameId = gameID;
            follwingList.clear();
            follwingList.addAll(following);
            if (follwingList.isEmpty()) {
                binding.tvNoDataSecond.setVisibility(View.VISIBLE);
                binding.rlInviteAll.setVisibility(View.GONE);
                binding.view.setVisibility(View.GONE);
            } else {
                binding.tvNoDataSecond.setVisibility(View.GONE);
                binding.rlInviteAll.setVisibility(View.VISIBLE);
                binding.view.setVisibility(View.VISIBLE);
                setButtonState();
            }

            // The first call creates the adapter. Later calls redraw the same one.
            if (binding.recyclerview.getAdapter() == null) {
                setRecyclerViewAdapter();
            } else {
                Objects.requireNonNull(binding.recyclerview.getAdapter()).notifyDataSetChanged();
            }

        }
    }

    /**
     * The mode follows the last iteration. It becomes invite as soon as one user is neither
     * invited nor requested, and is uninvite only if every user is. With an empty list the mode is
     * left untouched.
     */
    private void setButtonState() {
        for (int i = 0; i < follwingList.size(); i++) {
            if (!follwingList.get(i).isInvited && !follwingList.get(i).isRequested) {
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
     * Nested scan by _id. For each row only the first matching player is applied and that row is
     * redrawn. setButtonState always runs afterwards, so the button reflects the new flags. The
     * adapter must already exist.
     */
    public void updatePlayerStatus(ArrayList<Following> players) {

        for (int i = 0; i < follwingList.size(); i++) {
            for (int j = 0; j < players.size(); j++) {
                if (follwingList.get(i)._id.equals(players.get(j)._id)) {
                    follwingList.get(i).isInvited = players.get(j).isInvited;
                    Objects.requireNonNull(binding.recyclerview.getAdapter()).notifyItemChanged(i);
                    break;
                }
            }
        }
        setButtonState();
    }
}
