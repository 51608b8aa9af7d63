/*
 * Shows a vertical list of upcoming bookings, filled from outside through getUpcomingList instead
 * of by its own request. onViewCreated binds the list field to the adapter once, and every later
 * update refills that same instance and notifies the adapter. An empty list reveals the shared
 * empty-state block, whose link opens the discover screen.
 */
package com.rennotec.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennotec.R;
import com.rennotec.activity.DiscoverActivity;
import com.rennotec.adapter.MyBookingUpcomingAdapter;
import com.rennotec.databinding.LayoutRecyclerviewMybookingBinding;
import com.rennotec.pojo.Past;
import com.rennotec.utils.GeneralClass;

import java.util.ArrayList;
import java.util.List;

public class MyBookingUpcomingFragment extends Fragment {


    /**
     * Shared by reference with MyBookingUpcomingAdapter, so updates must mutate it rather than
     * replace it.
     */
    private List<Past> list = new ArrayList<>();
    private LayoutRecyclerviewMybookingBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_recyclerview_mybooking, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlike the past-bookings screen, the layout's default empty-state text is left unchanged
        // here.
        setRecylerViewAdapter();
        setClickEvents();
        if (GeneralClass.isDarkMode(getContext())) {
            binding.ivPlaceHolder.setImageResource(R.drawable.ic_no_booking_dark);
        }
    }


    /*---------------set click events :-----*/
    private void setClickEvents() {

        binding.tvDiscoverField.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), DiscoverActivity.class)
                    .putExtra("check", "2");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_in,
                    R.anim.slide_out);

        });
    }

    private void setRecylerViewAdapter() {

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerview.setAdapter(new MyBookingUpcomingAdapter(getContext(), list));

    }

    public void getUpcomingList(List<Past> list) {
        // Ignores data delivered while the fragment is detached from its activity, since its views
        // no longer belong to a live screen.
        if (!isAdded() || getActivity() == null) {
            return;
        }

        // Refills the adapter's own list; when the incoming list is empty llView becomes visible,
        // otherwise it is hidden.
        this.list.clear();
        this.list.addAll(list);
        if (this.list.isEmpty())
            binding.llView.setVisibility(View.VISIBLE);
        else
            binding.llView.setVisibility(View.GONE);

        binding.recyclerview.getAdapter().notifyDataSetChanged();
    }
}
