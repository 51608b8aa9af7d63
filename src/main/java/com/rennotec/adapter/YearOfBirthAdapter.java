/*
 * Lists year strings and reports a tap on a year to the listener as its position and the year.
 * setDisabled dims every year to half alpha and makes taps do nothing. The flag is read when a row
 * is bound and again when it is tapped.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.databinding.ItemYearOfBirthBinding;

import java.util.List;

public class YearOfBirthAdapter extends RecyclerView.Adapter<YearOfBirthAdapter.ViewHolder> {

    private List<String> data;
    private Context context;
    /**
     * setDisabled does not refresh the list, so rows already bound keep their alpha until they are
     * bound again, but taps always check the current value.
     */
    private boolean isDisabled = false;
    private OnItemSelected listener;

    public YearOfBirthAdapter(Context context, List<String> data, OnItemSelected listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    public void setDisabled(boolean disabled) {
        isDisabled = disabled;
    }

    @NonNull
    @Override
    public YearOfBirthAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new YearOfBirthAdapter.ViewHolder(ItemYearOfBirthBinding
                .inflate(LayoutInflater.
                        from(parent.getContext()), parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull YearOfBirthAdapter.ViewHolder holder, int position) {
        holder.updateView(data.get(position));


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemYearOfBirthBinding binding;

        ViewHolder(ItemYearOfBirthBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {


        }

        public void updateView(String year) {

            if(isDisabled) {
                binding.text.setAlpha(0.5F);
            } else {
                binding.text.setAlpha(1F);
            }

            binding.text.setText(year);

            // The listener is set again on each bind, so it captures the year now shown; the
            // position is read when the tap happens, and a null listener is ignored.
            binding.text.setOnClickListener(v -> {
                if(listener != null && !isDisabled) {
                    listener.onItemSelected(getAdapterPosition(), year);
                }
            });

        }
    }

    public interface OnItemSelected {
        /**
         * The second argument receives the tapped year string.
         */
        void onItemSelected(int pos, String map);

    }
}
