/*
 * Feeds a ViewPager with one page per Ownerimage, showing each in a center-cropped view with
 * rounded corners. Video URLs show their thumbnail and a play icon, and other URLs load the
 * original image. A tap goes to the supplied listener when there is one. Without a listener, a
 * video opens in PlayerActivity and anything else opens a zoomable gallery at the tapped position.
 * instantiateItem adds each page view to the container and returns that view as the page key,
 * which destroyItem later removes.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.rennotec.R;
import com.rennotec.custom.frescoimageviewer.ImageViewer;
import com.rennotec.exoplayer.IntentUtil;
import com.rennotec.exoplayer.PlayerActivity;
import com.rennotec.pojo.Ownerimage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ImageAdapter extends PagerAdapter {

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the View that instantiateItem returned, so it can be removed directly.
        container.removeView((View) object);
    }

    private Context context;
    private LayoutInflater inflater;
    private List<Ownerimage> images;
    private ProfileOtherPostAdapter.OnItemClickListener listener;

    public ImageAdapter(Context context, List<Ownerimage> images, ProfileOtherPostAdapter.OnItemClickListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.images = images;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so a view matches only its own
        // key object.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View v = inflater.inflate(R.layout.image_items, container, false);

        ImageView imageView = v.findViewById(R.id.ivPost);
        ImageView ivPlay = v.findViewById(R.id.ivPlay);
        RequestOptions multiTransform = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(8));

        imageView.setOnClickListener(v12 -> {
            if (listener != null) {
                // The listener gets null, so it cannot tell which page was tapped.
                listener.onItemClick(null);
            } else {
                List<String> imageList = new ArrayList<>();
                try {
                    // A URL counts as video when it contains ".mp4" in any case or ".webm" exactly
                    // as written. For example, "clip.MP4" opens in the player.
                    if (images.get(position).original.toLowerCase(Locale.getDefault()).contains(".mp4") || images.get(position).original.contains(".webm")) {
                        MediaItem item = new MediaItem.Builder()
                                .setUri(Uri.parse(images.get(position).original))
                                .setMediaMetadata(new MediaMetadata.Builder().setTitle("").build())
                                .build();

                        Intent intent = new Intent(context, PlayerActivity.class);
                        IntentUtil.addToIntent(Collections.singletonList(item), intent);
                        context.startActivity(intent);
                    } else {
                        // The gallery gets every original URL, including video ones, so the index
                        // passed to setStartPosition matches the pager position.
                        for (int i = 0; i < images.size(); i++) {
                            imageList.add(images.get(i).original);
                        }
                        new ImageViewer.Builder<>(context, imageList).setStartPosition(position).hideStatusBar(false).allowZooming(true).allowSwipeToDismiss(true).show();
                    }
                } catch (Exception e) {
                    // Any exception while building the intent or the viewer is only printed, and
                    // the tap does nothing else.
                    e.printStackTrace();
                }
            }
        });
        // This is the same video test the click handler uses, so the play icon appears only on
        // pages that open in the player.
        if (images.get(position).original.toLowerCase(Locale.getDefault()).contains(".mp4") || images.get(position).original.contains(".webm")) {
            Glide.with(context).load(images.get(position).thumbnail).apply(multiTransform).into(imageView);
            ivPlay.setVisibility(View.VISIBLE);
        } else {
            Glide.with(context).load(images.get(position).original).apply(multiTransform).into(imageView);
            ivPlay.setVisibility(View.GONE);
        }


        container.addView(v, 0);
        return v;
    }
}
