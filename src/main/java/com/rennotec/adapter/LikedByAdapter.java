/*
 * Shows a list of users, each row with a name, a 0–100 score, a position code, an avatar with
 * shield or frame, and a follow button. Tapping a row opens ScoreCardActivity for that user.
 * Tapping the button follows at once, or asks for confirmation before an unfollow. The shared
 * action field carries the chosen action from the click into the request and into the isFollowing
 * update after a successful response. Unless isFromFeed is set, success also sends a local
 * "setData" broadcast.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.databinding.ItemFollowingBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.LikedByListDatum;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.SearchPojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LikedByAdapter extends RecyclerView.Adapter<LikedByAdapter.LikedByViewHolder> {
    private Context context;
    private List<LikedByListDatum> likedList;
    /**
     * Written by the button click just before a request and read again in that request's callback;
     * 0 means unfollow and 1 means follow.
     */
    private int action = 0;
    /**
     * Stored login response; its data._id identifies the current user, whose own row gets no
     * follow button.
     */
    private Register_Pojo pojo;
    /**
     * Anchor view for the snackbars and error messages shown after a request.
     */
    private View view;
    private boolean isFromFeed, canOpenOtherProfile = true;
    private UserData userData;

    public LikedByAdapter(Context context, List<LikedByListDatum> likedList, View view,
                          boolean isFromFeed, boolean canOpenOtherProfile) {
        this.context = context;
        this.likedList = likedList;
        this.view = view;
        pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        this.isFromFeed = isFromFeed;
        this.canOpenOtherProfile = canOpenOtherProfile;
        // Read once at construction, so a later language change only shows in a new adapter.
        userData = Prefs.with(context).getObject("userData", UserData.class);
    }

    @NonNull
    @Override
    public LikedByViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LikedByViewHolder(ItemFollowingBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LikedByViewHolder holder, int position) {
        // The follow button is hidden for the current user and for deleted accounts; both branches
        // set visibility because holders are recycled.
        if (likedList.get(position)._id.equals(pojo.data._id) || likedList.get(position).isDeleted)
            holder.binding.tvInvite.setVisibility(View.GONE);
        else {
            holder.binding.tvInvite.setVisibility(View.VISIBLE);
        }
        holder.binding.tvPeopleFullname.setText(likedList.get(position).fullName);
        // avgRating is scaled by 20 and rounded, e.g. 4.35 gives 87.0 and shows "87";
        // Locale.ENGLISH keeps Western digits whatever the device locale.
        holder.binding.tvRate.setText(String.format(Locale.ENGLISH,"%.0f", likedList.get(position).avgRating * 20));
        try {
            // EN and ES both use the English code and every other language uses the Arabic one. If
            // position or primary is null, the exception is caught and the label is cleared.
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                holder.binding.tvPosition.setText(likedList.get(position).position.primary.codeEn);
            } else {
                holder.binding.tvPosition.setText(likedList.get(position).position.primary.codeAr);
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.binding.tvPosition.setText("");
        }
        // A null profilePicURL or a failure in the shield helpers is caught here, so the rest of
        // the row still binds.
        try {
            GeneralClass.shieldImage(context, likedList.get(position).profilePicURL.thumbnail, holder.binding.ivPeople, likedList.get(position).gender, holder.binding.view,
                    likedList.get(position).shield, false, likedList.get(position).grintafyPlus);
            GeneralClass.updateShieldWithJourney(likedList.get(position).shield, holder.binding.ivBgShield);
            // Plus members whose frame is not a basic one get the framed avatar in frameLayout,
            // and the plain image and shield view are hidden. Every other row shows the reverse,
            // so a recycled holder never keeps the wrong set visible.
            if (likedList.get(position).grintafyPlus && !GeneralClass.checkForBasicFrames(likedList.get(position).frame)) {
                holder.binding.ivPeople.setVisibility(View.GONE);
                holder.binding.view.setVisibility(View.GONE);
                holder.binding.frameLayout.setVisibility(View.VISIBLE);
                // post queues the frame drawing on the UI thread to run after the current pass,
                // once frameLayout has been made visible.
                holder.binding.frameLayout.post(() -> GeneralClass.addSmallShieldAccordingToFrame(context,likedList.get(position).frame,
                        holder.binding.frameLayout,()->{},likedList.get(position)._id,likedList.get(position).profilePicURL.thumbnail,likedList.get(position).gender));

            } else {
                holder.binding.ivPeople.setVisibility(View.VISIBLE);
                holder.binding.view.setVisibility(View.VISIBLE);
                holder.binding.frameLayout.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both states set text, color and background explicitly, so a recycled row never keeps the
        // other state's styling.
        if (likedList.get(position).isFollowing) {
            holder.binding.tvInvite.setText(R.string.following_lower);
            holder.binding.tvInvite.setTextColor(ContextCompat.getColor(context, R.color.color_text_white_night_mode));
            holder.binding.tvInvite.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_round_no_border_discover));
        } else {
            holder.binding.tvInvite.setText(R.string.follow);
            holder.binding.tvInvite.setTextColor(ContextCompat.getColor(context, R.color.app_green));
            holder.binding.tvInvite.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_green_bounday));
        }
    }

    @Override
    public int getItemCount() {
        return likedList.size();
    }


    class LikedByViewHolder extends RecyclerView.ViewHolder {
      private ItemFollowingBinding binding;

        LikedByViewHolder(ItemFollowingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            this.binding.getRoot().setOnClickListener(view -> {
                // NO_POSITION means the holder is not bound to an item at the moment, so the click
                // is ignored rather than indexing the list with -1.
                if (getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION
                        && (!likedList.get(getAbsoluteAdapterPosition()).isDeleted) && canOpenOtherProfile) {
                    // The context must be an AppCompatActivity, because the transition override
                    // below casts it.
                    context.startActivity(new Intent(context, ScoreCardActivity.class)
                            .putExtra("id", likedList.get(getAbsoluteAdapterPosition())._id)
                            .putExtra("CLUB_ACCOUNT", likedList.get(getAbsoluteAdapterPosition()).clubAccount)
                            .putExtra("check", "3"));
                    ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            });

            binding.tvInvite.setOnClickListener(view -> {
                // Nothing happens unless GeneralClass.checkIsGuest returns true and the device is
                // online; no message is shown in the other cases.
                if (GeneralClass.checkIsGuest(context)) {
                    if (CheckNetworkConnection.isOnline(context)) {
                        // A row that is already followed gets action 0, which goes through a
                        // confirmation dialog. A row that is not followed gets action 1 and is
                        // sent at once.
                        if (likedList.get(getAdapterPosition()).isFollowing)
                            action = 0;
                        else {
                            action = 1;
                        }
                        if (action == 0) {
                            showAlertDialog(context.getString(R.string.unfollow_alert_msg),
                                    likedList.get(getAdapterPosition())._id, getAdapterPosition());
                        } else {
                            apiFollowPeople(likedList.get(getAdapterPosition())._id, getAdapterPosition());
                        }
                    }
                }
            });
        }
    }

    /**
     * The dialog can't be cancelled by tapping outside it, so only Yes or No closes it. Yes checks
     * the network again before sending, and shows a snackbar if the device is offline.
     */
    private void showAlertDialog(String msg, String id, int adapterPosition) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        builder.setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(R.string.yes,
                        (dialog, id1) -> {
                            if (CheckNetworkConnection.isOnline(context))
                                apiFollowPeople(id, adapterPosition);
                            else {
                                GeneralClass.showSnack(view, R.string.network_error);
                            }
                        })
                .setNegativeButton(R.string.no,
                        (dialog, id12) -> dialog.cancel());
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Sends playerId and the current action as strings with the stored access and app check
     * tokens; each token defaults to "" when absent. The loading dialog shown here is dismissed on
     * every path.
     */
    private void apiFollowPeople(String id, int adapterPosition) {
        LoadingBox.showLoadingDialog(context);
        HashMap<String, String> map = new HashMap<>();
        map.put("playerId", String.valueOf(id));
        map.put("action", String.valueOf(action));
        RestClient.getClient().follow(Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""), map).enqueue(new Callback<SearchPojo>() {
            @Override
            public void onResponse(@NonNull Call<SearchPojo> call, @NonNull Response<SearchPojo> response) {
                if (response.isSuccessful()) {
                    // Other screens are told to refresh through the local "setData" broadcast only
                    // when the list is not shown from the feed.
                    if (!isFromFeed)
                        LocalBroadcastManager.getInstance(context)
                                .sendBroadcast(new Intent("setData"));
                    // For example, action 1 sets isFollowing to true; notifyItemChanged then
                    // rebinds just that row, so its button flips to the "following" style.
                    likedList.get(adapterPosition).isFollowing = action != 0;
                    notifyItemChanged(adapterPosition);
                    LoadingBox.dismissLoadingDialog();
                } else {
                    LoadingBox.dismissLoadingDialog();
                    // The error body is handed to validateResponse, which reports it against the
                    // anchor view.
                    GeneralClass.validateResponse(context, response.errorBody(), view);
                }
            }

            @Override
            public void onFailure(@NonNull Call<SearchPojo> call, @NonNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
                // A transport failure such as no connection shows a generic error message.
                GeneralClass.showSomeWWerror(view);
            }
        });
    }
}
