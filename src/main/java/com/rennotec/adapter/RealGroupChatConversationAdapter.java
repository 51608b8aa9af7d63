/*
 * Shows the group chat list. Each row gets the group image and name, a last-message preview in the
 * user's language, an unread badge, and either a time or a date. A tap hands the conversation id,
 * name and image to CallBackItem. A long press opens a popup, then a confirmation dialog, then a
 * delete request. On success the request notifies CallBackItemDelete, broadcasts "updateCount" and
 * removes the row by id. onNewMessage updates a row and moves it to the top. The user's language
 * and today's date string are read once in the constructor and reused for every bind.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.rennotec.R;
import com.rennotec.databinding.ItemConversationBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.PostCommentPojo;
import com.rennotec.pojo.groupmessages.Group;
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

public class RealGroupChatConversationAdapter extends RecyclerView.Adapter<RealGroupChatConversationAdapter.ViewHolder> {
    private Context context;
    private List<Group> conversationList;
    private CallBackItem callBackItem;
    private CallBackItemDelete backItemDelete;
    /**
     * Today's date, formatted with the same "dd MMMM yyyy" pattern used for rows, so a string
     * comparison tells whether a message is from today.
     */
    private String date;
    /**
     * Read once from preferences; its languageID chooses between the English and Arabic texts.
     */
    private UserData userData;

    public RealGroupChatConversationAdapter(Context context, List<Group> list, CallBackItem callBackItem, CallBackItemDelete callBackItemDelete) {
        this.context = context;
        this.conversationList = list;
        this.callBackItem = callBackItem;
        this.backItemDelete = callBackItemDelete;
        date = GeneralClass.getFormatedLocaleDate(new Date(), "dd MMMM yyyy", context);
        userData = Prefs.with(context).getObject("userData", UserData.class);
    }

    @Override
    public RealGroupChatConversationAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(ItemConversationBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RealGroupChatConversationAdapter.ViewHolder viewHolder, int position) {
        // The divider is hidden on the first row and shown on every other row, which resets
        // recycled holders.
        if (position == 0) {
            viewHolder.binding.horizontalLine.setVisibility(View.GONE);
        } else {
            viewHolder.binding.horizontalLine.setVisibility(View.VISIBLE);
        }
        viewHolder.binding.ivImageGame.setVisibility(View.VISIBLE);
        // Without a group image, Glide gets an empty url and shows the group placeholder.
        // Otherwise the thumbnail is center-cropped with 4-pixel rounded corners.
        if (conversationList.get(position).getChatId().getGroupImage() == null) {
            Glide.with(context).load("").apply(new RequestOptions().placeholder(R.drawable.placeholder_group)).into(viewHolder.binding.ivImage);
        } else {
            Glide.with(context).load(conversationList.get(position).getChatId().getGroupImage().thumbnail).apply(new RequestOptions().placeholder(R.drawable.placeholder_group)).transform(new CenterCrop(), new RoundedCorners(4)).into(viewHolder.binding.ivImage);
        }
        viewHolder.binding.tvName.setText(conversationList.get(position).getChatId().getGroupName());
        // "info" rows show the localized info text, "text" rows show the raw last message, and
        // every other type combines play data with a localized message. EN and ES both use the
        // English text.
        if (conversationList.get(position).getType().equals("info")) {
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                viewHolder.binding.tvMsg.setText(conversationList.get(position).getInfo().getEn());
            } else {
                viewHolder.binding.tvMsg.setText(conversationList.get(position).getInfo().getAr());

            }
        } else if (conversationList.get(position).getType().equals("text")) {
            viewHolder.binding.tvMsg.setText(conversationList.get(position).getLastMessage());
        } else {
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                viewHolder.binding.tvMsg.setText(conversationList.get(position).getPlayData() + " " + conversationList.get(position).getLanguageMsg().getEn());
            } else {
                // U+202B (right-to-left embedding) and U+202C (pop directional formatting) wrap
                // the Arabic text, so it lays out right-to-left before the play data.
                viewHolder.binding.tvMsg.setText("\u202B" + conversationList.get(position).getLanguageMsg().getAr() + "\u202C" + conversationList.get(position).getPlayData());

            }
        }
        // Zero unread hides the badge and uses the muted text color. Otherwise the count is shown,
        // and the preview turns green, with a dark-mode variant.
        if (conversationList.get(position).getUnreadCount() == 0) {
            viewHolder.binding.tvCount.setVisibility(View.GONE);
            viewHolder.binding.tvMsg.setTextColor(ContextCompat.getColor(context, R.color.text_color_black_48_75));
        } else {
            viewHolder.binding.tvCount.setVisibility(View.VISIBLE);
            viewHolder.binding.tvCount.setText(conversationList.get(position).getUnreadCount() + "");
            if (GeneralClass.isDarkMode(context)) {
                viewHolder.binding.tvMsg.setTextColor(ContextCompat.getColor(context, R.color.appGreenNew));
            } else {
                viewHolder.binding.tvMsg.setTextColor(ContextCompat.getColor(context, R.color.green));
            }
        }
        // A message whose formatted date matches today's string shows only its time in "hh:mm a"
        // form. Older messages show the full day, month and year instead.
        String d = GeneralClass.getFormatedLocaleDate(new Date(conversationList.get(position).getDate()), "dd MMMM yyyy", context);
        if (date.equals(d)) {
            viewHolder.binding.tvTime.setText(GeneralClass.getFormatFromDate(new Date(conversationList.get(position).getDate()), "hh:mm a", context));
        } else {
            viewHolder.binding.tvTime.setText(GeneralClass.getFormatedLocaleDate(new Date(conversationList.get(position).getDate()), "dd MMMM yyyy", context));
        }
    }

    @Override
    public int getItemCount() {
        return conversationList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemConversationBinding binding;

        public ViewHolder(ItemConversationBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            // Returning true consumes the long press, so the click listener does not also fire.
            binding.rlClickMe.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    openPopMenu();
                    return true;
                }
            });
            binding.rlClickMe.setOnClickListener(v -> {
                // Skips taps that arrive while the holder has no adapter position, such as during
                // a removal.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // Groups without an image pass an empty url, as in onBindViewHolder
                    String image = conversationList.get(getAdapterPosition()).getChatId().getGroupImage() == null
                            ? "" : conversationList.get(getAdapterPosition()).getChatId().getGroupImage().thumbnail;

                    callBackItem.onItemClick(conversationList.get(getAdapterPosition()).get_id(), conversationList.get(getAdapterPosition()).getChatId().getGroupName(), image);
                }

            });
        }

        private void openPopMenu() {
            // Reuses the block-user menu and renames its block item to delete. Any item click
            // leads to the confirmation dialog.
            PopupMenu popupMenu = new PopupMenu(context, itemView);
            popupMenu.getMenuInflater().inflate(R.menu.menu_block_user, popupMenu.getMenu());
            popupMenu.getMenu().findItem(R.id.itemBlock).setTitle(context.getString(R.string.delete_chat));
            popupMenu.setOnMenuItemClickListener(item -> {
                showAlertDialog(context.getString(R.string.alert_delete_chat_group));
                return true;
            });
            popupMenu.show();
        }

        private void showAlertDialog(String text) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
            // Not cancelable, so only Yes or No closes the dialog. When offline, Yes closes it
            // without sending anything.
            builder.setMessage(text).setCancelable(false)
                    .setPositiveButton(R.string.yes, (dialog, id) -> {
                        if (CheckNetworkConnection.isOnline(context)) {
                            // The position is read when Yes is pressed, so the id matches the row
                            // as it stands at confirmation.
                            apiDeleteChat(conversationList.get(getAdapterPosition()).get_id());
                        }
                    }).setNegativeButton(R.string.no, (dialog, id) -> {
                dialog.dismiss();
            });
            AlertDialog alert = builder.create();
            alert.show();
        }

        private void apiDeleteChat(String chatId) {
            LoadingBox.showLoadingDialog(context);
            // Sends the access token and app-check token from preferences, each defaulting to an
            // empty string.
            RestClient.getClient().apiDeleteChat(Prefs.with(context).getString("AcessToken", ""), Prefs.with(context).getString("appCheckToken", ""), chatId).enqueue(new Callback<PostCommentPojo>() {
                @Override
                public void onResponse(Call<PostCommentPojo> call, Response<PostCommentPojo> response) {
                    if (response.isSuccessful()) {
                        // Always reports position 0 to the delete callback, whatever row was
                        // removed.
                        backItemDelete.onItemClick(0);
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("updateCount"));
                        // Finds the row by id instead of reusing the tapped position, because
                        // onNewMessage may reorder the list while the request is in flight.
                        for (int i = 0; i < conversationList.size(); i++) {
                            if (chatId.equals(conversationList.get(i).get_id())) {
                                conversationList.remove(i);
                                notifyItemRemoved(i);
                                break;
                            }
                        }
                    } else {
                        GeneralClass.validateResponse(context, response.errorBody(), binding.getRoot());
                    }
                    // Runs after both the success and error branches; onFailure dismisses the
                    // loading dialog separately.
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
     * Takes the row's current index and an epoch-millisecond time string. Long.parseLong throws on
     * a non-numeric time. It increments unread, sets the preview and date, marks the row unread,
     * and moves it to the front: a row at index 3 goes to 0, and rows 0–2 shift to 1–3.
     */
    public void onNewMessage(int position, String lastMsg, String time) {
        conversationList.get(position).setUnreadCount(conversationList.get(position).getUnreadCount() + 1);
        conversationList.get(position).setLastMessage(lastMsg);
        conversationList.get(position).setDate(Long.parseLong(time));
        conversationList.get(position).setRead(false);
        if (position != 0) {
            Group group = conversationList.get(position);
            conversationList.remove(position);
            conversationList.add(0, group);

        }
        // A full refresh, because a move changes several positions at once.
        notifyDataSetChanged();
    }


    /**
     * Receives the conversation id, group name and thumbnail url, or an empty url when the group
     * has no image.
     */
    public interface CallBackItem {
        public void onItemClick(String conversationId, String titleName, String image);
    }

    /**
     * Called after a successful delete.
     */
    public interface CallBackItemDelete {
        public void onItemClick(int position);
    }
}
