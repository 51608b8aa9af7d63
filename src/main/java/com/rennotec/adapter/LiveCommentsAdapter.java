/*
 * Shows live comments, each with its text, the sender's name, the sender's avatar with a shield
 * level of 0, and the elapsed time. The list passed in is shown as is, with one row per entry.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.databinding.ItemLiveCommentBinding;
import com.rennotec.pojo.livecomments.CommentData;
import com.rennotec.utils.GeneralClass;

import java.util.ArrayList;
import java.util.Date;

public class LiveCommentsAdapter extends RecyclerView.Adapter<LiveCommentsAdapter.ViewHolder> {

    private Context context;
    private ArrayList<CommentData> list;

    public LiveCommentsAdapter(Context context, ArrayList<CommentData> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLiveCommentBinding binding = ItemLiveCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.tvComment.setText(list.get(position).getText());
        holder.binding.tvUserName.setText(list.get(position).getSenderId().fullName);
        // Shield level 0 and both flags false mean these avatars never get the extra shield
        // styling that other lists pass in.
        GeneralClass.shieldImage(context,list.get(position).getSenderId().profilePicURL.thumbnail,
                holder.binding.ivUser,list.get(position).getSenderId().gender,holder.binding.viewShield,0,false,false);
        // getDate() is turned into a Date as milliseconds since the epoch, and setTimeLap writes
        // the elapsed time into tvTime.
        GeneralClass.setTimeLap(new Date(list.get(position).getDate()), holder.binding.tvTime, context);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemLiveCommentBinding binding;

        public ViewHolder(ItemLiveCommentBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
