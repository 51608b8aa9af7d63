/*
 * Shows one list of voters in a vertical RecyclerView, filled from outside through setData. The
 * adapter is built once around the voters list. setData replaces that list's contents in place and
 * then tells the adapter to redraw.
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

import com.rennotec.R;
import com.rennotec.adapter.VoterAdapter;
import com.rennotec.databinding.LayoutRecyclerviewTeamStatusBinding;
import com.rennotec.pojo.voterslist.Voter;

import java.util.ArrayList;
import java.util.List;

public class VotersFragment extends Fragment {

    private LayoutRecyclerviewTeamStatusBinding binding;
    /**
     * Passed to the adapter by reference and never reassigned, only cleared and refilled, so the
     * adapter always reads the current items.
     */
    private List<Voter> voters = new ArrayList<>();

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_recyclerview_team_status
                ,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setRecyclerView();
    }

    private void setRecyclerView(){
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerview.setAdapter(new VoterAdapter(getContext(),voters));
    }

    /**
     * Needs the view to be created first, because it reaches the adapter through the binding.
     * Using clear and then addAll keeps the same list object the adapter holds.
     */
    public void setData(List<Voter>data){
        voters.clear();
        voters.addAll(data);
        binding.recyclerview.getAdapter().notifyDataSetChanged();
    }
}
