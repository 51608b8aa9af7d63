/*
 * Shows a mixed feed of live-game and featured-workout items in one RecyclerView, choosing a row
 * layout per item from its flags. getItemViewType sorts each item into one of three view-type
 * codes, and onCreateViewHolder and onBindViewHolder branch on the same codes. Live-game rows show
 * time, title and cover image with a blinking indicator, and a tap opens LiveGameDetailActivity
 * with the game's id. The list and Context passed to the constructor are shared with the view
 * holders. The click handler casts that Context to AppCompatActivity, so it must be one.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rennotec.R;
import com.rennotec.databinding.ItemCardGliveBinding;
import com.rennotec.databinding.ItemLiveStreamBinding;
import com.rennotec.fragment.LiveGameDetailActivity;
import com.rennotec.pojo.BaseLiveVideosData;
import com.rennotec.pojo.GliveGamesData;
import com.rennotec.pojo.workouts.FeaturedWorkoutVideos;

import java.util.List;

public class LiveVideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<BaseLiveVideosData> videos;
    private Context context;
    /**
     * View-type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder. Any code
     * other than NORMAL or EXPLORE takes the featured-videos branch in both methods.
     */
    private static final int NORMAL = 1;
    private static final int EXPLORE = 2;
    private static final int FEATURED_VIDEOS = 3;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public LiveVideosAdapter(Context context, List<BaseLiveVideosData> videos) {
        this.context = context;
        this.videos = videos;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == NORMAL) {
            return new ViewHolder(ItemLiveStreamBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == EXPLORE) {
            return new NewItemViewHolder(ItemCardGliveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            // Featured rows inflate a plain layout instead of a binding, and their holder gets the
            // parent's context rather than the adapter's stored one.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_featured_videos, parent, false);
            return new FeaturedVideosViewHolder(parent.getContext(), view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RequestOptions requestOptions;
        // Only NORMAL and FEATURED_VIDEOS rows receive item data here; EXPLORE rows stay as
        // inflated.
        if (holder.getItemViewType() == NORMAL) {
            // The cast holds only if every item whose videoType is "glive_videos" and whose
            // extraCard is false is a GliveGamesData instance.
            final GliveGamesData data = (GliveGamesData) videos.get(position);
            ((ViewHolder) holder).binding.tvDateTime.setText(data.time);
            ((ViewHolder) holder).binding.tvGameName.setText(data.title);
            // Recycled views get a fresh blink each time they are bound, replacing whatever
            // animation the view had.
            startAnimation(((ViewHolder) holder).binding.view);
            // An empty cover URL loads the bundled default image instead; coverPic and its
            // original field must not be null, or this line throws.
            if (data.coverPic.original.isEmpty()) {
                requestOptions = RequestOptions.centerCropTransform();
                Glide.with(context)
                        .load(R.drawable.game_default_image)
                        .apply(requestOptions)
                        .into(((ViewHolder) holder).binding.ivGame);
            } else {
                requestOptions = RequestOptions.centerCropTransform();
                Glide.with(context)
                        .load(data.coverPic.original)
                        .apply(requestOptions)
                        .into(((ViewHolder) holder).binding.ivGame);

            }
        } else if (holder.getItemViewType() == FEATURED_VIDEOS) {
            ((FeaturedVideosViewHolder) holder).updateData((FeaturedWorkoutVideos) videos.get(position));
        }


    }

    private void startAnimation(View view) {
        // Alpha goes from 0 to 1 over 500 ms and then reverses forever, so one full blink (fade in
        // plus fade out) takes 1 second.
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(500); //You can manage the time of the blink with this parameter
        anim.setStartOffset(0);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        view.startAnimation(anim);
    }

    @Override
    public int getItemCount() {
        // getting length from arraylist
        return videos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // extraCard is checked first, so an extra card is EXPLORE whatever its videoType. Any
        // other item must have a non-null videoType, or equals throws.
        if (videos.get(position).extraCard) {
            return EXPLORE;
        } else if (videos.get(position).videoType.equals("glive_videos")) {
            return NORMAL;
        } else {
            return FEATURED_VIDEOS;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemLiveStreamBinding binding;

        public ViewHolder(ItemLiveStreamBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            itemView.getRoot().setOnClickListener(v -> {
                // The position is read at tap time, so the row opens the item it currently shows
                // even after earlier rows were inserted or removed.
                GliveGamesData data = (GliveGamesData) videos.get(getAdapterPosition());
                Intent intent = new Intent(context, LiveGameDetailActivity.class);
                intent.putExtra("gameId", data._id);
                // The slide transition is applied right after starting the activity, which needs
                // the Context to be an AppCompatActivity.
                context.startActivity(intent);
                ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            });
        }
    }

    public class NewItemViewHolder extends RecyclerView.ViewHolder {
        ItemCardGliveBinding binding;

        NewItemViewHolder(ItemCardGliveBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            binding.tvGames.setOnClickListener(view -> {

            });
            binding.tvFields.setOnClickListener(view -> {

            });
        }
    }

}
