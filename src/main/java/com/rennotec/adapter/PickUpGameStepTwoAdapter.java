/*
 * Lists the user's booked games as cards showing the date, field name, time, payment status,
 * description and field image. Tapping a card sends the chosen booking as Gson JSON in a local
 * "myBooked" broadcast under "dataBook", then pops the host activity's fragment back stack. A
 * picker screen can receive the selection this way without a direct reference to it.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.rennotec.databinding.ItemPickUpGameTwoBinding;
import com.rennotec.pojo.MyBookingDatum;
import com.rennotec.utils.GeneralClass;

import java.util.Date;
import java.util.List;

public class PickUpGameStepTwoAdapter extends RecyclerView.Adapter<PickUpGameStepTwoAdapter.StepTwooViewPager> {
    private Context context;
    private List<MyBookingDatum> list;

    public PickUpGameStepTwoAdapter(Context context, List<MyBookingDatum> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public PickUpGameStepTwoAdapter.StepTwooViewPager onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StepTwooViewPager(ItemPickUpGameTwoBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PickUpGameStepTwoAdapter.StepTwooViewPager holder, int position) {
        // The date is a string of epoch milliseconds, and a value that is not numeric throws a
        // NumberFormatException.
        holder.binding.tvDate.setText(GeneralClass.getFormatFromDate(new Date(Long.parseLong(list.get(position).date)), "dd/MMM/yyyy",context));
        holder.binding.tvFieldName.setText(list.get(position).fieldName);
        holder.binding.tvTime.setText(list.get(position).time);
        // The in-process label is hidden on every row.
        holder.binding.tvInProcess.setVisibility(View.GONE);
        if (list.get(position).amountLeft == 0) {
            holder.binding.tvPaySuccess.setVisibility(View.VISIBLE);
            holder.binding.llPayLeft.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.tvPaySuccess.setVisibility(View.INVISIBLE);
            holder.binding.llPayLeft.setVisibility(View.VISIBLE);
            // The labels and currency are fixed text here rather than string resources. For
            // example, amountPaid 50 shows "Paid  SAR 50".
            holder.binding.tvPaid.setText("Paid  SAR " + list.get(position).amountPaid);
            holder.binding.tvLeft.setText("Left  SAR " + list.get(position).amountLeft);
        }
        holder.binding.tvMatchType.setText(list.get(position).fieldDescription);
        // The original image URL is always loaded, with no thumbnail fallback for video.
        Glide.with(context).load(list.get(position).fieldImage.original).apply(RequestOptions.centerCropTransform()).into(holder.binding.ivField);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class StepTwooViewPager extends RecyclerView.ViewHolder {
        private ItemPickUpGameTwoBinding binding;

        StepTwooViewPager(@NonNull ItemPickUpGameTwoBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast on the next call requires the context to be an AppCompatActivity.
                    // The broadcast is sent before the pop, and popBackStack runs asynchronously.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("myBooked").putExtra("dataBook", new Gson().toJson(list.get(getAdapterPosition()))));
                    ((AppCompatActivity) context).getSupportFragmentManager().popBackStack();
                }
            });
        }
    }
}
