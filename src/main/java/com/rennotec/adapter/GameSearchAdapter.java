/*
 * Shows game search results in a RecyclerView and opens the selected game's detail screen. Each
 * bind uses the item's is_loader flag to show either a loader row or a game row. The holder's
 * click handler reads the same shared list at the tapped position. It builds an intent whose
 * extras depend on the item's keyType and starts the activity for a result through the hosting
 * AppCompatActivity, so the context passed in must be an AppCompatActivity for clicks to work.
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

import com.rennotec.R;
import com.rennotec.activity.PickUpGamesActivity;
import com.rennotec.databinding.ItemFieldSearchBinding;
import com.rennotec.pojo.GameData;
import com.rennotec.utils.GeneralClass;

import java.util.List;

public class GameSearchAdapter extends RecyclerView.Adapter<GameSearchAdapter.GameSearchViewHolder> {
    private Context context;
    private List<GameData> gameList;

    public GameSearchAdapter(Context context,List<GameData> gameList) {
        this.context = context;
        this.gameList = gameList;
    }

    @NonNull
    @Override
    public  GameSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GameSearchViewHolder(ItemFieldSearchBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull  GameSearchViewHolder holder, int position) {
        // Rows are reused, so both branches set both visibilities explicitly; a loader entry shows
        // only the progress view and none of its game fields are read.
        if (gameList.get(position).is_loader) {
            holder.binding.progress.setVisibility(View.VISIBLE);
            holder.binding.rlItemPeopleSearch.setVisibility(View.GONE);
        }else {
            holder.binding.progress.setVisibility(View.GONE);
            holder.binding.rlItemPeopleSearch.setVisibility(View.VISIBLE);
            holder.binding.tvFieldName.setText(gameList.get(position).title);
            // The distance is unboxed with floatValue(), so a game item must carry a non-null
            // distance; the formatted value is followed by a space and the localized km string.
            holder.binding.tvFname.setText( GeneralClass.setDistance(gameList.get(position).distance.floatValue()) + " " + context.getString(R.string.km_string));
            holder.binding.ivField.setImageResource(R.drawable.ic_game_select);
        }
    }

    @Override
    public int getItemCount() {
        return gameList.size();
    }

    class GameSearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemFieldSearchBinding binding;

        GameSearchViewHolder(ItemFieldSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only the content row listens for clicks, and that row is hidden on loader entries,
            // so tapping a loader does nothing.
            binding.rlItemPeopleSearch.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, PickUpGamesActivity.class);
            intent.putExtra("gameId",gameList.get(getAdapterPosition())._id);
            // keyType chooses the "check" mode and whether isCreator is taken from the item (1 and
            // 6), forced to false (5) or left out (2 and 3); any other value sends only gameId.
            switch (gameList.get(getAdapterPosition()).keyType) {
                case 1:
                    intent.putExtra("isCreator",gameList.get(getAdapterPosition()).isCreator);
                    intent.putExtra("check", "upcoming");
                    break;
                case 2:
                    intent.putExtra("check", "requested");
                    break;
                case 3:
                    intent.putExtra("check", "request");
                    break;
                case 5:
                    intent.putExtra("isCreator",false);
                    intent.putExtra("check", "upcoming");
                    break;
                case 6:
                    intent.putExtra("isCreator",gameList.get(getAdapterPosition()).isCreator);
                    intent.putExtra("check", "sendRequest");
                    break;
            }
            ((AppCompatActivity) context).startActivityForResult(
                    intent, 34
            );
        }
    }
}
