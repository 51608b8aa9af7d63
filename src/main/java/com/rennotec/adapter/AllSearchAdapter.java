/*
 * Shows a mixed list of search results (fields, players, games, camps and feed posts) in one
 * shared row layout, and opens a different screen when a row is tapped. Each AllDatum carries a
 * type string: onBindViewHolder switches on it to choose which text, icons, avatar and post image
 * are visible, and the click listener set in FieldViewHolder switches on the same string to pick a
 * fragment or activity. Entries flagged is_loader show only a progress view. The list is read in
 * place, so whoever owns it must notify the adapter after changing it.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.activity.PickUpGamesActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.databinding.ItemFieldSearchBinding;
import com.rennotec.fragment.FieldDescriptionFragment;
import com.rennotec.pojo.AllDatum;
import com.rennotec.ui.marketplace.summercamp.detail.CampDetailActivity;
import com.rennotec.ui.profile.ProfileOtherFragment;
import com.rennotec.utils.GeneralClass;

import java.util.ArrayList;
import java.util.List;

public class AllSearchAdapter extends RecyclerView.Adapter<AllSearchAdapter.FieldViewHolder> {

    /**
     * Held by reference, not copied. Its size is the item count, and both binding and clicks index
     * into it by position.
     */
    private List<AllDatum> fieldList;
    /**
     * Used to inflate rows, read strings, load images and start screens. Clicks on field, player,
     * game and camp rows cast it to AppCompatActivity, so it has to be one for those types.
     */
    private Context context;


    public AllSearchAdapter(Context context, List<AllDatum> fieldList) {
        this.context = context;
        this.fieldList = fieldList;
    }

    @Override
    public FieldViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row type uses this one layout, and bind only toggles visibility. attachToRoot is
        // false because RecyclerView attaches the row itself.
        ItemFieldSearchBinding binding = ItemFieldSearchBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new FieldViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FieldViewHolder holder, int i) {
        // A loader row hides the whole content area and shows only the progress view. Its other
        // views keep whatever state a previous bind left until the holder is bound to a non-loader
        // entry.
        if (fieldList.get(i).is_loader) {
            holder.binding.progress.setVisibility(View.VISIBLE);
            holder.binding.rlItemPeopleSearch.setVisibility(View.GONE);
        } else {
            // Holders are recycled across types, so the post image, progress, frame container and
            // end drawable are reset before the type switch. This keeps, for example, a former
            // feed row's image from showing on a field row. A type matching no case keeps only
            // this reset plus earlier text.
            holder.binding.ivPostImage.setVisibility(View.GONE);
            holder.binding.progress.setVisibility(View.GONE);
            holder.binding.frameLayout.setVisibility(View.GONE);
            holder.binding.rlItemPeopleSearch.setVisibility(View.VISIBLE);
            holder.binding.tvFieldName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            switch (fieldList.get(i).type) {
                case "field":
                    holder.binding.tvFieldName.setText(fieldList.get(i).name);
                    holder.binding.tvFname.setText(fieldList.get(i).address);
                    holder.binding.ivField.setImageResource(R.drawable.ic_location_s);
                    holder.binding.ivField.setVisibility(View.VISIBLE);
                    holder.binding.ivImageOne.setVisibility(View.GONE);
                    holder.binding.view.setVisibility(View.GONE);
                    break;
                case "player":
                    holder.binding.rlItemPeopleSearch.setVisibility(View.VISIBLE);
                    holder.binding.ivField.setVisibility(View.INVISIBLE);
                    holder.binding.ivImageOne.setVisibility(View.VISIBLE);
                    holder.binding.view.setVisibility(View.VISIBLE);
                    holder.binding.tvFieldName.setText(fieldList.get(i).fullName);
                    holder.binding.tvFname.setText(String.format("@%s", fieldList.get(i).userName));
                    // The plain avatar is kept unless grintafyPlus is true and checkForBasicFrames
                    // returns false for the frame. Only that combination swaps to the frame
                    // container. For example, grintafyPlus false always gives the plain avatar,
                    // whatever the frame.
                    if (!fieldList.get(i).grintafyPlus || GeneralClass.checkForBasicFrames(fieldList.get(i).frame)) {
                        holder.binding.ivImageOne.setVisibility(View.VISIBLE);
                        holder.binding.view.setVisibility(View.VISIBLE);
                        holder.binding.frameLayout.setVisibility(View.GONE);
                    } else {
                        // Clears views added by an earlier bind of this recycled container, so
                        // shields do not pile up.
                        holder.binding.frameLayout.removeAllViews();
                        holder.binding.ivImageOne.setVisibility(View.GONE);
                        holder.binding.view.setVisibility(View.GONE);
                        holder.binding.frameLayout.setVisibility(View.VISIBLE);
                        // Posted so it runs after the container has been laid out. The callback
                        // forwards a tap on the framed shield to the row's own click listener, so
                        // it opens the same profile. The lambda reads fieldList at run time, using
                        // the index captured at bind.
                        holder.binding.frameLayout.post(() -> GeneralClass.addSmallShieldAccordingToFrame(context, fieldList.get(i).frame, holder.binding.frameLayout, () -> holder.binding.rlItemPeopleSearch.callOnClick(), fieldList.get(i)._id, fieldList.get(i).profilePicURL.thumbnail, fieldList.get(i).gender));

                    }
                    // The end drawable marks grintafyPlus entries. The else branch repeats the
                    // clearing done before the switch.
                    if (fieldList.get(i).grintafyPlus) {
                        holder.binding.tvFieldName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_grintafy_plus_tiny, 0);
                    } else {
                        holder.binding.tvFieldName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    }
                    // Any exception while loading the avatar or shield background is printed and
                    // swallowed, so the rest of the row still shows.
                    try {
                        GeneralClass.shieldImage(context, fieldList.get(i).profilePicURL.thumbnail, holder.binding.ivImageOne, fieldList.get(i).gender, holder.binding.view, fieldList.get(i).shield, false, fieldList.get(i).grintafyPlus);
                        GeneralClass.updateShieldWithJourney(fieldList.get(i).shield, holder.binding.ivBgShield);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "game":
                    holder.binding.ivField.setVisibility(View.VISIBLE);
                    holder.binding.ivImageOne.setVisibility(View.GONE);
                    holder.binding.view.setVisibility(View.GONE);
                    holder.binding.tvFieldName.setText(fieldList.get(i).title);
                    // Distance is formatted by setDistance and followed by a space and the
                    // localized km string. distance must be non-null here, because floatValue is
                    // called on it.
                    holder.binding.tvFname.setText(GeneralClass.setDistance(fieldList.get(i).distance.floatValue()) + " " + context.getString(R.string.km_string));
                    holder.binding.ivField.setImageResource(R.drawable.ic_game_select);
                    break;
                case "camp":
                    holder.binding.ivField.setImageResource(R.drawable.camp_light_square);
                    holder.binding.tvFieldName.setText(fieldList.get(i).title);
                    // City and country are joined by a comma with no space, e.g. "Paris,France".
                    holder.binding.tvFname.setText(fieldList.get(i).campLocation.getCity() + "," + fieldList.get(i).campLocation.getCountry());
                    holder.binding.ivField.setVisibility(View.VISIBLE);
                    holder.binding.ivImageOne.setVisibility(View.GONE);
                    holder.binding.view.setVisibility(View.GONE);
                    break;
                // Feed rows show the poster's avatar, user name and post text, plus the post's
                // first image for some feed types.
                case "feed":
                    holder.binding.rlItemPeopleSearch.setVisibility(View.VISIBLE);
                    holder.binding.ivField.setVisibility(View.INVISIBLE);
                    holder.binding.ivImageOne.setVisibility(View.VISIBLE);
                    holder.binding.view.setVisibility(View.VISIBLE);
                    // Made visible here, then hidden again below for Text and Location posts.
                    holder.binding.ivPostImage.setVisibility(View.VISIBLE);
                    try {
                        // Same avatar loading as player rows, but from createdByimage instead of
                        // profilePicURL.
                        GeneralClass.shieldImage(context, fieldList.get(i).createdByimage.thumbnail, holder.binding.ivImageOne, fieldList.get(i).gender, holder.binding.view, fieldList.get(i).shield, false, fieldList.get(i).grintafyPlus);
                        GeneralClass.updateShieldWithJourney(fieldList.get(i).shield, holder.binding.ivBgShield);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!fieldList.get(i).grintafyPlus || GeneralClass.checkForBasicFrames(fieldList.get(i).frame)) {
                        holder.binding.ivImageOne.setVisibility(View.VISIBLE);
                        holder.binding.view.setVisibility(View.VISIBLE);
                        holder.binding.frameLayout.setVisibility(View.GONE);
                    } else {
                        holder.binding.frameLayout.removeAllViews();
                        holder.binding.ivImageOne.setVisibility(View.GONE);
                        holder.binding.view.setVisibility(View.GONE);
                        holder.binding.frameLayout.setVisibility(View.VISIBLE);
                        holder.binding.frameLayout.post(() -> GeneralClass.addSmallShieldAccordingToFrame(context, fieldList.get(i).frame, holder.binding.frameLayout, () -> holder.binding.rlItemPeopleSearch.callOnClick(), fieldList.get(i)._id, fieldList.get(i).createdByimage.thumbnail, fieldList.get(i).gender));
                    }
                    holder.binding.tvFieldName.setText(fieldList.get(i).createdByUserName);
                    if (fieldList.get(i).grintafyPlus) {
                        holder.binding.tvFieldName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_grintafy_plus_tiny, 0);
                    } else {
                        holder.binding.tvFieldName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    }
                    holder.binding.tvFname.setText(fieldList.get(i).textFeed);
                    RequestOptions requestOptions = new RequestOptions();
                    RequestOptions requestOptionsTransform;
                    // Text and Location hide the image. ScoreCard and Media load the first
                    // activityImage thumbnail. Any other feedType leaves the view visible as set
                    // above.
                    switch (fieldList.get(i).feedType) {
                        case "Text":
                        case "Location":
                            holder.binding.ivPostImage.setVisibility(View.GONE);
                            break;
                        case "ScoreCard":
                        case "Media":
                            // The transforms apply in order: first crop to the view's bounds, then
                            // round the corners of the cropped bitmap. RoundedCorners takes its
                            // radius in pixels.
                            requestOptionsTransform = requestOptions.transforms(new CenterCrop(), new RoundedCorners(8));
                            // activityImage must have at least one element, and only the first is
                            // shown.
                            Glide.with(context).load(fieldList.get(i).activityImage.get(0).thumbnail).apply(requestOptionsTransform).into(holder.binding.ivPostImage);
                            holder.binding.ivPostImage.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;

            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts loader entries too, since they are ordinary list items.
        return fieldList.size();
    }

    /**
     * Non-static inner class, so the click listener can read the adapter's fieldList and context.
     */
    class FieldViewHolder extends RecyclerView.ViewHolder {
        private ItemFieldSearchBinding binding;

        FieldViewHolder(ItemFieldSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            //Item Click
            binding.rlItemPeopleSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The position is read when the click happens, so the listener set once in the
                    // constructor always acts on the entry currently bound to this holder.
                    switch (fieldList.get(getAdapterPosition()).type) {
                        case "field":
                            // The field screen gets a Gson JSON array holding one string, the
                            // current time in milliseconds.
                            List<String> dateList = new ArrayList<>();
                            String t = String.valueOf(System.currentTimeMillis());
                            dateList.add(t);
                            bundle.putString("groundId", fieldList.get(getAdapterPosition())._id);
                            String value = new Gson().toJson(dateList);
                            bundle.putString("date", value);
                            FieldDescriptionFragment fieldDescriptionFragment = new FieldDescriptionFragment();
                            // Added on top of containerLayout rather than replacing it, and pushed
                            // to the back stack so Back removes it.
                            fieldDescriptionFragment.setArguments(bundle);
                            ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).addToBackStack(null).add(R.id.containerLayout, fieldDescriptionFragment).commit();
                            break;
                        case "player":
                            bundle.putString("id", fieldList.get(getAdapterPosition())._id);
                            bundle.putString("check", "2");
                            ProfileOtherFragment profileOtherFragment = new ProfileOtherFragment();
                            // Unlike the field detail, the profile replaces containerLayout's
                            // current fragment. It is still put on the back stack with the same
                            // slide animations.
                            profileOtherFragment.setArguments(bundle);
                            ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(R.id.containerLayout, profileOtherFragment).addToBackStack(null).commit();
                            break;
                        case "game":
                            // Started with startActivityForResult and request code 34, so the
                            // hosting activity's onActivityResult receives the outcome.
                            Intent intent = new Intent(context, PickUpGamesActivity.class);
                            intent.putExtra("gameId", fieldList.get(getAdapterPosition())._id);
                            // keyType sets the "check" extra and whether isCreator is passed.
                            // Cases 1 and 6 forward the entry's isCreator, 5 forces false, and 2
                            // and 3 send none. Any other value sends only gameId.
                            switch (fieldList.get(getAdapterPosition()).keyType) {
                                case 1:
                                    intent.putExtra("isCreator", fieldList.get(getAdapterPosition()).isCreator);
                                    intent.putExtra("check", "upcoming");
                                    break;
                                case 3:
                                    intent.putExtra("check", "request");
                                    break;
                                case 5:
                                    intent.putExtra("isCreator", false);
                                    intent.putExtra("check", "upcoming");
                                    break;
                                case 6:
                                    intent.putExtra("isCreator", fieldList.get(getAdapterPosition()).isCreator);
                                    intent.putExtra("check", "sendRequest");
                                    break;
                                case 2:
                                    intent.putExtra("check", "requested");
                                    break;
                            }

                            ((AppCompatActivity) context).startActivityForResult(intent, 34);
                            break;
                        case "camp":
                            // The slide transition is applied right after startActivity, which is
                            // when overridePendingTransition must be called to affect this launch.
                            context.startActivity(new Intent(context, CampDetailActivity.class)
                                    .putExtra("campId", fieldList.get(getAdapterPosition())._id));
                            ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            break;
                        case "feed":
                            // Every feed post, whatever its feedType, opens ScoreCardActivity with
                            // the post id and check "4".
                            context.startActivity(new Intent(context, ScoreCardActivity.class)
                                    .putExtra("id", fieldList.get(getAdapterPosition())._id)
                                    .putExtra("check", "4")
                            );
                            break;
                    }

                }
            });
        }
    }
}
