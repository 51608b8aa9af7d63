/*
 * Lists the players who joined a game, each with an avatar, a name, a rating bar, a 0–100 score, a
 * position code and a rate button. Rated players get a grey "rated" button. Unrated ones show the
 * label the layout had when the holder was built. Tapping rate on an unrated player builds a
 * PlayerRatingFragment with player and game details in a Bundle and passes it to the listener,
 * which decides how to show it. Tapping a row opens ScoreCardActivity.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.databinding.ItemLiveRatePlayerBinding;
import com.rennotec.fragment.PlayerRatingFragment;
import com.rennotec.interfaces.OnRatePlayerClickListener;
import com.rennotec.pojo.JoinedPosition;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.GeneralClass;

import java.util.ArrayList;
import java.util.Locale;

public class LivePlayerRateAdapter extends RecyclerView.Adapter<LivePlayerRateAdapter.ViewHolder> {
    private Context context;
    private ArrayList<JoinedPosition> joinedPosition;
    /**
     * Game details are copied unchanged into each rating fragment's arguments.
     */
    private String title, address, date, gameId;
    private UserData userData;
    /**
     * May be null, in which case rate taps build the fragment but nothing receives it.
     */
    private OnRatePlayerClickListener listener;

    public LivePlayerRateAdapter(Context context, ArrayList<JoinedPosition> joinedPosition, String gameId, String title, String address, String date,
                                 OnRatePlayerClickListener listener) {
        this.context = context;
        this.joinedPosition = joinedPosition;
        this.title = title;
        this.gameId = gameId;
        this.address = address;
        this.date = date;
        userData= Prefs.with(context).getObject("userData", UserData.class);
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLiveRatePlayerBinding binding = ItemLiveRatePlayerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (joinedPosition.get(position).isRated) {
            holder.binding.tvRate.setTextColor(ContextCompat.getColor(context, R.color.color_text_white_night_mode));
            holder.binding.tvRate.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_round_no_border_discover));
            holder.binding.tvRate.setText(context.getString(R.string.rated));
        } else {
            holder.binding.tvRate.setTextColor(ContextCompat.getColor(context, R.color.app_green));
            holder.binding.tvRate.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_green_bounday));
            // The saved layout label is restored here, because a holder recycled from a rated row
            // would otherwise keep "rated".
            holder.binding.tvRate.setText(holder.rateText);
        }
        holder.binding.tvPosition.setVisibility(View.VISIBLE);
        GeneralClass.shieldImage(context, joinedPosition.get(position).profilePicURL.thumbnail
                , holder.binding.ivReview, joinedPosition.get(position).gender, holder.binding.viewShield, 0, false, false);
        holder.binding.tvPeopleName.setText(joinedPosition.get(position).fullName);
        // The score shows avgRating times 20, rounded; for example 3.5 shows "70". Locale.ENGLISH
        // keeps Western digits.
        holder.binding.tvRateValueReview.setText(String.format(Locale.ENGLISH,"%.0f", joinedPosition.get(position).avgRating * 20));
        // The rating bar gets the unscaled average, unlike the text above it.
        holder.binding.ratingBar.setRating(joinedPosition.get(position).avgRating);

        try {
            // EN and ES use the English code and any other language the Arabic one. A null
            // position or primary clears the label.
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                holder.binding.tvPosition.setText(joinedPosition.get(position).position.primary.codeEn);
            } else {
                holder.binding.tvPosition.setText(joinedPosition.get(position).position.primary.codeAr);
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.binding.tvPosition.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return joinedPosition.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemLiveRatePlayerBinding binding;
        private CharSequence rateText;

        public ViewHolder(ItemLiveRatePlayerBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            // Captured before any bind changes the text, so it holds the layout's default label
            // for unrated players.
            this.rateText = itemView.tvRate.getText();

            this.binding.tvRate.setOnClickListener(view -> {
                // The rate tap only acts when GeneralClass.checkIsGuest returns true and the
                // player is not yet rated.
                if (GeneralClass.checkIsGuest(context)) {
                    if (!joinedPosition.get(getAdapterPosition()).isRated) {
                        PlayerRatingFragment fragment = new PlayerRatingFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("changeColor", "yes");
                        bundle.putString("playerId", joinedPosition.get(getAbsoluteAdapterPosition())._id);
                        bundle.putString("playerImage", joinedPosition.get(getAbsoluteAdapterPosition()).profilePicURL.thumbnail);
                        bundle.putString("gender", joinedPosition.get(getAbsoluteAdapterPosition()).gender);
                        bundle.putBoolean("grintafyPlus", joinedPosition.get(getAbsoluteAdapterPosition()).grintafyPlus);
                        bundle.putString("frame", joinedPosition.get(getAbsoluteAdapterPosition()).frame);
                        bundle.putBoolean("isFromGliveRating", true);
                        // If position or primary is null, the exception is caught and primaryPos
                        // is left out of the bundle; the other arguments are still set.
                        try {
                            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                                bundle.putString("primaryPos", joinedPosition.get(getAdapterPosition()).position.primary.codeEn);
                            } else {
                                bundle.putString("primaryPos", joinedPosition.get(getAdapterPosition()).position.primary.codeAr);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        bundle.putString("gameName", title);
                        bundle.putString("gameAddress", address);
                        bundle.putString("gameDate", date);
                        bundle.putString("fullname", joinedPosition.get(getAdapterPosition()).fullName);
                        bundle.putString("gameId", gameId);
                        bundle.putString("gender", joinedPosition.get(getAdapterPosition()).gender);
                        // The whole position object is serialized to JSON with Gson under
                        // "positions", so the fragment receives every position field and not just
                        // the primary code.
                        bundle.putString("positions", new Gson().toJson(joinedPosition.get(getAdapterPosition()).position));
                        fragment.setArguments(bundle);
                        if (listener != null) {
                            listener.onRatePlayerClick(fragment);
                        }
                    }
                }
            });

            // Opens the player's score card with check "3"; the context must be an
            // AppCompatActivity for the transition cast.
            this.binding.getRoot().setOnClickListener(view -> {
                context.startActivity(new Intent(context, ScoreCardActivity.class)
                        .putExtra("id", joinedPosition.get(getAdapterPosition())._id)
                        .putExtra("check", "3"));
                ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            });
        }
    }
}
