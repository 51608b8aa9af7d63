/*
 * Binds a list of players into voting rows that either let the user pick one player or show vote
 * results, depending on the status flag given at construction. In voting mode each row shows a
 * selection marker. Tapping a row that is not the user's own moves the single selection and
 * records that player's _id in the public id field. In results mode each row shows its share of
 * totalUsersVoted on a circular progress bar and, for the creator, the avatars of who voted.
 * Rating, shield or frame and position code are drawn the same way in both modes, and the holder's
 * click handlers read the adapter's list and flags when tapped.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.databinding.ItemVotePlayerGameDetialsBinding;
import com.rennotec.fragment.VotersNewFragment;
import com.rennotec.pojo.PlayerData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.GeneralClass;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.List;
import java.util.Locale;

public class ViewPlayersVotingAdapter extends RecyclerView.Adapter<ViewPlayersVotingAdapter.ViewHolder> {

    private Context context;
    private List<PlayerData> data;
    private UserData userData;
    private boolean status;
    public String createdBy;
    /**
     * Being a float makes votes / totalUsersVoted a floating division, so 3 votes of 12 gives 0.25
     * rather than 0.
     */
    private float totalUsersVoted;
    /**
     * Set by the row click handler to the _id of the selected player; stays empty until a
     * selectable row is tapped.
     */
    public String id = "";
    private boolean isCompleted;
    /**
     * Index of the row whose isSelected was last set; it starts at 0, so the first tap clears
     * isSelected on row 0 before marking the new row.
     */
    private int pos = 0;

    /**
     * registeredPlayers becomes totalUsersVoted, and createdBy is kept as a string that is
     * compared against "true". userData is read from Prefs once here and used for the language
     * check on every bind.
     */
    public ViewPlayersVotingAdapter(Context context, List<PlayerData> playerData, boolean status,
                                    float registeredPlayers, String createdBy, boolean isCompleted) {
        this.context = context;
        this.data = playerData;
        this.status = status;
        this.createdBy = createdBy;
        this.totalUsersVoted = registeredPlayers;
        userData = Prefs.with(context).getObject("userData", UserData.class);
        this.isCompleted = isCompleted;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemVotePlayerGameDetialsBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Mean of the stored and live ratings: 4.0 and "3.0" give 3.5. liveAvgRating must parse as a
     * float.
     */
    private float calculateAvg(List<PlayerData> playerDataList, int position) {
        return (playerDataList.get(position).avgRating
                + Float.parseFloat(playerDataList.get(position).liveAvgRating)) / 2f;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.binding.tvText.setText(data.get(position).fullName);
        // Numbering starts at 2 when isCompleted is set and at 1 otherwise, so row 0 shows "2." or
        // "1.".
        holder.binding.tvCount.setText((isCompleted ? position + 2 : position + 1) + ".");

        // Green colours apply only to unfinished games with isGreenProgress. Both branches set
        // colours, so a recycled holder never keeps the previous row's.
        if (!isCompleted && data.get(position).isGreenProgress) {
            holder.binding.progress.setBackgroundProgressBarColor(ContextCompat.getColor(context, R.color.app_green_20));
            holder.binding.progress.setProgressBarColor(ContextCompat.getColor(context, R.color.app_green));
        } else {
            holder.binding.progress.setBackgroundProgressBarColor(ContextCompat.getColor(context, R.color.red_30));
            holder.binding.progress.setProgressBarColor(ContextCompat.getColor(context, R.color.red));
        }


        // Scores are shown multiplied by 20, so 4.5 becomes "90". Without the gliveKey preference,
        // or when the live rating is zero, only avgRating is used. Otherwise the mean from
        // calculateAvg is shown, with a star icon chosen by dark mode.
        if (!Prefs.with(context).getBoolean("gliveKey", false)) {
            holder.binding.tvRating.setText(String.format(Locale.ENGLISH, "%.0f", ((data.get(position).avgRating)) * 20));
            holder.binding.ivStar.setImageResource(R.drawable.ic_star_small);
        } else if (Float.parseFloat(data.get(position).liveAvgRating) == 0.0f) {
            holder.binding.tvRating.setText(String.format(Locale.ENGLISH, "%.0f", ((data.get(position).avgRating)) * 20));
            holder.binding.ivStar.setImageResource(R.drawable.ic_star_small);
        } else {
            if (GeneralClass.isDarkMode(context)) {
                holder.binding.ivStar.setImageResource(R.drawable.ic_star_small_12px_dark);
            } else {
                holder.binding.ivStar.setImageResource(R.drawable.ic_star_small_12px);
            }
            holder.binding.tvRating.setText(String.format(Locale.ENGLISH, "%.0f", calculateAvg(data, position) * 20));
        }

        // Falls back to an empty image path when the original URL is null; shieldImage receives it
        // along with gender and shield.
        String image = "";
        if (data.get(position).profilePicURL.original != null) {
            image = data.get(position).profilePicURL.original;
        }
        try {
            GeneralClass.shieldImage(context, image, holder.binding.ivImage, data.get(position).gender,
                    holder.binding.viewShield, data.get(position).shield, false, data.get(position).grintafyPlus);
            // Plus members with a non-basic frame get the frame layout in place of the image and
            // shield, and post queues the frame drawing on that view. The else branch restores
            // visibility for recycled holders.
            if (data.get(position).grintafyPlus && !GeneralClass.checkForBasicFrames
                    (data.get(position).frame)) {
                holder.binding.frameLayout.setVisibility(View.VISIBLE);
                holder.binding.ivImage.setVisibility(View.GONE);
                holder.binding.viewShield.setVisibility(View.GONE);
                holder.binding.frameLayout.post(() -> GeneralClass.addSmallShieldAccordingToFrame(context,
                        data.get(position).frame, holder.binding.frameLayout, () -> {

                        }, data.get(position)._id, data.get(position).profilePicURL.original,
                        data.get(position).gender));
            } else {
                holder.binding.frameLayout.setVisibility(View.GONE);
                holder.binding.ivImage.setVisibility(View.VISIBLE);
                holder.binding.viewShield.setVisibility(View.VISIBLE);
            }
            GeneralClass.updateShieldWithJourney(data.get(position).shield, holder.binding.ivBgShield);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // EN and ES both use codeEn, and any other language uses codeAr. Any exception, such as a
        // null userData or position, leaves the label empty.
        try {
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                holder.binding.tvPosition.setText(data.get(position).position.codeEn);
            } else {
                holder.binding.tvPosition.setText(data.get(position).position.codeAr);
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.binding.tvPosition.setText("");
        }

        // The user's own row is dimmed to 0.6 and, in voting mode, ignores row taps.
        if (data.get(position).myProfile) {
            holder.binding.getRoot().setAlpha(0.6f);
        } else {
            holder.binding.getRoot().setAlpha(1.0f);
        }

        if (status) {
            holder.binding.progress.setVisibility(View.VISIBLE);
            holder.binding.tvPercentage.setVisibility(View.VISIBLE);
            holder.binding.tvPercentage.setVisibility(View.VISIBLE);
            holder.binding.viewCard.setVisibility(View.GONE);
            // Guards the division in calculatePercentage; with no voters every row shows 0%.
            if (totalUsersVoted == 0) {
                holder.binding.tvPercentage.setText("0%");
                holder.binding.progress.setProgress(0);
            } else {
                calculatePercentage(data.get(position).totalVotesReceived, holder.binding.tvPercentage, holder.binding.progress);
            }
            // Voter avatars get a horizontal list. With no voters the adapter is cleared so a
            // recycled holder does not show another row's avatars.
            if (!data.get(position).votedBy.isEmpty()) {
                holder.binding.rvCircularImage.setVisibility(View.VISIBLE);
                holder.binding.rvCircularImage.setLayoutManager(new LinearLayoutManager(context,
                        LinearLayoutManager.HORIZONTAL, false));
                holder.binding.rvCircularImage.setAdapter(new CircularImageVotersForCreatorAdapter
                        (context, data.get(position).votedBy, new CircularImageVotersForCreatorAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick() {

                            }
                        }));
            } else {
                holder.binding.rvCircularImage.setAdapter(null);
            }
            // Only the creator sees the avatar list; others see just a count, for example "3 "
            // followed by the votes_players string.
            if (createdBy.equals("true")) {
                holder.binding.rvCircularImage.setVisibility(View.VISIBLE);
                holder.binding.tvNoVoters.setVisibility(View.GONE);
            } else {
                holder.binding.tvNoVoters.setVisibility(View.VISIBLE);
                holder.binding.rvCircularImage.setVisibility(View.GONE);
                holder.binding.tvNoVoters.setText(data.get(position).votedBy.size() + " " + context.getString
                        (R.string.votes_players));
            }

        } else {
            holder.binding.progress.setVisibility(View.GONE);
            holder.binding.tvPercentage.setVisibility(View.GONE);
            holder.binding.tvView.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the row's layout the same whether or not it is
            // selected.
            if (data.get(position).isSelected) {
                holder.binding.viewCard.setVisibility(View.VISIBLE);
            } else {
                holder.binding.viewCard.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Example: 3 votes of 12 gives 25.0, shown as "25%" and set on the bar as 25 after rounding.
     */
    private void calculatePercentage(int votes, TextView tvPercentage, CircularProgressBar progress) {
        float perVotes = (votes / totalUsersVoted) * 100;
        tvPercentage.setText(String.format(Locale.ENGLISH, "%.0f", perVotes) + "%");
        progress.setProgress(Math.round(perVotes));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemVotePlayerGameDetialsBinding binding;

        public ViewHolder(@NonNull ItemVotePlayerGameDetialsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Opens VotersNewFragment over the activity content only for the creator and only when
            // the row has voters. votedBy is passed as Gson JSON under "playersData", and context
            // must be an AppCompatActivity for the cast.
            binding.rlViewVoters.setOnClickListener(v -> {
                if (!data.get(getAdapterPosition()).votedBy.isEmpty() && createdBy.equals("true")) {
                    VotersNewFragment votersFragment = new VotersNewFragment();
                    Bundle args = new Bundle();
                    args.putString("createdBy", createdBy);
                    args.putString("playersData", new Gson().toJson(data.get(getAdapterPosition()).votedBy));
                    votersFragment.setArguments(args);
                    ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in,
                                    R.anim.slide_out_right)
                            .add(android.R.id.content, votersFragment).addToBackStack(null).commit();
                }
            });

            // Opens the score card for this row's player by its _id, with check set to "3".
            this.binding.ivImage.setOnClickListener(v -> {
                context.startActivity(new Intent(context, ScoreCardActivity.class)
                        .putExtra("id", data.get(getAdapterPosition())._id)
                        .putExtra("check", "3"));
                ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            });

            // Selection only works in voting mode: it clears the old row's flag, marks the tapped
            // row and rebinds all rows so the marker moves.
            binding.getRoot().setOnClickListener(v -> {
                if (!status) {
                    if (!data.get(getAdapterPosition()).myProfile) {
                        id = data.get(getAdapterPosition())._id;
                        data.get(pos).isSelected = false;
                        pos = getAdapterPosition();
                        data.get(pos).isSelected = true;
                        notifyDataSetChanged();
                    }
                }
            });

        }
    }
}
