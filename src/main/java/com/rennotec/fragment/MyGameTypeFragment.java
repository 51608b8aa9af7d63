/*
 * Lists the user's games or tryouts of one kind, chosen by the "type" argument, or a club's tryout
 * history when a "clubId" argument is present. The list is a paged RecyclerView. onResume resets
 * pageNo to 1 and fetches the first page, and the scroll listener fetches later pages when the
 * trailing loader row becomes fully visible. Both fetch methods feed setData, which keeps list as
 * the loaded items plus at most one loader item at the end and updates moreData and pageNo.
 * moreData is cleared before each page request and set again by setData or
 * restorePagingAfterFailure.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.adapter.CreatedMyGameAdapter;
import com.rennotec.base.ExtensionsKt;
import com.rennotec.databinding.FragmentGameListBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.Created;
import com.rennotec.pojo.MyGamePojo;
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

public class MyGameTypeFragment extends Fragment {
    private FragmentGameListBinding binding;
    /**
     * The same instance is handed to the adapter, so changing it and then calling
     * notifyDataSetChanged updates the screen. Its last element may be a loader placeholder.
     */
    private List<Created> list = new ArrayList<>();
    /**
     * The next page to request; it starts at 1 and is incremented after each successful page.
     */
    private int pageNo = 1;
    /**
     * True only while more pages remain and no page request is pending.
     */
    private boolean moreData;
    private CreatedMyGameAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Non-null switches to club mode: the tryout history endpoint is used and the title comes from
     * the "clubName" argument.
     */
    private String clubId;
    /**
     * False until the first setData; after that the loading dialog is no longer shown, so
     * refreshes and paging load without it.
     */
    private boolean count;
    private boolean isFromTryout = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ExtensionsKt.applySystemInsets(view, true, true);
        // getArguments() must be non-null here.
        if (getArguments().containsKey("clubId")) {
            clubId = getArguments().getString("clubId");
        }
        isFromTryout = getArguments().getBoolean("FROM_TRYOUT");

        // recyclerView must run before setTitle, because setTitle calls setTryoutHistory on the
        // adapter created there.
        recyclerView();
        setToolBar();
        setTitle();
    }

    private void recyclerViewSrollPaging() {
        binding.rvBroadcast.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (moreData) {
                    // Fires only when the last row, the loader, is fully visible; for example,
                    // with 10 games plus the loader, the size is 11 and the trigger is at position
                    // 10.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == list.size() - 1) {
                        // Cleared before the request, so repeated scroll callbacks cannot send a
                        // second request for the same page.
                        moreData = false;
                        if (CheckNetworkConnection.isOnline(getContext())) {
                            if (clubId != null) {
                                apiGetTryoutsByClub();
                            } else {
                                apiGetGames();
                            }

                        } else {
                            // While offline, moreData stays false, so paging stops until onResume
                            // reloads from page 1.
                            GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                        }
                    }
                }
            }
        });
    }

    private void setTitle() {
        // An unknown or missing type leaves the layout's default title.
        switch (getArguments().getString("type", "")) {
            case "upcoming":
                binding.tvToolBarFab.setText(isFromTryout ? R.string.my_upcoming_tryout : R.string.my_upcoming_game);
                break;
            case "requested":
                binding.tvToolBarFab.setText(R.string.requested);
                break;
            case "paymentPending":
                binding.tvToolBarFab.setText(R.string.pending_payment);
                break;
            case "created":
                binding.tvToolBarFab.setText(isFromTryout ? R.string.my_created_tryout : R.string.my_created_game);
                break;
            case "played":
                binding.tvToolBarFab.setText(isFromTryout ? R.string.my_played_tryout : R.string.my_played_game);
                break;
            case "request":
                binding.tvToolBarFab.setText(R.string.invites);
                break;
        }

        // Club mode overrides whatever title the switch set.
        if (clubId != null) {
            binding.tvToolBarFab.setText(getArguments().getString("clubName"));
            adapter.setTryoutHistory(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first page is reloaded every time the fragment resumes, and setData clears list on
        // page 1, so returning to this screen refreshes it.
        if (CheckNetworkConnection.isOnline(getContext())) {
            pageNo = 1;
            if (clubId != null) {
                apiGetTryoutsByClub();
            } else {
                apiGetGames();
            }
        } else {
            GeneralClass.showSnack(getView(), R.string.network_error);
        }
    }

    private void apiGetTryoutsByClub() {
        if (!count) LoadingBox.showLoadingDialog(getContext());
        HashMap<String, String> params = new HashMap<>();
        // The club id is read again from the arguments rather than from the clubId field.
        params.put("clubId", getArguments().getString("clubId"));
        params.put("pageNo", String.valueOf(pageNo));
        RestClient.getClient().tryoutHistoryList(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), params).enqueue(new Callback<MyGamePojo>() {
            @Override
            public void onResponse(Call<MyGamePojo> call, Response<MyGamePojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    // The no-data view appears only when the first page is empty; an empty later
                    // page keeps it hidden.
                    if (response.body().data.gameData.isEmpty() && pageNo == 1)
                        binding.llNoData.setVisibility(View.VISIBLE);
                    else binding.llNoData.setVisibility(View.GONE);
                    setData(response.body().data.gameData, response.body().data.count);
                } else
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<MyGamePojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                restorePagingAfterFailure();
            }
        });
    }

    /**
     * A trailing loader means more pages were expected, so moreData is set back to true and the
     * next scroll retries the same page. The snack is shown only while the view exists.
     */
    private void restorePagingAfterFailure() {
        if (!list.isEmpty() && list.get(list.size() - 1).is_loader) moreData = true;
        if (getView() != null) GeneralClass.showSnack(getView(), R.string.network_error);
    }

    private void recyclerView() {
        layoutManager = new LinearLayoutManager(getContext());
        binding.rvBroadcast.setLayoutManager(layoutManager);
        // paymentPending reuses the adapter's "upcoming" mode; every other type is passed as it
        // is.
        adapter = new CreatedMyGameAdapter(getContext(), list, getArguments().getString("type", "").equals("paymentPending") ? "upcoming" : getArguments().getString("type", ""), true, false);
        adapter.setForCreatedMyGames(getArguments().getString("type", "").equals("created"));
        binding.rvBroadcast.setAdapter(adapter);
        recyclerViewSrollPaging();
    }

    private void setToolBar() {
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        // Navigation finishes the whole host activity rather than popping a back stack.
        binding.toolbar.setNavigationOnClickListener(v -> getActivity().finish());
    }

    private void apiGetGames() {
        if (!count)
            LoadingBox.showLoadingDialog(getContext());
        HashMap<String, String> params = new HashMap<>();
        params.put("offset", GeneralClass.getCurrentTimezoneOffset());
        params.put("pageNo", String.valueOf(pageNo));
        params.put("type", getArguments().getString("type", ""));
        // The tryOut flag is sent only in tryout mode and omitted otherwise.
        if (isFromTryout) {
            params.put("tryOut", "true");
        }
        RestClient.getClient().apiMyGameAccordingType(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), params).enqueue(new Callback<MyGamePojo>() {
            @Override
            public void onResponse(Call<MyGamePojo> call, Response<MyGamePojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    if (response.body().data.gameData.isEmpty() && pageNo == 1)
                        binding.llNoData.setVisibility(View.VISIBLE);
                    else binding.llNoData.setVisibility(View.GONE);
                    setData(response.body().data.gameData, response.body().data.count);
                } else
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<MyGamePojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                restorePagingAfterFailure();
            }
        });
    }

    /**
     * count is the server's total. With a total of 25: page 1 returns 10 items, giving 10 plus a
     * loader with moreData true and pageNo 2. Page 2 drops the loader and gives 20 plus a loader.
     * Page 3 adds 5, making 25, which is not below 25, so no loader is added and moreData turns
     * false.
     */
    private void setData(List<Created> data, int count) {
        this.count = true;
        // on later pages, drop the trailing loader item before appending
        if (pageNo == 1) list.clear();
        else if (!list.isEmpty()) list.remove(list.size() - 1);
        list.addAll(data);
        if (list.size() < count) {
            Created created = new Created();
            created.is_loader = true;
            list.add(created);
            moreData = true;
        } else moreData = false;
        pageNo++;
        // A full refresh, since both the head of the list (on page 1) and its tail (the loader)
        // may have changed.
        binding.rvBroadcast.getAdapter().notifyDataSetChanged();
    }
}
