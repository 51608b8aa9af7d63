/*
 * Shows the user's liked fields in a paged list fetched from apiLikedField2 with the stored access
 * and app-check tokens. Every load goes through apiLikedFields, which uses fieldId as a cursor:
 * null asks for the first page and replaces the list, while a non-null value asks for the page
 * after that id and appends it. Initial setup, pull-to-refresh and a local "refreshLikeFields"
 * broadcast all reset the cursor and reload. The scroll listener fetches the next page once the
 * last item is fully visible. One request runs at a time, tracked in pendingCall, and fieldList is
 * changed in place before the adapter is notified.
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
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.adapter.FieldListAdapter;
import com.rennotec.databinding.FragmentLikedFieldsBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.FieldListData;
import com.rennotec.pojo.LikedFieldPojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LikedFieldsFragment extends Fragment {

    private FragmentLikedFieldsBinding binding;
    /**
     * Handed by reference to FieldListAdapter, so it is changed in place and never replaced; when
     * more pages may follow, its last element is a placeholder with is_loader set.
     */
    private List<FieldListData> fieldList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * True only after a full page of 10 arrived; it gates the scroll listener so paging stops
     * after a short or empty page.
     */
    private boolean moreData;
    /**
     * Paging cursor: null makes the next request load the first page, otherwise it holds the
     * fieldId of the last real item of the previous full page.
     */
    private String fieldId = null;
    private boolean isFromActivities = false;
    /**
     * The request in flight, or null; both callbacks compare against it so a response from a
     * cancelled or replaced call is ignored.
     */
    private Call<LikedFieldPojo> pendingCall;

    /**
     * Registered in onCreate and unregistered in onDestroy, so it lives across view recreation;
     * each broadcast restarts from the first page.
     */
    private BroadcastReceiver broadcastManager = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            fieldId = null;
            apiLikedFields();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastManager, new IntentFilter("refreshLikeFields"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_liked_fields, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // When offline the first load is skipped, and the list stays empty until a refresh or
        // broadcast.
        if (CheckNetworkConnection.isOnline(getContext())) {
            fieldId = null;
            apiLikedFields();
        } else {
            GeneralClass.showSnack(getView(), R.string.network_error);
        }

        // The request is asynchronous and Retrofit delivers its callback later on the main thread,
        // so the adapter set here is in place before any response touches it.
        setRecyclerView();
        setSwipeToRefresh();
    }

    private void setSwipeToRefresh() {

        binding.swipe.setOnRefreshListener(() -> {
            fieldId = null;
            apiLikedFields();
        });
    }

    private void setRecyclerView() {

        layoutManager = new LinearLayoutManager(getActivity());

        binding.recyclerView.setLayoutManager(layoutManager);

        binding.recyclerView.setAdapter(new FieldListAdapter(getContext(), fieldList, "like", binding.tvNoData, null, null));

        recyclerViewSrollPaging();
    }

    private void apiLikedFields() {

        // The spinner shows only for first-page loads; next-page loads rely on the loader item at
        // the end of the list instead.
        if (fieldId == null) {
            binding.swipe.setRefreshing(true);
        }

        // A newer request replaces an older one, for example a pull-to-refresh during a page load;
        // the old call's callback then sees call != pendingCall and returns.
        if (pendingCall != null) {
            pendingCall.cancel();
        }
        pendingCall = RestClient.getClient().apiLikedField2(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""),
                fieldId);
                pendingCall.enqueue(new Callback<LikedFieldPojo>() {
                    @Override
                    public void onResponse(Call<LikedFieldPojo> call, Response<LikedFieldPojo> response) {
                        if (call != pendingCall) {
                            return;
                        }
                        pendingCall = null;

                        if (response.isSuccessful() && getActivity() != null) {

                            // A null or empty data list means "no liked fields" on the first page,
                            // and "end reached" on a later page.
                            if (response.body().data != null && !response.body().data.isEmpty()) {
                                binding.tvNoData.setVisibility(View.GONE);
                                setData(response.body().data);
                            } else {
                                if (fieldId == null) {
                                    binding.tvNoData.setVisibility(View.VISIBLE);
                                    fieldList.clear();
                                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                                } else {
                                    // drop the loader item at the end of the list
                                    fieldList.remove(fieldList.size() - 1);
                                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                                    moreData = false;
                                }
                            }

                        } else {
                            GeneralClass.validateResponse(getContext(),response.errorBody(), getView());
                        }

                        binding.swipe.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(Call<LikedFieldPojo> call, Throwable t) {
                        if (call != pendingCall) {
                            return;
                        }
                        pendingCall = null;
                        binding.swipe.setRefreshing(false);
                        GeneralClass.showSomeWWerror(getView());
                    }
                });
    }

    private void setData(List<FieldListData> list) {

        // Example: a first page of 10 leaves 10 items plus a loader (11) and the cursor at the
        // 10th id; a next page of 4 removes the loader and adds 4, giving 14 items with moreData
        // false.
        if (fieldId == null) {
            fieldList.clear();
        } else {
            fieldList.remove(fieldList.size() - 1);
        }

        fieldList.addAll(list);

        // a full page of 10 means more may follow: remember the last id and append a loader item
        if (list.size() == 10) {
            // Read before the loader is appended, so the cursor is the last real item and not the
            // placeholder.
            fieldId = fieldList.get(fieldList.size() - 1).fieldId;

            FieldListData data = new FieldListData();

            data.is_loader = true;

            fieldList.add(data);

            moreData = true;
        } else {
            moreData = false;
        }

        binding.recyclerView.getAdapter().notifyDataSetChanged();

    }

    private void recyclerViewSrollPaging() {

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Runs on every scroll event; the checks limit it to one request, made when the
                // last position (the loader item if present) is fully visible.
                if (moreData && pendingCall == null && layoutManager.findLastCompletelyVisibleItemPosition() == fieldList.size() - 1) {
                    if (CheckNetworkConnection.isOnline(getContext())) {
                        apiLikedFields();
                    } else {
                        GeneralClass.showSnack(getView(), R.string.network_error);
                    }
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastManager);
    }
}
