/*
 * Shows field results as cards in a RecyclerView. Each FieldResultData entry becomes a loading
 * spinner, a placeholder or a full card, chosen by its is_loader and isPlaceHolder flags. Click
 * and like listeners are attached once per ViewHolder and look up the row's entry when they fire.
 * A card tap goes to the OnItemClickListener given to the constructor. A like writes isLiked into
 * the entry, posts the change through apiLikeField and sends a local "booking" broadcast.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rennotec.R;
import com.rennotec.activity.BookFieldActivity;
import com.rennotec.activity.DiscoverActivity;
import com.rennotec.databinding.ItemMapResultBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.FieldResultData;
import com.rennotec.pojo.PostCommentPojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.GeneralClass;
import com.like.LikeButton;
import com.like.OnLikeListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FieldMapAdapter extends RecyclerView.Adapter<FieldMapAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept by reference, not copied, so changes made to this list elsewhere appear only after the
     * adapter is notified.
     */
    private ArrayList<FieldResultData> fieldList;
    /**
     * Gets the entry of a tapped card. It must be non-null, since onClick calls it without a
     * check.
     */
    private OnItemClickListener listener;
    /**
     * Read once in the constructor. Its languageID chooses the ground-type text on each card, so a
     * later language change is seen only by a new adapter.
     */
    private UserData userData;

    public FieldMapAdapter(Context context, ArrayList<FieldResultData> list, OnItemClickListener listener) {
        this.context = context;
        this.fieldList = list;
        new ArrayList<String>().add(String.valueOf(new Date().getTime()));
        this.listener = listener;
        userData = Prefs.with(context).getObject("userData", UserData.class);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the view itself. The same layout
        // serves all three row states.
        return new ViewHolder(ItemMapResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each branch sets progress, rlMain and llPlace explicitly, because a recycled holder
        // keeps whatever state its previous row left. A loader row shows only the spinner.
        if (fieldList.get(position).is_loader) {
            holder.binding.progress.setVisibility(View.VISIBLE);
            holder.binding.rlMain.setVisibility(View.GONE);
            holder.binding.llPlace.setVisibility(View.GONE);
        } else {
            if (fieldList.get(position).isPlaceHolder) {
                holder.binding.progress.setVisibility(View.GONE);
                // INVISIBLE, not GONE, keeps rlMain taking up layout space while the placeholder
                // in llPlace is shown.
                holder.binding.rlMain.setVisibility(View.INVISIBLE);
                holder.binding.llPlace.setVisibility(View.VISIBLE);
            } else {
                // The live icon needs both the entry's gLiveExists and the stored "gliveKey" flag,
                // which reads false when it was never saved.
                if (fieldList.get(position).gLiveExists && Prefs.with(context).getBoolean("gliveKey", false)) {
                    holder.binding.ivGlive.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.ivGlive.setVisibility(View.GONE);
                }
                // Set on every bind so a recycled button never shows the previous field's like
                // state. The value comes from isLiked, which the like listener keeps up to date.
                if (fieldList.get(position).isLiked) {
                    holder.binding.ivLike.setLiked(true);
                } else {
                    holder.binding.ivLike.setLiked(false);
                }
                // An original URL containing ".mp4" is treated as a video: its thumbnail is loaded
                // and the play icon shown. For example, "clip.mp4" loads the thumbnail, while
                // "pitch.jpg" loads the original itself.
                if (fieldList.get(position).mainImage.original.contains(".mp4")) {
                    Glide.with(context).load(fieldList.get(position).mainImage.thumbnail).into(holder.binding.ivField);
                    holder.binding.ivPlay.setVisibility(View.VISIBLE);
                } else {
                    Glide.with(context).load(fieldList.get(position).mainImage.original).into(holder.binding.ivField);
                    holder.binding.ivPlay.setVisibility(View.GONE);
                }
                holder.binding.progress.setVisibility(View.GONE);
                holder.binding.llPlace.setVisibility(View.GONE);
                holder.binding.rlMain.setVisibility(View.VISIBLE);
                holder.binding.tvFiledName.setText(fieldList.get(position).name);
                // The rating text is the average followed directly by the review count in
                // parentheses, with no space between them.
                holder.binding.tvRatingValueFieldResult.setText(fieldList.get(position).avgRating + "(" + fieldList.get(position).reviewedBy + ")");
                // EN and ES, in any letter case, both use the English ground-type name, and any
                // other language uses the Arabic one. replace turns every lowercase x into an
                // asterisk, so a size of "40x20" shows as "· 40*20 · " followed by the name.
                if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES"))
                    holder.binding.tvSize.setText("· " + fieldList.get(position).size.replace("x", "*") + " · " + fieldList.get(position).groundType.en);
                else
                    holder.binding.tvSize.setText("· " + fieldList.get(position).size.replace("x", "*") + " · " + fieldList.get(position).groundType.ar);
                // The price follows the currency string and a space. The distance is formatted by
                // GeneralClass.setDistance and then followed by the km string.
                holder.binding.tvPrice.setText(context.getString(R.string.currency) + " " + fieldList.get(position).price);
                holder.binding.ratingBarFieldResult.setRating(fieldList.get(position).avgRating);
                holder.binding.tvDistance.setText(GeneralClass.setDistance(fieldList.get(position).distance) + " " + context.getString(R.string.km_string));
                // viewVisible marks the selected entry. It is hidden on unselected rows so a
                // recycled holder loses any old highlight.
                if (fieldList.get(position).isSelected) {
                    holder.binding.viewVisible.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.viewVisible.setVisibility(View.GONE);
                }
                // A new horizontal layout manager and adapter are set on each bind. An empty
                // amenities list sets the adapter to null, so no amenities from the holder's
                // previous field remain.
                if (!fieldList.get(position).amenities.isEmpty()) {
                    LinearLayoutManager ameneties = new LinearLayoutManager(context);
                    ameneties.setOrientation(LinearLayoutManager.HORIZONTAL);
                    AmanitiesAdapterWhite horiAdapter1 = new AmanitiesAdapterWhite(context, fieldList.get(position).amenities);
                    holder.binding.rvFieldAmeneties.setLayoutManager(ameneties);
                    holder.binding.rvFieldAmeneties.setAdapter(horiAdapter1);
                } else {
                    holder.binding.rvFieldAmeneties.setAdapter(null);
                }
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(FieldResultData item);
    }

    @Override
    public int getItemCount() {
        return fieldList.size();
    }

    /**
     * As an inner class it reads the adapter's context and fieldList. Its listeners use
     * getAdapterPosition when an event fires, not the position that was bound.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemMapResultBinding binding;

        public ViewHolder(ItemMapResultBinding b) {
            super(b.getRoot());
            binding = b;
            // The dark-mode text colour is applied once, when the holder is created, not on each
            // bind.
            if (GeneralClass.isDarkMode(context)) {
                binding.tvStartFrom.setTextColor(ContextCompat.getColor(context, R.color.color_pure_black));
            }
            binding.rlMain.setOnClickListener(this);
            binding.tvBookField.setOnClickListener(this);
            binding.ivLike.setOnLikeListener(new OnLikeListener() {
                @Override
                public void liked(LikeButton likeButton) {
                    // A like goes through only when GeneralClass.checkIsGuest returns true.
                    // isLiked is set on the entry first so later binds keep it, then the request
                    // is sent and a "booking" broadcast goes to any local receiver registered for
                    // that action. Otherwise the button is set back to unliked.
                    if (GeneralClass.checkIsGuest(context)) {
                        fieldList.get(getAdapterPosition()).isLiked = true;
                        binding.ivLike.setLiked(true);
                        apiLikeField(true, fieldList.get(getAdapterPosition()).fieldId);
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("booking"));
                    } else {
                        binding.ivLike.setLiked(false);
                    }
                }

                @Override
                public void unLiked(LikeButton likeButton) {
                    // Follows the same gate and order as liked, with isLiked set to false.
                    if (GeneralClass.checkIsGuest(context)) {
                        fieldList.get(getAdapterPosition()).isLiked = false;
                        binding.ivLike.setLiked(false);
                        apiLikeField(false, fieldList.get(getAdapterPosition()).fieldId);
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("booking"));
                    }
                }
            });
            binding.ivShare.setOnClickListener(this);
            binding.tvExplore.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Dispatches on the id of the four views that register this holder as their click
            // listener.
            switch (v.getId()) {
                case R.id.ivShare:
                    // NO_POSITION (-1) is returned while the holder is being removed or its data
                    // is not yet laid out. Skipping the tap then avoids indexing fieldList with
                    // -1.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION)
                        GeneralClass.openShareDialog(fieldList.get(getAdapterPosition()).name, context, fieldList.get(getAdapterPosition()).fieldId, "1", 1, null);
                    break;
                case R.id.rlMain:
                    if (getAdapterPosition() != RecyclerView.NO_POSITION)
                        listener.onItemClick(fieldList.get(getAdapterPosition()));
                    break;
                // Opens BookFieldActivity only when checkIsGuest returns true, and the intent
                // carries no extras. The cast requires the context to be an AppCompatActivity.
                case R.id.tvBookField:
                    if (GeneralClass.checkIsGuest(context)) {
                        context.startActivity(new Intent(context, BookFieldActivity.class));
                        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    }

                    break;
                case R.id.tvExplore:
                    // Opens DiscoverActivity with the extra "check" set to "2", using the same
                    // slide transition as booking.
                    context.startActivity(new Intent(context, DiscoverActivity.class).putExtra("check", "2"));
                    ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    break;
            }
        }
    }

    /**
     * Builds the body from fieldId and isLike as the text "true" or "false". It is sent with the
     * stored "AcessToken" and "appCheckToken" values, each an empty string when not saved. enqueue
     * returns at once, so the local like state set by the caller does not wait for a reply.
     */
    private void apiLikeField(boolean isLike, String fieldId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("fieldId", fieldId);
        params.put("isLike", isLike ? "true" : "false");

        RestClient.getClient().apiLikeFields(Prefs.with(context).getString("AcessToken", ""), Prefs.with(context).getString("appCheckToken", ""), params).enqueue(new Callback<PostCommentPojo>() {
            @Override
            public void onResponse(Call<PostCommentPojo> call, Response<PostCommentPojo> response) {
            }

            @Override
            public void onFailure(Call<PostCommentPojo> call, Throwable t) {

            }
        });
    }
}
