/*
 * Shows a checkbox list of DataListAmanity items, labeled in English for EN and ES and in Arabic
 * otherwise. Each toggle flips the item's isChecked flag in the shared list and moves the public
 * count up or down. Each toggle also sends a global "setText" broadcast, so a receiver can read
 * count or the list.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.databinding.ItemCheckBoxBinding;
import com.rennotec.pojo.DataListAmanity;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;

import java.util.List;

public class ListAmanityAdapter extends RecyclerView.Adapter<ListAmanityAdapter.ViewHolder> {

    private Context context;
    private List<DataListAmanity> data;
    /**
     * Net change from toggles: plus one per check and minus one per uncheck. It starts at 0
     * whatever isChecked values the items held at first.
     */
    public int count = 0;
    private UserData userData;

    public ListAmanityAdapter(Context context, List<DataListAmanity> data) {
        this.context = context;
        this.data = data;
        userData= Prefs.with(context).getObject("userData", UserData.class);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCheckBoxBinding binding = ItemCheckBoxBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
            holder.binding.tvText.setText(data.get(position).en);
        } else {
            holder.binding.tvText.setText(data.get(position).ar);
        }
        // Both states are set because holders are recycled and would otherwise keep the previous
        // item's check.
        if (data.get(position).isChecked) {
            holder.binding.cbGrass.setChecked(true);
        } else {
            holder.binding.cbGrass.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemCheckBoxBinding binding;

        public ViewHolder(ItemCheckBoxBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            this.binding.tvText.setOnClickListener(this);
            this.binding.cbGrass.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tvText) {
                // A tap on the label is forwarded to the checkbox, so both taps go through one
                // toggle path and the box flips visually too.
                binding.cbGrass.performClick();
            } else if (id == R.id.cbGrass) {
                // The checkbox has already flipped itself on click; the item's flag is flipped to
                // match it.
                data.get(getAdapterPosition()).isChecked = !data.get(getAdapterPosition()).isChecked;
                if (data.get(getAdapterPosition()).isChecked) {
                    count++;
                } else {
                    count--;
                }
                // context.sendBroadcast sends a system broadcast rather than a
                // LocalBroadcastManager one.
                context.sendBroadcast(new Intent("setText"));
            }
        }
    }
}
