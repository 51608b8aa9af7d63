/*
 * Shows a paged list of one player's followers or followings in a full-window dialog.
 * onViewCreated reads the "key", "isFromFeedSwiping" and "totalCount" arguments, titles the
 * toolbar, attaches a FollowingAdapter that holds the same list object as `data`, and loads page 1
 * through resetPagination. Each page comes from apiGetList, and setApiData appends it to `data`,
 * advances pageNo and decides whether paging has ended. A scroll listener asks for the next page
 * when the end of the list is visible, but not while isLoading or isLastPage is set.
 */
package com.rennotec.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.adapter.FollowingAdapter;
import com.rennotec.base.ExtensionsKt;
import com.rennotec.databinding.DialogFragmentCommonListBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.FollowListData;
import com.rennotec.pojo.FollowListMainPojo;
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

public class CommonListDialogFragment extends DialogFragment {
    private FollowingAdapter adapter;
    private DialogFragmentCommonListBinding binding;
    /**
     * The adapter holds this same list object, and setApiData changes it in place before
     * notifying, so the field must not be reassigned.
     */
    private List<FollowListData> data = new ArrayList<>();
    /**
     * Comes from the "key" argument, is sent to the API as isFollowing and is handed to the
     * adapter; the value "1" selects the followers title.
     */
    private String check = "";
    private boolean isFromFeedSwiping = false;
    /**
     * Comes from the "totalCount" argument; it is used for the toolbar title and to detect the
     * last page.
     */
    int totalCount = 0;
    /**
     * One-based number of the next page to request; it goes back to 1 in resetPagination and rises
     * after each successful page.
     */
    int pageNo = 1;

    /**
     * Set while a request is pending so scrolling does not start a second one.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_common_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ExtensionsKt.applySystemInsets(view, true, true);
        // getArguments() is dereferenced without a check, so the fragment has to be created with
        // an arguments Bundle.
        check = getArguments().getString("key", "");
        isFromFeedSwiping = getArguments().getBoolean("isFromFeedSwiping",false);

        // setRecyclerView must run before resetPagination, which calls adapter.setAllItemsLoaded
        // on the adapter it creates.
        getBundleData();
        setRecyclerView();
        setToolbar();
        resetPagination();

    }

    private void getBundleData() {
        totalCount = getArguments().getInt("totalCount", 0);
        if (check.equals("1")) {
            binding.tvToolbar.setText(totalCount + " " + getString(R.string.followers_title));
        } else {
            binding.tvToolbar.setText(totalCount + " " + getString(R.string.followings_title));
        }

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogAnimation);
        Window window = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//to removw the titlebar
        window.getAttributes().windowAnimations = R.style.DialogAnimation;
        return dialog;
    }

    private void apiGetList() {
        // Set before enqueue so that scroll events arriving before the response do not trigger
        // another call.
        this.isLoading = true;

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("playerId", getArguments().getString("id", ""));
        hashMap.put("isFollowing", check);
        hashMap.put("pageNo", String.valueOf(pageNo));

        RestClient.getClient().apiFollowerfollowingList2(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), hashMap).enqueue(new Callback<FollowListMainPojo>() {
            @Override
            public void onResponse(Call<FollowListMainPojo> call, Response<FollowListMainPojo> response) {
                // isLoading is cleared on success, on an error response and on failure, so
                // scrolling can retry; pageNo advances only inside setApiData, so a failed page is
                // requested again.
                if (response.isSuccessful()) {
                    isLoading = false;
                    // The response can arrive after the fragment has left its activity; setApiData
                    // touches binding and adapter, so it is skipped in that case.
                    if (isAdded() && getActivity() != null) {
                        setApiData(response);
                    }
                } else {
                    isLoading = false;
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<FollowListMainPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                isLoading = false;
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    private void setApiData(Response<FollowListMainPojo> response) {
        // The empty view shows only when page 1 is empty; an empty later page keeps the rows
        // already loaded.
        if (response.body().data.isEmpty() && pageNo == 1) {
            binding.llNoData.setVisibility(View.VISIBLE);
        } else {
            binding.llNoData.setVisibility(View.GONE);
        }
        // Page 1 replaces the list, so resetPagination reloads instead of appending duplicates.
        if (pageNo == 1) {
            data.clear();
        }
        // Example: with totalCount 25, page 1 returns 20 rows and page 2 returns 5, so data.size()
        // reaches 25, paging stops and pageNo ends at 3.
        pageNo += 1;
        data.addAll(response.body().data);

        // Paging ends when the loaded row count equals totalCount from the arguments, or when a
        // page comes back empty.
        if (data.size() == totalCount || response.body().data.isEmpty()) {
            isLastPage = true;
            adapter.setAllItemsLoaded(true);
        }
        adapter.notifyDataSetChanged();
    }

    private void setToolbar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void setRecyclerView() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // getView() is usable here because onViewCreated runs after onCreateView has returned the
        // root view.
        adapter = new FollowingAdapter(getActivity(), data, getView(), check, binding.tvToolbar, "profile", getArguments().getBoolean("isOwner"));
        adapter.setFromFeedSwiping(isFromFeedSwiping);

        binding.rvList.setAdapter(adapter);

        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager;
                layoutManager = (LinearLayoutManager) binding.rvList.getLayoutManager();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemsCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                if (!isLoading && !isLastPage) {
                    // Example: 8 rows visible from position 12 with 20 items gives 8 + 12 >= 20,
                    // so the next page loads. findFirstVisibleItemPosition returns -1 when nothing
                    // is laid out, and the second check excludes that case.
                    if (visibleItemCount + pastVisibleItems >= totalItemsCount && pastVisibleItems >= 0) {
                        apiGetList();
                    }
                }
            }
        });
    }

    private void resetPagination() {
        pageNo = 1;
        isLastPage = false;
        adapter.setAllItemsLoaded(false);
        // When offline only a snackbar is shown and the list stays empty.
        if (CheckNetworkConnection.isOnline(getActivity())) {
            apiGetList();
        } else {
            GeneralClass.showSnack(getView(), R.string.check_internet_conn);
        }
    }

}
