/*
 * Shows a list of strings, one TextView row each, and hands the tapped string to the listener
 * given at construction. Binding sets only the text. The click handler is attached once per holder
 * and looks up the string at tap time.
 */
package com.rennotec.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

import java.util.List;

public class DurationAdapterPopUp extends RecyclerView.Adapter<DurationAdapterPopUp.ViewHolder> {
    /**
     * Called without a null check on every tap, so a non-null listener must be passed.
     */
    public final OnItemClickListener listener;
    private List<String> strings;

    public DurationAdapterPopUp(List<String> strings, OnItemClickListener listener) {
        this.listener = listener;
        this.strings = strings;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.content_data_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvData.setText(strings.get(position));
    }

    @Override
    public int getItemCount() {
        return strings.size();
    }

    public interface OnItemClickListener {
        void onItemClick(String item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvData;

        public ViewHolder(View itemView) {
            super(itemView);
            tvData = (TextView) itemView.findViewById(R.id.tvData);
            tvData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time rather than captured at bind, so a recycled
                    // holder reports the string it currently shows.
                    String selected = strings.get(getAdapterPosition());
                    listener.onItemClick(selected);
                }
            });
        }
    }
}
