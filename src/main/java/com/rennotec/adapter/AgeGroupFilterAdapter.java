/*
 * Lists age-group filters, each with a checkbox set from the model's selected flag. A tap on the
 * row or on the checkbox passes the item, and whether it is the first row, to the
 * OnAgeGroupSelected callback. The adapter never changes a selection itself, so the callback must
 * update the flags and refresh the list. getSelectedAgeGroups returns the currently selected items
 * in list order.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.databinding.ItemFilterAgeGroupBinding;
import com.rennotec.interfaces.OnAgeGroupSelected;
import com.rennotec.pojo.AgeGroupFilterData;

import java.util.ArrayList;
import java.util.List;

public class AgeGroupFilterAdapter extends RecyclerView.Adapter<AgeGroupFilterAdapter.Viewholder> {

    private List<AgeGroupFilterData> data;
    private Context context;
    private OnAgeGroupSelected onAgeGroupSelected;

    public AgeGroupFilterAdapter(Context context, List<AgeGroupFilterData> data, OnAgeGroupSelected onAgeGroupSelected) {
        this.context = context;
        this.data = data;
        this.onAgeGroupSelected = onAgeGroupSelected;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Viewholder(ItemFilterAgeGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        // Set in both branches because a recycled holder keeps the checked state of the row it
        // showed before.
        if (data.get(position).isSelected()) {
            holder.binding.cbGrass.setChecked(true);
        } else {
            holder.binding.cbGrass.setChecked(false);
        }
        holder.binding.tvText.setText(data.get(position).getCategory());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class Viewholder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemFilterAgeGroupBinding binding;

        Viewholder(ItemFilterAgeGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.lytMain.setOnClickListener(this);
            this.binding.cbGrass.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.lytMain || id == R.id.cbGrass) {
                // The position-zero flag lets the receiver treat the first entry differently from
                // the rest.
                onAgeGroupSelected.onAgeGroupSelected(data.get(getAdapterPosition()), getAdapterPosition() == 0);
            }
        }
    }

    /**
     * Builds a new list on each call that holds the same item objects, so adding to or removing
     * from it leaves the adapter's data unchanged.
     */
    public ArrayList<AgeGroupFilterData> getSelectedAgeGroups() {
        ArrayList<AgeGroupFilterData> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelected()) {
                list.add(data.get(i));
            }
        }
        return list;
    }
}
