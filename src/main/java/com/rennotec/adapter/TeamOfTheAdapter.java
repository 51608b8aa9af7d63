/*
 * Binds JoinedPosition entries to rows that show a picture or framed shield, a journey shield
 * background, name, rounded rating and primary position code, with the phone number always hidden.
 * Saved UserData and the logged-in Register_Pojo are read from Prefs in the constructor and used
 * at bind time to choose the position language and to hide the chat button on the user's own row.
 * Rows for deleted entries also lose their position text and chat button. Chat and scorecard taps
 * are keyed by the entry's _id, looked up at click time so recycled holders act on their current
 * row.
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
import com.rennotec.activity.OneToOneChatActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.databinding.ItemRateByPeopleBinding;
import com.rennotec.pojo.JoinedPosition;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;

import java.util.List;
import java.util.Locale;

public class TeamOfTheAdapter extends RecyclerView.Adapter<TeamOfTheAdapter.ViewHolder> {

    private Context context;
    /**
     * Backing list, held by reference and read on every bind and click.
     */
    private List<JoinedPosition> joinedPosition;
    private UserData userData;
    private Register_Pojo pojo;

    public TeamOfTheAdapter(Context context, List<JoinedPosition> joinedPosition) {
        this.context = context;
        this.joinedPosition = joinedPosition;
        // Read only here, so a language change after construction is not reflected in rows bound
        // later by this adapter.
        this.userData = Prefs.with(context).getObject("userData", UserData.class);
        this.pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemRateByPeopleBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.binding.tvPosition.setVisibility(View.VISIBLE);
        holder.binding.tvNumber.setVisibility(View.GONE);
        // Dark mode swaps the chat icon and border on each bind; nothing here sets them back to
        // the light resources.
        if (GeneralClass.isDarkMode(context)) {
            holder.binding.ivChat.setImageResource(R.drawable.ic_chat_light_green);
            holder.binding.rlMessage.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_app_border_onedp));
        }
        // If anything in this try throws, the fields not yet set keep whatever the recycled holder
        // last showed, except the position text, which is cleared.
        try {
            // Only the entry's _id is compared with the logged-in user's id, so the chat button is
            // hidden on the row whose _id matches.
            if (pojo.data._id.equals(joinedPosition.get(position)._id)) {
                holder.binding.rlMessage.setVisibility(View.INVISIBLE);
            } else {
                holder.binding.rlMessage.setVisibility(View.VISIBLE);
            }

            // url stays empty when original is null; when original is present it is the thumbnail
            // that gets loaded.
            String url = "";
            if (joinedPosition.get(position).profilePicURL.original != null) {
                url = joinedPosition.get(position).profilePicURL.thumbnail;
            }

            // The inner try keeps a failure in the picture, frame or shield code from skipping the
            // name, rating and position set below.
            try {
                // The entry's own shield value is passed here and again to updateShieldWithJourney
                // for ivBgShield.
                GeneralClass.shieldImage(context, url, holder.binding.ivReview, joinedPosition.get(position).gender, holder.binding.viewShield, joinedPosition.get(position).shield, false, joinedPosition.get(position).grintafyPlus);

                // Framed path: grintafyPlus set and a frame that checkForBasicFrames rejects shows
                // frameLayout and hides the plain image and shield; every other entry shows the
                // reverse, which also resets recycled holders.
                if (joinedPosition.get(position).grintafyPlus && !GeneralClass.checkForBasicFrames(joinedPosition.get(position).frame)) {
                    holder.binding.frameLayout.setVisibility(View.VISIBLE);
                    holder.binding.ivReview.setVisibility(View.GONE);
                    holder.binding.viewShield.setVisibility(View.GONE);
                    // post queues the frame drawing on the UI thread so it runs after the
                    // visibility change above; the lambda uses the position captured at bind time.
                    holder.binding.frameLayout.post(() -> {
                        GeneralClass.addSmallShieldAccordingToFrame(context, joinedPosition.get(position).frame, holder.binding.frameLayout, () -> {
                        }, joinedPosition.get(position)._id, joinedPosition.get(position).profilePicURL.original, joinedPosition.get(position).gender);
                    });
                } else {
                    holder.binding.frameLayout.setVisibility(View.GONE);
                    holder.binding.ivReview.setVisibility(View.VISIBLE);
                    holder.binding.viewShield.setVisibility(View.VISIBLE);
                }

                GeneralClass.updateShieldWithJourney(joinedPosition.get(position).shield, holder.binding.ivBgShield);
            } catch (Exception e) {
                e.printStackTrace();
            }

            holder.binding.tvPeopleName.setText(joinedPosition.get(position).fullName);
            // Shown as 20 times the average, rounded to a whole number: 3.75 gives 75.
            holder.binding.tvRateValueReview.setText(String.format(Locale.ENGLISH, "%.0f", 20 * joinedPosition.get(position).avgRating));
            holder.binding.ratingBar.setRating(joinedPosition.get(position).avgRating);

            // EN and ES share codeEn and any other languageID uses codeAr; a null along the way
            // drops to the outer catch, which clears the text.
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                holder.binding.tvPosition.setText(joinedPosition.get(position).position.primary.codeEn);
            } else {
                // for arabic
                holder.binding.tvPosition.setText(joinedPosition.get(position).position.primary.codeAr);
            }

        } catch (Exception e) {
            e.printStackTrace();
            holder.binding.tvPosition.setText("");
        }
        // Checked after the try so it applies even when binding failed; a deleted entry keeps its
        // row but hides the position text and removes the chat button, overriding the visibility
        // set earlier in this bind.
        if (joinedPosition.get(position).isDeleted) {
            holder.binding.tvPosition.setVisibility(View.INVISIBLE);
            holder.binding.rlMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return joinedPosition.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemRateByPeopleBinding binding;

        public ViewHolder(@NonNull ItemRateByPeopleBinding itemView) {
            super(itemView.getRoot());

            this.binding = itemView;

            // Chat opens only when checkIsGuest returns true and identifies the user by the
            // entry's _id; the context must be an AppCompatActivity for the transition cast.
            binding.rlMessage.setOnClickListener(view -> {
                if (GeneralClass.checkIsGuest(context)) {
                    context.startActivity(new Intent(context, OneToOneChatActivity.class)
                            .putExtra("userId", joinedPosition.get(getAdapterPosition())._id)
                            .putExtra("image", joinedPosition.get(getAdapterPosition()).profilePicURL.thumbnail)
                            .putExtra("name", joinedPosition.get(getAdapterPosition()).fullName)
                            .putExtra("gender", joinedPosition.get(getAdapterPosition()).gender)
                            .putExtra("shield", joinedPosition.get(getAdapterPosition()).shield));

                    ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            });

            // Row taps open ScoreCardActivity for the entry's _id with check "3".
            this.binding.getRoot().setOnClickListener(view -> {
                context.startActivity(new Intent(context, ScoreCardActivity.class).putExtra("id", joinedPosition.get(getAdapterPosition())._id).putExtra("check", "3"));
                ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            });
        }
    }
}
