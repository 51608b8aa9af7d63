/*
 * Binds a mixed search grid of camps, fields, games, players and posts, each drawn as an image
 * tile with a type badge, and routes a tap to the matching screen. getItemViewType gives a
 * repeating pattern of small and big tiles by position, and onCreateViewHolder inflates the layout
 * for that type. onBindViewHolder fills the tile according to the item's type string, and for
 * posts according to its feed type as well. The click listener set up in the ViewHolder reads the
 * same list at the tapped position and either replaces the fragment in containerLayout or starts
 * an activity, casting the context to AppCompatActivity. The date list built in the constructor is
 * used only when a field is opened.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.activity.PickUpGamesActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.fragment.FieldDescriptionFragment;
import com.rennotec.pojo.instalikesearch.SearchData;
import com.rennotec.ui.marketplace.summercamp.detail.CampDetailActivity;
import com.rennotec.ui.profile.ProfileOtherFragment;
import com.rennotec.utils.GeneralClass;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NewSearchAdapter extends RecyclerView.Adapter<NewSearchAdapter.ViewHolder> {

    private ArrayList<SearchData> searchData;
    private Context context;
    /**
     * One-element list holding the adapter's creation time in milliseconds as a string; it is
     * serialized to JSON for every field opened from this adapter, so all of them receive the same
     * instant.
     */
    private List<String> date = new ArrayList<>();

    public NewSearchAdapter(Context context, ArrayList<SearchData> searchData) {
        this.searchData = searchData;
        this.context = context;
        this.date.add(String.valueOf(new Date().getTime()));
    }

    @NonNull
    @Override
    public NewSearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1, the default from getItemViewType, uses the small tile; any other value uses
        // the big one.
        if (viewType == 1) {
            return new NewSearchAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image_small, parent, false));
        } else {
            return new NewSearchAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image_big, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull NewSearchAdapter.ViewHolder holder, int position) {
        // Holders are marked non-recyclable, and every bind still hides the game text views first
        // because only the "game" case shows them.
        holder.setIsRecyclable(false);
        holder.tvGameName.setVisibility(View.GONE);
        holder.tvTimeDate.setVisibility(View.GONE);
        // A type string that matches no case leaves the image, badge and score panel untouched,
        // with only the resets above applied.
        switch (searchData.get(position).getType()) {
            case "camp":
                holder.llScoreMain.setVisibility(View.GONE);
                holder.ivType.setImageResource(R.drawable.camp_light);
                // A camp without an images object gets no cover load, so the image view keeps
                // whatever the layout gives it.
                if (searchData.get(position).getImages() != null)
                    Glide.with(context).load(searchData.get(position).getImages().getCoverPic()).into(holder.image);
                break;
            case "field":
                holder.llScoreMain.setVisibility(View.GONE);
                holder.ivType.setImageResource(R.drawable.ic_field_s);
                // Field tiles read the main image thumbnail with no null check, so a field item
                // must carry a main image.
                Glide.with(context).load(searchData.get(position).getMainImage().thumbnail).into(holder.image);
                break;
            case "game":
                holder.tvGameName.setVisibility(View.VISIBLE);
                holder.tvTimeDate.setVisibility(View.VISIBLE);
                holder.llScoreMain.setVisibility(View.GONE);
                holder.tvGameName.setText(searchData.get(position).getTitle());
                // The date string is parsed as epoch milliseconds and formatted twice, as day plus
                // short month and as full weekday name, with the time between them; middle dots
                // separate the parts, and the time is wrapped in left-to-right embedding and pop
                // marks so it keeps its order in right-to-left locales.
                holder.tvTimeDate.setText(
                        GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(searchData.get(position).getDate())),"dd MMM",context)
                                + " \u00b7 \u202A"+ searchData.get(position).getTime() +"\u202C" + " \u00b7 "+
                                GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(searchData.get(position).getDate())),"EEEE",context)
                );
                holder.ivType.setImageResource(R.drawable.ic_mygames_wt_s);
                // An empty original cover URL falls back to the bundled default game image; both
                // paths center-crop.
                if (searchData.get(position).getCoverPic().original.isEmpty()) {
                    Glide.with(context).load(R.drawable.game_default_image).apply(RequestOptions.centerCropTransform()).into(holder.image);
                } else {
                    Glide.with(context).load(searchData.get(position).getCoverPic().original).apply(RequestOptions.centerCropTransform()).into(holder.image);
                }
                break;
            case "player":
                holder.llScoreMain.setVisibility(View.GONE);
                holder.ivType.setImageResource(R.drawable.ic_profile_search);
                // Player tiles load the profile thumbnail only when a profile picture object
                // exists.
                if (searchData.get(position).getProfilePicURL()!=null)
                Glide.with(context).load(searchData.get(position).getProfilePicURL().thumbnail).into(holder.image);
                break;
            case "post":
                // Post tiles branch again on feed type; any feed type other than ScoreCard or
                // Media leaves the tile as reset above.
                switch (searchData.get(position).getFeedType()) {
                    case "ScoreCard":
                        // Resource 0 clears the type badge so the score panel stands alone over
                        // the image.
                        holder.ivType.setImageResource(0);
                        holder.llScoreMain.setVisibility(View.VISIBLE);
                        // Each score value goes through String.valueOf, since setText with a bare
                        // int would treat the number as a string resource id.
                        holder.tvMyTeam.setText(String.valueOf(searchData.get(position).getScoreCard().myTeam));
                        holder.tvOpponent.setText(String.valueOf(searchData.get(position).getScoreCard().opponent));
                        holder.tvGoal.setText(String.valueOf(searchData.get(position).getScoreCard().goals));
                        holder.tvNutmegs.setText(String.valueOf(searchData.get(position).getScoreCard().nutmegs));
                        holder.tvAssist.setText(String.valueOf(searchData.get(position).getScoreCard().assists));
                        // With no activity images the tile shows the image_background placeholder;
                        // otherwise it loads the first image's thumbnail.
                        if (searchData.get(position).getActivityImage().isEmpty()) {
                            Glide.with(context)
                                    .load("")
                                    .apply(new RequestOptions().placeholder(R.drawable.image_background))
                                    .into(holder.image);
                        }
                        else {
                            Glide.with(context)
                                    .load(searchData.get(position).getActivityImage().get(0).thumbnail)
                                    .into(holder.image);
                        }
                        break;

                    case "Media":
                        holder.llScoreMain.setVisibility(View.GONE);
                        if (!searchData.get(position).getActivityImage().isEmpty()) {
                            Glide.with(context)
                                    .load(searchData.get(position).getActivityImage().get(0).thumbnail)
                                    .into(holder.image);
                        }
                        // The video badge is chosen when the first image's original URL contains
                        // ".mp4" in any letter case, so a URL ending ".MP4" also matches; with no
                        // images the photo badge is used.
                        if (!searchData.get(position).getActivityImage().isEmpty()
                                && searchData.get(position).getActivityImage().get(0).original.toLowerCase(Locale.getDefault()).contains(".mp4")) {
                            holder.ivType.setImageResource(R.drawable.ic_video_s);
                        } else
                            holder.ivType.setImageResource(R.drawable.ic_feed_img);
                        break;
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return searchData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions repeat in blocks of 12 and only offsets 1 and 9 get the big tile: position 13
        // gives 13 % 12 = 1 and position 21 gives 9, so both are big, while position 12 gives 0
        // and is small.
        switch (position % 12) {
            case 1:
            case 9:
                return 2;
            default:
                return 1;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView image, ivType;
        private TextView tvMyTeam, tvOpponent, tvGoal, tvNutmegs, tvAssist, tvGameName, tvTimeDate;
        private LinearLayout llScoreMain;
        private Bundle bundle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both item layouts are bound through the same set of ids, so each layout must define
            // all of them for the binds above to work.
            llScoreMain = itemView.findViewById(R.id.llScoreMain);
            image = itemView.findViewById(R.id.image);
            ivType = itemView.findViewById(R.id.ivType);
            tvAssist = itemView.findViewById(R.id.tvAssist);
            tvNutmegs = itemView.findViewById(R.id.tvNutmegs);
            tvGoal = itemView.findViewById(R.id.tvGoal);
            tvGameName = itemView.findViewById(R.id.tvGameName);
            tvTimeDate = itemView.findViewById(R.id.tvTimeDate);
            tvOpponent = itemView.findViewById(R.id.tvOpponent);
            tvMyTeam = itemView.findViewById(R.id.tvMyTeam);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any exception while reading the tapped item or navigating is printed, and
                    // the tap is otherwise ignored.
                    try {
                        switch (searchData.get(getAdapterPosition()).getType()) {
                            case "player":
                                // Players open ProfileOtherFragment in containerLayout with the id
                                // and check "2", added to the back stack so Back returns to the
                                // results.
                                Bundle bundle = new Bundle();
                                bundle.putString("id", searchData.get(getAdapterPosition()).get_id());
                                bundle.putString("check", "2");
                                ProfileOtherFragment profileOtherFragment = new ProfileOtherFragment();
                                profileOtherFragment.setArguments(bundle);
                                ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                                        .replace(R.id.containerLayout, profileOtherFragment).addToBackStack(null).commit();
                                break;
                            case "field":
                                FieldDescriptionFragment fieldDescription = new FieldDescriptionFragment();

                                Bundle args = new Bundle();
                                args.putString("groundId", searchData.get(getAdapterPosition()).get_id());
                                // The field screen receives the ground id and the one-element JSON
                                // array built in the constructor.
                                args.putString("date", new Gson().toJson(date));
                                fieldDescription.setArguments(args);
                                ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right)
                                        .addToBackStack(null)
                                        .replace(R.id.containerLayout, fieldDescription).commit();
                                break;
                            case "post":
                                // Posts open ScoreCardActivity with the post id and check "4".
                                context.startActivity(new Intent(context, ScoreCardActivity.class)
                                        .putExtra("id", searchData.get(getAdapterPosition()).get_id())
                                        .putExtra("check", "4"));
                                break;
                            // Games open PickUpGamesActivity for a result with request code 200,
                            // and isCreator is passed as the string "false" together with check
                            // "sendRequest".
                            case "game":
                                ((AppCompatActivity) context).startActivityForResult(new Intent(context, PickUpGamesActivity.class)
                                        .putExtra("isCreator", "false")
                                        .putExtra("gameId", searchData.get(getAdapterPosition()).get_id())
                                        .putExtra("check", "sendRequest"), 200);
                                break;
                            case "camp":
                                // The pending-transition override right after this start applies
                                // the slide animations to the camp detail screen.
                                context.startActivity(new Intent(context, CampDetailActivity.class).putExtra("campId", searchData.get(getAdapterPosition()).get_id()));
                                ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
