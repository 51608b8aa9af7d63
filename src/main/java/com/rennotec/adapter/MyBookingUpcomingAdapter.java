/*
 * Lists upcoming bookings, showing payment state according to approval, and lets the user cancel a
 * booking that is not yet approved. onBindViewHolder fills each row from the Past item at its
 * position. A card tap either opens the details in PickUpGamesActivity or shows a confirm dialog.
 * On confirmation, apiCancelBooking sends the cancel request with tokens read from preferences.
 * When the response is successful, it removes the row and broadcasts "bookingRefresh" so other
 * screens can reload. The Context must be an AppCompatActivity for the transition cast.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.activity.PickUpGamesActivity;
import com.rennotec.databinding.ItemPickUpGameTwoBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.Past;
import com.rennotec.pojo.PlayerRatePojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyBookingUpcomingAdapter extends RecyclerView.Adapter<MyBookingUpcomingAdapter.MyBookingViewHolder> {

    private Context context;
    private List<Past> list;
    private UserData userData;

    public MyBookingUpcomingAdapter(Context context, List<Past> list) {
        this.context = context;
        this.list = list;
        userData = Prefs.with(context).getObject("userData", UserData.class);
    }

    @Override
    public MyBookingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyBookingViewHolder(ItemPickUpGameTwoBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(MyBookingViewHolder holder, int position) {
        if (list.get(position).isApproved) {
            holder.binding.tvInProcess.setVisibility(View.GONE);
        } else {
            holder.binding.tvInProcess.setVisibility(View.VISIBLE);
        }
        holder.binding.tvJoined.setVisibility(View.VISIBLE);
        holder.binding.tvTime.setVisibility(View.VISIBLE);
        // The time and duration are joined by a middle dot. Unicode directional formatting marks
        // are placed around the separator and duration to control their ordering in
        // mixed-direction text.
        holder.binding.tvTime.setText(list.get(position).time + "\u202c \u00B7 " + list.get(position).duration + " \u202a" + context.getString(R.string.hr_sets));
        // Unlike the past-bookings list, this ".mp4" check is case-sensitive, so "clip.MP4" loads
        // the original URL.
        if (list.get(position).fieldImage.original.contains(".mp4")) {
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

        holder.binding.tvJoined.setText(list.get(position).joined.toString() + " " + context.getString(R.string.joined));

        holder.binding.tvFieldName.setText(list.get(position).fieldName);
        holder.binding.tvMatchType.setText(list.get(position).gameTitle);

        // The success label needs both nothing left to pay and approval. An unapproved booking
        // shows paid 0 and the full originalAmount as left; for example, originalAmount 500 shows
        // paid 0 and left 500.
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
                holder.binding.tvPaid.setText(context.getString(R.string.paid) + "  " + context.getString(R.string.currency) + " " + 0);
                holder.binding.tvLeft.setText(context.getString(R.string.left) + "  " + context.getString(R.string.currency) + " " + list.get(position).originalAmount);
            }
        }
        // date must be epoch milliseconds in string form, or parseLong throws.
        holder.binding.tvDate.setText(GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(list.get(position).date)), "dd MMM yyyy \u00B7 EEEE", context));
    }


    @Override
    public int getItemCount() {
        // getting length from arraylist
        return list.size();
    }


    class MyBookingViewHolder extends RecyclerView.ViewHolder {
        private ItemPickUpGameTwoBinding binding;

        MyBookingViewHolder(ItemPickUpGameTwoBinding view) {
            super(view.getRoot());
            binding = view;
            binding.cardView.setOnClickListener(view1 -> {
                // Approved bookings open their details, with "past" = 0 marking them upcoming.
                // Unapproved ones offer cancellation instead.
                if (list.get(getAdapterPosition()).isApproved) {
                    Intent intent = new Intent(context, PickUpGamesActivity.class);
                    intent.putExtra("check", "myBooking");
                    intent.putExtra("details", new Gson().toJson(list.get(getAdapterPosition())));
                    intent.putExtra("past", 0);
                    context.startActivity(intent);
                    ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                } else {
                    showAlertDialog();
                }
            });
        }

        private void showAlertDialog() {

            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
            // setCancelable(false) stops back or outside taps from closing the dialog, so the user
            // must pick one of the two buttons.
            builder.setMessage(context.getString(R.string.cancel_booking_alert_message))
                    .setCancelable(false)
                    .setPositiveButton(R.string.yes_booking, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            // The position is read when "yes" is pressed, and is passed along.
                            // Offline, only a snackbar shows and no request is sent.
                            if (CheckNetworkConnection.isOnline(context)) {
                                apiCancelBooking(getAdapterPosition());
                            } else {
                                GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                            }
                        }
                    })

                    .setNegativeButton(R.string.no_booking, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();

        }
    }

    private void apiCancelBooking(int adapterPosition) {
        // The loading dialog opened here is dismissed in both callbacks, including responses that
        // are not successful.
        LoadingBox.showLoadingDialog(context);
        HashMap<String, String> data = new HashMap<>();
        // The request carries the booking id, its date string, the device's timezone offset and
        // isRefund set to "false".
        data.put("bookingId", list.get(adapterPosition)._id);
        data.put("date", list.get(adapterPosition).date);
        data.put("offset", GeneralClass.getCurrentTimezoneOffset());
        data.put("isRefund", "false");
        RestClient.getClient()
                .apiCancelbooking(Prefs.with(context).getString("AcessToken", ""), Prefs.with(context).getString("appCheckToken", ""), data)
                .enqueue(new Callback<PlayerRatePojo>() {
                    @Override
                    public void onResponse(Call<PlayerRatePojo> call, Response<PlayerRatePojo> response) {
                        if (response.isSuccessful()) {
                            // The removal uses the index captured when the request was sent.
                            // Notifying only that item lets RecyclerView animate the removal
                            // without rebinding the other rows.
                            list.remove(adapterPosition);
                            notifyItemRemoved(adapterPosition);
                            // The broadcast has no extras; receivers registered for
                            // "bookingRefresh" reload on their own.
                            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("bookingRefresh"));
                        }
                        LoadingBox.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<PlayerRatePojo> call, Throwable t) {
                        LoadingBox.dismissLoadingDialog();
                    }
                });
    }


}
