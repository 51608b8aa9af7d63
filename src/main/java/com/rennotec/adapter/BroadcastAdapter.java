/*
 * Shows a game's broadcasts with title, description and creation date and time, and lets the
 * creator delete one through a menu sheet, a confirmation dialog and an asynchronous request. The
 * menu icon is visible only when isCreater is true, so no other user has a path to deletion. The
 * ViewHolder is an inner class, so its dialogs and callback reach the adapter's context, list and
 * gameId directly. A successful delete removes the item from the list passed to the constructor
 * and notifies only that row.
 */
package com.rennotec.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.databinding.ItemBroadcastBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.BroadcastDatum;
import com.rennotec.pojo.PostCommentPojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BroadcastAdapter extends RecyclerView.Adapter<BroadcastAdapter.ViewHolder> {
    private Context context;
    private List<BroadcastDatum> broadList;
    /**
     * Decides whether each row's menu icon is shown.
     */
    private boolean isCreater;
    /**
     * Sent with every delete request together with the broadcast's own id.
     */
    private String gameId;

    public BroadcastAdapter(Context context, boolean isCreater, List<BroadcastDatum> broadList, String gameId) {
        this.context = context;
        this.broadList = broadList;
        this.isCreater = isCreater;
        this.gameId = gameId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemBroadcastBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.tvTitle.setText(broadList.get(position).title);
        holder.binding.tvDes.setText(broadList.get(position).description);
        // The date and time come from the same createdOn, parsed twice, and are joined by a space
        // and U+202A (left-to-right embedding), so the time keeps left-to-right order inside
        // right-to-left text.
        holder.binding.tvTime.setText(GeneralClass.getFormatedLocaleDate(GeneralClass.parseDate(broadList.get(position).createdOn),
                "dd MMMM yyyy", context) +" \u202A" +
                GeneralClass.getFormatFromDate(GeneralClass.parseDate(broadList.get(position).createdOn),
                        "h:mm a", context));
        if (isCreater) {
            holder.binding.ivMenu.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout is the same for
            // creators and others.
            holder.binding.ivMenu.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return broadList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemBroadcastBinding binding;

        public ViewHolder(ItemBroadcastBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once per holder, and a new sheet is built on each tap.
            binding.ivMenu.setOnClickListener(v -> showDialog());
        }

        private void showDialog() {
            Dialog dialog = new Dialog(context, R.style.CustomDialog);
            // A shared delete sheet is reused: its report option is hidden and its delete option
            // is relabelled for broadcasts.
            dialog.setContentView(R.layout.bottom_sheet_delete);
            TextView tvDelete = dialog.findViewById(R.id.tvDelete);
            TextView tvCancel = dialog.findViewById(R.id.tvCancel);
            TextView tvReport = dialog.findViewById(R.id.tvReport);
            tvReport.setVisibility(View.GONE);
            tvDelete.setText(R.string.delete_broadcast);
            tvDelete.setOnClickListener(v -> {
                // The sheet is dismissed before the confirmation opens, so only one dialog is on
                // screen.
                dialog.dismiss();
                showAlertDialog(context.getString(R.string.alert_delete_broadcast));
            });
            tvCancel.setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }

        private void showAlertDialog(String message) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
            builder.setMessage(message).setCancelable(false)
                    .setPositiveButton(R.string.yes, (dialog, id) -> {
                        // When offline, Yes just closes the dialog, with no request and no
                        // message.
                        if (CheckNetworkConnection.isOnline(context)) {
                            apiDeletePost();
                        }
                    }).setNegativeButton(R.string.no, (dialog, id) -> dialog.cancel());
            AlertDialog alert = builder.create();
            alert.show();
        }

        private void apiDeletePost() {
            LoadingBox.showLoadingDialog(context);
            // The item is captured before the request, so the response finds it by identity rather
            // than by a position that may have shifted while waiting.
            BroadcastDatum item = broadList.get(getAdapterPosition());
            RestClient.getClient().apiDeleteBroadcast(Prefs.with(context).getString("AcessToken", ""),
                    Prefs.with(context).getString("appCheckToken", ""), gameId, item._id)
                    .enqueue(new Callback<PostCommentPojo>() {
                        @Override
                        public void onResponse(Call<PostCommentPojo> call, Response<PostCommentPojo> response) {
                            if (response.isSuccessful()) {
                                // On success, the server's data field is shown as a toast; on an
                                // error status, the loading box is dismissed and nothing else
                                // happens.
                                Toast.makeText(context, response.body().data, Toast.LENGTH_SHORT).show();
                                // Removes the row of the broadcast that was deleted, wherever it
                                // is when the response arrives.
                                int index = broadList.indexOf(item);
                                if (index != -1) {
                                    broadList.remove(index);
                                    notifyItemRemoved(index);
                                }
                            }
                            LoadingBox.dismissLoadingDialog();
                        }

                        @Override
                        public void onFailure(Call<PostCommentPojo> call, Throwable t) {
                            LoadingBox.dismissLoadingDialog();
                        }
                    });
        }
    }
}
