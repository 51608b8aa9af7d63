/*
 * Shows a strip of days, each CustomCalendar entry giving a day number and a day name. Tapping a
 * day moves a single isSelected flag to that entry, hands its timeMills string to the listener,
 * and redraws the whole list. The selected day gets a red background behind the date and a red
 * name, while the others get a white name and no background.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.databinding.ItemCalendarBinding;
import com.rennotec.pojo.CustomCalendar;

import java.util.List;

public class WeekCalendarAdapter extends RecyclerView.Adapter<WeekCalendarAdapter.ViewHolder> {

    private List<CustomCalendar> customCalendars;
    private Context context;
    /**
     * Index of the selected day, starting at 0; it is updated only by taps.
     */
    private int pos = 0;
    public final OnItemClickListener listener;

    public WeekCalendarAdapter(Context context, List<CustomCalendar> customCalendars, OnItemClickListener listener) {
        this.context = context;
        this.customCalendars = customCalendars;
        this.listener = listener;
    }

    @NonNull
    @Override
    public WeekCalendarAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WeekCalendarAdapter.ViewHolder(ItemCalendarBinding
                .inflate(LayoutInflater.
                        from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WeekCalendarAdapter.ViewHolder holder, int position) {

        holder.binding.tvDate.setText(customCalendars.get(position).dayCount);
        holder.binding.tvDayName.setText(customCalendars.get(position).dayName);
        // The unselected branch resets both the background and the colour, so a recycled view does
        // not keep the red styling.
        if(customCalendars.get(position).isSelected) {
            holder.binding.tvDate.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_calendar_back_red));
            holder.binding.tvDayName.setTextColor(ContextCompat.getColor(context,R.color.red));


        }
        else {
            holder.binding.tvDayName.setTextColor(ContextCompat.getColor(context,R.color.white));
            holder.binding.tvDate.setBackground(null);
        }

    }

    @Override
    public int getItemCount() {
        return customCalendars.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemCalendarBinding binding;
        public ViewHolder(ItemCalendarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener(v -> {
                // NO_POSITION is skipped because the holder may be between layouts. The old flag
                // is cleared before pos moves, the listener is called next, and the list is
                // redrawn last.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    customCalendars.get(pos).isSelected = false;
                    pos = getAdapterPosition();
                    customCalendars.get(pos).isSelected = true;
                    listener. onItemClick(customCalendars.get(getAdapterPosition()).timeMills);
                    notifyDataSetChanged();
                }
            });

        }
    }

    public interface OnItemClickListener {
        /**
         * Receives the tapped day's timeMills as a string, as it is stored.
         */
        void onItemClick(String timeInMills);
    }
}
