/*
 * Shows the players who joined a game, with a shield picture or a frame, their name, a fixed
 * "accepted" tag, a position code in the user's language, a rating and a phone number. The user's
 * language comes from the UserData stored in preferences and is read once in the constructor.
 * Tapping a row opens that player's score card, and tapping the number opens the dialer.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.databinding.ItemJoinedTeamStatusBinding;
import com.rennotec.pojo.JoinedPosition;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.GeneralClass;

import java.util.List;
import java.util.Locale;

public class PlayerJoinedAdapter extends RecyclerView.Adapter<PlayerJoinedAdapter.ViewHolder> {
    private List<JoinedPosition> joinedPeople;
    private Context context;
    private UserData userData;

    public PlayerJoinedAdapter(Context context, List<JoinedPosition> joinedPeople) {
        this.context = context;
        this.joinedPeople = joinedPeople;
        // Read once, so a change of language in preferences shows only in a newly created adapter.
        userData = Prefs.with(context).getObject("userData", UserData.class);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemJoinedTeamStatusBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        GeneralClass.shieldImage(context, joinedPeople.get(position).profilePicURL.thumbnail, holder.binding.ivPeople, joinedPeople.get(position).gender, holder.binding.viewShield, 0,false,joinedPeople.get(position).grintafyPlus);
        // Players with grintafyPlus and a frame that is not basic get the frame layout in place of
        // the plain picture and shield. Both branches set all three visibilities because rows are
        // recycled.
        if (joinedPeople.get(position).grintafyPlus && !GeneralClass.checkForBasicFrames(joinedPeople.get(position).frame)) {
            holder.binding.frameLayout.setVisibility(View.VISIBLE);
            holder.binding.ivPeople.setVisibility(View.GONE);
            holder.binding.viewShield.setVisibility(View.GONE);

            // post defers building the framed shield until the frame layout's queued work runs,
            // after this bind returns. The completion callback passed in is empty.
            holder.binding.frameLayout.post(() -> {
                GeneralClass.addSmallShieldAccordingToFrame(context, joinedPeople.get(position).frame, holder.binding.frameLayout, () -> {
                }, joinedPeople.get(position)._id, joinedPeople.get(position).profilePicURL.original, joinedPeople.get(position).gender);
            });

        }else {
            holder.binding.frameLayout.setVisibility(View.GONE);
            holder.binding.ivPeople.setVisibility(View.VISIBLE);
            holder.binding.viewShield.setVisibility(View.VISIBLE);
        }
        holder.binding.tvUname.setText(joinedPeople.get(position).userName);

        // Every row shows the same green "accepted" tag with white text.
        holder.binding.tvReject.setBackground(ContextCompat.getDrawable(context, R.drawable.green_round_bg_tag));
        holder.binding.tvReject.setText(context.getString(R.string.accepted));
        holder.binding.tvReject.setTextColor(ContextCompat.getColor(context, R.color.white));

        // For languages EN and ES the code is codeEn, and for any other languageID it is codeAr. A
        // null languageID throws a NullPointerException here.
        if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
            holder.binding.tvPosCode.setText(joinedPeople.get(position).position.primary.codeEn);
        } else {
            holder.binding.tvPosCode.setText(joinedPeople.get(position).position.primary.codeAr);
        }

        holder.binding.ratingBar.setRating(joinedPeople.get(position).avgRating);
        // The rating is scaled by 20 and rounded to a whole number with English digits. For
        // example, 4.33 gives 86.6, which displays as "87", and 5 gives "100".
        holder.binding.tvRatingValue.setText(String.format(Locale.ENGLISH,"%.0f",(joinedPeople.get(position).avgRating * 20)));
        // The country code and the mobile number are joined with no separator.
        holder.binding.tvNumber.setText(joinedPeople.get(position).getCountryCode() + joinedPeople.get(position).getMobileNo());


    }

    @Override
    public int getItemCount() {
        return joinedPeople.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemJoinedTeamStatusBinding binding;

        public ViewHolder(@NonNull ItemJoinedTeamStatusBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the score card for userId, not _id, with check "3".
                    context.startActivity(new Intent(context, ScoreCardActivity.class).putExtra("id", joinedPeople.get(getAdapterPosition()).userId).putExtra("check", "3"));
                    ((AppCompatActivity)context).overridePendingTransition(R.anim.slide_in,R.anim.slide_out);
                }
            });

            binding.tvNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dialing happens only when isValidString accepts the number. Dashes are
                    // stripped first, and the country code is not included in the dialed number.
                    if (GeneralClass.isValidString(joinedPeople.get(getAdapterPosition()).getMobileNo())) {
                        GeneralClass.dialer(context, joinedPeople.get(getAdapterPosition()).getMobileNo().replace("-", ""));
                    }
                }
            });
        }
    }
}
