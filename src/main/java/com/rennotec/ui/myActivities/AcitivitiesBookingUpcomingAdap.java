/*
 * Binds upcoming bookings into fixed-size cards, using the list object owned by the fragment. Each
 * card shows payment status, a weekday, time and duration line, the field image, the field name,
 * the game title and the date. Tapping an approved booking opens PickUpGamesActivity with the
 * booking as JSON. Tapping one not yet approved asks whether to cancel it; a yes calls the cancel
 * API, removes the row locally and broadcasts "bookingRefresh" so the fragment reloads both lists.
 * The context is cast to AppCompatActivity for transitions, so it must be an activity context.
 */
package com.rennotec.ui.myActivities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.activity.PickUpGamesActivity;
import com.rennotec.databinding.ItemBookingBinding;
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

public class AcitivitiesBookingUpcomingAdap extends RecyclerView.Adapter<AcitivitiesBookingUpcomingAdap.MyBookingViewHolder> {
    private Context context;
    /**
     * The same instance as the fragment's upcomingList, so a removal here is also seen by the
     * fragment.
     */
    private List<Past> list;
    private UserData userData;

    public AcitivitiesBookingUpcomingAdap(Context context, List<Past> list) {
        this.context = context;
        this.list = list;
        userData = Prefs.with(context).getObject("userData", UserData.class);
    }

    @NonNull
    @Override
    public AcitivitiesBookingUpcomingAdap.MyBookingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBookingBinding binding = ItemBookingBinding.inflate(LayoutInflater.from(context), parent, false);
        // Card width is 86% of the screen width and its height is 70% of that width. For example,
        // a 1080 px screen gives (int)928.8 = 928 px wide and (int)649.6 = 649 px tall.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.86);
        binding.llView.getLayoutParams().width = width;
        binding.llView.getLayoutParams().height = (int) (width * 0.7);
        return new MyBookingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AcitivitiesBookingUpcomingAdap.MyBookingViewHolder holder, int position) {

        // An approved booking reads as the payment-successful text, a dash, the currency and
        // amountPaid. Any other booking shows the under-processing message.
        if (list.get(position).isApproved) {
            holder.binding.tvInProcess.setText(context.getString(R.string.payment_successful) + "-" + context.getString(R.string.currency) + " " +
                    list.get(position).amountPaid);
        } else {
            holder.binding.tvInProcess.setText(context.getString(R.string.this_booking_is_under_processing));
        }
        holder.binding.lytDayTime.setBackgroundResource(R.drawable.ic_bar_green);

        // Both branches set the visibility because holders are recycled and may carry the previous
        // row's state.
        if (list.get(position).joined > 0) {
            holder.binding.tvJoined.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvJoined.setVisibility(View.GONE);
        }

        holder.binding.tvDayTime.setText(GeneralClass.getFormatFromDate(new Date(Long.parseLong(list.get(position).date)), "EEEE", context)
                + " \u00b7 " + list.get(position).time + "\u202c \u00b7 " + list.get(position).duration + " \u00b7 \u202a" + context.getString(R.string.hr_sets));
        // For a video file the thumbnail image is loaded instead, since Glide is only asked to
        // show a still here.
        if (list.get(position).fieldImage.original.contains(".mp4")) {
            Glide.with(context).load(list.get(position).fieldImage.thumbnail).apply(RequestOptions.centerCropTransform()).into(holder.binding.ivField);
        } else {
            Glide.with(context).load(list.get(position).fieldImage.original).apply(RequestOptions.centerCropTransform()).into(holder.binding.ivField);
        }
        holder.binding.tvJoined.setText(list.get(position).joined + " " + context.getString(R.string.joined));
        holder.binding.tvFieldName.setText(list.get(position).fieldName);
        holder.binding.tvMatchType.setText(list.get(position).gameTitle);
        holder.binding.tvDate.setText(GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(list.get(position).date)), "dd MMM yyyy", context));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyBookingViewHolder extends RecyclerView.ViewHolder {
        private ItemBookingBinding binding;

        MyBookingViewHolder(ItemBookingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.cardView.setOnClickListener(view -> {
                // getAdapterPosition is read at tap time, so it follows rows that moved after an
                // earlier removal.
                if (list.get(getAdapterPosition()).isApproved) {
                    Intent i = new Intent(context, PickUpGamesActivity.class);
                    i.putExtra("check", "myBooking");
                    // The whole booking is passed as Gson JSON. past 0 marks it as upcoming; the
                    // past adapter sends 1.
                    i.putExtra("details", new Gson().toJson(list.get(getAdapterPosition())));
                    i.putExtra("past", 0);
                    context.startActivity(i);
                    ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                } else {
                    showAlertDialog();
                }
            });
        }

        private void showAlertDialog() {
            // setCancelable(false) means the dialog closes only through the yes or no button.
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
            builder.setMessage(context.getString(R.string.cancel_booking_alert_message))
                    .setCancelable(false)
                    .setPositiveButton(R.string.yes_booking, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            if (CheckNetworkConnection.isOnline(context)) {
                                // The position is read when yes is tapped, so a later shift in the
                                // list is respected.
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

    /**
     * The request body holds bookingId, the booking's epoch-millis date, the current timezone
     * offset and isRefund set to "false".
     */
    private void apiCancelBooking(int position) {
        LoadingBox.showLoadingDialog(context);
        HashMap<String, String> map = new HashMap<>();
        map.put("bookingId", list.get(position)._id);
        map.put("date", list.get(position).date);
        map.put("offset", GeneralClass.getCurrentTimezoneOffset());
        map.put("isRefund", String.valueOf(false));
        RestClient.getClient().apiCancelbooking(Prefs.with(context).
                        getString("AcessToken", ""), Prefs.with(context).
                        getString("appCheckToken", ""), map)
                .enqueue(new Callback<PlayerRatePojo>() {
                    @Override
                    public void onResponse(Call<PlayerRatePojo> call, Response<PlayerRatePojo> response) {
                        if (response.isSuccessful()) {
                            // The row is removed locally with an animation right away. The
                            // broadcast then makes the fragment refetch both lists from the
                            // server.
                            list.remove(position);
                            notifyItemRemoved(position);
                            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("bookingRefresh"));
                        } else {
                            // On a failed status, the server's error body is turned into a toast.
                            GeneralClass.validateResponseToast(context, response.errorBody());
                        }
                        // The loader is dismissed on both the success and the error status path.
                        LoadingBox.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<PlayerRatePojo> call, Throwable t) {
                        // A failed request closes the loader and shows an error message.
                        LoadingBox.dismissLoadingDialog();
                        Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
