/*
 * Loads the follower or following list in pages numbered from 1 and shows it through
 * FollowingAdapter. The key argument picks the title and is sent as isFollowing, while the
 * expected total comes from the activity intent's count extra. resetPagination loads page 1 with a
 * loading dialog. After that, the scroll listener asks for each next page without the dialog while
 * isLoading and isLastPage are both false. Each successful reply appends to data, the list handed
 * to the adapter, and moves pageNo forward.
 */
package com.rennotec.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.adapter.FollowingAdapter;
import com.rennotec.databinding.FragmentFollowerFollowingBinding;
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

/**
 * Shows the followers or following list, paged by pageNo. Paging stops when the loaded rows match
 * the count passed in the activity intent, or when a page comes back empty.
 */
public class FollowerFollowingFragment extends Fragment {
    private FragmentFollowerFollowingBinding binding;

    /**
     * Value of the key argument; "1" selects the followers title. It is also sent as isFollowing
     * and passed to the adapter.
     */
    private String check = "";
    private FollowingAdapter adapter;
    private int followerCount = 0;
    private int followingCount = 0;

    /**
     * The same list instance given to the adapter. It is changed here, then notifyDataSetChanged
     * is called.
     */
    private List<FollowListData> data = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_follower_following, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        check = getArguments().getString("key", "");
        getBundleData();

        if (check.equals("1")) {
            // The title count is the intent extra, not the number of rows loaded so far.
            binding.tvTitle.setText(getActivity().getIntent().getIntExtra("count", 0) + " " +
                    getString(R.string.followers_lower));


        } else {
            binding.tvTitle.setText(getActivity().getIntent().getIntExtra("count", 0) + " " +
                    getString(R.string.following_lower));


        }

        setRecyclerView();
        setToolbar();
        resetPagination();
    }

    /**
     * Expected number of rows in the whole list; once data.size() equals it exactly, paging ends.
     */
    int totalCount = 0;

    private void getBundleData() {

        totalCount = getActivity().getIntent().getIntExtra("count", 0);
    }

    private void setToolbar() {
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        binding.toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

    }


    private void setRecyclerView() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // isOwner reads as false when the argument is missing.
        adapter = new FollowingAdapter(getActivity(), data, getView(), check, binding.tvTitle, "home",getArguments().getBoolean("isOwner"));

        binding.rvList.setAdapter(adapter);


        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvList.getLayoutManager();

                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();


                // Fires when the last item is in the visible range. For example, first visible 12
                // plus 8 visible children reaches 20 items. A first visible position of -1 means
                // no rows are laid out yet.
                if (!isLoading && !isLastPage) {
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                            && firstVisibleItemPosition >= 0) {
                        apiGetList(false);
                    }
                }
            }
        });
    }

    /**
     * pageNo goes back to 1 before the request, so onResponse clears data and the first page
     * replaces the list.
     */
    private void resetPagination() {
        pageNo = 1;
        isLastPage = false;
        adapter.setAllItemsLoaded(false);
        if (CheckNetworkConnection.isOnline(getActivity())) {
            apiGetList(true);

        } else {
            GeneralClass.showSnack(getView(), R.string.check_internet_conn);

        }
    }

    int pageNo = 1;
    private boolean isLoading = false;
    private boolean isLastPage = false;

    /**
     * isLoading is set before the call is queued, so scroll events during the call cannot request
     * the same page again.
     */
    private void apiGetList(boolean showLoader) {
        isLoading = true;
        if (showLoader) {
            LoadingBox.showLoadingDialog(getActivity());
        }


        HashMap<String, String> params = new HashMap<>();
        params.put("isFollowing", check);
        params.put("pageNo", String.valueOf(pageNo));

        RestClient.getClient().apiFollowerfollowingList2(Prefs.with(getActivity()).getString("AcessToken", ""),Prefs.with(getContext()).getString("appCheckToken",""), params).enqueue(new Callback<FollowListMainPojo>() {
            @Override
            public void onResponse(Call<FollowListMainPojo> call, Response<FollowListMainPojo> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    isLoading = false;
                    // Shown only when the whole list ends up empty, not for an empty later page.
                    if (response.body().data.isEmpty() && (pageNo == 1 || data.isEmpty())) {
                        binding.tvNoData.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvNoData.setVisibility(View.GONE);
                    }
                    // pageNo moves on only after a successful reply. A page that fails or errors
                    // is therefore requested again on the next scroll.
                    if (pageNo == 1) {
                        data.clear();
                    }
                    pageNo++;
                    data.addAll(response.body().data);
                    // Paging ends when the loaded size equals totalCount, or when a page comes
                    // back empty.
                    if (data.size() == totalCount || response.body().data.isEmpty()) {
                        // Example: with totalCount 3, a first page of 3 rows ends paging at once,
                        // and pageNo is already 2.
                        isLastPage = true;
                        adapter.setAllItemsLoaded(true);
                    }
                    adapter.notifyDataSetChanged();

                } else {
                    isLoading = false;
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<FollowListMainPojo> call, Throwable t) {
                // Failure leaves pageNo and data unchanged and clears isLoading, so the next
                // scroll to the end retries the same page.
                LoadingBox.dismissLoadingDialog();
                isLoading = false;
                GeneralClass.showSomeWWerror(getView());

            }
        });
    }


}
