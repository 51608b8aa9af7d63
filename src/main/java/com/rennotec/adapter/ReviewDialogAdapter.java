/*
 * Lists a player's reviews inside a dialog. Each row shows the reviewer's name and avatar, the
 * formatted date, the star rating and a score out of 100, and hides the review text when it is
 * empty. Tapping a row opens the reviewer's score card.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.databinding.ItemDialogReviewBinding;
import com.rennotec.pojo.ReviewData;
import com.rennotec.utils.GeneralClass;

import java.util.List;
import java.util.Locale;

public class ReviewDialogAdapter extends RecyclerView.Adapter<ReviewDialogAdapter.ReviewViewHolder> {
    private Context activity;
    private List<ReviewData> data;

    public ReviewDialogAdapter(Context activity, List<ReviewData> data) {
        this.activity = activity;
        this.data = data;
    }


    @Override
    public ReviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReviewViewHolder(ItemDialogReviewBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewViewHolder holder, int position) {
        // An empty review hides the text view. Visibility is set in both branches because holders
        // are recycled.
        if (data.get(position).review.equals("")) {
            holder.binding.tvReviewDes.setVisibility(View.GONE);

        } else {
            holder.binding.tvReviewDes.setVisibility(View.VISIBLE);
            holder.binding.tvReviewDes.setText(data.get(position).review);
        }
        // ratedOn is parsed, then formatted with the pattern "MMM dd yyyy ,EEE": abbreviated
        // month, two-digit day and year, then the weekday after the comma.
        holder.binding.tvDate.setText(GeneralClass.getFormatedLocaleDate(GeneralClass.parseDate(data.get(position).ratedOn), "MMM dd yyyy ,EEE", activity));
        // Scales the rating by 20 and rounds it. For example, 3.5 gives 70.
        holder.binding.tvRateValueReview.setText(String.format(Locale.ENGLISH, "%.0f", data.get(position).rating * 20));
        holder.binding.ratingBar.setRating(data.get(position).rating);
        // If the reviewer data throws, the exception is printed and the row keeps the text, date
        // and rating bound above.
        try {
            holder.binding.tvPeopleName.setText(data.get(position).ratedBy.getUserName());
            GeneralClass.shieldImage(activity, data.get(position).ratedBy.getProfilePicURL().getThumbnail(), holder.binding.ivReview, data.get(position).ratedBy.getGender(), holder.binding.viewShield,0,false,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ReviewViewHolder extends RecyclerView.ViewHolder {
        private ItemDialogReviewBinding binding;

        ReviewViewHolder(ItemDialogReviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(view -> {

                // Uses the position at click time to open the reviewer's score card. The cast
                // requires the context to be an AppCompatActivity.
                activity.startActivity(new Intent(activity, ScoreCardActivity.class).putExtra("id", data.get(getAdapterPosition()).ratedBy.getId()).putExtra("check", "3"));
                ((AppCompatActivity) activity).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            });


        }
    }
}
