/*
 * Lists blocked users with an unblock button on each row, and removes a row once the server
 * accepts the request. Each row binds an avatar or frame, the full name and an "@" user name. A
 * tap on the button checks connectivity, then shows a confirmation dialog, then sends an
 * asynchronous request. On success, the list passed to the constructor is changed in place and the
 * title TextView is rewritten with the new count, so the caller's list and title match what the
 * adapter shows. A loading box is shown for the request and dismissed on both the response and the
 * failure path.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.databinding.ItemFollowingBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.BlockPojo;
import com.rennotec.pojo.BlockedUserData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlockedUserAdapter extends RecyclerView.Adapter<BlockedUserAdapter.ViewHolder> {
    /**
     * Used for resources, dialogs, preferences and connectivity checks, so it must be able to host
     * an AlertDialog.
     */
    private Context context;
    private List<BlockedUserData> data;
    /**
     * Anchor view for the snackbar and error messages shown after a request.
     */
    private View view;
    /**
     * Caller's title view; it is rewritten with the remaining count after each successful removal.
     */
    private TextView tvTitle;

    public BlockedUserAdapter(Context context, List<BlockedUserData> data, View view, TextView tvTitle) {
        this.context = context;
        this.view = view;
        this.tvTitle = tvTitle;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemFollowingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The avatar is always bound first; the frame branch below may then hide it.
        GeneralClass.shieldImage(context, data.get(position).profilePicURL.thumbnail,
                holder.binding.ivPeople, data.get(position).gender, holder.binding.view,
                0, false, data.get(position).grintafyPlus);
        // Members with the plus flag whose frame is not a basic one get the frame layout instead
        // of the plain avatar. All three visibilities are set in both branches because a recycled
        // holder may still carry the other branch's state.
        if (data.get(position).grintafyPlus && !GeneralClass.checkForBasicFrames(data.get(position).frame)) {
            holder.binding.frameLayout.setVisibility(View.VISIBLE);
            holder.binding.ivPeople.setVisibility(View.GONE);
            holder.binding.view.setVisibility(View.GONE);
            // The frame is added in a posted runnable, so it runs on a later UI-thread pass after
            // this bind returns, using the position captured at bind time.
            holder.binding.frameLayout.post(() -> {
                //will add according to frames
                GeneralClass.addSmallShieldAccordingToFrame(context, data.get(position).frame, holder.binding.frameLayout, () -> {
                }, data.get(position)._id, data.get(position).profilePicURL.original, data.get(position).gender);
            });
        } else {
            holder.binding.frameLayout.setVisibility(View.GONE);
            holder.binding.ivPeople.setVisibility(View.VISIBLE);
            holder.binding.view.setVisibility(View.VISIBLE);
        }
        holder.binding.tvPeopleFullname.setText(data.get(position).fullName);
        holder.binding.tvRate.setText(String.format("@%s", data.get(position).userName));
        // The button text, colour and background are fixed for every row.
        holder.binding.tvInvite.setText(R.string.unblock);
        holder.binding.tvInvite.setTextColor(ContextCompat.getColor(context, R.color.white));
        holder.binding.tvInvite.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_round_no_border_discover));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemFollowingBinding binding;

        public ViewHolder(ItemFollowingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The position is read at tap time; NO_POSITION means the row is being removed or is
            // not laid out yet, so the tap is ignored, and an offline tap also does nothing.
            binding.tvInvite.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && CheckNetworkConnection.isOnline(context)) {
                    showAlertDialog(context.getString(R.string.alert_unblock_message), data.get(position)._id, position);
                }
            });
        }

    }

    private void showAlertDialog(String message, String playerId, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        // Not cancelable, so only Yes or No closes it; connectivity is checked again on Yes
        // because time may have passed since the tap.
        builder.setMessage(message).setCancelable(false)
                .setPositiveButton(R.string.yes, (DialogInterface.OnClickListener) (dialog, id) -> {
                    if (CheckNetworkConnection.isOnline(context)) {
                        apiBlockUser(playerId, position);
                    } else {
                        GeneralClass.showSnack(view, R.string.network_error);
                    }

                }).setNegativeButton(R.string.no, (dialog, id) -> dialog.cancel());
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void apiBlockUser(String playerId, int adapterPosition) {
        LoadingBox.showLoadingDialog(context);
        // Sends the stored "AcessToken" and "appCheckToken" preference values (an empty string if
        // absent), the player id and "false".
        RestClient.getClient().apiBlockPlayer(Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""), playerId, "false").enqueue(new Callback<BlockPojo>() {
            @Override
            public void onResponse(Call<BlockPojo> call, Response<BlockPojo> response) {
                if (response.isSuccessful()) {
                    // Removes the row at the position captured at tap time, and notifyItemRemoved
                    // animates only that row; for example, 4 users becomes a title of "3 "
                    // followed by the blocked_users string.
                    data.remove(adapterPosition);
                    notifyItemRemoved(adapterPosition);
                    tvTitle.setText(String.format("%d %s", data.size(), context.getString(R.string.blocked_users)));
                } else {
                    GeneralClass.validateResponse(context, response.errorBody(), view);
                }
                // Dismissed after both the success and the error branch.
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<BlockPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(view);
            }
        });
    }

}
