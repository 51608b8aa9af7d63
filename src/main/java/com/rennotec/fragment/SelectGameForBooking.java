/*
 * Lists the user's games for the date and time given in the fragment arguments, so that one can be
 * chosen for a booking, and offers creating a new game instead. It reuses the pick-up-game
 * step-two layout, and setData relabels and toggles its views for this purpose. The adapter is
 * bound once to the list field; apiGetList later replaces that list's contents and notifies the
 * adapter, so the same list instance must be kept. An arguments bundle must be present, since
 * getArguments() is dereferenced directly in several places.
 */
package com.rennotec.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennotec.R;
import com.rennotec.adapter.MyGamesAdapterInBooking;
import com.rennotec.databinding.FragmentPickUpGameStepTwoBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.Created;
import com.rennotec.pojo.MyGamesList;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.ui.creategame.CreateGameActivity;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectGameForBooking extends Fragment {
    private FragmentPickUpGameStepTwoBinding binding;
    /**
     * Shared with the adapter. It is cleared and refilled in place and never reassigned, so the
     * adapter keeps seeing updates.
     */
    private List<Created> list= new ArrayList<>();
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding=DataBindingUtil.inflate(inflater,R.layout.fragment_pick_up_game_step_two,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setData();
        setToolbar();
        // Offline, no request is made, the list stays empty and tvGone's visibility is left as the
        // layout sets it.
        if (CheckNetworkConnection.isOnline(getActivity())){
            apiGetList();
        }else {
            GeneralClass.showSnack(getView(),R.string.check_internet_conn);
        }
    }

    private void setToolbar() {
        if(GeneralClass.isLTRMode(getContext())){
            binding.toolbarStep2.setNavigationIcon(R.drawable.ic_back);
        }else {
            binding.toolbarStep2.setNavigationIcon(R.drawable.ic_back_a);
        }
        binding.toolbarStep2.setNavigationOnClickListener(view -> getActivity().onBackPressed());
    }

    private void setData() {
        binding.tvTitle.setText(R.string.select_a_game);
        binding.tvBook.setText(R.string.create_a_new_game);
        binding.tvSkip.setVisibility(View.GONE);
        binding.tvSelectedAlready.setVisibility(View.VISIBLE);
        binding.rlBookNew.setVisibility(View.VISIBLE);
        binding.tvSelectedAlready.setText(R.string.select_pickup);
        binding.tvGone.setText(getString(R.string.no_games_available));
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // glive is read with getBoolean, so a missing key passes false to the adapter.
        binding.recyclerview.setAdapter(new MyGamesAdapterInBooking(getActivity(),list
        ,getArguments().getBoolean("glive")));
        binding.tvBook.setOnClickListener(view -> {
            // Back navigation runs before CreateGameActivity starts. The new activity receives
            // check "1" and the wholeData argument passed through unchanged, or "" when that
            // argument is absent.
            getActivity().onBackPressed();
            startActivity(new Intent(getActivity(), CreateGameActivity.class)
                    .putExtra("check","1").putExtra("wholeData"
                            ,getArguments().getString("wholeData","")));
            // Replaces the default transition of the activity just started with the slide
            // animations.
            getActivity().overridePendingTransition(R.anim.slide_in,R.anim.slide_out);
        });
    }

    private void apiGetList() {
        LoadingBox.showLoadingDialog(getActivity());
        // Request fields are date and time from the arguments ("" when absent), plus the device's
        // current timezone offset.
        HashMap<String,String> map=new HashMap<>();
        map.put("date",getArguments().getString("date",""));
        map.put("time",getArguments().getString("time",""));
        map.put("offset", GeneralClass.getCurrentTimezoneOffset());
        RestClient.getClient().apiMyGamesAgain(Prefs.with(getActivity()).getString("AcessToken", "")
                ,Prefs.with(getContext()).getString("appCheckToken","")
                ,map).enqueue(new Callback<MyGamesList>() {
            @Override
            public void onResponse(Call<MyGamesList> call, Response<MyGamesList> response) {
                if(response.isSuccessful() && getActivity()!=null){
                    // An empty result shows the no-games message; a non-empty one hides it.
                    if (response.body().data.isEmpty()){
                        binding.tvGone.setVisibility(View.VISIBLE);
                    }else
                    {
                        binding.tvGone.setVisibility(View.GONE);
                    }

                    // Clearing before addAll replaces the previous results instead of appending to
                    // them.
                    list.clear();
                    list.addAll(response.body().data);
                    binding.recyclerview.getAdapter().notifyDataSetChanged();

                }else{
                    // Non-2xx responses, and successful ones that arrive after the fragment has
                    // detached, are handed to validateResponse.
                    GeneralClass.validateResponse(getActivity(),response.errorBody(),getView());
                }
                // Dismissed after both branches, so the dialog opened at the start of the request
                // always closes here or in onFailure.
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<MyGamesList> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }
}
