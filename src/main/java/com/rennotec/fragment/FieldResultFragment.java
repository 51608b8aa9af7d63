/*
 * Lists bookable fields for the date, time and booking type passed in the arguments, fetched ten
 * at a time from bookingStep1 and shown in a RecyclerView. A fresh search resets skip to 0 and
 * bumps generation, so replies to older searches are dropped. A fresh search starts on first load,
 * on a "booking" local broadcast, or when the filter dialog closes with a field filter on. setData
 * appends each page, keeps a loader row at the end while more may follow, and advances skip. The
 * scroll listener asks for the next page once that loader row is fully visible and no request is
 * in flight. Filter values come from static state on Grintafy, which the filter dialog also uses.
 */
package com.rennotec.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rennotec.R;
import com.rennotec.adapter.FieldResultAdapter;
import com.rennotec.databinding.FragmentFieldResultsBinding;
import com.rennotec.dialogfragment.FilterBookFieldDialog;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.FieldPojo;
import com.rennotec.pojo.FieldResultData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.Grintafy;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FieldResultFragment extends Fragment implements View.OnClickListener {
    /**
     * Set true once a page has been applied. From then on apiBookField skips the loading dialog,
     * so later pages and refreshes load without it.
     */
    private boolean count;
    /**
     * True while the list ends with a loader row and another page may exist; the scroll listener
     * checks it before paging.
     */
    private boolean moreData;
    private LinearLayoutManager layoutManager;
    private FragmentFieldResultsBinding fieldResultsBinding;
    private int flag = 0;
    private List<FieldResultData> fieldList = new ArrayList<>();
    private FieldResultAdapter adapter;
    /**
     * JSON array of epoch-millisecond strings from the arguments. It is sent as is, and its first
     * element is parsed for the toolbar title.
     */
    private String date = "";
    private String time = "";
    private String bookingtype = "";
    private String id_2 = "";
    /**
     * Offset of the next page to request. setData advances it by 10, and it is reset to 0 to start
     * a new search.
     */
    public int skip = 0;
    /**
     * Bumped on each request sent with skip 0. Every callback compares its captured copy with this
     * value, so replies to an older search are ignored.
     */
    private int generation;
    /**
     * True from sending until the current generation's reply or failure, so scrolling cannot fire
     * a second request for the same page.
     */
    private boolean loading;

    /**
     * Any "booking" local broadcast restarts the search from the first page with the current
     * arguments and filters.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            skip = 0;
            apiBookField();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in onViewCreated; the receiver can react to broadcasts until
        // the fragment is destroyed.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fieldResultsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_field_results, container, false);
        return fieldResultsBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, new IntentFilter("booking"));
        clickEvents();
        setToolBar();
        setRecylerViewAdapter();
        // Runs after setRecylerViewAdapter because a response reaches setData, which needs the
        // adapter and list already wired.
        getData();
    }

    private void getData() {
        date = getArguments().getString("date");
        bookingtype = getArguments().getString("bookingType");

        time = getArguments().getString("time");
        // Offline, only a snackbar is shown. Nothing is fetched until a broadcast or a filter
        // change calls apiBookField.
        if (CheckNetworkConnection.isOnline(getContext())) {
            apiBookField();

        } else {
            GeneralClass.showSnack(getView(), getString(R.string.network_error));
        }
    }

    private void clickEvents() {
        fieldResultsBinding.tabsLayout.tvMap.setOnClickListener(this);
        fieldResultsBinding.tabsLayout.tvSort.setOnClickListener(this);
        fieldResultsBinding.tabsLayout.tvFilter.setOnClickListener(this);
        fieldResultsBinding.cvChangeDate.setOnClickListener(this);
    }

    private void setToolBar() {
        fieldResultsBinding.toolBarFab.setNavigationOnClickListener(v -> {
            getActivity().getSupportFragmentManager().popBackStack();
        });
    }

    private void setRecylerViewAdapter() {
        layoutManager = new LinearLayoutManager(getActivity());
        fieldResultsBinding.rvFieldResult.setLayoutManager(layoutManager);
        // Tapping a field opens FieldDescriptionFragment with the same search values plus that
        // field's id. The new fragment is added over this one with a back-stack entry, so going
        // back returns to this list with its loaded pages.
        adapter = new FieldResultAdapter(getActivity(), fieldList, fieldResultData -> {
            FieldDescriptionFragment fieldDescriptionFragment = new FieldDescriptionFragment();
            Bundle bundle = new Bundle();
            bundle.putString("date", date);

            bundle.putString("time", time);
            bundle.putString("groundId", fieldResultData.fieldId);
            bundle.putString("bookingType", bookingtype);

            // Recurrent bookings also carry period, uppercased, and frequency from this fragment's
            // own arguments.
            if (bookingtype.equalsIgnoreCase("RECURRENT")) {
                bundle.putString("period", getArguments().getString("period", "").toUpperCase());
                bundle.putString("frequency", getArguments().getString("frequency"));
            }
            fieldDescriptionFragment.setArguments(bundle);
            getActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right)
                    .add(R.id.activity_book_field, fieldDescriptionFragment)
                    .addToBackStack(null).commit();
        });
        fieldResultsBinding.rvFieldResult.setAdapter(adapter);

        recyclerViewSrollPaging();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvMap:
            case R.id.tvSort:

                break;
            case R.id.cvChangeDate:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.tvFilter:
                FilterBookFieldDialog filterBookFieldDialog = new FilterBookFieldDialog();
                filterBookFieldDialog.show(getActivity().getSupportFragmentManager(), "");

                // Refetches from the first page only if the dialog left a field filter applied;
                // dismissing without one keeps the current list.
                filterBookFieldDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {

                        if (Grintafy.filterIsAppliedField) {
                            skip = 0;
                            apiBookField();
                        }

                    }
                });
                break;
        }
    }

    private void apiBookField() {
        if (!count) {
            LoadingBox.showLoadingDialog(getContext());
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("date", date);
        params.put("time", time);
        params.put("bookingType", bookingtype);

        // glive is sent as the string "true" whenever the isGlive key is present, whatever value
        // it holds.
        if (getArguments() != null) {
            if (getArguments().containsKey("isGlive")) {
                params.put("glive", "true");
            }
        }
        params.put("lat", Prefs.with(getActivity()).getString("lat", ""));
        params.put("lng", Prefs.with(getContext()).getString("lng", ""));


        if (bookingtype.equalsIgnoreCase("RECURRENT")) {
            params.put("period", getArguments().getString("period", "").toUpperCase());
            params.put("frequency", getArguments().getString("frequency", ""));
        }

        // type carries Grintafy.check as text whenever isApplied is set, independent of the price
        // and distance filter below.
        if (Grintafy.isApplied) {
            params.put("type", (String.valueOf(Grintafy.check)));
        }
        if (Grintafy.filterIsAppliedField) {
            params.put("minPrice", String.valueOf(Grintafy.filterModel.minPrice));
            params.put("maxPrice", String.valueOf(Grintafy.filterModel.maxPrice));
            params.put("minDistance", String.valueOf(Grintafy.filterModel.minDistance));
            params.put("maxDistance", String.valueOf(Grintafy.filterModel.maxDistance));
            // Amenities and ground types are sent as JSON arrays of their _id values, for example
            // ["a","b"]. When a list is empty, its parameter is left out entirely.
            List<String> ids = new ArrayList<>();
            if (Grintafy.filterModel.amanities.size() != 0) {
                for (int i = 0; i < Grintafy.filterModel.amanities.size(); i++) {
                    ids.add(Grintafy.filterModel.amanities.get(i)._id);
                }
                params.put("amenities", new Gson().toJson(ids));
            }

            List<String> types = new ArrayList<>();
            if (Grintafy.filterModel.types.size() != 0) {
                for (int i = 0; i < Grintafy.filterModel.types.size(); i++) {
                    types.add(Grintafy.filterModel.types.get(i)._id);
                }
                params.put("groundType", new Gson().toJson(types));
            }

            params.put("minSize", Grintafy.filterModel.minSize + "x" + Grintafy.filterModel.minSize);
            params.put("maxSize", Grintafy.filterModel.maxSize + "x" + Grintafy.filterModel.maxSize);
        }
        // Only a first-page request starts a new generation and later pages share it. If a reset
        // happens while a page is in flight, that page's reply becomes stale.
        if (skip == 0) {
            generation++;
        }
        final int requestGeneration = generation;
        loading = true;
        params.put("skip", String.valueOf(skip));
        // The page size of 10 must match the full-page check and the skip step in setData.
        params.put("limit", String.valueOf(10));
        RestClient.getClient().bookingStep1(Prefs.with(getContext()).getString("AcessToken", ""),Prefs.with(getContext()).getString("appCheckToken",""), params).enqueue(new Callback<FieldPojo>() {
            @Override
            public void onResponse(Call<FieldPojo> call, Response<FieldPojo> response) {
                // Stale reply: close the dialog but leave loading, the list and skip to the newer
                // request.
                if (requestGeneration != generation) {
                    LoadingBox.dismissLoadingDialog();
                    return;
                }
                loading = false;
                if (response.isSuccessful() && getActivity() != null) {
                    // date is parsed as a JSON list, and its first value is read as epoch
                    // milliseconds. The local Date shadows the field inside this block.
                    List<String> stringList = new Gson().fromJson(date, new TypeToken<List<String>>() {
                    }.getType());
                    Date date = new Date(Long.parseLong(stringList.get(0)));
                    String formattedDate = GeneralClass.getFormatedLocaleDate(date,"dd MMMM yyyy",getContext());
                    // With a frequency argument the title shows only the time. Otherwise it shows
                    // the formatted date, a middle dot, then the time after a left-to-right
                    // embedding mark, which keeps the time in order in right-to-left layouts.
                    if(getArguments().containsKey("frequency")){
                        fieldResultsBinding.tvToolBarFab.setText(time);

                    }else {
                        fieldResultsBinding.tvToolBarFab.setText(formattedDate +  " \u00b7 " + "\u202A" + time);

                    }

                    fieldResultsBinding.tvCount.setText(getString(R.string.format_fields_found_for_you, response.body().data.count));
                    // The empty message is updated only for first-page replies; an empty later
                    // page leaves it as it was.
                    if (skip == 0) {
                        if (response.body().data.fields.isEmpty()) {
                            fieldResultsBinding.tvNoData.setVisibility(View.VISIBLE);
                        } else {
                            fieldResultsBinding.tvNoData.setVisibility(View.GONE);
                        }
                    }
                    setData(response.body().data.fields, response.body().data.count);

                } else {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();

            }

            @Override
            public void onFailure(Call<FieldPojo> call, Throwable t) {
                if (requestGeneration == generation) {
                    loading = false;
                }
                LoadingBox.dismissLoadingDialog();
            }
        });
    }

    /**
     * Applies one page to fieldList while skip still holds the offset of that page, then advances
     * skip. Example with count 25: skip 0 gets 10 rows, 0 < 25 adds a loader, and skip becomes 10.
     * At skip 10, 10 more rows arrive, a loader is added again, and skip becomes 20. At skip 20
     * only 5 rows arrive, so no loader is added, moreData turns false, and skip becomes 30.
     */
    private void setData(List<FieldResultData> data, Integer count) {
        try {
            this.count = true;


            if (skip == 0) {
                fieldList.clear();
            } else {
                // drop the trailing loader item before appending the next page
                fieldList.remove(fieldList.size() - 1);
            }
            fieldList.addAll(data);
            // A loader row is added only for a full page of 10 while the offset is below the
            // server count; a shorter page ends paging.
            if (data.size() == 10 && skip < count) {
                FieldResultData fieldResultData = new FieldResultData();
                fieldResultData.is_loader = true;
                fieldList.add(fieldResultData);
                moreData = true;
            } else {
                moreData = false;
            }
            skip += 10;
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void recyclerViewSrollPaging() {
        fieldResultsBinding.rvFieldResult.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (moreData && !loading) {
                    // While moreData is true the last item is the loader row, so this fires once
                    // that row is fully on screen. apiBookField then requests the page at the
                    // current skip.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == fieldList.size() - 1) {
                        if (CheckNetworkConnection.isOnline(getContext())) {
                            apiBookField();
                        } else {
                            GeneralClass.showSnack(getView(), R.string.network_error);
                        }
                    }
                }
            }
        });
    }
}
