/*
 * Shows a vertical list of past bookings. The data is pushed in from outside through getPastList
 * rather than loaded here. onViewCreated hands the list field to the adapter once, so getPastList
 * refills that same instance, notifies the adapter and toggles the empty-state block when nothing
 * is left. The empty-state link opens the discover screen.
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
import com.rennotec.adapter.MyBookingPastAdapter;
import com.rennotec.databinding.LayoutRecyclerviewMybookingBinding;
import com.rennotec.pojo.Past;
import com.rennotec.utils.GeneralClass;

import java.util.ArrayList;
import java.util.List;

public class MyBookingPastFragment extends Fragment {

    private LayoutRecyclerviewMybookingBinding binding;
    /**
     * The adapter holds this exact instance, so it must be refilled in place and never reassigned,
     * or the adapter would keep showing the old entries.
     */
    private List<Past> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.layout_recyclerview_mybooking, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout is shared with the upcoming-bookings fragment, which keeps the default text;
        // this fragment swaps in the past-booking message.
        binding.tvText.setText(R.string.text_empty_past_booking);
        setRecylerViewAdapter();
        setClickEvents();
        if (GeneralClass.isDarkMode(getContext())) {
            binding.ivPlaceHolder.setImageResource(R.drawable.ic_no_booking_dark);
        }
    }

    private void setClickEvents() {
        binding.tvDiscoverField.setOnClickListener(v -> {
            // Opens the discover screen with "check" set to "2", then applies the slide transition
            // to the host activity.
            Intent intent = new Intent(getContext(), DiscoverActivity.class)
                    .putExtra("check", "2");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_in,
                    R.anim.slide_out);
        });
    }

    private void setRecylerViewAdapter() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerview.setAdapter(new MyBookingPastAdapter(getContext(), list));
    }

    public void getPastList(List<Past> list) {
        // Drops the update when the fragment is not attached to an activity, so no views are
        // touched for a screen that is gone.
        if (!isAdded() || getActivity() == null) {
            return;
        }

        // Clear plus addAll keeps the reference the adapter was built with; an empty input leaves
        // the list empty and shows llView, the empty-state block.
        this.list.clear();
        this.list.addAll(list);
        if (this.list.isEmpty())
            binding.llView.setVisibility(View.VISIBLE);
        else
            binding.llView.setVisibility(View.GONE);
        binding.recyclerview.getAdapter().notifyDataSetChanged();
    }
}
