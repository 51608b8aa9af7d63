/*
 * Fills a list with ten rows of the saved-game item layout, inflated through its binding with the
 * adapter's context; no data is held or bound per row.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.databinding.ItemLiveSavedGameBinding;

public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.FieldViewHolder> {
    private Context context;

    public DownloadAdapter(Context context) {
        this.context = context;
    }

    @Override
    public FieldViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FieldViewHolder(ItemLiveSavedGameBinding.inflate(LayoutInflater.from(context),parent,false));
    }

    @Override
    public void onBindViewHolder(FieldViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed at ten and does not depend on any data.
        return 10;
    }

    class FieldViewHolder extends RecyclerView.ViewHolder {
        private ItemLiveSavedGameBinding binding;

        FieldViewHolder(ItemLiveSavedGameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
