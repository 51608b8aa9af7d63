/*
 * Lists the players in a vote in one of two modes, fixed by status. In results mode (true), each
 * row shows the player's share of the votes as a percentage and a progress bar, avatars of the
 * voters, and a voters entry when createdBy is "true". In selection mode (false), each row shows a
 * check, and tapping a row that is not the user's own profile moves the single selection and
 * stores that player's _id in the public id field. Ratings are shown on a 0 to 100 scale, as
 * avgRating times 20, blended with the live rating when the "gliveKey" preference is set. Tapping
 * an avatar opens ScoreCardActivity, and tapping the voters entry adds VotersNewFragment over the
 * activity content. Both actions cast context to AppCompatActivity.
 */
package com.rennotec.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.databinding.ItemVotePlayerUpdatedBinding;
import com.rennotec.fragment.VotersNewFragment;
import com.rennotec.pojo.PlayerData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.GeneralClass;

import java.util.List;
import java.util.Locale;

public class VotingPlayerAdapter extends RecyclerView.Adapter<VotingPlayerAdapter.ViewHolder> {
    /**
     * true selects results mode and false selects selection mode; the value is fixed for the
     * adapter's lifetime.
     */
    private boolean status;
    /**
     * Index of the currently selected row; it starts at 0, so the first tap clears row 0's flag
     * before setting the new one.
     */
    private int pos = 0;
    /**
     * The _id of the last player picked in selection mode; it stays empty until a row is tapped.
     */
    public String id = "";
    private Context context;
    private List<PlayerData> data;
    /**
     * The denominator used by calculatePercentage.
     */
    private float totalUsersVoted;
    private UserData userData;
    /**
     * Compared against the string "true" to decide whether the voters entry is shown, and passed
     * unchanged to VotersNewFragment; it must be non-null.
     */
    public String createdBy;


    public VotingPlayerAdapter(Context context, List<PlayerData> data, boolean status, float totalUsersVoted, String createdBy) {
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
        return new ViewHolder(ItemVotePlayerUpdatedBinding
                .inflate(LayoutInflater.
                        from(parent.getContext()), parent, false));
    }

    /**
     * Returns the plain mean of the stored rating and the parsed live rating. For example, 4.0 and
     * "3.0" give 3.5, which is displayed as 70. A non-numeric liveAvgRating throws
     * NumberFormatException.
     */
    private float calculateAvg(List<PlayerData> players, int pos) {
        float staticAvg = players.get(pos).avgRating;
        float liveAvg = Float.parseFloat(players.get(pos).liveAvgRating);

        return (staticAvg + liveAvg) / 2.0f;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.binding.tvText.setText(data.get(position).fullName);

        // Without "gliveKey", the stored average is shown scaled by 20, so 4.2 shows as "84". With
        // the key set, a live rating of 0 falls back to the same stored display and the same star.
        // Any other live rating shows the blended average, with a star chosen by dark mode.
        if (!Prefs.with(context).getBoolean("gliveKey", false)) {
            holder.binding.tvRating.setText(String.format(Locale.ENGLISH, "%.0f", data.get(position).avgRating * 20));
            holder.binding.ivStar.setImageResource(R.drawable.ic_star_small);
        } else {
            if (Float.parseFloat(data.get(position).liveAvgRating) == 0) {
                holder.binding.tvRating.setText(String.format(Locale.ENGLISH, "%.0f", data.get(position).avgRating * 20));
                holder.binding.ivStar.setImageResource(R.drawable.ic_star_small);
            } else {

                if(GeneralClass.isDarkMode(context)){
                    holder.binding.ivStar.setImageResource(R.drawable.ic_star_small_12px_dark);
                }else{
                    holder.binding.ivStar.setImageResource(R.drawable.ic_star_small_12px);
                }

                holder.binding.tvRating.setText(String.format(Locale.ENGLISH, "%.0f", calculateAvg(data, position) * 20));
            }
        }

        // The URL defaults to an empty string when original is null; profilePicURL itself must be
        // non-null.
        String url = "";
        if (data.get(position).profilePicURL.original != null) {
            url = data.get(position).profilePicURL.original;
        }
        // Any exception from the image and shield helpers is printed and swallowed, so the rest of
        // the row still binds.
        try {
            GeneralClass.shieldImage(context, url, holder.binding.ivImage,data.get(position).gender, holder.binding.viewShield, data.get(position).shield, false, data.get(position).grintafyPlus);
            // Plus members whose frame is not a basic one get the frame layout instead of the
            // plain image and shield. post defers the frame drawing until the layout has run, and
            // its callback forwards a tap to ivImage so the same score card opens.
            if (data.get(position).grintafyPlus && !GeneralClass.checkForBasicFrames(data.get(position).frame)) {
                holder.binding.frameLayout.setVisibility(View.VISIBLE);
                holder.binding.ivImage.setVisibility(View.GONE);
                holder.binding.viewShield.setVisibility(View.GONE);
                holder.binding.frameLayout.post(() -> {
                    GeneralClass.addSmallShieldAccordingToFrame(context, data.get(position).frame, holder.binding.frameLayout, () -> {
                        holder.binding.ivImage.callOnClick();
                    }, data.get(position)._id, data.get(position).profilePicURL.original, data.get(position).gender);
                });

            }else {
                holder.binding.frameLayout.setVisibility(View.GONE);
                holder.binding.ivImage.setVisibility(View.VISIBLE);
                holder.binding.viewShield.setVisibility(View.VISIBLE);
            }

            GeneralClass.updateShieldWithJourney(data.get(position).shield, holder.binding.ivBgShield);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // EN and ES show codeEn and every other language shows codeAr; a null position or
            // languageID lands in the catch, which blanks the text.
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                holder.binding.tvPosition.setText(data.get(position).position.codeEn);
            } else {
                holder.binding.tvPosition.setText(data.get(position).position.codeAr);
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.binding.tvPosition.setText("");
        }

        if(data.get(position).myProfile) {
            // The user's own row is dimmed; the row click listener also refuses to select it.
            holder.binding.getRoot().setAlpha(0.6f);
        }
        else {
            holder.binding.getRoot().setAlpha(1.0f);
        }


        if (status) {

            holder.binding.progress.setVisibility(View.VISIBLE);
            holder.binding.tvPercentage.setVisibility(View.VISIBLE);
            holder.binding.tvPercentage.setVisibility(View.VISIBLE);
            holder.binding.viewGrey.setVisibility(View.VISIBLE);
            holder.binding.viewCard.setVisibility(View.GONE);
            holder.binding.rbCheck.setVisibility(View.GONE);

            if(data.get(position).voteStatus) {
                // A row whose voteStatus is true gets the red progress drawable, and every other
                // row gets the normal one.
                holder.binding.progress.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.drawable_progress_red));
            }else {
                holder.binding.progress.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.drawable_progress_vote_player));
            }

            // Checking for zero keeps calculatePercentage from dividing by zero, which for floats
            // would give NaN or Infinity rather than throw.
            if (totalUsersVoted == 0) {
                holder.binding.tvPercentage.setText("0%");
                holder.binding.progress.setProgress(0);
            } else {
                calculatePercentage(data.get(position).totalVotesReceived, holder.binding.tvPercentage, holder.binding.progress);
            }

            if (!data.get(position).votedBy.isEmpty()) {

                holder.binding.rvCircularImage.setVisibility(View.VISIBLE);
                holder.binding.rvCircularImage.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                // Voter avatars are shown in a horizontal list, and the avatar click callback does
                // nothing.
                holder.binding.rvCircularImage.setAdapter(new CircularImageVotersForCreatorAdapter(context, data.get(position).votedBy, () -> {

                }));

            } else {
                holder.binding.rvCircularImage.setVisibility(View.GONE);
            }

            if(createdBy.equals("true")) {
                holder.binding.rlViewVoters.setVisibility(View.VISIBLE);
            }
            else {
                holder.binding.rlViewVoters.setVisibility(View.GONE);
            }


            if (data.get(position).votedBy.isEmpty()) {
                holder.binding.tvNoVoters.setVisibility(View.VISIBLE);
                holder.binding.tvView.setVisibility(View.GONE);
            }
            else {
                holder.binding.tvNoVoters.setVisibility(View.GONE);
                holder.binding.tvView.setVisibility(View.VISIBLE);
            }

        } else {
            // In selection mode, the results widgets are hidden. The highlight card is made
            // INVISIBLE rather than GONE for unselected rows, so it still takes up space and rows
            // keep the same size.
            holder.binding.progress.setVisibility(View.GONE);
            holder.binding.tvPercentage.setVisibility(View.GONE);
            holder.binding.tvView.setVisibility(View.GONE);
            holder.binding.viewGrey.setVisibility(View.GONE);
            holder.binding.rbCheck.setVisibility(View.VISIBLE);

            if (data.get(position).isSelected) {
                holder.binding.viewCard.setVisibility(View.VISIBLE);
                holder.binding.rbCheck.setChecked(true);
            } else {
                holder.binding.viewCard.setVisibility(View.INVISIBLE);
                holder.binding.rbCheck.setChecked(false);
            }

        }

    }

    /**
     * Computes the share of votes as a percentage of totalUsersVoted. For example, 3 of 8 votes
     * gives 37.5, which the formatter shows as "38%" with half-up rounding, and Math.round(37.5)
     * sets the progress to 38.
     */
    private void calculatePercentage(int totalVotesReceived, TextView tvPercentage, ProgressBar progress) {
        float per = 0.0f;
        per = ((float) totalVotesReceived / totalUsersVoted) * 100;
        tvPercentage.setText(String.format(Locale.ENGLISH, "%.0f", per) + "%");
        progress.setProgress(Math.round(per));
    }

    @Override
    public int getItemCount() {

        return data.size();
    }

    /**
     * Listeners are attached once per holder and look up their row through getAdapterPosition at
     * tap time, so they follow recycling.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemVotePlayerUpdatedBinding binding;

        public ViewHolder(ItemVotePlayerUpdatedBinding binding) {
            super(binding.getRoot());
            try {
                this.binding = binding;
                binding.rlViewVoters.setOnClickListener(view -> {
                    // The voters screen opens only when the row has voters. The voter list is sent
                    // as JSON under "playersData" along with createdBy, and the fragment is added
                    // over android.R.id.content on the back stack, so Back removes it.
                    if(!data.get(getAdapterPosition()).votedBy.isEmpty()) {
                        //open full screen voters
                        try {
                            VotersNewFragment votersFragment = new VotersNewFragment();
                            Bundle b = new Bundle();
                            b.putString("createdBy", createdBy); //true or false
                            b.putString("playersData", new Gson().toJson(data.get(getAdapterPosition()).votedBy));
                            votersFragment.setArguments(b);

                            ((AppCompatActivity) context)
                                    .getSupportFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in,
                                            R.anim.slide_out_right)
                                    .add(android.R.id.content, votersFragment)
                                    .addToBackStack(null)
                                    .commit();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                this.binding.ivImage.setOnClickListener(view -> {
                    try {
                        // Passes the player's _id and a "check" value of "3" to the score card,
                        // then overrides the transition, which needs an AppCompatActivity context.
                        context.startActivity(new Intent(context, ScoreCardActivity.class)
                                .putExtra("id", data.get(getAdapterPosition())._id)
                                .putExtra("check", "3"));
                        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

                // Selection works only in selection mode and never on the user's own profile. For
                // example, with pos at 0, tapping row 2 clears row 0, sets row 2, sets id to row
                // 2's _id, and redraws every row so the highlight moves.
                binding.getRoot().setOnClickListener(v -> {
                    try {
                        if (!status) {
                            if (!data.get(getAdapterPosition()).myProfile) {
                                id = data.get(getAdapterPosition())._id;
                                data.get(pos).isSelected = false;
                                pos = getAdapterPosition();
                                data.get(pos).isSelected = true;
                                notifyDataSetChanged();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
