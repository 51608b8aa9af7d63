/*
 * Dashboard of the user's games, or of tryouts when built with the tryout flag. It shows request,
 * invite and pending-payment counters plus horizontal rows of created, upcoming and played
 * entries. onViewCreated reads the flag, labels the sections, loads the stored user and wires
 * clicks, then fetches everything in one network call whose response setApiData spreads over the
 * rows and counters. The same fetch reruns on swipe-to-refresh, when the page becomes visible and
 * on a local "gameRefresh" broadcast. Clicks open lists in other activities, several gated by the
 * guest check and by the counters shown.
 */
package com.rennotec.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennotec.R;
import com.rennotec.activity.DiscoverActivity;
import com.rennotec.activity.LikedFieldActivity;
import com.rennotec.activity.PickUpGamesActivity;
import com.rennotec.adapter.CreatedMyGameAdapter;
import com.rennotec.databinding.FragmentMyGamesNewBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.Created;
import com.rennotec.pojo.MyGamePojo;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyGamesFragment extends Fragment implements View.OnClickListener {
    /**
     * Each response with created entries replaces this with the response's own list, and a new
     * adapter is built around it.
     */
    private List<Created> createList = new ArrayList<>();
    private FragmentMyGamesNewBinding binding;

    /**
     * Stored user profile, loaded in clickEvents; setApiData and onClick read
     * data.data.clubAccount, so it must be loaded before either runs.
     */
    Register_Pojo data;

    /**
     * Any "gameRefresh" local broadcast refetches the dashboard; it is registered in onCreate and
     * unregistered in onDestroy, so it listens for the fragment's whole life, not just while the
     * view exists.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            hitApi();
        }
    };

    /**
     * Argument key written by instanceOf and read back by getData.
     */
    public static final String IS_FROM_TRYOUT = "isFromTryout";

    /**
     * False selects games, true tryouts; the flag also goes to the server as the text "true" or
     * "false" and to LikedFieldActivity as FROM_TRYOUT.
     */
    public boolean isFromTryout = false;

    /**
     * Stores the flag in the arguments bundle so it survives fragment recreation; getData reads
     * these arguments without a null check, so the fragment must be built through this factory.
     */
    public static MyGamesFragment instanceOf(boolean isFromTryout) {
        MyGamesFragment myGamesFragment = new MyGamesFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_FROM_TRYOUT, isFromTryout);
        myGamesFragment.setArguments(bundle);
        return myGamesFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_games_new, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: getData sets isFromTryout before setData and clickEvents branch on it,
        // and clickEvents loads the profile that the response handler later reads.
        getData();
        setData();
        clickEvents();
        setRefresh();
        hitApi();
    }

    private void getData() {
        isFromTryout = getArguments().getBoolean(IS_FROM_TRYOUT, false);
    }

    private void setData() {
        // Tryout mode hides the top counters block; clickEvents shows it again for club accounts.
        if (isFromTryout) {
            binding.llTop.setVisibility(View.GONE);
            binding.tvCreated.setText(R.string.my_created_tryout);
            binding.tvUpcoming.setText(R.string.my_upcoming_tryout);
            binding.tvPlayed.setText(R.string.my_played_tryout);
        } else {
            binding.tvCreated.setText(R.string.my_created_game);
            binding.tvUpcoming.setText(R.string.my_upcoming_game);
            binding.tvPlayed.setText(R.string.my_played_game);
        }
    }

    private void setRefresh() {
        binding.swipe.setOnRefreshListener(() -> {
            hitApi();
        });
    }

    private void clickEvents() {

        // Read from preferences on each view creation; data.data is dereferenced right below, so a
        // stored profile is expected here.
        data =
                Prefs.with(getActivity()).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        if (GeneralClass.isDarkMode(getContext())) {
            binding.tvRequest.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
            binding.tvGameInvites.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
            binding.tvGamePendingPayment.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
            binding.ivNoUpcomingGames.setImageResource(R.drawable.ic_ph_discover_dark);
        }

        // Tryout mode hides the past and created rows and the discover block, and swaps the
        // empty-upcoming image and text. A club account then gets club labels and has the top
        // block, discover block and created row shown again. setApiData can still hide the created
        // row when the response has none.
        if (isFromTryout) {
            binding.rlPast.setVisibility(View.GONE);
            binding.rlCreated.setVisibility(View.GONE);

            binding.layoutDiscoverGame.setVisibility(View.GONE);
            binding.ivNoUpcomingGames.setImageResource(R.drawable.ic_tryout_emptystate);
            binding.tvDes.setText(getString(R.string.no_upcoming_tryout));

            if (data.data.clubAccount) {

                binding.tvRequest.setText(R.string.club_tryout_requests);
                binding.tvGameInvites.setText(R.string.club_tryout_invities);
                binding.tvCreate.setText(R.string.club_create_tryout);
                binding.tvDiscoverGame.setText(R.string.club_discover_tryout);

                binding.llTop.setVisibility(View.VISIBLE);

                binding.layoutDiscoverGame.setVisibility(View.VISIBLE);
                binding.rlCreated.setVisibility(View.VISIBLE);

                binding.tvCreatedNoData.setText(getString(R.string.no_created_tryout));

            }

        }

        // Picks one of four arrow variants for the view-all links by layout direction and theme:
        // LTR dark uses ic_next_discover, LTR light its white version, and RTL uses the matching
        // arabic drawables.
        if (GeneralClass.isLTRMode(getContext())) {
            if (GeneralClass.isDarkMode(getContext())) {
                binding.tvCreatedViewAll.setCompoundDrawablesWithIntrinsicBounds(0,
                        0, R.drawable.ic_next_discover, 0);
                binding.tvUpcomingViewAll.setCompoundDrawablesWithIntrinsicBounds(0,
                        0, R.drawable.ic_next_discover, 0);
                binding.tvPastViewAll.setCompoundDrawablesWithIntrinsicBounds(0,
                        0, R.drawable.ic_next_discover, 0);
            } else {
                binding.tvCreatedViewAll.setCompoundDrawablesWithIntrinsicBounds(0,
                        0, R.drawable.ic_next_discover_white, 0);
                binding.tvUpcomingViewAll.setCompoundDrawablesWithIntrinsicBounds(0,
                        0, R.drawable.ic_next_discover_white, 0);
                binding.tvPastViewAll.setCompoundDrawablesWithIntrinsicBounds(0,
                        0, R.drawable.ic_next_discover_white, 0);
            }
        } else {
            if (GeneralClass.isDarkMode(getContext())) {
                binding.tvCreatedViewAll.setCompoundDrawablesWithIntrinsicBounds(0,
                        0, R.drawable.ic_next_discover_arabic, 0);
                binding.tvUpcomingViewAll.setCompoundDrawablesWithIntrinsicBounds(0,
                        0, R.drawable.ic_next_discover_arabic, 0);
                binding.tvPastViewAll.setCompoundDrawablesWithIntrinsicBounds(0,
                        0, R.drawable.ic_next_discover_arabic, 0);
            } else {
                binding.tvCreatedViewAll.setCompoundDrawablesWithIntrinsicBounds(0,
                        0, R.drawable.ic_next_discover_white_arabic, 0);
                binding.tvUpcomingViewAll.setCompoundDrawablesWithIntrinsicBounds(0,
                        0, R.drawable.ic_next_discover_white_arabic, 0);
                binding.tvPastViewAll.setCompoundDrawablesWithIntrinsicBounds(0,
                        0, R.drawable.ic_next_discover_white_arabic, 0);

            }
        }

        // Every view listed here routes to onClick, which dispatches on the view id.
        binding.tvCreatedViewAll.setOnClickListener(this);
        binding.tvUpcomingViewAll.setOnClickListener(this);
        binding.tvPastViewAll.setOnClickListener(this);
        binding.cvInvite.setOnClickListener(this);
        binding.cvRequest.setOnClickListener(this);
        binding.cvPendingPayment.setOnClickListener(this);
        binding.tvDiscoverGame.setOnClickListener(this);
        binding.tvCreateGame.setOnClickListener(this);
        binding.cvDownload.setOnClickListener(this);
        binding.tvCreate.setOnClickListener(this);
        Prefs.with(getContext()).getBoolean("gliveKey", false);


    }

    public void hitApi() {
        // Offline, only a network-error snackbar is shown and no request is made.
        if (CheckNetworkConnection.isOnline(getContext())) {
            apiMyGames();
        } else
            GeneralClass.showSnack(getView(), R.string.network_error);
    }

    private void apiMyGames() {

        // Sends the stored access and app-check tokens (empty strings when absent), the device
        // timezone offset and the tryout flag as text, so one endpoint serves both modes.
        RestClient.getClient().apiMyGame(Prefs.with(getContext()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", ""),
                GeneralClass.getCurrentTimezoneOffset(),
                String.valueOf(isFromTryout)).enqueue(new Callback<MyGamePojo>() {
            @Override
            public void onResponse(Call<MyGamePojo> call, Response<MyGamePojo> response) {

                // The response is applied only when it succeeded and the fragment is still
                // attached; the refresh spinner is stopped in either case.
                if (response.isSuccessful() && isAdded() && getActivity() != null) {
                    setApiData(response);

                }
                binding.swipe.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<MyGamePojo> call, Throwable t) {
                // Transport failures stop the spinner and show the generic error, not the
                // network-error message.
                binding.swipe.setRefreshing(false);
                GeneralClass.showSomeWWerror(getView());
            }
        });


    }

    private void setApiData(Response<MyGamePojo> response) {

        // Counts become text via + "". onClick compares these texts with "0" to decide whether a
        // card opens anything: a requestedCount of 0 shows "0", so tapping cvRequest does nothing.
        // tvRequestCount shows requestedCount and tvInviteCount shows requestCount, matching the
        // "requested" and "request" types in onClick.
        binding.tvRequestCount.setText(response.body().data.requestedCount + "");
        binding.tvInviteCount.setText(response.body().data.requestCount + "");
        binding.tvPendingPaymentCount.setText(response.body().data.paymentPendingCount + "");

        // For a non-club tryout user with neither upcoming nor played entries, the empty-upcoming
        // block stretches to the parent's full height; in every other case it wraps its content.
        if (isFromTryout) {
            if (response.body().data.upcoming.isEmpty() && response.body().data.played.isEmpty() && !data.data.clubAccount) {
                binding.llUpcoming.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                binding.llUpcoming.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

        } else {
            binding.llUpcoming.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Changing LayoutParams in place does not relayout by itself, so a layout pass is
        // requested explicitly.
        binding.llUpcoming.requestLayout();
        // A non-empty created list shows the row with a fresh horizontal adapter and hides
        // llCreated, the empty state.
        if (!response.body().data.created.isEmpty()) {
            binding.rlCreated.setVisibility(View.VISIBLE);
            binding.rvCreated.setVisibility(View.VISIBLE);
            binding.llCreated.setVisibility(View.GONE);
            createList.clear();
            createList = response.body().data.created;
            binding.rvCreated.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            CreatedMyGameAdapter createdMyGameAdapter = new CreatedMyGameAdapter(getContext(),
                    createList, "created", false, isFromTryout);
            // This flag is set only on the created row's adapter.
            createdMyGameAdapter.setForCreatedMyGames(true);
            binding.rvCreated.setAdapter(createdMyGameAdapter);

        } else {
            // With no created entries the empty state appears only when the stored "guest" value
            // is 1; otherwise the whole created section disappears.
            if (Prefs.with(getContext()).getInt("guest", 0) == 1) {
                binding.llCreated.setVisibility(View.VISIBLE);
            } else
                binding.llCreated.setVisibility(View.GONE);
            binding.rlCreated.setVisibility(View.GONE);
            binding.rvCreated.setVisibility(View.GONE);
        }

        // llUpcoming is the upcoming row's empty state, whose height was set above; it shows only
        // when the list is empty.
        if (!response.body().data.upcoming.isEmpty()) {
            binding.rlUpcoming.setVisibility(View.VISIBLE);
            binding.rvUpcoming.setVisibility(View.VISIBLE);
            binding.llUpcoming.setVisibility(View.GONE);
            List<Created> list = response.body().data.upcoming;
            binding.rvUpcoming.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.rvUpcoming.setAdapter(new CreatedMyGameAdapter(getContext(), list, "upcoming", false,
                    isFromTryout));
        } else {
            binding.llUpcoming.setVisibility(View.VISIBLE);
            binding.rlUpcoming.setVisibility(View.GONE);
            binding.rvUpcoming.setVisibility(View.GONE);
        }

        // Played entries have no empty-state view; the whole past section is hidden when the list
        // is empty.
        if (!response.body().data.played.isEmpty()) {
            binding.rlPast.setVisibility(View.VISIBLE);
            binding.rvPast.setVisibility(View.VISIBLE);
            List<Created> list = response.body().data.played;
            binding.rvPast.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.rvPast.setAdapter(new CreatedMyGameAdapter(getContext(), list, "played", false,
                    isFromTryout));
        } else {
            binding.rlPast.setVisibility(View.GONE);
            binding.rvPast.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Refetches each time the page is reported visible to the user, such as when it is paged
        // to.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            hitApi();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireContext is used because the fragment is already attached when onCreate runs.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, new IntentFilter("gameRefresh"));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver);

    }

    @Override
    public void onClick(View v) {
        // Each case starts at most one activity. The guest check gates create, counter and
        // saved-games entries, and the three counter cards also need a count other than "0".
        switch (v.getId()) {

            case R.id.tvCreate:
                if (GeneralClass.checkIsGuest(getContext()))
                    startActivity(new Intent(getContext(), PickUpGamesActivity.class)
                            .putExtra("check", "1"));
                break;
            case R.id.tvDiscoverGame:
                // Club accounts open discover with "check" set to "tryOut"; every other user gets
                // "1".
                if (data.data.clubAccount) {
                    startActivity(new Intent(getContext(), DiscoverActivity.class)
                            .putExtra("check", "tryOut"));
                } else
                    startActivity(new Intent(getContext(), DiscoverActivity.class)
                            .putExtra("check", "1"));
                break;
            case R.id.tvCreateGame:
                if (GeneralClass.checkIsGuest(getContext()))

                    startActivity(new Intent(getContext(), PickUpGamesActivity.class)
                            .putExtra("check", "1"));
                break;
            case R.id.tvCreatedViewAll:
                // The three view-all links open the same list screen with type "created",
                // "upcoming" or "played" plus the tryout flag.
                startActivity(new Intent(getContext(), LikedFieldActivity.class)
                        .putExtra("check", "gameListType")
                        .putExtra("FROM_TRYOUT", isFromTryout)
                        .putExtra("type", "created"));
                break;
            case R.id.tvUpcomingViewAll:
                startActivity(new Intent(getContext(), LikedFieldActivity.class)
                        .putExtra("check", "gameListType")
                        .putExtra("FROM_TRYOUT", isFromTryout)
                        .putExtra("type", "upcoming"));
                break;
            case R.id.tvPastViewAll:
                startActivity(new Intent(getContext(), LikedFieldActivity.class)
                        .putExtra("check", "gameListType")
                        .putExtra("FROM_TRYOUT", isFromTryout)
                        .putExtra("type", "played"));
                break;
            case R.id.cvInvite:
                // Opens the "request" list only when the guest check passes and the invite counter
                // text is not "0".
                if (GeneralClass.checkIsGuest(getContext()) &&
                        !binding.tvInviteCount.getText().toString().equals("0"))
                    startActivity(new Intent(getContext(), LikedFieldActivity.class)
                            .putExtra("check", "gameListType")
                            .putExtra("FROM_TRYOUT", isFromTryout)
                            .putExtra("type", "request"));
                break;
            case R.id.cvRequest:
                if (GeneralClass.checkIsGuest(getContext()) &&
                        !binding.tvRequestCount.getText().toString().equals("0"))
                    startActivity(new Intent(getContext(), LikedFieldActivity.class)
                            .putExtra("check", "gameListType")
                            .putExtra("FROM_TRYOUT", isFromTryout)
                            .putExtra("type", "requested"));
                break;
            case R.id.cvPendingPayment:
                if (GeneralClass.checkIsGuest(getContext()) &&
                        !binding.tvPendingPaymentCount.getText().toString().equals("0"))
                    startActivity(new Intent(getContext(), LikedFieldActivity.class)
                            .putExtra("check", "gameListType")
                            .putExtra("FROM_TRYOUT", isFromTryout)
                            .putExtra("type", "paymentPending"));
                break;
            case R.id.cvDownload:
                // Saved games open with "check" set to "savedGames", with no tryout flag.
                if (GeneralClass.checkIsGuest(getContext()))

                    startActivity(new Intent(getContext(), LikedFieldActivity.class)
                            .putExtra("check", "savedGames"));
                break;
        }
        // The slide transition is applied after every click, including ones that started nothing.
        requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
