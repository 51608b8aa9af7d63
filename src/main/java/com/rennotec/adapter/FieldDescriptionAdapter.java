/*
 * Pages through the owner's images and videos, one inflated page per item, and treats any entry
 * whose original URL contains ".mp4" as a video. A video page loads its thumbnail with Glide and
 * shows the play icon; a tap opens PlayerActivity with that single media item. An image page loads
 * the original, and a tap opens the full-screen ImageViewer over all originals, starting at the
 * tapped page. Each page view is itself the key returned to the pager, which isViewFromObject and
 * destroyItem rely on.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.rennotec.R;
import com.rennotec.custom.frescoimageviewer.ImageViewer;
import com.rennotec.exoplayer.IntentUtil;
import com.rennotec.exoplayer.PlayerActivity;
import com.rennotec.pojo.Ownerimage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FieldDescriptionAdapter extends PagerAdapter {
    private Context activity;
    /**
     * Read by index on each instantiation and tap, and shared with the caller rather than copied.
     */
    private List<Ownerimage> images;

    public FieldDescriptionAdapter(Context activity, List<Ownerimage> images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check works because instantiateItem returns the page view itself as the key
        // object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.image_items, container, false);
        ImageView banner = view.findViewById(R.id.ivPost);
        ImageView ivPlay = view.findViewById(R.id.ivPlay);
        // PagerAdapter leaves attaching pages to the adapter, so the page must be added to the
        // container here.
        container.addView(view);
        banner.setOnClickListener(v -> {
            List<String> urls = new ArrayList<>();
            try {
                // The video test is a plain substring match anywhere in the URL, and the same test
                // is repeated below to pick the thumbnail and play icon.
                if(images.get(position).original.contains(".mp4")) {
                    MediaItem mediaItem =
                        new MediaItem.Builder()
                                .setUri(Uri.parse(images.get(position).original))
                            .setMediaMetadata(new MediaMetadata.Builder().setTitle("").build())
                            .build();
                    Intent playerIntent = new Intent(activity, PlayerActivity.class);
                    IntentUtil.addToIntent(Collections.singletonList(mediaItem), playerIntent);
                    activity.startActivity(playerIntent);
                }else {
                    // Every original is passed, videos included, so list indices line up with
                    // pager positions and setStartPosition opens the tapped item.
                    for (int i = 0; i < images.size(); i++)
                        urls.add(images.get(i).original);
                    new ImageViewer.Builder<>(activity, urls)
                            .setStartPosition(position)
                            .hideStatusBar(false)
                            .allowZooming(true)
                            .allowSwipeToDismiss(true)
                            .show();
                }
            } catch (Exception e) {
                // Any exception while building or launching the player or viewer is only printed,
                // so the tap does nothing further.
                e.printStackTrace();
            }

        });

        if(images.get(position).original.contains(".mp4")){
            Glide.with(activity).load(images.get(position).thumbnail).into(banner);
            ivPlay.setVisibility(View.VISIBLE);
        }else {
            Glide.with(activity).load(images.get(position).original).into(banner);
            ivPlay.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view handed back as the key, undoing the addView done in instantiateItem.
        container.removeView((View) object);
    }
}
