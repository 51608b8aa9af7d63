/*
 * Shows amenity icons with no tap handling, using the dark-mode image under the dark theme and the
 * white image otherwise. Its constructor is package-private, so only classes in the adapter
 * package can create it.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rennotec.databinding.ItemAmenetyWhiteBinding;
import com.rennotec.pojo.Amenity;
import com.rennotec.utils.GeneralClass;

import java.util.List;

public class AmanitiesAdapterWhite extends RecyclerView.Adapter<AmanitiesAdapterWhite.ViewHolder> {

    private Context context;
    private List<Amenity> amenities;

    AmanitiesAdapterWhite(Context context, List<Amenity> amenities) {
        this.context = context;
        this.amenities = amenities;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemAmenetyWhiteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The image is chosen on every bind, so a theme change appears the next time rows are
        // rebound.
        if (GeneralClass.isDarkMode(context)) {
            Glide.with(context).load(amenities.get(position).darkModeImage).into(holder.binding.ivAmenity);
        } else {
            Glide.with(context).load(amenities.get(position).whiteImage).into(holder.binding.ivAmenity);
        }
    }

    @Override
    public int getItemCount() {
        return amenities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemAmenetyWhiteBinding binding;

        public ViewHolder(ItemAmenetyWhiteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
