/*
 * Binds a list of invited players for a game into RecyclerView rows and lets the user act on each
 * player. Each bind fills the avatar or frame, name, language-dependent position code, rating,
 * phone number, an optional group header with a count, and a paid/pending badge. Each holder wires
 * taps that open the score card, dial the number, open chat, or toggle the row's selection and
 * report the position to the caller. The withdraw flow runs from a confirmation dialog through a
 * network check to a server call, which on success removes the item from the shared list and
 * broadcasts "refreshCount" and "hitApi". The list is shared with the caller, and both selection
 * and removal change it in place.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.activity.OneToOneChatActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.databinding.ItemJoinedStcGameTeamStatusBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.TeamStatusInvited;
import com.rennotec.pojo.WithdrawPojo;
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

public class JoinedStcGameTeamStatusAdapter extends RecyclerView.Adapter<JoinedStcGameTeamStatusAdapter.JoinedViewHolder> {

    private Context context;
    /**
     * The caller's list reference is stored, not copied, so selection flags and withdraw removals
     * made here are visible to the caller, and changes the caller makes show up here.
     */
    private List<TeamStatusInvited> list;
    /**
     * Read once at construction from the "userData" preference, so a language change takes effect
     * only in a new adapter.
     */
    private UserData userData;
    private PerformClick performClick;

    /**
     * Called after the checkbox state has already been written into the item at the given adapter
     * position.
     */
    public interface PerformClick {
        void clickPerform(int pos);
    }

    public JoinedStcGameTeamStatusAdapter(Context context, List<TeamStatusInvited> list, PerformClick performClick) {
        this.context = context;
        this.list = list;
        this.performClick = performClick;
        userData = Prefs.with(context).getObject("userData", UserData.class);
    }

    @Override
    public JoinedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new JoinedViewHolder(ItemJoinedStcGameTeamStatusBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(JoinedViewHolder holder, int position) {

        // Any exception while building the avatar, for example a missing picture URL, is printed,
        // and binding goes on with the rest of the row.
        try {
            GeneralClass.shieldImage(context, list.get(position).playerId.profilePicURL.thumbnail, holder.binding.ivPeople, list.get(position).playerId.gender, holder.binding.viewShield,
                    list.get(position).playerId.shield,false, list.get(position).playerId.grintafyPlus);
            GeneralClass.updateShieldWithJourney(list.get(position).playerId.shield, holder.binding.ivBgShield);

            // Plus players whose frame is not one of the basic frames get the framed layout
            // instead of the plain image and shield. Both branches set all three visibilities
            // because recycled holders keep the previous row's state.
            if (list.get(position).playerId.grintafyPlus && !GeneralClass.checkForBasicFrames(list.get(position).playerId.frame)) {
                holder.binding.frameLayout.setVisibility(View.VISIBLE);
                holder.binding.ivPeople.setVisibility(View.GONE);
                holder.binding.viewShield.setVisibility(View.GONE);
                // Posted to the view's queue, so the frame is built on a later UI-thread pass,
                // after the visibility change. The completion callback is empty.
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

        holder.binding.tvUname.setText(list.get(position).playerId.fullName);
        holder.binding.cbSelect.setChecked(list.get(position).isSelected);
        try {
            // EN and ES both use the English code and every other language uses the Arabic one. A
            // missing position or language clears this text.
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                holder.binding.tvPosition.setText(list.get(position).playerId.position.primary.codeEn);
            } else {
                holder.binding.tvPosition.setText(list.get(position).playerId.position.primary.codeAr);
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.binding.tvPosition.setText("");
        }

        holder.binding.ratingBar.setRating(list.get(position).playerId.avgRating);

        // Converts the 0–5 rating to a whole number out of 100. For example, 4.27 × 20 = 85.4,
        // which prints "85". Locale.ENGLISH keeps the digits Western in every app language.
        holder.binding.tvRatingValue.setText(String.format(Locale.ENGLISH, "%.0f", list.get(position).playerId.avgRating * 20));
        holder.binding.tvNumber.setText(list.get(position).playerId.getMobileNo());

        // Only rows flagged showHeader show the count line. It reads the Joined label when
        // paymentStatus is exactly "Paid", otherwise the Pending label, followed by totalCount.
        if (list.get(position).showHeader) {
            holder.binding.tvCount.setVisibility(View.VISIBLE);
            if (list.get(position).paymentStatus.equals("Paid")) {
                holder.binding.tvCount.setText(context.getString(R.string.joined) + " . " + list.get(position).totalCount);
            } else {
                holder.binding.tvCount.setText(context.getString(R.string.pending) + " . " + list.get(position).totalCount);
            }
        } else {
            holder.binding.tvCount.setVisibility(View.GONE);
        }

        // Only the exact status "PaymentPending" gets the grey Pending badge. Any other status
        // shows the green Paid badge and the online-payment icon.
        if (list.get(position).playerId.status.equals("PaymentPending")) {
            holder.binding.tvAction.setText(context.getString(R.string.pending));
            holder.binding.tvAction.setTextColor(ContextCompat.getColor(context, R.color.grey8D));
            holder.binding.tvAction.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_grey_border));
            holder.binding.ivStcPay.setVisibility(View.GONE);
        } else {
            holder.binding.tvAction.setText(context.getString(R.string.paid));
            holder.binding.tvAction.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
            holder.binding.tvAction.setBackground(ContextCompat.getDrawable(context, R.drawable.dwable_green_btn_shape));
            holder.binding.ivStcPay.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class JoinedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemJoinedStcGameTeamStatusBinding binding;

        /**
         * Listeners are set once per holder and read getAdapterPosition when clicked, so they act
         * on whichever item the holder currently shows.
         */
        JoinedViewHolder(ItemJoinedStcGameTeamStatusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The cast below requires the context to be an AppCompatActivity, otherwise the click
            // throws after the activity has started.
            binding.getRoot().setOnClickListener(v -> {
                context.startActivity(new Intent(context, ScoreCardActivity.class)
                        .putExtra("id", list.get(getAdapterPosition()).playerId._id).putExtra("check", "3"));
                ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            });

            binding.cbSelect.setOnClickListener(v -> {
                // Stored in the item so the next onBindViewHolder restores the right state when
                // this holder is recycled.
                list.get(getAdapterPosition()).isSelected = binding.cbSelect.isChecked();
                performClick.clickPerform(getAdapterPosition());
            });

            binding.tvNumber.setOnClickListener(v -> {
                // The dialer gets the number with dashes removed, for example "12-34-56" becomes
                // "123456". Invalid numbers do nothing.
                if (GeneralClass.isValidString(list.get(getAdapterPosition()).playerId.getMobileNo())) {
                    GeneralClass.dialer(context, list.get(getAdapterPosition()).playerId.getMobileNo().replace("-", ""));
                }
            });

            binding.rlMessage.setOnClickListener(v -> {
                // The chat screen receives the player's id, thumbnail, name, gender and shield.
                context.startActivity(new Intent(context, OneToOneChatActivity.class).putExtra("userId", list.get(getAdapterPosition()).playerId._id)
                        .putExtra("image", list.get(getAdapterPosition()).playerId.profilePicURL.thumbnail).putExtra("name", list.get(getAdapterPosition()).playerId.fullName).
                                putExtra("gender", list.get(getAdapterPosition()).playerId.gender).putExtra("shield", list.get(getAdapterPosition()).playerId.shield));
                ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            });

            // The dark-mode tinting is applied once here, not in onBindViewHolder, so it holds for
            // every row this holder later shows.
            if (GeneralClass.isDarkMode(context)) {
                binding.ivChat.setImageResource(R.drawable.ic_chat_light_green);
                binding.ivStcPay.setImageResource(R.drawable.ic_online_payment_white);
                binding.tvPosition.setTextColor(ContextCompat.getColor(context, R.color.color_text_222222));
            }
        }

        @Override
        public void onClick(View v) {
            showAlertDialog(context.getString(R.string.reject_alert_meesage));
        }

        private void showAlertDialog(String message) {
            // The dialog cannot be cancelled, so the user must press yes or no. On yes, being
            // offline shows a snackbar and sends no request.
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
            builder.setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.yes,
                            (dialog, id) -> {
                                if (CheckNetworkConnection.isOnline(context)) {
                                    apiWithdraw();
                                } else {
                                    GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                                }
                            })
                    .setNegativeButton(R.string.no, (dialog, i) -> dialog.cancel());
            builder.create().show();
        }

        private void apiWithdraw() {
            LoadingBox.showLoadingDialog(context);
            // The item is captured before the request, so the reply acts on this item even if
            // positions shift meanwhile.
            final TeamStatusInvited item = list.get(getAdapterPosition());
            HashMap<String, String> map = new HashMap<>();
            map.put("gameId", item._id);
            map.put("playerId", item.playerId._id);
            // Both tokens come from preferences and fall back to an empty string when absent.
            // gameId is taken from the item's own _id.
            RestClient.getClient().apiWithDrawPlayer(Prefs.with(context).getString("AcessToken", ""), Prefs.with(context).getString("appCheckToken", ""), map).enqueue(new Callback<WithdrawPojo>() {
                @Override
                public void onResponse(Call<WithdrawPojo> call, Response<WithdrawPojo> response) {
                    if (response.isSuccessful()) {
                        // The row is looked up again by its item, since the holder's position
                        // may have changed by the time the reply arrives.
                        int index = list.indexOf(item);
                        // A negative index means the item is already gone from the list, so
                        // nothing is removed or notified.
                        if (index >= 0) {
                            list.remove(index);
                            notifyItemRemoved(index);
                        }
                        // Both broadcasts are sent on every successful reply, whether or not a row
                        // was removed.
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("refreshCount"));
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("hitApi"));
                        // An optional server message is shown only when popupMsg is present.
                        if (response.body().data.popupMsg != null) {
                            showAlert(response.body().data.popupMsg);
                        }
                    } else
                        GeneralClass.validateResponse(context, response.errorBody(), binding.getRoot());
                    // The loading dialog is dismissed after both the success and error branches.
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<WithdrawPojo> call, Throwable t) {
                    // A transport failure dismisses the loader and shows a generic error snackbar;
                    // the list is left unchanged.
                    LoadingBox.dismissLoadingDialog();
                    GeneralClass.showSomeWWerror(binding.getRoot());
                }
            });

        }

        private void showAlert(String message) {
            // A plain non-cancelable message box; its OK handler is empty, so the button only
            // closes the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok,
                            (dialog, id) -> {

                            });
            builder.create().show();
        }

        /**
         * Same flow as apiWithdraw against the stand-by endpoint, but it shows no popup message on
         * success.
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
                        // The item is found again by identity, as in apiWithdraw, because the
                        // holder's position may be stale by the time the reply arrives.
                        int index = list.indexOf(item);
                        if (index >= 0) {
                            list.remove(index);
                            notifyItemRemoved(index);
                        }
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("refreshCount"));
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("hitApi"));
                    } else
                        GeneralClass.validateResponse(context, response.errorBody(), binding.getRoot());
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

}
