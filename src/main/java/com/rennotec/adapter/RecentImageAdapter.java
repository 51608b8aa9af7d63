/*
 * Shows recent media as tiles, plus two special tiles for list entries exactly equal to "Camera"
 * and "Gallery". Special entries render as icon tiles. Every other entry is a local file path
 * shown as a center-cropped thumbnail, with a video marker for ".mp4" paths. Taps report whether
 * the tile was a special one, along with its list string, so the listener can tell camera, gallery
 * and media apart.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rennotec.R;
import com.rennotec.databinding.ItemOpenGalleryBinding;
import com.rennotec.databinding.ItemRecentMediaBinding;
import com.rennotec.utils.GeneralClass;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class RecentImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types. CAMERA and GALLERY share RecentViewHolder, and onBindViewHolder picks their
     * icon.
     */
    private static int CAMERA = 1, GALLERY = 0, NORMAL = 2;
    private Context activity;
    private List<String> uploadedImageList;
    public final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(boolean isCam, String url);
    }


    public RecentImageAdapter(Context activity, List<String> list, OnItemClickListener listener) {
        this.activity = activity;
        this.uploadedImageList = list;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than NORMAL gets the icon-tile layout.
        if (viewType == NORMAL) {
            return new PostViewHolder(ItemRecentMediaBinding.inflate(LayoutInflater.from(activity), parent, false));
        } else {
            return new RecentViewHolder(ItemOpenGalleryBinding.inflate(LayoutInflater.from(activity), parent, false));
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == NORMAL) {
            PostViewHolder viewHolder = (PostViewHolder) holder;
            // A case-insensitive substring test, so "clip.MP4" shows the video marker. The
            // visibility is set both ways because holders are recycled.
            if (uploadedImageList.get(position).toLowerCase(Locale.getDefault()).contains(".mp4")) {
                ((PostViewHolder) holder).binding.ivVideo.setVisibility(View.VISIBLE);
            } else {
                ((PostViewHolder) holder).binding.ivVideo.setVisibility(View.GONE);

            }
            // Each entry is treated as a local file path and turned into a file Uri for Glide.
            Glide.with(activity).load(Uri.fromFile(new File(uploadedImageList.get(position)))).apply(RequestOptions.centerCropTransform()).into(viewHolder.binding.image);

        } else if (holder.getItemViewType() == CAMERA) {
            ((RecentViewHolder) holder).binding.ivIcon.setImageResource(R.drawable.ic_cam);
        } else {
            RecentViewHolder recentViewHolder = (RecentViewHolder) holder;
            // The gallery tile's icon depends on dark mode.
            if (GeneralClass.isDarkMode(activity)) {

                recentViewHolder.binding.ivIcon.setImageResource(R.drawable.landscape);
            } else {
                recentViewHolder.binding.ivIcon.setImageResource(R.drawable.ic_galry);

            }
        }
    }


    @Override
    public int getItemCount() {
        return uploadedImageList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Exact, case-sensitive matches, so "camera" would be treated as a media path.
        if (uploadedImageList.get(position).equals("Camera")) {
            return CAMERA;
        } else if (uploadedImageList.get(position).equals("Gallery")) {
            return GALLERY;
        } else {
            return NORMAL;
        }
    }


    class PostViewHolder extends RecyclerView.ViewHolder {
        private ItemRecentMediaBinding binding;

        PostViewHolder(ItemRecentMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Media tiles report false together with their file path.
            binding.getRoot().setOnClickListener(v -> listener.onItemClick(false, uploadedImageList.get(getAdapterPosition())));
        }
    }

    class RecentViewHolder extends RecyclerView.ViewHolder {
        private ItemOpenGalleryBinding binding;

        RecentViewHolder(ItemOpenGalleryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Both the camera and gallery tiles report true; the listener tells them apart by the
            // "Camera" or "Gallery" string.
            binding.getRoot().setOnClickListener(v -> listener.onItemClick(true, uploadedImageList.get(getAdapterPosition())));
        }
    }

}
