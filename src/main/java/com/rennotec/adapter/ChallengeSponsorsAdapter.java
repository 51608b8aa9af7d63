/*
 * Shows one sponsor logo image per LogoData entry, loaded with Glide from whatever getAsset
 * returns for the adapter's context.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rennotec.databinding.ItemSponsorImageBinding;
import com.rennotec.pojo.LogoData;

import java.util.ArrayList;

public class ChallengeSponsorsAdapter extends RecyclerView.Adapter<ChallengeSponsorsAdapter.SplashViewHolder> {

    private Context context;
    private ArrayList<LogoData> sponserList;

    public ChallengeSponsorsAdapter(Context context, ArrayList<LogoData> sponserList) {
        this.context = context;
        this.sponserList = sponserList;
    }

    class SplashViewHolder extends RecyclerView.ViewHolder {

        private ItemSponsorImageBinding binding;

        SplashViewHolder(ItemSponsorImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public SplashViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's.
        return new SplashViewHolder(ItemSponsorImageBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(SplashViewHolder holder, final int position) {
        // centerInside scales the image down to fit inside the ImageView and keeps its aspect
        // ratio without enlarging small logos; Glide also cancels an earlier load into a recycled
        // view.
        Glide.with(context)
                .load(sponserList.get(position).getAsset(context))
                .apply(RequestOptions.centerInsideTransform())
                .into(holder.binding.image);
    }

    @Override
    public int getItemCount() {
        return sponserList.size();
    }
}
