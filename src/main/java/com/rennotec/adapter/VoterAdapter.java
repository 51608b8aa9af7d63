/*
 * Binds Voter entries into rows showing the voter's picture or premium frame, a journey shield
 * background, the user name with a premium badge, and a rating scaled by 20. The stored login
 * response is read from Prefs once in the constructor and compared on each bind to hide the
 * message button on the current user's row. The ViewHolder sets two tap handlers once. The message
 * button opens OneToOneChatActivity with the voter's id, thumbnail, full name, gender and shield,
 * and the row opens ScoreCardActivity with the id. Both look up the voter by getAdapterPosition
 * when tapped.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.activity.OneToOneChatActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.databinding.ItemVotersBinding;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.voterslist.Voter;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;

import java.util.List;
import java.util.Locale;

public class VoterAdapter extends RecyclerView.Adapter<VoterAdapter.ViewHolder> {

    private final Context context;
    private final List<Voter> data;
    /**
     * Login response from Prefs; data._id is the current user's id.
     */
    private final Register_Pojo pojo;

    public VoterAdapter(Context context, List<Voter> data) {
        this.context = context;
        this.data = data;
        this.pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
    }

    @NonNull
    @Override
    public VoterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemVotersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VoterAdapter.ViewHolder holder, int pos) {

        // For example, an avgRating of 4.5 shows "90".
        holder.binding.tvRateValueReview.setText(String.format(Locale.ENGLISH, "%.0f", data.get(pos).avgRating * 20));
        holder.binding.ratingBar.setRating(data.get(pos).avgRating);

        // INVISIBLE keeps the button's space on the user's own row so the layout stays aligned.
        if (pojo.data._id.equals(data.get(pos)._id))
            holder.binding.rlMessage.setVisibility(View.INVISIBLE);
        else
            holder.binding.rlMessage.setVisibility(View.VISIBLE);

        String imageUrl;

        // A null thumbnail falls back to an empty URL before shieldImage loads it.
        if (data.get(pos).profilePicURL.thumbnail != null)
            imageUrl = data.get(pos).profilePicURL.thumbnail;
        else
            imageUrl = "";

        // Any exception in the avatar, frame or shield steps is logged and ends this block early,
        // leaving the remaining views as the recycled holder last had them. The name block below
        // still runs.
        try {
            GeneralClass.shieldImage(context, imageUrl, holder.binding.ivReview, data.get(pos).gender, holder.binding.viewShield, data.get(pos).shield, false, data.get(pos).grintafyPlus);
            // Each branch sets all three views, since holders are reused across rows.
            if (data.get(pos).grintafyPlus && !GeneralClass.checkForBasicFrames(data.get(pos).frame)) {
                holder.binding.frameLayout.setVisibility(View.VISIBLE);
                holder.binding.ivReview.setVisibility(View.GONE);
                holder.binding.viewShield.setVisibility(View.GONE);
                // Posted, so it runs after this bind and reads data at pos when it executes.
                holder.binding.frameLayout.post(() -> GeneralClass.addSmallShieldAccordingToFrame(context, data.get(pos).frame, holder.binding.frameLayout, () -> {
                }, data.get(pos)._id, data.get(pos).profilePicURL.original, data.get(pos).gender));
            } else {
                holder.binding.frameLayout.setVisibility(View.GONE);
                holder.binding.ivReview.setVisibility(View.VISIBLE);
                holder.binding.viewShield.setVisibility(View.VISIBLE);
            }
            // Runs after the frame choice on both branches, passing ivBgShield and the voter's
            // shield value to updateShieldWithJourney.
            GeneralClass.updateShieldWithJourney(data.get(pos).shield, holder.binding.ivBgShield);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The row shows userName, while the chat intent below sends fullName.
            holder.binding.tvPeopleName.setText(data.get(pos).userName);
            // For non-premium voters the end drawable is cleared, so a recycled holder drops a
            // badge left by an earlier row.
            if (data.get(pos).grintafyPlus) {
                holder.binding.tvPeopleName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_grintafy_plus_tiny, 0);
            } else {
                holder.binding.tvPeopleName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemVotersBinding binding;

        public ViewHolder(@NonNull ItemVotersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.rlMessage.setOnClickListener(v -> {
                // Looks up the voter at tap time via getAdapterPosition. The context is cast to
                // AppCompatActivity for the slide transition, so it must be one.
                context.startActivity(new Intent(context, OneToOneChatActivity.class)
                        .putExtra("userId", data.get(getAdapterPosition())._id)
                        .putExtra("image", data.get(getAdapterPosition()).profilePicURL.thumbnail)
                        .putExtra("name", data.get(getAdapterPosition()).fullName)
                        .putExtra("gender", data.get(getAdapterPosition()).gender)
                        .putExtra("shield", data.get(getAdapterPosition()).shield));
                ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            });

            this.binding.getRoot().setOnClickListener(v -> {
                context.startActivity(new Intent(context, ScoreCardActivity.class).putExtra("id", data.get(getAdapterPosition())._id).putExtra("check", "3"));
                ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            });
        }
    }
}
