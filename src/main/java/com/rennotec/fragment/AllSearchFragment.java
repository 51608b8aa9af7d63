/*
 * Lists search results in a vertical RecyclerView and loads further pages as the user scrolls.
 * getFieldList receives the first page from outside, resets the paging state and adds a trailing
 * item flagged is_loader whenever more results may follow. When the user scrolls to the last item,
 * apiPaging requests pageNo, and setData swaps the loader item for the new rows. searchId goes up
 * with every new search, so a page that arrives for an older search is thrown away. allData is
 * changed in place, and each change is followed by notifyDataSetChanged.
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

public class AllSearchFragment extends Fragment {

    private LayoutRecyclerviewBinding binding;
    private LinearLayoutManager layoutManager;
    private List<AllDatum> allData;
    /**
     * Starts at 2 because page 1 always comes in through getFieldList.
     */
    private int pageNo = 2;
    /**
     * Gates paging. It is cleared while a page request is in flight, so repeated scroll events
     * cannot start duplicate requests.
     */
    private boolean moreData;
    /**
     * The server's total for the current search, compared against the number of real rows after a
     * page is merged.
     */
    private int totalCount = 0;
    private String text = "";
    /**
     * A search counter that lets callbacks tell whether they still belong to the current search.
     */
    private int searchId = 0;


    public AllSearchFragment() {
        allData = new ArrayList<>();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_recyclerview, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setRecyclerViewAdapter();
        recyclerViewSrollPaging();
    }

    // this method is used to set recycler view paging system
    private void recyclerViewSrollPaging() {

        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Fires once the last item, the loader when one is present, is fully visible. If
                // the device is offline, moreData is turned back on so a later scroll can retry.
                if (moreData && layoutManager.findLastCompletelyVisibleItemPosition() == allData.size() - 1) {
                    moreData = false;

                    if (CheckNetworkConnection.isOnline(getContext()))
                        apiPaging();
                    else {
                        GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                        moreData = true;
                    }
                }


            }
        });

    }


    private void apiPaging() {

        // Captures the search this request belongs to.
        final int requestId = searchId;
        RestClient.getClient().apiSearchPaging(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""), text,
                String.valueOf(pageNo), "0", GeneralClass.getCurrentTimezoneOffset(), false).enqueue(new Callback<SearchPojo>() {
            @Override
            public void onResponse(@NonNull Call<SearchPojo> call, @NonNull Response<SearchPojo> response) {

                // The response belongs to an older search. moreData is left alone because
                // getFieldList has already set it for the new search.
                if (requestId != searchId) {
                    return;
                }

                if (response.isSuccessful() && getActivity() != null) {

                    // An empty page ends paging: the trailing loader is removed and no further
                    // requests are made.
                    if (response.body().data.allData.isEmpty()) {
                        if (!allData.isEmpty()) {
                            allData.remove(allData.size() - 1);// this is used for remove loader from item list
                        }

                        binding.recyclerview.getAdapter().notifyDataSetChanged();
                        moreData = false;

                    } else {
                        setData(response.body().data.allData);
                    }

                } else {
                    // On an unsuccessful response, or if the fragment has left its activity,
                    // paging is turned back on so the next scroll retries the same pageNo.
                    moreData = true;
                }

            }

            @Override
            public void onFailure(@NonNull Call<SearchPojo> call, Throwable t) {

                // Paging is re-enabled only for the current search, but the error message is shown
                // in every case.
                if (requestId == searchId) {
                    moreData = true;
                }
                GeneralClass.showSomeWWerror(binding.getRoot());

            }
        });
    }


    private void setData(List<AllDatum> list) {

        // Relies on the last element being the loader item that was added together with moreData =
        // true.
        allData.remove(allData.size() - 1);
        allData.addAll(list);

        // Example: with a total of 25 and 10 rows plus the loader, a 10-row page gives 20 rows,
        // which is not 25, so a new loader is added. A following 5-row page reaches 25, so no
        // loader is added and paging stops.
        if (allData.size() != totalCount) {
            AllDatum datum = new AllDatum();
            datum.is_loader = true;
            allData.add(datum);
            moreData = true;
        } else {
            moreData = false;
        }

        // The page number only advances after a page that was not empty.
        pageNo++;
        binding.recyclerview.getAdapter().notifyDataSetChanged();

    }


    // this method is used to set the recycler view adapter
    private void setRecyclerViewAdapter() {

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerview.setLayoutManager(layoutManager);
        AllSearchAdapter adapter = new AllSearchAdapter(getContext(), allData);
        binding.recyclerview.setAdapter(adapter);
    }


    // this method is used to set all search results in the list
    public void getFieldList(List<AllDatum> list, int total, String string) {
        // Ignored while the fragment is not added, because the binding may not exist yet.
        if (isAdded()) {

            // Makes any page request still in flight stale, so its result is dropped.
            searchId++;
            totalCount = total;
            allData.clear();
            allData.addAll(list);
            text = string;
            pageNo = 2;

            if (list.isEmpty()) {
                binding.tvNoData.setVisibility(View.VISIBLE);
            } else {
                binding.tvNoData.setVisibility(View.GONE);
            }

            // Any non-empty first page gets a loader and turns paging on, even when it already
            // holds all totalCount rows.
            if (!list.isEmpty()) {
                AllDatum profileModel = new AllDatum();
                profileModel.is_loader = true;
                allData.add(profileModel);
                moreData = true;
            } else {
                moreData = false;
            }

            binding.recyclerview.getAdapter().notifyDataSetChanged();
        }
    }
}
