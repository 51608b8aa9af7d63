/*
 * Binds a list of booking records into cards that show the field image, joined count, time and
 * duration, game title, date, payment status and either a rating or a rate prompt. Past rows
 * differ from upcoming rows through the isUpcoming flag, which also makes approval status matter.
 * The bind first sets payment and rating views as for a past booking, then the upcoming branch
 * overrides them. Because holders are recycled, each branch sets the visibility of every view it
 * touches. Clicks in the holder open PickUpGamesActivity, either to rate a field or to show the
 * booking's details.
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

public class PastUpcomingCalandarAdapter extends RecyclerView.Adapter<PastUpcomingCalandarAdapter.PastViewHolder> {
    private Context context;
    private List<Past> list;
    private UserData userData;

    public PastUpcomingCalandarAdapter(Context context, List<Past> list) {
        this.context = context;
        this.list = list;
        userData = Prefs.with(context).getObject("userData", UserData.class);
    }

    @NonNull
    @Override
    public PastViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PastViewHolder(ItemMyBookingPastBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PastViewHolder holder, int position) {
        // A booking whose original media URL contains ".mp4" shows its thumbnail instead, and
        // every other booking loads the original. A null fieldImage or original here throws a
        // NullPointerException.
        if (list.get(position).fieldImage.original.contains(".mp4"))
            Glide.with(context).load(list.get(position).fieldImage.thumbnail).apply(RequestOptions.centerCropTransform()).into(holder.binding.ivField);
        else
            Glide.with(context).load(list.get(position).fieldImage.original).apply(RequestOptions.centerCropTransform()).into(holder.binding.ivField);
        // A null joined value throws a NullPointerException at toString().
        holder.binding.tvJoined.setText(list.get(position).joined.toString() + " " + context.getString(R.string.joined_s));
        holder.binding.tvFieldName.setText(list.get(position).fieldName);
        // For example, time "6:00 PM" and duration 2 produce "6:00 PM · 2 " followed by the
        // localized hr_sets text.
        holder.binding.tvTime.setText(list.get(position).time + " · " + list.get(position).duration + " " + context.getString(R.string.hr_sets));
        holder.binding.tvMatchType.setText(list.get(position).gameTitle);
        //set paid Success and amountLeft
        if (list.get(position).amountLeft == 0) {
            // INVISIBLE keeps the hidden view's space in the layout, so the card does not change
            // height between paid and unpaid rows.
            holder.binding.tvPaySuccess.setVisibility(View.VISIBLE);
            holder.binding.llPayLeft.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.tvPaySuccess.setVisibility(View.INVISIBLE);
            holder.binding.llPayLeft.setVisibility(View.VISIBLE);
            // For example, amountPaid 50 gives the localized "paid" text, two spaces, the currency
            // text, a space and "50".
            holder.binding.tvPaid.setText(context.getString(R.string.paid) + "  " + context.getString(R.string.currency) + " " + list.get(position).amountPaid);
            holder.binding.tvLeft.setText(context.getString(R.string.left) + "  " + context.getString(R.string.currency) + " " + list.get(position).amountLeft);
        }
        // The date is a string of epoch milliseconds. A value that is not numeric throws a
        // NumberFormatException. The pattern shows the day, the abbreviated month, the year and
        // the weekday name.
        holder.binding.tvDate.setText(GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(list.get(position).date)), "dd MMM yyyy · EEEE", context));
        // A rated booking shows its rating, an unrated one the rate prompt. The isUpcoming branch
        // below hides both for upcoming rows.
        if (list.get(position).rating != null) {
            holder.binding.tvRateExp.setVisibility(View.GONE);
            holder.binding.llRate.setVisibility(View.VISIBLE);
            holder.binding.tvReview.setText(list.get(position).rating.review);
            // Prefixing an empty string turns the numeric rating into text, and setRating takes
            // the same value for the star bar.
            holder.binding.tvRatingValue.setText("" + list.get(position).rating.rating);
            holder.binding.rating.setRating(list.get(position).rating.rating);
        } else {
            holder.binding.tvRateExp.setVisibility(View.VISIBLE);
            holder.binding.llRate.setVisibility(View.GONE);
        }
        if (list.get(position).isUpcoming) { //future
            if (list.get(position).isApproved) {
                // An upcoming booking shows the in-process label until it is approved.
                holder.binding.tvInProcess.setVisibility(View.INVISIBLE);
            } else {
                holder.binding.tvInProcess.setVisibility(View.VISIBLE);
            }
            holder.binding.tvRateExp.setVisibility(View.GONE);
            holder.binding.llRate.setVisibility(View.GONE);
            // An upcoming booking counts as fully paid only once it is also approved, which
            // overrides the amountLeft check above.
            if (list.get(position).amountLeft == 0 && list.get(position).isApproved) {
                holder.binding.tvPaySuccess.setVisibility(View.VISIBLE);
                holder.binding.llPayLeft.setVisibility(View.INVISIBLE);
            } else {
                holder.binding.tvPaySuccess.setVisibility(View.INVISIBLE);
                holder.binding.llPayLeft.setVisibility(View.VISIBLE);
                if (list.get(position).isApproved) {
                    holder.binding.tvPaid.setText(context.getString(R.string.paid) + "  " + context.getString(R.string.currency) + " " + list.get(position).amountPaid);
                    holder.binding.tvLeft.setText(context.getString(R.string.left) + "  " + context.getString(R.string.currency) + " " + list.get(position).amountLeft);
                } else {
                    // An unapproved booking ignores amountPaid and shows 0 paid with the full
                    // originalAmount left. For example, originalAmount 100 displays as paid 0 and
                    // left 100.
                    holder.binding.tvPaid.setText(context.getString(R.string.paid) + "  " + context.getString(R.string.currency) + " " + 0);
                    holder.binding.tvLeft.setText(context.getString(R.string.left) + "  " + context.getString(R.string.currency) + " " + list.get(position).originalAmount);
                }
            }
        } else {
            // For past rows, the rating views keep what the rating check above set.
            holder.binding.tvInProcess.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * A single listener serves both the rate prompt and the whole card, and it dispatches on the
     * clicked view's id.
     */
    class PastViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemMyBookingPastBinding binding;

        PastViewHolder(@NonNull ItemMyBookingPastBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            binding.tvRateExp.setOnClickListener(this);
            binding.cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tvRateExp) {
                // The rate prompt passes the field's name, duration, id, date and time, with check
                // "rateField" selecting the rating flow in the target activity.
                Intent tvRate = new Intent(context, PickUpGamesActivity.class);
                tvRate.putExtra("name",list.get(getAdapterPosition()).fieldName);
                tvRate.putExtra("duration",list.get(getAdapterPosition()).duration);
                tvRate.putExtra("groundId",list.get(getAdapterPosition()).fieldId);
                tvRate.putExtra("date",list.get(getAdapterPosition()).date);
                tvRate.putExtra("time",list.get(getAdapterPosition()).time);
                tvRate.putExtra("check", "rateField");
                // The cast after this call requires the adapter's context to be an
                // AppCompatActivity. Any other context throws a ClassCastException.
                context.startActivity(tvRate);
                ((AppCompatActivity)context).overridePendingTransition(R.anim.slide_in,R.anim.slide_out);
            } else if (id == R.id.cardView) {
                Intent intent = new Intent(context, PickUpGamesActivity.class);
                intent.putExtra("check", "myBooking");
                // The whole booking travels as Gson JSON under "details". The "past" extra is 0
                // for an approved upcoming booking and 1 for a past one.
                intent.putExtra("details", new Gson().toJson(list.get(getAdapterPosition())));
                if (list.get(getAdapterPosition()).isUpcoming) { //future
                    if (list.get(getAdapterPosition()).isApproved) {
                        intent.putExtra("past", 0);
                        context.startActivity(intent);
                        ((AppCompatActivity)context).overridePendingTransition(R.anim.slide_in,R.anim.slide_out);
                    } else {
                        // An upcoming booking that is not yet approved opens nothing and only
                        // shows a snackbar on the card.
                        GeneralClass.showSnack(binding.cardView, context.getString(R.string.booking_not_approved_yet));
                    }
                } else {
                    intent.putExtra("past", 1);
                    context.startActivity(intent);
                    ((AppCompatActivity)context).overridePendingTransition(R.anim.slide_in,R.anim.slide_out);
                }
            }
        }
    }
}
