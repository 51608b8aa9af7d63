/*
 * Shows search results as a vertical list that loads further pages as the user scrolls.
 * getFieldList installs the first page for a new query, and the scroll listener calls apiPaging
 * once the loader row at the end is fully visible. apiPaging then hands each non-empty page to
 * setData. The adapter, the callbacks and the paging flags all share the same fieldList. searchId
 * ties each request to the search that started it, so replies for an older query are dropped.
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
import com.rennotec.adapter.FieldSearchAdapter;
import com.rennotec.databinding.LayoutRecyclerviewBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.FieldData;
import com.rennotec.pojo.SearchPojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FieldSearchFragment extends Fragment {

    private LayoutRecyclerviewBinding binding;
    private List<FieldData> fieldList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * Page 1 comes in through getFieldList, so paging requests start at page 2; getFieldList
     * resets it to 2 for each new search.
     */
    private int pageNo = 2;
    /**
     * True only while a loader row ends fieldList, which means another page may exist and no
     * request is in flight.
     */
    private boolean moreData;
    /**
     * Bumped by every getFieldList call; each request captures it to recognise replies that belong
     * to an earlier search.
     */
    private int searchId = 0;
    private String text = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_recyclerview, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setRecyclerViewAdapter();

        recyclerViewSrollPaging();
    }

    private void recyclerViewSrollPaging() {

        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // When moreData is true the last index holds the loader row, so this fires once
                // the loader scrolls fully into view.
                if (moreData && layoutManager.findLastCompletelyVisibleItemPosition() == fieldList.size() - 1) {
                    // Cleared before the request so that further scroll events cannot start a
                    // second request for the same page. It is set true again when a full page
                    // arrives, or when the request fails; offline it stays on.
                    if (CheckNetworkConnection.isOnline(getContext())) {
                        moreData = false;
                        apiPaging();
                    } else
                        GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                }
            }
        });
    }

    private void apiPaging() {

        // Captured now because searchId may change before the callback runs.
        final int requestId = searchId;
        Call<SearchPojo> call = RestClient.getClient().apiSearchPaging(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""),
                text, String.valueOf(pageNo), "1", GeneralClass.getCurrentTimezoneOffset(), false);

        call.enqueue(new Callback<SearchPojo>() {
            @Override
            public void onResponse(Call<SearchPojo> call, Response<SearchPojo> response) {

                // A reply for an earlier search is dropped without touching moreData, which the
                // newer search has already set.
                if (requestId != searchId) {
                    return;
                }

                if (response.isSuccessful() && getActivity() != null) {

                    // An empty page ends paging: the trailing loader row is removed if there is
                    // one, and no loader is added back.
                    if (response.body().data.field.isEmpty()) {

                        if (!fieldList.isEmpty())
                            fieldList.remove(fieldList.size() - 1);
                        binding.recyclerview.getAdapter().notifyDataSetChanged();
                        moreData = false;
                    } else setData(response.body().data.field);

                } else {
                    // Also reached when the fragment has no activity; re-enabling paging lets the
                    // next scroll retry the same pageNo.
                    moreData = true;
                }
            }

            @Override
            public void onFailure(Call<SearchPojo> call, Throwable t) {
                // Only the current search regains paging, so a late failure cannot restart paging
                // on a newer list.
                if (requestId == searchId) {
                    moreData = true;
                }
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    /**
     * Reached only from apiPaging, which runs only while moreData is true, so the last element is
     * always the loader row removed below.
     */
    private void setData(List<FieldData> list) {

        // drop the loader row before appending the new page
        fieldList.remove(fieldList.size() - 1);
        fieldList.addAll(list);

        //loading
        if (list.size() == 20) {
            FieldData fieldData = new FieldData();
            fieldData.is_loader = true;
            fieldList.add(fieldData);
            moreData = true;
        } else moreData = false;
        // Advances after every non-empty page. For example, a 20-item page moves pageNo from 2 to
        // 3 and keeps paging on, while a 7-item page still advances it but ends paging.
        pageNo++;
        binding.recyclerview.getAdapter().notifyDataSetChanged();
    }

    private void setRecyclerViewAdapter() {

        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.recyclerview.setLayoutManager(layoutManager);
        // The adapter gets fieldList itself, so the in-place edits elsewhere show after
        // notifyDataSetChanged.
        binding.recyclerview.setAdapter(new FieldSearchAdapter(getContext(), fieldList));
    }

    public void getFieldList(List<FieldData> list, String text) {

        // The isAdded guard skips results that arrive before the fragment is attached, which keeps
        // binding from being used too early.
        if (isAdded()) {
            searchId++;
            fieldList.clear();
            fieldList.addAll(list);
            this.text = text;

            pageNo = 2;

            // Checked before any loader row is appended, so an empty result shows the no-data
            // text.
            if (fieldList.isEmpty()) {
                binding.tvNoData.setVisibility(View.VISIBLE);
            } else binding.tvNoData.setVisibility(View.GONE);

            // a full page means more results may follow, so append a loader row
            if (list.size() == 20) {
                FieldData fieldData = new FieldData();
                fieldData.is_loader = true;
                fieldList.add(fieldData);
                moreData = true;
            } else moreData = false;

            binding.recyclerview.getAdapter().notifyDataSetChanged();
        }
    }
}
