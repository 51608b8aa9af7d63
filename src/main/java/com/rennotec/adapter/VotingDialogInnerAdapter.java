/*
 * Drives the player list inside a voting dialog in one of two modes chosen by status. With status
 * false each row is a selectable choice with a radio check; with status true each row shows its
 * share of the votes as a percentage and a progress bar. The rating shown depends on the gliveKey
 * preference and on whether a live rating exists. In selection mode, taps move the single
 * isSelected flag among the Player entries and record the chosen player's id in the public id
 * field. The pos field tracks which index to clear on the next tap. Rows for the user's own
 * profile are dimmed and ignore taps.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.databinding.ItemVotePlayerUpdatedBinding;
import com.rennotec.pojo.Player;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.GeneralClass;

import java.util.List;
import java.util.Locale;

public class VotingDialogInnerAdapter extends RecyclerView.Adapter<VotingDialogInnerAdapter.ViewHolder> {

    private final Context context;
    private final List<Player> data;
    private final UserData userData;
    /**
     * A float, so calculatePercentage divides without integer truncation; 0 means no votes were
     * counted.
     */
    private final float totalUsersVoted;
    /**
     * Index of the row last selected by a tap, starting at 0. Inside onBindViewHolder the pos
     * parameter shadows it.
     */
    private int pos = 0;
    /**
     * Player _id of the row last tapped in selection mode; stays empty until the first tap.
     */
    public String id = "";
    /**
     * Compared with the string "true" in results mode to decide whether rlViewVoters is shown.
     */
    public String createdBy;
    /**
     * True puts every row in results mode and false in selection mode. It is assigned only in the
     * constructor.
     */
    private boolean status = false;

    VotingDialogInnerAdapter(Context context, List<Player> data, boolean status, float totalUsersVoted, String createdBy) {
        this.context = context;
        this.data = data;
        this.status = status;
        this.createdBy = createdBy;
        this.totalUsersVoted = totalUsersVoted;
        this.userData = Prefs.with(context).getObject("userData", UserData.class);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemVotePlayerUpdatedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    /**
     * Mean of the stored and live ratings; for example 4.0 and 3.0 give 3.5, which shows as "70"
     * once the bind multiplies by 20.
     */
    private float calculateAvg(List<Player> match, int pos) {
        return (match.get(pos).playerId.avgRating + match.get(pos).playerId.liveAvgRating) / 2;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {
        holder.binding.tvText.setText(data.get(pos).playerId.fullName);
        // With gliveKey unset or false, the stored avgRating is shown with the plain star. With it
        // true, a live rating of exactly 0 also falls back to the stored rating. Any other live
        // rating shows the average of both, with the 12px star picked for the current theme.
        if (!Prefs.with(context).getBoolean("gliveKey", false)) {
            holder.binding.tvRating.setText(String.format(Locale.ENGLISH, "%.0f", data.get(pos).playerId.avgRating * 20));
            holder.binding.ivStar.setImageResource(R.drawable.ic_star_small);
        } else {
            if (data.get(pos).playerId.liveAvgRating == 0) {
                holder.binding.tvRating.setText(String.format(Locale.ENGLISH, "%.0f", data.get(pos).playerId.avgRating * 20));
                holder.binding.ivStar.setImageResource(R.drawable.ic_star_small);
            } else {

                if (GeneralClass.isDarkMode(context))
                    holder.binding.ivStar.setImageResource(R.drawable.ic_star_small_12px_dark);
                else
                    holder.binding.ivStar.setImageResource(R.drawable.ic_star_small_12px);

                holder.binding.tvRating.setText(String.format(Locale.ENGLISH, "%.0f", calculateAvg(data, pos) * 20));
            }
        }

        String imageUrl;
        // Here the original URL, not the thumbnail, is passed on; a null original becomes an empty
        // URL.
        if (data.get(pos).playerId.profilePicURL.original != null)
            imageUrl = data.get(pos).playerId.profilePicURL.original;
        else
            imageUrl = "";

        // An exception anywhere in this block is logged and skips the steps after it, leaving
        // those frame and shield views as they were for this bind.
        try {
            // ivBgShield is hidden first, then handed to updateShieldWithJourney together with the
            // player's shield at the end of this block.
            holder.binding.ivBgShield.setVisibility(View.GONE);
            GeneralClass.shieldImage(context, imageUrl, holder.binding.ivImage, data.get(pos).playerId.gender, holder.binding.viewShield, data.get(pos).playerId.shield, false, data.get(pos).playerId.grintafyPlus);

            if (data.get(pos).playerId.grintafyPlus && !GeneralClass.checkForBasicFrames(data.get(pos).playerId.frame)) {
                holder.binding.frameLayout.setVisibility(View.VISIBLE);
                holder.binding.ivImage.setVisibility(View.GONE);
                holder.binding.viewShield.setVisibility(View.GONE);
                // Posted, so it runs after this bind and reads data at pos when it executes.
                holder.binding.frameLayout.post(() -> GeneralClass.addSmallShieldAccordingToFrame(context, data.get(pos).playerId.frame, holder.binding.frameLayout, () -> {
                }, data.get(pos).playerId._id, data.get(pos).playerId.profilePicURL.original, data.get(pos).playerId.gender));
            } else {
                holder.binding.frameLayout.setVisibility(View.GONE);
                holder.binding.ivImage.setVisibility(View.VISIBLE);
                holder.binding.viewShield.setVisibility(View.VISIBLE);
            }

            GeneralClass.updateShieldWithJourney(data.get(pos).playerId.shield, holder.binding.ivBgShield);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // EN or ES take codeEn and any other languageID takes codeAr. A missing position or
            // languageID throws, and the handler then clears the text.
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES"))
                holder.binding.tvPosition.setText(data.get(pos).playerId.position.primary.codeEn);
            else
                holder.binding.tvPosition.setText(data.get(pos).playerId.position.primary.codeAr);
        } catch (Exception exception) {
            exception.printStackTrace();
            holder.binding.tvPosition.setText("");
        }

        // Own-profile rows are dimmed to 60% opacity; the row tap handler also ignores them.
        if (data.get(pos).myProfile)
            holder.binding.getRoot().setAlpha(0.6f);
        else
            holder.binding.getRoot().setAlpha(1f);

        if (status) {
            holder.binding.progress.setVisibility(View.VISIBLE);
            holder.binding.tvPercentage.setVisibility(View.VISIBLE);
            holder.binding.tvPercentage.setVisibility(View.VISIBLE);
            holder.binding.viewGrey.setVisibility(View.VISIBLE);
            holder.binding.viewCard.setVisibility(View.GONE);
            holder.binding.rbCheck.setVisibility(View.GONE);
            // votes may be null, in which case it counts as 0; e.g. with 8 voters a null count
            // shows "0.0%".
            calculatePercentage(data.get(pos).votes == null ? 0 : data.get(pos).votes, holder.binding.tvPercentage, holder.binding.progress);
            holder.binding.rvCircularImage.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // createdBy must be non-null in results mode, since equals is called on it.
            if (createdBy.equals("true")) {
                holder.binding.rlViewVoters.setVisibility(View.VISIBLE);
            } else {
                holder.binding.rlViewVoters.setVisibility(View.GONE);
            }
        } else {
            // Selection mode hides every result view and shows the radio check.
            holder.binding.progress.setVisibility(View.GONE);
            holder.binding.tvPercentage.setVisibility(View.GONE);
            holder.binding.tvView.setVisibility(View.GONE);
            holder.binding.viewGrey.setVisibility(View.GONE);
            holder.binding.rbCheck.setVisibility(View.VISIBLE);
            // The Player's isSelected flag drives both viewCard and rbCheck, so the selection
            // survives recycling. An unselected card is INVISIBLE, which keeps its space.
            if (data.get(pos).isSelected) {
                holder.binding.viewCard.setVisibility(View.VISIBLE);
                holder.binding.rbCheck.setChecked(true);
            } else {
                holder.binding.viewCard.setVisibility(View.INVISIBLE);
                holder.binding.rbCheck.setChecked(false);
            }
        }
    }

    /**
     * Share of total votes, e.g. 3 of 8 gives "37.5%" and a progress of 38. With totalUsersVoted
     * at 0 (nobody has voted yet), it is 0%.
     */
    private void calculatePercentage(int count, TextView tvPercentage, ProgressBar progress) {
        // The ternary stops a zero total from producing NaN or Infinity.
        float percent = totalUsersVoted == 0 ? 0 : (count / totalUsersVoted) * 100;
        tvPercentage.setText(String.format(Locale.ENGLISH, "%.1f", percent) + "%");
        progress.setProgress(Math.round(percent));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemVotePlayerUpdatedBinding binding;

        public ViewHolder(@NonNull ItemVotePlayerUpdatedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            this.binding.rlViewVoters.setOnClickListener(v -> {
            });

            this.binding.getRoot().setOnClickListener(v -> {
                // Taps count only in selection mode and only on a row with a valid position.
                if (getAdapterPosition() != RecyclerView.NO_POSITION && !status) {
                    if (!data.get(getAdapterPosition()).myProfile) {
                        id = data.get(getAdapterPosition()).playerId._id;
                        // Clears the flag on the row recorded in the field pos (0 before any tap),
                        // then records the tapped index and marks that row.
                        data.get(pos).isSelected = false;
                        pos = getAdapterPosition();
                        data.get(pos).isSelected = true;
                        // A full rebind, so both the old and new rows redraw their check and card.
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
