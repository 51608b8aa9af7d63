/*
 * Feeds a RecyclerView with field rows and, when an ExoPlayer is supplied, advertisement rows for
 * entries typed NEW_ADVERTISEMENT. getItemViewType picks the type, onCreateViewHolder builds a
 * GameAdvertisementViewHolder only when the type is 1 and player is non-null, and onBindViewHolder
 * dispatches on the holder class. Field rows here only switch between a progress spinner and their
 * content. A tap notifies listenerForPlayer and then either swaps in a FieldDescriptionFragment or
 * opens LikedFieldActivity, depending on likeCheck. apiLikeField posts a like change; in "like"
 * mode it drops the row and reports when the list becomes empty.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.activity.LikedFieldActivity;
import com.rennotec.databinding.ItemFieldResultBinding;
import com.rennotec.fragment.FieldDescriptionFragment;
import com.rennotec.interfaces.OnRecyclerViewItemClick;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.FieldListData;
import com.rennotec.pojo.PostCommentPojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;
import com.rennotec.viewHolder.GameAdvertisementViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FieldListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Backing list kept by reference, not copied, so removals in apiLikeField also shrink the
     * caller's list.
     */
    private List<FieldListData> fieldsList;
    private Context context;
    /**
     * Holds one entry: the construction time in epoch milliseconds, as a string. Gson serializes
     * it as a one-element JSON array, which every tap passes on as the "date" extra or argument.
     */
    private List<String> date = new ArrayList<>();
    /**
     * Mode string compared with equals in several places, so it must be non-null. "like" enables
     * row removal in apiLikeField, "discover" makes taps open the description fragment, and any
     * other value opens LikedFieldActivity.
     */
    private String likeCheck;
    /**
     * Made visible by apiLikeField once a like-mode removal leaves the list empty.
     */
    private TextView tvGone;
    private UserData userData;

    /**
     * Optional, and null-checked at every use; it hears about each row tap and about the list
     * becoming empty.
     */
    private OnRecyclerViewItemClick listenerForPlayer;
    /**
     * When null, advertisement entries fall back to ordinary field holders.
     */
    private ExoPlayer player;

    public FieldListAdapter(Context context, List<FieldListData> fieldsList, String likeCheck, TextView tvGone,
                            ExoPlayer player, OnRecyclerViewItemClick listenerForPlayer) {
        this.context = context;
        this.fieldsList = fieldsList;
        date.add(String.valueOf(new Date().getTime()));
        this.likeCheck = likeCheck;
        this.tvGone = tvGone;
        // Loaded once from preferences under the key "userData".
        userData = Prefs.with(context).getObject("userData", UserData.class);
        this.player = player;
        this.listenerForPlayer = listenerForPlayer;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 1 && player != null) {

            // For Advertisement
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_advertisement_games, parent, false);


            return new GameAdvertisementViewHolder(view, player);
        } else {
            // For Content
            return new FieldListAdapter.ViewHolder(ItemFieldResultBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }


    }

    @Override
    public int getItemViewType(int position) {
        // A null type counts as content. The match ignores case, so "new_advertisement" is also an
        // advertisement.
        if (fieldsList.get(position).type != null &&
                fieldsList.get(position).type.equalsIgnoreCase("NEW_ADVERTISEMENT")) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Checks the holder class, since a type 1 row gets a field holder when no player was
        // passed in.
        if (holder instanceof GameAdvertisementViewHolder) {

            ((GameAdvertisementViewHolder) holder).updateData(fieldsList.get(position));

        } else {

            ViewHolder itemHolder = (ViewHolder) holder;
            // Placeholder entries flagged is_loader show only the spinner. Every other entry hides
            // the spinner and shows the card body, which is needed because holders are recycled.
            if (fieldsList.get(position).is_loader) {
                itemHolder.itemFieldResultBinding.progress.setVisibility(View.VISIBLE);
                itemHolder.itemFieldResultBinding.rlMain.setVisibility(View.GONE);
            } else {
                itemHolder.itemFieldResultBinding.progress.setVisibility(View.GONE);
                itemHolder.itemFieldResultBinding.rlMain.setVisibility(View.VISIBLE);
            }

        }

    }

    /**
     * Sends fieldId, and isLike as the text "true" or "false", with the stored access and
     * app-check tokens. position is the row to drop on success and must still index fieldsList
     * when the response arrives; -1 skips the removal.
     */
    private void apiLikeField(boolean isLike, String fieldId, int position) {
        if (likeCheck.equals("like")) {
            // The dialog only appears in like mode, but both callbacks dismiss it whatever the
            // mode.
            LoadingBox.showLoadingDialog(context);//Show loading
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("fieldId", fieldId);
        hashMap.put("isLike", isLike ? "true" : "false");

        RestClient.getClient()
                .apiLikeFields(
                        Prefs.with(context).getString("AcessToken", ""),
                        Prefs.with(context).getString("appCheckToken", ""),
                        hashMap
                )
                .enqueue(new Callback<PostCommentPojo>() {
                    @Override
                    public void onResponse(Call<PostCommentPojo> call, Response<PostCommentPojo> response) {
                        if (response.isSuccessful()) {

                            // In like mode a successful response removes the row locally. Any
                            // other mode sends the local broadcast "refreshLikeFields" instead.
                            if (likeCheck.equals("like")) {
                                if (position != -1) {
                                    fieldsList.remove(position);
                                    notifyItemRemoved(position);

                                    // Emptiness is checked only right after a removal; the
                                    // listener is told first, and then tvGone is shown.
                                    if (fieldsList.isEmpty()) {

                                        // Call when empty
                                        if (listenerForPlayer != null) {
                                            listenerForPlayer.onListEmpty();
                                        }

                                        tvGone.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                LocalBroadcastManager.getInstance(context)
                                        .sendBroadcast(new Intent("refreshLikeFields"));
                            }
                        }


                        // Reached for both successful and unsuccessful responses; a non-2xx
                        // response changes nothing except closing the dialog.
                        LoadingBox.dismissLoadingDialog();//Dismiss loading
                    }

                    @Override
                    public void onFailure(Call<PostCommentPojo> call, Throwable t) {
                        LoadingBox.dismissLoadingDialog();//Dismiss loading
                    }
                });
    }

    @Override
    public int getItemCount() {
        return fieldsList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemFieldResultBinding itemFieldResultBinding;

        public ViewHolder(ItemFieldResultBinding itemFieldResultBinding) {
            super(itemFieldResultBinding.getRoot());
            this.itemFieldResultBinding = itemFieldResultBinding;

            // Dark mode gives the field image a light background colour. This runs once per
            // holder, not on every bind.
            if (GeneralClass.isDarkMode(context)) {
                this.itemFieldResultBinding.ivField.setBackgroundColor(ContextCompat.getColor(context,
                        R.color.color_cv_bg_white));
            }

            this.itemFieldResultBinding.rlMain.setOnClickListener(v -> {
                // Ignores taps on a row that has no adapter position, such as one being removed.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                if (listenerForPlayer != null) {
                    listenerForPlayer.onItemClick();
                }
                // listenerForPlayer is notified before navigation in both branches.
                if (likeCheck.equals("discover")) {
                    // context must be an AppCompatActivity that hosts R.id.containerLayout. The
                    // fragment replaces that container and is added to the back stack, so Back
                    // returns to the list.
                    FieldDescriptionFragment fragment = new FieldDescriptionFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("groundId", fieldsList.get(getAdapterPosition()).fieldId);
                    bundle.putString("date", new Gson().toJson(date));
                    fragment.setArguments(bundle);
                    ((AppCompatActivity) context).getSupportFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.slide_in, R.anim.slide_out,
                                    R.anim.slide_left_in, R.anim.slide_out_right)
                            .addToBackStack(null)
                            .replace(R.id.containerLayout, fragment)
                            .commit();
                } else {
                    // Outside discover mode, the same groundId and date extras go to
                    // LikedFieldActivity, along with check set to "fieldDescription".
                    context.startActivity(new Intent(context, LikedFieldActivity.class)
                            .putExtra("groundId", fieldsList.get(getAdapterPosition()).fieldId)
                            .putExtra("date", new Gson().toJson(date))
                            .putExtra("check", "fieldDescription"));
                }
            });
        }
    }
}
