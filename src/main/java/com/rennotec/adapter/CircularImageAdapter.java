/*
 * Shows every JoinedPosition in the list as a round avatar that overlaps its left neighbour, in a
 * horizontal strip. Each bind sets the avatar's start margin from its position and loads a
 * thumbnail only for the first 11 positions. Tapping an avatar opens ScoreCardActivity for that
 * entry's userId with a "check" extra of "3", then plays a slide transition.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.databinding.ItemCircularImageBinding;
import com.rennotec.pojo.JoinedPosition;
import com.rennotec.utils.GeneralClass;

import java.util.List;

public class CircularImageAdapter extends RecyclerView.Adapter<CircularImageAdapter.CircularViewHolder> {

    /**
     * The caller's list is stored as given, so getItemCount and the click handler read its current
     * contents rather than a snapshot.
     */
    private List<JoinedPosition> joinedList;
    /**
     * Must be an AppCompatActivity, because the click handler casts it to one for
     * overridePendingTransition; any other Context throws ClassCastException on tap.
     */
    private Context context;

    public CircularImageAdapter(Context context, List<JoinedPosition> joinedList) {
        this.context = context;
        this.joinedList = joinedList;
    }

    @NonNull
    @Override
    public CircularViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCircularImageBinding binding = ItemCircularImageBinding.inflate(LayoutInflater.from(context), parent, false);
        return new CircularViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CircularViewHolder holder, int pos) {
        // Every item after the first is pulled left by 12dp so the avatars overlap; the first
        // has no start margin.
        if (pos > 0) {
            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            imageParams.setMarginStart(-context.getResources().getDimensionPixelOffset(R.dimen.dp_12));
            holder.binding.llPeople.setLayoutParams(imageParams);
        } else {
            // Position 0 reuses the view's current params and sets the margin back to 0, which
            // undoes the negative margin a recycled holder may still carry from a later position.
            ViewGroup.MarginLayoutParams firstParams = (ViewGroup.MarginLayoutParams) holder.binding.llPeople.getLayoutParams();
            firstParams.setMarginStart(0);
            holder.binding.llPeople.setLayoutParams(firstParams);
        }

        // Only the first 11 positions load a picture; later rows have their image cleared.
        if (pos < 11) {
            GeneralClass.roundImage(context, joinedList.get(pos).profilePicURL.thumbnail, holder.binding.ivReviewOrganiser);
        } else {
            // A recycled holder may still show an earlier avatar, so clearing the drawable stops a
            // stale picture from appearing at positions 11 and up.
            holder.binding.ivReviewOrganiser.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return joinedList.size();
    }

    class CircularViewHolder extends RecyclerView.ViewHolder {

        private ItemCircularImageBinding binding;

        CircularViewHolder(@NonNull ItemCircularImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener(view -> {
                // The position is read when the tap happens, not at bind time, so the tap follows
                // the row's current place in the list.
                context.startActivity(new Intent(context, ScoreCardActivity.class).putExtra("id", joinedList.get(getAdapterPosition()).userId).putExtra("check", "3"));
                ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            });
        }
    }
}
