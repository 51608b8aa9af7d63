/*
 * Fetches the user's blocked players once the view exists and shows them in a list. The list
 * instance is shared with the adapter, and the adapter also gets the title view. The request sends
 * the stored access token and app-check token. On success the list is replaced, the count is
 * rewritten into the title and the empty label is toggled; otherwise a server or generic error is
 * shown. The binding lives from onCreateView to onDestroyView, so late replies check it before
 * touching views.
 */
package com.rennotec.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennotec.R;
import com.rennotec.adapter.BlockedUserAdapter;
import com.rennotec.base.ExtensionsKt;
import com.rennotec.databinding.FragmentFollowerFollowingBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.BlockedUserData;
import com.rennotec.pojo.BlockedUsersPojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Settings "Blocked users" (ScoreCardActivity "blockedUsers"): the players the user has blocked,
 * each with an unblock button, on the follower/following layout. The title shows the count, which
 * BlockedUserAdapter lowers as players are unblocked.
 */
public class BlockedUsersList extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; any callback must test it for null before
     * use.
     */
    private FragmentFollowerFollowingBinding binding;
    /**
     * Shared with the adapter, which removes unblocked players from this same list.
     */
    private final List<BlockedUserData> blockedUsers = new ArrayList<>();
    /**
     * Created in setRecyclerView before any request is sent, so onResponse can always notify it.
     */
    private BlockedUserAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_follower_following, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ExtensionsKt.applySystemInsets(view, true, true);
        setToolBar();
        setRecyclerView();
        // Runs before the reply arrives, so the title reads "0" plus the label until the list is
        // loaded.
        setTitle();

        // When offline, no request is made and the title stays at 0.
        if (CheckNetworkConnection.isOnline(getContext())) {
            apiGetBlockedUsers();
        } else {
            GeneralClass.showSnack(getView(), R.string.network_error);
        }
    }

    private void setToolBar() {
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        binding.toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
    }

    private void setRecyclerView() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The same list object is passed in, so rows the adapter removes are gone from
        // blockedUsers too, and a later setTitle counts them correctly.
        adapter = new BlockedUserAdapter(getContext(), blockedUsers, getView(), binding.tvTitle);
        binding.rvList.setAdapter(adapter);
    }

    /**
     * Same format the adapter uses after an unblock, e.g. "3 Blocked users".
     */
    private void setTitle() {
        binding.tvTitle.setText(String.format("%d %s", blockedUsers.size(), getString(R.string.blocked_users)));
    }

    /**
     * The loading dialog is dismissed first thing in both callbacks, before the lifecycle check,
     * so it closes even when the screen is already gone.
     */
    private void apiGetBlockedUsers() {
        LoadingBox.showLoadingDialog(getContext());
        RestClient.getClient().apiGetBlockedUsers(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", "")).enqueue(new Callback<BlockedUsersPojo>() {
            @Override
            public void onResponse(@NonNull Call<BlockedUsersPojo> call, @NonNull Response<BlockedUsersPojo> response) {
                LoadingBox.dismissLoadingDialog();
                // Replies that arrive after the screen was closed are dropped.
                if (getActivity() == null || !isAdded() || binding == null) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    // Clearing before adding replaces the list rather than appending to it, so a
                    // repeated call does not duplicate rows.
                    blockedUsers.clear();
                    // A body with null data leaves the list empty, which shows the no-data label
                    // and a count of 0.
                    if (response.body().data != null) {
                        blockedUsers.addAll(response.body().data);
                    }
                    adapter.notifyDataSetChanged();
                    setTitle();
                    binding.tvNoData.setVisibility(blockedUsers.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    // A non-2xx reply, or one with no body, is handed to the shared error handler
                    // with the raw error body.
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
            }

            @Override
            public void onFailure(@NonNull Call<BlockedUsersPojo> call, @NonNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding here is what the null check in onResponse relies on.
        binding = null;
    }
}
