/*
 * Shows camp search results in a vertical list and loads further pages as the user scrolls. The
 * caller supplies the first page through getCampsList, which resets the paging state and adds a
 * loader row when that page is full. The scroll listener calls apiPaging once that loader row is
 * completely visible, and setData swaps the loader for the next page. campsList is the same list
 * instance the adapter draws from, so every change is followed by notifyDataSetChanged. searchId
 * marks which search a paging reply belongs to, so replies to an older search are dropped.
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
import com.rennotec.adapter.AllSearchAdapter;
import com.rennotec.databinding.LayoutRecyclerviewBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.AllDatum;
import com.rennotec.pojo.SearchPojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CampsSearchFragment extends Fragment {

    private LayoutRecyclerviewBinding binding;
    /**
     * Starts at 2 because page 1 always comes from getCampsList; it is reset to 2 for each new
     * search and advanced only after a non-empty page is appended.
     */
    private int pageNo = 2;
    private LinearLayoutManager layoutManager;
    /**
     * True only while the last page held exactly 20 items or the last paging request failed. It is
     * cleared before each request so further scroll events cannot start a duplicate call.
     */
    private boolean moreData;
    /**
     * Incremented on every new search; each paging request captures it so replies can be matched
     * to the search that sent them.
     */
    private int searchId = 0;
    /**
     * Shared by reference with AllSearchAdapter. When more pages may exist, its last element is a
     * loader entry with is_loader set.
     */
    private List<AllDatum> campsList = new ArrayList<>();
    /**
     * Query text sent with every paging request; replaced by each call to getCampsList.
     */
    private String text = "";

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_recyclerview, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setRecylerViewAdapter();
        recyclerViewSrollPaging();
    }

    private void setRecylerViewAdapter() {
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerview.setLayoutManager(layoutManager);
        binding.recyclerview.setAdapter(new AllSearchAdapter(getContext(), campsList));
    }


    private void recyclerViewSrollPaging() {
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // When moreData is true the last element is the loader row. For example, with 20
                // results plus the loader (size 21), this fires when position 20 becomes
                // completely visible.
                if (moreData && layoutManager.findLastCompletelyVisibleItemPosition() == campsList.size() - 1) {
                    if (CheckNetworkConnection.isOnline(getContext())) {
                        // Cleared before the call so further scroll events cannot start a second
                        // request. The callback sets it again on error, or setData sets it when a
                        // full page arrives.
                        moreData = false;
                        apiPaging();
                    } else {
                        GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                    }
                }
            }
        });
    }

    private void apiPaging() {
        // Snapshot of the search this request belongs to, compared against the current searchId
        // when the reply arrives.
        final int requestId = searchId;
        Call<SearchPojo> apiCall = RestClient.getClient().apiSearchPaging(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), text, String.valueOf(pageNo), "5", GeneralClass.getCurrentTimezoneOffset(), false);
        apiCall.enqueue(new Callback<SearchPojo>() {
            @Override
            public void onResponse(@NonNull Call<SearchPojo> call, @NonNull Response<SearchPojo> response) {
                // A newer search started while this request was in flight, so its results would be
                // mixed into the wrong list.
                if (requestId != searchId) {
                    return;
                }
                if (response.isSuccessful() && getActivity() != null) {
                    // A null or empty page means there is nothing more to load: the loader row is
                    // removed and paging stops.
                    if (response.body().data != null && !response.body().data.camps.isEmpty()) {
                        setData(response.body().data.camps);
                    } else {
                        try {
                            // Removes the trailing loader row. If the list is empty, remove(-1)
                            // throws and the catch swallows it.
                            campsList.remove(campsList.size() - 1);
                            binding.recyclerview.getAdapter().notifyDataSetChanged();
                            moreData = false;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // On an HTTP error paging is re-enabled without advancing pageNo, so the next
                    // scroll retries the same page.
                    moreData = true;
                }
            }

            @Override
            public void onFailure(@NonNull Call<SearchPojo> call, @NonNull Throwable t) {
                // Only the current search is re-enabled; a failure belonging to an older search
                // leaves moreData alone.
                if (requestId == searchId) {
                    moreData = true;
                }
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    /**
     * Expects the last element to be the loader row, which is present whenever a request could
     * have been started.
     */
    private void setData(List<AllDatum> data) {
        campsList.remove(campsList.size() - 1);
        campsList.addAll(data);
        // A full page of 20 suggests more data, so a new loader row is appended. For example, 21
        // rows become 20 + 20 + 1 = 41; a page of 7 gives 20 + 7 = 27 with no loader, and paging
        // stops.
        if (data.size() == 20) {
            AllDatum allDatum = new AllDatum();
            allDatum.is_loader = true;
            campsList.add(allDatum);
            moreData = true;
        } else {
            moreData = false;
        }
        pageNo++;
        binding.recyclerview.getAdapter().notifyDataSetChanged();
    }

    /**
     * Entry point for a new search with its first page. It does nothing if the fragment is not
     * attached, because binding would not be ready.
     */
    public void getCampsList(List<AllDatum> campsList, String text) {
        if (isAdded()) {
            // Invalidates any paging request still in flight for the previous search.
            searchId++;
            this.campsList.clear();
            this.campsList.addAll(campsList);
            this.text = text;
            pageNo = 2;
            if (this.campsList.isEmpty()) {
                binding.tvNoData.setVisibility(View.VISIBLE);
            } else {
                binding.tvNoData.setVisibility(View.GONE);
            }
            // Checks the size of the incoming first page, before any loader row is added to
            // this.campsList.
            if (campsList.size() == 20) {
                AllDatum allDatum = new AllDatum();
                allDatum.is_loader = true;
                this.campsList.add(allDatum);
                moreData = true;
            } else {
                moreData = false;
            }

            binding.recyclerview.getAdapter().notifyDataSetChanged();
        }
    }
}
