/*
 * Shows selectable age-group badges and reports taps to a listener. Selection lives in the
 * isSelected flag of each shared AgeGroupData item. Each bind restyles the badge from that flag
 * and reattaches the click handler. getSelectedAgeGroups later collects the flagged items. The
 * adapter never changes isSelected itself, so other code has to flip the flag and rebind for a
 * change to show.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.databinding.ItemFeedAgeGroupBinding;
import com.rennotec.pojo.AgeGroupData;

import java.util.ArrayList;
import java.util.List;

public class FeedAgeGroupAdapter extends RecyclerView.Adapter<FeedAgeGroupAdapter.ViewHolder> {

    /**
     * May be null, in which case taps are ignored.
     */
    private OnItemSelected listener;
    private List<AgeGroupData> data;
    private Context context;

    public FeedAgeGroupAdapter(Context context, List<AgeGroupData> data, OnItemSelected listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeedAgeGroupAdapter.ViewHolder(ItemFeedAgeGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(FeedAgeGroupAdapter.ViewHolder holder, int position) {
        holder.updateView(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemSelected {
        void onItemSelected(int position, AgeGroupData data);
    }

    /**
     * Returns a new list holding the same item objects whose flag is set, in list order; it is
     * empty when nothing is selected.
     */
    public ArrayList<AgeGroupData> getSelectedAgeGroups(){
        ArrayList<AgeGroupData> newList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
           if (data.get(i).isSelected){
               newList.add(data.get(i));
           }
        }
        return newList;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemFeedAgeGroupBinding binding;

        ViewHolder(ItemFeedAgeGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Each branch sets both background and text colour, so a recycled holder never keeps the
         * previous item's style.
         */
        public void updateView(AgeGroupData data) {

            if (data.isSelected) {
                binding.frame.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_shield_filter_selected));
                binding.tvAgeBadge.setTextColor(ContextCompat.getColor(context, R.color.text_color_191919));
            } else {
                binding.frame.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_shield_filter_unselected));
                binding.tvAgeBadge.setTextColor(ContextCompat.getColor(context, R.color.red));
            }
            binding.tvAgeBadge.setText(data.ageGroup);
            // Replaced on every bind, so the listener receives the currently bound item together
            // with the holder's position at tap time.
            binding.frame.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemSelected(getAdapterPosition(), data);
                }
            });
        }


        @Override
        public void onClick(View view) {

        }
    }

}
