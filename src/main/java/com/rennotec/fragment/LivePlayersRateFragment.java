/*
 * Shows the players of a game for rating, either as a vertical list or as a swipeable card pager,
 * and lets a rate action open a rating screen inside this fragment. The host calls setData with a
 * title, address and date, which loads the players for the gameId from the host activity's intent
 * and attaches the list adapter. A successful response refills playerData in place; the list
 * adapter already holds that list, and a new pager adapter is built around it on each load. An
 * "updatePlayerList" local broadcast repeats the load while the fragment exists, and both adapters
 * are given this fragment, whose onRatePlayerClick shows the rating screen.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennotec.R;
import com.rennotec.adapter.JoinedNewAdapter;
import com.rennotec.adapter.LivePlayerRateAdapter;
import com.rennotec.databinding.FragmentRatePlayerBinding;
import com.rennotec.interfaces.OnRatePlayerClickListener;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.JoinedPosition;
import com.rennotec.pojo.liveplayers.LivePlayerMain;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.CustomPageTransformer;
import com.rennotec.utils.GeneralClass;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LivePlayersRateFragment extends Fragment implements OnRatePlayerClickListener {

    /**
     * Title, address and date stay null until setData stores them, and are then passed unchanged
     * to both adapters.
     */
    private String title;
    private String address ;
    private String date;


    private FragmentRatePlayerBinding binding;
    /**
     * One list instance is shared by the list adapter and the pager adapter, so it is cleared and
     * refilled rather than replaced.
     */
    private ArrayList<JoinedPosition> playerData=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_rate_player, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setClickEvents();
    }

    private void setClickEvents() {

        // Each tap swaps which of the list and the pager is visible and switches the icon to the
        // other mode.
        binding.ivView.setOnClickListener(view -> {

            if(binding.viewPager.getVisibility()==View.GONE){

                binding.ivView.setImageResource(R.drawable.ic_list_card);
                binding.rvJoined.setVisibility(View.GONE);
                binding.viewPager.setVisibility(View.VISIBLE);
            }
            else {
                binding.ivView.setImageResource(R.drawable.ic_cards_swipe);
                binding.rvJoined.setVisibility(View.VISIBLE);
                binding.viewPager.setVisibility(View.GONE);

            }
        });
        // The immediate click applies one toggle, so the fragment starts in the opposite mode to
        // the pager visibility set by the layout.
        binding.ivView.performClick();

    }

    private void apiGetPlayers() {

        // Both tokens come from Prefs with an empty default, and the game id comes from the host
        // activity's intent extra "gameId".
        RestClient.getClient().apiGetPlayersForRating(Prefs.with(getContext()).getString("AcessToken",""),Prefs.with(getContext()).getString("appCheckToken",""),
                        getActivity().getIntent().getStringExtra("gameId"))
                .enqueue(new Callback<LivePlayerMain>() {
            @Override
            public void onResponse(Call<LivePlayerMain> call, Response<LivePlayerMain> response) {
                // A response that arrives after the fragment has left its activity is dropped,
                // because getString and the views below need an attached fragment.
                if (getActivity() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    playerData.clear();
                    playerData.addAll(response.body().getData());
                    binding.rvJoined.getAdapter().notifyDataSetChanged();
                    // The header shows the label, a dot and the count, e.g. 12 players gives
                    // "<label> · 12".
                    binding.tvJoinedPlayer.setText(getString(R.string.text_total_players) + " · " + playerData.size());
                    // A fresh pager adapter is built on every successful load, with footer false
                    // and status true.
                    setviewPager(playerData, false,true);

                } else {
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                }
            }

            @Override
            public void onFailure(Call<LivePlayerMain> call, Throwable t) {

                t.printStackTrace();
            }
        });

    }



    private void setviewPager(List<JoinedPosition> joinedPlaces, boolean footer,boolean status) {
        binding.viewPager.setClipToPadding(false);
        // The 72dp side padding with clipToPadding off keeps the edges of the neighbouring cards
        // visible beside the current one.
        binding.viewPager.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_72), 0, getResources().getDimensionPixelOffset(R.dimen.dp_72), 0);
        binding.viewPager.setFocusable(true);
        binding.viewPager.setFocusableInTouchMode(true);
        JoinedNewAdapter joinedAdapter = new JoinedNewAdapter(getActivity(), joinedPlaces, footer, status,
                true,getActivity().getIntent().getStringExtra("gameId"),title, address , date, true,false);
        joinedAdapter.setListener(this);
        binding.viewPager.setAdapter(joinedAdapter);
        binding.viewPager.setPageTransformer(true, new CustomPageTransformer(getActivity()));
    }

    private void setRecyclerView() {

        binding.rvJoined.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvJoined.setAdapter(new LivePlayerRateAdapter(getContext(),playerData,
                getActivity().getIntent().getStringExtra("gameId"),title, address , date,this));
        binding.rvJoined.setNestedScrollingEnabled(false);
    }

    /**
     * Runs the network check and the request first and attaches the list adapter after. Offline,
     * only a snackbar is shown, and the list stays empty.
     */
    public void setData(String title, String address, String date) {
        this.title = title;
        this.address=address;
        this.date=date;
        if(CheckNetworkConnection.isOnline(getContext())){
            apiGetPlayers();
        }
        else {
            GeneralClass.showSnack(getView(),R.string.network_error);
        }
        // enqueue is asynchronous and Retrofit on Android delivers onResponse later on the main
        // thread, so rvJoined has its adapter by the time onResponse notifies it.
        setRecyclerView();

    }

    /**
     * Reloads the players on an "updatePlayerList" broadcast, but only when the device is online,
     * and shows nothing otherwise.
     */
    private BroadcastReceiver broadcastReceiver= new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(CheckNetworkConnection.isOnline(getContext())){
                apiGetPlayers();
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and removed in onDestroy, so reloads can be triggered for the
        // fragment's whole lifetime, not only while its view exists.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver((broadcastReceiver),
                new IntentFilter("updatePlayerList"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver((broadcastReceiver));

    }


    @Override
    public void onRatePlayerClick(Fragment fragment) {
        // Puts the given fragment into the container with slide animations and adds it to the
        // child back stack, so Back removes it and returns to the players.
        getChildFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_up, R.anim.slide_down, R.anim.slide_out_down, R.anim.slide_out_up)
                .replace(binding.container.getId(), fragment).addToBackStack(null).commit();

    }
}
