/*
 * Lists followed players for the third step of a pickup game, showing name, rating, avatar and an
 * invite button whose label follows each player's invite state. Tapping the button calls the
 * server to invite the player to, or cancel their invite from, the game id given at construction.
 * On success it passes a one-element Following list to the hosting context through RefreshData,
 * updates the row's flag and rebinds it. Tapping the avatar opens the player's score card. The
 * context is cast both to RefreshData and, on avatar taps, to AppCompatActivity, so it must be
 * both.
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
import com.rennotec.databinding.ItemPickUpGameStepThreeBinding;
import com.rennotec.interfaces.RefreshData;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.Following;
import com.rennotec.pojo.InvitePlayerPojo;
import com.rennotec.pojo.PostCommentPojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommonPickupGameStepThreeAdapter extends RecyclerView.Adapter<CommonPickupGameStepThreeAdapter.StepThreeViewHolder> {

    private List<Following> list;
    private Context context;
    /**
     * Callback into the hosting screen, taken from the context itself rather than passed as a
     * separate argument.
     */
    private RefreshData mListener;
    private String gameId;


    public CommonPickupGameStepThreeAdapter(Context context, List<Following> strings, String gameId) {
        this.context = context;
        this.list = strings;
        this.gameId = gameId;
        // The cast fails at construction if the context does not implement RefreshData, rethrown
        // with a message naming the context.
        try {
            mListener = (RefreshData) context;
        } catch (final ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnCompleteListener");
        }
    }


    @NonNull
    @Override
    public StepThreeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPickUpGameStepThreeBinding binding = ItemPickUpGameStepThreeBinding.inflate(LayoutInflater.from(context), parent, false);
        return new StepThreeViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull StepThreeViewHolder holder, int position) {
        holder.binding.tvPeopleFullname.setText(list.get(position).fullName);
        // avgRating is scaled by 20 and shown with no decimals, e.g. 4.25 becomes "85";
        // Locale.ENGLISH keeps ASCII digits whatever the device locale.
        holder.binding.tvRate.setText(String.format(Locale.ENGLISH, "%.0f", 20 * list.get(position).avgRating));
        holder.binding.rating.setRating(list.get(position).avgRating);

        // Avatar setup is wrapped so that any exception thrown here, such as from a null
        // profilePicURL, is only logged and the invite button below still binds.
        try {
            GeneralClass.shieldImage(context, list.get(position).profilePicURL.thumbnail, holder.binding.ivPeople, list.get(position).gender, holder.binding.view, list.get(position).shield, false, list.get(position).grintafyPlus);
            // A grintafyPlus player whose frame is not a basic one gets the framed shield drawn
            // into frameLayout in place of the plain image and its overlay view.
            if (list.get(position).grintafyPlus && !GeneralClass.checkForBasicFrames(list.get(position).frame)) {

                holder.binding.ivPeople.setVisibility(View.GONE);
                holder.binding.view.setVisibility(View.GONE);
                holder.binding.frameLayout.setVisibility(View.VISIBLE);

                // Posted to run on the UI thread after this bind returns; the passed action
                // forwards taps on the frame to ivPeople's click handler, which opens the score
                // card.
                holder.binding.frameLayout.post(() -> GeneralClass.addSmallShieldAccordingToFrame(context, list.get(position).frame, holder.binding.frameLayout, () -> holder.binding.ivPeople.callOnClick(), list.get(position)._id, list.get(position).profilePicURL.thumbnail, list.get(position).gender));
            } else {
                // Visibility is reset explicitly because recycled rows may still show the framed
                // state of an earlier player.
                holder.binding.ivPeople.setVisibility(View.VISIBLE);
                holder.binding.view.setVisibility(View.VISIBLE);
                holder.binding.frameLayout.setVisibility(View.GONE);

            }
            GeneralClass.updateShieldWithJourney(list.get(position).shield, holder.binding.ivBgShield);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Checked in the order accepted, invited, requested, and the first true flag wins, so a
        // player both accepted and invited shows "joined". All three share the filled green style
        // with white or night-mode text; only the outlined fallback offers an invite.
        if (list.get(position).isAccepted) {
            holder.binding.tvInvite.setBackground(ContextCompat.getDrawable(context, R.drawable.dwable_green_btn_shape));
            if (GeneralClass.isDarkMode(context)) {
                holder.binding.tvInvite.setTextColor(ContextCompat.getColor(context, R.color.color_text_white_night_mode));
            } else {
                holder.binding.tvInvite.setTextColor(ContextCompat.getColor(context, R.color.white));
            }


            holder.binding.tvInvite.setText(R.string.joined_new);
        }else if (list.get(position).isInvited){
            holder.binding.tvInvite.setBackground(ContextCompat.getDrawable(context, R.drawable.dwable_green_btn_shape));
            if (GeneralClass.isDarkMode(context)) {
                holder.binding.tvInvite.setTextColor(ContextCompat.getColor(context, R.color.color_text_white_night_mode));
            } else {
                holder.binding.tvInvite.setTextColor(ContextCompat.getColor(context, R.color.white));
            }


            holder.binding.tvInvite.setText(R.string.invited);
        } else if (list.get(position).isRequested){
            holder.binding.tvInvite.setBackground(ContextCompat.getDrawable(context, R.drawable.dwable_green_btn_shape));
            if (GeneralClass.isDarkMode(context)) {
                holder.binding.tvInvite.setTextColor(ContextCompat.getColor(context, R.color.color_text_white_night_mode));
            } else {
                holder.binding.tvInvite.setTextColor(ContextCompat.getColor(context, R.color.white));
            }


            holder.binding.tvInvite.setText(R.string.requested);
        }
        else {
            holder.binding.tvInvite.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_green_bounday));
            holder.binding.tvInvite.setTextColor(ContextCompat.getColor(context, R.color.app_green));
            holder.binding.tvInvite.setText(R.string.invite);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Holds one row's binding and handles both of its clicks; as an inner class it reads the
     * adapter's list, context, gameId and listener directly.
     */
    class StepThreeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemPickUpGameStepThreeBinding binding;
        private boolean flag;

        StepThreeViewHolder(ItemPickUpGameStepThreeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.tvInvite.setOnClickListener(this);
            this.binding.ivPeople.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.tvInvite) {
                // Taps on a row being removed or not yet laid out report NO_POSITION and are
                // ignored.
                if (getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                    if (!CheckNetworkConnection.isOnline(context))
                        GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                    else {
                        // Only a player with none of the three flags set is invited, and an
                        // invited but not accepted player has the invite cancelled; taps on
                        // accepted or only requested players do nothing.
                        if (!list.get(getAbsoluteAdapterPosition()).isInvited && !list.get(getAbsoluteAdapterPosition()).isAccepted && !list.get(getAbsoluteAdapterPosition()).isRequested) {
                            apiInvitePlayer(list.get(getAbsoluteAdapterPosition())._id);
                        } else if (list.get(getAbsoluteAdapterPosition()).isInvited && !list.get(getAbsoluteAdapterPosition()).isAccepted) {
                            apiCancelPendingRequest(list.get(getAbsoluteAdapterPosition())._id);
                        }
                    }
                }
            } else if (viewId == R.id.ivPeople) {
                // Opening the score card passes the player id with "check" set to "3"; the slide
                // animation cast requires the context to be an AppCompatActivity, or it throws
                // after the activity has already been started.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    context.startActivity(new Intent(context, ScoreCardActivity.class)
                            .putExtra("id", list.get(getAdapterPosition())._id).putExtra("check", "3"));
                    ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            }
        }

        /**
         * Asks the server to remove playerId from this game, showing a loading dialog until either
         * callback dismisses it.
         */
        private void apiCancelPendingRequest(String playerId) {
            LoadingBox.showLoadingDialog(context);
            HashMap<String, String> map = new HashMap<>();
            map.put("gameId", CommonPickupGameStepThreeAdapter.this.gameId);
            map.put("playerId", playerId);

            // This local list shadows the adapter's list; it holds one Following for playerId
            // built with false and is handed to the host on success.
            ArrayList<Following> list = new ArrayList<>();
            Following following = new Following(playerId,false);
            list.add(following);
            // Both tokens come from Prefs, with an empty string sent when a key is missing.
            RestClient.getClient().apiRemovePlayer(Prefs.with(context).getString("AcessToken", ""), Prefs.with(context).getString("appCheckToken", ""), map).enqueue(new Callback<PostCommentPojo>() {
                @Override
                public void onResponse(Call<PostCommentPojo> call, Response<PostCommentPojo> response) {
                    // The host is told first, then the position is read again at response time, so
                    // if the row has left the list meanwhile only the local flag update is
                    // skipped.
                    if (response.isSuccessful()) {
                        mListener.onComplete(list);
                        if (getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                            CommonPickupGameStepThreeAdapter.this.list.get(getAbsoluteAdapterPosition()).isInvited=false;
                            notifyItemChanged(getAbsoluteAdapterPosition());
                        }
                    } else {
                        // Unsuccessful responses pass their error body to validateResponse; the
                        // dialog is dismissed after either branch.
                        GeneralClass.validateResponse(context, response.errorBody(), binding.getRoot());
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<PostCommentPojo> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralClass.showSomeWWerror(binding.getRoot());
                }
            });
        }

        /**
         * Mirrors apiCancelPendingRequest against the invite endpoint: success sets the row's
         * isInvited, and the one-element list sent to the host is built with true.
         */
        private void apiInvitePlayer(String playerId) {
            LoadingBox.showLoadingDialog(context);
            HashMap<String, String> map = new HashMap<>();
            map.put("gameId", CommonPickupGameStepThreeAdapter.this.gameId);
            map.put("playerId", playerId);
            ArrayList<Following> list = new ArrayList<>();
            Following following = new Following(playerId,true);
            list.add(following);

            RestClient.getClient().apiInvitePlayer(Prefs.with(context).getString("AcessToken", ""), Prefs.
                    with(context).getString("appCheckToken", ""), map).enqueue(new Callback<InvitePlayerPojo>() {
                @Override
                public void onResponse(Call<InvitePlayerPojo> call, Response<InvitePlayerPojo> response) {
                    if (response.isSuccessful()) {
                        mListener.onComplete(list);
                        if (getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                            CommonPickupGameStepThreeAdapter.this.list.get(getAbsoluteAdapterPosition()).isInvited=true;
                            notifyItemChanged(getAbsoluteAdapterPosition());
                        }
                    } else {
                        GeneralClass.validateResponse(context, response.errorBody(), binding.getRoot());
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<InvitePlayerPojo> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralClass.showSomeWWerror(binding.getRoot());
                }
            });
        }

    }
}
