/*
 * Shows a list of games as cards, each with its title, price, weekday and time, date, distance,
 * cover image and a public or private icon. The share icon and the joined and invite counters are
 * hidden on every card. The user's language is read once in the constructor and picks one of three
 * formatting branches when a row is bound. Tapping a card broadcasts an "addGame" intent carrying
 * the game's id, its title and the glive flag given at construction, then pops the fragment back
 * stack. The context passed in must therefore be an AppCompatActivity.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rennotec.R;
import com.rennotec.databinding.ItemCreatedMyGameBinding;
import com.rennotec.pojo.Created;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.GeneralClass;

import java.util.Date;
import java.util.List;

public class MyGamesAdapterInBooking extends RecyclerView.Adapter<MyGamesAdapterInBooking.ViewHolder> {
    /**
     * Used for inflation, preferences, string resources, Glide and the click broadcast, and is
     * cast to AppCompatActivity when a card is tapped.
     */
    private Context activity;
    private List<Created> list;
    private UserData userData;
    /**
     * Not used when binding rows; it is only forwarded unchanged as the "glive" extra of the click
     * broadcast.
     */
    private boolean glive;
    public MyGamesAdapterInBooking(Context activity1, List<Created> list1,boolean glive) {
        activity = activity1;
        // Loaded once here, so a language change made while this adapter exists only shows after a
        // new adapter is built.
        userData = Prefs.with(activity).getObject("userData", UserData.class);
        list = list1;
        this.glive = glive;
    }
    @NonNull
    @Override
    public MyGamesAdapterInBooking.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCreatedMyGameBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyGamesAdapterInBooking.ViewHolder holder, int position) {
        // The share action is hidden on every row, so recycled views never show it.
        holder.binding.ivShare.setVisibility(View.GONE);
        // The badge needs both the game's enableGLive flag and the stored "gliveKey" preference; a
        // missing preference counts as false.
        if(list.get(position).enableGLive && Prefs.with(activity).getBoolean("gliveKey",false)){
            holder.binding.ivGlive.setVisibility(View.VISIBLE);
        }else{
            holder.binding.ivGlive.setVisibility(View.GONE);
        }
        holder.binding.tvDescription.setText(list.get(position).title);
        holder.binding.tvAction.setText(R.string.detials_action);
        // "EN" (any case) formats dates with getFormatFromDate, "ES" uses getFormatedLocaleDate
        // with the English currency name, and any other language code falls to the last branch
        // with the Arabic currency name and Arabic distance wording.
        if(userData.languageID.equalsIgnoreCase("EN")){
            holder.binding.tvPrice.setText(list.get(position).currencyId.nameEn + " " + list.get(position).price);
            // The game's date is a string of epoch milliseconds, and Long.parseLong throws if it
            // is not numeric. Pattern "EEEE" gives the weekday name, which is joined to the stored
            // time string with " · ".
            holder.binding.tvDayTime.setText(GeneralClass.getFormatFromDate(new Date(Long.parseLong(list.get(position).date)), "EEEE", activity) + " · " + list.get(position).time);
            // Pattern "dd MMMM" gives the day number and the full month name after the date label.
            holder.binding.tvDate.setText(activity.getString(R.string.date_string_new) + "  : " + GeneralClass.getFormatFromDate(new Date(Long.parseLong(list.get(position).date)), "dd MMMM", activity));
            holder.binding.tvDistance.setText(GeneralClass.setDistance(list.get(position).distance) + " " + activity.getString(R.string.km_away));
        }else if(userData.languageID.equalsIgnoreCase("ES")){
            holder.binding.tvPrice.setText(list.get(position).currencyId.nameEn + " " + list.get(position).price);
            holder.binding.tvDayTime.setText(GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(list.get(position).date)), "EEEE", activity) + " · " + list.get(position).time);
            holder.binding.tvDate.setText(activity.getString(R.string.date_string_new) + "  : " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(list.get(position).date)), "dd MMMM", activity));
            holder.binding.tvDistance.setText(GeneralClass.setDistance(list.get(position).distance) + " " + activity.getString(R.string.km_away));
        }else {
            holder.binding.tvPrice.setText(list.get(position).currencyId.nameAr + " " + list.get(position).price);
            // The time is prefixed with U+202A, the Unicode left-to-right embedding mark, so its
            // digits keep left-to-right order inside right-to-left text.
            holder.binding.tvDayTime.setText(GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(list.get(position).date)), "EEEE", activity) + " · " + "\u202A" + list.get(position).time);
            holder.binding.tvDate.setText(activity.getString(R.string.date_string_new) + "  : " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(list.get(position).date)), "dd MMMM", activity));
            // Unlike the other branches, the distance number sits between two localized strings
            // instead of before one.
            holder.binding.tvDistance.setText(activity.getString(R.string.km_arabic) + " " + GeneralClass.setDistance(list.get(position).distance) + " " + activity.getString(R.string.km_arabic_extended));
        }
        // An empty original cover URL falls back to the bundled default image. Both cases are
        // center-cropped so cards keep the same framing.
        if (list.get(position).coverPic.original.isEmpty()) {
            Glide.with(activity).load(R.drawable.game_default_image).apply(RequestOptions.centerCropTransform()).into(holder.binding.ivGameImage);
        } else {
            Glide.with(activity).load(list.get(position).coverPic.original).apply(RequestOptions.centerCropTransform()).into(holder.binding.ivGameImage);
        }
        if (list.get(position).isPrivate)
            holder.binding.ivGameType.setImageResource(R.drawable.ic_private);
        else holder.binding.ivGameType.setImageResource(R.drawable.ic_public);
        // The counter views are hidden on every row.
        holder.binding.rlCount.setVisibility(View.GONE);
        holder.binding.tvJoindValue.setVisibility(View.GONE);
        holder.binding.tvJoined.setVisibility(View.GONE);
        holder.binding.tvInvitesValue.setVisibility(View.GONE);
        holder.binding.tvInvites.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemCreatedMyGameBinding binding;
        public ViewHolder(ItemCreatedMyGameBinding binding1) {
            super(binding1.getRoot());
            binding = binding1;
            binding.cvCreate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens, so the extras describe the card
                    // tapped under the current list order.
                    activity.sendBroadcast(new Intent("addGame").putExtra("gameId", list.get(getAdapterPosition())._id).putExtra("gameName",list.get(getAdapterPosition()).title).putExtra("glive",glive));
                    ((AppCompatActivity)activity).getSupportFragmentManager().popBackStack();
                }
            });
        }
    }
}
