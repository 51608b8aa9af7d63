/*
 * Stand-in for groupie (com.xwray.groupie, not served by the registry): the RecyclerView holder of
 * one row. It remembers the item bound to it and wires the adapter's click listener to the row.
 */
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {

    @SuppressWarnings("rawtypes")
    private Item item;
    private OnItemClickListener onItemClickListener;

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The position check skips clicks that arrive while the row is being removed.
            if (onItemClickListener != null && item != null
                    && getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(item, v);
            }
        }
    };

    public GroupieViewHolder(View rootView) {
        super(rootView);
    }

    @SuppressWarnings("rawtypes")
    void bindItem(Item item, OnItemClickListener onItemClickListener) {
        this.item = item;
        if (onItemClickListener != null && item.isClickable()) {
            itemView.setOnClickListener(onClickListener);
            this.onItemClickListener = onItemClickListener;
        }
    }

    void unbindItem() {
        if (onItemClickListener != null && item != null && item.isClickable()) {
            itemView.setOnClickListener(null);
        }
        item = null;
        onItemClickListener = null;
    }

    @SuppressWarnings("rawtypes")
    public Item getItem() {
        return item;
    }
}
