/*
 * Lists PlayerTeam entries for one team as striped rows of picture, name, position code and
 * rating, with a team-coloured shield behind each picture. The rating is the stored average alone,
 * or the mean of stored and live averages when the gliveKey preference is on and a live rating
 * exists. The logged-in user's row is marked with an indicator in textColor; setIndicatorColor
 * sets that colour together with teamColor, which picks the shield drawable, then rebinds every
 * row. Row taps go to the caller's OnItemClick, while picture taps open the player's scorecard.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.databinding.ItemPlayerTeamSortBinding;
import com.rennotec.pojo.PlayerTeam;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;

import java.util.List;
import java.util.Locale;

public class TeamSortPlayerAdapter extends RecyclerView.Adapter<TeamSortPlayerAdapter.ViewHolder> {
    /**
     * Callback for taps on a row's background; receives the adapter position at tap time.
     */
    public interface OnItemClick {
        void onClick(int position);
    }

    private Context context;
    private List<PlayerTeam> teamTwo;
    private OnItemClick listener;
    private UserData userData;
    /**
     * Indicator colour for the user's own row; it stays 0 until setIndicatorColor is called.
     */
    private int textColor = 0;
    /**
     * Index read by getResourceAccColour; 0 gives the yellow shield.
     */
    private int teamColor = 0;
    private Register_Pojo pojo;

    public TeamSortPlayerAdapter(Context context, List<PlayerTeam> teamTwo, OnItemClick listener) {
        this.context = context;
        this.teamTwo = teamTwo;
        this.listener = listener;
        userData = Prefs.with(context).getObject("userData", UserData.class);
        pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
    }

    /**
     * Changes the shield colour without notifying, so rows already on screen keep the old shield
     * until they are rebound; setIndicatorColor refreshes them.
     */
    public void setTeamColor(int teamColor) {
        this.teamColor = teamColor;
    }

    @NonNull
    @Override
    public TeamSortPlayerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPlayerTeamSortBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Plain mean of the stored and live averages: 4.0 and 3.0 give 3.5, shown as 70.
     */
    private float calculateAvg(PlayerTeam playerTeam) {
        return (playerTeam.avgRating + playerTeam.liveAvgRating) / 2;
    }

    @Override
    public void onBindViewHolder(@NonNull TeamSortPlayerAdapter.ViewHolder holder, int position) {

        // Marks only the row whose _id equals the logged-in user's id; the GONE branch clears a
        // marker left on a recycled holder.
        if (pojo.data._id.equals(teamTwo.get(position)._id)) {
            holder.binding.viewOwner.setVisibility(View.VISIBLE);
            holder.binding.viewOwner.setBackgroundColor(textColor);
        } else {
            holder.binding.viewOwner.setVisibility(View.GONE);
        }

        // Zero-based even positions, which are the first, third and so on on screen, get the
        // team_sort_odd stripe; the rest get colour 0 to clear a stripe left by recycling.
        if (position % 2 == 0) {
            holder.binding.rlBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.team_sort_odd));
        } else {
            holder.binding.rlBackground.setBackgroundColor(0);
        }

        // The flag is read from Prefs on each bind, so toggling it takes effect as rows rebind.
        if (!Prefs.with(context).getBoolean("gliveKey", false)) {
            // Show only avg value
            holder.binding.tvRating.setText(String.format(Locale.ENGLISH, "%.0f", teamTwo.get(position).avgRating * 20));
            holder.binding.ivStar.setImageResource(R.drawable.ic_star_small);
        } else {
            // A live average of exactly 0 counts as no live rating, so the stored average is shown
            // alone instead of being halved by calculateAvg.
            if (teamTwo.get(position).liveAvgRating == 0) {
                // Show only avg value
                holder.binding.tvRating.setText(String.format(Locale.ENGLISH, "%.0f", teamTwo.get(position).avgRating * 20));
                holder.binding.ivStar.setImageResource(R.drawable.ic_star_small);
            } else {
                // Show combined value
                if (GeneralClass.isDarkMode(context)) {
                    holder.binding.ivStar.setImageResource(R.drawable.ic_star_small_12px_dark);
                } else {
                    holder.binding.ivStar.setImageResource(R.drawable.ic_star_small_12px);
                }
                holder.binding.tvRating.setText(String.format(Locale.ENGLISH, "%.0f", calculateAvg(teamTwo.get(position)) * 20));
            }
        }

        try {
            // position is optional. When it is null, the text is cleared.
            if (teamTwo.get(position).position != null) {
                if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                    holder.binding.tvPosition.setText(teamTwo.get(position).position.primary.codeEn);
                } else {
                    holder.binding.tvPosition.setText(teamTwo.get(position).position.primary.codeAr);
                }
            } else {
                holder.binding.tvPosition.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.binding.tvPosition.setText("");
        }

        // url stays empty when original is null; otherwise the thumbnail is loaded.
        String url = "";
        if (teamTwo.get(position).profilePicURL.original != null) {
            url = teamTwo.get(position).profilePicURL.thumbnail;
        }

        // No shield view is passed, so the shield is set separately on the next line from
        // teamColor.
        GeneralClass.shieldImage(context, url, holder.binding.ivPeople, teamTwo.get(position).gender, null, 0, false,false);
        holder.binding.viewShield.setBackgroundResource(getResourceAccColour());
        holder.binding.tvUname.setText(teamTwo.get(position).fullName);
    }

    /**
     * Maps teamColor 0 to 5 to the yellow, red, blue, green, purple and white shield drawables;
     * any other value returns the team_yellow colour resource.
     */
    private int getResourceAccColour() {
        switch (teamColor) {
            case 0:
                return R.drawable.shield_discover_yellow;
            case 1:
                return R.drawable.shield_discover_red;
            case 2:
                return R.drawable.shield_discover_blue;
            case 3:
                return R.drawable.shield_discover_green;
            case 4:
                return R.drawable.shield_discover_purple;
            case 5:
                return R.drawable.shield_discover_white;
            default:
                return R.color.team_yellow;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemPlayerTeamSortBinding binding;

        public ViewHolder(@NonNull ItemPlayerTeamSortBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            // Picture taps open the scorecard only for entries whose isDeleted is false.
            this.binding.ivPeople.setOnClickListener(view -> {
                if (!teamTwo.get(getAbsoluteAdapterPosition()).isDeleted) {
                    context.startActivity(new Intent(context, ScoreCardActivity.class).putExtra("id", teamTwo.get(getAbsoluteAdapterPosition())._id)
                            .putExtra("check", "3"));
                }
            });

            // NO_POSITION is skipped so a tap during a removal or layout change does not reach the
            // listener.
            this.binding.rlBackground.setOnClickListener(view -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onClick(getAdapterPosition());
                }
            });
        }
    }

    /**
     * Sets both colours and rebinds every row, so the owner marker and all shields update
     * together.
     */
    public void setIndicatorColor(int textColor, int teamColor) {
        this.teamColor = teamColor;
        this.textColor = textColor;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return teamTwo.size();
    }
}
