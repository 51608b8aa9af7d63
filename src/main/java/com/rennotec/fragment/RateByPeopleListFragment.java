/*
 * Shows a paged list of ratings in a RecyclerView, fetched from one of three endpoints chosen by a
 * "glive" argument, a "verified" intent extra, or neither. Glive and default mode page by cursor
 * through setDataPlayer, and verified mode pages by offset through setData. Both merge each page
 * into the shared ratedByList and append a placeholder row while more rows remain. The scroll
 * listener requests the next page when that placeholder becomes fully visible. The moreData and
 * count flags coordinate the callbacks, the listener and the loading dialog.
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
import com.rennotec.adapter.RateByPeopleAdapter;
import com.rennotec.base.ExtensionsKt;
import com.rennotec.databinding.LayoutRecyclerviewBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.RatedByDatum;
import com.rennotec.pojo.RatedByPeoplePojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RateByPeopleListFragment extends Fragment {
    /**
     * Rows handed to the adapter; while more pages remain, the last element is a placeholder with
     * isLoading true rather than a real rating.
     */
    private List<RatedByDatum> ratedByList = new ArrayList<>();
    /**
     * Offset used only in verified mode and advanced in setData by the real rows received; zero
     * means the next response replaces the whole list.
     */
    private int skip = 0;
    /**
     * moreData is true only while a placeholder ends the list and no page request is pending;
     * count turns true once a page has been handled, after which the loading dialog is no longer
     * shown.
     */
    private boolean moreData, count;
    private LayoutRecyclerviewBinding binding;
    private LinearLayoutManager layoutManager;
    /**
     * Mode code passed to the adapter: 1 for glive, 2 for verified, 0 otherwise; it must be set
     * before setRecylerViewAdapter runs, which onViewCreated ensures.
     */
    private int check = 0;

    public RateByPeopleListFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_recyclerview, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ExtensionsKt.applySystemInsets(view, true, true);
        setToolbar();
        // The modes are tested in the same order here and in the scroll listener, so a "glive"
        // argument takes precedence over a "verified" extra; when offline no request is sent and
        // paging never starts.
        if (CheckNetworkConnection.isOnline(getContext())) {
            if (getArguments() != null && getArguments().containsKey("glive")) {
                check = 1;
                apiGliveRateByPeople();
            } else if (getActivity().getIntent() != null && getActivity().getIntent().hasExtra("verified")) {
                check = 2;
                apiVerifiedRateByPeople();
            } else {
                check = 0;
                apiRateByPeople();
            }
        } else {
            GeneralClass.showSnack(getView(), R.string.network_error);
        }
        // The adapter is attached after the request is enqueued; Retrofit delivers the callback
        // later on the main thread, so the adapter exists by the time setData calls
        // notifyDataSetChanged.
        setRecylerViewAdapter();
        recyclerViewSrollPaging();
    }

    private void apiVerifiedRateByPeople() {
        // The dialog appears only until the first page has been handled, so later pages load
        // behind the placeholder row instead.
        if (!count) {
            LoadingBox.showLoadingDialog(getContext());
        }

        // Offset paging with a fixed page size of 20, for the player id carried by the host
        // activity's intent.
        RestClient.getClient().apiVerifiedOrganiserRateBy(
                        Prefs.with(getContext()).getString("AcessToken", ""),
                        Prefs.with(getContext()).getString("appCheckToken", ""),
                        getActivity().getIntent().getStringExtra("playerId"), String.valueOf(skip), "20")
                .enqueue(new Callback<RatedByPeoplePojo>() {
                    @Override
                    public void onResponse(Call<RatedByPeoplePojo> call, Response<RatedByPeoplePojo> response) {
                        if (response.isSuccessful()) {
                            // UI updates are skipped if the fragment was detached while the
                            // request was in flight; the dialog is still dismissed below.
                            if (getActivity() != null) {
                                setData(response.body().data.getRatings(), response.body().data.getCount());
                                if (ratedByList.isEmpty()) {
                                    binding.tvNoData.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvNoData.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                        }
                        // Reached on both the success and the error branch, so the dialog never
                        // stays open after a response.
                        LoadingBox.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<RatedByPeoplePojo> call, Throwable t) {
                        LoadingBox.dismissLoadingDialog();
                        GeneralClass.showSomeWWerror(getView());

                    }

                });
    }

    /**
     * The back toolbar is shown only when opened with a "notification" argument or a "verified"
     * extra; otherwise the toolbar keeps its layout settings.
     */
    private void setToolbar() {
        if ((getArguments() != null && getArguments().containsKey("notification")) ||
                (getActivity().getIntent() != null && getActivity().getIntent().hasExtra("verified"))) {

            // The arrow icon is chosen by layout direction so it points backwards in both
            // left-to-right and right-to-left locales.
            if (GeneralClass.isLTRMode(getContext())) {
                binding.toolbar.setNavigationIcon(R.drawable.ic_back);
            } else {
                binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
            }
            binding.toolbar.setVisibility(View.VISIBLE);
            binding.toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        }
    }

    private void apiGliveRateByPeople() {
        if (!count) {
            LoadingBox.showLoadingDialog(getContext());
        }
        // A null cursor asks for the first page; later the cursor is the ratingId of the last real
        // row, e.g. 20 rows plus a placeholder gives size 21 and index 19.
        String lastId = null;
        if (ratedByList.size() > 1) {
            lastId = ratedByList.get((ratedByList.size()) - 2).ratingId; // Dummy object already added in set data
        }
        RestClient.getClient().apiGliveRateBy(
                        Prefs.with(getContext()).getString("AcessToken", ""),
                        Prefs.with(getContext()).getString("appCheckToken", ""), lastId)
                .enqueue(new Callback<RatedByPeoplePojo>() {
                    @Override
                    public void onResponse(Call<RatedByPeoplePojo> call, Response<RatedByPeoplePojo> response) {
                        if (response.isSuccessful()) {
                            if (getActivity() != null) {
                                setDataPlayer(response.body().data.getRatings(), response.body().data.getCount());
                                if (ratedByList.isEmpty()) {
                                    binding.tvNoData.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvNoData.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                        }
                        LoadingBox.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<RatedByPeoplePojo> call, Throwable t) {
                        LoadingBox.dismissLoadingDialog();
                        GeneralClass.showSomeWWerror(getView());

                    }

                });

    }

    /**
     * Triggers the next page load for whichever mode onViewCreated selected, one request at a
     * time.
     */
    private void recyclerViewSrollPaging() {
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (moreData) {
                    int pos = layoutManager.findLastCompletelyVisibleItemPosition();
                    // When moreData is true the placeholder is the last index, e.g. 20 rows plus
                    // placeholder fires at position 20, once it is fully visible.
                    if (pos == ratedByList.size() - 1) {
                        // Cleared before the request so the repeated onScrolled events while the
                        // placeholder stays visible send no duplicates; only setData or
                        // setDataPlayer sets it again.
                        moreData = false;
                        if (CheckNetworkConnection.isOnline(getContext())) {
                            if (getArguments() != null && getArguments().containsKey("glive")) {
                                apiGliveRateByPeople();
                            } else if (getActivity().getIntent() != null && getActivity().getIntent().hasExtra("verified")) {
                                apiVerifiedRateByPeople();
                            } else {
                                apiRateByPeople();
                            }
                        } else {
                            GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                        }
                    }
                }
            }
        });
    }

    private void apiRateByPeople() {
        if (!count) {
            LoadingBox.showLoadingDialog(getContext());
        }
        String lastId = null;
        if (!ratedByList.isEmpty()) {
            lastId = ratedByList.get((ratedByList.size()) - 2).ratingId; // Dummy object already added in set data
        }
        RestClient.getClient().apiRateBy(
                        Prefs.with(getContext()).getString("AcessToken", ""),
                        Prefs.with(getContext()).getString("appCheckToken", ""), lastId)
                .enqueue(new Callback<RatedByPeoplePojo>() {
                    @Override
                    public void onResponse(Call<RatedByPeoplePojo> call, Response<RatedByPeoplePojo> response) {
                        if (response.isSuccessful()) {
                            if (getActivity() != null) {
                                // Default mode shares glive's cursor handling, so its pages are
                                // merged by setDataPlayer as well.
                                setDataPlayer(response.body().data.getRatings(), response.body().data.getCount());
                                if (ratedByList.isEmpty()) {
                                    binding.tvNoData.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvNoData.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                        }
                        LoadingBox.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<RatedByPeoplePojo> call, Throwable t) {
                        LoadingBox.dismissLoadingDialog();
                        GeneralClass.showSomeWWerror(getView());

                    }

                });

    }


    /**
     * Cursor paging for the glive and default modes. The old loading row is removed, the page is
     * appended, and a new loading row is added while the page is not empty and fewer rows than total
     * are loaded. Example: 20
     * rows with total 57 gets a loading row and moreData true.
     */
    private void setDataPlayer(List<RatedByDatum> data, int total) {
        count = true;
        // On the first page there is no placeholder to remove.
        if (ratedByList.size() == 0) {
            ratedByList.clear();
        } else {
            // Only a trailing row flagged isLoading is removed, so real rows are never dropped.
            if (ratedByList.get(ratedByList.size() - 1).isLoading) {
                ratedByList.remove(ratedByList.size() - 1);
            }
        }
        ratedByList.addAll(data);
        if (!data.isEmpty() && ratedByList.size() < total) {
            RatedByDatum bean = new RatedByDatum();
            bean.isLoading = true;
            ratedByList.add(bean);
            moreData = true;
        } else {
            moreData = false;
        }
        binding.recyclerview.getAdapter().notifyDataSetChanged();
    }


    /**
     * Offset merge for verified mode. Example with total 45: pages of 20, 20 and 5 give list sizes
     * 21, 41 and 45 with skip 20, 40 and 45, and only the last leaves moreData false.
     */
    private void setData(List<RatedByDatum> data, int total) {
        count = true;
        // A zero offset means a fresh first page, so earlier rows are discarded rather than
        // appended to.
        if (skip == 0) {
            ratedByList.clear();
        } else {
            if (ratedByList.get(ratedByList.size() - 1).isLoading) {
                ratedByList.remove(ratedByList.size() - 1);
            }
        }
        ratedByList.addAll(data);
        // An empty page ends paging even when total is larger; the comparison uses real rows only
        // because the placeholder is added afterwards.
        if (!data.isEmpty() && ratedByList.size() < total) {
            RatedByDatum bean = new RatedByDatum();
            bean.isLoading = true;
            ratedByList.add(bean);
            moreData = true;
        } else {
            moreData = false;
        }
        // Advanced by the page's real rows, never by the placeholder.
        skip += data.size();
        binding.recyclerview.getAdapter().notifyDataSetChanged();
    }

    private void setRecylerViewAdapter() {
        // Kept in a field because the scroll listener reads the last completely visible position
        // from it.
        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerview.setLayoutManager(layoutManager);
        binding.recyclerview.setAdapter(new RateByPeopleAdapter(getContext(), ratedByList, check));
    }

}
