/*
 * Shows post search results as rows with the author's avatar or premium frame, name, post text
 * and, for media posts, a thumbnail. An entry flagged is_loader becomes a progress row with the
 * content hidden. Tapping a row, or the frame drawn in it, opens ScoreCardActivity for that post's
 * id.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.databinding.ItemPostSearchBinding;
import com.rennotec.pojo.Feed;
import com.rennotec.utils.GeneralClass;

import java.util.List;

public class PostSearchAdapter extends RecyclerView.Adapter<PostSearchAdapter.PeopleViewHolder> {
    private Context context;
    private List<Feed> list;

    public PostSearchAdapter(Context context, List<Feed> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public PeopleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPostSearchBinding binding = ItemPostSearchBinding.inflate(LayoutInflater.from(context), parent, false);
        return new PeopleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PeopleViewHolder holder, int position) {
        // Loader rows only toggle visibility; none of the post fields are read for them.
        if (list.get(position).is_loader) {
            holder.binding.progress.setVisibility(View.VISIBLE);
            holder.binding.rlItemPeopleSearch.setVisibility(View.GONE);
        } else {
            holder.binding.progress.setVisibility(View.GONE);
            holder.binding.rlItemPeopleSearch.setVisibility(View.VISIBLE);

            // A failure while building the avatar, shield or frame is logged, and the name, text
            // and thumbnail below are still bound.
            try {


                GeneralClass.shieldImage(context,
                        list.get(position).createdByimage.thumbnail,
                        holder.binding.ivPeople, list.get(position).gender,
                        holder.binding.viewShield,
                        list.get(position).shield,false,
                        list.get(position).grintafyPlus);
                // Sets the shield background image for the post's shield value.
                GeneralClass.updateShieldWithJourney(list.get(position).shield, holder.binding.ivBgShield);

                if(list.get(position).grintafyPlus && !GeneralClass.checkForBasicFrames(list.get(position).frame)){
                    // show frame view and remove shield ivs
                    holder.binding.ivPeople.setVisibility(View.GONE);
                    holder.binding.viewShield.setVisibility(View.GONE);
                    holder.binding.frameLayout.setVisibility(View.VISIBLE);

                    holder.binding.frameLayout.post(() -> {
                        // The callback triggers the row's click, so tapping the frame opens the
                        // post the same way as tapping the row.
                        GeneralClass.addSmallShieldAccordingToFrame(context,
                                list.get(position).frame,
                                holder.binding.frameLayout,
                                () -> holder.binding.rlItemPeopleSearch.callOnClick(),
                                list.get(position)._id,
                                list.get(position).createdByimage.thumbnail, list.get(position).gender);

                    });
                }else {
                    // show shield views
                    holder.binding.ivPeople.setVisibility(View.VISIBLE);
                    holder.binding.viewShield.setVisibility(View.VISIBLE);
                    holder.binding.frameLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Premium authors get a small badge at the end of their name; the drawable is cleared
            // otherwise because views are reused.
            if (list.get(position).grintafyPlus) {
                holder.binding.tvPepleName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_grintafy_plus_tiny, 0);
            } else {
                holder.binding.tvPepleName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
            holder.binding.tvPepleName.setText(list.get(position).createdByUserName);
            holder.binding.tvUname.setText(list.get(position).textFeed);

            RequestOptions requestOptions = new RequestOptions();

            // Score cards and media posts show the thumbnail of their first activity image;
            // location and text posts hide the image view. Any other type leaves the view as the
            // reused row last had it.
            switch (list.get(position).feedType) {
                case "ScoreCard":
                case "Media": {
                    RequestOptions requestOptions1 = requestOptions.transforms(new CenterCrop(), new RoundedCorners(8));
                    Glide.with(context).load(list.get(position).activityImage.get(0).thumbnail).
                            apply(requestOptions1).
                            into(holder.binding.ivPostImage);
                    holder.binding.ivPostImage.setVisibility(View.VISIBLE);
                    break;
                }
                case "Location":
                case "Text": {
                    holder.binding.ivPostImage.setVisibility(View.GONE);
                    break;
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class PeopleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemPostSearchBinding binding;

        PeopleViewHolder(ItemPostSearchBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            binding.rlItemPeopleSearch.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.rlItemPeopleSearch) {
                // Sends the post's own id with check "4".
                context.startActivity(new Intent(context, ScoreCardActivity.class)
                        .putExtra("id", list.get(getAdapterPosition())._id).putExtra("check","4"));

            }
        }
    }
}
