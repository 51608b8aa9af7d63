/*
 * Binds a list of JoinedPosition entries into rating rows for a RecyclerView. Each row shows the
 * person's picture or premium frame, their name, a rating scaled by 20 and their primary position
 * code. UserData, used for the language, and the stored Register_Pojo, which holds the current
 * user's id, are read from Prefs once at construction and consulted on every bind. The ViewHolder
 * wires its taps once. The message button opens OneToOneChatActivity, the number opens the dialer
 * and the whole row opens ScoreCardActivity, each looking up its entry by getAdapterPosition at
 * tap time so a recycled holder acts on its current row.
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
import com.rennotec.databinding.ItemRateByPeopleNewBinding;
import com.rennotec.pojo.JoinedPosition;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;

import java.util.List;
import java.util.Locale;

public class ViewVotersAdapter extends RecyclerView.Adapter<ViewVotersAdapter.ViewHolder> {

    private final Context context;
    private final List<JoinedPosition> joinedPosition;
    private final boolean isCreatedBy;
    /**
     * Read once in the constructor, so a language change made afterwards is not seen by this
     * adapter instance.
     */
    private final UserData userData;
    /**
     * Stored login response; its data._id is compared with each entry's _id to spot the current
     * user's own row.
     */
    private final Register_Pojo pojo;

    public ViewVotersAdapter(Context context, List<JoinedPosition> joinedPositions, boolean isCreatedBy) {
        this.context = context;
        this.joinedPosition = joinedPositions;
        this.isCreatedBy = isCreatedBy;
        this.userData = Prefs.with(context).getObject("userData", UserData.class);
        this.pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemRateByPeopleNewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {

        // Set visible on every bind; the try block at the end of this method fills it or clears
        // it.
        holder.binding.tvPosition.setVisibility(View.VISIBLE);
        // tvNumber ends up GONE whichever value isCreatedBy holds, so the number text and its
        // dialer tap have no visible effect.
        if (isCreatedBy)
            holder.binding.tvNumber.setVisibility(View.GONE);
        else
            holder.binding.tvNumber.setVisibility(View.GONE);


        // On the current user's own row the message button is INVISIBLE rather than GONE, so it
        // keeps its space and the row lines up with the others.
        if (pojo.data._id.equals(joinedPosition.get(pos)._id))
            holder.binding.rlMessage.setVisibility(View.INVISIBLE);
        else
            holder.binding.rlMessage.setVisibility(View.VISIBLE);

        String imageUrl;
        // A null original URL gives an empty image URL; otherwise the thumbnail URL is passed on,
        // whatever thumbnail holds.
        if (joinedPosition.get(pos).profilePicURL.original != null)
            imageUrl = joinedPosition.get(pos).profilePicURL.thumbnail;
        else
            imageUrl = "";

        // The shield argument here is 0, while the chat intent below sends the entry's own shield
        // value.
        GeneralClass.shieldImage(context, imageUrl, holder.binding.ivReview, joinedPosition.get(pos).gender, holder.binding.viewShield, 0, false, joinedPosition.get(pos).grintafyPlus);
        // Premium users with a non-basic frame get the framed avatar in frameLayout, with the
        // plain image and shield hidden; every other row gets the reverse. Each branch sets all
        // three views because holders are reused across rows.
        if (joinedPosition.get(pos).grintafyPlus && !GeneralClass.checkForBasicFrames(joinedPosition.get(pos).frame)) {

            holder.binding.frameLayout.setVisibility(View.VISIBLE);
            holder.binding.ivReview.setVisibility(View.GONE);
            holder.binding.viewShield.setVisibility(View.GONE);
            // Posted to the view's message queue, so it runs after this bind returns and reads
            // joinedPosition at pos at that later moment.
            holder.binding.frameLayout.post(() -> GeneralClass.addSmallShieldAccordingToFrame(context, joinedPosition.get(pos).frame, holder.binding.frameLayout, () -> {
            }, joinedPosition.get(pos)._id, joinedPosition.get(pos).profilePicURL.original, joinedPosition.get(pos).gender));

        } else {

            holder.binding.frameLayout.setVisibility(View.GONE);
            holder.binding.ivReview.setVisibility(View.VISIBLE);
            holder.binding.viewShield.setVisibility(View.VISIBLE);
        }

        holder.binding.tvPeopleName.setText(joinedPosition.get(pos).fullName);
        holder.binding.tvNumber.setText(joinedPosition.get(pos).getCountryCode() + joinedPosition.get(pos).getMobileNo());
        // avgRating times 20 with no decimals; for example 3.7 gives "74" and 4.26 gives "85".
        holder.binding.tvRateValueReview.setText(String.format(Locale.ENGLISH, "%.0f", joinedPosition.get(pos).avgRating * 20));

        // The rating bar takes the raw avgRating, unscaled.
        holder.binding.ratingBar.setRating(joinedPosition.get(pos).avgRating);

        // EN and ES both show the English position code and every other language shows codeAr. A
        // missing position is logged and clears tvPosition.
        try {
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES"))
                holder.binding.tvPosition.setText(joinedPosition.get(pos).position.primary.codeEn);
            else
                holder.binding.tvPosition.setText(joinedPosition.get(pos).position.primary.codeAr);
        } catch (Exception exception) {
            exception.printStackTrace();
            holder.binding.tvPosition.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return joinedPosition.size();
    }

    /**
     * Non-static inner class, so its listeners reach the adapter's context and joinedPosition
     * directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemRateByPeopleNewBinding binding;

        public ViewHolder(@NonNull ItemRateByPeopleNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            if (GeneralClass.isDarkMode(context))
                this.binding.ivChat.setImageResource(R.drawable.ic_chat_light_green);
            this.binding.rlMessage.setOnClickListener(v -> {
                // A holder that is being removed or not yet laid out reports NO_POSITION;
                // returning early avoids an out-of-range get.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // Chat opens only when GeneralClass.checkIsGuest returns true; otherwise the tap
                // does nothing.
                if (GeneralClass.checkIsGuest(context)) {
                    // The context is cast to AppCompatActivity to set the slide transition after
                    // starting the activity, so any other kind of Context would throw
                    // ClassCastException here.
                    context.startActivity(new Intent(context, OneToOneChatActivity.class)
                            .putExtra("userId", joinedPosition.get(getAdapterPosition())._id)
                            .putExtra("image", joinedPosition.get(getAdapterPosition()).profilePicURL.thumbnail)
                            .putExtra("name", joinedPosition.get(getAdapterPosition()).fullName)
                            .putExtra("gender", joinedPosition.get(getAdapterPosition()).gender)
                            .putExtra("shield", joinedPosition.get(getAdapterPosition()).shield));
                    ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            });
            this.binding.tvNumber.setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // The dialer runs only when the mobile number passes isValidString. It is given
                // the country code and the number joined with no separator, e.g. "+1" and "555"
                // give "+1555".
                if (GeneralClass.isValidString(joinedPosition.get(getAdapterPosition()).getMobileNo())) {
                    GeneralClass.dialer(context, joinedPosition.get(getAdapterPosition()).getCountryCode() + joinedPosition.get(getAdapterPosition()).getMobileNo());
                }
            });

            this.binding.getRoot().setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // ScoreCardActivity receives the entry's id and a check extra of the string "3".
                context.startActivity(new Intent(context, ScoreCardActivity.class).putExtra("id", joinedPosition.get(getAdapterPosition())._id).putExtra("check", "3"));
                ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            });
        }
    }
}
