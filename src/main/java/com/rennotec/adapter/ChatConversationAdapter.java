/*
 * Lists recent one-to-one conversations with an avatar or frame, name, last-message preview,
 * unread badge and time, and opens the chat screen on tap. A long press offers to delete the
 * conversation through a popup menu, a confirmation dialog and an asynchronous delete. On success,
 * that delete broadcasts "updateCount" locally and removes the entry from the shared list by its
 * id. onNewMessage lets the owner push an incoming message into an existing row, which bumps its
 * unread count and moves it to the top. Today's date string and the stored user data are read once
 * in the constructor and stay fixed for the adapter's lifetime.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.activity.OneToOneChatActivity;
import com.rennotec.databinding.ItemConversationBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.Info;
import com.rennotec.pojo.PostCommentPojo;
import com.rennotec.pojo.recentchats.RecentChatData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatConversationAdapter extends RecyclerView.Adapter<ChatConversationAdapter.ViewHolder> {
    private Context context;
    private List<RecentChatData> conversationList;
    private CallBackItem callBackItem;
    /**
     * Today in "dd MMMM yyyy" form; rows whose date formats to the same string show only a time.
     */
    private String date;
    /**
     * Read from the "userData" preference; its languageID chooses the preview language for
     * non-text messages.
     */
    private UserData userData;

    public ChatConversationAdapter(Context context, List<RecentChatData> conversationList, CallBackItem callBackItem) {
        this.context = context;
        this.conversationList = conversationList;
        this.callBackItem = callBackItem;
        date = GeneralClass.getFormatedLocaleDate(new Date(), "dd MMMM yyyy", context);
        userData = Prefs.with(context).getObject("userData", UserData.class);
    }

    /**
     * Called with the sender's id just before the chat screen is started.
     */
    public interface CallBackItem {
        void onItemClick(String playerId);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemConversationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Defaults are reset first because holders are recycled: the plain avatar is shown, and
        // the second image and the frame are hidden.
        holder.binding.view.setVisibility(View.VISIBLE);
        holder.binding.ivImageOne.setVisibility(View.VISIBLE);
        holder.binding.ivImage.setVisibility(View.GONE);
        holder.binding.frameLayout.setVisibility(View.GONE);

        // The first row has no divider above it.
        if (position == 0) {
            holder.binding.horizontalLine.setVisibility(View.GONE);
        } else {
            holder.binding.horizontalLine.setVisibility(View.VISIBLE);
        }
        // Any exception while reading sender fields for the badge, avatar, frame or shield is
        // printed, and binding continues with the name and message.
        try {
            // Plus members get a tiny badge drawable at the end of the name; otherwise it is
            // cleared, so a recycled row does not keep it.
            if (conversationList.get(position).senderId.grintafyPlus) {
                holder.binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_grintafy_plus_tiny, 0);
            } else {
                holder.binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }

            GeneralClass.shieldImage(context, conversationList.get(position).senderId.profilePicURL.thumbnail,
                    holder.binding.ivImageOne, conversationList.get(position).senderId.gender, holder.binding.view,
                    conversationList.get(position).senderId.shield, conversationList.get(position).senderId.isDeleted,
                    conversationList.get(position).senderId.grintafyPlus);
            if (conversationList.get(position).senderId.grintafyPlus
                    && !GeneralClass.checkForBasicFrames(conversationList.get(position).senderId.frame)) {

                holder.binding.ivImageOne.setVisibility(View.GONE);
                holder.binding.view.setVisibility(View.GONE);
                holder.binding.frameLayout.setVisibility(View.VISIBLE);

                // The posted runnable runs later, outside the surrounding try, so it catches its
                // own exceptions.
                holder.binding.frameLayout.post(() -> {
                    try {
                        //will add according to frames
                        GeneralClass.addSmallShieldAccordingToFrame(context, conversationList.get(position).senderId.frame,
                                holder.binding.frameLayout, () -> {
                                }, conversationList.get(position).senderId._id,
                                conversationList.get(position).senderId.profilePicURL.thumbnail, conversationList.get(position).senderId.gender);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            } else {
                holder.binding.ivImageOne.setVisibility(View.VISIBLE);
                holder.binding.view.setVisibility(View.VISIBLE);
                holder.binding.frameLayout.setVisibility(View.GONE);
            }


            //set background shield
            GeneralClass.updateShieldWithJourney(conversationList.get(position).senderId.shield, holder.binding.ivBgShield);

        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.binding.tvName.setText(conversationList.get(position).senderId.fullName);
        // Info and text messages show lastMessage as it is; other types build the preview from
        // playData and languageMsg.
        if (conversationList.get(position).type.equals("info") ||
                conversationList.get(position).type.equals("text")) {
            holder.binding.tvMsg.setText(conversationList.get(position).lastMessage);
        } else {
            // For EN or ES (any case), the preview is playData, a space and the getEn text.
            // Otherwise it is the getAr text wrapped in U+202B (right-to-left embedding) and
            // U+202C (pop directional formatting), followed by playData, so the embedding ends
            // before playData.
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                holder.binding.tvMsg.setText(conversationList.get(position).playData + " " +
                        conversationList.get(position).languageMsg.getEn());
            } else {
                holder.binding.tvMsg.setText("\u202b" +
                        conversationList.get(position).languageMsg.getAr() + "\u202c" +
                        conversationList.get(position).playData);
            }
        }
        // unreadCount is a string: exactly "0" hides the badge and greys the preview, and any
        // other value is shown as it is with a green preview (a different green in dark mode).
        if (conversationList.get(position).unreadCount.equals("0")) {
            holder.binding.tvCount.setVisibility(View.GONE);

            holder.binding.tvMsg.setTextColor(ContextCompat.getColor(context, R.color.text_color_black_48_75));
        } else {
            holder.binding.tvCount.setVisibility(View.VISIBLE);
            holder.binding.tvCount.setText(conversationList.get(position).unreadCount);
            if (GeneralClass.isDarkMode(context)) {
                holder.binding.tvMsg.setTextColor(ContextCompat.getColor(context, R.color.appGreenNew));
            } else {
                holder.binding.tvMsg.setTextColor(ContextCompat.getColor(context, R.color.green));
            }
        }
        // date is epoch milliseconds; a message from the same formatted day as today shows "hh:mm
        // a", and any other day shows the full date.
        if (date.equals(GeneralClass.getFormatedLocaleDate(new Date(conversationList.get(position).date), "dd MMMM yyyy", context))) {
            holder.binding.tvTime.setText(GeneralClass.getFormatFromDate(new Date(conversationList.get(position).date),
                    "hh:mm a", context));
        } else {
            holder.binding.tvTime.setText(GeneralClass.getFormatedLocaleDate(new Date(conversationList.get(position).date),
                    "dd MMMM yyyy", context));
        }
    }

    @Override
    public int getItemCount() {
        return conversationList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemConversationBinding binding;

        public ViewHolder(ItemConversationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Returning true consumes the long press, so the click listener does not also fire.
            this.binding.rlClickMe.setOnLongClickListener(v -> {
                openPopMenu();
                return true;
            });
            this.binding.rlClickMe.setOnClickListener(v -> {
                // The position is read at tap time; NO_POSITION means the row is leaving or not
                // laid out yet.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // The callback runs first, then the chat activity starts with id, name, gender
                    // and shield, plus the image only when profilePicURL is non-null. The
                    // transition call needs the context to be an AppCompatActivity.
                    callBackItem.onItemClick(conversationList.get(getAdapterPosition()).senderId._id);
                    Intent intent = new Intent(context, OneToOneChatActivity.class)
                            .putExtra("userId", conversationList.get(getAdapterPosition()).senderId._id)
                            .putExtra("name", conversationList.get(getAdapterPosition()).senderId.fullName)
                            .putExtra("gender", conversationList.get(getAdapterPosition()).senderId.gender)
                            .putExtra("shield", conversationList.get(getAdapterPosition()).senderId.shield);
                    if (conversationList.get(getAdapterPosition()).senderId.profilePicURL != null) {
                        intent.putExtra("image", conversationList.get(getAdapterPosition()).senderId.profilePicURL.thumbnail);
                    }
                    context.startActivity(intent);
                    ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            });
        }

        private void openPopMenu() {
            PopupMenu popupMenu = new PopupMenu(context, itemView);
            popupMenu.getMenuInflater().inflate(R.menu.menu_block_user, popupMenu.getMenu());
            // The block-user menu is reused and relabelled as delete chat, and any menu item opens
            // the confirmation.
            popupMenu.getMenu().findItem(R.id.itemBlock).setTitle(context.getString(R.string.delete_chat));
            popupMenu.setOnMenuItemClickListener(item ->
            {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    showAlertDialog(context.getString(R.string.alert_delete_chat));
                }
                return true;
            });
            popupMenu.show();
        }

        private void showAlertDialog(String message) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
            builder.setMessage(message).setCancelable(false)
                    .setPositiveButton(R.string.yes, (dialog, id) -> {
                        // The position is checked again on Yes because the row may have moved or
                        // gone while the dialog was open; the conversation's own _id is sent, not
                        // the sender's id.
                        if (CheckNetworkConnection.isOnline(context) && getAdapterPosition() != RecyclerView.NO_POSITION) {
                            apiDeleteChat(conversationList.get(getAdapterPosition())._id);
                        }
                    }).setNegativeButton(R.string.no, (dialog, id) -> dialog.dismiss());
            AlertDialog alert = builder.create();
            alert.show();
        }

        private void apiDeleteChat(String userId) {
            LoadingBox.showLoadingDialog(context);
            RestClient.getClient().apiDeleteChat(Prefs.with(context).getString("AcessToken", ""),
                    Prefs.with(context).getString("appCheckToken", ""),
                    userId).enqueue(new Callback<PostCommentPojo>() {
                @Override
                public void onResponse(Call<PostCommentPojo> call, Response<PostCommentPojo> response) {
                    if (response.isSuccessful()) {
                        try {
                            // Sent before the row is removed, so local listeners can refresh their
                            // counts.
                            LocalBroadcastManager.getInstance(context).sendBroadcast(
                                    new Intent("updateCount"));
                            // Searches by id rather than by position because onNewMessage may have
                            // reordered the list during the request; only the first match is
                            // removed, and no match leaves the list unchanged.
                            for (int i = 0; i < conversationList.size(); i++) {
                                if (userId.equals(conversationList.get(i)._id)) {
                                    conversationList.remove(i);
                                    notifyItemRemoved(i);
                                    break;
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        // An error status passes the error body to validateResponse, with the
                        // row's root view as the message anchor.
                        GeneralClass.validateResponse(context, response.errorBody(), binding.getRoot());
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<PostCommentPojo> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralClass.showSomeWWerror(binding.getRoot());
                }
            });
        }
    }

    /**
     * Requires a valid position, an unreadCount that parses as an int and a time in decimal
     * milliseconds; otherwise it throws. For example, an unreadCount of "2" becomes "3".
     */
    public void onNewMessage(int position, String msg, String time, String type, String playData, Info languageMsg) {
        conversationList.get(position).unreadCount = String.valueOf(Integer.parseInt(conversationList.get(position).unreadCount) + 1);
        conversationList.get(position).lastMessage = msg;
        conversationList.get(position).date = Long.parseLong(time);
        conversationList.get(position).isRead = false;
        conversationList.get(position).type = type;
        // languageMsg and playData are replaced only for types other than info and text; for those
        // two types the old values stay but bind does not read them.
        if (!(type.equals("info") ||
                type.equals("text"))) {
            conversationList.get(position).languageMsg = languageMsg;
            conversationList.get(position).playData = playData;
        }
        // Moves the row to the front by removing it and inserting it at 0; for example, from
        // position 3, rows 0 to 2 shift down by one. notifyDataSetChanged covers both the content
        // and the order change.
        if (position != 0) {
            RecentChatData recentChatData = conversationList.get(position);
            conversationList.remove(position);
            conversationList.add(0, recentChatData);
        }
        notifyDataSetChanged();
    }


}
