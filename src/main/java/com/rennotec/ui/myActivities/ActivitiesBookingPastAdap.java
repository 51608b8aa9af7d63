/*
 * Binds past bookings into cards with the same sizing and most of the fields used for upcoming
 * bookings, plus a rating section. A holder listens for clicks on the rate button and on the card.
 * The rate button opens PickUpGamesActivity with "check" set to "rateField" and the field details
 * as separate extras. The card opens the booking details with past set to 1. The adapter never
 * changes its list; the fragment refills it and notifies the adapter.
 */
package com.rennotec.ui.myActivities;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.activity.PickUpGamesActivity;
import com.rennotec.databinding.ItemActivitiesPastBookingBinding;
import com.rennotec.pojo.Past;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.GeneralClass;

import java.util.Date;
import java.util.List;

public class ActivitiesBookingPastAdap extends RecyclerView.Adapter<ActivitiesBookingPastAdap.PastViewHolder> {
    private Context context;
    private List<Past> list;
    private UserData userData;

    public ActivitiesBookingPastAdap(Context context, List<Past> list) {
        this.context = context;
        this.list = list;
        userData = Prefs.with(context).getObject("userData", UserData.class);
    }

    @NonNull
    @Override
    public PastViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemActivitiesPastBookingBinding binding = ItemActivitiesPastBookingBinding.inflate(LayoutInflater.from(context),
                parent, false);
        // Uses the same 86% width and 70% height rule as the upcoming cards, so both rows line up.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.86);
        binding.llView.getLayoutParams().width = width;
        binding.llView.getLayoutParams().height = (int) (width * 0.7);
        return new PastViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PastViewHolder holder, int position) {
        if (list.get(position).fieldImage.original.contains(".mp4")) {
            Glide.with(context).load(list.get(position).fieldImage.thumbnail).apply(RequestOptions.centerCropTransform()).into(holder.binding.ivField);
        } else {
            Glide.with(context).load(list.get(position).fieldImage.original).apply(RequestOptions.centerCropTransform()).into(holder.binding.ivField);
        }
        if(list.get(position).joined > 0) {
            holder.binding.tvJoined.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the badge's space, so the card layout does not shift. The upcoming
            // adapter uses GONE instead.
            holder.binding.tvJoined.setVisibility(View.INVISIBLE);
        }
        // The label comes before the count here, the reverse of the upcoming adapter.
        holder.binding.tvJoined.setText(context.getString(R.string.joined) + " " + list.get(position).joined);
        holder.binding.tvFieldName.setText(list.get(position).fieldName);
        holder.binding.tvDayTime.setText(GeneralClass.getFormatFromDate(new Date(Long.parseLong(list.get(position).date)), "EEEE", context) + " \u00b7 " +
                list.get(position).time + "\u202c \u00b7 " + list.get(position).duration + " \u00b7 \u202a" + context.getString(R.string.hr_sets));
        holder.binding.tvMatchType.setText(list.get(position).gameTitle);

        holder.binding.tvDate.setText(GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(list.get(position).date)), "dd MMM yyyy", context));

        // A booking with a rating hides the rate button and shows the review and value. "" + turns
        // the value into a String, so setText cannot treat it as a resource id. Without a rating,
        // the text is cleared because a recycled holder may still show another booking's review.
        if (list.get(position).rating != null) {
            holder.binding.tvRateExp.setVisibility(View.GONE);
            holder.binding.tvReview.setText(list.get(position).rating.review);
            holder.binding.tvRatingValue.setText("" + list.get(position).rating.rating);
        } else {
            holder.binding.tvRateExp.setVisibility(View.VISIBLE);
            holder.binding.tvReview.setText("");
            holder.binding.tvRatingValue.setText("");
        }

        if (list.get(position).isApproved) {
            holder.binding.tvInProcess.setText(context.getString(R.string.payment_successful) + "-" + context.getString(R.string.currency) + " "
                    + list.get(position).amountPaid);
        } else {
            holder.binding.tvInProcess.setText(context.getString(R.string.this_booking_is_under_processing));
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class PastViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemActivitiesPastBookingBinding binding;

        PastViewHolder(ItemActivitiesPastBookingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // One listener serves both views, and onClick tells them apart by view id.
            binding.tvRateExp.setOnClickListener(this);
            binding.cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tvRateExp:
                    Intent i = new Intent(context, PickUpGamesActivity.class);
                    // The rating screen gets the field name, duration, field id, date and time as
                    // separate extras rather than the whole booking JSON.
                    i.putExtra("name", list.get(getAdapterPosition()).fieldName);
                    i.putExtra("duration", list.get(getAdapterPosition()).duration);
                    i.putExtra("groundId", list.get(getAdapterPosition()).fieldId);
                    i.putExtra("date", list.get(getAdapterPosition()).date);
                    i.putExtra("time", list.get(getAdapterPosition()).time);
                    i.putExtra("check", "rateField");
                    context.startActivity(i);
                    ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    break;

                case R.id.cardView:
                    Intent intent = new Intent(context, PickUpGamesActivity.class);
                    intent.putExtra("check", "myBooking");
                    intent.putExtra("details", new Gson().toJson(list.get(getAdapterPosition())));
                    // past 1 separates this from the upcoming adapter, which sends 0 for the same
                    // details screen.
                    intent.putExtra("past", 1);
                    context.startActivity(intent);
                    ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    break;
            }
        }
    }
}
