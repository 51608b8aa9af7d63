/*
 * Lists the players found for a game and lets the user invite each one. onBindViewHolder either
 * shows a progress row for loader items or fills a player row: name, picture or framed shield, and
 * an invite button styled from the item's isInvited flag. Tapping a row opens ScoreCardActivity
 * for that player. Tapping invite on a row not yet invited checks the network and then calls
 * apiInvitePlayer, which sends gameId and playerId, plus a captain flag if setCaptain(true) came
 * before the tap. A successful reply marks the item invited and rebinds its row, so the button
 * switches to the invited style.
 */
package com.rennotec.adapter;

import android.annotation.SuppressLint;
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
import com.rennotec.databinding.ItemSearchToInviteBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.Following;
import com.rennotec.pojo.InvitePlayerPojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchToInviteAdapter extends RecyclerView.Adapter<SearchToInviteAdapter.InviteViewHolder> {

    private Context context;
    /**
     * The caller's list is kept by reference, not copied. The holders read items from it on every
     * tap, and apiInvitePlayer changes an item's isInvited flag in place.
     */
    private List<Following> list;
    /**
     * Read only when an invite request is built, so a setCaptain call affects the next tap. Until
     * then it is false and no captain key is sent.
     */
    private boolean captain = false;
    private String gameId;

    public SearchToInviteAdapter(Context context, List<Following> list, String gameId) {
        this.context = context;
        this.list = list;
        this.gameId = gameId;
    }

    @NotNull
    @Override
    public InviteViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Uses the adapter's context for inflation and attachToRoot false, because RecyclerView
        // adds the row to the parent itself.
        return new InviteViewHolder(ItemSearchToInviteBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NotNull InviteViewHolder holder, int position) {

        // Loader items only show the progress indicator
        if (list.get(position).is_loader){
            holder.binding.progress.setVisibility(View.VISIBLE);
            holder.binding.rlItemPeopleSearch.setVisibility(View.GONE);
            return;
        }else {
            // The else branch undoes the loader layout, because a recycled holder may last have
            // shown a loader item.
            holder.binding.progress.setVisibility(View.GONE);
            holder.binding.rlItemPeopleSearch.setVisibility(View.VISIBLE);
        }

        holder.binding.tvUname.setText(list.get(position).userName);
        holder.binding.tvPepleName.setText(list.get(position).fullName);
        // Reads profilePicURL.thumbnail directly, so every non-loader item needs a non-null
        // profilePicURL.
        GeneralClass.shieldImage(context, list.get(position).profilePicURL.thumbnail, holder.binding.ivPeople, list.get(position).gender, holder.binding.viewShield, 0, false,
                list.get(position).grintafyPlus);

        if (list.get(position).grintafyPlus){
            holder.binding.tvPepleName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_grintafy_plus_tiny, 0);
        }else {
            // The icon is cleared as well as set, so a recycled row never keeps another player's
            // icon.
            holder.binding.tvPepleName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0,0);
        }

        // Plus members with a non-basic frame get the framed shield instead of the plain picture
        if (list.get(position).grintafyPlus && !GeneralClass.checkForBasicFrames(list.get(position).frame )) {
            holder.binding.frameLayout.setVisibility(View.VISIBLE);
            holder.binding.ivPeople.setVisibility(View.GONE);
            holder.binding.viewShield.setVisibility(View.GONE);


                // post defers drawing until frameLayout has been laid out. The click callback
                // forwards to the row's own click, so tapping the framed shield opens the same
                // scorecard screen as tapping the row.
                holder.binding.frameLayout.post(() ->  GeneralClass.addSmallShieldAccordingToFrame(context, list.get(position).frame, holder.binding.frameLayout, () -> holder.binding.getRoot().callOnClick(), list.get(position)._id,list.get(position).profilePicURL.original,list.get(position).gender));


        } else {
            holder.binding.frameLayout.setVisibility(View.GONE);
            holder.binding.ivPeople.setVisibility(View.VISIBLE);
            holder.binding.viewShield.setVisibility(View.VISIBLE);
        }


        // Each branch sets background, text colour and text, because a recycled holder keeps
        // whatever the previous item left.
        if (list.get(position).isInvited) {
            holder.binding.tvInvite.setBackground(ContextCompat.getDrawable(context, R.drawable.dwable_green_btn_shape));
            holder.binding.tvInvite.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.binding.tvInvite.setText(R.string.invited);
        } else {
            holder.binding.tvInvite.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_green_bounday));
            holder.binding.tvInvite.setTextColor(ContextCompat.getColor(context, R.color.app_green));
            holder.binding.tvInvite.setText(R.string.invite);

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setCaptain(Boolean isCaptain) {
        captain = isCaptain;
    }


    /**
     * An inner class, so its listeners can reach the adapter's list, context, gameId and captain.
     */
    class InviteViewHolder extends RecyclerView.ViewHolder {

        private ItemSearchToInviteBinding binding;

        InviteViewHolder(ItemSearchToInviteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cast on the next line means the adapter must be built with an
                    // AppCompatActivity context.
                    context.startActivity(new Intent(context, ScoreCardActivity.class)
                            .putExtra("id",list.get(getAbsoluteAdapterPosition())._id)
                            .putExtra("CLUB_ACCOUNT",list.get(getAbsoluteAdapterPosition()).clubAccount)
                            .putExtra("check","3"));
                    ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            });

            this.binding.tvInvite.setOnClickListener(view -> {
                // Taps are ignored while the item's isInvited flag is true. That flag is set only
                // after a successful reply.
                if (!list.get(getAdapterPosition()).isInvited) {
                    if (CheckNetworkConnection.isOnline(context))
                        apiInvitePlayer();
                    else
                        GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                }
            });
        }

        private void apiInvitePlayer() {
            // The dialog opens before the request, and both onResponse and onFailure close it.
            LoadingBox.showLoadingDialog(context);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("gameId", gameId);
            // The item is captured now, so the reply updates this player even if rows shift before
            // it arrives.
            final Following player = list.get(getAdapterPosition());
            hashMap.put("playerId", player._id);

            if (captain)
                hashMap.put("captain", "true");

            // Both tokens are read from Prefs on every invite, so a token refreshed there is used
            // by the next request.
            Call<InvitePlayerPojo> call =
                    RestClient.getClient()
                            .apiInvitePlayer(Prefs.with(context).getString("AcessToken", ""),
                                    Prefs.with(context).getString("appCheckToken", ""),hashMap);
            call.enqueue(new Callback<InvitePlayerPojo>() {
                @Override
                public void onResponse(@NonNull Call<InvitePlayerPojo> call,
                                       @NonNull Response<InvitePlayerPojo> response) {
                    if (response.isSuccessful()) {
                        // The invited player's current position is looked up when the response
                        // arrives. The guard skips a redundant refresh if the row is already marked invited.
                        if (!player.isInvited) {
                            player.isInvited = true;
                            int index = list.indexOf(player);
                            if (index != -1)
                                notifyItemChanged(index);
                        }
                    } else {
                        // A non-2xx reply leaves the flag unchanged and hands the error body to
                        // validateResponse for display on the row.
                        GeneralClass.validateResponse(context, response.errorBody(), binding.getRoot());
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(@NonNull Call<InvitePlayerPojo> call, @NonNull Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralClass.showSomeWWerror(binding.getRoot());
                }
            });
        }
    }
}
