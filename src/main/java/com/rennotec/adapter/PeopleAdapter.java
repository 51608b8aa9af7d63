/*
 * Shows suggested players as rows with a shield picture and a name, where a row leaves the list
 * when it is dismissed or after a successful follow request. Data arrives through setData, which
 * also stores a position value that is echoed in a local "notify" broadcast whenever the list
 * becomes empty. Tapping the picture opens the player's score card, and a successful follow also
 * broadcasts "slideData".
 */
package com.rennotec.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.databinding.PeopleItemBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.SearchPojo;
import com.rennotec.pojo.Suggestionlist;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PeopleAdapter extends RecyclerView.Adapter<PeopleAdapter.ViewHolder> {
    private Context context;
    /**
     * The value handed in by setData, sent back unchanged as the "position" extra of the "notify"
     * broadcast.
     */
    private int pos = 0;
    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    private List<Suggestionlist> suggestionlist = new ArrayList<>();

    PeopleAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(PeopleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GeneralClass.shieldImage(context, suggestionlist.get(position).profilePicURL.thumbnail, holder.binding.ivUser, suggestionlist.get(position).gender, holder.binding.viewShield,0,false,false);
        holder.binding.tvName.setText(suggestionlist.get(position).userName);
    }

    @Override
    public int getItemCount() {
        return suggestionlist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        PeopleItemBinding binding;

        public ViewHolder(@NonNull PeopleItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            binding.ivUser.setOnClickListener(this);
            binding.ivCross.setOnClickListener(this);
            binding.tvFollow.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.ivCross) {
                // The guard skips clicks that land while the row has no adapter position, for
                // example during its removal animation.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    suggestionlist.remove(getAdapterPosition());
                    notifyItemRemoved(getAdapterPosition());
                    // Dismissing the last suggestion tells listeners, through the "notify"
                    // broadcast, that this list is now empty.
                    if (suggestionlist.size() == 0) {
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("notify").putExtra("position", pos));
                    }
                }
            } else if (id == R.id.tvFollow) {
                // The follow proceeds only when checkIsGuest returns true, the device is online
                // and the row still has a position.
                if (GeneralClass.checkIsGuest(context)) {
                    if (CheckNetworkConnection.isOnline(context)) {
                        if (getAdapterPosition() != RecyclerView.NO_POSITION)
                            apiFollowPeople(getAdapterPosition(), suggestionlist.get(getAdapterPosition())._id);
                    }
                }
            } else if (id == R.id.ivUser) {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // Opens the tapped player's score card with check "3".
                    context.startActivity(new Intent(context, ScoreCardActivity.class).putExtra("id", suggestionlist.get(getAdapterPosition())._id).putExtra("check", "3"));
                    ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            }
        }
    }

    /**
     * Shows a loading dialog, then sends a follow request for playerId with action "1". The access
     * token and the app-check token are read from preferences, with an empty string as the default
     * for each. The row index is captured at click time and removed only when the response
     * succeeds.
     */
    private void apiFollowPeople(int adapterPosition, String playerId) {
        LoadingBox.showLoadingDialog(context);
        HashMap<String, String> map = new HashMap<>();
        // If playerId is null, String.valueOf sends the text "null".
        map.put("playerId", String.valueOf(playerId));
        map.put("action", "1");
        RestClient.getClient().follow(Prefs.with(context).getString("AcessToken", ""),Prefs.with(context).getString("appCheckToken",""), map).enqueue(new Callback<SearchPojo>() {
            @Override
            public void onResponse(Call<SearchPojo> call, Response<SearchPojo> response) {
                if (response.isSuccessful()) {
                    suggestionlist.remove(adapterPosition);
                    notifyItemRemoved(adapterPosition);
                    if (suggestionlist.size() == 0) {
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("notify").putExtra("position", pos));
                    }
                    // Sent after every successful follow, whether or not the list became empty.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("slideData"));
                    LoadingBox.dismissLoadingDialog();
                }
                // A response that is not successful only closes the dialog, and the row stays in
                // the list.
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<SearchPojo> call, Throwable t) {
                // A network failure leaves the list unchanged.
                LoadingBox.dismissLoadingDialog();
            }
        });
    }

    public void setData(List<Suggestionlist> suggestionlist, int pos) {
        // The caller's list object is stored itself, so removals in this adapter also change that
        // list.
        this.suggestionlist = suggestionlist;
        this.pos = pos;
        notifyDataSetChanged();
    }
}
