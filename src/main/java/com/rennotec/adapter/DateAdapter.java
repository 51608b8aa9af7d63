/*
 * Shows a list of strings as date rows: with type "1" each string is parsed as epoch milliseconds
 * and formatted through GeneralClass, otherwise it is shown unchanged.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.databinding.ItemDatesBinding;
import com.rennotec.utils.GeneralClass;

import java.util.Date;
import java.util.List;

public class DateAdapter extends RecyclerView.Adapter<DateAdapter.ViewHolder> {
    private Context context;
    private List<String> strings;
    private String type;

    public DateAdapter(Context context, List<String> strings, String type) {
        this.context = context;
        this.type = type;
        this.strings = strings;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemDatesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // type is compared with equals on itself, so a null type throws NullPointerException at
        // bind time.
        if (type.equals("1")) {
            // Long.parseLong throws NumberFormatException on any non-numeric entry, so type "1"
            // needs every string to be a millisecond timestamp; the pattern asks for a two-digit
            // day, full month name, four-digit year, a comma, then the full weekday name.
            holder.binding.tvDate.setText(GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(strings.get(position))), "dd MMMM yyyy,EEEE", context));
        } else {
            holder.binding.tvDate.setText(strings.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return strings.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemDatesBinding binding;

        public ViewHolder(ItemDatesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


        }


    }
}
