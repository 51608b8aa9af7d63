/*
 * Searches for players to invite to a game and shows them in a paged list. Each edit of the search
 * field, or a search action from the keyboard, resets to page 1 and calls the search endpoint with
 * the term, the game id from the launch intent and the page number. Results go to setApiData,
 * which fills the list that the adapter also holds and appends a placeholder row while more
 * players remain. Scrolling to that row requests the next page. Only the latest request's callback
 * is acted on, so replies to replaced searches are dropped.
 */
package com.rennotec.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.adapter.SearchToInviteAdapter;
import com.rennotec.base.ExtensionsKt;
import com.rennotec.databinding.ActivitySearchToInviteBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.Following;
import com.rennotec.pojo.SearchToInvitePojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;
import com.rennotec.utils.LocaleHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchToInviteActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivitySearchToInviteBinding binding;
    /**
     * moreDataPlayers allows one next-page request, and is re-armed by setApiData or when that
     * request fails. The count field is written here but not read.
     */
    private boolean moreDataPlayers, count;
    /**
     * The request sent most recently. Each callback compares its own call against this field so
     * that stale replies are ignored.
     */
    private Call<SearchToInvitePojo> currentSearchCall;
    /**
     * The next page to request. It is set to 1 before each new search and raised by one after each
     * page is applied.
     */
    private int pageNo = 1;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and then followed
     * by notifyDataSetChanged, never replaced.
     */
    private List<Following> data = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private String gameId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_to_invite);
        ExtensionsKt.applySystemInsets(binding.getRoot(), true, true);

        // Read before clickEvents so that the adapter is built with the game id.
        gameId = getIntent().getStringExtra("gameId");
        clickEvents();

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.ivCross.setVisibility(View.VISIBLE);
                if (CheckNetworkConnection.isOnline(SearchToInviteActivity.this)) {
                    // Runs after every edit, including the clearing done by the cross button, so
                    // each change starts a fresh search from page 1.
                    pageNo = 1;
                    apiSearchToInvite();
                } else {
                    GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                }
            }
        });

        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            count = false;

            // The action id is masked so that extra flag bits do not hide a search action. An
            // empty field starts no search here, and returning true marks every action as handled.
            if ((actionId & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_SEARCH) {
                if (!binding.etSearch.getText().toString().isEmpty()) {
                    binding.ivCross.setVisibility(View.VISIBLE);

                    if (CheckNetworkConnection.isOnline(this)) {
                        pageNo = 1;
                        apiSearchToInvite();
                    } else {
                        GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                    }

                    // hide keyboard
                    GeneralClass.hideKeyboard(this);
                }
            }
            return true;
        });
    }

    private void clickEvents() {
        binding.tvCancel.setOnClickListener(this);
        binding.ivCross.setOnClickListener(this);

        // The adapter and layout manager are set up first because the scroll listener reads
        // layoutManager.
        setRecylerViewAdapter();
        recyclerViewSrollPagingPlayer();
    }

    private void recyclerViewSrollPagingPlayer() {
        binding.rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires once the last row is fully visible; while moreDataPlayers is set, that row
                // is the placeholder. Clearing the flag before the call stops further scroll
                // events from sending the same request again.
                if (moreDataPlayers && layoutManager.findLastCompletelyVisibleItemPosition() == data.size() - 1) {
                    if (CheckNetworkConnection.isOnline(SearchToInviteActivity.this)) {
                        moreDataPlayers = false;
                        apiSearchToInvite();
                    } else {
                        GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                    }
                }
            }
        });
    }

    private void apiSearchToInvite() {
        HashMap<String, String> map = new HashMap<>();
        map.put("search", binding.etSearch.getText().toString().trim());
        map.put("gameId", gameId);
        map.put("pageNo", String.valueOf(pageNo));

        final Call<SearchToInvitePojo> searchCall = RestClient.getClient().apiSearchToInvite(Prefs.with(this).getString("AcessToken", ""),
                        Prefs.with(this).getString("appCheckToken", ""), map);
        // Storing the new call here makes any earlier call that is still pending stale.
        currentSearchCall = searchCall;
        searchCall
                .enqueue(new Callback<SearchToInvitePojo>() {
                    @Override
                    public void onResponse(@NonNull Call<SearchToInvitePojo> call, @NonNull Response<SearchToInvitePojo> response) {
                        // A newer search has replaced this one, so applying this result would mix
                        // it into the wrong list.
                        if (searchCall != currentSearchCall) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            setApiData(response.body().data.players, response.body().data.count);
                        } else {
                            // When a later page fails, paging is re-armed so that the next scroll
                            // tries that page again. A failed first page does not re-arm it.
                            if (pageNo > 1) {
                                moreDataPlayers = true;
                            }
                            GeneralClass.validateResponse(SearchToInviteActivity.this, response.errorBody(), binding.getRoot());
                        }

                        LoadingBox.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(@NonNull Call<SearchToInvitePojo> call, @NonNull Throwable t) {
                        if (searchCall != currentSearchCall) {
                            return;
                        }
                        if (pageNo > 1) {
                            moreDataPlayers = true;
                        }
                        LoadingBox.dismissLoadingDialog();
                        GeneralClass.showSomeWWerror(binding.getRoot());
                    }
                });
    }

    /**
     * Merges one page of results into data. Example with a total count of 25: page 1 returns 10
     * players, giving 10 rows plus a placeholder with paging armed. Page 2 removes the
     * placeholder, adds 10 and re-adds it, giving 21 rows. Page 3 removes it, adds 5, reaches 25
     * and stops paging.
     */
    private void setApiData(List<Following> list, int count) {
        this.count = true;

        // The empty message shows only when the first page comes back empty.
        if (pageNo == 1 && list.isEmpty()) {
            binding.tvGone.setVisibility(View.VISIBLE);
        } else {
            binding.tvGone.setVisibility(View.GONE);
        }

        if (pageNo == 1) {
            data.clear();
        } else {
            if (!data.isEmpty()) {
                // On later pages the last row is the placeholder added by the previous page, so it
                // is removed before the new rows are appended.
                data.remove(data.size() - 1);
            }
        }

        data.addAll(list);

        // The count is compared before any placeholder is added, so only real rows are counted. An
        // empty page, or reaching the server's total, ends paging with no placeholder.
        if (!list.isEmpty() && data.size() != count) {
            Following following = new Following(true);
            data.add(following);
            moreDataPlayers = true;
        } else {
            moreDataPlayers = false;
        }

        // Raised only here, so the page number moves on only after a page has been applied.
        pageNo += 1;
        binding.rvSearch.getAdapter().notifyDataSetChanged();
    }

    private void setRecylerViewAdapter() {
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rvSearch.setLayoutManager(layoutManager);
        binding.rvSearch.setAdapter(new SearchToInviteAdapter(SearchToInviteActivity.this, data, gameId));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCancel) {
            GeneralClass.hideKeyboard(this);
            onBackPressed();
        } else if (id == R.id.ivCross) {
            // Clearing the text triggers afterTextChanged, which runs a new search.
            binding.etSearch.setText("");
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the stored user language, then with ViewPump, before any
        // view is inflated.
        UserData userData = Prefs.with(this).getObject("userData", UserData.class);
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.INSTANCE.onAttach(newBase, userData.languageID)));
    }
}
