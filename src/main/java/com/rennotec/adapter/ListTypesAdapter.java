/*
 * Shows a checkbox list of DataListAmanity items, labeled in English for EN and ES and in Arabic
 * otherwise. Taps flip each item's isChecked flag in the list passed in. That list is the only
 * place the selection is kept, since this adapter sends no broadcast and keeps no count.
 */
package com.rennotec.adapter;

import android.content.Context;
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

public class ListTypesAdapter extends RecyclerView.Adapter<ListTypesAdapter.Viewholder> {
    private Context activity;
    private List<DataListAmanity> data;
    private UserData userData;

    public ListTypesAdapter(Context activity, List<DataListAmanity> data) {
        this.activity = activity;
        this.data = data;
        userData = Prefs.with(activity).getObject("userData", UserData.class);
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCheckBoxBinding viewHolder = ItemCheckBoxBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Viewholder(viewHolder);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
            holder.binding.tvText.setText(data.get(position).en);
        } else {
            holder.binding.tvText.setText(data.get(position).ar);
        }
        // Both states are set because a recycled holder would otherwise show the previous item's
        // check.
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

    class Viewholder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemCheckBoxBinding binding;

        Viewholder(ItemCheckBoxBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            this.binding.tvText.setOnClickListener(this);
            this.binding.cbGrass.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tvText) {
                // A tap on the label is passed to the checkbox with performClick, so the box flips
                // on screen and the branch below updates the flag.
                binding.cbGrass.performClick();
            } else if (id == R.id.cbGrass) {
                // The checkbox has already toggled itself on screen; flipping the flag keeps the
                // data in step, so a rebind shows the same state.
                data.get(getAdapterPosition()).isChecked = !data.get(getAdapterPosition()).isChecked;

            }
        }
    }
}
