/*
 * Lists the players invited to a game in a RecyclerView, with name, avatar with shield or frame,
 * rating, phone number and invite status. The adapter reads and changes the caller's list in
 * place. A checkbox tap stores the choice on the entry and reports the row through PerformClick.
 * Tapping a "Pending" badge asks for confirmation and then calls apiRemovePlayer. On success it
 * broadcasts "refreshCount" and drops the row. A message tap opens a chat, a tap on the row opens
 * the score card, and a number tap opens the dialer.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.activity.OneToOneChatActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.databinding.ItemInviteTeamStatusBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.PostCommentPojo;
import com.rennotec.pojo.TeamStatusInvited;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InviteTeamStatusAdapter extends RecyclerView.Adapter<InviteTeamStatusAdapter.InviteViewHolder> {
    private Context context;
    private List<TeamStatusInvited> list;
    /**
     * The callback is not null-checked before use, so a listener must be supplied.
     */
    private PerformClick performClick;

    public InviteTeamStatusAdapter(Context context, List<TeamStatusInvited> list, PerformClick performClick) {
        this.context = context;
        this.list = list;
        this.performClick = performClick;
    }

    @NonNull
    @Override
    public InviteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InviteViewHolder(ItemInviteTeamStatusBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InviteViewHolder holder, int position) {
        holder.binding.tvUname.setText(list.get(position).playerId.fullName);
        try {
            // The avatar, shield and frame setup sits in a try block. If any step throws, the rest
            // of that setup is skipped, but rating, checkbox and status binding still run after
            // the catch.
            GeneralClass.shieldImage(context, list.get(position).playerId.profilePicURL.thumbnail, holder.binding.ivPeople, list.get(position).playerId.gender, holder.binding.viewShield, list.get(position).playerId.shield, false, list.get(position).playerId.grintafyPlus);
            GeneralClass.updateShieldWithJourney(list.get(position).playerId.shield, holder.binding.ivBgShield);
            // Plus members whose frame is not a basic one get the framed avatar, and the plain
            // image and shield are hidden. Every other row shows the plain image and shield.
            if (list.get(position).playerId.grintafyPlus && !GeneralClass.checkForBasicFrames(list.get(position).playerId.frame)) {
                holder.binding.frameLayout.setVisibility(View.VISIBLE);
                holder.binding.ivPeople.setVisibility(View.GONE);
                holder.binding.viewShield.setVisibility(View.GONE);
                // This is deferred with post, so the framed shield is added after this bind
                // returns. The empty callback means nothing follows the addition.
                holder.binding.frameLayout.post(() -> GeneralClass.addSmallShieldAccordingToFrame(context, list.get(position).playerId.frame, holder.binding.frameLayout, () -> {
                }, list.get(position).playerId._id, list.get(position).playerId.profilePicURL.original, list.get(position).playerId.gender));
            } else {
                holder.binding.frameLayout.setVisibility(View.GONE);
                holder.binding.ivPeople.setVisibility(View.VISIBLE);
                holder.binding.viewShield.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.binding.ratingBar.setRating(list.get(position).playerId.avgRating);
        // The checkbox is always shown. The status switch below decides whether it can be toggled.
        holder.binding.cbSelect.setVisibility(View.VISIBLE);
        holder.binding.cbSelect.setChecked(list.get(position).isSelected);
        // The rating is multiplied by 20 and printed with no decimals. For example, 4.3 becomes
        // 86.
        holder.binding.tvRatingValue.setText(String.format(Locale.ENGLISH, "%.0f", (list.get(position).playerId.avgRating * 20)));
        holder.binding.tvNumber.setText(list.get(position).playerId.getMobileNo());
        // A switch on a String throws on a null status. Any unlisted status leaves the checkbox
        // and badge as a recycled holder last set them.
        switch (list.get(position).playerId.status) {
            case "Accepted":
                // Accepted, Rejected and StandBy rows lock the checkbox, so only Pending players
                // can be selected.
                holder.binding.cbSelect.setEnabled(false);
                holder.binding.tvAccepted.setBackground(ContextCompat.getDrawable(context, R.drawable.green_round_bg_tag));
                holder.binding.tvAccepted.setText(context.getString(R.string.accepted));
                holder.binding.tvAccepted.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
            case "Rejected":
                holder.binding.cbSelect.setEnabled(false);
                holder.binding.tvAccepted.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_red_border));
                holder.binding.tvAccepted.setText(context.getString(R.string.rejected));
                holder.binding.tvAccepted.setTextColor(ContextCompat.getColor(context, R.color.red));
                break;
            case "StandBy":
                holder.binding.cbSelect.setEnabled(false);
                holder.binding.tvAccepted.setBackground(ContextCompat.getDrawable(context, R.drawable.green_round_bg_tag));
                holder.binding.tvAccepted.setText(context.getString(R.string.stand_by));
                holder.binding.tvAccepted.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
            case "Pending":
                holder.binding.cbSelect.setEnabled(true);
                holder.binding.tvAccepted.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_grey_border));
                holder.binding.tvAccepted.setText(context.getString(R.string.pending));
                holder.binding.tvAccepted.setTextColor(ContextCompat.getColor(context, R.color.grey8D));
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull InviteViewHolder holder, int position, @NonNull List<Object> payloads) {
        // super forwards to the two-argument onBindViewHolder, so payload updates still rebind the
        // whole row.
        super.onBindViewHolder(holder, position, payloads);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class InviteViewHolder extends RecyclerView.ViewHolder {
        private ItemInviteTeamStatusBinding binding;

        InviteViewHolder(ItemInviteTeamStatusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.tvAccepted.setOnClickListener(view -> {
                // The position check skips taps on rows with no adapter position. Only a Pending
                // badge offers removal, matching the enabled checkbox state.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    if (list.get(getAdapterPosition()).playerId.status.equals("Pending")) {
                        showAlertDialog();
                    }
                }
            });
            this.binding.rlMessage.setOnClickListener(view -> {
                // The chat receives the player's id, thumbnail, name, gender and shield. The cast
                // that follows requires the context to be an AppCompatActivity.
                context.startActivity(new Intent(context, OneToOneChatActivity.class).
                        putExtra("userId", list.get(getAdapterPosition()).playerId._id).
                        putExtra("image", list.get(getAdapterPosition()).playerId.profilePicURL.thumbnail).
                        putExtra("name", list.get(getAdapterPosition()).playerId.fullName).
                        putExtra("gender", list.get(getAdapterPosition()).playerId.gender).
                        putExtra("shield", list.get(getAdapterPosition()).playerId.shield)
                );
                ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            });
            this.binding.getRoot().setOnClickListener(view -> {
                // This opens the score card for this player's id, with "check" set to "3", and
                // plays the same slide transition.
                context.startActivity(new Intent(context, ScoreCardActivity.class).putExtra("id", list.get(getAdapterPosition()).playerId._id).putExtra("check", "3"));
                ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            });
            this.binding.cbSelect.setOnClickListener(view -> {
                // The checked state goes into the model before the callback runs. The callback
                // then sees the new flag, and a later rebind restores it.
                list.get(getAdapterPosition()).isSelected = this.binding.cbSelect.isChecked();
                performClick.clickPerform(getAdapterPosition());
            });
            this.binding.tvNumber.setOnClickListener(view -> {
                if (GeneralClass.isValidString(list.get(getAdapterPosition()).playerId.getMobileNo())) {
                    // Dashes are removed before dialing, so "555-0100" is passed as "5550100". An
                    // invalid number string does nothing.
                    GeneralClass.dialer(context, list.get(getAdapterPosition()).playerId.getMobileNo().replace("-", ""));
                }
            });
            // The icon swap happens once, when the holder is created, so it follows the dark mode
            // active at that time.
            if (GeneralClass.isDarkMode(context)) {
                this.binding.ivChat.setImageResource(R.drawable.ic_chat_light_green);
            }

        }

        private void showAlertDialog() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
            builder.setMessage(R.string.remove_alert_meesage)
                    .setCancelable(false)
                    .setPositiveButton(R.string.yes, (dialog, id) -> {
                        // When offline, only a snackbar is shown and the row stays untouched.
                        if (CheckNetworkConnection.isOnline(context))
                            apiCancelPendingRequest();
                        else
                            GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                    })
                    .setNegativeButton(R.string.no, (dialog, id) -> dialog.cancel());
            builder.create().show();
        }

        private void apiCancelPendingRequest() {
            LoadingBox.showLoadingDialog(context);

            HashMap<String, String> hashMap = new HashMap<>();
            // The entry is captured before the request, so the response can find it by identity
            // even if positions shift meanwhile.
            final TeamStatusInvited invited = list.get(getAdapterPosition());
            // The game id is taken from the invite entry's _id, and the player id from the nested
            // player's _id.
            hashMap.put("gameId", invited._id);
            hashMap.put("playerId", invited.playerId._id);

            // Both tokens are read from Prefs with empty-string defaults, and the request runs
            // asynchronously with the form map as its body.
            RestClient.getClient().apiRemovePlayer(Prefs.with(context).getString("AcessToken", ""), Prefs.with(context).getString("appCheckToken", ""), hashMap).enqueue(new Callback<PostCommentPojo>() {
                @Override
                public void onResponse(@NonNull Call<PostCommentPojo> call, @NonNull Response<PostCommentPojo> response) {
                    if (response.isSuccessful()) {
                        // The broadcast goes out on every successful response, even if the row can
                        // no longer be found.
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("refreshCount"));
                        // The row is looked up again, since the holder may have been rebound
                        // while the request was running.
                        int index = list.indexOf(invited);
                        // When the entry is already gone, nothing is removed or notified, so no
                        // stale index reaches the adapter.
                        if (index != -1) {
                            list.remove(index);
                            notifyItemRemoved(index);
                        }
                    } else
                        GeneralClass.validateResponse(context, response.errorBody(), binding.getRoot());
                    // The loading dialog is dismissed on both the success and error branches, and
                    // onFailure dismisses it as well.
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(@NonNull Call<PostCommentPojo> call, @NonNull Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    // A network failure leaves the list unchanged and shows a generic error on
                    // this row's view.
                    GeneralClass.showSomeWWerror(binding.getRoot());
                }
            });
        }
    }

    /**
     * Implementations receive the adapter position after that entry's isSelected flag has been
     * updated.
     */
    public interface PerformClick {
        void clickPerform(int position);
    }
}
