/*
 * Shows a paged list of players from a people search. The caller hands over the first batch and
 * the search text through getPeopleList. A scroll listener then asks the server for more pages.
 * When a batch holds 20 players, an extra Player flagged is_loader is added at the end as a loader
 * row. The moreData flag and that loader row together decide when the next page is requested.
 * setData swaps the loader row for each new page. searchId makes sure late replies from an older
 * search are thrown away.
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
import com.rennotec.adapter.PeopleSearchAdapter;
import com.rennotec.databinding.LayoutRecyclerviewBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.Player;
import com.rennotec.pojo.SearchPojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PeopleSearchFragment extends Fragment {

    private LayoutRecyclerviewBinding binding;
    private LinearLayoutManager layoutManager;
    private List<Player> peopleList = new ArrayList<>();
    /**
     * Starts at 2 because page one always comes in through getPeopleList. setData raises it after
     * each appended page, and a new search sets it back to 2.
     */
    private int pageNo = 2;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_recyclerview, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setRecylerViewAdapter();
    }

    private void setRecylerViewAdapter() {
        layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerview.setLayoutManager(layoutManager);
        binding.recyclerview.setAdapter(new PeopleSearchAdapter(getContext(), peopleList));
        recyclerViewSrollPaging();
    }

    /**
     * True only while the list ends with a loader row and no page request is in flight.
     * apiPaging's callbacks set it true again after a failed call.
     */
    private boolean moreData;
    /**
     * Raised by every getPeopleList call. A request started under an older value is ignored when
     * its reply arrives.
     */
    private int searchId = 0;

    private void recyclerViewSrollPaging() {
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Load the next page once the loader row at the end is fully visible
                if (moreData && layoutManager.findLastCompletelyVisibleItemPosition() == peopleList.size() - 1) {
                    // Cleared before the request so more scroll events cannot start a second call.
                    // Offline it stays on, and on failure it is set again, so a later scroll retries the page.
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
        // Captured now so the callbacks can tell whether a new search has replaced this one while
        // the call was running.
        final int requestId = searchId;
        Call<SearchPojo> call = RestClient.getClient()
                .apiSearchPaging(Prefs.with(getContext()).getString("AcessToken", ""),
                        Prefs.with(getContext()).getString("appCheckToken", ""),
                        text,
                        String.valueOf(pageNo),
                        "3",
                        GeneralClass.getCurrentTimezoneOffset(),false);
        call.enqueue(new Callback<SearchPojo>() {
            @Override
            public void onResponse(Call<SearchPojo> call, Response<SearchPojo> response) {
                // The reply belongs to an older search, so the list and moreData are left as the
                // new search set them.
                if (requestId != searchId) {
                    return;
                }
                if (response.isSuccessful() && getActivity() != null) {
                    // An empty page means there is nothing more to load. The trailing loader row
                    // is removed and paging stops.
                    if (response.body().data.player.isEmpty()){
                        if (!peopleList.isEmpty())
                            peopleList.remove(peopleList.size()-1);
                        binding.recyclerview.getAdapter().notifyDataSetChanged();
                        moreData = false;
                    }else
                        setData(response.body().data.player);
                } else {
                    // Also reached when the activity is gone. Turning the flag back on lets a
                    // later scroll retry the same pageNo.
                    moreData = true;
                }
            }

            @Override
            public void onFailure(Call<SearchPojo> call, Throwable t) {
                if (requestId == searchId) {
                    moreData = true;
                }
                // The error snack is shown even when the failed request belonged to an older
                // search.
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    /**
     * Expects the last entry to be the loader row. For example, 20 players plus the loader is 21
     * entries; removing the loader leaves 20, a full page of 20 makes it 40, and a new loader
     * makes it 41, with pageNo going from 2 to 3.
     */
    private void setData(List<Player> data) {
        // Drop the loader row before appending the new page
        peopleList.remove(peopleList.size() - 1);
        peopleList.addAll(data);
        // Any other size, such as 13, counts as the last page, so no loader row is added and
        // scrolling stops requesting.
        if (data.size() == 20) {
            Player countryItem = new Player();
            countryItem.is_loader = true;
            peopleList.add(countryItem);
            moreData = true;
        } else
            moreData = false;
        pageNo++;
        binding.recyclerview.getAdapter().notifyDataSetChanged();
    }

    private String text = "";
    /**
     * Called from outside with each new search result. It replaces the whole list and resets
     * paging, so replies still in flight for the previous text are dropped.
     */
    public void getPeopleList(List<Player> playerList, String text) {
        searchId++;
        this.text = text;
        pageNo = 2;
        peopleList.clear();
        peopleList.addAll(playerList);
        if (playerList.size() == 20) {
            Player countryItem = new Player();
            countryItem.is_loader = true;
            peopleList.add(countryItem);
            moreData = true;
        } else
            moreData = false;
        // If the view has not been created yet, binding is null. The NullPointerException is
        // caught here and the list data is still kept for the adapter.
        try {
            if (peopleList.isEmpty()) {
                binding.tvNoData.setVisibility(View.VISIBLE);
            } else {
                binding.tvNoData.setVisibility(View.GONE);
            }
            binding.recyclerview.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
