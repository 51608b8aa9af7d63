/*
 * Shows up to seven voters as overlapping shield avatars, and the seventh slot becomes a "+N"
 * counter when the list holds more than seven. How far each avatar overlaps the one before it
 * depends on the shield levels of both. Voters flagged grintafyPlus whose frame is not a basic one
 * get a framed view built into frameLayout; everyone else gets the plain avatar plus shield. A tap
 * on any avatar calls one no-argument callback, so the receiver learns only that the strip was
 * tapped.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.databinding.ItemCircularImageBinding;
import com.rennotec.pojo.Voter;
import com.rennotec.utils.GeneralClass;

import java.util.List;

public class CircularImageVotersAdapter extends RecyclerView.Adapter<CircularImageVotersAdapter.CircularViewHolder> {

    private List<Voter> joinedList;
    private Context context;
    /**
     * Called directly from every item's click with no null check and no position, so it must be
     * set, and it cannot tell which voter was tapped.
     */
    private OnItemClickListener listener;

    public CircularImageVotersAdapter(Context context, List<Voter> joinedList, OnItemClickListener listener) {
        this.context = context;
        this.joinedList = joinedList;
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick();
    }

    @NonNull
    @Override
    public CircularViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCircularImageBinding binding = ItemCircularImageBinding.inflate(LayoutInflater.from(context), parent, false);
        return new CircularViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CircularViewHolder holder, int pos) {
        // Holders are recycled, so each bind starts from the plain-avatar state and the branches
        // below switch to the framed view only where needed.
        holder.binding.ivReviewOrganiser.setVisibility(View.VISIBLE);
        holder.binding.viewShield.setVisibility(View.VISIBLE);
        holder.binding.frameLayout.setVisibility(View.GONE);

        // The first avatar gets fresh params: it is pulled 1dp left only when its shield is above
        // 1, and otherwise the margin is 0.
        if(pos == 0) {
            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            if (joinedList.get(pos).shield > 1)
                imageParams.setMarginStart(-context.getResources().getDimensionPixelOffset(R.dimen.dp_1));
            holder.binding.llPeople.setLayoutParams(imageParams);
        }

        if (pos > 0) {
            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            // The overlap is deeper when this voter or the one to its left has a shield above 1.
            // For example, shields [1, 3, 1] give position 1 a 48dp pull for its own shield and
            // position 2 a 48dp pull for its neighbour's; [1, 1] gives 40dp.
            if (joinedList.get(pos-1).shield > 1 || joinedList.get(pos).shield > 1) {
                imageParams.setMarginStart(-context.getResources().getDimensionPixelOffset(R.dimen.dp_48));
                if (joinedList.get(0).shield > 1)
                    imageParams.setMarginStart(-context.getResources().getDimensionPixelOffset(R.dimen.dp_48));

            }
            else
                imageParams.setMarginStart(-context.getResources().getDimensionPixelOffset(R.dimen.dp_40));

            holder.binding.llPeople.setLayoutParams(imageParams);
        }

        // url stays null unless an original picture is set; in that case the thumbnail is used,
        // and the null case still goes on to shieldImage.
        String url = null;
        if (joinedList.get(pos).profilePicURL.original != null) {
            url = joinedList.get(pos).profilePicURL.thumbnail;
        }
        try {
            // The last visible slot shows how many voters are not displayed
            if (pos == 6 && joinedList.size() > 7) {
                // With 10 voters, getItemCount returns 7 and position 6 shows "+3"; with exactly 7
                // the overlay stays hidden and position 6 is a normal avatar.
                holder.binding.tvCount.setText("+" + (joinedList.size() - 7));
                holder.binding.ivOverlay.setVisibility(View.VISIBLE);
                holder.binding.tvCount.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ivOverlay.setVisibility(View.GONE);
                holder.binding.tvCount.setVisibility(View.GONE);

                // The framed view replaces the avatar and shield. post runs the build later on the
                // UI thread rather than during bind, and the lambda reads joinedList.get(pos) at
                // that time.
                if (joinedList.get(pos).grintafyPlus && !GeneralClass.checkForBasicFrames(joinedList.get(pos).frame)) {
                    holder.binding.ivReviewOrganiser.setVisibility(View.GONE);
                    holder.binding.viewShield.setVisibility(View.GONE);
                    holder.binding.frameLayout.setVisibility(View.VISIBLE);
                    holder.binding.frameLayout.post(() -> {
                        GeneralClass.addSmallShieldAccordingToFrame(context, joinedList.get(pos).frame, holder.binding.frameLayout, () -> {
                        }, joinedList.get(pos)._id, joinedList.get(pos).profilePicURL.thumbnail, joinedList.get(pos).gender);
                    });
                } else {
                    holder.binding.ivReviewOrganiser.setVisibility(View.VISIBLE);
                    holder.binding.viewShield.setVisibility(View.VISIBLE);
                    holder.binding.frameLayout.setVisibility(View.GONE);
                }
            }

            // Both shield calls run for every slot, including the counter slot and framed voters.
            // Any exception in this block is printed and bind returns normally.
            GeneralClass.updateShieldWithJourney(joinedList.get(pos).shield, holder.binding.ivBgShield);
            GeneralClass.shieldImage(context, url, holder.binding.ivReviewOrganiser, joinedList.get(pos).gender, holder.binding.viewShield, joinedList.get(pos).shield, false, joinedList.get(pos).grintafyPlus);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // Caps the strip at seven items, however many voters the list holds.
        return (joinedList.size() >= 7 ? 7 : joinedList.size());
    }

    class CircularViewHolder extends RecyclerView.ViewHolder {

        private ItemCircularImageBinding binding;

        CircularViewHolder(@NonNull ItemCircularImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(view -> listener.onItemClick());
        }
    }
}
