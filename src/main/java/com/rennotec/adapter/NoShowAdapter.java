/*
 * Lists the players of one game with their no-show status, position, rating, name and framed
 * picture. Tapping a player's status button, when online, sends the opposite status for that
 * player and game to the server. Only after a successful response does the adapter flip the local
 * flag and rebind that one row, so the button style follows what the server accepted. The View
 * given to the constructor anchors error messages from failed requests.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.databinding.ItemNoShowPlayerBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.PostCommentPojo;
import com.rennotec.pojo.noshow.NoShowPlayerData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoShowAdapter extends RecyclerView.Adapter<NoShowAdapter.ViewHolder> {

    private Context context;
    private List<NoShowPlayerData> playerListing;
    private UserData userData;
    /**
     * Sent as "gameId" with every status change made from this list.
     */
    private String gameId;
    /**
     * Anchor view for server validation errors and the generic failure message.
     */
    private View view;

    public NoShowAdapter(Context context1, List<NoShowPlayerData> playerListing1, String gameId1,View view1) {
        this.context = context1;
        this.playerListing = playerListing1;
        this.gameId = gameId1;
        this.view = view1;
        userData = Prefs.with(context).getObject("userData", UserData.class);
    }

    @NonNull
    @Override
    public NoShowAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemNoShowPlayerBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NoShowAdapter.ViewHolder holder, int position) {
        // A no-show player gets a filled red button with white text; otherwise a red-bordered
        // button offers the flag action.
        if(playerListing.get(position).noShow){
            holder.binding.tvStatus.setBackgroundResource(R.drawable.drawable_filled_red);
            holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.white));
            holder.binding.tvStatus.setText(R.string.status_no_show);
        }else{
            holder.binding.tvStatus.setBackgroundResource(R.drawable.drawable_red_border);
            holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.seekbarcolor));
            holder.binding.tvStatus.setText(R.string.staus_flag);
        }
        // A player without a primary position throws here. The exception is logged and the
        // position text is cleared.
        try {
            // "EN" and "ES" both use the English position code; any other language uses the Arabic
            // code.
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                holder.binding.tvPosition.setText(playerListing.get(position).playerId.position.primary.codeEn);
            } else {
                holder.binding.tvPosition.setText(playerListing.get(position).playerId.position.primary.codeAr);
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.binding.tvPosition.setText("");
        }
        // The average rating is scaled by 20 and rounded to a whole number. For example, 4.3 shows
        // "86", while the rating bar gets the raw 4.3.
        holder.binding.tvRating.setText(String.format(Locale.ENGLISH,"%.0f",playerListing.get(position).playerId.avgRating*20.0F));
        holder.binding.ratingBar.setRating(playerListing.get(position).playerId.avgRating);
        holder.binding.tvUserName.setText(playerListing.get(position).playerId.fullName);
        // Any exception in the shield or frame setup is logged. The row then shows a cleared
        // picture with no frame or shield.
        try {
            // The shield level is passed both to the picture and to the background shield image.
            GeneralClass.shieldImage(context,playerListing.get(position).playerId.profilePicURL.thumbnail,holder.binding.ivUser,playerListing.get(position).playerId.gender,holder.binding.viewShield,playerListing.get(position).playerId.shield,false,playerListing.get(position).playerId.grintafyPlus);
            GeneralClass.updateShieldWithJourney(playerListing.get(position).playerId.shield,holder.binding.ivBgShield);
            // Players with grintafyPlus set and a frame that checkForBasicFrames rejects get the
            // framed layout instead of the plain picture and shield.
            if(playerListing.get(position).playerId.grintafyPlus && !GeneralClass.checkForBasicFrames(playerListing.get(position).playerId.frame)){
                holder.binding.frameLayout.setVisibility(View.VISIBLE);
                holder.binding.ivUser.setVisibility(View.GONE);
                holder.binding.viewShield.setVisibility(View.GONE);
                // The deferred code reads the list by the bound position when it runs, and it
                // passes the original picture URL rather than the thumbnail.
                holder.binding.frameLayout.post(() -> {
                    GeneralClass.addSmallShieldAccordingToFrame(context, playerListing.get(position).playerId.frame, holder.binding.frameLayout, () -> {
                    },playerListing.get(position).playerId._id,playerListing.get(position).playerId.profilePicURL.original,playerListing.get(position).playerId.gender);
                });
            }else{
                // Visibility is reset so a recycled framed row goes back to the plain picture.
                holder.binding.frameLayout.setVisibility(View.GONE);
                holder.binding.ivUser.setVisibility(View.VISIBLE);
                holder.binding.viewShield.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
            // After a failure the row shows an empty picture with no frame and no shield.
            holder.binding.frameLayout.setVisibility(View.GONE);
            holder.binding.ivUser.setImageDrawable(null);
            holder.binding.ivUser.setVisibility(View.VISIBLE);
            holder.binding.viewShield.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return playerListing.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemNoShowPlayerBinding binding;

        public ViewHolder(ItemNoShowPlayerBinding binding1) {
            super(binding1.getRoot());
            binding = binding1;
            binding.tvStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CheckNetworkConnection.isOnline(context)) {
                        // The current noShow value is passed so the request can send its opposite.
                        apiFollowPeople(playerListing.get(getAdapterPosition()).playerId._id,getAdapterPosition(),playerListing.get(getAdapterPosition()).noShow);
                    } else {
                        GeneralClass.showSnack(view, R.string.network_error);
                    }
                }
            });

        }
    }

    /**
     * Toggles one player's no-show status for this game. The loading dialog is dismissed in both
     * callbacks, whether the request succeeds, fails on the server or fails in transport.
     */
    private void apiFollowPeople(String id, int adapterPosition,Boolean noShow) {
        LoadingBox.showLoadingDialog(context);
        HashMap<String, String> map = new HashMap<>();
        map.put("playerId", String.valueOf(id));
        map.put("gameId", gameId);
        // status is the negation of the current value. For example, a player currently not marked
        // sends "true".
        map.put("status",String.valueOf(!noShow));
        // Both tokens come from preferences and are sent as empty strings when not stored.
        RestClient.getClient().apiChangeNoShowGame(Prefs.with(context).getString("AcessToken", ""), Prefs.with(context).getString("appCheckToken", ""), map).enqueue(new Callback<PostCommentPojo>() {
            @Override
            public void onResponse(Call<PostCommentPojo> call, Response<PostCommentPojo> response) {
                if (response.isSuccessful()) {
                    // The flag is flipped only on success, and only the row at the position
                    // captured at click time is rebound.
                    playerListing.get(adapterPosition).noShow = !noShow;
                    notifyItemChanged(adapterPosition);
                } else {
                    // Server errors are shown against the anchor view, and the list stays
                    // unchanged.
                    GeneralClass.validateResponse(context, response.errorBody(), view);
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<PostCommentPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                // Transport failures show a generic error, and the player's status is left as it
                // was.
                GeneralClass.showSomeWWerror(view);
            }
        });
    }
}
