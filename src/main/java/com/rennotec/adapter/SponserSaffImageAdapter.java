/*
 * Shows sponsor images in a RecyclerView through ItemSaffSponsorsBinding, and calls
 * Callback.showTitle on the host whenever one finishes loading. onCreateViewHolder inflates a
 * fixed layout with no height option. onBindViewHolder loads each sponsor's thumbnail into
 * imageSaff with Glide and a RequestListener that reports successes only.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.rennotec.databinding.ItemSaffSponsorsBinding;
import com.rennotec.pojo.SplashDatum;

import java.util.List;

public class SponserSaffImageAdapter extends RecyclerView.Adapter<SponserSaffImageAdapter.SplashSaffViewHolder> {

    private Context context;
    private List<SplashDatum> sponserList;
    private Callback callback;

    public SponserSaffImageAdapter(Context context, List<SplashDatum> sponserList, Callback callback){
        this.context = context;
        this.sponserList = sponserList;
        this.callback = callback;
    }

    @NonNull
    @Override
    public SplashSaffViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SplashSaffViewHolder(ItemSaffSponsorsBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SplashSaffViewHolder holder, int position) {

        // Notifies the callback once a sponsor image has loaded
        Glide.with(context).load(sponserList.get(position).sponsorsImage.thumbnail).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false leaves failure handling to Glide, and the host hears nothing for
                // a failed image.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Runs once per successful load, so several sponsors or a rebind give the host
                // repeated calls.
                callback.showTitle();
                // false lets Glide set the drawable into imageSaff itself.
                return false;
            }
        }).into(holder.binding.imageSaff);

    }

    @Override
    public int getItemCount() {
        return sponserList.size();
    }


    class SplashSaffViewHolder extends RecyclerView.ViewHolder {
        private ItemSaffSponsorsBinding binding;

        SplashSaffViewHolder(ItemSaffSponsorsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by the host to react when a sponsor image has loaded.
     */
    public interface Callback{
        void showTitle();
    }
}
