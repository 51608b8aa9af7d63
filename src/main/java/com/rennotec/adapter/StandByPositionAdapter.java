/*
 * Binds a list of JoinedPosition entries to rows that show a player's picture or framed shield,
 * name, rounded rating, primary position code and, optionally, phone number. The constructor reads
 * the saved UserData and the logged-in Register_Pojo from Prefs once, and onBindViewHolder uses
 * them to pick the position language and to hide the chat button on the logged-in user's own row.
 * Click handlers are attached once per ViewHolder and look up the row at click time, so a recycled
 * holder acts on the row it currently shows.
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

public class StandByPositionAdapter extends RecyclerView.Adapter<StandByPositionAdapter.ViewHolder> {

    /**
     * Backing list, held by reference rather than copied and read on every bind and click; a
     * caller that changes it must notify this adapter before the next layout.
     */
    private List<JoinedPosition> joinedPosition;
    private Context context;
    /**
     * When true every row shows the phone number; when false it is hidden.
     */
    private boolean isCreatedBy;
    private UserData userData;
    private Register_Pojo pojo;
    /**
     * Chooses which entry id is compared with the logged-in user's id: _id when true, userId when
     * false.
     */
    private boolean matchByJoinedId;

    public StandByPositionAdapter(Context context, List<JoinedPosition> joinedPosition, boolean isCreatedBy, boolean matchByJoinedId) {
        this.context = context;
        this.joinedPosition = joinedPosition;
        this.isCreatedBy = isCreatedBy;
        this.matchByJoinedId = matchByJoinedId;
        // Both preference objects are read only here, so a later change to the stored user or
        // language is not seen until a new adapter is built.
        this.userData = Prefs.with(context).getObject("userData", UserData.class);
        this.pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemRateByPeopleNewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.tvPosition.setVisibility(View.VISIBLE);

        // Visibility is set in both branches because holders are recycled and would otherwise keep
        // the previous row's state.
        if (isCreatedBy) {
            holder.binding.tvNumber.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvNumber.setVisibility(View.GONE);
        }

        if (matchByJoinedId) {
            // Hide the chat icon on the current user's own row
            if (pojo.data._id.equals(joinedPosition.get(position)._id)) {
                holder.binding.rlMessage.setVisibility(View.INVISIBLE);
            } else {
                holder.binding.rlMessage.setVisibility(View.VISIBLE);
            }

        } else {
            if (pojo.data._id.equals(joinedPosition.get(position).userId)) {
                holder.binding.rlMessage.setVisibility(View.INVISIBLE);
            } else {
                holder.binding.rlMessage.setVisibility(View.VISIBLE);
            }
        }

        // url starts empty so shieldImage gets a non-null string when the entry has no original
        // picture.
        String url = "";
        if (joinedPosition.get(position).profilePicURL.original != null) {
            url = joinedPosition.get(position).profilePicURL.original;
        }

        // The shield argument is fixed at 0 here rather than taken from the entry.
        GeneralClass.shieldImage(context, url, holder.binding.ivReview, joinedPosition.get(position).gender, holder.binding.viewShield, 0, false, joinedPosition.get(position).grintafyPlus);

        // Framed path: an entry with grintafyPlus set and a frame that checkForBasicFrames rejects
        // gets frameLayout drawn by addSmallShieldAccordingToFrame, with the plain image and
        // shield hidden; every other entry gets the reverse.
        if (joinedPosition.get(position).grintafyPlus && !GeneralClass.checkForBasicFrames(joinedPosition.get(position).frame)) {
            holder.binding.frameLayout.setVisibility(View.VISIBLE);
            holder.binding.ivReview.setVisibility(View.GONE);
            holder.binding.viewShield.setVisibility(View.GONE);
            // post queues the drawing on the UI thread so it runs after the visibility change
            // above is applied; the lambda reads the position captured at bind time.
            holder.binding.frameLayout.post(() -> {
                GeneralClass.addSmallShieldAccordingToFrame(context, joinedPosition.get(position).frame, holder.binding.frameLayout, () -> {
                }, joinedPosition.get(position)._id, joinedPosition.get(position).profilePicURL.original, joinedPosition.get(position).gender);
            });
        } else {
            holder.binding.frameLayout.setVisibility(View.GONE);
            holder.binding.ivReview.setVisibility(View.VISIBLE);
            holder.binding.viewShield.setVisibility(View.VISIBLE);
        }

        holder.binding.tvPeopleName.setText(joinedPosition.get(position).fullName);
        // Country code and number are joined with no separator, so "+34" and "600111222" show as
        // "+34600111222".
        holder.binding.tvNumber.setText(joinedPosition.get(position).getCountryCode() + joinedPosition.get(position).getMobileNo());
        // The average is multiplied by 20 and rounded to a whole number, so 4.3 shows as 86;
        // Locale.ENGLISH keeps Western digits whatever the device locale.
        holder.binding.tvRateValueReview.setText(String.format(Locale.ENGLISH, "%.0f", 20 * joinedPosition.get(position).avgRating));
        holder.binding.ratingBar.setRating(joinedPosition.get(position).avgRating);
        // EN and ES both use codeEn and any other language uses codeAr; if languageID, position or
        // primary is null the exception lands in the catch, which clears the text.
        try {
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                holder.binding.tvPosition.setText(joinedPosition.get(position).position.primary.codeEn);
            } else {
                // for arabic
                holder.binding.tvPosition.setText(joinedPosition.get(position).position.primary.codeAr);
            }
        } catch (Exception e) {
            holder.binding.tvPosition.setText("");
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return joinedPosition.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemRateByPeopleNewBinding binding;

        public ViewHolder(@NonNull ItemRateByPeopleNewBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            // Checked once when the holder is created, not on each bind.
            if (GeneralClass.isDarkMode(context)) {
                this.binding.ivChat.setImageResource(R.drawable.ic_chat_light_green);
            }

            // Opens the chat only when checkIsGuest returns true, passing the entry's userId,
            // thumbnail, name, gender and shield; the context must be an AppCompatActivity for the
            // transition cast.
            this.binding.rlMessage.setOnClickListener(view -> {
                if (GeneralClass.checkIsGuest(context)) {
                    context.startActivity(new Intent(context, OneToOneChatActivity.class).putExtra("userId", joinedPosition.get(getAdapterPosition()).userId)
                            .putExtra("image", joinedPosition.get(getAdapterPosition()).profilePicURL.thumbnail)
                            .putExtra("name", joinedPosition.get(getAdapterPosition()).fullName)
                            .putExtra("gender", joinedPosition.get(getAdapterPosition()).gender)
                            .putExtra("shield", joinedPosition.get(getAdapterPosition()).shield));

                    ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            });

            // Dials only when isValidString accepts the number, using the same joined country code
            // and number shown in tvNumber.
            binding.tvNumber.setOnClickListener(view -> {
                if (GeneralClass.isValidString(joinedPosition.get(getAdapterPosition()).getMobileNo())) {
                    GeneralClass.dialer(context, joinedPosition.get(getAdapterPosition()).getCountryCode() + joinedPosition.get(getAdapterPosition()).getMobileNo());
                }
            });

            // A tap anywhere else on the row opens ScoreCardActivity for the entry's userId with
            // check "3".
            this.binding.getRoot().setOnClickListener(view -> {
                context.startActivity(new Intent(context, ScoreCardActivity.class).putExtra("id", joinedPosition.get(getAdapterPosition()).userId).putExtra("check", "3"));
                ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            });
        }
    }
}
