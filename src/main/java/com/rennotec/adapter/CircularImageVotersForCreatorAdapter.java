/*
 * Shows up to three voters as small overlapping shield avatars, and the third slot becomes a "+N"
 * counter when there are more than three. The overlap between neighbours depends on their shield
 * levels, and the first avatar's own offset depends on whether its shield is exactly 1. Voters
 * flagged grintafyPlus with a non-basic frame get a framed view built into frameLayout instead of
 * the plain avatar. Any tap calls a single no-argument callback.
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
import com.rennotec.databinding.ItemCircularSmallImageBinding;
import com.rennotec.pojo.JoinedPosition;
import com.rennotec.utils.GeneralClass;

import java.util.List;

public class CircularImageVotersForCreatorAdapter extends RecyclerView.Adapter<CircularImageVotersForCreatorAdapter.CircularViewHolder> {

    private List<JoinedPosition> joinedList;
    private Context context;
    /**
     * Invoked from every item's click with no null check and no position, so it must be non-null,
     * and the receiver cannot tell which voter was tapped.
     */
    private OnItemClickListener listener;

    public CircularImageVotersForCreatorAdapter(Context context,
                                                List<JoinedPosition> joinedList, OnItemClickListener listener) {
        this.context = context;
        this.joinedList = joinedList;
        this.listener = listener;
    }

    public interface OnItemClickListener {
        public void onItemClick();
    }

    @NonNull
    @Override
    public CircularViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCircularSmallImageBinding binding = ItemCircularSmallImageBinding.inflate(LayoutInflater.from(context), parent, false);
        return new CircularViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CircularViewHolder holder, int pos) {
        // Recycled holders may still show a framed view, so each bind first returns to the plain
        // avatar and shield.
        holder.binding.ivReviewOrganiser.setVisibility(View.VISIBLE);
        holder.binding.viewShield.setVisibility(View.VISIBLE);
        holder.binding.frameLayout.setVisibility(View.GONE);

        // Unlike the larger voters strip, the first avatar is pulled left, by 10dp, only when its
        // shield equals 1; any other shield level leaves a margin of 0.
        if(pos == 0) {
            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            if (joinedList.get(pos).shield == 1)
                imageParams.setMarginStart(-context.getResources().getDimensionPixelOffset(R.dimen.dp_10));
            holder.binding.llPeople.setLayoutParams(imageParams);
        }

        if (pos > 0) {
            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // Either neighbour having a shield above 1 deepens the overlap. For example, shields
            // [1, 2, 1] give 40dp at position 1 (its own shield) and 40dp at position 2 (its
            // neighbour's), while [1, 1] gives 28dp.
            if (joinedList.get(pos-1).shield > 1 || joinedList.get(pos).shield > 1)
                imageParams.setMarginStart(-context.getResources().getDimensionPixelOffset(R.dimen.dp_40));
            else
                imageParams.setMarginStart(-context.getResources().getDimensionPixelOffset(R.dimen.dp_28));

            holder.binding.llPeople.setLayoutParams(imageParams);
        }

        // url is filled with the thumbnail only when an original picture exists, and otherwise
        // stays null for shieldImage.
        String url = null;
        if (joinedList.get(pos).profilePicURL.original != null) {
            url = joinedList.get(pos).profilePicURL.thumbnail;
        }

        // The last visible slot shows how many voters are not displayed
        if (pos == 2 && joinedList.size() > 3) {
            // With 5 voters, getItemCount returns 3 and position 2 shows "+2"; with exactly 3 no
            // counter appears.
            holder.binding.tvCount.setText("+" + (joinedList.size() - 3));
            holder.binding.ivOverlay.setVisibility(View.VISIBLE);
            holder.binding.tvCount.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivOverlay.setVisibility(View.GONE);
            holder.binding.tvCount.setVisibility(View.GONE);

            // A framed voter hides the avatar and shield and shows frameLayout. The build is
            // posted to run later on the UI thread, reading joinedList.get(pos) when it runs.
            if (joinedList.get(pos).grintafyPlus && !GeneralClass.checkForBasicFrames(joinedList.get(pos).frame)) {
                holder.binding.ivReviewOrganiser.setVisibility(View.GONE);
                holder.binding.viewShield.setVisibility(View.GONE);
                holder.binding.frameLayout.setVisibility(View.VISIBLE);
                holder.binding.frameLayout.post(() -> {
                    GeneralClass.addSmallShieldAccordingToFrame(context, joinedList.get(pos).frame, holder.binding.frameLayout,
                            () -> {
                            }, joinedList.get(pos)._id, joinedList.get(pos).profilePicURL.thumbnail, joinedList.get(pos).gender);
                });
            } else {
                holder.binding.ivReviewOrganiser.setVisibility(View.VISIBLE);
                holder.binding.viewShield.setVisibility(View.VISIBLE);
                holder.binding.frameLayout.setVisibility(View.GONE);
            }

        }

        // Only the two shield calls are guarded here, so an exception in the layout or frame code
        // above is not caught by this handler.
        try {
            GeneralClass.shieldImage(context, url, holder.binding.ivReviewOrganiser, joinedList.get(pos).gender, holder.binding.viewShield, joinedList.get(pos).shield, false, joinedList.get(pos).grintafyPlus);
            GeneralClass.updateShieldWithJourney(joinedList.get(pos).shield, holder.binding.ivBgShield);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Caps the strip at three items whatever the list size.
        return (joinedList.size() >= 3 ? 3 : joinedList.size());
    }

    class CircularViewHolder extends RecyclerView.ViewHolder {

        private ItemCircularSmallImageBinding binding;

        CircularViewHolder(@NonNull ItemCircularSmallImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(view -> listener.onItemClick());
        }
    }
}
