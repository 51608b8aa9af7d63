package com.rennotec.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.rennotec.R;
import com.rennotec.databinding.ItemConversationBinding;
import com.rennotec.pojo.recentchats.RecentChatData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.CountDownTimer;
import com.rennotec.utils.GeneralClass;

import java.util.Date;
import java.util.List;

/**
 * Recent group chats, one per game, with an optional countdown, the last message, an unread badge
 * and the time.
 */
public class GroupChatConversationAdapter extends RecyclerView.Adapter<GroupChatConversationAdapter.ViewHolder> {

    private Context context;
    private List<RecentChatData> conversationList;
    private CallBackItem callBackItem;
    private CallBackItemForDelete callBackItemDelete;
    private String date = "";
    private UserData userData;

    public GroupChatConversationAdapter(Context context, List<RecentChatData> conversationList, CallBackItem callBackItem, CallBackItemForDelete callBackItemForDelete) {
        this.context = context;
        this.conversationList = conversationList;
        this.callBackItem = callBackItem;
        this.callBackItemDelete = callBackItemForDelete;
        // The comparison day is captured once here. Rows are checked against the day the adapter
        // was built, not the day they are bound.
        date = GeneralClass.getFormatedLocaleDate(new Date(), "dd MMMM yyyy", context);
        userData = Prefs.with(context).getObject("userData", UserData.class);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        ItemConversationBinding binder = ItemConversationBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(binder);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {

        try {
            // The countdown text appears only for a running timer that is not expired and has time
            // left. Otherwise it is cleared so a recycled view shows nothing.
            if (!conversationList.get(position).gameId.isExpired && conversationList.get(position).gameId.isTimer && conversationList.get(position).gameId.timeLeft > 0) {
                viewHolder.binding.tvTimer.setText(caluculateTimeLeft(conversationList.get(position).gameId.timeLeft));
            } else {
                viewHolder.binding.tvTimer.setText("");
            }
            // Holders are reused, so the previous row's timer is cancelled first. Otherwise it
            // would keep writing another chat's time into this view.
            if (viewHolder.countDownTimer != null) {
                viewHolder.countDownTimer.cancel();
            }
            if (conversationList.get(position).gameId.timeLeft > 0) {
                viewHolder.countDownTimer = new CountDownTimer(conversationList.get(position).gameId.timeLeft, 1000) {
                    public void onTick(long millisUntilFinished) {
                        try {
                            if (conversationList == null || conversationList.size() == 0)
                                return;
                            // Each tick writes the remaining time back into the item, so a later
                            // rebind resumes from there.
                            conversationList.get(position).gameId.timeLeft = millisUntilFinished;
                            viewHolder.binding.tvTimer.setText(caluculateTimeLeft(conversationList.get(position).gameId.timeLeft));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    public void onFinish() {
                    }
                };
                viewHolder.countDownTimer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The first row has no separator above it.
            if (position == 0) {
                viewHolder.binding.horizontalLine.setVisibility(View.GONE);
            } else {
                viewHolder.binding.horizontalLine.setVisibility(View.VISIBLE);
            }
            viewHolder.binding.ivImageGame.setVisibility(View.VISIBLE);
            // Image priority is field main image, then cover thumbnail (if the cover original is
            // non-empty), then the default circular image. The click handler uses the same order
            // for the URL it passes.
            if (conversationList.get(position).gameId.fieldId != null) {
                GeneralClass.roundImage(context, conversationList.get(position).gameId.fieldId.mainImage.thumbnail, viewHolder.binding.ivImage);
            } else if (!conversationList.get(position).gameId.coverPic.original.isEmpty()) {
                GeneralClass.roundImage(context, conversationList.get(position).gameId.coverPic.thumbnail, viewHolder.binding.ivImage);
            } else {
                Glide.with(context).load(R.drawable.game_default_image)
                        .apply(RequestOptions.centerCropTransform().placeholder(R.drawable.drawable_round).transform(new CircleCrop()))
                        .into(viewHolder.binding.ivImage);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        viewHolder.binding.tvName.setText(conversationList.get(position).gameId.title);

        if (conversationList.get(position).type.equals("text")) {
            viewHolder.binding.tvMsg.setText(conversationList.get(position).lastMessage);
        } else if (conversationList.get(position).type.equals("links")) {
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                viewHolder.binding.tvMsg.setText(conversationList.get(position).languageMsg.getEn());
            } else {
                viewHolder.binding.tvMsg.setText(conversationList.get(position).languageMsg.getAr());
            }
        } else {
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                viewHolder.binding.tvMsg.setText(conversationList.get(position).playData + " " + conversationList.get(position).languageMsg.getEn());
            } else {
                viewHolder.binding.tvMsg.setText("\u202b" + conversationList.get(position).languageMsg.getAr() + "\u202c" + conversationList.get(position).playData);
            }
        }

        // unreadCount is a string, and exactly "0" hides the badge.
        if (conversationList.get(position).unreadCount.equals("0")) {
            viewHolder.binding.tvCount.setVisibility(View.GONE);
            viewHolder.binding.tvMsg.setTextColor(ContextCompat.getColor(context, R.color.text_color_black_48_75));
        } else {
            viewHolder.binding.tvCount.setVisibility(View.VISIBLE);
            viewHolder.binding.tvCount.setText(conversationList.get(position).unreadCount);
            if (GeneralClass.isDarkMode(context))
                viewHolder.binding.tvMsg.setTextColor(ContextCompat.getColor(context, R.color.appGreenNew));
            else
                viewHolder.binding.tvMsg.setTextColor(ContextCompat.getColor(context, R.color.green));

        }

        // Messages from the captured day show only the clock time; older ones show the full date.
        if (date.equals(GeneralClass.getFormatedLocaleDate(new Date(conversationList.get(position).date), "dd MMMM yyyy", context))) {
            viewHolder.binding.tvTime.setText(GeneralClass.getFormatFromDate(new Date(conversationList.get(position).date), "hh:mm a", context));
        } else {
            viewHolder.binding.tvTime.setText(GeneralClass.getFormatedLocaleDate(new Date(conversationList.get(position).date), "dd MMMM yyyy", context));
        }

    }

    /**
     * One second is subtracted first, and fields are not zero-padded. Example: 3,725,000 ms gives
     * 3724 s, 62 min, 1 h, so the output is "1:2:4" followed by R.string.text_left.
     */
    private String caluculateTimeLeft(long milisecond) {
        long second = (milisecond / 1000) - 1;
        long minute = second / 60;
        long hours = (minute / 60);
        long secondRemainder = second % 60;
        long minuteRemainder = minute % 60;
        return hours + ":" + minuteRemainder + ":" + secondRemainder + " " + context.getString(R.string.text_left);
    }

    @Override
    public int getItemCount() {
        return conversationList.size();
    }

    /**
     * position must be a valid index, unreadCount must parse as an int, and date must be epoch
     * milliseconds as a string. The chat moves to the top, so the whole list is refreshed rather
     * than one item.
     */
    public void onNewMessage(int position, String msg, String date) {
        conversationList.get(position).unreadCount = String.valueOf((Integer.parseInt(conversationList.get(position).unreadCount) + 1));
        conversationList.get(position).lastMessage = msg;
        conversationList.get(position).date = Long.parseLong(date);
        conversationList.get(position).isRead = false;

        if (position != 0) {
            RecentChatData conversationData = conversationList.get(position);
            conversationList.remove(position);
            conversationList.add(0, conversationData);
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemConversationBinding binding;
        private CountDownTimer countDownTimer;

        public ViewHolder(final ItemConversationBinding b) {
            super(b.getRoot());
            binding = b;
            b.rlClickMe.setOnLongClickListener(view -> {
                callBackItemDelete.onItemClick(getAdapterPosition(), b);
                return true;
            });
            binding.rlClickMe.setOnClickListener(view -> {
                // -1 is RecyclerView.NO_POSITION, meaning the holder has no current item, so the
                // tap is ignored.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    String url = "";
                    if (conversationList.get(getAdapterPosition()).gameId.fieldId != null) {
                        url = conversationList.get(getAdapterPosition()).gameId.fieldId.mainImage.thumbnail;
                    } else if (!conversationList.get(getAdapterPosition()).gameId.coverPic.original.isEmpty()) {
                        url = conversationList.get(getAdapterPosition()).gameId.coverPic.thumbnail;
                    } else {
                        // Used when the game has neither a field image nor a cover picture.
                        url = "https://media.example/defaults/game_thumb.jpeg";
                    }
                    callBackItem.onItemClick(conversationList.get(getAdapterPosition()).gameId._id, conversationList.get(getAdapterPosition()).gameId.title, url);
                }
            });
        }
    }

    public interface CallBackItem {
        void onItemClick(String id, String title, String imageUrl);
    }

    public interface CallBackItemForDelete {
        void onItemClick(int pos, ItemConversationBinding binding);
    }
}
