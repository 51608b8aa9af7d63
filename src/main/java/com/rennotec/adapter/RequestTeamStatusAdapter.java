/*
 * Shows the players invited to a game in a RecyclerView and lets the viewer accept or decline each
 * one. onBindViewHolder fills each row from the shared list: the avatar or a decorative frame, the
 * rating, the phone number and the position code chosen by language. The holder wires taps to open
 * a profile, a chat or the dialer, or to start a confirmation flow. Accept goes through a yes/no
 * alert, while decline goes through a choice dialog that may lead to a remark dialog. Both flows
 * end in apiAcceptReject, which reads the adapter-wide isAccepted flag set by the tapped button.
 * On success the row is removed and a local broadcast is sent.
 */
package com.rennotec.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.activity.OneToOneChatActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.databinding.ItemRequestTeamStatusBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.AcceptRejectInvitationPojo;
import com.rennotec.pojo.TeamStatusInvited;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adapter to show list of requests.
 */
public class RequestTeamStatusAdapter extends RecyclerView.Adapter<RequestTeamStatusAdapter.RequestViewHolder> {
    /**
     * Chooses the endpoint for an acceptance. Declines use the same endpoint whatever its value.
     */
    private boolean isCashGame;

    private Context context;
    private List<TeamStatusInvited> list;
    private PerformClick performClick;
    /**
     * One flag shared by all rows. It holds the value from the most recent Accept or Decline tap
     * on any row, and apiAcceptReject reads it twice: once when building the request and again in
     * the response callback.
     */
    private boolean isAccepted;
    private UserData userData;

    public RequestTeamStatusAdapter(Context context, List<TeamStatusInvited> list, PerformClick performClick, boolean isCashGame) {
        this.context = context;
        this.list = list;
        this.performClick = performClick;
        // Read once here, so onBindViewHolder uses the languageID that was stored when the adapter
        // was built.
        userData = Prefs.with(context).getObject("userData", UserData.class);
        this.isCashGame = isCashGame;
    }

    @NonNull
    @Override
    public RequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RequestViewHolder(ItemRequestTeamStatusBinding.inflate(
                LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RequestViewHolder holder, int position) {
        String thumbNailImage;
        // When there is no original picture URL, an empty string is passed to shieldImage instead
        // of the thumbnail.
        if (list.get(position).playerId.profilePicURL.original != null) {
            thumbNailImage = list.get(position).playerId.profilePicURL.thumbnail;
        } else {
            thumbNailImage = "";
        }
        // Any exception in the avatar, frame or shield setup is printed and skipped, so the name,
        // rating and other fields below are still bound.
        try {
            GeneralClass.shieldImage(context, thumbNailImage, holder.binding.ivPeople, list.get(position).playerId.gender, holder.binding.viewShield, list.get(position).playerId.shield, false, list.get(position).playerId.grintafyPlus);
            // Plus members with a non-basic frame get the frame layout instead of the plain avatar
            // and shield. Both branches set all three visibilities because a recycled holder may
            // still show the other state.
            if (list.get(position).playerId.grintafyPlus && !GeneralClass.checkForBasicFrames(list.get(position).playerId.frame)) {
                holder.binding.frameLayout.setVisibility(View.VISIBLE);
                holder.binding.ivPeople.setVisibility(View.GONE);
                holder.binding.viewShield.setVisibility(View.GONE);
                // Queued on the view's message loop, so the frame is added after the visibility
                // change above has been applied.
                holder.binding.frameLayout.post(() -> {
                    GeneralClass.addSmallShieldAccordingToFrame(context, list.get(position).playerId.frame, holder.binding.frameLayout, () -> {
                    }, list.get(position).playerId._id, list.get(position).playerId.profilePicURL.original, list.get(position).playerId.gender);
                });
            } else {
                holder.binding.frameLayout.setVisibility(View.GONE);
                holder.binding.ivPeople.setVisibility(View.VISIBLE);
                holder.binding.viewShield.setVisibility(View.VISIBLE);
            }
            GeneralClass.updateShieldWithJourney(list.get(position).playerId.shield, holder.binding.ivBgShield);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Restores the checkbox from the model, since a reused holder keeps the previous row's
        // check state.
        holder.binding.cbSelect.setChecked(list.get(position).isSelected);
        holder.binding.tvUname.setText(list.get(position).playerId.fullName);
        holder.binding.ratingBar.setRating(list.get(position).playerId.avgRating);
        // Turns the rating into a whole-number score by multiplying by 20. For example, 4.3 gives
        // 86.
        holder.binding.tvRatingValue.setText(String.format(Locale.ENGLISH, "%.0f", list.get(position).playerId.avgRating * 20));
        holder.binding.tvNumber.setText(list.get(position).playerId.getMobileNo());
        // Any language other than EN or ES shows codeAr. For example, FR also gets the Arabic
        // code.
        if (!userData.languageID.equalsIgnoreCase("EN") && !userData.languageID.equalsIgnoreCase("ES")) {
            holder.binding.tvPosition.setText(list.get(position).playerId.position.primary.codeAr);
        } else {
            holder.binding.tvPosition.setText(list.get(position).playerId.position.primary.codeEn);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Listeners are attached once, when the holder is created. Each one calls getAdapterPosition
     * at click time, so it acts on whichever row the holder is bound to then.
     */
    class RequestViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemRequestTeamStatusBinding binding;

        RequestViewHolder(ItemRequestTeamStatusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.tvAccept.setOnClickListener(this);
            this.binding.tvDecline.setOnClickListener(this);
            this.binding.tvNumber.setOnClickListener(this);
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the player's score card with the player id and a "check" extra. The
                    // cast requires the context to be an AppCompatActivity.
                    context.startActivity(new Intent(context, ScoreCardActivity.class).putExtra("id", list.get(getAdapterPosition()).playerId._id).putExtra("check", "3"));
                    ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            });
            this.binding.cbSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Writes the new check state into the model before telling the callback, so
                    // the callback sees the updated isSelected.
                    list.get(getAdapterPosition()).isSelected = binding.cbSelect.isChecked();
                    performClick.clickPerform(getAdapterPosition());
                }
            });
            this.binding.rlMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, OneToOneChatActivity.class)
                            .putExtra("userId", list.get(getAdapterPosition()).playerId._id)
                            .putExtra("image", list.get(getAdapterPosition()).playerId.profilePicURL.thumbnail)
                            .putExtra("gender", list.get(getAdapterPosition()).playerId.gender)
                            .putExtra("name", list.get(getAdapterPosition()).playerId.fullName)
                            .putExtra("shield", list.get(getAdapterPosition()).playerId.shield));
                    ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            });
            // Dark mode only recolors the chat icon and the position text. There is no else
            // branch, so light mode keeps the layout's defaults.
            if (GeneralClass.isDarkMode(context)) {
                this.binding.ivChat.setImageResource(R.drawable.ic_chat_light_green);
                this.binding.tvPosition.setTextColor(ContextCompat.getColor(context, R.color.color_text_222222));
            }
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // Accept and Decline set isAccepted before opening their dialogs, because
            // apiAcceptReject reads the flag later. Tapping the number strips dashes before
            // dialing, so "555-123-4567" becomes "5551234567". Nothing happens if the number is
            // not a valid string.
            if (id == R.id.tvAccept) {
                isAccepted = true;
                showAlertDialog(context.getString(R.string.accept_alert_meesage));
            } else if (id == R.id.tvDecline) {
                isAccepted = false;
                showDialog();
            } else if (id == R.id.tvNumber) {
                if (GeneralClass.isValidString(list.get(getAdapterPosition()).playerId.getMobileNo()))
                    GeneralClass.dialer(context, list.get(getAdapterPosition()).playerId.getMobileNo().replace("-", ""));
            }
        }

        private void showAlertDialog(String message) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
            // Not cancelable, so only Yes or No closes it. Yes checks the network, then sends the
            // request with no remark.
            builder.setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            if (CheckNetworkConnection.isOnline(context)) {
                                apiAcceptReject(null);
                            } else {
                                GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                            }
                        }
                    })
                    .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();

        }


        /*
       method to show decline dialog
       */
        private void showDialog() {
            // The decline dialog has three exits. Submit opens the remark dialog, the cross closes
            // without a request, and "no, just decline" sends the decline without a remark.
            final Dialog dialog = new Dialog(context, R.style.CustomDialog);
            dialog.setContentView(R.layout.dialog_decline_request);
            ImageView ivCross = dialog.findViewById(R.id.ivCross);
            TextView tvSubmit = dialog.findViewById(R.id.tvSubmit);
            TextView tvNoJustDecline = dialog.findViewById(R.id.tvNoJustDecline);
            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GeneralClass.hideKeyboard(context, view);
                    // The remark dialog is opened before this one is dismissed. It is still bound
                    // to this holder, so its submit uses the same row.
                    showRemarkDialog();
                    dialog.dismiss();
                }
            });
            ivCross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            tvNoJustDecline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CheckNetworkConnection.isOnline(context)) {
                        apiAcceptReject(null);
                    } else {
                        GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                    }
                    dialog.dismiss();
                }
            });
            dialog.show();
        }

        /**
         * Taps outside do not close the remark dialog. Submit does nothing if the holder is no
         * longer bound to a row (NO_POSITION). A blank remark shows a toast and leaves the dialog
         * open.
         */
        private void showRemarkDialog() {
            Dialog dialog = new Dialog(context, R.style.CustomDialog);
            dialog.setContentView(R.layout.dialog_add_remark);
            dialog.setCanceledOnTouchOutside(false);
            ImageView ivCross = dialog.findViewById(R.id.ivCross);
            TextView tvSubmit = dialog.findViewById(R.id.tvSubmit);
            EditText etRemark = dialog.findViewById(R.id.etRemark);
            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        GeneralClass.hideKeyboard(context, view);
                        if (!etRemark.getText().toString().trim().isEmpty()) {
                            if (CheckNetworkConnection.isOnline(context)) {
                                apiAcceptReject(etRemark.getText().toString().trim());
                            } else {
                                GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                            }
                            // Dismissed after the attempt even when offline, so the user must
                            // start the decline again.
                            dialog.dismiss();
                        } else {
                            Toast.makeText(context, context.getString(R.string.error_empty_reason), Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            });
            ivCross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GeneralClass.hideKeyboard(context, view);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }


        /**
         * Shows the loading box, then builds the request from the row at the current adapter
         * position. The box is dismissed in every callback path.
         */
        private void apiAcceptReject(String remark) {
            LoadingBox.showLoadingDialog(context);
            HashMap<String, String> params = new HashMap<>();
            // The item itself is kept, so the response removes it by identity. Its position may
            // have shifted while the request was pending.
            final TeamStatusInvited item = list.get(getAdapterPosition());
            params.put("gameId", item._id);
            params.put("playerId", item.playerId._id);
            // Only the remark path passes a non-null value. Accepting and the plain decline send
            // no remark.
            if (remark != null) params.put("remark", remark);
            Call<AcceptRejectInvitationPojo> call;
            // Cash games and every decline use apiAcceptReject. A non-cash accept uses
            // apiAcceptStcPayRequest instead.
            if (isCashGame || !isAccepted) {
                call = RestClient.getClient().apiAcceptReject(Prefs.with(context).getString("AcessToken", ""),Prefs.with(context).getString("appCheckToken",""), params);
                // Set only on this branch, so the pay-request endpoint never gets an isAccepted
                // parameter.
                params.put("isAccepted", String.valueOf(isAccepted));
            } else {
                call = RestClient.getClient().apiAcceptStcPayRequest(Prefs.with(context).getString("AcessToken", ""),Prefs.with(context).getString("appCheckToken",""), params);
            }
            call.enqueue(new Callback<AcceptRejectInvitationPojo>() {
                @Override
                public void onResponse(Call<AcceptRejectInvitationPojo> call, Response<AcceptRejectInvitationPojo> response) {
                    if (response.isSuccessful() && context != null) {
                        // indexOf gives -1 if the item is already gone from the list, and then no
                        // removal or notify happens.
                        int removedPosition = list.indexOf(item);
                        if (removedPosition >= 0) {
                            list.remove(removedPosition);
                            notifyItemRemoved(removedPosition);
                        }
                        // A decline broadcasts "refreshCount" and an accept broadcasts "hitApi".
                        // Both use the isAccepted value at response time.
                        if (!isAccepted) {
                            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("refreshCount"));
                        } else {
                            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("hitApi"));
                        }
                    } else {
                        // A non-successful response has its error body passed to validateResponse,
                        // which reports it against this row's view.
                        GeneralClass.validateResponse(context, response.errorBody(), binding.getRoot());
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<AcceptRejectInvitationPojo> call, Throwable t) {
                    // A network or conversion failure dismisses the loading box and shows the
                    // generic error snack. The row stays in the list.
                    LoadingBox.dismissLoadingDialog();
                    GeneralClass.showSomeWWerror(binding.getRoot());
                }
            });
        }
    }

    /**
     * Called with the row's position after its checkbox is toggled. By then the item's isSelected
     * has already been updated.
     */
    public interface PerformClick {
        void clickPerform(int position);
    }

}
