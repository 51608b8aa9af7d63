/*
 * Shows a game's players as rows with avatar, shield or frame, name, position, star rating, a
 * 0–100 rating figure and phone number. Each row opens a score card or a chat, dials the number,
 * or toggles the player's selection, which the host hears through PerformClick. The reject button
 * asks for confirmation, then calls one of three withdraw endpoints chosen by type and
 * isFromPendingPayment. On success the row is removed from the caller's own list and the local
 * broadcasts "refreshCount" and "hitApi" are sent. All rows share this list, which the adapter
 * changes in place through removals and isSelected updates.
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

import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.activity.OneToOneChatActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.databinding.ItemJoinedTeamStatusBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.InvitePlayerPojo;
import com.rennotec.pojo.TeamStatusInvited;
import com.rennotec.pojo.WithdrawPojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JoinedTeamStatusAdapter extends RecyclerView.Adapter<JoinedTeamStatusAdapter.JoinedViewHolder> {
    private Context context;
    private List<TeamStatusInvited> list;
    /**
     * Chooses the reject flow: true uses apiWithdraw and the joined-player message, false uses
     * apiStandByWithdraw and the standby message.
     */
    private boolean type;
    private UserData userData;
    private PerformClick performClick;
    /**
     * Only hides the selection checkbox; it starts false and is changed through setPendingPayment.
     */
    private boolean isPendingPayment = false;
    /**
     * Only matters when type is true: it makes apiWithdraw call removePaymentPending instead of
     * apiWithDrawPlayer.
     */
    private boolean isFromPendingPayment;

    public JoinedTeamStatusAdapter(Context context, List<TeamStatusInvited> list, boolean type, boolean isFromPendingPayment, PerformClick performClick) {
        this.context = context;
        this.list = list;
        this.type = type;
        this.isFromPendingPayment = isFromPendingPayment;
        this.performClick = performClick;
        // Read once here, so a language change after construction is not seen by rows bound later.
        userData = Prefs.with(context).getObject("userData", UserData.class);

    }

    /**
     * Triggers no rebind, so only rows bound after this call hide their checkbox.
     */
    public void setPendingPayment(boolean pendingPayment) {
        isPendingPayment = pendingPayment;

    }

    @NonNull
    @Override
    public JoinedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new JoinedViewHolder(ItemJoinedTeamStatusBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull JoinedViewHolder holder, int position) {
        // Any failure while drawing the picture, shield or frame, such as a null profilePicURL, is
        // logged, and the rest of the row still binds.
        try {
            GeneralClass.shieldImage(context, list.get(position).playerId.profilePicURL.thumbnail, holder.binding.ivPeople, list.get(position).playerId.gender, holder.binding.viewShield, list.get(position).playerId.shield, false, list.get(position).playerId.grintafyPlus);
            GeneralClass.updateShieldWithJourney(list.get(position).playerId.shield, holder.binding.ivBgShield);
            // Plus members with a non-basic frame get the framed layout in place of the plain
            // picture and shield. The else branch restores visibility because a recycled holder
            // may still carry the framed state.
            if (list.get(position).playerId.grintafyPlus && !GeneralClass.checkForBasicFrames(list.get(position).playerId.frame)) {
                holder.binding.frameLayout.setVisibility(View.VISIBLE);
                holder.binding.ivPeople.setVisibility(View.GONE);
                holder.binding.viewShield.setVisibility(View.GONE);
                // Posted to the frame container, so the frame is added on a later UI-thread pass
                // rather than during binding. The lambda reads list.get(position) when it runs.
                holder.binding.frameLayout.post(() -> GeneralClass.addSmallShieldAccordingToFrame(context,
                        list.get(position).playerId.frame,
                        holder.binding.frameLayout, () -> {
                        },
                        list.get(position).playerId._id,
                        list.get(position).playerId.profilePicURL.original, list.get(position).playerId.gender));
            } else {
                holder.binding.frameLayout.setVisibility(View.GONE);
                holder.binding.ivPeople.setVisibility(View.VISIBLE);
                holder.binding.viewShield.setVisibility(View.VISIBLE);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.binding.tvUname.setText(list.get(position).playerId.fullName);
        // The checkbox listener writes isSelected back to the item, so the check mark survives
        // when the holder is recycled.
        holder.binding.cbSelect.setChecked(list.get(position).isSelected);
        if (isPendingPayment) {
            holder.binding.cbSelect.setVisibility(View.GONE);
        }
        try {
            // Only EN and ES use the English position code. Any other language gets codeAr. A null
            // language or position falls into the catch and clears the text.
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES"))
                holder.binding.tvPosition.setText(list.get(position).playerId.position.primary.codeEn);
            else
                holder.binding.tvPosition.setText(list.get(position).playerId.position.primary.codeAr);
        } catch (Exception e) {
            e.printStackTrace();
            holder.binding.tvPosition.setText("");
        }
        holder.binding.ratingBar.setRating(list.get(position).playerId.avgRating);
        // Rating out of 5 is scaled to 0–100 and rounded by "%.0f": 3.5 gives "70", 4.26 gives
        // "85". Locale.ENGLISH keeps the digits ASCII on any device locale.
        holder.binding.tvRatingValue.setText(String.format(Locale.ENGLISH, "%.0f", list.get(position).playerId.avgRating * 20));
        holder.binding.tvNumber.setText(list.get(position).playerId.getMobileNo());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * An inner class, so its listeners read the adapter's context, list and type. Listeners are
     * set once per holder and find their row through getAdapterPosition at click time, not at bind
     * time.
     */
    public class JoinedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemJoinedTeamStatusBinding binding;

        JoinedViewHolder(ItemJoinedTeamStatusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The holder itself handles reject clicks in onClick.
            binding.tvReject.setOnClickListener(this);
            this.binding.getRoot().setOnClickListener(view -> {
                // Opens the score card for this player with check "3". The cast below throws
                // ClassCastException if the adapter was built with a context that is not an
                // AppCompatActivity.
                context.startActivity(new Intent(context, ScoreCardActivity.class).putExtra("id", list.get(getAdapterPosition()).playerId._id).putExtra("check", "3"));
                ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            });
            this.binding.cbSelect.setOnClickListener(view -> {
                // The item is updated before the host is called, so clickPerform already sees the
                // new selection.
                list.get(getAdapterPosition()).isSelected = this.binding.cbSelect.isChecked();
                performClick.clickPerform(getAdapterPosition());
            });
            this.binding.tvNumber.setOnClickListener(view -> {
                if (GeneralClass.isValidString(list.get(getAdapterPosition()).playerId.getMobileNo())) {
                    // Dashes are stripped before dialing, so "12-34-56" is dialed as "123456"; an
                    // invalid or empty number does nothing.
                    GeneralClass.dialer(context, list.get(getAdapterPosition()).playerId.getMobileNo().replace("-", ""));
                }
            });
            this.binding.rlMessage.setOnClickListener(view -> {
                // The chat screen gets the player's id, thumbnail, name, gender and shield as
                // extras.
                context.startActivity(new Intent(context, OneToOneChatActivity.class)
                        .putExtra("userId", list.get(getAdapterPosition()).playerId._id)
                        .putExtra("image", list.get(getAdapterPosition()).playerId.profilePicURL.thumbnail)
                        .putExtra("name", list.get(getAdapterPosition()).playerId.fullName)
                        .putExtra("gender", list.get(getAdapterPosition()).playerId.gender)
                        .putExtra("shield", list.get(getAdapterPosition()).playerId.shield));
                ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            });
            // Applied once when the holder is created, not on every bind.
            if (GeneralClass.isDarkMode(context)) {
                this.binding.ivChat.setImageResource(R.drawable.ic_chat_light_green);
                this.binding.tvPosition.setTextColor(ContextCompat.getColor(context, R.color.color_text_222222));
            }
        }

        @Override
        public void onClick(View view) {
            // Only the message differs here; showAlertDialog checks type again to pick the
            // request.
            if (type) {
                showAlertDialog(context.getString(R.string.reject_alert_meesage_joined));
            } else {
                showAlertDialog(context.getString(R.string.reject_alert_meesage));

            }


        }

        /**
         * The dialog cannot be dismissed by tapping outside it. Yes sends a request only when
         * online; offline it shows a network snack and sends nothing.
         */
        private void showAlertDialog(String message) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
            builder.setMessage(message).setCancelable(false).setPositiveButton(R.string.yes, (dialog, which) -> {
                if (CheckNetworkConnection.isOnline(context)) {
                    if (type) {
                        apiWithdraw();
                    } else {
                        apiStandByWithdraw();
                    }
                } else {
                    GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                }
            }).setNegativeButton(R.string.no, (dialog, which) -> {
                dialog.cancel();
            });
            builder.create().show();
        }

        /**
         * The loading dialog shown first is dismissed on every response and failure path below.
         * The item is captured now so the reply can find it even after rows shift.
         */
        private void apiWithdraw() {
            LoadingBox.showLoadingDialog(context);
            final TeamStatusInvited item = list.get(getAdapterPosition());
            HashMap<String, String> map = new HashMap<>();
            map.put("gameId", item._id);
            if (isFromPendingPayment) {
                List<String> strings = new ArrayList<>();
                strings.add(item.playerId._id);
                // Map values are strings, so the single player id is sent as a Gson JSON array: an
                // id x becomes the string ["x"].
                map.put("playerId", new Gson().toJson(strings));
                // Both tokens come from preferences and default to an empty string.
                RestClient.getClient().removePaymentPending(Prefs.with(context).getString("AcessToken", ""), Prefs.with(context).getString("appCheckToken", ""), map).enqueue(new Callback<InvitePlayerPojo>() {
                    @Override
                    public void onResponse(Call<InvitePlayerPojo> call, Response<InvitePlayerPojo> response) {
                        if (response.isSuccessful()) {
                            // The row is looked up again by its item, since the holder's position
                            // may have changed by the time the reply arrives.
                            int index = list.indexOf(item);
                            if (index >= 0) {
                                list.remove(index);
                                notifyItemRemoved(index);
                            }
                            // Both broadcasts are sent even when the item was no longer in the
                            // list.
                            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("refreshCount"));
                            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("hitApi"));
                            // Unlike the other success paths, this one confirms the removal with a
                            // snack.
                            GeneralClass.showSnack(binding.getRoot(), R.string.msg_all_players_removed_);
                        } else {
                            GeneralClass.validateResponse(context, response.errorBody(), binding.getRoot());
                        }
                        LoadingBox.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<InvitePlayerPojo> call, Throwable t) {
                        LoadingBox.dismissLoadingDialog();
                        GeneralClass.showSomeWWerror(binding.getRoot());
                    }
                });
            } else {
                // Same player as item, since nothing runs between the two reads.
                map.put("playerId", list.get(getAdapterPosition()).playerId._id);
                RestClient.getClient().apiWithDrawPlayer(Prefs.with(context).getString("AcessToken", ""), Prefs.with(context).getString("appCheckToken", ""), map).enqueue(new Callback<WithdrawPojo>() {
                    @Override
                    public void onResponse(Call<WithdrawPojo> call, Response<WithdrawPojo> response) {
                        if (response.isSuccessful()) {
                            int index = list.indexOf(item);
                            if (index >= 0) {
                                list.remove(index);
                                notifyItemRemoved(index);
                            }
                            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("refreshCount"));
                            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("hitApi"));
                            // A server popup message, when present, is shown after the row is
                            // gone.
                            if (response.body().data.popupMsg != null) {
                                showAlert(response.body().data.popupMsg);
                            }
                        } else {
                            GeneralClass.validateResponse(context, response.errorBody(), binding.getRoot());
                        }
                        LoadingBox.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<WithdrawPojo> call, Throwable t) {
                        LoadingBox.dismissLoadingDialog();
                        GeneralClass.showSomeWWerror(binding.getRoot());
                    }
                });
            }
        }

        /**
         * Plain dialog whose OK button only closes it.
         */
        private void showAlert(String msg) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);// alert dialog
            builder.setMessage(msg)//message
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, (dialog, id) -> {

                    });
            builder.create().show();
        }

        /**
         * Same flow as the non-pending branch of apiWithdraw, but it calls the standby endpoint
         * and shows neither popup nor snack on success.
         */
        private void apiStandByWithdraw() {
            LoadingBox.showLoadingDialog(context);
            final TeamStatusInvited item = list.get(getAdapterPosition());
            HashMap<String, String> map = new HashMap<>();
            map.put("gameId", item._id);
            map.put("playerId", item.playerId._id);
            RestClient.getClient().apiStandByWithdraw(Prefs.with(context).getString("AcessToken", ""), Prefs.with(context).getString("appCheckToken", ""), map).enqueue(new Callback<WithdrawPojo>() {
                @Override
                public void onResponse(Call<WithdrawPojo> call, Response<WithdrawPojo> response) {
                    if (response.isSuccessful()) {
                        int index = list.indexOf(item);
                        if (index >= 0) {
                            list.remove(index);
                            notifyItemRemoved(index);
                        }
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("refreshCount"));
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("hitApi"));
                    } else {
                        GeneralClass.validateResponse(context, response.errorBody(), binding.getRoot());
                    }

                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<WithdrawPojo> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralClass.showSomeWWerror(binding.getRoot());
                }
            });
        }
    }

    /**
     * Receives the adapter position of the row whose checkbox was clicked.
     */
    public interface PerformClick {
        void clickPerform(int pos);
    }
}
