/*
 * Lists payment records, one row per ManageDatum, showing amount, field name, booking type,
 * payment mode, booking date with time, and an approval status. Each bind reads the item at the
 * given position afresh. The date goes through GeneralClass's parse and format helpers, and the
 * status text and colour depend only on isApproved.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.databinding.ItemManagePaymentBinding;
import com.rennotec.pojo.ManageDatum;
import com.rennotec.utils.GeneralClass;

import java.util.List;

public class ManagePaymentAdapter extends RecyclerView.Adapter<ManagePaymentAdapter.ViewHolder> {

    private List<ManageDatum> data;
    private Context activity;

    public ManagePaymentAdapter(Context activity, List<ManageDatum> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public ManagePaymentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                              int viewType) {
        // The inflater comes from the stored Context rather than from the parent.
        return new ViewHolder(ItemManagePaymentBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(ManagePaymentAdapter.ViewHolder holder, int position) {
        // The amount is the currency string, a space and amountPaid; for example, 250 shows as the
        // currency text followed by " 250".
        holder.binding.tvPrice.setText(activity.getString(R.string.currency) + " " + data.get(position).amountPaid);
        holder.binding.tvStadiumTime.setText(data.get(position).fieldId.name);
        holder.binding.tvBookingType.setText(data.get(position).bookingType);
        holder.binding.tvPaymentType.setText(data.get(position).paymentMode);
        // bookingOn is parsed and reformatted as day, full month name and year (such as "05 March
        // 2024"). The booking's time string is then appended after a space.
        holder.binding.tvDateTime.setText(GeneralClass.getFormatFromDate(GeneralClass.parseDate(data.get(position).bookingOn), "dd MMMM yyyy", activity) + " " + data.get(position).time);
        // Approved bookings show green "approved" text; all others show red "pending" text.
        if (data.get(position).isApproved) {
            holder.binding.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.app_green));
            holder.binding.tvStatus.setText(R.string.status_apporoved);
        } else {
            holder.binding.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.red));
            holder.binding.tvStatus.setText(R.string.status_pending);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemManagePaymentBinding binding;

        public ViewHolder(ItemManagePaymentBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }


}
