/*
 * Shows game search results in a vertical list and fetches further pages as the user scrolls to
 * the end. A caller delivers the first page through getGameList, which resets the paging state. A
 * scroll listener calls apiPaging once the last item is fully visible, and setData appends each
 * returned page. A trailing loader item marks that more results may follow. searchId lets a
 * response for a search that has since been replaced be dropped.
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
import com.rennotec.adapter.GameSearchAdapter;
import com.rennotec.databinding.LayoutRecyclerviewBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.GameData;
import com.rennotec.pojo.SearchPojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameSearchFragment extends Fragment {
    private LayoutRecyclerviewBinding binding;
    private List<GameData> gameList = new ArrayList<>();
    /**
     * Gate for paging. It is cleared before a request so repeated scroll events cannot send the
     * same page twice, and set again after a full page or a failed request for the current search.
     */
    private boolean moreData;
    /**
     * Incremented by every getGameList call. A paging request remembers the value it started with,
     * so its response can tell whether a newer search has replaced the list.
     */
    private int searchId = 0;
    /**
     * Starts at 2 because getGameList supplies the first page. It rises by one after each appended
     * page, for example 2 becomes 3 after the first extra page.
     */
    private int pageNo = 2;
    /**
     * The search text that getGameList stores and apiPaging sends with every page request.
     */
    private String text = "";
    private LinearLayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_recyclerview, container, false);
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
        binding.recyclerview.setAdapter(new GameSearchAdapter(getContext(), gameList));
    }

    private void recyclerViewSrollPaging() {
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (moreData) {
                    // While moreData is true, the last item is the loader row, so this fires when
                    // the loader is fully on screen. For example, 21 items (20 results plus the
                    // loader) trigger at position 20.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == gameList.size() - 1) {
                        if (CheckNetworkConnection.isOnline(getContext())) {
                            // Cleared before the request goes out, so scroll events that arrive
                            // while it is in flight do nothing.
                            moreData = false;
                            apiPaging();
                        } else {
                            // Paging stays on, so a later scroll retries the page.
                            GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                        }
                    }
                }
            }
        });
    }

    /**
     * Api For Pagination*/
    private void apiPaging() {
        // Captures the search generation, so the callbacks can check whether it is still current.
        final int requestId = searchId;
        RestClient.getClient().apiSearchPaging(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""), text, String.valueOf(pageNo), "1", GeneralClass.getCurrentTimezoneOffset(), false).enqueue(new Callback<SearchPojo>() {
            @Override
            public void onResponse(Call<SearchPojo> call, Response<SearchPojo> response) {
                // A newer search replaced the list while this request was pending. Appending these
                // results would mix two searches, so the response is ignored and moreData stays as
                // the new search set it.
                if (requestId != searchId) {
                    return;
                }
                if (response.isSuccessful()) {
                    if (getActivity() != null) {
                        if (response.body().data != null && !response.body().data.game.isEmpty()) {
                            setData(response.body().data.game);
                        }else
                            {
                                try {
                                    // An empty page ends paging by removing the trailing loader
                                    // row. The try block catches the IndexOutOfBoundsException
                                    // that remove(-1) throws if the list is already empty.
                                    gameList.remove(gameList.size() - 1);
                                    binding.recyclerview.getAdapter().notifyDataSetChanged();
                                    moreData = false;
                                }catch (Exception e){
                                    e.printStackTrace();

                                }
                            }
                    }
                } else {
                    // An unsuccessful HTTP status turns paging back on, so a later scroll asks for
                    // the same pageNo again.
                    moreData = true;
                }
            }

            @Override
            public void onFailure(Call<SearchPojo> call, Throwable t) {
                // Paging is re-enabled only for the current search, so a failure from an old
                // search cannot restart paging for a newer one. The error is shown either way.
                if (requestId == searchId) {
                    moreData = true;
                }
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    /**
     * to set data*/
    private void setData(List<GameData> list) {
        // Removes the loader row that sat at the end before the new page is added.
        gameList.remove(gameList.size() - 1);
        gameList.addAll(list);
        // a full page of 20 means more results may follow, so a loader item is appended
        if (list.size() == 20) {
            GameData myData = new GameData();
            myData.is_loader = true;
            gameList.add(myData);
            moreData = true;
        } else
            moreData = false;
        // pageNo advances whether or not the page was full. After a short page, moreData is false,
        // so it is not used again until getGameList resets it.
        pageNo++;
        binding.recyclerview.getAdapter().notifyDataSetChanged();
    }

    /**
     * Fills the list with the given search results*/
    public void getGameList(List<GameData> list, String text) {
        // The update is skipped entirely when the fragment is not added.
        if (isAdded()) {
            // Makes any paging response still pending for the previous search stale.
            searchId++;
            gameList.clear();
            gameList.addAll(list);
            this.text = text;
            // The list now holds page 1, so the next request must ask for page 2.
            pageNo = 2;
            if (gameList.isEmpty()) {
                binding.tvNoData.setVisibility(View.VISIBLE);
            } else
                binding.tvNoData.setVisibility(View.GONE);
            // Uses the same rule as setData: exactly 20 results means another page may exist. For
            // example, 20 results become 21 items with the loader last. tvNoData is decided above,
            // before the loader is added, so the loader does not count as data.
            if (list.size() == 20) {
                GameData myData = new GameData();
                myData.is_loader = true;
                gameList.add(myData);
                moreData = true;
            } else
                moreData = false;
            binding.recyclerview.getAdapter().notifyDataSetChanged();
        }
    }

}
