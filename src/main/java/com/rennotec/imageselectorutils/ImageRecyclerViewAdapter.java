/*
 * Binds media items for a picker, where an item is either a camera tile or an image or video file.
 * Each bind reads the shared MediaSelectorSingleton to mark the items that are selected. Once a
 * media type is set and more than one item is selected, items of the other type are dimmed and
 * disabled. Videos are recognised by ".mp4" in the path and show a mm:ss duration. Clicks are
 * handed to the listener together with the item and its position.
 */
package com.rennotec.imageselectorutils;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rennotec.R;
import com.rennotec.imageselectorutils.models.ImageItem;
import com.rennotec.imageselectorutils.models.MediaSelectorSingleton;
import com.rennotec.imageselectorutils.utilities.DraweeUtils;
import com.rennotec.imageselectorutils.utilities.FileUtils;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ImageRecyclerViewAdapter extends RecyclerView.Adapter<ImageRecyclerViewAdapter.ViewHolder> {

    /**
     * Compared against singleton.selectedMediaType to decide which items stay enabled.
     */
    public static final String MEDIA_TYPE_IMAGE = "IMAGE";
    public static final String MEDIA_TYPE_VIDEO = "VIDEO";

    private static final String TAG = "ImageAdapter";

    /**
     * Held by reference, not copied, so binding and getItemCount follow later changes to the
     * caller's list.
     */
    private final List<ImageItem> mValues;
    private final OnImageRecyclerViewInteractionListener mListener;
    private Context context;
    private MediaSelectorSingleton singleton;

    public ImageRecyclerViewAdapter(Context context,List<ImageItem> items, OnImageRecyclerViewInteractionListener listener) {
        mValues = items;
        mListener = listener;
        this.context = context;
        singleton = MediaSelectorSingleton.getInstance();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recyclerview_image_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mItem = mValues.get(position);

        // Each branch sets every view state explicitly, because holders are recycled and would
        // otherwise keep the previous item's visibility and alpha.
        holder.lytCamera.setVisibility(View.GONE);
        if (!holder.mItem.isCamera()) {
            // set thumbnail
            File cacheFile = new File(holder.mItem.path);
            // A path that no longer exists on disk falls back to the default image resource.
            Uri uri = cacheFile.exists() ? Uri.fromFile(cacheFile) : FileUtils.getUriByResId(R.drawable.default_image);
            DraweeUtils.showThumb(uri, holder.mDrawee);

            holder.mImageName.setVisibility(View.GONE);

            // Shown first, then hidden again in the else branch when the path is not in the
            // selection.
            holder.mChecked.setVisibility(View.VISIBLE);
            if (singleton.isImageSelected(holder.mItem.path)) {
                holder.mMask.setVisibility(View.VISIBLE);
                holder.mChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.curved_red_bg));
            }
            else {
                holder.mMask.setVisibility(View.GONE);
                holder.mChecked.setVisibility(View.GONE);
                holder.mChecked.setBackgroundResource(0);
            }

            // The check is case-insensitive, so "CLIP.MP4" counts as a video. Any path that merely
            // contains ".mp4" anywhere also counts.
            if(holder.mItem.path.toLowerCase(Locale.getDefault()).contains(".mp4")){
                holder.tvDuration.setVisibility(View.VISIBLE);
                holder.tvDuration.setText(getDuration(holder.mItem.duration));
            }
            else {
                holder.tvDuration.setVisibility(View.GONE);
            }
            // With zero or one item selected, every file item stays enabled. With two or more,
            // only items matching the selected media type are re-enabled. For example, with type
            // VIDEO and three items selected, a ".jpg" item stays at alpha 0.3 and cannot be
            // clicked, while a ".mp4" item is restored.
            if (singleton.selectedMediaType != null && singleton.SELECTED_IMAGES.size()>1) {
                holder.mView.setAlpha(0.3f);
                holder.mView.setClickable(false);
                holder.mView.setEnabled(false);
                if (singleton.selectedMediaType.equals(MEDIA_TYPE_VIDEO) && mValues.get(position).path.toLowerCase(Locale.getDefault()).contains(".mp4")) {
                    holder.mView.setAlpha(1f);
                    holder.mView.setClickable(true);
                    holder.mView.setEnabled(true);
                }
                else if(singleton.selectedMediaType.equals(MEDIA_TYPE_IMAGE) && !mValues.get(position).path.toLowerCase(Locale.getDefault()).contains(".mp4")){
                    holder.mView.setAlpha(1f);
                    holder.mView.setClickable(true);
                    holder.mView.setEnabled(true);
                }
            }
            else {
                holder.mView.setAlpha(1f);
                holder.mView.setClickable(true);
                holder.mView.setEnabled(true);
            }
        }
        else {
            // The camera tile is always fully visible and clickable, with no check mark, mask or
            // duration.
            holder.lytCamera.setVisibility(View.VISIBLE);
            holder.ivPlay.setVisibility(View.GONE);
            holder.tvDuration.setVisibility(View.GONE);
            holder.mView.setAlpha(1f);
            holder.mChecked.setVisibility(View.GONE);
            holder.mMask.setVisibility(View.GONE);
            holder.mView.setClickable(true);
            holder.mView.setEnabled(true);
        }

        // A new listener is attached on every bind. The position it reports is the one captured
        // when this bind ran.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.onImageItemInteraction(holder.mItem, position);
                }
            }
        });
    }

    /**
     * Converts milliseconds into minutes within the hour and seconds within the minute; whole
     * hours are dropped. For example, 3725000 ms is 62 minutes and 3725 seconds, giving 62-60=2
     * and 3725-3720=5, so the result is "02:05".
     */
    private String getDuration(long duration){
        return String.format(Locale.ENGLISH, "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(duration) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(duration)),
                TimeUnit.MILLISECONDS.toSeconds(duration) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Looks up the views of one item layout once and keeps them, along with the item currently
     * bound to them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageItem mItem;
        public TextView tvDuration;
        public final View mView;
        public final SimpleDraweeView mDrawee;
        private ImageView ivPlay;
        private RelativeLayout lytCamera;
        public TextView mImageName;
        public final View mMask;
        public final ImageView mChecked;

        public ViewHolder(View view) {
            super(view);

            mView = view;
            mDrawee = view.findViewById(R.id.image_drawee);
            lytCamera = view.findViewById(R.id.lytCamera);
            tvDuration = view.findViewById(R.id.tvDuration);
            ivPlay = view.findViewById(R.id.ivPlay);
            mMask = view.findViewById(R.id.image_mask);
            mChecked = view.findViewById(R.id.image_checked);
            mImageName = view.findViewById(R.id.image_name);
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
