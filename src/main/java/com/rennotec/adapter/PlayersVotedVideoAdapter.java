/*
 * Binds a list of voted-for players to rows showing a rank number, name, rating, avatar or premium
 * frame, position code, vote count and vote share. The constructor stores the feed list, the total
 * vote count and the completed flag, and reads the saved user data once. Each bind reads the
 * "gliveKey" preference to choose between the stored rating and one averaged with the live rating.
 * It also reads the stored login response to dim the signed-in user's own row. Tapping the avatar
 * opens ScoreCardActivity for that player.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.databinding.ItemVotePlayerGameDetialsBinding;
import com.rennotec.pojo.Feed;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlayersVotedVideoAdapter extends RecyclerView.Adapter<PlayersVotedVideoAdapter.ViewHolder> {
    public String id = "";
    private List<Feed> data;
    private Context context;
    private UserData userData;
    /**
     * Divisor for every row's vote share; it is a float, so the division in calculatePercentage
     * does not truncate.
     */
    private float totalUsersVoted;
    /**
     * When true, each row's rank number is shifted up by one.
     */
    private boolean isCompleted;
    private int pos = 0;


    public PlayersVotedVideoAdapter(Context mContext, ArrayList<Feed> postSummery, float totalUsersVoted, boolean isCompleted) {
        this.context = mContext;
        this.data = postSummery;
        this.totalUsersVoted = totalUsersVoted;
        // Read once here, so a language change after construction does not reach rows bound later
        // by this adapter.
        userData = Prefs.with(mContext).getObject("userData", UserData.class);
        this.isCompleted = isCompleted;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemVotePlayerGameDetialsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Mean of the stored and live ratings, e.g. avgRating 4 and liveAvgRating 3 give 3.5.
     */
    private float calculateAvg(List<Feed> data, int position) {
        return (data.get(position).avgRating + data.get(position).liveAvgRating) / 2.0f;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.tvText.setText(data.get(position).createdByUserName);
        // Ranks are one-based, and two-based when isCompleted is set: position 0 shows "1." or
        // "2.".
        int index = position + 1;
        if (isCompleted) {
            index++;
        }
        holder.binding.tvCount.setText(index + ".");
        holder.binding.progress.setBackgroundProgressBarColor(ContextCompat.getColor(context, R.color.red_30));
        holder.binding.progress.setProgressBarColor(ContextCompat.getColor(context, R.color.red));

        // In live mode a player with a live rating gets the mode-dependent star and the averaged
        // rating; otherwise the stored rating is used with the plain star.
        if (Prefs.with(context).getBoolean("gliveKey", false)) {
            if (data.get(position).liveAvgRating != 0.0) {
                if (GeneralClass.isDarkMode(context)) {
                    holder.binding.ivStar.setImageResource(R.drawable.ic_star_small_12px_dark);
                } else {
                    holder.binding.ivStar.setImageResource(R.drawable.ic_star_small_12px);
                }
                // A 0–5 rating is scaled to 0–100 and rounded, e.g. the 3.5 average above prints
                // "70".
                holder.binding.tvRating.setText(String.format(Locale.ENGLISH, "%.0f", calculateAvg(data, position) * 20));
            } else {
                // avgRating 4.2 prints "84".
                holder.binding.tvRating.setText(String.format(Locale.ENGLISH, "%.0f", data.get(position).avgRating * 20));
                holder.binding.ivStar.setImageResource(R.drawable.ic_star_small);
            }
        } else {
            holder.binding.tvRating.setText(String.format(Locale.ENGLISH, "%.0f", data.get(position).avgRating * 20));
            holder.binding.ivStar.setImageResource(R.drawable.ic_star_small);
        }

        // Falls back to an empty path when the player has no original image.
        String originalImage = "";
        if (data.get(position).createdByimage.original != null) {
            originalImage = data.get(position).createdByimage.original;
        }

        GeneralClass.shieldImage(context,
                originalImage,
                holder.binding.ivImage, data.get(position).gender,
                holder.binding.viewShield,
                0,false, data.get(position).grintafyPlus);

        // Premium players with a non-basic frame show the frame layout instead of the avatar and
        // shield; every other row restores the avatar views, which matters for recycled rows.
        if(data.get(position).grintafyPlus && !GeneralClass.checkForBasicFrames(data.get(position).frame)) {

            holder.binding.frameLayout.setVisibility(View.VISIBLE);
            holder.binding.ivImage.setVisibility(View.GONE);
            holder.binding.viewShield.setVisibility(View.GONE);

            // Queued on the view, so the frame is built after the current bind rather than inside
            // it.
            holder.binding.frameLayout.post(() ->{
                GeneralClass.addSmallShieldAccordingToFrame(context,
                        data.get(position).frame,
                        holder.binding.frameLayout,
                        () -> {},
                        data.get(position)._id,
                        data.get(position).createdByimage.original, data.get(position).gender);
            });
        }else {
            holder.binding.frameLayout.setVisibility(View.GONE);
            holder.binding.ivImage.setVisibility(View.VISIBLE);
            holder.binding.viewShield.setVisibility(View.VISIBLE);
        }

        // Any failure here, such as a missing position or language, is only logged. tvPosition
        // is then cleared so a recycled row does not show the previous player's code.
        try {
            // "EN" and "ES" in any case use the English code; any other language uses the Arabic
            // code.
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                holder.binding.tvPosition.setText(data.get(position).position.primary.codeEn);

            } else {
                holder.binding.tvPosition.setText(data.get(position).position.primary.codeAr);

            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.binding.tvPosition.setText("");
        }

        // Dims the signed-in user's own row to 60% opacity; other rows are reset to full opacity
        // because views are reused.
        if (isMyProfile(data.get(position), context)) {
            holder.binding.getRoot().setAlpha(.6f);
        } else {
            holder.binding.getRoot().setAlpha(1f);
        }
        holder.binding.tvNoVoters.setVisibility(View.VISIBLE);
        holder.binding.tvNoVoters.setText(data.get(position).votes + " " + context.getString(R.string.votes_players));
        holder.binding.progress.setVisibility(View.VISIBLE);
        holder.binding.tvPercentage.setVisibility(View.VISIBLE);
        holder.binding.tvPercentage.setVisibility(View.VISIBLE);
        holder.binding.viewCard.setVisibility(View.GONE);

        // With no votes at all every row shows 0%, so calculatePercentage is never reached with a
        // zero divisor.
        if (totalUsersVoted == 0) {
            holder.binding.tvPercentage.setText("0%");
            holder.binding.progress.setProgress(0);
        } else {
            calculatePercentage(data.get(position).votes, holder.binding.tvPercentage, holder.binding.progress);

        }
    }

    private boolean isMyProfile(Feed feed, Context context) {
        Register_Pojo data = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo.class);

        return data.data._id.equals(feed.createdById);
    }

    private void calculatePercentage(int votes, TextView tvPercentage, CircularProgressBar progress) {
        // E.g. 3 votes out of 12 gives 25.0, shown as "25%" and set as progress 25.
        float vote = (votes / totalUsersVoted) * 100;
        tvPercentage.setText(String.format(Locale.ENGLISH, "%.0f", vote) + "%");
        progress.setProgress(Math.round(vote));
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemVotePlayerGameDetialsBinding binding;

        public ViewHolder(ItemVotePlayerGameDetialsBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            // The row is looked up by getAdapterPosition when tapped, so the click follows the
            // item now shown in this holder.
            binding.ivImage.setOnClickListener((view) -> {
                context.startActivity(new Intent(context, ScoreCardActivity.class)
                        .putExtra("id", data.get(getAdapterPosition()).createdById).putExtra("check", "3"));
                ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            });

        }

    }
}
