/*
 * Lists a game's players so the user can pick one to rate. The constructor loads UserData once,
 * and onBindViewHolder uses its language to choose each player's position code, then draws the
 * name, the grintafyPlus icon, the shield and, where it applies, a frame. Tapping a row packs the
 * player's and the game's details into a Bundle. It then replaces R.id.frameLayout in the host
 * activity with either SelectRatingTypeFragment or PlayerRatingFragment, chosen by
 * DiscoverSingleton's isSummaryRating at tap time, and adds the change to the back stack.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.databinding.ItemPlayerRateBinding;
import com.rennotec.fragment.PlayerRatingFragment;
import com.rennotec.fragment.SelectRatingTypeFragment;
import com.rennotec.pojo.DataPlayerList;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.utils.GeneralClass;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SelectPlayerToRateAdapter extends RecyclerView.Adapter<SelectPlayerToRateAdapter.ViewHolder> {

    private Context context;
    private List<DataPlayerList> data;
    private UserData userData;
    /**
     * The four game fields are not shown in the row; they only pass through into each tap's
     * Bundle.
     */
    private String gameId, gameName, gameDate, gameAddress;


    public SelectPlayerToRateAdapter(Context context, List<DataPlayerList> data, String gameId, String gameName, String gameDate, String gameAddress) {
        this.context = context;
        this.data = data;
        this.gameId = gameId;
        this.gameName = gameName;
        this.gameDate = gameDate;
        this.gameAddress = gameAddress;


        // Loaded once, so a language change after construction shows only in a new adapter.
        userData = Prefs.with(context).getObject("userData", UserData.class);


    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPlayerRateBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {

        // English and Spanish use the English position code, other languages the Arabic one
        if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
            holder.binding.tvPosition.setText(data.get(position).position.primary.codeEn);
        } else {
            holder.binding.tvPosition.setText(data.get(position).position.primary.codeAr);
        }
        holder.binding.tvUserName.setText(data.get(position).fullName);

        if (data.get(position).grintafyPlus){
            holder.binding.tvUserName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_grintafy_plus_tiny, 0);
        } else {
            holder.binding.tvUserName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }

        // profilePic stays an empty string when the original URL is null. When the original is
        // present, the thumbnail URL is passed to shieldImage.
        String profilePic = "";
        if (data.get(position).profilePicURL.original != null) {
            profilePic = data.get(position).profilePicURL.thumbnail;
        }
        // Name and position are set before this block, so an exception while drawing the shield or
        // frame is printed and the row keeps its text.
        try {

            GeneralClass.shieldImage(context, profilePic, holder.binding.ivUser, data.get(position).gender, holder.binding.viewShield, data.get(position).shield, false,  data.get(position).grintafyPlus);
            GeneralClass.updateShieldWithJourney(data.get(position).shield, holder.binding.ivBgShield);

            if (data.get(position).grintafyPlus && !GeneralClass.checkForBasicFrames(data.get(position).frame)) {
                holder.binding.frameLayout.setVisibility(View.VISIBLE);
                holder.binding.ivUser.setVisibility(View.GONE);
                holder.binding.viewShield.setVisibility(View.GONE);


                    // The frame's click callback is empty, so in this list taps on the framed
                    // shield do nothing of their own.
                    holder.binding.frameLayout.post(() ->  GeneralClass.addSmallShieldAccordingToFrame(context, data.get(position).frame, holder.binding.frameLayout, () -> {}, data.get(position)._id,data.get(position).profilePicURL.original,data.get(position).gender));

                        } else {
                holder.binding.frameLayout.setVisibility(View.GONE);
                holder.binding.ivUser.setVisibility(View.VISIBLE);
                holder.binding.viewShield.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemPlayerRateBinding binding;

        public ViewHolder(ItemPlayerRateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.rlClick.setOnClickListener(view -> {

                // NO_POSITION occurs while the holder is not bound to an item, for example during
                // a removal, so the tap is dropped rather than indexing data with -1.
                if (getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION)
                    return;

                Bundle bundle = new Bundle();
                bundle.putString("playerId", data.get(getAbsoluteAdapterPosition())._id);
                bundle.putString("playerImage", data.get(getAbsoluteAdapterPosition()).profilePicURL.thumbnail);
                bundle.putString("gender", data.get(getAbsoluteAdapterPosition()).gender);
                bundle.putInt("shield", data.get(getAbsoluteAdapterPosition()).shield);
                bundle.putBoolean("grintafyPlus", data.get(getAbsoluteAdapterPosition()).grintafyPlus);
                bundle.putString("frame", data.get(getAbsoluteAdapterPosition()).frame);
                // A failure reading the position codes is caught here, so primaryPos is simply
                // left out and navigation still happens.
                try {
                    if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES"))
                        bundle.putString("primaryPos", data.get(getAdapterPosition()).position.primary.codeEn);
                    else
                        bundle.putString("primaryPos", data.get(getAdapterPosition()).position.primary.codeAr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bundle.putString("gameName", gameName);
                bundle.putString("gameAddress", gameAddress);
                bundle.putString("gameDate", gameDate);
                bundle.putString("fullname", data.get(getAdapterPosition()).fullName);
                bundle.putString("gameId", gameId);
                // The whole position object travels as a Gson JSON string, because Bundle holds
                // only simple types.
                bundle.putString("positions", new Gson().toJson(data.get(getAdapterPosition()).position));

                // The singleton flag is read when the tap happens, so the target fragment follows
                // its latest value.
                if (DiscoverSingleton.getInstance().isSummaryRating) {
                    SelectRatingTypeFragment selectRatingTypeFragment = new SelectRatingTypeFragment();
                    // The replace is added to the back stack, so Back returns to this list. The
                    // host must be an AppCompatActivity with an R.id.frameLayout container.
                    selectRatingTypeFragment.setArguments(bundle);
                    ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right)
                            .replace(R.id.frameLayout, selectRatingTypeFragment)
                            .addToBackStack(null)
                            .commit();
                } else {
                    PlayerRatingFragment playerRatingFragment = new PlayerRatingFragment();
                    playerRatingFragment.setArguments(bundle);
                    ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right)
                            .replace(R.id.frameLayout, playerRatingFragment)
                            .addToBackStack(null)
                            .commit();
                }
            });
        }
    }


}
