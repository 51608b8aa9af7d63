/*
 * Shows a paged list of players with follow buttons, followed by one loading row until
 * setAllItemsLoaded(true) is called. getItemCount and getItemViewType share one rule: the index
 * equal to data.size() is the loader. Tapping a row opens ScoreCardActivity. Tapping the button
 * follows the player at once, or asks for confirmation first if they are already followed, and
 * apiFollowPeople then sends the request. The adapter-wide action field carries the chosen
 * direction from the click into the request and into the row update after the response. check,
 * profile and isOwner decide whether the row is flipped or removed and which local broadcasts go
 * out.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.databinding.ItemFollowingBinding;
import com.rennotec.databinding.LayoutLoadingBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.FollowListData;
import com.rennotec.pojo.SearchPojo;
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

public class FollowingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Content rows are type 1 and the loader is type 0; getItemViewType picks between them from
     * the position alone.
     */
    private static final int VIEW_TYPE_NORMAL = 1;
    private static final int VIEW_TYPE_LOADING = 0;
    private Context context;
    private List<FollowListData> data;
    /**
     * 0 means unfollow and 1 means follow. It is set on each button tap and read again inside the
     * response callback, so all rows share one value.
     */
    private int action = 0;
    private UserData userData;
    /**
     * Anchor for snackbars shown on network and API errors.
     */
    private View view;
    /**
     * Both are compared with equals in apiFollowPeople, so they must be non-null. check "0"
     * combined with a profile other than "profile" removes rows instead of flipping them.
     */
    private String check, profile;
    /**
     * Rewritten with the remaining count after a row is removed.
     */
    private TextView tvTitle;
    /**
     * When true, each successful follow call broadcasts the new following and follower counts.
     */
    private boolean isOwner;
    /**
     * Set through setFromFeedSwiping; when true, the "setData" broadcast is skipped.
     */
    private boolean isFromFeedSwiping = false;
    /**
     * While false, a trailing loading row is kept: with 10 players, getItemCount is 11 and
     * position 10 binds the loader.
     */
    private boolean allItemsLoaded = false;

    public FollowingAdapter(Context context, List<FollowListData> data, View view, String check, TextView tvTitle, String profile, boolean isOwner) {
        this.context = context;
        this.data = data;
        this.view = view;
        this.check = check;
        this.profile = profile;
        this.tvTitle = tvTitle;
        this.isOwner = isOwner;
        userData = Prefs.with(context).getObject("userData", UserData.class);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOADING) {
            return new ViewHolderLoading(LayoutLoadingBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                    false));
        } else {
            return new ViewHolder(ItemFollowingBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                    false));
        }

    }

    @Override
    public int getItemViewType(int position) {
        return position >= data.size() ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loader rows need nothing beyond inflation.
        if (getItemViewType(position) == VIEW_TYPE_NORMAL) {

            ViewHolder viewHolder = (ViewHolder) holder;

            // Deleted accounts get no follow button, and their row ignores taps.
            if (data.get(position).isDeleted) {
                viewHolder.binding.tvInvite.setVisibility(View.GONE);
            } else {
                viewHolder.binding.tvInvite.setVisibility(View.VISIBLE);
            }

            if (data.get(position).grintafyPlus) {
                viewHolder.binding.tvPeopleFullname.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                        R.drawable.ic_grintafy_plus_tiny, 0);
            } else {
                viewHolder.binding.tvPeopleFullname.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }

            GeneralClass.shieldImage(context, data.get(position).profilePicURL.thumbnail, viewHolder.binding.ivPeople
                    , data.get(position).gender, viewHolder.binding.view, data.get(position).shield, false,
                    data.get(position).grintafyPlus);


            // Plus members with a non-basic frame have their avatar drawn inside frameLayout
            // instead of ivPeople. The drawing is posted to the view's queue, so it runs after
            // this bind returns, and its click callback forwards to the row's own click handler.
            if (data.get(position).grintafyPlus && !GeneralClass.checkForBasicFrames(data.get(position).frame)) {


                viewHolder.binding.ivPeople.setVisibility(View.GONE);
                viewHolder.binding.view.setVisibility(View.GONE);
                viewHolder.binding.frameLayout.setVisibility(View.VISIBLE);
                viewHolder.binding.frameLayout.post(() -> GeneralClass.addSmallShieldAccordingToFrame(context,
                        data.get(position).frame, viewHolder.binding.frameLayout,
                        () -> viewHolder.binding.getRoot().callOnClick(), data.get(position)._id,
                        data.get(position).profilePicURL.thumbnail, data.get(position).gender));


            } else {

                // Every other row restores ivPeople and view and hides frameLayout, which matters
                // because holders are recycled.
                viewHolder.binding.ivPeople.setVisibility(View.VISIBLE);
                viewHolder.binding.view.setVisibility(View.VISIBLE);
                viewHolder.binding.frameLayout.setVisibility(View.GONE);

            }


            GeneralClass.updateShieldWithJourney(data.get(position).shield, viewHolder.binding.ivBgShield);

            viewHolder.binding.tvPeopleFullname.setText(data.get(position).fullName);
            // A missing position or primary position throws here. The error is caught and printed,
            // and the text is cleared.
            try {
                if (userData.languageID.equalsIgnoreCase("EN") ||
                        userData.languageID.equalsIgnoreCase("ES")) {
                    viewHolder.binding.tvPosition.setText(data.get(position).position.getPrimary().getCodeEn());
                } else {
                    viewHolder.binding.tvPosition.setText(data.get(position).position.getPrimary().getCodeAr());
                }
            } catch (Exception e) {
                e.printStackTrace();
                viewHolder.binding.tvPosition.setText("");
            }

            // The rating is scaled by 20 and rounded to a whole number in English digits: 4.5
            // gives "90" and 3.25 gives "65".
            viewHolder.binding.tvRate.setText(String.format(Locale.ENGLISH, "%.0f",
                    data.get(position).avgRating * 20));

            // The button shows "following" on a filled green shape; otherwise it shows "follow" in
            // green text on an outlined shape.
            if (data.get(position).isFollowing) {
                viewHolder.binding.tvInvite.setText(R.string.following_lower);
                viewHolder.binding.tvInvite.setTextColor(ContextCompat.getColor(context, R.color.color_text_white_night_mode));
                viewHolder.binding.tvInvite.setBackground(ContextCompat.getDrawable(context,
                        R.drawable.dwable_green_btn_shape));
            } else {
                viewHolder.binding.tvInvite.setText(R.string.follow);
                viewHolder.binding.tvInvite.setTextColor(ContextCompat.getColor(context,
                        R.color.app_green));
                viewHolder.binding.tvInvite.setBackground(ContextCompat.getDrawable(context,
                        R.drawable.drawable_green_bounday));
            }
        }
    }

    @Override
    public int getItemCount() {
        return allItemsLoaded ? data.size() : data.size() + 1;
    }

    public void setAllItemsLoaded(Boolean allItemsLoaded){
        this.allItemsLoaded = allItemsLoaded;
    }

    public void setFromFeedSwiping(boolean fromFeedSwiping) {
        isFromFeedSwiping = fromFeedSwiping;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemFollowingBinding binding;

        public ViewHolder(ItemFollowingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Opens the player's score card with their id, their club flag and check "3". Deleted
            // players and rows without a position do nothing.
            this.binding.getRoot().setOnClickListener(v -> {
                if (getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION &&
                        !data.get(getAbsoluteAdapterPosition()).isDeleted) {
                    context.startActivity(new Intent(context, ScoreCardActivity.class)
                            .putExtra("id", data.get(getAbsoluteAdapterPosition())._id)
                            .putExtra("CLUB_ACCOUNT", data.get(getAbsoluteAdapterPosition()).clubAccount)
                            .putExtra("check", "3"));
                    ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            });

            this.binding.tvInvite.setOnClickListener(v -> {
                // Acts only when the row has a position, GeneralClass.checkIsGuest returns true and the device is online.
                if (getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION &&
                        GeneralClass.checkIsGuest(context) && CheckNetworkConnection.isOnline(context)) {

                    // If the player is already followed, this tap unfollows (action 0) and needs
                    // confirmation. Otherwise it follows (action 1) straight away.
                    if (data.get(getAbsoluteAdapterPosition()).isFollowing) {
                        action = 0;
                    } else {
                        action = 1;
                    }
                    if (action == 0) {
                        showAlertDialog(context.getString(R.string.unfollow_alert_msg), data.get(getAbsoluteAdapterPosition())._id,
                                getAbsoluteAdapterPosition());
                    } else {
                        apiFollowPeople(data.get(getAbsoluteAdapterPosition())._id, getAbsoluteAdapterPosition());
                    }
                }
            });

        }
    }

    public class ViewHolderLoading extends RecyclerView.ViewHolder {
        LayoutLoadingBinding binding;

        public ViewHolderLoading(LayoutLoadingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private void showAlertDialog(String msg, String id, int position) {
        // Tapping outside cannot dismiss the dialog. Yes checks connectivity again before calling
        // the API; No only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        builder.setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, (dialog, id1) -> {
                    if (CheckNetworkConnection.isOnline(context)) {
                        apiFollowPeople(id, position);
                    } else {
                        GeneralClass.showSnack(view, R.string.network_error);
                    }
                })
                .setNegativeButton(R.string.no, (dialog, id1) -> dialog.cancel());
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Sends playerId, and the current action as "0" or "1", with both stored tokens.
     * adapterPosition must still index data when the response arrives.
     */
    private void apiFollowPeople(String playerId, int adapterPosition) {
        LoadingBox.showLoadingDialog(context);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("playerId", String.valueOf(playerId));
        hashMap.put("action", String.valueOf(action));
        RestClient.getClient()
                .follow(Prefs.with(context).getString("AcessToken", ""),
                        Prefs.with(context).getString("appCheckToken", ""), hashMap)
                .enqueue(new Callback<SearchPojo>() {
                    @Override
                    public void onResponse(Call<SearchPojo> call, Response<SearchPojo> response) {
                        if (response.isSuccessful()) {

                            // The local broadcasts go out before the row itself is updated.
                            if (!isFromFeedSwiping) {
                                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("setData"));
                            }
                            if (isOwner) {
                                // Reads both counts from response.body().data, so a successful
                                // response is expected to carry them.
                                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("resetCount")
                                        .putExtra("followingCount", response.body().data.following)
                                        .putExtra("followerCount", response.body().data.followers));
                            }

                            // With check "0" outside a profile, the row is removed whatever the
                            // action, and the title shows the new count; for example, 4 rows left
                            // gives "4 " plus the following label. Every other combination sets
                            // isFollowing to true for action 1 or false for action 0, then redraws
                            // the row.
                            if (check.equals("0")) {
                                if (profile.equals("profile")) {
                                    data.get(adapterPosition).isFollowing = action != 0 ? true : false;
                                    FollowingAdapter.this.notifyItemChanged(adapterPosition);
                                } else {
                                    data.remove(adapterPosition);
                                    FollowingAdapter.this.notifyItemRemoved(adapterPosition);
                                    tvTitle.setText(data.size() + " " + context.getString(R.string.following_lower));
                                }
                            } else {
                                data.get(adapterPosition).isFollowing = action != 0 ? true : false;
                                FollowingAdapter.this.notifyItemChanged(adapterPosition);
                            }
                            // The loading dialog is dismissed on every path: success, error
                            // response and failure.
                            LoadingBox.dismissLoadingDialog();
                        } else {
                            LoadingBox.dismissLoadingDialog();
                            // Error bodies go to GeneralClass.validateResponse with the snackbar
                            // anchor; transport failures below show a generic error on the same
                            // anchor.
                            GeneralClass.validateResponse(context, response.errorBody(), view);
                        }
                    }

                    @Override
                    public void onFailure(Call<SearchPojo> call, Throwable t) {
                        LoadingBox.dismissLoadingDialog();
                        GeneralClass.showSomeWWerror(view);
                    }
                });
    }

}
