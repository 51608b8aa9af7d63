/*
 * Pages through local image files in a ViewPager preview. instantiateItem inflates item_about_app,
 * loads the file at that index into ivAboutApp with Glide, adds the view to the container and
 * returns that view as the page key. isViewFromObject matches pages by identity, and destroyItem
 * removes the same view. getItemPosition returning POSITION_NONE makes notifyDataSetChanged
 * rebuild every page.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rennotec.R;

import java.io.File;
import java.util.ArrayList;

public class SelectedImagePreviewAdapter extends PagerAdapter {

    private Context activity;
    /**
     * Each entry must be a file system path, because it is wrapped with Uri.fromFile rather than
     * parsed as a URL.
     */
    private ArrayList<String> imageList;

    public SelectedImagePreviewAdapter(Context activity, ArrayList<String> imageList) {
        this.activity = activity;
        this.imageList = imageList;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_about_app, container, false);

        ImageView imageAboutApp = view.findViewById(R.id.ivAboutApp);

        Glide.with(activity)
                .load(Uri.fromFile(new File(imageList.get(position))))
                .apply(RequestOptions.centerCropTransform())
                .override(400)
                .into(imageAboutApp);

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Because no page is kept, removing or reordering paths in imageList shows up once
        // notifyDataSetChanged is called.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
