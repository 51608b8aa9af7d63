/*
 * Shows thumbnails of uploaded media paths in a list and reports taps on each row's remove and
 * trim controls. A path containing ".mp4" in any case gets a video marker. Glide loads each path
 * with a centre crop and rounded corners.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.rennotec.R;
import com.rennotec.databinding.ItemPostImageBinding;

import java.util.List;
import java.util.Locale;

public class PostImageAdapter extends RecyclerView.Adapter<PostImageAdapter.PostViewHolder> {
    private List<String> uploadedImageList;
    private Context activity;
    public final OnItemClickListener listener;

    public PostImageAdapter(@NonNull Context activity, List<String> uploadedImageList, OnItemClickListener listener) {
        this.activity = activity;
        this.uploadedImageList = uploadedImageList;
        this.listener = listener;
    }

    @Override
    public PostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPostImageBinding binding=ItemPostImageBinding.inflate(LayoutInflater.from(activity),parent,false);
        return new PostViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PostViewHolder holder, int position) {
        // The check is case-insensitive because the path is lowercased first, so "CLIP.MP4" also
        // shows the video icon.
        if (uploadedImageList.get(position).toLowerCase(Locale.getDefault()).contains(".mp4")) {
            holder.binding.ivVideo.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivVideo.setVisibility(View.GONE);
        }

        // Crop runs before rounding, so the corners are cut from the already cropped image; the 8
        // is the corner radius in pixels.
        RequestOptions requestOptions = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8));
        Glide.with(activity).load(uploadedImageList.get(position)).apply(requestOptions).into(holder.binding.image);
    }

    @Override
    public int getItemCount() {
        return uploadedImageList.size();
    }

     class PostViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemPostImageBinding binding;

        PostViewHolder(ItemPostImageBinding itemView) {
            super(itemView.getRoot());
            binding=itemView;
            binding.ivCross.setOnClickListener(this);
            binding.layoutTrim.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Both controls send the same call with only the position, so the listener cannot tell
            // which one was tapped.
            if (v.getId() == R.id.ivCross) {
                listener.onItemClick(getAdapterPosition());
            }
            if (v.getId() == R.id.layoutTrim) {
                listener.onItemClick(getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
