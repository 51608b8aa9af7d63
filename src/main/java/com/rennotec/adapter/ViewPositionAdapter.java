/*
 * Binds joined players into rows showing an avatar with shield or frame, name, position code, a
 * scaled rating and a star bar, plus a chat button and, for the creator, a tappable phone number.
 * The current user's id comes from the stored user response. It is compared either to each entry's
 * _id or to its userId, depending on useJoinedIdForMatch, to hide the chat button on the user's
 * own row. Row 0 also has its chat button hidden and gets a red shield background. The holder's
 * handlers open a one-to-one chat, the phone dialer or the score card for the tapped entry.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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

public class ViewPositionAdapter extends RecyclerView.Adapter<ViewPositionAdapter.ViewHolder> {

    private Context context;
    private List<JoinedPosition> joinedPosition;
    private boolean isCreatedBy;
    private UserData userData;
    private Register_Pojo pojo;
    /**
     * Picks which field of each entry, _id or userId, is compared with the stored user's _id.
     */
    private boolean useJoinedIdForMatch;

    public ViewPositionAdapter(Context context, List<JoinedPosition> joinedPosition, boolean isCreatedBy, boolean useJoinedIdForMatch) {
        this.context = context;
        this.joinedPosition = joinedPosition;
        this.isCreatedBy = isCreatedBy;
        this.useJoinedIdForMatch = useJoinedIdForMatch;
        // Both preference objects are read once: pojo.data._id is needed on every bind and
        // userData for the language check.
        userData = Prefs.with(context).getObject("userData", UserData.class);
        pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemRateByPeopleBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.binding.tvPosition.setVisibility(View.VISIBLE);

        // The phone number is shown only to the creator, though its text is still set on every
        // bind.
        if (isCreatedBy) {
            holder.binding.tvNumber.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvNumber.setVisibility(View.GONE);
        }

        // The chat button stays INVISIBLE, keeping its space, for the user's own entry and for row
        // 0.
        if (useJoinedIdForMatch) {
            if (pojo.data._id.equals(joinedPosition.get(position)._id) || position == 0) {
                holder.binding.rlMessage.setVisibility(View.INVISIBLE);
            } else {
                holder.binding.rlMessage.setVisibility(View.VISIBLE);
            }
        } else {
            if (pojo.data._id.equals(joinedPosition.get(position).userId) || position == 0) {
                holder.binding.rlMessage.setVisibility(View.INVISIBLE);
            } else {
                holder.binding.rlMessage.setVisibility(View.VISIBLE);
            }
        }

        // The thumbnail is used only when the original URL is non-null; otherwise shieldImage gets
        // an empty path.
        String profileImage = "";
        if (joinedPosition.get(position).profilePicURL.original != null) {
            profileImage = joinedPosition.get(position).profilePicURL.thumbnail;
        }

        // Row 0 gets the red shield drawable before shieldImage receives the same view.
        if (position == 0) {
            Drawable shield_red = ContextCompat.getDrawable(context, R.drawable.shield_discover_red);
            holder.binding.viewShield.setBackground(shield_red);
        }

        try {
            GeneralClass.shieldImage(context, profileImage, holder.binding.ivReview,
                    joinedPosition.get(position).gender, holder.binding.viewShield,
                    joinedPosition.get(position).shield, joinedPosition.get(position).isDeleted, joinedPosition.get(position).grintafyPlus);
            // Plus members with a non-basic frame show the frame layout instead of the image and
            // shield, and post queues the drawing on that view. The else branch restores
            // visibility for recycled holders.
            if (joinedPosition.get(position).grintafyPlus && !GeneralClass.checkForBasicFrames
                    (joinedPosition.get(position).frame)) {
                holder.binding.frameLayout.setVisibility(View.VISIBLE);
                holder.binding.ivReview.setVisibility(View.GONE);
                holder.binding.viewShield.setVisibility(View.GONE);
                holder.binding.frameLayout.post(() -> GeneralClass.addSmallShieldAccordingToFrame(context,
                        joinedPosition.get(position).frame, holder.binding.frameLayout, () -> {

                        }, joinedPosition.get(position)._id, joinedPosition.get(position).profilePicURL.original,
                        joinedPosition.get(position).gender));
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
        // The plus badge goes at the end of the name; clearing it in the else keeps recycled rows
        // from showing it.
        if (joinedPosition.get(position).grintafyPlus) {
            holder.binding.tvPeopleName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                    R.drawable.ic_grintafy_plus_tiny, 0);
        } else {
            holder.binding.tvPeopleName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
        holder.binding.tvNumber.setText(joinedPosition.get(position).getCountryCode() +
                joinedPosition.get(position).getMobileNo());
        // The text shows the rating multiplied by 20, so 3.5 shows "70", while the bar takes the
        // raw value.
        holder.binding.tvRateValueReview.setText(String.format(Locale.ENGLISH, "%.0f",
                joinedPosition.get(position).avgRating * 20));
        holder.binding.ratingBar.setRating(joinedPosition.get(position).avgRating);

        try {
            // EN and ES use the primary position's codeEn, and other languages use codeAr. Any
            // exception, such as a null userData or position, blanks the label.
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                holder.binding.tvPosition.setText(joinedPosition.get(position).position.primary.codeEn);
            } else {
                holder.binding.tvPosition.setText(joinedPosition.get(position).position.primary.codeAr);
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.binding.tvPosition.setText("");
        }

        // Runs last, so a deleted entry hides the position and removes the chat button regardless
        // of the earlier checks.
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

        public ViewHolder(@NonNull ItemRateByPeopleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Set once per holder, since dark mode applies equally to every row.
            if (GeneralClass.isDarkMode(context)) {
                this.binding.ivChat.setImageResource(R.drawable.ic_chat_light_green);
            }
            this.binding.rlMessage.setOnClickListener(v -> {
                // The chat opens only when GeneralClass.checkIsGuest returns true, passing the
                // entry's userId, thumbnail, name, gender and shield.
                if (GeneralClass.checkIsGuest(context)) {
                    context.startActivity(new Intent(context, OneToOneChatActivity.class)
                            .putExtra("userId", joinedPosition.get(getAdapterPosition()).userId)
                            .putExtra("image", joinedPosition.get(getAdapterPosition()).profilePicURL.thumbnail)
                            .putExtra("name", joinedPosition.get(getAdapterPosition()).fullName)
                            .putExtra("gender", joinedPosition.get(getAdapterPosition()).gender)
                            .putExtra("shield", joinedPosition.get(getAdapterPosition()).shield));
                    ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            });

            this.binding.tvNumber.setOnClickListener(view -> {
                // Dials the country code joined to the number, and only when
                // GeneralClass.isValidString accepts the number.
                if (GeneralClass.isValidString(joinedPosition.get(getAdapterPosition()).getMobileNo())) {
                    GeneralClass.dialer(context, joinedPosition.get(getAdapterPosition()).getCountryCode() +
                            joinedPosition.get(getAdapterPosition()).getMobileNo());
                }
            });

            // Unlike the chat button, the score card opens with no check, keyed by userId with
            // check "3".
            this.binding.getRoot().setOnClickListener(v -> {
                context.startActivity(new Intent(context, ScoreCardActivity.class)
                        .putExtra("id", joinedPosition.get(getAdapterPosition()).userId)
                        .putExtra("check", "3"));
                ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            });
        }
    }
}
