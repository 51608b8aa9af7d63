/*
 * Draws a horizontal strip of overlapping avatars for the people in joinedList, capped at six
 * slots. The first slot can use the organiser layout and the sixth can become a "+N" counter. Each
 * bind first picks a negative start margin from the shield levels of the current and previous
 * person. It does this through a chain of blocks in which each later block replaces the params set
 * by earlier ones. It then shows one of three sub-layouts (organiser, user, count) and loads the
 * image through GeneralClass.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.databinding.ItemImageGameOverlapBinding;
import com.rennotec.pojo.Joinedperson;
import com.rennotec.utils.GeneralClass;

import java.util.List;

public class DiscoverOverlapImageAdapter extends RecyclerView.Adapter<DiscoverOverlapImageAdapter.CircularViewHolder> {
    /**
     * Read by position on every bind and shared with the caller rather than copied; its size
     * decides both the item count and whether slot 5 becomes the counter.
     */
    private List<Joinedperson> joinedList;
    private Context context;
    /**
     * showRedShield makes slot 0 use the organiser layout and changes the margin rule for slot 1;
     * isFromTryout hides slot 0 and gives slot 1 a larger pull.
     */
    private boolean showRedShield, isFromTryout;

    DiscoverOverlapImageAdapter(Context context, List<Joinedperson> joinedList, boolean showRedShield, boolean isFromTryout) {
        this.context = context;
        this.joinedList = joinedList;
        this.showRedShield = showRedShield;
        this.isFromTryout = isFromTryout;
    }

    @Override
    public CircularViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CircularViewHolder(ItemImageGameOverlapBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(CircularViewHolder holder, int position) {

        // Negative start margins make the avatars overlap; larger shields need more overlap
        if (position == 0) {
            // Slot 0 shifts only by the small dp_1 offset, and only when its own shield is above
            // 1; otherwise the fresh params leave the start margin at zero.
            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (this.joinedList.get(position).shield > 1) {
                relativeParams.setMarginStart(-context.getResources().getDimensionPixelOffset(R.dimen.dp_1));
            }
            holder.binding.llPeople.setLayoutParams(relativeParams);

        }
        // Each block below builds new params and replaces the earlier ones, so the last matching
        // block wins; this block's result is final only for slot 1 when showRedShield is true.
        if (position > 0) {
            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if ((this.joinedList.get(position - 1).shield > 1) || (this.joinedList.get(position).shield > 1)) {
                relativeParams.setMarginStart(-context.getResources().getDimensionPixelOffset(R.dimen.dp_28));
                // Only slot 1 keeps this larger dp_36 pull, since slots 2 and up are overwritten
                // by the position > 1 block below.
                if (this.joinedList.get(0).shield > 1) {
                    relativeParams.setMarginStart(-context.getResources().getDimensionPixelOffset(R.dimen.dp_36));
                }
            } else {
                relativeParams.setMarginStart(-context.getResources().getDimensionPixelOffset(R.dimen.dp_20));
            }

            holder.binding.llPeople.setLayoutParams(relativeParams);
        }
        // For slot 1 without the red shield this is the final margin unless tryout mode overrides
        // it: if person 0 has shield 2 it becomes -dp_42, otherwise -dp_28.
        if ((position > 0) && (!showRedShield)) {
            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (this.joinedList.get(position - 1).shield > 1) {
                relativeParams.setMarginStart(-context.getResources().getDimensionPixelOffset(R.dimen.dp_42));
            } else {
                relativeParams.setMarginStart(-context.getResources().getDimensionPixelOffset(R.dimen.dp_28));
            }
            holder.binding.llPeople.setLayoutParams(relativeParams);
        }

        // Decides the margin for every slot from 2 to 5 whatever showRedShield is; for example,
        // slot 3 with shield 1 at positions 2 and 3 gets -dp_28, while a shield of 2 at either
        // gets -dp_36.
        if ((position > 1)) {
            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if ((this.joinedList.get(position - 1).shield > 1) || (this.joinedList.get(position).shield > 1)) {
                relativeParams.setMarginStart(-context.getResources().getDimensionPixelOffset(R.dimen.dp_36));
            } else {
                relativeParams.setMarginStart(-context.getResources().getDimensionPixelOffset(R.dimen.dp_28));
            }
            holder.binding.llPeople.setLayoutParams(relativeParams);
        }

        // The organiser layout is used only for slot 0 with showRedShield, and the other two
        // sub-layouts are hidden in this branch.
        if (position == 0 && showRedShield) {
            holder.binding.lytOrganiser.setVisibility(View.VISIBLE);
            holder.binding.lytUser.setVisibility(View.INVISIBLE);
            holder.binding.lytCount.setVisibility(View.INVISIBLE);
            GeneralClass.shieldImage(context, joinedList.get(position).profilePicURL.thumbnail, holder.binding.ivReviewOrganiser, joinedList.get(position).gender, null, joinedList.get(position).shield, false, joinedList.get(position).grintafyPlus);
            // The plain image stays unless the person has grintafyPlus and a frame that
            // checkForBasicFrames rejects; only then does the frame container replace the image
            // and its overlay view.
            if (!joinedList.get(position).grintafyPlus || GeneralClass.checkForBasicFrames(this.joinedList.get(position).frame)) {
                holder.binding.ivReviewOrganiser.setVisibility(View.VISIBLE);
                holder.binding.viewOrg.setVisibility(View.VISIBLE);
                holder.binding.frameLayoutOrg.setVisibility(View.GONE);
            } else {
                holder.binding.ivReviewOrganiser.setVisibility(View.GONE);
                holder.binding.viewOrg.setVisibility(View.GONE);
                holder.binding.frameLayoutOrg.setVisibility(View.VISIBLE);
                // Queued with post, so the framed shield is built on the UI thread after this bind
                // returns and after the container has been made visible; the completion callback
                // passed is empty.
                holder.binding.frameLayoutOrg.post(() -> {
                    GeneralClass.addSmallShieldAccordingToFrame(context, joinedList.get(position).frame, holder.binding.frameLayoutOrg, () -> {

                    }, joinedList.get(position)._id, joinedList.get(position).profilePicURL.thumbnail, joinedList.get(position).gender);
                });
            }
        } else if (position == 5 && joinedList.size() > 6) {
            // Last visible slot shows how many more people joined
            holder.binding.lytOrganiser.setVisibility(View.INVISIBLE);
            holder.binding.lytUser.setVisibility(View.INVISIBLE);
            holder.binding.lytCount.setVisibility(View.VISIBLE);
            // Example: 9 joined gives "+4". With exactly 6, slot 5 stays a normal avatar.
            holder.binding.tvCount.setText("+" + (joinedList.size() - 5));
        } else {
            holder.binding.lytOrganiser.setVisibility(View.INVISIBLE);
            holder.binding.lytUser.setVisibility(View.VISIBLE);
            holder.binding.lytCount.setVisibility(View.INVISIBLE);
            GeneralClass.shieldImage(context, joinedList.get(position).profilePicURL.thumbnail, holder.binding.ivReview, joinedList.get(position).gender, holder.binding.view, joinedList.get(position).shield, false, joinedList.get(position).grintafyPlus);

            // Only the user branch also sets the background shield from the shield level; the
            // organiser branch does not.
            GeneralClass.updateShieldWithJourney(joinedList.get(position).shield, holder.binding.ivBgShield);
            if (!joinedList.get(position).grintafyPlus || GeneralClass.checkForBasicFrames(this.joinedList.get(position).frame)) {
                holder.binding.ivReview.setVisibility(View.VISIBLE);
                holder.binding.view.setVisibility(View.VISIBLE);
                holder.binding.frameLayout.setVisibility(View.GONE);
            } else {
                holder.binding.ivReview.setVisibility(View.GONE);
                holder.binding.view.setVisibility(View.GONE);
                holder.binding.frameLayout.setVisibility(View.VISIBLE);
                holder.binding.frameLayout.post(() -> {
                    GeneralClass.addSmallShieldAccordingToFrame(context, joinedList.get(position).frame, holder.binding.frameLayout, () -> {

                    }, joinedList.get(position)._id, joinedList.get(position).profilePicURL.thumbnail, joinedList.get(position).gender);
                });
            }
        }
        // The else branch restores visibility because a recycled holder may have been hidden while
        // it showed slot 0 in tryout mode.
        if (isFromTryout && position == 0) {
            holder.binding.llPeople.setVisibility(View.GONE);
        } else {
            holder.binding.llPeople.setVisibility(View.VISIBLE);
        }
        // Runs after the whole margin chain, so in tryout mode it replaces slot 1's margin with
        // -dp_48 or -dp_44, chosen by that person's own shield.
        if (isFromTryout && position == 1) {
            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (this.joinedList.get(position).shield > 1) {
                relativeParams.setMarginStart(-context.getResources().getDimensionPixelOffset(R.dimen.dp_48));
            } else {
                relativeParams.setMarginStart(-context.getResources().getDimensionPixelOffset(R.dimen.dp_44));
            }

            holder.binding.llPeople.setLayoutParams(relativeParams);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the strip at six slots (positions 0 to 5); any list of six or more yields 6, which
        // is what lets slot 5 act as the counter.
        if (joinedList.size() >= 6) {
            return 6;
        }
        return joinedList.size();
    }

    public interface OnItemClickListener {
        void onItemClick();
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach every sub-layout directly.
     */
    class CircularViewHolder extends RecyclerView.ViewHolder {
        private ItemImageGameOverlapBinding binding;

        CircularViewHolder(ItemImageGameOverlapBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

}
