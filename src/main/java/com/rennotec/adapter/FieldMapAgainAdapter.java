/*
 * Shows field cards for FieldListData entries in a RecyclerView: a spinner for loader entries, and
 * for the rest a card that can carry a language-specific promoted badge. Tapping a card opens
 * FieldDescriptionFragment over the host activity, passing the field id and a JSON list holding
 * the time the adapter was built. A like writes isLiked into the entry, posts it through
 * apiLikeField and sends a local "booking" broadcast. If that request fails, the entry is reverted
 * and its row redrawn. The share listener is attached on each bind, while the like and card
 * listeners are attached once per holder.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.databinding.ItemMapResultBinding;
import com.rennotec.fragment.FieldDescriptionFragment;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.FieldListData;
import com.rennotec.pojo.PostCommentPojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.like.LikeButton;
import com.like.OnLikeListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FieldMapAgainAdapter extends RecyclerView.Adapter<FieldMapAgainAdapter.ViewHolder> {
    private Context context;
    private ArrayList<FieldListData> fieldList;
    /**
     * Holds one string, the epoch milliseconds at which the adapter was built. Every card tap
     * sends this same value, not the time of the tap.
     */
    private List<String> date = new ArrayList<>();
    private UserData userData;

    public FieldMapAgainAdapter(Context context, ArrayList<FieldListData> fieldListData) {
        this.context = context;
        this.fieldList = fieldListData;
        // Read once. Its languageID chooses both the promoted badge image and the ground-type
        // text.
        this.userData = Prefs.with(context).getObject("userData", UserData.class);
        date.add(String.valueOf(new Date().getTime()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMapResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A loader row shows only the spinner. A data row turns the spinner off and shows rlMain,
        // so a recycled holder switches cleanly between the two.
        if (fieldList.get(position).is_loader) {
            holder.binding.progress.setVisibility(View.VISIBLE);
            holder.binding.rlMain.setVisibility(View.GONE);
        } else {
            // EN in any case gets ic_promoted, ES the Spanish badge and any other language the
            // Arabic one. Rows that are not promoted hide the badge so a recycled holder drops it.
            if (fieldList.get(position).isPromoted) {
                holder.binding.ivPromoted.setVisibility(View.VISIBLE);
                if (userData.languageID.equalsIgnoreCase("EN"))
                    holder.binding.ivPromoted.setImageResource(R.drawable.ic_promoted);
                else if (userData.languageID.equalsIgnoreCase("ES"))
                    holder.binding.ivPromoted.setImageResource(R.drawable.ic_promoted_spanish);
                else
                    holder.binding.ivPromoted.setImageResource(R.drawable.ic_promoted_arabic);
            } else
                holder.binding.ivPromoted.setVisibility(View.GONE);

            if (fieldList.get(position).gLiveExists && Prefs.with(context).getBoolean("gliveKey", false)) {
                holder.binding.ivGlive.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ivGlive.setVisibility(View.GONE);
            }
            if (fieldList.get(position).isLiked) {
                holder.binding.ivLike.setLiked(true);
            } else {
                holder.binding.ivLike.setLiked(false);
            }

            // A new listener replaces the previous one on each bind. It reads
            // holder.getAdapterPosition at tap time and opens the share dialog only when
            // checkIsGuest returns true.
            holder.binding.ivShare.setOnClickListener(v -> {
                if (GeneralClass.checkIsGuest(context)) {
                    GeneralClass.openShareDialog(fieldList.get(holder.getAdapterPosition()).name, context, fieldList.get(holder.getAdapterPosition()).fieldId, "1", 1, null);
                }
            });

            // An original URL containing ".mp4" is treated as a video, so its thumbnail is shown
            // with the play icon. Any other URL is loaded directly.
            if (fieldList.get(position).mainImage.original.contains(".mp4")) {
                Glide.with(context).load(fieldList.get(position).mainImage.thumbnail).into(holder.binding.ivField);
                holder.binding.ivPlay.setVisibility(View.VISIBLE);
            } else {
                Glide.with(context).load(fieldList.get(position).mainImage.original).into(holder.binding.ivField);
                holder.binding.ivPlay.setVisibility(View.GONE);
            }
            holder.binding.progress.setVisibility(View.GONE);
            holder.binding.rlMain.setVisibility(View.VISIBLE);
            holder.binding.tvFiledName.setText(fieldList.get(position).name);
            holder.binding.tvRatingValueFieldResult.setText(fieldList.get(position).avgRating + "(" + fieldList.get(position).reviewedBy + ")");
            // EN or ES use the English ground-type name and other languages the Arabic one. Every
            // lowercase x in size becomes an asterisk, so "40x20" shows as "40*20".
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES"))
                holder.binding.tvSize.setText("· " + fieldList.get(position).size.replace("x", "*") + " · " + fieldList.get(position).groundType.en);
            else
                holder.binding.tvSize.setText("· " + fieldList.get(position).size.replace("x", "*") + " · " + fieldList.get(position).groundType.ar);
            holder.binding.tvPrice.setText(context.getString(R.string.currency) + " " + fieldList.get(position).price);
            holder.binding.ratingBarFieldResult.setRating(fieldList.get(position).avgRating);
            holder.binding.tvDistance.setText(GeneralClass.setDistance(fieldList.get(position).distance) + " " + context.getString(R.string.km_string));
            // viewVisible is hidden on unselected rows, clearing any highlight left on a recycled
            // holder.
            if (fieldList.get(position).isSelected) {
                holder.binding.viewVisible.setVisibility(View.VISIBLE);
            } else {
                holder.binding.viewVisible.setVisibility(View.GONE);
            }
            // The amenities row gets a new horizontal layout manager and adapter on each bind. A
            // field without amenities empties the row, which a recycled holder may still fill
            // with the previous field's.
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

    @Override
    public int getItemCount() {
        return fieldList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMapResultBinding binding;

        /**
         * The like and card listeners are attached once here. They find their entry through
         * getAdapterPosition when they fire.
         */
        public ViewHolder(ItemMapResultBinding b) {
            super(b.getRoot());
            binding = b;
            if (GeneralClass.isDarkMode(context)) {
                binding.tvStartFrom.setTextColor(ContextCompat.getColor(context, R.color.color_pure_black));
            }
            binding.ivLike.setOnLikeListener(new OnLikeListener() {
                @Override
                public void liked(LikeButton likeButton) {
                    // isLiked is set on the entry before the request so a rebind keeps the new
                    // state. The entry itself is passed to apiLikeField so a failure can revert
                    // it. When checkIsGuest returns false, the button goes back to unliked.
                    if (GeneralClass.checkIsGuest(context)) {
                        fieldList.get(getAdapterPosition()).isLiked = true;
                        binding.ivLike.setLiked(true);
                        apiLikeField(true, fieldList.get(getAdapterPosition()));
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("booking"));
                    } else {
                        binding.ivLike.setLiked(false);
                    }
                }

                @Override
                public void unLiked(LikeButton likeButton) {
                    // An unlike follows the same gate and order, setting isLiked to false.
                    if (GeneralClass.checkIsGuest(context)) {
                        fieldList.get(getAdapterPosition()).isLiked = false;
                        binding.ivLike.setLiked(false);
                        apiLikeField(false, fieldList.get(getAdapterPosition()));
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("booking"));
                    }
                }
            });
            binding.rlMain.setOnClickListener(v -> {
                // An offline tap shows a snackbar instead of opening the details. Online, the
                // fragment is added, not replaced, into R.id.containerLayout of the host, which
                // must be an AppCompatActivity. It is put on the back stack so back removes it.
                if (CheckNetworkConnection.isOnline(context)) {
                    FieldDescriptionFragment fieldDescriptionFragment = new FieldDescriptionFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("groundId", fieldList.get(getAdapterPosition()).fieldId);
                    // Gson writes the one-element date list as a JSON array of strings.
                    bundle.putString("date", new Gson().toJson(date));
                    fieldDescriptionFragment.setArguments(bundle);
                    AppCompatActivity activity = ((AppCompatActivity) context);
                    // The four animations are, in order, enter, exit, pop-enter and pop-exit.
                    activity.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right).addToBackStack(null).add(R.id.containerLayout, fieldDescriptionFragment).commit();
                } else {
                    GeneralClass.showSnack(v, R.string.check_internet_conn);
                }
            });
        }
    }

    /**
     * Sends the field id and the like state as "true" or "false". The call is enqueued, so local
     * state is already updated before any reply. A failed request changes it back.
     */
    private void apiLikeField(boolean isLike, FieldListData field) {
        HashMap<String, String> params = new HashMap<>();
        params.put("fieldId", field.fieldId);
        params.put("isLike", isLike ? "true" : "false");

        // The tokens come from the stored "AcessToken" and "appCheckToken" values, each an empty
        // string when unset. enqueue returns at once and the callbacks run later.
        RestClient.getClient().apiLikeFields(Prefs.with(context).getString("AcessToken", ""), Prefs.with(context).getString("appCheckToken", ""), params).enqueue(new Callback<PostCommentPojo>() {
            @Override
            public void onResponse(Call<PostCommentPojo> call, Response<PostCommentPojo> response) {
            }

            @Override
            public void onFailure(Call<PostCommentPojo> call, Throwable t) {
                // The local like is taken back, as the server never got it.
                field.isLiked = !isLike;
                // The index is looked up when the failure arrives, because rows may have moved
                // since the tap. A result of -1 means the entry has left the list, and then no row
                // is redrawn.
                int index = fieldList.indexOf(field);
                if (index != -1)
                    notifyItemChanged(index);
            }
        });
    }
}
