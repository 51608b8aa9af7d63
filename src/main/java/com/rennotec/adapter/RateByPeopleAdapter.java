/*
 * Lists people's ratings in a RecyclerView, where rows flagged as loading show only a progress
 * indicator. A per-adapter mode value, check, selects which score is shown and what a tap opens.
 * Mode 2 uses the star count and opens a verified-rating detail keyed by the row id. Every other
 * mode uses the average rating and opens a rating detail keyed by rating and rater ids. The
 * context has to be an AppCompatActivity, because the click handler casts it to set the slide
 * transition.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.activity.LikedFieldActivity;
import com.rennotec.databinding.ItemRateListBinding;
import com.rennotec.pojo.RatedByDatum;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.utils.GeneralClass;

import java.util.List;
import java.util.Locale;

public class RateByPeopleAdapter extends RecyclerView.Adapter<RateByPeopleAdapter.RateViewHolder> {
    private Context context;
    private List<RatedByDatum> ratedByList;
    /**
     * Set only in the constructor. 1 tints the bar and marks taps as glive, 2 switches to stars
     * and verified ratings, and any other value uses avgRating.
     */
    private int check;

    public RateByPeopleAdapter(Context context, List<RatedByDatum> list, int check) {
        this.context = context;
        this.ratedByList = list;
        this.check = check;
    }

    @NonNull
    @Override
    public RateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RateViewHolder(ItemRateListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RateViewHolder holder, int position) {

        // Loading rows hide the main content and show the spinner; nothing else is bound for them.
        if (ratedByList.get(position).isLoading) {
            holder.binding.rlMain.setVisibility(View.GONE);
            holder.binding.progress.setVisibility(View.VISIBLE);
        } else {
            if (check == 1) {
                // The tint is applied only in mode 1. Because check never changes, every bound row
                // in that adapter gets the same tint.
                holder.binding.ratingBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_glive)));
            }
            holder.binding.rlMain.setVisibility(View.VISIBLE);
            holder.binding.progress.setVisibility(View.GONE);
            // Stays empty unless ratedBy, its profilePicURL and the thumbnail are all non-null.
            String photoUrl = "";

            if (ratedByList.get(position).ratedBy != null && ratedByList.get(position).ratedBy.profilePicURL != null && ratedByList.get(position).ratedBy.profilePicURL.thumbnail != null) {
                photoUrl = ratedByList.get(position).ratedBy.profilePicURL.thumbnail;
            }

            if (ratedByList.get(position).ratedBy != null) {
                GeneralClass.shieldImage(context, photoUrl, holder.binding.ivReview, ratedByList.get(position).ratedBy.gender, holder.binding.viewShield, 0, false, ratedByList.get(position).ratedBy.grintafyPlus);
            }
            if (ratedByList.get(position).ratedBy != null)
                holder.binding.tvPeopleName.setText(ratedByList.get(position).ratedBy.fullName);
            // A global flag from the discover singleton hides both the bar and the numeric value.
            if (DiscoverSingleton.getInstance().isHideRating) {
                holder.binding.ratingBar.setVisibility(View.GONE);
                holder.binding.tvRateValueReview.setVisibility(View.GONE);
            }

            if (check != 2) {
                holder.binding.ratingBar.setRating(ratedByList.get(position).avgRating);
                // Scales the 0–5 rating to 0–100 and rounds it to a whole number: avgRating 4.3
                // gives "86". The English locale keeps the digits ASCII.
                holder.binding.tvRateValueReview.setText(String.format(Locale.ENGLISH, "%.0f", ratedByList.get(position).avgRating * 20));

            } else {
                // Same scaling on the star count: 3 stars gives "60".
                holder.binding.tvRateValueReview.setText(String.format(Locale.ENGLISH, "%.0f", ratedByList.get(position).stars * 20));
                holder.binding.ratingBar.setRating(ratedByList.get(position).stars);
            }
        }
    }


    @Override
    public int getItemCount() {
        return ratedByList.size();
    }

    class RateViewHolder extends RecyclerView.ViewHolder {
        private ItemRateListBinding binding;

        RateViewHolder(ItemRateListBinding view) {
            super(view.getRoot());
            this.binding = view;
            binding.getRoot().setOnClickListener(v -> {
                if (check != 2) {
                    // True in mode 1 and in any other mode except 0, since mode 2 never reaches
                    // here.
                    boolean ratingGLive = check != 0;
                    // Rows without a rater are ignored; otherwise this branch passes the rating id
                    // together with the rater id.
                    if (ratedByList.get(getAdapterPosition()).ratedBy == null) return;
                    context.startActivity(new Intent(context, LikedFieldActivity.class).putExtra("ratingId", ratedByList.get(getAdapterPosition()).ratingId).
                            putExtra("ratedById", ratedByList.get(getAdapterPosition()).ratedBy._id)
                            .putExtra("check", "rating").putExtra("glive", ratingGLive));
                } else {
                    // Verified ratings pass the row's own _id as ratingId, with no rater id.
                    context.startActivity(new Intent(context, LikedFieldActivity.class).putExtra("ratingId", ratedByList.get(getAdapterPosition())._id)
                            .putExtra("check", "verifiedRating"));
                }
                ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            });
        }
    }
}
