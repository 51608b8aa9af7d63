/*
 * Shows a list of academies in a RecyclerView, where each row is one of three kinds: an
 * advertisement row that shares one video player, a map-style card, or a regular list card.
 * getItemViewType picks the kind from the row's type and the isMapView flag, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder fills it from the same list entry. Card rows
 * read the fdlAcademy flag and the user's stored language when bound. A tap on a card opens the
 * academy detail screen, and the share icon opens a share dialog for that row.
 */
package com.rennotec.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.rennotec.R;
import com.rennotec.databinding.ItemAcademyBinding;
import com.rennotec.databinding.ItemAcademyMapBinding;
import com.rennotec.fragment.AcademyDetailFragment;
import com.rennotec.interfaces.OnRecyclerViewItemClick;
import com.rennotec.pojo.AcademyListData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.GeneralClass;
import com.rennotec.viewHolder.GameAdvertisementViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AcademyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<AcademyListData> academyListData;
    /**
     * Starts with one entry: the construction time in milliseconds, as a string.
     */
    private List<String> date = new ArrayList<>();
    private boolean isMapView;
    private String likeCheck, lat, lng;
    /**
     * Read at bind time to pick the price-box background, and also once in each holder's
     * constructor to pick the dark-mode text colour.
     */
    private boolean fdlAcademy = false;
    /**
     * Handed to every advertisement holder; when it is null, advertisement rows are not given an
     * advertisement holder (see onCreateViewHolder).
     */
    private SimpleExoPlayer player;
    /**
     * Loaded once in the constructor from preferences under the key "userData"; its languageID
     * drives the promoted badge and the currency name in every card bind.
     */
    private UserData userData;
    /**
     * May be null; when set, it is notified before a card tap opens the detail screen.
     */
    private OnRecyclerViewItemClick listenerForPlayer;

    /**
     * Card backgrounds pick up a change on their next bind. Holders already created keep the text
     * colour their constructor chose from the earlier value.
     */
    public void setFdlAcademy(boolean fdlAcademy) {
        this.fdlAcademy = fdlAcademy;
    }


    /**
     * The list is kept by reference, so changes the caller makes to it show up here once the
     * adapter is notified.
     */
    public AcademyListAdapter(Context context, List<AcademyListData> academyListData, String likeCheck, boolean isMapView, SimpleExoPlayer player, OnRecyclerViewItemClick listenerForPlayer) {
        this.context = context;
        this.academyListData = academyListData;
        date.add(String.valueOf(new Date().getTime()));
        this.likeCheck = likeCheck;
        userData = Prefs.with(context).getObject("userData", UserData.class);
        this.player = player;
        this.isMapView = isMapView;
        this.listenerForPlayer = listenerForPlayer;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An advertisement row (type 1) with a null player falls through to the plain list
        // ViewHolder. That is why onBindViewHolder checks the holder's class before casting.
        if (viewType == 1 && player != null) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_advertisement_games, parent, false);
            return new GameAdvertisementViewHolder(view, player);
        } else if (viewType == 2) {
            return new ViewHolderMap(ItemAcademyMapBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new ViewHolder(ItemAcademyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A type of "new_advertisement" in any case gives 1. Any other or null type gives 2 when
        // isMapView is true, otherwise 0. For example, with isMapView false, a row typed "ACADEMY"
        // gets 0.
        return academyListData.get(position).type != null && academyListData.get(position).type.equalsIgnoreCase("NEW_ADVERTISEMENT") ? 1 : isMapView ? 2 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder.getItemViewType() == 1) {
            // Covers the null-player case, where a type-1 row got a plain ViewHolder; the row is
            // left unbound.
            if (!(holder instanceof GameAdvertisementViewHolder)) {
                return;
            }
            GameAdvertisementViewHolder holderViewGame = (GameAdvertisementViewHolder) holder;
            holderViewGame.updateData(academyListData.get(position));
        } else if (holder.getItemViewType() == 2) {
            ViewHolderMap holderMap = (ViewHolderMap) holder;
            // Loader entries show only the progress spinner and hide the card content. Nothing
            // else in the row is read.
            if (academyListData.get(position).is_loader) {
                holderMap.itemAcademyBinding.progress.setVisibility(View.VISIBLE);
                holderMap.itemAcademyBinding.rlMain.setVisibility(View.GONE);
            } else {
                // set background color by type(fdl/normal)
                if (fdlAcademy) {
                    holderMap.itemAcademyBinding.lytStartFrom.setBackgroundResource(R.drawable.drawable_round_academy_fdl);
                } else {
                    holderMap.itemAcademyBinding.lytStartFrom.setBackgroundResource(R.drawable.drawable_round_left_field);
                }

                // set promoted image as per the language
                if (academyListData.get(position).isPromoted) {
                    holderMap.itemAcademyBinding.ivPromoted.setVisibility(View.VISIBLE);
                    if (userData.languageID.equalsIgnoreCase("EN")) {
                        holderMap.itemAcademyBinding.ivPromoted.setImageResource(R.drawable.ic_promoted);
                    } else if (userData.languageID.equalsIgnoreCase("ES")) {
                        holderMap.itemAcademyBinding.ivPromoted.setImageResource(R.drawable.ic_promoted_spanish);
                    } else {
                        holderMap.itemAcademyBinding.ivPromoted.setImageResource(R.drawable.ic_promoted_arabic);
                    }
                } else {
                    holderMap.itemAcademyBinding.ivPromoted.setVisibility(View.GONE);
                }

                // When mainImage is null nothing is loaded, so ivField keeps whatever it showed
                // before.
                if (academyListData.get(position).mainImage != null) {
                    Glide.with(context).load(academyListData.get(position).mainImage.thumbnail).into(holderMap.itemAcademyBinding.ivField);
                }

                holderMap.itemAcademyBinding.progress.setVisibility(View.GONE);
                holderMap.itemAcademyBinding.rlMain.setVisibility(View.VISIBLE);
                holderMap.itemAcademyBinding.tvFiledName.setText(academyListData.get(position).name);
                holderMap.itemAcademyBinding.tvClassName.setText(academyListData.get(position).className);
                // Joined with a bare comma and no space, e.g. city "Madrid" and country "Spain"
                // give "Madrid,Spain".
                holderMap.itemAcademyBinding.tvAddress.setText(academyListData.get(position).city + "," + academyListData.get(position).country);
                // check language then show currency
                String currency;
                // Only "EN" or "ES" (any case) use the English currency name; every other language
                // uses nameAr. currencyId must be non-null.
                if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                    currency = academyListData.get(position).currencyId.nameEn;
                } else {
                    currency = academyListData.get(position).currencyId.nameAr;
                }
                // check payment type of academy online or offline
                if (academyListData.get(position).paymentType.equals("online")) {
                    holderMap.itemAcademyBinding.tvPrice.setText(currency + " " + academyListData.get(position).pricing.get(0).totalPrice);
                } else {
                    holderMap.itemAcademyBinding.tvPrice.setText(currency + " " + academyListData.get(position).price);
                }

                // The raw distance is formatted by GeneralClass.setDistance, then a space and the
                // localized km label are added.
                holderMap.itemAcademyBinding.tvDistance.setText(GeneralClass.setDistance(academyListData.get(position).distance) + " " + context.getString(R.string.km_string));
                // Each bind builds a new horizontal adapter for the age groups. An empty list
                // clears the previous row's adapter, and ageGroup must be non-null.
                if(!academyListData.get(position).ageGroup.isEmpty()) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    AcademyAgeGroupsAdapter ageGroupsAdapter =  new AcademyAgeGroupsAdapter(academyListData.get(position).ageGroup);
                    holderMap.itemAcademyBinding.rvAgeGroups.setLayoutManager(layoutManager);
                    holderMap.itemAcademyBinding.rvAgeGroups.setAdapter(ageGroupsAdapter);
                } else {
                    holderMap.itemAcademyBinding.rvAgeGroups.setAdapter(null);
                }


                // The listener is replaced on every bind. It reads the holder's position at tap
                // time, so a row that moved since binding still shares the right entry. The dialog
                // opens only when GeneralClass.checkIsGuest returns true.
                holderMap.itemAcademyBinding.ivShare.setOnClickListener(view -> {
                    int sharePosition = holderMap.getAdapterPosition();
                    if (sharePosition != RecyclerView.NO_POSITION && GeneralClass.checkIsGuest(context)) {
                        onShareClick(sharePosition);
                    }
                });
            }
        } else {
            // Default branch: list cards (type 0), plus type-1 rows given a plain holder never get
            // here because their view type is still 1.
            ViewHolder holdernew = (ViewHolder) holder;
            if (academyListData.get(position).is_loader) {
                holdernew.itemAcademyBinding.progress.setVisibility(View.VISIBLE);
                holdernew.itemAcademyBinding.rlMain.setVisibility(View.GONE);

            } else {

                // set background color by type(fdl/normal)
                if (fdlAcademy) {
                    holdernew.itemAcademyBinding.lytStartFrom.setBackgroundResource(R.drawable.drawable_round_academy_fdl);
                } else {
                    holdernew.itemAcademyBinding.lytStartFrom.setBackgroundResource(R.drawable.drawable_round_left_field);
                }

                // set promoted image as per the language
                if (academyListData.get(position).isPromoted) {
                    holdernew.itemAcademyBinding.ivPromoted.setVisibility(View.VISIBLE);
                    if (userData.languageID.equalsIgnoreCase("EN")) {
                        holdernew.itemAcademyBinding.ivPromoted.setImageResource(R.drawable.ic_promoted);
                    } else if (userData.languageID.equalsIgnoreCase("ES")) {
                        holdernew.itemAcademyBinding.ivPromoted.setImageResource(R.drawable.ic_promoted_spanish);
                    } else {
                        holdernew.itemAcademyBinding.ivPromoted.setImageResource(R.drawable.ic_promoted_arabic);
                    }
                } else {
                    holdernew.itemAcademyBinding.ivPromoted.setVisibility(View.GONE);
                }


                if (academyListData.get(position).mainImage != null) {
                    Glide.with(context).load(academyListData.get(position).mainImage.thumbnail).into(holdernew.itemAcademyBinding.ivField);
                }

                // Only the list card has a logo; it is loaded with a circular crop. A null
                // logoImage leaves ivClass unchanged.
                if (academyListData.get(position).logoImage != null) {
                    Glide.with(context).load(academyListData.get(position).logoImage.thumbnail).circleCrop().into(holdernew.itemAcademyBinding.ivClass);
                }

                holdernew.itemAcademyBinding.progress.setVisibility(View.GONE);
                holdernew.itemAcademyBinding.rlMain.setVisibility(View.VISIBLE);
                holdernew.itemAcademyBinding.tvFiledName.setText(academyListData.get(position).name);
                holdernew.itemAcademyBinding.tvClassName.setText(academyListData.get(position).className);
                holdernew.itemAcademyBinding.tvAddress.setText(academyListData.get(position).city + "," + academyListData.get(position).country);
                // check language then show currency
                String currency;
                if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                    currency = academyListData.get(position).currencyId.nameEn;
                } else {
                    currency = academyListData.get(position).currencyId.nameAr;
                }
                // check payment type of academy online or offline
                if (academyListData.get(position).paymentType.equals("online")) {
                    holdernew.itemAcademyBinding.tvPrice.setText(currency + " " + academyListData.get(position).pricing.get(0).totalPrice);
                } else {
                    holdernew.itemAcademyBinding.tvPrice.setText(currency + " " + academyListData.get(position).price);
                }

                holdernew.itemAcademyBinding.tvDistance.setText(GeneralClass.setDistance(academyListData.get(position).distance) + " " + context.getString(R.string.km_string));


                // Same rule as the map card: a fresh horizontal adapter per bind, and an empty
                // ageGroup clears the reused holder's adapter.
                if(!academyListData.get(position).ageGroup.isEmpty()) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    AcademyAgeGroupsAdapter ageGroupsAdapter =  new AcademyAgeGroupsAdapter(academyListData.get(position).ageGroup);
                    holdernew.itemAcademyBinding.rvAgeGroups.setLayoutManager(layoutManager);
                    holdernew.itemAcademyBinding.rvAgeGroups.setAdapter(ageGroupsAdapter);
                } else {
                    holdernew.itemAcademyBinding.rvAgeGroups.setAdapter(null);
                }

                // Same tap-time position lookup and checkIsGuest gate as the map card's share
                // icon.
                holdernew.itemAcademyBinding.ivShare.setOnClickListener(view -> {
                    int sharePosition = holdernew.getAdapterPosition();
                    if (sharePosition != RecyclerView.NO_POSITION && GeneralClass.checkIsGuest(context)) {
                        onShareClick(sharePosition);
                    }
                });
            }
        }
    }

    /**
     * Both card branches call this with the position read at tap time. It opens the dialog with
     * the row's name and _id.
     */
    private void onShareClick(int position) {
        // The row's name and _id are passed along with the context; the other arguments are fixed
        // for every row.
        GeneralClass.openShareDialog(academyListData.get(position).name, context, academyListData.get(position)._id, "8", 1, null);
    }

    @Override
    public int getItemCount() {
        // Counts every entry, including advertisement and loader rows, so each one takes a
        // position.
        return academyListData.size();
    }

    /**
     * List-card holder. Its dark-mode colours and tap listener are set once here, not on each
     * bind, because the view is reused across positions.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemAcademyBinding itemAcademyBinding;

        public ViewHolder(@NonNull ItemAcademyBinding itemAcademyBinding) {
            super(itemAcademyBinding.getRoot());
            this.itemAcademyBinding = itemAcademyBinding;
            // In dark mode the "start from" label turns black unless fdlAcademy is set, and the
            // image gets a white backdrop. This uses the fdlAcademy value at the time the holder
            // is created.
            if (GeneralClass.isDarkMode(context)) {
                if (!fdlAcademy) {
                    this.itemAcademyBinding.tvStartFrom.setTextColor(ContextCompat.getColor(context, R.color.color_pure_black));
                }
                itemAcademyBinding.ivField.setBackgroundColor(ContextCompat.getColor(context, R.color.color_cv_bg_white));
            }

            // The player listener runs first, then the detail screen opens. The position is read
            // at tap time, and a holder whose row was removed (NO_POSITION) does nothing beyond
            // the listener call.
            this.itemAcademyBinding.rlMain.setOnClickListener(view -> {
                if (listenerForPlayer != null) {
                    listenerForPlayer.onItemClick();
                }
                int adapterPosition = getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    openAcademyDetails(adapterPosition);
                }
            });
        }
    }

    /**
     * Map-card holder; it sets up dark mode and taps the same way as ViewHolder, but over the map
     * layout binding.
     */
    class ViewHolderMap extends RecyclerView.ViewHolder {
        private ItemAcademyMapBinding itemAcademyBinding;

        public ViewHolderMap(@NonNull ItemAcademyMapBinding itemAcademyBinding) {
            super(itemAcademyBinding.getRoot());
            this.itemAcademyBinding = itemAcademyBinding;
            if (GeneralClass.isDarkMode(context)) {
                if (!fdlAcademy) {
                    this.itemAcademyBinding.tvStartFrom.setTextColor(ContextCompat.getColor(context, R.color.color_pure_black));
                }
                itemAcademyBinding.ivField.setBackgroundColor(ContextCompat.getColor(context, R.color.color_cv_bg_white));

            }

            // Same order as the list card: notify the player listener, then open details only if
            // the holder still has a position.
            this.itemAcademyBinding.rlMain.setOnClickListener(view -> {
                if (listenerForPlayer != null) {
                    listenerForPlayer.onItemClick();
                }
                int adapterPosition = getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    openAcademyDetails(adapterPosition);
                }
            });
        }
    }

    /**
     * Replaces whatever is in R.id.containerLayout with a new AcademyDetailFragment that gets the
     * row's _id under the key "id". The context must be an AppCompatActivity, or the cast fails.
     */
    private void openAcademyDetails(int position) {
        AcademyDetailFragment detailFragment = new AcademyDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", academyListData.get(position)._id);
        detailFragment.setArguments(bundle);
        FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        // The four animations are, in order, enter, exit, pop-enter and pop-exit; the pop pair
        // plays when Back returns from the detail screen.
        transaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right);
        // Adding to the back stack lets Back undo the replace and show the list again.
        transaction.addToBackStack(null);
        transaction.replace(R.id.containerLayout, detailFragment);
        transaction.commit();
    }
}
