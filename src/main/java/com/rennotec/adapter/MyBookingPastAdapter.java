/*
 * Lists a user's past bookings with image, players joined, time, duration, game title, payment
 * state, date, rating and approval state. onBindViewHolder fills each row from the Past item at
 * its position. PastViewHolder routes taps on two views to PickUpGamesActivity with different
 * extras: one to rate the field, one to show the booking details. The activity launch and slide
 * transition need the Context to be an AppCompatActivity.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.activity.PickUpGamesActivity;
import com.rennotec.databinding.ItemMyBookingPastBinding;
import com.rennotec.pojo.Past;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.GeneralClass;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyBookingPastAdapter extends RecyclerView.Adapter<MyBookingPastAdapter.PastViewHolder> {

    private Context context;
    private List<Past> list;
    private UserData userData;

    public MyBookingPastAdapter(Context context, List<Past> list) {
        this.context = context;
        this.list = list;
        // The stored user profile is read once, when the adapter is built, from the preferences
        // key "userData".
        userData = Prefs.with(context).getObject("userData", UserData.class);
    }

    @Override
    public PastViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PastViewHolder(ItemMyBookingPastBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(PastViewHolder holder, int position) {

        // Video media can't be shown as a still, so a URL containing ".mp4" in any letter case
        // loads the thumbnail instead. For example, "clip.MP4" matches after lower-casing.
        if (list.get(position).fieldImage.original.toLowerCase(Locale.getDefault()).contains(".mp4")) {
            Glide.with(context)
                    .load(list.get(position).fieldImage.thumbnail)
                    .apply(RequestOptions.centerCropTransform())
                    .into(holder.binding.ivField);
        } else {
            Glide.with(context)
                    .load(list.get(position).fieldImage.original)
                    .apply(RequestOptions.centerCropTransform())
                    .into(holder.binding.ivField);
        }

        holder.binding.tvJoined.setText(list.get(position).joined.toString() + " " + context.getString(R.string.joined_s));

        holder.binding.tvFieldName.setText(list.get(position).fieldName);
        // Joins start time and duration with a middle dot, such as "18:00 · 2" followed by the
        // hours label.
        holder.binding.tvTime.setText(list.get(position).time + " \u00B7 " + list.get(position).duration + " " +context.getString(R.string.hr_sets));
        holder.binding.tvMatchType.setText(list.get(position).gameTitle);

        // A fully paid booking shows the success label. INVISIBLE, not GONE, keeps the pay-left
        // block's space, so rows keep the same height whichever view shows.
        if (list.get(position).amountLeft == 0) {
            holder.binding.tvPaySuccess.setVisibility(View.VISIBLE);
            holder.binding.llPayLeft.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.tvPaySuccess.setVisibility(View.INVISIBLE);
            holder.binding.llPayLeft.setVisibility(View.VISIBLE);
            holder.binding.tvPaid.setText(context.getString(R.string.paid)+"  "+context.getString(R.string.currency) + " " + list.get(position).amountPaid);
            holder.binding.tvLeft.setText(context.getString(R.string.left)+"  "+context.getString(R.string.currency) + " " + list.get(position).amountLeft);
        }


        // date holds epoch milliseconds as a string; Long.parseLong throws NumberFormatException
        // if it is not a whole number.
        holder.binding.tvDate.setText(GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(list.get(position).date)), "dd MMM yyyy \u00B7 EEEE", context));

        // A rating that exists replaces the "rate your experience" prompt with the review, the
        // numeric value and the star bar. With no rating, only the prompt shows.
        if (list.get(position).rating != null) {
            holder.binding.tvRateExp.setVisibility(View.GONE);
            holder.binding.llRate.setVisibility(View.VISIBLE);
            holder.binding.tvReview.setText(list.get(position).rating.review);
            holder.binding.tvRatingValue.setText("" + list.get(position).rating.rating);
            holder.binding.rating.setRating(list.get(position).rating.rating);
        } else {
            holder.binding.tvRateExp.setVisibility(View.VISIBLE);
            holder.binding.llRate.setVisibility(View.GONE);
        }
        // The in-process label shows only while the booking is not yet approved.
        if (list.get(position).isApproved) {
            holder.binding.tvInProcess.setVisibility(View.GONE);
        } else {
            holder.binding.tvInProcess.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        // getting length from arraylist
        return list.size();
    }


    /**
     * One listener serves both clickable views and tells them apart by view id. The position is
     * read at tap time with getAdapterPosition.
     */
    class PastViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemMyBookingPastBinding binding;

        PastViewHolder(ItemMyBookingPastBinding view) {
            super(view.getRoot());
            binding = view;
            binding.tvRateExp.setOnClickListener(this);
            binding.cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            int id = v.getId();
            if (id == R.id.tvRateExp) {
                // The rate prompt opens the pick-up screen in "rateField" mode with the field's
                // name, id, duration, date and time, so the rating can be tied to this booking.
                Intent intent1 = new Intent(context, PickUpGamesActivity.class);
                intent1.putExtra("name", list.get(getAdapterPosition()).fieldName);
                intent1.putExtra("duration", list.get(getAdapterPosition()).duration);
                intent1.putExtra("groundId", list.get(getAdapterPosition()).fieldId);
                intent1.putExtra("date", list.get(getAdapterPosition()).date);
                intent1.putExtra("time", list.get(getAdapterPosition()).time);
                intent1.putExtra("check", "rateField");
                context.startActivity(intent1);
                ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            } else if (id == R.id.cardView) {
                // The card opens the booking details: the whole Past item is sent as Gson JSON,
                // and "past" = 1 marks it as a past booking.
                Intent intent = new Intent(context, PickUpGamesActivity.class);
                intent.putExtra("check", "myBooking");
                intent.putExtra("details", new Gson().toJson(list.get(getAdapterPosition())));
                intent.putExtra("past", 1);
                context.startActivity(intent);
                ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        }
    }


}
