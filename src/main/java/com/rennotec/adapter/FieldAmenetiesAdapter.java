/*
 * Shows four rows of the amenity item layout, inflated through its binding, with no data behind
 * them and nothing bound per row.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.databinding.ItemFieldAmenetiesBinding;

public class FieldAmenetiesAdapter extends RecyclerView.Adapter<FieldAmenetiesAdapter.AmenetiesViewHolder> {
    private Context context;

    FieldAmenetiesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public AmenetiesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AmenetiesViewHolder(ItemFieldAmenetiesBinding.inflate(LayoutInflater.from(context),parent,false));
    }

    @Override
    public void onBindViewHolder(AmenetiesViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The row total is fixed at four and does not depend on any data, since onBindViewHolder
        // changes nothing.
        return 4;
    }

    class AmenetiesViewHolder extends RecyclerView.ViewHolder {
        private ItemFieldAmenetiesBinding binding;

        AmenetiesViewHolder(ItemFieldAmenetiesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
