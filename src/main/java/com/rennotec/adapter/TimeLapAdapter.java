/*
 * Shows selectable time entries as a single-choice list, in one of two visual styles chosen by
 * discoverCalender. Each TimeLap carries a flag; a tap clears the flag at the remembered index
 * pos, sets it on the tapped row and rebinds everything. While binding, the flagged row writes its
 * text into the public timeSelected field, leaving the chosen time there.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.databinding.ItemTimeTextBinding;
import com.rennotec.pojo.TimeLap;
import com.rennotec.utils.GeneralClass;

import java.util.List;

public class TimeLapAdapter extends RecyclerView.Adapter<TimeLapAdapter.ViewHolder> {

    private List<TimeLap> strings;
    private Context context;
    /**
     * Holds the text of the flagged row most recently bound; it stays empty until a flagged row is
     * bound.
     */
    public String timeSelected="";
    /**
     * Index of the entry whose flag the next tap clears; it starts at 0, so the first tap clears
     * index 0's flag.
     */
    private int pos=0;
    private boolean discoverCalender;

    public TimeLapAdapter(Context context, List<TimeLap> strings, boolean discoverCalender) {
        this.context=context;
        this.strings=strings;
        this.discoverCalender=discoverCalender;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemTimeTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The discover style sets all its colours itself and returns early, skipping the dark-mode
        // override below.
        if(discoverCalender){
            holder.binding.tvSelect.setText(strings.get(position).time);

            if (strings.get(position).flag) {
                timeSelected = holder.binding.tvSelect.getText().toString();
                holder.binding.tvSelect.setBackground(ContextCompat.getDrawable(context,R.drawable.drawable_round_no_border_discover));
                holder.binding.tvSelect.setTextColor(ContextCompat.getColor(context,R.color.white));
            } else {
                holder.binding.tvSelect.setTextColor(ContextCompat.getColor(context,R.color.app_green));
                holder.binding.tvSelect.setBackground(ContextCompat.getDrawable(context,R.drawable.drawable_with_border_color_discover));
            }

         return;
        }

        holder.binding.tvSelect.setText(strings.get(position).time);

        if (strings.get(position).flag) {
            timeSelected = holder.binding.tvSelect.getText().toString();
            holder.binding.tvSelect.setBackground(ContextCompat.getDrawable(context,R.drawable.drawable_round_no_border));
            holder.binding.tvSelect.setTextColor(ContextCompat.getColor(context,R.color.white));
        } else {
            holder.binding.tvSelect.setTextColor(ContextCompat.getColor(context,R.color.black));
            holder.binding.tvSelect.setBackground(ContextCompat.getDrawable(context,R.drawable.drawable_with_border_color));
        }

        // In dark mode unselected rows switch to white text on the same bordered background; the
        // selected row keeps its styling.
        if(GeneralClass.isDarkMode(context)) {
            if(!strings.get(position).flag) {
                holder.binding.tvSelect.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.binding.tvSelect.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_with_border_color));
            }
        }
    }

    @Override
    public int getItemCount() {
        return strings.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemTimeTextBinding binding;

        ViewHolder(@NonNull ItemTimeTextBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // Clearing the old flag before setting the new one keeps one entry flagged as long as
            // pos points at the flagged entry; notifyDataSetChanged redraws both rows and
            // refreshes timeSelected.
            binding.tvSelect.setOnClickListener(v -> {
                        strings.get(pos).flag = false;
                        pos = getAdapterPosition();
                        strings.get(pos).flag = true;
                        notifyDataSetChanged();
                    }
            );
        }
    }
}
