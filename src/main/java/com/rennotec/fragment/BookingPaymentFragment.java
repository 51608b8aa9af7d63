package com.rennotec.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.rennotec.R;
import com.rennotec.databinding.FragmentPaymentBookingBinding;
import com.rennotec.utils.GeneralClass;

import java.util.Date;

/**
 * Payment details of one upcoming field booking, opened from the booking detail screen: the
 * field, the slot, what was paid and the booking's total. Arguments: "name", "date" (epoch
 * milliseconds as a string), "time", "duration" (hours), "paid" and "total".
 */
public class BookingPaymentFragment extends Fragment {
    private FragmentPaymentBookingBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_booking, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbar();
        setData();
    }

    private void setToolbar() {
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        binding.toolbar.setNavigationOnClickListener(v -> requireActivity().getSupportFragmentManager().popBackStack());
    }

    private void setData() {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        binding.tvstadiumName.setText(args.getString("name", ""));

        // "12 March 2024 · 7:00 PM · 1.5 Hr set"; parts the booking does not have are left out.
        StringBuilder slot = new StringBuilder();
        String date = args.getString("date", "");
        try {
            slot.append(GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(date)), "dd MMMM yyyy", getContext()));
        } catch (NumberFormatException e) {
            slot.append(date);
        }
        String time = args.getString("time", "");
        if (GeneralClass.isValidString(time)) {
            // U+202A keeps the time reading left to right inside right-to-left text.
            slot.append(" \u00b7 \u202A").append(time).append("\u202C");
        }
        String duration = args.getString("duration", "");
        if (GeneralClass.isValidString(duration)) {
            slot.append(" \u00b7 ").append(duration).append(" ").append(getString(R.string.hr_set));
        }
        binding.tvDateValue.setText(slot.toString());

        binding.tvDwnPmt.setText(R.string.paid);
        binding.tvDwnPmtValue.setText(getString(R.string.currency) + " " + args.getString("paid", "0"));
        binding.tvTotalAmt.setText(R.string.total);
        binding.tvTotalAmtValue.setText(getString(R.string.currency) + " " + args.getString("total", "0"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
