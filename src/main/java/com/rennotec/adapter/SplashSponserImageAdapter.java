/*
 * Shows sponsor images in a RecyclerView and calls Callback.showTitle on the host whenever one of
 * them finishes loading. onCreateViewHolder can shrink each image to the dp_68 height when
 * adjustSponserHeight is true. onBindViewHolder loads each sponsor's thumbnail with Glide through
 * a RequestListener. The listener only reports successes, and lets Glide do its usual work in both
 * outcomes.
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
import com.rennotec.R;
import com.rennotec.databinding.ItemImageBinding;
import com.rennotec.pojo.SplashDatum;

import java.util.List;

public class SplashSponserImageAdapter extends RecyclerView.Adapter<SplashSponserImageAdapter.SplashViewHolder> {

    private Context context;
    private List<SplashDatum> sponserList;
    /**
     * Applied in onCreateViewHolder, so its value at holder creation decides the height of every
     * row.
     */
    private Boolean adjustSponserHeight;
    private Callback callback;

    public SplashSponserImageAdapter(Context context, List<SplashDatum> sponserList, Callback callback, Boolean adjustSponserHeight){
        this.context = context;
        this.sponserList = sponserList;
        this.adjustSponserHeight = adjustSponserHeight;
        this.callback = callback;
    }

    @NonNull
    @Override
    public SplashViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemImageBinding binding = ItemImageBinding.inflate(LayoutInflater.from(context), parent, false);
        // The height is written into the inflated layout params before the holder exists, so every
        // row gets the same fixed pixel height from dp_68.
        if (adjustSponserHeight)
            binding.image.getLayoutParams().height = context.getResources().getDimensionPixelSize(R.dimen.dp_68);
        return new SplashViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SplashViewHolder holder, int position) {

        // Notifies the callback once a sponsor image has loaded
        Glide.with(context).load(sponserList.get(position).sponsorsImage.thumbnail).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false leaves failure handling to Glide, and showTitle is not called
                // for a failed image.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Runs once per successful load, so with several sponsors, or on rebinding, the
                // host gets repeated calls and must tolerate them.
                callback.showTitle();
                // false lets Glide place the drawable into the image view itself.
                return false;
            }
        }).into(holder.binding.image);

    }

    @Override
    public int getItemCount() {
        return sponserList.size();
    }


     class SplashViewHolder extends RecyclerView.ViewHolder {
         private ItemImageBinding binding;

         SplashViewHolder(ItemImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by the host to react when a sponsor image becomes visible.
     */
    public interface Callback{
         void showTitle();
    }
}
